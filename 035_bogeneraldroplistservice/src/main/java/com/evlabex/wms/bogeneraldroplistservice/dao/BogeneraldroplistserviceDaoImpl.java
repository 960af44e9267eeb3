/*
 * Serves drop-down and pick-list data. Each method runs one fixed native SQL query through the
 * current Hibernate session and turns each result row into a small map keyed for a list control.
 * All methods follow the same path: stop the call when ValidationUtils.validateTimeout rejects the
 * input map, screen the constant query text with checkRegexQuery, bind named parameters read from
 * the input map, then copy columns by position into HashMaps. Database failures become
 * CommonException through the same two catch branches in each method. The state, city and substate
 * lookups form a chain, where each one takes the code from the level above as its parent filter.
 */
package com.evlabex.wms.bogeneraldroplistservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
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
 * Spring registers this class as a bean. Apart from the injected factory and the constants, it
 * keeps no fields, so nothing carries over from one call to the next.
 */
@Service
public class BogeneraldroplistserviceDaoImpl implements BogeneraldroplistserviceDao {

	/*
	 * Logger
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(BogeneraldroplistserviceDaoImpl.class);

	/**
	 * Spring injects this factory. Every method calls getCurrentSession on it, which works only
	 * when a session is already bound to the calling context, such as an open transaction. No
	 * session is opened or closed in this class.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message for the CommonException thrown when validateTimeout rejects the input map, before
	 * any query runs.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";

	/**
	 * Fixed text logged together with the JDBC exception in each method's first catch branch.
	 */
	private static final String ERROR = "Error";

	/**
	 * Message for the CommonException thrown when checkRegexQuery flags the query text.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Lists countries whose IS_DELETE is false and IS_ACTIVE is true, across all tenants, ordered
	 * by CODE. Unlike the droplist variants, it has no DISTINCT and no tenant join, and it returns
	 * three keys per row: tenant, countryCode and countryName. The input map is used only for the
	 * timeout check.
	 */
	@Override
	public List baseGetListCountryForPicklistGetCOUNTRY(Map input)
			throws CommonException {
		// This check runs outside the try block, so its CommonException reaches the caller
		// unchanged and never passes through the catch branches below.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// Only fixed text is concatenated. All varying values come in through named
			// placeholders, so the text that is checked and logged is the same on every call.
			query += "SELECT country_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, country_v_1_0.CODE CODE1, country_v_1_0.NAME NAME2 FROM tbl_BASE_COUNTRY_V_1_0 country_v_1_0  WHERE ( country_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( country_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) order by country_v_1_0.CODE asc";
			// A true result means the check flagged the query. The call then stops with
			// QUERY_VIOLATION before any session is touched.
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			// Logs the SQL text only; the values of the bound parameters are not part of it.
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			// Named parameters can be bound in any order, but each name must match its placeholder
			// exactly. The suffix numbers differ between queries, for example IS_DELETE0 here but
			// IS_DELETE1 in the state query.
			q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_ACTIVE1", BooleanUtils.initObject("true"),
					StandardBasicTypes.BOOLEAN);

