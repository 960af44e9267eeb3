package com.evlabex.wms.pccactivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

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
 * Reads financial activity-log rows from three caller-named pairs of activity and channel-tenant
 * tables, merges them and returns one map per row. getCurrentSession() needs a Hibernate session
 * bound to the calling context, so callers must run inside one.
 */
@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);
    /**
     * Allows plain or table-qualified identifiers only.
     */
    private static final Pattern SORT_COLUMN_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");
    @Autowired
    private SessionFactory sessionFactory;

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
}
