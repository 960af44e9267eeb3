package com.evlabex.wms.pcccausergroupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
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
 * DAO implementation that runs the user group queries and updates for the base edit flow:
 * looking up account groups, packages, menus and services, and saving user group records.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    /**
     * Every method calls getCurrentSession instead of opening a session. The statements run in
     * whatever session and transaction the caller has bound, so the inserts and updates of one
     * edit commit or roll back together.
     */
    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public Map baseEditUserGroupGetAccountGroup(Map input) throws CommonException {
        // The timeout check runs before any database work, so a rejected request never touches the
        // session.
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Account group, tenant and corporate ID must all match. A group that belongs to
            // another corporate yields no row.
            String query = "SELECT pcc_account_group_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_account_group_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_ac ON pcc_account_group_tenant_v_1_0.FK_ACCOUNT_GROUP = pcc_ac.ID" +
                        "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_account_group_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( pcc_ac.ID = :accountGroupCode ) AND ( tenant.CODE = :tenantCode ) AND ( pcc_ac.CORP_ID = :corporateId )";
            // The check runs on the fixed query text before any value is bound, and it aborts the
            // lookup when it reports a match.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Values are bound as named STRING parameters rather than spliced into the SQL. The
            // query text therefore stays constant for every call.
            q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
            // The tenant code comes from the nested "tenantMap_loop" map. If that entry is absent,
            // this throws a NullPointerException, which none of the catch blocks below handle, so
            // it reaches the caller unwrapped.
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // The query selects a single column, so Hibernate returns each row as a bare
                // value, not an Object[]; that is why there is no array cast here. Only the first
                // row is read, and any further matches are ignored.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                // No match yields an empty map rather than null. Callers must check for the
                // missing "accountGroupTenantId" key, not for a null result.
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Only a ConstraintViolationException cause is turned into the message key
            // "lang.message.data.still.used". Any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseEditUserGroupSaveUserGroupChannelTenant(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Every ID, including this row's own ID, is taken from the input; this method
            // generates none. A rejected key or reference shows up through the constraint branch
            // below.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 " +
                    "(FK_ACCT_GRP_TENANT, ID, FK_CHANNEL_TENANT, FK_USER_GROUP) VALUES (:accountGroupTenantId, :userGroupChannelTenantId, :channelTenantId, :userGroupId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Three of the four values come from the nested "channelTenant_loop" map, and the user
            // group ID comes from the top level of the input.
            q.setParameter("accountGroupTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("accountGroupTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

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

    @Override
    public void baseEditUserGroupUpdatePCCUserGroupChannelTenant(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "UPDATE tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 " +
                        " SET FK_ACCT_GRP_TENANT = :accountGroupTenantId WHERE ( ID = :userGroupChannelTenantId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("accountGroupTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("accountGroupTenantId")), StandardBasicTypes.STRING);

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

    @Override
    public Map baseEditUserGroupGetPackage(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The package comes through the package channel tenant link, and the corporate ID
            // limits the result to that corporate's channel tenants.
            String query = "SELECT  \tpcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0, " +
                        " \tpackage_ch_tnt.fk_bo_package FK_PACKAGE1 " +
                        " FROM  \ttbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  " +
                        " \tINNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  " +
                        " \tINNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " +
                        " \tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " +
                        " \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  " +
                        " \tINNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.ID  " +
                        "WHERE  \tpcc_co.ID = :corporateId  " +
                        "\tAND channe1.NAME = :channelName  " +
                        "\tAND tenant.NAME  = :tenantName ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // The channel and tenant are matched by NAME, not by code, and they come from two
            // different loop maps: "channelFeatureMap_loop" and "tenantMenuService_loop". Both
            // maps must be present.
            q.setParameter("channelName", StringUtils.initObject(((Map) input.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
            q.setParameter("tenantName", StringUtils.initObject(((Map) input.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Two columns are selected, so each row is an Object[]. Index 0 is IS_SPECIAL and
                // index 1 is the package; reordering the SELECT list changes which key gets which
                // value.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("isSpecialPackage", CommonUtils.parseDb(arrs[0]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[1]));

                return detail;
            } else {
                return new HashMap();
            }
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
    public void baseEditUserGroupSaveUserGroupMenu(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The menu values and this row's ID come from "data_loop", while the user group
            // channel tenant comes from "channelTenant_loop". Both maps must be present.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 (FK_CU_MNU_CHNNL_TNT, FK_USR_GRP_CHN_TNT, ID) VALUES (:menuChannelTenant, :userGroupChannelTenantId, :userGroupMenuId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuChannelTenant", StringUtils.initObject(((Map) input.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupMenuId", StringUtils.initObject(((Map) input.get("data_loop")).get("userGroupMenuId")), StandardBasicTypes.STRING);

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

    @Override
    public Map baseEditUserGroupGetParentMenu(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Only the menu code filters the rows here; channel and tenant are not constrained.
            // When several channel-tenant rows share the code, whichever row comes first is used.
            String query = "SELECT pcc_cu_menu_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu_menu_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu_menu_channel_tenant_v_1_0.FK_PCC_CU_MENU = pcc_cu.CODE  WHERE ( pcc_cu.CODE = :parentMenuCode )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("parentMenuCode", StringUtils.initObject(((Map) input.get("data_loop")).get("parentMenuCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("menuChannelTenantParent", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }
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
    public void baseEditUserGroupSaveUserGroupParentMenu(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // This writes to the same table as baseEditUserGroupSaveUserGroupMenu, but with the
            // parent's menu channel tenant and a separate ID. The parent therefore gets its own
            // user group menu row.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 (FK_CU_MNU_CHNNL_TNT, FK_USR_GRP_CHN_TNT, ID) VALUES (:menuChannelTenantParent, :userGroupChannelTenantId, :userGroupMenuIdParent);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // "menuChannelTenantParent" is expected in "data_loop", which is the key that
            // baseEditUserGroupGetParentMenu returns. Callers must copy it there before this
            // insert.
            q.setParameter("menuChannelTenantParent", StringUtils.initObject(((Map) input.get("data_loop")).get("menuChannelTenantParent")), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupMenuIdParent", StringUtils.initObject((((Map) input.get("data_loop")).get("userGroupMenuIdParent"))), StandardBasicTypes.STRING);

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

    @Override
    public Map baseEditUserGroupGetPCCCUMenuChannelTenant(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // DISTINCT collapses duplicate menu type codes, and only the first remaining value is
            // kept.
            String query = "SELECT DISTINCT pcc_cu.MENU_TYPE_CODE pcc_cu_MENU_TYPE_CODE0 FROM tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu_menu_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu_menu_channel_tenant_v_1_0.FK_PCC_CU_MENU = pcc_cu.CODE  WHERE ( pcc_cu_menu_channel_tenant_v_1_0.ID = :menuChannelTenant )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuChannelTenant", StringUtils.initObject(((Map) input.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("menuTypeCode", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }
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
    public Map baseEditUserGroupGetServiceMenuChannelTenantId(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // A menu may link to several service rows through its package, but only the first row
            // returned is kept.
            String query = "SELECT srvcMenuChannelTenant.id as srvcMenuChannelTenantId  FROM tbl_base_pcc_cu_menu_channel_tenant_v_1_0 cuMenuChannelTenant" +
                        "  INNER JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 boFoMenuPackageChannelTenant ON cuMenuChannelTenant.fk_pcc_cu_menu = boFoMenuPackageChannelTenant.fk_fo_menu_package" +
                        "  INNER JOIN tbl_base_srvc_mnu_ch_tenant_v_1_0 srvcMenuChannelTenant ON boFoMenuPackageChannelTenant.id = srvcMenuChannelTenant.fk_mnu_pckg_chn_tnt" +
                        "  INNER JOIN tbl_base_service_v_1_0 service ON srvcMenuChannelTenant.fk_service = service.code" +
                        "  WHERE ( cuMenuChannelTenant.id = :menuChannelTenant )  ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuChannelTenant", StringUtils.initObject(((Map) input.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }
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
    public void baseEditUserGroupSaveUserGroupService2(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_USR_GRP_CHN_TNT, ID) VALUES (:serviceMenuChannelTenantId, :userGroupChannelTenantId, :userGroupServiceId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // "serviceMenuChannelTenantId" is the key that
            // baseEditUserGroupGetServiceMenuChannelTenantId returns. Callers must place it in
            // "data_loop" before this insert.
            q.setParameter("serviceMenuChannelTenantId", StringUtils.initObject(((Map) input.get("data_loop")).get("serviceMenuChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupServiceId", StringUtils.initObject((((Map) input.get("data_loop")).get("userGroupServiceId"))), StandardBasicTypes.STRING);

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
