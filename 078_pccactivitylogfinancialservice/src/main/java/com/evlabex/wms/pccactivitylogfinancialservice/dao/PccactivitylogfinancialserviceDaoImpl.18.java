package com.evlabex.wms.pccactivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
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
 * DAO implementation that saves activity log execution records and reads the
 * financial service menu drop-down lists.
 */
@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao   {

    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;
    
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


}
