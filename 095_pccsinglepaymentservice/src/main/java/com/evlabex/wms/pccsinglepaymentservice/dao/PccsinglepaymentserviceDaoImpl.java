/*
 * Persists and reads single-payment records, single-payment drafts and payment lists through
 * native SQL on the Hibernate session that is current for the caller, and runs two lookups of
 * service and service-menu rows. Every method takes an untyped input Map and passes it to
 * ValidationUtils.validateTimeout before any SQL is built. It then binds named parameters, mostly
 * from the map's keys, with explicit Hibernate types, and either executes an update or maps result
 * rows into HashMaps keyed by camel-case names. Drafts are keyed by CREATED_BY, so the delete,
 * save and load calls for one user work on the same rows. Pending payments live in the V_1_1
 * single-payment table with IS_PROCESS "N" until baseUpdateIsProcessUpdatePCC changes the flag,
 * and database errors are rethrown as CommonException through one shared translation.
 */
package com.evlabex.wms.pccsinglepaymentservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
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
 * Registered as a Spring service bean with the SessionFactory injected. The class holds no
 * per-call state in fields: everything a call needs comes from its input map and the current
 * Hibernate session.
 */
@Service
public class PccsinglepaymentserviceDaoImpl implements PccsinglepaymentserviceDao {

    /**
     * Used for error logs in the JDBC catch blocks and for debug logs of query text. The
     * PersistenceException branch of each method rethrows without logging anything.
     */
    private static final Logger logger = LoggerFactory.getLogger(PccsinglepaymentserviceDaoImpl.class);

    /**
     * Every query here is created on getCurrentSession(), so nothing in this class opens, commits,
     * rolls back or closes a session. The caller's current session and transaction decide when the
     * inserts, updates and deletes become durable. Calls made within one transaction succeed or
     * roll back together.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message thrown when validateTimeout rejects the input map. It is raised before any SQL is
     * built, so a rejected call leaves the database untouched and skips the exception translation
     * in the try blocks.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Fixed text for the error log line; the logged exception carries the detail.
     */
    private static final String ERROR = "Error";

