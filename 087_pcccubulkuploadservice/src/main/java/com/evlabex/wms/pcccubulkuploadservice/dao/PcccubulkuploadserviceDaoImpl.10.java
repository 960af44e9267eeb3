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
 * Every method runs native SQL on sessionFactory.getCurrentSession(), so it joins the caller's
 * session and transaction rather than opening its own.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {
  
  private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);

  @Autowired
  private SessionFactory sessionFactory;

  @Override
  public Map baseGetTrxByReferenceNoGetTransaction(Map params) throws CommonException {

    // The timeout check runs before any session or query work, so an expired request never reaches
    // the database.
    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      String query = "SELECT pcc_cu_bulk_upload_v_1_2.POSTING_REF_NO POSTING_REF_NO0, pcc_cu_bulk_upload_v_1_2.CREATED_BY CREATED_BY1, pcc_cu_bulk_upload_v_1_2.FILE_UPLOAD_ID FILE_UPLOAD_ID2, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_MODE INSTRUCTION_MODE3, pcc_cu_bulk_upload_v_1_2.CREATED_DATE CREATED_DATE4, pcc_cu_bulk_upload_v_1_2.ENCRYPTION_TYPE ENCRYPTION_TYPE5, pcc_cu_bulk_upload_v_1_2.DOC_NO DOC_NO6, pcc_cu_bulk_upload_v_1_2.FILE_DESC FILE_DESC7, pcc_cu_bulk_upload_v_1_2.INSTRUCTION_DATE INSTRUCTION_DATE8, pcc_cu_bulk_upload_v_1_2.FILE_NAME FILE_NAME9, pcc_cu_bulk_upload_v_1_2.FK_CORP FK_CORP10, pcc_cu_bulk_upload_v_1_2.DETAIL_ID DETAIL_ID11, pcc_cu_bulk_upload_v_1_2.TOTAL_RECORD TOTAL_RECORD12, pcc_cu_bulk_upload_v_1_2.REF_NO REF_NO13, pcc_cu_bulk_upload_v_1_2.SERVICE SERVICE14, pcc_cu_bulk_upload_v_1_2.ID ID15, pcc_cu_bulk_upload_v_1_2.TRX_TYP TRX_TYP16, pcc_cu_bulk_upload_v_1_2.REM_ACCT_NO REM_ACCT_NO17, pcc_cu_bulk_upload_v_1_2.TOTAL_AMOUNT TOTAL_AMOUNT18 FROM tbl_BASE_PCC_CU_BULK_UPLOAD_V_1_2 pcc_cu_bulk_upload_v_1_2  WHERE ( pcc_cu_bulk_upload_v_1_2.REF_NO = :referenceNo )";

      // The fixed query text must pass checkRegexQuery before it is used; a match ends the call
      // with an exception.
      if(ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : " + query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("referenceNo", StringUtils.initObject(params.get("referenceNo")), StandardBasicTypes.STRING);

      List queryResult = q.list();

      // Only the first row is read even if several share the reference number. No match gives an
      // empty map, never null, so callers test for emptiness.
      if (!queryResult.isEmpty()) {
        Object[] arrs = (Object[]) queryResult.get(0);
        Map detail = new HashMap();
        detail.put("postingRefNo" , CommonUtils.parseDb(arrs[0]));
        detail.put("createdBy" , CommonUtils.parseDb(arrs[1]));
        detail.put("fileUploadId" , CommonUtils.parseDb(arrs[2]));
        detail.put("instructionMode" , CommonUtils.parseDb(arrs[3]));
        // Date columns go through DateUtils.convertToLong instead of parseDb.
        detail.put("createdDate" , DateUtils.convertToLong(arrs[4]));
        // Values are read by position, so keys must follow the SELECT order. ENCRYPTION_TYPE is
        // exposed as fileType, ID as bulkUploadId and REM_ACCT_NO as sourceAccountNumber.
        detail.put("fileType" , CommonUtils.parseDb(arrs[5]));
        detail.put("systemDocumentNo" , CommonUtils.parseDb(arrs[6]));
        detail.put("fileDescription" , CommonUtils.parseDb(arrs[7]));
        detail.put("instructionDate" , DateUtils.convertToLong(arrs[8]));
        detail.put("fileName" , CommonUtils.parseDb(arrs[9]));
        detail.put("corpId" , CommonUtils.parseDb(arrs[10]));
        detail.put("detailId" , CommonUtils.parseDb(arrs[11]));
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
      // These JDBC failures are logged with the stack trace, then rethrown carrying only the
      // driver's SQLException message.
      logger.error("Error", e);

      throw new CommonException(e.getSQLException().getMessage());
    }catch (PersistenceException pe) {
      // Only a PersistenceException caused by a ConstraintViolationException becomes the
      // "lang.message.data.still.used" key; any other cause is wrapped as it is.
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
          throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);
    }
  }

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
      // The prefix is fixed to "lang.detail", so detail rows with other prefixes in the same
      // upload are never returned.
      q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
      q.setParameter("fileUploadId", StringUtils.initObject(params.get("fileUploadId")), StandardBasicTypes.STRING);

      List queryResult = q.list();
      List result = new ArrayList();

      // No match gives an empty list. There is no ORDER BY, so row order is whatever the database
      // returns.
      for(int i = 0; i < queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map detail = new HashMap();

		detail.put("fileUploadId" , CommonUtils.parseDb(arrs[0]));
		detail.put("errorData" , CommonUtils.parseDb(arrs[1]));
		detail.put("prefix" , CommonUtils.parseDb(arrs[2]));
		detail.put("data" , CommonUtils.parseDb(arrs[3]));
		detail.put("idBucketDetail" , CommonUtils.parseDb(arrs[4]));
		// IDX is exposed as index and ID as idBucketDetail; positions follow the SELECT order.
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

  @Override
  public List baseGetListBucketGroupingFailedGetGroupingBulkUpload(Map params) throws CommonException{
    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      // Each result row is one group of account, service, instruction mode and instruction date.
      // The count and the three sums are per group, and the arrs positions follow this SELECT
      // order.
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
            // Only detail rows with PREFIX "lang.detail" and ERROR_DATA exactly equal to the
            // string "[]" are counted and summed. Rows with any other error text are left out of
            // every group.
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            // LIMIT and OFFSET take pageSize and currentPage as they are, so currentPage is a row
            // offset, not a page number. With pageSize 10, the third page needs currentPage 20,
            // and 0 starts at the first row.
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
		// The grouped instruction date is converted the same way as the date columns in the other
		// reads.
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
      // userId fills both UPDATED_BY and the CREATED_BY filter, so only a bucket created by the
      // same user is changed. Any other id, corporate, menu or user matches zero rows, and no
      // error follows because the executeUpdate count is ignored.
      q.setParameter("userId", StringUtils.initObject(params.get("userId")), StandardBasicTypes.STRING);
      q.setParameter("menu", StringUtils.initObject(params.get("menu")), StandardBasicTypes.STRING);
      q.setParameter("fileUploadId", StringUtils.initObject(params.get("fileUploadId")), StandardBasicTypes.STRING);
      // The failed state is fixed here whatever the caller sends: TOTAL_RECORD goes back to 0 and
      // FILE_STATUS to "lang.failed". The reason text is bound as TEXT into FAILED_REASON.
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

  @Override
  public void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map params) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(params)) {
      throw new CommonException("Timeout violation");
    }

    try {

      // One statement overwrites FILE_UPLOAD_ID, the status, the reason and every counter, so a
      // missing value replaces the stored one with whatever initObject returns for it.
      String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :totalRecord, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :fileStatus, TOTAL_SUCCESS_RECORD = :totalSuccessRecord, TOTAL_FAILED_RECORD = :totalFailedRecord, FAILED_REASON = :failedReason, TOTAL_AMOUNT = :totalAmount, TOTAL_TRX_RECORD = :totalTrxRecord WHERE ( FK_CORP_ID = :corpId ) AND ( ID = :idBucket ) AND ( CREATED_BY = :userId ) AND ( MENU = :menu )";

      logger.debug("query : " + query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

      q.setParameter("corpId", StringUtils.initObject(params.get("corpId")), StandardBasicTypes.STRING);
      q.setParameter("idBucket", StringUtils.initObject(params.get("idBucket")), StandardBasicTypes.STRING);
      // Same ownership rule as the failed update: userId is both the new UPDATED_BY and the
      // CREATED_BY filter, and zero matched rows pass silently.
      q.setParameter("userId", StringUtils.initObject(params.get("userId")), StandardBasicTypes.STRING);
      q.setParameter("menu", StringUtils.initObject(params.get("menu")), StandardBasicTypes.STRING);
      q.setParameter("fileUploadId", StringUtils.initObject(params.get("fileUploadId")), StandardBasicTypes.STRING);
      q.setParameter("totalRecord", IntegerUtils.initObject(params.get("totalRecord")), StandardBasicTypes.INTEGER);
      q.setParameter("currentDate", DateUtils.initObject(params.get("currentDate")), StandardBasicTypes.TIMESTAMP);
      q.setParameter("fileStatus", StringUtils.initObject(params.get("fileStatus")), StandardBasicTypes.STRING);
      q.setParameter("totalSuccessRecord", IntegerUtils.initObject(params.get("totalSuccessRecord")), StandardBasicTypes.INTEGER);
      q.setParameter("totalFailedRecord", IntegerUtils.initObject(params.get("totalFailedRecord")), StandardBasicTypes.INTEGER);
      q.setParameter("failedReason", StringUtils.initObject(params.get("failedReason")), StandardBasicTypes.TEXT);
      // The counters and the total amount are stored as the caller gives them; nothing here
      // recomputes them from detail rows.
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

      // Only the first row is used. A bucket not found for that corporate and menu gives an empty
      // map.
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
