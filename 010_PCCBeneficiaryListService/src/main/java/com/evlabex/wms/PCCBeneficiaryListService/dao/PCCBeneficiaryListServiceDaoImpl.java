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
 * Read-only native SQL lookups for the beneficiary list search. Every method runs the same way: a
 * timeout check on the input map, a fixed query string, named parameters taken from the map, and
 * rows copied into plain maps. Failures are rethrown as CommonException.
 */
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {
    private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";


    @Override
    public Map baseGetSearchBeneficiaryListGetPCCUser(Map input) throws CommonException {
		// The timeout check runs before any database work, so a rejected request never opens a
		// query.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			String query = "SELECT pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG0 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  WHERE ( pcc_user_v_1_0.ID = :userId )";

			// The query is a constant string, so it passes or fails this check the same way on
			// every call. Changing the SQL text can start tripping it.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			// Only the placeholder text is logged here; the bound values never appear in this
			// message.
			logger.debug("query : " + query);
            // getCurrentSession needs a session bound to the current context, such as an active
            // Spring-managed transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
											
            // With a single selected column, Hibernate returns each row as the bare value, not as
            // an Object[]. Adding a second column would break the cast-free read below.
            List<Object> queryResult = q.list();
            
            // Only the first row is used. When no user matches, an empty map is returned, so
            // callers must check whether "adminFlag" is present rather than expect a null value.
            if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    
					Map<String, Object> detail = new HashMap<>();
					
					detail.put("adminFlag", CommonUtils.parseDb(arrs));
									
                    return detail;
            }
            return new HashMap<>();
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				// A constraint violation cause is mapped to a message key. Any other cause is
				// wrapped as it is.
				if (t instanceof ConstraintViolationException) {
					throw new CommonException("lang.message.data.still.used");
				} else {
					throw new CommonException(t);
				}
            }
    }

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
            
            // Only the first row is used. An unknown group yields an empty map without a "scope"
            // key.
            if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    
					Map<String, Object> detail = new HashMap<>();
					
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

    @Override
    public List baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			String query = "SELECT pcc_user_group_v_1_0.ID ID0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  WHERE ( pcc_user_group_v_1_0.FK_CORP = :corpId ) AND ( pcc_user_group_v_1_0.BENEF_LIST_SCOPE = :BENEF_LIST_SCOPE1 )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
										
			// The scope is fixed to "Company". Only the corporation's groups with that list scope
			// are returned, one map per id.
			q.setParameter("BENEF_LIST_SCOPE1", StringUtils.initObject("Company"), StandardBasicTypes.STRING);
            List<Object> queryResult = q.list();
            
            List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
            
            Map<String, Object> detail;
			
            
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

    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			// Rows need all three conditions: the group must exist (INNER JOIN), its id must be in
			// userGroupIdList, and the tenant must exist. The single accountNo value is matched
			// against the in-house, domestic and international account columns, and any one match
			// is enough. ilike makes the alias match case-insensitive.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in :userGroupIdList ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) AND ((( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT like :accountNo ))) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc limit :paginationLimit offset :paginationOffset";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
										
            // The entry must be a java.util.List; any other type fails this cast with a
            // ClassCastException. Hibernate expands it into one placeholder per element.
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
										
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
										
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
										
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
										
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
										
			// Both values are bound as INTEGER, so the map entries are expected to hold Integer
			// values.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			// SQL OFFSET counts rows, not pages. For example, pageSize 20 with offsetPage 40
			// returns rows 41 to 60 in alias order.
			q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            List<Object> queryResult = q.list();
            
            List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
            
            Map<String, Object> detail;
			
            
            for (int i = 0; i < queryResult.size(); i++) {
                    // Seven columns come back as an Object[]. The indexes below follow the SELECT
                    // order, so reordering the select list means updating every index.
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

    @Override
    public Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			// COUNT with no GROUP BY always yields exactly one row, so the empty-map branch below
			// is not reached for a successful query.
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID) FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in (:userGroupIdList) ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME LIKE :aliasName ) AND  pcc_beneficiary_parent_v_1_0.SCOPE = :scope  AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND (pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT LIKE :accountNo OR pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT LIKE :accountNo  OR  pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT LIKE :accountNo )  ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
								
            q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
										
            q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
										
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
										
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
										
            // The group filter here uses the same list as the paged query with group restriction,
            // so both should receive the same userGroupIdList.
            q.setParameterList("userGroupIdList", (List) input.get("userGroupIdList"));
										
            q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
											
            List<Object> queryResult = q.list();
            
            if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    
					Map<String, Object> detail = new HashMap<>();
					
					// The count is stored as whatever parseDb makes of the driver's numeric type.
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

    @Override
    public List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			// The LEFT JOIN keeps beneficiaries whose user group is missing, and there is no group
			// id filter. Such rows still appear, with no group name in column 6.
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
										
			// Both values are bound as INTEGER. offsetPage is a row offset, as in the
			// group-restricted variant.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
            List<Object> queryResult = q.list();
            
            List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
            
            Map<String, Object> detail;
			
            
            for (int i = 0; i < queryResult.size(); i++) {
                    // The column order is the same as in the group-restricted query, so both loops
                    // map indexes to the same keys.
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

    @Override
    public Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try {
			// This counts the same join shape as the LEFT JOIN list query, so it includes
			// beneficiaries with no matching user group. It has no limit or offset, so it counts
			// every matching row.
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID) FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant )  AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME LIKE :aliasName ) AND  pcc_beneficiary_parent_v_1_0.SCOPE = :scope  AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND (pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT LIKE :accountNo OR pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT LIKE :accountNo  OR  pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT LIKE :accountNo )  ";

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
            
            // A count always returns one row, so the key "idCount" is present whenever no
            // exception is thrown.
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

}
