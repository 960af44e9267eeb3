package com.evlabex.wms.BOGeneralPackageService.dao;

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
 * DAO implementation for BO general package services. Runs native package queries
 * and maps the result rows into detail maps.
 */
@Service
public class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {

  private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);

  @Autowired
  private SessionFactory sessionFactory;

  /**
   * Returns one detail map per package-charge row for the given package and channel tenants,
   * limited to services of type TrxFinancial. The input map must hold "code" and a List under
   * "channelTenantIdList". No matching rows gives an empty list.
   */
  @Override
  public List baseGetDetailPackageChargeTrxFinGetServicesTransactional( Map input ) throws CommonException {
    // The timeout check runs before any database work, so a rejected call never reaches a session.
    if( !ValidationUtils.getInstance().validateTimeout(input) ){
      throw new CommonException("Timeout violation");
    }
    try{
      
      // The SELECT order fixes the array indexes read below, and each alias ends with its index
      // (bo_pac1_ID7 is arrs[7]). Adding or moving a column shifts every later put. Every INNER
      // JOIN drops a charge row that lacks its service, menu or currency record. Only the two
      // tiering joins are LEFT, so those rows stay, with null tiering columns.
      String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
          "tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, " + 
          "bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION4, " + 
          "bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED5, " + 
          "bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING6, " + 
          "bo_pac1.ID bo_pac1_ID7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, " + 
          "charge.ID charge_ID9, servic.NAME servic_NAME10, charge1.NAME charge1_NAME11, " + 
          "bo_fo_1.NAME bo_fo_1_NAME12, curren.ID curren_ID13, curren1.NAME curren1_NAME14, " + 
          "tenant1.id tenant1_id15, busine.rule_name busine_rule_name16 " + 
          "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
          "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
          "ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
          "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " + 
          "ON tenant.CODE = channe.FK_TENANT  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac " + 
          "ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 " + 
          "ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge " + 
          "ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  " + 
          "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " + 
          "ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  " + 
          "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic " + 
          "ON servic.CODE = srvc_m.FK_SERVICE  " + 
          "INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 " + 
          "ON charge1.CODE = charge.FK_CHARGE_TYPE  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ " + 
          "ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 " + 
          "ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
          "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren " + 
          "ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  " + 
          "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 " + 
          "ON curren1.CODE = curren.FK_MODEL  " + 
          "LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 " + 
          "ON tenant1.id = bo_pac1.VALUE_TIERING  " + 
          "LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine " + 
          "ON busine.id = tenant1.fk_rule_id  " + 
          "WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " + 
          "AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 
          "AND ( servic.TYPE = :servic.TYPE2 ) " + 
            "order by tenant.CODE asc, servic.NAME asc";
      // The check runs on the finished query text. A match aborts the call before a session is
      // touched.
      if ( ValidationUtils.getInstance().checkRegexQuery(query) ){
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      // getCurrentSession needs a session bound to the current context, so the caller must run
      // inside one.
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
      q.setParameter("code",StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING );
      // The value is cast to List, so any other non-null type fails here with ClassCastException.
      q.setParameterList("channelTenantIdList", ( List )input.get("channelTenantIdList") );
      // The dotted parameter name must match the placeholder text exactly. The service type is a
      // fixed value here and is never read from input.
      q.setParameter("servic.TYPE2",StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING );
       List queryResult = q.list();
        List result = new ArrayList();
        for( int i=0;i<queryResult.size();i++ ){
          Object[] arrs = ( Object[] ) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("channelTenantId", CommonUtils.parseDb( arrs[0] ) );
          detail.put("tenantCode", CommonUtils.parseDb( arrs[1] ) );
          detail.put("tenantName", CommonUtils.parseDb( arrs[2] ) );
          detail.put("chargeMethod", CommonUtils.parseDb( arrs[3] ) );
          detail.put("chargeInstruction", CommonUtils.parseDb( arrs[4] ) );
          detail.put("valueFixed", CommonUtils.parseDb( arrs[5] ) );
          detail.put("isRounding", CommonUtils.parseDb( arrs[6] ) );
          detail.put("packageChargeId", CommonUtils.parseDb( arrs[7] ) );
          detail.put("billingInstruction", CommonUtils.parseDb( arrs[8] ) );
          detail.put("chargeTypeId", CommonUtils.parseDb( arrs[9] ) );
          detail.put("serviceName", CommonUtils.parseDb( arrs[10] ) );
          detail.put("chargeType", CommonUtils.parseDb( arrs[11] ) );
          detail.put("menuName", CommonUtils.parseDb( arrs[12] ) );
          // currencyId is the currency-channel-tenant ID. currencyCode holds the currency NAME
          // column, not its CODE.
          detail.put("currencyId", CommonUtils.parseDb( arrs[13] ) );
          detail.put("currencyCode", CommonUtils.parseDb( arrs[14] ) );
          // Both tiering values come from the LEFT JOINs, so the raw columns are null when
          // VALUE_TIERING matches no tenant business rule.
          detail.put("tieringId", CommonUtils.parseDb( arrs[15] ) );
          detail.put("tieringName", CommonUtils.parseDb( arrs[16] ) );
          result.add( detail );
        }
        return result;
    }catch( SQLGrammarException | LockAcquisitionException
            | DataException | GenericJDBCException | JDBCConnectionException e ){
      // All five caught types extend JDBCException, which lets the cast below reach the driver's
      // SQLException. Its message becomes the error text.
      logger.error("Error",e);
      throw new CommonException(((JDBCException) e).getSQLException().getMessage());
    }catch( PersistenceException pe ){
      // A constraint-violation cause maps to the message key below. Any other cause is wrapped as
      // it is.
      Throwable t = pe.getCause();
      if( t instanceof ConstraintViolationException )
        throw new CommonException("lang.message.data.still.used");
      throw new CommonException(t);
    }
  }

  /**
   * Same lookup as the TrxFinancial charge method, but filtered to TrxNonFinancial and without
   * CHARGE_INSTRUCTION, so its row layout differs.
   */
  @Override
  public List baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge( Map input ) throws CommonException {
    if( !ValidationUtils.getInstance().validateTimeout(input) ){
      throw new CommonException("Timeout violation");
    }
    try{
      
      // This SELECT has no CHARGE_INSTRUCTION and lists the charge type before the service name.
      // From index 4 on, every index differs from the TrxFinancial method, so keep the mappings in
      // step with this list, not that one.
      String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
          "tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, " + 
          "bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED4, " + 
          "bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING5, " + 
          "bo_pac1.ID bo_pac1_ID6, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION7, " + 
          "charge.ID charge_ID8, charge1.NAME charge1_NAME9, servic.NAME servic_NAME10, " + 
          "bo_fo_1.NAME bo_fo_1_NAME11, curren.ID curren_ID12, curren1.NAME curren1_NAME13, " + 
          "tenant1.id tenant1_id14, busine.rule_name busine_rule_name15 " + 
          "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
          "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
          "ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
          "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " + 
          "ON tenant.CODE = channe.FK_TENANT  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac " + 
          "ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 " + 
          "ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge " + 
          "ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  " + 
          "INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 " + 
          "ON charge1.CODE = charge.FK_CHARGE_TYPE  " + 
          "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " + 
          "ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  " + 
          "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic " + 
          "ON servic.CODE = srvc_m.FK_SERVICE  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ " + 
          "ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 " + 
          "ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
          "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren " + 
          "ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  " + 
          "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 " + 
          "ON curren1.CODE = curren.FK_MODEL  " + 
          "LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 " + 
          "ON tenant1.id = bo_pac1.VALUE_TIERING  " + 
          "LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine " + 
          "ON busine.id = tenant1.fk_rule_id  " + 
          "WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " + 
          "AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 
          "AND ( servic.TYPE = :servic.TYPE2 ) " + 
            "order by tenant.CODE asc, servic.NAME asc";
      if ( ValidationUtils.getInstance().checkRegexQuery(query) ){
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
      q.setParameter("code",StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING );
      q.setParameterList("channelTenantIdList", ( List )input.get("channelTenantIdList") );
      q.setParameter("servic.TYPE2",StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING );
       List queryResult = q.list();
        List result = new ArrayList();
        for( int i=0;i<queryResult.size();i++ ){
          Object[] arrs = ( Object[] ) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("channelTenantId", CommonUtils.parseDb( arrs[0] ) );
          detail.put("tenantCode", CommonUtils.parseDb( arrs[1] ) );
          detail.put("tenantName", CommonUtils.parseDb( arrs[2] ) );
          detail.put("chargeMethod", CommonUtils.parseDb( arrs[3] ) );
          detail.put("valueFixed", CommonUtils.parseDb( arrs[4] ) );
          detail.put("isRounding", CommonUtils.parseDb( arrs[5] ) );
          detail.put("packageChargeId", CommonUtils.parseDb( arrs[6] ) );
          detail.put("billingInstruction", CommonUtils.parseDb( arrs[7] ) );
          detail.put("chargeTypeId", CommonUtils.parseDb( arrs[8] ) );
          // Here index 9 is the charge type name and index 10 the service name, the reverse of the
          // TrxFinancial mapping.
          detail.put("chargeType", CommonUtils.parseDb( arrs[9] ) );
          detail.put("serviceName", CommonUtils.parseDb( arrs[10] ) );
          detail.put("menuName", CommonUtils.parseDb( arrs[11] ) );
          detail.put("currencyId", CommonUtils.parseDb( arrs[12] ) );
          detail.put("currencyCode", CommonUtils.parseDb( arrs[13] ) );
          detail.put("tieringId", CommonUtils.parseDb( arrs[14] ) );
          detail.put("tieringName", CommonUtils.parseDb( arrs[15] ) );
          result.add( detail );
        }
        return result;
    }catch( SQLGrammarException | LockAcquisitionException
            | DataException | GenericJDBCException | JDBCConnectionException e ){
      logger.error("Error",e);
      throw new CommonException(((JDBCException) e).getSQLException().getMessage());
    }catch( PersistenceException pe ){
      Throwable t = pe.getCause();
      if( t instanceof ConstraintViolationException )
        throw new CommonException("lang.message.data.still.used");
      throw new CommonException(t);
    }
  }

  /**
   * Returns one detail map per package-limit row for the package and channel tenants, limited to
   * services of type TrxFinancial. It needs the same "code" and "channelTenantIdList" inputs as
   * the charge lookups.
   */
  @Override
  public List baseGetDetailPackageLimitGetDetailLimit( Map input ) throws CommonException {
    if( !ValidationUtils.getInstance().validateTimeout(input) ){
      throw new CommonException("Timeout violation");
    }
    try{
      
      // Limits reach the service through the currency-matrix row (srvc_m) and then srvc_m1, not
      // through a charge type. All joins are INNER, so a limit missing any link is left out. Rows
      // sort by tenant name, service name, menu name, then currency matrix code.
      String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
          "tenant.NAME tenant_NAME2, bo_pac1.MIN_AMOUNT_TRX bo_pac1_MIN_AMOUNT_TRX3, " + 
          "bo_pac1.MAX_TRX_AMOUNT_DAY bo_pac1_MAX_TRX_AMOUNT_DAY4, " + 
          "bo_pac1.UNLMTD_AMT_DAY_FLAG bo_pac1_UNLMTD_AMT_DAY_FLAG5, " + 
          "bo_pac1.MAX_AMOUNT_TRX bo_pac1_MAX_AMOUNT_TRX6, " + 
          "bo_pac1.MAX_TRX_PER_DAY bo_pac1_MAX_TRX_PER_DAY7, " + 
          "bo_pac1.UNLMTD_AMT_TRX_FLAG bo_pac1_UNLMTD_AMT_TRX_FLAG8, " + 
          "bo_pac1.ID bo_pac1_ID9, srvc_m.ID srvc_m_ID10, " + 
          "curren.NAME curren_NAME11, curren1.ID curren1_ID12, " + 
          "curren2.NAME curren2_NAME13, servic.NAME servic_NAME14, " + 
          "bo_fo_1.NAME bo_fo_1_NAME15 " + 
          "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
          "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
          "ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
          "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " + 
          "ON tenant.CODE = channe.FK_TENANT  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac " + 
          "ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac1 " + 
          "ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m " + 
          "ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CURR_MTR  " + 
          "INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren " + 
          "ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  " + 
          "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 " + 
          "ON curren1.ID = bo_pac1.FK_CURR_CH_TENANT  " + 
          "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 " + 
          "ON curren2.CODE = curren1.FK_MODEL  " + 
          "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 " + 
          "ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  " + 
          "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic " + 
          "ON servic.CODE = srvc_m1.FK_SERVICE  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ " + 
          "ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 " + 
          "ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
          "WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 
          "AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " + 
          "AND ( servic.TYPE = :servic.TYPE2 ) " + 
            "order by tenant.NAME asc, servic.NAME asc, bo_fo_1.NAME asc, srvc_m.FK_CURRENCY_MATRIX asc";
      if ( ValidationUtils.getInstance().checkRegexQuery(query) ){
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
      // Parameters bind by name, so the different binding order from the charge methods has no
      // effect.
      q.setParameterList("channelTenantIdList", ( List )input.get("channelTenantIdList") );
      q.setParameter("code",StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING );
      q.setParameter("servic.TYPE2",StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING );
       List queryResult = q.list();
        List result = new ArrayList();
        for( int i=0;i<queryResult.size();i++ ){
          Object[] arrs = ( Object[] ) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("channelTenantId", CommonUtils.parseDb( arrs[0] ) );
          detail.put("tenantCode", CommonUtils.parseDb( arrs[1] ) );
          detail.put("tenantName", CommonUtils.parseDb( arrs[2] ) );
          detail.put("minAmountTrx", CommonUtils.parseDb( arrs[3] ) );
          detail.put("maxTrxAmountDay", CommonUtils.parseDb( arrs[4] ) );
          // The flag keys do not follow the column names one to one. unlimitedMaxAmountDayFlag
          // reads UNLMTD_AMT_DAY_FLAG at index 5, and unlimitedMaxAmountFlag reads
          // UNLMTD_AMT_TRX_FLAG at index 8.
          detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb( arrs[5] ) );
          detail.put("maxAmountTrx", CommonUtils.parseDb( arrs[6] ) );
          detail.put("maxTrxDay", CommonUtils.parseDb( arrs[7] ) );
          detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb( arrs[8] ) );
          detail.put("limitId", CommonUtils.parseDb( arrs[9] ) );
          // srvcMenuCurrMtrx is the srvc_m ID and currencyMatrix is the matrix NAME. currencyId
          // and currencyCode come from curren1 and curren2, a different alias pairing than in the
          // charge queries.
          detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb( arrs[10] ) );
          detail.put("currencyMatrix", CommonUtils.parseDb( arrs[11] ) );
          detail.put("currencyId", CommonUtils.parseDb( arrs[12] ) );
          detail.put("currencyCode", CommonUtils.parseDb( arrs[13] ) );
          detail.put("serviceName", CommonUtils.parseDb( arrs[14] ) );
          detail.put("menuName", CommonUtils.parseDb( arrs[15] ) );
          result.add( detail );
        }
        return result;
    }catch( SQLGrammarException | LockAcquisitionException
            | DataException | GenericJDBCException | JDBCConnectionException e ){
      logger.error("Error",e);
      throw new CommonException(((JDBCException) e).getSQLException().getMessage());
    }catch( PersistenceException pe ){
      Throwable t = pe.getCause();
      if( t instanceof ConstraintViolationException )
        throw new CommonException("lang.message.data.still.used");
      throw new CommonException(t);
    }
  }

}
