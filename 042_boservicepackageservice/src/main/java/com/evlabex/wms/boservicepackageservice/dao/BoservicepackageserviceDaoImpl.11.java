package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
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

/**
 * Spring-managed DAO. Every method first checks the request map's timeout, then builds fixed
 * native SQL and binds values from the map. Select methods return one HashMap per result row.
 * Failures are rethrown as CommonException.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List baseGetCustomPackageDataConvertToMapGetCustomerList(final Map object) throws CommonException {
		// This check runs before any database work. A failed check throws without opening or using
		// the session.
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    // DISTINCT collapses a corporate reached through several channel-tenant rows into a
		    // single result.
		    sqlBuilder.append("SELECT DISTINCT pcc_corp_channel_tenant_v_1_0.FK_CORP FK_CORP0 ");
		    sqlBuilder.append("FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ");
		    sqlBuilder.append("ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  ");
		    sqlBuilder.append("WHERE ( bo_pac.FK_BO_PACKAGE = :packageCode ) ");
		    sqlBuilder.append("AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :IS_SPECIAL1 )");
		    
			String query = sqlBuilder.toString();
			// The regex check runs on the fixed SQL text only. Request values are bound as
			// parameters and never concatenated into the string. A match from checkRegexQuery
			// stops the call.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			// This logs the SQL with its placeholders; the bound values are not included.
			logger.debug("query : " + query);
			// getCurrentSession needs a session bound to the running transaction, so callers must
			// invoke these methods inside one.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("packageCode", StringUtils.initObject(object.get("packageCode")), StandardBasicTypes.STRING);
			// Only rows flagged special are returned. The flag is bound as a BOOLEAN converted
			// from the literal "true".
			q.setParameter("IS_SPECIAL1", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// The query selects one column, so Hibernate returns each row as the bare value,
				// not an Object[]. Adding a second selected column would make this cast fail.
				Object arrs = (Object) queryResult.get(i);
				Map detail = new HashMap();
				// Each row becomes its own map with a single "corporateId" key. The list keeps the
				// database row order.
				detail.put("corporateId",  CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// All five caught types extend JDBCException, which is what makes getSQLException()
			// available here. The caller receives only the driver's message; the full stack goes
			// to the log.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// A constraint violation arriving as the cause is reported with the message key
			// "lang.message.data.still.used". Any other cause is wrapped unchanged.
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
	public List baseGetCustomPackageDataConvertToMapGetCustomPackageCharge(final Map object) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    // There is no DISTINCT, so a corporate/charge pair appears once per joined row that
		    // links them. Callers receive every such row.
		    sqlBuilder.append("SELECT bo_custom_package_v_1_0.FK_CORP FK_CORP0, charge.ID charge_ID1 ");
		    sqlBuilder.append("FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ");
		    sqlBuilder.append("ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ");
		    sqlBuilder.append("ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  ");
		    sqlBuilder.append("INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ");
		    sqlBuilder.append("ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T  ");
		    // setParameterList expands each list into the IN clause. Both map entries must be
		    // Lists, or the cast throws ClassCastException. They should also be non-empty, since
		    // most SQL dialects reject an empty IN list.
		    sqlBuilder.append("WHERE ( bo_custom_package_v_1_0.FK_CORP in :customerList ) ");
		    sqlBuilder.append("AND ( bo_cus.FK_TENANT in :tenantCodeList )");		    
			String query = sqlBuilder.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The casts assume the caller stored java.util.List instances under these keys.
			q.setParameterList("customerList", ((List) object.get("customerList")));
			q.setParameterList("tenantCodeList", ((List) object.get("tenantCodeList")));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Two selected columns arrive as Object[] in SELECT order: index 0 is FK_CORP,
				// index 1 is the charge-type ID. Reordering the SELECT list would silently swap
				// the map values.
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
		    // Here tenant codes are matched against the package's CREATED_BY column, while the
		    // sibling queries match bo_cus.FK_TENANT.
		    sqlBuilder.append("AND ( bo_custom_package_v_1_0.CREATED_BY in :tenantCodeList )");
		    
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
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    // The alias srvc_m matches the Limit query's, but here it joins the service-menu
		    // channel-tenant table. The second column is therefore a service menu ID, not a
		    // currency-matrix ID.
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
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    // The second column is the ID of the front-office menu package channel-tenant row,
		    // returned as "menuChnTntId".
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
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    // The result keys match the ServiceHour query, but the rows come through the
		    // service-menu link table bo_cst instead of the service-hour table.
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
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("DELETE  ");
		    sqlBuilder.append("FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0  ");
		    // Both conditions must hold, so an ID in the sub-list that belongs to another service
		    // menu is left untouched. The affected row count is discarded, and matching nothing is
		    // not an error.
		    sqlBuilder.append("WHERE ( FK_SRVC_MNU_CHN_TNT = :serviceMenuId ) ");
		    sqlBuilder.append("AND ( ID in :userGroupServiceIdSubList )");
		    
			String query = sqlBuilder.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Both parameters come from the nested map under "serviceDeleteMap_loop". If that
			// entry is missing, this line throws NullPointerException before the query runs.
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
	public void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupService(final Map object) throws CommonException {
		// Same statement and bindings as the "Last" variant above, reading the same
		// "serviceDeleteMap_loop" entry.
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
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("DELETE  ");
		    sqlBuilder.append("FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  ");
		    // Rows are deleted only when they match both the currency-matrix key and an ID in the
		    // sub-list. Zero matches is not an error.
		    sqlBuilder.append("WHERE ( FK_SRVC_MNU_CCY_MTRX = :srvcMenuCurrMtrx ) ");
		    sqlBuilder.append("AND ( ID in :userGroupLimitIdSubList )");
		    
			String query = sqlBuilder.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Both parameters come from the nested map under "limitDeleteMap_loop", which must be
			// present.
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
	 * One logger is shared by all instances of this class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(final Map object) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(object)) {
			throw new CommonException("Timeout violation");
		}
		try {
		    StringBuilder sqlBuilder = new StringBuilder();
		    sqlBuilder.append("INSERT INTO tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 ");
		    // ID is taken from the caller's "uuid" entry; nothing here generates one, so the
		    // caller owns its uniqueness.
		    sqlBuilder.append("(FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) ");
		    sqlBuilder.append("VALUES (:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);");
		    
			String query = sqlBuilder.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// All three string values are read from the nested map under "addServiceMap_loop",
			// which must be present.
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map) object.get("addServiceMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			// New rows are always stored as checked.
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
		 * Spring injects this field after construction. Every method assumes it is set.
		 */
		@Autowired
		private SessionFactory sessionFactory;
		
		
}
