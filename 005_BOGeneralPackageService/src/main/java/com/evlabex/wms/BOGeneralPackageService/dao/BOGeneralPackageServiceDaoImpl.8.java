package com.evlabex.wms.BOGeneralPackageService.dao;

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
 * Read-only native SQL lookups for custom packages and service menus. Each method checks the
 * request map, runs one fixed query with named parameters and turns every result row into a map
 * keyed by field name. The session comes from getCurrentSession, so a session must already be
 * bound to the calling context, for example by a surrounding transaction.
 */
@Service
public class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Returns one map per service-hour entry for the given corporate, channel and tenants. Because
     * every join is INNER, a custom package tenant with no service hour, or a service hour whose
     * service or menu link is missing, produces no row at all.
     */
    @Override
    public List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour (Map map) throws CommonException{
        // Rejects the request before any database work when the timeout check on the map fails.
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // The SELECT column order defines the arrs indices read below: name, start, end,
            // holiday flag, service, menu. Reordering or adding columns means updating every
            // arrs[n] in the loop. The ORDER BY keeps rows grouped by tenant, then service, then
            // menu, so callers can group them without re-sorting.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_cus1.START_TIME bo_cus1_START_TIME1, bo_cus1.END_TIME bo_cus1_END_TIME2, bo_cus1.SUPPORT_HOLIDAY bo_cus1_SUPPORT_HOLIDAY3, servic.NAME servic_NAME4, bo_fo_1.NAME bo_fo_1_NAME5 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID " +
                    " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CH_TNT " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +

                    " WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by tenant.NAME asc, servic.NAME asc, bo_fo_1.NAME asc";
            // A true result from checkRegexQuery aborts the call, so the query text must keep
            // passing it after any edit.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(map.get("channelCode")), StandardBasicTypes.STRING);
            // The IN clause is bound as a list, so map must hold a List under "tenantIdList"; any
            // other type fails on this cast.
            q.setParameterList("tenantIdList", (List) map.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
                // Start and end times go out as longs through DateUtils, while every other column
                // goes through parseDb.
                detail.put("startTime",DateUtils.convertToLong(arrs[1]));
                detail.put("endTime",DateUtils.convertToLong(arrs[2]));
                detail.put("supportHoliday",CommonUtils.parseDb(arrs[3]));
                detail.put("serviceName",CommonUtils.parseDb(arrs[4]));
                detail.put("menuName",CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // Only the driver's SQL message reaches the caller; the full stack trace is kept in
            // the error log line above.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    /**
     * Returns tenant name, parent menu code and menu name for each menu in the custom packages of
     * the given channel, corporate and tenants. The parameter names match the other methods, but
     * here channelCode is bound first.
     */
    @Override
    public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageMenu (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // Menus are sorted by bo_fo_1.IDX, not by name, so the result follows the stored menu
            // order within each tenant. The arrs indices in the loop follow this three-column
            // SELECT.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE1, bo_fo_1.NAME bo_fo_1_NAME2 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_cus1.FK_MNU_PCKG_CHN_TNT " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +

                    " WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by tenant.NAME asc, bo_fo_1.IDX asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(map.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) map.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
                detail.put("parentMenuCode",CommonUtils.parseDb(arrs[1]));
                detail.put("menuName",CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    /**
     * Lists the services attached to each tenant's custom package, with service type, service name
     * and menu name. The join goes through tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0, not
     * through the service-hour table used in the first method.
     */
    @Override
    public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageServiceData (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // Columns 0 to 3 map to tenantName, serviceType, serviceName and menuName in that
            // order. Sorting by type before name keeps services of one type together.
            String query = "SELECT tenant.NAME tenant_NAME0, servic.TYPE servic_TYPE1, servic.NAME servic_NAME2, bo_fo_1.NAME bo_fo_1_NAME3 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT " +
                    " INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cst.FK_BO_CSTM_PCKG_TNT = bo_cus.ID " +
                    " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cst.FK_SRVC_MNU_CHN_TNT " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +

                    " WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by tenant.NAME asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(map.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) map.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
                detail.put("serviceType",CommonUtils.parseDb(arrs[1]));
                detail.put("serviceName",CommonUtils.parseDb(arrs[2]));
                detail.put("menuName",CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    /**
     * Returns the charge setup of each tenant's custom package, with service, charge type, menu,
     * currency and tiering rule names.
     */
    @Override
    public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageChage (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // The twelve SELECT columns map one to one onto arrs[0] to arrs[11] below. The tiering
            // rule is reached through LEFT JOINs, so a charge with no matching VALUE_TIERING row
            // is still returned and only its tieringName comes back from a null column. A charge
            // missing any of the INNER-joined links, such as currency or charge type, is dropped.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD1, bo_cus1.CHARGE_INSTRUCTION bo_cus1_CHARGE_INSTRUCTION2, bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED3, bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING4, bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION5, servic.TYPE servic_TYPE6, servic.NAME servic_NAME7, charge1.NAME charge1_NAME8, bo_fo_1.NAME bo_fo_1_NAME9, curren1.NAME curren1_NAME10, busine.rule_name busine_rule_name11 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID " +
                    " INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T " +
                    " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE " +
                    " INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +
                    " INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_cus1.FK_CURR_CH_TENANT " +
                    " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL " +
                    " LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_cus1.VALUE_TIERING " +
                    " LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id " +

                    " WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by tenant.NAME asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(map.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) map.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
                detail.put("chargeMethod",CommonUtils.parseDb(arrs[1]));
                detail.put("chargeInstruction",CommonUtils.parseDb(arrs[2]));
                detail.put("valueFixed",CommonUtils.parseDb(arrs[3]));
                detail.put("isRounding",CommonUtils.parseDb(arrs[4]));
                detail.put("billingInstruction",CommonUtils.parseDb(arrs[5]));
                detail.put("serviceType",CommonUtils.parseDb(arrs[6]));
                detail.put("serviceName",CommonUtils.parseDb(arrs[7]));
                detail.put("chargeType",CommonUtils.parseDb(arrs[8]));
                detail.put("menuName",CommonUtils.parseDb(arrs[9]));
                detail.put("currencyName",CommonUtils.parseDb(arrs[10]));
                // busine.rule_name is published under the key "tieringName".
                detail.put("tieringName",CommonUtils.parseDb(arrs[11]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    /**
     * Finds the service-menu channel-tenant rows whose service TYPE equals the given
     * inquiryConstant, limited to the given channel-tenant IDs. This method does not filter by
     * corporate or channel code.
     */
    @Override
    public List baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // There is no ORDER BY here, so row order is whatever the database returns.
            String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0, srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1, channe.FK_TENANT channe_FK_TENANT2 FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0 " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = servic.CODE " +
                    " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID " +

                    " WHERE ( servic.TYPE = :inquiryConstant ) AND ( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            q.setParameter("inquiryConstant", StringUtils.initObject(map.get("inquiryConstant")), StandardBasicTypes.STRING);
            // map must hold a List under "channelTenantIdList" for this IN clause.
            q.setParameterList("channelTenantIdList", (List) map.get("channelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                // serviceMenuId is the srvc_mnu_ch_tenant row ID, and tenantCode comes from the
                // joined channel-tenant row, not from a tenant table.
                detail.put("serviceMenuId",CommonUtils.parseDb(arrs[0]));
                detail.put("channelTenantId",CommonUtils.parseDb(arrs[1]));
                detail.put("tenantCode",CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

}
