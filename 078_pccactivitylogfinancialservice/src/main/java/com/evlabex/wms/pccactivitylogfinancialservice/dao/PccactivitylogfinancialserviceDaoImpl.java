package com.evlabex.wms.pccactivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
import com.evlabex.wms.utils.IntegerUtils;
import java.util.ArrayList;
import java.util.regex.Pattern;
import com.evlabex.wms.utils.CheckMtUtil;

/**
 * DAO implementation for the PCC activity log financial service.
 */
@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao{
	
	private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);
	
	@Autowired
	private SessionFactory sessionFactory;
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

    @Override
    public void baseSaveActivityLogSaveActivityLogParent(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder sbQuery = new StringBuilder();
            sbQuery.append("INSERT INTO ");
            sbQuery.append(sqlIdentifier(input.get("tableNameParentActv")));
            sbQuery.append("(ID,DTL_ID, MNU_CD, MNU_NM, IS_SUCCESS, ");
            sbQuery.append("ERR_MAP_NM, ACTN_TYP_CD, ACTN_TYP_NM, ACTN_BY_ID, ACTN_BY_NM, ACTN_DT, ");
            sbQuery.append("LOG_DT, CHANNEL_DISPLAY, TENANT_DISPLAY, HAS_CHANNEL_TENANT, DISPLAY_VALUE, ");
            sbQuery.append("FLOW_ID_DETAIL, PAGE_ID_DETAIL, CUST_ID,CUST_NM, INSTRUCTION_MODE, ");
            sbQuery.append("CRDT_ACCT_NO, DBT_ACCT_CURR_CD, INSTRUCTION_DATE, DBT_ACCT_NO,");
            sbQuery.append("TRX_TYPE, DBT_ACCT_NM,SRVC_CD,BENE_BANK_NM,CRDT_ACCT_CURR_CD,");
            sbQuery.append("CRDT_ACCT_NAME,TRX_AMOUNT,TRX_CURR_CD,SRVC_NM,MENU_ID_DETAIL,SYS_REF_NO,SYS_DOC_NO,");
            sbQuery.append("INSTITUTION_CD,BILLING_ID,TRX_STS_CD,TRX_STS_NM,CUST_REF_NO,");
            sbQuery.append("FILE_UPLD_NM, REASON, VERSION_NO, ACTN_BY_ID_LOGIN) VALUES (");
            sbQuery.append(":id,");
            sbQuery.append(":dtlId,");
            sbQuery.append(":menuCode, ");
            sbQuery.append(":menuName, ");
            sbQuery.append(":successFlag, ");
            sbQuery.append(":errorMapName, ");
            sbQuery.append(":actionTypeCode, ");
            sbQuery.append(":actionTypeName, ");
            sbQuery.append(":actionById,");
            sbQuery.append(":actionByName,");
            sbQuery.append(":actionDate,");
            sbQuery.append(":logDate, ");
            sbQuery.append(":channelDisplay, ");
            sbQuery.append(":tenantDisplay, ");
            sbQuery.append(":hasChannelTenant, ");
            sbQuery.append(":displayValue, ");
            sbQuery.append(":flowIdDetail, ");
            sbQuery.append(":pageIdDetail, ");
            sbQuery.append(":customerId, ");
            sbQuery.append(":customerName, ");
            sbQuery.append(":instructionMode, ");
            sbQuery.append(":creditAccountNo, ");
            sbQuery.append(":debitAccountCurr, ");
            sbQuery.append(":instructionDate,");
            sbQuery.append(":debitAccountNo,");
            sbQuery.append(":trxType,");
            sbQuery.append(":debitAccountName,");
            sbQuery.append(":serviceCode,");
            sbQuery.append(":beneficiaryBankName,");
            sbQuery.append(":creditAccountCurr,");
            sbQuery.append(":creditAccountName,");
            sbQuery.append(":trxAmount,");
            sbQuery.append(":trxCurr, ");
            sbQuery.append(":serviceName,");
            sbQuery.append(":menuIdDetail,");
            sbQuery.append(":systemReferenceNo,");
            sbQuery.append(":systemDocumentNo,");
            sbQuery.append(":institutionCode,");
            sbQuery.append(":billingId,");
            sbQuery.append(":trxStatusCode,");
            sbQuery.append(":trxStatusName,");
            sbQuery.append(":customerReferenceNo,");
            sbQuery.append(":fileUploadName, ");
            sbQuery.append(":reason, ");
            sbQuery.append(":versionNo, ");
            sbQuery.append(":actionByIdLogin)");
            SQLQuery sq = this.sessionFactory.getCurrentSession().createSQLQuery(sbQuery.toString());
            sq.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            sq.setParameter("dtlId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            sq.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            sq.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            sq.setParameter("errorMapName", StringUtils.initObject(input.get("errorMapName")), StandardBasicTypes.STRING);
            sq.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            sq.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            sq.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            sq.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")), StandardBasicTypes.STRING);
            sq.setParameter("actionDate", DateUtils.initObject(input.get("activityDate")), StandardBasicTypes.TIMESTAMP);
            sq.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
            sq.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            sq.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")), StandardBasicTypes.BOOLEAN);
            sq.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")), StandardBasicTypes.STRING);
            sq.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
            sq.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
            sq.setParameter("logDate", DateUtils.initObject(input.get("logDate")), StandardBasicTypes.TIMESTAMP);
            sq.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            sq.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            sq.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
            sq.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            sq.setParameter("creditAccountNo", StringUtils.initObject(input.get("creditAccountNo")), StandardBasicTypes.STRING);
            sq.setParameter("debitAccountCurr", StringUtils.initObject(input.get("debitAccountCurr")), StandardBasicTypes.STRING);
            sq.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            sq.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            sq.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
            sq.setParameter("debitAccountName", StringUtils.initObject(input.get("debitAccountName")), StandardBasicTypes.STRING);
            sq.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            sq.setParameter("beneficiaryBankName", StringUtils.initObject(input.get("beneficiaryBankName")), StandardBasicTypes.STRING);
            sq.setParameter("creditAccountCurr", StringUtils.initObject(input.get("creditAccountCurr")), StandardBasicTypes.STRING);
            sq.setParameter("creditAccountName", StringUtils.initObject(input.get("creditAccountName")), StandardBasicTypes.STRING);
            sq.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            sq.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
            sq.setParameter("serviceName", StringUtils.initObject(input.get("serviceName")), StandardBasicTypes.STRING);
            sq.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
            sq.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            sq.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
            sq.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            sq.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            sq.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            sq.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")), StandardBasicTypes.STRING);
            sq.setParameter("customerReferenceNo", StringUtils.initObject(input.get("customerReferenceNo")), StandardBasicTypes.STRING);
            sq.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            sq.setParameter("reason", StringUtils.initObject(input.get("reason")), StandardBasicTypes.STRING);
            sq.setParameter("versionNo", StringUtils.initObject(input.get("versionNo")), StandardBasicTypes.STRING);
            sq.setParameter("actionByIdLogin", StringUtils.initObject(input.get("actionByIdLogin")), StandardBasicTypes.STRING);
            sq.executeUpdate();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseSaveActivityLogSaveParentChTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder sbQuery = new StringBuilder();
            sbQuery.append("INSERT INTO ");
            sbQuery.append(sqlIdentifier(input.get("tableNameTenant")));
            sbQuery.append("(ID, FK_CHANNEL_TENANT, fk_pcc_actv_f_parent) VALUES (");
            sbQuery.append(":parentChTenantId, ");
            sbQuery.append(":channelTenantId, ");
            sbQuery.append(":id)");
            SQLQuery sq = this.sessionFactory.getCurrentSession().createSQLQuery(sbQuery.toString());
            sq.setParameter("parentChTenantId", StringUtils.initObject(input.get("parentChTenantId")), StandardBasicTypes.STRING);
            sq.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            sq.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            sq.executeUpdate();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public Map baseGetActivityLogByDateAndIdGetActivityLog(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder sbQuery = new StringBuilder();
            sbQuery.append("SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, ");
            sbQuery.append("actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  ");
            sbQuery.append("actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, ");
            sbQuery.append("actv.dtl_id, actv.page_id_detail, actv.flow_id_detail, actv.menu_id_detail, ");
            sbQuery.append("actv.CUST_ID,actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, ");
            sbQuery.append("actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, ");
            sbQuery.append("actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, ");
            sbQuery.append("actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, ");
            sbQuery.append("actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.REASON, ");
            sbQuery.append("actv.trx_curr_cd FROM ").append(sqlIdentifier(input.get("tableNameParentActv")));
            sbQuery.append(" actv  WHERE actv.ID = :id  ");
            if (ValidationUtils.getInstance().checkRegexQuery(sbQuery.toString())) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + sbQuery.toString());
            SQLQuery sq = this.sessionFactory.getCurrentSession().createSQLQuery(sbQuery.toString());
            sq.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            List l = sq.list();
            if (!l.isEmpty()) {
                Object[] o = (Object[]) l.get(0);
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("id", com.evlabex.wms.utils.CommonUtils.parseDb(o[0]));
                map.put("actionBy", com.evlabex.wms.utils.CommonUtils.parseDb(o[1]));
                map.put("actionDate", DateUtils.convertToLong(o[2]));
                map.put("actionTypeCode", com.evlabex.wms.utils.CommonUtils.parseDb(o[3]));
                map.put("actionTypeName", com.evlabex.wms.utils.CommonUtils.parseDb(o[4]));
                map.put("menuCode", com.evlabex.wms.utils.CommonUtils.parseDb(o[5]));
                map.put("menuName", com.evlabex.wms.utils.CommonUtils.parseDb(o[6]));
                map.put("displayValue", com.evlabex.wms.utils.CommonUtils.parseDb(o[7]));
                map.put("channelDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(o[8]));
                map.put("tenantDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(o[9]));
                map.put("successFlag", com.evlabex.wms.utils.CommonUtils.parseDb(o[10]));
                map.put("errorMapName", com.evlabex.wms.utils.CommonUtils.parseDb(o[11]));
                map.put("detailId", com.evlabex.wms.utils.CommonUtils.parseDb(o[12]));
                map.put("pageIdDetail", com.evlabex.wms.utils.CommonUtils.parseDb(o[13]));
                map.put("flowIdDetail", com.evlabex.wms.utils.CommonUtils.parseDb(o[14]));
                map.put("menuIdDetail", com.evlabex.wms.utils.CommonUtils.parseDb(o[15]));
                map.put("customerId", com.evlabex.wms.utils.CommonUtils.parseDb(o[16]));
                map.put("customerName", com.evlabex.wms.utils.CommonUtils.parseDb(o[17]));
                map.put("instructionMode", com.evlabex.wms.utils.CommonUtils.parseDb(o[18]));
                map.put("creditAccountNo", com.evlabex.wms.utils.CommonUtils.parseDb(o[19]));
                map.put("debitAccountCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(o[20]));
                map.put("instructionDate", DateUtils.convertToLong(o[21]));
                map.put("debitAccountNo", com.evlabex.wms.utils.CommonUtils.parseDb(o[22]));
                map.put("debitAccountName", com.evlabex.wms.utils.CommonUtils.parseDb(o[23]));
                map.put("serviceCode", com.evlabex.wms.utils.CommonUtils.parseDb(o[24]));
                map.put("beneficiaryBankName", com.evlabex.wms.utils.CommonUtils.parseDb(o[25]));
                map.put("creditAccountCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(o[26]));
                map.put("creditAccountName", com.evlabex.wms.utils.CommonUtils.parseDb(o[27]));
                map.put("trxAmount", com.evlabex.wms.utils.CommonUtils.parseDb(o[28]));
                map.put("systemReferenceNo", com.evlabex.wms.utils.CommonUtils.parseDb(o[29]));
                map.put("serviceName", com.evlabex.wms.utils.CommonUtils.parseDb(o[30]));
                map.put("billingId", com.evlabex.wms.utils.CommonUtils.parseDb(o[31]));
                map.put("institutionCode", com.evlabex.wms.utils.CommonUtils.parseDb(o[32]));
                map.put("fileUploadName", com.evlabex.wms.utils.CommonUtils.parseDb(o[33]));
                map.put("reason", com.evlabex.wms.utils.CommonUtils.parseDb(o[34]));
                map.put("trxCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(o[35]));
                return map;
            }
            return new HashMap<String, Object>();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }
	
		@Override
		@SuppressWarnings("rawtypes")
		//CHANNEL TENANT FLAG = TRUE
		public List baseGetActivityLogByDateGetActivityLogList(Map input) throws CommonException {
			if (ValidationUtils.getInstance().validateTimeout(input)) {			
		try {
		
			SQLQuery q;
			Object[] arrs;
			List<?> queryResult;
			List<Map<String, Object>> result;
			Map<String, Object> detail;
			String query = "SELECT DISTINCT "+"actv.ID, "+"actv.actn_by_nm, "+"actv.ACTN_DT, "+"actv.ACTN_TYP_CD, "+"actv.ACTN_TYP_NM, "+"actv.MNU_CD, "+"actv.MNU_NM,  "
					+ " "+"actv.CHANNEL_DISPLAY, "
					+ "actv.TENANT_DISPLAY, "
					+ "actv.is_success, "+"actv.err_map_nm, "
					+ "actv.CUST_ID, "+"actv.CUST_NM, "+"actv.INSTRUCTION_MODE, "+"actv.CRDT_ACCT_NO, "+"actv.DBT_ACCT_CURR_CD, "
					+ "actv.INSTRUCTION_DATE, "
					+ "actv.DBT_ACCT_NO, "
					+ "actv.DBT_ACCT_NM, "
					+ "actv.SRVC_CD, "
					+ "actv.BENE_BANK_NM, "
					+ "actv.CRDT_ACCT_CURR_CD, "
					+ "actv.CRDT_ACCT_NAME, "	
					+ "actv.TRX_AMOUNT, "	
					+ "actv.SYS_REF_NO, "	
					+ "actv.SRVC_NM, "	
					+ "actv.BILLING_ID, "	
					+ "actv.INSTITUTION_CD, "	
					+ "actv.FILE_UPLD_NM, "	
					+ "actv.CUST_REF_NO, "
					+ "actv.VERSION_NO, "
					+ "actv.TRX_CURR_CD, "
					+ "actv.REASON, "	
					+ "actv.ACTN_BY_ID_LOGIN, "
					+ "actv.TRX_STS_CD, "
					+ "actv.TRX_STS_NM "				
					+ "FROM "+ input.get("parentTable") +" actv "
					+ "JOIN "+ input.get("channelTenantTable") +" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) "
					+ "AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.CREATED_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId "
					+ "AND actv.ACTN_BY_LIST like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR "
					+ " actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "ORDER BY " +sqlIdentifier(input.get("sortColumn")) +" "+sortDirection(input.get("sortType")) +" ";
			sqlIdentifier(input.get("parentTable"));
			sqlIdentifier(input.get("channelTenantTable"));
			
					if(ValidationUtils.getInstance().checkRegexQuery(query)) {
						throw new CommonException("Please check the string query");
					}
	
				logger.debug("query : " + query);
				q = sessionFactory.getCurrentSession().createSQLQuery(query);	
					
				
				q.setParameter("fromDate",DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
				q.setParameter("toDate",DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
				q.setParameterList("channelTenantIdList", (List<?>)input.get("channelTenantIdListReturn"));
				q.setParameter("menuCode",StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
				q.setParameter("billingId",StringUtils.initObject(input.get("billingId")),StandardBasicTypes.STRING);
				q.setParameter("institutionCode",StringUtils.initObject(input.get("institutionCode")),StandardBasicTypes.STRING);
				q.setParameter("serviceCode",StringUtils.initObject(input.get("serviceCode")),StandardBasicTypes.STRING);
				q.setParameter("debitAccountNo",StringUtils.initObject(input.get("debitAccountNo")),StandardBasicTypes.STRING);
				q.setParameter("fileUploadName",StringUtils.initObject(input.get("fileUploadName")),StandardBasicTypes.STRING);
				q.setParameter("customerId",StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
				q.setParameter("trxStatusCode",StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING);
				q.setParameter("byBilling",IntegerUtils.initObject(input.get("byBilling")),StandardBasicTypes.INTEGER);
				q.setParameterList("menuCodeList", (List<?>)input.get("menuCodeList"));
				q.setParameter("byFileUpload",IntegerUtils.initObject(input.get("byFileUpload")),StandardBasicTypes.INTEGER);
				q.setParameter("byInstitution",IntegerUtils.initObject(input.get("byInstitution")),StandardBasicTypes.INTEGER);
				q.setParameter("actionById",StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
				q.setParameterList("serviceList", (List<?>)input.get("serviceList"));
				q.setParameter("byHistory",IntegerUtils.initObject(input.get("byHistory")),StandardBasicTypes.INTEGER);
				
				queryResult = q.list();
				result = new ArrayList<Map<String, Object>>();
				for (int i=0;i<queryResult.size();i++) {
					arrs = (Object[]) queryResult.get(i);
					detail = new HashMap<String, Object>();
					detail.put("id", CommonUtils.parseDb(arrs[0]));
					detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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
				
			} 
		
		catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}  
		
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
		
	} else {
		throw new CommonException("Timeout violation");
	}
	}
		
		
		@Override
		@SuppressWarnings("rawtypes")
		//CHANNEL TENANT FLAG = TRUE
		public List baseGetActivityLogByDateGetActivityLogListWithAmount(Map input) throws CommonException {
			if (ValidationUtils.getInstance().validateTimeout(input)) {			
		try {
		
			SQLQuery q;
			Object[] arrs;
			List<?> queryResult;
			List<Map<String, Object>> result;
			Map<String, Object> detail;
			String query = "SELECT DISTINCT "+"actv.ID, "+"actv.actn_by_nm, "+"actv.ACTN_DT, "+"actv.ACTN_TYP_CD, "+"actv.ACTN_TYP_NM, "+"actv.MNU_CD, "+"actv.MNU_NM,  "
					+ " "+"actv.CHANNEL_DISPLAY, "
					+ "actv.TENANT_DISPLAY, "
					+ "actv.is_success, "+"actv.err_map_nm, "
					+ "actv.CUST_ID, "+"actv.CUST_NM, "+"actv.INSTRUCTION_MODE, "+"actv.CRDT_ACCT_NO, "+"actv.DBT_ACCT_CURR_CD, "
					+ "actv.INSTRUCTION_DATE, "
					+ "actv.DBT_ACCT_NO, "
					+ "actv.DBT_ACCT_NM, "
					+ "actv.SRVC_CD, "
					+ "actv.BENE_BANK_NM, "
					+ "actv.CRDT_ACCT_CURR_CD, "
					+ "actv.CRDT_ACCT_NAME, "	
					+ "actv.TRX_AMOUNT, "	
					+ "actv.SYS_REF_NO, "	
					+ "actv.SRVC_NM, "	
					+ "actv.BILLING_ID, "	
					+ "actv.INSTITUTION_CD, "	
					+ "actv.FILE_UPLD_NM, "	
					+ "actv.CUST_REF_NO, "
					+ "actv.VERSION_NO, "
					+ "actv.TRX_CURR_CD, "
					+ "actv.REASON, "	
					+ "actv.ACTN_BY_ID_LOGIN, "
					+ "actv.TRX_STS_CD, "
					+ "actv.TRX_STS_NM "				
					+ "FROM "+ input.get("parentTable") +" actv "
					+ "JOIN "+ input.get("channelTenantTable") +" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) "
					+ "AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.CREATED_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId "
					+ "AND actv.ACTN_BY_LIST like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR "
					+ " actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr "
					+ "AND actv.TRX_AMOUNT = :trxAmount "
					+ "ORDER BY " +sqlIdentifier(input.get("sortColumn")) +" "+sortDirection(input.get("sortType")) +" ";
			sqlIdentifier(input.get("parentTable"));
			sqlIdentifier(input.get("channelTenantTable"));
			
					if(ValidationUtils.getInstance().checkRegexQuery(query)) {
						throw new CommonException("Please check the string query");
					}
	
				logger.debug("query : " + query);
				q = sessionFactory.getCurrentSession().createSQLQuery(query);	
					
				
				q.setParameter("fromDate",DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
				q.setParameter("toDate",DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
				q.setParameterList("channelTenantIdList", (List<?>)input.get("channelTenantIdListReturn"));
				q.setParameter("menuCode",StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
				q.setParameter("billingId",StringUtils.initObject(input.get("billingId")),StandardBasicTypes.STRING);
				q.setParameter("institutionCode",StringUtils.initObject(input.get("institutionCode")),StandardBasicTypes.STRING);
				q.setParameter("serviceCode",StringUtils.initObject(input.get("serviceCode")),StandardBasicTypes.STRING);
				q.setParameter("debitAccountNo",StringUtils.initObject(input.get("debitAccountNo")),StandardBasicTypes.STRING);
				q.setParameter("fileUploadName",StringUtils.initObject(input.get("fileUploadName")),StandardBasicTypes.STRING);
				q.setParameter("customerId",StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
				q.setParameter("trxAmount",BigDecimalUtils.initObject(input.get("trxAmount")),StandardBasicTypes.BIG_DECIMAL);
				q.setParameter("trxCurr",StringUtils.initObject(input.get("trxCurr")),StandardBasicTypes.STRING);
				q.setParameter("trxStatusCode",StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING);
				q.setParameter("byBilling",IntegerUtils.initObject(input.get("byBilling")),StandardBasicTypes.INTEGER);
				q.setParameterList("menuCodeList", (List<?>)input.get("menuCodeList"));
				q.setParameter("byFileUpload",IntegerUtils.initObject(input.get("byFileUpload")),StandardBasicTypes.INTEGER);
				q.setParameter("byInstitution",IntegerUtils.initObject(input.get("byInstitution")),StandardBasicTypes.INTEGER);
				q.setParameter("actionById",StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
				q.setParameter("byHistory",IntegerUtils.initObject(input.get("byHistory")),StandardBasicTypes.INTEGER);
				q.setParameterList("serviceList", (List<?>)input.get("serviceList"));
								
				queryResult = q.list();
				result = new ArrayList<Map<String, Object>>();
				for (int i=0;i<queryResult.size();i++) {
					arrs = (Object[]) queryResult.get(i);
					detail = new HashMap<String, Object>();
					detail.put("id", CommonUtils.parseDb(arrs[0]));
					detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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
				
			} 
		
		catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}  
		
		catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
		
	} else {
		throw new CommonException("Timeout violation");
	}
	}

    /**
     * Table and column names cannot be bound as parameters, so they are pasted into the SQL text.
     * This check lets through only one or more dot-separated parts made of letters, digits, _, $
     * and #. For example, "SCH.PCC_ACTV" passes, while "ID DESC", "a b", "x;y", null or blank
     * throw.
     */
    private static String sqlIdentifier(Object value) throws CommonException {
        String name = value == null ? null : value.toString().trim();
        if (name == null || !name.matches("[\\w$#]+(\\.[\\w$#]+)*"))
            throw new CommonException("Please check the string query");
        return name;
    }

    /**
     * Null or blank gives an empty string, so ORDER BY gets the column alone and the database
     * default order applies. Any other value must be ASC or DESC in any case. It is returned
     * trimmed with its case unchanged, so " desc " becomes "desc".
     */
    private static String sortDirection(Object value) throws CommonException {
        String direction = value == null ? "" : value.toString().trim();
        if (!direction.isEmpty() && !"ASC".equalsIgnoreCase(direction) && !"DESC".equalsIgnoreCase(direction))
            throw new CommonException("Please check the string query");
        return direction;
    }

    
    /* activity log by date */

	@Override
    @SuppressWarnings("unchecked")
	public List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map input) throws CommonException {
		// The timeout check runs before any input is read or any database work starts.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
		// All four pasted pieces are checked before the SQL is built, so a rejected value never
		// reaches the query text. The resulting CommonException is raised outside the try and is
		// not caught below.
		String parentTable = sqlIdentifier(input.get("parentTable"));
		String channelTenantTable = sqlIdentifier(input.get("channelTenantTable"));
		String sortColumn = sqlIdentifier(input.get("sortColumn"));
		String sortType = sortDirection(input.get("sortType"));
		
        try 
        {
        	// The ON clause lets a row with HAS_CHANNEL_TENANT = 0 join every row of the
        	// channel-tenant table, so one log row can come back many times. DISTINCT folds those
        	// copies into one. A row with flag 1 joins only when its own link row carries an id
        	// from channelTenantIdList.
        	String query = ""
					+ "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, "
					+ "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, "
					+ "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, "
					+ "actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, "
					+ "actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, "
					+ "actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM "
					+ "FROM " + parentTable + " actv JOIN " + channelTenantTable + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.CREATED_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId "
					+ "AND actv.ACTN_BY_LIST like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  "
					+ "OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  "
					+ "actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr "
					+ "AND actv.TRX_AMOUNT > :trxAmount "
					+ "ORDER BY " + sortColumn + " " + sortType + " ";
        	// The query runs only when checkRegexQuery returns false. Otherwise it is rejected
        	// with the same message as the identifier checks.
        	if(!ValidationUtils.getInstance().checkRegexQuery(query))
        	{
	        	// Only the SQL text is logged at debug level. Bound values are not part of it.
	        	logger.debug("query : " + query);
	            // getCurrentSession needs a session already bound to the running transaction or
	            // context.
	            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
	            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
	            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			    // The list key in the input map is channelTenantIdListReturn, not the parameter
			    // name. All three lists are bound even when their flag turns that branch off,
			    // because every named parameter in the SQL text needs a value.
			    q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
	            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
	            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
	            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
	            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
	            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
	            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
	            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
	            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
	            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
	            q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
				q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
	            q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
	            q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
	            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
	            q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
				q.setParameterList("serviceList", (List)input.get("serviceList"));
	
	            List queryResult = q.list();
	            List result = new ArrayList();
	            for (int i = 0; i < queryResult.size(); i++) 
	            {
	                // Indexes follow the SELECT list order exactly; for example, arrs[23] is
	                // TRX_AMOUNT and arrs[35] is TRX_STS_NM. Adding or moving a column in the
	                // query means shifting every index after it here.
	                Object[] arrs = (Object[]) queryResult.get(i);
	                Map detail = new HashMap();
	                
	                detail.put("id", CommonUtils.parseDb(arrs[0]));
	                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
	                // Date columns, ACTN_DT here and INSTRUCTION_DATE at index 16, go through
	                // DateUtils.convertToLong. Every other column goes through
	                // CommonUtils.parseDb.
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
        	}
        	else
				throw new CommonException("Please check the string query");
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) 
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } 
        catch (PersistenceException pe) 
        {
            // A persistence error caused by a constraint violation becomes the message key
            // "lang.message.data.still.used". Any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) 
            {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
	}
   
	/**
	 * This method mirrors the greater-than query row for row. The only difference is TRX_AMOUNT <
	 * :trxAmount, so the column order and index mapping below must change together with the other
	 * method.
	 */
	@Override
    @SuppressWarnings("unchecked")
	public List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
		String parentTable = sqlIdentifier(input.get("parentTable"));
		String channelTenantTable = sqlIdentifier(input.get("channelTenantTable"));
		String sortColumn = sqlIdentifier(input.get("sortColumn"));
		String sortType = sortDirection(input.get("sortType"));
		
        try 
        {
        	// Rows with HAS_CHANNEL_TENANT = 0 join every channel-tenant row, and DISTINCT
        	// collapses the copies, the same as in the greater-than query.
        	String query = ""
					+ "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, "
					+ "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, "
					+ "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, "
					+ "actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, "
					+ "actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, "
					+ "actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM "
					+ "FROM " + parentTable + " actv JOIN " + channelTenantTable + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.CREATED_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId "
					+ "AND actv.ACTN_BY_LIST like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  "
					+ "OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  "
					+ "actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr "
					+ "AND actv.TRX_AMOUNT < :trxAmount "
					+ "ORDER BY " + sortColumn + " " + sortType + " ";
        	if(!ValidationUtils.getInstance().checkRegexQuery(query))
        	{
	        	logger.debug("query : " + query);
	            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
	            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
	            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			    // All list parameters are bound whatever the flags say, since each name appears in
			    // the SQL text. The input key for the channel tenant ids is
			    // channelTenantIdListReturn.
			    q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
	            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
	            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
	            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
	            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
	            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
	            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
	            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
	            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
	            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
	            q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
				q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
	            q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
	            q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
	            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
	            q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
				q.setParameterList("serviceList", (List)input.get("serviceList"));
	
	            List queryResult = q.list();
	            List result = new ArrayList();
	            for (int i = 0; i < queryResult.size(); i++) 
	            {
	                // Indexes must track the SELECT list. For example, arrs[16] is
	                // INSTRUCTION_DATE and arrs[23] is TRX_AMOUNT.
	                Object[] arrs = (Object[]) queryResult.get(i);
	                Map detail = new HashMap();
	                
	                detail.put("id", CommonUtils.parseDb(arrs[0]));
	                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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
        	}
        	else
				throw new CommonException("Please check the string query");
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) 
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } 
        catch (PersistenceException pe) 
        {
            // A constraint-violation cause maps to the message key "lang.message.data.still.used".
            // Any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) 
            {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
	}
 
 /**
  * Reads financial activity log rows from two tables joined by UNION ALL
  * and maps each row to a detail map.
  */
 @Override
 public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(
   Map input) throws CommonException {
  
  // The timeout check runs before any SQL is built, so a rejected request never reaches the
  // database.
  if (!ValidationUtils.getInstance().validateTimeout(input)) {
   throw new CommonException(
     "Timeout violation");
  }
  
  try {
   // Table names cannot be bound parameters, so each one goes through sqlIdentifier before being
   // spliced into the SQL. A null, blank or unmatched value throws instead of building a query.
   String parentTable = sqlIdentifier(input.get("parentTable"));
   String channelTenantTable = sqlIdentifier(input.get("channelTenantTable"));
   String actvTableNameSecond = sqlIdentifier(input.get("actvTableNameSecond"));
   String chTenantTableNameSecond = sqlIdentifier(input.get("chTenantTableNameSecond"));
   String sortColumn = sqlIdentifier(input.get("sortColumn"));
   // An empty or null direction becomes "", which leaves the database's default ORDER BY direction
   // in place.
   String sortType = sortDirection(input.get("sortType"));
   // Both branches must select the same 36 columns in the same order, because the mapping loop
   // reads them by position. DISTINCT works only within each branch, and UNION ALL keeps
   // duplicates across the two tables. The join's OR pairs a row with HAS_CHANNEL_TENANT = 0 with
   // every channel tenant row, and DISTINCT collapses those copies. If the channel tenant table is
   // empty, such rows drop out. Each by* flag is meant to be 0 or 1, and any other value makes its
   // clause match no row. With a flag at 0, a NULL column also passes. The final ORDER BY sorts
   // the combined result of both branches.
   String query = "SELECT DISTINCT actv.ID,"
     + " actv.actn_by_nm,"
     + " actv.ACTN_DT,"
     + " actv.ACTN_TYP_CD,"
     + " actv.ACTN_TYP_NM,"
     + " actv.MNU_CD,"
     + " actv.MNU_NM,  "
     + " actv.CHANNEL_DISPLAY,"
     + " actv.TENANT_DISPLAY,"
     + " actv.is_success,"
     + " actv.err_map_nm,"
     + " actv.CUST_ID,"
     + " actv.CUST_NM,"
     + " actv.INSTRUCTION_MODE,"
     + " actv.CRDT_ACCT_NO,"
     + " actv.DBT_ACCT_CURR_CD,"
     + " actv.INSTRUCTION_DATE,"
     + " actv.DBT_ACCT_NO,"
     + " actv.DBT_ACCT_NM,"
     + " actv.SRVC_CD,"
     + " actv.BENE_BANK_NM,"
     + " actv.CRDT_ACCT_CURR_CD,"
     + " actv.CRDT_ACCT_NAME,"
     + " actv.TRX_AMOUNT,"
     + " actv.SYS_REF_NO,"
     + " actv.SRVC_NM,"
     + " actv.BILLING_ID,"
     + " actv.INSTITUTION_CD,"
     + " actv.FILE_UPLD_NM,"
     + " actv.CUST_REF_NO,"
     + " actv.VERSION_NO,"
     + " actv.TRX_CURR_CD,"
     + " actv.REASON,"
     + " actv.ACTN_BY_ID_LOGIN,"
     + " actv.TRX_STS_CD,"
     + " actv.TRX_STS_NM "
     + "FROM " + parentTable + " actv "
     + "JOIN " + channelTenantTable + " actvCh "
     + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) "
     + "OR (actv.HAS_CHANNEL_TENANT = 0) "
     + "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.CUST_ID like :customerId "
     + "AND actv.ACTN_BY_LIST like :actionById AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList)"
     + " AND actv.BILLING_ID like :billingId) "
     + " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR "
     + " actv.BILLING_ID like :billingId))) AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) "
     + "OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) AND "
     + "actv.DBT_ACCT_NO like :debitAccountNo "
     + "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD "
     + "IS NULL OR actv.INSTITUTION_CD like :institutionCode))) AND "
     + "actv.TRX_STS_CD like :trxStatusCode "
     + "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR "
     + "(:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
     + "UNION ALL "
     + "SELECT DISTINCT actv2.ID,"
     + " actv2.actn_by_nm, "
     + "actv2.ACTN_DT, "
     + "actv2.ACTN_TYP_CD, "
     + "actv2.ACTN_TYP_NM, "
     + "actv2.MNU_CD, "
     + "actv2.MNU_NM,   "
     + "actv2.CHANNEL_DISPLAY,"
     + " actv2.TENANT_DISPLAY,"
     + " actv2.is_success,"
     + " actv2.err_map_nm,"
     + " actv2.CUST_ID,"
     + " actv2.CUST_NM,"
     + " actv2.INSTRUCTION_MODE,"
     + " actv2.CRDT_ACCT_NO,"
     + " actv2.DBT_ACCT_CURR_CD,"
     + " actv2.INSTRUCTION_DATE,"
     + " actv2.DBT_ACCT_NO,"
     + " actv2.DBT_ACCT_NM,"
     + " actv2.SRVC_CD,"
     + " actv2.BENE_BANK_NM,"
     + " actv2.CRDT_ACCT_CURR_CD,"
     + " actv2.CRDT_ACCT_NAME,"
     + " actv2.TRX_AMOUNT,"
     + " actv2.SYS_REF_NO,"
     + " actv2.SRVC_NM,"
     + " actv2.BILLING_ID,"
     + " actv2.INSTITUTION_CD,"
     + " actv2.FILE_UPLD_NM,"
     + " actv2.CUST_REF_NO,"
     + " actv2.VERSION_NO,"
     + " actv2.TRX_CURR_CD,"
     + " actv2.REASON,"
     + " actv2.ACTN_BY_ID_LOGIN,"
     + " actv2.TRX_STS_CD,"
     + " actv2.TRX_STS_NM "
     + "FROM " + actvTableNameSecond + " actv2 "
     + "JOIN " + chTenantTableNameSecond + " actvCh2 "
     + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) "
     + "OR (actv2.HAS_CHANNEL_TENANT = 0) "
     + "WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate AND actv2.CUST_ID like :customerId "
     + "AND actv2.ACTN_BY_LIST like :actionById "
     + "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL "
     + "OR  actv2.BILLING_ID like :billingId))) AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) "
     + "OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) "
     + "AND actv2.DBT_ACCT_NO like :debitAccountNo "
     + "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD "
     + "like :institutionCode))) AND actv2.TRX_STS_CD like :trxStatusCode "
     + "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) "
     + "ORDER BY " + sortColumn + " " + sortType + " ";
   
   // This check runs on the finished string, after the identifiers are spliced in. A true result
   // rejects the query.
   if (ValidationUtils.getInstance().checkRegexQuery(query)) {
    throw new CommonException("Please check the string query");
   } else {
    logger.debug("query : " + query);
    
    SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    q.setParameter("fromDate",
      DateUtils.initObject(input.get("fromDate")),
      StandardBasicTypes.TIMESTAMP);
    q.setParameter("toDate",
      DateUtils.initObject(input.get("toDate")),
      StandardBasicTypes.TIMESTAMP);
    // The list is read from the input key "channelTenantIdListReturn", not "channelTenantIdList".
    q.setParameterList("channelTenantIdList",
      (List) input.get("channelTenantIdListReturn"));
    q.setParameter("menuCode",
      StringUtils.initObject(input.get("menuCode")),
      StandardBasicTypes.STRING);
    q.setParameter("serviceCode",
      StringUtils.initObject(input.get("serviceCode")),
      StandardBasicTypes.STRING);
    q.setParameter("debitAccountNo",
      StringUtils.initObject(input.get("debitAccountNo")),
      StandardBasicTypes.STRING);
    q.setParameter("billingId",
      StringUtils.initObject(input.get("billingId")),
      StandardBasicTypes.STRING);
    q.setParameter("institutionCode",
      StringUtils.initObject(input.get("institutionCode")),
      StandardBasicTypes.STRING);
    q.setParameter("fileUploadName",
      StringUtils.initObject(input.get("fileUploadName")),
      StandardBasicTypes.STRING);
    q.setParameter("customerId",
      StringUtils.initObject(input.get("customerId")),
      StandardBasicTypes.STRING);
    q.setParameter("trxStatusCode",
      StringUtils.initObject(input.get("trxStatusCode")),
      StandardBasicTypes.STRING);
    q.setParameter("byBilling",
      IntegerUtils.initObject(input.get("byBilling")),
      StandardBasicTypes.INTEGER);
    // This list is bound even when byBilling is 0, because every named parameter in the query must
    // be bound before list() runs. The same holds for serviceList and channelTenantIdList.
    q.setParameterList("menuCodeList",
      (List) input.get("menuCodeList"));
    q.setParameter("byFileUpload",
      IntegerUtils.initObject(input.get("byFileUpload")),
      StandardBasicTypes.INTEGER);
    q.setParameter("byInstitution",
      IntegerUtils.initObject(input.get("byInstitution")),
      StandardBasicTypes.INTEGER);
    q.setParameter("actionById",
      StringUtils.initObject(input.get("actionById")),
      StandardBasicTypes.STRING);
    q.setParameter("byHistory",
      IntegerUtils.initObject(input.get("byHistory")),
      StandardBasicTypes.INTEGER);
    q.setParameterList("serviceList",
      (List) input.get("serviceList"));
    List queryResult = q.list();
    
    List result = new ArrayList();
    // Indexes follow the select order. For example, arrs[23] is TRX_AMOUNT, the 24th selected
    // column.
    for (int i = 0; i < queryResult.size(); i++) {
     Object[] arrs = (Object[]) queryResult.get(i);
     Map detail = new HashMap();
     detail.put("id", CommonUtils.parseDb(arrs[0]));
     detail.put("actionByName",
       CommonUtils.parseDb(arrs[1]));
     // Dates are returned as long values through DateUtils.convertToLong, and instructionDate is
     // handled the same way.
     detail.put("actionDate",
       DateUtils.convertToLong(arrs[2]));
     detail.put("actionTypeCode",
       CommonUtils.parseDb(arrs[3]));
     detail.put("actionTypeName",
       CommonUtils.parseDb(arrs[4]));
     detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
     detail.put("menuName", CommonUtils.parseDb(arrs[6]));
     detail.put("channelDisplay",
       CommonUtils.parseDb(arrs[7]));
     detail.put("tenantDisplay",
       CommonUtils.parseDb(arrs[8]));
     detail.put("successFlag",
       CommonUtils.parseDb(arrs[9]));
     detail.put("errorMapName",
       CommonUtils.parseDb(arrs[10]));
     detail.put("customerId",
       CommonUtils.parseDb(arrs[11]));
     detail.put("customerName",
       CommonUtils.parseDb(arrs[12]));
     detail.put("instructionMode",
       CommonUtils.parseDb(arrs[13]));
     detail.put("creditAccountNo",
       CommonUtils.parseDb(arrs[14]));
     detail.put("debitAccountCurrency",
       CommonUtils.parseDb(arrs[15]));
     detail.put("instructionDate",
       DateUtils.convertToLong(arrs[16]));
     detail.put("debitAccountNo",
       CommonUtils.parseDb(arrs[17]));
     detail.put("debitAccountName",
       CommonUtils.parseDb(arrs[18]));
     detail.put("serviceCode",
       CommonUtils.parseDb(arrs[19]));
     detail.put("beneficiaryBankName",
       CommonUtils.parseDb(arrs[20]));
     detail.put("creditAccountCurrency",
       CommonUtils.parseDb(arrs[21]));
     detail.put("creditAccountName",
       CommonUtils.parseDb(arrs[22]));
     detail.put("trxAmount",
       CommonUtils.parseDb(arrs[23]));
     detail.put("systemReferenceNo",
       CommonUtils.parseDb(arrs[24]));
     detail.put("serviceName",
       CommonUtils.parseDb(arrs[25]));
     detail.put("billingId",
       CommonUtils.parseDb(arrs[26]));
     detail.put("institutionCode",
       CommonUtils.parseDb(arrs[27]));
     detail.put("fileUploadName",
       CommonUtils.parseDb(arrs[28]));
     detail.put("customerReferenceNo",
       CommonUtils.parseDb(arrs[29]));
     detail.put("versionNo",
       CommonUtils.parseDb(arrs[30]));
     detail.put("trxCurr",
       CommonUtils.parseDb(arrs[31]));
     detail.put("reason",
       CommonUtils.parseDb(arrs[32]));
     detail.put("actionByIdLogin",
       CommonUtils.parseDb(arrs[33]));
     detail.put("trxStatusCode",
       CommonUtils.parseDb(arrs[34]));
     detail.put("trxStatusName",
       CommonUtils.parseDb(arrs[35]));
     result.add(detail);
    }
    
    return result;
   }
   
  } catch (SQLGrammarException | LockAcquisitionException
    | DataException | GenericJDBCException
    | JDBCConnectionException e) {
   // All five caught types are JDBCException subclasses, so getSQLException() is available and the caller receives
   // the driver's SQL message.
   logger.error("Error", e);
   throw new CommonException(
     e.getSQLException().getMessage());
  } catch (PersistenceException e) {
   // A constraint violation found as the cause is reported as a message key. Any other cause is
   // wrapped as it is.
   Throwable t = e.getCause();
   if (t instanceof ConstraintViolationException) {
    throw new CommonException(
      "lang.message.data.still.used");
   } else {
    throw new CommonException(t);
   }
  }
  
 }

    /**
     * Returns one map per matching row from both table pairs, filtered by date range (inclusive at
     * both ends), the LIKE patterns, and the exact currency and amount. Returns an empty list when
     * nothing matches.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(Map input) throws CommonException {

        // The timeout is checked before anything is built or bound.
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }

        try {

            // Searches the activity tables of two months together, filtered by currency and amount
            String query = "" + "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM," +
                    "   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM " +
                    "FROM " + sqlIdentifier(input.get("parentTable")) + " actv " +
                    "JOIN " + sqlIdentifier(input.get("channelTenantTable")) + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate " +
                    "AND actv.CUST_ID like :customerId " +
                    "AND actv.ACTN_BY_LIST like :actionById " +
                    "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) " +
                    " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) " +
                    "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) " +
                    "AND actv.DBT_ACCT_NO like :debitAccountNo " +
                    "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) " +
                    "AND actv.TRX_STS_CD like :trxStatusCode " +
                    "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) " +
                    "" +
                    "AND actv.TRX_CURR_CD = :trxCurr " +
                    "AND actv.TRX_AMOUNT = :trxAmount " +

                    "UNION ALL " +
                    "" +

                    "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM," +
                    "   actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM " +
                    "FROM " + sqlIdentifier(input.get("actvTableNameSecond")) + " actv2 " +
                    "JOIN " + sqlIdentifier(input.get("chTenantTableNameSecond")) + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate " +
                    "AND actv2.CUST_ID like :customerId " +
                    "AND actv2.ACTN_BY_LIST like :actionById " +
                    "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) " +
                    " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) " +
                    "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) " +
                    "AND actv2.DBT_ACCT_NO like :debitAccountNo " +
                    "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) " +
                    "AND actv2.TRX_STS_CD like :trxStatusCode " +
                    "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) " +
                    "" +
                    "AND actv2.TRX_CURR_CD = :trxCurr " +
                    "AND actv2.TRX_AMOUNT = :trxAmount " +
                    "ORDER BY "+sqlIdentifier(input.get("sortColumn"))+" "+sortDirection(input.get("sortType"))+" ";

            // This check runs on the full SQL after the table and sort names have been spliced in.
            // A match aborts before any session is used.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            // Only the SQL text is logged. Parameter values are not part of it.
            logger.debug("query : " + query);

            // Every named parameter appears in both SELECTs whatever the by* flags are, so all of
            // them must be bound, including the three lists. Each list must be non-null for
            // setParameterList.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
            q.setParameterList("menuCodeList",(List) input.get("menuCodeList"));
            q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
            q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
            q.setParameterList("serviceList",(List) input.get("serviceList"));

            List queryResult = q.list();

            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();

                // The indexes follow the column order of the SELECT lists. Both SELECTs must keep
                // the same columns in the same order, because UNION pairs columns by position.
                // Only positions 2 and 16 are dates and are converted to long.
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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
        } catch (final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

	/**
	 * Reads activity log rows with an amount above the given one from two table pairs
	 * (current and second period), joined by UNION ALL, and maps each row into a detail map.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(Map input) throws CommonException {
		// The timeout rule is checked before any SQL is built, so a violation never reaches the
		// database.
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		} else {
		try {
			String parentTable = sqlIdentifier(input.get("parentTable"));
			String channelTenantTable = sqlIdentifier(input.get("channelTenantTable"));
			String actvTableNameSecond = sqlIdentifier(input.get("actvTableNameSecond"));
			String chTenantTableNameSecond = sqlIdentifier(input.get("chTenantTableNameSecond"));
			String sortColumn = sqlIdentifier(input.get("sortColumn"));
			String sortType = sortDirection(input.get("sortType"));
			// Both SELECTs must list the same columns in the same order, because UNION ALL pairs
			// them by position and the mapping below reads them by index. DISTINCT works only
			// within each half, so a row found in both table pairs comes back twice. The trailing
			// ORDER BY sorts the combined result. Rows with HAS_CHANNEL_TENANT = 0 match every row
			// of the channel tenant table, and DISTINCT folds those copies into one. Because this
			// is an inner join, such rows are dropped when that table is empty. Each by* flag must
			// be 0 or 1, since any other value satisfies neither branch and no row matches. The
			// amount test is strict, so a limit of 100 excludes rows of exactly 100. The currency
			// must match exactly, not by pattern.
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, "
					+ "actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, "
					+ "actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, "
					+ "actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, "
					+ "actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, "
					+ "actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, "
					+ "actv.TRX_STS_NM "
					+ "FROM "+parentTable+" actv "
					+ "JOIN "+channelTenantTable+" actvCh ON "
					+ "((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN "
					+ "(:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR "
					+ "(actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId "
					+ "AND actv.ACTN_BY_LIST like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) "
					+ "AND actv.BILLING_ID like :billingId)  "
					+ "OR (:byBilling=0 AND actv.MNU_CD like :menuCode "
					+ "AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID "
					+ "like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) "
					+ "OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD "
					+ "like :institutionCode) OR (:byInstitution=0 AND "
					+ "(actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD "
					+ "like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like "
					+ ":fileUploadName) OR (:byFileUpload=0 AND "
					+ "(actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM "
					+ "like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr "
					+ "AND actv.TRX_AMOUNT > :trxAmount "
					+ "UNION ALL "
					+ "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, "
					+ "actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   actv2.CHANNEL_DISPLAY, "
					+ "actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, "
					+ "actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, "
					+ "actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, "
					+ "actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, "
					+ "actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, "
					+ "actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, "
					+ "actv2.BILLING_ID, actv2.INSTITUTION_CD, "
					+ "actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, "
					+ "actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM "
					+ "FROM "+actvTableNameSecond+" actv2 "
					+ "JOIN "+chTenantTableNameSecond+" actvCh2 "
					+ "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant "
					+ "IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR "
					+ "(actv2.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv2.CUST_ID like :customerId "
					+ "AND actv2.ACTN_BY_LIST like :actionById "
					+ "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) "
					+ "AND actv2.BILLING_ID like :billingId)  "
					+ "OR (:byBilling=0 AND actv2.MNU_CD like :menuCode "
					+ "AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) "
					+ "OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) "
					+ "AND actv2.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR "
					+ "(:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD "
					+ "like :institutionCode))) "
					+ "AND actv2.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like "
					+ ":fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM "
					+ "IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv2.TRX_CURR_CD = :trxCurr "
					+ "AND actv2.TRX_AMOUNT > :trxAmount "
					+ "ORDER BY "+sortColumn+" "+sortType+" "
					;
			
			// This check runs on the finished text, after the table and sort names have been
			// spliced in.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			
			// Every named parameter in the text must be bound before list(). That is why all three
			// lists are set even when their flag selects the other branch.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query); 
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List) input.get("serviceList"));
			
			List queryResult = q.list();
			List result = new ArrayList();
			// Indexes follow the SELECT column order. Adding or moving a column means changing
			// both SELECTs and this mapping together.
			for(int i=0; i<queryResult.size(); i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
				// The two date columns go through DateUtils.convertToLong, and every other column
				// goes through CommonUtils.parseDb.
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
			
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			// JDBC errors: pass on the underlying SQL message
			logger.error("Error",e);
			// The caller receives the driver's SQL message, and the full stack trace goes only to
			// the log.
			throw new CommonException(e.getSQLException().getMessage());
			
		}catch(PersistenceException pe){
			// Only a constraint violation is turned into a message key. Any other cause is wrapped
			// as it is.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException){
				// constraint violation: the data is still referenced elsewhere
				throw new CommonException("lang.message.data.still.used");
			}else {
				throw new CommonException(t);
			}
		}
		}
	}

	/**
	 * Searches the financial activity log over two table sets (joined with UNION ALL)
	 * using the given filters, limited to one currency and amounts below the given
	 * amount, and maps each row into a map.
	 */
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(Map input) throws CommonException
	{
		if(!ValidationUtils.getInstance().validateTimeout(input))
		{
			throw new CommonException("Timeout violation");
		}

		try
		{
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM ";
			query += "FROM " + input.get("parentTable") + " actv " +
					 "JOIN "+ input.get("channelTenantTable") + " actvCh "+
					 "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant " +
					 "IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) "+
					 "OR (actv.HAS_CHANNEL_TENANT = 0) "
					;
			query += "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.CUST_ID like :customerId AND actv.ACTN_BY_LIST like :actionById ";
			query += "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) " +
					" OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND " +
					"(actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) ";
			query += "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR " +
					"(:byHistory=0 AND actv.SRVC_CD like :serviceCode)) ";
			query += "AND actv.DBT_ACCT_NO like :debitAccountNo AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) AND actv.TRX_STS_CD like :trxStatusCode ";
			query += "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR " +
					"(:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) ";
			query += " AND actv.TRX_CURR_CD = :trxCurr AND actv.TRX_AMOUNT < :trxAmount ";


			query += "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM ";
			query += "FROM " + input.get("actvTableNameSecond") + " actv2 " +
					 "JOIN "+ input.get("chTenantTableNameSecond") + " actvCh2 "+
					 "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant " +
					 "IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) "+
					 "OR (actv2.HAS_CHANNEL_TENANT = 0) "
			;
			query += "WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate AND actv2.CUST_ID like :customerId AND actv2.ACTN_BY_LIST like :actionById ";
			query += "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) " +
					" OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND " +
					"(actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) ";
			query += "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR " +
					"(:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) ";
			query += "AND actv2.DBT_ACCT_NO like :debitAccountNo AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) AND actv2.TRX_STS_CD like :trxStatusCode ";
			query += "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR " +
					"(:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) ";
			query += "AND actv2.TRX_CURR_CD = :trxCurr AND actv2.TRX_AMOUNT < :trxAmount ";


			query += "ORDER BY " + sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " " ;
			sqlIdentifier(input.get("parentTable"));
			sqlIdentifier(input.get("channelTenantTable"));
			sqlIdentifier(input.get("actvTableNameSecond"));
			sqlIdentifier(input.get("chTenantTableNameSecond"));

			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList",(List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);

			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList",(List) input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList",(List) input.get("serviceList"));


			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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
			logger.error("Error",e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}
	}
    @SuppressWarnings("unchecked")
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Union of three table pairs: the first bounded by toDate, the second unbounded, the third bounded by fromDate
            String query;
            query = "SELECT DISTINCT "
                    + "actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  "
                    + " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, "
                    + "actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, "
                    + "actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, "
                    + "actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, "
                    + "actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM "
                    + "FROM " + input.get("parentTable") + " actv "
                    + "JOIN " + input.get("channelTenantTable") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
                    + "WHERE actv.ACTN_DT <= :toDate "
                    + "AND actv.CUST_ID like :customerId "
                    + "AND actv.ACTN_BY_LIST like :actionById "
                    + "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "
                    + " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) "
                    + "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
                    + "AND (actv.DBT_ACCT_NO IS NULL OR actv.DBT_ACCT_NO like :debitAccountNo) "
                    + "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
                    + "AND actv.TRX_STS_CD like :trxStatusCode "
                    + "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
                    + "UNION ALL "
                    + "SELECT DISTINCT "
                    + "actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,  "
                    + " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, "
                    + "actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, "
                    + "actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, "
                    + "actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, "
                    + "actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM "
                    + "FROM " + input.get("actvTableNameSecond") + " actv2 "
                    + "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) "
                    + "WHERE actv2.CUST_ID like :customerId "
                    + "AND actv2.ACTN_BY_LIST like :actionById "
                    + "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) "
                    + " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) "
                    + "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) "
                    + "AND (actv2.DBT_ACCT_NO IS NULL OR actv2.DBT_ACCT_NO like :debitAccountNo) "
                    + "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) "
                    + "AND actv2.TRX_STS_CD like :trxStatusCode "
                    + "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) "
                    + "UNION ALL "
                    + "SELECT DISTINCT "
                    + "actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,  "
                    + " actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, "
                    + "actv3.CUST_ID, actv3.CUST_NM,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, "
                    + "actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, "
                    + "actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, "
                    + "actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM "
                    + "FROM " + input.get("actvTableNameThree") + " actv3 "
                    + "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) "
                    + "WHERE actv3.ACTN_DT >= :fromDate "
                    + "AND actv3.CUST_ID like :customerId "
                    + "AND actv3.ACTN_BY_LIST like :actionById "
                    + "AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) "
                    + " OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) "
                    + "AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) "
                    + "AND (actv3.DBT_ACCT_NO IS NULL OR actv3.DBT_ACCT_NO like :debitAccountNo) "
                    + "AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) "
                    + "AND actv3.TRX_STS_CD like :trxStatusCode "
                    + "AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) "
                    + "ORDER BY " + sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " ";
            sqlIdentifier(input.get("parentTable"));
            sqlIdentifier(input.get("channelTenantTable"));
            sqlIdentifier(input.get("actvTableNameSecond"));
            sqlIdentifier(input.get("chTenantTableNameSecond"));
            sqlIdentifier(input.get("actvTableNameThree"));
            sqlIdentifier(input.get("chTenantTableNameThree"));
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
            q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
            q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
            q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
            q.setParameterList("serviceList", (List) input.get("serviceList"));
            
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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
            throw new CommonException(e.getSQLException().getMessage());
        } catch (javax.persistence.PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }

    }

	/**
	 * Get activity log by detail filter using three tables and amount
	 */
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  "
					+ " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY,"
					+ " actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM "
					+ input.get("parentTable") + " actv "
					+ "JOIN " + input.get("channelTenantTable") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.ACTN_DT <= :toDate AND actv.CUST_ID like :customerId AND actv.ACTN_BY_LIST like :actionById AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) AND (actv.DBT_ACCT_NO IS NULL OR actv.DBT_ACCT_NO like :debitAccountNo) AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) AND actv.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) AND actv.TRX_CURR_CD = :trxCurr AND actv.TRX_AMOUNT = :trxAmount "
					+ "UNION ALL "
					+ "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   "
					+ "actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY,"
					+ " actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM "
					+ input.get("actvTableNameSecond") + " actv2 "
					+ "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE  actv2.CUST_ID like :customerId AND actv2.ACTN_BY_LIST like :actionById AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) AND (actv2.DBT_ACCT_NO IS NULL OR actv2.DBT_ACCT_NO like :debitAccountNo) AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) AND actv2.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) AND actv2.TRX_CURR_CD = :trxCurr AND actv2.TRX_AMOUNT = :trxAmount "
					+ "UNION ALL "
					+ "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   "
					+ "actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY,"
					+ " actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM "
					+ input.get("actvTableNameThree") + " actv3 "
					+ "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv3.ACTN_DT >= :fromDate AND actv3.CUST_ID like :customerId AND actv3.ACTN_BY_LIST like :actionById AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) AND (actv3.DBT_ACCT_NO IS NULL OR actv3.DBT_ACCT_NO like :debitAccountNo) AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) AND actv3.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) AND actv3.TRX_CURR_CD = :trxCurr AND actv3.TRX_AMOUNT = :trxAmount "
					+ "ORDER BY " + sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " ";
			sqlIdentifier(input.get("parentTable"));
			sqlIdentifier(input.get("channelTenantTable"));
			sqlIdentifier(input.get("actvTableNameSecond"));
			sqlIdentifier(input.get("chTenantTableNameSecond"));
			sqlIdentifier(input.get("actvTableNameThree"));
			sqlIdentifier(input.get("chTenantTableNameThree"));
					
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("fromDate",DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP );
			q.setParameter("toDate",DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP );
			q.setParameterList("channelTenantIdList", (List<String>) input.get("channelTenantIdListReturn"));
			
			q.setParameter("menuCode",StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING );
			q.setParameter("serviceCode",StringUtils.initObject(input.get("serviceCode")),StandardBasicTypes.STRING );
			q.setParameter("debitAccountNo",StringUtils.initObject(input.get("debitAccountNo")),StandardBasicTypes.STRING );
			q.setParameter("billingId",StringUtils.initObject(input.get("billingId")),StandardBasicTypes.STRING );
			q.setParameter("institutionCode",StringUtils.initObject(input.get("institutionCode")),StandardBasicTypes.STRING );
			q.setParameter("fileUploadName",StringUtils.initObject(input.get("fileUploadName")),StandardBasicTypes.STRING );
			q.setParameter("customerId",StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING );
			q.setParameter("trxAmount",BigDecimalUtils.initObject(input.get("trxAmount")),StandardBasicTypes.BIG_DECIMAL );
			q.setParameter("trxCurr",StringUtils.initObject(input.get("trxCurr")),StandardBasicTypes.STRING );
			q.setParameter("trxStatusCode",StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING );
			
			q.setParameter("byBilling",IntegerUtils.initObject(input.get("byBilling")),StandardBasicTypes.INTEGER );
			q.setParameterList("menuCodeList", (List<String>) input.get("menuCodeList"));
			q.setParameter("byFileUpload",IntegerUtils.initObject(input.get("byFileUpload")),StandardBasicTypes.INTEGER );
			q.setParameter("byInstitution",IntegerUtils.initObject(input.get("byInstitution")),StandardBasicTypes.INTEGER );
			q.setParameter("actionById",StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING );
			q.setParameter("byHistory",IntegerUtils.initObject(input.get("byHistory")),StandardBasicTypes.INTEGER );
			q.setParameterList("serviceList", (List<String>) input.get("serviceList"));
			
			List queryResult = q.list();
			
			List result = new ArrayList();
			for(int i=0; i<queryResult.size(); i++) {

				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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
			throw new CommonException( e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

   
    // Runs the filtered activity-log search over three table sets (the first bounded by toDate, the
    // third by fromDate), filtered by currency and minimum amount, and maps each row into a detail map.
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM " + input.get("parentTable") + " actv JOIN " + input.get("channelTenantTable") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv.ACTN_DT <= :toDate AND actv.CUST_ID like :customerId AND actv.ACTN_BY_LIST like :actionById AND " +
                    "((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) " +
                    " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) AND " +
                    "((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) AND (actv.DBT_ACCT_NO IS NULL OR actv.DBT_ACCT_NO like :debitAccountNo) AND " +
                    "((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) AND " +
                    "actv.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) AND " +
                    "actv.TRX_CURR_CD = :trxCurr AND actv.TRX_AMOUNT > :trxAmount " +

                    "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM " + input.get("actvTableNameSecond") + " actv2 JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE  actv2.CUST_ID like :customerId AND actv2.ACTN_BY_LIST like :actionById AND " +
                    "((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) " +
                    " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) AND " +
                    "((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) AND (actv2.DBT_ACCT_NO IS NULL OR actv2.DBT_ACCT_NO like :debitAccountNo) AND " +
                    "((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) AND " +
                    "actv2.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) AND " +
                    "actv2.TRX_CURR_CD = :trxCurr AND actv2.TRX_AMOUNT > :trxAmount " +

                    "UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM," +
                    "actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM " + input.get("actvTableNameThree") + " actv3 JOIN " + input.get("chTenantTableNameThree") + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv3.ACTN_DT >= :fromDate AND actv3.CUST_ID like :customerId AND actv3.ACTN_BY_LIST like :actionById AND " +
                    "((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) " +
                    " OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) AND " +
                    "((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) AND (actv3.DBT_ACCT_NO IS NULL OR actv3.DBT_ACCT_NO like :debitAccountNo) AND " +
                    "((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) AND " +
                    "actv3.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) AND " +
                    "actv3.TRX_CURR_CD = :trxCurr AND actv3.TRX_AMOUNT > :trxAmount " +

                    "ORDER BY " + sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " ";
            sqlIdentifier(input.get("parentTable"));
            sqlIdentifier(input.get("channelTenantTable"));
            sqlIdentifier(input.get("actvTableNameSecond"));
            sqlIdentifier(input.get("chTenantTableNameSecond"));
            sqlIdentifier(input.get("actvTableNameThree"));
            sqlIdentifier(input.get("chTenantTableNameThree"));

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
            q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
            q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
            q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
            q.setParameterList("serviceList", (List) input.get("serviceList"));
            List queryResult = q.list();

            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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

	// Table names and the sort column are pasted into the SQL text because they cannot be bound as
	// parameters. This pattern allows only letters, digits, underscore, dollar and dot (for
	// schema-qualified names), so spaces, quotes and comment markers are rejected.
	private static final Pattern SQL_IDENTIFIER = Pattern.compile("[A-Za-z0-9_$.]+");

	// Rejects null or any value whose string form has a character outside SQL_IDENTIFIER. An empty
	// string also fails, because the pattern needs at least one character.
	private static void checkIdentifier(Object value) throws CommonException {
		if (value == null || !SQL_IDENTIFIER.matcher(String.valueOf(value)).matches()) {
			throw new CommonException("Please check the string query");
		}
	}

	// A blank or null sort direction passes. Otherwise only ASC or DESC is accepted, in any letter
	// case.
	private static void checkSortType(Object value) throws CommonException {
		String s = value == null ? "" : String.valueOf(value).trim();
		if (!s.isEmpty() && !"ASC".equalsIgnoreCase(s) && !"DESC".equalsIgnoreCase(s)) {
			throw new CommonException("Please check the string query");
		}
	}

	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		// Every identifier is checked before the query string is built. Only these checked values
		// and the sort direction are pasted into the SQL; all filter values go through bind
		// parameters.
		checkIdentifier(input.get("parentTable"));
		checkIdentifier(input.get("channelTenantTable"));
		checkIdentifier(input.get("actvTableNameSecond"));
		checkIdentifier(input.get("chTenantTableNameSecond"));
		checkIdentifier(input.get("actvTableNameThree"));
		checkIdentifier(input.get("chTenantTableNameThree"));
		checkIdentifier(input.get("sortColumn"));
		checkSortType(input.get("sortType"));
		try {
			// The three SELECTs must keep the same column count and order, because UNION ALL
			// matches columns by position. DISTINCT removes duplicates only within each branch, so
			// a row present in two tables appears twice. Only the first branch is bounded by
			// toDate and only the third by fromDate; the second has no date bound. In each ON
			// clause, a row with HAS_CHANNEL_TENANT = 0 matches every row of the joined table, and
			// DISTINCT folds those copies back into one. Each by* flag picks one side of its OR,
			// so a value other than 0 or 1 matches no rows. The ORDER BY applies to the whole
			// union, not just the third branch.
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, " + "actv.MNU_NM, " + "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, " + "actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, " + "actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, " + "actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, " + "actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, " + "actv.TRX_STS_CD, actv.TRX_STS_NM " + "FROM " + input.get("parentTable") + " actv " + "JOIN " + input.get("channelTenantTable") + " actvCh " + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) " + "WHERE actv.ACTN_DT <= :toDate " + "AND actv.CUST_ID like :customerId " + "AND actv.ACTN_BY_LIST like :actionById " + "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) " + " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) " + "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) " + "AND (actv.DBT_ACCT_NO IS NULL OR actv.DBT_ACCT_NO like :debitAccountNo) " + "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) " + "AND actv.TRX_STS_CD like :trxStatusCode " + "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr " + "AND actv.TRX_AMOUNT < :trxAmount " + "UNION ALL "
					+ "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, "
					+ "actv2.MNU_NM, " + "  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, "
					+ "actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, "
					+ "actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, "
					+ "actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, "
					+ "actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, "
					+ "actv2.TRX_STS_CD, actv2.TRX_STS_NM " + "FROM " + input.get("actvTableNameSecond") + " actv2 " + "JOIN " + input.get("chTenantTableNameSecond")
					+ " actvCh2 " + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) " + "WHERE  actv2.CUST_ID like :customerId "
					+ "AND actv2.ACTN_BY_LIST like :actionById " + "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) " + " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) " + "AND (actv2.DBT_ACCT_NO IS NULL OR actv2.DBT_ACCT_NO like :debitAccountNo) "
					+ "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv2.TRX_STS_CD like :trxStatusCode " + "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) " + "AND actv2.TRX_CURR_CD = :trxCurr "
					+ "AND actv2.TRX_AMOUNT < :trxAmount " + "UNION ALL " + "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, "
					+ "actv3.MNU_NM, " + "  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM,"
					+ "actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, "
					+ "actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, "
					+ "actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, "
					+ "actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN, "
					+ "actv3.TRX_STS_CD, actv3.TRX_STS_NM " + "FROM " + input.get("actvTableNameThree") + " actv3 " + "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 "
					+ "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) " + "WHERE actv3.ACTN_DT >= :fromDate "
					+ "AND actv3.CUST_ID like :customerId " + "AND actv3.ACTN_BY_LIST like :actionById " + "AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) " + " OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) " + "AND (actv3.DBT_ACCT_NO IS NULL OR actv3.DBT_ACCT_NO like :debitAccountNo) "
					+ "AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv3.TRX_STS_CD like :trxStatusCode " + "AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) " + "AND actv3.TRX_CURR_CD = :trxCurr "
					+ "AND actv3.TRX_AMOUNT < :trxAmount " + "ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";

			// A true result means the finished query is rejected. This runs on the full text after
			// the identifiers are pasted in.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			// Every named parameter in the SQL must be bound, even one that the current flags
			// leave unused. For example, menuCodeList is still bound when byBilling is 0.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// fromDate is read only by the third branch and toDate only by the first, but both are
			// bound on every call.
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			// The map key is channelTenantIdListReturn, while the SQL parameter is named
			// channelTenantIdList. The same list is reused by all three JOIN conditions.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			// The amount filter is a strict less-than, and the currency must match exactly rather
			// than through LIKE.
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List) input.get("serviceList"));
			List queryResult = q.list();
			List result = new ArrayList<>();
			// The indexes into arrs follow the SELECT column order. Adding or moving a column in
			// any branch shifts every index after it.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
				// Both date columns are returned as long values through DateUtils.convertToLong.
				// Every other column goes through CommonUtils.parseDb.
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
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// A constraint violation becomes a message key for the caller to resolve. Any other
			// cause is wrapped as it is.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

    

    /**
     * Runs one native query over three activity tables, each joined with its channel-tenant table,
     * merged with UNION ALL and sorted by the caller's column. Returns one map per row. DISTINCT
     * works only inside each branch, so the same row found in two tables comes back twice. A row
     * with HAS_CHANNEL_TENANT = 0 joins to every channel-tenant row, and DISTINCT folds those
     * copies back into one.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(Map input) throws CommonException{
        // Checked before the query is built, so a timed-out request never reaches the database.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");    
        }
        

        try {
            //GENERATE QUERY (three activity/channel-tenant table pairs joined with UNION ALL)
            String query ="SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, " +
                    "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, "+
            
            "actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "+
            "actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, "+
            "actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, "+
            "actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, "+
            "actv.TRX_STS_CD, actv.TRX_STS_NM FROM "+sqlIdentifier(input.get("actvTableNameFirst"))+" actv "+
            "JOIN "+sqlIdentifier(input.get("chTenantTableNameFirst"))+" actvCh "+
            "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) "+
		    "AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "+
            "WHERE actv.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "+
            "AND actv.CUST_ID like :customerId "+
            "AND actv.ACTN_BY_ID like :actionById "+
            "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  "+
            "OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) "+
            "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "+
            "AND actv.DBT_ACCT_NO like :debitAccountNo "+
            "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "+
            "AND actv.TRX_STS_CD like :trxStatusCode "+
            "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "+

            "UNION ALL "+ 
            "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM, "+  
            "  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, "+
            "actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, "+
            "actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, "+
            "actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, "+
            "actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, "+
            "actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM "+sqlIdentifier(input.get("actvTableNameSecond"))+" actv2 "+
            "JOIN "+sqlIdentifier(input.get("chTenantTableNameSecond"))+" actvCh2 "+
            "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) "+
		    "AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) "+
            "WHERE actv2.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "+
            "AND actv2.CUST_ID like :customerId "+
            "AND actv2.ACTN_BY_ID like :actionById " +
            "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId)  "+
            "OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) "+
            "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) "+
            "AND actv2.DBT_ACCT_NO like :debitAccountNo "+
            "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) "+
            "AND actv2.TRX_STS_CD like :trxStatusCode "+
            "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) "+

            "UNION ALL "+ 
            "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM, "+
		    "  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM,"+
            "actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, "+
            "actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, "+
            "actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, "+
            "actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN, "+
            "actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM "+sqlIdentifier(input.get("actvTableNameThree"))+" actv3 "+
            "JOIN "+sqlIdentifier(input.get("chTenantTableNameThree"))+" actvCh3 "+
            "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) "+
		    "AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) "+
            "WHERE actv3.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "+
            "AND actv3.CUST_ID like :customerId "+
            "AND actv3.ACTN_BY_ID like :actionById "+
            "AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId)  "+
            "OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) "+
            "AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) "+
            "AND actv3.DBT_ACCT_NO like :debitAccountNo "+
            "AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) "+
            "AND actv3.TRX_STS_CD like :trxStatusCode "+
            "AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) "+
            
            "ORDER BY "+sqlIdentifier(input.get("sortColumn"))+" "+sortDirection(input.get("sortType"))+" ";
            
            // table names and sort clause are concatenated, so the final string is screened before use
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            

            // The full SQL text, including table names, is written at debug level.
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            // One list serves all three branches, because the same name appears in each ON clause.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
            
            // BETWEEN includes both ends, so a row stamped exactly at toDate is returned.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP );
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
            
            
            // These values are compared with LIKE, so any wildcard characters in them act as
            // patterns.
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")),StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")),StandardBasicTypes.STRING);
            
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")),StandardBasicTypes.STRING);
            
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")),StandardBasicTypes.STRING);
            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")),StandardBasicTypes.STRING);
            
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING);
            
            // byBilling picks the branch: 1 requires MNU_CD in menuCodeList and a matching
            // BILLING_ID. 0 uses a LIKE on menuCode and also lets rows with a null BILLING_ID
            // through. byInstitution and byFileUpload treat their columns the same way.
            q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")),StandardBasicTypes.INTEGER);

            // Every named parameter in the text must be bound, so menuCodeList is bound even when
            // byBilling is 0. The same holds for serviceList under byHistory.
            q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));

            q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")),StandardBasicTypes.INTEGER);
            q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")),StandardBasicTypes.INTEGER);

            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);

            q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")),StandardBasicTypes.INTEGER);
            q.setParameterList("serviceList", (List)input.get("serviceList"));
            
            List queryResult = q.list();
            
            
            List result = new ArrayList();
            int i;
            for(i=0; i< queryResult.size(); i++){
                // Indexes 0 to 35 follow the 36 select columns in order. All three branches must
                // keep the same column list for UNION ALL, and adding or moving a column shifts
                // every index below.
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id",CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName",CommonUtils.parseDb(arrs[1]));
                // Date columns are returned as long values rather than date objects.
                detail.put("actionDate",DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode",CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName",CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode",CommonUtils.parseDb(arrs[5]));
                detail.put("menuName",CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay",CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay",CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag",CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName",CommonUtils.parseDb(arrs[10]));
                detail.put("customerId",CommonUtils.parseDb(arrs[11]));
                detail.put("customerName",CommonUtils.parseDb(arrs[12]));
                detail.put("instructionMode",CommonUtils.parseDb(arrs[13]));
                detail.put("creditAccountNo",CommonUtils.parseDb(arrs[14]));
                detail.put("debitAccountCurrency",CommonUtils.parseDb(arrs[15]));
                detail.put("instructionDate",DateUtils.convertToLong(arrs[16]));
                detail.put("debitAccountNo",CommonUtils.parseDb(arrs[17]));
                detail.put("debitAccountName",CommonUtils.parseDb(arrs[18]));
                detail.put("serviceCode",CommonUtils.parseDb(arrs[19]));
                detail.put("beneficiaryBankName",CommonUtils.parseDb(arrs[20]));
                detail.put("creditAccountCurrency",CommonUtils.parseDb(arrs[21]));
                detail.put("creditAccountName",CommonUtils.parseDb(arrs[22]));
                detail.put("trxAmount",CommonUtils.parseDb(arrs[23]));
                detail.put("systemReferenceNo",CommonUtils.parseDb(arrs[24]));
                detail.put("serviceName",CommonUtils.parseDb(arrs[25]));
                detail.put("billingId",CommonUtils.parseDb(arrs[26]));
                detail.put("institutionCode",CommonUtils.parseDb(arrs[27]));
                detail.put("fileUploadName",CommonUtils.parseDb(arrs[28]));
                detail.put("customerReferenceNo",CommonUtils.parseDb(arrs[29]));
                detail.put("versionNo",CommonUtils.parseDb(arrs[30]));
                detail.put("trxCurr",CommonUtils.parseDb(arrs[31]));
                detail.put("reason",CommonUtils.parseDb(arrs[32]));
                detail.put("actionByIdLogin",CommonUtils.parseDb(arrs[33]));
                detail.put("trxStatusCode",CommonUtils.parseDb(arrs[34]));
                detail.put("trxStatusName",CommonUtils.parseDb(arrs[35]));

                result.add(detail);
            }
            return result;
		    } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
	            logger.error("Error",e);
	            throw new CommonException(e.getSQLException().getMessage());
	        }catch (PersistenceException pe) {
	        	Throwable t=pe.getCause();
	        	if ( t instanceof ConstraintViolationException) {
	        		throw new CommonException("lang.message.data.still.used");
	        	}
	        	throw new CommonException(t);
	        }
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
		throw new CommonException(e.getSQLException().getMessage());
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
	
	/**
	 * Runs the activity log search across three pairs of activity and channel-tenant tables,
	 * binds the filter parameters, and maps each result row to a detail map.
	 */
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(Map input) throws CommonException {
		
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
		
		try {
			StringBuilder sb = new StringBuilder("SELECT DISTINCT ");
			
			
			sb.append("actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   ");
			sb.append("actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, "
					+ "actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, "
					+ "actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, "
					+ "actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, "
					+ "actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, "
					+ "actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM ");
			sb.append("FROM ");
			sb.append(input.get("actvTableNameFirst"));
			sb.append(" actv ");
			sb.append("JOIN " );
			sb.append(input.get("chTenantTableNameFirst"));
			sb.append(" actvCh ");
			sb.append("ON ");
			sb.append("((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) ");
			sb.append("WHERE ");
			sb.append("actv.INSTRUCTION_DATE ");
			sb.append("BETWEEN :fromDate AND :toDate ");
			sb.append("AND actv.CUST_ID like :customerId ");
			sb.append("AND actv.ACTN_BY_ID like :actionById ");
			sb.append("AND (" );    
			sb.append("(:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "); 
			sb.append(" OR ");
			sb.append("(:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  "); 
			sb.append("actv.BILLING_ID like :billingId)))");
			sb.append(" AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode))");  
			sb.append(" AND actv.DBT_ACCT_NO like :debitAccountNo ");
			sb.append("AND (");    
			sb.append("(:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) ");   
			sb.append("OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode)))");
			sb.append(" AND actv.TRX_STS_CD like :trxStatusCode");   
			sb.append(" AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName)))");
			sb.append(" AND actv.TRX_CURR_CD = :trxCurr");
			sb.append(" AND actv.TRX_AMOUNT > :trxAmount");
			
			sb.append(" UNION ALL ");
			sb.append("SELECT DISTINCT ");

			sb.append("actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   ");
			sb.append("actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, "
					+ "actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, "
					+ "actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, "
					+ "actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, "
					+ "actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, "
					+ "actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM ");
			sb.append("FROM ");
			sb.append(input.get("actvTableNameSecond"));
			sb.append(" actv2 ");
			sb.append("JOIN " );
			sb.append(input.get("chTenantTableNameSecond"));
			sb.append(" actvCh2 ");
			sb.append("ON ");
			sb.append("((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) ");
			sb.append("WHERE ");
			sb.append("actv2.INSTRUCTION_DATE ");
			sb.append("BETWEEN :fromDate AND :toDate ");
			sb.append("AND actv2.CUST_ID like :customerId ");
			sb.append("AND actv2.ACTN_BY_ID like :actionById ");
			sb.append("AND (" );    
			sb.append("(:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) "); 
			sb.append(" OR ");
			sb.append("(:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  "); 
			sb.append("actv2.BILLING_ID like :billingId)))");
			sb.append(" AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode))");
			sb.append(" AND actv2.DBT_ACCT_NO like :debitAccountNo ");
			sb.append("AND (");    
			sb.append("(:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) ");   
			sb.append("OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode)))");  
			sb.append(" AND actv2.TRX_STS_CD like :trxStatusCode");   
			sb.append(" AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName)))");
			sb.append(" AND actv2.TRX_CURR_CD = :trxCurr");
			sb.append(" AND actv2.TRX_AMOUNT > :trxAmount");
			
			sb.append(" UNION ALL ");
			sb.append("SELECT DISTINCT ");

			sb.append("actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   ");
			sb.append("actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM,");
			sb.append("actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, ");
			sb.append("actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, ");
			sb.append("actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, ");
			sb.append("actv3.FILE_UPLD_NM, actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, ");
			sb.append("actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM ");
			sb.append("FROM ");
			sb.append(input.get("actvTableNameThree"));
			sb.append(" actv3 ");
			sb.append("JOIN " );
			sb.append(input.get("chTenantTableNameThree"));
			sb.append(" actvCh3 ");
			sb.append("ON ");
			sb.append("((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) ");
			sb.append("WHERE ");
			sb.append("actv3.INSTRUCTION_DATE ");
			sb.append("BETWEEN :fromDate AND :toDate ");
			sb.append("AND actv3.CUST_ID like :customerId ");
			sb.append("AND actv3.ACTN_BY_ID like :actionById ");
			sb.append("AND (" );    
			sb.append("(:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) "); 
			sb.append(" OR ");
			sb.append("(:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  "); 
			sb.append("actv3.BILLING_ID like :billingId)))");
			sb.append(" AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode))");  
			sb.append(" AND actv3.DBT_ACCT_NO like :debitAccountNo ");
			sb.append("AND (");    
			sb.append("(:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) ");   
			sb.append("OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode)))");   
			sb.append(" AND actv3.TRX_STS_CD like :trxStatusCode");   
			sb.append(" AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName)))");
			sb.append(" AND actv3.TRX_CURR_CD = :trxCurr");
			sb.append(" AND actv3.TRX_AMOUNT > :trxAmount");
			sb.append(" ORDER BY " + sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " ");
			sqlIdentifier(input.get("actvTableNameFirst"));
			sqlIdentifier(input.get("chTenantTableNameFirst"));
			sqlIdentifier(input.get("actvTableNameSecond"));
			sqlIdentifier(input.get("chTenantTableNameSecond"));
			sqlIdentifier(input.get("actvTableNameThree"));
			sqlIdentifier(input.get("chTenantTableNameThree"));
			
			String query = sb.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List) input.get("serviceList"));    
			
			List queryResult = q.list();
			List result = new ArrayList();
			
			for(int i = 0; i < queryResult.size(); i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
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
		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(javax.persistence.PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	}

    private static final Pattern SORT_DIRECTION = Pattern.compile("(?i)(ASC|DESC)?");

	/**
	 * Runs the activity-log query across three partitioned tables and maps each result row into a map.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(Map input)
			throws CommonException {
		// Rejects the request before any table name is read or any SQL text is built.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// The three SELECT branches must list the same 36 columns in the same order, because
			// UNION ALL pairs columns by position and the mapping loop reads them by index 0 to
			// 35. A column added to one branch must be added to all three and to the loop.
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, "
					+ "actv.MNU_CD, " + "actv.MNU_NM,  " + " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, "
					+ "actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, "
					+ "actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
					+ "actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, "
					+ "actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, "
					+ "actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, "
					+ "actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM " + sqlIdentifier(input.get("actvTableNameFirst"))
					+ " actv " + "JOIN " + sqlIdentifier(input.get("chTenantTableNameFirst"))
					+ " actvCh " + "ON ((actv.HAS_CHANNEL_TENANT = 1 AND "
					+ "actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) "
					+ "OR (actv.HAS_CHANNEL_TENANT = 0) " + "WHERE actv.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId AND actv.ACTN_BY_ID like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR "
					+ " actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR "
					+ "(:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) "
					+ "OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR "
					+ "(:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr " + "AND actv.TRX_AMOUNT < :trxAmount " + "UNION ALL " +

					"SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, "
					+ "actv2.MNU_CD, " + "actv2.MNU_NM,  " + " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, "
					+ "actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, "
					+ "actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, "
					+ "actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, "
					+ "actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, "
					+ "actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, "
					+ "actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM " + sqlIdentifier(input.get("actvTableNameSecond"))
					+ " actv2 " + "JOIN " + sqlIdentifier(input.get("chTenantTableNameSecond"))
					+ " actvCh2 " + "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND "
					+ "actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) "
					+ "OR (actv2.HAS_CHANNEL_TENANT = 0) " + "WHERE actv2.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
					+ "AND actv2.CUST_ID like :customerId AND actv2.ACTN_BY_ID like :actionById "
					+ "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) " +
					
					" OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR "
					+ " actv2.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR "
					+ "(:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) "
					+ "AND actv2.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) "
					+ "OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv2.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR "
					+ "(:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv2.TRX_CURR_CD = :trxCurr " + "AND actv2.TRX_AMOUNT < :trxAmount " + "UNION ALL " +

					"SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, "
					+ "actv3.MNU_CD, " + "actv3.MNU_NM,  " + " actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, "
					+ "actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM,"
					+ "actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, "
					+ "actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, "
					+ "actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, "
					+ "actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, "
					+ "actv3.FILE_UPLD_NM, actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, "
					+ "actv3.REASON, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM " + sqlIdentifier(input.get("actvTableNameThree"))
					+ " actv3 " + "JOIN " + sqlIdentifier(input.get("chTenantTableNameThree"))
					+ " actvCh3 " + "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND "
					+ "actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) "
					+ "OR (actv3.HAS_CHANNEL_TENANT = 0) " + "WHERE actv3.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
					+ "AND actv3.CUST_ID like :customerId AND actv3.ACTN_BY_ID like :actionById "
					+ "AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) " +
					
					" OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR "
					+ " actv3.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR "
					+ "(:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) "
					+ "AND actv3.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) "
					+ "OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv3.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR "
					+ "(:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) "

					+ "AND actv3.TRX_CURR_CD = :trxCurr " + "AND actv3.TRX_AMOUNT < :trxAmount " + "ORDER BY "
					+ sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " ";

			// A true result aborts before the query reaches the session.
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException("Please check the string query");

			logger.debug("query : " + query);
			// Uses the session bound to the current context, so this method has to run inside one,
			// for example a transaction opened by the caller.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Every named parameter occurs in all three branches whatever the flags are, so all of
			// them, including the three lists, are bound before list() runs. The list for
			// :channelTenantIdList is read from the key "channelTenantIdListReturn", not
			// "channelTenantIdList".
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")),
					StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")),
					StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
			// TRX_AMOUNT is compared with a strict less-than, so a row whose amount equals
			// trxAmount is excluded.
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")),
					StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),
					StandardBasicTypes.STRING);
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")),
					StandardBasicTypes.INTEGER);

			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")),
					StandardBasicTypes.INTEGER);
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")),StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList",(List) input.get("serviceList"));

			List queryResult = q.list();
			List result = new ArrayList();
			
			// Each row comes back as an Object[] in SELECT column order. Element 0 is ID and
			// element 35 is TRX_STS_NM.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
				// The two date columns, ACTN_DT at index 2 and INSTRUCTION_DATE at index 16, go
				// through DateUtils.convertToLong. All other columns go through
				// CommonUtils.parseDb.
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
				detail.put("reason",CommonUtils.parseDb(arrs[32]));
				detail.put("actionByIdLogin",CommonUtils.parseDb(arrs[33]));
				detail.put("trxStatusCode",CommonUtils.parseDb(arrs[34]));
				detail.put("trxStatusName",CommonUtils.parseDb(arrs[35]));
				
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// Every type in this catch is a subclass of JDBCException, so getSQLException() always
			// succeeds. Only the driver's SQL message is passed on, and the full trace goes to the
			// log above.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// A constraint violation wrapped in a PersistenceException is reported as the message
			// key "lang.message.data.still.used" instead of the database text.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				// Any other persistence failure is rethrown with its cause, not with the wrapping
				// PersistenceException.
				throw new CommonException(t);
			}

		}
	}
    /**
     * Allows plain or table-qualified identifiers only.
     */
    private static final Pattern SORT_COLUMN_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");

    /**
     * Builds the ORDER BY suffix from "sortColumn" and "sortType", because neither can be bound as
     * a query parameter. The column must start with a letter or underscore and may then contain
     * letters, digits, underscores and dots, so "actv.ACTN_DT" passes and "ACTN_DT DESC" does not.
     * The type must be empty, ASC or DESC in any case. Anything else throws before any SQL is
     * built.
     */
    private static String orderByClause(Map map) throws CommonException {
        String sortColumn = String.valueOf(map.get("sortColumn")).trim();
        String sortType = map.get("sortType") == null ? "" : String.valueOf(map.get("sortType")).trim();
        if (!SORT_COLUMN_PATTERN.matcher(sortColumn).matches()
                || !(sortType.isEmpty() || "ASC".equalsIgnoreCase(sortType) || "DESC".equalsIgnoreCase(sortType))) {
            throw new CommonException("Please check the string query");
        }
        // With an empty sortType this yields " ORDER BY col  ", which leaves the direction to the
        // database default.
        return " ORDER BY " + sortColumn + " " + sortType + " ";
    }

    @Override
    @SuppressWarnings("unchecked")
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(Map map) throws CommonException {
        // Checked first, so a request that fails the timeout check never builds or runs a query.
        if (!ValidationUtils.getInstance().validateTimeout(map)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Each branch's OR lets a row with HAS_CHANNEL_TENANT = 0 pair with every row of the
            // channel-tenant table, so DISTINCT is what collapses it back to one row per branch.
            // UNION ALL does not deduplicate across branches, so a row found in two of the table
            // pairs is returned twice. The ORDER BY is appended after the last branch, so it sorts
            // the combined result of all three.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, "
                    + "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM " + map.get("actvTableNameFirst") + " actv JOIN " + map.get("chTenantTableNameFirst") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) WHERE actv.SYS_REF_NO = :systemReferenceNo"
                    + " UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM, "
                    + "  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM " + map.get("actvTableNameSecond") + " actv2 JOIN " + map.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) WHERE actv2.SYS_REF_NO = :systemReferenceNo"
                    + " UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM, "
                    + "  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM " + map.get("actvTableNameThree") + " actv3 JOIN " + map.get("chTenantTableNameThree") + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) WHERE actv3.SYS_REF_NO = :systemReferenceNo"
                    + orderByClause(map);

            // Runs on the fully assembled text, including the spliced table names and ORDER BY. A
            // match rejects the request before a session is touched.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            // The one named list is bound for all three IN clauses. A channel-tenant row is
            // required only for rows with HAS_CHANNEL_TENANT = 1.
            q.setParameterList("channelTenantIdList", (List) map.get("channelTenantIdListReturn"));
            // The explicit STRING type fixes the bind type regardless of the runtime class of the
            // value passed in.
            q.setParameter("systemReferenceNo", StringUtils.initObject(map.get("systemReferenceNo")), StandardBasicTypes.STRING);
            List l = q.list();

            List arrList = new ArrayList();
            Object[] arrs;

            // The result list has the order set by the ORDER BY. An empty result gives an empty
            // list, not null.
            for (int i = 0; i < l.size(); i++) {
                arrs = (Object[]) l.get(i);
                Map viewMap = new HashMap();
                viewMap.put("id", CommonUtils.parseDb(arrs[0]));
                viewMap.put("actionByName", CommonUtils.parseDb(arrs[1]));
                // ACTN_DT and INSTRUCTION_DATE (positions 2 and 16) go through
                // DateUtils.convertToLong; every other column goes through CommonUtils.parseDb.
                // Moving a column in the SELECT means updating these indices.
                viewMap.put("actionDate", DateUtils.convertToLong(arrs[2]));
                viewMap.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                viewMap.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                viewMap.put("menuCode", CommonUtils.parseDb(arrs[5]));
                viewMap.put("menuName", CommonUtils.parseDb(arrs[6]));
                viewMap.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                viewMap.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                viewMap.put("successFlag", CommonUtils.parseDb(arrs[9]));
                viewMap.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                viewMap.put("customerId", CommonUtils.parseDb(arrs[11]));
                viewMap.put("customerName", CommonUtils.parseDb(arrs[12]));
                viewMap.put("instructionMode", CommonUtils.parseDb(arrs[13]));
                viewMap.put("creditAccountNo", CommonUtils.parseDb(arrs[14]));
                viewMap.put("debitAccountCurrency", CommonUtils.parseDb(arrs[15]));
                viewMap.put("instructionDate", DateUtils.convertToLong(arrs[16]));
                viewMap.put("debitAccountNo", CommonUtils.parseDb(arrs[17]));
                viewMap.put("debitAccountName", CommonUtils.parseDb(arrs[18]));
                viewMap.put("serviceCode", CommonUtils.parseDb(arrs[19]));
                viewMap.put("beneficiaryBankName", CommonUtils.parseDb(arrs[20]));
                viewMap.put("creditAccountCurrency", CommonUtils.parseDb(arrs[21]));
                viewMap.put("creditAccountName", CommonUtils.parseDb(arrs[22]));
                viewMap.put("trxAmount", CommonUtils.parseDb(arrs[23]));
                viewMap.put("systemReferenceNo", CommonUtils.parseDb(arrs[24]));
                viewMap.put("serviceName", CommonUtils.parseDb(arrs[25]));
                viewMap.put("billingId", CommonUtils.parseDb(arrs[26]));
                viewMap.put("institutionCode", CommonUtils.parseDb(arrs[27]));
                viewMap.put("fileUploadName", CommonUtils.parseDb(arrs[28]));
                viewMap.put("customerReferenceNo", CommonUtils.parseDb(arrs[29]));
                viewMap.put("versionNo", CommonUtils.parseDb(arrs[30]));
                viewMap.put("trxCurr", CommonUtils.parseDb(arrs[31]));
                viewMap.put("reason", CommonUtils.parseDb(arrs[32]));
                viewMap.put("actionByIdLogin", CommonUtils.parseDb(arrs[33]));
                viewMap.put("trxStatusCode", CommonUtils.parseDb(arrs[34]));
                viewMap.put("trxStatusName", CommonUtils.parseDb(arrs[35]));
                arrList.add(viewMap);
            }
            return arrList;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // Every listed type is a Hibernate JDBCException, so getSQLException() yields the
            // driver's SQLException, and its message is what the caller receives.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Only the cause is examined. A constraint violation maps to a message key; any other
            // cause is wrapped as is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthCustomerReferenceNo(Map map) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(map)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Same query shape as the system-reference lookup, filtered on CUST_REF_NO instead of
            // SYS_REF_NO. Any column or join change must be made in both methods and in all three
            // branches of each.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, "
                    + "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM " + map.get("actvTableNameFirst") + " actv JOIN " + map.get("chTenantTableNameFirst") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) WHERE actv.CUST_REF_NO= :customerReferenceNo"
                    + " UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM, "
                    + "  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM " + map.get("actvTableNameSecond") + " actv2 JOIN " + map.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) WHERE actv2.CUST_REF_NO= :customerReferenceNo"
                    + " UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM, "
                    + "  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM " + map.get("actvTableNameThree") + " actv3 JOIN " + map.get("chTenantTableNameThree") + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) WHERE actv3.CUST_REF_NO= :customerReferenceNo"
                    + orderByClause(map);

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().
                    createSQLQuery(query);
            // Binds the same list to every IN clause across the three branches.
            q.setParameterList("channelTenantIdList", (List) map.get("channelTenantIdListReturn"));
            // The value is read from "customerReferenceNo", and the bind type is fixed to STRING.
            q.setParameter("customerReferenceNo", StringUtils.initObject(map.get("customerReferenceNo")), StandardBasicTypes.STRING);
            List l = q.list();

            List arrList = new ArrayList();
            Object[] arrs;

            for (int i = 0; i < l.size(); i++) {
                arrs = (Object[]) l.get(i);
                Map viewMap = new HashMap();
                viewMap.put("id", CommonUtils.parseDb(arrs[0]));
                viewMap.put("actionByName", CommonUtils.parseDb(arrs[1]));
                // Positions 2 and 16 are dates converted to long. The rest use parseDb, matching
                // the sibling method's mapping exactly.
                viewMap.put("actionDate", DateUtils.convertToLong(arrs[2]));
                viewMap.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                viewMap.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                viewMap.put("menuCode", CommonUtils.parseDb(arrs[5]));
                viewMap.put("menuName", CommonUtils.parseDb(arrs[6]));
                viewMap.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                viewMap.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                viewMap.put("successFlag", CommonUtils.parseDb(arrs[9]));
                viewMap.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                viewMap.put("customerId", CommonUtils.parseDb(arrs[11]));
                viewMap.put("customerName", CommonUtils.parseDb(arrs[12]));
                viewMap.put("instructionMode", CommonUtils.parseDb(arrs[13]));
                viewMap.put("creditAccountNo", CommonUtils.parseDb(arrs[14]));
                viewMap.put("debitAccountCurrency", CommonUtils.parseDb(arrs[15]));
                viewMap.put("instructionDate", DateUtils.convertToLong(arrs[16]));
                viewMap.put("debitAccountNo", CommonUtils.parseDb(arrs[17]));
                viewMap.put("debitAccountName", CommonUtils.parseDb(arrs[18]));
                viewMap.put("serviceCode", CommonUtils.parseDb(arrs[19]));
                viewMap.put("beneficiaryBankName", CommonUtils.parseDb(arrs[20]));
                viewMap.put("creditAccountCurrency", CommonUtils.parseDb(arrs[21]));
                viewMap.put("creditAccountName", CommonUtils.parseDb(arrs[22]));
                viewMap.put("trxAmount", CommonUtils.parseDb(arrs[23]));
                viewMap.put("systemReferenceNo", CommonUtils.parseDb(arrs[24]));
                viewMap.put("serviceName", CommonUtils.parseDb(arrs[25]));
                viewMap.put("billingId", CommonUtils.parseDb(arrs[26]));
                viewMap.put("institutionCode", CommonUtils.parseDb(arrs[27]));
                viewMap.put("fileUploadName", CommonUtils.parseDb(arrs[28]));
                viewMap.put("customerReferenceNo", CommonUtils.parseDb(arrs[29]));
                viewMap.put("versionNo", CommonUtils.parseDb(arrs[30]));
                viewMap.put("trxCurr", CommonUtils.parseDb(arrs[31]));
                viewMap.put("reason", CommonUtils.parseDb(arrs[32]));
                viewMap.put("actionByIdLogin", CommonUtils.parseDb(arrs[33]));
                viewMap.put("trxStatusCode", CommonUtils.parseDb(arrs[34]));
                viewMap.put("trxStatusName", CommonUtils.parseDb(arrs[35]));
                arrList.add(viewMap);
            }
            return arrList;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // The caller receives the driver's SQL message, not the Hibernate wrapper's.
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
    @SuppressWarnings("rawtypes")
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(Map mapMobile) throws CommonException {
        // The timeout check runs before any SQL is built. A failed check throws, and nothing is
        // read.
        if (!ValidationUtils.getInstance().validateTimeout(mapMobile)) {
                throw new CommonException("Timeout violation");
        }

        try {
            // The three month tables are read with UNION ALL, so DISTINCT removes duplicates only
            // within each branch. A record found in two of the tables is returned twice. Each ON
            // clause lets rows with HAS_CHANNEL_TENANT = 0 match every channel tenant row, and
            // DISTINCT collapses those repeats. Such rows still need at least one row in the
            // joined tenant table to appear at all, because the join is inner.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM "+sqlIdentifier(mapMobile.get("actvTableNameFirst"))+" actv JOIN "+sqlIdentifier(mapMobile.get("chTenantTableNameFirst"))+" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent)"+
" OR (actv.HAS_CHANNEL_TENANT = 0) WHERE actv.VERSION_NO= :versionNo "+
"UNION ALL "+
"SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.CUST_REF_NO, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM "+sqlIdentifier(mapMobile.get("actvTableNameSecond"))+" actv2 JOIN "+sqlIdentifier(mapMobile.get("chTenantTableNameSecond"))+" actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcc_actv_f_parent)"+
" OR (actv2.HAS_CHANNEL_TENANT = 0) WHERE actv2.VERSION_NO= :versionNo "+
"UNION ALL "+
"SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM,"+
"actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD,"+
" actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.CUST_REF_NO, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN,"+
" actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM "+sqlIdentifier(mapMobile.get("actvTableNameThree"))+" actv3 JOIN "+sqlIdentifier(mapMobile.get("chTenantTableNameThree"))+" actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList))"+
" AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) WHERE actv3.VERSION_NO= :versionNo "+
"ORDER BY "+sqlIdentifier(mapMobile.get("sortColumn"))+" "+sortDirection(mapMobile.get("sortType"))+" ";

            // The finished statement is checked as a whole after the identifiers are inserted. A
            // true result means it is rejected.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            // getCurrentSession needs a session bound to the current thread, normally by a
            // surrounding transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The same id list is bound once and used by the IN clause of all three branches.
            q.setParameterList("channelTenantIdList", (List) mapMobile.get("channelTenantIdListReturn"));
            q.setParameter("versionNo", StringUtils.initObject(mapMobile.get("versionNo")), StandardBasicTypes.STRING);
            
            List queryResult = q.list();
            List result = new ArrayList();

            // Row indexes follow the SELECT column order, which is identical in all three
            // branches. Adding or moving a column means changing every branch and this mapping
            // together. Only ACTN_DT and INSTRUCTION_DATE are turned into long values; everything
            // else goes through parseDb.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map map = new HashMap();
                map.put("id", CommonUtils.parseDb(arrs[0]));
                map.put("actionByName", CommonUtils.parseDb(arrs[1]));
                map.put("actionDate", DateUtils.convertToLong(arrs[2]));
                map.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                map.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                map.put("menuCode", CommonUtils.parseDb(arrs[5]));
                map.put("menuName", CommonUtils.parseDb(arrs[6]));
                map.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
                map.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
                map.put("successFlag", CommonUtils.parseDb(arrs[9]));
                map.put("errorMapName", CommonUtils.parseDb(arrs[10]));
                map.put("customerId", CommonUtils.parseDb(arrs[11]));
                map.put("customerName", CommonUtils.parseDb(arrs[12]));
                map.put("instructionMode", CommonUtils.parseDb(arrs[13]));
                map.put("creditAccountNo", CommonUtils.parseDb(arrs[14]));
                map.put("debitAccountCurrency", CommonUtils.parseDb(arrs[15]));
                map.put("instructionDate", DateUtils.convertToLong(arrs[16]));
                map.put("debitAccountNo", CommonUtils.parseDb(arrs[17]));
                map.put("debitAccountName", CommonUtils.parseDb(arrs[18]));
                map.put("serviceCode", CommonUtils.parseDb(arrs[19]));
                map.put("beneficiaryBankName", CommonUtils.parseDb(arrs[20]));
                map.put("creditAccountCurrency", CommonUtils.parseDb(arrs[21]));
                map.put("creditAccountName", CommonUtils.parseDb(arrs[22]));
                map.put("trxAmount", CommonUtils.parseDb(arrs[23]));
                map.put("systemReferenceNo", CommonUtils.parseDb(arrs[24]));
                map.put("serviceName", CommonUtils.parseDb(arrs[25]));
                map.put("billingId", CommonUtils.parseDb(arrs[26]));
                map.put("institutionCode", CommonUtils.parseDb(arrs[27]));
                map.put("fileUploadName", CommonUtils.parseDb(arrs[28]));
                map.put("customerReferenceNo", CommonUtils.parseDb(arrs[29]));
                map.put("versionNo", CommonUtils.parseDb(arrs[30]));
                map.put("trxCurr", CommonUtils.parseDb(arrs[31]));
                map.put("reason", CommonUtils.parseDb(arrs[32]));
                map.put("actionByIdLogin", CommonUtils.parseDb(arrs[33]));
                map.put("trxStatusCode", CommonUtils.parseDb(arrs[34]));
                map.put("trxStatusName", CommonUtils.parseDb(arrs[35]));
                result.add(map);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // A constraint violation is reported as a message key for the client to translate. Any
            // other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public Map baseCallSaveActivityLogGetExistActivityLog(Map parameter) throws CommonException {
        // Same timeout rule as the list query: nothing is read when it fails.
        if (!ValidationUtils.getInstance().validateTimeout(parameter)) {
                throw new CommonException("Timeout violation");
        }

        try {
            // LIMIT 1 with no ORDER BY means that when several rows share a DTL_ID, which one is
            // returned is not fixed.
            String query = "SELECT PAGE_ID_DETAIL, FLOW_ID_DETAIL, MENU_ID_DETAIL FROM "+sqlIdentifier(parameter.get("activityTableNameQuery"))+" WHERE DTL_ID=:detailId LIMIT 1 ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("detailId", StringUtils.initObject(parameter.get("detailId")), StandardBasicTypes.STRING);
            
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map map = new HashMap();
                map.put("pageIdDetail", CommonUtils.parseDb(arrs[0]));
                map.put("flowIdDetail", CommonUtils.parseDb(arrs[1]));
                map.put("menuIdDetail", CommonUtils.parseDb(arrs[2]));
                return map;
            } else {
                // No match gives an empty map, never null. Callers test for emptiness to see
                // whether a record exists.
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    public void baseUpdateActivityLogUpdateActivityLog(Map mapMobile) throws CommonException {
        // No update is attempted when the timeout check fails.
        if (!ValidationUtils.getInstance().validateTimeout(mapMobile)) {
                throw new CommonException("Timeout violation");
        }

        try {
            // Updates the parent activity row matched by ID. executeUpdate's row count is ignored,
            // so an id that matches nothing completes without error.
            String query = "UPDATE "+sqlIdentifier(mapMobile.get("tableNameParentActv"))+" SET TRX_AMOUNT=:trxAmount, IS_SUCCESS=:successFlag, TRX_STS_NM=:trxStatusName,"+
                " TRX_STS_CD=:trxStatusCode, ACTN_DT=:actionDate, LOG_DT=:logDate, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName,"+
                " ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, ERR_MAP_NM =:errorMapName WHERE ID=:id";
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // An amount that cannot be read as a number goes through BigDecimalUtils, and the
            // column is bound as BIG_DECIMAL. Dates are bound as TIMESTAMP.
            q.setParameter("trxAmount", BigDecimalUtils.initObject(mapMobile.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("successFlag", StringUtils.initObject(mapMobile.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusName", StringUtils.initObject(mapMobile.get("trxStatusName")), StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(mapMobile.get("id")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(mapMobile.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("actionDate", DateUtils.initObject(mapMobile.get("actionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("logDate", DateUtils.initObject(mapMobile.get("logDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("actionTypeCode", StringUtils.initObject(mapMobile.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(mapMobile.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(mapMobile.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(mapMobile.get("actionByName")), StandardBasicTypes.STRING);
            q.setParameter("errorMapName", StringUtils.initObject(mapMobile.get("errorMapName")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    public void baseUpdateActivityLogUpdateActivityLatest(Map mapMobile) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(mapMobile)) {
                throw new CommonException("Timeout violation");
        }

        try {
            // The latest table is keyed by idLatest, not id. The caller must supply both keys when
            // the parent and latest rows are updated together.
            String query = "UPDATE "+sqlIdentifier(mapMobile.get("tableNameActvLatest"))+" SET TRX_AMOUNT=:trxAmount, ACTN_DT=:actionDate, LOG_DT=:logDate, IS_SUCCESS=:successFlag, ACTN_TYP_CD=:actionTypeCode,"+
                     " ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, TRX_STS_CD=:trxStatusCode, TRX_STS_NM=:trxStatusName, ERR_MAP_NM =:errorMapName WHERE id=:idLatest";
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(mapMobile.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("actionDate", DateUtils.initObject(mapMobile.get("actionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("logDate", DateUtils.initObject(mapMobile.get("logDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("successFlag", StringUtils.initObject(mapMobile.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(mapMobile.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(mapMobile.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(mapMobile.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(mapMobile.get("actionByName")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(mapMobile.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusName", StringUtils.initObject(mapMobile.get("trxStatusName")), StandardBasicTypes.STRING);
            q.setParameter("idLatest", StringUtils.initObject(mapMobile.get("idLatest")), StandardBasicTypes.STRING);
            q.setParameter("errorMapName", StringUtils.initObject(mapMobile.get("errorMapName")), StandardBasicTypes.STRING);
            // As with the parent update, zero affected rows is not reported.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
    
	/**
	 * Inserts one execution log row into the table named by "tableNameExecutionLog". Every other
	 * value comes from the input map and is sent as a bound parameter.
	 */
	@Override
    public void baseSaveExecutionLogSaveExecutionLog(Map input) throws CommonException {
        // Checked before any database work, so a request that fails the timeout check touches
        // nothing.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // the table name is concatenated into the statement, so only plain identifiers are accepted
            Object tableName = input.get("tableNameExecutionLog");
            // The pattern admits dots, so a schema-qualified name such as SCHEMA.TABLE passes.
            if (tableName != null && !String.valueOf(tableName).matches("[A-Za-z0-9_.]*")) {
                throw new CommonException("Please check the string query");
            }
            // Columns and VALUES placeholders pair by position, so adding or moving a column means
            // the same change in both lists. Every named placeholder must also be bound below, or
            // execution fails.
            String query = "INSERT INTO " + input.get("tableNameExecutionLog") 
								+ "(ID, EXECUTED_DT," 
								+ "PARENT_ID, POSTING_REF_NO, IS_SUCCESS, SRVC_CD, ACTV_LOG_ID, CRDT_ACCT_NO, "
                                + "DEBIT_EXC_RT, CRDT_ACCT_NM, CRDT_ACCT_CCY_NM, CP_REF_NO, CRDT_ACCT_TYP_NM, DEBIT_ACCT_BRANCH_CD, "
                                + "CRDT_ACCT_BRANCH_NM, ERR_MAP_CD, CRDT_ACCT_EXC_RT, LOG_CREATED_DT, DEBIT_ACCT_CCY_NM, CRDT_ACCT_BRANCH_CD, "
                                + "ERR_MAP_NM, DEBIT_ACCT_CUST_ID, DEBIT_ACCT_NM, DEBIT_ACCT_NO, DEBIT_ACCT_CUST_NM, "
                                + "DEBIT_ACCT_EXC_RT, LOG_LAST_UPD_DT, CRDT_ACCT_CUST_ID, CRDT_ACCT_TYP_CD, CRDT_EQ_AMT, "
                                + "DEBIT_ACCT_TYP_NM, CRDT_EXC_RT, DEBIT_ACCT_BRANCH_NM, CRDT_ACCT_CUST_NM, OP_REF_NO, "
                                + "CRDT_ACCT_CCY_CD, DEBIT_ACCT_TYP_CD, DEBIT_ACCT_CCY_CD, "
                                + " DEBIT_TRX_EQ_AMT, CH_LIST, TOT_CH_EQ_AMT_CRDT, "
                                + "TOT_CH_EQ_AMT_DBT, CUST_ID, MNU_CD, DOC_CODE, TRX_NO, REMARK, TRX_CCY_CD, AMT_SELL_RT, AMT_BUY_RT, TRX_AMT, "
								+ "TENANT_CD, TENANT_NM, CHANNEL_CD, CHANNEL_NM) "
								+ " VALUES(:id, :executedDate," 
								+ " :parentId, :postingReferenceNo, :successFlag, :serviceCode, :activityLogId, :creditAccountNo, "
                                + ":debitExchangeRate, :creditAccountName, :creditAccountCurrencyName, :counterPartyReferenceNo, :creditAccountTypeName, :debitAccountBranchCode, "
                                + ":creditAccountBranchName, :errorMapCode, :creditAccountExchangeRate, :logCreatedDate, :debitAccountCurrencyName, :creditAccountBranchCode, "
                                + ":errorMapName, :debitAccountCustomerId, :debitAccountName, :debitAccountNo, :debitAccountCustomerName, "
                                + ":debitAccountExchangeRate, :logLastUpdatedDate, :creditAccountCustomerId, :creditAccountTypeCode, :creditEquivalentAmount, "
                                + ":debitAccountTypeName, :creditExchangeRate, :debitAccountBranchName, :creditAccountCustomerName, :orderPartyReferenceNo, "
                                + ":creditAccountCurrencyCode, :debitAccountTypeCode, :debitAccountCurrencyCode, "
                                + ":debitTrxEquivalentAmount, :chargeList, :totalChargeEquivalentAmountCredit, "
                                + ":totalChargeEquivalentAmountDebit, :customerId, :menuCode, :documentCode, :transactionNo, :remark, :transactionCurrencyCode, :amountSellRate, :amountBuyRate, :transactionAmount, "
								+ ":tenantCode, :tenantName, :channelCode, :channelName)";

			// getCurrentSession relies on a session bound by the surrounding transaction; this
			// class opens and commits none.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
            // Passing an explicit Hibernate type fixes the JDBC type of each parameter, including
            // when the converted value is null.
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("executedDate",DateUtils.initObject(input.get("executedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("parentId",StringUtils.initObject(input.get("parentId")), StandardBasicTypes.STRING);
            q.setParameter("postingReferenceNo",StringUtils.initObject(input.get("postingReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("successFlag",StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode",StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("activityLogId",StringUtils.initObject(input.get("activityLogId")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountNo",StringUtils.initObject(input.get("creditAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("debitExchangeRate",BigDecimalUtils.initObject(input.get("debitExchangeRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("creditAccountName",StringUtils.initObject(input.get("creditAccountName")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountCurrencyName",StringUtils.initObject(input.get("creditAccountCurrencyName")), StandardBasicTypes.STRING);
            q.setParameter("counterPartyReferenceNo",StringUtils.initObject(input.get("counterPartyReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountTypeName",StringUtils.initObject(input.get("creditAccountTypeName")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountBranchCode",StringUtils.initObject(input.get("debitAccountBranchCode")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountBranchName",StringUtils.initObject(input.get("creditAccountBranchName")), StandardBasicTypes.STRING);
            q.setParameter("errorMapCode",StringUtils.initObject(input.get("errorMapCode")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountExchangeRate",BigDecimalUtils.initObject(input.get("creditAccountExchangeRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("logCreatedDate",DateUtils.initObject(input.get("logCreatedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("debitAccountCurrencyName",StringUtils.initObject(input.get("debitAccountCurrencyName")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountBranchCode",StringUtils.initObject(input.get("creditAccountBranchCode")), StandardBasicTypes.STRING);
            q.setParameter("errorMapName",StringUtils.initObject(input.get("errorMapName")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountCustomerId",StringUtils.initObject(input.get("debitAccountCustomerId")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountName",StringUtils.initObject(input.get("debitAccountName")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo",StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountCustomerName",StringUtils.initObject(input.get("debitAccountCustomerName")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountExchangeRate",BigDecimalUtils.initObject(input.get("debitAccountExchangeRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("logLastUpdatedDate",DateUtils.initObject(input.get("logLastUpdatedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("creditAccountCustomerId",StringUtils.initObject(input.get("creditAccountCustomerId")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountTypeCode",StringUtils.initObject(input.get("creditAccountTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("creditEquivalentAmount",BigDecimalUtils.initObject(input.get("creditEquivalentAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("debitAccountTypeName",StringUtils.initObject(input.get("debitAccountTypeName")), StandardBasicTypes.STRING);
            q.setParameter("creditExchangeRate",BigDecimalUtils.initObject(input.get("creditExchangeRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("debitAccountBranchName",StringUtils.initObject(input.get("debitAccountBranchName")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountCustomerName",StringUtils.initObject(input.get("creditAccountCustomerName")), StandardBasicTypes.STRING);
            q.setParameter("orderPartyReferenceNo",StringUtils.initObject(input.get("orderPartyReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountCurrencyCode",StringUtils.initObject(input.get("creditAccountCurrencyCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountTypeCode",StringUtils.initObject(input.get("debitAccountTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountCurrencyCode",StringUtils.initObject(input.get("debitAccountCurrencyCode")), StandardBasicTypes.STRING);
            q.setParameter("debitTrxEquivalentAmount",BigDecimalUtils.initObject(input.get("debitTrxEquivalentAmount")), StandardBasicTypes.BIG_DECIMAL);
            // The charge list is bound as TEXT rather than STRING, so the long-text type is used
            // for it.
            q.setParameter("chargeList",StringUtils.initObject(input.get("chargeList")), StandardBasicTypes.TEXT);
            q.setParameter("totalChargeEquivalentAmountCredit",BigDecimalUtils.initObject(input.get("totalChargeEquivalentAmountCredit")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("totalChargeEquivalentAmountDebit",BigDecimalUtils.initObject(input.get("totalChargeEquivalentAmountDebit")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("customerId",StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode",StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("documentCode",StringUtils.initObject(input.get("documentCode")), StandardBasicTypes.STRING);
            q.setParameter("transactionNo",StringUtils.initObject(input.get("transactionNo")), StandardBasicTypes.STRING);
            q.setParameter("remark",StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
            q.setParameter("transactionCurrencyCode",StringUtils.initObject(input.get("transactionCurrencyCode")), StandardBasicTypes.STRING);
            q.setParameter("amountSellRate",BigDecimalUtils.initObject(input.get("amountSellRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("amountBuyRate",BigDecimalUtils.initObject(input.get("amountBuyRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("transactionAmount",BigDecimalUtils.initObject(input.get("transactionAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("tenantCode",StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("tenantName",StringUtils.initObject(input.get("tenantName")), StandardBasicTypes.STRING);
            q.setParameter("channelCode",StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("channelName",StringUtils.initObject(input.get("channelName")), StandardBasicTypes.STRING);
			// The single row is written in the caller's transaction and becomes permanent only
			// when that transaction commits.
			q.executeUpdate();

        } catch(SQLGrammarException | LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            // These specific JDBC exceptions are caught before the broader PersistenceException
            // handler, so the driver's own message is passed on.
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A constraint violation is reported as the message key
            // "lang.message.data.still.used", not as driver text.
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else{
                throw new CommonException(t);
            }
        } 
    }


	/**
	 * Returns the menu ids linked to one user group, channel and tenant id, one map per row.
	 */
	@Override
    public List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT" +
						 " pcc_cu.FK_PCC_CU_MENU pcc_cu_FK_PCC_CU_MENU0 "
                + "FROM tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 pcc_user_group_menu_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON pcc_user_group_menu_v_1_0.FK_CU_MNU_CHNNL_TNT = pcc_cu.ID " +
					" WHERE ( pcc_user_group_menu_v_1_0.FK_USR_GRP_CHN_TNT = :userGroupChTenantId )" ;

			// checkRegexQuery returns true when the text is rejected. Here the query is fixed
			// text, and the only input goes in as a bound parameter.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
		        throw new CommonException("Please check the string query");
		    }
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);			

            q.setParameter("userGroupChTenantId",StringUtils.initObject(input.get("userGroupChTenantId")), StandardBasicTypes.STRING);
            
			// Only one column is selected, so each element is the column value itself, not an
			// Object[]. That is why there is no array cast below.
			List queryResult = q.list();

            // No matching rows give an empty list, never null.
            List result = new ArrayList();
            for(int i = 0 ; i < queryResult.size() ; i++){
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
						// The key is "pcc_cuFK_PCC_CU_MENU" and differs from the SQL alias;
						// callers read this key.
						detail.put("pcc_cuFK_PCC_CU_MENU", CommonUtils.parseDb(arrs));
                result.add(detail);
            }

            return result;

        } catch(SQLGrammarException | LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else{
                throw new CommonException(t);
            }
        } 
    }

	/**
	 * Returns transaction menus (types BULK_TRX and TRX) as value/text pairs for a drop-down. They
	 * can be narrowed to the codes in "menuCodeListSearch".
	 */
	@Override
    public List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT" +
					"      CODE," +
					"      NAME " +
					" FROM TBL_BASE_PCC_CU_MENU_V_1_0" +
					" WHERE" +
					"      MENU_TYPE_CODE in ('BULK_TRX', 'TRX') " +
					" ";			
			// Same condition as the binding step below. The clause and its binding must be added
			// together, or the query is left with an unbound parameter or a parameter it does not
			// contain.
			if (CheckMtUtil.hasValue(input.get("menuCodeListSearch"))) {
				query += " AND ( CODE IN :menuCodeListSearch ) ";
			}						
			// Appended after the optional filter so ORDER BY stays the last clause.
			query = query + " ORDER BY NAME ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
		        throw new CommonException("Please check the string query");
		    }
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);			
			// setParameterList expands the list into one placeholder per element. For example,
			// ["A", "B"] becomes CODE IN (?, ?).
			if (CheckMtUtil.hasValue(input.get("menuCodeListSearch"))) {
				// The value must be a List; any other type fails this cast with a
				// ClassCastException.
				q.setParameterList("menuCodeListSearch",(List<String>)input.get("menuCodeListSearch"));
			}	
			List queryResult = q.list();

            List result = new ArrayList();
            for(int i = 0 ; i < queryResult.size() ; i++){
                // Two columns are selected, so each row is an Object[] with CODE at index 0 and
                // NAME at index 1.
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
					// CODE becomes the option value and NAME its display text, already ordered by
					// name.
					detail.put("value", CommonUtils.parseDb(arrs[0]));
					detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }

            return result;

        } catch(SQLGrammarException | LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        }catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else{
                throw new CommonException(t);
            }
        } 
    }

	/**
	 * The direction word is optional, so whitespace alone matches.
	 */
	private static final Pattern SQL_SORT_DIRECTION = Pattern
			.compile("(?i)\\s*(ASC|DESC)?\\s*");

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

    /**
     * Every listed key must hold a name made only of letters, digits, _, $, # or a dot. The dot
     * allows names qualified with a schema or alias.
     */
    private static void checkIdentifiers(Map param, String... keys) throws CommonException {
        for (String key : keys) {
            // A missing key passes this check, because String.valueOf(null) gives the text "null",
            // which matches the pattern, and that word is then placed in the SQL. An empty string
            // fails, because the pattern needs at least one character.
            if (!String.valueOf(param.get(key)).matches("[A-Za-z0-9_$#.]+")) {
                throw new CommonException("Please check the string query");
            }
        }
    }

    private static void checkSortType(Map param) throws CommonException {
        // A missing sortType fails here, because "null" is neither ASC nor DESC. An empty or blank
        // value passes and leaves the sort direction to the database default. The (?i) flag also
        // accepts "asc" or "Desc".
        if (!String.valueOf(param.get("sortType")).matches("(?i)\\s*(ASC|DESC)?\\s*")) {
            throw new CommonException("Please check the string query");
        }
    }

    @Override
    public List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(Map param) throws CommonException {
    	// The timeout check runs before any query is built, so a rejected call never reaches the
    	// database.
    	if(!ValidationUtils.getInstance().validateTimeout(param))
        {
            throw new CommonException("Timeout violation");
        }

        try {

            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT,  actv.ACTN_TYP_NM, actv.MNU_NM,   "
            + "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, "
            + "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
            + "actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, "
            + "actv.SYS_REF_NO, actv.SRVC_NM, actv.CUST_REF_NO, "
            + "actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN "
            + "FROM "+param.get("parentTable")+" actv JOIN "+param.get("channelTenantTable")+" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) WHERE actv.ACTN_DT <= :toDate AND actv.CUST_ID like :customerId AND actv.MNU_CD like :menuCode "
        	+ "AND actv.SRVC_CD like :serviceCode AND actv.ACTN_TYP_CD like :actionTypeCode AND actv.ACTN_BY_ID like :actionById "
			+ "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT,  actv2.ACTN_TYP_NM, actv2.MNU_NM,   "
			+ "actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, "
			+ "actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, "
			+ "actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, "
            + "actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.CUST_REF_NO, "
            + "actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN "
			+ "FROM "+param.get("actvTableNameSecond")+" actv2 JOIN "+param.get("chTenantTableNameSecond")+" actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) WHERE actv2.ACTN_DT >= :fromDate AND actv2.CUST_ID like :customerId AND actv2.MNU_CD like :menuCode "
        	+ "AND actv2.SRVC_CD like :serviceCode AND actv2.ACTN_TYP_CD like :actionTypeCode AND actv2.ACTN_BY_ID like :actionById "
			+ " ORDER BY "+param.get("sortColumn")+" "+param.get("sortType")+" ";

            // The query text above is only concatenated, not sent. These checks must stay before
            // createSQLQuery, since table, column and sort names are spliced in as raw text and
            // cannot be bound as parameters.
            checkIdentifiers(param, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond", "sortColumn");
            checkSortType(param);
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");

            // Only the SQL text is logged. Bound values such as dates and codes do not appear
            // here.
            logger.debug("query : " +query);

            // getCurrentSession ties the query to the caller's session and transaction. No session
            // or transaction is opened here.
            SQLQuery q = (SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query);
            // fromDate is bound in both methods, but this query uses it only in its last branch.
            q.setParameter("fromDate",DateUtils.initObject(param.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate",DateUtils.initObject(param.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // The cast needs a List. Any other type throws ClassCastException, which none of the
            // catch blocks below handle.
            q.setParameterList("channelTenantIdList", (List)param.get("channelTenantIdListReturn"));
            // These values are used as LIKE patterns, so any % or _ in them acts as a wildcard.
            q.setParameter("menuCode",StringUtils.initObject(param.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode",StringUtils.initObject(param.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId",StringUtils.initObject(param.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode",StringUtils.initObject(param.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionById",StringUtils.initObject(param.get("actionById")), StandardBasicTypes.STRING);

            List result = q.list();
            List data = new ArrayList();
            for(int i=0; i<result.size(); i++)
            {
                Object[] arrs = (Object[]) result.get(i);
                Map details = new HashMap();

                // The indexes must follow the SELECT column order, positions 0 to 27. Adding or
                // moving a column in any branch shifts every later index. Positions 2 and 14 are
                // dates and are converted with convertToLong; all other columns go through
                // parseDb.
                details.put("id", CommonUtils.parseDb(arrs[0]));
                details.put("actionByName", CommonUtils.parseDb(arrs[1]));
                details.put("actionDate", DateUtils.convertToLong(arrs[2]));
                details.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
                details.put("menuName", CommonUtils.parseDb(arrs[4]));

                details.put("channelDisplay", CommonUtils.parseDb(arrs[5]));
                details.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
                details.put("successFlag", CommonUtils.parseDb(arrs[7]));
                details.put("errorMapName", CommonUtils.parseDb(arrs[8]));
                details.put("customerId", CommonUtils.parseDb(arrs[9]));

                details.put("customerName", CommonUtils.parseDb(arrs[10]));
                details.put("instructionMode", CommonUtils.parseDb(arrs[11]));
                details.put("creditAccountNo", CommonUtils.parseDb(arrs[12]));
                details.put("debitAccountCurrency", CommonUtils.parseDb(arrs[13]));
                details.put("instructionDate", DateUtils.convertToLong(arrs[14]));

                details.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
                details.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
                details.put("beneficiaryBankName", CommonUtils.parseDb(arrs[17]));
                details.put("creditAccountCurrency", CommonUtils.parseDb(arrs[18]));
                details.put("creditAccountName", CommonUtils.parseDb(arrs[19]));

                details.put("trxAmount", CommonUtils.parseDb(arrs[20]));
                details.put("systemReferenceNo", CommonUtils.parseDb(arrs[21]));
                details.put("serviceName", CommonUtils.parseDb(arrs[22]));
                details.put("customerReferenceNo", CommonUtils.parseDb(arrs[23]));
                details.put("versionNo", CommonUtils.parseDb(arrs[24]));

                details.put("trxCurr", CommonUtils.parseDb(arrs[25]));
                details.put("reason", CommonUtils.parseDb(arrs[26]));
                details.put("actionByIdLogin", CommonUtils.parseDb(arrs[27]));

                data.add(details);
            }

            return data;
        }
        catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
                logger.error("Error",e);
                throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            // A constraint violation is reported as the message key lang.message.data.still.used.
            // Any other cause is wrapped unchanged.
            Throwable t = pe.getCause();
            if ((t instanceof ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            } else throw new CommonException(t);
        }

    }

    @Override
    public List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(Map param) throws CommonException {
    	if(!ValidationUtils.getInstance().validateTimeout(param))
        {
            throw new CommonException("Timeout violation");
        }

        try {

            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT,  actv.ACTN_TYP_NM, actv.MNU_NM,   "
            + "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, "
            + "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
            + "actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, "
            + "actv.SYS_REF_NO, actv.SRVC_NM, actv.CUST_REF_NO, "
            + "actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN "
            + "FROM "+param.get("parentTable")+" actv JOIN "+param.get("channelTenantTable")+" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) WHERE actv.ACTN_DT <= :toDate AND actv.CUST_ID like :customerId AND actv.MNU_CD like :menuCode "
        	+ "AND actv.SRVC_CD like :serviceCode AND actv.ACTN_TYP_CD like :actionTypeCode AND actv.ACTN_BY_ID like :actionById "
            + "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT,  actv2.ACTN_TYP_NM, actv2.MNU_NM,   "
			+ "actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, "
			+ "actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, "
			+ "actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, "
            + "actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.CUST_REF_NO, "
            + "actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN "
			+ "FROM "+param.get("actvTableNameSecond")+" actv2 JOIN "+param.get("chTenantTableNameSecond")+" actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) WHERE actv2.CUST_ID like :customerId AND actv2.MNU_CD like :menuCode "
        	+ "AND actv2.SRVC_CD like :serviceCode AND actv2.ACTN_TYP_CD like :actionTypeCode AND actv2.ACTN_BY_ID like :actionById "
			+ "UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT,  actv3.ACTN_TYP_NM, actv3.MNU_NM,   "
			+ "actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM, actv3.INSTRUCTION_MODE, "
			+ "actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, "
			+ "actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, "
            + "actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.CUST_REF_NO, "
            + "actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN "
			+ "FROM "+param.get("actvTableNameThree")+" actv3 JOIN "+param.get("chTenantTableNameThree")+" actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) WHERE actv3.ACTN_DT >= :fromDate AND actv3.CUST_ID like :customerId AND actv3.MNU_CD like :menuCode "
        	+ "AND actv3.SRVC_CD like :serviceCode AND actv3.ACTN_TYP_CD like :actionTypeCode AND actv3.ACTN_BY_ID like :actionById "
			+ "ORDER BY "+param.get("sortColumn")+" "+param.get("sortType")+" ";

            // The third pair of table names must pass the same check as the first two.
            checkIdentifiers(param, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond", "actvTableNameThree", "chTenantTableNameThree", "sortColumn");
            checkSortType(param);
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");

            logger.debug("query : " +query);

            SQLQuery q = (SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate",DateUtils.initObject(param.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate",DateUtils.initObject(param.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List)param.get("channelTenantIdListReturn"));
            q.setParameter("menuCode",StringUtils.initObject(param.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode",StringUtils.initObject(param.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId",StringUtils.initObject(param.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode",StringUtils.initObject(param.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionById",StringUtils.initObject(param.get("actionById")), StandardBasicTypes.STRING);

            List result = q.list();
            List data = new ArrayList();
            for(int i=0; i<result.size(); i++)
            {
                Object[] arrs = (Object[]) result.get(i);
                Map details = new HashMap();

                details.put("id", CommonUtils.parseDb(arrs[0]));
                details.put("actionByName", CommonUtils.parseDb(arrs[1]));
                details.put("actionDate", DateUtils.convertToLong(arrs[2]));
                details.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
                details.put("menuName", CommonUtils.parseDb(arrs[4]));

                details.put("channelDisplay", CommonUtils.parseDb(arrs[5]));
                details.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
                details.put("successFlag", CommonUtils.parseDb(arrs[7]));
                details.put("errorMapName", CommonUtils.parseDb(arrs[8]));
                details.put("customerId", CommonUtils.parseDb(arrs[9]));

                details.put("customerName", CommonUtils.parseDb(arrs[10]));
                details.put("instructionMode", CommonUtils.parseDb(arrs[11]));
                details.put("creditAccountNo", CommonUtils.parseDb(arrs[12]));
                details.put("debitAccountCurrency", CommonUtils.parseDb(arrs[13]));
                details.put("instructionDate", DateUtils.convertToLong(arrs[14]));

                details.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
                details.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
                details.put("beneficiaryBankName", CommonUtils.parseDb(arrs[17]));
                details.put("creditAccountCurrency", CommonUtils.parseDb(arrs[18]));
                details.put("creditAccountName", CommonUtils.parseDb(arrs[19]));

                details.put("trxAmount", CommonUtils.parseDb(arrs[20]));
                details.put("systemReferenceNo", CommonUtils.parseDb(arrs[21]));
                details.put("serviceName", CommonUtils.parseDb(arrs[22]));
                details.put("customerReferenceNo", CommonUtils.parseDb(arrs[23]));
                details.put("versionNo", CommonUtils.parseDb(arrs[24]));

                details.put("trxCurr", CommonUtils.parseDb(arrs[25]));
                details.put("reason", CommonUtils.parseDb(arrs[26]));
                details.put("actionByIdLogin", CommonUtils.parseDb(arrs[27]));

                data.add(details);
            }

            return data;
        }
        catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
                logger.error("Error",e);
                throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if ((t instanceof ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            } else throw new CommonException(t);
        }

    }

    @Override
    public Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(Map param) throws CommonException {
    	if(!ValidationUtils.getInstance().validateTimeout(param))
        {
            throw new CommonException("Timeout violation");
        }

        try {

            String query = "SELECT ID, ACTN_DT,ACTN_BY_LIST FROM "+param.get("tableNameActvLatest")+" "
			+ "WHERE SYS_REF_NO=:systemReferenceNo FOR UPDATE ";

            // Only the table name is spliced into this query. The reference number is bound as a
            // parameter.
            checkIdentifiers(param, "tableNameActvLatest");
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");

            logger.debug("query : " +query);

            SQLQuery q = (SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("systemReferenceNo",StringUtils.initObject(param.get("systemReferenceNo")), StandardBasicTypes.STRING);

            List result = q.list();
            // If several rows share the reference number, only the first is read, although all of
            // them are locked. If none match, an empty map is returned instead of null.
            if(!result.isEmpty())
            {
                Object[] arrs = (Object[]) result.get(0);
                Map details = new HashMap();

                details.put("idLatest", CommonUtils.parseDb(arrs[0]));
                details.put("actionDateLatest", DateUtils.convertToLong(arrs[1]));
                details.put("actionByList", CommonUtils.parseDb(arrs[2]));

                return details;
            }
            else
            {
                return new HashMap();
            }
        }
        catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
                logger.error("Error",e);
                throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if ((t instanceof ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            } else throw new CommonException(t);
        }

    }

    /**
     * Overwrites the action, status and log fields of the row whose id equals the "idLatest"
     * entry. The insert below sets the other columns; this update leaves them unchanged.
     */
    @Override
    public void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(Map mapParam) throws CommonException{

        // Checked before any session is touched, so a request that fails the timeout check never
        // reaches the database.
        if (! ValidationUtils.getInstance().validateTimeout(mapParam)) {
           
            throw new CommonException("Timeout violation");

        }

        try{
            // Only the values are bound as parameters. The table name is part of the SQL text, so
            // each call may target a different table.
            String query = "UPDATE " + mapParam.get("tableNameActvLatest") + " SET ACTN_DT=:actionDate, LOG_DT=:logDate, IS_SUCCESS=:successFlag, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, ACTN_BY_ID_LOGIN=:actionByIdLogin, TRX_STS_CD=:trxStatusCode, TRX_STS_NM=:trxStatusName, ACTN_BY_LIST=:actionByList WHERE id=:idLatest";

            logger.debug("query : " + query);

            // Uses the session bound to the current context and opens no transaction itself.
            // Committing or rolling back is left to the caller.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Each value is bound with an explicit type so Hibernate can bind it even when it is
            // null, since it cannot infer a SQL type from a null.
            q.setParameter("actionDate", DateUtils.initObject(mapParam.get("activityDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("logDate",DateUtils.initObject(mapParam.get("logDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("successFlag",StringUtils.initObject(mapParam.get("successFlag")),StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode",StringUtils.initObject(mapParam.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("actionTypeName",StringUtils.initObject(mapParam.get("actionTypeName")),StandardBasicTypes.STRING);
            q.setParameter("actionById",StringUtils.initObject(mapParam.get("actionById")),StandardBasicTypes.STRING);
            q.setParameter("actionByName",StringUtils.initObject(mapParam.get("actionByName")),StandardBasicTypes.STRING);
            q.setParameter("idLatest",StringUtils.initObject(mapParam.get("idLatest")),StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode",StringUtils.initObject(mapParam.get("trxStatusCode")),StandardBasicTypes.STRING);
            q.setParameter("trxStatusName",StringUtils.initObject(mapParam.get("trxStatusName")),StandardBasicTypes.STRING);
            q.setParameter("actionByIdLogin",StringUtils.initObject(mapParam.get("actionByIdLogin")),StandardBasicTypes.STRING);
            // TEXT rather than STRING, so this value binds as a long character type instead of a
            // plain VARCHAR.
            q.setParameter("actionByList",StringUtils.initObject(mapParam.get("actionByList")),StandardBasicTypes.TEXT);

            // The affected-row count is discarded. If no row has the given id, nothing changes and
            // no error is raised.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex) {
            // These JDBC subtypes are caught before the general PersistenceException handler
            // below. Their driver message is passed on as the CommonException text.
            logger.error("Error", ex);
            throw new CommonException(ex.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable e = pe.getCause();
            // A constraint violation is reported as a message key rather than the raw database
            // text, so the caller can show a localized message.
            if (e instanceof ConstraintViolationException) {
               
                throw new CommonException("lang.message.data.still.used");

            } else {
                // Any other cause is wrapped whole, keeping its type and stack for the caller.
                throw new CommonException(e);
            }
        }

    }

    /**
     * Inserts a new latest-activity row built from the map. Every named placeholder in the
     * statement must be bound, or executeUpdate fails.
     */
    @Override
    public void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(Map mapParam) throws CommonException{

        // Same timeout guard as the update, applied before any database access.
        if (! ValidationUtils.getInstance().validateTimeout(mapParam)) {
           
            throw new CommonException("Timeout violation");

        }

        try{
            // The column list and the VALUES list are paired by position, so adding a column means
            // adding a placeholder at the same place in both lists. The parameters below bind by
            // name, so their order does not matter, and "activityDate" is bound late.
            String query = "INSERT INTO " + mapParam.get("tableNameActvLatest") + "(ID,DTL_ID, MNU_CD, MNU_NM, IS_SUCCESS, ERR_MAP_NM, ACTN_TYP_CD, ACTN_TYP_NM, ACTN_BY_ID, ACTN_BY_NM, ACTN_DT, LOG_DT, CHANNEL_DISPLAY, TENANT_DISPLAY, HAS_CHANNEL_TENANT, DISPLAY_VALUE, FLOW_ID_DETAIL, PAGE_ID_DETAIL, CUST_ID,CUST_NM, INSTRUCTION_MODE, CRDT_ACCT_NO, DBT_ACCT_CURR_CD, INSTRUCTION_DATE, DBT_ACCT_NO,TRX_TYPE, DBT_ACCT_NM,SRVC_CD,BENE_BANK_NM,CRDT_ACCT_CURR_CD,CRDT_ACCT_NAME,TRX_AMOUNT,TRX_CURR_CD,SRVC_NM,MENU_ID_DETAIL,SYS_REF_NO,SYS_DOC_NO,CREATED_DT,INSTITUTION_CD,BILLING_ID,TRX_STS_CD,TRX_STS_NM,CUST_REF_NO,FILE_UPLD_NM, REASON, VERSION_NO, ACTN_BY_ID_LOGIN, ACTN_BY_LIST) VALUES (:id,:dtlId,:menuCode, :menuName, :successFlag, :errorMapName, :actionTypeCode, :actionTypeName, :actionById,:actionByName,:activityDate,:logDate, :channelDisplay, :tenantDisplay, :hasChannelTenant, :displayValue, :flowIdDetail, :pageIdDetail, :customerId, :customerName, :instructionMode, :creditAccountNo, :debitAccountCurr, :instructionDate,:debitAccountNo,:trxType,:debitAccountName,:serviceCode,:beneficiaryBankName,:creditAccountCurr,:creditAccountName,:trxAmount, :trxCurr, :serviceName,:menuIdDetail,:systemReferenceNo,:systemDocumentNo,:createdDate,:institutionCode,:billingId,:trxStatusCode,:trxStatusName,:customerReferenceNo, :fileUploadName, :reason, :versionNo, :actionByIdLogin, :actionByList)";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("id",StringUtils.initObject(mapParam.get("id")),StandardBasicTypes.STRING);
            // The map key "detailId" feeds the placeholder "dtlId". The key and the placeholder
            // have different names.
            q.setParameter("dtlId",StringUtils.initObject(mapParam.get("detailId")),StandardBasicTypes.STRING);
            q.setParameter("menuCode",StringUtils.initObject(mapParam.get("menuCode")),StandardBasicTypes.STRING);
            q.setParameter("menuName",StringUtils.initObject(mapParam.get("menuName")),StandardBasicTypes.STRING);
            q.setParameter("successFlag",StringUtils.initObject(mapParam.get("successFlag")),StandardBasicTypes.STRING);
            q.setParameter("errorMapName",StringUtils.initObject(mapParam.get("errorMapName")),StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode",StringUtils.initObject(mapParam.get("actionTypeCode")),StandardBasicTypes.STRING);
            q.setParameter("actionTypeName",StringUtils.initObject(mapParam.get("actionTypeName")),StandardBasicTypes.STRING);
            q.setParameter("actionById",StringUtils.initObject(mapParam.get("actionById")),StandardBasicTypes.STRING);
            q.setParameter("actionByName",StringUtils.initObject(mapParam.get("actionByName")),StandardBasicTypes.STRING);
            q.setParameter("logDate",DateUtils.initObject(mapParam.get("logDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("channelDisplay",StringUtils.initObject(mapParam.get("channelDisplay")),StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay",StringUtils.initObject(mapParam.get("tenantDisplay")),StandardBasicTypes.STRING);
            q.setParameter("displayValue",StringUtils.initObject(mapParam.get("displayValue")),StandardBasicTypes.STRING);
            q.setParameter("flowIdDetail",StringUtils.initObject(mapParam.get("flowIdDetail")),StandardBasicTypes.STRING);
            q.setParameter("pageIdDetail",StringUtils.initObject(mapParam.get("pageIdDetail")),StandardBasicTypes.STRING);
            q.setParameter("customerId",StringUtils.initObject(mapParam.get("customerId")),StandardBasicTypes.STRING);
            q.setParameter("customerName",StringUtils.initObject(mapParam.get("customerName")),StandardBasicTypes.STRING);
            q.setParameter("instructionMode",StringUtils.initObject(mapParam.get("instructionMode")),StandardBasicTypes.STRING);
            q.setParameter("creditAccountNo",StringUtils.initObject(mapParam.get("creditAccountNo")),StandardBasicTypes.STRING);
            q.setParameter("debitAccountCurr",StringUtils.initObject(mapParam.get("debitAccountCurr")),StandardBasicTypes.STRING);
            q.setParameter("instructionDate",DateUtils.initObject(mapParam.get("instructionDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("debitAccountNo",StringUtils.initObject(mapParam.get("debitAccountNo")),StandardBasicTypes.STRING);
            q.setParameter("trxType",StringUtils.initObject(mapParam.get("trxType")),StandardBasicTypes.STRING);
            q.setParameter("debitAccountName",StringUtils.initObject(mapParam.get("debitAccountName")),StandardBasicTypes.STRING);
            q.setParameter("serviceCode",StringUtils.initObject(mapParam.get("serviceCode")),StandardBasicTypes.STRING);
            q.setParameter("beneficiaryBankName",StringUtils.initObject(mapParam.get("beneficiaryBankName")),StandardBasicTypes.STRING);
            q.setParameter("creditAccountCurr",StringUtils.initObject(mapParam.get("creditAccountCurr")),StandardBasicTypes.STRING);
            q.setParameter("creditAccountName",StringUtils.initObject(mapParam.get("creditAccountName")),StandardBasicTypes.STRING);
            // The amount is bound as BIG_DECIMAL to avoid the rounding a floating-point type would
            // bring.
            q.setParameter("trxAmount",BigDecimalUtils.initObject(mapParam.get("trxAmount")),StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("trxCurr",StringUtils.initObject(mapParam.get("trxCurr")),StandardBasicTypes.STRING);
            q.setParameter("serviceName",StringUtils.initObject(mapParam.get("serviceName")),StandardBasicTypes.STRING);
            q.setParameter("menuIdDetail",StringUtils.initObject(mapParam.get("menuIdDetail")),StandardBasicTypes.STRING);
            q.setParameter("systemReferenceNo",StringUtils.initObject(mapParam.get("systemReferenceNo")),StandardBasicTypes.STRING);
            q.setParameter("systemDocumentNo",StringUtils.initObject(mapParam.get("systemDocumentNo")),StandardBasicTypes.STRING);
            q.setParameter("createdDate",DateUtils.initObject(mapParam.get("createdDate")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("activityDate",DateUtils.initObject(mapParam.get("activityDate")),StandardBasicTypes.TIMESTAMP);
            // Bound as BOOLEAN. How it is stored depends on the column type of HAS_CHANNEL_TENANT.
            q.setParameter("hasChannelTenant",BooleanUtils.initObject(mapParam.get("hasChannelTenant")),StandardBasicTypes.BOOLEAN);
            q.setParameter("institutionCode",StringUtils.initObject(mapParam.get("institutionCode")),StandardBasicTypes.STRING);
            q.setParameter("billingId",StringUtils.initObject(mapParam.get("billingId")),StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode",StringUtils.initObject(mapParam.get("trxStatusCode")),StandardBasicTypes.STRING);
            q.setParameter("trxStatusName",StringUtils.initObject(mapParam.get("trxStatusName")),StandardBasicTypes.STRING);
            q.setParameter("customerReferenceNo",StringUtils.initObject(mapParam.get("customerReferenceNo")),StandardBasicTypes.STRING);
            q.setParameter("fileUploadName",StringUtils.initObject(mapParam.get("fileUploadName")),StandardBasicTypes.STRING);
            q.setParameter("reason",StringUtils.initObject(mapParam.get("reason")),StandardBasicTypes.STRING);
            // The version number is bound as a string, not a number.
            q.setParameter("versionNo",StringUtils.initObject(mapParam.get("versionNo")),StandardBasicTypes.STRING);
            q.setParameter("actionByIdLogin",StringUtils.initObject(mapParam.get("actionByIdLogin")),StandardBasicTypes.STRING);
            q.setParameter("actionByList",StringUtils.initObject(mapParam.get("actionByList")),StandardBasicTypes.TEXT);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException ex) {
            // Same translation as in the update: the driver message for these JDBC errors, and a
            // message key for constraint violations.
            logger.error("Error", ex);
            throw new CommonException(ex.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable e = pe.getCause();
            if (e instanceof ConstraintViolationException) {
               
                throw new CommonException("lang.message.data.still.used");

            } else {
                throw new CommonException(e);
            }
        }

    }

}
