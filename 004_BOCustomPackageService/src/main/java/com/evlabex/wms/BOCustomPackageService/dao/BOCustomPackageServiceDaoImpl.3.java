package com.evlabex.wms.BOCustomPackageService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Native-SQL data access for deleting and updating custom packages. Every method checks the
 * request timeout first, binds all inputs as named parameters, and turns database failures into
 * CommonException.
 */
@Service
public class BOCustomPackageServiceDaoImpl implements BOCustomPackageServiceDao {
    /**
     * Failures are logged here with their stack trace. Callers only get the message or cause
     * wrapped in CommonException.
     */
    private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Deletes one custom package by id. The row count from executeUpdate is ignored, so an id that
     * matches nothing completes without error.
     */
    @Override
    public void baseExecuteWFDeleteCustomPackageDeleteCustomPackage(Map input) throws CommonException {
        // The timeout check runs before the session is touched, so an expired request reads or
        // writes nothing.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "DELETE  FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0  WHERE ( ID = :customPackageId )";
            // Uses the session bound to the current transaction, so the delete commits or rolls
            // back with the caller's unit of work.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // Only the driver's SQLException message is passed to the caller. The full exception
            // is in the log line above.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A constraint violation here is reported as the message key
            // "lang.message.data.still.used", so the caller can show it as a localized text.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                // Any other persistence failure is rethrown with its cause, not the
                // PersistenceException wrapper.
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists the channel tenants a corporate has for one channel code, each with the package linked
     * through its package-channel-tenant row. An empty match gives an empty list, never null.
     */
    @Override
    public List baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT0, bo_pac.FK_BO_PACKAGE bo_pac_FK_BO_PACKAGE1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corporateId ) AND ( channe1.CODE = :channelCode )";
            // The fixed query text is screened before any database access. A match aborts with
            // CommonException.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            // Only the SQL text is logged. Bound parameter values are not.
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Each row is an Object[] in SELECT column order. Index 0 is FK_CHANNEL_TENANT and
                // index 1 is FK_BO_PACKAGE.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[1]));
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

