/*
 * Reads and writes divisions and their links to tenants using native SQL run on the Hibernate
 * current session, against a division table and a division–tenant join table. Each method checks
 * the raw request Map with the shared timeout validation, builds one statement, binds values taken
 * from the Map, and either turns result rows into Maps keyed by the names callers read or runs an
 * update. Reads filter by tenant code and, in the search family, by the IS_DELETE soft-delete
 * flag; writes insert, update, soft-delete or physically delete rows. Methods that read an
 * "*_loop" entry handle one element per call, so the caller supplies the iteration. Every method
 * converts database failures into CommonException with the same two catch branches.
 */
package com.evlabex.wms.divisionservice.dao;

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

@Service
public class DivisionserviceDaoImpl implements DivisionserviceDao {

	/**
	 * Used only for the debug SQL text and for error logging in the catch branches; it is static,
	 * so all instances share it.
	 */
	private static final Logger logger = LoggerFactory.getLogger(DivisionserviceDaoImpl.class);

	/**
	 * Source of getCurrentSession for every method, so a session must already be bound to the
	 * calling thread when any method runs; nothing here opens, flushes or closes a session.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message thrown when validateTimeout rejects the input Map; every method checks it before
	 * touching the database.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags the assembled SQL text; the read methods and the
	 * two UPDATE methods that log their SQL run this check, but the INSERT and DELETE methods skip
	 * it.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Counts the divisions the paged search would return, so a caller can compute page numbers.
	 * The result is a Map whose single key totalRecord holds the count, or an empty Map if the
	 * query yields no row. Its WHERE clause must stay identical to the one in
	 * baseSearchDivisionGetDIVISION, or the count and the pages will disagree.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public Map baseSearchDivisionGetTotalRecord(final Map input) throws CommonException {

		// The check runs before the try block, so the timeout exception reaches the caller as is
		// and is not rewrapped by the catch branches.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The join returns one row per tenant link, so count(DISTINCT divisi.CODE) counts a
			// division once. For example, if division D1 is linked to tenants T1 and T2 and both
			// are in tenantCode, the join gives two rows but the count is 1. LOWER is applied to
			// both sides of each LIKE, so the match ignores case, and wildcards come only from the
			// values the caller supplies.
			String query = "SELECT count(DISTINCT divisi.CODE) FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0 INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE WHERE divisi.IS_DELETE = false AND LOWER(divisi.CODE) like LOWER(:divisionCode) AND LOWER(divisi.NAME) like LOWER(:divisionName) AND division_tenant_v_1_0.FK_TENANT in (:tenantCode) ";
			// The status clause is added only when a status is supplied. The same condition guards
			// the binding below, because Hibernate rejects a named parameter that is bound but
			// absent from the query, and fails when one that is present is left unbound.
			if (CheckMtUtil.hasValue(input.get("divisionStatus"))) {
				query += " AND divisi.STATUS = :divisionStatus ";
			}

			// The check runs on the final SQL text, after the optional clause has been appended.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Both LIKE patterns are always bound, so callers must send divisionCode and
			// divisionName even when they do not filter on them, typically as a match-all pattern.
			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
			q.setParameter("divisionName", StringUtils.initObject(input.get("divisionName")), StandardBasicTypes.STRING);
			// The value must be a List, or the cast throws ClassCastException, which neither catch
			// branch handles. setParameterList expands it into one placeholder per element inside
			// IN (...).
			q.setParameterList("tenantCode", (List) input.get("tenantCode"));
			if (CheckMtUtil.hasValue(input.get("divisionStatus"))) {
				// Bound as BOOLEAN because STATUS is compared as a boolean column, unlike the
				// string filters.
				q.setParameter("divisionStatus", BooleanUtils.initObject(input.get("divisionStatus")),
						StandardBasicTypes.BOOLEAN);
			}

			// A native query that selects one column returns plain scalars rather than Object[]
			// rows, which is why the first element is read directly.
			List queryResult = q.list();

			if (!queryResult.isEmpty()) {

				Object arrs = queryResult.get(0);

				Map detail = new HashMap();
				// parseDb is applied to the raw JDBC value, whose Java type depends on the driver,
				// for example a Long or BigInteger for count.
				detail.put("totalRecord", CommonUtils.parseDb(arrs));

				return detail;
			} else {

				return new HashMap();
			}

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Logs the full stack trace, then passes only the database driver's message to the
			// caller.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Handles persistence failures that were not caught above. A wrapped constraint
			// violation becomes the message key lang.message.data.still.used; any other cause is
			// wrapped unchanged.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns one page of divisions matching the same filters as the count method. Each element is
	 * a Map with divisionCode, tenantName, divisionStatus and divisionName, and the list is empty
	 * when nothing matches.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseSearchDivisionGetDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// All selected columns come from the division table, so DISTINCT collapses the
			// duplicate rows that the tenant join produces for a division linked to several
			// requested tenants.
			String query = "SELECT DISTINCT divisi.CODE divisionCode, divisi.TENANT_DISPLAY tenantName,  divisi.STATUS divisionStatus, divisi.NAME divisionName FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0 INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE WHERE divisi.IS_DELETE = false AND LOWER(divisi.CODE) like LOWER(:divisionCode) AND LOWER(divisi.NAME) like LOWER(:divisionName) AND division_tenant_v_1_0.FK_TENANT in (:tenantCode) ";
			if (CheckMtUtil.hasValue(input.get("divisionStatus"))) {
				query += " AND divisi.STATUS = :divisionStatus ";
			}
			// Ordering by CODE keeps the order stable between pages. LIMIT and OFFSET are appended
			// after the optional status clause, because SQL requires them at the end.
			query += " order by divisi.CODE asc limit :pageSize offset :currentPage ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
			q.setParameter("divisionName", StringUtils.initObject(input.get("divisionName")), StandardBasicTypes.STRING);
			q.setParameterList("tenantCode", (List) input.get("tenantCode"));
			if (CheckMtUtil.hasValue(input.get("divisionStatus"))) {
				q.setParameter("divisionStatus", BooleanUtils.initObject(input.get("divisionStatus")),
						StandardBasicTypes.BOOLEAN);
			}
			// pageSize and currentPage are bound without an explicit type, so Hibernate infers the
			// SQL type from the Java value in the Map; numeric values are needed for LIMIT and
			// OFFSET.
			q.setParameter("pageSize", input.get("pageSize"));
			// currentPage goes straight into OFFSET as a row count, so the caller must pass the
			// number of rows to skip. For example, with pageSize 10, the third page needs
			// currentPage 20.
			q.setParameter("currentPage", input.get("currentPage"));

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {

				// Row columns follow the SELECT order, so indexes 0 to 3 must change together with
				// the SELECT list.
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();
				detail.put("divisionCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("divisionStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("divisionName", CommonUtils.parseDb(arrs[3]));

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
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the divisions linked to one tenant, sorted by name, as divisionCode and divisionName
	 * Maps. Neither IS_DELETE nor STATUS is filtered, so every linked division is returned.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseGetDivisionByTenantGetDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The second join to the tenant table means a link is returned only if its tenant row
			// exists with that CODE.
			String query = "SELECT division_v_1_0.CODE CODE0, division_v_1_0.NAME NAME1 FROM tbl_BASE_DIVISION_V_1_0 division_v_1_0  INNER JOIN tbl_BASE_DIVISION_TENANT_V_1_0 divisi ON division_v_1_0.CODE = divisi.FK_DIVISION  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON divisi.FK_TENANT = tenant.CODE  WHERE ( tenant.CODE = :id ) order by division_v_1_0.NAME asc";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The tenant code sits inside a nested Map under id_loop, which is one element of a
			// caller's loop. If id_loop is missing, a NullPointerException is thrown, and neither
			// catch branch handles it.
			q.setParameter("id", StringUtils.initObject(((Map) input.get("id_loop")).get("id")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {

				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();
				detail.put("divisionCode", CommonUtils.parseDb(arrs[0]));
				detail.put("divisionName", CommonUtils.parseDb(arrs[1]));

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
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Builds value/text pairs (division code and name) for a drop-down list covering every tenant
	 * in tenantIdList.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseGetDivisionDropListGetDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// There is no DISTINCT here, so a division linked to two of the listed tenants appears
			// twice. There is also no ORDER BY and no IS_DELETE or STATUS filter.
			String query = "SELECT divisi.CODE divisi_CODE0, divisi.NAME divisi_NAME1 FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0  INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE  WHERE ( division_tenant_v_1_0.FK_TENANT in :tenantIdList )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// tenantIdList must be a List; each element becomes one placeholder in the IN list.
			q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));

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
	 * A narrower drop-down: it returns each division once, only non-deleted and active ones,
	 * sorted by name, as value/text pairs.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseGetDivisionDropListByTenantIdUserGetDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The two flag filters use named parameters rather than literals, and their names
			// contain a dot, so the binding calls below must use exactly the same text.
			String query = "SELECT DISTINCT divisi.CODE divisi_CODE0, divisi.NAME divisi_NAME1 FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0  INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE  WHERE ( division_tenant_v_1_0.FK_TENANT in :tenantIdList ) AND ( divisi.IS_DELETE = :divisi.IS_DELETE0 ) AND ( divisi.STATUS = :divisi.STATUS0 ) order by divisi.NAME asc";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
			// Fixed values: IS_DELETE false and STATUS true. They are created from string literals
			// through BooleanUtils.initObject, just like the flags that come from requests.
			q.setParameter("divisi.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("divisi.STATUS0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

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
	 * Overwrites the editable columns of one division, matched by CODE. tenantName goes into
	 * TENANT_DISPLAY, and the caller's createdBy value is written to UPDATED_BY.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void baseUpdateDivisionUpdateDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The tenant links are not touched here; they live in the join table and are changed
			// by the SaveDivTenant and DeleteDIivisionTenant methods.
			String query = "UPDATE tbl_BASE_DIVISION_V_1_0  SET TENANT_DISPLAY = :tenantName, STATUS = :divisionStatus, DESCRIPTION = :divisionDescription, UPDATED_BY = :createdBy, UPDATED_DATE = :updateDate, NAME = :divisionName WHERE ( CODE = :divisionCode )";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(input.get("tenantName")), StandardBasicTypes.STRING);
			q.setParameter("divisionStatus", BooleanUtils.initObject(input.get("divisionStatus")),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("divisionDescription", StringUtils.initObject(input.get("divisionDescription")),
					StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("updateDate", DateUtils.initObject(input.get("updateDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("divisionName", StringUtils.initObject(input.get("divisionName")), StandardBasicTypes.STRING);

			// The affected-row count is discarded, so an unknown divisionCode updates nothing and
			// raises no error.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Returns the tenant codes currently linked to a division, each wrapped in a Map under codeDb.
	 * A division with no links gives an empty list.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseUpdateDivisionGetDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "SELECT division_tenant_v_1_0.FK_TENANT FK_TENANT0 FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0  WHERE ( division_tenant_v_1_0.FK_DIVISION = :divisionCode )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {

				// One selected column, so each row is a scalar value, not an Object[].
				Object arrs = queryResult.get(i);

				Map detail = new HashMap();
				detail.put("codeDb", CommonUtils.parseDb(arrs));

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
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one division–tenant link per call. The tenant code is read from mapUi_loop.codeUi
	 * and the row ID from idDivTenUi, so the caller supplies a fresh ID on each iteration.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void baseUpdateDivisionSaveDivTenant(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "INSERT INTO tbl_BASE_DIVISION_TENANT_V_1_0 (FK_TENANT, FK_DIVISION, ID) VALUES (:codeUi, :divisionCode, :idDivTenUi);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// mapUi_loop must be a Map; if it is absent, a NullPointerException is thrown before
			// the statement runs.
			q.setParameter("codeUi", StringUtils.initObject(((Map) input.get("mapUi_loop")).get("codeUi")),
					StandardBasicTypes.STRING);
			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
			q.setParameter("idDivTenUi", StringUtils.initObject(input.get("idDivTenUi")), StandardBasicTypes.STRING);

			// A duplicate ID or a broken foreign key surfaces through the catch branches. If it
			// arrives as a wrapped constraint violation, the message key is
			// lang.message.data.still.used.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Removes every tenant link of the division in a single statement; if there are no links, zero
	 * rows are affected and no error is raised.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void baseUpdateDivisionDeleteDIivisionTenant(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// This statement is identical to the one in baseDeleteDivisionDeleteDivisionTenant, so
			// a change to the link table's key columns must be made in both.
			String query = "DELETE  FROM tbl_BASE_DIVISION_TENANT_V_1_0  WHERE ( FK_DIVISION = :divisionCode )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);

			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Deletes all join-table rows for the division. Where the database enforces the link's foreign
	 * key, this must run before baseDeleteDivisionDeleteDivision, because the division row cannot
	 * be removed while links still reference it.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void baseDeleteDivisionDeleteDivisionTenant(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "DELETE  FROM tbl_BASE_DIVISION_TENANT_V_1_0  WHERE ( FK_DIVISION = :divisionCode )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);

			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Physically removes the division row, unlike baseDeleteDivisionMultiUpdateDIVISION, which
	 * only sets IS_DELETE.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void baseDeleteDivisionDeleteDivision(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The code is compared exactly, so only the row with this code is physically deleted.
			String query = "DELETE  FROM tbl_BASE_DIVISION_V_1_0  WHERE ( CODE = :divisionCode )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);

			// If the division row is still referenced and the database reports this as a wrapped
			// constraint violation, the caller receives lang.message.data.still.used instead of
			// the driver's text.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Soft-deletes one division per call by setting IS_DELETE to true and recording who changed it
	 * and when. The code is read from codeMap_loop.code, so a multi-delete calls this once per
	 * element.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void baseDeleteDivisionMultiUpdateDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The search, count and report queries filter on IS_DELETE = false, so a division
			// updated here disappears from them; the tenant-scoped lists in
			// baseGetDivisionByTenantGetDIVISION and baseGetDivisionDropListGetDIVISION do not
			// check the flag.
			String query = "UPDATE tbl_BASE_DIVISION_V_1_0  SET UPDATED_BY = :createdBy, UPDATED_DATE = :updateDate, IS_DELETE = :IS_DELETE2 WHERE ( CODE = :code )";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("code", StringUtils.initObject(((Map) input.get("codeMap_loop")).get("code")),
					StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("updateDate", DateUtils.initObject(input.get("updateDate")), StandardBasicTypes.TIMESTAMP);
			// Bound as a fixed true; the value is not taken from the input.
			q.setParameter("IS_DELETE2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Returns the linked tenant codes under the key tenantCode. It differs from
	 * baseUpdateDivisionGetDIVISION by joining the division table, so links whose division row no
	 * longer exists are left out.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseGetTenantCodefromDivisionCodeGetDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "SELECT division_tenant_v_1_0.FK_TENANT FK_TENANT0 FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0  INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE  WHERE ( divisi.CODE = :divisionCode )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {

				// One selected column, so each row is a scalar value.
				Object arrs = queryResult.get(i);

				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs));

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
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns the detail of one division as a single Map, or an empty Map when the code matches
	 * nothing.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public Map baseGetDetailDivisionGetDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The inner join with the link table means a division that has no tenant link also
			// yields no row, so the caller gets an empty Map even though the division exists.
			String query = "SELECT divisi.TENANT_DISPLAY divisi_TENANT_DISPLAY0, divisi.CODE divisi_CODE1, divisi.STATUS divisi_STATUS2, divisi.DESCRIPTION divisi_DESCRIPTION3, divisi.NAME divisi_NAME4 FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0  INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE  WHERE ( divisi.CODE = :divisionCode )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			// The join gives one row per tenant link, but every selected column comes from the
			// division table, so all rows are identical and only the first is read.
			if (!queryResult.isEmpty()) {

				// Indexes 0 to 4 follow the SELECT order: tenant display, code, status,
				// description, name.
				Object[] arrs = (Object[]) queryResult.get(0);

				Map detail = new HashMap();
				detail.put("divisionTenantDisplay", CommonUtils.parseDb(arrs[0]));
				detail.put("divisionCode", CommonUtils.parseDb(arrs[1]));
				detail.put("divisionStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("divisionDescription", CommonUtils.parseDb(arrs[3]));
				detail.put("divisionName", CommonUtils.parseDb(arrs[4]));

				return detail;
			} else {

				return new HashMap();
			}

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Lists the tenants linked to a division, as tenantCode and tenantName Maps, for the detail
	 * view.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseGetDetailDivisionGettenantcode(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// Both joins are inner joins, so a link whose tenant or division row is missing is
			// left out.
			String query = "SELECT division_tenant_v_1_0.FK_TENANT FK_TENANT0, tenant.NAME tenant_NAME1 FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0  INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON division_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( divisi.CODE = :divisionCode )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {

				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));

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
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts a new division. STATUS is always set to true and IS_DELETE to false, whatever the
	 * input holds.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void baseAddDivisionSaveDIVISION(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// createdBy and createDate each appear twice, so the same bound value also fills
			// UPDATED_BY and UPDATED_DATE. A new row therefore starts with identical created and
			// updated columns.
			String query = "INSERT INTO tbl_BASE_DIVISION_V_1_0 (CREATED_BY, TENANT_DISPLAY, CODE, STATUS, DESCRIPTION, CREATED_DATE, UPDATED_BY, UPDATED_DATE, IS_DELETE, NAME) VALUES (:createdBy, :tenantName, :divisionCode, :STATUS, :divisionDescription, :createDate, :createdBy, :createDate, :IS_DELETE, :divisionName);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(input.get("tenantName")), StandardBasicTypes.STRING);
			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
			q.setParameter("STATUS", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("divisionDescription", StringUtils.initObject(input.get("divisionDescription")),
					StandardBasicTypes.STRING);
			q.setParameter("createDate", DateUtils.initObject(input.get("createDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			q.setParameter("divisionName", StringUtils.initObject(input.get("divisionName")), StandardBasicTypes.STRING);

			// An existing CODE makes the insert fail through the catch branches. If the database
			// enforces uniqueness and the error arrives wrapped, the message is
			// lang.message.data.still.used.
			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Inserts one tenant link for a new division, reading the tenant code from
	 * tenantCodeMap_loop.idtenantCode and the row ID from idJoin. The caller runs it once per
	 * tenant, normally after baseAddDivisionSaveDIVISION in the same transaction.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void baseAddDivisionSaveDivisionTenant(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "INSERT INTO tbl_BASE_DIVISION_TENANT_V_1_0 (FK_TENANT, FK_DIVISION, ID) VALUES (:idtenantCode, :divisionCode, :idJoin);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// tenantCodeMap_loop must be a Map, or a NullPointerException escapes both catch
			// branches.
			q.setParameter("idtenantCode",
					StringUtils.initObject(((Map) input.get("tenantCodeMap_loop")).get("idtenantCode")),
					StandardBasicTypes.STRING);
			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
			q.setParameter("idJoin", StringUtils.initObject(input.get("idJoin")), StandardBasicTypes.STRING);

			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Returns every division matching the search filters, unpaged and ordered by code, in the same
	 * four-key Map shape as the paged search, for building a report.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseSearchDivisionReportGetACCOUNT(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "SELECT DISTINCT divisi.CODE divisionCode, divisi.TENANT_DISPLAY tenantName,  divisi.STATUS divisionStatus, divisi.NAME divisionName FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0 INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE WHERE divisi.IS_DELETE = false AND LOWER(divisi.CODE) like LOWER(:divisionCode) AND LOWER(divisi.NAME) like LOWER(:divisionName) AND division_tenant_v_1_0.FK_TENANT in (:tenantCode) ";

			if (CheckMtUtil.hasValue(input.get("divisionStatus"))) {
				query += " AND divisi.STATUS = :divisionStatus ";
			}

			// Only ORDER BY is added, with no LIMIT or OFFSET, so pageSize and currentPage are not
			// needed here.
			query += " order by divisi.CODE asc ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
			q.setParameter("divisionName", StringUtils.initObject(input.get("divisionName")), StandardBasicTypes.STRING);
			q.setParameterList("tenantCode", (List) input.get("tenantCode"));

			if (CheckMtUtil.hasValue(input.get("divisionStatus"))) {
				// As in the search methods, the status is bound as BOOLEAN for comparison with
				// STATUS.
				q.setParameter("divisionStatus", BooleanUtils.initObject(input.get("divisionStatus")),
						StandardBasicTypes.BOOLEAN);
			}

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {

				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();
				detail.put("divisionCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("divisionStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("divisionName", CommonUtils.parseDb(arrs[3]));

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
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same filters and row shape as the report method, but without ORDER BY, so rows come back in
	 * whatever order the database returns them.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public List baseSearchDivisionDownloadReportCSVGetACCOUNT(final Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "SELECT DISTINCT divisi.CODE divisionCode, divisi.TENANT_DISPLAY tenantName,  divisi.STATUS divisionStatus, divisi.NAME divisionName FROM tbl_BASE_DIVISION_TENANT_V_1_0 division_tenant_v_1_0 INNER JOIN tbl_BASE_DIVISION_V_1_0 divisi ON division_tenant_v_1_0.FK_DIVISION = divisi.CODE WHERE divisi.IS_DELETE = false AND LOWER(divisi.CODE) like LOWER(:divisionCode) AND LOWER(divisi.NAME) like LOWER(:divisionName) AND division_tenant_v_1_0.FK_TENANT in (:tenantCode) ";

			if (CheckMtUtil.hasValue(input.get("divisionStatus"))) {
				query += " AND divisi.STATUS = :divisionStatus ";
			}

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("divisionCode", StringUtils.initObject(input.get("divisionCode")), StandardBasicTypes.STRING);
			q.setParameter("divisionName", StringUtils.initObject(input.get("divisionName")), StandardBasicTypes.STRING);
			q.setParameterList("tenantCode", (List) input.get("tenantCode"));

			if (CheckMtUtil.hasValue(input.get("divisionStatus"))) {
				// As in the report, the status is bound as BOOLEAN.
				q.setParameter("divisionStatus", BooleanUtils.initObject(input.get("divisionStatus")),
						StandardBasicTypes.BOOLEAN);
			}

			List queryResult = q.list();
			List result = new ArrayList();

			for (int i = 0; i < queryResult.size(); i++) {

				// Indexes 0 to 3 follow the SELECT order: code, tenant display, status, name.
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();
				detail.put("divisionCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("divisionStatus", CommonUtils.parseDb(arrs[2]));
				detail.put("divisionName", CommonUtils.parseDb(arrs[3]));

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
			} else {
				throw new CommonException(t);
			}
		}
	}
}
