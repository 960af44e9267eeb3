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

/**
 * Native-SQL DAO for payroll upload drafts and the bucket master table. Every method takes a loose
 * Map, checks the request timeout first, and turns Hibernate/JDBC failures into CommonException.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {
    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);
    /**
     * getCurrentSession() uses the session bound to the caller's transaction. None of these
     * methods opens or commits one, so the caller must supply that context.
     */
    @Autowired private SessionFactory sessionFactory;
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";

    @Override
    public void baseSaveDraftDeleteDraftPayroll(Map input) throws CommonException {
        // The timeout check runs before the session is touched. A failed check throws, so no SQL
        // runs at all.
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // This removes every draft row created by the user, not only one. Because the loader
            // reads just the first row, clearing here keeps later loads unambiguous.
            String query = "DELETE  FROM tbl_BASE_PCC_CU_PAYROLL_DRAFT_V_1_0  WHERE ( CREATED_BY = :userId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.executeUpdate();

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // Only a cause of Hibernate's ConstraintViolationException is mapped to the message
            // key lang.message.data.still.used. Any other cause, including null, is wrapped as it
            // is.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseSaveDraftSaveDraft(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // The ID and the timestamp are not generated here. uuid and currentTimestamp must be
            // supplied in the input map.
            String query = "INSERT INTO tbl_BASE_PCC_CU_PAYROLL_DRAFT_V_1_0 (CREATED_BY, TRX_TYPE, FILE_SIZE, CREATED_DATE, FILE_UPLOAD, UPLOAD_TYPE, ID, FILE_TYPE, FILE_DESCRIPTION, FILE_EXT, FILE_NAME) VALUES (:userId, :trxType, :fileSize, :currentTimestamp, :fileUpload, :uploadType, :uuid, :fileType, :fileDescription, :fileExt, :fileName);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
            // fileSize goes through IntegerUtils and is bound as INTEGER. fileUpload is bound as
            // TEXT so that large content is not limited to the STRING type.
            q.setParameter("fileSize", IntegerUtils.initObject(input.get("fileSize")), StandardBasicTypes.INTEGER);
            q.setParameter("currentTimestamp", DateUtils.initObject(input.get("currentTimestamp")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("fileUpload", StringUtils.initObject(input.get("fileUpload")), StandardBasicTypes.TEXT);
            q.setParameter("uploadType", StringUtils.initObject(input.get("uploadType")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("fileType", StringUtils.initObject(input.get("fileType")), StandardBasicTypes.STRING);
            q.setParameter("fileDescription", StringUtils.initObject(input.get("fileDescription")), StandardBasicTypes.STRING);
            q.setParameter("fileExt", StringUtils.initObject(input.get("fileExt")), StandardBasicTypes.STRING);
            q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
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

    @Override
    public Map baseLoadDraftGetDraftPayroll(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            String query = "SELECT pcc_cu_payroll_draft_v_1_0.TRX_TYPE TRX_TYPE0, pcc_cu_payroll_draft_v_1_0.FILE_SIZE FILE_SIZE1, pcc_cu_payroll_draft_v_1_0.FILE_UPLOAD FILE_UPLOAD2, pcc_cu_payroll_draft_v_1_0.UPLOAD_TYPE UPLOAD_TYPE3, pcc_cu_payroll_draft_v_1_0.ID ID4, pcc_cu_payroll_draft_v_1_0.FILE_TYPE FILE_TYPE5, pcc_cu_payroll_draft_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION6, pcc_cu_payroll_draft_v_1_0.FILE_EXT FILE_EXT7, pcc_cu_payroll_draft_v_1_0.FILE_NAME FILE_NAME8 FROM tbl_BASE_PCC_CU_PAYROLL_DRAFT_V_1_0 pcc_cu_payroll_draft_v_1_0  WHERE ( pcc_cu_payroll_draft_v_1_0.CREATED_BY = :userId )";
            // The constant query text is checked before any parameter is bound. A true result
            // means the text is rejected and nothing runs. The insert and delete methods skip this
            // check.
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // When the user has no draft, an empty map is returned instead of null, so callers
            // test for emptiness.
            if (!queryResult.isEmpty()) {
                // Only the first row is read. The query has no ORDER BY, so if a user has several
                // draft rows, which one comes back is not defined.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                // The array indices follow the SELECT column order, and each alias suffix equals
                // its index. For example, FILE_SIZE1 is arrs[1]. Reordering the SELECT requires
                // remapping these lines.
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

    @Override
    public List baseSaveToBucketGetFileName(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // The lookup matches on file name, menu and corporate ID together. An empty list means
            // no bucket with that name exists in that scope.
            String query = "SELECT pcc_bucket_master_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.FILE_NAME = :fileName ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i=0; i<queryResult.size(); i++) {
                // A native query that selects a single column returns each row as a scalar, not an
                // Object[], so the row is cast to Object here.
                Object arrs = (Object) queryResult.get(i);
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

    @Override
    public void baseSaveToBucketSaveBucket(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // The single :currentDate parameter fills both UPLOAD_DATE and CREATED_DATE, so the
            // two columns always get the same timestamp.
            String query = "INSERT INTO tbl_BASE_PCC_BUCKET_MASTER_V_1_0 (CREATED_BY, UPLOAD_DATE, CREATED_DATE, FILE_DESCRIPTION, FILE_NAME, TRX_TYPE, FILE_STATUS, ID, FILE_TYPE, MENU, FK_CORP_ID) VALUES (:userId, :currentDate, :currentDate, :fileDescription, :fileName, :trxType, :fileStatus, :uuid, :fileType, :menu, :corpId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            // DateUtils.initObject converts the map value for TIMESTAMP binding. The same
            // converted value is written to both date columns.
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

    @Override
    public List baseGetListBucketByUserIdAndCorpIdGetListBucket(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // This selects ten columns. The full-list variant selects eight and drops
            // TOTAL_SUCCESS_RECORD and FAILED_REASON, so the indices differ between the two
            // mappers.
            String query = "SELECT pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE0, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION1, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME2, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD3, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS4, pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD5, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD6, pcc_bucket_master_v_1_0.ID ID7, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE8, pcc_bucket_master_v_1_0.FAILED_REASON FAILED_REASON9 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.CREATED_BY = :userId ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu ) order by pcc_bucket_master_v_1_0.UPLOAD_DATE desc limit :paginationLimit offset :paginationOffset";
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            // pageSize and currentPage are bound as they come from the map, without the initObject
            // conversion used for the other parameters. They must already hold integer values.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            // The currentPage value becomes the SQL offset, which is the number of rows skipped,
            // not a page index. For example, with pageSize 10, a value of 20 returns rows 21 to 30
            // of the UPLOAD_DATE-descending list.
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // The upload date is returned as a long from DateUtils.convertToLong, not as a
                // date object. The other fields go through CommonUtils.parseDb.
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

    @Override
    public List baseGetListBucketByUserIdAndCorpIdGetAllListBucket(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // This is the unpaged form of the list above. It has no limit or offset, so it returns
            // every matching row, newest upload first.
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
                // Here TOTAL_FAILED_RECORD is at index 5 and ID at 6, one position earlier than in
                // the paged query, because TOTAL_SUCCESS_RECORD is not selected.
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

    @Override
    public Map baseDeleteBucketGetBucketMaster(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // The bucket is matched by ID, corporate ID and menu, so an ID under another corporate
            // ID or menu yields no row.
            String query = "SELECT pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS1, pcc_bucket_master_v_1_0.ID ID2 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :bucketId ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("bucketId", StringUtils.initObject(input.get("bucketId")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // A bucket that is not found gives an empty map. The first row is used because ID is
            // expected to identify a single bucket.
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
}
