/*
 * Runs native SQL through the current Hibernate session to search, read, create, replace and
 * delete beneficiary parent rows and their in-house, domestic and international child rows. It
 * also serves lookups for user groups, banks, services and menu access. Each method takes a raw
 * Map of named inputs and passes it to validateTimeout first, then binds values by name into a
 * query and copies each result row into a HashMap under the keys callers read. Each SELECT is
 * screened with checkRegexQuery and logged before it runs. Paged searches order by alias with
 * LIMIT/OFFSET, and count queries return one idCount. Database failures are logged and rethrown as
 * CommonException.
 */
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
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;

/**
 * Registered as a Spring bean. The only instance state is the injected SessionFactory, and every
 * method keeps its query, its parameters and its result map in locals. Calls therefore share
 * nothing but the session that getCurrentSession returns.
 */
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {
    /**
     * One static logger serves every method. Each SELECT text is logged at debug level before it
     * runs, and each database failure is logged at error level with its stack trace before it is
     * turned into a CommonException.
     */
    private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);

    /**
     * Injected by Spring through the field. Every method calls getCurrentSession on it, which
     * returns the session bound to the current context. Callers must therefore run these methods
     * where such a session exists, typically inside a Spring-managed transaction, and the inserts,
     * updates and deletes are committed with whatever transaction owns that session.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message constants used by the first seven methods only. The methods after them repeat the
     * same text as string literals, so editing a constant changes the message in those seven
     * methods and nowhere else.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";


    /**
     * Looks up one user by id and returns its CORP_ADMIN_FLAG column under the key adminFlag. When
     * no user row has that id it returns an empty map. The map is created fresh on every call, so
     * the caller owns it.
     */
    @Override
    public Map baseGetSearchBeneficiaryListGetPCCUser(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			String query = "SELECT pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG0 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  WHERE ( pcc_user_v_1_0.ID = :userId )";

			// checkRegexQuery inspects the finished SQL text, and a true result stops the method
			// before a query is created. The check sees placeholders such as :userId but never the
			// bound values, because binding happens afterwards.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			// Only the query text with its placeholders is logged, so the bound user id does not
			// appear in the debug output.
			logger.debug("query : " + query);
            // createSQLQuery runs the text as native SQL. Table and column names are therefore the
            // database's own, and results come back as plain column values with no entity mapping.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            // userId passes through StringUtils.initObject and is bound with the STRING type. The
            // driver receives a typed parameter rather than text spliced into the SQL, and the
            // query string itself is the same on every call.
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
											
            // A native query that selects one column makes Hibernate return each row as the bare
            // column value rather than as an Object[]. That is why the first element is used
            // directly instead of being indexed.
            List<Object> queryResult = q.list();
            
            // Only the first returned row is read. With no ORDER BY, if several rows ever shared
            // the id, the database would decide which one comes first.
            if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    
					Map<String, Object> detail = new HashMap<>();
					
					// parseDb converts the raw column value before it goes into the map. Every
					// read in this class goes through it, except the two date columns in the
					// parent detail query.
					detail.put("adminFlag", CommonUtils.parseDb(arrs));
									
                    return detail;
            }
            // A missing user yields an empty map rather than null, so callers test for the absent
            // adminFlag key instead of checking for a null result.
            return new HashMap<>();
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				// These five exception types are caught ahead of the PersistenceException clause.
				// They are handled here and never reach the cause inspection below.
				logger.error(ERROR, e);
				throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
				// For any other PersistenceException the cause decides the outcome. A
				// ConstraintViolationException cause becomes the message key
				// lang.message.data.still.used, and every other cause is passed to CommonException
				// as it is.
				Throwable t = pe.getCause();
				if (t instanceof ConstraintViolationException) {
					throw new CommonException("lang.message.data.still.used");
				} else {
					throw new CommonException(t);
				}
            }
    }

    /**
     * Reads the BENEF_LIST_SCOPE value of one user group and returns it under scope, or an empty
     * map when the id matches nothing. baseGetScopeUserGroupGetPCCUSERGROUP runs the same lookup
     * but reads the id from the userGroupId key instead of userGroup.
     */
    @Override
    public Map baseGetSearchBeneficiaryListGetPCCUSERGROUP(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			String query = "SELECT pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  WHERE ( pcc_user_group_v_1_0.ID = :userGroup )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
											
            List<Object> queryResult = q.list();
            
            if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    
					Map<String, Object> detail = new HashMap<>();
					
					// The scope value is returned through parseDb without interpretation. Other
					// queries in this class compare the same column with the literals Company and
					// User Group, and those are the exact spellings this value must carry for
					// those queries to select the group.
					detail.put("scope", CommonUtils.parseDb(arrs));
									
                    return detail;
            }
            return new HashMap<>();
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
     * Lists the ids of every user group in one corporate whose BENEF_LIST_SCOPE is Company, one
     * single-key map per group. Rows come in database order because no ORDER BY is given.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			// Both conditions must hold: the group belongs to corpId, and its scope equals the
			// literal bound below.
			String query = "SELECT pcc_user_group_v_1_0.ID ID0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  WHERE ( pcc_user_group_v_1_0.FK_CORP = :corpId ) AND ( pcc_user_group_v_1_0.BENEF_LIST_SCOPE = :BENEF_LIST_SCOPE1 )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
										
			// The scope is a fixed literal bound as a parameter rather than written into the SQL.
			// Only corpId comes from the input.
			q.setParameter("BENEF_LIST_SCOPE1", StringUtils.initObject("Company"), StandardBasicTypes.STRING);
            List<Object> queryResult = q.list();
            
            // The list starts empty, so a corporate with no Company-scoped group produces an empty
            // list rather than null.
            List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
            
            Map<String, Object> detail;
			
            
            // Each scalar row becomes its own map. A corporate with two such groups yields two
            // maps, each holding one group id under id.
            for (int i = 0; i < queryResult.size(); i++) {
                    Object arrs = queryResult.get(i);
                    detail = new HashMap<>();
                    detail.put("id", CommonUtils.parseDb(arrs));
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
				} else {
					throw new CommonException(t);
				}
            }
    }

    /**
     * Returns one page of beneficiary parents for a corporate, filtered by tenant pattern, a list
     * of user group ids, a case-insensitive alias pattern, scope and an account pattern, and
     * sorted by alias. baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0 applies the
     * same joins and filters, so its idCount is the total across all pages of this search for the
     * same input.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			// Both joins are INNER. A parent whose FK_TENANT has no tenant row, or whose
			// FK_USER_GROUP has no group row, is left out even when every filter matches. The
			// account condition matches when any one of the three account columns matches: with
			// accountNo %123%, a parent whose only account is the in-house account 991234 is
			// included.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in :userGroupIdList ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) AND ((( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT like :accountNo ))) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc limit :paginationLimit offset :paginationOffset";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            // tenant, aliasName and accountNo feed LIKE or ILIKE, so wildcards come from the
            // caller. A value of % alone matches every value, and a value without % or _ behaves
            // as an exact match, case-insensitive for the alias.
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
										
            // The list is bound element by element through setParameterList. The raw cast means
            // that a non-List value fails with ClassCastException before the query runs, and that
            // exception is not among the ones caught below.
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
										
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
										
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
										
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
										
            // One binding fills all three :accountNo placeholders, because Hibernate resolves
            // every occurrence of a named parameter to the same value.
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
										
			// LIMIT takes pageSize and OFFSET takes offsetPage as a number of rows to skip, not a
			// page number. pageSize 10 with offsetPage 20 returns the 21st to 30th parents in
			// alias order. If null is bound, PostgreSQL, which the ilike operator implies, treats
			// LIMIT NULL as no limit and OFFSET NULL as zero.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            // list() executes the SELECT at this point and loads the whole page into memory.
            List<Object> queryResult = q.list();
            
            List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
            
            Map<String, Object> detail;
			
            
            for (int i = 0; i < queryResult.size(); i++) {
                    // Seven columns are selected, so each row is an Object[] whose indexes follow
                    // the SELECT list: 0 domestic account, 1 alias, 2 in-house account, 3 id, 4
                    // international account, 5 tenant name and 6 user group name. Adding or
                    // reordering a selected column shifts every later index.
                    Object arrs[] = (Object[]) queryResult.get(i);
                    detail = new HashMap<>();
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
     * Counts the parents that baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0 would list
     * for the same input, ignoring paging, and returns the number under idCount.
     */
    @Override
    public Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			// The joins, the user-group list and the OR condition on the accounts mirror the paged
			// query. Changing one side without the other makes the total disagree with the pages.
			// No ORDER BY or LIMIT is needed, because the aggregate produces one row.
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID) FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in (:userGroupIdList) ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND  pcc_beneficiary_parent_v_1_0.SCOPE = :scope  AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND (pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT LIKE :accountNo OR pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT LIKE :accountNo  OR  pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT LIKE :accountNo )  ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            // Parameters are bound in a different order from the one in the SQL, which is fine
            // with named binding. Every name in the query must still be bound exactly as spelled,
            // or Hibernate rejects the query when it runs.
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
										
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
										
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
										
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
										
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
										
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
											
            List<Object> queryResult = q.list();
            
            // A COUNT without GROUP BY returns exactly one row even when nothing matches, so this
            // branch is taken on every successful run. With no matching parents, idCount comes
            // from a count of 0 rather than from the empty map below.
            if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    
					Map<String, Object> detail = new HashMap<>();
					
					detail.put("idCount", CommonUtils.parseDb(arrs));
									
                    return detail;
            }
            return new HashMap<>();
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
     * Same page shape as the WITHACCOUNT0 search, but without the user-group list filter and with
     * a LEFT JOIN to the user group. Parents with no matching group row still appear and carry a
     * null group name at index 6. baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3 counts with the
     * same joins and filters.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) AND ((( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT like :accountNo ))) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc limit :paginationLimit offset :paginationOffset";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
										
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
										
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
										
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
										
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
										
			// Paging uses the same pageSize and offsetPage keys as the other searches. Because no
			// group row or group list is required here, this search can return more parents than
			// WITHACCOUNT0 for otherwise equal inputs.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            List<Object> queryResult = q.list();
            
            List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
            
            Map<String, Object> detail;
			
            
            for (int i = 0; i < queryResult.size(); i++) {
                    // Index 6 may hold null here because of the LEFT JOIN, and parseDb receives
                    // that null as it is.
                    Object arrs[] = (Object[]) queryResult.get(i);
                    detail = new HashMap<>();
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
     * Counts the rows that baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1 pages through:
     * an inner join on tenant, a left join on user group, no user-group list, and the three-way
     * account match.
     */
    @Override
    public Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			// A LEFT JOIN keeps every parent that passes the tenant join and the WHERE clause. As
			// long as each FK_USER_GROUP matches at most one group ID, it also adds no duplicate
			// rows, so the count equals the number of such parents.
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID) FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant )  AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND  pcc_beneficiary_parent_v_1_0.SCOPE = :scope  AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND (pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT LIKE :accountNo OR pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT LIKE :accountNo  OR  pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT LIKE :accountNo )  ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
										
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
										
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
										
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
										
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
											
            List<Object> queryResult = q.list();
            
            if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    
					Map<String, Object> detail = new HashMap<>();
					
					detail.put("idCount", CommonUtils.parseDb(arrs));
									
                    return detail;
            }
            return new HashMap<>();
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
     * Another page query with the WITHACCOUNT0 filters: tenant pattern, user-group list, alias
     * ILIKE, corp, scope and the account match, sorted by alias with LIMIT/OFFSET. Only the order
     * of the OR terms in the account condition differs, which does not change which rows match.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // The concatenation uses only literals, so the text is identical on every call. The
            // blank pieces only add spaces between clauses.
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
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+ query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            // The same userGroupIdList key feeds this query and the count
            // baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT, so a caller can pass
            // one input map to both.
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            // The raw List holds one Object[] per row because seven columns are selected. The key
            // mapping below matches the other parent searches.
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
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
     * Counts with the same filters as baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT and
     * baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0 and returns the total under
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
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName " +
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
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // The aggregate returns one row on success, so the empty map in the else branch is
            // returned only if the query yields no row at all.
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
     * Returns one page of parents for the user-group list without any account filter: tenant
     * pattern, alias ILIKE, corp and scope, sorted by alias.
     * baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT,
     * baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2 and
     * baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3 apply the same joins and filters.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // Without the account condition, a parent with no account values at all still matches,
            // provided its alias, tenant, corp, scope and group fit.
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
            // pageSize and offsetPage are bound as INTEGER straight from the map, without passing
            // through initObject as the string parameters do.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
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
     * Counts the rows that baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1 pages through: the
     * same tenant, scope, user-group list, alias and corp conditions, and no account filter.
     */
    @Override
    public Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // The filters appear in a different order from the paged query. AND conditions can be
            // reordered freely, so the count still covers exactly the rows the pages show.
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
                "pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName " +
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
     * Returns one page of parents filtered only by tenant pattern, alias ILIKE, corp and scope,
     * with no user-group list and no account condition. The user group is still INNER JOINed, so
     * parents without a matching group row are excluded even though no group filter applies. No
     * count method in this class uses exactly this filter set.
     */
    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException("Timeout violation");
        }
        try {
            // This query has no :userGroupIdList placeholder, so that key in the input is ignored
            // here.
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
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = ((Object[]) queryResult.get(i));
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

	/************************************************************
	 * Base method
	 ************************************************************/

	@Override
	public Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(Map input) throws CommonException {		
		// Counts parents matching tenant pattern, scope, user-group list, alias ILIKE and corp.
		// These are the same conditions that baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1
		// and baseGetSearchBeneficiaryListGetPCCBENEFICIARY page through, and the total is
		// returned under idCount.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			String query = " SELECT count(pcc_beneficiary_parent_v_1_0.ID) FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant ) AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in (:userGroupIdList) ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId )  "; 

			// Check Constraint Query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			// Console Log Query
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// The cast to List<String> is unchecked and does not inspect the elements, so ids of
			// another type reach the driver as they are.
			q.setParameterList("userGroupIdList",  (List<String>)(input.get("userGroupIdList")));
			q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			// The aggregate always produces one row on success, so a corporate with no matching
			// parents still returns a map whose idCount comes from a count of 0.
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("idCount", CommonUtils.parseDb(arrs));

				return detail;				
			}
			return new HashMap();
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// getSQLException() is available because all five caught types extend JDBCException. Only the
			// underlying SQLException message is passed up, and the full stack is logged first.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

	/**
	 * Pages through parents for a user-group list with the same five filters as
	 * baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1.
	 * baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT reports the matching total.
	 */
	@Override
	public List baseGetSearchBeneficiaryListGetPCCBENEFICIARY(Map input) throws CommonException {		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			// ilike makes the alias filter case-insensitive, as in the count queries. The ORDER BY
			// on ALIAS_NAME keeps pages stable for LIMIT/OFFSET.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in :userGroupIdList ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc limit :paginationLimit offset :paginationOffset";

			// Check Constraint Query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			// Console Log Query
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameterList("userGroupIdList",  (List<String>)(input.get("userGroupIdList")));
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
			// With pageSize 25 and offsetPage 0, the first 25 parents by alias are returned. The
			// next page needs offsetPage 25, not 1.
			q.setParameter("paginationLimit", input.get("pageSize"),StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"),StandardBasicTypes.INTEGER);

			List queryResult = q.list();

			List result = new ArrayList();
			for (int i=0; i<queryResult.size(); i++) {
				// The row layout matches the other parent searches, so the same seven keys are
				// produced and a caller can treat pages from any of them alike.
				Object[] arrs = (Object[])queryResult.get(i);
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
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

	/**
	 * Counts parents for the same filters as baseGetSearchBeneficiaryListGetPCCBENEFICIARY and
	 * returns the number under idCount.
	 */
	@Override
	public Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(Map input) throws CommonException {		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID) FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in (:userGroupIdList) ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) ";

			// Check Constraint Query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			// Console Log Query
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameterList("userGroupIdList",  (List<String>)(input.get("userGroupIdList")));
			q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			// The count arrives as a bare scalar because only one column is selected, so it is
			// passed to parseDb without indexing.
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("idCount", CommonUtils.parseDb(arrs));

				return detail;				
			}
			return new HashMap();
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

	/**
	 * Loads one parent by id together with display names: the tenant name, the user group name,
	 * and the user names of its creator and last updater. It returns seventeen keys, or an empty
	 * map when the id is unknown.
	 */
	@Override
	public Map baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(Map input) throws CommonException {		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			// Only the tenant join is INNER. The user group and both user joins are LEFT, so a
			// parent whose group or creator row is missing still loads, with null display values.
			// The user table is joined twice under different aliases because CREATED_BY and
			// UPDATED_BY may point to different users.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.CREATED_BY CREATED_BY0, pcc_beneficiary_parent_v_1_0.FK_TENANT FK_TENANT1, pcc_beneficiary_parent_v_1_0.CREATED_DATE CREATED_DATE2, pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT3, pcc_beneficiary_parent_v_1_0.FK_USER_GROUP FK_USER_GROUP4, pcc_beneficiary_parent_v_1_0.UPDATED_BY UPDATED_BY5, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF6, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME7, pcc_beneficiary_parent_v_1_0.UPDATED_DATE UPDATED_DATE8, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT9, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF10, pcc_beneficiary_parent_v_1_0.ID ID11, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT12, tenant.NAME tenant_NAME13, pcc_us.NAME pcc_us_NAME14, pcc_us1.USER_NAME pcc_us1_USER_NAME15, pcc_us2.USER_NAME pcc_us2_USER_NAME16 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us1 ON pcc_beneficiary_parent_v_1_0.CREATED_BY = pcc_us1.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us2 ON pcc_beneficiary_parent_v_1_0.UPDATED_BY = pcc_us2.ID  WHERE ( pcc_beneficiary_parent_v_1_0.ID = :id )";

			// Check Constraint Query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			// Console Log Query
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The id is compared with = on ID, and only the first returned row is mapped.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("tenant", CommonUtils.parseDb(arrs[1]));
				// The two date columns go through DateUtils.convertToLong instead of parseDb, so
				// createdDate and updatedDate come back in whatever form that helper produces,
				// unlike the other fifteen keys.
				detail.put("createdDate", DateUtils.convertToLong(arrs[2]));
				detail.put("domesticAccount", CommonUtils.parseDb(arrs[3]));
				detail.put("userGroup", CommonUtils.parseDb(arrs[4]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[5]));
				// smsNotif and emailNotif are returned as stored. The insert and update methods
				// write them as STRING parameters.
				detail.put("smsNotif", CommonUtils.parseDb(arrs[6]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[7]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[8]));
				detail.put("inhouseAccount", CommonUtils.parseDb(arrs[9]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[10]));
				detail.put("id", CommonUtils.parseDb(arrs[11]));
				detail.put("internationalAccount", CommonUtils.parseDb(arrs[12]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[13]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[14]));
				detail.put("createdByDisplay", CommonUtils.parseDb(arrs[15]));
				detail.put("updatedByDisplay", CommonUtils.parseDb(arrs[16]));

				return detail;				
			}
			return new HashMap();
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

	/**
	 * Lists every in-house child row of one parent, selected by FK_BENE_PARENT, with tenant and
	 * user group names added. Each row becomes a map of 21 keys, and an unknown parent id yields
	 * an empty list.
	 */
	@Override
	public List baseDetailBeneficiaryListGetPCCBENEINHOUSE(Map input) throws CommonException {		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			// Tenant and user group are both INNER JOINed, so a child whose FK_TENANT or
			// FK_PCC_USR_GRP has no matching row is dropped from the list. The child tables name
			// their group column FK_PCC_USR_GRP, not FK_USER_GROUP as on the parent.
			String query = "SELECT pcc_beneficiary_inhouse_v_1_0.FK_TENANT FK_TENANT0, pcc_beneficiary_inhouse_v_1_0.BANK_TYPE BANK_TYPE1, pcc_beneficiary_inhouse_v_1_0.RESIDENT_STATUS RESIDENT_STATUS2, pcc_beneficiary_inhouse_v_1_0.FK_CURRENCY FK_CURRENCY3, pcc_beneficiary_inhouse_v_1_0.FK_PCC_USR_GRP FK_PCC_USR_GRP4, pcc_beneficiary_inhouse_v_1_0.ACCOUNT_NAME ACCOUNT_NAME5, pcc_beneficiary_inhouse_v_1_0.FK_PCC_CORP FK_PCC_CORP6, pcc_beneficiary_inhouse_v_1_0.ADDRESS_02 ADDRESS_027, pcc_beneficiary_inhouse_v_1_0.ADDRESS_01 ADDRESS_018, pcc_beneficiary_inhouse_v_1_0.SMS_NOTIF SMS_NOTIF9, pcc_beneficiary_inhouse_v_1_0.ADDRESS_03 ADDRESS_0310, pcc_beneficiary_inhouse_v_1_0.ALIAS_NAME ALIAS_NAME11, pcc_beneficiary_inhouse_v_1_0.EMAIL_NOTIF EMAIL_NOTIF12, pcc_beneficiary_inhouse_v_1_0.ID ID13, pcc_beneficiary_inhouse_v_1_0.ACCOUNT_NO ACCOUNT_NO14, pcc_beneficiary_inhouse_v_1_0.FK_RESIDENT_COUNTRY FK_RESIDENT_COUNTRY15, pcc_beneficiary_inhouse_v_1_0.FK_BENE_PARENT FK_BENE_PARENT16, pcc_beneficiary_inhouse_v_1_0.TYPE TYPE17, pcc_beneficiary_inhouse_v_1_0.BANK_NAME BANK_NAME18, tenant.NAME tenant_NAME19, pcc_us.NAME pcc_us_NAME20 FROM tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 pcc_beneficiary_inhouse_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_inhouse_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_inhouse_v_1_0.FK_PCC_USR_GRP = pcc_us.ID  WHERE ( pcc_beneficiary_inhouse_v_1_0.FK_BENE_PARENT = :id )";

			// Check Constraint Query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			// Console Log Query
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();
			for (int i=0; i<queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenant", CommonUtils.parseDb(arrs[0]));
				detail.put("bankType", CommonUtils.parseDb(arrs[1]));
				detail.put("residentStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("currency", CommonUtils.parseDb(arrs[3]));
				detail.put("userGroup", CommonUtils.parseDb(arrs[4]));
				detail.put("accountName", CommonUtils.parseDb(arrs[5]));
				detail.put("corp", CommonUtils.parseDb(arrs[6]));
				detail.put("address02", CommonUtils.parseDb(arrs[7]));
				detail.put("address01", CommonUtils.parseDb(arrs[8]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[9]));
				detail.put("address03", CommonUtils.parseDb(arrs[10]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[11]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[12]));
				detail.put("id", CommonUtils.parseDb(arrs[13]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[14]));
				detail.put("residentCountry", CommonUtils.parseDb(arrs[15]));
				// FK_BENE_PARENT comes back as parentId, so each child map names the parent it was
				// loaded for.
				detail.put("parentId", CommonUtils.parseDb(arrs[16]));
				detail.put("type", CommonUtils.parseDb(arrs[17]));
				// BANK_NAME is returned as beneficiaryBankDisplay. The in-house insert methods
				// write beneficiaryBankDisplay back into BANK_NAME, so the key round-trips between
				// read and save.
				detail.put("beneficiaryBankDisplay", CommonUtils.parseDb(arrs[18]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[19]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[20]));

				result.add(detail);
			}

			return result;
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

    /**
     * Lists every domestic child row of one parent with 31 keys per row. Names are resolved for
     * city, tenant, user group, beneficiary type, domestic bank, the bank's city and resident
     * country.
     */
    @Override
    public List baseDetailBeneficiaryListGetPCCBENEDOMESTIC(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The tenant, user group, domestic bank and bank-city joins are INNER, so a child
            // whose FK_DOM_BANK has no bank row, or whose bank's CITY has no city row, is left out
            // entirely. Resident city, beneficiary type and resident country are LEFT JOINs and
            // may be null. City is joined twice: city for the beneficiary's FK_CITY and city1 for
            // the bank's CITY.
            String query = "" +
                    "SELECT " +
                    "pcc_beneficiary_domestic_v_1_0.FK_TENANT FK_TENANT0, pcc_beneficiary_domestic_v_1_0.BANK_TYPE BANK_TYPE1, pcc_beneficiary_domestic_v_1_0.RESIDENT_STATUS RESIDENT_STATUS2, pcc_beneficiary_domestic_v_1_0.FK_CITY FK_CITY3, pcc_beneficiary_domestic_v_1_0.FK_CURRENCY FK_CURRENCY4, " +
                    "pcc_beneficiary_domestic_v_1_0.FK_PCC_USR_GRP FK_PCC_USR_GRP5, pcc_beneficiary_domestic_v_1_0.ACCOUNT_NAME ACCOUNT_NAME6, pcc_beneficiary_domestic_v_1_0.FK_PCC_CORP FK_PCC_CORP7, pcc_beneficiary_domestic_v_1_0.ADDRESS_02 ADDRESS_028, pcc_beneficiary_domestic_v_1_0.ADDRESS_01 ADDRESS_019, " +
                    "pcc_beneficiary_domestic_v_1_0.FK_BENE_TYPE FK_BENE_TYPE10, pcc_beneficiary_domestic_v_1_0.SMS_NOTIF SMS_NOTIF11, pcc_beneficiary_domestic_v_1_0.ADDRESS_03 ADDRESS_0312, pcc_beneficiary_domestic_v_1_0.ALIAS_NAME ALIAS_NAME13, pcc_beneficiary_domestic_v_1_0.EMAIL_NOTIF EMAIL_NOTIF14, " +
                    "pcc_beneficiary_domestic_v_1_0.ID ID15, pcc_beneficiary_domestic_v_1_0.ACCOUNT_NO ACCOUNT_NO16, pcc_beneficiary_domestic_v_1_0.FK_RESIDENT_COUNTRY FK_RESIDENT_COUNTRY17, pcc_beneficiary_domestic_v_1_0.FK_BENE_PARENT FK_BENE_PARENT18, pcc_beneficiary_domestic_v_1_0.TYPE TYPE19, " +
                    "pcc_beneficiary_domestic_v_1_0.FK_DOM_BANK FK_DOM_BANK20, pcc_beneficiary_domestic_v_1_0.BANK_NAME BANK_NAME21, city.NAME city_NAME22, tenant.NAME tenant_NAME23, pcc_us.NAME pcc_us_NAME24, " +
                    "benefi.NAME benefi_NAME25, domest.NAME domest_NAME26, domest.CODE domest_CODE27, city1.NAME city1_NAME28, city1.CODE city1_CODE29, " +
                    "countr.NAME countr_NAME30 " +
                    "FROM tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 pcc_beneficiary_domestic_v_1_0 " +
                    " LEFT JOIN tbl_BASE_CITY_V_1_0 city ON pcc_beneficiary_domestic_v_1_0.FK_CITY = city.CODE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_domestic_v_1_0.FK_TENANT = tenant.CODE " +
                    " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_domestic_v_1_0.FK_PCC_USR_GRP = pcc_us.ID " +
                    " LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON pcc_beneficiary_domestic_v_1_0.FK_BENE_TYPE = benefi.CODE " +
                    " INNER JOIN tbl_BASE_DOMESTIC_BANK_V_1_0 domest ON pcc_beneficiary_domestic_v_1_0.FK_DOM_BANK = domest.CODE " +
                    " INNER JOIN tbl_BASE_CITY_V_1_0 city1 ON domest.CITY = city1.CODE " +
                    " LEFT JOIN tbl_BASE_COUNTRY_V_1_0 countr ON pcc_beneficiary_domestic_v_1_0.FK_RESIDENT_COUNTRY = countr.CODE " +
                    " WHERE ( pcc_beneficiary_domestic_v_1_0.FK_BENE_PARENT = :id )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenant", CommonUtils.parseDb(arrs[0]));
                detail.put("bankType", CommonUtils.parseDb(arrs[1]));
                detail.put("residentStatus", CommonUtils.parseDb(arrs[2]));
                detail.put("residentCity", CommonUtils.parseDb(arrs[3]));
                detail.put("currency", CommonUtils.parseDb(arrs[4]));
                detail.put("userGroup", CommonUtils.parseDb(arrs[5]));
                detail.put("accountName", CommonUtils.parseDb(arrs[6]));
                detail.put("corp", CommonUtils.parseDb(arrs[7]));
                detail.put("address02", CommonUtils.parseDb(arrs[8]));
                detail.put("address01", CommonUtils.parseDb(arrs[9]));
                detail.put("beneficiaryType", CommonUtils.parseDb(arrs[10]));
                detail.put("smsNotif", CommonUtils.parseDb(arrs[11]));
                detail.put("address03", CommonUtils.parseDb(arrs[12]));
                detail.put("aliasName", CommonUtils.parseDb(arrs[13]));
                detail.put("emailNotif", CommonUtils.parseDb(arrs[14]));
                detail.put("id", CommonUtils.parseDb(arrs[15]));
                detail.put("accountNo", CommonUtils.parseDb(arrs[16]));
                detail.put("residentCountry", CommonUtils.parseDb(arrs[17]));
                detail.put("parentId", CommonUtils.parseDb(arrs[18]));
                detail.put("type", CommonUtils.parseDb(arrs[19]));
                detail.put("domesticBank", CommonUtils.parseDb(arrs[20]));
                // Two bank names come back. domesticBankDisplay is the BANK_NAME stored on the
                // child row, while beneficiaryBankDisplay and beneficiaryBank are the current NAME
                // and CODE from the domestic bank table. The save methods write
                // domesticBankDisplay into BANK_NAME.
                detail.put("domesticBankDisplay", CommonUtils.parseDb(arrs[21]));
                detail.put("residentCityDisplay", CommonUtils.parseDb(arrs[22]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[23]));
                detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[24]));
                detail.put("beneficiaryTypeDisplay", CommonUtils.parseDb(arrs[25]));
                detail.put("beneficiaryBankDisplay", CommonUtils.parseDb(arrs[26]));
                detail.put("beneficiaryBank", CommonUtils.parseDb(arrs[27]));
                // beneficiaryBankCity and its display come from the bank's city (city1).
                // residentCity and residentCityDisplay, at indexes 3 and 22, come from the
                // beneficiary's own FK_CITY.
                detail.put("beneficiaryBankCityDisplay", CommonUtils.parseDb(arrs[28]));
                detail.put("beneficiaryBankCity", CommonUtils.parseDb(arrs[29]));
                detail.put("residentCountryDisplay", CommonUtils.parseDb(arrs[30]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // getSQLException() is available because every exception type in this catch is a JDBCException.
            // The caller receives only the driver's SQL message, and the full trace goes to the
            // log.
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
     * Lists every international child row of one parent with 33 keys per row. Names are added for
     * resident country, tenant, user group, international bank, beneficiary type, organization
     * directory, bank country and intermediary bank.
     */
    @Override
    public List baseDetailBeneficiaryListGetPCCINTERNATIONAL(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Tenant, user group and FK_INTR_BANK are INNER JOINs, so a child without a matching
            // international bank is dropped. Organization directory, beneficiary type, both
            // countries and the intermediary bank are LEFT JOINs and may be null. The bank table
            // is joined twice, as intern for the beneficiary bank and as intern1 for the
            // intermediary.
            String query = "" +
                    "SELECT " +
                    "pcc_beneficiary_international_v_1_0.FK_TENANT FK_TENANT0, pcc_beneficiary_international_v_1_0.FK_ORG_DIR FK_ORG_DIR1, pcc_beneficiary_international_v_1_0.BANK_TYPE BANK_TYPE2, pcc_beneficiary_international_v_1_0.RESIDENT_STATUS RESIDENT_STATUS3, pcc_beneficiary_international_v_1_0.FK_CURRENCY FK_CURRENCY4, " +
                    "pcc_beneficiary_international_v_1_0.FK_PCC_USR_GRP FK_PCC_USR_GRP5, pcc_beneficiary_international_v_1_0.ACCOUNT_NAME ACCOUNT_NAME6, pcc_beneficiary_international_v_1_0.FK_PCC_CORP FK_PCC_CORP7, pcc_beneficiary_international_v_1_0.FK_INTERMED_INTR_BNK FK_INTERMED_INTR_BNK8, pcc_beneficiary_international_v_1_0.ADDRESS_02 ADDRESS_029, " +
                    "pcc_beneficiary_international_v_1_0.ADDRESS_01 ADDRESS_0110, pcc_beneficiary_international_v_1_0.FK_BENE_TYPE FK_BENE_TYPE11, pcc_beneficiary_international_v_1_0.SMS_NOTIF SMS_NOTIF12, pcc_beneficiary_international_v_1_0.ADDRESS_03 ADDRESS_0313, pcc_beneficiary_international_v_1_0.ALIAS_NAME ALIAS_NAME14, " +
                    "pcc_beneficiary_international_v_1_0.FK_INTR_BANK FK_INTR_BANK15, pcc_beneficiary_international_v_1_0.EMAIL_NOTIF EMAIL_NOTIF16, pcc_beneficiary_international_v_1_0.ID ID17, pcc_beneficiary_international_v_1_0.ACCOUNT_NO ACCOUNT_NO18, pcc_beneficiary_international_v_1_0.FK_RESIDENT_COUNTRY FK_RESIDENT_COUNTRY19, " +
                    "pcc_beneficiary_international_v_1_0.FK_BENE_PARENT FK_BENE_PARENT20, pcc_beneficiary_international_v_1_0.FK_BENE_BANK_CTRY FK_BENE_BANK_CTRY21, pcc_beneficiary_international_v_1_0.TYPE TYPE22, pcc_beneficiary_international_v_1_0.BANK_NAME BANK_NAME23, countr.NAME countr_NAME24, " +
                    "tenant.NAME tenant_NAME25, pcc_us.NAME pcc_us_NAME26, intern.NAME intern_NAME27, intern.ID intern_ID28, benefi.NAME benefi_NAME29, " +
                    "organi.NAME organi_NAME30, countr1.NAME countr1_NAME31, intern1.NAME intern1_NAME32 " +
                    "FROM tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 pcc_beneficiary_international_v_1_0 " +
                    " LEFT JOIN tbl_BASE_COUNTRY_V_1_0 countr ON pcc_beneficiary_international_v_1_0.FK_RESIDENT_COUNTRY = countr.CODE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_international_v_1_0.FK_TENANT = tenant.CODE " +
                    " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_international_v_1_0.FK_PCC_USR_GRP = pcc_us.ID " +
                    " INNER JOIN tbl_BASE_INTERNATIONAL_BNK_V_1_0 intern ON pcc_beneficiary_international_v_1_0.FK_INTR_BANK = intern.ID " +
                    " LEFT JOIN tbl_BASE_BENEFICIARY_TYPE_V_1_0 benefi ON pcc_beneficiary_international_v_1_0.FK_BENE_TYPE = benefi.CODE " +
                    " LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 organi ON pcc_beneficiary_international_v_1_0.FK_ORG_DIR = organi.CODE " +
                    " LEFT JOIN tbl_BASE_COUNTRY_V_1_0 countr1 ON pcc_beneficiary_international_v_1_0.FK_BENE_BANK_CTRY = countr1.CODE " +
                    " LEFT JOIN tbl_BASE_INTERNATIONAL_BNK_V_1_0 intern1 ON pcc_beneficiary_international_v_1_0.FK_INTERMED_INTR_BNK = intern1.ID " +
                    " WHERE ( pcc_beneficiary_international_v_1_0.FK_BENE_PARENT = :id )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenant", CommonUtils.parseDb(arrs[0]));
                detail.put("organizationDirectory", CommonUtils.parseDb(arrs[1]));
                detail.put("bankType", CommonUtils.parseDb(arrs[2]));
                detail.put("residentStatus", CommonUtils.parseDb(arrs[3]));
                detail.put("currency", CommonUtils.parseDb(arrs[4]));
                detail.put("userGroup", CommonUtils.parseDb(arrs[5]));
                detail.put("accountName", CommonUtils.parseDb(arrs[6]));
                detail.put("corp", CommonUtils.parseDb(arrs[7]));
                detail.put("intermediaryBank", CommonUtils.parseDb(arrs[8]));
                detail.put("address02", CommonUtils.parseDb(arrs[9]));
                detail.put("address01", CommonUtils.parseDb(arrs[10]));
                detail.put("beneficiaryType", CommonUtils.parseDb(arrs[11]));
                detail.put("smsNotif", CommonUtils.parseDb(arrs[12]));
                detail.put("address03", CommonUtils.parseDb(arrs[13]));
                detail.put("aliasName", CommonUtils.parseDb(arrs[14]));
                // beneficiaryBank is the stored FK_INTR_BANK. internationalBank at index 28 is
                // intern.ID from the join on that same column, so both hold the same id for every
                // row returned.
                detail.put("beneficiaryBank", CommonUtils.parseDb(arrs[15]));
                detail.put("emailNotif", CommonUtils.parseDb(arrs[16]));
                detail.put("id", CommonUtils.parseDb(arrs[17]));
                detail.put("accountNo", CommonUtils.parseDb(arrs[18]));
                detail.put("residentCountry", CommonUtils.parseDb(arrs[19]));
                detail.put("parentId", CommonUtils.parseDb(arrs[20]));
                detail.put("beneficiaryBankCountry", CommonUtils.parseDb(arrs[21]));
                detail.put("type", CommonUtils.parseDb(arrs[22]));
                // beneficiaryBankDisplay here is the child's stored BANK_NAME, which the save
                // methods fill from internationalBankDisplay. On read, internationalBankDisplay is
                // the bank table's current NAME.
                detail.put("beneficiaryBankDisplay", CommonUtils.parseDb(arrs[23]));
                detail.put("residentCountryDisplay", CommonUtils.parseDb(arrs[24]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[25]));
                detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[26]));
                detail.put("internationalBankDisplay", CommonUtils.parseDb(arrs[27]));
                detail.put("internationalBank", CommonUtils.parseDb(arrs[28]));
                detail.put("beneficiaryTypeDisplay", CommonUtils.parseDb(arrs[29]));
                detail.put("organizationDirectoryDisplay", CommonUtils.parseDb(arrs[30]));
                detail.put("beneficiaryBankCountryDisplay", CommonUtils.parseDb(arrs[31]));
                detail.put("intermediaryBankDisplay", CommonUtils.parseDb(arrs[32]));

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
     * Finds the id of a parent with exactly this corp and alias and returns it under id, or an
     * empty map. The comparison uses =, so case matters and % or _ have no special meaning.
     */
    @Override
    public Map baseSaveBeneficiaryListGetBENEPARENT(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "" +
                    "SELECT " +
                    "pcc_beneficiary_parent_v_1_0.ID ID0 " +
                    "FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 " +
                    " WHERE ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corp ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME = :aliasName )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // This lookup reads the corp key, while baseSaveBeneficiaryListSaveBENEPARENT reads
            // corpId for the same FK_CORP column. A single input map must carry both keys if it
            // drives both calls.
            q.setParameter("corp", StringUtils.initObject(input.get("corp")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // result starts as an empty map and is replaced only when a row exists, so the
            // no-match case needs no separate return.
            Map result = new HashMap();

            // If more than one parent shares the corp and alias, only the first row's id is
            // returned.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("id", CommonUtils.parseDb(arrs));
                result = detail;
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
     * Inserts one parent row. Its ID comes from the uuid key and FK_CORP from corpId. The child
     * save methods bind the same uuid key to FK_BENE_PARENT, so one input map carrying uuid links
     * the parent and its children.
     */
    @Override
    public void baseSaveBeneficiaryListSaveBENEPARENT(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Columns and placeholders are matched by position, from CREATED_BY with createdBy to
            // INTR_ACCOUNT with internationalAccount. Adding a column means adding a placeholder
            // at the same position and binding it below. UPDATED_BY and UPDATED_DATE are not
            // written here; baseUpdateBeneficiaryListUpdateBENEPARENT sets them.
            String query = "" +
                    "INSERT INTO tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 (CREATED_BY, FK_TENANT, CREATED_DATE, SCOPE, DOMESTIC_ACCOUNT, FK_USER_GROUP, FK_CORP, SMS_NOTIF, ALIAS_NAME, INHOUSE_ACCOUNT, EMAIL_NOTIF, ID, INTR_ACCOUNT) VALUES (:createdBy, :tenant, :createdDate, :scope, :domesticAccount, :userGroup, :corpId, :smsNotif, :aliasName, :inhouseAccount, :emailNotif, :uuid, :internationalAccount);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
            // createdDate passes through DateUtils.initObject and is typed TIMESTAMP. It is the
            // only non-string parameter in this insert.
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
            q.setParameter("domesticAccount", StringUtils.initObject(input.get("domesticAccount")), StandardBasicTypes.STRING);
            q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
            q.setParameter("inhouseAccount", StringUtils.initObject(input.get("inhouseAccount")), StandardBasicTypes.STRING);
            q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("internationalAccount", StringUtils.initObject(input.get("internationalAccount")), StandardBasicTypes.STRING);
            // executeUpdate returns the affected row count, which is discarded. A failed insert
            // shows up only through the exceptions below.
            q.executeUpdate();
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
	 * Inserts one in-house child row. Its own fields come from the nested map under
	 * accountMap_loop, while corpId and uuid come from the top-level input. uuid becomes
	 * FK_BENE_PARENT, and the nested uuidDetail becomes the child's ID.
	 */
	@Override
	public void baseSaveBeneficiaryListSaveBENEINHOUSE(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 (FK_TENANT, BANK_TYPE, RESIDENT_STATUS, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, ADDRESS_02, ADDRESS_01, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, TYPE, BANK_NAME) VALUES (:tenant, :bankType, :residentStatus, :currency, :userGroup, :accountName, :corpId, :address02, :address01, :smsNotif, :address03, :aliasName, :emailNotif, :uuidDetail, :accountNo, :residentCountry, :uuid, :type, :beneficiaryBankDisplay);";
			
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// If accountMap_loop is absent, the cast yields null and the get call throws
		// NullPointerException before any SQL runs; that exception is not caught below. The nested
		// map is looked up again for every parameter.
		q.setParameter("tenant" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")), StandardBasicTypes.STRING);
		q.setParameter("bankType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")), StandardBasicTypes.STRING);
		q.setParameter("residentStatus" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")), StandardBasicTypes.STRING);
		q.setParameter("currency" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")), StandardBasicTypes.STRING);
		q.setParameter("userGroup" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")), StandardBasicTypes.STRING);
		q.setParameter("accountName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")), StandardBasicTypes.STRING);
		q.setParameter("corpId" , StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		q.setParameter("address02" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")), StandardBasicTypes.STRING);
		q.setParameter("address01" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")), StandardBasicTypes.STRING);
		q.setParameter("smsNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")), StandardBasicTypes.STRING);
		q.setParameter("address03" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")), StandardBasicTypes.STRING);
		q.setParameter("aliasName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")), StandardBasicTypes.STRING);
		q.setParameter("emailNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")), StandardBasicTypes.STRING);
		// Each nested map carries its own uuidDetail, so children of one parent can receive
		// different IDs while sharing FK_BENE_PARENT.
		q.setParameter("uuidDetail" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("uuidDetail")), StandardBasicTypes.STRING);
		q.setParameter("accountNo" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
		q.setParameter("residentCountry" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")), StandardBasicTypes.STRING);
		q.setParameter("uuid" , StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
		q.setParameter("type" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")), StandardBasicTypes.STRING);
		// beneficiaryBankDisplay fills BANK_NAME, the column that the in-house detail query
		// returns under that same key.
		q.setParameter("beneficiaryBankDisplay" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankDisplay")), StandardBasicTypes.STRING);
		q.executeUpdate();
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	/**
	 * Inserts one domestic child row with the same split as the in-house insert: per-account
	 * fields from accountMap_loop, corpId and uuid from the top level, and uuidDetail as the
	 * child's ID.
	 */
	@Override
	public void baseSaveBeneficiaryListSaveBENEDOMESTIC(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 (FK_TENANT, BANK_TYPE, RESIDENT_STATUS, FK_CITY, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, ADDRESS_02, ADDRESS_01, FK_BENE_TYPE, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, TYPE, FK_DOM_BANK, BANK_NAME) VALUES (:tenant, :bankType, :residentStatus, :residentCity, :currency, :userGroup, :accountName, :corpId, :address02, :address01, :beneficiaryType, :smsNotif, :address03, :aliasName, :emailNotif, :uuidDetail, :accountNo, :residentCountry, :uuid, :type, :domesticBank, :domesticBankDisplay);";
			
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("tenant" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")), StandardBasicTypes.STRING);
		q.setParameter("bankType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")), StandardBasicTypes.STRING);
		q.setParameter("residentStatus" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")), StandardBasicTypes.STRING);
		// The detail query reads FK_CITY, FK_BENE_TYPE, FK_DOM_BANK and BANK_NAME back at indexes
		// 3, 10, 20 and 21 under residentCity, beneficiaryType, domesticBank and
		// domesticBankDisplay, the same keys bound here.
		q.setParameter("residentCity" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCity")), StandardBasicTypes.STRING);
		q.setParameter("currency" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")), StandardBasicTypes.STRING);
		q.setParameter("userGroup" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")), StandardBasicTypes.STRING);
		q.setParameter("accountName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")), StandardBasicTypes.STRING);
		q.setParameter("corpId" , StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		q.setParameter("address02" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")), StandardBasicTypes.STRING);
		q.setParameter("address01" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")), StandardBasicTypes.STRING);
		q.setParameter("beneficiaryType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryType")), StandardBasicTypes.STRING);
		q.setParameter("smsNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")), StandardBasicTypes.STRING);
		q.setParameter("address03" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")), StandardBasicTypes.STRING);
		q.setParameter("aliasName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")), StandardBasicTypes.STRING);
		q.setParameter("emailNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")), StandardBasicTypes.STRING);
		q.setParameter("uuidDetail" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("uuidDetail")), StandardBasicTypes.STRING);
		q.setParameter("accountNo" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
		q.setParameter("residentCountry" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")), StandardBasicTypes.STRING);
		q.setParameter("uuid" , StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
		q.setParameter("type" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")), StandardBasicTypes.STRING);
		// For the child to appear in the domestic detail query, domesticBank must name a domestic
		// bank CODE whose CITY exists, because that query INNER JOINs both.
		q.setParameter("domesticBank" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("domesticBank")), StandardBasicTypes.STRING);
		q.setParameter("domesticBankDisplay" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("domesticBankDisplay")), StandardBasicTypes.STRING);
		q.executeUpdate();
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	/**
	 * Inserts one international child row from accountMap_loop, with corpId and uuid taken from
	 * the top level. uuidDetail becomes ID and uuid becomes FK_BENE_PARENT.
	 */
	@Override
	public void baseSaveBeneficiaryListSaveBENEINTERNATIONAL(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 (FK_TENANT, FK_ORG_DIR, BANK_TYPE, RESIDENT_STATUS, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, FK_INTERMED_INTR_BNK, ADDRESS_02, ADDRESS_01, FK_BENE_TYPE, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, FK_INTR_BANK, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, FK_BENE_BANK_CTRY, TYPE, BANK_NAME) VALUES (:tenant, :organizationDirectory, :bankType, :residentStatus, :currency, :userGroup, :accountName, :corpId, :intermediaryBank, :address02, :address01, :beneficiaryType, :smsNotif, :address03, :aliasName, :internationalBank, :emailNotif, :uuidDetail, :accountNo, :residentCountry, :uuid, :beneficiaryBankCountry, :type, :internationalBankDisplay);";
			
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("tenant" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")), StandardBasicTypes.STRING);
		q.setParameter("organizationDirectory" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("organizationDirectory")), StandardBasicTypes.STRING);
		q.setParameter("bankType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")), StandardBasicTypes.STRING);
		q.setParameter("residentStatus" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")), StandardBasicTypes.STRING);
		q.setParameter("currency" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")), StandardBasicTypes.STRING);
		q.setParameter("userGroup" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")), StandardBasicTypes.STRING);
		q.setParameter("accountName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")), StandardBasicTypes.STRING);
		q.setParameter("corpId" , StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		// intermediaryBank fills FK_INTERMED_INTR_BNK and organizationDirectory fills FK_ORG_DIR.
		// Both are LEFT JOINed on read, so leaving them empty does not make the detail query drop
		// the row.
		q.setParameter("intermediaryBank" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("intermediaryBank")), StandardBasicTypes.STRING);
		q.setParameter("address02" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")), StandardBasicTypes.STRING);
		q.setParameter("address01" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")), StandardBasicTypes.STRING);
		q.setParameter("beneficiaryType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryType")), StandardBasicTypes.STRING);
		q.setParameter("smsNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")), StandardBasicTypes.STRING);
		q.setParameter("address03" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")), StandardBasicTypes.STRING);
		q.setParameter("aliasName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")), StandardBasicTypes.STRING);
		// internationalBank fills FK_INTR_BANK, which the detail query INNER JOINs to the bank
		// table's ID. A value without a matching bank makes the child invisible to that query.
		q.setParameter("internationalBank" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("internationalBank")), StandardBasicTypes.STRING);
		q.setParameter("emailNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")), StandardBasicTypes.STRING);
		q.setParameter("uuidDetail" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("uuidDetail")), StandardBasicTypes.STRING);
		q.setParameter("accountNo" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
		q.setParameter("residentCountry" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")), StandardBasicTypes.STRING);
		q.setParameter("uuid" , StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
		q.setParameter("beneficiaryBankCountry" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankCountry")), StandardBasicTypes.STRING);
		q.setParameter("type" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")), StandardBasicTypes.STRING);
		// internationalBankDisplay fills BANK_NAME, which the detail query returns as
		// beneficiaryBankDisplay.
		q.setParameter("internationalBankDisplay" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("internationalBankDisplay")), StandardBasicTypes.STRING);
		q.executeUpdate();
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	/**
	 * Returns the id of the first parent that either has the given id or has exactly the given
	 * corp and alias. When the two conditions match different rows, both rows come back and only
	 * the first is read; with no ORDER BY, the database decides which one that is.
	 */
	@Override
	public Map baseUpdateBeneficiaryListGetBENEPARENT(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			// The alias is compared with =, so this check is case-sensitive, unlike the ILIKE
			// checks in the baseValidateAliasName methods.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.ID ID0 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.ID = :id ) OR ((( pcc_beneficiary_parent_v_1_0.FK_CORP = :corp ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME = :aliasName )))";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query") ; 
			logger.debug("query : " + query);		
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		
		q.setParameter("id" , StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
		q.setParameter("corp" , StringUtils.initObject(input.get("corp")), StandardBasicTypes.STRING);
		q.setParameter("aliasName" , StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
		
		List queryResult = q.list();
		// A non-empty map means that some parent has this id or this exact corp and alias. An
		// empty map means neither exists.
		if(!queryResult.isEmpty())  {
		Object arrs = queryResult.get(0);
		Map detail = new HashMap();
		detail.put("id",CommonUtils.parseDb(arrs));
		return detail;
		} else { 
		return new HashMap();
		}
		
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	/**
	 * Deletes every in-house child of the parent given by id. Paired with
	 * baseUpdateBeneficiaryListSaveBENEINHOUSE, which reads the same id key, it replaces the child
	 * set: all rows go, and only the accounts inserted afterwards remain.
	 */
	@Override
	public void baseUpdateBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			String query = "DELETE  FROM tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0  WHERE ( FK_BENE_PARENT = :id )";
			
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("id" , StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
		// Deleting zero rows is not an error, and the affected count is discarded.
		q.executeUpdate();
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one in-house child during an update. The columns are the same as in the save
	 * variant, but the child ID comes from detailId in accountMap_loop and FK_BENE_PARENT comes
	 * from the top-level id, instead of uuidDetail and uuid.
	 */
	@Override
	public void baseUpdateBeneficiaryListSaveBENEINHOUSE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 (FK_TENANT, BANK_TYPE, RESIDENT_STATUS, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, ADDRESS_02, ADDRESS_01, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, TYPE, BANK_NAME)"
							+ " VALUES (:tenant, :bankType, :residentStatus, :currency, :userGroup, :accountName, :corpId, :address02, :address01, :smsNotif, :address03, :aliasName, :emailNotif, :detailId, :accountNo, :residentCountry, :id, :type, :beneficiaryBankDisplay);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenant", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")),
					StandardBasicTypes.STRING);
			q.setParameter("bankType", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")),
					StandardBasicTypes.STRING);
			q.setParameter("residentStatus",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")),
					StandardBasicTypes.STRING);
			q.setParameter("currency", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")),
					StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")),
					StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("address02", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")),
					StandardBasicTypes.STRING);
			q.setParameter("address01", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")),
					StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("address03", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")),
					StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")),
					StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("detailId")),
					StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("residentCountry",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")),
					StandardBasicTypes.STRING);
			// id is the parent's id, the same key the delete methods match against FK_BENE_PARENT,
			// so one input map can drive both the delete and these inserts.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("type", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")),
					StandardBasicTypes.STRING);
			q.setParameter("beneficiaryBankDisplay", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankDisplay")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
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
	 * Deletes every domestic child of the parent given by id.
	 * baseUpdateBeneficiaryListSaveBENEDOMESTIC writes replacement rows under the same id key.
	 */
	@Override
	public void baseUpdateBeneficiaryListDeleteBENEDOMESTIC(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			String query = "DELETE  FROM tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0  WHERE ( FK_BENE_PARENT = :id )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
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
	 * Inserts one domestic child during an update. The child ID comes from detailId and
	 * FK_BENE_PARENT from the top-level id.
	 */
	@Override
	public void baseUpdateBeneficiaryListSaveBENEDOMESTIC(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Same positional pairing as the in-house insert. FK_CITY takes residentCity,
			// FK_BENE_TYPE takes beneficiaryType, FK_DOM_BANK takes domesticBank and BANK_NAME
			// takes domesticBankDisplay.
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 (FK_TENANT, BANK_TYPE, RESIDENT_STATUS, FK_CITY, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, ADDRESS_02, ADDRESS_01, FK_BENE_TYPE, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, TYPE, FK_DOM_BANK, BANK_NAME)"
							+ " VALUES (:tenant, :bankType, :residentStatus, :residentCity, :currency, :userGroup, :accountName, :corpId, :address02, :address01, :beneficiaryType, :smsNotif, :address03, :aliasName, :emailNotif, :detailId, :accountNo, :residentCountry, :id, :type, :domesticBank, :domesticBankDisplay);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenant", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")),
					StandardBasicTypes.STRING);
			q.setParameter("bankType", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")),
					StandardBasicTypes.STRING);
			q.setParameter("residentStatus",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")),
					StandardBasicTypes.STRING);
			q.setParameter("residentCity",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCity")),
					StandardBasicTypes.STRING);
			q.setParameter("currency", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")),
					StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")),
					StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("address02", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")),
					StandardBasicTypes.STRING);
			q.setParameter("address01", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")),
					StandardBasicTypes.STRING);
			q.setParameter("beneficiaryType",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryType")),
					StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("address03", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")),
					StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")),
					StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("detailId")),
					StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("residentCountry",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")),
					StandardBasicTypes.STRING);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("type", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")),
					StandardBasicTypes.STRING);
			q.setParameter("domesticBank", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("domesticBank")),
					StandardBasicTypes.STRING);
			q.setParameter("domesticBankDisplay", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("domesticBankDisplay")),
					StandardBasicTypes.STRING);
			// The row count is discarded; success is signalled only by the absence of an
			// exception.
			q.executeUpdate();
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
	 * Deletes every international child of the parent given by id. It pairs with
	 * baseUpdateBeneficiaryListSaveBENEINTERNATIONAL in the same way the in-house delete pairs
	 * with its insert.
	 */
	@Override
	public void baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			String query = "DELETE  FROM tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0  WHERE ( FK_BENE_PARENT = :id )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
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
	 * Inserts one international child during an update. It mirrors the save variant, except that
	 * ID comes from detailId and FK_BENE_PARENT from the top-level id.
	 */
	@Override
	public void baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 (FK_TENANT, FK_ORG_DIR, BANK_TYPE, RESIDENT_STATUS, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, FK_INTERMED_INTR_BNK, ADDRESS_02, ADDRESS_01, FK_BENE_TYPE, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, FK_INTR_BANK, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, FK_BENE_BANK_CTRY, TYPE, BANK_NAME)" +
					" VALUES (:tenant, :organizationDirectory, :bankType, :residentStatus, :currency, :userGroup, :accountName, :corpId, :intermediaryBank, :address02, :address01, :beneficiaryType, :smsNotif, :address03, :aliasName, :internationalBank, :emailNotif, :detailId, :accountNo, :residentCountry, :id, :beneficiaryBankCountry, :type, :internationalBankDisplay);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")),
					StandardBasicTypes.STRING);
			q.setParameter("organizationDirectory", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("organizationDirectory")),
					StandardBasicTypes.STRING);
			q.setParameter("bankType", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")),
					StandardBasicTypes.STRING);
			q.setParameter("residentStatus",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")),
					StandardBasicTypes.STRING);
			q.setParameter("currency", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")),
					StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")),
					StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("intermediaryBank", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("intermediaryBank")),
					StandardBasicTypes.STRING);
			q.setParameter("address02", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")),
					StandardBasicTypes.STRING);
			q.setParameter("address01", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")),
					StandardBasicTypes.STRING);
			q.setParameter("beneficiaryType",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryType")),
					StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("address03", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")),
					StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")),
					StandardBasicTypes.STRING);
			q.setParameter("internationalBank", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("internationalBank")),
					StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("detailId")),
					StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("residentCountry",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")),
					StandardBasicTypes.STRING);
			// The parent id is read from the top-level input, not from accountMap_loop, so every
			// account inserted in one update carries the same FK_BENE_PARENT.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("beneficiaryBankCountry",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankCountry")),
					StandardBasicTypes.STRING);
			q.setParameter("type", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")),
					StandardBasicTypes.STRING);
			q.setParameter("internationalBankDisplay", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("internationalBankDisplay")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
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
	 * Updates one parent's scope, its three account fields, both notification flags and the
	 * updated-by and updated-date stamps. ALIAS_NAME, FK_TENANT, FK_USER_GROUP, FK_CORP and the
	 * creation columns are left unchanged.
	 */
	@Override
	public void baseUpdateBeneficiaryListUpdateBENEPARENT(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {

			// The WHERE clause limits the statement to the row with ID = id, and an unknown id
			// updates nothing without raising an error.
			String query = "UPDATE tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0  SET SCOPE = :scope, DOMESTIC_ACCOUNT = :domesticAccount, UPDATED_BY = :updatedBy, SMS_NOTIF = :smsNotif, UPDATED_DATE = :updatedDate, INHOUSE_ACCOUNT = :inhouseAccount, EMAIL_NOTIF = :emailNotif, INTR_ACCOUNT = :internationalAccount WHERE ( ID = :id )";
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
			q.setParameter("domesticAccount", StringUtils.initObject(input.get("domesticAccount")),
					StandardBasicTypes.STRING);
			q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
			// updatedDate is typed TIMESTAMP through DateUtils.initObject, the same treatment
			// createdDate gets in the parent insert.
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("inhouseAccount", StringUtils.initObject(input.get("inhouseAccount")),
					StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
			q.setParameter("internationalAccount", StringUtils.initObject(input.get("internationalAccount")),
					StandardBasicTypes.STRING);
			// The affected count is discarded, so updating an id that matches no parent completes
			// silently.
			q.executeUpdate();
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
	 * Deletes all in-house children of the parent given by id, and zero matches is not an error.
	 * If FK_BENE_PARENT is enforced as a foreign key, removing children before the parent keeps
	 * the parent delete from failing with lang.message.data.still.used.
	 */
	public void baseDeleteBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// The query is assembled from literal pieces. The leading spaces keep FROM, the table
			// name and WHERE apart, so removing one would merge tokens.
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Deletes all domestic children of the parent given by id, with the same text layout and error
	 * handling as the in-house delete.
	 */
	public void baseDeleteBeneficiaryListDeleteBENEDOMESTIC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Deletes all international children of the parent given by id.
	 */
	public void baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Deletes the parent row itself by ID. If child rows still reference it and the database
	 * enforces that reference, the failure comes back as lang.message.data.still.used whenever its
	 * cause is a ConstraintViolationException.
	 */
	public void baseDeleteBeneficiaryListDeleteBENEPARENT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " ID = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * A batch variant with the same SQL as baseDeleteBeneficiaryListDeleteBENEINHOUSE. The parent
	 * id is taken from the nested map under deleteMap_loop, so each call handles one entry of a
	 * batch.
	 */
	public void baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// A missing deleteMap_loop makes the cast yield null, and the get call then throws
			// NullPointerException, which escapes the catch clauses below.
			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Batch variant for domestic children, reading the parent id from deleteMap_loop.
	 */
	public void baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Batch variant for international children, reading the parent id from deleteMap_loop.
	 */
	public void baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Batch variant of the parent delete. Once the three child deletes have run for the same
	 * deleteMap_loop entry, no child of that parent remains to block it.
	 */
	public void baseDeleteMultiBeneficiaryListDeleteBENEPARENT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " ID = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Only the id inside deleteMap_loop is used; any other keys in that map are ignored.
			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Finds the id of the service-menu entry that links a channel tenant, a service and a
	 * front-office menu package, and returns it under serviceMenuChTenantId.
	 */
	public Map basePreparePendingTaskGetServiceMenuChTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// channelTenantId appears twice, once on the service-menu row and once on the joined
			// menu-package row, so both must belong to the same channel tenant. The single binding
			// below fills both placeholders.
			String query =  "SELECT"
				+ " srvc_mnu_ch_tenant_v_1_0.ID ID0"
				+ " FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0 "
				+ " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_mnu_ch_tenant_v_1_0.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID "
				+ " WHERE"
				+ " ("
				+ " srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId" 
				+ " ) AND ("
				+ " srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = :serviceCode" 
				+ " ) AND ("
				+ " bo_fo_.FK_FO_MENU_PACKAGE = :menuCode" 
				+ " ) AND ("
				+ " bo_fo_.FK_CHANNEL_TENANT = :channelTenantId" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);

				Map detail = new HashMap();

				detail.put("serviceMenuChTenantId", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Reads one service by CODE and returns code, type and name, or an empty map if no service has
	 * that code.
	 */
	public Map basePreparePendingTaskGetSERVICE(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "SELECT"
				+ " service_v_1_0.CODE CODE0, service_v_1_0.TYPE TYPE1, service_v_1_0.NAME NAME2"
				+ " FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0 "
				+ " WHERE"
				+ " ("
				+ " service_v_1_0.CODE = :serviceCode" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				// Three columns are selected, so the row arrives as an Object[] whose indexes 0 to
				// 2 follow CODE, TYPE and NAME.
				Object[] arrs = (Object[]) queryResult.get(0);

				Map detail = new HashMap();

				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("type", CommonUtils.parseDb(arrs[1]));
				detail.put("name", CommonUtils.parseDb(arrs[2]));

				return detail;
			} else {
				return new HashMap();
			}
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Finds the id of the row that links a user group to a channel tenant and returns it under
	 * corpUserGroupChTenantId. An empty map means the group has no link to that channel tenant.
	 */
	public Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "SELECT"
				+ " pcc_user_group_channel_tenant_v_1_0.ID ID0"
				+ " FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0 "
				+ " WHERE"
				+ " ("
				+ " pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId" 
				+ " ) AND ("
				+ " pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);

				Map detail = new HashMap();

				detail.put("corpUserGroupChTenantId", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Builds the domestic bank drop-down. Each active bank becomes a map with text for the name,
	 * value for the code, plus country, city and their display names. The input map is used only
	 * for the timeout check.
	 */
	public List baseGetDomesticBankDroplistGetDOMESTIC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// City and country are INNER JOINs, so an active bank whose CITY or FK_COUNTRY has no
			// matching row is left out of the list.
			String query =  "SELECT"
				+ " domestic_bank_v_1_0.NAME NAME0, domestic_bank_v_1_0.FK_COUNTRY FK_COUNTRY1, domestic_bank_v_1_0.CODE CODE2, domestic_bank_v_1_0.CITY CITY3, city.NAME city_NAME4, countr.NAME countr_NAME5"
				+ " FROM tbl_BASE_DOMESTIC_BANK_V_1_0 domestic_bank_v_1_0 "
				+ " INNER JOIN tbl_BASE_CITY_V_1_0 city ON domestic_bank_v_1_0.CITY = city.CODE "
				+ " INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON domestic_bank_v_1_0.FK_COUNTRY = countr.CODE "
				+ " WHERE"
				+ " ("
				+ " domestic_bank_v_1_0.IS_ACTIVE = :IS_ACTIVE0" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The active flag is bound as a BOOLEAN built by BooleanUtils.initObject from the
			// string true, not read from input, so only active banks are listed.
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			List result = new ArrayList();

			// No ORDER BY is given, so the drop-down order is whatever the database returns.
			for(int i=0;i<queryResult.size();i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("country", CommonUtils.parseDb(arrs[1]));
				detail.put("value", CommonUtils.parseDb(arrs[2]));
				detail.put("city", CommonUtils.parseDb(arrs[3]));
				detail.put("cityDisplay", CommonUtils.parseDb(arrs[4]));
				detail.put("countryDisplay", CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Builds the international bank drop-down from active banks. value is the bank ID, text is its
	 * NAME, city is the raw BANK_CITY column, and the country code and country name are added.
	 */
	public List baseGetInternationalBankDroplistGetINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// Only the country is joined, so BANK_CITY is returned as stored rather than resolved
			// through the city table as in the domestic list. The country join is INNER, so a bank
			// with an unknown FK_COUNTRY is omitted.
			String query =  "SELECT"
				+ " international_bnk_v_1_0.BANK_CITY BANK_CITY0, international_bnk_v_1_0.NAME NAME1, international_bnk_v_1_0.FK_COUNTRY FK_COUNTRY2, international_bnk_v_1_0.ID ID3, countr.NAME countr_NAME4"
				+ " FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0 "
				+ " INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE "
				+ " WHERE"
				+ " ("
				+ " international_bnk_v_1_0.IS_ACTIVE = :IS_ACTIVE0" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			List result = new ArrayList();

			for(int i=0;i<queryResult.size();i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// The key names differ from the domestic drop-down: value here is the bank ID
				// rather than a code, and there is no cityDisplay key.
				detail.put("city", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				detail.put("country", CommonUtils.parseDb(arrs[2]));
				detail.put("value", CommonUtils.parseDb(arrs[3]));
				detail.put("countryDisplay", CommonUtils.parseDb(arrs[4]));

				result.add(detail);
			}
			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Same drop-down shape as baseGetInternationalBankDroplistGetINTERNATIONAL, limited to active
	 * banks whose FK_COUNTRY equals the country input.
	 */
	@Override
	public List baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This is a text block whose closing delimiter sits on the content line. The string
			// therefore has no trailing newline, and its leading indentation is removed. Text
			// blocks need Java 15 or later.
			String query = """
					SELECT international_bnk_v_1_0.BANK_CITY BANK_CITY0, international_bnk_v_1_0.NAME NAME1, international_bnk_v_1_0.FK_COUNTRY FK_COUNTRY2, international_bnk_v_1_0.ID ID3, countr.NAME countr_NAME4 FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE  WHERE ( international_bnk_v_1_0.FK_COUNTRY = :country ) AND ( international_bnk_v_1_0.IS_ACTIVE = :IS_ACTIVE0 )""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("country", StringUtils.initObject(input.get("country")), StandardBasicTypes.STRING);
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();

				detail.put("city", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				detail.put("country", CommonUtils.parseDb(arrs[2]));
				detail.put("value", CommonUtils.parseDb(arrs[3]));
				detail.put("countryDisplay", CommonUtils.parseDb(arrs[4]));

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

	/**
	 * Lists active national organization directory entries as value and text pairs built from CODE
	 * and NAME. The input is used only for the timeout check.
	 */
	@Override
	public List baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = """
					SELECT national_org_directory_v_1_0.CODE CODE0, national_org_directory_v_1_0.NAME NAME1 FROM tbl_BASE_NATIONAL_ORG_DIRECTORY_V_1_0 national_org_directory_v_1_0  WHERE ( national_org_directory_v_1_0.IS_ACTIVE = :IS_ACTIVE0 )""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();

				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));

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

	/**
	 * Report variant of the account search. It returns the same seven-key rows, but with no paging
	 * and no scope filter, a single user group matched with LIKE instead of a list, and LIKE
	 * instead of ILIKE on the alias. Every matching parent is returned in alias order.
	 */
	@Override
	public List baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// LIKE on the alias is case-sensitive: the pattern abc% does not match an alias stored
			// as ABC Ltd, whereas the ILIKE in the paged searches would.
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP like :userGroup ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME like :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ((( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT like :accountNo ))) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// userGroup feeds LIKE, so % selects every group and a plain id selects one.
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			// Without LIMIT, the whole result is loaded at once, and the list grows with the
			// number of matching parents.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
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

	/**
	 * Report variant without the account condition. Tenant, user group and alias are matched with
	 * LIKE and corp with equality, and all rows are returned in alias order.
	 */
	@Override
	public List baseConstructSearchReportGetPCCBENEFICIARY(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The user group is INNER JOINed here as well, so parents whose group row is missing
			// do not appear in the report.
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP like :userGroup ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME like :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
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

	/**
	 * Checks whether another parent of the corporate already uses an alias. It looks for rows
	 * whose alias matches aliasName case-insensitively and whose ID differs from id; a non-empty
	 * result carries the first clashing alias.
	 */
	@Override
	public Map baseValidateAliasNameGetPCCBENEPARENT1(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// ID != :id excludes the parent being edited. If the bound id is SQL NULL, the
			// comparison is never true and nothing is found. ILIKE treats % and _ in aliasName as
			// wildcards, so an alias containing them can match other aliases too.
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME0 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.ID != :id )""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// Only the first clash is reported. Any further matching parents are not read.
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();

				detail.put("aliasName", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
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

	/**
	 * Same alias check without excluding any id. A non-empty map means the corporate already has
	 * an alias that matches case-insensitively, whichever parent holds it.
	 */
	@Override
	public Map baseValidateAliasNameGetPCCBENEPARENT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME0 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName )""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// The single selected column arrives as a bare value, so the alias is read without
			// indexing.
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();

				detail.put("aliasName", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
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

	/**
	 * Identical query, bindings and row mapping to
	 * baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT. A change to one has to be repeated in
	 * the other to keep them returning the same report.
	 */
	@Override
	public List baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP like :userGroup ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME like :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ((( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT like :accountNo ))) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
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
	
	/**
	 * Identical in effect to baseConstructSearchReportGetPCCBENEFICIARY. The query is assembled
	 * from parenthesised literal pieces instead of a single string.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List baseConstructSearchReportCUGetPCCBENEFICIARY(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Each piece ends with a space before the next keyword is appended. Dropping one would
			// glue pcc_us_NAME6 to FROM, or the closing bracket after :corpId to order.
			query =  "SELECT "+ ("pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  ") + "WHERE "+ ("( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP like :userGroup ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME like :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) ") + "order by " + "pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			// arrs and detail are declared outside the loop and reassigned per row, but a new
			// HashMap is still created each iteration, so rows never share a map.
			Object[] arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING); 
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING); 
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING); 
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				detail = new HashMap();
				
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
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Returns the user-group channel-tenant link ids for one user group across a list of channel
	 * tenants, one map with key id for each.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// PostgreSQL, whose ilike operator this class uses, folds unquoted identifiers to
			// lowercase. These lowercase names therefore refer to the same tables as the uppercase
			// spellings elsewhere.
			query =  "select id from tbl_base_pcc_user_group_channel_tenant_v_1_0 ugroup_cht where ugroup_cht.fk_channel_tenant in (:channelTenantIdList) AND ugroup_cht.fk_user_group = :userGroupId ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// A non-List value under channelTenantIdList fails the cast with ClassCastException,
			// which is not one of the exceptions caught below.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList") ); 
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = queryResult.get(i);
				detail = new HashMap();
				
				detail.put("id", CommonUtils.parseDb(arrs));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Returns the distinct services reachable from a list of user-group channel-tenant links, one
	 * map with key service for each FK_SERVICE value.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Each link row points to service-menu entries through fk_srvc_mnu_chn_tnt, and
			// DISTINCT collapses a service reached several ways into one entry. For example, links
			// L1 and L2 that both grant service S through different menus yield a single service
			// S.
			query =  "select distinct (fk_service) from tbl_base_pcc_user_group_service_v_1_0 ugroup_service join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc_menu_cht on ugroup_service.fk_srvc_mnu_chn_tnt = srvc_menu_cht.id where ugroup_service.fk_usr_grp_chn_tnt IN (:userGroupChannelTenantIdList) ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("userGroupChannelTenantIdList", (List) input.get("userGroupChannelTenantIdList") ); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = queryResult.get(i);
				detail = new HashMap();
				
				detail.put("service", CommonUtils.parseDb(arrs));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Returns distinct ids of user groups of one corporate that link to any of the given channel
	 * tenants and whose scope is the literal User Group. A group is kept only if its link row
	 * appears in the menu assignments for the menu code bound as excludeMenuCode.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// The subquery collects link ids from the user-group menu table whose menu
			// channel-tenant row has fk_pcc_cu_menu equal to excludeMenuCode, and the outer IN
			// keeps a group only when its own link id is in that set. DISTINCT removes repeats
			// when a group links to several listed channel tenants.
			query =  "select distinct(ugroup.id) from tbl_base_pcc_user_group_v_1_0 ugroup join tbl_base_pcc_user_group_channel_tenant_v_1_0 ugroup_cht on ugroup.id = ugroup_cht.fk_user_group where ugroup.fk_corp=:corpId and ugroup_cht.fk_channel_tenant in (:channelTenantIdList)" + 
				" and ugroup_cht.id in (" + 
				"   select ugroup_menu.fk_usr_grp_chn_tnt from tbl_base_pcc_user_group_menu_v_1_0 ugroup_menu " + 
				"    join tbl_base_pcc_cu_menu_channel_tenant_v_1_0 ugroup_menu_cht on ugroup_menu_cht.id = ugroup_menu.fk_cu_mnu_chnnl_tnt" + 
				"   where ugroup_menu_cht.fk_pcc_cu_menu=:excludeMenuCode )" +
				" and ugroup.benef_list_scope='User Group' ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// Binding order does not matter: excludeMenuCode is bound before corpId even though it
			// appears later in the SQL.
			q.setParameter("excludeMenuCode", StringUtils.initObject(input.get("excludeMenuCode")), StandardBasicTypes.STRING); 
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING); 
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList") ); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = queryResult.get(i);
				detail = new HashMap();
				
				detail.put("id", CommonUtils.parseDb(arrs));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Builds the user-group drop-down for a corporate. It lists groups with scope User Group,
	 * optionally minus an exclusion list, as code, value (ID) and text (NAME), sorted by name.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			query =  "SELECT "+ ("pcc_user_group_v_1_0.CODE CODE0, pcc_user_group_v_1_0.ID ID1, pcc_user_group_v_1_0.NAME NAME2 ") + "FROM "+ ("tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  ") + "WHERE "+ ("( pcc_user_group_v_1_0.BENEF_LIST_SCOPE = 'User Group') AND ( pcc_user_group_v_1_0.FK_CORP = :corpId )  ") +"";
			// The NOT IN clause is added only when CheckMtUtil.hasValue accepts
			// excludeUserGroupIdList, and the same test guards the binding below. Both must stay
			// in step, because a placeholder without a binding, or a binding for a name absent
			// from the SQL, makes Hibernate fail.
			if (CheckMtUtil.hasValue(input.get("excludeUserGroupIdList"))){
			query = query + "" + " AND ( pcc_user_group_v_1_0.ID not in :excludeUserGroupIdList) ";
			}
			
			// ORDER BY is appended last so that it follows the optional NOT IN clause. Appending
			// it earlier would place that condition after ORDER BY and break the SQL.
			query = query + "" + " order by pcc_user_group_v_1_0.NAME asc ";
			
			// The check runs on the final text, after the optional clause has been added.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object[] arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			if (CheckMtUtil.hasValue(input.get("excludeUserGroupIdList"))){
			// With excludeUserGroupIdList holding g1 and g2, the list expands to two bound values
			// and both groups are left out. With no list, every User Group scoped group of the
			// corporate is returned.
			q.setParameterList("excludeUserGroupIdList", (List) input.get("excludeUserGroupIdList") ); 
			}
			
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				detail = new HashMap();
				
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));
				detail.put("text", CommonUtils.parseDb(arrs[2]));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Reads BENEF_LIST_SCOPE for the group in userGroupId and returns it under scope. An unknown
	 * id yields an empty map.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseGetScopeUserGroupGetPCCUSERGROUP(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			query =  "SELECT "+ ("pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0 ") + "FROM "+ ("tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  ") + "WHERE "+ ("( pcc_user_group_v_1_0.ID = :userGroupId )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			arrs = queryResult.get(0);
			detail = new HashMap();
			
				detail.put("scope", CommonUtils.parseDb(arrs));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Looks up a parent of the corporate whose alias matches aliasName case-insensitively and
	 * returns its alias and id, which lets a caller compare the id with the parent it is editing.
	 * Only the first match is returned.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			query =  "SELECT "+ ("pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME0, pcc_beneficiary_parent_v_1_0.ID ID1 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  ") + "WHERE "+ ("( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object[] arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING); 
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			// Two columns are selected, so this row is an Object[] with the alias at 0 and the id
			// at 1, unlike the single-column alias checks, which return a bare value.
			if (!queryResult.isEmpty()) {
			arrs = (Object[])queryResult.get(0);
			detail = new HashMap();
			
				detail.put("aliasName", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Returns the id of one in-house child of the given parent, or an empty map. A non-empty
	 * result means the parent has at least one in-house account.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			query =  "SELECT "+ ("pcc_beneficiary_inhouse_v_1_0.ID ID0 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 pcc_beneficiary_inhouse_v_1_0  ") + "WHERE "+ ("( pcc_beneficiary_inhouse_v_1_0.FK_BENE_PARENT = :id )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			// Only presence matters here; further children of the same parent are not read.
			if (!queryResult.isEmpty()) {
			arrs = queryResult.get(0);
			detail = new HashMap();
			
				detail.put("id", CommonUtils.parseDb(arrs));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Same existence check against the domestic child table. An empty map means the parent has no
	 * domestic account.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			query =  "SELECT "+ ("pcc_beneficiary_domestic_v_1_0.ID ID0 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 pcc_beneficiary_domestic_v_1_0  ") + "WHERE "+ ("( pcc_beneficiary_domestic_v_1_0.FK_BENE_PARENT = :id )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			arrs = queryResult.get(0);
			detail = new HashMap();
			
				detail.put("id", CommonUtils.parseDb(arrs));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	/**
	 * Same existence check against the international child table. Together, the three checks tell
	 * which account types a parent already has.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			query =  "SELECT "+ ("pcc_beneficiary_international_v_1_0.ID ID0 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 pcc_beneficiary_international_v_1_0  ") + "WHERE "+ ("( pcc_beneficiary_international_v_1_0.FK_BENE_PARENT = :id )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			arrs = queryResult.get(0);
			detail = new HashMap();
			
				detail.put("id", CommonUtils.parseDb(arrs));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

}
