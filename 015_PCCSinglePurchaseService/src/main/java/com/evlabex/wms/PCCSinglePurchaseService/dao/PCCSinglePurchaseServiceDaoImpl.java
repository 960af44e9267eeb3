/*
 * Stores and reads single-purchase data with native SQL on the current Hibernate session. Purchase
 * instructions go into the purchase table, billing lists into the payment-list table and drafts
 * into the draft table, and a service and its menu-channel-tenant link can be looked up. Each
 * method takes a raw Map whose keys must match the named placeholders, and first calls
 * validateTimeout, throwing TIME_OUT_VIOLATION before any SQL when it fails. The SELECT methods
 * also run only when checkRegexQuery returns false, then copy positional result columns into maps
 * under fixed key names. The draft read returns only the first row for a creator, so deleting old
 * drafts before inserting a new one keeps that read unambiguous. JDBC and persistence failures are
 * caught and rethrown as CommonException.
 */
package com.evlabex.wms.PCCSinglePurchaseService.dao;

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
 * Registered as a Spring bean. Apart from the injected session factory and the constants, it keeps
 * no state between calls.
 */
@Service
public class PCCSinglePurchaseServiceDaoImpl implements PCCSinglePurchaseServiceDao {
	/**
	 * Used for two things only: the debug output of SELECT text and the error log of JDBC
	 * failures.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PCCSinglePurchaseServiceDaoImpl.class);
	/**
	 * Each method calls getCurrentSession() on this factory, so every statement joins the session
	 * and transaction already bound to the caller's context. No method here opens, commits or
	 * closes a session.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	private static final String TIME_OUT_VIOLATION = "Timeout violation";// Timeout violates
	/**
	 * Fixed log message for logger.error; the details travel in the exception logged with it.
	 */
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";// Warning!!! should checking official query before use


