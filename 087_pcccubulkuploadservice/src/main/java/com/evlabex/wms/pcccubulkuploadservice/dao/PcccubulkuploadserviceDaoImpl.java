package com.evlabex.wms.pcccubulkuploadservice.dao;

import com.evlabex.wms.exception.CommonException;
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
 * DAO implementation of the bulk upload service: Hibernate queries for draft uploads and the
 * bucket master records.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Thrown before any query when validateTimeout rejects the input map.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Thrown when checkRegexQuery flags a query text. User values are bound as parameters
	 * afterwards and never pass through that check.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Override
	public void baseSaveDraftDeleteDraftBulkUpload(Map input) throws CommonException {
		// The timeout check comes before the session is touched, so a rejected request runs no
		// SQL.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For delete operation
			String query = "DELETE  FROM tbl_BASE_PCC_CU_BULK_UPLOAD_DRAFT_V_1_0  WHERE ( CREATED_BY = :userId )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			// The affected row count is ignored, so deleting when the user has no draft is not an
			// error.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// The full stack trace is logged here because the rethrown CommonException carries
			// only the SQL message text.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Override
	public void baseSaveDraftSaveDraft(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For insert operation
			String query = "INSERT INTO tbl_BASE_PCC_CU_BULK_UPLOAD_DRAFT_V_1_0 "
					+ "(CREATED_BY, TRX_TYPE, FILE_SIZE, CREATED_DATE, FILE_UPLOAD, UPLOAD_TYPE, ID, FILE_TYPE, FILE_DESCRIPTION, FILE_EXT, FILE_NAME) VALUES "
					+ "(:userId, :trxType, :fileSize, :currentTimestamp, :fileUpload, :uploadType, :uuid, :fileType, :fileDescription, :fileExt, :fileName);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
			q.setParameter("fileSize", IntegerUtils.initObject(input.get("fileSize")), StandardBasicTypes.INTEGER);
			// The timestamp comes from the input map, so CREATED_DATE holds the caller's time, not
			// the database's.
			q.setParameter("currentTimestamp", DateUtils.initObject(input.get("currentTimestamp")), StandardBasicTypes.TIMESTAMP);
			// FILE_UPLOAD is bound as TEXT rather than STRING, unlike the other string columns.
			q.setParameter("fileUpload", StringUtils.initObject(input.get("fileUpload")), StandardBasicTypes.TEXT);
			q.setParameter("uploadType", StringUtils.initObject(input.get("uploadType")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("fileType", StringUtils.initObject(input.get("fileType")), StandardBasicTypes.STRING);
			q.setParameter("fileDescription", StringUtils.initObject(input.get("fileDescription")), StandardBasicTypes.STRING);
			q.setParameter("fileExt", StringUtils.initObject(input.get("fileExt")), StandardBasicTypes.STRING);
			q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	/**
	 * Reads the user's saved draft. The result keys are trxType, fileSize, fileUpload, uploadType,
	 * id, fileType, fileDescription, fileExt and fileName.
	 */
	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	@Override
	public Map baseLoadDraftGetDraftBulkUpload(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For select operation
			String query = "SELECT pcc_cu_bulk_upload_draft_v_1_0.TRX_TYPE TRX_TYPE0, pcc_cu_bulk_upload_draft_v_1_0.FILE_SIZE FILE_SIZE1, "
					+ "pcc_cu_bulk_upload_draft_v_1_0.FILE_UPLOAD FILE_UPLOAD2, pcc_cu_bulk_upload_draft_v_1_0.UPLOAD_TYPE UPLOAD_TYPE3, "
					+ "pcc_cu_bulk_upload_draft_v_1_0.ID ID4, pcc_cu_bulk_upload_draft_v_1_0.FILE_TYPE FILE_TYPE5, pcc_cu_bulk_upload_draft_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION6, "
					+ "pcc_cu_bulk_upload_draft_v_1_0.FILE_EXT FILE_EXT7, "
					+ "pcc_cu_bulk_upload_draft_v_1_0.FILE_NAME FILE_NAME8 FROM tbl_BASE_PCC_CU_BULK_UPLOAD_DRAFT_V_1_0 pcc_cu_bulk_upload_draft_v_1_0  WHERE ( pcc_cu_bulk_upload_draft_v_1_0.CREATED_BY = :userId )";

			// The check runs on the fixed query text alone, before any parameter is bound.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

			Object[] arrs;
			List queryResult = q.list();
			// Only the first row is mapped. When the user has no draft an empty map is returned,
			// never null.
			if (!queryResult.isEmpty()) {
				arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// Array indices follow the SELECT order, matching the alias suffixes: TRX_TYPE0 is
				// arrs[0] and FILE_NAME8 is arrs[8]. Adding or reordering a column means shifting
				// every index after it.
				detail.put("trxType", CommonUtils.parseDb(arrs[0]));
				detail.put("fileSize", CommonUtils.parseDb(arrs[1]));
				detail.put("fileUpload", CommonUtils.parseDb(arrs[2]));
				detail.put("uploadType", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("fileType", CommonUtils.parseDb(arrs[5]));
				detail.put("fileDescription", CommonUtils.parseDb(arrs[6]));
				detail.put("fileExt", CommonUtils.parseDb(arrs[7]));
				detail.put("fileName", CommonUtils.parseDb(arrs[8]));

				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	/**
	 * Returns the ids of bucket rows whose file name, menu and corporation all match the input.
	 * Each id is wrapped in its own map under "id".
	 */
	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	@Override
	public List baseSaveToBucketGetFileName(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For select operation
			String query = "SELECT pcc_bucket_master_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.FILE_NAME = :fileName ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId )";

			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);

			// A single selected column makes each row a scalar, not an Object[], so each row is
			// passed to parseDb whole. Casting it to Object[] like the other methods would throw
			// ClassCastException.
			Object arrs;
			List queryResult = q.list();
			// An empty list means no bucket with this file name exists for the given menu and
			// corporation.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs));

				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	/**
	 * Inserts one bucket master row. TOTAL_RECORD, the success and failure counts and
	 * FAILED_REASON are not set by this insert.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public void baseSaveToBucketSaveBucket(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For insert operation
			String query = "INSERT INTO tbl_BASE_PCC_BUCKET_MASTER_V_1_0 "
					+ "(CREATED_BY, UPLOAD_DATE, CREATED_DATE, FILE_DESCRIPTION, FILE_NAME, TRX_TYPE, FILE_STATUS, ID, FILE_TYPE, MENU, FK_CORP_ID) VALUES "
					+ "(:userId, :currentDate, :currentDate, :fileDescription, :fileName, :trxType, :fileStatus, :uuid, :fileType, :menu, :corpId);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			// One named parameter fills both UPLOAD_DATE and CREATED_DATE, so the two columns
			// always hold the same value on insert.
			q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("fileDescription", StringUtils.initObject(input.get("fileDescription")), StandardBasicTypes.STRING);
			q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
			q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
			q.setParameter("fileStatus", StringUtils.initObject(input.get("fileStatus")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("fileType", StringUtils.initObject(input.get("fileType")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	/**
	 * Returns one page of the user's buckets for a corporation and menu, newest upload first.
	 */
	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	@Override
	public List baseGetListBucketByUserIdAndCorpIdGetListBucket(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For select operation
			String query = "SELECT pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE0, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION1, "
					+ "pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME2, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD3, "
					+ "pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS4, pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD5, "
					+ "pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD6, pcc_bucket_master_v_1_0.ID ID7, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE8, "
					+ "pcc_bucket_master_v_1_0.FAILED_REASON FAILED_REASON9 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.CREATED_BY = :userId ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) order by pcc_bucket_master_v_1_0.UPLOAD_DATE desc limit :paginationLimit offset :paginationOffset";

			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			// pageSize and currentPage are bound as they are, without the initObject conversion
			// applied to every other value.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			// The value under currentPage is used directly as a row offset. With pageSize 10, the
			// third page needs currentPage 20, not 3.
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);

			Object[] arrs;
			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// UPLOAD_DATE is the only column converted with DateUtils.convertToLong instead of
				// parseDb.
				detail.put("uploadDate", DateUtils.convertToLong(arrs[0]));
				detail.put("fileDescription", CommonUtils.parseDb(arrs[1]));
				detail.put("fileName", CommonUtils.parseDb(arrs[2]));
				detail.put("totalRecord", CommonUtils.parseDb(arrs[3]));
				detail.put("fileStatus", CommonUtils.parseDb(arrs[4]));
				detail.put("totalSuccessRecord", CommonUtils.parseDb(arrs[5]));
				detail.put("totalFailedRecord", CommonUtils.parseDb(arrs[6]));
				detail.put("id", CommonUtils.parseDb(arrs[7]));
				detail.put("fileType", CommonUtils.parseDb(arrs[8]));
				detail.put("failedReason", CommonUtils.parseDb(arrs[9]));

				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	/**
	 * Same filter and ordering as the paged list, but with no limit and without
	 * TOTAL_SUCCESS_RECORD and FAILED_REASON.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Override
	public List baseGetListBucketByUserIdAndCorpIdGetAllListBucket(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For select operation
			String query = "SELECT pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE0, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION1, "
					+ "pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME2, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD3, "
					+ "pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS4, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD5, pcc_bucket_master_v_1_0.ID ID6, "
					+ "pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE7 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.CREATED_BY = :userId ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) order by pcc_bucket_master_v_1_0.UPLOAD_DATE desc";

			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

			Object[] arrs;
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("uploadDate", DateUtils.convertToLong(arrs[0]));
				detail.put("fileDescription", CommonUtils.parseDb(arrs[1]));
				detail.put("fileName", CommonUtils.parseDb(arrs[2]));
				detail.put("totalRecord", CommonUtils.parseDb(arrs[3]));
				detail.put("fileStatus", CommonUtils.parseDb(arrs[4]));
				// Indices differ from the paged query because TOTAL_SUCCESS_RECORD is not selected
				// here. totalFailedRecord is arrs[5] here but arrs[6] there, and id is arrs[6]
				// instead of arrs[7].
				detail.put("totalFailedRecord", CommonUtils.parseDb(arrs[5]));
				detail.put("id", CommonUtils.parseDb(arrs[6]));
				detail.put("fileType", CommonUtils.parseDb(arrs[7]));

				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	/**
	 * Looks up one bucket by id within a corporation and menu, returning its file upload id,
	 * status and id.
	 */
	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	@Override
	public Map baseDeleteBucketGetBucketMaster(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For select operation
			String query = "SELECT pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS1, "
					+ "pcc_bucket_master_v_1_0.ID ID2 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :bucketId ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";

			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("bucketId", StringUtils.initObject(input.get("bucketId")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

			Object[] arrs;
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("fileStatus", CommonUtils.parseDb(arrs[1]));
				detail.put("id", CommonUtils.parseDb(arrs[2]));

				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

}
