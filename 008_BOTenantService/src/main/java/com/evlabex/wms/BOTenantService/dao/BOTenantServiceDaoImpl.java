/*
 * Runs native SQL against the tenant and currency tables through the Hibernate session bound to
 * the current context, turning each result row into a HashMap keyed by the names callers read.
 * Every method follows the same sequence: reject the call when validateTimeout fails, build the
 * query text, bind named parameters from the input map, execute, then copy columns into maps by
 * position; the read methods also pass the built text to checkRegexQuery before executing. The
 * count, paged search and report methods build the same WHERE clause, so the count matches the
 * rows a search pages through. JDBC and persistence failures are turned into CommonException
 * identically in every method.
 */
package com.evlabex.wms.BOTenantService.dao;

import com.evlabex.wms.exception.CommonException;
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
import org.hibernate.Session;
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

@Service
public class BOTenantServiceDaoImpl implements BOTenantServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(BOTenantServiceDaoImpl.class);
	/**
	 * Injected by Spring. getCurrentSession() needs a session already bound to the running
	 * context, usually by a surrounding transaction; none of these methods opens or closes one.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Exception texts shared by all methods: the first when validateTimeout rejects the
	 * parameters, the third when checkRegexQuery flags the built query; ERROR is only the log
	 * message.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

	 /**
	  * Counts tenants matching the search criteria and returns a map holding totalRecord, or an
	  * empty map if the query yields no row.
	  */
	 @Override
	 public Map  baseSearchTenantGetTenantTotalRecord(Map  params) throws CommonException{
		// Done first, so a rejected call never builds a query or touches the session.
		if (!ValidationUtils.getInstance().validateTimeout(params)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Both LIKE tests compare upper-cased values, so matching ignores case, and this
			// method adds no wildcard of its own: a tenantCode of ab% matches code ABC1, while ab
			// matches only a code equal to AB in any case.
			String query ="SELECT count(tnt.code) FROM tbl_base_tenant_v_1_0 tnt LEFT JOIN TBL_BASE_CURRENCY_V_1_0 curr on curr.CODE = tnt.local_currency WHERE tnt.code IN (:tenantIdList) AND upper(tnt.code) like upper(:tenantCode) AND upper(tnt.name) like upper(:tenantName) ";
			// The clause is appended only when tenantIsActive has a value, and the later bind uses
			// the same test; if the two checks diverge, Hibernate fails the call over a parameter
			// name that is unbound or not in the query.
			if(CheckMtUtil.hasValue(params.get("tenantIsActive"))) {
				query += " AND tnt.is_active = :tenantIsActive " ;
			}
			// Checked after every clause is appended, so the exact text that will run is what gets
			// tested; a true result aborts the call.
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			Session session = sessionFactory.getCurrentSession();
			SQLQuery q = session.createSQLQuery(query) ;
			q.setParameter("tenantCode", StringUtils.initObject(params.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(params.get("tenantName")), StandardBasicTypes.STRING);
			//for list
			q.setParameterList("tenantIdList", (List) params.get("tenantIdList"));
			if(CheckMtUtil.hasValue(params.get("tenantIsActive"))){
				q.setParameter("tenantIsActive",  BooleanUtils.initObject(params.get("tenantIsActive")), StandardBasicTypes.BOOLEAN);
			}
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// A single-column native select returns each row as the bare value rather than an
				// Object[], which is why no array cast is used here.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("totalRecord", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			// Every type in this multi-catch extends JDBCException, so getSQLException() is available. The raw SQL
			// error message is passed up as the exception text.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Only a ConstraintViolationException cause becomes the data-still-used message key;
			// any other cause is handed to CommonException as it is.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Returns one page of tenants matching the same criteria as the count, ordered by code then
	 * name, each row as a map of six fields.
	 */
	@Override
	public List baseSearchTenantGetListTenantByCodeNameIsActive(Map  params) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(params)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// LEFT JOIN keeps tenants whose local_currency has no currency row; their currency
			// name column comes back null instead of the tenant being dropped.
			String query ="SELECT tnt.code, tnt.name tenantName, tnt.local_timezone, curr.NAME currencyName, tnt.as_server_time, tnt.is_active FROM tbl_base_tenant_v_1_0 tnt LEFT JOIN TBL_BASE_CURRENCY_V_1_0 curr on curr.CODE = tnt.local_currency WHERE tnt.code IN (:tenantIdList) AND upper(tnt.code) like upper(:tenantCode) AND upper(tnt.name) like upper(:tenantName) " ;
			if(CheckMtUtil.hasValue(params.get("tenantIsActive"))) {
				query += " AND tnt.is_active = :tenantIsActive " ;
			}
			// currentPage is bound directly as the SQL offset, so it is a number of rows to skip,
			// not a page index: pageSize 10 with currentPage 20 returns the 21st to 30th matching
			// rows.
			query += " ORDER BY tnt.code, tnt.name ASC limit :pageSize offset :currentPage ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			Session session = sessionFactory.getCurrentSession();
			SQLQuery q = session.createSQLQuery(query) ;
			q.setParameter("tenantCode", StringUtils.initObject(params.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(params.get("tenantName")), StandardBasicTypes.STRING);
			if(CheckMtUtil.hasValue(params.get("tenantIsActive"))) {
				q.setParameter("tenantIsActive",  BooleanUtils.initObject(params.get("tenantIsActive")), StandardBasicTypes.BOOLEAN);
			}
			//for list
			q.setParameterList("tenantIdList", (List) params.get("tenantIdList"));
			q.setParameter("pageSize", IntegerUtils.initObject(params.get("pageSize")), StandardBasicTypes.INTEGER);
			q.setParameter("currentPage", IntegerUtils.initObject(params.get("currentPage")), StandardBasicTypes.INTEGER);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Columns are read by position in SELECT order, so reordering the select list
				// means changing these indexes. The tenantLocalCurrency key receives the currency
				// name, not its code.
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantLocalTimezone", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantLocalCurrency", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantAsServerTime", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantIsActive", CommonUtils.parseDb(arrs[5]));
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
	 * Overwrites the active flag, local currency and the two update audit columns of the tenant
	 * whose CODE equals tenantCode; UPDATED_BY takes the value under createdBy and UPDATED_DATE
	 * the currentDate passed in.
	 */
	@Override
	public void  baseExecuteWFUpdateTENANT(Map  params) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(params)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query ="UPDATE tbl_BASE_TENANT_V_1_0 "; 
				query += " SET UPDATED_BY = :createdBy, UPDATED_DATE = :currentDate, IS_ACTIVE = :tenantIsActive, LOCAL_CURRENCY = :tenantLocalCurrency WHERE ( CODE = :tenantCode )"; 
			logger.debug("query : "+query);
			Session session = sessionFactory.getCurrentSession();
			SQLQuery q = session.createSQLQuery(query) ;
			q.setParameter("tenantCode", StringUtils.initObject(params.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(params.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("currentDate", DateUtils.initObject(params.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("tenantIsActive",  BooleanUtils.initObject(params.get("tenantIsActive")), StandardBasicTypes.BOOLEAN);
			q.setParameter("tenantLocalCurrency", StringUtils.initObject(params.get("tenantLocalCurrency")), StandardBasicTypes.STRING);

			// The affected-row count is discarded, so an unknown tenantCode updates nothing and
			// the method still returns normally.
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
	 * Loads one tenant with its currency code and name, returning an empty map when no tenant has
	 * the given code.
	 */
	@Override
	public Map  baseGetTenantDetailGetTenantDetail(Map  params) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(params)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query ="SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.LOCAL_TIMEZONE LOCAL_TIMEZONE1, tenant_v_1_0.AS_SERVER_TIME AS_SERVER_TIME2, tenant_v_1_0.IS_ACTIVE IS_ACTIVE3, tenant_v_1_0.NAME NAME4, curren.CODE curren_CODE5, curren.NAME curren_NAME6" ;
				query += " FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0 "; 
				// LEFT JOIN keeps the tenant even when its local currency has no currency row;
				// currencyCode and tenantLocalCurrencyDisplay are then built from null columns.
				query += " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON tenant_v_1_0.LOCAL_CURRENCY = curren.CODE "; 
				query += " WHERE ( tenant_v_1_0.CODE = :tenantCode )"; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			Session session = sessionFactory.getCurrentSession();
			SQLQuery q = session.createSQLQuery(query) ;
			q.setParameter("tenantCode", StringUtils.initObject(params.get("tenantCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// Only the first row is read; any further rows for the same code would be ignored.
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantLocalTimezone", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantAsServerTime", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantIsActive", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[5]));
				// The currency name is stored under tenantLocalCurrencyDisplay here, while the
				// search methods put it under tenantLocalCurrency.
				detail.put("tenantLocalCurrencyDisplay", CommonUtils.parseDb(arrs[6]));
				return detail;
			} else {
				return new HashMap();
			}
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
	 * Finds the name of the tenant whose code is given under userMainTenant; the map holds
	 * tenantName, or is empty when no tenant matches.
	 */
	@Override
	public Map  baseGetTenantNameByMainTenantGetTenant(Map  params) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(params)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query ="SELECT tenant_v_1_0.NAME NAME0" ;
				query += " FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0 "; 
				query += " WHERE ( tenant_v_1_0.CODE = :userMainTenant )"; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			Session session = sessionFactory.getCurrentSession();
			SQLQuery q = session.createSQLQuery(query) ;
			q.setParameter("userMainTenant", StringUtils.initObject(params.get("userMainTenant")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// Single-column select again, so the row is the name value itself.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("tenantName", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				return new HashMap();
			}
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
	 * Returns code, name and currency for each tenant in tenantIdList. The INNER JOIN leaves out
	 * any tenant whose LOCAL_CURRENCY matches no currency row, so the result can be shorter than
	 * the input list, and with no ORDER BY the row order is whatever the database returns.
	 */
	@Override
	public List baseGetLocalCurrencyByTenantGetLocalCurrencyMap(Map  params) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(params)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query ="SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.NAME NAME1, curren.CODE curren_CODE2, curren.NAME curren_NAME3" ;
				query += " FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0 "; 
				query += " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON tenant_v_1_0.LOCAL_CURRENCY = curren.CODE "; 
				query += " WHERE ( tenant_v_1_0.CODE in :tenantIdList )"; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			Session session = sessionFactory.getCurrentSession();
			SQLQuery q = session.createSQLQuery(query) ;
			//for list
			q.setParameterList("tenantIdList", (List) params.get("tenantIdList"));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[2]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[3]));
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
	 * Returns the currency name of tenantCode's tenant under currencyName. Because of the INNER
	 * JOIN, the map is empty both when the tenant is missing and when its currency code matches no
	 * currency row.
	 */
	@Override
	public Map  baseGetLocalCurrencyNameByTenantCodeGetLocalCurrencyName(Map  params) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(params)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query ="SELECT curren.NAME curren_NAME0" ;
				query += " FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0 "; 
				query += " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON tenant_v_1_0.LOCAL_CURRENCY = curren.CODE "; 
				query += " WHERE ( tenant_v_1_0.CODE = :tenantCode )"; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			Session session = sessionFactory.getCurrentSession();
			SQLQuery q = session.createSQLQuery(query) ;
			q.setParameter("tenantCode", StringUtils.initObject(params.get("tenantCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("currencyName", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				return new HashMap();
			}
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
	 * Same columns, filters and ordering as the paged search but with no limit or offset, so every
	 * matching tenant is returned in one list.
	 */
	@Override
	public List baseSearchTenantReportCSVGetACCOUNT(Map  params) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(params)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query ="SELECT tnt.code, tnt.name tenantName, tnt.local_timezone, curr.NAME currencyName, tnt.as_server_time, tnt.is_active FROM tbl_base_tenant_v_1_0 tnt LEFT JOIN TBL_BASE_CURRENCY_V_1_0 curr on curr.CODE = tnt.local_currency WHERE tnt.code IN (:tenantIdList) AND upper(tnt.code) like upper(:tenantCode) AND upper(tnt.name) like upper(:tenantName) " ;
			if(CheckMtUtil.hasValue(params.get("tenantIsActive"))) {
				query += " AND tnt.is_active = :tenantIsActive " ;
			}
			query += " ORDER BY tnt.code, tnt.name ASC ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			Session session = sessionFactory.getCurrentSession();
			SQLQuery q = session.createSQLQuery(query) ;
			// The LIKE values come from tenantCodeCriteria and tenantNameCriteria rather than the
			// tenantCode and tenantName keys used by the count and search, so callers of this
			// method must fill these keys.
			q.setParameter("tenantCode", StringUtils.initObject(params.get("tenantCodeCriteria")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(params.get("tenantNameCriteria")), StandardBasicTypes.STRING);

			if(CheckMtUtil.hasValue(params.get("tenantIsActive"))) {
				q.setParameter("tenantIsActive",  BooleanUtils.initObject(params.get("tenantIsActive")), StandardBasicTypes.BOOLEAN);
			}
			//for list
			q.setParameterList("tenantIdList", (List) params.get("tenantIdList"));
			
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Keys and column positions match the paged search, so rows from both methods have
				// the same shape, including the currency name under tenantLocalCurrency.
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantLocalTimezone", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantLocalCurrency", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantAsServerTime", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantIsActive", CommonUtils.parseDb(arrs[5]));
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
}
