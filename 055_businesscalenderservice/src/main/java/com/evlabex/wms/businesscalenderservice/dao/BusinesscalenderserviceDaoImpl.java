/*
 * Reads and writes business calendar records, plus the type, currency and service lists shown
 * alongside them, by running native SQL through the current Hibernate session. Each method first
 * rejects input that fails the timeout check. It then builds its SQL, sometimes adding optional
 * filters, and screens read queries with checkRegexQuery. Values are bound by name from the input
 * map, and the method either turns result rows into maps for the caller or runs an insert or
 * update. Searches come in count-and-rows pairs with matching filters. Deletion only sets
 * IS_DELETE, which the searches filter out, and database failures leave as CommonException.
 */
package com.evlabex.wms.businesscalenderservice.dao;

import com.evlabex.wms.exception.CommonException;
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
 * Spring service bean holding no per-request state. Every method takes all of its input from the
 * map argument and runs on the session that the injected factory reports as current. Concurrent
 * calls therefore share only the logger, the factory and the constant messages.
 */
@Service
public class BusinesscalenderserviceDaoImpl implements BusinesscalenderserviceDao {

    /**
     * Query text is logged only at debug level. Failures in the JDBC catch blocks are logged at
     * error level with the full exception before the driver message is rethrown.
     */
    private final static Logger logger = LoggerFactory.getLogger(BusinesscalenderserviceDaoImpl.class);

    /**
     * Each method calls getCurrentSession on this factory, so no session is opened or closed here.
     * A session must already be bound to the current context when a method runs, otherwise
     * Hibernate throws before any SQL is built.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message for the CommonException thrown when ValidationUtils.validateTimeout rejects the
     * input map; no query is built or run in that case.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private final static String ERROR            = "Error";
    /**
     * Message for the CommonException thrown when checkRegexQuery flags the finished SQL text.
     * Only the SQL string is checked, never the bound values.
     */
    private final static String QUERY_VIOLATION  = "Please check the string query";

