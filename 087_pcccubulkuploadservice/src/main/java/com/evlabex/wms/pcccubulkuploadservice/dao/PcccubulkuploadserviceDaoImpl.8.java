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
 * Data access for PCC bulk upload: database queries and updates for
 * beneficiaries, bucket details and bucket masters, plus session time handling.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;


	/**
	 * Looks up the notification settings and alias of one international beneficiary, matched by
	 * corporate id and account number. It returns one map per matching row, with keys smsNotif,
	 * aliasName, emailNotif and accountNo, or an empty list when nothing matches.
	 */
	@Override
	public List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}


		// The timeout check sits outside the try, so its CommonException reaches the caller
		// unchanged instead of going through the database handlers below.
		try {

			// QUERY ELEMENT
			String sqlQuery = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT = :accountNo )";
			// A true result rejects the query text before any session or parameter is touched.
			if (ValidationUtils.getInstance().checkRegexQuery(sqlQuery)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + sqlQuery);
			// Uses the session bound to the current context, so this must run inside a transaction
			// that the caller has already opened.
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);

			// EXEC QUERY
			List queryResult = sqlNativeEntityQuery.list();
			List result = new ArrayList();
			for (Object object : queryResult) {
				// Each row is an Object array because four columns are selected. The indices 0 to
				// 3 follow the SELECT order, so reordering the columns means remapping these keys.
				Object[] dbValues = (Object[]) object;
				Map row = new HashMap();
				row.put("smsNotif", CommonUtils.parseDb(dbValues[0]));
				row.put("aliasName", CommonUtils.parseDb(dbValues[1]));
				row.put("emailNotif", CommonUtils.parseDb(dbValues[2]));
				row.put("accountNo", CommonUtils.parseDb(dbValues[3]));
				result.add(row);
			}

			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				// This is a message key, not display text. Any cause other than a constraint
				// violation is wrapped as it is.
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Despite the name, this only reads. It returns the ids of bucket detail rows that belong to
	 * the given bucket master, corporate, file upload and menu, and that match the account,
	 * service, mode and instruction date. Each id comes back in a map under idDetail.
	 */
	@Override
	public List baseUpdateSessionTimeGetGroupingBulkUpload(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {

			// QUERY ELEMENT
			String sqlQuery = "SELECT  \tbucketDetail.id  "
			                 + "  FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  "
			                 + "INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  "
			                 + "WHERE bucketMaster.id = :idBucket  "
			                 + "\tAND bucketMaster.fk_corp_id = :corporateId  "
			                 + "\tAND bucketMaster.file_upload_id = :fileUploadId  "
			                 + "\tAND bucketMaster.menu = :menu  "
			                 + "\tAND bucketDetail.PREFIX = :prefix  "
			                 + "\tAND bucketDetail.error_data = :errorData  "
			                 + "        AND bucketDetail.account_no = :accountNo "
			                 + "\tAND bucketDetail.service = :service "
			                 + "\tAND bucketDetail.instruction_mode = :instructionMode  "
			                 + "\tAND bucketDetail.instruction_date = :instructionDate  " ;

			if (ValidationUtils.getInstance().checkRegexQuery(sqlQuery)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + sqlQuery);
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			// These fixed values limit the result to detail rows, and to rows whose error_data is
			// exactly the string "[]". The comparison is plain equality, so any other spelling of
			// an empty error list does not match.
			sqlNativeEntityQuery.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			// This is bound as a TIMESTAMP and compared with equality, so the stored instruction
			// date must match to the exact time value.
			sqlNativeEntityQuery.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			sqlNativeEntityQuery.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

			// EXEC QUERY
			List queryResult = sqlNativeEntityQuery.list();
			List result = new ArrayList();
			for (Object object : queryResult) {
				// With a single selected column, Hibernate returns each row as a bare scalar and
				// not as an array. Adding a column to the SELECT would turn rows into Object[] and
				// break this mapping.
				Object dbValues = (Object) object;
				Map row = new HashMap();
				row.put("idDetail", CommonUtils.parseDb(dbValues));
				result.add(row);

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
	 * Sets SESSION_TIME on one bucket detail row. The row id is read from the Map stored under
	 * transactionMap_loop. If that entry is missing, a NullPointerException is thrown before the
	 * query runs, and none of the handlers below catch it.
	 */
	@Override
	public void baseUpdateSessionTimeUpdateBucketDetail(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}


		try {

			// QUERY ELEMENT
			String sqlQuery = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET SESSION_TIME = :sessionTime WHERE ( ID = :idDetail )";
			logger.debug("query : " + sqlQuery);
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("idDetail", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("idDetail")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("sessionTime", StringUtils.initObject(input.get("sessionTime")), StandardBasicTypes.STRING);

			// EXEC QUERY
			sqlNativeEntityQuery.executeUpdate();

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
	 * Clears SESSION_TIME to SQL null for one bucket detail row. It has the same
	 * transactionMap_loop precondition as the method above and reads no sessionTime from the
	 * input.
	 */
	@Override
	public void baseUpdateSessionTimeUpdateBucketDetail1(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}


		try {

			// QUERY ELEMENT
			String sqlQuery = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET SESSION_TIME = null WHERE ( ID = :idDetail )";
			logger.debug("query : " + sqlQuery);
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("idDetail", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("idDetail")), StandardBasicTypes.STRING);

			// EXEC QUERY
			sqlNativeEntityQuery.executeUpdate();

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
	 * Reads one bucket detail row, limited to detail rows by the fixed prefix and matched by file
	 * upload id and row id. If several rows match, only the first is used. When none match, an
	 * empty map is returned, not null.
	 */
	@Override
	public Map baseUpdateBucketDetailGetBucketDetail(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}


		try {


			// QUERY ELEMENT
			String sqlQuery = "SELECT pcc_bucket_detail_v_1_0.EXPIRED_DATE EXPIRED_DATE0, pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID1, pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE2, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE3, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA4, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE5, pcc_bucket_detail_v_1_0.SESSION_TIME SESSION_TIME6, pcc_bucket_detail_v_1_0.CURR_TRX CURR_TRX7, pcc_bucket_detail_v_1_0.DATA DATA8, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT9, pcc_bucket_detail_v_1_0.SERVICE SERVICE10, pcc_bucket_detail_v_1_0.ID ID11, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO12, pcc_bucket_detail_v_1_0.IDX IDX13, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT14 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";
			if (ValidationUtils.getInstance().checkRegexQuery(sqlQuery)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + sqlQuery);
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);

			// EXEC QUERY
			List queryResult = sqlNativeEntityQuery.list();

			// CHECKING ROWS
			if (queryResult.size() > 0) {


				// QUERY MAPPING ARRAY ELEMENT
				Object[] dbValues = (Object[]) queryResult.get(0);
				Map<String, Object> route = new HashMap<>();
				// Both date columns come back as long values from DateUtils.convertToLong.
				// SESSION_TIME stays as the parsed database value.
				route.put("expiredDate", DateUtils.convertToLong(dbValues[0]));
				route.put("fileUploadId", CommonUtils.parseDb(dbValues[1]));
				route.put("instructionMode", CommonUtils.parseDb(dbValues[2]));
				route.put("amountCharge", CommonUtils.parseDb(dbValues[3]));
				route.put("errorData", CommonUtils.parseDb(dbValues[4]));
				route.put("instructionDate", DateUtils.convertToLong(dbValues[5]));
				route.put("sessionTime", CommonUtils.parseDb(dbValues[6]));
				// Some keys differ from the column names: CURR_TRX becomes amountCurrency, IDX
				// becomes index and ID becomes idBucketDetail. The update method below reads
				// ACCOUNT_NO from sourceAccountNo and ERROR_DATA from errorDataNew. A map returned
				// here therefore needs those two keys set before it can be written back.
				route.put("amountCurrency", CommonUtils.parseDb(dbValues[7]));
				route.put("data", CommonUtils.parseDb(dbValues[8]));
				route.put("amount", CommonUtils.parseDb(dbValues[9]));
				route.put("service", CommonUtils.parseDb(dbValues[10]));
				route.put("idBucketDetail", CommonUtils.parseDb(dbValues[11]));
				route.put("accountNo", CommonUtils.parseDb(dbValues[12]));
				route.put("index", CommonUtils.parseDb(dbValues[13]));
				route.put("totalDebitAmount", CommonUtils.parseDb(dbValues[14]));
				return route;
			}

			// RETURN DEFAULT ROW ELEMENT
			return new HashMap(); // default when no row values found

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
	 * Overwrites twelve columns of one bucket detail row, matched by file upload id and row id.
	 * Every listed column is bound on each call, so a key left out of the input is not skipped.
	 * Its value is still written through the matching initObject helper.
	 */
	@Override
	public void baseUpdateBucketDetailUpdateBucketDetail(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}


		try {

			// QUERY ELEMENT
			String sqlQuery = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET EXPIRED_DATE = :expiredDate, INSTRUCTION_MODE = :instructionMode, AMOUNT_CHARGE = :amountCharge, ERROR_DATA = :errorDataNew, INSTRUCTION_DATE = :instructionDate, SESSION_TIME = :sessionTime, CURR_TRX = :amountCurrency, DATA = :data, AMOUNT = :amount, SERVICE = :service, ACCOUNT_NO = :sourceAccountNo, TOTAL_DEBIT_AMOUNT = :totalDebitAmount " + "WHERE ( FILE_UPLOAD_ID = :fileUploadId ) AND ( ID = :idBucketDetail )";
			logger.debug("query : " + sqlQuery);
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("expiredDate", DateUtils.initObject(input.get("expiredDate")), StandardBasicTypes.TIMESTAMP);
			sqlNativeEntityQuery.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("amountCharge", BigDecimalUtils.initObject(input.get("amountCharge")), StandardBasicTypes.BIG_DECIMAL);
			// ERROR_DATA and DATA are bound as TEXT and not STRING, so long values go through the
			// large-text type.
			sqlNativeEntityQuery.setParameter("errorDataNew", StringUtils.initObject(input.get("errorDataNew")), StandardBasicTypes.TEXT);
			sqlNativeEntityQuery.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			sqlNativeEntityQuery.setParameter("sessionTime", StringUtils.initObject(input.get("sessionTime")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("amountCurrency", StringUtils.initObject(input.get("amountCurrency")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("data", StringUtils.initObject(input.get("data")), StandardBasicTypes.TEXT);
			sqlNativeEntityQuery.setParameter("amount", BigDecimalUtils.initObject(input.get("amount")), StandardBasicTypes.BIG_DECIMAL);
			sqlNativeEntityQuery.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("sourceAccountNo", StringUtils.initObject(input.get("sourceAccountNo")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("totalDebitAmount", BigDecimalUtils.initObject(input.get("totalDebitAmount")), StandardBasicTypes.BIG_DECIMAL);

			// EXEC QUERY
			sqlNativeEntityQuery.executeUpdate();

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
	 * Reads the success and failed record counters of the bucket master for a file upload. If more
	 * than one master shares the id, only the first row is used. An empty map means no master was
	 * found.
	 */
	@Override
	public Map baseUpdateBucketDetailGetBucketMaster(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}


		try {


			// QUERY ELEMENT
			String sqlQuery = "SELECT pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD0, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD1 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";
			if (ValidationUtils.getInstance().checkRegexQuery(sqlQuery)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + sqlQuery);
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

			// EXEC QUERY
			List queryResult = sqlNativeEntityQuery.list();

			// CHECKING ROWS
			if (queryResult.size() > 0) {


				// QUERY MAPPING ARRAY ELEMENT
				Object[] dbValues = (Object[]) queryResult.get(0);
				Map<String, Object> route = new HashMap<>();
				route.put("totalSuccessRecord", CommonUtils.parseDb(dbValues[0]));
				route.put("totalFailedRecord", CommonUtils.parseDb(dbValues[1]));
				return route;
			}

			// RETURN DEFAULT ROW ELEMENT
			return new HashMap(); // default when no row values found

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
	 * Writes the counters exactly as supplied, with no increment done in SQL, so the caller passes
	 * the final totals. It also stamps UPDATED_BY and UPDATED_DATE. Every master row with this
	 * file upload id is updated.
	 */
	@Override
	public void baseUpdateBucketDetailUpdateBucketMaster(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}


		try {

			// QUERY ELEMENT
			String sqlQuery = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET UPDATED_BY = :userId, UPDATED_DATE = :currentDate, TOTAL_SUCCESS_RECORD = :totalSuccessRecord, TOTAL_FAILED_RECORD = :totalFailedRecord WHERE ( FILE_UPLOAD_ID = :fileUploadId )";
			logger.debug("query : " + sqlQuery);
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			// The counters are bound as INTEGER, while the read method above returns them as
			// whatever CommonUtils.parseDb produces.
			sqlNativeEntityQuery.setParameter("totalSuccessRecord", IntegerUtils.initObject(input.get("totalSuccessRecord")), StandardBasicTypes.INTEGER);
			sqlNativeEntityQuery.setParameter("totalFailedRecord", IntegerUtils.initObject(input.get("totalFailedRecord")), StandardBasicTypes.INTEGER);

			// EXEC QUERY
			sqlNativeEntityQuery.executeUpdate();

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
