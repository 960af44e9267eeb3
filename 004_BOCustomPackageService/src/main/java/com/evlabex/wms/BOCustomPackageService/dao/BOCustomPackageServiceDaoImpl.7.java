package com.evlabex.wms.BOCustomPackageService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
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
 * Data access for copying a custom package's menus, charges and limits to other tenants. Every
 * method reads its values from nested maps in the input map, keyed by names ending in "_loop", and
 * runs one native SQL statement on the current Hibernate session.
 */
@Service
public class BOCustomPackageServiceDaoImpl implements
        BOCustomPackageServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(
            BOCustomPackageServiceDaoImpl.class);


    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageService(Map input) throws CommonException {
        // The timeout check runs before any database access, so a rejected request leaves the
        // tables untouched.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            // Both this method and the schedule variant below insert into the same service-menu
            // table. They differ only in which input maps they read from.
            String query
                    = "INSERT INTO tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";
            // getCurrentSession uses the session bound to the caller's context, so the insert
            // commits or rolls back with the caller's transaction. This method never commits.
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // The row's fields come from "serviceTableDataMap_loop", but the package-tenant id
            // comes from "serviceMap_loop". Both maps must be present, or the cast and lookup fail
            // with a NullPointerException that neither catch block handles.
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceTableDataMap_loop")).get("serviceMenuId")),
                    StandardBasicTypes.STRING);
            // IS_CHECKED is always stored as true here. It never comes from the input.
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("serviceTableDataMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("serviceMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageScheduleService(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";
            // An explicit type is passed with each value, so binding does not depend on inferring
            // the SQL type from the value.
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // The schedule rows come from "scheduleTableDataMap_loop" and the package-tenant id
            // from "scheduleMap_loop". Both must be present.
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("scheduleTableDataMap_loop")).get("serviceMenuId")),
                    StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("scheduleTableDataMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("scheduleMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseSaveChargeForOtherTenantSaveCustomPackageChargeFin(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            // This is the only charge insert that writes CHARGE_INSTRUCTION. The non-fin and
            // schedule inserts leave that column to the table default.
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :chargeInstruction, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :valueTiering, :uuid, :billingInstruction, :pckgTntId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // Every charge field comes from "finTableMap_loop" except pckgTntId, which comes from
            // "chargeFinMap_loop".
            q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("chargeMethod")),
                    StandardBasicTypes.STRING);
            q.setParameter("chargeInstruction", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("chargeInstruction")),
                    StandardBasicTypes.STRING);
            // VALUE_FIXED is bound as BIG_DECIMAL, while VALUE_TIERING is bound as a string.
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("finTableMap_loop")).get("valueFixed")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("finTableMap_loop")).get("isRounding")),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("currencyId")),
                    StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("chargeTypeId")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueTiering", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("valueTiering")),
                    StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("billingInstruction")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargeFinMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseSaveChargeForOtherTenantSaveCustomPackageChargeNonFin(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            // This statement matches the schedule charge insert column for column. Only the input
            // map keys differ.
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :valueTiering, :uuid, :billingInstruction, :pckgTntId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // Every field comes from "chargeNonFinTableMap_loop" except pckgTntId, which comes
            // from "chargeNonFinMap_loop".
            q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("chargeMethod")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("valueFixed")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("isRounding")),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("currencyId")),
                    StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("chargeTypeId")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueTiering", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("valueTiering")),
                    StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("billingInstruction")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargeNonFinMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseSaveChargeForOtherTenantSaveCustomPackageChargeSchedule(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :valueTiering, :uuid, :billingInstruction, :pckgTntId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // Every field comes from "chargeScheduleTableMap_loop" except pckgTntId, which comes
            // from "chargeScheduleMap_loop".
            q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("chargeMethod")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("valueFixed")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("isRounding")),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("currencyId")),
                    StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("chargeTypeId")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueTiering", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("valueTiering")),
                    StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("billingInstruction")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public List baseSaveOtherTenantDataGetPackageTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1 "
                    + "FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0 "
                    + " INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE "
                    + " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_pac.FK_CHANNEL_TENANT "
                    + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
                    + " WHERE ( bo_package_v_1_0.CODE = :code )";
            // The check runs on the fixed query text before parameters are bound. A true result
            // rejects the query.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);
            // Each row is an Object[] in SELECT order: index 0 is the channel tenant ID and index
            // 1 is the tenant code. Reordering the select list means changing the indexes below.
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseSaveOtherTenantDataSaveCustomPackageTnt(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 (FK_TENANT, FK_BO_CUSTOM_PACKAGE, ID) VALUES (:tenantCode, :customPackageId, :uuid);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // The tenant code and row id come from "tenantMap_loop", which changes per tenant.
            // customPackageId is read from the top-level input, so it is the same for every tenant
            // in the loop.
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("tenantCode")),
                    StandardBasicTypes.STRING);
            q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")),
                    StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseSaveLimitForOtherTenantSaveCustomPackageLimit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, MAX_TRX_AMOUNT_DAY, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, ID, FK_BO_CSTM_PCKG_TNT, FK_SRVC_MNU_CURR_MTR) VALUES (:minAmountTrx, :maxTrxAmountDay, :currencyPicked, :maxAmountTrx, :maxTrxDay, :uuid, :pckgTntId, :srvcMenuCurrMtrx);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // Every field comes from "limitTableDataMap_loop" except pckgTntId, which comes from
            // "packageLimitMap_loop".
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("minAmountTrx")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxTrxAmountDay")),
                    StandardBasicTypes.BIG_DECIMAL);
            // "currencyPicked" is stored in the FK_CURR_CH_TENANT column.
            q.setParameter("currencyPicked", StringUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("currencyPicked")),
                    StandardBasicTypes.STRING);
            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxAmountTrx")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxTrxDay")),
                    StandardBasicTypes.INTEGER);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageLimitMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("srvcMenuCurrMtrx")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

}
