package com.evlabex.wms.BOGeneralPackageService.dao;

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

import org.hibernate.JDBCException;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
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
 * Hibernate-backed update and query operations for user group, user group
 * service hour and billing charge data.
 */
@Service
public class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);

    /**
     * Injected by Spring; every method obtains its session from this factory.
     */
    @Autowired
    private SessionFactory sessionFactory;
    @Override
    public void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(Map input) throws CommonException {
            // The timeout check runs before any SQL is built, so a failed check leaves the
            // database untouched.
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // Both filters must hold. A service row changes only if its ID is in the list and
                // its FK_SRVC_MNU_CHN_TNT equals serviceMenuId.
                String query = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";
                // Only the SQL text with its placeholders is logged, never the bound values.
                logger.debug("query : " + query);
                // getCurrentSession uses the session bound to the surrounding context. This method
                // does not open, commit or close it, so the update takes effect only when the
                // caller's transaction commits.
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                // Every value is read from the nested map under serviceHourUpdateMap_loop. If that
                // key is missing, the call on null throws NullPointerException, and a non-Map
                // value throws ClassCastException; neither is caught below.
                sqlQuery.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
                // Hibernate expands the list into one bind placeholder per element, so the list
                // size sets how many placeholders the statement carries.
                sqlQuery.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
                // The row count from executeUpdate is discarded. IDs or a serviceMenuId that match
                // nothing are not reported.
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    /**
     * This runs the same statement with the same bindings as
     * baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount. Editing one does not
     * change the other.
     */
    @Override
    public void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                String query = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
                sqlQuery.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public List baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // DISTINCT removes duplicate result rows, for example when the join on FK_CORP
                // matches more than one special channel-tenant row for the same corporate. Only
                // corporates with IS_SPECIAL = true contribute rows, and the flag is written into
                // the SQL rather than bound.
                String query = "SELECT DISTINCT \tpcc_us2.MAX_TRX_AMOUNT_DAY, \tpcc_us2.MAX_TRANSACTION, \tpcc_us2. ID, \tpcc_us2.FK_SRVC_MNU_CCY_MTRX, \tpcc_us2.FK_CCY_CHNL_TNT, \tpcc_us1.FK_CHANNEL_TENANT FROM \ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_us.FK_CORP = pcc_co.FK_CORP INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID INNER JOIN tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHNL_TNT = pcc_us1. ID WHERE \t( \t\tpcc_us.FK_CORP IN :corporateList \t) AND ( \tpcc_co.IS_SPECIAL = true ) ";
                // The check sees only the fixed SQL text; bound values are never part of it. A
                // true result aborts before a session is obtained.
                if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameterList("corporateList", (List) input.get("corporateList"));
                List queryResult = sqlQuery.list();
                // The result is always a new list, empty when no rows match and never null.
                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    // Indices follow the SELECT column order: 0 is MAX_TRX_AMOUNT_DAY, 1 is
                    // MAX_TRANSACTION, 2 is the limit row ID, 3 is FK_SRVC_MNU_CCY_MTRX, 4 is
                    // FK_CCY_CHNL_TNT and 5 is FK_CHANNEL_TENANT. Reordering the columns shifts
                    // every key below.
                    Object[] row = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("maxTrxAmountDay", CommonUtils.parseDb(row[0]));
                    detail.put("maxTrxDay", CommonUtils.parseDb(row[1]));
                    detail.put("userGroupLimitId", CommonUtils.parseDb(row[2]));
                    detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(row[3]));
                    detail.put("currencyId", CommonUtils.parseDb(row[4]));
                    detail.put("channelTenantId", CommonUtils.parseDb(row[5]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public void baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // This updates a single limit row by ID. The update count is not checked, so an
                // unknown userGroupLimitId changes nothing and the method still returns normally.
                String query = "UPDATE tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  SET MAX_TRX_AMOUNT_DAY = :updateMaxAmountTrxDay, MAX_TRANSACTION = :maxTrxDayTemp, FK_CCY_CHNL_TNT = :updateCurrency WHERE ( ID = :userGroupLimitId )";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameter("userGroupLimitId", StringUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("userGroupLimitId")), StandardBasicTypes.STRING);
                // The BIG_DECIMAL and INTEGER types fix the SQL types of the daily amount and
                // count, including when a converted value is null.
                sqlQuery.setParameter("updateMaxAmountTrxDay", BigDecimalUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("updateMaxAmountTrxDay")), StandardBasicTypes.BIG_DECIMAL);
                sqlQuery.setParameter("maxTrxDayTemp", IntegerUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("maxTrxDayTemp")), StandardBasicTypes.INTEGER);
                sqlQuery.setParameter("updateCurrency", StringUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("updateCurrency")), StandardBasicTypes.STRING);
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public List baseApplyUpdateServiceHourTouserGroupForSpecificCorporateGetUserGroupServiceHourData(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // The joins match the limit lookup but end at the service table instead of the
                // limit table. The corporate filter is on pcc_co.FK_CORP, which equals
                // pcc_us.FK_CORP through the join.
                String query = "SELECT DISTINCT \tpcc_us2.FK_SRVC_MNU_CHN_TNT , \tpcc_us2. ID  FROM \ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_co.FK_CORP = pcc_us.FK_CORP INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID INNER JOIN tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHN_TNT = pcc_us1. ID WHERE \t( \t\tpcc_co.FK_CORP IN :corporateList \t) AND ( \tpcc_co.IS_SPECIAL = :isSpecial ) ";
                if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                // This always binds true, so only special corporate channel tenants are returned,
                // the same restriction the limit lookup writes into its SQL.
                sqlQuery.setParameter("isSpecial", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameterList("corporateList", (List) input.get("corporateList"));
                List queryResult = sqlQuery.list();
                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    // row[0] is FK_SRVC_MNU_CHN_TNT and row[1] is the service row ID, in SELECT
                    // order.
                    Object[] row = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("serviceMenuId", CommonUtils.parseDb(row[0]));
                    detail.put("userGroupServiceId", CommonUtils.parseDb(row[1]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    /**
     * This uses the same statement and bindings as the general service-hour updates. Rows are
     * limited to special corporates only through the IDs the caller passes in.
     */
    @Override
    public void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                String query = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
                sqlQuery.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    /**
     * This is identical in statement and bindings to
     * baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount.
     */
    @Override
    public void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupService(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                String query = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
                sqlQuery.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public List baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // Rows come only from corporate channel tenants whose package is in
                // packageCodeList, whose channel tenant is in channelTenantIdList and whose
                // IS_SPECIAL equals the bound flag.
                String query = "SELECT billin.FK_CH_TY_SV_MN_CH_TN billin_FK_CH_TY_SV_MN_CH_TN0, billin.ID billin_ID1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 billin ON pcc_corp_channel_tenant_v_1_0.ID = billin.FK_CORP_CHN_TNT  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  WHERE ( bo_pac.FK_BO_PACKAGE in :packageCodeList ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :isSpecial )";
                if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameterList("packageCodeList", (List) input.get("packageCodeList"));
                sqlQuery.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
                // isSpecial comes from the caller here, unlike the corporate lookups, which fix it
                // to true.
                sqlQuery.setParameter("isSpecial", BooleanUtils.initObject(input.get("isSpecial")), StandardBasicTypes.BOOLEAN);
                List queryResult = sqlQuery.list();
                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    // row[0] is the charge type foreign key and row[1] the billing charge master
                    // ID, in SELECT order.
                    Object[] row = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("chargeTypeId", CommonUtils.parseDb(row[0]));
                    detail.put("billingChargeId", CommonUtils.parseDb(row[1]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // BILL_DATE is cleared on every listed charge. UPDATED_BY takes createdBy from the
                // top-level input, while the ID list and updatedDate come from the nested
                // updateChargeMap_loop map.
                String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET UPDATED_BY = :createdBy, BILL_DATE = null, UPDATED_DATE = :updatedDate WHERE ( ID in :corporateBillingChargeIdSubList )";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameterList("corporateBillingChargeIdSubList", (List) ((Map) input.get("updateChargeMap_loop")).get("corporateBillingChargeIdSubList"));
                sqlQuery.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
                sqlQuery.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(((JDBCException) e).getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

}
