/*
 * Runs native SQL through the current Hibernate session to read, update and insert rows of the
 * bank forex limit table, which holds a sell and buy limit per currency-channel-tenant row, and to
 * look up the currency and currency-channel-tenant rows those limits attach to. Every method first
 * passes its untyped input Map to ValidationUtils.validateTimeout and stops with a timeout
 * CommonException when that returns false. It then binds named parameters from the same map and
 * runs one statement. Reads turn each result row into a HashMap with fixed keys. Handled database
 * failures are logged and rethrown as CommonException by the same two catch blocks in every
 * method, and the only shared state is the injected SessionFactory.
 */
package com.evlabex.wms.bankforexlimitservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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

@Service
public class BankforexlimitserviceDaoImpl implements BankforexlimitserviceDao {
	/**
	 * Used for two things: the debug line with each query text before it runs, and the error line
	 * with the full stack trace when a JDBC-level exception is caught.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BankforexlimitserviceDaoImpl.class);
	
	/**
	 * Each method calls getCurrentSession, so every statement joins the session bound to the
	 * caller's current context rather than opening and closing its own.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Thrown as soon as validateTimeout rejects the input map, before any query text is built or
	 * any session is touched.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Thrown when checkRegexQuery returns true for the finished query text. In the two methods
	 * with an optional currency filter, the check runs on the text after the filter and ORDER BY
	 * are appended.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";
	
	/**
	 * Lists currency-channel-tenant rows for the channel tenants in input "channelTenantIdList",
	 * limited to currencies flagged active and not deleted, with tenant and currency code and name
	 * and any limit row. Because the limit table is LEFT JOINed, a currency-channel-tenant with no
	 * limit still yields a map, with null max_sell_limit, max_buy_limit and bankForexLimitId. Rows
	 * come back in whatever order the database returns them, since there is no ORDER BY.
	 */
	@Override
	public java.util.List baseCreateBankForexLimitMapByTenantGetBankForexLimitList(java.util.Map input)
			throws CommonException {
		
		// A false result aborts before the try block, so this CommonException bypasses the catch
		// clauses below and is not logged here.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String queryStr = "SELECT currency_channel_tenant_v_1_0.ID ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bnk_fo.MAX_SELL_LIMIT bnk_fo_MAX_SELL_LIMIT3, bnk_fo.MAX_BUY_LIMIT bnk_fo_MAX_BUY_LIMIT4, bnk_fo.ID bnk_fo_ID5, curren.CODE curren_CODE6, curren.NAME curren_NAME7 FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  LEFT JOIN tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_fo ON currency_channel_tenant_v_1_0.ID = bnk_fo.FK_CURR_CHAN_TNT  LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( curren.IS_ACTIVE = :curren.IS_ACTIVE1 ) AND ( curren.IS_DELETE = :curren.IS_DELETE2 )";
			// The check runs on the complete SQL string, not on input values. Values reach the
			// database only through bound parameters further down.
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + queryStr);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			// The input value is cast to List and expanded into the IN clause. A value of another
			// type fails the cast with ClassCastException, which none of the catch clauses handle.
			q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
			// The active and deleted filters are fixed values bound as SQL booleans, not read from
			// input. The parameter names must match the placeholders in the query text character
			// for character.
			q.setParameter("curren.IS_ACTIVE1", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("curren.IS_DELETE2", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			// With eight selected columns, each element of the list is an Object[] whose positions
			// follow the SELECT order.
			java.util.List queryResult = q.list();
			java.util.List result = new ArrayList();
			
			// Index positions are tied to the SELECT list. For example, arrs[5] is bnk_fo.ID,
			// exposed as bankForexLimitId. Adding or reordering a column means shifting every
			// index after it. Each value passes through CommonUtils.parseDb before it is stored.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
				detail.put("max_sell_limit", CommonUtils.parseDb(arrs[3]));
				detail.put("max_buy_limit", CommonUtils.parseDb(arrs[4]));
				detail.put("bankForexLimitId", CommonUtils.parseDb(arrs[5]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[6]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[7]));
				result.add(detail);
			}
			return result;
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
			// The five JDBC exception types are handled alike: log the stack trace, then rethrow
			// with only the driver's SQLException message. The Hibernate wrapper is not passed on.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Other persistence failures are unwrapped to their cause. A
			// ConstraintViolationException cause becomes the message key
			// lang.message.data.still.used. Any other cause is wrapped as is.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
		
	}

