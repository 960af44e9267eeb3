/*
 * Stores and reads records of user actions (who acted, on which menu, with which action type,
 * when, and whether it succeeded) through native SQL on the current Hibernate session. Every
 * public method first checks that each table or sort name it splices into the SQL matches
 * SQL_IDENTIFIER. It then runs the timeout check, and only then binds all other values as typed
 * parameters. Reads also screen the finished SQL with checkRegexQuery and copy each row by column
 * position into a HashMap, in one-, two- and three-table UNION ALL forms. Link rows from the
 * second insert decide which parent rows the listings show, and failures leave as CommonException.
 */
package com.evlabex.wms.boactivitylogservice.dao;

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
 * Spring service bean whose only instance state is the injected session factory. The logger,
 * messages and patterns are static constants, so calls share no mutable data and each works
 * through whatever session is current for its caller. Nothing is cached: every read goes to the
 * database and every write is a single executeUpdate.
 */
@Service
public class BoactivitylogserviceDaoImpl implements BoactivitylogserviceDao{
    /**
     * Used at error level, with the full exception, just before a JDBC failure is rethrown. It is
     * also used at debug level for the assembled SQL text, which still holds the :name
     * placeholders, so bound values never reach the log.
     */
    private final static Logger logger = LoggerFactory.getLogger(BoactivitylogserviceDaoImpl.class);

    /**
     * Every method calls getCurrentSession on this factory, which only yields a session when one
     * is bound to the calling context. Callers must therefore invoke these methods inside a
     * transaction or other scope that opens a session. Nothing in this class commits or rolls
     * back; the writes take effect with the caller's outer unit of work.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Thrown when validateTimeout returns false; that check happens before the try block, so this
     * rejection is neither caught nor logged here.
     */
    private final static String TIME_OUT_VIOLATION = "Timeout violation";

    /**
     * Fixed log text for caught JDBC failures; the exception itself is passed alongside it so its
     * stack trace is logged too.
     */
    private final static String ERROR = "Error";

    /**
     * Shared message for three different rejections: a table or sort-column name failing
     * SQL_IDENTIFIER, a sort type failing SORT_DIRECTION, and checkRegexQuery flagging the
     * finished SQL. A caller receives the same text in all three cases and cannot tell them apart
     * from the message alone.
     */
    private final static String QUERY_VIOLATION = "Please check the string query";