    /**
     * Lists calendar types for a drop-down as maps of value and text, taken from CODE and VALUE.
     * EVENT is matched with PostgreSQL ilike, so the match ignores case and honours the % and _
     * wildcards in businessEvent. For example, "holiday" matches a stored "HOLIDAY", and "hol%"
     * matches both "HOLIDAY" and "Holiday Eve". No matching row gives an empty list, not null.
     */
    @Override
    public List baseCheckDropDownGetType(Map input) throws CommonException {
        // The timeout check comes first, so a rejected map never reaches the session or the
        // database. Every other method in this class starts with the same guard.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            String query = "SELECT business_calendar_type_v_1_0.CODE CODE0, business_calendar_type_v_1_0.VALUE VALUE1"
                    + " FROM tbl_BASE_BUSINESS_CALENDAR_TYPE_V_1_0 business_calendar_type_v_1_0"
                    + "  WHERE ( business_calendar_type_v_1_0.EVENT ilike :businessEvent )";
            
            // The screen runs on the finished SQL text before any value is bound. This is possible
            // because user input enters only through named parameters, never by string
            // concatenation.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            // Binding with an explicit STRING type tells Hibernate the SQL type directly instead
            // of inferring it from the value, so the binding still works when the converted value
            // is null.
            q.setParameter("businessEvent", StringUtils.initObject(input.get("businessEvent")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();

            Map detail;
            // Hibernate returns each row of a multi-column native query as an Object[] in SELECT
            // order. Here index 0 is CODE and index 1 is VALUE. Reordering the SELECT columns
            // would silently swap the value and text keys.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Counts the records that the paged search at baseSearchBusinessCalendarGetBUSINESS would
     * return across all pages. It builds the same WHERE clause from the same input keys, so a
     * caller can show a total next to one page. A change to the filters of one method has to be
     * made in the other, or the total and the rows will disagree.
     */
    @Override
    public Map baseSearchBusinessCalendarGettotalRecord(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // The tenant list, code, name, event and type conditions are always present. CODE and
            // NAME are folded to upper case on both sides, so they match regardless of case, while
            // EVENT and TYPE use plain LIKE and are case-sensitive. The caller supplies any
            // wildcards: "CAL%" matches codes "cal01" and "CAL02", while "CAL" alone matches only
            // a code equal to "cal" in any case. Soft-deleted rows are always excluded.
            String query = "SELECT count(business_calendar_v_1_0.CODE)"
                    + " FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0"
                    + "   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON business_calendar_v_1_0.FK_TENANT = tenant.CODE"
                    + " WHERE business_calendar_v_1_0.FK_TENANT in (:tenanCodeInput)"
                    + " AND Upper(business_calendar_v_1_0.CODE) like Upper(:businessCode)"
                    + " AND Upper(business_calendar_v_1_0.NAME) like Upper(:businessName)"
                    + " AND business_calendar_v_1_0.EVENT like (:businessEvent)"
                    + " AND business_calendar_v_1_0.TYPE like (:businessType)" +
                    " AND business_calendar_v_1_0.IS_DELETE = false ";
            
            // Each optional condition is added only when CheckMtUtil.hasValue accepts its input
            // key. The binding further down tests the same key, and the two must stay in step. A
            // named parameter in the SQL with no value, or a value set for a name missing from the
            // SQL, makes the query fail.
            if(CheckMtUtil.hasValue(input.get("fromDate"))){
                // Combined with the toDate condition, a record must lie entirely inside the
                // requested window. For a window from day 10 to day 20, a record spanning days 12
                // to 15 is counted, but one spanning days 8 to 12 is not.
                query = query + " AND business_calendar_v_1_0.FROM_DATE >= :fromDate ";
            }
            
            if(CheckMtUtil.hasValue(input.get("toDate"))){
                query = query + " AND business_calendar_v_1_0.TO_DATE <= :toDate ";
            }
            
            if(CheckMtUtil.hasValue(input.get("businessCurrency"))){
                // Unlike the criteria check at baseCekSearchCriteriaGettotalRecord, currency and
                // product are exact matches here, and only when supplied. Leaving them out counts
                // records whatever their currency or product holiday, including records where
                // these are NULL.
                query = query + " AND business_calendar_v_1_0.CURRENCY_HOLIDAY = :businessCurrency ";
            }
            
            if(CheckMtUtil.hasValue(input.get("businessProduct"))){
                query = query + " AND business_calendar_v_1_0.PRODUCT_HOLIDAY = :businessProduct ";
            }
            
            if(CheckMtUtil.hasValue(input.get("businessIsActive"))){
                query = query + " AND business_calendar_v_1_0.IS_ACTIVE = :businessIsActive ";
            }
            
            // The screen runs after all optional conditions are appended, so it sees the exact SQL
            // that will be executed.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            // setParameterList expands the list into one placeholder per element. The value under
            // tenanCodeInput must be a java.util.List, or the cast throws ClassCastException
            // before any SQL runs. The key keeps its spelling and must match what callers put in
            // the map.
            q.setParameterList("tenanCodeInput", (List) input.get("tenanCodeInput"));
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);
            q.setParameter("businessName", StringUtils.initObject(input.get("businessName")), StandardBasicTypes.STRING);
            q.setParameter("businessEvent", StringUtils.initObject(input.get("businessEvent")), StandardBasicTypes.STRING);
            q.setParameter("businessType", StringUtils.initObject(input.get("businessType")), StandardBasicTypes.STRING);
            
            if(CheckMtUtil.hasValue(input.get("businessCurrency"))){
                q.setParameter("businessCurrency", StringUtils.initObject(input.get("businessCurrency")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("businessProduct"))){
                q.setParameter("businessProduct", StringUtils.initObject(input.get("businessProduct")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("fromDate"))){
                // DateUtils.initObject turns the input value into what is bound as a TIMESTAMP.
                // The comparison therefore includes the time of day, not just the date.
                q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            }
            if(CheckMtUtil.hasValue(input.get("toDate"))){
                q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            }
            if(CheckMtUtil.hasValue(input.get("businessIsActive"))){
                // BooleanUtils.initObject converts the input before it is bound as a SQL boolean,
                // which is compared with IS_ACTIVE.
                q.setParameter("businessIsActive", BooleanUtils.initObject(input.get("businessIsActive")), StandardBasicTypes.BOOLEAN);
            }

            // A query with a single column returns plain values rather than Object[], so element 0
            // is the count itself. An aggregate count without GROUP BY always yields one row, so
            // the loop runs once and the result map holds totalRecord. The map stays empty only if
            // the list somehow came back empty.
            List queryResult = q.list();
            Map result = new HashMap();
 
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(0);
                detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                result = detail;
                break;
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns one page of the records counted by baseSearchBusinessCalendarGettotalRecord, as maps
     * with nine keys each. The keys are the two dates as longs, tenant code and name, active flag,
     * event, name, code and type. The filters are the same as in the count method; the conditions
     * are only appended in a different order, which does not change the result.
     */
    @Override
    public List baseSearchBusinessCalendarGetBUSINESS(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            String query = "SELECT business_calendar_v_1_0.FROM_DATE fromDate, business_calendar_v_1_0.FK_TENANT tenantCode,"
                    + "  business_calendar_v_1_0.TO_DATE toDate, business_calendar_v_1_0.IS_ACTIVE businessIsActive,"
                    + "  business_calendar_v_1_0.EVENT businessEvent, business_calendar_v_1_0.NAME businessName,"
                    + "  business_calendar_v_1_0.CODE businessCode, business_calendar_v_1_0.TYPE businessType, tenant.NAME tenantName"
                    + "  FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0"
                    + "   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON business_calendar_v_1_0.FK_TENANT = tenant.CODE"
                    + " WHERE business_calendar_v_1_0.FK_TENANT in (:tenanCodeInput)"
                    + " AND Upper(business_calendar_v_1_0.CODE) like Upper(:businessCode)"
                    + " AND Upper(business_calendar_v_1_0.NAME) like Upper(:businessName)"
                    + " AND business_calendar_v_1_0.EVENT like (:businessEvent)"
                    + " AND business_calendar_v_1_0.TYPE like (:businessType)" +
                    " AND business_calendar_v_1_0.IS_DELETE = false ";
            
            if(CheckMtUtil.hasValue(input.get("fromDate"))){
                query = query + " AND business_calendar_v_1_0.FROM_DATE >= :fromDate ";
            }
            
            if(CheckMtUtil.hasValue(input.get("toDate"))){
                query = query + " AND business_calendar_v_1_0.TO_DATE <= :toDate ";
            }
            
            if(CheckMtUtil.hasValue(input.get("businessIsActive"))){
                query = query + " AND business_calendar_v_1_0.IS_ACTIVE = :businessIsActive ";
            }
            
            if(CheckMtUtil.hasValue(input.get("businessProduct"))){
                query = query + " AND business_calendar_v_1_0.PRODUCT_HOLIDAY = :businessProduct ";
            }
            
            if(CheckMtUtil.hasValue(input.get("businessCurrency"))){
                query = query + " AND business_calendar_v_1_0.CURRENCY_HOLIDAY = :businessCurrency ";
            }
            // LIMIT and OFFSET are appended after every WHERE condition, because SQL requires them
            // at the end. OFFSET counts rows, so the value under currentPage is the number of rows
            // skipped, not a page number. With pageSize 10, the third page needs currentPage 20.
            query = query + " limit :pageSize offset :currentPage ";
            
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            q.setParameterList("tenanCodeInput", (List) input.get("tenanCodeInput"));
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);
            q.setParameter("businessName", StringUtils.initObject(input.get("businessName")), StandardBasicTypes.STRING);
            q.setParameter("businessEvent", StringUtils.initObject(input.get("businessEvent")), StandardBasicTypes.STRING);
            q.setParameter("businessType", StringUtils.initObject(input.get("businessType")), StandardBasicTypes.STRING);
            if(CheckMtUtil.hasValue(input.get("businessCurrency"))){
                q.setParameter("businessCurrency", StringUtils.initObject(input.get("businessCurrency")), StandardBasicTypes.STRING);
            }
            
            if(CheckMtUtil.hasValue(input.get("businessProduct"))){
                q.setParameter("businessProduct", StringUtils.initObject(input.get("businessProduct")), StandardBasicTypes.STRING);
            }
            
            if(CheckMtUtil.hasValue(input.get("fromDate"))){
                q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            }
            
            if(CheckMtUtil.hasValue(input.get("toDate"))){
                q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            }
            
            if(CheckMtUtil.hasValue(input.get("businessIsActive"))){
                q.setParameter("businessIsActive", BooleanUtils.initObject(input.get("businessIsActive")), StandardBasicTypes.BOOLEAN);
            }
            // pageSize and currentPage are bound straight from the map, without the initObject
            // conversions used for the other values, and are declared as INTEGER.
            q.setParameter("pageSize", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", input.get("currentPage"), StandardBasicTypes.INTEGER);

            List queryResult = q.list();
            List result = new ArrayList();

            Map detail;
            // Row positions follow the SELECT list: 0 FROM_DATE, 1 FK_TENANT, 2 TO_DATE, 3
            // IS_ACTIVE, 4 EVENT, 5 NAME, 6 CODE, 7 TYPE, 8 tenant NAME. The two dates pass
            // through DateUtils.convertToLong, so callers receive numbers rather than timestamp
            // objects.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("fromDate", DateUtils.convertToLong(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("toDate", DateUtils.convertToLong(arrs[2]));
                detail.put("businessIsActive", CommonUtils.parseDb(arrs[3]));
                detail.put("businessEvent", CommonUtils.parseDb(arrs[4]));
                detail.put("businessName", CommonUtils.parseDb(arrs[5]));
                detail.put("businessCode", CommonUtils.parseDb(arrs[6]));
                detail.put("businessType", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[8]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Loads every stored column of one record by exact, case-sensitive code, together with its
     * tenant name. There is no IS_DELETE condition, so a soft-deleted record is still returned and
     * its flag appears under businessIsDelete. No match gives an empty map rather than null.
     */
    @Override
    public Map baseGetDetailBusinessCalenderGetBUSINESS(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // The numeric suffixes on the aliases follow the SELECT order, from 0 to 17. The
            // mapping below depends on that same order.
            String query = "SELECT business_calendar_v_1_0.CREATED_BY CREATED_BY0, business_calendar_v_1_0.FROM_DATE FROM_DATE1,"
                    + " business_calendar_v_1_0.FK_TENANT FK_TENANT2, business_calendar_v_1_0.WEEKEND_DAY WEEKEND_DAY3,"
                    + " business_calendar_v_1_0.CREATED_DATE CREATED_DATE4, business_calendar_v_1_0.TO_DATE TO_DATE5,"
                    + " business_calendar_v_1_0.CURRENCY_HOLIDAY CURRENCY_HOLIDAY6, business_calendar_v_1_0.IS_ACTIVE IS_ACTIVE7,"
                    + " business_calendar_v_1_0.EVENT EVENT8, business_calendar_v_1_0.IS_DELETE IS_DELETE9,"
                    + " business_calendar_v_1_0.NAME NAME10, business_calendar_v_1_0.PRODUCT_HOLIDAY PRODUCT_HOLIDAY11,"
                    + " business_calendar_v_1_0.CODE CODE12, business_calendar_v_1_0.DESCRIPTION DESCRIPTION13,"
                    + " business_calendar_v_1_0.UPDATED_BY UPDATED_BY14, business_calendar_v_1_0.UPDATED_DATE UPDATED_DATE15,"
                    + " business_calendar_v_1_0.TYPE TYPE16, tenant.NAME tenant_NAME17"
                    + " FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0"
                    + "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON business_calendar_v_1_0.FK_TENANT = tenant.CODE"
                    + "  WHERE ( business_calendar_v_1_0.CODE = :businessCode )";
            
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            Map result = new HashMap();

            Map detail;
            // Only the first returned row is read, and the loop stops after it. If several rows
            // shared a code, the one the database happened to return first would be used.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(0);
                detail = new HashMap();
                detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
                detail.put("fromDate", DateUtils.convertToLong(arrs[1]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[2]));
                // WEEKEND_DAY is exposed as businessWeekendDay, while the insert and update
                // methods read it from the input key businessWeekend. The two key names differ
                // between reading and writing.
                detail.put("businessWeekendDay", CommonUtils.parseDb(arrs[3]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[4]));
                detail.put("toDate", DateUtils.convertToLong(arrs[5]));
                detail.put("businessCurrency", CommonUtils.parseDb(arrs[6]));
                detail.put("businessIsActive", CommonUtils.parseDb(arrs[7]));
                detail.put("businessEvent", CommonUtils.parseDb(arrs[8]));
                detail.put("businessIsDelete", CommonUtils.parseDb(arrs[9]));
                detail.put("businessName", CommonUtils.parseDb(arrs[10]));
                detail.put("businessProduct", CommonUtils.parseDb(arrs[11]));
                detail.put("businessCode", CommonUtils.parseDb(arrs[12]));
                detail.put("businessDescription", CommonUtils.parseDb(arrs[13]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[14]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[15]));
                detail.put("businessType", CommonUtils.parseDb(arrs[16]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[17]));
                result = detail;
                break;
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Looks up a service name by its code, the value stored in PRODUCT_HOLIDAY. It returns a map
     * with businessProductName, or an empty map when no service matches. The code is compared
     * exactly and case-sensitively.
     */
    @Override
    public Map baseGetDetailBusinessCalenderGetSERVICE(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            String query = "SELECT service_v_1_0.NAME NAME0 FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0"
                    + "  WHERE ( service_v_1_0.CODE = :businessProduct )";
            
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            q.setParameter("businessProduct", StringUtils.initObject(input.get("businessProduct")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            Map result = new HashMap();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                // With a single column selected, each row is the NAME value itself, not an array.
                Object arrs = queryResult.get(0);
                detail = new HashMap();
                detail.put("businessProductName", CommonUtils.parseDb(arrs));
                result = detail;
                break;
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Resolves a currency name from the ID of a currency/channel/tenant link row, the value stored
     * in CURRENCY_HOLIDAY. It follows the link's FK_MODEL to the currency row and returns that
     * currency's name under the key name. An unknown ID gives an empty map.
     */
    @Override
    public Map baseGetDetailBusinessCalenderGetCURRENCY(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            String query = "SELECT curren.NAME curren_NAME0 FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0"
                    + "  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE"
                    + "  WHERE ( currency_channel_tenant_v_1_0.ID = :businessCurrency )";
            
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            // The ID is bound as a string; the comparison with the ID column is left to the
            // database.
            q.setParameter("businessCurrency", StringUtils.initObject(input.get("businessCurrency")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            Map result = new HashMap();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(0);
                detail = new HashMap();
                detail.put("name", CommonUtils.parseDb(arrs));
                result = detail;
                break;
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Inserts one calendar record with IS_DELETE always false. createdBy fills both CREATED_BY and
     * UPDATED_BY, and generateDate fills both CREATED_DATE and UPDATED_DATE, so a new row starts
     * with identical created and updated fields. The row count from executeUpdate is not checked.
     */
    @Override
    public void baseAddBusinessCalendarSaveBUSINESS(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // Eighteen columns are filled from sixteen distinct names, because a named parameter
            // used twice in the SQL takes one value for every place it appears. businessWeekend
            // goes to WEEKEND_DAY, and newMapJSON goes to WEEKEND_DAY_MAP.
            String query = "INSERT INTO tbl_BASE_BUSINESS_CALENDAR_V_1_0 "
                    + "(CREATED_BY, FROM_DATE, FK_TENANT, WEEKEND_DAY, CREATED_DATE," +
                      " TO_DATE, CURRENCY_HOLIDAY, IS_ACTIVE, EVENT, IS_DELETE, NAME," +
                      " PRODUCT_HOLIDAY, CODE, DESCRIPTION, UPDATED_BY, UPDATED_DATE," +
                      " WEEKEND_DAY_MAP, TYPE) "
                    + "VALUES (:createdBy, :fromDate, :tenantCode, :businessWeekend, :generateDate," +
                      " :toDate, :businessCurrency, :businessIsActive, :businessEvent, :IS_DELETE, :businessName," +
                      " :businessProduct, :businessCode, :businessDescription, :createdBy, :generateDate," +
                      " :newMapJSON, :businessType);";
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            // Both weekend values are bound as TEXT rather than STRING, which suits long strings
            // for the two weekend columns.
            q.setParameter("businessWeekend", StringUtils.initObject(input.get("businessWeekend")), StandardBasicTypes.TEXT);
            q.setParameter("generateDate", DateUtils.initObject(input.get("generateDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("businessCurrency", StringUtils.initObject(input.get("businessCurrency")), StandardBasicTypes.STRING);
            q.setParameter("businessIsActive", BooleanUtils.initObject(input.get("businessIsActive")), StandardBasicTypes.BOOLEAN);
            q.setParameter("businessEvent", StringUtils.initObject(input.get("businessEvent")), StandardBasicTypes.STRING);
            // The deletion flag does not come from the input. The constant "false" goes through
            // the same conversion as other boolean inputs, so it has the same form as the true
            // value set by the delete method.
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("businessName", StringUtils.initObject(input.get("businessName")), StandardBasicTypes.STRING);
            q.setParameter("businessProduct", StringUtils.initObject(input.get("businessProduct")), StandardBasicTypes.STRING);
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);
            q.setParameter("businessDescription", StringUtils.initObject(input.get("businessDescription")), StandardBasicTypes.STRING);
            q.setParameter("newMapJSON", StringUtils.initObject(input.get("newMapJSON")), StandardBasicTypes.TEXT);
            q.setParameter("businessType", StringUtils.initObject(input.get("businessType")), StandardBasicTypes.STRING);

            
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Overwrites the editable fields of an existing record and stamps UPDATED_BY with createdBy
     * and UPDATED_DATE with generateDate. Every value is always written: an input key left out of
     * the map is still bound and replaces the stored value with whatever the initObject conversion
     * yields for it.
     */
    @Override
    public void baseEditBusinessCalendarUpdateBUSINESS(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // The WHERE matches the code exactly and case-sensitively. Every matching row gets the
            // new values.
            // Tenant, code, event, type and the created fields are left as they were. The row
            // count from executeUpdate is discarded, so an unknown code updates nothing and raises
            // nothing.
            String query = "UPDATE tbl_BASE_BUSINESS_CALENDAR_V_1_0 "
                    + " SET FROM_DATE = :fromDate, WEEKEND_DAY = :businessWeekend,"
                    + " TO_DATE = :toDate, CURRENCY_HOLIDAY = :businessCurrency,"
                    + " IS_ACTIVE = :businessIsActive, NAME = :businessName,"
                    + " PRODUCT_HOLIDAY = :businessProduct, DESCRIPTION = :businessDescription," +
                    " UPDATED_BY = :createdBy, UPDATED_DATE = :generateDate," +
                    " WEEKEND_DAY_MAP = :newMapJSON" +
                    " WHERE ( CODE = :businessCode )";

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            // Named parameters can be bound in any order. Only the set of names must match the SQL
            // exactly: twelve names, with businessCode used only in the WHERE clause.
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("businessWeekend", StringUtils.initObject(input.get("businessWeekend")), StandardBasicTypes.TEXT);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("businessCurrency", StringUtils.initObject(input.get("businessCurrency")), StandardBasicTypes.STRING);
            q.setParameter("businessIsActive", BooleanUtils.initObject(input.get("businessIsActive")), StandardBasicTypes.BOOLEAN);
            q.setParameter("businessName", StringUtils.initObject(input.get("businessName")), StandardBasicTypes.STRING);
            q.setParameter("businessProduct", StringUtils.initObject(input.get("businessProduct")), StandardBasicTypes.STRING);
            q.setParameter("businessDescription", StringUtils.initObject(input.get("businessDescription")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("generateDate", DateUtils.initObject(input.get("generateDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("newMapJSON", StringUtils.initObject(input.get("newMapJSON")), StandardBasicTypes.TEXT);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Soft delete: sets IS_DELETE to true and stamps UPDATED_BY and UPDATED_DATE. The row stays in
     * the table. Both search pairs then exclude it, but the detail, tenant and event-date lookups,
     * which have no IS_DELETE condition, still return it. An unknown code changes nothing and
     * raises nothing.
     */
    @Override
    public void baseDeleteBusinessCalendarUpdateDeleteBUSINESS(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // CODE is matched exactly and case-sensitively, the same way as in the edit update.
            String query = "UPDATE tbl_BASE_BUSINESS_CALENDAR_V_1_0 "
                    + " SET IS_DELETE = :IS_DELETE0, UPDATED_BY = :createdBy, UPDATED_DATE = :generateDate"
                    + " WHERE ( CODE = :businessCode )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);
            // The flag comes from the constant "true", converted in the same way as the "false"
            // written on insert.
            q.setParameter("IS_DELETE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("generateDate", DateUtils.initObject(input.get("generateDate")), StandardBasicTypes.TIMESTAMP);
 
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Counts matches for the criteria check and pairs with baseCekSearchCriteriaGetBUSINESS. Here
     * every text field is folded to lower case on both sides, including event and type, and
     * currency and product are always applied as LIKE patterns. A record whose CURRENCY_HOLIDAY or
     * PRODUCT_HOLIDAY is NULL never matches, even for the pattern "%", because LIKE against NULL
     * is not true.
     */
    @Override
    public Map baseCekSearchCriteriaGettotalRecord(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            String query = "SELECT count(business_calendar_v_1_0.CODE)"
                    + " FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0"
                    + "   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON business_calendar_v_1_0.FK_TENANT = tenant.CODE"
                    + " WHERE business_calendar_v_1_0.FK_TENANT in (:tenanCodeInput)"
                    + " AND Lower(business_calendar_v_1_0.CODE) like Lower(:businessCode)"
                    + " AND Lower(business_calendar_v_1_0.NAME) like Lower(:businessName)"
                    + " AND Lower(business_calendar_v_1_0.EVENT) like Lower(:businessEvent)"
                    + " AND Lower(business_calendar_v_1_0.TYPE) like Lower(:businessType)"
                    + " AND Lower(business_calendar_v_1_0.CURRENCY_HOLIDAY) like Lower(:businessCurrency)"
                    + " AND Lower(business_calendar_v_1_0.PRODUCT_HOLIDAY) like Lower(:businessProduct)"
                    + " AND business_calendar_v_1_0.IS_DELETE = false ";
            
            // Only the dates and the active flag are optional here. The SQL conditions and the
            // bindings further down are guarded by the same three hasValue checks, and they must
            // stay matched.
            if(CheckMtUtil.hasValue(input.get("fromDate"))){
                query = query + " AND business_calendar_v_1_0.FROM_DATE >= :fromDate ";
            }
            
            if(CheckMtUtil.hasValue(input.get("businessIsActive"))){
                query = query + " AND business_calendar_v_1_0.IS_ACTIVE = :businessIsActive ";
            }
            
            if(CheckMtUtil.hasValue(input.get("toDate"))){
                query = query + " AND business_calendar_v_1_0.TO_DATE <= :toDate ";
            }
            
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            q.setParameterList("tenanCodeInput", (List) input.get("tenanCodeInput"));
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);
            q.setParameter("businessName", StringUtils.initObject(input.get("businessName")), StandardBasicTypes.STRING);
            q.setParameter("businessEvent", StringUtils.initObject(input.get("businessEvent")), StandardBasicTypes.STRING);
            q.setParameter("businessType", StringUtils.initObject(input.get("businessType")), StandardBasicTypes.STRING);
            // Currency and product are bound unconditionally, because their conditions are always
            // present in the SQL for this pair.
            q.setParameter("businessCurrency", StringUtils.initObject(input.get("businessCurrency")), StandardBasicTypes.STRING);
            q.setParameter("businessProduct", StringUtils.initObject(input.get("businessProduct")), StandardBasicTypes.STRING);
            
            if(CheckMtUtil.hasValue(input.get("fromDate"))){
                q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            }
            
            if(CheckMtUtil.hasValue(input.get("toDate"))){
                q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            }
            
            if(CheckMtUtil.hasValue(input.get("businessIsActive"))){
                q.setParameter("businessIsActive", BooleanUtils.initObject(input.get("businessIsActive")), StandardBasicTypes.BOOLEAN);
            }

            // As in the other count method, the single-column result is a plain value, read once
            // into totalRecord.
            List queryResult = q.list();
            Map result = new HashMap();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(0);
                detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                result = detail;
                break;
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists the records counted by baseCekSearchCriteriaGettotalRecord, with the same filters and
     * case folding, but with no LIMIT or OFFSET. Every matching record is returned in one list,
     * and each map has the same nine keys as the paged search.
     */
    @Override
    public List baseCekSearchCriteriaGetBUSINESS(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            String query = "SELECT business_calendar_v_1_0.FROM_DATE fromDate, business_calendar_v_1_0.FK_TENANT tenantCode,"
                    + "  business_calendar_v_1_0.TO_DATE toDate, business_calendar_v_1_0.IS_ACTIVE businessIsActive,"
                    + "  business_calendar_v_1_0.EVENT businessEvent, business_calendar_v_1_0.NAME businessName,"
                    + "  business_calendar_v_1_0.CODE businessCode, business_calendar_v_1_0.TYPE businessType, tenant.NAME tenantName"
                    + "  FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0"
                    + "   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON business_calendar_v_1_0.FK_TENANT = tenant.CODE"
                    + " WHERE business_calendar_v_1_0.FK_TENANT in (:tenanCodeInput)"
                    + " AND Lower(business_calendar_v_1_0.CODE) like Lower(:businessCode)"
                    + " AND Lower(business_calendar_v_1_0.NAME) like Lower(:businessName)"
                    + " AND Lower(business_calendar_v_1_0.EVENT) like Lower(:businessEvent)"
                    + " AND Lower(business_calendar_v_1_0.TYPE) like Lower(:businessType)"
                    + " AND Lower(business_calendar_v_1_0.CURRENCY_HOLIDAY) like Lower(:businessCurrency)"
                    + " AND Lower(business_calendar_v_1_0.PRODUCT_HOLIDAY) like Lower(:businessProduct)"
                    + " AND business_calendar_v_1_0.IS_DELETE = false ";

            // The optional conditions are appended in a different order than in the count method.
            // AND conditions commute, so both methods still select the same rows.
            if(CheckMtUtil.hasValue(input.get("fromDate"))){
                query = query + " AND business_calendar_v_1_0.FROM_DATE >= :fromDate ";
            }
            if(CheckMtUtil.hasValue(input.get("toDate"))){
                query = query + " AND business_calendar_v_1_0.TO_DATE <= :toDate ";
            }
            if(CheckMtUtil.hasValue(input.get("businessIsActive"))){
                query = query + " AND business_calendar_v_1_0.IS_ACTIVE = :businessIsActive ";
            }

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            q.setParameterList("tenanCodeInput", (List) input.get("tenanCodeInput"));
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);
            q.setParameter("businessName", StringUtils.initObject(input.get("businessName")), StandardBasicTypes.STRING);
            q.setParameter("businessEvent", StringUtils.initObject(input.get("businessEvent")), StandardBasicTypes.STRING);
            q.setParameter("businessType", StringUtils.initObject(input.get("businessType")), StandardBasicTypes.STRING);
            q.setParameter("businessCurrency", StringUtils.initObject(input.get("businessCurrency")), StandardBasicTypes.STRING);
            q.setParameter("businessProduct", StringUtils.initObject(input.get("businessProduct")), StandardBasicTypes.STRING);

            if(CheckMtUtil.hasValue(input.get("fromDate"))){
                q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            }
            if(CheckMtUtil.hasValue(input.get("toDate"))){
                q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            }
            if(CheckMtUtil.hasValue(input.get("businessIsActive"))){
                q.setParameter("businessIsActive", BooleanUtils.initObject(input.get("businessIsActive")), StandardBasicTypes.BOOLEAN);
            }

            List queryResult = q.list();
            List result = new ArrayList();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                // Row positions match the SELECT list exactly as in the paged search, so the same
                // index-to-key mapping applies.
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("fromDate", DateUtils.convertToLong(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("toDate", DateUtils.convertToLong(arrs[2]));
                detail.put("businessIsActive", CommonUtils.parseDb(arrs[3]));
                detail.put("businessEvent", CommonUtils.parseDb(arrs[4]));
                detail.put("businessName", CommonUtils.parseDb(arrs[5]));
                detail.put("businessCode", CommonUtils.parseDb(arrs[6]));
                detail.put("businessType", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[8]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Finds the tenant that owns a calendar record by exact code. There is no IS_DELETE condition,
     * so soft-deleted records are found too. The result is a map with tenantCode, or an empty map
     * when the code is unknown.
     */
    @Override
    public Map baseGetTenantCodefromBusinessCodeGetTenantBusiness(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT business_calendar_v_1_0.FK_TENANT FK_TENANT0"
                    + " FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0"
                    + "  WHERE ( business_calendar_v_1_0.CODE = :businessCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            
            q.setParameter("businessCode", StringUtils.initObject(input.get("businessCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            Map result = new HashMap();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(0);
                detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs));
                result = detail;
                break;
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists the currencies available to one tenant by joining currency, currency/channel/tenant
     * link and channel/tenant rows. text is the currency name and value is the link row ID, the
     * same ID that baseGetDetailBusinessCalenderGetCURRENCY looks up. There is no DISTINCT, so a
     * currency linked through two channel/tenant rows appears twice, each time with a different
     * value.
     */
    @Override
    public List baseGetListCurrencybyTenantCodeGetCURRENCY(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT currency_v_1_0.NAME NAME0, curren.ID curren_ID1"
                    + " FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0"
                    + "  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_MODEL"
                    + "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON curren.FK_CHANNEL_TENANT = channe.ID"
                    + "  WHERE ( channe.FK_TENANT ilike :tenantCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);

            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists the services reachable by one tenant through its channel/tenant rows and their
     * service-menu links. value is the service code, the same value
     * baseGetDetailBusinessCalenderGetSERVICE looks up, and text is the service name.
     */
    @Override
    public List baseGetServiceListbyTenantCodeGetSERVICE(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            // DISTINCT collapses the duplicate rows produced when a service is linked through
            // several menus or channels. A service with two menu links on one channel therefore
            // appears once.
            String query = "SELECT DISTINCT service_v_1_0.CODE CODE0, service_v_1_0.NAME NAME1"
                    + " FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0"
                    + "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON service_v_1_0.CODE = srvc_m.FK_SERVICE"
                    + "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON srvc_m.FK_CHANNEL_TENANT = channe.ID"
                    + "  WHERE ( channe.FK_TENANT ilike :tenantCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);

            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists services for a given set of channel/tenant IDs instead of a tenant code, collapsing
     * duplicates across the IDs with DISTINCT. The output has the same value and text layout as
     * the tenant-based service list.
     */
    @Override
    public List baseGetListServicebyChannelTenantListGetSERVICE(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT DISTINCT service_v_1_0.CODE CODE0, service_v_1_0.NAME NAME1"
                    + " FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0"
                    + "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON service_v_1_0.CODE = srvc_m.FK_SERVICE"
                    + "  WHERE ( srvc_m.FK_CHANNEL_TENANT in :channelTenantIdList )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);

            // The value under channelTenantIdList must be a java.util.List. setParameterList binds
            // each element as a separate value for the IN condition.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists currencies for a given set of channel/tenant IDs, keyed like the tenant-based currency
     * list. As there, there is no DISTINCT, so the same currency can appear once for each link
     * row.
     */
    @Override
    public List baseGetListCurrencybyChannelTenantListGetCURRENCY(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT currency_v_1_0.NAME NAME0, curren.ID curren_ID1"
                    + " FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0"
                    + "  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_MODEL"
                    + "  WHERE ( curren.FK_CHANNEL_TENANT in :channelTenantIdList )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);

            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns the date range and event of every calendar record whose EVENT equals the given value
     * exactly and case-sensitively. There is no tenant, active or IS_DELETE filter, so
     * soft-deleted and inactive records of all tenants are included.
     */
    @Override
    public List baseCheckDateRegularGetEventDate(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT business_calendar_v_1_0.FROM_DATE FROM_DATE0, business_calendar_v_1_0.TO_DATE TO_DATE1,"
                    + " business_calendar_v_1_0.EVENT EVENT2"
                    + " FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0"
                    + "  WHERE ( business_calendar_v_1_0.EVENT = :event )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);

            q.setParameter("event", StringUtils.initObject(input.get("event")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();

            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                // Both dates are converted to longs, so callers can compare ranges numerically.
                // Index 2 carries the event back unchanged apart from parseDb.
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("fromDate", DateUtils.convertToLong(arrs[0]));
                detail.put("toDate", DateUtils.convertToLong(arrs[1]));
                detail.put("event", CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }


}