    /**
     * Message thrown when checkRegexQuery flags a statement. Only the SELECT methods in this class
     * run that check; inserts, deletes and the flag update go straight to execution.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Inserts one row into the V_1_0 single-payment table. Unlike
     * baseReleasePaymentSaveSinglePayment it writes no IS_PROCESS or CORPORATE_ID columns, and the
     * pending-payment queries read only the V_1_1 table, so rows written here never show up in
     * them.
     */
    @Override
    public void baseExecuteWFSinglePaymentSaveSinglePayment(Map input) throws CommonException {
        // The timeout check sits outside the try block, so its CommonException reaches the caller
        // directly rather than through the catch clauses below.
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // Columns and VALUES pair by position, not by name. CREATED_DATE takes :currentDate,
            // ID takes :uuid, DOCUMENT_NO takes :systemDocumentNo, INSTRUCTION_TIME takes
            // :resultDate and REFERENCE_NO takes :systemReferenceNo. Adding or moving a column
            // means editing both lists at the same position.
            String query = "INSERT INTO tbl_BASE_PCC_CU_SINGLE_PAYMENT_V_1_0 (INSTRUCTION_MODE, CREATED_DATE, " +
                    "CHARGES, SRC_ACCOUNT_NO, FK_INST_CAT, INSTRUCTION_DATE, BILLING_INFO, SMS_NOTIF, RECUR_TYPE_ON, " +
                    "CUST_REFERENCE_NO, ID, REMARK, PAYMENT_DETAIL, POSTING_REF_NO, CREATED_BY, DOCUMENT_NO, " +
                    "INSTRUCTION_TIME, EQ_AMOUNT, PAY_LIST_NAME, EXPIRED_ON, FK_TRX_CURRENCY, INQ_AMOUNT, " +
                    "NOTIF_FLAG, INS_RECUR_INTV, FK_INSTITUTION, INSTRUCTION_AT, TRX_AMOUNT, INS_RECUR_TYPE, " +
                    "DETAIL_ID, TREASURY_REF_NO, INS_NON_WORKING_DAY, INS_RECUR_END_DATE, SAVE_TO_PAYEE_FLAG, " +
                    "EMAIL_NOTIF, INS_RECUR_START_DATE, BILLING_INFO_HOST, REFERENCE_NO, TOTAL_AMOUNT, EXCHANGE_RT_TYPE)" +
                    " VALUES (:instructionMode, :currentDate, :chargeList, :srcAccountNo, :institutionCategoryCode, " +
                    ":instructionDate, :billingInfoList, :smsNotif, :recurTypeOn, :custReferenceNo, :uuid, :remark, " +
                    ":paymentDetailList, :postingRefNo, :createdBy, :systemDocumentNo, :resultDate, :eqAmount, :payListName, " +
                    ":expiredOn, :trxCurrency, :inqAmount, :notifFlag, :insRecurringIntervalValue, :institutionCd, :instructionAtValue," +
                    " :trxAmount, :insRecurringTypeValue, :detailId, :treasuryRefNo, :insNonWorkingDayValue, " +
                    ":recurEndDate, :saveToPayeeFlag, :emailNotif, :recurStartDate, :billingInfoHost, :systemReferenceNo, " +
                    ":totalAmount, :exchangeRateType);";
            // Native SQL skips entity mapping, so Hibernate does no dirty checking or cascading
            // for this row. Every :name in the string needs a matching setParameter call, because
            // Hibernate refuses to run a statement with an unbound named parameter.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Each value is looked up by input-map key and bound with an explicit Hibernate type.
            // With the type given, a null value still binds as a typed SQL NULL instead of leaving
            // Hibernate to infer a type from nothing.
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            // Date keys go through DateUtils.initObject and bind as TIMESTAMP, so both the date
            // and the time of day reach the column.
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            // chargeList, billingInfoList, paymentDetailList and billingInfoHost bind as TEXT,
            // Hibernate's type for long character data. The other character fields bind as STRING.
            q.setParameter("chargeList", StringUtils.initObject(input.get("chargeList")), StandardBasicTypes.TEXT);
            q.setParameter("srcAccountNo", StringUtils.initObject(input.get("srcAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("institutionCategoryCode", StringUtils.initObject(input.get("institutionCategoryCode")), StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("billingInfoList", StringUtils.initObject(input.get("billingInfoList")), StandardBasicTypes.TEXT);
            q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
            q.setParameter("recurTypeOn", StringUtils.initObject(input.get("recurTypeOn")), StandardBasicTypes.STRING);
            q.setParameter("custReferenceNo", StringUtils.initObject(input.get("custReferenceNo")), StandardBasicTypes.STRING);
            // The row ID is supplied by the caller under uuid; this method neither generates nor
            // checks it.
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
            q.setParameter("paymentDetailList", StringUtils.initObject(input.get("paymentDetailList")), StandardBasicTypes.TEXT);
            q.setParameter("postingRefNo", StringUtils.initObject(input.get("postingRefNo")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
            // resultDate is what lands in INSTRUCTION_TIME.
            q.setParameter("resultDate", DateUtils.initObject(input.get("resultDate")), StandardBasicTypes.TIMESTAMP);
            // The amounts eqAmount, inqAmount, trxAmount and totalAmount bind as BIG_DECIMAL,
            // which keeps their decimal scale instead of routing them through a binary floating
            // type.
            q.setParameter("eqAmount", BigDecimalUtils.initObject(input.get("eqAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("payListName", StringUtils.initObject(input.get("payListName")), StandardBasicTypes.STRING);
            q.setParameter("expiredOn", DateUtils.initObject(input.get("expiredOn")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("trxCurrency", StringUtils.initObject(input.get("trxCurrency")), StandardBasicTypes.STRING);
            q.setParameter("inqAmount", BigDecimalUtils.initObject(input.get("inqAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("notifFlag", StringUtils.initObject(input.get("notifFlag")), StandardBasicTypes.STRING);
            q.setParameter("insRecurringIntervalValue", StringUtils.initObject(input.get("insRecurringIntervalValue")), StandardBasicTypes.STRING);
            q.setParameter("institutionCd", StringUtils.initObject(input.get("institutionCd")), StandardBasicTypes.STRING);
            q.setParameter("instructionAtValue", StringUtils.initObject(input.get("instructionAtValue")), StandardBasicTypes.STRING);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("insRecurringTypeValue", StringUtils.initObject(input.get("insRecurringTypeValue")), StandardBasicTypes.STRING);
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("treasuryRefNo", StringUtils.initObject(input.get("treasuryRefNo")), StandardBasicTypes.STRING);
            q.setParameter("insNonWorkingDayValue", StringUtils.initObject(input.get("insNonWorkingDayValue")), StandardBasicTypes.STRING);
            q.setParameter("recurEndDate", DateUtils.initObject(input.get("recurEndDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("saveToPayeeFlag", StringUtils.initObject(input.get("saveToPayeeFlag")), StandardBasicTypes.STRING);
            q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
            q.setParameter("recurStartDate", DateUtils.initObject(input.get("recurStartDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("billingInfoHost", StringUtils.initObject(input.get("billingInfoHost")), StandardBasicTypes.TEXT);
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("totalAmount", BigDecimalUtils.initObject(input.get("totalAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("exchangeRateType", StringUtils.initObject(input.get("exchangeRateType")), StandardBasicTypes.STRING);

            // executeUpdate returns the affected-row count, which is discarded here. A failure
            // surfaces only as one of the exceptions caught below.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // The listed JDBC exception types are caught before the broader PersistenceException
            // clause, so they are handled here. The caller receives only the underlying
            // SQLException message, while the full stack trace goes to the error log.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Any other persistence failure is unwrapped one level. A Hibernate
            // ConstraintViolationException cause becomes the message key below. Any other cause is
            // wrapped unchanged, including null when the exception has no cause.
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                // The string is a message key, not display text. Every constraint violation maps
                // to this same key, whether it comes from a duplicate key or from another
                // constraint, so the caller cannot tell which constraint failed.
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Inserts a payment-list row into tbl_BASE_PCC_PAYMENT_LIST_V_1_0 with IS_DELETE set to false.
     * baseExecuteSinglePaymentSavePaymentList runs the same statement with the same bindings, so a
     * change to the list layout has to be made in both.
     */
    @Override
    public void baseExecuteWFSinglePaymentSavePaymentList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // USER_GROUP receives :userGroupId, TENANT :tenantCode, CORP :corporateId and ID
            // :uuidPaymentList. The map keys differ from the column names, so callers must supply
            // the parameter names, not the column names.
            String query = "INSERT INTO tbl_BASE_PCC_PAYMENT_LIST_V_1_0 (CREATED_BY, USER_GROUP, INSTITUTION, " +
                    "CREATED_DATE, TENANT, IS_DELETE, NAME, BILLING_INFO, CORP, ID, INST_CATEGORY) VALUES (:createdBy, " +
                    ":userGroupId, :institutionCd, :currentDate, :tenantCode, :IS_DELETE, :payListName, :billingInfoJSON, :corporateId, :uuidPaymentList, :institutionCategoryCode);";
            // The statement is built on the caller's current session, so this row commits or rolls
            // back with whatever else that transaction has done.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCd", StringUtils.initObject(input.get("institutionCd")), StandardBasicTypes.STRING);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            // IS_DELETE is not read from the input. The literal "false" goes through
            // BooleanUtils.initObject and binds as BOOLEAN, so every list row created here starts
            // out not deleted, whatever the map contains.
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("payListName", StringUtils.initObject(input.get("payListName")), StandardBasicTypes.STRING);
            // Billing info arrives under billingInfoJSON and is stored as TEXT in BILLING_INFO.
            // Its content is neither parsed nor checked here.
            q.setParameter("billingInfoJSON", StringUtils.initObject(input.get("billingInfoJSON")), StandardBasicTypes.TEXT);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // The row ID comes from the caller under uuidPaymentList. Reusing a value ends in the
            // constraint-violation branch if ID is unique in the table.
            q.setParameter("uuidPaymentList", StringUtils.initObject(input.get("uuidPaymentList")), StandardBasicTypes.STRING);
            q.setParameter("institutionCategoryCode", StringUtils.initObject(input.get("institutionCategoryCode")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // The caller sees only the driver's SQLException message; the logged exception keeps
            // the Hibernate wrapper and stack.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Loads the saved draft of one user. The result is a map built from the first matching row, or
     * an empty map when the user has no draft, so callers test isEmpty() rather than null.
     */
    @Override
    public Map baseLoadSinglePaymentDraftGetDraft(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // Each column alias ends in its position, from INSTRUCTION_MODE0 to
            // EXCHANGE_RT_TYPE27. That suffix is the index read from the row array below: 28
            // columns, indices 0 through 27. A column added in the middle shifts every later
            // index.
            String query = "SELECT " +
                    "pcc_cu_single_payment_draft_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, " +
                    "pcc_cu_single_payment_draft_v_1_0.CREATED_DATE CREATED_DATE1, " +
                    "pcc_cu_single_payment_draft_v_1_0.SRC_ACCOUNT_NO SRC_ACCOUNT_NO2, " +
                    "pcc_cu_single_payment_draft_v_1_0.FK_INST_CAT FK_INST_CAT3, " +
                    "pcc_cu_single_payment_draft_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE4, " +
                    "pcc_cu_single_payment_draft_v_1_0.BILLING_INFO BILLING_INFO5, " +
                    "pcc_cu_single_payment_draft_v_1_0.SMS_NOTIF SMS_NOTIF6, " +
                    "pcc_cu_single_payment_draft_v_1_0.RECUR_TYPE_ON RECUR_TYPE_ON7, " +
                    "pcc_cu_single_payment_draft_v_1_0.ID ID8, " +
                    "pcc_cu_single_payment_draft_v_1_0.REMARK REMARK9, " +
                    "pcc_cu_single_payment_draft_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL10, " +
                    "pcc_cu_single_payment_draft_v_1_0.CREATED_BY CREATED_BY11, " +
                    "pcc_cu_single_payment_draft_v_1_0.PAY_LIST_NAME PAY_LIST_NAME12, " +
                    "pcc_cu_single_payment_draft_v_1_0.EXPIRED_ON EXPIRED_ON13, " +
                    "pcc_cu_single_payment_draft_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY14, " +
                    "pcc_cu_single_payment_draft_v_1_0.NOTIF_FLAG NOTIF_FLAG15, " +
                    "pcc_cu_single_payment_draft_v_1_0.INS_RECUR_INTV INS_RECUR_INTV16, " +
                    "pcc_cu_single_payment_draft_v_1_0.FK_INSTITUTION FK_INSTITUTION17, " +
                    "pcc_cu_single_payment_draft_v_1_0.INSTRUCTION_AT INSTRUCTION_AT18, " +
                    "pcc_cu_single_payment_draft_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE19, " +
                    "pcc_cu_single_payment_draft_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE20, " +
                    "pcc_cu_single_payment_draft_v_1_0.TREASURY_REF_NO TREASURY_REF_NO21, " +
                    "pcc_cu_single_payment_draft_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY22, " +
                    "pcc_cu_single_payment_draft_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE23, " +
                    "pcc_cu_single_payment_draft_v_1_0.SAVE_TO_PAYEE_FLAG SAVE_TO_PAYEE_FLAG24, " +
                    "pcc_cu_single_payment_draft_v_1_0.EMAIL_NOTIF EMAIL_NOTIF25, " +
                    "pcc_cu_single_payment_draft_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE26, " +
                    "pcc_cu_single_payment_draft_v_1_0.EXCHANGE_RT_TYPE EXCHANGE_RT_TYPE27 " +
                    "FROM tbl_BASE_PCC_CU_SINGLE_PAYMENT_DRAFT_V_1_0 pcc_cu_single_payment_draft_v_1_0 " +
                    " WHERE ( pcc_cu_single_payment_draft_v_1_0.CREATED_BY = :createdBy )";

            // The regex check runs on the finished SQL text before any parameter is bound, so it
            // sees only the constant statement with its placeholders. A match aborts with
            // QUERY_VIOLATION before a query object is created.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            // Only the statement with its :placeholders is logged at debug; the bound values, such
            // as createdBy, are not.
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // CREATED_BY is the only filter, so the lookup covers every draft of that user
            // regardless of institution or payment list. If the bound value is null, CREATED_BY =
            // NULL matches no row and an empty map comes back.
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

            // With several selected columns Hibernate returns each row as Object[]. The cast below
            // relies on that and would fail if the select list were cut to one column.
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Only row 0 is mapped and any further rows for the same user are ignored. If a
                // user's drafts are deleted before each new save, at most one row remains to pick
                // from.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                // Output keys do not match the draft insert's parameter names. For example,
                // BILLING_INFO comes back as billing_info rather than billingInfoJSON,
                // SRC_ACCOUNT_NO as srcAccountNo rather than sourceAccountNo, and ID as id rather
                // than uuid. A loaded draft has to be re-keyed before it is passed to
                // baseSaveSinglePaymentDraftSaveSinglePaymentDraft.
                detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                // The timestamp columns at indices 1, 4, 13, 23 and 26 go through
                // DateUtils.convertToLong. Every other column goes through CommonUtils.parseDb.
                detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
                detail.put("srcAccountNo", CommonUtils.parseDb(arrs[2]));
                detail.put("instiCategory", CommonUtils.parseDb(arrs[3]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[4]));
                detail.put("billing_info", CommonUtils.parseDb(arrs[5]));
                detail.put("smsNotif", CommonUtils.parseDb(arrs[6]));
                detail.put("recurTypeOn", CommonUtils.parseDb(arrs[7]));
                detail.put("id", CommonUtils.parseDb(arrs[8]));
                detail.put("remark", CommonUtils.parseDb(arrs[9]));
                detail.put("paymentDetail", CommonUtils.parseDb(arrs[10]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[11]));
                detail.put("payListName", CommonUtils.parseDb(arrs[12]));
                detail.put("expiredOn", DateUtils.convertToLong(arrs[13]));
                detail.put("trxCurrency", CommonUtils.parseDb(arrs[14]));
                detail.put("notifFlag", CommonUtils.parseDb(arrs[15]));
                detail.put("insRecurIntv", CommonUtils.parseDb(arrs[16]));
                detail.put("institution", CommonUtils.parseDb(arrs[17]));
                detail.put("instructionAt", CommonUtils.parseDb(arrs[18]));
                detail.put("paymentDetailType", CommonUtils.parseDb(arrs[19]));
                detail.put("insRecurType", CommonUtils.parseDb(arrs[20]));
                detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[21]));
                detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[22]));
                detail.put("recurEndDate", DateUtils.convertToLong(arrs[23]));
                detail.put("savePayeeFlag", CommonUtils.parseDb(arrs[24]));
                detail.put("emailNotif", CommonUtils.parseDb(arrs[25]));
                detail.put("recurStartDate", DateUtils.convertToLong(arrs[26]));
                detail.put("exchangeRateType", CommonUtils.parseDb(arrs[27]));
                return detail;
            } else {
                // The method returns a fresh empty map, not null, so callers can read keys without
                // a null check; each get simply yields null.
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            // A failure on this read, such as a grammar error after a column rename, reaches the
            // caller as the bare SQLException message.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Removes every draft row of the given user, not just one. Run before a new draft is inserted,
     * it leaves no older draft for baseLoadSinglePaymentDraftGetDraft to return.
     */
    @Override
    public void baseSaveSinglePaymentDraftDeleteOldDraft(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // The delete is scoped by CREATED_BY alone. If the bound value is null, the SQL
            // comparison matches no row and nothing is deleted; the whole table is not cleared.
            String query = "DELETE  FROM tbl_BASE_PCC_CU_SINGLE_PAYMENT_DRAFT_V_1_0  WHERE ( CREATED_BY = :createdBy )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

            // Deleting zero rows is not an error, and the count is discarded, so a user with no
            // draft passes through silently.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                // A delete blocked by a reference from another table reaches this same message
                // key.
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Inserts one draft row without removing the user's earlier drafts. The delete in
     * baseSaveSinglePaymentDraftDeleteOldDraft has to run first if each user should keep a single
     * draft. The draft carries no charges, amount or reference-number columns.
     */
    @Override
    public void baseSaveSinglePaymentDraftSaveSinglePaymentDraft(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // Columns and placeholders pair by position. ID takes :uuid, FK_INST_CAT :instCatCode,
            // FK_INSTITUTION :instCode, BILLING_INFO :billingInfoJSON and INS_RECUR_START_DATE
            // :insRecuringStartDate. The input map must carry exactly these key names.
            String query = "INSERT INTO tbl_BASE_PCC_CU_SINGLE_PAYMENT_DRAFT_V_1_0 (INSTRUCTION_MODE, CREATED_DATE, SRC_ACCOUNT_NO, FK_INST_CAT, INSTRUCTION_DATE, BILLING_INFO, SMS_NOTIF, RECUR_TYPE_ON, ID, REMARK, PAYMENT_DETAIL, CREATED_BY, PAY_LIST_NAME, EXPIRED_ON, NOTIF_FLAG, INS_RECUR_INTV, FK_INSTITUTION, INSTRUCTION_AT, PAYMENT_DETAIL_TYPE, INS_RECUR_TYPE, TREASURY_REF_NO, INS_NON_WORKING_DAY, INS_RECUR_END_DATE, SAVE_TO_PAYEE_FLAG, EMAIL_NOTIF, INS_RECUR_START_DATE, EXCHANGE_RT_TYPE) VALUES ( :instructionMode, :createdDate, :sourceAccountNo, :instCatCode, :instructionDate, :billingInfoJSON, :smsNotif, :recurTypeOn, :uuid, :remark, :paymentDetailJSON, :createdBy, :payListName, :expiredOn, :notifFlag, :insRecurIntv, :instCode, :instructionAt, :paymentDetailType, :insRecurringType, :treasuryRefNo, :insNonWorkingDay, :insRecurringEndDate, :savePayeeFlag, :emailNotif, :insRecuringStartDate, :exchangeRateType);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            // The draft reads createdDate for its CREATED_DATE column, while the single-payment
            // inserts read currentDate for the same column. The two flows therefore expect
            // different keys.
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            // The source account arrives under sourceAccountNo here, but under srcAccountNo in the
            // single-payment inserts.
            q.setParameter("sourceAccountNo", StringUtils.initObject(input.get("sourceAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("instCatCode", StringUtils.initObject(input.get("instCatCode")), StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            // Billing info and payment detail are read from the keys billingInfoJSON and
            // paymentDetailJSON and stored as TEXT.
            q.setParameter("billingInfoJSON", StringUtils.initObject(input.get("billingInfoJSON")), StandardBasicTypes.TEXT);
            q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
            q.setParameter("recurTypeOn", StringUtils.initObject(input.get("recurTypeOn")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
            q.setParameter("paymentDetailJSON", StringUtils.initObject(input.get("paymentDetailJSON")), StandardBasicTypes.TEXT);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("payListName", StringUtils.initObject(input.get("payListName")), StandardBasicTypes.STRING);
            q.setParameter("expiredOn", DateUtils.initObject(input.get("expiredOn")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("notifFlag", StringUtils.initObject(input.get("notifFlag")), StandardBasicTypes.STRING);
            q.setParameter("insRecurIntv", StringUtils.initObject(input.get("insRecurIntv")), StandardBasicTypes.STRING);
            q.setParameter("instCode", StringUtils.initObject(input.get("instCode")), StandardBasicTypes.STRING);
            // instructionAt binds as TEXT here, whereas the single-payment inserts bind their
            // INSTRUCTION_AT value, instructionAtValue, as STRING.
            q.setParameter("instructionAt", StringUtils.initObject(input.get("instructionAt")), StandardBasicTypes.TEXT);
            q.setParameter("paymentDetailType", StringUtils.initObject(input.get("paymentDetailType")), StandardBasicTypes.STRING);
            q.setParameter("insRecurringType", StringUtils.initObject(input.get("insRecurringType")), StandardBasicTypes.STRING);
            q.setParameter("treasuryRefNo", StringUtils.initObject(input.get("treasuryRefNo")), StandardBasicTypes.STRING);
            q.setParameter("insNonWorkingDay", StringUtils.initObject(input.get("insNonWorkingDay")), StandardBasicTypes.STRING);
            q.setParameter("insRecurringEndDate", DateUtils.initObject(input.get("insRecurringEndDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("savePayeeFlag", StringUtils.initObject(input.get("savePayeeFlag")), StandardBasicTypes.STRING);
            q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
            q.setParameter("insRecuringStartDate", DateUtils.initObject(input.get("insRecuringStartDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("exchangeRateType", StringUtils.initObject(input.get("exchangeRateType")), StandardBasicTypes.STRING);


            // The insert runs in the caller's transaction. If an earlier delete of the same user's
            // drafts ran in that transaction too, a failure here rolls both back together.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Runs the same payment-list insert as baseExecuteWFSinglePaymentSavePaymentList, with
     * identical keys and IS_DELETE forced to false; the two methods differ only in name.
     */
    @Override
    public void baseExecuteSinglePaymentSavePaymentList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // Same column-to-parameter pairing as the other payment-list insert: USER_GROUP from
            // userGroupId, CORP from corporateId and ID from uuidPaymentList.
            String query = "INSERT INTO tbl_BASE_PCC_PAYMENT_LIST_V_1_0 (CREATED_BY, USER_GROUP, INSTITUTION, CREATED_DATE, TENANT, IS_DELETE, NAME, BILLING_INFO, CORP, ID, INST_CATEGORY) VALUES (:createdBy, :userGroupId, :institutionCd, :currentDate, :tenantCode, :IS_DELETE, :payListName, :billingInfoJSON, :corporateId, :uuidPaymentList, :institutionCategoryCode);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCd", StringUtils.initObject(input.get("institutionCd")), StandardBasicTypes.STRING);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            // IS_DELETE again ignores the input and binds false.
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("payListName", StringUtils.initObject(input.get("payListName")), StandardBasicTypes.STRING);
            q.setParameter("billingInfoJSON", StringUtils.initObject(input.get("billingInfoJSON")), StandardBasicTypes.TEXT);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("uuidPaymentList", StringUtils.initObject(input.get("uuidPaymentList")), StandardBasicTypes.STRING);
            q.setParameter("institutionCategoryCode", StringUtils.initObject(input.get("institutionCategoryCode")), StandardBasicTypes.STRING);

            // The affected-row count is discarded; success means only that no exception was
            // raised.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Finds the ID of the service-menu row that links a channel tenant to a service within a given
     * menu package. The ID is returned under serviceMenuChTenantId, or an empty map is returned
     * when no such link exists.
     */
    @Override
    public Map basePreparePendingTaskGetServiceMenuChTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // The join also requires the menu-package row to belong to the same channel tenant as
            // the service-menu row, so a package shared under another tenant does not match. One
            // named parameter fills both tenant comparisons.
            String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0 FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 " +
                    "srvc_mnu_ch_tenant_v_1_0  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON " +
                    "srvc_mnu_ch_tenant_v_1_0.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  WHERE ( srvc_mnu_ch_tenant_v_1_0." +
                    "FK_CHANNEL_TENANT = :channelTenantId ) AND ( srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = " +
                    ":serviceCode ) AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) AND ( bo_fo_.FK_CHANNEL_TENANT = " +
                    ":channelTenantId )";
            // The regex check sees the constant join text only; tenant, service and menu values
            // are bound afterwards.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Binding channelTenantId once sets every occurrence of :channelTenantId in the
            // statement, which here means both tenant conditions.
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

            // A one-column select comes back as plain values, not Object[], which is why the first
            // row is read as Object without a cast to an array.
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // If several links match, only the first one returned is used.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("serviceMenuChTenantId", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Looks up a service by CODE and returns its code, type and name, or an empty map if the code
     * matches no row.
     */
    @Override
    public Map basePreparePendingTaskGetSERVICE(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // Three columns, so rows arrive as Object[] with code at 0, type at 1 and name at 2,
            // matching the alias suffixes.
            String query = "SELECT service_v_1_0.CODE CODE0, service_v_1_0.TYPE TYPE1, service_v_1_0.NAME NAME2 " +
                    "FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0  WHERE ( service_v_1_0.CODE = :serviceCode )";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // serviceCode is the only filter. A null value matches nothing and leads to the
            // empty-map branch.
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Only the first row is read; more than one row for a code would go unnoticed.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("code", CommonUtils.parseDb(arrs[0]));
                detail.put("type", CommonUtils.parseDb(arrs[1]));
                detail.put("name", CommonUtils.parseDb(arrs[2]));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Runs the same DELETE by CREATED_BY as baseSaveSinglePaymentDraftDeleteOldDraft, removing
     * every draft of the user.
     */
    @Override
    public void baseDeleteDraftDeletePCC(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            String query = "DELETE  FROM tbl_BASE_PCC_CU_SINGLE_PAYMENT_DRAFT_V_1_0  WHERE ( CREATED_BY = :createdBy )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The user whose drafts are removed is taken solely from createdBy.
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

            // A user with no drafts is not an error; zero deleted rows pass silently.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns one page of unprocessed single payments whose INSTRUCTION_TIME falls in a half-open
     * window, as a list of maps. It pairs with
     * baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList, which counts the same rows
     * without paging.
     */
    @Override
    public List baseGetAllPendingPaymentGetSinglePaymentList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // 43 columns are aliased with suffixes 0 to 42, and those suffixes are the array
            // indices used in the mapping loop. Inserting a column anywhere but the end shifts
            // every later index in all three list methods that share this layout.
            String query = "SELECT " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_MODE INSTRUCTION_MODE0, " +
                    "pcc_cu_single_payment_v_1_1.CREATED_DATE CREATED_DATE1, " +
                    "pcc_cu_single_payment_v_1_1.CHARGES CHARGES2, " +
                    "pcc_cu_single_payment_v_1_1.SRC_ACCOUNT_NO SRC_ACCOUNT_NO3, " +
                    "pcc_cu_single_payment_v_1_1.FK_INST_CAT FK_INST_CAT4, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_DATE INSTRUCTION_DATE5, " +
                    "pcc_cu_single_payment_v_1_1.BILLING_INFO BILLING_INFO6, " +
                    "pcc_cu_single_payment_v_1_1.EXECUTION_OPTION EXECUTION_OPTION7, " +
                    "pcc_cu_single_payment_v_1_1.SMS_NOTIF SMS_NOTIF8, " +
                    "pcc_cu_single_payment_v_1_1.RECUR_TYPE_ON RECUR_TYPE_ON9, " +
                    "pcc_cu_single_payment_v_1_1.CUST_REFERENCE_NO CUST_REFERENCE_NO10, " +
                    "pcc_cu_single_payment_v_1_1.ID ID11, " +
                    "pcc_cu_single_payment_v_1_1.REMARK REMARK12, " +
                    "pcc_cu_single_payment_v_1_1.PAYMENT_DETAIL PAYMENT_DETAIL13, " +
                    "pcc_cu_single_payment_v_1_1.MENU_CODE MENU_CODE14, " +
                    "pcc_cu_single_payment_v_1_1.POSTING_REF_NO POSTING_REF_NO15, " +
                    "pcc_cu_single_payment_v_1_1.CREATED_BY CREATED_BY16, " +
                    "pcc_cu_single_payment_v_1_1.DOCUMENT_NO DOCUMENT_NO17, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_TIME INSTRUCTION_TIME18, " +
                    "pcc_cu_single_payment_v_1_1.EQ_AMOUNT EQ_AMOUNT19, " +
                    "pcc_cu_single_payment_v_1_1.PAY_LIST_NAME PAY_LIST_NAME20, " +
                    "pcc_cu_single_payment_v_1_1.EXPIRED_ON EXPIRED_ON21, " +
                    "pcc_cu_single_payment_v_1_1.FK_TRX_CURRENCY FK_TRX_CURRENCY22, " +
                    "pcc_cu_single_payment_v_1_1.INQ_AMOUNT INQ_AMOUNT23, " +
                    "pcc_cu_single_payment_v_1_1.NOTIF_FLAG NOTIF_FLAG24, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_INTV INS_RECUR_INTV25, " +
                    "pcc_cu_single_payment_v_1_1.FK_INSTITUTION FK_INSTITUTION26, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_AT INSTRUCTION_AT27, " +
                    "pcc_cu_single_payment_v_1_1.TRX_AMOUNT TRX_AMOUNT28, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_TYPE INS_RECUR_TYPE29, " +
                    "pcc_cu_single_payment_v_1_1.DETAIL_ID DETAIL_ID30, " +
                    "pcc_cu_single_payment_v_1_1.TREASURY_REF_NO TREASURY_REF_NO31, " +
                    "pcc_cu_single_payment_v_1_1.INS_NON_WORKING_DAY INS_NON_WORKING_DAY32, " +
                    "pcc_cu_single_payment_v_1_1.UPDATED_BY UPDATED_BY33, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_END_DATE INS_RECUR_END_DATE34, " +
                    "pcc_cu_single_payment_v_1_1.SAVE_TO_PAYEE_FLAG SAVE_TO_PAYEE_FLAG35, " +
                    "pcc_cu_single_payment_v_1_1.UPDATED_DATE UPDATED_DATE36, " +
                    "pcc_cu_single_payment_v_1_1.EMAIL_NOTIF EMAIL_NOTIF37, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_START_DATE INS_RECUR_START_DATE38, " +
                    "pcc_cu_single_payment_v_1_1.BILLING_INFO_HOST BILLING_INFO_HOST39, " +
                    "pcc_cu_single_payment_v_1_1.REFERENCE_NO REFERENCE_NO40, " +
                    "pcc_cu_single_payment_v_1_1.TOTAL_AMOUNT TOTAL_AMOUNT41, " +
                    "pcc_cu_single_payment_v_1_1.EXCHANGE_RT_TYPE EXCHANGE_RT_TYPE42 " +
                    "FROM tbl_BASE_PCC_CU_SINGLE_PAYMENT_V_1_1 pcc_cu_single_payment_v_1_1  WHERE ( " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_TIME >= :startDate ) AND ( " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_TIME < :endDate ) AND ( " +
                    "pcc_cu_single_payment_v_1_1.IS_PROCESS = :IS_PROCESS0 ) limit :paginationLimit offset :paginationOffset";

            // The check runs on the text that already contains the limit and offset placeholders,
            // before they are bound.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            // Paging is done by the database through limit and offset, so only one page of rows is
            // transferred per call.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // startDate is inclusive and endDate exclusive, so back-to-back windows never overlap.
            // For example, with the start at midnight of one day and the end at midnight of the
            // next, a payment timed exactly at the second midnight falls only in the following
            // window.
            q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
            // IS_PROCESS is fixed to "N" rather than taken from input. The list holds only rows
            // still flagged "N", whether inserted that way by baseReleasePaymentSaveSinglePayment
            // or not yet changed by baseUpdateIsProcessUpdatePCC.
            q.setParameter("IS_PROCESS0", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            // pageSize and loopCurrentPage are bound raw as INTEGER, with no init helper, so they
            // are expected to already be Integer values. loopCurrentPage is used as a row offset,
            // not a page number: pageSize 50 with loopCurrentPage 100 skips 100 rows and returns
            // at most the next 50.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("loopCurrentPage"), StandardBasicTypes.INTEGER);

            // Many selected columns means each row arrives as Object[].
            List queryResult = q.list();
            // Every returned row becomes one map, in the order the database returns them. An empty
            // page yields an empty list, not null.
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Each row is an independent array and gets its own new HashMap, so maps in the
                // result share no state.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                // The timestamp columns at indices 1, 5, 18, 21, 34, 36 and 38 go through
                // DateUtils.convertToLong. The amounts at 19, 23, 28 and 41 are not converted to
                // BigDecimal here; like the text columns, they pass through CommonUtils.parseDb.
                detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
                detail.put("charges", CommonUtils.parseDb(arrs[2]));
                detail.put("srcAccountNo", CommonUtils.parseDb(arrs[3]));
                // FK_INST_CAT comes back as institutionCategory here but as instiCategory from the
                // draft loader, so each method's callers need that method's key set.
                detail.put("institutionCategory", CommonUtils.parseDb(arrs[4]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[5]));
                detail.put("billingInfo", CommonUtils.parseDb(arrs[6]));
                detail.put("executionOption", CommonUtils.parseDb(arrs[7]));
                detail.put("smsNotif", CommonUtils.parseDb(arrs[8]));
                detail.put("recurTypeOn", CommonUtils.parseDb(arrs[9]));
                detail.put("custReferenceNo", CommonUtils.parseDb(arrs[10]));
                detail.put("id", CommonUtils.parseDb(arrs[11]));
                detail.put("remark", CommonUtils.parseDb(arrs[12]));
                detail.put("paymentDetail", CommonUtils.parseDb(arrs[13]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[14]));
                detail.put("postingRefNo", CommonUtils.parseDb(arrs[15]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[16]));
                detail.put("documentNo", CommonUtils.parseDb(arrs[17]));
                detail.put("instructionTime", DateUtils.convertToLong(arrs[18]));
                detail.put("eqAmount", CommonUtils.parseDb(arrs[19]));
                detail.put("payListName", CommonUtils.parseDb(arrs[20]));
                detail.put("expiredOn", DateUtils.convertToLong(arrs[21]));
                detail.put("trxCurrency", CommonUtils.parseDb(arrs[22]));
                detail.put("inqAmount", CommonUtils.parseDb(arrs[23]));
                detail.put("notifFlag", CommonUtils.parseDb(arrs[24]));
                detail.put("insRecurIntv", CommonUtils.parseDb(arrs[25]));
                detail.put("institution", CommonUtils.parseDb(arrs[26]));
                detail.put("instructionAt", CommonUtils.parseDb(arrs[27]));
                detail.put("trxAmount", CommonUtils.parseDb(arrs[28]));
                detail.put("insRecurType", CommonUtils.parseDb(arrs[29]));
                detail.put("detailId", CommonUtils.parseDb(arrs[30]));
                detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[31]));
                detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[32]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[33]));
                detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[34]));
                detail.put("saveToPayeeFlag", CommonUtils.parseDb(arrs[35]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[36]));
                detail.put("emailNotif", CommonUtils.parseDb(arrs[37]));
                detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[38]));
                detail.put("billingInfoHost", CommonUtils.parseDb(arrs[39]));
                detail.put("referenceNo", CommonUtils.parseDb(arrs[40]));
                detail.put("totalAmount", CommonUtils.parseDb(arrs[41]));
                detail.put("exchangeRateType", CommonUtils.parseDb(arrs[42]));
                result.add(detail);
            }
            // The list holds at most pageSize maps, as limited by the query.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public Map baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // count(ID) counts the non-null IDs under the same window and flag as the list query.
            // For example, 101 rows at page size 50 make 3 pages: offsets 0, 50 and 100, the last
            // holding one row.
            String query = "SELECT count(pcc_cu_single_payment_v_1_1.ID)  FROM " +
                    "tbl_BASE_PCC_CU_SINGLE_PAYMENT_V_1_1 pcc_cu_single_payment_v_1_1  WHERE ( " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_TIME >= :startDate ) AND ( " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_TIME < :endDate ) AND ( " +
                    "pcc_cu_single_payment_v_1_1.IS_PROCESS = :IS_PROCESS0 )";

            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The window bounds must equal those passed to the list query, or the total describes
            // a different row set from the pages.
            q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
            // This is the same literal "N" as in the list query; changing one filter without the
            // other makes the total disagree with the pages.
            q.setParameter("IS_PROCESS0", StringUtils.initObject("N"), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // An aggregate without GROUP BY yields one row, and a single-column result arrives
                // as a plain value, so it is read as Object rather than Object[].
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                // The count's Java numeric type comes from the JDBC driver and is passed to
                // parseDb as is.
                detail.put("idCount", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Inserts a single payment into the V_1_1 table that the pending-payment queries read. Besides
     * the V_1_0 columns it writes IS_PROCESS and CORPORATE_ID, the two values that decide whether
     * the row is picked up later and for which corporate.
     */
    @Override
    public void baseReleasePaymentSaveSinglePayment(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // IS_PROCESS sits between INSTRUCTION_AT and TRX_AMOUNT, and CORPORATE_ID between
            // DETAIL_ID and TREASURY_REF_NO, at the same positions as :isProcess and :corporateId
            // in the VALUES list. A mismatch in position would swap values between columns.
            String query = "INSERT INTO tbl_BASE_PCC_CU_SINGLE_PAYMENT_V_1_1 (INSTRUCTION_MODE, CREATED_DATE, " +
                    "CHARGES, SRC_ACCOUNT_NO, FK_INST_CAT, INSTRUCTION_DATE, BILLING_INFO, SMS_NOTIF, RECUR_TYPE_ON, " +
                    "CUST_REFERENCE_NO, ID, REMARK, PAYMENT_DETAIL, POSTING_REF_NO, CREATED_BY, DOCUMENT_NO, " +
                    "INSTRUCTION_TIME, EQ_AMOUNT, PAY_LIST_NAME, EXPIRED_ON, FK_TRX_CURRENCY, INQ_AMOUNT, " +
                    "NOTIF_FLAG, INS_RECUR_INTV, FK_INSTITUTION, INSTRUCTION_AT, IS_PROCESS, TRX_AMOUNT, " +
                    "INS_RECUR_TYPE, DETAIL_ID, CORPORATE_ID, TREASURY_REF_NO, INS_NON_WORKING_DAY, " +
                    "INS_RECUR_END_DATE, SAVE_TO_PAYEE_FLAG, EMAIL_NOTIF, INS_RECUR_START_DATE, BILLING_INFO_HOST, " +
                    "REFERENCE_NO, TOTAL_AMOUNT, EXCHANGE_RT_TYPE) VALUES (:instructionMode, :currentDate, :chargeList, " +
                    ":srcAccountNo, :institutionCategoryCode, :instructionDate, :billingInfoList, :smsNotif, " +
                    ":recurTypeOn, :custReferenceNo, :uuid, :remark, :paymentDetailList, :postingRefNo, :createdBy, " +
                    ":systemDocumentNo, :resultDate, :eqAmount, :payListName, :expiredOn, :trxCurrency, :inqAmount, " +
                    ":notifFlag, :insRecurringIntervalValue, :institutionCd, :instructionAtValue, :isProcess, :trxAmount," +
                    " :insRecurringTypeValue, :detailId, :corporateId, :treasuryRefNo, :insNonWorkingDayValue, " +
                    ":recurEndDate, :saveToPayeeFlag, :emailNotif, :recurStartDate, :billingInfoHost, :systemReferenceNo, " +
                    ":totalAmount, :exchangeRateType);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("chargeList", StringUtils.initObject(input.get("chargeList")), StandardBasicTypes.TEXT);
            q.setParameter("srcAccountNo", StringUtils.initObject(input.get("srcAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("institutionCategoryCode", StringUtils.initObject(input.get("institutionCategoryCode")), StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("billingInfoList", StringUtils.initObject(input.get("billingInfoList")), StandardBasicTypes.TEXT);
            q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
            q.setParameter("recurTypeOn", StringUtils.initObject(input.get("recurTypeOn")), StandardBasicTypes.STRING);
            q.setParameter("custReferenceNo", StringUtils.initObject(input.get("custReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
            q.setParameter("paymentDetailList", StringUtils.initObject(input.get("paymentDetailList")), StandardBasicTypes.TEXT);
            q.setParameter("postingRefNo", StringUtils.initObject(input.get("postingRefNo")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
            // resultDate becomes INSTRUCTION_TIME, the value the startDate and endDate window of
            // the pending queries compares against.
            q.setParameter("resultDate", DateUtils.initObject(input.get("resultDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("eqAmount", BigDecimalUtils.initObject(input.get("eqAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("payListName", StringUtils.initObject(input.get("payListName")), StandardBasicTypes.STRING);
            q.setParameter("expiredOn", DateUtils.initObject(input.get("expiredOn")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("trxCurrency", StringUtils.initObject(input.get("trxCurrency")), StandardBasicTypes.STRING);
            q.setParameter("inqAmount", BigDecimalUtils.initObject(input.get("inqAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("notifFlag", StringUtils.initObject(input.get("notifFlag")), StandardBasicTypes.STRING);
            q.setParameter("insRecurringIntervalValue", StringUtils.initObject(input.get("insRecurringIntervalValue")), StandardBasicTypes.STRING);
            q.setParameter("institutionCd", StringUtils.initObject(input.get("institutionCd")), StandardBasicTypes.STRING);
            q.setParameter("instructionAtValue", StringUtils.initObject(input.get("instructionAtValue")), StandardBasicTypes.STRING);
            // isProcess comes from the input, so the caller decides the initial state. Only a row
            // stored as "N" appears in the pending list, the pending count and the
            // to-be-terminated list.
            q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("insRecurringTypeValue", StringUtils.initObject(input.get("insRecurringTypeValue")), StandardBasicTypes.STRING);
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            // corporateId must equal corp_a.FK_CORP for the row to appear in
            // baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("treasuryRefNo", StringUtils.initObject(input.get("treasuryRefNo")), StandardBasicTypes.STRING);
            q.setParameter("insNonWorkingDayValue", StringUtils.initObject(input.get("insNonWorkingDayValue")), StandardBasicTypes.STRING);
            q.setParameter("recurEndDate", DateUtils.initObject(input.get("recurEndDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("saveToPayeeFlag", StringUtils.initObject(input.get("saveToPayeeFlag")), StandardBasicTypes.STRING);
            q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
            q.setParameter("recurStartDate", DateUtils.initObject(input.get("recurStartDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("billingInfoHost", StringUtils.initObject(input.get("billingInfoHost")), StandardBasicTypes.TEXT);
            // systemReferenceNo becomes REFERENCE_NO, the value
            // baseGetPendingPaymentByReferenceNoGetSinglePaymentList searches by.
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("totalAmount", BigDecimalUtils.initObject(input.get("totalAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("exchangeRateType", StringUtils.initObject(input.get("exchangeRateType")), StandardBasicTypes.STRING);

            // Nothing here checks that the supplied uuid is new. Reusing one ends in the
            // constraint-violation branch if ID is unique in the table.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Sets IS_PROCESS for one payment, found by ID. Any value other than "N" takes the row out of
     * the pending list, the pending count and the to-be-terminated list. The lookup by reference
     * number still returns it, because that query has no IS_PROCESS filter.
     */
    @Override
    public void baseUpdateIsProcessUpdatePCC(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // No regex check runs for this statement, unlike the selects; its text is still logged
            // at debug.
            String query = "UPDATE tbl_BASE_PCC_CU_SINGLE_PAYMENT_V_1_1  SET IS_PROCESS = :isProcess WHERE ( ID = :id )";
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Parameters are bound in a different order from their appearance in the SQL; named
            // binding makes the order irrelevant.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);

            // An unknown ID updates zero rows without error, and the count is not returned, so
            // this method does not tell the caller whether the row existed.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists unprocessed single payments for one corporate, with no paging and no date window, so
     * the result grows with the number of that corporate's pending rows.
     */
    @Override
    public List baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            // The inner join on CORPORATE_ID = FK_CORP returns one copy of a payment per matching
            // account row. For example, a corporate with three rows in tbl_BASE_CORP_ACCOUNT_V_1_0
            // yields each pending payment three times, and a corporate with no account row yields
            // none.
            String query = "SELECT " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_MODE INSTRUCTION_MODE0, " +
                    "pcc_cu_single_payment_v_1_1.CREATED_DATE CREATED_DATE1, " +
                    "pcc_cu_single_payment_v_1_1.CHARGES CHARGES2, " +
                    "pcc_cu_single_payment_v_1_1.SRC_ACCOUNT_NO SRC_ACCOUNT_NO3, " +
                    "pcc_cu_single_payment_v_1_1.FK_INST_CAT FK_INST_CAT4, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_DATE INSTRUCTION_DATE5, " +
                    "pcc_cu_single_payment_v_1_1.BILLING_INFO BILLING_INFO6, " +
                    "pcc_cu_single_payment_v_1_1.EXECUTION_OPTION EXECUTION_OPTION7, " +
                    "pcc_cu_single_payment_v_1_1.SMS_NOTIF SMS_NOTIF8, " +
                    "pcc_cu_single_payment_v_1_1.RECUR_TYPE_ON RECUR_TYPE_ON9, " +
                    "pcc_cu_single_payment_v_1_1.CUST_REFERENCE_NO CUST_REFERENCE_NO10, " +
                    "pcc_cu_single_payment_v_1_1.ID ID11, " +
                    "pcc_cu_single_payment_v_1_1.REMARK REMARK12, " +
                    "pcc_cu_single_payment_v_1_1.PAYMENT_DETAIL PAYMENT_DETAIL13, " +
                    "pcc_cu_single_payment_v_1_1.MENU_CODE MENU_CODE14, " +
                    "pcc_cu_single_payment_v_1_1.POSTING_REF_NO POSTING_REF_NO15, " +
                    "pcc_cu_single_payment_v_1_1.CREATED_BY CREATED_BY16, " +
                    "pcc_cu_single_payment_v_1_1.DOCUMENT_NO DOCUMENT_NO17, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_TIME INSTRUCTION_TIME18, " +
                    "pcc_cu_single_payment_v_1_1.EQ_AMOUNT EQ_AMOUNT19, " +
                    "pcc_cu_single_payment_v_1_1.PAY_LIST_NAME PAY_LIST_NAME20, " +
                    "pcc_cu_single_payment_v_1_1.EXPIRED_ON EXPIRED_ON21, " +
                    "pcc_cu_single_payment_v_1_1.FK_TRX_CURRENCY FK_TRX_CURRENCY22, " +
                    "pcc_cu_single_payment_v_1_1.INQ_AMOUNT INQ_AMOUNT23, " +
                    "pcc_cu_single_payment_v_1_1.NOTIF_FLAG NOTIF_FLAG24, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_INTV INS_RECUR_INTV25, " +
                    "pcc_cu_single_payment_v_1_1.FK_INSTITUTION FK_INSTITUTION26, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_AT INSTRUCTION_AT27, " +
                    "pcc_cu_single_payment_v_1_1.TRX_AMOUNT TRX_AMOUNT28, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_TYPE INS_RECUR_TYPE29, " +
                    "pcc_cu_single_payment_v_1_1.DETAIL_ID DETAIL_ID30, " +
                    "pcc_cu_single_payment_v_1_1.TREASURY_REF_NO TREASURY_REF_NO31, " +
                    "pcc_cu_single_payment_v_1_1.INS_NON_WORKING_DAY INS_NON_WORKING_DAY32, " +
                    "pcc_cu_single_payment_v_1_1.UPDATED_BY UPDATED_BY33, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_END_DATE INS_RECUR_END_DATE34, " +
                    "pcc_cu_single_payment_v_1_1.SAVE_TO_PAYEE_FLAG SAVE_TO_PAYEE_FLAG35, " +
                    "pcc_cu_single_payment_v_1_1.UPDATED_DATE UPDATED_DATE36, " +
                    "pcc_cu_single_payment_v_1_1.EMAIL_NOTIF EMAIL_NOTIF37, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_START_DATE INS_RECUR_START_DATE38, " +
                    "pcc_cu_single_payment_v_1_1.BILLING_INFO_HOST BILLING_INFO_HOST39, " +
                    "pcc_cu_single_payment_v_1_1.REFERENCE_NO REFERENCE_NO40, " +
                    "pcc_cu_single_payment_v_1_1.TOTAL_AMOUNT TOTAL_AMOUNT41, " +
                    "pcc_cu_single_payment_v_1_1.EXCHANGE_RT_TYPE EXCHANGE_RT_TYPE42 " +
                    "FROM tbl_BASE_PCC_CU_SINGLE_PAYMENT_V_1_1 pcc_cu_single_payment_v_1_1  INNER JOIN " +
                    "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON " +
                    "pcc_cu_single_payment_v_1_1.CORPORATE_ID = corp_a.FK_CORP  WHERE ( " +
                    "pcc_cu_single_payment_v_1_1.IS_PROCESS = :IS_PROCESS0 ) AND ( corp_a.FK_CORP = :corpId )";

            // The regex check sees the join and filter text with :IS_PROCESS0 and :corpId still
            // unbound.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The flag is fixed to "N" and corpId comes from input. corpId is compared with the
            // account table's FK_CORP, which the join makes equal to the payment's CORPORATE_ID.
            q.setParameter("IS_PROCESS0", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);

            // The whole matching set is read in one call, since the statement has no limit.
            List queryResult = q.list();
            List result = new ArrayList();
            // Row mapping uses the same 43-column layout as the paged list, so both produce maps
            // with identical keys and conversions.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
                detail.put("charges", CommonUtils.parseDb(arrs[2]));
                detail.put("srcAccountNo", CommonUtils.parseDb(arrs[3]));
                detail.put("institutionCategory", CommonUtils.parseDb(arrs[4]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[5]));
                detail.put("billingInfo", CommonUtils.parseDb(arrs[6]));
                detail.put("executionOption", CommonUtils.parseDb(arrs[7]));
                detail.put("smsNotif", CommonUtils.parseDb(arrs[8]));
                detail.put("recurTypeOn", CommonUtils.parseDb(arrs[9]));
                detail.put("custReferenceNo", CommonUtils.parseDb(arrs[10]));
                detail.put("id", CommonUtils.parseDb(arrs[11]));
                detail.put("remark", CommonUtils.parseDb(arrs[12]));
                detail.put("paymentDetail", CommonUtils.parseDb(arrs[13]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[14]));
                detail.put("postingRefNo", CommonUtils.parseDb(arrs[15]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[16]));
                detail.put("documentNo", CommonUtils.parseDb(arrs[17]));
                detail.put("instructionTime", DateUtils.convertToLong(arrs[18]));
                detail.put("eqAmount", CommonUtils.parseDb(arrs[19]));
                detail.put("payListName", CommonUtils.parseDb(arrs[20]));
                detail.put("expiredOn", DateUtils.convertToLong(arrs[21]));
                detail.put("trxCurrency", CommonUtils.parseDb(arrs[22]));
                detail.put("inqAmount", CommonUtils.parseDb(arrs[23]));
                detail.put("notifFlag", CommonUtils.parseDb(arrs[24]));
                detail.put("insRecurIntv", CommonUtils.parseDb(arrs[25]));
                detail.put("institution", CommonUtils.parseDb(arrs[26]));
                detail.put("instructionAt", CommonUtils.parseDb(arrs[27]));
                detail.put("trxAmount", CommonUtils.parseDb(arrs[28]));
                detail.put("insRecurType", CommonUtils.parseDb(arrs[29]));
                detail.put("detailId", CommonUtils.parseDb(arrs[30]));
                detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[31]));
                detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[32]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[33]));
                detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[34]));
                detail.put("saveToPayeeFlag", CommonUtils.parseDb(arrs[35]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[36]));
                detail.put("emailNotif", CommonUtils.parseDb(arrs[37]));
                detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[38]));
                detail.put("billingInfoHost", CommonUtils.parseDb(arrs[39]));
                detail.put("referenceNo", CommonUtils.parseDb(arrs[40]));
                detail.put("totalAmount", CommonUtils.parseDb(arrs[41]));
                detail.put("exchangeRateType", CommonUtils.parseDb(arrs[42]));
                result.add(detail);
            }
            // Duplicates produced by the join reach the caller as separate maps with the same id.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Finds all single payments with a given REFERENCE_NO in the V_1_1 table, processed or not,
     * and returns them in the same map layout as the pending-list queries. No match gives an empty
     * list.
     */
    @Override
    public List baseGetPendingPaymentByReferenceNoGetSinglePaymentList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

        try {
            String query = "SELECT " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_MODE INSTRUCTION_MODE0, " +
                    "pcc_cu_single_payment_v_1_1.CREATED_DATE CREATED_DATE1, " +
                    "pcc_cu_single_payment_v_1_1.CHARGES CHARGES2, " +
                    "pcc_cu_single_payment_v_1_1.SRC_ACCOUNT_NO SRC_ACCOUNT_NO3, " +
                    "pcc_cu_single_payment_v_1_1.FK_INST_CAT FK_INST_CAT4, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_DATE INSTRUCTION_DATE5, " +
                    "pcc_cu_single_payment_v_1_1.BILLING_INFO BILLING_INFO6, " +
                    "pcc_cu_single_payment_v_1_1.EXECUTION_OPTION EXECUTION_OPTION7, " +
                    "pcc_cu_single_payment_v_1_1.SMS_NOTIF SMS_NOTIF8, " +
                    "pcc_cu_single_payment_v_1_1.RECUR_TYPE_ON RECUR_TYPE_ON9, " +
                    "pcc_cu_single_payment_v_1_1.CUST_REFERENCE_NO CUST_REFERENCE_NO10, " +
                    "pcc_cu_single_payment_v_1_1.ID ID11, " +
                    "pcc_cu_single_payment_v_1_1.REMARK REMARK12, " +
                    "pcc_cu_single_payment_v_1_1.PAYMENT_DETAIL PAYMENT_DETAIL13, " +
                    "pcc_cu_single_payment_v_1_1.MENU_CODE MENU_CODE14, " +
                    "pcc_cu_single_payment_v_1_1.POSTING_REF_NO POSTING_REF_NO15, " +
                    "pcc_cu_single_payment_v_1_1.CREATED_BY CREATED_BY16, " +
                    "pcc_cu_single_payment_v_1_1.DOCUMENT_NO DOCUMENT_NO17, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_TIME INSTRUCTION_TIME18, " +
                    "pcc_cu_single_payment_v_1_1.EQ_AMOUNT EQ_AMOUNT19, " +
                    "pcc_cu_single_payment_v_1_1.PAY_LIST_NAME PAY_LIST_NAME20, " +
                    "pcc_cu_single_payment_v_1_1.EXPIRED_ON EXPIRED_ON21, " +
                    "pcc_cu_single_payment_v_1_1.FK_TRX_CURRENCY FK_TRX_CURRENCY22, " +
                    "pcc_cu_single_payment_v_1_1.INQ_AMOUNT INQ_AMOUNT23, " +
                    "pcc_cu_single_payment_v_1_1.NOTIF_FLAG NOTIF_FLAG24, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_INTV INS_RECUR_INTV25, " +
                    "pcc_cu_single_payment_v_1_1.FK_INSTITUTION FK_INSTITUTION26, " +
                    "pcc_cu_single_payment_v_1_1.INSTRUCTION_AT INSTRUCTION_AT27, " +
                    "pcc_cu_single_payment_v_1_1.TRX_AMOUNT TRX_AMOUNT28, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_TYPE INS_RECUR_TYPE29, " +
                    "pcc_cu_single_payment_v_1_1.DETAIL_ID DETAIL_ID30, " +
                    "pcc_cu_single_payment_v_1_1.TREASURY_REF_NO TREASURY_REF_NO31, " +
                    "pcc_cu_single_payment_v_1_1.INS_NON_WORKING_DAY INS_NON_WORKING_DAY32, " +
                    "pcc_cu_single_payment_v_1_1.UPDATED_BY UPDATED_BY33, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_END_DATE INS_RECUR_END_DATE34, " +
                    "pcc_cu_single_payment_v_1_1.SAVE_TO_PAYEE_FLAG SAVE_TO_PAYEE_FLAG35, " +
                    "pcc_cu_single_payment_v_1_1.UPDATED_DATE UPDATED_DATE36, " +
                    "pcc_cu_single_payment_v_1_1.EMAIL_NOTIF EMAIL_NOTIF37, " +
                    "pcc_cu_single_payment_v_1_1.INS_RECUR_START_DATE INS_RECUR_START_DATE38, " +
                    "pcc_cu_single_payment_v_1_1.BILLING_INFO_HOST BILLING_INFO_HOST39, " +
                    "pcc_cu_single_payment_v_1_1.REFERENCE_NO REFERENCE_NO40, " +
                    "pcc_cu_single_payment_v_1_1.TOTAL_AMOUNT TOTAL_AMOUNT41, " +
                    "pcc_cu_single_payment_v_1_1.EXCHANGE_RT_TYPE EXCHANGE_RT_TYPE42 " +
                    "FROM tbl_BASE_PCC_CU_SINGLE_PAYMENT_V_1_1 pcc_cu_single_payment_v_1_1  " +
                    "WHERE ( pcc_cu_single_payment_v_1_1.REFERENCE_NO = :referenceNo )";

            // The regex check sees only the constant text; the reference number is bound
            // afterwards as a parameter.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // REFERENCE_NO is filled at insert from systemReferenceNo, so the value searched here
            // is the one the saving caller supplied under that key. A null value matches no row.
            q.setParameter("referenceNo", StringUtils.initObject(input.get("referenceNo")), StandardBasicTypes.STRING);

            // Rows arrive as Object[] in the 43-column order given by the alias suffixes.
            List queryResult = q.list();
            List result = new ArrayList();
            // Nothing in this class makes a reference number unique, so the loop maps every
            // matching row rather than only the first.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
                detail.put("charges", CommonUtils.parseDb(arrs[2]));
                detail.put("srcAccountNo", CommonUtils.parseDb(arrs[3]));
                detail.put("institutionCategory", CommonUtils.parseDb(arrs[4]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[5]));
                detail.put("billingInfo", CommonUtils.parseDb(arrs[6]));
                detail.put("executionOption", CommonUtils.parseDb(arrs[7]));
                detail.put("smsNotif", CommonUtils.parseDb(arrs[8]));
                detail.put("recurTypeOn", CommonUtils.parseDb(arrs[9]));
                detail.put("custReferenceNo", CommonUtils.parseDb(arrs[10]));
                detail.put("id", CommonUtils.parseDb(arrs[11]));
                detail.put("remark", CommonUtils.parseDb(arrs[12]));
                detail.put("paymentDetail", CommonUtils.parseDb(arrs[13]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[14]));
                detail.put("postingRefNo", CommonUtils.parseDb(arrs[15]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[16]));
                detail.put("documentNo", CommonUtils.parseDb(arrs[17]));
                detail.put("instructionTime", DateUtils.convertToLong(arrs[18]));
                detail.put("eqAmount", CommonUtils.parseDb(arrs[19]));
                detail.put("payListName", CommonUtils.parseDb(arrs[20]));
                detail.put("expiredOn", DateUtils.convertToLong(arrs[21]));
                detail.put("trxCurrency", CommonUtils.parseDb(arrs[22]));
                detail.put("inqAmount", CommonUtils.parseDb(arrs[23]));
                detail.put("notifFlag", CommonUtils.parseDb(arrs[24]));
                detail.put("insRecurIntv", CommonUtils.parseDb(arrs[25]));
                detail.put("institution", CommonUtils.parseDb(arrs[26]));
                detail.put("instructionAt", CommonUtils.parseDb(arrs[27]));
                detail.put("trxAmount", CommonUtils.parseDb(arrs[28]));
                detail.put("insRecurType", CommonUtils.parseDb(arrs[29]));
                detail.put("detailId", CommonUtils.parseDb(arrs[30]));
                detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[31]));
                detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[32]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[33]));
                detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[34]));
                detail.put("saveToPayeeFlag", CommonUtils.parseDb(arrs[35]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[36]));
                detail.put("emailNotif", CommonUtils.parseDb(arrs[37]));
                detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[38]));
                detail.put("billingInfoHost", CommonUtils.parseDb(arrs[39]));
                detail.put("referenceNo", CommonUtils.parseDb(arrs[40]));
                detail.put("totalAmount", CommonUtils.parseDb(arrs[41]));
                detail.put("exchangeRateType", CommonUtils.parseDb(arrs[42]));
                result.add(detail);
            }
            // An unknown reference number gives an empty list, not null and not an exception.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
}
