/*
 * Writes activity-log rows and reads them back with native SQL run through the current Hibernate
 * session, returning plain maps for search, report and download callers. Every public method first
 * checks the input map with ValidationUtils.validateTimeout. Any map value spliced into the SQL
 * text as a table or sort column must then pass checkIdentifiers, and the sort direction must pass
 * checkSortType; all other values are bound as named parameters. The activity-log readers share
 * one shape: a parent table joined to the channel-tenant table that
 * baseSaveActivityLogSaveParentChTenant fills, filtered by a date range and LIKE patterns. Their
 * TwoMonth and ThreeMonth variants UNION ALL the same SELECT over a second and third table pair.
 * Each row is copied by column position into a HashMap, and database failures are rethrown as
 * CommonException.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.dao;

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
import java.util.regex.Pattern;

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
 * Spring bean that holds no per-call state; each method reads everything it needs from the Map it
 * is given and works on whatever session is current at that moment, so one instance can serve
 * concurrent callers as far as this class goes.
 */
@Service
public class PcractivitylognonfinancialserviceDaoImpl implements PcractivitylognonfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcractivitylognonfinancialserviceDaoImpl.class);


    /**
     * Injected by Spring; every method calls getCurrentSession on it, so callers must run where
     * Hibernate has a session bound to the current context, or the query is never created.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message for the CommonException thrown when validateTimeout rejects the input map; it is
     * raised before any SQL is built.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Shared message for three kinds of rejection: a spliced identifier that fails IDENTIFIER, a
     * sort type that fails SORT_TYPE, and a built query that checkRegexQuery flags.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";
    /**
     * Whitelist for text pasted straight into SQL as table or column names. It allows only
     * letters, digits, underscore, dollar, hash and dot, one or more of them, so "tbl_LOG_V_1_0"
     * and "actv.ACTN_DT" pass. Any value with a space, quote, comma, dash or parenthesis fails,
     * for example "ID; DROP", "ACTN_DT DESC" or "a,b". An empty string also fails because of the
     * plus.
     */
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z0-9_$#.]+");
    /**
     * Case-insensitive whole-string check for the sort direction: optional spaces, then optionally
     * ASC or DESC, then optional spaces. So "asc", " DESC ", "" and "   " all match, while "DESC,
     * ID", "descending" and "ASC;" do not, which keeps the ORDER BY tail limited to a direction
     * keyword or nothing.
     */
    private static final Pattern SORT_TYPE = Pattern.compile("(?i)\\s*(ASC|DESC)?\\s*");

    /**
     * Validates, in the order given, each named map value that a caller will concatenate into SQL,
     * and throws on the first one that fails; because it runs before the try block, this
     * CommonException reaches the caller directly and is not rewrapped by the catch clauses.
     */
    private static void checkIdentifiers(final Map input, final String... keys) throws CommonException {
        for (final String key : keys) {
            // String.valueOf turns a missing or null value into the four letters null, which match
            // IDENTIFIER, so a key absent from the map passes this check and the text null is what
            // ends up in the SQL.
            if (!IDENTIFIER.matcher(String.valueOf(input.get(key))).matches()) {
                throw new CommonException(QUERY_VIOLATION);
            }
        }
    }

    /**
     * Unlike checkIdentifiers, an absent sortType is allowed, because sortTypeText later turns it
     * into an empty string and the ORDER BY then uses the database's default direction.
     */
    private static void checkSortType(final Map input) throws CommonException {
        final Object sortType = input.get("sortType");
        // The value is checked through toString, so a non-String object is judged by its text
        // form; for example a String " desc" passes and is appended as-is.
        if (sortType != null && !SORT_TYPE.matcher(sortType.toString()).matches()) {
            throw new CommonException(QUERY_VIOLATION);
        }
    }

    /**
     * Returns the sortType text to append after the sort column, or an empty string when absent.
     */
    private static String sortTypeText(final Map input) {
        // Example: sortType "DESC" with sortColumn "ACTN_DT" yields " ORDER BY ACTN_DT DESC ";
        // with no sortType it yields " ORDER BY ACTN_DT  ". The text is not trimmed or
        // upper-cased, and it is safe to splice only because checkSortType ran first.
        final Object sortType = input.get("sortType");
        return sortType == null ? "" : sortType.toString();
    }

    /**
     * Inserts one parent activity-log row into the table named by tableNameParentActv. The 21
     * columns are filled from map keys, and several keys differ from the parameter names, as noted
     * below. The row's ID is what child rows written by baseSaveActivityLogSaveParentChTenant
     * point to, and HAS_CHANNEL_TENANT decides how the list readers join it.
     */
    @Override
    public void baseSaveActivityLogSaveActivityLogParent (final Map input) throws CommonException {
        // Runs before the table name is checked or any SQL is built, so an input that fails this
        // check never reaches the database.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Only the table name is spliced into the INSERT; every column value goes through a named
        // parameter, so this is the only piece of the map that needs the whitelist.
        checkIdentifiers(input, "tableNameParentActv");
        try {
            // Column list and VALUES list must stay in the same order and count (21 each); the
            // parameters are bound by name below, so the order of the setParameter calls does not
            // matter, but a column added here needs both a placeholder and a binding.
            String query = "INSERT INTO " + input.get("tableNameParentActv") + "(ID," +
                "DTL_ID, " +
                    "MNU_CD, " +
                    "MNU_NM, " +
                    "IS_SUCCESS, " +
                    "ERR_MAP_NM, " +
                    "ACTN_TYP_CD, " +
                    "ACTN_TYP_NM, " +
                    "ACTN_BY_ID, " +
                    "ACTN_BY_NM, " +
                    "ACTN_DT, " +
                    "LOG_DT, " +
                    "CHANNEL_DISPLAY, " +
                    "TENANT_DISPLAY, " +
                    "HAS_CHANNEL_TENANT, " +
                    "DISPLAY_VALUE,  " +
                    "FLOW_ID_DETAIL, " +
                    "PAGE_ID_DETAIL," +
                    "MENU_ID_DETAIL," +
                    "MNU_TYP, " +
                    "ACTN_BY_ID_LOGIN  " +
                 ")" +
                    "VALUES(:id," +
                 ":dtlId," +
                    ":menuCode, " +
                    ":menuName, " +
                    ":successFlag, " +
                    ":errorMapName, " +
                    ":actionTypeCode, " +
                    ":actionTypeName, " +
                    ":actionById," +
                    ":actionByName," +
                    ":actionDate," +
                    ":logDate, " +
                    ":channelDisplay, " +
                    ":tenantDisplay, " +
                    ":hasChannelTenant, " +
                    ":displayValue,  " +
                    ":flowIdDetail, " +
                    ":pageIdDetail," +
                    ":menuIdDetail, " +
                    ":menuType, " +
                    ":actionByIdLogin" +
            ")";
            // A native SQL query on the session bound to the current context; executeUpdate below
            // runs inside whatever transaction that session is in, and this method neither commits
            // nor flushes anything itself.
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Each value is passed through StringUtils.initObject with an explicit STRING type, so
            // Hibernate does not have to infer a SQL type from the runtime object, which matters
            // when the value is null.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            // The dtlId placeholder (DTL_ID column) reads the map key detailId, the same key
            // baseCallSaveActivityLogGetExistActivityLog uses to look rows up by DTL_ID.
            q.setParameter("dtlId", StringUtils.initObject(input.get("detailId")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("menuName", StringUtils.initObject(input.get("menuName")),StandardBasicTypes.STRING);
            q.setParameter("errorMapName", StringUtils.initObject(input.get("errorMapName")),StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")),StandardBasicTypes.STRING);
            // ACTN_DT is taken from the key activityDate, not actionDate; the readers later filter
            // and return this column as actionDate.
            q.setParameter("actionDate", DateUtils.initObject(input.get("activityDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            // Bound as BOOLEAN; the readers compare HAS_CHANNEL_TENANT to 1 and 0, so a row stored
            // with the true value needs matching child rows in the channel-tenant table to show up
            // in any list.
            q.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")),StandardBasicTypes.BOOLEAN);
            q.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")), StandardBasicTypes.STRING);
            q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")),StandardBasicTypes.STRING);
            q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")), StandardBasicTypes.STRING);
            q.setParameter("actionByIdLogin", StringUtils.initObject(input.get("actionByIdLogin")), StandardBasicTypes.STRING);
            // The affected row count is discarded; the method reports failure only through the
            // exceptions below.
            q.executeUpdate();
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            // These JDBC-level exceptions are caught before the broader PersistenceException so
            // that their SQLException message, not a wrapped cause, becomes the CommonException
            // text; the full stack trace is logged here first because it is not kept in the new
            // exception.
            logger.error(ERROR, e);
            // The message is the raw driver text from the underlying SQLException, so callers
            // receive database wording rather than a message key.
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            // The cause, not the PersistenceException itself, is inspected and passed on; the same
            // handling is repeated in each method of this class.
            final Throwable t = pe.getCause();
            // A Hibernate ConstraintViolationException cause is replaced by the message key
            // lang.message.data.still.used, so a unique or foreign-key failure on this insert
            // reaches the caller under that key, with the database detail dropped.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }
    /**
     * Links a parent activity-log row to one channel tenant by inserting a child row into the
     * table named by tableNameTenant. Its PCR_ACTV_N_F_PARENT column receives the parent's id,
     * which is the value the list readers compare with actv.ID in their join. A parent linked to
     * several channel tenants needs one call per tenant, each with its own parentChTenantId.
     */
    @Override
    public void baseSaveActivityLogSaveParentChTenant (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Only tableNameTenant is spliced; the three values are bound below.
        checkIdentifiers(input, "tableNameTenant");
        try {
            // The placeholder order here is ID, CHANNEL_TENANT, then the parent link, so :id (the
            // parent's id from the map) lands in PCR_ACTV_N_F_PARENT, not in this row's ID column,
            // which gets :parentChTenantId.
            String query = "INSERT INTO " + input.get("tableNameTenant") + "(" +
                "ID, " +
                        "CHANNEL_TENANT, " +
                        "PCR_ACTV_N_F_PARENT" +
                        ") VALUES (" +
                 ":parentChTenantId, " +
                    ":channelTenantId, " +
                    ":id" +
                    ")";
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Three map keys are read: parentChTenantId becomes this row's own ID, id is the
            // parent's ID, and channelTenantId is the tenant the readers match against
            // channelTenantIdListReturn.
            q.setParameter("parentChTenantId", StringUtils.initObject(input.get("parentChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")),StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }

    /**
     * Returns the activity-log rows from one parent table whose truncated action date lies in
     * fromDate..toDate and whose menu code, actor, action type and status match the given LIKE
     * patterns. Rows marked as tied to channel tenants are included only when one of their tenants
     * is in channelTenantIdListReturn. Each row becomes a map of 13 keys, in the order set by the
     * sort column and direction.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogList (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // The two table names and the sort column are all pasted into the SQL text, so all three
        // must pass the whitelist; sortType is checked separately because it may be absent.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "sortColumn");
        checkSortType(input);
        try {
            // In the ON clause, a parent with HAS_CHANNEL_TENANT = 1 pairs only with its own child
            // rows whose channel_tenant is in the list, while a parent with 0 pairs with every row
            // of the channel-tenant table. Example: P1 (flag 1) has children for tenants A and B
            // and the list is [A], so it yields one joined row. P2 (flag 0) pairs with all N child
            // rows, and DISTINCT collapses them to one because only actv columns are selected. If
            // the channel-tenant table is empty, the inner join yields no rows at all, flag-0
            // parents included.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.ACTN_BY_ID_LOGIN, " +
                    "actv.MNU_TYP " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            // The fully built text, with spliced table and sort names, is checked again by
            // checkRegexQuery; a true result aborts before the query is created, with the same
            // QUERY_VIOLATION message as the whitelist checks.
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            // The logged text contains the spliced table and column names but not the bound
            // values, which are never part of the string.
            logger.debug("query : " + query);
            // From here on the named placeholders are bound; every name used in the SQL must be
            // set or Hibernate fails when list() runs.
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both bounds are bound as TIMESTAMP and compared with BETWEEN, so both ends are
            // inclusive; the left side is TRUNC(actv.ACTN_DT), so the truncated action date, not
            // the raw timestamp, is what must fall inside the range.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // The IN list comes from the key channelTenantIdListReturn, not from a key named after
            // the placeholder, and is bound with setParameterList so Hibernate expands it to one
            // placeholder per element.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            // The placeholder is actionType but the map key is actionTypeCode; the value is a LIKE
            // pattern, as are menuCode, status and actionById.
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            // Values bound to LIKE act as patterns, so a caller passes % to match anything. MNU_CD
            // has no IS NULL escape, so rows with a null menu code never match, while the actor,
            // action type and status filters also let through rows where that column is NULL.
            // Example: menuCode "%", status "%" returns every row in range that has a menu code.
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);


            // Each element is an Object[] because more than one column is selected; the indexes
            // below follow the SELECT order exactly.
            List queryResult = q.list();
            List result = new ArrayList<>();
            // Positions 0..12 must match the 13 selected columns; adding or reordering a column in
            // the SELECT requires shifting these indexes, or values land under the wrong keys.
            // Every value except the date passes through CommonUtils.parseDb.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                // ACTN_DT is the only column not passed through parseDb; it goes to
                // DateUtils.convertToLong instead, the same as in the other readers.
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[11]));
                detail.put("menuType", CommonUtils.parseDb(arrs[12]));

                result.add(detail);
            }
            // An empty query result gives an empty list, never null.
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            // Same mapping as in the insert methods: these JDBC exceptions carry the SQLException
            // message, and other persistence failures are handled by the next catch.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }
    /**
     * Same filters, join and 13-key row maps as baseGetActivityLogByDateGetActivityLogList, but
     * over two table pairs: parentTable/channelTenantTable and
     * actvTableNameSecond/chTenantTableNameSecond. The two SELECTs are joined with UNION ALL, and
     * one ORDER BY applies to the combined rows. Every filter placeholder appears in both branches
     * and is bound once, so both tables are filtered identically.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonth (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // All four table names plus the sort column are spliced, so each must match IDENTIFIER.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond",
                "chTenantTableNameSecond", "sortColumn");
        checkSortType(input);
        try {
            // DISTINCT works inside each branch only; UNION ALL keeps duplicates across branches,
            // so a row with the same ID in both tables appears twice. The closing ORDER BY follows
            // the second SELECT without parentheses and sorts the whole union, so sortColumn must
            // name a column of the combined result.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.ACTN_BY_ID_LOGIN, " +
                    "actv.MNU_TYP " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                    " UNION ALL " +
                    "SELECT DISTINCT " +
                    "actv2.ID, " +
                    "actv2.actn_by_nm, " +
                    "actv2.ACTN_DT, " +
                    "actv2.ACTN_TYP_CD, " +
                    "actv2.ACTN_TYP_NM, " +
                    "actv2.MNU_CD, " +
                    "actv2.MNU_NM,   " +
                    "actv2.CHANNEL_DISPLAY, " +
                    "actv2.TENANT_DISPLAY, " +
                    "actv2.is_success, " +
                    "actv2.err_map_nm, " +
                    "actv2.ACTN_BY_ID_LOGIN, " +
                    "actv2.MNU_TYP " +
                "FROM " + input.get("actvTableNameSecond") + " actv2 " +
                "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON (" +
                "(actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv2.ID = actvCh2.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv2.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv2.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv2.MNU_CD like :menuCode " +
                "AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) " +
                    " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) " +
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            // Checks the text of both branches together, after splicing all four table names and
            // the sort column.
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // One list value feeds the IN clause of both branches.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);


            // Rows from both tables arrive in one list already in sorted order, and each is mapped
            // the same way whichever table it came from.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[11]));
                detail.put("menuType", CommonUtils.parseDb(arrs[12]));

                result.add(detail);
            }
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }
    /**
     * Extends the TwoMonth reader with a third table pair, actvTableNameThree and
     * chTenantTableNameThree, giving three identically filtered SELECTs joined by UNION ALL and
     * sorted once at the end. The row maps have the same 13 keys as the single-table reader.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonth (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Six table names and the sort column are spliced; any one failing the whitelist aborts
        // before the query is built.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond",
                "chTenantTableNameSecond", "actvTableNameThree", "chTenantTableNameThree", "sortColumn");
        checkSortType(input);
        try {
            // Each branch must select the same 13 columns in the same order for the UNION ALL to
            // line up and for the fixed indexes below to hold; duplicates across the three tables
            // are kept.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.ACTN_BY_ID_LOGIN, " +
                    "actv.MNU_TYP " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                    "UNION ALL SELECT DISTINCT " +
                    "actv2.ID, " +
                    "actv2.actn_by_nm, " +
                    "actv2.ACTN_DT, " +
                    "actv2.ACTN_TYP_CD, " +
                    "actv2.ACTN_TYP_NM, " +
                    "actv2.MNU_CD, " +
                    "actv2.MNU_NM,   " +
                    "actv2.CHANNEL_DISPLAY, " +
                    "actv2.TENANT_DISPLAY, " +
                    "actv2.is_success, " +
                    "actv2.err_map_nm, " +
                    "actv2.ACTN_BY_ID_LOGIN, " +
                    "actv2.MNU_TYP " +
                "FROM " + input.get("actvTableNameSecond") + " actv2 " +
                "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON (" +
                "(actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv2.ID = actvCh2.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv2.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv2.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv2.MNU_CD like :menuCode " +
                "AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) " +
                    " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) " +
                    " UNION ALL SELECT DISTINCT " +
                    "actv3.ID, " +
                    "actv3.actn_by_nm, " +
                    "actv3.ACTN_DT, " +
                    "actv3.ACTN_TYP_CD, " +
                    "actv3.ACTN_TYP_NM, " +
                    "actv3.MNU_CD, " +
                    "actv3.MNU_NM,   " +
                    "actv3.CHANNEL_DISPLAY, " +
                    "actv3.TENANT_DISPLAY, " +
                    "actv3.is_success, " +
                    "actv3.err_map_nm, " +
                    "actv3.ACTN_BY_ID_LOGIN, " +
                    "actv3.MNU_TYP " +
                "FROM " + input.get("actvTableNameThree") + " actv3 " +
                "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 ON (" +
                "(actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv3.ID = actvCh3.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv3.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv3.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv3.MNU_CD like :menuCode " +
                "AND (actv3.ACTN_BY_ID is NULL OR actv3.ACTN_BY_ID like :actionById) " +
                    "AND (actv3.ACTN_TYP_CD is NULL OR actv3.ACTN_TYP_CD like :actionType) " +
                    " AND (actv3.IS_SUCCESS is NULL OR actv3.IS_SUCCESS like :status) " +
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // The same channel-tenant list is expanded in all three IN clauses.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);


            // Combined, sorted rows from all three table pairs come back in one list.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[11]));
                detail.put("menuType", CommonUtils.parseDb(arrs[12]));

                result.add(detail);
            }
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }

    /**
     * Reads one activity-log row by ID from the table named by tableNameParentActv, without the
     * channel-tenant join or any date filter, and returns its 16 detail values as a map. This
     * includes the display value and the detail ids that the list readers do not select. If no row
     * has that ID, the result is an empty map rather than null.
     */
    @Override
    public Map baseGetActivityLogByDateAndIdGetActivityLog (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Only the single table name is spliced, so it is the only key whitelisted; no sort is
        // applied here.
        checkIdentifiers(input, "tableNameParentActv");
        try {
            // DISTINCT collapses identical rows only; if several rows share the ID but differ in
            // any selected column, all come back and only the first is used below.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,  " +
                    "actv.DISPLAY_VALUE,  " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.dtl_id, " +
                    "actv.page_id_detail, " +
                    "actv.flow_id_detail, " +
                "actv.menu_id_detail " +
                "FROM " + input.get("tableNameParentActv") + " actv  " +
                "WHERE actv.ID = :id  ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The lookup key is the map's id, bound as a string.
            q.setParameter("id", StringUtils.initObject(input.get("id")),StandardBasicTypes.STRING);

            List queryResult = q.list();
            // Only element 0 is read; with several matching rows the one chosen depends on the
            // order the database returns, since the query has no ORDER BY.
            if(!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                // The actor name is stored under actionBy here, whereas the list readers use
                // actionByName for the same column; callers of each method must use the matching
                // key.
                detail.put("actionBy", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("displayValue", CommonUtils.parseDb(arrs[7]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[9]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[10]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[11]));
                detail.put("detailId", CommonUtils.parseDb(arrs[12]));
                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[13]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[14]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[15]));
                return detail;
            }
            // An empty map signals no matching row, so callers test for missing keys rather than
            // null.
            return new HashMap();
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }
    /**
     * Looks up the page, flow and menu detail ids already stored for a detail id, reading the
     * DTL_ID column that baseSaveActivityLogSaveActivityLogParent fills from the same detailId
     * key. The result is a three-key map, or an empty map when nothing matches.
     */
    @Override
    public Map baseCallSaveActivityLogGetExistActivityLog (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // The table name comes from activityTableNameQuery, a different key from the
        // tableNameParentActv used by the insert, and must pass the whitelist.
        checkIdentifiers(input, "activityTableNameQuery");
        try {
            // LIMIT 1 caps the result at one row; with no ORDER BY, which row wins when several
            // share the DTL_ID is up to the database.
            String
                query = "SELECT PAGE_ID_DETAIL, FLOW_ID_DETAIL, MENU_ID_DETAIL FROM " + input.get("activityTableNameQuery")+ " WHERE DTL_ID=:detailId LIMIT 1 ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // detailId is bound as a string, the same key and conversion the insert uses for
            // DTL_ID.
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")),StandardBasicTypes.STRING);

            List queryResult = q.list();
            // Column positions 0..2 follow the SELECT order: page, flow, then menu detail id.
            if(!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[0]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[1]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[2]));
                return detail;
            }
            // No row for the detail id gives an empty map, not null.
            return new HashMap();
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }

    /**
     * Like the date-range list, but this selects CUST_ID and CUST_NM in place of ACTN_BY_ID_LOGIN
     * and MNU_TYP, and filters on customerId. The join uses pcr_actv_n_f_parent.
     */
    @Override
    public List baseConstructSearchReportGetActivityLogList (final Map input) throws CommonException {
        // Rejects the call before any identifier or SQL work when the input fails the timeout
        // check, as in every other method.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Two table names and the sort column are spliced into the text below.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "sortColumn");
        checkSortType(input);
        try {
            // The date range is applied to the raw ACTN_DT, not TRUNC(ACTN_DT) as in the
            // GetActivityLog readers, so the stored timestamp, time of day included, is compared
            // with the bound bounds. A customerId LIKE filter is added that also lets through rows
            // whose CUST_ID is NULL.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.CUST_ID, " +
                    "actv.CUST_NM " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                "AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            // customerId is a LIKE pattern like the other filters; % matches every customer id
            // and, through the IS NULL branch, rows without one.
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);


            // Each row is an Object[] of 13 values in the SELECT order shown above.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                // Positions 11 and 12 are CUST_ID and CUST_NM here, where the date-range reader
                // has ACTN_BY_ID_LOGIN and MNU_TYP at the same indexes.
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                result.add(detail);
            }
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }
    /**
     * Two-table version of baseConstructSearchReportGetActivityLogList. It applies the same
     * raw-ACTN_DT range and customer filter to both table pairs, combines them with UNION ALL and
     * sorts the combined rows once. Each row maps to the same 13 keys, ending with customerId and
     * customerName.
     */
    @Override
    public List baseConstructSearchReportGetActivityLogListWithTwoMonth (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Four table names and the sort column must each pass IDENTIFIER before being spliced.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond",
                "chTenantTableNameSecond", "sortColumn");
        checkSortType(input);
        try {
            // Both branches select CUST_ID and CUST_NM in positions 11 and 12 so the union columns
            // line up; rows found in both tables are not merged.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.CUST_ID, " +
                    "actv.CUST_NM " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                "AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                    " UNION ALL " +
                    "SELECT DISTINCT " +
                    "actv2.ID, " +
                    "actv2.actn_by_nm, " +
                    "actv2.ACTN_DT, " +
                    "actv2.ACTN_TYP_CD, " +
                    "actv2.ACTN_TYP_NM, " +
                    "actv2.MNU_CD, " +
                    "actv2.MNU_NM,   " +
                    "actv2.CHANNEL_DISPLAY, " +
                    "actv2.TENANT_DISPLAY, " +
                    "actv2.is_success, " +
                    "actv2.err_map_nm, " +
                    "actv2.CUST_ID, " +
                    "actv2.CUST_NM " +
                "FROM " + input.get("actvTableNameSecond") + " actv2 " +
                "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON (" +
                "(actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv2.ID = actvCh2.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv2.HAS_CHANNEL_TENANT = 0) " +
                "WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate " +
                "AND actv2.MNU_CD like :menuCode " +
                "AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById) " +
                "AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) " +
                    " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) " +
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // The single channel-tenant list fills the IN clause in both branches.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);


            // Sorted rows from both tables come back together and are mapped identically.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                result.add(detail);
            }
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }

    /**
     * Three-table version of the search-report reader. It uses the same raw-ACTN_DT range, the
     * same LIKE filters including customerId, and the same 13-key row maps. The three SELECTs are
     * joined with UNION ALL and sorted once by sortColumn and sortType.
     */
    @Override
    public List baseConstructSearchReportGetActivityLogListWithThreeMonth (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // All six table names and the sort column are checked before the text is built.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond",
                "chTenantTableNameSecond", "actvTableNameThree", "chTenantTableNameThree", "sortColumn");
        checkSortType(input);
        try {
            // Each of the three SELECTs repeats the same filter text; a change to one filter has
            // to be made in all three branches, and in the one- and two-table readers as well.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.CUST_ID, " +
                    "actv.CUST_NM " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                "AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                    "UNION ALL " +
                    "SELECT DISTINCT " +
                    "actv2.ID, " +
                    "actv2.actn_by_nm, " +
                    "actv2.ACTN_DT, " +
                    "actv2.ACTN_TYP_CD, " +
                    "actv2.ACTN_TYP_NM, " +
                    "actv2.MNU_CD, " +
                    "actv2.MNU_NM,   " +
                    "actv2.CHANNEL_DISPLAY, " +
                    "actv2.TENANT_DISPLAY, " +
                    "actv2.is_success, " +
                    "actv2.err_map_nm, " +
                    "actv2.CUST_ID, " +
                    "actv2.CUST_NM " +
                "FROM " + input.get("actvTableNameSecond") + " actv2 " +
                "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON (" +
                "(actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv2.ID = actvCh2.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv2.HAS_CHANNEL_TENANT = 0) " +
                "WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate " +
                "AND actv2.MNU_CD like :menuCode " +
                "AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById) " +
                "AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) " +
                    " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) " +
                    " UNION ALL " +
                    "SELECT DISTINCT " +
                    "actv3.ID, " +
                    "actv3.actn_by_nm, " +
                    "actv3.ACTN_DT, " +
                    "actv3.ACTN_TYP_CD, " +
                    "actv3.ACTN_TYP_NM, " +
                    "actv3.MNU_CD, " +
                    "actv3.MNU_NM,   " +
                    "actv3.CHANNEL_DISPLAY, " +
                    "actv3.TENANT_DISPLAY, " +
                    "actv3.is_success, " +
                    "actv3.err_map_nm, " +
                    "actv3.CUST_ID, " +
                    "actv3.CUST_NM " +
                "FROM " + input.get("actvTableNameThree") + " actv3 " +
                "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 ON (" +
                "(actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv3.ID = actvCh3.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv3.HAS_CHANNEL_TENANT = 0) " +
                "WHERE actv3.ACTN_DT BETWEEN :fromDate AND :toDate " +
                "AND actv3.MNU_CD like :menuCode " +
                "AND (actv3.ACTN_BY_ID is NULL OR actv3.ACTN_BY_ID like :actionById) " +
                "AND (actv3.CUST_ID is NULL OR actv3.CUST_ID like :customerId) " +
                    "AND (actv3.ACTN_TYP_CD is NULL OR actv3.ACTN_TYP_CD like :actionType) " +
                    " AND (actv3.IS_SUCCESS is NULL OR actv3.IS_SUCCESS like :status) " +
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // One list, expanded for each of the three IN clauses.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);


            // The combined result is mapped with the same fixed indexes, so the three SELECT lists
            // must stay identical in order.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                result.add(detail);
            }
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }

    /**
     * Reader for downloads over one table pair. It filters on TRUNC(ACTN_DT) like the
     * GetActivityLog readers and adds two filters: customerId, and a menuType LIKE on MNU_TYP. It
     * returns 14 keys per row, the customer fields plus actionByIdLogin. Like MNU_CD, the MNU_TYP
     * filter has no IS NULL escape, so rows with a null menu type are excluded.
     */
    @Override
    public List baseGetDownloadListDataGetActivityLogList (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Two table names and the sort column are whitelisted before splicing.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "sortColumn");
        checkSortType(input);
        try {
            // Fourteen columns are selected; ACTN_BY_ID_LOGIN is last, at index 13, after CUST_ID
            // and CUST_NM. Both MNU_CD and MNU_TYP must match their patterns, so a caller wanting
            // every menu type passes % for menuType.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.CUST_ID, " +
                    "actv.CUST_NM, " +
                    "actv.ACTN_BY_ID_LOGIN " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_CD like :menuCode " +
                "AND actv.MNU_TYP like :menuType " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                "AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
            // menuType is bound only by the download readers; the other readers have no :menuType
            // placeholder.
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")),StandardBasicTypes.STRING);


            // Rows are Object[] of 14 values in the SELECT order.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                // Index 13 is the extra login column that only the download readers return
                // alongside the customer fields.
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }
    @Override
    public List baseGetDownloadListDataGetActivityLogListWithTwoMonth (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Four table names and the sort column are whitelisted before splicing.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond",
                "chTenantTableNameSecond", "sortColumn");
        checkSortType(input);
        try {
            // In this variant the MNU_TYP filter comes before MNU_CD in each branch; the order of
            // AND terms does not change the result. Both branches select the same 14 columns so
            // the union lines up.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.CUST_ID, " +
                    "actv.CUST_NM, " +
                    "actv.ACTN_BY_ID_LOGIN " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_TYP like :menuType " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                "AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                    " UNION ALL SELECT DISTINCT " +
                    "actv2.ID, " +
                    "actv2.actn_by_nm, " +
                    "actv2.ACTN_DT, " +
                    "actv2.ACTN_TYP_CD, " +
                    "actv2.ACTN_TYP_NM, " +
                    "actv2.MNU_CD, " +
                    "actv2.MNU_NM,   " +
                    "actv2.CHANNEL_DISPLAY, " +
                    "actv2.TENANT_DISPLAY, " +
                    "actv2.is_success, " +
                    "actv2.err_map_nm, " +
                    "actv2.CUST_ID, " +
                    "actv2.CUST_NM, " +
                    "actv2.ACTN_BY_ID_LOGIN " +
                "FROM " + input.get("actvTableNameSecond") + " actv2 " +
                "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON (" +
                "(actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv2.ID = actvCh2.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv2.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv2.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv2.MNU_TYP like :menuType " +
                "AND actv2.MNU_CD like :menuCode " +
                "AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById) " +
                "AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) " +
                    " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) " +
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
            // A single menuType pattern applies to both branches.
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")),StandardBasicTypes.STRING);


            // Rows from both tables, already sorted, map to the same 14 keys.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }
    /**
     * Three-table download reader. It has the same filters and 14-key rows as
     * baseGetDownloadListDataGetActivityLogList, applied identically to three table pairs,
     * combined with UNION ALL and sorted once.
     */
    @Override
    public List baseGetDownloadListDataGetActivityLogListWithThreeMonth (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Six table names and the sort column must match IDENTIFIER before any SQL text is built.
        checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond",
                "chTenantTableNameSecond", "actvTableNameThree", "chTenantTableNameThree", "sortColumn");
        checkSortType(input);
        try {
            // The three 14-column SELECTs must stay in the same order for the union and the fixed
            // indexes to hold; cross-table duplicates are kept.
            String
                query = "SELECT DISTINCT " +
                "actv.ID, " +
                    "actv.actn_by_nm, " +
                    "actv.ACTN_DT, " +
                    "actv.ACTN_TYP_CD, " +
                    "actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, " +
                    "actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, " +
                    "actv.TENANT_DISPLAY, " +
                    "actv.is_success, " +
                    "actv.err_map_nm, " +
                    "actv.CUST_ID, " +
                    "actv.CUST_NM, " +
                    "actv.ACTN_BY_ID_LOGIN " +
                "FROM " + input.get("parentTable") + " actv " +
                "JOIN " + input.get("channelTenantTable") + " actvCh ON (" +
                "(actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv.ID = actvCh.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_TYP like :menuType " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById) " +
                "AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "+
                    " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "+
                    "UNION ALL " +
                    "SELECT DISTINCT " +
                    "actv2.ID, " +
                    "actv2.actn_by_nm, " +
                    "actv2.ACTN_DT, " +
                    "actv2.ACTN_TYP_CD, " +
                    "actv2.ACTN_TYP_NM, " +
                    "actv2.MNU_CD, " +
                    "actv2.MNU_NM,   " +
                    "actv2.CHANNEL_DISPLAY, " +
                    "actv2.TENANT_DISPLAY, " +
                    "actv2.is_success, " +
                    "actv2.err_map_nm, " +
                    "actv2.CUST_ID, " +
                    "actv2.CUST_NM, " +
                    "actv2.ACTN_BY_ID_LOGIN " +
                "FROM " + input.get("actvTableNameSecond") + " actv2 " +
                "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON (" +
                "(actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv2.ID = actvCh2.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv2.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv2.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv2.MNU_TYP like :menuType " +
                "AND actv2.MNU_CD like :menuCode " +
                "AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById) " +
                "AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) " +
                    " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) " +
                    " UNION ALL " +
                    "SELECT DISTINCT " +
                    "actv3.ID, " +
                    "actv3.actn_by_nm, " +
                    "actv3.ACTN_DT, " +
                    "actv3.ACTN_TYP_CD, " +
                    "actv3.ACTN_TYP_NM, " +
                    "actv3.MNU_CD, " +
                    "actv3.MNU_NM,   " +
                    "actv3.CHANNEL_DISPLAY, " +
                    "actv3.TENANT_DISPLAY, " +
                    "actv3.is_success, " +
                    "actv3.err_map_nm, " +
                    "actv3.CUST_ID, " +
                    "actv3.CUST_NM, " +
                    "actv3.ACTN_BY_ID_LOGIN " +
                "FROM " + input.get("actvTableNameThree") + " actv3 " +
                "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 ON (" +
                "(actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.channel_tenant IN (:channelTenantIdList)) " +
                "AND actv3.ID = actvCh3.pcr_actv_n_f_parent) " +
                "OR " +
                "(actv3.HAS_CHANNEL_TENANT = 0) " +
                "WHERE TRUNC(actv3.ACTN_DT) BETWEEN :fromDate AND :toDate " +
                "AND actv3.MNU_TYP like :menuType " +
                "AND actv3.MNU_CD like :menuCode " +
                "AND (actv3.ACTN_BY_ID is NULL OR actv3.ACTN_BY_ID like :actionById) " +
                "AND (actv3.CUST_ID is NULL OR actv3.CUST_ID like :customerId) " +
                    "AND (actv3.ACTN_TYP_CD is NULL OR actv3.ACTN_TYP_CD like :actionType) " +
                    " AND (actv3.IS_SUCCESS is NULL OR actv3.IS_SUCCESS like :status) " +
                " ORDER BY " + input.get("sortColumn") + " " + sortTypeText(input) + " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")),StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
            // The menuType pattern filters all three branches.
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")),StandardBasicTypes.STRING);


            // All three tables' rows come back in one sorted list.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }
    /**
     * Lists the account numbers reachable by one corporate id, following its users through
     * channel-tenant assignments and account-group details to the accounts, ordered by account
     * name. Unlike the activity-log readers, every table name is fixed in the SQL, so nothing is
     * whitelisted and only corporateId is bound.
     */
    @Override
    public List baseGetAllAccountListGetTotalData (final Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Every join is INNER, so an account is listed only if each linked user, group,
            // service, corporate, account type, currency, tenant and branch row exists. The
            // service, currency, tenant, branch and account-type tables contribute no columns and
            // act purely as existence filters. DISTINCT removes repeats of the same account
            // reached through several users or groups.
            String
                query = "SELECT " +
                " " +
                "DISTINCT " +
                " " +
                "accoun.ACCOUNT_NO accoun_ACCOUNT_NO3,  " +
                "accoun.ACCOUNT_NAME  " +
                "FROM " +
                "tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  " +
                "INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id" +
                "  " +
                "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID" +
                "  " +
                "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID" +
                "  " +
                "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT" +
                "  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID" +
                "  " +
                "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE" +
                "  " +
                "INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID" +
                "  " +
                "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID" +
                "  " +
                "INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO" +
                "  " +
                "INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE" +
                "  " +
                "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE" +
                "  " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE" +
                "  " +
                "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON accoun.FK_BRANCH = branch.CODE" +
                "  " +
                "WHERE" +
                " (" +
                " " +
                "pcc_co.ID = :corporateId " +
                ") " +
                "order by accoun.ACCOUNT_NAME asc ";
            // The fixed text is still run through checkRegexQuery, like the dynamic queries.
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // corporateId is compared with pcc_co.ID, the corporate joined through each user's
            // FK_CORP_ID.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);


            // Each element is an Object[] because two columns are selected.
            List queryResult = q.list();
            List result = new ArrayList<>();
            // Each map holds the single key accountNo; the order follows the ORDER BY on account
            // name, with ties left to the database.
            for (int i = 0; i < queryResult.size(); i++) {
                // ACCOUNT_NAME is selected only for the ORDER BY, so just index 0 is read
                Object arrs = ((Object[]) queryResult.get(i))[0];
                Map detail = new HashMap<>();
                detail.put("accountNo", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            // No matching accounts gives an empty list.
            return result;
        } catch (final SQLGrammarException
                | LockAcquisitionException | DataException
                | GenericJDBCException | JDBCConnectionException e
                ) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());

        }  catch (final PersistenceException pe) {
            // As elsewhere, a constraint-violation cause becomes the message key; for this
            // read-only query any other cause is wrapped as the CommonException cause.
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }

}
