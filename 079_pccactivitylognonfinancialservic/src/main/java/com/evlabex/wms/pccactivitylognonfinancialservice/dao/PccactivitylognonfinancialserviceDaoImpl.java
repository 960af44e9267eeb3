/*
 * Reads and writes activity-log records with native SQL on the current Hibernate session, taking
 * every input, including table names, sort column and sort direction, from a loosely typed Map.
 * Two insert methods write a parent log row and a child row that links that parent to one channel
 * tenant. The list methods read parents back, joining the child table so that rows flagged
 * HAS_CHANNEL_TENANT = 1 appear only for the permitted channel tenants, and the WithTwoMonth and
 * WithThreeMonth variants join two or three table pairs with UNION ALL. Every method first calls
 * ValidationUtils.validateTimeout, every read also passes its assembled SQL to checkRegexQuery,
 * and all of them turn Hibernate and persistence failures into CommonException in the same way.
 * Query rows come back as Object arrays, and their positions are copied into HashMaps under fixed
 * keys.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.dao;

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
 * Holds no per-call state. Every method builds its own query and result from the input Map, and
 * the only shared members are the logger, the injected SessionFactory and three message constants.
 */
@Service
public class PccactivitylognonfinancialserviceDaoImpl implements PccactivitylognonfinancialserviceDao{


    /**
     * Used on the error path, which logs the Hibernate exception before its SQL message is
     * rethrown, and for debug output of each assembled read query.
     */
    private static final Logger logger = LoggerFactory.getLogger(PccactivitylognonfinancialserviceDaoImpl.class);
    /**
     * Every method calls getCurrentSession() on this, so each statement joins the session bound to
     * the caller's current context. Nothing here opens, flushes or commits a transaction; that is
     * left to the caller's context.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message of the CommonException thrown when validateTimeout rejects the input. The check runs
     * before any SQL is built, so a rejected call never reaches the session.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Fixed label passed with the exception to logger.error in each JDBC-failure handler; the
     * logged exception carries the detail.
     */
    private static final String ERROR= "Error";
    /**
     * Message of the CommonException thrown when checkRegexQuery flags an assembled read query;
     * the statement is then never handed to the session.
     */
    private static final String QUERY_VIOLATION= "Please check the string query";


