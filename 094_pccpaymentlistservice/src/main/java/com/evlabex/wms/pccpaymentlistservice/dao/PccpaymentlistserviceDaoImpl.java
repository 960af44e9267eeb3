/*
 * Reads and writes payment-list rows, and a few related lookup tables, by building native SQL and
 * running it through the Hibernate session bound to the current context. Every public method takes
 * the same path. It checks the input with ValidationUtils.validateTimeout, assembles the SQL in a
 * StringBuffer, passes every SELECT through checkRegexQuery and a debug log, binds named
 * parameters from the input map, and then either executes an update or copies result columns into
 * HashMaps keyed by camelCase names. Single-row lookups return an empty map when nothing matches,
 * and list queries return an empty list. Each count query pairs with a search that shares its
 * joins and filters. Hibernate failures are caught by the same two blocks in every method and
 * rethrown as CommonException.
 */
package com.evlabex.wms.pccpaymentlistservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
 * Registered as a Spring service so it can be injected wherever the PccpaymentlistserviceDao
 * interface is needed. The only instance state is the injected SessionFactory and the static
 * constants, so one instance can serve concurrent calls, each working in its own current session.
 */
@Service
public class PccpaymentlistserviceDaoImpl implements PccpaymentlistserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(PccpaymentlistserviceDaoImpl.class);

	/**
	 * Every method calls getCurrentSession on this factory instead of opening a session, so a call
	 * only works when a session is already bound to the calling context. Work done here joins
	 * whatever unit of work the caller has open, and commit or rollback belongs to that caller.
	 */
	@Autowired
	private SessionFactory sessionFactory;


	/**
	 * Message of the CommonException thrown when ValidationUtils.validateTimeout returns false for
	 * the input map. No SQL is built or run in that case.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation"; 
	/**
	 * Fixed message logged with the full exception whenever a JDBC-level Hibernate exception is
	 * caught, so the stack trace reaches the error log even though the caller only gets the
	 * driver's message.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message of the CommonException thrown when checkRegexQuery returns true for the assembled
	 * SQL text. The check runs after the string is complete and before any session is used.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";
	   

/**
 * Paged search over payment lists for one corporation, returning display names for tenant, user
 * group, institution and institution category. It shares its joins and WHERE clause with
 * baseGetSearchPaymentListGetCOUNTPCCPAYMENTLIST, so a caller can pair the count with this page to
 * show totals.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public List baseGetSearchPaymentListGetPCCPAYMENTLIST(Map input) throws CommonException {

		  // The guard runs before the try block, so a timeout failure is thrown directly and never
		  // passes through the catch blocks below.
		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			// The numeric suffixes on the aliases only keep the names distinct. The mapping loop
			// reads columns by position in this SELECT list, so reordering these appends means
			// changing the arrs indexes below as well.
			queryBuffer.append(" pcc_payment_list_v_1_0.NAME NAME0" );
			queryBuffer.append(", pcc_payment_list_v_1_0.ID ID1" );
			queryBuffer.append(", tenant.NAME tenant_NAME2" );
			queryBuffer.append(", pcc_us.NAME pcc_us_NAME3" );
			queryBuffer.append(", instit.NAME instit_NAME4" );
			queryBuffer.append(", instit1.NAME instit1_NAME5" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			// These are inner joins, so a payment list whose tenant, user group, institution or
			// category code has no matching row in its lookup table is dropped from the result.
			// The count method uses the same joins, so both agree on which rows exist.
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			// like without wildcard characters matches the exact text only. A pattern such as '%'
			// matches any non-null value, so the caller controls whether each filter narrows the
			// result or is effectively open.
			queryBuffer.append("( pcc_payment_list_v_1_0.TENANT like :tenant ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.USER_GROUP like :userGroup ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INST_CATEGORY like :instCategory ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INSTITUTION like :institution ) " );
			// ilike is the PostgreSQL case-insensitive form of like, so a name pattern of
			// '%water%' matches 'Water Bill' and 'WATER'. The other code filters above stay
			// case-sensitive.
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.NAME ilike :name ) " );
			// Corporation is an exact match, which confines every result page to the single corp
			// given in corpId whatever the other patterns contain.
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.CORP = :corpId )" );
			// A stable multi-column ordering is needed so that limit and offset return consistent,
			// non-overlapping pages. Rows are grouped by category name, then institution name,
			// then billing info, then list name.
			queryBuffer.append(" order by instit1.NAME asc, instit.NAME asc, pcc_payment_list_v_1_0.BILLING_INFO asc, pcc_payment_list_v_1_0.NAME asc, tenant.NAME asc, pcc_us.NAME asc");
			// Both paging values are bound as parameters. For example, pageSize 10 and offsetPage
			// 20 skip twenty rows and return rows 21 to 30 of the ordered result. offsetPage is
			// therefore a row count, not a page number.
			queryBuffer.append(" limit :paginationLimit");
			queryBuffer.append(" offset :paginationOffset");
			String query = queryBuffer.toString();
			// The check is applied to the SQL text only, after all appends and before the session
			// is touched. Bound values are not part of this string.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			// Logs the SQL with its placeholders; the bound values are not included.
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// All filter values are bound as STRING through StringUtils.initObject, so input
			// values reach the database as parameters and never as SQL text.
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// pageSize and offsetPage are passed to setParameter as they are, without initObject,
			// and are typed as INTEGER.
			q.setParameter("paginationLimit",input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
			// With more than one selected column, each element of the native query result is an
			// Object[] in SELECT order, which the loop below relies on.
			List queryResult = q.list();
			List result = new ArrayList<Object>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<String,Object>();
				// Each row becomes a fresh map. name and id come from the payment-list row, and
				// the four *Display keys hold the joined lookup names in the same order as the
				// SELECT list.
				detail.put("name", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[2]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[3]));
				detail.put("institutionDisplay", CommonUtils.parseDb(arrs[4]));
				detail.put("instCategoryDisplay", CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}

			// An empty list, not null, is returned when no row matches or the offset is past the
			// end.
			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			// getSQLException() is available because every type in this multi-catch is a JDBCException. The
			// caller receives the driver's SQLException message, and the full stack goes to the
			// error log.
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
          // Reached for persistence failures other than the JDBC subtypes caught above. Only the
          // cause is inspected, so the PersistenceException wrapper itself is not passed on.
          Throwable t = pe.getCause();
		  // A constraint failure is reported as the message key lang.message.data.still.used
		  // rather than the driver text, so the caller can show a translated message.
		  if (t instanceof ConstraintViolationException) {
					throw new CommonException("lang.message.data.still.used");
		    } else {
					// Any other cause, which may be null, is wrapped unchanged in a
					// CommonException.
					throw new CommonException(t);
		  }
        }
	}

/**
 * Counts the rows the paged search above would return across all pages. The joins and WHERE clause
 * repeat that method's clause by clause, without ordering or paging, so a filter changed in one
 * place must be changed in both for the totals to stay consistent.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseGetSearchPaymentListGetCOUNTPCCPAYMENTLIST(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			// Counting ID after the inner joins counts only rows that survive every join, matching
			// what the search can list.
			queryBuffer.append("SELECT count(pcc_payment_list_v_1_0.ID) " );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			// Same filters and parameter names as the search, so the same input map can be passed
			// to both methods.
			queryBuffer.append(" ( pcc_payment_list_v_1_0.TENANT like :tenant ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.USER_GROUP like :userGroup ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INST_CATEGORY like :instCategory ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INSTITUTION like :institution ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.NAME ilike :name ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.CORP = :corpId ) ");
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// A count without GROUP BY returns exactly one row, so in practice the non-empty
			// branch is taken and the empty map at the end is only a fallback.
			if (!queryResult.isEmpty()) {
				// A single selected column comes back as a plain value rather than an Object[],
				// which is why no cast to an array is made here.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				// The count is stored under idCount after CommonUtils.parseDb. A search with no
				// matches gives idCount built from a count of zero.
				detail.put("idCount", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Loads one payment list by ID with all its stored columns plus the display names of its four
 * related records. It returns an empty map when the ID does not exist, or when the joins remove
 * that row.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseDetailPaymentListGetPCCPayment(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			// Sixteen columns are selected, and the mapping below reads them by position 0 to 15.
			queryBuffer.append(" pcc_payment_list_v_1_0.CREATED_BY CREATED_BY0" );
			queryBuffer.append(", pcc_payment_list_v_1_0.USER_GROUP USER_GROUP1" );
			queryBuffer.append(", pcc_payment_list_v_1_0.INSTITUTION INSTITUTION2" );
			queryBuffer.append(", pcc_payment_list_v_1_0.CREATED_DATE CREATED_DATE3" );
			queryBuffer.append(", pcc_payment_list_v_1_0.TENANT TENANT4" );
			queryBuffer.append(", pcc_payment_list_v_1_0.NAME NAME5" );
			queryBuffer.append(", pcc_payment_list_v_1_0.BILLING_INFO BILLING_INFO6" );
			queryBuffer.append(", pcc_payment_list_v_1_0.CORP CORP7" );
			queryBuffer.append(", pcc_payment_list_v_1_0.UPDATED_BY UPDATED_BY8" );
			queryBuffer.append(", pcc_payment_list_v_1_0.UPDATED_DATE UPDATED_DATE9" );
			queryBuffer.append(", pcc_payment_list_v_1_0.ID ID10" );
			queryBuffer.append(", pcc_payment_list_v_1_0.INST_CATEGORY INST_CATEGORY11" );
			// The alias numbers jump from 11 to 14, but the array positions do not: tenant.NAME is
			// the thirteenth column and is read as arrs[12], and so on up to instit1.NAME at
			// arrs[15].
			queryBuffer.append(", tenant.NAME tenant_NAME14" );
			queryBuffer.append(", pcc_us.NAME pcc_us_NAME15" );
			queryBuffer.append(", instit.NAME instit_NAME16" );
			queryBuffer.append(", instit1.NAME instit1_NAME17" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			// ID is treated as a unique key here, since only the first result row is read and any
			// further rows would be ignored.
			queryBuffer.append("( pcc_payment_list_v_1_0.ID = :paymentId )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("paymentId", StringUtils.initObject(input.get("paymentId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("userGroup", CommonUtils.parseDb(arrs[1]));
				detail.put("institution", CommonUtils.parseDb(arrs[2]));
				// The two timestamp columns go through DateUtils.convertToLong instead of
				// CommonUtils.parseDb, so createdDate and updatedDate come back in whatever form
				// that helper produces rather than as raw database values.
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("tenant", CommonUtils.parseDb(arrs[4]));
				detail.put("name", CommonUtils.parseDb(arrs[5]));
				// BILLING_INFO is exposed under billingInfoTabsJSON, the same key the insert and
				// update statements bind into that column, so a loaded detail map can be saved
				// back without renaming.
				detail.put("billingInfoTabsJSON", CommonUtils.parseDb(arrs[6]));
				detail.put("corp", CommonUtils.parseDb(arrs[7]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[8]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[9]));
				detail.put("id", CommonUtils.parseDb(arrs[10]));
				detail.put("instCategory", CommonUtils.parseDb(arrs[11]));
				// The *Display keys mirror those of the search results, so list and detail views
				// share field names.
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[12]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[13]));
				detail.put("institutionDisplay", CommonUtils.parseDb(arrs[14]));
				detail.put("instCategoryDisplay", CommonUtils.parseDb(arrs[15]));
				return detail;
			}
			// An empty map signals an unknown ID; callers test for the absence of keys rather than
			// catching an exception.
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Looks up an existing payment list by exact name within a corporation and returns its id, or an
 * empty map when the name is free.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseSavePaymentListGetPCCPAYMENT(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.ID ID0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" WHERE " );
			// NAME is compared with =; the caller upper-cases the name first, as it is stored.
			queryBuffer.append("( pcc_payment_list_v_1_0.NAME = :aliasName ) AND ( pcc_payment_list_v_1_0.CORP = :corpId )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The SQL placeholder is aliasName, but its value is read from the input key name. The
			// two names differ, so renaming either side independently breaks the binding.
			q.setParameter("aliasName", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// Only ID is selected, so each result row is a single value. When duplicates
				// exist, only the first row returned is used, and no ordering fixes which one that
				// is.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				detail.put("id", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Inserts one payment-list row from the input map. The caller supplies the primary key (uuid), the
 * timestamps and the UNIQUE_KEY value (concatValue), because the statement generates none of them.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public void baseSavePaymentListSavePCCPaymentList(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("INSERT INTO" );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 " );
			// The column list and the VALUES list line up one to one. Adding a column means adding
			// a placeholder at the same position and binding it below.
			queryBuffer.append("(CREATED_BY, USER_GROUP, INSTITUTION, CREATED_DATE, TENANT, IS_DELETE, NAME, BILLING_INFO, CORP, ID, INST_CATEGORY, UNIQUE_KEY)");
			queryBuffer.append(" VALUES ");
			queryBuffer.append("(:createdBy, :userGroup, :institution, :createdDate, :tenant, :IS_DELETE, :name, :billingInfoTabsJSON, :corpId, :uuid, :instCategory, :concatValue);");
			// This statement is handed to the session without the checkRegexQuery pass or the
			// debug log used for the SELECTs.
			String query = queryBuffer.toString() ;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
		q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
		q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
		// The creation time is converted by DateUtils.initObject and bound as a TIMESTAMP, unlike
		// the string columns.
		q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
		q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
		// IS_DELETE is never taken from the input. Every new row starts with the value
		// BooleanUtils.initObject produces from the literal "false".
		q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
		q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
		// Billing info is bound as TEXT rather than STRING, so long JSON content is sent as a text
		// value. The update statement binds this column the same way.
		q.setParameter("billingInfoTabsJSON", StringUtils.initObject(input.get("billingInfoTabsJSON")), StandardBasicTypes.TEXT);
		q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		// The value under uuid becomes the row's ID. A missing or duplicate uuid surfaces as a
		// database error through the catch blocks below.
		q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
		q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
		// concatValue fills UNIQUE_KEY, the column the unique-billing-value checks later match
		// against with ilike, so the value stored here decides what counts as a duplicate.
		q.setParameter("concatValue", StringUtils.initObject(input.get("concatValue")), StandardBasicTypes.STRING);
		// The affected-row count is discarded. Success is assumed whenever no exception is thrown.
		q.executeUpdate();
	} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
		logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
	} catch (PersistenceException pe) {
          // Here a constraint failure, such as a duplicate key on insert, is also reported with
          // the lang.message.data.still.used key, because the catch blocks are the same in every
          // method.
          Throwable t = pe.getCause();
		  if (t instanceof ConstraintViolationException) {
					throw new CommonException("lang.message.data.still.used");
		    } else {
					throw new CommonException(t);
		  }
        }
	}

/**
 * Checks whether a payment list with the given id exists and echoes that id back. The empty map
 * means no such row, which a caller can test before running the update.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseUpdatePaymentListGetPCCPAYMENT(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.ID ID0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( pcc_payment_list_v_1_0.ID = :id )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The id is bound as a STRING, like every identifier in this class, so IDs are
			// compared as text.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				detail.put("id", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Updates the editable fields of one payment list by ID. Tenant, user group, institution, category
 * and the created-by fields are not in the SET list, so they keep their inserted values.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public void baseUpdatePaymentListUpdatePCCPaymentList(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("UPDATE" );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 " );
			queryBuffer.append(" SET ");
			// UNIQUE_KEY is rewritten from concatValue on every update, so it stays in step with
			// the new name and billing info that the uniqueness checks compare against.
			queryBuffer.append("NAME = :name, BILLING_INFO = :billingInfoTabsJSON, CORP = :corpId, UPDATED_BY = :updatedBy, UPDATED_DATE = :updatedDate, UNIQUE_KEY = :concatValue" );
			queryBuffer.append(" WHERE " );
// The whole row is keyed on ID alone, with no corporation condition, so the caller is responsible
// for passing an id that belongs to the expected corp.
queryBuffer.append("( ID = :id )"); 			String query = queryBuffer.toString();
			// This write path logs its SQL, but it is not passed through checkRegexQuery.
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Parameters are bound by name, so the order of these calls need not follow the order
			// of the placeholders in the SQL.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
		q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
		q.setParameter("billingInfoTabsJSON", StringUtils.initObject(input.get("billingInfoTabsJSON")), StandardBasicTypes.TEXT);
		q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
		// updatedDate goes through DateUtils.initObject and is bound as a TIMESTAMP, matching how
		// createdDate is stored on insert.
		q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
		q.setParameter("concatValue", StringUtils.initObject(input.get("concatValue")), StandardBasicTypes.STRING);
		// An unknown id updates zero rows and returns normally, because the row count is not
		// checked.
		q.executeUpdate();
	} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
		logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Hard-deletes one payment list by ID. Deleting an ID that does not exist affects nothing and
 * raises no error.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public void baseDeletePaymentListDeletePCC(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("DELETE " );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( ID = :id )" );
			String query = queryBuffer.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			// The affected-row count is ignored, as in the other write methods.
			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
            Throwable t = pe.getCause();
			// A constraint failure on delete, such as the row still being referenced by another
			// table, becomes the lang.message.data.still.used key, so the caller can report that
			// the record is in use.
			if (t instanceof ConstraintViolationException) {
					throw new CommonException("lang.message.data.still.used");
			} else {
					throw new CommonException(t);
			}
        }
	}

/**
 * Deletes a single row per call for a multi-delete. The id is taken from a nested map under
 * deleteMap_loop instead of from the top level of the input, so a caller deleting several rows
 * calls this once per entry.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public void baseDeleteMultiPaymentListDeletePCCPAYMENTLIST(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("DELETE " );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( ID = :id )" );
			String query = queryBuffer.toString();
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// input.get("deleteMap_loop") must be a Map. A missing entry throws
			// NullPointerException and a value of another type throws ClassCastException, and
			// neither is caught by the handlers below.
			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);
			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Resolves the created-by user ID to that user's USER_NAME so the detail view can show a readable
 * creator. It returns an empty map when no user has that ID.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseGetConvertedCreateUpdateDisplayGetPCCUSERCREATED(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_user_v_1_0.USER_NAME USER_NAME0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 " );
			queryBuffer.append(" WHERE " );
			// The user table is matched by ID, so createdBy must hold a user ID and not a user
			// name.
			queryBuffer.append("( pcc_user_v_1_0.ID = :createdBy )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				// The name is returned under createdByDisplay, which differs from the
				// updatedByDisplay key of the next method so both results can be merged into one
				// detail map.
				detail.put("createdByDisplay", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Same lookup as the created-by version but keyed on updatedBy, producing updatedByDisplay. A row
 * never updated has no updatedBy, and the lookup then returns an empty map.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseGetConvertedCreateUpdateDisplayGetPCCUSERUPDATED(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_user_v_1_0.USER_NAME USER_NAME0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( pcc_user_v_1_0.ID = :updatedBy )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The updatedBy value from the input fills the single ID placeholder of the user
			// lookup.
			q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				detail.put("updatedByDisplay", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Paged search with the same joins and filters as baseGetSearchPaymentListGetPCCPAYMENTLIST and
 * the same output keys. Its ordering leaves out BILLING_INFO, so lists that differ only in billing
 * info are ordered by name and the later columns alone.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public List baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.NAME NAME0" );
			queryBuffer.append(", pcc_payment_list_v_1_0.ID ID1" );
			queryBuffer.append(", tenant.NAME tenant_NAME2" );
			queryBuffer.append(", pcc_us.NAME pcc_us_NAME3" );
			queryBuffer.append(", instit.NAME instit_NAME4" );
			queryBuffer.append(", instit1.NAME instit1_NAME5" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( pcc_payment_list_v_1_0.TENANT like :tenant ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.USER_GROUP like :userGroup ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INST_CATEGORY like :instCategory ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INSTITUTION like :institution ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.NAME ilike :name ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.CORP = :corpId )" );
			// The sort ends on tenant and user-group names, which keeps pages stable as long as
			// those columns together separate rows that share the same names.
			queryBuffer.append(" order by instit1.NAME asc, instit.NAME asc, pcc_payment_list_v_1_0.NAME asc, tenant.NAME asc, pcc_us.NAME asc");
			queryBuffer.append(" limit :paginationLimit");
			// Paging comes from pageSize and offsetPage, the same input keys as the other search,
			// so one request map can drive either variant.
			queryBuffer.append(" offset :paginationOffset");
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("paginationLimit",input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);
			// Rows come back as Object[] in SELECT order, and the loop reads positions 0 to 5 into
			// the same keys as the other search.
			List queryResult = q.list();
			List result = new ArrayList<Object>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<String,Object>();
				detail.put("name", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[2]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[3]));
				detail.put("institutionDisplay", CommonUtils.parseDb(arrs[4]));
				detail.put("instCategoryDisplay", CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}

			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Total for the corporate-user search, stored under idCount. Ordering has no effect on a count, so
 * it matches the totals of the other count method for the same input.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseGetSearchPaymentListCorpUserGetCOUNTPCCPAYMENTLIST(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			// Mirrors the corporate-user search, so totals agree with its pages.
			queryBuffer.append("SELECT count(pcc_payment_list_v_1_0.ID) " );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( pcc_payment_list_v_1_0.TENANT like :tenant ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.USER_GROUP like :userGroup ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INST_CATEGORY like :instCategory ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INSTITUTION like :institution ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.NAME ilike :name ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.CORP = :corpId ) ");
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			// The corpId binding confines the count to one corporation, as in the paged query it
			// mirrors.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				// The single count value is returned under idCount, the same key as the other
				// search count, so callers can treat both counts alike.
				detail.put("idCount", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Finds the service-menu entry that links a service to a menu package for one channel tenant and
 * returns its ID as serviceMenuChTenantId. The join through the menu-package table lets the menu
 * code and service code be checked in one query.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map basePreparePendingTaskGetServiceMenuChTenant(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" srvc_mnu_ch_tenant_v_1_0.ID ID0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0 " );
			// The join key links each service-menu row to its menu-package row, whose
			// FK_FO_MENU_PACKAGE is compared with menuCode below.
			queryBuffer.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_mnu_ch_tenant_v_1_0.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID " );
			queryBuffer.append(" WHERE " );
			// channelTenantId appears twice, once on each joined table, so both sides must belong
			// to the same channel tenant. A single binding of the named parameter fills both
			// occurrences.
			queryBuffer.append("( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) " );
			queryBuffer.append("AND ( srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = :serviceCode ) " );
			queryBuffer.append("AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode ) " );
			queryBuffer.append("AND ( bo_fo_.FK_CHANNEL_TENANT = :channelTenantId )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Only three parameters are bound for four placeholders, because the repeated
			// channelTenantId placeholder takes one value.
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				// Only the first matching ID is returned. When several entries match, which one
				// comes first is not fixed, since the query has no ORDER BY.
				detail.put("serviceMenuChTenantId", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Loads one service by code and returns its code, type and name. It returns an empty map when the
 * code is unknown.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map basePreparePendingTaskGetSERVICE(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" service_v_1_0.CODE CODE0" );
			queryBuffer.append(", service_v_1_0.TYPE TYPE1" );
			queryBuffer.append(", service_v_1_0.NAME NAME2" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_SERVICE_V_1_0 service_v_1_0 " );
			queryBuffer.append(" WHERE " );
			// Exact match on CODE, so at most the first row is used, and its three columns are
			// read by position.
			queryBuffer.append("( service_v_1_0.CODE = :serviceCode )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// Three selected columns make each row an Object[], unlike the single-column
				// lookups in this class that read a plain value.
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("type", CommonUtils.parseDb(arrs[1]));
				detail.put("name", CommonUtils.parseDb(arrs[2]));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Finds the record linking a user group to a channel tenant and returns its ID as
 * corpUserGroupChTenantId. Both IDs must match for a row to be found.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_user_group_channel_tenant_v_1_0.ID ID0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId ) AND ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			// The input key is userGroupId, not userGroup as used by the payment-list queries, so
			// callers must fill this key specifically.
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				detail.put("corpUserGroupChTenantId", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Returns an institution's BILLING_INFO value under billingInfoJSON, looked up by the institution
 * code passed under the input key code.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseGetBillingInfoListByInstitutionCodeGetINSTITUTION(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" institution_v_1_0.BILLING_INFO BILLING_INFO0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( institution_v_1_0.CODE = :code )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				// The value is returned as parseDb gives it, without being parsed or checked as
				// JSON here.
				detail.put("billingInfoJSON", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Counts payment lists for a tenant and user group whose institution-category name, institution
 * name and list name match case-insensitive patterns. It pairs with
 * baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST and shares its joins and WHERE clause.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseLoadPaymentLIstFromPaymentGetCountPaymentList(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT count(pcc_payment_list_v_1_0.ID) " );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			// Tenant and user group are exact matches here, not like patterns, and there is no
			// CORP condition, so the count spans every corporation for that tenant and group.
			queryBuffer.append("( pcc_payment_list_v_1_0.TENANT = :tenant ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.USER_GROUP = :userGroup ) " );
			// Category and institution filters compare the joined display names, not the stored
			// codes. For example, a pattern of '%bank%' matches an institution named 'National
			// Bank' whatever its code.
			queryBuffer.append("AND ( instit1.NAME ilike :instCategory ) " );
			queryBuffer.append("AND ( instit.NAME ilike :institution ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.NAME ilike :name )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
			// institution is bound as TEXT while the other filters use STRING. The list method
			// binds it the same way, which keeps the two queries' parameter handling consistent.
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.TEXT);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				// The count is returned under totalRecord, a different key from the idCount used
				// by the search counts.
				detail.put("totalRecord", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Paged list of payment lists for one tenant and user group, with name-based category and
 * institution filters. It returns stored codes and billing info alongside the display names.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public List baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.INSTITUTION INSTITUTION0" );
			queryBuffer.append(", pcc_payment_list_v_1_0.NAME NAME1" );
			queryBuffer.append(", pcc_payment_list_v_1_0.BILLING_INFO BILLING_INFO2" );
			queryBuffer.append(", pcc_payment_list_v_1_0.ID ID3" );
			queryBuffer.append(", pcc_payment_list_v_1_0.INST_CATEGORY INST_CATEGORY4" );
			queryBuffer.append(", tenant.NAME tenant_NAME5" );
			queryBuffer.append(", pcc_us.NAME pcc_us_NAME6" );
			queryBuffer.append(", instit.NAME instit_NAME7" );
			queryBuffer.append(", instit1.NAME instit1_NAME8" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( pcc_payment_list_v_1_0.TENANT = :tenant ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.USER_GROUP = :userGroup ) " );
			queryBuffer.append("AND ( instit1.NAME ilike :instCategory ) " );
			queryBuffer.append("AND ( instit.NAME ilike :institution ) " );
			// The ORDER BY is appended in the same string as the last filter and includes
			// BILLING_INFO, matching the first search's ordering so paging is stable.
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.NAME ilike :name ) order by instit1.NAME asc, instit.NAME asc, pcc_payment_list_v_1_0.BILLING_INFO asc, pcc_payment_list_v_1_0.NAME asc, tenant.NAME asc, pcc_us.NAME asc");
			queryBuffer.append(" limit :paginationLimit");
			queryBuffer.append(" offset :paginationOffset");
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.TEXT);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			// Paging reads the input keys limit and offset, not pageSize and offsetPage as in the
			// other searches. For example, limit 5 with offset 5 returns the sixth to tenth rows.
			q.setParameter("paginationLimit",input.get("limit"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offset"), StandardBasicTypes.INTEGER);
			List queryResult = q.list();
			List result = new ArrayList<Object>();
			for (int i = 0; i < queryResult.size(); i++) {
				// Nine columns are read by position. The stored codes for institution and category
				// are returned as well as their names, so a caller can use them for further
				// lookups.
				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<String,Object>();
				detail.put("institution", CommonUtils.parseDb(arrs[0]));
				detail.put("name", CommonUtils.parseDb(arrs[1]));
				// BILLING_INFO is returned under billingInfo here, unlike the billingInfoTabsJSON
				// key of the detail method.
				detail.put("billingInfo", CommonUtils.parseDb(arrs[2]));
				detail.put("id", CommonUtils.parseDb(arrs[3]));
				detail.put("instCategory", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[5]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[6]));
				detail.put("institutionDisplay", CommonUtils.parseDb(arrs[7]));
				detail.put("instCategoryDisplay", CommonUtils.parseDb(arrs[8]));
				result.add(detail);
			}

			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Fetches an institution's BILLING_INFO by the code under institutionCode and returns it as
 * billingInfoTabsInstitutionJSON, so a caller can combine the institution's billing data with a
 * payment list's own.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" institution_v_1_0.BILLING_INFO BILLING_INFO0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( institution_v_1_0.CODE = :institutionCode )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				// The key name differs from the billingInfoJSON used by the other institution
				// lookup, although both read the same column.
				detail.put("billingInfoTabsInstitutionJSON", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * The SQL, the parameter and the result key are the same as in the preceding method. Only the
 * method name differs.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" institution_v_1_0.BILLING_INFO BILLING_INFO0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_INSTITUTION_V_1_0 institution_v_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( institution_v_1_0.CODE = :institutionCode )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Only institutionCode is read from the input; any other entries in the map are
			// ignored by this query.
			q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				detail.put("billingInfoTabsInstitutionJSON", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Checks whether another payment list in the same corporation already uses a name. Excluding the
 * record's own ID lets an edit keep its current name without being reported as a duplicate.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseValidatePaymentListNameGetPCCPAYMENTLIST(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.NAME NAME0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" WHERE " );
			// The name is compared with ilike, so 'Water' conflicts with 'WATER'. Percent signs or
			// underscores in the name act as wildcards and can match other names.
			queryBuffer.append("( pcc_payment_list_v_1_0.CORP = :corpId ) AND ( pcc_payment_list_v_1_0.NAME ilike :name ) AND ( pcc_payment_list_v_1_0.ID != :id )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			// The id is bound even when it is missing from the input, so this variant is meant for
			// records that already exist.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				// Only the first conflicting name is returned. An empty map means the name is free
				// within this corp.
				detail.put("name", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Name check for a new record: the same query as the method above without the ID exclusion, so any
 * existing list with a matching name in the corp counts as a conflict.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public Map baseValidatePaymentListNameGetPCCPAYMENTWITHOUTID(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.NAME NAME0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" WHERE " );
			// Case-insensitive match within one corp only. The same name in another corporation
			// does not conflict.
			queryBuffer.append("( pcc_payment_list_v_1_0.CORP = :corpId ) AND ( pcc_payment_list_v_1_0.NAME ilike :name )" );
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<String,Object>();
				detail.put("name", CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap<String,Object>();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Finds payment lists in the same corporation and institution, other than the one being edited,
 * whose UNIQUE_KEY matches any of up to five supplied key patterns. It returns every matching name
 * so the caller can report all conflicts.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public List baseValidateUniqueBillingValueGetPCCPAYMENTWITHID0(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.NAME NAME0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( pcc_payment_list_v_1_0.CORP = :corpId ) AND ( pcc_payment_list_v_1_0.INSTITUTION = :institution ) AND ( pcc_payment_list_v_1_0.ID != :id)" );
			// The opening parenthesis groups the OR terms so they do not combine with the AND
			// conditions before them. The matching close is appended after the optional terms.
			queryBuffer.append(" AND ( ");
			// uniqueKey0 is written without a leading OR and each later key with one. For example,
			// uniqueKey0 and uniqueKey2 give "( UNIQUE_KEY ilike :uniqueKey0 OR UNIQUE_KEY ilike
			// :uniqueKey2 )".
			if(CheckMtUtil.hasValue(input.get("uniqueKey0"))){
				queryBuffer.append(" pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey0 " );
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey1"))){
				queryBuffer.append(" OR pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey1 " );
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey2"))){
				queryBuffer.append(" OR pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey2 " );
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey3"))){
				queryBuffer.append(" OR pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey3 " );
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey4"))){
				queryBuffer.append(" OR pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey4 " );
			}
			queryBuffer.append(" ) ");
			// The SQL text varies with which keys are present, so the regex check runs on the
			// final assembled string.
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
			// Each key is bound under the same hasValue test used to add its clause. A parameter
			// bound without its placeholder, or a placeholder left unbound, would make the query
			// fail, so the two sets of conditions must stay identical.
			if(CheckMtUtil.hasValue(input.get("uniqueKey0"))){
				q.setParameter("uniqueKey0", StringUtils.initObject(input.get("uniqueKey0")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey1"))){
				q.setParameter("uniqueKey1", StringUtils.initObject(input.get("uniqueKey1")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey2"))){
				q.setParameter("uniqueKey2", StringUtils.initObject(input.get("uniqueKey2")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey3"))){
				q.setParameter("uniqueKey3", StringUtils.initObject(input.get("uniqueKey3")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey4"))){
				q.setParameter("uniqueKey4", StringUtils.initObject(input.get("uniqueKey4")), StandardBasicTypes.STRING);
			}
			// Binding order does not matter for named parameters, which is why id can be bound
			// after the optional keys.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList<Object>();
			// Each matching row is a single NAME value and becomes its own map. An empty list
			// means no stored UNIQUE_KEY matches any supplied key.
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				
				Map detail = new HashMap<String,Object>();
				detail.put("name", CommonUtils.parseDb(arrs));
				result.add(detail);
			}

			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Unique-key check for a new record: the same dynamic OR list as the method above, without
 * excluding an ID, so any matching row in the corp and institution is a conflict.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public List baseValidateUniqueBillingValueGetPCCPAYMENTWITHOUTID(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.NAME NAME0" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" WHERE " );
			// The opening parenthesis of the OR group is appended on the same line as the fixed
			// conditions, and the closing one after the optional terms.
			queryBuffer.append("( pcc_payment_list_v_1_0.CORP = :corpId ) AND ( pcc_payment_list_v_1_0.INSTITUTION = :institution ) AND ( " );
			// Each present key adds an ilike term, so the match is case-insensitive and the stored
			// UNIQUE_KEY, written from concatValue on insert and update, is compared as a pattern.
			if(CheckMtUtil.hasValue(input.get("uniqueKey0"))){
				queryBuffer.append(" pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey0 " );
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey1"))){
				queryBuffer.append(" OR pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey1 " );
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey2"))){
				queryBuffer.append(" OR pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey2 " );
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey3"))){
				queryBuffer.append(" OR pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey3 " );
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey4"))){
				queryBuffer.append(" OR pcc_payment_list_v_1_0.UNIQUE_KEY ilike :uniqueKey4 " );
			}
			queryBuffer.append(" ) ");
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
			// The bindings repeat the clause conditions exactly, for the same reason as in the
			// update variant.
			if(CheckMtUtil.hasValue(input.get("uniqueKey0"))){
				q.setParameter("uniqueKey0", StringUtils.initObject(input.get("uniqueKey0")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey1"))){
				q.setParameter("uniqueKey1", StringUtils.initObject(input.get("uniqueKey1")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey2"))){
				q.setParameter("uniqueKey2", StringUtils.initObject(input.get("uniqueKey2")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey3"))){
				q.setParameter("uniqueKey3", StringUtils.initObject(input.get("uniqueKey3")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("uniqueKey4"))){
				q.setParameter("uniqueKey4", StringUtils.initObject(input.get("uniqueKey4")), StandardBasicTypes.STRING);
			}
			// The returned list holds one map with a name for each conflicting row, in database
			// order.
			List queryResult = q.list();
			List result = new ArrayList<Object>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				
				Map detail = new HashMap<String,Object>();
				detail.put("name", CommonUtils.parseDb(arrs));
				result.add(detail);
			}

			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Report version of the first search: the same filters, joins, ordering and output keys, but with
 * no limit or offset, so every matching row for the corp is returned in one list.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public List baseConstructSearchReportGetPCCPAYMENTLIST(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.NAME NAME0" );
			queryBuffer.append(", pcc_payment_list_v_1_0.ID ID1" );
			queryBuffer.append(", tenant.NAME tenant_NAME2" );
			queryBuffer.append(", pcc_us.NAME pcc_us_NAME3" );
			queryBuffer.append(", instit.NAME instit_NAME4" );
			queryBuffer.append(", instit1.NAME instit1_NAME5" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			queryBuffer.append("( pcc_payment_list_v_1_0.TENANT like :tenant ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.USER_GROUP like :userGroup ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INST_CATEGORY like :instCategory ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INSTITUTION like :institution ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.NAME ilike :name ) " );
			// Without paging, the ordering only affects how rows appear in the report. It matches
			// the search, so the report lists rows in the same order as the pages.
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.CORP = :corpId ) order by instit1.NAME asc, instit.NAME asc, pcc_payment_list_v_1_0.BILLING_INFO asc, pcc_payment_list_v_1_0.NAME asc, tenant.NAME asc, pcc_us.NAME asc");
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// The whole result is read into memory at once, so the list size grows with the number
			// of matching rows.
			List queryResult = q.list();
			List result = new ArrayList<Object>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<String,Object>();
				detail.put("name", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[2]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[3]));
				detail.put("institutionDisplay", CommonUtils.parseDb(arrs[4]));
				detail.put("instCategoryDisplay", CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}

			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
 * Report version for corporate users. Tenant and user group must match exactly instead of by like
 * pattern, and the ordering omits BILLING_INFO as in the corporate-user search.
 */
