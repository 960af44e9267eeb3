package com.evlabex.wms.pcccausergroupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Data access for saving user-group menus and services. Each method runs one native SQL statement
 * on the session bound to the current context, so callers must already be inside one; no session
 * or transaction is opened here. Inputs arrive in a raw Map whose nested maps ("data_loop",
 * "channelTenant_loop" and others) hold the values; if a nested map is absent, the chained get
 * throws NullPointerException, which none of the catch blocks turn into CommonException.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao{
    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Inserts one user-group-menu row. The ID is supplied by the caller rather than generated
     * here, so a repeated ID fails in the database and surfaces through the PersistenceException
     * branch.
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupMenu(Map map) throws CommonException {
        // The timeout check runs before any SQL is built; when it fails nothing reaches the
        // database and only "Timeout violation" is thrown.
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "INSERT INTO tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 (FK_CU_MNU_CHNNL_TNT, FK_USR_GRP_CHN_TNT, ID) "+
                    "VALUES (:menuChannelTenant, :userGroupChannelTenantId, :userGroupMenuId);";

                // Create the query object
                SQLQuery q2 = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters
                q2.setParameter("menuChannelTenant", StringUtils.initObject(((Map)map.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);
                // The user-group channel tenant comes from "channelTenant_loop" while the menu
                // values come from "data_loop", so both nested maps must be present.
                q2.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)map.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
                q2.setParameter("userGroupMenuId", StringUtils.initObject(((Map)map.get("data_loop")).get("userGroupMenuId")), StandardBasicTypes.STRING);
                    
                // Execute the query
                q2.executeUpdate();

            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                // Only a PersistenceException whose cause is a Hibernate
                // ConstraintViolationException maps to the "lang.message.data.still.used" message
                // key; any other cause is wrapped as it is.
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Looks up the menu-channel-tenant ID for a parent menu code. It returns a map holding only
     * "menuChannelTenantParent", or an empty map when nothing matches, so callers must test for
     * the key rather than for null.
     */
    @Override
    public Map baseSaveUserGroupGetParentMenu(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "SELECT pcc_cu_menu_channel_tenant_v_1_0.ID ID0 "+
                    "FROM tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu_menu_channel_tenant_v_1_0  "+
                    "INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu_menu_channel_tenant_v_1_0.FK_PCC_CU_MENU = pcc_cu.CODE  "+
                    "WHERE ( pcc_cu.CODE = :parentMenuCode )";

                // The check runs on the constant SQL text before any parameter is bound; a true
                // result aborts before the query is created.
                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("parentMenuCode", StringUtils.initObject(((Map)map.get("data_loop")).get("parentMenuCode")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                if (!queryResult.isEmpty()) {
                    // With a single selected column each list element is the scalar value itself,
                    // not an Object[], so it is passed to parseDb directly. Only the first row is
                    // used, and with no ORDER BY it is not fixed which match that is.
                    Object arrs = queryResult.get(0);
                    Map detail = new HashMap();
                detail.put("menuChannelTenantParent", CommonUtils.parseDb(arrs));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Same insert as the one above, but for the parent menu. It reads "menuChannelTenantParent",
     * the same key that baseSaveUserGroupGetParentMenu returns, and "userGroupMenuIdParent" for
     * the row ID. The parent ID must differ from the child ID, or the second insert collides with
     * the first.
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupParentMenu(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "INSERT INTO tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 (FK_CU_MNU_CHNNL_TNT, FK_USR_GRP_CHN_TNT, ID) "+
                    "VALUES (:menuChannelTenantParent, :userGroupChannelTenantId, :userGroupMenuIdParent);";

                // Create the query object
                SQLQuery q2 = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters
                q2.setParameter("menuChannelTenantParent", StringUtils.initObject(((Map)map.get("data_loop")).get("menuChannelTenantParent")), StandardBasicTypes.STRING);
                q2.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)map.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
                q2.setParameter("userGroupMenuIdParent", StringUtils.initObject(((Map)map.get("data_loop")).get("userGroupMenuIdParent")), StandardBasicTypes.STRING);
                    
                // Execute the query
                q2.executeUpdate();

            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Returns the menu type code under "menuTypeCode" for one menu-channel-tenant ID, or an empty
     * map when the ID matches nothing. DISTINCT collapses duplicate type codes, but only the first
     * remaining row is read.
     */
    @Override
    public Map baseSaveUserGroupGetPCCCUMenuChannelTenant(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "SELECT DISTINCT pcc_cu.MENU_TYPE_CODE pcc_cu_MENU_TYPE_CODE0 "+
                    "FROM tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu_menu_channel_tenant_v_1_0  "+
                    "INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu_menu_channel_tenant_v_1_0.FK_PCC_CU_MENU = pcc_cu.CODE  "+
                    "WHERE ( pcc_cu_menu_channel_tenant_v_1_0.ID = :menuChannelTenant )";

                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("menuChannelTenant", StringUtils.initObject(((Map)map.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    Map detail = new HashMap();
                detail.put("menuTypeCode", CommonUtils.parseDb(arrs));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Finds a service-menu-channel-tenant ID reachable from a menu-channel-tenant ID through the
     * front-office menu package. The join to the service table drops rows whose service code has
     * no matching service. When a menu links to several services, only the first row is returned
     * under "serviceMenuChannelTenantId", the key that baseSaveUserGroupSaveUserGroupService2
     * reads.
     */
    @Override
    public Map baseSaveUserGroupGetServiceMenuChannelTenantId(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "SELECT srvcMenuChannelTenant.id as srvcMenuChannelTenantId  "+
                    "FROM tbl_base_pcc_cu_menu_channel_tenant_v_1_0 cuMenuChannelTenant  "+
                    "INNER JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 boFoMenuPackageChannelTenant ON cuMenuChannelTenant.fk_pcc_cu_menu = boFoMenuPackageChannelTenant.fk_fo_menu_package  "+
                    "INNER JOIN tbl_base_srvc_mnu_ch_tenant_v_1_0 srvcMenuChannelTenant ON boFoMenuPackageChannelTenant.id = srvcMenuChannelTenant.fk_mnu_pckg_chn_tnt  "+
                    "INNER JOIN tbl_base_service_v_1_0 service ON srvcMenuChannelTenant.fk_service = service.code  "+
                    "WHERE ( cuMenuChannelTenant.id = :menuChannelTenant )  ";

                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("menuChannelTenant", StringUtils.initObject(((Map)map.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    Map detail = new HashMap();
                detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Inserts one user-group-service row from "serviceMenuChannelTenantId" and
     * "userGroupServiceId" in "data_loop", plus the shared user-group channel tenant.
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupService2(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "INSERT INTO tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_USR_GRP_CHN_TNT, ID) "+
                    "VALUES (:serviceMenuChannelTenantId, :userGroupChannelTenantId, :userGroupServiceId);";

                // Create the query object
                SQLQuery q2 = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters
                q2.setParameter("serviceMenuChannelTenantId", StringUtils.initObject(((Map)map.get("data_loop")).get("serviceMenuChannelTenantId")), StandardBasicTypes.STRING);
                q2.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)map.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
                q2.setParameter("userGroupServiceId", StringUtils.initObject(((Map)map.get("data_loop")).get("userGroupServiceId")), StandardBasicTypes.STRING);
                    
                // Execute the query
                q2.executeUpdate();

            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Resolves service details and service hours for a standard package. All five filters must
     * match, and they come from four different nested maps: menu code from "data_loop", service
     * code from "dataServiceMap_loop", channel name from "channelFeatureMap_loop", and tenant name
     * and package code from "tenantMenuService_loop".
     */
    @Override
    public Map baseSaveUserGroupGetServiceMenuChannelTenant(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "SELECT    servic.CODE servic_CODE0,  "+
                    "\tservic.NAME servic_NAME1,  "+
                    "\tsrvc_m.ID AS srvcMnuChnTenant,  "+
                    "\tbo_pac_srv_hour.start_time,  "+
                    "\tbo_pac_srv_hour.end_time,  "+
                    "\tbo_pac_srv_hour.support_holiday,  "+
                    "\tbo_fo_.FK_FO_MENU_PACKAGE  "+
                    "FROM \ttbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m  "+
                    "\tINNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   "+
                    "\tINNER JOIN tbl_base_BO_package_service_hour_v_1_0 bo_pac_srv_hour ON srvc_m.ID = bo_pac_srv_hour.fk_srvc_mnu_ch_tnt  "+
                    "\tINNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 packageChannelTenant ON bo_pac_srv_hour.fk_bo_pckg_chn_tnt  = packageChannelTenant.id  "+
                    "\tINNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 package ON packageChannelTenant.fk_bo_package = package.code  "+
                    "\tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  "+
                    "\tINNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON packageChannelTenant.FK_CHANNEL_TENANT = channe.ID   "+
                    "\tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "+
                    "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   "+
                    "WHERE  "+
                    "\tpackage.CODE = :packageCode  "+
                    "\tAND bo_fo_.FK_FO_MENU_PACKAGE = :menuCode  "+
                    "\tAND servic.CODE = :serviceCode  "+
                    "\tAND channe1.NAME = :channelName  "+
                    "\tAND tenant.NAME = :tenantName  ";

                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("menuCode", StringUtils.initObject(((Map)map.get("data_loop")).get("menuCode")), StandardBasicTypes.STRING);
                q.setParameter("serviceCode", StringUtils.initObject(((Map)map.get("dataServiceMap_loop")).get("serviceCode")), StandardBasicTypes.STRING);
                q.setParameter("channelName", StringUtils.initObject(((Map)map.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
                q.setParameter("tenantName", StringUtils.initObject(((Map)map.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);
                q.setParameter("packageCode", StringUtils.initObject(((Map)map.get("tenantMenuService_loop")).get("packageCode")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                if (!queryResult.isEmpty()) {
                    // The indexes below follow the SELECT column order: 0 service code, 1 service
                    // name, 2 service-menu-channel-tenant ID, 3 start time, 4 end time, 5 holiday
                    // support, 6 menu package. Adding or reordering columns in the query means
                    // changing these indexes too.
                    Object[] arrs = (Object[])queryResult.get(0);
                    Map detail = new HashMap();
                detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
                // The start and end times go through DateUtils.convertToLong instead of parseDb,
                // so these two entries have a different type from the rest of the map.
                detail.put("startTime", DateUtils.convertToLong(arrs[3]));
                detail.put("endTime", DateUtils.convertToLong(arrs[4]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Same result shape and key names as baseSaveUserGroupGetServiceMenuChannelTenant, but the
     * service hours come from the custom-package tables. Here the package is matched by corporate
     * ID instead of package code, the package joins on its id rather than its code, and the
     * channel is taken from the package itself rather than from a channel tenant.
     */
    @Override
    public Map baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "SELECT    servic.CODE servic_CODE0,  "+
                    "\tservic.NAME servic_NAME1,  "+
                    "\tsrvc_m.ID AS srvcMnuChnTenant,  "+
                    "\tbo_cust_pckg_srvc_hour.start_time,  "+
                    "\tbo_cust_pckg_srvc_hour.end_time,  "+
                    "\tbo_cust_pckg_srvc_hour.support_holiday,  "+
                    "\tbo_fo_.FK_FO_MENU_PACKAGE  "+
                    "FROM  "+
                    "\ttbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m  "+
                    "\tINNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   "+
                    "\tINNER JOIN tbl_base_bo_custom_pckg_srvc_hour_v_1_0 bo_cust_pckg_srvc_hour ON srvc_m.ID = bo_cust_pckg_srvc_hour.fk_srvc_mnu_ch_tnt  "+
                    "\tINNER JOIN tbl_base_bo_custom_package_tnt_v_1_0 bo_cust_pckg_tnt ON bo_cust_pckg_srvc_hour.fk_bo_cstm_pckg_tnt = bo_cust_pckg_tnt.ID  "+
                    "\tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 package ON bo_cust_pckg_tnt.fk_bo_custom_package = package.id  "+
                    "\tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  "+
                    "\tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cust_pckg_tnt.FK_TENANT = tenant.CODE  "+
                    "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON package.FK_CHANNEL = channe1.CODE   "+
                    "WHERE  "+
                    "\tpackage.fk_corp = :corporateId  "+
                    "\tAND bo_fo_.FK_FO_MENU_PACKAGE = :menuCode   "+
                    "\tAND servic.CODE = :serviceCode   "+
                    "\tAND channe1.NAME = :channelName   "+
                    "\tAND tenant.NAME = :tenantName  ";

                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("menuCode", StringUtils.initObject(((Map)map.get("data_loop")).get("menuCode")), StandardBasicTypes.STRING);
                q.setParameter("serviceCode", StringUtils.initObject(((Map)map.get("dataServiceMap_loop")).get("serviceCode")), StandardBasicTypes.STRING);
                q.setParameter("channelName", StringUtils.initObject(((Map)map.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
                q.setParameter("tenantName", StringUtils.initObject(((Map)map.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);
                // corporateId is read from the top-level map, not from a nested one, unlike every
                // other parameter in this class.
                q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                if (!queryResult.isEmpty()) {
                    // Same column-to-index mapping as the standard-package query; the two SELECT
                    // lists must stay in the same order for the shared keys to mean the same
                    // thing.
                    Object[] arrs = (Object[])queryResult.get(0);
                    Map detail = new HashMap();
                detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
                detail.put("startTime", DateUtils.convertToLong(arrs[3]));
                detail.put("endTime", DateUtils.convertToLong(arrs[4]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }
}
