package com.evlabex.wms.BOGeneralPackageService.dao;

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
 * Read-only Hibernate DAO. Each method runs one fixed native SQL query filtered by a package code
 * and a list of channel-tenant ids, then turns every row into a map keyed by field name. Rows keep
 * the query's ORDER BY order.
 */
@Service
public class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * This message is used when validateTimeout rejects the input map.
	 */
	private final static String TIME_OUT_VIOLATION = "Timeout violation";
	private final static String ERROR = "Error";
	/**
	 * This message is used when checkRegexQuery flags the query string.
	 */
	private final static String QUERY_VIOLATION = "Please check the string query";

	@Override
	public List baseGetDetailPackageMenuScheduleGetPackageMenu(Map input) throws CommonException {
		// The timeout check runs before any database work. A request that fails it never opens a
		// query.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// Rows are one tenant's schedule-type services that are checked in this package,
			// sorted by tenant code and then service name. Every join is INNER, so a row missing
			// any linked record is dropped.
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.NAME servic_NAME5 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE0 ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) order by tenant.CODE asc, servic.NAME asc";
			// A true result from the regex check means the query text is rejected. The method
			// stops before a session is used.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			// getCurrentSession needs a session bound to the current context, so callers have to
			// run inside one.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdList
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			// code
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// servic.TYPE
			q.setParameter("servic.TYPE0", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
			// bo_pac1.IS_CHECKED
			q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// execute query

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Each row comes back as Object[] because several columns are selected. The
				// indexes follow the SELECT order exactly: channe_ID0 is arrs[0] through
				// servic_NAME5 at arrs[5].
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[2]));
				detail.put("isChecked",CommonUtils.parseDb(arrs[3]));
				detail.put("serviceMenuId",CommonUtils.parseDb(arrs[4]));
				detail.put("serviceName",CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	};
	@Override
	public List baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// The positions in this SELECT list are what the loop below reads by index. Adding or
			// moving a column shifts every later arrs[n]. For example, inserting a column before
			// servic.TYPE would move serviceType from arrs[5] to arrs[6].
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.TYPE servic_TYPE5, servic.NAME servic_NAME6, bo_fo_.ID bo_fo__ID7, bo_fo_1.CODE bo_fo_1_CODE8, bo_fo_1.NAME bo_fo_1_NAME9 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) AND ((( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ))) order by tenant.CODE asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// code
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// channelTenantIdList
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			//bo_pac1.IS_CHECKED0
			q.setParameter("bo_pac1.IS_CHECKED0",BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// servic.TYPE
			q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			// TrxNonFinancial
			q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);
			// execute query

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// This mapping covers indexes 0 to 9. It must be kept in step with the ten columns
				// in the SELECT above.
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[2]));
				detail.put("isChecked",CommonUtils.parseDb(arrs[3]));
				detail.put("serviceMenuId",CommonUtils.parseDb(arrs[4]));
				detail.put("serviceType",CommonUtils.parseDb(arrs[5]));
				detail.put("serviceName",CommonUtils.parseDb(arrs[6]));
				detail.put("menuChnTntId",CommonUtils.parseDb(arrs[7]));
				detail.put("menuCode",CommonUtils.parseDb(arrs[8]));
				detail.put("menuName",CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	};
	@Override
	public List baseGetDetailPackageMenuGetPackageMenu(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// This query does not filter on IS_CHECKED, so it returns checked and unchecked menus
			// alike and reports the flag in isChecked. Rows are ordered by tenant name and then
			// menu IDX, which keeps menu order within each tenant.
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, bo_fo_.ID bo_fo__ID4, bo_fo_1.CODE bo_fo_1_CODE5, bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE6, bo_fo_1.NAME bo_fo_1_NAME7 FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_pac.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_v_1_0.CODE = :code ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) order by tenant.NAME asc, bo_fo_1.IDX asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// code
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// channelTenantIdList
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			// execute query

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[2]));
				detail.put("isChecked",CommonUtils.parseDb(arrs[3]));
				detail.put("menuChnTntId",CommonUtils.parseDb(arrs[4]));
				detail.put("menuCode",CommonUtils.parseDb(arrs[5]));
				detail.put("parentMenuCode",CommonUtils.parseDb(arrs[6]));
				detail.put("menuName",CommonUtils.parseDb(arrs[7]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	};
	@Override
	public List baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// The two LEFT JOINs keep charges that have no tiering. On those rows the tenant1 and
			// busine columns come back null, so tieringId and tieringName must be expected to be
			// empty. The charge is filtered on the schedule service type.
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION4, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED5, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING6, bo_pac1.ID bo_pac1_ID7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, charge.ID charge_ID9, charge1.NAME charge1_NAME10, servic.NAME servic_NAME11, curren.ID curren_ID12, curren1.NAME curren1_NAME13, tenant1.id tenant1_id14, busine.rule_name busine_rule_name15 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_pac1.VALUE_TIERING  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) order by tenant.CODE asc, servic.NAME asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdList
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			// code
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// servic.TYPE
			q.setParameter("servic.TYPE2", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
			// execute query

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// This mapping covers indexes 0 to 15, one for each of the sixteen selected
				// columns. packageChargeId comes from bo_pac1.ID at arrs[7].
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[2]));
				detail.put("chargeMethod",CommonUtils.parseDb(arrs[3]));
				detail.put("chargeInstruction",CommonUtils.parseDb(arrs[4]));
				detail.put("valueFixed",CommonUtils.parseDb(arrs[5]));
				detail.put("isRounding",CommonUtils.parseDb(arrs[6]));
				detail.put("packageChargeId",CommonUtils.parseDb(arrs[7]));
				detail.put("billingInstruction",CommonUtils.parseDb(arrs[8]));
				detail.put("chargeTypeId",CommonUtils.parseDb(arrs[9]));
				detail.put("chargeType",CommonUtils.parseDb(arrs[10]));
				detail.put("serviceName",CommonUtils.parseDb(arrs[11]));
				detail.put("currencyId",CommonUtils.parseDb(arrs[12]));
				detail.put("currencyCode",CommonUtils.parseDb(arrs[13]));
				detail.put("tieringId",CommonUtils.parseDb(arrs[14]));
				detail.put("tieringName",CommonUtils.parseDb(arrs[15]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	};
}
