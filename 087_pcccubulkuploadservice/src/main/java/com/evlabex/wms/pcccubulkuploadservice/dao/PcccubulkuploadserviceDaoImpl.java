/*
 * Runs the native SQL behind a bulk-upload workflow. It covers per-user upload drafts, a bucket
 * master row per uploaded file, the detail rows linked to that master by FILE_UPLOAD_ID, a release
 * table whose IS_PROCESS flag marks pending rows, and lookups in user-group, beneficiary,
 * corporate-account and bucket-configuration tables. Detail rows are split by PREFIX into
 * lang.header and lang.detail rows, and many reads keep only detail rows whose ERROR_DATA is
 * exactly the text []. Each method checks ValidationUtils.validateTimeout, builds a constant
 * query, binds typed values from the caller's Map and runs it on the current Hibernate session.
 * Result columns are copied by position into HashMaps, and database failures are rethrown as
 * CommonException.
 */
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
import com.evlabex.wms.utils.BigDecimalUtils;

/**
 * DAO implementation of the bulk upload service: Hibernate queries for draft uploads and the
 * bucket master records.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {

	/**
	 * Shared by every method: the JDBC catch blocks log the full exception before translating it,
	 * and most SELECT methods log the query template at debug level. The template still holds its
	 * :named placeholders, so bound values never appear in that debug line.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);

	/**
	 * Injected by Spring. Each method asks for getCurrentSession() per call, so it runs inside
	 * whatever session and transaction the calling context has bound. This class never opens,
	 * commits or closes a session, so calls made outside such a context cannot reach the database.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message for the CommonException raised when validateTimeout rejects the input map. Methods
	 * further down write the same text as a literal instead of using this constant, so editing it
	 * here changes only the first few methods.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Message passed to logger.error together with the caught exception. The caller never sees it;
	 * the caller gets the driver's SQLException message instead.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags a query text. The check runs before the session is
	 * touched, so a flagged query never reaches the database.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Deletes every draft row whose CREATED_BY equals input.userId. The row count from
	 * executeUpdate is discarded, so a user with no drafts passes through without error.
	 * baseLoadDraftGetDraftBulkUpload reads only the first row for a user. Clearing a user's
	 * drafts with this method before baseSaveDraftSaveDraft therefore leaves a single row for that
	 * read to return.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Override
	public void baseSaveDraftDeleteDraftBulkUpload(Map input) throws CommonException {
		// The timeout check comes first, so a rejected map causes no database work at all. No SQL
		// has run when this exception leaves the method.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For delete operation
			String query = "DELETE  FROM tbl_BASE_PCC_CU_BULK_UPLOAD_DRAFT_V_1_0  WHERE ( CREATED_BY = :userId )";

			// Session-bound native query. Hibernate substitutes :userId as a bound parameter
			// rather than by text concatenation.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The value goes through StringUtils.initObject and is bound as STRING. The draft read
			// and the insert use the same key, so one userId value ties the three draft methods
			// together.
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			// The affected-row count is ignored. Deleting zero, one or many drafts all look the
			// same to the caller.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// The five listed Hibernate types wrap the driver's SQLException. The full exception
			// is logged first, then only the driver's message is passed up as the CommonException
			// text.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			// Any other PersistenceException is judged by its cause. A
			// ConstraintViolationException becomes the message key lang.message.data.still.used.
			// Any other cause, including null, is wrapped as the CommonException's cause.
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	/**
	 * Inserts one draft row. The caller supplies ID (input.uuid) and CREATED_DATE
	 * (input.currentTimestamp), so nothing is generated here. Nothing here looks for an existing
	 * draft of the same user, so calling this twice without the delete above stores two rows.
	 */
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

			// Native INSERT with eleven named placeholders. Each one must receive a setParameter
			// call below, or Hibernate rejects the query when it executes.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
			// fileSize passes through IntegerUtils and is bound as INTEGER. It is the only numeric
			// column in the draft insert.
			q.setParameter("fileSize", IntegerUtils.initObject(input.get("fileSize")), StandardBasicTypes.INTEGER);
			// CREATED_DATE takes the caller's currentTimestamp through DateUtils as a TIMESTAMP.
			// The row's creation time is therefore whatever the caller passes, not the database
			// clock.
			q.setParameter("currentTimestamp", DateUtils.initObject(input.get("currentTimestamp")), StandardBasicTypes.TIMESTAMP);
			// FILE_UPLOAD is bound as TEXT, while the other string fields are bound as STRING.
			// Keep that type if the column content grows, because it decides how the driver sends
			// the value.
			q.setParameter("fileUpload", StringUtils.initObject(input.get("fileUpload")), StandardBasicTypes.TEXT);
			q.setParameter("uploadType", StringUtils.initObject(input.get("uploadType")), StandardBasicTypes.STRING);
			// The caller's uuid becomes the row's primary ID. Reusing a uuid would hit whatever
			// uniqueness the table enforces and come back through the catch blocks below.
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
			// A constraint violation on this insert, such as a repeated ID if the table enforces
			// one, is reported with the same lang.message.data.still.used key used for deletes.
			java.lang.Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}

	/**
	 * Returns the first draft row for input.userId as a map of nine fields, or an empty map when
	 * the user has no draft. Callers can test isEmpty() to tell the two cases apart. CREATED_BY
	 * and CREATED_DATE are not selected, so they never appear in the result.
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

			// The SQL text is screened before use. When checkRegexQuery returns true the method
			// throws QUERY_VIOLATION and nothing is executed.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Only the user filter is bound. The table alias and column list are fixed text, so
			// the screening above always sees the same string for this method.
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

			Object[] arrs;
			List queryResult = q.list();
			// Only queryResult.get(0) is read. Any further drafts for the same user are ignored,
			// and which one comes first is left to the database.
			if (!queryResult.isEmpty()) {
				// A query with several selected columns returns each row as an Object[], hence the
				// cast.
				arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// Indexes follow the SELECT list, and each alias suffix matches its index:
				// TRX_TYPE0 is arrs[0] through FILE_NAME8 at arrs[8]. Inserting a column in the
				// middle of the SELECT shifts every later key.
				detail.put("trxType", CommonUtils.parseDb(arrs[0]));
				detail.put("fileSize", CommonUtils.parseDb(arrs[1]));
				detail.put("fileUpload", CommonUtils.parseDb(arrs[2]));
				detail.put("uploadType", CommonUtils.parseDb(arrs[3]));
				// The database column ID is returned under the lowercase key id. Callers then pass
				// that value where an id is expected.
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("fileType", CommonUtils.parseDb(arrs[5]));
				detail.put("fileDescription", CommonUtils.parseDb(arrs[6]));
				detail.put("fileExt", CommonUtils.parseDb(arrs[7]));
				detail.put("fileName", CommonUtils.parseDb(arrs[8]));

				return detail;
			} else {
				// No matching draft yields a new empty HashMap, never null, so callers can read
				// keys without a null check and simply get null values.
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
	 * Lists the IDs of bucket master rows that share input.fileName, menu and corpId. An empty
	 * list means no bucket of that corporate and menu uses the name yet. Each match becomes a
	 * one-entry map holding only id.
	 */
	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	@Override
	public List baseSaveToBucketGetFileName(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {

			// DATABASE QUERY - For select operation
			String query = "SELECT pcc_bucket_master_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.FILE_NAME = :fileName ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId )";

			// The same screening guard as the other SELECT methods. A true result stops the method
			// before any parameter is bound.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			// corpId is matched against FK_CORP_ID. The name check is therefore per corporate and
			// per menu, and the same file name under another corporate does not count.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);

			Object arrs;
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// With a single selected column, Hibernate hands back each row as a scalar, so
				// this loop reads it without an Object[] cast.
				arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs));

				result.add(detail);
			}

			// Returns a list even when nothing matches, so emptiness is the signal for "no bucket
			// with this name".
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
	 * Inserts a bucket master row whose ID comes from input.uuid and FK_CORP_ID from corpId.
	 * FILE_STATUS is whatever the caller passes. FILE_UPLOAD_ID, TOTAL_RECORD and the success and
	 * failure counters are not part of the insert; the update methods further down fill them in.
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

			// Eleven columns but only ten distinct placeholders, because currentDate appears
			// twice.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			// The single currentDate parameter fills both UPLOAD_DATE and CREATED_DATE, since the
			// name occurs twice in the VALUES list. The two columns therefore start equal.
			q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("fileDescription", StringUtils.initObject(input.get("fileDescription")), StandardBasicTypes.STRING);
			q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
			q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
			// FILE_STATUS starts from the caller's value. baseUpdateBucketStatusUpdateBucketMaster
			// later overwrites it with lang.failed, and
			// baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster with a caller-chosen
			// status.
			q.setParameter("fileStatus", StringUtils.initObject(input.get("fileStatus")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("fileType", StringUtils.initObject(input.get("fileType")), StandardBasicTypes.STRING);
			// menu and corpId set the scope that every later master query filters on. A bucket
			// saved with one menu is invisible to reads made with another.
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
	 * Pages through one user's buckets for a corporate and menu, newest UPLOAD_DATE first, with
	 * ten columns per row including the counters and FAILED_REASON.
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

			// The guard runs on a text that contains LIMIT and OFFSET placeholders. Only the
			// values are bound later, so the checked text never changes between calls.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			// pageSize and currentPage are bound straight from the map, without IntegerUtils, as
			// INTEGER values for LIMIT and OFFSET. OFFSET counts skipped rows, so currentPage must
			// already be a row offset. For example, pageSize 10 with currentPage 20 returns the
			// 21st to 30th buckets.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);

			Object[] arrs;
			List queryResult = q.list();
			List result = new ArrayList();

			// One map is built per row, in the database's UPLOAD_DATE-descending order, and
			// appended so the list keeps that order.
			for (int i = 0; i < queryResult.size(); i++) {
				arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// uploadDate is converted with DateUtils.convertToLong; the other nine columns
				// pass through CommonUtils.parseDb.
				detail.put("uploadDate", DateUtils.convertToLong(arrs[0]));
				detail.put("fileDescription", CommonUtils.parseDb(arrs[1]));
				detail.put("fileName", CommonUtils.parseDb(arrs[2]));
				detail.put("totalRecord", CommonUtils.parseDb(arrs[3]));
				detail.put("fileStatus", CommonUtils.parseDb(arrs[4]));
				detail.put("totalSuccessRecord", CommonUtils.parseDb(arrs[5]));
				detail.put("totalFailedRecord", CommonUtils.parseDb(arrs[6]));
				detail.put("id", CommonUtils.parseDb(arrs[7]));
				detail.put("fileType", CommonUtils.parseDb(arrs[8]));
				// FAILED_REASON at index 9 is the text written by the failure-status updates. It
				// is present here but absent from the unpaged list below.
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
	 * Same filter and newest-first ordering as the paged list, but with no LIMIT or OFFSET and
	 * only eight columns. TOTAL_SUCCESS_RECORD and FAILED_REASON are not selected, so
	 * totalFailedRecord sits at index 5 here but at index 6 in the paged version.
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

			// The same three scope values as the paged list, with no pagination parameters.
			// Supplying pageSize in input has no effect here.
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
				// Index 5 is TOTAL_FAILED_RECORD in this query's column order. Copying the paged
				// method's mapping here would put the wrong values under several keys.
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
	 * Fetches FILE_UPLOAD_ID, FILE_STATUS and ID of one bucket, filtered by corpId and menu as
	 * well as bucketId. A bucket ID from another corporate or menu therefore yields an empty map.
	 * The fileUploadId it returns is the key baseDeleteBucketDeleteBucketDetail deletes by,
	 * because detail rows join to a bucket only through FILE_UPLOAD_ID.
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
			// The bucket's primary key is passed in as bucketId, the name the delete methods also
			// use. Other methods name the same value idBucket.
			q.setParameter("bucketId", StringUtils.initObject(input.get("bucketId")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

			Object[] arrs;
			List queryResult = q.list();
			// The master ID is unique in practice, so the first row is the one bucket, but the
			// code does not depend on that: it just takes get(0).
			if (!queryResult.isEmpty()) {
				arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// fileUploadId may be null for a bucket that has not gone through processing yet,
				// because the master insert does not set it. parseDb receives that null as it is.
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

    /**
     * Removes every row in the detail table that carries the given fileUploadId, header and detail
     * prefixes alike. It has no corporate, user or menu filter; those scopes exist only on the
     * master-row queries. Deleting the master row first would leave no row to read the
     * fileUploadId from.
     */
    @Override
    public void baseDeleteBucketDeleteBucketDetail(java.util.Map input) throws CommonException {
        // This half of the file uses the literal text instead of TIME_OUT_VIOLATION. The message
        // is the same today.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "DELETE  FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  WHERE ( FILE_UPLOAD_ID = :fileUploadId )";

            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            // fileUploadId is the sole filter. If it is null after initObject, the comparison
            // FILE_UPLOAD_ID = null matches no row in SQL, so nothing is deleted.
            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            // A constraint violation while deleting detail rows becomes the same
            // lang.message.data.still.used key as every other write here.
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Deletes the master row only when ID, CREATED_BY, FK_CORP_ID and MENU all match. A user other
     * than the creator therefore deletes nothing, and gets no error because the row count is
     * dropped. A constraint violation surfaces as lang.message.data.still.used.
     */
    @Override
    public void baseDeleteBucketDeleteBucket(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "DELETE  FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0  WHERE ( ID = :bucketId ) AND ( CREATED_BY = :userId ) AND ( FK_CORP_ID = :corpId ) AND ( MENU = :menu )";

            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("bucketId",  StringUtils.initObject(input.get("bucketId")),  org.hibernate.type.StandardBasicTypes.STRING);
            // userId is compared with CREATED_BY, which makes ownership part of the delete
            // condition rather than a separate check.
            q.setParameter("userId",  StringUtils.initObject(input.get("userId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("corpId",  StringUtils.initObject(input.get("corpId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("menu",  StringUtils.initObject(input.get("menu")),  org.hibernate.type.StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts one row of parsed upload content. Input names differ from column names:
     * amountCurrency fills CURR_TRX, prefixLanguage fills PREFIX and index fills IDX. IDX is the
     * sort key later reads use to return rows in ascending order. PREFIX decides whether a row is
     * read as a header (lang.header) or as a transaction (lang.detail).
     */
    @Override
    public void baseValidateDataBulkUploadSaveBucketDetail(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 (FILE_UPLOAD_ID, ERROR_DATA, CURR_TRX, PREFIX, DATA, ID, IDX) VALUES (:fileUploadId, :errorData, :amountCurrency, :prefixLanguage, :data, :uuid, :index);";

            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            // fileUploadId ties this row to a master row's FILE_UPLOAD_ID. Every join and delete
            // in this class uses that link.
            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);
            // errorData and data are bound as TEXT; the other strings are bound as STRING. Many
            // later reads compare ERROR_DATA with the literal [], so the exact text stored here
            // decides whether a row joins those groups.
            q.setParameter("errorData",  StringUtils.initObject(input.get("errorData")),  org.hibernate.type.StandardBasicTypes.TEXT);
            q.setParameter("amountCurrency",  StringUtils.initObject(input.get("amountCurrency")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("prefixLanguage",  StringUtils.initObject(input.get("prefixLanguage")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("data",  StringUtils.initObject(input.get("data")),  org.hibernate.type.StandardBasicTypes.TEXT);
            q.setParameter("uuid",  StringUtils.initObject(input.get("uuid")),  org.hibernate.type.StandardBasicTypes.STRING);
            // index passes through IntegerUtils and is bound as INTEGER into IDX. Reads ordered by
            // IDX return rows in that numeric order, for example 1, 2, 10 rather than 1, 10, 2.
            q.setParameter("index",  IntegerUtils.initObject(input.get("index")),  org.hibernate.type.StandardBasicTypes.INTEGER);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Counts the detail-table rows for fileUploadId with no PREFIX filter, so header rows are
     * included. A file stored as one lang.header row and five lang.detail rows gives idCount 6.
     * COUNT without GROUP BY always returns one row, so the map holds idCount 0 rather than being
     * empty when nothing matches.
     */
    @Override
    public java.util.Map baseProcessFileAfterUploadCountTotalRecord(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // count(ID) skips rows with a null ID. The count therefore equals the number of
            // inserted rows only when every insert received a uuid.
            String query = "SELECT count(pcc_bucket_detail_v_1_0.ID)  FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);

             java.util.List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                // The single aggregate column is read as a scalar, with no Object[] cast. The
                // numeric type depends on the driver and is passed to parseDb unchanged.
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();

                detail.put("idCount", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Returns the lang.header row of a file with the lowest IDX, or an empty map if the file has
     * no header row. The prefix is fixed in code rather than read from input.
     */
    @Override
    public java.util.Map baseProcessFileAfterUploadGetHeaderFile(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.PREFIX PREFIX1, pcc_bucket_detail_v_1_0.DATA DATA2, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) order by pcc_bucket_detail_v_1_0.IDX asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);
            // The literal lang.header is bound as a parameter. The header/detail split is
            // therefore enforced by the database filter, whatever the caller passes.
            q.setParameter("PREFIX0",  StringUtils.initObject("lang.header"),  org.hibernate.type.StandardBasicTypes.STRING);

             java.util.List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                // ORDER BY IDX ASC plus get(0) picks the header with the smallest index when a
                // file has more than one.
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap();

                detail.put("fileUploadId",  CommonUtils.parseDb(arrs[0]));
                detail.put("prefix",  CommonUtils.parseDb(arrs[1]));
                detail.put("data",  CommonUtils.parseDb(arrs[2]));
                detail.put("errorData",  CommonUtils.parseDb(arrs[3]));
                detail.put("id",  CommonUtils.parseDb(arrs[4]));
                detail.put("index",  CommonUtils.parseDb(arrs[5]));

                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Lists a file's rows whose PREFIX equals input.prefixDetail, in ascending IDX order, with no
     * paging. Unlike the header read, the prefix comes from the caller, so the same method can
     * fetch either prefix group.
     */
    @Override
    public java.util.List baseProcessFileAfterUploadGetListTransaction(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.PREFIX PREFIX1, pcc_bucket_detail_v_1_0.DATA DATA2, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :prefixDetail ) order by pcc_bucket_detail_v_1_0.IDX asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);
            // If prefixDetail is missing, initObject's result is bound for PREFIX. A SQL equality
            // with null matches nothing, so the list would be empty.
            q.setParameter("prefixDetail",  StringUtils.initObject(input.get("prefixDetail")),  org.hibernate.type.StandardBasicTypes.STRING);

             java.util.List queryResult = q.list();
             // The whole prefix group is loaded at once. Memory use grows with the number of rows
             // in the uploaded file.
             java.util.List result = new java.util.ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();

                detail.put("fileUploadId",  CommonUtils.parseDb(arrs[0]));
                detail.put("prefix",  CommonUtils.parseDb(arrs[1]));
                detail.put("data",  CommonUtils.parseDb(arrs[2]));
                detail.put("errorData",  CommonUtils.parseDb(arrs[3]));
                detail.put("id",  CommonUtils.parseDb(arrs[4]));
                detail.put("index",  CommonUtils.parseDb(arrs[5]));

                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Writes back the computed working values of one detail row, chosen by ID alone. Every value
     * comes from the nested Map stored under transactionMap_loop, so input must hold a Map there.
     * Without one, the first lookup throws a NullPointerException before the update executes.
     * CURR_TRX, PREFIX and IDX are not changed here.
     */
    @Override
    public void baseProcessFileAfterUploadUpdateDataBucketDetail(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // This UPDATE is not passed through checkRegexQuery; only SELECT texts are screened in
            // this class.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET EXPIRED_DATE = :expiredDate, INSTRUCTION_MODE = :instructionMode, AMOUNT_CHARGE = :amountCharge, ERROR_DATA = :errorData, INSTRUCTION_DATE = :instructionDate, SESSION_TIME = :sessionTime, DATA = :dataMapText, AMOUNT = :amount, SERVICE = :service, ACCOUNT_NO = :accountAlias, TOTAL_DEBIT_AMOUNT = :totalDebitAmount WHERE ( ID = :id )";

            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            // Each parameter repeats the cast and lookup on the same nested map. A different key
            // name in that map leaves the matching column set to whatever initObject makes of
            // null.
            q.setParameter("id", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("id")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("expiredDate", DateUtils.initObject(((Map) input.get("transactionMap_loop")).get("expiredDate")),  org.hibernate.type.StandardBasicTypes.TIMESTAMP);
            q.setParameter("instructionMode", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("instructionMode")),  org.hibernate.type.StandardBasicTypes.STRING);
            // Money values pass through BigDecimalUtils and are bound as BIG_DECIMAL, and dates
            // pass through DateUtils as TIMESTAMP. Rows with equal keys can then be summed exactly
            // by the grouping queries.
            q.setParameter("amountCharge", BigDecimalUtils.initObject(((Map) input.get("transactionMap_loop")).get("amountCharge")),  org.hibernate.type.StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("errorData", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("errorData")),  org.hibernate.type.StandardBasicTypes.TEXT);
            q.setParameter("instructionDate", DateUtils.initObject(((Map) input.get("transactionMap_loop")).get("instructionDate")),  org.hibernate.type.StandardBasicTypes.TIMESTAMP);
            q.setParameter("sessionTime", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("sessionTime")),  org.hibernate.type.StandardBasicTypes.STRING);
            // dataMapText fills DATA and accountAlias fills ACCOUNT_NO. The nested map's key names
            // therefore differ from the columns, and ACCOUNT_NO is the first grouping key in the
            // summaries below.
            q.setParameter("dataMapText", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("dataMapText")),  org.hibernate.type.StandardBasicTypes.TEXT);
            q.setParameter("amount", BigDecimalUtils.initObject(((Map) input.get("transactionMap_loop")).get("amount")),  org.hibernate.type.StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("service", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("service")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("accountAlias", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("accountAlias")),  org.hibernate.type.StandardBasicTypes.STRING);
            // TOTAL_DEBIT_AMOUNT is the column every grouping query sums. The value stored here is
            // what the per-currency and per-account totals add up.
            q.setParameter("totalDebitAmount", BigDecimalUtils.initObject(((Map) input.get("transactionMap_loop")).get("totalDebitAmount")),  org.hibernate.type.StandardBasicTypes.BIG_DECIMAL);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Marks a bucket as failed. FILE_STATUS is set to the fixed value lang.failed, TOTAL_RECORD to
     * 0 and FAILED_REASON to input.message. The row must match corporateId, idBucket and menu and
     * have CREATED_BY equal to userId. The same userId parameter fills UPDATED_BY, so the recorded
     * updater is always the creator.
     */
    @Override
    public void baseUpdateBucketStatusUpdateBucketMaster(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // :userId appears twice in the SQL but is bound once; Hibernate applies the one value
            // to both occurrences.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :TOTAL_RECORD1, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :FILE_STATUS4, FAILED_REASON = :message WHERE ( FK_CORP_ID = :corporateId ) AND ( ID = :idBucket ) AND ( CREATED_BY = :userId ) AND ( MENU = :menu )";

            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),  org.hibernate.type.StandardBasicTypes.STRING);
            // FILE_UPLOAD_ID is set from the caller even on failure. A failed bucket can thus
            // still point at detail rows for display or deletion.
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);
            // Both IntegerUtils.initObject(0) and the lang.failed literal ignore any counts or
            // status the caller put into input.
            q.setParameter("TOTAL_RECORD1", IntegerUtils.initObject(0),  org.hibernate.type.StandardBasicTypes.INTEGER);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),  org.hibernate.type.StandardBasicTypes.TIMESTAMP);
            q.setParameter("FILE_STATUS4", StringUtils.initObject("lang.failed"),  org.hibernate.type.StandardBasicTypes.STRING);
            // message is bound as TEXT into FAILED_REASON. The paged bucket list and the detail
            // read return it as failedReason.
            q.setParameter("message", StringUtils.initObject(input.get("message")),  org.hibernate.type.StandardBasicTypes.TEXT);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Reads CONFIG_VALUE of the bucket configuration for a corporate, menu code and channel
     * tenant. The configuration row joins a menu-channel-tenant row through FK_CU_MNU_CHN_TNT, and
     * that row joins the menu table through FK_PCC_CU_MENU = CODE. Only the first value is
     * returned; no match yields an empty map.
     */
    @Override
    public java.util.Map baseGetDetailBucketGetBUCKET(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_cu1.CODE = :menu ) AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corporateId",  StringUtils.initObject(input.get("corporateId")),  org.hibernate.type.StandardBasicTypes.STRING);
            // menu is compared with the menu table's CODE. It must be a menu code, the same kind
            // of value stored in the bucket master's MENU column.
            q.setParameter("menu",  StringUtils.initObject(input.get("menu")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("channelTenantId",  StringUtils.initObject(input.get("channelTenantId")),  org.hibernate.type.StandardBasicTypes.STRING);

             java.util.List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                // A single selected column comes back as a scalar object, handed straight to
                // parseDb.
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();

                detail.put("configValue",  CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

  /**
   * Returns the whole master row, 22 columns, of one bucket within a corporate and menu, or an
   * empty map. Several keys are renamed from their columns: FK_CURR_CH_TENANT becomes
   * currencyChannelTenant, FK_CURR_EQ_CH_TENANT becomes currencyEqChannelTenant, TOTAL_AMT_EQ
   * becomes totalAmountEq, and ID becomes idBucket.
   */
  @Override
  public Map baseGetDetailBucketGetDetailBucketMaster(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            String query = "SELECT pcc_bucket_master_v_1_0.CREATED_BY CREATED_BY0, pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID1, pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE2, pcc_bucket_master_v_1_0.CREATED_DATE CREATED_DATE3, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION4, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME5, pcc_bucket_master_v_1_0.TRX_TYPE TRX_TYPE6, pcc_bucket_master_v_1_0.TOTAL_AMT_EQ TOTAL_AMT_EQ7, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD8, pcc_bucket_master_v_1_0.UPDATED_BY UPDATED_BY9, pcc_bucket_master_v_1_0.FK_CURR_CH_TENANT FK_CURR_CH_TENANT10, pcc_bucket_master_v_1_0.UPDATED_DATE UPDATED_DATE11, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS12, pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD13, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD14, pcc_bucket_master_v_1_0.ID ID15, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE16, pcc_bucket_master_v_1_0.FAILED_REASON FAILED_REASON17, pcc_bucket_master_v_1_0.FK_CURR_EQ_CH_TENANT FK_CURR_EQ_CH_TENANT18, pcc_bucket_master_v_1_0.FK_CORP_ID FK_CORP_ID19, pcc_bucket_master_v_1_0.TOTAL_AMOUNT TOTAL_AMOUNT20, pcc_bucket_master_v_1_0.TOTAL_TRX_RECORD TOTAL_TRX_RECORD21 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :idBucket ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";

      // The guard screens this long constant text. Adding a column to the SELECT changes what is
      // screened as well as every index after the insertion point.
      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);

            q
              .setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);


      List queryResult = q.list();

      if (!queryResult.isEmpty()) {
        // Java's array-declarator form Object arrs[] means the same as Object[] arrs.
        Object arrs[] = (Object[])queryResult.get(0);
        Map detail = new HashMap();

                detail
                  .put("createdBy", CommonUtils.parseDb(arrs[0]));

                detail
                  .put("fileUploadId", CommonUtils.parseDb(arrs[1]));

                // UPLOAD_DATE, CREATED_DATE and UPDATED_DATE, at indexes 2, 3 and 11, go through
                // DateUtils.convertToLong. Every other column goes through parseDb.
                detail
                  .put("uploadDate", DateUtils.convertToLong(arrs[2]));

                detail
                  .put("createdDate", DateUtils.convertToLong(arrs[3]));

                detail
                  .put("fileDescription", CommonUtils.parseDb(arrs[4]));

                detail
                  .put("fileName", CommonUtils.parseDb(arrs[5]));

                detail
                  .put("trxType", CommonUtils.parseDb(arrs[6]));

                detail
                  .put("totalAmountEq", CommonUtils.parseDb(arrs[7]));

                detail
                  .put("totalRecord", CommonUtils.parseDb(arrs[8]));

                detail
                  .put("updatedBy", CommonUtils.parseDb(arrs[9]));

                detail
                  .put("currencyChannelTenant", CommonUtils.parseDb(arrs[10]));

                detail
                  .put("updatedDate", DateUtils.convertToLong(arrs[11]));

                detail
                  .put("fileStatus", CommonUtils.parseDb(arrs[12]));

                detail
                  .put("totalSuccessRecord", CommonUtils.parseDb(arrs[13]));

                detail
                  .put("totalFailedRecord", CommonUtils.parseDb(arrs[14]));

                // The bucket's ID is returned as idBucket rather than id, matching the parameter
                // name the bucket-detail methods take.
                detail
                  .put("idBucket", CommonUtils.parseDb(arrs[15]));

                detail
                  .put("fileType", CommonUtils.parseDb(arrs[16]));

                detail
                  .put("failedReason", CommonUtils.parseDb(arrs[17]));

                detail
                  .put("currencyEqChannelTenant", CommonUtils.parseDb(arrs[18]));

                // FK_CORP_ID is echoed as corporateId. It always equals the corporateId that was
                // bound, because it is part of the WHERE clause.
                detail
                  .put("corporateId", CommonUtils.parseDb(arrs[19]));

                detail
                  .put("totalAmount", CommonUtils.parseDb(arrs[20]));

                detail
                  .put("totalTrxRecord", CommonUtils.parseDb(arrs[21]));


        return detail;
      } else {
        return new HashMap();
      }


    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Pages through a file's lang.detail rows in IDX order, joined to the master row so the menu can
   * be filtered and the bucket ID returned. The menu condition sits on the master row, so a
   * fileUploadId stored under a different menu returns an empty list.
   */
  @Override
  public List baseGetDetailBucketGetListBucketDetail(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.CURR_TRX CURR_TRX2, pcc_bucket_detail_v_1_0.PREFIX PREFIX3, pcc_bucket_detail_v_1_0.DATA DATA4, pcc_bucket_detail_v_1_0.ID ID5, pcc_bucket_detail_v_1_0.IDX IDX6, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT7, pcc_bu.ID pcc_bu_ID10 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            // The prefix is fixed to lang.detail, so header rows never appear in this list
            // whatever the caller passes.
            q
              .setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            // LIMIT and OFFSET take pageSize and currentPage from the map without conversion, and
            // currentPage counts skipped rows. With pageSize 25, currentPage 50 starts at the 51st
            // detail row.
            q
              .setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);

            q
              .setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);


      List queryResult = q.list();
      List result = new ArrayList();

      for (int i = 0; i < queryResult.size(); i++) {
        Object arrs[] = (Object[])queryResult.get(i);
        Map detail = new HashMap();

                detail
                  .put("fileUploadId", CommonUtils.parseDb(arrs[0]));

                detail
                  .put("errorData", CommonUtils.parseDb(arrs[1]));

                // CURR_TRX is returned as currencyTrx here, while other reads of the same column
                // use amountCurrency.
                detail
                  .put("currencyTrx", CommonUtils.parseDb(arrs[2]));

                detail
                  .put("prefix", CommonUtils.parseDb(arrs[3]));

                detail
                  .put("data", CommonUtils.parseDb(arrs[4]));

                detail
                  .put("id", CommonUtils.parseDb(arrs[5]));

                detail
                  .put("index", CommonUtils.parseDb(arrs[6]));

                detail
                  .put("totalDebitAmount", CommonUtils.parseDb(arrs[7]));

                // arrs[8] is the master row's ID, aliased pcc_bu_ID10, and is exposed as idBucket.
                // The alias suffix does not match the index here, so count positions in the
                // SELECT, not alias numbers.
                detail
                  .put("idBucket", CommonUtils.parseDb(arrs[8]));


        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Same filter and order as the paged detail list, but it selects only detail IDs and returns all
   * of them. The list size is the number of lang.detail rows for the file and menu; for example 45
   * rows at page size 20 fill pages at offsets 0, 20 and 40.
   */
  @Override
  public List baseGetDetailBucketGetAllListBucketDetail(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            String query = "SELECT pcc_bucket_detail_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            q
              .setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList();

      for (int i = 0; i < queryResult.size(); i++) {
        // Each row is the scalar ID, so the loop builds one-key maps of id.
        Object arrs = queryResult.get(i);
        Map detail = new HashMap();

                detail
                  .put("id", CommonUtils.parseDb(arrs));


        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Totals TOTAL_DEBIT_AMOUNT per transaction currency over one bucket's lang.detail rows. The
   * database builds each label by concatenating a fixed placeholder text with CURR_TRX. For
   * example, USD rows of 100 and 50 and one EUR row of 30 give two entries: the label ending in
   * USD with 150, and the label ending in EUR with 30. Group order is left to the database.
   */
  @Override
  public List baseGetDetailBucketGetGroupingCurrencyAmount(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            // The lowercase table names and the tab characters inside the text are part of the
            // SQL; the database reads the tabs as whitespace.
            String query = "SELECT  \tconcat('{@lang.total.transaction.amount.in} ', bucketDetail.curr_trx )  as amountCurrency,  \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount   FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE  \tbucketMaster.id = :idBucket  \tAND bucketMaster.fk_corp_id = :corporateId  \tAND bucketMaster.file_upload_id = :fileUploadId      AND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix  GROUP BY bucketDetail.curr_trx  ";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);

            q
              .setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            // Both idBucket and fileUploadId must describe the same master row. A mismatched pair
            // matches no master and returns an empty list.
            q
              .setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            // menu is the fixed code MNU_BULK_UPLOAD, not input.menu, so these totals only cover
            // buckets stored under that menu, whatever the caller passes.
            q
              .setParameter("menu", StringUtils.initObject("MNU_BULK_UPLOAD"), StandardBasicTypes.STRING);

            // Unlike the grouping queries below, this sum has no ERROR_DATA filter, so rows with
            // recorded errors count toward the totals.
            q
              .setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList();

      for (int i = 0; i < queryResult.size(); i++) {
        Object arrs[] = (Object[])queryResult.get(i);
        Map detail = new HashMap();

                // The concatenated label lands under amountCurrency and the SUM under
                // totalDebitAmount. The SUM's numeric type comes from the driver and passes
                // through parseDb.
                detail
                  .put("amountCurrency", CommonUtils.parseDb(arrs[0]));

                detail
                  .put("totalDebitAmount", CommonUtils.parseDb(arrs[1]));


        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * The same configuration lookup as baseGetDetailBucketGetBUCKET, with identical SQL, bindings
   * and result key, under this method's name.
   */
  @Override
  public Map baseGetListBucketDetailByFileUploadIdGetBUCKET(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            String query = "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_cu1.CODE = :menu ) AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            q
              .setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);


      List queryResult = q.list();

      if (!queryResult.isEmpty()) {
        Object arrs = queryResult.get(0);
        Map detail = new HashMap();

                detail
                  .put("configValue", CommonUtils.parseDb(arrs));


        return detail;
      } else {
        return new HashMap();
      }


    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Paged lang.detail rows of a file, like baseGetDetailBucketGetListBucketDetail but without
   * CURR_TRX and TOTAL_DEBIT_AMOUNT. idBucket therefore moves to index 6 here.
   */
  @Override
  public List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            q
              .setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            // The same unconverted LIMIT/OFFSET binding as the other paged detail lists;
            // currentPage is a row offset.
            q
              .setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);

            q
              .setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);


      List queryResult = q.list();
      List result = new ArrayList();

      for (int i = 0; i < queryResult.size(); i++) {
        Object arrs[] = (Object[])queryResult.get(i);
        Map detail = new HashMap();

                detail
                  .put("fileUploadId", CommonUtils.parseDb(arrs[0]));

                detail
                  .put("errorData", CommonUtils.parseDb(arrs[1]));

                detail
                  .put("prefix", CommonUtils.parseDb(arrs[2]));

                detail
                  .put("data", CommonUtils.parseDb(arrs[3]));

                detail
                  .put("id", CommonUtils.parseDb(arrs[4]));

                detail
                  .put("index", CommonUtils.parseDb(arrs[5]));

                // The master's ID, at alias suffix 8, sits at array index 6 because only seven
                // columns are selected.
                detail
                  .put("idBucket", CommonUtils.parseDb(arrs[6]));


        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }


	/**
	 * Returns the IDs of all lang.detail rows for a file and menu in IDX order. It uses the same
	 * query and mapping as baseGetDetailBucketGetAllListBucketDetail.
	 */
	@Override
	public List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				"pcc_bucket_detail_v_1_0.ID ID0 " +
				"FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
				" INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu " +
				"ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID " +
				" WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu )"+
				" order by pcc_bucket_detail_v_1_0.IDX asc";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "PREFIX0", StringUtils.initObject( "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();

			List result = new ArrayList<>();

			for( int i = 0; i < queryResult.size(); i++ ) {

				// Scalar row, as in the other single-column reads. Each ID is stored under the key
				// id.
				Object arrs = queryResult.get(i);

				Map detail = new HashMap<>();

				detail.put( "id", CommonUtils.parseDb( arrs ) );

				result.add( detail );

			}
			
			return result;

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	/**
	 * Resolves a bucket ID to its fileUploadId within a corporate and menu. An empty map means the
	 * bucket does not exist in that scope, and the detail-row reads keyed by fileUploadId should
	 * not be attempted with a missing value.
	 */
	@Override
	public Map baseGetDetailBucketDetailGetBucketMaster( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				"pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, " +
					 "pcc_bucket_master_v_1_0.ID ID1 " +
				"FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0 " +
				" WHERE ( pcc_bucket_master_v_1_0.ID = :idBucket ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();
			
			// get(0) is taken as the bucket's row. The ID filter makes at most one master row the
			// usual case.
			if( !queryResult.isEmpty() ) {

				Object[] arrs = (Object[])queryResult.get(0);

				Map detail = new HashMap<>();

				detail.put( "fileUploadId", CommonUtils.parseDb( arrs[0] ) );
				detail.put( "idBucket", CommonUtils.parseDb( arrs[1] ) );

				return detail;

			}
			else {
				return new HashMap<>();
			}

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	/**
	 * Fetches one lang.detail row by its ID and also requires it to belong to fileUploadId, so an
	 * ID from another file gives an empty map. The row's ID is returned as idBucketDetail, not id.
	 */
	@Override
	public Map baseGetDetailBucketDetailGetBucketDetail( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				"pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, " +
					 "pcc_bucket_detail_v_1_0.PREFIX PREFIX1, " +
					 "pcc_bucket_detail_v_1_0.DATA DATA2, " +
					 "pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, " +
					 "pcc_bucket_detail_v_1_0.ID ID4, " +
					 "pcc_bucket_detail_v_1_0.IDX IDX5 " +
				"FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
				" WHERE ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) " +
				"AND ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) " +
				"AND ( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "PREFIX0", StringUtils.initObject( "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			// All three conditions must hold. A header row's ID does not match, because PREFIX is
			// fixed to lang.detail.
			q.setParameter( "idBucketDetail", StringUtils.initObject( input.get( "idBucketDetail" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();
			
			if( !queryResult.isEmpty() ) {

				Object[] arrs = (Object[])queryResult.get(0);

				Map detail = new HashMap<>();

				detail.put( "fileUploadId", CommonUtils.parseDb( arrs[0] ) );
				detail.put( "prefix", CommonUtils.parseDb( arrs[1] ) );
				detail.put( "data", CommonUtils.parseDb( arrs[2] ) );
				detail.put( "errorData", CommonUtils.parseDb( arrs[3] ) );
				detail.put( "idBucketDetail", CommonUtils.parseDb( arrs[4] ) );
				detail.put( "index", CommonUtils.parseDb( arrs[5] ) );

				return detail;

			}
			else {
				return new HashMap<>();
			}

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	/**
	 * Returns only DATA of a detail row found by ID. There is no file, prefix or corporate filter,
	 * and no matching row gives an empty map.
	 */
	@Override
	public Map baseRepairBucketDetailGetBucketDetail( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				"pcc_bucket_detail_v_1_0.DATA DATA0 " +
				"FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
				" WHERE ( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			// The ID is the only scope, so any detail ID, header or detail, returns its DATA.
			q.setParameter( "idBucketDetail", StringUtils.initObject( input.get( "idBucketDetail" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();
			
			if( !queryResult.isEmpty() ) {

				Object arrs = queryResult.get(0);

				Map detail = new HashMap<>();

				detail.put( "data", CommonUtils.parseDb( arrs ) );

				return detail;

			}
			else {
				return new HashMap<>();
			}

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	/**
	 * Groups a bucket's lang.detail rows whose ERROR_DATA equals the literal [] by account,
	 * service, instruction mode, instruction date, expiry date and currency, summing
	 * TOTAL_DEBIT_AMOUNT. For example, three rows for one account and service with equal dates,
	 * two in USD (10 and 20) and one in EUR (5), give two groups: 30 USD and 5 EUR.
	 */
	@Override
	public List basePrepareConfirmGetAllGroupingBulkUpload( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				" \tbucketDetail.account_no as accountNo, " +
				" \tbucketDetail.service as service, " +
				" \tbucketDetail.instruction_mode as instructionMode, " +
				" \tbucketDetail.instruction_date as instructionDate, "+
				"         bucketDetail.expired_date as expiredDate, "+
				"         bucketDetail.curr_trx as amountCurrency, " +
				" \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount "+
				"  FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail " +
				" INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id " +
				" WHERE bucketMaster.id = :idBucket " +
				"\tAND bucketMaster.fk_corp_id = :corporateId " +
				"\tAND bucketMaster.file_upload_id = :fileUploadId "+
				"     AND bucketMaster.menu = :menu " +
				" \tAND bucketDetail.PREFIX = :prefix " +
				"\tAND bucketDetail.error_data = :errorData"+
				" GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.expired_date, bucketDetail.curr_trx " +
				" ";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "prefix", StringUtils.initObject( "lang.detail" ), StandardBasicTypes.STRING );
			// errorData is bound as the exact text []. A row whose ERROR_DATA holds anything else,
			// or is null, is left out of every group.
			q.setParameter( "errorData", StringUtils.initObject( "[]" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();

			List result = new ArrayList<>();

			for( int i = 0; i < queryResult.size(); i++ ) {

				// Seven columns per group: the six grouping keys, with the currency at index 5,
				// and the sum at index 6.
				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<>();

				detail.put( "accountNo", CommonUtils.parseDb( arrs[0] ) );
				detail.put( "service", CommonUtils.parseDb( arrs[1] ) );
				detail.put( "instructionMode", CommonUtils.parseDb( arrs[2] ) );
				// The two date keys pass through convertToLong; the rest, including the sum, pass
				// through parseDb.
				detail.put( "instructionDate", DateUtils.convertToLong( arrs[3] ) );
				detail.put( "expiredDate", DateUtils.convertToLong( arrs[4] ) );
				detail.put( "amountCurrency", CommonUtils.parseDb( arrs[5] ) );
				detail.put( "totalDebitAmount", CommonUtils.parseDb( arrs[6] ) );

				result.add( detail );

			}
			
			return result;
				
		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	/**
	 * Replaces ERROR_DATA of one detail row. Both values come from the nested map under
	 * bucketDetailMap_loop, not from input's top level, and the row is chosen by ID only. Writing
	 * any value other than [] removes the row from the grouping queries, which match that exact
	 * text.
	 */
	@Override
	public void basePrepareConfirmUpdateBucketDetail( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 "+
				" SET ERROR_DATA = :errorData "+
				"WHERE ( ID = :idBucketDetail )";
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			// The nested map must exist. Without it, the .get on a null cast result throws before
			// the update runs.
			q.setParameter( "idBucketDetail", StringUtils.initObject( ((Map)input.get( "bucketDetailMap_loop")).get( "idBucketDetail" ) ), StandardBasicTypes.STRING );
			// errorData is bound as TEXT, matching how the detail insert stores ERROR_DATA.
			q.setParameter( "errorData", StringUtils.initObject( ((Map)input.get( "bucketDetailMap_loop")).get( "errorData" ) ), StandardBasicTypes.TEXT );
			
			q.executeUpdate();

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	/**
	 * Paged group summary with a row COUNT and sums of AMOUNT, AMOUNT_CHARGE and
	 * TOTAL_DEBIT_AMOUNT per group. Rows are grouped by account, service, mode, instruction date,
	 * expiry date and currency, and only [] rows count. pageSize and currentPage pass through
	 * IntegerUtils here, yet currentPage still counts skipped groups: pageSize 10 and currentPage
	 * 10 return groups 11 to 20.
	 */
	@Override
	public List basePrepareConfirmGetGroupingBulkUpload( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				" \tbucketDetail.account_no as accountNo, " +
				" \tbucketDetail.service as service, " +
				" \tbucketDetail.instruction_mode as instructionMode, " +
				" \tbucketDetail.instruction_date as instructionDate, "+
				"         bucketDetail.expired_date as expiredDate, "+
				" \tCOUNT( bucketDetail.id ) as totalTransactionRecord, "+
				" \tSUM( bucketDetail.amount ) as amount, "+
				" \tSUM ( bucketDetail.amount_charge ) as amountCharge, "+
				" \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount, "+
				"         bucketDetail.curr_trx as amountCurrency "+
				" FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail " +
				" INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id " +
				" WHERE bucketMaster.id = :idBucket " +
				"\tAND bucketMaster.fk_corp_id = :corporateId " +
				"\tAND bucketMaster.file_upload_id = :fileUploadId "+
				"         AND bucketMaster.menu = :menu " +
				" \tAND bucketDetail.PREFIX = :prefix " +
				"\tAND bucketDetail.error_data = :errorData"+
				" GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.expired_date, bucketDetail.curr_trx " +
				"  LIMIT :pageSize "+
				"OFFSET :currentPage ";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "prefix", StringUtils.initObject( "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "errorData", StringUtils.initObject( "[]" ), StandardBasicTypes.STRING );
			// IntegerUtils conversion lets the caller pass page values in types other than
			// Integer. The paged detail lists above bind the raw map values instead.
			q.setParameter( "pageSize", IntegerUtils.initObject( input.get( "pageSize" ) ), StandardBasicTypes.INTEGER );
			q.setParameter( "currentPage", IntegerUtils.initObject( input.get( "currentPage" ) ), StandardBasicTypes.INTEGER );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();

			List result = new ArrayList<>();

			for( int i = 0; i < queryResult.size(); i++ ) {

				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<>();

				detail.put( "accountNo", CommonUtils.parseDb( arrs[0] ) );
				detail.put( "service", CommonUtils.parseDb( arrs[1] ) );
				detail.put( "instructionMode", CommonUtils.parseDb( arrs[2] ) );
				detail.put( "instructionDate", DateUtils.convertToLong( arrs[3] ) );
				detail.put( "expiredDate", DateUtils.convertToLong( arrs[4] ) );
				// totalTransactionRecord is COUNT(id) for the group. A group of four [] rows for
				// one account, service, dates and currency gives 4.
				detail.put( "totalTransactionRecord", CommonUtils.parseDb( arrs[5] ) );
				detail.put( "amount", CommonUtils.parseDb( arrs[6] ) );
				detail.put( "amountCharge", CommonUtils.parseDb( arrs[7] ) );
				detail.put( "totalDebitAmount", CommonUtils.parseDb( arrs[8] ) );
				// amountCurrency is the last column, at index 9, after the three sums.
				detail.put( "amountCurrency", CommonUtils.parseDb( arrs[9] ) );
				

				result.add( detail );

			}

			
			return result;
		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

    /**
     * Returns the totals of the one group named by accountNo, service, instructionMode and
     * instructionDate, among a bucket's [] rows. It also groups by currency, expiry date and
     * session time, so those keys can produce several rows; only the first is returned, and an
     * empty map means no [] rows match.
     */
    @Override
    public Map baseGetBucketDetailGroupingGetGroupingBulkUpload(Map input) throws CommonException {
        if (!(ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query;
            query = "SELECT "
                + " \tbucketDetail.account_no as accountNo, "
                + " \tbucketDetail.service as service, "
                + " \tbucketDetail.instruction_mode as instructionMode, "
                + " \tbucketDetail.instruction_date as instructionDate, "
                + " \tCOUNT( bucketDetail.id ) as totalTransactionRecord, "
                + " \tSUM( bucketDetail.amount ) as amount, "
                + " \tSUM ( bucketDetail.amount_charge ) as amountCharge, "
                + " \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount, "
                    + "         bucketDetail.curr_trx as currencyTrx, "
                    + "         bucketDetail.expired_date as expiredDate, "
                    + "         bucketDetail.session_time as sessionTime "
                + "     FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail "
                + " INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id "
                + " WHERE bucketMaster.id = :idBucket "
                + " \tAND bucketMaster.fk_corp_id = :corporateId "
                + " \tAND bucketMaster.file_upload_id = :fileUploadId "
                + " \tAND bucketMaster.menu = :menu "
                + " \tAND bucketDetail.PREFIX = :prefix "
                + " \tAND bucketDetail.error_data = :errorData "
                    + "         AND bucketDetail.account_no = :accountNo "
                + "\tAND bucketDetail.service = :service "
                + "\tAND bucketDetail.instruction_mode = :instructionMode "
                + "\tAND bucketDetail.instruction_date = :instructionDate "
                + "GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.curr_trx , "
                + " bucketDetail.expired_date, bucketDetail.session_time    ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            // Debug logging is guarded here, so the string concatenation happens only when debug
            // is enabled.
            if (logger.isDebugEnabled()) {
                logger.debug("query : " + query);
            }
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            // instructionDate is bound as TIMESTAMP and matched with equality, so it must equal
            // the stored INSTRUCTION_DATE exactly, as written by the detail updates.
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            List queryResult = q.list();
                if (!queryResult.isEmpty()) {
                    Object[] arrs = (Object[]) queryResult.get(0);
                    // Keys come from positions, not SQL aliases: the column aliased currencyTrx,
                    // at index 8, is stored as amountCurrency.
                    Map detail = new HashMap();
                    //0
                    detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                    //1
                    detail.put("service", CommonUtils.parseDb(arrs[1]));
                    //2
                    detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                    //3
                    detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                    //4
                    detail.put("totalTransactionRecord", CommonUtils.parseDb(arrs[4]));
                    //5
                    detail.put("amount", CommonUtils.parseDb(arrs[5]));
                    //6
                    detail.put("amountCharge", CommonUtils.parseDb(arrs[6]));
                    //7
                    detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[7]));
                    //8
                    detail.put("amountCurrency", CommonUtils.parseDb(arrs[8]));
                    //9
                    detail.put("expiredDate", DateUtils.convertToLong(arrs[9]));
                    //10
                    detail.put("sessionTime", CommonUtils.parseDb(arrs[10]));
                    return detail;
                }
                else {
                    return new HashMap();
                }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // The cast through Object to JDBCException reaches getSQLException, which all five
            // caught types inherit. The caller gets the driver's message.
            throw new CommonException(((JDBCException) (Object) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // The (Object) cast leaves the instanceof test unchanged: a
            // ConstraintViolationException cause still maps to lang.message.data.still.used.
            if ((Object) t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Pages through the detail rows of one group, using the same four keys and [] filter as the
     * group summary, and returns ID as idBucketDetail along with DATA. LIMIT and OFFSET come from
     * pageSize and currentPage after IntegerUtils conversion; for example pageSize 50 and
     * currentPage 100 returns the third block of fifty.
     */
    @Override
    public List baseGetBucketDetailGroupingGetListTransactionRecord(Map input) throws CommonException {
        if (!(ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query;
            query = "SELECT "
                + " \tbucketDetail.id, "
                    + "        bucketDetail.data "
                + "FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail "
                + " INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id "
                + " WHERE bucketMaster.id = :idBucket "
                + " \tAND bucketMaster.fk_corp_id = :corporateId "
                + " \tAND bucketMaster.file_upload_id = :fileUploadId "
                + " \tAND bucketMaster.menu = :menu "
                + " \tAND bucketDetail.PREFIX = :prefix "
                + " \tAND bucketDetail.error_data = :errorData "
                    + "         AND bucketDetail.account_no = :accountNo "
                + "\tAND bucketDetail.service = :service "
                + "\tAND bucketDetail.instruction_mode = :instructionMode "
                + "\tAND bucketDetail.instruction_date = :instructionDate "
                + " LIMIT :pageSize OFFSET :currentPage ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            if (logger.isDebugEnabled()) {
                logger.debug("query : " + query);
            }
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            // The date equality here must use the same value that identified the group. A
            // different precision of instructionDate selects an empty page.
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            List queryResult = q.list();
                List result = new ArrayList();
                for (int i=0; i<queryResult.size(); i++) {
                    // Two columns per row: the detail ID and its DATA text.
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    //0
                    detail.put("idBucketDetail", CommonUtils.parseDb(arrs[0]));
                    //1
                    detail.put("data", CommonUtils.parseDb(arrs[1]));

                    result.add(detail);
                }
                return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) (Object) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if ((Object) t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Unpaged counterpart of the transaction-record list. It returns only the IDs of the group's
     * [] rows, so the list size is the number of detail rows in that group.
     */
    @Override
    public List baseGetBucketDetailGroupingGetAllListTransactionRecord(Map input) throws CommonException {
        if (!(ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query;
            query = "SELECT "
                + " \tbucketDetail.id "
                + " FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail "
                + " INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id "
                + " WHERE bucketMaster.id = :idBucket "
                + " \tAND bucketMaster.fk_corp_id = :corporateId "
                + " \tAND bucketMaster.file_upload_id = :fileUploadId "
                + " \tAND bucketMaster.menu = :menu "
                + " \tAND bucketDetail.PREFIX = :prefix "
                + " \tAND bucketDetail.error_data = :errorData "
                    + "         AND bucketDetail.account_no = :accountNo "
                + " \tAND bucketDetail.service = :service "
                + " \tAND bucketDetail.instruction_mode = :instructionMode "
                + " \tAND bucketDetail.instruction_date = :instructionDate "
                + " ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            if (logger.isDebugEnabled()) {
                logger.debug("query : " + query);
            }
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            List queryResult = q.list();
                List result = new ArrayList();
                for (int i=0; i<queryResult.size(); i++) {
                    // Scalar ID per row, stored under idBucketDetail to match the paged list's
                    // key.
                    Object arrs = queryResult.get(i);
                    Map detail = new HashMap();
                    //0
                    detail.put("idBucketDetail", CommonUtils.parseDb(arrs));

                    result.add(detail);
                }
                return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) (Object) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if ((Object) t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists the distinct account, service, mode and date groups among a bucket's [] detail rows,
     * with no sums. The list size is the number of groups the paged summaries page through; for
     * example, 23 groups at page size 10 need offsets 0, 10 and 20.
     */
    @Override
    public List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map input) throws CommonException {
        if (!(ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query;
            query = "SELECT "
                + " \tbucketDetail.account_no as accountNo, "
                + " \tbucketDetail.service as service, "
                + " \tbucketDetail.instruction_mode as instructionMode, "
                + " \tbucketDetail.instruction_date as instructionDate  "
                + " FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail "
                + " INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id "
                + " WHERE bucketMaster.id = :idBucket "
                + "\tAND bucketMaster.fk_corp_id = :corporateId "
                + "\tAND bucketMaster.file_upload_id = :fileUploadId "
                    + "         AND bucketMaster.menu = :menu "
                + " \tAND bucketDetail.PREFIX = :prefix "
                + "\tAND bucketDetail.error_data = :errorData "
                + "GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date  ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            if (logger.isDebugEnabled()) {
                logger.debug("query : " + query);
            }
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            // Six bindings: four scope values and the two fixed filters, lang.detail and []. There
            // is no pagination here.
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            List queryResult = q.list();
                List result = new ArrayList();
                for (int i=0; i<queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    //0
                    detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                    //1
                    detail.put("service", CommonUtils.parseDb(arrs[1]));
                    //2
                    detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                    //3
                    detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));

                    result.add(detail);
                }
                return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) (Object) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if ((Object) t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Paged group summaries keyed only by account, service, mode and date. Rows with different
     * currencies or expiry dates are summed into one group, unlike
     * basePrepareConfirmGetGroupingBulkUpload. The master table is named first in the inner join,
     * which does not change which rows match.
     */
    @Override
    public List baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(Map input) throws CommonException {
        if (!(ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query;
            query = "SELECT "
                + " \tbucketDetail.account_no as accountNo, "
                + " \tbucketDetail.service as service, "
                + " \tbucketDetail.instruction_mode as instructionMode, "
                + " \tbucketDetail.instruction_date as instructionDate, "
                + " \tCOUNT( bucketDetail.id ) as totalTransactionRecord, "
                + " \tSUM( bucketDetail.amount ) as amount, "
                + " \tSUM ( bucketDetail.amount_charge ) as amountCharge, "
                + "  \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount "
                + " FROM tbl_base_pcc_bucket_master_v_1_0 bucketMaster "
                + "INNER JOIN  tbl_base_pcc_bucket_detail_v_1_0 bucketDetail "
                + " ON bucketMaster.file_upload_id  = bucketDetail.file_upload_id "
                + " WHERE bucketMaster.id = :idBucket "
                + "\tAND bucketMaster.fk_corp_id = :corporateId "
                + "\tAND bucketMaster.file_upload_id = :fileUploadId "
                    + "         AND bucketMaster.menu = :menu "
                + " \tAND bucketDetail.PREFIX = :prefix "
                + "\tAND bucketDetail.error_data = :errorData "
                + " GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date "
                + " LIMIT :pageSize OFFSET :currentPage ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            if (logger.isDebugEnabled()) {
                logger.debug("query : " + query);
            }
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            // Both page values pass through IntegerUtils, and currentPage is the number of groups
            // skipped.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            List queryResult = q.list();
                List result = new ArrayList();
                for (int i=0; i<queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    //0
                    detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                    //1
                    detail.put("service", CommonUtils.parseDb(arrs[1]));
                    //2
                    detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                    //3
                    detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                    //4
                    detail.put("totalTransactionRecord", CommonUtils.parseDb(arrs[4]));
                    //5
                    detail.put("amount", CommonUtils.parseDb(arrs[5]));
                    //6
                    detail.put("amountCharge", CommonUtils.parseDb(arrs[6]));
                    //7
                    detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[7]));

                    result.add(detail);
                }
                return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) (Object) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if ((Object) t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
	
	/******************** PREPARE PENDING TASK GET GROUPING BULK UPLOAD ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public Map basePreparePendingTaskGetGroupingBulkUpload( Map input ) throws CommonException
	{
		// Same SQL, bindings and result keys as baseGetBucketDetailGroupingGetGroupingBulkUpload:
		// the totals of the one group named by the four keys, first row only, with index 8 stored
		// as amountCurrency.
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			String query = "SELECT  \tbucketDetail.account_no as accountNo,  \tbucketDetail.service as service,  \tbucketDetail.instruction_mode as instructionMode,  \tbucketDetail.instruction_date as instructionDate,  \tCOUNT( bucketDetail.id ) as totalTransactionRecord,  \tSUM( bucketDetail.amount ) as amount,  \tSUM ( bucketDetail.amount_charge ) as amountCharge,  \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount,          bucketDetail.curr_trx as currencyTrx,          bucketDetail.expired_date as expiredDate,          bucketDetail.session_time as sessionTime         FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE bucketMaster.id = :idBucket  \tAND bucketMaster.fk_corp_id = :corporateId  \tAND bucketMaster.file_upload_id = :fileUploadId  \tAND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix  \tAND bucketDetail.error_data = :errorData          AND bucketDetail.account_no = :accountNo \tAND bucketDetail.service = :service \tAND bucketDetail.instruction_mode = :instructionMode \tAND bucketDetail.instruction_date = :instructionDate GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.curr_trx ,  bucketDetail.expired_date, bucketDetail.session_time    ";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "prefix",  StringUtils.initObject(  "lang.detail" ), StandardBasicTypes.STRING );
			// The fixed [] filter keeps pending-task totals to rows stored with that exact
			// ERROR_DATA text.
			q.setParameter( "errorData",  StringUtils.initObject(  "[]" ), StandardBasicTypes.STRING );
			q.setParameter( "accountNo", StringUtils.initObject( input.get( "accountNo" ) ), StandardBasicTypes.STRING );
			q.setParameter( "service", StringUtils.initObject( input.get( "service" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionMode", StringUtils.initObject( input.get( "instructionMode" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionDate", DateUtils.initObject( input.get( "instructionDate" ) ), StandardBasicTypes.TIMESTAMP );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			List queryResult = q.list();
			if ( !queryResult.isEmpty() )
			{
				// When the group spans several currencies, expiry dates or session times, it
				// returns more than one row, and only this first one is mapped.
				Object arrs[] = ( Object[] ) queryResult.get( 0 );
				Map detail = new HashMap();
				detail.put( "accountNo" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "service" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "instructionMode" , CommonUtils.parseDb( arrs[ 2 ] ));
				detail.put( "instructionDate" , DateUtils.convertToLong( arrs[ 3 ] ));
				detail.put( "totalTransactionRecord" , CommonUtils.parseDb( arrs[ 4 ] ));
				detail.put( "amount" , CommonUtils.parseDb( arrs[ 5 ] ));
				detail.put( "amountCharge" , CommonUtils.parseDb( arrs[ 6 ] ));
				detail.put( "totalDebitAmount" , CommonUtils.parseDb( arrs[ 7 ] ));
				detail.put( "amountCurrency" , CommonUtils.parseDb( arrs[ 8 ] ));
				detail.put( "expiredDate" , DateUtils.convertToLong( arrs[ 9 ] ));
				detail.put( "sessionTime" , CommonUtils.parseDb( arrs[ 10 ] ));
				return detail;
			} else
			{
				return new HashMap();
			}
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/******************** GET TOTAL RECORD AND PAGE SIZE GROUPING DETAIL GET ALL GROUPING BULK UPLOAD ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload( Map input ) throws CommonException
	{
		// Filters on all four grouping keys before grouping by them, so the list holds at most one
		// entry: empty when the group has no [] rows, otherwise the group's keys echoed back.
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			String query = "SELECT  \tbucketDetail.account_no as accountNo,  \tbucketDetail.service as service,  \tbucketDetail.instruction_mode as instructionMode,  \tbucketDetail.instruction_date as instructionDate   FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE bucketMaster.id = :idBucket \tAND bucketMaster.fk_corp_id = :corporateId \tAND bucketMaster.file_upload_id = :fileUploadId          AND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix \tAND bucketDetail.error_data = :errorData          AND bucketDetail.account_no = :accountNo  \tAND bucketDetail.service = :service  \tAND bucketDetail.instruction_mode = :instructionMode  \tAND bucketDetail.instruction_date = :instructionDate  GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date  ";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "prefix",  StringUtils.initObject(  "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "errorData",  StringUtils.initObject(  "[]" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			q.setParameter( "accountNo", StringUtils.initObject( input.get( "accountNo" ) ), StandardBasicTypes.STRING );
			q.setParameter( "service", StringUtils.initObject( input.get( "service" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionMode", StringUtils.initObject( input.get( "instructionMode" ) ), StandardBasicTypes.STRING );
			// A single unmatched key, or a mismatch in instructionDate precision, empties the
			// result.
			q.setParameter( "instructionDate", DateUtils.initObject( input.get( "instructionDate" ) ), StandardBasicTypes.TIMESTAMP );
			List queryResult = q.list();
			List result = new ArrayList();
			for ( int i = 0; i < queryResult.size(); i++ )
			{
				Object arrs[] = ( Object[] ) queryResult.get( i );
				Map detail = new HashMap();
				detail.put( "accountNo" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "service" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "instructionMode" , CommonUtils.parseDb( arrs[ 2 ] ));
				detail.put( "instructionDate" , DateUtils.convertToLong( arrs[ 3 ] ));
				result.add( detail );
			}

			return result;
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/******************** GET BUCKET GROUPING DETAIL WITH PAGING GET LIST BUCKET GROUPING DETAIL ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail( Map input ) throws CommonException
	{
		// Pages through one group's [] detail rows in IDX order, returning keys, amounts, DATA and
		// IDX but not row IDs. ERROR_DATA0 binds [] as TEXT, whereas the grouping queries bind it
		// as STRING; both compare against the same literal.
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			String query = "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT4, pcc_bucket_detail_v_1_0.SERVICE SERVICE5, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO6, pcc_bucket_detail_v_1_0.IDX IDX7, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.ERROR_DATA = :ERROR_DATA0 ) AND ( pcc_bu.MENU = :menu ) AND ( pcc_bucket_detail_v_1_0.ACCOUNT_NO = :accountNo ) AND ( pcc_bucket_detail_v_1_0.SERVICE = :service ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_MODE = :instructionMode ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_DATE = :instructionDate ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "PREFIX0",  StringUtils.initObject(  "lang.detail" ), StandardBasicTypes.STRING );
			// Binding as TEXT rather than STRING only changes the JDBC type sent. The compared
			// value is the same [].
			q.setParameter( "ERROR_DATA0",  StringUtils.initObject(  "[]" ), StandardBasicTypes.TEXT );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			q.setParameter( "accountNo", StringUtils.initObject( input.get( "accountNo" ) ), StandardBasicTypes.STRING );
			q.setParameter( "service", StringUtils.initObject( input.get( "service" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionMode", StringUtils.initObject( input.get( "instructionMode" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionDate", DateUtils.initObject( input.get( "instructionDate" ) ), StandardBasicTypes.TIMESTAMP );
			// pageSize and currentPage are bound unconverted as INTEGER, like the other paginated
			// detail lists, and currentPage counts skipped rows.
			q.setParameter( "paginationLimit", input.get( "pageSize" ), StandardBasicTypes.INTEGER );
			q.setParameter( "paginationOffset", input.get( "currentPage" ), StandardBasicTypes.INTEGER );
			List queryResult = q.list();
			List result = new ArrayList();
			for ( int i = 0; i < queryResult.size(); i++ )
			{
				Object arrs[] = ( Object[] ) queryResult.get( i );
				Map detail = new HashMap();
				// Mapping follows this query's own column order: INSTRUCTION_MODE is at index 0
				// here, unlike the grouping queries, where the account is first.
				detail.put( "instructionMode" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "amountCharge" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "instructionDate" , DateUtils.convertToLong( arrs[ 2 ] ));
				detail.put( "data" , CommonUtils.parseDb( arrs[ 3 ] ));
				detail.put( "amount" , CommonUtils.parseDb( arrs[ 4 ] ));
				detail.put( "service" , CommonUtils.parseDb( arrs[ 5 ] ));
				detail.put( "accountNo" , CommonUtils.parseDb( arrs[ 6 ] ));
				detail.put( "index" , CommonUtils.parseDb( arrs[ 7 ] ));
				detail.put( "totalDebitAmount" , CommonUtils.parseDb( arrs[ 8 ] ));
				result.add( detail );
			}

			return result;
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/******************** CONSTRUCT FILE DOWNLOAD GET HEADER DATA ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public Map baseConstructFileDownloadGetHeaderData( Map input ) throws CommonException
	{
		// Returns the first lang.header row of a file under the given menu, together with the
		// owning bucket's ID, or an empty map. The join to the master row applies the menu filter.
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu )";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			// The header prefix is fixed, so this read cannot return detail rows.
			q.setParameter( "PREFIX0",  StringUtils.initObject(  "lang.header" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			List queryResult = q.list();
			if ( !queryResult.isEmpty() )
			{
				Object arrs[] = ( Object[] ) queryResult.get( 0 );
				Map detail = new HashMap();
				detail.put( "fileUploadId" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "errorData" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "prefix" , CommonUtils.parseDb( arrs[ 2 ] ));
				detail.put( "data" , CommonUtils.parseDb( arrs[ 3 ] ));
				detail.put( "id" , CommonUtils.parseDb( arrs[ 4 ] ));
				detail.put( "index" , CommonUtils.parseDb( arrs[ 5 ] ));
				// idBucket comes from the joined master row, the last of seven columns.
				detail.put( "idBucket" , CommonUtils.parseDb( arrs[ 6 ] ));
				return detail;
			} else
			{
				return new HashMap();
			}
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/******************** CONSTRUCT FILE DOWNLOAD GET LIST BUCKET DETAIL ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public List baseConstructFileDownloadGetListBucketDetail( Map input ) throws CommonException
	{
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			// All lang.detail rows of the file under the given menu, unpaged and in IDX order,
			// each with its bucket ID at index 6.
			String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "PREFIX0",  StringUtils.initObject(  "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			List queryResult = q.list();
			// The whole detail set is held in memory at once, so the list grows with the number of
			// lines in the uploaded file.
			List result = new ArrayList();
			for ( int i = 0; i < queryResult.size(); i++ )
			{
				Object arrs[] = ( Object[] ) queryResult.get( i );
				Map detail = new HashMap();
				detail.put( "fileUploadId" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "errorData" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "prefix" , CommonUtils.parseDb( arrs[ 2 ] ));
				detail.put( "data" , CommonUtils.parseDb( arrs[ 3 ] ));
				detail.put( "id" , CommonUtils.parseDb( arrs[ 4 ] ));
				detail.put( "index" , CommonUtils.parseDb( arrs[ 5 ] ));
				detail.put( "idBucket" , CommonUtils.parseDb( arrs[ 6 ] ));
				result.add( detail );
			}

			return result;
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/**
	 * Inserts one release row into the v_1_2 bulk-upload table with IS_PROCESS fixed to N, the
	 * value the pending-transaction queries below select on. Several input keys fill differently
	 * named columns: fileType fills ENCRYPTION_TYPE, systemDocumentNo fills DOC_NO, totalTrxRecord
	 * fills TOTAL_RECORD, systemReferenceNo fills REF_NO, sourceAccountNumber fills REM_ACCT_NO
	 * and totalDebitAmount fills TOTAL_AMOUNT. baseGetTrxByReferenceNoGetTransaction maps them
	 * back to these same keys.
	 */
	@Override
	public void baseReleaseBulkUploadSaveMasterBulkUpload(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The column list is assembled from fragments with tab characters. The order of
			// columns and the order of placeholders must stay aligned one to one.
			String query = "INSERT INTO tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2 " + "	(" + "		POSTING_REF_NO, " + "		CREATED_BY, " + "	FILE_UPLOAD_ID, " + "		INSTRUCTION_MODE, " + "		CREATED_DATE, " + "		ENCRYPTION_TYPE, " + "		DOC_NO, " + "		FILE_DESC, " + "		INSTRUCTION_DATE, " + "		FILE_NAME, " + "		FK_CORP, " + "	IS_PROCESS, " + "		DETAIL_ID, " + "		TOTAL_RECORD, " + "		REF_NO, " + "		SERVICE, " + "		ID, " + "		TRX_TYP, " + "		REM_ACCT_NO, " + "		TOTAL_AMOUNT" + "	) " + "	VALUES " + "	(" + "		:postingRefNo, " + "		:createdBy, " + "		:fileUploadId, " + "		:instructionMode, " + "		:createdDate, " + "		:fileType, " + "		:systemDocumentNo, " + "		:fileDescription, " + "		:instructionDate, " + "		:fileName, " + "		:corpId, " + "		:IS_PROCESS, " + "		:detailId, " + "		:totalTrxRecord, " + "		:systemReferenceNo, " + "		:service, " + "		:uuid, " + "		:trxType, " + "		:sourceAccountNumber, " + "		:totalDebitAmount" + "	)" + ";";
			// Taking the session into a local variable changes nothing; it is the same current
			// session the other methods use.
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("postingRefNo", StringUtils.initObject(input.get("postingRefNo")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			// createdDate comes from the caller through DateUtils, like every timestamp in this
			// class, so the database clock is not used.
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("fileType", StringUtils.initObject(input.get("fileType")), StandardBasicTypes.STRING);
			q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
			q.setParameter("fileDescription", StringUtils.initObject(input.get("fileDescription")), StandardBasicTypes.STRING);
			q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// The literal N is bound regardless of input. baseUpdateIsProcessUpdateBulkUpload is
			// the method that changes the flag afterwards.
			q.setParameter("IS_PROCESS", StringUtils.initObject("N"), StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
			// totalTrxRecord fills TOTAL_RECORD as an INTEGER. The pending lists return it under
			// totalRecord, and the reference lookup returns it under totalTrxRecord.
			q.setParameter("totalTrxRecord", IntegerUtils.initObject(input.get("totalTrxRecord")), StandardBasicTypes.INTEGER);
			q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
			q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
			q.setParameter("sourceAccountNumber", StringUtils.initObject(input.get("sourceAccountNumber")), StandardBasicTypes.STRING);
			// totalDebitAmount is bound as BIG_DECIMAL into TOTAL_AMOUNT. The pending lists return
			// it as totalAmount, and the reference lookup returns it as totalDebitAmount.
			q.setParameter("totalDebitAmount", BigDecimalUtils.initObject(input.get("totalDebitAmount")), StandardBasicTypes.BIG_DECIMAL);
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// getSQLException() is available because all five caught types extend JDBCException. The caller gets
			// the driver's SQLException message rather than the Hibernate wrapper text.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Reads BENEF_LIST_SCOPE of a user group by ID. It returns a map with the single key scope, or
	 * an empty map when the group ID matches nothing.
	 */
	@Override
	public Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "SELECT pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// get(0) is the group's row; the lookup is by primary ID.
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("scope", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Looks up beneficiaries of a user group whose INHOUSE_ACCOUNT equals accountNo. A non-empty
	 * list means the account is registered for that group, with its alias and notification flags
	 * attached.
	 */
	@Override
	public List baseValidationBeneficiaryListGetUGAccount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Equality on INHOUSE_ACCOUNT together with the user-group key means the same account
			// listed twice for the group would come back as two entries.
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
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				// INHOUSE_ACCOUNT at index 2 becomes accountNo. Index positions differ across the
				// beneficiary lookups, so each mapping follows its own SELECT.
				detail.put("accountNo", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Same shape as the in-house lookup but matches DOMESTIC_ACCOUNT. The column order differs, so
	 * accountNo is at index 0 here but at index 2 in the in-house lookup.
	 */
	@Override
	public List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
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
				// DOMESTIC_ACCOUNT is selected first here, so accountNo maps from arrs[0].
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[1]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * International variant keyed by user group. It matches INTR_ACCOUNT, which is selected last,
	 * so accountNo maps from index 3.
	 */
	@Override
	public List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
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
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[2]));
				// INTR_ACCOUNT, at index 3, becomes accountNo.
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Matches in-house beneficiaries by corporate (FK_CORP) rather than by user group, using
	 * ILIKE, PostgreSQL's case-insensitive pattern match. accountNo is therefore a pattern: % or _
	 * inside it act as wildcards, and without them it behaves as a case-insensitive equality. For
	 * example, a value of %12 matches every in-house account ending in 12.
	 */
	@Override
	public List baseValidationBeneficiaryListGetCorpAccount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT ilike :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			org.hibernate.Session sess = sessionFactory.getCurrentSession();
			SQLQuery q = sess.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// The pattern comes straight from input, and no wildcards are added here. A plain
			// account number matches only itself, ignoring letter case.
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
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Returns FK_ACCOUNT for each corporate-account link that matches, so the list is empty when
	 * the account is not linked to the corporate.
	 */
	@Override
	public List baseValidationBeneficiaryListGetOwnAccount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// An own-account transfer credits one of the corporate's own accounts, so the account
			// is matched among those, not in the beneficiary list.
			String query = "SELECT corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND ( corp_account_v_1_0.FK_ACCOUNT = :accountNo )";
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
				// A single-column native query yields each row as a plain Object.
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				// The matched FK_ACCOUNT is returned under accountNo, the same key the beneficiary
				// lookups use.
				detail.put("accountNo", CommonUtils.parseDb(arrs));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * The corporate-scoped counterpart of the user-group domestic lookup. It uses plain equality
	 * on DOMESTIC_ACCOUNT, so letter case must match, unlike the ILIKE in-house corporate lookup.
	 */
	@Override
	public List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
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
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}


	/**
	 * The corporate-scoped international lookup. It iterates with for-each instead of an index,
	 * and maps INTR_ACCOUNT from index 3 as the user-group variant does.
	 */
	@Override
	public List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(Map input) throws CommonException {

		// VALIDATE TIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}


		try {

			// QUERY ELEMENT
			String sqlQuery = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT = :accountNo )";
			// The same screening guard, applied to sqlQuery before the session is touched.
			if (ValidationUtils.getInstance().checkRegexQuery(sqlQuery)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + sqlQuery);
			SQLQuery sqlNativeEntityQuery = sessionFactory.getCurrentSession().createSQLQuery(sqlQuery);

			// QUERY PARAM ELEMENT
			sqlNativeEntityQuery.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);

			// EXEC QUERY
			List queryResult = sqlNativeEntityQuery.list();
			List result = new ArrayList();
			// Every element is cast to Object[] because four columns are selected.
			for (Object object : queryResult) {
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
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Collects the detail IDs of one group, using the same filters as the group-summary queries,
	 * as maps keyed idDetail. That is the key baseUpdateSessionTimeUpdateBucketDetail and its
	 * null-setting twin read from transactionMap_loop.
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
			sqlNativeEntityQuery.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			// instructionDate must equal the stored timestamp exactly for a row to be included, as
			// in the other group filters.
			sqlNativeEntityQuery.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			sqlNativeEntityQuery.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

			// EXEC QUERY
			List queryResult = sqlNativeEntityQuery.list();
			List result = new ArrayList();
			for (Object object : queryResult) {
				Object dbValues = object;
				Map row = new HashMap();
				// Each ID is stored under idDetail, so these maps can be placed directly under
				// transactionMap_loop for the session-time updates.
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
	 * Sets SESSION_TIME of one detail row. The row ID comes from the nested transactionMap_loop
	 * map, while the time comes from input's top level. A caller can therefore stamp one
	 * sessionTime on each ID of a group by swapping only the nested map.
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
			// sessionTime is bound as STRING, not TIMESTAMP, so the stored value is whatever text
			// the caller supplies.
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
	 * Clears SESSION_TIME to SQL null for the row named in transactionMap_loop. No time value is
	 * bound, so the top-level sessionTime is ignored.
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
	 * Fetches one lang.detail row of a file by ID with fifteen columns. ID returns as
	 * idBucketDetail and CURR_TRX as amountCurrency, which are also the keys
	 * baseUpdateBucketDetailUpdateBucketDetail reads. That update takes the account from
	 * sourceAccountNo and the error text from errorDataNew, not from accountNo and errorData.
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
				// EXPIRED_DATE and INSTRUCTION_DATE, at indexes 0 and 5, go through convertToLong;
				// the others go through parseDb.
				route.put("expiredDate", DateUtils.convertToLong(dbValues[0]));
				route.put("fileUploadId", CommonUtils.parseDb(dbValues[1]));
				route.put("instructionMode", CommonUtils.parseDb(dbValues[2]));
				route.put("amountCharge", CommonUtils.parseDb(dbValues[3]));
				route.put("errorData", CommonUtils.parseDb(dbValues[4]));
				route.put("instructionDate", DateUtils.convertToLong(dbValues[5]));
				route.put("sessionTime", CommonUtils.parseDb(dbValues[6]));
				route.put("amountCurrency", CommonUtils.parseDb(dbValues[7]));
				route.put("data", CommonUtils.parseDb(dbValues[8]));
				route.put("amount", CommonUtils.parseDb(dbValues[9]));
				route.put("service", CommonUtils.parseDb(dbValues[10]));
				route.put("idBucketDetail", CommonUtils.parseDb(dbValues[11]));
				// ACCOUNT_NO returns under accountNo, while the matching update binds ACCOUNT_NO
				// from sourceAccountNo, so a read-modify-write caller has to copy the value
				// across.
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
	 * Overwrites the working columns of one detail row matched on both FILE_UPLOAD_ID and ID. A
	 * mismatched pair updates nothing and raises no error, because the row count is dropped.
	 * PREFIX, IDX and FILE_UPLOAD_ID themselves are left as they were.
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
			// The new error text comes from errorDataNew, so a caller can keep the old errorData
			// alongside it in the same map. Setting it to [] puts the row back into the grouping
			// queries.
			sqlNativeEntityQuery.setParameter("errorDataNew", StringUtils.initObject(input.get("errorDataNew")), StandardBasicTypes.TEXT);
			sqlNativeEntityQuery.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			sqlNativeEntityQuery.setParameter("sessionTime", StringUtils.initObject(input.get("sessionTime")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("amountCurrency", StringUtils.initObject(input.get("amountCurrency")), StandardBasicTypes.STRING);
			sqlNativeEntityQuery.setParameter("data", StringUtils.initObject(input.get("data")), StandardBasicTypes.TEXT);
			sqlNativeEntityQuery.setParameter("amount", BigDecimalUtils.initObject(input.get("amount")), StandardBasicTypes.BIG_DECIMAL);
			sqlNativeEntityQuery.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
			// ACCOUNT_NO is filled from sourceAccountNo, not accountNo.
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
	 * Reads the success and failure counters of the master row carrying this fileUploadId. Only
	 * the first match is returned, and no match gives an empty map.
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
			// The master table is filtered here only by FILE_UPLOAD_ID, with no corporate or menu
			// scope.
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
	 * Writes the counters and audit fields to every master row with this fileUploadId. The SQL
	 * sets the values rather than incrementing them, so the caller must supply the final numbers;
	 * for example, moving one row from failed to success turns 8 and 2 into 9 and 1 only if the
	 * caller computes them.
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
			// UPDATED_DATE comes from the caller's currentDate through DateUtils, like every other
			// audit timestamp in this class.
			sqlNativeEntityQuery.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			// Both counters pass through IntegerUtils and are bound as INTEGER.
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

    /**
     * Unpaged list of one group's lang.detail rows in IDX order, including ERROR_DATA and the row
     * ID. Unlike the paged group-detail list, it has no ERROR_DATA = [] filter, so rows with
     * errors are included.
     */
    @Override
    public List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map input)
        throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {
            String query =
                "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA2, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE3, pcc_bucket_detail_v_1_0.DATA DATA4, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT5, pcc_bucket_detail_v_1_0.SERVICE SERVICE6, pcc_bucket_detail_v_1_0.ID ID7, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO8, pcc_bucket_detail_v_1_0.IDX IDX9, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT10 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) AND ( pcc_bucket_detail_v_1_0.ACCOUNT_NO = :accountNo ) AND ( pcc_bucket_detail_v_1_0.SERVICE = :service ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_MODE = :instructionMode ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_DATE = :instructionDate ) order by pcc_bucket_detail_v_1_0.IDX asc";

            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Six of the seven bindings are group keys or scope. PREFIX is the only fixed value.
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")),
                StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")),
                StandardBasicTypes.TIMESTAMP);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                detail.put("amountCharge", CommonUtils.parseDb(arrs[1]));
                detail.put("errorData", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                detail.put("data", CommonUtils.parseDb(arrs[4]));
                detail.put("amount", CommonUtils.parseDb(arrs[5]));
                detail.put("service", CommonUtils.parseDb(arrs[6]));
                // The row ID at index 7 is returned as idBucketDetail, the key the single-row
                // detail read and update take.
                detail.put("idBucketDetail", CommonUtils.parseDb(arrs[7]));
                detail.put("accountNo", CommonUtils.parseDb(arrs[8]));
                detail.put("index", CommonUtils.parseDb(arrs[9]));
                detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[10]));
                result.add(detail);
            }

            return result;
        } catch (org.hibernate.exception.SQLGrammarException
            |org.hibernate.exception.LockAcquisitionException
            |org.hibernate.exception.DataException
            |org.hibernate.exception.GenericJDBCException
            |org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();

            if ((t instanceof org.hibernate.exception.ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            }

            throw new CommonException(t);
        }
    }

    /**
     * Counts release rows still flagged N whose INSTRUCTION_DATE falls in the half-open range from
     * startDate inclusive to endDate exclusive. With both bounds at midnight of consecutive days
     * it counts exactly one day. COUNT returns one row even when nothing matches, so the caller
     * gets idCount 0 rather than an empty map.
     */
    @Override
    public Map baseGetAllPendingTotalRecordGetTransactionCount(Map input)
        throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {
            String query =
                "SELECT count(pcc_cu_bulk_upload_v_1_2.ID)  FROM tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2 pcc_cu_bulk_upload_v_1_2  WHERE ( pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE >= :startDate ) AND ( pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE < :endDate ) AND ( pcc_cu_bulk_upload_v_1_2.IS_PROCESS = :IS_PROCESS2 )";

            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both bounds pass through DateUtils and are bound as TIMESTAMP. A row exactly at
            // endDate falls into the next range.
            q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
            // N is the value the release insert writes, so this counts rows that have not been
            // flagged otherwise since release.
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // This empty map is returned only if the count query produces no row.
            Map result = new HashMap();

            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("idCount", CommonUtils.parseDb(arrs));
                return detail;
            }

            return result;
        } catch (org.hibernate.exception.SQLGrammarException
            |org.hibernate.exception.LockAcquisitionException
            |org.hibernate.exception.DataException
            |org.hibernate.exception.GenericJDBCException
            |org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();

            if ((t instanceof org.hibernate.exception.ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            }

            throw new CommonException(t);
        }
    }

    /**
     * Pages through the same pending set that the count above measures. The offset comes from
     * loopCurrentPage, not currentPage, and is bound unconverted. With pageSize 100, stepping
     * loopCurrentPage through 0, 100 and 200 walks the set.
     */
    @Override
    public List baseGetAllPendingTrxGetTrxList(Map input)
        throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {
            String query =
                "SELECT pcc_cu_bulk_upload_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_bulk_upload_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_bulk_upload_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_bulk_upload_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_bulk_upload_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_bulk_upload_v_1_2.DOC_NO DOC_NO6, pcc_cu_bulk_upload_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_bulk_upload_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_bulk_upload_v_1_2.FK_CORP FK_CORP10, pcc_cu_bulk_upload_v_1_2.OP_BATCH_REF_NO OP_BATCH_REF_NO11, pcc_cu_bulk_upload_v_1_2.DETAIL_ID DETAIL_ID12, pcc_cu_bulk_upload_v_1_2.TOTAL_RECORD TOTAL_RECORD13, pcc_cu_bulk_upload_v_1_2.UPDATED_BY UPDATED_BY14, pcc_cu_bulk_upload_v_1_2.REF_NO REF_NO15, pcc_cu_bulk_upload_v_1_2.UPDATED_DATE UPDATED_DATE16, pcc_cu_bulk_upload_v_1_2.SERVICE SERVICE17, pcc_cu_bulk_upload_v_1_2.ID ID18, pcc_cu_bulk_upload_v_1_2.TRX_TYP TRX_TYP19, pcc_cu_bulk_upload_v_1_2.REM_ACCT_NO REM_ACCT_NO20, pcc_cu_bulk_upload_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT21 FROM tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2 pcc_cu_bulk_upload_v_1_2  WHERE ( pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE >= :startDate ) AND ( pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE < :endDate ) AND ( pcc_cu_bulk_upload_v_1_2.IS_PROCESS = :IS_PROCESS2 ) limit :paginationLimit offset :paginationOffset";

            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            // The filter is IS_PROCESS = N. Marking fetched rows through
            // baseUpdateIsProcessUpdateBulkUpload shrinks the set, so a following page at a larger
            // offset then starts further on.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("loopCurrentPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("postingRefNo", CommonUtils.parseDb(arrs[0]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[1]));
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[3]));
                // CREATED_DATE, INSTRUCTION_DATE and UPDATED_DATE, at indexes 4, 8 and 16, go
                // through convertToLong.
                detail.put("createdDate", DateUtils.convertToLong(arrs[4]));
                detail.put("encryptionType", CommonUtils.parseDb(arrs[5]));
                detail.put("documentNumber", CommonUtils.parseDb(arrs[6]));
                detail.put("fileDescription", CommonUtils.parseDb(arrs[7]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[8]));
                detail.put("fileName", CommonUtils.parseDb(arrs[9]));
                detail.put("corporateId", CommonUtils.parseDb(arrs[10]));
                detail.put("opBatchRefNo", CommonUtils.parseDb(arrs[11]));
                detail.put("detailId", CommonUtils.parseDb(arrs[12]));
                detail.put("totalRecord", CommonUtils.parseDb(arrs[13]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[14]));
                detail.put("refNo", CommonUtils.parseDb(arrs[15]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[16]));
                detail.put("service", CommonUtils.parseDb(arrs[17]));
                // ID is returned as idTrx here, while the terminate list below names it
                // bulkUploadId.
                detail.put("idTrx", CommonUtils.parseDb(arrs[18]));
                detail.put("trxType", CommonUtils.parseDb(arrs[19]));
                detail.put("remitterAccountNo", CommonUtils.parseDb(arrs[20]));
                detail.put("totalAmount", CommonUtils.parseDb(arrs[21]));
                result.add(detail);
            }

            return result;
        } catch (org.hibernate.exception.SQLGrammarException
            |org.hibernate.exception.LockAcquisitionException
            |org.hibernate.exception.DataException
            |org.hibernate.exception.GenericJDBCException
            |org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();

            if ((t instanceof org.hibernate.exception.ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            }

            throw new CommonException(t);
        }
    }

    /**
     * Sets IS_PROCESS of one release row, found by ID from bulkUploadId, to the caller's isProcess
     * value. Any value other than N takes the row out of the pending count and lists.
     */
    @Override
    public void baseUpdateIsProcessUpdateBulkUpload(Map input)
        throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {
            String query =
                "UPDATE tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2  SET IS_PROCESS = :isProcess WHERE ( ID = :bulkUploadId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("bulkUploadId", StringUtils.initObject(input.get("bulkUploadId")),
                StandardBasicTypes.STRING);
            // The new flag comes entirely from the caller. Passing N puts the row back into the
            // pending set.
            q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (org.hibernate.exception.SQLGrammarException
            |org.hibernate.exception.LockAcquisitionException
            |org.hibernate.exception.DataException
            |org.hibernate.exception.GenericJDBCException
            |org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();

            if ((t instanceof org.hibernate.exception.ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            }

            throw new CommonException(t);
        }
    }

    /**
     * Lists all release rows still flagged N for one corporate, unpaged and with no date range. It
     * also selects IS_PROCESS, returned under the key is_process, which shifts the later indexes
     * by one compared with baseGetAllPendingTrxGetTrxList. ID is returned as bulkUploadId, the key
     * baseUpdateIsProcessUpdateBulkUpload reads.
     */
    @Override
    public List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map input)
        throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {
            String query =
                "SELECT pcc_cu_bulk_upload_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_bulk_upload_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_bulk_upload_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_bulk_upload_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_bulk_upload_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_bulk_upload_v_1_2.DOC_NO DOC_NO6, pcc_cu_bulk_upload_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_bulk_upload_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_bulk_upload_v_1_2.FK_CORP FK_CORP10, pcc_cu_bulk_upload_v_1_2.OP_BATCH_REF_NO OP_BATCH_REF_NO11, pcc_cu_bulk_upload_v_1_2.IS_PROCESS IS_PROCESS12, pcc_cu_bulk_upload_v_1_2.DETAIL_ID DETAIL_ID13, pcc_cu_bulk_upload_v_1_2.TOTAL_RECORD TOTAL_RECORD14, pcc_cu_bulk_upload_v_1_2.UPDATED_BY UPDATED_BY15, pcc_cu_bulk_upload_v_1_2.REF_NO REF_NO16, pcc_cu_bulk_upload_v_1_2.UPDATED_DATE UPDATED_DATE17, pcc_cu_bulk_upload_v_1_2.SERVICE SERVICE18, pcc_cu_bulk_upload_v_1_2.ID ID19, pcc_cu_bulk_upload_v_1_2.TRX_TYP TRX_TYP20, pcc_cu_bulk_upload_v_1_2.REM_ACCT_NO REM_ACCT_NO21, pcc_cu_bulk_upload_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT22 FROM tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2 pcc_cu_bulk_upload_v_1_2  WHERE ( pcc_cu_bulk_upload_v_1_2.IS_PROCESS = :IS_PROCESS2 ) AND ( pcc_cu_bulk_upload_v_1_2.FK_CORP = :corpId )";

            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            // corpId is matched against FK_CORP, the column the release insert fills from corpId.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("postingRefNo", CommonUtils.parseDb(arrs[0]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[1]));
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[3]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[4]));
                detail.put("encryptionType", CommonUtils.parseDb(arrs[5]));
                detail.put("documentNumber", CommonUtils.parseDb(arrs[6]));
                detail.put("fileDescription", CommonUtils.parseDb(arrs[7]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[8]));
                detail.put("fileName", CommonUtils.parseDb(arrs[9]));
                detail.put("corporateId", CommonUtils.parseDb(arrs[10]));
                detail.put("opBatchRefNo", CommonUtils.parseDb(arrs[11]));
                // Index 12 is IS_PROCESS, which is absent from the date-range list, so every key
                // after it sits one position later than there.
                detail.put("is_process", CommonUtils.parseDb(arrs[12]));
                detail.put("detailId", CommonUtils.parseDb(arrs[13]));
                detail.put("totalRecord", CommonUtils.parseDb(arrs[14]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[15]));
                detail.put("refNo", CommonUtils.parseDb(arrs[16]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[17]));
                detail.put("service", CommonUtils.parseDb(arrs[18]));
                // ID, at index 19, is stored under bulkUploadId. This map can be passed to
                // baseUpdateIsProcessUpdateBulkUpload after an isProcess entry is added.
                detail.put("bulkUploadId", CommonUtils.parseDb(arrs[19]));
                detail.put("trxType", CommonUtils.parseDb(arrs[20]));
                detail.put("remitterAccountNo", CommonUtils.parseDb(arrs[21]));
                detail.put("totalAmount", CommonUtils.parseDb(arrs[22]));
                result.add(detail);
            }

            return result;
        } catch (org.hibernate.exception.SQLGrammarException
            |org.hibernate.exception.LockAcquisitionException
            |org.hibernate.exception.DataException
            |org.hibernate.exception.GenericJDBCException
            |org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();

            if ((t instanceof org.hibernate.exception.ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            }

            throw new CommonException(t);
        }
    }

  /**
   * Finds a release row by REF_NO and maps it back to the keys used when
   * baseReleaseBulkUploadSaveMasterBulkUpload inserted it. For example, REF_NO returns as
   * systemReferenceNo, ENCRYPTION_TYPE as fileType and REM_ACCT_NO as sourceAccountNumber; ID
   * returns as bulkUploadId. Only the first match is returned.
   */
  @Override
  public Map baseGetTrxByReferenceNoGetTransaction(Map params) throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      String query = "SELECT pcc_cu_bulk_upload_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_bulk_upload_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_bulk_upload_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_bulk_upload_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_bulk_upload_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_bulk_upload_v_1_2.DOC_NO DOC_NO6, pcc_cu_bulk_upload_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_bulk_upload_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_bulk_upload_v_1_2.FK_CORP FK_CORP10, pcc_cu_bulk_upload_v_1_2.DETAIL_ID DETAIL_ID11, pcc_cu_bulk_upload_v_1_2.TOTAL_RECORD TOTAL_RECORD12, pcc_cu_bulk_upload_v_1_2.REF_NO REF_NO13, pcc_cu_bulk_upload_v_1_2.SERVICE SERVICE14, pcc_cu_bulk_upload_v_1_2.ID ID15, pcc_cu_bulk_upload_v_1_2.TRX_TYP TRX_TYP16, pcc_cu_bulk_upload_v_1_2.REM_ACCT_NO REM_ACCT_NO17, pcc_cu_bulk_upload_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT18 FROM tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2 pcc_cu_bulk_upload_v_1_2  WHERE ( pcc_cu_bulk_upload_v_1_2.REF_NO = :referenceNo )";

      if(ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : " + query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // This method's parameter map is named params, but it is used exactly like input elsewhere,
      // timeout check included.
      q.setParameter("referenceNo", StringUtils.initObject(params.get("referenceNo")), StandardBasicTypes.STRING);

      List queryResult = q.list();

      if (!queryResult.isEmpty()) {
        Object[] arrs = (Object[]) queryResult.get(0);
        Map detail = new HashMap();
        detail.put("postingRefNo" , CommonUtils.parseDb(arrs[0]));
        detail.put("createdBy" , CommonUtils.parseDb(arrs[1]));
        detail.put("fileUploadId" , CommonUtils.parseDb(arrs[2]));
        detail.put("instructionMode" , CommonUtils.parseDb(arrs[3]));
        detail.put("createdDate" , DateUtils.convertToLong(arrs[4]));
        detail.put("fileType" , CommonUtils.parseDb(arrs[5]));
        detail.put("systemDocumentNo" , CommonUtils.parseDb(arrs[6]));
        detail.put("fileDescription" , CommonUtils.parseDb(arrs[7]));
        detail.put("instructionDate" , DateUtils.convertToLong(arrs[8]));
        detail.put("fileName" , CommonUtils.parseDb(arrs[9]));
        detail.put("corpId" , CommonUtils.parseDb(arrs[10]));
        detail.put("detailId" , CommonUtils.parseDb(arrs[11]));
        // TOTAL_RECORD returns as totalTrxRecord, mirroring the insert, while the pending lists
        // call the same column totalRecord.
        detail.put("totalTrxRecord" , CommonUtils.parseDb(arrs[12]));
        detail.put("systemReferenceNo" , CommonUtils.parseDb(arrs[13]));
        detail.put("service" , CommonUtils.parseDb(arrs[14]));
        detail.put("bulkUploadId" , CommonUtils.parseDb(arrs[15]));
        detail.put("trxType" , CommonUtils.parseDb(arrs[16]));
        detail.put("sourceAccountNumber" , CommonUtils.parseDb(arrs[17]));
        detail.put("totalDebitAmount" , CommonUtils.parseDb(arrs[18]));
        
      	return detail;
      }

      return new HashMap();  
    }
    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);

      throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
          throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);
    }
  }

  /**
   * Returns every lang.detail row of a file with its ERROR_DATA, so a caller can look at per-row
   * errors. No [] filter applies, so rows with and without errors both appear.
   */
  @Override
  public List baseCheckBucketDetailErrorGetBucketDetail(Map params) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";

      if(ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : " + query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // Only PREFIX and FILE_UPLOAD_ID are filtered; there is no corporate or menu scope.
      q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
      q.setParameter("fileUploadId", StringUtils.initObject(params.get("fileUploadId")), StandardBasicTypes.STRING);

      List queryResult = q.list();
      List result = new ArrayList();

      for(int i = 0; i < queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map detail = new HashMap();

		detail.put("fileUploadId" , CommonUtils.parseDb(arrs[0]));
		detail.put("errorData" , CommonUtils.parseDb(arrs[1]));
		detail.put("prefix" , CommonUtils.parseDb(arrs[2]));
		detail.put("data" , CommonUtils.parseDb(arrs[3]));
		// The row ID returns as idBucketDetail, the key the detail update methods take.
		detail.put("idBucketDetail" , CommonUtils.parseDb(arrs[4]));
		detail.put("index" , CommonUtils.parseDb(arrs[5]));

        result.add(detail);
      }

      return result;   
    }
    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);

      throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
          throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);
    }
  }

  /**
   * Identical SQL, bindings and mapping to
   * baseGetListBucketGroupingWithPagingGetGroupingBulkUpload. It filters ERROR_DATA on [] the same
   * way and groups by account, service, mode and date.
   */
  @Override
  public List baseGetListBucketGroupingFailedGetGroupingBulkUpload(Map params) throws CommonException{
    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      String query = "SELECT  \tbucketDetail.account_no as accountNo,  \tbucketDetail.service as service,  \tbucketDetail.instruction_mode as instructionMode,  \tbucketDetail.instruction_date as instructionDate,  \tCOUNT( bucketDetail.id ) as totalTransactionRecord,  \tSUM( bucketDetail.amount ) as amount,  \tSUM ( bucketDetail.amount_charge ) as amountCharge,   \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount  FROM tbl_base_pcc_bucket_master_v_1_0 bucketMaster INNER JOIN  tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  ON bucketMaster.file_upload_id  = bucketDetail.file_upload_id  WHERE bucketMaster.id = :idBucket \tAND bucketMaster.fk_corp_id = :corporateId \tAND bucketMaster.file_upload_id = :fileUploadId          AND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix \tAND bucketDetail.error_data = :errorData  GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date  LIMIT :pageSize OFFSET :currentPage ";

      if(ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : " + query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(params.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(params.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(params.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            // Page values pass through IntegerUtils, and currentPage counts skipped groups.
            q.setParameter("pageSize", IntegerUtils.initObject(params.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", IntegerUtils.initObject(params.get("currentPage")), StandardBasicTypes.INTEGER);
            q.setParameter("menu", StringUtils.initObject(params.get("menu")), StandardBasicTypes.STRING);

      List queryResult = q.list();
      List result = new ArrayList();

      for(int i = 0; i < queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map detail = new HashMap();

		detail.put("accountNo" , CommonUtils.parseDb(arrs[0]));
		detail.put("service" , CommonUtils.parseDb(arrs[1]));
		detail.put("instructionMode" , CommonUtils.parseDb(arrs[2]));
		detail.put("instructionDate" , DateUtils.convertToLong(arrs[3]));
		detail.put("totalTransactionRecord" , CommonUtils.parseDb(arrs[4]));
		detail.put("amount" , CommonUtils.parseDb(arrs[5]));
		detail.put("amountCharge" , CommonUtils.parseDb(arrs[6]));
		detail.put("totalDebitAmount" , CommonUtils.parseDb(arrs[7]));

        result.add(detail);
      }

      return result;   
    }
    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);

      throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
          throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);
    }
  }

  /**
   * Same SQL and bindings as baseUpdateBucketStatusUpdateBucketMaster. It marks the bucket
   * lang.failed with TOTAL_RECORD 0 and FAILED_REASON taken from message, for the creator's row
   * within corporate and menu.
   */
  @Override
  public void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map params) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :TOTAL_RECORD1, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :FILE_STATUS4, FAILED_REASON = :message WHERE ( FK_CORP_ID = :corporateId ) AND ( ID = :idBucket ) AND ( CREATED_BY = :userId ) AND ( MENU = :menu )";

      logger.debug("query : " + query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
      q.setParameter("corporateId", StringUtils.initObject(params.get("corporateId")), StandardBasicTypes.STRING);
      q.setParameter("idBucket", StringUtils.initObject(params.get("idBucket")), StandardBasicTypes.STRING);
      q.setParameter("userId", StringUtils.initObject(params.get("userId")), StandardBasicTypes.STRING);
      q.setParameter("menu", StringUtils.initObject(params.get("menu")), StandardBasicTypes.STRING);
      q.setParameter("fileUploadId", StringUtils.initObject(params.get("fileUploadId")), StandardBasicTypes.STRING);
      // The fixed 0 and lang.failed override anything the caller sent for those columns.
      q.setParameter("TOTAL_RECORD1", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
      q.setParameter("currentDate", DateUtils.initObject(params.get("currentDate")), StandardBasicTypes.TIMESTAMP);
      q.setParameter("FILE_STATUS4", StringUtils.initObject("lang.failed"), StandardBasicTypes.STRING);
      q.setParameter("message", StringUtils.initObject(params.get("message")), StandardBasicTypes.TEXT);

      q.executeUpdate();
    }
    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);

      throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
          throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);
    }
  }

  /**
   * Final update after a file is processed. It writes fileUploadId, the three counters, status,
   * failure reason, total amount and total transaction records. The scope matches the failure
   * update (corporate, idBucket, menu and CREATED_BY equal to userId), but the corporate parameter
   * here is named corpId rather than corporateId.
   */
  @Override
  public void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map params) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :totalRecord, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :fileStatus, TOTAL_SUCCESS_RECORD = :totalSuccessRecord, TOTAL_FAILED_RECORD = :totalFailedRecord, FAILED_REASON = :failedReason, TOTAL_AMOUNT = :totalAmount, TOTAL_TRX_RECORD = :totalTrxRecord WHERE ( FK_CORP_ID = :corpId ) AND ( ID = :idBucket ) AND ( CREATED_BY = :userId ) AND ( MENU = :menu )";

      logger.debug("query : " + query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

      q.setParameter("corpId", StringUtils.initObject(params.get("corpId")), StandardBasicTypes.STRING);
      q.setParameter("idBucket", StringUtils.initObject(params.get("idBucket")), StandardBasicTypes.STRING);
      q.setParameter("userId", StringUtils.initObject(params.get("userId")), StandardBasicTypes.STRING);
      q.setParameter("menu", StringUtils.initObject(params.get("menu")), StandardBasicTypes.STRING);
      q.setParameter("fileUploadId", StringUtils.initObject(params.get("fileUploadId")), StandardBasicTypes.STRING);
      // totalRecord, totalSuccessRecord, totalFailedRecord and totalTrxRecord pass through
      // IntegerUtils, and totalAmount passes through BigDecimalUtils. Every value is set outright,
      // not added to the stored one.
      q.setParameter("totalRecord", IntegerUtils.initObject(params.get("totalRecord")), StandardBasicTypes.INTEGER);
      q.setParameter("currentDate", DateUtils.initObject(params.get("currentDate")), StandardBasicTypes.TIMESTAMP);
      q.setParameter("fileStatus", StringUtils.initObject(params.get("fileStatus")), StandardBasicTypes.STRING);
      q.setParameter("totalSuccessRecord", IntegerUtils.initObject(params.get("totalSuccessRecord")), StandardBasicTypes.INTEGER);
      q.setParameter("totalFailedRecord", IntegerUtils.initObject(params.get("totalFailedRecord")), StandardBasicTypes.INTEGER);
      // failedReason is bound as TEXT, the same column the failure updates fill from message.
      q.setParameter("failedReason", StringUtils.initObject(params.get("failedReason")), StandardBasicTypes.TEXT);
      q.setParameter("totalAmount", BigDecimalUtils.initObject(params.get("totalAmount")), StandardBasicTypes.BIG_DECIMAL);
      q.setParameter("totalTrxRecord", IntegerUtils.initObject(params.get("totalTrxRecord")), StandardBasicTypes.INTEGER);

      q.executeUpdate();
    }
    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);

      throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
          throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);
    }
  }

  /**
   * Reads four descriptive fields of a bucket (description, name, transaction type and file type)
   * by ID within a corporate and menu. An empty map means there is no such bucket in that scope.
   */
  @Override
  public Map baseGetDetailBucketForSubmitGetDetailBucketMaster(Map params) throws CommonException {

    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      String query = "SELECT pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION0, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME1, pcc_bucket_master_v_1_0.TRX_TYPE TRX_TYPE2, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE3 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :idBucket ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";

      if(ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : " + query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("idBucket", StringUtils.initObject(params.get("idBucket")), StandardBasicTypes.STRING);
      q.setParameter("corporateId", StringUtils.initObject(params.get("corporateId")), StandardBasicTypes.STRING);
      q.setParameter("menu", StringUtils.initObject(params.get("menu")), StandardBasicTypes.STRING);

      List queryResult = q.list();

      // Only get(0) is mapped. The bucket ID makes one row the expected case.
      if (!queryResult.isEmpty()) {
        Object[] arrs = (Object[]) queryResult.get(0);
        Map detail = new HashMap();
        detail.put("fileDescription" , CommonUtils.parseDb(arrs[0]));
        detail.put("fileName" , CommonUtils.parseDb(arrs[1]));
        detail.put("trxType" , CommonUtils.parseDb(arrs[2]));
        detail.put("fileType" , CommonUtils.parseDb(arrs[3]));
        
      	return detail;
      }

      return new HashMap();  
    }
    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);

      throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
          throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);
    }
  }

}
