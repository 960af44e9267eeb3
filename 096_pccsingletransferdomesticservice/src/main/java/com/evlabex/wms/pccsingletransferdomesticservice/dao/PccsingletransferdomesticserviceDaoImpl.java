/*
 * Runs native SQL against beneficiary, user-group, service, bank and single domestic transfer
 * tables on the Hibernate session bound to the current context, and hands rows back as plain maps
 * keyed by the names callers read. Each method first passes the whole input map to
 * ValidationUtils' timeout check, then for most reads screens the fixed SQL text with
 * checkRegexQuery, binds named parameters with explicit Hibernate types, and either copies result
 * columns into maps by position or executes an insert or update. The methods link through shared
 * values: the list methods expose "domesticId" and "detailId", which the two updates match
 * against, and FK_SRC_ACCOUNT_NO is joined to the corp account ID that
 * baseReleaseDomesticGetCorpAccount returns. Count and list methods come in pairs with identical
 * filters, so a count gives the total a paged list walks through. Database failures are logged and
 * rethrown as CommonException.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.JDBCException;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.exception.DataException;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.exception.LockAcquisitionException;
import org.hibernate.exception.SQLGrammarException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so it can be injected wherever PccsingletransferdomesticserviceDao
 * is needed. Its only instance fields are the injected SessionFactory and the constants below, so
 * no call leaves state behind for the next; each call works on whatever session is current for its
 * caller.
 */
@Service
public class PccsingletransferdomesticserviceDaoImpl implements PccsingletransferdomesticserviceDao{
	
    /**
     * Receives the SQL text of each query at debug level (bound parameter values are not part of
     * that text) and the full exception at error level before a JDBC failure is rethrown.
     */
    private static final Logger logger = LoggerFactory.getLogger(PccsingletransferdomesticserviceDaoImpl.class);

