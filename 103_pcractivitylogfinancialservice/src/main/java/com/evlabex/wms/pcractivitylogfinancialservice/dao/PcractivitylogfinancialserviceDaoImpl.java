/*
 * Saves and reads financial activity-log rows with native SQL on the current Hibernate session of
 * an injected SessionFactory. Every public method takes a raw Map of inputs and first passes it
 * through ValidationUtils.validateTimeout. It then builds SQL text in which table names, the sort
 * column and the sort direction are concatenated, while every filter value is bound as a named
 * parameter. Read methods map each result row by column position into a HashMap with camel-case
 * keys, converting the date columns with DateUtils.convertToLong and all other columns with
 * CommonUtils.parseDb. Many searches combine two or three table pairs with UNION ALL, each an
 * activity table joined to its channel-tenant link table. No method opens, commits or rolls back a
 * transaction, so every call relies on one already bound to the session, and all of them turn
 * Hibernate failures into CommonException in the same two-branch way.
 */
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
import com.evlabex.wms.utils.IntegerUtils;
import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.Arrays;

// DAO implementation that saves and reads financial activity log records
// through Hibernate SQL queries, with timeout and query validation and
// error translation.
@Service
public class PcractivitylogfinancialserviceDaoImpl implements PcractivitylogfinancialserviceDao {
    /**
     * Shared by every method. It logs each assembled query at debug level and each caught JDBC
     * exception, with its stack trace, at error level. Bound parameter values never pass through
     * this logger, because only the SQL text with its placeholders is logged.
     */
    private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceDaoImpl.class);

    /**
     * The only injected dependency and the only instance state the DAO has. Each method calls
     * getCurrentSession on it, so a session must already be bound to the calling context. The
     * methods keep nothing between calls, so one instance can serve concurrent callers as long as
     * each has its own bound session.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message of the CommonException thrown when validateTimeout rejects the input map. Only the
     * first three methods use this constant; the later methods repeat the same literal inline, so
     * changing the text here changes only those three.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";

    /**
     * Message text passed to logger.error together with the caught JDBC exception. The caller
     * never sees it, because the thrown CommonException carries the driver message instead.
     */
    private static final String ERROR = "Error";

    /**
     * Message thrown when checkRegexQuery reports true for the assembled SQL. sqlIdentifier,
     * sortDirection, checkIdentifiers, checkSortType and resolveSortColumn throw the same literal,
     * so a caller cannot tell from the text alone which check refused the request.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Inserts one parent activity row into the table named by the tableNameParentActv key, taking
     * every one of its 42 column values from the input map. The caller supplies the id and all
     * other values; nothing is generated here and nothing is returned. The search methods later
     * find such a row either directly, when HAS_CHANNEL_TENANT is 0, or through the link rows
     * written by the next method, when it is 1.
     */
    @Override
    public void baseSaveActivityLogSaveActivityLogParent(Map input) throws CommonException {
        // The timeout gate runs before the session is touched, so an expired request writes
        // nothing and leaves the caller's transaction as it was.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The table name is concatenated into the text, while all 42 values go through named
            // placeholders. The column list and the placeholder list pair by position: ID takes
            // :id, DTL_ID takes :dtlId and so on, up to ACTN_BY_ID_LOGIN taking :actionByIdLogin.
            // Adding or moving a column means editing both lists in the same order and adding a
            // matching setParameter call below.
            String query = "INSERT INTO " + input.get("tableNameParentActv") + "(ID,DTL_ID, MNU_CD, MNU_NM, IS_SUCCESS, ERR_MAP_NM, ACTN_TYP_CD, ACTN_TYP_NM, ACTN_BY_ID, ACTN_BY_NM, ACTN_DT, LOG_DT, CHANNEL_DISPLAY, TENANT_DISPLAY, HAS_CHANNEL_TENANT, DISPLAY_VALUE, FLOW_ID_DETAIL, PAGE_ID_DETAIL, INSTRUCTION_MODE, CRDT_ACCT_NO, DBT_ACCT_CURR_CD, INSTRUCTION_DATE, DBT_ACCT_NO,TRX_TYPE, DBT_ACCT_NM,SRVC_CD,BENE_BANK_NM,CRDT_ACCT_CURR_CD,CRDT_ACCT_NAME,TRX_AMOUNT,TRX_CURR_CD,SRVC_NM,MENU_ID_DETAIL,SYS_REF_NO,SYS_DOC_NO,INSTITUTION_CD,BILLING_ID,TRX_STS_CD,TRX_STS_NM,FILE_UPLD_NM, VERSION_NO, ACTN_BY_ID_LOGIN) VALUES ("
                    + ":id,:dtlId,:menuCode, :menuName, :successFlag, :errorMapName, :actionTypeCode, :actionTypeName, :actionById,:actionByName,:actionDate,:logDate, :channelDisplay, :tenantDisplay, :hasChannelTenant, :displayValue, :flowIdDetail, :pageIdDetail, :instructionMode, :creditAccountNo, :debitAccountCurr, :instructionDate,:debitAccountNo,:trxType,:debitAccountName,:serviceCode,:beneficiaryBankName,:creditAccountCurr,:creditAccountName,:trxAmount,:trxCurr, :serviceName,:menuIdDetail,:systemReferenceNo,:systemDocumentNo,:institutionCode,:billingId,:trxStatusCode,:trxStatusName,:fileUploadName, :versionNo, :actionByIdLogin)";
            // Uses the session bound to the caller's context, so the insert joins whatever
            // transaction the caller has open and is committed or rolled back together with it.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each value goes through a type-specific initObject helper and is bound with an
            // explicit Hibernate type, so the JDBC type stays fixed even when the converted value
            // is null. Strings use StringUtils, dates DateUtils, the flag BooleanUtils and the
            // amount BigDecimalUtils.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            // The placeholder is dtlId but the input key is detailId.
            // baseCallSaveActivityLogGetExistActivityLog queries DTL_ID with the same detailId
            // key, so one map can serve both calls.
            q.setParameter("dtlId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            q.setParameter("errorMapName", StringUtils.initObject(input.get("errorMapName")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")), StandardBasicTypes.STRING);
            // ACTN_DT is filled from the input key activityDate, not actionDate.
            // baseUpdateActivityLogUpdateActivityLog later reads actionDate for the same column,
            // so a caller moving from insert to update has to provide both keys.
            q.setParameter("actionDate", DateUtils.initObject(input.get("activityDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            // HAS_CHANNEL_TENANT is bound as a BOOLEAN. The searches test it with = 1 and = 0: a
            // row stored with 1 is found only through a matching link row in the channel-tenant
            // table, and a row stored with 0 pairs with every link row.
            q.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")), StandardBasicTypes.BOOLEAN);
            q.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")), StandardBasicTypes.STRING);
            q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
            // LOG_DT and ACTN_DT are separate TIMESTAMP values from separate keys, logDate and
            // activityDate; neither is derived from the other here.
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")), StandardBasicTypes.TIMESTAMP);
            // successFlag is bound as a STRING into IS_SUCCESS, so whatever text the caller passes
            // is stored as is. The read methods return it unconverted through parseDb.
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountNo", StringUtils.initObject(input.get("creditAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountCurr", StringUtils.initObject(input.get("debitAccountCurr")), StandardBasicTypes.STRING);
            // INSTRUCTION_DATE is the column the InstructionDate searches filter on with BETWEEN,
            // so a null here keeps the row out of those searches, because NULL is never between
            // two bounds.
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountName", StringUtils.initObject(input.get("debitAccountName")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryBankName", StringUtils.initObject(input.get("beneficiaryBankName")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountCurr", StringUtils.initObject(input.get("creditAccountCurr")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountName", StringUtils.initObject(input.get("creditAccountName")), StandardBasicTypes.STRING);
            // The amount is converted by BigDecimalUtils and bound as BIG_DECIMAL. That keeps the
            // later =, < and > comparisons on TRX_AMOUNT numeric rather than textual.
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            // TRX_CURR_CD is compared with = in the amount searches. Whatever currency text is
            // stored here must therefore match the caller's trxCurr exactly for the row to be
            // found by amount.
            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
            q.setParameter("serviceName", StringUtils.initObject(input.get("serviceName")), StandardBasicTypes.STRING);
            q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
            // SYS_REF_NO is the key of the reference-number searches and of the locking read on
            // the latest table; those all use =, so the stored text must match exactly.
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            // VERSION_NO is bound as a STRING, and the version-number search compares it with =
            // against a string-bound value.
            q.setParameter("versionNo", StringUtils.initObject(input.get("versionNo")), StandardBasicTypes.STRING);
            q.setParameter("actionByIdLogin", StringUtils.initObject(input.get("actionByIdLogin")), StandardBasicTypes.STRING);
            // The affected-row count is discarded. A failure here surfaces either as one of the
            // five JDBC exception types caught next or as a PersistenceException handled by the
            // second branch.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // All five caught types extend Hibernate's JDBCException, which is why getSQLException
            // is available. The full exception and its stack trace go to the log before it is
            // replaced.
            logger.error(ERROR, e);
            // The new CommonException is built from the driver message string alone. The original
            // exception is not attached, so the log entry above is the only place its stack trace
            // survives.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // The outcome depends on the wrapped cause, not on the PersistenceException itself. If
            // the cause is null, the instanceof test fails and a CommonException wrapping null is
            // thrown.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                // A constraint violation is reported with this message key instead of the driver
                // text. The same key is used by every method in the class, reads and writes alike.
                throw new CommonException("lang.message.data.still.used");
            } else {
                // Any other cause is wrapped as it is. Unlike the JDBC branch above, nothing is
                // logged here.
                throw new CommonException(t);
            }
        }
    }

    /**
     * Inserts one link row that ties a parent activity row to one channel tenant, in the table
     * named by tableNameTenant. The searches join through exactly these columns:
     * fk_pcr_actv_f_parent must equal the parent ID and fk_channel_tenant must be in the caller's
     * channel-tenant list. A parent saved with HAS_CHANNEL_TENANT set therefore needs one link row
     * per tenant in order to be found.
     */
    @Override
    public void baseSaveActivityLogSaveParentChTenant(Map input) throws CommonException {
        // Same timeout gate as the parent insert; a rejected request writes no link row.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The placeholders appear in a different order from the setParameter calls below.
            // Binding is by name, so that order does not matter. :id fills fk_pcr_actv_f_parent
            // and must equal the ID given to the parent insert.
            String query = "INSERT INTO " + input.get("tableNameTenant") + "(ID, FK_CHANNEL_TENANT, fk_pcr_actv_f_parent) VALUES "
                    + "(:parentChTenantId, :channelTenantId, :id)";
            // Runs in the caller's session, so the parent row and its link rows can be written in
            // one transaction and committed together.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The link row's own key comes from parentChTenantId and is supplied by the caller. A
            // duplicate key reaches the PersistenceException branch if the database reports it as
            // a constraint violation.
            q.setParameter("parentChTenantId", StringUtils.initObject(input.get("parentChTenantId")), StandardBasicTypes.STRING);
            // Reads the same id key as the parent insert, so one input map can drive both calls,
            // with only parentChTenantId and channelTenantId changing between link rows.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            // channelTenantId is the value later compared against the channelTenantIdList filter
            // in every search. For example, a link row with tenant X makes its parent visible to a
            // search whose list contains X.
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            // The row count is ignored and nothing is returned.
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

    /**
     * Looks up one activity row by ID in the table named by tableNameParentActv and returns it as
     * a 33-entry map, or an empty map when nothing matches. There is no channel-tenant join, so
     * the row is returned whatever its HAS_CHANNEL_TENANT value. Some key names differ from the
     * list methods: actionBy instead of actionByName and trxCurrency instead of trxCurr.
     */
    @Override
    public Map baseGetActivityLogByDateAndIdGetActivityLog(Map input) throws CommonException {
        // Timeout gate first, so a rejected call never reaches the session.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The select has 33 columns, including DISPLAY_VALUE, DTL_ID and the three *_ID_DETAIL
            // columns that the list methods do not select. The mapping below reads indexes 0 to 32
            // in this order, so the two lists must change together.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  actv.DISPLAY_VALUE,  "
                    + "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.dtl_id, actv.page_id_detail, actv.flow_id_detail, actv.menu_id_detail, "
                    + " actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM"
                    + ", actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM"
                    + ", actv.trx_curr_cd FROM " + input.get("tableNameParentActv") + " actv ";

            // The WHERE clause is appended before validation so that checkRegexQuery sees the
            // complete text, table name included.
            query += " WHERE actv.ID = :id  ";
            // checkRegexQuery returns true for text it refuses. A refusal throws here, before any
            // session call.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            } else {
                // Debug output shows the table name and the :id placeholder, never the id value.
                logger.debug("query : " + query);
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                // ID is matched with =, so the id must equal the stored value exactly; no wildcard
                // applies.
                q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
                // list returns one Object[] per row because more than one column is selected.
                List queryResult = q.list();
                // No match gives an empty map rather than null, so callers test isEmpty.
                if (queryResult.isEmpty()) {
                    return new HashMap();
                } else {
                    // Only the first row is read. Any further rows returned for the same id are
                    // ignored.
                    Object[] arrs = (Object[]) queryResult.get(0);
                    Map detail = new HashMap();
                    detail.put("id", CommonUtils.parseDb(arrs[0]));
                    // actn_by_nm is returned under the key actionBy here, while every list method
                    // returns it as actionByName.
                    detail.put("actionBy", CommonUtils.parseDb(arrs[1]));
                    // convertToLong turns ACTN_DT into a long value. The same conversion is
                    // applied to INSTRUCTION_DATE at index 19, and every other column goes through
                    // parseDb.
                    detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                    detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
                    detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
                    detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
                    detail.put("menuName", CommonUtils.parseDb(arrs[6]));
                    // DISPLAY_VALUE at index 7 shifts every later column by one compared with the
                    // 32-column list methods, where CHANNEL_DISPLAY sits at index 7.
                    detail.put("displayValue", CommonUtils.parseDb(arrs[7]));
                    detail.put("channelDisplay", CommonUtils.parseDb(arrs[8]));
                    detail.put("tenantDisplay", CommonUtils.parseDb(arrs[9]));
                    detail.put("successFlag", CommonUtils.parseDb(arrs[10]));
                    detail.put("errorMapName", CommonUtils.parseDb(arrs[11]));
                    // dtl_id comes back as detailId, the same key the parent insert reads, so the
                    // map can be fed back into a save.
                    detail.put("detailId", CommonUtils.parseDb(arrs[12]));
                    detail.put("pageIdDetail", CommonUtils.parseDb(arrs[13]));
                    detail.put("flowIdDetail", CommonUtils.parseDb(arrs[14]));
                    detail.put("menuIdDetail", CommonUtils.parseDb(arrs[15]));
                    detail.put("instructionMode", CommonUtils.parseDb(arrs[16]));
                    detail.put("creditAccountNo", CommonUtils.parseDb(arrs[17]));
                    // DBT_ACCT_CURR_CD is returned as debitAccountCurrency, whereas the insert
                    // methods read this value from debitAccountCurr.
                    detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[18]));
                    detail.put("instructionDate", DateUtils.convertToLong(arrs[19]));
                    detail.put("debitAccountNo", CommonUtils.parseDb(arrs[20]));
                    detail.put("debitAccountName", CommonUtils.parseDb(arrs[21]));
                    detail.put("serviceCode", CommonUtils.parseDb(arrs[22]));
                    detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[23]));
                    detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[24]));
                    detail.put("creditAccountName", CommonUtils.parseDb(arrs[25]));
                    // TRX_AMOUNT at index 26 goes through parseDb like the text columns, so its
                    // Java type is whatever parseDb returns for the driver's numeric object.
                    detail.put("trxAmount", CommonUtils.parseDb(arrs[26]));
                    detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[27]));
                    detail.put("serviceName", CommonUtils.parseDb(arrs[28]));
                    detail.put("billingId", CommonUtils.parseDb(arrs[29]));
                    detail.put("institutionCode", CommonUtils.parseDb(arrs[30]));
                    detail.put("fileUploadName", CommonUtils.parseDb(arrs[31]));
                    // trx_curr_cd, the last column at index 32, comes back as trxCurrency. The
                    // list methods name it trxCurr, so callers reading both shapes must handle
                    // both keys.
                    detail.put("trxCurrency", CommonUtils.parseDb(arrs[32]));
                    // Only this non-empty path returns a filled map; the HashMap gives no key
                    // order.
                    return detail;
                }
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            // Only the SQLException's message crosses this boundary; its stack trace stays in the
            // log written just above.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // The cause of the PersistenceException decides which CommonException is thrown.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Runs the activity log search with amount filtering across three activity
     * tables (joined by UNION ALL) and maps each result row to a detail map.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(Map input)
            throws CommonException {

        // This check runs before any SQL is built, so a rejected request never touches the
        // session.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            // The same literal as TIME_OUT_VIOLATION. From this method onward the text is written
            // inline rather than through the constant.
            throw new CommonException("Timeout violation");
        }

        // Every table name and the sort column pass through sqlIdentifier while the string is
        // being built, and the direction passes through sortDirection. A bad name therefore throws
        // while the text is still incomplete, before the session is used.
        try {
        // Tanggal action tahap pertama
        String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, "
                + "actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  "
                + " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, "
                + "actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, "
                + "actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
                + "actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, "
                + "actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, "
                + "actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM ";

        // parentTable must pass sqlIdentifier. For example, LOG_A or SCHEMA.LOG_A pass, while a
        // value containing a space, a quote or a semicolon throws CommonException at this point.
        query += sqlIdentifier(input.get("parentTable")) + " actv JOIN ";

        // A row with HAS_CHANNEL_TENANT = 0 satisfies the ON clause for every channel-tenant row,
        // so it is repeated once per joined row. SELECT DISTINCT collapses those copies within
        // this branch. Such rows appear only when the channel-tenant table has at least one row.
        query += sqlIdentifier(input.get("channelTenantTable")) + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
                + "WHERE actv.ACTN_DT <= :toDate AND actv.ACTN_BY_ID like :actionById AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) "
                + "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
                + "AND (actv.DBT_ACCT_NO IS NULL OR actv.DBT_ACCT_NO like :debitAccountNo) "
                + "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
                + "AND actv.TRX_STS_CD like :trxStatusCode AND "
                + "((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) AND "
                + "actv.TRX_CURR_CD = :trxCurr AND actv.TRX_AMOUNT > :trxAmount "
                + "UNION ALL "
            // Tahap kedua
                + "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, "
                + "actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,  "
                + " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, "
                + "actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, "
                + "actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, "
                + "actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, "
                + "actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, "
                + "actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM ";
        // The second branch has no ACTN_DT condition at all. Only the first branch is capped by
        // toDate and only the third by fromDate, so each bound applies to a single table.
        query += sqlIdentifier(input.get("actvTableNameSecond")) + " actv2 JOIN ";
        // In each ON clause AND binds tighter than OR, so the tenant test plus the parent-id match
        // form one alternative and HAS_CHANNEL_TENANT = 0 forms the other. The second table pair
        // is named by actvTableNameSecond and chTenantTableNameSecond, the same keys the other
        // three-table methods read.
        query += sqlIdentifier(input.get("chTenantTableNameSecond")) + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) "
                + "WHERE  actv2.ACTN_BY_ID like :actionById AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) "
                + "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) "
                + "AND (actv2.DBT_ACCT_NO IS NULL OR actv2.DBT_ACCT_NO like :debitAccountNo) "
                + "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) "
                + "AND actv2.TRX_STS_CD like :trxStatusCode AND "
                + "((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) AND "
                + "actv2.TRX_CURR_CD = :trxCurr AND actv2.TRX_AMOUNT > :trxAmount "
                + "UNION ALL "
            // Tahap ketiga
                + "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, "
                + "actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,  "
                + " actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, "
                + "actv3.err_map_nm,"
                + "actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, "
                + "actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, "
                + "actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, "
                + "actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM ";
        // The third branch repeats the first branch's filters with alias actv3. Only its date
        // condition differs: ACTN_DT >= :fromDate instead of <= :toDate.
        query += sqlIdentifier(input.get("actvTableNameThree")) + " actv3 JOIN ";
        // UNION ALL keeps duplicates across branches; DISTINCT works only inside each one. The
        // trailing ORDER BY sorts the combined result, so sortColumn must name a column of the
        // union output.
        query += sqlIdentifier(input.get("chTenantTableNameThree")) + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) "
                + "WHERE actv3.ACTN_DT >= :fromDate AND actv3.ACTN_BY_ID like :actionById AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) "
                + "AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) "
                + "AND (actv3.DBT_ACCT_NO IS NULL OR actv3.DBT_ACCT_NO like :debitAccountNo) "
                + "AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) "
                + "AND actv3.TRX_STS_CD like :trxStatusCode AND "
                + "((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) AND "
                + "actv3.TRX_CURR_CD = :trxCurr AND actv3.TRX_AMOUNT > :trxAmount " + "ORDER BY "
                + sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " ";

        // This runs on the fully assembled text, after the identifier checks. A true result
        // rejects the query before it reaches the database.
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
            // Same message as sqlIdentifier and sortDirection, so the caller cannot tell from the
            // text which check refused the request.
            throw new CommonException("Please check the string query");
        }

        // The logged text contains the table and sort names but not the bound parameter values.
        logger.debug("query : " + query);

        // This needs an open current session, which means the caller must already be inside a
        // transaction context bound to this SessionFactory.
        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

        // fromDate is used only by the third branch and toDate only by the first. Both must still
        // be bound because both placeholders are in the text.
        q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
        // DateUtils.initObject converts the input to a date for TIMESTAMP binding. If the
        // converted value is null, ACTN_DT <= NULL is never true, and the first branch returns no
        // rows.
        q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
        // Every list placeholder appears in all three branches whatever its flag says, so all
        // three lists must always be bound. Note that this value is read from the input key
        // channelTenantIdListReturn.
        q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
        // The string filters are used with LIKE, so the caller supplies the wildcards. For
        // example, "%" matches any non-null value. A NULL DBT_ACCT_NO passes regardless of
        // debitAccountNo.
        q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
        // serviceCode is applied with LIKE only when byHistory is 0. When byHistory is 1,
        // serviceList with IN takes its place and this value has no effect.
        q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
        // For example, the pattern 1234% keeps rows whose debit account starts with 1234, and also
        // every row whose DBT_ACCT_NO is NULL, because of the IS NULL alternative.
        q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
        // billingId is tested in both byBilling arms. Only the byBilling = 0 arm also lets a NULL
        // BILLING_ID through; under 1 a NULL BILLING_ID never matches.
        q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
        // Under byInstitution 1 a NULL INSTITUTION_CD never matches, because LIKE with NULL is not
        // true. Under 0 a NULL always passes and a non-null value must still match the pattern.
        q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
        // fileUploadName follows the same rule under byFileUpload: 1 requires a matching
        // FILE_UPLD_NM, and 0 also lets rows without an upload name through.
        q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
        // The comparison is strict: with trxAmount 100, a row of exactly 100 is excluded. trxCurr
        // is compared with =, so wildcards do not apply to it.
        q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
        // trxCurr is the same in all three branches, so a single currency is searched across every
        // table.
        q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
        // TRX_STS_CD has no IS NULL alternative, so rows with a NULL status are dropped even when
        // the pattern is %.
        q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),  StandardBasicTypes.STRING);
        // Each by* flag picks one side of an OR. For byBilling, 1 means MNU_CD must be in
        // menuCodeList and BILLING_ID must match. 0 means MNU_CD LIKE menuCode and a NULL
        // BILLING_ID also passes. byInstitution and byFileUpload follow the same pattern, and
        // byHistory switches between serviceList and serviceCode.
        q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
        // Hibernate expands the list into one bound value per element, so the SQL sent to the
        // driver grows with the list size while this text stays the same.
        q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
        // byFileUpload picks between the strict and the NULL-tolerant FILE_UPLD_NM test in every
        // branch.
        q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
        // byInstitution works the same way for INSTITUTION_CD. A value other than 0 or 1 satisfies
        // neither arm and empties the result.
        q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
        // actionById is applied with LIKE in every branch, and ACTN_BY_ID has no NULL alternative,
        // so rows without an actor are never returned.
        q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
        // byHistory 1 filters SRVC_CD by serviceList, and 0 filters it by the serviceCode pattern.
        q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
        // serviceList is bound whatever byHistory says, because its placeholder is in the text of
        // every branch.
        q.setParameterList("serviceList", (List) input.get("serviceList"));

        // list runs the whole union in one round trip and returns one Object[] per row, after the
        // final ORDER BY.
        List queryResult = q.list();
        // An empty list, never null, comes back when no branch matches.
        List result = new ArrayList<>();

        for (int i = 0 ; i < queryResult.size(); i++)
        {
            // The indexes 0 to 31 follow the SELECT column order, which is the same in all three
            // branches. Reordering any SELECT list means reordering these lines.
            Object[] arrs = (Object[]) queryResult.get(i);
            // A fresh map per row, so no entry carries over from the previous row. HashMap gives
            // no key order, so consumers read fields by name.
            Map detail = new HashMap();
            // Index 0 is ID. The same ID can appear twice if it exists in two of the three tables,
            // because UNION ALL keeps both copies.
            detail.put("id" , CommonUtils.parseDb(arrs[0]));
            detail.put("actionByName" , CommonUtils.parseDb(arrs[1]));
            // ACTN_DT and INSTRUCTION_DATE are returned as long values. All other columns go
            // through parseDb.
            detail.put("actionDate" , DateUtils.convertToLong(arrs[2]));
            detail.put("actionTypeCode" , CommonUtils.parseDb(arrs[3]));
            detail.put("actionTypeName" , CommonUtils.parseDb(arrs[4]));
            detail.put("menuCode" , CommonUtils.parseDb(arrs[5]));
            detail.put("menuName" , CommonUtils.parseDb(arrs[6]));
            detail.put("channelDisplay" , CommonUtils.parseDb(arrs[7]));
            detail.put("tenantDisplay" , CommonUtils.parseDb(arrs[8]));
            detail.put("successFlag" , CommonUtils.parseDb(arrs[9]));
            detail.put("errorMapName" , CommonUtils.parseDb(arrs[10]));
            detail.put("instructionMode" , CommonUtils.parseDb(arrs[11]));
            detail.put("creditAccountNo" , CommonUtils.parseDb(arrs[12]));
            // DBT_ACCT_CURR_CD comes back as debitAccountCurrency, while the inserts read the same
            // value from debitAccountCurr.
            detail.put("debitAccountCurrency" , CommonUtils.parseDb(arrs[13]));
            // INSTRUCTION_DATE at index 14 is the second and last column converted with
            // convertToLong.
            detail.put("instructionDate" , DateUtils.convertToLong(arrs[14]));
            detail.put("debitAccountNo" , CommonUtils.parseDb(arrs[15]));
            detail.put("debitAccountName" , CommonUtils.parseDb(arrs[16]));
            detail.put("serviceCode" , CommonUtils.parseDb(arrs[17]));
            detail.put("beneficiaryBankName" , CommonUtils.parseDb(arrs[18]));
            detail.put("creditAccountCurrency" , CommonUtils.parseDb(arrs[19]));
            detail.put("creditAccountName" , CommonUtils.parseDb(arrs[20]));
            // TRX_AMOUNT at index 21 goes through parseDb. Every returned amount is strictly
            // greater than the bound trxAmount, because of the > in each branch.
            detail.put("trxAmount" , CommonUtils.parseDb(arrs[21]));
            detail.put("systemReferenceNo" , CommonUtils.parseDb(arrs[22]));
            detail.put("serviceName" , CommonUtils.parseDb(arrs[23]));
            detail.put("billingId" , CommonUtils.parseDb(arrs[24]));
            detail.put("institutionCode" , CommonUtils.parseDb(arrs[25]));
            detail.put("fileUploadName" , CommonUtils.parseDb(arrs[26]));
            detail.put("versionNo" , CommonUtils.parseDb(arrs[27]));
            // TRX_CURR_CD comes back as trxCurr, and it always equals the input trxCurr, since
            // each branch tests it with =.
            detail.put("trxCurr" , CommonUtils.parseDb(arrs[28]));
            detail.put("actionByIdLogin" , CommonUtils.parseDb(arrs[29]));
            detail.put("trxStatusCode" , CommonUtils.parseDb(arrs[30]));
            detail.put("trxStatusName" , CommonUtils.parseDb(arrs[31]));
            // Rows are appended in the order list returned them, which is the ORDER BY order of
            // the whole union.
            result.add(detail);
        }

        return result;

        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            // These Hibernate JDBC exceptions are reported with the message of the underlying
            // SQLException.
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe){
            Throwable t = pe.getCause();

            // A constraint violation is turned into a message key rather than raw text. Any other
            // cause is wrapped unchanged.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Whitelists a table or column name before it is spliced into the SQL, since identifiers
     * cannot be bound as parameters. The dot allows a qualified name such as schema.table.
     */
    private static String sqlIdentifier(Object value) throws CommonException {
        // A missing key gives "null", which passes the pattern and ends up in the query as that
        // literal word.
        String name = String.valueOf(value);
        // The pattern accepts only letters, digits, underscore, dollar, hash and dot, with at
        // least one character. For example, LOG.ACTV passes, ACTV; and ACTV x throw, and an empty
        // string throws because of the +. Dots are accepted anywhere, so .A and A..B also pass
        // here.
        if (!name.matches("[A-Za-z0-9_$#.]+")) {
            throw new CommonException("Please check the string query");
        }
        // The name is returned unchanged, including its case, so the database's own identifier
        // rules still decide whether it resolves.
        return name;
    }

    /**
     * Blank or null returns "", so ORDER BY gets no direction and the database default applies.
     * ASC and DESC are accepted in any case and returned exactly as given.
     */
    private static String sortDirection(Object value) throws CommonException {
        // null becomes "" rather than "null", and surrounding blanks are removed, so " desc "
        // becomes "desc".
        String direction = value == null ? "" : value.toString().trim();
        // For example, asc, Desc and DESC pass, while ASCENDING, DESC; and a random word throw
        // CommonException.
        if (!direction.isEmpty() && !"ASC".equalsIgnoreCase(direction) && !"DESC".equalsIgnoreCase(direction)) {
            throw new CommonException("Please check the string query");
        }
        // The trimmed text is what gets spliced into the query, so " desc " reaches the ORDER BY
        // as "desc".
        return direction;
    }

	/**
	 * Builds a filtered activity log query over three activity tables (the first
	 * bounded by the end date, the last by the start date), runs it, and maps
	 * each result row to a detail map.
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(Map input) throws CommonException {
		// Timeout gate first, before any SQL text exists.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {

			// Uses the same inputs and filters as the Amount1 method but keeps only rows whose
			// TRX_AMOUNT is strictly below trxAmount: with trxAmount 100, 99.99 passes and 100
			// does not. The table names, sort column and sort type are spliced from the input as
			// given, and the assembled text then goes through checkRegexQuery. As in Amount1, the
			// first table is bounded by toDate, the third by fromDate, and the middle one has no
			// date condition.
			String query = ""
					+ "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, "
					+ "actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, "
					+ "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, "
					+ "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv"
					+ ".DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv"
					+ ".BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, "
					+ "actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, "
					+ "actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD,"
					+ " actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM"
					+ " FROM " + input.get("parentTable") + " actv"
					+ " JOIN "+input.get("channelTenantTable")+" actvCh ON "
					+ "((actv.HAS_CHANNEL_TENANT = 1 " +
					"AND actvCH.fk_channel_tenant IN (:channelTenantIdList))"
					+ " AND actv.ID = actvCh.fk_pcr_actv_f_parent) "
					+ "OR (actv.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE actv.ACTN_DT <= :toDate"
					+ " AND actv.ACTN_BY_ID like :actionById"
					+ " AND ("
					+ "(:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "
					+ " OR "
					+ "(:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR "
					+ " actv.BILLING_ID like :billingId))"
					+ ")"
					+ " AND ("
					+ "(:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)"
					+ ")"
					+ " AND (actv.DBT_ACCT_NO IS NULL OR actv.DBT_ACCT_NO like :debitAccountNo)"
					+ " AND ("
					+ "(:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR "
					+ "(:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))"
					+ ")"
					+ " AND actv.TRX_STS_CD like :trxStatusCode"
					+ " AND ("
					+ "(:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR "
					+ "(:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))"
					+ ")"
					+ " AND actv.TRX_CURR_CD = :trxCurr"
					+ " AND actv.TRX_AMOUNT < :trxAmount"
					+ " UNION ALL "
					+ "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, "
					+ "actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM, "
					+ "  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, "
					+ "actv2.err_map_nm, actv2.INSTRUCTION_MODE, "
					+ "actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2"
					+ ".DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2"
					+ ".BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, "
					+ "actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, "
					+ "actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD,"
					+ " actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM"
					+ " FROM " + input.get("actvTableNameSecond") + " actv2"
					+ " JOIN "+input.get("chTenantTableNameSecond")+" actvCh2 ON "
					+ "((actv2.HAS_CHANNEL_TENANT = 1 " +
					"AND actvCh2.fk_channel_tenant IN (:channelTenantIdList))"
					+ " AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) "
					+ "OR (actv2.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE  actv2.ACTN_BY_ID like :actionById"
					+ " AND ("
					+ "(:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) "
					+ " OR "
					+ "(:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR "
					+ " actv2.BILLING_ID like :billingId))"
					+ ")"
					+ " AND ("
					+ "(:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)"
					+ ")"
					+ " AND (actv2.DBT_ACCT_NO IS NULL OR actv2.DBT_ACCT_NO like :debitAccountNo)"
					+ " AND ("
					+ "(:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR "
					+ "(:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))"
					+ ")"
					+ " AND actv2.TRX_STS_CD like :trxStatusCode"
					+ " AND ("
					+ "(:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR "
					+ "(:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))"
					+ ")"
					+ " AND actv2.TRX_CURR_CD = :trxCurr"
					+ " AND actv2.TRX_AMOUNT < :trxAmount"
					+ " UNION ALL "
					+ "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, "
					+ "actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM, "
					+ "  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm,"
					+ "actv3.INSTRUCTION_MODE, "
					+ "actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3"
					+ ".DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3"
					+ ".BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, "
					+ "actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, "
					+ "actv3.FILE_UPLD_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD,"
					+ " actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM"
					+ " FROM " + input.get("actvTableNameThree") + " actv3"
					+ " JOIN "+input.get("chTenantTableNameThree")+" actvCh3 ON "
					+ "((actv3.HAS_CHANNEL_TENANT = 1 " +
					"AND actvCh3.fk_channel_tenant IN (:channelTenantIdList))"
					+ " AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) "
					+ "OR (actv3.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE actv3.ACTN_DT >= :fromDate"
					+ " AND actv3.ACTN_BY_ID like :actionById"
					+ " AND ("
					+ "(:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) "
					+ " OR "
					+ "(:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR "
					+ " actv3.BILLING_ID like :billingId))"
					+ ")"
					+ " AND ("
					+ "(:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)"
					+ ")"
					+ " AND (actv3.DBT_ACCT_NO IS NULL OR actv3.DBT_ACCT_NO like :debitAccountNo)"
					+ " AND ("
					+ "(:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR "
					+ "(:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))"
					+ ")"
					+ " AND actv3.TRX_STS_CD like :trxStatusCode"
					+ " AND ("
					+ "(:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR "
					+ "(:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))"
					+ ")"
					+ " AND actv3.TRX_CURR_CD = :trxCurr"
					+ " AND actv3.TRX_AMOUNT < :trxAmount"
					+ " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " "
					+ "";
			
			// checkRegexQuery sees the full text, spliced names and ORDER BY included. A true
			// result throws before the session is reached.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			
			// Logged at debug level only, with placeholders in place of values.
			logger.debug("query : " + query);
			// createSQLQuery parses the named placeholders, and each one found must get a value
			// before list runs.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// fromDate binds only into the third branch and toDate only into the first; the middle
			// table has no date condition.
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			// The list comes from channelTenantIdListReturn and serves the ON clause of all three
			// joins, where its elements are compared with fk_channel_tenant.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			// menuCode is matched with LIKE only under byBilling = 0. Under 1, MNU_CD must be one
			// of menuCodeList instead.
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			// A NULL DBT_ACCT_NO passes regardless of this pattern, because of the IS NULL
			// alternative in each branch.
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")),
					StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")),
					StandardBasicTypes.STRING);
			// Compared with < in every branch. For example, trxAmount 500 keeps 499 and drops both
			// 500 and 501.
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")),
					StandardBasicTypes.BIG_DECIMAL);
			// Compared with =, so a % here would be looked for as a literal character, not as a
			// wildcard.
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
			// TRX_STS_CD has no NULL alternative, so rows without a status are always excluded.
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),
					StandardBasicTypes.STRING);
			// byBilling must be 0 or 1. Any other value fails both arms of its OR and removes
			// every row.
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
			// Bound even under byBilling 0, because the IN clause stays in the text.
			q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")),
					StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")),
					StandardBasicTypes.INTEGER);
			// actionById must match ACTN_BY_ID with LIKE in all three branches.
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")),StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List) input.get("serviceList"));

			// One Object[] per row, because the union selects 32 columns.
			List queryResult = q.list();
			// Stays empty, never null, when no row matches.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// The cast holds because each branch selects the same 32 columns; indexes 0 to 31
				// below follow that order.
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// The same ID may appear more than once if several tables hold it, since UNION ALL
				// keeps duplicates across branches.
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
				// ACTN_DT at index 2 and INSTRUCTION_DATE at index 14 are the two columns
				// converted with convertToLong.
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
				// Every amount returned is below the bound trxAmount; it still passes through
				// parseDb like a text column.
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
				// Rows are added in ORDER BY order.
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// The stack trace is logged before the exception is replaced by one that holds only
			// the driver message.
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
            // This branch handles every other Hibernate failure; only its cause is examined.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
	}

    /**
     * Searches three activity tables for rows whose INSTRUCTION_DATE lies between fromDate and
     * toDate, inclusive at both ends, with no amount or currency filter, and returns 32-entry
     * maps. The same range applies to all three tables, unlike the ACTN_DT searches that bound
     * only the first and last. Table names come from actvTableNameFirst through
     * chTenantTableNameThree and, with the sort pieces, are spliced from the input as given.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(Map input) throws CommonException{

        // Timeout gate first.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {

            // DBT_ACCT_NO is matched with plain LIKE here, with no IS NULL alternative, so rows
            // without a debit account are dropped even for %. DISTINCT per branch collapses the
            // copies produced by HAS_CHANNEL_TENANT = 0 rows, which pair with every link row. No
            // currency or amount placeholder appears, so none is bound below.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM " +
                            "FROM " + input.get("actvTableNameFirst") + " actv " +
                            "JOIN " + input.get("chTenantTableNameFirst") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) " +
                            "WHERE actv.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate " +
                            "AND actv.ACTN_BY_ID like :actionById " +
                            "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  " +
                            "OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) " +
                            "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) " +
                            "AND actv.DBT_ACCT_NO like :debitAccountNo " +
                            "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) " +
                            "AND actv.TRX_STS_CD like :trxStatusCode " +
                            "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) " +
                            "UNION ALL " +
                            "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM " +
                            "FROM " + input.get("actvTableNameSecond") + " actv2 " +
                            "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) " +
                            "WHERE actv2.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate " +
                            "AND actv2.ACTN_BY_ID like :actionById " +
                            "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId)  " +
                            "OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) " +
                            "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) " +
                            "AND actv2.DBT_ACCT_NO like :debitAccountNo " +
                            "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) " +
                            "AND actv2.TRX_STS_CD like :trxStatusCode " +
                            "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) " +
                            "UNION ALL " +
                            "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM " +
                            "FROM " + input.get("actvTableNameThree") + " actv3 " +
                            "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) " +
                            "WHERE actv3.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate " +
                            "AND actv3.ACTN_BY_ID like :actionById " +
                            "AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId)  " +
                            "OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) " +
                            "AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) " +
                            "AND actv3.DBT_ACCT_NO like :debitAccountNo " +
                            "AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) " +
                            "AND actv3.TRX_STS_CD like :trxStatusCode " +
                            "AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) " +
                            "ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";

                // Screened after the ORDER BY is appended, so the spliced sort column and
                // direction are part of the checked text.
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException("Please check the string query");
                }
            // Debug output contains identifiers and placeholders only.
            logger.debug("query : " + query);
                // The session comes from the current context; this method never opens one of its
                // own.
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

                // Bound first here, but order does not matter, because every placeholder is named.
                q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
                // BETWEEN is inclusive and the bounds are timestamps. For example, with fromDate
                // at day 1 00:00 and toDate at day 31 00:00, an instruction at day 31 10:00 falls
                // outside the range.
                q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
                q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
                q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
                // debitAccountNo must match an actual value with LIKE. A NULL DBT_ACCT_NO never
                // matches here, unlike in the ACTN_DT variants that admit NULL.
                q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
                // billingId: byBilling 1 requires a match, and byBilling 0 also lets NULL
                // BILLING_ID through.
                q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
                q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
                q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
                // serviceCode is used only when byHistory is 0.
                q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
                // A NULL TRX_STS_CD never matches this LIKE, so rows without a status are
                // excluded.
                q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
                // byBilling must be 0 or 1; any other value empties the result.
                q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
                q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
                q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
                q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
                q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
                q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
                // serviceList is bound even under byHistory 0, because its IN clause stays in the
                // text.
                q.setParameterList("serviceList", (List) input.get("serviceList"));
            // One Object[] per row, in the order set by the final ORDER BY over the union.
            List queryResult = q.list();

            // Empty, never null, when no branch matches.
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Index 0 is ID. A row held in two tables is returned twice, because UNION ALL
                // keeps both.
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                // ACTN_DT is converted to a long even though this search filters on
                // INSTRUCTION_DATE.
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
                // INSTRUCTION_DATE, the filtered column, also comes back as a long.
                detail.put("instructionDate", DateUtils.convertToLong(arrs[14]));
                detail.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
                detail.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[17]));
                detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[18]));
                detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[19]));
                detail.put("creditAccountName", CommonUtils.parseDb(arrs[20]));
                // trxAmount is returned even though this search applies no amount condition.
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
            // Only the driver message crosses this boundary; the stack trace is in the log.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Only the cause of the PersistenceException is examined.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Pattern used by checkIdentifiers: one or more dot-separated segments of letters, digits,
     * underscore, dollar and hash. Unlike the pattern inside sqlIdentifier, it refuses leading,
     * trailing or doubled dots: A.B passes, while .A, A. and A..B fail. It is compiled once and
     * reused, being static and final.
     */
    private static final Pattern SQL_IDENTIFIER = Pattern
            .compile("[A-Za-z0-9_$#]+(\\.[A-Za-z0-9_$#]+)*");

    /**
     * Runs one search over three activity tables and their channel-tenant tables, and returns one
     * map per matched row. The timeout check runs first, so a rejected request never reaches the
     * database. All three selects share the same named parameters, so every filter value applies
     * equally to each table.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(Map input) throws CommonException {        if (!ValidationUtils.getInstance().validateTimeout(input)) { throw new CommonException("Timeout violation"); }

        try {
            // All eight dynamic names are checked before any SQL is built. A bad value therefore
            // throws before the session is touched.
            String actvTableNameFirst = sqlIdentifier(input.get("actvTableNameFirst"));
            // Every table name has to be present. A missing key becomes the text null, which is
            // itself a valid identifier and would be spliced in as a table name.
            String chTenantTableNameFirst = sqlIdentifier(input.get("chTenantTableNameFirst"));
            String actvTableNameSecond = sqlIdentifier(input.get("actvTableNameSecond"));
            String chTenantTableNameSecond = sqlIdentifier(input.get("chTenantTableNameSecond"));
            String actvTableNameThree = sqlIdentifier(input.get("actvTableNameThree"));
            String chTenantTableNameThree = sqlIdentifier(input.get("chTenantTableNameThree"));
            // The sort column must also name a column of the union's output, for example ACTN_DT.
            // A name that passes the pattern but is not a selected column is accepted here and
            // only fails when the database runs the query.
            String sortColumn = sqlIdentifier(input.get("sortColumn"));
            // Accepts ASC or DESC in any case, or a blank value; anything else throws here, still
            // before any SQL text exists.
            String sortType = sortDirection(input.get("sortType"));
            // The ON clause ORs in HAS_CHANNEL_TENANT = 0. A row without tenants then pairs with
            // every row of the channel-tenant table, and DISTINCT folds those pairs back to one
            // row. UNION ALL does not remove duplicates across the three tables. For each by*
            // flag, 1 picks the first branch and 0 picks the second. The second branch also admits
            // NULL columns. Any other flag value matches no rows. The LIKE filters need wildcards
            // from the caller, such as '%', to match broadly. LIKE never matches NULL, so rows
            // with a NULL ACTN_BY_ID, DBT_ACCT_NO or TRX_STS_CD are always excluded. TRX_CURR_CD
            // and TRX_AMOUNT are compared with '=', so they must match exactly. BETWEEN includes
            // both fromDate and toDate. The trailing ORDER BY sorts the combined union, not the
            // third select alone.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, "
                    + "actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, "
                    + "actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, "
                    + "actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, "
                    + "actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, "
                    + "actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM "
                    + "FROM " + actvTableNameFirst + " actv "
                    + "JOIN " + chTenantTableNameFirst + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) "
                    + "OR (actv.HAS_CHANNEL_TENANT = 0) "
                    + "WHERE actv.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
                    + "AND actv.ACTN_BY_ID like :actionById "
                    + "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) "
                    + "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
                    + "AND actv.DBT_ACCT_NO like :debitAccountNo "
                    + "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
                    + "AND actv.TRX_STS_CD like :trxStatusCode "
                    + "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
                    + "AND actv.TRX_CURR_CD = :trxCurr "
                    + "AND actv.TRX_AMOUNT = :trxAmount "

                    + "UNION ALL "

                    + "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, "
                    + "actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, "
                    + "actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, "
                    + "actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, "
                    + "actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, "
                    + "actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM "
                    + "FROM " + actvTableNameSecond + " actv2 "
                    + "JOIN " + chTenantTableNameSecond + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) "
                    + "OR (actv2.HAS_CHANNEL_TENANT = 0) "
                    + "WHERE actv2.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
                    + "AND actv2.ACTN_BY_ID like :actionById "
                    + "AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) "
                    + "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) "
                    + "AND actv2.DBT_ACCT_NO like :debitAccountNo "
                    + "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) "
                    + "AND actv2.TRX_STS_CD like :trxStatusCode "
                    + "AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) "
                    + "AND actv2.TRX_CURR_CD = :trxCurr "
                    + "AND actv2.TRX_AMOUNT = :trxAmount "

                    + "UNION ALL "

                    + "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, "
                    + "actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, "
                    + "actv3.is_success, actv3.err_map_nm,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, "
                    + "actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, "
                    + "actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, "
                    + "actv3.FILE_UPLD_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM "
                    + "FROM " + actvTableNameThree + " actv3 "
                    + "JOIN " + chTenantTableNameThree + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) "
                    + "OR (actv3.HAS_CHANNEL_TENANT = 0) "
                    + "WHERE actv3.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate "
                    + "AND actv3.ACTN_BY_ID like :actionById "
                    + "AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) "
                    + "AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) "
                    + "AND actv3.DBT_ACCT_NO like :debitAccountNo "
                    + "AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) "
                    + "AND actv3.TRX_STS_CD like :trxStatusCode "
                    + "AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) "
                    + "AND actv3.TRX_CURR_CD = :trxCurr "
                    + "AND actv3.TRX_AMOUNT = :trxAmount "
                    + "ORDER BY " + sortColumn + " " + sortType + " ";

            // The finished text gets a second screening, and the query is refused whenever
            // checkRegexQuery reports true.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) { throw new CommonException("Please check the string query"); }

            // The logged text holds identifiers and placeholders only.
            logger.debug("query : " + query);
            // Runs in the caller's session and transaction; nothing here opens or closes either.
            SQLQuery q = sessionFactory
                    .getCurrentSession().createSQLQuery(query);
            // Every named parameter appears in each select, whatever the flags say, so all of them
            // must be bound before list() runs. That includes the three lists used only when
            // byBilling or byHistory is 1. Hibernate refuses to run a query with an unbound
            // parameter. The tenant list is read from the key channelTenantIdListReturn, not
            // channelTenantIdList.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));

            // Both dates are bound as TIMESTAMP, so any time-of-day part of toDate limits how far
            // into that day the range reaches.
            q.setParameter("fromDate", DateUtils.initObject(input
                    .get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input
                    .get("toDate")), StandardBasicTypes.TIMESTAMP);
            // menuCode takes effect only in the byBilling = 0 arm.
            q.setParameter("menuCode", StringUtils.initObject(input
                    .get("menuCode")), StandardBasicTypes.STRING);
            // This variant has no IS NULL alternative for DBT_ACCT_NO, so the pattern must match
            // an actual value.
            q.setParameter("debitAccountNo", StringUtils.initObject(input
                    .get("debitAccountNo")), StandardBasicTypes.STRING);
            // billingId is tested under both byBilling values; only 0 also lets NULL BILLING_ID
            // through.
            q.setParameter("billingId", StringUtils.initObject(input
                    .get("billingId")), StandardBasicTypes.STRING);
            // institutionCode: byInstitution 1 requires a match; 0 also lets NULL INSTITUTION_CD
            // through.
            q.setParameter("institutionCode", StringUtils.initObject(input
                    .get("institutionCode")), StandardBasicTypes.STRING);
            // fileUploadName follows the same rule under byFileUpload.
            q.setParameter("fileUploadName", StringUtils.initObject(input
                    .get("fileUploadName")), StandardBasicTypes.STRING);
            // serviceCode applies only when byHistory is 0.
            q.setParameter("serviceCode", StringUtils.initObject(input
                    .get("serviceCode")), StandardBasicTypes.STRING);
            // trxCurr is compared with =, so it must equal the stored currency exactly.
            q.setParameter("trxCurr", StringUtils.initObject(input
                    .get("trxCurr")), StandardBasicTypes.STRING);
            // The amount is compared numerically with =. For example, trxAmount 100.00 matches a
            // stored 100, and 100.01 does not.
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input
                    .get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            // TRX_STS_CD has no NULL alternative, so rows without a status are excluded.
            q.setParameter("trxStatusCode", StringUtils.initObject(input
                    .get("trxStatusCode")), StandardBasicTypes.STRING);
            // Values other than 0 or 1 fail both arms and empty the result.
            q.setParameter("byBilling", IntegerUtils.initObject(input
                    .get("byBilling")), StandardBasicTypes.INTEGER);
            q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
            // 1 requires FILE_UPLD_NM to match; 0 also accepts rows without an upload name.
            q.setParameter("byFileUpload", IntegerUtils.initObject(input
                    .get("byFileUpload")), StandardBasicTypes.INTEGER);
            q.setParameter("byInstitution", IntegerUtils.initObject(input
                    .get("byInstitution")), StandardBasicTypes.INTEGER);
            // Applied with LIKE in all three branches; ACTN_BY_ID has no NULL alternative.
            q.setParameter("actionById", StringUtils.initObject(input
                    .get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("byHistory", IntegerUtils.initObject(input
                    .get("byHistory")), StandardBasicTypes.INTEGER);
            q.setParameterList("serviceList", (List) input.get("serviceList"));

            // Each row is an Object[] in select-list order. Indexes 0 to 31 cover the 32 selected
            // columns, so adding, removing or reordering a column in any of the three selects
            // shifts every index below.
            List queryResult = q.list(); List result = new ArrayList();
            // The loop walks the rows in ORDER BY order.
            for (int i = 0; i < queryResult.size(); i++) {
                // The cast holds because 32 columns are selected. A one-column query returns plain
                // objects instead, as the GetPCC method shows.
                Object[] arrs = (Object[])queryResult.get(i); Map detail = new HashMap();
                // Index 0 is ID. An ID present in two tables is returned twice.
                detail.put("id",CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName",CommonUtils.parseDb(arrs[1]));
                // ACTN_DT and INSTRUCTION_DATE, at indexes 2 and 14, are returned as long values
                // through DateUtils. Every other column goes through CommonUtils.parseDb.
                detail.put("actionDate",DateUtils.convertToLong(arrs[2]));
                detail.put("actionTypeCode",CommonUtils.parseDb(arrs[3]));
                detail.put("actionTypeName",CommonUtils.parseDb(arrs[4]));
                detail.put("menuCode",CommonUtils.parseDb(arrs[5]));
                detail.put("menuName",CommonUtils.parseDb(arrs[6]));
                detail.put("channelDisplay",CommonUtils.parseDb(arrs[7]));
                detail.put("tenantDisplay",CommonUtils.parseDb(arrs[8]));
                detail.put("successFlag",CommonUtils.parseDb(arrs[9]));
                detail.put("errorMapName",CommonUtils.parseDb(arrs[10]));
                detail.put("instructionMode",CommonUtils.parseDb(arrs[11]));
                detail.put("creditAccountNo",CommonUtils.parseDb(arrs[12]));
                detail.put("debitAccountCurrency",CommonUtils.parseDb(arrs[13]));
                detail.put("instructionDate",DateUtils.convertToLong(arrs[14]));
                detail.put("debitAccountNo",CommonUtils.parseDb(arrs[15]));
                detail.put("debitAccountName",CommonUtils.parseDb(arrs[16]));
                detail.put("serviceCode",CommonUtils.parseDb(arrs[17]));
                detail.put("beneficiaryBankName",CommonUtils.parseDb(arrs[18]));
                detail.put("creditAccountCurrency",CommonUtils.parseDb(arrs[19]));
                detail.put("creditAccountName",CommonUtils.parseDb(arrs[20]));
                // TRX_AMOUNT at index 21 goes through parseDb; every row returned has exactly the
                // bound amount.
                detail.put("trxAmount",CommonUtils.parseDb(arrs[21]));
                detail.put("systemReferenceNo",CommonUtils.parseDb(arrs[22]));
                detail.put("serviceName",CommonUtils.parseDb(arrs[23]));
                detail.put("billingId",CommonUtils.parseDb(arrs[24]));
                detail.put("institutionCode",CommonUtils.parseDb(arrs[25]));
                detail.put("fileUploadName",CommonUtils.parseDb(arrs[26]));
                detail.put("versionNo",CommonUtils.parseDb(arrs[27]));
                // trxCurr always equals the input trxCurr here.
                detail.put("trxCurr",CommonUtils.parseDb(arrs[28]));
                detail.put("actionByIdLogin",CommonUtils.parseDb(arrs[29]));
                detail.put("trxStatusCode",CommonUtils.parseDb(arrs[30]));
                detail.put("trxStatusName",CommonUtils.parseDb(arrs[31])); result.add(detail);
            }
            // Empty list, never null, when no table matches.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // Logs first, then rethrows with only the driver message.
            logger.error("Error",e);throw new CommonException(e.getSQLException().getMessage());
        }catch(PersistenceException pe){
            // Only a constraint violation cause is turned into a message key. Any other cause is
            // wrapped as it is.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            else
                throw new CommonException(t);
        }
    }
	
	/**
	 * Runs one UNION ALL of three identical SELECTs, one per table pair, all using the same named
	 * parameters. Every branch must list the same 32 columns in the same order, because the rows
	 * are mapped by position.
	 */
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(
			Map input) throws CommonException {
		// The timeout is checked before any SQL is built or run.
		if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
		// All six table names and the sort column go through sqlIdentifier, and the direction
		// through sortDirection, while the string is being built. A bad value therefore throws
		// before any SQL is complete.
		try{
			// DISTINCT removes duplicates only inside each branch; UNION ALL keeps rows repeated
			// across the three tables. Rows with HAS_CHANNEL_TENANT = 0 join to every channel row,
			// and DISTINCT collapses those repeats. Each by* flag chooses one half of its OR: 1
			// means strict filtering on the list or pattern; 0 means pattern filtering that also
			// lets NULL columns through.
			String query = 
					"SELECT DISTINCT "
					+"actv.ID, "
					+"actv.actn_by_nm, "
					+"actv.ACTN_DT, "
					+"actv.ACTN_TYP_CD, "
					+"actv.ACTN_TYP_NM, "
					+"actv.MNU_CD, "
					+"actv.MNU_NM, "
					+ "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm,"
					+ " actv.INSTRUCTION_MODE, "
					+ "actv.CRDT_ACCT_NO, "
					+ "actv.DBT_ACCT_CURR_CD, "
					+ "actv.INSTRUCTION_DATE, "
					+ "actv.DBT_ACCT_NO, "
					+ "actv.DBT_ACCT_NM, "
					+ "actv.SRVC_CD, "
					+ "actv.BENE_BANK_NM,"
					+ " actv.CRDT_ACCT_CURR_CD, "
					+ "actv.CRDT_ACCT_NAME, "
					+ "actv.TRX_AMOUNT, "
					+ "actv.SYS_REF_NO, "
					+ "actv.SRVC_NM,"
					+ " actv.BILLING_ID, "
					+ "actv.INSTITUTION_CD,"
					+ " actv.FILE_UPLD_NM, "
					+ "actv.VERSION_NO, "
					+ "actv.TRX_CURR_CD, "
					+ "actv.ACTN_BY_ID_LOGIN, "
					+ "actv.TRX_STS_CD, "
					+ "actv.TRX_STS_NM"
					+" FROM "+sqlIdentifier(input.get("actvTableNameFirst"))+" actv"
					+ " JOIN "+sqlIdentifier(input.get("chTenantTableNameFirst"))+" actvCh"
					+ " ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE actv.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate"
					+" AND actv.ACTN_BY_ID like :actionById"
					+" AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) OR "
					+ " (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId)))"
					+" AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR"
					+ " (:byHistory=0 AND actv.SRVC_CD like :serviceCode))"
					+" AND actv.DBT_ACCT_NO like :debitAccountNo"
					+" AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode)))"
					+" AND actv.TRX_STS_CD like :trxStatusCode "
					+" AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName)))"
					+" AND actv.TRX_CURR_CD = :trxCurr "
					+" AND actv.TRX_AMOUNT > :trxAmount"
					+" UNION ALL "
					+"SELECT DISTINCT "
					+"actv2.ID, "
					+"actv2.actn_by_nm, "
					+"actv2.ACTN_DT, "
					+"actv2.ACTN_TYP_CD, "
					+"actv2.ACTN_TYP_NM, "
					+"actv2.MNU_CD, "
					+"actv2.MNU_NM,"
					+ "   actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm,"
					+ " actv2.INSTRUCTION_MODE, "
					+ "actv2.CRDT_ACCT_NO, "
					+ "actv2.DBT_ACCT_CURR_CD, "
					+ "actv2.INSTRUCTION_DATE, "
					+ "actv2.DBT_ACCT_NO, "
					+ "actv2.DBT_ACCT_NM, "
					+ "actv2.SRVC_CD, "
					+ "actv2.BENE_BANK_NM,"
					+ " actv2.CRDT_ACCT_CURR_CD, "
					+ "actv2.CRDT_ACCT_NAME, "
					+ "actv2.TRX_AMOUNT, "
					+ "actv2.SYS_REF_NO, "
					+ "actv2.SRVC_NM,"
					+ " actv2.BILLING_ID, "
					+ "actv2.INSTITUTION_CD,"
					+ " actv2.FILE_UPLD_NM, "
					+ "actv2.VERSION_NO, "
					+ "actv2.TRX_CURR_CD, "
					+ "actv2.ACTN_BY_ID_LOGIN, "
					+ "actv2.TRX_STS_CD, "
					+ "actv2.TRX_STS_NM"
					+" FROM "+sqlIdentifier(input.get("actvTableNameSecond"))+" actv2"
					+ " JOIN "+sqlIdentifier(input.get("chTenantTableNameSecond"))+" actvCh2"
					+ " ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE actv2.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate"
					+" AND actv2.ACTN_BY_ID like :actionById"
					+" AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId)))"
					+" AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR"
					+ " (:byHistory=0 AND actv2.SRVC_CD like :serviceCode))"
					+" AND actv2.DBT_ACCT_NO like :debitAccountNo"
					+" AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode)))"
					+" AND actv2.TRX_STS_CD like :trxStatusCode "
					+" AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR"
					+" (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName)))"
					+" AND actv2.TRX_CURR_CD = :trxCurr"
					+" AND actv2.TRX_AMOUNT > :trxAmount "
					+ "UNION ALL "
					+ "SELECT DISTINCT "
					+"actv3.ID, "
					+"actv3.actn_by_nm, "
					+"actv3.ACTN_DT, "
					+"actv3.ACTN_TYP_CD, "
					+"actv3.ACTN_TYP_NM, "
					+"actv3.MNU_CD, "
					+"actv3.MNU_NM,"
					+ "   actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm,"
					+ "actv3.INSTRUCTION_MODE, "
					+ "actv3.CRDT_ACCT_NO, "
					+ "actv3.DBT_ACCT_CURR_CD, "
					+ "actv3.INSTRUCTION_DATE, "
					+ "actv3.DBT_ACCT_NO, "
					+ "actv3.DBT_ACCT_NM, "
					+ "actv3.SRVC_CD, "
					+ "actv3.BENE_BANK_NM,"
					+ " actv3.CRDT_ACCT_CURR_CD, "
					+ "actv3.CRDT_ACCT_NAME, "
					+ "actv3.TRX_AMOUNT, "
					+ "actv3.SYS_REF_NO, "
					+ "actv3.SRVC_NM,"
					+ " actv3.BILLING_ID, "
					+ "actv3.INSTITUTION_CD,"
					+ " actv3.FILE_UPLD_NM, "
					+ "actv3.VERSION_NO, "
					+ "actv3.TRX_CURR_CD, "
					+ "actv3.ACTN_BY_ID_LOGIN, "
					+ "actv3.TRX_STS_CD, "
					+ "actv3.TRX_STS_NM"
					+" FROM "+sqlIdentifier(input.get("actvTableNameThree"))+" actv3"
					+ " JOIN "+sqlIdentifier(input.get("chTenantTableNameThree"))+" actvCh3"
					+ " ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE actv3.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate"
					+" AND actv3.ACTN_BY_ID like :actionById"
					+" AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId)))"
					+" AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR"
					+ " (:byHistory=0 AND actv3.SRVC_CD like :serviceCode))"
					+" AND actv3.DBT_ACCT_NO like :debitAccountNo"
					+" AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode)))"
					+" AND actv3.TRX_STS_CD like :trxStatusCode"
					+" AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR"
					+" (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName)))"
					+" AND actv3.TRX_CURR_CD = :trxCurr"
					+" AND actv3.TRX_AMOUNT > :trxAmount"
					+ " ORDER BY "+sqlIdentifier(input.get("sortColumn"))+ " "+sortDirection(input.get("sortType"))+" ";
			
			// A second check runs over the fully assembled text, spliced names included, before it
			// reaches the session.
			if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			
			// The logged text holds only identifiers and placeholders; bound values are never part
			// of it.
			logger.debug("query : " + query);
			// The ORDER BY follows the last branch, so it sorts the combined result. For
			// sortColumn "ACTN_DT" and sortType "desc" the query ends with " ORDER BY ACTN_DT desc
			// ".
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Every placeholder appears in the query text, so every one must be bound, whichever
			// flag branch is active. That includes the three list parameters.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
			// BETWEEN includes both fromDate and toDate.
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
			// The LIKE parameters match exactly unless the caller supplies wildcards.
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
			// This variant has no IS NULL alternative for DBT_ACCT_NO, so rows without a debit
			// account are excluded even for %.
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")),StandardBasicTypes.STRING);
			// billingId applies under both byBilling values; only 0 also admits NULL BILLING_ID.
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")),StandardBasicTypes.STRING);
			// byInstitution 1 requires a match; 0 also admits NULL INSTITUTION_CD.
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")),StandardBasicTypes.STRING);
			// byFileUpload 1 requires a match; 0 also admits NULL FILE_UPLD_NM.
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")),StandardBasicTypes.STRING);
			// serviceCode applies only when byHistory is 0.
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")),StandardBasicTypes.STRING);
			// Currency is compared with =, so no wildcard applies here.
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")),StandardBasicTypes.STRING);
			// Amount must be strictly greater than trxAmount; equal amounts are excluded.
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")),StandardBasicTypes.BIG_DECIMAL);
			// TRX_STS_CD must match this pattern; NULL statuses never do.
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING);
			// A flag other than 0 or 1 makes its whole condition false and returns no rows.
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")),StandardBasicTypes.INTEGER);
			// Bound even when byBilling is 0, since the IN clause remains in the text.
			q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")),StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")),StandardBasicTypes.INTEGER);
			// actionById is applied with LIKE in every branch.
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
			// byHistory selects serviceList when 1 and the serviceCode pattern when 0.
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")),StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List) input.get("serviceList"));
			// Rows arrive as 32-column Object[] values in union order, sorted by the final ORDER
			// BY.
			List queryResult = q.list();
			// Empty, not null, when nothing matches.
			List result = new ArrayList();
			// Indexes 0 to 31 follow the SELECT column order. Adding or moving a column means
			// shifting these indexes in all three branches.
			for (int i = 0; i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// The same ID may appear twice if more than one table holds it, because UNION ALL
				// keeps every copy.
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
				// Both date columns, index 2 and index 14, are converted with
				// DateUtils.convertToLong; every other column goes through CommonUtils.parseDb.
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
				// INSTRUCTION_DATE is the filtered column here and comes back as a long.
				detail.put("instructionDate", DateUtils.convertToLong(arrs[14]));
				detail.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
				detail.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[17]));
				detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[18]));
				detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[19]));
				detail.put("creditAccountName", CommonUtils.parseDb(arrs[20]));
				// The amount passes through parseDb even though SQL already compared it
				// numerically; every value here is above the bound trxAmount.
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
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
			// All five caught types are JDBCException subclasses, so getSQLException() is available. The
			// caller receives the driver's SQL message.
			logger.error("Error",e);
			// The caller gets only the SQL message text; the stack trace is in the log line above.
			throw new CommonException(e.getSQLException().getMessage());	
		} catch (PersistenceException pe) {
			// A constraint violation is not in the catch above; it arrives wrapped here and
			// becomes a message key. Any other cause is wrapped as it is.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used"); // Db persistence error.
			} else {
				// Any other cause is wrapped without being logged.
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists activity log entries filtered by date and other criteria, across
	 * three activity tables combined with UNION ALL, keeping only transactions
	 * whose amount is below the given amount, and maps each row to a result map.
	 */
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(final Map input) throws CommonException {
		
		// Timeout gate first; nothing is built for a rejected request.
		if(!ValidationUtils.getInstance().validateTimeout(input)){
	  		throw new CommonException("Timeout violation");
	  	}
        
        // Everything that touches the session sits inside this try, so its failures reach the two
        // catch branches.
        try{
        	// The same shape as the Greater variant with < in place of >, and the same inclusive
        	// INSTRUCTION_DATE range in every branch. Table names and sort values are taken from
        	// the input as given and spliced, and the whole text then goes through
        	// checkRegexQuery. Amounts equal to trxAmount are excluded: with 250, a row of 250 is
        	// dropped and 249.99 is kept.
        	final String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   "
					+ "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv."
					+ "CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv."
					+ "BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv."
					+ "SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM "
					+ "FROM " + input.get("actvTableNameFirst") + " actv "
					+ "JOIN " + input.get("chTenantTableNameFirst") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) "
					+ "OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE "
					+ "actv.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate AND "
					+ "actv.ACTN_BY_ID like :actionById AND "
					+ "((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) AND "
					+ "((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) AND "
					+ "actv.DBT_ACCT_NO like :debitAccountNo AND "
					+ "((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) AND "
					+ "actv.TRX_STS_CD like :trxStatusCode AND "
					+ "((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) AND "
					+ "actv.TRX_CURR_CD = :trxCurr AND "
					+ "actv.TRX_AMOUNT < :trxAmount "
					+ "UNION ALL "
					+ "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   "
					+ "actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2."
					+ "CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2."
					+ "BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2."
					+ "SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM "
					+ "FROM " + input.get("actvTableNameSecond") + " actv2 "
					+ "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) "
					+ "OR (actv2.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE "
					+ "actv2.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate AND "
					+ "actv2.ACTN_BY_ID like :actionById AND "
					+ "((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) AND "
					+ "((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) AND "
					+ "actv2.DBT_ACCT_NO like :debitAccountNo AND "
					+ "((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) AND "
					+ "actv2.TRX_STS_CD like :trxStatusCode AND "
					+ "((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) AND "
					+ "actv2.TRX_CURR_CD = :trxCurr AND "
					+ "actv2.TRX_AMOUNT < :trxAmount "
					+ "UNION ALL "
					+ "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   "
					+ "actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm,"
					+ "actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3."
					+ "BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3."
					+ "SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM "
					+ "FROM " + input.get("actvTableNameThree") + " actv3 "
					+ "JOIN " + input.get("chTenantTableNameThree") + " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) "
					+ "OR (actv3.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE "
					+ "actv3.INSTRUCTION_DATE BETWEEN :fromDate AND :toDate AND "
					+ "actv3.ACTN_BY_ID like :actionById AND "
					+ "((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) AND "
					+ "((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) AND "
					+ "actv3.DBT_ACCT_NO like :debitAccountNo AND "
					+ "((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) AND "
					+ "actv3.TRX_STS_CD like :trxStatusCode AND "
					+ "((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) AND "
					+ "actv3.TRX_CURR_CD = :trxCurr AND "
					+ "actv3.TRX_AMOUNT < :trxAmount "
					+ "ORDER BY "+input.get("sortColumn") + " " + input.get("sortType") + " "; 
        	
        	// A true result throws before the session is reached.
        	if(ValidationUtils.getInstance().checkRegexQuery(query)){
		  		throw new CommonException("Please check the string query");
		  	}
        	
        	// Only identifiers and placeholders appear in the logged text.
        	logger.debug("query : " + query);
        	
        	// final only fixes the reference; the query object is still filled with values below.
        	final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        	
        	// The value must be a List, or the cast throws ClassCastException, which neither catch
        	// branch handles, so it escapes as is. A null value passes the cast and goes to
        	// setParameterList unchanged.
        	final List channelTenantIdFilter = (List) input.get("channelTenantIdListReturn");
        	// The single list feeds the IN test of all three join conditions.
        	q.setParameterList("channelTenantIdList", channelTenantIdFilter);
			
			// Both bounds apply to every branch through BETWEEN, inclusive at each end.
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			
			// Wildcards must be inside the value; LIKE without a wildcard behaves like equality.
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			// No IS NULL alternative for DBT_ACCT_NO in this variant, so NULL debit accounts are
			// excluded.
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			
			// The currency is compared exactly; no LIKE applies.
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
			// Strict <, so rows at exactly trxAmount are excluded.
			q.setParameter("trxAmount",BigDecimalUtils.initObject(input.get("trxAmount")),StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
			
			// 1 selects the menuCodeList arm; 0 selects the menuCode arm, which also admits NULL
			// BILLING_ID.
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
			// Bound whatever byBilling says, because the IN clause stays in the text.
			q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
			
			// byFileUpload 0 admits rows with no FILE_UPLD_NM; 1 requires a match.
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
			// byInstitution works the same way for INSTITUTION_CD.
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
			
			// ACTN_BY_ID is matched with LIKE and has no NULL alternative.
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
			
			// 1 filters SRVC_CD by serviceList, and 0 filters it by the serviceCode pattern.
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List)input.get("serviceList"));
			
			// One round trip returns the whole union.
			final List queryResult = q.list();
			final List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Each row has 32 columns, matched by position to the keys below.
				final Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs[0])); 
				detail.put("actionByName", CommonUtils.parseDb(arrs[1])); 
				// ACTN_DT here and INSTRUCTION_DATE at index 14 are converted with convertToLong;
				// all else goes through parseDb.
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
				// Every returned amount is below the bound trxAmount.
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
			
			// Empty list when nothing matches.
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // The full exception is logged; the caller sees only the driver message.
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }catch (final PersistenceException pe) {
            // Only the cause decides which CommonException is thrown.
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else{
                throw new CommonException(t);
            }
        }
        
	}

    /**************************
     * function baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo
     * base : query
     * retrieve by : system reference number
     * type data : List
     * <p/>
     * Get Activity Log by reference number for three month
     *
     * @param input - Nilai input parameter
     * @return Data hasil retrieve dari parameter input
     * @throws CommonException - Exception yang terjadi pada proses service
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // Finds every row carrying the given SYS_REF_NO in the three tables. No date, menu,
            // service, amount or status filter applies here; only channel-tenant visibility and
            // the exact reference number decide which rows come back. Table names and sort values
            // are spliced from the input as given.
            String query = "" +
                    "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, " +
                    "actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, " +
                    "actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, " +
                    "actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, " +
                    "actv.TRX_STS_NM " +
                    "FROM " + input.get("actvTableNameFirst") + " actv JOIN " + input.get("chTenantTableNameFirst") + " actvCh " +
                    "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR " +
                    "(actv.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv.SYS_REF_NO = :systemReferenceNo " +

                    "UNION ALL " +
                    "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   " +
                    "actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, " +
                    "actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, " +
                    "actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, " +
                    "actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, " +
                    "actv2.TRX_STS_NM " +
                    "FROM " + input.get("actvTableNameSecond") + " actv2 JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 " +
                    "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR " +
                    "(actv2.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv2.SYS_REF_NO = :systemReferenceNo " +

                    "UNION ALL " +
                    "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   " +
                    "actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, " +
                    "actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, " +
                    "actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, " +
                    "actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, " +
                    "actv3.TRX_STS_NM " +
                    "FROM " + input.get("actvTableNameThree") + " actv3 JOIN " + input.get("chTenantTableNameThree") + " actvCh3 " +
                    "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR " +
                    "(actv3.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv3.SYS_REF_NO = :systemReferenceNo " +

                    "ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";

            // The spliced sort column and direction are part of the checked text.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            // Debug output holds the text with its two placeholders.
            logger.debug("query : " + query);
            // Only two placeholders exist in this text, so only two values are bound below.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The list is compared with fk_channel_tenant in all three ON clauses; rows with
            // HAS_CHANNEL_TENANT = 0 pass without it.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            // Matched with =, so no wildcard applies and the reference must equal the stored
            // value.
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);

            // A reference number present in more than one table yields one row per table, because
            // UNION ALL keeps them all.
            List queryResult = q.list();

            // Empty, never null, when the reference is not found anywhere.
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                // ACTN_DT and INSTRUCTION_DATE at index 14 are the two long-converted columns.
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
                // systemReferenceNo at index 22 is the searched value returned with each row.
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
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A braceless if: a constraint violation throws here, and the throw after it runs only
            // for any other cause.
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    /**************************
     * function baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo
     * base : query
     * retrieve by : version number
     * type data : List
     * <p/>
     * Get Activity Log by version number for three month
     *
     * @param input - Nilai input parameter
     * @return Data hasil retrieve dari parameter input
     * @throws CommonException - Exception yang terjadi pada proses service
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // The same three-table union as the reference-number search, keyed on VERSION_NO
            // instead. All 32 columns are returned, and only tenant visibility and the exact
            // version number filter the rows. Table names and sort values are spliced from the
            // input as given.
            String query = "" +
                    "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   " +
                    "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, " +
                    "actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, " +
                    "actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, " +
                    "actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, " +
                    "actv.TRX_STS_NM " +
                    "FROM " + input.get("actvTableNameFirst") + " actv JOIN " + input.get("chTenantTableNameFirst") + " actvCh " +
                    "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR " +
                    "(actv.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv.VERSION_NO= :versionNo " +

                    "UNION ALL " +
                    "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   " +
                    "actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, " +
                    "actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, " +
                    "actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, " +
                    "actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, " +
                    "actv2.TRX_STS_NM " +
                    "FROM " + input.get("actvTableNameSecond") + " actv2 JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 " +
                    "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR " +
                    "(actv2.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv2.VERSION_NO= :versionNo " +
                    "UNION ALL " +

                    "SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,   " +
                    "actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, " +
                    "actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, " +
                    "actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, " +
                    "actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, " +
                    "actv3.TRX_STS_NM " +
                    "FROM " + input.get("actvTableNameThree") + " actv3 JOIN " + input.get("chTenantTableNameThree") + " actvCh3 " +
                    "ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR " +
                    "(actv3.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv3.VERSION_NO= :versionNo " +

                    "ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";

            // Checked after the ORDER BY is appended.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            // Runs in the caller's session and transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // channelTenantIdListReturn supplies the IN list for all three joins.
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            // Matched with =; the value is converted with StringUtils.initObject and bound as
            // STRING.
            q.setParameter("versionNo", StringUtils.initObject(input.get("versionNo")), StandardBasicTypes.STRING);

            // UNION ALL keeps a row found in more than one table.
            List queryResult = q.list();

            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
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
                // versionNo at index 27 returns the searched value with each row.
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
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A braceless if, as in the reference-number method.
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    /**************************
     * function baseCallSaveActivityLogGetExistActivityLog
     * base : query
     * retrieve by : detail id
     * type data : Map
     * <p/>
     *
     * @param input - Nilai input parameter
     * @return Data hasil retrieve dari parameter input, atau map kosong bila tidak ada
     * @throws CommonException - Exception yang terjadi pada proses service
     */
    @Override
    public Map baseCallSaveActivityLogGetExistActivityLog(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // Reads the page, flow and menu detail ids of one row with the given DTL_ID from the
            // table named by activityTableNameQuery. LIMIT 1 caps the result at one row; with no
            // ORDER BY, which row that is among several is not fixed.
            String query = "" +
                    "SELECT PAGE_ID_DETAIL, FLOW_ID_DETAIL, MENU_ID_DETAIL " +
                    "FROM " + input.get("activityTableNameQuery") + " " +
                    "WHERE DTL_ID=:detailId LIMIT 1 ";

            // The spliced table name is part of the checked text.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            // Debug output holds the table name and the :detailId placeholder.
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // detailId must equal DTL_ID exactly.
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);

            // At most one row, because of LIMIT 1.
            List queryResult = q.list();

            // Only the first row is mapped, and because of LIMIT 1 it is also the only one.
            if(!queryResult.isEmpty()){
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap<>();
                // These keys match the ones the parent insert reads (pageIdDetail, flowIdDetail,
                // menuIdDetail), so the returned entries line up with a save input.
                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[0]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[1]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[2]));

                return detail;
            } else {
                // No row gives an empty map, so callers check isEmpty rather than null.
                return new HashMap<>();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    /**
     * Overwrites the amount, status, action and date columns of one parent activity row, found by
     * ID, in the table named by tableNameParentActv. Columns not in the SET list, such as the
     * account, menu and channel fields, keep their stored values.
     */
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
            // Ten columns are set, and the WHERE clause uses ID with the value from the id key.
            // ACTN_DT reads the actionDate key here, while the parent insert reads activityDate
            // for the same column.
            String query = "UPDATE " + tableName + " SET TRX_AMOUNT=:trxAmount, IS_SUCCESS=:successFlag, TRX_STS_NM=:trxStatusName, TRX_STS_CD=:trxStatusCode, ACTN_DT=:actionDate, LOG_DT=:logDate, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName WHERE ID=:id";
            // Only the SQL with its placeholders is logged, never the bound values.
            logger.debug("query : " + query);
            // This uses the session bound to the caller's context and neither opens nor commits a
            // transaction, so the update commits or rolls back with the caller.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each value is bound with an explicit Hibernate type, so the SQL type is fixed even
            // when the converted value is null.
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            // IS_SUCCESS is overwritten with the given text as a STRING.
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")), StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            // actionDate and logDate are TIMESTAMPs converted by DateUtils.initObject.
            q.setParameter("actionDate", DateUtils.initObject(input.get("actionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            // ACTN_BY_ID is the column the searches filter with LIKE :actionById, so changing it
            // changes who finds the row.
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

    /**
     * Applies the same ten-column change as the method above to one row of the table named by
     * tableNameActvLatest, selected by idLatest. idLatest is what
     * baseUpdateActivityLogLatestRequiresNewGetActivityLatest returns, so that locking read can
     * feed this update within one transaction.
     */
    @Override
    public void baseUpdateActivityLogUpdateActivityLatest(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The ten SET columns match the other update and read the same input keys, so one map
            // can drive both calls. Only the table key and the id key (idLatest) differ.
            String tableName = String.valueOf(input.get("tableNameActvLatest"));
            // A true result from checkRegexQuery on the table name throws before any SQL is built.
            if (ValidationUtils.getInstance().checkRegexQuery(tableName)) {
                throw new CommonException("Please check the string query");
            }
            // The same SET columns as the parent update, in a different order. Binding is by name,
            // so that order does not matter.
            String query = "UPDATE " + tableName + " SET TRX_AMOUNT=:trxAmount, ACTN_DT=:actionDate, LOG_DT=:logDate, IS_SUCCESS=:successFlag, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, TRX_STS_CD=:trxStatusCode, TRX_STS_NM=:trxStatusName WHERE id=:idLatest";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            // actionDate is read from the same key the parent update uses.
            q.setParameter("actionDate", DateUtils.initObject(input.get("actionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("logDate", DateUtils.initObject(input.get("logDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")), StandardBasicTypes.STRING);
            // idLatest is the only input key that differs from the parent update's inputs.
            q.setParameter("idLatest", StringUtils.initObject(input.get("idLatest")), StandardBasicTypes.STRING);
            // The row count is discarded; an idLatest with no matching row is not reported.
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

    /**
     * Inserts one execution-log row of 50 columns into the table named by tableNameExecutionLog,
     * taking every value from the input map. Each value is converted by type: strings with
     * StringUtils, amounts and rates with BigDecimalUtils, and the three timestamps with
     * DateUtils.
     */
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
            // executedDate, logCreatedDate and logLastUpdatedDate are the only TIMESTAMP values in
            // this insert.
            q.setParameter("executedDate", DateUtils.initObject(input.get("executedDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("parentId", StringUtils.initObject(input.get("parentId")), StandardBasicTypes.STRING);
            q.setParameter("postingReferenceNo", StringUtils.initObject(input.get("postingReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("activityLogId", StringUtils.initObject(input.get("activityLogId")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountNo", StringUtils.initObject(input.get("creditAccountNo")), StandardBasicTypes.STRING);
            // Eleven values in this insert are bound as BIG_DECIMAL: four exchange rates, two
            // equivalent amounts, two charge totals, the sell and buy rates and the transaction
            // amount.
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
            // transactionAmount goes into TRX_AMT, a different column name from the activity
            // tables' TRX_AMOUNT.
            q.setParameter("transactionAmount", BigDecimalUtils.initObject(input.get("transactionAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("tenantName", StringUtils.initObject(input.get("tenantName")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("channelName", StringUtils.initObject(input.get("channelName")), StandardBasicTypes.STRING);
            // The row count is ignored.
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

    /**
     * Lists the menu ids linked to one user-group channel-tenant id through a fixed join of two
     * tables, and returns each as a one-entry map.
     */
    @Override
    public List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Both table names are fixed in the text, so nothing from the input is spliced; the
            // only input is the bound userGroupChTenantId. INNER JOIN keeps only rows whose
            // FK_CU_MNU_CHNNL_TNT finds a matching ID in the second table.
            String query = "SELECT pcc_cu.FK_PCC_CU_MENU pcc_cu_FK_PCC_CU_MENU0 FROM tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 pcc_user_group_menu_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON pcc_user_group_menu_v_1_0.FK_CU_MNU_CHNNL_TNT = pcc_cu.ID  WHERE ( pcc_user_group_menu_v_1_0.FK_USR_GRP_CHN_TNT = :userGroupChTenantId )";
            // Here the whole constant query is checked, not a table name. Any edit to the literal
            // above must still pass checkRegexQuery, or every call throws.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Matched with =, with no wildcards.
            q.setParameter("userGroupChTenantId", StringUtils.initObject(input.get("userGroupChTenantId")), StandardBasicTypes.STRING);
            // With one selected column, Hibernate returns each row as a single Object rather than
            // an Object[], so each element is handed straight to parseDb.
            List queryResult = q.list();
            // Empty list, never null, when the group has no linked menus.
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

	/**
	 * Returns value and text pairs, CODE and NAME, for menus whose MENU_TYPE_CODE is BULK_TRX or
	 * TRX, sorted by NAME. The result is limited to the codes in menuCodeListSearch when that key
	 * has a value.
	 */
	@Override
	public List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(java.util.Map input) throws CommonException {

		// Fully qualified names are used throughout this method; they refer to the same classes as
		// the imports at the top.
		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			// The base text ends after the WHERE condition, so an extra condition can be added
			// with AND.
			String query = "SELECT " + "     CODE, "
					+ "     NAME " + " FROM TBL_BASE_PCC_CU_MENU_V_1_0 "
					+ "WHERE " + "     MENU_TYPE_CODE in ('BULK_TRX', 'TRX') " + " ";

			// hasValue decides whether the IN filter is added, and the same test is repeated
			// before binding, so the text and the binding stay in step. If the two tests
			// disagreed, the query would hold an unbound parameter, or one would be bound that is
			// not in the text.
			if (com.evlabex.wms.utils.CheckMtUtil.hasValue(input.get("menuCodeListSearch"))) {
				query += " AND ( CODE IN :menuCodeListSearch ) ";
			}

			// ORDER BY has to follow the optional AND clause, so it is appended last.
			query += " ORDER BY NAME ";

			// The checked text never contains input values, only the fixed SQL and the optional
			// placeholder.
			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			if (com.evlabex.wms.utils.CheckMtUtil.hasValue(input.get("menuCodeListSearch"))) {
				// The value must be a List; it has already passed hasValue.
				q.setParameterList("menuCodeListSearch", (java.util.List) input.get("menuCodeListSearch"));
			}

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				// Two columns, so each row is an Object[]: index 0 is CODE and index 1 is NAME.
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("value", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("text", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}

	/**
	 * Lists the accounts reachable for one corporate id through the user, user-group,
	 * account-group and service tables, with currency, type, tenant and branch details, sorted by
	 * account name.
	 */
	@Override
	public List baseGetAllAccountListGetAccountList(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			// Every join is INNER, so an account is listed only if each link in the chain finds a
			// row; a missing branch or currency row drops the account. DISTINCT removes repeats
			// that arise when several users, groups or services lead to the same account with
			// identical details. The numbered aliases are only labels, since rows are read by
			// position.
			String query = "SELECT " + " DISTINCT " + " corp_a.ACCT_ALIAS_DISPLAY corp_a_ACCT_ALIAS_DISPLAY0, "
					+ " accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME1, " + "accoun.STATUS accoun_STATUS2, "
					+ "accoun.ACCOUNT_NO accoun_ACCOUNT_NO3, " + " curren.CODE curren_CODE4, "
					+ "curren.NAME curren_NAME5, " + " accoun1.CODE accoun1_CODE6, "
					+ "accoun1.NAME accoun1_NAME7, " + " tenant.CODE tenant_CODE8, "
					+ "branch.NAME branch_NAME9, branch.CODE branch_CODE10 " + "FROM "
					+ "tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  "
					+ "INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_usr_chnl_tnt ON pcc_user_v_1_0.ID = pcc_usr_chnl_tnt.fk_user_id  "
					+ "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_usr_chnl_tnt.fk_usr_grp_chnl_tnt = pcc_us1.ID  "
					+ "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_us1.FK_ACCT_GRP_TENANT = pcc_ac.ID  "
					+ "INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac1 ON pcc_ac.ID = pcc_ac1.FK_ACCOUNT_GROUP_TNT  "
					+ "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac1.FK_SERVICE_CH_TENANT = srvc_m.ID  "
					+ "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  "
					+ "INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac1.FK_CORP_ACCOUNT_NO = corp_a.ID  "
					+ "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  "
					+ "INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_a.FK_ACCOUNT = accoun.ACCOUNT_NO  "
					+ "INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE  "
					+ "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE  "
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE  "
					+ "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON accoun.FK_BRANCH = branch.CODE  "
					+ "WHERE ( pcc_co.ID = :corporateId ) " + "order by accoun.ACCOUNT_NAME asc " + "";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// corporateId is compared with pcc_co.ID using =.
			q.setParameter("corporateId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corporateId")),
					org.hibernate.type.StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				// Eleven columns per row, indexes 0 to 10.
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// accountAlias comes from ACCT_ALIAS_DISPLAY; the order of the puts follows the
				// select list.
				detail.put("accountAlias", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("accountName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				detail.put("accountStatus", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
				detail.put("accountCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));
				detail.put("accountCurrencyName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[5]));
				detail.put("accountType", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[6]));
				detail.put("accountTypeName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[7]));
				// tenant holds the tenant CODE at index 8; no tenant name is selected.
				detail.put("tenant", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[8]));
				// Index 9 is the branch NAME and index 10 the branch CODE, the reverse of the
				// currency and type pairs above, which list CODE first.
				detail.put("accountBranchName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[9]));
				detail.put("accountBranch", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}

	/**
	 * Lists the alias display and account of every corporate account row for one corporate key,
	 * ordered by ACCOUNT_ALIAS ascending.
	 */
	@Override
	public List baseGetSourceAccountPickListByCorporateIdGetCORP(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			// ACCOUNT_ALIAS is used for sorting but is not one of the two selected columns. The
			// table name is fixed, and only fk_corp is bound.
			String query = "SELECT corp_account_v_1_0.ACCT_ALIAS_DISPLAY ACCT_ALIAS_DISPLAY0, corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT1 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  WHERE ( corp_account_v_1_0.FK_CORP = :fk_corp ) order by corp_account_v_1_0.ACCOUNT_ALIAS asc";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The input key fk_corp matches the placeholder name.
			q.setParameter("fk_corp", com.evlabex.wms.utils.StringUtils.initObject(input.get("fk_corp")),
					org.hibernate.type.StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				// Two columns per row: the alias display, then FK_ACCOUNT.
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// The keys are lowercase column names rather than camel case.
				detail.put("acct_alias_display", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("fk_account", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}

	/**
	 * Returns a short ten-column history for one system reference number across three table pairs,
	 * with the same channel-tenant visibility join as the other searches, sorted by the given
	 * column and direction.
	 */
	@Override
	public List baseGetHistroyLogByRefNoGetActivityLogByRefNo(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			// All six table names and the sort column go through sqlIdentifier, and the direction
			// through sortDirection, while the text is built. Because the ORDER BY follows a
			// UNION, the sort column has to be one of the ten selected columns.
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.is_success, actv.err_map_nm, actv.SYS_REF_NO, actv.TRX_STS_CD, actv.TRX_STS_NM FROM "
					+ sqlIdentifier(input.get("actvTableNameFirst"))
					+ " actv JOIN " + sqlIdentifier(input.get("chTenantTableNameFirst"))
					+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.SYS_REF_NO = :systemReferenceNo UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.is_success, actv2.err_map_nm, actv2.SYS_REF_NO, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM "
					+ sqlIdentifier(input.get("actvTableNameSecond"))
					+ " actv2 JOIN " + sqlIdentifier(input.get("chTenantTableNameSecond"))
					+ " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv2.SYS_REF_NO = :systemReferenceNo UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.is_success, actv3.err_map_nm, actv3.SYS_REF_NO, actv3.TRX_STS_CD, actv3.TRX_STS_NM FROM "
					+ sqlIdentifier(input.get("actvTableNameThree"))
					+ " actv3 JOIN " + sqlIdentifier(input.get("chTenantTableNameThree"))
					+ " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv3.SYS_REF_NO = :systemReferenceNo ORDER BY "
					+ sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " " + "";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Bound before the tenant list; binding order does not matter.
			q.setParameter("systemReferenceNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("systemReferenceNo")),
					org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdListReturn"));

			// A reference found in two tables gives two rows.
			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("id", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				// ACTN_DT is the only date selected here and becomes a long.
				detail.put("actionDate", com.evlabex.wms.utils.DateUtils.convertToLong(arrs[2]));
				detail.put("actionTypeCode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
				detail.put("actionTypeName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));
				// Index 5 is IS_SUCCESS. This shorter select has no menu or account columns, so
				// its indexes differ from those of the 32-column methods.
				detail.put("successFlag", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[5]));
				detail.put("errorMapName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[6]));
				detail.put("systemReferenceNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[7]));
				detail.put("trxStatusCode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[8]));
				// Index 9, TRX_STS_NM, is the last column.
				detail.put("trxStatusName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}

	/**
	 * A report query over one table pair. It keeps rows whose ACTN_DT lies between fromDate and
	 * toDate and whose menu, service, action type and actor match the LIKE patterns, and returns
	 * 24-field maps.
	 */
	@Override
	public List baseGetFinancialActivityLogReportGetActivityLogList(java.util.Map input) throws CommonException {

		if (!(com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))) {
			throw new com.evlabex.wms.exception.CommonException("Timeout violation");
		}
		try {

			// Selects 24 columns, indexes 0 to 23. ACTN_TYP_CD, MNU_CD and SRVC_CD are filtered on
			// but not selected, and the billing, institution, upload and status columns are
			// neither filtered nor selected. Table names and the sort column go through
			// sqlIdentifier and the direction through sortDirection.
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT,  actv.ACTN_TYP_NM, actv.MNU_NM,   actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN FROM "
					+ sqlIdentifier(input.get("parentTable"))
					+ " actv JOIN " + sqlIdentifier(input.get("channelTenantTable"))
					+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.MNU_CD like :menuCode AND actv.SRVC_CD like :serviceCode AND actv.ACTN_TYP_CD like :actionTypeCode AND actv.ACTN_BY_ID like :actionById ORDER BY "
					+ sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType")) + " " + "";

			if (com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new com.evlabex.wms.exception.CommonException("Please check the string query");
			}

			logger.debug("query : " + query);

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// BETWEEN includes both ends.
			q.setParameter("fromDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("fromDate")),
					org.hibernate.type.StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("toDate")),
					org.hibernate.type.StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("menuCode")),
					org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameter("serviceCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("serviceCode")),
					org.hibernate.type.StandardBasicTypes.STRING);
			// actionTypeCode is a filter only in this method and the two report variants below.
			q.setParameter("actionTypeCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("actionTypeCode")),
					org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameter("actionById", com.evlabex.wms.utils.StringUtils.initObject(input.get("actionById")),
					org.hibernate.type.StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("id", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				// Index 3 is ACTN_TYP_NM here, not ACTN_TYP_CD as in the 32-column maps.
				detail.put("actionDate", com.evlabex.wms.utils.DateUtils.convertToLong(arrs[2]));
				detail.put("actionTypeName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
				detail.put("menuName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));
				detail.put("channelDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[5]));
				detail.put("tenantDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[6]));
				detail.put("successFlag", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[7]));
				detail.put("errorMapName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[8]));
				detail.put("instructionMode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[9]));
				detail.put("creditAccountNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[10]));
				detail.put("debitAccountCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[11]));
				// INSTRUCTION_DATE sits at index 12 in this shorter select.
				detail.put("instructionDate", com.evlabex.wms.utils.DateUtils.convertToLong(arrs[12]));
				detail.put("debitAccountNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[13]));
				detail.put("debitAccountName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[14]));
				detail.put("beneficiaryBankName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[15]));
				detail.put("creditAccountCurrency", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[16]));
				detail.put("creditAccountName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[17]));
				// TRX_AMOUNT is at index 18 in this layout.
				detail.put("trxAmount", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[18]));
				detail.put("systemReferenceNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[19]));
				detail.put("serviceName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[20]));
				detail.put("versionNo", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[21]));
				detail.put("trxCurr", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[22]));
				detail.put("actionByIdLogin", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[23]));
				result.add(detail);
			}
			return result;

		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
				| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
				| org.hibernate.exception.JDBCConnectionException e) {
			logger.error("Error", e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new com.evlabex.wms.exception.CommonException("lang.message.data.still.used");
			}
			throw new com.evlabex.wms.exception.CommonException(t);
		}
	}
	
	/**
	 * Checks the listed keys in the order given and stops at the first failure. Every failure
	 * carries the same message, so the caller cannot tell which key failed.
	 */
	private static void checkIdentifiers(Map input, String... keys) throws CommonException {
		for (String key : keys) {
			// Table names and the sort column are spliced into the SQL text rather than bound, so
			// each must be a bare or dotted identifier. A missing key becomes the text "null",
			// which matches the pattern and is spliced as written.
			if (!SQL_IDENTIFIER.matcher(String.valueOf(input.get(key))).matches())
				throw new CommonException("Please check the string query");
		}
	}
	
	/**
	 * An empty or blank value is accepted and leaves ORDER BY with its default direction. A
	 * missing value becomes "null" and is rejected. The check reads the trimmed text, but the
	 * untrimmed value is what goes into the query.
	 */
	private static void checkSortType(Object sortType) throws CommonException {
		String value = String.valueOf(sortType).trim();
		// For example, desc and " ASC " pass, while DOWN throws.
		if (!value.isEmpty() && !"ASC".equalsIgnoreCase(value) && !"DESC".equalsIgnoreCase(value))
			throw new CommonException("Please check the string query");
	}
	
	/**
	 * A report query over two table pairs: the first bounded above by toDate and the second below
	 * by fromDate. It returns 24-field maps. Identifiers and the sort direction are checked before
	 * the try and then spliced from the input.
	 */
	@Override	
	public List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(Map input) throws CommonException {
		// The timeout check comes first, so a rejected call builds no SQL.
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
		// These checks run before the try, so their CommonException leaves the method without
		// passing through the catch branches.
		checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond", "sortColumn");
		// The raw sortType is spliced below, so a value like " desc " passes here and reaches the
		// query with its blanks.
		checkSortType(input.get("sortType"));
		try {			
            
            // Rows with HAS_CHANNEL_TENANT = 0 satisfy the join for every row of the
            // channel-tenant table, so DISTINCT is what collapses them back to one row each.
            // DISTINCT works per branch, and UNION ALL keeps rows repeated across branches. toDate
            // bounds only the first branch and fromDate only the second.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, " + 
            	" actv.ACTN_TYP_NM, actv.MNU_NM, " + 
            			"  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO," + 
        			" actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD,"+
        			" actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN" + 
        			" FROM " + input.get("parentTable") + " actv" +
        			" JOIN " + input.get("channelTenantTable")+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0)" + 
        			" WHERE actv.ACTN_DT <= :toDate" + 
        			" AND actv.MNU_CD like :menuCode" +
        			" AND actv.SRVC_CD like :serviceCode" +
        			" AND actv.ACTN_TYP_CD like :actionTypeCode" +
        			" AND actv.ACTN_BY_ID like :actionById" +
        			" UNION ALL" +
					" SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, " + 
					" actv2.ACTN_TYP_NM, actv2.MNU_NM, " + 
							"  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO," + 
						" actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD,"+
						" actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN" + 
						" FROM " + input.get("actvTableNameSecond") + " actv2" +
						" JOIN " + input.get("chTenantTableNameSecond")+ " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0)" + 
						" WHERE actv2.ACTN_DT >= :fromDate" + 
						" AND actv2.MNU_CD like :menuCode" +
						" AND actv2.SRVC_CD like :serviceCode" +
						" AND actv2.ACTN_TYP_CD like :actionTypeCode" +
						" AND actv2.ACTN_BY_ID like :actionById " + 
        		    " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
			
			// Runs on the fully assembled text, after the identifier checks. A true result rejects
			// the query before it reaches the session.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");

			// Only identifiers are in this text; filter values are bound parameters and do not
			// appear in the log line.
			logger.debug("query : " + query);
			
            // Runs in the caller's session.
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);            
            // fromDate bounds only the second branch and toDate only the first.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // One list, bound by name, feeds the IN clause of every branch. It is read from the
            // key channelTenantIdListReturn and must be a List.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));            
            // The filters use LIKE with a bound value, so any wildcard has to be inside the value
            // itself.
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            // serviceCode is matched with LIKE in both branches.
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            // actionTypeCode is matched with LIKE in both branches.
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            
            // A row present in both tables is returned twice.
            List queryResult = q.list();
            List result = new ArrayList();

                // Indexes follow the select-list order. Adding or moving a column means changing
                // every branch and these indexes together, since UNION ALL needs all branches to
                // agree in column count and type.
                for (int i = 0; i < queryResult.size(); i++) {
                        Object[] arrs = (Object[]) queryResult.get(i);
                		Map detail = new HashMap();
                        detail.put("id", CommonUtils.parseDb(arrs[0]));
                        detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                		// Both date columns go through convertToLong; every other column goes
                		// through parseDb.
                		detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                		// In the 24-column layout, ACTN_TYP_NM is at index 3 and no code columns
                		// are selected.
                		detail.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
                		detail.put("menuName", CommonUtils.parseDb(arrs[4]));
                		detail.put("channelDisplay", CommonUtils.parseDb(arrs[5]));                		
                		detail.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
                		detail.put("successFlag", CommonUtils.parseDb(arrs[7]));
                		detail.put("errorMapName", CommonUtils.parseDb(arrs[8]));
                		detail.put("instructionMode", CommonUtils.parseDb(arrs[9]));
                		detail.put("creditAccountNo", CommonUtils.parseDb(arrs[10]));
                		detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[11]));
                		detail.put("instructionDate", DateUtils.convertToLong(arrs[12]));
                		detail.put("debitAccountNo", CommonUtils.parseDb(arrs[13]));
                		detail.put("debitAccountName", CommonUtils.parseDb(arrs[14]));
                		detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[15]));
                		detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[16]));
                		detail.put("creditAccountName", CommonUtils.parseDb(arrs[17]));
                		// TRX_AMOUNT is at index 18 in this layout.
                		detail.put("trxAmount", CommonUtils.parseDb(arrs[18]));
                		detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[19]));                		
                		detail.put("serviceName", CommonUtils.parseDb(arrs[20]));
                		detail.put("versionNo", CommonUtils.parseDb(arrs[21]));
                		detail.put("trxCurr", CommonUtils.parseDb(arrs[22]));
                		// Index 23, ACTN_BY_ID_LOGIN, is the last column.
                		detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[23]));
                        result.add(detail);
                }

                return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// These types report the driver's SQL message and are handled ahead of the general
			// PersistenceException branch.
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			// A Hibernate constraint violation becomes a message key; any other cause is wrapped
			// unchanged.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		} 
	}
	
	/**
	 * The same report as the two-table variant, widened to three table pairs. All seven
	 * identifiers and the sort type are checked before the try.
	 */
	@Override	
	public List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
		// The order of the keys matters only for which failure is reported first.
		checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond",
				"actvTableNameThree", "chTenantTableNameThree", "sortColumn");
		checkSortType(input.get("sortType"));
		try {			
            
            // The first branch is bounded only by toDate and the third only by fromDate, while the
            // middle table is read with no date filter. As in the two-table query, flag-0 rows
            // match every channel-tenant row and DISTINCT per branch collapses them.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, " + 
            	" actv.ACTN_TYP_NM, actv.MNU_NM, " + 
                			"  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO," + 
            			" actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD,"+
            			" actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN" + 
            			" FROM " + input.get("parentTable") + " actv" +
            			" JOIN " + input.get("channelTenantTable")+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0)" + 
            			" WHERE actv.ACTN_DT <= :toDate" + 
            			" AND actv.MNU_CD like :menuCode" +
            			" AND actv.SRVC_CD like :serviceCode" +
                		" AND actv.ACTN_TYP_CD like :actionTypeCode" +
                		" AND actv.ACTN_BY_ID like :actionById" +
            			" UNION ALL" +
    					" SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, " + 
    					" actv2.ACTN_TYP_NM, actv2.MNU_NM, " + 
        						"  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO," + 
    						" actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD,"+
    						" actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN" + 
    						" FROM " + input.get("actvTableNameSecond") + " actv2" +
    						" JOIN " + input.get("chTenantTableNameSecond")+ " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0)" + 
    						" WHERE actv2.MNU_CD like :menuCode" +
    						" AND actv2.SRVC_CD like :serviceCode" +
    						" AND actv2.ACTN_TYP_CD like :actionTypeCode" +
    						" AND actv2.ACTN_BY_ID like :actionById" + 
    						" UNION ALL" +
    						" SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, " + 
        					" actv3.ACTN_TYP_NM, actv3.MNU_NM, " + 
            						"  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO," + 
        						" actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD,"+
        						" actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN" + 
        						" FROM " + input.get("actvTableNameThree") + " actv3" +
    						" JOIN " + input.get("chTenantTableNameThree")+ " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0)" + 
    						" WHERE actv3.ACTN_DT >= :fromDate" + 
    						" AND actv3.MNU_CD like :menuCode" +
    						" AND actv3.SRVC_CD like :serviceCode" +
    						" AND actv3.ACTN_TYP_CD like :actionTypeCode" +
    						" AND actv3.ACTN_BY_ID like :actionById" +
            		    " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
			
			// The assembled text is screened as a whole.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");

			logger.debug("query : " + query);
			
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);            
            // fromDate bounds only the third branch and toDate only the first; the second branch
            // has no date bound.
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));            
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            
            // A row present in several tables appears once per table.
            List queryResult = q.list();
            List result = new ArrayList();

                for (int i = 0; i < queryResult.size(); i++) {
                        Object[] arrs = (Object[]) queryResult.get(i);
                		Map detail = new HashMap();
                        detail.put("id", CommonUtils.parseDb(arrs[0]));
                        detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                		detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                		detail.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
                		detail.put("menuName", CommonUtils.parseDb(arrs[4]));
                		detail.put("channelDisplay", CommonUtils.parseDb(arrs[5]));                		
                		detail.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
                		detail.put("successFlag", CommonUtils.parseDb(arrs[7]));
                		detail.put("errorMapName", CommonUtils.parseDb(arrs[8]));
                		detail.put("instructionMode", CommonUtils.parseDb(arrs[9]));
                		detail.put("creditAccountNo", CommonUtils.parseDb(arrs[10]));
                		detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[11]));
                		detail.put("instructionDate", DateUtils.convertToLong(arrs[12]));
                		detail.put("debitAccountNo", CommonUtils.parseDb(arrs[13]));
                		detail.put("debitAccountName", CommonUtils.parseDb(arrs[14]));
                		detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[15]));
                		detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[16]));
                		detail.put("creditAccountName", CommonUtils.parseDb(arrs[17]));
                		detail.put("trxAmount", CommonUtils.parseDb(arrs[18]));
                		detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[19]));                		
                		detail.put("serviceName", CommonUtils.parseDb(arrs[20]));
                		detail.put("versionNo", CommonUtils.parseDb(arrs[21]));
                		detail.put("trxCurr", CommonUtils.parseDb(arrs[22]));
                		// Index 23 is the last column in this layout.
                		detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[23]));
                        result.add(detail);
                }

                return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		} 
	}

	/**
	 * Reads the ID and ACTN_DT of a row carrying the given SYS_REF_NO in the table named by
	 * tableNameActvLatest, locking every matching row. The returned idLatest is the key that the
	 * two update-latest methods use in their WHERE clause, so the lock taken here holds until the
	 * surrounding transaction ends.
	 */
	@Override
	public Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
		// Only the table name is spliced, so it is the only identifier checked.
		checkIdentifiers(input, "tableNameActvLatest");
		try {			
			
            // FOR UPDATE locks every row carrying this reference until the current transaction
            // ends. This must therefore run inside an active transaction bound to the current
            // session.
            String query = "SELECT ID, ACTN_DT" +
			" FROM " + input.get("tableNameActvLatest") +
			" WHERE SYS_REF_NO=:systemReferenceNo" +
			" FOR UPDATE ";

			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			
            logger.debug("query : " + query);
			
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);            
            // Matched with =.
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            
            List queryResult = q.list();

            // There is no ORDER BY, so when several rows share the reference, which one comes
            // first is not fixed; all of them stay locked regardless. No match gives an empty map,
            // never null.
            if(!queryResult.isEmpty()) {
                // ID is at index 0 and ACTN_DT at index 1.
                Object[] arrs = (Object[]) queryResult.get(0);
        		Map detail = new HashMap();
                // The key idLatest matches the input key the update-latest methods read.
                detail.put("idLatest", CommonUtils.parseDb(arrs[0]));
        		// actionDateLatest is a long produced by convertToLong.
        		detail.put("actionDateLatest", DateUtils.convertToLong(arrs[1]));
                return detail;
            } else {
            	return new HashMap();
            }
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		} 
	}

    /**
     * A single-table search filtered by CREATED_DT between fromDate and toDate, plus the shared
     * menu, service, account, institution, status and upload filters. It keeps only rows whose
     * currency equals trxCurr and whose amount equals trxAmount, and returns 32-field maps.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithAmount(Map input) throws CommonException {
    	if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
    	
        try {
	    	// The date filter is on CREATED_DT, which is not selected; the returned dates are
	    	// ACTN_DT and INSTRUCTION_DATE. DBT_ACCT_NO is matched with plain LIKE, so rows
	    	// without a debit account are excluded. Table and sort names are spliced from the
	    	// input as given.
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
	    	// Checked after the sort column and direction are in the text.
	    	if(ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
	
	        logger.debug("query : " + query);
	
	    	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
	    	// Both bounds of BETWEEN are inclusive.
	    	q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
	    	q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
	    	q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
	    	q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	    	q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
	    	q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
	    	q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
	    	q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
	    	q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
	    	// Exact numeric equality: trxAmount 100.00 matches a stored 100.
	    	q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
	    	q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
	    	q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
	    	// Must be 0 or 1; other values empty the result.
	    	q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
	    	q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
	    	q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
	    	q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
	    	q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
	    	q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
	    	q.setParameterList("serviceList", (List)input.get("serviceList"));
	    	// There is a single SELECT with DISTINCT, so the repeats from the join collapse.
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
	    	    // Every returned amount equals the bound trxAmount.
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

    /**
     * The same as the method above without the currency and amount conditions. Rows are filtered
     * only by CREATED_DT and the shared filters.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List baseGetActivityLogByDateGetActivityLogList(Map input) throws CommonException {
    	if(!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
    	
        try {
	    	// No trxCurr or trxAmount placeholder appears, so neither is bound below.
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
	    	// serviceList is bound before byHistory here; binding is by name, so the order does
	    	// not matter.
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

  /**
   * Updates the action, status and date columns of one row in the table named by
   * tableNameActvLatest, selected by idLatest. Unlike baseUpdateActivityLogUpdateActivityLatest,
   * it leaves TRX_AMOUNT alone and also sets ACTN_BY_ID_LOGIN.
   */
  @Override
  public void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(Map input) throws CommonException {

    // Validate session map timeout
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }

    try {
      // Ten columns are set; the table name is concatenated from the input and the values are
      // bound.
      String query = "UPDATE " + input.get("tableNameActvLatest") + // ACTION LATEST ACTIVITIES
	      " SET ACTN_DT=:actionDate, LOG_DT=:logDate, IS_SUCCESS=:successFlag, ACTN_TYP_CD=:actionTypeCode, ACTN_TYP_NM = :actionTypeName, ACTN_BY_ID=:actionById, ACTN_BY_NM=:actionByName, ACTN_BY_ID_LOGIN=:actionByIdLogin"
	      + ", TRX_STS_CD=:trxStatusCode, TRX_STS_NM=:trxStatusName"
	      + " WHERE id=:idLatest";

      logger.debug("query : " + query);
      final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // ACTN_DT reads the activityDate key here, as the inserts do, whereas
      // baseUpdateActivityLogUpdateActivityLatest reads actionDate.
      q.setParameter("actionDate", DateUtils.initObject(input.get("activityDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("logDate", DateUtils.initObject(input.get("logDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("successFlag", StringUtils.initObject(input.get("successFlag")),StandardBasicTypes.STRING);
      q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")),StandardBasicTypes.STRING);
      q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")),StandardBasicTypes.STRING);
      q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
      q.setParameter("actionByName", StringUtils.initObject(input.get("actionByName")),StandardBasicTypes.STRING);
      // idLatest, as returned by the locking read, selects the row.
      q.setParameter("idLatest", StringUtils.initObject(input.get("idLatest")),StandardBasicTypes.STRING);
      q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING);
      q.setParameter("trxStatusName", StringUtils.initObject(input.get("trxStatusName")),StandardBasicTypes.STRING);
      q.setParameter("actionByIdLogin", StringUtils.initObject(input.get("actionByIdLogin")),StandardBasicTypes.STRING);
      // The row count is discarded.
      q.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {

    	  logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());

    } catch (PersistenceException pe) {

      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);

    }

  }

  /**
   * Inserts one row into the table named by tableNameActvLatest with the same columns as the
   * parent insert plus CREATED_DT, 43 values in all.
   */
  @Override
  public void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(Map input) throws CommonException {

    // Validate session map timeout
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }

    try {
      // Here the ACTN_DT placeholder is named activityDate, after its input key; the parent insert
      // names it actionDate but reads the same key.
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
      // createdDate fills CREATED_DT, the column the CREATED_DT-filtered searches test.
      q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")),StandardBasicTypes.TIMESTAMP);
      q.setParameter("activityDate", DateUtils.initObject(input.get("activityDate")),StandardBasicTypes.TIMESTAMP);
      // Bound as a BOOLEAN, as in the parent insert.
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
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      }
      throw new CommonException(t);
    }

  }

    /**
     * A single-table CREATED_DT range search, like
     * baseGetActivityLogByDateGetActivityLogListWithAmount, that keeps TRX_AMOUNT strictly above
     * trxAmount.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // 32 columns, one per line. DBT_ACCT_NO has no IS NULL alternative here.
            String query = "SELECT DISTINCT actv.ID, " +
                    "actv.actn_by_nm," +
                    " actv.ACTN_DT," +
                    " actv.ACTN_TYP_CD," +
                    " actv.ACTN_TYP_NM," +
                    " actv.MNU_CD," +
                    " actv.MNU_NM," +
                    "  " +
                    " actv.CHANNEL_DISPLAY," +
                    " actv.TENANT_DISPLAY," +
                    " actv.is_success," +
                    " actv.err_map_nm," +
                    " actv.INSTRUCTION_MODE," +
                    " actv.CRDT_ACCT_NO," +
                    " actv.DBT_ACCT_CURR_CD," +
                    " actv.INSTRUCTION_DATE," +
                    " actv.DBT_ACCT_NO," +
                    " actv.DBT_ACCT_NM," +
                    " actv.SRVC_CD," +
                    " actv.BENE_BANK_NM," +
                    " actv.CRDT_ACCT_CURR_CD," +
                    " actv.CRDT_ACCT_NAME," +
                    " actv.TRX_AMOUNT," +
                    " actv.SYS_REF_NO," +
                    " actv.SRVC_NM," +
                    " actv.BILLING_ID," +
                    " actv.INSTITUTION_CD," +
                    " actv.FILE_UPLD_NM," +
                    " actv.VERSION_NO," +
                    " actv.TRX_CURR_CD," +
                    " actv.ACTN_BY_ID_LOGIN," +
                    " actv.TRX_STS_CD," +
                    " actv.TRX_STS_NM" +
                    " FROM "+input.get("parentTable")+" actv " +
                    "JOIN "+input.get("channelTenantTable")+" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv.CREATED_DT BETWEEN :fromDate AND :toDate " +
                    "AND actv.ACTN_BY_ID like :actionById " +
                    "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  " +
                    "OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) " +
                    "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) " +
                    "AND actv.DBT_ACCT_NO like :debitAccountNo " +
                    "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) " +
                    "AND actv.TRX_STS_CD like :trxStatusCode " +
                    "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) " +
                    "AND actv.TRX_CURR_CD = :trxCurr " +
                    "AND actv.TRX_AMOUNT > :trxAmount " +
                    "ORDER BY " +
                    input.get("sortColumn") +
                    " " +
                    input.get("sortType") +
                    " ";
            // Checked after the ORDER BY pieces are joined.
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            // With trxAmount 1000, a row of 1000.01 is kept and one of exactly 1000 is not.
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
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
            for (int i=0;i<queryResult.size();i++) {
                Object arrs[] = (Object[]) queryResult.get(i);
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

    /**
     * The mirror of the method above, with TRX_AMOUNT strictly below trxAmount.
     */
    @Override
    public List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            String query = "SELECT DISTINCT actv.ID, " +
                    "actv.actn_by_nm," +
                    " actv.ACTN_DT," +
                    " actv.ACTN_TYP_CD," +
                    " actv.ACTN_TYP_NM," +
                    " actv.MNU_CD," +
                    " actv.MNU_NM," +
                    "  " +
                    " actv.CHANNEL_DISPLAY," +
                    " actv.TENANT_DISPLAY," +
                    " actv.is_success," +
                    " actv.err_map_nm," +
                    " actv.INSTRUCTION_MODE," +
                    " actv.CRDT_ACCT_NO," +
                    " actv.DBT_ACCT_CURR_CD," +
                    " actv.INSTRUCTION_DATE," +
                    " actv.DBT_ACCT_NO," +
                    " actv.DBT_ACCT_NM," +
                    " actv.SRVC_CD," +
                    " actv.BENE_BANK_NM," +
                    " actv.CRDT_ACCT_CURR_CD," +
                    " actv.CRDT_ACCT_NAME," +
                    " actv.TRX_AMOUNT," +
                    " actv.SYS_REF_NO," +
                    " actv.SRVC_NM," +
                    " actv.BILLING_ID," +
                    " actv.INSTITUTION_CD," +
                    " actv.FILE_UPLD_NM," +
                    " actv.VERSION_NO," +
                    " actv.TRX_CURR_CD," +
                    " actv.ACTN_BY_ID_LOGIN," +
                    " actv.TRX_STS_CD," +
                    " actv.TRX_STS_NM" +
                    " FROM "+input.get("parentTable")+" actv " +
                    "JOIN "+input.get("channelTenantTable")+" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) " +
                    "WHERE actv.CREATED_DT BETWEEN :fromDate AND :toDate " +
                    "AND actv.ACTN_BY_ID like :actionById " +
                    "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  " +
                    "OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) " +
                    "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) " +
                    "AND actv.DBT_ACCT_NO like :debitAccountNo " +
                    "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) " +
                    "AND actv.TRX_STS_CD like :trxStatusCode " +
                    "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) " +
                    "AND actv.TRX_CURR_CD = :trxCurr " +
                    "AND actv.TRX_AMOUNT < :trxAmount " +
                    "ORDER BY " +
                    input.get("sortColumn") +
                    " " +
                    input.get("sortType") +
                    " ";
            // Checked after the ORDER BY pieces are joined.
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            // With trxAmount 1000, 999.99 is kept and 1000 is dropped.
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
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
            for (int i=0;i<queryResult.size();i++) {
                Object arrs[] = (Object[]) queryResult.get(i);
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
	
	/**
	 * Columns allowed after ORDER BY in the two-table list search below: the 32 select-list
	 * columns, by the names they are selected under. Arrays.asList gives a fixed-size list.
	 */
	private static final List<String> SORT_COLUMNS = Arrays.asList("ID", "ACTN_BY_NM", "ACTN_DT", "ACTN_TYP_CD",
			"ACTN_TYP_NM", "MNU_CD", "MNU_NM", "CHANNEL_DISPLAY", "TENANT_DISPLAY", "IS_SUCCESS", "ERR_MAP_NM",
			"INSTRUCTION_MODE", "CRDT_ACCT_NO", "DBT_ACCT_CURR_CD", "INSTRUCTION_DATE", "DBT_ACCT_NO", "DBT_ACCT_NM",
			"SRVC_CD", "BENE_BANK_NM", "CRDT_ACCT_CURR_CD", "CRDT_ACCT_NAME", "TRX_AMOUNT", "SYS_REF_NO",
			"SRVC_NM", "BILLING_ID", "INSTITUTION_CD", "FILE_UPLD_NM", "VERSION_NO", "TRX_CURR_CD",
			"ACTN_BY_ID_LOGIN", "TRX_STS_CD", "TRX_STS_NM");
	
	/**
	 * Compares the trimmed input with SORT_COLUMNS, ignoring case, and returns the trimmed input
	 * itself, so actn_dt is returned as actn_dt rather than ACTN_DT. Anything not in the list,
	 * including null, which becomes the text null, throws.
	 */
	private String resolveSortColumn(Object value) throws CommonException {
		String column = String.valueOf(value).trim();
		for (String allowed : SORT_COLUMNS) {
			if (allowed.equalsIgnoreCase(column)) {
				return column;
			}
		}
		// Uses the same message as the other query checks.
		throw new CommonException("Please check the string query");
	}
	

	/**
	 * Runs the activity-log query over the current and the second table pair (without amount
	 * filtering), applies the filter parameters, and maps the result rows to maps.
	 */
	@SuppressWarnings({"unchecked" })
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(Map input) throws CommonException {
		// Declared up front and assigned inside the try.
		List result;
		SQLQuery q;
		String query;
		if(!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		// Inside the try, any sortType other than DESC, in any case, becomes ASC, so a missing or
		// misspelled value sorts ascending rather than failing.
		try {			
			// only ASC or DESC may reach the ORDER BY clause
			String sortType = "DESC".equalsIgnoreCase(String.valueOf(input.get("sortType")).trim()) ? "DESC" : "ASC";
			// Throws when the column is not one of SORT_COLUMNS.
			String sortColumn = resolveSortColumn(input.get("sortColumn"));
			// Both branches apply the full BETWEEN fromDate AND toDate range on ACTN_DT, unlike
			// the three-table ACTN_DT methods that split the bounds. Table names are spliced from
			// the input as given; only the sort pieces are restricted.
			query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, "
					+ "actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, "
					+ "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
					+ "actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, "
					+ "actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM "
					+ "FROM " + input.get("parentTable")+ " actv "  
					+ "JOIN " + input.get("channelTenantTable") + " actvCh "  
					+ "ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) "  
					+ "AND actv.ID = actvCh.fk_pcr_actv_f_parent) "  
					+ "OR (actv.HAS_CHANNEL_TENANT = 0) "  
					+ "WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.ACTN_BY_ID like :actionById AND "
					+ "((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) AND actv.DBT_ACCT_NO like :debitAccountNo "				
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "UNION ALL "
					+ "SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, "
					+ "actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM, "
					+ "  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, "
					+ "actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, "
					+ "actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM "
					+ "FROM " + input.get("actvTableNameSecond")+ " actv2 "  
					+ "JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 "  
					+ "ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) "  
					+ "AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) "  
					+ "OR (actv2.HAS_CHANNEL_TENANT = 0) "  
					+ "WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate AND actv2.ACTN_BY_ID like :actionById AND "
					+ "((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) "
					+ " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) AND actv2.DBT_ACCT_NO like :debitAccountNo "				
					+ "AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv2.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) "
					+ "ORDER BY "+sortColumn+" "+sortType+" ";
				// The whole text, table names included, is screened.
				if(ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException("Please check the string query");
				}
				logger.debug("query : " + query);
				q = sessionFactory.getCurrentSession().createSQLQuery(query);


			// Every placeholder appears in both branches.
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList",(List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List) input.get("serviceList"));
			
			
					
			List queryResult = q.list();
			
			result = new ArrayList<>();
			// Reused for each row, and reassigned before use each time.
			Object[] arrs = null;
			for (int i = 0; i < queryResult.size(); i++) {
				arrs = (Object[]) queryResult.get(i);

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
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	
	/* (non-Javadoc)
	 * @see com.evlabex.wms.pcractivitylogfinancialservice.dao.PcractivitylogfinancialserviceDao#baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(java.util.Map)
	 */
	@SuppressWarnings({ "unused", "unchecked" })
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(Map input) throws CommonException{

		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
		
		try{
			// Union of the current and the second activity/channel-tenant table pair
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  ";
			// Built with repeated +=. Each fragment starts with a blank, so the pieces do not run
			// together.
			query += " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO,";
			query += " actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM,";
			query += " actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID,";
			query += " actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM FROM ";
			// parentTable is concatenated as given.
			query += input.get("parentTable") + " actv";
			query += " JOIN "+input.get("channelTenantTable") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent)";
			// Both branches use the full BETWEEN range on ACTN_DT.
			query +=  " OR (actv.HAS_CHANNEL_TENANT = 0) WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate";
			query += " AND actv.ACTN_BY_ID like :actionById";
			query += " AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) ";
			query +=  " OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId)))";
			query += " AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode))";
			// There is no IS NULL alternative, so NULL debit accounts are excluded.
			query +=  " AND actv.DBT_ACCT_NO like :debitAccountNo";
			query += " AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode)))";
			query += " AND actv.TRX_STS_CD like :trxStatusCode";
			query += " AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName)))";
			query += " AND actv.TRX_CURR_CD = :trxCurr";
			// An exact amount match in the first branch.
			query += " AND actv.TRX_AMOUNT = :trxAmount";
			
			// The second branch starts with a blank, so it follows the previous condition cleanly.
			query += " UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,  ";
			query +=  " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO,";
			query +=  " actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM,";
			query +=  " actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID,";
			query +=  " actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM FROM ";
			query +=  input.get("actvTableNameSecond")+" actv2";
			query +=  " JOIN "+input.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent)";
			query +=  " OR (actv2.HAS_CHANNEL_TENANT = 0) WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate";
			query += " AND actv2.ACTN_BY_ID like :actionById";
			query += " AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) ";
			query +=  " OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId)))";
			query += " AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode))";
			query +=  " AND actv2.DBT_ACCT_NO like :debitAccountNo";
			query += " AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode)))";
			query += " AND actv2.TRX_STS_CD like :trxStatusCode";
			query += " AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName)))";
			query += " AND actv2.TRX_CURR_CD = :trxCurr";
			// The same exact match in the second branch.
			query += " AND actv2.TRX_AMOUNT = :trxAmount";
			// The sort column and direction come from the input as given and are included in the
			// checkRegexQuery screen below.
			query += " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fromDate",DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate",DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode",StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
            // Bound once; the same value serves both branches.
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
			// Declared outside the loop and reassigned with a fresh map for each row, so no map is
			// shared between rows.
			Map detail;
			for (int i=0;i<queryResult.size();i++){ 
				Object[] arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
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
		}catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ){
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
	
	/**
	 * A two-table variant keeping TRX_AMOUNT strictly greater than trxAmount, with both tables
	 * bounded by BETWEEN fromDate AND toDate on ACTN_DT.
	 */
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(Map input) throws CommonException {
		//#BEGINTIMEOUT
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		//#ENDTIMEOUT
		
		try{	
			
			// The select list ends with a blank, so the FROM appended next is separated from the
			// last column.
			String query = "SELECT DISTINCT " + 
						"actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,   " + 
						"actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, " + 
						"actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, " + 
						"actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, " + 
						"actv.TRX_STS_CD, actv.TRX_STS_NM " + 
						"";
							
			// The first branch's filters, ending with UNION ALL and the second select list.
			query = query + "FROM " + input.get("parentTable") + " actv " + 
							"JOIN " + input.get("channelTenantTable") + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) " + 
							"AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) " + 
							"WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate AND actv.ACTN_BY_ID like :actionById " + 
							"AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) " + 
							"AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) " + 
							"AND actv.DBT_ACCT_NO like :debitAccountNo " + 
							"AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) " + 
							"AND actv.TRX_STS_CD like :trxStatusCode " + 
							"AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) " + 
							"AND actv.TRX_CURR_CD = :trxCurr AND actv.TRX_AMOUNT > :trxAmount " + 
							"UNION ALL " + 
							"SELECT DISTINCT " + 
							"actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,   " + 
							"actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, " + 
							"actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, " + 
							"actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, " + 
							"actv2.TRX_STS_CD, actv2.TRX_STS_NM " + 
							"";
						
		// The second branch; the same named parameters serve both.
		query = query + "FROM " + input.get("actvTableNameSecond") + " actv2 " + 
						"JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) " + 
						"AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) " + 
						"WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate AND actv2.ACTN_BY_ID like :actionById " + 
						"AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) " + 
						"AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) " + 
						"AND actv2.DBT_ACCT_NO like :debitAccountNo " + 
						"AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) " + 
						"AND actv2.TRX_STS_CD like :trxStatusCode " + 
						"AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) " + 
						"AND actv2.TRX_CURR_CD = :trxCurr AND actv2.TRX_AMOUNT > :trxAmount " + 
				"";
					
			// ORDER BY is added last, so it applies to the union.
			query = query + "ORDER BY "+ input.get("sortColumn") + " " + input.get("sortType") + " ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
					
			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),StandardBasicTypes.TIMESTAMP);
	
			q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")),StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")),StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")),StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")),StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")),StandardBasicTypes.STRING);
	
			// With trxAmount 0, every positive amount passes.
			q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")),StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")),StandardBasicTypes.STRING);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),StandardBasicTypes.STRING);
			
			
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")),StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")),StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")),StandardBasicTypes.INTEGER);
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")),StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List)input.get("serviceList"));
			
			List queryResult = q.list();
			List result = new ArrayList();
			
			for (int i=0;i<queryResult.size();i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				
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
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException| JDBCConnectionException e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}			
		}  
	}

    // Reads the activity log from two tables (UNION ALL), filtered by the given
    // criteria and below the given amount, and maps each row to a detail map.
    @Override
    @SuppressWarnings("unchecked")
	public List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The same two-table shape with TRX_AMOUNT strictly below trxAmount. With trxAmount 0,
			// only negative amounts pass.
			String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, " +
					"  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, " +
					"actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, " +
					"actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, " +
					"actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM " +
					"FROM " + input.get("parentTable") + " actv " +
					"JOIN " + input.get("channelTenantTable") + " actvCh " +
					"ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) " +
					"AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) " +
					"WHERE actv.ACTN_DT BETWEEN :fromDate AND :toDate " +
					"AND actv.ACTN_BY_ID like :actionById " +
					"AND ((:byBilling=1 " +
					"AND actv.MNU_CD IN (:menuCodeList) " +
					"AND actv.BILLING_ID like :billingId)  " +
					"OR (:byBilling=0 " +
					"AND actv.MNU_CD like :menuCode " +
					"AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) " +
					"AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) " +
					"OR (:byHistory=0 " +
					"AND actv.SRVC_CD like :serviceCode)) " +
					"AND actv.DBT_ACCT_NO like :debitAccountNo " +
					"AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) " +
					"OR (:byInstitution=0 " +
					"AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) " +
					"AND actv.TRX_STS_CD like :trxStatusCode " +
					"AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) " +
					"OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName)))  " +
					"AND actv.TRX_CURR_CD = :trxCurr " +
					"AND actv.TRX_AMOUNT < :trxAmount " +
					"UNION ALL " +
					"SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM, " +
					"  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, " +
					"actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, " +
					"actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, " +
					"actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM " +
					"FROM " + input.get("actvTableNameSecond") + " actv2 " +
					"JOIN " + input.get("chTenantTableNameSecond") + " actvCh2 " +
					"ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) " +
					"AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) " +
					"WHERE actv2.ACTN_DT BETWEEN :fromDate AND :toDate " +
					"AND actv2.ACTN_BY_ID like :actionById " +
					"AND ((:byBilling=1 " +
					"AND actv2.MNU_CD IN (:menuCodeList) " +
					"AND actv2.BILLING_ID like :billingId)  " +
					"OR (:byBilling=0 " +
					"AND actv2.MNU_CD like :menuCode " +
					"AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) " +
					"AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) " +
					"OR (:byHistory=0 " +
					"AND actv2.SRVC_CD like :serviceCode)) " +
					"AND actv2.DBT_ACCT_NO like :debitAccountNo " +
					"AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) " +
					"OR (:byInstitution=0 " +
					"AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) " +
					"AND actv2.TRX_STS_CD like :trxStatusCode " +
					"AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) " +
					"OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) " +
					"AND actv2.TRX_CURR_CD = :trxCurr " +
					"AND actv2.TRX_AMOUNT < :trxAmount " +
					"ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";

			// reject queries whose concatenated parts fail the validation pattern
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("fromDate",
					DateUtils.initObject(input.get("fromDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate",
					DateUtils.initObject(input.get("toDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode",
					StringUtils.initObject(input.get("menuCode")),
					StandardBasicTypes.STRING);
			q.setParameter("serviceCode",
					StringUtils.initObject(input.get("serviceCode")),
					StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo",
					StringUtils.initObject(input.get("debitAccountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("billingId",
					StringUtils.initObject(input.get("billingId")),
					StandardBasicTypes.STRING);
			q.setParameter("institutionCode",
					StringUtils
					.initObject(input.get("institutionCode")),
					StandardBasicTypes.STRING);
			q.setParameter("fileUploadName",
					StringUtils.initObject(input.get("fileUploadName")),
					StandardBasicTypes.STRING);
			q.setParameter("trxAmount",
					BigDecimalUtils.initObject(input.get("trxAmount")),
					StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxCurr",
					StringUtils.initObject(input.get("trxCurr")),
					StandardBasicTypes.STRING);
			q.setParameter("trxStatusCode",
					StringUtils.initObject(input.get("trxStatusCode")),
					StandardBasicTypes.STRING);
			q.setParameter("byBilling",
					IntegerUtils.initObject(input.get("byBilling")),
					StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList",
					(List) input.get("menuCodeList"));
			q.setParameter("byFileUpload",
					IntegerUtils.initObject(input.get("byFileUpload")),
					StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution",
					IntegerUtils.initObject(input.get("byInstitution")),
					StandardBasicTypes.INTEGER);
			q.setParameter("actionById",
					StringUtils.initObject(input.get("actionById")),
					StandardBasicTypes.STRING);

			// set parameter for history page
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")),
					StandardBasicTypes.INTEGER);

			q.setParameterList("serviceList", (List) input.get("serviceList"));

			// Typed as List<Object[]>; each element is a 32-column row.
			List<Object[]> data = q.list();

			// A generic typed list, returned below as a raw List.
			List<Map<String, Object>> dataBind = new ArrayList();

			for (Object[] row : data) {

				Map<String, Object> detail = new HashMap<String, Object>();
				detail.put("id", CommonUtils.parseDb(row[0]));
				detail.put("actionByName", CommonUtils.parseDb(row[1]));
				detail.put("actionDate", DateUtils.convertToLong(row[2]));
				detail.put("actionTypeCode", CommonUtils.parseDb(row[3]));
				detail.put("actionTypeName", CommonUtils.parseDb(row[4]));
				detail.put("menuCode", CommonUtils.parseDb(row[5]));
				detail.put("menuName", CommonUtils.parseDb(row[6]));
				detail.put("channelDisplay", CommonUtils.parseDb(row[7]));
				detail.put("tenantDisplay", CommonUtils.parseDb(row[8]));
				detail.put("successFlag", CommonUtils.parseDb(row[9]));
				detail.put("errorMapName", CommonUtils.parseDb(row[10]));
				detail.put("instructionMode", CommonUtils.parseDb(row[11]));
				detail.put("creditAccountNo", CommonUtils.parseDb(row[12]));
				detail.put("debitAccountCurrency", CommonUtils.parseDb(row[13]));
				detail.put("instructionDate", DateUtils.convertToLong(row[14]));
				detail.put("debitAccountNo", CommonUtils.parseDb(row[15]));
				detail.put("debitAccountName", CommonUtils.parseDb(row[16]));
				detail.put("serviceCode", CommonUtils.parseDb(row[17]));
				detail.put("beneficiaryBankName", CommonUtils.parseDb(row[18]));
				detail.put("creditAccountCurrency", CommonUtils.parseDb(row[19]));
				detail.put("creditAccountName", CommonUtils.parseDb(row[20]));
				detail.put("trxAmount", CommonUtils.parseDb(row[21]));
				detail.put("systemReferenceNo", CommonUtils.parseDb(row[22]));
				detail.put("serviceName", CommonUtils.parseDb(row[23]));
				detail.put("billingId", CommonUtils.parseDb(row[24]));
				detail.put("institutionCode", CommonUtils.parseDb(row[25]));
				detail.put("fileUploadName", CommonUtils.parseDb(row[26]));
				detail.put("versionNo", CommonUtils.parseDb(row[27]));

				detail.put("trxCurr", CommonUtils.parseDb(row[28]));
				detail.put("actionByIdLogin", CommonUtils.parseDb(row[29]));
				detail.put("trxStatusCode", CommonUtils.parseDb(row[30]));
				detail.put("trxStatusName", CommonUtils.parseDb(row[31]));
				dataBind.add(detail);
			}

			// The raw cast matches the raw List return type.
			return (List) dataBind;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * A three-table search without amount or currency filters, the first table bounded by toDate
	 * and the third by fromDate, built with a StringBuilder.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map input)
		throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {

			StringBuilder sb = new StringBuilder();
			sb.append("SELECT DISTINCT ");
			sb.append(
					"actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM,  ");
			sb.append(
					" actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, ");
			sb.append(
					"actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, ");
			sb.append(
					"actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, ");
			sb.append(
					"actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, ");
			sb.append(
					"actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM ");

			sb.append("FROM ");
			// append(Object) writes String.valueOf of the value, so a missing key becomes the text
			// null.
			sb.append(input.get("parentTable"));
			sb.append(" actv ");

			sb.append("JOIN ");
			sb.append(input.get("channelTenantTable"));
			sb.append(" actvCh ");
			sb.append(
					"ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND ");
			sb.append("actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) ");
			// The first branch has an upper bound only.
			sb.append("WHERE actv.ACTN_DT <= :toDate ");
			sb.append("AND actv.ACTN_BY_ID like :actionById ");
			sb.append(
					"AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId) ");
			sb.append(" OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND ");
			sb.append("(actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) ");

			sb.append(
					"AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) ");
			// NULL debit accounts pass here, unlike in the INSTRUCTION_DATE and CREATED_DT
			// searches.
			sb.append("AND (actv.DBT_ACCT_NO IS NULL OR actv.DBT_ACCT_NO like :debitAccountNo) ");
			sb.append(
							"AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "); 
			sb.append("AND actv.TRX_STS_CD like :trxStatusCode ");
			sb.append(
					"AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) ");

			sb.append("UNION ALL ");

			sb.append("SELECT DISTINCT ");
			sb.append(
					"actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, actv2.ACTN_TYP_CD, actv2.ACTN_TYP_NM, actv2.MNU_CD, actv2.MNU_NM,  ");
			sb.append(
					" actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, ");
			sb.append(
					"actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, ");
			sb.append(
					"actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, ");
			sb.append(
					"actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, ");
			sb.append(
					"actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM ");

			sb.append("FROM ");
			sb.append(input.get("actvTableNameSecond"));
			sb.append(" actv2 ");

			sb.append("JOIN ");
			sb.append(input.get("chTenantTableNameSecond"));
			sb.append(" actvCh2 ");
			sb.append(
					"ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND ");
			sb.append("actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) ");
			// The second branch has no date condition.
			sb.append("WHERE actv2.ACTN_BY_ID like :actionById ");
			sb.append(
					"AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId) ");
			sb.append(" OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND ");
			sb.append("(actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) ");

			sb.append(
					"AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) ");
			sb.append("AND (actv2.DBT_ACCT_NO IS NULL OR actv2.DBT_ACCT_NO like :debitAccountNo) ");
			sb.append(
							"AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) ");
			sb.append("AND actv2.TRX_STS_CD like :trxStatusCode ");
			sb.append(
					"AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName))) ");

			sb.append("UNION ALL ");

			sb.append("SELECT DISTINCT ");
			sb.append(
					"actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, actv3.ACTN_TYP_CD, actv3.ACTN_TYP_NM, actv3.MNU_CD, actv3.MNU_NM,  ");
			sb.append(
					" actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm,");
			sb.append(
					"actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, ");
			sb.append(
					"actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, ");
			sb.append(
					"actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, ");
			sb.append(
					"actv3.FILE_UPLD_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM ");

			sb.append("FROM ");
			sb.append(input.get("actvTableNameThree"));
			sb.append(" actv3 ");

			sb.append("JOIN ");
			sb.append(input.get("chTenantTableNameThree"));
			sb.append(" actvCh3 ");
			sb.append(
					"ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND ");
			sb.append("actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) ");
			// The third branch has a lower bound only.
			sb.append("WHERE actv3.ACTN_DT >= :fromDate ");
			sb.append("AND actv3.ACTN_BY_ID like :actionById ");
			sb.append(
					"AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId) ");
			sb.append(" OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND ");
			sb.append("(actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) ");

			sb.append(
					"AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) ");
			sb.append("AND (actv3.DBT_ACCT_NO IS NULL OR actv3.DBT_ACCT_NO like :debitAccountNo) ");
			sb.append(
							"AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) "); 
			sb.append("AND actv3.TRX_STS_CD like :trxStatusCode ");
			sb.append(
					"AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName))) ");
			sb.append("ORDER BY ");
			sb.append(input.get("sortColumn"));
			sb.append(" ");
			// The sort direction is appended as given.
			sb.append(input.get("sortType"));
			sb.append(" ");

			// toString is called twice; the text is the same both times, since nothing is appended
			// in between.
			if (ValidationUtils.getInstance().checkRegexQuery(sb.toString())) {
				throw new CommonException("Please check the string query");
			}

			String query = sb.toString();
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")),
				StandardBasicTypes.TIMESTAMP);
			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")),
				StandardBasicTypes.TIMESTAMP);
			q.setParameterList("channelTenantIdList",
				(List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")),
				StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")),
				StandardBasicTypes.STRING);
			q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")),
				StandardBasicTypes.STRING);
			q.setParameter("billingId", StringUtils.initObject(input.get("billingId")),
				StandardBasicTypes.STRING);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")),
				StandardBasicTypes.STRING);
			q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")),
				StandardBasicTypes.STRING);
			q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")),
				StandardBasicTypes.STRING);
			q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")),
				StandardBasicTypes.INTEGER);
			q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
			q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")),
				StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")),
				StandardBasicTypes.INTEGER);
			q.setParameter("actionById", StringUtils.initObject(input.get("actionById")),
				StandardBasicTypes.STRING);
			q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")),
				StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List) input.get("serviceList"));
			// Typed rows let the loop read Object[] without a cast.
			List<Object[]> queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = queryResult.get(i);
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
		} catch (SQLGrammarException | LockAcquisitionException
				| DataException | GenericJDBCException
				| JDBCConnectionException e) {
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


	/**
	 * Searches three activity tables for rows with an exact currency and amount and maps each row
	 * to a map keyed by field name. Every name in input must already be validated by the caller,
	 * since any invalid one throws before the query runs.
	 */
	@Override
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(
			Map input) throws CommonException {
		// Rejects the request before any SQL is built or run.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		// sqlIdentifier and sortDirection run while the string is built, so a bad name throws
		// before the text is complete.
		try {
			// Union over three activity tables: the first bounded by toDate, the last by fromDate
			String query="";
			// All three SELECT lists must keep the same columns in the same order, because the
			// mapping below reads results by position.
			query = query
					+ "SELECT DISTINCT "
					+ "actv.ID, "
					+ "actv.actn_by_nm, "
					+ "actv.ACTN_DT, "
					+ "actv.ACTN_TYP_CD, "
					+ "actv.ACTN_TYP_NM, "
					+ "actv.MNU_CD, "
					+ "actv.MNU_NM,  "
					+ " actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM"
					+ " FROM "
					+ sqlIdentifier(input.get("parentTable"))
					+ " actv JOIN "
					+ sqlIdentifier(input.get("channelTenantTable"))
					+ " actvCh"
					+ " ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE "
					+ "actv.ACTN_DT <= :toDate "
					+ "AND actv.ACTN_BY_ID like :actionById AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  actv.BILLING_ID like :billingId))) AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) AND (actv.DBT_ACCT_NO IS NULL OR actv.DBT_ACCT_NO like :debitAccountNo) AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) AND actv.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName)))"
					+ " AND actv.TRX_CURR_CD = :trxCurr AND actv.TRX_AMOUNT = :trxAmount UNION ALL SELECT DISTINCT "
					+ "actv2.ID, "
					+ "actv2.actn_by_nm, "
					+ "actv2.ACTN_DT, "
					+ "actv2.ACTN_TYP_CD, "
					+ "actv2.ACTN_TYP_NM, "
					+ "actv2.MNU_CD, "
					+ "actv2.MNU_NM,  "
					+ " actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.SRVC_CD, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.BILLING_ID, actv2.INSTITUTION_CD, actv2.FILE_UPLD_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN, actv2.TRX_STS_CD, actv2.TRX_STS_NM"
					+ " FROM "
					+ sqlIdentifier(input.get("actvTableNameSecond"))
					+ " actv2 JOIN "
					+ sqlIdentifier(input.get("chTenantTableNameSecond"))
					+ " actvCh2"
					+ " ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE "
					+ " actv2.ACTN_BY_ID like :actionById AND ((:byBilling=1 AND actv2.MNU_CD IN (:menuCodeList) AND actv2.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv2.MNU_CD like :menuCode AND (actv2.BILLING_ID IS NULL OR  actv2.BILLING_ID like :billingId))) AND ((:byHistory=1 AND actv2.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv2.SRVC_CD like :serviceCode)) AND (actv2.DBT_ACCT_NO IS NULL OR actv2.DBT_ACCT_NO like :debitAccountNo) AND ((:byInstitution=1 AND actv2.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv2.INSTITUTION_CD IS NULL OR actv2.INSTITUTION_CD like :institutionCode))) AND actv2.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv2.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv2.FILE_UPLD_NM IS NULL OR actv2.FILE_UPLD_NM like :fileUploadName)))"
					+ " AND actv2.TRX_CURR_CD = :trxCurr AND actv2.TRX_AMOUNT = :trxAmount UNION ALL SELECT DISTINCT "
					+ "actv3.ID, "
					+ "actv3.actn_by_nm, "
					+ "actv3.ACTN_DT, "
					+ "actv3.ACTN_TYP_CD, "
					+ "actv3.ACTN_TYP_NM, "
					+ "actv3.MNU_CD, "
					+ "actv3.MNU_NM,  "
					+ " actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm,actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.SRVC_CD, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.BILLING_ID, actv3.INSTITUTION_CD, actv3.FILE_UPLD_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN, actv3.TRX_STS_CD, actv3.TRX_STS_NM"
					+ " FROM "
					+ sqlIdentifier(input.get("actvTableNameThree"))
					+ " actv3 JOIN "
					+ sqlIdentifier(input.get("chTenantTableNameThree"))
					+ " actvCh3"
					+ " ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0)"
					+ " WHERE actv3.ACTN_DT >= :fromDate AND actv3.ACTN_BY_ID like :actionById AND ((:byBilling=1 AND actv3.MNU_CD IN (:menuCodeList) AND actv3.BILLING_ID like :billingId)  OR (:byBilling=0 AND actv3.MNU_CD like :menuCode AND (actv3.BILLING_ID IS NULL OR  actv3.BILLING_ID like :billingId))) AND ((:byHistory=1 AND actv3.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv3.SRVC_CD like :serviceCode)) AND (actv3.DBT_ACCT_NO IS NULL OR actv3.DBT_ACCT_NO like :debitAccountNo) AND ((:byInstitution=1 AND actv3.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv3.INSTITUTION_CD IS NULL OR actv3.INSTITUTION_CD like :institutionCode))) AND actv3.TRX_STS_CD like :trxStatusCode AND ((:byFileUpload=1 AND actv3.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv3.FILE_UPLD_NM IS NULL OR actv3.FILE_UPLD_NM like :fileUploadName)))"
					+ " AND actv3.TRX_CURR_CD = :trxCurr AND actv3.TRX_AMOUNT = :trxAmount ORDER BY "
					+ sqlIdentifier(input.get("sortColumn")) + " " + sortDirection(input.get("sortType"))
					+ " ";
			

			// A true result rejects the whole assembled query.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : " + query);
			// getCurrentSession relies on a session bound to the calling context, so this must run
			// inside one.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);
			// Each named parameter sits in the SQL whatever the by* flags are, so every one must
			// be bound even when its branch is switched off.
			q.setParameter("fromDate",
					DateUtils.initObject(input.get("fromDate")),
					StandardBasicTypes.TIMESTAMP);
			// toDate bounds only the first branch.
			q.setParameter("toDate",
					DateUtils.initObject(input.get("toDate")),
					StandardBasicTypes.TIMESTAMP);
			// The key read here differs from the placeholder name; the placeholder feeds all three
			// channel-tenant joins.
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdListReturn"));
			q.setParameter("menuCode",
					StringUtils.initObject(input.get("menuCode")),
					StandardBasicTypes.STRING);
			q.setParameter("serviceCode",
					StringUtils.initObject(input.get("serviceCode")),
					StandardBasicTypes.STRING);
			// A NULL DBT_ACCT_NO passes in every branch here.
			q.setParameter("debitAccountNo",
					StringUtils.initObject(input.get("debitAccountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("billingId",
					StringUtils.initObject(input.get("billingId")),
					StandardBasicTypes.STRING);
			q.setParameter("institutionCode",
					StringUtils.initObject(input.get("institutionCode")),
					StandardBasicTypes.STRING);
			q.setParameter("fileUploadName",
					StringUtils.initObject(input.get("fileUploadName")),
					StandardBasicTypes.STRING);
			// Matched with =: with trxAmount 250, only rows of exactly 250 in currency trxCurr are
			// returned.
			q.setParameter("trxAmount",
					BigDecimalUtils.initObject(input.get("trxAmount")),
					StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("trxCurr",
					StringUtils.initObject(input.get("trxCurr")),
					StandardBasicTypes.STRING);
			// TRX_STS_CD has no NULL alternative.
			q.setParameter("trxStatusCode",
					StringUtils.initObject(input.get("trxStatusCode")),
					StandardBasicTypes.STRING);
			// The flags must be 0 or 1. Any other value matches neither OR arm, so that condition
			// fails for every row and the query returns nothing.
			q.setParameter("byBilling",
					IntegerUtils.initObject(input.get("byBilling")),
					StandardBasicTypes.INTEGER);
			// Bound even when byBilling is 0, because the IN clause is still part of the SQL text.
			q.setParameterList("menuCodeList", (List) input.get("menuCodeList"));
			q.setParameter("byFileUpload",
					IntegerUtils.initObject(input.get("byFileUpload")),
					StandardBasicTypes.INTEGER);
			q.setParameter("byInstitution",
					IntegerUtils.initObject(input.get("byInstitution")),
					StandardBasicTypes.INTEGER);
			q.setParameter("actionById",
					StringUtils.initObject(input.get("actionById")),
					StandardBasicTypes.STRING);
			q.setParameter("byHistory",
					IntegerUtils.initObject(input.get("byHistory")),
					StandardBasicTypes.INTEGER);
			q.setParameterList("serviceList", (List) input.get("serviceList"));
			
			// In each table, rows with HAS_CHANNEL_TENANT = 0 join to every channel-tenant row, so
			// per-branch DISTINCT collapses the repeats. Those rows still vanish if the
			// channel-tenant table is empty. UNION ALL keeps a row found in more than one branch.
			// Only the first branch is capped by toDate and only the third by fromDate; the middle
			// branch has no date bound.
			List queryResult = q.list();
			// Empty list when nothing matches.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Indexes 0 to 31 follow the SELECT column order. Adding or moving a column means
				// shifting these indexes too.
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
				// Action and instruction dates are returned as longs; every other column goes
				// through parseDb.
				detail.put("actionDate",
						DateUtils.convertToLong(arrs[2]));
				detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
				detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
				detail.put("menuName", CommonUtils.parseDb(arrs[6]));
				detail.put("channelDisplay",
						CommonUtils.parseDb(arrs[7]));
				detail.put("tenantDisplay",
						CommonUtils.parseDb(arrs[8]));
				detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
				detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[11]));
				detail.put("creditAccountNo", CommonUtils.parseDb(arrs[12]));
				detail.put("debitAccountCurrency",
						CommonUtils.parseDb(arrs[13]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[14]));
				detail.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
				detail.put("debitAccountName",
						CommonUtils.parseDb(arrs[16]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[17]));
				detail.put("beneficiaryBankName",
						CommonUtils.parseDb(arrs[18]));
				detail.put("creditAccountCurrency",
						CommonUtils.parseDb(arrs[19]));
				detail.put("creditAccountName", CommonUtils.parseDb(arrs[20]));
				// The amount at index 21 equals trxAmount numerically in every returned row.
				detail.put("trxAmount", CommonUtils.parseDb(arrs[21]));
				detail.put("systemReferenceNo",
						CommonUtils.parseDb(arrs[22]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[23]));
				detail.put("billingId", CommonUtils.parseDb(arrs[24]));
				detail.put("institutionCode", CommonUtils.parseDb(arrs[25]));
				detail.put("fileUploadName",
						CommonUtils.parseDb(arrs[26]));
				detail.put("versionNo", CommonUtils.parseDb(arrs[27]));
				// Likewise, every trxCurr equals the input trxCurr.
				detail.put("trxCurr", CommonUtils.parseDb(arrs[28]));
				detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[29]));
				detail.put("trxStatusCode",
						CommonUtils.parseDb(arrs[30]));
				detail.put("trxStatusName",
						CommonUtils.parseDb(arrs[31]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// Callers receive only the driver's SQL message; the full stack trace goes to the log.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// A constraint violation under the persistence wrapper maps to this message key. Any
			// other cause is wrapped as is.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

}
