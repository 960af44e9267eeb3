package com.evlabex.wms.pcccausergroupservice.dao;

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
 * This DAO runs native SQL through Hibernate. Each method returns one HashMap per result row under
 * fixed key names, and returns an empty list when no row matches.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);
    
    @Autowired
    private SessionFactory sessionFactory;



    @Override
    public List baseGetListLimitByChannelGetLimitListSpecialPackage1(Map input) throws CommonException {
        // The timeout check runs before any database access. A failed check ends the call without
        // running the query.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The service name is combined with the menu package name into one column. For
            // example, service "Transfer" and package "Basic" give "{@Transfer} - {@Basic}".
            // DISTINCT applies to the whole selected row, so the same service under two menu
            // packages gives two rows.
            String query = "SELECT DISTINCT  "
                    + "\tbo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY0,  "
                    + "\tcurren.CODE curren_CODE1,  "
                    + "\tcurren.NAME curren_NAME2,  "
                    + "\tservic.CODE servic_CODE0,  "
                    + "\tconcat('{@', servic.NAME, '} - {@', menuPackage.name, '}') AS servic_NAME4, "
                    + "\ttenant.CODE tenant_CODE6,  "
                    + "\ttenant.NAME tenant_NAME7,  "
                    + "\tbo_cus1.max_amount_trx,  "
                    + "\tcurren1.ID AS currencyChannelTenant,  "
                    + "\tbo_cus1.fk_srvc_mnu_curr_mtr AS serviceMenuCurrencyMatrix,  "
                    + "\tbo_cus1.max_trx_per_day AS maxTrxDay,         "
                    + "\tbo_cus1.MAX_TRX_AMOUNT_DAY AS maxAmountTrxValid,       "
                    + " curren2.CODE  as currencyCode,       "
                    + " menuPackage.CODE as menuCode  "
                    + "FROM  "
                    + "\ttbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  "
                    + "\tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  "
                    + "\tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT  "
                    + "\tINNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_cus1.FK_SRVC_MNU_CURR_MTR = srvc_m.ID   "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE  "
                    + "\tINNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID   "
                    + "\tINNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON srvc_m1.FK_MNU_PCKG_CHN_TNT  = menuPackageChTenant.ID  "
                    + "\tINNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 menuPackage ON menuPackageChTenant.FK_FO_MENU_PACKAGE  = menuPackage.CODE   "
                    + "\tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE  "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_cus1.FK_CURR_CH_TENANT = curren1.ID  "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE   "
                    + "\tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE   "
                    + "WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode) AND ( servic.CODE ) in ( :serviceList )   "
                    + "AND (bo_cus.FK_TENANT = :tenantCode)   order by tenant.code desc, servic.NAME asc ";
            // The query is rejected whenever checkRegexQuery returns true for the final SQL text,
            // so edits to the string must still pass that check.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            // getCurrentSession needs a session bound to the current context, so callers must run
            // inside one.
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // serviceType is fixed here and never comes from input, so only services of type
            // TrxFinancial are returned.
            q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            // serviceList must be a java.util.List. Any other type fails this cast with a
            // ClassCastException, and each element is bound as one entry of the IN list.
            q.setParameterList("serviceList", (List) input.get("serviceList"));
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            final List queryResult = q.list();
            final List result = new ArrayList();

            // Columns are mapped by position, not by SQL alias. Adding, removing or reordering a
            // SELECT column shifts every index below and silently puts values under the wrong
            // keys.
            for (int i = 0; i < queryResult.size(); i++) {
                final Object[] arrs = (Object[]) queryResult.get(i);
                final Map detail = new HashMap();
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
                // arrs[11] is the same MAX_TRX_AMOUNT_DAY column as arrs[0], so
                // maxTrxAmountValidate always equals maxTrxAmountDay.
                detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[11]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[12]));
                detail.put("menuServiceCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
    public List baseGetListLimitByChannelGetLimitList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // This is the same column layout as the special-package query, but limits come from
            // the regular package for a channel tenant. Channel and tenant are reached through the
            // channel tenant, not stored on the package.
            String query = "  SELECT   distinct   bo_pac.MAX_TRX_AMOUNT_DAY bo_pac_MAX_TRX_AMOUNT_DAY0, curren.CODE curren_CODE1, curren.NAME curren_NAME2,   servic.CODE servic_CODE3, concat('{@', servic.NAME, '} - {@', menuPackage.name, '}') AS servic_NAME4, tenant.CODE tenant_CODE5, tenant.NAME tenant_NAME6,    bo_pac.max_amount_trx "
                    + ", curren1.ID as currencyChannelTenant, bo_pac.fk_srvc_mnu_curr_mtr as serviceMenuCurrencyMatrix,  bo_pac.max_trx_per_day as maxTrxDay,         "
                    + " bo_pac.MAX_TRX_AMOUNT_DAY AS maxTrxAmountValidate, curren2.CODE as currencyCode, menuPackage.CODE as menuCode     "
                    + "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   "
                    + "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CURR_MTR = srvc_m.ID   "
                    + "INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE   "
                    + "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID   "
                    + "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE   "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON srvc_m1.FK_MNU_PCKG_CHN_TNT  = menuPackageChTenant.ID   "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 menuPackage ON menuPackageChTenant.FK_FO_MENU_PACKAGE  = menuPackage.CODE    "
                    + "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_pac.FK_CURR_CH_TENANT = curren1.ID   "
                    + "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE   "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   "
                    + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   "
                    + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   "
                    + "WHERE (bo_package_channel_tenant_v_1_0.fk_bo_package = :packageCode ) AND  ( servic.TYPE = :serviceType ) AND ( channe1.CODE = :channelCode ) AND ( servic.CODE ) in ( :serviceList )   AND (tenant.CODE = :tenantCode)    order by tenant.code desc, servic.NAME asc ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            // The package is matched on fk_bo_package, while tenant and channel are matched
            // through the joined tenant and channel tables.
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            q.setParameterList("serviceList", (List) input.get("serviceList"));
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            final List queryResult = q.list();
            final List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                final Object[] arrs = (Object[]) queryResult.get(i);
                final Map detail = new HashMap();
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
                detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[11]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[12]));
                detail.put("menuServiceCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
    public List baseGetListDefaultMenuServiceGetListPackage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // DISTINCT ON (channe1.CODE) keeps one row per channel code. This query has no ORDER
            // BY, so the database decides which matching row supplies IS_SPECIAL and the package
            // for each channel.
            String query = "SELECT distinct on (channe1.CODE) channe1.CODE channe1_CODE3,   pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0,   package_ch_tnt.fk_bo_package FK_PACKAGE1,   channe.ID channe_ID2,   channe1.NAME channe1_NAME4   "
                    + "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0    "
                    + "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID    "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID    "
                    + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE    "
                    + "INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.id  "
                    + "WHERE ( pcc_co.ID = :corporateId ) ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Only the corporate id filters this query. Every channel tenant linked to that
            // corporate is considered.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            final List queryResult = q.list();
            final List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                final Object[] arrs = (Object[]) queryResult.get(i);
                final Map detail = new HashMap();
                detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
                detail.put("packageIsSpecial", CommonUtils.parseDb(arrs[1]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[2]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[3]));
                detail.put("channelName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
    public List baseGetListDefaultMenuServiceGetMenuListSpecialPackage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // PostgreSQL requires the DISTINCT ON expressions (menu idx, tenant code) to be the
            // leftmost ORDER BY expressions. Keep the ORDER BY at the end starting with these two,
            // or the query is rejected. Only the first row per idx and tenant pair is kept.
            String query = " SELECT distinct on (pcc_cu_menu.idx, tenant.CODE) pcc_cu_menu.idx, tenant.CODE tenantCODE,  pcc_cu_menu.CODE pcc_cu1_CODE0 , pcc_cu_menu.NAME pcc_cu1_NAME0, pcc_cu1.NAME parentMenuName,  tenant.NAME, channelTenant.id as channelTenantId, pcc_cu_menu.CODE menuCode, pcc_cu_menu.NAME menuName, pcc_cu1.NAME parentMenu, pcc_cu.ID as menuChannelTenant, pcc_cu_menu.CODE pcc_cu1_CODEId, pcc_cu1.CODE parentMenuCode, pcc_cu_menu.menu_type_code as menuTypeCode       "
                    + "FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0   "
                    + "INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE   "
                    + "INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT   "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_cus1.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE   "
                    + "INNER JOIN tbl_base_pcc_cu_menu_v_1_0 pcc_cu_menu ON bo_fo_1.CODE = pcc_cu_menu.CODE   "
                    + "INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.FK_PCC_CU_MENU   "
                    + "INNER JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON pcc_cu.fk_channel_tenant = channelTenant.id  "
                    + "INNER JOIN tbl_base_tenant_v_1_0 tenant ON channelTenant.fk_tenant = tenant.code  "
                    + "INNER JOIN tbl_base_channel_v_1_0 channel ON channelTenant.fk_channel = channel.code  "
                    + "INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu_menu.PARENT_MENU_CODE = pcc_cu1.CODE   "
                    + "WHERE ( bo_custom_package_v_1_0.fk_corp = :corporateId) and (bo_custom_package_v_1_0.fk_channel = :channelCode ) and pcc_cu_menu.parent_menu_code is not null   "
                    + "order by tenant.code, pcc_cu_menu.idx asc ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The channel code is read from the nested "package_loop" map, not from the top level
            // of input. If that entry is missing, the cast gives null and the get call throws a
            // NullPointerException, which none of the catch blocks below handle.
            q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            final List queryResult = q.list();
            final List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                final Object[] arrs = (Object[]) queryResult.get(i);
                final Map detail = new HashMap();
                detail.put("menuIndex", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("parentMenuName", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[6]));
                // Keys id, name, key and _id repeat values that are already mapped. arrs[7] and
                // arrs[11] are the same menu CODE as arrs[2], arrs[8] is the same NAME as arrs[3],
                // and arrs[9] is the parent NAME as arrs[4]. Keep every key, because each one is
                // part of the returned map.
                detail.put("id", CommonUtils.parseDb(arrs[7]));
                detail.put("name", CommonUtils.parseDb(arrs[8]));
                detail.put("key", CommonUtils.parseDb(arrs[9]));
                detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[10]));
                detail.put("_id", CommonUtils.parseDb(arrs[11]));
                detail.put("parentMenuCode", CommonUtils.parseDb(arrs[12]));
                detail.put("menuTypeCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
