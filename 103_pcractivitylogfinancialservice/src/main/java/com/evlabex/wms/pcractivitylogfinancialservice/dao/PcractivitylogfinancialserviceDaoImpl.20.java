package com.evlabex.wms.pcractivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
public class PcractivitylogfinancialserviceDaoImpl implements PcractivitylogfinancialserviceDao {

  private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceDaoImpl.class);

  @Autowired
  private SessionFactory sessionFactory;

  @Override
  public void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(Map input) throws CommonException {

    // Validate session map timeout
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }

    try {
      String query = "UPDATE " + input.get("tableNameActvLatest") + // ACTION LATEST ACTIVITIES
	      " SET ACTN_DT=:actionDate, LOG_DT=:logDate, IS_SUCCESS=:successFlag, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, ACTN_BY_ID_LOGIN=:actionByIdLogin"
	      + ", TRX_STS_CD=:trxStatusCode, TRX_STS_NM=:trxStatusName"
	      + " WHERE id=:idLatest";

      logger.debug("query : " + query);
      final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("actionDate", DateUtils.initObject(input.get("activityDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("logDate", DateUtils.initObject(input.get("logDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")),StandardBasicTypes.STRING);
      q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
      q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")),StandardBasicTypes.STRING);
      q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
      q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")),StandardBasicTypes.STRING);
      q.setParameter("idLatest", StringUtils.initObject(input.get("idLatest")),StandardBasicTypes.STRING);
      q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING);
      q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")),StandardBasicTypes.STRING);
      q.setParameter("actionByIdLogin", StringUtils.initObject(input.get("actionByIdLogin")),StandardBasicTypes.STRING);
      q.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {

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

  @Override
  public void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(Map input) throws CommonException {

    // Validate session map timeout
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }

    try {
      String query = "INSERT INTO " + input.get("tableNameActvLatest") + // ACTION LATEST ACTIVITIES
	      "(ID,DTL_ID, MNU_CD, MNU_NM, IS_SUCCESS, ERR_MAP_NM, ACTN_TYP_CD, "
	      + "ACTN_TYP_NM, ACTN_BY_ID, ACTN_BY_NM, ACTN_DT, LOG_DT, CHANNEL_DISPLAY, TENANT_DISPLAY, HAS_CHANNEL_TENANT, "
	      + "DISPLAY_VALUE, FLOW_ID_DETAIL, PAGE_ID_DETAIL,"
	      + " INSTRUCTION_MODE, CRDT_ACCT_NO, DBT_ACCT_CURR_CD, INSTRUCTION_DATE, "
	      + "DBT_ACCT_NO,TRX_TYPE, DBT_ACCT_NM,SRVC_CD,BENE_BANK_NM,CRDT_ACCT_CURR_CD,CRDT_ACCT_NAME,TRX_AMOUNT,TRX_CURR_CD,SRVC_NM,"
	      + "MENU_ID_DETAIL,SYS_REF_NO,SYS_DOC_NO,CREATED_DT,INSTITUTION_CD,BILLING_ID,TRX_STS_CD,TRX_STS_NM,FILE_UPLD_NM, VERSION_NO, ACTN_BY_ID_LOGIN)"
	      + " VALUES (:id,:dtlId,:menuCode, :menuName, :successFlag, :errorMapName, :actionTypeCode, :actionTypeName, :actionById,:actionByName,"
	      + ":activityDate,:logDate, :channelDisplay, :tenantDisplay, :hasChannelTenant, :displayValue, :flowIdDetail, :pageIdDetail,"
	      + " :instructionMode, :creditAccountNo, :debitAccountCurr, :instructionDate,"
	      + ":debitAccountNo,:trxType,:debitAccountName,:serviceCode,:beneficiaryBankName,:creditAccountCurr,:creditAccountName,:trxAmount,"
	      + " :trxCurr, :serviceName,:menuIdDetail,:systemReferenceNo,:systemDocumentNo,:createdDate,:institutionCode,:billingId,:trxStatusCode,"
	      + ":trxStatusName, :fileUploadName, :versionNo, :actionByIdLogin)";

      final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("id", StringUtils.initObject(input.get("id")),StandardBasicTypes.STRING);
      q.setParameter("dtlId", StringUtils.initObject(input.get("detailId")),StandardBasicTypes.STRING);
      q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
      q.setParameter("menuName", StringUtils.initObject(input.get("menuName")),StandardBasicTypes.STRING);
      q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")),StandardBasicTypes.STRING);
      q.setParameter("errorMapName", StringUtils.initObject(input.get("errorMapName")),StandardBasicTypes.STRING);
      q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
      q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")),StandardBasicTypes.STRING);
      q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
      q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")),StandardBasicTypes.STRING);
      q.setParameter("logDate", DateUtils.initObject(input.get("logDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")),StandardBasicTypes.STRING);
      q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")),StandardBasicTypes.STRING);
      q.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")),StandardBasicTypes.STRING);
      q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")),StandardBasicTypes.STRING);
      q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")),StandardBasicTypes.STRING);
      q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")),StandardBasicTypes.STRING);
      q.setParameter("creditAccountNo", StringUtils.initObject(input.get("creditAccountNo")),StandardBasicTypes.STRING);
      q.setParameter("debitAccountCurr", StringUtils.initObject(input.get("debitAccountCurr")),StandardBasicTypes.STRING);
      q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")),StandardBasicTypes.STRING);
      q.setParameter("trxType", StringUtils.initObject(input.get("trxType")),StandardBasicTypes.STRING);
      q.setParameter("debitAccountName", StringUtils.initObject(input.get("debitAccountName")),StandardBasicTypes.STRING);
      q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")),StandardBasicTypes.STRING);
      q.setParameter("beneficiaryBankName", StringUtils.initObject(input.get("beneficiaryBankName")),StandardBasicTypes.STRING);
      q.setParameter("creditAccountCurr", StringUtils.initObject(input.get("creditAccountCurr")),StandardBasicTypes.STRING);
      q.setParameter("creditAccountName", StringUtils.initObject(input.get("creditAccountName")),StandardBasicTypes.STRING);
      q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")),StandardBasicTypes.BIG_DECIMAL);
      q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")),StandardBasicTypes.STRING);
      q.setParameter("serviceName", StringUtils.initObject(input.get("serviceName")),StandardBasicTypes.STRING);
      q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")),StandardBasicTypes.STRING);
      q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")),StandardBasicTypes.STRING);
      q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")),StandardBasicTypes.STRING);
      q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("activityDate", DateUtils.initObject(input.get("activityDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("hasChannelTenant",  BooleanUtils.initObject(input.get("hasChannelTenant")),StandardBasicTypes.BOOLEAN);
      q.setParameter("institutionCode",  StringUtils.initObject(input.get("institutionCode")),StandardBasicTypes.STRING);
      q.setParameter("billingId",  StringUtils.initObject(input.get("billingId")),StandardBasicTypes.STRING);
      q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING);
      q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")),StandardBasicTypes.STRING);
      q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")),StandardBasicTypes.STRING);
      q.setParameter("versionNo", StringUtils.initObject(input.get("versionNo")),StandardBasicTypes.STRING);
      q.setParameter("actionByIdLogin", StringUtils.initObject(input.get("actionByIdLogin")),StandardBasicTypes.STRING);

      q.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
