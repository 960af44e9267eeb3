/*
 * Runs the native SQL behind a single in-house transfer flow: saving and reloading one draft per
 * creator, looking up beneficiaries and corporate accounts, resolving service and channel-tenant
 * IDs for pending tasks, inserting released transfers, and reading or re-flagging those whose
 * IS_PROCESS is 'N'. Every method takes a loose input Map, passes ValidationUtils.validateTimeout
 * first, binds named parameters from map keys through the Utils initObject helpers, and runs on
 * the SessionFactory's current session. Reads turn each row into a Map with camelCase keys, or
 * return an empty Map or list when nothing matches. Database failures are rethrown as
 * CommonException carrying either the driver's message or a fixed message key.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.dao;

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
 * Spring bean behind the DAO interface. Its only instance state is the injected SessionFactory.
 * Each call fetches the current session from it, so nothing is kept between calls, and any
 * required order, such as deleting an old draft before saving a new one, is left to the caller.
 */
@Service
public class PccsingletransferinhouseserviceDaoImpl implements PccsingletransferinhouseserviceDao {

    /**
     * Used in two ways: a debug echo of each SELECT text, and an error log before a JDBC failure
     * is rethrown. The debug line prints the SQL with its placeholders, not the bound values.
     */
    private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinhouseserviceDaoImpl.class);

    /**
     * Field-injected. getCurrentSession needs a session already bound to the calling context.
     * Statements from several methods share one transaction only when the caller wraps them in
     * one, for example a draft delete followed by the insert.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message for the CommonException thrown when validateTimeout rejects the input map. Every
     * method checks this before building SQL, so a rejected call touches no table.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Fixed label passed to logger.error alongside the exception, so the logged stack trace, not
     * this text, carries the detail.
     */
    private static final String ERROR = "Error";
    /**
     * Message for the CommonException thrown when checkRegexQuery flags the SQL text. The check
     * sees only the fixed string with its placeholders, before any value is bound.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

/**
 * Looks for a beneficiary parent row whose FK_CORP and ALIAS_NAME equal corpId and
 * beneficiaryAliasName. It uses plain equality, so unlike the list queries, case and wildcards
 * count. Returns {id: ...} for the first match, or an empty map, so a caller tests emptiness to
 * learn whether that alias is already used within the corporate.
 */
@Override
public Map baseExecuteTransactionCheckAliasNameExist (Map input)throws CommonException {

    // Timeout gate shared by every method: a false result aborts before the session is opened for
    // a statement.
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // Alias ID0 follows the generated pattern of column name plus select position. Only the
        // position matters when reading the result.
        String query = "" +
                "SELECT " +
                "pcc_beneficiary_parent_v_1_0.ID ID0 " +
                "FROM " +
                "tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                " WHERE " +
                "( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId )" +
                " AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME = :beneficiaryAliasName )";


        // Runs on the literal SQL, which holds named placeholders only, so the input values never
        // reach this check; they are bound separately below.
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        // Native query on the current session. Hibernate returns each row of a one-column native
        // select as a single Object rather than an Object[], which is why the result below is read
        // without indexing.
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // Both values pass through StringUtils.initObject and are typed STRING, so the columns are
        // compared against text parameters.
        q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryAliasName", StringUtils.initObject(input.get("beneficiaryAliasName")), StandardBasicTypes.STRING);


        // If several parent rows share the corporate and alias, more than one row comes back. Only
        // the first is used below, and the database's order decides which one that is.
        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            // A new map per call, so callers may modify the result without affecting later calls.
            Map detail = new HashMap();

            // CommonUtils.parseDb is applied to every non-date column in this class, so returned
            // maps hold its converted form rather than the raw JDBC object.
            detail.put("id", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            // An empty HashMap rather than null, so callers can call isEmpty or get without a null
            // check.
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        // Catch order matters: these five JDBC exception kinds are caught here because this clause
        // comes first. The full stack trace is logged, but the caller only receives the driver's
        // SQLException message text.
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        // For any other persistence failure, the wrapped cause decides the outcome: a
        // ConstraintViolationException cause becomes the fixed key in the next branch, and any
        // other cause is wrapped whole.
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            // Every constraint failure that reaches this branch maps to this one key, whichever
            // constraint or statement raised it, so callers cannot tell a duplicate from a
            // reference clash.
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

    /**
     * Deletes every draft row whose CREATED_BY equals createdBy. Zero matching rows is not an
     * error. The draft table keeps one draft per creator only if callers run this before
     * baseSaveDraftSaveDraft.
     */
    @Override
    public void baseSaveDraftDeleteOldDraft (Map input)throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Unqualified column names work here because the statement names only one table.
            String query = "" +
                    "DELETE  FROM " +
                    "tbl_BASE_PCC_CU_SINGLE_TRANSFER_DRAFT_V_1_0 " +
                    " WHERE " +
                    "( CREATED_BY = :createdBy )";


            // The text is a DELETE, so it is run with executeUpdate rather than list, and the
            // affected-row count it returns is discarded.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // If the bound value is null, SQL's equality with NULL matches no row, so nothing is
            // deleted rather than everything.
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);


            // Runs at once on the session's connection. Commit or rollback is up to whoever owns
            // the transaction.
            q.executeUpdate();


        }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
}

/**
 * Turns an account number plus corpId into the ID of the matching corporate-account row. That ID,
 * not the account number, is what baseSaveDraftSaveDraft stores in FK_SRC_ACCOUNT_NO under the
 * corpAccountId key, and what baseLoadDraftGetCorpAccount maps back to the number.
 */
