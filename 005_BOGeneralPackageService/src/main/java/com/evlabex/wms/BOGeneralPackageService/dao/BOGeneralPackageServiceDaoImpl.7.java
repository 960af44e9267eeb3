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
 * DAO implementation of the BO general package service. Each method runs a
 * validated native SQL query and maps the rows into detail maps.
 */
@Service
public class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Returns one map per menu row for the given package channel tenant IDs, with tenantName,
     * parentMenuCode and menuName. The input must hold packageChannelTenantIdList. No matching
     * rows gives an empty list.
     */
    @Override
    public List baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(Map input) throws CommonException {
        // The timeout is checked on the input map before any SQL is built, so a rejected request
        // never reaches the database.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT");



            sb.append(" tenant.NAME tenant_NAME0");

            sb.append(", bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE1");

            sb.append(", bo_fo_1.NAME bo_fo_1_NAME2");

            sb.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 ");


            sb.append(" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID ");
            sb.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE ");
            sb.append(" INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac.FK_MNU_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE ");



            sb.append(" WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList )");

            // IDX sets the menu order. Callers receive the rows in this sequence.
            sb.append(" order by bo_fo_1.IDX asc");

            String query = sb.toString();
            // The check runs on the final SQL text, and a true result rejects it before any
            // session is opened. Anything appended to the builder has to pass this check too.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            // Only the SQL text is logged. The bound values are not part of it.
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            // Hibernate expands the list into one placeholder per element. Its IDs must have the
            // same type as bo_package_channel_tenant_v_1_0.ID.
            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Each index must match the column position in the SELECT list: 0 is tenant.NAME,
                // 1 is PARENT_MENU_CODE and 2 is the menu name. Adding or reordering a selected
                // column means shifting these indexes as well.
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("parentMenuCode", CommonUtils.parseDb(arrs[1]));
                detail.put("menuName", CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }

            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // The caller receives only the driver's SQL message. The full stack trace goes to this
            // log.
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // In this branch only the cause is inspected. A constraint violation cause becomes the
            // message key "lang.message.data.still.used", and any other cause is wrapped
            // unchanged.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else
                throw new CommonException(t);
        }

    }

    /**
     * Returns one map per service in the given packages with tenantName, serviceType, serviceName
     * and menuName. Only the financial and non-financial transaction service types are included.
     * The input must hold packageChannelTenantIdList.
     */
    @Override
    public List baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT");



            sb.append(" tenant.NAME tenant_NAME0");

            sb.append(", servic.TYPE servic_TYPE1");

            sb.append(", servic.NAME servic_NAME2");

            sb.append(", bo_fo_1.NAME bo_fo_1_NAME3");

            sb.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 ");


            sb.append(" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID ");
            sb.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac.FK_SRVC_MNU_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE ");



            sb.append(" WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList )");

            sb.append(" AND ((");


            // The named parameter servic.TYPE0 appears twice in this filter but is bound only once
            // below, so one value covers both occurrences. The effect is that only rows whose
            // service type equals one of the two bound values are kept.
            sb.append("( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ) OR ( servic.TYPE = :servic.TYPE0 )");
            sb.append("))");

            // Rows are grouped by tenant CODE but only tenant NAME is returned. Two tenants that
            // share a name therefore stay in separate blocks.
            sb.append(" order by tenant.CODE asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc");

            String query = sb.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));


            // Binds every occurrence of servic.TYPE0 in the filter. Both values are bound as
            // STRING so they match the text type of servic.TYPE.
            q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);

            q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);


            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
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
            } else
                throw new CommonException(t);
        }

    }

    /**
     * Returns one map per package charge, with method, instruction, fixed value, rounding flag,
     * billing instruction, service, charge type, menu, currency and tiering rule name. Ordered by
     * tenant name, service type and service name.
     */
    @Override
    public List baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT");



            sb.append(" tenant.NAME tenant_NAME0");

            sb.append(", bo_pac.CHARGE_METHOD bo_pac_CHARGE_METHOD1");

            sb.append(", bo_pac.CHARGE_INSTRUCTION bo_pac_CHARGE_INSTRUCTION2");

            sb.append(", bo_pac.VALUE_FIXED bo_pac_VALUE_FIXED3");

            sb.append(", bo_pac.IS_ROUNDING bo_pac_IS_ROUNDING4");

            sb.append(", bo_pac.BILLING_INSTRUCTION bo_pac_BILLING_INSTRUCTION5");

            sb.append(", servic.TYPE servic_TYPE6");

            sb.append(", servic.NAME servic_NAME7");

            sb.append(", charge1.NAME charge1_NAME8");

            sb.append(", bo_fo_1.NAME bo_fo_1_NAME9");

            sb.append(", curren1.NAME curren1_NAME10");

            sb.append(", busine.rule_name busine_rule_name11");

            sb.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 ");


            sb.append(" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID ");
            sb.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac.FK_CG_TY_SV_MNU_CH_T ");
            sb.append(" INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT ");
            sb.append(" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE ");
            sb.append(" INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac.FK_CURR_CH_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL ");
            // These two joins are LEFT JOINs so that charges whose VALUE_TIERING points to no
            // tenant business rule are still returned. Every INNER JOIN above drops a charge row
            // as soon as any linked record is missing.
            sb.append(" LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_pac.VALUE_TIERING ");
            sb.append(" LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id ");



            sb.append(" WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList )");

            sb.append(" order by tenant.NAME asc, servic.TYPE asc, servic.NAME asc");

            String query = sb.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Indexes 0 to 11 follow the SELECT order exactly. Index 11 comes from the LEFT
                // JOINed business rule, so for charges without a tiering rule it holds a database
                // null.
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[1]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[2]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[3]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[6]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[7]));
                detail.put("chargeType", CommonUtils.parseDb(arrs[8]));
                detail.put("menuName", CommonUtils.parseDb(arrs[9]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[10]));
                detail.put("tieringName", CommonUtils.parseDb(arrs[11]));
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
            } else
                throw new CommonException(t);
        }

    }

    /**
     * Returns one map per custom package limit row for a corporate, channel and set of tenants.
     * Each map holds the amount and count limits, the two unlimited flags, the currency matrix,
     * the currency, the service and the menu name. The input must hold corporateId, channelCode
     * and tenantIdList.
     */
    @Override
    public List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT");



            sb.append(" tenant.NAME tenant_NAME0");

            sb.append(", bo_cus1.MIN_AMOUNT_TRX bo_cus1_MIN_AMOUNT_TRX1");

            sb.append(", bo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY2");

            sb.append(", bo_cus1.UNLMTD_AMT_DAY_FLAG bo_cus1_UNLMTD_AMT_DAY_FLAG3");

            sb.append(", bo_cus1.MAX_AMOUNT_TRX bo_cus1_MAX_AMOUNT_TRX4");

            sb.append(", bo_cus1.MAX_TRX_PER_DAY bo_cus1_MAX_TRX_PER_DAY5");

            sb.append(", bo_cus1.UNLMTD_AMT_TRX_FLAG bo_cus1_UNLMTD_AMT_TRX_FLAG6");

            sb.append(", curren.NAME curren_NAME7");

            sb.append(", curren2.NAME curren2_NAME8");

            sb.append(", servic.NAME servic_NAME9");

            sb.append(", bo_fo_1.NAME bo_fo_1_NAME10");

            sb.append(" FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 ");


            sb.append(" INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE ");
            sb.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT ");
            // The limit row is reached through the package-tenant link. A tenant with no limits
            // for this package yields no rows.
            sb.append(" INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID ");
            sb.append(" INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CURR_MTR ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_cus1.FK_CURR_CH_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL ");
            // The service and menu are reached through the currency matrix entry rather than
            // directly from the limit row.
            sb.append(" INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE ");



            // All three conditions must hold. The corporate ID and channel code are matched on the
            // custom package, while the tenant list is matched on the package-tenant link.
            sb.append(" WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList )");

            sb.append(" order by tenant.NAME asc, servic.NAME asc, bo_fo_1.NAME asc");

            String query = sb.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            // Both values are bound as strings after StringUtils.initObject. The tenant list below
            // is bound as is.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);

            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Index 7 is the currency matrix name and index 8 is the currency name. These come
                // from two different joins that both start with "curren", so they are easy to swap
                // by mistake.
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("minAmountTrx", CommonUtils.parseDb(arrs[1]));
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[2]));
                detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb(arrs[3]));
                detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[4]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[5]));
                detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb(arrs[6]));
                detail.put("currencyMatrix", CommonUtils.parseDb(arrs[7]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[9]));
                detail.put("menuName", CommonUtils.parseDb(arrs[10]));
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
            } else
                throw new CommonException(t);
        }

    }

}
