package com.evlabex.wms.BOCustomPackageService.dao;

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
 * This DAO runs native SQL through sessionFactory.getCurrentSession(). Callers must therefore run
 * where a current session is bound, normally inside a transaction.
 */
@Service
public class BOCustomPackageServiceDaoImpl implements BOCustomPackageServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void baseReSavePackageForUpdateSaveCustomPackageTnt(Map input) throws CommonException {
		// The timeout check comes before any database work. When it fails, no statement is built
		// or executed.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 (FK_TENANT, FK_BO_CUSTOM_PACKAGE, ID) VALUES (:tenantCode, :customPackageId, :uuid);";
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The input must hold a Map under tenantMap_loop. If it is missing, a
			// NullPointerException is thrown while parameters are being bound, before the insert
			// runs.
			q.setParameter("tenantCode", StringUtils.initObject(((Map)(input.get("tenantMap_loop"))).get("tenantCode")), StandardBasicTypes.STRING);
			
			q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")), StandardBasicTypes.STRING);
			
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("tenantMap_loop"))).get("uuid")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// The cast cannot fail because every exception type named in this catch is a Hibernate
			// JDBCException. The message passed on is the driver's own SQL error text, not a
			// message key.
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Exceptions not listed in the first catch end up here and are sorted by their cause.
			// Only a ConstraintViolationException cause is turned into a message key; any other
			// cause, including null, is wrapped as it is.
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				// This is a message key rather than display text, so callers are expected to look
				// it up. It is used for every constraint violation, whether the statement inserts
				// or updates.
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	@Override
	public void baseSaveMenuAndServiceForOtherTenantSaveFirstParent(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:parentMenuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The input must hold a Map under menuTenantMap_loop. If it is missing, a
			// NullPointerException is thrown before the insert runs.
			q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
			
			// Every inserted menu link is stored with IS_CHECKED set to true; callers cannot
			// choose the value.
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	@Override
	public void baseSaveMenuAndServiceForOtherTenantSaveParent(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:parentMenuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
			
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	@Override
	public void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:menuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("menuChnTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("menuChnTntId")), StandardBasicTypes.STRING);
			
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	@Override
	public void baseReSavePackageForUpdateUpdateIsSpecial(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			// IS_SPECIAL is always set to true, and only on rows for the given corporate whose
			// channel tenant is in the supplied list.
			String query = "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET IS_SPECIAL = :IS_SPECIAL0 WHERE ( FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( FK_CORP = :corporateId )";
			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The value under channelTenantIdList must be a List. Each element is bound as a
			// separate IN value.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			
			q.setParameter("IS_SPECIAL0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	@Override
	public List baseGetDetailPackageServiceHourGetCustomPackageServiceHour(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			// Rows are sorted by tenant code and then by service name, and the result list keeps
			// that order. The positions of the selected columns fix the indexes read in the loop
			// below.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, bo_cus1.START_TIME bo_cus1_START_TIME2, bo_cus1.END_TIME bo_cus1_END_TIME3, bo_cus1.SUPPORT_HOLIDAY bo_cus1_SUPPORT_HOLIDAY4, srvc_m.ID srvc_m_ID5, servic.NAME servic_NAME6, bo_fo_1.NAME bo_fo_1_NAME7 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList ) order by tenant.CODE asc, servic.NAME asc";
			
			// The query text is fixed, so this check always sees the same string. A true result
			// aborts the call before the session is used.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");				
			}
			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			
			q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
			
			// Each row is an Object[] whose positions follow the SELECT list. If you reorder, add
			// or remove a selected column, the arrs indexes below must be shifted to match.
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0;i < queryResult.size();i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				
				// Start and end times are converted to long values by DateUtils.convertToLong; the
				// other columns go through CommonUtils.parseDb.
				detail.put("startTime", DateUtils.convertToLong(arrs[2]));
				
				detail.put("endTime", DateUtils.convertToLong(arrs[3]));
				
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[4]));
				
				detail.put("serviceMenuId", CommonUtils.parseDb(arrs[5]));
				
				detail.put("serviceName", CommonUtils.parseDb(arrs[6]));
				
				detail.put("menuName", CommonUtils.parseDb(arrs[7]));
				
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	@Override
	public List baseGetDetailPackageMenuTrxGetCustomPackageService(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			// The two type parameters have a dot in their names. They are bound below under
			// exactly those names, so renaming one side means renaming the other. Only
			// TrxFinancial and TrxNonFinancial services are returned.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, srvc_m.ID srvc_m_ID2, servic.TYPE servic_TYPE3, servic.NAME servic_NAME4, bo_fo_1.CODE bo_fo_1_CODE5, bo_fo_1.NAME bo_fo_1_NAME6 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cst.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cst.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList ) AND ((( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ))) order by tenant.CODE asc, servic.TYPE asc";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");				
			}
			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			
			q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
			
			q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			
			q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0;i < queryResult.size();i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				
				detail.put("serviceMenuId", CommonUtils.parseDb(arrs[2]));
				
				detail.put("serviceType", CommonUtils.parseDb(arrs[3]));
				
				detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
				
				detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
				
				detail.put("menuName", CommonUtils.parseDb(arrs[6]));
				
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	@Override
	public Map baseGetCustomPackageDetailDataGetCustomPackageDetail(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			// Because of DISTINCT, several rows can still come back, one for each distinct
			// corporate, channel and package combination. Only the first row is read and the rest
			// are ignored.
			String query = "SELECT DISTINCT pcc_co.ID pcc_co_ID0, pcc_co.NAME pcc_co_NAME1, channe1.NAME channe1_NAME2, bo_pac1.CODE bo_pac1_CODE3, bo_pac1.NAME bo_pac1_NAME4 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_custom_package_v_1_0.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 ON pcc_co1.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcc_co1.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_co1.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE  WHERE ( pcc_co1.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId )";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");				
			}
			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// The empty check guards this get(0) call.
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				
				detail.put("corporateId", CommonUtils.parseDb(arrs[0]));
				
				detail.put("corporateName", CommonUtils.parseDb(arrs[1]));
				
				detail.put("channelName", CommonUtils.parseDb(arrs[2]));
				
				detail.put("packageCode", CommonUtils.parseDb(arrs[3]));
				
				detail.put("packageName", CommonUtils.parseDb(arrs[4]));
				
				return detail;
			} else {
				// When no row matches, the caller gets an empty map, never null.
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

}
