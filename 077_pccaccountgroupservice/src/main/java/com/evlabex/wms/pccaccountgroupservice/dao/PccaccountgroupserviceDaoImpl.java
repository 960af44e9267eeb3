/*
 * Runs fixed native SQL through Hibernate for account groups, their tenant links and their detail
 * rows, which tie a corp account to a service-menu-channel-tenant entry with debit, credit and
 * inquiry flags, plus the tenant, channel-tenant, package and corp-account lookups that supply ids
 * for those writes. Each method takes a raw Map of inputs and first calls
 * ValidationUtils.validateTimeout on it. It then binds named values from the map, runs the
 * statement on the SessionFactory's current session, and turns each result row into a HashMap with
 * fixed keys. Ids read by one method are inputs to others: tenant-link ids feed
 * accountGroupTenantIdList, while service-entry ids and corp-account ids feed the detail inserts.
 * Detail rows point at tenant links and tenant links at groups, so deleting in the order detail,
 * link, group leaves no row pointing at a removed id; JDBC and persistence errors are rethrown as
 * CommonException.
 */
package com.evlabex.wms.pccaccountgroupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
 * The class holds no per-call state: besides constants and the logger, its only field is the
 * injected SessionFactory, and each method asks it for the current session rather than opening its
 * own.
 */
@Service
public class PccaccountgroupserviceDaoImpl implements PccaccountgroupserviceDao{

