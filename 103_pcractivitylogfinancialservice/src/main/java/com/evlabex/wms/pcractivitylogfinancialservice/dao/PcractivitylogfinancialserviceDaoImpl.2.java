package com.evlabex.wms.pcractivitylogfinancialservice.dao;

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

@Service
public class PcractivitylogfinancialserviceDaoImpl implements
        PcractivitylogfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @SuppressWarnings("unchecked")
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithAmount(Map input) throws CommonException {
    	if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
    	
        try {
	    	String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, "
	    			+ "actv.MNU_CD, actv.MNU_NM,   "
		    	    + "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, "
		    	    + "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
		    	    + "actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, "
		    	    + "actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, "
		    	    + "actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, "
		    	    + "actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM " + input.get("parentTable") + " actv "
					+ "JOIN " + input.get("channelTenantTable") + " actvCh "
					+ "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR "
					+ "(actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.CREATED_DT "
					+ "BETWEEN :fromDate AND :toDate "
					+ "AND actv.ACTN_BY_ID like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  OR "
					+ "(:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR "
					+ "(:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR "
					+ "(:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR "
					+ "(:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr "
					+ "AND actv.TRX_AMOUNT = :trxAmount "
					+ "ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
	    	if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
	
	        logger.debug("query : " + query);
	
	    	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
	    	q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
	    	q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
	    	q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
	    	q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	    	q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
	    	q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
	    	q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
	    	q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
	    	q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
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
	    	for (int i = 0; i < queryResult.size(); i++) {
	    		Object [] arrs = (Object []) queryResult.get(i);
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
	    	    detail.put("instructionMode", CommonUtils.parseDb(arrs[11]));
	    	    detail.put("creditAccountNo", CommonUtils.parseDb(arrs[12]));
	    	    detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[13]));
	    	    detail.put("instructionDate", DateUtils.convertToLong(arrs[14]));
	    	    detail.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
	    	    detail.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
	    	    detail.put("serviceCode", CommonUtils.parseDb(arrs[17]));
	    	    detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[18]));
	    	    detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[19]));
	    	    detail.put("creditAccountName", CommonUtils.parseDb(arrs[20]));
	    	    detail.put("trxAmount", CommonUtils.parseDb(arrs[21]));
	    	    detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[22]));
	    	    detail.put("serviceName", CommonUtils.parseDb(arrs[23]));
	    	    detail.put("billingId", CommonUtils.parseDb(arrs[24]));
	    	    detail.put("institutionCode", CommonUtils.parseDb(arrs[25]));
	    	    detail.put("fileUploadName", CommonUtils.parseDb(arrs[26]));
	    	    detail.put("versionNo", CommonUtils.parseDb(arrs[27]));
	    	    detail.put("trxCurr", CommonUtils.parseDb(arrs[28]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[29]));
                detail.put("trxStatusCode", CommonUtils.parseDb(arrs[30]));
                detail.put("trxStatusName", CommonUtils.parseDb(arrs[31]));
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

    @SuppressWarnings("unchecked")
    @Override
    public List baseGetActivityLogByDateGetActivityLogList(Map input) throws CommonException {
    	if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
    	
        try {
	    	String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, "
	    			+ "actv.MNU_CD, actv.MNU_NM,   "
		    	    + "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, "
		    	    + "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
		    	    + "actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, "
		    	    + "actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, "
		    	    + "actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD,  "
                    + "actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM " + input.get("parentTable") + " actv "
					+ "JOIN " + input.get("channelTenantTable") + " actvCh "
					+ "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR "
					+ "(actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.CREATED_DT "
					+ "BETWEEN :fromDate AND :toDate "
					+ "AND actv.ACTN_BY_ID like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  OR "
					+ "(:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR "
					+ "(:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR "
					+ "(:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR "
					+ "(:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
	    	if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
	
	        logger.debug("query : " + query);
	
	    	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
	    	q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
	    	q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
	    	q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
	    	q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	    	q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
	    	q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
	    	q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
	    	q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
	    	q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
	    	q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
	    	q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
	    	q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
	    	q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
	    	q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
	    	q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
	    	q.setParameterList("serviceList", (List)input.get("serviceList"));
	    	q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
	    	List queryResult = q.list();
	    	List result = new ArrayList();
	    	for (int i = 0; i < queryResult.size(); i++) {
	    		Object [] arrs = (Object []) queryResult.get(i);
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
	    	    detail.put("instructionMode", CommonUtils.parseDb(arrs[11]));
	    	    detail.put("creditAccountNo", CommonUtils.parseDb(arrs[12]));
	    	    detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[13]));
	    	    detail.put("instructionDate", DateUtils.convertToLong(arrs[14]));
	    	    detail.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
	    	    detail.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
	    	    detail.put("serviceCode", CommonUtils.parseDb(arrs[17]));
	    	    detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[18]));
	    	    detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[19]));
	    	    detail.put("creditAccountName", CommonUtils.parseDb(arrs[20]));
	    	    detail.put("trxAmount", CommonUtils.parseDb(arrs[21]));
	    	    detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[22]));
	    	    detail.put("serviceName", CommonUtils.parseDb(arrs[23]));
	    	    detail.put("billingId", CommonUtils.parseDb(arrs[24]));
	    	    detail.put("institutionCode", CommonUtils.parseDb(arrs[25]));
	    	    detail.put("fileUploadName", CommonUtils.parseDb(arrs[26]));
	    	    detail.put("versionNo", CommonUtils.parseDb(arrs[27]));
	    	    detail.put("trxCurr", CommonUtils.parseDb(arrs[28]));
                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[29]));
                detail.put("trxStatusCode", CommonUtils.parseDb(arrs[30]));
                detail.put("trxStatusName", CommonUtils.parseDb(arrs[31]));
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

}
