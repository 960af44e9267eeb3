package com.evlabex.wms.PCCBeneficiaryListService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * PCC beneficiary list DAO implementation. Counts and reads beneficiary list,
 * parent and in-house records through Hibernate SQL queries.
 */
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);

	/**
	 * The session factory is injected by Spring and shared by every query in this class.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/************************************************************
	 * Base method
	 ************************************************************/

	@Override
	public Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(Map input) throws CommonException {		
		// Counts beneficiary parents matching tenant, scope, user groups, alias and corporation.
		// The timeout check runs before any session is used, so a violation never reaches the
		// database.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			// Filter values are bound as named parameters, so the query text stays constant. LIKE
			// on tenant and alias means any wildcards come from the caller's values.
			String query = " SELECT count(pcc_beneficiary_parent_v_1_0.ID) FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant ) AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in (:userGroupIdList) ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME LIKE :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId )  "; 

			// Check Constraint Query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			// Console Log Query
			logger.debug("query : " + query);

			// Runs in the session bound to the current context, so it needs a surrounding
			// transaction scope.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// The unchecked cast means a non-List value fails with ClassCastException, which none
			// of the catch blocks below handle. Each list element is expanded into its own bind
			// placeholder for the IN clause.
			q.setParameterList("userGroupIdList",  (List<String>)(input.get("userGroupIdList")));
			q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				// A single-column native query returns scalar rows, so element 0 is the count
				// itself, not an Object[]. A COUNT query always yields one row.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("idCount", CommonUtils.parseDb(arrs));

				return detail;				
			}
			// Callers must allow for a map without an "idCount" key.
			return new HashMap();
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// The cast holds because all five caught types extend JDBCException. Only the
			// underlying SQLException message is passed up, and the full stack is logged first.
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// A constraint violation in the cause is reported as the message key
			// "lang.message.data.still.used". Any other cause is wrapped unchanged.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

	/**
	 * Returns one page of beneficiary parents. Each row is a map of account fields plus the tenant
	 * and user group display names.
	 */
	@Override
	public List baseGetSearchBeneficiaryListGetPCCBENEFICIARY(Map input) throws CommonException {		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			// ilike makes the alias filter case-insensitive, while the count queries use plain
			// LIKE. The ORDER BY on ALIAS_NAME keeps pages stable for LIMIT/OFFSET.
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
			// offsetPage is bound straight into OFFSET, so it is the number of rows skipped, not a
			// page index. For example, pageSize 10 with offsetPage 20 returns rows 21 to 30 in
			// alias-name order. Both values are bound as INTEGER.
			q.setParameter("paginationLimit", input.get("pageSize"),StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"),StandardBasicTypes.INTEGER);

			List queryResult = q.list();

			List result = new ArrayList();
			for (int i=0; i<queryResult.size(); i++) {
				// The indexes follow the SELECT list order, shown by the numeric suffix on each
				// column alias. Reordering the columns shifts every mapping below.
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

			// An empty result gives an empty list, never null.
			return result;
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

	/**
	 * Counts with the same five filters as the count method above, with the conditions listed in a
	 * different order.
	 */
	@Override
	public Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(Map input) throws CommonException {		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			String query = "SELECT count(pcc_beneficiary_parent_v_1_0.ID) FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT LIKE :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP in (:userGroupIdList) ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME LIKE :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.SCOPE = :scope ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) ";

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
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

	/**
	 * Reads one beneficiary parent by id for the detail view.
	 */
	@Override
	public Map baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(Map input) throws CommonException {		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			// User group, creator and updater are LEFT JOINed, so the parent still comes back with
			// null display names when those rows are absent. Tenant is an INNER JOIN, so a parent
			// without a matching tenant yields an empty map.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.CREATED_BY CREATED_BY0, pcc_beneficiary_parent_v_1_0.FK_TENANT FK_TENANT1, pcc_beneficiary_parent_v_1_0.CREATED_DATE CREATED_DATE2, pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT3, pcc_beneficiary_parent_v_1_0.FK_USER_GROUP FK_USER_GROUP4, pcc_beneficiary_parent_v_1_0.UPDATED_BY UPDATED_BY5, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF6, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME7, pcc_beneficiary_parent_v_1_0.UPDATED_DATE UPDATED_DATE8, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT9, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF10, pcc_beneficiary_parent_v_1_0.ID ID11, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT12, tenant.NAME tenant_NAME13, pcc_us.NAME pcc_us_NAME14, pcc_us1.USER_NAME pcc_us1_USER_NAME15, pcc_us2.USER_NAME pcc_us2_USER_NAME16 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  LEFT JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us1 ON pcc_beneficiary_parent_v_1_0.CREATED_BY = pcc_us1.ID  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us2 ON pcc_beneficiary_parent_v_1_0.UPDATED_BY = pcc_us2.ID  WHERE ( pcc_beneficiary_parent_v_1_0.ID = :id )";

			// Check Constraint Query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			// Console Log Query
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				// Only the first row is used. Array positions 0 to 16 match the alias suffixes 0
				// to 16 in the query.
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("tenant", CommonUtils.parseDb(arrs[1]));
				// Timestamp columns go through DateUtils.convertToLong rather than parseDb, so
				// dates reach callers as long values.
				detail.put("createdDate", DateUtils.convertToLong(arrs[2]));
				detail.put("domesticAccount", CommonUtils.parseDb(arrs[3]));
				detail.put("userGroup", CommonUtils.parseDb(arrs[4]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[5]));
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
			// An unknown id gives an empty map, not null.
			return new HashMap();
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

	/**
	 * Lists in-house beneficiary entries whose FK_BENE_PARENT equals the given id. The result is
	 * empty when there are none.
	 */
	@Override
	public List baseDetailBeneficiaryListGetPCCBENEINHOUSE(Map input) throws CommonException {		
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {			
			// There is no ORDER BY, so row order is whatever the database returns. Both joins are
			// INNER, so entries without a matching tenant or user group are left out.
			String query = "SELECT pcc_beneficiary_inhouse_v_1_0.FK_TENANT FK_TENANT0, pcc_beneficiary_inhouse_v_1_0.BANK_TYPE BANK_TYPE1, pcc_beneficiary_inhouse_v_1_0.RESIDENT_STATUS RESIDENT_STATUS2, pcc_beneficiary_inhouse_v_1_0.FK_CURRENCY FK_CURRENCY3, pcc_beneficiary_inhouse_v_1_0.FK_PCC_USR_GRP FK_PCC_USR_GRP4, pcc_beneficiary_inhouse_v_1_0.ACCOUNT_NAME ACCOUNT_NAME5, pcc_beneficiary_inhouse_v_1_0.FK_PCC_CORP FK_PCC_CORP6, pcc_beneficiary_inhouse_v_1_0.ADDRESS_02 ADDRESS_027, pcc_beneficiary_inhouse_v_1_0.ADDRESS_01 ADDRESS_018, pcc_beneficiary_inhouse_v_1_0.SMS_NOTIF SMS_NOTIF9, pcc_beneficiary_inhouse_v_1_0.ADDRESS_03 ADDRESS_0310, pcc_beneficiary_inhouse_v_1_0.ALIAS_NAME ALIAS_NAME11, pcc_beneficiary_inhouse_v_1_0.EMAIL_NOTIF EMAIL_NOTIF12, pcc_beneficiary_inhouse_v_1_0.ID ID13, pcc_beneficiary_inhouse_v_1_0.ACCOUNT_NO ACCOUNT_NO14, pcc_beneficiary_inhouse_v_1_0.FK_RESIDENT_COUNTRY FK_RESIDENT_COUNTRY15, pcc_beneficiary_inhouse_v_1_0.FK_BENE_PARENT FK_BENE_PARENT16, pcc_beneficiary_inhouse_v_1_0.TYPE TYPE17, pcc_beneficiary_inhouse_v_1_0.BANK_NAME BANK_NAME18, tenant.NAME tenant_NAME19, pcc_us.NAME pcc_us_NAME20 FROM tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 pcc_beneficiary_inhouse_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_inhouse_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_inhouse_v_1_0.FK_PCC_USR_GRP = pcc_us.ID  WHERE ( pcc_beneficiary_inhouse_v_1_0.FK_BENE_PARENT = :id )";

			// Check Constraint Query
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}

			// Console Log Query
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The parent id is bound as a string, like the id in the detail query.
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
				detail.put("parentId", CommonUtils.parseDb(arrs[16]));
				detail.put("type", CommonUtils.parseDb(arrs[17]));
				// Position 18 is BANK_NAME, exposed under the key beneficiaryBankDisplay. The
				// tenant and user group names are positions 19 and 20.
				detail.put("beneficiaryBankDisplay", CommonUtils.parseDb(arrs[18]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[19]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[20]));

				result.add(detail);
			}

			return result;
		}  catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(((JDBCException) e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else
				throw new CommonException(t);
		}
	}

}
