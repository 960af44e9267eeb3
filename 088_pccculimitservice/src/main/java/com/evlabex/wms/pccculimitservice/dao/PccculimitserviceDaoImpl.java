/*
 * Reads and writes transaction-limit usage rows for corporates, user groups and bank forex limits,
 * using native SQL on the current Hibernate session. Each public method takes a loosely typed Map
 * of inputs and first checks it with ValidationUtils.validateTimeout. It then binds named
 * parameters from the map and either returns the first result row as a new Map or runs a write.
 * Every SELECT except the corporate channel-tenant lookup appends FOR UPDATE, so the row it
 * returns stays locked until the surrounding transaction ends. The update methods then overwrite
 * usage columns with values the caller computed, keyed by ids those SELECTs return
 * (corporateLimitId, userGroupLimitId, forexId). Every method maps database failures to
 * CommonException in the same way.
 */
package com.evlabex.wms.pccculimitservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.exception.DataException;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.exception.SQLGrammarException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed DAO that holds no per-call state: every method works only on its argument map and
 * the session current at call time.
 */
@Service
public class PccculimitserviceDaoImpl implements PccculimitserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(PccculimitserviceDaoImpl.class);

	/**
	 * Injected by Spring. Every method calls getCurrentSession(), which needs a session bound to
	 * the running context, so callers must run inside one. The FOR UPDATE locks last only as long
	 * as that same transaction, so a locked read and its matching update must share it.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * Thrown when checkRegexQuery flags the built SQL text; only the SELECT methods run that
	 * check.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";
	private static final String ERROR = "Error";
	/**
	 * Thrown before any SQL runs when validateTimeout rejects the input map. The argument map is
	 * the only thing passed to that check, so whatever it reads has to travel in the same map as
	 * the query inputs.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";

	/**
	 * Locks and returns the corporate usage row for one corporate, channel tenant, service, menu
	 * package and currency matrix. The joins reach the filter columns: the corporate
	 * channel-tenant row gives FK_CORP and FK_CHANNEL_TENANT, the currency-matrix row gives
	 * FK_CURRENCY_MATRIX, its service-menu tenant gives FK_SERVICE, and that row's menu package
	 * gives FK_FO_MENU_PACKAGE. All joins are INNER, so a missing link anywhere yields no row and
	 * an empty map.
	 */
	public Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsage(
			Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsageMapper)
			throws CommonException {
		// Runs before the try, so a timeout rejection reaches the caller as TIME_OUT_VIOLATION and
		// never passes through the database exception mapping below.
		if (!ValidationUtils.getInstance().validateTimeout(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsageMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		// Each column alias ends in its select position (0 to 7), and the arrs indexes below
		// depend on that order. Adding or moving a column means renumbering every detail.put line.
		String query = "SELECT pcc_corp_trx_limit_usage_v_1_0.MIN_AMOUNT_TRX MIN_AMOUNT_TRX0"
				+ ", pcc_corp_trx_limit_usage_v_1_0.TRX_USAGE TRX_USAGE1"
				+ ", pcc_corp_trx_limit_usage_v_1_0.MAX_TRX_PER_DAY MAX_TRX_PER_DAY2"
				+ ", pcc_corp_trx_limit_usage_v_1_0.MAX_AMOUNT_TRX MAX_AMOUNT_TRX3"
				+ ", pcc_corp_trx_limit_usage_v_1_0.ID ID4"
				+ ", pcc_corp_trx_limit_usage_v_1_0.FK_CURR_CHN_TNT FK_CURR_CHN_TNT5"
				+ ", pcc_corp_trx_limit_usage_v_1_0.MAX_TRX_AMT_PER_DAY MAX_TRX_AMT_PER_DAY6"
				+ ", pcc_corp_trx_limit_usage_v_1_0.TRX_AMT_USAGE TRX_AMT_USAGE7 FROM tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0 pcc_corp_trx_limit_usage_v_1_0  "
				+ "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co "
				+ "ON pcc_corp_trx_limit_usage_v_1_0.FK_CORP_CHN_TNT = pcc_co.ID  "
				+ "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m "
				+ "ON pcc_corp_trx_limit_usage_v_1_0.FK_SRVC_MNU_CURR_MTR = srvc_m.ID  "
				+ "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 "
				+ "ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  "
				+ "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ "
				+ "ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  WHERE ( pcc_co.FK_CORP "
				+ "= :corporateId ) AND ( srvc_m1.FK_SERVICE = :serviceCode ) AND (" + " bo_fo_.FK_FO_MENU_PACKAGE "
				+ "= :menuCode ) AND ( pcc_co.FK_CHANNEL_TENANT "
				+ "= :channelTenantUser ) AND ( srvc_m.FK_CURRENCY_MATRIX "
				+ "= :trxCurrencyMatrixCode )";
		// FOR UPDATE locks the matched row until commit or rollback. A concurrent request for the
		// same limit therefore waits here instead of reading usage that is about to change. The
		// later corporate update must run in this same transaction for the read-then-write to be
		// atomic.
		query += " FOR UPDATE";
		// The check runs after FOR UPDATE is appended, so it sees the exact text sent to the
		// database.
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
    		throw new CommonException(QUERY_VIOLATION);
		}
		// Logs the SQL with its :name placeholders; the bound values are not part of the string.
		logger.debug("query : " + query);
		// createSQLQuery takes native SQL, so table and column names are the database's own and
		// the text, FOR UPDATE included, must suit the database in use.
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Each filter value passes through StringUtils.initObject and is bound as STRING; the map
		// keys must match the placeholder names exactly.
		q.setParameter("corporateId", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsageMapper.get("corporateId")), StandardBasicTypes.STRING);
		q.setParameter("serviceCode", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsageMapper.get("serviceCode")), StandardBasicTypes.STRING);
		q.setParameter("menuCode", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsageMapper.get("menuCode")), StandardBasicTypes.STRING);
		q.setParameter("channelTenantUser", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsageMapper.get("channelTenantUser")), StandardBasicTypes.STRING);
		q.setParameter("trxCurrencyMatrixCode", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsageMapper.get("trxCurrencyMatrixCode")), StandardBasicTypes.STRING);
		List queryResult = q.list();
		// Only the first row is used. If several rows match, the rest are ignored but stay locked
		// by FOR UPDATE until the transaction ends.
		if (!queryResult.isEmpty()) {
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			// Keys differ from column names: MIN_AMOUNT_TRX becomes minTrxAmount, ID becomes
			// corporateLimitId and FK_CURR_CHN_TNT becomes corporateCurrencyId. Callers look
			// values up by these keys, and each value is converted by CommonUtils.parseDb.
			detail.put("minTrxAmount", CommonUtils.parseDb(arrs[0]));
			detail.put("trxUsage", CommonUtils.parseDb(arrs[1]));
			detail.put("maxTrxPerDay", CommonUtils.parseDb(arrs[2]));
			detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[3]));
			detail.put("corporateLimitId", CommonUtils.parseDb(arrs[4]));
			detail.put("corporateCurrencyId", CommonUtils.parseDb(arrs[5]));
			detail.put("maxTrxAmountPerDay", CommonUtils.parseDb(arrs[6]));
			detail.put("trxAmountUsage", CommonUtils.parseDb(arrs[7]));
			return detail;

		}
		// No match returns an empty map rather than null. Callers must test for missing keys,
		// whose get returns null, instead of testing for a null result.
		return new HashMap();
		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				// Hibernate's JDBC-level exceptions, including lock failures from FOR UPDATE
				// reported as LockAcquisitionException, are logged with their stack trace. They
				// are rethrown as a CommonException holding only the driver's message, so the
				// caller cannot tell them apart by type.
				logger.error(ERROR, e);
			// getSQLException() is available because every caught type is a Hibernate
			// JDBCException. The message is driver text, not a message key like the constraint
			// branch below.
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			// The cause decides the outcome. A ConstraintViolationException cause becomes the
			// fixed message key below; any other cause, which may be null, is wrapped directly.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				// This is a message key, not display text, and it is thrown for every constraint
				// violation, whichever constraint failed.
				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Locks and returns the user-group limit row for one user-group channel tenant, service, menu
	 * package and currency matrix. The joins match the corporate lookup minus the corporate
	 * channel-tenant table. The returned userGroupLimitId is the key that the user-group update
	 * methods read.
	 */
	public Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitData(
			Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitDataMapper)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitDataMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		// Aliases end in 0 to 4 to match the arrs indexes below. MAX_TRX_AMOUNT_DAY is returned
		// under the key userGroupLimitTrxPerDay, so that key name does not follow its column.
		String query = "SELECT pcc_user_group_limit_v_1_0.MAX_TRX_AMOUNT_DAY MAX_TRX_AMOUNT_DAY0"
				+ ", pcc_user_group_limit_v_1_0.TRX_USAGE TRX_USAGE1"
				+ ", pcc_user_group_limit_v_1_0.AMT_LMT_USAGE AMT_LMT_USAGE2"
				+ ", pcc_user_group_limit_v_1_0.ID ID3"
				+ ", pcc_user_group_limit_v_1_0.FK_CCY_CHNL_TNT FK_CCY_CHNL_TNT4 "
				+ "FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0  "
				+ "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m "
				+ "ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  "
				+ "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 "
				+ "ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN "
				+ "tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ "
				+ "ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  WHERE ( "
				+ "pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT "
				+ "= :corpUserGroupChTenantId ) AND ( srvc_m1.FK_SERVICE = :serviceCode ) AND ( bo_fo_.FK_FO_MENU_PACKAGE "
				+ "= :menuCode ) AND ( srvc_m.FK_CURRENCY_MATRIX = :trxCurrencyMatrixCode )";
		// This row lock works as in the corporate lookup. If a transaction locks both a corporate
		// row and a user-group row, every caller should take them in the same order so two
		// requests cannot deadlock on each other.
		query += " FOR UPDATE";
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
    		throw new CommonException(QUERY_VIOLATION);
		}
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The user group is identified by corpUserGroupChTenantId, matched against
		// FK_USR_GRP_CHNL_TNT; no corporate or channel-tenant key is read here.
		q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitDataMapper.get("corpUserGroupChTenantId")), StandardBasicTypes.STRING);
		q.setParameter("serviceCode", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitDataMapper.get("serviceCode")), StandardBasicTypes.STRING);
		q.setParameter("menuCode", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitDataMapper.get("menuCode")), StandardBasicTypes.STRING);
		q.setParameter("trxCurrencyMatrixCode", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitDataMapper.get("trxCurrencyMatrixCode")), StandardBasicTypes.STRING);
		List queryResult = q.list();
		if (!queryResult.isEmpty()) {
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			// The userGroup prefixes keep these keys distinct from the corporate map's keys (for
			// example trxUsage versus userGroupTrxUsage). Both maps can therefore be merged into
			// one without either overwriting the other.
			detail.put("userGroupLimitTrxPerDay", CommonUtils.parseDb(arrs[0]));
			detail.put("userGroupTrxUsage", CommonUtils.parseDb(arrs[1]));
			detail.put("userGroupLimitUsage", CommonUtils.parseDb(arrs[2]));
			detail.put("userGroupLimitId", CommonUtils.parseDb(arrs[3]));
			detail.put("userGroupCurrencyId", CommonUtils.parseDb(arrs[4]));
			return detail;

		}
		return new HashMap();
		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Overwrites TRX_USAGE and AMT_LMT_USAGE on one user-group limit row with caller-supplied
	 * values. Despite the name addedUserGroupAmount, the SQL assigns rather than adds. For
	 * example, with AMT_LMT_USAGE at 1500.00 and addedUserGroupAmount 250.00, the column becomes
	 * 250.00, so the caller must pass the new total, 1750.00. Run it in the transaction that
	 * locked the row through the user-group lookup.
	 */
	public void baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimit(Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimitMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimitMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "UPDATE tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  SET TRX_USAGE "
			+ "= :newUserGroupTrxUsage, AMT_LMT_USAGE "
			+ "= :addedUserGroupAmount WHERE ( ID "
			+ "= :userGroupLimitId )";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The id is bound as STRING, the count as INTEGER via IntegerUtils and the amount as
		// BIG_DECIMAL via BigDecimalUtils, so money values stay in decimal form rather than
		// floating point.
		q.setParameter("userGroupLimitId", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimitMapper.get("userGroupLimitId")), StandardBasicTypes.STRING);
		q.setParameter("newUserGroupTrxUsage", IntegerUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimitMapper.get("newUserGroupTrxUsage")), StandardBasicTypes.INTEGER);
		q.setParameter("addedUserGroupAmount", BigDecimalUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimitMapper.get("addedUserGroupAmount")), StandardBasicTypes.BIG_DECIMAL);
		// The updated-row count is discarded, so an unknown userGroupLimitId changes nothing and
		// raises no error.
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Corporate counterpart of the user-group update. It assigns TRX_USAGE and TRX_AMT_USAGE on
	 * the row whose ID is corporateLimitId, the key the corporate lookup returns. addedAmount is
	 * stored as given, so it must already equal the old usage plus the new transaction amount.
	 */
	public void baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimit(Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimitMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimitMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  SET TRX_USAGE "
			+ "= :newTrxUsage, TRX_AMT_USAGE "
			+ "= :addedAmount WHERE ( ID "
			+ "= :corporateLimitId )";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corporateLimitId", StringUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimitMapper.get("corporateLimitId")), StandardBasicTypes.STRING);
		q.setParameter("newTrxUsage", IntegerUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimitMapper.get("newTrxUsage")), StandardBasicTypes.INTEGER);
		q.setParameter("addedAmount", BigDecimalUtils.initObject(baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimitMapper.get("addedAmount")), StandardBasicTypes.BIG_DECIMAL);
		// As with the other updates, zero matched rows goes undetected.
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Locks one corporate usage row by primary key and returns only its current counters, under
	 * the keys corpTrxUsage and corpTrxAmountUsage. It filters on ID alone, so the caller needs a
	 * corporateLimitId, such as the one the validation lookup returns.
	 */
	public Map baseRevertBackCorporateAndUserGroupLimitValueGetCorporateLimitData(
			Map baseRevertBackCorporateAndUserGroupLimitValueGetCorporateLimitDataMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseRevertBackCorporateAndUserGroupLimitValueGetCorporateLimitDataMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		// Aliases end in 0 and 1, matching arrs[0] and arrs[1] below.
		String query = "SELECT pcc_corp_trx_limit_usage_v_1_0.TRX_USAGE TRX_USAGE0"
				+ ", pcc_corp_trx_limit_usage_v_1_0.TRX_AMT_USAGE TRX_AMT_USAGE1 "
				+ "FROM tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0 pcc_corp_trx_limit_usage_v_1_0  WHERE ( "
				+ "pcc_corp_trx_limit_usage_v_1_0.ID = :corporateLimitId )";
		// The lock keeps the counters read here current until the revert update writes them back;
		// a concurrent reversal of the same row waits here.
		query += " FOR UPDATE";
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
    		throw new CommonException(QUERY_VIOLATION);
		}
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corporateLimitId", StringUtils.initObject(baseRevertBackCorporateAndUserGroupLimitValueGetCorporateLimitDataMapper.get("corporateLimitId")), StandardBasicTypes.STRING);
		List queryResult = q.list();
		if (!queryResult.isEmpty()) {
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			detail.put("corpTrxUsage", CommonUtils.parseDb(arrs[0]));
			detail.put("corpTrxAmountUsage", CommonUtils.parseDb(arrs[1]));
			return detail;

		}
		// Returns an empty map when the id matches no row, so the counters are absent rather than
		// zero.
		return new HashMap();

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * User-group counterpart of the revert lookup. It locks the row by userGroupLimitId and
	 * returns userGroupTrxUsage and userGroupAmountLimitUsage. userGroupTrxUsage is the same key
	 * the validation user-group lookup returns, so values under that name line up between the two
	 * paths.
	 */
	public Map baseRevertBackCorporateAndUserGroupLimitValueGetUserGroupLimitData(
			Map baseRevertBackCorporateAndUserGroupLimitValueGetUserGroupLimitDataMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseRevertBackCorporateAndUserGroupLimitValueGetUserGroupLimitDataMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "SELECT pcc_user_group_limit_v_1_0.TRX_USAGE TRX_USAGE0"
			+ ", pcc_user_group_limit_v_1_0.AMT_LMT_USAGE AMT_LMT_USAGE1 "
			+ "FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0  WHERE ( "
			+ "pcc_user_group_limit_v_1_0.ID = :userGroupLimitId )";
		// Holds the row until the revert user-group update in the same transaction writes it.
		query += " FOR UPDATE";
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
    		throw new CommonException(QUERY_VIOLATION);
		}
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("userGroupLimitId", StringUtils.initObject(baseRevertBackCorporateAndUserGroupLimitValueGetUserGroupLimitDataMapper.get("userGroupLimitId")), StandardBasicTypes.STRING);
		List queryResult = q.list();
		if (!queryResult.isEmpty()) {
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			detail.put("userGroupTrxUsage", CommonUtils.parseDb(arrs[0]));
			detail.put("userGroupAmountLimitUsage", CommonUtils.parseDb(arrs[1]));
			return detail;

		}
		return new HashMap();

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Writes reverted user-group counters that the caller computed from the locked read. For
	 * example, reversing one 250.00 transaction from a count of 5 and an amount of 1750.00 means
	 * passing newUserGroupTrxUsage 4 and newUserGroupAmountLimitUsage 1500.00. The SQL only
	 * assigns, so it neither subtracts nor stops a negative result.
	 */
	public void baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimit(Map baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimitMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimitMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "UPDATE tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  SET TRX_USAGE "
			+ "= :newUserGroupTrxUsage, AMT_LMT_USAGE "
			+ "= :newUserGroupAmountLimitUsage WHERE ( ID "
			+ "= :userGroupLimitId )";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("userGroupLimitId", StringUtils.initObject(baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimitMapper.get("userGroupLimitId")), StandardBasicTypes.STRING);
		q.setParameter("newUserGroupTrxUsage", IntegerUtils.initObject(baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimitMapper.get("newUserGroupTrxUsage")), StandardBasicTypes.INTEGER);
		q.setParameter("newUserGroupAmountLimitUsage", BigDecimalUtils.initObject(baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimitMapper.get("newUserGroupAmountLimitUsage")), StandardBasicTypes.BIG_DECIMAL);
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Corporate counterpart of the revert update. newCorpTrxUsage and newCorpTrxAmountUsage
	 * replace the columns as given, on the row keyed by corporateLimitId.
	 */
	public void baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimit(Map baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimitMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimitMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  SET TRX_USAGE "
			+ "= :newCorpTrxUsage, TRX_AMT_USAGE "
			+ "= :newCorpTrxAmountUsage WHERE ( ID "
			+ "= :corporateLimitId )";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corporateLimitId", StringUtils.initObject(baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimitMapper.get("corporateLimitId")), StandardBasicTypes.STRING);
		q.setParameter("newCorpTrxUsage", IntegerUtils.initObject(baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimitMapper.get("newCorpTrxUsage")), StandardBasicTypes.INTEGER);
		q.setParameter("newCorpTrxAmountUsage", BigDecimalUtils.initObject(baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimitMapper.get("newCorpTrxAmountUsage")), StandardBasicTypes.BIG_DECIMAL);
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Finds the corporate channel-tenant id for corpId and channelTenantUser and returns it as
	 * corporateChnTntId, the same key the insert method writes to FK_CORP_CHN_TNT. It adds no FOR
	 * UPDATE, so the row is read without a lock.
	 */
	public Map baseAddTrxUsageDataToTempTableForLimitCheckingCorporateData(
			Map baseAddTrxUsageDataToTempTableForLimitCheckingCorporateDataMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseAddTrxUsageDataToTempTableForLimitCheckingCorporateDataMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		// The input key here is corpId, not corporateId as in the corporate usage lookup, so a
		// caller reusing one map must hold both.
		String query = "SELECT pcc_corp_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  WHERE ( "
			+ "pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT "
			+ "= :channelTenantUser )";
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
    		throw new CommonException(QUERY_VIOLATION);
		}
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corpId", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingCorporateDataMapper.get("corpId")), StandardBasicTypes.STRING);
		q.setParameter("channelTenantUser", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingCorporateDataMapper.get("channelTenantUser")), StandardBasicTypes.STRING);
		List queryResult = q.list();
		if (!queryResult.isEmpty()) {
			// With a single selected column, Hibernate returns each row as the bare value rather
			// than an Object[], so the row is used directly; casting it to Object[] would throw
			// ClassCastException. If several ids match, only the first is kept.
			Object arrs = queryResult.get(0);
			Map detail = new HashMap();
			detail.put("corporateChnTntId", CommonUtils.parseDb(arrs));
			return detail;

		}
		return new HashMap();

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Inserts one record into the per-day usage table with IS_TRX_EXECUTED starting false; the
	 * execute-flag update later marks it by TRX_REF_NO. ID takes the map's uuid entry, so the
	 * caller supplies the key.
	 */
	public void baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageData(Map baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		// The column list and the VALUES list pair by position, and several map keys differ from
		// their columns. corpUserGroupChTenantId goes to FK_USER_GRP_CHN_TNT, instructionDateSave
		// to INSTRUCTION_DATE, trxCurrencyCode to TRX_CURRENCY and uuid to ID.
		String query = "INSERT INTO tbl_BASE_PCC_TRX_USAGE_DAY_V_1_0 (EXPIRED_DATE, TRX_REF_NO, SERVICE_CODE, FK_USER_GRP_CHN_TNT, INSTRUCTION_DATE, FK_CORP_CHN_TNT, IS_TIERING_NT_DATA, TRX_AMOUNT, TOTAL_RECORD, TRX_CURRENCY, ID, IS_TRX_EXECUTED, MENU_CODE) VALUES (:expiredDate, :trxRefNo, :serviceCode, :corpUserGroupChTenantId, :instructionDateSave, :corporateChnTntId, :isTieringNT, :trxAmount, :totalRecord, :trxCurrencyCode, :uuid, :IS_TRX_EXECUTED, :menuCode);";
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Both dates pass through DateUtils.initObject and are bound as TIMESTAMP, so any
		// time-of-day part is kept.
		q.setParameter("expiredDate", DateUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("expiredDate")), StandardBasicTypes.TIMESTAMP);
		q.setParameter("trxRefNo", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("trxRefNo")), StandardBasicTypes.STRING);
		q.setParameter("serviceCode", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("serviceCode")), StandardBasicTypes.STRING);
		q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("corpUserGroupChTenantId")), StandardBasicTypes.STRING);
		q.setParameter("instructionDateSave", DateUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("instructionDateSave")), StandardBasicTypes.TIMESTAMP);
		q.setParameter("corporateChnTntId", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("corporateChnTntId")), StandardBasicTypes.STRING);
		// The flag is bound as BOOLEAN after BooleanUtils.initObject; TRX_AMOUNT goes in as
		// BIG_DECIMAL and TOTAL_RECORD as INTEGER.
		q.setParameter("isTieringNT", BooleanUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("isTieringNT")), StandardBasicTypes.BOOLEAN);
		q.setParameter("trxAmount", BigDecimalUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
		q.setParameter("totalRecord", IntegerUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("totalRecord")), StandardBasicTypes.INTEGER);
		q.setParameter("trxCurrencyCode", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("trxCurrencyCode")), StandardBasicTypes.STRING);
		q.setParameter("uuid", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("uuid")), StandardBasicTypes.STRING);
		// Not read from the map: every inserted row gets the flag built from the string "false".
		q.setParameter("IS_TRX_EXECUTED", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
		q.setParameter("menuCode", StringUtils.initObject(baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageDataMapper.get("menuCode")), StandardBasicTypes.STRING);
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Sets IS_TRX_EXECUTED on every usage row with the given TRX_REF_NO, so all records of one
	 * reference are marked together. The flag is built from the string "true", and the map
	 * supplies only trxRefNo.
	 */
	public void baseUpdateTempTrxUsageExecuteFlagToTrueUpdateExecuteFlag(
			Map baseUpdateTempTrxUsageExecuteFlagToTrueUpdateExecuteFlagMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseUpdateTempTrxUsageExecuteFlagToTrueUpdateExecuteFlagMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "UPDATE tbl_BASE_PCC_TRX_USAGE_DAY_V_1_0  SET IS_TRX_EXECUTED "
			+ "= :IS_TRX_EXECUTED0 WHERE ( TRX_REF_NO "
			+ "= :trxRefNo )";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("trxRefNo", StringUtils.initObject(baseUpdateTempTrxUsageExecuteFlagToTrueUpdateExecuteFlagMapper.get("trxRefNo")), StandardBasicTypes.STRING);
		q.setParameter("IS_TRX_EXECUTED0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
		// If no row matches, for example a reference that was never inserted, nothing is updated
		// and no error is raised.
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Zeroes TRX_USAGE and AMT_LMT_USAGE on every user-group limit row, because the UPDATE has no
	 * WHERE clause. The map serves only the timeout check. Each updated row stays locked until the
	 * transaction ends, so FOR UPDATE lookups on those rows wait meanwhile.
	 */
	public void baseResetDailyCorporateAndUserGroupLimitResetUserGroupLimit(Map baseResetDailyCorporateAndUserGroupLimitResetUserGroupLimitMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseResetDailyCorporateAndUserGroupLimitResetUserGroupLimitMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "UPDATE tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  SET TRX_USAGE "
			+ "= :TRX_USAGE0, AMT_LMT_USAGE "
			+ "= :AMT_LMT_USAGE1";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The count is bound as INTEGER 0, and the amount is built by BigDecimalUtils from the
		// string "0" and bound as BIG_DECIMAL.
		q.setParameter("TRX_USAGE0", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
		q.setParameter("AMT_LMT_USAGE1", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Same reset for the corporate usage table: TRX_USAGE and TRX_AMT_USAGE go to zero on all
	 * rows, with the same locking effect.
	 */
	public void baseResetDailyCorporateAndUserGroupLimitResetCorporateLimitUsage(Map baseResetDailyCorporateAndUserGroupLimitResetCorporateLimitUsageMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseResetDailyCorporateAndUserGroupLimitResetCorporateLimitUsageMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  SET TRX_USAGE "
			+ "= :TRX_USAGE0, TRX_AMT_USAGE "
			+ "= :TRX_AMT_USAGE1";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("TRX_USAGE0", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
		q.setParameter("TRX_AMT_USAGE1", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Locks and returns the bank forex limit row for one currency key and channel tenant, joined
	 * through the currency channel-tenant table. Returned keys are trxUsageEquivalent,
	 * maxSellLimit, maxBuyLimit, trxUsage and forexId. The forex update methods need forexId to
	 * find the row again.
	 */
	public Map baseUpdateAndValidateForexLimitDataGetForexLimitWithLock(
			Map baseUpdateAndValidateForexLimitDataGetForexLimitWithLockMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseUpdateAndValidateForexLimitDataGetForexLimitWithLockMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "SELECT bnk_forex_limit_channel_tenant_v_1_0.USAGE_EQVLN USAGE_EQVLN0"
			+ ", bnk_forex_limit_channel_tenant_v_1_0.MAX_SELL_LIMIT MAX_SELL_LIMIT1"
			+ ", bnk_forex_limit_channel_tenant_v_1_0.MAX_BUY_LIMIT MAX_BUY_LIMIT2"
			+ ", bnk_forex_limit_channel_tenant_v_1_0.USAGE USAGE3"
			+ ", bnk_forex_limit_channel_tenant_v_1_0.ID ID4 "
			+ "FROM tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_forex_limit_channel_tenant_v_1_0  "
			+ "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren "
			+ "ON bnk_forex_limit_channel_tenant_v_1_0.FK_CURR_CHAN_TNT = curren.ID  "
			+ "WHERE ( curren.FK_MODEL "
			+ "= :key ) AND ( curren.FK_CHANNEL_TENANT = :channelTenantId )";
		// The lock holds the usage figures until the forex update in the same transaction writes
		// the recalculated values.
		query += " FOR UPDATE";
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
    		throw new CommonException(QUERY_VIOLATION);
		}
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The currency key comes from the nested keysMap_loop map, while channelTenantId comes
		// from the outer map. If keysMap_loop is absent, the cast yields null and get throws
		// NullPointerException. A non-Map value throws ClassCastException instead. The catch
		// blocks handle neither, so both reach the caller unwrapped.
		q.setParameter("key", StringUtils.initObject(((Map) baseUpdateAndValidateForexLimitDataGetForexLimitWithLockMapper.get("keysMap_loop")).get("key")), StandardBasicTypes.STRING);
		q.setParameter("channelTenantId", StringUtils.initObject(baseUpdateAndValidateForexLimitDataGetForexLimitWithLockMapper.get("channelTenantId")), StandardBasicTypes.STRING);
		List queryResult = q.list();
		if (!queryResult.isEmpty()) {
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			detail.put("trxUsageEquivalent", CommonUtils.parseDb(arrs[0]));
			detail.put("maxSellLimit", CommonUtils.parseDb(arrs[1]));
			detail.put("maxBuyLimit", CommonUtils.parseDb(arrs[2]));
			detail.put("trxUsage", CommonUtils.parseDb(arrs[3]));
			detail.put("forexId", CommonUtils.parseDb(arrs[4]));
			return detail;

		}
		// No forex row for that currency and channel tenant gives an empty map.
		return new HashMap();

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Assigns USAGE_EQVLN and USAGE on one forex limit row. All three inputs come from the nested
	 * keysMap_loop map, so the caller must copy forexId from the lookup's flat result into that
	 * nested map. The computed values overwrite the columns, so they must be totals, not deltas.
	 */
	public void baseUpdateAndValidateForexLimitDataUpdateForexData(Map baseUpdateAndValidateForexLimitDataUpdateForexDataMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseUpdateAndValidateForexLimitDataUpdateForexDataMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "UPDATE tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0  SET USAGE_EQVLN "
			+ "= :calculatedUsageEquivalent, USAGE "
			+ "= :calculatedUsage WHERE ( ID "
			+ "= :forexId )";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("forexId", StringUtils.initObject(((Map) baseUpdateAndValidateForexLimitDataUpdateForexDataMapper.get("keysMap_loop")).get("forexId")), StandardBasicTypes.STRING);
		q.setParameter("calculatedUsageEquivalent", BigDecimalUtils.initObject(((Map) baseUpdateAndValidateForexLimitDataUpdateForexDataMapper.get("keysMap_loop")).get("calculatedUsageEquivalent")), StandardBasicTypes.BIG_DECIMAL);
		q.setParameter("calculatedUsage", BigDecimalUtils.initObject(((Map) baseUpdateAndValidateForexLimitDataUpdateForexDataMapper.get("keysMap_loop")).get("calculatedUsage")), StandardBasicTypes.BIG_DECIMAL);
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * The same locked forex lookup used on the reversal path, with identical SQL, parameters and
	 * result keys. Code that reads one result can therefore read the other, as long as both are
	 * changed together.
	 */
	public Map baseReverseForexLimitDataGetForexLimitWithLock(Map baseReverseForexLimitDataGetForexLimitWithLockMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseReverseForexLimitDataGetForexLimitWithLockMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		String query = "SELECT bnk_forex_limit_channel_tenant_v_1_0.USAGE_EQVLN USAGE_EQVLN0"
				+ ", bnk_forex_limit_channel_tenant_v_1_0.MAX_SELL_LIMIT MAX_SELL_LIMIT1"
				+ ", bnk_forex_limit_channel_tenant_v_1_0.MAX_BUY_LIMIT MAX_BUY_LIMIT2"
				+ ", bnk_forex_limit_channel_tenant_v_1_0.USAGE USAGE3"
				+ ", bnk_forex_limit_channel_tenant_v_1_0.ID ID4 "
				+ "FROM tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_forex_limit_channel_tenant_v_1_0  "
				+ "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren "
				+ "ON bnk_forex_limit_channel_tenant_v_1_0.FK_CURR_CHAN_TNT = curren.ID  "
				+ "WHERE ( curren.FK_MODEL "
				+ "= :key ) AND ( curren.FK_CHANNEL_TENANT = :channelTenantId )";
		query += " FOR UPDATE";
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
    		throw new CommonException(QUERY_VIOLATION);
		}
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Same parameter sources as the validate path: key from the nested keysMap_loop,
		// channelTenantId from the outer map.
		q.setParameter("key", StringUtils.initObject(((Map) baseReverseForexLimitDataGetForexLimitWithLockMapper.get("keysMap_loop")).get("key")), StandardBasicTypes.STRING);
		q.setParameter("channelTenantId", StringUtils.initObject(baseReverseForexLimitDataGetForexLimitWithLockMapper.get("channelTenantId")), StandardBasicTypes.STRING);
		List queryResult = q.list();
		if (!queryResult.isEmpty()) {
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			detail.put("trxUsageEquivalent", CommonUtils.parseDb(arrs[0]));
			detail.put("maxSellLimit", CommonUtils.parseDb(arrs[1]));
			detail.put("maxBuyLimit", CommonUtils.parseDb(arrs[2]));
			detail.put("trxUsage", CommonUtils.parseDb(arrs[3]));
			detail.put("forexId", CommonUtils.parseDb(arrs[4]));
			return detail;

		}
		return new HashMap();

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}

	/**
	 * Replaces the forex usage values during a reversal. All three inputs, forexId included, are
	 * read from the nested "keysMap_loop" map.
	 */
	public void baseReverseForexLimitDataUpdateForexData(Map baseReverseForexLimitDataUpdateForexDataMapper) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(baseReverseForexLimitDataUpdateForexDataMapper)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		// Values are assigned, not subtracted. To undo a 200.00 use on a row showing USAGE 900.00,
		// the caller passes calculatedUsage 700.00, and likewise a recomputed
		// calculatedUsageEquivalent.
		String query = "UPDATE tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0  SET USAGE_EQVLN "
			+ "= :calculatedUsageEquivalent, USAGE "
			+ "= :calculatedUsage WHERE ( ID "
			+ "= :forexId )";
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("forexId", StringUtils.initObject(((Map) baseReverseForexLimitDataUpdateForexDataMapper.get("keysMap_loop")).get("forexId")), StandardBasicTypes.STRING);
		q.setParameter("calculatedUsageEquivalent", BigDecimalUtils.initObject(((Map) baseReverseForexLimitDataUpdateForexDataMapper.get("keysMap_loop")).get("calculatedUsageEquivalent")), StandardBasicTypes.BIG_DECIMAL);
		q.setParameter("calculatedUsage", BigDecimalUtils.initObject(((Map) baseReverseForexLimitDataUpdateForexDataMapper.get("keysMap_loop")).get("calculatedUsage")), StandardBasicTypes.BIG_DECIMAL);
		// The row count is ignored. Run this in the transaction that locked the row in the reverse
		// lookup, so the totals written match the totals read.
		q.executeUpdate();
		return;

		} catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException |
			GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {

				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}
	

}
