package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Runs native SQL through the Hibernate current session. Each read maps rows to Maps keyed by
 * caller-facing names, and each method throws CommonException for validation and database
 * failures.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {
    private final static Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public List baseGetDatabasePackageDataGetDetailPackageMenuService(Map input) throws CommonException {
        // Rejected input never reaches the database. A false result from validateTimeout becomes a
        // CommonException before the session is touched.
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
        try {

            StringBuilder queryBuilder = new StringBuilder();
            // DISTINCT collapses rows that are identical across all ten selected columns when the
            // joins would repeat them.
            queryBuilder.append("SELECT DISTINCT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.TYPE servic_TYPE5, servic.NAME servic_NAME6, bo_fo_.ID bo_fo__ID7, bo_fo_1.CODE bo_fo_1_CODE8, bo_fo_1.NAME bo_fo_1_NAME9");
            queryBuilder.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0");
            queryBuilder.append("  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID");
            queryBuilder.append("  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE");
            // Parameter names here contain a dot and must be set with exactly the same string. A
            // name used more than once takes the single bound value at every place it appears.
            queryBuilder.append("  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) AND ((( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ) OR ( servic.TYPE = :servic.TYPE0 )))");
            // This ordering is the order of the returned list; callers receive rows grouped by
            // tenant, then service type, service name and menu name.
            queryBuilder.append(" order by tenant.CODE asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc");

            String query = queryBuilder.toString();
            // The SQL text is checked before any database call, and a match from checkRegexQuery
            // aborts the read. All caller values reach the query only through bound parameters, so
            // the string is built from constants alone.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            // Only the SQL text is logged at debug level; bound parameter values do not appear.
            logger.debug("query : " + query);
            // This needs a Hibernate session already bound to the current context. The query runs
            // inside whatever transaction the caller holds.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            // The value under "channelTenantIdList" must be a List; any other type fails with a
            // ClassCastException at this cast.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
            q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();
            // No matching rows gives an empty list, never null.
            for (int i = 0; i < queryResult.size(); i++) {
                // Each row is an Object[] in SELECT column order. Adding, removing or reordering a
                // selected column shifts every index below, and the map keys would then silently
                // carry the wrong values.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[6]));
                detail.put("menuChnTntId", CommonUtils.parseDb(arrs[7]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[8]));
                detail.put("menuName", CommonUtils.parseDb(arrs[9]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                // On the insert path this also covers a duplicate or dangling key, which the
                // caller sees as the same "still used" message key.
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseGetDatabasePackageDataGetDetailLimit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
        try {

            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.MIN_AMOUNT_TRX bo_pac1_MIN_AMOUNT_TRX3, bo_pac1.MAX_TRX_AMOUNT_DAY bo_pac1_MAX_TRX_AMOUNT_DAY4, bo_pac1.UNLMTD_AMT_DAY_FLAG bo_pac1_UNLMTD_AMT_DAY_FLAG5, bo_pac1.MAX_AMOUNT_TRX bo_pac1_MAX_AMOUNT_TRX6, bo_pac1.MAX_TRX_PER_DAY bo_pac1_MAX_TRX_PER_DAY7, bo_pac1.UNLMTD_AMT_TRX_FLAG bo_pac1_UNLMTD_AMT_TRX_FLAG8, bo_pac1.ID bo_pac1_ID9, srvc_m.ID srvc_m_ID10, curren.NAME curren_NAME11, curren1.ID curren1_ID12, curren2.NAME curren2_NAME13, servic.NAME servic_NAME14, bo_fo_1.NAME bo_fo_1_NAME15");
            queryBuilder.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0");
            queryBuilder.append("  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID");
            queryBuilder.append("  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CURR_MTR");
            queryBuilder.append("  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX");
            queryBuilder.append("  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_pac1.FK_CURR_CH_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL");
            queryBuilder.append("  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE");
            // Only TrxFinancial services are returned here, while the menu read also admits
            // TrxNonFinancial.
            queryBuilder.append("  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 )");
            // Rows are sorted by tenant name, not tenant code as in the other two reads.
            queryBuilder.append(" order by tenant.NAME asc, servic.NAME asc");

            String query = queryBuilder.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("servic.TYPE2", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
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
                detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[10]));
                detail.put("currencyMatrix", CommonUtils.parseDb(arrs[11]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[12]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[13]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[14]));
                detail.put("menuName", CommonUtils.parseDb(arrs[15]));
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

    @Override
    public List baseGetDatabasePackageDataGetDetailPackageServiceHour(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
        try {

            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.START_TIME bo_pac1_START_TIME3, bo_pac1.END_TIME bo_pac1_END_TIME4, bo_pac1.SUPPORT_HOLIDAY bo_pac1_SUPPORT_HOLIDAY5, bo_pac1.ID bo_pac1_ID6, srvc_m.ID srvc_m_ID7, servic.NAME servic_NAME8, bo_fo_1.NAME bo_fo_1_NAME9");
            queryBuilder.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0");
            queryBuilder.append("  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID");
            queryBuilder.append("  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CH_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT");
            queryBuilder.append("  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE");
            queryBuilder.append("  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )");
            queryBuilder.append(" order by tenant.CODE asc, servic.NAME asc");

            String query = queryBuilder.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                // Start and end times go through DateUtils.convertToLong instead of parseDb, so
                // callers get them as long values.
                detail.put("startTime", DateUtils.convertToLong(arrs[3]));
                detail.put("endTime", DateUtils.convertToLong(arrs[4]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceHourId", CommonUtils.parseDb(arrs[6]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[7]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[8]));
                detail.put("menuName", CommonUtils.parseDb(arrs[9]));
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

    @Override
    public void baseSaveInquiryDataSaveServicePackageMenu(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
        try {

            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("INSERT INTO tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_BO_PCKG_CHN_TNT, IS_CHECKED, ID) VALUES (:serviceMenuId, :pckgChnTntId, :IS_CHECKED, :uuid);");

            String query = queryBuilder.toString();
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The input must hold a Map under "serviceMenuChnTntIdMap_loop" with serviceMenuId,
            // pckgChnTntId and uuid. If that Map is missing, a NullPointerException is thrown
            // before the insert and neither catch below handles it.
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            // New rows are always stored as checked, which is the value the package-menu read
            // filters on. A row saved here therefore shows up in that read.
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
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
