package com.evlabex.wms.pcccubulkuploadservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Hibernate-based implementation of the PCC bulk upload DAO, running native queries
 * through the current session.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {
    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Returns the detail rows of one bucket, joined to the master table on FILE_UPLOAD_ID and
     * filtered on every input key, in ascending IDX order. An empty result gives an empty list,
     * never null.
     */
    @Override
    public List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map input)
        throws CommonException {
        // The timeout check runs on the input map before any session work. If it fails, no query
        // is issued.
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {
            String query =
                "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA2, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE3, pcc_bucket_detail_v_1_0.DATA DATA4, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT5, pcc_bucket_detail_v_1_0.SERVICE SERVICE6, pcc_bucket_detail_v_1_0.ID ID7, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO8, pcc_bucket_detail_v_1_0.IDX IDX9, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT10 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) AND ( pcc_bucket_detail_v_1_0.ACCOUNT_NO = :accountNo ) AND ( pcc_bucket_detail_v_1_0.SERVICE = :service ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_MODE = :instructionMode ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_DATE = :instructionDate ) order by pcc_bucket_detail_v_1_0.IDX asc";

            // The check runs on the fixed query text. A match stops the method before the database
            // is reached.
            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            // Only the statement text is logged, not the bound parameter values.
            logger.debug("query : " + query);
            // getCurrentSession needs a session bound to the current context, so these methods
            // must run inside one.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            // PREFIX is bound to a fixed value and not read from input, so only detail rows
            // carrying that prefix are returned.
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")),
                StandardBasicTypes.STRING);
            // INSTRUCTION_DATE is compared with "=" as a TIMESTAMP, so the input must match the
            // stored value exactly, time part included.
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")),
                StandardBasicTypes.TIMESTAMP);
            List queryResult = q.list();
            List result = new ArrayList();

            // Each row is an Object[] in the order of the SELECT list, and each alias ends with
            // its position. Adding or removing a column shifts every later index, so this mapping
            // must change with it.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                detail.put("amountCharge", CommonUtils.parseDb(arrs[1]));
                detail.put("errorData", CommonUtils.parseDb(arrs[2]));
                // Date columns go through DateUtils.convertToLong instead of parseDb. The other
                // date fields in this class follow the same rule.
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                detail.put("data", CommonUtils.parseDb(arrs[4]));
                detail.put("amount", CommonUtils.parseDb(arrs[5]));
                detail.put("service", CommonUtils.parseDb(arrs[6]));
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
            // The driver's SQL message becomes the CommonException text, and the full stack trace
            // is kept only in the log.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Exceptions not caught above arrive here. Only a ConstraintViolationException cause
            // becomes the "lang.message.data.still.used" message key; any other cause is wrapped
            // as it is.
            Throwable t = pe.getCause();

            if ((t instanceof org.hibernate.exception.ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            }

            throw new CommonException(t);
        }
    }

    /**
     * Counts pending uploads (IS_PROCESS 'N') in the date window and returns the count under
     * "idCount".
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
            // The window is half-open: INSTRUCTION_DATE >= startDate and < endDate. A row stamped
            // exactly at endDate is left out here and counted by the next window that starts
            // there. baseGetAllPendingTrxGetTrxList uses the same bounds, so the count and the
            // paged list cover the same rows.
            q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            Map result = new HashMap();

            // COUNT selects a single column, so each row is a scalar, not an Object[]. When the
            // list is empty the caller gets an empty map with no "idCount" key.
            if (!queryResult.isEmpty()) {
                Object arrs = (Object) queryResult.get(0);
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
     * Returns one page of pending uploads (IS_PROCESS 'N') whose instruction date falls in the
     * window. Keys follow the same rules as the count query.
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
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            // Offset takes loopCurrentPage as given, so it must be a row count rather than a page
            // number: with pageSize 50, the third page needs loopCurrentPage 100. Neither value
            // goes through initObject, so both must already be integers.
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
     * Sets IS_PROCESS for a single ID. The pending queries in this class match only IS_PROCESS =
     * 'N', so any other value drops the row from them. The update count is ignored, so an ID that
     * matches nothing does not raise an error.
     */
    @Override
    public void baseUpdateIsProcessUpdateBulkUpload(Map input)
        throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {
            // The UPDATE text is bound and run without the regex check used by the SELECT methods.
            String query =
                "UPDATE tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2  SET IS_PROCESS = :isProcess WHERE ( ID = :bulkUploadId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("bulkUploadId", StringUtils.initObject(input.get("bulkUploadId")),
                StandardBasicTypes.STRING);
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
     * Returns every pending upload of one corporate. There is no date window and no paging, so the
     * whole set is loaded in one list.
     */
    @Override
    public List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map input)
        throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {
            // This SELECT also returns IS_PROCESS at position 12. Every index from 12 on is one
            // higher than in baseGetAllPendingTrxGetTrxList, so the two mappings cannot be copied
            // across.
            String query =
                "SELECT pcc_cu_bulk_upload_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_bulk_upload_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_bulk_upload_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_bulk_upload_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_bulk_upload_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_bulk_upload_v_1_2.DOC_NO DOC_NO6, pcc_cu_bulk_upload_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_bulk_upload_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_bulk_upload_v_1_2.FK_CORP FK_CORP10, pcc_cu_bulk_upload_v_1_2.OP_BATCH_REF_NO OP_BATCH_REF_NO11, pcc_cu_bulk_upload_v_1_2.IS_PROCESS IS_PROCESS12, pcc_cu_bulk_upload_v_1_2.DETAIL_ID DETAIL_ID13, pcc_cu_bulk_upload_v_1_2.TOTAL_RECORD TOTAL_RECORD14, pcc_cu_bulk_upload_v_1_2.UPDATED_BY UPDATED_BY15, pcc_cu_bulk_upload_v_1_2.REF_NO REF_NO16, pcc_cu_bulk_upload_v_1_2.UPDATED_DATE UPDATED_DATE17, pcc_cu_bulk_upload_v_1_2.SERVICE SERVICE18, pcc_cu_bulk_upload_v_1_2.ID ID19, pcc_cu_bulk_upload_v_1_2.TRX_TYP TRX_TYP20, pcc_cu_bulk_upload_v_1_2.REM_ACCT_NO REM_ACCT_NO21, pcc_cu_bulk_upload_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT22 FROM tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2 pcc_cu_bulk_upload_v_1_2  WHERE ( pcc_cu_bulk_upload_v_1_2.IS_PROCESS = :IS_PROCESS2 ) AND ( pcc_cu_bulk_upload_v_1_2.FK_CORP = :corpId )";

            if(ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);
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
                // With the IS_PROCESS filter above, this value is always "N" in these results.
                detail.put("is_process", CommonUtils.parseDb(arrs[12]));
                detail.put("detailId", CommonUtils.parseDb(arrs[13]));
                detail.put("totalRecord", CommonUtils.parseDb(arrs[14]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[15]));
                detail.put("refNo", CommonUtils.parseDb(arrs[16]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[17]));
                detail.put("service", CommonUtils.parseDb(arrs[18]));
                // The row ID goes under "bulkUploadId" here, the same key
                // baseUpdateIsProcessUpdateBulkUpload reads. In baseGetAllPendingTrxGetTrxList the
                // same column goes under "idTrx".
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

}
