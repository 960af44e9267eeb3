package com.evlabex.wms.pcccubulkuploadservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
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
 * DAO implementation of the PCC CU bulk upload service, running native SQL
 * through the current Hibernate session.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {
	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);
	/**
	 * Every method runs native SQL on the current session of this factory and maps failures to
	 * CommonException.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void baseReleaseBulkUploadSaveMasterBulkUpload(Map input) throws CommonException {
		// The timeout check runs before any session or SQL work. A rejected request leaves the
		// database untouched.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Columns and values pair up by position, not by name. Several are bound from
			// differently named inputs: ENCRYPTION_TYPE from fileType, DOC_NO from
			// systemDocumentNo, ID from uuid, REF_NO from systemReferenceNo, REM_ACCT_NO from
			// sourceAccountNumber, TOTAL_AMOUNT from totalDebitAmount and TOTAL_RECORD from
			// totalTrxRecord. Reordering either list without the other writes values into the
			// wrong columns.
			String query = "INSERT INTO tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2 " + "	(" + "		POSTING_REF_NO, " + "		CREATED_BY, " + "	FILE_UPLOAD_ID, " + "		INSTRUCTION_MODE, " + "		CREATED_DATE, " + "		ENCRYPTION_TYPE, " + "		DOC_NO, " + "		FILE_DESC, " + "		INSTRUCTION_DATE, " + "		FILE_NAME, " + "		FK_CORP, " + "	IS_PROCESS, " + "		DETAIL_ID, " + "		TOTAL_RECORD, " + "		REF_NO, " + "		SERVICE, " + "		ID, " + "		TRX_TYP, " + "		REM_ACCT_NO, " + "		TOTAL_AMOUNT" + "	) " + "	VALUES " + "	(" + "		:postingRefNo, " + "		:createdBy, " + "		:fileUploadId, " + "		:instructionMode, " + "		:createdDate, " + "		:fileType, " + "		:systemDocumentNo, " + "		:fileDescription, " + "		:instructionDate, " + "		:fileName, " + "		:corpId, " + "		:IS_PROCESS, " + "		:detailId, " + "		:totalTrxRecord, " + "		:systemReferenceNo, " + "		:service, " + "		:uuid, " + "		:trxType, " + "		:sourceAccountNumber, " + "		:totalDebitAmount" + "	)" + ";";
			// This uses the session bound to the caller's current context, so the insert joins the
			// caller's transaction. Nothing is flushed or committed in this method.
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("postingRefNo", StringUtils.initObject(input.get("postingRefNo")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("fileType", StringUtils.initObject(input.get("fileType")), StandardBasicTypes.STRING);
			q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
			q.setParameter("fileDescription", StringUtils.initObject(input.get("fileDescription")), StandardBasicTypes.STRING);
			q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// IS_PROCESS is always stored as "N" for a new upload, whatever the input map holds,
			// so every row starts out unprocessed.
			q.setParameter("IS_PROCESS", StringUtils.initObject("N"), StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
			q.setParameter("totalTrxRecord", IntegerUtils.initObject(input.get("totalTrxRecord")), StandardBasicTypes.INTEGER);
			q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
			q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
			q.setParameter("sourceAccountNumber", StringUtils.initObject(input.get("sourceAccountNumber")), StandardBasicTypes.STRING);
			q.setParameter("totalDebitAmount", BigDecimalUtils.initObject(input.get("totalDebitAmount")), StandardBasicTypes.BIG_DECIMAL);
			// The affected row count is not checked. A failed insert surfaces only through the
			// exceptions handled below.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// The cast holds because all five caught types extend JDBCException. The caller gets
			// the driver's SQLException message rather than the Hibernate wrapper text.
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Other persistence failures are unwrapped to their cause. A constraint violation
			// becomes the message key "lang.message.data.still.used". Anything else is rethrown
			// with the cause attached.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	@Override
	public Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The scope is read by user group ID, and at most one value is used.
			String query = "SELECT pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )";
			// The query text is fixed. User values reach the database only through the bound
			// parameters below, never through this string. A true result from the check rejects
			// the call before the database is queried.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			// Only the static SQL is logged. Bound parameter values, such as account numbers, do
			// not appear in the log.
			logger.debug("query : " + query);
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// A single-column native query yields each row as a plain Object, not an Object[].
				// The value is therefore passed straight to parseDb. Only the first row is used.
				// When no row matches, an empty map with no "scope" key is returned.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("scope", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	@Override
	public List baseValidationBeneficiaryListGetUGAccount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Rows are limited to the given user group and an exact in-house account match. Rows
			// with a null INHOUSE_ACCOUNT never match.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId ) AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			// An empty result gives an empty list, never null. Each matching row becomes one map
			// with the keys smsNotif, aliasName, accountNo and emailNotif.
			for (int i = 0; i < queryResult.size(); i++) {
				// Each row is an Object[] in SELECT order. Here the account column is index 2, but
				// the sibling methods read it from index 0 or 3. Any change to the SELECT list
				// must be mirrored in these indices.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}

	@Override
	public List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This is the same lookup as the in-house one, but on DOMESTIC_ACCOUNT, scoped by user
			// group with an exact match.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF1, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId ) AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[1]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}

	@Override
	public List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This is the same lookup on INTR_ACCOUNT, scoped by user group with an exact match.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// In this query the account column comes last, so accountNo is read from index 3
				// instead of 0 or 2.
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}

	@Override
	public List baseValidationBeneficiaryListGetCorpAccount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Unlike the other lookups, the account is matched with ilike, a case-insensitive
			// pattern match. Any % or _ in accountNo acts as a wildcard, so one value can return
			// several accounts.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT ilike :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}

	@Override
	public List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This is the domestic lookup scoped by corporate (FK_CORP) instead of user group,
			// again with an exact account match.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF1, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[1]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}
}
