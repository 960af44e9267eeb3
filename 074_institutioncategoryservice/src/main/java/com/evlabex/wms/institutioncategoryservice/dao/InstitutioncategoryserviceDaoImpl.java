/*
 * Runs native SQL against the institution category, channel, tenant and link tables through the
 * Hibernate session bound to the current context, and turns each result row into a HashMap keyed
 * by camelCase names. Every method follows one pattern: it rejects the request when
 * ValidationUtils.validateTimeout fails, builds a fixed SQL string, screens read queries with
 * checkRegexQuery, binds values taken from the input map by key, and then either lists rows or
 * calls executeUpdate. Read methods return a List of maps, or a single Map that is empty when
 * nothing matched. Write methods return nothing and ignore the affected-row count. Link rows in
 * the CT table tie a category code to channel-tenant IDs, so updates and deletes touch that table
 * and the category table in separate calls that the caller has to order.
 */
package com.evlabex.wms.institutioncategoryservice.dao;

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
 * Registered as a Spring bean so that sessionFactory is injected. The class keeps no mutable state
 * of its own beyond that injected factory and static constants.
 */
@Service
public class InstitutioncategoryserviceDaoImpl implements InstitutioncategoryserviceDao {

	/**
	 * Receives the SQL text at debug level (placeholders only, never the bound values) and the
	 * full exception at error level when a JDBC-level failure is caught.
	 */
	private static final Logger logger = LoggerFactory.getLogger(InstitutioncategoryserviceDaoImpl.class);

	/**
	 * Every method asks this factory for getCurrentSession, so all statements in one request share
	 * the caller's context-bound session and its transaction instead of opening their own.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message thrown when validateTimeout rejects the input map, before any session or SQL is
	 * touched.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Log message paired with the stack trace whenever one of the JDBCException subtypes is
	 * caught.
	 */
	private static final String ERROR = "Error";
  	/**
  	 * Message thrown when checkRegexQuery flags a read query. That check only ever sees fixed SQL
  	 * and placeholders, so its outcome does not depend on input values.
  	 */
  	private static final String QUERY_VIOLATION = "Please check the string query";
  

/**
 * Lists the channel-tenant links of one institution category. It starts from CT rows whose
 * FK_INSTITUTION_CC equals input 'instCode' exactly and joins each link to its channel-tenant,
 * channel and tenant rows. Because the joins are inner joins, a link whose channel-tenant, channel
 * or tenant row is missing is dropped. Rows are sorted by tenant code and then channel name.
 */
@Override
	public List baseGetAllChannelTenantByInstitutionCategoryCodeGetAllChannelTenantByInstCode(Map input) throws CommonException{
		// The check sits before the try block, so a timeout rejection is thrown directly and never
		// passes through the exception mapping at the end of the method.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {		
			  String query =  "SELECT "+
			"channe.ID channe_ID0"+
			", channe1.CODE channe1_CODE1"+
			", channe1.NAME channe1_NAME2"+
			", tenant.CODE tenant_CODE3"+
			", tenant.NAME tenant_NAME4"+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 institution_category_ct_v_1_0 "+
			" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON institution_category_ct_v_1_0.FK_CHANNEL_TENANT = channe.ID "+
			" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL "+
			" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "+
			" WHERE ( institution_category_ct_v_1_0.FK_INSTITUTION_CC = :instCode ) order by "+
			"tenant.CODE asc"+
			", channe1.NAME asc"+

			"";

			// Only the fixed text above is screened. User values reach the SQL solely as the bound
			// parameters set below.
			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			// The logged string still contains the :name placeholders, so the debug output never
			// shows the actual filter values.
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The value goes through StringUtils.initObject and is bound as STRING. Since the
			// comparison is '=', case and whitespace must agree with the stored code.
			q.setParameter("instCode", StringUtils.initObject(input.get("instCode")), StandardBasicTypes.STRING);

			// With several selected columns, Hibernate returns each row as an Object[] in SELECT
			// order. That is why the loop casts and reads by index, and adding or reordering a
			// SELECT column means shifting every index below.
			List queryResult = q.list();
			List result = new ArrayList();
			// No rows gives an empty list, never null, so callers can iterate without a check.
			for (int i = 0; i < queryResult.size(); i++) {
			    Object[] arrs = (Object[]) queryResult.get(i);

			    Map detail = new HashMap();
			    // arrs[0] is the channel-tenant row's ID, not a code. Indices 1 to 4 are channel
			    // code, channel name, tenant code and tenant name, in that order.
			    detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));