			// When several columns are selected, a native query returns each row as an Object[] in
			// SELECT order. No matching rows gives an empty list, and the method then returns an
			// empty result.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Indexes follow the SELECT order: 0 is TENANT_DISPLAY, 1 is CODE and 2 is NAME. A
				// row ("T1", "C1", "Name A") becomes {tenant=T1, countryCode=C1, countryName=Name
				// A}, with each value passed through parseDb.
				detail.put("tenant", CommonUtils.parseDb(arrs[0]));
				detail.put("countryCode", CommonUtils.parseDb(arrs[1]));
				detail.put("countryName", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// These JDBC exception types are caught before the general PersistenceException
			// branch. The caller receives only the message of the underlying SQLException, while
			// the full stack trace goes to the log.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other persistence failure is sorted by its cause. A wrapped constraint violation
			// becomes the message key lang.message.data.still.used; any other cause is wrapped
			// whole.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the active, undeleted countries linked to one tenant, going through the
	 * country-to-channel-tenant table and the channel-tenant table. Results are value/text pairs
	 * ordered by NAME, and the tenant comes from input key tenantCode.
	 */
	@Override
	public List baseGetListCountryForDroplistGetCOUNTRY(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// A country linked to several channel tenants of the same tenant produces one joined
			// row per link. DISTINCT over CODE and NAME folds these, so code C1 reached through
			// channel tenants 3 and 7 is listed once.
			query += "SELECT DISTINCT country_v_1_0.CODE CODE0, country_v_1_0.NAME NAME1 FROM tbl_BASE_COUNTRY_V_1_0 country_v_1_0  INNER JOIN tbl_BASE_COUNTRY_CHANNEL_TENANT_V_1_0 countr ON country_v_1_0.CODE = countr.FK_MODEL  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON countr.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  WHERE ( country_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( country_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) AND ( tenant.CODE = :tenantCode ) order by country_v_1_0.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_ACTIVE1", BooleanUtils.initObject("true"),
					StandardBasicTypes.BOOLEAN);
			// tenantCode is read from the input map and passed through StringUtils.initObject
			// before binding. It is compared with =, so only an exact match passes.
			q.setParameter("tenantCode",
					StringUtils.initObject(input.get("tenantCode")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Here CODE is column 0 and NAME is column 1, so value gets the code and text gets
				// the name.
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Gives the same output as the tenant-based country droplist, but the caller passes channel
	 * tenant IDs directly in channelTenantIdList, so the tenant table is not joined.
	 */
	@Override
	public List baseGetListCountryForDroplistGetCOUNTRYByChannelTenantIdList(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			query += "SELECT DISTINCT country_v_1_0.CODE CODE0, country_v_1_0.NAME NAME1 FROM tbl_BASE_COUNTRY_V_1_0 country_v_1_0  INNER JOIN tbl_BASE_COUNTRY_CHANNEL_TENANT_V_1_0 countr ON country_v_1_0.CODE = countr.FK_MODEL  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = countr.FK_CHANNEL_TENANT  WHERE ( channe.ID in :channelTenantIdList ) AND ( country_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( country_v_1_0.IS_DELETE = :IS_DELETE1 ) order by country_v_1_0.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			// setParameterList expands the list into one placeholder per element, so a list [3, 7]
			// makes the clause read in (?, ?). The map value is cast to List; any other type fails
			// with a ClassCastException, which none of the catch branches handle.
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdList"));
			// IS_ACTIVE and IS_DELETE carry swapped suffixes compared with the previous query, and
			// the names must follow this query's text.
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),
					StandardBasicTypes.BOOLEAN);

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
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * First step of the location chain. Lists active, undeleted states whose FK_PARENT_MODEL
	 * equals the country code in input key country and that are linked to at least one channel
	 * tenant in channelTenantIdList, ordered by NAME.
	 */
	@Override
	public List baseGetListStateByCountryForDroplistGetSTATE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// DISTINCT folds a state linked to several of the given channel tenants into one row.
			// NAME is selected first here, so the column positions are reversed compared with the
			// country queries.
			query += "SELECT DISTINCT state_v_1_0.NAME NAME0, state_v_1_0.CODE CODE1 FROM tbl_BASE_STATE_V_1_0 state_v_1_0  INNER JOIN tbl_BASE_STATE_CHANNEL_TENANT_V_1_0 state_ ON state_v_1_0.CODE = state_.FK_MODEL  WHERE ( state_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( state_v_1_0.IS_DELETE = :IS_DELETE1 ) AND ( state_.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( state_v_1_0.FK_PARENT_MODEL = :country ) order by state_v_1_0.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),
					StandardBasicTypes.BOOLEAN);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdList"));
			// This value is compared with FK_PARENT_MODEL, so it must be a country code, the same
			// kind of value the country droplists put under value.
			q.setParameter("country",
					StringUtils.initObject(input.get("country")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Column 0 is NAME and column 1 is CODE, so text takes arrs[0] and value takes
				// arrs[1]. A row ("State A", "S1") becomes {text=State A, value=S1}.
				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Next step of the chain: cities under the state code in input key state. They are filtered on
	 * active, undeleted and channel tenant exactly as in the state lookup.
	 */
	@Override
	public List baseGetListCityByStateForDroplistGetCITY(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			query += "SELECT DISTINCT city_v_1_0.NAME NAME0, city_v_1_0.CODE CODE1 FROM tbl_BASE_CITY_V_1_0 city_v_1_0  INNER JOIN tbl_BASE_CITY_CHANNEL_TENANT_V_1_0 city_c ON city_v_1_0.CODE = city_c.FK_MODEL  WHERE ( city_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( city_v_1_0.IS_DELETE = :IS_DELETE1 ) AND ( city_c.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( city_v_1_0.FK_PARENT_MODEL = :state ) order by city_v_1_0.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),
					StandardBasicTypes.BOOLEAN);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdList"));
			// The value is matched against the city's FK_PARENT_MODEL, so it must be a state code,
			// such as the state lookup returns under value.
			q.setParameter("state", StringUtils.initObject(input.get("state")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Same column order as the state query: NAME first, CODE second.
				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Last step of the chain: substates whose parent is the city code in input key city, with the
	 * same active, undeleted and channel tenant filters.
	 */
	@Override
	public List baseGetListSubStateByCityForDroplistGetSUBSTATE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// Unlike the state and city queries, this one selects CODE before NAME.
			query += "SELECT DISTINCT substate_v_1_0.CODE CODE0, substate_v_1_0.NAME NAME1 FROM tbl_BASE_SUBSTATE_V_1_0 substate_v_1_0  INNER JOIN tbl_BASE_SUBSTATE_CHANNEL_TENANT_V_1_0 substa ON substate_v_1_0.CODE = substa.FK_MODEL  WHERE ( substate_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( substate_v_1_0.IS_DELETE = :IS_DELETE1 ) AND ( substa.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( substate_v_1_0.FK_PARENT_MODEL = :city ) order by substate_v_1_0.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),
					StandardBasicTypes.BOOLEAN);
			q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),
					StandardBasicTypes.BOOLEAN);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdList"));
			q.setParameter("city", StringUtils.initObject(input.get("city")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Because CODE is column 0, value reads arrs[0] and text reads arrs[1]. Swapping
				// these indexes would show codes as labels.
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Lists currencies linked to any channel tenant of the given tenant. The value is the ID of
	 * the currency-to-channel-tenant link row, not the currency code. There is no active or
	 * deleted filter, no DISTINCT and no ORDER BY, so rows come back in whatever order the
	 * database returns them.
	 */
	@Override
	public List baseGetListCurrencybyTenantCodeGetCURRENCY(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// ilike is a case-insensitive pattern match, so tenantCode "t1" matches tenant T1, and
			// any % or _ in the input acts as a wildcard. A currency linked to two channel tenants
			// of the tenant gives two entries with the same text and different values.
			query += "SELECT currency_v_1_0.NAME NAME0, curren.ID curren_ID1 FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_MODEL  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON curren.FK_CHANNEL_TENANT = channe.ID  WHERE ( channe.FK_TENANT ilike :tenantCode )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameter("tenantCode",
					StringUtils.initObject(input.get("tenantCode")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Column 0 is the currency NAME and column 1 is the link row ID.
				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Lists services attached to any channel tenant of the given tenant through the
	 * service-menu-channel-tenant table, with that link table's ID as the value. Like the currency
	 * lookup, it matches the tenant with ilike and applies no filter or sort order.
	 */
	@Override
	public List baseGetServiceListbyTenantCodeGetSERVICE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// The join key here is FK_SERVICE rather than FK_MODEL. Each link row gives one entry,
			// so a service reachable through several links appears several times.
			query += "SELECT service_v_1_0.NAME NAME0, srvc_m.ID srvc_m_ID1 FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON service_v_1_0.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON srvc_m.FK_CHANNEL_TENANT = channe.ID  WHERE ( channe.FK_TENANT ilike :tenantCode )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameter("tenantCode",
					StringUtils.initObject(input.get("tenantCode")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Lists the menus of one menu type linked to any channel tenant in channelTenantIdList,
	 * ordered by NAME. It returns code and name keys instead of value and text, and applies no
	 * active or deleted filter.
	 */
	@Override
	public List baseGetMenuListByUserChannelTenantGetMenuList(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// DISTINCT keeps one row per menu when several of the given channel tenants share it.
			// The join uses FK_BO_MENU on the link table.
			query += "SELECT DISTINCT bo_menu_v_1_0.CODE CODE0, bo_menu_v_1_0.NAME NAME1 FROM tbl_BASE_BO_MENU_V_1_0 bo_menu_v_1_0  INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men ON bo_menu_v_1_0.CODE = bo_men.FK_BO_MENU  WHERE ( bo_men.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_menu_v_1_0.MENU_TYPE_CODE = :typeMT ) order by bo_menu_v_1_0.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdList"));
			// typeMT is matched exactly against MENU_TYPE_CODE.
			q.setParameter("typeMT", StringUtils.initObject(input.get("typeMT")),
					StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// The keys differ from the other droplists: code comes from column 0 and name from
				// column 1.
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("name", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Lists undeleted organisation directory entries linked to channel tenants in
	 * channelTenantIdList. Each entry holds the code, the name as text and the link row ID as
	 * value. There is no IS_ACTIVE filter and no ORDER BY.
	 */
	@Override
	public List baseGetListOrganisationDirectoryGetORGANIZATION(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// The inner join to the channel tenant table keeps only link rows whose channel tenant
			// row exists. Because the link ID is selected, DISTINCT does not merge an organisation
			// reached through two channel tenants: code O1 linked through rows 11 and 12 gives two
			// entries.
			query += "SELECT DISTINCT organization_directory_v_1_0.CODE CODE0, organization_directory_v_1_0.NAME NAME1, organi.ID organi_ID2 FROM tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 organization_directory_v_1_0  INNER JOIN tbl_BASE_ORGANIZATION_DIRECTORY_CHANNEL_TENANT_V_1_0 organi ON organization_directory_v_1_0.CODE = organi.FK_MODEL  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON organi.FK_CHANNEL_TENANT = channe.ID  WHERE ( organization_directory_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( organi.FK_CHANNEL_TENANT in :channelTenantIdList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"),
					StandardBasicTypes.BOOLEAN);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdList"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Each row gives three keys: code from column 0, text from column 1 and value from
				// column 2.
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				detail.put("value", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Lists active beneficiary types linked to any channel tenant in channelTenantIdList, as
	 * value/text pairs ordered by NAME. There is no IS_DELETE filter.
	 */
	@Override
	public List baseGetBeneficiaryTypeDroplistGetBENEFICIARY(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// No DISTINCT is used, so a type linked to two of the given channel tenants is
			// returned twice with the same value and text.
			query += "SELECT beneficiary_type_v_1_0.CODE CODE0, beneficiary_type_v_1_0.NAME NAME1 FROM tbl_BASE_BENEFICIARY_TYPE_V_1_0 beneficiary_type_v_1_0  INNER JOIN tbl_BASE_BENEFICIARY_TYPE_CHANNEL_TENANT_V_1_0 benefi ON beneficiary_type_v_1_0.CODE = benefi.FK_MODEL  WHERE ( benefi.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( beneficiary_type_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) order by beneficiary_type_v_1_0.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdList"));
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),
					StandardBasicTypes.BOOLEAN);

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
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
	 * Uses the same joins and filters as the organisation directory list above, but selects only
	 * CODE and NAME.
	 */
	@Override
	public List baseGetOrganizationDirectoryDroplistGetORGANIZATION(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "";
			// With the link ID left out, DISTINCT merges the rows for each organisation. Code O1
			// linked through rows 11 and 12 now gives a single entry with value O1.
			query += "SELECT DISTINCT organization_directory_v_1_0.CODE CODE0, organization_directory_v_1_0.NAME NAME1 FROM tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 organization_directory_v_1_0  INNER JOIN tbl_BASE_ORGANIZATION_DIRECTORY_CHANNEL_TENANT_V_1_0 organi ON organization_directory_v_1_0.CODE = organi.FK_MODEL  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON organi.FK_CHANNEL_TENANT = channe.ID  WHERE ( organization_directory_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( organi.FK_CHANNEL_TENANT in :channelTenantIdList )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			SQLQuery q = this.sessionFactory.getCurrentSession()
					.createSQLQuery(query);
			q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"),
					StandardBasicTypes.BOOLEAN);
			q.setParameterList("channelTenantIdList",
					(List) input.get("channelTenantIdList"));

			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Here value is the organisation code, whereas the other organisation lookup puts
				// the link ID under value.
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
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
