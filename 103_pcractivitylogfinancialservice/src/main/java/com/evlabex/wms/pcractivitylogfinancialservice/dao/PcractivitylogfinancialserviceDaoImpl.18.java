package com.evlabex.wms.pcractivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DAO implementation for the financial activity log service.
 * Builds native SQL lookups for menus, accounts, source accounts and activity
 * logs, runs them through the current Hibernate session, and maps each row
 * into a result map.
 */
@Service
public class PcractivitylogfinancialserviceDaoImpl implements PcractivitylogfinancialserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceDaoImpl.class);

	private static final java.util.regex.Pattern SQL_IDENTIFIER = java.util.regex.Pattern.compile("[A-Za-z0-9_$#.]+");

	private static String sqlIdentifier(Object value) throws CommonException {
		String name = String.valueOf(value).trim();
		if (!SQL_IDENTIFIER.matcher(name).matches()) {
			throw new com.evlabex.wms.exception.CommonException("Please check the string query");
		}
		return name;
	}

	private static String sortDirection(Object value) throws CommonException {
		String direction = String.valueOf(value).trim();
		if (direction.isEmpty() || "ASC".equalsIgnoreCase(direction) || "DESC".equalsIgnoreCase(direction)) {
			return direction;
		}
		throw new com.evlabex.wms.exception.CommonException("Please check the string query");
	}

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			String query = "SELECT " + "     CODE, "
					+ "     NAME " + " FROM TBL_BASE_PCC_CU_MENU_V_1_0 "
					+ "WHERE " + "     MENU_TYPE_CODE in ('BULK_TRX', 'TRX') " + " ";

			if (com.evlabex.wms.utils.CheckMtUtil.hasValue(input.get("menuCodeListSearch"))) {
				query += " AND ( CODE IN :menuCodeListSearch ) ";
			}

			query += " ORDER BY NAME ";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			if (com.evlabex.wms.utils.CheckMtUtil.hasValue(input.get("menuCodeListSearch"))) {
				q.setParameterList("menuCodeListSearch", (java.util.List) input.get("menuCodeListSearch"));
			}

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("value", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("text", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}

	@Override
	public List baseGetAllAccountListGetAccountList(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			String query = "SELECT " + " DISTINCT " + " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
					+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, " + "accoun.STATUS accoun_STATUS2, "
					+ "accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, " + " curren.CODE curren_CODE4, "
					+ "curren.NAME curren_NAME5, " + " accoun1.CODE accoun1_CODE6, "
					+ "accoun1.NAME accoun1_NAME7, " + " tenant.CODE tenant_CODE8, "
					+ "branch.NAME branch_NAME9, branch.CODE branch_CODE10 " + "FROM "
					+ "tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  "
					+ "INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id  "
					+ "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID  "
					+ "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID  "
					+ "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT  "
					+ "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID  "
					+ "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  "
					+ "INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID  "
					+ "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  "
					+ "INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO  "
					+ "INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE  "
					+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE  "
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE  "
					+ "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON accoun.FK_BRANCH = branch.CODE  "
					+ "WHERE ( pcc_co.ID = :corporateId ) " + "order by accoun.ACCOUNT_NAME asc " + "";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("corporateId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corporateId")),
					org.hibernate.type.StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("accountAlias", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[7]));
				detail.put("tenant", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[8]));
				detail.put("accountBranchName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[9]));
				detail.put("accountBranch", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}

	@Override
	public List baseGetSourceAccountPickListByCorporateIdGetCORP(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			String query = "SELECT corp_account_v_1_0.ACCT_ALIAS_DISPLAY ACCT_ALIAS_DISPLAY0, corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT1 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  WHERE ( corp_account_v_1_0.FK_CORP = :fk_corp ) order by corp_account_v_1_0.ACCOUNT_ALIAS asc";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("fk_corp", com.evlabex.wms.utils.StringUtils.initObject(input.get("fk_corp")),
					org.hibernate.type.StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("acct_alias_display", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("fk_account", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}

	@Override
	public List baseGetHistroyLogByRefNoGetActivityLogByRefNo(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.is_success, actv.err_map_nm, actv.SYS_REF_NO, actv.TRX_STS_CD, actv.TRX_STS_NM FROM "
					+ sqlIdentifier(input.get("actvTableNameFirst"))
					+ " actv JOIN " + sqlIdentifier(input.get("chTenantTableNameFirst"))
					+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.SYS_REF_NO = :systemReferenceNo UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.is_success, actv2.err_map_nm, actv2.SYS_REF_NO, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM "
					+ sqlIdentifier(input.get("actvTableNameSecond"))
					+ " actv2 JOIN " + sqlIdentifier(input.get("chTenantTableNameSecond"))
					+ " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv2.SYS_REF_NO = :systemReferenceNo UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.is_success, actv3.err_map_nm, actv3.SYS_REF_NO, actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM "
					+ sqlIdentifier(input.get("actvTableNameThree"))
					+ " actv3 JOIN " + sqlIdentifier(input.get("chTenantTableNameThree"))
					+ " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv3.SYS_REF_NO = :systemReferenceNo ORDER BY "
					+ sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " " + "";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("systemReferenceNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("systemReferenceNo")),
					org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdListReturn"));

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("id", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				detail.put("actionDate", com.evlabex.wms.utils.DateUtils.convertToLong(arrs[2]));
				detail.put("actionTypeCode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
				detail.put("actionTypeName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));
				detail.put("successFlag", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[5]));
				detail.put("errorMapName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[6]));
				detail.put("systemReferenceNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[7]));
				detail.put("trxStatusCode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[8]));
				detail.put("trxStatusName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}

	@Override
	public List baseGetFinancialActivityLogReportGetActivityLogList(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT,  actv.ACTN_TYP_NM, actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN FROM "
					+ sqlIdentifier(input.get("parentTable"))
					+ " actv JOIN " + sqlIdentifier(input.get("channelTenantTable"))
					+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.MNU_CD like :menuCode AND actv.SRVC_CD like :serviceCode AND actv.ACTN_TYP_CD like :actionTypeCode AND actv.ACTN_BY_ID like :actionById ORDER BY "
					+ sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " " + "";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("fromDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("fromDate")),
					org.hibernate.type.StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("toDate")),
					org.hibernate.type.StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("menuCode")),
					org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameter("serviceCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("serviceCode")),
					org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameter("actionTypeCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("actionTypeCode")),
					org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameter("actionById", com.evlabex.wms.utils.StringUtils.initObject(input.get("actionById")),
					org.hibernate.type.StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("id", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				detail.put("actionDate", com.evlabex.wms.utils.DateUtils.convertToLong(arrs[2]));
				detail.put("actionTypeName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
				detail.put("menuName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));
				detail.put("channelDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[5]));
				detail.put("tenantDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[6]));
				detail.put("successFlag", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[7]));
				detail.put("errorMapName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[8]));
				detail.put("instructionMode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[9]));
				detail.put("creditAccountNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[10]));
				detail.put("debitAccountCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[11]));
				detail.put("instructionDate", com.evlabex.wms.utils.DateUtils.convertToLong(arrs[12]));
				detail.put("debitAccountNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[13]));
				detail.put("debitAccountName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[14]));
				detail.put("beneficiaryBankName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[15]));
				detail.put("creditAccountCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[16]));
				detail.put("creditAccountName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[17]));
				detail.put("trxAmount", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[18]));
				detail.put("systemReferenceNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[19]));
				detail.put("serviceName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[20]));
				detail.put("versionNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[21]));
				detail.put("trxCurr", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[22]));
				detail.put("actionByIdLogin", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[23]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}
}
