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
 * Native SQL access to the bucket master, bucket detail and bucket configuration tables. Every
 * method runs on the caller's current Hibernate session, so its statements join whatever
 * transaction is already open, and nothing in this class commits.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao{
    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);


    @Autowired
    private SessionFactory sessionFactory;

    public void baseDeleteBucketDeleteBucketDetail(Map input) throws CommonException {
        // The timeout check runs before the session is touched, so a rejected call executes no
        // SQL.
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // Removes every detail row of the upload. Matching no rows is not an error, and the
            // affected-row count is discarded.
            String query = "DELETE  FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  WHERE ( FILE_UPLOAD_ID = :fileUploadId )";
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            // Every type in this catch extends JDBCException, so the cast holds. Callers get the
            // driver's SQL message rather than the Hibernate wrapper's text.
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // ConstraintViolationException is not in the list above. Here it is recognised only as
            // the cause of pe and reported as a message key; any other cause is wrapped unchanged.
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    public void baseDeleteBucketDeleteBucket(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // A row is deleted only when all four values match. A bucket created by another user,
            // or under another corp or menu, is left in place and the call still returns normally.
            String query = "DELETE  FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0  WHERE ( ID = :bucketId ) AND ( CREATED_BY = :userId ) AND ( FK_CORP_ID = :corpId ) AND ( MENU = :menu )";
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("bucketId", StringUtils.initObject(input.get("bucketId")),StandardBasicTypes.STRING);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")),StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")),StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Inserts one detail row per call. ID comes from the uuid key and IDX from the index key of
     * input.
     */
    public void baseValidateDataPayrollSaveBucketDetail(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            String query = "INSERT INTO tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 (FILE_UPLOAD_ID, ERROR_DATA, CURR_TRX, PREFIX, DATA, ID, IDX) VALUES (:fileUploadId, :errorData, :amountCurrency, :prefixLanguage, :data, :uuid, :index);";
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.setParameter("errorData", StringUtils.initObject(input.get("errorData")),StandardBasicTypes.TEXT);
            q.setParameter("amountCurrency", StringUtils.initObject(input.get("amountCurrency")),StandardBasicTypes.STRING);
            q.setParameter("prefixLanguage", StringUtils.initObject(input.get("prefixLanguage")),StandardBasicTypes.STRING);
            q.setParameter("data", StringUtils.initObject(input.get("data")),StandardBasicTypes.TEXT);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")),StandardBasicTypes.STRING);
            // IDX is the position both readers sort by. It is bound as INTEGER, while the two long
            // text columns are bound as TEXT.
            q.setParameter("index", IntegerUtils.initObject(input.get("index")),StandardBasicTypes.INTEGER);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    public Map baseProcessFileAfterUploadCountTotalRecord(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // COUNT with no GROUP BY always yields exactly one row. An unknown upload ID therefore
            // still returns idCount with a value of 0, and the empty-map branch is not reached for
            // this query.
            String query = "SELECT count(pcc_bucket_detail_v_1_0.ID)  FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )";
            // The query is a constant, yet it still passes through checkRegexQuery. A true result
            // aborts the call before any statement is created.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            if(!queryResult.isEmpty()) {
                // A single-column native query returns each row as a plain value, not an Object[],
                // so the row goes to parseDb directly.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("idCount",CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    public Map baseProcessFileAfterUploadGetHeaderFile(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.PREFIX PREFIX1, pcc_bucket_detail_v_1_0.DATA DATA2, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) order by pcc_bucket_detail_v_1_0.IDX asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            // Header rows are picked by the fixed PREFIX value "lang.header", not by a value from
            // input.
            q.setParameter("PREFIX0", StringUtils.initObject("lang.header"),StandardBasicTypes.STRING);
            List queryResult = q.list();
            if(!queryResult.isEmpty()) {
                // Rows are ordered by IDX ascending and only the first is kept. When several rows
                // carry the header prefix, the one with the lowest IDX wins.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                // Array positions follow the SELECT column order: FILE_UPLOAD_ID, PREFIX, DATA,
                // ERROR_DATA, ID, IDX. Reordering that list means renumbering these indexes here
                // and in the transaction list below.
                detail.put("fileUploadId",CommonUtils.parseDb(arrs[0]));

                detail.put("prefix",CommonUtils.parseDb(arrs[1]));

                detail.put("data",CommonUtils.parseDb(arrs[2]));

                detail.put("errorData",CommonUtils.parseDb(arrs[3]));

                detail.put("id",CommonUtils.parseDb(arrs[4]));

                detail.put("index",CommonUtils.parseDb(arrs[5]));

                return detail;
            }
            // No header row gives an empty map, not null, so callers must test for keys.
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    public List baseProcessFileAfterUploadGetListTransaction(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.PREFIX PREFIX1, pcc_bucket_detail_v_1_0.DATA DATA2, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :prefixDetail ) order by pcc_bucket_detail_v_1_0.IDX asc";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            q.setParameter("prefixDetail", StringUtils.initObject(input.get("prefixDetail")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            // The result is an empty list, never null, when nothing matches, and entries keep the
            // IDX order of the query.
            List result = new ArrayList();
            for (int i =0 ; i<queryResult.size() ; i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("fileUploadId",CommonUtils.parseDb(arrs[0]));

                detail.put("prefix",CommonUtils.parseDb(arrs[1]));

                detail.put("data",CommonUtils.parseDb(arrs[2]));

                detail.put("errorData",CommonUtils.parseDb(arrs[3]));

                detail.put("id",CommonUtils.parseDb(arrs[4]));

                detail.put("index",CommonUtils.parseDb(arrs[5]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Updates one detail row by its ID with the values computed for that transaction.
     */
    public void baseProcessFileAfterUploadUpdateDataBucketDetail(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // All eleven columns are written on every call. A key absent from the nested map still
            // overwrites the stored value with whatever initObject yields for it.
            String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET EXPIRED_DATE = :expiredDate, INSTRUCTION_MODE = :instructionMode, AMOUNT_CHARGE = :amountCharge, ERROR_DATA = :errorData, INSTRUCTION_DATE = :instructionDate, SESSION_TIME = :sessionTime, DATA = :dataMapText, AMOUNT = :amount, SERVICE = :service, ACCOUNT_NO = :accountAlias, TOTAL_DEBIT_AMOUNT = :totalDebitAmount WHERE ( ID = :id )";
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            // Every value comes from the nested map under "transactionMap_loop", not from input
            // itself. If that key is missing, the get on null throws NullPointerException, which
            // none of the catch blocks below turn into a CommonException.
            q.setParameter("id", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("id")),StandardBasicTypes.STRING);
            q.setParameter("expiredDate", DateUtils.initObject(((Map)input.get("transactionMap_loop")).get("expiredDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("instructionMode", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("instructionMode")),StandardBasicTypes.STRING);
            q.setParameter("amountCharge", BigDecimalUtils.initObject(((Map)input.get("transactionMap_loop")).get("amountCharge")),StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("errorData", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("errorData")),StandardBasicTypes.TEXT);
            q.setParameter("instructionDate", DateUtils.initObject(((Map)input.get("transactionMap_loop")).get("instructionDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("sessionTime", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("sessionTime")),StandardBasicTypes.STRING);
            q.setParameter("dataMapText", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("dataMapText")),StandardBasicTypes.TEXT);
            q.setParameter("amount", BigDecimalUtils.initObject(((Map)input.get("transactionMap_loop")).get("amount")),StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("service", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("service")),StandardBasicTypes.STRING);
            q.setParameter("accountAlias", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("accountAlias")),StandardBasicTypes.STRING);
            q.setParameter("totalDebitAmount", BigDecimalUtils.initObject(((Map)input.get("transactionMap_loop")).get("totalDebitAmount")),StandardBasicTypes.BIG_DECIMAL);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    /**
     * Marks a bucket master row as failed and links it to the given upload.
     */
    public void baseUpdateBucketStatusUpdateBucketMaster(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            String query = "UPDATE tbl_BASE_PCC_BUCKET_MASTER_V_1_0  SET FILE_UPLOAD_ID = :fileUploadId, TOTAL_RECORD = :TOTAL_RECORD1, UPDATED_BY = :userId, UPDATED_DATE = :currentDate, FILE_STATUS = :FILE_STATUS4, FAILED_REASON = :message WHERE ( ID = :idBucket )";
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")),StandardBasicTypes.STRING);
            // TOTAL_RECORD and FILE_STATUS are fixed here rather than read from input. Every call
            // therefore records the bucket as "lang.failed" with zero records; only the upload ID,
            // user, date and reason text vary.
            q.setParameter("TOTAL_RECORD1", IntegerUtils.initObject(0),StandardBasicTypes.INTEGER);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")),StandardBasicTypes.STRING);
            // UPDATED_DATE takes the caller's currentDate, not the database clock.
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("FILE_STATUS4", StringUtils.initObject("lang.failed"),StandardBasicTypes.STRING);
            q.setParameter("message", StringUtils.initObject(input.get("message")),StandardBasicTypes.TEXT);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


    public Map baseGetDetailBucketGetBUCKET(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){throw new CommonException("Timeout violation");}
        try{
            // There is no ORDER BY, so when several configurations match, only the first row the
            // database returns is kept, and which row that is is not fixed.
            String query = "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_cu1.CODE = :menu ) AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("menu", StringUtils.initObject(input.get("menu")),StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("configValue",CommonUtils.parseDb(arrs));
                return detail;
            }
            // No matching configuration gives an empty map, so configValue is simply absent.
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error("Error",e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }


}
