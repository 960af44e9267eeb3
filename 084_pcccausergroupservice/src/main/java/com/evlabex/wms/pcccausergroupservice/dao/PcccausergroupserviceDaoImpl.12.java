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
 * Read-only native SQL lookups for default menus, services and limits. Every input is bound as a
 * named string parameter, and each row becomes a Map keyed by column position.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {

  private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

  @Autowired
  private SessionFactory sessionFactory;


  /**
   * Lists services with their service hours for a corporate's custom package on one channel. Reads
   * corporateId from input and channelCode from the nested package_loop map.
   */
  @Override
  public List baseGetListDefaultMenuServiceGetServiceListSpecialPackage(Map input) throws CommonException {
    // This is checked before any database work, so a timed-out request never opens a query.
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
      // DISTINCT ON keeps one row per service name and tenant code. PostgreSQL requires those
      // expressions to lead the ORDER BY, which tenant.code and servic.NAME do here. When one pair
      // has several service-hour rows, nothing orders them further, so which start time, end time
      // and holiday flag survive is not fixed.
      String query = "  SELECT distinct on (servic.NAME, tenant.CODE) servic.CODE servic_CODE0, servic.NAME servic_NAME1, tenant.CODE tenant_CODE2, tenant.NAME tenant_NAME3, srvc_m.ID as srvcMnuChnTenant,  \tbo_cst_srvc_hour.start_time, bo_cst_srvc_hour.end_time, bo_cst_srvc_hour.support_holiday, servic.CODE servic_CODEId    FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0   INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE   INNER JOIN tbl_base_bo_custom_pckg_srvc_hour_v_1_0 bo_cst_srvc_hour ON bo_cus.ID = bo_cst_srvc_hour.FK_BO_CSTM_PCKG_TNT   INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cus.ID = bo_cst.FK_BO_CSTM_PCKG_TNT   INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON bo_cst.FK_SRVC_MNU_CHN_TNT = srvc_m.ID   INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE   WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode)  order by tenant.code desc, servic.NAME asc  ";
      // The query is a constant, so this check gives the same answer on every call.
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }
      // Only the SQL text is logged, not the bound values.
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // The service type is fixed here, not taken from input.
      q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"),
          StandardBasicTypes.STRING);
      // The package_loop entry must be a Map. If it is absent, get throws NullPointerException.
      // Neither catch block handles that, so it reaches the caller unchanged.
      q.setParameter("channelCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("channelCode")),
          StandardBasicTypes.STRING);
      q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList<>();
      // An empty query result yields an empty list, never null.
      for (int i =0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[])((Object[]) queryResult.get(i));
        Map detail = new HashMap<>();
        detail.put("serviceCode", CommonUtils.parseDb(arrs[0]) );
detail.put("serviceName", CommonUtils.parseDb(arrs[1]) );
detail.put("tenantCode", CommonUtils.parseDb(arrs[2]) );
detail.put("tenantName", CommonUtils.parseDb(arrs[3]) );
detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[4]) );
detail.put("startTime", DateUtils.convertToLong(arrs[5]) );
detail.put("endTime", DateUtils.convertToLong(arrs[6]) );
detail.put("supportHoliday", CommonUtils.parseDb(arrs[7]) );
// servic.CODE is selected twice, so _id always equals serviceCode.
detail.put("_id", CommonUtils.parseDb(arrs[8]) );


        result.add(detail);
      }
      return result;
    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      // Only a ConstraintViolationException cause maps to the message key. Any other cause is
      // wrapped as it is.
      Throwable t = pe.getCause();
      if ((t instanceof ConstraintViolationException)) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Lists transaction limits per service, currency matrix and tenant for a corporate's custom
   * package on one channel. Reads corporateId from input and channelCode from package_loop.
   */
  @Override
  public List baseGetListDefaultMenuServiceGetLimitListSpecialPackage(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
      // Plain DISTINCT removes only rows equal in all twelve columns. The column aliases do not
      // match the keys used below, because the mapping goes by position alone.
      // bo_cus1.max_amount_trx is selected twice, at positions 7 and 11.
      String query = "SELECT DISTINCT  \tbo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY0,  \tcurren.CODE curren_CODE1,  \tcurren.NAME curren_NAME2,  \tservic.CODE servic_CODE0,  \tservic.NAME servic_NAME3,   \ttenant.CODE tenant_CODE6,  \ttenant.NAME tenant_NAME7,  \tbo_cus1.max_amount_trx,  \tcurren1.ID AS currencyChannelTenant,  \tbo_cus1.fk_srvc_mnu_curr_mtr AS serviceMenuCurrencyMatrix,  \tbo_cus1.max_trx_per_day AS maxTrxDay,         \tbo_cus1.max_amount_trx AS maxAmountTrxValid    FROM  \ttbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  \tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  \tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT  \tINNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_cus1.FK_SRVC_MNU_CURR_MTR = srvc_m.ID   \tINNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE  \tINNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID   \tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE  \tINNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_cus1.FK_CURR_CH_TENANT = curren1.ID  \tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE   \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE   WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode)   order by tenant.code desc, servic.NAME asc ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"),
          StandardBasicTypes.STRING);
      // Parameters are bound by name, so their order differing from the service list does not
      // matter.
      q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
      q.setParameter("channelCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("channelCode")),
          StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList<>();
      for (int i =0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[])((Object[]) queryResult.get(i));
        Map detail = new HashMap<>();
        // Positions follow the SELECT list, not the aliases. Index 3 is servic.CODE, indexes 5 and
        // 6 are the tenant, and maxTrxAmount and maxTrxAmountValidate both hold max_amount_trx.
        detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]) );
detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[1]) );
detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[2]) );
detail.put("serviceCode", CommonUtils.parseDb(arrs[3]) );
detail.put("serviceName", CommonUtils.parseDb(arrs[4]) );
detail.put("tenantCode", CommonUtils.parseDb(arrs[5]) );
detail.put("tenantName", CommonUtils.parseDb(arrs[6]) );
detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[7]) );
detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[8]) );
detail.put("serviceMenuCurrencyMatrix", CommonUtils.parseDb(arrs[9]) );
detail.put("maxTrxDay", CommonUtils.parseDb(arrs[10]) );
detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[11]) );


        result.add(detail);
      }
      return result;
    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if ((t instanceof ConstraintViolationException)) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Lists child menus of a package on one channel, ordered by tenant then menu index. Reads
   * packageCode and channelCode from package_loop.
   */
  @Override
  public List baseGetListDefaultMenuServiceGetMenuList(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
      // DISTINCT ON keeps one menu per index and tenant, and the ORDER BY starts with the same two
      // columns, as PostgreSQL requires. The inner join on the parent menu, together with the
      // not-null check, drops top-level menus from the result.
      String query = " SELECT distinct on (pcc_cu.idx, tenant.CODE) pcc_cu.idx, tenant.CODE tenantCODE, pcc_cu.CODE pcc_cu_CODE0,   pcc_cu.NAME pcc_cu_NAME2, channe.ID channe_ID3,  tenant.NAME tenant_NAME5, pcc_cu2.NAME pcc_cu2_NAME6, pcc_cu1.ID as menuChannelTenant, pcc_cu.CODE pcc_cu_CODEId, pcc_cu2.CODE pcc_cu2_CODE, pcc_cu.menu_type_code as menuTypeCode       FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_pac.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE   INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.CODE   INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu1 ON pcc_cu.CODE = pcc_cu1.FK_PCC_CU_MENU   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_cu1.FK_CHANNEL_TENANT = channe.ID   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu2 ON pcc_cu.PARENT_MENU_CODE = pcc_cu2.CODE   WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( channe1.CODE = :channelCode )   and pcc_cu.PARENT_MENU_CODE is not null   order by tenant.code, pcc_cu.idx asc  ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("packageCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("packageCode")),
          StandardBasicTypes.STRING);
      q.setParameter("channelCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("channelCode")),
          StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList<>();
      for (int i =0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[])((Object[]) queryResult.get(i));
        Map detail = new HashMap<>();
        detail.put("menuIndex", CommonUtils.parseDb(arrs[0]) );
detail.put("tenantCode", CommonUtils.parseDb(arrs[1]) );
detail.put("menuCode", CommonUtils.parseDb(arrs[2]) );
detail.put("menuName", CommonUtils.parseDb(arrs[3]) );
detail.put("channelTenantId", CommonUtils.parseDb(arrs[4]) );
detail.put("tenantName", CommonUtils.parseDb(arrs[5]) );
detail.put("parentMenuName", CommonUtils.parseDb(arrs[6]) );
detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[7]) );
// pcc_cu.CODE is selected twice, so _id always equals menuCode.
detail.put("_id", CommonUtils.parseDb(arrs[8]) );
detail.put("parentMenuCode", CommonUtils.parseDb(arrs[9]) );
detail.put("menuTypeCode", CommonUtils.parseDb(arrs[10]) );


        result.add(detail);
      }
      return result;
    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if ((t instanceof ConstraintViolationException)) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Lists services with their hours, with the same row shape as the special-package service list,
   * but keyed by package code and channel. The service hours are joined through the
   * service-menu-channel-tenant row.
   */
  @Override
  public List baseGetListDefaultMenuServiceGetServiceList(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
      // Same DISTINCT ON rule as the special-package list. Several service-hour rows for one
      // service name and tenant collapse to one, and which of them is kept is not determined by
      // the ORDER BY.
      String query = "  SELECT distinct on (servic.NAME, tenant.CODE) servic.CODE servic_CODE0, servic.NAME servic_NAME1, tenant.CODE tenant_CODE2, tenant.NAME tenant_NAME3, srvc_m.ID as srvcMnuChnTenant, \tbo_pac_srv_hour.start_time, bo_pac_srv_hour.end_time, bo_pac_srv_hour.support_holiday, servic.CODE servic_CODEId  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CHN_TNT = srvc_m.ID   INNER JOIN tbl_base_BO_package_service_hour_v_1_0 bo_pac_srv_hour ON srvc_m.id = bo_pac_srv_hour.fk_srvc_mnu_ch_tnt  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( servic.TYPE = :serviceType ) AND ( channe1.CODE = :channelCode )  order by tenant.code desc, servic.NAME asc ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"),
          StandardBasicTypes.STRING);
      q.setParameter("channelCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("channelCode")),
          StandardBasicTypes.STRING);

      q.setParameter("packageCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("packageCode")),
          StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList<>();
      for (int i =0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[])((Object[]) queryResult.get(i));
        Map detail = new HashMap<>();
        detail.put("serviceCode", CommonUtils.parseDb(arrs[0]) );
detail.put("serviceName", CommonUtils.parseDb(arrs[1]) );
detail.put("tenantCode", CommonUtils.parseDb(arrs[2]) );
detail.put("tenantName", CommonUtils.parseDb(arrs[3]) );
detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[4]) );
detail.put("startTime", DateUtils.convertToLong(arrs[5]) );
detail.put("endTime", DateUtils.convertToLong(arrs[6]) );
detail.put("supportHoliday", CommonUtils.parseDb(arrs[7]) );
detail.put("_id", CommonUtils.parseDb(arrs[8]) );


        result.add(detail);
      }
      return result;
    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if ((t instanceof ConstraintViolationException)) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }
}