@Override
public Map baseSaveDraftGetCorpAccountId (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // FK_ACCOUNT is matched against the number given as sourceAccountNo. Requiring FK_CORP as
        // well limits the match to accounts linked to that corporate.
        String query = "" +
                "SELECT " +
                "corp_account_v_1_0.ID ID0 " +
                "FROM " +
                "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " WHERE " +
                "( corp_account_v_1_0.FK_ACCOUNT = :sourceAccountNo )" +
                " AND ( corp_account_v_1_0.FK_CORP = :corpId )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // Hibernate binds by name, so the order of these setParameter calls need not follow the
        // placeholders' order in the SQL.
        q.setParameter("sourceAccountNo", StringUtils.initObject(input.get("sourceAccountNo")), StandardBasicTypes.STRING);
        q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        // Any non-empty result means the account is linked to the corporate; only the first row's
        // ID is returned.
        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // The result key is id, but the draft insert reads corpAccountId, so the caller has to
            // copy the value across under that name before saving.
            detail.put("id", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            // An empty map means the account number is not linked to corpId.
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Inserts one draft row from 64 input keys, one per column. The uuid key becomes the row ID, and
 * corpAccountId becomes FK_SRC_ACCOUNT_NO. The column list and VALUES list are paired by position,
 * so a new field needs its column name and placeholder at the same position in both lists, plus
 * one setParameter call.
 */
@Override
public void baseSaveDraftSaveDraft (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // Placeholder names are the input-map keys, which often differ from the column names:
        // serviceCode feeds PRODUCT_SVC_CODE, internationalBank feeds FK_INT_BANK,
        // remitterCurrency feeds FK_REMITTER_CURR. No key is checked for presence before binding.
        String query = "" +
                "INSERT INTO tbl_BASE_PCC_CU_SINGLE_TRANSFER_DRAFT_V_1_0 (" +
                "UNDERLYING_TYPE, " +
                "PRODUCT_SVC_CODE, " +
                "CREATED_DATE, " +
                "IDENTICAL_STATUS, " +
                "FK_TRX_RELATIONSHIP, " +
                "SMS_NOTIF, " +
                "FK_INT_BANK, " +
                "UD_DOC_CATEGORY, " +
                "FK_INTERMEDIARY_BANK, " +
                "ID, " +
                "BENEF_ACCOUNT_NO, " +
                "FK_TRX_PURPOSE, " +
                "UD_DOC_UPLOAD, " +
                "FK_BENEFICIARY_TYPE, " +
                "MENU_CODE, " +
                "CREATED_BY, " +
                "FK_NATIONAL_ORG_DIR, " +
                "EXCHANGE_RATE, " +
                "FK_SRC_ACCOUNT_NO, " +
                "FK_LHBU_PURPOSE_CODE, " +
                "INS_RECUR_INTV, " +
                "FK_BENEF_RES_COUNTRY, " +
                "INSTRUCTION_AT, " +
                "PAYMENT_DETAIL_TYPE, " +
                "TRX_AMOUNT, " +
                "INS_NON_WORKING_DAY, " +
                "INS_RECUR_END_DATE, " +
                "BENEF_ALIAS_NAME, " +
                "EMAIL_NOTIF, " +
                "BENEF_ACCOUNT_NAME, " +
                "BENEF_RES_STATUS, " +
                "INS_RECUR_START_DATE, " +
                "UD_LIMIT_AMOUNT, " +
                "BENE_ADDR1, " +
                "FK_UD_LIMIT_CURRENCY, " +
                "LHBU_DOC_TYPE_DESC, " +
                "INSTRUCTION_MODE, " +
                "BENE_ADDR3, " +
                "BENE_ADDR2, " +
                "FULL_AMT_CHARGE, " +
                "UD_TRADING_PRODUCT, " +
                "FK_UD_SUBJ_COUNTRY, " +
                "UD_SUBJECT_NM, " +
                "FK_BENEF_CATEGORY, " +
                "INSTRUCTION_DATE, " +
                "BENEF_SAVE_TO_FLAG, " +
                "UD_DOCUMENT_NO, " +
                "FK_LHBU_DOC_TYPE, " +
                "FK_DOMESTIC_BANK, " +
                "UD_ISSUED_DATE, " +
                "UD_EXPIRY_DATE, " +
                "CUST_REFERENCE_NO, " +
                "UD_REMARKS, " +
                "REMARK, " +
                "PAYMENT_DETAIL, " +
                "UD_FILE_NAME, " +
                "FK_REMITTER_CURR, " +
                "FK_TRX_CURRENCY, " +
                "NOTIF_FLAG, " +
                "FK_INT_BANK_COUNTRY, " +
                "INS_RECUR_TYPE, " +
                "TREASURY_REF_NO, " +
                "TRANSFER_TYPE, " +
                "INS_EXPIRED_DATE) " +
                "VALUES (" +
                ":underlyingType, " +
                ":serviceCode, " +
                ":createdDate, " +
                ":identicalStatus, " +
                ":trxRelationship, " +
                ":smsNotif, " +
                ":internationalBank, " +
                ":udDocumentCategory, " +
                ":intermediaryBank, " +
                ":uuid, " +
                ":beneficiaryAccountNo, " +
                ":trxPurpose, " +
                ":udDocumentUpload, " +
                ":beneficiaryType, " +
                ":menuCode, " +
                ":createdBy, " +
                ":nationalOrgDirectory, " +
                ":exchangeRate, " +
                ":corpAccountId, " +
                ":lhbuPurposeCode, " +
                ":insRecurringInterval, " +
                ":beneficiaryResidentCountry, " +
                ":instructionAt, " +
                ":paymentDetailType, " +
                ":trxAmount, " +
                ":insNonWorkingDay, " +
                ":insRecurringEndDate, " +
                ":beneficiaryAliasName, " +
                ":emailNotif, " +
                ":beneficiaryAccountName, " +
                ":beneficiaryResidentStatus, " +
                ":insRecurringStartDate, " +
                ":udLimitAmount, " +
                ":beneficiaryAddress1, " +
                ":udLimitCurrency, " +
                ":lhbuDocumentTypeDescription, " +
                ":instructionMode, " +
                ":beneficiaryAddress3, " +
                ":beneficiaryAddress2, " +
                ":fullAmountCharge, " +
                ":udTradingProduct, " +
                ":udSubjectCountry, " +
                ":udSubjectName, " +
                ":beneficiaryCategory, " +
                ":instructionDate, " +
                ":beneficiarySaveToFlag, " +
                ":udDocumentNo, " +
                ":lhbuDocumentType, " +
                ":domesticBank, " +
                ":udIssuedDate, " +
                ":udExpiryDate, " +
                ":customerReferenceNo, " +
                ":udRemarks, " +
                ":remark, " +
                ":paymentDetail, " +
                ":udFileName, " +
                ":remitterCurrency, " +
                ":trxCurrency, " +
                ":notifFlag, " +
                ":internationalBankCountry, " +
                ":insRecurringType, " +
                ":treasuryReferenceNo, " +
                ":transferType, " +
                ":insExpiredDate);";


        // The insert runs straight on the current session. A failure raised by the table surfaces
        // through the catch blocks below like any other statement's.
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // Each value's conversion helper and Hibernate type must suit its column. Most fields are
        // text, while dates, amounts, one integer and two booleans get their own helpers.
        q.setParameter("underlyingType", StringUtils.initObject(input.get("underlyingType")), StandardBasicTypes.STRING);
        q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
        // Date fields go through DateUtils.initObject and bind as TIMESTAMP, so these columns
        // receive a date-time value rather than the raw map object.
        q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("identicalStatus", StringUtils.initObject(input.get("identicalStatus")), StandardBasicTypes.STRING);
        q.setParameter("trxRelationship", StringUtils.initObject(input.get("trxRelationship")), StandardBasicTypes.STRING);
        q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
        q.setParameter("internationalBank", StringUtils.initObject(input.get("internationalBank")), StandardBasicTypes.STRING);
        q.setParameter("udDocumentCategory", StringUtils.initObject(input.get("udDocumentCategory")), StandardBasicTypes.STRING);
        q.setParameter("intermediaryBank", StringUtils.initObject(input.get("intermediaryBank")), StandardBasicTypes.STRING);
        // uuid supplies the draft's primary ID column. This method generates no ID itself, so the
        // caller must put a new value under this key.
        q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryAccountNo", StringUtils.initObject(input.get("beneficiaryAccountNo")), StandardBasicTypes.STRING);
        q.setParameter("trxPurpose", StringUtils.initObject(input.get("trxPurpose")), StandardBasicTypes.STRING);
        // udDocumentUpload and paymentDetail are the only two draft values bound with the TEXT
        // type; every other string uses STRING.
        q.setParameter("udDocumentUpload", StringUtils.initObject(input.get("udDocumentUpload")), StandardBasicTypes.TEXT);
        q.setParameter("beneficiaryType", StringUtils.initObject(input.get("beneficiaryType")), StandardBasicTypes.STRING);
        q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
        q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
        q.setParameter("nationalOrgDirectory", StringUtils.initObject(input.get("nationalOrgDirectory")), StandardBasicTypes.STRING);
        // The exchange rate is bound as text, unlike trxAmount and udLimitAmount, which bind as
        // BIG_DECIMAL.
        q.setParameter("exchangeRate", StringUtils.initObject(input.get("exchangeRate")), StandardBasicTypes.STRING);
        // FK_SRC_ACCOUNT_NO receives the corporate-account row ID from
        // baseSaveDraftGetCorpAccountId, not the account number the user chose.
        q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
        q.setParameter("lhbuPurposeCode", StringUtils.initObject(input.get("lhbuPurposeCode")), StandardBasicTypes.STRING);
        // insRecurringInterval is the draft's only INTEGER field and is converted by
        // IntegerUtils.initObject.
        q.setParameter("insRecurringInterval", IntegerUtils.initObject(input.get("insRecurringInterval")), StandardBasicTypes.INTEGER);
        q.setParameter("beneficiaryResidentCountry", StringUtils.initObject(input.get("beneficiaryResidentCountry")), StandardBasicTypes.STRING);
        q.setParameter("instructionAt", StringUtils.initObject(input.get("instructionAt")), StandardBasicTypes.STRING);
        q.setParameter("paymentDetailType", StringUtils.initObject(input.get("paymentDetailType")), StandardBasicTypes.STRING);
        // Amounts go through BigDecimalUtils.initObject and bind as BIG_DECIMAL.
        q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
        q.setParameter("insNonWorkingDay", StringUtils.initObject(input.get("insNonWorkingDay")), StandardBasicTypes.STRING);
        q.setParameter("insRecurringEndDate", DateUtils.initObject(input.get("insRecurringEndDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("beneficiaryAliasName", StringUtils.initObject(input.get("beneficiaryAliasName")), StandardBasicTypes.STRING);
        q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryAccountName", StringUtils.initObject(input.get("beneficiaryAccountName")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryResidentStatus", StringUtils.initObject(input.get("beneficiaryResidentStatus")), StandardBasicTypes.STRING);
        q.setParameter("insRecurringStartDate", DateUtils.initObject(input.get("insRecurringStartDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("udLimitAmount", BigDecimalUtils.initObject(input.get("udLimitAmount")), StandardBasicTypes.BIG_DECIMAL);
        q.setParameter("beneficiaryAddress1", StringUtils.initObject(input.get("beneficiaryAddress1")), StandardBasicTypes.STRING);
        q.setParameter("udLimitCurrency", StringUtils.initObject(input.get("udLimitCurrency")), StandardBasicTypes.STRING);
        q.setParameter("lhbuDocumentTypeDescription", StringUtils.initObject(input.get("lhbuDocumentTypeDescription")), StandardBasicTypes.STRING);
        q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryAddress3", StringUtils.initObject(input.get("beneficiaryAddress3")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryAddress2", StringUtils.initObject(input.get("beneficiaryAddress2")), StandardBasicTypes.STRING);
        q.setParameter("fullAmountCharge", StringUtils.initObject(input.get("fullAmountCharge")), StandardBasicTypes.STRING);
        q.setParameter("udTradingProduct", StringUtils.initObject(input.get("udTradingProduct")), StandardBasicTypes.STRING);
        q.setParameter("udSubjectCountry", StringUtils.initObject(input.get("udSubjectCountry")), StandardBasicTypes.STRING);
        q.setParameter("udSubjectName", StringUtils.initObject(input.get("udSubjectName")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryCategory", StringUtils.initObject(input.get("beneficiaryCategory")), StandardBasicTypes.STRING);
        q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
        // beneficiarySaveToFlag and notifFlag bind as BOOLEAN, while smsNotif and emailNotif stay
        // STRING, so the notification settings are stored in two different forms.
        q.setParameter("beneficiarySaveToFlag", BooleanUtils.initObject(input.get("beneficiarySaveToFlag")), StandardBasicTypes.BOOLEAN);
        q.setParameter("udDocumentNo", StringUtils.initObject(input.get("udDocumentNo")), StandardBasicTypes.STRING);
        q.setParameter("lhbuDocumentType", StringUtils.initObject(input.get("lhbuDocumentType")), StandardBasicTypes.STRING);
        q.setParameter("domesticBank", StringUtils.initObject(input.get("domesticBank")), StandardBasicTypes.STRING);
        q.setParameter("udIssuedDate", DateUtils.initObject(input.get("udIssuedDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("udExpiryDate", DateUtils.initObject(input.get("udExpiryDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("customerReferenceNo", StringUtils.initObject(input.get("customerReferenceNo")), StandardBasicTypes.STRING);
        q.setParameter("udRemarks", StringUtils.initObject(input.get("udRemarks")), StandardBasicTypes.STRING);
        q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
        q.setParameter("paymentDetail", StringUtils.initObject(input.get("paymentDetail")), StandardBasicTypes.TEXT);
        q.setParameter("udFileName", StringUtils.initObject(input.get("udFileName")), StandardBasicTypes.STRING);
        q.setParameter("remitterCurrency", StringUtils.initObject(input.get("remitterCurrency")), StandardBasicTypes.STRING);
        q.setParameter("trxCurrency", StringUtils.initObject(input.get("trxCurrency")), StandardBasicTypes.STRING);
        q.setParameter("notifFlag", BooleanUtils.initObject(input.get("notifFlag")), StandardBasicTypes.BOOLEAN);
        q.setParameter("internationalBankCountry", StringUtils.initObject(input.get("internationalBankCountry")), StandardBasicTypes.STRING);
        q.setParameter("insRecurringType", StringUtils.initObject(input.get("insRecurringType")), StandardBasicTypes.STRING);
        q.setParameter("treasuryReferenceNo", StringUtils.initObject(input.get("treasuryReferenceNo")), StandardBasicTypes.STRING);
        q.setParameter("transferType", StringUtils.initObject(input.get("transferType")), StandardBasicTypes.STRING);
        q.setParameter("insExpiredDate", DateUtils.initObject(input.get("insExpiredDate")), StandardBasicTypes.TIMESTAMP);


        // Inserts exactly one row per call. Unless baseSaveDraftDeleteOldDraft ran first, a second
        // draft for the same creator is added, and baseLoadDraftGetDraft then returns only one of
        // them.
        q.executeUpdate();


    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Reads the draft of createdBy and returns 61 fields under the same keys that
 * baseSaveDraftSaveDraft reads, except for CREATED_DATE, ID and CREATED_BY, which are not
 * selected. If several drafts exist, only the first row returned is used.
 */
@Override
public Map baseLoadDraftGetDraft (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // Each alias ends in its select position, from UNDERLYING_TYPE0 to INS_EXPIRED_DATE60, and
        // the arrs indexes below rely on that order. Inserting a column in the middle shifts every
        // later index.
        String query = "" +
                "SELECT " +
                "pcc_cu_single_transfer_draft_v_1_0.UNDERLYING_TYPE UNDERLYING_TYPE0, " +
                "pcc_cu_single_transfer_draft_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE1, " +
                "pcc_cu_single_transfer_draft_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS2, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP3, " +
                "pcc_cu_single_transfer_draft_v_1_0.SMS_NOTIF SMS_NOTIF4, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_INT_BANK FK_INT_BANK5, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY6, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_INTERMEDIARY_BANK FK_INTERMEDIARY_BANK7, " +
                "pcc_cu_single_transfer_draft_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO8, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE9, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD10, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_BENEFICIARY_TYPE FK_BENEFICIARY_TYPE11, " +
                "pcc_cu_single_transfer_draft_v_1_0.MENU_CODE MENU_CODE12, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_NATIONAL_ORG_DIR FK_NATIONAL_ORG_DIR13, " +
                "pcc_cu_single_transfer_draft_v_1_0.EXCHANGE_RATE EXCHANGE_RATE14, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO15, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE16, " +
                "pcc_cu_single_transfer_draft_v_1_0.INS_RECUR_INTV INS_RECUR_INTV17, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY18, " +
                "pcc_cu_single_transfer_draft_v_1_0.INSTRUCTION_AT INSTRUCTION_AT19, " +
                "pcc_cu_single_transfer_draft_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE20, " +
                "pcc_cu_single_transfer_draft_v_1_0.TRX_AMOUNT TRX_AMOUNT21, " +
                "pcc_cu_single_transfer_draft_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY22, " +
                "pcc_cu_single_transfer_draft_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE23, " +
                "pcc_cu_single_transfer_draft_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME24, " +
                "pcc_cu_single_transfer_draft_v_1_0.EMAIL_NOTIF EMAIL_NOTIF25, " +
                "pcc_cu_single_transfer_draft_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME26, " +
                "pcc_cu_single_transfer_draft_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS27, " +
                "pcc_cu_single_transfer_draft_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE28, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT29, " +
                "pcc_cu_single_transfer_draft_v_1_0.BENE_ADDR1 BENE_ADDR130, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY31, " +
                "pcc_cu_single_transfer_draft_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC32, " +
                "pcc_cu_single_transfer_draft_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE33, " +
                "pcc_cu_single_transfer_draft_v_1_0.BENE_ADDR3 BENE_ADDR334, " +
                "pcc_cu_single_transfer_draft_v_1_0.BENE_ADDR2 BENE_ADDR235, " +
                "pcc_cu_single_transfer_draft_v_1_0.FULL_AMT_CHARGE FULL_AMT_CHARGE36, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT37, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY38, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM39, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY40, " +
                "pcc_cu_single_transfer_draft_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE41, " +
                "pcc_cu_single_transfer_draft_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG42, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO43, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE44, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_DOMESTIC_BANK FK_DOMESTIC_BANK45, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE46, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE47, " +
                "pcc_cu_single_transfer_draft_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO48, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_REMARKS UD_REMARKS49, " +
                "pcc_cu_single_transfer_draft_v_1_0.REMARK REMARK50, " +
                "pcc_cu_single_transfer_draft_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL51, " +
                "pcc_cu_single_transfer_draft_v_1_0.UD_FILE_NAME UD_FILE_NAME52, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_REMITTER_CURR FK_REMITTER_CURR53, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY54, " +
                "pcc_cu_single_transfer_draft_v_1_0.NOTIF_FLAG NOTIF_FLAG55, " +
                "pcc_cu_single_transfer_draft_v_1_0.FK_INT_BANK_COUNTRY FK_INT_BANK_COUNTRY56, " +
                "pcc_cu_single_transfer_draft_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE57, " +
                "pcc_cu_single_transfer_draft_v_1_0.TREASURY_REF_NO TREASURY_REF_NO58, " +
                "pcc_cu_single_transfer_draft_v_1_0.TRANSFER_TYPE TRANSFER_TYPE59, " +
                "pcc_cu_single_transfer_draft_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE60 " +
                "FROM " +
                "tbl_BASE_PCC_CU_SINGLE_TRANSFER_DRAFT_V_1_0 pcc_cu_single_transfer_draft_v_1_0 " +
                " WHERE " +
                "( pcc_cu_single_transfer_draft_v_1_0.CREATED_BY = :createdBy )";


        // Regex check on the finished SQL text, run before the session is used, as in the other
        // reads.
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // createdBy is the draft's only filter. Drafts are keyed by creator, not by corporate or
        // transfer ID.
        q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            // A multi-column native select returns each row as an Object[] in select-list order,
            // so arrs[0] is UNDERLYING_TYPE and arrs[60] is INS_EXPIRED_DATE.
            Object[] arrs = (Object[]) queryResult.get(0);
            Map detail = new HashMap();

            detail.put("underlyingType", CommonUtils.parseDb(arrs[0]));
            // PRODUCT_SVC_CODE comes back under serviceCode, the same key the save binds into that
            // column.
            detail.put("serviceCode", CommonUtils.parseDb(arrs[1]));
            detail.put("identicalStatus", CommonUtils.parseDb(arrs[2]));
            detail.put("trxRelationship", CommonUtils.parseDb(arrs[3]));
            detail.put("smsNotif", CommonUtils.parseDb(arrs[4]));
            detail.put("internationalBank", CommonUtils.parseDb(arrs[5]));
            detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[6]));
            detail.put("intermediaryBank", CommonUtils.parseDb(arrs[7]));
            detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[8]));
            detail.put("trxPurpose", CommonUtils.parseDb(arrs[9]));
            detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[10]));
            detail.put("beneficiaryType", CommonUtils.parseDb(arrs[11]));
            detail.put("menuCode", CommonUtils.parseDb(arrs[12]));
            detail.put("nationalOrgDirectory", CommonUtils.parseDb(arrs[13]));
            detail.put("exchangeRate", CommonUtils.parseDb(arrs[14]));
            // FK_SRC_ACCOUNT_NO is returned under corpAccountId because it holds the
            // corporate-account row ID. Passing it to baseLoadDraftGetCorpAccount gives back the
            // account number.
            detail.put("corpAccountId", CommonUtils.parseDb(arrs[15]));
            detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[16]));
            detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[17]));
            detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[18]));
            detail.put("instructionAt", CommonUtils.parseDb(arrs[19]));
            detail.put("paymentDetailType", CommonUtils.parseDb(arrs[20]));
            detail.put("trxAmount", CommonUtils.parseDb(arrs[21]));
            detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[22]));
            // Date columns, at indexes 23, 28, 41, 46, 47 and 60, go through
            // DateUtils.convertToLong instead of parseDb, so these keys carry that converted form
            // rather than the value the save bound.
            detail.put("insRecurringEndDate", DateUtils.convertToLong(arrs[23]));
            detail.put("beneficiaryAliasName", CommonUtils.parseDb(arrs[24]));
            detail.put("emailNotif", CommonUtils.parseDb(arrs[25]));
            detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[26]));
            detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[27]));
            detail.put("insRecurringStartDate", DateUtils.convertToLong(arrs[28]));
            detail.put("udLimitAmount", CommonUtils.parseDb(arrs[29]));
            detail.put("beneficiaryAddress1", CommonUtils.parseDb(arrs[30]));
            detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[31]));
            detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[32]));
            detail.put("instructionMode", CommonUtils.parseDb(arrs[33]));
            detail.put("beneficiaryAddress3", CommonUtils.parseDb(arrs[34]));
            detail.put("beneficiaryAddress2", CommonUtils.parseDb(arrs[35]));
            detail.put("fullAmountCharge", CommonUtils.parseDb(arrs[36]));
            detail.put("udTradingProduct", CommonUtils.parseDb(arrs[37]));
            detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[38]));
            detail.put("udSubjectName", CommonUtils.parseDb(arrs[39]));
            detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[40]));
            detail.put("instructionDate", DateUtils.convertToLong(arrs[41]));
            // The boolean flags at indexes 42 and 55 pass through parseDb like the text columns.
            detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[42]));
            detail.put("udDocumentNo", CommonUtils.parseDb(arrs[43]));
            detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[44]));
            detail.put("domesticBank", CommonUtils.parseDb(arrs[45]));
            detail.put("udIssuedDate", DateUtils.convertToLong(arrs[46]));
            detail.put("udExpiryDate", DateUtils.convertToLong(arrs[47]));
            detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[48]));
            detail.put("udRemarks", CommonUtils.parseDb(arrs[49]));
            detail.put("remark", CommonUtils.parseDb(arrs[50]));
            detail.put("paymentDetail", CommonUtils.parseDb(arrs[51]));
            detail.put("udFileName", CommonUtils.parseDb(arrs[52]));
            detail.put("remitterCurrency", CommonUtils.parseDb(arrs[53]));
            detail.put("trxCurrency", CommonUtils.parseDb(arrs[54]));
            detail.put("notifFlag", CommonUtils.parseDb(arrs[55]));
            detail.put("internationalBankCountry", CommonUtils.parseDb(arrs[56]));
            detail.put("insRecurringType", CommonUtils.parseDb(arrs[57]));
            detail.put("treasuryReferenceNo", CommonUtils.parseDb(arrs[58]));
            detail.put("transferType", CommonUtils.parseDb(arrs[59]));
            detail.put("insExpiredDate", DateUtils.convertToLong(arrs[60]));

            return detail;

        } else {
            // A creator with no draft gets an empty map.
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Reverse of baseSaveDraftGetCorpAccountId: given a corporate-account row ID, it returns that
 * row's FK_ACCOUNT under accountNo. The lookup is by ID alone, with no corpId filter.
 */
@Override
public Map baseLoadDraftGetCorpAccount (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "SELECT " +
                "corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0 " +
                "FROM " +
                "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " WHERE " +
                "( corp_account_v_1_0.ID = :corpAccountId )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // The ID is bound as STRING, matching how the same value was bound into FK_SRC_ACCOUNT_NO
        // on save.
        q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // The key is accountNo, while the save-side lookup reads sourceAccountNo, so a caller
            // rebuilding save input must rename it.
            detail.put("accountNo", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Returns the BENEF_LIST_SCOPE of one user group under the key scope. The user-group count and
 * list methods read a value under that same key.
 */
@Override
public Map baseGetBeneficiaryListGetScopeFromUserGroup (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "SELECT " +
                "pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0 " +
                "FROM " +
                "tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 " +
                " WHERE " +
                "( pcc_user_group_v_1_0.ID = :userGroupId )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // User groups are matched by ID. An unknown ID gives an empty map rather than an error.
        q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // The key scope matches the input key read by baseGetBeneficiaryListGetUGCount and
            // baseGetBeneficiaryListGetUGAccount, so the value can be copied straight across.
            detail.put("scope", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Counts in-house beneficiaries (INHOUSE_ACCOUNT not null) of one user group and scope whose alias
 * and account match the given ILIKE patterns. It applies the same four filters as
 * baseGetBeneficiaryListGetUGAccount, so it gives the total behind that list's pages.
 */
@Override
public Map baseGetBeneficiaryListGetUGCount (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // ILIKE is PostgreSQL's case-insensitive LIKE, and no wildcards are added here. aliasName
        // "abc" matches only an alias equal to ABC in any case, "%abc%" matches any alias
        // containing it, and an underscore in the input matches any single character.
        String query = "" +
                "SELECT " +
                "count(pcc_beneficiary_parent_v_1_0.ID)  " +
                "FROM " +
                "tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                " WHERE " +
                "( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null )" +
                " AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName )" +
                " AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT ilike :accountNo )" +
                " AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope )" +
                " AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
        q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
        q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
        q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);


        // count over the filtered rows, with no GROUP BY, always yields a single row holding the
        // number, so the list below has one element.
        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // idCount holds the total for the filters. For example, 42 matching parents give
            // idCount 42, whatever page size the list is later called with.
            detail.put("idCount", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Returns one page of in-house beneficiaries for a user group and scope, each joined to its
 * in-house detail row for currency and account name. limit and offset are row counts: limit 20
 * with offset 40 returns rows 41 to 60 of the filtered set.
 */
@Override
public List baseGetBeneficiaryListGetUGAccount (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // Aliases pcc_be_FK_CURRENCY6 and pcc_be_ACCOUNT_NAME7 end in 6 and 7, but they are the
        // fifth and sixth select items, so they are read at arrs[4] and arrs[5]. The index follows
        // select order, not the suffix.
        String query = "" +
                "SELECT " +
                "pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, " +
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, " +
                "pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, " +
                "pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3, " +
                "pcc_be.FK_CURRENCY pcc_be_FK_CURRENCY6, " +
                "pcc_be.ACCOUNT_NAME pcc_be_ACCOUNT_NAME7 " +
                "FROM " +
                "tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                " INNER JOIN tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 pcc_be ON pcc_beneficiary_parent_v_1_0.ID = pcc_be.FK_BENE_PARENT " +
                " WHERE " +
                "( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null )" +
                " AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId )" +
                " AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName )" +
                " AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT ilike :accountNo )" +
                " AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) limit :paginationLimit offset :paginationOffset";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // Filters are the same as the count's: user group, alias pattern, account pattern and
        // scope, plus the paging pair.
        q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
        q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
        q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
        q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
        // limit and offset are bound as given, without initObject, so the map must already hold
        // values the INTEGER type accepts.
        q.setParameter("paginationLimit", input.get("limit"), StandardBasicTypes.INTEGER);
        q.setParameter("paginationOffset", input.get("offset"), StandardBasicTypes.INTEGER);


        // With no ORDER BY, the database decides row order, so which rows land on a given page
        // follows whatever order it returns for the same filters.
        List queryResult = q.list();

        List result = new ArrayList();

        // Every row becomes one map. An empty page yields an empty list, not null.
        for(int i=0; i < queryResult.size(); i++) {

            Object[] arrs = (Object[]) queryResult.get(i);
            Map detail = new HashMap();


            detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
            detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
            detail.put("accountNo", CommonUtils.parseDb(arrs[2]));
            detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
            // currency and accountName come from the joined in-house table; the other four keys
            // come from the parent row.
            detail.put("currency", CommonUtils.parseDb(arrs[4]));
            detail.put("accountName", CommonUtils.parseDb(arrs[5]));

            result.add(detail);
        }
        return result;

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Same count as the user-group version, but filtered by FK_CORP instead of user group and scope.
 * It shares its alias and account filters with baseGetBeneficiaryListGetCorpAccount.
 */
@Override
public Map baseGetBeneficiaryListGetCorpCount (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // The parent-only count versus joined list difference noted for the user-group pair
        // applies here too.
        String query = "" +
                "SELECT " +
                "count(pcc_beneficiary_parent_v_1_0.ID)  " +
                "FROM " +
                "tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                " WHERE " +
                "( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null )" +
                " AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId )" +
                " AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName )" +
                " AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT ilike :accountNo )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // corpId narrows the count to one corporate; scope plays no part in this variant.
        q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
        q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
        q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);


        // A single row holding the count, as with any ungrouped count.
        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // Same idCount key as the user-group count, so callers can read either result the same
            // way.
            detail.put("idCount", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Corporate-wide page of in-house beneficiaries: the same join and result keys as the user-group
 * list, but filtered by FK_CORP with no scope.
 */
@Override
public List baseGetBeneficiaryListGetCorpAccount (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // The selected columns and their order match the user-group list, so the index-to-key
        // mapping below is identical.
        String query = "" +
                "SELECT " +
                "pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, " +
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, " +
                "pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, " +
                "pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3, " +
                "pcc_be.FK_CURRENCY pcc_be_FK_CURRENCY6, " +
                "pcc_be.ACCOUNT_NAME pcc_be_ACCOUNT_NAME7 " +
                "FROM " +
                "tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                " INNER JOIN tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 pcc_be ON pcc_beneficiary_parent_v_1_0.ID = pcc_be.FK_BENE_PARENT " +
                " WHERE " +
                "( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null )" +
                " AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId )" +
                " AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName )" +
                " AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT ilike :accountNo ) limit :paginationLimit offset :paginationOffset";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // corpId replaces the user-group and scope filters. The alias and account patterns still
        // go through ILIKE.
        q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
        q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
        q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
        // Same limit and offset keys as the user-group list, bound without conversion.
        q.setParameter("paginationLimit", input.get("limit"), StandardBasicTypes.INTEGER);
        q.setParameter("paginationOffset", input.get("offset"), StandardBasicTypes.INTEGER);


        // No ORDER BY here either, so page contents follow the database's row order.
        List queryResult = q.list();

        List result = new ArrayList();

        for(int i=0; i < queryResult.size(); i++) {

            Object[] arrs = (Object[]) queryResult.get(i);
            Map detail = new HashMap();


            detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
            detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
            detail.put("accountNo", CommonUtils.parseDb(arrs[2]));
            detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
            detail.put("currency", CommonUtils.parseDb(arrs[4]));
            detail.put("accountName", CommonUtils.parseDb(arrs[5]));

            // Each row's map is appended in the order the database returned it.
            result.add(detail);
        }
        return result;

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Looks up a service by exact CODE and returns its code and name. Only the first row is used if
 * CODE repeats.
 */
@Override
public Map basePreparePendingTaskGetServiceName (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "SELECT " +
                "service_v_1_0.CODE CODE0, " +
                "service_v_1_0.NAME NAME1 " +
                "FROM " +
                "tbl_BASE_SERVICE_V_1_0 service_v_1_0 " +
                " WHERE " +
                "( service_v_1_0.CODE = :serviceCode )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // serviceCode is the same key the draft and release inserts read, so one input map can
        // feed both.
        q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            // Two columns are selected, so the row is an Object[] here, unlike the one-column
            // lookups.
            Object[] arrs = (Object[]) queryResult.get(0);
            Map detail = new HashMap();

            // code echoes the matched CODE; name is what a caller would display.
            detail.put("code", CommonUtils.parseDb(arrs[0]));
            detail.put("name", CommonUtils.parseDb(arrs[1]));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Finds the row linking a service, a front-office menu package and a channel tenant, and returns
 * its ID as serviceMenuChTenantId. All three inputs must match for a result.
 */
@Override
public Map basePreparePendingTaskGetServiceMenuChTenant (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // channelTenantId appears twice, once on each joined table. A named parameter binds every
        // occurrence from the one setParameter call below, so both sides always get the same
        // tenant.
        String query = "" +
                "SELECT " +
                "srvc_mnu_ch_tenant_v_1_0.ID ID0 " +
                "FROM " +
                "tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0 " +
                " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_mnu_ch_tenant_v_1_0.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID " +
                " WHERE " +
                "( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId )" +
                " AND ( srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = :serviceCode )" +
                " AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode )" +
                " AND ( bo_fo_.FK_CHANNEL_TENANT = :channelTenantId )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // One binding covers both uses of channelTenantId in the WHERE clause.
        q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
        q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
        // menuCode is matched against the package's FK_FO_MENU_PACKAGE, not against any column of
        // the service row.
        q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // Only the first matching link's ID is returned.
            detail.put("serviceMenuChTenantId", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Returns the ID of the row linking a user group to a channel tenant, as corpUserGroupChTenantId.
 * The map is empty when the group has no link for that tenant.
 */
@Override
public Map basePreparePendingTaskGetCorpUserGroupChTenantId (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "SELECT " +
                "pcc_user_group_channel_tenant_v_1_0.ID ID0 " +
                "FROM " +
                "tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0 " +
                " WHERE " +
                "( pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId )" +
                " AND ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // Both keys must be present and match one link row for a non-empty result.
        q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
        q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // Single-column select, so the raw value is parsed directly.
            detail.put("corpUserGroupChTenantId", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Lists the distinct service codes reachable through an account group for a tenant and
 * front-office menu package. Account-group details join to service-menu-channel-tenant rows, then
 * to menu packages, while the account-group tenant row supplies the tenant and group filters. The
 * corporate-account join requires each detail to have a matching corporate-account row.
 */
@Override
public List baseGetServiceAccessListGetService(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {
        // DISTINCT collapses a service reached through several accounts into one row. For example,
        // three detail rows for the same service under one group give one serviceCode.
        String query = "" +
                "select " +
                "distinct srvc.fk_service " +
                "from tbl_base_pcc_account_group_detail_v_1_0 acc_detail " +
                "join tbl_base_corp_account_v_1_0 corp_acc on corp_acc.id =  acc_detail.fk_corp_account_no " +
                "join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc on srvc.id = acc_detail.fk_service_ch_tenant " +
                "join tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mnu_package on mnu_package.id = srvc.fk_mnu_pckg_chn_tnt " +
                "join tbl_base_pcc_account_group_tenant_v_1_0 acc_tnt on acc_tnt.id = acc_detail.fk_account_group_tnt " +
                "where acc_tnt.fk_tenant = :tenantCode " +
                "and mnu_package.fk_fo_menu_package = :menuCode " +
                "and acc_tnt.fk_account_group = :accountGroup ";

        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // tenantCode is compared with the account-group tenant's fk_tenant, and accountGroup with
        // its fk_account_group.
        q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
        q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
        q.setParameter("accountGroup", StringUtils.initObject(input.get("accountGroup")), StandardBasicTypes.STRING);


        List queryResult = q.list();

        List result = new ArrayList();

        // One map per distinct service; no match gives an empty list.
        for(int i=0; i < queryResult.size(); i++) {

            // The select has one column, so each element is the raw fk_service value rather than
            // an array.
            Object arrs = queryResult.get(i);
            Map detail = new HashMap();

            detail.put("serviceCode", CommonUtils.parseDb(arrs));

            result.add(detail);
        }
        return result;

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Counts in-house transfers with IS_PROCESS 'N' whose INSTRUCTION_TIME falls in [startDate,
 * endDate). It uses the same window and flag as baseGetAllPendingTrxGetTrxList, so the count tells
 * a caller how many rows to page through.
 */
@Override
public Map baseGetAllPendingTotalRecordGetTrxCnt (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // The window is half-open. With startDate 10:00 and endDate 11:00, a row at 10:00 is
        // counted and one at 11:00 is left for the next window, so back-to-back windows never
        // count a row twice.
        String query = "" +
                "SELECT " +
                "count(pcc_cu_single_transfer_inhouse_v_1_0.ID)  " +
                "FROM " +
                "tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 pcc_cu_single_transfer_inhouse_v_1_0 " +
                " WHERE " +
                "( pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_TIME >= :startDate )" +
                " AND ( pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_TIME < :endDate )" +
                " AND ( pcc_cu_single_transfer_inhouse_v_1_0.IS_PROCESS = :IS_PROCESS0 )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // Both bounds go through DateUtils.initObject and bind as TIMESTAMP, matching the type
        // INSTRUCTION_TIME is written with.
        q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
        // The flag is fixed to 'N' in code rather than read from input. The pending list, the
        // batch update and the to-be-terminated query use the same literal.
        q.setParameter("IS_PROCESS0", StringUtils.initObject("N"), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // For example, idCount 125 with pageSize 50 means three list calls at offsets 0, 50
            // and 100, the last returning 25 rows.
            detail.put("idCount", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Returns one page of pending transfers in the half-open INSTRUCTION_TIME window, ordered by row ID
 * in the SQL. Each map uses the same keys as baseGetTrxByReferenceNoGetTrx.
 */
@Override
public List baseGetAllPendingTrxGetTrxList (Map input)throws CommonException {

    // Same timeout gate as the count, so both calls of a count-then-page sequence are checked.
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // The column list and aliases 0 to 55 are the same in all three in-house reads, and each
        // has its own mapping block. A new column has to be added to all three selects and all
        // three blocks at the same index.
        String query = "" +
                "SELECT " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE0, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CREATED_DATE CREATED_DATE1, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS2, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP3, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.SMS_NOTIF SMS_NOTIF4, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY5, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.ID ID6, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO7, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE8, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD9, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.MENU_CODE MENU_CODE10, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CREATED_BY CREATED_BY11, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.POSTING_REF_NO POSTING_REF_NO12, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.EXCHANGE_RATE EXCHANGE_RATE13, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO14, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE15, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_INTV INS_RECUR_INTV16, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY17, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_AT INSTRUCTION_AT18, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE19, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.TRX_AMOUNT TRX_AMOUNT20, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.DETAIL_ID DETAIL_ID21, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY22, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UPDATED_BY UPDATED_BY23, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE24, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME25, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.EMAIL_NOTIF EMAIL_NOTIF26, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME27, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS28, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE29, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT30, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY31, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC32, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE33, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT34, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY35, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM36, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY37, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE38, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG39, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO40, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE41, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE42, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE43, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO44, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_REMARKS UD_REMARKS45, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.REMARK REMARK46, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL47, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.DOCUMENT_NO DOCUMENT_NO48, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME49, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY50, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE51, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.TREASURY_REF_NO TREASURY_REF_NO52, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UPDATED_DATE UPDATED_DATE53, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE54, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.REFERENCE_NO REFERENCE_NO55 " +
                "FROM " +
                "tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 pcc_cu_single_transfer_inhouse_v_1_0 " +
                " WHERE " +
                "( pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_TIME >= :startDate )" +
                " AND ( pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_TIME < :endDate )" +
                " AND ( pcc_cu_single_transfer_inhouse_v_1_0.IS_PROCESS = :IS_PROCESS0 ) order by pcc_cu_single_transfer_inhouse_v_1_0.ID limit :paginationLimit offset :paginationOffset";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
        // 'N' selects rows not yet processed. baseExecuteBatchUpdateInhouse writes the same value,
        // which puts a row back into this selection at its new INSTRUCTION_TIME.
        q.setParameter("IS_PROCESS0", StringUtils.initObject("N"), StandardBasicTypes.STRING);
        // pageSize is the LIMIT. loopCurrentPage is used directly as the OFFSET in rows, not as a
        // page number, so with pageSize 50 the third page needs loopCurrentPage 100.
        q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
        q.setParameter("paginationOffset", input.get("loopCurrentPage"), StandardBasicTypes.INTEGER);


        // The filter reads IS_PROCESS and INSTRUCTION_TIME, so a row updated between page calls
        // leaves or joins the set and shifts the offsets of later rows.
        List queryResult = q.list();

        List result = new ArrayList();

        for(int i=0; i < queryResult.size(); i++) {

            Object[] arrs = (Object[]) queryResult.get(i);
            Map detail = new HashMap();


            detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
            // CREATED_DATE and the other date columns use DateUtils.convertToLong, not parseDb.
            detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
            detail.put("identicalStatus", CommonUtils.parseDb(arrs[2]));
            detail.put("trxRelationship", CommonUtils.parseDb(arrs[3]));
            detail.put("smsNotif", CommonUtils.parseDb(arrs[4]));
            detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[5]));
            // inhouseId carries the row ID. baseUpdateIsProcessUpdateInhouse matches on that same
            // column.
            detail.put("inhouseId", CommonUtils.parseDb(arrs[6]));
            detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[7]));
            detail.put("trxPurpose", CommonUtils.parseDb(arrs[8]));
            detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[9]));
            detail.put("menuCode", CommonUtils.parseDb(arrs[10]));
            detail.put("createdBy", CommonUtils.parseDb(arrs[11]));
            // postingRefNo is the column that baseExecuteBatchUpdateInhouse overwrites and
            // baseExecuteFromBOGetInhouse reads.
            detail.put("postingRefNo", CommonUtils.parseDb(arrs[12]));
            detail.put("exchangeRate", CommonUtils.parseDb(arrs[13]));
            // sourceAccountNo holds FK_SRC_ACCOUNT_NO, which the release insert fills from
            // corpAccountId, so it is the corporate-account row ID rather than an account number.
            detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[14]));
            detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[15]));
            detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[16]));
            detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[17]));
            detail.put("instructionAt", CommonUtils.parseDb(arrs[18]));
            detail.put("paymentDetailType", CommonUtils.parseDb(arrs[19]));
            detail.put("trxAmount", CommonUtils.parseDb(arrs[20]));
            // detailId is the DETAIL_ID that baseExecuteBatchUpdateInhouse and
            // baseExecuteFromBOGetInhouse key on.
            detail.put("detailId", CommonUtils.parseDb(arrs[21]));
            detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[22]));
            detail.put("updatedBy", CommonUtils.parseDb(arrs[23]));
            // These keys differ from the draft's for the same columns: insRecurEndDate,
            // insRecurStartDate, insRecurType and benef_alias_name here, against
            // insRecurringEndDate, insRecurringStartDate, insRecurringType and
            // beneficiaryAliasName in baseLoadDraftGetDraft.
            detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[24]));
            detail.put("benef_alias_name", CommonUtils.parseDb(arrs[25]));
            detail.put("emailNotif", CommonUtils.parseDb(arrs[26]));
            detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[27]));
            detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[28]));
            detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[29]));
            detail.put("udLimitAmount", CommonUtils.parseDb(arrs[30]));
            detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[31]));
            detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[32]));
            detail.put("instructionMode", CommonUtils.parseDb(arrs[33]));
            detail.put("udTradingProduct", CommonUtils.parseDb(arrs[34]));
            detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[35]));
            detail.put("udSubjectName", CommonUtils.parseDb(arrs[36]));
            detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[37]));
            detail.put("instructionDate", DateUtils.convertToLong(arrs[38]));
            detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[39]));
            detail.put("udDocumentNo", CommonUtils.parseDb(arrs[40]));
            detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[41]));
            detail.put("udIssuedDate", DateUtils.convertToLong(arrs[42]));
            detail.put("udExpiryDate", DateUtils.convertToLong(arrs[43]));
            detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[44]));
            detail.put("udRemarks", CommonUtils.parseDb(arrs[45]));
            detail.put("remark", CommonUtils.parseDb(arrs[46]));
            detail.put("paymentDetail", CommonUtils.parseDb(arrs[47]));
            detail.put("documentNo", CommonUtils.parseDb(arrs[48]));
            // instructionTime is the column this query's window filters on, converted the same way
            // as the other dates.
            detail.put("instructionTime", DateUtils.convertToLong(arrs[49]));
            detail.put("trxCurrency", CommonUtils.parseDb(arrs[50]));
            detail.put("insRecurType", CommonUtils.parseDb(arrs[51]));
            detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[52]));
            detail.put("updatedDate", DateUtils.convertToLong(arrs[53]));
            detail.put("insExpiredDate", DateUtils.convertToLong(arrs[54]));
            // referenceNo is the column baseGetTrxByReferenceNoGetTrx looks rows up by.
            detail.put("referenceNo", CommonUtils.parseDb(arrs[55]));

            result.add(detail);
        }
        // An empty page gives an empty list, so a paging loop can stop once a call returns no
        // rows.
        return result;

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Updates every in-house row with the given DETAIL_ID: it stores newPostingRefNo, resets
 * IS_PROCESS to 'N' and moves INSTRUCTION_TIME to resultDate. Because the pending queries select
 * 'N' rows within an INSTRUCTION_TIME window, the row then falls into whichever window contains
 * resultDate.
 */
