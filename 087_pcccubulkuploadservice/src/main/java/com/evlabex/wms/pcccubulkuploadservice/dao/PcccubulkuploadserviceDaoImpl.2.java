package com.evlabex.wms.pcccubulkuploadservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.DataException;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.LockAcquisitionException;
import org.hibernate.exception.SQLGrammarException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DAO for pcccubulkuploadservice bucket master and detail rows, all through native SQL on the
 * current Hibernate session. Every method checks validateTimeout on the input map before touching
 * the database and throws "Timeout violation" when it fails. Database errors are turned into
 * CommonException in the same way everywhere.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public void baseDeleteBucketDeleteBucketDetail(java.util.Map input) throws CommonException {
        // Runs before the try block, so a timeout failure reaches the caller directly and is never
        // mapped by the catch blocks below.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Removes every detail row of one upload. Zero matching rows is not an error.
            String query = "DELETE  FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  WHERE ( FILE_UPLOAD_ID = :fileUploadId )";

            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            // A constraint violation is recognised only when it is the direct cause. It becomes
            // the message key "lang.message.data.still.used"; any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseDeleteBucketDeleteBucket(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // All four conditions must match, so only the creating user, in the same corporate and
            // menu, can delete a bucket. A mismatch deletes nothing and raises no error, because
            // the update count is not checked.
            String query = "DELETE  FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0  WHERE ( ID = :bucketId ) AND ( CREATED_BY = :userId ) AND ( FK_CORP_ID = :corpId ) AND ( MENU = :menu )";

            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            // This method reads the keys "bucketId" and "corpId". The status update below reads
            // "idBucket" and "corporateId" for the same columns.
            q.setParameter("bucketId",  StringUtils.initObject(input.get("bucketId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("userId",  StringUtils.initObject(input.get("userId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("corpId",  StringUtils.initObject(input.get("corpId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("menu",  StringUtils.initObject(input.get("menu")),  org.hibernate.type.StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseValidateDataBulkUploadSaveBucketDetail(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Input keys and columns do not share names: amountCurrency goes to CURR_TRX,
            // prefixLanguage to PREFIX, uuid to ID and index to IDX. IDX gives the order the list
            // queries below return rows in.
            String query = "INSERT INTO tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 (FILE_UPLOAD_ID, ERROR_DATA, CURR_TRX, PREFIX, DATA, ID, IDX) VALUES (:fileUploadId, :errorData, :amountCurrency, :prefixLanguage, :data, :uuid, :index);";

            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);
            // errorData and data are bound as TEXT, not STRING.
            q.setParameter("errorData",  StringUtils.initObject(input.get("errorData")),  org.hibernate.type.StandardBasicTypes.TEXT);
            q.setParameter("amountCurrency",  StringUtils.initObject(input.get("amountCurrency")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("prefixLanguage",  StringUtils.initObject(input.get("prefixLanguage")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("data",  StringUtils.initObject(input.get("data")),  org.hibernate.type.StandardBasicTypes.TEXT);
            q.setParameter("uuid",  StringUtils.initObject(input.get("uuid")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("index",  IntegerUtils.initObject(input.get("index")),  org.hibernate.type.StandardBasicTypes.INTEGER);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public java.util.Map baseProcessFileAfterUploadCountTotalRecord(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // COUNT without GROUP BY always yields exactly one row. An upload with no detail rows
            // therefore gives a count of 0 rather than an empty map.
            String query = "SELECT count(pcc_bucket_detail_v_1_0.ID)  FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";
            // The query is refused when this check returns true. Only the SELECT methods apply it.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);

             java.util.List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();

                // The scalar count comes back as a single Object, not an Object[], hence no index
                // here.
                detail.put("idCount", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public java.util.Map baseProcessFileAfterUploadGetHeaderFile(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The header is the detail row whose PREFIX is the fixed value "lang.header". If
            // several rows match, ordering by IDX makes the lowest-index one the result.
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.PREFIX PREFIX1, pcc_bucket_detail_v_1_0.DATA DATA2, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) order by pcc_bucket_detail_v_1_0.IDX asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("PREFIX0",  StringUtils.initObject("lang.header"),  org.hibernate.type.StandardBasicTypes.STRING);

             java.util.List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                // Only the first row is read. With no header row the caller gets an empty map, not
                // null.
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap();

                // Column positions follow the SELECT list: 0 FILE_UPLOAD_ID, 1 PREFIX, 2 DATA, 3
                // ERROR_DATA, 4 ID, 5 IDX. Reordering the SELECT means changing these indexes too.
                detail.put("fileUploadId",  CommonUtils.parseDb(arrs[0]));
                detail.put("prefix",  CommonUtils.parseDb(arrs[1]));
                detail.put("data",  CommonUtils.parseDb(arrs[2]));
                detail.put("errorData",  CommonUtils.parseDb(arrs[3]));
                detail.put("id",  CommonUtils.parseDb(arrs[4]));
                detail.put("index",  CommonUtils.parseDb(arrs[5]));

                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public java.util.List baseProcessFileAfterUploadGetListTransaction(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Same columns as the header query, but the prefix comes from the caller, so the same
            // method can fetch any prefix group. Rows come back in IDX order.
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.PREFIX PREFIX1, pcc_bucket_detail_v_1_0.DATA DATA2, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :prefixDetail ) order by pcc_bucket_detail_v_1_0.IDX asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("fileUploadId",  StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("prefixDetail",  StringUtils.initObject(input.get("prefixDetail")),  org.hibernate.type.StandardBasicTypes.STRING);

             java.util.List queryResult = q.list();
             java.util.List result = new java.util.ArrayList();

            // No matching rows give an empty list. Each row becomes its own map with the same keys
            // as the header map.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();

                detail.put("fileUploadId",  CommonUtils.parseDb(arrs[0]));
                detail.put("prefix",  CommonUtils.parseDb(arrs[1]));
                detail.put("data",  CommonUtils.parseDb(arrs[2]));
                detail.put("errorData",  CommonUtils.parseDb(arrs[3]));
                detail.put("id",  CommonUtils.parseDb(arrs[4]));
                detail.put("index",  CommonUtils.parseDb(arrs[5]));

                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseProcessFileAfterUploadUpdateDataBucketDetail(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Input keys and columns do not share names here either: dataMapText goes to DATA and
            // accountAlias to ACCOUNT_NO. Only the row with the given ID changes. An unknown ID
            // updates nothing and is not reported.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET EXPIRED_DATE = :expiredDate, INSTRUCTION_MODE = :instructionMode, AMOUNT_CHARGE = :amountCharge, ERROR_DATA = :errorData, INSTRUCTION_DATE = :instructionDate, SESSION_TIME = :sessionTime, DATA = :dataMapText, AMOUNT = :amount, SERVICE = :service, ACCOUNT_NO = :accountAlias, TOTAL_DEBIT_AMOUNT = :totalDebitAmount WHERE ( ID = :id )";

            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            // Every value comes from the nested map under "transactionMap_loop". If that entry is
            // missing, the cast-and-get throws NullPointerException. If it is not a Map, it throws
            // ClassCastException. Neither is converted by the catch blocks.
            q.setParameter("id", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("id")),  org.hibernate.type.StandardBasicTypes.STRING);
            // Dates go through DateUtils as TIMESTAMP. The amounts go through BigDecimalUtils as
            // BIG_DECIMAL.
            q.setParameter("expiredDate", DateUtils.initObject(((Map) input.get("transactionMap_loop")).get("expiredDate")),  org.hibernate.type.StandardBasicTypes.TIMESTAMP);
            q.setParameter("instructionMode", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("instructionMode")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("amountCharge", BigDecimalUtils.initObject(((Map) input.get("transactionMap_loop")).get("amountCharge")),  org.hibernate.type.StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("errorData", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("errorData")),  org.hibernate.type.StandardBasicTypes.TEXT);
            q.setParameter("instructionDate", DateUtils.initObject(((Map) input.get("transactionMap_loop")).get("instructionDate")),  org.hibernate.type.StandardBasicTypes.TIMESTAMP);
            q.setParameter("sessionTime", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("sessionTime")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("dataMapText", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("dataMapText")),  org.hibernate.type.StandardBasicTypes.TEXT);
            q.setParameter("amount", BigDecimalUtils.initObject(((Map) input.get("transactionMap_loop")).get("amount")),  org.hibernate.type.StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("service", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("service")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("accountAlias", StringUtils.initObject(((Map) input.get("transactionMap_loop")).get("accountAlias")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("totalDebitAmount", BigDecimalUtils.initObject(((Map) input.get("transactionMap_loop")).get("totalDebitAmount")),  org.hibernate.type.StandardBasicTypes.BIG_DECIMAL);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseUpdateBucketStatusUpdateBucketMaster(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // This always marks the bucket failed. It also resets TOTAL_RECORD to 0 and stores the
            // caller's message as FAILED_REASON. :userId appears twice: it sets UPDATED_BY and
            // also limits the update to buckets the same user created. Another user's bucket is
            // left unchanged, with no error.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :TOTAL_RECORD1, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :FILE_STATUS4, FAILED_REASON = :message WHERE ( FK_CORP_ID = :corporateId ) AND ( ID = :idBucket ) AND ( CREATED_BY = :userId ) AND ( MENU = :menu )";

            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            // The keys here are "corporateId" and "idBucket", not the "corpId" and "bucketId" the
            // delete method reads.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),  org.hibernate.type.StandardBasicTypes.STRING);
            // Fixed values, not input: a count of 0 and the status key "lang.failed".
            q.setParameter("TOTAL_RECORD1", IntegerUtils.initObject(0),  org.hibernate.type.StandardBasicTypes.INTEGER);
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),  org.hibernate.type.StandardBasicTypes.TIMESTAMP);
            q.setParameter("FILE_STATUS4", StringUtils.initObject("lang.failed"),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("message", StringUtils.initObject(input.get("message")),  org.hibernate.type.StandardBasicTypes.TEXT);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public java.util.Map baseGetDetailBucketGetBUCKET(java.util.Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Goes from the bucket configuration through the menu-channel-tenant link to the menu,
            // filtered by corporate, menu code and channel tenant.
            String query = "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_cu1.CODE = :menu ) AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corporateId",  StringUtils.initObject(input.get("corporateId")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("menu",  StringUtils.initObject(input.get("menu")),  org.hibernate.type.StandardBasicTypes.STRING);
            q.setParameter("channelTenantId",  StringUtils.initObject(input.get("channelTenantId")),  org.hibernate.type.StandardBasicTypes.STRING);

             java.util.List queryResult = q.list();

            // Only the first CONFIG_VALUE is used. There is no ORDER BY, so when several
            // configurations match, which one comes first is not fixed. No match gives an empty
            // map.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();

                detail.put("configValue",  CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {

            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

}
