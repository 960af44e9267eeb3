package com.evlabex.wms.pcccausergroupservice.dao;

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
 * Spring bean whose methods run native SQL through the current Hibernate session and return rows
 * as plain maps keyed by field name.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public Map baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(Map param) throws CommonException {
        // A failed timeout check aborts before any session or query is touched.
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            query = "SELECT pcc_us.FK_USER_GROUP pcc_us_FK_USER_GROUP0 FROM tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_user_channel_tenant_v_1_0 "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_channel_tenant_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID "
                    + " WHERE ( pcc_user_channel_tenant_v_1_0.FK_USER_ID = :userId"
                    + " )";


            // The check runs on the fixed SQL text only. Caller values are bound as named
            // parameters below and never reach this string.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            // Logs the SQL text only; bound values are not included.
            logger.debug("query : " + query);

            // getCurrentSession needs a session bound to the current context, so callers must run
            // inside one.
            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            // The value is bound as a string type whatever type the map holds.
            q.setParameter("userId", StringUtils.initObject(param.get("userId")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            // Only the first row is used. If the user is linked to several groups, the others are
            // dropped, and no ORDER BY fixes which one comes first.
            if (!queryResult.isEmpty()) {
                // A native query that selects a single column returns each row as a bare scalar,
                // not as Object[], so the row is used without a cast. Adding a second column to
                // the SELECT turns rows into Object[] and this line must change.
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();
                detail.put("userGroupId", CommonUtils.parseDb(arrs));

                return detail;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // A constraint-violation cause is turned into the fixed text
            // lang.message.data.still.used. Any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
        // No matching row gives an empty map, never null, so callers test for the key.
        return new HashMap();
    }

    @Override
    public List baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // Financial services join only the account group detail rows tied to the same service
            // menu. Non-financial services join every detail row of the group's account group. A
            // non-financial service with three detail rows therefore appears three times, once per
            // account.
            query = "SELECT userGroupChTenant.ID as id, serviceMenuChTenant.FK_SERVICE, menuPackageChTenant.FK_FO_MENU_PACKAGE,"
                    + "accountGroupDetail.IS_DEBIT, accountGroupDetail.IS_CREDIT,  accountGroupDetail.IS_INQUIRY, "
                    + "accountGroupDetail.FK_CORP_ACCOUNT_NO, accountGroupDetail.ID as accGroupDetailId, corpAccount.FK_ACCOUNT,service.TYPE "
                    + "FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 userGroupChTenant "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 userGroup ON userGroupChTenant.FK_USER_GROUP = userGroup.ID "
                    + "  INNER JOIN tbl_base_pcc_user_group_service_v_1_0 userGroupService on userGroupChTenant.id = userGroupService.fk_usr_grp_chn_tnt"
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 serviceMenuChTenant ON userGroupService.fk_srvc_mnu_chn_tnt = serviceMenuChTenant.id"
                    + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON serviceMenuChTenant.FK_MNU_PCKG_CHN_TNT = menuPackageChTenant.ID "
                    + " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 accountGroupDetail ON userGroupChTenant.FK_ACCT_GRP_TENANT = accountGroupDetail.FK_ACCOUNT_GROUP_TNT  "
                    + " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corpAccount ON accountGroupDetail.FK_CORP_ACCOUNT_NO = corpAccount.ID  "
                    + " INNER JOIN tbl_base_service_v_1_0 service ON serviceMenuChTenant.FK_SERVICE = service.code"
                    + " WHERE ((service.TYPE = 'TrxFinancial' AND (serviceMenuChTenant.ID = accountGroupDetail.fk_service_ch_tenant)) OR service.TYPE = 'TrxNonFinancial') AND "
                    + "userGroupChTenant.FK_CHANNEL_TENANT in :channelTenantIdList AND userGroup.FK_CORP = :corporateId "
                    + " ";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            // The value must be a java.util.List, or the cast throws ClassCastException. Hibernate
            // expands it into one bind marker per element of the IN list.
            q.setParameterList("channelTenantIdList", (List) param.get("channelTenantIdList"));
            q.setParameter("corporateId", StringUtils.initObject(param.get("corporateId")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            java.util.List result = new ArrayList();
            // Indexes follow the SELECT column order, so reorder both together. Key names follow
            // the returned map, not the columns: FK_CORP_ACCOUNT_NO goes to corporateAccountId and
            // FK_ACCOUNT goes to corporateAccountNo.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                detail.put("userGroupChTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[1]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
                detail.put("isDebit", CommonUtils.parseDb(arrs[3]));
                detail.put("isCredit", CommonUtils.parseDb(arrs[4]));
                detail.put("isInquiry", CommonUtils.parseDb(arrs[5]));
                detail.put("corporateAccountId", CommonUtils.parseDb(arrs[6]));
                detail.put("accountGroupDetailId", CommonUtils.parseDb(arrs[7]));
                detail.put("corporateAccountNo", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[9]));

                result.add(detail);
            }
            // No matching rows give an empty list, never null.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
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
    public List baseDownloadTransactionAmountUsageListingGetData(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // serviceCode and menuCode are compared with LIKE, so wildcards supplied by the caller
            // widen the match. Values without wildcards match only themselves. Rows come back
            // sorted by service name.
            query = "SELECT pcc_user_group_limit_v_1_0.MAX_TRX_AMOUNT_DAY MAX_TRX_AMOUNT_DAY0, "
                    + "pcc_user_group_limit_v_1_0.AMT_LMT_USAGE AMT_LMT_USAGE1, curren.CODE curren_CODE2, curren.NAME curren_NAME3, "
                    + "bo_fo_1.CODE bo_fo_1_CODE4, bo_fo_1.NAME bo_fo_1_NAME5, servic.CODE servic_CODE6, servic.NAME servic_NAME7 "
                    + "FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0 "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1.ID = pcc_us.FK_USER_GROUP "
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID "
                    + " INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX "
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT "
                    + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT "
                    + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE "
                    + " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE "
                    + " WHERE ( servic.CODE like :serviceCode"
                    + " ) AND ( bo_fo_1.CODE like :menuCode"
                    + " ) AND ( pcc_us.FK_CHANNEL_TENANT = :channelTenantId"
                    + " ) AND ( pcc_us1.ID = :userGroupId"
                    + " ) order by servic.NAME asc";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            q.setParameter("serviceCode", StringUtils.initObject(param.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(param.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(param.get("channelTenantId")), StandardBasicTypes.STRING);
            // The user group id is bound as a string and compared with ID.
            q.setParameter("userGroupId", StringUtils.initObject(param.get("userGroupId")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            java.util.List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                // Indexes follow the SELECT column order: limit, usage, currency code and name,
                // menu code and name, service code and name.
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
            // No matching rows give an empty list, never null.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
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
    public Map baseGetListLimitByChannelGetCHANNEL(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            query = "SELECT channel_v_1_0.CODE CODE0"
                    + " FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0 "
                    + " WHERE ( channel_v_1_0.NAME = :channelName"
                    + " )";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            q.setParameter("channelName", StringUtils.initObject(param.get("channelName")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();
                detail.put("channelCode", CommonUtils.parseDb(arrs));

                return detail;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
        // No channel with this exact name gives an empty map rather than null.
        return new HashMap();
    }

    @Override
    public Map baseGetListLimitByChannelGetTENANT(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            query = "SELECT tenant_v_1_0.CODE CODE0"
                    + " FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0 "
                    + " WHERE ( tenant_v_1_0.NAME = :tenantName"
                    + " )";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            q.setParameter("tenantName", StringUtils.initObject(param.get("tenantName")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs));

                return detail;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
        // No tenant with this exact name gives an empty map rather than null.
        return new HashMap();
    }

    @Override
    public Map baseGetListLimitByChannelGetDetailPackage(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // DISTINCT ON is PostgreSQL syntax and keeps one row per channel code, so a
            // corporation on several channel tenants can give several rows. Only the first of them
            // is read below, and the query has no ORDER BY, so which channel's row that is isn't
            // fixed.
            query = "SELECT distinct on (channe1.CODE)  pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0,   package_ch_tnt.fk_bo_package FK_PACKAGE1   " +
                    "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0    " +
                    "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID    " +
                    "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID    " +
                    "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE    " +
                    "INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.id  " +
                    "WHERE ( pcc_co.ID = :corporateId" +
                    " ) ";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            q.setParameter("corporateId", StringUtils.initObject(param.get("corporateId")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // With two selected columns each row is an Object[], indexed in SELECT order:
                // IS_SPECIAL, then fk_bo_package.
                Object arrs[] = (Object[]) queryResult.get(0);

                Map detail = new HashMap();
                detail.put("packageIsSpecial", CommonUtils.parseDb(arrs[0]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[1]));

                return detail;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
        // A corporation with no channel tenant rows gives an empty map rather than null.
        return new HashMap();
    }
}
