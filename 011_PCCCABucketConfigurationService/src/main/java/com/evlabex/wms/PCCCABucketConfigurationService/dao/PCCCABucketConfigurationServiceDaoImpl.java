/*
 * Reads and writes bucket configuration rows for a corporate and looks up the menus those rows can
 * point at, using native SQL through the Hibernate session of the injected SessionFactory. Every
 * method first passes its loosely typed input map to ValidationUtils.validateTimeout, then binds
 * values from that map as named parameters and turns each result row into a HashMap with fixed
 * keys. Read methods return a list of such maps, or, for single-value lookups, one map that is
 * empty when nothing matched; the two write methods take the row to write from a nested map under
 * tableDataMap_loop. Database failures are rethrown as CommonException, so callers handle one
 * checked exception type. No state is kept between calls besides the injected factory and
 * constants, so the methods can be called in any order.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.dao;

import com.evlabex.wms.exception.CommonException;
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
* @package com.evlabex.wms.PCCCABucketConfigurationService.dao
* @Description DAO
*/
@Service
public class PCCCABucketConfigurationServiceDaoImpl
        implements PCCCABucketConfigurationServiceDao {
    private static final Logger logger = LoggerFactory.getLogger(PCCCABucketConfigurationServiceDaoImpl.class);

    /**
     * Injected by Spring. Each method builds its query on getCurrentSession(), so calls need a
     * session bound to the current context, such as one a Spring-managed transaction provides.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message of the CommonException thrown when validateTimeout rejects the input map.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Fixed log message used with each logged database exception; the details come from the
     * exception itself.
     */
    private static final String ERROR = "Error";
    /**
     * Message thrown when checkRegexQuery reports a match on the finished SQL text. The check sees
     * the query with its placeholders, not the bound values.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";


    /**
     * Looks up the display name of a menu by its code and returns it under "name", or an empty map
     * when no menu matches. The match uses PostgreSQL ilike, so it ignores case and treats % and _
     * in menuCodeSearch as wildcards. With "trx%", several menus can match; only the first row
     * returned is used, in whatever order the database gives.
     */
    @SuppressWarnings("unchecked")
	@Override
    public Map baseSearchBucketConfigurationGetMenuNameByCode(Map input) throws CommonException {
        // Guard shared by every method: when validateTimeout returns false for the input map,
        // nothing reaches the database and a CommonException with the timeout message is thrown.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             String query = ""
               + "SELECT pcc_cu_menu_v_1_0.NAME NAME0 "
               + "FROM tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu_menu_v_1_0"
               + "  WHERE ( pcc_cu_menu_v_1_0.CODE ilike :menuCodeSearch )"
 ;
            // Checked before any session work, so a rejected query string costs no database round
            // trip.
            if( ValidationUtils.getInstance().checkRegexQuery(query)){
               throw  new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                 
            // Each raw map value passes through initObject and is bound with the STRING type, so
            // the SQL parameter type does not follow whatever Java type sits in the map.
            q.setParameter("menuCodeSearch", StringUtils.initObject(input.get("menuCodeSearch")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                // The query selects one column, so Hibernate returns each row as a bare value
                // rather than an Object[]; casting it to an array here would fail.
                Object arrs  = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("name",CommonUtils.parseDb(arrs));
                return detail;
            }else{
                return new HashMap();
            }
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                   logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           // Any other persistence failure is classified by its cause: a constraint violation
           // becomes the message key lang.message.data.still.used, and anything else is wrapped as
           // the cause of a CommonException. Nothing is logged on this path.
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

    /**
     * Lists the menus of one menu type that the corporate's packages grant, one row per menu and
     * channel tenant, sorted by menu name. The joins walk from the corporate's channel-tenant link
     * to its package, the package's menus, the menu record, the menu's channel-tenant link and
     * finally the tenant, whose name is returned. menuCodeSearch is matched with plain like, so
     * unlike the name lookup it is case-sensitive; a caller wanting every menu of the type would
     * pass "%".
     */
    @SuppressWarnings("unchecked")
	@Override
    public List baseSearchBucketConfigurationGetMenuListAccordingToPackage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             // DISTINCT collapses duplicates that arise when the same menu is reached through more
             // than one package. Two packages granting menu M for one channel tenant still yield
             // one row.
             String query = ""
               + "SELECT "
               + "DISTINCT pcc_cu.CODE pcc_cu_CODE0, pcc_cu.NAME pcc_cu_NAME1, pcc_cu1.ID pcc_cu1_ID2, pcc_cu1.FK_CHANNEL_TENANT pcc_cu1_FK_CHANNEL_TENANT3, tenant.NAME tenant_NAME4 "
            
               + "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0"
               + "  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID"
               + "  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID"
               + "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT"
               + "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu.CODE = bo_fo_.FK_FO_MENU_PACKAGE"
               + "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu1 ON pcc_cu1.FK_PCC_CU_MENU = pcc_cu.CODE"
               + "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcc_cu1.FK_CHANNEL_TENANT"
               + "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT"
               + "  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId )"
               + " AND ( pcc_cu.CODE like :menuCodeSearch )"
               + " AND ( pcc_cu.MENU_TYPE_CODE = :bucketMenuType )"
               + " AND ( pcc_cu1.FK_CHANNEL_TENANT in :channelTenantIdListReturn )"
 + " order by pcc_cu.NAME asc"  ;
            if( ValidationUtils.getInstance().checkRegexQuery(query)){
               throw  new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                 
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")),StandardBasicTypes.STRING);
            q.setParameter("menuCodeSearch", StringUtils.initObject(input.get("menuCodeSearch")),StandardBasicTypes.STRING);
            q.setParameter("bucketMenuType", StringUtils.initObject(input.get("bucketMenuType")),StandardBasicTypes.STRING);
             
            // setParameterList expands the list into the IN clause. Only menu links whose
            // FK_CHANNEL_TENANT is in that list survive.
            q.setParameterList("channelTenantIdListReturn", (List)input.get("channelTenantIdListReturn"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs =(Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Row positions follow the SELECT order: 0 code, 1 name, 2 menu-channel-tenant id,
                // 3 channel tenant, 4 tenant name. Reordering the SELECT requires reordering these
                // puts.
                detail.put("menuCode",CommonUtils.parseDb(arrs[0]));
                detail.put("menuName",CommonUtils.parseDb(arrs[1]));
                // menuChnTntId is the ID of the menu-channel-tenant row. Bucket configurations
                // store the same value in FK_CU_MNU_CHN_TNT, and baseExecuteWFSaveBucketConfig
                // reads it under this same key.
                detail.put("menuChnTntId",CommonUtils.parseDb(arrs[2]));
                detail.put("channelTenant",CommonUtils.parseDb(arrs[3]));
                detail.put("tenantName",CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                  logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

    /**
     * Returns every bucket configuration stored for corpId, without joins, as maps with id,
     * menuChnTntId and configValue. The SQL has no ORDER BY, so list order is whatever the
     * database returns. A corpId with no rows gives an empty list, not an exception.
     */
    @SuppressWarnings("unchecked")
	@Override
    public List baseSearchBucketConfigurationGetBucketConfigDataByCorpId(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             String query = ""
               + "SELECT bucket_configuration_v_1_0.ID ID0, bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT FK_CU_MNU_CHN_TNT1, bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE2 "
            
               + "FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0"
               + "  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corpId )"
 ;
            if( ValidationUtils.getInstance().checkRegexQuery(query)){
               throw  new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                 
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs =(Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id",CommonUtils.parseDb(arrs[0]));
                detail.put("menuChnTntId",CommonUtils.parseDb(arrs[1]));
                detail.put("configValue",CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                   logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

    /**
     * Overwrites CONFIG_VALUE of the bucket configuration rows whose ID equals the given id. Both
     * values come from the nested map stored under tableDataMap_loop, not from the top level of
     * input; one call binds exactly one id and one value.
     */
    @Override
    public void baseExecuteWFUpdateBucketConfiguration(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             String query = ""
               + "UPDATE tbl_BASE_BUCKET_CONFIGURATION_V_1_0 "
                + " SET CONFIG_VALUE = :configValue "
                + "WHERE ( ID = :id )"
  ;
            logger.debug("query : "+query);         
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
   { 
            // If tableDataMap_loop is absent, the cast yields null and the following get throws
            // NullPointerException, which none of the catch blocks handles. A value that is not a
            // Map fails with ClassCastException.
            q.setParameter("id", StringUtils.initObject((((Map<?, ?>)input.get("tableDataMap_loop")).get("id"))),StandardBasicTypes.STRING);
         }  
   { 
            q.setParameter("configValue", StringUtils.initObject((((Map<?, ?>)input.get("tableDataMap_loop")).get("configValue"))),StandardBasicTypes.STRING);
         }      
             // The affected-row count is not read, so an id that matches no row completes without
             // error and with nothing changed.
             q.executeUpdate();
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                   logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

    /**
     * Inserts one bucket configuration. The primary key comes from the caller as
     * bucketConfigurationUUID rather than being generated here. The menu link and value come from
     * the nested tableDataMap_loop map, and the owning corporate comes from the top-level corpId.
     * An ID that already exists fails in the database and reaches the caller as a CommonException
     * through the handlers below.
     */
    @Override
    public void baseExecuteWFSaveBucketConfig(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             String query = ""
               + "INSERT INTO tbl_BASE_BUCKET_CONFIGURATION_V_1_0 "
                + "(ID, FK_CU_MNU_CHN_TNT, CONFIG_VALUE, FK_CORP_ID)"
                + " VALUES (:bucketConfigurationUUID, :menuChnTntId, :configValue, :corpId);"
  ;
         
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
   { 
            q.setParameter("bucketConfigurationUUID", StringUtils.initObject((((Map<?, ?>)input.get("tableDataMap_loop")).get("bucketConfigurationUUID"))),StandardBasicTypes.STRING);
         }  
   { 
            q.setParameter("menuChnTntId", StringUtils.initObject((((Map<?, ?>)input.get("tableDataMap_loop")).get("menuChnTntId"))),StandardBasicTypes.STRING);
         }  
   { 
            q.setParameter("configValue", StringUtils.initObject((((Map<?, ?>)input.get("tableDataMap_loop")).get("configValue"))),StandardBasicTypes.STRING);
         }  
            // corpId is read from input itself, unlike the three values above, so a corpId inside
            // the row map is ignored.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")),StandardBasicTypes.STRING);
             q.executeUpdate();
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                  logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

    /**
     * Fetches the bucket configurations whose IDs are in bucketConfigurationIdList and that belong
     * to corpId. The channel tenant and the menu code and name are reached through the
     * menu-channel-tenant link. IDs that do not exist or belong to another corporate are simply
     * absent, so the result can be shorter than the list: asking for three IDs where one belongs
     * elsewhere returns two maps.
     */
    @SuppressWarnings("unchecked")
	@Override
    public List baseGetBucketConfigurationListByIDsGetBucketConfigurationByIds(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             // The inner joins also drop a configuration whose menu link or menu record is
             // missing. corpId is compared with ilike, so case is ignored and % or _ in the value
             // act as wildcards.
             String query = ""
               + "SELECT bucket_configuration_v_1_0.ID ID0, bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE1, pcc_cu.FK_CHANNEL_TENANT pcc_cu_FK_CHANNEL_TENANT2, pcc_cu1.CODE pcc_cu1_CODE3, pcc_cu1.NAME pcc_cu1_NAME4 "
            
               + "FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0"
               + "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID"
               + "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu1.CODE = pcc_cu.FK_PCC_CU_MENU"
               + "  WHERE ( bucket_configuration_v_1_0.ID in :bucketConfigurationIdList )"
               + " AND ( bucket_configuration_v_1_0.FK_CORP_ID ilike :corpId )"
 ;
            if( ValidationUtils.getInstance().checkRegexQuery(query)){
               throw  new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                  
            // Every named parameter in the SQL must be bound before list() runs; the order of the
            // set calls does not matter.
            q.setParameterList("bucketConfigurationIdList", (List)input.get("bucketConfigurationIdList"));
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs =(Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id",CommonUtils.parseDb(arrs[0]));
                detail.put("configValue",CommonUtils.parseDb(arrs[1]));
                detail.put("channelTenant",CommonUtils.parseDb(arrs[2]));
                detail.put("menuCode",CommonUtils.parseDb(arrs[3]));
                detail.put("menuName",CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                  logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

    /**
     * Lists the distinct name and code of menus of the fixed type BULK_TRX that the corporate's
     * packages grant for any of the given channel tenants, sorted by name. Unlike
     * baseSearchBucketConfigurationGetMenuListAccordingToPackage, the channel-tenant filter
     * applies to the package record pct rather than to a menu-channel-tenant link, and the menu is
     * reached through the menu package table fmp.
     */
    @SuppressWarnings("unchecked")
	@Override
    public List baseGetMenuListByTenantChanelAndTypeGetMenuListByTenantChannel(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             // The menu type is written into the SQL rather than bound, so any bucketMenuType in
             // input has no effect here. The tabs and blank strings only add whitespace between
             // clauses.
             String query = ""
               + "SELECT DISTINCT cm.NAME,cm.code "
               + "\tFROM public.tbl_base_pcc_corp_channel_tenant_v_1_0 cct "
               + "\tINNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 pct ON cct.fk_package_chnnl_tnt = pct.ID "
               + "\tINNER JOIN tbl_base_bo_package_menu_v_1_0 pm ON pct.ID = pm.fk_bo_pckg_chn_tnt "
               + "\tINNER JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mpct ON mpct.ID = pm.fk_mnu_pckg_chn_tnt "
               + "\tINNER JOIN tbl_base_bo_fo_menu_package_v_1_0 fmp ON mpct.fk_fo_menu_package = fmp.CODE "
               + "\tINNER JOIN tbl_base_pcc_cu_menu_v_1_0 cm ON cm.CODE = fmp.CODE "
               + "\tWHERE "
               + " "
               + "\tcm.menu_type_code = 'BULK_TRX' "
               + " "
               + "\tAND cct.fk_corp = :corpId "
            
               + "\tAND pct.fk_channel_tenant IN :channelTenantIdListReturn "
               + " "
 ;
             // The ORDER BY is appended before the regex check and the logging, so both see the
             // final text. With SELECT DISTINCT, PostgreSQL only accepts ordering by a selected
             // expression, which cm.NAME is.
             query += " ORDER BY cm.NAME ";
            if( ValidationUtils.getInstance().checkRegexQuery(query)){
               throw  new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                 
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")),StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdListReturn", (List)input.get("channelTenantIdListReturn"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs =(Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Rows map by position: 0 is cm.NAME and 1 is cm.code.
                detail.put("name",CommonUtils.parseDb(arrs[0]));
                detail.put("code",CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                  logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

    /**
     * Returns the bucket configurations of one corporate for one menu code across the listed
     * channel tenants, one map per configuration, with the same keys as the by-ID lookup. Every
     * row shares the one menu code and so the same menu name, so the ORDER BY on name does not fix
     * their order. With two channel tenants configured, their two rows may come back in either
     * order.
     */
    @SuppressWarnings("unchecked")
	@Override
    public List baseGetBucketConfigurationByMenuGetBucketConfig(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             String query = ""
               + "SELECT bucket_configuration_v_1_0.ID ID0, bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE1, pcc_cu.FK_CHANNEL_TENANT pcc_cu_FK_CHANNEL_TENANT2, pcc_cu1.CODE pcc_cu1_CODE3, pcc_cu1.NAME pcc_cu1_NAME4 "
            
               + "FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0"
               + "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID"
               + "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu1.CODE = pcc_cu.FK_PCC_CU_MENU"
               + "  WHERE ( pcc_cu.FK_CHANNEL_TENANT in :channelTenantIdList )"
               + " AND ( pcc_cu1.CODE = :menuCode )"
               + " AND ( bucket_configuration_v_1_0.FK_CORP_ID = :corpId )"
 + " order by pcc_cu1.NAME asc"  ;
            if( ValidationUtils.getInstance().checkRegexQuery(query)){
               throw  new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                  
            // This reads channelTenantIdList, a different key from the channelTenantIdListReturn
            // used by the menu listings; the caller must fill this exact key.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            // corpId is compared with plain equality here, unlike the ilike in the by-ID lookup,
            // so its case must match the stored value.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs =(Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id",CommonUtils.parseDb(arrs[0]));
                detail.put("configValue",CommonUtils.parseDb(arrs[1]));
                detail.put("channelTenant",CommonUtils.parseDb(arrs[2]));
                detail.put("menuCode",CommonUtils.parseDb(arrs[3]));
                detail.put("menuName",CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                   logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

    /**
     * Reads the configured value for one corporate, menu code and channel tenant and returns it
     * under configValue, or an empty map when no configuration exists. Callers tell "not
     * configured" apart by the absence of that key. The input keys differ from the other methods:
     * corporateId and menu rather than corpId and menuCode.
     */
    @SuppressWarnings("unchecked")
	@Override
    public Map baseGetBucketConfigurationByMenuAndCorporateGetBUCKET(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
             String query = ""
               + "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 "
            
               + "FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0"
               + "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID"
               + "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE"
               + "  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId )"
               + " AND ( pcc_cu1.CODE = :menu )"
               + " AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )"
 ;
            if( ValidationUtils.getInstance().checkRegexQuery(query)){
               throw  new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                 
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")),StandardBasicTypes.STRING);
           
            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                // The result is again single-column, so the row is the value itself. If several
                // rows match, only the first is used.
                Object arrs  = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("configValue",CommonUtils.parseDb(arrs));
                return detail;
            }else{
                return new HashMap();
            }
        } catch ( SQLGrammarException  |  LockAcquisitionException |  org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException  | JDBCConnectionException  e) {
                   logger.error(ERROR, e);
             throw  new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
           Throwable t = pe.getCause();
             if (t instanceof ConstraintViolationException) {
                  throw  new CommonException("lang.message.data.still.used");
               }else{
                   throw  new CommonException(t);
               }
            }
      }

  }
