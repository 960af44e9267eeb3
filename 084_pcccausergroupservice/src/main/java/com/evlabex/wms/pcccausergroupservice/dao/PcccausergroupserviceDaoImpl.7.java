package com.evlabex.wms.pcccausergroupservice.dao;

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
 * DAO implementation for user groups, built on native SQL queries.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao
{
    /**
     * The debug output shows only the constant SQL text. Bound parameter values are never logged
     * here.
     */
    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public List baseGetUserGroupLimitByMenuAndServiceGetData(Map input) throws CommonException
    {
        // Every method first checks the input map with validateTimeout. A false result aborts
        // before any SQL is built or run.
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // The ORDER BY on service, menu and currency name keeps LIMIT/OFFSET pages stable
            // between calls. The FROM, JOIN and WHERE parts must stay identical to the count query
            // in the next method, or totals and pages will disagree.
            String query = "SELECT pcc_user_group_limit_v_1_0.MAX_TRX_AMOUNT_DAY MAX_TRX_AMOUNT_DAY0, pcc_user_group_limit_v_1_0.AMT_LMT_USAGE AMT_LMT_USAGE1, curren.CODE curren_CODE2, curren.NAME curren_NAME3, bo_fo_1.CODE bo_fo_1_CODE4, bo_fo_1.NAME bo_fo_1_NAME5, servic.CODE servic_CODE6, servic.NAME servic_NAME7 FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1.ID = pcc_us.FK_USER_GROUP  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  WHERE ( servic.CODE like :serviceCode ) AND ( bo_fo_1.CODE like :menuCode ) AND ( pcc_us.FK_CHANNEL_TENANT = :channelTenantId ) AND ( pcc_us1.ID = :userGroupId ) order by servic.NAME asc, bo_fo_1.NAME asc, curren.NAME asc limit :paginationLimit offset :paginationOffset";
            // A true result from this check rejects the query before it reaches the session.
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            // Uses the session bound to the current context. Nothing here opens, commits or closes
            // it, so the caller owns the transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // serviceCode and menuCode are matched with LIKE, so '%' and '_' in the input act as
            // wildcards. A value without them behaves like equality.
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            // OFFSET skips this many rows rather than pages, so the value under "currentPage" must
            // already be a row count. For example, pageSize 10 with 20 here returns rows 21 to 30.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            // Indexes into arrs follow the column order of the SELECT. Reordering or adding
            // columns there means shifting every index below.
            for(int i=0;i < queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("trxAmountMax", CommonUtils.parseDb(arrs[0]));
                detail.put("trxAmountUsage", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[2]));
                detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[3]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[4]));
                detail.put("menuName", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[6]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[7]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            // Only the direct cause is inspected. A constraint violation becomes the message key
            // below, and any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                // This is a message key, not display text, so callers are expected to resolve it.
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public Map baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // Same joins and filters as the paged list query, without ORDER BY or LIMIT. COUNT of
            // a column skips rows where that column is NULL, so only rows with a non-null
            // AMT_LMT_USAGE add to the total.
            String query = "SELECT count(pcc_user_group_limit_v_1_0.AMT_LMT_USAGE)  FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1.ID = pcc_us.FK_USER_GROUP  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  WHERE ( servic.CODE like :serviceCode ) AND ( bo_fo_1.CODE like :menuCode ) AND ( pcc_us.FK_CHANNEL_TENANT = :channelTenantId ) AND ( pcc_us1.ID = :userGroupId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // An aggregate without GROUP BY returns one row even when nothing matches, giving a
            // total of 0. The empty map below is only a fallback.
            if(!queryResult.isEmpty()) {
                // A single-column native select yields plain values, not Object[] rows, so the
                // element is read directly.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // Returns one map per matching group ID. An empty list means no group has this code
            // under this corporate ID.
            String query = "SELECT pcc_user_group_v_1_0.ID ID0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  WHERE ( pcc_user_group_v_1_0.CODE = :userGroupCode ) AND ( pcc_user_group_v_1_0.FK_CORP = :corporateId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                // Only one column is selected, so each element is the ID itself rather than an
                // array.
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("userGroupId", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // DISTINCT collapses a service reached through several menu-tenant links into one
            // code/name pair.
            String query = "SELECT DISTINCT servic.CODE servic_CODE0, servic.NAME servic_NAME1 FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_user_group_service_v_1_0  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_user_group_service_v_1_0.FK_SRVC_MNU_CHN_TNT = srvc_m.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  WHERE ( pcc_user_group_service_v_1_0.FK_USR_GRP_CHN_TNT = :corpUserGroupChTenantId ) AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(input.get("corpUserGroupChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseEditUserGroupUpdateUserGroup(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // UPDATED_BY is filled from the "createdBy" input key, and UPDATED_DT from the
            // caller's "currentDate" rather than the database clock.
            String query = "UPDATE tbl_BASE_PCC_USER_GROUP_V_1_0  SET TENANT_DISPLAY = :tenantDisplay, BENEF_LIST_SCOPE = :beneficiaryListScope, UPDATED_BY = :createdBy, UPDATED_DT = :currentDate, NAME = :userGroupName WHERE ( ID = :userGroupId )";
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryListScope", StringUtils.initObject(input.get("beneficiaryListScope")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);
            // The affected-row count is ignored, so an ID that matches no row changes nothing and
            // raises nothing.
            q.executeUpdate();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseEditUserGroupGetUserGroupChannelTenant(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // One row per channel-tenant link of the group. Links whose channel or tenant row is
            // missing are dropped by the INNER JOINs.
            String query = "SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0, channe.ID channe_ID1, channe1.CODE channe1_CODE2, channe1.NAME channe1_NAME3, tenant.CODE tenant_CODE4, tenant.NAME tenant_NAME5 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("userGroupChannelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[1]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[2]));
                detail.put("channelName", CommonUtils.parseDb(arrs[3]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseEditUserGroupGetChannelTenantList(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // Channels are filtered by NAME but tenants by code (FK_TENANT). channelList must hold
            // channel names and tenantList tenant codes.
            String query = "SELECT channel_tenant_v_1_0.ID ID0, channe.CODE channe_CODE1, channe.NAME channe_NAME2, tenant.CODE tenant_CODE3, tenant.NAME tenant_NAME4 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( channe.NAME in :channelList ) AND ( channel_tenant_v_1_0.FK_TENANT in :tenantList )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each list expands to one placeholder per element. An empty list produces an empty IN
            // clause, which most databases reject.
            q.setParameterList("channelList", (List) input.get("channelList"));
            q.setParameterList("tenantList", (List) input.get("tenantList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
                detail.put("channelName", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

}
