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
 * Native-SQL data access for payroll buckets and pending payroll transactions. Each method uses
 * getCurrentSession, so it must run where a Hibernate session is already bound, normally inside a
 * caller's transaction.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {

    /** The logger. */
    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);

    /** The session factory. */
    @Autowired
    private SessionFactory sessionFactory;

@Override
public void baseUpdateBucketDetailUpdateBucketDetail(Map input) throws CommonException {
// The timeout check runs before any database work, so an expired request never touches the tables.
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// Every listed column is overwritten, so each key must be present with its intended value. Some
// key names differ from their columns: errorDataNew maps to ERROR_DATA, amountCurrency to
// CURR_TRX, and sourceAccountNo to ACCOUNT_NO.
String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET EXPIRED_DATE = :expiredDate, INSTRUCTION_MODE = :instructionMode, AMOUNT_CHARGE = :amountCharge, ERROR_DATA = :errorDataNew, INSTRUCTION_DATE = :instructionDate, SESSION_TIME = :sessionTime, CURR_TRX = :amountCurrency, DATA = :data, AMOUNT = :amount, SERVICE = :service, ACCOUNT_NO = :sourceAccountNo, TOTAL_DEBIT_AMOUNT = :totalDebitAmount WHERE ( FILE_UPLOAD_ID = :fileUploadId ) AND ( ID = :idBucketDetail )";
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

q.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);

q.setParameter("expiredDate", DateUtils.initObject(input.get("expiredDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);

q.setParameter("amountCharge", BigDecimalUtils.initObject(input.get("amountCharge")), StandardBasicTypes.BIG_DECIMAL);

// TEXT is used instead of STRING so that long error payloads bind as large character data.
q.setParameter("errorDataNew", StringUtils.initObject(input.get("errorDataNew")), StandardBasicTypes.TEXT);

q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("sessionTime", StringUtils.initObject(input.get("sessionTime")), StandardBasicTypes.STRING);

q.setParameter("amountCurrency", StringUtils.initObject(input.get("amountCurrency")), StandardBasicTypes.STRING);

q.setParameter("data", StringUtils.initObject(input.get("data")), StandardBasicTypes.TEXT);

q.setParameter("amount", BigDecimalUtils.initObject(input.get("amount")), StandardBasicTypes.BIG_DECIMAL);

q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);

q.setParameter("sourceAccountNo", StringUtils.initObject(input.get("sourceAccountNo")), StandardBasicTypes.STRING);

q.setParameter("totalDebitAmount", BigDecimalUtils.initObject(input.get("totalDebitAmount")), StandardBasicTypes.BIG_DECIMAL);


	 // The updated row count is not checked, so a WHERE that matches no row finishes without
	 // error.
	 q.executeUpdate();
	 }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
     {
     logger.error("Error",e);
     // For these JDBC errors the driver's SQL message text, not the wrapper, becomes the
     // CommonException message.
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

@Override
public Map baseUpdateBucketDetailGetBucketMaster(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// The numeric alias suffixes give each column's index in the result array read below.
String query = "SELECT pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD0, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD1 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";
if(ValidationUtils.getInstance().checkRegexQuery(query))
{
throw new CommonException("Please check the string query");
}
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

List queryResult = q.list();
// When no master row exists for the file, an empty map is returned, not null, so callers must test
// for the keys. Only the first row is read.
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

@Override
public void baseUpdateBucketDetailUpdateBucketMaster(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// The totals are written as given, not added to. The caller supplies the final success and failed
// counts for the whole FILE_UPLOAD_ID.
String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET UPDATED_BY = :userId, UPDATED_DATE = :currentDate, TOTAL_SUCCESS_RECORD = :totalSuccessRecord, TOTAL_FAILED_RECORD = :totalFailedRecord WHERE ( FILE_UPLOAD_ID = :fileUploadId )";
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);

// The counts are bound as INTEGER after conversion through IntegerUtils.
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

@Override
public List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// Every filter is an equality test, and a null bound value never equals anything in SQL, so a
// missing key yields an empty list. The INNER JOIN also drops detail rows with no master for their
// FILE_UPLOAD_ID.
String query = "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA2, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE3, pcc_bucket_detail_v_1_0.DATA DATA4, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT5, pcc_bucket_detail_v_1_0.SERVICE SERVICE6, pcc_bucket_detail_v_1_0.ID ID7, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO8, pcc_bucket_detail_v_1_0.IDX IDX9, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT10 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) AND ( pcc_bucket_detail_v_1_0.ACCOUNT_NO = :accountNo ) AND ( pcc_bucket_detail_v_1_0.SERVICE = :service ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_MODE = :instructionMode ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_DATE = :instructionDate ) order by pcc_bucket_detail_v_1_0.IDX asc";
if(ValidationUtils.getInstance().checkRegexQuery(query))
{
throw new CommonException("Please check the string query");
}
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);

// The PREFIX value is fixed here, not taken from input, so only rows carrying this prefix are
// returned.
q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);

q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);