@Override
public void baseExecuteBatchUpdateInhouse (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // If DETAIL_ID matches more than one row, all of them get the same three values.
        String query = "" +
                "UPDATE tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 " +
                " SET POSTING_REF_NO = :newPostingRefNo, IS_PROCESS = :IS_PROCESS1, INSTRUCTION_TIME = :resultDate WHERE " +
                "( DETAIL_ID = :detailId )";


        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // Bindings may be listed in any order; Hibernate matches them to the SET and WHERE
        // placeholders by name.
        q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
        q.setParameter("newPostingRefNo", StringUtils.initObject(input.get("newPostingRefNo")), StandardBasicTypes.STRING);
        // Placeholder IS_PROCESS1 is bound to the literal 'N', not to an input value.
        q.setParameter("IS_PROCESS1", StringUtils.initObject("N"), StandardBasicTypes.STRING);
        // resultDate becomes the new INSTRUCTION_TIME. A row given 10:30 falls in the [10:00,
        // 11:00) pending window.
        q.setParameter("resultDate", DateUtils.initObject(input.get("resultDate")), StandardBasicTypes.TIMESTAMP);


        // The affected-row count is not checked, so a detailId that matches nothing completes
        // without error.
        q.executeUpdate();


    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Reads POSTING_REF_NO from the first in-house row with the given DETAIL_ID. It keys on the column
 * baseExecuteBatchUpdateInhouse writes, so a read after that update returns the newPostingRefNo
 * just stored.
 */
@Override
public Map baseExecuteFromBOGetInhouse (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "SELECT " +
                "pcc_cu_single_transfer_inhouse_v_1_0.POSTING_REF_NO POSTING_REF_NO0 " +
                "FROM " +
                "tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 pcc_cu_single_transfer_inhouse_v_1_0 " +
                " WHERE " +
                "( pcc_cu_single_transfer_inhouse_v_1_0.DETAIL_ID = :detailId )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // detailId is bound as STRING, as in the batch update, so both compare DETAIL_ID the same
        // way.
        q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // A single-column select, so the row is the raw posting reference.
            detail.put("postingRefNo", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            // An unknown detailId gives an empty map.
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Sets IS_PROCESS on the row whose ID equals inhouseId, the key the in-house reads return. Unlike
 * the batch update, the value comes from input, so any flag other than 'N' takes the row out of
 * every pending selection.
 */
@Override
public void baseUpdateIsProcessUpdateInhouse (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "UPDATE tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 " +
                " SET IS_PROCESS = :isProcess WHERE " +
                "( ID = :inhouseId )";


        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        q.setParameter("inhouseId", StringUtils.initObject(input.get("inhouseId")), StandardBasicTypes.STRING);
        // isProcess is written as given. 'N' keeps or puts the row back among the pending rows;
        // any other value removes it.
        q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);


        // A missing or unmatched inhouseId updates zero rows and raises nothing.
        q.executeUpdate();


    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Same DELETE as baseSaveDraftDeleteOldDraft, issued as its own operation. It removes every draft
 * row whose CREATED_BY equals createdBy.
 */
@Override
public void baseDeleteDraftDeletePCC (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "DELETE  FROM " +
                "tbl_BASE_PCC_CU_SINGLE_TRANSFER_DRAFT_V_1_0 " +
                " WHERE " +
                "( CREATED_BY = :createdBy )";


        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // As in the other draft delete, a null createdBy matches no row.
        q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);


        // Zero deleted rows is not reported.
        q.executeUpdate();


    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Same lookup as baseSaveDraftGetCorpAccountId, but it reads the account number from
 * sourceAccountNoValue. The returned id is the value the release insert expects under
 * corpAccountId.
 */
@Override
public Map baseReleaseInhouseGetCorpAccount (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "SELECT " +
                "corp_account_v_1_0.ID ID0 " +
                "FROM " +
                "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " WHERE " +
                "( corp_account_v_1_0.FK_ACCOUNT = :sourceAccountNoValue )" +
                " AND ( corp_account_v_1_0.FK_CORP = :corpId )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // The input key carries a Value suffix, unlike the draft-side sourceAccountNo, so the same
        // map cannot serve both lookups without renaming.
        q.setParameter("sourceAccountNoValue", StringUtils.initObject(input.get("sourceAccountNoValue")), StandardBasicTypes.STRING);
        q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            Object arrs = queryResult.get(0);
            Map detail = new HashMap();

            // The caller copies this id into corpAccountId before calling
            // baseReleaseInhouseSaveInhouse.
            detail.put("id", CommonUtils.parseDb(arrs));

            return detail;

        } else {
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Inserts one in-house transfer row from 55 input keys. Several placeholders read a Value-suffixed
 * key, such as trxRelationshipValue, beneficiaryAccountNoValue and trxPurposeValue, instead of the
 * draft's plain key. ID comes from uuid, DOCUMENT_NO and REFERENCE_NO from systemDocumentNo and
 * systemReferenceNo, and INSTRUCTION_TIME from resultDate.
 */
@Override
public void baseReleaseInhouseSaveInhouse (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // UPDATED_BY and UPDATED_DATE are not in this column list, though the reads return them,
        // so a new row reads back whatever the table holds for omitted columns. The column and
        // VALUES lists pair by position.
        String query = "" +
                "INSERT INTO tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 (" +
                "PRODUCT_SVC_CODE, " +
                "CREATED_DATE, " +
                "IDENTICAL_STATUS, " +
                "FK_TRX_RELATIONSHIP, " +
                "SMS_NOTIF, " +
                "UD_DOC_CATEGORY, " +
                "ID, " +
                "BENEF_ACCOUNT_NO, " +
                "FK_TRX_PURPOSE, " +
                "UD_DOC_UPLOAD, " +
                "MENU_CODE, " +
                "CREATED_BY, " +
                "POSTING_REF_NO, " +
                "EXCHANGE_RATE, " +
                "FK_SRC_ACCOUNT_NO, " +
                "FK_LHBU_PURPOSE_CODE, " +
                "INS_RECUR_INTV, " +
                "FK_BENEF_RES_COUNTRY, " +
                "INSTRUCTION_AT, " +
                "PAYMENT_DETAIL_TYPE, " +
                "IS_PROCESS, " +
                "TRX_AMOUNT, " +
                "DETAIL_ID, " +
                "INS_NON_WORKING_DAY, " +
                "INS_RECUR_END_DATE, " +
                "BENEF_ALIAS_NAME, " +
                "EMAIL_NOTIF, " +
                "BENEF_ACCOUNT_NAME, " +
                "BENEF_RES_STATUS, " +
                "INS_RECUR_START_DATE, " +
                "UD_LIMIT_AMOUNT, " +
                "FK_UD_LIMIT_CURRENCY, " +
                "LHBU_DOC_TYPE_DESC, " +
                "INSTRUCTION_MODE, " +
                "UD_TRADING_PRODUCT, " +
                "FK_UD_SUBJ_COUNTRY, " +
                "UD_SUBJECT_NM, " +
                "FK_BENEF_CATEGORY, " +
                "INSTRUCTION_DATE, " +
                "BENEF_SAVE_TO_FLAG, " +
                "UD_DOCUMENT_NO, " +
                "FK_LHBU_DOC_TYPE, " +
                "UD_ISSUED_DATE, " +
                "UD_EXPIRY_DATE, " +
                "CUST_REFERENCE_NO, " +
                "UD_REMARKS, " +
                "REMARK, " +
                "PAYMENT_DETAIL, " +
                "DOCUMENT_NO, " +
                "INSTRUCTION_TIME, " +
                "FK_TRX_CURRENCY, " +
                "INS_RECUR_TYPE, " +
                "TREASURY_REF_NO, " +
                "INS_EXPIRED_DATE, " +
                "REFERENCE_NO) " +
                "VALUES (" +
                ":serviceCode, " +
                ":createdDate, " +
                ":identicalStatus, " +
                ":trxRelationshipValue, " +
                ":smsNotif, " +
                ":udDocumentCategory, " +
                ":uuid, " +
                ":beneficiaryAccountNoValue, " +
                ":trxPurposeValue, " +
                ":udDocumentUpload, " +
                ":menuCode, " +
                ":createdBy, " +
                ":postingRefNo, " +
                ":exchangeRate, " +
                ":corpAccountId, " +
                ":lhbuPurposeCodeValue, " +
                ":insRecurringIntervalValue, " +
                ":beneficiaryResidentCountry, " +
                ":instructionAtValue, " +
                ":paymentDetailType, " +
                ":isProcess, " +
                ":trxAmount, " +
                ":detailId, " +
                ":insNonWorkingDayValue, " +
                ":insRecurringEndDate, " +
                ":beneficiaryAliasName, " +
                ":emailNotif, " +
                ":beneficiaryAccountName, " +
                ":beneficiaryResidentStatus, " +
                ":insRecurringStartDate, " +
                ":udLimitAmount, " +
                ":udLimitCurrency, " +
                ":lhbuDocumentTypeDescription, " +
                ":instructionMode, " +
                ":udTradingProduct, " +
                ":udSubjectCountry, " +
                ":udSubjectName, " +
                ":beneficiaryCategoryValue, " +
                ":instructionDate, " +
                ":beneficiarySaveToFlag, " +
                ":udDocumentNo, " +
                ":lhbuDocumentTypeValue, " +
                ":udIssuedDate, " +
                ":udExpiryDate, " +
                ":customerReferenceNo, " +
                ":udRemarks, " +
                ":remark, " +
                ":paymentDetail, " +
                ":systemDocumentNo, " +
                ":resultDate, " +
                ":trxCurrency, " +
                ":insRecurringTypeValue, " +
                ":treasuryReferenceNo, " +
                ":insExpiredDate, " +
                ":systemReferenceNo);";


        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // As in the draft insert, each placeholder is bound by name from the input map, with one
        // helper and one Hibernate type per column.
        q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
        q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("identicalStatus", StringUtils.initObject(input.get("identicalStatus")), StandardBasicTypes.STRING);
        // Value-suffixed keys (trxRelationshipValue and others) differ from the draft's names, so
        // a draft map cannot be passed in unchanged.
        q.setParameter("trxRelationshipValue", StringUtils.initObject(input.get("trxRelationshipValue")), StandardBasicTypes.STRING);
        q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
        q.setParameter("udDocumentCategory", StringUtils.initObject(input.get("udDocumentCategory")), StandardBasicTypes.STRING);
        // uuid supplies the row ID, so every release needs a fresh value under this key.
        q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryAccountNoValue", StringUtils.initObject(input.get("beneficiaryAccountNoValue")), StandardBasicTypes.STRING);
        q.setParameter("trxPurposeValue", StringUtils.initObject(input.get("trxPurposeValue")), StandardBasicTypes.STRING);
        q.setParameter("udDocumentUpload", StringUtils.initObject(input.get("udDocumentUpload")), StandardBasicTypes.TEXT);
        q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
        q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
        q.setParameter("postingRefNo", StringUtils.initObject(input.get("postingRefNo")), StandardBasicTypes.STRING);
        q.setParameter("exchangeRate", StringUtils.initObject(input.get("exchangeRate")), StandardBasicTypes.STRING);
        // corpAccountId fills FK_SRC_ACCOUNT_NO. The to-be-terminated query joins that column to
        // the corporate-account ID, so it must be the row ID from
        // baseReleaseInhouseGetCorpAccount.
        q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
        q.setParameter("lhbuPurposeCodeValue", StringUtils.initObject(input.get("lhbuPurposeCodeValue")), StandardBasicTypes.STRING);
        q.setParameter("insRecurringIntervalValue", IntegerUtils.initObject(input.get("insRecurringIntervalValue")), StandardBasicTypes.INTEGER);
        q.setParameter("beneficiaryResidentCountry", StringUtils.initObject(input.get("beneficiaryResidentCountry")), StandardBasicTypes.STRING);
        q.setParameter("instructionAtValue", StringUtils.initObject(input.get("instructionAtValue")), StandardBasicTypes.STRING);
        q.setParameter("paymentDetailType", StringUtils.initObject(input.get("paymentDetailType")), StandardBasicTypes.STRING);
        // isProcess decides pending status: 'N' makes the row visible to the pending count, the
        // pending list and the to-be-terminated query.
        q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);
        q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
        // detailId is the key later used by the batch update and the posting-reference read.
        q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
        q.setParameter("insNonWorkingDayValue", StringUtils.initObject(input.get("insNonWorkingDayValue")), StandardBasicTypes.STRING);
        q.setParameter("insRecurringEndDate", DateUtils.initObject(input.get("insRecurringEndDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("beneficiaryAliasName", StringUtils.initObject(input.get("beneficiaryAliasName")), StandardBasicTypes.STRING);
        q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryAccountName", StringUtils.initObject(input.get("beneficiaryAccountName")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryResidentStatus", StringUtils.initObject(input.get("beneficiaryResidentStatus")), StandardBasicTypes.STRING);
        q.setParameter("insRecurringStartDate", DateUtils.initObject(input.get("insRecurringStartDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("udLimitAmount", BigDecimalUtils.initObject(input.get("udLimitAmount")), StandardBasicTypes.BIG_DECIMAL);
        q.setParameter("udLimitCurrency", StringUtils.initObject(input.get("udLimitCurrency")), StandardBasicTypes.STRING);
        q.setParameter("lhbuDocumentTypeDescription", StringUtils.initObject(input.get("lhbuDocumentTypeDescription")), StandardBasicTypes.STRING);
        q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
        q.setParameter("udTradingProduct", StringUtils.initObject(input.get("udTradingProduct")), StandardBasicTypes.STRING);
        q.setParameter("udSubjectCountry", StringUtils.initObject(input.get("udSubjectCountry")), StandardBasicTypes.STRING);
        q.setParameter("udSubjectName", StringUtils.initObject(input.get("udSubjectName")), StandardBasicTypes.STRING);
        q.setParameter("beneficiaryCategoryValue", StringUtils.initObject(input.get("beneficiaryCategoryValue")), StandardBasicTypes.STRING);
        q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("beneficiarySaveToFlag", BooleanUtils.initObject(input.get("beneficiarySaveToFlag")), StandardBasicTypes.BOOLEAN);
        q.setParameter("udDocumentNo", StringUtils.initObject(input.get("udDocumentNo")), StandardBasicTypes.STRING);
        q.setParameter("lhbuDocumentTypeValue", StringUtils.initObject(input.get("lhbuDocumentTypeValue")), StandardBasicTypes.STRING);
        q.setParameter("udIssuedDate", DateUtils.initObject(input.get("udIssuedDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("udExpiryDate", DateUtils.initObject(input.get("udExpiryDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("customerReferenceNo", StringUtils.initObject(input.get("customerReferenceNo")), StandardBasicTypes.STRING);
        q.setParameter("udRemarks", StringUtils.initObject(input.get("udRemarks")), StandardBasicTypes.STRING);
        q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
        q.setParameter("paymentDetail", StringUtils.initObject(input.get("paymentDetail")), StandardBasicTypes.TEXT);
        // systemDocumentNo fills DOCUMENT_NO, which the reads return as documentNo.
        q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
        // resultDate sets INSTRUCTION_TIME, the column the pending window filters on.
        q.setParameter("resultDate", DateUtils.initObject(input.get("resultDate")), StandardBasicTypes.TIMESTAMP);
        q.setParameter("trxCurrency", StringUtils.initObject(input.get("trxCurrency")), StandardBasicTypes.STRING);
        q.setParameter("insRecurringTypeValue", StringUtils.initObject(input.get("insRecurringTypeValue")), StandardBasicTypes.STRING);
        q.setParameter("treasuryReferenceNo", StringUtils.initObject(input.get("treasuryReferenceNo")), StandardBasicTypes.STRING);
        q.setParameter("insExpiredDate", DateUtils.initObject(input.get("insExpiredDate")), StandardBasicTypes.TIMESTAMP);
        // systemReferenceNo fills REFERENCE_NO, the column baseGetTrxByReferenceNoGetTrx looks up
        // by.
        q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);


        // One row is inserted per call; nothing is returned to confirm it.
        q.executeUpdate();


    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Returns every in-house row of corpId still flagged IS_PROCESS 'N', with no time window and no
 * paging. The inner join resolves FK_SRC_ACCOUNT_NO against the corporate-account ID, so a row
 * whose source ID has no corporate-account row is never returned.
 */
@Override
public List baseGetAllPendingTrxToBeTerminatedGetTrxList (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        // Same 56 columns and aliases as the pending list. Only the FROM clause gains the join,
        // and the filter changes.
        String query = "" +
                "SELECT " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE0, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CREATED_DATE CREATED_DATE1, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS2, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP3, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.SMS_NOTIF SMS_NOTIF4, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY5, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.ID ID6, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO7, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE8, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD9, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.MENU_CODE MENU_CODE10, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CREATED_BY CREATED_BY11, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.POSTING_REF_NO POSTING_REF_NO12, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.EXCHANGE_RATE EXCHANGE_RATE13, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO14, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE15, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_INTV INS_RECUR_INTV16, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY17, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_AT INSTRUCTION_AT18, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE19, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.TRX_AMOUNT TRX_AMOUNT20, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.DETAIL_ID DETAIL_ID21, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY22, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UPDATED_BY UPDATED_BY23, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE24, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME25, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.EMAIL_NOTIF EMAIL_NOTIF26, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME27, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS28, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE29, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT30, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY31, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC32, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE33, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT34, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY35, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM36, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY37, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE38, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG39, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO40, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE41, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE42, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE43, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO44, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_REMARKS UD_REMARKS45, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.REMARK REMARK46, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL47, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.DOCUMENT_NO DOCUMENT_NO48, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME49, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY50, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE51, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.TREASURY_REF_NO TREASURY_REF_NO52, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UPDATED_DATE UPDATED_DATE53, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE54, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.REFERENCE_NO REFERENCE_NO55 " +
                "FROM " +
                "tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 pcc_cu_single_transfer_inhouse_v_1_0 " +
                " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_cu_single_transfer_inhouse_v_1_0.FK_SRC_ACCOUNT_NO = corp_a.ID " +
                " WHERE " +
                "( corp_a.FK_CORP = :corpId )" +
                " AND ( pcc_cu_single_transfer_inhouse_v_1_0.IS_PROCESS = :IS_PROCESS1 )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // All matching rows come back in one list, with no page limit.
        q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
        // IS_PROCESS1 is bound to the literal 'N', the same pending flag used everywhere else in
        // this class.
        q.setParameter("IS_PROCESS1", StringUtils.initObject("N"), StandardBasicTypes.STRING);


        List queryResult = q.list();

        List result = new ArrayList();

        for(int i=0; i < queryResult.size(); i++) {

            Object[] arrs = (Object[]) queryResult.get(i);
            Map detail = new HashMap();


            detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
            detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
            detail.put("identicalStatus", CommonUtils.parseDb(arrs[2]));
            detail.put("trxRelationship", CommonUtils.parseDb(arrs[3]));
            detail.put("smsNotif", CommonUtils.parseDb(arrs[4]));
            detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[5]));
            // inhouseId here feeds baseUpdateIsProcessUpdateInhouse when a row's flag is changed.
            detail.put("inhouseId", CommonUtils.parseDb(arrs[6]));
            detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[7]));
            detail.put("trxPurpose", CommonUtils.parseDb(arrs[8]));
            detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[9]));
            detail.put("menuCode", CommonUtils.parseDb(arrs[10]));
            detail.put("createdBy", CommonUtils.parseDb(arrs[11]));
            detail.put("postingRefNo", CommonUtils.parseDb(arrs[12]));
            detail.put("exchangeRate", CommonUtils.parseDb(arrs[13]));
            detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[14]));
            detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[15]));
            detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[16]));
            detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[17]));
            detail.put("instructionAt", CommonUtils.parseDb(arrs[18]));
            detail.put("paymentDetailType", CommonUtils.parseDb(arrs[19]));
            detail.put("trxAmount", CommonUtils.parseDb(arrs[20]));
            detail.put("detailId", CommonUtils.parseDb(arrs[21]));
            detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[22]));
            detail.put("updatedBy", CommonUtils.parseDb(arrs[23]));
            // Same shortened key names as the pending list (insRecurEndDate, benef_alias_name),
            // not the draft's.
            detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[24]));
            detail.put("benef_alias_name", CommonUtils.parseDb(arrs[25]));
            detail.put("emailNotif", CommonUtils.parseDb(arrs[26]));
            detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[27]));
            detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[28]));
            detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[29]));
            detail.put("udLimitAmount", CommonUtils.parseDb(arrs[30]));
            detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[31]));
            detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[32]));
            detail.put("instructionMode", CommonUtils.parseDb(arrs[33]));
            detail.put("udTradingProduct", CommonUtils.parseDb(arrs[34]));
            detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[35]));
            detail.put("udSubjectName", CommonUtils.parseDb(arrs[36]));
            detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[37]));
            detail.put("instructionDate", DateUtils.convertToLong(arrs[38]));
            detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[39]));
            detail.put("udDocumentNo", CommonUtils.parseDb(arrs[40]));
            detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[41]));
            detail.put("udIssuedDate", DateUtils.convertToLong(arrs[42]));
            detail.put("udExpiryDate", DateUtils.convertToLong(arrs[43]));
            detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[44]));
            detail.put("udRemarks", CommonUtils.parseDb(arrs[45]));
            detail.put("remark", CommonUtils.parseDb(arrs[46]));
            detail.put("paymentDetail", CommonUtils.parseDb(arrs[47]));
            detail.put("documentNo", CommonUtils.parseDb(arrs[48]));
            detail.put("instructionTime", DateUtils.convertToLong(arrs[49]));
            detail.put("trxCurrency", CommonUtils.parseDb(arrs[50]));
            detail.put("insRecurType", CommonUtils.parseDb(arrs[51]));
            detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[52]));
            detail.put("updatedDate", DateUtils.convertToLong(arrs[53]));
            detail.put("insExpiredDate", DateUtils.convertToLong(arrs[54]));
            detail.put("referenceNo", CommonUtils.parseDb(arrs[55]));

            result.add(detail);
        }
        // Row order follows the database, since no ORDER BY is given.
        return result;

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}

