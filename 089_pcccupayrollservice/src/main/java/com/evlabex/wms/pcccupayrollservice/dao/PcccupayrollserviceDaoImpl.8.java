package com.evlabex.wms.pcccupayrollservice.dao;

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
 * Each method runs one native SQL statement on the SessionFactory's current session, so the caller
 * must already have a session bound. Rows come back as Maps keyed by names that differ from the
 * column names.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao{
	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);
	@Autowired
	private SessionFactory sessionFactory;
	public List baseValidationBeneficiaryListGetCorpAccount(final Map input) throws CommonException {
		// Every method runs this timeout check on the same input map first, before any database
		// work.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			// Unlike the domestic and international lookups, the account is matched with ilike,
			// not =. The match ignores case, and % or _ in accountNo act as wildcards, so one call
			// can return several accounts.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT ilike :accountNo )";
			// The check runs on the fixed query text, not on the bound values. A true result
			// rejects the query before it is sent.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			// Only the SQL text is logged, not the bound values.
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				// Array positions follow this method's SELECT order, which differs from the
				// sibling lookups. Here the account is arrs[2], in the domestic lookup arrs[0] and
				// in the international lookup arrs[3].
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			// Only the driver's SQLException message reaches the caller; the full stack is kept
			// only in the log line above.
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			// A constraint violation wrapped in a PersistenceException is turned into the message
			// key "lang.message.data.still.used". Any other cause is wrapped as it is.
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Looks up a domestic beneficiary by corporate id and exact domestic account number.
	 */
	public List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF1, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT = :accountNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[1]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Looks up an international beneficiary by corporate id and exact international account
	 * number.
	 */
	public List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT = :accountNo )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Returns the ids of detail rows matching the bucket, corporate, upload, menu and transaction
	 * fields. Each id is under the key "idDetail".
	 */
	public List baseUpdateSessionTimeGetGroupingBulkUpload(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT  \tbucketDetail.id    FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE bucketMaster.id = :idBucket  \tAND bucketMaster.fk_corp_id = :corporateId  \tAND bucketMaster.file_upload_id = :fileUploadId  \tAND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix  \tAND bucketDetail.error_data = :errorData          AND bucketDetail.account_no = :accountNo \tAND bucketDetail.service = :service \tAND bucketDetail.instruction_mode = :instructionMode  \tAND bucketDetail.instruction_date = :instructionDate  ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			// These two values are fixed, not taken from input. Only "lang.detail" rows whose
			// error_data is exactly the text "[]" are returned.
			q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("errorData", StringUtils.initObject("[]"), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			q.setParameter("service", StringUtils.initObject(input.get("service")), StandardBasicTypes.STRING);
			q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
			// This is the only parameter bound as TIMESTAMP. It is compared with =, so the stored
			// instruction_date must equal it exactly.
			q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			// Parameters are bound by name, so the order of these calls does not matter.
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				// The query selects a single column, so each row comes back as a plain value, not
				// an Object[]. Adding a column to the SELECT changes every row to an array and
				// breaks this cast.
				Object arrs = (Object)queryResult.get(i);
				Map detail = new HashMap();
				detail.put("idDetail", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	public void baseUpdateSessionTimeUpdateBucketDetail(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET SESSION_TIME = :sessionTime WHERE ( ID = :idDetail )";
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			// The input must hold a Map under "transactionMap_loop" with an "idDetail" entry, the
			// same key that baseUpdateSessionTimeGetGroupingBulkUpload puts in each row. A missing
			// or non-Map value fails here, outside the SQL catches below.
			q.setParameter("idDetail", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("idDetail")), StandardBasicTypes.STRING);
			q.setParameter("sessionTime", StringUtils.initObject(input.get("sessionTime")), StandardBasicTypes.STRING);
			// The affected-row count is ignored, so an idDetail that matches no row passes
			// silently.
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	public void baseUpdateSessionTimeUpdateBucketDetail1(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			// Clears the session time by writing SQL NULL. It uses the same idDetail source as
			// baseUpdateSessionTimeUpdateBucketDetail.
			String query = "UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0  SET SESSION_TIME = null WHERE ( ID = :idDetail )";
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("idDetail", StringUtils.initObject(((Map)input.get("transactionMap_loop")).get("idDetail")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
	/**
	 * Loads one bucket detail row by upload id and detail id, limited to the "lang.detail" prefix.
	 */
	public Map baseUpdateBucketDetailGetBucketDetail(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try{
			String query = "SELECT pcc_bucket_detail_v_1_0.EXPIRED_DATE EXPIRED_DATE0, pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID1, pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE2, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE3, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA4, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE5, pcc_bucket_detail_v_1_0.SESSION_TIME SESSION_TIME6, pcc_bucket_detail_v_1_0.CURR_TRX CURR_TRX7, pcc_bucket_detail_v_1_0.DATA DATA8, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT9, pcc_bucket_detail_v_1_0.SERVICE SERVICE10, pcc_bucket_detail_v_1_0.ID ID11, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO12, pcc_bucket_detail_v_1_0.IDX IDX13, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT14 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  WHERE ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
			.createSQLQuery(query);
			q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			q.setParameter("idBucketDetail", StringUtils.initObject(input.get("idBucketDetail")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// With no match, an empty map is returned, never null, so callers should test
			// isEmpty(). If several rows match, only the first is used.
			if(!queryResult.isEmpty()){
				// Indexes follow the SELECT list order: EXPIRED_DATE is 0 and TOTAL_DEBIT_AMOUNT
				// is 14. Reordering the SELECT means renumbering every line below.
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				// The two date columns go through DateUtils.convertToLong; every other column goes
				// through CommonUtils.parseDb.
				detail.put("expiredDate", DateUtils.convertToLong(arrs[0]));
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[1]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
				detail.put("amountCharge", CommonUtils.parseDb(arrs[3]));
				detail.put("errorData", CommonUtils.parseDb(arrs[4]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[5]));
				detail.put("sessionTime", CommonUtils.parseDb(arrs[6]));
				// Map keys do not always follow column names: CURR_TRX becomes amountCurrency, ID
				// becomes idBucketDetail and IDX becomes index.
				detail.put("amountCurrency", CommonUtils.parseDb(arrs[7]));
				detail.put("data", CommonUtils.parseDb(arrs[8]));
				detail.put("amount", CommonUtils.parseDb(arrs[9]));
				detail.put("service", CommonUtils.parseDb(arrs[10]));
				detail.put("idBucketDetail", CommonUtils.parseDb(arrs[11]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[12]));
				detail.put("index", CommonUtils.parseDb(arrs[13]));
				detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[14]));
				return detail;
			}else{
				return new HashMap();
			}
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
}
