/*
 * Runs the native SQL reads and writes behind single international transfers: drafts kept per
 * creator, beneficiary look-ups and paging, bank and directory lists, and the pending
 * international transfer rows that later steps pick up, flag or release. Every method takes a
 * loosely typed input Map, passes it to ValidationUtils.validateTimeout, binds any named
 * parameters to a hand-written query on the current session of the shared SessionFactory, and
 * returns a Map, a List of Maps or nothing. Read values go through CommonUtils.parseDb, and
 * timestamp columns through DateUtils.convertToLong. Database failures become CommonException in
 * one repeated pattern. Several methods only make sense in combination: an ID looked up by one is
 * stored or searched for by another, as described at each.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.dao;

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

@Service
public class PccsingletransferinternationalserviceDaoImpl implements PccsingletransferinternationalserviceDao {

    /**
     * Logs the SQL text of the selects and the two updates at debug level, never the bound values.
     * Each JDBC-level failure is also logged at error level with its stack trace before it is
     * rethrown.
     */
    private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinternationalserviceDaoImpl.class);
	
	/**
	 * Injected by Spring. Each method calls getCurrentSession(), so a caller must already run
	 * where a current session is bound. This class opens, commits and rolls back nothing itself.
	 * Statements a caller issues one after another, such as deleting an old draft and inserting a
	 * new one, therefore share that caller's session and transaction.
	 */
	@Autowired
	private SessionFactory sessionFactory;
    
	/**
	 * Message of the CommonException thrown when validateTimeout rejects the input map. That check
	 * comes before any SQL, so a rejected call has not touched the database.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Used only as the log message next to the caught exception. The caller never sees this word;
	 * it gets the SQL exception's own message instead.
	 */
	private static final String ERROR = "Error";
	/**
	 * Thrown when checkRegexQuery returns true for a select's SQL text. The text is a constant, so
	 * the outcome is the same on every call: an edited query that trips the check fails every
	 * time, never only for some inputs.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Looks up beneficiary parent rows of one corporation whose ALIAS_NAME equals the given alias.
	 * It returns {id: first matching ID} when at least one row exists and an empty map otherwise,
	 * so callers test for emptiness, not for null. The comparison is plain equality, not the ilike
	 * pattern match the beneficiary listings use. With no ORDER BY, the ID returned when several
	 * rows share an alias is whichever the database yields first.
	 */
	@Override
	public Map baseExecuteTransactionCheckAliasNameExist(Map input) throws CommonException {
		// The timeout check sits outside the try block, so its CommonException goes straight to
		// the caller and never passes through the catch clauses below.
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			// Both filter values are bound parameters rather than text spliced into the SQL, so
			// the statement text stays identical on every call.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.ID ID0 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME = :beneficiaryAliasName )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			// createSQLQuery runs the text as native SQL. Table and column names are therefore the
			// database's own, not mapped entity names, and Hibernate sends them through unchanged.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryAliasName", StringUtils.initObject(input.get("beneficiaryAliasName")), StandardBasicTypes.STRING);
			// With a single selected column, Hibernate returns each row as the bare value rather
			// than an Object[]. That is why the first element is used below without a cast.
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("id", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				// A fresh empty HashMap, never null, means no match. A caller that expects the id
				// key has to check for it before reading.
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			// Only a cause of type ConstraintViolationException is turned into the message key
			// lang.message.data.still.used. Any other cause is wrapped whole in the
			// CommonException.
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Deletes every draft row whose CREATED_BY equals createdBy. When it runs before
	 * baseSaveDraftSaveDraft, the creator is left with only the newly inserted draft. The
	 * affected-row count is ignored, so a creator with no earlier draft is not an error.
	 */
	@Override
	public void baseSaveDraftDeleteOldDraft(Map input) throws CommonException {
		// As in every method, a map rejected by validateTimeout never reaches the database, so
		// nothing is deleted.
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// Unlike the selects, this statement is neither passed to checkRegexQuery nor logged
			// at debug level; it goes straight to the session.
			String query = "DELETE  FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_DRAFT_V_1_0  WHERE ( CREATED_BY = :createdBy )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// executeUpdate sends the DELETE at once through the current session, but it lasts
			// only if the surrounding transaction commits. A failure later in the same
			// transaction, such as a failed draft insert, can roll the deletion back with it.
			q.executeUpdate();

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Maps a source account number plus a corporation to the ID of their corporate-account row,
	 * returned under id. The draft insert expects such an ID under corpAccountId for
	 * FK_SRC_ACCOUNT_NO, and baseLoadDraftGetCorpAccount maps it back to the account number. An
	 * empty map means the account is not linked to that corporation.
	 */
	@Override
	public Map baseSaveDraftGetCorpAccountId(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			// Both conditions must hold. An account number linked to several corporations has one
			// row per corporation, and the corpId filter keeps only the caller's.
			String query = "SELECT corp_account_v_1_0.ID ID0 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  WHERE ( corp_account_v_1_0.FK_ACCOUNT = :sourceAccountNo ) AND ( corp_account_v_1_0.FK_CORP = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("sourceAccountNo", StringUtils.initObject(input.get("sourceAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            // If more than one row matches, only the first ID is returned, and without ORDER BY
            // which one comes first is up to the database.
            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				// The result key is id, the same key the alias check returns, so a caller holding
				// both results should keep the maps apart.
				detail.put("id", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one draft row. SQL pairs the columns with the VALUES list by position, and each
	 * value is a named parameter bound from the input map, so a new field needs an entry at the
	 * same position in both lists plus its own setParameter call. Column and parameter names
	 * differ in places (PRODUCT_SVC_CODE takes serviceCode, ID takes uuid, FK_SRC_ACCOUNT_NO takes
	 * corpAccountId), so match them by position, not by name.
	 */
	@Override
	public void baseSaveDraftSaveDraft(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			// A rejected timeout check stops the insert before any SQL. The delete that the caller
			// may already have issued stays pending in the caller's transaction.
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// The 61 columns match the 61 setParameter calls below one for one. An input key
			// missing from the map is read as null and handed to the initObject helper for its
			// type, so whatever that helper returns for null is what gets stored.
			String query = "INSERT INTO tbl_BASE_PCC_CU_SINGLE_TRANSFER_DRAFT_V_1_0 (PRODUCT_SVC_CODE, CREATED_DATE, IDENTICAL_STATUS, FK_TRX_RELATIONSHIP, SMS_NOTIF, FK_INT_BANK, UD_DOC_CATEGORY, FK_INTERMEDIARY_BANK, ID, BENEF_ACCOUNT_NO, FK_TRX_PURPOSE, UD_DOC_UPLOAD, FK_BENEFICIARY_TYPE, MENU_CODE, CREATED_BY, EXCHANGE_RATE, FK_SRC_ACCOUNT_NO, FK_LHBU_PURPOSE_CODE, INS_RECUR_INTV, FK_BENEF_RES_COUNTRY, INSTRUCTION_AT, PAYMENT_DETAIL_TYPE, TRX_AMOUNT, INS_NON_WORKING_DAY, INS_RECUR_END_DATE, BENEF_ALIAS_NAME, EMAIL_NOTIF, BENEF_ACCOUNT_NAME, BENEF_RES_STATUS, INS_RECUR_START_DATE, UD_LIMIT_AMOUNT, BENE_ADDR1, FK_UD_LIMIT_CURRENCY, LHBU_DOC_TYPE_DESC, INSTRUCTION_MODE, BENE_ADDR3, BENE_ADDR2, FULL_AMT_CHARGE, UD_TRADING_PRODUCT, FK_UD_SUBJ_COUNTRY, UD_SUBJECT_NM, FK_BENEF_CATEGORY, INSTRUCTION_DATE, BENEF_SAVE_TO_FLAG, UD_DOCUMENT_NO, FK_LHBU_DOC_TYPE, UD_ISSUED_DATE, UD_EXPIRY_DATE, CUST_REFERENCE_NO, UD_REMARKS, REMARK, PAYMENT_DETAIL, UD_FILE_NAME, FK_REMITTER_CURR, FK_TRX_CURRENCY, NOTIF_FLAG, FK_INT_BANK_COUNTRY, INS_RECUR_TYPE, TREASURY_REF_NO, TRANSFER_TYPE, INS_EXPIRED_DATE) VALUES (:serviceCode, :createdDate, :identicalStatus, :trxRelationship, :smsNotif, :internationalBank, :udDocumentCategory, :intermediaryBank, :uuid, :beneficiaryAccountNo, :trxPurpose, :udDocumentUpload, :beneficiaryType, :menuCode, :createdBy, :exchangeRate, :corpAccountId, :lhbuPurposeCode, :insRecurringInterval, :beneficiaryResidentCountry, :instructionAt, :paymentDetailType, :trxAmount, :insNonWorkingDay, :insRecurringEndDate, :beneficiaryAliasName, :emailNotif, :beneficiaryAccountName, :beneficiaryResidentStatus, :insRecurringStartDate, :udLimitAmount, :beneficiaryAddress1, :udLimitCurrency, :lhbuDocumentTypeDescription, :instructionMode, :beneficiaryAddress3, :beneficiaryAddress2, :fullAmountCharge, :udTradingProduct, :udSubjectCountry, :udSubjectName, :beneficiaryCategory, :instructionDate, :beneficiarySaveToFlag, :udDocumentNo, :lhbuDocumentType, :udIssuedDate, :udExpiryDate, :customerReferenceNo, :udRemarks, :remark, :paymentDetail, :udFileName, :remitterCurrency, :trxCurrency, :notifFlag, :internationalBankCountry, :insRecurringType, :treasuryReferenceNo, :transferType, :insExpiredDate);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Timestamps are converted with DateUtils.initObject and bound as TIMESTAMP, the two
            // amounts with BigDecimalUtils as BIG_DECIMAL, the recurrence interval with
            // IntegerUtils as INTEGER, and the two flags with BooleanUtils as BOOLEAN. Every other
            // field, exchangeRate included, is bound as a STRING.
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("identicalStatus", StringUtils.initObject(input.get("identicalStatus")), StandardBasicTypes.STRING);
            q.setParameter("trxRelationship", StringUtils.initObject(input.get("trxRelationship")), StandardBasicTypes.STRING);
            q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
            q.setParameter("internationalBank", StringUtils.initObject(input.get("internationalBank")), StandardBasicTypes.STRING);
            q.setParameter("udDocumentCategory", StringUtils.initObject(input.get("udDocumentCategory")), StandardBasicTypes.STRING);
            q.setParameter("intermediaryBank", StringUtils.initObject(input.get("intermediaryBank")), StandardBasicTypes.STRING);
            // ID comes from the caller's uuid. Nothing here generates one, so uniqueness of draft
            // IDs rests on the caller.
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryAccountNo", StringUtils.initObject(input.get("beneficiaryAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("trxPurpose", StringUtils.initObject(input.get("trxPurpose")), StandardBasicTypes.STRING);
            // StandardBasicTypes.TEXT binds as a long character type rather than the VARCHAR used
            // by STRING. paymentDetail further down is bound the same way.
            q.setParameter("udDocumentUpload", StringUtils.initObject(input.get("udDocumentUpload")), StandardBasicTypes.TEXT);
            q.setParameter("beneficiaryType", StringUtils.initObject(input.get("beneficiaryType")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("exchangeRate", StringUtils.initObject(input.get("exchangeRate")), StandardBasicTypes.STRING);
            // FK_SRC_ACCOUNT_NO is filled from corpAccountId, a corporate-account row ID such as
            // baseSaveDraftGetCorpAccountId returns under id, not the plain account number.
            q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
            q.setParameter("lhbuPurposeCode", StringUtils.initObject(input.get("lhbuPurposeCode")), StandardBasicTypes.STRING);
            q.setParameter("insRecurringInterval", IntegerUtils.initObject(input.get("insRecurringInterval")), StandardBasicTypes.INTEGER);
            q.setParameter("beneficiaryResidentCountry", StringUtils.initObject(input.get("beneficiaryResidentCountry")), StandardBasicTypes.STRING);
            q.setParameter("instructionAt", StringUtils.initObject(input.get("instructionAt")), StandardBasicTypes.STRING);
            q.setParameter("paymentDetailType", StringUtils.initObject(input.get("paymentDetailType")), StandardBasicTypes.STRING);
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
            q.setParameter("beneficiarySaveToFlag", BooleanUtils.initObject(input.get("beneficiarySaveToFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("udDocumentNo", StringUtils.initObject(input.get("udDocumentNo")), StandardBasicTypes.STRING);
            q.setParameter("lhbuDocumentType", StringUtils.initObject(input.get("lhbuDocumentType")), StandardBasicTypes.STRING);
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
			q.executeUpdate();

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			// A rejected value, such as a string too long for its column, can arrive here as a
			// DataException. It is logged, and its SQL message is passed on.
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			// When the cause is a ConstraintViolationException, the caller gets only the message
			// key lang.message.data.still.used, whichever constraint failed, so the details
			// survive only in the database's own reporting.
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Reads a creator's draft back and returns only the first row. If a creator has more than one
	 * draft, which one comes back is not fixed. Columns map by position: arrs[n] is the n-th item
	 * of the select list. Here the numeric suffix on each alias equals that index, so
	 * FK_SRC_ACCOUNT_NO11 is arrs[11], returned as corpAccountId. Six timestamp columns go through
	 * DateUtils.convertToLong and the rest through parseDb.
	 */
	@Override
	public Map baseLoadDraftGetDraft(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			// The returned keys reuse the draft insert's parameter names, such as
			// insRecurringEndDate and beneficiaryAliasName. A loaded map can therefore supply
			// baseSaveDraftSaveDraft with every key the two share. When adding a field, change the
			// insert columns, its bindings, this select list and the index mapping together.
			String query = "SELECT pcc_cu_single_transfer_draft_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE0, pcc_cu_single_transfer_draft_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS1, pcc_cu_single_transfer_draft_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP2, pcc_cu_single_transfer_draft_v_1_0.SMS_NOTIF SMS_NOTIF3, pcc_cu_single_transfer_draft_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY4, pcc_cu_single_transfer_draft_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO5, pcc_cu_single_transfer_draft_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE6, pcc_cu_single_transfer_draft_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD7, pcc_cu_single_transfer_draft_v_1_0.FK_BENEFICIARY_TYPE FK_BENEFICIARY_TYPE8, pcc_cu_single_transfer_draft_v_1_0.MENU_CODE MENU_CODE9, pcc_cu_single_transfer_draft_v_1_0.EXCHANGE_RATE EXCHANGE_RATE10, pcc_cu_single_transfer_draft_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO11, pcc_cu_single_transfer_draft_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE12, pcc_cu_single_transfer_draft_v_1_0.INS_RECUR_INTV INS_RECUR_INTV13, pcc_cu_single_transfer_draft_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY14, pcc_cu_single_transfer_draft_v_1_0.INSTRUCTION_AT INSTRUCTION_AT15, pcc_cu_single_transfer_draft_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE16, pcc_cu_single_transfer_draft_v_1_0.TRX_AMOUNT TRX_AMOUNT17, pcc_cu_single_transfer_draft_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY18, pcc_cu_single_transfer_draft_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE19, pcc_cu_single_transfer_draft_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME20, pcc_cu_single_transfer_draft_v_1_0.EMAIL_NOTIF EMAIL_NOTIF21, pcc_cu_single_transfer_draft_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME22, pcc_cu_single_transfer_draft_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS23, pcc_cu_single_transfer_draft_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE24, pcc_cu_single_transfer_draft_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT25, pcc_cu_single_transfer_draft_v_1_0.BENE_ADDR1 BENE_ADDR126, pcc_cu_single_transfer_draft_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY27, pcc_cu_single_transfer_draft_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC28, pcc_cu_single_transfer_draft_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE29, pcc_cu_single_transfer_draft_v_1_0.BENE_ADDR3 BENE_ADDR330, pcc_cu_single_transfer_draft_v_1_0.BENE_ADDR2 BENE_ADDR231, pcc_cu_single_transfer_draft_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT32, pcc_cu_single_transfer_draft_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY33, pcc_cu_single_transfer_draft_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM34, pcc_cu_single_transfer_draft_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY35, pcc_cu_single_transfer_draft_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE36, pcc_cu_single_transfer_draft_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG37, pcc_cu_single_transfer_draft_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO38, pcc_cu_single_transfer_draft_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE39, pcc_cu_single_transfer_draft_v_1_0.FK_DOMESTIC_BANK FK_DOMESTIC_BANK40, pcc_cu_single_transfer_draft_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE41, pcc_cu_single_transfer_draft_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE42, pcc_cu_single_transfer_draft_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO43, pcc_cu_single_transfer_draft_v_1_0.UD_REMARKS UD_REMARKS44, pcc_cu_single_transfer_draft_v_1_0.REMARK REMARK45, pcc_cu_single_transfer_draft_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL46, pcc_cu_single_transfer_draft_v_1_0.UD_FILE_NAME UD_FILE_NAME47, pcc_cu_single_transfer_draft_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY48, pcc_cu_single_transfer_draft_v_1_0.NOTIF_FLAG NOTIF_FLAG49, pcc_cu_single_transfer_draft_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE50, pcc_cu_single_transfer_draft_v_1_0.TREASURY_REF_NO TREASURY_REF_NO51, pcc_cu_single_transfer_draft_v_1_0.TRANSFER_TYPE TRANSFER_TYPE52, pcc_cu_single_transfer_draft_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE53 FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_DRAFT_V_1_0 pcc_cu_single_transfer_draft_v_1_0  WHERE ( pcc_cu_single_transfer_draft_v_1_0.CREATED_BY = :createdBy )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // createdBy is the only filter, so a draft can be loaded only under the creator
            // recorded on it, not by other users of the same corporation.
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                // Selects with several columns come back as Object[] rows, hence the cast. Cutting
                // this select down to one column would make the cast fail, because Hibernate then
                // returns bare values.
                Object[] arrs = (Object[])queryResult.get(0);

				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("identicalStatus", CommonUtils.parseDb(arrs[1]));
				detail.put("trxRelationship", CommonUtils.parseDb(arrs[2]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[3]));
				detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[4]));
				detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[5]));
				detail.put("trxPurpose", CommonUtils.parseDb(arrs[6]));
				detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[7]));
				detail.put("beneficiaryType", CommonUtils.parseDb(arrs[8]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[9]));
				detail.put("exchangeRate", CommonUtils.parseDb(arrs[10]));
				// This is the corporate-account row ID stored at save time. Pass it to
				// baseLoadDraftGetCorpAccount to get the account number back.
				detail.put("corpAccountId", CommonUtils.parseDb(arrs[11]));
				detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[12]));
				detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[13]));
				detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[14]));
				detail.put("instructionAt", CommonUtils.parseDb(arrs[15]));
				detail.put("paymentDetailType", CommonUtils.parseDb(arrs[16]));
				detail.put("trxAmount", CommonUtils.parseDb(arrs[17]));
				detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[18]));
				detail.put("insRecurringEndDate", DateUtils.convertToLong(arrs[19]));
				detail.put("beneficiaryAliasName", CommonUtils.parseDb(arrs[20]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[21]));
				detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[22]));
				detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[23]));
				detail.put("insRecurringStartDate", DateUtils.convertToLong(arrs[24]));
				detail.put("udLimitAmount", CommonUtils.parseDb(arrs[25]));
				detail.put("beneficiaryAddress1", CommonUtils.parseDb(arrs[26]));
				detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[27]));
				detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[28]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[29]));
				detail.put("beneficiaryAddress3", CommonUtils.parseDb(arrs[30]));
				detail.put("beneficiaryAddress2", CommonUtils.parseDb(arrs[31]));
				detail.put("udTradingProduct", CommonUtils.parseDb(arrs[32]));
				detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[33]));
				detail.put("udSubjectName", CommonUtils.parseDb(arrs[34]));
				detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[35]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[36]));
				detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[37]));
				detail.put("udDocumentNo", CommonUtils.parseDb(arrs[38]));
				detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[39]));
				// None of the methods here writes FK_DOMESTIC_BANK, so this value is whatever else
				// has put into that column.
				detail.put("domesticBank", CommonUtils.parseDb(arrs[40]));
				detail.put("udIssuedDate", DateUtils.convertToLong(arrs[41]));
				detail.put("udExpiryDate", DateUtils.convertToLong(arrs[42]));
				detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[43]));
				detail.put("udRemarks", CommonUtils.parseDb(arrs[44]));
				detail.put("remark", CommonUtils.parseDb(arrs[45]));
				detail.put("paymentDetail", CommonUtils.parseDb(arrs[46]));
				detail.put("udFileName", CommonUtils.parseDb(arrs[47]));
				detail.put("trxCurrency", CommonUtils.parseDb(arrs[48]));
				detail.put("notifFlag", CommonUtils.parseDb(arrs[49]));
				detail.put("insRecurringType", CommonUtils.parseDb(arrs[50]));
				detail.put("treasuryReferenceNo", CommonUtils.parseDb(arrs[51]));
				detail.put("transferType", CommonUtils.parseDb(arrs[52]));
				detail.put("insExpiredDate", DateUtils.convertToLong(arrs[53]));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Reverses baseSaveDraftGetCorpAccountId. Given the corporate-account row ID that a loaded
	 * draft carries as corpAccountId, it returns that row's FK_ACCOUNT under accountNo. Example: a
	 * draft saved with the ID looked up for account A and corporation C loads back with accountNo
	 * A, as long as that corporate-account row is unchanged. If the row is gone, the result is an
	 * empty map.
	 */
	@Override
	public Map baseLoadDraftGetCorpAccount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			String query = "SELECT corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  WHERE ( corp_account_v_1_0.ID = :corpAccountId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("accountNo", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Reads BENEF_LIST_SCOPE of one user group and returns it under scope, or an empty map when
	 * the group ID is unknown. The value is returned as stored; nothing in this class interprets
	 * it.
	 */
	@Override
	public Map baseGetBeneficiaryListGetScopeFromUserGroup(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			String query = "SELECT pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("scope", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Counts beneficiary parents of a user group that have an INTR_ACCOUNT and whose alias and
	 * account match the given patterns. Its filters repeat the WHERE clause of
	 * baseGetBeneficiaryListGetBenefUserGroupAccount, but it counts parent rows alone, without
	 * that listing's joins. count(...) without GROUP BY returns exactly one row, so the empty-map
	 * branch below is not reached, and zero matches still give a row that carries 0.
	 */
	@Override
	public Map baseGetBeneficiaryListGetBenefUserGroupCount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			// ilike is PostgreSQL's case-insensitive LIKE. The patterns are bound as given, with
			// no % added here: aliasName "%abc%" matches "My ABC Co", while "abc" matches only an
			// alias equal to abc in some letter case. If a bound pattern is null, the condition is
			// unknown and every row is excluded.
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID)  FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT ilike :accountNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("idCount", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns one page of a user group's beneficiaries. The INNER JOIN to the international detail
	 * table leaves out parents that have no detail row. The LEFT JOIN to the beneficiary type
	 * keeps a row with a missing type and returns null for beneTypeCode and beneTypeName. Each row
	 * becomes its own HashMap in result, and an empty page gives an empty list, never null.
	 */
	@Override
	public List baseGetBeneficiaryListGetBenefUserGroupAccount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			List result = new ArrayList();
            
			// LIMIT and OFFSET are bound parameters, so limit 10 with offset 20 returns rows 21 to
			// 30 of the matches. There is no ORDER BY, so the row order, and so what each page
			// holds, is whatever the database produces.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3, pcc_be.FK_ORG_DIR pcc_be_FK_ORG_DIR6, pcc_be.RESIDENT_STATUS pcc_be_RESIDENT_STATUS7, pcc_be.ACCOUNT_NAME pcc_be_ACCOUNT_NAME8, pcc_be.FK_INTERMED_INTR_BNK pcc_be_FK_INTERMED_INTR_BNK9, pcc_be.ADDRESS_02 pcc_be_ADDRESS_0210, pcc_be.ADDRESS_01 pcc_be_ADDRESS_0111, pcc_be.ADDRESS_03 pcc_be_ADDRESS_0312, pcc_be.FK_INTR_BANK pcc_be_FK_INTR_BANK13, pcc_be.FK_RESIDENT_COUNTRY pcc_be_FK_RESIDENT_COUNTRY14, pcc_be.FK_BENE_BANK_CTRY pcc_be_FK_BENE_BANK_CTRY15, pcc_be.BANK_NAME pcc_be_BANK_NAME16, benefi.CODE benefi_CODE17, benefi.NAME benefi_NAME18 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 pcc_be ON pcc_beneficiary_parent_v_1_0.ID = pcc_be.FK_BENE_PARENT  LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON benefi.CODE = pcc_be.FK_BENE_TYPE  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT ilike :accountNo ) limit :paginationLimit offset :paginationOffset";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            // Unlike the other values, limit and offset skip the initObject conversion and go to
            // the INTEGER binding exactly as they sit in the map.
            q.setParameter("paginationLimit", input.get("limit"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("offset"), StandardBasicTypes.INTEGER);
			List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

					detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
					detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
					detail.put("emailNotif", CommonUtils.parseDb(arrs[2]));
					detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
					// Indexes follow the position in the select list, not the alias suffixes. The
					// aliases jump from INTR_ACCOUNT3 to pcc_be_FK_ORG_DIR6, so FK_ORG_DIR is
					// arrs[4] and the last column, benefi_NAME18, is arrs[16].
					detail.put("natOrgDir", CommonUtils.parseDb(arrs[4]));
					detail.put("residentStatus", CommonUtils.parseDb(arrs[5]));
					detail.put("accountName", CommonUtils.parseDb(arrs[6]));
					detail.put("intermediaryBank", CommonUtils.parseDb(arrs[7]));
					detail.put("address2", CommonUtils.parseDb(arrs[8]));
					detail.put("address1", CommonUtils.parseDb(arrs[9]));
					detail.put("address3", CommonUtils.parseDb(arrs[10]));
					// bankCode holds FK_INTR_BANK from the detail row, while bankName is that
					// table's own BANK_NAME column. No bank table is joined to supply it.
					detail.put("bankCode", CommonUtils.parseDb(arrs[11]));
					detail.put("residentCountry", CommonUtils.parseDb(arrs[12]));
					detail.put("beneficiaryBankCountry", CommonUtils.parseDb(arrs[13]));
					detail.put("bankName", CommonUtils.parseDb(arrs[14]));
					detail.put("beneTypeCode", CommonUtils.parseDb(arrs[15]));
					detail.put("beneTypeName", CommonUtils.parseDb(arrs[16]));

				result.add(detail);
            }

			return result;
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * The same count as the user-group variant, but filtered on FK_CORP, so it covers every
	 * beneficiary parent of the corporation whatever its group. It pairs with
	 * baseGetBeneficiaryListGetBeneficiaryByCorporate.
	 */
	@Override
	public Map baseGetBeneficiaryListGetBenefCorpCount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			// Worked example: a corporation has three parents with a non-null INTR_ACCOUNT,
			// aliased Alpha, alpha2 and Beta. With aliasName "%ALPHA%" and accountNo "%", the
			// count is 2, because ilike ignores case and Beta does not contain the text.
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID)  FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT ilike :accountNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("idCount", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Corporation-wide counterpart of the user-group listing. It has the same select list, joins
	 * and row mapping, with FK_CORP in place of FK_USER_GROUP. Rows from both listings therefore
	 * carry the same keys at the same indexes, so a change to one select list or mapping belongs
	 * in the other as well.
	 */
	@Override
	public List baseGetBeneficiaryListGetBeneficiaryByCorporate(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			List result = new ArrayList();
            
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3, pcc_be.FK_ORG_DIR pcc_be_FK_ORG_DIR6, pcc_be.RESIDENT_STATUS pcc_be_RESIDENT_STATUS7, pcc_be.ACCOUNT_NAME pcc_be_ACCOUNT_NAME8, pcc_be.FK_INTERMED_INTR_BNK pcc_be_FK_INTERMED_INTR_BNK9, pcc_be.ADDRESS_02 pcc_be_ADDRESS_0210, pcc_be.ADDRESS_01 pcc_be_ADDRESS_0111, pcc_be.ADDRESS_03 pcc_be_ADDRESS_0312, pcc_be.FK_INTR_BANK pcc_be_FK_INTR_BANK13, pcc_be.FK_RESIDENT_COUNTRY pcc_be_FK_RESIDENT_COUNTRY14, pcc_be.FK_BENE_BANK_CTRY pcc_be_FK_BENE_BANK_CTRY15, pcc_be.BANK_NAME pcc_be_BANK_NAME16, benefi.CODE benefi_CODE17, benefi.NAME benefi_NAME18 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 pcc_be ON pcc_beneficiary_parent_v_1_0.ID = pcc_be.FK_BENE_PARENT  LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON benefi.CODE = pcc_be.FK_BENE_TYPE  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT ilike :accountNo ) limit :paginationLimit offset :paginationOffset";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            // limit and offset come from the same input keys as in the user-group listing, so one
            // paging map serves both listings.
            q.setParameter("paginationLimit", input.get("limit"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("offset"), StandardBasicTypes.INTEGER);
			List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

					detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
					detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
					detail.put("emailNotif", CommonUtils.parseDb(arrs[2]));
					detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
					detail.put("natOrgDir", CommonUtils.parseDb(arrs[4]));
					detail.put("residentStatus", CommonUtils.parseDb(arrs[5]));
					detail.put("accountName", CommonUtils.parseDb(arrs[6]));
					detail.put("intermediaryBank", CommonUtils.parseDb(arrs[7]));
					detail.put("address2", CommonUtils.parseDb(arrs[8]));
					detail.put("address1", CommonUtils.parseDb(arrs[9]));
					detail.put("address3", CommonUtils.parseDb(arrs[10]));
					detail.put("bankCode", CommonUtils.parseDb(arrs[11]));
					detail.put("residentCountry", CommonUtils.parseDb(arrs[12]));
					detail.put("beneficiaryBankCountry", CommonUtils.parseDb(arrs[13]));
					detail.put("bankName", CommonUtils.parseDb(arrs[14]));
					// The type code is stored under the key beneTypeCode, the same key the
					// user-group listing uses, so a caller that handles both lists reads one key.
					detail.put("beneTypeCode", CommonUtils.parseDb(arrs[15]));
					detail.put("beneTypeName", CommonUtils.parseDb(arrs[16]));

				result.add(detail);
            }

			return result;
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Looks up a service by its code and returns CODE as code and NAME as name, or an empty map
	 * for an unknown code. The code returned is the one read from the row, not the input echoed
	 * back.
	 */
	@Override
	public Map basePreparePendingTaskGetServiceName(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			String query = "SELECT service_v_1_0.CODE CODE0, service_v_1_0.NAME NAME1 FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0  WHERE ( service_v_1_0.CODE = :serviceCode )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                // Two selected columns give Object[] rows: arrs[0] is CODE and arrs[1] is NAME.
                Object[] arrs = (Object[])queryResult.get(0);

				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("name", CommonUtils.parseDb(arrs[1]));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Finds the service-menu row that ties a service code to a channel tenant through a menu
	 * package of that same tenant, and returns its ID under serviceMenuChTenantId. channelTenantId
	 * appears twice in the SQL, and Hibernate binds the one value to every occurrence, so the
	 * package and the service-menu row always belong to the same tenant here.
	 */
	@Override
	public Map basePreparePendingTaskGetServiceMenuChTenant(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			// menuCode is matched against the package's FK_FO_MENU_PACKAGE. An empty map comes
			// back when any of the three inputs fails to line up, and the result does not say
			// which one.
			String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0 FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_mnu_ch_tenant_v_1_0.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  WHERE ( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) AND ( srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = :serviceCode ) AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) AND ( bo_fo_.FK_CHANNEL_TENANT = :channelTenantId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("serviceMenuChTenantId", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Finds the row linking a user group to a channel tenant and returns its ID as
	 * corpUserGroupChTenantId. An empty map means the group is not attached to that tenant.
	 */
	@Override
	public Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			String query = "SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0  WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) AND ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("corpUserGroupChTenantId", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Counts international transfers still at IS_PROCESS 'N' whose INSTRUCTION_TIME lies in
	 * [startDate, endDate). It is the total behind baseGetAllPendingTrxGetTrxList, whose WHERE
	 * clause it repeats. The window is half-open: with startDate 10:00 and endDate 11:00, a row at
	 * 10:00 is counted and one at 11:00 is left for the next window, so back-to-back windows never
	 * count a row twice.
	 */
	@Override
	public Map baseGetAllPendingTotalRecordGetTrxCount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			String query = "SELECT count(pcc_cu_single_transfer_international_v_1_0.ID)  FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_INTERNATIONAL_V_1_0 pcc_cu_single_transfer_international_v_1_0  WHERE ( pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_TIME >= :startDate ) AND ( pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_TIME < :endDate ) AND ( pcc_cu_single_transfer_international_v_1_0.IS_PROCESS = :IS_PROCESS2 )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
            // 'N' is a fixed value, not input. The rows counted are exactly those still at 'N',
            // the state that baseExecuteBatchUpdateInhouse writes and that
            // baseUpdateIsProcessUpdateInternational can change.
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				// Being an aggregate, the count arrives as one value under idCount, and it is 0
				// rather than missing when nothing is pending.
				detail.put("idCount", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Pages through the same pending set the count method counts, ordered by ID so that pages
	 * follow one order while the set is unchanged. Each row becomes a map of 61 keys, with the
	 * timestamp columns converted by DateUtils.convertToLong. The row ID is returned as
	 * internationalId, the key baseUpdateIsProcessUpdateInternational reads to flag a transfer.
	 */
	@Override
	public List baseGetAllPendingTrxGetTrxList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			List result = new ArrayList();
            
			String query = "SELECT pcc_cu_single_transfer_international_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE0, pcc_cu_single_transfer_international_v_1_0.CREATED_DATE CREATED_DATE1, pcc_cu_single_transfer_international_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS2, pcc_cu_single_transfer_international_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP3, pcc_cu_single_transfer_international_v_1_0.SMS_NOTIF SMS_NOTIF4, pcc_cu_single_transfer_international_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY5, pcc_cu_single_transfer_international_v_1_0.FK_INTERMEDIARY_BANK FK_INTERMEDIARY_BANK6, pcc_cu_single_transfer_international_v_1_0.ID ID7, pcc_cu_single_transfer_international_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO8, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_BANK FK_BENEF_BANK9, pcc_cu_single_transfer_international_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE10, pcc_cu_single_transfer_international_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD11, pcc_cu_single_transfer_international_v_1_0.MENU_CODE MENU_CODE12, pcc_cu_single_transfer_international_v_1_0.CREATED_BY CREATED_BY13, pcc_cu_single_transfer_international_v_1_0.POSTING_REF_NO POSTING_REF_NO14, pcc_cu_single_transfer_international_v_1_0.EXCHANGE_RATE EXCHANGE_RATE15, pcc_cu_single_transfer_international_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO16, pcc_cu_single_transfer_international_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE17, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_INTV INS_RECUR_INTV18, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY19, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_AT INSTRUCTION_AT20, pcc_cu_single_transfer_international_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE21, pcc_cu_single_transfer_international_v_1_0.TRX_AMOUNT TRX_AMOUNT22, pcc_cu_single_transfer_international_v_1_0.DETAIL_ID DETAIL_ID23, pcc_cu_single_transfer_international_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY24, pcc_cu_single_transfer_international_v_1_0.UPDATED_BY UPDATED_BY25, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE26, pcc_cu_single_transfer_international_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME27, pcc_cu_single_transfer_international_v_1_0.EMAIL_NOTIF EMAIL_NOTIF28, pcc_cu_single_transfer_international_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME29, pcc_cu_single_transfer_international_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS30, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE31, pcc_cu_single_transfer_international_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT32, pcc_cu_single_transfer_international_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY33, pcc_cu_single_transfer_international_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC34, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE35, pcc_cu_single_transfer_international_v_1_0.FULL_AMT_CHARGE FULL_AMT_CHARGE36, pcc_cu_single_transfer_international_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT37, pcc_cu_single_transfer_international_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY38, pcc_cu_single_transfer_international_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM39, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY40, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE41, pcc_cu_single_transfer_international_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG42, pcc_cu_single_transfer_international_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO43, pcc_cu_single_transfer_international_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE44, pcc_cu_single_transfer_international_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE45, pcc_cu_single_transfer_international_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE46, pcc_cu_single_transfer_international_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO47, pcc_cu_single_transfer_international_v_1_0.UD_REMARKS UD_REMARKS48, pcc_cu_single_transfer_international_v_1_0.REMARK REMARK49, pcc_cu_single_transfer_international_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL50, pcc_cu_single_transfer_international_v_1_0.FK_REMITTER_CURR FK_REMITTER_CURR51, pcc_cu_single_transfer_international_v_1_0.DOCUMENT_NO DOCUMENT_NO52, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME53, pcc_cu_single_transfer_international_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY54, pcc_cu_single_transfer_international_v_1_0.FK_INT_BANK_COUNTRY FK_INT_BANK_COUNTRY55, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE56, pcc_cu_single_transfer_international_v_1_0.TREASURY_REF_NO TREASURY_REF_NO57, pcc_cu_single_transfer_international_v_1_0.UPDATED_DATE UPDATED_DATE58, pcc_cu_single_transfer_international_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE59, pcc_cu_single_transfer_international_v_1_0.REFERENCE_NO REFERENCE_NO60 FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_INTERNATIONAL_V_1_0 pcc_cu_single_transfer_international_v_1_0  WHERE ( pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_TIME >= :startDate ) AND ( pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_TIME < :endDate ) AND ( pcc_cu_single_transfer_international_v_1_0.IS_PROCESS = :IS_PROCESS2 ) ORDER BY pcc_cu_single_transfer_international_v_1_0.ID limit :paginationLimit offset :paginationOffset";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            // pageSize becomes the LIMIT, and loopCurrentPage goes straight into OFFSET, so it
            // counts rows to skip, not pages. With pageSize 50, the third page needs
            // loopCurrentPage 100 and returns rows 101 to 150 in ID order.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("loopCurrentPage"), StandardBasicTypes.INTEGER);
			List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

					detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
					detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
					detail.put("identicalStatus", CommonUtils.parseDb(arrs[2]));
					detail.put("trxRelationship", CommonUtils.parseDb(arrs[3]));
					detail.put("smsNotif", CommonUtils.parseDb(arrs[4]));
					detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[5]));
					detail.put("intermediaryBank", CommonUtils.parseDb(arrs[6]));
					// The ID column is returned here as internationalId, while the list of rows to
					// terminate returns the same column as inhouseId. Read the key that belongs to
					// the method called.
					detail.put("internationalId", CommonUtils.parseDb(arrs[7]));
					detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[8]));
					detail.put("internationalBank", CommonUtils.parseDb(arrs[9]));
					detail.put("trxPurpose", CommonUtils.parseDb(arrs[10]));
					detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[11]));
					detail.put("menuCode", CommonUtils.parseDb(arrs[12]));
					detail.put("createdBy", CommonUtils.parseDb(arrs[13]));
					detail.put("postingRefNo", CommonUtils.parseDb(arrs[14]));
					detail.put("exchangeRate", CommonUtils.parseDb(arrs[15]));
					detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[16]));
					detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[17]));
					detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[18]));
					detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[19]));
					detail.put("instructionAt", CommonUtils.parseDb(arrs[20]));
					detail.put("paymentDetailType", CommonUtils.parseDb(arrs[21]));
					detail.put("trxAmount", CommonUtils.parseDb(arrs[22]));
					detail.put("detailId", CommonUtils.parseDb(arrs[23]));
					detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[24]));
					detail.put("updatedBy", CommonUtils.parseDb(arrs[25]));
					// Some listing keys differ from the draft keys: insRecurEndDate,
					// insRecurStartDate, insRecurType, benef_alias_name and treasuryRefNo here,
					// against the longer forms in drafts. Maps from the two cannot be swapped
					// without renaming those keys.
					detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[26]));
					detail.put("benef_alias_name", CommonUtils.parseDb(arrs[27]));
					detail.put("emailNotif", CommonUtils.parseDb(arrs[28]));
					detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[29]));
					detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[30]));
					detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[31]));
					detail.put("udLimitAmount", CommonUtils.parseDb(arrs[32]));
					detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[33]));
					detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[34]));
					detail.put("instructionMode", CommonUtils.parseDb(arrs[35]));
					detail.put("fullAmountCharge", CommonUtils.parseDb(arrs[36]));
					detail.put("udTradingProduct", CommonUtils.parseDb(arrs[37]));
					detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[38]));
					detail.put("udSubjectName", CommonUtils.parseDb(arrs[39]));
					detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[40]));
					detail.put("instructionDate", DateUtils.convertToLong(arrs[41]));
					detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[42]));
					detail.put("udDocumentNo", CommonUtils.parseDb(arrs[43]));
					detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[44]));
					detail.put("udIssuedDate", DateUtils.convertToLong(arrs[45]));
					detail.put("udExpiryDate", DateUtils.convertToLong(arrs[46]));
					detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[47]));
					detail.put("udRemarks", CommonUtils.parseDb(arrs[48]));
					detail.put("remark", CommonUtils.parseDb(arrs[49]));
					detail.put("paymentDetail", CommonUtils.parseDb(arrs[50]));
					detail.put("remitterCurrency", CommonUtils.parseDb(arrs[51]));
					detail.put("documentNo", CommonUtils.parseDb(arrs[52]));
					// instructionTime is the column the window filters on, so each returned row
					// lies in [startDate, endDate).
					detail.put("instructionTime", DateUtils.convertToLong(arrs[53]));
					detail.put("trxCurrency", CommonUtils.parseDb(arrs[54]));
					detail.put("internationalBankCountry", CommonUtils.parseDb(arrs[55]));
					detail.put("insRecurType", CommonUtils.parseDb(arrs[56]));
					detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[57]));
					detail.put("updatedDate", DateUtils.convertToLong(arrs[58]));
					detail.put("insExpiredDate", DateUtils.convertToLong(arrs[59]));
					// referenceNo is REFERENCE_NO, the value both reference lookups search by.
					detail.put("referenceNo", CommonUtils.parseDb(arrs[60]));

				result.add(detail);
            }

			return result;
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns nothing and ignores how many rows changed, so a detailId that matches nothing passes
	 * without error. The pending queries pick rows at IS_PROCESS 'N' inside an INSTRUCTION_TIME
	 * window, so a row rewritten here shows up in the window that contains resultDate. Example: a
	 * resultDate of tomorrow 09:00 moves the row out of today's window and into tomorrow's.
	 */
	@Override
	public void baseExecuteBatchUpdateInhouse(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// Every international transfer row with
			// the given DETAIL_ID gets the new posting reference, IS_PROCESS = 'N' and
			// INSTRUCTION_TIME = resultDate. A null detailId matches no row.
			String query = "UPDATE tbl_BASE_PCC_CU_SINGLE_TRANSFER_INTERNATIONAL_V_1_0  SET POSTING_REF_NO = :newPostingRefNo, IS_PROCESS = :IS_PROCESS1, INSTRUCTION_TIME = :resultDate WHERE ( DETAIL_ID = :detailId )";
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Parameters are bound by name, so the order of these calls need not follow the SQL:
            // detailId is bound first although it appears last in the statement.
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("newPostingRefNo", StringUtils.initObject(input.get("newPostingRefNo")), StandardBasicTypes.STRING);
            q.setParameter("IS_PROCESS1", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            q.setParameter("resultDate", DateUtils.initObject(input.get("resultDate")), StandardBasicTypes.TIMESTAMP);
			q.executeUpdate();

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Reads POSTING_REF_NO of an in-house transfer row by DETAIL_ID and returns it as
	 * postingRefNo. Only the first match is used, and an empty map means no in-house row has that
	 * detail ID. The table read here is the in-house one, not the international table that the
	 * method above updates.
	 */
	@Override
	public Map baseExecuteFromBOGetInhouse(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			String query = "SELECT pcc_cu_single_transfer_inhouse_v_1_0.POSTING_REF_NO POSTING_REF_NO0 FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_INHOUSE_V_1_0 pcc_cu_single_transfer_inhouse_v_1_0  WHERE ( pcc_cu_single_transfer_inhouse_v_1_0.DETAIL_ID = :detailId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("postingRefNo", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Sets IS_PROCESS of one international transfer, taking both the row ID (internationalId) and
	 * the new value (isProcess) from the input. Any value other than 'N' takes the row out of both
	 * pending queries and out of the to-be-terminated list, and 'N' puts it back. An unknown ID
	 * updates nothing and raises no error.
	 */
	@Override
	public void baseUpdateIsProcessUpdateInternational(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "UPDATE tbl_BASE_PCC_CU_SINGLE_TRANSFER_INTERNATIONAL_V_1_0  SET IS_PROCESS = :isProcess WHERE ( ID = :internationalId )";
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The value is written exactly as given, so the flag holds whatever string the caller
            // supplies.
            q.setParameter("internationalId", StringUtils.initObject(input.get("internationalId")), StandardBasicTypes.STRING);
            q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);
			q.executeUpdate();

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Runs the same DELETE as baseSaveDraftDeleteOldDraft under a separate name. Afterwards,
	 * baseLoadDraftGetDraft returns an empty map for that creator until a new draft is saved.
	 */
	@Override
	public void baseDeleteDraftDeletePCC(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "DELETE  FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_DRAFT_V_1_0  WHERE ( CREATED_BY = :createdBy )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.executeUpdate();

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * The same lookup as baseSaveDraftGetCorpAccountId, but the account number comes from
	 * sourceAccountNoValue. The returned id is the kind of value the release insert expects under
	 * corpAccountId for FK_SRC_ACCOUNT_NO. The to-be-terminated query joins FK_SRC_ACCOUNT_NO back
	 * to this table's ID to find the corporation, so a transfer stored with a plain account number
	 * there would not appear in that list.
	 */
	@Override
	public Map baseReleaseInternationalGetCorpAccount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			String query = "SELECT corp_account_v_1_0.ID ID0 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  WHERE ( corp_account_v_1_0.FK_ACCOUNT = :sourceAccountNoValue ) AND ( corp_account_v_1_0.FK_CORP = :corpId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The parameter name is the only difference from the draft lookup, which matches the
            // same column against sourceAccountNo.
            q.setParameter("sourceAccountNoValue", StringUtils.initObject(input.get("sourceAccountNoValue")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

				detail.put("id", CommonUtils.parseDb(arrs));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one international transfer row. Besides the fields a draft has, it writes
	 * IS_PROCESS, POSTING_REF_NO, DETAIL_ID, DOCUMENT_NO, REFERENCE_NO and INSTRUCTION_TIME, the
	 * columns the pending, batch and reference queries match on. Example: a row inserted with
	 * isProcess 'N' and a resultDate of today 10:15 appears in a pending query for the 10:00–11:00
	 * window.
	 */
	@Override
	public void baseReleaseInternationalSaveInternational(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// Several parameters carry a Value or Id suffix (trxRelationshipValue,
			// beneficiaryAccountNoValue, internationalBankId, lhbuPurposeCodeValue and more). The
			// input map therefore uses different keys from the draft insert for the same columns,
			// and a draft map cannot be passed here unchanged.
			String query = "INSERT INTO tbl_BASE_PCC_CU_SINGLE_TRANSFER_INTERNATIONAL_V_1_0 (PRODUCT_SVC_CODE, CREATED_DATE, IDENTICAL_STATUS, FK_TRX_RELATIONSHIP, SMS_NOTIF, UD_DOC_CATEGORY, FK_INTERMEDIARY_BANK, ID, BENEF_ACCOUNT_NO, FK_BENEF_BANK, FK_TRX_PURPOSE, UD_DOC_UPLOAD, MENU_CODE, CREATED_BY, POSTING_REF_NO, FK_NATIONAL_ORG_DIR, EXCHANGE_RATE, FK_SRC_ACCOUNT_NO, FK_LHBU_PURPOSE_CODE, INS_RECUR_INTV, FK_BENEF_RES_COUNTRY, INSTRUCTION_AT, PAYMENT_DETAIL_TYPE, IS_PROCESS, TRX_AMOUNT, DETAIL_ID, INS_NON_WORKING_DAY, INS_RECUR_END_DATE, BENEF_ALIAS_NAME, EMAIL_NOTIF, BENEF_ACCOUNT_NAME, BENEF_RES_STATUS, INS_RECUR_START_DATE, UD_LIMIT_AMOUNT, FK_UD_LIMIT_CURRENCY, LHBU_DOC_TYPE_DESC, INSTRUCTION_MODE, FULL_AMT_CHARGE, UD_TRADING_PRODUCT, FK_UD_SUBJ_COUNTRY, UD_SUBJECT_NM, FK_BENEF_CATEGORY, INSTRUCTION_DATE, BENEF_SAVE_TO_FLAG, UD_DOCUMENT_NO, FK_LHBU_DOC_TYPE, UD_ISSUED_DATE, UD_EXPIRY_DATE, CUST_REFERENCE_NO, UD_REMARKS, REMARK, PAYMENT_DETAIL, FK_REMITTER_CURR, DOCUMENT_NO, INSTRUCTION_TIME, FK_TRX_CURRENCY, FK_INT_BANK_COUNTRY, INS_RECUR_TYPE, TREASURY_REF_NO, INS_EXPIRED_DATE, REFERENCE_NO) VALUES (:serviceCode, :createdDate, :identicalStatus, :trxRelationshipValue, :smsNotif, :udDocumentCategory, :intermediaryBankId, :uuid, :beneficiaryAccountNoValue, :internationalBankId, :trxPurposeValue, :udDocumentUpload, :menuCode, :createdBy, :postingRefNo, :nationalOrgDirCode, :exchangeRate, :corpAccountId, :lhbuPurposeCodeValue, :insRecurringIntervalValue, :beneficiaryResidentCountry, :instructionAtValue, :paymentDetailType, :isProcess, :trxAmount, :detailId, :insNonWorkingDayValue, :insRecurringEndDate, :beneficiaryAliasName, :emailNotif, :beneficiaryAccountName, :beneficiaryResidentStatus, :insRecurringStartDate, :udLimitAmount, :udLimitCurrency, :lhbuDocumentTypeDescription, :instructionMode, :fullAmountCharge, :udTradingProduct, :udSubjectCountry, :udSubjectName, :beneficiaryCategoryValue, :instructionDate, :beneficiarySaveToFlag, :udDocumentNo, :lhbuDocumentTypeValue, :udIssuedDate, :udExpiryDate, :customerReferenceNo, :udRemarks, :remark, :paymentDetail, :remitterCurrency, :systemDocumentNo, :resultDate, :trxCurrency, :internationalBankCountry, :insRecurringTypeValue, :treasuryReferenceNo, :insExpiredDate, :systemReferenceNo);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("identicalStatus", StringUtils.initObject(input.get("identicalStatus")), StandardBasicTypes.STRING);
            q.setParameter("trxRelationshipValue", StringUtils.initObject(input.get("trxRelationshipValue")), StandardBasicTypes.STRING);
            q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
            q.setParameter("udDocumentCategory", StringUtils.initObject(input.get("udDocumentCategory")), StandardBasicTypes.STRING);
            q.setParameter("intermediaryBankId", StringUtils.initObject(input.get("intermediaryBankId")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryAccountNoValue", StringUtils.initObject(input.get("beneficiaryAccountNoValue")), StandardBasicTypes.STRING);
            // FK_BENEF_BANK takes internationalBankId, and the transfer listings read that column
            // back under internationalBank.
            q.setParameter("internationalBankId", StringUtils.initObject(input.get("internationalBankId")), StandardBasicTypes.STRING);
            q.setParameter("trxPurposeValue", StringUtils.initObject(input.get("trxPurposeValue")), StandardBasicTypes.STRING);
            q.setParameter("udDocumentUpload", StringUtils.initObject(input.get("udDocumentUpload")), StandardBasicTypes.TEXT);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("postingRefNo", StringUtils.initObject(input.get("postingRefNo")), StandardBasicTypes.STRING);
            q.setParameter("nationalOrgDirCode", StringUtils.initObject(input.get("nationalOrgDirCode")), StandardBasicTypes.STRING);
            q.setParameter("exchangeRate", StringUtils.initObject(input.get("exchangeRate")), StandardBasicTypes.STRING);
            q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
            q.setParameter("lhbuPurposeCodeValue", StringUtils.initObject(input.get("lhbuPurposeCodeValue")), StandardBasicTypes.STRING);
            q.setParameter("insRecurringIntervalValue", IntegerUtils.initObject(input.get("insRecurringIntervalValue")), StandardBasicTypes.INTEGER);
            q.setParameter("beneficiaryResidentCountry", StringUtils.initObject(input.get("beneficiaryResidentCountry")), StandardBasicTypes.STRING);
            q.setParameter("instructionAtValue", StringUtils.initObject(input.get("instructionAtValue")), StandardBasicTypes.STRING);
            q.setParameter("paymentDetailType", StringUtils.initObject(input.get("paymentDetailType")), StandardBasicTypes.STRING);
            // IS_PROCESS comes from the caller, not from a constant. Only 'N' makes the new row
            // visible to the pending and to-be-terminated queries.
            q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            // DETAIL_ID is the value baseExecuteBatchUpdateInhouse matches when it rewrites
            // posting references, so rows sharing a detailId are rewritten together.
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
            q.setParameter("fullAmountCharge", StringUtils.initObject(input.get("fullAmountCharge")), StandardBasicTypes.STRING);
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
            q.setParameter("remitterCurrency", StringUtils.initObject(input.get("remitterCurrency")), StandardBasicTypes.STRING);
            q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
            // INSTRUCTION_TIME is set from resultDate, the same input key the batch update uses
            // for that column, so both writers place rows in the pending windows the same way.
            q.setParameter("resultDate", DateUtils.initObject(input.get("resultDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("trxCurrency", StringUtils.initObject(input.get("trxCurrency")), StandardBasicTypes.STRING);
            q.setParameter("internationalBankCountry", StringUtils.initObject(input.get("internationalBankCountry")), StandardBasicTypes.STRING);
            q.setParameter("insRecurringTypeValue", StringUtils.initObject(input.get("insRecurringTypeValue")), StandardBasicTypes.STRING);
            q.setParameter("treasuryReferenceNo", StringUtils.initObject(input.get("treasuryReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("insExpiredDate", DateUtils.initObject(input.get("insExpiredDate")), StandardBasicTypes.TIMESTAMP);
            // REFERENCE_NO is filled from systemReferenceNo. baseGetTransactionByRefNoGetTrxList
            // searches with that same key, and baseGetTrxByReferenceNoGetTrxList with
            // reference_no.
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
			q.executeUpdate();

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the active international banks of one country. value is the bank ID, text its name,
	 * and chipsUID holds the CLEARING_CODE column. Every join is INNER, so a bank appears only
	 * when its country has a row in the country channel-tenant table and its FK_NAT_ORG_DIR
	 * resolves through the channel-tenant directory to a directory row. Those joins can repeat a
	 * bank once per matching channel-tenant row, and DISTINCT collapses rows that are identical in
	 * all six selected columns.
	 */
	@Override
	public List baseGetInternationalBankListGetINTERNATIONAL(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			List result = new ArrayList();
            
			// countr1 is joined but never filtered, so a row for any tenant qualifies.
			// FK_NAT_ORG_DIR is matched with like, which in PostgreSQL is case-sensitive, unlike
			// the ilike filters elsewhere. A pattern of "%" accepts every directory, and a full ID
			// accepts only that one.
			String query = "SELECT DISTINCT international_bnk_v_1_0.CLEARING_CODE CLEARING_CODE0, international_bnk_v_1_0.NATIONAL_ORG_CODE NATIONAL_ORG_CODE1, international_bnk_v_1_0.NAME NAME2, international_bnk_v_1_0.SWIFT_CODE SWIFT_CODE3, international_bnk_v_1_0.ID ID4, organi1.CODE organi1_CODE5 FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE  INNER JOIN tbl_BASE_COUNTRY_CHANNEL_TENANT_V_1_0 countr1 ON countr.CODE = countr1.FK_MODEL  INNER JOIN tbl_BASE_ORGANIZATION_DIRECTORY_CHANNEL_TENANT_V_1_0 organi ON international_bnk_v_1_0.FK_NAT_ORG_DIR = organi.ID  INNER JOIN tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 organi1 ON organi.FK_MODEL = organi1.CODE  WHERE ( countr.CODE = :countryCode ) AND ( international_bnk_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) AND ( international_bnk_v_1_0.FK_NAT_ORG_DIR like :nationalOrgDirectory )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("countryCode", StringUtils.initObject(input.get("countryCode")), StandardBasicTypes.STRING);
            // IS_ACTIVE is compared with a fixed value built from the string "true", not with
            // input, so the active filter cannot be switched off by the caller.
            q.setParameter("IS_ACTIVE1", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("nationalOrgDirectory", StringUtils.initObject(input.get("nationalOrgDirectory")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

					detail.put("chipsUID", CommonUtils.parseDb(arrs[0]));
					detail.put("nationalOrgCode", CommonUtils.parseDb(arrs[1]));
					detail.put("text", CommonUtils.parseDb(arrs[2]));
					detail.put("swiftCode", CommonUtils.parseDb(arrs[3]));
					detail.put("value", CommonUtils.parseDb(arrs[4]));
					// nationalOrgDirectoryCode is the CODE of the directory row reached through
					// the channel-tenant link. It is a different column from the bank's own
					// NATIONAL_ORG_CODE, which is returned as nationalOrgCode.
					detail.put("nationalOrgDirectoryCode", CommonUtils.parseDb(arrs[5]));

				result.add(detail);
            }

			return result;
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns every NATIONAL_ORG_DIRECTORY row as a value/text pair (CODE, NAME). There is no
	 * filter, no paging and no ORDER BY, so the list grows with the table and its order is up to
	 * the database. The input map is used only for the timeout check.
	 */
	@Override
	public List baseGetOrgDirListGetNATIONAL(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			List result = new ArrayList();
            
			String query = "SELECT national_org_directory_v_1_0.CODE CODE0, national_org_directory_v_1_0.NAME NAME1 FROM tbl_BASE_NATIONAL_ORG_DIRECTORY_V_1_0 national_org_directory_v_1_0 ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// No parameters are bound. The statement is the same text on every call, and it still
			// goes through checkRegexQuery first.
			List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

					detail.put("value", CommonUtils.parseDb(arrs[0]));
					detail.put("text", CommonUtils.parseDb(arrs[1]));

				result.add(detail);
            }

			return result;
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns every international transfer with the given REFERENCE_NO as a list, in no fixed
	 * order. Each map has the same 61 keys as the pending listing, internationalId included.
	 * baseGetTrxByReferenceNoGetTrxList instead returns only the first such row as one map, and it
	 * reads the reference from reference_no rather than systemReferenceNo.
	 */
	@Override
	public List baseGetTransactionByRefNoGetTrxList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			List result = new ArrayList();
            
			String query = "SELECT pcc_cu_single_transfer_international_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE0, pcc_cu_single_transfer_international_v_1_0.CREATED_DATE CREATED_DATE1, pcc_cu_single_transfer_international_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS2, pcc_cu_single_transfer_international_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP3, pcc_cu_single_transfer_international_v_1_0.SMS_NOTIF SMS_NOTIF4, pcc_cu_single_transfer_international_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY5, pcc_cu_single_transfer_international_v_1_0.FK_INTERMEDIARY_BANK FK_INTERMEDIARY_BANK6, pcc_cu_single_transfer_international_v_1_0.ID ID7, pcc_cu_single_transfer_international_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO8, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_BANK FK_BENEF_BANK9, pcc_cu_single_transfer_international_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE10, pcc_cu_single_transfer_international_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD11, pcc_cu_single_transfer_international_v_1_0.MENU_CODE MENU_CODE12, pcc_cu_single_transfer_international_v_1_0.CREATED_BY CREATED_BY13, pcc_cu_single_transfer_international_v_1_0.POSTING_REF_NO POSTING_REF_NO14, pcc_cu_single_transfer_international_v_1_0.EXCHANGE_RATE EXCHANGE_RATE15, pcc_cu_single_transfer_international_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO16, pcc_cu_single_transfer_international_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE17, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_INTV INS_RECUR_INTV18, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY19, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_AT INSTRUCTION_AT20, pcc_cu_single_transfer_international_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE21, pcc_cu_single_transfer_international_v_1_0.TRX_AMOUNT TRX_AMOUNT22, pcc_cu_single_transfer_international_v_1_0.DETAIL_ID DETAIL_ID23, pcc_cu_single_transfer_international_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY24, pcc_cu_single_transfer_international_v_1_0.UPDATED_BY UPDATED_BY25, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE26, pcc_cu_single_transfer_international_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME27, pcc_cu_single_transfer_international_v_1_0.EMAIL_NOTIF EMAIL_NOTIF28, pcc_cu_single_transfer_international_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME29, pcc_cu_single_transfer_international_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS30, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE31, pcc_cu_single_transfer_international_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT32, pcc_cu_single_transfer_international_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY33, pcc_cu_single_transfer_international_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC34, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE35, pcc_cu_single_transfer_international_v_1_0.FULL_AMT_CHARGE FULL_AMT_CHARGE36, pcc_cu_single_transfer_international_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT37, pcc_cu_single_transfer_international_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY38, pcc_cu_single_transfer_international_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM39, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY40, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE41, pcc_cu_single_transfer_international_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG42, pcc_cu_single_transfer_international_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO43, pcc_cu_single_transfer_international_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE44, pcc_cu_single_transfer_international_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE45, pcc_cu_single_transfer_international_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE46, pcc_cu_single_transfer_international_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO47, pcc_cu_single_transfer_international_v_1_0.UD_REMARKS UD_REMARKS48, pcc_cu_single_transfer_international_v_1_0.REMARK REMARK49, pcc_cu_single_transfer_international_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL50, pcc_cu_single_transfer_international_v_1_0.FK_REMITTER_CURR FK_REMITTER_CURR51, pcc_cu_single_transfer_international_v_1_0.DOCUMENT_NO DOCUMENT_NO52, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME53, pcc_cu_single_transfer_international_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY54, pcc_cu_single_transfer_international_v_1_0.FK_INT_BANK_COUNTRY FK_INT_BANK_COUNTRY55, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE56, pcc_cu_single_transfer_international_v_1_0.TREASURY_REF_NO TREASURY_REF_NO57, pcc_cu_single_transfer_international_v_1_0.UPDATED_DATE UPDATED_DATE58, pcc_cu_single_transfer_international_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE59, pcc_cu_single_transfer_international_v_1_0.REFERENCE_NO REFERENCE_NO60 FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_INTERNATIONAL_V_1_0 pcc_cu_single_transfer_international_v_1_0  WHERE ( pcc_cu_single_transfer_international_v_1_0.REFERENCE_NO = :systemReferenceNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

					detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
					detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
					detail.put("identicalStatus", CommonUtils.parseDb(arrs[2]));
					detail.put("trxRelationship", CommonUtils.parseDb(arrs[3]));
					detail.put("smsNotif", CommonUtils.parseDb(arrs[4]));
					detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[5]));
					detail.put("intermediaryBank", CommonUtils.parseDb(arrs[6]));
					// internationalId carries the row ID, the key
					// baseUpdateIsProcessUpdateInternational needs to change IS_PROCESS for this
					// transfer.
					detail.put("internationalId", CommonUtils.parseDb(arrs[7]));
					detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[8]));
					detail.put("internationalBank", CommonUtils.parseDb(arrs[9]));
					detail.put("trxPurpose", CommonUtils.parseDb(arrs[10]));
					detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[11]));
					detail.put("menuCode", CommonUtils.parseDb(arrs[12]));
					detail.put("createdBy", CommonUtils.parseDb(arrs[13]));
					detail.put("postingRefNo", CommonUtils.parseDb(arrs[14]));
					detail.put("exchangeRate", CommonUtils.parseDb(arrs[15]));
					detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[16]));
					detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[17]));
					detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[18]));
					detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[19]));
					detail.put("instructionAt", CommonUtils.parseDb(arrs[20]));
					detail.put("paymentDetailType", CommonUtils.parseDb(arrs[21]));
					detail.put("trxAmount", CommonUtils.parseDb(arrs[22]));
					detail.put("detailId", CommonUtils.parseDb(arrs[23]));
					detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[24]));
					detail.put("updatedBy", CommonUtils.parseDb(arrs[25]));
					detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[26]));
					detail.put("benef_alias_name", CommonUtils.parseDb(arrs[27]));
					detail.put("emailNotif", CommonUtils.parseDb(arrs[28]));
					detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[29]));
					detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[30]));
					detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[31]));
					detail.put("udLimitAmount", CommonUtils.parseDb(arrs[32]));
					detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[33]));
					detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[34]));
					detail.put("instructionMode", CommonUtils.parseDb(arrs[35]));
					detail.put("fullAmountCharge", CommonUtils.parseDb(arrs[36]));
					detail.put("udTradingProduct", CommonUtils.parseDb(arrs[37]));
					detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[38]));
					detail.put("udSubjectName", CommonUtils.parseDb(arrs[39]));
					detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[40]));
					detail.put("instructionDate", DateUtils.convertToLong(arrs[41]));
					detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[42]));
					detail.put("udDocumentNo", CommonUtils.parseDb(arrs[43]));
					detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[44]));
					detail.put("udIssuedDate", DateUtils.convertToLong(arrs[45]));
					detail.put("udExpiryDate", DateUtils.convertToLong(arrs[46]));
					detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[47]));
					detail.put("udRemarks", CommonUtils.parseDb(arrs[48]));
					detail.put("remark", CommonUtils.parseDb(arrs[49]));
					detail.put("paymentDetail", CommonUtils.parseDb(arrs[50]));
					detail.put("remitterCurrency", CommonUtils.parseDb(arrs[51]));
					detail.put("documentNo", CommonUtils.parseDb(arrs[52]));
					detail.put("instructionTime", DateUtils.convertToLong(arrs[53]));
					detail.put("trxCurrency", CommonUtils.parseDb(arrs[54]));
					detail.put("internationalBankCountry", CommonUtils.parseDb(arrs[55]));
					detail.put("insRecurType", CommonUtils.parseDb(arrs[56]));
					detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[57]));
					detail.put("updatedDate", DateUtils.convertToLong(arrs[58]));
					detail.put("insExpiredDate", DateUtils.convertToLong(arrs[59]));
					detail.put("referenceNo", CommonUtils.parseDb(arrs[60]));

				result.add(detail);
            }

			return result;
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists every international transfer of a corporation still at IS_PROCESS 'N', with no paging.
	 * It finds them by joining FK_SRC_ACCOUNT_NO to the corporate-account ID and filtering on that
	 * account's FK_CORP, so a transfer whose FK_SRC_ACCOUNT_NO holds no corporate-account ID drops
	 * out of the inner join.
	 */
	@Override
	public List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			List result = new ArrayList();
            
			// No INSTRUCTION_TIME bounds are applied here. Unlike the windowed pending queries,
			// this one returns pending rows of any date, past or future.
			String query = "SELECT pcc_cu_single_transfer_international_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE0, pcc_cu_single_transfer_international_v_1_0.CREATED_DATE CREATED_DATE1, pcc_cu_single_transfer_international_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS2, pcc_cu_single_transfer_international_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP3, pcc_cu_single_transfer_international_v_1_0.SMS_NOTIF SMS_NOTIF4, pcc_cu_single_transfer_international_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY5, pcc_cu_single_transfer_international_v_1_0.FK_INTERMEDIARY_BANK FK_INTERMEDIARY_BANK6, pcc_cu_single_transfer_international_v_1_0.ID ID7, pcc_cu_single_transfer_international_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO8, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_BANK FK_BENEF_BANK9, pcc_cu_single_transfer_international_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE10, pcc_cu_single_transfer_international_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD11, pcc_cu_single_transfer_international_v_1_0.MENU_CODE MENU_CODE12, pcc_cu_single_transfer_international_v_1_0.CREATED_BY CREATED_BY13, pcc_cu_single_transfer_international_v_1_0.POSTING_REF_NO POSTING_REF_NO14, pcc_cu_single_transfer_international_v_1_0.EXCHANGE_RATE EXCHANGE_RATE15, pcc_cu_single_transfer_international_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO16, pcc_cu_single_transfer_international_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE17, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_INTV INS_RECUR_INTV18, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY19, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_AT INSTRUCTION_AT20, pcc_cu_single_transfer_international_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE21, pcc_cu_single_transfer_international_v_1_0.TRX_AMOUNT TRX_AMOUNT22, pcc_cu_single_transfer_international_v_1_0.DETAIL_ID DETAIL_ID23, pcc_cu_single_transfer_international_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY24, pcc_cu_single_transfer_international_v_1_0.UPDATED_BY UPDATED_BY25, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE26, pcc_cu_single_transfer_international_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME27, pcc_cu_single_transfer_international_v_1_0.EMAIL_NOTIF EMAIL_NOTIF28, pcc_cu_single_transfer_international_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME29, pcc_cu_single_transfer_international_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS30, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE31, pcc_cu_single_transfer_international_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT32, pcc_cu_single_transfer_international_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY33, pcc_cu_single_transfer_international_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC34, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE35, pcc_cu_single_transfer_international_v_1_0.FULL_AMT_CHARGE FULL_AMT_CHARGE36, pcc_cu_single_transfer_international_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT37, pcc_cu_single_transfer_international_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY38, pcc_cu_single_transfer_international_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM39, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY40, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE41, pcc_cu_single_transfer_international_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG42, pcc_cu_single_transfer_international_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO43, pcc_cu_single_transfer_international_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE44, pcc_cu_single_transfer_international_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE45, pcc_cu_single_transfer_international_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE46, pcc_cu_single_transfer_international_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO47, pcc_cu_single_transfer_international_v_1_0.UD_REMARKS UD_REMARKS48, pcc_cu_single_transfer_international_v_1_0.REMARK REMARK49, pcc_cu_single_transfer_international_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL50, pcc_cu_single_transfer_international_v_1_0.FK_REMITTER_CURR FK_REMITTER_CURR51, pcc_cu_single_transfer_international_v_1_0.DOCUMENT_NO DOCUMENT_NO52, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME53, pcc_cu_single_transfer_international_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY54, pcc_cu_single_transfer_international_v_1_0.FK_INT_BANK_COUNTRY FK_INT_BANK_COUNTRY55, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE56, pcc_cu_single_transfer_international_v_1_0.TREASURY_REF_NO TREASURY_REF_NO57, pcc_cu_single_transfer_international_v_1_0.UPDATED_DATE UPDATED_DATE58, pcc_cu_single_transfer_international_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE59, pcc_cu_single_transfer_international_v_1_0.REFERENCE_NO REFERENCE_NO60 FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_INTERNATIONAL_V_1_0 pcc_cu_single_transfer_international_v_1_0  INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_cu_single_transfer_international_v_1_0.FK_SRC_ACCOUNT_NO = corp_a.ID  WHERE ( corp_a.FK_CORP = :corpId ) AND ( pcc_cu_single_transfer_international_v_1_0.IS_PROCESS = :IS_PROCESS1 )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("IS_PROCESS1", StringUtils.initObject("N"), StandardBasicTypes.STRING);
			List queryResult = q.list();

            for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

					detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
					detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
					detail.put("identicalStatus", CommonUtils.parseDb(arrs[2]));
					detail.put("trxRelationship", CommonUtils.parseDb(arrs[3]));
					detail.put("smsNotif", CommonUtils.parseDb(arrs[4]));
					detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[5]));
					detail.put("intermediaryBank", CommonUtils.parseDb(arrs[6]));
					// In this method alone the transfer ID is returned under inhouseId. The other
					// international listings use internationalId for the same column.
					detail.put("inhouseId", CommonUtils.parseDb(arrs[7]));
					detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[8]));
					detail.put("internationalBank", CommonUtils.parseDb(arrs[9]));
					detail.put("trxPurpose", CommonUtils.parseDb(arrs[10]));
					detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[11]));
					detail.put("menuCode", CommonUtils.parseDb(arrs[12]));
					detail.put("createdBy", CommonUtils.parseDb(arrs[13]));
					detail.put("postingRefNo", CommonUtils.parseDb(arrs[14]));
					detail.put("exchangeRate", CommonUtils.parseDb(arrs[15]));
					detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[16]));
					detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[17]));
					detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[18]));
					detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[19]));
					detail.put("instructionAt", CommonUtils.parseDb(arrs[20]));
					detail.put("paymentDetailType", CommonUtils.parseDb(arrs[21]));
					detail.put("trxAmount", CommonUtils.parseDb(arrs[22]));
					detail.put("detailId", CommonUtils.parseDb(arrs[23]));
					detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[24]));
					detail.put("updatedBy", CommonUtils.parseDb(arrs[25]));
					detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[26]));
					detail.put("benef_alias_name", CommonUtils.parseDb(arrs[27]));
					detail.put("emailNotif", CommonUtils.parseDb(arrs[28]));
					detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[29]));
					detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[30]));
					detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[31]));
					detail.put("udLimitAmount", CommonUtils.parseDb(arrs[32]));
					detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[33]));
					detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[34]));
					detail.put("instructionMode", CommonUtils.parseDb(arrs[35]));
					detail.put("fullAmountCharge", CommonUtils.parseDb(arrs[36]));
					detail.put("udTradingProduct", CommonUtils.parseDb(arrs[37]));
					detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[38]));
					detail.put("udSubjectName", CommonUtils.parseDb(arrs[39]));
					detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[40]));
					detail.put("instructionDate", DateUtils.convertToLong(arrs[41]));
					detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[42]));
					detail.put("udDocumentNo", CommonUtils.parseDb(arrs[43]));
					detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[44]));
					detail.put("udIssuedDate", DateUtils.convertToLong(arrs[45]));
					detail.put("udExpiryDate", DateUtils.convertToLong(arrs[46]));
					detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[47]));
					detail.put("udRemarks", CommonUtils.parseDb(arrs[48]));
					detail.put("remark", CommonUtils.parseDb(arrs[49]));
					detail.put("paymentDetail", CommonUtils.parseDb(arrs[50]));
					detail.put("remitterCurrency", CommonUtils.parseDb(arrs[51]));
					detail.put("documentNo", CommonUtils.parseDb(arrs[52]));
					detail.put("instructionTime", DateUtils.convertToLong(arrs[53]));
					detail.put("trxCurrency", CommonUtils.parseDb(arrs[54]));
					detail.put("internationalBankCountry", CommonUtils.parseDb(arrs[55]));
					detail.put("insRecurType", CommonUtils.parseDb(arrs[56]));
					detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[57]));
					detail.put("updatedDate", DateUtils.convertToLong(arrs[58]));
					detail.put("insExpiredDate", DateUtils.convertToLong(arrs[59]));
					detail.put("referenceNo", CommonUtils.parseDb(arrs[60]));

				result.add(detail);
            }

			return result;
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Single-row form of the reference lookup: it returns the first row for reference_no as one
	 * map, or an empty map when none matches. If several rows share a reference, the one returned
	 * is not fixed, because there is no ORDER BY.
	 */
	@Override
	public Map baseGetTrxByReferenceNoGetTrxList(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			Map detail = new HashMap();
            
			String query = "SELECT pcc_cu_single_transfer_international_v_1_0.PRODUCT_SVC_CODE PRODUCT_SVC_CODE0, pcc_cu_single_transfer_international_v_1_0.CREATED_DATE CREATED_DATE1, pcc_cu_single_transfer_international_v_1_0.IDENTICAL_STATUS IDENTICAL_STATUS2, pcc_cu_single_transfer_international_v_1_0.FK_TRX_RELATIONSHIP FK_TRX_RELATIONSHIP3, pcc_cu_single_transfer_international_v_1_0.SMS_NOTIF SMS_NOTIF4, pcc_cu_single_transfer_international_v_1_0.UD_DOC_CATEGORY UD_DOC_CATEGORY5, pcc_cu_single_transfer_international_v_1_0.FK_INTERMEDIARY_BANK FK_INTERMEDIARY_BANK6, pcc_cu_single_transfer_international_v_1_0.ID ID7, pcc_cu_single_transfer_international_v_1_0.BENEF_ACCOUNT_NO BENEF_ACCOUNT_NO8, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_BANK FK_BENEF_BANK9, pcc_cu_single_transfer_international_v_1_0.FK_TRX_PURPOSE FK_TRX_PURPOSE10, pcc_cu_single_transfer_international_v_1_0.UD_DOC_UPLOAD UD_DOC_UPLOAD11, pcc_cu_single_transfer_international_v_1_0.MENU_CODE MENU_CODE12, pcc_cu_single_transfer_international_v_1_0.CREATED_BY CREATED_BY13, pcc_cu_single_transfer_international_v_1_0.POSTING_REF_NO POSTING_REF_NO14, pcc_cu_single_transfer_international_v_1_0.EXCHANGE_RATE EXCHANGE_RATE15, pcc_cu_single_transfer_international_v_1_0.FK_SRC_ACCOUNT_NO FK_SRC_ACCOUNT_NO16, pcc_cu_single_transfer_international_v_1_0.FK_LHBU_PURPOSE_CODE FK_LHBU_PURPOSE_CODE17, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_INTV INS_RECUR_INTV18, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_RES_COUNTRY FK_BENEF_RES_COUNTRY19, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_AT INSTRUCTION_AT20, pcc_cu_single_transfer_international_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE21, pcc_cu_single_transfer_international_v_1_0.TRX_AMOUNT TRX_AMOUNT22, pcc_cu_single_transfer_international_v_1_0.DETAIL_ID DETAIL_ID23, pcc_cu_single_transfer_international_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY24, pcc_cu_single_transfer_international_v_1_0.UPDATED_BY UPDATED_BY25, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE26, pcc_cu_single_transfer_international_v_1_0.BENEF_ALIAS_NAME BENEF_ALIAS_NAME27, pcc_cu_single_transfer_international_v_1_0.EMAIL_NOTIF EMAIL_NOTIF28, pcc_cu_single_transfer_international_v_1_0.BENEF_ACCOUNT_NAME BENEF_ACCOUNT_NAME29, pcc_cu_single_transfer_international_v_1_0.BENEF_RES_STATUS BENEF_RES_STATUS30, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE31, pcc_cu_single_transfer_international_v_1_0.UD_LIMIT_AMOUNT UD_LIMIT_AMOUNT32, pcc_cu_single_transfer_international_v_1_0.FK_UD_LIMIT_CURRENCY FK_UD_LIMIT_CURRENCY33, pcc_cu_single_transfer_international_v_1_0.LHBU_DOC_TYPE_DESC LHBU_DOC_TYPE_DESC34, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE35, pcc_cu_single_transfer_international_v_1_0.FULL_AMT_CHARGE FULL_AMT_CHARGE36, pcc_cu_single_transfer_international_v_1_0.UD_TRADING_PRODUCT UD_TRADING_PRODUCT37, pcc_cu_single_transfer_international_v_1_0.FK_UD_SUBJ_COUNTRY FK_UD_SUBJ_COUNTRY38, pcc_cu_single_transfer_international_v_1_0.UD_SUBJECT_NM UD_SUBJECT_NM39, pcc_cu_single_transfer_international_v_1_0.FK_BENEF_CATEGORY FK_BENEF_CATEGORY40, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE41, pcc_cu_single_transfer_international_v_1_0.BENEF_SAVE_TO_FLAG BENEF_SAVE_TO_FLAG42, pcc_cu_single_transfer_international_v_1_0.UD_DOCUMENT_NO UD_DOCUMENT_NO43, pcc_cu_single_transfer_international_v_1_0.FK_LHBU_DOC_TYPE FK_LHBU_DOC_TYPE44, pcc_cu_single_transfer_international_v_1_0.UD_ISSUED_DATE UD_ISSUED_DATE45, pcc_cu_single_transfer_international_v_1_0.UD_EXPIRY_DATE UD_EXPIRY_DATE46, pcc_cu_single_transfer_international_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO47, pcc_cu_single_transfer_international_v_1_0.UD_REMARKS UD_REMARKS48, pcc_cu_single_transfer_international_v_1_0.REMARK REMARK49, pcc_cu_single_transfer_international_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL50, pcc_cu_single_transfer_international_v_1_0.FK_REMITTER_CURR FK_REMITTER_CURR51, pcc_cu_single_transfer_international_v_1_0.DOCUMENT_NO DOCUMENT_NO52, pcc_cu_single_transfer_international_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME53, pcc_cu_single_transfer_international_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY54, pcc_cu_single_transfer_international_v_1_0.FK_INT_BANK_COUNTRY FK_INT_BANK_COUNTRY55, pcc_cu_single_transfer_international_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE56, pcc_cu_single_transfer_international_v_1_0.TREASURY_REF_NO TREASURY_REF_NO57, pcc_cu_single_transfer_international_v_1_0.UPDATED_DATE UPDATED_DATE58, pcc_cu_single_transfer_international_v_1_0.INS_EXPIRED_DATE INS_EXPIRED_DATE59, pcc_cu_single_transfer_international_v_1_0.REFERENCE_NO REFERENCE_NO60 FROM tbl_BASE_PCC_CU_SINGLE_TRANSFER_INTERNATIONAL_V_1_0 pcc_cu_single_transfer_international_v_1_0  WHERE ( pcc_cu_single_transfer_international_v_1_0.REFERENCE_NO = :reference_no )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
			throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The input key reference_no differs from the systemReferenceNo used by the list
            // variant and the release insert. A map built for one of those needs this key added
            // before it is passed here.
            q.setParameter("reference_no", StringUtils.initObject(input.get("reference_no")), StandardBasicTypes.STRING);
			List queryResult = q.list();

            if(!queryResult.isEmpty()) {
                // Any rows after the first are fetched by the query but ignored.
                Object[] arrs = (Object[])queryResult.get(0);

				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
				detail.put("identicalStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("trxRelationship", CommonUtils.parseDb(arrs[3]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[4]));
				detail.put("udDocumentCategory", CommonUtils.parseDb(arrs[5]));
				detail.put("intermediaryBank", CommonUtils.parseDb(arrs[6]));
				detail.put("internationalId", CommonUtils.parseDb(arrs[7]));
				detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[8]));
				detail.put("internationalBank", CommonUtils.parseDb(arrs[9]));
				detail.put("trxPurpose", CommonUtils.parseDb(arrs[10]));
				detail.put("udDocumentUpload", CommonUtils.parseDb(arrs[11]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[12]));
				detail.put("createdBy", CommonUtils.parseDb(arrs[13]));
				detail.put("postingRefNo", CommonUtils.parseDb(arrs[14]));
				detail.put("exchangeRate", CommonUtils.parseDb(arrs[15]));
				detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[16]));
				detail.put("lhbuPurposeCode", CommonUtils.parseDb(arrs[17]));
				detail.put("insRecurringInterval", CommonUtils.parseDb(arrs[18]));
				detail.put("beneficiaryResidentCountry", CommonUtils.parseDb(arrs[19]));
				detail.put("instructionAt", CommonUtils.parseDb(arrs[20]));
				detail.put("paymentDetailType", CommonUtils.parseDb(arrs[21]));
				detail.put("trxAmount", CommonUtils.parseDb(arrs[22]));
				detail.put("detailId", CommonUtils.parseDb(arrs[23]));
				detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[24]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[25]));
				detail.put("insRecurEndDate", DateUtils.convertToLong(arrs[26]));
				detail.put("benef_alias_name", CommonUtils.parseDb(arrs[27]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[28]));
				detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[29]));
				detail.put("beneficiaryResidentStatus", CommonUtils.parseDb(arrs[30]));
				detail.put("insRecurStartDate", DateUtils.convertToLong(arrs[31]));
				detail.put("udLimitAmount", CommonUtils.parseDb(arrs[32]));
				detail.put("udLimitCurrency", CommonUtils.parseDb(arrs[33]));
				detail.put("lhbuDocumentTypeDescription", CommonUtils.parseDb(arrs[34]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[35]));
				detail.put("fullAmountCharge", CommonUtils.parseDb(arrs[36]));
				detail.put("udTradingProduct", CommonUtils.parseDb(arrs[37]));
				detail.put("udSubjectCountry", CommonUtils.parseDb(arrs[38]));
				detail.put("udSubjectName", CommonUtils.parseDb(arrs[39]));
				detail.put("beneficiaryCategory", CommonUtils.parseDb(arrs[40]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[41]));
				detail.put("beneficiarySaveToFlag", CommonUtils.parseDb(arrs[42]));
				detail.put("udDocumentNo", CommonUtils.parseDb(arrs[43]));
				detail.put("lhbuDocumentType", CommonUtils.parseDb(arrs[44]));
				detail.put("udIssuedDate", DateUtils.convertToLong(arrs[45]));
				detail.put("udExpiryDate", DateUtils.convertToLong(arrs[46]));
				detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[47]));
				detail.put("udRemarks", CommonUtils.parseDb(arrs[48]));
				detail.put("remark", CommonUtils.parseDb(arrs[49]));
				detail.put("paymentDetail", CommonUtils.parseDb(arrs[50]));
				detail.put("remitterCurrency", CommonUtils.parseDb(arrs[51]));
				detail.put("documentNo", CommonUtils.parseDb(arrs[52]));
				detail.put("instructionTime", DateUtils.convertToLong(arrs[53]));
				detail.put("trxCurrency", CommonUtils.parseDb(arrs[54]));
				detail.put("internationalBankCountry", CommonUtils.parseDb(arrs[55]));
				detail.put("insRecurType", CommonUtils.parseDb(arrs[56]));
				detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[57]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[58]));
				detail.put("insExpiredDate", DateUtils.convertToLong(arrs[59]));
				detail.put("referenceNo", CommonUtils.parseDb(arrs[60]));


                return detail;
            }
			else {
				return new HashMap();
			}
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex){
			logger.error(ERROR, ex);
			throw new CommonException(ex.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
		    if (t instanceof ConstraintViolationException) {
		        throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
}