			    detail.put("channelCode",CommonUtils.parseDb(arrs[1]));

			    detail.put("channelName",CommonUtils.parseDb(arrs[2]));

			    detail.put("tenantCode",CommonUtils.parseDb(arrs[3]));

			    detail.put("tenantName",CommonUtils.parseDb(arrs[4]));
			    
			    result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other persistence failure is unwrapped one level. The original
			// PersistenceException is dropped, and only its cause, which can be null, is inspected
			// and passed on.
			Throwable t = pe.getCause();
			// A cause of this type is reported as the message key below instead of the driver
			// text. The same mapping is used by every method here, reads included, so callers get
			// one error vocabulary.
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Fetches one institution category by exact code, but only through its CT links. The query starts
 * from the link table and inner-joins the category, channel-tenant, channel and tenant rows. So a
 * category with no link, or whose links lack a channel or tenant row, yields no row, and the
 * method returns an empty map.
 */
@Override
	public Map baseGetDetailInstutionCategoryGetINSTITUTION(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  // The aliases on the last two columns have no effect. Values are read by position,
			  // and positions 7 and 8 are the category's own CREATED_BY and TENANT_DISPLAY.
			  String query =  "SELECT "+
			"instit.CODE instit_CODE0"+
			", instit.CREATED_DATE instit_CREATED_DATE1"+
			", instit.UPDATED_BY instit_UPDATED_BY2"+
			", instit.UPDATED_DATE instit_UPDATED_DATE3"+
			", instit.CHANNEL_DISPLAY instit_CHANNEL_DISPLAY4"+
			", instit.LANGUAGES instit_LANGUAGES5"+
			", instit.NAME instit_NAME6"+
			", instit.CREATED_BY channe1_CREATED_BY7"+
			", instit.TENANT_DISPLAY channe1_TENANT_DISPLAY8"+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 institution_category_ct_v_1_0 "+
			" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_V_1_0 instit ON institution_category_ct_v_1_0.FK_INSTITUTION_CC = instit.CODE "+
			" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON institution_category_ct_v_1_0.FK_CHANNEL_TENANT = channe.ID "+
			" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "+
			" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE "+
			" WHERE ( instit.CODE = :instCode )"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("instCode", StringUtils.initObject(input.get("instCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

		    // A category linked to three channel-tenants produces three identical rows, because
		    // every selected column comes from the category table. Taking the first row therefore
		    // loses nothing.
		    if(!queryResult.isEmpty()){
			    Object[] arrs = (Object[]) queryResult.get(0);
			    Map detail = new HashMap();
			    // Indices follow the SELECT order.
			    detail.put("code",CommonUtils.parseDb(arrs[0]));

			    // The timestamp columns at positions 1 and 3 go through DateUtils.convertToLong
			    // rather than CommonUtils.parseDb, so createdDate and updatedDate reach the caller
			    // in whatever form that helper produces.
			    detail.put("createdDate",DateUtils.convertToLong(arrs[1]));

			    detail.put("updatedBy",CommonUtils.parseDb(arrs[2]));

			    detail.put("updatedDate",DateUtils.convertToLong(arrs[3]));

			    detail.put("channelDisplay",CommonUtils.parseDb(arrs[4]));

			    // LANGUAGES is the column that the save and update statements fill from input
			    // 'languagesJSON'. It is read back here under the shorter key 'languages'.
			    detail.put("languages",CommonUtils.parseDb(arrs[5]));

			    detail.put("name",CommonUtils.parseDb(arrs[6]));

			    detail.put("createdBy",CommonUtils.parseDb(arrs[7]));

			    detail.put("tenantDisplay",CommonUtils.parseDb(arrs[8]));

		        return detail;
		    } else {
		        // An empty map, not null, signals that no linked category has this code.
		        return new HashMap();
		    }
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Pages through categories that have a link matching all four filters. The conditions are ANDed on
 * the same joined link row, so the channel and tenant must match together. Example: a category
 * linked to channel A under tenant X and to channel B under tenant Y is not found by channel B
 * with tenant X.
 */
@Override
	public List baseGetSearchInstitutionCategoryGetINSTITUTIONCHANNEL(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  // DISTINCT over category-only columns collapses the one-row-per-link fan-out of the
			  // joins: a category with four matching links appears once. SQL applies DISTINCT
			  // before LIMIT and OFFSET, so pages count categories, not links. Sorting by CODE
			  // first, with NAME as tiebreaker, keeps the page order repeatable between calls.
			  String query =  "SELECT DISTINCT "+
			"institution_category_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0"+
			", institution_category_v_1_0.CODE CODE1"+
			", institution_category_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY2"+
			", institution_category_v_1_0.NAME NAME3"+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 institution_category_v_1_0 "+
			" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 instit ON institution_category_v_1_0.CODE = instit.FK_INSTITUTION_CC "+
			" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = instit.FK_CHANNEL_TENANT "+
			" WHERE ( channe.FK_CHANNEL in :channel ) AND ( channe.FK_TENANT ilike :tenant ) AND ( institution_category_v_1_0.CODE ilike :instCode ) AND ( institution_category_v_1_0.NAME ilike :instName ) order by "+
			"institution_category_v_1_0.CODE asc"+
			", institution_category_v_1_0.NAME asc"+

			" limit "+":paginationLimit offset " +":paginationOffset"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// setParameterList expands :channel into one placeholder per element of the List
			// stored under 'channel', so IN matches any of those channel codes. A value under that
			// key that is not a List fails the cast with ClassCastException.
			q.setParameterList("channel", (List) input.get("channel"));
			
			// ILIKE is PostgreSQL's case-insensitive LIKE, and each bound value is used as a
			// pattern exactly as given. Example: 'abc' matches only codes equal to abc in any
			// case, while '%abc%' matches any code containing it. The caller has to supply the
			// wildcards.
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			
			q.setParameter("instCode", StringUtils.initObject(input.get("instCode")), StandardBasicTypes.STRING);
			
			q.setParameter("instName", StringUtils.initObject(input.get("instName")), StandardBasicTypes.STRING);
			
			// pageSize and offsetPage are bound as INTEGER without conversion. offsetPage goes
			// straight into OFFSET, so it counts rows, not pages. Example: pageSize 10 with
			// offsetPage 20 returns the 21st to 30th category in code order.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
			    Object[] arrs = (Object[]) queryResult.get(i);

			    Map detail = new HashMap();
			    // The keys differ from the detail method: the category's code and name come back
			    // as institutionCode and institutionName here.
			    detail.put("tenantDisplay",CommonUtils.parseDb(arrs[0]));

			    detail.put("institutionCode",CommonUtils.parseDb(arrs[1]));

			    detail.put("channelDisplay",CommonUtils.parseDb(arrs[2]));

			    detail.put("institutionName",CommonUtils.parseDb(arrs[3]));
			    
			    result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Counts what the channel-filtered search pages through. It uses the same joins and WHERE clause
 * without ORDER BY or LIMIT, and counts DISTINCT CODE so that a category with several matching
 * links counts once. Any change to one WHERE clause has to be made to the other, or the total will
 * disagree with the pages shown.
 */
@Override
	public Map baseGetSearchInstitutionCategoryGetCOUNTInstitutionChannel(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "SELECT count(DISTINCT institution_category_v_1_0.CODE) "+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 institution_category_v_1_0 "+
			" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 instit ON institution_category_v_1_0.CODE = instit.FK_INSTITUTION_CC "+
			" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = instit.FK_CHANNEL_TENANT "+
			" WHERE ( channe.FK_CHANNEL in :channel ) AND ( channe.FK_TENANT ilike :tenant ) AND ( institution_category_v_1_0.CODE ilike :instCode ) AND ( institution_category_v_1_0.NAME ilike :instName )"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The IN list and ILIKE patterns are bound exactly as in the list query, so the same
			// input map can be passed to both methods.
			q.setParameterList("channel", (List) input.get("channel"));
			
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			
			q.setParameter("instCode", StringUtils.initObject(input.get("instCode")), StandardBasicTypes.STRING);
			
			q.setParameter("instName", StringUtils.initObject(input.get("instName")), StandardBasicTypes.STRING);

			List queryResult = q.list();

		    // An aggregate without GROUP BY returns exactly one row even when nothing matches, so
		    // this branch is taken with a count of 0 in that case.
		    if(!queryResult.isEmpty()){
			    // A query selecting a single column yields a bare value per row instead of an
			    // Object[], hence no array cast here.
			    Object arrs =  queryResult.get(0);
			    Map detail = new HashMap();
			    detail.put("idCount",CommonUtils.parseDb(arrs));

		        return detail;
		    } else {
		        return new HashMap();
		    }
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * The same paged search as the channel variant, minus the channel IN filter. Any link whose tenant
 * matches the tenant pattern qualifies. So a tenant pattern of '%' accepts every link with a
 * non-null FK_TENANT, while a NULL tenant never matches ILIKE.
 */
@Override
	public List baseGetSearchInstitutionCategoryGetINSTITUTIONWITHOUTCHANNEL(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  // The three conditions appear in a different order than in the channel variant. They
			  // are ANDed, so the order does not change which rows match.
			  String query =  "SELECT DISTINCT "+
			"institution_category_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0"+
			", institution_category_v_1_0.CODE CODE1"+
			", institution_category_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY2"+
			", institution_category_v_1_0.NAME NAME3"+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 institution_category_v_1_0 "+
			" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 instit ON institution_category_v_1_0.CODE = instit.FK_INSTITUTION_CC "+
			" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = instit.FK_CHANNEL_TENANT "+
			" WHERE ( institution_category_v_1_0.CODE ilike :instCode ) AND ( institution_category_v_1_0.NAME ilike :instName ) AND ( channe.FK_TENANT ilike :tenant ) order by "+
			"institution_category_v_1_0.CODE asc"+
			", institution_category_v_1_0.NAME asc"+

			" limit "+":paginationLimit offset " +":paginationOffset"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// Parameters are bound by name, so the binding order here does not need to follow
			// their order in the SQL text.
			q.setParameter("instCode", StringUtils.initObject(input.get("instCode")), StandardBasicTypes.STRING);
			
			q.setParameter("instName", StringUtils.initObject(input.get("instName")), StandardBasicTypes.STRING);
			
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			
			// Paging works as in the channel variant: offsetPage is a row offset, and pageSize
			// caps the number of rows returned.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("offsetPage"), StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
			    Object[] arrs = (Object[]) queryResult.get(i);

			    Map detail = new HashMap();
			    // The result maps use the same four keys as the channel variant, so callers can
			    // treat rows from either search alike.
			    detail.put("tenantDisplay",CommonUtils.parseDb(arrs[0]));

			    detail.put("institutionCode",CommonUtils.parseDb(arrs[1]));

			    detail.put("channelDisplay",CommonUtils.parseDb(arrs[2]));

			    detail.put("institutionName",CommonUtils.parseDb(arrs[3]));
			    
			    result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * The count companion to the search above. It repeats that search's WHERE clause, counting
 * distinct codes without paging, and takes the same instCode, instName and tenant keys from the
 * input map.
 */
@Override
	public Map baseGetSearchInstitutionCategoryGetCOUNTINSTITUTIONWITHOUTCHANNEL(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  // Mirrors the WHERE clause of the list query above. Changing one without the other
			  // makes the reported total disagree with the pages.
			  String query =  "SELECT count(DISTINCT institution_category_v_1_0.CODE) "+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 institution_category_v_1_0 "+
			" INNER JOIN tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 instit ON institution_category_v_1_0.CODE = instit.FK_INSTITUTION_CC "+
			" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = instit.FK_CHANNEL_TENANT "+
			" WHERE ( institution_category_v_1_0.CODE ilike :instCode ) AND ( institution_category_v_1_0.NAME ilike :instName ) AND ( channe.FK_TENANT ilike :tenant )"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("instCode", StringUtils.initObject(input.get("instCode")), StandardBasicTypes.STRING);
			
			q.setParameter("instName", StringUtils.initObject(input.get("instName")), StandardBasicTypes.STRING);
			
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);

			List queryResult = q.list();

		    if(!queryResult.isEmpty()){
			    // The single count value arrives as a bare scalar and is stored under idCount
			    // after CommonUtils.parseDb.
			    Object arrs =  queryResult.get(0);
			    Map detail = new HashMap();
			    detail.put("idCount",CommonUtils.parseDb(arrs));

		        return detail;
		    } else {
		        return new HashMap();
		    }
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Lists every channel-tenant pair with no filter or paging, sorted by channel name and then tenant
 * code. Unlike the per-category and per-user lists, its maps carry no channelTenantId or tenant
 * name. They hold only the channel code and name and the tenant code.
 */
@Override
	public List baseGetAllChannelTenantGetChannelTenant(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  // Here the alias 'channe' names the channel table itself. The other queries use the
			  // same alias for the channel-tenant table.
			  String query =  "SELECT "+
			"channe.CODE channe_CODE0"+
			", channe.NAME channe_NAME1"+
			", tenant.CODE tenant_CODE2"+
			" FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0 "+
			" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE "+
			" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE  order by "+
			"channe.NAME asc"+
			", tenant.CODE asc"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
			    Object[] arrs = (Object[]) queryResult.get(i);

			    Map detail = new HashMap();
			    detail.put("channelCode",CommonUtils.parseDb(arrs[0]));

			    detail.put("channelName",CommonUtils.parseDb(arrs[1]));

			    detail.put("tenantCode",CommonUtils.parseDb(arrs[2]));
			    
			    result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Looks up a category code case-insensitively with ILIKE on input 'instructionCode', so 'abc'
 * finds a stored 'ABC'. The value is used as a pattern, so a % or _ in it widens the match. Only
 * the first matching code is returned, and an empty map means no match.
 */
@Override
	public Map baseCheckUniqueGetINSTITUTION(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "SELECT "+
			"institution_category_v_1_0.CODE CODE0"+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 institution_category_v_1_0 "+
			" WHERE ( institution_category_v_1_0.CODE ilike :instructionCode )"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The input key is 'instructionCode', not 'code' or 'instCode' as in the other
			// category lookups.
			q.setParameter("instructionCode", StringUtils.initObject(input.get("instructionCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

		    if(!queryResult.isEmpty()){
			    // With one selected column, each row is a bare value, so it is stored under 'code'
			    // without an array index.
			    Object arrs =  queryResult.get(0);
			    Map detail = new HashMap();
			    detail.put("code",CommonUtils.parseDb(arrs));

		        return detail;
		    } else {
		        return new HashMap();
		    }
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Returns all channels as code and name maps sorted by name. Apart from the timeout check, no key
 * of the input map is read.
 */
@Override
	public List baseGetAllChannelGetCHANNEL(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "SELECT "+
			"channel_v_1_0.CODE CODE0"+
			", channel_v_1_0.NAME NAME1"+
			" FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  order by "+
			"channel_v_1_0.NAME asc"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
			    Object[] arrs = (Object[]) queryResult.get(i);

			    Map detail = new HashMap();
			    detail.put("code",CommonUtils.parseDb(arrs[0]));

			    detail.put("name",CommonUtils.parseDb(arrs[1]));
			    
			    result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Returns all tenants as code and name maps sorted by name. As with the channel list, only the
 * timeout check reads the input map.
 */
@Override
	public List baseGetAllTenantGetTENANT(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "SELECT "+
			"tenant_v_1_0.CODE CODE0"+
			", tenant_v_1_0.NAME NAME1"+
			" FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0  order by "+
			"tenant_v_1_0.NAME asc"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
			    Object[] arrs = (Object[]) queryResult.get(i);

			    Map detail = new HashMap();
			    detail.put("code",CommonUtils.parseDb(arrs[0]));

			    detail.put("name",CommonUtils.parseDb(arrs[1]));
			    
			    result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Same result keys as the per-category channel-tenant list, but driven by the user link table:
 * rows whose FK_BO_USER equals input 'userId'. It sorts by channel name and then tenant code,
 * whereas the per-category list sorts by tenant first.
 */
@Override
	public List baseGetAllChannelTenantByUserIdGetBOUserChannelTenant(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "SELECT "+
			"bo_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT0"+
			", channe1.CODE channe1_CODE1"+
			", channe1.NAME channe1_NAME2"+
			", tenant.CODE tenant_CODE3"+
			", tenant.NAME tenant_NAME4"+
			" FROM tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_user_channel_tenant_v_1_0 "+
			" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID "+
			" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL "+
			" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "+
			" WHERE ( bo_user_channel_tenant_v_1_0.FK_BO_USER = :userId ) order by "+
			"channe1.NAME asc"+
			", tenant.CODE asc"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// userId is bound as STRING and compared with '=', so it has to match FK_BO_USER
			// exactly.
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
			    Object[] arrs = (Object[]) queryResult.get(i);

			    Map detail = new HashMap();
			    // The user link's FK_CHANNEL_TENANT is used as channelTenantId. By the join
			    // condition it equals the joined channel-tenant row's ID.
			    detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));

			    detail.put("channelCode",CommonUtils.parseDb(arrs[1]));

			    detail.put("channelName",CommonUtils.parseDb(arrs[2]));

			    detail.put("tenantCode",CommonUtils.parseDb(arrs[3]));

			    detail.put("tenantName",CommonUtils.parseDb(arrs[4]));
			    
			    result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Exact-match lookup of a category's code and name by input 'code'. It reads only the category
 * table, so unlike the detail query it also finds categories without links. An empty map means no
 * row has exactly this code. A code differing only in case would still be found by
 * baseCheckUniqueGetINSTITUTION.
 */
@Override
	public Map baseSaveInstitutionCategoryGetINSTITUTION(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "SELECT "+
			"institution_category_v_1_0.CODE CODE0"+
			", institution_category_v_1_0.NAME NAME1"+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 institution_category_v_1_0 "+
			" WHERE ( institution_category_v_1_0.CODE = :code )"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			List queryResult = q.list();

		    if(!queryResult.isEmpty()){
			    Object[] arrs = (Object[]) queryResult.get(0);
			    Map detail = new HashMap();
			    detail.put("code",CommonUtils.parseDb(arrs[0]));

			    detail.put("name",CommonUtils.parseDb(arrs[1]));

		        return detail;
		    } else {
		        return new HashMap();
		    }
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Inserts one category row from input values. UPDATED_BY and UPDATED_DATE are not in the column
 * list, so they take whatever the table defines for them. No row count is returned, so success is
 * signalled only by the absence of an exception.
 */
@Override
	public void baseSaveInstitutionCategorySaveINSTITUTION(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "INSERT INTO tbl_BASE_INSTITUTION_CATEGORY_V_1_0 (CREATED_BY"+
			", TENANT_DISPLAY"+
			", CODE"+
			", CREATED_DATE"+
			", CHANNEL_DISPLAY"+
			", LANGUAGES"+
			", NAME"+
			") VALUES ("+
			":createdBy"+
			", :tenantDisplay"+
			", :code"+
			", :createdDate"+
			", :channelDisplay"+
			", :languagesJSON"+
			", :name"+
			");"+

			"";

			// Write statements skip the checkRegexQuery screen and the debug log; they go straight
			// to query creation.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			
			// The display and language values are bound as TEXT and the codes and names as STRING.
			// The update statement uses the same types for the same columns.
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.TEXT);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			
			// createdDate comes from input, passed through DateUtils.initObject and bound as
			// TIMESTAMP. The database clock is not used.
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			
			q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.TEXT);
			
			// Input key 'languagesJSON' fills the LANGUAGES column that the detail query later
			// returns as 'languages'.
			q.setParameter("languagesJSON", StringUtils.initObject(input.get("languagesJSON")), StandardBasicTypes.TEXT);
			
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Adds one link between category 'code' and channel-tenant 'channelTenantId', using input 'uuid'
 * as the row ID as given. Nothing here generates the ID. Linking a category to n channel-tenants
 * takes n calls, each with its own input map.
 */
@Override
	public void baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "INSERT INTO tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 (ID"+
			", FK_INSTITUTION_CC"+
			", FK_CHANNEL_TENANT"+
			") VALUES ("+
			":uuid"+
			", :code"+
			", :channelTenantId"+
			");"+

			"";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			
			// channelTenantId is the channel-tenant row's ID, the same value the per-category and
			// per-user lists return under that key.
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * The same exact-code lookup as baseSaveInstitutionCategoryGetINSTITUTION, reading only the
 * category table. It returns code and name, or an empty map when no row has that CODE.
 */
@Override
	public Map baseUpdateInstitutionCategoryGetINSTITUTION(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "SELECT "+
			"institution_category_v_1_0.CODE CODE0"+
			", institution_category_v_1_0.NAME NAME1"+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 institution_category_v_1_0 "+
			" WHERE ( institution_category_v_1_0.CODE = :code )"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			List queryResult = q.list();

		    if(!queryResult.isEmpty()){
			    Object[] arrs = (Object[]) queryResult.get(0);
			    Map detail = new HashMap();
			    detail.put("code",CommonUtils.parseDb(arrs[0]));

			    detail.put("name",CommonUtils.parseDb(arrs[1]));

		        return detail;
		    } else {
		        return new HashMap();
		    }
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Overwrites the editable columns of the category whose CODE equals input 'code'. CODE, CREATED_BY
 * and CREATED_DATE stay unchanged. Every listed column is set, so a key missing from input writes
 * whatever StringUtils.initObject or DateUtils.initObject make of null instead of keeping the old
 * value.
 */
@Override
	public void baseUpdateInstitutionCategoryUpdateINSTITUTION(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "UPDATE tbl_BASE_INSTITUTION_CATEGORY_V_1_0 "+

			" SET TENANT_DISPLAY = :tenantDisplay, UPDATED_BY = :updatedBy, UPDATED_DATE = :updatedDate, CHANNEL_DISPLAY = :channelDisplay, LANGUAGES = :languagesJSON, NAME = :name"+
			" WHERE ( CODE = :code )"+

			"";
			// Unlike the other write methods, this one logs its SQL at debug level, still without
			// bound values.
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// code is bound first although it appears last in the SQL. Named binding makes the
			// order irrelevant.
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.TEXT);
			
			q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
			
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			
			q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.TEXT);
			
			q.setParameter("languagesJSON", StringUtils.initObject(input.get("languagesJSON")), StandardBasicTypes.TEXT);
			
			q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
			

			// If no row has that code, executeUpdate changes nothing and no exception is raised.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Removes every link row of category 'code'. During an update this has to run before the new links
 * are inserted. The DELETE matches all links of the code, so running it afterwards would also wipe
 * the freshly inserted links.
 */
@Override
	public void baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "DELETE "+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 "+

			" WHERE ( FK_INSTITUTION_CC = :code )"+

			"";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			

			// Finding no matching link rows is not an error. The statement simply affects zero
			// rows.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * The same INSERT as baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT, used to re-create links
 * after the delete above. Each call inserts one channel-tenant link with its own uuid.
 */
@Override
	public void baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "INSERT INTO tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 (ID"+
			", FK_INSTITUTION_CC"+
			", FK_CHANNEL_TENANT"+
			") VALUES ("+
			":uuid"+
			", :code"+
			", :channelTenantId"+
			");"+

			"";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Removes all links of category 'code'. When it runs before
 * baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory, no link row refers to the category
 * by the time its own row is deleted.
 */
@Override
	public void baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "DELETE "+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 "+

			" WHERE ( FK_INSTITUTION_CC = :code )"+

			"";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Deletes the category row whose CODE equals input 'code' exactly.
 */
@Override
	public void baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "DELETE "+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 "+

			" WHERE ( CODE = :code )"+

			"";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			

			// Suppose other rows still reference the category and the database rejects the delete.
			// If the rejection reaches the PersistenceException branch with a
			// ConstraintViolationException as its cause, the caller receives
			// 'lang.message.data.still.used' instead of the driver message.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Returns every category as value and text pairs, with value holding the code and text the name.
 * The list is unpaged and sorted by name, then code, so two categories with the same name keep a
 * fixed order.
 */
@Override
	public List baseGetDroplistInstitutionCategoryGetINSTITUTION(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "SELECT "+
			"institution_category_v_1_0.CODE CODE0"+
			", institution_category_v_1_0.NAME NAME1"+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 institution_category_v_1_0  order by "+
			"institution_category_v_1_0.NAME asc"+
			", institution_category_v_1_0.CODE asc"+

			"";

			if(ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
			    Object[] arrs = (Object[]) queryResult.get(i);

			    Map detail = new HashMap();
			    detail.put("value",CommonUtils.parseDb(arrs[0]));

			    detail.put("text",CommonUtils.parseDb(arrs[1]));
			    
			    result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Per-item variant of the link delete. The code comes from the map under 'deleteMap_loop' instead
 * of the top level of input, so one call deletes the links of one code.
 */
@Override
	public void baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "DELETE "+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_CT_V_1_0 "+

			" WHERE ( FK_INSTITUTION_CC = :code )"+

			"";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// If 'deleteMap_loop' is absent, get is called on null and throws
			// NullPointerException. Neither catch below handles it, so it reaches the caller
			// unwrapped.
			q.setParameter("code", StringUtils.initObject(((Map) input.get("deleteMap_loop")).get("code")), StandardBasicTypes.STRING);
			

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

/**
 * Deletes the category named by 'code' inside 'deleteMap_loop'. It pairs with the method above the
 * way the single-delete methods pair: clearing an item's links first means no link row references
 * the category when this DELETE runs.
 */
@Override
	public void baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			  String query =  "DELETE "+
			" FROM tbl_BASE_INSTITUTION_CATEGORY_V_1_0 "+

			" WHERE ( CODE = :code )"+

			"";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// Reads the same nested map as the link delete. The same item map therefore serves
			// both calls, and a missing entry fails in the same way.
			q.setParameter("code", StringUtils.initObject(((Map) input.get("deleteMap_loop")).get("code")), StandardBasicTypes.STRING);
			

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
}
