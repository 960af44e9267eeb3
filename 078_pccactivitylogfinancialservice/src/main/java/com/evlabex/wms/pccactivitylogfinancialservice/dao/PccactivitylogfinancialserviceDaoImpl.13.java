package com.evlabex.wms.pccactivitylogfinancialservice.dao;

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
 * Reads financial activity-log rows from three caller-named table pairs with native SQL and
 * returns each row as a map keyed by field name.
 */
@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao {

private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);

@Autowired
private SessionFactory sessionFactory;

/**
 * Table and column names cannot be bound as parameters, so they are concatenated; this check
 * rejects null and anything outside letters, digits, _, $, # and dot (dot allows schema.table
 * names).
 */
private static String sqlIdentifier(Object value) throws CommonException {
		String text = value == null ? null : value.toString().trim();
		if (text == null || !text.matches("[A-Za-z0-9_$#.]+")) {
		throw new CommonException("Please check the string query");
		}
		return text;
}

/**
 * An empty or null sort type gives an empty string, so the ORDER BY falls back to the database's
 * default direction; any value other than ASC or DESC in any case throws.
 */
private static String sortDirection(Object value) throws CommonException {
		String text = value == null ? "" : value.toString().trim();
		if (!text.isEmpty() && !"ASC".equalsIgnoreCase(text) && !"DESC".equalsIgnoreCase(text)) {
		throw new CommonException("Please check the string query");
		}
		return text;
}

/**
 * All three SELECTs list the same 36 columns in the same order, because UNION ALL pairs columns by
 * position and the row mapping below reads them by index 0 to 35.
 */
