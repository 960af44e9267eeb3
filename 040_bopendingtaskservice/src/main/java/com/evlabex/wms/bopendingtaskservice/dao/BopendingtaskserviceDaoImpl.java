/*
 * Reads and writes pending-task records, each a parent row joined to a task-instance table, with
 * side tables for channel-tenant links and detail JSON, plus two fixed lookup tables for menus and
 * identifier values. Table names come from the input map, so one class serves whatever parent,
 * task-instance, channel-tenant and detail tables the caller names. Every method checks the
 * timeout first, builds native SQL, binds named parameters and runs it on the current Hibernate
 * session. Result rows are copied into HashMaps with camel-case keys. Database failures are turned
 * into CommonException the same way in every method.
 */
package com.evlabex.wms.bopendingtaskservice.dao;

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
 * Spring bean with no state of its own beyond the injected SessionFactory, so all transaction and
 * session scope comes from the caller's context.
 */
@Service
public class BopendingtaskserviceDaoImpl implements BopendingtaskserviceDao {

    /**
     * Receives each built query at debug level and the full stack trace of JDBC-level failures at
     * error level before they are rethrown.
     */
    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(BopendingtaskserviceDaoImpl.class);

    /**
     * Every method calls getCurrentSession on this factory, which needs a session bound to the
     * current context, normally a transaction opened by the caller; writes made here commit or
     * roll back with that transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message thrown when ValidationUtils.validateTimeout rejects the input map, before any SQL is
     * built.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";

    /**
     * Log message passed with the exception in every JDBC-level catch block.
     */
    private static final String ERROR = "Error";

