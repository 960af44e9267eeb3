/*
 * Reads and writes authorized limit schemes and their per-tenant limit rows with native SQL on the
 * current Hibernate session. Each public method checks the input map with the timeout validator
 * and builds a fixed SQL string. It then binds any named parameters taken from the map, and either
 * runs a write or copies each result row into a HashMap with fixed keys. Tenant rows point to
 * their scheme through FK_CA_AUTH_LMT_SCHM and to a currency channel tenant row through
 * FK_CURR_CHL_TENANT. JDBC-level failures become a CommonException carrying the SQL message, and a
 * constraint violation becomes a message key.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.dao;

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

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.DataException;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.exception.LockAcquisitionException;
import org.hibernate.exception.SQLGrammarException;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.hibernate.type.TimestampType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CaauthorizedlimitschemeserviceDaoImpl implements CaauthorizedlimitschemeserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(CaauthorizedlimitschemeserviceDaoImpl.class);
    /**
     * Source of every session in this class. Each method asks it for the current session instead
     * of opening one.
     */
    @Autowired
    private SessionFactory sessionFactory;
    /**
     * Message used when the timeout check on the input map fails. No SQL has run at that point.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Message used when the SQL text check flags a statement. Parameters are not bound yet when
     * this is raised.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Returns one page of schemes for a corporation, sorted by approval level code. A scheme
     * qualifies when it has at least one tenant row whose tenant is in tenantListSearchCriteria
     * and its code and alias match the given patterns. Each map carries authLimitSchemeId,
     * approvalLevelCode, approvalLevelAlias, tenantDisplay and currency. The currency is the name
     * linked to the scheme for the single tenant in tenantCode, and SQL NULL when that tenant has
     * no row for the scheme.
     */
    @Override
    public List baseSearchAuthorizedLimitSchemeGetAuthorizedLimitScheme(Map input) throws CommonException {

        // A false result stops the call before any session or SQL is touched, with the timeout
        // message.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            // The join yields one row per matching tenant link, and DISTINCT folds them. A scheme
            // linked to tenants A and B, both listed, joins to two identical rows and comes back
            // once. The scalar subquery may find at most one distinct currency name per scheme and
            // tenant, because two names make the database reject the whole statement.
            String query = "select distinct " +
                    "auth_lmt_sch.id, " +
                    "auth_lmt_sch.appr_lvl_cd, " +
                    "auth_lmt_sch.appr_lvl_alias, " +
                    "auth_lmt_sch.tenant_display, " +
                    "(" +
                    "   select distinct curr.name" +
                    "   from tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 auth_lmt_sch_tenant1" +
                    "     inner join tbl_base_currency_channel_tenant_v_1_0 curr_ch_tenant on auth_lmt_sch_tenant1.fk_curr_chl_tenant = curr_ch_tenant.id" +
                    "     inner join tbl_base_currency_v_1_0 curr on curr_ch_tenant.fk_model = curr.code" +
                    "   where auth_lmt_sch_tenant1.fk_tenant = :tenantCode" +
                    "     and auth_lmt_sch_tenant1.fk_ca_auth_lmt_schm = auth_lmt_sch.id " +
                    ") " +
                    "from tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 auth_lmt_sch " +
                    "  inner join tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 auth_lmt_sch_tenant on auth_lmt_sch.id = auth_lmt_sch_tenant.fk_ca_auth_lmt_schm " +
                    "where auth_lmt_sch_tenant.fk_tenant in :tenantCodeList " +
                    "  and auth_lmt_sch.appr_lvl_cd ilike :approvalLevel " +
                    "  and auth_lmt_sch.appr_lvl_alias ilike :approvalLevelAlias " +
                    "  and auth_lmt_sch.corp_id = :corpId " +
                    "order by auth_lmt_sch.appr_lvl_cd asc " +
                    "limit :pageSize offset :currentPage ";
            // The check sees only the fixed SQL text. Parameter values are bound afterwards and
            // never pass through it, and a true result aborts with the query violation message.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            // Only the statement text is logged at debug level, because bound values are not part
            // of this string.
            logger.debug("query : " + query);
            // getCurrentSession needs a session already bound to the current context, such as one
            // opened by a surrounding transaction. Nothing here opens or commits one, so results
            // and writes follow that outer unit of work.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // tenantCode feeds only the currency subquery, not the outer filter, so a scheme can
            // match through another listed tenant and still show a NULL currency.
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StringType.INSTANCE);
            // ilike is PostgreSQL's case-insensitive LIKE, so both criteria are patterns. For
            // example, "%lv%" matches LV1 and xlvz, while a value without % or _ matches only the
            // whole code, ignoring case.
            q.setParameter("approvalLevel", StringUtils.initObject(input.get("approvalLevelSearchCriteria")), StringType.INSTANCE);
            q.setParameter("approvalLevelAlias", StringUtils.initObject(input.get("approvalLevelAliasSearchCriteria")), StringType.INSTANCE);
            // setParameterList expands the list into one bind per element. The map value must be a
            // List or the cast fails here, before the query runs.
            q.setParameterList("tenantCodeList", (List) input.get("tenantListSearchCriteria"));
            // currentPage is bound straight into OFFSET, so it counts rows to skip, not pages. For
            // example, pageSize 10 with currentPage 20 returns rows 21 to 30 of the sorted result.
            // A page number p counted from 0 maps to p * pageSize.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), IntegerType.INSTANCE);
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), IntegerType.INSTANCE);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StringType.INSTANCE);

            // Five selected columns make each row an Object[] of length five. The rows are read by
            // position below, so the select list and the index mapping must change together.
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("authLimitSchemeId", CommonUtils.parseDb(arrs[0]));
                detail.put("approvalLevelCode", CommonUtils.parseDb(arrs[1]));
                detail.put("approvalLevelAlias", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
                // Index 4 is the currency subquery's result, which has no column alias and is
                // reached only by position.
                detail.put("currency", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Counts the schemes the paged search returns across all pages. It uses the same joins and
     * filters but drops the currency subquery, ordering and LIMIT/OFFSET. count(DISTINCT id)
     * mirrors the outer DISTINCT of the search, so a scheme linked to three listed tenants still
     * counts once. The total is returned under the key size.
     */
    @Override
    public Map baseSearchAuthorizedLimitSchemeGetAuthorizedLimitSchemeSize(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "select count(distinct auth_lmt_sch.id) " +
                    "from tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 auth_lmt_sch " +
                    "  inner join tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 auth_lmt_sch_tenant on auth_lmt_sch.id = auth_lmt_sch_tenant.fk_ca_auth_lmt_schm " +
                    "where auth_lmt_sch_tenant.fk_tenant in :tenantCodeList " +
                    "      and auth_lmt_sch.appr_lvl_cd ilike :approvalLevel " +
                    "      and auth_lmt_sch.appr_lvl_alias ilike :approvalLevelAlias " +
                    "      and auth_lmt_sch.corp_id = :corpId ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The input keys match the paged search's keys, so one criteria map can drive both the
            // page query and this total.
            q.setParameterList("tenantCodeList", (List) input.get("tenantListSearchCriteria"));
            q.setParameter("approvalLevel", StringUtils.initObject(input.get("approvalLevelSearchCriteria")), StringType.INSTANCE);
            q.setParameter("approvalLevelAlias", StringUtils.initObject(input.get("approvalLevelAliasSearchCriteria")), StringType.INSTANCE);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StringType.INSTANCE);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {

                // COUNT returns a single scalar per row, so the row is read as one Object rather
                // than an Object[].
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("size", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Loads one scheme by id into authorizedLimitSchemeId, approvalLevelCode and
     * approvalLevelAlias. Only the first result row is read. An id with no row gives an empty map
     * rather than null, so callers test isEmpty to detect a missing scheme.
     */
    @Override
    public Map baseGetDetailAuthLmtSchemeGetAuthorizedLimitScheme(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT pcc_ca_auth_lmt_scheme_v_1_0.ID ID0, pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_CD APPR_LVL_CD1, pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_ALIAS APPR_LVL_ALIAS2 FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca_auth_lmt_scheme_v_1_0  WHERE ( pcc_ca_auth_lmt_scheme_v_1_0.ID = :id )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The id is taken from the top-level key id and bound with StringType.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StringType.INSTANCE);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {

                // Three columns come back, so index 0 is ID, 1 is APPR_LVL_CD and 2 is
                // APPR_LVL_ALIAS.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("authorizedLimitSchemeId", CommonUtils.parseDb(arrs[0]));
                detail.put("approvalLevelCode", CommonUtils.parseDb(arrs[1]));
                detail.put("approvalLevelAlias", CommonUtils.parseDb(arrs[2]));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Lists the tenant limit rows of one scheme, restricted to tenants in tenantIdList. The
     * currency code, currency name and tenant name are joined in. The inner joins drop any tenant
     * row whose currency channel tenant, currency or tenant has no match, so such rows never
     * appear in the result.
     */
    @Override
    public List baseGetDetailAuthLmtSchemeGetAuthorizedLimitSchemeTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            // Ten columns are selected and read by position 0 to 9 below. The numbered aliases
            // play no part in reading the results.
            String query = "SELECT pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_TENANT FK_TENANT0, pcc_ca_auth_lmt_scheme_tenant_v_1_0.SINGLE_APPR_LIMIT SINGLE_APPR_LIMIT1, pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_CA_AUTH_LMT_SCHM FK_CA_AUTH_LMT_SCHM2, pcc_ca_auth_lmt_scheme_tenant_v_1_0.CROSS_GRP_APPR_LIMIT CROSS_GRP_APPR_LIMIT3, pcc_ca_auth_lmt_scheme_tenant_v_1_0.INTRA_GRP_APPR_LIMIT INTRA_GRP_APPR_LIMIT4, pcc_ca_auth_lmt_scheme_tenant_v_1_0.MAKER_LIMIT MAKER_LIMIT5, pcc_ca_auth_lmt_scheme_tenant_v_1_0.ID ID6, curren1.CODE curren1_CODE7, curren1.NAME curren1_NAME8, tenant.NAME tenant_NAME9 FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 pcc_ca_auth_lmt_scheme_tenant_v_1_0  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_CURR_CHL_TENANT = curren.ID  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren.FK_MODEL = curren1.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_CA_AUTH_LMT_SCHM = :id ) AND ( pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_TENANT in :tenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StringType.INSTANCE);
            // The tenant filter reads the key tenantIdList, not tenantListSearchCriteria as in the
            // search methods.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
                detail.put("singleApprovalLimit", CommonUtils.parseDb(arrs[1]));
                detail.put("authorizedLimitSchemeId", CommonUtils.parseDb(arrs[2]));
                detail.put("crossGroupApprovalLimit", CommonUtils.parseDb(arrs[3]));
                detail.put("intraGroupApprovalLimit", CommonUtils.parseDb(arrs[4]));
                detail.put("makerLimit", CommonUtils.parseDb(arrs[5]));
                detail.put("approvalLimitSchemeTenantId", CommonUtils.parseDb(arrs[6]));
                // Index 7 is the currency CODE column, stored under limitCurrencyId. The currency
                // name at index 8 goes under limitCurrencyName.
                detail.put("limitCurrencyId", CommonUtils.parseDb(arrs[7]));
                detail.put("limitCurrencyName", CommonUtils.parseDb(arrs[8]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[9]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Returns the code and name of each tenant whose code is in tenantIdList, in whatever order
     * the database yields, since there is no ORDER BY. Codes with no tenant row are absent, so the
     * result can be shorter than the list.
     */
    @Override
    public List baseGetDetailAuthLmtSchemeGetTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.NAME NAME1 FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0  WHERE ( tenant_v_1_0.CODE in :tenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("code", CommonUtils.parseDb(arrs[0]));
                detail.put("name", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Overwrites the display text, corporation, approval level code and alias of one scheme, and
     * stamps UPDATE_DATE and UPDATE_BY. UPDATE_BY takes the createdBy input, and APPR_LVL_CD takes
     * approvalLevelString. An id that matches no row changes nothing and raises no error, because
     * the row count from executeUpdate is not read.
     */
    @Override
    public void baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitScheme(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "UPDATE tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0  SET TENANT_DISPLAY = :tenantDisplay, UPDATE_DATE = :currentTimeStamp, UPDATE_BY = :createdBy, CORP_ID = :corpId, APPR_LVL_CD = :approvalLevelString, APPR_LVL_ALIAS = :approvalLevelAlias WHERE ( ID = :authorizedLimitSchemeId )";

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("authorizedLimitSchemeId", StringUtils.initObject(input.get("authorizedLimitSchemeId")), StringType.INSTANCE);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StringType.INSTANCE);
            // The timestamp comes from the input map rather than the database clock. One
            // caller-supplied value can therefore stamp the scheme and its tenant rows alike.
            q.setParameter("currentTimeStamp", DateUtils.initObject(input.get("currentTimeStamp")), TimestampType.INSTANCE);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StringType.INSTANCE);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StringType.INSTANCE);
            q.setParameter("approvalLevelString", StringUtils.initObject(input.get("approvalLevelString")), StringType.INSTANCE);
            q.setParameter("approvalLevelAlias", StringUtils.initObject(input.get("approvalLevelAlias")), StringType.INSTANCE);

            // The write only takes effect when the surrounding unit of work commits, since no
            // flush or commit happens here.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Checks whether a tenant row exists for the authorizedLimitSchemeTenantId inside the nested
     * map authorizedLimitSchemeMap_loop. A found row gives a map holding id, and no row gives an
     * empty map. The insert and update methods below read the same nested key, so one loop map can
     * feed this lookup and then whichever write fits the result.
     */
    @Override
    public Map baseUpdateAuthorizedLimitSchemeGetAuthorizedLimitSchemeTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT pcc_ca_auth_lmt_scheme_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 pcc_ca_auth_lmt_scheme_tenant_v_1_0  WHERE ( pcc_ca_auth_lmt_scheme_tenant_v_1_0.ID = :authorizedLimitSchemeTenantId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // input must hold a Map under authorizedLimitSchemeMap_loop. A missing entry throws
            // NullPointerException and another type throws ClassCastException, and neither is
            // caught by the handlers below.
            q.setParameter("authorizedLimitSchemeTenantId", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("authorizedLimitSchemeTenantId")), StringType.INSTANCE);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {

                // One selected column comes back as a bare value rather than an Object[].
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Inserts one tenant limit row. The parent scheme id comes from the top level of input. The
     * tenant, currency channel tenant, row ID, the three approval limits and the maker limit come
     * from the nested authorizedLimitSchemeMap_loop map. No ID is generated here: the caller
     * supplies it.
     */
    @Override
    public void baseUpdateAuthorizedLimitSchemeSaveNewAuthorizedLimitSchemeTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "INSERT INTO tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 (CREATED_BY, FK_TENANT, SINGLE_APPR_LIMIT, CREATED_DATE, FK_CURR_CHL_TENANT, INTRA_GRP_APPR_LIMIT, FK_CA_AUTH_LMT_SCHM, MAKER_LIMIT, CROSS_GRP_APPR_LIMIT, ID) VALUES (:createdBy, :tenantCode, :singleApprovalLimit, :currentTimeStamp, :currencyChannelTenantId, :intraGroupApprovalLimit, :authorizedLimitSchemeId, :makerLimit, :crossGroupApprovalLimit, :authorizedLimitSchemeTenantId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StringType.INSTANCE);
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("tenantCode")), StringType.INSTANCE);
            // Limit amounts are bound with BigDecimalType, so the driver receives decimal values
            // for SINGLE_APPR_LIMIT and the other limit columns.
            q.setParameter("singleApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("singleApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            q.setParameter("currentTimeStamp", DateUtils.initObject(input.get("currentTimeStamp")), TimestampType.INSTANCE);
            q.setParameter("currencyChannelTenantId", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("currencyChannelTenantId")), StringType.INSTANCE);
            q.setParameter("intraGroupApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("intraGroupApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            // The scheme link is the only row field read from the top level of input. Each loop
            // map for the same scheme therefore shares it.
            q.setParameter("authorizedLimitSchemeId", StringUtils.initObject(input.get("authorizedLimitSchemeId")), StringType.INSTANCE);
            q.setParameter("makerLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("makerLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            q.setParameter("crossGroupApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("crossGroupApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            q.setParameter("authorizedLimitSchemeTenantId", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("authorizedLimitSchemeTenantId")), StringType.INSTANCE);

            // Failures such as a rejected key come back through the handlers below. A constraint
            // violation there also becomes lang.message.data.still.used.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Rewrites the tenant, currency channel tenant, limits and update stamp of the row named by
     * the loop map's authorizedLimitSchemeTenantId. FK_CA_AUTH_LMT_SCHM is not in the SET list, so
     * this call never moves a row to another scheme. An unknown ID updates zero rows without an
     * error.
     */
    @Override
    public void baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitSchemeTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "UPDATE tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0  SET FK_TENANT = :tenantCode, SINGLE_APPR_LIMIT = :singleApprovalLimit, UPDATE_DATE = :currentTimeStamp, FK_CURR_CHL_TENANT = :currencyChannelTenantId, INTRA_GRP_APPR_LIMIT = :intraGroupApprovalLimit, UPDATE_BY = :createdBy, MAKER_LIMIT = :makerLimit, CROSS_GRP_APPR_LIMIT = :crossGroupApprovalLimit WHERE ( ID = :authorizedLimitSchemeTenantId )";

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("authorizedLimitSchemeTenantId", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("authorizedLimitSchemeTenantId")), StringType.INSTANCE);
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("tenantCode")), StringType.INSTANCE);
            q.setParameter("singleApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("singleApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            q.setParameter("currentTimeStamp", DateUtils.initObject(input.get("currentTimeStamp")), TimestampType.INSTANCE);
            q.setParameter("currencyChannelTenantId", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("currencyChannelTenantId")), StringType.INSTANCE);
            q.setParameter("intraGroupApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("intraGroupApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            // UPDATE_BY is filled from the createdBy key, as in the scheme update.
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StringType.INSTANCE);
            q.setParameter("makerLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("makerLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            q.setParameter("crossGroupApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("crossGroupApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Inserts a scheme row with a caller-supplied ID, display text, corporation, code and alias,
     * and sets CREATED_BY and CREATED_DATE. Tenant rows reference this ID through
     * FK_CA_AUTH_LMT_SCHM, which the tenant insert below fills from the same
     * authorizedLimitSchemeId key.
     */
    @Override
    public void baseAddAuthorizedLimitSchemeSaveAuthorizedLimitScheme(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "INSERT INTO tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 (TENANT_DISPLAY, CREATED_BY, CREATED_DATE, CORP_ID, ID, APPR_LVL_CD, APPR_LVL_ALIAS) VALUES (:tenantDisplay, :createdBy, :currentTimeStamp, :corpId, :authorizedLimitSchemeId, :approvalLevelString, :approvalLevelAlias);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StringType.INSTANCE);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StringType.INSTANCE);
            // The creation time is the caller's currentTimeStamp, so the scheme and tenant inserts
            // of one request can share one instant.
            q.setParameter("currentTimeStamp", DateUtils.initObject(input.get("currentTimeStamp")), TimestampType.INSTANCE);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StringType.INSTANCE);
            q.setParameter("authorizedLimitSchemeId", StringUtils.initObject(input.get("authorizedLimitSchemeId")), StringType.INSTANCE);
            q.setParameter("approvalLevelString", StringUtils.initObject(input.get("approvalLevelString")), StringType.INSTANCE);
            q.setParameter("approvalLevelAlias", StringUtils.initObject(input.get("approvalLevelAlias")), StringType.INSTANCE);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Uses the same INSERT and bindings as the save-new tenant method above. The row fields come
     * from authorizedLimitSchemeMap_loop and the scheme ID from the top level of input. One call
     * writes one row, so a scheme with several tenants takes one call per loop map with the
     * top-level keys unchanged.
     */
    @Override
    public void baseAddAuthorizedLimitSchemeSaveAuthorizedLimitSchemeTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "INSERT INTO tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 (CREATED_BY, FK_TENANT, SINGLE_APPR_LIMIT, CREATED_DATE, FK_CURR_CHL_TENANT, INTRA_GRP_APPR_LIMIT, FK_CA_AUTH_LMT_SCHM, MAKER_LIMIT, CROSS_GRP_APPR_LIMIT, ID) VALUES (:createdBy, :tenantCode, :singleApprovalLimit, :currentTimeStamp, :currencyChannelTenantId, :intraGroupApprovalLimit, :authorizedLimitSchemeId, :makerLimit, :crossGroupApprovalLimit, :authorizedLimitSchemeTenantId);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StringType.INSTANCE);
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("tenantCode")), StringType.INSTANCE);
            q.setParameter("singleApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("singleApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            q.setParameter("currentTimeStamp", DateUtils.initObject(input.get("currentTimeStamp")), TimestampType.INSTANCE);
            q.setParameter("currencyChannelTenantId", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("currencyChannelTenantId")), StringType.INSTANCE);
            q.setParameter("intraGroupApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("intraGroupApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            q.setParameter("authorizedLimitSchemeId", StringUtils.initObject(input.get("authorizedLimitSchemeId")), StringType.INSTANCE);
            q.setParameter("makerLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("makerLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            q.setParameter("crossGroupApprovalLimit", BigDecimalUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("crossGroupApprovalLimit")), org.hibernate.type.BigDecimalType.INSTANCE);
            // The row's own ID comes from the loop map, so each loop map must carry a distinct
            // authorizedLimitSchemeTenantId.
            q.setParameter("authorizedLimitSchemeTenantId", StringUtils.initObject(((Map) input.get("authorizedLimitSchemeMap_loop")).get("authorizedLimitSchemeTenantId")), StringType.INSTANCE);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Runs the same tenant lookup as the detail screen's tenant method: the code and name for each
     * code in tenantIdList, unordered, with unknown codes left out.
     */
    @Override
    public List basePrepareAddNewAuthorizedLimitSchemeGetTENANT(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.NAME NAME1 FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0  WHERE ( tenant_v_1_0.CODE in :tenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The list key is tenantIdList, and the value must be a List for the cast to succeed.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("code", CommonUtils.parseDb(arrs[0]));
                detail.put("name", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Removes every tenant row that points at the given scheme, whatever its tenant. Finding zero
     * rows is not an error.
     */
    @Override
    public void baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitSchemeTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "DELETE  FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0  WHERE ( FK_CA_AUTH_LMT_SCHM = :authorizedLimitSchemeId )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("authorizedLimitSchemeId", StringUtils.initObject(input.get("authorizedLimitSchemeId")), StringType.INSTANCE);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Removes the scheme row itself. Tenant rows pointing at it are removed only by the tenant
     * delete above. A constraint violation raised by remaining references reaches the caller as
     * lang.message.data.still.used.
     */
    @Override
    public void baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitScheme(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "DELETE  FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0  WHERE ( ID = :authorizedLimitSchemeId )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("authorizedLimitSchemeId", StringUtils.initObject(input.get("authorizedLimitSchemeId")), StringType.INSTANCE);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Finds the currency channel tenant row for a pair of channel tenant and currency code. It
     * returns the row's id, currencyCode and channelTenantId, or an empty map when the pair is
     * unknown. That ID is what the joins above match against FK_CURR_CHL_TENANT, the column the
     * tenant writes bind from currencyChannelTenantId.
     */
    @Override
    public Map baseGetCurrencyChannelTenantIdGetCurrencyChannelTenantMap(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT DISTINCT currency_channel_tenant_v_1_0.ID ID0, currency_channel_tenant_v_1_0.FK_MODEL FK_MODEL1, currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT2 FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  WHERE ( currency_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) AND ( currency_channel_tenant_v_1_0.FK_MODEL = :currencyCode )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StringType.INSTANCE);
            // The currency code is matched against FK_MODEL, the same column the other queries
            // join to the currency CODE.
            q.setParameter("currencyCode", StringUtils.initObject(input.get("currencyCode")), StringType.INSTANCE);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {

                // Only the first row is read. Since there is no ORDER BY, which row wins is not
                // fixed when several IDs match the pair.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[1]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[2]));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Lists every scheme of one corporation, unordered and without tenant filtering.
     */
    @Override
    public List baseGetApprovalLevelListGetApprovalLevel(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT pcc_ca_auth_lmt_scheme_v_1_0.ID ID0, pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_CD APPR_LVL_CD1, pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_ALIAS APPR_LVL_ALIAS2 FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca_auth_lmt_scheme_v_1_0  WHERE ( pcc_ca_auth_lmt_scheme_v_1_0.CORP_ID = :corpId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StringType.INSTANCE);

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                // These maps use the column-style keys appr_lvl_cd and appr_lvl_alias, unlike the
                // camel-case keys of the other readers, so callers must read these exact names.
                detail.put("appr_lvl_cd", CommonUtils.parseDb(arrs[1]));
                detail.put("appr_lvl_alias", CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Runs the same query and bindings as the paged search but without LIMIT and OFFSET. pageSize
     * and currentPage are ignored, and every match comes back in approval level code order.
     */
    @Override
    public List baseSearchAuthorizedLimitSchemeWithoutPagingGetAuthorizedLimitScheme(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            // Both the currency subquery and the DISTINCT folding match the paged search, so each
            // scheme appears once however many listed tenants it has.
            String query = "select distinct " +
                    "auth_lmt_sch.id, " +
                    "auth_lmt_sch.appr_lvl_cd, " +
                    "auth_lmt_sch.appr_lvl_alias, " +
                    "auth_lmt_sch.tenant_display, " +
                    "(" +
                    "   select distinct curr.name" +
                    "   from tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 auth_lmt_sch_tenant1" +
                    "     inner join tbl_base_currency_channel_tenant_v_1_0 curr_ch_tenant on auth_lmt_sch_tenant1.fk_curr_chl_tenant = curr_ch_tenant.id" +
                    "     inner join tbl_base_currency_v_1_0 curr on curr_ch_tenant.fk_model = curr.code" +
                    "   where auth_lmt_sch_tenant1.fk_tenant = :tenantCode" +
                    "     and auth_lmt_sch_tenant1.fk_ca_auth_lmt_schm = auth_lmt_sch.id " +
                    ") " +
                    "from tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 auth_lmt_sch " +
                    "  inner join tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 auth_lmt_sch_tenant on auth_lmt_sch.id = auth_lmt_sch_tenant.fk_ca_auth_lmt_schm " +
                    "where auth_lmt_sch_tenant.fk_tenant in :tenantCodeList " +
                    "  and auth_lmt_sch.appr_lvl_cd ilike :approvalLevel " +
                    "  and auth_lmt_sch.appr_lvl_alias ilike :approvalLevelAlias " +
                    "  and auth_lmt_sch.corp_id = :corpId " +
                    "order by auth_lmt_sch.appr_lvl_cd ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StringType.INSTANCE);
            q.setParameter("approvalLevel", StringUtils.initObject(input.get("approvalLevelSearchCriteria")), StringType.INSTANCE);
            q.setParameter("approvalLevelAlias", StringUtils.initObject(input.get("approvalLevelAliasSearchCriteria")), StringType.INSTANCE);
            q.setParameterList("tenantCodeList", (List) input.get("tenantListSearchCriteria"));
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StringType.INSTANCE);

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("authLimitSchemeId", CommonUtils.parseDb(arrs[0]));
                detail.put("approvalLevelCode", CommonUtils.parseDb(arrs[1]));
                detail.put("approvalLevelAlias", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
                detail.put("currency", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Builds drop-down entries for one corporation and tenant, sorted by alias. text holds the
     * alias and value holds the ID of the tenant limit row, not of the scheme. With one tenant row
     * per scheme and tenant, the list has one entry per scheme. Extra rows would repeat an alias
     * with different values.
     */
    @Override
    public List baseGetApprovalLevelDropListForApprovalMatrixGetAuthorizedLimitSchemeData(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_ALIAS APPR_LVL_ALIAS0, pcc_ca.ID pcc_ca_ID1 FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca_auth_lmt_scheme_v_1_0  INNER JOIN tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 pcc_ca ON pcc_ca_auth_lmt_scheme_v_1_0.ID = pcc_ca.FK_CA_AUTH_LMT_SCHM  WHERE ( pcc_ca_auth_lmt_scheme_v_1_0.CORP_ID = :corporateId ) AND ( pcc_ca.FK_TENANT = :tenantCode ) order by pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_ALIAS asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The corporation is read from the key corporateId here, not corpId as in the other
            // methods.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StringType.INSTANCE);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StringType.INSTANCE);

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Reads every scheme in the table across all corporations, sorted by approval level code. It
     * binds no parameters, so only the timeout check uses the input.
     */
    @Override
    public List baseSearchAllAuthorizedLimitSchemeGetAllAuth(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "SELECT pcc_ca_auth_lmt_scheme_v_1_0.ID ID0, pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_CD APPR_LVL_CD1, pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_ALIAS APPR_LVL_ALIAS2 FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca_auth_lmt_scheme_v_1_0  order by pcc_ca_auth_lmt_scheme_v_1_0.APPR_LVL_CD asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("approvalLevelCode", CommonUtils.parseDb(arrs[1]));
                detail.put("approvalLevelAlias", CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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

    /**
     * Report variant of the scheme search. It keeps the currency subquery and DISTINCT folding but
     * filters only by the tenants in tenantList and by corpId. It has no code or alias pattern, no
     * paging and no ORDER BY, so report rows come in database order.
     */
    @Override
    public List baseCreateReportMyCompanyProfileGetALS(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {

            String query = "select distinct " +
                    "auth_lmt_sch.id, " +
                    "auth_lmt_sch.appr_lvl_cd, " +
                    "auth_lmt_sch.appr_lvl_alias, " +
                    "auth_lmt_sch.tenant_display, " +
                    "(" +
                    "   select distinct curr.name" +
                    "   from tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 auth_lmt_sch_tenant1" +
                    "     inner join tbl_base_currency_channel_tenant_v_1_0 curr_ch_tenant on auth_lmt_sch_tenant1.fk_curr_chl_tenant = curr_ch_tenant.id" +
                    "     inner join tbl_base_currency_v_1_0 curr on curr_ch_tenant.fk_model = curr.code" +
                    "   where auth_lmt_sch_tenant1.fk_tenant = :tenantCode" +
                    "     and auth_lmt_sch_tenant1.fk_ca_auth_lmt_schm = auth_lmt_sch.id " +
                    ") " +
                    "from tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 auth_lmt_sch " +
                    "  inner join tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 auth_lmt_sch_tenant on auth_lmt_sch.id = auth_lmt_sch_tenant.fk_ca_auth_lmt_schm " +
                    "where auth_lmt_sch_tenant.fk_tenant in :tenantList " +
                    "  and auth_lmt_sch.corp_id = :corpId ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The tenant filter reads the key tenantList, which differs from both
            // tenantListSearchCriteria and tenantIdList used elsewhere.
            q.setParameterList("tenantList", (List) input.get("tenantList"));
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StringType.INSTANCE);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StringType.INSTANCE);

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("authLimitSchemeId", CommonUtils.parseDb(arrs[0]));
                // The approval level code is stored under approvalLevel here rather than
                // approvalLevelCode, so report consumers read a different key from the search
                // screens.
                detail.put("approvalLevel", CommonUtils.parseDb(arrs[1]));
                detail.put("approvalLevelAlias", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
                detail.put("currency", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
