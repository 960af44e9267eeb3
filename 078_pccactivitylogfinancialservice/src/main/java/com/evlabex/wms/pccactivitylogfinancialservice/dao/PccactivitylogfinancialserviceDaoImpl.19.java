package com.evlabex.wms.pccactivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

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
 * Read-only native SQL queries over account and activity-log tables. Each method returns a list of
 * maps keyed by field name, one map per result row.
 */
@Service
public class PccactivitylogfinancialserviceDaoImpl implements
		PccactivitylogfinancialserviceDao {

	private static final Logger logger = LoggerFactory
			.getLogger(PccactivitylogfinancialserviceDaoImpl.class);

	/**
	 * Only the whole string is tested (matches, not find).
	 */
	private static final Pattern SQL_IDENTIFIER = Pattern
			.compile("[A-Za-z0-9_.$#]+");

	/**
	 * The direction word is optional, so whitespace alone matches.
	 */
	private static final Pattern SQL_SORT_DIRECTION = Pattern
			.compile("(?i)\\s*(ASC|DESC)?\\s*");

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Accepts only a whole string of letters, digits, '_', '.', '$' and '#', so spaces, quotes,
	 * commas and parentheses are rejected. Example: "actv.ACTN_DT" passes and "ID; DROP" fails. An
	 * empty string fails because at least one character is required.
	 */
	private static String sqlIdentifier(Object value) throws CommonException {
		String text = String.valueOf(value);
		if (!SQL_IDENTIFIER.matcher(text).matches()) {
			throw new CommonException("Please check the string query");
		}
		return text;
	}

	/**
	 * Accepts "ASC" or "DESC" in any case, with optional surrounding whitespace. Blank text also
	 * passes, which leaves the database's default direction. A missing value becomes the text
	 * "null" and is rejected.
	 */
	private static String sqlSortDirection(Object value)
			throws CommonException {
		String text = String.valueOf(value);
		if (!SQL_SORT_DIRECTION.matcher(text).matches()) {
			throw new CommonException("Please check the string query");
		}
		return text;
	}

	@Override
	public List baseGetAllAccountListGetAccountList(Map input)
			throws CommonException {
		// The timeout check runs before the try, so a failure throws before any session or query
		// work is done.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The join path from user through user groups and account groups can reach the same
			// account more than once. DISTINCT keeps one row per set of selected values. The
			// numeric suffix on each alias matches the array index read below.
			String query = "SELECT  DISTINCT  corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
					+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, accoun.STATUS accoun_STATUS2, accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, "
					+ " curren.CODE curren_CODE4, curren.NAME curren_NAME5, "
					+ " accoun1.CODE accoun1_CODE6, accoun1.NAME accoun1_NAME7, "
					+ " tenant.CODE tenant_CODE8, branch.NAME branch_NAME9, branch.CODE branch_CODE10 "
					+ "FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 "
					+ " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id "
					+ " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID "
					+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID "
					+ " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT "
					+ " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID "
					+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE "
					+ " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID "
					+ " INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID "
					+ " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO "
					+ " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE "
					+ " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE "
					+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE "
					+ " INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON accoun.FK_BRANCH = branch.CODE "
					+ " WHERE ( pcc_co.ID = :corporateId ) order by accoun.ACCOUNT_NAME asc ";
			// A true result rejects the built text before it reaches the session.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("corporateId",
					StringUtils.initObject(input.get("corporateId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// Indexes 0 to 10 follow the SELECT order and the alias suffixes. Branch name is
				// index 9 and branch code is index 10, the reverse of the key order elsewhere.
				detail.put("accountAlias", CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", CommonUtils.parseDb(arrs[9]));
				detail.put("accountBranch", CommonUtils.parseDb(arrs[10]));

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

	@Override
	public List baseGetSourceAccountPickListByCorporateIdGetCORP(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Sorted by ACCOUNT_ALIAS, which is not the ACCT_ALIAS_DISPLAY column returned.
			String query = "SELECT corp_account_v_1_0.ACCT_ALIAS_DISPLAY ACCT_ALIAS_DISPLAY0, "
					+ "corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT1 "
					+ "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 "
					+ " WHERE ( corp_account_v_1_0.FK_CORP = :fk_corp )"
					+ " order by corp_account_v_1_0.ACCOUNT_ALIAS asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("fk_corp",
					StringUtils.initObject(input.get("fk_corp")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// Index 0 is the display alias and index 1 is the account number, in SELECT order.
				detail.put("acct_alias_display", CommonUtils.parseDb(arrs[0]));
				detail.put("fk_account", CommonUtils.parseDb(arrs[1]));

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

	@Override
	public List baseGetHistroyLogByRefNoGetActivityLogByRefNo(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Table names and the sort column cannot be bound parameters, so they are spliced in
			// after passing the identifier and direction checks. The trailing ORDER BY sorts the
			// combined rows of all three UNION ALL branches. UNION ALL keeps a row that appears in
			// more than one table pair.
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, "
					+ "actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.is_success, "
					+ "actv.err_map_nm, actv.SYS_REF_NO, actv.TRX_STS_CD, actv.TRX_STS_NM, actv.reason "
					+ "FROM "
					+ sqlIdentifier(input.get("actvTableNameFirst"))
					+ " actv JOIN "
					+ sqlIdentifier(input.get("chTenantTableNameFirst"))
					+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND "
					+ "actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND "
					+ "actv.ID = actvCh.fk_pcc_actv_f_parent) OR "
					+ "(actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.SYS_REF_NO = :systemReferenceNo "
					+ "UNION ALL "
					+ "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, "
					+ "actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.is_success, "
					+ "actv2.err_map_nm, actv2.SYS_REF_NO, actv2.TRX_STS_CD, actv2.TRX_STS_NM, actv2.reason "
					+ "FROM "
					+ sqlIdentifier(input.get("actvTableNameSecond"))
					+ " actv2 JOIN "
					+ sqlIdentifier(input.get("chTenantTableNameSecond"))
					+ " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND "
					+ "actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND "
					+ "actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR "
					+ "(actv2.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv2.SYS_REF_NO = :systemReferenceNo "
					+ "UNION ALL "
					+ "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, "
					+ "actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.is_success, "
					+ "actv3.err_map_nm, actv3.SYS_REF_NO, actv3.TRX_STS_CD, actv3.TRX_STS_NM, actv3.reason "
					+ "FROM "
					+ sqlIdentifier(input.get("actvTableNameThree"))
					+ " actv3 JOIN "
					+ sqlIdentifier(input.get("chTenantTableNameThree"))
					+ " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND "
					+ "actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND "
					+ "actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR "
					+ "(actv3.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv3.SYS_REF_NO = :systemReferenceNo ORDER BY "
					+ sqlIdentifier(input.get("sortColumn"))
					+ " "
					+ sqlSortDirection(input.get("sortType")) + " ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("systemReferenceNo",
					StringUtils.initObject(input.get("systemReferenceNo")),
					StandardBasicTypes.STRING);
			// This one binding fills the IN list in all three branches. The input key
			// "channelTenantIdListReturn" differs from the parameter name.
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdListReturn"));

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// Same positional rule as the SELECT list. ACTN_DT at index 2 becomes a long, and
				// the other columns pass through parseDb.
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
				detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
				detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
				detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
				detail.put("successFlag", CommonUtils.parseDb(arrs[5]));
				detail.put("errorMapName", CommonUtils.parseDb(arrs[6]));
				detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[7]));
				detail.put("trxStatusCode", CommonUtils.parseDb(arrs[8]));
				detail.put("trxStatusName", CommonUtils.parseDb(arrs[9]));
				detail.put("reason", CommonUtils.parseDb(arrs[10]));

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

	@Override
	public List baseGetFinancialActivityLogReportGetActivityLogList(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Table names and sort column come from the input and are checked before the query is
			// built. A bad value throws before any session work. The IN list and the DISTINCT
			// follow the same rules as the activity-log-by-reference query.
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, "
					+ " actv.ACTN_TYP_NM, actv.MNU_NM,  "
					+ " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, "
					+ "actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, "
					+ "actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.BENE_BANK_NM, "
					+ "actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, "
					+ "actv.SRVC_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, "
					+ "actv.REASON, actv.ACTN_BY_ID_LOGIN "
					+ "FROM "
					+ sqlIdentifier(input.get("parentTable"))
					+ " actv JOIN "
					+ sqlIdentifier(input.get("channelTenantTable"))
					+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND "
					+ "actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND "
					+ "actv.ID = actvCh.fk_pcc_actv_f_parent) OR "
					+ "(actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId "
					+ "AND actv.MNU_CD like :menuCode "
					+ "AND actv.SRVC_CD like :serviceCode "
					+ "AND actv.ACTN_TYP_CD like :actionTypeCode "
					+ "AND actv.ACTN_BY_ID like :actionById "
					+ "ORDER BY "
					+ sqlIdentifier(input.get("sortColumn"))
					+ " "
					+ sqlSortDirection(input.get("sortType")) + " ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// Both bounds are bound as timestamps, so the time of day counts at each end of the
			// range.
			q.setParameter("fromDate", DateUtils.initObject(input
					.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate",
					DateUtils.initObject(input.get("toDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode",
					StringUtils.initObject(input.get("menuCode")),
					StandardBasicTypes.STRING);
			q.setParameter("serviceCode",
					StringUtils.initObject(input.get("serviceCode")),
					StandardBasicTypes.STRING);
			q.setParameter("customerId",
					StringUtils.initObject(input.get("customerId")),
					StandardBasicTypes.STRING);
			q.setParameter("actionTypeCode",
					StringUtils.initObject(input.get("actionTypeCode")),
					StandardBasicTypes.STRING);
			q.setParameter("actionById",
					StringUtils.initObject(input.get("actionById")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// Each index must equal the column's position in the SELECT list above. Adding or
				// moving a column shifts every later index. For example, ACTN_DT is index 2 and
				// INSTRUCTION_DATE is index 14, and both go through DateUtils.convertToLong.
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
				detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
				detail.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
				detail.put("menuName", CommonUtils.parseDb(arrs[4]));
				detail.put("channelDisplay", CommonUtils.parseDb(arrs[5]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
				detail.put("successFlag", CommonUtils.parseDb(arrs[7]));
				detail.put("errorMapName", CommonUtils.parseDb(arrs[8]));
				detail.put("customerId", CommonUtils.parseDb(arrs[9]));
				detail.put("customerName", CommonUtils.parseDb(arrs[10]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[11]));
				detail.put("creditAccountNo", CommonUtils.parseDb(arrs[12]));
				detail.put("debitAccountCurrency",
						CommonUtils.parseDb(arrs[13]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[14]));
				detail.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
				detail.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
				detail.put("beneficiaryBankName",
						CommonUtils.parseDb(arrs[17]));
				detail.put("creditAccountCurrency",
						CommonUtils.parseDb(arrs[18]));
				detail.put("creditAccountName", CommonUtils.parseDb(arrs[19]));
				detail.put("trxAmount", CommonUtils.parseDb(arrs[20]));
				detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[21]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[22]));
				detail.put("customerReferenceNo",
						CommonUtils.parseDb(arrs[23]));
				detail.put("versionNo", CommonUtils.parseDb(arrs[24]));
				detail.put("trxCurr", CommonUtils.parseDb(arrs[25]));
				detail.put("reason", CommonUtils.parseDb(arrs[26]));
				detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[27]));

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
