/*
 * Reads and writes corporate approval-matrix records through native SQL on the current Hibernate
 * session. A master row per corporate and tenant carries an optional service menu, maker user
 * group, corporate account and currency, with nested sub (amount range), schema, sequence and
 * per-sequence tenant, user-group and user rows below it. Every method takes one untyped Map and
 * first passes it to ValidationUtils.validateTimeout. It then builds or picks an SQL string, binds
 * values read from the map by fixed keys, and either maps result rows into Maps with fixed keys or
 * runs an update. Optional filters append clauses whose placeholders are bound under the same
 * CheckMtUtil.hasValue checks, writers link child rows to parents through ids the caller supplies,
 * and every method turns Hibernate failures into CommonException the same way.
 */
package com.evlabex.wms.pcccaapprovalmatrix.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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

/**
 * Spring service bean implementing PcccaapprovalmatrixDao. Apart from the injected SessionFactory
 * and constants it keeps no fields, so every query object, row array and result Map lives in local
 * variables of a single call and nothing carries over from one call to the next.
 */
@Service
public class PcccaapprovalmatrixDaoImpl implements PcccaapprovalmatrixDao {
    /**
     * Logs each assembled SQL string at debug level just before it is sent to the session, and
     * each caught JDBC-level failure at error level together with its stack trace.
     */
    private static final Logger logger = LoggerFactory.getLogger(PcccaapprovalmatrixDaoImpl.class);
    /**
     * Injected by Spring. Each method asks it for getCurrentSession, and none of them opens,
     * flushes, commits or closes a session, so the caller's context decides transaction boundaries
     * and whether several writes made here succeed or roll back together.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message of the CommonException thrown when ValidationUtils.validateTimeout rejects the input
     * map. The check is the first step of every method, so nothing is built or sent when it fails.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Fixed text passed with the exception to every error log call, so the stack trace carries the
     * detail rather than a per-method message.
     */
    private static final String ERROR = "Error";
    /**
     * Message thrown when ValidationUtils.checkRegexQuery flags the assembled SQL. That check sees
     * only the SQL text with its named placeholders, never the values bound to them afterwards.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Returns one page of distinct approval-matrix rows for a corporate across several tenants.
     * Each row is a Map of display names plus the ids needed to open that matrix. The count method
     * that follows applies the same filters without paging, so the two together give a page and a
     * total.
     */
    @Override
    public List baseSearchApprovalMatrixDataGetApprovalMatrixDataCustom(Map input) throws CommonException {
        // Runs before the try block, so a timeout rejection reaches the caller as a plain
        // CommonException and is never logged by the catch blocks below.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // DISTINCT folds joined rows that repeat the same name and id combination. The tenant
            // join is INNER, so a master whose fk_tenant matches no tenant code is dropped. All
            // other joins are LEFT, so masters with no service menu, account or maker group still
            // appear, with null names and ids in those columns.
            String query = "SELECT DISTINCT \tservic. NAME servic_NAME1, \tcorp_a.ACCT_DISPLAY corp_a_ACCT_DISPLAY2, \tpcc_us1. NAME pcc_us1_NAME3, \tbo_fo_1. NAME bo_fo_1_NAME4, \tsrvc_m .ID servic_ID1, \tpcc_us .ID pcc_us_ID2, \tcorp_a .ID corp_a_ID3, \ttnt. NAME tntName, \ttnt.CODE tntCode FROM \ttbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 pcc_cu_appr_mtrx_master_v_1_0 INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = pcc_cu_appr_mtrx_master_v_1_0.fk_tenant LEFT JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_cu_appr_mtrx_master_v_1_0.FK_SRVC_MENU_CH_TN = srvc_m. ID LEFT JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE LEFT JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_cu_appr_mtrx_master_v_1_0.FK_CORP_ACCOUNT = corp_a. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_USR_GRP_CH_TN = pcc_us. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1. ID = pcc_us.FK_USER_GROUP LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_. ID = srvc_m.FK_MNU_PCKG_CHN_TNT LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE WHERE pcc_cu_appr_mtrx_master_v_1_0.FK_TENANT IN (:tenantIdList)  AND pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_CORP = (:corporateId)  ";

            // Each optional filter is appended only when CheckMtUtil.hasValue accepts its key, and
            // the same check guards the matching setParameter further down. The two must stay
            // paired: Hibernate fails when a placeholder in the SQL is left unbound, and also when
            // a name is bound that the SQL does not contain.
            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                query += " AND pcc_cu_appr_mtrx_master_v_1_0.fk_pcc_usr_grp_ch_tn = :makerUserGroupCode ";
            }
            // A filter on a column of a LEFT-joined table acts like an inner join for that
            // condition. When serviceCode is given, masters without a service menu drop out,
            // because a null CODE never equals the bound value.
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                query += " AND servic.CODE = :serviceCode ";
            }
            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                query += " AND bo_fo_1.CODE = :menuCode ";
            }
            // Compares the account number stored on the corporate account, not the
            // corporate-account id. Masters without an account are excluded as soon as accountNo
            // is set.
            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                query += " AND corp_a.FK_ACCOUNT = :accountNo ";
            }

            // Appended after every filter so the paging clause stays last. currentPage is bound
            // unchanged as OFFSET, so it counts rows to skip rather than pages: with pageSize 10
            // and currentPage 20, the query returns matching rows 21 to 30.
            query += " LIMIT :pageSize OFFSET :currentPage ";
            // Runs on the fully assembled string, including the LIMIT clause, so every appended
            // fragment passes the same regex test before the session sees it.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Expands tenantIdList into the IN list. The map value is cast to List, so a value of
            // any other type throws ClassCastException, which neither catch block handles.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            }

            // IntegerUtils.initObject converts the raw map values. Both paging parameters are
            // always bound, because the LIMIT clause above is always appended.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                q.setParameter("makerUserGroupCode", StringUtils.initObject(input.get("makerUserGroupCode")), StandardBasicTypes.STRING);
            }
            // corporateId is always bound, as its placeholder is part of the base SQL. The
            // parentheses around it in the query do not change the comparison.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList<>();
            // Column indexes follow the SELECT list. Indexes 0 to 3 are the service, account
            // display, maker group and menu names; 4 to 6 are the service menu, maker group
            // channel-tenant and corporate account ids; 7 and 8 are the tenant name and code.
            // Reordering the SELECT means moving these indexes with it.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                detail.put("serviceName", CommonUtils.parseDb(arrs[0]));
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]));
                detail.put("makerUserGroupName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                // serviceMenuId, userGroupMakerId and corpAccountId carry the same key names that
                // the detail, schema and old-data readers accept as filters, so one row from this
                // list can be passed back to select its master.
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("userGroupMakerId", CommonUtils.parseDb(arrs[5]));
                detail.put("corpAccountId", CommonUtils.parseDb(arrs[6]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[8]));
                result.add(detail);
            }
            // An empty list comes back when nothing matches; that case raises no exception.
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // Only these five JDBC-level Hibernate exceptions land here. The caller receives the
            // driver's SQLException message as the CommonException text, while the full exception
            // with its stack trace goes to the error log.
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Any other PersistenceException is classified by its cause. A wrapped
            // ConstraintViolationException becomes the message key lang.message.data.still.used,
            // and any other cause is handed to CommonException as it is, without an error log
            // entry.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Counts master rows that pass the same tenant, corporate and optional filters as the paged
     * search, with no LIMIT or OFFSET. The figure is returned under totalRecord, so a caller can
     * set it beside one page from that search.
     */
    @Override
    public Map baseSearchApprovalMatrixDataGetApprovalMatrixDataCount(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Uses the same joins as the paged search. They still matter for the count: the
            // optional filters reference servic, bo_fo_1 and corp_a, and the INNER tenant join
            // excludes masters whose tenant code has no tenant row.
            String query = "SELECT \tcount(pcc_cu_appr_mtrx_master_v_1_0. ID) FROM \ttbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 pcc_cu_appr_mtrx_master_v_1_0 INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = pcc_cu_appr_mtrx_master_v_1_0.fk_tenant LEFT JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_cu_appr_mtrx_master_v_1_0.FK_SRVC_MENU_CH_TN = srvc_m. ID LEFT JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE LEFT JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_cu_appr_mtrx_master_v_1_0.FK_CORP_ACCOUNT = corp_a. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_USR_GRP_CH_TN = pcc_us. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1. ID = pcc_us.FK_USER_GROUP LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_. ID = srvc_m.FK_MNU_PCKG_CHN_TNT LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE WHERE pcc_cu_appr_mtrx_master_v_1_0.FK_TENANT IN (:tenantIdList)  AND pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_CORP = :corporateId  ";

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                query += " AND pcc_cu_appr_mtrx_master_v_1_0.fk_pcc_usr_grp_ch_tn = :makerUserGroupCode ";
            }
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                query += " AND servic.CODE = :serviceCode ";
            }
            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                query += " AND bo_fo_1.CODE = :menuCode ";
            }
            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                query += " AND corp_a.FK_ACCOUNT = :accountNo ";
            }

            // No paging clause is added here, so the regex check sees the base query plus only
            // whichever optional filters were appended.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Bindings run in a different order than in the search method, which has no effect
            // because named parameters match by name. Only the set of names must agree with the
            // placeholders in the SQL.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                q.setParameter("makerUserGroupCode", StringUtils.initObject(input.get("makerUserGroupCode")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            }

            // With a single selected column, Hibernate returns each row as the bare value rather
            // than an Object[], so element 0 is read as Object. An aggregate without GROUP BY
            // always yields one row, so totalRecord is filled from the parsed count even when that
            // count is zero.
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap<>();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            }
            // Reached only if the driver returns no row at all; the caller then receives a map
            // without totalRecord.
            return new HashMap<>();

        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Reports, under the key count, how many approval-matrix sequence rows reference any tenant
     * entry of one authorized-limit scheme. A count of zero means no sequence points at that
     * scheme.
     */
    @Override
    public Map baseCheckApprovalMatrixNotUseAuthorizedLimitSchemeGetMatchingApprovalMatrix(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The subquery collects every scheme-tenant id that belongs to
            // authorizedLimitSchemeId. The outer query counts sequences whose FK_CA_AUT_LMT_SH_TN
            // is among them. Example: a scheme with tenant rows A and B, where two sequences
            // reference A and one references B, gives 3.
            String query = "select count(id) from tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 appr_mtrx where appr_mtrx.fk_ca_aut_lmt_sh_tn in (   select id from tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 auth_lmt_tnt   where auth_lmt_tnt.fk_ca_auth_lmt_schm = :authorizedLimitSchemeId ) ";

            // The SQL is a constant, so this check always sees the same text, and it runs before
            // the scheme id is bound.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("authorizedLimitSchemeId", StringUtils.initObject(input.get("authorizedLimitSchemeId")), StandardBasicTypes.STRING);

            // A single scalar per row, as in the count method above. The aggregate yields exactly
            // one row, so the count key is filled whenever the query runs.
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap<>();
                detail.put("count", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap<>();

        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Builds droplist entries for a corporate's accounts in one tenant. Each Map has text, the
     * account display string, and value, the corporate-account id that master rows store in
     * FK_CORP_ACCOUNT and that the readers accept as corpAccountId.
     */
    @Override
    public List baseGetApprovalMatrixCorporateAccountDroplistGetCorporateAccountData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The INNER join to the account table by account number lets the tenant filter apply
            // to the account's own tenant. Corporate accounts whose number has no account row are
            // left out.
            String query = "SELECT corp_account_v_1_0.ACCT_DISPLAY ACCT_DISPLAY0, corp_account_v_1_0.ID ID1 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND ( accoun.FK_TENANT = :tenantCode )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both parameters are always bound, since both placeholders sit in the fixed SQL.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList<>();
            // Two selected columns make each row an Object[]: index 0 is ACCT_DISPLAY and index 1
            // is the corporate-account ID.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Loads the header of one approval matrix as a single Map. It holds the names of the matrix's
     * service, account, maker group and menu, its releaser requirement, currency and tenant
     * details, and the master and currency ids, all taken from the first matching row.
     */
    @Override
    public Map baseGetApprovalMatrixDetailGetApprovalMatrixDetailData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Unlike the search, this query has no DISTINCT and adds LEFT joins to the currency
            // channel-tenant and currency tables. The currency name is reached through curr.code =
            // currChnTnt.fk_model, while the currency id returned is the channel-tenant row id
            // stored on the master.
            String query = "SELECT \tservic. NAME servic_NAME1, \tcorp_a.ACCT_DISPLAY corp_a_ACCT_DISPLAY2, \tpcc_us1. NAME pcc_us1_NAME3, \tbo_fo_1. NAME bo_fo_1_NAME4, \tmstr.is_releaser_required releaseReq, \tcurr .NAME currName, \ttnt.code tntCode, \tmstr. ID mstrId, \tcurrChnTnt. ID currId, \ttnt. NAME, \tservic. TYPE serviceType FROM \ttbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 mstr INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = mstr.fk_tenant LEFT JOIN tbl_base_currency_channel_tenant_v_1_0 currChnTnt on currChnTnt. ID = mstr.fk_curr_ch_tenant LEFT JOIN tbl_base_currency_v_1_0 curr on curr.code = currChnTnt.fk_model LEFT JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON mstr.FK_SRVC_MENU_CH_TN = srvc_m. ID LEFT JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE LEFT JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON mstr.FK_CORP_ACCOUNT = corp_a. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON mstr.FK_PCC_USR_GRP_CH_TN = pcc_us. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1. ID = pcc_us.FK_USER_GROUP LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_. ID = srvc_m.FK_MNU_PCKG_CHN_TNT LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE where mstr.fk_pcc_corp = :corpId AND mstr.fk_tenant = :tenantCode ";

            // Each dimension has a pair of keys: an id that pins the column to a value, and an any
            // flag that requires the column to be NULL. The id alone selects a specific master and
            // the flag alone selects the catch-all one. If both are set, both clauses are added,
            // and since a column cannot equal a value and be NULL at once, no row matches.
            if (CheckMtUtil.hasValue(input.get("serviceMenuId"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn = :serviceMenuId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyService"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn is NULL ";
            }
            // Same pairing for the maker user group, applied to fk_pcc_usr_grp_ch_tn.
            if (CheckMtUtil.hasValue(input.get("userGroupMakerId"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn = :userGroupMakerId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyUserGroup"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn is NULL ";
            }
            // Same pairing for the corporate account, applied to fk_corp_account. When neither key
            // of a pair is given, that column is left unfiltered and several masters can match.
            if (CheckMtUtil.hasValue(input.get("corpAccountId"))) {
                query += " AND mstr.fk_corp_account = :corpAccountId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyCorpAccount"))) {
                query += " AND mstr.fk_corp_account is NULL ";
            }
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Bound under the same hasValue checks that appended their clauses above. The any
            // flags need no binding, because their IS NULL clauses have no placeholder.
            if (CheckMtUtil.hasValue(input.get("corpAccountId"))) {
                q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("userGroupMakerId"))) {
                q.setParameter("userGroupMakerId", StringUtils.initObject(input.get("userGroupMakerId")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("serviceMenuId"))) {
                q.setParameter("serviceMenuId", StringUtils.initObject(input.get("serviceMenuId")), StandardBasicTypes.STRING);
            }

            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            // When the filters leave several masters, only the first row returned is mapped. An
            // empty map tells the caller that no master matched.
            if (!queryResult.isEmpty()) {
                // Eleven columns in SELECT order: 0 to 3 are the names, 4 is is_releaser_required,
                // 5 the currency name, 6 the tenant code, 7 the master ID, 8 the currency
                // channel-tenant ID, 9 the tenant name and 10 the service TYPE.
                // approvalMatrixMasterId is the value the update and delete methods take under
                // that same key.
                Object[] arrs = ((Object[]) queryResult.get(0));
                Map detail = new HashMap<>();
                detail.put("serviceName", CommonUtils.parseDb(arrs[0]));
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]));
                detail.put("userGroupMakerName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("isReleaseReq", CommonUtils.parseDb(arrs[4]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[5]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[6]));
                detail.put("approvalMatrixMasterId", CommonUtils.parseDb(arrs[7]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[8]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[9]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[10]));
                return detail;
            }
            return new HashMap<>();

        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Lists the approval rules under the matched master, one Map per joined row. Each row flattens
     * the amount range, schema, sequence and approval level together with the tenant, user-group
     * and user targets of its sequence.
     */
    @Override
    public List baseGetApprovalMatrixDetailGetApprovalMatrixSchema(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Master, tenant, sub, schema and sequence are INNER joins, so a master without at
            // least one complete sub-schema-sequence chain yields no rows. The target tables are
            // LEFT joins keyed only on the sequence, so their rows multiply: a sequence with 2
            // target tenants, 3 user groups and 1 user gives 2 x 3 x 1 = 6 rows, each repeating
            // the sequence fields. Grouping by sequenceId rebuilds each sequence.
            String query = "select  \tsub.range_amount_limit rangeLimit, \tschm.idx schmIndex, \tschm.is_sequential isSeq, \tschm.no_of_approval noApproval, \tseq.no_of_user noUser, \tauth.appr_lvl_alias lvlName, \tseq.tenant_option tntOption, \ttrgtTnt.code targetCode, \ttrgtTnt. NAME targetTnt, \tseq.user_group_option ugOption, \tugChnTnt. ID ugChntId, \tug. NAME ugName, \tusrChnTnt. ID usrChnTntId, \tusr.user_name usrName, \ttnt.code tntCode, \ttnt. NAME tntName, \tseq. ID seqId, \tseq.idx seqIdx, \tauthTnt. ID FROM \ttbl_base_pcc_cu_appr_mtrx_master_v_1_0 mstr INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = mstr.fk_tenant INNER JOIN tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 sub on sub.fk_cu_apr_mtrx_mstr = mstr. ID INNER JOIN tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 schm on schm.fk_cu_apr_mtrx_sub = sub. ID INNER JOIN tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 seq on seq.fk_cu_apr_mtrx_schm = schm. ID LEFT JOIN tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 authTnt on authTnt. ID = seq.fk_ca_aut_lmt_sh_tn LEFT JOIN tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 auth on auth. ID = authTnt.fk_ca_auth_lmt_schm LEFT JOIN tbl_base_pcc_cu_appr_mtrx_tenant_v_1_0 apprTnt on apprTnt.fk_cu_apr_mtrx_seq = seq. ID LEFT JOIN tbl_base_tenant_v_1_0 trgtTnt on trgtTnt.code = apprTnt.fk_tenant LEFT JOIN tbl_base_pcc_cu_appr_mtrx_ug_v_1_0 apprUg on apprUg.fk_cu_apr_mtrx_seq = seq. ID LEFT JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugChnTnt on ugChnTnt. ID = apprUg.fk_pcc_usr_grp_ch_tn LEFT JOIN tbl_base_pcc_user_group_v_1_0 ug on ug. ID = ugChnTnt.fk_user_group LEFT JOIN tbl_base_pcc_cu_appr_mtrx_user_v_1_0 apprUser on apprUser.fk_cu_apr_mtrx_seq = seq. ID LEFT JOIN tbl_base_pcc_user_channel_tenant_v_1_0 usrChnTnt on usrChnTnt. ID = apprUser.fk_pcc_user_ch_tn LEFT JOIN tbl_base_pcc_user_v_1_0 usr on usr. ID = usrChnTnt.fk_user_id where mstr.fk_pcc_corp = :corpId AND mstr.fk_tenant = :tenantCode ";

            // Filter keys and their id/any pairing are the same as in the detail query above, so
            // with the same input both methods read from the same set of masters.
            if (CheckMtUtil.hasValue(input.get("serviceMenuId"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn = :serviceMenuId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyService"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn is NULL ";
            }
            if (CheckMtUtil.hasValue(input.get("userGroupMakerId"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn = :userGroupMakerId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyUserGroup"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn is NULL ";
            }
            if (CheckMtUtil.hasValue(input.get("corpAccountId"))) {
                query += " AND mstr.fk_corp_account = :corpAccountId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyCorpAccount"))) {
                query += " AND mstr.fk_corp_account is NULL ";
            }
            // Sorts by the sub's range limit so amount bands come out in ascending order. tnt is
            // the master's tenant, which the WHERE clause fixes to one code, so within one band
            // the second sort key holds a single value.
            query += " ORDER BY sub.range_amount_limit, tnt. NAME ASC ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            if (CheckMtUtil.hasValue(input.get("corpAccountId"))) {
                q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("userGroupMakerId"))) {
                q.setParameter("userGroupMakerId", StringUtils.initObject(input.get("userGroupMakerId")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("serviceMenuId"))) {
                q.setParameter("serviceMenuId", StringUtils.initObject(input.get("serviceMenuId")), StandardBasicTypes.STRING);
            }

            // corpId and tenantCode are always bound, because their placeholders are in the base
            // SQL.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList<>();
            // Nineteen columns are read in SELECT order, from index 0 to 18. The key names put on
            // each Map are what callers read, so renaming a key changes the result every consumer
            // receives.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                // rangeLimit, schemaIndex, isSeq and noOfApproval repeat on every row of the same
                // sub and schema. noOfUser, tenantOption and userGroupOption repeat on every row
                // of the same sequence.
                detail.put("rangeLimit", CommonUtils.parseDb(arrs[0]));
                detail.put("schemaIndex", CommonUtils.parseDb(arrs[1]));
                detail.put("isSeq", CommonUtils.parseDb(arrs[2]));
                detail.put("noOfApproval", CommonUtils.parseDb(arrs[3]));
                detail.put("noOfUser", CommonUtils.parseDb(arrs[4]));
                detail.put("approvalLvlName", CommonUtils.parseDb(arrs[5]));
                detail.put("tenantOption", CommonUtils.parseDb(arrs[6]));
                detail.put("targetTenantCode", CommonUtils.parseDb(arrs[7]));
                detail.put("targetTenantName", CommonUtils.parseDb(arrs[8]));
                detail.put("userGroupOption", CommonUtils.parseDb(arrs[9]));
                detail.put("targetUserGroupChannelTenantId", CommonUtils.parseDb(arrs[10]));
                detail.put("targetUserGroupName", CommonUtils.parseDb(arrs[11]));
                detail.put("userChannelTenatnId", CommonUtils.parseDb(arrs[12]));
                detail.put("userName", CommonUtils.parseDb(arrs[13]));
                detail.put("approvalMatrixTenantCode", CommonUtils.parseDb(arrs[14]));
                detail.put("approvalMatrixTenantName", CommonUtils.parseDb(arrs[15]));
                detail.put("sequenceId", CommonUtils.parseDb(arrs[16]));
                detail.put("sequenceIndex", CommonUtils.parseDb(arrs[17]));
                // approvalLvlId comes from authTnt.ID, the scheme-tenant row that the sequence
                // inserts write into FK_CA_AUT_LMT_SH_TN. A value read here can therefore be
                // passed back unchanged when a sequence is saved again.
                detail.put("approvalLvlId", CommonUtils.parseDb(arrs[18]));
                result.add(detail);
            }
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Reads the IS_RELEASER flag of the corporate whose ID is corpId and returns it under
     * isReleaser. A corpId that matches no corporate gives an empty map.
     */
    @Override
    public Map baseGetApprovalMatrixDetailGetCorpAccount(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The same SQL as the releaser-flag check at the end of this class, which returns the
            // value under releaserFlag instead.
            String query = "SELECT pcc_corp_v_1_0.IS_RELEASER IS_RELEASER0 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  WHERE ( pcc_corp_v_1_0.ID = :corpId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // With one selected column, the row is the bare flag value, not an array.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap<>();
                detail.put("isReleaser", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap<>();

        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Deletes the master row whose ID is approvalMatrixMasterId. The affected-row count from
     * executeUpdate is discarded, so an id that matches nothing completes without error.
     */
    @Override
    public void baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Unlike the readers, this fixed DELETE is neither passed through checkRegexQuery nor
            // logged at debug level.
            String query = "DELETE  FROM tbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0  WHERE ( ID = :approvalMatrixMasterId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("approvalMatrixMasterId", StringUtils.initObject(input.get("approvalMatrixMasterId")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // If the database rejects the delete through a constraint and Hibernate reports that
            // as the cause of the PersistenceException, the caller receives the message key
            // lang.message.data.still.used.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Deletes every sub (amount range) row of one master and leaves the master row in place. New
     * sub rows can then be inserted under the same master id through the ForUpdate sub inserts
     * below.
     */
    @Override
    public void baseUpdateApprovalMatrixExecuteWFDeletePCC(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Matches on FK_CU_APR_MTRX_MSTR, so zero, one or many sub rows are removed by this
            // one statement.
            String query = "DELETE  FROM tbl_BASE_PCC_CU_APPR_MTRX_SUB_V_1_0  WHERE ( FK_CU_APR_MTRX_MSTR = :approvalMatrixMasterId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("approvalMatrixMasterId", StringUtils.initObject(input.get("approvalMatrixMasterId")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Updates a master's releaser requirement and audit columns, leaving its currency, service
     * menu, account and maker group untouched.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEditNonFin(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // UPDATED_DATE receives the value of the input key createdDate. The caller supplies
            // the timestamp; none is taken from the clock here.
            String query = "UPDATE tbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0  SET IS_RELEASER_REQUIRED = :isReleaseReq, UPDATED_BY = :updatedBy, UPDATED_DATE = :createdDate WHERE ( ID = :approvalMatrixMasterId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("approvalMatrixMasterId", StringUtils.initObject(input.get("approvalMatrixMasterId")), StandardBasicTypes.STRING);
            // BooleanUtils.initObject, DateUtils.initObject and StringUtils.initObject convert the
            // raw map values to the types named in each bind.
            q.setParameter("isReleaseReq", BooleanUtils.initObject(input.get("isReleaseReq")), StandardBasicTypes.BOOLEAN);
            q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same update as the non-financial variant, plus FK_CURR_CH_TENANT set from currencyId,
     * which is the currency channel-tenant id the detail reader returns under that key.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEdit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Five placeholders, all bound unconditionally below. Removing a bind while its
            // placeholder stays in the SQL makes the statement fail.
            String query = "UPDATE tbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0  SET IS_RELEASER_REQUIRED = :isReleaseReq, UPDATED_BY = :updatedBy, FK_CURR_CH_TENANT = :currencyId, UPDATED_DATE = :createdDate WHERE ( ID = :approvalMatrixMasterId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("approvalMatrixMasterId", StringUtils.initObject(input.get("approvalMatrixMasterId")), StandardBasicTypes.STRING);
            q.setParameter("isReleaseReq", BooleanUtils.initObject(input.get("isReleaseReq")), StandardBasicTypes.BOOLEAN);
            q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
            q.setParameter("currencyId", StringUtils.initObject(input.get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Inserts one sub row under a master, carrying an amount limit. The master and sub ids come
     * from the top level of the input, while the limit comes from the nested map under
     * approvalMatrixMap_loop.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSub(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Ids are supplied by the caller and generated neither here nor by the SQL. The same
            // uuidSub must be passed to the schema insert so that the schema row points at this
            // sub.
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_SUB_V_1_0 (FK_CU_APR_MTRX_MSTR, ID, RANGE_AMOUNT_LIMIT) VALUES (:uuidMaster, :uuidSub, :rangeLimit);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidMaster", StringUtils.initObject(input.get("uuidMaster")), StandardBasicTypes.STRING);
            q.setParameter("uuidSub", StringUtils.initObject(input.get("uuidSub")), StandardBasicTypes.STRING);
            // approvalMatrixMap_loop must be present and be a Map. If the key is missing, the cast
            // yields null and the get call throws NullPointerException, which neither catch block
            // handles.
            q.setParameter("rangeLimit", BigDecimalUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("rangeLimit")), StandardBasicTypes.BIG_DECIMAL);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Inserts a sub row whose RANGE_AMOUNT_LIMIT is always zero, so it reads no
     * approvalMatrixMap_loop; every sub saved through this method carries a limit of 0.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSubNonFin(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_SUB_V_1_0 (FK_CU_APR_MTRX_MSTR, ID, RANGE_AMOUNT_LIMIT) VALUES (:uuidMaster, :uuidSub, :RANGE_AMOUNT_LIMIT);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidMaster", StringUtils.initObject(input.get("uuidMaster")), StandardBasicTypes.STRING);
            q.setParameter("uuidSub", StringUtils.initObject(input.get("uuidSub")), StandardBasicTypes.STRING);
            // The constant string "0" is converted by BigDecimalUtils.initObject, so the limit
            // never depends on the input map.
            q.setParameter("RANGE_AMOUNT_LIMIT", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Inserts one schema row under a sub. FK_CU_APR_MTRX_SUB is uuidSub from the top level, while
     * isSeq, noOfApproval and schemaIndex come from approvalMatrixMap_loop. schemaIndex is stored
     * in IDX, which the schema reader returns as schemaIndex.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSchema(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // uuidSchema becomes this row's ID. The sequence insert reads the same top-level key
            // as FK_CU_APR_MTRX_SCHM, so both calls must receive the same value.
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_SCHEMA_V_1_0 (FK_CU_APR_MTRX_SUB, IS_SEQUENTIAL, NO_OF_APPROVAL, ID, IDX) VALUES (:uuidSub, :isSeq, :noOfApproval, :uuidSchema, :schemaIndex);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidSub", StringUtils.initObject(input.get("uuidSub")), StandardBasicTypes.STRING);
            q.setParameter("isSeq", BooleanUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("isSeq")), StandardBasicTypes.BOOLEAN);
            q.setParameter("noOfApproval", IntegerUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("noOfApproval")), StandardBasicTypes.INTEGER);
            q.setParameter("uuidSchema", StringUtils.initObject(input.get("uuidSchema")), StandardBasicTypes.STRING);
            q.setParameter("schemaIndex", IntegerUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("schemaIndex")), StandardBasicTypes.INTEGER);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Inserts one sequence row under a schema. Only uuidSchema comes from the top-level map; the
     * approval level, user count, tenant and user-group options, sequence id and index are all
     * read from approvalMatrixMap_loop.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSequence(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // FK_CA_AUT_LMT_SH_TN receives approvalLvlId, the authorized-limit scheme-tenant id.
            // The schema reader returns it under the same key, and the scheme-usage count method
            // searches this column for it.
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_SEQ_V_1_0 (FK_CA_AUT_LMT_SH_TN, NO_OF_USER, TENANT_OPTION, FK_CU_APR_MTRX_SCHM, USER_GROUP_OPTION, ID, IDX) VALUES (:approvalLvlId, :noOfUser, :tenantOption, :uuidSchema, :userGroupOption, :uuidSeq, :sequenceIndex);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("approvalLvlId", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("approvalLvlId")), StandardBasicTypes.STRING);
            q.setParameter("noOfUser", IntegerUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("noOfUser")), StandardBasicTypes.INTEGER);
            q.setParameter("tenantOption", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("tenantOption")), StandardBasicTypes.STRING);
            q.setParameter("uuidSchema", StringUtils.initObject(input.get("uuidSchema")), StandardBasicTypes.STRING);
            q.setParameter("userGroupOption", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("userGroupOption")), StandardBasicTypes.STRING);
            // uuidSeq is read from the nested map here, and the tenant, user-group and user
            // inserts read it from that same nested map, which links their rows to this sequence.
            q.setParameter("uuidSeq", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("uuidSeq")), StandardBasicTypes.STRING);
            q.setParameter("sequenceIndex", IntegerUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("sequenceIndex")), StandardBasicTypes.INTEGER);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Adds one target tenant to a sequence. FK_TENANT is value and the row id is uuidTenant, both
     * read from targetTenantMap_loop, while the sequence id comes from approvalMatrixMap_loop, so
     * both nested maps must be present.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_TENANT_V_1_0 (FK_TENANT, FK_CU_APR_MTRX_SEQ, ID) VALUES (:value, :uuidSeq, :uuidTenant);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // value is a tenant code. The schema reader joins it to the tenant table by code to
            // return targetTenantCode and targetTenantName.
            q.setParameter("value", StringUtils.initObject(((Map) input.get("targetTenantMap_loop")).get("value")), StandardBasicTypes.STRING);
            q.setParameter("uuidSeq", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("uuidSeq")), StandardBasicTypes.STRING);
            q.setParameter("uuidTenant", StringUtils.initObject(((Map) input.get("targetTenantMap_loop")).get("uuidTenant")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Adds one target user group to a sequence. The group's channel-tenant id and the new row id
     * come from targetUserGroupMap_loop, and the sequence id from approvalMatrixMap_loop.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUserGroup(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_UG_V_1_0 (FK_CU_APR_MTRX_SEQ, FK_PCC_USR_GRP_CH_TN, ID) VALUES (:uuidSeq, :value, :uuidUserGroup);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidSeq", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("uuidSeq")), StandardBasicTypes.STRING);
            // value is stored in FK_PCC_USR_GRP_CH_TN and comes back from the schema reader as
            // targetUserGroupChannelTenantId, alongside the joined group name.
            q.setParameter("value", StringUtils.initObject(((Map) input.get("targetUserGroupMap_loop")).get("value")), StandardBasicTypes.STRING);
            q.setParameter("uuidUserGroup", StringUtils.initObject(((Map) input.get("targetUserGroupMap_loop")).get("uuidUserGroup")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Adds one target user to a sequence. The user channel-tenant id and row id come from
     * targetUserMap_loop, and the sequence id from approvalMatrixMap_loop.
     */
    @Override
    public void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUser(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_USER_V_1_0 (FK_CU_APR_MTRX_SEQ, ID, FK_PCC_USER_CH_TN) VALUES (:uuidSeq, :uuidUser, :value);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidSeq", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("uuidSeq")), StandardBasicTypes.STRING);
            q.setParameter("uuidUser", StringUtils.initObject(((Map) input.get("targetUserMap_loop")).get("uuidUser")), StandardBasicTypes.STRING);
            // value goes into FK_PCC_USER_CH_TN and is returned by the schema reader under
            // userChannelTenatnId, together with the joined user name.
            q.setParameter("value", StringUtils.initObject(((Map) input.get("targetUserMap_loop")).get("value")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Reads the same master header as the detail method above, with the same filter keys. It omits
     * the currency channel-tenant id and puts the menu name under menuNameAppr, so the result has
     * ten keys instead of eleven.
     */
    @Override
    public Map baseGetApprovalMatrixOldDataGetApprovalMatrixDetailData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT \tservic. NAME servic_NAME1, \tcorp_a.ACCT_DISPLAY corp_a_ACCT_DISPLAY2, \tpcc_us1. NAME pcc_us1_NAME3, \tbo_fo_1. NAME bo_fo_1_NAME4, \tmstr.is_releaser_required releaseReq, \tcurr .NAME currName, \ttnt.code tntCode, \tmstr. ID mstrId, \ttnt. NAME, \tservic. TYPE serviceType FROM \ttbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 mstr INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = mstr.fk_tenant LEFT JOIN tbl_base_currency_channel_tenant_v_1_0 currChnTnt on currChnTnt. ID = mstr.fk_curr_ch_tenant LEFT JOIN tbl_base_currency_v_1_0 curr on curr.code = currChnTnt.fk_model LEFT JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON mstr.FK_SRVC_MENU_CH_TN = srvc_m. ID LEFT JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE LEFT JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON mstr.FK_CORP_ACCOUNT = corp_a. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON mstr.FK_PCC_USR_GRP_CH_TN = pcc_us. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1. ID = pcc_us.FK_USER_GROUP LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_. ID = srvc_m.FK_MNU_PCKG_CHN_TNT LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE where mstr.fk_pcc_corp = :corpId AND mstr.fk_tenant = :tenantCode ";

            // Example of the pairing: serviceMenuId set without anyService gives
            // fk_srvc_menu_ch_tn = :serviceMenuId; anyService set without serviceMenuId gives
            // fk_srvc_menu_ch_tn is NULL; with neither key, the column stays open.
            if (CheckMtUtil.hasValue(input.get("serviceMenuId"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn = :serviceMenuId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyService"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn is NULL ";
            }
            if (CheckMtUtil.hasValue(input.get("userGroupMakerId"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn = :userGroupMakerId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyUserGroup"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn is NULL ";
            }
            if (CheckMtUtil.hasValue(input.get("corpAccountId"))) {
                query += " AND mstr.fk_corp_account = :corpAccountId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyCorpAccount"))) {
                query += " AND mstr.fk_corp_account is NULL ";
            }
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            if (CheckMtUtil.hasValue(input.get("corpAccountId"))) {
                q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("userGroupMakerId"))) {
                q.setParameter("userGroupMakerId", StringUtils.initObject(input.get("userGroupMakerId")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("serviceMenuId"))) {
                q.setParameter("serviceMenuId", StringUtils.initObject(input.get("serviceMenuId")), StandardBasicTypes.STRING);
            }

            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Index 8 here is the tenant name, whereas in the detail method index 8 is the
                // currency id, so the two row mappings cannot be swapped.
                Object[] arrs = ((Object[]) queryResult.get(0));
                Map detail = new HashMap<>();
                detail.put("serviceName", CommonUtils.parseDb(arrs[0]));
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]));
                detail.put("userGroupMakerName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuNameAppr", CommonUtils.parseDb(arrs[3]));
                detail.put("isReleaseReq", CommonUtils.parseDb(arrs[4]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[5]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[6]));
                detail.put("approvalMatrixMasterId", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[9]));
                return detail;
            }
            return new HashMap<>();

        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Returns flattened rule rows, ordered by amount limit, for the masters selected by the same
     * filter keys as the schema reader above.
     */
    @Override
    public List baseGetApprovalMatrixOldDataGetApprovalMatrixSchema(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Uses the same chain of INNER and LEFT joins, so each sequence repeats once for every
            // combination of its target tenants, user groups and users.
            String query = "select  \tsub.range_amount_limit rangeLimit, \tschm.idx schmIndex, \tschm.is_sequential isSeq, \tschm.no_of_approval noApproval, \tseq.no_of_user noUser, \tauth.appr_lvl_alias lvlName, \tseq.tenant_option tntOption, \ttrgtTnt.code targetCode, \ttrgtTnt. NAME targetTnt, \tseq.user_group_option ugOption, \tugChnTnt. ID ugChntId, \tug. NAME ugName, \tusrChnTnt. ID usrChnTntId, \tusr.user_name usrName, \ttnt.code tntCode, \ttnt. NAME tntName, \tseq. ID seqId, \tseq.idx seqIdx, \tauth. ID FROM \ttbl_base_pcc_cu_appr_mtrx_master_v_1_0 mstr INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = mstr.fk_tenant INNER JOIN tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 sub on sub.fk_cu_apr_mtrx_mstr = mstr. ID INNER JOIN tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 schm on schm.fk_cu_apr_mtrx_sub = sub. ID INNER JOIN tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 seq on seq.fk_cu_apr_mtrx_schm = schm. ID LEFT JOIN tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 authTnt on authTnt. ID = seq.fk_ca_aut_lmt_sh_tn LEFT JOIN tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 auth on auth. ID = authTnt.fk_ca_auth_lmt_schm LEFT JOIN tbl_base_pcc_cu_appr_mtrx_tenant_v_1_0 apprTnt on apprTnt.fk_cu_apr_mtrx_seq = seq. ID LEFT JOIN tbl_base_tenant_v_1_0 trgtTnt on trgtTnt.code = apprTnt.fk_tenant LEFT JOIN tbl_base_pcc_cu_appr_mtrx_ug_v_1_0 apprUg on apprUg.fk_cu_apr_mtrx_seq = seq. ID LEFT JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugChnTnt on ugChnTnt. ID = apprUg.fk_pcc_usr_grp_ch_tn LEFT JOIN tbl_base_pcc_user_group_v_1_0 ug on ug. ID = ugChnTnt.fk_user_group LEFT JOIN tbl_base_pcc_cu_appr_mtrx_user_v_1_0 apprUser on apprUser.fk_cu_apr_mtrx_seq = seq. ID LEFT JOIN tbl_base_pcc_user_channel_tenant_v_1_0 usrChnTnt on usrChnTnt. ID = apprUser.fk_pcc_user_ch_tn LEFT JOIN tbl_base_pcc_user_v_1_0 usr on usr. ID = usrChnTnt.fk_user_id where mstr.fk_pcc_corp = :corpId AND mstr.fk_tenant = :tenantCode ";

            if (CheckMtUtil.hasValue(input.get("serviceMenuId"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn = :serviceMenuId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyService"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn is NULL ";
            }
            if (CheckMtUtil.hasValue(input.get("userGroupMakerId"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn = :userGroupMakerId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyUserGroup"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn is NULL ";
            }
            if (CheckMtUtil.hasValue(input.get("corpAccountId"))) {
                query += " AND mstr.fk_corp_account = :corpAccountId ";
            }
            if (CheckMtUtil.hasValue(input.get("anyCorpAccount"))) {
                query += " AND mstr.fk_corp_account is NULL ";
            }
            // Appended after every filter and just before the regex check, so the ORDER BY stays
            // the final clause.
            query += " ORDER BY sub.range_amount_limit, tnt. NAME ASC ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            if (CheckMtUtil.hasValue(input.get("corpAccountId"))) {
                q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("userGroupMakerId"))) {
                q.setParameter("userGroupMakerId", StringUtils.initObject(input.get("userGroupMakerId")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("serviceMenuId"))) {
                q.setParameter("serviceMenuId", StringUtils.initObject(input.get("serviceMenuId")), StandardBasicTypes.STRING);
            }

            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList<>();
            // The row keys and their order match the schema reader, so both lists share one Map
            // shape.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                detail.put("rangeLimit", CommonUtils.parseDb(arrs[0]));
                detail.put("schemaIndex", CommonUtils.parseDb(arrs[1]));
                detail.put("isSeq", CommonUtils.parseDb(arrs[2]));
                detail.put("noOfApproval", CommonUtils.parseDb(arrs[3]));
                detail.put("noOfUser", CommonUtils.parseDb(arrs[4]));
                detail.put("approvalLvlName", CommonUtils.parseDb(arrs[5]));
                detail.put("tenantOption", CommonUtils.parseDb(arrs[6]));
                detail.put("targetTenantCode", CommonUtils.parseDb(arrs[7]));
                detail.put("targetTenantName", CommonUtils.parseDb(arrs[8]));
                detail.put("userGroupOption", CommonUtils.parseDb(arrs[9]));
                detail.put("targetUserGroupChannelTenantId", CommonUtils.parseDb(arrs[10]));
                detail.put("targetUserGroupName", CommonUtils.parseDb(arrs[11]));
                detail.put("userChannelTenatnId", CommonUtils.parseDb(arrs[12]));
                detail.put("userName", CommonUtils.parseDb(arrs[13]));
                detail.put("approvalMatrixTenantCode", CommonUtils.parseDb(arrs[14]));
                detail.put("approvalMatrixTenantName", CommonUtils.parseDb(arrs[15]));
                detail.put("sequenceId", CommonUtils.parseDb(arrs[16]));
                detail.put("sequenceIndex", CommonUtils.parseDb(arrs[17]));
                detail.put("approvalLvlId", CommonUtils.parseDb(arrs[18]));
                result.add(detail);
            }
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Returns one Map per channel-tenant row of one corporate within a list of channel tenants.
     * Each Map holds that row's IS_SPECIAL flag and package channel-tenant id, plus the
     * corporate's releaser flag.
     */
    @Override
    public List baseRenderAddPageGetCorporateData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The INNER join to the corporate table repeats the corporate's IS_RELEASER on every
            // returned row, once for each matching channel tenant.
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0, pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT FK_PACKAGE_CHNNL_TNT1, pcc_co.IS_RELEASER pcc_co_IS_RELEASER2 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                // Three columns: index 0 is IS_SPECIAL, 1 is FK_PACKAGE_CHNNL_TNT and 2 is the
                // corporate's IS_RELEASER.
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                detail.put("isSpecial", CommonUtils.parseDb(arrs[0]));
                detail.put("packageChannelTenant", CommonUtils.parseDb(arrs[1]));
                detail.put("isReleaser", CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Lists the service menus offered by a set of package channel-tenant rows, limited to two
     * service types the caller names. Each entry carries the service and menu names and the owning
     * tenant, sorted by service name.
     */
    @Override
    public List baseRenderAddPageGetCorporateService(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Every join is INNER, so a service menu drops out if any link in the chain is
            // missing: package entry, service, menu package, channel tenant or tenant. There is no
            // DISTINCT, so a menu reachable from two listed packages appears twice.
            String query = "SELECT srvc_m.ID srvc_m_ID0, servic.TYPE servic_TYPE1, servic.NAME servic_NAME2, bo_fo_1.NAME bo_fo_1_NAME3, tenant.CODE tenant_CODE4, tenant.NAME tenant_NAME5 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList ) AND ((( servic.TYPE = :trxFinancialConstant ) OR ( servic.TYPE = :trxNonFinancialConstant ))) order by servic.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));
            // The two TYPE conditions are joined by OR: with trxFinancialConstant F and
            // trxNonFinancialConstant N, services of type F or N pass and any other type is
            // dropped.
            q.setParameter("trxFinancialConstant", StringUtils.initObject(input.get("trxFinancialConstant")), StandardBasicTypes.STRING);
            q.setParameter("trxNonFinancialConstant", StringUtils.initObject(input.get("trxNonFinancialConstant")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                // serviceMenuId is the service-menu channel-tenant ID, the value the master
                // inserts store in FK_SRVC_MENU_CH_TN and that the readers filter on.
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Lists service menus from a corporate's custom packages for one channel and a list of
     * tenants. The Maps use the same keys as the package-based list above.
     */
    @Override
    public List baseRenderAddPageGetCorporateServiceCustom(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Here the tenant comes from the custom package's own tenant row rather than from a
            // channel tenant, and no ORDER BY is applied. As above, only the two requested service
            // types pass.
            String query = "SELECT srvc_m.ID srvc_m_ID0, servic.TYPE servic_TYPE1, servic.NAME servic_NAME2, bo_fo_1.NAME bo_fo_1_NAME3, tenant.CODE tenant_CODE4, tenant.NAME tenant_NAME5 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cst.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cst.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  WHERE ( bo_custom_package_v_1_0.FK_CORP = :corpId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList ) AND ((( servic.TYPE = :trxFinancialConstant ) OR ( servic.TYPE = :trxNonFinancialConstant )))";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            // tenantIdList filters bo_cus.FK_TENANT, the tenant of each custom package entry.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            q.setParameter("trxFinancialConstant", StringUtils.initObject(input.get("trxFinancialConstant")), StandardBasicTypes.STRING);
            q.setParameter("trxNonFinancialConstant", StringUtils.initObject(input.get("trxNonFinancialConstant")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Checks whether a master already exists for one corporate, tenant and combination of service
     * menu, maker group and account. It returns the first matching master ID under masterId, or an
     * empty map when none exists.
     */
    @Override
    public Map baseCheckDataInputExistGetApprovalMatrixDetailData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Only the master table is queried, with no joins, so existence depends purely on the
            // stored foreign-key columns.
            String query = "SELECT \tmstr. ID FROM \ttbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 mstr where mstr.fk_pcc_corp = :corpId AND mstr.fk_tenant = :tenantCode ";

            // Filter values live in the nested map under serviceDataMap_loop, with keys ending in
            // Query, and the any flags are read from that same nested map. If the nested map is
            // absent, the cast yields null and the get call throws NullPointerException.
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("serviceMenuIdQuery"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn = :serviceMenuIdQuery ";
            }
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("anyService"))) {
                query += " AND mstr.fk_srvc_menu_ch_tn is NULL ";
            }
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("userGroupMakerIdQuery"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn = :userGroupMakerIdQuery ";
            }
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("anyUserGroup"))) {
                query += " AND mstr.fk_pcc_usr_grp_ch_tn is NULL ";
            }
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("corpAccountIdQuery"))) {
                query += " AND mstr.fk_corp_account = :corpAccountIdQuery ";
            }
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("anyCorpAccount"))) {
                query += " AND mstr.fk_corp_account is NULL ";
            }
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            // tenantCode is read from a second nested map, frontDataMap_loop, while corpId comes
            // from the top level, so the input needs both nested maps.
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("frontDataMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("corpAccountIdQuery"))) {
                q.setParameter("corpAccountIdQuery", StringUtils.initObject(((Map) input.get("serviceDataMap_loop")).get("corpAccountIdQuery")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("serviceMenuIdQuery"))) {
                q.setParameter("serviceMenuIdQuery", StringUtils.initObject(((Map) input.get("serviceDataMap_loop")).get("serviceMenuIdQuery")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(((Map) input.get("serviceDataMap_loop")).get("userGroupMakerIdQuery"))) {
                q.setParameter("userGroupMakerIdQuery", StringUtils.initObject(((Map) input.get("serviceDataMap_loop")).get("userGroupMakerIdQuery")), StandardBasicTypes.STRING);
            }

            // Example: with serviceMenuIdQuery, anyUserGroup and anyCorpAccount set, only a master
            // for that service menu with a null maker group and a null account counts as existing.
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap<>();
                // Only the first id is returned, even when several masters match.
                detail.put("masterId", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap<>();

        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Inserts a master row with creator, service menu, releaser requirement, tenant, corporate,
     * creation time and the caller's uuidMaster. The account, maker group and currency columns are
     * absent from the column list, so they receive the table's defaults.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixMasterNonFin(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 (CREATED_BY, FK_SRVC_MENU_CH_TN, IS_RELEASER_REQUIRED, FK_TENANT, FK_PCC_CORP, CREATED_DATE, ID) VALUES (:createdBy, :serviceMenuId, :isReleaseReq, :tenantCode, :corporateId, :createdDate, :uuidMaster);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("serviceMenuId", StringUtils.initObject(input.get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("isReleaseReq", BooleanUtils.initObject(input.get("isReleaseReq")), StandardBasicTypes.BOOLEAN);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            // uuidMaster becomes the row's ID. The sub inserts must receive the same value as
            // uuidMaster to attach their rows to this master.
            q.setParameter("uuidMaster", StringUtils.initObject(input.get("uuidMaster")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Inserts a full master row, including corporate account, maker user group and currency
     * channel-tenant. Each of the ten columns is bound from a top-level key with the same name as
     * its placeholder.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixMaster(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The ids written here are the values the readers work with: serviceMenuId,
            // userGroupMakerId and corpAccountId match the detail filter keys, and currencyId is
            // the currency id the detail reader returns.
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 (CREATED_BY, FK_SRVC_MENU_CH_TN, IS_RELEASER_REQUIRED, FK_TENANT, FK_PCC_CORP, FK_CORP_ACCOUNT, CREATED_DATE, FK_PCC_USR_GRP_CH_TN, FK_CURR_CH_TENANT, ID) VALUES (:createdBy, :serviceMenuId, :isReleaseReq, :tenantCode, :corporateId, :corpAccountId, :createdDate, :userGroupMakerId, :currencyId, :uuidMaster);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("serviceMenuId", StringUtils.initObject(input.get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("isReleaseReq", BooleanUtils.initObject(input.get("isReleaseReq")), StandardBasicTypes.BOOLEAN);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("userGroupMakerId", StringUtils.initObject(input.get("userGroupMakerId")), StandardBasicTypes.STRING);
            q.setParameter("currencyId", StringUtils.initObject(input.get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("uuidMaster", StringUtils.initObject(input.get("uuidMaster")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same statement as the ForUpdate non-financial sub insert: a sub with a zero
     * RANGE_AMOUNT_LIMIT under uuidMaster, with uuidSub supplied by the caller.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixSubNonFin(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_SUB_V_1_0 (FK_CU_APR_MTRX_MSTR, ID, RANGE_AMOUNT_LIMIT) VALUES (:uuidMaster, :uuidSub, :RANGE_AMOUNT_LIMIT);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidMaster", StringUtils.initObject(input.get("uuidMaster")), StandardBasicTypes.STRING);
            q.setParameter("uuidSub", StringUtils.initObject(input.get("uuidSub")), StandardBasicTypes.STRING);
            // The RANGE_AMOUNT_LIMIT placeholder is filled with a constant rather than an input
            // value, so no nested map is read.
            q.setParameter("RANGE_AMOUNT_LIMIT", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same statement and keys as the ForUpdate sub insert: uuidMaster and uuidSub from the top
     * level, rangeLimit from approvalMatrixMap_loop.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixSub(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_SUB_V_1_0 (FK_CU_APR_MTRX_MSTR, ID, RANGE_AMOUNT_LIMIT) VALUES (:uuidMaster, :uuidSub, :rangeLimit);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidMaster", StringUtils.initObject(input.get("uuidMaster")), StandardBasicTypes.STRING);
            q.setParameter("uuidSub", StringUtils.initObject(input.get("uuidSub")), StandardBasicTypes.STRING);
            // rangeLimit is the value the schema reader sorts by. For example, subs with limits
            // 1000000 and 0 come back with the 0 band first.
            q.setParameter("rangeLimit", BigDecimalUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("rangeLimit")), StandardBasicTypes.BIG_DECIMAL);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same schema insert as the ForUpdate variant. The row's IDX is schemaIndex from the
     * nested map, returned later by the schema reader as schemaIndex.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixSchema(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_SCHEMA_V_1_0 (FK_CU_APR_MTRX_SUB, IS_SEQUENTIAL, NO_OF_APPROVAL, ID, IDX) VALUES (:uuidSub, :isSeq, :noOfApproval, :uuidSchema, :schemaIndex);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidSub", StringUtils.initObject(input.get("uuidSub")), StandardBasicTypes.STRING);
            // isSeq goes into IS_SEQUENTIAL and noOfApproval into NO_OF_APPROVAL, both read from
            // approvalMatrixMap_loop. A missing nested map throws NullPointerException before the
            // insert runs.
            q.setParameter("isSeq", BooleanUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("isSeq")), StandardBasicTypes.BOOLEAN);
            q.setParameter("noOfApproval", IntegerUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("noOfApproval")), StandardBasicTypes.INTEGER);
            q.setParameter("uuidSchema", StringUtils.initObject(input.get("uuidSchema")), StandardBasicTypes.STRING);
            q.setParameter("schemaIndex", IntegerUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("schemaIndex")), StandardBasicTypes.INTEGER);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same sequence insert as the ForUpdate variant, attached to uuidSchema from the top-level
     * map.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixSequence(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_SEQ_V_1_0 (FK_CA_AUT_LMT_SH_TN, NO_OF_USER, TENANT_OPTION, FK_CU_APR_MTRX_SCHM, USER_GROUP_OPTION, ID, IDX) VALUES (:approvalLvlId, :noOfUser, :tenantOption, :uuidSchema, :userGroupOption, :uuidSeq, :sequenceIndex);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("approvalLvlId", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("approvalLvlId")), StandardBasicTypes.STRING);
            // noOfUser and sequenceIndex pass through IntegerUtils.initObject and are stored as
            // NO_OF_USER and IDX. The schema reader returns them as noOfUser and sequenceIndex.
            q.setParameter("noOfUser", IntegerUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("noOfUser")), StandardBasicTypes.INTEGER);
            q.setParameter("tenantOption", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("tenantOption")), StandardBasicTypes.STRING);
            q.setParameter("uuidSchema", StringUtils.initObject(input.get("uuidSchema")), StandardBasicTypes.STRING);
            q.setParameter("userGroupOption", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("userGroupOption")), StandardBasicTypes.STRING);
            q.setParameter("uuidSeq", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("uuidSeq")), StandardBasicTypes.STRING);
            q.setParameter("sequenceIndex", IntegerUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("sequenceIndex")), StandardBasicTypes.INTEGER);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same tenant-target insert as the ForUpdate variant. One call writes one row, so each
     * target tenant needs its own call with its own targetTenantMap_loop and uuidTenant.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_TENANT_V_1_0 (FK_TENANT, FK_CU_APR_MTRX_SEQ, ID) VALUES (:value, :uuidSeq, :uuidTenant);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("value", StringUtils.initObject(((Map) input.get("targetTenantMap_loop")).get("value")), StandardBasicTypes.STRING);
            q.setParameter("uuidSeq", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("uuidSeq")), StandardBasicTypes.STRING);
            q.setParameter("uuidTenant", StringUtils.initObject(((Map) input.get("targetTenantMap_loop")).get("uuidTenant")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same user-group target insert as the ForUpdate variant; one call writes one row.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixUserGroup(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_UG_V_1_0 (FK_CU_APR_MTRX_SEQ, FK_PCC_USR_GRP_CH_TN, ID) VALUES (:uuidSeq, :value, :uuidUserGroup);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidSeq", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("uuidSeq")), StandardBasicTypes.STRING);
            q.setParameter("value", StringUtils.initObject(((Map) input.get("targetUserGroupMap_loop")).get("value")), StandardBasicTypes.STRING);
            // uuidUserGroup is written to the ID column of the new row, and value to
            // FK_PCC_USR_GRP_CH_TN.
            q.setParameter("uuidUserGroup", StringUtils.initObject(((Map) input.get("targetUserGroupMap_loop")).get("uuidUserGroup")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same user-target insert as the ForUpdate variant. The column list order differs from the
     * placeholder order: ID takes uuidUser and FK_PCC_USER_CH_TN takes value.
     */
    @Override
    public void baseSaveApprovalMatrixForAddSaveApprovalMatrixUser(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "INSERT INTO tbl_BASE_PCC_CU_APPR_MTRX_USER_V_1_0 (FK_CU_APR_MTRX_SEQ, ID, FK_PCC_USER_CH_TN) VALUES (:uuidSeq, :uuidUser, :value);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uuidSeq", StringUtils.initObject(((Map) input.get("approvalMatrixMap_loop")).get("uuidSeq")), StandardBasicTypes.STRING);
            q.setParameter("uuidUser", StringUtils.initObject(((Map) input.get("targetUserMap_loop")).get("uuidUser")), StandardBasicTypes.STRING);
            q.setParameter("value", StringUtils.initObject(((Map) input.get("targetUserMap_loop")).get("value")), StandardBasicTypes.STRING);
            q.executeUpdate();


        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Runs the same query, filters and row Maps as the paged search at the top of the class, but
     * without LIMIT and OFFSET, so it returns every matching row at once.
     */
    @Override
    public List baseConstructMyCompanyProfileReportGetApprovalMatrixDataCustom(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT DISTINCT \tservic. NAME servic_NAME1, \tcorp_a.ACCT_DISPLAY corp_a_ACCT_DISPLAY2, \tpcc_us1. NAME pcc_us1_NAME3, \tbo_fo_1. NAME bo_fo_1_NAME4, \tsrvc_m .ID servic_ID1, \tpcc_us .ID pcc_us_ID2, \tcorp_a .ID corp_a_ID3, \ttnt. NAME tntName, \ttnt.CODE tntCode FROM \ttbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 pcc_cu_appr_mtrx_master_v_1_0 INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = pcc_cu_appr_mtrx_master_v_1_0.fk_tenant LEFT JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_cu_appr_mtrx_master_v_1_0.FK_SRVC_MENU_CH_TN = srvc_m. ID LEFT JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE LEFT JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_cu_appr_mtrx_master_v_1_0.FK_CORP_ACCOUNT = corp_a. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_USR_GRP_CH_TN = pcc_us. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1. ID = pcc_us.FK_USER_GROUP LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_. ID = srvc_m.FK_MNU_PCKG_CHN_TNT LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE WHERE pcc_cu_appr_mtrx_master_v_1_0.FK_TENANT IN (:tenantIdList)  AND pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_CORP = (:corporateId)  ";

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                query += " AND pcc_cu_appr_mtrx_master_v_1_0.fk_pcc_usr_grp_ch_tn = :makerUserGroupCode ";
            }
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                query += " AND servic.CODE = :serviceCode ";
            }
            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                query += " AND bo_fo_1.CODE = :menuCode ";
            }
            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                query += " AND corp_a.FK_ACCOUNT = :accountNo ";
            }

            // No paging clause is added, so pageSize and currentPage are neither appended nor
            // bound, and leaving them in the input has no effect.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                q.setParameter("makerUserGroupCode", StringUtils.initObject(input.get("makerUserGroupCode")), StandardBasicTypes.STRING);
            }
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList<>();
            // The row layout is identical to the paged search, index for index.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                detail.put("serviceName", CommonUtils.parseDb(arrs[0]));
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]));
                detail.put("makerUserGroupName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("userGroupMakerId", CommonUtils.parseDb(arrs[5]));
                detail.put("corpAccountId", CommonUtils.parseDb(arrs[6]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[8]));
                result.add(detail);
            }
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Identical to the report query above: every matching distinct row for the tenants and
     * corporate, with the optional filters and no paging.
     */
    @Override
    public List baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCustom(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT DISTINCT \tservic. NAME servic_NAME1, \tcorp_a.ACCT_DISPLAY corp_a_ACCT_DISPLAY2, \tpcc_us1. NAME pcc_us1_NAME3, \tbo_fo_1. NAME bo_fo_1_NAME4, \tsrvc_m .ID servic_ID1, \tpcc_us .ID pcc_us_ID2, \tcorp_a .ID corp_a_ID3, \ttnt. NAME tntName, \ttnt.CODE tntCode FROM \ttbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 pcc_cu_appr_mtrx_master_v_1_0 INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = pcc_cu_appr_mtrx_master_v_1_0.fk_tenant LEFT JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_cu_appr_mtrx_master_v_1_0.FK_SRVC_MENU_CH_TN = srvc_m. ID LEFT JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE LEFT JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_cu_appr_mtrx_master_v_1_0.FK_CORP_ACCOUNT = corp_a. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_USR_GRP_CH_TN = pcc_us. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1. ID = pcc_us.FK_USER_GROUP LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_. ID = srvc_m.FK_MNU_PCKG_CHN_TNT LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE WHERE pcc_cu_appr_mtrx_master_v_1_0.FK_TENANT IN (:tenantIdList)  AND pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_CORP = (:corporateId)  ";

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                query += " AND pcc_cu_appr_mtrx_master_v_1_0.fk_pcc_usr_grp_ch_tn = :makerUserGroupCode ";
            }
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                query += " AND servic.CODE = :serviceCode ";
            }
            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                query += " AND bo_fo_1.CODE = :menuCode ";
            }
            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                query += " AND corp_a.FK_ACCOUNT = :accountNo ";
            }

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // tenantIdList is bound before the optional filters. Since these are named parameters,
            // the order of the calls does not matter.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                q.setParameter("makerUserGroupCode", StringUtils.initObject(input.get("makerUserGroupCode")), StandardBasicTypes.STRING);
            }
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
                Map detail = new HashMap<>();
                detail.put("serviceName", CommonUtils.parseDb(arrs[0]));
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]));
                detail.put("makerUserGroupName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("userGroupMakerId", CommonUtils.parseDb(arrs[5]));
                detail.put("corpAccountId", CommonUtils.parseDb(arrs[6]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[7]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[8]));
                result.add(detail);
            }
            return result;
        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * The same count as the earlier count method, returning totalRecord for the unpaged download
     * list.
     */
    @Override
    public Map baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCount(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT \tcount(pcc_cu_appr_mtrx_master_v_1_0. ID) FROM \ttbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 pcc_cu_appr_mtrx_master_v_1_0 INNER JOIN tbl_base_tenant_v_1_0 tnt on tnt.code = pcc_cu_appr_mtrx_master_v_1_0.fk_tenant LEFT JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_cu_appr_mtrx_master_v_1_0.FK_SRVC_MENU_CH_TN = srvc_m. ID LEFT JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE LEFT JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_cu_appr_mtrx_master_v_1_0.FK_CORP_ACCOUNT = corp_a. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_USR_GRP_CH_TN = pcc_us. ID LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1. ID = pcc_us.FK_USER_GROUP LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_. ID = srvc_m.FK_MNU_PCKG_CHN_TNT LEFT JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE WHERE pcc_cu_appr_mtrx_master_v_1_0.FK_TENANT IN (:tenantIdList)  AND pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_CORP = :corporateId  ";

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                query += " AND pcc_cu_appr_mtrx_master_v_1_0.fk_pcc_usr_grp_ch_tn = :makerUserGroupCode ";
            }
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                query += " AND servic.CODE = :serviceCode ";
            }
            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                query += " AND bo_fo_1.CODE = :menuCode ";
            }
            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                query += " AND corp_a.FK_ACCOUNT = :accountNo ";
            }

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Only tenantIdList and corporateId are always required. Each of the four optional
            // keys, when present, adds both a clause and a binding.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            if (CheckMtUtil.hasValue(input.get("makerUserGroupCode"))) {
                q.setParameter("makerUserGroupCode", StringUtils.initObject(input.get("makerUserGroupCode")), StandardBasicTypes.STRING);
            }
            if (CheckMtUtil.hasValue(input.get("serviceCode"))) {
                q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("menuCode"))) {
                q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            }

            if (CheckMtUtil.hasValue(input.get("accountNo"))) {
                q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            }

            List queryResult = q.list();
            // The aggregate yields one row, so totalRecord is filled whenever the query runs.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap<>();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap<>();

        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
     * Reads the corporate's IS_RELEASER flag like the corp-account reader above, but returns it
     * under releaserFlag. An unknown corpId gives an empty map.
     */
    @Override
    public Map baseCheckCorporateReleaserFlagGetReleaserData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT pcc_corp_v_1_0.IS_RELEASER IS_RELEASER0 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  WHERE ( pcc_corp_v_1_0.ID = :corpId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // Unlike the counts, this lookup can return no row: a corpId with no matching
            // corporate leaves the list empty, and without this check get(0) would throw
            // IndexOutOfBoundsException.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap<>();
                detail.put("releaserFlag", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap<>();

        }
        //exception handling
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException((e).getSQLException().getMessage());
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