@Override
@SuppressWarnings({ "rawtypes" })
public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(Map input)
throws CommonException {
		// Checked before any SQL is built, so a timed-out request never reaches the database.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
		throw new CommonException("Timeout violation");
		}
		try {

		// Union of three activity-log table sets, each joined to its channel-tenant table
		String query = "SELECT DISTINCT"
		+ " actv.ID," //0
		+ " actv.actn_by_nm," //1
		+ " actv.ACTN_DT," //2
		+ " actv.ACTN_TYP_CD," //3
		+ " actv.ACTN_TYP_NM," //4
		+ " actv.MNU_CD," //5
		+ " actv.MNU_NM," //6
		+ "   actv.CHANNEL_DISPLAY" //7
		+ ", actv.TENANT_DISPLAY," //8
		+ " actv.is_success," //9
		+ " actv.err_map_nm," //10
		+ " actv.CUST_ID," //11
		+ " actv.CUST_NM," //12
		+ " actv.INSTRUCTION_MODE," //13
		+ " actv.CRDT_ACCT_NO," //14
		+ " actv.DBT_ACCT_CURR_CD," //15
		+ " actv.INSTRUCTION_DATE," //16
		+ " actv.DBT_ACCT_NO," //17
		+ " actv.DBT_ACCT_NM," //18
		+ " actv.SRVC_CD," //19
		+ " actv.BENE_BANK_NM," //20
		+ " actv.CRDT_ACCT_CURR_CD," //21
		+ " actv.CRDT_ACCT_NAME," //22
		+ " actv.TRX_AMOUNT," //23
		+ " actv.SYS_REF_NO," //24
		+ " actv.SRVC_NM," //25
		+ " actv.BILLING_ID," //26
		+ " actv.INSTITUTION_CD," //27
		+ " actv.FILE_UPLD_NM," //28
		+ " actv.CUST_REF_NO," //29
		+ " actv.VERSION_NO," //30
		+ " actv.TRX_CURR_CD," //31
		+ " actv.REASON," //32
		+ " actv.ACTN_BY_ID_LOGIN," //33
		+ " actv.TRX_STS_CD," //34
		+ " actv.TRX_STS_NM " //35
		+ "FROM " + sqlIdentifier(input.get("actvTableNameFirst"))
		+ " actv JOIN " + sqlIdentifier(input.get("chTenantTableNameFirst")) + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN "
		+ "(:channelTenantIdList)) "
		+ "AND actv.ID = actvCh.fk_pcc_actv_f_parent) "
		+ "OR (actv.HAS_CHANNEL_TENANT = 0) "
		+ "WHERE actv.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
		+ "AND actv.CUST_ID like :customerId "
		+ "AND actv.ACTN_BY_ID like :actionById "
		+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "
		+ " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) "
		+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
		+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
		+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
		+ "AND actv.TRX_STS_CD like :trxStatusCode "
		+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
		+ "AND actv.TRX_CURR_CD = :trxCurr "
		+ "AND actv.TRX_AMOUNT = :trxAmount "
		+ "UNION ALL SELECT DISTINCT"
		+ " actv2.ID," //0
		+ " actv2.actn_by_nm," //1
		+ " actv2.ACTN_DT," //2
		+ " actv2.ACTN_TYP_CD," //3
		+ " actv2.ACTN_TYP_NM," //4
		+ " actv2.MNU_CD," //5
		+ " actv2.MNU_NM," //6
		+ "   actv2.CHANNEL_DISPLAY" //7
		+ ", actv2.TENANT_DISPLAY," //8
		+ " actv2.is_success," //9
		+ " actv2.err_map_nm," //10
		+ " actv2.CUST_ID," //11
		+ " actv2.CUST_NM," //12
		+ " actv2.INSTRUCTION_MODE," //13
		+ " actv2.CRDT_ACCT_NO," //14
		+ " actv2.DBT_ACCT_CURR_CD," //15
		+ " actv2.INSTRUCTION_DATE," //16
		+ " actv2.DBT_ACCT_NO," //17
		+ " actv2.DBT_ACCT_NM," //18
		+ " actv2.SRVC_CD," //19
		+ " actv2.BENE_BANK_NM," //20
		+ " actv2.CRDT_ACCT_CURR_CD," //21
		+ " actv2.CRDT_ACCT_NAME," //22
		+ " actv2.TRX_AMOUNT," //23
		+ " actv2.SYS_REF_NO," //24
		+ " actv2.SRVC_NM," //25
		+ " actv2.BILLING_ID," //26
		+ " actv2.INSTITUTION_CD," //27
		+ " actv2.FILE_UPLD_NM," //28
		+ " actv2.CUST_REF_NO," //29
		+ " actv2.VERSION_NO," //30
		+ " actv2.TRX_CURR_CD," //31
		+ " actv2.REASON," //32
		+ " actv2.ACTN_BY_ID_LOGIN," //33
		+ " actv2.TRX_STS_CD," //34
		+ " actv2.TRX_STS_NM " //35
		+ "FROM " + sqlIdentifier(input.get("actvTableNameSecond"))
		+ " actv2 JOIN " + sqlIdentifier(input.get("chTenantTableNameSecond")) + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN "
		+ "(:channelTenantIdList)) "
		+ "AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) "
		+ "OR (actv2.HAS_CHANNEL_TENANT = 0) "
		+ "WHERE actv2.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
		+ "AND actv2.CUST_ID like :customerId "
		+ "AND actv2.ACTN_BY_ID like :actionById "
		+ "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) "
		+ " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) "
		+ "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) "
		+ "AND actv2.DBT_ACCT_NO like :debitAccountNo "
		+ "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) "
		+ "AND actv2.TRX_STS_CD like :trxStatusCode "
		+ "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) "
		+ "AND actv2.TRX_CURR_CD = :trxCurr "
		+ "AND actv2.TRX_AMOUNT = :trxAmount "
		+ "UNION ALL SELECT DISTINCT"
		+ " actv3.ID," //0
		+ " actv3.actn_by_nm," //1
		+ " actv3.ACTN_DT," //2
		+ " actv3.ACTN_TYP_CD," //3
		+ " actv3.ACTN_TYP_NM," //4
		+ " actv3.MNU_CD," //5
		+ " actv3.MNU_NM," //6
		+ "   actv3.CHANNEL_DISPLAY" //7
		+ ", actv3.TENANT_DISPLAY," //8
		+ " actv3.is_success," //9
		+ " actv3.err_map_nm," //10
		+ " actv3.CUST_ID," //11
		+ " actv3.CUST_NM," //12
		+ "actv3.INSTRUCTION_MODE," //13
		+ " actv3.CRDT_ACCT_NO," //14
		+ " actv3.DBT_ACCT_CURR_CD," //15
		+ " actv3.INSTRUCTION_DATE," //16
		+ " actv3.DBT_ACCT_NO," //17
		+ " actv3.DBT_ACCT_NM," //18
		+ " actv3.SRVC_CD," //19
		+ " actv3.BENE_BANK_NM," //20
		+ " actv3.CRDT_ACCT_CURR_CD," //21
		+ " actv3.CRDT_ACCT_NAME," //22
		+ " actv3.TRX_AMOUNT," //23
		+ " actv3.SYS_REF_NO," //24
		+ " actv3.SRVC_NM," //25
		+ " actv3.BILLING_ID," //26
		+ " actv3.INSTITUTION_CD," //27
		+ " actv3.FILE_UPLD_NM," //28
		+ " actv3.CUST_REF_NO," //29
		+ " actv3.VERSION_NO," //30
		+ " actv3.TRX_CURR_CD," //31
		+ " actv3.REASON," //32
		+ " actv3.ACTN_BY_ID_LOGIN," //33
		+ " actv3.TRX_STS_CD," //34
		+ " actv3.TRX_STS_NM " //35
		+ "FROM " + sqlIdentifier(input.get("actvTableNameThree"))
		+ " actv3 JOIN " + sqlIdentifier(input.get("chTenantTableNameThree")) + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN "
		+ "(:channelTenantIdList)) "
		+ "AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) "
		+ "OR (actv3.HAS_CHANNEL_TENANT = 0) "
		+ "WHERE actv3.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
		+ "AND actv3.CUST_ID like :customerId "
		+ "AND actv3.ACTN_BY_ID like :actionById "
		+ "AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) "
		+ " OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) "
		+ "AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) "
		+ "AND actv3.DBT_ACCT_NO like :debitAccountNo "
		+ "AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) "
		+ "AND actv3.TRX_STS_CD like :trxStatusCode "
		+ "AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) "
		+ "AND actv3.TRX_CURR_CD = :trxCurr "
		+ "AND actv3.TRX_AMOUNT = :trxAmount "
		+ "ORDER BY " + sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " ";

		// The whole assembled string, identifiers included, is checked again before it is sent.
		if(ValidationUtils.getInstance().checkRegexQuery(query)){
		throw new CommonException("Please check the string query");
		}
		// Only the SQL text is logged; bound parameter values do not appear in it.
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

		// Every named parameter in the SQL must be bound, so all three lists are set even when
		// their by-flag selects the other branch of the condition.
		q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
		// The same :fromDate/:toDate and other bindings apply to all three union branches, so the
		// three tables are filtered identically.
		q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP) ;
		q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP) ;
		// LIKE parameters must carry their own wildcards; a value with no % or _ matches only that
		// exact text.
		q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING) ;
		q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING) ;
		q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING) ;
		q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING) ;
		q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING) ;
		q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING) ;
		q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING) ;
		q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING) ;
		// trxCurr and trxAmount use = rather than LIKE, so they must match exactly; if either
		// binds as null, = matches no row and the result is empty.
		q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL) ;
		q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING) ;
		// The by-flags pick one side of an OR in the SQL: 1 uses the strict form, 0 the loose form
		// that also accepts NULL columns. Any other value matches neither side, so no rows come
		// back.
		q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER) ;
		q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
		q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER) ;
		q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER) ;
		q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING) ;
		q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER) ;
		q.setParameterList("serviceList", (List) input.get("serviceList"));

		// DISTINCT removes repeats only within each branch; UNION ALL keeps a row that appears in
		// more than one table. The final ORDER BY sorts the combined result, not just the third
		// SELECT.
		List queryResult = q.list();

		List result = new ArrayList<>();
		// Rows with HAS_CHANNEL_TENANT = 0 satisfy the join condition against every row of the
		// tenant table, which is why each branch needs DISTINCT. Such rows drop out when that
		// tenant table is empty.
		for(int i = 0; i < queryResult.size(); i++) {
		Object[] arrs = (Object[])queryResult.get(i);
		Map detail = new HashMap<>();
		detail.put("id", CommonUtils.parseDb(arrs[0]));
		detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
		// Both date columns, indexes 2 and 16, go through DateUtils.convertToLong; all other
		// columns go through CommonUtils.parseDb.
		detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
		detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
		detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
		detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
		detail.put("menuName", CommonUtils.parseDb(arrs[6]));
		detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
		detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
		detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
		detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
		detail.put("customerId", CommonUtils.parseDb(arrs[11]));
		detail.put("customerName", CommonUtils.parseDb(arrs[12]));
		detail.put("instructionMode", CommonUtils.parseDb(arrs[13]));
		detail.put("creditAccountNo", CommonUtils.parseDb(arrs[14]));
		detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[15]));
		detail.put("instructionDate", DateUtils.convertToLong(arrs[16]));
		detail.put("debitAccountNo", CommonUtils.parseDb(arrs[17]));
		detail.put("debitAccountName", CommonUtils.parseDb(arrs[18]));
		detail.put("serviceCode", CommonUtils.parseDb(arrs[19]));
		detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[20]));
		detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[21]));
		detail.put("creditAccountName", CommonUtils.parseDb(arrs[22]));
		detail.put("trxAmount", CommonUtils.parseDb(arrs[23]));
		detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[24]));
		detail.put("serviceName", CommonUtils.parseDb(arrs[25]));
		detail.put("billingId", CommonUtils.parseDb(arrs[26]));
		detail.put("institutionCode", CommonUtils.parseDb(arrs[27]));
		detail.put("fileUploadName", CommonUtils.parseDb(arrs[28]));
		detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[29]));
		detail.put("versionNo", CommonUtils.parseDb(arrs[30]));
		detail.put("trxCurr", CommonUtils.parseDb(arrs[31]));
		detail.put("reason", CommonUtils.parseDb(arrs[32]));
		detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[33]));
		detail.put("trxStatusCode", CommonUtils.parseDb(arrs[34]));
		detail.put("trxStatusName", CommonUtils.parseDb(arrs[35]));

		result.add(detail);
		}
		return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
		logger.error("Error", e);
		throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
		Throwable t = pe.getCause();
		// A constraint-violation cause is reported as a message key instead of the driver text;
		// any other cause is wrapped as is.
		if (t instanceof ConstraintViolationException) {
		throw new CommonException("lang.message.data.still.used");
		} else {
		throw new CommonException(t);
		}
}
}
}
