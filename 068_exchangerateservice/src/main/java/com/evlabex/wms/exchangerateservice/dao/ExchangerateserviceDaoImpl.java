/*
 * Reads and writes exchange-rate rows tied to currency-channel-tenant records, using native SQL on
 * the current Hibernate session. Every method first passes the whole input map to
 * ValidationUtils.validateTimeout and stops with TIME_OUT_VIOLATION if that returns false. The
 * query text is fixed, and caller values come from set keys of the input map and are bound as
 * named parameters with explicit Hibernate types. Selected rows come back as Object arrays in
 * select-list order and are copied into HashMaps under camelCase keys. Database failures are
 * turned into CommonException by the same two catch clauses in each method.
 */
package com.evlabex.wms.exchangerateservice.dao;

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
 * Spring bean implementing ExchangerateserviceDao; it has no mutable fields, only the injected
 * SessionFactory, a logger and constant messages.
 */
@Service
public class ExchangerateserviceDaoImpl implements ExchangerateserviceDao {

	/**
	 * Used at debug level for the query text and at error level for JDBC failures caught below.
	 */
	private static final Logger logger = LoggerFactory.getLogger(ExchangerateserviceDaoImpl.class);
    /**
     * Each method calls getCurrentSession on this factory, so callers must run where a session is
     * bound to the current context, such as inside a Spring-managed transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;
	/**
	 * Message of the CommonException thrown when validateTimeout rejects the input map, before any
	 * SQL is built.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log message; the exception goes in as the second argument so its stack trace is logged
	 * with it.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery returns true for a finished query string.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Returns one map per currency-channel-tenant row whose FK_CHANNEL_TENANT is in
	 * channelTenantIdList and whose currency is active and not deleted, carrying channel, tenant
	 * and currency codes and names plus the newest exchange rate joined to it.
	 */
	@Override
	public List baseSearchExchangeRateGetExchangeRateDetail(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			// Thrown before the query is built, so a rejected call never reaches the session.
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// DISTINCT ON is PostgreSQL syntax that keeps the first row of each
		// currency_channel_tenant ID group in ORDER BY order, and the ordering appended below
		// sorts each group by EFFECTIVE_DATE descending, so only the latest rate survives; an ID
		// with rates dated the 1st and the 5th yields only the 5th's row. Because the
		// exchange-rate table is LEFT JOINed, an ID with no rate still gives one row, with null
		// rate columns.
		try {

		 		// build query
				String query = "SELECT DISTINCT ON (currency_channel_tenant_v_1_0.ID) " + 
						"	currency_channel_tenant_v_1_0.ID ID0, " + 
						"	channe1.CODE channe1_CODE1, " + 
						"	channe1.NAME channe1_NAME2, " + 
						"	tenant.CODE tenant_CODE3, " + 
						"	tenant.NAME tenant_NAME4, " + 
						"	curren.CODE curren_CODE5, " + 
						"	curren.NAME curren_NAME6, " + 
						"	exchan.EFFECTIVE_DATE exchan_EFFECTIVE_DATE7, " + 
						"	exchan.IBT_BUY_RATE exchan_IBT_BUY_RATE8, " + 
						"	exchan.BNK_NOTE_SELL_RATE exchan_BNK_NOTE_SELL_RATE9, " + 
						"	exchan.CURRENCY_QUANTITY exchan_CURRENCY_QUANTITY10, " + 
						"	exchan.IBT_SELL_RATE exchan_IBT_SELL_RATE11, " + 
						"	exchan.BNK_NOTE_BUY_RATE exchan_BNK_NOTE_BUY_RATE12, " + 
						"	exchan.TT_SELL_RATE exchan_TT_SELL_RATE13, " + 
						"	exchan.TT_BUY_RATE exchan_TT_BUY_RATE14, " + 
						"	exchan.ID exchan_ID15 " + 
						" FROM " + 
						"	tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0 " + 
						"	INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe. " + 
						"	ID INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " + 
						"	INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " + 
						"	INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE " + 
						"	LEFT JOIN tbl_BASE_EXCHANGE_RATE_V_1_0 exchan ON currency_channel_tenant_v_1_0.ID = exchan.FK_CURR_CHL_TENANT " + 
						" WHERE " + 
						"	( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT IN :channelTenantIdList )  " + 
						"	AND ( curren.IS_ACTIVE = 't' )  " + 
						"	AND ( curren.IS_DELETE = 'f' )  " 
						;

				// append ordering
				query += " ORDER BY currency_channel_tenant_v_1_0.ID, exchan.EFFECTIVE_DATE DESC, tenant.NAME DESC ";

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			// checkRegexQuery runs on the complete string, including the ORDER BY appended above,
			// so edits to the ordering are screened as well.
			throw new CommonException(QUERY_VIOLATION);
		}
			// The logged text shows the :placeholders, not the values bound afterwards.
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				// setParameterList expands the list into one bind value per element for the IN
				// clause; the value under channelTenantIdList must be a List, or the cast throws
				// ClassCastException.
				q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));

			// With several selected columns, list() returns each row as an Object[].
			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// Array positions follow the select list: index 0 is the currency_channel_tenant
				// ID and 1 through 15 are the following columns in order, so adding or moving a
				// selected column shifts every later index here.
				Object[] arrs = ((Object[]) queryResult.get(i));
				Map detail = new HashMap();

				//get detail
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
				detail.put("channelName", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[5]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[6]));
				// The date column is converted with DateUtils.convertToLong instead of parseDb,
				// unlike the rate columns.
				detail.put("effectiveDate", DateUtils.convertToLong(arrs[7]));
				detail.put("ibtBuyRate", CommonUtils.parseDb(arrs[8]));
				detail.put("bankNoteSellRate", CommonUtils.parseDb(arrs[9]));
				detail.put("currencyQuantity", CommonUtils.parseDb(arrs[10]));
				detail.put("ibtSellRate", CommonUtils.parseDb(arrs[11]));
				detail.put("bankNoteBuyRate", CommonUtils.parseDb(arrs[12]));
				detail.put("ttSellRate", CommonUtils.parseDb(arrs[13]));
				detail.put("ttBuyRate", CommonUtils.parseDb(arrs[14]));
				// Same key name that baseUpdateExchangeRateUpdateExchangeRate reads from
				// tableDataMap_loop to choose the row it updates.
				detail.put("exchangeRateId", CommonUtils.parseDb(arrs[15]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// These Hibernate exceptions carry the driver's SQLException; after the full exception
			// is logged, only that SQLException's message becomes the CommonException message.
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Other persistence failures are judged by their cause: a ConstraintViolationException
			// cause becomes the message key lang.message.data.still.used, and any other cause is
			// wrapped as the CommonException's cause.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Lists FK_CURR_CHL_TENANT from every exchange-rate row with no filter, so one
	 * currency-channel-tenant ID appears once per rate row it owns; the input map is used only for
	 * the timeout check.
	 */
	@Override
	public List baseUpdateExchangeRateGetCurrencyChannelTenantIdList(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

		 		// build query
				String query = "SELECT " + 
						"exchange_rate_v_1_0.FK_CURR_CHL_TENANT FK_CURR_CHL_TENANT0 " + 
						"FROM " + 
						"tbl_BASE_EXCHANGE_RATE_V_1_0 exchange_rate_v_1_0 " 
						;

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// With a single selected column, Hibernate returns each row as the bare value
				// instead of a one-element array, so the row is read as Object; a cast to Object[]
				// here would fail.
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();

				//get detail
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Overwrites the rate columns of the exchange-rate row whose ID equals exchangeRateId, taking
	 * the rates from the nested map under tableDataMap_loop and timeStamp and createdBy from the
	 * top level of input.
	 */
	@Override
	public void baseUpdateExchangeRateUpdateExchangeRate(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// The one :timeStamp value is written to both EFFECTIVE_DATE and UPDATED_DATE, and
		// createdBy goes into UPDATED_BY; FK_CURR_CHL_TENANT and ID are not touched.
		try {

		 		// build query
				String query = "UPDATE tbl_BASE_EXCHANGE_RATE_V_1_0  " +
						"SET EFFECTIVE_DATE = :timeStamp, IBT_BUY_RATE = :ibtBuyRate, " +
						"TT_MID_RATE = :ttMidRate, BNK_NOTE_SELL_RATE = :bankNoteSellRate, " +
						"CURRENCY_QUANTITY = :currencyQuantity, IBT_SELL_RATE = :ibtSellRate, " +
						"BNK_NOTE_BUY_RATE = :bankNoteBuyRate, TT_SELL_RATE = :ttSellRate, " +
						"TT_BUY_RATE = :ttBuyRate, IBT_MID_RATE = :ibtMidRate, " +
						"UPDATED_BY = :createdBy, UPDATED_DATE = :timeStamp " +
						"WHERE ( ID = :exchangeRateId )"
						;

			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				// input must hold a Map under tableDataMap_loop; if the key is missing the chained
				// get throws NullPointerException, which none of the catch clauses handle. Each
				// value goes through the matching initObject helper and is bound with an explicit
				// type, so a null value is still bound as a typed null.
				q.setParameter("exchangeRateId", StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("exchangeRateId")),StandardBasicTypes.STRING);
				q.setParameter("timeStamp", DateUtils.initObject(input.get("timeStamp")),StandardBasicTypes.TIMESTAMP);
				q.setParameter("ibtBuyRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ibtBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("ttMidRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ttMidRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("bankNoteSellRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("bankNoteSellRate")),StandardBasicTypes.BIG_DECIMAL);
				// currencyQuantity goes through IntegerUtils and is bound as INTEGER, while the
				// rate fields use BigDecimalUtils and BIG_DECIMAL.
				q.setParameter("currencyQuantity", IntegerUtils.initObject(((Map) input.get("tableDataMap_loop")).get("currencyQuantity")),StandardBasicTypes.INTEGER);
				q.setParameter("ibtSellRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ibtSellRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("bankNoteBuyRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("bankNoteBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("ttSellRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ttSellRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("ttBuyRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ttBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("ibtMidRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ibtMidRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);

			// The affected-row count is discarded, so an exchangeRateId that matches no row
			// changes nothing and raises no error.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Inserts one exchange-rate row built from tableDataMap_loop, with the primary key taken from
	 * id and the owning currency-channel-tenant from currencyChannelTenantId.
	 */
	@Override
	public void baseUpdateExchangeRateSaveExchangeRate(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// The column list and VALUES list hold fourteen entries each and must stay in the same
		// order; :timeStamp appears twice, so EFFECTIVE_DATE and UPDATED_DATE get the same
		// instant.
		try {

		 		// build query
				String query = "INSERT " + 
						"INTO " + 
						"tbl_BASE_EXCHANGE_RATE_V_1_0 (EFFECTIVE_DATE, " + 
						"IBT_BUY_RATE, " + 
						"TT_MID_RATE, " + 
						"BNK_NOTE_SELL_RATE, " + 
						"CURRENCY_QUANTITY, " + 
						"IBT_SELL_RATE, " + 
						"BNK_NOTE_BUY_RATE, " + 
						"TT_SELL_RATE, " + 
						"TT_BUY_RATE, " + 
						"IBT_MID_RATE, " + 
						"FK_CURR_CHL_TENANT, " + 
						"UPDATED_BY, " + 
						"UPDATED_DATE, " + 
						"ID) " + 
						"VALUES (" +
						":timeStamp, :ibtBuyRate, :ttMidRate, :bankNoteSellRate, :currencyQuantity, :ibtSellRate, " +
						":bankNoteBuyRate, :ttSellRate, :ttBuyRate, " +
						":ibtMidRate, :currencyChannelTenantId, :createdBy, :timeStamp, :id);"
						;

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				// A named parameter used twice in the SQL is bound once here, and Hibernate fills
				// both positions.
				q.setParameter("timeStamp", DateUtils.initObject(input.get("timeStamp")),StandardBasicTypes.TIMESTAMP);
				q.setParameter("ibtBuyRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ibtBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("ttMidRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ttMidRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("bankNoteSellRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("bankNoteSellRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("currencyQuantity", IntegerUtils.initObject(((Map) input.get("tableDataMap_loop")).get("currencyQuantity")),StandardBasicTypes.INTEGER);
				q.setParameter("ibtSellRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ibtSellRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("bankNoteBuyRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("bankNoteBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("ttSellRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ttSellRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("ttBuyRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ttBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("ibtMidRate", BigDecimalUtils.initObject(((Map) input.get("tableDataMap_loop")).get("ibtMidRate")),StandardBasicTypes.BIG_DECIMAL);
				// The owning currency-channel-tenant key is bound as STRING, from the same nested
				// map as the rates.
				q.setParameter("currencyChannelTenantId", StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("currencyChannelTenantId")),StandardBasicTypes.STRING);
				q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
				// No ID is generated here: whatever string the caller puts under id becomes the
				// row key.
				q.setParameter("id", StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("id")),StandardBasicTypes.STRING);

			// Database errors raised by the insert, constraint errors included, go through the
			// catch clauses below.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Returns every currency-channel-tenant row for the given channel-tenant IDs and tenant code
	 * whose currency is active and not deleted, sorted by currency name, with each joined
	 * exchange-rate row; there is no DISTINCT ON here, so an ID with several rates yields several
	 * maps.
	 */
	@Override
	public List baseGetEditDetailGetExchangeRateEditData(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// Parameter names with a dot, such as :curren.IS_ACTIVE1, must be spelled exactly the same
		// in the setParameter calls below, because binding is by full name.
		try {

		 		// build query
				String query = "SELECT currency_channel_tenant_v_1_0.ID ID0, channe1.CODE channe1_CODE1, channe1.NAME channe1_NAME2, tenant.CODE tenant_CODE3, tenant.NAME tenant_NAME4, curren.CODE curren_CODE5, curren.NAME curren_NAME6, exchan.EFFECTIVE_DATE exchan_EFFECTIVE_DATE7, exchan.TT_BUY_RATE exchan_TT_BUY_RATE8, exchan.IBT_BUY_RATE exchan_IBT_BUY_RATE9, exchan.BNK_NOTE_SELL_RATE exchan_BNK_NOTE_SELL_RATE10, exchan.CURRENCY_QUANTITY exchan_CURRENCY_QUANTITY11, exchan.IBT_SELL_RATE exchan_IBT_SELL_RATE12, exchan.ID exchan_ID13, exchan.BNK_NOTE_BUY_RATE exchan_BNK_NOTE_BUY_RATE14, exchan.TT_SELL_RATE exchan_TT_SELL_RATE15 "
						+ "FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  "
						+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
						+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  "
						+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "
						+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  "
						+ "LEFT JOIN tbl_BASE_EXCHANGE_RATE_V_1_0 exchan ON currency_channel_tenant_v_1_0.ID = exchan.FK_CURR_CHL_TENANT  "
						+ "WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
						+ "AND ( curren.IS_ACTIVE = :curren.IS_ACTIVE1 ) "
						+ "AND ( curren.IS_DELETE = :curren.IS_DELETE2 ) "
						+ "AND ( tenant.CODE = :tenantCode ) "
						
						+ "order by curren.NAME asc"
						;

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
				

				// The strings true and false are converted by BooleanUtils.initObject and bound as
				// BOOLEAN, which keeps active currencies that are not deleted.
				q.setParameter("curren.IS_ACTIVE1",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
				

				q.setParameter("curren.IS_DELETE2",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
				

				// tenantCode narrows the result to channel-tenants whose tenant CODE equals this
				// value exactly.
				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
				

			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// Column order differs from the search method: TT_BUY_RATE is index 8, exchan.ID
				// is 13 and TT_SELL_RATE is 15, so the maps are filled by position from this
				// query's own select list.
				Object[] arrs = ((Object[]) queryResult.get(i));
				Map detail = new HashMap();

				//get detail
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
				detail.put("channelName", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[5]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[6]));
				// As in the search, the effective date is converted by convertToLong and the other
				// columns by parseDb.
				detail.put("effectiveDate", DateUtils.convertToLong(arrs[7]));
				detail.put("ttBuyRate", CommonUtils.parseDb(arrs[8]));
				detail.put("ibtBuyRate", CommonUtils.parseDb(arrs[9]));
				detail.put("bankNoteSellRate", CommonUtils.parseDb(arrs[10]));
				detail.put("currencyQuantity", CommonUtils.parseDb(arrs[11]));
				detail.put("ibtSellRate", CommonUtils.parseDb(arrs[12]));
				detail.put("exchangeRateId", CommonUtils.parseDb(arrs[13]));
				detail.put("bankNoteBuyRate", CommonUtils.parseDb(arrs[14]));
				detail.put("ttSellRate", CommonUtils.parseDb(arrs[15]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Runs the same query and mapping as baseGetEditDetailGetExchangeRateEditData; it differs only
	 * in reading the channel-tenant IDs from listChannelTenantId and binding them under that name.
	 */
	@Override
	public List baseGetOldValuePendingTaskGetExchangeRateEditData(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

		 		// build query
				String query = "SELECT currency_channel_tenant_v_1_0.ID ID0, channe1.CODE channe1_CODE1, channe1.NAME channe1_NAME2, tenant.CODE tenant_CODE3, tenant.NAME tenant_NAME4, curren.CODE curren_CODE5, curren.NAME curren_NAME6, exchan.EFFECTIVE_DATE exchan_EFFECTIVE_DATE7, exchan.TT_BUY_RATE exchan_TT_BUY_RATE8, exchan.IBT_BUY_RATE exchan_IBT_BUY_RATE9, exchan.BNK_NOTE_SELL_RATE exchan_BNK_NOTE_SELL_RATE10, exchan.CURRENCY_QUANTITY exchan_CURRENCY_QUANTITY11, exchan.IBT_SELL_RATE exchan_IBT_SELL_RATE12, exchan.ID exchan_ID13, exchan.BNK_NOTE_BUY_RATE exchan_BNK_NOTE_BUY_RATE14, exchan.TT_SELL_RATE exchan_TT_SELL_RATE15 "
						+ "FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  "
						+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
						+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  "
						+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "
						+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  "
						+ "LEFT JOIN tbl_BASE_EXCHANGE_RATE_V_1_0 exchan ON currency_channel_tenant_v_1_0.ID = exchan.FK_CURR_CHL_TENANT  "
						+ "WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :listChannelTenantId ) "
						+ "AND ( curren.IS_ACTIVE = :curren.IS_ACTIVE1 ) "
						+ "AND ( curren.IS_DELETE = :curren.IS_DELETE2 ) "
						+ "AND ( tenant.CODE = :tenantCode ) "
						+ "order by curren.NAME asc"
						;


		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


			// The list comes from listChannelTenantId, so callers of this method must fill that
			// key, not channelTenantIdList.
			q.setParameterList("listChannelTenantId", (List)input.get("listChannelTenantId"));
				

				q.setParameter("curren.IS_ACTIVE1",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
				

				q.setParameter("curren.IS_DELETE2",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
				

				// tenantCode is compared with = against tenant.CODE, giving an exact match with no
				// wildcard handling.
				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
				

			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// Index layout is the same as in the edit-detail method: 8 is TT_BUY_RATE, 13 the
				// exchange-rate ID, 15 TT_SELL_RATE.
				Object[] arrs = ((Object[]) queryResult.get(i));
				Map detail = new HashMap();

				//get detail
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
				detail.put("channelName", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[5]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[6]));
				detail.put("effectiveDate", DateUtils.convertToLong(arrs[7]));
				detail.put("ttBuyRate", CommonUtils.parseDb(arrs[8]));
				detail.put("ibtBuyRate", CommonUtils.parseDb(arrs[9]));
				detail.put("bankNoteSellRate", CommonUtils.parseDb(arrs[10]));
				detail.put("currencyQuantity", CommonUtils.parseDb(arrs[11]));
				detail.put("ibtSellRate", CommonUtils.parseDb(arrs[12]));
				detail.put("exchangeRateId", CommonUtils.parseDb(arrs[13]));
				detail.put("bankNoteBuyRate", CommonUtils.parseDb(arrs[14]));
				detail.put("ttSellRate", CommonUtils.parseDb(arrs[15]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Returns one map per exchange-rate row that belongs to the given channel-tenant, has a
	 * currency code in currencyCodeList and has an effective date from minTime to maxTime; both
	 * bounds are inclusive, through >= and <=.
	 */
	@Override
	public List baseGetExchangeRateByCurrencyCodeListGetExchangeRateList(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// The INNER JOIN means a currency with no rate in the window produces no map, and a
		// currency with two rates in the window produces two.
		try {

		 		// build query
				String query = "SELECT " + 
						"currency_channel_tenant_v_1_0.FK_MODEL FK_MODEL0, " + 
						"exchan.IBT_BUY_RATE exchan_IBT_BUY_RATE3, " + 
						"exchan.TT_MID_RATE exchan_TT_MID_RATE4, " + 
						"exchan.BNK_NOTE_SELL_RATE exchan_BNK_NOTE_SELL_RATE5, " + 
						"exchan.CURRENCY_QUANTITY exchan_CURRENCY_QUANTITY6, " + 
						"exchan.IBT_SELL_RATE exchan_IBT_SELL_RATE7, " + 
						"exchan.BNK_NOTE_BUY_RATE exchan_BNK_NOTE_BUY_RATE8, " + 
						"exchan.TT_SELL_RATE exchan_TT_SELL_RATE9, " + 
						"exchan.TT_BUY_RATE exchan_TT_BUY_RATE10, " + 
						"exchan.IBT_MID_RATE exchan_IBT_MID_RATE11 " + 
						"FROM " + 
						"tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  " + 
						"INNER JOIN tbl_BASE_EXCHANGE_RATE_V_1_0 exchan ON currency_channel_tenant_v_1_0.ID = exchan.FK_CURR_CHL_TENANT  " + 
						"WHERE " + 
						"( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) " + 
						"AND ( currency_channel_tenant_v_1_0.FK_MODEL in :currencyCodeList ) " + 
						"AND ( exchan.EFFECTIVE_DATE >= :minTime ) " + 
						"AND ( exchan.EFFECTIVE_DATE <= :maxTime )" 
						;

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				// channelTenantId is one value compared with =, while currencyCodeList below is
				// expanded for IN.
				q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")),StandardBasicTypes.STRING);
				

				q.setParameterList("currencyCodeList", (List)input.get("currencyCodeList"));
				

				// For example, minTime at the start of a day and maxTime at its end select the
				// rates effective that day, both boundary instants included.
				q.setParameter("minTime", DateUtils.initObject(input.get("minTime")),StandardBasicTypes.TIMESTAMP);
				

				q.setParameter("maxTime", DateUtils.initObject(input.get("maxTime")),StandardBasicTypes.TIMESTAMP);
				

			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// The numeric suffixes in the aliases (0, then 3 to 11) are not these indexes; the
				// array follows the select order, so FK_MODEL is 0 and IBT_MID_RATE is 9.
				Object[] arrs = ((Object[]) queryResult.get(i));
				Map detail = new HashMap();

				//get detail
				detail.put("currencyCode", CommonUtils.parseDb(arrs[0]));
				detail.put("ibtBuyRate", CommonUtils.parseDb(arrs[1]));
				// TT_MID_RATE is returned as midRate, and TT_SELL_RATE and TT_BUY_RATE as
				// transactionSellRate and transactionBuyRate, while IBT_MID_RATE keeps the key
				// ibtMidRate.
				detail.put("midRate", CommonUtils.parseDb(arrs[2]));
				detail.put("bankNoteSellRate", CommonUtils.parseDb(arrs[3]));
				detail.put("currencyQuantity", CommonUtils.parseDb(arrs[4]));
				detail.put("ibtSellRate", CommonUtils.parseDb(arrs[5]));
				detail.put("bankNoteBuyRate", CommonUtils.parseDb(arrs[6]));
				detail.put("transactionSellRate", CommonUtils.parseDb(arrs[7]));
				detail.put("transactionBuyRate", CommonUtils.parseDb(arrs[8]));
				detail.put("ibtMidRate", CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Returns one page of exchange-rate rows for active, non-deleted currencies of the given
	 * channel-tenants whose code matches currencyCode through SQL LIKE, ordered by currency name
	 * and then exchange-rate ID.
	 */
	@Override
	public List baseSearchExchangeRateByCurrencyGetData(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// The sort ends on exchan.ID, so rows with the same currency name keep a fixed order from
		// page to page. The joins and WHERE clause are the same as in
		// baseSearchExchangeRateByCurrencyGetDataTotalRecord, so that count gives the total number
		// of rows this query pages through.
		try {

		 		// build query
				String query = "SELECT curren.CODE curren_CODE0, curren.NAME curren_NAME1, exchan.IBT_BUY_RATE exchan_IBT_BUY_RATE2, exchan.BNK_NOTE_SELL_RATE exchan_BNK_NOTE_SELL_RATE3, exchan.CURRENCY_QUANTITY exchan_CURRENCY_QUANTITY4, exchan.IBT_SELL_RATE exchan_IBT_SELL_RATE5, exchan.BNK_NOTE_BUY_RATE exchan_BNK_NOTE_BUY_RATE6, exchan.TT_SELL_RATE exchan_TT_SELL_RATE7, exchan.TT_BUY_RATE exchan_TT_BUY_RATE8, exchan.UPDATED_DATE exchan_UPDATED_DATE9, exchan.ID exchan_ID10 "
						+ "FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  "
						+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
						+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  "
						+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  "
						+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  "
						+ "INNER JOIN tbl_BASE_EXCHANGE_RATE_V_1_0 exchan ON currency_channel_tenant_v_1_0.ID = exchan.FK_CURR_CHL_TENANT  "
						+ "WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
						+ "AND ( curren.IS_ACTIVE = :curren.IS_ACTIVE2 ) "
						+ "AND ( curren.IS_DELETE = :curren.IS_DELETE3 ) "
						+ "AND ( curren.CODE like :currencyCode ) "
						
						+ "order by curren.NAME asc, exchan.ID asc "
						+ "limit :paginationLimit offset :paginationOffset"
						;

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
				

				q.setParameter("curren.IS_ACTIVE2",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
				

				q.setParameter("curren.IS_DELETE3",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
				

				// No % is added, so the caller's value decides the match: US% matches every code
				// starting with US, while a value with no wildcard matches only that code, and an
				// underscore still matches any one character.
				q.setParameter("currencyCode", StringUtils.initObject(input.get("currencyCode")),StandardBasicTypes.STRING);
				

				// pageSize becomes LIMIT, and the value under currentPage is bound unchanged as
				// OFFSET, the number of rows skipped; pageSize 10 with currentPage 20 returns rows
				// 21 to 30. Neither value is converted first, so both must already be values
				// Hibernate can bind as INTEGER.
				q.setParameter("paginationLimit", input.get("pageSize"),StandardBasicTypes.INTEGER);
				

				q.setParameter("paginationOffset", input.get("currentPage"),StandardBasicTypes.INTEGER);
				

			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// The eleven columns map in order, under keys unlike the other methods:
				// transactionBuy for IBT_BUY_RATE, value for CURRENCY_QUANTITY, transactionSell
				// for IBT_SELL_RATE.
				Object[] arrs = ((Object[]) queryResult.get(i));
				Map detail = new HashMap();

				//get detail
				detail.put("currencyCode", CommonUtils.parseDb(arrs[0]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[1]));
				detail.put("transactionBuy", CommonUtils.parseDb(arrs[2]));
				detail.put("bankNoteSell", CommonUtils.parseDb(arrs[3]));
				detail.put("value", CommonUtils.parseDb(arrs[4]));
				detail.put("transactionSell", CommonUtils.parseDb(arrs[5]));
				detail.put("bankNoteBuy", CommonUtils.parseDb(arrs[6]));
				detail.put("ttSell", CommonUtils.parseDb(arrs[7]));
				detail.put("ttBuy", CommonUtils.parseDb(arrs[8]));
				// UPDATED_DATE, not EFFECTIVE_DATE, is returned here, converted by convertToLong.
				detail.put("updatedDate", DateUtils.convertToLong(arrs[9]));
				detail.put("exchangeRateId", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Counts the rows that the filters of baseSearchExchangeRateByCurrencyGetData match, without
	 * its LIMIT and OFFSET, and returns the count under totalRecord.
	 */
	@Override
	public Map baseSearchExchangeRateByCurrencyGetDataTotalRecord(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

		 		// build query
				String query = "SELECT count(currency_channel_tenant_v_1_0.FK_MODEL)  "
						+ "FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  "
						+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
						+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  "
						+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  "
						+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  "
						+ "INNER JOIN tbl_BASE_EXCHANGE_RATE_V_1_0 exchan ON currency_channel_tenant_v_1_0.ID = exchan.FK_CURR_CHL_TENANT  "
						+ "WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
						+ "AND ( curren.IS_ACTIVE = :curren.IS_ACTIVE1 ) "
						+ "AND ( curren.IS_DELETE = :curren.IS_DELETE2 ) "
						+ "AND ( curren.CODE like :currencyCode )"
						
						;

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
				

				q.setParameter("curren.IS_ACTIVE1",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
				

				q.setParameter("curren.IS_DELETE2",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
				

				q.setParameter("currencyCode", StringUtils.initObject(input.get("currencyCode")),StandardBasicTypes.STRING);
				

			// The count query binds the same parameters as the paged query except the two
			// pagination values.
			List queryResult = q.list();
			

			// format data
			if (!queryResult.isEmpty()) {
				// A count has one column, so the single row arrives as a bare value, not an array,
				// and goes through parseDb into totalRecord.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();

				//get detail
				detail.put("totalRecord", CommonUtils.parseDb(arrs));
				return detail;
			}
			// Reached only when list() returns no row; callers then get a map with no totalRecord
			// key rather than a zero.
			return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Returns the rates of all channel-tenants with an effective date from minTime to maxTime
	 * inclusive, with no channel-tenant or currency filter and no ORDER BY, mapped to the same
	 * keys as baseGetExchangeRateByCurrencyCodeListGetExchangeRateList.
	 */
	@Override
	public List baseGetAllExchangeRateGetExchangeRateList(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

		 		// build query
				String query = "SELECT " + 
						"currency_channel_tenant_v_1_0.FK_MODEL FK_MODEL0, " + 
						"exchan.IBT_BUY_RATE exchan_IBT_BUY_RATE3, " + 
						"exchan.TT_MID_RATE exchan_TT_MID_RATE4, " + 
						"exchan.BNK_NOTE_SELL_RATE exchan_BNK_NOTE_SELL_RATE5, " + 
						"exchan.CURRENCY_QUANTITY exchan_CURRENCY_QUANTITY6, " + 
						"exchan.IBT_SELL_RATE exchan_IBT_SELL_RATE7, " + 
						"exchan.BNK_NOTE_BUY_RATE exchan_BNK_NOTE_BUY_RATE8, " + 
						"exchan.TT_SELL_RATE exchan_TT_SELL_RATE9, " + 
						"exchan.TT_BUY_RATE exchan_TT_BUY_RATE10, " + 
						"exchan.IBT_MID_RATE exchan_IBT_MID_RATE11 " + 
						"FROM " + 
						"tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  " + 
						"INNER JOIN tbl_BASE_EXCHANGE_RATE_V_1_0 exchan ON currency_channel_tenant_v_1_0.ID = exchan.FK_CURR_CHL_TENANT  " + 
						"WHERE " + 
						"( exchan.EFFECTIVE_DATE >= :minTime ) " + 
						"AND ( exchan.EFFECTIVE_DATE <= :maxTime )" 
						;

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


				// Both bounds go through DateUtils.initObject and are bound as TIMESTAMP, the same
				// as in the currency-list variant.
				q.setParameter("minTime", DateUtils.initObject(input.get("minTime")),StandardBasicTypes.TIMESTAMP);
				

				q.setParameter("maxTime", DateUtils.initObject(input.get("maxTime")),StandardBasicTypes.TIMESTAMP);
				

			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// The layout matches the currency-list query: FK_MODEL at 0, TT_MID_RATE at 2 as
				// midRate, IBT_MID_RATE at 9.
				Object[] arrs = ((Object[]) queryResult.get(i));
				Map detail = new HashMap();

				//get detail
				detail.put("currencyCode", CommonUtils.parseDb(arrs[0]));
				detail.put("ibtBuyRate", CommonUtils.parseDb(arrs[1]));
				detail.put("midRate", CommonUtils.parseDb(arrs[2]));
				detail.put("bankNoteSellRate", CommonUtils.parseDb(arrs[3]));
				detail.put("currencyQuantity", CommonUtils.parseDb(arrs[4]));
				detail.put("ibtSellRate", CommonUtils.parseDb(arrs[5]));
				detail.put("bankNoteBuyRate", CommonUtils.parseDb(arrs[6]));
				detail.put("transactionSellRate", CommonUtils.parseDb(arrs[7]));
				detail.put("transactionBuyRate", CommonUtils.parseDb(arrs[8]));
				detail.put("ibtMidRate", CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Returns the same rows and keys as baseSearchExchangeRateByCurrencyGetData, but with no
	 * pagination and ordered by currency name only, so every matching rate comes back in one list.
	 */
	@Override
	public List baseDownloadForexRateListingGetData(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

		 		// build query
				String query = "SELECT curren.CODE curren_CODE0, curren.NAME curren_NAME1, exchan.IBT_BUY_RATE exchan_IBT_BUY_RATE2, exchan.BNK_NOTE_SELL_RATE exchan_BNK_NOTE_SELL_RATE3, exchan.CURRENCY_QUANTITY exchan_CURRENCY_QUANTITY4, exchan.IBT_SELL_RATE exchan_IBT_SELL_RATE5, exchan.BNK_NOTE_BUY_RATE exchan_BNK_NOTE_BUY_RATE6, exchan.TT_SELL_RATE exchan_TT_SELL_RATE7, exchan.TT_BUY_RATE exchan_TT_BUY_RATE8, exchan.UPDATED_DATE exchan_UPDATED_DATE9, exchan.ID exchan_ID10 "
						+ "FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  "
						+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
						+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  "
						+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  "
						+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE  "
						+ "INNER JOIN tbl_BASE_EXCHANGE_RATE_V_1_0 exchan ON currency_channel_tenant_v_1_0.ID = exchan.FK_CURR_CHL_TENANT  "
						+ "WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
						+ "AND ( curren.IS_ACTIVE = :curren.IS_ACTIVE2 ) "
						+ "AND ( curren.IS_DELETE = :curren.IS_DELETE3 ) "
						+ "AND ( curren.CODE like :currencyCode ) "
						
						+ "order by curren.NAME asc"
						;

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
				

				q.setParameter("curren.IS_ACTIVE2",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
				

				q.setParameter("curren.IS_DELETE3",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
				

				// The LIKE rule is the same as in the paged search: any wildcards must already be
				// in currencyCode.
				q.setParameter("currencyCode", StringUtils.initObject(input.get("currencyCode")),StandardBasicTypes.STRING);
				

			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// The position-to-key mapping is the same as in the paged search, including
				// updatedDate from UPDATED_DATE at index 9.
				Object[] arrs = ((Object[]) queryResult.get(i));
				Map detail = new HashMap();

				//get detail
				detail.put("currencyCode", CommonUtils.parseDb(arrs[0]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[1]));
				detail.put("transactionBuy", CommonUtils.parseDb(arrs[2]));
				detail.put("bankNoteSell", CommonUtils.parseDb(arrs[3]));
				detail.put("value", CommonUtils.parseDb(arrs[4]));
				detail.put("transactionSell", CommonUtils.parseDb(arrs[5]));
				detail.put("bankNoteBuy", CommonUtils.parseDb(arrs[6]));
				detail.put("ttSell", CommonUtils.parseDb(arrs[7]));
				detail.put("ttBuy", CommonUtils.parseDb(arrs[8]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[9]));
				detail.put("exchangeRateId", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * For one channel code and tenant code, lists the currency code and currency-channel-tenant ID
	 * of each exchange rate whose effective date lies between fromDate and toDate, both ends
	 * included by BETWEEN.
	 */
	@Override
	public List baseSaveOrUpdateExchangeRateDataFromHostGetExchangeRateData(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// There is no DISTINCT, so a currency and ID pair appears once for each matching rate row.
		// Here the channel-tenant is matched on its fk_channel and fk_tenant codes, not on its ID,
		// and the IDs returned are the same kind of key that the delete below compares with
		// FK_CURR_CHL_TENANT.
		try {

		 		// build query
				String query = "SELECT " + 
						"	currChnTnt.fk_model, " + 
						"	currChnTnt. ID " + 
						"FROM " + 
						"	tbl_base_exchange_rate_v_1_0 exch " + 
						"INNER JOIN tbl_base_currency_channel_tenant_v_1_0 currChnTnt ON currChnTnt. ID = exch.fk_curr_chl_tenant " + 
						"INNER JOIN tbl_base_channel_tenant_v_1_0 chnTnt ON chnTnt. ID = currChnTnt.fk_channel_tenant " + 
						"WHERE " + 
						"	exch.effective_date between :fromDate and :toDate " + 
						"AND chnTnt.fk_channel = :channelCode " + 
						"AND chnTnt.fk_tenant = :tenantCode "
						;

		// check security
		if (ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
		}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),StandardBasicTypes.STRING);
				

				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
				

				q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
				

				q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
				

			List queryResult = q.list();
			List result = new ArrayList();

			// format data
			for (int i = 0; i < queryResult.size(); i++) {
				// Two columns, so each row is an Object[] of length two: fk_model at 0 and the ID
				// at 1.
				Object[] arrs = ((Object[]) queryResult.get(i));
				Map detail = new HashMap();

				//get detail
				detail.put("currencyCode", CommonUtils.parseDb(arrs[0]));
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Deletes every exchange-rate row whose effective date lies between fromDate and toDate
	 * inclusive and whose FK_CURR_CHL_TENANT is in currencyChannelTenantIdList.
	 */
	@Override
	public void baseSaveOrUpdateExchangeRateDataFromHostDeleteExchageRate(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

		 		// build query
				String query = "DELETE " + 
						"FROM " + 
						"	TBL_BASE_EXCHANGE_RATE_V_1_0 " + 
						"WHERE " + 
						"	effective_date BETWEEN :fromDate AND :toDate " + 
						"AND FK_CURR_CHL_TENANT IN (:currencyChannelTenantIdList)"
						;

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				// A duplicate ID in the list only repeats a value inside IN and does not change
				// which rows are removed.
				q.setParameterList("currencyChannelTenantIdList", (List)input.get("currencyChannelTenantIdList"));
				

				q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
				

				q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
				

			// The removed-row count is discarded; if nothing matches, nothing is deleted and no
			// error is raised.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// If the delete is blocked and the cause is a ConstraintViolationException, callers
			// receive the message key lang.message.data.still.used instead of the driver text.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}


	/**
	 * Inserts one exchange-rate row from the map under exchangeRateHostDataMap_loop, using the key
	 * names bnSellRate, bnBuyRate, quantity and uuid, and sets UPDATED_BY to SYSTEM.
	 */
	@Override
	public void baseSaveOrUpdateExchangeRateDataFromHostSaveExchangeRate(Map input) throws CommonException {
		// validations
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// currentDate fills both EFFECTIVE_DATE and UPDATED_DATE, and the caller-supplied uuid
		// becomes the row ID; the fourteen columns and values must stay in matching order.
		try {

		 		// build query
				String query = "INSERT " + 
						"INTO " + 
						"tbl_BASE_EXCHANGE_RATE_V_1_0 (EFFECTIVE_DATE, " + 
						"IBT_BUY_RATE, " + 
						"TT_MID_RATE, " + 
						"BNK_NOTE_SELL_RATE, " + 
						"CURRENCY_QUANTITY, " + 
						"IBT_SELL_RATE, " + 
						"BNK_NOTE_BUY_RATE, " + 
						"TT_SELL_RATE, " + 
						"TT_BUY_RATE, " + 
						"IBT_MID_RATE, " + 
						"FK_CURR_CHL_TENANT, " + 
						"UPDATED_BY, " + 
						"UPDATED_DATE, " + 
						"ID) " + 
						"VALUES (" +
						":currentDate, :ibtBuyRate, :ttMidRate, :bnSellRate, :quantity, :ibtSellRate, " +
						":bnBuyRate, :ttSellRate, :ttBuyRate, " +
						":ibtMidRate, :currencyChannelTenantId, :UPDATED_BY, :currentDate, :uuid);"
						;

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				// currentDate is read from the top level of input, while every rate value comes
				// from the nested host map, which must be present or the chained get throws
				// NullPointerException.
				q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),StandardBasicTypes.TIMESTAMP);
				
				q.setParameter("ibtBuyRate", BigDecimalUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("ibtBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				
				q.setParameter("ttMidRate", BigDecimalUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("ttMidRate")),StandardBasicTypes.BIG_DECIMAL);
				
				q.setParameter("bnSellRate", BigDecimalUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("bnSellRate")),StandardBasicTypes.BIG_DECIMAL);
				
				q.setParameter("quantity", IntegerUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("quantity")),StandardBasicTypes.INTEGER);
				
				q.setParameter("ibtSellRate", BigDecimalUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("ibtSellRate")),StandardBasicTypes.BIG_DECIMAL);
				
				q.setParameter("bnBuyRate", BigDecimalUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("bnBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				
				q.setParameter("ttSellRate", BigDecimalUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("ttSellRate")),StandardBasicTypes.BIG_DECIMAL);
				
				q.setParameter("ttBuyRate", BigDecimalUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("ttBuyRate")),StandardBasicTypes.BIG_DECIMAL);
				
				q.setParameter("ibtMidRate", BigDecimalUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("ibtMidRate")),StandardBasicTypes.BIG_DECIMAL);
				
				q.setParameter("currencyChannelTenantId", StringUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("currencyChannelTenantId")),StandardBasicTypes.STRING);
				
				// UPDATED_BY is the constant SYSTEM here, whereas the other insert takes it from
				// createdBy.
				q.setParameter("UPDATED_BY",StringUtils.initObject("SYSTEM"),StandardBasicTypes.STRING);
				
				// No ID is generated here; the uuid string from the host map is stored as given.
				q.setParameter("uuid", StringUtils.initObject(((Map) input.get("exchangeRateHostDataMap_loop")).get("uuid")),StandardBasicTypes.STRING);
				

			// As with the other writes, database failures are turned into CommonException by the
			// catch clauses below.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException( "lang.message.data.still.used");
			} else {
				throw new CommonException( t);
			}

		}

	}
}