@Override
@SuppressWarnings({ "rawtypes" })
	public List baseConstructSearchReportCUGetPCCPAYMENTLIST(Map input) throws CommonException {

		  if(!ValidationUtils.getInstance().validateTimeout(input)){
		      throw new CommonException(TIME_OUT_VIOLATION);        
		 }
		try {
			StringBuffer queryBuffer = new StringBuffer();
			queryBuffer.append("SELECT ");
			queryBuffer.append(" pcc_payment_list_v_1_0.NAME NAME0" );
			queryBuffer.append(", pcc_payment_list_v_1_0.ID ID1" );
			queryBuffer.append(", tenant.NAME tenant_NAME2" );
			queryBuffer.append(", pcc_us.NAME pcc_us_NAME3" );
			queryBuffer.append(", instit.NAME instit_NAME4" );
			queryBuffer.append(", instit1.NAME instit1_NAME5" );
			queryBuffer.append(" FROM " );
			queryBuffer.append(" tbl_BASE_PCC_PAYMENT_LIST_V_1_0 pcc_payment_list_v_1_0 " );
			queryBuffer.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_payment_list_v_1_0.TENANT = tenant.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_payment_list_v_1_0.USER_GROUP = pcc_us.ID " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_V_1_0 instit ON pcc_payment_list_v_1_0.INSTITUTION = instit.CODE " );
			queryBuffer.append(" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit1 ON pcc_payment_list_v_1_0.INST_CATEGORY = instit1.CODE " );
			queryBuffer.append(" WHERE " );
			// Because these are equality tests, a wildcard such as '%' in tenant or userGroup
			// matches only a stored value that is literally '%'.
			queryBuffer.append("( pcc_payment_list_v_1_0.TENANT = :tenant ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.USER_GROUP = :userGroup ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INST_CATEGORY like :instCategory ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.INSTITUTION like :institution ) " );
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.NAME ilike :name ) " );
			// The ordering matches baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST, so the
			// report and the paged screen list rows in the same sequence.
			queryBuffer.append("AND ( pcc_payment_list_v_1_0.CORP = :corpId ) order by instit1.NAME asc, instit.NAME asc, pcc_payment_list_v_1_0.NAME asc, tenant.NAME asc, pcc_us.NAME asc");
			String query = queryBuffer.toString();
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				 throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("instCategory", StringUtils.initObject(input.get("instCategory")), StandardBasicTypes.STRING);
			q.setParameter("institution", StringUtils.initObject(input.get("institution")), StandardBasicTypes.STRING);
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList<Object>();
			for (int i = 0; i < queryResult.size(); i++) {
				// Rows are mapped to the same six keys as the other searches and reports, so the
				// same consumers can handle either result.
				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<String,Object>();
				detail.put("name", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[2]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[3]));
				detail.put("institutionDisplay", CommonUtils.parseDb(arrs[4]));
				detail.put("instCategoryDisplay", CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}

			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);throw new CommonException(e.getSQLException().getMessage());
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
