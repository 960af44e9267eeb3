package com.evlabex.wms.pcccausergroupservice.dao;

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
 * Read-only DAO that runs native SQL through the session bound to the current context, so callers
 * must already run inside such a context. Each row is turned into a map whose keys are what
 * callers read.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

	@Autowired
    private SessionFactory sessionFactory;

	/**
	 * Lists the financial services of a corporate's custom package for one channel, with each
	 * service's hours. The input must hold "corporateId" and a "package_loop" map with
	 * "channelCode".
	 */
	public List baseGetListAllMenuGetServiceListSpecialPackage(Map input) throws CommonException {

		// The timeout check runs before any query, so an expired request never reaches the
		// database.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		// PostgreSQL DISTINCT ON needs its columns (service name, tenant code) to lead the ORDER
		// BY below. Reordering the ORDER BY so another column comes first makes the query fail.
		// Only one row is kept per service name and tenant, and with no further sort column, which
		// hours row survives is not fixed.
		try {
			// Get List Service
			String query = "  SELECT distinct on (servic.NAME, tenant.CODE) servic.CODE servic_CODE0, servic.NAME servic_NAME1, tenant.CODE tenant_CODE2, tenant.NAME tenant_NAME3, srvc_m.ID as srvcMnuChnTenant, "
					+ " \tbo_cst_srvc_hour.start_time, bo_cst_srvc_hour.end_time, bo_cst_srvc_hour.support_holiday, servic.CODE servic_CODEId "
					+ "  FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 "
					+ "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE "
					+ "  INNER JOIN tbl_base_bo_custom_pckg_srvc_hour_v_1_0 bo_cst_srvc_hour ON bo_cus.ID = bo_cst_srvc_hour.FK_BO_CSTM_PCKG_TNT "
					+ "  INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cus.ID = bo_cst.FK_BO_CSTM_PCKG_TNT "
					+ "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON bo_cst.FK_SRVC_MNU_CHN_TNT = srvc_m.ID "
					+ "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE "
					+ "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE "
					+ "  WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode) "
					+ " order by tenant.code desc, servic.NAME asc  ";

			// The check runs on the fixed query text, not on caller input.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The service type is always "TrxFinancial"; callers cannot choose it.
			q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			// A missing "package_loop" throws NullPointerException here, which none of the
			// handlers below catch.
			q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			List queryResult = q.list();

			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Columns are read by position, not by alias. Keep these indexes in step with the
				// SELECT order.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
				detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[4]));
				detail.put("startTime", DateUtils.convertToLong(arrs[5]));
				detail.put("endTime", DateUtils.convertToLong(arrs[6]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[7]));
				// Column 8 is servic.CODE again, so "_id" always equals "serviceCode".
				detail.put("_id", CommonUtils.parseDb(arrs[8]));

				result.add(detail);
			}

			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			// These JDBC-backed errors reach the caller as the bare database message.
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// A constraint-violation cause becomes the message key "lang.message.data.still.used".
			// Any other cause is wrapped as it is.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}

	}

	/**
	 * Lists the daily and per-transaction limits of a corporate's custom package for one channel.
	 * It needs the same input keys as the service list and has the same error handling.
	 */
	public List baseGetListAllMenuGetLimitListSpecialPackage(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {

			// Plain DISTINCT here drops only rows identical in every column, so one service may
			// appear once per currency and limit row.
			String query = "SELECT DISTINCT "
					+ " \tbo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY0, "
					+ " \tcurren.CODE curren_CODE1, "
					+ " \tcurren.NAME curren_NAME2, "
					+ " \tservic.CODE servic_CODE0, "
					+ " \tservic.NAME servic_NAME3,  "
					+ " \ttenant.CODE tenant_CODE6, "
					+ " \ttenant.NAME tenant_NAME7, "
					+ " \tbo_cus1.max_amount_trx, "
					+ " \tcurren1.ID AS currencyChannelTenant, "
					+ " \tbo_cus1.fk_srvc_mnu_curr_mtr AS serviceMenuCurrencyMatrix, "
					+ " \tbo_cus1.max_trx_per_day AS maxTrxDay, "
					+ "        \tbo_cus1.max_amount_trx AS maxAmountTrxValid "
					+ "   FROM "
					+ " \ttbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 "
					+ " \tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE "
					+ " \tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT "
					+ " \tINNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_cus1.FK_SRVC_MNU_CURR_MTR = srvc_m.ID  "
					+ " \tINNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE "
					+ " \tINNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID  "
					+ " \tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE "
					+ " \tINNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_cus1.FK_CURR_CH_TENANT = curren1.ID "
					+ " \tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE  "
					+ " \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE  "
					+ " WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode)  "
					+ " order by tenant.code desc, servic.NAME asc ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")),
					StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// The numbers in the aliases do not match positions. For example, servic_CODE0 is
				// column 3, not column 0.
				detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
				detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[1]));
				detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[2]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[3]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[5]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[6]));
				detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[7]));
				detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[8]));
				detail.put("serviceMenuCurrencyMatrix", CommonUtils.parseDb(arrs[9]));
				detail.put("maxTrxDay", CommonUtils.parseDb(arrs[10]));
				// Columns 7 and 11 both select bo_cus1.max_amount_trx, so "maxTrxAmount" and
				// "maxTrxAmountValidate" always hold the same value.
				detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[11]));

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
	 * Lists the child menus of a package for one channel, one row per menu index and tenant,
	 * ordered by tenant and then index ascending. The input needs a "package_loop" map with
	 * "packageCode" and "channelCode".
	 */
	public List baseGetListAllMenuGetMenuList(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		// The inner join to the parent menu already drops menus without a parent, and the IS NULL
		// filter states the same rule. DISTINCT ON (idx, tenant code) must stay at the head of the
		// ORDER BY for PostgreSQL to accept it.
		try {

			/*
			 * get menu list
			 */
			String query = " SELECT distinct on (pcc_cu.idx, tenant.CODE) pcc_cu.idx, tenant.CODE tenantCODE, pcc_cu.CODE pcc_cu_CODE0, "
					+ "  pcc_cu.NAME pcc_cu_NAME2, channe.ID channe_ID3, " + " tenant.NAME tenant_NAME5, pcc_cu2.NAME pcc_cu2_NAME6, pcc_cu1.ID as menuChannelTenant, pcc_cu.CODE pcc_cu_CODEId  "
					+ "  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 "
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT "
					+ "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_pac.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID "
					+ "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE "
					+ "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.CODE "
					+ "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu1 ON pcc_cu.CODE = pcc_cu1.FK_PCC_CU_MENU "
					+ "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_cu1.FK_CHANNEL_TENANT = channe.ID "
					+ "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE "
					+ "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
					+ "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu2 ON pcc_cu.PARENT_MENU_CODE = pcc_cu2.CODE "
					+ "  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( channe1.CODE = :channelCode ) "
					+ "  and pcc_cu.PARENT_MENU_CODE is not null "
					+ "  order by tenant.code, pcc_cu.idx asc  ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Both parameters come from "package_loop". If it is missing, a NullPointerException
			// escapes unwrapped.
			q.setParameter("packageCode", StringUtils.initObject(((Map) input.get("package_loop")).get("packageCode")), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();

			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("menuIndex", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
				detail.put("menuName", CommonUtils.parseDb(arrs[3]));
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
				detail.put("parentMenuName", CommonUtils.parseDb(arrs[6]));
				detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[7]));
				// Column 8 is pcc_cu.CODE again, so "_id" always equals "menuCode".
				detail.put("_id", CommonUtils.parseDb(arrs[8]));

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
	 * Lists the financial services of a standard package for one channel, with their hours. Unlike
	 * the special-package variant, it filters by package code rather than corporate. Its row
	 * layout and map keys match that variant, so callers can treat both results alike.
	 */
	public List baseGetListAllMenuGetServiceList(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		// The same DISTINCT ON rule applies: one row per service name and tenant, ordered by
		// tenant descending and then name. Hours join on the service-menu-channel-tenant id, so a
		// service with no hours row is left out.
		try {
			// Get List Service
			String query = "  SELECT distinct on (servic.NAME, tenant.CODE) servic.CODE servic_CODE0, servic.NAME servic_NAME1, tenant.CODE tenant_CODE2, tenant.NAME tenant_NAME3, srvc_m.ID as srvcMnuChnTenant,"
					+ " \tbo_pac_srv_hour.start_time, bo_pac_srv_hour.end_time, bo_pac_srv_hour.support_holiday, servic.CODE servic_CODEId "
					+ "  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 "
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT "
					+ "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CHN_TNT = srvc_m.ID "
					+ "  INNER JOIN tbl_base_BO_package_service_hour_v_1_0 bo_pac_srv_hour ON srvc_m.id = bo_pac_srv_hour.fk_srvc_mnu_ch_tnt "
					+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE "
					+ "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID "
					+ "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE "
					+ "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
					+ "  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( servic.TYPE = :serviceType ) AND ( channe1.CODE = :channelCode ) "
					+ " order by tenant.code desc, servic.NAME asc ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("packageCode", StringUtils.initObject(((Map) input.get("package_loop")).get("packageCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();

			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
				detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[4]));
				// Start and end times are turned into longs, while every other column goes through
				// parseDb.
				detail.put("startTime", DateUtils.convertToLong(arrs[5]));
				detail.put("endTime", DateUtils.convertToLong(arrs[6]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[7]));
				// "_id" repeats the service code taken from column 0.
				detail.put("_id", CommonUtils.parseDb(arrs[8]));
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

}
