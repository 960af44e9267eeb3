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
 * DAO implementation for the PCC user group service queries.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao
{

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    //Basic Attributes
    @Autowired
    private SessionFactory sessionFactory;


    @Override
    public List baseGetDataUserGroupReportGetListUserGroup(Map input) throws CommonException {

        // Every method checks the timeout before it touches the session. A failed check throws
        // before any SQL is built.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // DISTINCT ON is PostgreSQL syntax and keeps one row per user group code. Its
            // expression must lead the ORDER BY, so the ORDER BY appended below must keep
            // usrGrp.code first. The ordering does not say which row wins when a code matches
            // several account groups, so accountGroupName comes from one of those rows.
            String query=
                              " SELECT distinct on (usrGrp.code) usrGrp.code, usrGrp.id, usrGrp.name, usrGrp.tenant_display, acctGroup.account_group_name " +
                              "  FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 usrGrpChannelTenant " +
                              "  JOIN tbl_base_pcc_user_group_v_1_0 usrGrp ON usrGrpChannelTenant.fk_user_group = usrGrp.id " +
                              "  JOIN tbl_base_pcc_account_group_tenant_v_1_0 acctGroupTenant ON usrGrpChannelTenant.fk_acct_grp_tenant = acctGroupTenant.id " +
                              "  JOIN tbl_base_pcc_account_group_v_1_0 acctGroup ON acctGroupTenant.fk_account_group = acctGroup.id " +
                              "  JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON usrGrpChannelTenant.fk_channel_tenant = channelTenant.id " +
                              "  JOIN tbl_base_channel_v_1_0 channel on channelTenant.fk_channel = channel.code " +
                              "  JOIN tbl_base_tenant_v_1_0 tenant on channelTenant.fk_tenant = tenant.code " +
                              "   WHERE usrGrp.code ilike :userGroupCode AND usrGrp.name ilike :userGroupName AND acctGroup.account_group_name ilike :accountGroupName and usrGrp.fk_corp = :corporateId ";

            // The IN clause is added only when a tenant list is present. The binding further down
            // checks the same condition, and both must stay in step: an unbound named parameter,
            // or a bound one missing from the SQL, makes Hibernate fail.
            if(CheckMtUtil.hasValue(input.get("tenantList"))){
                query += " AND tenant.CODE in ( :tenantList ) ";
            }

             // This is appended after every optional AND, so any new filter must be added before
             // it.
             query += " ORDER BY usrGrp.code ASC ";
            
            
            // This check runs on the fully assembled SQL text. Input values are bound as
            // parameters and never become part of that text.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            // getCurrentSession needs a session bound to the current context, usually a
            // surrounding transaction. This class never opens or closes one itself.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // ilike matches case-insensitively, and the bound value is used as the pattern, so any
            // wildcards must already be in it.
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);


            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);

            q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);

            if(CheckMtUtil.hasValue(input.get("tenantList"))) {
                q.setParameterList("tenantList", (List) input.get("tenantList"));
            }

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                // Index order follows the SELECT list: code, id, name, tenant_display,
                // account_group_name. Changing the column order means changing these indexes.
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
                detail.put("userGroupId", CommonUtils.parseDb(arrs[1]));
                detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
                detail.put("accountGroupName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Hibernate wraps JDBC failures in a PersistenceException. A constraint violation
            // becomes a message key, and any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    @Override
    public List baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // There is no DISTINCT, so a service reached through more than one matching row is
            // listed more than once.
            String query="SELECT servic.CODE servic_CODE0 " +
                              "FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_user_group_service_v_1_0  " +
                              "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_user_group_service_v_1_0.FK_SRVC_MNU_CHN_TNT = srvc_m.ID  " +
                              "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  " +
                              "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  " +
                              "WHERE ( pcc_user_group_service_v_1_0.FK_USR_GRP_CHN_TNT = :corpUserGroupChTenantId ) AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(input.get("corpUserGroupChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);


            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                // A single-column native query returns each row as the bare value, not as an
                // Object[], so there is no cast to an array here.
                Object arrs= queryResult.get(i);
                Map detail=new HashMap();

                detail.put("serviceCode", CommonUtils.parseDb(arrs));

                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }

    @Override
    public List baseConstructMyCompanyProfileReportGetListUserGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // Same query, filters and output keys as baseGetDataUserGroupReportGetListUserGroup;
            // the DISTINCT ON and ORDER BY rules there apply here too.
            String query=
                              " SELECT distinct on (usrGrp.code) usrGrp.code, usrGrp.id, usrGrp.name, usrGrp.tenant_display, acctGroup.account_group_name " +
                              "  FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 usrGrpChannelTenant " +
                              "  JOIN tbl_base_pcc_user_group_v_1_0 usrGrp ON usrGrpChannelTenant.fk_user_group = usrGrp.id " +
                              "  JOIN tbl_base_pcc_account_group_tenant_v_1_0 acctGroupTenant ON usrGrpChannelTenant.fk_acct_grp_tenant = acctGroupTenant.id " +
                              "  JOIN tbl_base_pcc_account_group_v_1_0 acctGroup ON acctGroupTenant.fk_account_group = acctGroup.id " +
                              "  JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON usrGrpChannelTenant.fk_channel_tenant = channelTenant.id " +
                              "  JOIN tbl_base_channel_v_1_0 channel on channelTenant.fk_channel = channel.code " +
                              "  JOIN tbl_base_tenant_v_1_0 tenant on channelTenant.fk_tenant = tenant.code " +
                              "   WHERE usrGrp.code ilike :userGroupCode AND usrGrp.name ilike :userGroupName AND acctGroup.account_group_name ilike :accountGroupName and usrGrp.fk_corp = :corporateId ";

            if(CheckMtUtil.hasValue(input.get("tenantList"))){
                query += " AND tenant.CODE in ( :tenantList ) ";
            }

            query += " ORDER BY usrGrp.code ASC ";
            
            
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);


            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);

            q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);

            if(CheckMtUtil.hasValue(input.get("tenantList"))) {
                q.setParameterList("tenantList", (List) input.get("tenantList"));
            }

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
                detail.put("userGroupId", CommonUtils.parseDb(arrs[1]));
                detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
                detail.put("accountGroupName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    @Override
    public List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // Only user groups whose benef_list_scope is exactly 'User Group' are returned. A
            // group appears once for each menu it is linked to, with that menu's code in menuCode.
            String query="select ugroup.id, ugroup.code, ugroup.name, cu_menu_cht.fk_pcc_cu_menu from tbl_base_pcc_user_group_menu_v_1_0 ugroup_menu_cht " +
                              "JOIN tbl_base_pcc_cu_menu_channel_tenant_v_1_0 cu_menu_cht on ugroup_menu_cht.fk_cu_mnu_chnnl_tnt = cu_menu_cht.id " +
                              "JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugroup_cht on ugroup_menu_cht.fk_usr_grp_chn_tnt = ugroup_cht.id " +
                              "JOIN tbl_base_pcc_user_group_v_1_0 ugroup on ugroup_cht.fk_user_group = ugroup.id " +
                              "where ugroup.benef_list_scope='User Group' "+
                              " AND ugroup_cht.fk_channel_tenant IN (:channelTenantIdList) " +
                              "AND ugroup.fk_corp = :corpId ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            // This list is bound with no presence check, unlike the optional lists in the other
            // methods, because the IN clause is always part of this query.
            q.setParameterList("channelTenantIdList",(List) input.get("channelTenantIdList"));

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("code", CommonUtils.parseDb(arrs[1]));
                detail.put("name", CommonUtils.parseDb(arrs[2]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    @Override
    public List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // Returns the value, code and text keys of a drop list for the given user group ids.
            String query="select ugroup.id, ugroup.code, ugroup.name from tbl_base_pcc_user_group_v_1_0 ugroup where ugroup.id IN (:userGroupFilter) ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("userGroupFilter",(List) input.get("userGroupFilter"));

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("code", CommonUtils.parseDb(arrs[1]));
                detail.put("text", CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    @Override
    public List baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // One row per account group detail of the given user group channel tenant. Each row
            // carries its debit, credit and inquiry flags, its service, its menu package and its
            // account.
            String query="SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0, pcc_ac.IS_DEBIT pcc_ac_IS_DEBIT1, pcc_ac.IS_CREDIT pcc_ac_IS_CREDIT2, pcc_ac.FK_CORP_ACCOUNT_NO pcc_ac_FK_CORP_ACCOUNT_NO3, pcc_ac.ID pcc_ac_ID4, pcc_ac.IS_INQUIRY pcc_ac_IS_INQUIRY5, srvc_m.FK_SERVICE srvc_m_FK_SERVICE6, bo_fo_.FK_FO_MENU_PACKAGE bo_fo__FK_FO_MENU_PACKAGE7, corp_a.FK_ACCOUNT corp_a_FK_ACCOUNT8 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0 " +
                    " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac ON pcc_user_group_channel_tenant_v_1_0.FK_ACCT_GRP_TENANT = pcc_ac.FK_ACCOUNT_GROUP_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac.FK_SERVICE_CH_TENANT = srvc_m.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac.FK_CORP_ACCOUNT_NO = corp_a.ID " +
                    " WHERE ( pcc_user_group_channel_tenant_v_1_0.ID = :userGroupChTenantId )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupChTenantId", StringUtils.initObject(input.get("userGroupChTenantId")), StandardBasicTypes.STRING);

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                detail.put("userGroupChTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("isDebit", CommonUtils.parseDb(arrs[1]));
                detail.put("isCredit", CommonUtils.parseDb(arrs[2]));
                // corporateAccountId holds pcc_ac.FK_CORP_ACCOUNT_NO, the key joined to corp_a.ID.
                // corporateAccountNo, set below, holds corp_a.FK_ACCOUNT.
                detail.put("corporateAccountId", CommonUtils.parseDb(arrs[3]));
                detail.put("accountGroupDetailId", CommonUtils.parseDb(arrs[4]));
                detail.put("isInquiry", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[6]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[7]));
                detail.put("corporateAccountNo", CommonUtils.parseDb(arrs[8]));

                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    @Override
    public List baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // DISTINCT is needed because a user group has one channel tenant row per channel
            // tenant, and the join would otherwise repeat it.
            String query="SELECT DISTINCT " +
                    "\tpcc_us. ID pcc_us_ID0, " +
                    "\tpcc_us. NAME pcc_us_NAME0 " +
                    "from  " +
                    "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us " +
                    "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 on pcc_us1.FK_USER_GROUP = pcc_us. ID " +
                    "WHERE pcc_us.FK_CORP = :corporateId ";

            if(CheckMtUtil.hasValue(input.get("channelTenantIdList"))) {
                query += " AND pcc_us1.FK_CHANNEL_TENANT in (:channelTenantIdList) ";
            }

            // The include and exclude lists can be combined. If the exclude list holds a null, NOT
            // IN matches no row.
            if(CheckMtUtil.hasValue(input.get("channelTenantIdListExclude"))) {
                query += " AND pcc_us1.FK_CHANNEL_TENANT NOT IN ( :channelTenantIdListExclude) ";
            }

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            // This must use the same presence tests as the clauses appended above, for the reason
            // given at the tenant list in the first method.
            if(CheckMtUtil.hasValue(input.get("channelTenantIdList"))) {
                q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            }

            if(CheckMtUtil.hasValue(input.get("channelTenantIdListExclude"))) {
                q.setParameterList("channelTenantIdListExclude", (List) input.get("channelTenantIdListExclude"));
            }

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }

}