	/**
	 * At debug level it prints the SQL text of most statements before they run, without the bound
	 * values; at error level it records JDBC failures with their stack trace before they are
	 * rethrown.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PccaccountgroupserviceDaoImpl.class);
	
	/**
	 * getCurrentSession() returns the session Hibernate has bound to the current context; no
	 * method here opens or closes a session, so session lifetime and commit belong to the caller.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Thrown when validateTimeout rejects the input map, before any SQL is built.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Log message used by the JDBC-failure catch blocks.
	 */
	private static final String ERROR = "Error";
	/**
	 * Thrown when checkRegexQuery returns true for the finished SQL text, which stops the query
	 * before the session is touched.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Lists the account groups of one corp that are linked to at least one tenant in the "tenant"
	 * list. DISTINCT folds the rows a group gets from several matching links into one: a group
	 * linked to T1 and T2, queried with tenant [T1, T2], yields a single map with the keys
	 * accountGroupId, accountGroupName and accountGroupCode.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant(Map input) throws CommonException {
		// The timeout check comes first, so a rejected map costs no database work.
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT DISTINCT pcc_ac.ID pcc_ac_ID0, pcc_ac.ACCOUNT_GROUP_NAME pcc_ac_ACCOUNT_GROUP_NAME1, pcc_ac.ACCOUNT_GROUP_CD pcc_ac_ACCOUNT_GROUP_CD2 FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_account_group_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_ac ON pcc_account_group_tenant_v_1_0.FK_ACCOUNT_GROUP = pcc_ac.ID  WHERE ( pcc_account_group_tenant_v_1_0.FK_TENANT in :tenant ) AND ( pcc_ac.CORP_ID = :corpId )";
			// The check is applied to the SQL text, not to bound values, so values from the map
			// never reach it.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			// The parameters below bind by name, so their order need not follow their order in the
			// SQL.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The cast needs "tenant" to be a List; any other type throws ClassCastException,
			// which none of the catch blocks below handle, so it reaches the caller unwrapped.
			q.setParameterList("tenant", (List)(input.get("tenant")));
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// With several selected columns, Hibernate returns each row as an Object[] in SELECT
			// order.
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			// This query has no ORDER BY, so the list keeps whatever row order the database
			// returns.
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				// Indexes follow the SELECT list: 0 is the group ID, 1 its name, 2 its code.
				detail.put("accountGroupId", CommonUtils.parseDb(arrs[0]));
				detail.put("accountGroupName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountGroupCode", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				// The cause is passed on by itself; the PersistenceException around it is not.
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Paged search over one corp's groups linked to tenants in "tenant", filtered
	 * case-insensitively by name and code and ordered by code ascending. DISTINCT is applied
	 * before LIMIT, so a page counts groups, not group-tenant links.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseSearchAccountGroupListGetAccountGroupList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT DISTINCT pcc_account_group_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, pcc_account_group_v_1_0.CORP_ID CORP_ID1, pcc_account_group_v_1_0.ID ID2, pcc_account_group_v_1_0.ACCOUNT_GROUP_NAME ACCOUNT_GROUP_NAME3, pcc_account_group_v_1_0.ACCOUNT_GROUP_CD ACCOUNT_GROUP_CD4 FROM tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_account_group_v_1_0  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_account_group_v_1_0.ID = pcc_ac.FK_ACCOUNT_GROUP  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = pcc_ac.FK_TENANT  WHERE ( tenant.CODE in :tenant ) AND ( pcc_account_group_v_1_0.ACCOUNT_GROUP_NAME ilike :accountGroupName ) AND ( pcc_account_group_v_1_0.ACCOUNT_GROUP_CD ilike :accountGroupCode ) AND ( pcc_account_group_v_1_0.CORP_ID = :corpId ) order by pcc_account_group_v_1_0.ACCOUNT_GROUP_CD asc limit :paginationLimit offset :paginationOffset";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("tenant", (List)(input.get("tenant")));
			// ilike compares without regard to case and treats % and _ in the bound value as
			// wildcards; nothing here adds them, so the caller's value decides: "%pay%" matches
			// "Payroll", while plain "pay" matches only "pay", "PAY" and other case variants.
			q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);
			q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// pageSize and offsetPage are bound as given, with no IntegerUtils step. OFFSET counts
			// rows to skip, so pageSize 10 with offsetPage 20 returns the 21st to 30th group by
			// code.
			q.setParameter("paginationLimit", (input.get("pageSize")), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", (input.get("offsetPage")), StandardBasicTypes.INTEGER);
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				// TENANT_DISPLAY is returned under the key tenantName.
				detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
				detail.put("corpId", CommonUtils.parseDb(arrs[1]));
				detail.put("accountGroupId", CommonUtils.parseDb(arrs[2]));
				detail.put("accountGroupName", CommonUtils.parseDb(arrs[3]));
				detail.put("accountGroupCode", CommonUtils.parseDb(arrs[4]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns one {id} map per matching group-tenant link for the same corp, tenant, name and code
	 * filters as the paged search, with no DISTINCT and no paging, so its size counts matching
	 * links: a group linked to T1 and T2, with both in "tenant", adds two entries.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseSearchAccountGroupListGetTotalRecord(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT pcc_account_group_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_account_group_v_1_0  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_account_group_v_1_0.ID = pcc_ac.FK_ACCOUNT_GROUP  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = pcc_ac.FK_TENANT  WHERE ( tenant.CODE in :tenant ) AND ( pcc_account_group_v_1_0.ACCOUNT_GROUP_CD ilike :accountGroupCode ) AND ( pcc_account_group_v_1_0.ACCOUNT_GROUP_NAME ilike :accountGroupName ) AND ( pcc_account_group_v_1_0.CORP_ID = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("tenant", (List)(input.get("tenant")));
			q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			// A single selected column comes back from Hibernate as plain values, not Object[]
			// rows, so no array cast is made.
			Object arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = queryResult.get(i);
				Map detail = new HashMap();
				// Each value is wrapped in its own map under "id".
				detail.put("id", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Loads the detail rows of the given tenant-link ids, joined to corp account, account, service
	 * and currency. The inner query numbers rows per (service code, account number) and the outer
	 * one keeps rowNum 1, so a pair found under two links comes back once; as the window has no
	 * ORDER BY, which link's row survives is up to the database.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseDetailAccountGroupGetAccountsGroupDetails(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// The outer select list names the inner aliases such as IS_DEBIT1 and servic_CODE10,
			// so renaming one alias needs the same edit in both places.
			String query = "select FK_ACCOUNT_GROUP_TNT0,IS_DEBIT1,FK_SERVICE_CH_TENANT2,IS_CREDIT3,FK_CORP_ACCOUNT_NO4,ID5, IS_INQUIRY6,corp_a_ACCT_ALIAS_DISPLAY7,accoun_ACCOUNT_NAME8,accoun_ACCOUNT_NO9,servic_CODE10, servic_NAME11,curren_CODE12,curren_NAME13,tenantCode  from ( SELECT roW_number() over (partition by servic.CODE, accoun.ACCOUNT_NO )rowNum, \tpcc_account_group_detail_v_1_0.FK_ACCOUNT_GROUP_TNT FK_ACCOUNT_GROUP_TNT0, \tpcc_account_group_detail_v_1_0.IS_DEBIT IS_DEBIT1, \tpcc_account_group_detail_v_1_0.FK_SERVICE_CH_TENANT FK_SERVICE_CH_TENANT2, \tpcc_account_group_detail_v_1_0.IS_CREDIT IS_CREDIT3, \tpcc_account_group_detail_v_1_0.FK_CORP_ACCOUNT_NO FK_CORP_ACCOUNT_NO4, \tpcc_account_group_detail_v_1_0. ID ID5, \tpcc_account_group_detail_v_1_0.IS_INQUIRY IS_INQUIRY6, \tcorp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY7, \taccoun.ACCOUNT_NAME accoun_ACCOUNT_NAME8, \taccoun.ACCOUNT_NO accoun_ACCOUNT_NO9, \tservic.CODE servic_CODE10, \tservic. NAME servic_NAME11, \tcurren.CODE curren_CODE12, \tcurren. NAME curren_NAME13, \taccoun.fk_tenant tenantCode FROM \ttbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_account_group_detail_v_1_0 INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_account_group_detail_v_1_0.FK_CORP_ACCOUNT_NO = corp_a. ID INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON accoun.ACCOUNT_NO = corp_a.FK_ACCOUNT INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_account_group_detail_v_1_0.FK_SERVICE_CH_TENANT = srvc_m. ID INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON curren.CODE = accoun.FK_CURRENCY WHERE \t( \t\tpcc_account_group_detail_v_1_0.FK_ACCOUNT_GROUP_TNT IN :accountGroupTenantIdList \t) ORDER BY \tservic.CODE, accoun.ACCOUNT_NO ASC ) accountGroup where accountGroup.rowNum =1 ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// One list parameter expands into the IN list; each id is a tenant-link ID, such as
			// accountGroupTenantId from
			// baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById.
			q.setParameterList("accountGroupTenantIdList", (List)(input.get("accountGroupTenantIdList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("fkAccountGroupTnt", CommonUtils.parseDb(arrs[0]));
				detail.put("isDebit", CommonUtils.parseDb(arrs[1]));
				detail.put("fkServiceChTenant", CommonUtils.parseDb(arrs[2]));
				detail.put("isCredit", CommonUtils.parseDb(arrs[3]));
				detail.put("fkCorpAccountNo", CommonUtils.parseDb(arrs[4]));
				// The detail row's own ID is returned under the key "criteria".
				detail.put("criteria", CommonUtils.parseDb(arrs[5]));
				detail.put("isIquiry", CommonUtils.parseDb(arrs[6]));
				detail.put("accountDisplay", CommonUtils.parseDb(arrs[7]));
				detail.put("accountName", CommonUtils.parseDb(arrs[8]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[9]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[10]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[11]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[12]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[13]));
				// tenantCode comes from the account record, not from the account-group tenant
				// link.
				detail.put("tenantCode", CommonUtils.parseDb(arrs[14]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Maps tenant names to codes by exact match. A name with no tenant is simply missing from the
	 * result, and a name shared by two tenant rows gives two maps, so the result need not hold one
	 * map per input name.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseDetailAccountGroupGetTenantByName(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.NAME NAME1 FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0  WHERE ( tenant_v_1_0.NAME in :tenantNameList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("tenantNameList", (List)(input.get("tenantNameList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the tenant links of one group as oldTenantCode and oldAGTenantId. The inner join to
	 * the group table drops links whose group row is gone; the oldAGTenantId values are the form
	 * the accountGroupTenantIdList deletes take.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseDetailAccountGroupGetOldAGTenantLIst(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT pcc_account_group_tenant_v_1_0.FK_TENANT FK_TENANT0, pcc_account_group_tenant_v_1_0.ID ID1 FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_account_group_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_ac ON pcc_account_group_tenant_v_1_0.FK_ACCOUNT_GROUP = pcc_ac.ID  WHERE ( pcc_account_group_tenant_v_1_0.FK_ACCOUNT_GROUP = :accountGroupId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The group ID is bound as a STRING, so IDs are compared as text here.
			q.setParameter("accountGroupId", StringUtils.initObject(input.get("accountGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("oldTenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("oldAGTenantId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Finds a group by exact code within a corp and returns one map per tenant link, with the
	 * group columns repeated: a group linked to three tenants gives three maps sharing
	 * accountGroupId but with different accountGroupTenantId, tenantCode and tenantName. Because
	 * of the inner joins, a group with no link returns an empty list.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById(Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Unlike the search, the code is matched with =, so % or _ in the input is taken
			// literally.
			String query = "SELECT pcc_account_group_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, pcc_account_group_v_1_0.CORP_ID CORP_ID1, pcc_account_group_v_1_0.ID ID2, pcc_account_group_v_1_0.ACCOUNT_GROUP_NAME ACCOUNT_GROUP_NAME3, pcc_account_group_v_1_0.ACCOUNT_GROUP_CD ACCOUNT_GROUP_CD4, pcc_ac.ID pcc_ac_ID7, tenant.CODE tenant_CODE8, tenant.NAME tenant_NAME9 FROM tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_account_group_v_1_0  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_account_group_v_1_0.ID = pcc_ac.FK_ACCOUNT_GROUP  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = pcc_ac.FK_TENANT  WHERE ( pcc_account_group_v_1_0.ACCOUNT_GROUP_CD = :accountGroupCode ) AND ( pcc_account_group_v_1_0.CORP_ID = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[0]));
				detail.put("corpId", CommonUtils.parseDb(arrs[1]));
				detail.put("accountGroupId", CommonUtils.parseDb(arrs[2]));
				detail.put("accountGroupName", CommonUtils.parseDb(arrs[3]));
				detail.put("accountGroupCode", CommonUtils.parseDb(arrs[4]));
				detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs[5]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[6]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[7]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns the codes of user groups that still point at any tenant link of the given group; a
	 * non-empty list shows that such references exist. IS_DELETE != flag drops rows whose
	 * IS_DELETE equals the bound flag and also rows where IS_DELETE is NULL, since a comparison
	 * with NULL is not true in SQL.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseDeleteAccountGroupConfirmGetExistInUserGroup(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT pcc_user_group_v_1_0.CODE CODE0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_ac.ID = pcc_us.FK_ACCT_GRP_TENANT  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_ac1 ON pcc_ac1.ID = pcc_ac.FK_ACCOUNT_GROUP  WHERE ( pcc_ac1.ID = :accountGroupId ) AND ( pcc_user_group_v_1_0.IS_DELETE != :IS_DELETE0 )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountGroupId", StringUtils.initObject(input.get("accountGroupId")), StandardBasicTypes.STRING);
			// The flag is built by BooleanUtils.initObject from the text "true" and bound as a
			// BOOLEAN.
			q.setParameter("IS_DELETE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			
			Object arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = queryResult.get(i);
				Map detail = new HashMap();
				// One map per joined row, so a user group reached through two links of the same
				// account group appears twice.
				detail.put("code", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Existence check by group ID: the map holds "id" from the first row, or is empty when no
	 * group has that ID.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseDeleteAccountGroupsExecuteWFGetaccountGroupList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT pcc_account_group_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_account_group_v_1_0  WHERE ( pcc_account_group_v_1_0.ID = :accountGroupId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountGroupId", StringUtils.initObject(input.get("accountGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object arrs;
			// The empty map, not null, is the not-found signal, so a caller tests isEmpty().
			if(!queryResult.isEmpty()){
				arrs = queryResult.get(0);
			}else{
				return new HashMap();
			}
			Map detail = new HashMap();
			detail.put("id", CommonUtils.parseDb(arrs));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the tenant-link IDs of one group as {id} maps; these IDs are what the
	 * accountGroupTenantIdList deletes take.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseDeleteAccountGroupsExecuteWFGetAccountGroupTenantList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT pcc_account_group_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_account_group_tenant_v_1_0  WHERE ( pcc_account_group_tenant_v_1_0.FK_ACCOUNT_GROUP = :accountGroupId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountGroupId", StringUtils.initObject(input.get("accountGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * First of the three group deletes: removes every detail row whose FK_ACCOUNT_GROUP_TNT is in
	 * accountGroupTenantIdList. Running it before
	 * baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant leaves no detail row pointing at a
	 * removed link.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "DELETE  FROM tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0  WHERE ( FK_ACCOUNT_GROUP_TNT in :accountGroupTenantIdList )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("accountGroupTenantIdList", (List)(input.get("accountGroupTenantIdList")));
			// The affected-row count is discarded, so matching no rows raises nothing.
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Second delete: removes the tenant links by their own ID, after their detail rows are gone
	 * and before the group row.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "DELETE  FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0  WHERE ( ID in :accountGroupTenantIdList )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("accountGroupTenantIdList", (List)(input.get("accountGroupTenantIdList")));
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Last delete: removes the group row by ID. If a row still refers to it and the database
	 * enforces that reference, the failure goes through the catch blocks below, where a
	 * ConstraintViolationException cause becomes "lang.message.data.still.used".
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseDeleteAccountGroupsExecuteWFDeleteAccountGroup(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "DELETE  FROM tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0  WHERE ( ID = :accountGroupId )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountGroupId", StringUtils.initObject(input.get("accountGroupId")), StandardBasicTypes.STRING);
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Finds the custom package for a corp and channel. Only the first row is used, and the query
	 * has no ORDER BY, so if several packages match, which ID comes back depends on the database's
	 * row order.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetProductListGetCustomPackage(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT bo_custom_package_v_1_0.ID ID0 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  WHERE ( bo_custom_package_v_1_0.FK_CORP = :corpId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channel )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object arrs;
			if(!queryResult.isEmpty()){
				arrs = queryResult.get(0);
			}else{
				return new HashMap();
			}
			Map detail = new HashMap();
			// This value is what baseGetProductListGetServiceFromCustomPackage takes as
			// customPackageId.
			detail.put("customPackageId", CommonUtils.parseDb(arrs));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists services of a custom package on the given channel tenants whose type is in
	 * finInquiryList, one row per service code ordered by name. array_agg(distinct …) joined with
	 * commas lists the tenants offering the service: a service on tenants T1 and T2 yields
	 * productTenantName "T1,T2", and one found twice on T1 still yields "T1".
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetProductListGetServiceFromCustomPackage(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// The package row pckg is joined on channel and then narrowed by customPackageId.
			String query = "select srvc.code,srvc.name,array_to_string(array_agg(distinct chc_tn.fk_tenant),',') AS prodTenantName  from tbl_base_bo_package_srvc_mnu_ch_tnt_v_1_0 pckg_srvc  join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc_mnu_ch on srvc_mnu_ch.id = pckg_srvc.fk_srvc_mnu_chn_tnt  join tbl_base_service_v_1_0 srvc on srvc.code = srvc_mnu_ch.fk_service join tbl_base_channel_tenant_v_1_0 chc_tn on chc_tn.id = srvc_mnu_ch.fk_channel_tenant join tbl_base_bo_custom_package_tnt_v_1_0 cp_tn on cp_tn.fk_tenant = chc_tn.fk_tenant join tbl_base_bo_custom_package_v_1_0 pckg on pckg.fk_channel = chc_tn.fk_channel where srvc_mnu_ch.fk_channel_tenant in :channelTenantIdList and pckg.id = :customPackageId and srvc.type in (:finInquiryList) GROUP by srvc.code order by srvc.name asc ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List)(input.get("channelTenantIdList")));
			q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")), StandardBasicTypes.STRING);
			// Hibernate expands the list into comma-separated placeholders, so the parentheses
			// around :finInquiryList in the SQL simply enclose them.
			q.setParameterList("finInquiryList", (List)(input.get("finInquiryList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("productTenantName", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same result shape as baseGetProductListGetServiceFromCustomPackage, but the services come
	 * from a standard package: the package-channel-tenant rows of package corpPackageCode, joined
	 * to their service entries.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetProductListGetProductListServicePackage(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// channelTenantIdList appears twice in the SQL; one setParameterList binds both
			// occurrences, so package rows and service entries are held to the same channel
			// tenants.
			String query = "select srvc.code,srvc.name,array_to_string(array_agg(distinct chc_tn.fk_tenant),',') AS prodTenantName  from tbl_base_bo_package_srvc_mnu_ch_tnt_v_1_0 pckg_srvc  join tbl_base_bo_package_channel_tenant_v_1_0 pckg on pckg_srvc.fk_bo_pckg_chn_tnt = pckg.id join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc_mnu_ch on srvc_mnu_ch.id = pckg_srvc.fk_srvc_mnu_chn_tnt  join tbl_base_service_v_1_0 srvc on srvc.code = srvc_mnu_ch.fk_service join tbl_base_channel_tenant_v_1_0 chc_tn on chc_tn.id = pckg.fk_channel_tenant where pckg.fk_channel_tenant in :channelTenantIdList and srvc_mnu_ch.fk_channel_tenant in :channelTenantIdList and pckg.fk_bo_package =:corpPackageCode and srvc.type in (:finInquiryList) GROUP by srvc.code order by srvc.name asc  ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List)(input.get("channelTenantIdList")));
			// corpPackageCode is compared with fk_bo_package, the same kind of value that
			// baseGetCorpAndPackageInfoGetCorpAndPackageCode returns as packageCode.
			q.setParameter("corpPackageCode", StringUtils.initObject(input.get("corpPackageCode")), StandardBasicTypes.STRING);
			q.setParameterList("finInquiryList", (List)(input.get("finInquiryList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("productTenantName", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Duplicate check before a group is saved: a non-empty map means a group with exactly this
	 * code already exists in the corp.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseAddAccountGroupExecuteWFGetAccountGroupExist(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT pcc_account_group_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_account_group_v_1_0  WHERE ( pcc_account_group_v_1_0.ACCOUNT_GROUP_CD = :accountGroupCode ) AND ( pcc_account_group_v_1_0.CORP_ID = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object arrs;
			if(!queryResult.isEmpty()){
				arrs = queryResult.get(0);
			}else{
				return new HashMap();
			}
			Map detail = new HashMap();
			detail.put("id", CommonUtils.parseDb(arrs));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one group row. The ID is not generated here: idOfAccountGroup comes from the caller,
	 * and the tenant-link insert must get the same value as its idOfAccountGroup for the links to
	 * point at this group.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseAddAccountGroupExecuteWFSaveAccountGroup(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// CREATED_DATE is bound as a TIMESTAMP through DateUtils.initObject; TENANT_DISPLAY is
			// stored as the text supplied.
			String query = "INSERT INTO tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 (TENANT_DISPLAY, CREATED_BY, CREATED_DATE, CORP_ID, ID, ACCOUNT_GROUP_NAME, ACCOUNT_GROUP_CD) VALUES (:tenantDisplay, :createdBy, :createdDate, :corpId, :idOfAccountGroup, :accountGroupName, :accountGroupCode);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("idOfAccountGroup", StringUtils.initObject(input.get("idOfAccountGroup")), StandardBasicTypes.STRING);
			q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);
			q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * For a corp whose IS_DELETE equals the flag built from "false" and whose STATUS equals the
	 * flag built from "true", lists its channel tenants on one channel within the tenant list,
	 * each with its special flag and package code; a corp with several corp-channel-tenant rows
	 * gives one map per row.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetCorpAndPackageInfoGetCorpAndPackageCode(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0, pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1, bo_pac1.CODE bo_pac1_CODE2 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE  WHERE ( pcc_co.ID = :corpId ) AND ( channe.FK_TENANT in :tenant ) AND ( channe.FK_CHANNEL = :channel ) AND ( pcc_co.IS_DELETE = :pcc_co.IS_DELETE0 ) AND ( pcc_co.STATUS = :pcc_co.STATUS1 )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameterList("tenant", (List)(input.get("tenant")));
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			q.setParameter("pcc_co.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("pcc_co.STATUS1", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("isSpecial", CommonUtils.parseDb(arrs[0]));
				// channelTenantId values are channel-tenant IDs, the kind the product-list queries
				// take in channelTenantIdList.
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[1]));
				detail.put("packageCode", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Counts distinct debit-enabled accounts for one tenant, menu package and group, filtered by
	 * account-number and name patterns and excluding account types 'L' and 'T'. COUNT without
	 * GROUP BY returns exactly one row, so the map holds "count", which is 0 when nothing matches.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetTransferAcccountListGetAccountCount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "select count(distinct corp_acc.fk_account) from tbl_base_pcc_account_group_detail_v_1_0 acc_detail join tbl_base_corp_account_v_1_0 corp_acc on corp_acc.id =  acc_detail.fk_corp_account_no join tbl_base_account_v_1_0 acct on acct.account_no = corp_acc.fk_account join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc on srvc.id = acc_detail.fk_service_ch_tenant join tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mnu_package on mnu_package.id = srvc.fk_mnu_pckg_chn_tnt join tbl_base_pcc_account_group_tenant_v_1_0 acc_tnt on acc_tnt.id = acc_detail.fk_account_group_tnt where acc_tnt.fk_tenant = :tenantCode and mnu_package.fk_fo_menu_package = :menuCode and acc_tnt.fk_account_group = :accountGroup and acct.account_no like :accountNo and acct.account_name ilike :accountName and acct.fk_account_type not in ('L','T') and acc_detail.is_debit = true ";
			// The service filter is added only when CheckMtUtil.hasValue accepts serviceList, and
			// the same test guards the binding further down; the two must stay in step, because
			// Hibernate fails on a placeholder left without a value or on a value for a name not
			// in the SQL.
			if(CheckMtUtil.hasValue(input.get("serviceList"))){
				query += " and srvc.fk_service in (:serviceList) ";
			}
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("accountGroup", StringUtils.initObject(input.get("accountGroup")), StandardBasicTypes.STRING);
			// like keeps case and ilike ignores it, so accountNo must match in case while
			// accountName need not; both take % wildcards only from the caller's value.
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("serviceList"))){
				q.setParameterList("serviceList", (List)(input.get("serviceList")));
			}
			List queryResult = q.list();
			
			Object arrs;
			if(!queryResult.isEmpty()){
				arrs = queryResult.get(0);
			}else{
				return new HashMap();
			}
			Map detail = new HashMap();
			detail.put("count", CommonUtils.parseDb(arrs));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns one page of debit-enabled accounts, with one row per matching service entry. The
	 * subquery picks the page: it groups by account, orders accounts by name and applies limit and
	 * offset, so with limit 10 and offset 0 it takes the first ten accounts; if each has three
	 * service rows, the outer query returns thirty maps ordered by name. Paging counts accounts,
	 * the unit baseGetTransferAcccountListGetAccountCount counts.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetTransferAcccountListGetAccountServiceList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "select corp_acc.fk_account,acct.account_name,acct.fk_currency,corp_acc.is_debit,corp_acc.is_credit,srvc.fk_service from tbl_base_pcc_account_group_detail_v_1_0 acc_detail join tbl_base_corp_account_v_1_0 corp_acc on corp_acc.id =  acc_detail.fk_corp_account_no join tbl_base_account_v_1_0 acct on acct.account_no = corp_acc.fk_account  join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc on srvc.id = acc_detail.fk_service_ch_tenant join tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mnu_package on mnu_package.id = srvc.fk_mnu_pckg_chn_tnt join tbl_base_pcc_account_group_tenant_v_1_0 acc_tnt on acc_tnt.id = acc_detail.fk_account_group_tnt where acc_tnt.fk_tenant = :tenantCode and mnu_package.fk_fo_menu_package = :menuCode and acc_tnt.fk_account_group = :accountGroup and acc_detail.is_debit = true ";
			// Appended before the subquery text, this filter lands in the outer WHERE: it narrows
			// which service rows come back for the paged accounts but plays no part in choosing
			// them.
			if(CheckMtUtil.hasValue(input.get("serviceList"))){
				query += " and srvc.fk_service in (:serviceList) ";
			}
			// The subquery groups by account, so it orders by min(acct.account_name), an
			// aggregate, which PostgreSQL accepts under GROUP BY where a bare column would not be.
			query += " and acct.account_no in ( "
				+"\tselect corp_acc.fk_account  "
				+"\tfrom tbl_base_pcc_account_group_detail_v_1_0 acc_detail "
				+"\tjoin tbl_base_corp_account_v_1_0 corp_acc on corp_acc.id =  acc_detail.fk_corp_account_no "
				+"\tjoin tbl_base_account_v_1_0 acct on acct.account_no = corp_acc.fk_account "
				+"\tjoin tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc on srvc.id = acc_detail.fk_service_ch_tenant "
				+"\tjoin tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mnu_package on mnu_package.id = srvc.fk_mnu_pckg_chn_tnt "
				+"\tjoin tbl_base_pcc_account_group_tenant_v_1_0 acc_tnt on acc_tnt.id = acc_detail.fk_account_group_tnt "
				+"\twhere acc_tnt.fk_tenant = :tenantCode "
				+"\tand mnu_package.fk_fo_menu_package = :menuCode "
				+"\tand acc_tnt.fk_account_group = :accountGroup "
				+"\tand acct.account_no like :accountNo "
				+"\tand acct.account_name ilike :accountName "
				+"\tand acct.fk_account_type not in ('L','T') "
				+"\tand acc_detail.is_debit = true "
				+"\tgroup by corp_acc.fk_account "
				+"\torder by min(acct.account_name) "
				+"\tlimit :limit offset :offset ) "
				+"order by acct.account_name ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("accountGroup", StringUtils.initObject(input.get("accountGroup")), StandardBasicTypes.STRING);
			// Here limit and offset go through IntegerUtils.initObject before being bound as
			// INTEGER.
			q.setParameter("limit", IntegerUtils.initObject(input.get("limit")), StandardBasicTypes.INTEGER);
			q.setParameter("offset", IntegerUtils.initObject(input.get("offset")), StandardBasicTypes.INTEGER);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("serviceList"))){
				q.setParameterList("serviceList", (List)(input.get("serviceList")));
			}
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				// fk_account is returned as accountNo; isDebit and isCredit come from the
				// corp-account row, not from the detail row's flags.
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("currency", CommonUtils.parseDb(arrs[2]));
				detail.put("isDebit", CommonUtils.parseDb(arrs[3]));
				detail.put("isCredit", CommonUtils.parseDb(arrs[4]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Existence check by ID on the edit side, with the same result as the delete-side lookup: a
	 * map with "id", or an empty map.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseEditAccountGroupExecuteWfGetAccountGroupById(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT pcc_account_group_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_account_group_v_1_0  WHERE ( pcc_account_group_v_1_0.ID = :accountGroupId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountGroupId", StringUtils.initObject(input.get("accountGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object arrs;
			if(!queryResult.isEmpty()){
				arrs = queryResult.get(0);
			}else{
				return new HashMap();
			}
			Map detail = new HashMap();
			detail.put("id", CommonUtils.parseDb(arrs));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Updates the name, tenant display and update stamps of one group by ID; code and corp stay as
	 * they were. An unknown ID changes no row and raises nothing, so a missing group shows only
	 * through baseEditAccountGroupExecuteWfGetAccountGroupById.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseEditAccountGroupExecuteWfUpdateAccountGroup(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "UPDATE tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0  SET TENANT_DISPLAY = :tenantDisplay, UPDATED_BY = :updatedBy, UPDATED_DATE = :updatedDate, ACCOUNT_GROUP_NAME = :accountGroupName WHERE ( ID = :accountGroupId )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountGroupId", StringUtils.initObject(input.get("accountGroupId")), StandardBasicTypes.STRING);
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
			q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one tenant link for group idOfAccountGroup. The link ID comes from
	 * idOfAccountGroupTenant, and the detail inserts take that same value as
	 * idOfAccountGroupTenant for FK_ACCOUNT_GROUP_TNT.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupTenant(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "INSERT INTO tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 (CREATED_BY, FK_TENANT, CREATED_DATE, FK_ACCOUNT_GROUP, ID) VALUES (:createdBy, :tenantCode, :createdDate, :idOfAccountGroup, :idOfAccountGroupTenant);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// The tenant code is read from the nested map under "tenantIdMap_loop"; if that key is
			// missing, get() is called on null and throws NullPointerException, which the catch
			// blocks do not handle.
			q.setParameter("tenantCode", StringUtils.initObject(((Map)(input.get("tenantIdMap_loop"))).get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("idOfAccountGroup", StringUtils.initObject(input.get("idOfAccountGroup")), StandardBasicTypes.STRING);
			q.setParameter("idOfAccountGroupTenant", StringUtils.initObject(input.get("idOfAccountGroupTenant")), StandardBasicTypes.STRING);
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Finds the channel-tenant rows of one channel for the listed tenants; idOfChannelTenant
	 * values are channel-tenant IDs, the kind the service-menu lookups take in
	 * channelTenantIdList. A tenant with no row on that channel is absent from the result.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant(Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT channel_tenant_v_1_0.FK_TENANT FK_TENANT0, channel_tenant_v_1_0.ID ID1 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  WHERE ( channel_tenant_v_1_0.FK_CHANNEL = :channel ) AND ( channel_tenant_v_1_0.FK_TENANT in :tenantIdList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			q.setParameterList("tenantIdList", (List)(input.get("tenantIdList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("fk_tenant", CommonUtils.parseDb(arrs[0]));
				detail.put("idOfChannelTenant", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the service-menu-channel-tenant entries of the given channel tenants. The "id" key
	 * holds the entry ID that the detail inserts read from groupSrvcMnuChTntMap_loop and store as
	 * FK_SERVICE_CH_TENANT; "service" holds FK_SERVICE.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant(Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0, srvc_mnu_ch_tenant_v_1_0.FK_SERVICE FK_SERVICE1, srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT2 FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0  WHERE ( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List)(input.get("channelTenantIdList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("service", CommonUtils.parseDb(arrs[1]));
				detail.put("fk_channel_tenant", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one detail row that links tenant link idOfAccountGroupTenant, corp account
	 * idOfCorpAccount and service entry "id", with three flags. Values come from three places: the
	 * top-level map, the nested map under accountGroupDetailMap_loop for the flags, and the nested
	 * map under groupSrvcMnuChTntMap_loop for the service entry; a missing nested map throws
	 * NullPointerException outside the catch blocks.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "INSERT INTO tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 (FK_ACCOUNT_GROUP_TNT, CREATED_BY, IS_DEBIT, FK_SERVICE_CH_TENANT, IS_CREDIT, CREATED_DATE, FK_CORP_ACCOUNT_NO, ID, IS_INQUIRY) VALUES (:idOfAccountGroupTenant, :createdBy, :isDebit, :id, :isCredit, :createdDate, :idOfCorpAccount, :idOfAccountGroupDetail, :isIquiry);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idOfAccountGroupTenant", StringUtils.initObject(input.get("idOfAccountGroupTenant")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("isDebit", BooleanUtils.initObject(((Map)(input.get("accountGroupDetailMap_loop"))).get("isDebit")), StandardBasicTypes.BOOLEAN);
			// The SQL calls this parameter :id, but it fills FK_SERVICE_CH_TENANT; the row's own
			// ID is idOfAccountGroupDetail.
			q.setParameter("id", StringUtils.initObject(((Map)(input.get("groupSrvcMnuChTntMap_loop"))).get("id")), StandardBasicTypes.STRING);
			q.setParameter("isCredit", BooleanUtils.initObject(((Map)(input.get("accountGroupDetailMap_loop"))).get("isCredit")), StandardBasicTypes.BOOLEAN);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("idOfCorpAccount", StringUtils.initObject(input.get("idOfCorpAccount")), StandardBasicTypes.STRING);
			q.setParameter("idOfAccountGroupDetail", StringUtils.initObject(input.get("idOfAccountGroupDetail")), StandardBasicTypes.STRING);
			q.setParameter("isIquiry", BooleanUtils.initObject(((Map)(input.get("accountGroupDetailMap_loop"))).get("isIquiry")), StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Resolves account numbers to corp-account IDs within one corp; idOfCorpAccount is the value
	 * the detail inserts bind as FK_CORP_ACCOUNT_NO. Numbers the corp does not hold are left out,
	 * so the result can be shorter than accountNoList.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetCorpAccountListGetCorpAccount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0, corp_account_v_1_0.ID ID1 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  WHERE ( corp_account_v_1_0.FK_ACCOUNT in :accountNoList ) AND ( corp_account_v_1_0.FK_CORP = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("accountNoList", (List)(input.get("accountNoList")));
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("idOfCorpAccount", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Credit-side counterpart of the transfer count: counts distinct credit-enabled accounts for
	 * one tenant, group, menu package and a single service code, with no account-type exclusion.
	 * As an aggregate without GROUP BY it returns one row, so "count" is present and is 0 when
	 * nothing matches.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetAccountListByServiceCodeGetAccountCount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "select count(distinct corp_acc.fk_account) from tbl_base_pcc_account_group_detail_v_1_0 acc_detail join tbl_base_corp_account_v_1_0 corp_acc on corp_acc.id =  acc_detail.fk_corp_account_no join tbl_base_account_v_1_0 acct on acct.account_no = corp_acc.fk_account join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc on srvc.id = acc_detail.fk_service_ch_tenant join tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mnu_package on mnu_package.id = srvc.fk_mnu_pckg_chn_tnt join tbl_base_pcc_account_group_tenant_v_1_0 acc_tnt on acc_tnt.id = acc_detail.fk_account_group_tnt where acc_tnt.fk_tenant = :tenantCode and srvc.fk_service = :serviceCode and mnu_package.fk_fo_menu_package = :menuCode and acc_tnt.fk_account_group = :accountGroup and acct.account_no like :accountNo and acct.account_name ilike :accountName and acc_detail.is_credit = true ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("accountGroup", StringUtils.initObject(input.get("accountGroup")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object arrs;
			if(!queryResult.isEmpty()){
				arrs = queryResult.get(0);
			}else{
				return new HashMap();
			}
			Map detail = new HashMap();
			detail.put("count", CommonUtils.parseDb(arrs));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns one page of credit-enabled accounts for one service. As in the transfer list, the
	 * subquery groups by account and applies limit and offset, so a page holds at most limit
	 * accounts; the outer query has no DISTINCT, so an account appears once per matching detail
	 * row.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetAccountListByServiceCodeGetAccountServiceList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "select corp_acc.fk_account,acct.account_name,acct.fk_currency,srvc.fk_service from tbl_base_pcc_account_group_detail_v_1_0 acc_detail join tbl_base_corp_account_v_1_0 corp_acc on corp_acc.id =  acc_detail.fk_corp_account_no join tbl_base_account_v_1_0 acct on acct.account_no = corp_acc.fk_account  join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc on srvc.id = acc_detail.fk_service_ch_tenant join tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mnu_package on mnu_package.id = srvc.fk_mnu_pckg_chn_tnt join tbl_base_pcc_account_group_tenant_v_1_0 acc_tnt on acc_tnt.id = acc_detail.fk_account_group_tnt where acc_tnt.fk_tenant = :tenantCode and srvc.fk_service = :serviceCode and mnu_package.fk_fo_menu_package = :menuCode and acc_tnt.fk_account_group = :accountGroup and acc_detail.is_credit = true and acct.account_no in ( "
				+"\tselect corp_acc.fk_account "
				+"\tfrom tbl_base_pcc_account_group_detail_v_1_0 acc_detail "
				+"\tjoin tbl_base_corp_account_v_1_0 corp_acc on corp_acc.id =  acc_detail.fk_corp_account_no "
				+"\tjoin tbl_base_account_v_1_0 acct on acct.account_no = corp_acc.fk_account "
				+"\tjoin tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc on srvc.id = acc_detail.fk_service_ch_tenant "
				+"\tjoin tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mnu_package on mnu_package.id = srvc.fk_mnu_pckg_chn_tnt "
				+"\tjoin tbl_base_pcc_account_group_tenant_v_1_0 acc_tnt on acc_tnt.id = acc_detail.fk_account_group_tnt "
				+"\twhere acc_tnt.fk_tenant = :tenantCode "
				+"\tand srvc.fk_service = :serviceCode "
				+"\tand mnu_package.fk_fo_menu_package = :menuCode "
				+"\tand acc_tnt.fk_account_group = :accountGroup "
				+"\tand acct.account_no like :accountNo "
				+"\tand acct.account_name ilike :accountName "
				+"\tand acc_detail.is_credit = true "
				+"\tgroup by corp_acc.fk_account "
				+"\torder by min(acct.account_name) "
				+"\tlimit :limit offset :offset ) "
				+"order by acct.account_name ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("accountGroup", StringUtils.initObject(input.get("accountGroup")), StandardBasicTypes.STRING);
			q.setParameter("limit", IntegerUtils.initObject(input.get("limit")), StandardBasicTypes.INTEGER);
			q.setParameter("offset", IntegerUtils.initObject(input.get("offset")), StandardBasicTypes.INTEGER);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				// The keys match the transfer list, minus isDebit and isCredit.
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("currency", CommonUtils.parseDb(arrs[2]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[3]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Removes the detail rows of one corp account in one tenant link for each service-entry ID in
	 * idByServiceList; with [S1, S2] the rows for S1 and S2 go, and that account's rows for other
	 * services stay.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseEditAccountGroupDetailDeleteAccountGroupDetail(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "DELETE  FROM tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0  WHERE ( FK_ACCOUNT_GROUP_TNT = :fkAccountGroupTnt ) AND ( FK_SERVICE_CH_TENANT in :idByServiceList ) AND ( FK_CORP_ACCOUNT_NO = :fkCorpAccountNo )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The tenant link and corp account come from the nested map under deleteMap_loop,
			// while idByServiceList is read from the top-level map.
			q.setParameter("fkAccountGroupTnt", StringUtils.initObject(((Map)(input.get("deleteMap_loop"))).get("fkAccountGroupTnt")), StandardBasicTypes.STRING);
			q.setParameterList("idByServiceList", (List)(input.get("idByServiceList")));
			q.setParameter("fkCorpAccountNo", StringUtils.initObject(((Map)(input.get("deleteMap_loop"))).get("fkCorpAccountNo")), StandardBasicTypes.STRING);
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * This only overwrites flags on existing detail rows; it never creates missing ones.
	 * UPDATED_BY and UPDATED_DATE take the "createdBy" and "createdDate" inputs. The inquiry flag
	 * is read as "isIquiry", as both detail inserts read it.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseEditAccountGroupDetailUpdateAccountGroupDetail(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "UPDATE tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0  SET IS_DEBIT = :isDebit, IS_CREDIT = :isCredit, UPDATED_BY = :createdBy, UPDATED_DATE = :createdDate, IS_INQUIRY = :isInquiry WHERE ( FK_SERVICE_CH_TENANT in :idByServiceList ) AND ( FK_ACCOUNT_GROUP_TNT = :fkAccountGroupTntUpdated ) AND ( FK_CORP_ACCOUNT_NO = :fkCorpAccountNo )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("idByServiceList", (List)(input.get("idByServiceList")));
			// The tenant link comes from top-level fkAccountGroupTntUpdated, while the corp
			// account and flags come from the nested map under updateMap_loop.
			q.setParameter("fkAccountGroupTntUpdated", StringUtils.initObject(input.get("fkAccountGroupTntUpdated")), StandardBasicTypes.STRING);
			q.setParameter("fkCorpAccountNo", StringUtils.initObject(((Map)(input.get("updateMap_loop"))).get("fkCorpAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("isDebit", BooleanUtils.initObject(((Map)(input.get("updateMap_loop"))).get("isDebit")), StandardBasicTypes.BOOLEAN);
			q.setParameter("isCredit", BooleanUtils.initObject(((Map)(input.get("updateMap_loop"))).get("isCredit")), StandardBasicTypes.BOOLEAN);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("isInquiry", BooleanUtils.initObject(((Map)(input.get("updateMap_loop"))).get("isIquiry")), StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same DELETE as baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail; running it before
	 * baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant keeps any detail row from
	 * holding a removed link ID.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupDetail(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "DELETE  FROM tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0  WHERE ( FK_ACCOUNT_GROUP_TNT in :accountGroupTenantIdList )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("accountGroupTenantIdList", (List)(input.get("accountGroupTenantIdList")));
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Removes tenant links by ID once their detail rows are gone; the group row itself is left in
	 * place.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "DELETE  FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0  WHERE ( ID in :accountGroupTenantIdList )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("accountGroupTenantIdList", (List)(input.get("accountGroupTenantIdList")));
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same SQL and keys as baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseSaveAccountGroupDetailGetChannelTenantListByTenant(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT channel_tenant_v_1_0.FK_TENANT FK_TENANT0, channel_tenant_v_1_0.ID ID1 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  WHERE ( channel_tenant_v_1_0.FK_CHANNEL = :channel ) AND ( channel_tenant_v_1_0.FK_TENANT in :tenantIdList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			q.setParameterList("tenantIdList", (List)(input.get("tenantIdList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("fk_tenant", CommonUtils.parseDb(arrs[0]));
				detail.put("idOfChannelTenant", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same SQL and keys as baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant;
	 * its "id" values are the kind baseSaveAccountGroupDetailSaveAccountGroupDetail reads from
	 * groupSrvcMnuChTntMap_loop.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseSaveAccountGroupDetailGetServiceMenuChannelTenant(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0, srvc_mnu_ch_tenant_v_1_0.FK_SERVICE FK_SERVICE1, srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT2 FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0  WHERE ( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List)(input.get("channelTenantIdList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("service", CommonUtils.parseDb(arrs[1]));
				detail.put("fk_channel_tenant", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same INSERT and bindings as
	 * baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail; idOfAccountGroupTenant is
	 * only referenced here, not created, so the link has to exist already for the row to point at
	 * it.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseSaveAccountGroupDetailSaveAccountGroupDetail(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "INSERT INTO tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 (FK_ACCOUNT_GROUP_TNT, CREATED_BY, IS_DEBIT, FK_SERVICE_CH_TENANT, IS_CREDIT, CREATED_DATE, FK_CORP_ACCOUNT_NO, ID, IS_INQUIRY) VALUES (:idOfAccountGroupTenant, :createdBy, :isDebit, :id, :isCredit, :createdDate, :idOfCorpAccount, :idOfAccountGroupDetail, :isIquiry);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idOfAccountGroupTenant", StringUtils.initObject(input.get("idOfAccountGroupTenant")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("isDebit", BooleanUtils.initObject(((Map)(input.get("accountGroupDetailMap_loop"))).get("isDebit")), StandardBasicTypes.BOOLEAN);
			q.setParameter("id", StringUtils.initObject(((Map)(input.get("groupSrvcMnuChTntMap_loop"))).get("id")), StandardBasicTypes.STRING);
			q.setParameter("isCredit", BooleanUtils.initObject(((Map)(input.get("accountGroupDetailMap_loop"))).get("isCredit")), StandardBasicTypes.BOOLEAN);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("idOfCorpAccount", StringUtils.initObject(input.get("idOfCorpAccount")), StandardBasicTypes.STRING);
			q.setParameter("idOfAccountGroupDetail", StringUtils.initObject(input.get("idOfAccountGroupDetail")), StandardBasicTypes.STRING);
			q.setParameter("isIquiry", BooleanUtils.initObject(((Map)(input.get("accountGroupDetailMap_loop"))).get("isIquiry")), StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same channel-tenant lookup, SQL and keys as the two earlier ones.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetServiceMenuChannelTenantGetChannelTenantListByTenant(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT channel_tenant_v_1_0.FK_TENANT FK_TENANT0, channel_tenant_v_1_0.ID ID1 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  WHERE ( channel_tenant_v_1_0.FK_CHANNEL = :channel ) AND ( channel_tenant_v_1_0.FK_TENANT in :tenantIdList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			q.setParameterList("tenantIdList", (List)(input.get("tenantIdList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("fk_tenant", CommonUtils.parseDb(arrs[0]));
				detail.put("idOfChannelTenant", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same service-menu-channel-tenant lookup, SQL and keys as the two earlier ones.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetServiceMenuChannelTenantGetServiceMenuChannelTenant(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0, srvc_mnu_ch_tenant_v_1_0.FK_SERVICE FK_SERVICE1, srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT2 FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0  WHERE ( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List)(input.get("channelTenantIdList")));
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("service", CommonUtils.parseDb(arrs[1]));
				detail.put("fk_channel_tenant", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Checks that an account number belongs to the corp and that its account record sits in the
	 * given tenant. accountNo and tenantCode come from the nested map under
	 * accountGroupDetail_loop, and corpId from the top level. Returns fk_account and fk_tenant
	 * from the first row, or an empty map when the corp does not hold the account or the account
	 * belongs to another tenant.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseConfirmAccountGroupGetCorpAccount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0, tenant.CODE tenant_CODE1 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = accoun.FK_TENANT  WHERE ( corp_account_v_1_0.FK_ACCOUNT = :accountNo ) AND ( accoun.FK_TENANT = :tenantCode ) AND ( corp_account_v_1_0.FK_CORP = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("accountNo", StringUtils.initObject(((Map)(input.get("accountGroupDetail_loop"))).get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("tenantCode", StringUtils.initObject(((Map)(input.get("accountGroupDetail_loop"))).get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object[] arrs;
			if(!queryResult.isEmpty()){
				arrs = (Object[])queryResult.get(0);
			}else{
				return new HashMap();
			}
			Map detail = new HashMap();
			detail.put("fk_account", CommonUtils.parseDb(arrs[0]));
			detail.put("fk_tenant", CommonUtils.parseDb(arrs[1]));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same filters and ordering as baseSearchAccountGroupListGetAccountGroupList but without LIMIT
	 * and OFFSET, so it returns every matching group at once: with 250 matches, all 250 maps.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseConstructSearchReportGetAccountGroupList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT DISTINCT pcc_account_group_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, pcc_account_group_v_1_0.CORP_ID CORP_ID1, pcc_account_group_v_1_0.ID ID2, pcc_account_group_v_1_0.ACCOUNT_GROUP_NAME ACCOUNT_GROUP_NAME3, pcc_account_group_v_1_0.ACCOUNT_GROUP_CD ACCOUNT_GROUP_CD4 FROM tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_account_group_v_1_0  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_account_group_v_1_0.ID = pcc_ac.FK_ACCOUNT_GROUP  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = pcc_ac.FK_TENANT  WHERE ( tenant.CODE in :tenant ) AND ( pcc_account_group_v_1_0.ACCOUNT_GROUP_NAME ilike :accountGroupName ) AND ( pcc_account_group_v_1_0.ACCOUNT_GROUP_CD ilike :accountGroupCode ) AND ( pcc_account_group_v_1_0.CORP_ID = :corpId ) order by pcc_account_group_v_1_0.ACCOUNT_GROUP_CD asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("tenant", (List)(input.get("tenant")));
			q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);
			q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
				detail.put("corpId", CommonUtils.parseDb(arrs[1]));
				detail.put("accountGroupId", CommonUtils.parseDb(arrs[2]));
				detail.put("accountGroupName", CommonUtils.parseDb(arrs[3]));
				detail.put("accountGroupCode", CommonUtils.parseDb(arrs[4]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Flattens one corp's groups into rows of group name, service, account display and the three
	 * flags, ordered by group code and then service. tenantIdList narrows the rows to those tenant
	 * links only when CheckMtUtil.hasValue accepts it; otherwise all of the corp's links count.
	 * DISTINCT folds identical rows, so an account with the same flags for a service under two
	 * tenant links appears once.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetDataForConsolidationReportGetAccountGroup(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = " SELECT DISTINCT  ag.account_group_name as grName, smct.FK_SERVICE, ag.account_group_cd as grCode, ca.acct_display, agd.is_debit, agd.is_credit,agd.is_inquiry    FROM tbl_base_pcc_account_group_v_1_0 ag  INNER JOIN tbl_base_pcc_account_group_tenant_v_1_0 agt ON agt.FK_ACCOUNT_GROUP = ag.ID INNER JOIN tbl_base_pcc_account_group_detail_v_1_0 agd ON agd.FK_ACCOUNT_GROUP_TNT = agt.ID  INNER JOIN tbl_base_corp_account_v_1_0 ca ON ca.ID = agd.FK_CORP_ACCOUNT_NO INNER JOIN tbl_base_srvc_mnu_ch_tenant_v_1_0 smct ON smct.ID = agd.FK_SERVICE_CH_TENANT WHERE (ag.corp_id = :corpId)   ";
			if(CheckMtUtil.hasValue(input.get("tenantIdList"))){
				query += " AND (agt.fk_tenant IN :tenantIdList) ";
			}
			// ORDER BY is appended after the optional tenant filter so that the filter stays
			// inside the WHERE clause; grCode is the select alias of account_group_cd.
			query += " ORDER BY grCode, smct.FK_SERVICE ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// Same hasValue test as above, so the parameter is bound exactly when its placeholder
			// was added.
			if(CheckMtUtil.hasValue(input.get("tenantIdList"))){
				q.setParameterList("tenantIdList", (List)(input.get("tenantIdList")));
			}
			List queryResult = q.list();
			
			Object[] arrs;
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("groupName", CommonUtils.parseDb(arrs[0]));
				detail.put("service", CommonUtils.parseDb(arrs[1]));
				detail.put("groupCode", CommonUtils.parseDb(arrs[2]));
				detail.put("accountDisplay", CommonUtils.parseDb(arrs[3]));
				detail.put("isDebit", CommonUtils.parseDb(arrs[4]));
				detail.put("isCredit", CommonUtils.parseDb(arrs[5]));
				detail.put("isInquiry", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			else{ 
				throw new CommonException(t);
			}
		}
	}
	
	
	
	
	
}
