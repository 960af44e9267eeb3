/*
 * Runs native SQL through the current Hibernate session to search, load, insert, update and delete
 * institution records and their channel links, plus one currency lookup, and turns each result row
 * into a HashMap with fixed key names. Every public method follows the same sequence: pass the
 * input map to validateTimeout, build a fixed SQL string, bind named parameters read from that
 * map, then run list() or executeUpdate(). Each read also passes its SQL through checkRegexQuery
 * and logs it at debug level before binding. No method opens or commits a transaction itself, so
 * the caller decides how the calls are grouped and in what order they run. JDBC and persistence
 * failures are turned into CommonException by the same two catch blocks in every method.
 */
package com.evlabex.wms.boinstitutionservice.dao;

import com.evlabex.wms.exception.CommonException;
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
public class BoinstitutionserviceDaoImpl
    implements BoinstitutionserviceDao {

    /**
     * Receives each read query's text, and the update statement's text, at debug level. It also
     * receives each translated JDBC failure, with its stack trace, at error level.
     */
    private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceDaoImpl.class);

    /**
     * getCurrentSession on this factory returns the session bound to the current context rather
     * than opening a new one. Every statement here therefore runs inside whatever unit of work the
     * caller has open, and its writes commit or roll back with that unit.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message of the CommonException thrown when validateTimeout rejects the input map. That check
     * runs before any SQL is built, so a rejected call never touches the session.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";

    /**
     * Fixed text logged together with the caught JDBC exception; the exception object carries the
     * details.
     */
    private static final String ERROR = "Error";

    /**
     * Message used when checkRegexQuery returns true. The check only sees the fixed SQL text,
     * because parameter values are bound after it runs.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Returns one page of institutions that match four pattern filters, joined to the category
     * table so that each row also carries the category code and name. The inner join leaves out
     * any institution whose INST_CATEGORY matches no category row.
     * baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel applies the same join and filters
     * without paging. If a WHERE clause changes here and not there, page totals stop matching page
     * contents.
     */
    @Override
    public List baseGetSearchInstitutionGetINSTITUTIONWithoutChannel(Map input)
        throws CommonException {
        // The whole input map goes to validateTimeout, so whatever keys it reads are part of the
        // input contract of every method in this class, alongside the filter keys.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        // The try wraps query building, binding and execution. The timeout rejection above is
        // thrown before the try, so neither catch block ever sees it.
        try {

            // ilike is PostgreSQL's case-insensitive match and is used for CODE and NAME, while
            // TENANT and INST_CATEGORY use case-sensitive like. The text adds no % wildcards, so
            // partial matching depends on the bound values carrying them. A value without
            // wildcards matches only a whole column value.
            String query =
                "SELECT institution_v_1_0.NAME NAME0, "
                + "institution_v_1_0.TENANT_DISPLAY TENANT_DISPLAY1, "
                + "institution_v_1_0.CODE CODE2, "
                + "institution_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY3, "
                + "instit.CODE instit_CODE4, instit.NAME instit_NAME5 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit "
                + "ON institution_v_1_0.INST_CATEGORY = instit.CODE "
                + " WHERE ( institution_v_1_0.CODE ilike :code ) "
                + "AND ( institution_v_1_0.NAME ilike :name ) "
                + "AND ( institution_v_1_0.TENANT like :tenant ) "
                + "AND ( institution_v_1_0.INST_CATEGORY like :instCategory ) "
                + "order by institution_v_1_0.CODE asc, institution_v_1_0.NAME asc limit :pageSize offset :offsetPage";

            // A true result from checkRegexQuery aborts the call with QUERY_VIOLATION before the
            // session is touched.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            // createSQLQuery treats the string as native SQL, so table and column names are the
            // database's own. Every :name placeholder in the text needs a matching bind below, or
            // execution fails.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each value is read from the input map by key and passed through
            // StringUtils.initObject. Binding with an explicit StandardBasicTypes type fixes the
            // JDBC type even when the value is null, which Hibernate could not infer from the
            // value alone.
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.TEXT);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
            // pageSize feeds LIMIT and offsetPage feeds OFFSET directly, so offsetPage counts
            // rows, not pages. Ordering by CODE and then NAME keeps pages consistent between
            // calls. For example, pageSize 10 with offsetPage 20 returns the 21st to 30th rows of
            // that order.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("offsetPage", IntegerUtils.initObject(input.get("offsetPage")), StandardBasicTypes.INTEGER);
            // With six selected columns, list() returns one Object[] per row, which is why each
            // element is cast to Object[]. An empty result skips the loop and returns an empty
            // list.
            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            Object[] arrs;
            // Array positions follow the SELECT order: 0 name, 1 tenant display, 2 code, 3 channel
            // display, 4 category code, 5 category name. Adding or reordering a selected column
            // means shifting these indexes to match.
            for (int i = 0; queryResult.size() > i; i++) {
                arrs = (Object[])queryResult.get(i);
                detail = new HashMap();
                // Every column value goes through CommonUtils.parseDb before it is stored, so
                // callers get its output and never the raw driver objects.
                detail.put("name", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[1]));
                detail.put("code", CommonUtils.parseDb(arrs[2]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[3]));
                detail.put("categoryCode", CommonUtils.parseDb(arrs[4]));
                detail.put("categoryName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            } // end for
            // Rows keep the order of the ORDER BY clause, because they are appended in the order
            // list() returned them.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            // The message passed here is only a fixed label; the full exception and its stack
            // trace go to the log.
            logger.error(ERROR, e);
            // getSQLException() is available because every type in this multi-catch extends JDBCException. The
            // caller receives only the driver's SQLException message, and the stack trace goes
            // only to the log.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // This clause handles a PersistenceException that the multi-catch above did not match.
            // Only its cause is examined, and the wrapper itself is not logged.
            Throwable t = pe.getCause();
            // A ConstraintViolationException cause is reported as the fixed string
            // lang.message.data.still.used instead of the driver's text. Any other cause is passed
            // unchanged to the CommonException constructor. Exceptions that fit neither catch
            // clause, such as a ClassCastException from a map value, propagate untranslated.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetSearchInstitutionGetINSTITUTIONWithoutChannel

    /**
     * Counts the rows the search method would return across all pages. It uses the same join and
     * the same four filters, with no ORDER BY, LIMIT or OFFSET, so pageSize and offsetPage are not
     * bound. The result is a one-entry map under idCount.
     */
    @Override
    public Map baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // count(CODE) counts joined rows, not distinct codes. Each institution therefore adds
            // one to the total for every category row its INST_CATEGORY matches.
            String query =
                "SELECT count(institution_v_1_0.CODE) "
                + " FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit "
                + "ON institution_v_1_0.INST_CATEGORY = instit.CODE "
                + " WHERE ( institution_v_1_0.CODE ilike :code ) "
                + "AND ( institution_v_1_0.NAME ilike :name ) "
                + "AND ( institution_v_1_0.TENANT like :tenant ) "
                + "AND ( institution_v_1_0.INST_CATEGORY like :instCategory )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.TEXT);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
            // An aggregate count without GROUP BY always returns exactly one row, even when
            // nothing matches. The list therefore normally holds one element, and that element is
            // zero when no institution passes the filters.
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Because only one column is selected, list() returns the bare count value for
                // each row rather than an Object[], so no array cast is needed.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("idCount", CommonUtils.parseDb(arrs));
                return detail;
            } // end if
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel

    /**
     * The same page query as the search without channel, plus an inner join to the
     * institution-channel link table. Only institutions linked to at least one channel in the
     * channel list are kept. The tenant bind moves after the paging binds, which is harmless
     * because named parameters do not depend on bind order.
     */
    @Override
    public List baseGetSearchInstitutionGetINSTITUTIONWithChannel1(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // DISTINCT is needed because the link join repeats an institution once for each
            // matching link row. For example, an institution linked to channels A and B, searched
            // with the list [A, B], produces two joined rows with identical six columns, and
            // DISTINCT collapses them into one. PostgreSQL requires ORDER BY columns to appear in
            // the select list when DISTINCT is used, and CODE and NAME both do.
            String query =
                "SELECT DISTINCT institution_v_1_0.NAME NAME0, "
                + "institution_v_1_0.TENANT_DISPLAY TENANT_DISPLAY1, "
                + "institution_v_1_0.CODE CODE2, "
                + "institution_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY3, "
                + "instit.CODE instit_CODE4, instit.NAME instit_NAME5 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit "
                + "ON institution_v_1_0.INST_CATEGORY = instit.CODE "
                + " INNER JOIN tbl_BASE_INSTITUTION_CH_V_1_0 instit1 "
                + "ON institution_v_1_0.CODE = instit1.FK_INSTITUTION "
                + " WHERE ( institution_v_1_0.CODE ilike :code ) AND ( institution_v_1_0.NAME ilike :name ) "
                + "AND ( institution_v_1_0.INST_CATEGORY like :instCategory ) AND ( institution_v_1_0.TENANT like :tenant ) "
                + "AND ( instit1.FK_CHANNEL in :channel ) "
                + "order by institution_v_1_0.CODE asc, institution_v_1_0.NAME asc limit :pageSize offset :offsetPage";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.TEXT);
            q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
            // DISTINCT is applied before LIMIT and OFFSET, so a page holds up to pageSize distinct
            // institutions rather than up to pageSize link rows.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("offsetPage", IntegerUtils.initObject(input.get("offsetPage")), StandardBasicTypes.INTEGER);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            // setParameterList expands :channel into one bind value per list element. The map
            // entry is cast to List without a check, so a value of another type fails here with
            // ClassCastException, which neither catch block handles.
            q.setParameterList("channel", (List)input.get("channel"));
            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            Object[] arrs;
            for (int i = 0; queryResult.size() > i; i++) {
                arrs = (Object[])queryResult.get(i);
                detail = new HashMap();
                detail.put("name", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[1]));
                detail.put("code", CommonUtils.parseDb(arrs[2]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[3]));
                detail.put("categoryCode", CommonUtils.parseDb(arrs[4]));
                detail.put("categoryName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            } // end for
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetSearchInstitutionGetINSTITUTIONWithChannel1

    /**
     * Gives the total for the channel-filtered search. count(DISTINCT CODE) mirrors the page
     * query's DISTINCT, so in the two-channel example above the institution is counted once, not
     * twice.
     */
    @Override
    public Map baseGetSearchInstitutionGetCOUNTINSTITUTIONWithChannel1(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // The join and WHERE clause must stay identical to those of
            // baseGetSearchInstitutionGetINSTITUTIONWithChannel1, or the total and the pages will
            // disagree.
            String query =
                "SELECT count(DISTINCT institution_v_1_0.CODE) "
                + " FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit "
                + "ON institution_v_1_0.INST_CATEGORY = instit.CODE "
                + " INNER JOIN tbl_BASE_INSTITUTION_CH_V_1_0 instit1 "
                + "ON institution_v_1_0.CODE = instit1.FK_INSTITUTION "
                + " WHERE ( institution_v_1_0.CODE ilike :code ) AND ( institution_v_1_0.NAME ilike :name ) "
                + "AND ( institution_v_1_0.INST_CATEGORY like :instCategory ) AND ( institution_v_1_0.TENANT like :tenant ) "
                + "AND ( instit1.FK_CHANNEL in :channel )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.TEXT);
            q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            // The channel list is bound last. Order does not matter for named parameters; what
            // matters is that each name in the text is bound.
            q.setParameterList("channel", (List)input.get("channel"));
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                // idCount is the same key in both count methods, so a caller can read either total
                // the same way.
                detail.put("idCount", CommonUtils.parseDb(arrs));
                return detail;
            } // end if
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetSearchInstitutionGetCOUNTINSTITUTIONWithChannel1

    /**
     * Loads all stored fields of one institution by exact CODE. The category name comes from an
     * inner join and the currency name from a left join. The first row comes back as a map, or an
     * empty map when nothing matches. Because the category join is inner, an institution whose
     * INST_CATEGORY matches no category row also comes back as an empty map.
     */
    @Override
    public Map baseGetDetailInstitutionGetINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // The left join keeps the institution when BILL_AMT_CCY matches no currency, and
            // curren.NAME is then null in that row. The aliases end in 0 to 18, then 21 and 22,
            // but the Java code reads columns by position, so the last two columns arrive at
            // indexes 19 and 20.
            String query =
                "SELECT institution_v_1_0.CREATED_BY CREATED_BY0, institution_v_1_0.CREATED_DATE CREATED_DATE1, "
                + "institution_v_1_0.CHARGES CHARGES2, institution_v_1_0.IS_ACTIVE IS_ACTIVE3, institution_v_1_0.TENANT TENANT4, "
                + "institution_v_1_0.INST_TYPE INST_TYPE5, institution_v_1_0.NAME NAME6, institution_v_1_0.TENANT_DISPLAY TENANT_DISPLAY7, "
                + "institution_v_1_0.BILLING_INFO BILLING_INFO8, institution_v_1_0.CODE CODE9, institution_v_1_0.AMT_TYPE AMT_TYPE10, "
                + "institution_v_1_0.UPDATED_BY UPDATED_BY11, institution_v_1_0.SORT_ORDER SORT_ORDER12, "
                + "institution_v_1_0.UPDATED_DATE UPDATED_DATE13, institution_v_1_0.AMT_TYPE_DESC AMT_TYPE_DESC14, "
                + "institution_v_1_0.BILL_AMT_INQUIRY BILL_AMT_INQUIRY15, institution_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY16, "
                + "institution_v_1_0.INST_CATEGORY INST_CATEGORY17, institution_v_1_0.BILL_AMT_CCY BILL_AMT_CCY18, "
                + "instit.NAME instit_NAME21, curren.NAME curren_NAME22 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit "
                + "ON institution_v_1_0.INST_CATEGORY = instit.CODE "
                + " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren "
                + "ON institution_v_1_0.BILL_AMT_CCY = curren.CODE "
                + " WHERE ( institution_v_1_0.CODE = :code )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // Only the first row is read. If the joins yield several rows for one code, the extra
            // rows are ignored.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[])queryResult.get(0);
                Map detail = new HashMap();
                detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
                // The two timestamp columns, at positions 1 and 13, are converted with
                // DateUtils.convertToLong. Every other column goes through parseDb.
                detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
                // Most keys here, such as chargesJSON, type and billingInfoTabsJSON, are the same
                // names the insert and update methods read. INST_CATEGORY, however, comes back as
                // categoryCode, while those methods read the category from the key category.
                detail.put("chargesJSON", CommonUtils.parseDb(arrs[2]));
                detail.put("isActive", CommonUtils.parseDb(arrs[3]));
                detail.put("tenant", CommonUtils.parseDb(arrs[4]));
                detail.put("type", CommonUtils.parseDb(arrs[5]));
                detail.put("name", CommonUtils.parseDb(arrs[6]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("billingInfoTabsJSON", CommonUtils.parseDb(arrs[8]));
                detail.put("code", CommonUtils.parseDb(arrs[9]));
                detail.put("amountType", CommonUtils.parseDb(arrs[10]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[11]));
                detail.put("sortOrder", CommonUtils.parseDb(arrs[12]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[13]));
                detail.put("amountTypeDesc", CommonUtils.parseDb(arrs[14]));
                detail.put("billAmountInquiry", CommonUtils.parseDb(arrs[15]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[16]));
                detail.put("categoryCode", CommonUtils.parseDb(arrs[17]));
                detail.put("billAmountCcy", CommonUtils.parseDb(arrs[18]));
                // Index 19 is the category name and index 20 the currency display name. When the
                // left join found no currency, the value at index 20 is parseDb's output for a
                // null column.
                detail.put("categoryName", CommonUtils.parseDb(arrs[19]));
                detail.put("billAmountCcyDisplay", CommonUtils.parseDb(arrs[20]));
                return detail;
            } // end if
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetDetailInstitutionGetINSTITUTION

    /**
     * Lists the channel codes linked to one institution, as one map per link row with the single
     * key channel. An institution with no links yields an empty list.
     */
    @Override
    public List baseGetDetailInstitutionGetINSTITUTIONCHANNEL(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // Only the link table is read, so links are returned by FK_INSTITUTION even for a code
            // that has no row in the institution table.
            String query =
                "SELECT institution_ch_v_1_0.FK_CHANNEL FK_CHANNEL0 "
                + "FROM tbl_BASE_INSTITUTION_CH_V_1_0 institution_ch_v_1_0 "
                + " WHERE ( institution_ch_v_1_0.FK_INSTITUTION = :code )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            Object arrs;
            for (int i = 0; queryResult.size() > i; i++) {
                // Only one column is selected, so each element is the bare FK_CHANNEL value rather
                // than an array.
                arrs = queryResult.get(i);
                detail = new HashMap();
                detail.put("channel", CommonUtils.parseDb(arrs));
                result.add(detail);
            } // end for
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetDetailInstitutionGetINSTITUTIONCHANNEL

    /**
     * Looks up name and code for an exact CODE. The map has both keys when a row exists and is
     * empty otherwise, so emptiness tells a caller whether the code exists. The same query and
     * mapping appear in baseUpdateInstitutionGetINSTITUTION and
     * baseGetInstitutionNameDisplayGetINSTITUTION. These are separate copies, so a change to one
     * does not reach the others.
     */
    @Override
    public Map baseSaveInstitutionGetINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query =
                "SELECT institution_v_1_0.NAME NAME0, institution_v_1_0.CODE CODE1 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " WHERE ( institution_v_1_0.CODE = :code )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // With an exact match on CODE, at most the first matching row is mapped. Any further
            // rows with the same code would be ignored.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[])queryResult.get(0);
                Map detail = new HashMap();
                detail.put("name", CommonUtils.parseDb(arrs[0]));
                detail.put("code", CommonUtils.parseDb(arrs[1]));
                return detail;
            } // end if
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseSaveInstitutionGetINSTITUTION

    /**
     * Inserts one institution row from the input map. IS_ACTIVE and IS_DELETE are not read from
     * the input, so every new row starts active and not deleted. INST_CATEGORY is taken from the
     * key category, not from instCategory as in the searches.
     */
    @Override
    public void baseSaveInstitutionSaveINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // The column list and the VALUES list pair up by position. For example, the 11th
            // column, CODE, takes the 11th value, :code, and the 19th column, INST_CATEGORY, takes
            // :category. Adding a column means adding its placeholder at the same position.
            String query =
                "INSERT INTO tbl_BASE_INSTITUTION_V_1_0 (CREATED_BY, "
                + "CREATED_DATE, CHARGES, IS_ACTIVE, TENANT, INST_TYPE, "
                + "IS_DELETE, NAME, TENANT_DISPLAY, BILLING_INFO, CODE, "
                + "AMT_TYPE, UPDATED_BY, SORT_ORDER, UPDATED_DATE, AMT_TYPE_DESC, "
                + "BILL_AMT_INQUIRY, CHANNEL_DISPLAY, INST_CATEGORY, BILL_AMT_CCY) VALUES "
                + "(:createdBy, :createdDate, :chargesJSON, :IS_ACTIVE, :tenant, "
                + ":type, :IS_DELETE, :name, :tenantDisplay, :billingInfoTabsJSON, "
                + ":code, :amountType, :updatedBy, :sortOrder, :updatedDate, "
                + ":amountTypeDesc, :billAmountInquiry, :channelDisplay, :category, :billAmountCcy);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            // CREATED_DATE and UPDATED_DATE are bound as TIMESTAMP from the caller's values after
            // DateUtils.initObject. The statement itself does not read the database clock.
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("chargesJSON", StringUtils.initObject(input.get("chargesJSON")), StandardBasicTypes.TEXT);
            // BooleanUtils.initObject receives the literal string true here and false for
            // IS_DELETE, so the input map has no influence over these two flags.
            q.setParameter("IS_ACTIVE", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            q.setParameter("type", StringUtils.initObject(input.get("type")), StandardBasicTypes.STRING);
            // IS_DELETE is written only by this insert. Neither the update statement nor any read
            // here touches it, apart from the currency lookup's own IS_DELETE filter.
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.TEXT);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.TEXT);
            q.setParameter("billingInfoTabsJSON",
                           StringUtils.initObject(input.get("billingInfoTabsJSON")),
                           StandardBasicTypes.TEXT);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("amountType", StringUtils.initObject(input.get("amountType")), StandardBasicTypes.STRING);
            q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
            // sortOrder is the only integer column in the insert and is bound through
            // IntegerUtils.initObject as INTEGER.
            q.setParameter("sortOrder", IntegerUtils.initObject(input.get("sortOrder")), StandardBasicTypes.INTEGER);
            q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("amountTypeDesc", StringUtils.initObject(input.get("amountTypeDesc")), StandardBasicTypes.TEXT);
            q.setParameter("billAmountInquiry",
                           StringUtils.initObject(input.get("billAmountInquiry")),
                           StandardBasicTypes.STRING);
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.TEXT);
            // The input key category feeds the INST_CATEGORY column. The detail method returns
            // that same column under categoryCode, so its map must be re-keyed before being passed
            // back here.
            q.setParameter("category", StringUtils.initObject(input.get("category")), StandardBasicTypes.STRING);
            q.setParameter("billAmountCcy", StringUtils.initObject(input.get("billAmountCcy")), StandardBasicTypes.STRING);
            // executeUpdate runs the INSERT in the current session's unit of work, and its
            // affected-row count is discarded. If the database reports a constraint breach and the
            // cause is ConstraintViolationException, the catch below turns it into the
            // lang.message.data.still.used message.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseSaveInstitutionSaveINSTITUTION

    /**
     * Inserts one link between an institution code and a single channel. The channel code and link
     * id come from the nested map under loopMap_loop, and the institution code comes from the
     * top-level map. Linking several channels therefore takes one call per channel, with
     * loopMap_loop set to the current entry before each call.
     */
    @Override
    public void baseSaveInstitutionSaveINSTITUTIONCHANNEL(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query =
                "INSERT INTO tbl_BASE_INSTITUTION_CH_V_1_0 (FK_CHANNEL, ID, FK_INSTITUTION) VALUES "
                + "(:channelCode, :id, :code);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // If loopMap_loop is absent, the cast yields null and the get call throws
            // NullPointerException, which neither catch block handles.
            q.setParameter("channelCode", StringUtils.initObject(((Map)input.get("loopMap_loop")).get("channelCode")),
                           StandardBasicTypes.STRING);
            // The link id is taken from the caller's map; this method generates no id.
            q.setParameter("id", StringUtils.initObject(((Map)input.get("loopMap_loop")).get("id")),
                           StandardBasicTypes.STRING);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseSaveInstitutionSaveINSTITUTIONCHANNEL

    /**
     * Identical in query and mapping to baseSaveInstitutionGetINSTITUTION. It returns name and
     * code for an exact CODE, or an empty map when no row exists.
     */
    @Override
    public Map baseUpdateInstitutionGetINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query =
                "SELECT institution_v_1_0.NAME NAME0, institution_v_1_0.CODE CODE1 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " WHERE ( institution_v_1_0.CODE = :code )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // An empty map here means the later UPDATE for the same code would match no row.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[])queryResult.get(0);
                Map detail = new HashMap();
                detail.put("name", CommonUtils.parseDb(arrs[0]));
                detail.put("code", CommonUtils.parseDb(arrs[1]));
                return detail;
            } // end if
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseUpdateInstitutionGetINSTITUTION

    /**
     * Overwrites the editable columns of the institution with the given code. CREATED_BY,
     * CREATED_DATE, IS_ACTIVE and IS_DELETE are not in the SET list, so an update keeps their
     * stored values. The channel links are not touched; the two link methods below handle them.
     */
    @Override
    public void baseUpdateInstitutionUpdateINSTITUTIONDATA(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // CODE is both set and matched from the same :code value, so this statement never
            // changes the key. A code with no row updates zero rows without an error, because the
            // count from executeUpdate is discarded.
            String query =
                "UPDATE tbl_BASE_INSTITUTION_V_1_0  SET CHARGES = :chargesJSON, "
                + "TENANT = :tenant, INST_TYPE = :type, NAME = :name, TENANT_DISPLAY = :tenantDisplay, "
                + "BILLING_INFO = :billingInfoTabsJSON, CODE = :code, AMT_TYPE = :amountType, "
                + "UPDATED_BY = :updatedBy, SORT_ORDER = :sortOrder, UPDATED_DATE = :updatedDate, "
                + "AMT_TYPE_DESC = :amountTypeDesc, BILL_AMT_INQUIRY = :billAmountInquiry, "
                + "CHANNEL_DISPLAY = :channelDisplay, INST_CATEGORY = :category, BILL_AMT_CCY = :billAmountCcy "
                + "WHERE ( CODE = :code )";

            // The logged text contains only the placeholders, never the bound values.
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // :code appears twice in the statement but is bound once. A named parameter's value
            // applies to every place it occurs.
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("chargesJSON", StringUtils.initObject(input.get("chargesJSON")), StandardBasicTypes.TEXT);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            q.setParameter("type", StringUtils.initObject(input.get("type")), StandardBasicTypes.STRING);
            q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.TEXT);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.TEXT);
            q.setParameter("billingInfoTabsJSON",
                           StringUtils.initObject(input.get("billingInfoTabsJSON")),
                           StandardBasicTypes.TEXT);
            // As in the insert, the amount type is read from amountType and the category from
            // category.
            q.setParameter("amountType", StringUtils.initObject(input.get("amountType")), StandardBasicTypes.STRING);
            q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
            // sortOrder is bound as INTEGER through IntegerUtils.initObject, the same way as in
            // the insert.
            q.setParameter("sortOrder", IntegerUtils.initObject(input.get("sortOrder")), StandardBasicTypes.INTEGER);
            q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("amountTypeDesc", StringUtils.initObject(input.get("amountTypeDesc")), StandardBasicTypes.TEXT);
            q.setParameter("billAmountInquiry",
                           StringUtils.initObject(input.get("billAmountInquiry")),
                           StandardBasicTypes.STRING);
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.TEXT);
            q.setParameter("category", StringUtils.initObject(input.get("category")), StandardBasicTypes.STRING);
            q.setParameter("billAmountCcy", StringUtils.initObject(input.get("billAmountCcy")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseUpdateInstitutionUpdateINSTITUTIONDATA

    /**
     * Removes every channel link of the institution, whatever the channel. Together with
     * baseUpdateInstitutionSaveINSTITUTIONCHANNEL it replaces the whole link set. Deleting first
     * and then inserting one row per channel leaves exactly the new links. If the inserts ran
     * before this delete, the delete would remove the new rows as well.
     */
    @Override
    public void baseUpdateInstitutionDeleteINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // Only FK_INSTITUTION is filtered. The institution's own row in
            // tbl_BASE_INSTITUTION_V_1_0 is left untouched.
            String query =
                "DELETE  FROM tbl_BASE_INSTITUTION_CH_V_1_0 "
                + " WHERE ( FK_INSTITUTION = :code )";

            // Unlike the reads, this statement is not logged before it runs.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseUpdateInstitutionDeleteINSTITUTION

    /**
     * The same single-row link insert as baseSaveInstitutionSaveINSTITUTIONCHANNEL, reading
     * channelCode and id from the loopMap_loop entry and the institution code from the top level.
     */
    @Override
    public void baseUpdateInstitutionSaveINSTITUTIONCHANNEL(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query =
                "INSERT INTO tbl_BASE_INSTITUTION_CH_V_1_0 (FK_CHANNEL, ID, FK_INSTITUTION) VALUES "
                + "(:channelCode, :id, :code);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // A missing loopMap_loop entry leads to a NullPointerException here, outside both
            // catch blocks.
            q.setParameter("channelCode", StringUtils.initObject(((Map)input.get("loopMap_loop")).get("channelCode")),
                           StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(((Map)input.get("loopMap_loop")).get("id")),
                           StandardBasicTypes.STRING);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseUpdateInstitutionSaveINSTITUTIONCHANNEL

    /**
     * Removes all channel links of one institution before
     * baseDeleteSingleInstitutionDeleteINSTITUTION deletes the institution row. This order ensures
     * no link row for the code is left behind once the institution is gone.
     */
    @Override
    public void baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query =
                "DELETE  FROM tbl_BASE_INSTITUTION_CH_V_1_0 "
                + " WHERE ( FK_INSTITUTION = :code )";

            // A code with no links deletes zero rows, which is not an error.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL

    /**
     * Deletes the institution row by exact code. If the database rejects the delete with a
     * constraint violation, the caller gets lang.message.data.still.used. Running the link delete
     * first means the link table's rows for this code can no longer be the cause.
     */
    @Override
    public void baseDeleteSingleInstitutionDeleteINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query = "DELETE  FROM tbl_BASE_INSTITUTION_V_1_0 " + " WHERE ( CODE = :code )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            // The affected-row count is ignored, so deleting a code that does not exist completes
            // silently.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseDeleteSingleInstitutionDeleteINSTITUTION

    /**
     * Returns the BILLING_INFO column for one code under the key billingInfoJSON, or an empty map
     * when the code has no row. parseDb is the only processing applied to the stored value.
     */
    @Override
    public Map baseGetBillingInfoTabsByCodeGetINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // Only one column is selected, so list() yields the bare value per row and no array
            // cast is needed.
            String query =
                "SELECT institution_v_1_0.BILLING_INFO BILLING_INFO0 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " WHERE ( institution_v_1_0.CODE = :code )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("billingInfoJSON", CommonUtils.parseDb(arrs));
                return detail;
            } // end if
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetBillingInfoTabsByCodeGetINSTITUTION

    /**
     * Returns the CHARGES column for one code under chargesJSON, the same key the detail method
     * returns and the insert and update read. The map is empty when the code has no row.
     */
    @Override
    public Map baseGetChargesArrayTabsByCodeGetINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query =
                "SELECT institution_v_1_0.CHARGES CHARGES0 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " WHERE ( institution_v_1_0.CODE = :code )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                // If the code exists but CHARGES is null, the key is still present, holding
                // parseDb's output for null. An empty map therefore means only that no row exists.
                detail.put("chargesJSON", CommonUtils.parseDb(arrs));
                return detail;
            } // end if
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetChargesArrayTabsByCodeGetINSTITUTION

    /**
     * Lists institutions for one category, type and channel. Each map holds text for the name,
     * value for the code, and the billing and amount fields under snake_case keys. The filters use
     * exact equality rather than pattern matching, and there is no paging, so every match is
     * returned.
     */
    @Override
    public List baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // DISTINCT collapses repeats that occur when one institution has more than one link
            // row for the same channel. ORDER BY uses only selected columns, as PostgreSQL
            // requires together with DISTINCT.
            String query =
                "SELECT DISTINCT institution_v_1_0.NAME NAME0, "
                + "institution_v_1_0.BILLING_INFO BILLING_INFO1, "
                + "institution_v_1_0.CODE CODE2, institution_v_1_0.AMT_TYPE AMT_TYPE3, "
                + "institution_v_1_0.AMT_TYPE_DESC AMT_TYPE_DESC4, "
                + "institution_v_1_0.BILL_AMT_INQUIRY BILL_AMT_INQUIRY5, "
                + "institution_v_1_0.BILL_AMT_CCY BILL_AMT_CCY6 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " INNER JOIN tbl_BASE_INSTITUTION_CH_V_1_0 instit "
                + "ON institution_v_1_0.CODE = instit.FK_INSTITUTION "
                + " WHERE ( institution_v_1_0.INST_CATEGORY = :instCategory ) "
                + "AND ( institution_v_1_0.INST_TYPE = :instType ) AND ( instit.FK_CHANNEL = :channel ) "
                + "order by institution_v_1_0.CODE asc, institution_v_1_0.NAME asc";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
            q.setParameter("instType", StringUtils.initObject(input.get("instType")), StandardBasicTypes.STRING);
            // Here channel is a single value bound as STRING, whereas the channel-filtered
            // searches bind channel as a list. The same input key therefore expects a different
            // shape depending on the method.
            q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            Object[] arrs;
            for (int i = 0; queryResult.size() > i; i++) {
                arrs = (Object[])queryResult.get(i);
                detail = new HashMap();
                // Index 0 (name) becomes text and index 2 (code) becomes value. The remaining
                // columns keep snake_case names close to their database columns.
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("billing_info", CommonUtils.parseDb(arrs[1]));
                detail.put("value", CommonUtils.parseDb(arrs[2]));
                detail.put("amt_type", CommonUtils.parseDb(arrs[3]));
                detail.put("amt_type_desc", CommonUtils.parseDb(arrs[4]));
                detail.put("bill_amt_inquiry", CommonUtils.parseDb(arrs[5]));
                // BILL_AMT_CCY at index 6 is stored under bill_amt_currency, not under
                // billAmountCcy as in the detail method.
                detail.put("bill_amt_currency", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            } // end for
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory

    /**
     * Deletes the channel links of one institution, taking the code from the nested map under
     * deleteMap_loop rather than from the top level. Removing several institutions takes one call
     * per entry, with deleteMap_loop set to that entry each time.
     */
    @Override
    public void baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query =
                "DELETE  FROM tbl_BASE_INSTITUTION_CH_V_1_0 "
                + " WHERE ( FK_INSTITUTION = :code )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // A missing deleteMap_loop entry causes a NullPointerException here, which neither
            // catch block handles.
            q.setParameter("code", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("code")),
                           StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI

    /**
     * Deletes one institution row using the code in deleteMap_loop. When it runs after the multi
     * link delete for the same entry, the link table no longer holds rows for that code, mirroring
     * the single-delete pair.
     */
    @Override
    public void baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query = "DELETE  FROM tbl_BASE_INSTITUTION_V_1_0 " + " WHERE ( CODE = :code )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The code comes from the nested entry, so the top-level code key plays no part in
            // this delete.
            q.setParameter("code", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("code")),
                           StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI

    /**
     * Lists active institutions linked to one channel as text and value pairs, sorted by name.
     * Only channelCode comes from the input; the active flag is fixed.
     */
    @Override
    public List baseGetDroplistInstitutionGetAllInstitution(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // The filter checks IS_ACTIVE only; IS_DELETE is not part of it. DISTINCT keeps an
            // institution once even if it has several link rows for the channel.
            String query =
                "SELECT DISTINCT institution_v_1_0.NAME NAME0, "
                + "institution_v_1_0.CODE CODE1 FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " INNER JOIN tbl_BASE_INSTITUTION_CH_V_1_0 instit "
                + "ON institution_v_1_0.CODE = instit.FK_INSTITUTION "
                + " WHERE ( institution_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) AND "
                + "( instit.FK_CHANNEL = :channelCode ) order by institution_v_1_0.NAME asc";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The IS_ACTIVE1 placeholder always receives BooleanUtils.initObject("true"), so
            // inactive institutions never appear, whatever the input holds.
            q.setParameter("IS_ACTIVE1", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            Object[] arrs;
            for (int i = 0; queryResult.size() > i; i++) {
                arrs = (Object[])queryResult.get(i);
                detail = new HashMap();
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            } // end for
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetDroplistInstitutionGetAllInstitution

    /**
     * Uses the same three equality filters as the category droplist but returns only name and
     * code, as text and value. There is no ORDER BY, so the rows come in whatever order the
     * database produces.
     */
    @Override
    public List baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // DISTINCT leaves one row per name and code pair, however many link rows match the
            // channel.
            String query =
                "SELECT DISTINCT institution_v_1_0.NAME NAME0, "
                + "institution_v_1_0.CODE CODE1 FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " INNER JOIN tbl_BASE_INSTITUTION_CH_V_1_0 instit ON institution_v_1_0.CODE = instit.FK_INSTITUTION "
                + " WHERE ( institution_v_1_0.INST_CATEGORY = :instCategory ) AND "
                + "( institution_v_1_0.INST_TYPE = :instType ) AND ( instit.FK_CHANNEL = :channel )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
            q.setParameter("instType", StringUtils.initObject(input.get("instType")), StandardBasicTypes.STRING);
            q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            Object[] arrs;
            for (int i = 0; queryResult.size() > i; i++) {
                arrs = (Object[])queryResult.get(i);
                detail = new HashMap();
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            } // end for
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION

    /**
     * The third copy of the exact-code name and code lookup. The map has name and code when the
     * code exists and is empty otherwise.
     */
    @Override
    public Map baseGetInstitutionNameDisplayGetINSTITUTION(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            String query =
                "SELECT institution_v_1_0.NAME NAME0, institution_v_1_0.CODE CODE1 "
                + "FROM tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 "
                + " WHERE ( institution_v_1_0.CODE = :code )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // When several rows share the code, only the first one returned is mapped.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[])queryResult.get(0);
                Map detail = new HashMap();
                detail.put("name", CommonUtils.parseDb(arrs[0]));
                detail.put("code", CommonUtils.parseDb(arrs[1]));
                return detail;
            } // end if
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetInstitutionNameDisplayGetINSTITUTION

    /**
     * Lists active, non-deleted currencies linked to any id in channelTenantIdList, as value for
     * the code and text for the name. This SELECT puts the code first, while the institution
     * droplists put the name first, so the index-to-key mapping is the other way round here.
     */
    @Override
    public List baseGetCurrencyDropListByChannelTenantIdGetCURRENCY(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        } // end if
        try {

            // The placeholder names contain a dot and a numeric suffix, and the binds below use
            // exactly the same strings. Renaming one side without the other leaves a parameter
            // unbound.
            String query =
                "SELECT DISTINCT curren.CODE curren_CODE0, curren.NAME curren_NAME1 "
                + "FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0 "
                + " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON "
                + "currency_channel_tenant_v_1_0.FK_MODEL = curren.CODE "
                + " WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
                + "AND ( curren.IS_ACTIVE = :curren.IS_ACTIVE0 ) AND ( curren.IS_DELETE = :curren.IS_DELETE1 )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } // end if
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // channelTenantIdList is cast to List and expanded into the IN list, one bind value
            // per element. A map value that is not a List fails with ClassCastException outside
            // both catch blocks.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
            // The two flags are fixed to true for IS_ACTIVE and false for IS_DELETE, so the caller
            // controls only the id list.
            q.setParameter("curren.IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("curren.IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            Object[] arrs;
            for (int i = 0; queryResult.size() > i; i++) {
                arrs = (Object[])queryResult.get(i);
                detail = new HashMap();
                // Index 0 is the currency code, stored as value, and index 1 is its name, stored
                // as text.
                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            } // end for
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                 JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            } // end if
        } // end try
    } // end method baseGetCurrencyDropListByChannelTenantIdGetCURRENCY
}
