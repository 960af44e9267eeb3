/*
 * Reads and changes authentication-device (token) rows, corporate user rows, corporation search
 * data and token history rows by running native SQL on the current Hibernate session of the
 * injected SessionFactory. Every method takes one untyped Map of named inputs and first rejects
 * the call with ValidationUtils.validateTimeout. It then binds values by name through the
 * StringUtils, IntegerUtils, BooleanUtils or DateUtils initObject helpers and executes the
 * statement. Reads turn each result row into a HashMap with fixed keys. Failures are translated
 * the same way in every method, and the methods are linked only through the input keys and the
 * table rows they share.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.dao;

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
public class BouserauthdevicemaintenanceDaoImpl implements BouserauthdevicemaintenanceDao {
	/**
	 * Shared logger: debug entries record the constant SQL text before execution, and error
	 * entries record the full JDBC exception before it is rethrown with only its message.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BouserauthdevicemaintenanceDaoImpl.class);
	
	/**
	 * Every statement runs on getCurrentSession() of this factory, so writes join whatever session
	 * and transaction the caller has bound. Nothing here commits, flushes or closes the session.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message thrown when validateTimeout rejects the input map. The check runs before the try
	 * block, so no SQL is sent in that case.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	
	/**
	 * Fixed text for error log entries. The logged exception carries the detail, including its
	 * stack trace.
	 */
	private static final String ERROR = "Error";

	/**
	 * Message thrown when checkRegexQuery flags the constant SQL text. Only the read methods run
	 * this check, and all of them run it before a query is created.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	baseUpdateStatusUserUpdatePCC (Update Data)
	**/
	@Override
	public void baseUpdateStatusUserUpdatePCC(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Changes STATUS on every row with the given SERIAL_NO, whatever its corporation. If
			// no row matches, executeUpdate affects zero rows and no exception is raised.
			String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  SET STATUS = :status WHERE ( SERIAL_NO = :serial_no )";
			// Only the constant statement is logged, not the bound values, so debug output shows
			// which statement ran but not its data.
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Parameters are bound by name, so the order of the setParameter calls does not have
			// to follow the placeholders in the SQL.
			q.setParameter("serial_no", StringUtils.initObject(input.get("serial_no")), StandardBasicTypes.STRING);
			q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
			// The affected-row count from executeUpdate is discarded, so callers cannot tell
			// whether any row was updated.
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			// getSQLException() returns the underlying java.sql.SQLException, so the caller sees
			// the database's own error text, such as a syntax or lock error.
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			// Only the direct cause is examined. A null cause fails the instanceof test and falls
			// through to the generic wrap below.
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			// Any PersistenceException whose cause is not a constraint violation is wrapped with
			// that cause. A ConstraintViolationException cause is reported as the message key
			// lang.message.data.still.used instead.
			throw new CommonException(t);
		}

	}
	/**
	baseDeleteUserDetailUpdateIsDeleteUserDetail (Update Data)
	**/
	@Override
	public void baseDeleteUserDetailUpdateIsDeleteUserDetail(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			String query = "UPDATE tbl_BASE_PCC_USER_V_1_0  SET IS_DELETE = :is_delete WHERE ( USER_ID = :userId ) AND ( FK_CORP_ID = :corpId )";
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// userId and corpId are the same keys that baseGetDataUserGetUserData reads, so one
			// input map can be used to look up a user and then flag that same user.
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// The row is kept and only IS_DELETE changes. The match is on USER_ID within the
			// given corporation.
			q.setParameter("is_delete", BooleanUtils.initObject(input.get("is_delete")), StandardBasicTypes.BOOLEAN);
			// No row is physically removed. The read queries in this class that select users
			// (baseGetDataUserGetUserData) do not filter on IS_DELETE, so a flagged user can still
			// be looked up.
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseAddHardTokenSavePCC (Insert Data)
	**/
	@Override
	public void baseAddHardTokenSavePCC(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Only the TOKEN column is supplied. Every other column of the new row gets whatever
			// default the table defines.
			String query = "INSERT INTO tbl_BASE_PCC_AUTH_DEVICE_V_1_1 (TOKEN) VALUES (:token);";
			// Inserts skip the checkRegexQuery step and the debug log that the read methods
			// perform.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("token", IntegerUtils.initObject(input.get("token")), StandardBasicTypes.INTEGER);
			// A duplicate-key or other constraint failure reaches the caller as
			// lang.message.data.still.used when Hibernate reports it as the cause of a
			// PersistenceException, or as the driver's message when one of the listed JDBC
			// exception types is thrown.
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseGetSearchGetUserSearch (Get Data)
	**/
	@Override
	public List baseGetSearchGetUserSearch(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Lists distinct corporations that are not deleted, are active and are linked to one
			// of the given channel-tenant ids, ordered by ID. DISTINCT collapses a corporation
			// linked through several listed ids to one row, because every selected column comes
			// from pcc_corp. ILIKE compares case-insensitively, so a bound value without % or _
			// must match the whole name or id. For example, %abc% matches ABC Corp.
			String query = "SELECT DISTINCT \tpcc_corp. ID customerId, \tpcc_corp. NAME customerName, \tpcc_corp.channel_display channelModel, \tpcc_corp.tenant_display tenantModel,         pcc_corp.FK_MAIN_TENANT mainTenant FROM \ttbl_base_pcc_corp_v_1_0 pcc_corp INNER JOIN tbl_base_pcc_corp_channel_tenant_v_1_0 corp_ch_tenant ON pcc_corp. ID = corp_ch_tenant.fk_corp INNER JOIN tbl_base_channel_tenant_v_1_0 ch_tenant ON corp_ch_tenant.fk_channel_tenant = ch_tenant. ID WHERE \tpcc_corp. NAME ILIKE :customerName AND pcc_corp. ID ILIKE :customerId AND corp_ch_tenant.fk_channel_tenant IN :channelTenantIdList AND (pcc_corp.is_delete = false) AND (pcc_corp.status = true)  ORDER BY \tpcc_corp. ID  OFFSET :currentPage LIMIT :pageSize ";
			// The regex check inspects the fixed statement text, not the input values. The values
			// reach the database only as bound parameters.
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
				// The list is expanded into the IN clause. It is read from the key
				// channelTenantIdListReturn, not from a key named after the parameter.
				q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
			// pageSize becomes the LIMIT, which is the number of corporations returned in one
			// call.
			q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
			// currentPage is bound straight to OFFSET, so it counts rows to skip, not pages. For
			// example, currentPage 20 with pageSize 10 returns rows 21 to 30 of the ordered
			// result.
			q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
			// With five selected columns, each list element is an Object[] whose positions follow
			// the SELECT order.
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Array indexes 0 to 4 must stay aligned with the SELECT column order. Adding or
				// reordering columns in the SQL means changing these indexes too.
				detail.put("customerId", CommonUtils.parseDb(arrs[0]));
				detail.put("customerName", CommonUtils.parseDb(arrs[1]));
				detail.put("channelModel", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantModel", CommonUtils.parseDb(arrs[3]));
				detail.put("mainTenant", CommonUtils.parseDb(arrs[4]));

				result.add(detail);
			}
			// When nothing matches, an empty list is returned rather than null.
			return result;
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseGetSearchGetTotalRow (Get Data)
	**/
	@Override
	public Map baseGetSearchGetTotalRow(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Counts distinct corporation ids with the same joins and filters as
			// baseGetSearchGetUserSearch but without paging, so the total describes every page of
			// that search. For example, totalRecord 45 with pageSize 10 gives offsets 0, 10, 20,
			// 30 and 40.
			String query = "select count(distinct pcc_corp.id) from tbl_base_pcc_corp_v_1_0 pcc_corp   inner join tbl_base_pcc_corp_channel_tenant_v_1_0 corp_ch_tenant on pcc_corp.id = corp_ch_tenant.fk_corp   inner join tbl_base_channel_tenant_v_1_0 ch_tenant on corp_ch_tenant.fk_channel_tenant = ch_tenant.id where pcc_corp.name ilike :customerName       and pcc_corp.id ilike :customerId       and corp_ch_tenant.fk_channel_tenant in :channelTenantIdList AND (pcc_corp.is_delete = false) AND (pcc_corp.status = true)  ";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
				q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
			// A single-column query returns bare values rather than Object[] rows, so the first
			// element is the count itself.
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			// The count object is stored under totalRecord after CommonUtils.parseDb, in the same
			// way as the column values of the list queries.
			Object arrs= queryResult.get(0);
			Map detail = new HashMap();
			detail.put("totalRecord", CommonUtils.parseDb(arrs));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseGetUserAuthDeviceMaintenanceDetailGetPCC (Get Data)
	**/
	@Override
	public List baseGetUserAuthDeviceMaintenanceDetailGetPCC(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Lists one corporation's devices on one channel, leaving out status lang.deleted and
			// token type lang.otp, sorted by TOKEN_TYPE and paged. The user joins are LEFT joins,
			// so a device with no holder or assigner still appears, with null user columns. Rows
			// whose STATUS or TOKEN_TYPE is NULL are also left out, because != against NULL is
			// never true in SQL.
			String query = "SELECT pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0, pcc_auth_device_v_1_1.ASSIGNED_DT ASSIGNED_DT1, pcc_auth_device_v_1_1.RETRY RETRY2, pcc_auth_device_v_1_1.STATUS STATUS3, pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE4, pcc_us.USER_ID pcc_us_USER_ID5, pcc_us.ID pcc_us_ID6, pcc_us.USER_NAME pcc_us_USER_NAME7, pcc_us1.USER_NAME pcc_us1_USER_NAME8 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  LEFT JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_auth_device_v_1_1.FK_CORP = pcc_co.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us1 ON pcc_auth_device_v_1_1.ASSIGNED_BY = pcc_us1.ID  WHERE ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND ( pcc_auth_device_v_1_1.STATUS != :STATUS0 ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE != :TOKEN_TYPE0 ) order by pcc_auth_device_v_1_1.TOKEN_TYPE asc limit :paginationLimit offset :paginationOffset";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			// The STATUS and TOKEN_TYPE columns are compared with these literal key strings, so
			// the stored values are the keys themselves.
			q.setParameter("STATUS0", StringUtils.initObject("lang.deleted"), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("TOKEN_TYPE0", StringUtils.initObject("lang.otp"), StandardBasicTypes.STRING);
			// The limit and offset take the raw map values with no initObject conversion, unlike
			// every other parameter, so they must already fit the INTEGER type.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			// The offset key here is currentPageSize, not the currentPage key used by the customer
			// search. It is a row count: pageSize 10 with currentPageSize 0 returns the first ten
			// devices.
			q.setParameter("paginationOffset", input.get("currentPageSize"), StandardBasicTypes.INTEGER);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tokenSerialNumber", CommonUtils.parseDb(arrs[0]));
				// ASSIGNED_DT goes through DateUtils.convertToLong instead of parseDb, so
				// assignedDate comes out in that helper's numeric form.
				detail.put("assignedDate", DateUtils.convertToLong(arrs[1]));
				detail.put("retry", CommonUtils.parseDb(arrs[2]));
				detail.put("status", CommonUtils.parseDb(arrs[3]));
				detail.put("tokenType", CommonUtils.parseDb(arrs[4]));
				detail.put("userId", CommonUtils.parseDb(arrs[5]));
				// pcc_usID holds the holder's internal ID, while userId holds the holder's USER_ID
				// column. The two come from different columns of the same joined row.
				detail.put("pcc_usID", CommonUtils.parseDb(arrs[6]));
				detail.put("userName", CommonUtils.parseDb(arrs[7]));
				// assignedBy is the USER_NAME of the assigning user from the second user join, not
				// the raw ASSIGNED_BY value. baseGetTokenDetailAsMapGetTokenDetail returns the raw
				// value under the same key.
				detail.put("assignedBy", CommonUtils.parseDb(arrs[8]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseGetUserAuthDeviceMaintenanceDetailGetTotalRecord (Get Data)
	**/
	@Override
	public Map baseGetUserAuthDeviceMaintenanceDetailGetTotalRecord(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Uses the same joins and WHERE clause as
			// baseGetUserAuthDeviceMaintenanceDetailGetPCC, without ordering or paging, so
			// totalRecord is the size of that list across all pages. Every counted row has FK_CORP
			// equal to the bound id, so count(FK_CORP) skips none of them.
			String query = "SELECT count(pcc_auth_device_v_1_1.FK_CORP)  FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  LEFT JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_auth_device_v_1_1.FK_CORP = pcc_co.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us1 ON pcc_auth_device_v_1_1.ASSIGNED_BY = pcc_us1.ID  WHERE ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND ( pcc_auth_device_v_1_1.STATUS != :STATUS0 ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE != :TOKEN_TYPE0 )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("STATUS0", StringUtils.initObject("lang.deleted"), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("TOKEN_TYPE0", StringUtils.initObject("lang.otp"), StandardBasicTypes.STRING);
			// The input keys match the device list query except for the paging keys, which are not
			// needed here.
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			// The single value from count() is returned under totalRecord, the same key that
			// baseGetSearchGetTotalRow uses.
			Object arrs= queryResult.get(0);
			Map detail = new HashMap();
			detail.put("totalRecord", CommonUtils.parseDb(arrs));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseGetUserAuthDeviceMaintenanceDetailCountForHardToken (Get Data)
	**/
	@Override
	public Map baseGetUserAuthDeviceMaintenanceDetailCountForHardToken(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Counts one corporation's devices on one channel whose type equals the bound value
			// and whose status is not lang.deleted. The corporation key here is corporateId,
			// whereas the device list and its total use customerId.
			String query = "SELECT count(pcc_auth_device_v_1_1.SERIAL_NO)  FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  WHERE ( pcc_auth_device_v_1_1.FK_CORP = :corporateId ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE = :TOKEN_TYPE1 ) AND ( pcc_auth_device_v_1_1.STATUS != :STATUS0 ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The same statement text is used for the soft-token count further down. Only the
			// TOKEN_TYPE1 value and the result key make the two counts differ.
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("TOKEN_TYPE1", StringUtils.initObject("lang.hard.token"), StandardBasicTypes.STRING);
			q.setParameter("STATUS0", StringUtils.initObject("lang.deleted"), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			Object arrs= queryResult.get(0);
			Map detail = new HashMap();
			detail.put("totalNumberHardToken", CommonUtils.parseDb(arrs));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseGetUserAuthDeviceMaintenanceDetailCountForSoftToken (Get Data)
	**/
	@Override
	public Map baseGetUserAuthDeviceMaintenanceDetailCountForSoftToken(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// The statement text is identical to the hard-token count above. Only the value bound
			// to TOKEN_TYPE1 selects soft tokens.
			String query = "SELECT count(pcc_auth_device_v_1_1.SERIAL_NO)  FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  WHERE ( pcc_auth_device_v_1_1.FK_CORP = :corporateId ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE = :TOKEN_TYPE1 ) AND ( pcc_auth_device_v_1_1.STATUS != :STATUS0 ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			// Binding lang.soft.token here instead of lang.hard.token is the only difference in
			// the query from the hard-token count.
			q.setParameter("TOKEN_TYPE1", StringUtils.initObject("lang.soft.token"), StandardBasicTypes.STRING);
			q.setParameter("STATUS0", StringUtils.initObject("lang.deleted"), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			Object arrs= queryResult.get(0);
			Map detail = new HashMap();
			// The soft-token total is stored under totalNumberMobileToken, which is a different
			// key from the hard-token total.
			detail.put("totalNumberMobileToken", CommonUtils.parseDb(arrs));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseGetDataUserGetUserData (Get Data)
	**/
	@Override
	public Map baseGetDataUserGetUserData(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Looks up one user by USER_ID within a corporation, the same pair that the IS_DELETE
			// update matches on. IS_DELETE is not checked, so a flagged user is still returned.
			String query = "SELECT pcc_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO0, pcc_user_v_1_0.USER_ID USER_ID1, pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR2, pcc_user_v_1_0.USER_NAME USER_NAME3 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  WHERE ( pcc_user_v_1_0.USER_ID = :userId ) AND ( pcc_user_v_1_0.FK_CORP_ID = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			// Only the first row is used. With no ORDER BY, which row comes first is not defined
			// if several rows match.
			Object[] arrs= (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			detail.put("mobilePhoneNumber", CommonUtils.parseDb(arrs[0]));
			detail.put("userId", CommonUtils.parseDb(arrs[1]));
			detail.put("emailAddress", CommonUtils.parseDb(arrs[2]));
			detail.put("userName", CommonUtils.parseDb(arrs[3]));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseAddTokenExecuteWFSaveHardToken (Insert Data)
	**/
	@Override
	public void baseAddTokenExecuteWFSaveHardToken(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Inserts one hard token with TOKEN_FLAG true, status lang.reserved and type
			// lang.hard.token. Channel, corporation and the activation flag come from the
			// top-level map. The serial number and row ID come from the nested map.
			String query = "INSERT INTO tbl_BASE_PCC_AUTH_DEVICE_V_1_1 (FK_CHANNEL, TOKEN_FLAG, SERIAL_NO, FK_CORP, STATUS, IMMEDIATE_ACTIVE, TOKEN_TYPE, ID) VALUES (:channelId, :TOKEN_FLAG, :hardTokenSerialNumber, :corporateId, :STATUS, :immediatelyActivateToken, :TOKEN_TYPE, :id);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelId", StringUtils.initObject(input.get("channelId")), StandardBasicTypes.STRING);
			// The literal "true" goes through BooleanUtils.initObject, so TOKEN_FLAG is fixed for
			// every inserted hard token.
			q.setParameter("TOKEN_FLAG", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// If the nested map under tableTokenSerialNumberMap_loop is absent, the cast gives
			// null and .get throws a NullPointerException. None of the catch clauses handles it.
			q.setParameter("hardTokenSerialNumber", StringUtils.initObject(((Map) input.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("STATUS", StringUtils.initObject("lang.reserved"), StandardBasicTypes.STRING);
			// immediatelyActivateToken comes from the caller and is converted with BooleanUtils.
			// The soft-token inserts always store false for IMMEDIATE_ACTIVE.
			q.setParameter("immediatelyActivateToken", BooleanUtils.initObject(input.get("immediatelyActivateToken")), StandardBasicTypes.BOOLEAN);
			q.setParameter("TOKEN_TYPE", StringUtils.initObject("lang.hard.token"), StandardBasicTypes.STRING);
			// The row ID is taken from the same nested map as the serial number, so each nested
			// entry supplies its own ID.
			q.setParameter("id", StringUtils.initObject(((Map) input.get("tableTokenSerialNumberMap_loop")).get("id")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseUpdateStatusTokenUpdatePCC (Update Data)
	**/
	@Override
	public void baseUpdateStatusTokenUpdatePCC(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Sets STATUS on every device with the given serial number. The serial is read from
			// the key requiredNumberMobileToken, the same key that
			// baseAddTokenExecuteWFBakSaveSoftToken uses as SERIAL_NO.
			String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  SET STATUS = :status WHERE ( SERIAL_NO = :requiredNumberMobileToken )";
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The serial is the only condition, so the update does not depend on corporation,
			// channel or token type.
			q.setParameter("requiredNumberMobileToken", StringUtils.initObject(input.get("requiredNumberMobileToken")), StandardBasicTypes.STRING);
			q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseDeleteMultipleTokenUpdateStatusTokenToDeleted (Update Data)
	**/
	@Override
	public void baseDeleteMultipleTokenUpdateStatusTokenToDeleted(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Marks a device as deleted by setting STATUS to lang.deleted and keeps the row. The
			// device list, its total and the per-channel counts exclude that status. The report
			// counts and the existence check still include it.
			String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  SET STATUS = :STATUS0 WHERE ( SERIAL_NO = :tokenSerialNumber )";
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The serial comes from the nested map under tokenDeleteMap_loop. A missing nested map
			// throws a NullPointerException that is not caught here.
			q.setParameter("tokenSerialNumber", StringUtils.initObject(((Map) input.get("tokenDeleteMap_loop")).get("tokenSerialNumber")), StandardBasicTypes.STRING);
			// lang.deleted is the same literal that the read queries exclude through STATUS0, so
			// the two must stay identical for deleted devices to disappear from those lists.
			q.setParameter("STATUS0", StringUtils.initObject("lang.deleted"), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseUpdateTokenExecuteWFDeletePCC (Delete Data)
	**/
	@Override
	public void baseUpdateTokenExecuteWFDeletePCC(Map input) throws CommonException {
	 // timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Physically removes every row with the serial number, unlike the STATUS-based delete,
			// which keeps the row. A foreign-key refusal that Hibernate reports as the cause of a
			// PersistenceException comes back as lang.message.data.still.used.
			String query = "DELETE  FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1  WHERE ( SERIAL_NO = :tokenSerialNumber )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The serial is read from the top-level key tokenSerialNumber, not from a nested loop
			// map.
			q.setParameter("tokenSerialNumber", StringUtils.initObject(input.get("tokenSerialNumber")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	
	/**
	baseGetSearchWithoutPagingGetUserSearch (Get Data)
	**/
	@Override
	public List baseGetSearchWithoutPagingGetUserSearch(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		// Returns every matching corporation ordered by id, with no OFFSET or LIMIT. channelModel
		// and tenantModel are distinct channel and tenant names joined with commas by PostgreSQL
		// string_agg.
		try {	
			// Each named parameter appears three times: once in each subquery and once in the
			// outer query. One bind sets every occurrence, so the subqueries always filter with
			// the same values as the outer query. Each subquery is tied to the outer row's
			// corporation, so its names are those of that corporation only.
			String query = "select distinct pcc_corp.id customerId, pcc_corp.name customerName,                 (select string_agg(distinct channel.name, ',')                  from tbl_base_channel_v_1_0 channel                    inner join tbl_base_channel_tenant_v_1_0 ch_tenant on ch_tenant.fk_channel = channel.code                    inner join tbl_base_pcc_corp_channel_tenant_v_1_0 corp_ch_tenant on ch_tenant.id = corp_ch_tenant.fk_channel_tenant                    inner join tbl_base_pcc_corp_v_1_0 corp on corp.id = corp_ch_tenant.fk_corp                  where corp.id = pcc_corp.id                        and corp.name ilike :customerName                        and corp.id ilike :customerId                        and corp_ch_tenant.fk_channel_tenant in :channelTenantIdList) channelModel,                 (select string_agg(distinct tenant.name, ',')                  from tbl_base_tenant_v_1_0 tenant                    inner join tbl_base_channel_tenant_v_1_0 ch_tenant on ch_tenant.fk_tenant = tenant.code                    inner join tbl_base_pcc_corp_channel_tenant_v_1_0 corp_ch_tenant on ch_tenant.id = corp_ch_tenant.fk_channel_tenant                    inner join tbl_base_pcc_corp_v_1_0 corp on corp.id = corp_ch_tenant.fk_corp                  where corp.id = pcc_corp.id                        and corp.name ilike :customerName                        and corp.id ilike :customerId                        and corp_ch_tenant.fk_channel_tenant in :channelTenantIdList) tenantModel from tbl_base_pcc_corp_v_1_0 pcc_corp   inner join tbl_base_pcc_corp_channel_tenant_v_1_0 corp_ch_tenant on pcc_corp.id = corp_ch_tenant.fk_corp   inner join tbl_base_channel_tenant_v_1_0 ch_tenant on corp_ch_tenant.fk_channel_tenant = ch_tenant.id where pcc_corp.name ilike :customerName       and pcc_corp.id ilike :customerId       and corp_ch_tenant.fk_channel_tenant in :channelTenantIdList order by pcc_corp.id ";
			// The regex check runs on the whole statement text, subqueries included.
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
				// One list binding fills all three IN clauses, the two in the subqueries and the
				// one in the outer query.
				q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Only four columns are read here. Unlike the paged search, this result has no
				// mainTenant key.
				detail.put("customerId", CommonUtils.parseDb(arrs[0]));
				detail.put("customerName", CommonUtils.parseDb(arrs[1]));
				// channelModel and tenantModel hold the aggregated name strings. The paged search
				// fills the same keys from the channel_display and tenant_display columns.
				detail.put("channelModel", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantModel", CommonUtils.parseDb(arrs[3]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseCheckExistsTokenGetPCC (Get Data)
	**/
	@Override
	public Map baseCheckExistsTokenGetPCC(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Counts devices with this serial in every corporation and status, including
			// lang.deleted. For example, a serial whose row was only marked deleted still gives
			// countToken 1, and a serial that was never inserted gives 0.
			String query = "SELECT count(pcc_auth_device_v_1_1.SERIAL_NO)  FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  WHERE ( pcc_auth_device_v_1_1.SERIAL_NO = :tokenSerial )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("tokenSerial", StringUtils.initObject(input.get("tokenSerial")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			Object arrs= queryResult.get(0);
			Map detail = new HashMap();
			// The count is stored under countToken, so callers compare that value rather than
			// whether the map is empty.
			detail.put("countToken", CommonUtils.parseDb(arrs));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseLogCustomerTokenHistorySaveCustomerTokenHistory (Insert Data)
	**/
	@Override
	public void baseLogCustomerTokenHistorySaveCustomerTokenHistory(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Writes one history row with thirteen columns, each bound from its own input key. The
			// primary key ID comes from the key uuid, and the assignee columns keep the spelling
			// ASIGNEE used by the table.
			String query = "INSERT INTO tbl_BASE_CUSTOMER_TOKEN_HISTORY_V_1_0 (ACTIVITY_BY, TOKEN_STATUS, ACTIVITY_DATE, CORP_ID, ASIGNEE_USER_ID, SERIAL_NUMBER, ACTIVITY_BY_USER_NM, ACTIVITY_TYPE, CHANNEL, ASIGNEE_USER_NAME, TOKEN_TYPE, ID, ACTIVITY_BY_USER_ID) VALUES (:activityBy, :tokenStatus, :activityDate, :corpId, :asigneeUserId, :serialNumber, :activity_by_user_nm, :activityType, :channel, :asigneeUserName, :tokenType, :uuid, :activity_by_user_id);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("activityBy", StringUtils.initObject(input.get("activityBy")), StandardBasicTypes.STRING);
			q.setParameter("tokenStatus", StringUtils.initObject(input.get("tokenStatus")), StandardBasicTypes.STRING);
			// activityDate is converted with DateUtils.initObject and bound as a TIMESTAMP. It is
			// the only non-string value in this insert.
			q.setParameter("activityDate", DateUtils.initObject(input.get("activityDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("asigneeUserId", StringUtils.initObject(input.get("asigneeUserId")), StandardBasicTypes.STRING);
			q.setParameter("serialNumber", StringUtils.initObject(input.get("serialNumber")), StandardBasicTypes.STRING);
			q.setParameter("activity_by_user_nm", StringUtils.initObject(input.get("activity_by_user_nm")), StandardBasicTypes.STRING);
			q.setParameter("activityType", StringUtils.initObject(input.get("activityType")), StandardBasicTypes.STRING);
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			q.setParameter("asigneeUserName", StringUtils.initObject(input.get("asigneeUserName")), StandardBasicTypes.STRING);
			q.setParameter("tokenType", StringUtils.initObject(input.get("tokenType")), StandardBasicTypes.STRING);
			// The caller supplies the uuid value. Nothing here generates an ID, so reusing a uuid
			// repeats the same ID.
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("activity_by_user_id", StringUtils.initObject(input.get("activity_by_user_id")), StandardBasicTypes.STRING);
			// The history row is written in the caller's current session, so it is committed or
			// rolled back together with the token change made in the same transaction.
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseGetTokenDetailAsMapGetTokenDetail (Get Data)
	**/
	@Override
	public Map baseGetTokenDetailAsMapGetTokenDetail(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Reads one device by serial and corporation. The corporation and channel use INNER
			// JOINs, so a device whose corporation or channel row is missing yields no row, and
			// the method returns an empty map. The user is a LEFT JOIN, so an unassigned device
			// still returns with null userId and userName.
			String query = "SELECT pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0, pcc_auth_device_v_1_1.ASSIGNED_DT ASSIGNED_DT1, pcc_auth_device_v_1_1.RETRY RETRY2, pcc_auth_device_v_1_1.ASSIGNED_BY ASSIGNED_BY3, pcc_auth_device_v_1_1.STATUS STATUS4, pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE5, pcc_co.ID pcc_co_ID6, pcc_co.NAME pcc_co_NAME7, channe.NAME channe_NAME8, pcc_us.USER_ID pcc_us_USER_ID9, pcc_us.USER_NAME pcc_us_USER_NAME10 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_auth_device_v_1_1.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON pcc_auth_device_v_1_1.FK_CHANNEL = channe.CODE  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  WHERE ( pcc_auth_device_v_1_1.SERIAL_NO = :tokenSerialNumber ) AND ( pcc_auth_device_v_1_1.FK_CORP = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The serial and corpId are both required conditions, so a serial that belongs to
			// another corporation returns an empty map.
			q.setParameter("tokenSerialNumber", StringUtils.initObject(input.get("tokenSerialNumber")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			Object[] arrs= (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			detail.put("tokenSerialNumber", CommonUtils.parseDb(arrs[0]));
			// assignedDate uses DateUtils.convertToLong, as in the device list, so both methods
			// return the date in the same form.
			detail.put("assignedDate", DateUtils.convertToLong(arrs[1]));
			detail.put("retry", CommonUtils.parseDb(arrs[2]));
			// assignedBy here is the raw ASSIGNED_BY column, not the assigner's name that the
			// device list returns under the same key.
			detail.put("assignedBy", CommonUtils.parseDb(arrs[3]));
			detail.put("status", CommonUtils.parseDb(arrs[4]));
			detail.put("tokenType", CommonUtils.parseDb(arrs[5]));
			// The corporation id and name come from the joined corporation row, and channel is the
			// channel NAME, not its code.
			detail.put("corporateId", CommonUtils.parseDb(arrs[6]));
			detail.put("corporateName", CommonUtils.parseDb(arrs[7]));
			detail.put("channel", CommonUtils.parseDb(arrs[8]));
			detail.put("userId", CommonUtils.parseDb(arrs[9]));
			detail.put("userName", CommonUtils.parseDb(arrs[10]));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseConstructUserAuthDeviceMaintenanceDetailReportGetPCC (Get Data)
	**/
	@Override
	public List baseConstructUserAuthDeviceMaintenanceDetailReportGetPCC(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Uses the same filters and ordering as the paged device list but returns every
			// matching device, and only the holder's USER_ID and USER_NAME. There is no assigner
			// join.
			String query = "SELECT pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0, pcc_auth_device_v_1_1.ASSIGNED_DT ASSIGNED_DT1, pcc_auth_device_v_1_1.RETRY RETRY2, pcc_auth_device_v_1_1.STATUS STATUS3, pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE4, pcc_us.USER_ID pcc_us_USER_ID5, pcc_us.USER_NAME pcc_us_USER_NAME6 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  LEFT JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_auth_device_v_1_1.FK_CORP = pcc_co.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  WHERE ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND ( pcc_auth_device_v_1_1.STATUS != :STATUS0 ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE != :TOKEN_TYPE0 ) order by pcc_auth_device_v_1_1.TOKEN_TYPE asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("STATUS0", StringUtils.initObject("lang.deleted"), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			// The excluded status and type literals are the same as in the paged list, so the
			// report and the screen list contain the same devices.
			q.setParameter("TOKEN_TYPE0", StringUtils.initObject("lang.otp"), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tokenSerialNumber", CommonUtils.parseDb(arrs[0]));
				// Index positions differ from the paged list from index 5 on, because this SELECT
				// has seven columns instead of nine.
				detail.put("assignedDate", DateUtils.convertToLong(arrs[1]));
				detail.put("retry", CommonUtils.parseDb(arrs[2]));
				detail.put("status", CommonUtils.parseDb(arrs[3]));
				detail.put("tokenType", CommonUtils.parseDb(arrs[4]));
				detail.put("userId", CommonUtils.parseDb(arrs[5]));
				detail.put("userName", CommonUtils.parseDb(arrs[6]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseConstructUserAuthDeviceMaintenanceDetailReportCountForHardToken (Get Data)
	**/
	@Override
	public Map baseConstructUserAuthDeviceMaintenanceDetailReportCountForHardToken(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// The report counts use only corporation and token type. Unlike
			// baseGetUserAuthDeviceMaintenanceDetailCountForHardToken, they ignore status and
			// channel, so devices marked lang.deleted and devices on every channel are counted.
			String query = "SELECT count(pcc_auth_device_v_1_1.SERIAL_NO)  FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  WHERE ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE = :TOKEN_TYPE1 )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The corporation key here is customerId, matching the report list, whereas the screen
			// counts read corporateId.
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("TOKEN_TYPE1", StringUtils.initObject("lang.hard.token"), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			Object arrs= queryResult.get(0);
			Map detail = new HashMap();
			detail.put("totalNumberHardToken", CommonUtils.parseDb(arrs));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseConstructUserAuthDeviceMaintenanceDetailReportCountForSoftToken (Get Data)
	**/
	@Override
	public Map baseConstructUserAuthDeviceMaintenanceDetailReportCountForSoftToken(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// The statement is the same as the hard-token report count. Only the bound type and
			// the result key differ.
			String query = "SELECT count(pcc_auth_device_v_1_1.SERIAL_NO)  FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  WHERE ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE = :TOKEN_TYPE1 )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			// lang.soft.token must match the value that the soft-token inserts store in
			// TOKEN_TYPE, or this count misses those rows.
			q.setParameter("TOKEN_TYPE1", StringUtils.initObject("lang.soft.token"), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			Object arrs= queryResult.get(0);
			Map detail = new HashMap();
			detail.put("totalNumberMobileToken", CommonUtils.parseDb(arrs));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseSaveSoftTokenSavePCC (Insert Data)
	**/
	@Override
	public void baseSaveSoftTokenSavePCC(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Inserts one soft token whose STATUS and TOKEN_TYPE come from the input keys
			// sysParamLangReserved and sysParamLangSoftToken, not from literals. The read filters
			// only match these rows if the caller passes the same strings they compare against.
			String query = "INSERT INTO tbl_BASE_PCC_AUTH_DEVICE_V_1_1 (FK_CHANNEL, TOKEN_FLAG, SERIAL_NO, FK_CORP, STATUS, IMMEDIATE_ACTIVE, TOKEN_TYPE, ID) VALUES (:channelId, :TOKEN_FLAG, :deviceNo, :corporateId, :sysParamLangReserved, :IMMEDIATE_ACTIVE, :sysParamLangSoftToken, :uuidAuthDevice);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelId", StringUtils.initObject(input.get("channelId")), StandardBasicTypes.STRING);
			// TOKEN_FLAG is fixed to true, as in the hard-token inserts.
			q.setParameter("TOKEN_FLAG", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// The serial comes from deviceNo in the nested map under softTokenMap_loop. If that
			// map is missing, a NullPointerException is thrown, and no catch clause handles it.
			q.setParameter("deviceNo", StringUtils.initObject(((Map) input.get("softTokenMap_loop")).get("deviceNo")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			// The status value is stored exactly as received. An absent key is passed through
			// StringUtils.initObject, and whatever that returns is bound.
			q.setParameter("sysParamLangReserved", StringUtils.initObject(input.get("sysParamLangReserved")), StandardBasicTypes.STRING);
			// IMMEDIATE_ACTIVE is always false for soft tokens, whatever the input contains.
			q.setParameter("IMMEDIATE_ACTIVE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("sysParamLangSoftToken", StringUtils.initObject(input.get("sysParamLangSoftToken")), StandardBasicTypes.STRING);
			// The row ID is read from the top-level key uuidAuthDevice while the serial comes from
			// the nested map, so changing only the nested map between calls reuses the same ID.
			q.setParameter("uuidAuthDevice", StringUtils.initObject(input.get("uuidAuthDevice")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseAddTokenExecuteWFBakSaveSoftToken (Insert Data)
	**/
	@Override
	public void baseAddTokenExecuteWFBakSaveSoftToken(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Inserts one soft token with literal status lang.reserved and type lang.soft.token,
			// TOKEN_FLAG true and IMMEDIATE_ACTIVE false. The serial and ID are read from
			// top-level keys.
			String query = "INSERT INTO tbl_BASE_PCC_AUTH_DEVICE_V_1_1 (FK_CHANNEL, TOKEN_FLAG, SERIAL_NO, FK_CORP, STATUS, IMMEDIATE_ACTIVE, TOKEN_TYPE, ID) VALUES (:channelId, :TOKEN_FLAG, :requiredNumberMobileToken, :corporateId, :STATUS, :IMMEDIATE_ACTIVE, :TOKEN_TYPE, :id);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelId", StringUtils.initObject(input.get("channelId")), StandardBasicTypes.STRING);
			q.setParameter("TOKEN_FLAG", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// The serial is read from requiredNumberMobileToken, the same key that
			// baseUpdateStatusTokenUpdatePCC uses to find the row whose status it changes.
			q.setParameter("requiredNumberMobileToken", StringUtils.initObject(input.get("requiredNumberMobileToken")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("STATUS", StringUtils.initObject("lang.reserved"), StandardBasicTypes.STRING);
			q.setParameter("IMMEDIATE_ACTIVE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("TOKEN_TYPE", StringUtils.initObject("lang.soft.token"), StandardBasicTypes.STRING);
			// The row ID comes from the top-level key id. In the hard-token inserts, id is read
			// from the nested map instead.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseAddTokenExecuteWFBakSaveHardToken (Insert Data)
	**/
	@Override
	public void baseAddTokenExecuteWFBakSaveHardToken(Map input) throws CommonException {
		// timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
        try {	
			// Runs the same statement with the same bindings as
			// baseAddTokenExecuteWFSaveHardToken, so both produce identical rows for identical
			// input.
			String query = "INSERT INTO tbl_BASE_PCC_AUTH_DEVICE_V_1_1 (FK_CHANNEL, TOKEN_FLAG, SERIAL_NO, FK_CORP, STATUS, IMMEDIATE_ACTIVE, TOKEN_TYPE, ID) VALUES (:channelId, :TOKEN_FLAG, :hardTokenSerialNumber, :corporateId, :STATUS, :immediatelyActivateToken, :TOKEN_TYPE, :id);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelId", StringUtils.initObject(input.get("channelId")), StandardBasicTypes.STRING);
			q.setParameter("TOKEN_FLAG", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// The serial and ID again come from the nested map under
			// tableTokenSerialNumberMap_loop, and a missing map throws an uncaught
			// NullPointerException.
			q.setParameter("hardTokenSerialNumber", StringUtils.initObject(((Map) input.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("STATUS", StringUtils.initObject("lang.reserved"), StandardBasicTypes.STRING);
			q.setParameter("immediatelyActivateToken", BooleanUtils.initObject(input.get("immediatelyActivateToken")), StandardBasicTypes.BOOLEAN);
			q.setParameter("TOKEN_TYPE", StringUtils.initObject("lang.hard.token"), StandardBasicTypes.STRING);
			q.setParameter("id", StringUtils.initObject(((Map) input.get("tableTokenSerialNumberMap_loop")).get("id")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}

	}
	/**
	baseRegisterHardTokenToGatewayGetPCC (Get Data)
	**/
	@Override
	public Map baseRegisterHardTokenToGatewayGetPCC(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Reads a corporation's main tenant, post code, city and name by ID. The statement,
			// the bindings and the result keys are identical to
			// baseUnRegisterHardTokenToGatewayGetPCC.
			String query = "SELECT pcc_corp_v_1_0.FK_MAIN_TENANT FK_MAIN_TENANT0, pcc_corp_v_1_0.POST_CD POST_CD1, pcc_corp_v_1_0.FK_CITY FK_CITY2, pcc_corp_v_1_0.NAME NAME3 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  WHERE ( pcc_corp_v_1_0.ID = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// An unknown corpId gives no rows, and the method then returns an empty map rather
			// than null.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			Object[] arrs= (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			// Keys are renamed from the columns: POST_CD becomes corpPostCode and FK_CITY becomes
			// corpCity, which holds the stored city reference rather than a resolved name.
			detail.put("mainTenant", CommonUtils.parseDb(arrs[0]));
			detail.put("corpPostCode", CommonUtils.parseDb(arrs[1]));
			detail.put("corpCity", CommonUtils.parseDb(arrs[2]));
			detail.put("corpName", CommonUtils.parseDb(arrs[3]));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	baseUnRegisterHardTokenToGatewayGetPCC (Get Data)
	**/
	@Override
	public Map baseUnRegisterHardTokenToGatewayGetPCC(Map input) throws CommonException {
		//timeout validation
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {	
			// Same statement as baseRegisterHardTokenToGatewayGetPCC. A change to the corporation
			// fields used by either method has to be made in both to keep their results alike.
			String query = "SELECT pcc_corp_v_1_0.FK_MAIN_TENANT FK_MAIN_TENANT0, pcc_corp_v_1_0.POST_CD POST_CD1, pcc_corp_v_1_0.FK_CITY FK_CITY2, pcc_corp_v_1_0.NAME NAME3 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  WHERE ( pcc_corp_v_1_0.ID = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// Only corpId is read from the input, so every other key in the map is ignored apart
			// from what validateTimeout checks.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
			Object[] arrs= (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			detail.put("mainTenant", CommonUtils.parseDb(arrs[0]));
			detail.put("corpPostCode", CommonUtils.parseDb(arrs[1]));
			detail.put("corpCity", CommonUtils.parseDb(arrs[2]));
			detail.put("corpName", CommonUtils.parseDb(arrs[3]));
			return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException |  LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  te){
			logger.error(ERROR, te);
			throw new CommonException(te.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}

	}
