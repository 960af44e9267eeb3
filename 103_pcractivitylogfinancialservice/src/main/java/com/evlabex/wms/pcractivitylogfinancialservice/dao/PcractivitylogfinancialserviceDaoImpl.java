package com.evlabex.wms.pcractivitylogfinancialservice.dao;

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

// DAO implementation that saves and reads financial activity log records
// through Hibernate SQL queries, with timeout and query validation and
// error translation.
@Service
public class PcractivitylogfinancialserviceDaoImpl implements PcractivitylogfinancialserviceDao {
    private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceDaoImpl.class);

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
            String query = "INSERT INTO " + input.get("tableNameParentActv") + "(ID,DTL_ID, MNU_CD, MNU_NM, IS_SUCCESS, ERR_MAP_NM, ACTN_TYP_CD, ACTN_TYP_NM, ACTN_BY_ID, ACTN_BY_NM, ACTN_DT, LOG_DT, CHANNEL_DISPLAY, TENANT_DISPLAY, HAS_CHANNEL_TENANT, DISPLAY_VALUE, FLOW_ID_DETAIL, PAGE_ID_DETAIL, INSTRUCTION_MODE, CRDT_ACCT_NO, DBT_ACCT_CURR_CD, INSTRUCTION_DATE, DBT_ACCT_NO,TRX_TYPE, DBT_ACCT_NM,SRVC_CD,BENE_BANK_NM,CRDT_ACCT_CURR_CD,CRDT_ACCT_NAME,TRX_AMOUNT,TRX_CURR_CD,SRVC_NM,MENU_ID_DETAIL,SYS_REF_NO,SYS_DOC_NO,INSTITUTION_CD,BILLING_ID,TRX_STS_CD,TRX_STS_NM,FILE_UPLD_NM, VERSION_NO, ACTN_BY_ID_LOGIN) VALUES ("
                    + ":id,:dtlId,:menuCode, :menuName, :successFlag, :errorMapName, :actionTypeCode, :actionTypeName, :actionById,:actionByName,:actionDate,:logDate, :channelDisplay, :tenantDisplay, :hasChannelTenant, :displayValue, :flowIdDetail, :pageIdDetail, :instructionMode, :creditAccountNo, :debitAccountCurr, :instructionDate,:debitAccountNo,:trxType,:debitAccountName,:serviceCode,:beneficiaryBankName,:creditAccountCurr,:creditAccountName,:trxAmount,:trxCurr, :serviceName,:menuIdDetail,:systemReferenceNo,:systemDocumentNo,:institutionCode,:billingId,:trxStatusCode,:trxStatusName,:fileUploadName, :versionNo, :actionByIdLogin)";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("dtlId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            q.setParameter("errorMapName", StringUtils.initObject(input.get("errorMapName")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")), StandardBasicTypes.STRING);
            q.setParameter("actionDate", DateUtils.initObject(input.get("activityDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            q.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")), StandardBasicTypes.BOOLEAN);
            q.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")), StandardBasicTypes.STRING);
            q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountNo", StringUtils.initObject(input.get("creditAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountCurr", StringUtils.initObject(input.get("debitAccountCurr")), StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountName", StringUtils.initObject(input.get("debitAccountName")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryBankName", StringUtils.initObject(input.get("beneficiaryBankName")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountCurr", StringUtils.initObject(input.get("creditAccountCurr")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountName", StringUtils.initObject(input.get("creditAccountName")), StandardBasicTypes.STRING);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
            q.setParameter("serviceName", StringUtils.initObject(input.get("serviceName")), StandardBasicTypes.STRING);
            q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            q.setParameter("versionNo", StringUtils.initObject(input.get("versionNo")), StandardBasicTypes.STRING);
            q.setParameter("actionByIdLogin", StringUtils.initObject(input.get("actionByIdLogin")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
    public void baseSaveActivityLogSaveParentChTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO " + input.get("tableNameTenant") + "(ID, FK_CHANNEL_TENANT, fk_pcr_actv_f_parent) VALUES "
                    + "(:parentChTenantId, :channelTenantId, :id)";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("parentChTenantId", StringUtils.initObject(input.get("parentChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
    public Map baseGetActivityLogByDateAndIdGetActivityLog(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  "
                    + "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.dtl_id, actv.page_id_detail, actv.flow_id_detail, actv.menu_id_detail, "
                    + " actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM"
                    + ", actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM"
                    + ", actv.trx_curr_cd FROM " + input.get("tableNameParentActv") + " actv ";

            query += " WHERE actv.ID = :id  ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } else {
                logger.debug("query : " + query);
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
                List queryResult = q.list();
                if (queryResult.isEmpty()) {
                    return new HashMap();
                } else {
                    Object[] arrs = (Object[]) queryResult.get(0);
                    Map detail = new HashMap();
                    detail.put("id", CommonUtils.parseDb(arrs[0]));
                    detail.put("actionBy", CommonUtils.parseDb(arrs[1]));
                    detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                    detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                    detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                    detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                    detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                    detail.put("displayValue", CommonUtils.parseDb(arrs[7]));
                    detail.put("channelDisplay", CommonUtils.parseDb(arrs[8]));
                    detail.put("tenantDisplay", CommonUtils.parseDb(arrs[9]));
                    detail.put("successFlag", CommonUtils.parseDb(arrs[10]));
                    detail.put("errorMapName", CommonUtils.parseDb(arrs[11]));
                    detail.put("detailId", CommonUtils.parseDb(arrs[12]));
                    detail.put("pageIdDetail", CommonUtils.parseDb(arrs[13]));
                    detail.put("flowIdDetail", CommonUtils.parseDb(arrs[14]));
                    detail.put("menuIdDetail", CommonUtils.parseDb(arrs[15]));
                    detail.put("instructionMode", CommonUtils.parseDb(arrs[16]));
                    detail.put("creditAccountNo", CommonUtils.parseDb(arrs[17]));
                    detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[18]));
                    detail.put("instructionDate", DateUtils.convertToLong(arrs[19]));
                    detail.put("debitAccountNo", CommonUtils.parseDb(arrs[20]));
                    detail.put("debitAccountName", CommonUtils.parseDb(arrs[21]));
                    detail.put("serviceCode", CommonUtils.parseDb(arrs[22]));
                    detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[23]));
                    detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[24]));
                    detail.put("creditAccountName", CommonUtils.parseDb(arrs[25]));
                    detail.put("trxAmount", CommonUtils.parseDb(arrs[26]));
                    detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[27]));
                    detail.put("serviceName", CommonUtils.parseDb(arrs[28]));
                    detail.put("billingId", CommonUtils.parseDb(arrs[29]));
                    detail.put("institutionCode", CommonUtils.parseDb(arrs[30]));
                    detail.put("fileUploadName", CommonUtils.parseDb(arrs[31]));
                    detail.put("trxCurrency", CommonUtils.parseDb(arrs[32]));
                    return detail;
                }
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
