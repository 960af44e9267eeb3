package com.evlabex.wms.pcccupayrollservice.dao;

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

@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {
    /**
     * Used in two ways: the SELECT methods log their SQL text at debug level, which holds only the
     * :name placeholders and never the bound values, and the JDBC-exception handlers log the
     * exception with its stack trace before rethrowing. The PersistenceException handlers rethrow
     * without logging anything.
     */
    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);
    /**
     * Field-injected by Spring. Each method calls getCurrentSession() on it, so a session must
     * already be bound to the calling transaction. The class never opens, commits or closes a
     * session itself, so every statement a caller runs inside one transaction goes through the
     * same session and commits or rolls back together.
     */
    @Autowired private SessionFactory sessionFactory;
    /**
     * Message of the CommonException thrown when ValidationUtils.validateTimeout rejects the input
     * map. Only the first methods use this constant, and the rest repeat the same literal text, so
     * editing the constant changes the message of those first methods only.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Log message passed together with the exception in the first methods' JDBC handlers; the
     * later methods pass the identical literal instead of this constant.
     */
    private static final String ERROR = "Error";
    /**
     * Message thrown when ValidationUtils.checkRegexQuery returns true for a SELECT's SQL text.
     * Like the other two constants, it is used only by the first few methods, and the later ones
     * repeat the literal.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Deletes every draft row whose CREATED_BY equals the input userId, whatever its content.
     * Calling it before baseSaveDraftSaveDraft leaves the user with only the newly inserted row.
     * That matters because baseLoadDraftGetDraftPayroll maps only the first row it gets back and
     * its query has no ORDER BY. Deleting zero rows is not an error.
     */
    @Override
    public void baseSaveDraftDeleteDraftPayroll(Map input) throws CommonException {
        // ValidationUtils decides from the input map alone whether the request is still in time. A
        // false result aborts with TIME_OUT_VIOLATION before any session or SQL work, so a
        // rejected call leaves the database untouched. Every method in this class starts with this
        // same check.
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            String query = "DELETE  FROM tbl_BASE_PCC_CU_PAYROLL_DRAFT_V_1_0  WHERE ( CREATED_BY = :userId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The explicit STRING type tells Hibernate which SQL type to bind instead of inferring
            // it from the value's class. For a null value there would be no class to infer it
            // from.
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            // The affected-row count returned by executeUpdate is dropped, so the caller cannot
            // tell whether any draft existed to be removed.
            q.executeUpdate();

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            // All five caught types are Hibernate JDBCException subclasses. Logging here keeps the
            // full stack trace, because the CommonException thrown next is built from a String and
            // so cannot carry this exception as its cause.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            // Only the direct cause is inspected. A ConstraintViolationException wrapped one level
            // deeper does not match and takes the generic branch below.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                // Any constraint failure reported this way gets this fixed text instead of the
                // database message. That holds for inserts and updates as well as deletes, since
                // every method shares the same handler shape.
                throw new CommonException("lang.message.data.still.used");
            } else {
                // The cause is wrapped, not pe itself, so the PersistenceException's own message
                // and stack frames are not handed on to the caller.
                throw new CommonException(t);
            }
        }
    }

    /**
     * Inserts one draft row built entirely from caller values. ID comes from the uuid entry and
     * CREATED_DATE from currentTimestamp, so neither is generated here. Calling twice with the
     * same uuid tries to insert a second row with the same ID, and only the table's own
     * constraints decide whether that is refused.
     */
    @Override
    public void baseSaveDraftSaveDraft(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // Columns and placeholders are paired by name, not by position, e.g. CREATED_BY takes
            // :userId, CREATED_DATE takes :currentTimestamp and ID takes :uuid. Adding a column
            // needs both a placeholder here and a setParameter call below, because Hibernate
            // refuses to run a query with an unbound named parameter.
            String query = "INSERT INTO tbl_BASE_PCC_CU_PAYROLL_DRAFT_V_1_0 (CREATED_BY, TRX_TYPE, FILE_SIZE, CREATED_DATE, FILE_UPLOAD, UPLOAD_TYPE, ID, FILE_TYPE, FILE_DESCRIPTION, FILE_EXT, FILE_NAME) VALUES (:userId, :trxType, :fileSize, :currentTimestamp, :fileUpload, :uploadType, :uuid, :fileType, :fileDescription, :fileExt, :fileName);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
            // fileSize is normalized by IntegerUtils and bound as INTEGER, the only numeric value
            // in this insert.
            q.setParameter("fileSize", IntegerUtils.initObject(input.get("fileSize")), StandardBasicTypes.INTEGER);
            // currentTimestamp goes through DateUtils.initObject and is bound as TIMESTAMP, so
            // both the date and the time of day are stored.
            q.setParameter("currentTimestamp", DateUtils.initObject(input.get("currentTimestamp")), StandardBasicTypes.TIMESTAMP);
            // FILE_UPLOAD is bound with StandardBasicTypes.TEXT, Hibernate's long-character type,
            // instead of STRING. It is the one column in this insert treated as long text.
            q.setParameter("fileUpload", StringUtils.initObject(input.get("fileUpload")), StandardBasicTypes.TEXT);
            q.setParameter("uploadType", StringUtils.initObject(input.get("uploadType")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("fileType", StringUtils.initObject(input.get("fileType")), StandardBasicTypes.STRING);
            q.setParameter("fileDescription", StringUtils.initObject(input.get("fileDescription")), StandardBasicTypes.STRING);
            q.setParameter("fileExt", StringUtils.initObject(input.get("fileExt")), StandardBasicTypes.STRING);
            q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
            // If the insert breaks a constraint and Hibernate reports it as a PersistenceException
            // caused by ConstraintViolationException, the caller receives
            // lang.message.data.still.used, the same text a blocked delete would produce.
            q.executeUpdate();

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns the saved draft of the input userId as a map of nine fields, or an empty map when
     * the user has none. With several draft rows for the user only the first returned row is used,
     * and with no ORDER BY the database decides which one that is.
     */
    @Override
    public Map baseLoadDraftGetDraftPayroll(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // Each alias ends in its position in the SELECT (TRX_TYPE0 to FILE_NAME8), and the
            // mapping below reads arrs by the same positions. Inserting a column shifts every
            // later index.
            String query = "SELECT pcc_cu_payroll_draft_v_1_0.TRX_TYPE TRX_TYPE0, pcc_cu_payroll_draft_v_1_0.FILE_SIZE FILE_SIZE1, pcc_cu_payroll_draft_v_1_0.FILE_UPLOAD FILE_UPLOAD2, pcc_cu_payroll_draft_v_1_0.UPLOAD_TYPE UPLOAD_TYPE3, pcc_cu_payroll_draft_v_1_0.ID ID4, pcc_cu_payroll_draft_v_1_0.FILE_TYPE FILE_TYPE5, pcc_cu_payroll_draft_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION6, pcc_cu_payroll_draft_v_1_0.FILE_EXT FILE_EXT7, pcc_cu_payroll_draft_v_1_0.FILE_NAME FILE_NAME8 FROM tbl_BASE_PCC_CU_PAYROLL_DRAFT_V_1_0 pcc_cu_payroll_draft_v_1_0  WHERE ( pcc_cu_payroll_draft_v_1_0.CREATED_BY = :userId )";
            // checkRegexQuery receives the finished SQL text, not the user's values. If it reports
            // a match, the method throws QUERY_VIOLATION before the session is touched. User
            // values reach the database only as bound parameters.
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            // Only the SQL text with its placeholders is logged, so values such as userId never
            // appear in the debug log.
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            // With more than one selected column Hibernate returns each row as an Object[], which
            // the cast below relies on. A single-column query would return plain Objects instead.
            List queryResult = q.list();
            // An empty HashMap rather than null signals that no draft exists, so callers test
            // isEmpty() and never need a null check on the result.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                // Each column goes through CommonUtils.parseDb before it is stored, so callers get
                // that helper's form of the database value, not the raw JDBC object.
                detail.put("trxType", CommonUtils.parseDb(arrs[0]));
                detail.put("fileSize", CommonUtils.parseDb(arrs[1]));
                detail.put("fileUpload", CommonUtils.parseDb(arrs[2]));
                detail.put("uploadType", CommonUtils.parseDb(arrs[3]));
                // The draft's ID column is returned under the plain key id, not under the uuid
                // name it was inserted with.
                detail.put("id", CommonUtils.parseDb(arrs[4]));
                detail.put("fileType", CommonUtils.parseDb(arrs[5]));
                detail.put("fileDescription", CommonUtils.parseDb(arrs[6]));
                detail.put("fileExt", CommonUtils.parseDb(arrs[7]));
                detail.put("fileName", CommonUtils.parseDb(arrs[8]));
                return detail;
            } else return new HashMap();

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns the IDs of bucket master rows that already carry the given file name for the same
     * menu and corporate. A non-empty list means the combination is taken, and an empty list means
     * it is free. Matching is plain equality, so names that differ only in letter case count as
     * different.
     */
    @Override
    public List baseSaveToBucketGetFileName(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // All three conditions must hold at once, so the same file name used under another
            // menu or by another corporate does not appear in this result.
            String query = "SELECT pcc_bucket_master_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.FILE_NAME = :fileName ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            // The query selects one column, so each row comes back as a plain Object rather than
            // an Object[], and the loop wraps it in a map under id.
            for (int i=0; i<queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Creates the bucket master row for an upload. Only the identifying and descriptive columns
     * are set. FILE_UPLOAD_ID, TOTAL_RECORD, the success and failed counts and FAILED_REASON are
     * written later by baseUpdateBucketStatusUpdateBucketMaster or
     * baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster. FILE_STATUS comes from the
     * caller, not from a constant.
     */
    @Override
    public void baseSaveToBucketSaveBucket(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // :currentDate appears twice, and Hibernate binds the same value to every occurrence
            // of a name, so UPLOAD_DATE and CREATED_DATE are equal on insert.
            String query = "INSERT INTO tbl_BASE_PCC_BUCKET_MASTER_V_1_0 (CREATED_BY, UPLOAD_DATE, CREATED_DATE, FILE_DESCRIPTION, FILE_NAME, TRX_TYPE, FILE_STATUS, ID, FILE_TYPE, MENU, FK_CORP_ID) VALUES (:userId, :currentDate, :currentDate, :fileDescription, :fileName, :trxType, :fileStatus, :uuid, :fileType, :menu, :corpId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("fileDescription", StringUtils.initObject(input.get("fileDescription")), StandardBasicTypes.STRING);
            q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
            q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
            q.setParameter("fileStatus", StringUtils.initObject(input.get("fileStatus")), StandardBasicTypes.STRING);
            // ID is the caller's uuid value. This is the bucket id that later methods receive as
            // bucketId or idBucket.
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("fileType", StringUtils.initObject(input.get("fileType")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            // FK_CORP_ID and MENU are stored so that the later lookups can scope each bucket to
            // one corporate and one menu. Most reads and deletes here filter on both.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.executeUpdate();

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns one page of the user's buckets for a corporate and menu, newest UPLOAD_DATE first,
     * each as a map of ten fields. Because the query also filters on CREATED_BY, users of the same
     * corporate see only the uploads they created.
     */
    @Override
    public List baseGetListBucketByUserIdAndCorpIdGetListBucket(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // LIMIT takes pageSize and OFFSET takes currentPage, so currentPage is a count of rows
            // to skip, not a page number. For example, pageSize 10 with currentPage 20 skips 20
            // rows and returns the 21st to 30th newest buckets.
            String query = "SELECT pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE0, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION1, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME2, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD3, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS4, pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD5, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD6, pcc_bucket_master_v_1_0.ID ID7, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE8, pcc_bucket_master_v_1_0.FAILED_REASON FAILED_REASON9 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.CREATED_BY = :userId ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) order by pcc_bucket_master_v_1_0.UPLOAD_DATE desc limit :paginationLimit offset :paginationOffset";
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            // pageSize and currentPage are bound as they sit in the map, with no IntegerUtils
            // normalization, so their runtime type is whatever the caller stored.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // UPLOAD_DATE is turned into a long by DateUtils.convertToLong while the other
                // columns go through parseDb, so the date leaves this method as a number.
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
        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Uses the same filter and order as baseGetListBucketByUserIdAndCorpIdGetListBucket, but
     * without LIMIT and OFFSET and with eight columns instead of ten, since TOTAL_SUCCESS_RECORD
     * and FAILED_REASON are not selected. Its size is the number of rows the paged variant can
     * step through.
     */
    @Override
    public List baseGetListBucketByUserIdAndCorpIdGetAllListBucket(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // Dropping two columns moves the later positions: totalFailedRecord is at index 5 here
            // and at 6 in the paged query, and id is at 6 here and at 7 there. Mapping code copied
            // between the two needs its indices adjusted.
            String query = "SELECT pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE0, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION1, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME2, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD3, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS4, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD5, pcc_bucket_master_v_1_0.ID ID6, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE7 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.CREATED_BY = :userId ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) order by pcc_bucket_master_v_1_0.UPLOAD_DATE desc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("uploadDate", DateUtils.convertToLong(arrs[0]));
                detail.put("fileDescription", CommonUtils.parseDb(arrs[1]));
                detail.put("fileName", CommonUtils.parseDb(arrs[2]));
                detail.put("totalRecord", CommonUtils.parseDb(arrs[3]));
                detail.put("fileStatus", CommonUtils.parseDb(arrs[4]));
                detail.put("totalFailedRecord", CommonUtils.parseDb(arrs[5]));
                detail.put("id", CommonUtils.parseDb(arrs[6]));
                detail.put("fileType", CommonUtils.parseDb(arrs[7]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Reads FILE_UPLOAD_ID, FILE_STATUS and ID of one bucket, scoped by corporate and menu, so a
     * bucket id from another corporate returns an empty map. The fileUploadId it returns is the
     * key baseDeleteBucketDeleteBucketDetail deletes by, and the id is what
     * baseDeleteBucketDeleteBucket matches.
     */
    @Override
    public Map baseDeleteBucketGetBucketMaster(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            String query = "SELECT pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS1, pcc_bucket_master_v_1_0.ID ID2 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :bucketId ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // This method reads the bucket id from the bucketId key, while the detail and grouping
            // readers read idBucket. Which key holds the id depends on the method being called.
            q.setParameter("bucketId", StringUtils.initObject(input.get("bucketId")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // A match on ID normally yields one row, and only the first is mapped. An empty map
            // means the bucket is not visible for this corporate and menu.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
                detail.put("fileStatus", CommonUtils.parseDb(arrs[1]));
                detail.put("id", CommonUtils.parseDb(arrs[2]));
                return detail;
            } else return new HashMap();

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Deletes every bucket detail row of an upload by FILE_UPLOAD_ID alone, header and detail
     * prefixes alike. The statement has no corporate, menu or user condition, so its scope comes
     * entirely from the fileUploadId passed in, for example one returned by
     * baseDeleteBucketGetBucketMaster.
     */
    public void baseDeleteBucketDeleteBucketDetail(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // FILE_UPLOAD_ID is the only link between master and detail rows, so all rows written
            // by baseValidateDataPayrollSaveBucketDetail under that id are removed in this one
            // statement.
            String query = "DELETE  FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  WHERE ( FILE_UPLOAD_ID = :fileUploadId )";
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            // Every type in this catch extends JDBCException, so getSQLException() is available. Callers get the
            // driver's SQL message rather than the Hibernate wrapper's text.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // As in the other handlers, only a direct ConstraintViolationException cause maps to
            // the fixed text. Any other cause is wrapped exactly as it is.
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Deletes the bucket master row only when ID, CREATED_BY, FK_CORP_ID and MENU all match, so a
     * user can remove only buckets they created under that corporate and menu. Any mismatch
     * deletes nothing and raises no error, because the row count is not checked.
     */
    public void baseDeleteBucketDeleteBucket(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // This statement touches only the master table. Detail rows keyed by the bucket's
            // FILE_UPLOAD_ID are removed separately by baseDeleteBucketDeleteBucketDetail.
            String query = "DELETE  FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0  WHERE ( ID = :bucketId ) AND ( CREATED_BY = :userId ) AND ( FK_CORP_ID = :corpId ) AND ( MENU = :menu )";
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            // bucketId is matched against ID, and the caller's userId against CREATED_BY, so
            // passing another user's id still leaves that user's bucket in place.
            q.setParameter("bucketId", StringUtils.initObject(input.get("bucketId")),StandardBasicTypes.STRING);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")),StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")),StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Inserts one row of an uploaded file into the bucket detail table. PREFIX takes
     * prefixLanguage, and most readers here filter PREFIX on the literal lang.header or
     * lang.detail. A row stored with another prefix is therefore seen only by the queries that
     * take the prefix from input or do not filter on it. IDX takes index and fixes the row's place
     * in every ORDER BY IDX query.
     */
    public void baseValidateDataPayrollSaveBucketDetail(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // CURR_TRX is filled from amountCurrency and later drives the per-CURR_TRX sums and
            // groupings. EXPIRED_DATE, AMOUNT, SERVICE, ACCOUNT_NO and the other processing
            // columns are not set here. baseProcessFileAfterUploadUpdateDataBucketDetail or
            // baseUpdateBucketDetailUpdateBucketDetail fill them later.
            String query = "INSERT INTO tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 (FILE_UPLOAD_ID, ERROR_DATA, CURR_TRX, PREFIX, DATA, ID, IDX) VALUES (:fileUploadId, :errorData, :amountCurrency, :prefixLanguage, :data, :uuid, :index);";
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            // fileUploadId must equal the value later stored in the bucket master's
            // FILE_UPLOAD_ID, or the join-based readers will not find this row.
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            // ERROR_DATA and DATA are both bound as TEXT. The grouping queries later compare
            // ERROR_DATA with the exact string [], so a row counts as error-free there only when
            // it holds exactly that text.
            q.setParameter("errorData", StringUtils.initObject(input.get("errorData")),StandardBasicTypes.TEXT);
            q.setParameter("amountCurrency", StringUtils.initObject(input.get("amountCurrency")),StandardBasicTypes.STRING);
            q.setParameter("prefixLanguage", StringUtils.initObject(input.get("prefixLanguage")),StandardBasicTypes.STRING);
            q.setParameter("data", StringUtils.initObject(input.get("data")),StandardBasicTypes.TEXT);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")),StandardBasicTypes.STRING);
            // index goes through IntegerUtils and is bound as INTEGER, so IDX sorts numerically.
            // Rows with IDX 2, 10 and 1 come back as 1, 2, 10, not in text order.
            q.setParameter("index", IntegerUtils.initObject(input.get("index")),StandardBasicTypes.INTEGER);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Counts every detail row of an upload with no PREFIX filter, so header rows are included. For
     * example, a file stored as one lang.header row and three lang.detail rows gives idCount 4.
     */
    public Map baseProcessFileAfterUploadCountTotalRecord(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // An aggregate without GROUP BY always returns exactly one row, so a successful query
            // never reaches the empty-map branch below. An unknown fileUploadId gives a count of 0
            // instead.
            String query = "SELECT count(pcc_bucket_detail_v_1_0.ID)  FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                // The single count column arrives as a plain Object, which parseDb converts before
                // it is stored under idCount.
                detail.put("idCount",CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Returns the header row of an upload, the one with PREFIX lang.header, as a six-field map, or
     * an empty map if the upload has none. With several header rows the one with the lowest IDX
     * wins, because the query sorts by IDX ascending and only the first row is mapped.
     */
    public Map baseProcessFileAfterUploadGetHeaderFile(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.PREFIX PREFIX1, pcc_bucket_detail_v_1_0.DATA DATA2, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) order by pcc_bucket_detail_v_1_0.IDX asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            // PREFIX0 is bound from the literal lang.header, not from input, so this method can
            // never return detail rows.
            q.setParameter("PREFIX0", StringUtils.initObject("lang.header"),StandardBasicTypes.STRING);
            List queryResult = q.list();
            if(!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("fileUploadId",CommonUtils.parseDb(arrs[0]));

                detail.put("prefix",CommonUtils.parseDb(arrs[1]));

                detail.put("data",CommonUtils.parseDb(arrs[2]));

                detail.put("errorData",CommonUtils.parseDb(arrs[3]));

                detail.put("id",CommonUtils.parseDb(arrs[4]));

                detail.put("index",CommonUtils.parseDb(arrs[5]));

                return detail;
            }
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Returns all rows of an upload whose PREFIX equals the caller's prefixDetail, ordered by IDX
     * ascending, as maps with the same six keys as baseProcessFileAfterUploadGetHeaderFile. The
     * prefix is an input here, so the same method can list either kind of row.
     */
    public List baseProcessFileAfterUploadGetListTransaction(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.PREFIX PREFIX1, pcc_bucket_detail_v_1_0.DATA DATA2, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :prefixDetail ) order by pcc_bucket_detail_v_1_0.IDX asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            // If the normalized prefixDetail is null, the SQL equality is never true and the list
            // comes back empty rather than returning all rows.
            q.setParameter("prefixDetail", StringUtils.initObject(input.get("prefixDetail")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i =0 ; i<queryResult.size() ; i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("fileUploadId",CommonUtils.parseDb(arrs[0]));

                detail.put("prefix",CommonUtils.parseDb(arrs[1]));

                detail.put("data",CommonUtils.parseDb(arrs[2]));

                detail.put("errorData",CommonUtils.parseDb(arrs[3]));

                detail.put("id",CommonUtils.parseDb(arrs[4]));

                detail.put("index",CommonUtils.parseDb(arrs[5]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Writes the processing results for one detail row, matched by ID. Every value comes from the
     * nested map under transactionMap_loop, so the caller sets that entry to the current row's map
     * before each call. If the entry is missing, calling get on null throws a
     * NullPointerException, which neither handler catches.
     */
    public void baseProcessFileAfterUploadUpdateDataBucketDetail(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // ACCOUNT_NO is filled from accountAlias and DATA from dataMapText, not from accountNo
            // or data. CURR_TRX is not in this SET list, so the value stored on insert is kept.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET EXPIRED_DATE = :expiredDate, INSTRUCTION_MODE = :instructionMode, AMOUNT_CHARGE = :amountCharge, ERROR_DATA = :errorData, INSTRUCTION_DATE = :instructionDate, SESSION_TIME = :sessionTime, DATA = :dataMapText, AMOUNT = :amount, SERVICE = :service, ACCOUNT_NO = :accountAlias, TOTAL_DEBIT_AMOUNT = :totalDebitAmount WHERE ( ID = :id )";
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            // The row is found by id alone, with no FILE_UPLOAD_ID condition, so the id in
            // transactionMap_loop fully decides which row is overwritten.
            q.setParameter("id", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("id")),StandardBasicTypes.STRING);
            q.setParameter("expiredDate", DateUtils.initObject(((Map)input.get("transactionMap_loop")).get("expiredDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("instructionMode", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("instructionMode")),StandardBasicTypes.STRING);
            // The three amounts go through BigDecimalUtils and are bound as BIG_DECIMAL, which
            // keeps their decimal digits. The later SUMs over AMOUNT, AMOUNT_CHARGE and
            // TOTAL_DEBIT_AMOUNT add exactly these stored values.
            q.setParameter("amountCharge", BigDecimalUtils.initObject(((Map)input.get("transactionMap_loop")).get("amountCharge")),StandardBasicTypes.BIG_DECIMAL);
            // ERROR_DATA is overwritten here. Writing anything other than exactly [] removes the
            // row from every query in this class that filters errorData on [].
            q.setParameter("errorData", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("errorData")),StandardBasicTypes.TEXT);
            q.setParameter("instructionDate", DateUtils.initObject(((Map)input.get("transactionMap_loop")).get("instructionDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("sessionTime", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("sessionTime")),StandardBasicTypes.STRING);
            q.setParameter("dataMapText", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("dataMapText")),StandardBasicTypes.TEXT);
            q.setParameter("amount", BigDecimalUtils.initObject(((Map)input.get("transactionMap_loop")).get("amount")),StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("service", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("service")),StandardBasicTypes.STRING);
            q.setParameter("accountAlias", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("accountAlias")),StandardBasicTypes.STRING);
            q.setParameter("totalDebitAmount", BigDecimalUtils.initObject(((Map)input.get("transactionMap_loop")).get("totalDebitAmount")),StandardBasicTypes.BIG_DECIMAL);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Marks a bucket as failed: FILE_STATUS becomes the literal lang.failed, TOTAL_RECORD becomes
     * 0 and FAILED_REASON takes the input message. FILE_UPLOAD_ID is also written, linking the
     * master to whatever detail rows were stored under it. Only ID is matched, so any corporate,
     * menu or user scoping has to happen before the call.
     */
    public void baseUpdateBucketStatusUpdateBucketMaster(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :TOTAL_RECORD1, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :FILE_STATUS4, FAILED_REASON = :message WHERE ( ID = :idBucket )";
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            // idBucket is the bucket's ID as inserted from uuid by baseSaveToBucketSaveBucket.
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            // The record total is the constant 0 and the status the constant lang.failed, not
            // input values. A failed bucket therefore reports zero records whatever was stored
            // before, while TOTAL_SUCCESS_RECORD and TOTAL_FAILED_RECORD keep their old values.
            q.setParameter("TOTAL_RECORD1", IntegerUtils.initObject(0),StandardBasicTypes.INTEGER);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")),StandardBasicTypes.STRING);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("FILE_STATUS4", StringUtils.initObject("lang.failed"),StandardBasicTypes.STRING);
            q.setParameter("message", StringUtils.initObject(input.get("message")),StandardBasicTypes.TEXT);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Looks up a configuration value for a corporate, menu and channel tenant by joining three
     * tables. The bucket configuration row points at a menu channel tenant row through
     * FK_CU_MNU_CHN_TNT, and that row names a menu through FK_PCC_CU_MENU, matched on the menu's
     * CODE. Only the first CONFIG_VALUE is returned, under configValue, and a miss in any of the
     * three tables gives an empty map.
     */
    public Map baseGetDetailBucketGetBUCKET(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // The joins are INNER, so a configuration row whose linked menu channel tenant or menu
            // row is missing is not found, even when it matches the corporate.
            String query = "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_cu1.CODE = :menu ) AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            // menu is compared with the menu table's CODE column, so the caller passes a menu code
            // here.
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("configValue",CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }
	
	/**
	 * Returns 22 columns of one bucket master row, scoped by corporate and menu, or an empty map.
	 * UPLOAD_DATE, CREATED_DATE and UPDATED_DATE are converted with DateUtils.convertToLong, and
	 * every other column goes through parseDb.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public Map baseGetDetailBucketGetDetailBucketMaster(final Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Several keys differ from their columns: TOTAL_AMT_EQ becomes totalAmountEq,
			// FK_CURR_CH_TENANT becomes currencyChannelTenant, FK_CURR_EQ_CH_TENANT becomes
			// currencyEqChannelTenant, ID becomes idBucket and FK_CORP_ID becomes corporateId.
			// Code looking for id or corpId in this map finds nothing.
			final String query = "SELECT pcc_bucket_master_v_1_0.CREATED_BY CREATED_BY0, pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID1, pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE2, pcc_bucket_master_v_1_0.CREATED_DATE CREATED_DATE3, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION4, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME5, pcc_bucket_master_v_1_0.TRX_TYPE TRX_TYPE6, pcc_bucket_master_v_1_0.TOTAL_AMT_EQ TOTAL_AMT_EQ7, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD8, pcc_bucket_master_v_1_0.UPDATED_BY UPDATED_BY9, pcc_bucket_master_v_1_0.FK_CURR_CH_TENANT FK_CURR_CH_TENANT10, pcc_bucket_master_v_1_0.UPDATED_DATE UPDATED_DATE11, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS12, pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD13, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD14, pcc_bucket_master_v_1_0.ID ID15, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE16, pcc_bucket_master_v_1_0.FAILED_REASON FAILED_REASON17, pcc_bucket_master_v_1_0.FK_CURR_EQ_CH_TENANT FK_CURR_EQ_CH_TENANT18, pcc_bucket_master_v_1_0.FK_CORP_ID FK_CORP_ID19, pcc_bucket_master_v_1_0.TOTAL_AMOUNT TOTAL_AMOUNT20, pcc_bucket_master_v_1_0.TOTAL_TRX_RECORD TOTAL_TRX_RECORD21 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :idBucket ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

			final List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				final Object[] arrs = (Object[]) queryResult.get(0);
				final Map detail = new HashMap();
				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[1]));
				detail.put("uploadDate", DateUtils.convertToLong(arrs[2]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("fileDescription", CommonUtils.parseDb(arrs[4]));
				detail.put("fileName", CommonUtils.parseDb(arrs[5]));
				detail.put("trxType", CommonUtils.parseDb(arrs[6]));
				detail.put("totalAmountEq", CommonUtils.parseDb(arrs[7]));
				detail.put("totalRecord", CommonUtils.parseDb(arrs[8]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[9]));
				detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[10]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[11]));
				detail.put("fileStatus", CommonUtils.parseDb(arrs[12]));
				detail.put("totalSuccessRecord", CommonUtils.parseDb(arrs[13]));
				detail.put("totalFailedRecord", CommonUtils.parseDb(arrs[14]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[15]));
				detail.put("fileType", CommonUtils.parseDb(arrs[16]));
				detail.put("failedReason", CommonUtils.parseDb(arrs[17]));
				detail.put("currencyEqChannelTenant", CommonUtils.parseDb(arrs[18]));
				detail.put("corporateId", CommonUtils.parseDb(arrs[19]));
				detail.put("totalAmount", CommonUtils.parseDb(arrs[20]));
				detail.put("totalTrxRecord", CommonUtils.parseDb(arrs[21]));
				return detail;
			}
			return new HashMap();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// getSQLException() is available because all five caught types are Hibernate JDBCException subclasses;
			// the message passed on is the driver's SQL error text.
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
	 * Returns one page of an upload's lang.detail rows in IDX order, joined to the master table so
	 * that only uploads under the given menu match. Each map also carries the master's ID as
	 * idBucket.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List baseGetDetailBucketGetListBucketDetail(final Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The last column is aliased pcc_bu_ID8 but is the seventh selected, so it is read
			// from arrs[6]. Indices follow SELECT position, not the digits in the aliases.
			final String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			// OFFSET is currentPage itself, a row count. For example, pageSize 50 with currentPage
			// 100 returns the 101st to 150th detail rows in IDX order.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
			final List queryResult = q.list();
			final List result = new ArrayList();
			// If two master rows shared one FILE_UPLOAD_ID and menu, the INNER JOIN would return
			// every detail row once per master row, each copy with a different idBucket.
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) queryResult.get(i);
				final Map detail = new HashMap();
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("errorData", CommonUtils.parseDb(arrs[1]));
				detail.put("prefix", CommonUtils.parseDb(arrs[2]));
				detail.put("data", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("index", CommonUtils.parseDb(arrs[5]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Returns the ID of every lang.detail row of an upload under the given menu, in IDX order and
	 * without paging. Its size is the total that baseGetDetailBucketGetListBucketDetail pages
	 * through with the same filters.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List baseGetDetailBucketGetAllListBucketDetail(final Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			final String query = "SELECT pcc_bucket_detail_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			final List queryResult = q.list();
			final List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// A single selected column makes each row a plain Object, so no array cast is used
				// here.
				final Object arrs = queryResult.get(i);
				final Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Sums TOTAL_DEBIT_AMOUNT of an upload's lang.detail rows per CURR_TRX value and returns one
	 * map per value. Rows are included whatever their ERROR_DATA holds, unlike the grouping
	 * queries that require []. For example, two rows with CURR_TRX X and debits 100 and 50 plus
	 * one row with Y and 5 give X with 150 and Y with 5.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List baseGetDetailBucketGetGroupingCurrencyAmount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// amountCurrency is not the raw CURR_TRX but the literal
			// {@lang.total.transaction.amount.in}, a space and the CURR_TRX value, built by concat
			// in SQL. A NULL CURR_TRX forms its own group, and concat treats the NULL as empty,
			// leaving only the literal and the space.
			final String query = "SELECT  \tconcat('{@lang.total.transaction.amount.in} ', bucketDetail.curr_trx )  as amountCurrency,  \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount   FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE  \tbucketMaster.id = :idBucket  \tAND bucketMaster.fk_corp_id = :corporateId  \tAND bucketMaster.file_upload_id = :fileUploadId      AND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix  GROUP BY bucketDetail.curr_trx  ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			// menu is fixed to MNU_PAYROLL and the input's menu entry is ignored, so this method
			// finds only buckets stored under that menu, whatever menu the caller uses elsewhere.
			q.setParameter("menu", StringUtils.initObject("MNU_PAYROLL"), StandardBasicTypes.STRING);
			q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			final List queryResult = q.list();
			final List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) queryResult.get(i);
				final Map detail = new HashMap();
				detail.put("amountCurrency", CommonUtils.parseDb(arrs[0]));
				// SUM skips NULL debits, and a group whose debits are all NULL yields NULL, which
				// is then what parseDb receives for totalDebitAmount.
				detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Runs the same three-table configuration lookup as baseGetDetailBucketGetBUCKET, with
	 * identical bindings, and returns the same single configValue key or an empty map.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public Map baseGetListBucketDetailByFileUploadIdGetBUCKET(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			final String query = "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_cu1.CODE = :menu ) AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);

			final List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				final Object arrs = queryResult.get(0);
				final Map detail = new HashMap();
				detail.put("configValue", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Uses the same paged query and mapping as baseGetDetailBucketGetListBucketDetail: lang.detail
	 * rows of one upload and menu in IDX order, with LIMIT pageSize and OFFSET currentPage as a
	 * row count, and the master's ID read from position 6 as idBucket.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(final Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			final String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
			final List queryResult = q.list();
			final List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) queryResult.get(i);
				final Map detail = new HashMap();
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("errorData", CommonUtils.parseDb(arrs[1]));
				detail.put("prefix", CommonUtils.parseDb(arrs[2]));
				detail.put("data", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("index", CommonUtils.parseDb(arrs[5]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
     * Lists the ID of every lang.detail row of the upload under the menu, in IDX order, with the
     * same query as baseGetDetailBucketGetAllListBucketDetail written as concatenated pieces.
     */
    @Override
    public List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The pieces are joined with no separator, so the spaces at their edges keep words
            // apart. Without the trailing space in "FROM " the table name would be glued to the
            // keyword, and the statement would fail as a grammar error caught below.
            String query = "SELECT " +
                    "pcc_bucket_detail_v_1_0.ID ID0 " +
                    "FROM " +
                    "tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
                    " INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu " +
                    "ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID " +
                    " WHERE " +
                    "( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) " +
                    "AND " +
                    "( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) " +
                    "AND " +
                    "( pcc_bu.MENU = :menu )" +
                    " order by pcc_bucket_detail_v_1_0.IDX asc";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException
                | DataException | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Confirms that a bucket id belongs to the given corporate and menu. It returns the bucket's
     * FILE_UPLOAD_ID, which the detail readers need, under fileUploadId and its ID under idBucket.
     * An empty map means the bucket is not visible with that scope.
     */
    @Override
    public Map baseGetDetailBucketDetailGetBucketMaster(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT " +
                    "pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, " +
                    "pcc_bucket_master_v_1_0.ID ID1 " +
                    "FROM " +
                    "tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0 " +
                    " WHERE " +
                    "( pcc_bucket_master_v_1_0.ID = :idBucket ) " +
                    "AND " +
                    "( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) " +
                    "AND " +
                    "( pcc_bucket_master_v_1_0.MENU = :menu )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
                detail.put("idBucket", CommonUtils.parseDb(arrs[1]));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException
                | DataException | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Reads one detail row by its ID, but only if it also belongs to the given upload, so an ID
     * from another upload gives an empty map. The row ID is returned as idBucketDetail, not id as
     * in the list readers.
     */
    @Override
    public Map baseGetDetailBucketDetailGetBucketDetail(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT " +
                    "pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, " +
                    "pcc_bucket_detail_v_1_0.PREFIX PREFIX1, " +
                    "pcc_bucket_detail_v_1_0.DATA DATA2, " +
                    "pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, " +
                    "pcc_bucket_detail_v_1_0.ID ID4, " +
                    "pcc_bucket_detail_v_1_0.IDX IDX5 " +
                    "FROM " +
                    "tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
                    " WHERE " +
                    "( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) " +
                    "AND " +
                    "( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) " +
                    "AND " +
                    "( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // PREFIX0 is fixed to lang.detail, so a header row's ID is not returned here even when
            // it belongs to the upload.
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
                detail.put("prefix", CommonUtils.parseDb(arrs[1]));
                detail.put("data", CommonUtils.parseDb(arrs[2]));
                detail.put("errorData", CommonUtils.parseDb(arrs[3]));
                detail.put("idBucketDetail", CommonUtils.parseDb(arrs[4]));
                detail.put("index", CommonUtils.parseDb(arrs[5]));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException
                | DataException | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Returns only the DATA text of one detail row, looked up by ID alone with no upload, prefix
     * or menu condition, so the ID of any header or detail row is accepted.
     */
    @Override
    public Map baseRepairBucketDetailGetBucketDetail(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT " +
                    "pcc_bucket_detail_v_1_0.DATA DATA0 " +
                    "FROM " +
                    "tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
                    " WHERE " +
                    "( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                // One selected column, so the row is a plain Object stored directly under data.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("data", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException
                | DataException | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Groups an upload's lang.detail rows whose ERROR_DATA is exactly [] by account, service,
     * instruction mode, instruction date, expired date and CURR_TRX, and returns every group with
     * its summed TOTAL_DEBIT_AMOUNT. For example, three rows sharing all six values with debits
     * 100, 200 and 50 give one map with totalDebitAmount 350, and a fourth row differing only in
     * expired date forms a second map.
     */
    @Override
    public List basePrepareConfirmGetAllGroupingPayroll(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The master table is joined and its id, corporate, FILE_UPLOAD_ID and menu are all
            // constrained, so a fileUploadId that belongs to another bucket or corporate yields an
            // empty list.
            String query = "SELECT " +
                    " \tbucketDetail.account_no as accountNo, " +
                    " \tbucketDetail.service as service, " +
                    " \tbucketDetail.instruction_mode as instructionMode, " +
                    " \tbucketDetail.instruction_date as instructionDate, " +
                    "         bucketDetail.expired_date as expiredDate, " +
                    "         bucketDetail.curr_trx as amountCurrency, " +
                    " \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount  " +
                    " FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail " +
                    " INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id " +
                    " WHERE bucketMaster.id = :idBucket" +
                    " \tAND bucketMaster.fk_corp_id = :corporateId" +
                    " \tAND bucketMaster.file_upload_id = :fileUploadId" +
                    "      AND bucketMaster.menu = :menu " +
                    " \tAND bucketDetail.PREFIX = :prefix" +
                    " \tAND bucketDetail.error_data = :errorData" +
                    " GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.expired_date, bucketDetail.curr_trx " +
                    " ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            // The error filter is plain equality with the text []. A row whose ERROR_DATA is NULL,
            // empty or written with spaces inside the brackets is left out along with rows holding
            // any other text.
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                detail.put("service", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                // Both grouping dates are converted with DateUtils.convertToLong, so each map
                // holds them as long values, while the debit sum stays in the form parseDb
                // returns.
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                detail.put("expiredDate", DateUtils.convertToLong(arrs[4]));
                detail.put("amountCurrency", CommonUtils.parseDb(arrs[5]));
                detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException
                | DataException | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Overwrites ERROR_DATA of one detail row, matched by ID. Both values come from the nested map
     * under bucketDetailMap_loop, so the caller sets that entry to the current row before each
     * call. Writing any text other than [] takes the row out of the error-free groupings, and
     * writing [] puts it back in.
     */
    @Override
    public void basePrepareConfirmUpdateBucketDetail(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "UPDATE " +
                    "tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET" +
                    " ERROR_DATA = :errorData" +
                    " WHERE" +
                    " ( ID = :idBucketDetail )" +
                    "";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // If bucketDetailMap_loop is absent, the cast yields null and get throws a
            // NullPointerException, which escapes both handlers unwrapped.
            q.setParameter("idBucketDetail", StringUtils.initObject(((Map) input.get("bucketDetailMap_loop")).get("idBucketDetail")), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject(((Map) input.get("bucketDetailMap_loop")).get("errorData")), StandardBasicTypes.TEXT);
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException
                | DataException | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Returns one page of the error-free groups defined as in
     * basePrepareConfirmGetAllGroupingPayroll, adding each group's row count and its sums of
     * AMOUNT, AMOUNT_CHARGE and TOTAL_DEBIT_AMOUNT. For example, two rows with amounts 1000 and
     * 500, charges 10 and 10 and debits 1010 and 510 give totalTransactionRecord 2, amount 1500,
     * amountCharge 20 and totalDebitAmount 1520.
     */
    @Override
    public List basePrepareConfirmGetGroupingPayroll(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // There is no ORDER BY, so the database chooses the order of groups, and which groups
            // fall on a given page is not fixed by this SQL.
            String query = "SELECT " +
                    " \tbucketDetail.account_no as accountNo, " +
                    " \tbucketDetail.service as service, " +
                    " \tbucketDetail.instruction_mode as instructionMode, " +
                    " \tbucketDetail.instruction_date as instructionDate, " +
                    "         bucketDetail.expired_date as expiredDate, " +
                    " \tCOUNT( bucketDetail.id ) as totalTransactionRecord, " +
                    " \tSUM( bucketDetail.amount ) as amount, " +
                    " \tSUM ( bucketDetail.amount_charge ) as amountCharge, " +
                    " \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount, " +
                    "         bucketDetail.curr_trx as amountCurrency  " +
                    " FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail " +
                    " INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id " +
                    " WHERE bucketMaster.id = :idBucket" +
                    " \tAND bucketMaster.fk_corp_id = :corporateId" +
                    " \tAND bucketMaster.file_upload_id = :fileUploadId" +
                    "          AND bucketMaster.menu = :menu " +
                    " \tAND bucketDetail.PREFIX = :prefix" +
                    " \tAND bucketDetail.error_data = :errorData" +
                    " GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.expired_date, bucketDetail.curr_trx " +
                    "    " +
                    "LIMIT" +
                    " :pageSize OFFSET :currentPage" +
                    " ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            // Here pageSize and currentPage pass through IntegerUtils before binding. currentPage
            // is still the OFFSET, a number of groups to skip, so 20 per page with currentPage 40
            // returns groups 41 to 60.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                detail.put("service", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                detail.put("expiredDate", DateUtils.convertToLong(arrs[4]));
                detail.put("totalTransactionRecord", CommonUtils.parseDb(arrs[5]));
                detail.put("amount", CommonUtils.parseDb(arrs[6]));
                detail.put("amountCharge", CommonUtils.parseDb(arrs[7]));
                detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[8]));
                // amountCurrency is read from the last position, the CURR_TRX column, while the
                // three sums sit at positions 6 to 8. The SELECT order, not the GROUP BY order,
                // fixes these indices.
                detail.put("amountCurrency", CommonUtils.parseDb(arrs[9]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException
                | DataException | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Returns the totals of the single grouping picked by account, service, instruction mode and
     * instruction date. GROUP BY also includes CURR_TRX, expired date and session time, so one
     * grouping splits into several result rows when those differ. Only the first is mapped, and
     * its count and sums then cover just that part.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public Map baseGetBucketDetailGroupingGetGroupingPayroll(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                // The SQL alias is currencyTrx but the value is stored under amountCurrency.
                // Reading is by position, so aliases have no effect on the map keys.
                String query = "SELECT  "
                         + "\tbucketDetail.account_no as accountNo,  "
                         + "\tbucketDetail.service as service,  "
                         + "\tbucketDetail.instruction_mode as instructionMode,  "
                         + "\tbucketDetail.instruction_date as instructionDate,  "
                         + "\tCOUNT( bucketDetail.id ) as totalTransactionRecord,  "
                         + "\tSUM( bucketDetail.amount ) as amount,  "
                         + "\tSUM ( bucketDetail.amount_charge ) as amountCharge,  "
                         + "\tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount, "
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
                         + "GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.curr_trx ,  bucketDetail.expired_date, bucketDetail.session_time    ";

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
                q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
                q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
                q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
                q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
                q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
                q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
                q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
                // instructionDate is bound as a TIMESTAMP and compared with equality, so a value
                // whose time of day differs from the stored INSTRUCTION_DATE matches nothing.
                q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
                q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
                List queryResult = q.list();

                if (!queryResult.isEmpty()) {
                    Object arrs[] = (Object[]) queryResult.get(0);
                    Map detail = new HashMap();
                    detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                    detail.put("service", CommonUtils.parseDb(arrs[1]));
                    detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                    detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                    detail.put("totalTransactionRecord", CommonUtils.parseDb(arrs[4]));
                    detail.put("amount", CommonUtils.parseDb(arrs[5]));
                    detail.put("amountCharge", CommonUtils.parseDb(arrs[6]));
                    detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[7]));
                    detail.put("amountCurrency", CommonUtils.parseDb(arrs[8]));
                    detail.put("expiredDate", DateUtils.convertToLong(arrs[9]));
                    detail.put("sessionTime", CommonUtils.parseDb(arrs[10]));

                    return detail;
                } else {
                    return new HashMap();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error",e);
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
     * Lists one page of ID and DATA for the error-free lang.detail rows of a single grouping,
     * identified by account, service, instruction mode and instruction date within the bucket. No
     * ORDER BY is given, so the database decides the row order and which rows land on which page.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public List baseGetBucketDetailGroupingGetListTransactionRecord(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                String query = "SELECT  "
                         + "\tbucketDetail.id, "
                         + "        bucketDetail.data "
                         + "FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail "
                         + " INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id "
                         + " WHERE bucketMaster.id = :idBucket  "
                         + "\tAND bucketMaster.fk_corp_id = :corporateId  "
                         + "\tAND bucketMaster.file_upload_id = :fileUploadId  "
                         + "\tAND bucketMaster.menu = :menu  "
                         + "\tAND bucketDetail.PREFIX = :prefix  "
                         + "\tAND bucketDetail.error_data = :errorData "
                         + "         AND bucketDetail.account_no = :accountNo "
                         + "\tAND bucketDetail.service = :service "
                         + "\tAND bucketDetail.instruction_mode = :instructionMode "
                         + "\tAND bucketDetail.instruction_date = :instructionDate "
                         + " LIMIT :pageSize OFFSET :currentPage ";

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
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
                // currentPage is bound as OFFSET, a row count. For example, pageSize 25 with
                // currentPage 50 returns the 51st to 75th matching rows.
                q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
                q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
                q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object arrs[] = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    // The row ID goes under idBucketDetail, the same key that
                    // baseUpdateBucketDetailGetBucketDetail and
                    // baseUpdateBucketDetailUpdateBucketDetail read from their input.
                    detail.put("idBucketDetail", CommonUtils.parseDb(arrs[0]));
                    detail.put("data", CommonUtils.parseDb(arrs[1]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error",e);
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
     * Returns the IDs of every row of the same single grouping, without paging. Its size is the
     * row total for paging baseGetBucketDetailGroupingGetListTransactionRecord, which applies
     * identical filters.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public List baseGetBucketDetailGroupingGetAllListTransactionRecord(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                String query = "SELECT  "
                         + "\tbucketDetail.id  "
                         + "FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail "
                         + " INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id "
                         + " WHERE bucketMaster.id = :idBucket  "
                         + "\tAND bucketMaster.fk_corp_id = :corporateId  "
                         + "\tAND bucketMaster.file_upload_id = :fileUploadId  "
                         + "\tAND bucketMaster.menu = :menu  "
                         + "\tAND bucketDetail.PREFIX = :prefix  "
                         + "\tAND bucketDetail.error_data = :errorData "
                         + "         AND bucketDetail.account_no = :accountNo  "
                         + "\tAND bucketDetail.service = :service  "
                         + "\tAND bucketDetail.instruction_mode = :instructionMode  "
                         + "\tAND bucketDetail.instruction_date = :instructionDate  ";

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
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
                for (int i = 0; i < queryResult.size(); i++) {
                    Object arrs = queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("idBucketDetail", CommonUtils.parseDb(arrs));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error",e);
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
     * Lists the ID of every error-free lang.detail row of a bucket, found through the master's ID
     * instead of FILE_UPLOAD_ID and restricted to the menu. Its size is the total for paging
     * baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail, which uses the same four
     * conditions.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public List baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                String query = "SELECT pcc_bucket_detail_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.ERROR_DATA = :ERROR_DATA0 ) AND ( pcc_bu.MENU = :menu )";

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
                q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
                // Here [] is bound as TEXT, whereas the grouping queries bind the same literal as
                // STRING. Either way the comparison is an exact text match.
                q.setParameter("ERROR_DATA0", StringUtils.initObject("[]"), StandardBasicTypes.TEXT);
                q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object arrs = queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("id", CommonUtils.parseDb(arrs));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error",e);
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
     * Returns one page of a bucket's error-free detail rows in IDX order, with the processed
     * columns written by baseProcessFileAfterUploadUpdateDataBucketDetail. The row ID is not
     * selected, so these maps carry no id key, and OFFSET is currentPage taken as a row count.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public List baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                String query = "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT4, pcc_bucket_detail_v_1_0.SERVICE SERVICE5, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO6, pcc_bucket_detail_v_1_0.IDX IDX7, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.ERROR_DATA = :ERROR_DATA0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
                q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
                q.setParameter("ERROR_DATA0", StringUtils.initObject("[]"), StandardBasicTypes.TEXT);
                q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
                q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
                q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object arrs[] = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                    detail.put("amountCharge", CommonUtils.parseDb(arrs[1]));
                    // INSTRUCTION_DATE is the only column converted to a long. IDX comes back
                    // through parseDb under index.
                    detail.put("instructionDate", DateUtils.convertToLong(arrs[2]));
                    detail.put("data", CommonUtils.parseDb(arrs[3]));
                    detail.put("amount", CommonUtils.parseDb(arrs[4]));
                    detail.put("service", CommonUtils.parseDb(arrs[5]));
                    detail.put("accountNo", CommonUtils.parseDb(arrs[6]));
                    detail.put("index", CommonUtils.parseDb(arrs[7]));
                    detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[8]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error",e);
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
     * Sums up the bucket detail rows of one grouping (account, service,
     * instruction mode and instruction date) of an uploaded bucket.
     *
     * @param input query parameters
     * @return the grouped totals, or an empty map when nothing matches
     */
    @Override
    public Map basePreparePendingTaskGetGroupingPayroll(Map input) throws CommonException {
        // Runs the same statement and key mapping as
        // baseGetBucketDetailGroupingGetGroupingPayroll, so the same rule holds. GROUP BY also
        // splits on CURR_TRX, expired date and session time, and only the first of the resulting
        // rows is returned.
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT  "+
                    "\tbucketDetail.account_no as accountNo,  "+
                    "\tbucketDetail.service as service,  "+
                    "\tbucketDetail.instruction_mode as instructionMode,  "+
                    "\tbucketDetail.instruction_date as instructionDate,  "+
                    "\tCOUNT( bucketDetail.id ) as totalTransactionRecord,  "+
                    "\tSUM( bucketDetail.amount ) as amount,  "+
                    "\tSUM ( bucketDetail.amount_charge ) as amountCharge,  "+
                    "\tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount,"+
                    "          bucketDetail.curr_trx as currencyTrx,"+
                    "          bucketDetail.expired_date as expiredDate,"+
                    "          bucketDetail.session_time as sessionTime"+
                    "     FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail"+
                    "  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id"+
                    "  WHERE bucketMaster.id = :idBucket"+
                    "  \tAND bucketMaster.fk_corp_id = :corporateId"+
                    "  \tAND bucketMaster.file_upload_id = :fileUploadId"+
                    "  \tAND bucketMaster.menu = :menu"+
                    "  \tAND bucketDetail.PREFIX = :prefix"+
                    "  \tAND bucketDetail.error_data = :errorData"+
                    "          AND bucketDetail.account_no = :accountNo"+
                    " \tAND bucketDetail.service = :service"+
                    " \tAND bucketDetail.instruction_mode = :instructionMode"+
                    " \tAND bucketDetail.instruction_date = :instructionDate"+
                    " GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.curr_trx ,"+
                    "  bucketDetail.expired_date, bucketDetail.session_time   ";


            // The fully qualified com.evlabex.wms.utils.ValidationUtils is the same class as the
            // imported ValidationUtils used in the timeout check above.
            if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"),StandardBasicTypes.STRING);
            // [] is bound as STRING here, and only rows whose ERROR_DATA equals it exactly are
            // summed.
            q.setParameter("errorData", StringUtils.initObject("[]"),StandardBasicTypes.STRING);

            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")),StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")),StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);


            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap<>();
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                detail.put("service", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                detail.put("totalTransactionRecord", CommonUtils.parseDb(arrs[4]));
                detail.put("amount", CommonUtils.parseDb(arrs[5]));
                detail.put("amountCharge", CommonUtils.parseDb(arrs[6]));
                detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[7]));
                // The value aliased currencyTrx in SQL is stored under amountCurrency, the key the
                // confirm queries also use.
                detail.put("amountCurrency", CommonUtils.parseDb(arrs[8]));
                detail.put("expiredDate", DateUtils.convertToLong(arrs[9]));
                detail.put("sessionTime", CommonUtils.parseDb(arrs[10]));

                return detail;
            }

            return new HashMap<>();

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
     * Lists all groupings (account, service, instruction mode and instruction
     * date) of an uploaded bucket.
     *
     * @param input query parameters
     * @return one map per grouping
     */
    @Override
    public List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map input) throws CommonException {
        // GROUP BY on the four key columns with no aggregate makes this a distinct list of the
        // groupings of the error-free lang.detail rows. For example, rows (A, S, M, D), (A, S, M,
        // D) and (B, S, M, D) give two maps. Rows differing only in expired date or CURR_TRX fall
        // into the same grouping here.
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT  "+
                    "\tbucketDetail.account_no as accountNo,  "+
                    "\tbucketDetail.service as service,  "+
                    "\tbucketDetail.instruction_mode as instructionMode,  "+
                    "\tbucketDetail.instruction_date as instructionDate"+
                    "   FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail"+
                    "  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id"+
                    "  WHERE bucketMaster.id = :idBucket"+
                    " \tAND bucketMaster.fk_corp_id = :corporateId"+
                    " \tAND bucketMaster.file_upload_id = :fileUploadId"+
                    "          AND bucketMaster.menu = :menu"+
                    "  \tAND bucketDetail.PREFIX = :prefix"+
                    " \tAND bucketDetail.error_data = :errorData"+
                    " GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date"+
                    "  ";

            if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"),StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"),StandardBasicTypes.STRING);


            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList();

            // The list size is the number of groupings, the total for paging
            // baseGetListBucketGroupingWithPagingGetGroupingPayroll, which groups on the same four
            // columns under the same filters.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                detail.put("service", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));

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
     * Lists one page of groupings of an uploaded bucket together with their
     * record count and summed amounts.
     *
     * @param input query parameters, including pageSize and currentPage
     * @return one map per grouping
     */
    @Override
    public List baseGetListBucketGroupingWithPagingGetGroupingPayroll(Map input) throws CommonException {
        // Groups on the same four columns as
        // baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload, so rows of one grouping
        // with different CURR_TRX values are counted and summed together. For example, a row with
        // CURR_TRX X and amount 100 and a row with Y and 50 in one grouping give amount 150 and
        // totalTransactionRecord 2.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The master table is named first in this join, unlike the other grouping queries.
            // With an INNER JOIN that does not change which rows match.
            String query = "SELECT  "+
                    "\tbucketDetail.account_no as accountNo,  "+
                    "\tbucketDetail.service as service,  "+
                    "\tbucketDetail.instruction_mode as instructionMode,  "+
                    "\tbucketDetail.instruction_date as instructionDate,  "+
                    "\tCOUNT( bucketDetail.id ) as totalTransactionRecord,  "+
                    "\tSUM( bucketDetail.amount ) as amount,  "+
                    "\tSUM ( bucketDetail.amount_charge ) as amountCharge,  "+
                    "\tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount"+
                    "  FROM tbl_base_pcc_bucket_master_v_1_0 bucketMaster INNER JOIN  tbl_base_pcc_bucket_detail_v_1_0 bucketDetail"+
                    "  ON bucketMaster.file_upload_id  = bucketDetail.file_upload_id"+
                    "  WHERE bucketMaster.id = :idBucket"+
                    " \tAND bucketMaster.fk_corp_id = :corporateId"+
                    " \tAND bucketMaster.file_upload_id = :fileUploadId"+
                    "          AND bucketMaster.menu = :menu"+
                    "  \tAND bucketDetail.PREFIX = :prefix"+
                    " \tAND bucketDetail.error_data = :errorData"+
                    "  GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date  LIMIT :pageSize OFFSET :currentPage ";

            if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"),StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"),StandardBasicTypes.STRING);

            // currentPage is the OFFSET, the number of groupings skipped. With no ORDER BY, the
            // database decides which groupings fall on each page.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                detail.put("service", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                detail.put("totalTransactionRecord", CommonUtils.parseDb(arrs[4]));
                detail.put("amount", CommonUtils.parseDb(arrs[5]));
                detail.put("amountCharge", CommonUtils.parseDb(arrs[6]));
                detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[7]));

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
     * Lists the groupings of an uploaded bucket restricted to the given
     * account, service, instruction mode and instruction date.
     *
     * @param input query parameters
     * @return one map per grouping
     */
    @Override
    public List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(Map input) throws CommonException {
        // Adds equality filters on all four GROUP BY columns to the distinct-grouping query, so
        // the list holds at most one map. It is empty when the grouping has no error-free rows in
        // the bucket, and otherwise it echoes the grouping's four key values back.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
        String query = ""+
                "SELECT  "+
                "\tbucketDetail.account_no as accountNo,  "+
                "\tbucketDetail.service as service,  "+
                "\tbucketDetail.instruction_mode as instructionMode,  "+
                "\tbucketDetail.instruction_date as instructionDate"+
                "   FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail"+
                "  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id"+
                "  WHERE bucketMaster.id = :idBucket"+
                " \tAND bucketMaster.fk_corp_id = :corporateId"+
                " \tAND bucketMaster.file_upload_id = :fileUploadId"+
                "          AND bucketMaster.menu = :menu"+
                "  \tAND bucketDetail.PREFIX = :prefix"+
                " \tAND bucketDetail.error_data = :errorData"+
                "          AND bucketDetail.account_no = :accountNo"+
                "  \tAND bucketDetail.service = :service"+
                "  \tAND bucketDetail.instruction_mode = :instructionMode"+
                "  \tAND bucketDetail.instruction_date = :instructionDate"+
                "  GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date"+
                "  ";

            if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"),StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"),StandardBasicTypes.STRING);

            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")),StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")),StandardBasicTypes.STRING);
            // instructionDate is compared as a TIMESTAMP with equality, so the time of day must
            // match the stored value as well.
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")),StandardBasicTypes.TIMESTAMP);

            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                detail.put("service", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));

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
     * Lists one page of the bucket detail rows of one grouping, ordered by
     * their index.
     *
     * @param input query parameters, including pageSize and currentPage
     * @return one map per detail row
     */
    @Override
    public List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(Map input) throws CommonException {
        // Pages through the error-free lang.detail rows of one grouping in IDX order, with the
        // same columns as baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail.
        // baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail has no ERROR_DATA filter,
        // so the two can return different row sets for the same grouping.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
        String query = "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT4, pcc_bucket_detail_v_1_0.SERVICE SERVICE5, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO6, pcc_bucket_detail_v_1_0.IDX IDX7, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.ERROR_DATA = :ERROR_DATA0 ) AND ( pcc_bu.MENU = :menu ) AND ( pcc_bucket_detail_v_1_0.ACCOUNT_NO = :accountNo ) AND ( pcc_bucket_detail_v_1_0.SERVICE = :service ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_MODE = :instructionMode ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_DATE = :instructionDate ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset" ;

            if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"),StandardBasicTypes.STRING);
            q.setParameter("ERROR_DATA0", StringUtils.initObject("[]"),StandardBasicTypes.TEXT);

            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")),StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")),StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")),StandardBasicTypes.TIMESTAMP);

            // pageSize and currentPage are bound as the map holds them, without IntegerUtils, and
            // currentPage is the number of rows skipped.
            q.setParameter("paginationLimit", input.get("pageSize"),StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("currentPage"),StandardBasicTypes.INTEGER);

            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                detail.put("amountCharge", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[2]));
                detail.put("data", CommonUtils.parseDb(arrs[3]));
                detail.put("amount", CommonUtils.parseDb(arrs[4]));
                detail.put("service", CommonUtils.parseDb(arrs[5]));
                detail.put("accountNo", CommonUtils.parseDb(arrs[6]));
                detail.put("index", CommonUtils.parseDb(arrs[7]));
                detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[8]));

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
     * Returns the lang.header row of an upload under the given menu, with the master's ID as
     * idBucket, or an empty map. The query has no ORDER BY, so with more than one header row the
     * database decides which is first. baseProcessFileAfterUploadGetHeaderFile, by contrast, sorts
     * by IDX.
     */
    @Override
	public Map baseConstructFileDownloadGetHeaderData(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        
			// The prefix is held in a local and bound as PREFIX0, which fixes this method to
			// header rows whatever the input holds.
			String prefix = "lang.header";
			// The order of the SELECT columns fixes the arrs indices read below (0 =
			// FILE_UPLOAD_ID through 6 = master ID). Reordering or adding columns means updating
			// those indices too.
			String queryStr = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8"
			+ " FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 "
			+ " INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID "
			+ " WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )"
			+ " AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 )"
			+ " AND ( pcc_bu.MENU = :menu )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			query.setParameter("fileUploadId", StringUtils.initObject(inputData.get("fileUploadId")), StandardBasicTypes.STRING);
			query.setParameter("PREFIX0", StringUtils.initObject(prefix), StandardBasicTypes.STRING);
			query.setParameter("menu", StringUtils.initObject(inputData.get("menu")), StandardBasicTypes.STRING);



            List queryResult = query.list();

            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("errorData", CommonUtils.parseDb(arrs[1]));
				detail.put("prefix", CommonUtils.parseDb(arrs[2]));
				detail.put("data", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("index", CommonUtils.parseDb(arrs[5]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[6]));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                // org.hibernate.exception.ConstraintViolationException is the same class as the
                // imported one used elsewhere; writing the full name changes nothing.
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    /**
     * Returns every lang.detail row of an upload under the given menu in IDX order, with no paging
     * and no ERROR_DATA filter. Rows holding errors are included together with their errorData
     * text.
     */
    @Override
	public List baseConstructFileDownloadGetListBucketDetail(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        
			// Binding lang.detail here, where the header method binds lang.header, splits one
			// upload into its header record and its ordered detail records.
			String prefix = "lang.detail";
			String queryStr = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8"
			+ " FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 "
			+ " INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID "
			+ " WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )"
			+ " AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 )"
			+ " AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			query.setParameter("fileUploadId", StringUtils.initObject(inputData.get("fileUploadId")), StandardBasicTypes.STRING);
			query.setParameter("PREFIX0", StringUtils.initObject(prefix), StandardBasicTypes.STRING);
			query.setParameter("menu", StringUtils.initObject(inputData.get("menu")), StandardBasicTypes.STRING);



            List queryResult = query.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("errorData", CommonUtils.parseDb(arrs[1]));
				detail.put("prefix", CommonUtils.parseDb(arrs[2]));
				detail.put("data", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("index", CommonUtils.parseDb(arrs[5]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    /**
     * Inserts one payroll row. IS_PROCESS is fixed at N, the value that
     * baseGetAllPendingTotalRecordGetTransactionCount, baseGetAllPendingTrxGetTrxList and
     * baseGetAllPendingTrxToBeTerminatedGetTrxList select and that
     * baseUpdateIsProcessUpdatePayroll later replaces. ID comes from uuid and is returned by those
     * readers as idTrx or payrollId.
     */
    @Override
	public void baseReleasePayrollSaveMasterPayroll(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        
			// Several columns take differently named inputs: ENCRYPTION_TYPE gets fileType, DOC_NO
			// gets systemDocumentNo, REF_NO gets systemReferenceNo, TOTAL_RECORD gets
			// totalTrxRecord, REM_ACCT_NO gets sourceAccountNumber and TOTAL_AMOUNT gets
			// totalDebitAmount. baseGetTrxByReferenceNoGetTransaction maps the columns back to
			// these same names, except that ID comes back as payrollId.
			String queryStr = "INSERT INTO tbl_BASE_PCC_CU_PAYROLL_V_1_2 "
			+ "(POSTING_REF_NO, CREATED_BY, FILE_UPLOAD_ID, INSTRUCTION_MODE, CREATED_DATE, ENCRYPTION_TYPE, DOC_NO, "
			+ "FILE_DESC, INSTRUCTION_DATE, FILE_NAME, FK_CORP, IS_PROCESS, DETAIL_ID, TOTAL_RECORD, REF_NO, SERVICE, "
			+ "ID, TRX_TYP, REM_ACCT_NO, TOTAL_AMOUNT) "
			+ "VALUES "
			+ "(:postingRefNo, :createdBy, :fileUploadId, :instructionMode, :createdDate, :fileType, :systemDocumentNo, "
			+ ":fileDescription, :instructionDate, :fileName, :corpId, :IS_PROCESS, :detailId, :totalTrxRecord, :systemReferenceNo, "
			+ ":service, :uuid, :trxType, :sourceAccountNumber, :totalDebitAmount);";
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			query.setParameter("postingRefNo", StringUtils.initObject(inputData.get("postingRefNo")), StandardBasicTypes.STRING);
			query.setParameter("createdBy", StringUtils.initObject(inputData.get("createdBy")), StandardBasicTypes.STRING);
			query.setParameter("fileUploadId", StringUtils.initObject(inputData.get("fileUploadId")), StandardBasicTypes.STRING);
			query.setParameter("instructionMode", StringUtils.initObject(inputData.get("instructionMode")), StandardBasicTypes.STRING);
			query.setParameter("createdDate", DateUtils.initObject(inputData.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			query.setParameter("fileType", StringUtils.initObject(inputData.get("fileType")), StandardBasicTypes.STRING);
			query.setParameter("systemDocumentNo", StringUtils.initObject(inputData.get("systemDocumentNo")), StandardBasicTypes.STRING);
			query.setParameter("fileDescription", StringUtils.initObject(inputData.get("fileDescription")), StandardBasicTypes.STRING);
			query.setParameter("instructionDate", DateUtils.initObject(inputData.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			query.setParameter("fileName", StringUtils.initObject(inputData.get("fileName")), StandardBasicTypes.STRING);
			query.setParameter("corpId", StringUtils.initObject(inputData.get("corpId")), StandardBasicTypes.STRING);
			// Binding N as a constant means a caller cannot insert a payroll row that the pending
			// readers would skip.
			query.setParameter("IS_PROCESS", StringUtils.initObject("N"), StandardBasicTypes.STRING);
			query.setParameter("detailId", StringUtils.initObject(inputData.get("detailId")), StandardBasicTypes.STRING);
			// totalTrxRecord goes through IntegerUtils and totalDebitAmount through
			// BigDecimalUtils, so TOTAL_RECORD and TOTAL_AMOUNT are stored as an integer and an
			// exact decimal.
			query.setParameter("totalTrxRecord", IntegerUtils.initObject(inputData.get("totalTrxRecord")), StandardBasicTypes.INTEGER);
			query.setParameter("systemReferenceNo", StringUtils.initObject(inputData.get("systemReferenceNo")), StandardBasicTypes.STRING);
			query.setParameter("service", StringUtils.initObject(inputData.get("service")), StandardBasicTypes.STRING);
			query.setParameter("uuid", StringUtils.initObject(inputData.get("uuid")), StandardBasicTypes.STRING);
			query.setParameter("trxType", StringUtils.initObject(inputData.get("trxType")), StandardBasicTypes.STRING);
			query.setParameter("sourceAccountNumber", StringUtils.initObject(inputData.get("sourceAccountNumber")), StandardBasicTypes.STRING);
			query.setParameter("totalDebitAmount", BigDecimalUtils.initObject(inputData.get("totalDebitAmount")), StandardBasicTypes.BIG_DECIMAL);


            query.executeUpdate();
             
    
    
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    /**
     * Returns the BENEF_LIST_SCOPE of one user group under the key scope, or an empty map when the
     * group id matches no row.
     */
    @Override
	public Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        

			// This SELECT has a single column, so Hibernate returns each row as a plain Object
			// rather than Object[]; that is why the row below is read without a cast. Adding a second column would
			// turn rows into Object[] and the scope would then hold the array instead of the
			// value.
			String queryStr = "SELECT pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0"
			+ " FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 "
			+ " WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);


			// userGroupId is the only filter, so the result depends on the group alone, not on the
			// user or corporate making the call.
			query.setParameter("userGroupId", StringUtils.initObject(inputData.get("userGroupId")), StandardBasicTypes.STRING);

            List queryResult = query.list();

            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
				detail.put("scope", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    /**
     * Lists the beneficiaries of a user group whose INHOUSE_ACCOUNT equals the given account
     * number, with their notification flags and alias. A non-empty result means the account is on
     * that group's list. The account is selected third, so accountNo is read from index 2.
     */
    @Override
	public List baseValidationBeneficiaryListGetUGAccount(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        

			String queryStr = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3"
			+ " FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 "
			+ " WHERE ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);


			query.setParameter("userGroupId", StringUtils.initObject(inputData.get("userGroupId")), StandardBasicTypes.STRING);
			query.setParameter("accountNo", StringUtils.initObject(inputData.get("accountNo")), StandardBasicTypes.STRING);

            List queryResult = query.list();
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
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    /**
     * Runs the same user-group lookup against DOMESTIC_ACCOUNT. Here the account is the first
     * selected column, so accountNo is read from index 0 and the other three fields each shift one
     * place.
     */
    @Override
	public List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        

			String queryStr = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF1, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3"
			+ " FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 "
			+ " WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);


			query.setParameter("userGroupId", StringUtils.initObject(inputData.get("userGroupId")), StandardBasicTypes.STRING);
			query.setParameter("accountNo", StringUtils.initObject(inputData.get("accountNo")), StandardBasicTypes.STRING);

            List queryResult = query.list();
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
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    /**
     * Runs the same user-group lookup against INTR_ACCOUNT, which is selected last, so accountNo
     * comes from index 3 and emailNotif from index 2.
     */
    @Override
	public List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        

			String queryStr = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3"
			+ " FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 "
			+ " WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);


			query.setParameter("userGroupId", StringUtils.initObject(inputData.get("userGroupId")), StandardBasicTypes.STRING);
			query.setParameter("accountNo", StringUtils.initObject(inputData.get("accountNo")), StandardBasicTypes.STRING);

            List queryResult = query.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }
	/**
	 * Looks up beneficiaries of a corporate, not a user group, by INHOUSE_ACCOUNT. The comparison
	 * uses PostgreSQL ilike, which ignores letter case, so an input abc matches a stored ABC. The
	 * other corporate lookups here use exact equality.
	 */
	public List baseValidationBeneficiaryListGetCorpAccount(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT ilike :accountNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// accountNo is bound as a string but serves as the ilike pattern, so any % or _ it
			// contains acts as a wildcard and one input can match several accounts.
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Looks up one of the corporate's own accounts by corporate id and exact account number, as
	 * an own-account transfer credits one of those, not a beneficiary.
	 */
	public List baseValidationBeneficiaryListGetOwnAccount(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			// FK_ACCOUNT is compared by exact equality, so each returned map's accountNo is the
			// input value echoed back. What the caller learns is whether the list is empty.
			String query = "SELECT corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND ( corp_account_v_1_0.FK_ACCOUNT = :accountNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				// A single-column native query yields each row as a plain Object.
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountNo", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Corporate-scoped version of the domestic beneficiary lookup. It has the same columns and
	 * index mapping as baseValidationBeneficiaryListGetBenefDomesticByUserGroup, filtered by
	 * FK_CORP instead of FK_USER_GROUP, with exact account equality.
	 */
	public List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF1, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT = :accountNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[1]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Corporate-scoped version of the international beneficiary lookup, mapped exactly like
	 * baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount but filtered by FK_CORP.
	 */
	public List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT = :accountNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Lists the IDs of the error-free lang.detail rows of one grouping under the key idDetail.
	 * baseUpdateSessionTimeUpdateBucketDetail and baseUpdateSessionTimeUpdateBucketDetail1 read
	 * that key from the map under transactionMap_loop. Each returned map can therefore be placed
	 * there in turn to update that row.
	 */
	public List baseUpdateSessionTimeGetGroupingBulkUpload(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT  \tbucketDetail.id    FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE bucketMaster.id = :idBucket  \tAND bucketMaster.fk_corp_id = :corporateId  \tAND bucketMaster.file_upload_id = :fileUploadId  \tAND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix  \tAND bucketDetail.error_data = :errorData          AND bucketDetail.account_no = :accountNo \tAND bucketDetail.service = :service \tAND bucketDetail.instruction_mode = :instructionMode  \tAND bucketDetail.instruction_date = :instructionDate  ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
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
			for(int i=0;i<queryResult.size();i++){
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("idDetail", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Sets SESSION_TIME on one detail row. The row ID comes from the nested transactionMap_loop
	 * map, while sessionTime comes from the top level of input, so every row updated in one loop
	 * gets the same session time.
	 */
	public void baseUpdateSessionTimeUpdateBucketDetail(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET SESSION_TIME = :sessionTime WHERE ( ID = :idDetail )";
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("idDetail", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("idDetail")), StandardBasicTypes.STRING);
			q.setParameter("sessionTime", StringUtils.initObject(input.get("sessionTime")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Clears SESSION_TIME to NULL on one detail row, using the same transactionMap_loop idDetail
	 * entry as baseUpdateSessionTimeUpdateBucketDetail. NULL is written as a literal, so no
	 * sessionTime input is read.
	 */
	public void baseUpdateSessionTimeUpdateBucketDetail1(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			// basePreparePendingTaskGetGroupingPayroll and
			// baseGetBucketDetailGroupingGetGroupingPayroll group on session_time, so rows of one
			// grouping with different SESSION_TIME values come back as separate rows there.
			// Setting all of them to NULL, which GROUP BY treats as one value, or to one common
			// value brings them back into a single row.
			String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET SESSION_TIME = null WHERE ( ID = :idDetail )";
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("idDetail", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("idDetail")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Returns 15 columns of one lang.detail row that belongs to the given upload, or an empty map.
	 * EXPIRED_DATE and INSTRUCTION_DATE become longs, while CURR_TRX is returned as
	 * amountCurrency, ID as idBucketDetail and IDX as index.
	 */
	public Map baseUpdateBucketDetailGetBucketDetail(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT pcc_bucket_detail_v_1_0.EXPIRED_DATE EXPIRED_DATE0, pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID1, pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE2, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE3, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA4, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE5, pcc_bucket_detail_v_1_0.SESSION_TIME SESSION_TIME6, pcc_bucket_detail_v_1_0.CURR_TRX CURR_TRX7, pcc_bucket_detail_v_1_0.DATA DATA8, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT9, pcc_bucket_detail_v_1_0.SERVICE SERVICE10, pcc_bucket_detail_v_1_0.ID ID11, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO12, pcc_bucket_detail_v_1_0.IDX IDX13, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT14 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			// Both fileUploadId and idBucketDetail must match, so an ID taken from another upload
			// returns an empty map rather than that row.
			q.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()){
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				detail.put("expiredDate", DateUtils.convertToLong(arrs[0]));
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[1]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
				detail.put("amountCharge", CommonUtils.parseDb(arrs[3]));
				detail.put("errorData", CommonUtils.parseDb(arrs[4]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[5]));
				detail.put("sessionTime", CommonUtils.parseDb(arrs[6]));
				detail.put("amountCurrency", CommonUtils.parseDb(arrs[7]));
				detail.put("data", CommonUtils.parseDb(arrs[8]));
				detail.put("amount", CommonUtils.parseDb(arrs[9]));
				detail.put("service", CommonUtils.parseDb(arrs[10]));
				detail.put("idBucketDetail", CommonUtils.parseDb(arrs[11]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[12]));
				detail.put("index", CommonUtils.parseDb(arrs[13]));
				detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[14]));
				return detail;
			}else{
				return new HashMap();
			}
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}

/**
 * Rewrites the processed columns of one detail row, matched by both FILE_UPLOAD_ID and ID, so an
 * ID from another upload changes nothing. All twelve SET columns are overwritten on every call, so
 * the caller must pass the full set of values, not only the ones that changed.
 */
@Override
public void baseUpdateBucketDetailUpdateBucketDetail(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// Most placeholder names match the keys returned by baseUpdateBucketDetailGetBucketDetail.
// ERROR_DATA takes errorDataNew instead of errorData and ACCOUNT_NO takes sourceAccountNo instead
// of accountNo, so a map read there needs those two keys set before it is passed here.
String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET EXPIRED_DATE = :expiredDate, INSTRUCTION_MODE = :instructionMode, AMOUNT_CHARGE = :amountCharge, ERROR_DATA = :errorDataNew, INSTRUCTION_DATE = :instructionDate, SESSION_TIME = :sessionTime, CURR_TRX = :amountCurrency, DATA = :data, AMOUNT = :amount, SERVICE = :service, ACCOUNT_NO = :sourceAccountNo, TOTAL_DEBIT_AMOUNT = :totalDebitAmount WHERE ( FILE_UPLOAD_ID = :fileUploadId ) AND ( ID = :idBucketDetail )";
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

q.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);

q.setParameter("expiredDate", DateUtils.initObject(input.get("expiredDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);

q.setParameter("amountCharge", BigDecimalUtils.initObject(input.get("amountCharge")), StandardBasicTypes.BIG_DECIMAL);

// errorDataNew decides whether the row counts as error-free afterwards. Exactly [] puts it into
// the grouping and confirm queries, and any other text keeps it out.
q.setParameter("errorDataNew", StringUtils.initObject(input.get("errorDataNew")), StandardBasicTypes.TEXT);

q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("sessionTime", StringUtils.initObject(input.get("sessionTime")), StandardBasicTypes.STRING);

q.setParameter("amountCurrency", StringUtils.initObject(input.get("amountCurrency")), StandardBasicTypes.STRING);

q.setParameter("data", StringUtils.initObject(input.get("data")), StandardBasicTypes.TEXT);

q.setParameter("amount", BigDecimalUtils.initObject(input.get("amount")), StandardBasicTypes.BIG_DECIMAL);

q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);

q.setParameter("sourceAccountNo", StringUtils.initObject(input.get("sourceAccountNo")), StandardBasicTypes.STRING);

q.setParameter("totalDebitAmount", BigDecimalUtils.initObject(input.get("totalDebitAmount")), StandardBasicTypes.BIG_DECIMAL);


	 q.executeUpdate();
	 }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
     {
     logger.error("Error",e);
     throw new CommonException(e.getSQLException().getMessage());
     }catch (PersistenceException pe) {
            Throwable t = pe.getCause();

      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }



}

/**
 * Reads the stored success and failed record counts of the bucket linked to an upload, found by
 * FILE_UPLOAD_ID alone. If several master rows shared that id, only the first row returned is
 * used.
 */
@Override
public Map baseUpdateBucketDetailGetBucketMaster(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
String query = "SELECT pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD0, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD1 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";
if(ValidationUtils.getInstance().checkRegexQuery(query))
{
throw new CommonException("Please check the string query");
}
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

List queryResult = q.list();
// baseUpdateBucketDetailUpdateBucketMaster writes totals as absolute values, not increments. The
// counts read here are the base any adjustment is computed from, and the read and the later write
// are separate statements.
if (!queryResult.isEmpty()) {
Object[] arrs      = (Object[]) queryResult.get(0);
        Map detail = new HashMap();
            
detail.put("totalSuccessRecord",CommonUtils.parseDb(arrs[0])); 

detail.put("totalFailedRecord",CommonUtils.parseDb(arrs[1])); 



        return detail;

      }else{
      	return new HashMap();
      }

	 }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
     {
     logger.error("Error",e);
     throw new CommonException(e.getSQLException().getMessage());
     }catch (PersistenceException pe) {
            Throwable t = pe.getCause();

      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }



}

/**
 * Overwrites the success and failed totals and the updater fields of every master row with the
 * given FILE_UPLOAD_ID. The totals are set, not added: passing totalSuccessRecord 9 and
 * totalFailedRecord 1 stores exactly 9 and 1, whatever was stored before.
 */
@Override
public void baseUpdateBucketDetailUpdateBucketMaster(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET UPDATED_BY = :userId, UPDATED_DATE = :currentDate, TOTAL_SUCCESS_RECORD = :totalSuccessRecord, TOTAL_FAILED_RECORD = :totalFailedRecord WHERE ( FILE_UPLOAD_ID = :fileUploadId )";
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("totalSuccessRecord", IntegerUtils.initObject(input.get("totalSuccessRecord")), StandardBasicTypes.INTEGER);

q.setParameter("totalFailedRecord", IntegerUtils.initObject(input.get("totalFailedRecord")), StandardBasicTypes.INTEGER);


	 q.executeUpdate();
	 }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
     {
     logger.error("Error",e);
     throw new CommonException(e.getSQLException().getMessage());
     }catch (PersistenceException pe) {
            Throwable t = pe.getCause();

      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }



}

/**
 * Returns every lang.detail row of one grouping in IDX order, without paging and without an
 * ERROR_DATA filter. Rows with errors appear here with their errorData, while the paged
 * baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail skips them. The row ID is
 * returned as idBucketDetail.
 */
@Override
public List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// The grouping is found through the master's ID and menu, not FILE_UPLOAD_ID, with the four
// grouping columns matched exactly. instructionDate is compared as a TIMESTAMP, so its time of day
// must match too.
String query = "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA2, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE3, pcc_bucket_detail_v_1_0.DATA DATA4, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT5, pcc_bucket_detail_v_1_0.SERVICE SERVICE6, pcc_bucket_detail_v_1_0.ID ID7, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO8, pcc_bucket_detail_v_1_0.IDX IDX9, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT10 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) AND ( pcc_bucket_detail_v_1_0.ACCOUNT_NO = :accountNo ) AND ( pcc_bucket_detail_v_1_0.SERVICE = :service ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_MODE = :instructionMode ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_DATE = :instructionDate ) order by pcc_bucket_detail_v_1_0.IDX asc";
if(ValidationUtils.getInstance().checkRegexQuery(query))
{
throw new CommonException("Please check the string query");
}
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);

q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);

q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);

q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);

q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);

q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);

List queryResult = q.list();
          List result = new ArrayList();
          for(int i = 0; i < queryResult.size(); i++) {
                Object[] arrs      = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    
detail.put("instructionMode",CommonUtils.parseDb(arrs[0])); 

detail.put("amountCharge",CommonUtils.parseDb(arrs[1])); 

detail.put("errorData",CommonUtils.parseDb(arrs[2])); 

detail.put("instructionDate",DateUtils.convertToLong(arrs[3])); 

detail.put("data",CommonUtils.parseDb(arrs[4])); 

detail.put("amount",CommonUtils.parseDb(arrs[5])); 

detail.put("service",CommonUtils.parseDb(arrs[6])); 

detail.put("idBucketDetail",CommonUtils.parseDb(arrs[7])); 

detail.put("accountNo",CommonUtils.parseDb(arrs[8])); 

detail.put("index",CommonUtils.parseDb(arrs[9])); 

detail.put("totalDebitAmount",CommonUtils.parseDb(arrs[10])); 




                 result.add(detail);

                }
        return result;

	 }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
     {
     logger.error("Error",e);
     throw new CommonException(e.getSQLException().getMessage());
     }catch (PersistenceException pe) {
            Throwable t = pe.getCause();

      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }



}

/**
 * Counts payroll rows with IS_PROCESS N whose INSTRUCTION_DATE falls in the half-open range from
 * startDate inclusive to endDate exclusive. With startDate at midnight of one day and endDate at
 * midnight of the next, a row stamped exactly at that second midnight is counted in the following
 * day's range, not in both.
 */
@Override
public Map baseGetAllPendingTotalRecordGetTransactionCount(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// count() without GROUP BY always returns one row, so idCount is always set, with 0 when nothing
// matches, and a successful query never reaches the empty-map branch.
String query = "SELECT count(pcc_cu_payroll_v_1_2.ID)  FROM tbl_BASE_PCC_CU_PAYROLL_V_1_2 pcc_cu_payroll_v_1_2  WHERE ( pcc_cu_payroll_v_1_2.INSTRUCTION_DATE >= :startDate ) AND ( pcc_cu_payroll_v_1_2.INSTRUCTION_DATE < :endDate ) AND ( pcc_cu_payroll_v_1_2.IS_PROCESS = :IS_PROCESS2 )";
if(ValidationUtils.getInstance().checkRegexQuery(query))
{
throw new CommonException("Please check the string query");
}
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);

List queryResult = q.list();
if (!queryResult.isEmpty()) {
Object arrs      = queryResult.get(0);
        Map detail = new HashMap();
            
detail.put("idCount",CommonUtils.parseDb(arrs)); 


        return detail;

      }else{
      	return new HashMap();
      }

	 }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
     {
     logger.error("Error",e);
     throw new CommonException(e.getSQLException().getMessage());
     }catch (PersistenceException pe) {
            Throwable t = pe.getCause();

      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }



}

/**
 * Returns one page of the pending rows that baseGetAllPendingTotalRecordGetTransactionCount
 * counts, with 22 columns each. The offset comes from loopCurrentPage, not currentPage, and is a
 * row count. For example, pageSize 100 with loopCurrentPage 200 returns the 201st to 300th
 * matching rows.
 */
@Override
public List baseGetAllPendingTrxGetTrxList(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// There is no ORDER BY, so the database decides the row order. Rows whose IS_PROCESS is changed by
// baseUpdateIsProcessUpdatePayroll stop matching, so the set being paged shrinks as it is
// processed, and the same offset then points at different rows.
String query = "SELECT pcc_cu_payroll_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_payroll_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_payroll_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_payroll_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_payroll_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_payroll_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_payroll_v_1_2.DOC_NO DOC_NO6, pcc_cu_payroll_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_payroll_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_payroll_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_payroll_v_1_2.FK_CORP FK_CORP10, pcc_cu_payroll_v_1_2.OP_BATCH_REF_NO OP_BATCH_REF_NO11, pcc_cu_payroll_v_1_2.DETAIL_ID DETAIL_ID12, pcc_cu_payroll_v_1_2.TOTAL_RECORD TOTAL_RECORD13, pcc_cu_payroll_v_1_2.UPDATED_BY UPDATED_BY14, pcc_cu_payroll_v_1_2.REF_NO REF_NO15, pcc_cu_payroll_v_1_2.UPDATED_DATE UPDATED_DATE16, pcc_cu_payroll_v_1_2.SERVICE SERVICE17, pcc_cu_payroll_v_1_2.ID ID18, pcc_cu_payroll_v_1_2.TRX_TYP TRX_TYP19, pcc_cu_payroll_v_1_2.REM_ACCT_NO REM_ACCT_NO20, pcc_cu_payroll_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT21 FROM tbl_BASE_PCC_CU_PAYROLL_V_1_2 pcc_cu_payroll_v_1_2  WHERE ( pcc_cu_payroll_v_1_2.INSTRUCTION_DATE >= :startDate ) AND ( pcc_cu_payroll_v_1_2.INSTRUCTION_DATE < :endDate ) AND ( pcc_cu_payroll_v_1_2.IS_PROCESS = :IS_PROCESS2 ) limit :paginationLimit offset :paginationOffset";
if(ValidationUtils.getInstance().checkRegexQuery(query))
{
throw new CommonException("Please check the string query");
}
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);

q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);

// This offset key differs from the pageSize/currentPage pair used by the bucket readers, so
// callers of this method must set loopCurrentPage specifically.
q.setParameter("paginationOffset", input.get("loopCurrentPage"), StandardBasicTypes.INTEGER);

List queryResult = q.list();
          List result = new ArrayList();
          for(int i = 0; i < queryResult.size(); i++) {
                Object[] arrs      = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    
detail.put("postingRefNo",CommonUtils.parseDb(arrs[0])); 

detail.put("createdBy",CommonUtils.parseDb(arrs[1])); 

detail.put("fileUploadId",CommonUtils.parseDb(arrs[2])); 

detail.put("instructionMode",CommonUtils.parseDb(arrs[3])); 

detail.put("createdDate",DateUtils.convertToLong(arrs[4])); 

detail.put("encryptionType",CommonUtils.parseDb(arrs[5])); 

detail.put("documentNumber",CommonUtils.parseDb(arrs[6])); 

detail.put("fileDescription",CommonUtils.parseDb(arrs[7])); 

detail.put("instructionDate",DateUtils.convertToLong(arrs[8])); 

detail.put("fileName",CommonUtils.parseDb(arrs[9])); 

detail.put("corporateId",CommonUtils.parseDb(arrs[10])); 

detail.put("opBatchRefNo",CommonUtils.parseDb(arrs[11])); 

detail.put("detailId",CommonUtils.parseDb(arrs[12])); 

detail.put("totalRecord",CommonUtils.parseDb(arrs[13])); 

detail.put("updatedBy",CommonUtils.parseDb(arrs[14])); 

detail.put("refNo",CommonUtils.parseDb(arrs[15])); 

detail.put("updatedDate",DateUtils.convertToLong(arrs[16])); 

detail.put("service",CommonUtils.parseDb(arrs[17])); 

// The payroll ID is returned as idTrx here, but as payrollId in
// baseGetAllPendingTrxToBeTerminatedGetTrxList and baseGetTrxByReferenceNoGetTransaction. DOC_NO
// is documentNumber here but systemDocumentNo in the reference lookup.
detail.put("idTrx",CommonUtils.parseDb(arrs[18])); 

detail.put("trxType",CommonUtils.parseDb(arrs[19])); 

detail.put("remitterAccountNo",CommonUtils.parseDb(arrs[20])); 

detail.put("totalAmount",CommonUtils.parseDb(arrs[21])); 




                 result.add(detail);

                }
        return result;

	 }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
     {
     logger.error("Error",e);
     throw new CommonException(e.getSQLException().getMessage());
     }catch (PersistenceException pe) {
            Throwable t = pe.getCause();

      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }



}

/**
 * Sets IS_PROCESS of one payroll row to the caller's value, matched by ID. Any value other than N
 * takes the row out of the pending count and lists, and setting N puts it back.
 */
@Override
public void baseUpdateIsProcessUpdatePayroll(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
String query = "UPDATE tbl_BASE_PCC_CU_PAYROLL_V_1_2  SET IS_PROCESS = :isProcess WHERE ( ID = :payrollId )";
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("payrollId", StringUtils.initObject(input.get("payrollId")), StandardBasicTypes.STRING);

q.setParameter("isProcess", StringUtils.initObject(input.get("isProcess")), StandardBasicTypes.STRING);


	 q.executeUpdate();
	 }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
     {
     logger.error("Error",e);
     throw new CommonException(e.getSQLException().getMessage());
     }catch (PersistenceException pe) {
            Throwable t = pe.getCause();

      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }



}

    /**
     * Returns every payroll row of a corporate still at IS_PROCESS N, with no date range and no
     * paging, as 23 columns including IS_PROCESS itself. The payroll ID is returned as payrollId,
     * the key baseUpdateIsProcessUpdatePayroll reads.
     */
    @Override
    public List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_cu_payroll_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_payroll_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_payroll_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_payroll_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_payroll_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_payroll_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_payroll_v_1_2.DOC_NO DOC_NO6, pcc_cu_payroll_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_payroll_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_payroll_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_payroll_v_1_2.FK_CORP FK_CORP10, pcc_cu_payroll_v_1_2.OP_BATCH_REF_NO OP_BATCH_REF_NO11, pcc_cu_payroll_v_1_2.IS_PROCESS IS_PROCESS12, pcc_cu_payroll_v_1_2.DETAIL_ID DETAIL_ID13, pcc_cu_payroll_v_1_2.TOTAL_RECORD TOTAL_RECORD14, pcc_cu_payroll_v_1_2.UPDATED_BY UPDATED_BY15, pcc_cu_payroll_v_1_2.REF_NO REF_NO16, pcc_cu_payroll_v_1_2.UPDATED_DATE UPDATED_DATE17, pcc_cu_payroll_v_1_2.SERVICE SERVICE18, pcc_cu_payroll_v_1_2.ID ID19, pcc_cu_payroll_v_1_2.TRX_TYP TRX_TYP20, pcc_cu_payroll_v_1_2.REM_ACCT_NO REM_ACCT_NO21, pcc_cu_payroll_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT22 FROM tbl_BASE_PCC_CU_PAYROLL_V_1_2 pcc_cu_payroll_v_1_2  WHERE ( pcc_cu_payroll_v_1_2.FK_CORP = :corpId ) AND ( pcc_cu_payroll_v_1_2.IS_PROCESS = :IS_PROCESS2 )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap<>();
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
                // This is the only key in the class written with an underscore, is_process;
                // callers must use that exact spelling.
                detail.put("is_process", CommonUtils.parseDb(arrs[12]));
                detail.put("detailId", CommonUtils.parseDb(arrs[13]));
                detail.put("totalRecord", CommonUtils.parseDb(arrs[14]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[15]));
                detail.put("refNo", CommonUtils.parseDb(arrs[16]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[17]));
                detail.put("service", CommonUtils.parseDb(arrs[18]));
                detail.put("payrollId", CommonUtils.parseDb(arrs[19]));
                detail.put("trxType", CommonUtils.parseDb(arrs[20]));
                detail.put("remitterAccountNo", CommonUtils.parseDb(arrs[21]));
                detail.put("totalAmount", CommonUtils.parseDb(arrs[22]));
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
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Finds a payroll row by REF_NO and returns the first match, or an empty map. Its keys mirror
     * the insert's parameter names in baseReleasePayrollSaveMasterPayroll, e.g. ENCRYPTION_TYPE as
     * fileType and REM_ACCT_NO as sourceAccountNumber, with ID as payrollId in place of uuid.
     */
    @Override
    public Map baseGetTrxByReferenceNoGetTransaction(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_cu_payroll_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_payroll_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_payroll_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_payroll_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_payroll_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_payroll_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_payroll_v_1_2.DOC_NO DOC_NO6, pcc_cu_payroll_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_payroll_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_payroll_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_payroll_v_1_2.FK_CORP FK_CORP10, pcc_cu_payroll_v_1_2.DETAIL_ID DETAIL_ID11, pcc_cu_payroll_v_1_2.TOTAL_RECORD TOTAL_RECORD12, pcc_cu_payroll_v_1_2.REF_NO REF_NO13, pcc_cu_payroll_v_1_2.SERVICE SERVICE14, pcc_cu_payroll_v_1_2.ID ID15, pcc_cu_payroll_v_1_2.TRX_TYP TRX_TYP16, pcc_cu_payroll_v_1_2.REM_ACCT_NO REM_ACCT_NO17, pcc_cu_payroll_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT18 FROM tbl_BASE_PCC_CU_PAYROLL_V_1_2 pcc_cu_payroll_v_1_2  WHERE ( pcc_cu_payroll_v_1_2.REF_NO = :referenceNo )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("referenceNo", StringUtils.initObject(input.get("referenceNo")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap<>();
                detail.put("postingRefNo", CommonUtils.parseDb(arrs[0]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[1]));
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[3]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[4]));
                detail.put("fileType", CommonUtils.parseDb(arrs[5]));
                detail.put("systemDocumentNo", CommonUtils.parseDb(arrs[6]));
                detail.put("fileDescription", CommonUtils.parseDb(arrs[7]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[8]));
                detail.put("fileName", CommonUtils.parseDb(arrs[9]));
                detail.put("corpId", CommonUtils.parseDb(arrs[10]));
                detail.put("detailId", CommonUtils.parseDb(arrs[11]));
                detail.put("totalTrxRecord", CommonUtils.parseDb(arrs[12]));
                detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[13]));
                detail.put("service", CommonUtils.parseDb(arrs[14]));
                detail.put("payrollId", CommonUtils.parseDb(arrs[15]));
                detail.put("trxType", CommonUtils.parseDb(arrs[16]));
                detail.put("sourceAccountNumber", CommonUtils.parseDb(arrs[17]));
                detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[18]));
                return detail;
            } else {
                return new HashMap<>();
            }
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
     * Returns every lang.detail row of an upload with its ERROR_DATA, whatever that holds, in the
     * order the database gives, since there is no ORDER BY. The row ID comes back as
     * idBucketDetail.
     */
    @Override
    public List baseCheckBucketDetailErrorGetBucketDetail(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
                detail.put("errorData", CommonUtils.parseDb(arrs[1]));
                detail.put("prefix", CommonUtils.parseDb(arrs[2]));
                detail.put("data", CommonUtils.parseDb(arrs[3]));
                detail.put("idBucketDetail", CommonUtils.parseDb(arrs[4]));
                detail.put("index", CommonUtils.parseDb(arrs[5]));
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
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Runs the same statement with the same bindings as baseUpdateBucketStatusUpdateBucketMaster:
     * status lang.failed, TOTAL_RECORD 0, FAILED_REASON from message, matched by ID only.
     */
    @Override
    public void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :TOTAL_RECORD1, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :FILE_STATUS4, FAILED_REASON = :message WHERE ( ID = :idBucket )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("TOTAL_RECORD1", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("FILE_STATUS4", StringUtils.initObject("lang.failed"), StandardBasicTypes.STRING);
            q.setParameter("message", StringUtils.initObject(input.get("message")), StandardBasicTypes.TEXT);
            q.executeUpdate();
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
     * Writes the outcome of processing an upload into its bucket master row: totals, status,
     * failure reason, TOTAL_AMOUNT and TOTAL_TRX_RECORD. The row must match corporate, ID, menu
     * and CREATED_BY, and a mismatch updates nothing without raising an error.
     */
    @Override
    public void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // :userId is used twice, once for UPDATED_BY and once for the CREATED_BY condition.
            // Only the bucket's creator can apply this update, and after it UPDATED_BY equals
            // CREATED_BY.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :totalRecord, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :fileStatus, TOTAL_SUCCESS_RECORD = :totalSuccessRecord, TOTAL_FAILED_RECORD = :totalFailedRecord, FAILED_REASON = :failedReason, TOTAL_AMOUNT = :totalAmount, TOTAL_TRX_RECORD = :totalTrxRecord WHERE ( FK_CORP_ID = :corpId ) AND ( ID = :idBucket ) AND ( CREATED_BY = :userId ) AND ( MENU = :menu )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("totalRecord", IntegerUtils.initObject(input.get("totalRecord")), StandardBasicTypes.INTEGER);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("fileStatus", StringUtils.initObject(input.get("fileStatus")), StandardBasicTypes.STRING);
            q.setParameter("totalSuccessRecord", IntegerUtils.initObject(input.get("totalSuccessRecord")), StandardBasicTypes.INTEGER);
            q.setParameter("totalFailedRecord", IntegerUtils.initObject(input.get("totalFailedRecord")), StandardBasicTypes.INTEGER);
            q.setParameter("failedReason", StringUtils.initObject(input.get("failedReason")), StandardBasicTypes.TEXT);
            // TOTAL_AMOUNT goes through BigDecimalUtils and is bound as BIG_DECIMAL, and the
            // counts go through IntegerUtils. Unlike the failed-status update, TOTAL_RECORD here
            // comes from input.
            q.setParameter("totalAmount", BigDecimalUtils.initObject(input.get("totalAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("totalTrxRecord", IntegerUtils.initObject(input.get("totalTrxRecord")), StandardBasicTypes.INTEGER);
            q.executeUpdate();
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
     * Returns the file description, name, TRX_TYPE and FILE_TYPE of one bucket, scoped by
     * corporate and menu, or an empty map when the bucket is not visible with that scope.
     */
    @Override
    public Map baseGetDetailBucketForSubmitGetDetailBucketMaster(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION0, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME1, pcc_bucket_master_v_1_0.TRX_TYPE TRX_TYPE2, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE3 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :idBucket ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[])queryResult.get(0);
                Map detail = new HashMap<>();
                detail.put("fileDescription", CommonUtils.parseDb(arrs[0]));
                detail.put("fileName", CommonUtils.parseDb(arrs[1]));
                detail.put("trxType", CommonUtils.parseDb(arrs[2]));
                detail.put("fileType", CommonUtils.parseDb(arrs[3]));
                return detail;
            } else {
                return new HashMap<>();
            }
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
