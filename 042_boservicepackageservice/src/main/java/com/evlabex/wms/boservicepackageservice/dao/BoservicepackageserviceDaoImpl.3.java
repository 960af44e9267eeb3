package com.evlabex.wms.boservicepackageservice.dao;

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
 * Read-only native SQL lookups of charge and limit settings for a package across channel tenants.
 * Each row becomes a fresh map with fixed key names.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {
	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);
	
	@Autowired
	private SessionFactory sessionFactory;
	
	@Override
	public List baseGetDetailPackageChargeTrxFinGetServicesTransactional(Map input)throws CommonException {
		// The timeout check runs before the session is touched, so a rejected call issues no SQL.
		if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException ("Timeout violation");    
        }

		// Every join is INNER, so a charge row is left out if any linked channel tenant, tenant,
		// service, menu package or currency is missing. It is not returned with empty fields. Rows
		// come back with tenant codes descending, then service names ascending.
		String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING4, bo_pac1.VALUE_TIERING bo_pac1_VALUE_TIERING5, bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION6, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, charge.ID charge_ID9, servic.NAME servic_NAME10, charge1.NAME charge1_NAME11, bo_fo_1.NAME bo_fo_1_NAME12, curren.ID curren_ID13, curren1.NAME curren1_NAME14 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) AND ( srvc_m.ID in :serviceMenuIdList ) order by tenant.CODE desc, servic.NAME asc";  
		try{ 
      
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+ query);

			// getCurrentSession needs a session already bound to the calling context, because this
			// method opens no session or transaction of its own.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// Only services of type TrxFinancial match. The non-financial method differs in this
			// value and in its column order.
			q.setParameter("servic.TYPE2", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			// The cast requires a List under serviceMenuIdList. Any other type throws
			// ClassCastException, which neither catch block handles.
			q.setParameterList("serviceMenuIdList", (List) input.get("serviceMenuIdList"));

			List<Object[]> lstData = (List<Object[]>) q.list();
			List result = new ArrayList();
			// arrs[n] is the n-th column of the SELECT list, and the alias suffix repeats n.
			// Adding, removing or moving a column shifts every index after it, so the query and
			// this mapping must change together.
			for(int i=0; i<lstData.size(); i++){
				Object[] arrs = (Object[]) lstData.get(i);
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
				// currencyCode is filled from the currency table's NAME column.
				detail.put("currencyCode", CommonUtils.parseDb(arrs[14]));
				result.add(detail);
			}

			// When nothing matches, this returns an empty list, never null.
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error",e);
			// Only the SQL message reaches the caller, so the full stack trace is logged first.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){ Throwable t = pe.getCause();
			// A constraint violation becomes the message key lang.message.data.still.used, and any
			// other cause is wrapped unchanged. These are the same translations the other methods
			// use, even for this read-only query.
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			} 
		}
	}
	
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
			// Only services of type TrxNonFinancial match.
			q.setParameter("servic.TYPE2", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);
			q.setParameterList("serviceMenuIdList", (List) input.get("serviceMenuIdList"));

			List<Object[]> lstData = (List<Object[]>) q.list();
			List result = new ArrayList();
			for(int i=0; i<lstData.size(); i++){
				Object[] arrs = (Object[]) lstData.get(i);
				Map detail = new HashMap();
				// These indexes differ from the financial charge method because its SELECT puts
				// VALUE_FIXED fourth and has no CHARGE_INSTRUCTION. Mappings cannot be copied
				// between the two methods.
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
				detail.put("chargeMethod", CommonUtils.parseDb(arrs[3]));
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
	
	@Override
	public List baseGetDetailPackageLimitGetDetailLimit(Map input)throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException ("Timeout violation");    
        }

		// The serviceMenuIdList filter applies to srvc_m1, the service menu row reached through
		// the currency matrix link. Here srvc_m is that link row itself, unlike in the charge
		// queries. Rows are sorted by tenant name, service name, menu name and currency matrix,
		// all ascending.
		String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.MIN_AMOUNT_TRX bo_pac1_MIN_AMOUNT_TRX3, bo_pac1.MAX_TRX_AMOUNT_DAY bo_pac1_MAX_TRX_AMOUNT_DAY4, bo_pac1.UNLMTD_AMT_DAY_FLAG bo_pac1_UNLMTD_AMT_DAY_FLAG5, bo_pac1.MAX_AMOUNT_TRX bo_pac1_MAX_AMOUNT_TRX6, bo_pac1.MAX_TRX_PER_DAY bo_pac1_MAX_TRX_PER_DAY7, bo_pac1.UNLMTD_AMT_TRX_FLAG bo_pac1_UNLMTD_AMT_TRX_FLAG8, bo_pac1.ID bo_pac1_ID9, srvc_m.ID srvc_m_ID10, curren.NAME curren_NAME11, curren1.ID curren1_ID12, curren2.NAME curren2_NAME13, servic.NAME servic_NAME14, bo_fo_1.NAME bo_fo_1_NAME15 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CURR_MTR  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) AND ( srvc_m1.ID in :serviceMenuIdList ) order by tenant.NAME asc, servic.NAME asc, bo_fo_1.NAME asc, srvc_m.FK_CURRENCY_MATRIX asc";  
		try{ 
      
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+ query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// The limit lookup also matches only services of type TrxFinancial.
			q.setParameter("servic.TYPE2", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			q.setParameterList("serviceMenuIdList", (List) input.get("serviceMenuIdList"));

			List<Object[]> lstData = (List<Object[]>) q.list();
			List result = new ArrayList();
			for(int i=0; i<lstData.size(); i++){
				Object[] arrs = (Object[]) lstData.get(i);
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
				// This holds the ID of the currency matrix link row (srvc_m), not the ID of the
				// service menu used in the filter.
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
	
}
