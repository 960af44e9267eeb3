package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Data access for BO service packages: runs SQL through the current Hibernate
 * session and maps the result rows into maps.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Deletes user group limit rows whose ID is in the given list and whose FK_SRVC_MNU_CCY_MTRX
     * matches. Both keys come from the nested map under "limitDeleteMap_loop", not from the top
     * level of input. If that nested map is absent, the cast-and-get throws NullPointerException
     * before any SQL runs. The catch blocks below do not convert that exception.
     */
    @Override
    public void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(Map input)throws CommonException {
        // The timeout check runs before the session is touched, so a rejected call leaves the
        // database unchanged. The same guard opens every method in this class.
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // The ID list and the foreign key must both match. An ID that belongs to another
            // service menu currency matrix is left in place.
            String query =  "DELETE  FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  WHERE ( ID in :userGroupLimitIdSubList ) AND ( FK_SRVC_MNU_CCY_MTRX = :srvcMenuCurrMtrx )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("userGroupLimitIdSubList",(List)((Map)input.get("limitDeleteMap_loop")).get("userGroupLimitIdSubList"));
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("limitDeleteMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
            // The affected row count is discarded, so deleting zero rows returns normally, just as
            // a full delete does.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Deletes billing charge master rows by ID list, limited to one charge type. The inputs are
     * read from the nested map under "deleteChargeMap_loop". This method runs the same statement
     * and reads the same keys as
     * baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster.
     */
    @Override
    public void baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // FK_CH_TY_SV_MN_CH_TN must equal chargeTypeId, so IDs under a different charge type
            // survive the delete.
            String query =  "DELETE  FROM tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  WHERE ( ID in :corporateBillingChargeIdSubList ) AND ( FK_CH_TY_SV_MN_CH_TN = :chargeTypeId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateBillingChargeIdSubList",(List)((Map)input.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSubList"));
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("deleteChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Deletes billing charge master rows by ID list, limited to one charge type. It uses the
     * nested map under "deleteChargeMap_loop", with the same keys as the "LastCount" variant
     * above.
     */
    @Override
    public void baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query =  "DELETE  FROM tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  WHERE ( ID in :corporateBillingChargeIdSubList ) AND ( FK_CH_TY_SV_MN_CH_TN = :chargeTypeId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateBillingChargeIdSubList",(List)((Map)input.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSubList"));
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("deleteChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Deletes corporate transaction limit usage rows by ID list, limited to one service menu
     * currency matrix. The inputs are read from the nested map under "deleteLimitMap_loop".
     */
    @Override
    public void baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // This table's matrix column is FK_SRVC_MNU_CURR_MTR, not FK_SRVC_MNU_CCY_MTRX as in
            // the user group limit table. The parameter name is the same in both.
            String query =  "DELETE  FROM tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  WHERE ( ID in :corporateTrxLimitUsageIdSubList ) AND ( FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateTrxLimitUsageIdSubList",(List)((Map)input.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSubList"));
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * This method runs the same statement and reads the same "deleteLimitMap_loop" keys as
     * baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast.
     */
    @Override
    public void baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query =  "DELETE  FROM tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  WHERE ( ID in :corporateTrxLimitUsageIdSubList ) AND ( FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateTrxLimitUsageIdSubList",(List)((Map)input.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSubList"));
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Lists packages linked to any of the given channel tenants, one row per distinct package and
     * channel pair. Rows are ordered by channel name.
     */
    @Override
    public List baseDownloadListingServicePackageGetServicePackagesByChannelTenant(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
                throw new CommonException("Timeout violation");
        }
        try {
            // ilike compares case-insensitively, so the pattern passed in "code" and "name"
            // decides whether the match is exact or partial. Each select alias ends in its result
            // index; for example, channe1_CODE3 is read as arrs[3].
            String query = "SELECT DISTINCT bo_pac.CODE bo_pac_CODE0, bo_pac.DEFAULT_PACKAGE bo_pac_DEFAULT_PACKAGE1, bo_pac.NAME bo_pac_NAME2, channe1.CODE channe1_CODE3, channe1.NAME channe1_NAME4 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_pac.CODE ilike :code ) AND ( bo_pac.NAME ilike :name ) AND ( bo_pac.IS_DEFAULT = :bo_pac.IS_DEFAULT0 ) AND ( bo_pac.IS_DELETE = :bo_pac.IS_DELETE0 ) order by channe1.NAME asc";
            // The query string is checked before it is handed to the session. A match aborts the
            // call without running any SQL.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // channelTenantIdList is read from the top level of input, unlike the nested maps used
            // by the delete methods.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
            // IS_DEFAULT and IS_DELETE are bound from the literal "false" rather than from input,
            // so callers cannot list default or deleted packages through this method.
            q.setParameter("bo_pac.IS_DEFAULT0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("bo_pac.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            List queryResult = q.list();
            List<Map> result = new ArrayList<>();
            // Every row is an Object[] in select-list order. Reordering the SELECT columns
            // requires shifting these indices to match.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("code", CommonUtils.parseDb(arrs[0]));
                detail.put("defaultPackage", CommonUtils.parseDb(arrs[1]));
                detail.put("name", CommonUtils.parseDb(arrs[2]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[3]));
                detail.put("channelName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Returns the charge rows of one package across the given channel tenants. The rows are
     * ordered by tenant code, then service name.
     */
    @Override
    public List baseGetDatabasePackageDataGetPackageChargeData(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
                throw new CommonException("Timeout violation");
        }
        try {
            // Every INNER JOIN drops a charge whose menu, service, charge type or currency
            // reference has no match. The two LEFT JOINs keep charges without tiering; for those
            // rows, tieringId and tieringName come back from null columns. There is no DISTINCT
            // here, so each joined combination produces its own row.
            String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION4, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED5, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING6, bo_pac1.ID bo_pac1_ID7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, charge.ID charge_ID9, servic.NAME servic_NAME10, charge1.NAME charge1_NAME11, bo_fo_1.NAME bo_fo_1_NAME12, curren.ID curren_ID13, curren1.NAME curren1_NAME14, tenant1.id tenant1_id15, busine.rule_name busine_rule_name16 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_pac1.VALUE_TIERING  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) order by tenant.CODE asc, servic.NAME asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List<Map> result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Index-to-key mapping follows the alias suffixes 0 to 16. For example, arrs[7] is
                // bo_pac1.ID and is returned as packageChargeId.
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[3]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[4]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[5]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[6]));
                detail.put("packageChargeId", CommonUtils.parseDb(arrs[7]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[8]));
                detail.put("chargeTypeId", CommonUtils.parseDb(arrs[9]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[10]));
                detail.put("chargeType", CommonUtils.parseDb(arrs[11]));
                detail.put("menuName", CommonUtils.parseDb(arrs[12]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[13]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[14]));
                detail.put("tieringId", CommonUtils.parseDb(arrs[15]));
                detail.put("tieringName", CommonUtils.parseDb(arrs[16]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
     * Returns the menu rows of one package across the given channel tenants, with each menu's
     * checked flag. Rows are ordered by tenant name, then menu IDX.
     */
    @Override
    public List baseGetDatabasePackageDataGetPackageMenu(Map input)throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
                throw new CommonException("Timeout violation");
        }
        try {
            // DISTINCT collapses repeated joins into one row per channel tenant and menu
            // combination. Sorting by IDX keeps menus in their configured order within each
            // tenant.
            String query = "SELECT DISTINCT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, bo_fo_.ID bo_fo__ID4, bo_fo_1.CODE bo_fo_1_CODE5, bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE6, bo_fo_1.NAME bo_fo_1_NAME7 FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_pac.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_v_1_0.CODE = :code ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) order by tenant.NAME asc, bo_fo_1.IDX asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List<Map> result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // arrs[4] is the menu-package-channel-tenant ID, not the menu code. The menu code
                // is arrs[5], and its parent code is arrs[6].
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
                detail.put("menuChnTntId", CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                detail.put("parentMenuCode", CommonUtils.parseDb(arrs[6]));
                detail.put("menuName", CommonUtils.parseDb(arrs[7]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException jdbce) {
            logger.error("Error", jdbce);
            throw new CommonException(jdbce.getSQLException().getMessage());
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
