package com.evlabex.wms.pcccupayrollservice.dao;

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
 * DAO over the payroll and bucket tables, using native SQL through the Hibernate session. Every
 * method checks the request timeout first, then maps rows by column position into maps keyed by
 * camel-case names.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);

    /**
     * getCurrentSession needs a session already bound to the calling thread, normally through a
     * surrounding transaction, so these methods must run inside one.
     */
    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map input) throws CommonException {
        // The timeout check runs before any session or query work, so an expired request never
        // reaches the database.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Each column alias ends in its position in the select list, for example
            // POSTING_REF_NO0 is arrs[0] and TOTAL_AMOUNT22 is arrs[22]. Adding, removing or
            // reordering a column means renumbering every arrs index below.
            String query = "SELECT pcc_cu_payroll_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_payroll_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_payroll_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_payroll_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_payroll_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_payroll_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_payroll_v_1_2.DOC_NO DOC_NO6, pcc_cu_payroll_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_payroll_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_payroll_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_payroll_v_1_2.FK_CORP FK_CORP10, pcc_cu_payroll_v_1_2.OP_BATCH_REF_NO OP_BATCH_REF_NO11, pcc_cu_payroll_v_1_2.IS_PROCESS IS_PROCESS12, pcc_cu_payroll_v_1_2.DETAIL_ID DETAIL_ID13, pcc_cu_payroll_v_1_2.TOTAL_RECORD TOTAL_RECORD14, pcc_cu_payroll_v_1_2.UPDATED_BY UPDATED_BY15, pcc_cu_payroll_v_1_2.REF_NO REF_NO16, pcc_cu_payroll_v_1_2.UPDATED_DATE UPDATED_DATE17, pcc_cu_payroll_v_1_2.SERVICE SERVICE18, pcc_cu_payroll_v_1_2.ID ID19, pcc_cu_payroll_v_1_2.TRX_TYP TRX_TYP20, pcc_cu_payroll_v_1_2.REM_ACCT_NO REM_ACCT_NO21, pcc_cu_payroll_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT22 FROM tbl_BASE_PCC_CU_PAYROLL_V_1_2 pcc_cu_payroll_v_1_2  WHERE ( pcc_cu_payroll_v_1_2.FK_CORP = :corpId ) AND ( pcc_cu_payroll_v_1_2.IS_PROCESS = :IS_PROCESS2 )";
            // A true result from checkRegexQuery rejects the statement before it is sent.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            // Only rows with IS_PROCESS equal to "N" are returned, for the corporate id in the
            // input.
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);

            // Returns an empty list when nothing matches, never null.
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("postingRefNo", CommonUtils.parseDb(arrs[0]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[1]));
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[3]));
                // The date columns go through convertToLong rather than parseDb, so callers
                // receive a long for them, not a date object.
                detail.put("createdDate", DateUtils.convertToLong(arrs[4]));
                detail.put("encryptionType", CommonUtils.parseDb(arrs[5]));
                detail.put("documentNumber", CommonUtils.parseDb(arrs[6]));
                detail.put("fileDescription", CommonUtils.parseDb(arrs[7]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[8]));
                detail.put("fileName", CommonUtils.parseDb(arrs[9]));
                detail.put("corporateId", CommonUtils.parseDb(arrs[10]));
                detail.put("opBatchRefNo", CommonUtils.parseDb(arrs[11]));
                // This key keeps its underscore, unlike the other keys in this map.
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
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
     * Looks up one payroll record by reference number. Several columns get different keys than in
     * the pending list, for example DOC_NO is "systemDocumentNo" here and "documentNumber" there,
     * and TOTAL_AMOUNT is "totalDebitAmount" here and "totalAmount" there. Callers read these
     * names.
     */
    @Override
    public Map baseGetTrxByReferenceNoGetTransaction(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The positions differ from the pending-list query because the update, process and
            // batch columns are left out. REF_NO is arrs[13] here, not arrs[16].
            String query = "SELECT pcc_cu_payroll_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_payroll_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_payroll_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_payroll_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_payroll_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_payroll_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_payroll_v_1_2.DOC_NO DOC_NO6, pcc_cu_payroll_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_payroll_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_payroll_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_payroll_v_1_2.FK_CORP FK_CORP10, pcc_cu_payroll_v_1_2.DETAIL_ID DETAIL_ID11, pcc_cu_payroll_v_1_2.TOTAL_RECORD TOTAL_RECORD12, pcc_cu_payroll_v_1_2.REF_NO REF_NO13, pcc_cu_payroll_v_1_2.SERVICE SERVICE14, pcc_cu_payroll_v_1_2.ID ID15, pcc_cu_payroll_v_1_2.TRX_TYP TRX_TYP16, pcc_cu_payroll_v_1_2.REM_ACCT_NO REM_ACCT_NO17, pcc_cu_payroll_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT18 FROM tbl_BASE_PCC_CU_PAYROLL_V_1_2 pcc_cu_payroll_v_1_2  WHERE ( pcc_cu_payroll_v_1_2.REF_NO = :referenceNo )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("referenceNo", StringUtils.initObject(input.get("referenceNo")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            // Only the first row is mapped if several share the reference number. When there is no
            // match, an empty map is returned, not null.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap<>();
                detail.put("postingRefNo", CommonUtils.parseDb(arrs[0]));
                detail.put("createdBy", CommonUtils.parseDb(arrs[1]));
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[2]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[3]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[4]));
                // ENCRYPTION_TYPE is exposed under the key "fileType" in this map.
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
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
     * Returns the bucket detail rows for one file upload whose prefix is the fixed value
     * "lang.detail".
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
            // Each row becomes one map with six keys. An upload with no matching rows yields an
            // empty list.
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
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
     * Marks a bucket master row as failed. The total record count is reset to 0, the status is set
     * to "lang.failed", and the input message is stored as the failure reason.
     */
    @Override
    public void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The row is matched on ID alone, with no corporate or creator check, unlike the
            // update after processing.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :TOTAL_RECORD1, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :FILE_STATUS4, FAILED_REASON = :message WHERE ( ID = :idBucket )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("TOTAL_RECORD1", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            // Each value is bound with an explicit Hibernate type, so the bind type stays fixed
            // even when the value is null.
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("FILE_STATUS4", StringUtils.initObject("lang.failed"), StandardBasicTypes.STRING);
            // The message is bound as TEXT so a long failure reason is not limited to the string
            // type.
            q.setParameter("message", StringUtils.initObject(input.get("message")), StandardBasicTypes.TEXT);
            // The affected-row count is not checked. An unknown idBucket changes nothing and
            // raises no error.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
     * Writes the outcome of processing an uploaded file back to its bucket master row: counts,
     * amount, status and failure reason.
     */
    @Override
    public void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The named parameter userId appears twice, once in UPDATED_BY and once in CREATED_BY.
            // One binding fills both, so only the user who created the bucket can update it, and
            // that user becomes the updater.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :totalRecord, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :fileStatus, TOTAL_SUCCESS_RECORD = :totalSuccessRecord, TOTAL_FAILED_RECORD = :totalFailedRecord, FAILED_REASON = :failedReason, TOTAL_AMOUNT = :totalAmount, TOTAL_TRX_RECORD = :totalTrxRecord WHERE ( FK_CORP_ID = :corpId ) AND ( ID = :idBucket ) AND ( CREATED_BY = :userId ) AND ( MENU = :menu )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            // Corporate id, bucket id, user and menu must all match for a row to change. A
            // mismatch on any of them updates zero rows without an error.
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("totalRecord", IntegerUtils.initObject(input.get("totalRecord")), StandardBasicTypes.INTEGER);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("fileStatus", StringUtils.initObject(input.get("fileStatus")), StandardBasicTypes.STRING);
            q.setParameter("totalSuccessRecord", IntegerUtils.initObject(input.get("totalSuccessRecord")), StandardBasicTypes.INTEGER);
            q.setParameter("totalFailedRecord", IntegerUtils.initObject(input.get("totalFailedRecord")), StandardBasicTypes.INTEGER);
            q.setParameter("failedReason", StringUtils.initObject(input.get("failedReason")), StandardBasicTypes.TEXT);
            // The total amount is bound as BIG_DECIMAL so the decimal amount keeps its exact
            // value.
            q.setParameter("totalAmount", BigDecimalUtils.initObject(input.get("totalAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("totalTrxRecord", IntegerUtils.initObject(input.get("totalTrxRecord")), StandardBasicTypes.INTEGER);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
     * Returns file description, name, transaction type and file type for one bucket, scoped by
     * corporate id and menu.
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
            // This method reads the key "corporateId", while the update methods read "corpId", so
            // callers must use the key each method expects.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            // When no bucket matches, an empty map is returned, not null, so callers should test
            // for missing keys rather than for null.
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
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
