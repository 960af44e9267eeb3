package com.evlabex.wms.PCCBeneficiaryListService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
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
 * DAO for beneficiary parent searches in native SQL. Each search has a paged list query, and some
 * also have a count query over the same joins without LIMIT and OFFSET. Each result row becomes a
 * map.
 */
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {
    private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);

    /**
     * Every method calls getCurrentSession, so it must run where a Hibernate session is bound to
     * the current context, usually inside a transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Lists one page of beneficiary parents, sorted by alias name. A row must match tenant, user
     * group list, alias, corporate id, scope and account number.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException {
        // The timeout check runs first, so an expired request fails before any database work.
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // Both joins are inner joins. A row whose tenant code or user group id has no match in
            // the joined table is dropped. ilike is the PostgreSQL case-insensitive form of LIKE.
            String query = "" +
                "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 " +
                "FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                " " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE " +
                " " +
                "INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID " +
                " " +
                "WHERE ( " +
                "pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in :userGroupIdList " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.SCOPE = :scope " +
                ") " +
                "AND ((" +
                "( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT like :accountNo ) " +
                "OR ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT like :accountNo ) " +
                "OR ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT like :accountNo )" +
                ")) " +
                "order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc limit :paginationLimit offset :paginationOffset";
            // Only the SQL text is checked here. Bound values are not part of this string, so they
            // are never inspected by this check.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+ query);
            // Parameters are bound by name, so the order of the setParameter calls below does not
            // matter.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // No wildcards are added here. Tenant, aliasName and accountNo only match exactly
            // unless the caller puts % in them. For example, "%123%" finds 123 anywhere in an
            // account number.
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            // The value must be a List. Any other type throws ClassCastException, and the catch
            // blocks below do not turn that into a CommonException.
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            // One accountNo value is tested against the domestic, in-house and international
            // account columns. A row qualifies if any one of them matches.
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            // OFFSET counts rows, not pages, so offsetPage must already be the number of rows to
            // skip. With pageSize 10, the third page needs offsetPage 20.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            // Rows are read by position, not by the column aliases. Indexes 0 to 6 must stay in
            // step with the SELECT list, and reordering those columns would swap the map values
            // without any error.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) ((Object[]) queryResult.get(i));
                Map detail = new HashMap();
                detail.put("domesticAccount", CommonUtils.parseDb(arrs[0]));
                detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
                detail.put("inhouseAccount", CommonUtils.parseDb(arrs[2]));
                detail.put("id", CommonUtils.parseDb(arrs[3]));
                detail.put("internationalAccount", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[5]));
                detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[6]));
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
            }
            throw new CommonException(t);
        }
    }

    /**
     * Counts rows for the same joins and the same tenant, user group, alias, scope, corporate and
     * account filters as the account-number list, without paging. The map holds the count under
     * idCount.
     */
    @Override
    public Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                "SELECT count(pcc_beneficiary_parent_v_1_0.ID) " +
                "FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                "" +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE " +
                " " +
                "INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID " +
                " " +
                "WHERE ( " +
                "pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in (:userGroupIdList) " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME LIKE :aliasName " +
                ") " +
                " " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.SCOPE = :scope " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId " +
                ") " +
                "AND (" +
                "pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT LIKE :accountNo " +
                "OR pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT LIKE :accountNo  " +
                "OR  pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT LIKE :accountNo " +
                ") ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+ query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            // The value must be a List, as in the list query. The IN clause here puts the list in
            // parentheses.
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // An aggregate without GROUP BY returns a single row, so index 0 holds the count. If
            // the result is ever empty, the returned map has no idCount key, and callers reading
            // it must allow for that.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("idCount", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }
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
     * Same as the account-number list but without the account filter. Only tenant, user group
     * list, alias, corporate id and scope restrict the rows.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 " +
                "FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                " " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE " +
                " " +
                "INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID " +
                " " +
                "WHERE ( " +
                "pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in :userGroupIdList " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.SCOPE = :scope " +
                ") " +
                "order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc limit :paginationLimit offset :paginationOffset";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+ query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            // pageSize and offsetPage are bound as integers, and offsetPage counts rows to skip,
            // not pages.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) ((Object[]) queryResult.get(i));
                Map detail = new HashMap();
                detail.put("domesticAccount", CommonUtils.parseDb(arrs[0]));
                detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
                detail.put("inhouseAccount", CommonUtils.parseDb(arrs[2]));
                detail.put("id", CommonUtils.parseDb(arrs[3]));
                detail.put("internationalAccount", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[5]));
                detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[6]));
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
            }
            throw new CommonException(t);
        }
    }

    /**
     * Counts rows for tenant, scope, user group list, alias and corporate id without paging, with
     * no account filter. The count is returned under idCount.
     */
    @Override
    public Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                " SELECT count(pcc_beneficiary_parent_v_1_0.ID) " +
                "FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                "" +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE " +
                " " +
                "INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID " +
                " " +
                "WHERE ( " +
                "pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.SCOPE = :scope " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in (:userGroupIdList) " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME LIKE :aliasName " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId " +
                ") " +
                " ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+ query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // Same single-row rule as the other count. An empty result gives a map without
            // idCount.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("idCount", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }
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
     * Lists one page filtered by tenant, alias, corporate id and scope only. No user group list is
     * bound, but the inner join on user group still drops rows whose group id has no match.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 " +
                "FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                " " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE " +
                " " +
                "INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID " +
                " " +
                "WHERE ( " +
                "pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId " +
                ") " +
                "AND ( " +
                "pcc_beneficiary_parent_v_1_0.SCOPE = :scope " +
                ") " +
                "order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc limit :paginationLimit offset :paginationOffset";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+ query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            // As in the other lists, offsetPage is a row offset. For example, pageSize 25 and
            // offsetPage 50 return rows 51 to 75 in alias order.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) ((Object[]) queryResult.get(i));
                Map detail = new HashMap();
                detail.put("domesticAccount", CommonUtils.parseDb(arrs[0]));
                detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
                detail.put("inhouseAccount", CommonUtils.parseDb(arrs[2]));
                detail.put("id", CommonUtils.parseDb(arrs[3]));
                detail.put("internationalAccount", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[5]));
                detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[6]));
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
            }
            throw new CommonException(t);
        }
    }
}
