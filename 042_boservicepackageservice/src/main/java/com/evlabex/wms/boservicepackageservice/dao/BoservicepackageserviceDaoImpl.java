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

/**
 * Data-access methods that search, update, insert and delete back-office
 * service package records through Hibernate SQL queries.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {
	private final static Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);
	/**
	 * getCurrentSession uses the session bound to the current context. No method here opens,
	 * commits or rolls back a transaction, so the caller decides whether the update, delete and
	 * inserts form one unit of work.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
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
		// The timeout check runs before the try, so a failed check throws its own message and
		// never reaches the SQL error translation.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// The same filters feed the count query below; keep them in step when editing either.
			// IS_DEFAULT and IS_DELETE are both bound to false, so default packages and
			// soft-deleted packages never appear in the search.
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
			// Only the SQL text is logged. Bound parameter values do not appear in the debug
			// output.
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The list is expanded into the IN clause. A value that is not a List fails with
			// ClassCastException before the query runs, and that exception is not translated into
			// CommonException.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("bo_pac.IS_DEFAULT0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("bo_pac.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			// Both values are bound as given, with no page arithmetic here. With pageSize 10 and
			// currentPage 20 the query returns up to 10 rows after skipping 20, so currentPage
			// must already be a row offset.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);

			@SuppressWarnings("unchecked")
			List<Object[]> queryResult = q.list();
			// No matching rows gives an empty list, never null.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// The indexes follow the SELECT column order: CODE, DEFAULT_PACKAGE, NAME, channel
				// CODE, channel NAME. Reordering the SELECT changes what each key holds.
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

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other PersistenceException is unwrapped one level. A
			// ConstraintViolationException cause becomes the message key
			// "lang.message.data.still.used"; every other cause is passed to CommonException as
			// is.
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
			// The SELECT has no pagination, so the result holds one row per matching package-link
			// row. Callers take the total from the list size.
			String query = "SELECT bo_pac.CODE bo_pac_CODE0"
					+ " FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0"
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE"
					+ "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID"
					+ "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL"
					+ "  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )"
					+ " AND ( bo_pac.CODE like :code )" + " AND ( bo_pac.NAME like :name )"
					+ " AND ( bo_pac.IS_DEFAULT = :bo_pac.IS_DEFAULT0 )"
					+ " AND ( bo_pac.IS_DELETE = :bo_pac.IS_DELETE0 )";

			// check string query
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("bo_pac.IS_DEFAULT0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("bo_pac.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// A native query with a single column returns each row as a plain value, not an
				// Object[]. That is why there is no array cast here.
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				// The key is "bo_pacCODE", not "code". Callers of this count method read that key.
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
			// This is a soft delete. IS_DELETE becomes true and the row stays, so both package
			// searches above stop returning it. UPDATED_BY is filled from the "createdBy" input
			// key.
			String query = "UPDATE tbl_BASE_BO_PACKAGE_V_1_0"
					+ "  SET UPDATED_BY = :createdBy, UPDATED_DATE = :updatedDate, IS_DELETE = :IS_DELETE2"
					+ " WHERE ( CODE = :packageCode )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// The date comes from the caller through DateUtils and is stored as a TIMESTAMP. This
			// method does not stamp the current time itself.
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("IS_DELETE2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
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
			// This removes every channel-tenant link of the package. Package menu rows join to
			// these links by ID. If a constraint rejects the delete, the caller gets
			// "lang.message.data.still.used".
			String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0"
					+ "  WHERE ( FK_BO_PACKAGE = :packageCode )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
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
			// Rows are ordered by tenant name, then by menu IDX, so each tenant's menus come out
			// grouped and in display order.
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
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			@SuppressWarnings("unchecked")
			List<Object[]> queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
				detail.put("isChecked", CommonUtils.parseDb(arrs[1]));
				// "menuChnTntId" is the same key the menu-with-service query returns, so callers
				// can match the two results by this value.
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
			// Only menus linked to services of type TrxFinancial or TrxNonFinancial are returned.
			// The search is scoped to the package code passed as "defaultPackage".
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
			q.setParameter("defaultPackage", StringUtils.initObject(input.get("defaultPackage")),
					StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);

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
			// A new package is always stored with IS_DEFAULT and IS_DELETE set to false, which
			// keeps it visible to the package search. The caller supplies CODE; a duplicate code
			// that breaks a constraint is reported as "lang.message.data.still.used".
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_V_1_0"
					+ " (CREATED_BY, CODE, CREATED_DATE, DEFAULT_PACKAGE, IS_DEFAULT, IS_DELETE, NAME)"
					+ " VALUES (:createdBy, :packageCode, :createdDate, :defaultPackage, :IS_DEFAULT,"
					+ " :IS_DELETE, :packageName);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("defaultPackage", StringUtils.initObject(input.get("defaultPackage")),
					StandardBasicTypes.STRING);
			q.setParameter("IS_DEFAULT", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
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
			// This inserts one link row per call. The caller puts the current channel tenant under
			// "channelTenantMap_loop", and that map carries both the new row ID ("uuid") and the
			// channel tenant ID.
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 (FK_BO_PACKAGE, ID, FK_CHANNEL_TENANT)"
					+ " VALUES (:packageCode, :uuid, :channelTenantId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			// If "channelTenantMap_loop" is missing, this line throws NullPointerException, which
			// escapes both catch blocks untranslated.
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

}
