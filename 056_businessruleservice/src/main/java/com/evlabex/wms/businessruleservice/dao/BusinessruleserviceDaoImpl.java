/*
 * Stores and reads business rules, their tenant links, and the channel, tenant and currency
 * lookups that go with them. Each method runs one native SQL statement in the caller's current
 * Hibernate session. Every method first passes its raw input Map to ValidationUtils' timeout check
 * and stops with a CommonException when that check fails. It then binds input values by name with
 * explicit Hibernate types. Read methods turn each result row into a HashMap with display keys,
 * pass each column through CommonUtils.parseDb, and return an empty map or list when nothing
 * matches. The rule insert stores the input uuid as the rule id, and the tenant-link insert stores
 * the same uuid key as fk_rule_id, so one input map can create a rule and its links.
 */
package com.evlabex.wms.businessruleservice.dao;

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
 * Exposed to Spring as a service behind the BusinessruleserviceDao interface. It keeps no per-call
 * state, only the injected SessionFactory and constant messages.
 */
@Service
public class BusinessruleserviceDaoImpl implements BusinessruleserviceDao{

	/**
	 * Each SELECT method logs its query text at debug before running it. Failures caught in the
	 * first catch branch of each method are logged at error with their stack trace.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BusinessruleserviceDaoImpl.class);
	/**
	 * Each method calls getCurrentSession() on this factory, so callers must run where a session
	 * is bound to the current context, normally inside a transaction. Statements then commit or
	 * roll back with that transaction.
	 */
	@Autowired private SessionFactory sessionFactory;
	
	
	/**
	 * Thrown when the timeout check on the input fails. That check runs before the try block, so
	 * this exception skips the exception translation below.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Thrown when checkRegexQuery flags a query text. Only the SELECT methods run that check;
	 * inserts, updates and deletes do not.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";
	
	@Override
	public void baseSaveBusinessRuleSaveBUSINESS(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Parameter names follow the input keys, not the columns. Input uuid fills column id,
			// and :created_by is filled from input key userId. The same uuid has to reach
			// baseSaveBusinessRuleSaveTenantBusinessRule so that its links point at this row.
			String query = "INSERT INTO tbl_BASE_BUSINESS_RULE_V_1_0 (fk_channel, created_time, rule_name, fk_currency, id, fk_rule_type, tiering_data, created_by, tenant_display, status) VALUES (:channel, :currentTime, :rulesName, :currency, :uuid, :ruleTypeValue, :tieringListJson, :created_by, :tenantDisplay, :status);";
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Passing an explicit StandardBasicTypes type makes Hibernate bind a typed SQL value
			// even when the converted input is null. Without it, Hibernate would have to infer the
			// type from the value.
			q.setParameter("channel",StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			q.setParameter("currentTime", DateUtils.initObject(input.get("currentTime")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("rulesName", StringUtils.initObject(input.get("rulesName")), StandardBasicTypes.STRING);
			q.setParameter("currency", StringUtils.initObject(input.get("currency")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("ruleTypeValue", StringUtils.initObject(input.get("ruleTypeValue")), StandardBasicTypes.STRING);
			// Tiering data is bound as TEXT rather than STRING, so a long JSON document is sent as
			// a large text value.
			q.setParameter("tieringListJson", StringUtils.initObject(input.get("tieringListJson")), StandardBasicTypes.TEXT);
			q.setParameter("created_by", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
			// new rules are always stored as active
			q.setParameter("status", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
			
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			// Driver-level failures (grammar, lock, data, connection or generic JDBC) are logged
			// and rethrown carrying only the underlying SQLException message, so callers see the
			// database's own wording.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				// Any other persistence failure is judged by its cause. A Hibernate
				// ConstraintViolationException becomes the message key
				// lang.message.data.still.used, and any other cause is wrapped unchanged and not
				// logged.
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public void baseSaveBusinessRuleUpdateBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Rewrites the editable columns of the rule with the given id. fk_channel,
			// fk_rule_type, created_time and created_by are not in the SET list, so they keep
			// their inserted values. Unlike the insert, status comes from the input, so an update
			// can make a rule inactive.
			String query = "UPDATE tbl_BASE_BUSINESS_RULE_V_1_0  SET updated_time = :currentTime, rule_name = :rulesName, updated_by = :userId, fk_currency = :currency, tiering_data = :tieringListJson, tenant_display = :tenantDisplay, status = :status WHERE ( id = :id )";
			
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// id appears only in the WHERE clause. An id that matches no row updates nothing, and
			// because the update count is ignored, no error is raised.
			q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("currentTime", DateUtils.initObject(input.get("currentTime")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("rulesName", StringUtils.initObject(input.get("rulesName")), StandardBasicTypes.STRING);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("currency", StringUtils.initObject(input.get("currency")), StandardBasicTypes.STRING);
			q.setParameter("tieringListJson", StringUtils.initObject(input.get("tieringListJson")), StandardBasicTypes.TEXT);
			q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
			// The stored flag is whatever BooleanUtils makes of the input status value.
			q.setParameter("status", BooleanUtils.initObject(input.get("status")), StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
			
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public void baseSaveBusinessRuleDeleteTenantBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Removes every tenant link whose fk_rule_id equals the given id and leaves the rule
			// row alone. Finding no links is not an error. The statement is the same as in
			// baseDeleteBusinessRuleDeleteTENANT.
			String query = "DELETE  FROM tbl_BASE_TENANT_BUSINESS_RULE_V_1_0  WHERE ( fk_rule_id = :id )";
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.executeUpdate();
			
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public Map baseSaveBusinessRuleGetCurrencyChannelTenant(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// The input key currency is compared with FK_MODEL of the currency-channel-tenant
			// table, and the query returns that row's ID.
			String query = "SELECT currency_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currency_channel_tenant_v_1_0  WHERE ( currency_channel_tenant_v_1_0.FK_MODEL = :currency )";
			// The fixed query text is screened before it runs; a true result aborts with
			// QUERY_VIOLATION before anything reaches the database.
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("currency", StringUtils.initObject(input.get("currency")), StandardBasicTypes.STRING);
			// With a single selected column, Hibernate returns each row as the bare value rather
			// than an Object[], which is why queryResult.get(0) is passed to parseDb directly.
			List queryResult = q.list();
			// Only the first row is kept when several match, and no match gives an empty map. The
			// key fk_curr_channel_tenant is the same key
			// baseSaveBusinessRuleSaveTenantBusinessRule reads, so this result can feed that
			// insert.
			if (!queryResult.isEmpty()) {
				  Object  arrs = queryResult.get(0);
				  Map detail = new HashMap();
				  detail.put("fk_curr_channel_tenant", CommonUtils.parseDb(arrs));
				  return detail;
				}
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public void baseSaveBusinessRuleSaveTenantBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Inserts one tenant link. fk_rule_id comes from uuid (the rule's id), the link's own
			// id from uuidTenantRule, fk_currency_ct from fk_curr_channel_tenant, and fk_tenant
			// from the nested tenant value.
			String query = "INSERT INTO tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 (fk_currency_ct, fk_tenant, id, fk_rule_id) VALUES (:fk_curr_channel_tenant, :value, :uuidTenantRule, :uuid);";
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("fk_curr_channel_tenant",StringUtils.initObject(input.get("fk_curr_channel_tenant")), StandardBasicTypes.STRING);
			// The tenant code is read from a nested Map stored under mapTenant_loop. The caller
			// must put a Map there with a value entry; if the key is missing, get is called on
			// null and throws a NullPointerException, which neither catch branch handles.
			q.setParameter("value", StringUtils.initObject(((Map) input.get("mapTenant_loop")).get("value")), StandardBasicTypes.STRING);
			q.setParameter("uuidTenantRule", StringUtils.initObject(input.get("uuidTenantRule")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.executeUpdate();
			
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public List baseBusinessRuleSearchGetBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			
			
			// DISTINCT collapses the extra rows that the left join to tenant links produces, one
			// per linked tenant, so each rule appears once. The inner joins drop rules whose
			// channel or rule-type code has no match. channelType joins code and name: code WEB
			// with name Web Portal gives "WEB - Web Portal". where 1=1 lets each optional filter
			// start with "and".
			String query = "select distinct t1.id,t1.fk_channel || ' - '||t3.name channelType,t4.rule_name ruleType,t1.rule_name,t1.tenant_display  FROM TBL_BASE_BUSINESS_RULE_V_1_0 t1 left join tbl_base_tenant_business_rule_v_1_0 t2 on t2.fk_rule_id=t1.id inner join tbl_base_channel_v_1_0 t3 on t3.code = t1.fk_channel inner join tbl_base_rule_type_v_1_0 t4 on t4.code = t1.fk_rule_type where 1=1    ";
			

			// Each filter is appended only when hasValue is true, and the bindings below repeat
			// the same test, so a clause and its parameter always appear together. Hibernate
			// rejects a query with a named parameter left unset, and also rejects setting a name
			// the query lacks.
			if(CheckMtUtil.hasValue(input.get("ruleType"))){
				query+=" and t1.fk_rule_type = :ruleType ";
			}

			if(CheckMtUtil.hasValue(input.get("rulesName"))){
				// The value is compared with LIKE exactly as given and no wildcards are added. A
				// partial match therefore needs them in the input: "%gold%" matches any name
				// containing gold, while "gold" matches only that exact name.
				query+=" and t1.rule_name    like :rulesName ";
			}

			if(CheckMtUtil.hasValue(input.get("channel"))){
				query+=" and t1.fk_channel = :channel ";
			}




			// pageSize is the number of rows returned, and currentPageSize is the row offset, not
			// a page number. For example, pageSize 10 with currentPageSize 20 skips 20 rows and
			// returns rows 21 to 30.
			query+=" limit :pageSize offset :currentPageSize ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


			
			// Parameters are bound by name, so binding them in a different order from the appended
			// clauses has no effect.
			if(CheckMtUtil.hasValue(input.get("channel"))){
				q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			}

			if(CheckMtUtil.hasValue(input.get("ruleType"))){
				q.setParameter("ruleType", StringUtils.initObject(input.get("ruleType")), StandardBasicTypes.STRING);
			}
			q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
			q.setParameter("currentPageSize", IntegerUtils.initObject(input.get("currentPageSize")), StandardBasicTypes.INTEGER);
			if(CheckMtUtil.hasValue(input.get("rulesName"))){
				q.setParameter("rulesName", StringUtils.initObject(input.get("rulesName")), StandardBasicTypes.STRING);
			}
			// Columns are read by position in the SELECT list: id, channelType, ruleType (the rule
			// type's rule_name), ruleName, tenantDisplay. Changing the SELECT list means changing
			// these indexes.
			List result = new ArrayList();
			List queryResult = q.list();
			for (int i = 0; i < queryResult.size() ; i++) {
			  Object[]  arrs = (Object[]) queryResult.get(i);
			  Map detail = new HashMap();
			  detail.put("id", CommonUtils.parseDb(arrs[0]));
			  detail.put("channelType", CommonUtils.parseDb(arrs[1]));
			  detail.put("ruleType", CommonUtils.parseDb(arrs[2]));
			  detail.put("ruleName", CommonUtils.parseDb(arrs[3]));
			  detail.put("tenantDisplay", CommonUtils.parseDb(arrs[4]));
			  result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public Map baseBusinessRuleSearchGettotalRowSearch(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			
			
			// count(distinct t1.id) counts rules rather than rule-tenant rows, matching the
			// DISTINCT rows of the paged search. The optional filters match those of the paged
			// search, so rulesName is bound only when it has a value.
			String query = "select count(distinct t1.id) FROM TBL_BASE_BUSINESS_RULE_V_1_0 t1 left join tbl_base_tenant_business_rule_v_1_0 t2 on t2.fk_rule_id=t1.id inner join tbl_base_channel_v_1_0 t3 on t3.code = t1.fk_channel inner join tbl_base_rule_type_v_1_0 t4 on t4.code = t1.fk_rule_type where 1=1 ";
			

			if(CheckMtUtil.hasValue(input.get("ruleType"))){
				query+=" and t1.fk_rule_type = :ruleType ";
			}

			if(CheckMtUtil.hasValue(input.get("rulesName"))){
				query+=" and t1.rule_name    like :rulesName ";
			}

			if(CheckMtUtil.hasValue(input.get("channel"))){
				query+=" and t1.fk_channel = :channel ";
			}




			// The count query has no limit or offset, so it counts across all pages under the same
			// filters. Together with pageSize it gives the page count: 25 rules with pageSize 10
			// means three pages.
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


			
			if(CheckMtUtil.hasValue(input.get("channel"))){
				q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			}

			if(CheckMtUtil.hasValue(input.get("ruleType"))){
				q.setParameter("ruleType", StringUtils.initObject(input.get("ruleType")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("rulesName"))){
				q.setParameter("rulesName", StringUtils.initObject(input.get("rulesName")), StandardBasicTypes.STRING);
			}
			// COUNT without GROUP BY yields exactly one row, read here as a bare value, so the map
			// normally holds resultRowCount, and 0 when no rule matches.
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				  Object  arrs = queryResult.get(0);
				  Map detail = new HashMap();
				  detail.put("resultRowCount", CommonUtils.parseDb(arrs));
				  return detail;
				}
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public Map baseGetDetailBusinessRuleGetBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Loads one rule with its channel, rule type and currency. Channel and rule type are
			// inner joins, so a rule whose codes lack a match returns no row and an empty map.
			// Currency is a left join, so a rule with no matching currency still comes back, with
			// a null currency name.
			String query = "SELECT DISTINCT business_rule_v_1_0.rule_name rule_name0, business_rule_v_1_0.fk_currency fk_currency1, business_rule_v_1_0.id id2, business_rule_v_1_0.tiering_data tiering_data3, business_rule_v_1_0.tenant_display tenant_display4, business_rule_v_1_0.status status5, channe.CODE channe_CODE6, channe.NAME channe_NAME7, rule_t.code rule_t_code8, rule_t.rule_name rule_t_rule_name9, curren.NAME curren_NAME10 FROM tbl_BASE_BUSINESS_RULE_V_1_0 business_rule_v_1_0  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON business_rule_v_1_0.fk_channel = channe.CODE  INNER JOIN tbl_BASE_RULE_TYPE_V_1_0 rule_t ON business_rule_v_1_0.fk_rule_type = rule_t.code  LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON business_rule_v_1_0.fk_currency = curren.CODE  WHERE ( business_rule_v_1_0.id = :id )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// Only the first row is used; an unknown id gives an empty map.
			if (!queryResult.isEmpty()) {
			  // Values are read by SELECT position, from rule_name at index 0 to the currency name
			  // at index 10. The rule-type label comes from rule_t.rule_name and is stored under
			  // rulesType, whereas the activity variant stores rule_t.Name under ruleType.
			  Object[]  arrs = (Object[]) queryResult.get(0);
			  Map detail = new HashMap();
			  detail.put("ruleName", CommonUtils.parseDb(arrs[0]));
			  detail.put("currency", CommonUtils.parseDb(arrs[1]));
			  detail.put("id", CommonUtils.parseDb(arrs[2]));
			  detail.put("tieringData", CommonUtils.parseDb(arrs[3]));
			  detail.put("tenantDisplay", CommonUtils.parseDb(arrs[4]));
			  detail.put("status", CommonUtils.parseDb(arrs[5]));
			  detail.put("channelCode", CommonUtils.parseDb(arrs[6]));
			  detail.put("channel", CommonUtils.parseDb(arrs[7]));
			  detail.put("ruleTypeCode", CommonUtils.parseDb(arrs[8]));
			  detail.put("rulesType", CommonUtils.parseDb(arrs[9]));
			  detail.put("currencyName", CommonUtils.parseDb(arrs[10]));
			  return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public List baseGetDetailBusinessRuleGetTenantBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			

			// The timeout and the rule id are read from the input; the query binds only id. Each
			// distinct tenant code becomes its own one-entry map under "tenantCodeList".
			String query = "SELECT DISTINCT tenant.CODE tenant_CODE0 FROM tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant_business_rule_v_1_0  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON tenant_business_rule_v_1_0.fk_rule_id = busine.id  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant_business_rule_v_1_0.fk_tenant = tenant.CODE  WHERE ( tenant_business_rule_v_1_0.fk_rule_id = :id )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List result = new ArrayList();
			// One selected column, so each element is the bare tenant code. The left join to the
			// rule table adds no columns, and the inner join to the tenant table drops links whose
			// fk_tenant has no tenant row.
			List queryResult = q.list();
			for (int i = 0; i < queryResult.size() ; i++) {
			  Object  arrs = queryResult.get(i);
			  Map detail = new HashMap();
			  detail.put("tenantCodeList", CommonUtils.parseDb(arrs));
			  result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public void baseDeleteBusinessRuleDeleteTENANT(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Removes all tenant links for the rule id, using the same statement as
			// baseSaveBusinessRuleDeleteTenantBusinessRule. If the link table references rule rows
			// through a foreign key, this must run before
			// baseDeleteBusinessRuleDeleteBusinessRule; otherwise that delete fails and is
			// reported as lang.message.data.still.used.
			String query = "DELETE  FROM tbl_BASE_TENANT_BUSINESS_RULE_V_1_0  WHERE ( fk_rule_id = :id )";
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.executeUpdate();
			
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public void baseDeleteBusinessRuleDeleteBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Deletes only the rule row; its tenant links are handled by
			// baseDeleteBusinessRuleDeleteTENANT. An unknown id deletes nothing and raises no
			// error.
			String query = "DELETE  FROM tbl_BASE_BUSINESS_RULE_V_1_0  WHERE ( id = :id )";
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.executeUpdate();
			
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public List baseGetChannelTenantIdGetCHANNEL(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Finds the channel-tenant rows for one channel code and a set of tenant codes,
			// together with the channel and tenant names. The inner joins drop rows whose channel
			// or tenant code has no named entry.
			String query = "SELECT channel_tenant_v_1_0.ID ID0, channe.NAME channe_NAME1, tenant.NAME tenant_NAME2 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( channel_tenant_v_1_0.FK_CHANNEL = :channel ) AND ( channel_tenant_v_1_0.FK_TENANT in :tenantListCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			// setParameterList expands :tenantListCode into one bind value per list element. The
			// input must hold a java.util.List under tenantListCode, and the cast fails for any
			// other type.
			q.setParameterList("tenantListCode", (List) input.get("tenantListCode"));
			List result = new ArrayList();
			List queryResult = q.list();
			// Each row becomes one map with channelTenantId, channelName and tenantName, read by
			// SELECT position.
			for (int i = 0; i < queryResult.size() ; i++) {
			  Object[]  arrs = (Object[]) queryResult.get(i);
			  Map detail = new HashMap();
			  detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
			  detail.put("channelName", CommonUtils.parseDb(arrs[1]));
			  detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
			  result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public List baseGetChannelTenantIdByChannelCodeAndTenantListCodeGetCHANNEL(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Uses the same query text, bindings and row mapping as
			// baseGetChannelTenantIdGetCHANNEL; a change to one method does not carry over to the
			// other.
			String query = "SELECT channel_tenant_v_1_0.ID ID0, channe.NAME channe_NAME1, tenant.NAME tenant_NAME2 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( channel_tenant_v_1_0.FK_CHANNEL = :channel ) AND ( channel_tenant_v_1_0.FK_TENANT in :tenantListCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			q.setParameterList("tenantListCode", (List) input.get("tenantListCode"));
			List result = new ArrayList();
			List queryResult = q.list();
			for (int i = 0; i < queryResult.size() ; i++) {
			  Object[]  arrs = (Object[]) queryResult.get(i);
			  Map detail = new HashMap();
			  detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
			  detail.put("channelName", CommonUtils.parseDb(arrs[1]));
			  detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
			  result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public Map baseGetDetailActivityBusinessRuleGetBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Like baseGetDetailBusinessRuleGetBusinessRule, but without DISTINCT and without the
			// currency join, so there is no currencyName. The rule-type label comes from
			// rule_t.Name and is stored under ruleType. Ten columns are selected, so index 9 is
			// the last one read.
			String query = "SELECT business_rule_v_1_0.rule_name rule_name0, business_rule_v_1_0.fk_currency fk_currency1, business_rule_v_1_0.id id2, business_rule_v_1_0.tiering_data tiering_data3, business_rule_v_1_0.tenant_display tenant_display4, business_rule_v_1_0.status status5, channe.CODE channe_CODE6, channe.NAME channe_NAME7, rule_t.code rule_t_code8, rule_t.Name rule_t_Name9 FROM tbl_BASE_BUSINESS_RULE_V_1_0 business_rule_v_1_0  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON business_rule_v_1_0.fk_channel = channe.CODE  INNER JOIN tbl_BASE_RULE_TYPE_V_1_0 rule_t ON business_rule_v_1_0.fk_rule_type = rule_t.code  WHERE ( business_rule_v_1_0.id = :id )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// Only the first row is used, and an unknown id returns an empty map.
			if (!queryResult.isEmpty()) {
			  Object[]  arrs = (Object[]) queryResult.get(0);
			  Map detail = new HashMap();
			  detail.put("ruleName", CommonUtils.parseDb(arrs[0]));
			  detail.put("currency", CommonUtils.parseDb(arrs[1]));
			  detail.put("id", CommonUtils.parseDb(arrs[2]));
			  detail.put("tieringData", CommonUtils.parseDb(arrs[3]));
			  detail.put("tenantDisplay", CommonUtils.parseDb(arrs[4]));
			  detail.put("status", CommonUtils.parseDb(arrs[5]));
			  detail.put("channelCode", CommonUtils.parseDb(arrs[6]));
			  detail.put("channel", CommonUtils.parseDb(arrs[7]));
			  detail.put("ruleTypeCode", CommonUtils.parseDb(arrs[8]));
			  detail.put("ruleType", CommonUtils.parseDb(arrs[9]));
			  return detail;
			}
			return new HashMap();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public List baseGetDetailActivityBusinessRuleGetTenantBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			

			// Uses the same query and mapping as baseGetDetailBusinessRuleGetTenantBusinessRule:
			// the distinct tenant codes linked to the rule id, each wrapped as its own map under
			// tenantCodeList.
			String query = "SELECT DISTINCT tenant.CODE tenant_CODE0 FROM tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant_business_rule_v_1_0  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON tenant_business_rule_v_1_0.fk_rule_id = busine.id  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant_business_rule_v_1_0.fk_tenant = tenant.CODE  WHERE ( tenant_business_rule_v_1_0.fk_rule_id = :id )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List result = new ArrayList();
			List queryResult = q.list();
			for (int i = 0; i < queryResult.size() ; i++) {
			  // A single column is selected, so each element is the tenant code itself rather than
			  // an array.
			  Object  arrs = queryResult.get(i);
			  Map detail = new HashMap();
			  detail.put("tenantCodeList", CommonUtils.parseDb(arrs));
			  result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public List baseBusinessRuleSearchWithoutPaggingGetBusinessRule(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			
			
			// Uses the same joins, DISTINCT and optional filters as the paged search, but with no
			// limit or offset, so every matching rule comes back in one list. pageSize and
			// currentPageSize are not read.
			String query = "select distinct t1.id,t1.fk_channel || ' - '||t3.name channelType,t4.rule_name ruleType,t1.rule_name,t1.tenant_display  FROM TBL_BASE_BUSINESS_RULE_V_1_0 t1 left join tbl_base_tenant_business_rule_v_1_0 t2 on t2.fk_rule_id=t1.id inner join tbl_base_channel_v_1_0 t3 on t3.code = t1.fk_channel inner join tbl_base_rule_type_v_1_0 t4 on t4.code = t1.fk_rule_type where 1=1  ";
			

			// As in the paged search, each clause and its binding below share the same hasValue
			// test, so they must be changed together.
			if(CheckMtUtil.hasValue(input.get("ruleType"))){
				query+=" and t1.fk_rule_type = :ruleType ";
			}

			if(CheckMtUtil.hasValue(input.get("rulesName"))){
				query+=" and t1.rule_name    like :rulesName ";
			}

			if(CheckMtUtil.hasValue(input.get("channel"))){
				query+=" and t1.fk_channel = :channel ";
			}



			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


			
			if(CheckMtUtil.hasValue(input.get("channel"))){
				q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			}

			if(CheckMtUtil.hasValue(input.get("ruleType"))){
				q.setParameter("ruleType", StringUtils.initObject(input.get("ruleType")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("rulesName"))){
				q.setParameter("rulesName", StringUtils.initObject(input.get("rulesName")), StandardBasicTypes.STRING);
			}
			List result = new ArrayList();
			List queryResult = q.list();
			for (int i = 0; i < queryResult.size() ; i++) {
			  // The row mapping matches the paged search: id, channelType, ruleType, ruleName and
			  // tenantDisplay, by position.
			  Object[]  arrs = (Object[]) queryResult.get(i);
			  Map detail = new HashMap();
			  detail.put("id", CommonUtils.parseDb(arrs[0]));
			  detail.put("channelType", CommonUtils.parseDb(arrs[1]));
			  detail.put("ruleType", CommonUtils.parseDb(arrs[2]));
			  detail.put("ruleName", CommonUtils.parseDb(arrs[3]));
			  detail.put("tenantDisplay", CommonUtils.parseDb(arrs[4]));
			  result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
	@Override
	public List baseGetBusinessRuleDropListForPackageGetBusinessRuleDropListData(Map input) throws CommonException{
		if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Lists active rules for one channel and tenant as text/value pairs, sorted by rule
			// name ascending. The alias tenant names the tenant-link table, so the value is the
			// link row's id, not a tenant code. The inner join leaves out rules with no link for
			// that tenant, and without DISTINCT a rule linked twice to the tenant appears twice.
			String query = "SELECT business_rule_v_1_0.rule_name rule_name0, tenant.id tenant_id1 FROM tbl_BASE_BUSINESS_RULE_V_1_0 business_rule_v_1_0  INNER JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant ON business_rule_v_1_0.id = tenant.fk_rule_id  WHERE ( business_rule_v_1_0.fk_channel = :channelCode ) AND ( tenant.fk_tenant = :tenantCode ) AND ( business_rule_v_1_0.status = :status2 ) order by business_rule_v_1_0.rule_name asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// This method reads the keys channelCode and tenantCode, not the channel key the other
			// methods use.
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			// only active rules are offered
			q.setParameter("status2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List result = new ArrayList();
			List queryResult = q.list();
			for (int i = 0; i < queryResult.size() ; i++) {
			  Object[]  arrs = (Object[]) queryResult.get(i);
			  Map detail = new HashMap();
			  // text holds the rule name for display, and value holds the tenant-link id that
			  // identifies the selection.
			  detail.put("text", CommonUtils.parseDb(arrs[0]));
			  detail.put("value", CommonUtils.parseDb(arrs[1]));
			  result.add(detail);
			}
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe) {
				Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {      
				throw new CommonException("lang.message.data.still.used");				 
			}
			throw new CommonException(t); 
		}
	}
	
}
