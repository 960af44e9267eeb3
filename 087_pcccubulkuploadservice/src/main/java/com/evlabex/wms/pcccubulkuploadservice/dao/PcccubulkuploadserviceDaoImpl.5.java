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
 * Read-only native SQL access to bulk-upload bucket rows. Every method joins detail to master on
 * file_upload_id and keeps only detail rows whose PREFIX is the text lang.detail and whose
 * error_data is exactly the text []. Results come back as maps, or lists of maps, keyed by field
 * name.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {

    /**
     * Used for the debug dump of each query text and for the error log before a database failure
     * is rethrown.
     */
    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);

    /**
     * Each method calls getCurrentSession, so a session must already be bound to the current
     * context, usually by a surrounding transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Returns the totals of one group, picked by account, service, instruction mode and
     * instruction date. Returns an empty map, not null, when no detail row matches.
     */
    @Override
    public Map baseGetBucketDetailGroupingGetGroupingBulkUpload(Map input) throws CommonException {
        // This check runs before any database work. If the timeout check on the input fails,
        // nothing is queried.
        if (!(ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query;
            // The GROUP BY also uses curr_trx, expired_date and session_time. So matching rows
            // that differ in any of these form more than one group, and only the first group
            // returned is mapped below.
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

            // The SQL text is fixed, so any edit to it must still pass checkRegexQuery. Otherwise
            // every call fails here before reaching the database.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            // The guard skips building the concatenated string when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.debug("query : " + query);
            }
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            // The prefix and error_data filters are constants, not caller input. Callers can't
            // widen the query to rows carrying errors.
            q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            // The date is bound as a TIMESTAMP and compared with '=', so it must match the stored
            // instruction_date exactly, time part included.
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            // Only index 0 is read. When several groups match, the order among them comes from the
            // database, because the query has no ORDER BY.
            List queryResult = q.list();
                if (!queryResult.isEmpty()) {
                    // Values are taken by position, not by the SQL aliases. Reordering the SELECT
                    // columns silently moves values under other keys.
                    Object[] arrs = (Object[]) queryResult.get(0);
                    // Index 8 (curr_trx) is stored under amountCurrency, not under its SQL alias
                    // currencyTrx. Readers of this map must use amountCurrency.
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
                    // A fresh empty map means "no group". Callers can test isEmpty() instead of
                    // null.
                    return new HashMap();
                }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // The log keeps the full stack trace. The rethrown CommonException carries only the
            // driver's SQL message.
            logger.error("Error", e);
            throw new CommonException(((JDBCException) (Object) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // A constraint-violation cause becomes the message key lang.message.data.still.used.
            // Any other cause is wrapped unchanged.
            Throwable t = pe.getCause();
            if ((Object) t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns one page of detail rows, with id and raw data, for a single group. It filters the
     * same way as the group lookup above.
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
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            // The paging values go through IntegerUtils.initObject and are bound as INTEGER. Their
            // null or non-numeric handling is whatever that helper does.
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            // An empty page produces an empty list, never null.
            List queryResult = q.list();
                List result = new ArrayList();
                for (int i=0; i<queryResult.size(); i++) {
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
     * Same filter as the paged record list but with no LIMIT, so every matching detail id in the
     * group is returned.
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
                // The result list keeps the order of the rows from the query.
                List result = new ArrayList();
                for (int i=0; i<queryResult.size(); i++) {
                    // The query selects a single column, so Hibernate returns each row as a bare
                    // value, not an Object[]. Casting to Object[] here would fail, and adding a
                    // second column would need that cast back.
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
     * Returns every group (account, service, instruction mode, instruction date) in the bucket
     * with no LIMIT. The list size is the total group count for this filter.
     */
    @Override
    public List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map input) throws CommonException {
        if (!(ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query;
            // The grouping keys here must stay the same as in the paged group query. Otherwise the
            // total and the pages disagree.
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
            // Only the bucket-level filters are bound. This query has no account, service, mode or
            // date parameters.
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
     * Returns one page of group totals for the bucket: a row count and the sums of amount,
     * amount_charge and total_debit_amount per group.
     */
    @Override
    public List baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(Map input) throws CommonException {
        if (!(ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query;
            // Unlike the single-group lookup, curr_trx, expired_date and session_time are not
            // grouped here. Rows that differ only in those columns are added into one total.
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
            // Named parameters are bound by name, so the order of these setParameter calls doesn't
            // matter.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            List queryResult = q.list();
                List result = new ArrayList();
                for (int i=0; i<queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    // The keys match the group-lookup map for the first eight fields. Only the
                    // currency, expiry and session-time keys are absent.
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

}
