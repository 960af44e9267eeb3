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
 * Native-SQL DAO for the PCC bulk-upload bucket tables. Every method maps result columns by
 * position, so the SELECT order and the array indexes must change together.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {

  private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceDaoImpl.class);

  @Autowired
  private SessionFactory sessionFactory;

  /**
   * Returns the bucket master row matching id, corporate id and menu as a map, or an empty map
   * when none matches. Callers never get null.
   */
  @Override
  public Map baseGetDetailBucketGetDetailBucketMaster(Map input) throws CommonException {
    // Runs before any database work, so a timeout failure never opens or uses a session.
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            String query = "SELECT pcc_bucket_master_v_1_0.CREATED_BY CREATED_BY0, pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID1, pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE2, pcc_bucket_master_v_1_0.CREATED_DATE CREATED_DATE3, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION4, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME5, pcc_bucket_master_v_1_0.TRX_TYPE TRX_TYPE6, pcc_bucket_master_v_1_0.TOTAL_AMT_EQ TOTAL_AMT_EQ7, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD8, pcc_bucket_master_v_1_0.UPDATED_BY UPDATED_BY9, pcc_bucket_master_v_1_0.FK_CURR_CH_TENANT FK_CURR_CH_TENANT10, pcc_bucket_master_v_1_0.UPDATED_DATE UPDATED_DATE11, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS12, pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD13, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD14, pcc_bucket_master_v_1_0.ID ID15, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE16, pcc_bucket_master_v_1_0.FAILED_REASON FAILED_REASON17, pcc_bucket_master_v_1_0.FK_CURR_EQ_CH_TENANT FK_CURR_EQ_CH_TENANT18, pcc_bucket_master_v_1_0.FK_CORP_ID FK_CORP_ID19, pcc_bucket_master_v_1_0.TOTAL_AMOUNT TOTAL_AMOUNT20, pcc_bucket_master_v_1_0.TOTAL_TRX_RECORD TOTAL_TRX_RECORD21 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :idBucket ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      // getCurrentSession needs a session bound to the current context, so this must run inside
      // the surrounding transaction.
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);

            q
              .setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);


      List queryResult = q.list();

      if (!queryResult.isEmpty()) {
        // Only the first row is read; a second row matching the same three keys would be ignored.
        Object arrs[] = (Object[])queryResult.get(0);
        Map detail = new HashMap();

                detail
                  .put("createdBy", CommonUtils.parseDb(arrs[0]));

                detail
                  .put("fileUploadId", CommonUtils.parseDb(arrs[1]));

                // The three date columns (indexes 2, 3 and 11) go through DateUtils.convertToLong
                // and come back as longs, unlike the other columns.
                detail
                  .put("uploadDate", DateUtils.convertToLong(arrs[2]));

                detail
                  .put("createdDate", DateUtils.convertToLong(arrs[3]));

                detail
                  .put("fileDescription", CommonUtils.parseDb(arrs[4]));

                detail
                  .put("fileName", CommonUtils.parseDb(arrs[5]));

                detail
                  .put("trxType", CommonUtils.parseDb(arrs[6]));

                detail
                  .put("totalAmountEq", CommonUtils.parseDb(arrs[7]));

                detail
                  .put("totalRecord", CommonUtils.parseDb(arrs[8]));

                detail
                  .put("updatedBy", CommonUtils.parseDb(arrs[9]));

                detail
                  .put("currencyChannelTenant", CommonUtils.parseDb(arrs[10]));

                detail
                  .put("updatedDate", DateUtils.convertToLong(arrs[11]));

                detail
                  .put("fileStatus", CommonUtils.parseDb(arrs[12]));

                detail
                  .put("totalSuccessRecord", CommonUtils.parseDb(arrs[13]));

                detail
                  .put("totalFailedRecord", CommonUtils.parseDb(arrs[14]));

                // Column ID sits at index 15 but is exposed as "idBucket", the same key the caller
                // used to look it up.
                detail
                  .put("idBucket", CommonUtils.parseDb(arrs[15]));

                detail
                  .put("fileType", CommonUtils.parseDb(arrs[16]));

                detail
                  .put("failedReason", CommonUtils.parseDb(arrs[17]));

                detail
                  .put("currencyEqChannelTenant", CommonUtils.parseDb(arrs[18]));

                detail
                  .put("corporateId", CommonUtils.parseDb(arrs[19]));

                detail
                  .put("totalAmount", CommonUtils.parseDb(arrs[20]));

                detail
                  .put("totalTrxRecord", CommonUtils.parseDb(arrs[21]));


        return detail;
      } else {
        // A fresh empty map, never null, so callers can test the result with isEmpty().
        return new HashMap();
      }


    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      // Database failures of these types reach the caller as a CommonException that carries only
      // the driver's SQL message.
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      // A constraint violation is recognised only when it is the cause of the
      // PersistenceException. It becomes the message key instead of the raw error.
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Returns one page of "lang.detail" rows for an upload, in IDX order, each tagged with the
   * master row's ID as "idBucket".
   */
  @Override
  public List baseGetDetailBucketGetListBucketDetail(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            // The join is on FILE_UPLOAD_ID alone. If more than one master row with the same menu
            // shares an upload id, each detail row comes back once per such master.
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.CURR_TRX CURR_TRX2, pcc_bucket_detail_v_1_0.PREFIX PREFIX3, pcc_bucket_detail_v_1_0.DATA DATA4, pcc_bucket_detail_v_1_0.ID ID5, pcc_bucket_detail_v_1_0.IDX IDX6, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT7, pcc_bu.ID pcc_bu_ID10 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            // The prefix is fixed here, so rows with any other PREFIX value are never returned by
            // this method.
            q
              .setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            // pageSize becomes the SQL LIMIT as given.
            q
              .setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);

            // currentPage is bound as the row OFFSET unchanged, not multiplied by pageSize.
            // Example: pageSize 10 with currentPage 20 returns rows 21 to 30 in IDX order.
            q
              .setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);


      List queryResult = q.list();
      List result = new ArrayList();

      for (int i = 0; i < queryResult.size(); i++) {
        Object arrs[] = (Object[])queryResult.get(i);
        Map detail = new HashMap();

                detail
                  .put("fileUploadId", CommonUtils.parseDb(arrs[0]));

                detail
                  .put("errorData", CommonUtils.parseDb(arrs[1]));

                detail
                  .put("currencyTrx", CommonUtils.parseDb(arrs[2]));

                detail
                  .put("prefix", CommonUtils.parseDb(arrs[3]));

                detail
                  .put("data", CommonUtils.parseDb(arrs[4]));

                detail
                  .put("id", CommonUtils.parseDb(arrs[5]));

                detail
                  .put("index", CommonUtils.parseDb(arrs[6]));

                detail
                  .put("totalDebitAmount", CommonUtils.parseDb(arrs[7]));

                // Index 8 is the master's ID from the joined table, not the detail's own ID (index
                // 5).
                detail
                  .put("idBucket", CommonUtils.parseDb(arrs[8]));


        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Same filter and order as the paged list, but with no LIMIT/OFFSET. It returns every matching
   * detail ID in one list.
   */
  @Override
  public List baseGetDetailBucketGetAllListBucketDetail(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            String query = "SELECT pcc_bucket_detail_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            q
              .setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList();

      for (int i = 0; i < queryResult.size(); i++) {
        // With a single selected column Hibernate returns each row as the bare value, not an
        // Object[], so the row is read without indexing.
        Object arrs = (Object)queryResult.get(i);
        Map detail = new HashMap();

                detail
                  .put("id", CommonUtils.parseDb(arrs));


        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Sums TOTAL_DEBIT_AMOUNT per transaction currency, giving one map per currency. Example: detail
   * rows of 100 and 50 in one currency give a single entry with 150.
   */
  @Override
  public List baseGetDetailBucketGetGroupingCurrencyAmount(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            // The label is the translation placeholder text followed by the currency code, so the
            // currency stays readable after the placeholder is resolved.
            String query = "SELECT  \tconcat('{@lang.total.transaction.amount.in} ', bucketDetail.curr_trx )  as amountCurrency,  \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount   FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE  \tbucketMaster.id = :idBucket  \tAND bucketMaster.fk_corp_id = :corporateId  \tAND bucketMaster.file_upload_id = :fileUploadId      AND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix  GROUP BY bucketDetail.curr_trx  ";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);

            q
              .setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            q
              .setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            // The menu is fixed here, and any "menu" value in the input is not used by this query.
            q
              .setParameter("menu", StringUtils.initObject("MNU_BULK_UPLOAD"), StandardBasicTypes.STRING);

            // Only "lang.detail" rows are summed, matching the prefix used by the list methods.
            q
              .setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList();

      for (int i = 0; i < queryResult.size(); i++) {
        Object arrs[] = (Object[])queryResult.get(i);
        Map detail = new HashMap();

                detail
                  .put("amountCurrency", CommonUtils.parseDb(arrs[0]));

                detail
                  .put("totalDebitAmount", CommonUtils.parseDb(arrs[1]));


        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Looks up the bucket CONFIG_VALUE for a corporate, menu code and channel tenant. It returns an
   * empty map when no configuration row matches.
   */
  @Override
  public Map baseGetListBucketDetailByFileUploadIdGetBUCKET(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            // Joins configuration to the menu-channel-tenant link and then to the menu, so the
            // menu filter applies to the menu CODE.
            String query = "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_cu1.CODE = :menu ) AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            q
              .setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);


      List queryResult = q.list();

      if (!queryResult.isEmpty()) {
        // Single-column result, so the row is the bare value. Without an ORDER BY, if several
        // configuration rows match, which one comes first is up to the database.
        Object arrs = (Object)queryResult.get(0);
        Map detail = new HashMap();

                detail
                  .put("configValue", CommonUtils.parseDb(arrs));


        return detail;
      } else {
        return new HashMap();
      }


    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Paged like baseGetDetailBucketGetListBucketDetail but without CURR_TRX and TOTAL_DEBIT_AMOUNT,
   * so every index after "errorData" is shifted down.
   */
  @Override
  public List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
            // SELECT order fixes the indexes read below: master ID is index 6 here, not 8 as in
            // the other paged query.
            String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException("Please check the string query");
      }

      logger.debug("query : "+query);

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q
              .setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);

            q
              .setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);

            q
              .setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

            q
              .setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);

            // currentPage is again used directly as the row offset, the same way as in the other
            // paged query.
            q
              .setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);


      List queryResult = q.list();
      List result = new ArrayList();

      for (int i = 0; i < queryResult.size(); i++) {
        Object arrs[] = (Object[])queryResult.get(i);
        Map detail = new HashMap();

                detail
                  .put("fileUploadId", CommonUtils.parseDb(arrs[0]));

                detail
                  .put("errorData", CommonUtils.parseDb(arrs[1]));

                detail
                  .put("prefix", CommonUtils.parseDb(arrs[2]));

                detail
                  .put("data", CommonUtils.parseDb(arrs[3]));

                detail
                  .put("id", CommonUtils.parseDb(arrs[4]));

                detail
                  .put("index", CommonUtils.parseDb(arrs[5]));

                detail
                  .put("idBucket", CommonUtils.parseDb(arrs[6]));


        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if(t instanceof ConstraintViolationException){
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

}
