package com.evlabex.wms.BOGeneralPackageService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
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
 * Native-SQL DAO for package limits and service hours. Every method checks the input's timeout
 * before touching the database. Every method maps the JDBC and persistence errors it catches into
 * CommonException. Results are returned as plain maps keyed by field name, with each key filled
 * from a fixed column position.
 */
@Service
public class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {
    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);

    /**
     * getCurrentSession() is used throughout, so callers must run inside a context where Hibernate
     * has a current session bound, typically a Spring-managed transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(Map input) throws CommonException {
        // The timeout check runs first, so a rejected call throws before any SQL is prepared or
        // executed.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  " + 
                           "SET MIN_AMOUNT_TRX = :minAmountTrx, MAX_TRX_PER_DAY = :maxTrxDay, MAX_AMOUNT_TRX = :maxAmountTrx, FK_CURR_CHN_TNT = :currencyId, MAX_TRX_AMT_PER_DAY = :maxTrxAmountDay " + 
                           "WHERE ( ID in :corporateTrxLimitUsageIdList )";
            // The query string is concatenated for this call even when debug logging is disabled.
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // setParameterList expands each ID into its own placeholder inside IN. For example,
            // three IDs give IN (?, ?, ?). Every matching row receives the same five values.
            q.setParameterList("corporateTrxLimitUsageIdList", (List) ((Map) input.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList"));
            // The explicit Hibernate types let a null value still bind with a known SQL type.
            // Without a type, Hibernate cannot infer one from a null.
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);

            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);

            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);

            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("currencyId")), StandardBasicTypes.STRING);

            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);

            // The updated-row count is ignored. IDs that match no row raise no error.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  " + 
                           "SET MIN_AMOUNT_TRX = :minAmountTrx, MAX_TRX_PER_DAY = :maxTrxDay, MAX_AMOUNT_TRX = :maxAmountTrx, FK_CURR_CHN_TNT = :currencyId, MAX_TRX_AMT_PER_DAY = :maxTrxAmountDay " + 
                           "WHERE ( ID in :corporateTrxLimitUsageIdList )";
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateTrxLimitUsageIdList", (List) ((Map) input.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList"));
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);

            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);

            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);

            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("currencyId")), StandardBasicTypes.STRING);

            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseGetCorporateConsolidationPackageDataGetCorpData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0, pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT FK_PACKAGE_CHNNL_TNT1 " + 
                           "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  " + 
                           "WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdListReturn )";
            // checkRegexQuery returning true means reject. It inspects the fixed query text, not
            // the bound values, so it only fires if the text itself is edited into a form it
            // flags.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);

            // IDs are bound as a list into IN, one placeholder per element. The rows come back
            // only for the given corporate within those channel tenants.
            q.setParameterList("channelTenantIdListReturn", (List) input.get("channelTenantIdListReturn"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Each row is an Object[] in SELECT column order: index 0 is IS_SPECIAL and index
                // 1 is FK_PACKAGE_CHNNL_TNT. Reordering the columns requires changing these
                // indexes.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("isSpecial", CommonUtils.parseDb(arrs[0]));
                detail.put("packageChannelTenant", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public Map baseGetCorporateConsolidationPackageDataGetPackageData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // DISTINCT collapses repeated package rows when several channel-tenant IDs point at
            // the same package.
            String query = "SELECT DISTINCT bo_pac.CODE bo_pac_CODE0, bo_pac.NAME bo_pac_NAME1 " + 
                           "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
                           "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
                           "WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            // Only the first row is used. If the IDs lead to more than one package, the one
            // returned is not fixed because the query has no ORDER BY. No rows gives an empty map,
            // never null.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("packageCode", CommonUtils.parseDb(arrs[0]));
                detail.put("packageName", CommonUtils.parseDb(arrs[1]));
                return detail;
            }
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // All joins are INNER. A limit row whose currency, service, menu or tenant reference
            // does not resolve is left out of the report instead of appearing with blanks. Rows
            // are ordered by tenant name, then service name.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_pac.MIN_AMOUNT_TRX bo_pac_MIN_AMOUNT_TRX1, " + 
                           "bo_pac.MAX_TRX_AMOUNT_DAY bo_pac_MAX_TRX_AMOUNT_DAY2, bo_pac.UNLMTD_AMT_DAY_FLAG bo_pac_UNLMTD_AMT_DAY_FLAG3," + 
                           " bo_pac.MAX_AMOUNT_TRX bo_pac_MAX_AMOUNT_TRX4, bo_pac.MAX_TRX_PER_DAY bo_pac_MAX_TRX_PER_DAY5, " + 
                           "bo_pac.UNLMTD_AMT_TRX_FLAG bo_pac_UNLMTD_AMT_TRX_FLAG6, curren.NAME curren_NAME7, curren2.NAME curren2_NAME8," + 
                           " servic.NAME servic_NAME9, bo_fo_1.NAME bo_fo_1_NAME10 " + 
                           "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
                           "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
                           "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  " + 
                           "INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT  " + 
                           "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_pac.FK_SRVC_MNU_CURR_MTR  " + 
                           "INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  " + 
                           "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_pac.FK_CURR_CH_TENANT  " + 
                           "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL  " + 
                           "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  " + 
                           "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  " + 
                           "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  " + 
                           "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
                           "WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList ) order by tenant.NAME asc, servic.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Indexes follow the SELECT list. Index 7 is the currency-matrix name and index 8
                // is the currency name. Indexes 3 and 6 carry the two unlimited flags, which are
                // returned beside the amounts they relate to and are not applied to them here.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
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
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // All joins here are INNER as well. This query orders by tenant code, not by tenant
            // name as the limit query does. Two tenants that share a name therefore sort by code
            // here, which may differ from their order in the limit report.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_pac.START_TIME bo_pac_START_TIME1, bo_pac.END_TIME bo_pac_END_TIME2, " + 
                           "bo_pac.SUPPORT_HOLIDAY bo_pac_SUPPORT_HOLIDAY3, servic.NAME servic_NAME4, bo_fo_1.NAME bo_fo_1_NAME5 " + 
                           "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
                           "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
                           "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  " + 
                           "INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT  " + 
                           "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac.FK_SRVC_MNU_CH_TNT  " + 
                           "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  " + 
                           "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " + 
                           "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
                           "WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList ) order by tenant.CODE asc, servic.NAME asc";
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
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                // The start and end times go through DateUtils.convertToLong, unlike the other
                // columns, which go through parseDb.
                detail.put("startTime", DateUtils.convertToLong(arrs[1]));
                detail.put("endTime", DateUtils.convertToLong(arrs[2]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