/**
 * Fetches the in-house row whose REFERENCE_NO equals reference_no and maps it with the same keys
 * as the pending lists. The map is empty if none matches, and only the first row is used if
 * several do.
 */
@Override
public Map baseGetTrxByReferenceNoGetTrx (Map input)throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(input)) {
        throw new CommonException(TIME_OUT_VIOLATION);
    }

    try {
        String query = "" +
                "SELECT " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE0, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CREATED_DATE CREATED_DATE1, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS2, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP3, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.SMS_NOTIF SMS_NOTIF4, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY5, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.ID ID6, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO7, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE8, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD9, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.MENU_CODE MENU_CODE10, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CREATED_BY CREATED_BY11, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.POSTING_REF_NO POSTING_REF_NO12, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.EXCHANGE_RATE EXCHANGE_RATE13, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO14, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE15, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_INTV INS_RECUR_INTV16, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY17, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_AT INSTRUCTION_AT18, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE19, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.TRX_AMOUNT TRX_AMOUNT20, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.DETAIL_ID DETAIL_ID21, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY22, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UPDATED_BY UPDATED_BY23, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE24, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME25, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.EMAIL_NOTIF EMAIL_NOTIF26, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME27, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS28, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE29, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT30, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY31, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC32, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE33, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT34, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY35, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM36, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY37, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE38, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG39, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO40, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE41, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE42, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE43, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO44, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UD_REMARKS UD_REMARKS45, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.REMARK REMARK46, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL47, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.DOCUMENT_NO DOCUMENT_NO48, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME49, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY50, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE51, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.TREASURY_REF_NO TREASURY_REF_NO52, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.UPDATED_DATE UPDATED_DATE53, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE54, " +
                "pcc_cu_single_transfer_inhouse_v_1_0.REFERENCE_NO REFERENCE_NO55 " +
                "FROM " +
                "tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 pcc_cu_single_transfer_inhouse_v_1_0 " +
                " WHERE " +
                "( pcc_cu_single_transfer_inhouse_v_1_0.REFERENCE_NO = :reference_no )";


        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            throw new CommonException(QUERY_VIOLATION);
        }

        logger.debug("query : " + query);
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // The input key is reference_no, with an underscore, not the camelCase referenceNo that
        // the result map uses.
        q.setParameter("reference_no", StringUtils.initObject(input.get("reference_no")), StandardBasicTypes.STRING);


        List queryResult = q.list();


        if (!queryResult.isEmpty()) {

            // Multi-column row, so arrs indexes follow the select order 0 to 55, as in the list
            // methods.
            Object[] arrs = (Object[]) queryResult.get(0);
            Map detail = new HashMap();

            detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
            // createdDate, updatedDate, instructionTime and the other date columns use
            // DateUtils.convertToLong, as in the other in-house reads.
            detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
            detail.put("identicalStatus", CommonUtils.parseDb(arrs[2]));
            detail.put("trxRelationship", CommonUtils.parseDb(arrs[3]));
            detail.put("smsNotif", CommonUtils.parseDb(arrs[4]));
            detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[5]));
            // inhouseId is the row ID that baseUpdateIsProcessUpdateInhouse needs to change this
            // row's flag.
            detail.put("inhouseId", CommonUtils.parseDb(arrs[6]));
            detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[7]));
            detail.put("trxPurpose", CommonUtils.parseDb(arrs[8]));
            detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[9]));
            detail.put("menuCode", CommonUtils.parseDb(arrs[10]));
            detail.put("createdBy", CommonUtils.parseDb(arrs[11]));
            detail.put("postingRefNo", CommonUtils.parseDb(arrs[12]));
            detail.put("exchangeRate", CommonUtils.parseDb(arrs[13]));
            detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[14]));
            detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[15]));
            detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[16]));
            detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[17]));
            detail.put("instructionAt", CommonUtils.parseDb(arrs[18]));
            detail.put("paymentDetailType", CommonUtils.parseDb(arrs[19]));
            detail.put("trxAmount", CommonUtils.parseDb(arrs[20]));
            detail.put("detailId", CommonUtils.parseDb(arrs[21]));
            detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[22]));
            detail.put("updatedBy", CommonUtils.parseDb(arrs[23]));
            detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[24]));
            detail.put("benef_alias_name", CommonUtils.parseDb(arrs[25]));
            detail.put("emailNotif", CommonUtils.parseDb(arrs[26]));
            detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[27]));
            detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[28]));
            detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[29]));
            detail.put("udLimitAmount", CommonUtils.parseDb(arrs[30]));
            detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[31]));
            detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[32]));
            detail.put("instructionMode", CommonUtils.parseDb(arrs[33]));
            detail.put("udTradingProduct", CommonUtils.parseDb(arrs[34]));
            detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[35]));
            detail.put("udSubjectName", CommonUtils.parseDb(arrs[36]));
            detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[37]));
            detail.put("instructionDate", DateUtils.convertToLong(arrs[38]));
            detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[39]));
            detail.put("udDocumentNo", CommonUtils.parseDb(arrs[40]));
            detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[41]));
            detail.put("udIssuedDate", DateUtils.convertToLong(arrs[42]));
            detail.put("udExpiryDate", DateUtils.convertToLong(arrs[43]));
            detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[44]));
            detail.put("udRemarks", CommonUtils.parseDb(arrs[45]));
            detail.put("remark", CommonUtils.parseDb(arrs[46]));
            detail.put("paymentDetail", CommonUtils.parseDb(arrs[47]));
            detail.put("documentNo", CommonUtils.parseDb(arrs[48]));
            detail.put("instructionTime", DateUtils.convertToLong(arrs[49]));
            detail.put("trxCurrency", CommonUtils.parseDb(arrs[50]));
            detail.put("insRecurType", CommonUtils.parseDb(arrs[51]));
            detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[52]));
            detail.put("updatedDate", DateUtils.convertToLong(arrs[53]));
            detail.put("insExpiredDate", DateUtils.convertToLong(arrs[54]));
            detail.put("referenceNo", CommonUtils.parseDb(arrs[55]));

            return detail;

        } else {
            // An unknown reference gives an empty map rather than an exception.
            return new HashMap();
        }

    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
        logger.error(ERROR, e);
        throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException){
            throw new CommonException("lang.message.data.still.used");
        } else {
            throw new CommonException(t);
        }
    }
}
}