    /**
     * Inserts one parent activity-log row into the table named by input 'tableNameParentActv' and
     * binds 24 named parameters from the Map. Several input keys differ from the parameter names:
     * 'detailId' feeds :dtlId and 'activityDate' feeds :actionDate. Keys missing from the Map are
     * still passed through the init helpers rather than skipped, so every placeholder gets a
     * setParameter call.
     */
    @Override
    public void baseSaveActivityLogSaveActivityLogParent(Map input) throws CommonException {
        // Gate on the whole input Map before anything else. A false result ends the call with
        // TIME_OUT_VIOLATION and no statement is prepared.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The table name is joined in as text because a bind parameter cannot stand for an
            // identifier. The column list and VALUES list pair up by position, so a new column
            // needs a matching placeholder at the same place in both and a binding below; for
            // example, the 24th column ACTN_BY_ID_LOGIN pairs with :actionByIdLogin.
            String query = "INSERT INTO  " + input.get("tableNameParentActv") + "(ID,DTL_ID, MNU_CD, MNU_NM, IS_SUCCESS, ERR_MAP_NM, ACTN_TYP_CD, ACTN_TYP_NM, ACTN_BY_ID, ACTN_BY_NM, ACTN_DT, LOG_DT, CHANNEL_DISPLAY, TENANT_DISPLAY, HAS_CHANNEL_TENANT, DISPLAY_VALUE,  FLOW_ID_DETAIL, PAGE_ID_DETAIL, CUST_ID, CUST_NM,MENU_ID_DETAIL,REASON,MNU_TYP, ACTN_BY_ID_LOGIN  )" +
                    "VALUES(:id,:dtlId,:menuCode, :menuName, :successFlag, :errorMapName, :actionTypeCode, :actionTypeName, :actionById,:actionByName,:actionDate,:logDate, :channelDisplay, :tenantDisplay, :hasChannelTenant, :displayValue,  :flowIdDetail, :pageIdDetail, :customerId,:customerName,:menuIdDetail, :reason, :menuType, :actionByIdLogin)";
            // Native SQL needs no entity mapping for a table whose name is known only at run time.
            // Placeholders are matched by name, so the order of the setParameter calls below does
            // not matter.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The explicit STRING type lets a null value be bound without inferring a type from
            // the object. The same key 'id' is later written to the child row's
            // PCC_ACTV_N_F_PARENT by baseSaveActivityLogSaveParentChTenant, which is how the
            // readers pair parent and child.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            // DTL_ID is the column that baseCallSaveActivityLogGetExistActivityLog later searches
            // by, using the same input key 'detailId'.
            q.setParameter("dtlId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            q.setParameter("errorMapName", StringUtils.initObject(input.get("errorMapName")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")), StandardBasicTypes.STRING);
            // TIMESTAMP keeps the time of day. The readers depend on it: some filter on
            // TRUNC(ACTN_DT) and others on the full value.
            q.setParameter("actionDate", DateUtils.initObject(input.get("activityDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            // The only boolean binding. The readers test HAS_CHANNEL_TENANT against 1 and 0, so
            // this value decides whether the row is filtered through the channel-tenant child
            // table or shown regardless of it.
            q.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")), StandardBasicTypes.BOOLEAN);
            q.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")), StandardBasicTypes.STRING);
            q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
            // LOG_DT is written here, but none of the read queries in this class select it.
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")),StandardBasicTypes.TIMESTAMP);
            // Stored as a string. The readers compare IS_SUCCESS with LIKE against the 'status'
            // input and return it under 'successFlag'.
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
            q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("reason", StringUtils.initObject(input.get("reason")), StandardBasicTypes.STRING);
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")), StandardBasicTypes.STRING);
            q.setParameter("actionByIdLogin", StringUtils.initObject(input.get("actionByIdLogin")), StandardBasicTypes.STRING);
            // Runs at once in the current session. The method returns nothing, so success is
            // signalled only by the absence of an exception.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                // Any cause other than a constraint violation is passed whole to CommonException,
                // so its type and message are kept.
                throw new CommonException(t);
            }
        }
    }



    /**
     * Writes one child row that ties a parent log (input 'id', stored in PCC_ACTV_N_F_PARENT) to
     * one channel tenant (input 'channelTenantId'), with input 'parentChTenantId' as the child's
     * own ID. One call writes one pairing, so a parent visible to three channel tenants needs
     * three calls with the same 'id' and three different 'parentChTenantId' values.
     */
    @Override
    public void baseSaveActivityLogSaveParentChTenant(Map input) throws CommonException {
        // The same timeout gate as the parent insert, applied again because each DAO call is
        // checked on its own.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The target comes from 'tableNameTenant'. The list readers find these rows through
            // the table named by 'channelTenantTable' (or its Second and Three variants) and match
            // channel_tenant against the caller's permitted list.
            String query = "INSERT INTO " + input.get("tableNameTenant")
                    +"(ID, CHANNEL_TENANT, PCC_ACTV_N_F_PARENT)" + " VALUES (:parentChTenantId, :channelTenantId, :id)";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("parentChTenantId", StringUtils.initObject(input.get("parentChTenantId")), StandardBasicTypes.STRING);
            // This is the same 'id' key the parent insert used for ID, which is what the readers'
            // join condition actv.ID = actvCh.pcc_actv_n_f_parent relies on.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A constraint breach on this insert, such as a repeated parentChTenantId, surfaces as
            // the same message key the parent insert uses.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }



    /**
     * Returns every parent log in one table pair that passes the date, menu, actor, customer,
     * action-type and status filters and the channel-tenant rule. The result is a List of HashMaps
     * with 15 keys, sorted by the column and direction the caller supplies.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The join keeps a parent when its flag is 1 and a child row links it to a permitted
            // channel tenant, or when its flag is 0, in which case the parent pairs with every
            // child row. DISTINCT on the selected parent columns then reduces those repeats to one
            // row per parent. Example: a flag-0 parent facing 40 child rows yields 40 joined rows
            // and one output row.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "+
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.ACTN_BY_ID_LOGIN, actv.MNU_TYP FROM "
                    +input.get("parentTable")+" actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    +" OR (actv.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv.MNU_CD like :menuCode AND actv.MNU_TYP like :menuType AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            // Screens the whole assembled string, including the inserted table names and the
            // sortColumn and sortType values, before it reaches the session; a true result aborts
            // with QUERY_VIOLATION. The ORDER BY text is column, space, direction, so
            // 'actv.ACTN_DT' and 'DESC' give 'ORDER BY actv.ACTN_DT DESC'.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            // Logs the SQL with its placeholders still in place; the bound values are not part of
            // this string.
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // BETWEEN is inclusive at both ends and is compared with TRUNC(ACTN_DT), the date with
            // its time removed. A row logged at 14:30 on the toDate day still matches when toDate
            // holds midnight of that day. A fromDate of 09:00 would exclude its own day, because
            // the truncated midnight falls before it.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            // Expands :channelTenantIdList into one placeholder per list element. The value is
            // cast straight from 'channelTenantIdListReturn', so that key must hold a List.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            // Input key 'actionTypeCode' feeds :actionType. This filter and the customer, status
            // and actor filters are written as 'column is NULL OR column like value', so rows
            // whose column is null pass whatever pattern is given.
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            // MNU_CD and MNU_TYP have no null check, and a null column never satisfies LIKE, so
            // such rows are dropped. The values act as LIKE patterns: '%' admits any non-null
            // code, and a plain code with no wildcard matches only itself.
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")), StandardBasicTypes.STRING);
            // Each element is an Object[] in SELECT order, because the query selects more than one
            // scalar column.
            List queryResult = q.list();

            // A new ArrayList is always built, so an empty query result gives an empty list, never
            // null.
            List result = new ArrayList<>();

            // Copies by position, so index i must match the i-th column of the SELECT, from 0 for
            // ID to 14 for MNU_TYP. Reordering the SELECT without changing the puts would silently
            // move values to the wrong keys.
            for (int i = 0; i < queryResult.size(); i++) {
                // The cast depends on rows having several columns; a single-column native query
                // returns bare values instead of arrays.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                // The only column not passed through parseDb. ACTN_DT goes through
                // DateUtils.convertToLong and is returned under 'actionDate'.
                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                // Column is_success is returned as 'successFlag', the same key the parent insert
                // reads for it.
                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
                detail.put("menuType", CommonUtils.parseDb(arrs[14]));
                result.add(detail);
            }
            // The rows keep the order set by the SQL ORDER BY; nothing here sorts them again.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            // getSQLException() is the driver-level exception that the Hibernate type wraps, so
            // callers see the database's own error text.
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
     * Uses the same filters, columns and row mapping as
     * baseGetActivityLogByDateGetActivityLogList, but over two table pairs. The first pair comes
     * from 'parentTable' and 'channelTenantTable', the second from 'actvTableNameSecond' and
     * 'chTenantTableNameSecond', and the result is both sets sorted together.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonth(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Each branch applies DISTINCT on its own, but UNION ALL keeps duplicates across
            // branches, so a parent ID present in both tables appears twice. The final ORDER BY
            // belongs to the whole union and sorts the combined rows. Both SELECT lists must keep
            // the same column count and order for the UNION and for the positional mapping below.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "+
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.ACTN_BY_ID_LOGIN, actv.MNU_TYP FROM "
                    +input.get("parentTable")+" actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    +" OR (actv.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv.MNU_TYP like :menuType AND actv.MNU_CD like :menuCode AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "
                    +" UNION ALL "
                    +"SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   "+
                    " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.ACTN_BY_ID_LOGIN, actv2.MNU_TYP FROM "
                    +input.get("actvTableNameSecond")+" actv2 "
                    + "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 "
                    + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.pcc_actv_n_f_parent)"
                    +" OR (actv2.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv2.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv2.MNU_TYP like :menuType AND actv2.MNU_CD like :menuCode AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById)"
                    + " AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId)"
                    + " AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) "
                    + " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            // The screen covers all four inserted table names as well as the sort text.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each named placeholder appears once in every branch, and one setParameter call fills
            // every occurrence. Both branches therefore always share the same filter values and
            // channel-tenant list.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")), StandardBasicTypes.STRING);
            // Rows from both branches arrive in one list, in ORDER BY order across the union.
            List queryResult = q.list();

            List result = new ArrayList<>();

            // The second branch selects its actv2 columns in the same order as the first, so index
            // 14 is MNU_TYP for every row whichever table it came from.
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
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
                detail.put("menuType", CommonUtils.parseDb(arrs[14]));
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
     * The three-way version of the list query. The third table pair comes from
     * 'actvTableNameThree' and 'chTenantTableNameThree', and all filters, the channel-tenant list
     * and the sort apply the same way to all three branches. A parent ID stored in all three
     * tables comes back three times.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Keep the three SELECT lists aligned. UNION ALL pairs columns by position, and the
            // database rejects the statement if the column counts differ.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "+
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.ACTN_BY_ID_LOGIN, actv.MNU_TYP FROM "
                    +input.get("parentTable")+" actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    +" OR (actv.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv.MNU_TYP like :menuType AND actv.MNU_CD like :menuCode AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status)"
                    +" UNION ALL "
                    +"SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   "+
                    " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.ACTN_BY_ID_LOGIN, actv2.MNU_TYP FROM "
                    +input.get("actvTableNameSecond")+" actv2 "
                    + "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 "
                    + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.pcc_actv_n_f_parent)"
                    +" OR (actv2.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv2.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv2.MNU_TYP like :menuType AND actv2.MNU_CD like :menuCode AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById)"
                    + " AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId)"
                    + " AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) "
                    + " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) "
                    +" UNION ALL "
                    +"SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   "+
                    " actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM, actv3.ACTN_BY_ID_LOGIN, actv3.MNU_TYP FROM "
                    +input.get("actvTableNameThree")+" actv3 "
                    + "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 "
                    + "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.pcc_actv_n_f_parent)"
                    +" OR (actv3.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv3.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv3.MNU_TYP like :menuType AND actv3.MNU_CD like :menuCode AND (actv3.ACTN_BY_ID is NULL OR actv3.ACTN_BY_ID like :actionById)"
                    + " AND (actv3.CUST_ID is NULL OR actv3.CUST_ID like :customerId)"
                    + " AND (actv3.ACTN_TYP_CD is NULL OR actv3.ACTN_TYP_CD like :actionType) "
                    + " AND (actv3.IS_SUCCESS is NULL OR actv3.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            // Checks the full three-branch string, including its six inserted table names.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            // The bindings match the two-table version; nothing is bound per branch.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList<>();

            // Same 15-position mapping as the one- and two-table versions; rows from the actv3
            // branch fill the same keys.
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
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
                detail.put("menuType", CommonUtils.parseDb(arrs[14]));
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
     * Fetches one parent log by ID from the table named by 'tableNameParentActv', the key the
     * parent insert writes to, and returns 19 fields. These include the detail columns the list
     * queries leave out: DISPLAY_VALUE, DTL_ID, the page, flow and menu detail IDs, and REASON. No
     * join or channel-tenant filter is applied; the lookup is by ID alone.
     */
    @Override
    public Map baseGetActivityLogByDateAndIdGetActivityLog(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The SELECT order fixes the array positions used below. DISPLAY_VALUE sits at
            // position 7 here, so the channel and tenant fields move to 8 and 9 compared with the
            // list methods.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE, "
                    +" actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.dtl_id, actv.page_id_detail, actv.flow_id_detail, actv.menu_id_detail, actv.CUST_ID,actv.CUST_NM, actv.REASON FROM "
                    +input.get("tableNameParentActv")+" actv "
                    + " WHERE actv.ID = :id "
                    + " ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The only binding; 'id' is matched exactly, not with LIKE.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // No match gives an empty HashMap rather than null, so callers test isEmpty() or a
            // missing key.
            if (!queryResult.isEmpty()) {
                // Only the first row is read. Because ID is matched exactly, more rows could
                // appear only if the table held repeated IDs.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                // Column actn_by_nm is returned under 'actionBy' here, while the list methods use
                // 'actionByName' for the same column.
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
                // dtl_id is returned as 'detailId', the input key the parent insert reads for the
                // same column.
                detail.put("detailId", CommonUtils.parseDb(arrs[12]));
                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[13]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[14]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[15]));
                detail.put("customerId", CommonUtils.parseDb(arrs[16]));
                detail.put("customerName", CommonUtils.parseDb(arrs[17]));
                detail.put("reason", CommonUtils.parseDb(arrs[18]));
                return detail;
            }else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // Read failures are translated the same way as write failures: the SQL message for the
            // listed JDBC types, the constraint key, or otherwise the wrapped cause.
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
     * Returns the page, flow and menu detail IDs stored with the first row whose DTL_ID equals
     * input 'detailId', in the table named by 'activityTableNameQuery'. The three keys match those
     * the parent insert reads, so a caller can copy them into the input of a new insert. No match
     * gives an empty map.
     */
    @Override
    public Map baseCallSaveActivityLogGetExistActivityLog(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // LIMIT 1 caps the result at one row with no ORDER BY. If several rows share the
            // DTL_ID, the database decides which one comes back.
            String query = "SELECT PAGE_ID_DETAIL, FLOW_ID_DETAIL, MENU_ID_DETAIL FROM " + input.get("activityTableNameQuery") + " WHERE DTL_ID=:detailId LIMIT 1 ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[0]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[1]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[2]));
                return detail;
            } else {
                return new HashMap();
            }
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
     * Report-search variant of the list query over one table pair. It selects 13 columns, without
     * ACTN_BY_ID_LOGIN and MNU_TYP, has no menu-type filter, and filters on the full ACTN_DT value
     * instead of its truncated day.
     */
    @Override
    public List baseConstructSearchReportGetActivityLogList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Without TRUNC, BETWEEN compares full timestamps, still inclusive at both ends. With
            // toDate at midnight, a row logged at 14:30 that day falls outside the range; with
            // toDate at 23:59:59 it falls inside.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "+
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM FROM "
                    +input.get("parentTable")+" actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    +" OR (actv.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.MNU_CD like :menuCode AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            // The query has no :menuType placeholder, so no menuType value is bound here.
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList<>();

            // Positions 0 to 12 only, so the maps have no 'actionByIdLogin' or 'menuType' key.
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
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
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
     * Two-table version of the report search. It keeps the full-timestamp date filter and the
     * 13-column mapping, with the second pair named by 'actvTableNameSecond' and
     * 'chTenantTableNameSecond'.
     */
    @Override
    public List baseConstructSearchReportGetActivityLogListWithTwoMonth(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Both branches must list the same 13 columns in the same order. UNION ALL keeps
            // duplicates across branches, and the trailing ORDER BY sorts the combined result.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   " +
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM FROM "
                    + input.get("parentTable") + " actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    + " OR (actv.HAS_CHANNEL_TENANT = 0)"
                    + " WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.MNU_CD like :menuCode AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "
                    +" UNION ALL "
                    + "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   "+
                    " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM FROM "
                    +input.get("actvTableNameSecond")+" actv2 "
                    + "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 "
                    + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.pcc_actv_n_f_parent)"
                    +" OR (actv2.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate AND actv2.MNU_CD like :menuCode AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById)"
                    + " AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId)"
                    + " AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) "
                    + " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            // The permitted channel-tenant list is bound once and applies to the joins in both
            // branches.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);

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
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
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
     * Three-table report search, with the third pair taken from 'actvTableNameThree' and
     * 'chTenantTableNameThree'. Example: with 10, 4 and 0 matching parents in the three tables,
     * the result holds 14 maps, sorted together.
     */
    @Override
    public List baseConstructSearchReportGetActivityLogListWithThreeMonth(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Each branch repeats the same filter text under its own alias (actv, actv2, actv3). A
            // change to one filter must be made in all three places, or the branches will select
            // different rows.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "+
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM FROM "
                    +input.get("parentTable")+" actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    +" OR (actv.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.MNU_CD like :menuCode AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "
                    +" UNION ALL "
                    + "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   "+
                    " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM FROM "
                    +input.get("actvTableNameSecond")+" actv2 "
                    + "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 "
                    + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.pcc_actv_n_f_parent)"
                    +" OR (actv2.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate AND actv2.MNU_CD like :menuCode AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById)"
                    + " AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId)"
                    + " AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) "
                    + " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) "
                    +" UNION ALL "
                    + "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   "+
                    " actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM FROM "
                    +input.get("actvTableNameThree")+" actv3 "
                    + "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 "
                    + "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.pcc_actv_n_f_parent)"
                    +" OR (actv3.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE actv3.ACTN_DT BETWEEN :fromDate AND :toDate AND actv3.MNU_CD like :menuCode AND (actv3.ACTN_BY_ID is NULL OR actv3.ACTN_BY_ID like :actionById)"
                    + " AND (actv3.CUST_ID is NULL OR actv3.CUST_ID like :customerId)"
                    + " AND (actv3.ACTN_TYP_CD is NULL OR actv3.ACTN_TYP_CD like :actionType) "
                    + " AND (actv3.IS_SUCCESS is NULL OR actv3.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList<>();

            // Only positions 0 to 12 are read, the same as in the other report-search methods.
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
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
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
     * Download variant over one table pair. It uses the same filters as
     * baseGetActivityLogByDateGetActivityLogList, including TRUNC on ACTN_DT and the menuType
     * filter, but selects 14 columns and leaves out MNU_TYP, so the maps have no 'menuType' key.
     */
    @Override
    public List baseGetDownloadListDataGetActivityLogList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // MNU_TYP is filtered on but not selected, so DISTINCT works over the 14 selected
            // columns only.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "+
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.ACTN_BY_ID_LOGIN FROM "
                    +input.get("parentTable")+" actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    +" OR (actv.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv.MNU_CD like :menuCode AND actv.MNU_TYP like :menuType AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            // :menuType is bound even though the column is not returned, because the WHERE clause
            // still uses it.
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList<>();

            // Positions 0 to 13; index 13 is ACTN_BY_ID_LOGIN, returned as 'actionByIdLogin'.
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
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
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
     * Two-table download list. It applies the same filters as the one-table download to the first
     * pair and the 'Second' pair, and maps rows to the same 14 keys.
     */
    @Override
    public List baseGetDownloadListDataGetActivityLogListWithTwoMonth(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Here the filters test MNU_TYP before MNU_CD; the order of terms in an AND list does
            // not change which rows match.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "+
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.ACTN_BY_ID_LOGIN FROM "
                    +input.get("parentTable")+" actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    +" OR (actv.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv.MNU_TYP like :menuType AND actv.MNU_CD like :menuCode AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "
                    +" UNION ALL "
                    +"SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   "+
                    " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.ACTN_BY_ID_LOGIN FROM "
                    +input.get("actvTableNameSecond")+" actv2 "
                    + "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 "
                    + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.pcc_actv_n_f_parent)"
                    +" OR (actv2.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv2.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv2.MNU_TYP like :menuType AND actv2.MNU_CD like :menuCode AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById)"
                    + " AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId)"
                    + " AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) "
                    + " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")), StandardBasicTypes.STRING);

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
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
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
     * Three-table download list with the same 14-column mapping; the third pair comes from
     * 'actvTableNameThree' and 'chTenantTableNameThree'.
     */
    @Override
    public List baseGetDownloadListDataGetActivityLogListWithThreeMonth(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // All three SELECT lists end at ACTN_BY_ID_LOGIN. A new column has to be added to
            // every branch and given a new put below.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "+
                    " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.ACTN_BY_ID_LOGIN FROM "
                    +input.get("parentTable")+" actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh "
                    + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.pcc_actv_n_f_parent)"
                    +" OR (actv.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv.MNU_TYP like :menuType AND actv.MNU_CD like :menuCode AND (actv.ACTN_BY_ID is NULL OR actv.ACTN_BY_ID like :actionById)"
                    + " AND (actv.CUST_ID is NULL OR actv.CUST_ID like :customerId)"
                    + " AND (actv.ACTN_TYP_CD is NULL OR actv.ACTN_TYP_CD like :actionType) "
                    + " AND (actv.IS_SUCCESS is NULL OR actv.IS_SUCCESS like :status) "
                    +" UNION ALL "
                    +"SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   "+
                    " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.ACTN_BY_ID_LOGIN FROM "
                    +input.get("actvTableNameSecond")+" actv2 "
                    + "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 "
                    + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.pcc_actv_n_f_parent)"
                    +" OR (actv2.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv2.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv2.MNU_TYP like :menuType AND actv2.MNU_CD like :menuCode AND (actv2.ACTN_BY_ID is NULL OR actv2.ACTN_BY_ID like :actionById)"
                    + " AND (actv2.CUST_ID is NULL OR actv2.CUST_ID like :customerId)"
                    + " AND (actv2.ACTN_TYP_CD is NULL OR actv2.ACTN_TYP_CD like :actionType) "
                    + " AND (actv2.IS_SUCCESS is NULL OR actv2.IS_SUCCESS like :status) "
                    +" UNION ALL "
                    +"SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   "+
                    " actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM, actv3.ACTN_BY_ID_LOGIN FROM "
                    +input.get("actvTableNameThree")+" actv3 "
                    + "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 "
                    + "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.pcc_actv_n_f_parent)"
                    +" OR (actv3.HAS_CHANNEL_TENANT = 0)"
                    +" WHERE TRUNC(actv3.ACTN_DT) BETWEEN :fromDate AND :toDate AND actv3.MNU_TYP like :menuType AND actv3.MNU_CD like :menuCode AND (actv3.ACTN_BY_ID is NULL OR actv3.ACTN_BY_ID like :actionById)"
                    + " AND (actv3.CUST_ID is NULL OR actv3.CUST_ID like :customerId)"
                    + " AND (actv3.ACTN_TYP_CD is NULL OR actv3.ACTN_TYP_CD like :actionType) "
                    + " AND (actv3.IS_SUCCESS is NULL OR actv3.IS_SUCCESS like :status) "
                    + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("actionType", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("menuType", StringUtils.initObject(input.get("menuType")), StandardBasicTypes.STRING);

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
                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[13]));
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
     * Lists the accounts reachable from one corporate ID through the user, user-channel-tenant,
     * user-group, account-group and account-group-detail tables, ordered by account name. Each
     * account is returned as a map with a single 'accountNo' key. All table names are fixed in the
     * SQL, so nothing from the input becomes part of the query text.
     */
    @Override
    public List baseGetAllAccountListGetTotalData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Every join is INNER, so an account is listed only when each linked row exists,
            // including its service, account type, currency, tenant and branch rows, even though
            // those tables supply no selected columns. DISTINCT on number and name removes the
            // repeats that arise when many users or groups reach the same account.
            String query = "SELECT  DISTINCT " +
                    " accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME3 " +
                    " FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0" +
                    " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id" +
                    " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID" +
                    " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID" +
                    " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT" +
                    " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID" +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE" +
                    " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID" +
                    " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID" +
                    " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO" +
                    " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE" +
                    " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE" +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE" +
                    " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON accoun.FK_BRANCH = branch.CODE" +
                    " WHERE ( pcc_co.ID = :corporateId ) order by accoun.ACCOUNT_NAME asc ";

            // Although the SQL here is fixed, it goes through the same screen as the other reads
            // before it runs.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // corporateId is matched exactly against pcc_co.ID, the corporate linked through the
            // user's FK_CORP_ID.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList<>();

            // Two columns are selected, so each row is still an Object[] and the cast below holds.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Only arrs[0], the account number, is kept. ACCOUNT_NAME at index 1 sets the
                // order and is then dropped, so one number stored with two names gives two equal
                // maps.
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // The same translation as in the other methods: logged, then rethrown with the
            // driver's SQL message.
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
