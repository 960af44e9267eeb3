package com.evlabex.wms.BOCustomPackageService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Every method uses getCurrentSession, so callers must run inside a transaction that has bound a
 * session. None of these methods commit.
 */
@Service
public class BOCustomPackageServiceDaoImpl implements BOCustomPackageServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void baseSaveChargeDataSaveCustomPackageNonFin(Map input) throws CommonException {
		// The timeout check runs before any database work; a failed check throws without touching
		// the session.
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :tieringId, :uuid, :billingInstruction, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// This reads the current element of the caller's loop over non-financial rows. If the
			// "tableNonFinDataMap_loop" or "chargePackageMap_loop" entry is missing, a
			// NullPointerException is thrown, and none of the catches below handle it.
			q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
			q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
			q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
			q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
			q.setParameter("tieringId", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
			// The parent custom-package-tenant ID comes from a separate loop map, not from the
			// charge map.
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargePackageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// All five caught types extend Hibernate's JDBCException, so this cast cannot fail.
			// Only the driver's SQLException message reaches the caller, and the wrapper's text is
			// dropped.
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				// A constraint violation is reported as a message key rather than text, so callers
				// can translate it. Every other cause is wrapped unchanged.
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	@Override
	public void baseSaveChargeDataSaveCustomPackageScheduleCharge(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :tieringId, :uuid, :billingInstruction, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// This writes the same table and columns as the non-financial insert; only the source
			// map differs. A change to the column list has to be made in both methods.
			q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
			q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
			q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
			q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
			q.setParameter("tieringId", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargePackageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	@Override
	public Map baseGetCorporatePackageByChannelGetPCC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "SELECT DISTINCT bo_pac1.CODE bo_pac1_CODE0, bo_pac1.NAME bo_pac1_NAME1 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_corp_v_1_0.ID = pcc_co.FK_CORP  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_pac.ID = pcc_co.FK_PACKAGE_CHNNL_TNT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac.FK_BO_PACKAGE = bo_pac1.CODE  WHERE ( pcc_corp_v_1_0.ID = :corporateId ) AND ( pcc_co.FK_CHANNEL_TENANT in :channelTenantIdList )";
			// A match rejects the query before the session is touched.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			// Each list element becomes its own bind parameter inside the IN clause.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			List queryResult = q.list();

			// When nothing matches, the method returns an empty map, never null.
			if (queryResult.isEmpty()) {
				return new HashMap();
			}

			// Only the first row is read. There is no ORDER BY, so when the corporate has several
			// packages on these channel tenants, the database decides which one is returned.
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			detail.put("packageCode", CommonUtils.parseDb(arrs[0]));
			detail.put("packageName", CommonUtils.parseDb(arrs[1]));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	@Override
	public void baseExecuteWFAddUpdateIsSpecial(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This updates every link row of the corporate whose channel tenant is in the list,
			// not just one row.
			String query = "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET IS_SPECIAL = :IS_SPECIAL0 WHERE ( FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( FK_CORP = :corporateId )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			// IS_SPECIAL is always set to true; this method never clears the flag.
			q.setParameter("IS_SPECIAL0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	@Override
	public void baseExecuteWFAddSaveCustomPackage(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 (CREATED_BY, FK_CHANNEL, CREATED_DATE, ID, FK_CORP) VALUES (:createdBy, :channelCode, :createdDate, :uuidPackage, :corporateId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			// createdDate is bound as a timestamp, so the time of day is kept along with the date.
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("uuidPackage", StringUtils.initObject(input.get("uuidPackage")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	@Override
	public void baseExecuteWFAddSaveCustomPackageTnt(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This links the tenant to the custom package row inserted under the same uuidPackage.
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 (FK_TENANT, FK_BO_CUSTOM_PACKAGE, ID) VALUES (:tenantCode, :uuidPackage, :uuid);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("uuidPackage", StringUtils.initObject(input.get("uuidPackage")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("uuid")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	@Override
	public List baseSearchCustomPackageGetCustomPackage(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The LIKE filters match only equal strings unless the caller puts % or _ wildcards
			// into corporateId or packageCode.
			String query = "SELECT DISTINCT bo_custom_package_v_1_0.ID ID0, pcc_co.ID pcc_co_ID1, pcc_co.NAME pcc_co_NAME2, bo_pac1.CODE bo_pac1_CODE3, bo_pac1.NAME bo_pac1_NAME4, channe.CODE channe_CODE5, channe.NAME channe_NAME6 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_custom_package_v_1_0.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 ON pcc_co1.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_pac.ID = pcc_co1.FK_PACKAGE_CHNNL_TNT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON bo_custom_package_v_1_0.FK_CHANNEL = channe.CODE  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL in :channelList ) AND ( bo_custom_package_v_1_0.FK_CORP like :corporateId ) AND ( bo_pac1.CODE like :packageCode ) limit :paginationLimit offset :paginationOffset";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelList", (List) input.get("channelList"));
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			// pageSize and currentPage are bound as given, without the initObject conversion used
			// for the string filters, so the caller must supply integers.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			// This value goes straight into OFFSET, so it must be a row offset, not a page number.
			// For example, with pageSize 10 the third page needs currentPage 20.
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
			List queryResult = q.list();

			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("customPackageId", CommonUtils.parseDb(arrs[0]));
				detail.put("corporateId", CommonUtils.parseDb(arrs[1]));
				detail.put("corporateNameDisplay", CommonUtils.parseDb(arrs[2]));
				detail.put("packageCode", CommonUtils.parseDb(arrs[3]));
				detail.put("packageNameDisplay", CommonUtils.parseDb(arrs[4]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[5]));
				detail.put("channelNameDisplay", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	@Override
	public Map baseSearchCustomPackageGetCount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This counts distinct package IDs, while the list query is DISTINCT over seven
			// columns. A package tied to several base packages appears as several rows in the list
			// but counts once here. This query also has no join to the channel table.
			String query = "SELECT \tCOUNT (DISTINCT bo_custom_package_v_1_0 . ID) FROM \ttbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_custom_package_v_1_0.FK_CORP = pcc_co. ID INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 ON pcc_co1.FK_CORP = pcc_co. ID INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_pac. ID = pcc_co1.FK_PACKAGE_CHNNL_TNT INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE WHERE \t( \t\tbo_custom_package_v_1_0.FK_CHANNEL IN :channelList \t) AND (pcc_co. ID LIKE :corporateId) AND ( \tbo_pac1.CODE LIKE :packageCode )  ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelList", (List) input.get("channelList"));
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();

			// COUNT without GROUP BY always returns one row, so in practice the result holds
			// totalRecord.
			if (queryResult.isEmpty()) {
				return new HashMap();
			}

			// A single-column select returns each row as a plain value rather than an Object[], so
			// there is no array cast here.
			Object arrs = queryResult.get(0);
			Map detail = new HashMap();
			detail.put("totalRecord", CommonUtils.parseDb(arrs));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
