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
 * Read-only native SQL over the bucket master and detail tables, which are joined on
 * file_upload_id. Every method checks the input for a timeout first and then queries through
 * getCurrentSession. Callers therefore need a Hibernate session bound to the current context,
 * usually an open transaction.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {
    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Sums up the bucket detail rows of one grouping (account, service,
     * instruction mode and instruction date) of an uploaded bucket.
     *
     * @param input query parameters
     * @return the grouped totals, or an empty map when nothing matches
     */
    @Override
    public Map basePreparePendingTaskGetGroupingPayroll(Map input) throws CommonException {
        // The timeout check runs before any SQL. A failed check throws without touching the
        // database.
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // curr_trx, expired_date and session_time are selected without an aggregate, so they
            // must also appear in the GROUP BY. As a result one grouping can yield several rows,
            // one for each distinct combination of those three columns.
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


            // The check runs on the SQL text with its placeholders, not on the bound values. A
            // true result aborts before the session is used.
            if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            // Only detail rows whose PREFIX is "lang.detail" and whose error_data is exactly the
            // text "[]" are counted. A row with any other error_data value is left out of every
            // total.
            q.setParameter("prefix", StringUtils.initObject("lang.detail"),StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"),StandardBasicTypes.STRING);

            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")),StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")),StandardBasicTypes.STRING);
            // The date is bound as a TIMESTAMP and compared with =, so it must match the stored
            // instruction_date exactly, time part included.
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);


            List queryResult = q.list();
            // Only the first row is returned. When the grouping spans several currencies, expiry
            // dates or session times, the remaining rows are dropped. No rows gives an empty map,
            // not null.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap<>();
                // Indexes follow the SELECT column order, not the aliases. Reordering or inserting
                // a column in the query shifts every index after it.
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
                detail.put("service", CommonUtils.parseDb(arrs[1]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                // Date columns go through DateUtils.convertToLong instead of parseDb, unlike the
                // other columns.
                detail.put("instructionDate", DateUtils.convertToLong(arrs[3]));
                detail.put("totalTransactionRecord", CommonUtils.parseDb(arrs[4]));
                detail.put("amount", CommonUtils.parseDb(arrs[5]));
                detail.put("amountCharge", CommonUtils.parseDb(arrs[6]));
                detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[7]));
                // curr_trx is exposed under the key "amountCurrency", not under its SQL alias
                // currencyTrx, and callers read it by that key.
                detail.put("amountCurrency", CommonUtils.parseDb(arrs[8]));
                detail.put("expiredDate", DateUtils.convertToLong(arrs[9]));
                detail.put("sessionTime", CommonUtils.parseDb(arrs[10]));

                return detail;
            }

            return new HashMap<>();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // Driver errors are logged with their stack trace. Only the SQLException message is
            // passed on to the caller.
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();

            // A constraint violation is mapped to the message key "lang.message.data.still.used"
            // only when it arrives as the cause of a PersistenceException. Any other cause is
            // wrapped as it is.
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
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // The query groups by exactly the four columns it selects, which gives one row per
            // distinct grouping. There is no paging, so the list holds every grouping of the
            // bucket that passes the prefix and error_data filters.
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
            // The bind calls may come in any order because parameters are matched by name. Every
            // named placeholder in the query still needs a value before list() runs.
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.setParameter("prefix", StringUtils.initObject("lang.detail"),StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject("[]"),StandardBasicTypes.STRING);


            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // Each row is an Object[] in SELECT order, with the instruction date at index 3.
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
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // This query uses the same filters and grouping as the unpaged grouping list and adds
            // COUNT and SUM per grouping. The extra currency, expiry and session columns of the
            // single-grouping query are absent here.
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

            // currentPage goes straight into OFFSET, so it is a row offset, not a page number. For
            // the third page of 10 rows, the caller passes pageSize 10 and currentPage 20. Both
            // values pass through IntegerUtils.initObject before binding.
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
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
        // All four grouping columns are also fixed by equality filters, so the GROUP BY collapses
        // every match into one row. The list holds zero or one element.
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
            // instructionDate is the only parameter bound as a TIMESTAMP. The others are bound as
            // strings, whatever type the input holds.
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
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
        // Unlike the grouping queries, this one does not filter on corporate id or file upload id.
        // The bucket id, menu, prefix, error_data and the four grouping columns alone select the
        // rows. Results are sorted by IDX ascending, so pages follow detail index order.
        String query = "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT4, pcc_bucket_detail_v_1_0.SERVICE SERVICE5, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO6, pcc_bucket_detail_v_1_0.IDX IDX7, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.ERROR_DATA = :ERROR_DATA0 ) AND ( pcc_bu.MENU = :menu ) AND ( pcc_bucket_detail_v_1_0.ACCOUNT_NO = :accountNo ) AND ( pcc_bucket_detail_v_1_0.SERVICE = :service ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_MODE = :instructionMode ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_DATE = :instructionDate ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset" ;

            if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            // The placeholder names here are PREFIX0 and ERROR_DATA0, not prefix and errorData as
            // in the other queries, and the bound names must match them.
            q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"),StandardBasicTypes.STRING);
            // error_data is bound as TEXT here, while the other queries bind it as STRING. The
            // value is still the literal "[]".
            q.setParameter("ERROR_DATA0", StringUtils.initObject("[]"),StandardBasicTypes.TEXT);

            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING);
            q.setParameter("service", StringUtils.initObject(input.get("service")),StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")),StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")),StandardBasicTypes.TIMESTAMP);

            // pageSize and currentPage are bound as taken from input, without
            // IntegerUtils.initObject. currentPage is again a row offset rather than a page
            // number.
            q.setParameter("paginationLimit", input.get("pageSize"),StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("currentPage"),StandardBasicTypes.INTEGER);

            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                // The column order here differs from the grouping queries: instruction mode comes
                // first, and IDX, returned under "index", is at position 7.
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
}