    /**
     * Tested with matches(), so the whole value must fit: a letter or underscore first, then
     * letters, digits, underscores, dollar signs or dots. For example BO_ACTV_PARENT and
     * schema.BO_ACTV pass. 1LOG (leading digit), BO ACTV (space) and T;X (semicolon) are rejected.
     * The dot lets a qualified name through.
     */
    private final static Pattern SQL_IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z0-9_$.]*");

    /**
     * Case-insensitive, and the whole group is optional, so after trimming the accepted values are
     * ASC, DESC in any letter case, or nothing at all. With nothing, the ORDER BY has no direction
     * and SQL sorts ascending. Values such as DESCENDING or ASC DESC fail.
     */
    private final static Pattern SORT_DIRECTION = Pattern.compile("(?i)(ASC|DESC)?");

    /**
     * Checks the keys in the order given and throws on the first one whose value is absent or
     * null, or whose text does not fully match SQL_IDENTIFIER. These values are concatenated into
     * SQL as table or column names, which cannot be bound parameters. This is therefore the only
     * check on their shape before the timeout check and query building.
     */
    private static void validateQueryNames(Map input, String... keys) throws CommonException {
        for (String key : keys) {
            // The value is read as Object and tested through toString, the same conversion string
            // concatenation applies later. As long as the map is not changed in between, the text
            // checked here is the text that ends up in the SQL.
            Object name = input.get(key);
            if (name == null || !SQL_IDENTIFIER.matcher(name.toString()).matches()) {
                throw new CommonException(QUERY_VIOLATION);
            }
        }
    }

    /**
     * Requires sortColumn to pass the identifier check, and sortType to be present and to match
     * SORT_DIRECTION after trimming. Only the trimmed text is tested; the untrimmed value is what
     * gets concatenated. For example, sortType ' desc ' passes, and with sortColumn ACTN_DT the
     * SQL ends with ORDER BY ACTN_DT  desc, whose extra spaces the parser treats as whitespace.
     * Only the listing methods call this, since only their queries end with ORDER BY.
     */
    private static void validateSortOrder(Map input) throws CommonException {
        validateQueryNames(input, "sortColumn");
        Object sortType = input.get("sortType");
        if (sortType == null || !SORT_DIRECTION.matcher(sortType.toString().trim()).matches()) {
            throw new CommonException(QUERY_VIOLATION);
        }
    }

    /**
     * Writes one parent record into the table named by tableNameParentActv. The name check and the
     * timeout check both run before any SQL is built, so a rejection writes nothing. Unlike the
     * reads, this INSERT text is not passed through checkRegexQuery. The value under id becomes
     * the row's ID, which the tenant link insert stores as FK_BO_ACTV_PARENT and the by-ID read
     * looks up.
     */
    @Override
    public void baseSaveActivityLogSaveActivityLogParent(Map input) throws CommonException {
        validateQueryNames(input, "tableNameParentActv");


                //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            // validateTimeout decides from the same input map; a false result ends the call here,
            // before the try block, so no session is obtained.
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {

            // The 22 columns and 22 placeholders pair up by position, so a new column needs an
            // entry in both lists and a matching setParameter below. Two input keys differ from
            // their placeholders: detailId fills :dtlId (DTL_ID) and activityDate fills
            // :actionDate (ACTN_DT). logDate fills LOG_DT separately.
            String query = "INSERT INTO " + input.get("tableNameParentActv") + "(ID," +
                    "DTL_ID, MNU_CD, MNU_NM, IS_SUCCESS, ERR_MAP_NM, ACTN_TYP_CD, ACTN_TYP_NM, ACTN_BY_ID, ACTN_BY_NM, ACTN_DT, " +
                    "LOG_DT, CHANNEL_DISPLAY, TENANT_DISPLAY, HAS_CHANNEL_TENANT, DISPLAY_VALUE, BRANCH_CODE, " +
                    "DIVISION_CODE, FLOW_ID_DETAIL, PAGE_ID_DETAIL, MENU_ID_DETAIL, REASON)VALUES(:id," +
                    ":dtlId,:menuCode, :menuName, :successFlag, :errorMapName, :actionTypeCode, :actionTypeName, " +
                    ":actionById,:actionByName,:actionDate,:logDate, :channelDisplay, :tenantDisplay, :hasChannelTenant, " +
                    ":displayValue, :branchCode, :divisionCode, :flowIdDetail, :pageIdDetail, :menuIdDetail, :reason)" ;
            // Hibernate refuses to execute a native query while any named placeholder is left
            // unbound, so each :name in the text needs one setParameter call. The order of those
            // calls does not matter.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Each value is bound with an explicit Hibernate type, which lets a null value bind
            // without Hibernate inferring a type from it. What StringUtils.initObject returns for
            // absent or non-string values is what reaches the column.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("dtlId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            q.setParameter("errorMapName", StringUtils.initObject(input.get("errorMapName")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);

            // ACTN_BY_ID and ACTN_BY_NM are written from actionById and actionByName. The listings
            // filter the name column through a key called actionBy and return it under actionBy,
            // so the write and read keys differ.
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")), StandardBasicTypes.STRING);
            // ACTN_DT, the column the listings test their date range against, comes from
            // activityDate converted by DateUtils.initObject and bound as TIMESTAMP.
            q.setParameter("actionDate", DateUtils.initObject(input.get("activityDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);

            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            // HAS_CHANNEL_TENANT decides visibility in the listings, which compare it with 1 and
            // 0. A parent on the 1 side appears only once a link row from
            // baseSaveActivityLogSaveParentChTenant names one of the requested tenants.
            q.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")), StandardBasicTypes.BOOLEAN);
            q.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")), StandardBasicTypes.STRING);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
            q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")), StandardBasicTypes.TIMESTAMP);
            // successFlag is bound as a string into IS_SUCCESS, and the reads return that column
            // under the same key.
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
            // REASON is returned only by baseGetActivityLogByDateAndIdGetActivityLog; the listings
            // leave it out.
            q.setParameter("reason", StringUtils.initObject(input.get("reason")), StandardBasicTypes.STRING);
            // The affected-row count is ignored; a call inserts exactly one row or ends with an
            // exception.
            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            // These are subclasses of Hibernate's JDBCException, so getSQLException gives the
            // driver's SQLException. The full exception is logged first because only its message
            // text is passed on. The rethrown CommonException carries neither the original type
            // nor its stack.
            logger.error(ERROR, e);

            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Other persistence failures are classified by their cause, not by the exception
            // itself. A cause that is Hibernate's ConstraintViolationException, such as a
            // duplicate ID reported that way, becomes the key lang.message.data.still.used.
            // Anything else is wrapped as it is. This branch does not log.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                // The argument is a message key rather than readable text, and it is the same for
                // every kind of constraint failure.
                throw new CommonException("lang.message.data.still.used");
            }
            // Only the cause is wrapped, so pe's own message and stack are not in the
            // CommonException.
            throw new CommonException(t);
        }

    }


    /**
     * Writes one link row tying a parent record to one channel tenant, in the table named by
     * tableNameTenant. A parent with several tenants needs one call per tenant, each with its own
     * parentChTenantId. FK_BO_ACTV_PARENT takes the input key id, the same key the parent insert
     * writes to ID. One input map can therefore feed both calls, and the listings' join on actv.ID
     * = FK_BO_ACTV_PARENT finds the pair.
     */
    @Override
    public void baseSaveActivityLogSaveParentChTenant(Map input) throws CommonException {
        validateQueryNames(input, "tableNameTenant");
        //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            // Rejected before the try block, so nothing is written and nothing is logged.
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {

            // Placeholders line up with the columns by position: ID from parentChTenantId,
            // FK_CHANNEL_TENANT from channelTenantId, FK_BO_ACTV_PARENT from id. The listings test
            // FK_CHANNEL_TENANT against channelTenantIdListReturn, so a link row only counts for a
            // query whose tenant list contains this channelTenantId.
            String query = "INSERT INTO " + input.get("tableNameTenant") + "(ID, FK_CHANNEL_TENANT, FK_BO_ACTV_PARENT) VALUES (:parentChTenantId, :channelTenantId, :id)" ;
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("parentChTenantId", StringUtils.initObject(input.get("parentChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);

            // One row per call; the returned count is ignored.
            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error(ERROR, e);

            // Same translation as the parent insert: the failure is logged, then only the SQL
            // error text is passed on.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                // Any constraint failure reported through the cause gets this same key, whichever
                // constraint it was.
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }

    }





    /**
     * Returns, as 14-key maps in the requested sort order, the records from one table that meet
     * three conditions. Their ACTN_DT falls between fromDate and toDate, they pass the menu,
     * display value, division, branch, actor and action type filters, and they pass the tenant
     * rule. Four names are spliced into the SQL (two tables, sort column and direction), and all
     * four are checked before the timeout check. The input keys read are fromDate, toDate,
     * menuCode, identifierKey, divisionCode, branchCode, actionBy, actionType and
     * channelTenantIdListReturn.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogList(Map input) throws CommonException {
    validateQueryNames(input, "parentTable", "channelTenantTable");
    // Needed because the query ends with ORDER BY sortColumn sortType; a null sortType fails here,
    // while a blank one is accepted.
    validateSortOrder(input);

    //Check timeout
    if(!ValidationUtils.getInstance().validateTimeout(input))
    {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {


        // The ON clause pairs a parent that has HAS_CHANNEL_TENANT = 1 with each of its link rows
        // whose tenant is in channelTenantIdList. Such a parent may match several link rows,
        // which is why DISTINCT is needed. The left join keeps a parent with
        // HAS_CHANNEL_TENANT = 0 whether or not the link table has rows, and the WHERE clause
        // keeps a parent with HAS_CHANNEL_TENANT = 1 only if it matched a link row. A parent
        // whose HAS_CHANNEL_TENANT is NULL is never returned. BETWEEN includes both dates. The
        // LIKE filters use the bound values as patterns, so any wildcards must come from the
        // caller. A row whose column is NULL passes those filters, except for MNU_CD, which has no
        // NULL escape. If the menuCode pattern binds as NULL, MNU_CD LIKE NULL is never true and
        // no row is returned. With DISTINCT, standard SQL requires the ORDER BY column to be one
        // of the selected columns.
        String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, " +
                "actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, " +
                "actv.is_success, actv.err_map_nm, actv.BRANCH_CODE , actv.DIVISION_CODE FROM " + input.get("parentTable")
                + " actv LEFT JOIN " + input.get("channelTenantTable") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 " +
                "AND actvCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv.ID = actvCh.FK_BO_ACTV_PARENT) " +
                "WHERE (actv.HAS_CHANNEL_TENANT = 0 OR actvCh.FK_BO_ACTV_PARENT IS NOT NULL) AND actv.ACTN_DT BETWEEN :fromDate AND :toDate " +
                "AND actv.MNU_CD like :menuCode " +
                "AND (actv.DISPLAY_VALUE is NULL OR actv.DISPLAY_VALUE like :identifierKey) " +
                "AND (actv.DIVISION_CODE is NULL OR actv.DIVISION_CODE like :divisionCode) " +
                "AND (actv.BRANCH_CODE is NULL OR actv.BRANCH_CODE like :branchCode)  " +
                "AND (actv.ACTN_BY_NM is NULL OR actv.ACTN_BY_NM like :actionBy) " +
                "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType)  ORDER BY " +
                input.get("sortColumn") + " " + input.get("sortType") + " ";

        // checkRegexQuery sees the finished text, including the table names and sort clause
        // spliced in above, while every value is still a placeholder. A true result aborts with
        // QUERY_VIOLATION before a query object is created.
        if(ValidationUtils.getInstance().checkRegexQuery(query)){
            throw new CommonException(QUERY_VIOLATION);
        }

        // Logs the SQL with placeholders only; the values bound below never appear in this line.
        logger.debug("query : " + query);

        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


        // The filter key and its column have different names: identifierKey is matched against
        // DISPLAY_VALUE, which comes back as displayValue.
        q.setParameter("identifierKey", StringUtils.initObject(input.get("identifierKey")), StandardBasicTypes.STRING);
        // fromDate and toDate are converted by DateUtils.initObject and bound as TIMESTAMP. If
        // fromDate is later than toDate, BETWEEN matches nothing and the method returns an empty
        // list rather than failing.
        q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
        q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
        // setParameterList expands the placeholder into one bind marker per list element, so three
        // tenant ids become IN (?, ?, ?). The map value must be a List, or the cast throws
        // ClassCastException before the query runs. The input key carries a Return suffix that the
        // placeholder does not.
        q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
        // actionBy is matched against ACTN_BY_NM, the column the insert fills from actionByName,
        // and actionType against ACTN_TYP_CD.
        q.setParameter("actionBy", StringUtils.initObject(input.get("actionBy")), StandardBasicTypes.STRING);
        q.setParameter("actionType", StringUtils.initObject(input.get("actionType")), StandardBasicTypes.STRING);
        // For example, a menuCode of % lets every non-NULL MNU_CD through, while a code with no %
        // or _ keeps only rows with exactly that code.
        q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

        // With several selected columns, Hibernate returns each row as an Object[] in SELECT
        // order, which the loop below relies on.
        List queryResult = q.list();
        List result = new ArrayList();

        // Copies each row by position: 0 ID, 1 ACTN_BY_NM, 2 ACTN_DT, 3 ACTN_TYP_CD, 4
        // ACTN_TYP_NM, 5 MNU_CD, 6 MNU_NM, 7 DISPLAY_VALUE, 8 CHANNEL_DISPLAY, 9 TENANT_DISPLAY,
        // 10 IS_SUCCESS, 11 ERR_MAP_NM, 12 BRANCH_CODE, 13 DIVISION_CODE. Reordering the SELECT
        // list without changing these indexes puts values under the wrong keys. Removing a column
        // makes a high index throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < queryResult.size(); i++) {
            Object[] arrs = (Object[]) queryResult.get(i);
            Map detail = new HashMap<String, Object>();
            detail.put("id", CommonUtils.parseDb(arrs[0]));
            detail.put("actionBy", CommonUtils.parseDb(arrs[1]));
            // The action date is the one column that goes through DateUtils.convertToLong instead
            // of CommonUtils.parseDb.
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
            detail.put("branchCode", CommonUtils.parseDb(arrs[12]));
            detail.put("divisionCode", CommonUtils.parseDb(arrs[13]));
            result.add(detail);
        }

        // The list keeps the database's ORDER BY order because rows are appended as read; no match
        // gives an empty list, never null.
        return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
            | JDBCConnectionException e) {
        logger.error(ERROR, e);

        // Reads use the same failure translation as the writes: log, then pass on only the
        // SQLException message.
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
     * Same filters, mapping and tenant rule as the single-table listing, spread over two tables
     * joined by UNION ALL. The date range is split across them. The first table (parentTable) is
     * bounded only by ACTN_DT <= toDate, and the second (actvTableNameSecond) only by ACTN_DT >=
     * fromDate, so neither branch applies both ends. Six names are checked: four tables plus the
     * sort column and direction.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonth(Map input) throws CommonException {
        validateQueryNames(input, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond");
        validateSortOrder(input);


        //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {

            // Each branch has its own alias pair and its own LEFT JOIN to its link table. Both
            // branches select the same 14 columns in the same order, since UNION ALL pairs columns
            // by position. DISTINCT works inside each branch only, so a row present in both tables
            // appears twice. The final ORDER BY sorts the combined rows, not each branch, and the
            // result's column names come from the first branch.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, " +
                    "actv.is_success, actv.err_map_nm, actv.BRANCH_CODE , actv.DIVISION_CODE FROM " + input.get("parentTable") +
                    " actv LEFT JOIN " + input.get("channelTenantTable") + " actvCh " +
                    "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv.ID = actvCh.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv.HAS_CHANNEL_TENANT = 0 OR actvCh.FK_BO_ACTV_PARENT IS NOT NULL) AND actv.ACTN_DT <= :toDate " +
                    "AND actv.MNU_CD like :menuCode " +
                    "AND (actv.DISPLAY_VALUE is NULL OR actv.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv.DIVISION_CODE is NULL OR actv.DIVISION_CODE like :divisionCode) " +
                    "AND (actv.BRANCH_CODE is NULL OR actv.BRANCH_CODE like :branchCode)  " +
                    "AND (actv.ACTN_BY_NM is NULL OR actv.ACTN_BY_NM like :actionBy) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) " +
                    "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, " +
                    "actv2.MNU_NM,  actv2.DISPLAY_VALUE,  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, " +
                    "actv2.BRANCH_CODE , actv2.DIVISION_CODE FROM " + input.get("actvTableNameSecond") + " actv2 LEFT JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 " +
                    "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv2.ID = actvCh2.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv2.HAS_CHANNEL_TENANT = 0 OR actvCh2.FK_BO_ACTV_PARENT IS NOT NULL) AND actv2.ACTN_DT >= :fromDate " +
                    "AND actv2.MNU_CD like :menuCode " +
                    "AND (actv2.DISPLAY_VALUE is NULL OR actv2.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv2.DIVISION_CODE is NULL OR actv2.DIVISION_CODE like :divisionCode) " +
                    "AND (actv2.BRANCH_CODE is NULL OR actv2.BRANCH_CODE like :branchCode)  " +
                    "AND (actv2.ACTN_BY_NM is NULL OR actv2.ACTN_BY_NM like :actionBy) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) ORDER BY " +
                    input.get("sortColumn") + " " + input.get("sortType") + " ";

            // One pass over the full text covers all four table names and the sort clause.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // fromDate is used only in the second branch and toDate only in the first. Each name
            // is bound once here, and Hibernate fills every occurrence of it, so :menuCode and the
            // other filters apply to both branches.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("identifierKey", StringUtils.initObject(input.get("identifierKey")), StandardBasicTypes.STRING);
            q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            // The same tenant list feeds the IN clause of both branches.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionBy", StringUtils.initObject(input.get("actionBy")), StandardBasicTypes.STRING);
            q.setParameter("actionType", StringUtils.initObject(input.get("actionType")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

            // Rows arrive already merged and sorted by the database; ties on the sort column have
            // no fixed order.
            List queryResult = q.list();
            List result = new ArrayList();

            // Same position-to-key copy as the single-table listing, which holds only while both
            // branches keep the same column order.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<String, Object>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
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
                detail.put("branchCode", CommonUtils.parseDb(arrs[12]));
                detail.put("divisionCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }

            // Empty list when neither branch matches.
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Three-table form of the listing. The first table is bounded only by ACTN_DT <= toDate, and
     * the third only by ACTN_DT >= fromDate. The middle table (actvTableNameSecond) has no date
     * condition, so every one of its rows that passes the other filters and the tenant rule is
     * returned. Eight names are checked: six tables plus the sort column and direction.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map input) throws CommonException {
        validateQueryNames(input, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond",
                "actvTableNameThree", "chTenantTableNameThree");
        validateSortOrder(input);


        //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // All three branches select the same 14 columns in the same order for UNION ALL. In
            // the middle branch, the WHERE goes straight from the tenant rule to MNU_CD.
            // Duplicates across tables are kept, since DISTINCT applies per branch, and the ORDER
            // BY sorts the merged result.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, " +
                    "actv.is_success, actv.err_map_nm, actv.BRANCH_CODE , actv.DIVISION_CODE FROM " + input.get("parentTable") +
                    " actv LEFT JOIN " + input.get("channelTenantTable") + " actvCh " +
                    "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv.ID = actvCh.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv.HAS_CHANNEL_TENANT = 0 OR actvCh.FK_BO_ACTV_PARENT IS NOT NULL) AND actv.ACTN_DT <= :toDate " +
                    "AND actv.MNU_CD like :menuCode " +
                    "AND (actv.DISPLAY_VALUE is NULL OR actv.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv.DIVISION_CODE is NULL OR actv.DIVISION_CODE like :divisionCode) " +
                    "AND (actv.BRANCH_CODE is NULL OR actv.BRANCH_CODE like :branchCode)  " +
                    "AND (actv.ACTN_BY_NM is NULL OR actv.ACTN_BY_NM like :actionBy) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) " +
                    "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, " +
                    "actv2.MNU_NM,  actv2.DISPLAY_VALUE,  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, " +
                    "actv2.BRANCH_CODE , actv2.DIVISION_CODE FROM " + input.get("actvTableNameSecond") +
                    " actv2 LEFT JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 " +
                    "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv2.ID = actvCh2.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv2.HAS_CHANNEL_TENANT = 0 OR actvCh2.FK_BO_ACTV_PARENT IS NOT NULL) AND  actv2.MNU_CD like :menuCode " +
                    "AND (actv2.DISPLAY_VALUE is NULL OR actv2.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv2.DIVISION_CODE is NULL OR actv2.DIVISION_CODE like :divisionCode) " +
                    "AND (actv2.BRANCH_CODE is NULL OR actv2.BRANCH_CODE like :branchCode)  " +
                    "AND (actv2.ACTN_BY_NM is NULL OR actv2.ACTN_BY_NM like :actionBy) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) " +
                    "UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, " +
                    "actv3.MNU_NM,  actv3.DISPLAY_VALUE,  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, " +
                    "actv3.BRANCH_CODE , actv3.DIVISION_CODE FROM " + input.get("actvTableNameThree") +
                    " actv3 LEFT JOIN " + input.get("chTenantTableNameThree") + " actvCh3 " +
                    "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv3.ID = actvCh3.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv3.HAS_CHANNEL_TENANT = 0 OR actvCh3.FK_BO_ACTV_PARENT IS NOT NULL) AND actv3.ACTN_DT >= :fromDate " +
                    "AND actv3.MNU_CD like :menuCode " +
                    "AND (actv3.DISPLAY_VALUE is NULL OR actv3.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv3.DIVISION_CODE is NULL OR actv3.DIVISION_CODE like :divisionCode) " +
                    "AND (actv3.BRANCH_CODE is NULL OR actv3.BRANCH_CODE like :branchCode)  " +
                    "AND (actv3.ACTN_BY_NM is NULL OR actv3.ACTN_BY_NM like :actionBy) " +
                    "AND (actv3.ACTN_TYP_CD is NULL OR actv3.ACTN_TYP_CD like :actionType) ORDER BY " +
                    input.get("sortColumn") + " " + input.get("sortType") + " ";

             // Runs over the text with all six table names and the sort clause spliced in.
             if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // fromDate reaches only the third branch and toDate only the first; the middle branch
            // uses neither. Every other filter is bound once and applies in all three branches.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("identifierKey", StringUtils.initObject(input.get("identifierKey")), StandardBasicTypes.STRING);
            q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            // One tenant list, expanded into each of the three IN clauses.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionBy", StringUtils.initObject(input.get("actionBy")), StandardBasicTypes.STRING);
            q.setParameter("actionType", StringUtils.initObject(input.get("actionType")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

            // Rows from all three tables, merged and sorted by the database.
            List queryResult = q.list();
            List result = new ArrayList();

            // Same position-to-key copy as the other listings; all three branches must keep the
            // SELECT order it assumes.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<String, Object>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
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
                detail.put("branchCode", CommonUtils.parseDb(arrs[12]));
                detail.put("divisionCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }

            // Empty list when no branch matches.
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error(ERROR , e);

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
     * Reads one record by ID from the table named by tableNameParentActv and returns 19 keys: the
     * 14 listing keys plus detailId, pageIdDetail, flowIdDetail, menuIdDetail and reason. There is
     * no tenant join and no date filter, so a record is returned whatever its HAS_CHANNEL_TENANT
     * value. No sort names are needed or checked.
     */
    @Override
    public Map baseGetActivityLogByDateAndIdGetActivityLog(Map input) throws CommonException {
        validateQueryNames(input, "tableNameParentActv");

        //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Columns 14 to 18 are the extra detail fields; their positions must match the indexes
            // 14 to 18 used below.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, " +
                    "actv.is_success, actv.err_map_nm, actv.BRANCH_CODE , actv.DIVISION_CODE, actv.dtl_id, actv.page_id_detail, actv.flow_id_detail, " +
                    "actv.menu_id_detail, actv.REASON FROM " + input.get("tableNameParentActv") +
                    " actv  WHERE actv.ID = :id  " ;

            // Screens the text with the table name spliced in.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // If id binds as NULL, ID = NULL is never true and the method returns an empty map.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

            // Several rows can come back if ID repeats with different values; DISTINCT only folds
            // rows that are identical in every selected column.
            List queryResult = q.list();

            // Only the first row is used; with no ORDER BY, which of several rows comes first is
            // up to the database.
            if(!queryResult.isEmpty()){
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap<String, Object>();

                detail.put("id", CommonUtils.parseDb(arrs[0]));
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
                detail.put("branchCode", CommonUtils.parseDb(arrs[12]));
                detail.put("divisionCode", CommonUtils.parseDb(arrs[13]));
                // DTL_ID comes back as detailId, the key the parent insert reads for DTL_ID, and
                // the three detail ids use the insert's keys too.
                detail.put("detailId", CommonUtils.parseDb(arrs[14]));
                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[15]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[16]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[17]));
                // REASON appears only in this method's result.
                detail.put("reason", CommonUtils.parseDb(arrs[18]));
                return detail;
            }

            // No match gives a new empty map, never null, so a caller can test for an empty map.
            return new HashMap();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error(ERROR , e);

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
     * Builds the same SQL, binds the same parameters and copies rows the same way as
     * baseGetActivityLogByDateGetActivityLogList, but as a separate body. A change to the filters
     * or columns in one does not reach the other, so both must be edited together for their
     * results to stay equal.
     */
    @Override
    public List baseDownloadActivityLogListingGetActivityLogList(Map input) throws CommonException {
        validateQueryNames(input, "parentTable", "channelTenantTable");
        validateSortOrder(input);

        //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Same text as the single-table listing: both dates bound inclusively, the tenant rule
            // in the ON and WHERE clauses, and the table names and sort clause spliced in after
            // the checks above.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, " +
                    "actv.is_success, actv.err_map_nm, actv.BRANCH_CODE , actv.DIVISION_CODE FROM " + input.get("parentTable")
                    + " actv LEFT JOIN " + input.get("channelTenantTable") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 " +
                    "AND actvCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv.ID = actvCh.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv.HAS_CHANNEL_TENANT = 0 OR actvCh.FK_BO_ACTV_PARENT IS NOT NULL) AND actv.ACTN_DT BETWEEN :fromDate AND :toDate " +
                    "AND actv.MNU_CD like :menuCode " +
                    "AND (actv.DISPLAY_VALUE is NULL OR actv.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv.DIVISION_CODE is NULL OR actv.DIVISION_CODE like :divisionCode) " +
                    "AND (actv.BRANCH_CODE is NULL OR actv.BRANCH_CODE like :branchCode)  " +
                    "AND (actv.ACTN_BY_NM is NULL OR actv.ACTN_BY_NM like :actionBy) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType)  ORDER BY " +
                    input.get("sortColumn") + " " + input.get("sortType") + " ";

             // As in the listing, a hit aborts before a query object exists.
             if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("identifierKey", StringUtils.initObject(input.get("identifierKey")), StandardBasicTypes.STRING);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
            // Must be a List; it is expanded into one bind marker per tenant id.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionBy", StringUtils.initObject(input.get("actionBy")), StandardBasicTypes.STRING);
            q.setParameter("actionType", StringUtils.initObject(input.get("actionType")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

            // Each row is an Object[] in SELECT order.
            List queryResult = q.list();
            List result = new ArrayList();

            // Indexes 0 to 13 follow the SELECT list, exactly as in the listing methods.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<String, Object>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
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
                detail.put("branchCode", CommonUtils.parseDb(arrs[12]));
                detail.put("divisionCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }

            // Empty list if nothing matches.
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error(ERROR , e);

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
     * Same SQL and mapping as baseGetActivityLogByDateGetActivityLogListWithTwoMonth, in its own
     * body. The first table is bounded by toDate only and the second by fromDate only. The two are
     * merged with UNION ALL and sorted once at the end.
     */
    @Override
    public List baseDownloadActivityLogListingGetActivityLogListWithTwoMonth(Map input) throws CommonException {
        validateQueryNames(input, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond");
        validateSortOrder(input);

        //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Both branches must list the same 14 columns in the same order; a column added to one
            // needs adding to the other and to the copy loop.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, " +
                    "actv.is_success, actv.err_map_nm, actv.BRANCH_CODE , actv.DIVISION_CODE FROM " + input.get("parentTable") +
                    " actv LEFT JOIN " + input.get("channelTenantTable") + " actvCh " +
                    "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv.ID = actvCh.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv.HAS_CHANNEL_TENANT = 0 OR actvCh.FK_BO_ACTV_PARENT IS NOT NULL) AND actv.ACTN_DT <= :toDate " +
                    "AND actv.MNU_CD like :menuCode " +
                    "AND (actv.DISPLAY_VALUE is NULL OR actv.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv.DIVISION_CODE is NULL OR actv.DIVISION_CODE like :divisionCode) " +
                    "AND (actv.BRANCH_CODE is NULL OR actv.BRANCH_CODE like :branchCode)  " +
                    "AND (actv.ACTN_BY_NM is NULL OR actv.ACTN_BY_NM like :actionBy) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) " +
                    "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, " +
                    "actv2.MNU_NM,  actv2.DISPLAY_VALUE,  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, " +
                    "actv2.BRANCH_CODE , actv2.DIVISION_CODE FROM " + input.get("actvTableNameSecond") + " actv2 LEFT JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 " +
                    "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv2.ID = actvCh2.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv2.HAS_CHANNEL_TENANT = 0 OR actvCh2.FK_BO_ACTV_PARENT IS NOT NULL) AND actv2.ACTN_DT >= :fromDate " +
                    "AND actv2.MNU_CD like :menuCode " +
                    "AND (actv2.DISPLAY_VALUE is NULL OR actv2.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv2.DIVISION_CODE is NULL OR actv2.DIVISION_CODE like :divisionCode) " +
                    "AND (actv2.BRANCH_CODE is NULL OR actv2.BRANCH_CODE like :branchCode)  " +
                    "AND (actv2.ACTN_BY_NM is NULL OR actv2.ACTN_BY_NM like :actionBy) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) ORDER BY " +
                    input.get("sortColumn") + " " + input.get("sortType") + " ";

            // Screens the text with four table names and the sort clause spliced in.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Each name bound once fills its occurrences in both branches; fromDate reaches only
            // the second branch and toDate only the first.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("identifierKey", StringUtils.initObject(input.get("identifierKey")), StandardBasicTypes.STRING);
            q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            // One tenant list, expanded into both IN clauses.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionBy", StringUtils.initObject(input.get("actionBy")), StandardBasicTypes.STRING);
            q.setParameter("actionType", StringUtils.initObject(input.get("actionType")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

            // Rows from both tables, merged and sorted by the database.
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<String, Object>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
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
                detail.put("branchCode", CommonUtils.parseDb(arrs[12]));
                detail.put("divisionCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }

            // Empty list when neither branch matches.
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error(ERROR , e);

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
     * Same SQL and mapping as baseGetActivityLogByDateGetActivityLogListWithThreeMonth, in its own
     * body. The first table is bounded by toDate and the middle table has no date condition. The
     * third is bounded by fromDate, and all three are merged with UNION ALL and sorted once.
     */
    @Override
    public List baseDownloadActivityLogListingGetActivityLogListWithThreeMonth(Map input) throws CommonException {
        validateQueryNames(input, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond",
                "actvTableNameThree", "chTenantTableNameThree");
        validateSortOrder(input);

        //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // The string is only split into pieces differently; the resulting SQL reads the same
            // as the three-table listing's, with matching 14-column select lists in every branch.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, " +
                    "actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, " +
                    "actv.is_success, actv.err_map_nm, actv.BRANCH_CODE , actv.DIVISION_CODE FROM " + input.get("parentTable")
                    +
                    " actv LEFT JOIN " + input.get("channelTenantTable") + " actvCh " +
                    "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv.ID = actvCh.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv.HAS_CHANNEL_TENANT = 0 OR actvCh.FK_BO_ACTV_PARENT IS NOT NULL) AND actv.ACTN_DT <= :toDate " +
                    "AND actv.MNU_CD like :menuCode " +
                    "AND (actv.DISPLAY_VALUE is NULL OR actv.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv.DIVISION_CODE is NULL OR actv.DIVISION_CODE like :divisionCode) " +
                    "AND (actv.BRANCH_CODE is NULL OR actv.BRANCH_CODE like :branchCode)  " +
                    "AND (actv.ACTN_BY_NM is NULL OR actv.ACTN_BY_NM like :actionBy) " +
                    "AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) " +
                    "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, " +
                    "actv2.MNU_NM,  actv2.DISPLAY_VALUE,  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, " +
                    "actv2.BRANCH_CODE , actv2.DIVISION_CODE FROM " + input.get("actvTableNameSecond") + " actv2 LEFT JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 " +
                    "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND actv2.ID = actvCh2.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv2.HAS_CHANNEL_TENANT = 0 OR actvCh2.FK_BO_ACTV_PARENT IS NOT NULL) AND  actv2.MNU_CD like :menuCode " +
                    "AND (actv2.DISPLAY_VALUE is NULL OR actv2.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv2.DIVISION_CODE is NULL OR actv2.DIVISION_CODE like :divisionCode) " +
                    "AND (actv2.BRANCH_CODE is NULL OR actv2.BRANCH_CODE like :branchCode)  " +
                    "AND (actv2.ACTN_BY_NM is NULL OR actv2.ACTN_BY_NM like :actionBy) " +
                    "AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) " +
                    "UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, " +
                    "actv3.MNU_NM,  actv3.DISPLAY_VALUE,  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, " +
                    "actv3.BRANCH_CODE , actv3.DIVISION_CODE FROM " + input.get("actvTableNameThree") +
                    " actv3 LEFT JOIN " + input.get("chTenantTableNameThree") + " actvCh3 " +
                    "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.FK_CHANNEL_TENANT IN (:channelTenantIdList)) " +
                    "AND actv3.ID = actvCh3.FK_BO_ACTV_PARENT) " +
                    "WHERE (actv3.HAS_CHANNEL_TENANT = 0 OR actvCh3.FK_BO_ACTV_PARENT IS NOT NULL) AND actv3.ACTN_DT >= :fromDate " +
                    "AND actv3.MNU_CD like :menuCode " +
                    "AND (actv3.DISPLAY_VALUE is NULL OR actv3.DISPLAY_VALUE like :identifierKey) " +
                    "AND (actv3.DIVISION_CODE is NULL OR actv3.DIVISION_CODE like :divisionCode) " +
                    "AND (actv3.BRANCH_CODE is NULL OR actv3.BRANCH_CODE like :branchCode)  " +
                    "AND (actv3.ACTN_BY_NM is NULL OR actv3.ACTN_BY_NM like :actionBy) " +
                    "AND (actv3.ACTN_TYP_CD is NULL OR actv3.ACTN_TYP_CD like :actionType) ORDER BY " +
                    input.get("sortColumn") + " " + input.get("sortType") + " ";

            // Screens the text with all six table names and the sort clause spliced in.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // fromDate reaches only the third branch and toDate only the first; the middle branch
            // uses neither.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("identifierKey", StringUtils.initObject(input.get("identifierKey")), StandardBasicTypes.STRING);
            q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            // One tenant list, expanded into each of the three IN clauses.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            q.setParameter("actionBy", StringUtils.initObject(input.get("actionBy")), StandardBasicTypes.STRING);
            q.setParameter("actionType", StringUtils.initObject(input.get("actionType")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

            // Rows from all three tables, merged and sorted by the database.
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<String, Object>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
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
                detail.put("branchCode", CommonUtils.parseDb(arrs[12]));
                detail.put("divisionCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }

            // Empty list when no branch matches.
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error(ERROR ,e );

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
     * Finds the first record whose DTL_ID equals detailId in the table named by
     * activityTableNameQuery. It returns only that record's PAGE_ID_DETAIL, FLOW_ID_DETAIL and
     * MENU_ID_DETAIL, under the keys pageIdDetail, flowIdDetail and menuIdDetail that the parent
     * insert reads. An empty map means no record has that detail id.
     */
    @Override
    public Map baseCallSaveActivityLogGetExistActivityLog(Map input) throws CommonException {
        validateQueryNames(input, "activityTableNameQuery");

        //Check timeout
        if(!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // LIMIT 1 caps the read at one row. With no ORDER BY, which of several rows sharing a
            // DTL_ID comes back is up to the database. LIMIT is dialect syntax, so this statement
            // needs a database that accepts it.
            String query = "SELECT PAGE_ID_DETAIL, FLOW_ID_DETAIL, MENU_ID_DETAIL FROM " + input.get("activityTableNameQuery") +
                    " WHERE DTL_ID=:detailId LIMIT 1 " ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            // If detailId binds as NULL, DTL_ID = NULL is never true and an empty map is returned.
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            // At most one row can be here because of LIMIT 1.
            if(!queryResult.isEmpty()){
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap<String, Object>();

                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[0]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[1]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[2]));
                return detail;
            }

            // Empty map, not null, when nothing matches.
            return new HashMap();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            // Same failure translation as every other method: log, then pass on only the SQL error
            // text.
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

}
