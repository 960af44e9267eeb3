/*
 * Reads and writes currency cut-off time records with native SQL on the current Hibernate session,
 * joining currency, cut-off, cut-off-to-tenant and tenant tables. Every public method takes an
 * untyped input Map and passes it to its timeout check first. It then builds a query string, binds
 * values taken from fixed Map keys, and turns result rows into Maps with fixed key names. Each
 * SELECT string is screened by checkRegexQuery before it runs. Deletion is soft: a flag column is
 * set, and the search, count and report queries keep only rows whose flag is false, while each
 * method's own error mapper rethrows database failures as CommonException.
 */
package com.evlabex.wms.currencycotservice.dao;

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
 * Registered as a Spring bean so that sessionFactory is injected. Apart from that factory and the
 * logger, the class keeps no state between calls.
 */
@Service
public class CurrencycotserviceDaoImpl implements CurrencycotserviceDao {
    /**
     * Writes each query text at debug level and database failures at error level.
     */
    private static final Logger logger = LoggerFactory.getLogger(CurrencycotserviceDaoImpl.class);
    /**
     * The only source of sessions. getCurrentSession works on a session bound to the running
     * context, so callers must invoke these methods inside a transaction or session scope that
     * they manage.
     */
    @Autowired
    private SessionFactory sessionFactory;
    /**
     * Message of the CommonException thrown when ValidationUtils.validateTimeout returns false for
     * an input Map.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Log message passed with the exception in each error mapper's JDBC branch.
     */
    private static final String ERROR = "Error";
    /**
     * Message thrown when checkRegexQuery flags a query string. The check runs after all optional
     * clauses are appended, so the full final text is what gets screened.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Counts distinct cut-off IDs visible to the tenants in "searchListTenant", optionally
     * narrowed to the codes in "searchListCurrency". DISTINCT is needed because the tenant join
     * yields one row per linked tenant. For example, a cut-off linked to tenants A and B, both in
     * the search list, gives two joined rows but adds 1 to the count. The result Map holds
     * "totalRecord". An empty Map is returned if the driver returns no row.
     */
    @Override
    public Map baseSearchCurrencyCOTGetCountTotalRecord(Map input) throws CommonException {
        validationTimeoutSearchCurrencyCOTGetCountTotalRecord(input);
        // The soft-delete filter is a literal false here, while the paged search binds it as a
        // parameter; both keep only rows not marked deleted. "searchListTenant" is always bound,
        // so callers must supply it as a List.
        String query = "SELECT count(DISTINCT curren.ID) FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0 INNER JOIN tbl_BASE_CURRENCY_COT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_CURRENCY INNER JOIN tbl_BASE_CURRENCY_COT_TENANT_V_1_0 curren1 ON curren.ID = curren1.FK_CURRENCY_COT INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON curren1.FK_TENANT = tenant.CODE WHERE curren.IS_DELETE = false AND tenant.CODE IN (:searchListTenant) ";
        // This test and the matching one before the binding below must stay identical. The named
        // parameter is bound only when its clause is in the SQL, and a mismatch leaves the text
        // and its bindings out of step.
        if (CheckMtUtil.hasValue(input.get("searchListCurrency"))) {
            query = query + " AND currency_v_1_0.CODE IN (:searchListCurrency) ";
        }
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }
        // Logs the SQL text only; the bound values are not written.
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The value is cast to List, so any other type under this key raises a
            // ClassCastException. None of the catch clauses below handle that exception.
            q.setParameterList("searchListTenant", (List) input.get("searchListTenant"));
            if (CheckMtUtil.hasValue(input.get("searchListCurrency"))) {
                q.setParameterList("searchListCurrency", (List) input.get("searchListCurrency"));
            }