	/**
	 * Every method calls getCurrentSession on this factory instead of opening a session, so the
	 * statements join whatever session and transaction the caller has bound to the current
	 * context; callers must run inside such a context for any method here to reach the database.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Message of the CommonException raised when ValidationUtils rejects the input map; it is
	 * thrown before any SQL is built, so a rejected call touches no table.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed label passed to logger.error together with the caught exception, so the log keeps the
	 * full stack trace while the thrown CommonException carries only the SQL message.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags a query string; since every string checked in this
	 * class is a constant, whether it fires depends only on the SQL written here and not on caller
	 * input.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Looks up the beneficiary list scope of one user group by its ID. The result is a map with
	 * the single key "scope" from the first matching row, or an empty map when no group has that
	 * ID, so callers must read a missing key as "group not found" rather than as a null scope.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetBeneficiaryListGetScopeFromUserGroup(Map input) throws CommonException{
		// The whole input map goes to ValidationUtils; a false result aborts with
		// TIME_OUT_VIOLATION before the session is touched, and the same guard opens every method
		// in this class.
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			String query = "SELECT pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0" +
					" FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0" + 
					" " +
					" WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )"; 
				
			// The regex screen sees only the finished SQL text; bound parameter values are sent to
			// the driver separately and never appear in the string being checked.
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			// createSQLQuery builds a native query, so the text reaches the database as written:
			// table and column names must match the physical schema, and PostgreSQL-style syntax
			// such as ilike and limit/offset in later methods ties this class to that dialect.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Binding through a named parameter with an explicit STRING type keeps the group ID
			// out of the SQL text; the raw map value is first passed through
			// StringUtils.initObject.
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			// With a single selected column Hibernate returns each row as a bare scalar instead of
			// an Object[], which is why the first element is taken directly as an Object here and
			// not cast and indexed.
			if(!queryResult.isEmpty()){
				// Only the first row is read; if more than one row matched, the rest would be
				// ignored without notice.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("scope", CommonUtils.parseDb(arrs));
				return detail;
			}
			
			// A fresh empty map, never null, is the "not found" result, so callers need no null
			// check on the returned map, only a key check.
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			// Only the driver's message text travels up in the CommonException; the stack trace
			// survives only in the log line just written.
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			// For other persistence failures the cause decides the outcome: a
			// ConstraintViolationException cause becomes the message key
			// "lang.message.data.still.used", and any other cause is wrapped whole in a
			// CommonException.
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Counts a user group's domestic beneficiaries matching alias and account filters. Its FROM
	 * and WHERE clauses equal those of baseGetBeneficiaryListGetBenefByUserGroup minus the paging,
	 * so "idCount" is the total number of rows that method can page through, and the two must be
	 * edited together to keep totals and pages consistent.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetBeneficiaryListGetBenefByUserGroupCount(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// The INNER JOIN drops parent rows that have no domestic detail row, while the LEFT
			// JOIN to the beneficiary type keeps rows whose FK_BENE_TYPE has no matching code, so
			// the type join never reduces the count.
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID) " + 
					" FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " + 
					" INNER JOIN tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 pcc_be ON pcc_beneficiary_parent_v_1_0.ID = pcc_be.FK_BENE_PARENT " + 
					" LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON benefi.CODE = pcc_be.FK_BENE_TYPE" + 
					" " +
					" WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT ilike :accountNo )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			// ilike is PostgreSQL's case-insensitive LIKE, so aliasName and accountNo act as
			// patterns: the caller supplies the wildcards, e.g. "%abc%" matches an alias "ABC
			// Supplier", while a value without wildcards is a case-insensitive exact match.
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			// An aggregate count without GROUP BY yields exactly one row, with 0 when nothing
			// matches, so for this query the empty-map branch below is not reached and "idCount"
			// is present whenever the query succeeds.
			if(!queryResult.isEmpty()){
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				// The count arrives as whatever Java number type the driver returns for the count
				// column and is handed to parseDb as is.
				detail.put("idCount", CommonUtils.parseDb(arrs));
				return detail;
			}
			
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Returns one page of a user group's domestic beneficiaries, one map of fourteen keys per row,
	 * using the filters of the count method above plus limit and offset.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List baseGetBeneficiaryListGetBenefByUserGroup(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// Column aliases such as pcc_be_RESIDENT_STATUS6 are only labels; rows come back as
			// Object[] in select-list order, so arrs[4] holds RESIDENT_STATUS although its alias
			// ends in 6, and any column added or moved here needs the indices below shifted to
			// match.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF1, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3, pcc_be.RESIDENT_STATUS pcc_be_RESIDENT_STATUS6, pcc_be.ACCOUNT_NAME pcc_be_ACCOUNT_NAME7, pcc_be.ADDRESS_02 pcc_be_ADDRESS_028, pcc_be.ADDRESS_01 pcc_be_ADDRESS_019, pcc_be.ADDRESS_03 pcc_be_ADDRESS_0310, pcc_be.FK_RESIDENT_COUNTRY pcc_be_FK_RESIDENT_COUNTRY11, pcc_be.FK_DOM_BANK pcc_be_FK_DOM_BANK12, pcc_be.BANK_NAME pcc_be_BANK_NAME13, benefi.CODE benefi_CODE14, benefi.NAME benefi_NAME15" + 
					" FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " + 
					" INNER JOIN tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 pcc_be ON pcc_beneficiary_parent_v_1_0.ID = pcc_be.FK_BENE_PARENT " + 
					" LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON benefi.CODE = pcc_be.FK_BENE_TYPE" + 
					" " +
					" WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT ilike :accountNo ) limit :paginationLimit offset :paginationOffset"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			// "limit" and "offset" are bound straight from the input map, without the initObject
			// helpers the string parameters use. Offset counts rows, not pages: limit 10 with
			// offset 20 returns matching rows 21 to 30.
			q.setParameter("paginationLimit", input.get("limit"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offset"), StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList();
			// One map is built per row in the order the database returned them; no rows gives an
			// empty list, never null.
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[1]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
				detail.put("residentStatus", CommonUtils.parseDb(arrs[4]));
				detail.put("accountName", CommonUtils.parseDb(arrs[5]));
				// ADDRESS_02 comes before ADDRESS_01 in the select list, so index 6 feeds
				// "address2" and index 7 feeds "address1"; the key names, not the index order,
				// carry the meaning.
				detail.put("address2", CommonUtils.parseDb(arrs[6]));
				detail.put("address1", CommonUtils.parseDb(arrs[7]));
				detail.put("address3", CommonUtils.parseDb(arrs[8]));
				detail.put("residentCountry", CommonUtils.parseDb(arrs[9]));
				// FK_DOM_BANK is exposed as "bankCode" beside the BANK_NAME stored on the
				// beneficiary row itself; the name is not looked up from the bank table here.
				detail.put("bankCode", CommonUtils.parseDb(arrs[10]));
				detail.put("bankName", CommonUtils.parseDb(arrs[11]));
				// Both type fields come from the LEFT JOIN, so they come from null columns when
				// the beneficiary's type code has no row in the type table, while the other keys
				// are still filled.
				detail.put("beneTypeCode", CommonUtils.parseDb(arrs[12]));
				detail.put("beneTypeName", CommonUtils.parseDb(arrs[13]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Same count as the user-group version except parent rows are filtered by FK_CORP instead of
	 * FK_USER_GROUP; it gives under "idCount" the total that
	 * baseGetBeneficiaryListGetBeneficiaryByCorporate pages through.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetBeneficiaryListGetBenefCorpCount(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// DOMESTIC_ACCOUNT is not null keeps only parents that carry a domestic account, so
			// beneficiaries without one are left out of both this count and the matching list.
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID) " + 
					" FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " + 
					" INNER JOIN tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 pcc_be ON pcc_beneficiary_parent_v_1_0.ID = pcc_be.FK_BENE_PARENT " + 
					" LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON benefi.CODE = pcc_be.FK_BENE_TYPE" + 
					" " +
					" WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT ilike :accountNo )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The corporate ID replaces the user group ID as the owner filter; aliasName and
			// accountNo keep the same ilike pattern rules as in the user-group count.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			// As with the other count, the aggregate returns one row, so the map returned here
			// holds "idCount" whenever the query succeeds.
			if(!queryResult.isEmpty()){
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("idCount", CommonUtils.parseDb(arrs));
				return detail;
			}
			
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Corporate counterpart of the user-group list: identical columns, joins and key mapping, with
	 * FK_CORP = :corpId as the owner filter. A change to one list's mapping has to be mirrored in
	 * the other so callers receive the same map shape from both.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public List baseGetBeneficiaryListGetBeneficiaryByCorporate(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF1, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3, pcc_be.RESIDENT_STATUS pcc_be_RESIDENT_STATUS6, pcc_be.ACCOUNT_NAME pcc_be_ACCOUNT_NAME7, pcc_be.ADDRESS_02 pcc_be_ADDRESS_028, pcc_be.ADDRESS_01 pcc_be_ADDRESS_019, pcc_be.ADDRESS_03 pcc_be_ADDRESS_0310, pcc_be.FK_RESIDENT_COUNTRY pcc_be_FK_RESIDENT_COUNTRY11, pcc_be.FK_DOM_BANK pcc_be_FK_DOM_BANK12, pcc_be.BANK_NAME pcc_be_BANK_NAME13, benefi.CODE benefi_CODE14, benefi.NAME benefi_NAME15" + 
					" FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " + 
					" INNER JOIN tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 pcc_be ON pcc_beneficiary_parent_v_1_0.ID = pcc_be.FK_BENE_PARENT " + 
					" LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON benefi.CODE = pcc_be.FK_BENE_TYPE" + 
					" " +
					" WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT ilike :accountNo ) limit :paginationLimit offset :paginationOffset"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("paginationLimit", input.get("limit"), StandardBasicTypes.INTEGER);
			// As in the user-group list, the offset counts skipped rows; paging through a
			// corporate's beneficiaries means raising "offset" by "limit" for each next page, e.g.
			// 0, 25, 50 for a limit of 25.
			q.setParameter("paginationOffset", input.get("offset"), StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// "accountNo" holds DOMESTIC_ACCOUNT, the same column the :accountNo ilike filter
				// searches, so a value read here matches its own row when fed back as a filter
				// without wildcards.
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[1]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
				detail.put("residentStatus", CommonUtils.parseDb(arrs[4]));
				detail.put("accountName", CommonUtils.parseDb(arrs[5]));
				detail.put("address2", CommonUtils.parseDb(arrs[6]));
				detail.put("address1", CommonUtils.parseDb(arrs[7]));
				detail.put("address3", CommonUtils.parseDb(arrs[8]));
				detail.put("residentCountry", CommonUtils.parseDb(arrs[9]));
				detail.put("bankCode", CommonUtils.parseDb(arrs[10]));
				detail.put("bankName", CommonUtils.parseDb(arrs[11]));
				detail.put("beneTypeCode", CommonUtils.parseDb(arrs[12]));
				detail.put("beneTypeName", CommonUtils.parseDb(arrs[13]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Fetches a service's code and name by service code, returning them under "code" and "name",
	 * or an empty map when no service has that code.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map basePreparePendingTaskGetServiceName(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			String query = "SELECT service_v_1_0.CODE CODE0, service_v_1_0.NAME NAME1" + 
					" FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0" + 
					" " +
					" WHERE ( service_v_1_0.CODE = :serviceCode )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			if(!queryResult.isEmpty()){
				// Two selected columns make each row an Object[], so here the first row is cast
				// and indexed, unlike the single-column lookups in this class that take the scalar
				// directly.
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("name", CommonUtils.parseDb(arrs[1]));
				// For a matching row "code" equals the bound serviceCode, since the WHERE clause
				// compares them with equality.
				return detail;
			}
			
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Resolves the ID of the row linking a service to a channel tenant through a front-office menu
	 * package, returned under "serviceMenuChTenantId", or an empty map when no such link exists.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map basePreparePendingTaskGetServiceMenuChTenant(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// :channelTenantId appears twice in the WHERE clause and one setParameter call binds
			// every occurrence, so both the service link row and the joined menu package row must
			// belong to the same channel tenant for a row to match.
			String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0" + 
					" FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0 " + 
					" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_mnu_ch_tenant_v_1_0.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID" + 
					" " +
					" WHERE ( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) AND ( srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = :serviceCode ) AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) AND ( bo_fo_.FK_CHANNEL_TENANT = :channelTenantId )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			// menuCode is compared with FK_FO_MENU_PACKAGE on the joined package row, not with any
			// column of the service link table.
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			if(!queryResult.isEmpty()){
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("serviceMenuChTenantId", CommonUtils.parseDb(arrs));
				return detail;
			}
			
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Finds the ID of the row linking a user group to a channel tenant, returned under
	 * "corpUserGroupChTenantId"; both filters must match, so a group not linked to that tenant
	 * yields an empty map.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			String query = "SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0" + 
					" FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0" + 
					" " +
					" WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) AND ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			if(!queryResult.isEmpty()){
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("corpUserGroupChTenantId", CommonUtils.parseDb(arrs));
				return detail;
			}
			
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Maps a source account and corporate to the corp account row ID, returned under "id".
	 * baseGetAllPendingTrxForTerminateGetTrxList joins FK_SRC_ACCOUNT_NO to this table's ID, so a
	 * transfer saved with such an ID as its "corpAccountId" is the kind that query can find.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseReleaseDomesticGetCorpAccount(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			String query = "SELECT corp_account_v_1_0.ID ID0" + 
					" FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0" + 
					" " +
					" WHERE ( corp_account_v_1_0.FK_ACCOUNT = :sourceAccountNoValue ) AND ( corp_account_v_1_0.FK_CORP = :corpId )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("sourceAccountNoValue", StringUtils.initObject(input.get("sourceAccountNoValue")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			if(!queryResult.isEmpty()){
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs));
				return detail;
			}
			
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Inserts one single domestic transfer row built from the input map and returns nothing; the
	 * row's ID is whatever the caller supplies under "uuid", and IS_PROCESS is whatever it
	 * supplies under "isProcess".
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseReleaseDomesticSaveDomestic(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// Columns and placeholders pair by position, not by name: PRODUCT_SVC_CODE takes
			// :serviceCode, ID takes :uuid, DOCUMENT_NO takes :systemDocumentNo, FK_SRC_ACCOUNT_NO
			// takes :corpAccountId and REFERENCE_NO takes :systemReferenceNo. Adding a column
			// means putting its placeholder at the same position in VALUES. UPDATED_BY and
			// UPDATED_DATE are not listed, so the table's defaults fill them.
			String query = "INSERT INTO tbl_BASE_PCC_CU_SINGLE_TRANSFER_DOMESTIC_V_1_0 (LHBU_DOC_TYPE_DESC, INSTRUCTION_MODE, PRODUCT_SVC_CODE, CREATED_DATE, FK_BENEF_CATEGORY, IDENTICAL_STATUS, INSTRUCTION_DATE, BENEF_SAVE_TO_FLAG, FK_LHBU_DOC_TYPE, FK_TRX_RELATIONSHIP, SMS_NOTIF, FK_DOMESTIC_BANK, CUST_REFERENCE_NO, ID, BENEF_ACCOUNT_NO, FK_TRX_PURPOSE, REMARK, FK_BENEFICIARY_TYPE, PAYMENT_DETAIL, MENU_CODE, CREATED_BY, POSTING_REF_NO, DOCUMENT_NO, INSTRUCTION_TIME, EXCHANGE_RATE, FK_SRC_ACCOUNT_NO, FK_LHBU_PURPOSE_CODE, FK_TRX_CURRENCY, INS_RECUR_INTV, FK_BENEF_RES_COUNTRY, INSTRUCTION_AT, PAYMENT_DETAIL_TYPE, IS_PROCESS, TRX_AMOUNT, INS_RECUR_TYPE, DETAIL_ID, TREASURY_REF_NO, INS_NON_WORKING_DAY, INS_RECUR_END_DATE, BENEF_ALIAS_NAME, EMAIL_NOTIF, BENEF_ACCOUNT_NAME, BENEF_RES_STATUS, INS_RECUR_START_DATE, INS_EXPIRED_DATE, REFERENCE_NO) VALUES (:lhbuDocumentTypeDescription, :instructionMode, :serviceCode, :createdDate, :beneficiaryCategoryValue, :identicalStatus, :instructionDate, :beneficiarySaveToFlag, :lhbuDocumentTypeValue, :trxRelationshipValue, :smsNotif, :beneficiaryBankCode, :customerReferenceNo, :uuid, :beneficiaryAccountNoValue, :trxPurposeValue, :remark, :beneficiaryTypeValue, :paymentDetail, :menuCode, :createdBy, :postingRefNo, :systemDocumentNo, :instructionTime, :exchangeRate, :corpAccountId, :lhbuPurposeCodeValue, :trxCurrency, :insRecurringIntervalValue, :beneficiaryResidentCountry, :instructionAtValue, :paymentDetailType, :isProcess, :trxAmount, :insRecurringTypeValue, :detailId, :treasuryReferenceNo, :insNonWorkingDayValue, :insRecurringEndDate, :beneficiaryAliasName, :emailNotif, :beneficiaryAccountName, :beneficiaryResidentStatus, :insRecurringStartDate, :insExpiredDate, :systemReferenceNo);"; 
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("lhbuDocumentTypeDescription", StringUtils.initObject(input.get("lhbuDocumentTypeDescription")), StandardBasicTypes.STRING);
			q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			// Each value goes through the helper that matches its declared Hibernate type:
			// DateUtils for TIMESTAMP, BooleanUtils for BOOLEAN, IntegerUtils for INTEGER,
			// BigDecimalUtils for BIG_DECIMAL and StringUtils for the text types; changing a
			// column's type means changing the helper and the StandardBasicTypes constant
			// together.
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("beneficiaryCategoryValue", StringUtils.initObject(input.get("beneficiaryCategoryValue")), StandardBasicTypes.STRING);
			q.setParameter("identicalStatus", StringUtils.initObject(input.get("identicalStatus")), StandardBasicTypes.STRING);
			q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("beneficiarySaveToFlag", BooleanUtils.initObject(input.get("beneficiarySaveToFlag")), StandardBasicTypes.BOOLEAN);
			q.setParameter("lhbuDocumentTypeValue", StringUtils.initObject(input.get("lhbuDocumentTypeValue")), StandardBasicTypes.STRING);
			q.setParameter("trxRelationshipValue", StringUtils.initObject(input.get("trxRelationshipValue")), StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
			q.setParameter("beneficiaryBankCode", StringUtils.initObject(input.get("beneficiaryBankCode")), StandardBasicTypes.STRING);
			q.setParameter("customerReferenceNo", StringUtils.initObject(input.get("customerReferenceNo")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("beneficiaryAccountNoValue", StringUtils.initObject(input.get("beneficiaryAccountNoValue")), StandardBasicTypes.STRING);
			q.setParameter("trxPurposeValue", StringUtils.initObject(input.get("trxPurposeValue")), StandardBasicTypes.STRING);
			q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
			q.setParameter("beneficiaryTypeValue", StringUtils.initObject(input.get("beneficiaryTypeValue")), StandardBasicTypes.STRING);
			// paymentDetail is bound with the TEXT type for long character data instead of STRING,
			// though it still passes through StringUtils.initObject like the other text values.
			q.setParameter("paymentDetail", StringUtils.initObject(input.get("paymentDetail")), StandardBasicTypes.TEXT);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("postingRefNo", StringUtils.initObject(input.get("postingRefNo")), StandardBasicTypes.STRING);
			q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
			q.setParameter("instructionTime", DateUtils.initObject(input.get("instructionTime")), StandardBasicTypes.TIMESTAMP);
			// exchangeRate is bound as STRING while trxAmount below uses BIG_DECIMAL, so these two
			// numeric-looking values reach the database with different parameter types.
			q.setParameter("exchangeRate", StringUtils.initObject(input.get("exchangeRate")), StandardBasicTypes.STRING);
			q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
			q.setParameter("lhbuPurposeCodeValue", StringUtils.initObject(input.get("lhbuPurposeCodeValue")), StandardBasicTypes.STRING);
			q.setParameter("trxCurrency", StringUtils.initObject(input.get("trxCurrency")), StandardBasicTypes.STRING);
			q.setParameter("insRecurringIntervalValue", IntegerUtils.initObject(input.get("insRecurringIntervalValue")), StandardBasicTypes.INTEGER);
			q.setParameter("beneficiaryResidentCountry", StringUtils.initObject(input.get("beneficiaryResidentCountry")), StandardBasicTypes.STRING);
			q.setParameter("instructionAtValue", StringUtils.initObject(input.get("instructionAtValue")), StandardBasicTypes.STRING);
			q.setParameter("paymentDetailType", StringUtils.initObject(input.get("paymentDetailType")), StandardBasicTypes.STRING);
			// The pending count and lists select only rows whose IS_PROCESS equals "N", so a row
			// saved here with any other value is not picked up by them until an update sets it to
			// "N".
			q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);
			// Binding the amount as BigDecimal carries its exact decimal value and scale to the
			// database, with no floating-point rounding on the way.
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("insRecurringTypeValue", StringUtils.initObject(input.get("insRecurringTypeValue")), StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
			q.setParameter("treasuryReferenceNo", StringUtils.initObject(input.get("treasuryReferenceNo")), StandardBasicTypes.STRING);
			q.setParameter("insNonWorkingDayValue", StringUtils.initObject(input.get("insNonWorkingDayValue")), StandardBasicTypes.STRING);
			q.setParameter("insRecurringEndDate", DateUtils.initObject(input.get("insRecurringEndDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("beneficiaryAliasName", StringUtils.initObject(input.get("beneficiaryAliasName")), StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
			q.setParameter("beneficiaryAccountName", StringUtils.initObject(input.get("beneficiaryAccountName")), StandardBasicTypes.STRING);
			q.setParameter("beneficiaryResidentStatus", StringUtils.initObject(input.get("beneficiaryResidentStatus")), StandardBasicTypes.STRING);
			q.setParameter("insRecurringStartDate", DateUtils.initObject(input.get("insRecurringStartDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("insExpiredDate", DateUtils.initObject(input.get("insExpiredDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
			// The affected-row count returned by executeUpdate is not used; failures surface only
			// through the exceptions handled below.
			q.executeUpdate();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Lists active domestic banks as option pairs, "text" holding the bank name and "value" its
	 * code. Apart from the timeout check the input map is not read, so no caller value changes the
	 * result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List baseGetBeneficiaryBankListGetDOMESTIC(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			String query = "SELECT domestic_bank_v_1_0.NAME NAME0, domestic_bank_v_1_0.CODE CODE1" + 
					" FROM tbl_BASE_DOMESTIC_BANK_V_1_0 domestic_bank_v_1_0" + 
					" " +
					" WHERE ( domestic_bank_v_1_0.IS_ACTIVE = :IS_ACTIVE0 )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// IS_ACTIVE0 is bound from the literal "true", so inactive banks are left out of the
			// list whatever the input.
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// NAME is the first selected column here, so arrs[0] goes to "text" and arrs[1] to
				// "value"; the beneficiary type list selects CODE first and maps the other way
				// round, giving both lists the same key shape.
				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Lists the beneficiary types enabled for a channel and tenant pair as "value"/"text" pairs,
	 * code first and name second.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List baseGetBeneficiaryTypeByChannelTenantGetBENEFICIARY(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// The two inner joins walk from type to type-channel-tenant link to channel tenant, so
			// a type appears only when linked to a channel tenant whose FK_CHANNEL and FK_TENANT
			// both match; a type reached through more than one matching link appears once per
			// link.
			String query = "SELECT beneficiary_type_v_1_0.CODE CODE0, beneficiary_type_v_1_0.NAME NAME1" + 
					" FROM tbl_BASE_BENEFICIARY_TYPE_V_1_0 beneficiary_type_v_1_0 " + 
					" INNER JOIN tbl_BASE_BENEFICIARY_TYPE_CHANNEL_TENANT_V_1_0 benefi ON beneficiary_type_v_1_0.CODE = benefi.FK_MODEL " + 
					" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = benefi.FK_CHANNEL_TENANT" + 
					" " +
					" WHERE ( channe.FK_CHANNEL = :channelCode ) AND ( channe.FK_TENANT = :tenantCode ) AND ( beneficiary_type_v_1_0.IS_ACTIVE = :IS_ACTIVE2 ) AND ( beneficiary_type_v_1_0.IS_DELETE = :IS_DELETE3 )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			// Both flags are fixed literals, active true and delete false, so inactive or deleted
			// types are excluded whatever the caller passes.
			q.setParameter("IS_ACTIVE2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE3", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Checks whether a corporate already has a beneficiary with the given alias: a map holding
	 * "id" means the alias is taken, an empty map means no beneficiary of that corporate uses it.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseExecuteTransactionCheckAliasNameExist(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// Alias comparison uses = rather than ilike, so in PostgreSQL it is case-sensitive and
			// % or _ in the alias match only themselves; "ABC" and "abc" count as different
			// aliases here, unlike in the ilike filters of the beneficiary lists.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.ID ID0" + 
					" FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0" + 
					" " +
					" WHERE ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME = :beneficiaryAliasName )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("beneficiaryAliasName", StringUtils.initObject(input.get("beneficiaryAliasName")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			if(!queryResult.isEmpty()){
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs));
				return detail;
			}
			
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Counts unprocessed transfers whose instruction time falls in a date window, returned as
	 * "idCount"; the WHERE clause equals that of baseGetAllPendingTrxGetTrxList without ordering
	 * and paging, so it gives that list's total.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetAllPendingTotalRecordGetTrxCnt(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// The window is half-open, INSTRUCTION_TIME >= startDate and < endDate. With startDate
			// at midnight of one day and endDate at midnight of the next, a transfer at exactly
			// the second midnight falls only into the following window, so back-to-back windows
			// never count a row twice.
			String query = "SELECT count(pcc_cu_single_transfer_domestic_v_1_0.ID) " + 
					" FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_DOMESTIC_V_1_0 pcc_cu_single_transfer_domestic_v_1_0" + 
					" " +
					" WHERE ( pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_TIME >= :startDate ) AND ( pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_TIME < :endDate ) AND ( pcc_cu_single_transfer_domestic_v_1_0.IS_PROCESS = :IS_PROCESS2 )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
			// IS_PROCESS is fixed to "N": baseUpdateIsProcessUpdatePCC can move a row out of this
			// set by writing another value, and baseExecuteBatchUpdateDomestic puts rows back into
			// it.
			q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List queryResult = q.list();
			if(!queryResult.isEmpty()){
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("idCount", CommonUtils.parseDb(arrs));
				return detail;
			}
			
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Returns one page of unprocessed transfers in the instruction-time window, each row as a map
	 * with one key per selected column, 45 in all.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List baseGetAllPendingTrxGetTrxList(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// ORDER BY ID fixes the order pages are cut from. Rows that leave the "N" set between
			// calls shift later rows to lower offsets: with pageSize 20, marking the first 20 rows
			// processed before fetching offset 20 skips the next 20 rows.
			String query = "SELECT pcc_cu_single_transfer_domestic_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC0, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE1, pcc_cu_single_transfer_domestic_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE2, pcc_cu_single_transfer_domestic_v_1_0.CREATED_DATE CREATED_DATE3, pcc_cu_single_transfer_domestic_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY4, pcc_cu_single_transfer_domestic_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS5, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE6, pcc_cu_single_transfer_domestic_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG7, pcc_cu_single_transfer_domestic_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE8, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP9, pcc_cu_single_transfer_domestic_v_1_0.SMS_NOTIF SMS_NOTIF10, pcc_cu_single_transfer_domestic_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO11, pcc_cu_single_transfer_domestic_v_1_0.ID ID12, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO13, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE14, pcc_cu_single_transfer_domestic_v_1_0.REMARK REMARK15, pcc_cu_single_transfer_domestic_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL16, pcc_cu_single_transfer_domestic_v_1_0.MENU_CODE MENU_CODE17, pcc_cu_single_transfer_domestic_v_1_0.CREATED_BY CREATED_BY18, pcc_cu_single_transfer_domestic_v_1_0.POSTING_REF_NO POSTING_REF_NO19, pcc_cu_single_transfer_domestic_v_1_0.DOCUMENT_NO DOCUMENT_NO20, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME21, pcc_cu_single_transfer_domestic_v_1_0.EXCHANGE_RATE EXCHANGE_RATE22, pcc_cu_single_transfer_domestic_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO23, pcc_cu_single_transfer_domestic_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE24, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY25, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_INTV INS_RECUR_INTV26, pcc_cu_single_transfer_domestic_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY27, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_AT INSTRUCTION_AT28, pcc_cu_single_transfer_domestic_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE29, pcc_cu_single_transfer_domestic_v_1_0.TRX_AMOUNT TRX_AMOUNT30, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE31, pcc_cu_single_transfer_domestic_v_1_0.DETAIL_ID DETAIL_ID32, pcc_cu_single_transfer_domestic_v_1_0.TREASURY_REF_NO TREASURY_REF_NO33, pcc_cu_single_transfer_domestic_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY34, pcc_cu_single_transfer_domestic_v_1_0.UPDATED_BY UPDATED_BY35, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE36, pcc_cu_single_transfer_domestic_v_1_0.UPDATED_DATE UPDATED_DATE37, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME38, pcc_cu_single_transfer_domestic_v_1_0.EMAIL_NOTIF EMAIL_NOTIF39, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME40, pcc_cu_single_transfer_domestic_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS41, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE42, pcc_cu_single_transfer_domestic_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE43, pcc_cu_single_transfer_domestic_v_1_0.REFERENCE_NO REFERENCE_NO44" + 
					" FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_DOMESTIC_V_1_0 pcc_cu_single_transfer_domestic_v_1_0" + 
					" " +
					" WHERE ( pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_TIME >= :startDate ) AND ( pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_TIME < :endDate ) AND ( pcc_cu_single_transfer_domestic_v_1_0.IS_PROCESS = :IS_PROCESS2 ) ORDER BY pcc_cu_single_transfer_domestic_v_1_0.ID limit :paginationLimit offset :paginationOffset"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);
			// The page size comes from "pageSize" and the row offset from "loopCurrentPage", both
			// bound raw; the latter is a count of skipped rows, so pageSize 20 with
			// loopCurrentPage 40 returns matching rows 41 to 60.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("loopCurrentPage"), StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[0]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[1]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[2]));
				// Timestamp columns (created, instruction date and time, recurrence start and end,
				// expiry, updated) are converted by DateUtils.convertToLong, while every other
				// column goes through parseDb.
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[4]));
				detail.put("identicalStatus", CommonUtils.parseDb(arrs[5]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[6]));
				detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[7]));
				detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[8]));
				detail.put("trxRelationship", CommonUtils.parseDb(arrs[9]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[10]));
				detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[11]));
				// The row's ID is exposed as "domesticId", the same key
				// baseUpdateIsProcessUpdatePCC binds against ID, so this value identifies the row
				// for that update.
				detail.put("domesticId", CommonUtils.parseDb(arrs[12]));
				detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[13]));
				detail.put("trxPurpose", CommonUtils.parseDb(arrs[14]));
				detail.put("remark", CommonUtils.parseDb(arrs[15]));
				detail.put("paymentDetail", CommonUtils.parseDb(arrs[16]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[17]));
				detail.put("createdBy", CommonUtils.parseDb(arrs[18]));
				detail.put("postingRefNo", CommonUtils.parseDb(arrs[19]));
				detail.put("documentNo", CommonUtils.parseDb(arrs[20]));
				detail.put("instructionTime", DateUtils.convertToLong(arrs[21]));
				detail.put("exchangeRate", CommonUtils.parseDb(arrs[22]));
				// "sourceAccountNo" holds FK_SRC_ACCOUNT_NO, which the insert filled from
				// "corpAccountId", and the terminate query joins it to a corp account ID.
				detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[23]));
				detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[24]));
				detail.put("trxCurrency", CommonUtils.parseDb(arrs[25]));
				detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[26]));
				detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[27]));
				detail.put("instructionAt", CommonUtils.parseDb(arrs[28]));
				detail.put("paymentDetailType", CommonUtils.parseDb(arrs[29]));
				detail.put("trxAmount", CommonUtils.parseDb(arrs[30]));
				detail.put("insRecurType", CommonUtils.parseDb(arrs[31]));
				// "detailId" is the key baseExecuteBatchUpdateDomestic matches on DETAIL_ID, and
				// that update can change every row sharing the value.
				detail.put("detailId", CommonUtils.parseDb(arrs[32]));
				detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[33]));
				detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[34]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[35]));
				detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[36]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[37]));
				// This key is "benef_alias_name" in snake case, unlike the camel-case keys around
				// it; readers of these maps must use that exact spelling, and the same key appears
				// in the other two transfer lists.
				detail.put("benef_alias_name", CommonUtils.parseDb(arrs[38]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[39]));
				detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[40]));
				detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[41]));
				detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[42]));
				detail.put("insExpiredDate", DateUtils.convertToLong(arrs[43]));
				// REFERENCE_NO is exposed as "referenceNo", the column baseGetTrxByRefNoGetTrxList
				// filters on.
				detail.put("referenceNo", CommonUtils.parseDb(arrs[44]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Sets IS_PROCESS of one transfer, found by ID from "domesticId", to the caller's "isProcess".
	 * Any value other than "N" takes the row out of the pending count and lists.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseUpdateIsProcessUpdatePCC(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			String query = "UPDATE tbl_BASE_PCC_CU_SINGLE_TRANSFER_DOMESTIC_V_1_0 " + 
					" SET IS_PROCESS = :isProcess" + 
					" WHERE ( ID = :domesticId )"; 
				
			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// When no row has the given ID the statement changes nothing and no error results,
			// because the row count from executeUpdate is not checked.
			q.setParameter("domesticId", StringUtils.initObject(input.get("domesticId")), StandardBasicTypes.STRING);
			q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);

			q.executeUpdate();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Puts transfers sharing a DETAIL_ID back into the pending set: writes a new posting
	 * reference, moves INSTRUCTION_TIME to "resultDate" and resets IS_PROCESS to "N".
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseExecuteBatchUpdateDomestic(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// The WHERE clause matches DETAIL_ID, not ID, so every row with that detail ID changes
			// in one statement. With IS_PROCESS back at "N" and INSTRUCTION_TIME set to
			// resultDate, the rows reappear in the pending count and list for the window
			// containing resultDate, e.g. a resultDate of 09:00 the next day lands in that day's
			// midnight-to-midnight window.
			String query = "UPDATE tbl_BASE_PCC_CU_SINGLE_TRANSFER_DOMESTIC_V_1_0 " + 
					" SET POSTING_REF_NO = :newPostingRefNo, INSTRUCTION_TIME = :resultDate, IS_PROCESS = :IS_PROCESS2" + 
					" WHERE ( DETAIL_ID = :detailId )"; 
				
			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
			q.setParameter("newPostingRefNo", StringUtils.initObject(input.get("newPostingRefNo")), StandardBasicTypes.STRING);
			q.setParameter("resultDate", DateUtils.initObject(input.get("resultDate")), StandardBasicTypes.TIMESTAMP);
			// The status literal is the same "N" the pending queries filter on, which is what
			// makes the updated rows visible to them again.
			q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);

			q.executeUpdate();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Lists every unprocessed transfer whose source corp account belongs to a corporate, with the
	 * same 45-key mapping as the pending list but with neither date window nor paging, so the list
	 * size grows with that corporate's pending rows.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List baseGetAllPendingTrxForTerminateGetTrxList(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// The inner join on FK_SRC_ACCOUNT_NO = corp_a.ID ties each transfer to a corp account
			// row; a transfer whose stored source value is not a corp account ID is returned for
			// no corporate.
			String query = "SELECT pcc_cu_single_transfer_domestic_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC0, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE1, pcc_cu_single_transfer_domestic_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE2, pcc_cu_single_transfer_domestic_v_1_0.CREATED_DATE CREATED_DATE3, pcc_cu_single_transfer_domestic_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY4, pcc_cu_single_transfer_domestic_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS5, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE6, pcc_cu_single_transfer_domestic_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG7, pcc_cu_single_transfer_domestic_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE8, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP9, pcc_cu_single_transfer_domestic_v_1_0.SMS_NOTIF SMS_NOTIF10, pcc_cu_single_transfer_domestic_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO11, pcc_cu_single_transfer_domestic_v_1_0.ID ID12, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO13, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE14, pcc_cu_single_transfer_domestic_v_1_0.REMARK REMARK15, pcc_cu_single_transfer_domestic_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL16, pcc_cu_single_transfer_domestic_v_1_0.MENU_CODE MENU_CODE17, pcc_cu_single_transfer_domestic_v_1_0.CREATED_BY CREATED_BY18, pcc_cu_single_transfer_domestic_v_1_0.POSTING_REF_NO POSTING_REF_NO19, pcc_cu_single_transfer_domestic_v_1_0.DOCUMENT_NO DOCUMENT_NO20, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME21, pcc_cu_single_transfer_domestic_v_1_0.EXCHANGE_RATE EXCHANGE_RATE22, pcc_cu_single_transfer_domestic_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO23, pcc_cu_single_transfer_domestic_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE24, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY25, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_INTV INS_RECUR_INTV26, pcc_cu_single_transfer_domestic_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY27, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_AT INSTRUCTION_AT28, pcc_cu_single_transfer_domestic_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE29, pcc_cu_single_transfer_domestic_v_1_0.TRX_AMOUNT TRX_AMOUNT30, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE31, pcc_cu_single_transfer_domestic_v_1_0.DETAIL_ID DETAIL_ID32, pcc_cu_single_transfer_domestic_v_1_0.TREASURY_REF_NO TREASURY_REF_NO33, pcc_cu_single_transfer_domestic_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY34, pcc_cu_single_transfer_domestic_v_1_0.UPDATED_BY UPDATED_BY35, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE36, pcc_cu_single_transfer_domestic_v_1_0.UPDATED_DATE UPDATED_DATE37, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME38, pcc_cu_single_transfer_domestic_v_1_0.EMAIL_NOTIF EMAIL_NOTIF39, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME40, pcc_cu_single_transfer_domestic_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS41, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE42, pcc_cu_single_transfer_domestic_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE43, pcc_cu_single_transfer_domestic_v_1_0.REFERENCE_NO REFERENCE_NO44" + 
					" FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_DOMESTIC_V_1_0 pcc_cu_single_transfer_domestic_v_1_0 " + 
					" INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_cu_single_transfer_domestic_v_1_0.FK_SRC_ACCOUNT_NO = corp_a.ID" + 
					" " +
					" WHERE ( corp_a.FK_CORP = :corpId ) AND ( pcc_cu_single_transfer_domestic_v_1_0.IS_PROCESS = :IS_PROCESS1 )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// IS_PROCESS is again fixed to "N", so transfers already marked with another value
			// through baseUpdateIsProcessUpdatePCC are not listed.
			q.setParameter("IS_PROCESS1", StringUtils.initObject("N"), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[0]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[1]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[2]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[4]));
				detail.put("identicalStatus", CommonUtils.parseDb(arrs[5]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[6]));
				detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[7]));
				detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[8]));
				detail.put("trxRelationship", CommonUtils.parseDb(arrs[9]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[10]));
				detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[11]));
				detail.put("domesticId", CommonUtils.parseDb(arrs[12]));
				detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[13]));
				detail.put("trxPurpose", CommonUtils.parseDb(arrs[14]));
				detail.put("remark", CommonUtils.parseDb(arrs[15]));
				detail.put("paymentDetail", CommonUtils.parseDb(arrs[16]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[17]));
				detail.put("createdBy", CommonUtils.parseDb(arrs[18]));
				detail.put("postingRefNo", CommonUtils.parseDb(arrs[19]));
				detail.put("documentNo", CommonUtils.parseDb(arrs[20]));
				detail.put("instructionTime", DateUtils.convertToLong(arrs[21]));
				detail.put("exchangeRate", CommonUtils.parseDb(arrs[22]));
				detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[23]));
				detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[24]));
				detail.put("trxCurrency", CommonUtils.parseDb(arrs[25]));
				detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[26]));
				detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[27]));
				detail.put("instructionAt", CommonUtils.parseDb(arrs[28]));
				detail.put("paymentDetailType", CommonUtils.parseDb(arrs[29]));
				detail.put("trxAmount", CommonUtils.parseDb(arrs[30]));
				detail.put("insRecurType", CommonUtils.parseDb(arrs[31]));
				detail.put("detailId", CommonUtils.parseDb(arrs[32]));
				detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[33]));
				detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[34]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[35]));
				detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[36]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[37]));
				detail.put("benef_alias_name", CommonUtils.parseDb(arrs[38]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[39]));
				detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[40]));
				detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[41]));
				detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[42]));
				detail.put("insExpiredDate", DateUtils.convertToLong(arrs[43]));
				detail.put("referenceNo", CommonUtils.parseDb(arrs[44]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

	/**
	 * Fetches every transfer with the given system reference number, mapped with the same 45 keys;
	 * an empty list means no transfer carries that reference, and several rows come back if
	 * several share it.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List baseGetTrxByRefNoGetTrxList(Map input) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(input))
    		throw new CommonException(TIME_OUT_VIOLATION);

		try{
			// REFERENCE_NO is compared with :systemReferenceNo, the input key whose value the
			// insert writes into REFERENCE_NO, so a transfer saved by
			// baseReleaseDomesticSaveDomestic is found by the same key name and value.
			String query = "SELECT pcc_cu_single_transfer_domestic_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC0, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE1, pcc_cu_single_transfer_domestic_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE2, pcc_cu_single_transfer_domestic_v_1_0.CREATED_DATE CREATED_DATE3, pcc_cu_single_transfer_domestic_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY4, pcc_cu_single_transfer_domestic_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS5, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE6, pcc_cu_single_transfer_domestic_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG7, pcc_cu_single_transfer_domestic_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE8, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP9, pcc_cu_single_transfer_domestic_v_1_0.SMS_NOTIF SMS_NOTIF10, pcc_cu_single_transfer_domestic_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO11, pcc_cu_single_transfer_domestic_v_1_0.ID ID12, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO13, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE14, pcc_cu_single_transfer_domestic_v_1_0.REMARK REMARK15, pcc_cu_single_transfer_domestic_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL16, pcc_cu_single_transfer_domestic_v_1_0.MENU_CODE MENU_CODE17, pcc_cu_single_transfer_domestic_v_1_0.CREATED_BY CREATED_BY18, pcc_cu_single_transfer_domestic_v_1_0.POSTING_REF_NO POSTING_REF_NO19, pcc_cu_single_transfer_domestic_v_1_0.DOCUMENT_NO DOCUMENT_NO20, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME21, pcc_cu_single_transfer_domestic_v_1_0.EXCHANGE_RATE EXCHANGE_RATE22, pcc_cu_single_transfer_domestic_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO23, pcc_cu_single_transfer_domestic_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE24, pcc_cu_single_transfer_domestic_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY25, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_INTV INS_RECUR_INTV26, pcc_cu_single_transfer_domestic_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY27, pcc_cu_single_transfer_domestic_v_1_0.INSTRUCTION_AT INSTRUCTION_AT28, pcc_cu_single_transfer_domestic_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE29, pcc_cu_single_transfer_domestic_v_1_0.TRX_AMOUNT TRX_AMOUNT30, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE31, pcc_cu_single_transfer_domestic_v_1_0.DETAIL_ID DETAIL_ID32, pcc_cu_single_transfer_domestic_v_1_0.TREASURY_REF_NO TREASURY_REF_NO33, pcc_cu_single_transfer_domestic_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY34, pcc_cu_single_transfer_domestic_v_1_0.UPDATED_BY UPDATED_BY35, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE36, pcc_cu_single_transfer_domestic_v_1_0.UPDATED_DATE UPDATED_DATE37, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME38, pcc_cu_single_transfer_domestic_v_1_0.EMAIL_NOTIF EMAIL_NOTIF39, pcc_cu_single_transfer_domestic_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME40, pcc_cu_single_transfer_domestic_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS41, pcc_cu_single_transfer_domestic_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE42, pcc_cu_single_transfer_domestic_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE43, pcc_cu_single_transfer_domestic_v_1_0.REFERENCE_NO REFERENCE_NO44" + 
					" FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_DOMESTIC_V_1_0 pcc_cu_single_transfer_domestic_v_1_0" + 
					" " +
					" WHERE ( pcc_cu_single_transfer_domestic_v_1_0.REFERENCE_NO = :systemReferenceNo )"; 
				
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " +  query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			// Forty-five selected columns make each row an Object[], indexed 0 to 44 in
			// select-list order just as in the other two transfer lists, so a column added to one
			// SELECT needs the same index shift in all three.
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[0]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[1]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[2]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[4]));
				detail.put("identicalStatus", CommonUtils.parseDb(arrs[5]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[6]));
				detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[7]));
				detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[8]));
				detail.put("trxRelationship", CommonUtils.parseDb(arrs[9]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[10]));
				detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[11]));
				detail.put("domesticId", CommonUtils.parseDb(arrs[12]));
				detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[13]));
				detail.put("trxPurpose", CommonUtils.parseDb(arrs[14]));
				detail.put("remark", CommonUtils.parseDb(arrs[15]));
				detail.put("paymentDetail", CommonUtils.parseDb(arrs[16]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[17]));
				detail.put("createdBy", CommonUtils.parseDb(arrs[18]));
				detail.put("postingRefNo", CommonUtils.parseDb(arrs[19]));
				detail.put("documentNo", CommonUtils.parseDb(arrs[20]));
				detail.put("instructionTime", DateUtils.convertToLong(arrs[21]));
				detail.put("exchangeRate", CommonUtils.parseDb(arrs[22]));
				detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[23]));
				detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[24]));
				detail.put("trxCurrency", CommonUtils.parseDb(arrs[25]));
				detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[26]));
				detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[27]));
				detail.put("instructionAt", CommonUtils.parseDb(arrs[28]));
				detail.put("paymentDetailType", CommonUtils.parseDb(arrs[29]));
				detail.put("trxAmount", CommonUtils.parseDb(arrs[30]));
				detail.put("insRecurType", CommonUtils.parseDb(arrs[31]));
				detail.put("detailId", CommonUtils.parseDb(arrs[32]));
				detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[33]));
				detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[34]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[35]));
				detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[36]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[37]));
				detail.put("benef_alias_name", CommonUtils.parseDb(arrs[38]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[39]));
				detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[40]));
				detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[41]));
				detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[42]));
				detail.put("insExpiredDate", DateUtils.convertToLong(arrs[43]));
				detail.put("referenceNo", CommonUtils.parseDb(arrs[44]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}	
	}	

}
