package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
 * Data access for back-office service packages, written as native SQL on the current Hibernate
 * session. Every method takes a loosely typed map and checks the request timeout before any
 * database work.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Inserts one package charge row from the nested map under "chargeMap_loop". The ID comes from
     * that map's "uuid" entry and is never generated here.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(Map input) throws CommonException {
        // The timeout check comes first, so a rejected request runs no SQL.
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, FK_BO_PCKG_CHN_TNT, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION) VALUES (:chargeMethod, :chargeInstruction, :pckgChnTntId, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :tieringId, :uuid, :billingInstruction);";
            // getCurrentSession needs a session bound by the caller's transaction. Nothing is
            // committed here; the insert lasts only if that transaction commits.
            q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // If "chargeMap_loop" is missing, the cast gives null and this line throws a
            // NullPointerException. None of the catch blocks below handle it.
            q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
            q.setParameter("chargeInstruction", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("chargeMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("chargeMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.setParameter("tieringId", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("chargeMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A constraint-violation cause is reported as the message key
            // "lang.message.data.still.used" rather than the database text. Any other cause is
            // wrapped as it is.
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

    /**
     * Same pattern as the charge insert, reading from "limitMap_loop". maxTrxDay is bound as an
     * integer, the amounts as BigDecimal and the two unlimited flags as booleans.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(Map input) throws CommonException {
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            String query = "INSERT INTO tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, FK_BO_PCKG_CHN_TNT, MAX_TRX_AMOUNT_DAY, UNLMTD_AMT_DAY_FLAG, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, UNLMTD_AMT_TRX_FLAG, ID, FK_SRVC_MNU_CURR_MTR) VALUES (:minAmountTrx, :pckgChnTntId, :maxTrxAmountDay, :unlimitedMaxAmountDayFlag, :currencyId, :maxAmountTrx, :maxTrxDay, :unlimitedMaxAmountFlag, :uuid, :srvcMenuCurrMtrx);";
            q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map) input.get("limitMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("limitMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("limitMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("unlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map) input.get("limitMap_loop")).get("unlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("limitMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map) input.get("limitMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("limitMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
            q.setParameter("unlimitedMaxAmountFlag", BooleanUtils.initObject(((Map) input.get("limitMap_loop")).get("unlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("limitMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map) input.get("limitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

    /**
     * Inserts one service-hour row from "serviceHourMap_loop", with start and end bound as
     * timestamps.
     */
    @Override
    public void baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(Map input) throws CommonException {
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            String query = "INSERT INTO tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, FK_BO_PCKG_CHN_TNT, END_TIME, SUPPORT_HOLIDAY, ID) VALUES (:serviceMenuId, :startTimeConverted, :pckgChnTntId, :endTimeConverted, :supportHoliday, :uuid);";
            q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
            // Unlike the other columns, the ID is read from the top-level input, not from the loop
            // map, so the caller must put "uuid" there.
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

    /**
     * Returns one map per linked corporate row for the given package code. Each map holds that
     * row's FK_CORP value, and the list is empty when no channel-tenant row points at the package.
     */
    @Override
    public List baseCheckPackageStillInUseGetPackageData(Map input) throws CommonException {
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            List<Map<String, Object>> result = new ArrayList();
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.FK_CORP FK_CORP0 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  WHERE ( bo_pac.FK_BO_PACKAGE = :packageCode )";
            // The query text is constant, so this check sees the same string on every call. A true
            // result rejects the call before the query is executed.
            if(com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);

            // With a single selected column, Hibernate returns each row as a plain value rather
            // than an Object[]. That is why the row goes straight to parseDb.
            List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                // Callers read the lower-case key "fk_corp", not the SQL alias FK_CORP0.
                detail.put("fk_corp", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }

    /**
     * Partial update of the charge row matching chargeTypeId and pckgChnTntId, read from
     * "updateChargeMap_loop". Fields for which hasValue is false keep their stored value.
     */
    @Override
    public void baseUpdateUpdateDataToOtherPackageUpdateChargeData(Map input) throws CommonException {
        if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");

        try {
            SQLQuery q;
            String query = "UPDATE TBL_BASE_BO_PACKAGE_CHARGE_V_1_0 set ";

            // only the columns that have a value in the map are updated
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("chargeMethod")))
                query += " CHARGE_METHOD = :chargeMethod ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("isRounding")))
                query += " IS_ROUNDING = :isRounding ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("valueTiering")))
                query += " VALUE_TIERING= :valueTiering ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("valueFixed")))
                query += " VALUE_FIXED = :valueFixed ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("chargeInstruction")))
                query += " CHARGE_INSTRUCTION = :chargeInstruction ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("billingInstruction")))
                query += " BILLING_INSTRUCTION = :billingInstruction ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("currencyId")))
                query += " FK_CURR_CH_TENANT = :currencyId ,";

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("tieringId")))
                query += " VALUE_TIERING = :tieringId ,";

            // Every optional clause ends in a comma, and this fixed UPDATED_DATE clause always
            // follows, so the SET list stays well formed even when no optional field has a value.
            // With only valueFixed present the statement reads "set VALUE_FIXED = :valueFixed ,
            // UPDATED_DATE = :updatedDate where ...".
            query += " UPDATED_DATE = :updatedDate where FK_CG_TY_SV_MNU_CH_T = :chargeTypeId AND FK_BO_PCKG_CHN_TNT = :pckgChnTntId";
            logger.debug("query : " + query);
            q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Each optional parameter is bound under the same hasValue test that added its clause.
            // Hibernate rejects a parameter name that is not in the query, so the two sets of
            // tests must stay in step; the order of binding does not matter.
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("billingInstruction")))
                q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("chargeInstruction")))
                q.setParameter("chargeInstruction", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("valueFixed")))
                q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("valueTiering")))
                q.setParameter("valueTiering", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("valueTiering")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("isRounding")))
                q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("chargeMethod")))
                q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);

            // The key columns and updatedDate are bound unconditionally because their clause is
            // always present.
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);

            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("currencyId")))
                q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("updateChargeMap_loop")).get("tieringId")))
                q.setParameter("tieringId", StringUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("tieringId")), StandardBasicTypes.STRING);

            // The affected-row count is discarded, so a key pair that matches no row finishes
            // without an error.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) throw new CommonException("lang.message.data.still.used");
            else throw new CommonException(t);
        }

    }


}
