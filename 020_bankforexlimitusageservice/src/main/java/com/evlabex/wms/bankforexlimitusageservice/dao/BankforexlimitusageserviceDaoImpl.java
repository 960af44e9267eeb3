/*
 * Runs native SQL through the current Hibernate session to read and update bank forex limit rows
 * joined to the currency, channel and tenant tables. Each method first checks the input map with
 * validateTimeout and builds a fixed query string. It then binds values from the input map, taking
 * row-level values from the nested "tableDataMap_loop" map, and either turns result arrays into
 * maps under fixed keys or runs an update. Database failures are logged and rethrown as
 * CommonException. The methods share only the injected SessionFactory, so every call needs a
 * session bound as the current one.
 */
package com.evlabex.wms.bankforexlimitusageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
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

@Service
public class BankforexlimitusageserviceDaoImpl implements BankforexlimitusageserviceDao {
    private static final Logger logger = LoggerFactory.getLogger(BankforexlimitusageserviceDaoImpl.class);

    /**
     * Injected by Spring. Each method calls getCurrentSession on it, so callers must run where a
     * current session exists, typically inside a transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;
    /**
     * Message texts used when a check fails before the database is touched; QUERY_VIOLATION is
     * raised when checkRegexQuery flags the built query.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";
    /**
     * Lists every active, non-deleted currency linked to the given channel-tenant ids, whether or
     * not it has a limit row. The LEFT JOIN keeps currencies without a limit row, and for those
     * the first five columns (usage_eqvln, limits, usage, id) come back null. Rows are sorted by
     * tenant name, then currency name.
     */
    @Override
    public List baseBankForexLimitUsageSearchGetBankForexLimitUsage(Map input) throws CommonException {
        // The timeout check comes before any query is built; when validateTimeout rejects the
        // input, nothing reaches the database.
        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException(TIME_OUT_VIOLATION);

        try {
            String query;

            query = "SELECT \t";
            query += "bnk_fo.USAGE_EQVLN usage_eqvln, \t";
            query += "bnk_fo.MAX_SELL_LIMIT max_sell_limit, \t";
            query += "bnk_fo.MAX_BUY_LIMIT max_buy_limit, \t";
            query += "bnk_fo.USAGE usage, \t";
            query += "bnk_fo.ID id, \t";
            query += "currency_channel_tenant_v_1_0.ID currencyChannelTenantId, \t";
            query += "channe.ID channelTenantId, \t";
            query += "channe1.CODE channelCode, \t";
            query += "channe1.NAME channelName, \t";
            query += "tenant.CODE tenantCode, \t";
            query += "tenant.NAME tenantName, \t";
            query += "curren.CODE currencyCode, \t";
            query += "curren.NAME currencyName  ";
            query += "FROM \t";
            query += "tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0 \t";
            query += "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe. \t";
            query += "ID INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE \t";
            query += "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE \t";
            query += "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE \t";
            query += "LEFT JOIN tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_fo ON currency_channel_tenant_v_1_0.ID = bnk_fo.FK_CURR_CHAN_TNT  ";
            query += "WHERE \t";
            // Filters on the currency-channel-tenant link's channel-tenant id, bound below as an
            // expanded list parameter. Active and deleted flags are compared against the literals
            // 't' and 'f'.
            query += "( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT IN :channelTenantIdList )  \t";
            query += "AND ( curren.IS_ACTIVE = 't' )  \t";
            query += "AND ( \t";
            query += "curren.IS_DELETE = 'f'  \t";
            query += ") ";
            query += " order by tenant.NAME asc, curren.NAME asc ";

            // The finished query text is passed to checkRegexQuery, and a true result stops the
            // call with QUERY_VIOLATION before the session is used.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The list is read unchecked from "channelTenantIdList"; a value that is not a List
            // fails the cast with ClassCastException.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            // Each row is an Object[] in SELECT order, so position i maps to the i-th alias. For
            // example, arrs[5] is the currency-channel-tenant ID stored as
            // currencyChannelTenantId. Reordering the SELECT list means renumbering these indices.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("usage_eqvln", CommonUtils.parseDb(arrs[0]));
                detail.put("max_sell_limit", CommonUtils.parseDb(arrs[1]));
                detail.put("max_buy_limit", CommonUtils.parseDb(arrs[2]));
                detail.put("usage", CommonUtils.parseDb(arrs[3]));
                detail.put("id", CommonUtils.parseDb(arrs[4]));
                detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[5]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[6]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[7]));
                detail.put("channelName", CommonUtils.parseDb(arrs[8]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[9]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[10]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[11]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[12]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR,e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Clears the limit row identified by tableDataMap_loop.id. It stamps UPDATE_DATE from the
     * input "timeStamp" and UPDATE_BY from "createdBy".
     */
    @Override
    public void baseResetUsageResetBankForexLimitUsage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException(TIME_OUT_VIOLATION);

        try {
            String query;

            // Sets all usage counters of the given row back to zero
            query = "UPDATE tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0  ";
            // USAGE_EQVLN, USAGE and COVER_USAGE are all bound to zero below, while UPDATE_DATE
            // and UPDATE_BY record who reset the row and when.
            query += "SET USAGE_EQVLN = :USAGE_EQVLN0, UPDATE_DATE = :timeStamp, USAGE = :USAGE2, UPDATE_BY = :createdBy, COVER_USAGE = :COVER_USAGE4 ";
            query += "WHERE ( ID = :id )";

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The row id comes from the nested "tableDataMap_loop" map. If that key is missing,
            // calling get on null throws NullPointerException before the query runs.
            q.setParameter("id", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("id")), StandardBasicTypes.STRING);
            // The zero values are bound as typed BIG_DECIMAL parameters built from the string "0",
            // not written into the SQL text.
            q.setParameter("USAGE_EQVLN0", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("timeStamp", DateUtils.initObject(input.get("timeStamp")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("USAGE2", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("COVER_USAGE4", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);

            // The affected-row count is ignored, so an id that matches no row finishes without an
            // error.
            q.executeUpdate();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR,e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Reads COVER_USAGE of the limit row whose FK_CURR_CHAN_TNT equals
     * tableDataMap_loop.currencyChannelTenantId. It returns a map with the single key "cover", or
     * an empty map when no limit row exists.
     */
    @Override
    public Map baseCoverUsageGetCoverUsage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException(TIME_OUT_VIOLATION);

        try {
            String query;

            query = "SELECT bnk_forex_limit_channel_tenant_v_1_0.COVER_USAGE COVER_USAGE0 ";
            query += "FROM tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_forex_limit_channel_tenant_v_1_0  ";
            query += "WHERE ( bnk_forex_limit_channel_tenant_v_1_0.FK_CURR_CHAN_TNT = :currencyChannelTenantId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The key is bound as a STRING parameter, even though the same value is compared
            // against an ID column in the other lookups.
            q.setParameter("currencyChannelTenantId", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("currencyChannelTenantId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            // A single selected column comes back as a plain value, not an array
            if (!queryResult.isEmpty()) {
                // Only the first result is used. With no ORDER BY, which row that is when several
                // limit rows share the link id is left to the database.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("cover", CommonUtils.parseDb(arrs));
                return detail;
            }

            // Callers can tell "no limit row" (no "cover" key) apart from a row whose COVER_USAGE
            // is null (key present, with whatever parseDb gives for null).
            return new HashMap();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR,e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Overwrites the three usage columns of the limit row tableDataMap_loop.id with that map's
     * usage_eqvln, usage and cover_usage values. Unlike the reset, the timestamp comes from the
     * input key "updateDate", not "timeStamp".
     */
    @Override
    public void baseCoverUsageSetCoverUsage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException(TIME_OUT_VIOLATION);

        try {
            String query;

            query = "UPDATE tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0  ";
            query += "SET USAGE_EQVLN = :usage_eqvln, UPDATE_DATE = :updateDate, USAGE = :usage, UPDATE_BY = :createdBy, COVER_USAGE = :cover_usage ";
            query += "WHERE ( ID = :id )";

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // All per-row values come from "tableDataMap_loop", while "updateDate" and "createdBy"
            // come from the top-level input map. Both maps must be filled before the call.
            q.setParameter("id", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("id")), StandardBasicTypes.STRING);
            q.setParameter("usage_eqvln", BigDecimalUtils.initObject(((Map)input.get("tableDataMap_loop")).get("usage_eqvln")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("updateDate", DateUtils.initObject(input.get("updateDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("usage", BigDecimalUtils.initObject(((Map)input.get("tableDataMap_loop")).get("usage")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            // Each amount goes through BigDecimalUtils.initObject and is bound as BIG_DECIMAL, so
            // the stored values are whatever that conversion yields for the map entries.
            q.setParameter("cover_usage", BigDecimalUtils.initObject(((Map)input.get("tableDataMap_loop")).get("cover_usage")), StandardBasicTypes.BIG_DECIMAL);

            // As with the reset, no check is made that a row was updated.
            q.executeUpdate();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR,e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Returns only currencies that already have a limit row, because the join starts from the
     * limit table with INNER JOINs. They are filtered to the codes in "listCurrencyCode" and the
     * single tenant "tenantCode", kept only when active and not deleted, and sorted by tenant
     * name, then currency name.
     */
    @Override
    public List baseGetCoverEditEntryDataGetBankForexLimitUsage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException(TIME_OUT_VIOLATION);

        try {
            String query;

            query = "SELECT ";
            // In this query "curren" is the currency-channel-tenant link table and "curren1" is
            // the currency table, so curren.ID (position 5) is the link id, not a currency id.
            query += "bnk_forex_limit_channel_tenant_v_1_0.USAGE_EQVLN USAGE_EQVLN0, bnk_forex_limit_channel_tenant_v_1_0.MAX_SELL_LIMIT MAX_SELL_LIMIT1, bnk_forex_limit_channel_tenant_v_1_0.MAX_BUY_LIMIT MAX_BUY_LIMIT2, bnk_forex_limit_channel_tenant_v_1_0.USAGE USAGE3, bnk_forex_limit_channel_tenant_v_1_0.ID ID4, curren.ID curren_ID5, channe.ID channe_ID6, channe1.CODE channe1_CODE7, channe1.NAME channe1_NAME8, tenant.CODE tenant_CODE9, tenant.NAME tenant_NAME10, curren1.CODE curren1_CODE11, curren1.NAME curren1_NAME12 ";
            query += "FROM tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_forex_limit_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON bnk_forex_limit_channel_tenant_v_1_0.FK_CURR_CHAN_TNT = curren.ID  ";
            query += "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON curren.FK_CHANNEL_TENANT = channe.ID  ";
            query += "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  ";
            query += "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  ";
            query += "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren.FK_MODEL = curren1.CODE  ";
            query += "WHERE ( curren1.CODE in :listCurrencyCode ) AND ( tenant.CODE = :tenantCode ) AND ( curren1.IS_DELETE = :curren1.IS_DELETE1 ) AND ( curren1.IS_ACTIVE = :curren1.IS_ACTIVE0 ) ";
            query += "order by tenant.NAME asc, curren1.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // "listCurrencyCode" is expanded into one placeholder per element, while the tenant
            // code is a single STRING parameter.
            q.setParameterList("listCurrencyCode", (List) input.get("listCurrencyCode"));
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            // The active and deleted flags are bound as typed BOOLEAN parameters, whereas the
            // search query compares them to 't' and 'f' literals in the SQL text.
            q.setParameter("curren1.IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("curren1.IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

            List queryResult = q.list();
            List result = new ArrayList();
            // Builds the same 13-key map as the search method, including channelTenantId from
            // channe.ID at position 6, so callers can handle both results alike.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("usage_eqvln", CommonUtils.parseDb(arrs[0]));
                detail.put("max_sell_limit", CommonUtils.parseDb(arrs[1]));
                detail.put("max_buy_limit", CommonUtils.parseDb(arrs[2]));
                detail.put("usage", CommonUtils.parseDb(arrs[3]));
                detail.put("id", CommonUtils.parseDb(arrs[4]));
                detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[5]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[6]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[7]));
                detail.put("channelName", CommonUtils.parseDb(arrs[8]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[9]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[10]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[11]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[12]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR,e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Runs the same filter and joins as the cover-edit lookup, but the SELECT omits the
     * channel-tenant id. Each result map therefore has 12 keys and no "channelTenantId".
     */
    @Override
    public List baseGetResetDataGetBankForexLimitUsage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException(TIME_OUT_VIOLATION);

        try {
            String query;

            query = "SELECT ";
            query += "bnk_forex_limit_channel_tenant_v_1_0.USAGE_EQVLN USAGE_EQVLN0, bnk_forex_limit_channel_tenant_v_1_0.MAX_SELL_LIMIT MAX_SELL_LIMIT1, bnk_forex_limit_channel_tenant_v_1_0.MAX_BUY_LIMIT MAX_BUY_LIMIT2, bnk_forex_limit_channel_tenant_v_1_0.USAGE USAGE3, bnk_forex_limit_channel_tenant_v_1_0.ID ID4, curren.ID curren_ID5, channe1.CODE channe1_CODE6, channe1.NAME channe1_NAME7, tenant.CODE tenant_CODE8, tenant.NAME tenant_NAME9, curren1.CODE curren1_CODE10, curren1.NAME curren1_NAME11 ";
            query += "FROM tbl_BASE_BNK_FOREX_LIMIT_CHANNEL_TENANT_V_1_0 bnk_forex_limit_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON bnk_forex_limit_channel_tenant_v_1_0.FK_CURR_CHAN_TNT = curren.ID  ";
            query += "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON curren.FK_CHANNEL_TENANT = channe.ID  ";
            query += "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  ";
            query += "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  ";
            query += "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren.FK_MODEL = curren1.CODE  ";
            // The same conditions as the cover-edit query, listed in the other order (active
            // before deleted). Each flag is bound to its own named parameter below.
            query += "WHERE ( curren1.CODE in :listCurrencyCode ) AND ( tenant.CODE = :tenantCode ) AND ( curren1.IS_ACTIVE = :curren1.IS_ACTIVE1 ) AND ( curren1.IS_DELETE = :curren1.IS_DELETE0 ) ";
            query += "order by tenant.NAME asc, curren1.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameterList("listCurrencyCode", (List) input.get("listCurrencyCode"));
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("curren1.IS_ACTIVE1", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("curren1.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            List queryResult = q.list();
            List result = new ArrayList();
            // Because channe.ID is not selected, indices from 6 on are one lower than in the
            // cover-edit mapping. For example, arrs[6] here is channelCode, where the cover-edit
            // method reads it from arrs[7].
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("usage_eqvln", CommonUtils.parseDb(arrs[0]));
                detail.put("max_sell_limit", CommonUtils.parseDb(arrs[1]));
                detail.put("max_buy_limit", CommonUtils.parseDb(arrs[2]));
                detail.put("usage", CommonUtils.parseDb(arrs[3]));
                detail.put("id", CommonUtils.parseDb(arrs[4]));
                detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[5]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[6]));
                detail.put("channelName", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[8]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[9]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[10]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[11]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR,e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

}