    /**
     * Sets IS_SPECIAL to false on the corporate's rows for the given channel tenants. The delete
     * and update paths do not run the query-text screen.
     */
    @Override
    public void baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET IS_SPECIAL = :IS_SPECIAL0 WHERE ( FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( FK_CORP = :corporateId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The value under channelTenantIdList is cast to List. Any other type fails with
            // ClassCastException, which neither catch block handles, so it reaches the caller
            // unwrapped.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // The flag is always written as false. Nothing in the input map can set it.
            q.setParameter("IS_SPECIAL0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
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

    /**
     * Reads the daily amount and count limits of a package for the given channel tenants, one
     * entry per limit row.
     */
    @Override
    public List baseExecuteWFDeleteCustomPackageGetUpdateLimitList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT  \tpac_lim.max_trx_amount_day, \tpac_lim.max_trx_per_day, \tpac_lim.fk_curr_ch_tenant, \tpac_lim.fk_srvc_mnu_curr_mtr, \tpac_chn.fk_channel_tenant FROM tbl_base_bo_package_channel_tenant_v_1_0 pac_chn INNER JOIN tbl_base_bo_package_limit_v_1_0 pac_lim on pac_lim.fk_bo_pckg_chn_tnt = pac_chn . ID where pac_chn.fk_bo_package = :packageCode AND pac_chn.fk_channel_tenant in (:channelTenantIdList) ";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            // Hibernate expands the list into one placeholder per element, inside the parentheses
            // written in the query.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // The keys depend on column position. For example, arrs[4] is
                // pac_chn.fk_channel_tenant, so reordering the SELECT list means renumbering these
                // indexes.
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[2]));
                detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[3]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[4]));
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

    /**
     * Reads the service-hour rows of a package for the given channel tenants.
     */
    @Override
    public List baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT  \tpac_srv.start_time, \tpac_srv.end_time, \tpac_srv.support_holiday, \tpac_srv.fk_srvc_mnu_ch_tnt FROM tbl_base_bo_package_channel_tenant_v_1_0 pac_chn INNER JOIN tbl_base_bo_package_service_hour_v_1_0 pac_srv on pac_srv.fk_bo_pckg_chn_tnt = pac_chn . ID where pac_chn.fk_bo_package = :packageCode AND pac_chn.fk_channel_tenant in (:channelTenantIdList) ";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // The start and end times go through DateUtils.convertToLong, not parseDb, so
                // these two keys hold the converted values under the "Converted" names.
                detail.put("startTimeConverted", DateUtils.convertToLong(arrs[0]));
                detail.put("endTimeConverted", DateUtils.convertToLong(arrs[1]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[2]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[3]));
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

    /**
     * Reads the charge settings of a package for the given channel tenants. Column positions 0 to
     * 6 map in order to the keys below.
     */
    @Override
    public List baseExecuteWFDeleteCustomPackageGetUpdateChargeList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT  \tpac_charge.charge_method, \tpac_charge.charge_instruction, \tpac_charge.billing_instruction, \tpac_charge.is_rounding, \tpac_charge.value_fixed, \tpac_charge.value_tiering, \tpac_charge.fk_curr_ch_tenant FROM tbl_base_bo_package_channel_tenant_v_1_0 pac_chn INNER JOIN tbl_base_bo_package_charge_v_1_0 pac_charge on pac_charge.fk_bo_pckg_chn_tnt = pac_chn . ID where pac_chn.fk_bo_package = :packageCode AND pac_chn.fk_channel_tenant in (:channelTenantIdList) ";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[0]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[1]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[2]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[3]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[4]));
                detail.put("valueTiering", CommonUtils.parseDb(arrs[5]));
                // fk_curr_ch_tenant is exposed as currencyId, the same key the limit queries use.
                detail.put("currencyId", CommonUtils.parseDb(arrs[6]));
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

    /**
     * Reads the limits of a corporate's custom package for one channel and tenant, across all of
     * its limit rows.
     */
    @Override
    public List baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Despite its name, tenantIdList is matched with equality here. It is bound below as a
            // single string, not expanded like the list parameters elsewhere.
            String query = "SELECT bo_cus1.MIN_AMOUNT_TRX bo_cus1_MIN_AMOUNT_TRX0, bo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY1, bo_cus1.FK_CURR_CH_TENANT bo_cus1_FK_CURR_CH_TENANT2, bo_cus1.MAX_AMOUNT_TRX bo_cus1_MAX_AMOUNT_TRX3, bo_cus1.MAX_TRX_PER_DAY bo_cus1_MAX_TRX_PER_DAY4, bo_cus1.FK_SRVC_MNU_CURR_MTR bo_cus1_FK_SRVC_MNU_CURR_MTR5 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT = :tenantIdList ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // StringUtils.initObject turns whatever is stored under tenantIdList into the one
            // string value compared with FK_TENANT.
            q.setParameter("tenantIdList", StringUtils.initObject(input.get("tenantIdList")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // SELECT order is MIN_AMOUNT_TRX, MAX_TRX_AMOUNT_DAY, FK_CURR_CH_TENANT,
                // MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, FK_SRVC_MNU_CURR_MTR. The indexes below follow
                // that order, not the key names.
                detail.put("minAmountTrx", CommonUtils.parseDb(arrs[0]));
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[2]));
                detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[3]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[4]));
                detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[5]));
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

    /**
     * Reads the charge settings of a corporate's custom package for one channel, across a list of
     * tenants.
     */
    @Override
    public List baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The corporate parameter is spelled corproateId, both in this query and in the map
            // key read below. A value stored under corporateId is not picked up here.
            String query = "SELECT bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD0, bo_cus1.CHARGE_INSTRUCTION bo_cus1_CHARGE_INSTRUCTION1, bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED2, bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING3, bo_cus1.FK_CURR_CH_TENANT bo_cus1_FK_CURR_CH_TENANT4, bo_cus1.FK_CG_TY_SV_MNU_CH_T bo_cus1_FK_CG_TY_SV_MNU_CH_T5, bo_cus1.VALUE_TIERING bo_cus1_VALUE_TIERING6, bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION7 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corproateId ) AND ( bo_cus.FK_TENANT in :tenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corproateId", StringUtils.initObject(input.get("corproateId")), StandardBasicTypes.STRING);
            // The tenants are expanded as a list here, so the caller must supply a List under
            // tenantIdList. The limit query above expects a single value under the same key.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // SELECT order is CHARGE_METHOD, CHARGE_INSTRUCTION, VALUE_FIXED, IS_ROUNDING,
                // FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, BILLING_INSTRUCTION.
                // This differs from the package charge query, so the indexes are not
                // interchangeable.
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[0]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[1]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[2]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[3]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[4]));
                detail.put("chargeTypeId", CommonUtils.parseDb(arrs[5]));
                detail.put("valueTiering", CommonUtils.parseDb(arrs[6]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[7]));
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
