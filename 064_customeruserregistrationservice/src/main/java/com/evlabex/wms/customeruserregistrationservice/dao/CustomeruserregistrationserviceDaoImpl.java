/*
 * Writes customer user registrations and their channel-tenant rows with native SQL through the
 * current Hibernate session. Each method first passes the input map to ValidationUtils' timeout
 * check, then binds named parameters from map keys and runs one INSERT, UPDATE or DELETE. The save
 * path inserts a registration, then one channel-tenant row per call, keyed by the registration's
 * ID. The update path updates by CUSTOMER_ID, deletes the old channel-tenant rows and re-inserts
 * them keyed by customerId. The listed JDBC errors and persistence errors are rethrown as
 * CommonException.
 */
package com.evlabex.wms.customeruserregistrationservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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
 * A Spring bean with no per-call state, so one instance can serve all callers; each method depends
 * only on its input map and the current session.
 */
@Service
public class CustomeruserregistrationserviceDaoImpl implements CustomeruserregistrationserviceDao {

	/**
	 * Used for the error logs in the JDBC catch branches and for the debug print of the two UPDATE
	 * texts.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CustomeruserregistrationserviceDaoImpl.class);

	/**
	 * Each method asks this for the current session rather than opening one, so statements join
	 * the caller's session and transaction; nothing here commits, flushes or closes it.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	// Error Constan
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log text; the exception logged with it carries the detail.
	 */
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Inserts one registration row. :createdDate appears twice, so CREATED_DATE and
	 * REGISTERED_DATE always get the same timestamp. The map key corpId fills CUSTOMER_ID, but the
	 * later UPDATE and DELETE statements match CUSTOMER_ID against the key customerId, so finding
	 * this row again needs customerId equal to the value sent here as corpId. ID comes from
	 * uuidCustomerUserRegistration, which the channel-tenant insert on this path reuses as its
	 * foreign key.
	 */
	@Override
	public void baseSaveCustomerUserRegistrationSaveCustomerUserRegistration(Map input) throws CommonException {
		// The check runs before any session access, so a rejected map leaves the database
		// untouched and the caller gets TIME_OUT_VIOLATION as the message.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "INSERT INTO tbl_BASE_CUSTOMER_USER_REGISTRATION_V_1_0 (APPROVAL_LEVEL_NAME, CREATED_DATE, BUSINESS_UNIT_CODE, CUSTOMER_ID, USER_ID, ROLE_NAME, USER_NAME, ROLE_CODE, CREATED_BY_NAME, TENANT_DISPLAY, BUSINESS_UNIT_NAME, CUSTOMER_NAME, LAST_STATUS, APPROVAL_LEVEL_ID, BRANCH_CODE, REGISTERED_DATE, ID, CHANNEL_DISPLAY, BRANCH_NAME, CREATED_BY_ID, FK_PCC_USER) VALUES (:approvalLevelName, :createdDate, :businessUnitCode, :corpId, :userId, :roleName, :userName, :roleCode, :createdByName, :tenantDisplay, :businessUnitName, :customerName, :lastStatus, :approvalLevelId, :branchCode, :createdDate, :uuidCustomerUserRegistration, :channelDisplay, :branchName, :createdById, :uuidPCCUser);";
			// The text runs as native SQL, so table and column names must match the database
			// exactly; every :name in the text must be bound before executeUpdate, or Hibernate
			// rejects the query.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("approvalLevelName", StringUtils.initObject(input.get("approvalLevelName")),
					StandardBasicTypes.STRING);
			// This is the only timestamp parameter in the class; passing TIMESTAMP fixes the bind
			// type regardless of the Java class of the value DateUtils returns.
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("businessUnitCode", StringUtils.initObject(input.get("businessUnitCode")),
					StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("roleName", StringUtils.initObject(input.get("roleName")), StandardBasicTypes.STRING);
			q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
			q.setParameter("roleCode", StringUtils.initObject(input.get("roleCode")), StandardBasicTypes.STRING);
			q.setParameter("createdByName", StringUtils.initObject(input.get("createdByName")),
					StandardBasicTypes.STRING);
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")),
					StandardBasicTypes.STRING);
			q.setParameter("businessUnitName", StringUtils.initObject(input.get("businessUnitName")),
					StandardBasicTypes.STRING);
			q.setParameter("customerName", StringUtils.initObject(input.get("customerName")),
					StandardBasicTypes.STRING);
			q.setParameter("lastStatus", StringUtils.initObject(input.get("lastStatus")), StandardBasicTypes.STRING);
			q.setParameter("approvalLevelId", StringUtils.initObject(input.get("approvalLevelId")),
					StandardBasicTypes.STRING);
			q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
			q.setParameter("uuidCustomerUserRegistration",
					StringUtils.initObject(input.get("uuidCustomerUserRegistration")), StandardBasicTypes.STRING);
			q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")),
					StandardBasicTypes.STRING);
			q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
			q.setParameter("createdById", StringUtils.initObject(input.get("createdById")), StandardBasicTypes.STRING);
			q.setParameter("uuidPCCUser", StringUtils.initObject(input.get("uuidPCCUser")), StandardBasicTypes.STRING);
			// executeUpdate sends the statement at once and returns a row count. The count is
			// ignored, so success shows only as the absence of an exception.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Only this path logs. getSQLException() is available because each listed type extends JDBCException,
			// and the driver's SQL message becomes the CommonException message.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Persistence errors outside the list above are sorted by their cause. A
			// ConstraintViolationException cause becomes the fixed text
			// lang.message.data.still.used; any other cause is wrapped, so callers see the cause
			// rather than pe itself.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one channel-tenant row for the saved registration, taking FK_CUST_USER_REG from
	 * uuidCustomerUserRegistration. Tenant and row ID come from the nested map
	 * channelTenantIdMap_loop, while userGroupName and userGroupCode come from the outer map.
	 * Repeated calls with the same outer map and a new nested map therefore give rows that differ
	 * only in tenant and ID.
	 */
	@Override
	public void baseSaveCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "INSERT INTO tbl_BASE_CUSTOMER_USER_REGISTRATION_CHNL_TNT_V_1_0 (CHANNEL_TENANT_ID, FK_CUST_USER_REG, ID, USER_GROUP_NAME, USER_GROUP_CODE) VALUES (:channelTenantIdValue, :uuidCustomerUserRegistration, :uuidCustomerUserRegistrationChannelTenant, :userGroupName, :userGroupCode);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdMap_loop must be present and must be a Map. A missing entry gives a
			// NullPointerException and another type gives a ClassCastException; neither catch
			// clause below handles them, so they reach the caller unwrapped.
			q.setParameter("channelTenantIdValue",
					StringUtils.initObject(((Map) input.get("channelTenantIdMap_loop")).get("channelTenantIdValue")),
					StandardBasicTypes.STRING);
			q.setParameter("uuidCustomerUserRegistration",
					StringUtils.initObject(input.get("uuidCustomerUserRegistration")), StandardBasicTypes.STRING);
			q.setParameter("uuidCustomerUserRegistrationChannelTenant", StringUtils
					.initObject(((Map) input.get("channelTenantIdMap_loop")).get("uuidCustomerUserRegistrationChannelTenant")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")),
					StandardBasicTypes.STRING);
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Rewrites the descriptive columns of every registration row whose CUSTOMER_ID equals
	 * customerId; zero matches is not an error, and two matches both change. ID, USER_ID,
	 * USER_NAME, CREATED_DATE, REGISTERED_DATE and FK_PCC_USER are not in the SET list and keep
	 * their inserted values. Every listed column is overwritten from the map, so a key left out
	 * does not keep its stored value.
	 */
	@Override
	public void baseUpdateCustomerUserRegistrationUpdateCustomerUserRegistration(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "UPDATE tbl_BASE_CUSTOMER_USER_REGISTRATION_V_1_0  SET APPROVAL_LEVEL_NAME = :approvalLevelName, BUSINESS_UNIT_CODE = :businessUnitCode, ROLE_NAME = :roleName, ROLE_CODE = :roleCode, CREATED_BY_NAME = :createdByName, TENANT_DISPLAY = :tenantDisplay, BUSINESS_UNIT_NAME = :businessUnitName, CUSTOMER_NAME = :customerName, LAST_STATUS = :lastStatus, APPROVAL_LEVEL_ID = :approvalLevelId, BRANCH_CODE = :branchCode, CHANNEL_DISPLAY = :channelDisplay, BRANCH_NAME = :branchName, CREATED_BY_ID = :createdById WHERE ( CUSTOMER_ID = :customerId )";
			// Only the statement text with its placeholders is logged, not the bound values.
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("approvalLevelName", StringUtils.initObject(input.get("approvalLevelName")),
					StandardBasicTypes.STRING);
			q.setParameter("businessUnitCode", StringUtils.initObject(input.get("businessUnitCode")),
					StandardBasicTypes.STRING);
			q.setParameter("roleName", StringUtils.initObject(input.get("roleName")), StandardBasicTypes.STRING);
			q.setParameter("roleCode", StringUtils.initObject(input.get("roleCode")), StandardBasicTypes.STRING);
			q.setParameter("createdByName", StringUtils.initObject(input.get("createdByName")),
					StandardBasicTypes.STRING);
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")),
					StandardBasicTypes.STRING);
			q.setParameter("businessUnitName", StringUtils.initObject(input.get("businessUnitName")),
					StandardBasicTypes.STRING);
			q.setParameter("customerName", StringUtils.initObject(input.get("customerName")),
					StandardBasicTypes.STRING);
			q.setParameter("lastStatus", StringUtils.initObject(input.get("lastStatus")), StandardBasicTypes.STRING);
			q.setParameter("approvalLevelId", StringUtils.initObject(input.get("approvalLevelId")),
					StandardBasicTypes.STRING);
			q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
			q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")),
					StandardBasicTypes.STRING);
			q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
			q.setParameter("createdById", StringUtils.initObject(input.get("createdById")), StandardBasicTypes.STRING);
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Takes only customerId from the map. It must run before the re-inserts: called after them, it
	 * would also remove the new rows, because they carry FK_CUST_USER_REG equal to customerId.
	 */
	@Override
	public void baseUpdateCustomerUserRegistrationDeleteCustomerUserRegistrationChannelTenant(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// This removes all channel-tenant rows whose FK_CUST_USER_REG equals customerId, the
			// same key the update-path insert writes, or the ID of a registration with that
			// CUSTOMER_ID, the key the save-path insert writes. The set can then be rebuilt by
			// calling the update-path insert once per entry. Zero matching rows is not an error.
			String query = "DELETE  FROM tbl_BASE_CUSTOMER_USER_REGISTRATION_CHNL_TNT_V_1_0  WHERE ( FK_CUST_USER_REG = :customerId OR FK_CUST_USER_REG IN (SELECT ID FROM tbl_BASE_CUSTOMER_USER_REGISTRATION_V_1_0 WHERE CUSTOMER_ID = :customerId) )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Same statement as the save-path channel-tenant insert, except that FK_CUST_USER_REG takes
	 * customerId instead of the registration ID. The same nested-map rule applies to
	 * channelTenantIdMap_loop. Each call adds one row, so restoring n entries takes n calls after
	 * the delete, each with its own nested map.
	 */
	@Override
	public void baseUpdateCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "INSERT INTO tbl_BASE_CUSTOMER_USER_REGISTRATION_CHNL_TNT_V_1_0 (CHANNEL_TENANT_ID, FK_CUST_USER_REG, ID, USER_GROUP_NAME, USER_GROUP_CODE) VALUES (:channelTenantIdValue, :customerId, :uuidCustomerUserRegistrationChannelTenant, :userGroupName, :userGroupCode);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelTenantIdValue",
					StringUtils.initObject(((Map) input.get("channelTenantIdMap_loop")).get("channelTenantIdValue")),
					StandardBasicTypes.STRING);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("uuidCustomerUserRegistrationChannelTenant", StringUtils
					.initObject(((Map) input.get("channelTenantIdMap_loop")).get("uuidCustomerUserRegistrationChannelTenant")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")),
					StandardBasicTypes.STRING);
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Changes only LAST_STATUS on every registration row with the given CUSTOMER_ID and leaves the
	 * channel-tenant rows as they are. Apart from what the timeout check reads, it needs only
	 * customerId and lastStatus in the map.
	 */
	@Override
	public void baseUpdateLastStatusOnlyUpdateLastStatusUser(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "UPDATE tbl_BASE_CUSTOMER_USER_REGISTRATION_V_1_0  SET LAST_STATUS = :lastStatus WHERE ( CUSTOMER_ID = :customerId )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("lastStatus", StringUtils.initObject(input.get("lastStatus")), StandardBasicTypes.STRING);
			// If no row has this CUSTOMER_ID, nothing changes and no error is raised, because the
			// returned count is not checked.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
