/*
 * Reads limit, usage, schedule, account and device data for transaction validation through native
 * SQL, one fixed query per public method. Every method follows the same path: check the input
 * map's timeout with ValidationUtils, build a constant SQL string with named placeholders, run the
 * regex check on that text, bind the parameters with explicit Hibernate types, and list the rows
 * on the current Hibernate session. Single-row lookups return a map built from the first row, or
 * an empty map when nothing matches. The three pending-usage lookups return one map per row.
 * Database failures are logged and rethrown as CommonException.
 */
package com.evlabex.wms.pcccuvalidationservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Holds no per-call fields. Every method keeps its query, bound values and result in locals and
 * reaches the database only through the injected session factory.
 */
@Service
public class PcccuvalidationserviceDaoImpl implements PcccuvalidationserviceDao {
	/**
	 * Receives the stack trace of each caught JDBC failure and, at debug level, the SQL text of
	 * every query just before it is created.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PcccuvalidationserviceDaoImpl.class);

	/**
	 * Injected by Spring. Every method calls getCurrentSession on it, which only works when a
	 * session is already bound to the calling context, usually by a surrounding transaction;
	 * otherwise getCurrentSession fails before any SQL runs.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * Message of the CommonException thrown before the try block when ValidationUtils rejects the
	 * input map's timeout data, so this case never passes through the catch branches.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed text logged together with the exception in each JDBC failure branch. The rethrown
	 * exception carries the driver message instead.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags a query. The check looks only at the constant SQL
	 * text, before any value is bound.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";
  
	/**
	 * Finds the account number reachable from an account group for one tenant and front-office
	 * menu package. It walks group detail to corporate account to account, and from the detail row
	 * through the service-menu tenant row to the menu package. Returns {accountNo} when the
	 * account belongs to the group under those filters, otherwise an empty map, so callers test
	 * emptiness to learn whether the account qualifies.
	 */
	@Override
	public Map baseValidateDebitAccountGetAccount(Map input) throws CommonException {
		// Runs outside the try, so a failed timeout check throws CommonException directly and no
		// session or query is created.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // DISTINCT collapses the duplicates produced when several group detail rows point at
            // the same corporate account. Because acct.account_no is pinned to :accountNo and
            // joined to corp_acc.fk_account, at most one distinct value can come back.
            String query = 
                "select distinct corp_acc.fk_account " +
                "from tbl_base_pcc_account_group_detail_v_1_0 acc_detail " +
                "join tbl_base_corp_account_v_1_0 corp_acc on corp_acc.id =  acc_detail.fk_corp_account_no " +
                "join tbl_base_account_v_1_0 acct on acct.account_no = corp_acc.fk_account " +
                "join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc on srvc.id = acc_detail.fk_service_ch_tenant " +
                "join tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mnu_package on mnu_package.id = srvc.fk_mnu_pckg_chn_tnt " +
                "join tbl_base_pcc_account_group_tenant_v_1_0 acc_tnt on acc_tnt.id = acc_detail.fk_account_group_tnt " +
                "where acc_tnt.fk_tenant = :tenantCode " +
                "and mnu_package.fk_fo_menu_package = :menuCode " +
                "and acc_tnt.fk_account_group = :accountGroup " +
                "and acct.account_no = :accountNo ";

            // A true result aborts with QUERY_VIOLATION. The query string is a constant, so the
            // check sees the same text on every call.
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			// Only the placeholder form of the SQL is logged. Bound values do not appear in this
			// line.
			logger.debug("query : " + query);
			
			// A native SQL query: table and column names go straight to the database with no
			// entity mapping, so a schema rename must be made in this string.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Each value passes through StringUtils.initObject and is bound with an explicit
            // STRING type. Each placeholder in the SQL needs a setParameter call with exactly the
            // same name, so renaming one means renaming both.
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
                StandardBasicTypes.STRING);
            q.setParameter("accountGroup", StringUtils.initObject(input.get("accountGroup")),
                StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), 
                StandardBasicTypes.STRING);
            
            
			// Hibernate returns one element per row. With a single selected column, each element
			// is the bare column value rather than an Object[].
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // Taken as a plain Object rather than cast to Object[], because the query selects
                // exactly one column; an array cast here would fail at runtime.
                Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				// The raw column value is passed through CommonUtils.parseDb before being stored
				// under accountNo.
				detail.put("accountNo", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				// No match yields a new empty map, never null, so callers should check isEmpty.
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// The full Hibernate exception, including its stack trace, is logged here, because the
			// CommonException thrown next carries only a string.
			logger.error(ERROR, e);
			// Each of the five listed types is a Hibernate JDBCException wrapping the driver's
			// SQLException. Only that SQLException's message text is handed to CommonException.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Reached for persistence failures other than the five JDBC types caught above. The
			// decision is made on the wrapped cause, not on pe itself.
			Throwable t = pe.getCause();
			// A constraint violation cause is reported with the message key
			// lang.message.data.still.used. Any other cause is passed to CommonException as the
			// Throwable itself.
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Fetches a user's maker limit. It joins the user's authorisation limit scheme to that
	 * scheme's tenant rows and keeps only the row for :tenantCode. Returns {currencyId,
	 * makerLimit} from the first row, or an empty map when the user has no scheme or the scheme
	 * has no row for that tenant, since both joins are inner.
	 */
	@Override
	public Map baseValidateMakerLimitGetUserLimitData(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // Each column alias ends with the index it is read from below. For example,
            // ..._FK_CURR_CHL_TENANT0 is arrs[0] and ..._MAKER_LIMIT1 is arrs[1], so reordering
            // the SELECT list means reordering the reads.
            String query = 
                "SELECT pcc_ca1.FK_CURR_CHL_TENANT pcc_ca1_FK_CURR_CHL_TENANT0, " +
                "pcc_ca1.MAKER_LIMIT pcc_ca1_MAKER_LIMIT1 " +
                "FROM " +
                "tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  " +
                "INNER JOIN tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca ON pcc_user_v_1_0.FK_CA_AUTH_LMT_SCHEM = pcc_ca.ID  " +
                "INNER JOIN tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 pcc_ca1 ON pcc_ca1.FK_CA_AUTH_LMT_SCHM = pcc_ca.ID  " +
                "WHERE " +
                "( pcc_ca1.FK_TENANT = :tenantCode ) " +
                "AND ( pcc_user_v_1_0.ID = :userId )";

            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // userId is compared with the user table's ID column and bound as a string, like the
            // tenant code.
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
                StandardBasicTypes.STRING);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), 
                StandardBasicTypes.STRING);
            
			List queryResult = q.list();
			
			// There is no ORDER BY. If several tenant rows match, which one arrives first, and so
			// is used, depends on the database.
			if (!queryResult.isEmpty()) {
                // Two selected columns make each row an Object[] of length two, in SELECT order.
                Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// The currency-channel-tenant key is stored as currencyId beside the limit, so a
				// caller can tell which currency the makerLimit amount is expressed in.
				detail.put("currencyId", CommonUtils.parseDb(arrs[0]));
				detail.put("makerLimit", CommonUtils.parseDb(arrs[1]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Same handling as every other lookup: log the full exception, rethrow with only the
			// SQL message.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Reads the corporate transaction-limit usage row for one corporate, channel tenant, service,
	 * menu package and currency matrix. The usage row is joined to its corporate channel tenant
	 * row and to the service-menu currency-matrix, service-menu tenant and menu-package rows, so
	 * all five inputs can filter it. Returns seven limit and usage values from the first row, or
	 * an empty map.
	 */
	@Override
	public Map baseValidateCorporateAndUserGroupTrxLimitUsageGetCorporateLimitUsage(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // Index map for the reads below: 0 minimum amount, 1 count usage, 2 maximum count per
            // day, 3 maximum amount, 4 currency key, 5 maximum amount per day, 6 amount usage.
            String query = 
                "SELECT pcc_corp_trx_limit_usage_v_1_0.MIN_AMOUNT_TRX MIN_AMOUNT_TRX0, " +
                "pcc_corp_trx_limit_usage_v_1_0.TRX_USAGE TRX_USAGE1, " +
                "pcc_corp_trx_limit_usage_v_1_0.MAX_TRX_PER_DAY MAX_TRX_PER_DAY2, " +
                "pcc_corp_trx_limit_usage_v_1_0.MAX_AMOUNT_TRX MAX_AMOUNT_TRX3, " +
                "pcc_corp_trx_limit_usage_v_1_0.FK_CURR_CHN_TNT FK_CURR_CHN_TNT4, " +
                "pcc_corp_trx_limit_usage_v_1_0.MAX_TRX_AMT_PER_DAY MAX_TRX_AMT_PER_DAY5, " +
                "pcc_corp_trx_limit_usage_v_1_0.TRX_AMT_USAGE TRX_AMT_USAGE6 " +
                "FROM " +
                "tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0 pcc_corp_trx_limit_usage_v_1_0  " +
                "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_corp_trx_limit_usage_v_1_0.FK_CORP_CHN_TNT = pcc_co.ID  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_corp_trx_limit_usage_v_1_0.FK_SRVC_MNU_CURR_MTR = srvc_m.ID  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  " +
                "WHERE " +
                "( pcc_co.FK_CORP = :corporateId ) " +
                "AND ( srvc_m1.FK_SERVICE = :serviceCode ) " +
                "AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) " +
                "AND ( pcc_co.FK_CHANNEL_TENANT = :channelTenantUser ) " +
                "AND ( srvc_m.FK_CURRENCY_MATRIX = :trxCurrencyMatrixCode )";
            // The constant query is checked before any session work, as in every lookup here.
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // corporateId is compared with pcc_co.FK_CORP and channelTenantUser with
            // pcc_co.FK_CHANNEL_TENANT. Both must match the same corporate channel tenant row for
            // anything to return.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), 
                StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("channelTenantUser", StringUtils.initObject(input.get("channelTenantUser")),
                StandardBasicTypes.STRING);
            // trxCurrencyMatrixCode filters the currency-matrix row, not a currency code directly.
            // The currency key comes back separately in column 4.
            q.setParameter("trxCurrencyMatrixCode", StringUtils.initObject(input.get("trxCurrencyMatrixCode")),
                StandardBasicTypes.STRING);
            
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // Seven selected columns give an Object[] of length seven. The reads below rely on
                // the SELECT order.
                Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("minTrxAmount", CommonUtils.parseDb(arrs[0]));
				// TRX_USAGE becomes trxUsage and TRX_AMT_USAGE becomes trxAmountUsage, keeping the
				// count usage and the amount usage under different keys.
				detail.put("trxUsage", CommonUtils.parseDb(arrs[1]));
				detail.put("maxTrxPerDay", CommonUtils.parseDb(arrs[2]));
				detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[3]));
				// The currency key is stored as corporateCurrencyId, separate from the
				// userGroupCurrencyId key the user-group lookups return.
				detail.put("corporateCurrencyId", CommonUtils.parseDb(arrs[4]));
				detail.put("maxTrxAmountPerDay", CommonUtils.parseDb(arrs[5]));
				detail.put("trxAmountUsage", CommonUtils.parseDb(arrs[6]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// JDBC failures are logged in full here, and only the driver message travels up.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Reads a user group's daily amount limit and usage for one service, menu package and currency
	 * matrix. The limit row is matched by its user-group channel tenant key and joined through the
	 * service-menu currency-matrix, service-menu tenant and menu-package rows. Returns three
	 * values from the first row, or an empty map.
	 */
	@Override
	public Map baseValidateCorporateAndUserGroupTrxLimitUsageGetUserGroupLimitData(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // There is no corporate or tenant join here. The user-group channel tenant id alone
            // identifies the owner, and the service-menu joins narrow it to one service, package
            // and currency matrix.
            String query = 
                "SELECT pcc_user_group_limit_v_1_0.MAX_TRX_AMOUNT_DAY MAX_TRX_AMOUNT_DAY0, " +
                "pcc_user_group_limit_v_1_0.AMT_LMT_USAGE AMT_LMT_USAGE1, " +
                "pcc_user_group_limit_v_1_0.FK_CCY_CHNL_TNT FK_CCY_CHNL_TNT2 " +
                "FROM " +
                "tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  " +
                "WHERE " +
                "( pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT = :corpUserGroupChTenantId ) " +
                "AND ( srvc_m1.FK_SERVICE = :serviceCode ) " +
                "AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) " +
                "AND ( srvc_m.FK_CURRENCY_MATRIX = :trxCurrencyMatrixCode )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            
			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Four placeholders are bound, all as STRING, each from the input key of the same
            // name.
            q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(input.get("corpUserGroupChTenantId")), 
                StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
                StandardBasicTypes.STRING);
            q.setParameter("trxCurrencyMatrixCode", StringUtils.initObject(input.get("trxCurrencyMatrixCode")),
                StandardBasicTypes.STRING);
            
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // Three columns give an Object[] of length three, read by index below.
                Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// Index map: arrs[0] MAX_TRX_AMOUNT_DAY becomes userGroupLimitTrxPerDay, arrs[1]
				// AMT_LMT_USAGE becomes userGroupLimitUsage, and arrs[2] the currency key becomes
				// userGroupCurrencyId.
				detail.put("userGroupLimitTrxPerDay", CommonUtils.parseDb(arrs[0]));
				detail.put("userGroupLimitUsage", CommonUtils.parseDb(arrs[1]));
				detail.put("userGroupCurrencyId", CommonUtils.parseDb(arrs[2]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Same failure handling as the other lookups: full exception logged, SQL message
			// rethrown.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Reads the service-hour window of a user group for one service and menu package. Returns
	 * startTime, endTime and supportHoliday from the first row, or an empty map when the group has
	 * no row for that service.
	 */
	@Override
	public Map baseValidateServiceHourDataGetServiceHourData(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // No currency matrix is involved. The user-group service row links straight to the
            // service-menu tenant row, and from there to the menu package, so only three filters
            // apply.
            String query = 
                "SELECT pcc_user_group_service_v_1_0.START_TIME START_TIME0, " +
                "pcc_user_group_service_v_1_0.END_TIME END_TIME1, " +
                "pcc_user_group_service_v_1_0.SUPPORT_HOLIDAY SUPPORT_HOLIDAY2 " +
                "FROM " +
                "tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_user_group_service_v_1_0  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_user_group_service_v_1_0.FK_SRVC_MNU_CHN_TNT = srvc_m.ID  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " +
                "WHERE " +
                "( pcc_user_group_service_v_1_0.FK_USR_GRP_CHN_TNT = :corpUserGroupChTenantId ) " +
                "AND ( srvc_m.FK_SERVICE = :serviceCode ) " +
                "AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The same input key, corpUserGroupChTenantId, is used by the user-group limit
            // lookups, so one input map can serve both.
            q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(input.get("corpUserGroupChTenantId")), 
                StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
                StandardBasicTypes.STRING);
            
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // Three columns give an Object[] of length three, read in SELECT order.
                Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// The two times go through DateUtils.convertToLong rather than parseDb, while
				// SUPPORT_HOLIDAY is stored in its parseDb form.
				detail.put("startTime", DateUtils.convertToLong(arrs[0]));
				detail.put("endTime", DateUtils.convertToLong(arrs[1]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[2]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// JDBC failures here are logged and rethrown with the driver message only.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Runs the same user-group limit query, with the same bindings and result keys, as the
	 * user-group lookup above. A change to one does not reach the other, so both must be edited
	 * together to keep their results aligned.
	 */
	@Override
	public Map baseValidateCorporateUserGroupLimitGetUserGroupLimitData(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // Identical SQL text to the earlier user-group limit query, with the same index-to-key
            // mapping.
            String query = 
                "SELECT pcc_user_group_limit_v_1_0.MAX_TRX_AMOUNT_DAY MAX_TRX_AMOUNT_DAY0, " +
                "pcc_user_group_limit_v_1_0.AMT_LMT_USAGE AMT_LMT_USAGE1, " +
                "pcc_user_group_limit_v_1_0.FK_CCY_CHNL_TNT FK_CCY_CHNL_TNT2 " +
                "FROM " +
                "tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  " +
                "WHERE " +
                "( pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT = :corpUserGroupChTenantId ) " +
                "AND ( srvc_m1.FK_SERVICE = :serviceCode ) " +
                "AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) " +
                "AND ( srvc_m.FK_CURRENCY_MATRIX = :trxCurrencyMatrixCode )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Bound exactly like the earlier user-group limit lookup: four STRING values taken
            // from the input keys of the same names.
            q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(input.get("corpUserGroupChTenantId")), 
                StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
                StandardBasicTypes.STRING);
            q.setParameter("trxCurrencyMatrixCode", StringUtils.initObject(input.get("trxCurrencyMatrixCode")),
                StandardBasicTypes.STRING);
            
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // First row only; with no ORDER BY, the row chosen among several matches is up to
                // the database.
                Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("userGroupLimitTrxPerDay", CommonUtils.parseDb(arrs[0]));
				detail.put("userGroupLimitUsage", CommonUtils.parseDb(arrs[1]));
				detail.put("userGroupCurrencyId", CommonUtils.parseDb(arrs[2]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Failure handling is the same as elsewhere in this class.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Runs the same corporate usage query, with the same bindings and seven result keys, as the
	 * combined corporate and user-group lookup above. The two are separate copies, so a change
	 * must be applied to both to keep their results aligned.
	 */
	@Override
	public Map baseValidateCorporateTrxLimitUsageGetCorporateLimitUsage(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // Same joins and filters as the earlier corporate usage query. Column indexes 0 to 6
            // map to the same keys.
            String query = 
                "SELECT pcc_corp_trx_limit_usage_v_1_0.MIN_AMOUNT_TRX MIN_AMOUNT_TRX0, " +
                "pcc_corp_trx_limit_usage_v_1_0.TRX_USAGE TRX_USAGE1, " +
                "pcc_corp_trx_limit_usage_v_1_0.MAX_TRX_PER_DAY MAX_TRX_PER_DAY2, " +
                "pcc_corp_trx_limit_usage_v_1_0.MAX_AMOUNT_TRX MAX_AMOUNT_TRX3, " +
                "pcc_corp_trx_limit_usage_v_1_0.FK_CURR_CHN_TNT FK_CURR_CHN_TNT4, " +
                "pcc_corp_trx_limit_usage_v_1_0.MAX_TRX_AMT_PER_DAY MAX_TRX_AMT_PER_DAY5, " +
                "pcc_corp_trx_limit_usage_v_1_0.TRX_AMT_USAGE TRX_AMT_USAGE6 " +
                "FROM " +
                "tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0 pcc_corp_trx_limit_usage_v_1_0  " +
                "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_corp_trx_limit_usage_v_1_0.FK_CORP_CHN_TNT = pcc_co.ID  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_corp_trx_limit_usage_v_1_0.FK_SRVC_MNU_CURR_MTR = srvc_m.ID  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  " +
                "WHERE " +
                "( pcc_co.FK_CORP = :corporateId ) " +
                "AND ( srvc_m1.FK_SERVICE = :serviceCode ) " +
                "AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) " +
                "AND ( pcc_co.FK_CHANNEL_TENANT = :channelTenantUser ) " +
                "AND ( srvc_m.FK_CURRENCY_MATRIX = :trxCurrencyMatrixCode )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            
			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Five STRING bindings; every name must match a placeholder in the SQL above.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), 
                StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
                StandardBasicTypes.STRING);
            q.setParameter("channelTenantUser", StringUtils.initObject(input.get("channelTenantUser")),
                StandardBasicTypes.STRING);
            q.setParameter("trxCurrencyMatrixCode", StringUtils.initObject(input.get("trxCurrencyMatrixCode")),
                StandardBasicTypes.STRING);
            
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // Seven columns per row, read positionally below.
                Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("minTrxAmount", CommonUtils.parseDb(arrs[0]));
				detail.put("trxUsage", CommonUtils.parseDb(arrs[1]));
				detail.put("maxTrxPerDay", CommonUtils.parseDb(arrs[2]));
				detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[3]));
				detail.put("corporateCurrencyId", CommonUtils.parseDb(arrs[4]));
				detail.put("maxTrxAmountPerDay", CommonUtils.parseDb(arrs[5]));
				detail.put("trxAmountUsage", CommonUtils.parseDb(arrs[6]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Logs and rethrows like every other lookup.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Reads the cut-off window for one currency under one tenant, ignoring rows flagged as
	 * deleted. Returns startTime and endTime from the first matching row, or an empty map when the
	 * currency has no cut-off row assigned to the tenant.
	 */
	@Override
	public Map baseValidateCurrencyCutOfftimeGetCurrencyCotData(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // The tenant filter sits on the assignment table. A cut-off row is returned only if it
            // is linked to :tenantCode through curren.FK_CURRENCY_COT.
            String query = 
                "SELECT currency_cot_v_1_0.START_TIME START_TIME0, " +
                "currency_cot_v_1_0.END_TIME END_TIME1 " +
                "FROM " +
                "tbl_BASE_CURRENCY_COT_V_1_0 currency_cot_v_1_0  " +
                "INNER JOIN tbl_BASE_CURRENCY_COT_TENANT_V_1_0 curren ON currency_cot_v_1_0.ID = curren.FK_CURRENCY_COT  " +
                "WHERE " +
                "( curren.FK_TENANT = :tenantCode ) " +
                "AND ( currency_cot_v_1_0.FK_CURRENCY = :trxCurrencyCode ) " +
                "AND ( currency_cot_v_1_0.IS_DELETE = :IS_DELETE0 )";

            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("trxCurrencyCode", StringUtils.initObject(input.get("trxCurrencyCode")),
                StandardBasicTypes.STRING);
            // IS_DELETE0 is not read from input. It binds the value BooleanUtils.initObject
            // derives from the literal "false", typed as BOOLEAN.
            q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), 
                StandardBasicTypes.BOOLEAN);
            
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // Two columns give an Object[] of length two.
                Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// Both bounds go through DateUtils.convertToLong, the same conversion the
				// service-hour lookup applies to its times.
				detail.put("startTime", DateUtils.convertToLong(arrs[0]));
				detail.put("endTime", DateUtils.convertToLong(arrs[1]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Same logging and rethrow as the other lookups.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Reads the debit limit set on a corporate's account. Returns {debitLimit} from the first row,
	 * or an empty map when that corporate does not hold the account.
	 */
	@Override
	public Map baseValidateAccountDebitLimitGetCorporateAccountData(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // A single-table query: the corporate account row is found directly by corporate id
            // and account number, with no tenant or menu filter.
            String query = 
                "SELECT corp_account_v_1_0.DEBIT_LIMIT DEBIT_LIMIT0 " +
                "FROM " +
                "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  " +
                "WHERE " +
                "( corp_account_v_1_0.FK_CORP = :corpId ) " +
                "AND ( corp_account_v_1_0.FK_ACCOUNT = :accountNo )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The input key here is corpId, not corporateId as in the other corporate lookups.
            // Callers must fill this exact key.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), 
                StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")),
                StandardBasicTypes.STRING);
            
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // A single selected column makes each row a bare value, so no array cast is used.
                Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("debitLimit", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Logged and rethrown as in every other lookup.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Lists the amounts and currencies of the corporate's usage rows that are not yet executed for
	 * one service and menu, dated within the given day or undated. Each row becomes one map,
	 * letting callers add up amounts still pending.
	 */
	@Override
	public List baseCalculateTrxAmountStillInPendingTaskGetCorporateTrxUsageData(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // The date filter keeps a row when INSTRUCTION_DATE is null or lies in the inclusive
            // range from :startOfTheDay to :endOfTheDay. For example, with a window from 00:00:00
            // to 23:59:59 of one day, a row dated 10:15 that day and an undated row are both kept,
            // while a row dated the next morning is not.
            String query = 
                "SELECT pcc_trx_usage_day_v_1_0.TRX_AMOUNT TRX_AMOUNT0, pcc_trx_usage_day_v_1_0.TRX_CURRENCY TRX_CURRENCY1 " +
                "FROM " +
                "tbl_BASE_PCC_TRX_USAGE_DAY_V_1_0 pcc_trx_usage_day_v_1_0  " +
                "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_trx_usage_day_v_1_0.FK_CORP_CHN_TNT = pcc_co.ID  " +
                "WHERE " +
                "( pcc_co.FK_CORP = :corporateId ) " +
                "AND ( pcc_trx_usage_day_v_1_0.SERVICE_CODE = :serviceCode ) " +
                "AND ( pcc_trx_usage_day_v_1_0.MENU_CODE = :menuCode ) " +
                "AND ( pcc_trx_usage_day_v_1_0.IS_TRX_EXECUTED = :IS_TRX_EXECUTED3 ) " +
                "AND ((((" +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE is null )" +
                ")" +
                " OR (" +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE >= :startOfTheDay )" +
                " AND " +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE <= :endOfTheDay )))))";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // SERVICE_CODE and MENU_CODE are the usage table's own columns, so serviceCode and
            // menuCode are matched directly, with no service-menu joins.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), 
                StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
                StandardBasicTypes.STRING);
            // The executed flag is fixed, not taken from input: it binds the value
            // BooleanUtils.initObject derives from "false", typed as BOOLEAN.
            q.setParameter("IS_TRX_EXECUTED3", BooleanUtils.initObject("false"),
                StandardBasicTypes.BOOLEAN);
            // Both bounds come through DateUtils.initObject and are bound as TIMESTAMP, so the
            // time of day matters. If a bound comes out null, the SQL comparison is never true and
            // only undated rows remain.
            q.setParameter("startOfTheDay", DateUtils.initObject(input.get("startOfTheDay")),
                StandardBasicTypes.TIMESTAMP);
            q.setParameter("endOfTheDay", DateUtils.initObject(input.get("endOfTheDay")),
                StandardBasicTypes.TIMESTAMP);
            
			List queryResult = q.list();
			
			// Every row is kept rather than only the first. No rows give an empty list; three rows
			// give three maps, in whatever order the database returns them.
			List result = new ArrayList();
			
			for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// The amount and currency are stored per row, so totals in different currencies
				// stay separable.
				detail.put("trxAmount", CommonUtils.parseDb(arrs[0]));
				detail.put("trxCurrencyCode", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// JDBC failures are logged in full and rethrown with the driver message.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Reads the status and id of the authentication device registered for a user, corporate and
	 * channel. Returns {status, id} from the first row, or an empty map when no device row matches
	 * all three.
	 */
	@Override
	public Map baseValidateAuthDeviceGetToken(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // All three filters sit on the device table itself, so no join is involved.
            String query = 
                "SELECT pcc_auth_device_v_1_1.STATUS STATUS0, pcc_auth_device_v_1_1.ID ID1 " +
                "FROM " +
                "tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  " +
                "WHERE " +
                "( pcc_auth_device_v_1_1.FK_PCC_USER = :userId ) " +
                "AND ( pcc_auth_device_v_1_1.FK_CORP = :corporateId ) " +
                "AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channel )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // All three inputs are bound as STRING from the keys of the same names.
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), 
                StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),
                StandardBasicTypes.STRING);
            q.setParameter("channel", StringUtils.initObject(input.get("channel")),
                StandardBasicTypes.STRING);
            
			List queryResult = q.list();
			
			if (!queryResult.isEmpty()) {
                // Two columns per row: status first, then id.
                Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("status", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Same failure handling as every other lookup.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Runs the same pending-usage query, with the same bindings and result shape, as the corporate
	 * pending-usage lookup earlier in this class. Each of these copies must be edited separately.
	 */
	@Override
	public List baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyGetCorporateTrxUsageData(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // Identical SQL to the earlier pending-usage query: rows that are not executed, for
            // the corporate, service and menu, and either undated or inside the inclusive day
            // window.
            String query = 
                "SELECT pcc_trx_usage_day_v_1_0.TRX_AMOUNT TRX_AMOUNT0, pcc_trx_usage_day_v_1_0.TRX_CURRENCY TRX_CURRENCY1 " +
                "FROM " +
                "tbl_BASE_PCC_TRX_USAGE_DAY_V_1_0 pcc_trx_usage_day_v_1_0  " +
                "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_trx_usage_day_v_1_0.FK_CORP_CHN_TNT = pcc_co.ID  " +
                "WHERE " +
                "( pcc_co.FK_CORP = :corporateId ) " +
                "AND ( pcc_trx_usage_day_v_1_0.SERVICE_CODE = :serviceCode ) " +
                "AND ( pcc_trx_usage_day_v_1_0.MENU_CODE = :menuCode ) " +
                "AND ( pcc_trx_usage_day_v_1_0.IS_TRX_EXECUTED = :IS_TRX_EXECUTED3 ) " +
                "AND ((((" +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE is null )" +
                ")" +
                " OR (" +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE >= :startOfTheDay )" +
                " AND " +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE <= :endOfTheDay )))))";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), 
                StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
                StandardBasicTypes.STRING);
            // The executed flag and the two TIMESTAMP bounds are bound as in the earlier
            // pending-usage lookup.
            q.setParameter("IS_TRX_EXECUTED3", BooleanUtils.initObject("false"),
                StandardBasicTypes.BOOLEAN);
            q.setParameter("startOfTheDay", DateUtils.initObject(input.get("startOfTheDay")),
                StandardBasicTypes.TIMESTAMP);
            q.setParameter("endOfTheDay", DateUtils.initObject(input.get("endOfTheDay")),
                StandardBasicTypes.TIMESTAMP);
            
			List queryResult = q.list();
			
			// Collects one map per row. An empty query result gives an empty list.
			List result = new ArrayList();
			
			for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("trxAmount", CommonUtils.parseDb(arrs[0]));
				detail.put("trxCurrencyCode", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Logged and rethrown like the other lookups.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
  
	/**
	 * Runs the same pending-usage query, with the same bindings and result shape, as the two
	 * pending-usage lookups above it. Its inputs are corporateId, serviceCode, menuCode,
	 * startOfTheDay and endOfTheDay.
	 */
	@Override
	public List baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyGetCorporateTrxUsageData(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {

            // Identical SQL text to the other pending-usage queries; a change to the filters must
            // be repeated in all three.
            String query = 
                "SELECT pcc_trx_usage_day_v_1_0.TRX_AMOUNT TRX_AMOUNT0, pcc_trx_usage_day_v_1_0.TRX_CURRENCY TRX_CURRENCY1 " +
                "FROM " +
                "tbl_BASE_PCC_TRX_USAGE_DAY_V_1_0 pcc_trx_usage_day_v_1_0  " +
                "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_trx_usage_day_v_1_0.FK_CORP_CHN_TNT = pcc_co.ID  " +
                "WHERE " +
                "( pcc_co.FK_CORP = :corporateId ) " +
                "AND ( pcc_trx_usage_day_v_1_0.SERVICE_CODE = :serviceCode ) " +
                "AND ( pcc_trx_usage_day_v_1_0.MENU_CODE = :menuCode ) " +
                "AND ( pcc_trx_usage_day_v_1_0.IS_TRX_EXECUTED = :IS_TRX_EXECUTED3 ) " +
                "AND ((((" +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE is null )" +
                ")" +
                " OR (" +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE >= :startOfTheDay )" +
                " AND " +
                "( pcc_trx_usage_day_v_1_0.INSTRUCTION_DATE <= :endOfTheDay )))))";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);

			logger.debug("query : " + query);
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), 
                StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), 
                StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
                StandardBasicTypes.STRING);
            // The executed flag is fixed to the value derived from "false". Only the two window
            // bounds come from input as TIMESTAMP values.
            q.setParameter("IS_TRX_EXECUTED3", BooleanUtils.initObject("false"),
                StandardBasicTypes.BOOLEAN);
            q.setParameter("startOfTheDay", DateUtils.initObject(input.get("startOfTheDay")),
                StandardBasicTypes.TIMESTAMP);
            q.setParameter("endOfTheDay", DateUtils.initObject(input.get("endOfTheDay")),
                StandardBasicTypes.TIMESTAMP);
            
			List queryResult = q.list();
			
			// One map per returned row, each holding trxAmount and trxCurrencyCode.
			List result = new ArrayList();
			
			for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("trxAmount", CommonUtils.parseDb(arrs[0]));
				detail.put("trxCurrencyCode", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// The final lookup handles failures exactly as the rest: full log, driver message
			// rethrown.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}
}
