package com.evlabex.wms.BOCustomPackageService.dao;

import com.evlabex.wms.exception.CommonException;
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
 * Read-only lookups of custom package charges and limits for one corporate, channel and set of
 * tenants. Each row comes back as a map keyed by field name. The queries run on the
 * SessionFactory's current session, so callers must have one bound, normally through a
 * transaction.
 */
@Service
public class BOCustomPackageServiceDaoImpl implements BOCustomPackageServiceDao {

	private static final Logger logger = LoggerFactory
			.getLogger(BOCustomPackageServiceDaoImpl.class);
	
	@Autowired
	private SessionFactory sessionFactory;
	
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(final Map input) throws CommonException {
		// check timeout
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// The alias suffixes (CODE0 to rule_name15) match the arrs indexes read below.
			// Reordering or inserting a column here means renumbering every mapping line. Only the
			// two tiering columns come from LEFT JOINs, so tieringId and tieringName may be null
			// when VALUE_TIERING links to no rule. A charge missing any row joined with INNER JOIN
			// is dropped from the result.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD2, bo_cus1.CHARGE_INSTRUCTION bo_cus1_CHARGE_INSTRUCTION3, bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED4, bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING5, bo_cus1.ID bo_cus1_ID6, bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION7, charge.ID charge_ID8, servic.NAME servic_NAME9, charge1.NAME charge1_NAME10, bo_fo_1.NAME bo_fo_1_NAME11, curren.ID curren_ID12, curren1.CODE curren1_CODE13, tenant1.id tenant1_id14, busine.rule_name busine_rule_name15 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_cus1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_cus1.VALUE_TIERING  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id  WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList ) AND ( servic.TYPE = :servic.TYPE3 ) order by tenant.CODE asc, servic.NAME asc";
			// The check runs on the fixed query text only. Caller values never enter the string;
			// they are bound as parameters below.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			// The caller must put a List under "tenantIdList". Any other type fails this cast with
			// a ClassCastException, which neither catch block handles.
			q.setParameterList("tenantIdList", (List)input.get("tenantIdList"));
			// The service type is fixed here. This value and the selected columns are what
			// separate this method from the non-financial one.
			q.setParameter("servic.TYPE3", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			// Rows keep the SQL order (tenant code, then service name), and callers receive them
			// in that order.
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("chargeMethod", CommonUtils.parseDb(arrs[2]));
				detail.put("chargeInstruction", CommonUtils.parseDb(arrs[3]));
				detail.put("valueFixed", CommonUtils.parseDb(arrs[4]));
				detail.put("isRounding", CommonUtils.parseDb(arrs[5]));
				detail.put("packageChargeId", CommonUtils.parseDb(arrs[6]));
				detail.put("billingInstruction", CommonUtils.parseDb(arrs[7]));
				detail.put("chargeTypeId", CommonUtils.parseDb(arrs[8]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[9]));
				detail.put("chargeType", CommonUtils.parseDb(arrs[10]));
				detail.put("menuName", CommonUtils.parseDb(arrs[11]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[12]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[13]));
				detail.put("tieringId", CommonUtils.parseDb(arrs[14]));
				detail.put("tieringName", CommonUtils.parseDb(arrs[15]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException
				| DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// Every type in this catch extends JDBCException, so the cast holds. Only the driver's
			// SQL message is passed on; the full stack is logged just above.
			throw new CommonException(
					((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();

			// A constraint violation cause becomes a message key, not raw driver text. Any other
			// cause is wrapped as it is.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(final Map input) throws CommonException {
		// check timeout
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// Unlike the financial query, this SELECT has no CHARGE_INSTRUCTION or charge row ID.
			// Rows from this method therefore have no chargeInstruction or packageChargeId keys,
			// and every index from 3 onward is shifted. The alias suffixes still match the arrs
			// indexes below.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD2, bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED3, bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING4, bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION5, charge.ID charge_ID6, charge1.NAME charge1_NAME7, servic.NAME servic_NAME8, bo_fo_1.NAME bo_fo_1_NAME9, curren.ID curren_ID10, curren1.CODE curren1_CODE11, tenant1.id tenant1_id12, busine.rule_name busine_rule_name13 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_cus1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_cus1.VALUE_TIERING  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList ) AND ( servic.TYPE = :servic.TYPE3 ) order by tenant.CODE asc, servic.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Parameters are bound by name, so their order here need not follow the WHERE clause.
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameterList("tenantIdList", (List)input.get("tenantIdList"));
			// The only filter value that differs from the financial lookup.
			q.setParameter("servic.TYPE3", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("chargeMethod", CommonUtils.parseDb(arrs[2]));
				detail.put("valueFixed", CommonUtils.parseDb(arrs[3]));
				detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
				detail.put("billingInstruction", CommonUtils.parseDb(arrs[5]));
				detail.put("chargeTypeId", CommonUtils.parseDb(arrs[6]));
				detail.put("chargeType", CommonUtils.parseDb(arrs[7]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[8]));
				detail.put("menuName", CommonUtils.parseDb(arrs[9]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[10]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[11]));
				// Null when no tiering rule is linked, because of the LEFT JOINs.
				detail.put("tieringId", CommonUtils.parseDb(arrs[12]));
				detail.put("tieringName", CommonUtils.parseDb(arrs[13]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException
				| DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(
					((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetDetailPackageLimitGetCustomPackageLimit(final Map input) throws CommonException {
		// check timeout
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// This query has no service-type filter, so it returns limits for every service type.
			// All joins are INNER JOINs, so a limit row missing any linked record is left out. The
			// extra sort keys (menu name, currency matrix code) give rows with the same tenant and
			// service a fixed order.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, bo_cus1.MIN_AMOUNT_TRX bo_cus1_MIN_AMOUNT_TRX2, bo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY3, bo_cus1.UNLMTD_AMT_DAY_FLAG bo_cus1_UNLMTD_AMT_DAY_FLAG4, bo_cus1.MAX_AMOUNT_TRX bo_cus1_MAX_AMOUNT_TRX5, bo_cus1.MAX_TRX_PER_DAY bo_cus1_MAX_TRX_PER_DAY6, bo_cus1.UNLMTD_AMT_TRX_FLAG bo_cus1_UNLMTD_AMT_TRX_FLAG7, srvc_m.ID srvc_m_ID8, curren.NAME curren_NAME9, curren1.ID curren1_ID10, curren2.CODE curren2_CODE11, servic.NAME servic_NAME12, bo_fo_1.NAME bo_fo_1_NAME13 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CURR_MTR  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_cus1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList ) order by tenant.CODE asc, servic.NAME asc, bo_fo_1.NAME asc, srvc_m.FK_CURRENCY_MATRIX asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			// The caller must put a List under "tenantIdList". Any other type fails this cast with
			// a ClassCastException, which neither catch block handles.
			q.setParameterList("tenantIdList", (List)input.get("tenantIdList"));
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("minAmountTrx", CommonUtils.parseDb(arrs[2]));
				detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[3]));
				// The map keys do not mirror the column names. This one reads UNLMTD_AMT_DAY_FLAG,
				// and maxTrxDay reads MAX_TRX_PER_DAY.
				detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb(arrs[4]));
				detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[5]));
				detail.put("maxTrxDay", CommonUtils.parseDb(arrs[6]));
				detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb(arrs[7]));
				// Holds the service-menu-currency-matrix row ID.
				detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[8]));
				// Holds the currency matrix NAME, not its code. The code is used only for sorting.
				detail.put("currencyMatrix", CommonUtils.parseDb(arrs[9]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[10]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[11]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[12]));
				detail.put("menuName", CommonUtils.parseDb(arrs[13]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException
				| DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(
					((JDBCException) e).getSQLException().getMessage());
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
