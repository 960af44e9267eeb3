package com.evlabex.wms.pcccausergroupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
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
 * These are native SQL operations for editing user groups and removing their existing child rows.
 * Every method checks the request timeout first, runs in the current Hibernate session, and wraps
 * the listed JDBC and persistence errors in CommonException.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao{

	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public Map baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// All joins are INNER. A service menu with no custom service-hour row, or with no
			// matching package, tenant or channel, returns no row at all. This variant filters by
			// the corporate's custom package (fk_corp).
			String query = "SELECT " +
				" servic.CODE servic_CODE0, " +
				" servic.NAME servic_NAME1, " +
				" srvc_m.ID AS srvcMnuChnTenant, " +
				" bo_cust_pckg_srvc_hour.start_time, " +
				" bo_cust_pckg_srvc_hour.end_time, " +
				" bo_cust_pckg_srvc_hour.support_holiday, " +
				" bo_fo_.FK_FO_MENU_PACKAGE " +
				" FROM " +
				" tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " +
				" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID " +
				" INNER JOIN tbl_base_bo_custom_pckg_srvc_hour_v_1_0 bo_cust_pckg_srvc_hour ON srvc_m.ID = bo_cust_pckg_srvc_hour.fk_srvc_mnu_ch_tnt " +
				" INNER JOIN tbl_base_bo_custom_package_tnt_v_1_0 bo_cust_pckg_tnt ON bo_cust_pckg_srvc_hour.fk_bo_cstm_pckg_tnt = bo_cust_pckg_tnt.ID" +
				" INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 package ON bo_cust_pckg_tnt.fk_bo_custom_package = package.id" +
				" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE" +
				" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cust_pckg_tnt.FK_TENANT = tenant.CODE " +
				" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON package.FK_CHANNEL = channe1.CODE " +
				" WHERE " +
				" package.fk_corp = :corporateId " +
				" AND bo_fo_.FK_FO_MENU_PACKAGE = :menuCode " +
				" AND servic.CODE = :serviceCode " +
				" AND channe1.NAME = :channelName " +
				" AND tenant.NAME = :tenantName " +
				"";

			// check string query
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+query);
			// getCurrentSession needs a session already bound to the current context, usually an
			// active transaction. Without one, Hibernate throws before the query runs.
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Each "_loop" entry must be a Map. If it is missing, a NullPointerException is raised
			// outside the catch blocks below, so it reaches the caller without being wrapped in
			// CommonException.
			q.setParameter("menuCode", StringUtils.initObject(((Map)input.get("data_loop")).get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("channelName", StringUtils.initObject(((Map)input.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(((Map)input.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if(!queryResult.isEmpty()){
				// Only the first row is read. Any further matches for the same menu, service,
				// channel and tenant are ignored, so which one wins depends on the order the
				// database returns.
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
				// Start and end times come back as epoch longs through DateUtils, not as database
				// timestamps.
				detail.put("startTime", DateUtils.convertToLong(arrs[3]));
				detail.put("endTime", DateUtils.convertToLong(arrs[4]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
				return detail;
			}

			// When nothing matches, an empty map is returned, never null. Callers should check for
			// missing keys.
			return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// The cast holds because every type in this multi-catch extends JDBCException. Only
			// the driver's SQLException message is passed on, and the full stack trace goes to the
			// log.
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch(PersistenceException pe){
			// A constraint violation is turned into the message key
			// "lang.message.data.still.used". On an insert this also covers a duplicate ID, not
			// only rows still being referenced.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@Override
	public Map baseEditUserGroupGetServiceMenuChannelTenant1(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// This is the standard-package variant of the lookup above. It filters by package CODE
			// instead of corporate, and it reaches tenant and channel through the channel-tenant
			// link. The columns are in the same order, so both methods map rows identically.
			String query = "SELECT " +
				" servic.CODE servic_CODE0, " +
				" servic.NAME servic_NAME1, " +
				" srvc_m.ID AS srvcMnuChnTenant, " +
				" bo_pac_srv_hour.start_time, " +
				" bo_pac_srv_hour.end_time, " +
				" bo_pac_srv_hour.support_holiday, " +
				" bo_fo_.FK_FO_MENU_PACKAGE " +
				" FROM " +
				" tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " +
				" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID " +
				" INNER JOIN tbl_base_BO_package_service_hour_v_1_0 bo_pac_srv_hour ON srvc_m.ID = bo_pac_srv_hour.fk_srvc_mnu_ch_tnt" +
				" INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 packageChannelTenant ON bo_pac_srv_hour.fk_bo_pckg_chn_tnt  = packageChannelTenant.id " +
				" INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 package ON packageChannelTenant.fk_bo_package = package.code" +
				" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE" +
				" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON packageChannelTenant.FK_CHANNEL_TENANT = channe.ID " +
				" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " +
				" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " +
				" WHERE " +
				" package.CODE = :packageCode " +
				" AND bo_fo_.FK_FO_MENU_PACKAGE = :menuCode " +
				" AND servic.CODE = :serviceCode " +
				" AND channe1.NAME = :channelName " +
				" AND tenant.NAME = :tenantName " +
				"";

			// check string query
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+query);
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("menuCode", StringUtils.initObject(((Map)input.get("data_loop")).get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("channelName", StringUtils.initObject(((Map)input.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(((Map)input.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);
			// packageCode is read from the same "tenantMenuService_loop" map as tenantName, not
			// from a separate entry.
			q.setParameter("packageCode", StringUtils.initObject(((Map)input.get("tenantMenuService_loop")).get("packageCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if(!queryResult.isEmpty()){
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
				detail.put("startTime", DateUtils.convertToLong(arrs[3]));
				detail.put("endTime", DateUtils.convertToLong(arrs[4]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
				return detail;
			}

			return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@Override
	public void baseEditUserGroupSaveUserGroupService3(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// The primary key ID is supplied by the caller in "userGroupServiceId". The service
			// hours are taken from the "...Fix" fields of the loop map, not from the looked-up
			// startTime and endTime.
			String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 (FK_SRVC_MNU_CHN_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, FK_USR_GRP_CHN_TNT, ID) VALUES (:serviceMenuChannelTenantId, :startTimeFix, :endTimeFix, :supportHolidayFix, :userGroupChannelTenantId, :userGroupServiceId);" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("serviceMenuChannelTenantId", StringUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("serviceMenuChannelTenantId")), StandardBasicTypes.STRING);
			// Bound as TIMESTAMP through DateUtils, so the value in the map must be something
			// DateUtils.initObject accepts.
			q.setParameter("startTimeFix", DateUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("startTimeFix")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("endTimeFix", DateUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("endTimeFix")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("supportHolidayFix", BooleanUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("supportHolidayFix")), StandardBasicTypes.BOOLEAN);
			q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("userGroupServiceId", StringUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("userGroupServiceId")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@Override
	public void baseEditUserGroupSaveUserGroupLimit(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// The caller supplies the ID in "userGroupLimitId". maxTrxDay is stored in the
			// MAX_TRANSACTION column.
			String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 (FK_USR_GRP_CHNL_TNT, MAX_TRX_AMOUNT_DAY, TRX_USAGE, AMT_LMT_USAGE, MAX_TRANSACTION, FK_SRVC_MNU_CCY_MTRX, ID, FK_CCY_CHNL_TNT) VALUES (:userGroupChannelTenantId, :maxTrxAmountDay, :TRX_USAGE, :AMT_LMT_USAGE, :maxTrxDay, :serviceMenuCurrencyMatrix, :userGroupLimitId, :currencyChannelTenant);" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
			// maxTrxAmountDay is bound as BIG_DECIMAL to keep the exact amount. maxTrxDay below is
			// an INTEGER count.
			q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map)input.get("data_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
			// A new limit row starts with zero usage. TRX_USAGE is 0 transactions and
			// AMT_LMT_USAGE is an amount of 0.
			q.setParameter("TRX_USAGE", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
			q.setParameter("AMT_LMT_USAGE", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map)input.get("data_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
			q.setParameter("serviceMenuCurrencyMatrix", StringUtils.initObject(((Map)input.get("data_loop")).get("serviceMenuCurrencyMatrix")), StandardBasicTypes.STRING);
			q.setParameter("userGroupLimitId", StringUtils.initObject(((Map)input.get("data_loop")).get("userGroupLimitId")), StandardBasicTypes.STRING);
			q.setParameter("currencyChannelTenant", StringUtils.initObject(((Map)input.get("data_loop")).get("currencyChannelTenant")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@Override
	public List baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			String query = "SELECT " +
				" pcc_us.ID pcc_us_ID0 " +
				"FROM " +
				"tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 " +
				"INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP " +
				"WHERE " +
				"( " +
				"pcc_user_group_v_1_0.ID = :userGroupId " +
				")" +
				"";

			// check string query
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+query);
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();

			// A user group with no channel tenants gives an empty list, never null.
			for(int i=0; i<queryResult.size(); i++){
				// The SELECT has one column, so Hibernate returns each row as the bare value, not
				// as an Object[]. Casting to Object[] here would fail.
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				// This key name matches the "userGroupChannelTenant" key that the delete methods
				// read from "channelTenant_loop".
				detail.put("userGroupChannelTenant", CommonUtils.parseDb(arrs));
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@Override
	public void baseDeleteExistingChildUserGroupDeleteLimit(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// Removes every limit row for the channel tenant. Matching zero rows is not an error.
			String query = "DELETE " +
				" FROM " +
				"tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 " +
				"WHERE " +
				"( " +
				"FK_USR_GRP_CHNL_TNT = :userGroupChannelTenant " +
				")" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The column here is FK_USR_GRP_CHNL_TNT. The service and menu tables spell it
			// FK_USR_GRP_CHN_TNT.
			q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				// On a DELETE, a constraint violation means other rows still reference these
				// records, so nothing is removed and the caller gets the message key.
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@Override
	public void baseDeleteExistingChildUserGroupDeleteService(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// Removes every service row for the channel tenant. Matching zero rows is not an
			// error.
			String query = "DELETE " +
				" FROM " +
				"tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 " +
				"WHERE " +
				"( " +
				"FK_USR_GRP_CHN_TNT = :userGroupChannelTenant " +
				")" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@Override
	public void baseDeleteExistingChildUserGroupDeleteUserGroupMenu(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// Removes every menu row for the channel tenant. Matching zero rows is not an error.
			String query = "DELETE " +
				" FROM " +
				"tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 " +
				"WHERE " +
				"( " +
				"FK_USR_GRP_CHN_TNT = :userGroupChannelTenant " +
				")" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
}
