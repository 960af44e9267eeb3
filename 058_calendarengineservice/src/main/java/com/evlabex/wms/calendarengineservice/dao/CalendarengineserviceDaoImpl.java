/*
 * Runs two read-only native SQL lookups against the business calendar table through the current
 * Hibernate session and turns the rows into plain maps. Each method checks the timeout from the
 * same input map that supplies the query parameters, then screens its fixed query string. It binds
 * the date, event constant and tenant code, and keeps only active, non-deleted rows whose date
 * range covers the date. Database failures are logged and rethrown as CommonException.
 */
package com.evlabex.wms.calendarengineservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Write all native SQL queries
 * 
 */
@Service
public class CalendarengineserviceDaoImpl implements CalendarengineserviceDao {
	private static final Logger logger = LoggerFactory.getLogger(CalendarengineserviceDaoImpl.class);

	/**
	 * getCurrentSession() returns the session bound to the current context, so each query joins
	 * the session and transaction the caller already has instead of opening its own.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	private final static String TIME_OUT_VIOLATION = "Timeout violation";
	private final static String ERROR = "Error";
	private final static String QUERY_VIOLATION = "Please check the string query";
	/**
	 * Query to get the data for base service get BusinessCalendarRegualEventData
	 * 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map baseCheckHolidayGetBusinessCalendarRegualEventData(Map input) throws CommonException {
		// This check sits outside the try block, so its CommonException reaches the caller
		// directly and no query is built or run.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

			// The single :date name appears in both bounds, so one binding fills both; each end is
			// inclusive, and since date is bound as a TIMESTAMP the time of day takes part in the
			// comparison.
			String query = "SELECT business_calendar_v_1_0.WEEKEND_DAY_MAP WEEKEND_DAY_MAP0 FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0  WHERE ( business_calendar_v_1_0.FROM_DATE <= :date ) AND ( business_calendar_v_1_0.TO_DATE >= :date ) AND ( business_calendar_v_1_0.EVENT = :regularEventConstant ) AND ( business_calendar_v_1_0.FK_TENANT = :tenantCode ) AND ( business_calendar_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( business_calendar_v_1_0.IS_DELETE = :IS_DELETE0 )";

			// The query is a constant, so this check gives the same answer on every call; when it
			// matches, nothing is sent to the database.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("date", DateUtils.initObject(input.get("date")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("regularEventConstant", StringUtils.initObject(input.get("regularEventConstant")), StandardBasicTypes.STRING);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			// With one selected column Hibernate returns each row as the bare value, not an
			// Object[], which is why the element below is used as is.
			List queryResult = q.list();

			// Only the first row is used; with no ORDER BY, the database decides which row comes
			// first when several calendar entries cover the date.
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("weekEndDataMapJSON", CommonUtils.parseDb(arrs));
				return detail;

			}
			// No covering row yields an empty map, so callers find weekEndDataMapJSON absent
			// rather than mapped to null.
			return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			// Every caught type extends JDBCException, so getSQLException() is available. The caller sees only the
			// driver's SQL message.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Other persistence failures are classified by cause: a constraint violation becomes
			// the fixed text below, and anything else is passed to CommonException as a Throwable.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	/**
	 * Query to get the data for base service get BusinessCalendarIregualEventData
	 * 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List baseCheckIrregularEventGetBusinessCalendarIregualEventData(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

			// The LEFT JOIN keeps calendar rows whose PRODUCT_HOLIDAY matches no service CODE,
			// with servic_NAME3 then null, and repeats a calendar row once for each service
			// sharing that code.
			String query = "SELECT business_calendar_v_1_0.CURRENCY_HOLIDAY CURRENCY_HOLIDAY0, business_calendar_v_1_0.PRODUCT_HOLIDAY PRODUCT_HOLIDAY1, business_calendar_v_1_0.TYPE TYPE2, servic.NAME servic_NAME3 FROM tbl_BASE_BUSINESS_CALENDAR_V_1_0 business_calendar_v_1_0  LEFT JOIN tbl_BASE_SERVICE_V_1_0 servic ON business_calendar_v_1_0.PRODUCT_HOLIDAY = servic.CODE  WHERE ( business_calendar_v_1_0.FROM_DATE <= :date ) AND ( business_calendar_v_1_0.TO_DATE >= :date ) AND ( business_calendar_v_1_0.EVENT = :iregularEventConstant ) AND ( business_calendar_v_1_0.FK_TENANT = :tenantCode ) AND ( business_calendar_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( business_calendar_v_1_0.IS_DELETE = :IS_DELETE0 )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("date", DateUtils.initObject(input.get("date")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("iregularEventConstant", StringUtils.initObject(input.get("iregularEventConstant")), StandardBasicTypes.STRING);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();

			List result = new ArrayList();
			// Each row is an Object[] in SELECT order: index 0 currency holiday, 1 product
			// holiday, 2 type, 3 service name, so reordering the column list means changing these
			// indices.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("currencyChannelTenantId", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[1]));
				detail.put("type", CommonUtils.parseDb(arrs[2]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[3]));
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
