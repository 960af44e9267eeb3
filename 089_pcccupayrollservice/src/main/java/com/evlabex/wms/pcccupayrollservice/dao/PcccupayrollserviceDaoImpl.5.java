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
 * DAO for the PCC bucket tables. Each method rejects a timed-out request first, runs one native
 * SQL query with named parameters and turns each row into a Map keyed by field name.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);
    /**
     * The session comes from getCurrentSession, so each call needs a session already bound to the
     * current context, normally by the caller's transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Returns the totals for one group of detail rows, chosen by account, service, instruction
     * mode and instruction date within one bucket. Returns an empty map, never null, when nothing
     * matches.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public Map baseGetBucketDetailGroupingGetGroupingPayroll(Map input) throws CommonException {
            // The timeout check runs before any database work, so an expired request never reaches
            // the query.
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                // Only detail rows with prefix lang.detail and error_data exactly equal to the
                // text [] are counted and summed. COUNT, SUM(amount), SUM(amount_charge) and
                // SUM(total_debit_amount) cover those rows alone.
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

                // A true result from checkRegexQuery means the text is rejected. The query is a
                // fixed string and all values are bound as parameters, never concatenated into it.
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
                // The instruction date is bound as a TIMESTAMP and matched with equality, so the
                // input must equal the stored value exactly, time part included.
                q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
                q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
                List queryResult = q.list();

                if (!queryResult.isEmpty()) {
                    // The WHERE clause fixes four of the seven GROUP BY columns. More than one row
                    // comes back only when curr_trx, expired_date or session_time differ inside
                    // the group, and then only the first row is used.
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
                    // The SQL alias is currencyTrx, but callers receive the value under
                    // amountCurrency.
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
                // A constraint violation is reported as a message key rather than raw database
                // text. Every other cause is wrapped as it is.
                if (t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
            }
    }

    /**
     * Returns one page of detail ids and their data for the same group that the grouping query
     * totals.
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
                // Both paging values pass through IntegerUtils.initObject before binding as
                // INTEGER. Named binding makes the order of these calls irrelevant.
                q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
                q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
                q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object arrs[] = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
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
     * Returns every matching detail id for the group, without paging.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public List baseGetBucketDetailGroupingGetAllListTransactionRecord(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                // With a single selected column, Hibernate returns each row as a scalar rather
                // than an Object[]. That is why the loop below does no array cast.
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
     * Lists every detail id in a bucket, without paging. The only filters are bucket id, menu,
     * prefix and error_data; corporate id and file upload id are not used.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public List baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                // Column and parameter names here are upper case with numbered aliases. They are
                // bound by exactly these names below.
                String query = "SELECT pcc_bucket_detail_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.ERROR_DATA = :ERROR_DATA0 ) AND ( pcc_bu.MENU = :menu )";

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
                q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
                // error_data is bound as TEXT here, while the grouping queries bind the same value
                // as STRING.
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
     * Returns one page of a bucket's detail rows, ordered by IDX, with the same filters as the id
     * listing above.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public List baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException("Timeout violation");
            }
            try {
                // ORDER BY IDX ascending keeps page boundaries consistent between calls; the
                // LIMIT/OFFSET pair depends on it.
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
                // pageSize and currentPage are bound exactly as they sit in the map, without
                // IntegerUtils.initObject. The caller must supply values the INTEGER type accepts.
                // currentPage is again a row offset: pageSize 25 with currentPage 50 returns rows
                // 51 to 75.
                q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
                q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    // The array positions follow the SELECT list order, INSTRUCTION_MODE0 through
                    // TOTAL_DEBIT_AMOUNT8. Reordering the columns shifts every index below.
                    Object arrs[] = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("instructionMode", CommonUtils.parseDb(arrs[0]));
                    detail.put("amountCharge", CommonUtils.parseDb(arrs[1]));
                    // Date columns go through DateUtils.convertToLong; other columns go through
                    // CommonUtils.parseDb.
                    detail.put("instructionDate", DateUtils.convertToLong(arrs[2]));
                    detail.put("data", CommonUtils.parseDb(arrs[3]));
                    detail.put("amount", CommonUtils.parseDb(arrs[4]));
                    detail.put("service", CommonUtils.parseDb(arrs[5]));
                    detail.put("accountNo", CommonUtils.parseDb(arrs[6]));
                    // IDX is returned under the key index.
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

}