            // A single-column native query returns each row as a plain Object rather than an
            // Object[], which is why row 0 goes to parseDb directly.
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Map detail = new HashMap();
                Object arrs = queryResult.get(0);
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                Map emptyResult = new HashMap();
                return emptyResult;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseSearchCurrencyCOTGetCountTotalRecord(e);
            return null;
        } catch (PersistenceException e) {
            errorBaseSearchCurrencyCOTGetCountTotalRecord(e);
            return null;
        }
    }

    /**
     * Same shape as every timeout helper below: a false result for the whole input Map stops the
     * method before any SQL is built or run.
     */
    private void validationTimeoutSearchCurrencyCOTGetCountTotalRecord(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * Maps a caught database exception to CommonException. JDBC-level failures are logged and
     * rethrown with the driver's SQL message. Other persistence failures become the message key
     * "lang.message.data.still.used" when their direct cause is a constraint violation; otherwise
     * their cause is wrapped. Each later mapper repeats this logic for its own method.
     */
    private void errorBaseSearchCurrencyCOTGetCountTotalRecord(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            // All five checked types extend JDBCException, so the cast holds. The message comes
            // from the underlying SQLException, not the Hibernate wrapper.
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            // Only the direct cause is inspected, so a constraint violation nested one level
            // deeper falls into the generic branch.
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                // Only the cause is carried forward here; the PersistenceException itself is
                // neither kept nor logged in this branch.
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns one page of cut-off rows for the given tenants, sorted by currency code, as Maps
     * with the six keys set below. It uses the same joins and filters as the count method, so the
     * two must be changed together.
     */
    @Override
    public List baseSearchCurrencyCOTGetCurrencyCutOffTime(Map input) throws CommonException {
        validationTimeoutSearchCurrencyCOTGetCurrencyCutOffTime(input);
        // DISTINCT over the selected columns collapses the one-row-per-tenant duplicates from the
        // tenant join, because no tenant column is selected.
        String query = "SELECT DISTINCT currency_v_1_0.CODE currencyCODE, currency_v_1_0.NAME currencyNAME,  curren.START_TIME currenSTART_TIME, curren.END_TIME currenEND_TIME, curren.ID currenIDCOT,  curren.tenant_DISPLAY tenantDISPLAY  FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0  INNER JOIN tbl_BASE_CURRENCY_COT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_CURRENCY  INNER JOIN tbl_BASE_CURRENCY_COT_TENANT_V_1_0 curren1 ON curren.ID = curren1.FK_CURRENCY_COT INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON curren1.FK_TENANT = tenant.CODE WHERE curren.IS_DELETE = :isDelete AND tenant.CODE IN (:searchListTenant) ";
        if (CheckMtUtil.hasValue(input.get("searchListCurrency"))) {
            query = query + " AND currency_v_1_0.CODE IN (:searchListCurrency) ";
        }

        // "currentPage" is used as given for OFFSET, so it is a row offset, not a page number.
        // With pageSize 10 and currentPage 20, the query returns rows 21 to 30 of the sorted
        // result. Rows that share a currency code have no further sort key.
        query = query + " order by currency_v_1_0.CODE asc limit :pageSize offset :currentPage ";

        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("searchListTenant", (List) input.get("searchListTenant"));
            if (CheckMtUtil.hasValue(input.get("searchListCurrency"))) {
                q.setParameterList("searchListCurrency", (List) input.get("searchListCurrency"));
            }
            // Binding false here matches the literal false in the count query, so rows
            // soft-deleted by the delete method drop out of both.
            q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            // Both paging values are bound without an explicit type, so Hibernate infers the SQL
            // type from whatever objects the Map holds.
            q.setParameter("pageSize", input.get("pageSize"));
            q.setParameter("currentPage", input.get("currentPage"));
            List queryResult = q.list();
            List result = new ArrayList();
            // Produces one Map per returned row; an empty result gives an empty list, not null.
            for (int i = 0; i < queryResult.size(); i++) {
                Map detail = new HashMap();
                // Indexes follow the SELECT list: 0 code, 1 name, 2 start, 3 end, 4 ID, 5 tenant
                // display. Reordering the SELECT requires matching changes here.
                Object[] arrs = (Object[]) queryResult.get(i);
                detail.put("currencyCODE", CommonUtils.parseDb(arrs[0]));
                detail.put("currencyNAME", CommonUtils.parseDb(arrs[1]));
                detail.put("currenSTART_TIME", DateUtils.convertToLong(arrs[2]));
                detail.put("currenEND_TIME", DateUtils.convertToLong(arrs[3]));
                detail.put("currenIDCOT", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantDISPLAY", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseSearchCurrencyCOTGetCurrencyCutOffTime(e);
            return null;
        } catch (PersistenceException e) {
            errorBaseSearchCurrencyCOTGetCurrencyCutOffTime(e);
            return null;
        }
    }

    private void validationTimeoutSearchCurrencyCOTGetCurrencyCutOffTime(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseSearchCurrencyCOTGetCurrencyCutOffTime(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Loads one cut-off by the ID in "currenIDCOT". Because of the inner joins, a cut-off with no
     * tenant link or no matching currency row gives no row and an empty Map. No IS_DELETE filter
     * is applied, so soft-deleted cut-offs are still returned.
     */
    @Override
    public Map baseCurrencyCOTDetailGetDetail(Map input) throws CommonException {
        validationTimeoutCurrencyCOTDetailGetDetail(input);
        // The tenant join returns one row per linked tenant, each with the same cut-off columns.
        // Only the first row is read below, so for a cut-off linked to three tenants the other two
        // rows are ignored.
        String query = "SELECT currency_v_1_0.CODE CODE0, currency_v_1_0.NAME NAME1, curren.CREATED_BY curren_CREATED_BY2, curren.TENANT_DISPLAY curren_TENANT_DISPLAY3, curren.START_TIME curren_START_TIME4, curren.END_TIME curren_END_TIME5, curren.CREATED_DATE curren_CREATED_DATE6, curren.UPDATED_BY curren_UPDATED_BY7, curren.UPDATED_DATE curren_UPDATED_DATE8, curren.ID curren_ID9 FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0  INNER JOIN tbl_BASE_CURRENCY_COT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_CURRENCY  INNER JOIN tbl_BASE_CURRENCY_COT_TENANT_V_1_0 curren1 ON curren.ID = curren1.FK_CURRENCY_COT  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON curren1.FK_TENANT = tenant.CODE  WHERE ( curren.ID = :currenIDCOT )";

        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The ID is bound as STRING after StringUtils.initObject, the same binding used by
            // every other query keyed on "currenIDCOT".
            q.setParameter("currenIDCOT", StringUtils.initObject(input.get("currenIDCOT")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Map detail = new HashMap();
                Object[] arrs = (Object[]) queryResult.get(0);
                detail.put("currencyCODE", CommonUtils.parseDb(arrs[0]));
                detail.put("currencyNAME", CommonUtils.parseDb(arrs[1]));
                detail.put("currenCREATED_BY", CommonUtils.parseDb(arrs[2]));
                detail.put("currenTENANT_DISPLAY", CommonUtils.parseDb(arrs[3]));
                // Start and end go out under "currenSTART" and "currenEND", the keys the update
                // and insert methods read. The search results use the "_TIME" keys instead.
                detail.put("currenSTART", DateUtils.convertToLong(arrs[4]));
                detail.put("currenEND", DateUtils.convertToLong(arrs[5]));
                detail.put("currenCREATED_DATE", DateUtils.convertToLong(arrs[6]));
                detail.put("currenUPDATED_BY", CommonUtils.parseDb(arrs[7]));
                detail.put("currenUPDATED_DATE", DateUtils.convertToLong(arrs[8]));
                detail.put("currenIDCOT", CommonUtils.parseDb(arrs[9]));
                return detail;
            } else {
                Map emptyResult = new HashMap();
                return emptyResult;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseCurrencyCOTDetailGetDetail(e);
            return null;
        } catch (PersistenceException e) {
            errorBaseCurrencyCOTDetailGetDetail(e);
            return null;
        }
    }

    private void validationTimeoutCurrencyCOTDetailGetDetail(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseCurrencyCOTDetailGetDetail(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists the code and name of each tenant linked to the cut-off in "currenIDCOT", one Map per
     * link row. The query has no ORDER BY, so the order is whatever the database returns. It
     * starts from the cut-off table, so no currency join is involved, and an unknown ID gives an
     * empty list.
     */
    @Override
    public List baseCurrencyCOTDetailGeTenant(Map input) throws CommonException {
        validationTimeoutCurrencyCOTDetailGeTenant(input);
        String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1 FROM tbl_BASE_CURRENCY_COT_V_1_0 currency_cot_v_1_0  INNER JOIN tbl_BASE_CURRENCY_COT_TENANT_V_1_0 curren ON currency_cot_v_1_0.ID = curren.FK_CURRENCY_COT  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON curren.FK_TENANT = tenant.CODE  WHERE ( currency_cot_v_1_0.ID = :currenIDCOT )";

        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("currenIDCOT", StringUtils.initObject(input.get("currenIDCOT")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // Each row is an Object[] because two columns are selected; index 0 is the tenant code
            // and index 1 the name.
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Map detail = new HashMap();
                Object[] arrs = (Object[]) queryResult.get(i);
                detail.put("tenantCodeValue", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantNameValue", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseCurrencyCOTDetailGeTenant(e);
            return null;
        } catch (PersistenceException e) {
            errorBaseCurrencyCOTDetailGeTenant(e);
            return null;
        }
    }

    private void validationTimeoutCurrencyCOTDetailGeTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseCurrencyCOTDetailGeTenant(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Overwrites start, end, updater and update time of the cut-off whose ID is "currenIDCOT", and
     * leaves its tenant links untouched. IS_DELETE is also forced to false, so updating a
     * soft-deleted cut-off makes it visible again to the search, count and report queries. The
     * updater column is filled from the "createdBy" key and the time from "updateDate" with a
     * capital D.
     */
    @Override
    public void baseUpdateCurencyCOTUpdateCurrencyCOT(Map input) throws CommonException {
        validationTimeoutUpdateCurencyCOTUpdateCurrencyCOT(input);
        String query = "UPDATE tbl_BASE_CURRENCY_COT_V_1_0  SET START_TIME = :currenSTART, END_TIME = :currenEND, UPDATED_BY = :createdBy, UPDATED_DATE = :updateDate, IS_DELETE = :IS_DELETE4 WHERE ( ID is not null ) AND ( ID = :currenIDCOT )";
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("currenIDCOT", StringUtils.initObject(input.get("currenIDCOT")), StandardBasicTypes.STRING);
            // The start, end and update time are all bound as TIMESTAMP, so the values
            // DateUtils.initObject returns must fit Hibernate's timestamp type.
            q.setParameter("currenSTART", DateUtils.initObject(input.get("currenSTART")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("currenEND", DateUtils.initObject(input.get("currenEND")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("updateDate", DateUtils.initObject(input.get("updateDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("IS_DELETE4", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            // The affected-row count is discarded, so an ID that matches no row completes
            // silently.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseUpdateCurencyCOTUpdateCurrencyCOT(e);
        } catch (PersistenceException e) {
            errorBaseUpdateCurencyCOTUpdateCurrencyCOT(e);
        }
    }

    private void validationTimeoutUpdateCurencyCOTUpdateCurrencyCOT(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseUpdateCurencyCOTUpdateCurrencyCOT(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Soft-deletes a cut-off by setting IS_DELETE to true and stamping the updater and time; the
     * row and its tenant links stay in place. The time is read from the key "updatedate" in lower
     * case, unlike "updateDate" in the update method, so callers must fill the exact key each
     * method reads.
     */
    @Override
    public void baseDeleteCurrencyCOTDeleteeCurrencyCOT(Map input) throws CommonException {
        validationTimeoutDeleteCurrencyCOTDeleteeCurrencyCOT(input);
        String query = "UPDATE tbl_BASE_CURRENCY_COT_V_1_0  SET UPDATED_BY = :createdBy, UPDATED_DATE = :updatedate, IS_DELETE = :IS_DELETE2 WHERE ( ID = :currenIDCOT )";
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("currenIDCOT", StringUtils.initObject(input.get("currenIDCOT")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("updatedate", DateUtils.initObject(input.get("updatedate")), StandardBasicTypes.TIMESTAMP);
            // True is the value that the search, count and report filters exclude. The detail and
            // tenant lookups by ID still see the row.
            q.setParameter("IS_DELETE2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseDeleteCurrencyCOTDeleteeCurrencyCOT(e);
        } catch (PersistenceException e) {
            errorBaseDeleteCurrencyCOTDeleteeCurrencyCOT(e);
        }
    }

    private void validationTimeoutDeleteCurrencyCOTDeleteeCurrencyCOT(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseDeleteCurrencyCOTDeleteeCurrencyCOT(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Inserts the cut-off row itself, with the caller-supplied ID from "currenIDCOT" and IS_DELETE
     * set to false; it creates no tenant link. Every search joins through the tenant link table,
     * so a cut-off saved without at least one call to the tenant-link insert never shows up in
     * searches, counts or reports.
     */
    @Override
    public void baseAddCurrencyCOTSaveCurrencyCOT(Map input) throws CommonException {
        validationTimeoutAddCurrencyCOTSaveCurrencyCOT(input);
        String query = "INSERT INTO tbl_BASE_CURRENCY_COT_V_1_0 (CREATED_BY, TENANT_DISPLAY, START_TIME, END_TIME, CREATED_DATE, ID, IS_DELETE, FK_CURRENCY) VALUES (:createdBy, :currenTENANT_DISPLAY, :currenSTART, :currenEND, :createDate, :currenIDCOT, :IS_DELETE, :currencyCODE);";
        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The creator goes into CREATED_BY here, while the update and delete methods write the
            // same "createdBy" key into UPDATED_BY.
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("currenTENANT_DISPLAY", StringUtils.initObject(input.get("currenTENANT_DISPLAY")), StandardBasicTypes.STRING);
            q.setParameter("currenSTART", DateUtils.initObject(input.get("currenSTART")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("currenEND", DateUtils.initObject(input.get("currenEND")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("createDate", DateUtils.initObject(input.get("createDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("currenIDCOT", StringUtils.initObject(input.get("currenIDCOT")), StandardBasicTypes.STRING);
            // New rows always start as not deleted, which is the value the search filters require.
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            // "currencyCODE" fills FK_CURRENCY, the column the search and detail queries join to
            // the currency table's CODE.
            q.setParameter("currencyCODE", StringUtils.initObject(input.get("currencyCODE")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseAddCurrencyCOTSaveCurrencyCOT(e);
        } catch (PersistenceException e) {
            errorBaseAddCurrencyCOTSaveCurrencyCOT(e);
        }
    }

    private void validationTimeoutAddCurrencyCOTSaveCurrencyCOT(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseAddCurrencyCOTSaveCurrencyCOT(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Links one tenant to a cut-off per call. The tenant code is read from the nested Map under
     * "tenanCODEMap_loop", key "code", and the link row's own ID from "idJoin". Linking several
     * tenants takes one call per tenant, each with its own idJoin value.
     */
    @Override
    public void baseAddCurrencyCOTSaveCurrencyCOTTenant(Map input) throws CommonException {
        validationTimeoutAddCurrencyCOTSaveCurrencyCOTTenant(input);
        String query = "INSERT INTO tbl_BASE_CURRENCY_COT_TENANT_V_1_0 (FK_CURRENCY_COT, FK_TENANT, ID) VALUES (:currenIDCOT, :code, :idJoin);";
        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("currenIDCOT", StringUtils.initObject(input.get("currenIDCOT")), StandardBasicTypes.STRING);
            // If "tenanCODEMap_loop" is absent, the cast yields null and the get call throws a
            // NullPointerException, which none of the catch clauses handle.
            q.setParameter("code", StringUtils.initObject(((Map) input.get("tenanCODEMap_loop")).get("code")), StandardBasicTypes.STRING);
            // The link row's ID comes from the caller; this method generates no ID.
            q.setParameter("idJoin", StringUtils.initObject(input.get("idJoin")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseAddCurrencyCOTSaveCurrencyCOTTenant(e);
        } catch (PersistenceException e) {
            errorBaseAddCurrencyCOTSaveCurrencyCOTTenant(e);
        }
    }

    private void validationTimeoutAddCurrencyCOTSaveCurrencyCOTTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseAddCurrencyCOTSaveCurrencyCOTTenant(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns the tenant codes linked to a cut-off as one Map per link row, under key
     * "tenantCODE". FK_TENANT is read straight from the link table, so unlike the tenant lookup
     * above, this query does not need a matching tenant row.
     */
    @Override
    public List baseGetTenantCodefromCurrrencyCOTIDGetTenantCode(Map input) throws CommonException {
        validationTimeoutGetTenantCodefromCurrrencyCOTIDGetTenantCode(input);
        String query = "SELECT currency_cot_tenant_v_1_0.FK_TENANT FK_TENANT0 FROM tbl_BASE_CURRENCY_COT_TENANT_V_1_0 currency_cot_tenant_v_1_0  INNER JOIN tbl_BASE_CURRENCY_COT_V_1_0 curren ON currency_cot_tenant_v_1_0.FK_CURRENCY_COT = curren.ID  WHERE ( curren.ID = :currenIDCOT )";

        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("currenIDCOT", StringUtils.initObject(input.get("currenIDCOT")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Map detail = new HashMap();
                // With one selected column, each row is a scalar Object rather than an array.
                Object arrs = queryResult.get(i);
                detail.put("tenantCODE", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseGetTenantCodefromCurrrencyCOTIDGetTenantCode(e);
            return null;
        } catch (PersistenceException e) {
            errorBaseGetTenantCodefromCurrrencyCOTIDGetTenantCode(e);
            return null;
        }
    }

    private void validationTimeoutGetTenantCodefromCurrrencyCOTIDGetTenantCode(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseGetTenantCodefromCurrrencyCOTIDGetTenantCode(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Builds dropdown entries for currencies assigned to any channel-tenant ID in
     * "channelTenantIdList", with "value" holding the code and "text" the name. It reads the
     * channel-tenant link table and applies no cut-off or delete-flag filter. DISTINCT merges a
     * currency linked to several of the given IDs; for example, two IDs linked to one code give
     * one entry.
     */
    @Override
    public List baseGetCurrencyDropList2ByChannelTenantIdListGetCurrency(Map input) throws CommonException {
        validationTimeoutGetCurrencyDropList2ByChannelTenantIdListGetCurrency(input);
        String query = "SELECT DISTINCT currency_v_1_0.CODE CODE0, currency_v_1_0.NAME NAME1 FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_MODEL  WHERE ( curren.FK_CHANNEL_TENANT in :channelTenantIdList )";

        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The list is bound without a hasValue test, so the key must always hold a List.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Map detail = new HashMap();
                Object[] arrs = (Object[]) queryResult.get(i);
                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseGetCurrencyDropList2ByChannelTenantIdListGetCurrency(e);
            return null;
        } catch (PersistenceException e) {
            errorBaseGetCurrencyDropList2ByChannelTenantIdListGetCurrency(e);
            return null;
        }
    }

    private void validationTimeoutGetCurrencyDropList2ByChannelTenantIdListGetCurrency(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseGetCurrencyDropList2ByChannelTenantIdListGetCurrency(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Uses the same query, bindings and row mapping as the paged search, but without LIMIT and
     * OFFSET. It returns every matching cut-off for the tenant and currency filters in one list,
     * and does not read "pageSize" or "currentPage".
     */
    @Override
    public List baseSearchCurrencyCOTReportGetCurrencyCutOffTime(Map input) throws CommonException {
        validationTimeoutSearchCurrencyCOTReportGetCurrencyCutOffTime(input);
        String query = "SELECT DISTINCT currency_v_1_0.CODE currencyCODE, currency_v_1_0.NAME currencyNAME,  curren.START_TIME currenSTART_TIME, curren.END_TIME currenEND_TIME, curren.ID currenIDCOT,  curren.tenant_DISPLAY tenantDISPLAY  FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0  INNER JOIN tbl_BASE_CURRENCY_COT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_CURRENCY  INNER JOIN tbl_BASE_CURRENCY_COT_TENANT_V_1_0 curren1 ON curren.ID = curren1.FK_CURRENCY_COT INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON curren1.FK_TENANT = tenant.CODE WHERE curren.IS_DELETE = :isDelete AND tenant.CODE IN (:searchListTenant) ";
        if (CheckMtUtil.hasValue(input.get("searchListCurrency"))) {
            query = query + " AND currency_v_1_0.CODE IN (:searchListCurrency) ";
        }

        // Ordering by currency code gives the same sequence the paged search pages through.
        query = query + " order by currency_v_1_0.CODE asc ";
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }
        try {
            logger.debug("query" + " : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("searchListTenant", (List) input.get("searchListTenant"));
            if (CheckMtUtil.hasValue(input.get("searchListCurrency"))) {
                q.setParameterList("searchListCurrency", (List) input.get("searchListCurrency"));
            }
            q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            // The whole result set is loaded into memory in one call, with no size bound.
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Map detail = new HashMap();
                Object[] arrs = (Object[]) queryResult.get(i);
                detail.put("currencyCODE", CommonUtils.parseDb(arrs[0]));
                detail.put("currencyNAME", CommonUtils.parseDb(arrs[1]));
                detail.put("currenSTART_TIME", DateUtils.convertToLong(arrs[2]));
                detail.put("currenEND_TIME", DateUtils.convertToLong(arrs[3]));
                detail.put("currenIDCOT", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantDISPLAY", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            errorBaseSearchCurrencyCOTReportGetCurrencyCutOffTime(e);
            return null;
        } catch (PersistenceException e) {
            errorBaseSearchCurrencyCOTReportGetCurrencyCutOffTime(e);
            return null;
        }
    }

    private void validationTimeoutSearchCurrencyCOTReportGetCurrencyCutOffTime(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    private void errorBaseSearchCurrencyCOTReportGetCurrencyCutOffTime(Exception e) throws CommonException {

        if (e instanceof SQLGrammarException
                || e instanceof LockAcquisitionException
                || e instanceof DataException
                || e instanceof GenericJDBCException
                || e instanceof JDBCConnectionException) {

            logger.error(ERROR, e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } else if (e instanceof PersistenceException) {
            Throwable t = e.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
}
