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
 * Spring service that reads payroll bucket master, detail and configuration rows through native
 * SQL and returns them as plain maps keyed by field name.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {

	/** The Constant logger. */
	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);

	/**
	 * Every query runs on the session bound to the current context, so callers must be inside a
	 * context that has one, usually a transaction.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public Map baseGetDetailBucketGetDetailBucketMaster(final Map input)
			throws CommonException {
		// The timeout check runs before any database work; a failed check throws without opening a
		// query.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			final String query = "SELECT pcc_bucket_master_v_1_0.CREATED_BY CREATED_BY0, pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID1, pcc_bucket_master_v_1_0.UPLOAD_DATE UPLOAD_DATE2, pcc_bucket_master_v_1_0.CREATED_DATE CREATED_DATE3, pcc_bucket_master_v_1_0.FILE_DESCRIPTION FILE_DESCRIPTION4, pcc_bucket_master_v_1_0.FILE_NAME FILE_NAME5, pcc_bucket_master_v_1_0.TRX_TYPE TRX_TYPE6, pcc_bucket_master_v_1_0.TOTAL_AMT_EQ TOTAL_AMT_EQ7, pcc_bucket_master_v_1_0.TOTAL_RECORD TOTAL_RECORD8, pcc_bucket_master_v_1_0.UPDATED_BY UPDATED_BY9, pcc_bucket_master_v_1_0.FK_CURR_CH_TENANT FK_CURR_CH_TENANT10, pcc_bucket_master_v_1_0.UPDATED_DATE UPDATED_DATE11, pcc_bucket_master_v_1_0.FILE_STATUS FILE_STATUS12, pcc_bucket_master_v_1_0.TOTAL_SUCCESS_RECORD TOTAL_SUCCESS_RECORD13, pcc_bucket_master_v_1_0.TOTAL_FAILED_RECORD TOTAL_FAILED_RECORD14, pcc_bucket_master_v_1_0.ID ID15, pcc_bucket_master_v_1_0.FILE_TYPE FILE_TYPE16, pcc_bucket_master_v_1_0.FAILED_REASON FAILED_REASON17, pcc_bucket_master_v_1_0.FK_CURR_EQ_CH_TENANT FK_CURR_EQ_CH_TENANT18, pcc_bucket_master_v_1_0.FK_CORP_ID FK_CORP_ID19, pcc_bucket_master_v_1_0.TOTAL_AMOUNT TOTAL_AMOUNT20, pcc_bucket_master_v_1_0.TOTAL_TRX_RECORD TOTAL_TRX_RECORD21 FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0  WHERE ( pcc_bucket_master_v_1_0.ID = :idBucket ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";
			// The query is screened before it runs, and a match aborts the call with an exception
			// instead of executing it.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);

			final List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// Only the first row is read; the filter on ID, corporate id and menu is expected
				// to single out one bucket.
				final Object[] arrs = (Object[]) queryResult.get(0);
				final Map detail = new HashMap();
				// Array positions follow the order of the SELECT list, so adding or reordering a
				// column means shifting every index below it.
				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[1]));
				// Date columns are turned into long values, while the other columns go through
				// parseDb.
				detail.put("uploadDate", DateUtils.convertToLong(arrs[2]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("fileDescription", CommonUtils.parseDb(arrs[4]));
				detail.put("fileName", CommonUtils.parseDb(arrs[5]));
				detail.put("trxType", CommonUtils.parseDb(arrs[6]));
				detail.put("totalAmountEq", CommonUtils.parseDb(arrs[7]));
				detail.put("totalRecord", CommonUtils.parseDb(arrs[8]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[9]));
				detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[10]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[11]));
				detail.put("fileStatus", CommonUtils.parseDb(arrs[12]));
				detail.put("totalSuccessRecord", CommonUtils.parseDb(arrs[13]));
				detail.put("totalFailedRecord", CommonUtils.parseDb(arrs[14]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[15]));
				detail.put("fileType", CommonUtils.parseDb(arrs[16]));
				detail.put("failedReason", CommonUtils.parseDb(arrs[17]));
				detail.put("currencyEqChannelTenant", CommonUtils.parseDb(arrs[18]));
				detail.put("corporateId", CommonUtils.parseDb(arrs[19]));
				detail.put("totalAmount", CommonUtils.parseDb(arrs[20]));
				detail.put("totalTrxRecord", CommonUtils.parseDb(arrs[21]));
				return (Map) detail;
			}
			// No matching bucket gives an empty map, never null, so callers test for missing keys
			// rather than null.
			return new HashMap();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// The cast holds because all five caught types are Hibernate JDBCException subclasses;
			// the message passed on is the driver's SQL error text.
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				// A constraint violation is reported as a message key rather than the driver text.
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List baseGetDetailBucketGetListBucketDetail(final Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Only rows with the fixed "lang.detail" prefix are returned, ordered by IDX so that
			// pages come back in a stable order.
			final String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			// The prefix is fixed here and not taken from input.
			q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			// pageSize becomes the SQL LIMIT, the maximum rows per call.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			// currentPage is bound directly as the SQL OFFSET, meaning rows to skip; with pageSize
			// 20, the third page needs 40 here, not 3.
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
			final List queryResult = q.list();
			final List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) queryResult.get(i);
				final Map detail = new HashMap();
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("errorData", CommonUtils.parseDb(arrs[1]));
				detail.put("prefix", CommonUtils.parseDb(arrs[2]));
				detail.put("data", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("index", CommonUtils.parseDb(arrs[5]));
				// Index 6 holds the joined master ID even though its alias ends in 8; positions
				// follow the SELECT list, not the alias suffix.
				detail.put("idBucket", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List baseGetDetailBucketGetAllListBucketDetail(final Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Same filter and order as the paged detail query, but with no LIMIT, so every
			// matching detail ID is returned.
			final String query = "SELECT pcc_bucket_detail_v_1_0.ID ID0 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			final List queryResult = q.list();
			final List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// A single-column native query yields each row as a bare value, not an Object[],
				// so the element is used as it is.
				final Object arrs = (Object) queryResult.get(i);
				final Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Sums debit amounts per transaction currency for one bucket; each distinct curr_trx gives one
	 * row.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List baseGetDetailBucketGetGroupingCurrencyAmount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The label holds a placeholder with the currency appended, for example
			// "{@lang.total.transaction.amount.in} USD", so the caller can substitute the text.
			final String query = "SELECT  \tconcat('{@lang.total.transaction.amount.in} ', bucketDetail.curr_trx )  as amountCurrency,  \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount   FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE  \tbucketMaster.id = :idBucket  \tAND bucketMaster.fk_corp_id = :corporateId  \tAND bucketMaster.file_upload_id = :fileUploadId      AND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix  GROUP BY bucketDetail.curr_trx  ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idBucket", StringUtils.initObject(input.get("idBucket")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			// The menu is fixed to MNU_PAYROLL here; any "menu" value in input is ignored by this
			// query.
			q.setParameter("menu", StringUtils.initObject("MNU_PAYROLL"), StandardBasicTypes.STRING);
			q.setParameter("prefix", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			final List queryResult = q.list();
			final List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) queryResult.get(i);
				final Map detail = new HashMap();
				detail.put("amountCurrency", CommonUtils.parseDb(arrs[0]));
				detail.put("totalDebitAmount", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Looks up the bucket configuration value for one corporate id, menu and channel tenant.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public Map baseGetListBucketDetailByFileUploadIdGetBUCKET(final Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The configuration is reached through the menu-channel-tenant link and then the menu,
			// and the menu is matched by its code.
			final String query = "SELECT bucket_configuration_v_1_0.CONFIG_VALUE CONFIG_VALUE0 FROM tbl_BASE_BUCKET_CONFIGURATION_V_1_0 bucket_configuration_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bucket_configuration_v_1_0.FK_CU_MNU_CHN_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  WHERE ( bucket_configuration_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_cu1.CODE = :menu ) AND ( pcc_cu.FK_CHANNEL_TENANT = :channelTenantId )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);

			final List queryResult = q.list();
			// If several rows match, only the first is used; without ORDER BY, SQL does not define
			// which one that is.
			if (!queryResult.isEmpty()) {
				// Here too the single selected column comes back as a bare value rather than an
				// array.
				final Object arrs = (Object) queryResult.get(0);
				final Map detail = new HashMap();
				detail.put("configValue", CommonUtils.parseDb(arrs));
				return (Map) detail;
			}
			// No configuration gives an empty map, so a "configValue" key is present only when a
			// row was found.
			return new HashMap();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(final Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Same query and binding as the paged detail list, including currentPage being used as
			// a row offset.
			final String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fileUploadId", StringUtils.initObject(input.get("fileUploadId")), StandardBasicTypes.STRING);
			q.setParameter("PREFIX0", StringUtils.initObject("lang.detail"), StandardBasicTypes.STRING);
			q.setParameter("menu", StringUtils.initObject(input.get("menu")), StandardBasicTypes.STRING);
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
			final List queryResult = q.list();
			final List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				final Object[] arrs = (Object[]) queryResult.get(i);
				final Map detail = new HashMap();
				detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("errorData", CommonUtils.parseDb(arrs[1]));
				detail.put("prefix", CommonUtils.parseDb(arrs[2]));
				detail.put("data", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("index", CommonUtils.parseDb(arrs[5]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
