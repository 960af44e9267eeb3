package com.evlabex.wms.pccactivitylogfinancialservice.dao;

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

/**
 * Data access for the latest activity-log row of a financial activity. Each method reads its
 * values from a loosely typed map and writes one row to the table named by the
 * "tableNameActvLatest" entry.
 */
@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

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
