package com.evlabex.wms.pccactivitylogfinancialservice.dao;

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
 * DAO implementation for the activity log financial service. Among others it
 * reads activity logs across three month tables, looks up an existing activity
 * log, and updates activity log records in the main and latest tables.
 */
@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);

    /**
     * Allows one name or a dotted chain of names, such as "schema.table", built from letters,
     * digits, underscore and dollar. Spaces, quotes, commas and operators are refused.
     */
    private static final Pattern SQL_IDENTIFIER = Pattern.compile("[A-Za-z0-9_$]+(\\.[A-Za-z0-9_$]+)*");

    /**
     * Table names and the sort column cannot be bound as parameters, so they are concatenated into
     * the SQL text. Every such value must pass this check first. A value that fails aborts the
     * whole call before any query runs.
     */
    private static String sqlIdentifier(Object value) throws CommonException {
        String name = String.valueOf(value);
        if (!SQL_IDENTIFIER.matcher(name).matches()) {
            throw new CommonException("Please check the string query");
        }
        return name;
    }

    /**
     * Accepts only ASC or DESC in any letter case, or nothing. A null or blank value yields an
     * empty string, leaving the database's default direction. The trimmed value is returned with
     * its original case.
     */
    private static String sortDirection(Object value) throws CommonException {
        String direction = value == null ? "" : value.toString().trim();
        if (!direction.isEmpty() && !"ASC".equalsIgnoreCase(direction) && !"DESC".equalsIgnoreCase(direction)) {
            throw new CommonException("Please check the string query");
        }
        return direction;
    }

    @Autowired
    private SessionFactory sessionFactory;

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
            String queryMigrationNativeAddOn0 = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM "+sqlIdentifier(mapMobile.get("actvTableNameFirst"))+" actv JOIN "+sqlIdentifier(mapMobile.get("chTenantTableNameFirst"))+" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent)"+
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
            if (ValidationUtils.getInstance().checkRegexQuery(queryMigrationNativeAddOn0)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + queryMigrationNativeAddOn0);

            // getCurrentSession needs a session bound to the current thread, normally by a
            // surrounding transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryMigrationNativeAddOn0);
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
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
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
            String queryMigrationNativeAddOn3 = "SELECT PAGE_ID_DETAIL, FLOW_ID_DETAIL, MENU_ID_DETAIL FROM "+sqlIdentifier(parameter.get("activityTableNameQuery"))+" WHERE DTL_ID=:detailId LIMIT 1 ";

            if (ValidationUtils.getInstance().checkRegexQuery(queryMigrationNativeAddOn3)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + queryMigrationNativeAddOn3);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryMigrationNativeAddOn3);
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

    @Override
    public void baseUpdateActivityLogUpdateActivityLog(Map mapMobile) throws CommonException {
        // No update is attempted when the timeout check fails.
        if (!ValidationUtils.getInstance().validateTimeout(mapMobile)) {
                throw new CommonException("Timeout violation");
        }

        try {
            // Updates the parent activity row matched by ID. executeUpdate's row count is ignored,
            // so an id that matches nothing completes without error.
            String queryMigrationNativeAddOn4 = "UPDATE "+sqlIdentifier(mapMobile.get("tableNameParentActv"))+" SET TRX_AMOUNT=:trxAmount, IS_SUCCESS=:successFlag, TRX_STS_NM=:trxStatusName,"+
                " TRX_STS_CD=:trxStatusCode, ACTN_DT=:actionDate, LOG_DT=:logDate, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName,"+
                " ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, ERR_MAP_NM =:errorMapName WHERE ID=:id";
            logger.debug("query : " + queryMigrationNativeAddOn4);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryMigrationNativeAddOn4);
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

    @Override
    public void baseUpdateActivityLogUpdateActivityLatest(Map mapMobile) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(mapMobile)) {
                throw new CommonException("Timeout violation");
        }

        try {
            // The latest table is keyed by idLatest, not id. The caller must supply both keys when
            // the parent and latest rows are updated together.
            String queryMigrationNativeAddOn5 = "UPDATE "+sqlIdentifier(mapMobile.get("tableNameActvLatest"))+" SET TRX_AMOUNT=:trxAmount, ACTN_DT=:actionDate, LOG_DT=:logDate, IS_SUCCESS=:successFlag, ACTN_TYP_CD=:actionTypeCode,"+
                     " ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, TRX_STS_CD=:trxStatusCode, TRX_STS_NM=:trxStatusName, ERR_MAP_NM =:errorMapName WHERE id=:idLatest";
            logger.debug("query : " + queryMigrationNativeAddOn5);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(queryMigrationNativeAddOn5);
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
