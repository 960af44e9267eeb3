/*
 * Inserts one customer token history row with a native SQL statement on the current Hibernate
 * session, after a timeout check on the same input map. Each column value is read from a fixed map
 * key, and Hibernate failures caught here are rethrown as CommonException, so callers deal with
 * one checked exception type.
 */
package com.evlabex.wms.tokenmaintenanceservice.dao;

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

@Service
public class TokenmaintenanceserviceDaoImpl implements TokenmaintenanceserviceDao {
	
	/**
	 * Logger for TokenmaintenanceserviceDaoImpl to display error.
	 */
	private static final Logger logger = LoggerFactory.getLogger(TokenmaintenanceserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    private static final String TIME_OUT_VIOLATION = "Timeout violation";

    private static final String ERROR = "Error";

    private static final String QUERY_VIOLATION = "Please check the string query";

	@Override
	public void baseSaveTokenHistorySaveCustomerTokenHistory(final Map input) throws CommonException {
		
		// Fails with Timeout violation before any SQL is built when ValidationUtils rejects the
		// map, so an expired request never reaches the database.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
		      throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
				// Map keys and column names differ: key serialNo fills SERIAL_NUMBER and key
				// userId fills ASIGNEE_USER_ID, so renaming a key means changing both this
				// statement and its setParameter call.
				String query = "INSERT INTO tbl_BASE_CUSTOMER_TOKEN_HISTORY_V_1_0"
				+ " (ACTIVITY_BY, TOKEN_STATUS, ACTIVITY_DATE, CORP_ID, ASIGNEE_USER_ID, SERIAL_NUMBER, ACTIVITY_BY_USER_NM, ACTIVITY_TYPE, CHANNEL, ASIGNEE_USER_NAME, TOKEN_TYPE, ID, ACTIVITY_BY_USER_ID) "
					 + " VALUES (:createdBy, :status, :createdDate, :corpId, :userId, :serialNo, :activity_by_user_nm, :activityType, :channelCode, :userName, :tokenType, :id, :activity_by_user_id);";
				// getCurrentSession needs a session already bound to the calling context,
				// typically an open transaction, so this method must run inside one.
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Every value except createdDate passes through StringUtils.initObject and is bound
			// with an explicit STRING type, so the SQL type does not depend on the runtime value.
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
			// createdDate goes through DateUtils.initObject and is bound as TIMESTAMP, the only
			// non-string column.
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("serialNo", StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
			q.setParameter("activity_by_user_nm", StringUtils.initObject(input.get("activity_by_user_nm")), StandardBasicTypes.STRING);
			q.setParameter("activityType", StringUtils.initObject(input.get("activityType")), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
			q.setParameter("tokenType", StringUtils.initObject(input.get("tokenType")), StandardBasicTypes.STRING);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("activity_by_user_id", StringUtils.initObject(input.get("activity_by_user_id")), StandardBasicTypes.STRING);
			// The row count from executeUpdate is ignored; success is signalled only by the
			// absence of an exception.
			q.executeUpdate();
					
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
		   // Low-level JDBC failures are logged with their stack trace, and the caller receives
		   // only the driver's SQLException message.
		   logger.error(ERROR, e);
		  throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
				// Other persistence failures are classified by their cause: a Hibernate
				// ConstraintViolationException becomes the message key
				// lang.message.data.still.used, anything else is wrapped as the cause of a new
				// CommonException.
				Throwable t = pe.getCause();
		 	if (t instanceof ConstraintViolationException) { 
		 		throw new CommonException("lang.message.data.still.used");
		 	} else {
				throw new CommonException(t);
			}
		}

	}




}
