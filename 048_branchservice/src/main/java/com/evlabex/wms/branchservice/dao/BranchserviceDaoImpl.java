/*
 * Runs fixed native SQL through the current Hibernate session to read, create, update and
 * soft-delete branch rows and the branch-tenant link rows, and turns each result row into a map
 * with fixed camel-case keys. Every method first passes its input map to
 * ValidationUtils.validateTimeout and throws before any SQL runs when that returns false; every
 * select method also runs its finished SQL text through checkRegexQuery. Filter and column values
 * are read from the same input map under fixed keys and bound as typed named parameters. Database
 * failures are turned into CommonException in one shared pattern: JDBC-level errors carry the
 * driver message, a constraint-violation cause gets a fixed message string, and any other cause is
 * wrapped.
 */
package com.evlabex.wms.branchservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Spring-managed DAO bean. It keeps no per-call state: each method reads everything from its input
 * map and the current session, so the methods have no required call order among themselves. Search
 * and detail reads join the branch-tenant link table, so data written by
 * baseAddNewBranchSaveBranch only shows up there once baseAddNewBranchSaveBranchTenant has added a
 * link row for the same branch code.
 */
@Service
public class BranchserviceDaoImpl implements BranchserviceDao {

    /**
     * Select methods and the three UPDATE methods log their SQL text at debug level before running
     * it; the two INSERT methods log nothing.
     */
    private static final Logger logger = LoggerFactory.getLogger(BranchserviceDaoImpl.class);


    /**
     * getCurrentSession() only works while a session is bound to the current context, which
     * normally means a surrounding transaction, so every method here must be called inside one.
     */
    @Autowired
    private SessionFactory sessionFactory;
    
