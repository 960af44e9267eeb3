/*
 * Runs native SQL through the current Hibernate session for back-office user lookup and bank
 * authentication device records. Three methods search users who hold the APPROVER or
 * MAKER_APPROVER role in the given channel tenants: one paged, one unpaged and one counting
 * matches. Two methods read device details or the token type for a user ID. The remaining methods
 * update or delete a device by serial number, or add a token history row. Every method first
 * passes the input map to validateTimeout, and the read methods also run the SQL text through
 * checkRegexQuery. Results come back as maps with camelCase keys.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.dao;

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
 * Holds no mutable state apart from the injected SessionFactory, so the same instance can serve
 * concurrent calls that each have their own current session.
 */
@Service
public class BobankauthenticationdevicemaintenanceserviceDaoImpl implements BobankauthenticationdevicemaintenanceserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(BobankauthenticationdevicemaintenanceserviceDaoImpl.class);

    /**
     * getCurrentSession needs a session bound to the calling context. Callers must run these
     * methods inside their own transaction, and that transaction also commits the writes made
     * here.
     */
    @Autowired(required = true)
    private SessionFactory sessionFactory;

    /**
     * Exception messages shared by all methods. The timeout message is used whenever
     * validateTimeout returns false for the input map.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";

    @Override
    @SuppressWarnings("unchecked")
    public List baseSearchBankUserGetUserWithRoleApprover(Map input) throws CommonException {
        // Checked before the try block, so a rejected input raises CommonException without
        // touching the database and is not logged as an SQL error.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Selects distinct users because the join to the channel-tenant table gives one row
            // per user and tenant link. For example, a user linked to tenants A and B would
            // otherwise appear twice. The filters must stay identical to the count and unpaged
            // queries so that totals match the pages.
            String query = "SELECT DISTINCT bo_user_v_1_0.USER_ID USER_ID0, bo_user_v_1_0.NAME NAME1 "
                + "FROM tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  INNER JOIN tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_use "
                + "ON bo_user_v_1_0.USER_ID = bo_use.FK_BO_USER  WHERE ( bo_use.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_user_v_1_0.IS_DELETE = :IS_DELETE1 ) "
                + "AND ( bo_user_v_1_0.NAME ilike :userNameSearchCriteria ) AND ( bo_user_v_1_0.USER_ID ilike :userIdSearchCriteria ) AND "
                + "((( bo_user_v_1_0.FK_BO_ROLE = :FK_BO_ROLE0 ) OR ( bo_user_v_1_0.FK_BO_ROLE = :FK_BO_ROLE1 ))) order by bo_user_v_1_0.USER_ID asc limit :paginationLimit offset :paginationOffset";

            // The query text is a constant, so this check sees the same string on every call. A
            // true result aborts with QUERY_VIOLATION before a session query is created.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            // The tenant list is expanded into the IN clause, so input.get("channelTenantIdList")
            // must be a List. Any other type fails on the cast.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            // ilike matches case-insensitively, and the query adds no wildcards of its own. For a
            // partial match the caller must include them, for example "%ann%". A value with no
            // wildcard only matches a whole name, ignoring case.
            q.setParameter("userNameSearchCriteria", StringUtils.initObject(input.get("userNameSearchCriteria")), StandardBasicTypes.STRING);
            q.setParameter("userIdSearchCriteria", StringUtils.initObject(input.get("userIdSearchCriteria")), StandardBasicTypes.STRING);
            q.setParameter("FK_BO_ROLE0", StringUtils.initObject("APPROVER"), StandardBasicTypes.STRING);
            q.setParameter("FK_BO_ROLE1", StringUtils.initObject("MAKER_APPROVER"), StandardBasicTypes.STRING);
            // The pageSize and currentPage values are bound unchanged as LIMIT and OFFSET, so
            // currentPage must already hold the number of rows to skip. For example, pageSize 10
            // with currentPage 20 returns rows 21 to 30 in USER_ID order.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            // Each row is an Object[] in SELECT order: index 0 is USER_ID and index 1 is NAME. No
            // rows gives an empty list, not null.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("userId", CommonUtils.parseDb(arrs[0]));
                detail.put("userName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used"); // hibernate constraint violation.
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map baseSearchBankUserGetUserListCount(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Uses the same joins and filters as the search queries but without ORDER BY or
            // paging. It counts distinct user IDs, so a user linked to several listed tenants is
            // counted once.
            String query = "SELECT count(DISTINCT bo_user_v_1_0.USER_ID) "
                + " FROM tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  INNER JOIN tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_use "
                + "ON bo_user_v_1_0.USER_ID = bo_use.FK_BO_USER  WHERE ( bo_use.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_user_v_1_0.IS_DELETE = :IS_DELETE1 ) "
                + "AND ( bo_user_v_1_0.NAME ilike :userNameSearchCriteria ) AND ( bo_user_v_1_0.USER_ID ilike :userIdSearchCriteria ) AND "
                + "((( bo_user_v_1_0.FK_BO_ROLE = :FK_BO_ROLE0 ) OR ( bo_user_v_1_0.FK_BO_ROLE = :FK_BO_ROLE1 )))";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("userNameSearchCriteria", StringUtils.initObject(input.get("userNameSearchCriteria")), StandardBasicTypes.STRING);
            q.setParameter("userIdSearchCriteria", StringUtils.initObject(input.get("userIdSearchCriteria")), StandardBasicTypes.STRING);
            q.setParameter("FK_BO_ROLE0", StringUtils.initObject("APPROVER"), StandardBasicTypes.STRING);
            q.setParameter("FK_BO_ROLE1", StringUtils.initObject("MAKER_APPROVER"), StandardBasicTypes.STRING);
            List queryResult = q.list();

            // A query with a single column returns plain values instead of Object[], which is why
            // the first element is taken as a scalar here.
            Object arrs;
            if (!queryResult.isEmpty()) {
                arrs = queryResult.get(0);

                Map detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            }
            // A count query yields one row, so the empty map is only a fallback. Callers reading
            // totalRecord should still expect it may be missing.
            return new HashMap();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used"); // hibernate constraint violation.
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map baseGetDetailBankAuthenticationDeviceMaintenanceGetBankAuthDeviceMaintenance(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Joins the user table twice: once for the device owner (phone, email, name) and once
            // for ASSIGNED_BY (assigner name). Because both are inner joins, a device whose owner
            // or assigner has no user row returns no result, and the method gives back an empty
            // map.
            String query = "SELECT bo_bnk_auth_device_v_1_0.ASSIGNED_DATE ASSIGNED_DATE0, bo_bnk_auth_device_v_1_0.TOKEN_STATUS TOKEN_STATUS1, bo_bnk_auth_device_v_1_0.USER_ID USER_ID2, "
                + "bo_bnk_auth_device_v_1_0.TOKEN_TYPE TOKEN_TYPE3, bo_bnk_auth_device_v_1_0.TOKEN_SERIAL_NO TOKEN_SERIAL_NO4, bo_bnk_auth_device_v_1_0.RETRY RETRY5, bo_bnk_auth_device_v_1_0.ASSIGNED_BY ASSIGNED_BY6, "
                + "bo_use.PHONE_NO bo_use_PHONE_NO7, bo_use.EMAIL bo_use_EMAIL8, bo_use.NAME bo_use_NAME9, bo_use1.NAME bo_use1_NAME10 FROM tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 bo_bnk_auth_device_v_1_0  "
                + "INNER JOIN tbl_BASE_BO_USER_V_1_0 bo_use ON bo_bnk_auth_device_v_1_0.USER_ID = bo_use.USER_ID  INNER JOIN tbl_BASE_BO_USER_V_1_0 bo_use1 ON bo_bnk_auth_device_v_1_0.ASSIGNED_BY = bo_use1.USER_ID  "
                + "WHERE ( bo_bnk_auth_device_v_1_0.USER_ID = :userId ) AND ( bo_bnk_auth_device_v_1_0.TOKEN_TYPE != :TOKEN_TYPE0 )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            // Devices whose TOKEN_TYPE equals "lang.otp" are excluded, so a user with only that
            // type gets an empty map. This differs from the auth-type lookup further down, which
            // has no such filter.
            q.setParameter("TOKEN_TYPE0", StringUtils.initObject("lang.otp"), StandardBasicTypes.STRING);
            List queryResult = q.list();

            Object[] arrs;
            // Only the first row is used. If a user has several matching devices, which one is
            // returned is undefined because the query has no ORDER BY.
            if (!queryResult.isEmpty()) {
                arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap();
                // Column indexes follow the SELECT order, from 0 (ASSIGNED_DATE) to 10 (assigner
                // name). Adding or reordering columns means updating every index here. The
                // assigned date is converted to a long by DateUtils.convertToLong.
                detail.put("assignedDate", DateUtils.convertToLong(arrs[0]));
                detail.put("tokenStatus", CommonUtils.parseDb(arrs[1]));
                detail.put("userId", CommonUtils.parseDb(arrs[2]));
                detail.put("tokenType", CommonUtils.parseDb(arrs[3]));
                detail.put("tokenSerialNo", CommonUtils.parseDb(arrs[4]));
                detail.put("retry", CommonUtils.parseDb(arrs[5]));
                detail.put("assignedBy", CommonUtils.parseDb(arrs[6]));
                detail.put("userPhoneNo", CommonUtils.parseDb(arrs[7]));
                detail.put("userEmail", CommonUtils.parseDb(arrs[8]));
                detail.put("userName", CommonUtils.parseDb(arrs[9]));
                detail.put("assignerName", CommonUtils.parseDb(arrs[10]));
                return detail;
            }
            return new HashMap();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used"); // hibernate constraint violation.
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseExecutePTEditBankAuthenticationDeviceMaintenanceUpdateBankAuthenticationDeviceMaintenanceInactive(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // ASSIGNED_DATE and UPDATE_DATE are both set from the single currentDate parameter.
            // The createdBy value goes to UPDATE_BY. Every row with the given TOKEN_SERIAL_NO is
            // updated.
            String query = "UPDATE tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0  SET ASSIGNED_DATE = "
                + ":currentDate, "
                + "UPDATE_DATE = :currentDate, TOKEN_STATUS = :newTokenStatus, UPDATE_BY = :createdBy, "
                + "ASSIGNED_BY = :assignedBy WHERE ( TOKEN_SERIAL_NO = :serialNumber )";
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serialNumber", StringUtils.initObject(input.get("serialNumber")), StandardBasicTypes.STRING);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("newTokenStatus", StringUtils.initObject(input.get("newTokenStatus")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("assignedBy", StringUtils.initObject(input.get("assignedBy")), StandardBasicTypes.STRING);
            // The affected-row count is discarded, so a serial number that matches nothing
            // completes without error.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used"); // hibernate constraint violation.
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseExecutePTDeleteBankAuthenticationDeviceMaintenanceDeleteBankAuthenticationDevice(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Removes every device row with the given serial number. As with the update, zero
            // matches is not reported.
            String query = "DELETE  FROM tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0  WHERE ( TOKEN_SERIAL_NO = :serialNumber )";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serialNumber", StringUtils.initObject(input.get("serialNumber")), StandardBasicTypes.STRING);
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used"); // hibernate constraint violation.
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseLogTokenActivityHistorySaveTokenActivityHistory(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Adds one token history row. The ID value comes from input key "uuid" and is not
            // generated here, so a repeated value would surface through the constraint-violation
            // branch if ID is unique.
            String query = "INSERT INTO tbl_BASE_TOKEN_HISTORY_V_1_0 (SERIAL_NUMBER, ACTIVITY_BY, "
                + "ACTIVITY_TYPE, ASIGNEE_USER_NAME, TOKEN_STATUS, ACTIVITY_DATE, TOKEN_TYPE, ID, ASIGNEE_USER_ID) "
                + "VALUES (:serialNumber, :activityBy, :activityType, :assigneeUserName, :tokenStatus, "
                + ":currentTimeStamp, :tokenType, :uuid, :asigneeUserId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serialNumber", StringUtils.initObject(input.get("serialNumber")), StandardBasicTypes.STRING);
            q.setParameter("activityBy", StringUtils.initObject(input.get("activityBy")), StandardBasicTypes.STRING);
            q.setParameter("activityType", StringUtils.initObject(input.get("activityType")), StandardBasicTypes.STRING);
            q.setParameter("assigneeUserName", StringUtils.initObject(input.get("assigneeUserName")), StandardBasicTypes.STRING);
            q.setParameter("tokenStatus", StringUtils.initObject(input.get("tokenStatus")), StandardBasicTypes.STRING);
            // ACTIVITY_DATE comes from the input key "currentTimeStamp", converted by
            // DateUtils.initObject and bound as a TIMESTAMP.
            q.setParameter("currentTimeStamp", DateUtils.initObject(input.get("currentTimeStamp")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("tokenType", StringUtils.initObject(input.get("tokenType")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            // Two keys are spelled differently: the assignee ID is read from "asigneeUserId"
            // (single s), while the name is read from "assigneeUserName". Callers must use these
            // exact keys, or the column receives whatever StringUtils.initObject makes of null.
            q.setParameter("asigneeUserId", StringUtils.initObject(input.get("asigneeUserId")), StandardBasicTypes.STRING);
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used"); // hibernate constraint violation.
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map baseGetAuthenticationTypeByUserIdGetAuthType(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Reads TOKEN_TYPE for the user with no "lang.otp" exclusion and no ordering. When a
            // user has several devices, the type returned under authType is whichever row comes
            // first.
            String query = "SELECT bo_bnk_auth_device_v_1_0.TOKEN_TYPE TOKEN_TYPE0 "
                + "FROM tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 bo_bnk_auth_device_v_1_0  WHERE ( bo_bnk_auth_device_v_1_0.USER_ID = :userId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            Object arrs;
            if (!queryResult.isEmpty()) {
                // A single selected column comes back as a scalar, not as an Object[]. No device
                // for the user gives an empty map.
                arrs = queryResult.get(0);

                Map detail = new HashMap();
                detail.put("authType", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used"); // hibernate constraint violation.
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List baseSearchBankUserWithoutPagingGetUserWithRoleApprover(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Same query and bindings as the paged search, minus LIMIT and OFFSET, so it returns
            // every matching user ordered by USER_ID. pageSize and currentPage are ignored.
            String query = "SELECT DISTINCT bo_user_v_1_0.USER_ID USER_ID0, bo_user_v_1_0.NAME NAME1 "
                + "FROM tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  INNER JOIN tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_use "
                + "ON bo_user_v_1_0.USER_ID = bo_use.FK_BO_USER  WHERE ( bo_use.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_user_v_1_0.IS_DELETE = :IS_DELETE1 ) "
                + "AND ( bo_user_v_1_0.NAME ilike :userNameSearchCriteria ) AND ( bo_user_v_1_0.USER_ID ilike :userIdSearchCriteria ) AND "
                + "((( bo_user_v_1_0.FK_BO_ROLE = :FK_BO_ROLE0 ) OR ( bo_user_v_1_0.FK_BO_ROLE = :FK_BO_ROLE1 ))) order by bo_user_v_1_0.USER_ID asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("userNameSearchCriteria", StringUtils.initObject(input.get("userNameSearchCriteria")), StandardBasicTypes.STRING);
            q.setParameter("userIdSearchCriteria", StringUtils.initObject(input.get("userIdSearchCriteria")), StandardBasicTypes.STRING);
            q.setParameter("FK_BO_ROLE0", StringUtils.initObject("APPROVER"), StandardBasicTypes.STRING);
            q.setParameter("FK_BO_ROLE1", StringUtils.initObject("MAKER_APPROVER"), StandardBasicTypes.STRING);

            // The result is fully loaded into memory, so the size of the list grows with the
            // number of matching approvers in the given tenants.
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("userId", CommonUtils.parseDb(arrs[0]));
                detail.put("userName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used"); // hibernate constraint violation.
            } else {
                throw new CommonException(t);
            }
        }
    }
}
