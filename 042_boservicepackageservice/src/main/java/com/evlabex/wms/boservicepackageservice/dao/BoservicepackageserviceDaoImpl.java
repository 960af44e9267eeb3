/*
 * Runs native SQL through the current Hibernate session to read and change back-office service
 * packages. It covers the package rows, their links to channel tenants, and the menus, services,
 * charges, limits and service hours attached to each link, plus the matching custom-package rows
 * and some user-group, billing-charge and corporate limit-usage rows. Each method takes one raw
 * Map and stops with Timeout violation when ValidationUtils.validateTimeout rejects it. It then
 * binds values from top-level keys or from a nested map stored under a key ending in _loop, and
 * either turns each result row into a HashMap with fixed camelCase keys or executes one insert,
 * update or delete. Every SELECT is first passed to checkRegexQuery, and Hibernate failures are
 * rethrown as CommonException. The class keeps no state beyond the injected SessionFactory, so the
 * order of the delete, re-insert and update calls, and the transaction that groups them, belong to
 * the callers.
 */
package com.evlabex.wms.boservicepackageservice.dao;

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
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.CheckMtUtil;

/**
 * Data-access methods that search, update, insert and delete back-office
 * service package records through Hibernate SQL queries.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {
	/**
	 * Shared by every method. The text of each SELECT and UPDATE is written at debug level before
	 * it is sent. Each caught JDBC failure is written at error level with its stack trace before
	 * being rethrown as CommonException.
	 */
	private final static Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);
	/**
	 * Injected by Spring. No method opens or closes a session itself; each asks getCurrentSession
	 * for the session bound to the running context. Consecutive calls from one caller therefore
	 * share that session and the transaction it belongs to.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * Holds the same text that every method throws as a literal when validateTimeout rejects the
	 * input map.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Log message that the handlers of the first eight methods pass to logger.error; the later
	 * methods pass the same word as a literal.
	 */
	private static final String ERROR = "Error";
	/**
	 * Holds the same text that the SELECT methods throw as a literal when checkRegexQuery flags
	 * their query string.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * This method get Entity on table tbl_BASE_BO_PACKAGE with given conditions
	 * 
	 * @param input
	 * @return list of result maps
	 * @throws CommonException
	 */
	@SuppressWarnings({ "unused", "deprecation" })
	@Override
	public List baseSearchServicePackageGetServicePackagesByChannelTenant(Map input) throws CommonException {
		// The timeout check runs on the whole input map before any SQL is built. When it answers
		// false the caller gets a CommonException with the text Timeout violation, and the session
		// is never touched.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Joins each package-channel-tenant link row to its package, its channel tenant and
			// that tenant's channel. Links are kept when their channel tenant is in
			// channelTenantIdList and their package passes the code, name and two flag filters.
			// DISTINCT folds rows that repeat the same package and channel values, and the page is
			// cut only after the rows are sorted by channel name.
			String query = "SELECT DISTINCT bo_pac.CODE bo_pac_CODE0, bo_pac.DEFAULT_PACKAGE bo_pac_DEFAULT_PACKAGE1, bo_pac.NAME bo_pac_NAME2, channe1.CODE channe1_CODE3, channe1.NAME channe1_NAME4"
					+ " FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0"
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE"
					+ "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID"
					+ "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL"
					+ "  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )"
					+ " AND ( bo_pac.CODE ilike :code )" + " AND ( bo_pac.NAME ilike :name )"
					+ " AND ( bo_pac.IS_DEFAULT = :bo_pac.IS_DEFAULT0 )"
					+ " AND ( bo_pac.IS_DELETE = :bo_pac.IS_DELETE0 )"
					+ " order by channe1.NAME asc limit :paginationLimit offset :paginationOffset";

			// check string query
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			// The full SQL text is logged here; parameter values are bound afterwards, so they do
			// not appear in this log line.
			logger.debug("query : " + query);
			// createSQLQuery takes native SQL, so table and column names are the database's own,
			// and each :name placeholder is a Hibernate named parameter filled by the setParameter
			// calls that follow.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// setParameterList expands the list into one placeholder per element inside the IN
			// clause. The map value is cast to List, so anything else stored under
			// channelTenantIdList fails with ClassCastException, which none of the catch blocks
			// below translate.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			// code and name are compared with ilike, PostgreSQL's case-insensitive LIKE, and are
			// bound exactly as received. A caller wanting a partial match must supply the %
			// wildcards itself: "%pk%" matches the codes PK01 and XPK9, while "pk" matches only a
			// code spelled pk in some letter case.
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			// Both flags are bound from the constant string "false" through
			// BooleanUtils.initObject, so packages whose IS_DEFAULT or IS_DELETE holds the other
			// value are left out. The delete workflow further down sets IS_DELETE from the string
			// "true", which is how a deleted package drops out of this listing.
			q.setParameter("bo_pac.IS_DEFAULT0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("bo_pac.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			// pageSize goes straight to LIMIT and currentPage straight to OFFSET, with no
			// multiplication here, so currentPage must already be a row offset. With pageSize 10
			// and currentPage 20, rows 21 to 30 of the ordered result come back; currentPage 0
			// returns the first ten.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);

			// A native query with several selected columns returns each row as an Object[] in
			// select-list order; the unchecked cast relies on that.
			@SuppressWarnings("unchecked")
			List<Object[]> queryResult = q.list();
			List result = new ArrayList();
			// Array positions follow the select list: 0 package code, 1 default package, 2 package
			// name, 3 channel code, 4 channel name. If the SELECT is reordered without these
			// indexes changing too, values end up under the wrong keys with no error raised.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("defaultPackage", CommonUtils.parseDb(arrs[1]));
				detail.put("name", CommonUtils.parseDb(arrs[2]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[3]));
				detail.put("channelName", CommonUtils.parseDb(arrs[4]));
				result.add(detail);
			}

			// A new list is built on every call, so an empty list, never null, comes back when
			// nothing matches.
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Only the five listed JDBC exception types reach this block. Each carries the
			// driver's SQLException, and that exception's message, not the Hibernate wrapper's,
			// becomes the CommonException text.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other PersistenceException is judged by its cause. A Hibernate
			// ConstraintViolationException cause becomes the message key
			// lang.message.data.still.used. Any other cause is wrapped as it is, so the caller
			// sees the underlying exception rather than the PersistenceException around it.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * This method get Entity on table tbl_BASE_BO_PACKAGE with given conditions
	 * 
	 * @param input
	 * @return list of result maps
	 * @throws CommonException
	 */
	@SuppressWarnings({ "unused" })
	@Override
	public List baseSearchServicePackageGetTotalRecordPackagesList(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Counterpart of the paged search above, with the same joins, filters and bindings but
			// no DISTINCT, ORDER BY, LIMIT or OFFSET. The list returned holds one entry for every
			// matching link row, and its size is the row total for those filters.
			String query = "SELECT bo_pac.CODE bo_pac_CODE0"
					+ " FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0"
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE"
					+ "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID"
					+ "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL"
					+ "  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )"
					+ " AND ( bo_pac.CODE ilike :code )" + " AND ( bo_pac.NAME ilike :name )"
					+ " AND ( bo_pac.IS_DEFAULT = :bo_pac.IS_DEFAULT0 )"
					+ " AND ( bo_pac.IS_DELETE = :bo_pac.IS_DELETE0 )";

			// check string query
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The IN list, the ilike patterns (wildcards included) and the flag values must match
			// those given to the paged search, otherwise the total describes a different set of
			// rows.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("bo_pac.IS_DEFAULT0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("bo_pac.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			// With a single selected column, Hibernate returns each row as the bare column value
			// rather than a one-element array. That is why the loop reads queryResult.get(i) as a
			// plain Object instead of an Object[].
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				// The value is stored under the key bo_pacCODE, and callers must read it by that
				// exact spelling.
				detail.put("bo_pacCODE", CommonUtils.parseDb(arrs));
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
	 * This method sets the delete flag of an entity on table tbl_BASE_BO_PACKAGE
	 * 
	 * @param input
	 * @throws CommonException
	 */
	@SuppressWarnings("unused")
	@Override
	public void baseExecuteWFDeletePackageUpdateDeleteFlag(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Soft delete: the package row stays in the table and only IS_DELETE changes, together
			// with the UPDATED_BY and UPDATED_DATE stamps. Every row whose CODE equals packageCode
			// is updated. The link, menu, service, charge, limit and hour rows that belong to the
			// package are not changed by this statement.
			String query = "UPDATE tbl_BASE_BO_PACKAGE_V_1_0"
					+ "  SET UPDATED_BY = :createdBy, UPDATED_DATE = :updatedDate, IS_DELETE = :IS_DELETE2"
					+ " WHERE ( CODE = :packageCode )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			// UPDATED_BY is filled from the input key createdBy; this method reads no key named
			// updatedBy.
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// updatedDate is converted by DateUtils.initObject and bound as a TIMESTAMP, the same
			// treatment createdDate gets when the package is inserted.
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			// IS_DELETE is bound from the constant string "true". The package searches compare the
			// same column against "false", which is how a package flagged here disappears from
			// their results.
			q.setParameter("IS_DELETE2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// The row count from executeUpdate is ignored, so a packageCode that matches no row
			// still returns normally.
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
	 * This method deletes entities on table tbl_BASE_BO_PACKAGE_CHANNEL_TENANT
	 * with given conditions
	 * 
	 * @param input
	 * @throws CommonException
	 */
	@SuppressWarnings("unused")
	@Override
	public void baseExecuteWFDeletePackageDeletePackageChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Hard delete of every row linking the package to a channel tenant, whichever tenant
			// it belongs to. Only this link table is touched. The package-menu, package-service,
			// charge, limit and service-hour rows that point at the removed link IDs through
			// FK_BO_PCKG_CHN_TNT are removed by the re-add delete methods further down, not here.
			String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0"
					+ "  WHERE ( FK_BO_PACKAGE = :packageCode )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// packageCode is read from the top level of input, the same key the soft delete above
			// uses.
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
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
	 * This method get Entity on table tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT with
	 * given conditions
	 * 
	 * @param input
	 * @return list of result maps
	 * @throws CommonException
	 */
	@SuppressWarnings({ "unused", "deprecation" })
	@Override
	public List baseGetDetailAllPackageMenuGetDetailPackageMenuService(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Lists the menus attached to a package, per tenant. Link rows are joined to the
			// channel tenant and its tenant, to the package, to the package-menu rows that hold
			// IS_CHECKED, to the per-channel-tenant menu rows, and finally to the menu definitions
			// that supply name, parent code and IDX. Rows are sorted by tenant name and then by
			// menu IDX, so each tenant's menus come out in IDX order.
			String query = "SELECT tenant.NAME tenant_NAME0, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED1,"
					+ " bo_fo_.ID bo_fo__ID2, bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE3,"
					+ " bo_fo_1.NAME bo_fo_1_NAME4"
					+ " FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0"
					+ "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID"
					+ "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT"
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE"
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT"
					+ "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT"
					+ "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE"
					+ "  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )"
					+ " AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code )"
					+ " order by tenant.NAME asc, bo_fo_1.IDX asc";

			// check string query
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdList limits which links contribute. A tenant whose channel tenant is
			// missing from the list yields no rows, even if menus exist for it.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			// code is compared with plain equality here, unlike the ilike filters of the search,
			// so it must be the exact package code.
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List<Object[]> queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Positions 0 to 4 follow the select list: tenant name, IS_CHECKED,
				// per-channel-tenant menu ID, parent menu code, menu name. menuChnTntId carries
				// bo_fo_.ID, the per-channel-tenant menu row, not the menu definition's code.
				Object[] arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
				detail.put("isChecked", CommonUtils.parseDb(arrs[1]));
				detail.put("menuChnTntId", CommonUtils.parseDb(arrs[2]));
				detail.put("parentMenuCode", CommonUtils.parseDb(arrs[3]));
				detail.put("menuName", CommonUtils.parseDb(arrs[4]));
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
	 * This method get Entity on table tbl_BASE_SRVC_MNU_CH_TENANT with given
	 * conditions
	 * 
	 * @param input
	 * @return list of result maps
	 * @throws CommonException
	 */
	@SuppressWarnings({ "unused", "deprecation" })
	@Override
	public List baseGetPackageMenuHaveServiceGetMenuHaveService(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Starts from the package whose CODE equals defaultPackage and walks package, link,
			// package-service rows, service-menu rows and per-channel-tenant menu rows. It keeps
			// only service menus whose channel tenant is listed and whose service is TrxFinancial
			// or TrxNonFinancial. The result is menu row IDs, one per qualifying service row.
			String query = "SELECT bo_fo_.ID bo_fo__ID0"
					+ " FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0"
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE"
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID"
					+ "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT"
					+ "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT"
					+ "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE"
					+ "  WHERE ( bo_package_v_1_0.CODE = :defaultPackage )"
					+ " AND ( srvc_m.FK_CHANNEL_TENANT in :channelTenantIdList )"
					+ " AND ( srvc_m.FK_MNU_PCKG_CHN_TNT is not null )"
					+ " AND ((( servic.TYPE = :servic.TYPE0 )" + " OR ( servic.TYPE = :servic.TYPE1 )))";

			// check string query
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// defaultPackage names the package to start from. The channel-tenant filter applies to
			// the service-menu rows through srvc_m.FK_CHANNEL_TENANT, not to the package link
			// rows.
			q.setParameter("defaultPackage", StringUtils.initObject(input.get("defaultPackage")),
					StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			// The two service types are fixed here. Services of type Schedule, which other methods
			// select separately, never count toward this result.
			q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);

			// One column is selected, so each row arrives as the bare ID. There is no DISTINCT: a
			// menu that carries three qualifying services appears three times in the returned
			// list.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("menuChnTntId", CommonUtils.parseDb(arrs));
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
	 * This method inserts an entity into table tbl_BASE_BO_PACKAGE
	 * 
	 * @param input
	 * @throws CommonException
	 */
	@SuppressWarnings("unused")
	@Override
	public void baseExecuteWFAddNewPackageSavePackage(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Writes the package row itself. CODE is the caller's packageCode and DEFAULT_PACKAGE
			// the caller's defaultPackage, both passed through unchanged. No link, menu, service
			// or charge row is created here; those come from the separate insert methods.
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_V_1_0"
					+ " (CREATED_BY, CODE, CREATED_DATE, DEFAULT_PACKAGE, IS_DEFAULT, IS_DELETE, NAME)"
					+ " VALUES (:createdBy, :packageCode, :createdDate, :defaultPackage, :IS_DEFAULT,"
					+ " :IS_DELETE, :packageName);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// packageCode becomes CODE, the value every other package query reaches through
			// FK_BO_PACKAGE on the link table.
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("defaultPackage", StringUtils.initObject(input.get("defaultPackage")),
					StandardBasicTypes.STRING);
			// Both flags are bound from "false", so a new package is neither default nor deleted.
			// It shows in the package search only once link rows to the searched channel tenants
			// exist, because that search starts from the link table.
			q.setParameter("IS_DEFAULT", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			// packageName fills NAME, the column the search matches with ilike and the edit
			// workflow later overwrites.
			q.setParameter("packageName", StringUtils.initObject(input.get("packageName")), StandardBasicTypes.STRING);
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
	 * This method inserts an entity into table tbl_BASE_BO_PACKAGE_CHANNEL_TENANT
	 * 
	 * @param input
	 * @throws CommonException
	 */
	@SuppressWarnings("unused")
	@Override
	public void baseExecuteWFAddNewPackageSavePackageChannelTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Adds one package-to-channel-tenant link. packageCode comes from the top level of
			// input, while the row ID and the channel tenant come from the nested map under
			// channelTenantMap_loop. The ID is whatever the caller put under uuid; nothing here
			// generates it.
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 (FK_BO_PACKAGE, ID, FK_CHANNEL_TENANT)"
					+ " VALUES (:packageCode, :uuid, :channelTenantId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			// If channelTenantMap_loop is absent, the cast followed by get throws
			// NullPointerException here, which is not among the exception types the catch blocks
			// translate.
			q.setParameter("uuid", StringUtils.initObject(((Map)input.get("channelTenantMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId", StringUtils.initObject(((Map)input.get("channelTenantMap_loop")).get("channelTenantId")), StandardBasicTypes.STRING);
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
     * Adds one package-menu row for a parent menu. The link ID comes from packageMap_loop, and the
     * parent's per-channel-tenant menu ID and the new row ID come from menusMap_loop. IS_CHECKED
     * is bound from the constant "true", so a parent menu saved this way is always marked checked,
     * whatever the input holds.
     */
    @Override
    public void baseSaveMenuAndServiceSaveFirstParentMenu(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        // The statement text is fixed, so assembling it outside the try cannot fail. Only
        // creating, binding and executing it fall under the exception translation.
        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":pckgChnTntId,"
            + " :parentMenuChnTntId,"
            + " :IS_CHECKED,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Both nested maps must be present: a missing packageMap_loop or menusMap_loop makes
            // the cast followed by get throw NullPointerException before the statement is sent.
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            // uuid becomes the new row's ID, so every call needs a fresh value from the caller.
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Runs the same INSERT with the same keys and bindings as
     * baseSaveMenuAndServiceSaveFirstParentMenu. The two differ only in the interface method they
     * implement, so a change to the row layout has to be made in both.
     */
    @Override
    public void baseSaveMenuAndServiceSaveParentMenu(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":pckgChnTntId,"
            + " :parentMenuChnTntId,"
            + " :IS_CHECKED,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Adds one package-menu row for a child menu. Unlike the parent inserts, the menu ID is read
     * from menuChnTntId and IS_CHECKED from the isChecked entry of menusMap_loop, so a child can
     * be stored unchecked.
     */
    @Override
    public void baseSaveMenuAndServiceSaveChildMenu(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":pckgChnTntId,"
            + " :menuChnTntId,"
            + " :isChecked,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The link ID again comes from packageMap_loop, while the per-row values come from
            // menusMap_loop.
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("menuChnTntId", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("menuChnTntId")), StandardBasicTypes.STRING);
            // isChecked is converted by BooleanUtils.initObject from whatever type the map holds;
            // when the entry is absent, Map.get hands null to that conversion.
            q.setParameter("isChecked", BooleanUtils.initObject(((Map)input.get("menusMap_loop")).get("isChecked")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Adds one package-service row linking a service-menu row to a package link. serviceMenuId,
     * isChecked and the new row ID come from serviceMap_loop; only pckgChnTntId comes from
     * packageMap_loop.
     */
    @Override
    public void baseSaveMenuAndServiceSavePackageService(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_BO_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":serviceMenuId,"
            + " :pckgChnTntId,"
            + " :isChecked,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The parameter names differ from the columns: serviceMenuId fills FK_SRVC_MNU_CHN_TNT
            // and pckgChnTntId fills FK_BO_PCKG_CHN_TNT.
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("serviceMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("isChecked", BooleanUtils.initObject(((Map)input.get("serviceMap_loop")).get("isChecked")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("serviceMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Stores a schedule service in the same package-service table as ordinary services, with
     * identical columns. Only the source of the per-row values changes, here the map under
     * scheduleMap_loop. The readers tell schedule rows apart by the service's TYPE, not by
     * anything written here.
     */
    @Override
    public void baseSaveMenuAndServiceSaveScheduleService(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_BO_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":serviceMenuId,"
            + " :pckgChnTntId,"
            + " :isChecked,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Every per-row value comes from scheduleMap_loop; pckgChnTntId still comes from
            // packageMap_loop.
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("scheduleMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("isChecked", BooleanUtils.initObject(((Map)input.get("scheduleMap_loop")).get("isChecked")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("scheduleMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Adds one limit row for a package link and a service-menu currency matrix entry. The link ID
     * comes from packageLimitMap_loop; every other value, including the row ID, comes from
     * limitTableDataMap_loop.
     */
    @Override
    public void baseSavePackageLimitDataSavePackageLimit(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        // Several keys differ from their columns: maxTrxDay fills MAX_TRX_PER_DAY,
        // unlimitedMaxAmountFlag fills UNLMTD_AMT_TRX_FLAG, unlimitedMaxAmountDayFlag fills
        // UNLMTD_AMT_DAY_FLAG, currencyId fills FK_CURR_CH_TENANT and srvcMenuCurrMtrx fills
        // FK_SRVC_MNU_CURR_MTR. The limit readers further down map the same columns back to the
        // same keys.
        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, FK_BO_PCKG_CHN_TNT, MAX_TRX_AMOUNT_DAY, UNLMTD_AMT_DAY_FLAG, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, UNLMTD_AMT_TRX_FLAG, ID, FK_SRVC_MNU_CURR_MTR)"
            + " VALUES ("
            + ":minAmountTrx,"
            + " :pckgChnTntId,"
            + " :maxTrxAmountDay,"
            + " :unlimitedMaxAmountDayFlag,"
            + " :currencyId,"
            + " :maxAmountTrx,"
            + " :maxTrxDay,"
            + " :unlimitedMaxAmountFlag,"
            + " :uuid,"
            + " :srvcMenuCurrMtrx"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Amounts go through BigDecimalUtils and bind as BIG_DECIMAL, the daily count goes
            // through IntegerUtils and binds as INTEGER, and the two unlimited flags go through
            // BooleanUtils and bind as BOOLEAN. Those converters decide how strings or missing
            // entries become typed values.
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            // pckgChnTntId is the only value read from packageLimitMap_loop; a missing map there
            // fails with NullPointerException even when limitTableDataMap_loop is complete.
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageLimitMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("unlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("unlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
            q.setParameter("unlimitedMaxAmountFlag", BooleanUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("unlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Adds one service-hour row. The service menu, start and end times, holiday flag and row ID
     * come from tableDataMap_loop, and the link ID from serviceHourMap_loop.
     */
    @Override
    public void baseSaveServiceHourSaveServiceHour(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, FK_BO_PCKG_CHN_TNT, END_TIME, SUPPORT_HOLIDAY, ID)"
            + " VALUES ("
            + ":serviceMenuId,"
            + " :startTimeConverted,"
            + " :pckgChnTntId,"
            + " :endTimeConverted,"
            + " :supportHoliday,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            // The times are taken from the keys ending in Converted, passed through
            // DateUtils.initObject and bound as TIMESTAMP. The service-hour readers further down
            // hand them back through DateUtils.convertToLong.
            q.setParameter("startTimeConverted", DateUtils.initObject(((Map)input.get("tableDataMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("endTimeConverted", DateUtils.initObject(((Map)input.get("tableDataMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday", BooleanUtils.initObject(((Map)input.get("tableDataMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the schedule-type charges of a package. The layout differs from its siblings: the
     * regex check wraps the whole body, and when it flags the query, execution falls through to
     * the throw after the block instead of throwing up front.
     */
    @Override
    public List baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        // Joins link rows to channel tenant, tenant, package, package charge, the
        // charge-type-per-service-menu row, charge type, service-menu row, service and both
        // currency tables. It keeps charges of the given package whose service is of type Schedule
        // and whose service-menu ID is listed. No channel-tenant filter applies, so every link of
        // the package contributes. Rows are sorted by tenant code descending, then service name
        // ascending.
        query =
            "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING4, bo_pac1.VALUE_TIERING bo_pac1_VALUE_TIERING5, bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION6, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, charge.ID charge_ID9, charge1.NAME charge1_NAME10, servic.NAME servic_NAME11, curren.ID curren_ID12, curren1.NAME curren1_NAME13 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 "
            + " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID "
            + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
            + " INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE "
            + " INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT "
            + " INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T "
            + " INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE "
            + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT "
            + " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE "
            + " INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT "
            + " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL "
            + " WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) AND ( srvc_m.ID in :serviceMenuIdList ) order by tenant.CODE desc, servic.NAME asc";
        // A false answer from checkRegexQuery lets the query run; a true answer skips the block
        // and reaches the throw below.
        if (!ValidationUtils.getInstance().checkRegexQuery(query)) {
            logger.debug("query : " + query);
            try {
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
                q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
                // The service type is fixed to Schedule. The financial and non-financial readers
                // below run the same shape of query with TrxFinancial and TrxNonFinancial.
                q.setParameter("servic.TYPE2", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
                // serviceMenuIdList filters on the service-menu row ID (srvc_m.ID), not on the
                // charge-type row that FK_CG_TY_SV_MNU_CH_T points at.
                q.setParameterList("serviceMenuIdList", (List)input.get("serviceMenuIdList"));
    
                List queryResult = q.list();
                List result = new ArrayList();
                for(int i = 0; i < queryResult.size(); i++) {
                    // Fourteen columns map to keys in select order. Here chargeType (index 10)
                    // comes before serviceName (index 11), while the financial reader below
                    // selects those two the other way round.
                    Object[] arrs = (Object[])queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                    detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                    detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                    detail.put("chargeMethod", CommonUtils.parseDb(arrs[3]));
                    detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
                    detail.put("valueTiering", CommonUtils.parseDb(arrs[5]));
                    detail.put("chargeInstruction", CommonUtils.parseDb(arrs[6]));
                    detail.put("valueFixed", CommonUtils.parseDb(arrs[7]));
                    detail.put("billingInstruction", CommonUtils.parseDb(arrs[8]));
                    detail.put("chargeTypeId", CommonUtils.parseDb(arrs[9]));
                    detail.put("chargeType", CommonUtils.parseDb(arrs[10]));
                    detail.put("serviceName", CommonUtils.parseDb(arrs[11]));
                    detail.put("currencyId", CommonUtils.parseDb(arrs[12]));
                    // currencyCode is filled from the currency table's NAME column, and currencyId
                    // from the per-channel-tenant currency row ID that the charge stores in
                    // FK_CURR_CH_TENANT.
                    detail.put("currencyCode", CommonUtils.parseDb(arrs[13]));
                    
                    result.add(detail);
                }
    
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
            }
        }
        // Reached only when checkRegexQuery flags the query. This throw sits outside the try, so
        // it never passes through the exception translation.
        throw new CommonException("Please check the string query");
    }
	
	/**
	 * Reads the TrxFinancial charges of a package. The query has the shape of the schedule reader
	 * above plus two joins to the per-channel-tenant menu row and the menu definition, so every
	 * row also carries menuName. Because these are inner joins, a charge whose service menu has no
	 * menu row is left out.
	 */
	@Override
	public List baseGetDetailPackageChargeTrxFinGetServicesTransactional(Map input)throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException ("Timeout violation");    
        }

		// Column order differs from the schedule reader: index 10 is the service name, 11 the
		// charge type name and 12 the menu name, and 13 and 14 are the currency ID and the
		// currency NAME.
		String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING4, bo_pac1.VALUE_TIERING bo_pac1_VALUE_TIERING5, bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION6, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, charge.ID charge_ID9, servic.NAME servic_NAME10, charge1.NAME charge1_NAME11, bo_fo_1.NAME bo_fo_1_NAME12, curren.ID curren_ID13, curren1.NAME curren1_NAME14 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) AND ( srvc_m.ID in :serviceMenuIdList ) order by tenant.CODE desc, servic.NAME asc";  
		try{ 
      
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+ query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// The type is fixed to TrxFinancial; code and serviceMenuIdList are bound exactly as
			// in the schedule reader.
			q.setParameter("servic.TYPE2", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			q.setParameterList("serviceMenuIdList", (List) input.get("serviceMenuIdList"));

			// The rows are cast to Object[] without a suppression annotation; the cast only holds
			// because the select list has more than one column.
			List<Object[]> lstData = (List<Object[]>) q.list();
			List result = new ArrayList();
			for(int i=0; i<lstData.size(); i++){
				Object[] arrs = lstData.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
				detail.put("chargeMethod", CommonUtils.parseDb(arrs[3]));
				detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
				detail.put("valueTiering", CommonUtils.parseDb(arrs[5]));
				detail.put("chargeInstruction", CommonUtils.parseDb(arrs[6]));
				detail.put("valueFixed", CommonUtils.parseDb(arrs[7]));
				detail.put("billingInstruction", CommonUtils.parseDb(arrs[8]));
				detail.put("chargeTypeId", CommonUtils.parseDb(arrs[9]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[10]));
				detail.put("chargeType", CommonUtils.parseDb(arrs[11]));
				detail.put("menuName", CommonUtils.parseDb(arrs[12]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[13]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[14]));
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){ Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			} 
		}
	}
	
	/**
	 * Reads the TrxNonFinancial charges of a package with the same joins as the financial reader.
	 * CHARGE_INSTRUCTION is not selected, so no chargeInstruction key is produced. VALUE_FIXED
	 * sits at index 4, ahead of IS_ROUNDING at 5.
	 */
	@Override
	public List baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(Map input)throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException ("Timeout violation");    
        }

		String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED4, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING5, bo_pac1.VALUE_TIERING bo_pac1_VALUE_TIERING6, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION7, charge.ID charge_ID8, charge1.NAME charge1_NAME9, servic.NAME servic_NAME10, bo_fo_1.NAME bo_fo_1_NAME11, curren.ID curren_ID12, curren1.NAME curren1_NAME13 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) AND ( srvc_m.ID in :serviceMenuIdList ) order by tenant.CODE desc, servic.NAME asc";  
		try{ 
      
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+ query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// Only the bound service type differs from the financial reader's bindings.
			q.setParameter("servic.TYPE2", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);
			q.setParameterList("serviceMenuIdList", (List) input.get("serviceMenuIdList"));

			List<Object[]> lstData = (List<Object[]>) q.list();
			List result = new ArrayList();
			for(int i=0; i<lstData.size(); i++){
				Object[] arrs = lstData.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
				detail.put("chargeMethod", CommonUtils.parseDb(arrs[3]));
				// With one column fewer, the indexes do not line up with the financial reader's:
				// charge type ID is at 8, charge type name at 9, service name at 10 and menu name
				// at 11.
				detail.put("valueFixed", CommonUtils.parseDb(arrs[4]));
				detail.put("isRounding", CommonUtils.parseDb(arrs[5]));
				detail.put("valueTiering", CommonUtils.parseDb(arrs[6]));
				detail.put("billignInstruction", CommonUtils.parseDb(arrs[7]));
				detail.put("chargeTypeId", CommonUtils.parseDb(arrs[8]));
				detail.put("chargeType", CommonUtils.parseDb(arrs[9]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[10]));
				detail.put("menuName", CommonUtils.parseDb(arrs[11]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[12]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[13]));
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){ Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			} 
		}
	}
	
	/**
	 * Reads the limit rows of a package for TrxFinancial services only. The limit's
	 * FK_SRVC_MNU_CURR_MTR leads to the service-menu currency matrix row (srvc_m) and its currency
	 * matrix. That row's FK_SRVC_MNU_TENANT leads to the service-menu row (srvc_m1), its service
	 * and its menu. Rows are sorted by tenant name, service name, menu name and currency matrix
	 * code.
	 */
	@Override
	public List baseGetDetailPackageLimitGetDetailLimit(Map input)throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException ("Timeout violation");    
        }

		String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.MIN_AMOUNT_TRX bo_pac1_MIN_AMOUNT_TRX3, bo_pac1.MAX_TRX_AMOUNT_DAY bo_pac1_MAX_TRX_AMOUNT_DAY4, bo_pac1.UNLMTD_AMT_DAY_FLAG bo_pac1_UNLMTD_AMT_DAY_FLAG5, bo_pac1.MAX_AMOUNT_TRX bo_pac1_MAX_AMOUNT_TRX6, bo_pac1.MAX_TRX_PER_DAY bo_pac1_MAX_TRX_PER_DAY7, bo_pac1.UNLMTD_AMT_TRX_FLAG bo_pac1_UNLMTD_AMT_TRX_FLAG8, bo_pac1.ID bo_pac1_ID9, srvc_m.ID srvc_m_ID10, curren.NAME curren_NAME11, curren1.ID curren1_ID12, curren2.NAME curren2_NAME13, servic.NAME servic_NAME14, bo_fo_1.NAME bo_fo_1_NAME15 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CURR_MTR  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) AND ( srvc_m1.ID in :serviceMenuIdList ) order by tenant.NAME asc, servic.NAME asc, bo_fo_1.NAME asc, srvc_m.FK_CURRENCY_MATRIX asc";  
		try{ 
      
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+ query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("servic.TYPE2", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			// serviceMenuIdList filters srvc_m1.ID, the service-menu row, not the currency matrix
			// row whose ID is returned as srvcMenuCurrMtrx.
			q.setParameterList("serviceMenuIdList", (List) input.get("serviceMenuIdList"));

			List<Object[]> lstData = (List<Object[]>) q.list();
			List result = new ArrayList();
			for(int i=0; i<lstData.size(); i++){
				Object[] arrs = lstData.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
				detail.put("minAmountTrx", CommonUtils.parseDb(arrs[3]));
				detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[4]));
				detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb(arrs[5]));
				detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[6]));
				detail.put("maxTrxDay", CommonUtils.parseDb(arrs[7]));
				detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb(arrs[8]));
				// limitId is the limit row's own ID. srvcMenuCurrMtrx is the matrix row ID it
				// points at, the value the limit update and delete methods match against
				// FK_SRVC_MNU_CURR_MTR. currencyMatrix holds the currency matrix NAME and
				// currencyName the currency NAME.
				detail.put("limitId", CommonUtils.parseDb(arrs[9]));
				detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[10]));
				detail.put("currencyMatrix", CommonUtils.parseDb(arrs[11]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[12]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[13]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[14]));
				detail.put("menuName", CommonUtils.parseDb(arrs[15]));
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){ Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			} 
		}
	}



	/**
	 * Reads the service-hour rows of a package, joined through the service-menu row to its service
	 * and menu. Unlike the charge and limit readers, it applies no service-type filter, so hours
	 * for every listed service menu are returned, sorted by tenant code and then service name.
	 */
	@Override
	public List baseGetDetailPackageServiceHourGetDetailPackageServiceHour(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//get BO Package service hours detail
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
                "tenant.NAME tenant_NAME2, bo_pac1.START_TIME bo_pac1_START_TIME3, " +
                "bo_pac1.END_TIME bo_pac1_END_TIME4, bo_pac1.SUPPORT_HOLIDAY bo_pac1_SUPPORT_HOLIDAY5, " +
                "bo_pac1.ID bo_pac1_ID6, srvc_m.ID srvc_m_ID7, servic.NAME servic_NAME8, " +
                "bo_fo_1.NAME bo_fo_1_NAME9 " +
                "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " +
                "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON " +
                "bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON " +
                "bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac1 ON " +
                "bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON " +
                "srvc_m.ID = bo_pac1.FK_SRVC_MNU_CH_TNT  " +
                "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON " +
                "bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON " +
                "bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +
                " WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " +
                "AND ( srvc_m.ID in :serviceMenuIdList ) " +
                "order by tenant.CODE asc, servic.NAME asc";
				



			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
// The package code is bound first; the IN list follows on the next call.
q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

// parameter untuk q.setParameterList serviceMenuIdList ini harus tipe data List (java)
q.setParameterList("serviceMenuIdList", (List)input.get("serviceMenuIdList"));

			// Each row has ten columns, so every element is an Object[] that the loop below casts
			// explicitly.
			List queryResult = q.list();
			
			//get BO Package service hours detail(end)
			
			
			List result = new ArrayList();
			for(int i=0; i<queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
		detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
		detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
		// Both times go through DateUtils.convertToLong rather than parseDb, so callers get
		// whatever that conversion returns for the stored timestamps instead of the raw column
		// value.
		detail.put("startTime", DateUtils.convertToLong(arrs[3]));
		detail.put("endTime", DateUtils.convertToLong(arrs[4]));
		detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
		// serviceHourId is the hour row's own ID. serviceMenuId is the value the hour update and
		// delete methods match against FK_SRVC_MNU_CH_TNT.
		detail.put("serviceHourId", CommonUtils.parseDb(arrs[6]));
		detail.put("serviceMenuId", CommonUtils.parseDb(arrs[7]));
		detail.put("serviceName", CommonUtils.parseDb(arrs[8]));
		detail.put("menuName", CommonUtils.parseDb(arrs[9]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
			logger.error("Error", e);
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
 * Inserts one financial charge row. Every value comes from finTableDataMap_loop except the link
 * ID, which comes from chargePackageMap_loop. Where names differ, pckgChnTntId fills
 * FK_BO_PCKG_CHN_TNT, currencyId fills FK_CURR_CH_TENANT, chargeTypeId fills FK_CG_TY_SV_MNU_CH_T
 * and tieringId fills VALUE_TIERING.
 */
@Override
	public void baseSaveChargeListSavePackageFinCharge(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//save charge list (fin)
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, " +
                "FK_BO_PCKG_CHN_TNT, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, " +
                "VALUE_TIERING, ID, BILLING_INSTRUCTION) " +
                "VALUES (:chargeMethod, :chargeInstruction, :pckgChnTntId, :valueFixed, :isRounding, " +
                ":currencyId, :chargeTypeId, :tieringId, :uuid, :billingInstruction);";
				



			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
// Each value is fetched by casting the nested map again. A missing finTableDataMap_loop makes this
// first line throw NullPointerException, which the catch blocks do not translate.
q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
q.setParameter("chargeInstruction", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("chargePackageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
// valueFixed is the only numeric value and binds as BIG_DECIMAL; isRounding binds as BOOLEAN and
// every other value as a string.
q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
q.setParameter("tieringId", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
q.setParameter("uuid", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);

			
			 q.executeUpdate();
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
			logger.error("Error", e);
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
 * Same insert as the financial charge save, but without the CHARGE_INSTRUCTION column, so that
 * column is not written. Values come from nonFinTableDataMap_loop, and the link ID from
 * chargePackageMap_loop.
 */
@Override
	public void baseSaveChargeListSavePackageChargeNonFin(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//save charge list (non-Fin)
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, " +
                "FK_BO_PCKG_CHN_TNT, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, " +
                "VALUE_TIERING, ID, BILLING_INSTRUCTION) VALUES (:chargeMethod, " +
                ":pckgChnTntId, :valueFixed, :isRounding, :currencyId, " +
                ":chargeTypeId, :tieringId, :uuid, :billingInstruction);";
				



			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
// The link ID is read from chargePackageMap_loop, the same map the financial and schedule saves
// use.
q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("chargePackageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
q.setParameter("tieringId", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
q.setParameter("uuid", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);

			
			 q.executeUpdate();
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
			logger.error("Error", e);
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
 * Schedule charges use the same nine columns as the non-financial save. Values come from
 * scheduleTableDataMap_loop and the link ID from chargePackageMap_loop. Nothing in the row marks
 * it as a schedule charge; readers tell the kinds apart through the service type behind
 * FK_CG_TY_SV_MNU_CH_T.
 */
@Override
	public void baseSaveChargeListSavePackageChargeSchedule(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//save charge list (schedule)
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, " +
                "FK_BO_PCKG_CHN_TNT, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, " +
                "VALUE_TIERING, ID, BILLING_INSTRUCTION) " +
                "VALUES (:chargeMethod, :pckgChnTntId, :valueFixed, " +
                ":isRounding, :currencyId, :chargeTypeId, :tieringId, :uuid, " +
                ":billingInstruction);";
				



			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("chargePackageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
// tieringId fills VALUE_TIERING here too, as in the other two charge saves.
q.setParameter("tieringId", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
q.setParameter("uuid", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);

			
			 q.executeUpdate();
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
			logger.error("Error", e);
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
 * Reads the menus of a package for editing. It starts from the package row and walks to its links
 * for the listed channel tenants, their tenants, the package-menu rows and the menu definitions.
 * Compared with baseGetDetailAllPackageMenuGetDetailPackageMenuService, it also returns the
 * channel-tenant ID, tenant code and menu code, with the same tenant-name and IDX ordering.
 */
@Override
	public List baseGetEditPackageMenuGetPackageMenu(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//get package menu by specific code
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
                "tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, " +
                "bo_fo_.ID bo_fo__ID4, bo_fo_1.CODE bo_fo_1_CODE5, " +
                "bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE6, bo_fo_1.NAME bo_fo_1_NAME7 " +
                "FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON " +
                "bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  " +
                "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON " +
                "channe.ID = bo_pac.FK_CHANNEL_TENANT  " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON " +
                "bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON " +
                "bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON " +
                "bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " +
                "WHERE ( bo_package_v_1_0.CODE = :code ) " +
                "AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) " +
                "order by tenant.NAME asc, bo_fo_1.IDX asc";
				



			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
// code is matched exactly against the package table's CODE, not through the link's FK_BO_PACKAGE;
// the join makes the two equal.
q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

// parameter untuk q.setParameterList channelTenantIdList ini harus tipe data List (java)
q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));

			List queryResult = q.list();
			
			//get package menu by specific code(end)
			
			
			List result = new ArrayList();
			for(int i=0; i<queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Eight values per row, in select order. menuCode (index 5) is the menu definition
				// code, distinct from menuChnTntId (index 4), the per-channel-tenant menu row ID.
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
		detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
		detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
		detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
		detail.put("menuChnTntId", CommonUtils.parseDb(arrs[4]));
		detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
		detail.put("parentMenuCode", CommonUtils.parseDb(arrs[6]));
		detail.put("menuName", CommonUtils.parseDb(arrs[7]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
			logger.error("Error", e);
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
 * Returns the package's own columns as a single map rather than a list.
 */
@Override
	public Map baseGetPackageDetailDataGetpackageDetail(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//get BO Package detail
			String query = "SELECT bo_package_v_1_0.CODE CODE0, " +
                "bo_package_v_1_0.DEFAULT_PACKAGE DEFAULT_PACKAGE1, " +
                "bo_package_v_1_0.NAME NAME2 FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  " +
                "WHERE ( bo_package_v_1_0.CODE = :code )";
				



			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			// With no matching code the caller gets an empty map, not null and not an exception,
			// so a missing package shows up as a map without the code key.
			if (queryResult.isEmpty())
				return new HashMap();
			//get BO Package detail(end)
			
			
			Object[] arrs = (Object[]) queryResult.get(0);
			// Only the first row is read. The query has no ORDER BY, so if several rows shared the
			// code, the database would decide which one is used.
			Map detail = new HashMap();
			detail.put("code", CommonUtils.parseDb(arrs[0]));
		detail.put("defaultPackage", CommonUtils.parseDb(arrs[1]));
		detail.put("name", CommonUtils.parseDb(arrs[2]));

			return detail;
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
			logger.error("Error", e);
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
     * Reads the checked TrxFinancial and TrxNonFinancial services of a package for the listed
     * channel tenants, with their tenant and menu. IS_CHECKED is bound from "true", so unchecked
     * service rows are left out. Rows are sorted by tenant code, then service type.
     */
    @Override
    public List baseGetEditPackageMenuTrxGetDetailPackageMenuServiceTrx(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.TYPE servic_TYPE5, servic.NAME servic_NAME6, bo_fo_.ID bo_fo__ID7, bo_fo_1.CODE bo_fo_1_CODE8, bo_fo_1.NAME bo_fo_1_NAME9 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) AND ((( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ))) order by tenant.CODE asc, servic.TYPE asc";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // code filters the link rows' FK_BO_PACKAGE directly; channelTenantIdList then narrows
            // those links.
            q.setParameter("code", StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
            q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
            q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"),StandardBasicTypes.STRING);
            q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"),StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList();
            for (int i = 0;i < queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
                // serviceMenuId is the service-menu row ID, and menuChnTntId is the
                // per-channel-tenant menu row that service hangs under.
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[6]));
                detail.put("menuChnTntId", CommonUtils.parseDb(arrs[7]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[8]));
                detail.put("menuName", CommonUtils.parseDb(arrs[9]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the checked Schedule services of a package for the listed channel tenants. This query
     * joins no menu tables, so each row carries only tenant, check flag, service-menu ID and
     * service name, sorted by tenant code and then service name.
     */
    @Override
    public List baseGetEditPackageMenuScheduleGetPackageMenu(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.NAME servic_NAME5 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE0 ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) order by tenant.CODE asc, servic.NAME asc";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
            q.setParameter("code", StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
            // The type is fixed to Schedule and IS_CHECKED to "true", so unchecked schedule rows
            // are not returned.
            q.setParameter("servic.TYPE0", StringUtils.initObject("Schedule"),StandardBasicTypes.STRING);
            q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
            List queryResult = q.list();

            List result = new ArrayList();
            for (int i = 0;i < queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Changes only NAME on the rows whose CODE equals packageCode; no other column is written.
     */
    @Override
    public void baseExecuteWFEditPackageUpdatePackageName(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "UPDATE tbl_BASE_BO_PACKAGE_V_1_0  SET NAME = :packageName WHERE ( CODE = :packageCode )";

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),StandardBasicTypes.STRING);
            q.setParameter("packageName", StringUtils.initObject(input.get("packageName")),StandardBasicTypes.STRING);
            // A packageCode that matches no row leaves the table unchanged and the method still
            // returns normally.
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Lists the link rows of one package, restricted to the listed channel tenants, returning each
     * link's own ID under the key uuid together with its channel tenant. These IDs are the kind of
     * value the re-add delete methods below take in packageChannelTenantIdList and the
     * package-level inserts take as pckgChnTntId.
     */
    @Override
    public List baseExecuteWFEditPackageGetPackageChannelTenantUUID(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "SELECT bo_package_channel_tenant_v_1_0.ID ID0, bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList();
            for (int i = 0;i < queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
                // uuid here is the link row ID (index 0), not a newly generated value.
                detail.put("uuid", CommonUtils.parseDb(arrs[0]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Removes every package charge row attached to any link ID in packageChannelTenantIdList. Rows
     * of other links are untouched, and an ID that matches nothing is simply ignored.
     */
    @Override
    public void baseReAddPackageForEditPackageDeletePackageCharge(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_CHARGE_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // packageChannelTenantIdList is cast to List and expanded into the IN clause, one
            // placeholder per ID.
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Removes every limit row of the listed links in one statement, whatever the service menu or
     * currency matrix.
     */
    @Override
    public void baseReAddPackageForEditPackageDeletePackageLimit(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_LIMIT_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Removes every service-hour row of the listed links.
     */
    @Override
    public void baseReAddPackageForEditPackageDeletePackageServiceHour(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Removes every package-menu row of the listed links, parent and child menus alike.
     */
    @Override
    public void baseReAddPackageForEditPackageDeletePackageMenu(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_MENU_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Removes every package-service row of the listed links, whatever the service type. The five
     * deletes in this group each take the same packageChannelTenantIdList, and none of them
     * touches the link rows themselves.
     */
    @Override
    public void baseReAddPackageForEditPackageDeletePackageService(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Inserts one charge row into the standard package charge table for another package. Unlike
     * the charge saves above, every value, the link ID pckgChnTntId included, is read from the
     * single map under chargeMap_loop.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(Map input) throws CommonException {
        // The fully qualified ValidationUtils is the same class imported at the top.
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, FK_BO_PCKG_CHN_TNT, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION) VALUES (:chargeMethod, :chargeInstruction, :pckgChnTntId, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :tieringId, :uuid, :billingInstruction);";
            q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
            q.setParameter("chargeInstruction", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("chargeMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("chargeMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            // tieringId fills VALUE_TIERING, as in the charge saves above.
            q.setParameter("tieringId", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

    /**
     * Inserts one limit row for another package with the same column mapping as
     * baseSavePackageLimitDataSavePackageLimit. Here all ten values, the link ID included, come
     * from limitMap_loop.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(Map input) throws CommonException {
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            String query = "INSERT INTO tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, FK_BO_PCKG_CHN_TNT, MAX_TRX_AMOUNT_DAY, UNLMTD_AMT_DAY_FLAG, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, UNLMTD_AMT_TRX_FLAG, ID, FK_SRVC_MNU_CURR_MTR) VALUES (:minAmountTrx, :pckgChnTntId, :maxTrxAmountDay, :unlimitedMaxAmountDayFlag, :currencyId, :maxAmountTrx, :maxTrxDay, :unlimitedMaxAmountFlag, :uuid, :srvcMenuCurrMtrx);";
            q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map) input.get("limitMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("limitMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("limitMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("unlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map) input.get("limitMap_loop")).get("unlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("limitMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map) input.get("limitMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("limitMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
            q.setParameter("unlimitedMaxAmountFlag", BooleanUtils.initObject(((Map) input.get("limitMap_loop")).get("unlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("limitMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map) input.get("limitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

    /**
     * Inserts one service-hour row for another package. Five values come from serviceHourMap_loop,
     * while the row ID comes from the top-level key uuid, so the caller must set uuid on the outer
     * map, fresh for every row.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(Map input) throws CommonException {
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            String query = "INSERT INTO tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, FK_BO_PCKG_CHN_TNT, END_TIME, SUPPORT_HOLIDAY, ID) VALUES (:serviceMenuId, :startTimeConverted, :pckgChnTntId, :endTimeConverted, :supportHoliday, :uuid);";
            q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

    /**
     * Lists the corporates that use the package: the FK_CORP of each corporate channel-tenant row
     * whose FK_PACKAGE_CHNNL_TNT points at any link of the package. There is no DISTINCT, so a
     * corporate linked through several rows appears several times. An empty list means no such row
     * refers to the package.
     */
    @Override
    public List baseCheckPackageStillInUseGetPackageData(Map input) throws CommonException {
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            List<Map<String, Object>> result = new ArrayList();
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.FK_CORP FK_CORP0 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  WHERE ( bo_pac.FK_BO_PACKAGE = :packageCode )";
            if(com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                // One column is selected, so each row is the bare FK_CORP value, stored under the
                // lower-case key fk_corp.
                detail.put("fk_corp", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

    /**
     * Updates one package charge row, matched by charge-type row and link ID. Only the columns
     * whose input value passes CheckMtUtil.hasValue are written, plus UPDATED_DATE.
     */
    @Override
    public void baseUpdateUpdateDataToOtherPackageUpdateChargeData(Map input) throws CommonException {
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            String query = "UPDATE TBL_BASE_BO_PACKAGE_CHARGE_V_1_0 set ";

            // only the columns that have a value in the map are updated
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("chargeMethod")))
                query += " CHARGE_METHOD = :chargeMethod ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("isRounding")))
                query += " IS_ROUNDING = :isRounding ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("valueTiering")))
                query += " VALUE_TIERING= :valueTiering ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("valueFixed")))
                query += " VALUE_FIXED = :valueFixed ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("chargeInstruction")))
                query += " CHARGE_INSTRUCTION = :chargeInstruction ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("billingInstruction")))
                query += " BILLING_INSTRUCTION = :billingInstruction ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("currencyId")))
                query += " FK_CURR_CH_TENANT = :currencyId ,";

            // tieringId, when present, is also written to VALUE_TIERING, the column that
            // valueTiering fills.
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("tieringId")))
                query += " VALUE_TIERING = :tieringId ,";

            // Each chosen column is appended with a trailing comma, and UPDATED_DATE is always
            // appended last, which keeps the list well formed. With only chargeMethod and
            // valueFixed present, the text becomes: set CHARGE_METHOD = :chargeMethod ,
            // VALUE_FIXED = :valueFixed , UPDATED_DATE = :updatedDate where FK_CG_TY_SV_MNU_CH_T =
            // :chargeTypeId AND FK_BO_PCKG_CHN_TNT = :pckgChnTntId.
            query += " UPDATED_DATE = :updatedDate where FK_CG_TY_SV_MNU_CH_T = :chargeTypeId AND FK_BO_PCKG_CHN_TNT = :pckgChnTntId";
            logger.debug("query : " + query);
            q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The bindings repeat the hasValue tests used while building the text, so a
            // placeholder is bound exactly when it was appended. A new column must be added to
            // both places under the same condition, because Hibernate fails on a parameter name
            // missing from the query and on a placeholder left unbound.
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("billingInstruction")))
                q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("chargeInstruction")))
                q.setParameter("chargeInstruction", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("valueFixed")))
                q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("valueTiering")))
                q.setParameter("valueTiering", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("valueTiering")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("isRounding")))
                q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("chargeMethod")))
                q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);

            // The three fixed parameters are bound unconditionally. chargeTypeId and pckgChnTntId
            // select the row, and updatedDate is the only column written on every call.
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("currencyId")))
                q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("tieringId")))
                q.setParameter("tieringId", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("tieringId")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

	/**
	 * Updates one package limit row, matched by FK_SRVC_MNU_CURR_MTR and link ID. Only the limit
	 * values present in updateLimitMap_loop are written, plus UPDATED_DATE.
	 */
	@Override
	public void baseUpdateUpdateDataToOtherPackageUpdateLimitData(Map input) throws CommonException {
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
				throw new CommonException("Timeout violation");
		}
		
		try{
			String query = "UPDATE TBL_BASE_BO_PACKAGE_LIMIT_V_1_0 set ";
			// The input keys carry an update prefix and differ from the column names.
			// updateMaxTrxDay fills MAX_TRX_PER_DAY, updateCurrencyId fills FK_CURR_CH_TENANT, and
			// the two flag keys fill unlmtd_amt_day_flag and unlmtd_amt_trx_flag, which as
			// unquoted identifiers match the upper-case columns.
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMinAmountTrx"))){
				query += " MIN_AMOUNT_TRX = :updateMinAmountTrx ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay"))){
				query += " MAX_TRX_AMOUNT_DAY = :updateMaxTrxAmountDay ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxAmountTrx"))){
				query += " MAX_AMOUNT_TRX = :updateMaxAmountTrx ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxDay"))){
				query += " MAX_TRX_PER_DAY = :updateMaxTrxDay ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateCurrencyId"))){
				query += " FK_CURR_CH_TENANT = :updateCurrencyId ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag"))){
				query += " unlmtd_amt_day_flag = :updateUnlimitedMaxAmountDayFlag ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag"))){
				query += " unlmtd_amt_trx_flag = :updateUnlimitedMaxAmountFlag ,";
			}
			// With only updateMaxAmountTrx present, the statement reads set MAX_AMOUNT_TRX =
			// :updateMaxAmountTrx , UPDATED_DATE = :updatedDate followed by the where clause. With
			// no optional value present, only UPDATED_DATE changes.
			query += " UPDATED_DATE = :updatedDate where FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx AND FK_BO_PCKG_CHN_TNT = :pckgChnTntId" ; 

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
			q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			// The optional parameters are bound in a different order from the one in which their
			// placeholders were appended. Order does not matter for named parameters; what matters
			// is that each appended name is bound.
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateCurrencyId"))){
				q.setParameter("updateCurrencyId", StringUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateCurrencyId")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxDay"))){
				q.setParameter("updateMaxTrxDay", IntegerUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxDay")), StandardBasicTypes.INTEGER);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxAmountTrx"))){
				q.setParameter("updateMaxAmountTrx", BigDecimalUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateMaxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay"))){
				q.setParameter("updateMaxTrxAmountDay", BigDecimalUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMinAmountTrx"))){
				q.setParameter("updateMinAmountTrx", BigDecimalUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateMinAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag"))){
				q.setParameter("updateUnlimitedMaxAmountFlag", BooleanUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag"))){
				q.setParameter("updateUnlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
			}

			q.executeUpdate();

		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |JDBCConnectionException e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}

	}

	/**
	 * Updates the service-hour row of one service menu under one link. Start time, end time and
	 * holiday support change only when present; UPDATED_DATE changes on every call.
	 */
	@Override
	public void baseUpdateUpdateDataToOtherPackageUpdateServiceHour(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
		
		try{
			String query = "UPDATE TBL_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 set ";
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted"))){
				query += " START_TIME = :updateStartTimeConverted ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted"))){
				query += " END_TIME = :updateEndTimeConverted ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday"))){
				query += " SUPPORT_HOLIDAY = :updateSupportHoliday ,";
			}

			// The row is chosen by FK_SRVC_MNU_CH_TNT and FK_BO_PCKG_CHN_TNT together, so
			// serviceMenuId is the service-menu row ID that the service-hour readers return under
			// the same key.
			query += " UPDATED_DATE = :updatedDate where FK_SRVC_MNU_CH_TNT = :serviceMenuId AND FK_BO_PCKG_CHN_TNT = :pckgChnTntId" ; 

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted"))){
				// The new times are converted by DateUtils.initObject and bound as TIMESTAMP, the
				// same way the insert methods store START_TIME and END_TIME.
				q.setParameter("updateStartTimeConverted", DateUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted")), StandardBasicTypes.TIMESTAMP);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted"))){
				q.setParameter("updateEndTimeConverted", DateUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted")), StandardBasicTypes.TIMESTAMP);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday"))){
				q.setParameter("updateSupportHoliday", BooleanUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday")), StandardBasicTypes.BOOLEAN);
			}

			q.executeUpdate();

		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |JDBCConnectionException e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Custom-package counterpart of the charge update above, with the same optional columns and
	 * the same hasValue rules. The table is the custom package charge table, and the row is picked
	 * by charge-type row and FK_BO_CSTM_PCKG_TNT, the custom package tenant ID read from pckgTntId
	 * rather than a link ID.
	 */
	@Override
	public void baseUpdateUpdateDataToCustomPackageUpdateChargeData(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
		
		try{

			String query = "UPDATE TBL_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 set ";
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("chargeMethod"))){
				query += " CHARGE_METHOD = :chargeMethod ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("isRounding"))){
				query += " IS_ROUNDING = :isRounding ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("valueTiering"))){
				query += " VALUE_TIERING= :valueTiering ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("valueFixed"))){
				query += " VALUE_FIXED = :valueFixed ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("chargeInstruction"))){
				query += " CHARGE_INSTRUCTION = :chargeInstruction ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("billingInstruction"))){
				query += " BILLING_INSTRUCTION = :billingInstruction ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("currencyId"))){
				query += " FK_CURR_CH_TENANT = :currencyId ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("tieringId"))){
				query += " VALUE_TIERING = :tieringId ,";
			}
			// When no optional value is present, the statement still runs and sets UPDATED_DATE
			// alone on the matching row.
			query += " UPDATED_DATE = :updatedDate where FK_CG_TY_SV_MNU_CH_T = :chargeTypeId AND FK_BO_CSTM_PCKG_TNT = :pckgTntId" ;

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("billingInstruction"))){
				q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("chargeInstruction"))){
				q.setParameter("chargeInstruction", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("valueFixed"))){
				q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("valueTiering"))){
				q.setParameter("valueTiering", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("valueTiering")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("isRounding"))){
				q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("chargeMethod"))){
				q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
			}
			// pckgTntId is a custom package tenant row ID, the kind
			// baseApplyChangeToCustomPackageGetPackageTntId returns under uuid; it is not
			// interchangeable with the pckgChnTntId used for standard packages.
			q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("currencyId"))){
				q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("tieringId"))){
				q.setParameter("tieringId", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
			}
			q.executeUpdate();

		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |JDBCConnectionException e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}

	}

  /**
   * Custom-package counterpart of the limit update, with the same optional columns and keys. It
   * applies to the custom package limit table and matches rows by FK_SRVC_MNU_CURR_MTR and
   * FK_BO_CSTM_PCKG_TNT. The casts to Map<String, Object> are unchecked, which the annotation
   * covers.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseUpdateUpdateDataToCustomPackageUpdateLimitData (Map aTempMap) throws CommonException {

    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString = "UPDATE TBL_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 set ";

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMinAmountTrx"))) {
        vQueryString += " MIN_AMOUNT_TRX = :updateMinAmountTrx ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay"))) {
        vQueryString += " MAX_TRX_AMOUNT_DAY = :updateMaxTrxAmountDay ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxAmountTrx"))) {
        vQueryString += " MAX_AMOUNT_TRX = :updateMaxAmountTrx ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxDay"))) {
        vQueryString += " MAX_TRX_PER_DAY = :updateMaxTrxDay ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateCurrencyId"))) {
        vQueryString += " FK_CURR_CH_TENANT = :updateCurrencyId ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag"))) {
        vQueryString += " unlmtd_amt_trx_flag = :updateUnlimitedMaxAmountFlag ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag"))) {
        vQueryString += " unlmtd_amt_day_flag = :updateUnlimitedMaxAmountDayFlag ,";
      }

      // The fixed tail differs from the standard limit update only in the key column,
      // FK_BO_CSTM_PCKG_TNT bound from pckgTntId; the extra space before where has no effect.
      vQueryString += " UPDATED_DATE = :updatedDate  where FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx AND FK_BO_CSTM_PCKG_TNT = :pckgTntId";

      logger.debug("query : " + vQueryString);

      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("srvcMenuCurrMtrx",StringUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
      vQuery.setParameter("updatedDate",DateUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateCurrencyId"))) {
        vQuery.setParameter("updateCurrencyId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateCurrencyId")), StandardBasicTypes.STRING);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMinAmountTrx"))) {
        vQuery.setParameter("updateMinAmountTrx",BigDecimalUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMinAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay"))) {
        vQuery.setParameter("updateMaxTrxAmountDay",BigDecimalUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxAmountTrx"))) {
        vQuery.setParameter("updateMaxAmountTrx",BigDecimalUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxDay"))) {
        vQuery.setParameter("updateMaxTrxDay",IntegerUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxDay")), StandardBasicTypes.INTEGER);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag"))) {
        vQuery.setParameter("updateUnlimitedMaxAmountDayFlag",BooleanUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag"))) {
        vQuery.setParameter("updateUnlimitedMaxAmountFlag",BooleanUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
      }

      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      // In the constraint case the exception is thrown inside the if, and every other cause falls
      // through to the final throw; the outcome matches the if/else form used elsewhere.
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");        
      }
      throw new CommonException(t);
      
    }
  }

  /**
   * Custom-package counterpart of the service-hour update, matched by FK_SRVC_MNU_CH_TNT and
   * FK_BO_CSTM_PCKG_TNT, with values from serviceHourUpdateMap_loop.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseUpdateUpdateDataToCustomPackageUpdateServiceHour (Map aTempMap) throws CommonException {   

    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString = "UPDATE TBL_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 set ";

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted"))) {
        vQueryString += " START_TIME = :updateStartTimeConverted ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted"))) {
        vQueryString += " END_TIME = :updateEndTimeConverted ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday"))) {
        vQueryString += " SUPPORT_HOLIDAY = :updateSupportHoliday ,";
      } 

      vQueryString += " UPDATED_DATE = :updatedDate where FK_SRVC_MNU_CH_TNT = :serviceMenuId AND FK_BO_CSTM_PCKG_TNT= :pckgTntId";

      logger.debug("query : " + vQueryString);

      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("serviceMenuId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
      vQuery.setParameter("updatedDate",DateUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);

      // The optional bindings run in the reverse of the order in which their clauses were
      // appended, which is harmless with named parameters.
      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday"))) {
        vQuery.setParameter("updateSupportHoliday",BooleanUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday")), StandardBasicTypes.BOOLEAN);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted"))) {
        vQuery.setParameter("updateEndTimeConverted",DateUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted")), StandardBasicTypes.TIMESTAMP);
      }
      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted"))) {
        vQuery.setParameter("updateStartTimeConverted",DateUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted")), StandardBasicTypes.TIMESTAMP);
      }
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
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
   * Deletes the charge of one charge type under one package link, identified by chargeTypeId and
   * pckgChnTntId from deleteChargeMap_loop; the link's other charges stay.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_CHARGE_V_1_0  WHERE ( FK_CG_TY_SV_MNU_CH_T = :chargeTypeId ) AND ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("chargeTypeId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteChargeMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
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
   * Deletes the limit rows of one service-menu currency matrix entry under one link; both keys
   * come from deleteLimitMap_loop.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePackageLimit (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_LIMIT_V_1_0  WHERE ( FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx ) AND ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("srvcMenuCurrMtrx",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteLimitMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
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
   * Deletes the service-hour row of one service menu under one link; both keys come from
   * deleteServiceHourMap_loop.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0  WHERE ( FK_SRVC_MNU_CH_TNT = :serviceMenuId ) AND ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("serviceMenuId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteServiceHourMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteServiceHourMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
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
   * Deletes the package-menu row of one per-channel-tenant menu under one link. Child menus of
   * that menu are separate rows and stay unless deleted by their own calls.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePackageMenu (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_MENU_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId ) AND ( FK_MNU_PCKG_CHN_TNT = :menuChnTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteMenuMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.setParameter("menuChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteMenuMap_loop")).get("menuChnTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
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
   * Deletes the package-service row of one service menu under one link. The charges, limits and
   * hours of that service are removed only by their own delete methods above.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePackageService (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId ) AND ( FK_SRVC_MNU_CHN_TNT = :serviceMenuId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteServiceMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.setParameter("serviceMenuId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteServiceMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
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
   * Custom-package version of the single charge delete, matched by charge-type row and the custom
   * package tenant ID pckgTntId.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0  WHERE ( FK_CG_TY_SV_MNU_CH_T = :chargeTypeId ) AND ( FK_BO_CSTM_PCKG_TNT = :pckgTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("chargeTypeId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteChargeMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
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
   * Custom-package version of the single limit delete, matched by matrix row ID and pckgTntId from
   * deleteLimitMap_loop.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0  WHERE ( FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx ) AND ( FK_BO_CSTM_PCKG_TNT = :pckgTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("srvcMenuCurrMtrx",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteLimitMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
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
	 * Custom-package version of the service-hour delete. The timeout result is stored in a local
	 * before the test, which has the same effect as the inline checks elsewhere.
	 */
	@Override
	public void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "DELETE "
				+ " FROM tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 "
				+ " WHERE ( FK_BO_CSTM_PCKG_TNT = :pckgTntId ) AND ( FK_SRVC_MNU_CH_TNT = :serviceMenuId )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("deleteServiceHourMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("deleteServiceHourMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Custom-package version of the single menu delete, keyed by custom package tenant and
	 * per-channel-tenant menu from deleteMenuMap_loop.
	 */
	@Override
	public void baseDeleteUpdateDataToCustomPackageDeleteCustomPaclageMenu(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "DELETE "
				+ " FROM tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 "
				+ " WHERE ( FK_BO_CSTM_PCKG_TNT = :pckgTntId ) AND ( FK_MNU_PCKG_CHN_TNT = :menuChnTntId )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("deleteMenuMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.setParameter("menuChnTntId", StringUtils.initObject(((Map)input.get("deleteMenuMap_loop")).get("menuChnTntId")), StandardBasicTypes.STRING);
			
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Custom-package version of the single service delete, keyed by custom package tenant and
	 * service-menu row from deleteServiceMap_loop.
	 */
	@Override
	public void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageService(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "DELETE "
				+ " FROM tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 "
				+ " WHERE ( FK_BO_CSTM_PCKG_TNT = :pckgTntId ) AND ( FK_SRVC_MNU_CHN_TNT = :serviceMenuId )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("deleteServiceMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("deleteServiceMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Adds a parent-menu row to another package's link. All three values come from
	 * addMenuMap_loop, and IS_CHECKED is fixed to "true".
	 */
	@Override
	public void baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID) VALUES (:pckgChnTntId, :parentMenuChnTntId, :IS_CHECKED, :uuid);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Adds a child-menu row from addMenuChildMap_loop. IS_CHECKED is fixed to "true" here too,
	 * unlike baseSaveMenuAndServiceSaveChildMenu, which takes the flag from input.
	 */
	@Override
	public void baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID) VALUES (:pckgChnTntId, :menuChnTntId, :IS_CHECKED, :uuid);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("menuChnTntId", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("menuChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Adds a checked service row to another package's link, with values from addServiceMap_loop.
	 */
	@Override
	public void baseAddUpdateMenuServiceToOtherPackageSavePackageService(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_BO_PCKG_CHN_TNT, IS_CHECKED, ID) VALUES (:serviceMenuId, :pckgChnTntId, :IS_CHECKED, :uuid);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("addServiceMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("addServiceMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map)input.get("addServiceMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Produces (packageCode, chargeTypeId) pairs for every charge of every listed package on the
	 * listed channel tenants. Both filters are IN lists, so both values must be java.util.List. A
	 * package with the same charge type on several links yields one pair per link.
	 */
	@Override
	public List baseGetPackageDataConvertToMapGetPackageCharge(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "SELECT"
				+ " bo_package_v_1_0.CODE CODE0, charge.ID charge_ID1"
				+ " FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T "
				+ " WHERE ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_v_1_0.CODE in :packageCodeList )";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
			q.setParameterList("packageCodeList", (List)input.get("packageCodeList"));
			
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {

				// Index 0 is the package code and index 1 the charge-type-per-service-menu row ID,
				// which charges store in FK_CG_TY_SV_MNU_CH_T.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("packageCode", CommonUtils.parseDb(arrs[0]));
				detail.put("chargeTypeId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Same pairing for limits: each limit row yields the package code and the service-menu
	 * currency matrix row ID, under the key currMtrxId.
	 */
	@Override
	public List baseGetPackageDataConvertToMapGetPackageLimit(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "SELECT"
				+ " bo_package_v_1_0.CODE CODE0, srvc_m.ID srvc_m_ID1"
				+ " FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CURR_MTR "
				+ " WHERE ( bo_package_v_1_0.CODE in :packageCodeList ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList )";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("packageCodeList", (List)input.get("packageCodeList"));
			q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
			
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {

				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("packageCode", CommonUtils.parseDb(arrs[0]));
				detail.put("currMtrxId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Same pairing for service hours: each hour row yields the package code and its service-menu
	 * row ID.
	 */
	@Override
	public List baseGetPackageDataConvertToMapGetPackageServiceHour(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "SELECT"
				+ " bo_package_v_1_0.CODE CODE0, srvc_m.ID srvc_m_ID1"
				+ " FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CH_TNT "
				+ " WHERE ( bo_package_v_1_0.CODE in :packageCodeList ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList )";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("packageCodeList", (List)input.get("packageCodeList"));
			q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
			
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {

				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("packageCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceMenuId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}
	
	/**
	 * Same pairing for menus: each package-menu row yields the package code and its
	 * per-channel-tenant menu row ID.
	 */
	@Override
	public List baseGetPackageDataConvertToMapGetPackageMenu(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "SELECT"
				+ " bo_package_v_1_0.CODE CODE0, bo_fo_.ID bo_fo__ID1"
				+ " FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT "
				+ " WHERE ( bo_package_v_1_0.CODE in :packageCodeList ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList )";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("packageCodeList", (List)input.get("packageCodeList"));
			q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
			
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {

				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("packageCode", CommonUtils.parseDb(arrs[0]));
				detail.put("menuChnTntId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				throw new CommonException(t) ;
			}
		}
	}

    /**
     * Same pairing for services: each package-service row yields the package code and the
     * service-menu row ID, whatever the service type or check flag.
     */
    @Override
    public List baseGetPackageDataConvertToMapGetPackageService(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT bo_package_v_1_0.CODE CODE0, srvc_m.ID srvc_m_ID1 FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0 " +" INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE " +" INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID " +" INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT " +" WHERE ( bo_package_v_1_0.CODE in :packageCodeList ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageCodeList", (java.util.List) input.get("packageCodeList"));
            q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            java.util.List result = new java.util.ArrayList();
            for ( int i=0; i< queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
detail.put("packageCode",CommonUtils.parseDb(arrs[0]));
detail.put("serviceMenuId",CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Lists every link of one package, whatever the channel tenant, returning the link ID under
     * uuid together with its channel tenant. The package code is read from the nested map under
     * packageCodeMap_loop, not from the top level.
     */
    @Override
    public List baseApplyChangeToOtherPackageGetPackageChnTntData(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT bo_package_channel_tenant_v_1_0.ID ID0, bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 " +" WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(((Map)input.get("packageCodeMap_loop")).get("packageCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            java.util.List result = new java.util.ArrayList();
            for ( int i=0; i< queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
detail.put("uuid",CommonUtils.parseDb(arrs[0]));
detail.put("channelTenantId",CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Inserts one custom package charge row from chargeMap_loop. Unlike the standard charge
     * inserts, the tiering value is read from the key valueTiering, not tieringId, and the row is
     * tied to a custom package tenant through pckgTntId instead of a link ID.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :chargeInstruction, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :valueTiering, :uuid, :billingInstruction, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
            q.setParameter("chargeInstruction", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("chargeMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("chargeMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.setParameter("valueTiering", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("valueTiering")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Inserts one custom package limit row from limitMap_loop, with the same key-to-column mapping
     * as the standard limit insert except that pckgTntId fills FK_BO_CSTM_PCKG_TNT.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, MAX_TRX_AMOUNT_DAY, UNLMTD_AMT_DAY_FLAG, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, UNLMTD_AMT_TRX_FLAG, ID, FK_BO_CSTM_PCKG_TNT, FK_SRVC_MNU_CURR_MTR) VALUES (:minAmountTrx, :maxTrxAmountDay, :unlimitedMaxAmountDayFlag, :currencyId, :maxAmountTrx, :maxTrxDay, :unlimitedMaxAmountFlag, :uuid, :pckgTntId, :srvcMenuCurrMtrx);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map)input.get("limitMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map)input.get("limitMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("unlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map)input.get("limitMap_loop")).get("unlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("limitMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map)input.get("limitMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map)input.get("limitMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
            q.setParameter("unlimitedMaxAmountFlag", BooleanUtils.initObject(((Map)input.get("limitMap_loop")).get("unlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("limitMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("limitMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("limitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Inserts one custom package service-hour row. As in the standard insert for other packages,
     * the row ID comes from the top-level uuid key while every other value comes from
     * serviceHourMap_loop.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:serviceMenuId, :startTimeConverted, :endTimeConverted, :supportHoliday, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("startTimeConverted", DateUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeConverted", DateUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday", BooleanUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Lists the tenant rows of the custom packages owned by one corporate, with each row's ID
     * under uuid and its tenant code. corporateId is read from customerMap_loop. These IDs are the
     * values the custom-package charge, limit, hour, menu and service rows carry in
     * FK_BO_CSTM_PCKG_TNT.
     */
    @Override
    public List baseApplyChangeToCustomPackageGetPackageTntId(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT bo_cus.ID bo_cus_ID0, tenant.CODE tenant_CODE1 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +" INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT " +" WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(((Map)input.get("customerMap_loop")).get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            java.util.List result = new java.util.ArrayList();
            for ( int i=0; i< queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
detail.put("uuid",CommonUtils.parseDb(arrs[0]));
detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Adds a checked parent-menu row to a custom package tenant, with values from addMenuMap_loop.
     */
    @Override
    public void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:parentMenuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Adds a checked child-menu row to a custom package tenant, with values from
     * addMenuChildMap_loop.
     */
    @Override
    public void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:menuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuChnTntId", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("menuChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
	 * {@inheritDoc}
	 */
	@Override
	public List baseGetCustomPackageDataConvertToMapGetCustomerList(final Map object) throws CommonException {
		// Lists the corporates with a special assignment of the package. These are the distinct
		// FK_CORP values of corporate channel-tenant rows that point at any link of the package
		// and whose IS_SPECIAL is bound from "true". Compared with
		// baseCheckPackageStillInUseGetPackageData, duplicates are removed and non-special rows
		// are left out.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    // Each appended piece ends in a space, so the joined text keeps its tokens apart.
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("SELECT DISTINCT pcc_corp_channel_tenant_v_1_0.FK_CORP FK_CORP0 ");
		    sqlBuilder.append("FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ");
		    sqlBuilder.append("ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  ");
		    sqlBuilder.append("WHERE ( bo_pac.FK_BO_PACKAGE = :packageCode ) ");
		    sqlBuilder.append("AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :IS_SPECIAL1 )");
		    
			String query = sqlBuilder.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("packageCode", StringUtils.initObject(object.get("packageCode")), StandardBasicTypes.STRING);
			q.setParameter("IS_SPECIAL1", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				// One column is selected, so each row is the bare corporate value, stored under
				// corporateId.
				detail.put("corporateId",  CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// The fully qualified name refers to the same Hibernate ConstraintViolationException
			// imported at the top.
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List baseGetCustomPackageDataConvertToMapGetCustomPackageCharge(final Map object) throws CommonException {
		// Returns (corporateId, chargeTypeId) pairs for every custom package charge of the listed
		// corporates on the listed tenants, joining custom package, its tenant rows and the
		// charge-type-per-service-menu row. Tenants are filtered by tenant code, not by channel
		// tenant.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("SELECT bo_custom_package_v_1_0.FK_CORP FK_CORP0, charge.ID charge_ID1 ");
		    sqlBuilder.append("FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ");
		    sqlBuilder.append("ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ");
		    sqlBuilder.append("ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ");
		    sqlBuilder.append("ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T  ");
		    sqlBuilder.append("WHERE ( bo_custom_package_v_1_0.FK_CORP in :customerList ) ");
		    sqlBuilder.append("AND ( bo_cus.FK_TENANT in :tenantCodeList )");		    
			String query = sqlBuilder.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Both lists are cast to List and expanded into their IN clauses.
			q.setParameterList("customerList", ((List) object.get("customerList")));
			q.setParameterList("tenantCodeList", ((List) object.get("tenantCodeList")));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("corporateId", CommonUtils.parseDb(arrs[0]));
				detail.put("chargeTypeId",  CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List baseGetCustomPackageDataConvertToMapGetCustomPackageLimit(final Map object) throws CommonException {
		// Same pairing for custom package limits, returning the service-menu currency matrix row
		// ID as currMtrxId.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("SELECT bo_custom_package_v_1_0.FK_CORP FK_CORP0, srvc_m.ID srvc_m_ID1 ");
		    sqlBuilder.append("FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ");
		    sqlBuilder.append("ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ");
		    sqlBuilder.append("ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ");
		    sqlBuilder.append("ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CURR_MTR  ");
		    sqlBuilder.append("WHERE ( bo_custom_package_v_1_0.FK_CORP in :customerList ) ");
		    // Tenant codes are matched against bo_cus.FK_TENANT, as in the sibling queries.
		    sqlBuilder.append("AND ( bo_cus.FK_TENANT in :tenantCodeList )");
		    
			String query = sqlBuilder.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("customerList", ((List) object.get("customerList")));
			q.setParameterList("tenantCodeList", ((List) object.get("tenantCodeList")));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("corporateId", CommonUtils.parseDb(arrs[0]));
				detail.put("currMtrxId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List baseGetCustomPackageDataConvertToMapGetCustomPackageServiceHour(final Map object) throws CommonException {
		// Same pairing for custom package service hours, returning the service-menu row ID.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("SELECT bo_custom_package_v_1_0.FK_CORP FK_CORP0, srvc_m.ID srvc_m_ID1 ");
		    sqlBuilder.append("FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ");
		    sqlBuilder.append("ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 bo_cus1 ");
		    sqlBuilder.append("ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ");
		    sqlBuilder.append("ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CH_TNT  ");
		    sqlBuilder.append("WHERE ( bo_custom_package_v_1_0.FK_CORP in :customerList ) ");
		    sqlBuilder.append("AND ( bo_cus.FK_TENANT in :tenantCodeList )");
		    
			String query = sqlBuilder.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("customerList", ((List) object.get("customerList")));
			q.setParameterList("tenantCodeList", ((List) object.get("tenantCodeList")));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("corporateId", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceMenuId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List baseGetCustomPackageDataConvertToMapGetCustomPackageMenu(final Map object) throws CommonException {
		// Same pairing for custom package menus, returning the per-channel-tenant menu row ID.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("SELECT bo_custom_package_v_1_0.FK_CORP FK_CORP0, bo_fo_.ID bo_fo__ID1 ");
		    sqlBuilder.append("FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ");
		    sqlBuilder.append("ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ");
		    sqlBuilder.append("ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ");
		    sqlBuilder.append("ON bo_fo_.ID = bo_cus1.FK_MNU_PCKG_CHN_TNT  ");
		    sqlBuilder.append("WHERE ( bo_custom_package_v_1_0.FK_CORP in :customerList ) ");
		    sqlBuilder.append("AND ( bo_cus.FK_TENANT in :tenantCodeList )");
			String query = sqlBuilder.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("customerList", ((List) object.get("customerList")));
			q.setParameterList("tenantCodeList", ((List) object.get("tenantCodeList")));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("corporateId", CommonUtils.parseDb(arrs[0]));
				detail.put("menuChnTntId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List baseGetCustomPackageDataConvertToMapGetCustomPackageService(final Map object) throws CommonException {
		// Same pairing for custom package services, returning the service-menu row ID.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("SELECT bo_custom_package_v_1_0.FK_CORP FK_CORP0, srvc_m.ID srvc_m_ID1 ");
		    sqlBuilder.append("FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ");
		    sqlBuilder.append("ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ");
		    sqlBuilder.append("ON bo_cst.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ");
		    sqlBuilder.append("ON srvc_m.ID = bo_cst.FK_SRVC_MNU_CHN_TNT  ");
		    sqlBuilder.append("WHERE ( bo_custom_package_v_1_0.FK_CORP in :customerList ) ");
		    sqlBuilder.append("AND ( bo_cus.FK_TENANT in :tenantCodeList )");
		    
			String query = sqlBuilder.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("customerList", ((List) object.get("customerList")));
			q.setParameterList("tenantCodeList", ((List) object.get("tenantCodeList")));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("corporateId", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceMenuId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupServiceLast(final Map object) throws CommonException {
		// Deletes the user-group service rows of one service menu whose IDs are in
		// userGroupServiceIdSubList; both values come from serviceDeleteMap_loop. Both conditions
		// must hold, so a listed ID belonging to another service menu is not removed.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("DELETE  ");
		    sqlBuilder.append("FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0  ");
		    sqlBuilder.append("WHERE ( FK_SRVC_MNU_CHN_TNT = :serviceMenuId ) ");
		    sqlBuilder.append("AND ( ID in :userGroupServiceIdSubList )");
		    
			String query = sqlBuilder.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map) object.get("serviceDeleteMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			// The ID list is nested inside serviceDeleteMap_loop, not stored at the top level.
			q.setParameterList("userGroupServiceIdSubList", ((List) ((Map) object.get("serviceDeleteMap_loop")).get("userGroupServiceIdSubList")));
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupService(final Map object) throws CommonException {
		// Runs the same DELETE with the same keys as the Last variant above; the two differ only
		// in the interface method they implement.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("DELETE  ");
		    sqlBuilder.append("FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0  ");
		    sqlBuilder.append("WHERE ( FK_SRVC_MNU_CHN_TNT = :serviceMenuId ) ");
		    sqlBuilder.append("AND ( ID in :userGroupServiceIdSubList )");
		    
			String query = sqlBuilder.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map) object.get("serviceDeleteMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			q.setParameterList("userGroupServiceIdSubList", ((List) ((Map) object.get("serviceDeleteMap_loop")).get("userGroupServiceIdSubList")));
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimitLast(final Map object) throws CommonException {
		// Deletes the user-group limit rows of one service-menu currency matrix entry whose IDs
		// are in userGroupLimitIdSubList; both values come from limitDeleteMap_loop.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("DELETE  ");
		    sqlBuilder.append("FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  ");
		    sqlBuilder.append("WHERE ( FK_SRVC_MNU_CCY_MTRX = :srvcMenuCurrMtrx ) ");
		    sqlBuilder.append("AND ( ID in :userGroupLimitIdSubList )");
		    
			String query = sqlBuilder.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map) object.get("limitDeleteMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
			q.setParameterList("userGroupLimitIdSubList", ((List) ((Map) object.get("limitDeleteMap_loop")).get("userGroupLimitIdSubList")));
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(final Map object) throws CommonException {
		// Adds a checked service row to a custom package tenant, with values from
		// addServiceMap_loop.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("INSERT INTO tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 ");
		    sqlBuilder.append("(FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) ");
		    sqlBuilder.append("VALUES (:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);");
		    
			String query = sqlBuilder.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map) object.get("addServiceMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) object.get("addServiceMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) object.get("addServiceMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

    /**
     * Same DELETE as the Last variant above, with the two conditions written and bound in the
     * other order, which changes nothing.
     */
    @Override
    public void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query =  "DELETE  FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  WHERE ( ID in :userGroupLimitIdSubList ) AND ( FK_SRVC_MNU_CCY_MTRX = :srvcMenuCurrMtrx )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("userGroupLimitIdSubList",(List)((Map)input.get("limitDeleteMap_loop")).get("userGroupLimitIdSubList"));
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("limitDeleteMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Deletes billing charge master rows whose IDs are in corporateBillingChargeIdSubList and
     * whose FK_CH_TY_SV_MN_CH_TN equals chargeTypeId; both values come from deleteChargeMap_loop.
     */
    @Override
    public void baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query =  "DELETE  FROM tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  WHERE ( ID in :corporateBillingChargeIdSubList ) AND ( FK_CH_TY_SV_MN_CH_TN = :chargeTypeId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateBillingChargeIdSubList",(List)((Map)input.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSubList"));
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("deleteChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Identical statement and bindings to the Last variant above.
     */
    @Override
    public void baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query =  "DELETE  FROM tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  WHERE ( ID in :corporateBillingChargeIdSubList ) AND ( FK_CH_TY_SV_MN_CH_TN = :chargeTypeId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateBillingChargeIdSubList",(List)((Map)input.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSubList"));
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("deleteChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Deletes corporate transaction limit usage rows whose IDs are in
     * corporateTrxLimitUsageIdSubList and whose FK_SRVC_MNU_CURR_MTR equals srvcMenuCurrMtrx; both
     * values come from deleteLimitMap_loop.
     */
    @Override
    public void baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query =  "DELETE  FROM tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  WHERE ( ID in :corporateTrxLimitUsageIdSubList ) AND ( FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateTrxLimitUsageIdSubList",(List)((Map)input.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSubList"));
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Identical statement and bindings to the Last variant above.
     */
    @Override
    public void baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query =  "DELETE  FROM tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  WHERE ( ID in :corporateTrxLimitUsageIdSubList ) AND ( FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateTrxLimitUsageIdSubList",(List)((Map)input.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSubList"));
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Unpaged form of the package search, with the same joins, filters, flag bindings, DISTINCT
     * and channel-name ordering but no LIMIT or OFFSET. Every matching row is returned at once,
     * and pageSize and currentPage are not read.
     */
    @Override
    public List baseDownloadListingServicePackageGetServicePackagesByChannelTenant(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
                throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT DISTINCT bo_pac.CODE bo_pac_CODE0, bo_pac.DEFAULT_PACKAGE bo_pac_DEFAULT_PACKAGE1, bo_pac.NAME bo_pac_NAME2, channe1.CODE channe1_CODE3, channe1.NAME channe1_NAME4 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_pac.CODE ilike :code ) AND ( bo_pac.NAME ilike :name ) AND ( bo_pac.IS_DEFAULT = :bo_pac.IS_DEFAULT0 ) AND ( bo_pac.IS_DELETE = :bo_pac.IS_DELETE0 ) order by channe1.NAME asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
            q.setParameter("bo_pac.IS_DEFAULT0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("bo_pac.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            List queryResult = q.list();
            // The keys and the values under them match the paged search exactly.
            List<Map> result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("code", CommonUtils.parseDb(arrs[0]));
                detail.put("defaultPackage", CommonUtils.parseDb(arrs[1]));
                detail.put("name", CommonUtils.parseDb(arrs[2]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[3]));
                detail.put("channelName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Reads every charge of a package on the listed channel tenants, all service types together,
     * with service, menu, charge type and currency. The two LEFT JOINs resolve VALUE_TIERING to a
     * tenant business rule and that rule's name. A charge whose VALUE_TIERING matches no rule
     * still appears, with null passed to parseDb for those two columns.
     */
    @Override
    public List baseGetDatabasePackageDataGetPackageChargeData(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
                throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION4, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED5, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING6, bo_pac1.ID bo_pac1_ID7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, charge.ID charge_ID9, servic.NAME servic_NAME10, charge1.NAME charge1_NAME11, bo_fo_1.NAME bo_fo_1_NAME12, curren.ID curren_ID13, curren1.NAME curren1_NAME14, tenant1.id tenant1_id15, busine.rule_name busine_rule_name16 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_pac1.VALUE_TIERING  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) order by tenant.CODE asc, servic.NAME asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List<Map> result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[3]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[4]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[5]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[6]));
                // packageChargeId is the charge row's own ID, which the other charge readers do
                // not return. tieringId is the business rule row ID found through VALUE_TIERING.
                detail.put("packageChargeId", CommonUtils.parseDb(arrs[7]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[8]));
                detail.put("chargeTypeId", CommonUtils.parseDb(arrs[9]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[10]));
                detail.put("chargeType", CommonUtils.parseDb(arrs[11]));
                detail.put("menuName", CommonUtils.parseDb(arrs[12]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[13]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[14]));
                detail.put("tieringId", CommonUtils.parseDb(arrs[15]));
                detail.put("tieringName", CommonUtils.parseDb(arrs[16]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Reads the menus of a package on the listed channel tenants, like the edit-menu reader, but
     * with DISTINCT so repeated join rows collapse.
     */
    @Override
    public List baseGetDatabasePackageDataGetPackageMenu(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
                throw new CommonException("Timeout violation");
        }
        try {
            // bo_fo_1.IDX is selected though never mapped. PostgreSQL requires the ORDER BY
            // expressions of a SELECT DISTINCT to appear in the select list, and these rows are
            // ordered by IDX, so the ninth array element is left unread.
            String query = "SELECT DISTINCT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, bo_fo_.ID bo_fo__ID4, bo_fo_1.CODE bo_fo_1_CODE5, bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE6, bo_fo_1.NAME bo_fo_1_NAME7, bo_fo_1.IDX FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_pac.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_v_1_0.CODE = :code ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) order by tenant.NAME asc, bo_fo_1.IDX asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List<Map> result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
                detail.put("menuChnTntId", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("parentMenuCode", CommonUtils.parseDb(arrs[6]));
                detail.put("menuName", CommonUtils.parseDb(arrs[7]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Reads the checked services of a package on the listed channel tenants for the two
     * transactional types, with DISTINCT. Rows are sorted by tenant code, service type, service
     * name and menu name, all of which appear in the select list as DISTINCT requires.
     */
    @Override
    public List baseGetDatabasePackageDataGetDetailPackageMenuService(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
        try {

            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("SELECT DISTINCT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.TYPE servic_TYPE5, servic.NAME servic_NAME6, bo_fo_.ID bo_fo__ID7, bo_fo_1.CODE bo_fo_1_CODE8, bo_fo_1.NAME bo_fo_1_NAME9");
            queryBuilder.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0");
            queryBuilder.append("  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID");
            queryBuilder.append("  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE");
            queryBuilder.append("  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) AND ((( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ) OR ( servic.TYPE = :servic.TYPE0 )))");
            queryBuilder.append(" order by tenant.CODE asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc");

            String query = queryBuilder.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
            q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[6]));
                detail.put("menuChnTntId", CommonUtils.parseDb(arrs[7]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[8]));
                detail.put("menuName", CommonUtils.parseDb(arrs[9]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the TrxFinancial limits of a package on the listed channel tenants, with the joins of
     * baseGetDetailPackageLimitGetDetailLimit. It filters by channel tenant instead of by
     * service-menu ID and sorts by tenant name, then service name.
     */
    @Override
    public List baseGetDatabasePackageDataGetDetailLimit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
        try {

            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.MIN_AMOUNT_TRX bo_pac1_MIN_AMOUNT_TRX3, bo_pac1.MAX_TRX_AMOUNT_DAY bo_pac1_MAX_TRX_AMOUNT_DAY4, bo_pac1.UNLMTD_AMT_DAY_FLAG bo_pac1_UNLMTD_AMT_DAY_FLAG5, bo_pac1.MAX_AMOUNT_TRX bo_pac1_MAX_AMOUNT_TRX6, bo_pac1.MAX_TRX_PER_DAY bo_pac1_MAX_TRX_PER_DAY7, bo_pac1.UNLMTD_AMT_TRX_FLAG bo_pac1_UNLMTD_AMT_TRX_FLAG8, bo_pac1.ID bo_pac1_ID9, srvc_m.ID srvc_m_ID10, curren.NAME curren_NAME11, curren1.ID curren1_ID12, curren2.NAME curren2_NAME13, servic.NAME servic_NAME14, bo_fo_1.NAME bo_fo_1_NAME15");
            queryBuilder.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0");
            queryBuilder.append("  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID");
            queryBuilder.append("  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CURR_MTR");
            queryBuilder.append("  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX");
            queryBuilder.append("  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_pac1.FK_CURR_CH_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL");
            queryBuilder.append("  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE");
            queryBuilder.append("  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 )");
            queryBuilder.append(" order by tenant.NAME asc, servic.NAME asc");

            String query = queryBuilder.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("servic.TYPE2", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("minAmountTrx", CommonUtils.parseDb(arrs[3]));
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[4]));
                detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb(arrs[5]));
                detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[6]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[7]));
                detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb(arrs[8]));
                detail.put("limitId", CommonUtils.parseDb(arrs[9]));
                detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[10]));
                detail.put("currencyMatrix", CommonUtils.parseDb(arrs[11]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[12]));
                // currencyCode here holds the currency NAME, the value the other limit reader
                // returns as currencyName.
                detail.put("currencyCode", CommonUtils.parseDb(arrs[13]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[14]));
                detail.put("menuName", CommonUtils.parseDb(arrs[15]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the service hours of a package on the listed channel tenants. It filters by channel
     * tenant instead of by service-menu ID, uses the same mapping as
     * baseGetDetailPackageServiceHourGetDetailPackageServiceHour, and again passes the times
     * through DateUtils.convertToLong.
     */
    @Override
    public List baseGetDatabasePackageDataGetDetailPackageServiceHour(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
        try {

            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.START_TIME bo_pac1_START_TIME3, bo_pac1.END_TIME bo_pac1_END_TIME4, bo_pac1.SUPPORT_HOLIDAY bo_pac1_SUPPORT_HOLIDAY5, bo_pac1.ID bo_pac1_ID6, srvc_m.ID srvc_m_ID7, servic.NAME servic_NAME8, bo_fo_1.NAME bo_fo_1_NAME9");
            queryBuilder.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0");
            queryBuilder.append("  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID");
            queryBuilder.append("  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CH_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE");
            queryBuilder.append("  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )");
            queryBuilder.append(" order by tenant.CODE asc, servic.NAME asc");

            String query = queryBuilder.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("startTime", DateUtils.convertToLong(arrs[3]));
                detail.put("endTime", DateUtils.convertToLong(arrs[4]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceHourId", CommonUtils.parseDb(arrs[6]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[7]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[8]));
                detail.put("menuName", CommonUtils.parseDb(arrs[9]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Adds one checked package-service row; the service-menu ID, link ID and row ID all come from
     * serviceMenuChnTntIdMap_loop.
     */
    @Override
    public void baseSaveInquiryDataSaveServicePackageMenu(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
        try {

            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("INSERT INTO tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_BO_PCKG_CHN_TNT, IS_CHECKED, ID) VALUES (:serviceMenuId, :pckgChnTntId, :IS_CHECKED, :uuid);");

            String query = queryBuilder.toString();
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            // IS_CHECKED is fixed to "true", so rows saved here appear in the readers that filter
            // on checked services.
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
