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
 * DAO implementation for PCC user group services, backed by native SQL queries.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao{
	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    /**
     * getCurrentSession needs a session bound to the current context, so every method here must
     * run inside a transaction or an equivalent binding.
     */
    @Autowired
    private SessionFactory sessionFactory;


    /**
     * Lists package limits for TrxFinancial services of one package and channel. Each row becomes
     * a map keyed by the names below.
     */
    @Override
    @SuppressWarnings({ "null", "unchecked", "unused" }) 
    public List baseGetListDefaultMenuServiceGetLimitList(Map input) throws CommonException {
       // The timeout check runs before the query is built, so a rejected input never touches the
       // session.
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // Rows are DISTINCT and ordered by tenant code descending, then service name ascending, and
       // the returned list keeps that order. The service type is always bound to TrxFinancial
       // below, so other service types never appear.
       try {
      // CREATE THE QUERY
           String query = " SELECT   distinct   bo_pac.MAX_TRX_AMOUNT_DAY bo_pac_MAX_TRX_AMOUNT_DAY0, curren.CODE curren_CODE1, curren.NAME curren_NAME2,   servic.CODE servic_CODE3, servic.NAME servic_NAME4, tenant.CODE tenant_CODE5, tenant.NAME tenant_NAME6,    bo_pac.max_amount_trx "
           + ", curren1.ID as currencyChannelTenant, bo_pac.fk_srvc_mnu_curr_mtr as serviceMenuCurrencyMatrix,  bo_pac.max_trx_per_day as maxTrxDay,"
           + "          bo_pac.max_amount_trx AS maxTrxAmountValidate"
           + "    FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 "
           + "  INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT "
           + "  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CURR_MTR = srvc_m.ID "
           + "  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE "
           + "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID "
           + "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE "
           + "  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_pac.FK_CURR_CH_TENANT = curren1.ID "
           + "  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE "
           + "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID "
           + "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
           + "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " 
           + "  WHERE (bo_package_channel_tenant_v_1_0.fk_bo_package = :packageCode ) AND "
           + " ( servic.TYPE = :serviceType ) AND ( channe1.CODE = :channelCode ) " 
           + " order by tenant.code desc, servic.NAME asc ";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           q.setParameter("serviceType",StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
 
       
           // Precondition: input holds a Map under "package_loop" carrying channelCode and
           // packageCode. If "package_loop" is missing, this line throws NullPointerException,
           // which none of the catch blocks handle.
           q.setParameter("channelCode",StringUtils.initObject(
        ((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
 
       
           q.setParameter("packageCode",StringUtils.initObject(
        ((Map) input.get("package_loop")).get("packageCode")), StandardBasicTypes.STRING);

           // No matching rows gives an empty list, so callers receive an empty result rather than
           // null.
           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs  = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
       
                // Indexes follow the SELECT list order exactly. Index 7 and index 11 both read
                // bo_pac.max_amount_trx, so "maxTrxAmount" and "maxTrxAmountValidate" always hold
                // the same value. Inserting or reordering a column shifts every key after it.
                detail.put("maxTrxAmountDay",CommonUtils.parseDb(arrs[0]));
       			
                detail.put("currencyMatrixCode",CommonUtils.parseDb(arrs[1]));
       			
                detail.put("currencyMatrixName",CommonUtils.parseDb(arrs[2]));
       			
                detail.put("serviceCode",CommonUtils.parseDb(arrs[3]));
       			
                detail.put("serviceName",CommonUtils.parseDb(arrs[4]));
       			
                detail.put("tenantCode",CommonUtils.parseDb(arrs[5]));
       			
                detail.put("tenantName",CommonUtils.parseDb(arrs[6]));
                
                detail.put("maxTrxAmount",CommonUtils.parseDb(arrs[7]));
       			
                detail.put("currencyChannelTenant",CommonUtils.parseDb(arrs[8]));
       			
                detail.put("serviceMenuCurrencyMatrix",CommonUtils.parseDb(arrs[9]));
                
                detail.put("maxTrxDay",CommonUtils.parseDb(arrs[10]));
       		  detail.put("maxTrxAmountValidate",CommonUtils.parseDb(arrs[11]));	
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           // A constraint violation wrapped in a PersistenceException becomes the
           // "lang.message.data.still.used" message key. Any other cause is wrapped whole.
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Lists service, menu package and account rights for one user group channel tenant, one map
     * per joined account-group detail.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // A TrxFinancial service joins only the account-group details whose fk_service_ch_tenant
       // matches its service menu row. A TrxNonFinancial service joins every detail of the user
       // group's account group, giving one row per detail. Any other service type is excluded.
       try {
      // CREATE THE QUERY
           String query = "SELECT userGroupChTenant.ID as id , serviceMenuChTenant.FK_SERVICE, menuPackageChTenant.FK_FO_MENU_PACKAGE,accountGroupDetail.IS_DEBIT, accountGroupDetail.IS_CREDIT,  accountGroupDetail.IS_INQUIRY, accountGroupDetail.FK_CORP_ACCOUNT_NO, accountGroupDetail.ID as accGroupDetailId, corpAccount.FK_ACCOUNT,service.TYPE "
           + "FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 userGroupChTenant "
           + " INNER JOIN tbl_base_pcc_user_group_service_v_1_0 userGroupService on userGroupChTenant.id = userGroupService.fk_usr_grp_chn_tnt"
           + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 serviceMenuChTenant ON userGroupService.fk_srvc_mnu_chn_tnt = serviceMenuChTenant.id"
           + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON serviceMenuChTenant.FK_MNU_PCKG_CHN_TNT = menuPackageChTenant.ID "
           + " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 accountGroupDetail ON userGroupChTenant.FK_ACCT_GRP_TENANT = accountGroupDetail.FK_ACCOUNT_GROUP_TNT  "
           + " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corpAccount ON accountGroupDetail.FK_CORP_ACCOUNT_NO = corpAccount.ID   "
           + "INNER JOIN tbl_base_service_v_1_0 service ON serviceMenuChTenant.FK_SERVICE = service.code WHERE ((service.TYPE = 'TrxFinancial' AND (serviceMenuChTenant.ID = accountGroupDetail.fk_service_ch_tenant)) OR service.TYPE = 'TrxNonFinancial') AND userGroupChTenant.ID = :userGroupChTenantId ";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           q.setParameter("userGroupChTenantId",StringUtils.initObject(input.get("userGroupChTenantId")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs  = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
       
                detail.put("userGroupChTenantId",CommonUtils.parseDb(arrs[0]));
       			
                detail.put("serviceCode",CommonUtils.parseDb(arrs[1]));
       			
                detail.put("menuCode",CommonUtils.parseDb(arrs[2]));
       			
                detail.put("isDebit",CommonUtils.parseDb(arrs[3]));
       			
                detail.put("isCredit",CommonUtils.parseDb(arrs[4]));
       			
                detail.put("isInquiry",CommonUtils.parseDb(arrs[5]));
       			
                detail.put("corporateAccountId",CommonUtils.parseDb(arrs[6]));
       			
                detail.put("accountGroupDetailId",CommonUtils.parseDb(arrs[7]));
       			
                detail.put("corporateAccountNo",CommonUtils.parseDb(arrs[8]));
                
                detail.put("serviceType",CommonUtils.parseDb(arrs[9]));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Returns the user group channel tenant ids for the given userGroupId. An empty list means the
     * group has no channel tenant rows.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseCheckUserGroupInUsedGetListUserGroupChannelTenant(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       try {
      // CREATE THE QUERY
           String query = "SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0 "
           + " WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           q.setParameter("userGroupId",StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // A native query with a single selected column yields each row as the bare value
                // rather than an Object[], so this cast differs from the multi-column methods.
                // Adding a second column to the SELECT means switching to Object[] and indexed
                // access.
                Object arrs  = (Object) queryResult.get(i);
                Map detail = new HashMap();
       
                detail.put("id",CommonUtils.parseDb(arrs));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Returns the ids of users attached to one user group channel tenant. A non-empty result means
     * that channel tenant is still referenced by users.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseCheckUserGroupInUsedGetUserByChannelTenant(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       try {
      // CREATE THE QUERY
           String query = "SELECT pcc_us.ID pcc_us_ID0 FROM tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_user_channel_tenant_v_1_0 "
           + " INNER JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_user_channel_tenant_v_1_0.FK_USER_ID = pcc_us.ID "
           + " WHERE ( pcc_user_channel_tenant_v_1_0.FK_USR_GRP_CHNL_TNT = :id )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // Precondition: input holds a Map under "userGroupChannelTenantMap_loop" with an "id".
           // If that key is missing, this line throws NullPointerException outside the handled
           // exception types.
           q.setParameter("id",StringUtils.initObject(
        ((Map) input.get("userGroupChannelTenantMap_loop")).get("id")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs  = (Object) queryResult.get(i);
                Map detail = new HashMap();
       
                detail.put("idUser",CommonUtils.parseDb(arrs));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Returns the approval matrix master ids that reference one user group channel tenant. An
     * empty list means no master row points to it.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       try {
      // CREATE THE QUERY
           String query = "SELECT pcc_cu_appr_mtrx_master_v_1_0.ID ID0 FROM tbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 pcc_cu_appr_mtrx_master_v_1_0 "
           + " WHERE ( pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_USR_GRP_CH_TN = :id )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // Same precondition as the user lookup: the id comes from the nested
           // "userGroupChannelTenantMap_loop" map.
           q.setParameter("id",StringUtils.initObject(
        ((Map) input.get("userGroupChannelTenantMap_loop")).get("id")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs  = (Object) queryResult.get(i);
                Map detail = new HashMap();
       
                detail.put("id",CommonUtils.parseDb(arrs));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Returns the approval matrix user-group ids that reference one user group channel tenant. An
     * empty list means no such row points to it.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       try {
      // CREATE THE QUERY
           String query = "SELECT pcc_cu_appr_mtrx_ug_v_1_0.ID ID0 FROM tbl_BASE_PCC_CU_APPR_MTRX_UG_V_1_0 pcc_cu_appr_mtrx_ug_v_1_0 "
           + " WHERE ( pcc_cu_appr_mtrx_ug_v_1_0.FK_PCC_USR_GRP_CH_TN = :id )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // Same nested-map precondition as the approval matrix master lookup.
           q.setParameter("id",StringUtils.initObject(
        ((Map) input.get("userGroupChannelTenantMap_loop")).get("id")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs  = (Object) queryResult.get(i);
                Map detail = new HashMap();
       
                detail.put("id",CommonUtils.parseDb(arrs));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Builds value/text pairs of channel tenant id and user group name for one corporate. DISTINCT
     * collapses duplicate pairs produced by the join.
     */
    @Override
    @SuppressWarnings({ "unchecked" ,"unused"}) 
    public List baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       try {
      // CREATE THE QUERY
           String query = "SELECT DISTINCT " +
						"\tpcc_us1. ID pcc_us1_ID0, " +
						"\tpcc_us. NAME pcc_us1_NAME0 " +
						"from  " +
						"\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us " +
						"INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 on pcc_us1.FK_USER_GROUP = pcc_us. ID " +
						"WHERE " +
						"pcc_us.FK_CORP = :corporateId ";

           // The search and exclude filters are optional and independent. With neither key set,
           // only the corporate filter applies. With both set, rows must be in the search list and
           // outside the exclude list.
           if (CheckMtUtil.hasValue(input.get("channelTenantIdListSearch"))) {
          	 query += " AND pcc_us1.FK_CHANNEL_TENANT in (:channelTenantIdListSearch) ";
           }
           
           if (CheckMtUtil.hasValue(input.get("channelTenantIdListExclude"))) {
          	 query += " AND pcc_us1.FK_CHANNEL_TENANT NOT IN ( :channelTenantIdListExclude) ";
           }
           

            // This check runs after the optional clauses are appended, so it covers the final SQL
            // text. A true result rejects the query before any session work.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           q.setParameter("corporateId",StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
 
           
           // Each list parameter is bound under the same hasValue test that appended its clause.
           // Hibernate fails if a bound name is absent from the query or an appended name is left
           // unbound, so the two tests must stay paired.
           if (CheckMtUtil.hasValue(input.get("channelTenantIdListExclude"))) {
         	  q.setParameterList("channelTenantIdListExclude", (List<String>) input.get("channelTenantIdListExclude"));
           }
            
           if (CheckMtUtil.hasValue(input.get("channelTenantIdListSearch"))) {
         	  q.setParameterList("channelTenantIdListSearch", (List<String>) input.get("channelTenantIdListSearch"));
           }
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs  = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
       
                // "value" is the channel tenant row id, not the user group id, while "text" is the
                // user group name.
                detail.put("value",CommonUtils.parseDb(arrs[0]));
       			
                detail.put("text",CommonUtils.parseDb(arrs[1]));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }

}
