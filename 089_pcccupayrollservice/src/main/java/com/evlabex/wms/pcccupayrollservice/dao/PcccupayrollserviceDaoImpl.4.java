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
 * DAO implementation for payroll services. Runs native queries that read and
 * update payroll bucket details and bucket masters through a Hibernate session.
 */
@SuppressWarnings( {"unchecked", "rawtypes"})
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    // Lists the ids of detail rows under the lang.detail prefix for one file upload and menu. Each
    // id is wrapped in its own map under the key id.
    @Override
    public List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(Map input) throws CommonException {

        // The timeout check runs before any session work. If it fails, no query is built or sent.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // A detail row comes back once for every master row that shares its FILE_UPLOAD_ID and
            // has the given menu. Results are ordered by IDX ascending.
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

            // The finished SQL text is checked before it reaches the session. A match stops the
            // call before any parameter is bound.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            // getCurrentSession needs a session bound to the current context, so callers must
            // already be inside a transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            // The prefix is fixed, so only detail rows under lang.detail are listed, whatever the
            // caller passes.
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // A native query that selects one column returns each row as the bare value, not
                // an Object[], so no cast is done here.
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
            // Only a ConstraintViolationException cause becomes the message key. Any other cause,
            // including a missing one, is wrapped as is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    // Looks up one bucket master by id, corporate id and menu, and returns its file upload id and
    // id.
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
            // idBucket is bound as a string even though it is compared against the master ID
            // column.
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            // Only the first row is read. No match gives an empty map, never null, so callers must
            // test for emptiness.
            if (!queryResult.isEmpty()) {
                // Two selected columns make each row an Object[], indexed in SELECT order: file
                // upload id, then id.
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

    // Reads one detail row, with its data, error data and index, for a file upload under the
    // lang.detail prefix.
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
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
            q.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);
            List queryResult = q.list();

            // No detail row with that id, file upload id and fixed prefix gives an empty map.
            // Otherwise only the first row is mapped.
            if (!queryResult.isEmpty()) {
                // Indexes follow the SELECT order: file upload id, prefix, data, error data, id,
                // idx.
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

    // Returns only the DATA of one detail row, looked up by id alone.
    @Override
    public Map baseRepairBucketDetailGetBucketDetail(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Only the id is used as a filter here. Unlike the detail lookup, prefix and file
            // upload id are not checked.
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
                // One selected column means the row is the DATA value itself, not an Object[].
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

    // Builds the unpaged payroll groups of error-free detail rows for one bucket master, with each
    // group's total debit.
    @Override
    public List basePrepareConfirmGetAllGroupingPayroll(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Detail rows are matched to the master through FILE_UPLOAD_ID, and they are summed
            // into one row per distinct account, service, instruction mode, instruction date,
            // expired date and currency.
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
            // Only detail rows whose ERROR_DATA is exactly the text [] enter the sums. A row
            // holding any other value is left out of every group.
            q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // The indexes follow the SELECT order, and the currency column comes before the
                // debit sum here. The paged query below has a different order.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                detail.put("service", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                // The two date columns go through DateUtils.convertToLong, while all other columns
                // go through CommonUtils.parseDb.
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

    // Writes new error data onto one detail row, which is identified inside the
    // bucketDetailMap_loop map of the input.
    @Override
    public void basePrepareConfirmUpdateBucketDetail(Map input) throws CommonException {

        // This update has the same timeout guard as the reads. It runs no text check on the query
        // before execution.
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
            // The input must hold a Map under bucketDetailMap_loop. If it is absent, the get on
            // null throws a NullPointerException that none of the catches handle.
            q.setParameter("idBucketDetail", StringUtils.initObject(((Map) input.get("bucketDetailMap_loop")).get("idBucketDetail")), StandardBasicTypes.STRING);
            // errorData is bound as TEXT, unlike the STRING parameters elsewhere in this class, so
            // a long error payload is passed in full.
            q.setParameter("errorData", StringUtils.initObject(((Map) input.get("bucketDetailMap_loop")).get("errorData")), StandardBasicTypes.TEXT);
            // The affected row count is discarded. An id that matches no row updates nothing and
            // raises no error.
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

    // Returns one page of payroll groups with counts and amount sums. The filters are the same as
    // in the unpaged grouping.
    @Override
    public List basePrepareConfirmGetGroupingPayroll(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // This is the same grouping and filter as the unpaged list. Each group also carries
            // the record count and the sums of amount, charge and total debit. Column order must
            // stay in step with arrs indexes 0 to 9 below.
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
            // currentPage is bound as the OFFSET itself, so it counts grouped rows to skip, not
            // pages. For example, pageSize 10 and currentPage 20 return grouped rows 21 to 30.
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
}
