package com.evlabex.wms.pccactivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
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

@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);
    @Autowired
    private org.hibernate.SessionFactory sessionFactory;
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
                    + "ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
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

}
