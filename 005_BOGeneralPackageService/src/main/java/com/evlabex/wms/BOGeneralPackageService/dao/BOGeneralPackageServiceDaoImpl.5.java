package com.evlabex.wms.BOGeneralPackageService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Hibernate-backed DAO methods that update and read package charge and package
 * limit data for billing charges and corporate transaction limit usage, using a
 * shared logger and session factory.
 */
@Service
@SuppressWarnings("unchecked")
public class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Finds limit-usage rows of the given corporates on the given tenants, restricted to rows
	 * flagged special. Returns one map per row with keys "limitUsageId" and "srvcMenuCurrMtrx". An
	 * empty match gives an empty list.
	 */
	@Override
	public List baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(
			Map input) throws CommonException {
		// The timeout check runs before any session work, so a rejected call never queries the
		// database.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The SELECT lists ID first and FK_SRVC_MNU_CURR_MTR second. The loop below reads them
			// back by position, so reordering these columns means swapping arrs[0] and arrs[1].
			String query = "SELECT pcc_co.ID pcc_co_ID0, pcc_co.FK_SRVC_MNU_CURR_MTR pcc_co_FK_SRVC_MNU_CURR_MTR1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.ID = pcc_co.FK_CORP_CHN_TNT  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP in :corporateList ) AND ( channe.FK_TENANT in :tenantCodeList ) AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :IS_SPECIAL2 )";
			// A true result rejects the query text before it is handed to the session.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Each list is expanded into one bind placeholder per element, matching the IN clause.
			q.setParameterList("corporateList", (List) input.get("corporateList"));

			q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));

			// Bound to a constant true, so this read never returns regular rows, whatever the
			// input holds.
			q.setParameter("IS_SPECIAL2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			// Each row is an Object[] holding the two selected columns in SELECT order.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				// Create detail
				Map detail = new HashMap();
				Object obj0 = (Object) arrs[0];

				detail.put("limitUsageId", CommonUtils.parseDb(obj0));
				Object obj1 = (Object) arrs[1];

				detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(obj1));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// ConstraintViolationException is not in the first catch. It is recognised here only
			// when it arrives as the cause, and it is turned into the message key instead of the
			// driver text.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			// Any other cause is passed on wrapped, without being logged here.
			throw new CommonException(t);
		}
	}

	/**
	 * Applies one set of limit values to every limit-usage row whose ID is in the given sub-list.
	 * Columns not named in SET keep their values.
	 */
	@Override
	public void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// All matched rows receive the same five values. The affected row count is discarded.
			String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  SET MIN_AMOUNT_TRX = :minAmountTrx, MAX_TRX_PER_DAY = :maxTrxDay, MAX_AMOUNT_TRX = :maxAmountTrx, FK_CURR_CHN_TNT = :currencyId, MAX_TRX_AMT_PER_DAY = :maxTrxAmountDay WHERE ( ID in :corporateTrxLimitUsageIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Every value for this update, IDs included, is read from the nested map under
			// "updateLimitMap_loop", not from the top level of input. Each call handles only the
			// IDs in that one sub-list.
			q.setParameterList("corporateTrxLimitUsageIdSubList",
					(List) ((Map) input.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSubList"));

			q.setParameter("minAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("minAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);

			q.setParameter("maxTrxDay",
					IntegerUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxDay")),
					StandardBasicTypes.INTEGER);

			q.setParameter("maxAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);

			q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("currencyId")),
					StandardBasicTypes.STRING);

			q.setParameter("maxTrxAmountDay",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxAmountDay")),
					StandardBasicTypes.BIG_DECIMAL);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Same statement and bindings as the "Last" variant above. It applies one set of limit values
	 * to all listed limit-usage IDs.
	 */
	@Override
	public void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  SET MIN_AMOUNT_TRX = :minAmountTrx, MAX_TRX_PER_DAY = :maxTrxDay, MAX_AMOUNT_TRX = :maxAmountTrx, FK_CURR_CHN_TNT = :currencyId, MAX_TRX_AMT_PER_DAY = :maxTrxAmountDay WHERE ( ID in :corporateTrxLimitUsageIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateTrxLimitUsageIdSubList",
					(List) ((Map) input.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSubList"));

			q.setParameter("minAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("minAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);

			q.setParameter("maxTrxDay",
					IntegerUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxDay")),
					StandardBasicTypes.INTEGER);

			q.setParameter("maxAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);

			q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("currencyId")),
					StandardBasicTypes.STRING);

			q.setParameter("maxTrxAmountDay",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxAmountDay")),
					StandardBasicTypes.BIG_DECIMAL);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Like the specific-customer read, but it selects by package through the package channel
	 * tenant join and filters on channel tenant IDs. The special flag comes from the caller.
	 */
	@Override
	public List baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "SELECT pcc_co.ID pcc_co_ID0, pcc_co.FK_SRVC_MNU_CURR_MTR pcc_co_FK_SRVC_MNU_CURR_MTR1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.ID = pcc_co.FK_CORP_CHN_TNT  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  WHERE ( bo_pac.FK_BO_PACKAGE in :packageCodeList ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :isSpecial )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("packageCodeList", (List) input.get("packageCodeList"));

			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

			// isSpecial is taken from input here, so one method serves either flag value.
			q.setParameter("isSpecial", BooleanUtils.initObject(input.get("isSpecial")), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				// Create detail
				Map detail = new HashMap();
				Object obj0 = (Object) arrs[0];
				detail.put("limitUsageId", CommonUtils.parseDb(obj0));
				Object obj1 = (Object) arrs[1];
				detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(obj1));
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
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Stamps the updater and the time on the listed billing charge master rows, and clears
	 * BILL_DATE on each of them.
	 */
	@Override
	public void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// BILL_DATE is set to null for every listed row. UPDATED_BY is filled from the
			// "createdBy" input.
			String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET UPDATED_BY = :createdBy, BILL_DATE = null, UPDATED_DATE = :updatedDate WHERE ( ID in :corporateBillingChargeIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateBillingChargeIdSubList",
					(List) ((Map) input.get("updateChargeMap_loop")).get("corporateBillingChargeIdSubList"));

			// createdBy is read from the top level of input, while updatedDate and the ID sub-list
			// come from the nested "updateChargeMap_loop" map.
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

			q.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")),
					StandardBasicTypes.TIMESTAMP);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Same statement and bindings as the method above. It clears BILL_DATE and stamps updater and
	 * time on the listed charges.
	 */
	@Override
	public void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET UPDATED_BY = :createdBy, BILL_DATE = null, UPDATED_DATE = :updatedDate WHERE ( ID in :corporateBillingChargeIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateBillingChargeIdSubList",
					(List) ((Map) input.get("updateChargeMap_loop")).get("corporateBillingChargeIdSubList"));

			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

			q.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")),
					StandardBasicTypes.TIMESTAMP);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Same statement and bindings as the specific-customer charge updates, applied to the given ID
	 * sub-list.
	 */
	@Override
	public void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET UPDATED_BY = :createdBy, BILL_DATE = null, UPDATED_DATE = :updatedDate WHERE ( ID in :corporateBillingChargeIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateBillingChargeIdSubList",
					(List) ((Map) input.get("updateChargeMap_loop")).get("corporateBillingChargeIdSubList"));

			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

			q.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")),
					StandardBasicTypes.TIMESTAMP);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Finds billing charge master rows of the given corporates on the given tenants, restricted to
	 * rows flagged special. Returns maps with keys "chargeTypeId" and "billingChargeId".
	 */
	@Override
	public List baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Column order here is the reverse of the limit-usage reads: index 0 is the charge
			// type key and index 1 is the row ID. The loop relies on this order.
			String query = "SELECT billin.FK_CH_TY_SV_MN_CH_TN billin_FK_CH_TY_SV_MN_CH_TN0, billin.ID billin_ID1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 billin ON pcc_corp_channel_tenant_v_1_0.ID = billin.FK_CORP_ACCT  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP in :corporateList ) AND ( channe.FK_TENANT in :tenantCodeList ) AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :IS_SPECIAL0 )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateList", (List) input.get("corporateList"));

			q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));

			// A constant true, as in the other specific-customer read.
			q.setParameter("IS_SPECIAL0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				// Create detail
				Map detail = new HashMap();
				Object obj0 = (Object) arrs[0];
				detail.put("chargeTypeId", CommonUtils.parseDb(obj0));
				Object obj1 = (Object) arrs[1];
				detail.put("billingChargeId", CommonUtils.parseDb(obj1));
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
			}
			throw new CommonException(t);
		}
	}
}
