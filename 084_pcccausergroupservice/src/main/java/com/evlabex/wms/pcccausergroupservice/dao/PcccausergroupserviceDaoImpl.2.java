package com.evlabex.wms.pcccausergroupservice.dao;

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
 * Data-access methods that run SQL queries and updates for user groups, their channel
 * tenants, account groups and packages, and turn the results into maps.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {
    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    /**
     * getCurrentSession needs a session bound to the current context. Callers must therefore run
     * inside a transaction managed by the surrounding framework.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Method to get detail user group's financial service list
     *
     */
    @Override
    public List baseGetDetailUserGroupGetServiceListCustom(Map input) throws CommonException {

        // The timeout check runs before any database work. When it fails, nothing is queried and
        // "Timeout violation" is thrown.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // DISTINCT ON is PostgreSQL syntax and keeps one row per service name, so a service
            // linked through several menu-channel-tenant rows appears once. The ORDER BY must
            // start with servic.NAME for DISTINCT ON to be accepted. Which duplicate row survives
            // (and so which menu, holiday flag and times are returned) is not fixed by any further
            // ordering.
            String query = ""
                    + "SELECT distinct on (servic.NAME) servic.CODE serviceCode"
                    + ", servic.CODE servic_CODE0"
                    + ", servic.NAME servic_NAME1"
                    + ", pcc_us1.fk_srvc_mnu_chn_tnt as serviceMenuChannelTenant,"
                    + "  pcc_us1.support_holiday supportHoliday, pcc_us1.start_time startTime, pcc_us1.end_time as endTime " + ""
                    + " FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_us1 ON pcc_us.ID = pcc_us1.FK_USR_GRP_CHN_TNT "
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_us1.FK_SRVC_MNU_CHN_TNT = srvc_m.ID "
                    + " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE "
                    + " WHERE ( pcc_us.ID = :userGroupChannelTenant ) "
                    + " AND  (servic.type = :type) "
                    + " order by servic.NAME asc "
                    + "";
            // The query text is screened before it is sent to the database. A match aborts the
            // call before any SQL runs.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            // Only the query text is logged. Bound parameter values are not.
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Input must hold a map under "userGroupChannelTenant_loop". If it is absent, the cast
            // and get throw NullPointerException, which the catch blocks below do not convert to
            // CommonException.
            q.setParameter("userGroupChannelTenant", StringUtils.initObject((((Map) input.get("userGroupChannelTenant_loop")).get("userGroupChannelTenant"))), StandardBasicTypes.STRING);
            // The type is fixed here, so only rows whose service type is "TrxFinancial" are
            // returned whatever the caller passes.
            q.setParameter("type", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            // One map is built per row, in query order. An empty result gives an empty list.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                HashMap detail = new HashMap();
                // The "_id" key holds the service code, because column 0 is servic.CODE aliased as
                // serviceCode. Column 1 repeats the same code for "serviceCode".
                detail.put("_id", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[2]));
                detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[3]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[4]));
                // Start and end times are returned as long values via DateUtils.convertToLong, not
                // as database time objects.
                detail.put("startTime", DateUtils.convertToLong(arrs[5]));
                detail.put("endTime", DateUtils.convertToLong(arrs[6]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // Every type in the multi-catch is a JDBCException, so this cast always holds.
            throw new CommonException((((JDBCException) e).getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            // Only a PersistenceException whose cause is a Hibernate ConstraintViolationException
            // becomes the message key "lang.message.data.still.used". Any other cause is wrapped
            // as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to get detail user group's transaction limit list
     *
     */
    @Override
    public List baseGetDetailUserGroupGetLimitListCustom(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = ""
                    + "SELECT "
                    + "\tpcc_us1.MAX_TRX_AMOUNT_DAY pcc_us1_MAX_TRX_AMOUNT_DAY0, "
                    + "\tpcc_us1.MAX_TRANSACTION pcc_us1_MAX_TRANSACTION1, "
                    + "\tcurren.CODE curren_CODE2, "
                    + "\tcurren.NAME curren_NAME3, "
                    // service name shown together with its menu package name
                    + "\tconcat('{@', servic.NAME, '} - {@', menuPackage.name, '}') AS servic_NAME4,  "
                    + "\tservic.CODE servic_CODE,\t "
                    + "\ttenant.CODE tenant_CODE5, "
                    + "\ttenant.NAME tenant_NAME6, "
                    + "\tcurren1.ID AS currencyChannelTenant, "
                    + "\tpcc_us1.fk_srvc_mnu_ccy_mtrx AS serviceMenuCurrencyMatrix, "
                    + "\tpcc_us1.MAX_TRX_AMOUNT_DAY AS maxTrxAmountValidate, "
                    + "         curren2.CODE as currencyCode "
                    + " FROM "
                    + "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 "
                    + "\tINNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP "
                    + "\tINNER JOIN tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_us1 ON pcc_us.ID = pcc_us1.FK_USR_GRP_CHNL_TNT "
                    + "\tINNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_us1.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE "
                    + "\tINNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID  "
                    // joins that bring in the menu package
                    + "        INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON srvc_m1.FK_MNU_PCKG_CHN_TNT  = menuPackageChTenant.ID  "
                    + "         INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 menuPackage ON menuPackageChTenant.FK_FO_MENU_PACKAGE  = menuPackage.CODE    "
                    + "\tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON pcc_us1.FK_CCY_CHNL_TNT = curren1.ID "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE  "
                    + "\tINNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_us.FK_CHANNEL_TENANT = channe.ID  "
                    + "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
                    + "\tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE "
                    + " WHERE "
                    + "\t( pcc_us.ID = :userGroupChannelTenant )  "
                    + "ORDER BY "
                    + "servic.NAME ASC "
                    + "";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Input must hold a map under "userGroupChannelTenant_loop". If it is absent, a
            // NullPointerException escapes unconverted.
            q.setParameter("userGroupChannelTenant", StringUtils.initObject((((Map) input.get("userGroupChannelTenant_loop")).get("userGroupChannelTenant"))), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                HashMap detail = new HashMap();
                // Rows are read by select position, not by alias suffix. servic_CODE sits at index
                // 5, so tenant_CODE5 is at index 6 and every later column is one past its suffix.
                // Keep this mapping in step with any change to the select list.
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[2]));
                detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[5]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[6]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[7]));
                detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceMenuCurrencyMatrix", CommonUtils.parseDb(arrs[9]));
                // The value is the same MAX_TRX_AMOUNT_DAY column as "maxTrxAmountDay", exposed
                // under a second key.
                detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[10]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[11]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((((JDBCException) e).getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to save user group header data
     *
     */
    @Override
    public void baseSaveUserGroupSaveUserGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The ID comes from the caller ("userGroupId"), not from the database, so a repeated
            // ID fails on insert. IS_DELETE is always written as false.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_V_1_0 (TENANT_DISPLAY, CREATED_BY, CODE, BENEF_LIST_SCOPE, CREATED_DT, ID, IS_DELETE, FK_CORP, NAME) VALUES (:tenantDisplay, :createdBy, :userGroupCode, :beneficiaryListScope, :currentDate, :userGroupId, :IS_DELETE, :corporateId, :userGroupName);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryListScope", StringUtils.initObject(input.get("beneficiaryListScope")), StandardBasicTypes.STRING);
            // currentDate is bound as a TIMESTAMP after DateUtils.initObject converts the input
            // value.
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // For the insert, a duplicate or foreign key failure reported as
            // ConstraintViolationException under a PersistenceException reaches the caller as
            // "lang.message.data.still.used".
            logger.error("Error", e);
            throw new CommonException((((JDBCException) e).getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to get the channel tenants for the given channels and tenants
     *
     */
    @Override
    public List baseSaveUserGroupGetChannelTenantList(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = ""
                    + "SELECT "
                    + "channel_tenant_v_1_0.ID ID0, "
                    + "channe.CODE channe_CODE1, "
                    + "channe.NAME channe_NAME2, "
                    + "tenant.CODE tenant_CODE3, "
                    + "tenant.NAME tenant_NAME4 "
                    + "FROM "
                    + "tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0 "
                    + " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE "
                    + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE "
                    + " WHERE ( channe.NAME in :channelList ) "
                    + "AND ( channel_tenant_v_1_0.FK_TENANT in :tenantList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each list expands into an IN clause with one bound value per element.
            q.setParameterList("channelList", (List) input.get("channelList"));
            q.setParameterList("tenantList", (List) input.get("tenantList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                HashMap detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
                detail.put("channelName", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((((JDBCException) e).getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to get the account group tenant of a user group's account group
     *
     */
    @Override
    public Map baseSaveUserGroupGetAccountGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = ""
                    + "SELECT pcc_account_group_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_account_group_tenant_v_1_0 "
                    + " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_ac ON pcc_account_group_tenant_v_1_0.FK_ACCOUNT_GROUP = pcc_ac.ID "
                    + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_account_group_tenant_v_1_0.FK_TENANT = tenant.CODE "
                    + " WHERE ( pcc_ac.ID = :accountGroupCode ) "
                    + "AND ( tenant.CODE = :tenantCode ) "
                    + "AND ( pcc_ac.CORP_ID = :corporateId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
            // Tenant code comes from the "tenantMap_loop" map. Account group and corporate come
            // from the top-level input.
            q.setParameter("tenantCode", StringUtils.initObject((((Map) input.get("tenantMap_loop")).get("tenantCode"))), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // With no match, an empty map is returned, never null. Callers should test for the
            // "accountGroupTenantId" key.
            HashMap result = new HashMap();
            if (!queryResult.isEmpty()) {
                // The query selects a single column, so each result element is a scalar value
                // rather than an Object[]. Only the first row is used.
                Object arrs = (Object) queryResult.get(0);
                HashMap detail = new HashMap();
                detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs));
                result.putAll(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((((JDBCException) e).getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to save user group channel tenant
     *
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupChannelTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The first three values come from the "channelTenant_loop" map and the user group ID
            // from the top-level input. "accountGroupTenantId" uses the key that
            // baseSaveUserGroupGetAccountGroup returns.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 (FK_ACCT_GRP_TENANT, ID, FK_CHANNEL_TENANT, FK_USER_GROUP) VALUES (:accountGroupTenantId, :userGroupChannelTenantId, :channelTenantId, :userGroupId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("accountGroupTenantId", StringUtils.initObject((((Map) input.get("channelTenant_loop")).get("accountGroupTenantId"))), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject((((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId"))), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject((((Map) input.get("channelTenant_loop")).get("channelTenantId"))), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((((JDBCException) e).getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to get the corporate's package for a channel and tenant
     *
     */
    @Override
    public Map baseSaveUserGroupGetPackage(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = ""
                    + "SELECT  "
                    + "\tpcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0,  "
                    + "\tpackage_ch_tnt.fk_bo_package FK_PACKAGE1 "
                    + " FROM "
                    + " \ttbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0   "
                    + "\tINNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID   "
                    + "\tINNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   "
                    + "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
                    + " \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   "
                    + "\tINNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.ID  "
                    + "WHERE  "
                    + "\tpcc_co.ID = :corporateId  "
                    + "\tAND channe1.NAME = :channelName  "
                    + "\tAND tenant.NAME  = :tenantName ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // "channelFeatureMap_loop" and "tenantMenuService_loop" must both be present as maps,
            // or a NullPointerException escapes.
            q.setParameter("channelName", StringUtils.initObject((((Map) input.get("channelFeatureMap_loop")).get("channelName"))), StandardBasicTypes.STRING);
            q.setParameter("tenantName", StringUtils.initObject((((Map) input.get("tenantMenuService_loop")).get("tenantName"))), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // With no match, an empty map is returned. If several rows match, the query has no
            // ORDER BY, so which one comes first is not fixed.
            HashMap result = new HashMap();
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                HashMap detail = new HashMap();
                // IS_SPECIAL is returned as "isSpecialPackage", and the linked BO package key as
                // "packageCode".
                detail.put("isSpecialPackage", CommonUtils.parseDb(arrs[0]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[1]));
                result.putAll(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((((JDBCException) e).getSQLException().getMessage()));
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
