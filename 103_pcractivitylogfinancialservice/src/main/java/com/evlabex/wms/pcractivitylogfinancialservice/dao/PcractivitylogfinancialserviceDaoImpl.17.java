package com.evlabex.wms.pcractivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Native-SQL DAO over Hibernate. Each method checks the timeout, builds SQL, binds values from the
 * input map by key, and turns database errors into CommonException.
 */
@Service
public class PcractivitylogfinancialserviceDaoImpl implements PcractivitylogfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public void baseUpdateActivityLogUpdateActivityLog(Map input) throws CommonException {
        // The timeout check runs before any database work; a false result throws without touching
        // the session.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // A missing key gives the text "null", not a Java null, so that text is what
            // checkRegexQuery sees and what goes into the SQL.
            String tableName = String.valueOf(input.get("tableNameParentActv"));
            // The table name is spliced into the SQL text because an identifier cannot be a bound
            // parameter. A true result from checkRegexQuery aborts before any SQL is built.
            if (ValidationUtils.getInstance().checkRegexQuery(tableName)) {
                throw new CommonException("Please check the string query");
            }
            String query = "UPDATE " + tableName + " SET TRX_AMOUNT=:trxAmount, IS_SUCCESS=:successFlag, TRX_STS_NM=:trxStatusName, TRX_STS_CD=:trxStatusCode, ACTN_DT=:actionDate, LOG_DT=:logDate, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName WHERE ID=:id";
            // Only the SQL with its placeholders is logged, never the bound values.
            logger.debug("query : " + query);
            // This uses the session bound to the caller's context and neither opens nor commits a
            // transaction, so the update commits or rolls back with the caller.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each value is bound with an explicit Hibernate type, so the SQL type is fixed even
            // when the converted value is null.
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")), StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("actionDate", DateUtils.initObject(input.get("actionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")), StandardBasicTypes.STRING);
            // The affected-row count is discarded, so an id that matches no row ends without
            // error.
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // The real failure is the wrapped cause, so it is inspected instead of the outer
            // exception.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                // A constraint violation is reported with this message key text, not the driver
                // message.
                throw new CommonException("lang.message.data.still.used");
            } else {
                // Other causes are passed on wrapped, without being logged here.
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseUpdateActivityLogUpdateActivityLatest(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The ten SET columns match the other update and read the same input keys, so one map
            // can drive both calls. Only the table key and the id key (idLatest) differ.
            String tableName = String.valueOf(input.get("tableNameActvLatest"));
            if (ValidationUtils.getInstance().checkRegexQuery(tableName)) {
                throw new CommonException("Please check the string query");
            }
            String query = "UPDATE " + tableName + " SET TRX_AMOUNT=:trxAmount, ACTN_DT=:actionDate, LOG_DT=:logDate, IS_SUCCESS=:successFlag, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, TRX_STS_CD=:trxStatusCode, TRX_STS_NM=:trxStatusName WHERE id=:idLatest";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("actionDate", DateUtils.initObject(input.get("actionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")), StandardBasicTypes.STRING);
            q.setParameter("idLatest", StringUtils.initObject(input.get("idLatest")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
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
    public void baseSaveExecutionLogSaveExecutionLog(Map input) throws CommonException {
        // Same timeout gate as the update methods; nothing is inserted when it fails.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The target table comes from the tableNameExecutionLog key and is checked like the
            // update tables before it is used.
            String tableName = String.valueOf(input.get("tableNameExecutionLog"));
            if (ValidationUtils.getInstance().checkRegexQuery(tableName)) {
                throw new CommonException("Please check the string query");
            }
            // The 50 columns pair with the 50 placeholders by position. Adding or moving a column
            // means changing both lists in the same order and adding a matching setParameter.
            String query = "INSERT INTO " + tableName + "(ID, EXECUTED_DT,PARENT_ID, POSTING_REF_NO, IS_SUCCESS, SRVC_CD, ACTV_LOG_ID, CRDT_ACCT_NO, DEBIT_EXC_RT, CRDT_ACCT_NM, CRDT_ACCT_CCY_NM, CP_REF_NO, CRDT_ACCT_TYP_NM, DEBIT_ACCT_BRANCH_CD, CRDT_ACCT_BRANCH_NM, ERR_MAP_CD, CRDT_ACCT_EXC_RT, LOG_CREATED_DT, DEBIT_ACCT_CCY_NM, CRDT_ACCT_BRANCH_CD, ERR_MAP_NM, DEBIT_ACCT_NM, DEBIT_ACCT_NO, DEBIT_ACCT_EXC_RT, LOG_LAST_UPD_DT, CRDT_ACCT_TYP_CD, CRDT_EQ_AMT, DEBIT_ACCT_TYP_NM, CRDT_EXC_RT, DEBIT_ACCT_BRANCH_NM, OP_REF_NO, CRDT_ACCT_CCY_CD, DEBIT_ACCT_TYP_CD, DEBIT_ACCT_CCY_CD,  DEBIT_TRX_EQ_AMT, CH_LIST, TOT_CH_EQ_AMT_CRDT, TOT_CH_EQ_AMT_DBT, MNU_CD, DOC_CODE, TRX_NO, REMARK, TRX_CCY_CD, AMT_SELL_RT, AMT_BUY_RT, TRX_AMT, TENANT_CD, TENANT_NM, CHANNEL_CD, CHANNEL_NM)  VALUES("
                + ":id, :executedDate, :parentId, :postingReferenceNo, :successFlag, :serviceCode, :activityLogId, :creditAccountNo, :debitExchangeRate, :creditAccountName, :creditAccountCurrencyName, :counterPartyReferenceNo, :creditAccountTypeName, :debitAccountBranchCode, :creditAccountBranchName, :errorMapCode, :creditAccountExchangeRate, :logCreatedDate, :debitAccountCurrencyName, :creditAccountBranchCode, :errorMapName, :debitAccountName, :debitAccountNo, :debitAccountExchangeRate, :logLastUpdatedDate, :creditAccountTypeCode, :creditEquivalentAmount, :debitAccountTypeName, :creditExchangeRate, :debitAccountBranchName, :orderPartyReferenceNo, :creditAccountCurrencyCode, :debitAccountTypeCode, :debitAccountCurrencyCode, :debitTrxEquivalentAmount, :chargeList, :totalChargeEquivalentAmountCredit, :totalChargeEquivalentAmountDebit, :menuCode, :documentCode, :transactionNo, :remark, :transactionCurrencyCode, :amountSellRate, :amountBuyRate, :transactionAmount, :tenantCode, :tenantName, :channelCode, :channelName)";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The id is supplied by the caller; this method generates no key.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("executedDate", DateUtils.initObject(input.get("executedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("parentId", StringUtils.initObject(input.get("parentId")), StandardBasicTypes.STRING);
            q.setParameter("postingReferenceNo", StringUtils.initObject(input.get("postingReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("activityLogId", StringUtils.initObject(input.get("activityLogId")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountNo", StringUtils.initObject(input.get("creditAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("debitExchangeRate", BigDecimalUtils.initObject(input.get("debitExchangeRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("creditAccountName", StringUtils.initObject(input.get("creditAccountName")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountCurrencyName", StringUtils.initObject(input.get("creditAccountCurrencyName")), StandardBasicTypes.STRING);
            q.setParameter("counterPartyReferenceNo", StringUtils.initObject(input.get("counterPartyReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountTypeName", StringUtils.initObject(input.get("creditAccountTypeName")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountBranchCode", StringUtils.initObject(input.get("debitAccountBranchCode")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountBranchName", StringUtils.initObject(input.get("creditAccountBranchName")), StandardBasicTypes.STRING);
            q.setParameter("errorMapCode", StringUtils.initObject(input.get("errorMapCode")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountExchangeRate", BigDecimalUtils.initObject(input.get("creditAccountExchangeRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("logCreatedDate", DateUtils.initObject(input.get("logCreatedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("debitAccountCurrencyName", StringUtils.initObject(input.get("debitAccountCurrencyName")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountBranchCode", StringUtils.initObject(input.get("creditAccountBranchCode")), StandardBasicTypes.STRING);
            q.setParameter("errorMapName", StringUtils.initObject(input.get("errorMapName")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountName", StringUtils.initObject(input.get("debitAccountName")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountExchangeRate", BigDecimalUtils.initObject(input.get("debitAccountExchangeRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("logLastUpdatedDate", DateUtils.initObject(input.get("logLastUpdatedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("creditAccountTypeCode", StringUtils.initObject(input.get("creditAccountTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("creditEquivalentAmount", BigDecimalUtils.initObject(input.get("creditEquivalentAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("debitAccountTypeName", StringUtils.initObject(input.get("debitAccountTypeName")), StandardBasicTypes.STRING);
            q.setParameter("creditExchangeRate", BigDecimalUtils.initObject(input.get("creditExchangeRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("debitAccountBranchName", StringUtils.initObject(input.get("debitAccountBranchName")), StandardBasicTypes.STRING);
            q.setParameter("orderPartyReferenceNo", StringUtils.initObject(input.get("orderPartyReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountCurrencyCode", StringUtils.initObject(input.get("creditAccountCurrencyCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountTypeCode", StringUtils.initObject(input.get("debitAccountTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountCurrencyCode", StringUtils.initObject(input.get("debitAccountCurrencyCode")), StandardBasicTypes.STRING);
            q.setParameter("debitTrxEquivalentAmount", BigDecimalUtils.initObject(input.get("debitTrxEquivalentAmount")), StandardBasicTypes.BIG_DECIMAL);
            // Only this value is bound as TEXT; every other string in the insert is bound as
            // STRING.
            q.setParameter("chargeList", StringUtils.initObject(input.get("chargeList")), StandardBasicTypes.TEXT);
            q.setParameter("totalChargeEquivalentAmountCredit", BigDecimalUtils.initObject(input.get("totalChargeEquivalentAmountCredit")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("totalChargeEquivalentAmountDebit", BigDecimalUtils.initObject(input.get("totalChargeEquivalentAmountDebit")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("documentCode", StringUtils.initObject(input.get("documentCode")), StandardBasicTypes.STRING);
            q.setParameter("transactionNo", StringUtils.initObject(input.get("transactionNo")), StandardBasicTypes.STRING);
            q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
            q.setParameter("transactionCurrencyCode", StringUtils.initObject(input.get("transactionCurrencyCode")), StandardBasicTypes.STRING);
            q.setParameter("amountSellRate", BigDecimalUtils.initObject(input.get("amountSellRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("amountBuyRate", BigDecimalUtils.initObject(input.get("amountBuyRate")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("transactionAmount", BigDecimalUtils.initObject(input.get("transactionAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("tenantName", StringUtils.initObject(input.get("tenantName")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("channelName", StringUtils.initObject(input.get("channelName")), StandardBasicTypes.STRING);
            q.executeUpdate();
            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // The same mapping as the updates applies. A duplicate id that the database reports as
            // a constraint violation comes back as the same message key.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_cu.FK_PCC_CU_MENU pcc_cu_FK_PCC_CU_MENU0 FROM tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 pcc_user_group_menu_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON pcc_user_group_menu_v_1_0.FK_CU_MNU_CHNNL_TNT = pcc_cu.ID  WHERE ( pcc_user_group_menu_v_1_0.FK_USR_GRP_CHN_TNT = :userGroupChTenantId )";
            // Here the whole constant query is checked, not a table name. Any edit to the literal
            // above must still pass checkRegexQuery, or every call throws.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupChTenantId", StringUtils.initObject(input.get("userGroupChTenantId")), StandardBasicTypes.STRING);
            // With one selected column, Hibernate returns each row as a single Object rather than
            // an Object[], so each element is handed straight to parseDb.
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                // The map key differs from the SQL alias pcc_cu_FK_PCC_CU_MENU0, and callers read
                // this key. No rows gives an empty list, never null.
                detail.put("pcc_cuFK_PCC_CU_MENU", CommonUtils.parseDb(arrs));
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

}
