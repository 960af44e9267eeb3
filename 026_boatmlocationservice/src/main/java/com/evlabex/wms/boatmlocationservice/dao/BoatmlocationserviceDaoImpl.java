/*
 * Runs the native SQL behind ATM location screens through the current Hibernate session: paged and
 * unpaged location searches with matching counts, single-location detail with its linked services,
 * dropdown lists of ATM services, countries and cities, and inserts, updates and soft deletes of
 * locations and their service links. Every method takes one untyped Map of inputs, rejects it
 * through ValidationUtils.validateTimeout before any database work, binds named parameters from
 * fixed map keys, and the read methods turn each result row into a HashMap with camel-case keys.
 * Apart from constants, the only field is the injected SessionFactory, so each call works inside
 * whatever session and transaction the caller has bound. Database failures leave every method
 * through the same pair of catch blocks, rethrown as CommonException.
 */
package com.evlabex.wms.boatmlocationservice.dao;

import com.evlabex.wms.exception.CommonException;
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
 * Registered as a Spring bean so callers receive it by injection; it holds no per-call state, so
 * one instance can serve concurrent requests as long as each runs in its own current session.
 */
@Service
public class BoatmlocationserviceDaoImpl implements BoatmlocationserviceDao{
	/**
	 * Shared by every method to log the query text at debug level and the full exception at error
	 * level before rethrowing.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BoatmlocationserviceDaoImpl.class);
	
	/**
	 * Every method calls getCurrentSession on this factory, so a call made outside a context where
	 * a current session is bound (for example a Spring-managed transaction) fails before any SQL
	 * runs.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message thrown when validateTimeout rejects the input map; it is checked first in each
	 * method, so a rejected call touches no table.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed text passed to logger.error together with the caught exception; the detail lives in
	 * the logged stack trace, not in this string.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags the SQL text; the read methods check their own
	 * constant query, so this fires only if that check matches the fixed string.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";
	
	/**
	 * Returns one page of non-deleted ATM locations for the given tenants, matched
	 * case-insensitively on ATM code and name and sorted by ATM code; each row becomes a map with
	 * tenantCode, atmCode, atmName, id, atmServiceDisplay and tenantName.
	 */
	public List baseSearchAtmLocationGetATMLocation(
			Map input)
			throws CommonException {
		// Gate shared by every method: the input map must pass validateTimeout, otherwise the call
		// stops with TIME_OUT_VIOLATION before building the query.
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result = null;
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// The inner join to the location service table drops locations with no linked service,
			// and because a location with several services yields several joined rows, distinct
			// collapses them back to one row per location column set. The ilike patterns are bound
			// as given, so a caller wanting a partial match must include % wildcards itself: "ab%"
			// matches "ABC1" and "abx", while "ab" matches only "ab" in any case.
			query = "select distinct atm.fk_tenant, atm.atm_code, atm.name as atm_name, atm.code, atm.atm_service_display, tena.name as tenant_name from tbl_base_atm_location_v_1_0 atm   inner join tbl_base_tenant_v_1_0 tena on tena.code = atm.fk_tenant   inner join tbl_base_atm_location_service_v_1_0 atm_loc_srvc on atm.code = atm_loc_srvc.fk_atm_location where atm.is_delete = false and atm.fk_tenant in :tenantCodeList       and atm.atm_code ilike :atmCode       and atm.name ilike :atmName order by atm.atm_code asc limit :pageSize offset :currentPage ";
			// Screens the finished SQL text before it is sent; a true result aborts with
			// QUERY_VIOLATION and no session call is made.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			// createSQLQuery sends the text as native SQL, so table names, ilike and limit/offset
			// must suit the connected database rather than HQL.
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The tenant list is expanded into the IN clause element by element; the caller must
			// put it under tenantCodeListSearchCriteria even though the SQL placeholder is named
			// tenantCodeList.
			q.setParameterList("tenantCodeList",(List) input.get("tenantCodeListSearchCriteria"));
			// Values are converted through StringUtils.initObject and bound with an explicit
			// STRING type, so the driver receives a typed parameter even when the map holds some
			// other object.
			q.setParameter("atmCode",StringUtils.initObject(input.get("atmCodeSearchCriteria")),StandardBasicTypes.STRING);
			q.setParameter("atmName",StringUtils.initObject(input.get("atmNameSearchCriteria")),StandardBasicTypes.STRING);
			// pageSize feeds limit and currentPage feeds offset unchanged, so currentPage is a row
			// offset: with pageSize 10, passing 20 returns rows 21 to 30 in ATM code order, the
			// third page.
			q.setParameter("pageSize",IntegerUtils.initObject(input.get("pageSize")),StandardBasicTypes.INTEGER);
			q.setParameter("currentPage",IntegerUtils.initObject(input.get("currentPage")),StandardBasicTypes.INTEGER);
			// For a multi-column native select, list returns one Object[] per row, in the select
			// order, which the loop below indexes by position.
			queryResult = q.list();
			result = new ArrayList();
			// An empty result leaves the loop unrun and returns an empty list rather than null, so
			// callers can iterate without a null check.
			for(int i = 0 ; i < queryResult.size() ; i++){
				arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
				detail.put("tenantCode",CommonUtils.parseDb(arrs[0]));
				detail.put("atmCode",CommonUtils.parseDb(arrs[1]));
				detail.put("atmName",CommonUtils.parseDb(arrs[2]));
				// The key id carries the location's CODE column (select position 3), which is the
				// value the detail, update and delete methods expect under the input key code.
				detail.put("id",CommonUtils.parseDb(arrs[3]));
				detail.put("atmServiceDisplay",CommonUtils.parseDb(arrs[4]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}
			return result;
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			// Only the driver message is kept in the rethrown exception; the full stack trace
			// survives only in the error log written just above.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			// A constraint violation found as the cause is reported with the message key
			// lang.message.data.still.used, the same key in every method, reads and writes alike.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				// Any other cause is wrapped whole, so its type and stack trace travel with the
				// CommonException to the caller.
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Counts the locations that the paged search would match across all pages, so the caller can
	 * work out page totals; paging parameters are not bound because the count has no limit or
	 * offset.
	 */
	public Map baseSearchAtmLocationGetAtmLocationListSize(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List queryResult = null;
		// Typed as plain Object because a native select of a single column returns each row as
		// that scalar value, not as a one-element array.
		Object arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// Counts distinct location codes with the same joins and filters as the paged list, so
			// a location linked to three services still counts once; the deleted flag is bound as
			// a parameter here rather than written as a literal.
			query = "SELECT count(DISTINCT atm_location_v_1_0.CODE)  FROM tbl_BASE_ATM_LOCATION_V_1_0 atm_location_v_1_0"+"  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON atm_location_v_1_0.FK_TENANT = tenant.CODE"+"  INNER JOIN tbl_BASE_ATM_LOCATION_SERVICE_V_1_0 atm_lo ON atm_location_v_1_0.CODE = atm_lo.FK_ATM_LOCATION" +
			"  WHERE ( atm_location_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( atm_location_v_1_0.FK_TENANT in :tenantCodeListSearchCriteria ) AND ( atm_location_v_1_0.ATM_CODE ilike :atmCodeSearchCriteria ) AND ( atm_location_v_1_0.NAME ilike :atmNameSearchCriteria )"; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// BooleanUtils.initObject("false") supplies the not-deleted value, keeping
			// soft-deleted rows out of the count just as the literal false does in the list query.
			q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.setParameterList("tenantCodeListSearchCriteria",(List) input.get("tenantCodeListSearchCriteria"));
			q.setParameter("atmCodeSearchCriteria",StringUtils.initObject(input.get("atmCodeSearchCriteria")),StandardBasicTypes.STRING);
			q.setParameter("atmNameSearchCriteria",StringUtils.initObject(input.get("atmNameSearchCriteria")),StandardBasicTypes.STRING);
			queryResult = q.list();
			// A count query normally yields exactly one row; the empty check only guards the
			// get(0) below.
			if (!queryResult.isEmpty()) {
				// The single scalar is the count itself, stored under codeCount; for example a
				// tenant with 25 matching locations and pageSize 10 gives codeCount 25 and three
				// pages.
				arrs = queryResult.get(0);
				detail = new HashMap();
				detail.put("codeCount",CommonUtils.parseDb(arrs));
				return detail;
			} else {
				// Returns an empty map rather than null, so a caller reading codeCount from it
				// sees no entry instead of failing on the map itself.
				return new HashMap();
			}
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Same paged search as baseSearchAtmLocationGetATMLocation with one added filter: only
	 * locations linked to at least one of the ATM service codes in atmServiceListSearchCriteria
	 * are returned.
	 */
	public List baseSearchAtmLocationGetATMLocationNotNull(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result = null;
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// The service filter works through the existing join, so a location linked to two of
			// the requested services produces two joined rows that distinct merges back into one
			// result row.
			query = "select distinct atm.fk_tenant, atm.atm_code, atm.name as atm_name, atm.code, atm.atm_service_display, tena.name as tenant_name from tbl_base_atm_location_v_1_0 atm   inner join tbl_base_tenant_v_1_0 tena on tena.code = atm.fk_tenant   inner join tbl_base_atm_location_service_v_1_0 atm_loc_srvc on atm.code = atm_loc_srvc.fk_atm_location where atm.is_delete = false and atm.fk_tenant in :tenantCodeList       and atm_loc_srvc.fk_atm_service in :atmServiceList       and atm.atm_code ilike :atmCode       and atm.name ilike :atmName order by atm.atm_code asc limit :pageSize offset :currentPage ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("tenantCodeList",(List) input.get("tenantCodeListSearchCriteria"));
			q.setParameter("atmCode",StringUtils.initObject(input.get("atmCodeSearchCriteria")),StandardBasicTypes.STRING);
			q.setParameter("atmName",StringUtils.initObject(input.get("atmNameSearchCriteria")),StandardBasicTypes.STRING);
			q.setParameter("pageSize",IntegerUtils.initObject(input.get("pageSize")),StandardBasicTypes.INTEGER);
			q.setParameter("currentPage",IntegerUtils.initObject(input.get("currentPage")),StandardBasicTypes.INTEGER);
			// The service list is bound last, but named parameters make the binding order
			// irrelevant; only the key atmServiceListSearchCriteria matters.
			q.setParameterList("atmServiceList",(List) input.get("atmServiceListSearchCriteria"));
			queryResult = q.list();
			result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
				detail.put("tenantCode",CommonUtils.parseDb(arrs[0]));
				detail.put("atmCode",CommonUtils.parseDb(arrs[1]));
				detail.put("atmName",CommonUtils.parseDb(arrs[2]));
				detail.put("id",CommonUtils.parseDb(arrs[3]));
				detail.put("atmServiceDisplay",CommonUtils.parseDb(arrs[4]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}
			return result;
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Counts the locations matching the service-filtered paged search, giving that variant its
	 * total for paging.
	 */
	public Map baseSearchAtmLocationGetAtmLocationListSizeNotNull(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List queryResult = null;
		Object arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// Mirrors the count above with an extra IN filter on the joined service column;
			// counting DISTINCT CODE keeps a location matching several requested services at one.
			query = "SELECT count(DISTINCT atm_location_v_1_0.CODE)  FROM tbl_BASE_ATM_LOCATION_V_1_0 atm_location_v_1_0"+"  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON atm_location_v_1_0.FK_TENANT = tenant.CODE"+"  INNER JOIN tbl_BASE_ATM_LOCATION_SERVICE_V_1_0 atm_lo ON atm_location_v_1_0.CODE = atm_lo.FK_ATM_LOCATION" +
			"  WHERE ( atm_location_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( atm_location_v_1_0.FK_TENANT in :tenantCodeListSearchCriteria ) AND ( atm_location_v_1_0.ATM_CODE ilike :atmCodeSearchCriteria ) AND ( atm_location_v_1_0.NAME ilike :atmNameSearchCriteria )"
					+" AND ( atm_lo.FK_ATM_SERVICE in :atmServiceListSearchCriteria )";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.setParameterList("tenantCodeListSearchCriteria",(List) input.get("tenantCodeListSearchCriteria"));
			q.setParameter("atmCodeSearchCriteria",StringUtils.initObject(input.get("atmCodeSearchCriteria")),StandardBasicTypes.STRING);
			q.setParameter("atmNameSearchCriteria",StringUtils.initObject(input.get("atmNameSearchCriteria")),StandardBasicTypes.STRING);
			// The caller must supply the same service list as for the list query, otherwise the
			// count and the page contents describe different sets.
			q.setParameterList("atmServiceListSearchCriteria",(List) input.get("atmServiceListSearchCriteria"));
			queryResult = q.list();
			if (!queryResult.isEmpty()) {
				arrs = queryResult.get(0);
				detail = new HashMap();
				detail.put("codeCount",CommonUtils.parseDb(arrs));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Lists the ATM services linked to one location, as maps of atmServiceCode and atmServiceName
	 * sorted by service code.
	 */
	public List baseGetDetailATMLocationGetAtmServiceList(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result = null;
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// Each link row is joined to its service record to fetch the name; a link whose
			// service code has no row in the service table is dropped by the inner join. Deleted
			// or inactive services are not filtered out here.
			query = "SELECT atm_location_service_v_1_0.FK_ATM_SERVICE FK_ATM_SERVICE0, atm_se.NAME atm_se_NAME1"+" FROM tbl_BASE_ATM_LOCATION_SERVICE_V_1_0 atm_location_service_v_1_0"+"  INNER JOIN tbl_BASE_ATM_SERVICE_V_1_0 atm_se ON atm_location_service_v_1_0.FK_ATM_SERVICE = atm_se.CODE" +
			"  WHERE ( atm_location_service_v_1_0.FK_ATM_LOCATION = :code ) order by atm_location_service_v_1_0.FK_ATM_SERVICE asc" ; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The location is identified by its CODE value under the input key code, the same
			// value the search methods return as id.
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			queryResult = q.list();
			result = new ArrayList();
			// A location with no linked services gives an empty list, not null.
			for(int i = 0 ; i < queryResult.size() ; i++){
				arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
				detail.put("atmServiceCode",CommonUtils.parseDb(arrs[0]));
				detail.put("atmServiceName",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Loads every stored column of one ATM location by code, plus the display names of its city,
	 * country and tenant, into a single map.
	 */
	public Map baseGetDetailATMLocationGetATMLocation(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "" ;
		try{
			// Select positions 0 to 22 map one to one onto the array indexes read below, and each
			// alias ends with its position number. The three inner joins mean a location whose
			// city, country or tenant code has no matching row returns nothing at all. The deleted
			// flag is not checked, so a soft-deleted location still loads by code.
			query = "SELECT atm_location_v_1_0.CREATED_BY CREATED_BY0, atm_location_v_1_0.FK_TENANT FK_TENANT1, atm_location_v_1_0.CREATED_DATE CREATED_DATE2, atm_location_v_1_0.ATM_CODE ATM_CODE3, atm_location_v_1_0.POSTCODE POSTCODE4, atm_location_v_1_0.PHONE_NO PHONE_NO5, atm_location_v_1_0.FK_CITY FK_CITY6, atm_location_v_1_0.EMAIL EMAIL7, atm_location_v_1_0.NAME NAME8, atm_location_v_1_0.FK_COUNTRY FK_COUNTRY9, atm_location_v_1_0.ADDRESS_3 ADDRESS_310, atm_location_v_1_0.CODE CODE11, atm_location_v_1_0.STATUS STATUS12, atm_location_v_1_0.FAX_NO FAX_NO13, atm_location_v_1_0.NOTE NOTE14, atm_location_v_1_0.UPDATED_BY UPDATED_BY15, atm_location_v_1_0.UPDATED_DATE UPDATED_DATE16, atm_location_v_1_0.ADDRESS_1 ADDRESS_117, atm_location_v_1_0.ADDRESS_2 ADDRESS_218, atm_location_v_1_0.ATM_SERVICE_DISPLAY ATM_SERVICE_DISPLAY19, city.NAME city_NAME20, countr.NAME countr_NAME21, tenant.NAME tenant_NAME22"
			+" FROM tbl_BASE_ATM_LOCATION_V_1_0 atm_location_v_1_0"+"  INNER JOIN tbl_BASE_CITY_V_1_0 city ON atm_location_v_1_0.FK_CITY = city.CODE"+"  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON atm_location_v_1_0.FK_COUNTRY = countr.CODE"+"  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON atm_location_v_1_0.FK_TENANT = tenant.CODE" +
			"  WHERE ( atm_location_v_1_0.CODE = :code )" ; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			queryResult = q.list();
			// Only the first row is read; CODE is used as the location key throughout, so a second
			// row for one code is not expected.
			if (!queryResult.isEmpty()) {
				arrs = (Object[]) queryResult.get(0);
				detail = new HashMap();
				detail.put("createdBy",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				// The created and updated timestamps go through DateUtils.convertToLong instead of
				// parseDb, so those two entries are long values rather than the raw database date
				// objects.
				detail.put("createdDate",DateUtils.convertToLong(arrs[2]));
				detail.put("atmCode",CommonUtils.parseDb(arrs[3]));
				detail.put("postcode",CommonUtils.parseDb(arrs[4]));
				detail.put("phoneNo",CommonUtils.parseDb(arrs[5]));
				detail.put("cityCode",CommonUtils.parseDb(arrs[6]));
				detail.put("email",CommonUtils.parseDb(arrs[7]));
				detail.put("atmName",CommonUtils.parseDb(arrs[8]));
				detail.put("countryCode",CommonUtils.parseDb(arrs[9]));
				detail.put("address3",CommonUtils.parseDb(arrs[10]));
				detail.put("code",CommonUtils.parseDb(arrs[11]));
				detail.put("status",CommonUtils.parseDb(arrs[12]));
				detail.put("faxNo",CommonUtils.parseDb(arrs[13]));
				detail.put("note",CommonUtils.parseDb(arrs[14]));
				detail.put("updatedBy",CommonUtils.parseDb(arrs[15]));
				detail.put("updatedDate",DateUtils.convertToLong(arrs[16]));
				detail.put("address1",CommonUtils.parseDb(arrs[17]));
				detail.put("address2",CommonUtils.parseDb(arrs[18]));
				detail.put("atmServiceDisplay",CommonUtils.parseDb(arrs[19]));
				// Positions 20 to 22 are the joined display names, stored under *Display keys next
				// to the matching *Code entries so a form can show the name and keep the code.
				detail.put("cityDisplay",CommonUtils.parseDb(arrs[20]));
				detail.put("countryDisplay",CommonUtils.parseDb(arrs[21]));
				detail.put("tenantDisplay",CommonUtils.parseDb(arrs[22]));
				return detail;
			} else {
				// An unknown code yields an empty map, which callers must treat as not found since
				// no exception is thrown.
				return new HashMap();
			}
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Marks a location deleted instead of removing the row: IS_DELETE becomes true and the
	 * updated-by, updated-date and remark columns record who did it, when and why. Its service
	 * links are left in place.
	 */
	public void baseExecutePTDeleteATMLocationSoftDeleteAtmLocation(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		SQLQuery q = null;
		String query = "";
		try{
			// Every search method filters on is_delete = false, so after this update the location
			// vanishes from search results and counts while the detail lookups by code can still
			// load it.
			query = "UPDATE tbl_BASE_ATM_LOCATION_V_1_0 "+" SET IS_DELETE = :IS_DELETE0, UPDATED_BY = :createdBy, UPDATED_DATE = :currentDate, REMARK = :remark"+
			" WHERE ( CODE = :code )" ; 
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			// The deleted flag is fixed here, not taken from the input map, so this method can
			// only set it and never restores a location.
			q.setParameter("IS_DELETE0",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
			// The user recorded in UPDATED_BY comes from the input key createdBy, the same key the
			// update method uses for its editor.
			q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
			q.setParameter("currentDate",DateUtils.initObject(input.get("currentDate")),StandardBasicTypes.TIMESTAMP);
			q.setParameter("remark",StringUtils.initObject(input.get("remark")),StandardBasicTypes.STRING);
			// The affected row count is discarded, so an unknown code completes silently with
			// nothing changed.
			q.executeUpdate();
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Removes every service link of one location, the first half of replacing its service set: the
	 * caller then adds the chosen services back one at a time with
	 * baseExecutePTUpdateATMLocationSaveATM.
	 */
	public void baseExecutePTUpdateATMLocationDeleteExistingATMLocationService(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		SQLQuery q = null;
		String query = "";
		try{
			// The delete matches only FK_ATM_LOCATION, so it takes out all links of that location
			// at once and leaves the location row and the service records untouched.
			query = "DELETE  FROM tbl_BASE_ATM_LOCATION_SERVICE_V_1_0 "+" WHERE ( FK_ATM_LOCATION = :code )" ; 
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			// Runs in the caller's transaction; if a later insert in the same flow fails and that
			// transaction rolls back, the deleted links come back with it.
			q.executeUpdate();
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Inserts one service link for an existing location during an update; it is called once per
	 * chosen service, with the current element of the caller's loop placed under
	 * atmServiceMap_loop.
	 */
	public void baseExecutePTUpdateATMLocationSaveATM(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		SQLQuery q = null;
		String query = "";
		try{
			// The statement ends with a semicolon inside the string; it is passed to the database
			// as written.
			query = "INSERT INTO tbl_BASE_ATM_LOCATION_SERVICE_V_1_0 (FK_ATM_SERVICE, ID, FK_ATM_LOCATION) VALUES (:value, :atmLocationServiceId, :code);" ; 
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The service code is read from the value entry of the map under atmServiceMap_loop;
			// that entry must be a Map, because the cast is made before any null check.
			q.setParameter("value",StringUtils.initObject(((Map)input.get("atmServiceMap_loop")).get("value")),StandardBasicTypes.STRING);
			// Unlike the add-flow insert, the link ID comes from the top-level input key
			// atmLocationServiceId, so the caller must put a new ID there before each call or two
			// links would share one ID.
			q.setParameter("atmLocationServiceId",StringUtils.initObject(input.get("atmLocationServiceId")),StandardBasicTypes.STRING);
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			q.executeUpdate();
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Overwrites the editable columns of one location, identified by code, with the values from
	 * the input map.
	 */
	public void baseExecutePTUpdateATMLocationUpdateATMLocation(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		SQLQuery q = null;
		String query = "";
		try{
			// ATM_CODE, CREATED_BY, CREATED_DATE and IS_DELETE are absent from the SET list, so an
			// edit keeps the location's ATM code and creation audit data and cannot undelete it.
			query = "UPDATE tbl_BASE_ATM_LOCATION_V_1_0 "+" SET FK_TENANT = :tenantId, POSTCODE = :postcode, PHONE_NO = :phoneNo, FK_CITY = :cityCode, EMAIL = :email, NAME = :atmName, FK_COUNTRY = :countryCode, ADDRESS_3 = :address3, STATUS = :statusCode, FAX_NO = :faxNo, NOTE = :note, UPDATED_BY = :createdBy, UPDATED_DATE = :currentDate, ADDRESS_1 = :address1, ADDRESS_2 = :address2, ATM_SERVICE_DISPLAY = :displayString"+
			" WHERE ( CODE = :code )" ; 
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Every column in the SET list is bound from the map, so a key missing from the input
			// writes whatever StringUtils.initObject makes of null into that column rather than
			// keeping the old value.
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			q.setParameter("tenantId",StringUtils.initObject(input.get("tenantId")),StandardBasicTypes.STRING);
			q.setParameter("postcode",StringUtils.initObject(input.get("postcode")),StandardBasicTypes.STRING);
			q.setParameter("phoneNo",StringUtils.initObject(input.get("phoneNo")),StandardBasicTypes.STRING);
			q.setParameter("cityCode",StringUtils.initObject(input.get("cityCode")),StandardBasicTypes.STRING);
			q.setParameter("email",StringUtils.initObject(input.get("email")),StandardBasicTypes.STRING);
			q.setParameter("atmName",StringUtils.initObject(input.get("atmName")),StandardBasicTypes.STRING);
			q.setParameter("countryCode",StringUtils.initObject(input.get("countryCode")),StandardBasicTypes.STRING);
			q.setParameter("address3",StringUtils.initObject(input.get("address3")),StandardBasicTypes.STRING);
			q.setParameter("statusCode",StringUtils.initObject(input.get("statusCode")),StandardBasicTypes.STRING);
			q.setParameter("faxNo",StringUtils.initObject(input.get("faxNo")),StandardBasicTypes.STRING);
			q.setParameter("note",StringUtils.initObject(input.get("note")),StandardBasicTypes.STRING);
			q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
			// currentDate becomes UPDATED_DATE through DateUtils.initObject, bound as a TIMESTAMP;
			// the editor comes from createdBy, as in the soft delete.
			q.setParameter("currentDate",DateUtils.initObject(input.get("currentDate")),StandardBasicTypes.TIMESTAMP);
			q.setParameter("address1",StringUtils.initObject(input.get("address1")),StandardBasicTypes.STRING);
			q.setParameter("address2",StringUtils.initObject(input.get("address2")),StandardBasicTypes.STRING);
			q.setParameter("displayString",StringUtils.initObject(input.get("displayString")),StandardBasicTypes.STRING);
			q.executeUpdate();
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Inserts a new ATM location row; its service links are written afterwards by
	 * baseExecutePTAddATMLocationSaveATMLocationService, one call per service, using the same
	 * atmLocationID.
	 */
	public void baseExecutePTAddATMLocationSaveATMLocation(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		SQLQuery q = null;
		String query = "";
		try{
			// The new row's CODE column is filled from atmLocationID, so the caller generates the
			// key; UPDATED_BY and UPDATED_DATE are not in the column list, and so are left to
			// whatever the table supplies.
			query = "INSERT INTO tbl_BASE_ATM_LOCATION_V_1_0 (CREATED_BY, FK_TENANT, CREATED_DATE, ATM_CODE, POSTCODE, PHONE_NO, FK_CITY, EMAIL, IS_DELETE, NAME, FK_COUNTRY, ADDRESS_3, CODE, STATUS, FAX_NO, NOTE, ADDRESS_1, ADDRESS_2, ATM_SERVICE_DISPLAY) VALUES (:createdBy, :tenantId, :currentDate, :atmCode, :postcode, :phoneNo, :cityCode, :email, :IS_DELETE, :atmName, :countryCode, :address3, :atmLocationID, :STATUS, :faxNo, :note, :address1, :address2, :displayString);" ; 
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
			q.setParameter("tenantId",StringUtils.initObject(input.get("tenantId")),StandardBasicTypes.STRING);
			q.setParameter("currentDate",DateUtils.initObject(input.get("currentDate")),StandardBasicTypes.TIMESTAMP);
			q.setParameter("atmCode",StringUtils.initObject(input.get("atmCode")),StandardBasicTypes.STRING);
			q.setParameter("postcode",StringUtils.initObject(input.get("postcode")),StandardBasicTypes.STRING);
			q.setParameter("phoneNo",StringUtils.initObject(input.get("phoneNo")),StandardBasicTypes.STRING);
			q.setParameter("cityCode",StringUtils.initObject(input.get("cityCode")),StandardBasicTypes.STRING);
			q.setParameter("email",StringUtils.initObject(input.get("email")),StandardBasicTypes.STRING);
			// A new location always starts not deleted, so it appears in searches at once, given
			// it also has at least one service link for the searches' inner join.
			q.setParameter("IS_DELETE",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.setParameter("atmName",StringUtils.initObject(input.get("atmName")),StandardBasicTypes.STRING);
			q.setParameter("countryCode",StringUtils.initObject(input.get("countryCode")),StandardBasicTypes.STRING);
			q.setParameter("address3",StringUtils.initObject(input.get("address3")),StandardBasicTypes.STRING);
			// atmLocationID must be the same value later passed to the service-link inserts,
			// because it becomes both this row's CODE and their FK_ATM_LOCATION.
			q.setParameter("atmLocationID",StringUtils.initObject(input.get("atmLocationID")),StandardBasicTypes.STRING);
			// Status is fixed to the key lang.active instead of coming from the input; only the
			// update method sets STATUS from the caller's statusCode.
			q.setParameter("STATUS",StringUtils.initObject("lang.active"),StandardBasicTypes.STRING);
			q.setParameter("faxNo",StringUtils.initObject(input.get("faxNo")),StandardBasicTypes.STRING);
			q.setParameter("note",StringUtils.initObject(input.get("note")),StandardBasicTypes.STRING);
			q.setParameter("address1",StringUtils.initObject(input.get("address1")),StandardBasicTypes.STRING);
			q.setParameter("address2",StringUtils.initObject(input.get("address2")),StandardBasicTypes.STRING);
			q.setParameter("displayString",StringUtils.initObject(input.get("displayString")),StandardBasicTypes.STRING);
			q.executeUpdate();
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Inserts one service link for a location being added, called once per selected service with
	 * that service's map under atmServiceMap_loop.
	 */
	public void baseExecutePTAddATMLocationSaveATMLocationService(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		SQLQuery q = null;
		String query = "";
		try{
			query = "INSERT INTO tbl_BASE_ATM_LOCATION_SERVICE_V_1_0 (FK_ATM_SERVICE, ID, FK_ATM_LOCATION) VALUES (:value, :atmLocationServiceId, :atmLocationID);" ; 
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Both the service code (value) and the link ID (atmLocationServiceId) are read from
			// the per-service loop map, so each element must carry its own link ID.
			q.setParameter("value",StringUtils.initObject(((Map)input.get("atmServiceMap_loop")).get("value")),StandardBasicTypes.STRING);
			// The location key comes from the top-level atmLocationID, which stays the same for
			// every service of the new location.
			q.setParameter("atmLocationServiceId",StringUtils.initObject(((Map)input.get("atmServiceMap_loop")).get("atmLocationServiceId")),StandardBasicTypes.STRING);
			q.setParameter("atmLocationID",StringUtils.initObject(input.get("atmLocationID")),StandardBasicTypes.STRING);				
			q.executeUpdate();
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Lists the ATM services available to the given channel tenants for a dropdown, as code and
	 * name maps sorted by code.
	 */
	public List baseGetAtmServiceDropdownListGetATMServiceList(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result = null;
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// A service is offered if it is active, not deleted and linked to at least one of the
			// channel tenants; distinct removes the repeats when it is linked to several of them.
			query = "SELECT DISTINCT atm_service_v_1_0.CODE CODE0, atm_service_v_1_0.NAME NAME1"+" FROM tbl_BASE_ATM_SERVICE_V_1_0 atm_service_v_1_0"+"  INNER JOIN tbl_BASE_ATM_SERVICE_CHANNEL_TENANT_V_1_0 atm_se ON atm_service_v_1_0.CODE = atm_se.FK_MODEL" +
			"  WHERE ( atm_se.FK_CHANNEL_TENANT in :channelTenantIdListReturn ) AND ( atm_service_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( atm_service_v_1_0.IS_DELETE = :IS_DELETE1 ) order by atm_service_v_1_0.CODE asc" ; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The tenant list must be under channelTenantIdListReturn, the key shared with the
			// country dropdown.
			q.setParameterList("channelTenantIdListReturn",(List) input.get("channelTenantIdListReturn"));
			q.setParameter("IS_ACTIVE0",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE1",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			queryResult = q.list();
			result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Lists the countries available to the given channel tenants, as code and name maps sorted by
	 * name.
	 */
	public List baseGetCountryDropdownListGetCountryList(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result = null;
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// Same shape as the service dropdown: active, not deleted, linked to any listed
			// channel tenant, with distinct merging repeats from several matching links.
			query = "SELECT DISTINCT country_v_1_0.CODE CODE0, country_v_1_0.NAME NAME1"+" FROM tbl_BASE_COUNTRY_V_1_0 country_v_1_0"+"  INNER JOIN tbl_BASE_COUNTRY_CHANNEL_TENANT_V_1_0 countr ON country_v_1_0.CODE = countr.FK_MODEL" +
			"  WHERE ( country_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( country_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) AND ( countr.FK_CHANNEL_TENANT in :channelTenantIdListReturn ) order by country_v_1_0.NAME asc" ; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_ACTIVE1",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
			// Reads channelTenantIdListReturn, the same key as the service dropdown, so one
			// prepared list can feed both.
			q.setParameterList("channelTenantIdListReturn",(List) input.get("channelTenantIdListReturn"));
			queryResult = q.list();
			result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Lists the cities of one country available to the given channel tenants, as name and code
	 * maps sorted by name.
	 */
	public List baseGetCityDropdownListGetCityList(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result = null;
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// A city qualifies only if both the city and its parent state are linked to one of the
			// channel tenants, and the state's parent is the requested country. The selected
			// columns are name then code, the reverse of the other dropdowns, which is why the
			// mapping below reads name from index 0.
			query = "SELECT DISTINCT city_v_1_0.NAME NAME0, city_v_1_0.CODE CODE1"+" FROM tbl_BASE_CITY_V_1_0 city_v_1_0"+"  INNER JOIN tbl_BASE_CITY_CHANNEL_TENANT_V_1_0 city_c ON city_v_1_0.CODE = city_c.FK_MODEL"+"  INNER JOIN tbl_BASE_STATE_V_1_0 state ON city_v_1_0.FK_PARENT_MODEL = state.CODE"+"  INNER JOIN tbl_BASE_STATE_CHANNEL_TENANT_V_1_0 state_ ON state.CODE = state_.FK_MODEL" +
			"  WHERE ( city_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( city_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) AND ( city_c.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( state_.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( state.FK_PARENT_MODEL = :countryCode ) order by city_v_1_0.NAME asc" ; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_ACTIVE1",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
			// This method reads the key channelTenantIdList, not channelTenantIdListReturn as the
			// other dropdowns do, and the one bound list serves both IN clauses.
			q.setParameterList("channelTenantIdList",(List) input.get("channelTenantIdList"));
			q.setParameter("countryCode",StringUtils.initObject(input.get("countryCode")),StandardBasicTypes.STRING);
			queryResult = q.list();
			result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
				detail.put("name",CommonUtils.parseDb(arrs[0]));
				detail.put("code",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Same lookup as baseGetDetailATMLocationGetAtmServiceList, returning the location's linked
	 * services as atmServiceCode and atmServiceName maps.
	 */
	public List baseGetDetailATMLocationMapGetAtmServiceList(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result = null;
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// No order by clause is present, so the services come back in whatever order the
			// database returns them, not necessarily sorted by code.
			query = "SELECT atm_location_service_v_1_0.FK_ATM_SERVICE FK_ATM_SERVICE0, atm_se.NAME atm_se_NAME1"+" FROM tbl_BASE_ATM_LOCATION_SERVICE_V_1_0 atm_location_service_v_1_0"+"  INNER JOIN tbl_BASE_ATM_SERVICE_V_1_0 atm_se ON atm_location_service_v_1_0.FK_ATM_SERVICE = atm_se.CODE" +
			"  WHERE ( atm_location_service_v_1_0.FK_ATM_LOCATION = :code )" ; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			queryResult = q.list();
			result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
				detail.put("atmServiceCode",CommonUtils.parseDb(arrs[0]));
				detail.put("atmServiceName",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Same single-location lookup as baseGetDetailATMLocationGetATMLocation, with the same joins,
	 * column positions, keys and empty-map result for an unknown code.
	 */
	public Map baseGetDetailATMLocationMapGetATMLocation(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// The select list and joins are identical to the other detail query, so a change to
			// one mapping has to be made in both to keep their maps alike.
			query = "SELECT atm_location_v_1_0.CREATED_BY CREATED_BY0, atm_location_v_1_0.FK_TENANT FK_TENANT1, atm_location_v_1_0.CREATED_DATE CREATED_DATE2, atm_location_v_1_0.ATM_CODE ATM_CODE3, atm_location_v_1_0.POSTCODE POSTCODE4, atm_location_v_1_0.PHONE_NO PHONE_NO5, atm_location_v_1_0.FK_CITY FK_CITY6, atm_location_v_1_0.EMAIL EMAIL7, atm_location_v_1_0.NAME NAME8, atm_location_v_1_0.FK_COUNTRY FK_COUNTRY9, atm_location_v_1_0.ADDRESS_3 ADDRESS_310, atm_location_v_1_0.CODE CODE11, atm_location_v_1_0.STATUS STATUS12, atm_location_v_1_0.FAX_NO FAX_NO13, atm_location_v_1_0.NOTE NOTE14, atm_location_v_1_0.UPDATED_BY UPDATED_BY15, atm_location_v_1_0.UPDATED_DATE UPDATED_DATE16, atm_location_v_1_0.ADDRESS_1 ADDRESS_117, atm_location_v_1_0.ADDRESS_2 ADDRESS_218, atm_location_v_1_0.ATM_SERVICE_DISPLAY ATM_SERVICE_DISPLAY19, city.NAME city_NAME20, countr.NAME countr_NAME21, tenant.NAME tenant_NAME22"
			+" FROM tbl_BASE_ATM_LOCATION_V_1_0 atm_location_v_1_0"+"  INNER JOIN tbl_BASE_CITY_V_1_0 city ON atm_location_v_1_0.FK_CITY = city.CODE"+"  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON atm_location_v_1_0.FK_COUNTRY = countr.CODE"+"  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON atm_location_v_1_0.FK_TENANT = tenant.CODE" +
			"  WHERE ( atm_location_v_1_0.CODE = :code )" ; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			queryResult = q.list();
			if (!queryResult.isEmpty()) {
				arrs = (Object[]) queryResult.get(0);
				detail = new HashMap();
				detail.put("createdBy",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				// As in the other detail query, the two date columns become long values through
				// DateUtils.convertToLong while every other column passes through parseDb.
				detail.put("createdDate",DateUtils.convertToLong(arrs[2]));
				detail.put("atmCode",CommonUtils.parseDb(arrs[3]));
				detail.put("postcode",CommonUtils.parseDb(arrs[4]));
				detail.put("phoneNo",CommonUtils.parseDb(arrs[5]));
				detail.put("cityCode",CommonUtils.parseDb(arrs[6]));
				detail.put("email",CommonUtils.parseDb(arrs[7]));
				detail.put("atmName",CommonUtils.parseDb(arrs[8]));
				detail.put("countryCode",CommonUtils.parseDb(arrs[9]));
				detail.put("address3",CommonUtils.parseDb(arrs[10]));
				detail.put("code",CommonUtils.parseDb(arrs[11]));
				detail.put("status",CommonUtils.parseDb(arrs[12]));
				detail.put("faxNo",CommonUtils.parseDb(arrs[13]));
				detail.put("note",CommonUtils.parseDb(arrs[14]));
				detail.put("updatedBy",CommonUtils.parseDb(arrs[15]));
				detail.put("updatedDate",DateUtils.convertToLong(arrs[16]));
				detail.put("address1",CommonUtils.parseDb(arrs[17]));
				detail.put("address2",CommonUtils.parseDb(arrs[18]));
				detail.put("atmServiceDisplay",CommonUtils.parseDb(arrs[19]));
				detail.put("cityDisplay",CommonUtils.parseDb(arrs[20]));
				detail.put("countryDisplay",CommonUtils.parseDb(arrs[21]));
				detail.put("tenantDisplay",CommonUtils.parseDb(arrs[22]));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Returns every non-deleted location matching tenant, service, ATM code and name filters with
	 * no limit or offset, sorted by ATM code, in the same row map shape as the paged searches.
	 */
	public List baseSearchATMLocationWithoutPagingGetATMLocation(
			Map input)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result = null;
		List queryResult = null;
		Object[] arrs = null;
		Map detail = null;
		SQLQuery q = null;
		String query = "";
		try{
			// Both the tenant list and the service list filters are part of the query. Code and
			// name are matched with plain like instead of ilike, so on PostgreSQL these patterns
			// match case-sensitively: "AB%" matches "AB12" but not "ab12".
			query = "SELECT DISTINCT atm_location_v_1_0.FK_TENANT FK_TENANT0, atm_location_v_1_0.ATM_CODE ATM_CODE1, atm_location_v_1_0.NAME NAME2, atm_location_v_1_0.CODE CODE3, atm_location_v_1_0.ATM_SERVICE_DISPLAY ATM_SERVICE_DISPLAY4, tenant.NAME tenant_NAME5"+" FROM tbl_BASE_ATM_LOCATION_V_1_0 atm_location_v_1_0"+"  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON atm_location_v_1_0.FK_TENANT = tenant.CODE"+"  INNER JOIN tbl_BASE_ATM_LOCATION_SERVICE_V_1_0 atm_lo ON atm_location_v_1_0.CODE = atm_lo.FK_ATM_LOCATION" +
			"  WHERE ( atm_location_v_1_0.IS_DELETE = :IS_DELETE2 ) AND ( atm_location_v_1_0.FK_TENANT in :tenantCodeListSearchCriteria ) AND ( atm_lo.FK_ATM_SERVICE in :atmServiceListSearchCriteria ) AND ( atm_location_v_1_0.ATM_CODE like :atmCodeSearchCriteria ) AND ( atm_location_v_1_0.NAME like :atmNameSearchCriteria ) order by atm_location_v_1_0.ATM_CODE asc" ; 
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("IS_DELETE2",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.setParameterList("tenantCodeListSearchCriteria",(List) input.get("tenantCodeListSearchCriteria"));
			// Both IN lists are expanded element by element from the map and must be supplied
			// under the same keys the paged service-filtered search uses.
			q.setParameterList("atmServiceListSearchCriteria",(List) input.get("atmServiceListSearchCriteria"));
			// As in the paged search, any % wildcards must already be in the pattern values; a
			// value without one matches only the exact string.
			q.setParameter("atmCodeSearchCriteria",StringUtils.initObject(input.get("atmCodeSearchCriteria")),StandardBasicTypes.STRING);
			q.setParameter("atmNameSearchCriteria",StringUtils.initObject(input.get("atmNameSearchCriteria")),StandardBasicTypes.STRING);
			queryResult = q.list();
			result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				arrs = (Object[]) queryResult.get(i);
				detail = new HashMap();
				detail.put("tenantCode",CommonUtils.parseDb(arrs[0]));
				detail.put("atmCode",CommonUtils.parseDb(arrs[1]));
				detail.put("atmName",CommonUtils.parseDb(arrs[2]));
				detail.put("id",CommonUtils.parseDb(arrs[3]));
				detail.put("atmServiceDisplay",CommonUtils.parseDb(arrs[4]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}
			return result;
		} catch (JDBCConnectionException |SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {

			// get the nested exception if available
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

}
