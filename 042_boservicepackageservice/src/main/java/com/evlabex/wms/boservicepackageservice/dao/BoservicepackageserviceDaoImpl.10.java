package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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
 * DAO that runs fixed native SQL through the current Hibernate session. Every method needs a
 * session bound to the calling thread, normally opened by a surrounding transaction, and reads its
 * parameters from an untyped input map.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public List baseGetPackageDataConvertToMapGetPackageService(Map input) throws CommonException {
        // The timeout check runs before the session is touched, so a failed check never reaches
        // the database.
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // The inner joins drop any package with no channel-tenant row or no linked service
            // menu. One row comes back per matching path, so duplicates can appear. For example,
            // package P linked to menu M through two channel tenants that are both in
            // channelTenantIdList yields two (P, M) rows.
            String query = "SELECT bo_package_v_1_0.CODE CODE0, srvc_m.ID srvc_m_ID1 FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0 " +" INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE " +" INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID " +" INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT " +" WHERE ( bo_package_v_1_0.CODE in :packageCodeList ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList )";

            // A true result aborts the call before any SQL is sent.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            // Only the SQL text is logged, never the bound parameter values.
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both list parameters are cast to List. A value of any other type throws
            // ClassCastException, which none of the catch clauses handle.
            q.setParameterList("packageCodeList", (java.util.List) input.get("packageCodeList"));
            q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
            // Two columns are selected, so each row is an Object[]. Reducing the SELECT to a
            // single column would make rows scalar and break the cast in the loop below.
            List queryResult = q.list();
            java.util.List result = new java.util.ArrayList();
            for ( int i=0; i< queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
// The array positions follow the SELECT column order. Reordering or adding columns in the query
// means changing these indexes too.
detail.put("packageCode",CommonUtils.parseDb(arrs[0]));
detail.put("serviceMenuId",CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // A constraint violation in the cause becomes the fixed text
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
    public List baseApplyChangeToOtherPackageGetPackageChnTntData(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT bo_package_channel_tenant_v_1_0.ID ID0, bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 " +" WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The code is read from the nested "packageCodeMap_loop" map. If that key is missing,
            // the cast yields null and the call throws NullPointerException, which is not caught
            // here.
            q.setParameter("packageCode", StringUtils.initObject(((Map)input.get("packageCodeMap_loop")).get("packageCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            java.util.List result = new java.util.ArrayList();
            for ( int i=0; i< queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
// "uuid" here holds the channel-tenant row ID, not the package code used as the filter.
detail.put("uuid",CommonUtils.parseDb(arrs[0]));
detail.put("channelTenantId",CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    public void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // The row ID comes from the caller's uuid and is not generated here. Calling twice
            // with the same map inserts the same ID again.
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :chargeInstruction, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :valueTiering, :uuid, :billingInstruction, :pckgTntId);";

            // Unlike the SELECT methods, the inserts skip both the regex check and the debug log
            // of the SQL text.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
            q.setParameter("chargeInstruction", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
            // Amount fields are bound as BIG_DECIMAL and the flag as BOOLEAN, so the map values
            // must be convertible by the matching utils class.
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("chargeMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("chargeMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.setParameter("valueTiering", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("valueTiering")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("chargeMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            // The affected-row count is discarded. Success is signalled only by the absence of an
            // exception.
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    public void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, MAX_TRX_AMOUNT_DAY, UNLMTD_AMT_DAY_FLAG, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, UNLMTD_AMT_TRX_FLAG, ID, FK_BO_CSTM_PCKG_TNT, FK_SRVC_MNU_CURR_MTR) VALUES (:minAmountTrx, :maxTrxAmountDay, :unlimitedMaxAmountDayFlag, :currencyId, :maxAmountTrx, :maxTrxDay, :unlimitedMaxAmountFlag, :uuid, :pckgTntId, :srvcMenuCurrMtrx);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map)input.get("limitMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map)input.get("limitMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("unlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map)input.get("limitMap_loop")).get("unlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("limitMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map)input.get("limitMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            // maxTrxDay is a count and is bound as INTEGER, while every amount in this insert is
            // bound as BIG_DECIMAL.
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map)input.get("limitMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
            q.setParameter("unlimitedMaxAmountFlag", BooleanUtils.initObject(((Map)input.get("limitMap_loop")).get("unlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("limitMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("limitMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("limitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    public void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:serviceMenuId, :startTimeConverted, :endTimeConverted, :supportHoliday, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            // Start and end times are bound as TIMESTAMP, so both values must be convertible by
            // DateUtils.
            q.setParameter("startTimeConverted", DateUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeConverted", DateUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday", BooleanUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
            // uuid is read from the top level of input, not from serviceHourMap_loop like the
            // other fields. The caller must therefore put it there before each call.
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    public List baseApplyChangeToCustomPackageGetPackageTntId(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // The returned uuid is the custom-package-tenant row ID (bo_cus.ID), not the custom
            // package ID. The inner join to the tenant table drops any tenant row whose code has
            // no match.
            String query = "SELECT bo_cus.ID bo_cus_ID0, tenant.CODE tenant_CODE1 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +" INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT " +" WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // corporateId comes from the nested "customerMap_loop" map, so that key must be
            // present.
            q.setParameter("corporateId", StringUtils.initObject(((Map)input.get("customerMap_loop")).get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            java.util.List result = new java.util.ArrayList();
            for ( int i=0; i< queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
detail.put("uuid",CommonUtils.parseDb(arrs[0]));
detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    public void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // Parent and child menus go into the same table. The two insert methods differ only in
            // which input map and key supply FK_MNU_PCKG_CHN_TNT.
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:parentMenuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
            // IS_CHECKED is not taken from input. Every row inserted here gets the value converted
            // from the literal "true".
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("addMenuMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    public void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // The same table as the parent-menu insert, keyed from "addMenuChildMap_loop" instead
            // of "addMenuMap_loop".
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:menuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuChnTntId", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("menuChnTntId")), StandardBasicTypes.STRING);
            // As with parent menus, IS_CHECKED is fixed and is never read from input.
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("addMenuChildMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