	/**
	 * Returns the distinct currency codes that already have a limit row under any of the channel
	 * tenants in input "listChannelTenantId". Only inner joins are used, so a limit row without a
	 * matching currency-channel-tenant or currency row is not counted. Each code becomes a
	 * one-entry map under "currencyCode".
	 */
	@Override
	public java.util.List baseExecuteWFGetListCurrencyFromBnkForex(java.util.Map input) throws CommonException {
		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String queryStr = "SELECT DISTINCT curren1.CODE curren1_CODE0 FROM tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_forex_limit_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON bnk_forex_limit_channel_tenant_v_1_0.FK_CURR_CHAN_TNT = curren.ID  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren.FK_MODEL = curren1.CODE  WHERE ( curren.FK_CHANNEL_TENANT in :listChannelTenantId )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + queryStr);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			q.setParameterList("listChannelTenantId", (java.util.List) input.get("listChannelTenantId"));
			// A single selected column makes Hibernate return each row as the scalar itself rather
			// than as an Object[]. That is why the loop reads the element directly instead of
			// casting to an array.
			java.util.List queryResult = q.list();
			java.util.List result = new ArrayList();
			
			// DISTINCT in the SQL means each code appears once. For example, USD limits under
			// three channel tenants yield a single {currencyCode=USD} map.
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("currencyCode", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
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
	 * Overwrites the sell and buy limits of one limit row and stamps UPDATE_DATE and UPDATE_BY.
	 * The row ID and both limits come from the nested map under "tableDataMap_loop". The timestamp
	 * and user come from the top-level keys "createDate" and "createdBy". If "tableDataMap_loop"
	 * is missing, the cast and get raise a NullPointerException, which the catch clauses do not
	 * handle.
	 */
	@Override
	public void baseExecuteWFUpdateBankForexLimit(java.util.Map input) throws CommonException {
		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String queryStr = "UPDATE tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0  SET MAX_SELL_LIMIT = :max_sell_limit, MAX_BUY_LIMIT = :max_buy_limit, UPDATE_DATE = :createDate, UPDATE_BY = :createdBy WHERE ( ID = :bnkFrxId )";
			logger.debug("query : " + queryStr);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			// bnkFrxId is matched against ID as a string. If no row has that ID the UPDATE changes
			// nothing, and because the affected-row count from executeUpdate is discarded, the
			// caller gets no signal.
			q.setParameter("bnkFrxId", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("bnkFrxId")), StandardBasicTypes.STRING);
			q.setParameter("max_sell_limit", BigDecimalUtils.initObject(((Map)input.get("tableDataMap_loop")).get("max_sell_limit")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("max_buy_limit", BigDecimalUtils.initObject(((Map)input.get("tableDataMap_loop")).get("max_buy_limit")), StandardBasicTypes.BIG_DECIMAL);
			// The value stored in UPDATE_DATE is whatever the caller put under "createDate",
			// converted by DateUtils and bound as a TIMESTAMP. This method never reads the clock.
			q.setParameter("createDate", DateUtils.initObject(input.get("createDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// The statement runs inside the current session's context. When it becomes durable
			// depends on the transaction around the caller.
			q.executeUpdate();
			return;
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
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
	 * Finds the ID of the currency-channel-tenant row for one currency and one tenant, restricted
	 * to the channel tenants in input "listChannelTenantId". Currency code and tenant code come
	 * from the nested "tableDataMap_loop" map, while the ID list comes from the top level.
	 */
	@Override
	public java.util.Map baseExecuteWFGetCurrencyChanTntId(java.util.Map input) throws CommonException {
		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String queryStr = "SELECT currency_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  WHERE ( currency_channel_tenant_v_1_0.FK_MODEL = :stringCurrencyCode ) AND ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :listChannelTenantId ) AND ( channe.FK_TENANT = :tenantCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + queryStr);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			q.setParameter("stringCurrencyCode", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("stringCurrencyCode")), StandardBasicTypes.STRING);
			q.setParameterList("listChannelTenantId", (java.util.List) input.get("listChannelTenantId"));
			q.setParameter("tenantCode", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
			// The tenant test uses channe.FK_TENANT, so the inner join to the channel-tenant table
			// is needed. Removing it would leave that placeholder referring to an unknown alias.
			java.util.List queryResult = q.list();
			
			// Only the first row is used. With no ORDER BY, which row comes first is up to the
			// database when several match. No match gives an empty map rather than null, so
			// callers test for the key "fk_currency_channel_tenant" instead of testing for null.
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("fk_currency_channel_tenant", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				return new HashMap();
			}
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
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
	 * Inserts one new limit row. The ID comes from "generatedId" and the foreign key from
	 * "currencyChanTntId", both in the nested "tableDataMap_loop" map, along with the two limits.
	 * CREATE_DATE and CREATE_BY come from the top-level input. The three usage columns always
	 * start at zero.
	 */
	@Override
	public void baseExecuteWFSaveBankForexLimit(java.util.Map input) throws CommonException {
		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String queryStr = "INSERT INTO tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 (USAGE_EQVLN, MAX_SELL_LIMIT, CREATE_DATE, MAX_BUY_LIMIT, USAGE, CREATE_BY, ID, COVER_USAGE, FK_CURR_CHAN_TNT) VALUES (:USAGE_EQVLN, :max_sell_limit, :createDate, :max_buy_limit, :USAGE, :createdBy, :generatedId, :COVER_USAGE, :currencyChanTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			// USAGE_EQVLN, USAGE and COVER_USAGE are built from the literal "0" through
			// BigDecimalUtils, so a new limit never carries usage over from the caller's data.
			q.setParameter("USAGE_EQVLN", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("max_sell_limit", BigDecimalUtils.initObject(((Map)input.get("tableDataMap_loop")).get("max_sell_limit")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("createDate", DateUtils.initObject(input.get("createDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("max_buy_limit", BigDecimalUtils.initObject(((Map)input.get("tableDataMap_loop")).get("max_buy_limit")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("USAGE", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// The primary key is supplied by the caller and not generated by the database. Reusing
			// an existing ID makes the insert fail, and that failure then goes through the catch
			// clauses below.
			q.setParameter("generatedId", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("generatedId")), StandardBasicTypes.STRING);
			q.setParameter("COVER_USAGE", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("currencyChanTntId", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("currencyChanTntId")), StandardBasicTypes.STRING);
			// No select runs after the insert, so a caller that needs the stored row must read it
			// again with one of the query methods.
			q.executeUpdate();
			return;
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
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
	 * Loads the current limit data for an explicit list of currency-channel-tenant IDs from input
	 * "currencyChanTnt", adding channel code and name to the tenant and currency fields. Rows are
	 * sorted by the currency code column FK_MODEL in ascending order. Currency-channel-tenants
	 * without a limit row still appear, with null limit fields.
	 */
	@Override
	public java.util.List baseGetOldValuePendingTaskGetBankForexIfCurrencyNotNull(java.util.Map input)
			throws CommonException {
		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String queryStr = "SELECT currency_channel_tenant_v_1_0.ID ID0, channe1.CODE channe1_CODE1, channe1.NAME channe1_NAME2, tenant.CODE tenant_CODE3, tenant.NAME tenant_NAME4, bnk_fo.MAX_SELL_LIMIT bnk_fo_MAX_SELL_LIMIT5, bnk_fo.MAX_BUY_LIMIT bnk_fo_MAX_BUY_LIMIT6, bnk_fo.ID bnk_fo_ID7, curren.CODE curren_CODE8, curren.NAME curren_NAME9 FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  LEFT JOIN tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_fo ON currency_channel_tenant_v_1_0.ID = bnk_fo.FK_CURR_CHAN_TNT  LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  WHERE ( currency_channel_tenant_v_1_0.ID in :currencyChanTnt ) AND ( curren.IS_ACTIVE = :curren.IS_ACTIVE2 ) AND ( curren.IS_DELETE = :curren.IS_DELETE3 ) order by currency_channel_tenant_v_1_0.FK_MODEL asc";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + queryStr);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			// Filtering by ID rather than by channel tenant means only the listed rows come back.
			// For example, two IDs that share a channel tenant with five currencies give two maps,
			// not five.
			q.setParameterList("currencyChanTnt", (java.util.List) input.get("currencyChanTnt"));
			q.setParameter("curren.IS_ACTIVE2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("curren.IS_DELETE3", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			java.util.List queryResult = q.list();
			java.util.List result = new ArrayList();
			
			// Ten columns are read here, so positions differ from the first query. Channel code
			// and name sit at 1 and 2, which pushes tenant to 3 and 4 and the limit columns to 5
			// through 7.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
				detail.put("channelName", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
				detail.put("max_sell_limit", CommonUtils.parseDb(arrs[5]));
				detail.put("max_buy_limit", CommonUtils.parseDb(arrs[6]));
				detail.put("bankForexLimitId", CommonUtils.parseDb(arrs[7]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[8]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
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
	 * Returns limit rows, including usage and remaining equivalent amounts, for one tenant in
	 * input "tenantCode" and the currency codes in "listCurrencyCode". Limit rows flagged deleted
	 * are skipped. Results are ordered by tenant name and then by currency name.
	 */
	@Override
	public java.util.List baseGetCoverEditEntryDataGetBankForexLimitUsage(java.util.Map input) throws CommonException {
		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			// In this query the alias curren is the currency-channel-tenant table and curren1 is
			// the currency table, the reverse of their use in the other reads. That is why
			// curren.ID below becomes currencyChannelTenantId. All joins are inner, so a limit row
			// needs the full chain of currency-channel-tenant, channel tenant, channel, tenant and
			// currency rows to appear.
			String queryStr = "SELECT bnk_forex_limit_channel_tenant_v_1_0.SELL_REMAINING_EQVLN SELL_REMAINING_EQVLN0, bnk_forex_limit_channel_tenant_v_1_0.USAGE_EQVLN USAGE_EQVLN1, bnk_forex_limit_channel_tenant_v_1_0.MAX_SELL_LIMIT MAX_SELL_LIMIT2, bnk_forex_limit_channel_tenant_v_1_0.MAX_BUY_LIMIT MAX_BUY_LIMIT3, bnk_forex_limit_channel_tenant_v_1_0.BUY_REMAINING_EQVLN BUY_REMAINING_EQVLN4, bnk_forex_limit_channel_tenant_v_1_0.USAGE USAGE5, bnk_forex_limit_channel_tenant_v_1_0.ID ID6, curren.ID curren_ID7, channe1.CODE channe1_CODE8, channe1.NAME channe1_NAME9, tenant.CODE tenant_CODE10, tenant.NAME tenant_NAME11, curren1.CODE curren1_CODE12, curren1.NAME curren1_NAME13 FROM tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_forex_limit_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON bnk_forex_limit_channel_tenant_v_1_0.FK_CURR_CHAN_TNT = curren.ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON curren.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren.FK_MODEL = curren1.CODE  WHERE ( curren1.CODE in :listCurrencyCode ) AND ( tenant.CODE = :tenantCode ) AND ( bnk_forex_limit_channel_tenant_v_1_0.IS_DELETE = :IS_DELETE1 ) order by tenant.NAME asc, curren1.NAME asc";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + queryStr);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			q.setParameterList("listCurrencyCode", (java.util.List) input.get("listCurrencyCode"));
			// Unlike most lookups here, tenantCode is read from the top-level input map and not
			// from "tableDataMap_loop".
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			java.util.List queryResult = q.list();
			java.util.List result = new ArrayList();
			
			// Fourteen columns map by position. The limit table's own fields come first, at 0
			// through 6 with its ID at 6 under key "id", followed by the joined descriptive fields
			// at 7 through 13.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("sell_remaining_eqvln", CommonUtils.parseDb(arrs[0]));
				detail.put("usage_eqvln", CommonUtils.parseDb(arrs[1]));
				detail.put("max_sell_limit", CommonUtils.parseDb(arrs[2]));
				detail.put("max_buy_limit", CommonUtils.parseDb(arrs[3]));
				detail.put("buy_remaining_eqvln", CommonUtils.parseDb(arrs[4]));
				detail.put("usage", CommonUtils.parseDb(arrs[5]));
				detail.put("id", CommonUtils.parseDb(arrs[6]));
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[7]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[8]));
				detail.put("channelName", CommonUtils.parseDb(arrs[9]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[10]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[11]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[12]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[13]));
				result.add(detail);
			}
			return result;
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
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
	 * Lists currency-channel-tenant rows and any limits for the channel tenants in
	 * "channelTenantIdList", ordered by tenant name and then by currency name. An extra currency
	 * filter is applied when "inputCurrencyDropList" has a value. The currency table is inner
	 * joined and its active and not-deleted flags are compared with the literals 't' and 'f' in
	 * the SQL instead of bound booleans.
	 */
	@Override
	public java.util.List baseSearchForexLimitReportCSVGetBankForexLimit(java.util.Map input) throws CommonException {
		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String queryStr = "SELECT currency_channel_tenant_v_1_0.ID ID0, channe1.CODE channe1_CODE1, channe1.NAME channe1_NAME2, tenant.CODE tenant_CODE3, tenant.NAME tenant_NAME4, curren.CODE curren_CODE5, curren.NAME curren_NAME6, bnk_fo.MAX_SELL_LIMIT bnk_fo_MAX_SELL_LIMIT7, bnk_fo.MAX_BUY_LIMIT bnk_fo_MAX_BUY_LIMIT8, bnk_fo.ID bnk_fo_ID9 FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  LEFT JOIN tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_fo ON currency_channel_tenant_v_1_0.ID = bnk_fo.FK_CURR_CHAN_TNT  WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( curren.IS_ACTIVE = 't' ) AND ( curren.IS_DELETE = 'f' ) ";
			// The IN clause for currencies is appended only when CheckMtUtil.hasValue accepts the
			// list. This keeps an absent or empty selection from producing a placeholder with
			// nothing to bind.
			if (CheckMtUtil.hasValue(input.get("inputCurrencyDropList"))) {
				queryStr += " AND ( currency_channel_tenant_v_1_0.FK_MODEL in :inputCurrencyDropList ) ";
			}
			// ORDER BY is appended after the optional filter so that the AND condition stays
			// inside the WHERE clause. Reversing these two appends would place the filter after
			// ORDER BY.
			queryStr += " order by tenant.NAME asc, curren.NAME asc ";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + queryStr);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
			// The same hasValue test as above decides the binding. The placeholder and its value
			// must both be present or both absent, or Hibernate fails on an unbound or an unknown
			// parameter.
			if (CheckMtUtil.hasValue(input.get("inputCurrencyDropList"))) {
				q.setParameterList("inputCurrencyDropList", (java.util.List) input.get("inputCurrencyDropList"));
			}
			java.util.List queryResult = q.list();
			java.util.List result = new ArrayList();
			
			// Positions here follow this query's SELECT, which lists currency code and name before
			// the limits. So arrs[5] is currencyCode, and the limits are at 7 and 8.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
				detail.put("channelName", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[5]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[6]));
				detail.put("max_sell_limit", CommonUtils.parseDb(arrs[7]));
				detail.put("max_buy_limit", CommonUtils.parseDb(arrs[8]));
				detail.put("bankForexLimitId", CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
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
	 * Runs the same SQL, optional currency filter, ordering and row mapping as the CSV report
	 * query above and returns maps with the same keys. A change to either query must be mirrored
	 * in the other if both are meant to keep returning the same rows.
	 */
	@Override
	public java.util.List baseQueryGetBankForexLimitByChanneAndCurrencyGetBankForexLimit(java.util.Map input)
			throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String queryStr = "SELECT currency_channel_tenant_v_1_0.ID ID0, channe1.CODE channe1_CODE1, channe1.NAME channe1_NAME2, tenant.CODE tenant_CODE3, tenant.NAME tenant_NAME4, curren.CODE curren_CODE5, curren.NAME curren_NAME6, bnk_fo.MAX_SELL_LIMIT bnk_fo_MAX_SELL_LIMIT7, bnk_fo.MAX_BUY_LIMIT bnk_fo_MAX_BUY_LIMIT8, bnk_fo.ID bnk_fo_ID9 FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  LEFT JOIN tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_fo ON currency_channel_tenant_v_1_0.ID = bnk_fo.FK_CURR_CHAN_TNT  WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( curren.IS_ACTIVE = 't' ) AND ( curren.IS_DELETE = 'f' ) ";
			// As above, the currency filter is appended only when the drop list has a value, and
			// the same condition is checked again before binding so the text and its parameters
			// stay in step.
			if (CheckMtUtil.hasValue(input.get("inputCurrencyDropList"))) {
				queryStr += " AND ( currency_channel_tenant_v_1_0.FK_MODEL in :inputCurrencyDropList ) ";
			}
			queryStr += " order by tenant.NAME asc, curren.NAME asc ";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + queryStr);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			// The channel tenant list is always bound because its IN clause is always part of the
			// base query text.
			q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
			if (CheckMtUtil.hasValue(input.get("inputCurrencyDropList"))) {
				q.setParameterList("inputCurrencyDropList", (java.util.List) input.get("inputCurrencyDropList"));
			}
			java.util.List queryResult = q.list();
			java.util.List result = new ArrayList();

			// The ten-column mapping matches the CSV query index for index. For example, arrs[9]
			// is the limit row ID, stored as bankForexLimitId, and it is null when no limit row
			// joined.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
				detail.put("channelName", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[5]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[6]));
				detail.put("max_sell_limit", CommonUtils.parseDb(arrs[7]));
				detail.put("max_buy_limit", CommonUtils.parseDb(arrs[8]));
				detail.put("bankForexLimitId", CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Same unwrapping as the other methods: a constraint violation cause becomes the
			// data-still-used message key, and any other cause is wrapped unchanged.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}

	}

}
