/*
 * Reads, for a corporate user, the bank accounts that the user can reach through group
 * memberships, along with dropdown lists of account types, currencies and menu actions, using
 * native SQL on Hibernate's current session. Every public method follows the same sequence: check
 * the input map with validateTimeout, build the SQL string, pass the finished text through
 * checkRegexQuery, bind the named parameters from the map, run the query, and copy each result row
 * into a new HashMap with fixed keys. Most account queries share one join chain. It runs from the
 * user through the user-channel-tenant link, the user group, the account group and its detail
 * rows, the service and corporate account, and on to the account with its type, currency, tenant
 * and branch. Database failures come back to the caller as CommonException. The injected
 * SessionFactory is the only shared state.
 */
package com.evlabex.wms.pccuaccountportfolioservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.CommonUtils;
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
 * Spring-managed bean with no per-call state. All inputs come from the Map argument, and each call
 * builds new result collections, so calls never see each other's data.
 */
@Service
public class PccuaccountportfolioserviceDaoImpl implements PccuaccountportfolioserviceDao{

	/**
	 * Logs the SQL text at debug level. The text holds the :name placeholders, not the bound
	 * values. JDBC failures are logged at error level with their stack trace.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PccuaccountportfolioserviceDaoImpl.class);

	/**
	 * Each method calls getCurrentSession on this factory, so it must run where a session is bound
	 * to the current context. No method here opens or closes a session itself.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message of the CommonException thrown when validateTimeout rejects the input map. This
	 * happens before any SQL is built or run.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed label passed to logger.error alongside the caught JDBC exception. The exception
	 * supplies the stack trace.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message of the CommonException thrown when checkRegexQuery returns true for the assembled
	 * SQL text. This stops the query before a session is used.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Returns all distinct accounts, sorted by account name, that the given user of the given
	 * corporation reaches through group membership. Results are narrowed by case-insensitive
	 * patterns on account number and name. An empty list means nothing matched.
	 */
	@Override
	public List baseGetAccountListByUserGetAccountList(Map input) throws CommonException {
		// Runs outside the try block, so its CommonException reaches the caller directly and never
		// goes through the database-error translation below.
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// An account appears only if every inner join in the chain finds a row. For example,
			// an account whose FK_BRANCH has no branch row drops out entirely. DISTINCT merges the
			// repeats produced when one account is reached through several groups or services.
			// ilike is PostgreSQL's case-insensitive match, so wildcards come from the caller:
			// accountName "%sav%" matches "Savings", while a value without % must equal the whole
			// column, ignoring case.
			String query = "SELECT "
				+ " DISTINCT "
				+ " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
				+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, "
				+ " accoun.STATUS accoun_STATUS2, "
				+ " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
				+ " curren.CODE curren_CODE4, "
				+ " curren.NAME curren_NAME5, "
				+ " accoun1.CODE accoun1_CODE6, "
				+ " accoun1.NAME accoun1_NAME7, "
				+ " tenant.CODE tenant_CODE8, "
				+ " branch.NAME branch_NAME9, "
				+ " branch.CODE branch_CODE10 "
				+ "FROM "
				+ " tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId ) "
				+ "AND ( accoun.ACCOUNT_NO ilike :accountNo ) "
				+ "AND ( accoun.ACCOUNT_NAME ilike :accountName ) "
				+ "order by accoun.ACCOUNT_NAME asc ";
			// Checks the finished SQL string, not the parameter values. Any edit to the query text
			// must still pass this check, or every call fails with QUERY_VIOLATION.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			// createSQLQuery sends the string to the database as native SQL. The column aliases in
			// the select list are therefore not used for mapping; rows are read by position.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// All four values go through StringUtils.initObject and are bound as STRING. The
			// database therefore compares corporation and user ids against a text value.
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
			// With eleven selected columns, Hibernate returns each row as an Object[] whose
			// positions follow the select list.
			List queryResult = q.list();
			List result = new ArrayList();
			// The array positions map to keys as follows: 0 alias, 1 name, 2 status, 3 number, 4
			// currency code, 5 currency name, 6 type code, 7 type name, 8 tenant, 9 branch name,
			// 10 branch code. Inserting a column in the middle of the select list shifts every
			// later index.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Each cell goes through CommonUtils.parseDb before it is stored, so the maps hold
				// the converted value rather than the raw JDBC object.
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				// The branch code is stored under accountBranch here. The single-account detail
				// methods store the same column under accountBranchCode.
				detail.put("accountBranch", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			// The SQL grammar, lock, data, generic and connection exceptions are caught before
			// PersistenceException. They are logged and rethrown with only the driver's
			// SQLException message. For example, a mistyped column name reaches the caller as the
			// database's own error text.
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other persistence failure is judged by its cause, not by the outer exception.
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				// A constraint-violation cause is replaced by the message key
				// lang.message.data.still.used instead of database text.
				throw new CommonException("lang.message.data.still.used");
			}else{
				// Otherwise the cause itself is wrapped, so the outer PersistenceException's own
				// message is dropped.
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Uses the same joins, filters, columns and result keys as the unpaged list above, but returns
	 * only one slice of the name-sorted result.
	 */
	@Override
	public List baseGetAccountListForSearchGetAccountList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// The value bound to currentPage is used directly as the OFFSET, meaning the number of
			// rows to skip, not a page index. With pageSize 10 and currentPage 20, rows 21 to 30
			// are returned; for page 3 of 10-row pages, the caller passes currentPage 20.
			String query = "SELECT "
				+ " DISTINCT "
				+ " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
				+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, "
				+ " accoun.STATUS accoun_STATUS2, "
				+ " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
				+ " curren.CODE curren_CODE4, "
				+ " curren.NAME curren_NAME5, "
				+ " accoun1.CODE accoun1_CODE6, "
				+ " accoun1.NAME accoun1_NAME7, "
				+ " tenant.CODE tenant_CODE8, "
				+ " branch.NAME branch_NAME9, "
				+ " branch.CODE branch_CODE10 "
				+ "FROM "
				+ " tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId ) "
				+ "AND ( accoun.ACCOUNT_NO ilike :accountNo ) "
				+ "AND ( accoun.ACCOUNT_NAME ilike :accountName ) "
				+ " order by accoun.ACCOUNT_NAME asc "
				+ "limit :pageSize offset :currentPage ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
			// LIMIT and OFFSET need numbers, so these two values go through
			// IntegerUtils.initObject and are bound as INTEGER. The filter values stay STRING.
			q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
			q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
			// Runs with the same Object[] row shape as the unpaged list, because the select list
			// is identical.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				// The keys match the unpaged list exactly, so a caller can handle a page and a
				// full list with the same code.
				detail.put("accountBranch", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			// This method translates database errors in the same way as the unpaged list. The
			// caller sees the driver message, the still-used key, or the wrapped cause.
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Supplies the total for the paged search. It returns one map per distinct account number that
	 * matches the same four filters, with no LIMIT or OFFSET. For example, a list of 45 entries
	 * with pageSize 10 spans 5 pages.
	 */
	@Override
	public List baseGetAccountListForSearchGetTotalData(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// DISTINCT applies to the account number alone, so an account reached through several
			// groups is counted once. The ORDER BY uses the account number rather than the name.
			String query = "SELECT "
				+ " DISTINCT "
				+ " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3 "
				+ "FROM "
				+ " tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId ) "
				+ "AND ( accoun.ACCOUNT_NO ilike :accountNo ) "
				+ "AND ( accoun.ACCOUNT_NAME ilike :accountName ) "
				+ " order by accoun.ACCOUNT_NO asc ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
			// A native query with a single selected column makes Hibernate return each row as that
			// scalar value, not an Object[]. That is why the loop below reads the row without a
			// cast.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				// Each map carries only the accountNo key.
				detail.put("accountNo", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns every account type as a value/text pair, sorted by type name. The input map is read
	 * only by the timeout check.
	 */
	@Override
	public List baseGetListAccountTypeGetListAccountType(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// There is no WHERE clause and no parameter, so the list is the same for every
			// corporation and user.
			String query = "SELECT "
				+ "account_type_v_1_0.CODE CODE0, "
				+ "account_type_v_1_0.NAME NAME1 "
				+ "FROM "
				+ "tbl_BASE_ACCOUNT_TYPE_V_1_0 account_type_v_1_0 "
				+ "order by account_type_v_1_0.NAME asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Column 0, the type code, becomes value and column 1, the name, becomes text.
				// This is the pair shape used for dropdown entries.
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns as value/text pairs the currencies linked to any channel tenant in the given id
	 * list, sorted by currency code.
	 */
	@Override
	public List baseGetListCurrencyGetListCurrency(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// A currency links to channel tenants through FK_MODEL, which holds the currency code.
			// DISTINCT keeps one entry per currency: a code linked to tenants A and B is listed
			// once when the list holds both A and B.
			String query = "SELECT "
				+ "DISTINCT "
				+ "currency_v_1_0.CODE CODE0, "
				+ "currency_v_1_0.NAME NAME1 "
				+ "FROM "
				+ "tbl_BASE_CURRENCY_V_1_0 currency_v_1_0 "
				+ "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren "
				+ "ON currency_v_1_0.CODE = curren.FK_MODEL "
				+ "WHERE "
				+ "( curren.FK_CHANNEL_TENANT in :channelTenantIdList ) "
				+ "order by currency_v_1_0.CODE asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// setParameterList binds each list element separately for the IN clause. A value under
			// channelTenantIdList that is not a List throws ClassCastException, which none of the
			// catch blocks handle.
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Same pair shape as the account-type list: the code becomes value and the name
				// becomes text.
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Looks up the status of one account the user can reach. The account number is taken from a
	 * nested map rather than the top level of the input.
	 */
	@Override
	public Map baseConstructToBalanceSummaryGetAccountStatus1(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// Same join chain and corporation/user filters as the account lists, but the account
			// number must match exactly; no ilike pattern is used.
			String query = "SELECT "
				+ " DISTINCT "
				+ "  accoun.STATUS accoun_STATUS2 "
				+ "FROM "
				+ " tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId ) "
				+ "  "
				+ "AND (accoun.ACCOUNT_NO = :accountNo) "
				+ " ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			// The account number is read from the map stored under accountMap_loop. If that key is
			// absent, get is called on null and the resulting NullPointerException is not handled
			// by the catch blocks.
			q.setParameter("accountNo", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// Only the first row is used; any further rows are ignored.
			if (!queryResult.isEmpty()) {
				// With one selected column, the row is the status value itself, not an array.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("accountStatus", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				// If the user cannot reach the account, the method returns an empty map, not null.
				// Callers therefore test for a missing accountStatus key.
				return new HashMap();
			}
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Like the other account lists, this one reaches user groups through the
	 * user-channel-tenant link. It filters accoun.FK_ACCOUNT_TYPE with like, which is
	 * case-sensitive and adds no wildcards, so an accountType without % must match the type code
	 * exactly.
	 */
	@Override
	public List baseGetAccoutListByUserAndTypeGetAccountList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// Filters by type and by corporation and user only, with no pattern on account number
			// or name and no paging. The currency join is written before the account-type join,
			// but both are inner joins, so their order does not change the rows returned.
			String query = "SELECT "
				+ "DISTINCT "
				+ "corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
				+ "accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, "
				+ "accoun.STATUS accoun_STATUS2, "
				+ "accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
				+ "curren.CODE curren_CODE4, "
				+ "curren.NAME curren_NAME5, "
				+ "accoun1.CODE accoun1_CODE6, "
				+ "accoun1.NAME accoun1_NAME7, "
				+ "tenant.CODE tenant_CODE8, "
				+ "branch.NAME branch_NAME9, "
				+ "branch.CODE branch_CODE10 "
				+ "FROM "
				+ "tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ "INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ "INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ "INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ "INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId ) "
				+ "AND ( accoun.FK_ACCOUNT_TYPE like :accountType ) "
				+ "order by accoun.ACCOUNT_NAME asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			// The type value is bound as STRING and compared to FK_ACCOUNT_TYPE on the account,
			// not to the code column of the type table.
			q.setParameter("accountType", StringUtils.initObject(input.get("accountType")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			// Produces the same keys and index mapping as the other account lists, including
			// accountBranch for the branch code.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				detail.put("accountBranch", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			// Database failures are translated in the same way as in the other methods. A
			// constraint violation is reported as the still-used key.
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns one account the user can reach, together with the debit, inquiry and credit flags of
	 * the account-group detail row that grants access.
	 */
	@Override
	public Map baseGetAccountDetailGetAccountDetail(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// The three flag columns come from pcc_ac1, the group detail row. DISTINCT covers all
			// fourteen columns, so if an account is reached through detail rows with different
			// flags, more than one row can remain.
			String query = "SELECT "
				+ " DISTINCT "
				+ " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
				+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, "
				+ " accoun.STATUS accoun_STATUS2, "
				+ " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
				+ " curren.CODE curren_CODE4, "
				+ " curren.NAME curren_NAME5, "
				+ " accoun1.CODE accoun1_CODE6, "
				+ " accoun1.NAME accoun1_NAME7, "
				+ " tenant.CODE tenant_CODE8, "
				+ " branch.NAME branch_NAME9, "
				+ " branch.CODE branch_CODE10, "
				+ " pcc_ac1.is_debit acctGrpIsDebit, "
				+ "pcc_ac1.is_inquiry acctGrpIsInquiry, "
				+ "pcc_ac1.is_credit acctGrpIsCredit "
				+ "  FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  "
				+ "INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE "
				+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE "
				+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE "
				+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON accoun.FK_BRANCH = branch.CODE "
				+ " WHERE ( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId ) "
				+ "AND ( accoun.ACCOUNT_NO = :accountNo ) "
				+ " ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// Only the first row is read, and the query has no ORDER BY. When several flag
			// combinations remain, the database's row order decides which one is returned.
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				// Here the branch code is stored under accountBranchCode, while the list methods
				// use accountBranch for the same column.
				detail.put("accountBranchCode", CommonUtils.parseDb(arrs[10]));
				// The flags go through parseDb like the other cells, so their Java type follows
				// the column type.
				detail.put("isDebit", CommonUtils.parseDb(arrs[11]));
				detail.put("isInquiry", CommonUtils.parseDb(arrs[12]));
				detail.put("isCredit", CommonUtils.parseDb(arrs[13]));
				return detail;
			} else {
				// If the user cannot reach the account, the method returns an empty map, so
				// callers test for missing keys rather than null.
				return new HashMap();
			}
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the accounts of a whole corporation, sorted by name, with no user filter and no
	 * pattern filters.
	 */
	@Override
	public List baseGetAllAccountListGetAccountList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// Although no user id is bound, the join still starts from the user table. Only
			// accounts linked to at least one user of the corporation through group membership
			// appear. DISTINCT merges the copies produced when two users share the same group.
			String query = "SELECT "
				+ " DISTINCT "
				+ " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
				+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, "
				+ " accoun.STATUS accoun_STATUS2, "
				+ " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
				+ " curren.CODE curren_CODE4, "
				+ " curren.NAME curren_NAME5, "
				+ " accoun1.CODE accoun1_CODE6, "
				+ " accoun1.NAME accoun1_NAME7, "
				+ " tenant.CODE tenant_CODE8, "
				+ " branch.NAME branch_NAME9, "
				+ " branch.CODE branch_CODE10 "
				+ "FROM "
				+ " tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ "order by accoun.ACCOUNT_NAME asc ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Only corporateId is bound. Any other keys in the input map have no effect on the
			// result.
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				detail.put("accountBranch", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the user's accounts sorted by name, optionally narrowed to one account type.
	 */
	@Override
	public List baseGetAccountListDisplayOptionBalanceGetAccountListByType(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// The string ends after the user condition, so an optional type condition and then
			// ORDER BY can be appended to it.
			String query = "SELECT "
				+ " DISTINCT "
				+ " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
				+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, "
				+ " accoun.STATUS accoun_STATUS2, "
				+ " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
				+ " curren.CODE curren_CODE4, "
				+ " curren.NAME curren_NAME5, "
				+ " accoun1.CODE accoun1_CODE6, "
				+ " accoun1.NAME accoun1_NAME7, "
				+ " tenant.CODE tenant_CODE8, "
				+ " branch.NAME branch_NAME9, "
				+ " branch.CODE branch_CODE10 "
				+ "FROM "
				+ " tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId ) "
				+ " ";
			// The type condition is added only when CheckMtUtil.hasValue accepts the input value;
			// otherwise every type is returned. This filter compares the type table's CODE for
			// equality and does not use a like pattern.
			if (CheckMtUtil.hasValue(input.get("accountType"))) {
				query+=" AND ( accoun1.CODE = :accountType ) ";
			}
			// ORDER BY is appended after the optional condition because it must follow every WHERE
			// term.
			query+=" order by accoun.ACCOUNT_NAME asc ";
			// The check runs on the assembled string, so the optional clause is included in what
			// checkRegexQuery sees.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			// This test must stay identical to the one that appends the clause. Binding
			// accountType when the clause is absent, or leaving it unbound when the clause is
			// present, makes Hibernate reject the query.
			if (CheckMtUtil.hasValue(input.get("accountType"))) {
				q.setParameter("accountType", StringUtils.initObject(input.get("accountType")), StandardBasicTypes.STRING);
			}
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				detail.put("accountBranch", CommonUtils.parseDb(arrs[10]));
				// Produces the same keys as the other account lists, so the result can be used
				// wherever those lists are expected.
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Finds one account the user can reach under a given front-office menu package and service,
	 * and returns its details along with the group detail's debit, inquiry and credit flags.
	 */
	@Override
	public Map baseGetAccountDebitByUserAccountNumberMenuAndServiceGetAccountDetail(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// This query has no DISTINCT. It adds a join from the service-menu row through
			// fk_mnu_pckg_chn_tnt to the menu-package channel tenant, so the flags come from the
			// detail row that ties the account to that menu and service.
			String query = "SELECT "
				+ " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
				+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, "
				+ " accoun.STATUS accoun_STATUS2, "
				+ " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
				+ " curren.CODE curren_CODE4, "
				+ " curren.NAME curren_NAME5, "
				+ " accoun1.CODE accoun1_CODE6, "
				+ " accoun1.NAME accoun1_NAME7, "
				+ " tenant.CODE tenant_CODE8, "
				+ " branch.NAME branch_NAME9, "
				+ " branch.CODE branch_CODE10, "
				+ " pcc_ac1.is_debit acctGrpIsDebit, "
				+ "pcc_ac1.is_inquiry acctGrpIsInquiry, "
				+ "pcc_ac1.is_credit acctGrpIsCredit "
				+ "  FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0   "
				+ "INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id  "
				+ "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID  "
				+ "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID  "
				+ "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT  "
				+ "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID  "
				+ "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 boFoMenu ON srvc_m.fk_mnu_pckg_chn_tnt = boFoMenu.id "
				+ "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  "
				+ "INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID  "
				+ "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  "
				+ "INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO  "
				+ "INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE  "
				+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE  "
				+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE  "
				+ "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON accoun.FK_BRANCH = branch.CODE  "
				+ "WHERE ( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId )  "
				+ "AND ( accoun.ACCOUNT_NO = :accountNo )  "
				+ "AND ( boFoMenu.fk_fo_menu_package = :menuCode ) "
				+ "AND ( servic.code = :serviceCode ) ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			// menuCode is compared with fk_fo_menu_package, and serviceCode with the service
			// table's code.
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// Duplicate rows are possible, for example when the user reaches the same detail row
			// through two user groups. Only the first row is used.
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				// This method uses the same key names as the other detail method, including
				// accountBranchCode and the three flags.
				detail.put("accountBranchCode", CommonUtils.parseDb(arrs[10]));
				detail.put("isDebit", CommonUtils.parseDb(arrs[11]));
				detail.put("isInquiry", CommonUtils.parseDb(arrs[12]));
				detail.put("isCredit", CommonUtils.parseDb(arrs[13]));
				return detail;
			} else {
				// If no combination of account, menu and service matches, the method returns an
				// empty map.
				return new HashMap();
			}
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns as text/value pairs the menu actions available for one account of the user on one
	 * channel tenant.
	 */
	@Override
	public List baseGetDroplistActionGetListAction(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// The query follows the service-menu row to the menu-package channel tenant and then
			// to the menu table. The parent_menu_code IS NOT NULL condition keeps only child
			// menus, and srvc_m.fk_channel_tenant limits rows to the given channel tenant. There
			// is no ORDER BY, so the order of the list is not fixed.
			String query = "SELECT "
				+ " DISTINCT "
				+ "menu.name, menu.menu_tool_code "
				+ "FROM "
				+ " tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 menuChannelTenant ON srvc_m.fk_mnu_pckg_chn_tnt = menuChannelTenant.id "
				+ "INNER JOIN tbl_base_pcc_cu_menu_v_1_0 menu ON menuChannelTenant.fk_fo_menu_package = menu.code "
				+ "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ "INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ "INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ "INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ " AND ( pcc_user_v_1_0.ID = :userId ) "
				+ " AND ( accoun.account_no = :accountNo) and ( srvc_m.fk_channel_tenant = :channelTenantId) and ( menu.parent_menu_code IS NOT NULL)";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			// channelTenantId is bound as STRING, like the other ids.
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Column 0, the menu name, becomes text and column 1, the tool code, becomes
				// value. This is the reverse of the lookup lists, where column 0 is the value.
				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Builds the same SQL, from the same input keys, as the balance display-option list above,
	 * with the same optional type condition. It returns maps with the same keys.
	 */
	@Override
	public List baseGetAccountListByAccountTypeGetAccountListByType(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// The WHERE clause again ends after the user condition, so the optional type condition
			// and ORDER BY can be appended.
			String query = "SELECT "
				+ " DISTINCT "
				+ " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
				+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, "
				+ " accoun.STATUS accoun_STATUS2, "
				+ " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
				+ " curren.CODE curren_CODE4, "
				+ " curren.NAME curren_NAME5, "
				+ " accoun1.CODE accoun1_CODE6, "
				+ " accoun1.NAME accoun1_NAME7, "
				+ " tenant.CODE tenant_CODE8, "
				+ " branch.NAME branch_NAME9, "
				+ " branch.CODE branch_CODE10 "
				+ "FROM "
				+ " tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
				+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt "
				+ "ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
				+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 "
				+ "ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac "
				+ "ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
				+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 "
				+ "ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
				+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
				+ "ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
				+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
				+ "ON srvc_m.FK_SERVICE = servic.CODE "
				+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a "
				+ "ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
				+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
				+ "ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
				+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun "
				+ "ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
				+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 "
				+ "ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
				+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren "
				+ "ON accoun.FK_CURRENCY = curren.CODE "
				+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
				+ "ON accoun.FK_TENANT = tenant.CODE "
				+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch "
				+ "ON accoun.FK_BRANCH = branch.CODE "
				+ "WHERE "
				+ "( pcc_co.ID = :corporateId ) "
				+ "AND ( pcc_user_v_1_0.ID = :userId ) "
				+ " ";
			// When hasValue rejects accountType, no type condition is added and accounts of every
			// type are returned.
			if (CheckMtUtil.hasValue(input.get("accountType"))) {
				query+=" AND ( accoun1.CODE = :accountType ) ";
			}
			query+=" order by accoun.ACCOUNT_NAME asc ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			// This test must match the one that appends the clause, so that the named parameter is
			// bound exactly when it appears in the SQL.
			if (CheckMtUtil.hasValue(input.get("accountType"))) {
				q.setParameter("accountType", StringUtils.initObject(input.get("accountType")), StandardBasicTypes.STRING);
			}
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				// The branch code is stored under accountBranch, as in the other list methods.
				detail.put("accountBranch", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;
		}catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException se) {
			logger.error(ERROR, se);
			// The caller sees only the driver's message for these JDBC failures. The full
			// exception is kept in the error log.
			throw new CommonException(se.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				// Any non-constraint persistence failure is wrapped with its cause, as in every
				// method above.
				throw new CommonException(t);
			}
		}
	}

}
