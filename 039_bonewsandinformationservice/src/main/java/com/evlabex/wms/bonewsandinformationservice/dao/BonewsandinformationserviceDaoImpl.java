/*
 * Runs native SQL through the current Hibernate session against news-and-information records,
 * their per-tenant rows, and the type and channel tables, and returns rows as HashMaps keyed by
 * the names callers read. Each method first checks the input map with validateTimeout and then
 * builds a query string. Selects are screened with checkRegexQuery and logged. Named parameters
 * are then bound from the map, the statement runs, and each result row is copied into a map by
 * column position. The by-tenant queries return news IDs under fkNewsAndInfoId, and the count and
 * page queries take such IDs as the filteredNewsAndInfoId list. The SQL failures that are caught
 * leave as CommonException.
 */
package com.evlabex.wms.bonewsandinformationservice.dao;

import com.evlabex.wms.exception.CommonException;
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
 * Data Access Object Implementation to access the news and information tables.
 */
@Service
public class BonewsandinformationserviceDaoImpl implements BonewsandinformationserviceDao {

	/**
	 * Shared by every method: select paths log each query text at debug level, and the JDBC catch
	 * blocks log the caught exception at error level with its stack trace before rethrowing.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BonewsandinformationserviceDaoImpl.class);

	/**
	 * Injected by Spring; each method asks it for the current session and never opens or closes
	 * one, so calls must run where a session is bound to the context, such as inside a transaction
	 * set up by the caller.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message thrown when validateTimeout rejects the input map, before any query string is built.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags a built query; the check runs on the final string,
	 * after any optional clause is appended, and before the string reaches the session.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	@Override
	public List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenant(Map input) throws CommonException {
		// The timeout check comes first, so a rejected input never creates a query or touches the
		// session.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Rows with a null FK_TENANT match whatever the list holds, so a record stored for no
			// particular tenant is returned for every tenant list; e.g. for the list [A], rows
			// with tenant A and tenant null match, while a row with tenant B does not.
			String query = ""
					+ "SELECT bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR FK_BO_NEWS_AND_INFOR0"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 bo_news_and_information_tenant_v_1_0 "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_tenant_v_1_0.FK_TENANT in :filterTenantList )"
					+ " OR ( bo_news_and_information_tenant_v_1_0.FK_TENANT is null )"
			;

			// Screens the finished query text; here the text is fixed, so the outcome does not
			// depend on the input.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			// Only the SQL text is logged; bound values are not part of the string.
			logger.debug("query : " + query);
			// createSQLQuery treats the text as native SQL, so table and column names are the
			// database's own, not entity names.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The value under filterTenantList is cast to List; anything else fails with
			// ClassCastException, which neither catch block handles. Hibernate expands the list
			// into one placeholder per element inside the IN clause.
			q.setParameterList("filterTenantList", (List) input.get("filterTenantList"));

			// With a single select column, Hibernate returns each row as the bare value rather
			// than an Object[], which is why the loop below reads the element directly.
			List queryResult = q.list();
			List result = new ArrayList<>();
			// Each ID is wrapped in its own map under fkNewsAndInfoId; the query has no DISTINCT,
			// so an ID shared by several tenant rows appears once per row.
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("fkNewsAndInfoId", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			// All five caught types extend JDBCException, so getSQLException() is available. Only the
			// driver's SQLException message reaches the caller, while the full stack trace goes to
			// the log line above.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Failures that are not one of the five JDBC types above arrive here, and the cause
			// decides the outcome: a ConstraintViolationException cause becomes the message key
			// lang.message.data.still.used, and any other cause is handed to CommonException
			// whole.
			Throwable t = pe.getCause();

			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}

			throw new CommonException(t);
		}

	}

	@Override
	public List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenantAndActiveDateRange(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Keeps rows whose active window lies wholly inside the filter window. With a filter
			// from day 1 to day 31, a row active from day 5 to day 20 matches, while rows from day
			// 0 to day 10 or from day 25 to day 40 do not. A null ACTIVE_FROM or ACTIVE_TO fails
			// its comparison, so such a row is never returned.
			String query = ""
					+ "SELECT bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR FK_BO_NEWS_AND_INFOR0 "
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 bo_news_and_information_tenant_v_1_0 "
					+ ""
					+ "  WHERE "
					+ " ( bo_news_and_information_tenant_v_1_0.ACTIVE_FROM >= :filterActiveFrom )"
					+ " AND "
					+ " ( bo_news_and_information_tenant_v_1_0.ACTIVE_TO <= :filterActiveTo ) "
			;

			// the tenant filter is only applied when a tenant list is given
			if (CheckMtUtil.hasValue(input.get("filterTenantList"))) {
				// The outer parentheses keep the OR inside the AND chain. Without them AND binds
				// first, and a row whose tenant is in the list would match whatever its dates.
				query += ""
						+ " AND"
						+ " (( bo_news_and_information_tenant_v_1_0.FK_TENANT is null )"
						+ " OR ( bo_news_and_information_tenant_v_1_0.FK_TENANT in :filterTenantList ))"
						+ " "
				;
			}

			// The check runs after the optional clause is appended, so it sees the query exactly
			// as it will be executed.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Both bounds pass through DateUtils.initObject and are bound as TIMESTAMP. They are
			// always bound because the date clauses are unconditional.
			q.setParameter("filterActiveFrom", DateUtils.initObject(input.get("filterActiveFrom")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("filterActiveTo", DateUtils.initObject(input.get("filterActiveTo")),
					StandardBasicTypes.TIMESTAMP);

			// Must test the same condition as the append above. Binding a name the query lacks, or
			// leaving a placeholder in the query unbound, makes Hibernate fail, so the two
			// hasValue checks have to stay in step.
			if (CheckMtUtil.hasValue(input.get("filterTenantList"))) {
				q.setParameterList("filterTenantList", (List) input.get("filterTenantList"));
			}

			// Single-column select again, so each element is the bare FK_BO_NEWS_AND_INFOR value.
			// Without the tenant clause, every tenant row in the window is returned, including
			// repeats of the same news ID.
			List queryResult = q.list();
			List result = new ArrayList<>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("fkNewsAndInfoId", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public Map baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoCount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Counts news rows that pass the same joins and filters as the paged query in
			// baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfo, so totalRecord equals the
			// rows across all its pages; a change to either WHERE clause or join must be copied to
			// the other. The inner joins drop any news row whose type or channel code has no
			// match, so such rows are neither counted nor listed.
			String query = ""
					+ "SELECT count(bo_news_and_information_v_1_0.ID) "
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_news_and_information_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_NEWS_AND_INFORMATION_TYPE_V_1_0 bo_new "
					+ "ON bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE = bo_new.CODE "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe "
					+ "ON bo_news_and_information_v_1_0.FK_CHANNEL = channe.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_v_1_0.FK_CHANNEL like :filterChannel )"
					+ " AND"
					+ " ( bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE like :filterType )"
					+ " AND"
					+ " ( bo_news_and_information_v_1_0.ID in :filteredNewsAndInfoId )"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// LIKE takes the bound value as its pattern, so wildcards come from the caller: a
			// value of % matches any non-null FK_CHANNEL, and a value without wildcards acts as an
			// exact match.
			q.setParameter("filterChannel", StringUtils.initObject(input.get("filterChannel")),
					StandardBasicTypes.STRING);
			q.setParameter("filterType", StringUtils.initObject(input.get("filterType")), StandardBasicTypes.STRING);
			// The IDs the by-tenant queries return under fkNewsAndInfoId have the shape this list
			// needs. Duplicates in the list do not add counted rows, because IN only tests
			// membership.
			q.setParameterList("filteredNewsAndInfoId", (List) input.get("filteredNewsAndInfoId"));

			// A count without GROUP BY yields one scalar row, which is read below without an
			// Object[] cast. The empty-map branch keeps the return value non-null if no row comes
			// back.
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<>();
				detail.put("totalRecord", CommonUtils.parseDb(arrs));
				return detail;
			}

			return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfo(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// ORDER BY runs before LIMIT and OFFSET, so each page is a slice of one sorted
			// sequence. Rows with equal TENANT_DISPLAY have no tie-breaker, so their order across
			// pages is left to the database. Select aliases end in their position, 0 to 6,
			// matching the arrs indexes below.
			String query = ""
					+ "SELECT bo_news_and_information_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0"
					+ ", bo_news_and_information_v_1_0.ID ID1"
					+ ", bo_news_and_information_v_1_0.NAME NAME2"
					+ ", bo_new.CODE bo_new_CODE3"
					+ ", bo_new.NAME bo_new_NAME4"
					+ ", channe.CODE channe_CODE5"
					+ ", channe.NAME channe_NAME6"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_news_and_information_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_NEWS_AND_INFORMATION_TYPE_V_1_0 bo_new "
					+ "ON bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE = bo_new.CODE "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe "
					+ "ON bo_news_and_information_v_1_0.FK_CHANNEL = channe.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_v_1_0.FK_CHANNEL like :filterChannel )"
					+ " AND"
					+ " ( bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE like :filterType )"
					+ " AND"
					+ " ( bo_news_and_information_v_1_0.ID in :filteredNewsAndInfoId )"
					+ " order by bo_news_and_information_v_1_0.TENANT_DISPLAY asc limit :paginationLimit offset :paginationOffset"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("filterChannel", StringUtils.initObject(input.get("filterChannel")),
					StandardBasicTypes.STRING);
			q.setParameter("filterType", StringUtils.initObject(input.get("filterType")), StandardBasicTypes.STRING);
			q.setParameterList("filteredNewsAndInfoId", (List) input.get("filteredNewsAndInfoId"));
			// pageSize is the row limit, and currentPage is bound unchanged as the row offset:
			// pageSize 10 and currentPage 20 skip 20 rows and return rows 21 to 30 of the sorted
			// result. Both are bound with the INTEGER type, so they should hold Integer values.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList<>();
			for (int i = 0; i < queryResult.size(); i++) {
				// Multi-column rows come back as Object[] in select order. Index 4 is the type
				// NAME and index 6 the channel NAME, published as type and channel_name, while the
				// two codes keep their table-prefixed keys.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("tenant_display", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				detail.put("name", CommonUtils.parseDb(arrs[2]));
				detail.put("bo_newCODE", CommonUtils.parseDb(arrs[3]));
				detail.put("type", CommonUtils.parseDb(arrs[4]));
				detail.put("channeCODE", CommonUtils.parseDb(arrs[5]));
				detail.put("channel_name", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseGetNewsAndInformationTypeGetDBNewsAndInformationType(Map input) throws CommonException {
		// The input map carries no query values here; only validateTimeout reads it.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Reads the whole type table with no filter and no parameters, sorted by NAME so that
			// any list built from it shows types alphabetically by label.
			String query = ""
					+ "SELECT bo_news_and_information_type_v_1_0.CODE CODE0"
					+ ", bo_news_and_information_type_v_1_0.NAME NAME1"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TYPE_V_1_0 bo_news_and_information_type_v_1_0 "
					+ ""
					+ " order by bo_news_and_information_type_v_1_0.NAME asc"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			List queryResult = q.list();
			List result = new ArrayList<>();
			// Each type becomes a value/text pair, with CODE under value and NAME under text. An
			// empty table yields an empty list, not null.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseGetNewsAndInformationTenantDetailGetBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// LEFT JOINs keep a tenant row even when its tenant or product category code is null
			// or has no match; tenantName or productCategoryText is then null. The query returns
			// the rows for every tenant of one news record, ordered by FK_TENANT.
			String query = ""
					+ "SELECT bo_news_and_information_tenant_v_1_0.CREATED_BY CREATED_BY0"
					+ ", bo_news_and_information_tenant_v_1_0.FK_TENANT FK_TENANT1"
					+ ", bo_news_and_information_tenant_v_1_0.ACTIVE_FROM ACTIVE_FROM2"
					+ ", bo_news_and_information_tenant_v_1_0.CREATED_DATE CREATED_DATE3"
					+ ", bo_news_and_information_tenant_v_1_0.PRODUCT_DISPLAY_NAME PRODUCT_DISPLAY_NAME4"
					+ ", bo_news_and_information_tenant_v_1_0.BRIEF_DESCRIPTION BRIEF_DESCRIPTION5"
					+ ", bo_news_and_information_tenant_v_1_0.IMAGE_FILENAME IMAGE_FILENAME6"
					+ ", bo_news_and_information_tenant_v_1_0.IMAGE IMAGE7"
					+ ", bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR FK_BO_NEWS_AND_INFOR8"
					+ ", bo_news_and_information_tenant_v_1_0.UPDATED_BY UPDATED_BY9"
					+ ", bo_news_and_information_tenant_v_1_0.UPDATED_DATE UPDATED_DATE10"
					+ ", bo_news_and_information_tenant_v_1_0.ID ID11"
					+ ", bo_news_and_information_tenant_v_1_0.ACTIVE_TO ACTIVE_TO12"
					+ ", bo_news_and_information_tenant_v_1_0.HTML_CONTENT HTML_CONTENT13"
					+ ", bo_news_and_information_tenant_v_1_0.FK_PRODUCT_CATEGORY FK_PRODUCT_CATEGORY14"
					+ ", produc.NAME produc_NAME15"
					+ ", tenant.NAME tenant_NAME16"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 bo_news_and_information_tenant_v_1_0 "
					+ " LEFT JOIN tbl_BASE_PRODUCT_CATEGORY_V_1_0 produc "
					+ "ON bo_news_and_information_tenant_v_1_0.FK_PRODUCT_CATEGORY = produc.CODE "
					+ " LEFT JOIN tbl_BASE_TENANT_V_1_0 tenant "
					+ "ON bo_news_and_information_tenant_v_1_0.FK_TENANT = tenant.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR = :filterNewsAndInfoId )"
					+ " order by bo_news_and_information_tenant_v_1_0.FK_TENANT asc"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The news ID is bound as a STRING; an ID that matches nothing gives an empty list.
			q.setParameter("filterNewsAndInfoId", StringUtils.initObject(input.get("filterNewsAndInfoId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList<>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap<>();
				// Date columns at indexes 2, 3, 10 and 12 go through DateUtils.convertToLong, and
				// the rest go through CommonUtils.parseDb. These keys are camelCase, unlike the
				// snake_case keys that baseGenerateUniquePTIdGetDBDuplicateNaiTenant uses for the
				// same columns.
				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("activeFrom", DateUtils.convertToLong(arrs[2]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("productDisplayName", CommonUtils.parseDb(arrs[4]));
				detail.put("briefDescription", CommonUtils.parseDb(arrs[5]));
				detail.put("imageFilename", CommonUtils.parseDb(arrs[6]));
				detail.put("image", CommonUtils.parseDb(arrs[7]));
				detail.put("fk_bo_news_and_infor", CommonUtils.parseDb(arrs[8]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[9]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[10]));
				detail.put("id", CommonUtils.parseDb(arrs[11]));
				detail.put("activeTo", DateUtils.convertToLong(arrs[12]));
				detail.put("htmlContent", CommonUtils.parseDb(arrs[13]));
				detail.put("productCategory", CommonUtils.parseDb(arrs[14]));
				detail.put("productCategoryText", CommonUtils.parseDb(arrs[15]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[16]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public Map baseExecutePTUpsertNewsAndInformationGetDBNAI(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Looks up one news record by ID without joins, so the record is found even when its
			// channel or type code has no match, unlike baseGetNewsAndInfoByIdGetBO, which
			// inner-joins both.
			String query = ""
					+ "SELECT bo_news_and_information_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0"
					+ ", bo_news_and_information_v_1_0.FK_CHANNEL FK_CHANNEL1"
					+ ", bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE FK_NEWS_INFO_TYPE2"
					+ ", bo_news_and_information_v_1_0.ID ID3"
					+ ", bo_news_and_information_v_1_0.NAME NAME4"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_news_and_information_v_1_0 "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_v_1_0.ID = :newsAndInfoId )"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			// Only the first row is read. An unknown ID yields an empty map rather than null, so
			// callers must test for a key such as id instead of testing for null.
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap<>();
				detail.put("tenant_display", CommonUtils.parseDb(arrs[0]));
				detail.put("fk_channel", CommonUtils.parseDb(arrs[1]));
				detail.put("fk_news_info_type", CommonUtils.parseDb(arrs[2]));
				detail.put("id", CommonUtils.parseDb(arrs[3]));
				detail.put("name", CommonUtils.parseDb(arrs[4]));
				return detail;
			}

			return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInformation(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Inserts the parent news row with its channel, type, ID and name. TENANT_DISPLAY is
			// not in the column list, so it takes the column's default until
			// baseExecutePTUpsertNewsAndInformationUpdateDBTenantList writes it.
			String query = ""
					+ "INSERT INTO tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 "
					+ "("
					+ "FK_CHANNEL"
					+ ", FK_NEWS_INFO_TYPE"
					+ ", ID"
					+ ", NAME"
					+ ")"
					+ " VALUES ("
					+ ":selectedChannelCode"
					+ ", :selectedTypeCode"
					+ ", :newsAndInfoId"
					+ ", :inputName"
					+ ");";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Each value passes through StringUtils.initObject and is bound as STRING. Nothing
			// here checks for an existing row first; baseGenerateUniquePTIdGetDBDuplicate is the
			// lookup that returns a non-empty map when a row with the given ID exists with
			// matching channel and type.
			q.setParameter("selectedChannelCode", StringUtils.initObject(input.get("selectedChannelCode")),
					StandardBasicTypes.STRING);
			q.setParameter("selectedTypeCode", StringUtils.initObject(input.get("selectedTypeCode")),
					StandardBasicTypes.STRING);
			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);
			q.setParameter("inputName", StringUtils.initObject(input.get("inputName")), StandardBasicTypes.STRING);

			// The affected-row count from executeUpdate is discarded, so success means only that
			// no exception was thrown.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Inserts one tenant row without FK_TENANT, PRODUCT_DISPLAY_NAME, BRIEF_DESCRIPTION or
			// FK_PRODUCT_CATEGORY. Where FK_TENANT ends up null, the by-tenant filter queries
			// return this row for any tenant list.
			// baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant2 is the variant that
			// also sets those columns.
			String query = ""
					+ "INSERT INTO tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 "
					+ "("
					+ "CREATED_BY"
					+ ", ACTIVE_FROM"
					+ ", CREATED_DATE"
					+ ", IMAGE_FILENAME"
					+ ", IMAGE"
					+ ", FK_BO_NEWS_AND_INFOR"
					+ ", ID"
					+ ", ACTIVE_TO"
					+ ", HTML_CONTENT"
					+ ")"
					+ " VALUES ("
					+ ":createdBy"
					+ ", :inputActiveFromConverted"
					+ ", :currentDate"
					+ ", :inputImageFilename"
					+ ", :inputImage"
					+ ", :newsAndInfoId"
					+ ", :naiDataLoopID"
					+ ", :inputActiveToConverted"
					+ ", :inputHtmlContent"
					+ ");";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Per-row values come from the nested map under naiDataLoop_loop, while the active
			// dates and the new row's ID (naiDataLoopID) come from the top level of input. If
			// naiDataLoop_loop is missing, the first get on it throws NullPointerException, which
			// neither catch block converts.
			q.setParameter("createdBy",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("createdBy")),
					StandardBasicTypes.STRING);
			q.setParameter("inputActiveFromConverted", DateUtils.initObject(input.get("inputActiveFromConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("currentDate", DateUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("currentDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputImageFilename",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputImageFilename")),
					StandardBasicTypes.STRING);
			// IMAGE and HTML_CONTENT are bound with Hibernate's TEXT type (LONGVARCHAR) rather
			// than STRING (VARCHAR), and the image travels as a string value.
			q.setParameter("inputImage", StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputImage")),
					StandardBasicTypes.TEXT);
			// The parent link FK_BO_NEWS_AND_INFOR comes from the nested map's newsAndInfoId, not
			// from a top-level key, so the loop map must carry it.
			q.setParameter("newsAndInfoId",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("newsAndInfoId")),
					StandardBasicTypes.STRING);
			q.setParameter("naiDataLoopID", StringUtils.initObject(input.get("naiDataLoopID")),
					StandardBasicTypes.STRING);
			q.setParameter("inputActiveToConverted", DateUtils.initObject(input.get("inputActiveToConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputHtmlContent",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputHtmlContent")),
					StandardBasicTypes.TEXT);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseExecutePTUpsertNewsAndInformationUpdateDBNaiTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Rewrites the content and active window of one tenant row matched by ID. CREATED_BY
			// and CREATED_DATE stay untouched, and the caller's createdBy and currentDate values
			// become UPDATED_BY and UPDATED_DATE.
			String query = ""
					+ "UPDATE tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 "
					+ " SET"
					+ " ACTIVE_FROM = :inputActiveFromConverted"
					+ ", IMAGE_FILENAME = :inputImageFilename"
					+ ", IMAGE = :inputImage"
					+ ", UPDATED_BY = :createdBy"
					+ ", UPDATED_DATE = :currentDate"
					+ ", ACTIVE_TO = :inputActiveToConverted"
					+ ", HTML_CONTENT = :inputHtmlContent"
					+ " WHERE"
					+ " ( ID = :id )"
			;

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The row is chosen by the nested map's id key, whereas the inserts take the new ID
			// from the top-level naiDataLoopID. An id that matches no row updates nothing and
			// raises no error, since the row count is ignored.
			q.setParameter("id", StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("id")),
					StandardBasicTypes.STRING);
			q.setParameter("inputActiveFromConverted", DateUtils.initObject(input.get("inputActiveFromConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputImageFilename",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputImageFilename")),
					StandardBasicTypes.STRING);
			q.setParameter("inputImage", StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputImage")),
					StandardBasicTypes.TEXT);
			q.setParameter("createdBy",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("createdBy")),
					StandardBasicTypes.STRING);
			q.setParameter("currentDate", DateUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("currentDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputActiveToConverted", DateUtils.initObject(input.get("inputActiveToConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputHtmlContent",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputHtmlContent")),
					StandardBasicTypes.TEXT);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant2(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Inserts a full tenant row, adding FK_TENANT, product display name, brief description
			// and product category to the columns of the simpler insert above.
			String query = ""
					+ "INSERT INTO tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 "
					+ "("
					+ "CREATED_BY"
					+ ", FK_TENANT"
					+ ", ACTIVE_FROM"
					+ ", CREATED_DATE"
					+ ", PRODUCT_DISPLAY_NAME"
					+ ", BRIEF_DESCRIPTION"
					+ ", IMAGE_FILENAME"
					+ ", IMAGE"
					+ ", FK_BO_NEWS_AND_INFOR"
					+ ", ID"
					+ ", ACTIVE_TO"
					+ ", HTML_CONTENT"
					+ ", FK_PRODUCT_CATEGORY"
					+ ")"
					+ " VALUES ("
					+ ":createdBy"
					+ ", :value"
					+ ", :inputActiveFromConverted"
					+ ", :currentDate"
					+ ", :inputProductDisplayName"
					+ ", :inputBriefDescription"
					+ ", :inputImageFilename"
					+ ", :inputImage"
					+ ", :newsAndInfoId"
					+ ", :naiDataLoopID"
					+ ", :inputActiveToConverted"
					+ ", :inputHtmlContent"
					+ ", :inputProductCategoryFk"
					+ ");";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("createdBy",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("createdBy")),
					StandardBasicTypes.STRING);
			// FK_TENANT is taken from the nested map's value key.
			// baseGenerateUniquePTIdGetDBDuplicateNaiTenant filters on the same key, so a lookup
			// with the same loop map finds this row once it is inserted, provided the parent news
			// row exists for its inner join.
			q.setParameter("value", StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("value")),
					StandardBasicTypes.STRING);
			q.setParameter("inputActiveFromConverted", DateUtils.initObject(input.get("inputActiveFromConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("currentDate", DateUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("currentDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputProductDisplayName",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputProductDisplayName")),
					StandardBasicTypes.STRING);
			q.setParameter("inputBriefDescription",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputBriefDescription")),
					StandardBasicTypes.STRING);
			q.setParameter("inputImageFilename",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputImageFilename")),
					StandardBasicTypes.STRING);
			q.setParameter("inputImage", StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputImage")),
					StandardBasicTypes.TEXT);
			q.setParameter("newsAndInfoId",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("newsAndInfoId")),
					StandardBasicTypes.STRING);
			q.setParameter("naiDataLoopID", StringUtils.initObject(input.get("naiDataLoopID")),
					StandardBasicTypes.STRING);
			q.setParameter("inputActiveToConverted", DateUtils.initObject(input.get("inputActiveToConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputHtmlContent",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputHtmlContent")),
					StandardBasicTypes.TEXT);
			// The product category code is stored as given. The detail queries LEFT JOIN it, so a
			// code with no matching category reads back with a null productCategoryText.
			q.setParameter("inputProductCategoryFk",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputProductCategoryFk")),
					StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseExecutePTUpsertNewsAndInformationUpdateDBNewsAndInfoTenant2(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Updates the same fields as baseExecutePTUpsertNewsAndInformationUpdateDBNaiTenant,
			// plus the product display name, brief description and product category. FK_TENANT and
			// FK_BO_NEWS_AND_INFOR are not in the SET list, so this statement cannot move a row to
			// another tenant or another news record.
			String query = ""
					+ "UPDATE tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 "
					+ " SET"
					+ " ACTIVE_FROM = :inputActiveFromConverted"
					+ ", PRODUCT_DISPLAY_NAME = :inputProductDisplayName"
					+ ", BRIEF_DESCRIPTION = :inputBriefDescription"
					+ ", IMAGE_FILENAME = :inputImageFilename"
					+ ", IMAGE = :inputImage"
					+ ", UPDATED_BY = :createdBy"
					+ ", UPDATED_DATE = :currentDate"
					+ ", ACTIVE_TO = :inputActiveToConverted"
					+ ", HTML_CONTENT = :inputHtmlContent"
					+ ", FK_PRODUCT_CATEGORY = :inputProductCategoryFk"
					+ " WHERE"
					+ " ( ID = :id )"
			;

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// As in the other update, the row is chosen by the nested id, and the active dates are
			// read from the top level of input. Whatever dates the top-level input holds are
			// applied to the row, even when the call is repeated for several loop maps.
			q.setParameter("id", StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("id")),
					StandardBasicTypes.STRING);
			q.setParameter("inputActiveFromConverted", DateUtils.initObject(input.get("inputActiveFromConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputProductDisplayName",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputProductDisplayName")),
					StandardBasicTypes.STRING);
			q.setParameter("inputBriefDescription",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputBriefDescription")),
					StandardBasicTypes.STRING);
			q.setParameter("inputImageFilename",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputImageFilename")),
					StandardBasicTypes.STRING);
			q.setParameter("inputImage", StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputImage")),
					StandardBasicTypes.TEXT);
			q.setParameter("createdBy",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("createdBy")),
					StandardBasicTypes.STRING);
			q.setParameter("currentDate", DateUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("currentDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputActiveToConverted", DateUtils.initObject(input.get("inputActiveToConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("inputHtmlContent",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputHtmlContent")),
					StandardBasicTypes.TEXT);
			q.setParameter("inputProductCategoryFk",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("inputProductCategoryFk")),
					StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseExecutePTUpsertNewsAndInformationGetDBNewsAndInformationTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// The INNER JOIN on tenant drops rows whose FK_TENANT is null or matches no tenant, so
			// rows stored for no particular tenant are missing from this list, unlike in the LEFT
			// JOIN detail queries. Results are sorted by tenant name.
			String query = ""
					+ "SELECT bo_news_and_information_tenant_v_1_0.ACTIVE_FROM ACTIVE_FROM0"
					+ ", bo_news_and_information_tenant_v_1_0.ACTIVE_TO ACTIVE_TO1"
					+ ", tenant.NAME tenant_NAME2"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 bo_news_and_information_tenant_v_1_0 "
					+ " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
					+ "ON bo_news_and_information_tenant_v_1_0.FK_TENANT = tenant.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR = :newsAndInfoId )"
					+ " order by tenant.NAME asc"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList<>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap<>();
				// Each entry holds only the active window and the tenant name, with both dates
				// passed through DateUtils.convertToLong.
				detail.put("active_from", DateUtils.convertToLong(arrs[0]));
				detail.put("active_to", DateUtils.convertToLong(arrs[1]));
				detail.put("tenantNAME", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseExecutePTUpsertNewsAndInformationUpdateDBTenantList(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Overwrites TENANT_DISPLAY on the parent news row with the caller's tenantListStr.
			// The paged list shows this column under tenant_display and sorts by it, so this text
			// sets each record's place in that order.
			String query = ""
					+ "UPDATE tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 "
					+ " SET"
					+ " TENANT_DISPLAY = :tenantListStr"
					+ " WHERE"
					+ " ( ID = :newsAndInfoId )"
			;

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Named parameters can be bound in any order; newsAndInfoId is set before
			// tenantListStr even though it appears later in the SQL.
			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);
			q.setParameter("tenantListStr", StringUtils.initObject(input.get("tenantListStr")),
					StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public Map baseGenerateUniquePTIdGetDBDuplicate(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Fetches one news row by ID together with its channel and type names. Both joins are
			// inner, so a row whose channel or type code has no match is reported as an empty map,
			// the same as a missing ID.
			String query = ""
					+ "SELECT bo_news_and_information_v_1_0.ID ID0"
					+ ", bo_news_and_information_v_1_0.NAME NAME1"
					+ ", channe.NAME channe_NAME2"
					+ ", bo_new.NAME bo_new_NAME3"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_news_and_information_v_1_0 "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe "
					+ "ON bo_news_and_information_v_1_0.FK_CHANNEL = channe.CODE "
					+ " INNER JOIN tbl_BASE_BO_NEWS_AND_INFORMATION_TYPE_V_1_0 bo_new "
					+ "ON bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE = bo_new.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_v_1_0.ID = :newsAndInfoId )"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			// An empty map means no joined row exists for the ID; a non-empty one carries id, name
			// and the two lookup names.
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap<>();
				detail.put("id", CommonUtils.parseDb(arrs[0]));
				detail.put("name", CommonUtils.parseDb(arrs[1]));
				detail.put("channeNAME", CommonUtils.parseDb(arrs[2]));
				detail.put("bo_newNAME", CommonUtils.parseDb(arrs[3]));
				return detail;
			}

			return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public Map baseGenerateUniquePTIdGetDBDuplicateNaiTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// In this query the alias bo_new names the news table, joined on ID, not the type
			// table it names in other queries, so index 15 is the news row's FK_NEWS_INFO_TYPE.
			// Aliases 0 to 15 match the arrs indexes below.
			String query = ""
					+ "SELECT bo_news_and_information_tenant_v_1_0.CREATED_BY CREATED_BY0"
					+ ", bo_news_and_information_tenant_v_1_0.FK_TENANT FK_TENANT1"
					+ ", bo_news_and_information_tenant_v_1_0.ACTIVE_FROM ACTIVE_FROM2"
					+ ", bo_news_and_information_tenant_v_1_0.CREATED_DATE CREATED_DATE3"
					+ ", bo_news_and_information_tenant_v_1_0.PRODUCT_DISPLAY_NAME PRODUCT_DISPLAY_NAME4"
					+ ", bo_news_and_information_tenant_v_1_0.BRIEF_DESCRIPTION BRIEF_DESCRIPTION5"
					+ ", bo_news_and_information_tenant_v_1_0.IMAGE_FILENAME IMAGE_FILENAME6"
					+ ", bo_news_and_information_tenant_v_1_0.IMAGE IMAGE7"
					+ ", bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR FK_BO_NEWS_AND_INFOR8"
					+ ", bo_news_and_information_tenant_v_1_0.UPDATED_BY UPDATED_BY9"
					+ ", bo_news_and_information_tenant_v_1_0.UPDATED_DATE UPDATED_DATE10"
					+ ", bo_news_and_information_tenant_v_1_0.ID ID11"
					+ ", bo_news_and_information_tenant_v_1_0.ACTIVE_TO ACTIVE_TO12"
					+ ", bo_news_and_information_tenant_v_1_0.HTML_CONTENT HTML_CONTENT13"
					+ ", bo_news_and_information_tenant_v_1_0.FK_PRODUCT_CATEGORY FK_PRODUCT_CATEGORY14"
					+ ", bo_new.FK_NEWS_INFO_TYPE bo_new_FK_NEWS_INFO_TYPE15"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 bo_news_and_information_tenant_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_new "
					+ "ON bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR = bo_new.ID "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_tenant_v_1_0.FK_TENANT = :value )"
					+ " AND"
					+ " ( bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR = :newsAndInfoId )"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Both filter values come from the nested naiDataLoop_loop map. If the bound tenant
			// value is SQL NULL, the = comparison is never true, so rows with a null FK_TENANT are
			// never found by this query.
			q.setParameter("value", StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("value")),
					StandardBasicTypes.STRING);
			q.setParameter("newsAndInfoId",
					StringUtils.initObject(((Map) input.get("naiDataLoop_loop")).get("newsAndInfoId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			// Only the first match is returned. If several rows share the tenant and news ID, the
			// rest are ignored, and with no ORDER BY the database decides which row comes first.
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap<>();
				detail.put("created_by", CommonUtils.parseDb(arrs[0]));
				detail.put("fk_tenant", CommonUtils.parseDb(arrs[1]));
				detail.put("active_from", DateUtils.convertToLong(arrs[2]));
				detail.put("created_date", DateUtils.convertToLong(arrs[3]));
				detail.put("product_display_name", CommonUtils.parseDb(arrs[4]));
				detail.put("brief_description", CommonUtils.parseDb(arrs[5]));
				detail.put("image_filename", CommonUtils.parseDb(arrs[6]));
				detail.put("image", CommonUtils.parseDb(arrs[7]));
				detail.put("fk_bo_news_and_infor", CommonUtils.parseDb(arrs[8]));
				detail.put("updated_by", CommonUtils.parseDb(arrs[9]));
				detail.put("updated_date", DateUtils.convertToLong(arrs[10]));
				detail.put("id", CommonUtils.parseDb(arrs[11]));
				detail.put("active_to", DateUtils.convertToLong(arrs[12]));
				detail.put("html_content", CommonUtils.parseDb(arrs[13]));
				detail.put("fk_product_category", CommonUtils.parseDb(arrs[14]));
				detail.put("bo_newFK_NEWS_INFO_TYPE", CommonUtils.parseDb(arrs[15]));
				return detail;
			}

			return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseExecutePTDeleteNewsAndInformationDeleteDBTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Deletes every tenant row of one news record in a single statement, for all tenants
			// at once. An ID with no rows deletes nothing, without error.
			String query = ""
					+ "DELETE "
					+ " FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 "
					+ ""
					+ " WHERE"
					+ " ( FK_BO_NEWS_AND_INFOR = :newsAndInfoId )"
			;

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseExecutePTDeleteNewsAndInformationDeleteBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Deletes only the parent news row; its tenant rows are removed by
			// baseExecutePTDeleteNewsAndInformationDeleteDBTenant. If the database rejects the
			// delete and the cause arrives as ConstraintViolationException, the
			// PersistenceException handler turns it into the lang.message.data.still.used key.
			String query = ""
					+ "DELETE "
					+ " FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 "
					+ ""
					+ " WHERE"
					+ " ( ID = :newsAndInfoId )"
			;

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public Map baseDeleteNewsAndInfoDetailPTGetDB(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Returns one news record with its type and the full channel row. The alias numbers
			// skip 5 and 6, so from bo_new_CODE7 onward each alias is two above its arrs index;
			// e.g. channe_NAME20 is read from arrs[18].
			String query = ""
					+ "SELECT bo_news_and_information_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0"
					+ ", bo_news_and_information_v_1_0.FK_CHANNEL FK_CHANNEL1"
					+ ", bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE FK_NEWS_INFO_TYPE2"
					+ ", bo_news_and_information_v_1_0.ID ID3"
					+ ", bo_news_and_information_v_1_0.NAME NAME4"
					+ ", bo_new.CODE bo_new_CODE7"
					+ ", bo_new.NAME bo_new_NAME8"
					+ ", channe.CREATED_BY channe_CREATED_BY9"
					+ ", channe.TENANT_DISPLAY channe_TENANT_DISPLAY10"
					+ ", channe.CODE channe_CODE11"
					+ ", channe.FK_CHANNEL_TYPE channe_FK_CHANNEL_TYPE12"
					+ ", channe.DESCRIPTION channe_DESCRIPTION13"
					+ ", channe.CREATED_DATE channe_CREATED_DATE14"
					+ ", channe.UPDATED_BY channe_UPDATED_BY15"
					+ ", channe.UPDATED_DATE channe_UPDATED_DATE16"
					+ ", channe.FK_CHANNEL_CATEGORY channe_FK_CHANNEL_CATEGORY17"
					+ ", channe.CHANNEL_DISPLAY channe_CHANNEL_DISPLAY18"
					+ ", channe.IS_ACTIVE channe_IS_ACTIVE19"
					+ ", channe.NAME channe_NAME20"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_news_and_information_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_NEWS_AND_INFORMATION_TYPE_V_1_0 bo_new "
					+ "ON bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE = bo_new.CODE "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe "
					+ "ON bo_news_and_information_v_1_0.FK_CHANNEL = channe.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_v_1_0.ID = :newsAndInfoId )"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap<>();
				detail.put("tenant_display", CommonUtils.parseDb(arrs[0]));
				detail.put("fk_channel", CommonUtils.parseDb(arrs[1]));
				detail.put("fk_news_info_type", CommonUtils.parseDb(arrs[2]));
				detail.put("id", CommonUtils.parseDb(arrs[3]));
				detail.put("name", CommonUtils.parseDb(arrs[4]));
				detail.put("bo_newCODE", CommonUtils.parseDb(arrs[5]));
				detail.put("bo_newNAME", CommonUtils.parseDb(arrs[6]));
				detail.put("channeCREATED_BY", CommonUtils.parseDb(arrs[7]));
				detail.put("channeTENANT_DISPLAY", CommonUtils.parseDb(arrs[8]));
				detail.put("channeCODE", CommonUtils.parseDb(arrs[9]));
				detail.put("channeFK_CHANNEL_TYPE", CommonUtils.parseDb(arrs[10]));
				detail.put("channeDESCRIPTION", CommonUtils.parseDb(arrs[11]));
				// Only the channel's two date columns, at indexes 12 and 14, go through
				// DateUtils.convertToLong; IS_ACTIVE passes through parseDb like the text columns.
				detail.put("channeCREATED_DATE", DateUtils.convertToLong(arrs[12]));
				detail.put("channeUPDATED_BY", CommonUtils.parseDb(arrs[13]));
				detail.put("channeUPDATED_DATE", DateUtils.convertToLong(arrs[14]));
				detail.put("channeFK_CHANNEL_CATEGORY", CommonUtils.parseDb(arrs[15]));
				detail.put("channeCHANNEL_DISPLAY", CommonUtils.parseDb(arrs[16]));
				detail.put("channeIS_ACTIVE", CommonUtils.parseDb(arrs[17]));
				detail.put("channeNAME", CommonUtils.parseDb(arrs[18]));
				return detail;
			}

			return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public Map baseGetNewsAndInfoByIdGetBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Same lookup as baseDeleteNewsAndInfoDetailPTGetDB but with only the type and channel
			// names; aliases 7 and 8 sit at indexes 5 and 6. Because of the inner joins, an ID
			// whose channel or type is unmatched returns an empty map here, while
			// baseExecutePTUpsertNewsAndInformationGetDBNAI still finds it.
			String query = ""
					+ "SELECT bo_news_and_information_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0"
					+ ", bo_news_and_information_v_1_0.FK_CHANNEL FK_CHANNEL1"
					+ ", bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE FK_NEWS_INFO_TYPE2"
					+ ", bo_news_and_information_v_1_0.ID ID3"
					+ ", bo_news_and_information_v_1_0.NAME NAME4"
					+ ", bo_new.NAME bo_new_NAME7"
					+ ", channe.NAME channe_NAME8"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_news_and_information_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_NEWS_AND_INFORMATION_TYPE_V_1_0 bo_new "
					+ "ON bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE = bo_new.CODE "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe "
					+ "ON bo_news_and_information_v_1_0.FK_CHANNEL = channe.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_v_1_0.ID = :newsAndInfoId )"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("newsAndInfoId", StringUtils.initObject(input.get("newsAndInfoId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap<>();
				detail.put("tenant_display", CommonUtils.parseDb(arrs[0]));
				detail.put("fk_channel", CommonUtils.parseDb(arrs[1]));
				detail.put("fk_news_info_type", CommonUtils.parseDb(arrs[2]));
				detail.put("id", CommonUtils.parseDb(arrs[3]));
				detail.put("name", CommonUtils.parseDb(arrs[4]));
				detail.put("bo_newNAME", CommonUtils.parseDb(arrs[5]));
				detail.put("channeNAME", CommonUtils.parseDb(arrs[6]));
				return detail;
			}

			return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseGetNewsAndInfoTenantGetBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Runs the same query with the same key mapping as
			// baseGetNewsAndInformationTenantDetailGetBO, so the two must change together if
			// callers are to see one map shape.
			String query = ""
					+ "SELECT bo_news_and_information_tenant_v_1_0.CREATED_BY CREATED_BY0"
					+ ", bo_news_and_information_tenant_v_1_0.FK_TENANT FK_TENANT1"
					+ ", bo_news_and_information_tenant_v_1_0.ACTIVE_FROM ACTIVE_FROM2"
					+ ", bo_news_and_information_tenant_v_1_0.CREATED_DATE CREATED_DATE3"
					+ ", bo_news_and_information_tenant_v_1_0.PRODUCT_DISPLAY_NAME PRODUCT_DISPLAY_NAME4"
					+ ", bo_news_and_information_tenant_v_1_0.BRIEF_DESCRIPTION BRIEF_DESCRIPTION5"
					+ ", bo_news_and_information_tenant_v_1_0.IMAGE_FILENAME IMAGE_FILENAME6"
					+ ", bo_news_and_information_tenant_v_1_0.IMAGE IMAGE7"
					+ ", bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR FK_BO_NEWS_AND_INFOR8"
					+ ", bo_news_and_information_tenant_v_1_0.UPDATED_BY UPDATED_BY9"
					+ ", bo_news_and_information_tenant_v_1_0.UPDATED_DATE UPDATED_DATE10"
					+ ", bo_news_and_information_tenant_v_1_0.ID ID11"
					+ ", bo_news_and_information_tenant_v_1_0.ACTIVE_TO ACTIVE_TO12"
					+ ", bo_news_and_information_tenant_v_1_0.HTML_CONTENT HTML_CONTENT13"
					+ ", bo_news_and_information_tenant_v_1_0.FK_PRODUCT_CATEGORY FK_PRODUCT_CATEGORY14"
					+ ", produc.NAME produc_NAME15"
					+ ", tenant.NAME tenant_NAME16"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 bo_news_and_information_tenant_v_1_0 "
					+ " LEFT JOIN tbl_BASE_PRODUCT_CATEGORY_V_1_0 produc "
					+ "ON bo_news_and_information_tenant_v_1_0.FK_PRODUCT_CATEGORY = produc.CODE "
					+ " LEFT JOIN tbl_BASE_TENANT_V_1_0 tenant "
					+ "ON bo_news_and_information_tenant_v_1_0.FK_TENANT = tenant.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR = :filterNewsAndInfoId )"
					+ " order by bo_news_and_information_tenant_v_1_0.FK_TENANT asc"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The parameter key here is filterNewsAndInfoId, not the newsAndInfoId used by the
			// upsert and delete methods.
			q.setParameter("filterNewsAndInfoId", StringUtils.initObject(input.get("filterNewsAndInfoId")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList<>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("activeFrom", DateUtils.convertToLong(arrs[2]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("productDisplayName", CommonUtils.parseDb(arrs[4]));
				detail.put("briefDescription", CommonUtils.parseDb(arrs[5]));
				detail.put("imageFilename", CommonUtils.parseDb(arrs[6]));
				detail.put("image", CommonUtils.parseDb(arrs[7]));
				detail.put("fk_bo_news_and_infor", CommonUtils.parseDb(arrs[8]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[9]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[10]));
				detail.put("id", CommonUtils.parseDb(arrs[11]));
				detail.put("activeTo", DateUtils.convertToLong(arrs[12]));
				detail.put("htmlContent", CommonUtils.parseDb(arrs[13]));
				detail.put("productCategory", CommonUtils.parseDb(arrs[14]));
				detail.put("productCategoryText", CommonUtils.parseDb(arrs[15]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[16]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Same query, binding and output as
			// baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenant. A List under
			// filterTenantList is required, since it is bound unconditionally.
			String query = ""
					+ "SELECT bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR FK_BO_NEWS_AND_INFOR0"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 bo_news_and_information_tenant_v_1_0 "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_tenant_v_1_0.FK_TENANT in :filterTenantList )"
					+ " OR ( bo_news_and_information_tenant_v_1_0.FK_TENANT is null )"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameterList("filterTenantList", (List) input.get("filterTenantList"));

			List queryResult = q.list();
			List result = new ArrayList<>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("fkNewsAndInfoId", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenantAndActiveDateRange(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Unlike the non-Bak date-range query, this tenant clause is always present, so
			// filterTenantList must always hold a List and tenant filtering cannot be skipped. The
			// nested parentheses keep the OR inside the AND chain.
			String query = ""
					+ "SELECT bo_news_and_information_tenant_v_1_0.FK_BO_NEWS_AND_INFOR FK_BO_NEWS_AND_INFOR0"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_TENANT_V_1_0 bo_news_and_information_tenant_v_1_0 "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_tenant_v_1_0.ACTIVE_FROM >= :filterActiveFrom )"
					+ " AND"
					+ " ( bo_news_and_information_tenant_v_1_0.ACTIVE_TO <= :filterActiveTo )"
					+ " AND"
					+ " ((( bo_news_and_information_tenant_v_1_0.FK_TENANT is null )"
					+ " OR ( bo_news_and_information_tenant_v_1_0.FK_TENANT in :filterTenantList )))"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("filterActiveFrom", DateUtils.initObject(input.get("filterActiveFrom")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("filterActiveTo", DateUtils.initObject(input.get("filterActiveTo")),
					StandardBasicTypes.TIMESTAMP);
			// Bound unconditionally because the clause above is fixed, unlike the paired hasValue
			// checks in the non-Bak version.
			q.setParameterList("filterTenantList", (List) input.get("filterTenantList"));

			List queryResult = q.list();
			List result = new ArrayList<>();
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("fkNewsAndInfoId", CommonUtils.parseDb(arrs));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public Map baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoCount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Identical to the non-Bak count. It pairs with
			// baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfo, and its joins and WHERE
			// clause must keep matching that query for totalRecord to equal the rows across its
			// pages.
			String query = ""
					+ "SELECT count(bo_news_and_information_v_1_0.ID) "
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_news_and_information_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_NEWS_AND_INFORMATION_TYPE_V_1_0 bo_new "
					+ "ON bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE = bo_new.CODE "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe "
					+ "ON bo_news_and_information_v_1_0.FK_CHANNEL = channe.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_v_1_0.FK_CHANNEL like :filterChannel )"
					+ " AND"
					+ " ( bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE like :filterType )"
					+ " AND"
					+ " ( bo_news_and_information_v_1_0.ID in :filteredNewsAndInfoId )"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("filterChannel", StringUtils.initObject(input.get("filterChannel")),
					StandardBasicTypes.STRING);
			q.setParameter("filterType", StringUtils.initObject(input.get("filterType")), StandardBasicTypes.STRING);
			q.setParameterList("filteredNewsAndInfoId", (List) input.get("filteredNewsAndInfoId"));

			// count returns one scalar row, which is stored under totalRecord as parsed by
			// CommonUtils.parseDb.
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap<>();
				detail.put("totalRecord", CommonUtils.parseDb(arrs));
				return detail;
			}

			return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfo(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Same paged listing as the non-Bak version: sorted by TENANT_DISPLAY, limited by
			// pageSize, offset by currentPage, and published under the same output keys.
			String query = ""
					+ "SELECT bo_news_and_information_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0"
					+ ", bo_news_and_information_v_1_0.ID ID1"
					+ ", bo_news_and_information_v_1_0.NAME NAME2"
					+ ", bo_new.CODE bo_new_CODE3"
					+ ", bo_new.NAME bo_new_NAME4"
					+ ", channe.CODE channe_CODE5"
					+ ", channe.NAME channe_NAME6"
					+ " "
					+ "FROM tbl_BASE_BO_NEWS_AND_INFORMATION_V_1_0 bo_news_and_information_v_1_0 "
					+ " INNER JOIN tbl_BASE_BO_NEWS_AND_INFORMATION_TYPE_V_1_0 bo_new "
					+ "ON bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE = bo_new.CODE "
					+ " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe "
					+ "ON bo_news_and_information_v_1_0.FK_CHANNEL = channe.CODE "
					+ ""
					+ " WHERE"
					+ " ( bo_news_and_information_v_1_0.FK_CHANNEL like :filterChannel )"
					+ " AND"
					+ " ( bo_news_and_information_v_1_0.FK_NEWS_INFO_TYPE like :filterType )"
					+ " AND"
					+ " ( bo_news_and_information_v_1_0.ID in :filteredNewsAndInfoId )"
					+ " order by bo_news_and_information_v_1_0.TENANT_DISPLAY asc limit :paginationLimit offset :paginationOffset"
			;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("filterChannel", StringUtils.initObject(input.get("filterChannel")),
					StandardBasicTypes.STRING);
			q.setParameter("filterType", StringUtils.initObject(input.get("filterType")), StandardBasicTypes.STRING);
			q.setParameterList("filteredNewsAndInfoId", (List) input.get("filteredNewsAndInfoId"));
			// pageSize 5 with currentPage 0 gives the first five rows, and currentPage 5 gives
			// rows 6 to 10, since the value is used directly as an offset.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList<>();
			for (int i = 0; i < queryResult.size(); i++) {
				// Values are read by position, so the select list order above fixes which index
				// feeds each key.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap<>();
				detail.put("tenant_display", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				detail.put("name", CommonUtils.parseDb(arrs[2]));
				detail.put("bo_newCODE", CommonUtils.parseDb(arrs[3]));
				detail.put("type", CommonUtils.parseDb(arrs[4]));
				detail.put("channeCODE", CommonUtils.parseDb(arrs[5]));
				detail.put("channel_name", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
