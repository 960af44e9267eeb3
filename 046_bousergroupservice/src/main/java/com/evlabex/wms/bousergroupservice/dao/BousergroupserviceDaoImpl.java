/*
 * Runs native SQL through the current Hibernate session to read and write back-office user groups,
 * their links to channel-tenant pairs and the per-menu read, create, update and delete flags
 * stored on those links, plus report queries over corporate user groups. Every method takes a raw
 * Map, first checks it with ValidationUtils.validateTimeout, builds a query string, binds named
 * parameters and executes it; the read methods turn each row into a HashMap with fixed keys.
 * Writes are single statements that the caller sequences: group row, then channel-tenant links,
 * then menu rows per link, with the deletes running menu rows first. Errors matched by the shared
 * catch clauses are rethrown as CommonException.
 */
package com.evlabex.wms.bousergroupservice.dao;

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
public class BousergroupserviceDaoImpl implements BousergroupserviceDao {

	/**
	 * One logger for the class; query text is logged only at debug level, while database errors
	 * are logged at error level with their stack trace.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BousergroupserviceDaoImpl.class);

	/**
	 * Injected by Spring and used through getCurrentSession in every method, so each call has to
	 * run where Hibernate has a current session bound, such as inside a transaction.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Messages for failures raised without a database error: a rejected timeout check and a query
	 * string that checkRegexQuery flags; ERROR is only the label for logged SQL errors.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";
	
	/**
	 * Builds value/text pairs of user groups for a drop-down, limited to groups linked to any
	 * channel tenant whose tenant code is in tenantListSession. DISTINCT collapses a group that is
	 * linked to several matching channel tenants into one entry. No ORDER BY is given, so the
	 * order of entries is whatever the database returns.
	 */
	@Override
	public List baseGetUserGroupListFromUserAccessForCreateUserGetUserGroupDropList(Map input) throws CommonException {
		// A false result from validateTimeout stops the call before any SQL is built, with
		// TIME_OUT_VIOLATION as the message.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT DISTINCT bo_user_group_v_1_0.CODE CODE0, bo_user_group_v_1_0.NAME NAME1 FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_user_group_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_ ON bo_user_group_v_1_0.CODE = bo_ug_.FK_BO_USER_GROUP "
					+ " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_ug_.FK_CHANNEL_TENANT "
					+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
					+ " WHERE ( tenant.CODE in :tenantListSession )"
					;
			// checkRegexQuery inspects the finished SQL text, not the bound values; a true result
			// aborts with QUERY_VIOLATION before the session is touched.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Hibernate expands the list under tenantListSession into the IN clause, and each
			// element is compared with tenant.CODE as given.
			q.setParameterList("tenantListSession", (List) input.get("tenantListSession"));

			// With two selected columns, each native-query row comes back as Object[] in SELECT
			// order, so index 0 is the group code and index 1 its name.
			List queryResult = q.list();
			List result = new ArrayList();
			// Rows are copied in query order into a fresh list, so an empty result gives an empty
			// list rather than null.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// SQL-level failures (grammar, lock, data, generic JDBC, connection) are logged with
			// their stack trace and rethrown carrying only the driver's message text, not the
			// exception itself.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other persistence failure is judged by its cause: a constraint violation becomes
			// the message key lang.message.data.still.used, and anything else is wrapped as the
			// cause of a new CommonException.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Lists the user groups a user belongs to, through the user-to-group link table, as code/name
	 * maps. No DISTINCT is applied, so a group appears once per link row for that user, and an
	 * unknown userId gives an empty list.
	 */
	@Override
	public List baseGetUserGroupFromUserIdGetUserGroupByUserId(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_user_group_v_1_0.CODE CODE0, bo_user_group_v_1_0.NAME NAME1 FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_user_group_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_USER_UG_V_1_0 bo_use ON bo_user_group_v_1_0.CODE = bo_use.FK_BO_USER_GROUP "
					+ " WHERE ( bo_use.FK_BO_USER = :userId )"
					;
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// userId passes through StringUtils.initObject and is bound as STRING to compare with
			// FK_BO_USER.
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				// Keys here are code and name, unlike the value/text keys of the drop-down
				// queries, so callers have to read the matching names.
				Map detail = new HashMap();
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("name", CommonUtils.parseDb(arrs[1]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Gives the same value/text shape as the tenant-based drop-down, but filters on channel-tenant
	 * IDs directly, which removes the need for the tenant join, and sorts by group name ascending.
	 */
	@Override
	public List baseGetUserGroupListByChannelTenantGetBOUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT DISTINCT bo_user_group_v_1_0.CODE CODE0, bo_user_group_v_1_0.NAME NAME1 FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_user_group_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_ ON bo_user_group_v_1_0.CODE = bo_ug_.FK_BO_USER_GROUP "
					+ " WHERE ( bo_ug_.FK_CHANNEL_TENANT in :channelTenantIdList ) order by bo_user_group_v_1_0.NAME asc"
					;
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// channelTenantIdList supplies the IN values compared with FK_CHANNEL_TENANT of the
			// link table.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Paged search of user groups by code and name patterns, optionally narrowed by channel code
	 * and tenant codes, returning one row per group code together with one of its channel links.
	 * DISTINCT ON keeps the first joined row for each code. Within one code the name is the same,
	 * so the ORDER BY does not decide which link row survives; channelTenant, channelCode and
	 * channelName come from whichever matching link the database puts first.
	 */
	@Override
	public List baseSearchUserGroupGetListUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// ilike is PostgreSQL's case-insensitive LIKE; userGroupCode and userGroupName are
			// used as patterns, so any wildcard such as % has to be part of the input values
			// already.
			String query = "SELECT  \tDISTINCT on (bo_use.CODE) bo_use.CODE,  \tbo_ug_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT0,  "
					+ "\tbo_use.NAME bo_use_NAME2,  \tchanne1.CODE channe1_CODE3,  \tchanne1.NAME channe1_NAME4  FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_use "
					+ "  INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_channel_tenant_v_1_0 ON bo_use.CODE =  "
					+ " bo_ug_channel_tenant_v_1_0.FK_BO_USER_GROUP  "
					+ " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_ug_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  "
					+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "
					+ " WHERE ( bo_use.CODE ilike :userGroupCode ) AND ( bo_use.NAME ilike :userGroupName )   "
					;

			// The SQL clause here and its binding further down sit behind the same hasValue test
			// and must stay in step, because Hibernate fails on a named parameter that appears in
			// the SQL but is never bound, or is bound but absent from the SQL.
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				query += " AND ( channe1.CODE = :channelCode ) ";
			}

			// tenant is cast to a List when present and becomes an IN list compared with
			// tenant.CODE.
			if (CheckMtUtil.hasValue(input.get("tenant"))) {
				query += " AND ( tenant.CODE in :tenant ) ";
			}

			// Sorting and paging are appended last so they follow every optional filter; ORDER BY
			// begins with bo_use.CODE, which PostgreSQL requires when DISTINCT ON uses that
			// column, and LIMIT and OFFSET are bound parameters rather than concatenated numbers.
			query += " order by bo_use.CODE, bo_use.NAME asc "
					+ "limit :paginationLimit offset :paginationOffset ";
			
			// The regex check runs after all optional pieces are appended, so it sees the exact
			// text that will be executed.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);
			
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			}
			
			if (CheckMtUtil.hasValue(input.get("tenant"))) {
				q.setParameterList("tenant", (List) input.get("tenant"));
			}

			q.setParameter("paginationLimit", IntegerUtils.initObject(input.get("pageSize")),
					StandardBasicTypes.INTEGER);
			// paginationOffset takes the value under currentPage unchanged, so the caller decides
			// which row offset that number means; for example pageSize 10 with currentPage 20
			// skips the first 20 distinct groups and returns up to 10.
			q.setParameter("paginationOffset", (IntegerUtils.initObject(input.get("currentPage"))),
					StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Column indexes follow the SELECT: group code, channel-tenant link, group name,
				// channel code, channel name.
				detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
				detail.put("channelTenant", CommonUtils.parseDb(arrs[1]));
				detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[3]));
				detail.put("channelName", CommonUtils.parseDb(arrs[4]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Returns the distinct names of tenants a single user group is linked to, sorted by name, as
	 * maps with key tenantName. The group code is read not from the top level of input but from
	 * the nested map under userGroupMap_loop, so that map has to be in place before each call.
	 */
	@Override
	public List baseSearchUserGroupGetTenantList(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT DISTINCT tenant.NAME tenant_NAME0 FROM tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_channel_tenant_v_1_0  "
					+ "INNER JOIN tbl_BASE_BO_USER_GROUP_V_1_0 bo_use ON bo_ug_channel_tenant_v_1_0.FK_BO_USER_GROUP = bo_use.CODE  "
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_ug_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "
					+ "WHERE ( bo_use.CODE = :userGroupCode ) order by tenant.NAME asc"
					;
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// If userGroupMap_loop is absent, the cast yields null and the chained get throws
			// NullPointerException, which none of the catch clauses here handle.
			q.setParameter("userGroupCode", StringUtils.initObject(((Map) input.get("userGroupMap_loop")).get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// A single selected column makes each row a plain value rather than Object[], so
				// the row itself is passed to parseDb.
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantName", CommonUtils.parseDb(arrs));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Lists the distinct codes of the groups the paged search can return, using the same joins and
	 * filters but no ORDER BY, LIMIT or OFFSET, so the size of the list equals the number of
	 * groups the paged search can page through for the same input. Each entry holds only
	 * userGroupCode.
	 */
	@Override
	public List baseSearchUserGroupGetTotalRecordList(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT  \tDISTINCT on (bo_use.CODE) bo_use.CODE  FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_use  "
					+ " INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_channel_tenant_v_1_0 ON bo_use.CODE =   "
					+ "bo_ug_channel_tenant_v_1_0.FK_BO_USER_GROUP   "
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_ug_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   "
					+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   "
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   "
					+ "WHERE ( bo_use.CODE ilike :userGroupCode ) AND ( bo_use.NAME ilike :userGroupName )   ";

			// These optional filters must match those in baseSearchUserGroupGetListUserGroup,
			// otherwise this list and the pages built there describe different sets of groups.
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				query += " AND ( channe1.CODE = :channelCode ) ";
			}
			
			if (CheckMtUtil.hasValue(input.get("tenant"))) {
				query += " AND ( tenant.CODE in :tenant ) ";
			}
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);
			
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			}
			
			if (CheckMtUtil.hasValue(input.get("tenant"))) {
				q.setParameterList("tenant", (List) input.get("tenant"));
			}
			
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Only the code column is selected, so each row arrives as a single value.
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("userGroupCode", CommonUtils.parseDb(arrs));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Loads one user group's header fields plus the code and name of a channel it is linked to.
	 * DISTINCT leaves one row per distinct channel of the group; only the first is mapped, and
	 * with no ORDER BY which channel that is depends on the database. A code that matches nothing,
	 * or a group with no channel-tenant link, gives an empty map rather than null.
	 */
	@Override
	public Map baseGetDetailUserGroupGetDetailUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT DISTINCT bo_user_group_v_1_0.IS_ADVANCE_SETTING IS_ADVANCE_SETTING0, bo_user_group_v_1_0.CODE CODE1, bo_user_group_v_1_0.DESCRIPTION DESCRIPTION2, bo_user_group_v_1_0.NAME NAME3, channe1.CODE channe1_CODE4, channe1.NAME channe1_NAME5 FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_user_group_v_1_0  "
					+ "INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_ ON bo_user_group_v_1_0.CODE = bo_ug_.FK_BO_USER_GROUP  "
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_ug_.FK_CHANNEL_TENANT = channe.ID  "
					+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  "
					+ "WHERE ( bo_user_group_v_1_0.CODE = :userGroupCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// Indexes follow the SELECT: advance-setting flag, code, description, name,
				// channel code, channel name.
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("isAdvanceSetting", CommonUtils.parseDb(arrs[0]));
				detail.put("userGroupCode", CommonUtils.parseDb(arrs[1]));
				detail.put("description", CommonUtils.parseDb(arrs[2]));
				detail.put("userGroupName", CommonUtils.parseDb(arrs[3]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[4]));
				detail.put("channelName", CommonUtils.parseDb(arrs[5]));

				return detail;
			} else {
				return new HashMap();
			}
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
	 * Lists every menu permission row of a user group across its channel-tenant links, with the
	 * menu, the name of its parent menu and the tenant, ordered by the menu's IDX. The parent menu
	 * is reached by INNER JOIN and a parent code is required, so top-level menus never appear.
	 * Each row carries the four flags isRead, isCreate, isUpdate and isDelete as stored.
	 */
	@Override
	public List baseGetDetailUserGroupGetTenantMenuList(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_ug_menu_channel_tenant_v_1_0.IS_READ IS_READ0, bo_ug_menu_channel_tenant_v_1_0.IS_UPDATE IS_UPDATE1, bo_ug_menu_channel_tenant_v_1_0.ID ID2, bo_ug_menu_channel_tenant_v_1_0.IS_CREATE IS_CREATE3, bo_ug_menu_channel_tenant_v_1_0.IS_DELETE IS_DELETE4, bo_men1.CODE bo_men1_CODE5, bo_men1.NAME bo_men1_NAME6, channe.ID channe_ID7, tenant.CODE tenant_CODE8, tenant.NAME tenant_NAME9, bo_men2.NAME bo_men2_NAME10 FROM tbl_BASE_BO_UG_MENU_CHANNEL_TENANT_V_1_0 bo_ug_menu_channel_tenant_v_1_0  "
					+ "INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_ ON bo_ug_menu_channel_tenant_v_1_0.FK_BO_UG_CH_TENANT = bo_ug_.ID  "
					+ "INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men ON bo_ug_menu_channel_tenant_v_1_0.FK_BO_MNU_CH_TENANT = bo_men.ID "
					+ " INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men1 ON bo_men.FK_BO_MENU = bo_men1.CODE  "
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_men.FK_CHANNEL_TENANT = channe.ID  "
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "
					+ "INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men2 ON bo_men1.PARENT_MENU_CODE = bo_men2.CODE  "
					+ "WHERE ( bo_ug_.FK_BO_USER_GROUP = :userGroupCode ) AND ( bo_men1.PARENT_MENU_CODE is not null ) order by bo_men1.IDX asc"; 
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Eleven columns map by position; index 2 is the permission row's own ID, and
				// index 7 is the ID of the channel tenant the menu entry belongs to, taken from
				// the menu side of the join.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("isRead", CommonUtils.parseDb(arrs[0]));
				detail.put("isUpdate", CommonUtils.parseDb(arrs[1]));
				detail.put("userGroupMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
				detail.put("isCreate", CommonUtils.parseDb(arrs[3]));
				detail.put("isDelete", CommonUtils.parseDb(arrs[4]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
				detail.put("menuName", CommonUtils.parseDb(arrs[6]));
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[7]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[8]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[9]));
				detail.put("parentMenuName", CommonUtils.parseDb(arrs[10]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Removes all menu permission rows attached to any channel-tenant link of the given group. The
	 * subquery finds those links by group code, so this must run before the links themselves are
	 * deleted; run afterwards, it finds no links and leaves the menu rows in place. Unlike the
	 * reads, this statement is neither logged nor passed through checkRegexQuery.
	 */
	@Override
	public void baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "DELETE FROM tbl_base_bo_ug_menu_channel_tenant_v_1_0 "
					+ " WHERE fk_bo_ug_ch_tenant in "
					+ " (SELECT ugChTenant.id FROM tbl_base_bo_ug_channel_tenant_v_1_0 ugChTenant "
					+ " JOIN tbl_base_bo_user_group_v_1_0 userGroup ON ugChTenant.fk_bo_user_group = userGroup.code "
					+ " WHERE userGroup.code = :userGroupCode) ";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
			
			// executeUpdate returns the number of deleted rows, which is discarded; deleting zero
			// rows raises no error.
			q.executeUpdate();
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
	 * Removes the group's channel-tenant links by FK_BO_USER_GROUP. It has to run after
	 * baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant, whose subquery needs these links
	 * to find the menu rows.
	 */
	@Override
	public void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "DELETE FROM tbl_base_bo_ug_channel_tenant_v_1_0  " + "WHERE fk_bo_user_group = :userGroupCode";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			q.executeUpdate();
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
	 * Deletes the user group row by exact code; no match deletes nothing. A failure whose cause is
	 * a constraint violation comes back as lang.message.data.still.used through the
	 * PersistenceException branch.
	 */
	@Override
	public void baseDeleteSingleUserGroupDeleteUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "DELETE  FROM tbl_BASE_BO_USER_GROUP_V_1_0  WHERE ( CODE = :userGroupCode )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
			q.executeUpdate();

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
	 * Looks up a group by exact code: returns a map holding userGroupCode when such a group
	 * exists, or an empty map when it does not, so callers test isEmpty rather than null.
	 */
	@Override
	public Map baseSaveUserGroupGetUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_user_group_v_1_0.CODE CODE0 FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_user_group_v_1_0  WHERE ( bo_user_group_v_1_0.CODE = :userGroupCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("userGroupCode", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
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
	 * Inserts a new user group row from top-level input keys. createdDate is bound as TIMESTAMP
	 * after DateUtils.initObject and isAdvanceSetting as BOOLEAN after BooleanUtils.initObject, so
	 * the input has to carry values those helpers accept.
	 */
	@Override
	public void baseSaveUserGroupSaveBOUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO tbl_BASE_BO_USER_GROUP_V_1_0 (CREATED_BY, IS_ADVANCE_SETTING, CODE, DESCRIPTION, CREATED_DATE, IS_DELETE, NAME) VALUES (:createdBy, :isAdvanceSetting, :userGroupCode, :description, :createdDate, :IS_DELETE, :userGroupName);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("isAdvanceSetting", BooleanUtils.initObject(input.get("isAdvanceSetting")),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("description", StringUtils.initObject(input.get("description")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")),
					StandardBasicTypes.TIMESTAMP);
			// BooleanUtils.initObject is fed the literal string false rather than an input value,
			// so each new group starts with its delete flag cleared.
			q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")),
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Resolves the ID of the channel tenant that pairs the given channel code with a tenant
	 * matched by name, not by code. The tenant name comes from the nested map under
	 * tenantMenu_loop while the channel code comes from the top level. The first match is returned
	 * as channelTenantId; no match gives an empty map.
	 */
	@Override
	public Map baseSaveUserGroupGetChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( channe.CODE = :channelCode ) AND ( tenant.NAME = :tenantName )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(((Map) input.get("tenantMenu_loop")).get("tenantName")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("channelTenantId", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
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
	 * Inserts one link between a user group and a channel tenant. The link's own ID arrives in
	 * boUgChannelTenantId and is never generated here; the menu-row inserts read that same key for
	 * FK_BO_UG_CH_TENANT.
	 */
	@Override
	public void baseSaveUserGroupSaveBOUGChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 (ID, FK_CHANNEL_TENANT, FK_BO_USER_GROUP) "
					+ "VALUES (:boUgChannelTenantId, :channelTenantId, :userGroupCode);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("boUgChannelTenantId", StringUtils.initObject(input.get("boUgChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			q.executeUpdate();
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
	 * Inserts one menu permission row for a link. The four flags and the menu-channel-tenant
	 * reference come from the nested map under dataTable_loop, while the link ID and the new row's
	 * ID come from the top level of input.
	 */
	@Override
	public void baseSaveUserGroupSaveBOUGMenuChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// Values pair with columns by position, not by name: :id from dataTable_loop fills
			// FK_BO_MNU_CH_TENANT and :boUGMenuChannelTenantId fills the row's ID, so any change
			// to either list has to keep that pairing.
			String query = "INSERT INTO tbl_BASE_BO_UG_MENU_CHANNEL_TENANT_V_1_0 (IS_READ, FK_BO_UG_CH_TENANT, IS_UPDATE, FK_BO_MNU_CH_TENANT, ID, IS_CREATE, IS_DELETE) VALUES (:isRead, :boUgChannelTenantId, :isUpdate, :id, :boUGMenuChannelTenantId, :isCreate, :isDelete);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Each dataTable_loop lookup re-reads and casts the same nested map; if that map is
			// missing, a NullPointerException is thrown before the statement runs.
			q.setParameter("isRead", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isRead")), StandardBasicTypes.BOOLEAN);
			q.setParameter("boUgChannelTenantId", StringUtils.initObject(input.get("boUgChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("isUpdate", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isUpdate")), StandardBasicTypes.BOOLEAN);
			q.setParameter("id", StringUtils.initObject(((Map) input.get("dataTable_loop")).get("id")), StandardBasicTypes.STRING);
			q.setParameter("boUGMenuChannelTenantId", StringUtils.initObject(input.get("boUGMenuChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("isCreate", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isCreate")), StandardBasicTypes.BOOLEAN);
			q.setParameter("isDelete", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isDelete")), StandardBasicTypes.BOOLEAN);

			q.executeUpdate();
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
	 * Finds the menu-channel-tenant ID of the menu whose code is parentMenuCode in dataTable_loop.
	 * The query has no channel or tenant filter, so a menu present in several channel tenants
	 * yields several rows and only the first, in database order, is returned as
	 * boMenuChannelTenantId; no match gives an empty map.
	 */
	@Override
	public Map baseSaveUserGroupGetIDMenuChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_men.ID bo_men_ID0 FROM tbl_BASE_BO_MENU_V_1_0 bo_menu_v_1_0  INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men ON bo_menu_v_1_0.CODE = bo_men.FK_BO_MENU  WHERE ( bo_menu_v_1_0.CODE = :parentMenuCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("parentMenuCode", StringUtils.initObject(((Map) input.get("dataTable_loop")).get("parentMenuCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("boMenuChannelTenantId", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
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
	 * Inserts the permission row for a parent menu on the same link, using the same columns as the
	 * child insert. The menu reference is boParentMenuChannelTenantId and the flags come from
	 * dataTable_loop, while the row ID is uuidParentMenu from the top level.
	 */
	@Override
	public void baseSaveUserGroupSaveParentBOUGMenuChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO tbl_BASE_BO_UG_MENU_CHANNEL_TENANT_V_1_0 (IS_READ, FK_BO_UG_CH_TENANT, IS_UPDATE, FK_BO_MNU_CH_TENANT, ID, IS_CREATE, IS_DELETE) VALUES (:isRead, :boUgChannelTenantId, :isUpdate, :boParentMenuChannelTenantId, :uuidParentMenu, :isCreate, :isDelete);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("isRead", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isRead")), StandardBasicTypes.BOOLEAN);
			q.setParameter("boUgChannelTenantId", StringUtils.initObject(input.get("boUgChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("isUpdate", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isUpdate")), StandardBasicTypes.BOOLEAN);
			// The lookup above returns its value under boMenuChannelTenantId in a separate map,
			// but this reads boParentMenuChannelTenantId from dataTable_loop, so the caller has to
			// copy the value across under that name.
			q.setParameter("boParentMenuChannelTenantId", StringUtils.initObject(((Map) input.get("dataTable_loop")).get("boParentMenuChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("uuidParentMenu", StringUtils.initObject(input.get("uuidParentMenu")), StandardBasicTypes.STRING);
			q.setParameter("isCreate", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isCreate")), StandardBasicTypes.BOOLEAN);
			q.setParameter("isDelete", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isDelete")), StandardBasicTypes.BOOLEAN);

			q.executeUpdate();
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
	 * Same exact-code lookup as baseSaveUserGroupGetUserGroup: a map with userGroupCode when the
	 * group exists, an empty map otherwise.
	 */
	@Override
	public Map baseUpdateUserGroupGetUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_user_group_v_1_0.CODE CODE0 FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_user_group_v_1_0  WHERE ( bo_user_group_v_1_0.CODE = :userGroupCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("userGroupCode", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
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
	 * Overwrites name, description, advance-setting flag and the UPDATED_BY/UPDATED_DATE fields of
	 * the group with the given code; CODE, CREATED_BY, CREATED_DATE and IS_DELETE are left as they
	 * are. A code that matches no row updates nothing and raises no error. The statement is logged
	 * at debug level but not passed through checkRegexQuery.
	 */
	@Override
	public void baseUpdateUserGroupUpdateBOUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "UPDATE tbl_BASE_BO_USER_GROUP_V_1_0  SET IS_ADVANCE_SETTING = :isAdvanceSetting, DESCRIPTION = :description, UPDATED_BY = :updatedBy, UPDATED_DATE = :currentDate, NAME = :userGroupName WHERE ( CODE = :userGroupCode )";
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("isAdvanceSetting", BooleanUtils.initObject(input.get("isAdvanceSetting")),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("description", StringUtils.initObject(input.get("description")), StandardBasicTypes.STRING);
			q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
			// The update timestamp is taken from the currentDate input key rather than from the
			// database clock, so it is whatever value the caller supplies.
			q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")),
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Identical in SQL to baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant. It has to run
	 * before baseUpdateUserGroupDeleteUserGroupChannelTenant so the subquery can still find the
	 * group's links.
	 */
	@Override
	public void baseUpdateUserGroupDeleteUserGroupMenuChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "DELETE FROM tbl_base_bo_ug_menu_channel_tenant_v_1_0 "
					+ " WHERE fk_bo_ug_ch_tenant in "
					+ " (SELECT ugChTenant.id FROM tbl_base_bo_ug_channel_tenant_v_1_0 ugChTenant"
					+ " JOIN tbl_base_bo_user_group_v_1_0 userGroup ON ugChTenant.fk_bo_user_group = userGroup.code"
					+ " WHERE userGroup.code = :userGroupCode) ";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			q.executeUpdate();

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
	 * Drops every channel-tenant link of the group; after this and the preceding menu-row delete,
	 * the group row has no links and no menu permission rows.
	 */
	@Override
	public void baseUpdateUserGroupDeleteUserGroupChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "DELETE FROM tbl_base_bo_ug_channel_tenant_v_1_0  " + "WHERE fk_bo_user_group = :userGroupCode";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			q.executeUpdate();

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
	 * Same lookup as baseSaveUserGroupGetChannelTenant: channel code from the top level, tenant
	 * name from tenantMenu_loop, first matching ID or an empty map.
	 */
	@Override
	public Map baseUpdateUserGroupGetChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( channe.CODE = :channelCode ) AND ( tenant.NAME = :tenantName )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(((Map) input.get("tenantMenu_loop")).get("tenantName")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("channelTenantId", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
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
	 * Same insert as baseSaveUserGroupSaveBOUGChannelTenant; the link ID is taken from
	 * boUgChannelTenantId in input and never generated here.
	 */
	@Override
	public void baseUpdateUserGroupSaveBOUGChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 (ID, FK_CHANNEL_TENANT, FK_BO_USER_GROUP) "
					+ "VALUES (:boUgChannelTenantId, :channelTenantId, :userGroupCode);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("boUgChannelTenantId", StringUtils.initObject(input.get("boUgChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			q.executeUpdate();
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
	 * Same positional mapping as the save-side menu insert: :id goes to FK_BO_MNU_CH_TENANT and
	 * :boUGMenuChannelTenantId to ID.
	 */
	@Override
	public void baseUpdateUserGroupSaveBOUGMenuChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO tbl_BASE_BO_UG_MENU_CHANNEL_TENANT_V_1_0 (IS_READ, FK_BO_UG_CH_TENANT, IS_UPDATE, FK_BO_MNU_CH_TENANT, ID, IS_CREATE, IS_DELETE) VALUES (:isRead, :boUgChannelTenantId, :isUpdate, :id, :boUGMenuChannelTenantId, :isCreate, :isDelete);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("isRead", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isRead")), StandardBasicTypes.BOOLEAN);
			q.setParameter("boUgChannelTenantId", StringUtils.initObject(input.get("boUgChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("isUpdate", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isUpdate")), StandardBasicTypes.BOOLEAN);
			q.setParameter("id", StringUtils.initObject(((Map) input.get("dataTable_loop")).get("id")), StandardBasicTypes.STRING);
			q.setParameter("boUGMenuChannelTenantId", StringUtils.initObject(input.get("boUGMenuChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("isCreate", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isCreate")), StandardBasicTypes.BOOLEAN);
			q.setParameter("isDelete", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isDelete")), StandardBasicTypes.BOOLEAN);

			q.executeUpdate();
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
	 * Same parent-menu lookup as on the save side; only the first matching menu-channel-tenant row
	 * is returned, or an empty map when none matches.
	 */
	@Override
	public Map baseUpdateUserGroupGetIDMenuChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_men.ID bo_men_ID0 FROM tbl_BASE_BO_MENU_V_1_0 bo_menu_v_1_0  INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men ON bo_menu_v_1_0.CODE = bo_men.FK_BO_MENU  WHERE ( bo_menu_v_1_0.CODE = :parentMenuCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("parentMenuCode", StringUtils.initObject(((Map) input.get("dataTable_loop")).get("parentMenuCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("boMenuChannelTenantId", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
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
	 * Same parent-menu insert as on the save side; boParentMenuChannelTenantId has to be present
	 * in dataTable_loop and uuidParentMenu at the top level of input.
	 */
	@Override
	public void baseUpdateUserGroupSaveParentBOUGMenuChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO tbl_BASE_BO_UG_MENU_CHANNEL_TENANT_V_1_0 (IS_READ, FK_BO_UG_CH_TENANT, IS_UPDATE, FK_BO_MNU_CH_TENANT, ID, IS_CREATE, IS_DELETE) VALUES (:isRead, :boUgChannelTenantId, :isUpdate, :boParentMenuChannelTenantId, :uuidParentMenu, :isCreate, :isDelete);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("isRead", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isRead")), StandardBasicTypes.BOOLEAN);
			q.setParameter("boUgChannelTenantId", StringUtils.initObject(input.get("boUgChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("isUpdate", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isUpdate")), StandardBasicTypes.BOOLEAN);
			q.setParameter("boParentMenuChannelTenantId", StringUtils.initObject(((Map) input.get("dataTable_loop")).get("boParentMenuChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("uuidParentMenu", StringUtils.initObject(input.get("uuidParentMenu")), StandardBasicTypes.STRING);
			q.setParameter("isCreate", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isCreate")), StandardBasicTypes.BOOLEAN);
			q.setParameter("isDelete", BooleanUtils.initObject(((Map) input.get("dataTable_loop")).get("isDelete")), StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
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
	 * Lists all menu-channel-tenant entries for the given channel-tenant IDs, with the menu, the
	 * tenant and the parent menu, ordered by menu IDX. The INNER JOIN to the parent menu drops
	 * entries whose menu has no parent row, so only child menus are returned. The name
	 * chanelTenantIdList is used as spelled, both in the SQL and as the input key.
	 */
	@Override
	public List baseGetAllTenantMenuListGetTenantMenuList(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_menu_channel_tenant_v_1_0.ID ID0, bo_menu_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1, bo_men.CODE bo_men_CODE2, bo_men.NAME bo_men_NAME3, tenant.CODE tenant_CODE4, tenant.NAME tenant_NAME5, bo_men1.CODE bo_men1_CODE6, bo_men1.NAME bo_men1_NAME7 FROM tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_menu_channel_tenant_v_1_0  "
					+ "INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men ON bo_menu_channel_tenant_v_1_0.FK_BO_MENU = bo_men.CODE  "
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_menu_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "
					+ "INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men1 ON bo_men.PARENT_MENU_CODE = bo_men1.CODE  "
					+ "WHERE ( bo_menu_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :chanelTenantIdList ) order by bo_men.IDX asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameterList("chanelTenantIdList", (List) input.get("chanelTenantIdList"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// The key id is the same key the permission inserts read from dataTable_loop for
				// FK_BO_MNU_CH_TENANT.
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("channelTenant", CommonUtils.parseDb(arrs[1]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
				detail.put("menuName", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
				detail.put("parentMenuCode", CommonUtils.parseDb(arrs[6]));
				detail.put("parentMenuName", CommonUtils.parseDb(arrs[7]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Unpaged variant of baseSearchUserGroupGetListUserGroup: same DISTINCT ON selection, filters
	 * and mapping, but without LIMIT and OFFSET, so every matching group is returned at once and
	 * pageSize and currentPage are not read.
	 */
	@Override
	public List baseSearchUserGroupWithoutPaggingGetListUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT  \tDISTINCT on (bo_use.CODE) bo_use.CODE,  \tbo_ug_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT0,  "
					+ "\tbo_use.NAME bo_use_NAME2,  \tchanne1.CODE channe1_CODE3,  \tchanne1.NAME channe1_NAME4  FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_use "
					+ "  INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_channel_tenant_v_1_0 ON bo_use.CODE =  "
					+ " bo_ug_channel_tenant_v_1_0.FK_BO_USER_GROUP  "
					+ " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_ug_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  "
					+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "
					+ " WHERE ( bo_use.CODE ilike :userGroupCode ) AND ( bo_use.NAME ilike :userGroupName )   "
					;

			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				query += " AND ( channe1.CODE = :channelCode ) ";
			}

			if (CheckMtUtil.hasValue(input.get("tenant"))) {
				query += " AND ( tenant.CODE in :tenant ) ";
			}

			// The sort still begins with bo_use.CODE, which PostgreSQL needs because DISTINCT ON
			// uses that column.
			query += " order by bo_use.CODE, bo_use.NAME asc ";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
			q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);
			
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			}
			
			if (CheckMtUtil.hasValue(input.get("tenant"))) {
				q.setParameterList("tenant", (List) input.get("tenant"));
			}

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
				detail.put("channelTenant", CommonUtils.parseDb(arrs[1]));
				detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[3]));
				detail.put("channelName", CommonUtils.parseDb(arrs[4]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Same tenant-name query as baseSearchUserGroupGetTenantList, again reading the group code
	 * from the nested map under userGroupMap_loop.
	 */
	@Override
	public List baseSearchUserGroupWithoutPaggingGetTenantList(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT DISTINCT tenant.NAME tenant_NAME0 FROM tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_channel_tenant_v_1_0  "
					+ "INNER JOIN tbl_BASE_BO_USER_GROUP_V_1_0 bo_use ON bo_ug_channel_tenant_v_1_0.FK_BO_USER_GROUP = bo_use.CODE  "
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_ug_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "
					+ "WHERE ( bo_use.CODE = :userGroupCode ) order by tenant.NAME asc"
					;
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(((Map) input.get("userGroupMap_loop")).get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantName", CommonUtils.parseDb(arrs));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Lists the user IDs assigned to a group through the user-to-group link table, joined to the
	 * user table so that only link rows with an existing user are counted. A non-empty list means
	 * at least one user row is linked to the group; an empty list means none is.
	 */
	@Override
	public List baseCheckUsedUserGroupGetListUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_use.USER_ID bo_use_USER_ID0 FROM tbl_BASE_BO_USER_UG_V_1_0 bo_user_ug_v_1_0  INNER JOIN tbl_BASE_BO_USER_V_1_0 bo_use ON bo_user_ug_v_1_0.FK_BO_USER = bo_use.USER_ID  WHERE ( bo_user_ug_v_1_0.FK_BO_USER_GROUP = :userGroupCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("userId", CommonUtils.parseDb(arrs));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Lists the IDs of approval-matrix menus whose sequences name the given group, walking from
	 * the group link to the sequence and then to the matrix menu. No DISTINCT is applied, so one
	 * matrix ID repeats for each sequence row that names the group.
	 */
	@Override
	public List baseCheckUsedUserGroupGetListApprovalMatrix(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_app1.ID bo_app1_ID0 FROM tbl_BASE_BO_APPR_MTRX_UG_V_1_0 bo_appr_mtrx_ug_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 bo_app ON bo_appr_mtrx_ug_v_1_0.FK_BO_APPR_MTRX_SEQ = bo_app.ID  "
					+ "INNER JOIN tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 bo_app1 ON bo_app.FK_BO_APPR_MTRX_MENU = bo_app1.ID  "
					+ "WHERE ( bo_appr_mtrx_ug_v_1_0.FK_BO_USER_GROUP = :userGroupCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("approvalMatrixId", CommonUtils.parseDb(arrs));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Same query and mapping as baseGetDetailUserGroupGetDetailUserGroup, including the
	 * first-row-only rule and the empty map when nothing matches.
	 */
	@Override
	public Map baseGetDetailUserGroupForUpdateGetDetailUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT DISTINCT bo_user_group_v_1_0.IS_ADVANCE_SETTING IS_ADVANCE_SETTING0, bo_user_group_v_1_0.CODE CODE1, bo_user_group_v_1_0.DESCRIPTION DESCRIPTION2, bo_user_group_v_1_0.NAME NAME3, channe1.CODE channe1_CODE4, channe1.NAME channe1_NAME5 FROM tbl_BASE_BO_USER_GROUP_V_1_0 bo_user_group_v_1_0  "
					+ "INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_ ON bo_user_group_v_1_0.CODE = bo_ug_.FK_BO_USER_GROUP  "
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_ug_.FK_CHANNEL_TENANT = channe.ID  "
					+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  "
					+ "WHERE ( bo_user_group_v_1_0.CODE = :userGroupCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("isAdvanceSetting", CommonUtils.parseDb(arrs[0]));
				detail.put("userGroupCode", CommonUtils.parseDb(arrs[1]));
				detail.put("description", CommonUtils.parseDb(arrs[2]));
				detail.put("userGroupName", CommonUtils.parseDb(arrs[3]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[4]));
				detail.put("channelName", CommonUtils.parseDb(arrs[5]));

				return detail;
			} else {
				return new HashMap();
			}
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
	 * Returns the IDs of channel-tenant rows for one channel, optionally limited to tenant codes
	 * in tenantList, as maps keyed id. With no tenantList value, every channel tenant of the
	 * channel is returned.
	 */
	@Override
	public List baseGetUserGroupDataForConsolidateReportGetChannelTenantIdList(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// The trailing whitespace keeps an appended AND clause separated from the WHERE
			// condition.
			String query = 	"SELECT id " 	
							+"\tFROM tbl_base_channel_tenant_v_1_0 "
							+"\tWHERE (fk_channel = :channelCode) "
							+ "\t ";

			if (CheckMtUtil.hasValue(input.get("tenantList"))) {
				query += " AND (fk_tenant IN :tenantList) ";
			}
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),
					StandardBasicTypes.STRING);
			// The binding repeats the hasValue test used to add the clause, which keeps the SQL
			// and its parameters aligned.
			if (CheckMtUtil.hasValue(input.get("tenantList"))) {
				q.setParameterList("tenantList", (List) input.get("tenantList"));
			}
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs));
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
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Reads the user groups of one corp, optionally restricted to groups linked to the given
	 * channel-tenant IDs, with the tenant_display and benef_list_scope columns. DISTINCT over the
	 * four columns removes the repeats that arise when a group has several channel-tenant links.
	 * Results are ordered by group code.
	 */
	@Override
	public List baseGetUserGroupDataForConsolidateReportGetUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "SELECT  \tDISTINCT ug.CODE, ug.NAME, ug.tenant_display, ug.benef_list_scope "
					+ "FROM tbl_BASE_PCC_USER_GROUP_V_1_0 ug  "
					+ " INNER JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugct ON ug.ID = ugct.FK_USER_GROUP "
					+ " WHERE   (ug.fk_corp =  :corpId) "
					+ " ";

			if (CheckMtUtil.hasValue(input.get("channelTenantIds"))) {
				query += " AND (ugct.fk_channel_tenant IN :channelTenantIds) ";
			}

			query +=  " ORDER BY ug.CODE ";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// corpId is bound as STRING against ug.fk_corp and is required in every case, while
			// the channel-tenant filter is optional.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			
			if (CheckMtUtil.hasValue(input.get("channelTenantIds"))) {
				q.setParameterList("channelTenantIds", (List) input.get("channelTenantIds"));
			}

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("ugCode", CommonUtils.parseDb(arrs[0]));
				detail.put("ugName", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[2]));
				// benef_list_scope is returned under the key beneList, so the column and key names
				// differ.
				detail.put("beneList", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Lists child menu names with their parent menu names for each user group of the corp that is
	 * linked to the given channel tenants. Menus are joined on the channel tenant, not on the
	 * group, so each group gets every child menu available in its linked channel tenants. No
	 * DISTINCT is applied, so a menu appears once per matching link row. Rows are sorted by parent
	 * menu name.
	 */
	@Override
	public List baseGetUserGroupDataForConsolidateReportGetMenuListing(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The LEFT JOIN keeps a menu whose parent code has no menu row, and menuGroup is then
			// null; the WHERE clause still drops menus that have no parent code at all.
			String query = "SELECT  parentMenu.name as menuGroup, menu.name as menuName, ug.CODE as ugCode\t"
					+ " FROM tbl_BASE_PCC_USER_GROUP_V_1_0 ug  "
					+ " INNER JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugct ON ug.ID = ugct.FK_USER_GROUP  "
					+ " INNER JOIN tbl_base_pcc_cu_menu_channel_tenant_v_1_0 mct ON mct.FK_CHANNEL_TENANT = ugct.FK_CHANNEL_TENANT "
					+ " INNER JOIN tbl_base_pcc_cu_menu_v_1_0 menu ON mct.FK_PCC_CU_MENU = menu.CODE  "
					+ " LEFT JOIN tbl_base_pcc_cu_menu_v_1_0 parentMenu ON menu.parent_menu_code = parentMenu.CODE "
					+ " WHERE menu.parent_menu_code is NOT NULL "
					+ " AND (ug.fk_corp =  :corpId) AND (ugct.fk_channel_tenant IN :channelTenantIds) ";

			
			query +=  " ORDER BY parentMenu.name ";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			
			// Here channelTenantIds is always bound, because the IN clause is always part of this
			// SQL, unlike the optional filter in the user-group report query.
			q.setParameterList("channelTenantIds", (List) input.get("channelTenantIds"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("menuGroup", CommonUtils.parseDb(arrs[0]));
				detail.put("menuName", CommonUtils.parseDb(arrs[1]));
				detail.put("ugCode", CommonUtils.parseDb(arrs[2]));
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
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Lists distinct service names per user group code for the corp and channel tenants, going
	 * from group link to group service, then to the service-menu-channel-tenant row, then to the
	 * service, and sorted by service name.
	 */
	@Override
	public List baseGetUserGroupDataForConsolidateReportGetServiceListing(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = " SELECT  " 
					+"\tDISTINCT ser.name as serviceName, ug.CODE as ugCode " 
					+"FROM tbl_BASE_PCC_USER_GROUP_V_1_0 ug  " 
					+ " INNER JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugct ON ug.ID = ugct.FK_USER_GROUP  "
					+ " INNER JOIN tbl_base_pcc_user_group_service_v_1_0 ugs ON ugs.fk_usr_grp_chn_tnt = ugct.ID "
					+ " INNER JOIN tbl_base_srvc_mnu_ch_tenant_v_1_0 smct ON ugs.FK_SRVC_MNU_CHN_TNT = smct.ID  "
					+ " INNER JOIN tbl_base_service_v_1_0 ser ON smct.FK_SERVICE = ser.CODE"
					+ " WHERE   (ug.fk_corp =  :corpId) AND (ugct.fk_channel_tenant IN :channelTenantIds) "
					+ " ";

			query +=  " ORDER BY ser.name ";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIds", (List) input.get("channelTenantIds"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serviceName", CommonUtils.parseDb(arrs[0]));
				detail.put("ugCode", CommonUtils.parseDb(arrs[1]));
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
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Lists each transaction limit of the corp's user groups: service name, menu package name,
	 * currency matrix name, the fk_model column of the currency channel tenant, and
	 * max_transaction, with the group code. Because every join is INNER, a limit is left out when
	 * any linked service, matrix, currency or menu package row is missing. Rows are sorted by
	 * service name, then menu package name.
	 */
	@Override
	public List baseGetUserGroupDataForConsolidateReportGetLimitListing(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = " SELECT  \t"
					+" ser.name as service, mp.name as menu, cm.name as currencyMatrix, cct.fk_model as currency, lim.max_transaction as amount , ug.CODE as ugCode"
					+" FROM tbl_BASE_PCC_USER_GROUP_V_1_0 ug  "
					+" INNER JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugct ON ug.ID = ugct.FK_USER_GROUP "
					+" INNER JOIN tbl_base_pcc_user_group_limit_v_1_0 lim ON ugct.ID = lim.fk_usr_grp_chnl_tnt "
					+" INNER JOIN tbl_base_srvc_mnu_currency_mtrx_v_1_0 smcm ON smcm.ID = lim.fk_srvc_mnu_ccy_mtrx  "
					+" INNER JOIN tbl_base_srvc_mnu_ch_tenant_v_1_0 smct ON smct.ID = smcm.fk_srvc_mnu_tenant "
					+" INNER JOIN tbl_base_currency_matrix_v_1_0 cm ON cm.CODE = smcm.fk_currency_matrix "
					+" INNER JOIN tbl_base_service_v_1_0 ser ON smct.FK_SERVICE = ser.CODE " 
					+" INNER JOIN tbl_base_currency_channel_tenant_v_1_0 cct ON cct.ID = lim.fk_ccy_chnl_tnt "
					
					+" INNER JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mpct ON mpct.ID = smct.fk_mnu_pckg_chn_tnt "
					+" INNER JOIN tbl_base_bo_fo_menu_package_v_1_0 mp ON mp.CODE = mpct.fk_fo_menu_package "
					
					+" WHERE (ug.fk_corp =  :corpId) AND (ugct.fk_channel_tenant IN :channelTenantIds)  "
					+ " ";

			query +=  " ORDER BY ser.name, mp.name ";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIds", (List) input.get("channelTenantIds"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serviceName", CommonUtils.parseDb(arrs[0]));
				detail.put("menuName", CommonUtils.parseDb(arrs[1]));
				detail.put("currencyMatrix", CommonUtils.parseDb(arrs[2]));
				detail.put("currency", CommonUtils.parseDb(arrs[3]));
				// amount is max_transaction as returned by the driver and passed through parseDb;
				// no rounding or conversion is done here.
				detail.put("amount", CommonUtils.parseDb(arrs[4]));
				detail.put("ugCode", CommonUtils.parseDb(arrs[5]));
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
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Lists the users of each corp user group through their channel-tenant links, with user ID,
	 * name, role name, approval level code and status, sorted by user ID. The role is an INNER
	 * JOIN, so users with no matching role row are left out, while the authority limit scheme is a
	 * LEFT JOIN, so approverLevel is null for a user who has none.
	 */
	@Override
	public List baseGetUserGroupDataForConsolidateReportGetUserListing(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "SELECT  \t"
					+" u.user_id as userId , u.user_name as userName,  r.name as role , als.appr_lvl_cd as approverLevel, u.status as status, ug.CODE as ugCode"
					+" FROM tbl_BASE_PCC_USER_GROUP_V_1_0 ug  "
					+" INNER JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugct ON ug.ID = ugct.FK_USER_GROUP "
					+" INNER JOIN tbl_base_pcc_user_channel_tenant_v_1_0 uct ON uct.fk_usr_grp_chnl_tnt = ugct.ID "
					+" INNER JOIN tbl_base_pcc_user_v_1_0 u ON uct.fk_user_id = u.ID "
					+" INNER JOIN tbl_base_role_v_1_0 r ON r.CODE = u.fk_role_id "
					+" LEFT JOIN tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 als ON u.fk_ca_auth_lmt_schem = als.ID "
					+" WHERE (ug.fk_corp =  :corpId) AND (ugct.fk_channel_tenant IN :channelTenantIds) "
					+ " ";

			query +=  " ORDER BY u.user_id ";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("query : " + query);
			}

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIds", (List) input.get("channelTenantIds"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("userId", CommonUtils.parseDb(arrs[0]));
				detail.put("userName", CommonUtils.parseDb(arrs[1]));
				// The role column, aliased role in the SQL, is stored under roleName; mapping is
				// by position, so SQL aliases do not affect the keys.
				detail.put("roleName", CommonUtils.parseDb(arrs[2]));
				detail.put("approverLevel", CommonUtils.parseDb(arrs[3]));
				detail.put("status", CommonUtils.parseDb(arrs[4]));
				detail.put("ugCode", CommonUtils.parseDb(arrs[5]));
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
			}
			throw new CommonException(t);
		}
	}
}