    /**
     * Thrown when validateTimeout returns false; the check comes before the try block, so a
     * rejected call does no database work and is not affected by the catch clauses.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Text logged with the exception in several catch blocks; some later methods pass the same
     * text as a literal instead, so changing this constant does not change their log lines.
     */
    private static final String ERROR = "Error";
    /**
     * Thrown when checkRegexQuery returns true. Every checked query is a fixed literal with no
     * input concatenated into it, so for a given method the outcome never depends on the caller's
     * input.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Dao untuk Dropdown Filter Level Cabang
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public List baseGetListBranchLevelDropListGetBranchLevel(Map input) throws CommonException {
        // Runs before the try block, so the CommonException it throws reaches the caller directly
        // rather than passing through the SQL error mapping below.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // No WHERE clause and no ORDER BY: every row of the branch level table is returned, in
            // whatever order the database produces.
            String query = "SELECT branch_lvl_v_1_0.CODE CODE0 "
                    + "FROM tbl_BASE_BRANCH_LVL_V_1_0 branch_lvl_v_1_0 ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            // Hibernate returns each row of a native query with a single selected column as a bare
            // value, not an Object[], which is why the loop passes the row object itself to
            // parseDb.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            List queryResult = q.list();
            // An empty table yields an empty list, not null; each entry is a one-key map under
            // "branchLevelCode".
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("branchLevelCode", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // For any other persistence failure, the cause decides the outcome: a
            // ConstraintViolationException cause becomes the fixed "lang.message.data.still.used"
            // text, and any other cause is passed to CommonException as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Dao untuk Dropdown filter tipe cabang
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public List baseGetListBranchTypeDropListGetBranchType(Map input) throws CommonException {
        // Same shape as the branch level dropdown above; only the table and the result key differ.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Returns every branch type code, unfiltered and unordered.
            String query = "SELECT branch_type_v_1_0.CODE CODE0 "
                    + "FROM tbl_BASE_BRANCH_TYPE_V_1_0 branch_type_v_1_0 ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            List queryResult = q.list();
            List result = new ArrayList();
            // One column again, so each row is the code value itself, stored under "branchType".
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("branchType", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao untuk pencarian daftar cabang berdasarkan filter
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public List baseSearchBranchGetBranchList(Map input) throws CommonException {
        // Timeout check precedes the try block, as in every method of this class.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Rows come from the branch-tenant link table, so a branch linked to three tenants in
            // tenantIdList appears three times, each time with a different tenantCode. The inner
            // joins drop any branch whose type, parent branch or package has no matching row; for
            // example, a branch with a null FK_BRANCH never appears. Code and name use ilike
            // (case-insensitive), the others use case-sensitive like.
            String query = "SELECT branch.STATUS branch_STATUS0, branch.NAME branch_NAME1, branch.CODE branch_CODE2, tenant.CODE tenant_CODE3, branch1.CODE branch1_CODE4, branch2.CODE branch2_CODE5, bo_pac.CODE bo_pac_CODE6 "
                    + "FROM tbl_BASE_BRANCH_TENANT_V_1_0 branch_tenant_v_1_0  "
                    + "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON branch_tenant_v_1_0.FK_BRANCH = branch.CODE  "
                    + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON branch_tenant_v_1_0.FK_TENANT = tenant.CODE  "
                    + "INNER JOIN tbl_BASE_BRANCH_TYPE_V_1_0 branch1 ON branch.FK_BRANCH_TYPE = branch1.CODE  "
                    + "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch2 ON branch.FK_BRANCH = branch2.CODE  "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON branch.FK_BRANCH_PACKAGE = bo_pac.CODE  "
                    + "WHERE ( tenant.CODE in :tenantIdList ) "
                    + "AND ( branch.CODE ilike :branchCode ) "
                    + "AND ( branch.NAME ilike :branchName ) "
                    + "AND ( branch.STATUS like :branchStatus ) "
                    + "AND ( branch1.CODE like :branchType ) "
                    + "AND ( branch2.CODE like :branchParent ) "
                    + "AND ( bo_pac.CODE like :branchPackage ) "
                    + "AND ( branch.IS_DELETE = :branch.IS_DELETE7 ) order by branch.CODE asc limit :pageSize offset :currentPage";
            // The query is a constant, so this check behaves the same on every call regardless of
            // the filters passed in.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // setParameterList expands the list into one placeholder per element for the IN
            // clause; the value is cast to List, so a non-List value throws ClassCastException
            // before the query runs.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            // LIKE and ILIKE filters match exactly unless the caller's value carries wildcards:
            // "%" matches any non-null code, "B01%" matches codes starting with B01, and "B01"
            // matches only B01. A NULL column never satisfies LIKE, so rows with a null NAME or
            // STATUS are always excluded.
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
            q.setParameter("branchStatus", StringUtils.initObject(input.get("branchStatus")), StandardBasicTypes.STRING);
            q.setParameter("branchType", StringUtils.initObject(input.get("branchType")), StandardBasicTypes.STRING);
            q.setParameter("branchParent", StringUtils.initObject(input.get("branchParent")), StandardBasicTypes.STRING);
            q.setParameter("branchPackage", StringUtils.initObject(input.get("branchPackage")), StandardBasicTypes.STRING);
            // The deleted flag is bound as constant false, so branches marked by
            // baseUpdateIsDeleteBranchUpdateIsDeleteBranch never appear in the search.
            q.setParameter("branch.IS_DELETE7", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            // currentPage is used directly as the row OFFSET, not as a page number: pageSize 10
            // with currentPage 20 skips 20 rows and returns rows 21 to 30, which is the third page
            // of 10. ORDER BY branch.CODE makes successive pages stable while the data is
            // unchanged.
            q.setParameter("pageSize", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", input.get("currentPage"), StandardBasicTypes.INTEGER);

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // Seven selected columns, so each row is an Object[] in SELECT order; indexes 0 to
                // 6 below must stay in step with the column list if either changes.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("branchStatus", CommonUtils.parseDb(arrs[0]));
                detail.put("branchName", CommonUtils.parseDb(arrs[1]));
                detail.put("branchCode", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
                detail.put("branchType", CommonUtils.parseDb(arrs[4]));
                detail.put("branchParent", CommonUtils.parseDb(arrs[5]));
                detail.put("branchPackage", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao untuk Hitung jumlah record berdasarkan filter
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public List baseSearchBranchGetTotalRecordBranchList(Map input) throws CommonException {
        // Takes the same input map as the paged search; pageSize and currentPage are simply not
        // read.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Same joins and filters as baseSearchBranchGetBranchList. Filtering on the FK columns
            // here equals filtering on the joined codes there, because each join matches them by
            // equality, so equal filter values give the same rows. Rows are not ordered, and each
            // holds only the branch code.
            String query = "SELECT branch.CODE branch_CODE0 "
                    + "FROM tbl_BASE_BRANCH_TENANT_V_1_0 branch_tenant_v_1_0  "
                    + "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON branch_tenant_v_1_0.FK_BRANCH = branch.CODE  "
                    + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON branch_tenant_v_1_0.FK_TENANT = tenant.CODE  "
                    + "INNER JOIN tbl_BASE_BRANCH_TYPE_V_1_0 branch1 ON branch1.CODE = branch.FK_BRANCH_TYPE  "
                    + "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch2 ON branch2.CODE = branch.FK_BRANCH  "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_pac.CODE = branch.FK_BRANCH_PACKAGE  "
                    + "WHERE ( branch_tenant_v_1_0.FK_TENANT in :tenantIdList ) "
                    + "AND ( branch.FK_BRANCH_TYPE like :branchTypeList ) "
                    + "AND ( branch.FK_BRANCH like :branchParentList ) "
                    + "AND ( branch.CODE ilike :branchCode ) "
                    + "AND ( branch.NAME ilike :branchName ) "
                    + "AND ( branch.STATUS like :branchStatus ) "
                    + "AND ( branch.IS_DELETE = :branch.IS_DELETE6 ) "
                    + "AND ( branch.FK_BRANCH_PACKAGE like :branchPackage )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            // The input keys branchType and branchParent are bound to the placeholders
            // branchTypeList and branchParentList, so callers fill the same input keys for both
            // search methods.
            q.setParameter("branchTypeList", StringUtils.initObject(input.get("branchType")), StandardBasicTypes.STRING);
            q.setParameter("branchParentList", StringUtils.initObject(input.get("branchParent")), StandardBasicTypes.STRING);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
            q.setParameter("branchStatus", StringUtils.initObject(input.get("branchStatus")), StandardBasicTypes.STRING);
            q.setParameter("branch.IS_DELETE6", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("branchPackage", StringUtils.initObject(input.get("branchPackage")), StandardBasicTypes.STRING);

            // No LIMIT or OFFSET, so this list holds every matching row: with 45 matches and
            // pageSize 10 it has 45 entries, while the search returns at most 10 per call.
            List queryResult = q.list();
            List result = new ArrayList();

            // One selected column, so each row is the branch code value itself, stored under
            // "branchCode".
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("branchCode", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // Same mapping as the search; both queries share joins and tables, so they tend to
            // fail together.
            logger.error(ERROR, e);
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
     * Dao untuk menampilkan detail cabang dari cabang yang dipilih user
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public Map baseGetDetailBranchByCodeGetDetailBranch(Map input) throws CommonException {
        // Timeout check first; the try block below only starts after it passes.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Looks up one branch by code with LIKE, so a code without wildcards matches exactly.
            // Only rows with SUPPORT_EVENT_HOLI false qualify, so a returned supportEvent is
            // always false. The state is reached through the city's FK_PARENT_MODEL and the
            // country through the state's; if any joined row is missing (tenant link, level, type,
            // parent, city, state, country or package) the branch is not found.
            String query = "SELECT branch_v_1_0.SUPPORT_EVENT_HOLI SUPPORT_EVENT_HOLI0, branch_v_1_0.POSTCODE POSTCODE1, branch_v_1_0.LONGITUDE LONGITUDE2, branch_v_1_0.PHONE_NO PHONE_NO3, branch_v_1_0.EMAIL EMAIL4, branch_v_1_0.DISTRICT DISTRICT5, branch_v_1_0.STATUS STATUS6, branch_v_1_0.DESCRIPTION DESCRIPTION7, branch_v_1_0.CHEQUE_PRINTING_CAPA CHEQUE_PRINTING_CAPA8, branch_v_1_0.PICK_UP_DAYS_CHEQUE_ PICK_UP_DAYS_CHEQUE_9, branch_v_1_0.NAME NAME10, branch_v_1_0.CODE CODE11, branch_v_1_0.FAX_NO FAX_NO12, branch_v_1_0.LATITUDE LATITUDE13, branch_v_1_0.ADDRESS_1 ADDRESS_114, tenant.CODE tenant_CODE15, branch1.CODE branch1_CODE16, branch2.CODE branch2_CODE17, branch3.CODE branch3_CODE18, city.CODE city_CODE19, state.CODE state_CODE20, countr.CODE countr_CODE21, bo_pac.CODE bo_pac_CODE22 "
                    + "FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  "
                    + "INNER JOIN tbl_BASE_BRANCH_TENANT_V_1_0 branch ON branch_v_1_0.CODE = branch.FK_BRANCH  "
                    + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = branch.FK_TENANT  "
                    + "INNER JOIN tbl_BASE_BRANCH_LVL_V_1_0 branch1 ON branch_v_1_0.FK_BRANCH_LEVEL = branch1.CODE  "
                    + "INNER JOIN tbl_BASE_BRANCH_TYPE_V_1_0 branch2 ON branch_v_1_0.FK_BRANCH_TYPE = branch2.CODE  "
                    + "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch3 ON branch_v_1_0.FK_BRANCH = branch3.CODE  "
                    + "INNER JOIN tbl_BASE_CITY_V_1_0 city ON branch_v_1_0.FK_CITY = city.CODE  "
                    + "INNER JOIN tbl_BASE_STATE_V_1_0 state ON state.CODE = city.FK_PARENT_MODEL  "
                    + "INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON countr.CODE = state.FK_PARENT_MODEL  "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON branch_v_1_0.FK_BRANCH_PACKAGE = bo_pac.CODE  "
                    + "WHERE ( branch_v_1_0.CODE like :branchCode ) "
                    + "AND ( branch_v_1_0.SUPPORT_EVENT_HOLI = :SUPPORT_EVENT_HOLI0 )";
            // Constant query, so this check never depends on the branch code passed in.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // branchCode is the only caller-supplied value; the SUPPORT_EVENT_HOLI filter is fixed
            // to false below.
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            q.setParameter("SUPPORT_EVENT_HOLI0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            List queryResult = q.list();

            // Only the first row is used. A branch linked to several tenants produces several
            // rows, and with no ORDER BY the tenantCode returned is whichever row the database
            // lists first.
            if (!queryResult.isEmpty()) {
                // Twenty-three columns, read by index 0 to 22 in SELECT order; the keys differ
                // from the column names, e.g. PICK_UP_DAYS_CHEQUE_ becomes "pickupDays" and
                // FK_BRANCH of the parent join becomes "branchParent".
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("supportEvent", CommonUtils.parseDb(arrs[0]));
                detail.put("postcode", CommonUtils.parseDb(arrs[1]));
                detail.put("longitude", CommonUtils.parseDb(arrs[2]));
                detail.put("phoneNo", CommonUtils.parseDb(arrs[3]));
                detail.put("email", CommonUtils.parseDb(arrs[4]));
                detail.put("district", CommonUtils.parseDb(arrs[5]));
                detail.put("status", CommonUtils.parseDb(arrs[6]));
                detail.put("description", CommonUtils.parseDb(arrs[7]));
                detail.put("chequePrinting", CommonUtils.parseDb(arrs[8]));
                detail.put("pickupDays", CommonUtils.parseDb(arrs[9]));
                detail.put("branchName", CommonUtils.parseDb(arrs[10]));
                detail.put("branchCode", CommonUtils.parseDb(arrs[11]));
                detail.put("faxNo", CommonUtils.parseDb(arrs[12]));
                detail.put("latitude", CommonUtils.parseDb(arrs[13]));
                detail.put("address1", CommonUtils.parseDb(arrs[14]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[15]));
                detail.put("branchLevelCode", CommonUtils.parseDb(arrs[16]));
                detail.put("branchType", CommonUtils.parseDb(arrs[17]));
                detail.put("branchParent", CommonUtils.parseDb(arrs[18]));
                detail.put("cityCode", CommonUtils.parseDb(arrs[19]));
                detail.put("stateCode", CommonUtils.parseDb(arrs[20]));
                detail.put("countryCode", CommonUtils.parseDb(arrs[21]));
                detail.put("branchPackage", CommonUtils.parseDb(arrs[22]));
                return detail;
            }
            // An empty map, not null, signals that no branch matched, so callers must test for
            // emptiness.
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao untuk Mengubah informasi Tenant dari cabang yang dipilih user
     * @param input
     * @throws CommonException 
     */
    @Override
    public void baseUpdateBranchUpdateBranchTenant(Map input) throws CommonException {
        // Timeout check before the try block, as in the read methods.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Rewrites FK_TENANT on every link row for the branch code, compared with = so no
            // wildcards apply; a branch linked to several tenants ends up with all its links
            // pointing at the same tenant. Rows with a null ID are left alone.
            String query = "UPDATE tbl_BASE_BRANCH_TENANT_V_1_0  "
                    + "SET FK_TENANT = :tenantCode "
                    + "WHERE ( ID is not null ) "
                    + "AND ( FK_BRANCH = :branchCode )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both values come straight from the input map; no regex check is run on this query.
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

            // The returned row count is not used, so an unknown branch code changes nothing and
            // raises no error.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao untuk mengupdate informasi detail cabang dari cabang yang dipilih user
     * @param input
     * @throws CommonException 
     */
    @Override
    public void baseUpdateBranchUpdateBranch(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Overwrites twenty columns of the branch row. CODE, IS_DELETE, SUPPORT_EVENT_HOLI and
            // the created columns are never changed here, and tenant links are changed only by
            // baseUpdateBranchUpdateBranchTenant. The row must match the code by LIKE and have
            // both SUPPORT_EVENT_HOLI and IS_DELETE false, so a soft-deleted branch is left
            // unchanged.
            String query = "UPDATE tbl_BASE_BRANCH_V_1_0  "
                    + "SET FK_BRANCH_LEVEL = :branchLevelCode, FK_BRANCH_PACKAGE = :branchPackage, POSTCODE = :postcode, LONGITUDE = :longitude, PHONE_NO = :phoneNo, EMAIL = :email, FK_BRANCH_TYPE = :branchType, DISTRICT = :district, STATUS = :status, DESCRIPTION = :description, CHEQUE_PRINTING_CAPA = :chequePrinting, PICK_UP_DAYS_CHEQUE_ = :pickupDays, FK_CITY = :cityName, NAME = :branchName, FAX_NO = :faxNo, UPDATED_BY = :updated_by, UPDATED_DATE = :updateDate, FK_BRANCH = :branchParent, LATITUDE = :latitude, ADDRESS_1 = :address1 "
                    + "WHERE ( CODE is not null ) "
                    + "AND ( CODE like :branchCode ) "
                    + "AND ( SUPPORT_EVENT_HOLI = :SUPPORT_EVENT_HOLI3 ) "
                    + "AND ( IS_DELETE = :IS_DELETE0 )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            // Both guard flags are constants, not input values; the WHERE clause only ever targets
            // active, non-event branches.
            q.setParameter("SUPPORT_EVENT_HOLI3", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("branchLevelCode", StringUtils.initObject(input.get("branchLevelCode")), StandardBasicTypes.STRING);
            q.setParameter("branchPackage", StringUtils.initObject(input.get("branchPackage")), StandardBasicTypes.STRING);
            q.setParameter("postcode", StringUtils.initObject(input.get("postcode")), StandardBasicTypes.STRING);
            // Coordinates are converted with BigDecimalUtils, chequePrinting with BooleanUtils and
            // pickupDays with IntegerUtils before typed binding, so each input value must be
            // something those helpers accept.
            q.setParameter("longitude", BigDecimalUtils.initObject(input.get("longitude")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("phoneNo", StringUtils.initObject(input.get("phoneNo")), StandardBasicTypes.STRING);
            q.setParameter("email", StringUtils.initObject(input.get("email")), StandardBasicTypes.STRING);
            q.setParameter("branchType", StringUtils.initObject(input.get("branchType")), StandardBasicTypes.STRING);
            q.setParameter("district", StringUtils.initObject(input.get("district")), StandardBasicTypes.STRING);
            q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.setParameter("description", StringUtils.initObject(input.get("description")), StandardBasicTypes.STRING);
            q.setParameter("chequePrinting", BooleanUtils.initObject(input.get("chequePrinting")), StandardBasicTypes.BOOLEAN);
            q.setParameter("pickupDays", IntegerUtils.initObject(input.get("pickupDays")), StandardBasicTypes.INTEGER);
            // The input key cityName is written into FK_CITY, and the timestamp comes from key
            // updateDate while the soft-delete method reads updated_date; callers must supply
            // exactly the key each method reads.
            q.setParameter("cityName", StringUtils.initObject(input.get("cityName")), StandardBasicTypes.STRING);
            q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
            q.setParameter("faxNo", StringUtils.initObject(input.get("faxNo")), StandardBasicTypes.STRING);
            q.setParameter("updated_by", StringUtils.initObject(input.get("updated_by")), StandardBasicTypes.STRING);
            q.setParameter("updateDate", DateUtils.initObject(input.get("updateDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("branchParent", StringUtils.initObject(input.get("branchParent")), StandardBasicTypes.STRING);
            q.setParameter("latitude", BigDecimalUtils.initObject(input.get("latitude")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("address1", StringUtils.initObject(input.get("address1")), StandardBasicTypes.STRING);

            // The row count is ignored: updating a soft-deleted or unknown branch silently changes
            // nothing.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao untuk menandai cabang yang dipilih user sebagai terhapus
     * @param input
     * @throws CommonException 
     */
    @Override
    public void baseUpdateIsDeleteBranchUpdateIsDeleteBranch(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Marks the branch deleted instead of removing the row and records who did it and
            // when; the code is matched with =. Afterwards the search, the record total and the
            // detail update skip the branch, while the detail lookup, the picklist and the
            // tenant-based lists, which do not filter on IS_DELETE, still return it.
            String query = "UPDATE tbl_BASE_BRANCH_V_1_0  "
                    + "SET IS_DELETE = :IS_DELETE0, UPDATED_BY = :updated_by, UPDATED_DATE = :updated_date "
                    + "WHERE ( CODE = :branchCode )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            // The flag value is fixed to true in code; this method cannot be used to restore a
            // branch.
            q.setParameter("IS_DELETE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("updated_by", StringUtils.initObject(input.get("updated_by")), StandardBasicTypes.STRING);
            q.setParameter("updated_date", DateUtils.initObject(input.get("updated_date")), StandardBasicTypes.TIMESTAMP);

            // No row count check: an unknown code completes without error.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao untuk menyimpan cabang baru
     * @param input
     * @throws CommonException 
     */
    @Override
    public void baseAddNewBranchSaveBranch(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Twenty-three columns paired by position with twenty-three placeholders; a new column
            // needs a value placed at the same position in both lists. STATUS, IS_DELETE and
            // SUPPORT_EVENT_HOLI are fixed in code, so a new branch starts INACTIVE, not deleted
            // and with SUPPORT_EVENT_HOLI false, which lets the detail and update methods match
            // it.
            String query = "INSERT INTO tbl_BASE_BRANCH_V_1_0 (FK_BRANCH_LEVEL, FK_BRANCH_PACKAGE, CREATED_DATE, SUPPORT_EVENT_HOLI, POSTCODE, LONGITUDE, PHONE_NO, EMAIL, IS_DELETE, FK_BRANCH_TYPE, DISTRICT, STATUS, DESCRIPTION, CREATED_BY, CHEQUE_PRINTING_CAPA, PICK_UP_DAYS_CHEQUE_, FK_CITY, NAME, CODE, FAX_NO, FK_BRANCH, LATITUDE, ADDRESS_1) "
                    + "VALUES (:branchLevelCode, :branchPackage, :createDate, :SUPPORT_EVENT_HOLI, :postcode, :longitude, :phoneNo, :email, :IS_DELETE, :branchType, :district, :STATUS, :description, :createdBy, :chequePrinting, :pickupDays, :cityName, :branchName, :branchCode, :faxNo, :branchParent, :latitude, :address1);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("branchLevelCode", StringUtils.initObject(input.get("branchLevelCode")), StandardBasicTypes.STRING);
            q.setParameter("branchPackage", StringUtils.initObject(input.get("branchPackage")), StandardBasicTypes.STRING);
            // Creation audit values come from input keys createDate and createdBy, different from
            // the update methods' keys.
            q.setParameter("createDate", DateUtils.initObject(input.get("createDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("SUPPORT_EVENT_HOLI", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("postcode", StringUtils.initObject(input.get("postcode")), StandardBasicTypes.STRING);
            q.setParameter("longitude", BigDecimalUtils.initObject(input.get("longitude")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("phoneNo", StringUtils.initObject(input.get("phoneNo")), StandardBasicTypes.STRING);
            q.setParameter("email", StringUtils.initObject(input.get("email")), StandardBasicTypes.STRING);
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("branchType", StringUtils.initObject(input.get("branchType")), StandardBasicTypes.STRING);
            q.setParameter("district", StringUtils.initObject(input.get("district")), StandardBasicTypes.STRING);
            // Status is always INACTIVE on insert regardless of input; changing it requires a
            // later call to baseUpdateBranchUpdateBranch.
            q.setParameter("STATUS", StringUtils.initObject("INACTIVE"), StandardBasicTypes.STRING);
            q.setParameter("description", StringUtils.initObject(input.get("description")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("chequePrinting", BooleanUtils.initObject(input.get("chequePrinting")), StandardBasicTypes.BOOLEAN);
            q.setParameter("pickupDays", IntegerUtils.initObject(input.get("pickupDays")), StandardBasicTypes.INTEGER);
            q.setParameter("cityName", StringUtils.initObject(input.get("cityName")), StandardBasicTypes.STRING);
            q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
            q.setParameter("faxNo", StringUtils.initObject(input.get("faxNo")), StandardBasicTypes.STRING);
            q.setParameter("branchParent", StringUtils.initObject(input.get("branchParent")), StandardBasicTypes.STRING);
            q.setParameter("latitude", BigDecimalUtils.initObject(input.get("latitude")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("address1", StringUtils.initObject(input.get("address1")), StandardBasicTypes.STRING);

            // Inserting a code that already exists, or a reference to a missing level, type, city,
            // parent or package, fails here when the database enforces those constraints.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao utnuk menyimpan data tenant ketika menambah cabang baru
     * @param input
     * @throws CommonException 
     */
    @Override
    public void baseAddNewBranchSaveBranchTenant(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Inserts one link row per call, so linking a branch to n tenants takes n calls, each
            // with a different nested tenant map. Until at least one link exists, the new branch
            // is absent from the search, record total and detail lookups, which join this table.
            String query = "INSERT INTO tbl_BASE_BRANCH_TENANT_V_1_0 (FK_TENANT, ID, FK_BRANCH) "
                    + "VALUES (:code, :idBranch, :branchCode);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The tenant code is read from the nested map stored under "tenanCODEMap_loop"; if
            // that entry is missing, the cast yields null and .get throws NullPointerException,
            // which none of the catch clauses below handle, so it reaches the caller unmapped.
            q.setParameter("code", StringUtils.initObject(((Map) input.get("tenanCODEMap_loop")).get("code")), StandardBasicTypes.STRING);
            // The link row's ID is taken from input key idBranch and is not generated here.
            q.setParameter("idBranch", StringUtils.initObject(input.get("idBranch")), StandardBasicTypes.STRING);
            q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao untuk list parent cabang berdasarkan level cabang
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public List baseGetParentBranchByBranchLevelListBranchParent(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Returns the parent branch codes of branches whose level matches. Because the join
            // makes branch.CODE equal FK_BRANCH_LEVEL, both WHERE conditions constrain the same
            // value: it must match the LIKE pattern and also be in the branchParent list. There is
            // no DISTINCT, so five branches sharing one parent return that parent five times;
            // branches with no parent are dropped by the inner join.
            String query = "SELECT branch1.CODE branch1_CODE0 "
                    + "FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  "
                    + "INNER JOIN tbl_BASE_BRANCH_LVL_V_1_0 branch ON branch_v_1_0.FK_BRANCH_LEVEL = branch.CODE  "
                    + "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch1 ON branch_v_1_0.FK_BRANCH = branch1.CODE  "
                    + "WHERE ( branch.CODE like :branchLevelCode ) "
                    + "AND ( branch_v_1_0.FK_BRANCH_LEVEL in :branchParent )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The level code comes from the nested map under "branchLevelMap_loop"; a missing
            // entry throws NullPointerException, which escapes the catch clauses below.
            q.setParameter("branchLevelCode", StringUtils.initObject(((Map) input.get("branchLevelMap_loop")).get("branchLevelCode")), StandardBasicTypes.STRING);
            // Expanded into the IN list; the list's elements are compared with FK_BRANCH_LEVEL,
            // not with parent codes.
            q.setParameterList("branchParent", (List) input.get("branchParent"));

            List queryResult = q.list();
            List result = new ArrayList();

            // Single column, so each row is the parent code value itself.
            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("branchParent", CommonUtils.parseDb(arrs));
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
     * Dao untuk list semua cabang sebagai picklist parent cabang
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public List baseGetBranchParentPicklistGetBranchPickList(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Returns every branch row with no filter and no ORDER BY, including soft-deleted and
            // inactive branches.
            String query = "SELECT branch_v_1_0.NAME NAME0, branch_v_1_0.CODE CODE1 "
                    + "FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0 ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // Two selected columns, so rows are Object[] with the name at index 0 and the code
                // at index 1.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("branchName", CommonUtils.parseDb(arrs[0]));
                detail.put("branchCode", CommonUtils.parseDb(arrs[1]));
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
     * Dao untuk cabang berdasarkan tenant user login
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public List baseGetBranchByTenantIdUserGetBranchByTenantId(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Goes through the link table, so a branch linked to two tenants in tenantIdList is
            // listed twice; ordered by code, and soft-deleted branches are included.
            String query = "SELECT branch.NAME branch_NAME0, branch.CODE branch_CODE1 "
                    + "FROM tbl_BASE_BRANCH_TENANT_V_1_0 branch_tenant_v_1_0  "
                    + "INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON branch_tenant_v_1_0.FK_BRANCH = branch.CODE  "
                    + "WHERE ( branch_tenant_v_1_0.FK_TENANT in :tenantIdList ) order by branch.CODE asc";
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
                // Keys text and value, rather than the name and code keys used by the picklist
                // above; the name becomes text and the code becomes value.
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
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
     * Dao untuk mengambil branch package pertama
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public Map baseGetListBranchPackageByCodeBOPackageGetBOPackageDropList(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Selects every package code, but only the first row is returned; with no ORDER BY,
            // which row is first is up to the database and may change as the table changes.
            String query = "SELECT bo_package_v_1_0.CODE CODE0 "
                    + "FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0 ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            List queryResult = q.list();

            // An empty package table gives an empty map rather than null.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("branchPackage", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
     * Dao untuk cabang berdasarkan tenant ke 2
     * @param input
     * @return
     * @throws CommonException 
     */
    @Override
    public List baseGetBranchByTenantIdUser2GetBranchByTenantId2(Map input) throws CommonException {
        // Timeout check before the try block.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Reads FK_TENANT from the branch table itself instead of the link table used by
            // baseGetBranchByTenantIdUserGetBranchByTenantId, so each branch appears at most once,
            // and the two lists differ wherever the branch column and the link rows disagree.
            String query = "SELECT branch_v_1_0.NAME NAME0, branch_v_1_0.CODE CODE1 "
                    + "FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  "
                    + "WHERE ( branch_v_1_0.FK_TENANT in :tenantIdList ) order by branch_v_1_0.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // Same text and value mapping as the link-table variant, so callers can treat both
                // lists alike.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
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
