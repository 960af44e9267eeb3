/*
 * Reads and writes the rows of a family of parameter tables through native SQL on the current
 * Hibernate session, returning plain lists and HashMaps keyed by the names callers read. The
 * physical tables are not fixed: the model table, its channel-tenant link table and, for types
 * with a parent, the parent's two tables come from string entries of the input map (modelName,
 * modelChannelTenant, parentModelName, parentModelChannelTenant), and
 * baseGetParameterTypeByIdGetPARAMETERTYPE returns a map holding entries under those same keys.
 * Every method takes one path: a timeout check on the input, building the SQL text, a pattern
 * check on the text for the reads, binding named values, running the statement, then copying each
 * result row into a HashMap. Writes that touch several link rows do one row per call, with the
 * current row placed under a *_loop entry of the input. All database failures leave as
 * CommonException through one shared pair of handlers.
 */
package com.evlabex.wms.BOParameterMaintenanceService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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

/**
 * Spring service bean behind the DAO interface; apart from the injected session factory and the
 * constants it holds no fields, so nothing from one call is kept for the next.
 */
@Service
public class BOParameterMaintenanceServiceDaoImpl implements BOParameterMaintenanceServiceDao{
	/**
	 * Shared logger; most reads and the update methods log their SQL text at debug level, which
	 * shows the pasted table names and the named placeholders but never the bound values.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOParameterMaintenanceServiceDaoImpl.class);
	/**
	 * Every method calls getCurrentSession, so statements join the session and transaction the
	 * caller has bound; this class neither opens nor commits a transaction, so several writes made
	 * by one caller inside one transaction are committed or rolled back together.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * Message of the CommonException thrown when ValidationUtils.validateTimeout rejects the input
	 * map; that check is the first step of every method, before any SQL is built.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log text under which the JDBC-level exceptions are logged with their stack trace
	 * before being rethrown.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery returns true for the assembled SQL text; the call then
	 * ends before a query object is created.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Lists every parameter type as value/text pairs, value from ID and text from NAME, ordered by
	 * NAME ascending. No values are bound, so the input map is read only by the timeout check.
	 */
	@Override
	public List baseGetAllParameterTypeGetPARAMETERType(Map input)
			throws CommonException
	{
		// A rejected input never reaches the database; the same guard opens every method below and
		// must stay first in any new one.
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT " 
					+ "parameter_type_v_1_0.ID ID0, "
					+ "parameter_type_v_1_0.NAME NAME1 " 
					+ "FROM tbl_BASE_PARAMETER_TYPE_V_1_0 parameter_type_v_1_0  "
					+ "order by parameter_type_v_1_0.NAME asc"; 
	
			// The text here is fixed, yet it passes the same checkRegexQuery gate as the queries
			// with pasted table names; true means reject.
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// With two selected columns Hibernate returns each row as Object[] in select order, so
			// arrs[0] is ID and arrs[1] is NAME.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				// CommonUtils.parseDb converts each raw column value before it goes into the map;
				// every mapped column in this class passes through it except the date columns,
				// which go through DateUtils.convertToLong.
				detail.put("value",CommonUtils.parseDb(arrs[0]));
				detail.put("text",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			// If pe carries no cause, t is null, the instanceof test is false and null is handed
			// to CommonException.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Paged search over a parameter type whose models have a parent: joins link rows to model rows
	 * and each model to its parent on FK_PARENT_MODEL, keeping rows linked to any listed channel
	 * tenant, not marked deleted, and matching the code, name and parent-code patterns. Because
	 * the parent join is inner, a model whose parent code has no row in the parent table is left
	 * out. Each row echoes the input parameterTypeId.
	 */
	@Override
	public List baseSearchParameterMaintenanceGetParameterWithParentData(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			// DISTINCT keeps a model linked to several listed channel tenants from appearing once
			// per link; for example a model linked to tenants A and B, both in the list, yields
			// one row. The echoed :parameterTypeId is the same in every row, so it never splits
			// results.
			String query = "SELECT DISTINCT " 
					+ "	model.CODE, " 
					+ "	model. NAME modelName, " 
					+ "	model.CHANNEL_DISPLAY, " 
					+ "	model.TENANT_DISPLAY, " 
					+ "	model.IS_ACTIVE, "
					+ "	modelParent. NAME parentName, " 
					+ "	:parameterTypeId " 
					+ "FROM " 
					+ "	" + input.get("modelChannelTenant") + " modelCT " 
					+ "JOIN " + input.get("modelName") + " model ON modelCT.FK_MODEL = model.CODE " 
					+ "JOIN " + input.get("parentModelName") + " modelParent " 
					+ "on model.FK_PARENT_MODEL = modelParent.CODE " 
					+ "WHERE " 
					+ "	modelCT.FK_CHANNEL_TENANT IN :channelTenantList " 
					+ "AND UPPER (model.CODE) LIKE UPPER (:code) " 
					+ "AND UPPER (model. NAME) LIKE UPPER (:name) " 
					+ "AND UPPER (model.FK_PARENT_MODEL) LIKE :parameterParentCode ";


			// The isActive clause is added only when CheckMtUtil.hasValue accepts the input value;
			// the binding below repeats the same test, and the two must stay in step because
			// Hibernate fails both on a named parameter left unbound and on one absent from the
			// text.
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				query += " AND model.IS_ACTIVE = :isActive ";
			}	
			// currentPage is used directly as the OFFSET, so it counts rows, not pages: pageSize
			// 10 with currentPage 20 returns rows 21 to 30 of the ordering, and the caller must
			// pass page times size.
			query += " AND model.IS_DELETE = :isDelete "
					+ "ORDER BY model.CODE, model.Name ASC "
					+ "LIMIT :pageSize OFFSET :currentPage ";

			// Checked after the optional clause and paging are appended, so the text that runs is
			// the text that was checked.
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				q.setParameter("isActive", BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
			}
			// Reads always bind isDelete to false, so rows marked deleted by
			// baseDeleteParameterMaintenanceExecuteWFUpdateDeleteParameter never appear here.
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
			q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
			q.setParameter("parameterTypeId", StringUtils.initObject(input.get("parameterTypeId")), StandardBasicTypes.STRING);
			// setParameterList expands the list into the IN group; the cast requires
			// channelTenantListInput to hold a java.util.List, and any other type raises
			// ClassCastException, which neither handler catches.
			q.setParameterList("channelTenantList", (List) input.get("channelTenantListInput"));
			q.setParameter("parameterParentCode", StringUtils.initObject(input.get("parameterParentCode")), StandardBasicTypes.STRING);

			// Seven selected columns give Object[] rows; index 5 is the parent's NAME and index 6
			// the echoed parameterTypeId.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("parameterCode",CommonUtils.parseDb(arrs[0]));
				detail.put("parameterName",CommonUtils.parseDb(arrs[1]));
				detail.put("parameterChannelDisplay",CommonUtils.parseDb(arrs[2]));
				detail.put("parameterTenantDisplay",CommonUtils.parseDb(arrs[3]));
				detail.put("parameterIsActive",CommonUtils.parseDb(arrs[4]));
				detail.put("parameterParentName",CommonUtils.parseDb(arrs[5]));
				detail.put("parameterTypeId",CommonUtils.parseDb(arrs[6]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Same paged search as baseSearchParameterMaintenanceGetParameterWithParentData for types
	 * without a parent: no parent join and no parent-code filter, so each row has six columns and
	 * no parameterParentName.
	 */
	@Override
	public List baseSearchParameterMaintenanceGetParameterMaintenanceData(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT DISTINCT " 
					+ "model.CODE, " 
					+ "model.NAME, " 
					+ "model.CHANNEL_DISPLAY, " 
					+ "model.TENANT_DISPLAY, " 
					+ "model.IS_ACTIVE, " 
					+ ":parameterTypeId " 
					+ "FROM " 
					+ input.get("modelChannelTenant") + " modelCT " 
					+ "JOIN " + input.get("modelName") + " model on modelCT.FK_MODEL = model.CODE " 
					+ "WHERE " 
					+ "modelCT.FK_CHANNEL_TENANT IN :channelTenantList " 
					+ "AND upper(model.CODE) LIKE upper(:code) " 
					+ "AND upper(model.NAME) LIKE upper(:name) ";

			// The clause and its binding further down use the same CheckMtUtil.hasValue test and
			// must change together.
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				query += " AND model.IS_ACTIVE = :isActive ";
			}	
			// currentPage is again a row offset: pageSize 25 with currentPage 50 gives rows 51 to
			// 75.
			query += " AND model.IS_DELETE = :isDelete "
					+ "ORDER BY model.CODE, model.Name ASC "
					+ "LIMIT :pageSize OFFSET :currentPage ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("parameterTypeId", StringUtils.initObject(input.get("parameterTypeId")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				q.setParameter("isActive", BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
			}
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
			q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
			// channelTenantListInput must be a List; it is expanded into the IN group of the link
			// filter.
			q.setParameterList("channelTenantList", (List) input.get("channelTenantListInput"));

			// Rows are Object[] of six values, the last being the echoed parameterTypeId.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("parameterCode",CommonUtils.parseDb(arrs[0]));
				detail.put("parameterName",CommonUtils.parseDb(arrs[1]));
				detail.put("parameterChannelDisplay",CommonUtils.parseDb(arrs[2]));
				detail.put("parameterTenantDisplay",CommonUtils.parseDb(arrs[3]));
				detail.put("parameterIsActive",CommonUtils.parseDb(arrs[4]));
				// Index 5 here, not 6 as in the parent variant, since this query selects no parent
				// name.
				detail.put("parameterTypeId",CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Counts the models matching the same link, code, name, isActive and isDelete filters as
	 * baseSearchParameterMaintenanceGetParameterMaintenanceData, without paging, so a caller can
	 * size its pages: 25 matches with pageSize 10 give three pages.
	 */
	@Override
	public Map baseSearchParameterMaintenanceGetParameterMaintenanceTotal(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			// count(DISTINCT model.CODE) counts a model once even when it is linked to several
			// listed channel tenants, in step with the DISTINCT rows of the data query.
			String query = "SELECT count(DISTINCT model.CODE) " 
					+ "FROM " 
					+ input.get("modelChannelTenant") + " modelCT " 
					+ "JOIN " + input.get("modelName") + " model on modelCT.FK_MODEL = model.CODE " 
					+ "WHERE " 
					+ "modelCT.FK_CHANNEL_TENANT IN :channelTenantList " 
					+ "AND upper(model.CODE) LIKE upper(:code) " 
					+ "AND upper(model.NAME) LIKE upper(:name) ";

			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				query += " AND model.IS_ACTIVE = :isActive ";
			}	
			// No ORDER BY or LIMIT here, since a count needs neither.
			query += " AND model.IS_DELETE = :isDelete ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				q.setParameter("isActive", BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
			}
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameterList("channelTenantList", (List) input.get("channelTenantListInput"));

			// A single selected column comes back as plain values rather than Object[], so the
			// first element is the count itself.
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				final Object arrs = (queryResult.get(0));
				Map detail=new HashMap();
				detail.put("totalRecord",CommonUtils.parseDb(arrs));

				return detail;
			}
			// With no rows the caller gets an empty map, without a totalRecord key.
			return new HashMap();
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Fetches one model row that is not marked deleted, by exact code equality (case-sensitive,
	 * unlike the LIKE searches), with audit columns. An empty map, not null, means not found.
	 */
	@Override
	public Map baseDetailParameterMaintenanceGetParameter(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT "
					+ "model.CODE, "
					+ "model.NAME, "
					+ "model.DESCRIPTION, "
					+ "model.IS_ACTIVE, "
					+ "model.CREATED_BY, "
					+ "model.CREATED_DATE, "
					+ "model.UPDATED_BY, "
					+ "model.UPDATED_DATE "
					+ "FROM "
					+ input.get("modelName") + " model " 
					+ "WHERE "
					+ "model.CODE = :code "
					+ "AND model.IS_DELETE = :isDelete ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);


			List queryResult = q.list();
			// Only the first row is read; any further rows with the same code are ignored.
			if(!queryResult.isEmpty()) {
				final Object[] arrs = (Object[]) (queryResult.get(0));
				Map detail=new HashMap();
				detail.put("parameterCode",CommonUtils.parseDb(arrs[0]));
				detail.put("parameterName",CommonUtils.parseDb(arrs[1]));
				detail.put("parameterDescription",CommonUtils.parseDb(arrs[2]));
				detail.put("parameterIsActive",CommonUtils.parseDb(arrs[3]));
				detail.put("createdBy",CommonUtils.parseDb(arrs[4]));
				// Created and updated dates go through DateUtils.convertToLong instead of parseDb,
				// so the map holds them as converted long values.
				detail.put("createdDate",DateUtils.convertToLong(arrs[5]));
				detail.put("updatedBy",CommonUtils.parseDb(arrs[6]));
				detail.put("updatedDate",DateUtils.convertToLong(arrs[7]));

				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	/**
	 * Like baseDetailParameterMaintenanceGetParameter but joined to the parent table, adding the
	 * parent's name and code at indexes 8 and 9. The inner join means a model whose
	 * FK_PARENT_MODEL has no parent row yields an empty map, the same as an unknown code.
	 */
	@Override
	public Map baseDetailParameterMaintenanceGetParameterWithParent(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT "
					+ "model.CODE modelCode, "
					+ "model.NAME modelName, "
					+ "model.DESCRIPTION, "
					+ "model.IS_ACTIVE, "
					+ "model.CREATED_BY, "
					+ "model.CREATED_DATE, "
					+ "model.UPDATED_BY, "
					+ "model.UPDATED_DATE, "
					+ "parentModel.NAME parentName, "
					+ "parentModel.CODE parentCode "
					+ "FROM "
					+ input.get("modelName") + " model " 
					+ "JOIN "
					+ input.get("parentModelName") + " parentModel " 
					+ "on model.FK_PARENT_MODEL = parentModel.CODE "
					+ "WHERE "
					+ "model.CODE = :code "
					+ "AND model.IS_DELETE = :isDelete ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Exact code match; no wildcards or case folding apply here.
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);


			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				final Object[] arrs = (Object[]) (queryResult.get(0));
				Map detail=new HashMap();
				detail.put("parameterCode",CommonUtils.parseDb(arrs[0]));
				detail.put("parameterName",CommonUtils.parseDb(arrs[1]));
				detail.put("parameterDescription",CommonUtils.parseDb(arrs[2]));
				detail.put("parameterIsActive",CommonUtils.parseDb(arrs[3]));
				detail.put("createdBy",CommonUtils.parseDb(arrs[4]));
				detail.put("createdDate",DateUtils.convertToLong(arrs[5]));
				detail.put("updatedBy",CommonUtils.parseDb(arrs[6]));
				detail.put("updatedDate",DateUtils.convertToLong(arrs[7]));
				detail.put("parameterParentName",CommonUtils.parseDb(arrs[8]));
				detail.put("parameterParentCode",CommonUtils.parseDb(arrs[9]));

				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	/**
	 * Lists the channel-tenant links of one model, limited to the channel tenants in
	 * channelTenantAccess, with tenant and channel names taken through three fixed base tables,
	 * ordered by tenant name then channel name. Each row's criteria is the link row ID, the value
	 * the link delete methods match on ID.
	 */
	@Override
	public List baseDetailParameterMaintenanceGetChannelTenantList(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT "
					+ "tnt.NAME tntName, "
					+ "ch.NAME chName, "
					+ "modelCT.FK_CHANNEL_TENANT, "
					+ "modelCT.ID, "
					+ "modelCT.FK_CHANNEL_TENANT "
					+ "selection "
					+ "FROM "
					+ input.get("modelChannelTenant") +  " modelCT " 
					+ "JOIN "
					+ "TBL_BASE_CHANNEL_TENANT_V_1_0 ct ON ct.ID = modelCT.FK_CHANNEL_TENANT "
					+ "JOIN "
					+ "TBL_BASE_CHANNEL_V_1_0 ch ON ch.CODE = ct.FK_CHANNEL "
					+ "JOIN "
					+ "TBL_BASE_TENANT_V_1_0 tnt ON tnt.CODE = ct.FK_TENANT "
					+ "WHERE "
					+ "modelCT.FK_CHANNEL_TENANT IN :channelTenantAccess "
					+ "and modelCT.FK_MODEL = :code "
					+ "ORDER BY tnt.NAME, ch.NAME ASC ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantAccess must be a List; link rows for channel tenants outside it are not
			// returned even when they belong to the model.
			q.setParameterList("channelTenantAccess", (List) input.get("channelTenantAccess"));
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
				detail.put("channelName",CommonUtils.parseDb(arrs[1]));
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[2]));
				detail.put("criteria",CommonUtils.parseDb(arrs[3]));
				// Here _id holds the channel-tenant ID, whereas
				// baseGetDeleteDetailParameterMaintenanceGetChannelTenantList fills _id from the
				// link row ID.
				detail.put("_id",CommonUtils.parseDb(arrs[4]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Looks up one parameter type by ID. The returned keys modelName, parentModelName,
	 * modelChannelTenant and parentModelChannelTenant are the very keys the other methods read to
	 * paste table names into their SQL, and isTree sits alongside them. An empty map means the ID
	 * is unknown.
	 */
	@Override
	public Map baseGetParameterTypeByIdGetPARAMETERTYPE(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			// The numbered aliases are not used for mapping; values are taken by position in the
			// select list.
			String query = "SELECT " 
					+ "parameter_type_v_1_0.MODEL_NAME MODEL_NAME0, " 
					+ "parameter_type_v_1_0.PARENT_MODEL_NAME PARENT_MODEL_NAME1, " 
					+ "parameter_type_v_1_0.IS_TREE IS_TREE2, " 
					+ "parameter_type_v_1_0.PARENT_MODEL_CHN_TNT PARENT_MODEL_CHN_TNT3, " 
					+ "parameter_type_v_1_0.ID ID4, " 
					+ "parameter_type_v_1_0.MODEL_CHANNEL_TENANT MODEL_CHANNEL_TENANT5, " 
					+ "parameter_type_v_1_0.NAME NAME6 " 
					+ "FROM tbl_BASE_PARAMETER_TYPE_V_1_0 parameter_type_v_1_0  " 
					+ "WHERE " 
				    + "( " 
				    + "parameter_type_v_1_0.ID = :parameterTypeId " 
				    + ")";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The ID is bound as a string and compared with plain equality.
			q.setParameter("parameterTypeId", StringUtils.initObject(input.get("parameterTypeId")), StandardBasicTypes.STRING);


			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				final Object[] arrs = (Object[]) (queryResult.get(0));
				Map detail=new HashMap();
				detail.put("modelName",CommonUtils.parseDb(arrs[0]));
				detail.put("parentModelName",CommonUtils.parseDb(arrs[1]));
				detail.put("isTree",CommonUtils.parseDb(arrs[2]));
				detail.put("parentModelChannelTenant",CommonUtils.parseDb(arrs[3]));
				detail.put("id",CommonUtils.parseDb(arrs[4]));
				detail.put("modelChannelTenant",CommonUtils.parseDb(arrs[5]));
				detail.put("name",CommonUtils.parseDb(arrs[6]));


				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Inserts a new model row that has a parent. IS_ACTIVE is always true and IS_DELETE always
	 * false whatever the input holds, and the UPDATED_* columns are left out of the insert.
	 */
	@Override
	public void baseSaveParameterMaintenanceExecuteWFSaveModelWithParent(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "insert into " 
					+ input.get("modelName")
					+ " (CODE, "
					+ "NAME, "
					+ "DESCRIPTION, "
					+ "IS_ACTIVE, "
					+ "CREATED_BY, "
					+ "CREATED_DATE, "
					+ "IS_DELETE, "
					+ "CHANNEL_DISPLAY, "
					+ "TENANT_DISPLAY, "
					+ "FK_PARENT_MODEL) "
					+ "values ("
					+ ":parameterCode, "
					+ ":parameterName, "
					+ ":parameterDescription, "
					+ ":isActive, "
					+ ":createdBy, "
					+ ":createdDate, "
					+ ":isDelete, "
					+ ":channelDisplay, "
					+ ":tenantDisplay, "
					+ ":parameterParentCode)";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("parameterName", StringUtils.initObject(input.get("parameterName")), StandardBasicTypes.STRING);
			q.setParameter("parameterDescription", StringUtils.initObject(input.get("parameterDescription")), StandardBasicTypes.STRING);
			// The input keys are channelNameDisplay and tenantNameDisplay, while the placeholders
			// are channelDisplay and tenantDisplay; callers must use the key names.
			q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// createdDate comes from DateUtils.initObject and is bound as a TIMESTAMP.
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("isActive", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			// FK_PARENT_MODEL is what the with-parent reads join on, so a parent code with no row
			// in the parent table makes the new model invisible to them.
			q.setParameter("parameterParentCode", StringUtils.initObject(input.get("parameterParentCode")), StandardBasicTypes.STRING);
			// The affected row count is discarded; a primary-key clash surfaces only through the
			// handlers below.
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Inserts one link row for a model with a parent; one call writes one row, so a caller linking
	 * several channel tenants calls it once per row, each time placing that row's map under
	 * tableMap_loop while parameterCode stays at the top level of the input.
	 */
	@Override
	public void baseSaveParameterMaintenanceExecuteWFSaveChannelTenantWithParent(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "insert into " 
					+ input.get("modelChannelTenant")
					+ " (ID, "
					+ "FK_CHANNEL_TENANT, "
					+ "FK_MODEL, "
					+ "FK_PARENT_CHN_TNT) "
					+ "values ("
					+ ":uuid, "
					+ ":channelTenantId, "
					+ ":parameterCode, "
					+ ":parentChannelTenantId) "; 
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// If tableMap_loop is absent the cast yields null and get throws NullPointerException
			// before any SQL runs; neither handler catches it.
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("tableMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			// The per-row keys channelTenantId and parentChannelTenantId are the same keys
			// baseGetParentChannelTenantForExecuteWFGetParentChannelTenantIdList puts into its
			// rows.
			q.setParameter("channelTenantId", StringUtils.initObject(((Map)(input.get("tableMap_loop"))).get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			// FK_PARENT_CHN_TNT ties this link row to a link row of the parent type.
			q.setParameter("parentChannelTenantId", StringUtils.initObject(((Map)(input.get("tableMap_loop"))).get("parentChannelTenantId")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Inserts a new model row without a parent; as in the parent variant, IS_ACTIVE is forced true
	 * and IS_DELETE false.
	 */
	@Override
	public void baseSaveParameterMaintenanceExecuteWFSaveModel(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			final String query = "insert into " 
					+ input.get("modelName")
					+ " (CODE, "
					+ "NAME, "
					+ "DESCRIPTION, "
					+ "IS_ACTIVE, "
					+ "CREATED_BY, "
					+ "CREATED_DATE, "
					+ "IS_DELETE, "
					+ "CHANNEL_DISPLAY, "
					+ "TENANT_DISPLAY) "
					+ "values ("
					+ ":parameterCode, "
					+ ":parameterName, "
					+ ":parameterDescription, "
					+ ":isActive, "
					+ ":createdBy, "
					+ ":createdDate, "
					+ ":isDelete, "
					+ ":channelDisplay, "
					+ ":tenantDisplay)";

			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("parameterName", StringUtils.initObject(input.get("parameterName")), StandardBasicTypes.STRING);
			q.setParameter("parameterDescription", StringUtils.initObject(input.get("parameterDescription")), StandardBasicTypes.STRING);
			q.setParameter("isActive", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			// Display names are read from channelNameDisplay and tenantNameDisplay, the same keys
			// the update methods read.
			q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantNameDisplay")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Inserts one link row for a model without a parent, reading uuid and channelTenantId from the
	 * map under tableMap_loop; one row per call, with no FK_PARENT_CHN_TNT value.
	 */
	@Override
	public void baseSaveParameterMaintenanceExecuteWFSaveModelChannelTenant(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "insert into " 
					+ input.get("modelChannelTenant")
					+ " (ID, "
					+ "FK_CHANNEL_TENANT, "
					+ "FK_MODEL) "
					+ "values ("
					+ ":uuid, "
					+ ":channelTenantId, "
					+ ":parameterCode)";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The link row ID is taken as supplied in uuid; nothing here generates it.
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("tableMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId", StringUtils.initObject(((Map)(input.get("tableMap_loop"))).get("channelTenantId")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Marks a model deleted rather than removing it: IS_ACTIVE false, IS_DELETE true, plus remark
	 * and updater. The row and its link rows stay, reads that bind isDelete false stop returning
	 * it, and baseCheckUniqueDataParameterMaintenanceGetParameter still finds the code. An unknown
	 * code updates nothing and raises no error.
	 */
	@Override
	public void baseDeleteParameterMaintenanceExecuteWFUpdateDeleteParameter(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "update " 
					+ input.get("modelName") 
					+ " set IS_ACTIVE = :isActive, "
					+ "IS_DELETE = :isDelete ,"
					+ "REMARK = :remark, "
					+ "UPDATED_DATE = :updatedDate, "
					+ "UPDATED_BY = :createdBy "
					+ "where CODE = :parameterCode";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("isActive", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("isDelete", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
			// UPDATED_BY is filled from the createdBy input key.
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Returns the IDs of a model's link rows for the given channel tenants, each as a map with one
	 * criteria entry, the shape the link delete methods read from deleteMap_loop.
	 */
	@Override
	public List baseEditParameterMaintenanceExecuteWFGetParameterMaintenanceChannelTenant(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT "
					+ "modelCT.ID "
					+ "FROM "
					+ input.get("modelChannelTenant")  + " modelCT "
					+  "WHERE "
					+ "modelCT.FK_CHANNEL_TENANT IN (:channelTenantIdList) "
					+ "and modelCT.FK_MODEL = :parameterCode ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdList must be a List; it fills the IN group.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// One selected column, so each element is the ID value itself, not an Object[].
				final Object arrs = (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("criteria",CommonUtils.parseDb(arrs));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Updates name, description, active flag, display names and updater of one model by code,
	 * leaving its parent untouched. Unlike the inserts, the active flag comes from the input key
	 * parameterIsActive.
	 */
	@Override
	public void baseEditParameterMaintenanceExecuteWFUpdateParameterMaintenance(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "update " 
					+ input.get("modelName") 
					+ " set NAME = :parameterName, "
					+ "DESCRIPTION = :parameterDescription, "
					+ "IS_ACTIVE = :parameterIsActive , "
					+ "UPDATED_DATE = :updatedDate, "
					+ "UPDATED_BY = :createdBy, "
					+ "CHANNEL_DISPLAY = :channelName, "
					+ "TENANT_DISPLAY = :tenantName "
					+ "where CODE = :parameterCode";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Binding order does not matter for named parameters; each name just has to appear in
			// the text.
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("parameterDescription", StringUtils.initObject(input.get("parameterDescription")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(input.get("tenantNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("channelName", StringUtils.initObject(input.get("channelNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("parameterIsActive", BooleanUtils.initObject(input.get("parameterIsActive")), StandardBasicTypes.BOOLEAN);
			q.setParameter("parameterName", StringUtils.initObject(input.get("parameterName")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Inserts one link row during an edit, from the map under insertMap_loop rather than
	 * tableMap_loop; one row per call, without a parent link.
	 */
	@Override
	public void baseEditParameterMaintenanceExecuteWFSaveParameterMaintenanceChannelTenant(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "insert into " 
					+ input.get("modelChannelTenant")
					+ " (ID, "
					+ "FK_CHANNEL_TENANT, "
					+ "FK_MODEL) "
					+ "values ("
					+ ":uuid, "
					+ ":channelTenantId, "
					+ ":parameterCode)";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// A missing insertMap_loop entry ends in a NullPointerException before the statement
			// runs.
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("insertMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId", StringUtils.initObject(((Map)(input.get("insertMap_loop"))).get("channelTenantId")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Physically removes one link row, unlike the soft delete of model rows. The row must match
	 * both the criteria ID from deleteMap_loop and the model code, so an ID that belongs to
	 * another model deletes nothing.
	 */
	@Override
	public void baseEditParameterMaintenanceExecuteWFDeleteParameterMaintenance(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "DELETE FROM " 
					+ input.get("modelChannelTenant")
					+ " WHERE ID = :criteria AND FK_MODEL = :parameterCode";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			// criteria is the link row ID, as returned under that key by
			// baseEditParameterMaintenanceExecuteWFGetParameterMaintenanceChannelTenant and the
			// channel-tenant list methods.
			q.setParameter("criteria", StringUtils.initObject(((Map)(input.get("deleteMap_loop"))).get("criteria")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Looks up a code among all rows, including those marked deleted, and returns isDelete so the
	 * caller can tell a live clash from a deleted one.
	 */
	@Override
	public Map baseCheckUniqueDataParameterMaintenanceGetParameter(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT "
					+ "model.CODE, "
					+ "model.NAME, "
					+ "model.DESCRIPTION, "
					+ "model.IS_ACTIVE, "
					+ "model.IS_DELETE "
					+ "FROM "
					+ input.get("modelName") + " model " 
					+ "WHERE "
					+ "model.CODE = upper(:code) ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				final Object[] arrs = (Object[]) (queryResult.get(0));
				Map detail=new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
				detail.put("description",CommonUtils.parseDb(arrs[2]));
				// Both flags are passed through parseDb in their stored form.
				detail.put("isActive",CommonUtils.parseDb(arrs[3]));
				detail.put("isDelete",CommonUtils.parseDb(arrs[4]));

				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Uniqueness lookup for types with a parent, but stricter than the plain variant: it skips
	 * rows marked deleted, compares the code exactly without upper-casing, and misses models whose
	 * parent row is absent because of the inner join. Keys are code, name, description, isActive,
	 * audit fields and parentName.
	 */
	@Override
	public Map baseCheckUniqueDataParameterMaintenanceGetParameterWithParent(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT "
					+ "model.CODE, "
					+ "model.NAME modelName, "
					+ "model.DESCRIPTION, "
					+ "model.IS_ACTIVE, "
					+ "model.CREATED_BY, "
					+ "model.CREATED_DATE, "
					+ "model.UPDATED_BY, "
					+ "model.UPDATED_DATE, "
					+ "parentModel.NAME parentName "
					+ "FROM "
					+ input.get("modelName") + " model " 
					+ "JOIN "
					+ input.get("parentModelName") + " parentModel " 
					+ "on model.FK_PARENT_MODEL = parentModel.CODE "
					+ "WHERE "
					+ "model.CODE = :code "
					+ "AND model.IS_DELETE = :isDelete ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// isDelete is bound false here, so a deleted row with the same code reads as free.
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);


			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				final Object[] arrs = (Object[]) (queryResult.get(0));
				Map detail=new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
				detail.put("description",CommonUtils.parseDb(arrs[2]));
				detail.put("isActive",CommonUtils.parseDb(arrs[3]));
				detail.put("createdBy",CommonUtils.parseDb(arrs[4]));
				detail.put("createdDate",DateUtils.convertToLong(arrs[5]));
				detail.put("updatedBy",CommonUtils.parseDb(arrs[6]));
				detail.put("updatedDate",DateUtils.convertToLong(arrs[7]));
				detail.put("parentName",CommonUtils.parseDb(arrs[8]));


				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Loads the fields shown before deleting a model: code, name, description and active flag of a
	 * row not yet marked deleted, found by exact code. An empty map means not found or already
	 * deleted.
	 */
	@Override
	public Map baseGetDeleteDetailParameterMaintenanceGetParameter(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT "
					+ "model.CODE, "
					+ "model.NAME, "
					+ "model.DESCRIPTION, "
					+ "model.IS_ACTIVE "
					+ "FROM "
					+ input.get("modelName") + " model " 
					+ "WHERE "
					+ "model.CODE = :code "
					+ "AND model.IS_DELETE = :isDelete ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// Rows already marked deleted are excluded, so deleting twice finds nothing the second
			// time.
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				final Object[] arrs = (Object[]) (queryResult.get(0));
				Map detail=new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
				detail.put("description",CommonUtils.parseDb(arrs[2]));
				detail.put("isActive",CommonUtils.parseDb(arrs[3]));

				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Delete-confirmation fields for a model with a parent, adding the parent's name; a missing
	 * parent row gives an empty map through the inner join.
	 */
	@Override
	public Map baseGetDeleteDetailParameterMaintenanceGetParameterWithParent(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT " 
					+ "model.CODE, "
					+ "model.NAME modelName, "
					+ "model.DESCRIPTION, "
					+ "model.IS_ACTIVE, "
					+ "parentModel.NAME parentName "
					+ "FROM "
					+ input.get("modelName") + " model " 
					+ "JOIN "
					+ input.get("parentModelName") + " parentModel " 
					+ "on model.FK_PARENT_MODEL = parentModel.CODE "
					+ "WHERE "
					+ "model.CODE = :code "
					+ "AND model.IS_DELETE = :isDelete ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);


			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				final Object[] arrs = (Object[]) (queryResult.get(0));
				Map detail=new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
				detail.put("description",CommonUtils.parseDb(arrs[2]));
				detail.put("isActive",CommonUtils.parseDb(arrs[3]));
				detail.put("parentName",CommonUtils.parseDb(arrs[4]));


				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Same query as baseDetailParameterMaintenanceGetChannelTenantList except that the fifth
	 * column is the link row ID, so criteria and _id both hold that ID here.
	 */
	@Override
	public List baseGetDeleteDetailParameterMaintenanceGetChannelTenantList(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT "
					+ "tnt.NAME tntName, "
					+ "ch.NAME chName, "
					+ "modelCT.FK_CHANNEL_TENANT, "
					+ "modelCT.ID, "
					+ "modelCT.ID selection "
					+ "FROM "
					+ input.get("modelChannelTenant") +  " modelCT " 
					+ "JOIN "
					+ "TBL_BASE_CHANNEL_TENANT_V_1_0 ct ON ct.ID = modelCT.FK_CHANNEL_TENANT "
					+ "JOIN "
					+ "TBL_BASE_CHANNEL_V_1_0 ch ON ch.CODE = ct.FK_CHANNEL "
					+ "JOIN "
					+ "TBL_BASE_TENANT_V_1_0 tnt ON tnt.CODE = ct.FK_TENANT "
					+ "WHERE "
					+ "modelCT.FK_CHANNEL_TENANT IN :channelTenantAccess "
					+ "and modelCT.FK_MODEL = :code "
					+ "ORDER BY tnt.NAME, ch.NAME ASC ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Only links to channel tenants in channelTenantAccess are listed.
			q.setParameterList("channelTenantAccess", (List) input.get("channelTenantAccess"));
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
				detail.put("channelName",CommonUtils.parseDb(arrs[1]));
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[2]));
				detail.put("criteria",CommonUtils.parseDb(arrs[3]));
				detail.put("_id",CommonUtils.parseDb(arrs[4]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Builds a parent drop-down: distinct parent codes and names linked to any of the given
	 * channel tenants, as value/text pairs. It reads neither IS_DELETE nor IS_ACTIVE and has no
	 * ORDER BY, so the row order is whatever the database returns.
	 */
	@Override
	public List baseCheckParamterHaveParentGetParameterParentDropList(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "select DISTINCT "
					+ "	model.code, "
					+ "	model.NAME "
					+ "FROM "
					+ input.get("parentModelName") + " model "
					+ "INNER JOIN " + input.get("parentModelChannelTenant") + " modelCT on modelCT.fk_model = model.code "
					+ "WHERE modelCT.fk_channel_tenant in (:channelTenantIdList) ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdList must be a List.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("value",CommonUtils.parseDb(arrs[0]));
				detail.put("text",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Returns the link rows of a parent code: each row pairs the parent link ID
	 * (parentChannelTenantId) with its channel tenant (channelTenantId), the same keys the
	 * with-parent link inserts read per row.
	 */
	@Override
	public List baseGetParentChannelTenantForExecuteWFGetParentChannelTenantIdList(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT DISTINCT " 
					+ "	modelCT. ID, "
					+ "	modelCT.FK_CHANNEL_TENANT "
					+ "FROM " 
					+ "	" + input.get("parentModelChannelTenant") + " modelCT "
					+ "JOIN " + input.get("parentModelName") + " model ON modelCT.FK_MODEL = model.CODE "
					+ "WHERE "
					+ "UPPER (model.CODE) LIKE UPPER (:code) ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The placeholder is named code but is bound from the parameterParentCode input key.
			q.setParameter("code", StringUtils.initObject(input.get("parameterParentCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("parentChannelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[1]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Lists parent codes and names linked to any given channel tenant, ordered by code. Without
	 * DISTINCT a parent appears once per matching link: parent P linked to two listed channel
	 * tenants comes back twice.
	 */
	@Override
	public List baseGetParentDropListDataBySameChannelTenantInputDataGetAllParentData(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT " 
					+ "	model.CODE, "
					+ "	model. NAME "
					+ "FROM " 
					+ "	" + input.get("parentModelChannelTenant") + " modelCT "
					+ "JOIN " + input.get("parentModelName") + " model ON modelCT.FK_MODEL = model.CODE "
					+ "WHERE "
					+ "modelCT.FK_CHANNEL_TENANT in (:channelTenantIdList) "
					+ "ORDER BY model.CODE ASC ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdList must be a List.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Inserts one link row with its parent link during an edit of a model with a parent, from the
	 * map under insertMap_loop; one row per call.
	 */
	@Override
	public void baseUpdateEditDataForParameterWithParentSaveParameterChannelTenant(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "insert into " 
					+ input.get("modelChannelTenant")
					+ " (ID, "
					+ "FK_CHANNEL_TENANT, "
					+ "FK_MODEL, "
					+ "FK_PARENT_CHN_TNT) "
					+ "values ("
					+ ":uuid, "
					+ ":channelTenantId, "
					+ ":parameterCode, "
					+ ":parentChannelTenantId) "; 
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("insertMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			// uuid, channelTenantId and parentChannelTenantId all come from the loop map; only
			// parameterCode is read from the top level.
			q.setParameter("channelTenantId", StringUtils.initObject(((Map)(input.get("insertMap_loop"))).get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("parentChannelTenantId", StringUtils.initObject(((Map)(input.get("insertMap_loop"))).get("parentChannelTenantId")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Removes one link row during an edit of a model with a parent; as in the plain variant both
	 * the criteria ID from deleteMap_loop and the model code must match.
	 */
	@Override
	public void baseUpdateEditDataForParameterWithParentDeleteParameterMaintenance(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "DELETE FROM " 
					+ input.get("modelChannelTenant")
					+ " WHERE ID = :criteria AND FK_MODEL = :parameterCode";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("criteria", StringUtils.initObject(((Map)(input.get("deleteMap_loop"))).get("criteria")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Updates a model's fields and also moves it to the parent given in parameterParentCode;
	 * updating FK_PARENT_MODEL alone leaves the link rows' FK_PARENT_CHN_TNT values pointing at
	 * the old parent's links until
	 * baseUpdateEditDataForParameterWithParentUpdateTableChannelTenant rewrites them.
	 */
	@Override
	public void baseUpdateEditDataForParameterWithParentUpdateParameterChangeParent(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "update " 
					+ input.get("modelName") 
					+ " set NAME = :parameterName, "
					+ "DESCRIPTION = :parameterDescription, "
					+ "IS_ACTIVE = :parameterIsActive , "
					+ "UPDATED_DATE = :updatedDate, "
					+ "UPDATED_BY = :createdBy, "
					+ "CHANNEL_DISPLAY = :channelName, "
					+ "TENANT_DISPLAY = :tenantName, "
					+ "FK_PARENT_MODEL = :parameterParentCode "
					+ "where CODE = :parameterCode";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// FK_PARENT_MODEL feeds the inner joins of the with-parent reads, so a code missing
			// from the parent table hides the model from them.
			q.setParameter("parameterParentCode", StringUtils.initObject(input.get("parameterParentCode")), StandardBasicTypes.STRING);
			q.setParameter("parameterName", StringUtils.initObject(input.get("parameterName")), StandardBasicTypes.STRING);
			q.setParameter("parameterDescription", StringUtils.initObject(input.get("parameterDescription")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("channelName", StringUtils.initObject(input.get("channelNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(input.get("tenantNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("parameterIsActive", BooleanUtils.initObject(input.get("parameterIsActive")), StandardBasicTypes.BOOLEAN);
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Repoints one link row at a new parent link, taking parentChannelTenantId, criteria and
	 * channelTenantId from the map under tableMap_loop; the row is changed only when its ID, model
	 * code and channel tenant all match.
	 */
	@Override
	public void baseUpdateEditDataForParameterWithParentUpdateTableChannelTenant(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "update " 
					+ input.get("modelChannelTenant") 
					+ " set FK_PARENT_CHN_TNT = :parentChannelTenantId where ID = :criteria AND FK_MODEL = :parameterCode AND FK_CHANNEL_TENANT = :channelTenantId";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("parentChannelTenantId", StringUtils.initObject(((Map)(input.get("tableMap_loop"))).get("parentChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("criteria", StringUtils.initObject(((Map)(input.get("tableMap_loop"))).get("criteria")), StandardBasicTypes.STRING);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId", StringUtils.initObject(((Map)(input.get("tableMap_loop"))).get("channelTenantId")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Updates a model with a parent while keeping its parent; the SQL matches
	 * baseEditParameterMaintenanceExecuteWFUpdateParameterMaintenance, so FK_PARENT_MODEL and the
	 * link rows stay as they are.
	 */
	@Override
	public void baseUpdateEditDataForParameterWithParentUpdateParameterNochangeParent(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "update " 
					+ input.get("modelName") 
					+ " set NAME = :parameterName, "
					+ "DESCRIPTION = :parameterDescription, "
					+ "IS_ACTIVE = :parameterIsActive , "
					+ "UPDATED_DATE = :updatedDate, "
					+ "UPDATED_BY = :createdBy, "
					+ "CHANNEL_DISPLAY = :channelName, "
					+ "TENANT_DISPLAY = :tenantName "
					+ "where CODE = :parameterCode";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("parameterName", StringUtils.initObject(input.get("parameterName")), StandardBasicTypes.STRING);
			q.setParameter("parameterDescription", StringUtils.initObject(input.get("parameterDescription")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(input.get("tenantNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("channelName", StringUtils.initObject(input.get("channelNameDisplay")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			// The active flag is taken from parameterIsActive as the caller sends it.
			q.setParameter("parameterIsActive", BooleanUtils.initObject(input.get("parameterIsActive")), StandardBasicTypes.BOOLEAN);
			q.setParameter("parameterCode", StringUtils.initObject(input.get("parameterCode")), StandardBasicTypes.STRING);
			q.executeUpdate();

			return;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Report form of baseSearchParameterMaintenanceGetParameterWithParentData: same joins, filters
	 * and seven-column rows, but with no LIMIT or OFFSET, so pageSize and currentPage are not read
	 * and every matching row is returned.
	 */
	@Override
	public List baseSearchParameterMaintenanceReportGetParameterWithParentData(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT DISTINCT " 
					+ "	model.CODE, " 
					+ "	model. NAME modelName, " 
					+ "	model.CHANNEL_DISPLAY, " 
					+ "	model.TENANT_DISPLAY, " 
					+ "	model.IS_ACTIVE, "
					+ "	modelParent. NAME parentName, " 
					+ "	:parameterTypeId " 
					+ "FROM " 
					+ "	" + input.get("modelChannelTenant") + " modelCT " 
					+ "JOIN " + input.get("modelName") + " model ON modelCT.FK_MODEL = model.CODE " 
					+ "JOIN " + input.get("parentModelName") + " modelParent " 
					+ "on model.FK_PARENT_MODEL = modelParent.CODE " 
					+ "WHERE " 
					+ "	modelCT.FK_CHANNEL_TENANT IN :channelTenantList " 
					+ "AND UPPER (model.CODE) LIKE UPPER (:code) " 
					+ "AND UPPER (model. NAME) LIKE UPPER (:name) " 
					+ "AND UPPER (model.FK_PARENT_MODEL) LIKE :parameterParentCode ";


			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				query += " AND model.IS_ACTIVE = :isActive ";
			}	
			// The ordering is kept so report rows come out in the same order as the paged screen.
			query += " AND model.IS_DELETE = :isDelete "
					+ "ORDER BY model.CODE, model.Name ASC ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				q.setParameter("isActive", BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
			}
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("parameterTypeId", StringUtils.initObject(input.get("parameterTypeId")), StandardBasicTypes.STRING);
			q.setParameterList("channelTenantList", (List) input.get("channelTenantListInput"));
			// The parent-code pattern is again matched against the upper-cased column only.
			q.setParameter("parameterParentCode", StringUtils.initObject(input.get("parameterParentCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("parameterCode",CommonUtils.parseDb(arrs[0]));
				detail.put("parameterName",CommonUtils.parseDb(arrs[1]));
				detail.put("parameterChannelDisplay",CommonUtils.parseDb(arrs[2]));
				detail.put("parameterTenantDisplay",CommonUtils.parseDb(arrs[3]));
				detail.put("parameterIsActive",CommonUtils.parseDb(arrs[4]));
				detail.put("parameterParentName",CommonUtils.parseDb(arrs[5]));
				detail.put("parameterTypeId",CommonUtils.parseDb(arrs[6]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * Report form of baseSearchParameterMaintenanceGetParameterMaintenanceData for types without a
	 * parent: all matching rows, unpaged, six values each.
	 */
	@Override
	public List baseSearchParameterMaintenanceReportGetParameterMaintenanceData(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT DISTINCT " 
					+ "model.CODE, " 
					+ "model.NAME, " 
					+ "model.CHANNEL_DISPLAY, " 
					+ "model.TENANT_DISPLAY, " 
					+ "model.IS_ACTIVE, " 
					+ ":parameterTypeId " 
					+ "FROM " 
					+ input.get("modelChannelTenant") + " modelCT " 
					+ "JOIN " + input.get("modelName") + " model on modelCT.FK_MODEL = model.CODE " 
					+ "WHERE " 
					+ "modelCT.FK_CHANNEL_TENANT IN :channelTenantList " 
					+ "AND upper(model.CODE) LIKE upper(:code) " 
					+ "AND upper(model.NAME) LIKE upper(:name) ";

			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				query += " AND model.IS_ACTIVE = :isActive ";
			}	
			// Ends with ORDER BY only; no paging values are bound.
			query += " AND model.IS_DELETE = :isDelete "
					+ "ORDER BY model.CODE, model.Name ASC ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("parameterTypeId", StringUtils.initObject(input.get("parameterTypeId")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				q.setParameter("isActive", BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
			}
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameterList("channelTenantList", (List) input.get("channelTenantListInput"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("parameterCode",CommonUtils.parseDb(arrs[0]));
				detail.put("parameterName",CommonUtils.parseDb(arrs[1]));
				detail.put("parameterChannelDisplay",CommonUtils.parseDb(arrs[2]));
				detail.put("parameterTenantDisplay",CommonUtils.parseDb(arrs[3]));
				detail.put("parameterIsActive",CommonUtils.parseDb(arrs[4]));
				detail.put("parameterTypeId",CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * CSV download for types with a parent; its SQL and row mapping are the same as
	 * baseSearchParameterMaintenanceReportGetParameterWithParentData, returning every matching row
	 * with parameterParentName and parameterTypeId.
	 */
	@Override
	public List baseSearchParameterMaintenanceDownloadReportCSVGetParameterWithParentData(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT DISTINCT " 
					+ "	model.CODE, " 
					+ "	model. NAME modelName, " 
					+ "	model.CHANNEL_DISPLAY, " 
					+ "	model.TENANT_DISPLAY, " 
					+ "	model.IS_ACTIVE, "
					+ "	modelParent. NAME parentName, " 
					+ "	:parameterTypeId " 
					+ "FROM " 
					+ "	" + input.get("modelChannelTenant") + " modelCT " 
					+ "JOIN " + input.get("modelName") + " model ON modelCT.FK_MODEL = model.CODE " 
					+ "JOIN " + input.get("parentModelName") + " modelParent " 
					+ "on model.FK_PARENT_MODEL = modelParent.CODE " 
					+ "WHERE " 
					+ "	modelCT.FK_CHANNEL_TENANT IN :channelTenantList " 
					+ "AND UPPER (model.CODE) LIKE UPPER (:code) " 
					+ "AND UPPER (model. NAME) LIKE UPPER (:name) " 
					+ "AND UPPER (model.FK_PARENT_MODEL) LIKE :parameterParentCode ";


			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				query += " AND model.IS_ACTIVE = :isActive ";
			}	
			// Unpaged, so the result size grows with the number of matching models.
			query += " AND model.IS_DELETE = :isDelete "
					+ "ORDER BY model.CODE, model.Name ASC ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				q.setParameter("isActive", BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
			}
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("parameterTypeId", StringUtils.initObject(input.get("parameterTypeId")), StandardBasicTypes.STRING);
			q.setParameterList("channelTenantList", (List) input.get("channelTenantListInput"));
			q.setParameter("parameterParentCode", StringUtils.initObject(input.get("parameterParentCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("parameterCode",CommonUtils.parseDb(arrs[0]));
				detail.put("parameterName",CommonUtils.parseDb(arrs[1]));
				detail.put("parameterChannelDisplay",CommonUtils.parseDb(arrs[2]));
				detail.put("parameterTenantDisplay",CommonUtils.parseDb(arrs[3]));
				detail.put("parameterIsActive",CommonUtils.parseDb(arrs[4]));
				detail.put("parameterParentName",CommonUtils.parseDb(arrs[5]));
				detail.put("parameterTypeId",CommonUtils.parseDb(arrs[6]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
	
	/**
	 * CSV download for types without a parent; same query and mapping as
	 * baseSearchParameterMaintenanceReportGetParameterMaintenanceData.
	 */
	@Override
	public List baseSearchParameterMaintenanceDownloadReportCSVGetParameterMaintenanceData(Map input)
			throws CommonException
	{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			String query = "SELECT DISTINCT " 
					+ "model.CODE, " 
					+ "model.NAME, " 
					+ "model.CHANNEL_DISPLAY, " 
					+ "model.TENANT_DISPLAY, " 
					+ "model.IS_ACTIVE, " 
					+ ":parameterTypeId " 
					+ "FROM " 
					+ input.get("modelChannelTenant") + " modelCT " 
					+ "JOIN " + input.get("modelName") + " model on modelCT.FK_MODEL = model.CODE " 
					+ "WHERE " 
					+ "modelCT.FK_CHANNEL_TENANT IN :channelTenantList " 
					+ "AND upper(model.CODE) LIKE upper(:code) " 
					+ "AND upper(model.NAME) LIKE upper(:name) ";

			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				query += " AND model.IS_ACTIVE = :isActive ";
			}	
			// Not paged: every matching model comes back, ordered by code then name.
			query += " AND model.IS_DELETE = :isDelete "
					+ "ORDER BY model.CODE, model.Name ASC ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("parameterTypeId", StringUtils.initObject(input.get("parameterTypeId")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(input.get("isActive"))) {
				q.setParameter("isActive", BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
			}
			q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameterList("channelTenantList", (List) input.get("channelTenantListInput"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) (queryResult.get(i));
				Map detail=new HashMap();
				detail.put("parameterCode",CommonUtils.parseDb(arrs[0]));
				detail.put("parameterName",CommonUtils.parseDb(arrs[1]));
				detail.put("parameterChannelDisplay",CommonUtils.parseDb(arrs[2]));
				detail.put("parameterTenantDisplay",CommonUtils.parseDb(arrs[3]));
				detail.put("parameterIsActive",CommonUtils.parseDb(arrs[4]));
				detail.put("parameterTypeId",CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException  | LockAcquisitionException | DataException | GenericJDBCException  | JDBCConnectionException e ) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}	
	
}
