package com.evlabex.wms.pcccausergroupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Spring-managed DAO that runs native SQL for user groups and their per-channel-tenant services,
 * limits and menus. It uses getCurrentSession, so each call needs a Hibernate session already
 * bound to the current thread.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);
    

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public void baseSaveUserGroupSaveUserGroupService1(Map input) throws CommonException {

        // Every method checks the timeout first, so a rejected request never reaches the database.
        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // Two maps are read: dataServiceMap_loop supplies the service row and
            // channelTenant_loop supplies the owning channel tenant. If either is absent, the cast
            // and get throw a NullPointerException, which none of the catch blocks below handles.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 (FK_SRVC_MNU_CHN_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, FK_USR_GRP_CHN_TNT, ID) VALUES (:serviceMenuChannelTenantId, :startTimeFix, :endTimeFix, :supportHolidayFix, :userGroupChannelTenantId, :userGroupServiceId);";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each value is bound with an explicit Hibernate type, so a null still reaches the
            // driver with a known SQL type.
            q.setParameter("serviceMenuChannelTenantId", StringUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("serviceMenuChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("startTimeFix", DateUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("startTimeFix")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeFix", DateUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("endTimeFix")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHolidayFix", BooleanUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("supportHolidayFix")), StandardBasicTypes.BOOLEAN);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupServiceId", StringUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("userGroupServiceId")), StandardBasicTypes.STRING);


            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A constraint violation wrapped as the cause is turned into the message key
            // lang.message.data.still.used instead of raw SQL text. Any other cause is passed
            // through as-is.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    @Override
    public void baseSaveUserGroupSaveUserGroupLimit(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // maxTrxDay fills the MAX_TRANSACTION column, and maxTrxAmountDay fills
            // MAX_TRX_AMOUNT_DAY.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 (FK_USR_GRP_CHNL_TNT, MAX_TRX_AMOUNT_DAY, TRX_USAGE, AMT_LMT_USAGE, MAX_TRANSACTION, FK_SRVC_MNU_CCY_MTRX, ID, FK_CCY_CHNL_TNT) VALUES (:userGroupChannelTenantId, :maxTrxAmountDay, :TRX_USAGE, :AMT_LMT_USAGE, :maxTrxDay, :serviceMenuCurrencyMatrix, :userGroupLimitId, :currencyChannelTenant);";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The channel tenant comes from channelTenant_loop under key userGroupChannelTenantId.
            // All other values come from data_loop.
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("data_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
            // A new limit row always starts with zero transactions used and a zero amount used.
            // Only the maxima come from the input.
            q.setParameter("TRX_USAGE", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
            q.setParameter("AMT_LMT_USAGE", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("data_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
            q.setParameter("serviceMenuCurrencyMatrix", StringUtils.initObject(((Map) input.get("data_loop")).get("serviceMenuCurrencyMatrix")), StandardBasicTypes.STRING);
            q.setParameter("userGroupLimitId", StringUtils.initObject(((Map) input.get("data_loop")).get("userGroupLimitId")), StandardBasicTypes.STRING);
            q.setParameter("currencyChannelTenant", StringUtils.initObject(((Map) input.get("data_loop")).get("currencyChannelTenant")), StandardBasicTypes.STRING);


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
    public List baseDeleteSingleUserGroupGetUserGroupChannelTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            List result;
            // Returns one map per channel tenant of the user group, under the key
            // userGroupChannelTenant. The delete methods below read that same key from
            // channelTenant_loop. This suggests the list is fetched while the channel tenant rows
            // still exist, then walked to clear their dependants. A group with no channel tenants
            // yields an empty list, not null.
            String query = "SELECT pcc_us.ID pcc_us_ID0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP  WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )";


            // The query is checked even though it is a fixed string. A true result aborts before
            // the session is used.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            // Only the placeholder text is logged, never the bound values.
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {

                // The query selects a single column, so each row is the scalar value itself, not
                // an Object[].
                Object arrs = (Object) queryResult.get(i);

                Map detail = new HashMap();
                detail.put("userGroupChannelTenant", CommonUtils.parseDb(arrs));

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
    public void baseDeleteSingleUserGroupDeleteLimit(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // The limit, service and menu rows all point at a channel tenant. They are removed per
            // channel tenant, before the channel tenant rows and the group itself. If that order
            // is reversed, the database can refuse the parent delete as still referenced, which
            // surfaces as lang.message.data.still.used.
            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  WHERE ( FK_USR_GRP_CHNL_TNT = :userGroupChannelTenant )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The key here is userGroupChannelTenant, which is not the userGroupChannelTenantId
            // key the insert methods read from the same map.
            q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);


            // The affected row count is ignored, so a channel tenant with no limits deletes
            // nothing and raises no error.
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
    public void baseDeleteSingleUserGroupDeleteService(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0  WHERE ( FK_USR_GRP_CHN_TNT = :userGroupChannelTenant )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);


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
    public void baseDeleteSingleUserGroupDeletePCC(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_MENU_V_1_0  WHERE ( FK_USR_GRP_CHN_TNT = :userGroupChannelTenant )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);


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
    public void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // Deletes every channel tenant row of the group at once, keyed by group id rather than
            // by the loop map.
            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0  WHERE ( FK_USER_GROUP = :userGroupId )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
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
    public void baseDeleteSingleUserGroupDeleteUserGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // The last step of the delete sequence. It succeeds only once no channel tenant row
            // still refers to the group, unless the schema says otherwise.
            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_V_1_0  WHERE ( ID = :userGroupId )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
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
    public List baseGetListAllMenuGetListPackage(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            List result;
            // DISTINCT ON is PostgreSQL syntax and keeps one row per channel code. The query has
            // no ORDER BY, so when a corporate has several channel tenants on the same channel,
            // which one supplies IS_SPECIAL, the package and the channel tenant id is not fixed.
            String query = "SELECT distinct on (channe1.CODE) channe1.CODE channe1_CODE3,   pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0,   package_ch_tnt.fk_bo_package FK_PACKAGE1,   channe.ID channe_ID2,   channe1.NAME channe1_NAME4   FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0    INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID    INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID    INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE    INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.id  WHERE ( pcc_co.ID = :corporateId ) ";


            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {

                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                // Array positions follow the select list: 0 code, 1 IS_SPECIAL, 2 fk_bo_package, 3
                // channel tenant id, 4 name. Reordering columns in the query silently shifts these
                // keys.
                detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
                detail.put("packageIsSpecial", CommonUtils.parseDb(arrs[1]));
                // packageCode holds the fk_bo_package value from the package channel tenant, not a
                // code column.
                detail.put("packageCode", CommonUtils.parseDb(arrs[2]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[3]));
                detail.put("channelName", CommonUtils.parseDb(arrs[4]));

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
    public List baseGetListAllMenuGetMenuListSpecialPackage(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            List result;
            // Lists the child menus of the corporate's custom package on one channel. There is one
            // row per menu index and tenant, sorted by tenant code and then index. The inner join
            // on pcc_cu1 and the not-null test both limit rows to menus that have a parent.
            String query = " SELECT distinct on (pcc_cu_menu.idx, tenant.CODE) pcc_cu_menu.idx, tenant.CODE tenantCODE, "
                +" pcc_cu_menu.CODE pcc_cu1_CODE0 , pcc_cu_menu.NAME pcc_cu1_NAME0, pcc_cu1.NAME parentMenuName, "
                +" tenant.NAME, channelTenant.id as channelTenantId, pcc_cu_menu.CODE menuCode, pcc_cu_menu.NAME menuName, pcc_cu1.NAME parentMenu, "
                +"pcc_cu.ID as menuChannelTenant, pcc_cu_menu.CODE menuCodeId    FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0   INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE   INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT   INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_cus1.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE   INNER JOIN tbl_base_pcc_cu_menu_v_1_0 pcc_cu_menu ON bo_fo_1.CODE = pcc_cu_menu.CODE   INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.FK_PCC_CU_MENU   INNER JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON pcc_cu.fk_channel_tenant = channelTenant.id "
                +" INNER JOIN tbl_base_tenant_v_1_0 tenant ON channelTenant.fk_tenant = tenant.code "
                +" INNER JOIN tbl_base_channel_v_1_0 channel ON channelTenant.fk_channel = channel.code "
                +" INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu_menu.PARENT_MENU_CODE = pcc_cu1.CODE  "
                +" WHERE ( bo_custom_package_v_1_0.fk_corp = :corporateId) and (bo_custom_package_v_1_0.fk_channel = :channelCode ) and pcc_cu_menu.parent_menu_code is not null "
                +"  order by tenant.code, pcc_cu_menu.idx asc ";


            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // channelCode is read from package_loop, whose maps match the ones built by
            // baseGetListAllMenuGetListPackage. A missing package_loop throws a
            // NullPointerException before the query runs.
            q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {

                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                // Positions follow the select list, which repeats some columns under other keys.
                // id and _id both carry the menu code (positions 7 and 11), name carries the menu
                // name (8), and key carries the parent menu name (9). Adding or removing a column
                // before position 11 shifts every later key.
                detail.put("menuIndex", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("parentMenuName", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[6]));
                detail.put("id", CommonUtils.parseDb(arrs[7]));
                detail.put("name", CommonUtils.parseDb(arrs[8]));
                detail.put("key", CommonUtils.parseDb(arrs[9]));
                // menuChannelTenant is the id of the PCC_CU_MENU_CHANNEL_TENANT row.
                // channelTenantId at position 6 is the id of the channel tenant itself.
                detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[10]));
                detail.put("_id", CommonUtils.parseDb(arrs[11]));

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


}
