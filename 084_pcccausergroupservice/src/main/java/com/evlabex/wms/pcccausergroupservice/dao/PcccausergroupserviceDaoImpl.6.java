package com.evlabex.wms.pcccausergroupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CheckMtUtil;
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
 * DAO implementation for PCC user-group services. Runs native SQL queries for
 * menus, channel tenants and user groups, and maps the results into lists and maps.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao{

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Returns the TrxFinancial limit rows for one package and channel as one map per distinct row.
     * The list keeps the query order: tenant code descending, then service name ascending. It is
     * empty when nothing matches.
     */
    @Override
    public List baseGetListAllMenuGetLimitList(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            String query  = " SELECT   distinct   bo_pac.MAX_TRX_AMOUNT_DAY bo_pac_MAX_TRX_AMOUNT_DAY0," +
                " curren.CODE curren_CODE1," +
                " curren.NAME curren_NAME2,   servic.CODE servic_CODE3," +
                " servic.NAME servic_NAME4," +
                " tenant.CODE tenant_CODE5," +
                " tenant.NAME tenant_NAME6,    bo_pac.max_amount_trx ," +
                " curren1.ID as currencyChannelTenant," +
                " bo_pac.fk_srvc_mnu_curr_mtr as serviceMenuCurrencyMatrix," +
                "  bo_pac.max_trx_per_day as maxTrxDay," +
                "          bo_pac.max_amount_trx AS maxTrxAmountValidate    " +
                "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CURR_MTR = srvc_m.ID " +
                "  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE " +
                "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID " +
                "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE   " +
                "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_pac.FK_CURR_CH_TENANT = curren1.ID   " +
                "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   " +
                "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " +
                "  WHERE (bo_package_channel_tenant_v_1_0.fk_bo_package = :packageCode ) AND " +
                " ( servic.TYPE = :serviceType ) AND " +
                "( channe1.CODE = :channelCode )" +
                "  order by tenant.code desc, servic.NAME asc ";
            // The check runs on the query text before any value is bound, so bound input never
            // reaches it. Any edit to the SQL text must still pass it.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            // The service type is fixed here, so only TrxFinancial services are returned whatever
            // the input holds.
            q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"),StandardBasicTypes.STRING);

            // The input must hold a Map under "package_loop". If that entry is missing, the
            // NullPointerException is raised here. No handler below catches it, so it reaches the
            // caller unwrapped.
            q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("packageCode", StringUtils.initObject(((Map) input.get("package_loop")).get("packageCode")),StandardBasicTypes.STRING);


            List queryResult =  q.list() ;
            List result = new ArrayList()  ;

            // Array positions follow the SELECT column order. Adding or moving a column shifts
            // every key after it. Columns 7 and 11 read the same max_amount_trx column, so
            // maxTrxAmount and maxTrxAmountValidate always hold the same value.
            for( int i=0;i<queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i) ;
                Map detail = new HashMap() ;
                detail.put("maxTrxAmountDay",CommonUtils.parseDb(arrs[0])) ;
                detail.put("currencyMatrixCode",CommonUtils.parseDb(arrs[1])) ;
                detail.put("currencyMatrixName",CommonUtils.parseDb(arrs[2])) ;
                detail.put("serviceCode",CommonUtils.parseDb(arrs[3])) ;
                detail.put("serviceName",CommonUtils.parseDb(arrs[4])) ;
                detail.put("tenantCode",CommonUtils.parseDb(arrs[5])) ;
                detail.put("tenantName",CommonUtils.parseDb(arrs[6])) ;
                detail.put("maxTrxAmount",CommonUtils.parseDb(arrs[7])) ;
                detail.put("currencyChannelTenant",CommonUtils.parseDb(arrs[8])) ;
                detail.put("serviceMenuCurrencyMatrix",CommonUtils.parseDb(arrs[9])) ;
                detail.put("maxTrxDay",CommonUtils.parseDb(arrs[10])) ;
                detail.put("maxTrxAmountValidate",CommonUtils.parseDb(arrs[11])) ;
                result.add(detail);
            }
            return result;
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            // A constraint violation under the persistence error becomes the message key, not
            // readable text. Any other cause is wrapped as it is.
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }


    /**
     * Returns the channel, package and special flag of a corporate's channel tenant. When no row
     * matches it returns an empty map, never null. The keys channelCode and packageCode use the
     * same names the menu list methods read from their input.
     */
    @Override
    public Map baseGetMenuListByChannelTenantGetDetailPackage(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            String query  = " SELECT channe1.CODE channe1_CODE3," +
                "   pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0," +
                "   pcc_corp_channel_tenant_v_1_0.FK_PACKAGE FK_PACKAGE1," +
                "   channe.ID channe_ID2," +
                "   channe1.NAME channe1_NAME4" +
                "   FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0 " +
                "   INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID " +
                "   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID " +
                "   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE" +
                " " +
                "   WHERE ( pcc_co.ID = :corporateId )  and (channe1.code = :channelCode ) and (tenant.CODE = :tenantCode ) ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
            List queryResult =  q.list() ;
            // Only the first row is used. The query has no ORDER BY, so when several rows match,
            // the row taken follows database order.
            if (! queryResult.isEmpty()){
                Object[] arrs = (Object[]) queryResult.get(0) ;
                Map detail = new HashMap() ;
                detail.put("channelCode",CommonUtils.parseDb(arrs[0])) ;
                detail.put("packageIsSpecial",CommonUtils.parseDb(arrs[1])) ;
                detail.put("packageCode",CommonUtils.parseDb(arrs[2])) ;
                detail.put("channelTenantId",CommonUtils.parseDb(arrs[3])) ;
                detail.put("channelName",CommonUtils.parseDb(arrs[4])) ;
                return detail;
            } else{
                return new HashMap();
            }
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }

    /**
     * Lists the child menus of a custom package for one channel and tenant. Rows whose parent code
     * matches no menu are dropped by the inner join on pcc_cu1. Top-level menus are dropped by the
     * null check. The query has no ORDER BY, so list order is not fixed.
     */
    @Override
    public List baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            String query  = "SELECT distinct pcc_cu_menu.idx, tenant.CODE tenantCODE," +
                "  pcc_cu_menu.CODE pcc_cu1_CODE0 , " +
                "pcc_cu_menu.NAME pcc_cu1_NAME0, " +
                "pcc_cu1.NAME parentMenuName, " +
                " tenant.NAME, channelTenant.id as channelTenantId, pcc_cu_menu.CODE menuCode, pcc_cu_menu.NAME menuName, pcc_cu1.NAME parentMenu " +
                "  FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT " +
                "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_cus1.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID " +
                "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE " +
                "  INNER JOIN tbl_base_pcc_cu_menu_v_1_0 pcc_cu_menu ON bo_fo_1.CODE = pcc_cu_menu.CODE " +
                "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.FK_PCC_CU_MENU " +
                "  INNER JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON pcc_cu.fk_channel_tenant = channelTenant.id " +
                " INNER JOIN tbl_base_tenant_v_1_0 tenant ON channelTenant.fk_tenant = tenant.code " +
                " INNER JOIN tbl_base_channel_v_1_0 channel ON channelTenant.fk_channel = channel.code " +
                " INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu_menu.PARENT_MENU_CODE = pcc_cu1.CODE " +
                "  WHERE ( bo_custom_package_v_1_0.ID = :packageCode ) and (channel.CODE = :channelCode ) and (tenant.CODE = :tenantCode ) and pcc_cu_menu.parent_menu_code is not null  ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Here packageCode is compared with the custom package ID, not with a package code
            // column. The caller must pass that ID under this key.
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
            List queryResult =  q.list() ;
            List result = new ArrayList()  ;
            // Columns 7 to 9 repeat menu code, menu name and parent name. So each map carries
            // those values twice, under id, name and key. The repeated columns are needed because
            // values are read by position. Parent name is at 4 and channel tenant ID at 6, which
            // differs from the non-special list.
            for( int i=0;i<queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i) ;
                Map detail = new HashMap() ;
                detail.put("menuIndex",CommonUtils.parseDb(arrs[0])) ;
                detail.put("tenantCode",CommonUtils.parseDb(arrs[1])) ;
                detail.put("menuCode",CommonUtils.parseDb(arrs[2])) ;
                detail.put("menuName",CommonUtils.parseDb(arrs[3])) ;
                detail.put("parentMenuName",CommonUtils.parseDb(arrs[4])) ;
                detail.put("tenantName",CommonUtils.parseDb(arrs[5])) ;
                detail.put("channelTenantId",CommonUtils.parseDb(arrs[6])) ;
                detail.put("id",CommonUtils.parseDb(arrs[7])) ;
                detail.put("name",CommonUtils.parseDb(arrs[8])) ;
                detail.put("key",CommonUtils.parseDb(arrs[9])) ;
                result.add(detail);
            }
            return result;
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }

    /**
     * Same result shape as the special-package list. Here the package is reached through the
     * package channel tenant and matched on FK_BO_PACKAGE. Only child menus are returned, and list
     * order is not fixed.
     */
    @Override
    public List baseGetMenuListByChannelTenantGetMenuList(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            String query  = "  SELECT distinct pcc_cu.idx, tenant.CODE tenantCODE, pcc_cu.CODE pcc_cu_CODE0, " +
                "  pcc_cu.NAME pcc_cu_NAME2, channe.ID channe_ID3, " +
                " tenant.NAME tenant_NAME5, pcc_cu2.NAME pcc_cu2_NAME6, " +
                " pcc_cu.CODE menuCode, pcc_cu.NAME menuName, " +
                " pcc_cu2.NAME parentMenu  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_pac.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE " +
                "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.CODE " +
                "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu1 ON pcc_cu.CODE = pcc_cu1.FK_PCC_CU_MENU " +
                "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_cu1.FK_CHANNEL_TENANT = channe.ID " +
                "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " +
                "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " +
                "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu2 ON pcc_cu.PARENT_MENU_CODE = pcc_cu2.CODE" +
                " " +
                "  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( channe1.CODE = :channelCode ) and (tenant.CODE = :tenantCode ) and pcc_cu.parent_menu_code is not null  ";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
            List queryResult =  q.list() ;
            List result = new ArrayList()  ;
            for( int i=0;i<queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i) ;
                Map detail = new HashMap() ;
                // Channel tenant ID is at position 4 and parent name at 6, the reverse of the
                // special-package list. Keep each mapping aligned with its own SELECT.
                detail.put("menuIndex",CommonUtils.parseDb(arrs[0])) ;
                detail.put("tenantCode",CommonUtils.parseDb(arrs[1])) ;
                detail.put("menuCode",CommonUtils.parseDb(arrs[2])) ;
                detail.put("menuName",CommonUtils.parseDb(arrs[3])) ;
                detail.put("channelTenantId",CommonUtils.parseDb(arrs[4])) ;
                detail.put("tenantName",CommonUtils.parseDb(arrs[5])) ;
                detail.put("parentMenuName",CommonUtils.parseDb(arrs[6])) ;
                detail.put("id",CommonUtils.parseDb(arrs[7])) ;
                detail.put("name",CommonUtils.parseDb(arrs[8])) ;
                detail.put("key",CommonUtils.parseDb(arrs[9])) ;
                result.add(detail);
            }
            return result;
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }


    /**
     * Builds a drop list of user groups for one corporate. Rows can be narrowed to some channel
     * tenants, to all but some, or both at once. An absent or empty filter adds no clause.
     */
    @Override
    public List baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            String query  = "SELECT DISTINCT \tpcc_us1. ID pcc_us1_ID0, " +
                "\tpcc_us. NAME pcc_us1_NAME0 from  " +
                "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN " +
                "tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 on pcc_us1.FK_USER_GROUP = pcc_us. ID WHERE pcc_us.FK_CORP = :corporateId ";

            // Each optional clause is appended only when its input has a value. A missing filter
            // therefore widens the result rather than matching nothing.
            if (CheckMtUtil.hasValue(input.get("channelTenantIdList"))){
                query  += " AND pcc_us1.FK_CHANNEL_TENANT in (:channelTenantIdList) " ;
            }

            if (CheckMtUtil.hasValue(input.get("channelTenantIdListExclude"))){
                query  += " AND pcc_us1.FK_CHANNEL_TENANT NOT IN ( :channelTenantIdListExclude) " ;
            }

            // The text check runs after the optional clauses are added, so it sees the final
            // query.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            // This condition must match the one that added the clause. Each placeholder in the
            // query then gets exactly one binding, and no binding names a placeholder that is
            // absent.
            if (CheckMtUtil.hasValue(input.get("channelTenantIdList"))){
                // The value is cast to List, so the caller must pass a java.util.List here, not an
                // array or other collection.
                q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            }

            if (CheckMtUtil.hasValue(input.get("channelTenantIdListExclude"))){
                q.setParameterList("channelTenantIdListExclude", (List) input.get("channelTenantIdListExclude"));
            }

            List queryResult =  q.list() ;
            List result = new ArrayList()  ;
            for( int i=0;i<queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i) ;
                Map detail = new HashMap() ;
                // The value is the ID of the group's channel tenant link, not the group ID. A
                // group linked to several channel tenants appears once per link with the same
                // text.
                detail.put("value",CommonUtils.parseDb(arrs[0])) ;
                detail.put("text",CommonUtils.parseDb(arrs[1])) ;
                result.add(detail);
            }
            return result;
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }


}