q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);

q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);

q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);

List queryResult = q.list();
          List result = new ArrayList();
          // Each row's array positions follow the SELECT column order; the numeric alias suffixes
          // show the index. Reordering columns means changing these indices too.
          for(int i = 0; i < queryResult.size(); i++) {
                Object[] arrs      = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    
detail.put("instructionMode",CommonUtils.parseDb(arrs[0])); 

detail.put("amountCharge",CommonUtils.parseDb(arrs[1])); 

detail.put("errorData",CommonUtils.parseDb(arrs[2])); 

// Dates are returned as long values through DateUtils.convertToLong. All other columns pass
// through CommonUtils.parseDb.
detail.put("instructionDate",DateUtils.convertToLong(arrs[3])); 

detail.put("data",CommonUtils.parseDb(arrs[4])); 

detail.put("amount",CommonUtils.parseDb(arrs[5])); 

detail.put("service",CommonUtils.parseDb(arrs[6])); 

detail.put("idBucketDetail",CommonUtils.parseDb(arrs[7])); 

detail.put("accountNo",CommonUtils.parseDb(arrs[8])); 

// IDX is exposed as "index", and the rows come back in ascending IDX order.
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

@Override
public Map baseGetAllPendingTotalRecordGetTransactionCount(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// The date range is half-open, start included and end excluded. For example, startDate at 00:00 on
// one day and endDate at 00:00 the next covers exactly that day once, so adjacent ranges never
// double count.
String query = "SELECT count(pcc_cu_payroll_v_1_2.ID)  FROM tbl_BASE_PCC_CU_PAYROLL_V_1_2 pcc_cu_payroll_v_1_2  WHERE ( pcc_cu_payroll_v_1_2.INSTRUCTION_DATE >= :startDate ) AND ( pcc_cu_payroll_v_1_2.INSTRUCTION_DATE < :endDate ) AND ( pcc_cu_payroll_v_1_2.IS_PROCESS = :IS_PROCESS2 )";
if(ValidationUtils.getInstance().checkRegexQuery(query))
{
throw new CommonException("Please check the string query");
}
logger.debug("query : "+query);
SQLQuery q= sessionFactory.getCurrentSession().createSQLQuery(query);

q.setParameter("startDate", DateUtils.initObject(input.get("startDate")), StandardBasicTypes.TIMESTAMP);

q.setParameter("endDate", DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);

// Rows with IS_PROCESS 'N' are the pending ones. baseGetAllPendingTrxGetTrxList uses the same
// filter, so the count and the paged list agree for the same dates.
q.setParameter("IS_PROCESS2", StringUtils.initObject("N"), StandardBasicTypes.STRING);

List queryResult = q.list();
// A COUNT query returns one row even when nothing matches, so a result here carries idCount 0
// rather than an empty map.
if (!queryResult.isEmpty()) {
// The query selects a single scalar column, so each row is a plain Object, not an Object[].
Object arrs      = (Object) queryResult.get(0);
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

@Override
public List baseGetAllPendingTrxGetTrxList(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// LIMIT and OFFSET make this one page of pending rows. There is no ORDER BY, so the database does
// not guarantee the same row order from one call to the next.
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

// pageSize and loopCurrentPage skip initObject, unlike every other parameter. They must already be
// Integer values to bind as INTEGER.
q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);

// loopCurrentPage is bound directly as the OFFSET. It is a count of rows to skip, not a page
// number: with pageSize 100, the third page needs loopCurrentPage 200.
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

@Override
public void baseUpdateIsProcessUpdatePayroll(Map input) throws CommonException {
if(!ValidationUtils.getInstance().validateTimeout(input))
{
throw new CommonException("Timeout violation");
}
try{
// Setting IS_PROCESS to any value other than 'N' removes the row from both pending queries. If
// this runs between pages, the rows behind a fixed OFFSET shift.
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

}
