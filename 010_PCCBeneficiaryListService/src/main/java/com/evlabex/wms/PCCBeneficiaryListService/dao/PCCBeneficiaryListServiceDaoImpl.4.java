package com.evlabex.wms.PCCBeneficiaryListService.dao;

import com.evlabex.wms.exception.CommonException;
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

// Database lookup and save operations for beneficiary list records: reading domestic
// and international beneficiaries, finding and inserting parent beneficiary records.
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);

    /**
     * Every method gets its session from this factory's current session, so all statements share
     * the caller's session and transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Loads the domestic beneficiaries of one parent, given by input "id". Rows that have no
     * matching tenant, user group, domestic bank, or city for that bank are dropped by the INNER
     * JOINs. A missing city, beneficiary type or resident country is kept, and its display value
     * comes from a null column.
     */
    @Override
    public List baseDetailBeneficiaryListGetPCCBENEDOMESTIC(Map input) throws CommonException {
        // The timeout check runs before any database work, so a rejected request never opens a
        // query.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                    "SELECT " +
                    "pcc_beneficiary_domestic_v_1_0.FK_TENANT FK_TENANT0, pcc_beneficiary_domestic_v_1_0.BANK_TYPE BANK_TYPE1, pcc_beneficiary_domestic_v_1_0.RESIDENT_STATUS RESIDENT_STATUS2, pcc_beneficiary_domestic_v_1_0.FK_CITY FK_CITY3, pcc_beneficiary_domestic_v_1_0.FK_CURRENCY FK_CURRENCY4, " +
                    "pcc_beneficiary_domestic_v_1_0.FK_PCC_USR_GRP FK_PCC_USR_GRP5, pcc_beneficiary_domestic_v_1_0.ACCOUNT_NAME ACCOUNT_NAME6, pcc_beneficiary_domestic_v_1_0.FK_PCC_CORP FK_PCC_CORP7, pcc_beneficiary_domestic_v_1_0.ADDRESS_02 ADDRESS_028, pcc_beneficiary_domestic_v_1_0.ADDRESS_01 ADDRESS_019, " +
                    "pcc_beneficiary_domestic_v_1_0.FK_BENE_TYPE FK_BENE_TYPE10, pcc_beneficiary_domestic_v_1_0.SMS_NOTIF SMS_NOTIF11, pcc_beneficiary_domestic_v_1_0.ADDRESS_03 ADDRESS_0312, pcc_beneficiary_domestic_v_1_0.ALIAS_NAME ALIAS_NAME13, pcc_beneficiary_domestic_v_1_0.EMAIL_NOTIF EMAIL_NOTIF14, " +
                    "pcc_beneficiary_domestic_v_1_0.ID ID15, pcc_beneficiary_domestic_v_1_0.ACCOUNT_NO ACCOUNT_NO16, pcc_beneficiary_domestic_v_1_0.FK_RESIDENT_COUNTRY FK_RESIDENT_COUNTRY17, pcc_beneficiary_domestic_v_1_0.FK_BENE_PARENT FK_BENE_PARENT18, pcc_beneficiary_domestic_v_1_0.TYPE TYPE19, " +
                    "pcc_beneficiary_domestic_v_1_0.FK_DOM_BANK FK_DOM_BANK20, pcc_beneficiary_domestic_v_1_0.BANK_NAME BANK_NAME21, city.NAME city_NAME22, tenant.NAME tenant_NAME23, pcc_us.NAME pcc_us_NAME24, " +
                    "benefi.NAME benefi_NAME25, domest.NAME domest_NAME26, domest.CODE domest_CODE27, city1.NAME city1_NAME28, city1.CODE city1_CODE29, " +
                    "countr.NAME countr_NAME30 " +
                    "FROM tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 pcc_beneficiary_domestic_v_1_0 " +
                    " LEFT JOIN tbl_BASE_CITY_V_1_0 city ON pcc_beneficiary_domestic_v_1_0.FK_CITY = city.CODE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_domestic_v_1_0.FK_TENANT = tenant.CODE " +
                    " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_domestic_v_1_0.FK_PCC_USR_GRP = pcc_us.ID " +
                    " LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON pcc_beneficiary_domestic_v_1_0.FK_BENE_TYPE = benefi.CODE " +
                    " INNER JOIN tbl_BASE_DOMESTIC_BANK_V_1_0 domest ON pcc_beneficiary_domestic_v_1_0.FK_DOM_BANK = domest.CODE " +
                    " INNER JOIN tbl_BASE_CITY_V_1_0 city1 ON domest.CITY = city1.CODE " +
                    " LEFT JOIN tbl_BASE_COUNTRY_V_1_0 countr ON pcc_beneficiary_domestic_v_1_0.FK_RESIDENT_COUNTRY = countr.CODE " +
                    " WHERE ( pcc_beneficiary_domestic_v_1_0.FK_BENE_PARENT = :id )";
            // The check runs on the fixed SQL text. User values reach the database only through
            // the named parameters bound below, never by string concatenation.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            // Only the SQL text is logged, never the bound values.
            logger.debug("query : " + query);
            // getCurrentSession needs a session already bound to the current context, so callers
            // must run inside one, such as an active transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The id is bound as a string whatever type the map holds.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            // Each row arrives as an Object[] in SELECT order, so index n is the column whose
            // alias ends in n. Adding, removing or reordering a selected column shifts every later
            // index below. No matching rows gives an empty list, never null.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Keys repeat the fixed positions: arrs[0] is FK_TENANT0 and arrs[30] is
                // countr_NAME30, so the list has 31 entries and 30 is the highest valid index.
                detail.put("tenant", CommonUtils.parseDb(arrs[0]));
                detail.put("bankType", CommonUtils.parseDb(arrs[1]));
                detail.put("residentStatus", CommonUtils.parseDb(arrs[2]));
                detail.put("residentCity", CommonUtils.parseDb(arrs[3]));
                detail.put("currency", CommonUtils.parseDb(arrs[4]));
                detail.put("userGroup", CommonUtils.parseDb(arrs[5]));
                detail.put("accountName", CommonUtils.parseDb(arrs[6]));
                detail.put("corp", CommonUtils.parseDb(arrs[7]));
                detail.put("address02", CommonUtils.parseDb(arrs[8]));
                detail.put("address01", CommonUtils.parseDb(arrs[9]));
                detail.put("beneficiaryType", CommonUtils.parseDb(arrs[10]));
                detail.put("smsNotif", CommonUtils.parseDb(arrs[11]));
                detail.put("address03", CommonUtils.parseDb(arrs[12]));
                detail.put("aliasName", CommonUtils.parseDb(arrs[13]));
                detail.put("emailNotif", CommonUtils.parseDb(arrs[14]));
                detail.put("id", CommonUtils.parseDb(arrs[15]));
                detail.put("accountNo", CommonUtils.parseDb(arrs[16]));
                detail.put("residentCountry", CommonUtils.parseDb(arrs[17]));
                detail.put("parentId", CommonUtils.parseDb(arrs[18]));
                detail.put("type", CommonUtils.parseDb(arrs[19]));
                detail.put("domesticBank", CommonUtils.parseDb(arrs[20]));
                detail.put("domesticBankDisplay", CommonUtils.parseDb(arrs[21]));
                detail.put("residentCityDisplay", CommonUtils.parseDb(arrs[22]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[23]));
                detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[24]));
                detail.put("beneficiaryTypeDisplay", CommonUtils.parseDb(arrs[25]));
                detail.put("beneficiaryBankDisplay", CommonUtils.parseDb(arrs[26]));
                detail.put("beneficiaryBank", CommonUtils.parseDb(arrs[27]));
                detail.put("beneficiaryBankCityDisplay", CommonUtils.parseDb(arrs[28]));
                detail.put("beneficiaryBankCity", CommonUtils.parseDb(arrs[29]));
                detail.put("residentCountryDisplay", CommonUtils.parseDb(arrs[30]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // This catch must stay above the PersistenceException catch. Java runs the first
            // matching clause, and the second catch keys only on the cause.
            logger.error("Error", e);
            // The cast cannot fail because every exception type in this catch is a JDBCException.
            // The caller receives only the driver's SQL message, and the full trace goes to the
            // log.
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // If pe has no cause, t is null and is passed on as-is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                // A constraint violation is reported as this message key, not as the SQL text.
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Loads the international beneficiaries of one parent, given by input "id". Rows are dropped
     * when tenant, user group or FK_INTR_BANK has no match (INNER JOIN). Organization directory,
     * beneficiary bank country, intermediary bank, type and resident country are optional (LEFT
     * JOIN).
     */
    @Override
    public List baseDetailBeneficiaryListGetPCCINTERNATIONAL(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                    "SELECT " +
                    "pcc_beneficiary_international_v_1_0.FK_TENANT FK_TENANT0, pcc_beneficiary_international_v_1_0.FK_ORG_DIR FK_ORG_DIR1, pcc_beneficiary_international_v_1_0.BANK_TYPE BANK_TYPE2, pcc_beneficiary_international_v_1_0.RESIDENT_STATUS RESIDENT_STATUS3, pcc_beneficiary_international_v_1_0.FK_CURRENCY FK_CURRENCY4, " +
                    "pcc_beneficiary_international_v_1_0.FK_PCC_USR_GRP FK_PCC_USR_GRP5, pcc_beneficiary_international_v_1_0.ACCOUNT_NAME ACCOUNT_NAME6, pcc_beneficiary_international_v_1_0.FK_PCC_CORP FK_PCC_CORP7, pcc_beneficiary_international_v_1_0.FK_INTERMED_INTR_BNK FK_INTERMED_INTR_BNK8, pcc_beneficiary_international_v_1_0.ADDRESS_02 ADDRESS_029, " +
                    "pcc_beneficiary_international_v_1_0.ADDRESS_01 ADDRESS_0110, pcc_beneficiary_international_v_1_0.FK_BENE_TYPE FK_BENE_TYPE11, pcc_beneficiary_international_v_1_0.SMS_NOTIF SMS_NOTIF12, pcc_beneficiary_international_v_1_0.ADDRESS_03 ADDRESS_0313, pcc_beneficiary_international_v_1_0.ALIAS_NAME ALIAS_NAME14, " +
                    "pcc_beneficiary_international_v_1_0.FK_INTR_BANK FK_INTR_BANK15, pcc_beneficiary_international_v_1_0.EMAIL_NOTIF EMAIL_NOTIF16, pcc_beneficiary_international_v_1_0.ID ID17, pcc_beneficiary_international_v_1_0.ACCOUNT_NO ACCOUNT_NO18, pcc_beneficiary_international_v_1_0.FK_RESIDENT_COUNTRY FK_RESIDENT_COUNTRY19, " +
                    "pcc_beneficiary_international_v_1_0.FK_BENE_PARENT FK_BENE_PARENT20, pcc_beneficiary_international_v_1_0.FK_BENE_BANK_CTRY FK_BENE_BANK_CTRY21, pcc_beneficiary_international_v_1_0.TYPE TYPE22, pcc_beneficiary_international_v_1_0.BANK_NAME BANK_NAME23, countr.NAME countr_NAME24, " +
                    "tenant.NAME tenant_NAME25, pcc_us.NAME pcc_us_NAME26, intern.NAME intern_NAME27, intern.ID intern_ID28, benefi.NAME benefi_NAME29, " +
                    "organi.NAME organi_NAME30, countr1.NAME countr1_NAME31, intern1.NAME intern1_NAME32 " +
                    "FROM tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 pcc_beneficiary_international_v_1_0 " +
                    " LEFT JOIN tbl_BASE_COUNTRY_V_1_0 countr ON pcc_beneficiary_international_v_1_0.FK_RESIDENT_COUNTRY = countr.CODE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_international_v_1_0.FK_TENANT = tenant.CODE " +
                    " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_international_v_1_0.FK_PCC_USR_GRP = pcc_us.ID " +
                    " INNER JOIN tbl_BASE_INTERNATIONAL_BNK_V_1_0 intern ON pcc_beneficiary_international_v_1_0.FK_INTR_BANK = intern.ID " +
                    " LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON pcc_beneficiary_international_v_1_0.FK_BENE_TYPE = benefi.CODE " +
                    " LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 organi ON pcc_beneficiary_international_v_1_0.FK_ORG_DIR = organi.CODE " +
                    " LEFT JOIN tbl_BASE_COUNTRY_V_1_0 countr1 ON pcc_beneficiary_international_v_1_0.FK_BENE_BANK_CTRY = countr1.CODE " +
                    " LEFT JOIN tbl_BASE_INTERNATIONAL_BNK_V_1_0 intern1 ON pcc_beneficiary_international_v_1_0.FK_INTERMED_INTR_BNK = intern1.ID " +
                    " WHERE ( pcc_beneficiary_international_v_1_0.FK_BENE_PARENT = :id )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            // Same position rule as the domestic lookup, but this SELECT has 33 columns (0 to 32)
            // in a different order. Indexes cannot be copied between the two methods.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenant", CommonUtils.parseDb(arrs[0]));
                detail.put("organizationDirectory", CommonUtils.parseDb(arrs[1]));
                detail.put("bankType", CommonUtils.parseDb(arrs[2]));
                detail.put("residentStatus", CommonUtils.parseDb(arrs[3]));
                detail.put("currency", CommonUtils.parseDb(arrs[4]));
                detail.put("userGroup", CommonUtils.parseDb(arrs[5]));
                detail.put("accountName", CommonUtils.parseDb(arrs[6]));
                detail.put("corp", CommonUtils.parseDb(arrs[7]));
                detail.put("intermediaryBank", CommonUtils.parseDb(arrs[8]));
                detail.put("address02", CommonUtils.parseDb(arrs[9]));
                detail.put("address01", CommonUtils.parseDb(arrs[10]));
                detail.put("beneficiaryType", CommonUtils.parseDb(arrs[11]));
                detail.put("smsNotif", CommonUtils.parseDb(arrs[12]));
                detail.put("address03", CommonUtils.parseDb(arrs[13]));
                detail.put("aliasName", CommonUtils.parseDb(arrs[14]));
                detail.put("beneficiaryBank", CommonUtils.parseDb(arrs[15]));
                detail.put("emailNotif", CommonUtils.parseDb(arrs[16]));
                detail.put("id", CommonUtils.parseDb(arrs[17]));
                detail.put("accountNo", CommonUtils.parseDb(arrs[18]));
                detail.put("residentCountry", CommonUtils.parseDb(arrs[19]));
                detail.put("parentId", CommonUtils.parseDb(arrs[20]));
                detail.put("beneficiaryBankCountry", CommonUtils.parseDb(arrs[21]));
                detail.put("type", CommonUtils.parseDb(arrs[22]));
                detail.put("beneficiaryBankDisplay", CommonUtils.parseDb(arrs[23]));
                detail.put("residentCountryDisplay", CommonUtils.parseDb(arrs[24]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[25]));
                detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[26]));
                detail.put("internationalBankDisplay", CommonUtils.parseDb(arrs[27]));
                detail.put("internationalBank", CommonUtils.parseDb(arrs[28]));
                detail.put("beneficiaryTypeDisplay", CommonUtils.parseDb(arrs[29]));
                detail.put("organizationDirectoryDisplay", CommonUtils.parseDb(arrs[30]));
                detail.put("beneficiaryBankCountryDisplay", CommonUtils.parseDb(arrs[31]));
                detail.put("intermediaryBankDisplay", CommonUtils.parseDb(arrs[32]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
     * Finds an existing parent by corp and alias. Returns an empty map when none matches,
     * otherwise a map holding only "id". Callers can therefore tell "not found" from "found" by
     * checking for that key.
     */
    @Override
    public Map baseSaveBeneficiaryListGetBENEPARENT(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                    "SELECT " +
                    "pcc_beneficiary_parent_v_1_0.ID ID0 " +
                    "FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                    " WHERE ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corp ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME = :aliasName )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // This lookup reads input key "corp", while the insert below reads "corpId". A caller
            // doing both must supply both keys.
            q.setParameter("corp", StringUtils.initObject(input.get("corp")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            Map result = new HashMap();

            if (!queryResult.isEmpty()) {
                // With a single selected column, Hibernate returns each row as a bare value rather
                // than an Object[], so the row is used directly. There is no ORDER BY, so if
                // several parents share corp and alias, which ID comes first is not fixed.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs));
                result = detail;
            }

            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
     * Inserts one parent row. The ID column takes input "uuid", so the caller must supply the key.
     * A duplicate key or other constraint violation is reported as "lang.message.data.still.used".
     */
    @Override
    public void baseSaveBeneficiaryListSaveBENEPARENT(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                    "INSERT INTO tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 (CREATED_BY, FK_TENANT, CREATED_DATE, SCOPE, DOMESTIC_ACCOUNT, FK_USER_GROUP, FK_CORP, SMS_NOTIF, ALIAS_NAME, INHOUSE_ACCOUNT, EMAIL_NOTIF, ID, INTR_ACCOUNT) VALUES (:createdBy, :tenant, :createdDate, :scope, :domesticAccount, :userGroup, :corpId, :smsNotif, :aliasName, :inhouseAccount, :emailNotif, :uuid, :internationalAccount);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            // createdDate goes through DateUtils and is bound as a TIMESTAMP. Every other column
            // is bound as a string.
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            q.setParameter("domesticAccount", StringUtils.initObject(input.get("domesticAccount")), StandardBasicTypes.STRING);
            q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("inhouseAccount", StringUtils.initObject(input.get("inhouseAccount")), StandardBasicTypes.STRING);
            q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("internationalAccount", StringUtils.initObject(input.get("internationalAccount")), StandardBasicTypes.STRING);
            // The affected row count is not checked. Failure is reported only through the
            // exceptions caught below.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