		/**
		 * Inserts one purchase row, with INSTRUCTION_TIME taken from instructionTime.
		 * baseReleasePurchaseSavePurchase writes the same table but also sets DETAIL_ID and takes
		 * INSTRUCTION_TIME from resultDate.
		 */
		@SuppressWarnings("rawtypes")
	public void baseExecuteWFSinglePurchaseSavePurchase(Map input) throws CommonException {

		// Checked before any SQL, so a request that fails the timeout check writes no row. What
		// validateTimeout reads from input is decided inside ValidationUtils.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// Several placeholder names differ from their columns: ID takes :uuid, DOCUMENT_NO
			// :systemDocumentNo, REFERENCE_NO :systemReferenceNo and FK_INST_CAT
			// :institutionCategoryCode. Callers must therefore fill input under the placeholder
			// names. Unlike the SELECT methods, this statement is not passed through
			// checkRegexQuery.
			final String query = "INSERT INTO tbl_BASE_PCC_CU_PURCHASE_V_1_0 (INSTRUCTION_MODE, CREATED_DATE, CHARGES, SRC_ACCOUNT_NO, FK_INST_CAT, INSTRUCTION_DATE, BILLING_INFO, SMS_NOTIF, RECUR_TYPE_ON, CUST_REFERENCE_NO, ID, REMARK, PAYMENT_DETAIL, POSTING_REF_NO, CREATED_BY, DOCUMENT_NO, INSTRUCTION_TIME, EQ_AMOUNT, PAY_LIST_NAME, EXPIRED_ON, FK_TRX_CURRENCY, INQ_AMOUNT, NOTIF_FLAG, INS_RECUR_INTV, FK_INSTITUTION, INSTRUCTION_AT, TRX_AMOUNT, INS_RECUR_TYPE, TREASURY_REF_NO, INS_NON_WORKING_DAY, INS_RECUR_END_DATE, SAVE_TO_PAYEE_FLAG, EMAIL_NOTIF, INS_RECUR_START_DATE, BILLING_INFO_HOST, REFERENCE_NO, TOTAL_AMOUNT, EXCHANGE_RT_TYPE) VALUES (:instructionMode, :currentDate, :chargeList, :srcAccountNo, :institutionCategoryCode, :instructionDate, :billingInfoList, :smsNotif, :recurTypeOn, :custReferenceNo, :uuid, :remark, :paymentDetailList, :postingRefNo, :createdBy, :systemDocumentNo, :instructionTime, :eqAmount, :payListName, :expiredOn, :trxCurrency, :inqAmount, :notifFlag, :insRecurringIntervalValue, :institutionCd, :instructionAtValue, :trxAmount, :insRecurringTypeValue, :treasuryRefNo, :insNonWorkingDayValue, :recurEndDate, :saveToPayeeFlag, :emailNotif, :recurStartDate, :billingInfoHost, :systemReferenceNo, :totalAmount, :exchangeRateType);";
			// createSQLQuery sends the text as native SQL, so table and column names reach the
			// database exactly as written, with no entity mapping involved.
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			// Each value goes through a typed initObject helper and is bound with an explicit
			// Hibernate type, so even a missing key is bound with a known SQL type.
			q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			// chargeList, billingInfoList, paymentDetailList and billingInfoHost bind as TEXT
			// rather than STRING, which maps them to a long-character SQL type for larger
			// payloads.
			q.setParameter("chargeList", StringUtils.initObject(input.get("chargeList")), StandardBasicTypes.TEXT);
			q.setParameter("srcAccountNo", StringUtils.initObject(input.get("srcAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("institutionCategoryCode", StringUtils.initObject(input.get("institutionCategoryCode")), StandardBasicTypes.STRING);
			q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("billingInfoList", StringUtils.initObject(input.get("billingInfoList")), StandardBasicTypes.TEXT);
			q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
			q.setParameter("recurTypeOn", StringUtils.initObject(input.get("recurTypeOn")), StandardBasicTypes.STRING);
			q.setParameter("custReferenceNo", StringUtils.initObject(input.get("custReferenceNo")), StandardBasicTypes.STRING);
			// ID of the new row comes from uuid. A duplicate value fails at executeUpdate, and
			// that failure reaches the catch blocks below.
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
			q.setParameter("paymentDetailList", StringUtils.initObject(input.get("paymentDetailList")), StandardBasicTypes.TEXT);
			q.setParameter("postingRefNo", StringUtils.initObject(input.get("postingRefNo")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
			// INSTRUCTION_TIME is the column baseBatchExecutePurchaseGetSinglePaymentList filters
			// on, so this value decides which batch window later picks up the row.
			q.setParameter("instructionTime", DateUtils.initObject(input.get("instructionTime")), StandardBasicTypes.TIMESTAMP);
			// Amounts go through BigDecimalUtils and bind as BIG_DECIMAL, so the database receives
			// exact decimal values rather than floating-point ones.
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
			// The affected-row count returned by executeUpdate is discarded. Failures surface only
			// as exceptions.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			// Bad SQL, lock timeouts, data errors, generic JDBC errors and connection loss are
			// logged with their stack trace. Then the driver's own message from the wrapped
			// SQLException becomes the CommonException text, so the caller sees the database
			// wording rather than ERROR.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
				// Other persistence failures are not logged here; only their cause is examined to
				// choose the message.
				Throwable t = pe.getCause();
				if (t instanceof ConstraintViolationException) {
					// When the cause is a constraint violation, the caller gets this fixed text
					// instead of the database message. The same text is used by every method in
					// the class, inserts included.
					throw new CommonException("lang.message.data.still.used");
				} else {
					// Any other cause is wrapped whole. If pe carries no cause, t is null, and
					// null is what gets passed to CommonException.
					throw new CommonException(t);
				}
		}


	}

		/**
		 * Inserts one payment-list row. The statement and bindings are identical to those of
		 * baseExecuteSinglePurchaseSavePaymentList, so a change to this table has to be made in
		 * both methods.
		 */
		@SuppressWarnings("rawtypes")
	public void baseExecuteWFSinglePurchaseSavePaymentList(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// ID comes from uuidPaymentList, not uuid, so a request saving both a purchase and its
			// payment list supplies two identifiers under separate keys. NAME takes payListName,
			// the same key the purchase inserts write to PAY_LIST_NAME.
			final String query = "INSERT INTO tbl_BASE_PCC_PAYMENT_LIST_V_1_0 (CREATED_BY, USER_GROUP, INSTITUTION, CREATED_DATE, TENANT, IS_DELETE, NAME, BILLING_INFO, CORP, ID, INST_CATEGORY) VALUES (:createdBy, :userGroupId, :institutionCd, :currentDate, :tenantCode, :IS_DELETE, :payListName, :billingInfoJSON, :corporateId, :uuidPaymentList, :institutionCategoryCode);";
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCd", StringUtils.initObject(input.get("institutionCd")), StandardBasicTypes.STRING);
			q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			// IS_DELETE is a constant bind and is never read from input, so each new list row
			// starts as not deleted whatever the caller passes.
			q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("payListName", StringUtils.initObject(input.get("payListName")), StandardBasicTypes.STRING);
			// BILLING_INFO here is filled from billingInfoJSON, whereas the purchase inserts fill
			// their BILLING_INFO from billingInfoList. The two are separate keys in input.
			q.setParameter("billingInfoJSON", StringUtils.initObject(input.get("billingInfoJSON")), StandardBasicTypes.TEXT);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("uuidPaymentList", StringUtils.initObject(input.get("uuidPaymentList")), StandardBasicTypes.STRING);
			q.setParameter("institutionCategoryCode", StringUtils.initObject(input.get("institutionCategoryCode")), StandardBasicTypes.STRING);
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			// Same handling as in the purchase insert: the stack trace is logged and the driver
			// message is passed on as the exception text.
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
		 * Reads back a creator's draft. It returns a map of 27 fields from the first matching row,
		 * or an empty map when the creator has no draft.
		 */
		@SuppressWarnings("rawtypes")
	public Map baseLoadSinglePurchaseDraftGetPurchase(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// Each column alias ends with its position in the row; for example, EXCHANGE_RT_TYPE26
			// arrives as arrs[26] below. Adding or reordering a column therefore means renumbering
			// the aliases and shifting every index after it.
			final String query = "SELECT pcc_cu_purchase_draft_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_cu_purchase_draft_v_1_0.CREATED_DATE CREATED_DATE1, pcc_cu_purchase_draft_v_1_0.SRC_ACCOUNT_NO SRC_ACCOUNT_NO2, pcc_cu_purchase_draft_v_1_0.FK_INST_CAT FK_INST_CAT3, pcc_cu_purchase_draft_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE4, pcc_cu_purchase_draft_v_1_0.BILLING_INFO BILLING_INFO5, pcc_cu_purchase_draft_v_1_0.SMS_NOTIF SMS_NOTIF6, pcc_cu_purchase_draft_v_1_0.RECUR_TYPE_ON RECUR_TYPE_ON7, pcc_cu_purchase_draft_v_1_0.ID ID8, pcc_cu_purchase_draft_v_1_0.REMARK REMARK9, pcc_cu_purchase_draft_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL10, pcc_cu_purchase_draft_v_1_0.CREATED_BY CREATED_BY11, pcc_cu_purchase_draft_v_1_0.PAY_LIST_NAME PAY_LIST_NAME12, pcc_cu_purchase_draft_v_1_0.EXPIRED_ON EXPIRED_ON13, pcc_cu_purchase_draft_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY14, pcc_cu_purchase_draft_v_1_0.NOTIF_FLAG NOTIF_FLAG15, pcc_cu_purchase_draft_v_1_0.INS_RECUR_INTV INS_RECUR_INTV16, pcc_cu_purchase_draft_v_1_0.FK_INSTITUTION FK_INSTITUTION17, pcc_cu_purchase_draft_v_1_0.PAYMENT_DETAIL_TYPE PAYMENT_DETAIL_TYPE18, pcc_cu_purchase_draft_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE19, pcc_cu_purchase_draft_v_1_0.TREASURY_REF_NO TREASURY_REF_NO20, pcc_cu_purchase_draft_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY21, pcc_cu_purchase_draft_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE22, pcc_cu_purchase_draft_v_1_0.SAVE_TO_PAYEE_FLAG SAVE_TO_PAYEE_FLAG23, pcc_cu_purchase_draft_v_1_0.EMAIL_NOTIF EMAIL_NOTIF24, pcc_cu_purchase_draft_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE25, pcc_cu_purchase_draft_v_1_0.EXCHANGE_RT_TYPE EXCHANGE_RT_TYPE26 FROM tbl_BASE_PCC_CU_PURCHASE_DRAFT_V_1_0 pcc_cu_purchase_draft_v_1_0  WHERE ( pcc_cu_purchase_draft_v_1_0.CREATED_BY = :createdBy )";
			// The test is inverted: the query runs only when checkRegexQuery returns false. A true
			// result skips the SQL and throws QUERY_VIOLATION from the else branch.
			if (!ValidationUtils.getInstance().checkRegexQuery(query)) {
				// Logs only the fixed SQL text; the bound values are never logged.
				logger.debug("query : " + query );
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// The query has no ORDER BY and no row limit. Every draft of the creator is fetched
			// but only the first is used, so when several exist, which one comes back is up to the
			// database.
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// A native select of several columns yields each row as an Object[] in SELECT
				// order, hence the cast.
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// Text-like columns go through CommonUtils.parseDb and date columns through
				// DateUtils.convertToLong, so no raw JDBC date objects reach the caller.
				detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[1]));
				detail.put("srcAccountNo", CommonUtils.parseDb(arrs[2]));
				// The read keys do not match the draft insert keys. FK_INST_CAT comes back as
				// instiCategory although it was saved from instCatCode, and SRC_ACCOUNT_NO comes
				// back as srcAccountNo although it was saved from sourceAccountNo.
				detail.put("instiCategory", CommonUtils.parseDb(arrs[3]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[4]));
				// billing_info is the only snake_case key in this map, and callers must read it
				// with exactly this spelling.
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
				detail.put("paymentDetailType", CommonUtils.parseDb(arrs[18]));
				detail.put("insRecurType", CommonUtils.parseDb(arrs[19]));
				detail.put("treasuryRefNo", CommonUtils.parseDb(arrs[20]));
				detail.put("insNonWorkingDay", CommonUtils.parseDb(arrs[21]));
				detail.put("recurEndDate", DateUtils.convertToLong(arrs[22]));
				// The key is savePayeeFlag here, matching the draft insert key, while the purchase
				// inserts use saveToPayeeFlag.
				detail.put("savePayeeFlag", CommonUtils.parseDb(arrs[23]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[24]));
				detail.put("recurStartDate", DateUtils.convertToLong(arrs[25]));
				detail.put("exchangeRateType", CommonUtils.parseDb(arrs[26]));
				return detail;
			} else {
				// An empty map, never null, means the creator has no draft, so callers should test
				// with isEmpty.
				return new HashMap();
			}


			} else {
				// Reached only when checkRegexQuery returns true; the caller then receives the
				// fixed QUERY_VIOLATION text and no query is run.
				throw new CommonException(QUERY_VIOLATION);
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
		 * Clears all purchase drafts of the creator, typically ahead of saving a new one.
		 */
		@SuppressWarnings("rawtypes")
	public void baseSaveSinglePurchaseDraftDeleteOldDraft(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// Removes every purchase draft of this creator, not just one. Zero matching rows
			// is not an error, and the returned row count is discarded.
			final String query = "DELETE  FROM tbl_BASE_PCC_CU_PURCHASE_DRAFT_V_1_0  WHERE ( CREATED_BY = :createdBy )";
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			// If StringUtils.initObject yields null for a missing createdBy, the comparison
			// CREATED_BY = NULL matches no row in SQL, so nothing is deleted.
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
		 * Inserts one purchase draft row. Each placeholder is filled from the key of the
		 * same name in input.
		 */
		@SuppressWarnings("rawtypes")
	public void baseSaveSinglePurchaseDraftSaveSinglePaymentDraft(Map input) throws CommonException {

		// As in every method here, the timeout check comes first, so a timed-out draft save
		// neither deletes nor inserts anything.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// The draft keys differ from the purchase insert keys: sourceAccountNo, instCatCode,
			// instCode, insRecurIntv, insRecurringType, insRecurringEndDate, createdDate, and
			// insRecuringStartDate, which must be supplied with exactly that spelling. A map built
			// for one insert therefore does not fill the other.
			final String query = "INSERT INTO tbl_BASE_PCC_CU_PURCHASE_DRAFT_V_1_0 (INSTRUCTION_MODE, CREATED_DATE, SRC_ACCOUNT_NO, FK_INST_CAT, INSTRUCTION_DATE, BILLING_INFO, SMS_NOTIF, RECUR_TYPE_ON, ID, REMARK, PAYMENT_DETAIL, CREATED_BY, PAY_LIST_NAME, EXPIRED_ON, NOTIF_FLAG, INS_RECUR_INTV, FK_INSTITUTION, INSTRUCTION_AT, PAYMENT_DETAIL_TYPE, INS_RECUR_TYPE, TREASURY_REF_NO, INS_NON_WORKING_DAY, INS_RECUR_END_DATE, SAVE_TO_PAYEE_FLAG, EMAIL_NOTIF, INS_RECUR_START_DATE, EXCHANGE_RT_TYPE) VALUES (:instructionMode, :createdDate, :sourceAccountNo, :instCatCode, :instructionDate, :billingInfoJSON, :smsNotif, :recurTypeOn, :uuid, :remark, :paymentDetailJSON, :createdBy, :payListName, :expiredOn, :notifFlag, :insRecurIntv, :instCode, :instructionAt, :paymentDetailType, :insRecurringType, :treasuryRefNo, :insNonWorkingDay, :insRecurringEndDate, :savePayeeFlag, :emailNotif, :insRecuringStartDate, :exchangeRateType);";
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("sourceAccountNo", StringUtils.initObject(input.get("sourceAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("instCatCode", StringUtils.initObject(input.get("instCatCode")), StandardBasicTypes.STRING);
			q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("billingInfoJSON", StringUtils.initObject(input.get("billingInfoJSON")), StandardBasicTypes.TEXT);
			q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
			q.setParameter("recurTypeOn", StringUtils.initObject(input.get("recurTypeOn")), StandardBasicTypes.STRING);
			// ID comes from uuid. Because the draft read returns only the first row per creator,
			// running the draft delete first leaves this row as the only one that read can return.
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
			q.setParameter("paymentDetailJSON", StringUtils.initObject(input.get("paymentDetailJSON")), StandardBasicTypes.TEXT);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("payListName", StringUtils.initObject(input.get("payListName")), StandardBasicTypes.STRING);
			q.setParameter("expiredOn", DateUtils.initObject(input.get("expiredOn")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("notifFlag", StringUtils.initObject(input.get("notifFlag")), StandardBasicTypes.STRING);
			q.setParameter("insRecurIntv", StringUtils.initObject(input.get("insRecurIntv")), StandardBasicTypes.STRING);
			q.setParameter("instCode", StringUtils.initObject(input.get("instCode")), StandardBasicTypes.STRING);
			// INSTRUCTION_AT binds as TEXT here, while both purchase inserts bind their
			// INSTRUCTION_AT as STRING from instructionAtValue.
			q.setParameter("instructionAt", StringUtils.initObject(input.get("instructionAt")), StandardBasicTypes.TEXT);
			// PAYMENT_DETAIL_TYPE is written only to the draft table; neither purchase insert has
			// this column.
			q.setParameter("paymentDetailType", StringUtils.initObject(input.get("paymentDetailType")), StandardBasicTypes.STRING);
			q.setParameter("insRecurringType", StringUtils.initObject(input.get("insRecurringType")), StandardBasicTypes.STRING);
			q.setParameter("treasuryRefNo", StringUtils.initObject(input.get("treasuryRefNo")), StandardBasicTypes.STRING);
			q.setParameter("insNonWorkingDay", StringUtils.initObject(input.get("insNonWorkingDay")), StandardBasicTypes.STRING);
			q.setParameter("insRecurringEndDate", DateUtils.initObject(input.get("insRecurringEndDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("savePayeeFlag", StringUtils.initObject(input.get("savePayeeFlag")), StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
			q.setParameter("insRecuringStartDate", DateUtils.initObject(input.get("insRecuringStartDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("exchangeRateType", StringUtils.initObject(input.get("exchangeRateType")), StandardBasicTypes.STRING);
			// Like the other inserts, this one discards the row count; a duplicate uuid fails here
			// and is reported through the catch blocks below.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
		 * Same SQL and bindings as baseExecuteWFSinglePurchaseSavePaymentList; the two methods
		 * differ only in name.
		 */
		@SuppressWarnings("rawtypes")
	public void baseExecuteSinglePurchaseSavePaymentList(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			final String query = "INSERT INTO tbl_BASE_PCC_PAYMENT_LIST_V_1_0 (CREATED_BY, USER_GROUP, INSTITUTION, CREATED_DATE, TENANT, IS_DELETE, NAME, BILLING_INFO, CORP, ID, INST_CATEGORY) VALUES (:createdBy, :userGroupId, :institutionCd, :currentDate, :tenantCode, :IS_DELETE, :payListName, :billingInfoJSON, :corporateId, :uuidPaymentList, :institutionCategoryCode);";
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCd", StringUtils.initObject(input.get("institutionCd")), StandardBasicTypes.STRING);
			q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			// As in the other list insert, IS_DELETE is fixed at false whatever input holds.
			q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("payListName", StringUtils.initObject(input.get("payListName")), StandardBasicTypes.STRING);
			q.setParameter("billingInfoJSON", StringUtils.initObject(input.get("billingInfoJSON")), StandardBasicTypes.TEXT);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("uuidPaymentList", StringUtils.initObject(input.get("uuidPaymentList")), StandardBasicTypes.STRING);
			q.setParameter("institutionCategoryCode", StringUtils.initObject(input.get("institutionCategoryCode")), StandardBasicTypes.STRING);
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
		 * Finds the row linking a service to a menu package for one channel tenant. It returns
		 * serviceMenuChTenantId from the first match, or an empty map when nothing matches.
		 */
		@SuppressWarnings("rawtypes")
	public Map basePreparePendingTaskGetServiceMenuChTenant(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// channelTenantId appears twice but is bound once, because a named parameter fills
			// every occurrence. As a result, the link row and the menu-package row it joins must
			// belong to the same channel tenant.
			final String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0 FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_mnu_ch_tenant_v_1_0.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  WHERE ( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) AND ( srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = :serviceCode ) AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) AND ( bo_fo_.FK_CHANNEL_TENANT = :channelTenantId )";
			if (!ValidationUtils.getInstance().checkRegexQuery(query)) {
				logger.debug("query : " + query );
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			// Only one column is selected, so Hibernate returns each row as a single value rather
			// than an Object[]. That is why the row is used without a cast below, and adding a
			// second column would change the row shape this mapping expects.
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("serviceMenuChTenantId", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				// An empty map, not null, is returned when no link matches, so callers should test
				// with isEmpty.
				return new HashMap();
			}


			} else {
				throw new CommonException(QUERY_VIOLATION);
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
		 * Looks up a service by its code and returns its code, type and name, or an empty map when
		 * the code is unknown.
		 */
		@SuppressWarnings("rawtypes")
	public Map basePreparePendingTaskGetSERVICE(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			final String query = "SELECT service_v_1_0.CODE CODE0, service_v_1_0.TYPE TYPE1, service_v_1_0.NAME NAME2 FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0  WHERE ( service_v_1_0.CODE = :serviceCode )";
			if (!ValidationUtils.getInstance().checkRegexQuery(query)) {
				logger.debug("query : " + query );
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			// Only the first row is read. Any further rows sharing the same CODE would be fetched
			// but ignored.
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("type", CommonUtils.parseDb(arrs[1]));
				detail.put("name", CommonUtils.parseDb(arrs[2]));
				return detail;
			} else {
				// An unknown serviceCode gives an empty map rather than an exception.
				return new HashMap();
			}


			} else {
				throw new CommonException(QUERY_VIOLATION);
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
		 * Deletes every draft of createdBy, using the same statement and binding as
		 * baseSaveSinglePurchaseDraftDeleteOldDraft. Zero matching rows is not an error.
		 */
		@SuppressWarnings("rawtypes")
	public void baseDeleteDraftDeletePurchase(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			final String query = "DELETE  FROM tbl_BASE_PCC_CU_PURCHASE_DRAFT_V_1_0  WHERE ( CREATED_BY = :createdBy )";
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
		 * Lists every purchase with INSTRUCTION_TIME inside the given half-open window, one
		 * map per row.
		 */
		@SuppressWarnings("rawtypes")
	public List baseBatchExecutePurchaseGetSinglePaymentList(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// The window is half-open. With startDate at 00:00 of one day and endDate at 00:00 of
			// the next, a row at 23:59:59 is included, and one at exactly 00:00 of the next day is
			// left for the following window, so back-to-back windows never return a row twice.
			// Aliases end in their arrs index, from 0 to 41. The table read is the one both
			// purchase inserts write.
			final String query = "SELECT pcc_cu_single_payment_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_cu_single_payment_v_1_0.CREATED_DATE CREATED_DATE1, pcc_cu_single_payment_v_1_0.CHARGES CHARGES2, pcc_cu_single_payment_v_1_0.SRC_ACCOUNT_NO SRC_ACCOUNT_NO3, pcc_cu_single_payment_v_1_0.FK_INST_CAT FK_INST_CAT4, pcc_cu_single_payment_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE5, pcc_cu_single_payment_v_1_0.BILLING_INFO BILLING_INFO6, pcc_cu_single_payment_v_1_0.EXECUTION_OPTION EXECUTION_OPTION7, pcc_cu_single_payment_v_1_0.SMS_NOTIF SMS_NOTIF8, pcc_cu_single_payment_v_1_0.RECUR_TYPE_ON RECUR_TYPE_ON9, pcc_cu_single_payment_v_1_0.CUST_REFERENCE_NO CUST_REFERENCE_NO10, pcc_cu_single_payment_v_1_0.ID ID11, pcc_cu_single_payment_v_1_0.REMARK REMARK12, pcc_cu_single_payment_v_1_0.PAYMENT_DETAIL PAYMENT_DETAIL13, pcc_cu_single_payment_v_1_0.MENU_CODE MENU_CODE14, pcc_cu_single_payment_v_1_0.POSTING_REF_NO POSTING_REF_NO15, pcc_cu_single_payment_v_1_0.CREATED_BY CREATED_BY16, pcc_cu_single_payment_v_1_0.DOCUMENT_NO DOCUMENT_NO17, pcc_cu_single_payment_v_1_0.INSTRUCTION_TIME INSTRUCTION_TIME18, pcc_cu_single_payment_v_1_0.EQ_AMOUNT EQ_AMOUNT19, pcc_cu_single_payment_v_1_0.PAY_LIST_NAME PAY_LIST_NAME20, pcc_cu_single_payment_v_1_0.EXPIRED_ON EXPIRED_ON21, pcc_cu_single_payment_v_1_0.FK_TRX_CURRENCY FK_TRX_CURRENCY22, pcc_cu_single_payment_v_1_0.INQ_AMOUNT INQ_AMOUNT23, pcc_cu_single_payment_v_1_0.NOTIF_FLAG NOTIF_FLAG24, pcc_cu_single_payment_v_1_0.INS_RECUR_INTV INS_RECUR_INTV25, pcc_cu_single_payment_v_1_0.FK_INSTITUTION FK_INSTITUTION26, pcc_cu_single_payment_v_1_0.INSTRUCTION_AT INSTRUCTION_AT27, pcc_cu_single_payment_v_1_0.TRX_AMOUNT TRX_AMOUNT28, pcc_cu_single_payment_v_1_0.INS_RECUR_TYPE INS_RECUR_TYPE29, pcc_cu_single_payment_v_1_0.TREASURY_REF_NO TREASURY_REF_NO30, pcc_cu_single_payment_v_1_0.INS_NON_WORKING_DAY INS_NON_WORKING_DAY31, pcc_cu_single_payment_v_1_0.UPDATED_BY UPDATED_BY32, pcc_cu_single_payment_v_1_0.INS_RECUR_END_DATE INS_RECUR_END_DATE33, pcc_cu_single_payment_v_1_0.SAVE_TO_PAYEE_FLAG SAVE_TO_PAYEE_FLAG34, pcc_cu_single_payment_v_1_0.UPDATED_DATE UPDATED_DATE35, pcc_cu_single_payment_v_1_0.EMAIL_NOTIF EMAIL_NOTIF36, pcc_cu_single_payment_v_1_0.INS_RECUR_START_DATE INS_RECUR_START_DATE37, pcc_cu_single_payment_v_1_0.BILLING_INFO_HOST BILLING_INFO_HOST38, pcc_cu_single_payment_v_1_0.REFERENCE_NO REFERENCE_NO39, pcc_cu_single_payment_v_1_0.TOTAL_AMOUNT TOTAL_AMOUNT40, pcc_cu_single_payment_v_1_0.EXCHANGE_RT_TYPE EXCHANGE_RT_TYPE41 FROM tbl_BASE_PCC_CU_PURCHASE_V_1_0 pcc_cu_single_payment_v_1_0  WHERE ( pcc_cu_single_payment_v_1_0.INSTRUCTION_TIME >= :startDate ) AND ( pcc_cu_single_payment_v_1_0.INSTRUCTION_TIME < :endDate )";
			// Same inverted check as the other SELECTs: the query runs only when checkRegexQuery
			// returns false.
			if (!ValidationUtils.getInstance().checkRegexQuery(query)) {
				logger.debug("query : " + query );
				SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
				// If endDate is not later than startDate, no row can satisfy both conditions, and
				// an empty list results.
				q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
				q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
				// All matching rows are loaded into memory at once, with no paging, so a wide
				// window means a large list.
				List queryResult = q.list();
				List result = new ArrayList();
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
					// Keys here are mostly snake_case column names, unlike the camelCase keys of
					// the draft read, but menuCode, postingRefNo, trxCurrency and trxAmount stay
					// camelCase. Downstream code must use these exact spellings.
					detail.put("instruction_mode", CommonUtils.parseDb(arrs[0]));
					detail.put("created_date", DateUtils.convertToLong(arrs[1]));
					detail.put("charges", CommonUtils.parseDb(arrs[2]));
					detail.put("src_account_no", CommonUtils.parseDb(arrs[3]));
					detail.put("fk_inst_cat", CommonUtils.parseDb(arrs[4]));
					detail.put("instruction_date", DateUtils.convertToLong(arrs[5]));
					detail.put("billing_info", CommonUtils.parseDb(arrs[6]));
					detail.put("execution_option", CommonUtils.parseDb(arrs[7]));
					detail.put("sms_notif", CommonUtils.parseDb(arrs[8]));
					detail.put("recur_type_on", CommonUtils.parseDb(arrs[9]));
					detail.put("cust_reference_no", CommonUtils.parseDb(arrs[10]));
					detail.put("id", CommonUtils.parseDb(arrs[11]));
					detail.put("remark", CommonUtils.parseDb(arrs[12]));
					detail.put("payment_detail", CommonUtils.parseDb(arrs[13]));
					detail.put("menuCode", CommonUtils.parseDb(arrs[14]));
					detail.put("postingRefNo", CommonUtils.parseDb(arrs[15]));
					detail.put("created_by", CommonUtils.parseDb(arrs[16]));
					detail.put("document_no", CommonUtils.parseDb(arrs[17]));
					detail.put("instruction_time", DateUtils.convertToLong(arrs[18]));
					// Amounts pass through parseDb rather than BigDecimalUtils, so their Java type
					// is whatever parseDb returns for the driver's numeric value.
					detail.put("eq_amount", CommonUtils.parseDb(arrs[19]));
					detail.put("pay_list_name", CommonUtils.parseDb(arrs[20]));
					detail.put("expired_on", DateUtils.convertToLong(arrs[21]));
					detail.put("trxCurrency", CommonUtils.parseDb(arrs[22]));
					detail.put("inq_amount", CommonUtils.parseDb(arrs[23]));
					detail.put("notif_flag", CommonUtils.parseDb(arrs[24]));
					detail.put("ins_recur_intv", CommonUtils.parseDb(arrs[25]));
					detail.put("fk_institution", CommonUtils.parseDb(arrs[26]));
					detail.put("instruction_at", CommonUtils.parseDb(arrs[27]));
					detail.put("trxAmount", CommonUtils.parseDb(arrs[28]));
					detail.put("ins_recur_type", CommonUtils.parseDb(arrs[29]));
					detail.put("treasury_ref_no", CommonUtils.parseDb(arrs[30]));
					detail.put("ins_non_working_day", CommonUtils.parseDb(arrs[31]));
					detail.put("updated_by", CommonUtils.parseDb(arrs[32]));
					detail.put("ins_recur_end_date", DateUtils.convertToLong(arrs[33]));
					detail.put("save_to_payee_flag", CommonUtils.parseDb(arrs[34]));
					detail.put("updated_date", DateUtils.convertToLong(arrs[35]));
					detail.put("email_notif", CommonUtils.parseDb(arrs[36]));
					detail.put("ins_recur_start_date", DateUtils.convertToLong(arrs[37]));
					detail.put("billing_info_host", CommonUtils.parseDb(arrs[38]));
					detail.put("reference_no", CommonUtils.parseDb(arrs[39]));
					detail.put("total_amount", CommonUtils.parseDb(arrs[40]));
					detail.put("exchange_rt_type", CommonUtils.parseDb(arrs[41]));
					result.add(detail);
				}
				// The list is never null; a window with no rows yields an empty list.
				return result;
			} else {
				throw new CommonException(QUERY_VIOLATION);
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
		 * Inserts a purchase row like baseExecuteWFSinglePurchaseSavePurchase. It additionally
		 * writes DETAIL_ID from detailId and fills INSTRUCTION_TIME from resultDate instead of
		 * instructionTime.
		 */
		@SuppressWarnings("rawtypes")
	public void baseReleasePurchaseSavePurchase(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// INSTRUCTION_TIME is the column the batch read filters on, so resultDate decides
			// which half-open window picks up this row.
			final String query = "INSERT INTO tbl_BASE_PCC_CU_PURCHASE_V_1_0 (INSTRUCTION_MODE, CREATED_DATE, CHARGES, SRC_ACCOUNT_NO, FK_INST_CAT, INSTRUCTION_DATE, BILLING_INFO, SMS_NOTIF, RECUR_TYPE_ON, CUST_REFERENCE_NO, ID, REMARK, PAYMENT_DETAIL, POSTING_REF_NO, CREATED_BY, DOCUMENT_NO, INSTRUCTION_TIME, EQ_AMOUNT, PAY_LIST_NAME, EXPIRED_ON, FK_TRX_CURRENCY, INQ_AMOUNT, NOTIF_FLAG, INS_RECUR_INTV, FK_INSTITUTION, INSTRUCTION_AT, TRX_AMOUNT, INS_RECUR_TYPE, DETAIL_ID, TREASURY_REF_NO, INS_NON_WORKING_DAY, INS_RECUR_END_DATE, SAVE_TO_PAYEE_FLAG, EMAIL_NOTIF, INS_RECUR_START_DATE, BILLING_INFO_HOST, REFERENCE_NO, TOTAL_AMOUNT, EXCHANGE_RT_TYPE) VALUES (:instructionMode, :currentDate, :chargeList, :srcAccountNo, :institutionCategoryCode, :instructionDate, :billingInfoList, :smsNotif, :recurTypeOn, :custReferenceNo, :uuid, :remark, :paymentDetailList, :postingRefNo, :createdBy, :systemDocumentNo, :resultDate, :eqAmount, :payListName, :expiredOn, :trxCurrency, :inqAmount, :notifFlag, :insRecurringIntervalValue, :institutionCd, :instructionAtValue, :trxAmount, :insRecurringTypeValue, :detailId, :treasuryRefNo, :insNonWorkingDayValue, :recurEndDate, :saveToPayeeFlag, :emailNotif, :recurStartDate, :billingInfoHost, :systemReferenceNo, :totalAmount, :exchangeRateType);";
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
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
			// This insert binds resultDate, not instructionTime. A caller that fills only
			// instructionTime leaves INSTRUCTION_TIME with whatever DateUtils.initObject yields
			// for a missing key.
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
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("insRecurringTypeValue", StringUtils.initObject(input.get("insRecurringTypeValue")), StandardBasicTypes.STRING);
			// detailId is the only key this insert reads that the other purchase insert does not.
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
			// The row count is discarded here as well, so success is known only from the absence
			// of an exception.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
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