    /**
     * Message thrown when checkRegexQuery flags a built query; the query is then never sent to the
     * database.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Returns one open task as a map: a parent row joined to its task-instance row. Both the
     * parent id and the task-instance id must match, the parent must not be ended or in a final or
     * in-progress status, and the task instance must be open with no end date. Returns an empty
     * map when nothing matches.
     */
    @Override
    public Map baseGetPendingTaskGetPendingTaskParent(Map input) throws CommonException {
        // Runs before the try block, so a timeout failure is never logged here and never passes
        // through the catch blocks.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Only the two table names are spliced into the text; the ids are bound as parameters.
            // Rows whose WF_STATUS_CODE is IN PROGRESS, APPROVED or REJECTED are left out, so a
            // task being worked on or already decided is not returned.
            String query = "SELECT pt.ID, pt.PROCESS_INSTANCE_ID, pt.MENU_CODE, pt.MENU_NAME, pt.REASON, pt.DISPLAY_VALUE, pt.CREATED_BY, pt.CREATED_DATE, pt.UPDATED_BY, pt.UPDATED_DATE, pt.BRANCH_CODE, pt.DIVISION_CODE, pt.WF_STATUS_CODE, pt.ACTION_TYPE_CODE, pt.ACTION_TYPE_NAME, ti.ID as tiId, ti.NAME, ti.CROSS_ACTOR_ID, pt.FLOW_ID_DETAIL, pt.PAGE_ID_DETAIL, pt.DETAIL_ID, pt.MENU_ID_DETAIL FROM " + input.get("parentTable") + " pt INNER JOIN " + input.get("taskInstanceTable") + " ti ON pt.PROCESS_INSTANCE_ID = ti.PROCESS_INSTANCE_ID WHERE pt.ID = :id  AND ti.ID = :taskInstanceId AND pt.TASK_END_FLAG = 'N' AND ti.IS_OPEN = '1' AND ti.END_DATE is NULL AND pt.WF_STATUS_CODE != 'IN PROGRESS' AND pt.WF_STATUS_CODE != 'APPROVED' AND pt.WF_STATUS_CODE != 'REJECTED' ";
            // A true result from checkRegexQuery rejects the query; it runs after the table names
            // are spliced in, so it checks the exact text sent to the database.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both parameters are bound as STRING, so ids are compared as text whatever the column
            // type.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("taskInstanceId", StringUtils.initObject(input.get("taskInstanceId")), StandardBasicTypes.STRING);
            // Only the first row is read; if several task-instance rows share the same process
            // instance and id, the rest are dropped without notice.
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Column positions follow the SELECT list exactly; adding or reordering a column
                // in the query means shifting every index below.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("processInstanceId", CommonUtils.parseDb(arrs[1]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("reason", CommonUtils.parseDb(arrs[4]));
                detail.put("displayValue", CommonUtils.parseDb(arrs[5]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[6]));
                // Date columns go through DateUtils.convertToLong instead of parseDb, so callers
                // receive them in that converted form, not as database date objects.
                detail.put("createdDate", DateUtils.convertToLong(arrs[7]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[8]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[9]));
                detail.put("branchCode", CommonUtils.parseDb(arrs[10]));
                detail.put("divisionCode", CommonUtils.parseDb(arrs[11]));
                detail.put("wfStatusCode", CommonUtils.parseDb(arrs[12]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[13]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[14]));
                // Index 15 is ti.ID, aliased tiId in SQL so it does not clash with pt.ID at index
                // 0; it is exposed as taskInstanceId.
                detail.put("taskInstanceId", CommonUtils.parseDb(arrs[15]));
                detail.put("taskInstanceName", CommonUtils.parseDb(arrs[16]));
                detail.put("crossActorId", CommonUtils.parseDb(arrs[17]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[18]));
                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[19]));
                detail.put("detailId", CommonUtils.parseDb(arrs[20]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[21]));
                return detail;
            } else {
                // A new empty map, not null, so callers can test isEmpty() without a null check.
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            // Only the driver's message text is passed on; the original exception object is logged
            // above but not chained into the CommonException.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Catches any other persistence failure and checks its direct cause: a constraint
            // violation becomes the message key lang.message.data.still.used, and any other cause
            // is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");            
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists open tasks visible to one user: joins parent, task instance and channel-tenant link
     * tables, applies approver, maker, division, branch, identifier and cross-actor filters, adds
     * optional date and menu filters, then sorts by a caller-chosen column. Returns one map per
     * row, or an empty list.
     */
    @Override
    public List baseGetPendingTaskListGetPendingTaskList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Parents with HAS_CHANNEL_TENANT = 1 are kept only through a link row whose
            // FK_CHANNEL_TENANT is in the bound list; parents with 0 match the OR branch
            // regardless of links. DISTINCT collapses duplicate result rows from that join. Rows
            // come back only when :isApprover binds true, the task is named Approver Task and the
            // creator is not :makerId. A NULL DISPLAY_VALUE, DIVISION_CODE, BRANCH_CODE or
            // CROSS_ACTOR_ID passes its filter.
            String query = "SELECT DISTINCT pt.PROCESS_INSTANCE_ID, pt.ID, pt.CREATED_BY, pt.CREATED_DATE, pt.ACTION_TYPE_CODE, pt.ACTION_TYPE_NAME, pt.MENU_CODE, pt.MENU_NAME, pt.REASON, pt.DISPLAY_VALUE, pt.WF_STATUS_CODE, pt.CHANNEL_DISPLAY, pt.TENANT_DISPLAY, ti.ID as tiId, ti.NAME, ti.CROSS_ACTOR_ID, ti.BO_USER_GROUP_CODE, pt.DETAIL_ID, pt.CH_TENANT_LIST FROM " + input.get("parentTable") + " pt JOIN " + input.get("taskInstanceTable") + " ti  ON pt.PROCESS_INSTANCE_ID = ti.PROCESS_INSTANCE_ID JOIN " + input.get("channelTenantTable") + " ptCh ON ((pt.HAS_CHANNEL_TENANT = 1 AND ptCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND pt.ID = ptCh.FK_BO_PT_PARENT) OR (pt.HAS_CHANNEL_TENANT = 0) WHERE pt.TASK_END_FLAG = 'N' AND ti.IS_OPEN = true AND ti.IS_CANCEL = false AND ti.END_DATE is NULL AND pt.WF_STATUS_CODE != 'IN PROGRESS' AND pt.WF_STATUS_CODE != 'APPROVED' AND pt.WF_STATUS_CODE != 'REJECTED' AND ( '1' = :isApprover AND ti.NAME= 'Approver Task' AND pt.CREATED_BY  != :makerId)  AND (pt.DISPLAY_VALUE is NULL OR pt.DISPLAY_VALUE like :identifierKey) AND (pt.DIVISION_CODE is NULL OR pt.DIVISION_CODE = :divisionCode) AND (pt.BRANCH_CODE is NULL OR pt.BRANCH_CODE = :branchCode) AND (ti.CROSS_ACTOR_ID is NULL OR ti.CROSS_ACTOR_ID not like :paramUserId) ";
            // Each optional filter is added only when CheckMtUtil.hasValue holds, and the binding
            // further down uses the same test, so the two must change together. For example, with
            // fromDate set and toDate and menuName empty, only the fromDate clause is appended and
            // only fromDate is bound.
            if (CheckMtUtil.hasValue(input.get("fromDate"))) {
                query = query + " AND pt.CREATED_DATE >= :fromDate ";
            }
            if (CheckMtUtil.hasValue(input.get("toDate"))) {
                query = query + " AND pt.CREATED_DATE <= :toDate ";
            }
            if (CheckMtUtil.hasValue(input.get("menuName"))) {
                // Both sides are upper-cased, so the menu name match ignores case.
                query = query + " AND UPPER(pt.MENU_NAME) = UPPER(:menuName) ";
            }
            // Column and direction cannot be bound as parameters, so they are spliced in from
            // sortColumn and sortType. For example, pt.CREATED_DATE and DESC give ORDER BY
            // pt.CREATED_DATE DESC. The regex check below runs after this, so it sees the sort
            // text too.
            query = query + " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            if (CheckMtUtil.hasValue(input.get("menuName"))) {
                q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            }
            // Bound as given for a LIKE match, so wildcards apply only if the caller puts them in
            // identifierKey; a value without them must match DISPLAY_VALUE exactly.
            q.setParameter("identifierKey", StringUtils.initObject(input.get("identifierKey")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(input.get("fromDate"))) {
                q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            }
            if (CheckMtUtil.hasValue(input.get("toDate"))) {
                q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            }
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
            // The SQL compares this boolean with the literal '1', so the approver filter passes
            // only when BooleanUtils.initObject gives true.
            q.setParameter("isApprover", BooleanUtils.initObject(input.get("isApprover")), StandardBasicTypes.BOOLEAN);
            // The list is read from channelTenantIdListReturn, not channelTenantIdList, and
            // Hibernate expands it into one placeholder per element of the IN list.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("makerId", StringUtils.initObject(input.get("makerId")), StandardBasicTypes.STRING);
            // Used with NOT LIKE against CROSS_ACTOR_ID, so a task is hidden from a user matched
            // by this pattern; without wildcards only an exact match hides it.
            q.setParameter("paramUserId", StringUtils.initObject(input.get("paramUserId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            // One map per row in database order, which is the ORDER BY order; the indexes follow
            // this method's own SELECT list, which differs from the single-task lookup.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("processInstanceId", CommonUtils.parseDb(arrs[0]));
                detail.put("id", CommonUtils.parseDb(arrs[1]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[2]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[4]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[5]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
                detail.put("menuName", CommonUtils.parseDb(arrs[7]));
                detail.put("reason", CommonUtils.parseDb(arrs[8]));
                detail.put("displayValue", CommonUtils.parseDb(arrs[9]));
                detail.put("wfStatusCode", CommonUtils.parseDb(arrs[10]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[11]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[12]));
                detail.put("taskInstanceId", CommonUtils.parseDb(arrs[13]));
                detail.put("taskInstanceName", CommonUtils.parseDb(arrs[14]));
                detail.put("crossActorId", CommonUtils.parseDb(arrs[15]));
                // BO_USER_GROUP_CODE is exposed as targetUserGroup.
                detail.put("targetUserGroup", CommonUtils.parseDb(arrs[16]));
                detail.put("detailId", CommonUtils.parseDb(arrs[17]));
                // CH_TENANT_LIST is returned under channelTenantListString, the same key the
                // insert of a parent row reads to fill that column.
                detail.put("channelTenantListString", CommonUtils.parseDb(arrs[18]));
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
     * Finds the open parent row for a process instance, without a task-instance join. Unlike the
     * lookup by id, IN PROGRESS rows are included; only ended, APPROVED and REJECTED rows are left
     * out. Returns the first match or an empty map.
     */
    @Override
    public Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Selects FLOW_ID, not the FLOW_ID_DETAIL and PAGE_ID_DETAIL columns returned by the
            // lookup by id.
            String query = "SELECT pt.ID, pt.PROCESS_INSTANCE_ID, pt.MENU_CODE, pt.MENU_NAME, pt.REASON, pt.DISPLAY_VALUE, pt.CREATED_BY, pt.CREATED_DATE, pt.UPDATED_BY, pt.UPDATED_DATE, pt.BRANCH_CODE, pt.DIVISION_CODE, pt.WF_STATUS_CODE, pt.ACTION_TYPE_CODE, pt.ACTION_TYPE_NAME, pt.FLOW_ID, pt.DETAIL_ID FROM " + input.get("parentTable") + " pt WHERE pt.PROCESS_INSTANCE_ID = :processInstanceId AND pt.TASK_END_FLAG = 'N' AND pt.WF_STATUS_CODE != 'APPROVED' AND pt.WF_STATUS_CODE != 'REJECTED' ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("processInstanceId", StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Only the first row is used; the query has no ORDER BY, so if a process instance
                // has several open parents, which one comes back depends on the database.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("processInstanceId", CommonUtils.parseDb(arrs[1]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("reason", CommonUtils.parseDb(arrs[4]));
                detail.put("displayValue", CommonUtils.parseDb(arrs[5]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[6]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[7]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[8]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[9]));
                detail.put("branchCode", CommonUtils.parseDb(arrs[10]));
                detail.put("divisionCode", CommonUtils.parseDb(arrs[11]));
                detail.put("wfStatusCode", CommonUtils.parseDb(arrs[12]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[13]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[14]));
                detail.put("flowId", CommonUtils.parseDb(arrs[15]));
                detail.put("detailId", CommonUtils.parseDb(arrs[16]));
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
     * Closes every parent row of one process instance: the status is always set to APPROVED and
     * TASK_END_FLAG to Y, whatever the input holds. Only updatedBy, updatedDate and
     * processInstanceId come from the caller.
     */
    @Override
    public void baseUpdatePendingTaskUpdatePendingTask(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Matches on PROCESS_INSTANCE_ID alone, so it also updates rows already ended or
            // REJECTED for that process instance.
            String query = "UPDATE " + input.get("parentTable") + " SET WF_STATUS_CODE = :wfStatusCode, UPDATED_DATE = :updatedDate, UPDATED_BY = :updatedBy, TASK_END_FLAG = :taskEndFlag WHERE PROCESS_INSTANCE_ID = :processInstanceId";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("taskEndFlag", StringUtils.initObject("Y"), StandardBasicTypes.STRING);
            q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
            q.setParameter("wfStatusCode", StringUtils.initObject("APPROVED"), StandardBasicTypes.STRING);
            q.setParameter("processInstanceId", StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);
            q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
            // The affected row count is discarded; an unknown process instance updates nothing and
            // raises no error.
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
     * Inserts one detail row holding the caller's JSON text, keyed by ptDetailId and linked
     * through DETAIL_ID, the same value stored in the parent's DETAIL_ID column.
     */
    @Override
    public void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // ID, DETAIL_ID and DATA all come from the caller; nothing is generated here, so a
            // repeated ptDetailId fails on whatever key the detail table defines.
            String query = "INSERT INTO " + input.get("detailTable") + " (ID, DETAIL_ID, DATA) VALUES (:ptDetailId, :detailId, :data)";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            // Bound as TEXT rather than STRING so long JSON bodies map to a large text type.
            q.setParameter("data", StringUtils.initObject(input.get("detailJSON")), StandardBasicTypes.TEXT);
            q.setParameter("ptDetailId", StringUtils.initObject(input.get("ptDetailId")), StandardBasicTypes.STRING);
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
     * Reads the status and detail id of one parent that is still claimable (not ended, not IN
     * PROGRESS, APPROVED or REJECTED) and locks that row with FOR UPDATE. The lock lasts until the
     * caller's transaction ends, so a status change made afterwards in the same transaction cannot
     * interleave with another transaction locking the same row. An empty map means the row is
     * missing or no longer claimable.
     */
    @Override
    public Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // FOR UPDATE needs a database that supports it and an open transaction; without one
            // the lock is released straight after the statement.
            String query = "SELECT pt.WF_STATUS_CODE, pt.DETAIL_ID FROM " + input.get("parentTable") + " pt WHERE pt.ID = :id  AND pt.TASK_END_FLAG = 'N' AND pt.WF_STATUS_CODE != 'IN PROGRESS' AND pt.WF_STATUS_CODE != 'APPROVED' AND pt.WF_STATUS_CODE != 'REJECTED' FOR UPDATE ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("wfStatusCode", CommonUtils.parseDb(arrs[0]));
                detail.put("detailId", CommonUtils.parseDb(arrs[1]));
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
     * Marks one parent, by id, as IN PROGRESS; this is the status the claimable lookup and the
     * single-task and list queries leave out. UPDATED_BY takes the input key userId, not
     * updatedBy.
     */
    @Override
    public void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Matches on ID only, with no status condition, so the row's current status is not
            // checked here; any check has to come from a prior read such as the locked select.
            String query = "UPDATE " + input.get("parentTable") + " SET WF_STATUS_CODE = :wfStatusCode, UPDATED_DATE = :updatedDate, UPDATED_BY = :updatedBy WHERE ID = :id";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("wfStatusCode", StringUtils.initObject("IN PROGRESS"), StandardBasicTypes.STRING);
            q.setParameter("updatedBy", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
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
     * Updates one parent by id with status, end flag and reason all taken from the caller, and
     * UPDATED_BY from userId. Any null value in the input is written as given, so a missing reason
     * clears the column to whatever StringUtils.initObject yields.
     */
    @Override
    public void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "UPDATE " + input.get("parentTable") + " SET WF_STATUS_CODE = :wfStatusCode, UPDATED_DATE = :updatedDate, UPDATED_BY = :updatedBy, TASK_END_FLAG = :taskEndFlag, REASON = :reason WHERE ID = :id";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("taskEndFlag", StringUtils.initObject(input.get("taskEndFlag")), StandardBasicTypes.STRING);
            q.setParameter("updatedBy", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("wfStatusCode", StringUtils.initObject(input.get("wfStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("reason", StringUtils.initObject(input.get("reason")), StandardBasicTypes.STRING);
            // Zero matching rows raises no error, so an unknown id is silent.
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
     * Returns the distinct menus, sorted by name, that are linked to any of the given
     * channel-tenant ids; each map holds isIdentifierFix and name.
     */
    @Override
    public List baseGetMenuListByUserChannelTenantGetMenuList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Table names here are fixed, unlike the pending-task methods. DISTINCT is needed
            // because a menu linked to several of the given channel tenants would otherwise appear
            // once per link.
            String query = "SELECT DISTINCT bo_menu_v_1_0.IS_IDENTIFIER_FIX IS_IDENTIFIER_FIX0, bo_menu_v_1_0.NAME NAME1 FROM tbl_BASE_BO_MENU_V_1_0 bo_menu_v_1_0  INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men ON bo_menu_v_1_0.CODE = bo_men.FK_BO_MENU  WHERE ( bo_men.FK_CHANNEL_TENANT in :channelTenantIdList ) order by bo_menu_v_1_0.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Read from channelTenantIdList, while the task list reads channelTenantIdListReturn;
            // the two keys are not interchangeable.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("isIdentifierFix", CommonUtils.parseDb(arrs[0]));
                detail.put("name", CommonUtils.parseDb(arrs[1]));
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
     * Lists the UNIQUE_PT value of every open, undecided parent for one menu code; the caller can
     * use the list to see which keys are already taken for that menu.
     */
    @Override
    public List baseCheckUniquePendingTaskGetPendingTask2(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT pt.UNIQUE_PT from " + input.get("parentTable") + " pt  WHERE pt.MENU_CODE = :menuCode AND pt.TASK_END_FLAG = 'N' AND pt.WF_STATUS_CODE != 'APPROVED'  AND pt.WF_STATUS_CODE != 'REJECTED' ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // A query with a single column returns each row as a plain object, not an
                // Object[], so the value is passed to parseDb directly.
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("uniquePT", CommonUtils.parseDb(arrs));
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
     * Lists the ids of open, undecided parents with a given UNIQUE_PT and menu code. An empty list
     * means no open task holds that key; one or more entries mean the key is in use.
     */
    @Override
    public List baseCheckUniquePendingTaskGetPendingTask(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT pt.ID from " + input.get("parentTable") + " pt  WHERE pt.UNIQUE_PT = :uniquePT  AND pt.MENU_CODE = :menuCode AND pt.TASK_END_FLAG = 'N' AND pt.WF_STATUS_CODE != 'APPROVED'  AND pt.WF_STATUS_CODE != 'REJECTED' ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uniquePT", StringUtils.initObject(input.get("uniquePT")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Single-column rows, so each element is the ID value itself rather than an array.
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs));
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
     * Inserts a new parent row that is always open: TASK_END_FLAG is fixed to N and the status
     * comes from the caller. Every id and timestamp is supplied by the caller.
     */
    @Override
    public void baseSavePendingTaskParentAndDetailSavePendingTaskParent(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The column and placeholder lists are matched by name, not by position, so a new
            // column needs an entry in both lists and a matching setParameter.
            String query = "INSERT INTO " + input.get("parentTable") + " (ID, PROCESS_INSTANCE_ID, UNIQUE_PT, MENU_CODE, MENU_NAME, WF_STATUS_CODE, DISPLAY_VALUE, BRANCH_CODE, DIVISION_CODE, CREATED_DATE, CREATED_BY, ACTION_TYPE_CODE, ACTION_TYPE_NAME, FLOW_ID, TASK_END_FLAG, CHANNEL_DISPLAY, TENANT_DISPLAY, FLOW_ID_DETAIL, PAGE_ID_DETAIL, HAS_CHANNEL_TENANT, DETAIL_ID, MENU_ID_DETAIL, CH_TENANT_LIST) VALUES (:id, :processInstanceId, :uniquePT, :menuCode, :menuName, :wfStatusCode, :displayValue, :branchCode, :divisionCode, :createdDate, :createdBy, :actionTypeCode, :actionTypeName, :flowId, :taskEndFlag, :channelDisplay, :tenantDisplay, :flowIdDetail, :pageIdDetail, :hasChannelTenant, :detailId, :menuIdDetail, :channelTenantListString)";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("processInstanceId", StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);
            q.setParameter("uniquePT", StringUtils.initObject(input.get("uniquePT")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            q.setParameter("wfStatusCode", StringUtils.initObject(input.get("wfStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")), StandardBasicTypes.STRING);
            // Branch and division are read from paramBranchCode and paramDivisionCode, not
            // branchCode and divisionCode; the list query filters on the values stored here.
            q.setParameter("branchCode", StringUtils.initObject(input.get("paramBranchCode")), StandardBasicTypes.STRING);
            q.setParameter("divisionCode", StringUtils.initObject(input.get("paramDivisionCode")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("flowId", StringUtils.initObject(input.get("flowId")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("taskEndFlag", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            // Display columns come from channelName and tenantName, which the list query returns
            // as channelDisplay and tenantDisplay.
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelName")), StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantName")), StandardBasicTypes.STRING);
            q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
            // This flag decides which branch of the list query's join applies: when true, the
            // parent is listed only if a link row added by the channel-tenant insert matches the
            // user's channel tenants; when false, it is listed regardless of links.
            q.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")), StandardBasicTypes.BOOLEAN);
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantListString", StringUtils.initObject(input.get("channelTenantListString")), StandardBasicTypes.TEXT);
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
     * Inserts one link row tying a parent, by its id in FK_BO_PT_PARENT, to one channel tenant.
     * The list query joins on these rows for parents flagged with a channel tenant, so one call is
     * needed per channel tenant, after the parent insert.
     */
    @Override
    public void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // ID, FK_CHANNEL_TENANT and FK_BO_PT_PARENT all come from the caller; repeating the
            // same tenant for one parent is not blocked here.
            String query = "INSERT INTO " + input.get("channelTenantTable") + " (ID, FK_CHANNEL_TENANT, FK_BO_PT_PARENT) VALUES (:ptParentChTenantId, :channelTenantId, :id)";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("ptParentChTenantId", StringUtils.initObject(input.get("ptParentChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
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
     * Returns the fixed identifier entries whose CODE equals the given menu name, sorted by VALUE,
     * as code and value maps; an unknown name returns an empty list.
     */
    @Override
    public List baseGetIdentifierListByMenuNameFlowGetIdentifierKeyFix(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The menu name input is compared with CODE, not with any name column, and the match
            // is exact with no case folding.
            String query = "SELECT bo_pt_identifier_fix_v_1_0.CODE CODE0, bo_pt_identifier_fix_v_1_0.VALUE VALUE1 FROM tbl_BASE_BO_PT_IDENTIFIER_FIX_V_1_0 bo_pt_identifier_fix_v_1_0  WHERE ( bo_pt_identifier_fix_v_1_0.CODE = :menuName ) order by bo_pt_identifier_fix_v_1_0.VALUE asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("code", CommonUtils.parseDb(arrs[0]));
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

}
