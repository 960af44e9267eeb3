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
 * Spring-managed DAO that runs native SQL on the session bound to the current Hibernate context,
 * so every method needs an open session (normally a surrounding transaction) when called. Each
 * write method reads its values from one nested map inside input, stored under a key ending in
 * "_loop".
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(Map input) throws CommonException {

		// The timeout check comes first, so a request that fails it throws before any session or
		// SQL is touched.
		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			// Removes every row that matches both keys. If nothing matches, no rows are affected
			// and no error is raised, because the affected-row count is ignored.
			String query = "DELETE "
				+ " FROM tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 "
				+ " WHERE ( FK_BO_CSTM_PCKG_TNT = :pckgTntId ) AND ( FK_SRVC_MNU_CH_TNT = :serviceMenuId )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// Precondition: input must hold a map under "deleteServiceHourMap_loop". If it is
			// absent, the cast-and-get throws a NullPointerException, which neither catch block
			// handles, so it reaches the caller unwrapped.
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("deleteServiceHourMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("deleteServiceHourMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			
			q.executeUpdate();
			return;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			// Only these five JDBC-level types are logged and rethrown with the driver's
			// SQLException message. Anything else that is a PersistenceException goes to the
			// branch below without being logged here.
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} 
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// A constraint failure wrapped in a PersistenceException is reported as the message
			// key "lang.message.data.still.used", not as database text. For a delete this means
			// other rows still refer to the row. For an insert it is also what a duplicate ID or a
			// missing referenced row becomes.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			else{
				// Any cause other than a constraint violation is passed to CommonException
				// unchanged, so the caller sees the underlying exception rather than a message
				// key.
				throw new CommonException(t) ;
			}
		}
	}
	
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
			
			// Precondition: input must hold a map under "deleteMenuMap_loop" containing pckgTntId
			// and menuChnTntId.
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
			
			// Precondition: input must hold a map under "deleteServiceMap_loop". Its pckgTntId and
			// serviceMenuId keys are the same names the service-hour delete reads, but from a
			// different nested map.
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
	
	@Override
	public void baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			// Adds one package-menu row. IS_CHECKED is always true, and the primary key comes from
			// the caller's "uuid" entry, so the caller must supply a new value for every call.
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
	
	@Override
	public void baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID) VALUES (:pckgChnTntId, :menuChnTntId, :IS_CHECKED, :uuid);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The child insert writes into the same table as the parent-menu insert. The only
			// difference is that it reads menuChnTntId from "addMenuChildMap_loop".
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
	
	@Override
	public void baseAddUpdateMenuServiceToOtherPackageSavePackageService(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			// The column order here differs from the other inserts (service first, package
			// second). Parameters are bound by name, so the order of the setParameter calls below
			// does not matter.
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
	
	@Override
	public List baseGetPackageDataConvertToMapGetPackageCharge(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			// The inner joins keep a package only if it has a channel-tenant link in
			// channelTenantIdList and at least one charge row. The query returns one row per
			// matching charge. A package with two charges in one channel tenant therefore yields
			// two rows with the same CODE0.
			String query = "SELECT"
				+ " bo_package_v_1_0.CODE CODE0, charge.ID charge_ID1"
				+ " FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T "
				+ " WHERE ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_v_1_0.CODE in :packageCodeList )";
			
			// The check runs on the fixed query text with its placeholders, not on bound values. A
			// true result rejects the query before any database call.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// Each list is expanded into the IN clause, one bind placeholder per element. Both
			// lists come from the caller unchecked, so their contents decide which rows match.
			q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
			q.setParameterList("packageCodeList", (List)input.get("packageCodeList"));
			
			List queryResult = q.list();
			// With no matching rows, the method returns an empty list, never null.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {

				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// arrs[0] and arrs[1] follow the order of the SELECT list (CODE0, then
				// charge_ID1). Reordering the columns silently swaps the map values. Both values
				// pass through CommonUtils.parseDb before they are stored.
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
	
	@Override
	public List baseGetPackageDataConvertToMapGetPackageLimit(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			// Same join shape as the charge query, but through the limit table. The second column
			// is the currency-matrix ID, and there is one row per limit entry.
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
	
	@Override
	public List baseGetPackageDataConvertToMapGetPackageServiceHour(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			// Same join shape, through the service-hour table. The second column is the
			// service-menu channel-tenant ID, and there is one row per service-hour entry.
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
	
	@Override
	public List baseGetPackageDataConvertToMapGetPackageMenu(Map input) throws CommonException {

		boolean txResult = ValidationUtils.getInstance().validateTimeout(input);
		if(!txResult){
			throw new CommonException("Timeout violation");
		}
		try {
			// Same join shape, through the package-menu table. The second column is the menu
			// package channel-tenant ID, and there is one row per menu entry.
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
	
}
