/*
 * Reads and updates channel-tenant system parameter rows with native SQL on the Hibernate session
 * bound to the current context. Each method first passes the input map to validateTimeout and
 * stops with a timeout CommonException if that check fails. The four select methods also pass
 * their fixed SQL text to checkRegexQuery before running it. Selects bind list and string values
 * from the map, then turn each Object[] row into a HashMap with fixed keys, passing every column
 * through CommonUtils.parseDb. All five methods turn the same JDBC and persistence exceptions into
 * CommonException, so callers handle a single exception type.
 */
package com.evlabex.wms.BOSystemParameterService.dao;

import com.evlabex.wms.exception.CommonException;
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

@Service
public class BOSystemParameterServiceDaoImpl implements BOSystemParameterServiceDao {
	private static final Logger logger = LoggerFactory.getLogger(BOSystemParameterServiceDaoImpl.class);
	/**
	 * Spring injects this factory. Every method calls getCurrentSession, so calls must run where a
	 * current session is bound, for example inside a transaction.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * These are the messages for a failed timeout check and a rejected query text, plus the label
	 * used when a JDBC error is logged.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Finds the values of the listed channel tenants whose parameter name matches a pattern,
	 * ordered by tenant name. mpParameter must hold channelTenantIdList as a List and name as a
	 * pattern.
	 */
	public List baseGetSystemParameterByChannelGetSysParamData(Map mpParameter) throws CommonException {
		// The check runs before any database work, so a map that fails it never reaches the
		// session.
		if (!ValidationUtils.getInstance().validateTimeout(mpParameter)) {
				// Timeout detected!
				throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			
			// Joins each channel-tenant value to its parameter by code, and to its tenant through
			// the channel-tenant link. ILIKE matches without regard to case and treats % and _ as
			// wildcards, so name '%mail%' returns every parameter whose name contains "mail" in
			// any letter case.
			String query = "SELECT sys_param_channel_tenant_v_1_0.DESCRIPTION DESCRIPTION0, sys_param_channel_tenant_v_1_0.ID ID1, "
					+ "sys_param_channel_tenant_v_1_0.VALUE VALUE2, sys_pa.CODE sys_pa_CODE3, sys_pa.NAME sys_pa_NAME4, tenant.NAME tenant_NAME5 "
					+ "FROM tbl_BASE_SYS_PARAM_CHANNEL_TENANT_V_1_0 sys_param_channel_tenant_v_1_0  INNER JOIN tbl_BASE_SYS_PARAM_V_1_0 sys_pa "
					+ "ON sys_param_channel_tenant_v_1_0.FK_SYS_PARAM = sys_pa.CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe "
					+ "ON sys_param_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
					+ " WHERE "
					+ "( sys_param_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
					+ "AND ( sys_pa.NAME ilike :name ) order by tenant.NAME asc";

			// Valiate string query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				// A true result from checkRegexQuery stops the method before the query is created.
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query );
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The map value is cast to List, so any other type fails with ClassCastException,
			// which none of the catch blocks handle.
			q.setParameterList("channelTenantIdList", (List) mpParameter.get("channelTenantIdList"));
			q.setParameter("name", StringUtils.initObject(mpParameter.get("name")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			
			for (int i = 0; i < queryResult.size(); i++) {
				// Columns arrive in SELECT order, so index 0 is DESCRIPTION0 and index 5 is
				// tenant_NAME5. If the SELECT list is reordered, these indexes must change with
				// it.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				
				detail.put("description", CommonUtils.parseDb( arrs[0]));
				detail.put("sysParamChannelTenantId", CommonUtils.parseDb( arrs[1]));
				detail.put("value", CommonUtils.parseDb( arrs[2]));
				detail.put("sysParamCode", CommonUtils.parseDb( arrs[3]));
				detail.put("name", CommonUtils.parseDb( arrs[4]));
				detail.put("tenantName", CommonUtils.parseDb( arrs[5]));
				
				result.add(detail);
			}

			// When no row matches, the method returns an empty list, not null.
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			// These JDBC exceptions carry the driver's SQLException. The stack trace is logged
			// first, and then that exception's message becomes the CommonException message.
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// If the cause is a constraint violation, the caller gets a message key instead of
			// driver text. Any other cause is wrapped unchanged and is not logged.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Uses the same join as the name search but has no name filter, so it returns every parameter
	 * of the listed channel tenants. Rows are sorted by channel tenant id and then by parameter
	 * name, which keeps each channel tenant's rows together.
	 */
	public List baseCreateSysParamMapByTenantGetSysParamList(Map mpParameter) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(mpParameter)) {
				// Timeout detected!
				throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			
			String query = "SELECT sys_param_channel_tenant_v_1_0.DESCRIPTION DESCRIPTION0, sys_param_channel_tenant_v_1_0.ID ID1, "
					+ "sys_param_channel_tenant_v_1_0.VALUE VALUE2, sys_pa.CODE sys_pa_CODE3, sys_pa.NAME sys_pa_NAME4, tenant.NAME tenant_NAME5 "
					+ "FROM tbl_BASE_SYS_PARAM_CHANNEL_TENANT_V_1_0 sys_param_channel_tenant_v_1_0  INNER JOIN tbl_BASE_SYS_PARAM_V_1_0 sys_pa "
					+ "ON sys_param_channel_tenant_v_1_0.FK_SYS_PARAM = sys_pa.CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe "
					+ "ON sys_param_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
					+ " WHERE "
					+ "( sys_param_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
					+ "order by sys_param_channel_tenant_v_1_0.FK_CHANNEL_TENANT asc, sys_pa.NAME asc";

			// Valiate string query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query );
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("channelTenantIdList", (List) mpParameter.get("channelTenantIdList"));

			List queryResult = q.list();
			List result = new ArrayList();
			
			for (int i = 0; i < queryResult.size(); i++) {
				// The map keys match those of the name search, so rows from both methods can be
				// handled in the same way.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				
				detail.put("description", CommonUtils.parseDb( arrs[0]));
				detail.put("sysParamChannelTenantId", CommonUtils.parseDb( arrs[1]));
				detail.put("value", CommonUtils.parseDb( arrs[2]));
				detail.put("sysParamCode", CommonUtils.parseDb( arrs[3]));
				detail.put("name", CommonUtils.parseDb( arrs[4]));
				detail.put("tenantName", CommonUtils.parseDb( arrs[5]));
				
				result.add(detail);
			}

			return result;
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
	 * Updates the one channel-tenant row identified by sysParamChannelTenantId, setting its
	 * description, value, updater and update time. An id that matches no row updates nothing.
	 */
	public void baseExecuteWFUpdateSysParamChannelTenant(Map mpParameter) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(mpParameter)) {
				// Timeout detected!
				throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			
			String query = "UPDATE tbl_BASE_SYS_PARAM_CHANNEL_TENANT_V_1_0  "
					+ "SET DESCRIPTION = :description, UPDATED_BY = :createdBy, UPDATED_DATE = :updatedDate, VALUE = :value WHERE "
					+ "( ID = :sysParamChannelTenantId )";
			logger.debug("query : " + query );
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The id, description and value come from the nested map under tableDataMap_loop. If
			// that key is missing, the cast gives null and get throws NullPointerException.
			q.setParameter("sysParamChannelTenantId", StringUtils.initObject(((Map)mpParameter.get("tableDataMap_loop")).get("sysParamChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("description", StringUtils.initObject(((Map)mpParameter.get("tableDataMap_loop")).get("description")), StandardBasicTypes.STRING);
			// The caller's createdBy value is written to the UPDATED_BY column.
			q.setParameter("createdBy", StringUtils.initObject(mpParameter.get("createdBy")), StandardBasicTypes.STRING);
			// The timestamp comes from a second nested map, systemParameterMap_loop, so both
			// nested maps must be present. DateUtils.initObject prepares the value for TIMESTAMP
			// binding.
			q.setParameter("updatedDate", DateUtils.initObject(((Map)mpParameter.get("systemParameterMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("value", StringUtils.initObject(((Map)mpParameter.get("tableDataMap_loop")).get("value")), StandardBasicTypes.STRING);
			

			// The affected-row count from executeUpdate is not read, so returning normally only
			// means the statement ran.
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
	 * Looks up the parameter name, description, value and tenant name for the channel-tenant rows
	 * whose ids are in sysParamUUIDList. The query has no ORDER BY, so row order is not fixed.
	 */
	public List baseGetDetailSystemParameterForOldValueGetSystemParameter(Map mpParameter) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(mpParameter)) {
				// Timeout detected!
				throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			
			// In this query the alias sys_pa names the channel-tenant table and sys_param_v_1_0
			// names the parameter table, the reverse of the other queries. So sys_pa.ID is the
			// channel-tenant row id.
			String query = "SELECT sys_param_v_1_0.NAME NAME0, sys_pa.DESCRIPTION sys_pa_DESCRIPTION1, "
					+ "sys_pa.VALUE sys_pa_VALUE2, tenant.NAME tenant_NAME3 FROM tbl_BASE_SYS_PARAM_V_1_0 sys_param_v_1_0  "
					+ "INNER JOIN tbl_BASE_SYS_PARAM_CHANNEL_TENANT_V_1_0 sys_pa "
					+ "ON sys_param_v_1_0.CODE = sys_pa.FK_SYS_PARAM  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe "
					+ "ON channe.ID = sys_pa.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
					+ " WHERE "
					+ "( sys_pa.ID in :sysParamUUIDList )";

			// Valiate string query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query );
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("sysParamUUIDList", (List) mpParameter.get("sysParamUUIDList"));

			List queryResult = q.list();
			List result = new ArrayList();
			
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				
				// Only four columns are selected, so the indexes run from 0 to 3 and the map has
				// no id or code keys.
				detail.put("name", CommonUtils.parseDb( arrs[0]));
				detail.put("description", CommonUtils.parseDb( arrs[1]));
				detail.put("value", CommonUtils.parseDb( arrs[2]));
				detail.put("tenantName", CommonUtils.parseDb( arrs[3]));
				
				result.add(detail);
			}

			return result;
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
	 * Runs the same SQL, bindings and row mapping as
	 * baseGetSystemParameterByChannelGetSysParamData, so both methods return equal results for the
	 * same input map.
	 */
	public List baseSearchSystemParameterWithoutPaggingGetSysParamData(Map mpParameter) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(mpParameter)) {
				// Timeout detected!
				throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			
			String query = "SELECT sys_param_channel_tenant_v_1_0.DESCRIPTION DESCRIPTION0, sys_param_channel_tenant_v_1_0.ID ID1, "
					+ "sys_param_channel_tenant_v_1_0.VALUE VALUE2, sys_pa.CODE sys_pa_CODE3, sys_pa.NAME sys_pa_NAME4, tenant.NAME tenant_NAME5 "
					+ "FROM tbl_BASE_SYS_PARAM_CHANNEL_TENANT_V_1_0 sys_param_channel_tenant_v_1_0  INNER JOIN tbl_BASE_SYS_PARAM_V_1_0 sys_pa "
					+ "ON sys_param_channel_tenant_v_1_0.FK_SYS_PARAM = sys_pa.CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe "
					+ "ON sys_param_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
					+ " WHERE "
					+ "( sys_param_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
					+ "AND ( sys_pa.NAME ilike :name ) order by tenant.NAME asc";

			// Valiate string query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query );
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("channelTenantIdList", (List) mpParameter.get("channelTenantIdList"));
			q.setParameter("name", StringUtils.initObject(mpParameter.get("name")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			
			// Each row gets its own new map, so changing one returned map does not affect the
			// others.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				
				detail.put("description", CommonUtils.parseDb( arrs[0]));
				detail.put("sysParamChannelTenantId", CommonUtils.parseDb( arrs[1]));
				detail.put("value", CommonUtils.parseDb( arrs[2]));
				detail.put("sysParamCode", CommonUtils.parseDb( arrs[3]));
				detail.put("name", CommonUtils.parseDb( arrs[4]));
				detail.put("tenantName", CommonUtils.parseDb( arrs[5]));
				
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());

		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				// The cause is wrapped instead of the PersistenceException itself, so the outer
				// exception's message is not passed on.
				throw new CommonException(t);
			}
		}
	}

}
