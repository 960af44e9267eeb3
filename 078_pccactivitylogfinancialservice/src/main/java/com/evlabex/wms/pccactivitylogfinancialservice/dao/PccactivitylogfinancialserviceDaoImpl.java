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
            sbQuery.append(input.get("tableNameParentActv"));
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
            sbQuery.append(input.get("tableNameTenant"));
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
            sbQuery.append("actv.trx_curr_cd FROM ").append(input.get("tableNameParentActv"));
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

}
