/*
 * Writes and reads rows of the tbl_BASE_BO_CUSTOM_PACKAGE_* tables, along with related corporate,
 * package and user-group tables, using native SQL on Hibernate's current session. Every public
 * method follows one pattern. It checks the input map with ValidationUtils.validateTimeout, takes
 * a fixed SQL string, binds values from the input map (often from a nested map under a key ending
 * in _loop), then runs executeUpdate or list. Most read methods turn each Object[] row into a
 * HashMap whose keys are chosen by column index. Rows in different tables are linked only through
 * ids the caller supplies, and no id is generated here. No session or transaction is opened, so
 * all work joins the caller's session, and database failures come back as CommonException carrying
 * either the driver's message or a message key.
 */
package com.evlabex.wms.BOCustomPackageService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
import com.evlabex.wms.utils.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Service
public
class BOCustomPackageServiceDaoImpl implements BOCustomPackageServiceDao {

	/**
	 * Shared by all instances. Each catch block uses it to log the full exception, and the read
	 * and update methods use it to print the SQL text at debug level.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceDaoImpl.class);

	/**
	 * Injected by Spring. Every method calls getCurrentSession() on it, so a session must already
	 * be bound to the calling thread, usually by a surrounding transaction; without one the call
	 * fails before any SQL is prepared.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message for a failed timeout check. Methods from baseSaveChargeDataSaveCustomPackageNonFin
	 * onward throw the same text as a literal, so editing this constant alone changes only the
	 * earlier methods.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Log message for caught JDBC errors in the earlier methods; later methods log the literal
	 * "Error" instead, so both must change together to keep the log text uniform.
	 */
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Inserts one row into tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 that links a parent menu entry to
	 * a package tenant row. parentMenuChnTntId and uuid come from the nested map under
	 * menusMap_loop, and pckgTntId from packageMap_loop. Each call writes exactly one row, so a
	 * loop over menus calls it once per item. Both nested maps must be present: a missing one
	 * causes a NullPointerException, which is not a PersistenceException, so it reaches the caller
	 * unwrapped.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveMenuAndServiceSaveFirstParent(Map input) throws CommonException {

		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			// Reached when validateTimeout returns false for the input map. The method stops here
			// before touching the session, so nothing is written and no log entry is made.
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		// Only statement building and execution sit inside the try. The timeout check above is
		// outside it, so its CommonException goes straight to the caller without being logged.
		try {
			//creating query
			String query = "INSERT INTO "
			+ "tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES "
			+ "(:parentMenuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";

			//creating sql query obj from query string 
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			//setting query params
			q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("parentMenuChnTntId")),
					StandardBasicTypes.STRING);
			// IS_CHECKED is not read from the input. It is bound from the constant string "true"
			// passed through BooleanUtils.initObject, as BOOLEAN, the same way in every menu and
			// service insert in this class.
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// uuid comes from the same menusMap_loop map as parentMenuChnTntId and fills the row's
			// ID column. This DAO creates no id of its own, so uniqueness depends entirely on the
			// caller.
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			// pckgTntId comes from a separate map, packageMap_loop. The menu row is therefore tied
			// to whichever package tenant row the caller has placed there for this iteration; the
			// read queries later join on this value against the tenant row's ID.
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			//executing query
			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Logs the exception with its full stack trace first, because only a message string is
			// handed on below.
			logger.error(ERROR, e);
			// All five caught types are Hibernate JDBCException subclasses, which gives access to
			// the driver's SQLException. The caller sees the database's own wording, which differs
			// between databases, rather than a key like the one in the branch below.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other PersistenceException is classified by its cause rather than by its own
			// type.
			Throwable t = pe.getCause();
			// A Hibernate ConstraintViolationException cause becomes the message key
			// lang.message.data.still.used instead of driver text. For example, an integrity check
			// rejected by the database on this insert reaches the caller as that key.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				// Other causes are wrapped whole, so the caller gets the original Throwable
				// instead of a string. A PersistenceException with no cause passes null here.
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Writes the same row shape as baseSaveMenuAndServiceSaveFirstParent: same table, same SQL and
	 * the same keys from menusMap_loop and packageMap_loop. The two methods differ only in name,
	 * so a change to the column list or to the keys has to be made in both to keep them
	 * consistent.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveMenuAndServiceSaveParent(Map input) throws CommonException {

		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			// A failed timeout check ends the call here, before any statement is prepared.
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			//creating query
			String query = "INSERT INTO "
					+ "tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES "
					+ "(:parentMenuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";

			//creating sql query obj from query string
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			//setting query params
			q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("parentMenuChnTntId")),
					StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			// The package tenant link still comes from packageMap_loop while the menu fields come
			// from menusMap_loop. The two nested maps are read independently, and neither is
			// checked against the other.
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			//executing query
			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			// Driver text from the SQLException is the whole message. The exception class (syntax,
			// lock, data or connection) is visible only in the log line above.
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
	 * Inserts a leaf menu row into the same menu table as the two parent inserts above. The only
	 * difference is that FK_MNU_PCKG_CHN_TNT is filled from menuChnTntId instead of
	 * parentMenuChnTntId. The other values come from the same maps: uuid from menusMap_loop and
	 * pckgTntId from packageMap_loop.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveMenuAndServiceSaveCustomPackageMenu(Map input) throws CommonException {

		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO "
					+ "tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES "
					+ "(:menuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// menuChnTntId is the key that sets this method apart from the parent inserts. If the
			// nested map lacks it, null is what gets passed into StringUtils.initObject.
			q.setParameter("menuChnTntId", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("menuChnTntId")),
					StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			// executeUpdate returns the number of affected rows, which is discarded here. Success
			// is signalled only by the absence of an exception.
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
	 * Inserts one row into tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0, linking a service-menu
	 * entry (serviceMenuId from serviceMap_loop) to the package tenant row whose id comes from
	 * packageMap_loop. IS_CHECKED is bound from the constant string "true", as in the menu
	 * inserts.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveMenuAndServiceSaveCustomPackageService(Map input) throws CommonException {
		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// The INSERT column list and the VALUES placeholders must match position by position.
			// Values are bound by placeholder name, so reordering the setParameter calls below has
			// no effect on which column gets which value.
			String query = "INSERT INTO "
					+ "tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES "
					+ "(:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// serviceMenuId and uuid come from serviceMap_loop. The schedule variant below reads
			// the same two keys from scheduleMap_loop instead.
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceMap_loop")).get("serviceMenuId")),
					StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("serviceMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Lock failures, connection failures and syntax errors all end in the same
			// CommonException holding only the driver text, so callers cannot tell a lock timeout
			// from a bad statement by exception type.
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
	 * Uses the same table and statement as baseSaveMenuAndServiceSaveCustomPackageService; only
	 * the source map differs (scheduleMap_loop instead of serviceMap_loop). Schedule services and
	 * other services therefore end up as rows of one table, told apart only by the service they
	 * reference.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveMenuAndServiceSaveCustomPackageServiceSchedule(Map input) throws CommonException {
		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO "
					+ "tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES "
					+ "(:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// A ClassCastException occurs here if scheduleMap_loop holds something other than a
			// Map. Like a NullPointerException for a missing key, it is not caught below and
			// reaches the caller unwrapped.
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("scheduleMap_loop")).get("serviceMenuId")),
					StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("scheduleMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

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
	 * Inserts one row into tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0. The row holds per-transaction
	 * minimum and maximum amounts, a daily amount, a daily count, two unlimited flags, a currency
	 * reference and a service-menu currency-matrix reference. Every value except pckgTntId comes
	 * from limitTableDataMap_loop; pckgTntId comes from packageLimitMap_loop.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSavePackageLimitDataSaveCustomPackageLimit(Map input) throws CommonException {
		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// Ten columns and ten placeholders. Placeholder names differ from column names: for
			// example, currencyPicked fills FK_CURR_CH_TENANT and maxTrxDay fills MAX_TRX_PER_DAY.
			// The mapping can only be read from the VALUES list, position by position.
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, MAX_TRX_AMOUNT_DAY, UNLMTD_AMT_DAY_FLAG, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, UNLMTD_AMT_TRX_FLAG, ID, FK_BO_CSTM_PCKG_TNT, FK_SRVC_MNU_CURR_MTR) VALUES "
					+ "(:minAmountTrx, :maxTrxAmountDay, :unlimitedMaxAmountDayFlag, :currencyPicked, :maxAmountTrx, :maxTrxDay, :unlimitedMaxAmountFlag, :uuid, :pckgTntId, :srvcMenuCurrMtrx);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Amounts are converted by BigDecimalUtils.initObject and bound as BIG_DECIMAL, so the
			// driver receives them as exact decimal values rather than floating-point numbers.
			q.setParameter("minAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("minAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("maxTrxAmountDay", BigDecimalUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
			// Both unlimited flags are read from the input here, unlike IS_CHECKED in the menu
			// inserts, which is bound from a constant.
			q.setParameter("unlimitedMaxAmountDayFlag", BooleanUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("unlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
			q.setParameter("currencyPicked", StringUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("currencyPicked")), StandardBasicTypes.STRING);
			q.setParameter("maxAmountTrx", BigDecimalUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
			// The daily transaction count goes through IntegerUtils.initObject and is bound as
			// INTEGER, unlike the three amount fields, which are BIG_DECIMAL.
			q.setParameter("maxTrxDay",
					IntegerUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxTrxDay")),
					StandardBasicTypes.INTEGER);
			q.setParameter("unlimitedMaxAmountFlag", BooleanUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("unlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			// pckgTntId comes from packageLimitMap_loop, a separate map from the limit data, so
			// each limit row is attached to whichever package tenant row the caller has placed
			// there.
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageLimitMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.setParameter("srvcMenuCurrMtrx", StringUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);

			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// DataException covers values the column cannot store, such as an amount with more
			// digits than the column allows. It is reported with the driver's message, not a
			// message key.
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
	 * Inserts one service-hour row into tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 with a service
	 * menu, start and end times, a holiday-support flag, the row ID and the package tenant link.
	 * Row data comes from tableDataMap_loop and the package tenant id from serviceHourMap_loop.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveServiceHourSaveCustomPackageServiceHour(Map input) throws CommonException {
		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, ID, FK_BO_CSTM_PCKG_TNT) VALUES "
					+ "(:serviceMenuId, :startTimeConverted, :endTimeConverted, :supportHoliday, :uuid, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceMenuId",
					StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("serviceMenuId")),
					StandardBasicTypes.STRING);
			// Start and end times pass through DateUtils.initObject and are bound as TIMESTAMP.
			// Their keys carry the suffix Converted, the same keys that
			// baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList returns, so a map from that
			// reader can be passed here without renaming.
			q.setParameter("startTimeConverted",
					DateUtils.initObject(((Map) input.get("tableDataMap_loop")).get("startTimeConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("endTimeConverted",
					DateUtils.initObject(((Map) input.get("tableDataMap_loop")).get("endTimeConverted")),
					StandardBasicTypes.TIMESTAMP);
			// The holiday flag comes from the input through BooleanUtils.initObject and is bound
			// as BOOLEAN.
			q.setParameter("supportHoliday", BooleanUtils
					.initObject(((Map) input.get("tableDataMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			// serviceHourMap_loop supplies only pckgTntId; every other value comes from
			// tableDataMap_loop.
			q.setParameter("pckgTntId", StringUtils
					.initObject(((Map) input.get("serviceHourMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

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
	 * Inserts a financial charge row into tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 with ten
	 * columns, including CHARGE_INSTRUCTION, which the non-financial and schedule charge inserts
	 * leave out. Values come from tableFinDataMap_loop and pckgTntId from chargePackageMap_loop.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveChargeDataSaveCustomPackageChargeFin(Map input) throws CommonException {
		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// Placeholders map to columns by position: currencyPicked fills FK_CURR_CH_TENANT,
			// chargeTypeId fills FK_CG_TY_SV_MNU_CH_T and tieringId fills VALUE_TIERING.
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES "
					+ "(:chargeMethod, :chargeInstruction, :valueFixed, :isRounding, :currencyPicked, :chargeTypeId, :tieringId, :uuid, :billingInstruction, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("chargeMethod", StringUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
			q.setParameter("chargeInstruction", StringUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
			// valueFixed is the only numeric value and is bound as BIG_DECIMAL. The tiering
			// reference goes into VALUE_TIERING as a string id.
			q.setParameter("valueFixed", BigDecimalUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("isRounding", BooleanUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
			q.setParameter("currencyPicked",
					StringUtils.initObject(((Map) input.get("tableFinDataMap_loop")).get("currencyPicked")),
					StandardBasicTypes.STRING);
			q.setParameter("chargeTypeId",
					StringUtils.initObject(((Map) input.get("tableFinDataMap_loop")).get("chargeTypeId")),
					StandardBasicTypes.STRING);
			q.setParameter("tieringId",
					StringUtils.initObject(((Map) input.get("tableFinDataMap_loop")).get("tieringId")),
					StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tableFinDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("billingInstruction", StringUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
			// chargePackageMap_loop supplies the package tenant id for all three first-tenant
			// charge inserts: financial, non-financial and schedule.
			q.setParameter("pckgTntId", StringUtils
					.initObject(((Map) input.get("chargePackageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// The stack trace is recorded here because only the message string is handed to
			// CommonException on the next line.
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
	 * Inserts a non-financial charge row into the same charge table with nine columns.
	 * CHARGE_INSTRUCTION is missing from the column list, so by SQL rules it receives the column
	 * default, or NULL if none is declared. Row values come from tableNonFinDataMap_loop, and the
	 * currency is read under currencyId where the financial variant uses currencyPicked.
	 */
	@Override
	public void baseSaveChargeDataSaveCustomPackageNonFin(Map input) throws CommonException {
		// The message is a literal rather than TIME_OUT_VIOLATION, with identical text.
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// The statement text matches the schedule-charge insert below; only the source map of
			// the row values differs.
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :tieringId, :uuid, :billingInstruction, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
			q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
			// The key is currencyId here but currencyPicked in the financial insert, so a map
			// built for one method must use the key that matches it.
			q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
			q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
			q.setParameter("tieringId", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("tableNonFinDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargePackageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// All five caught types extend Hibernate's JDBCException, so getSQLException() is available.
			// Only the driver's SQLException message reaches the caller, and the wrapper's text is
			// dropped.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// The PersistenceException path follows the earlier methods: a constraint violation
			// becomes a message key, and anything else is wrapped whole.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts a schedule charge row with exactly the same nine columns as the non-financial
	 * insert. All row values come from chargeScheduleMap_loop and the package tenant id from
	 * chargePackageMap_loop.
	 */
	@Override
	public void baseSaveChargeDataSaveCustomPackageScheduleCharge(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :tieringId, :uuid, :billingInstruction, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// chargeScheduleMap_loop supplies eight of the nine values. Its key names match those
			// read from tableNonFinDataMap_loop, so the same map layout works for either method.
			q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
			q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
			q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
			q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
			q.setParameter("tieringId", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
			// The package tenant id comes from chargePackageMap_loop, as in the other two
			// first-tenant charge inserts, not from the schedule map.
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargePackageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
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
	 * Looks up the package code and name linked to one corporate on any of the given channel
	 * tenants. It joins corporate, corporate-channel-tenant, package-channel-tenant and package
	 * tables, filtering by corporate ID and an IN list of channel tenant ids. It returns a map
	 * with packageCode and packageName taken from the first row, or an empty map when nothing
	 * matches.
	 */
	@Override
	public Map baseGetCorporatePackageByChannelGetPCC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// DISTINCT removes duplicates when several channel tenants point to the same package.
			// For example, three tenants sharing one package give one row instead of three, while
			// tenants with different packages still give several rows.
			String query = "SELECT DISTINCT bo_pac1.CODE bo_pac1_CODE0, bo_pac1.NAME bo_pac1_NAME1 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_corp_v_1_0.ID = pcc_co.FK_CORP  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_pac.ID = pcc_co.FK_PACKAGE_CHNNL_TNT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac.FK_BO_PACKAGE = bo_pac1.CODE  WHERE ( pcc_corp_v_1_0.ID = :corporateId ) AND ( pcc_co.FK_CHANNEL_TENANT in :channelTenantIdList )";
			// checkRegexQuery runs against the fixed SQL text before any value is bound. A true
			// result aborts with the query message, and the statement is never prepared.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			// Logs the SQL with its placeholders only; the bound values do not appear in this
			// debug line.
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			// channelTenantIdList must be a java.util.List in the input, or the cast throws
			// ClassCastException. Hibernate expands the list into one placeholder per element, so
			// three ids become IN (?, ?, ?).
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			List queryResult = q.list();

			// No match returns a new empty HashMap rather than null, so callers check for a
			// missing packageCode key instead of a null map.
			if (queryResult.isEmpty()) {
				return new HashMap();
			}

			// Only the first row is read. With no ORDER BY, the database decides which row comes
			// first when there are several.
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();
			// arrs[0] is the package CODE and arrs[1] its NAME, following the SELECT order; both
			// pass through CommonUtils.parseDb.
			detail.put("packageCode", CommonUtils.parseDb(arrs[0]));
			detail.put("packageName", CommonUtils.parseDb(arrs[1]));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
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
	 * Sets IS_SPECIAL on every corporate-channel-tenant row of the given corporate whose channel
	 * tenant is in channelTenantIdList, binding it from the constant "true".
	 * baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial runs the same statement with
	 * "false", and baseReSavePackageForUpdateUpdateIsSpecial repeats this one.
	 */
	@Override
	public void baseExecuteWFAddUpdateIsSpecial(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Both conditions must hold, so a row of another corporate is untouched even if its
			// channel tenant is listed. For example, corporate C1 with list [T1, T2] updates at
			// most the rows (C1, T1) and (C1, T2).
			String query = "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET IS_SPECIAL = :IS_SPECIAL0 WHERE ( FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( FK_CORP = :corporateId )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			// The flag value is fixed in code, not read from the input.
			q.setParameter("IS_SPECIAL0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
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
	 * Creates the head row of a custom package in tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 with creator,
	 * channel, creation time, ID and corporate. The ID comes from the top-level uuidPackage key,
	 * which baseExecuteWFAddSaveCustomPackageTnt also reads as FK_BO_CUSTOM_PACKAGE, so both calls
	 * must receive the same uuidPackage value to be linked.
	 */
	@Override
	public void baseExecuteWFAddSaveCustomPackage(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 (CREATED_BY, FK_CHANNEL, CREATED_DATE, ID, FK_CORP) VALUES (:createdBy, :channelCode, :createdDate, :uuidPackage, :corporateId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Unlike the _loop methods, every value here is read directly from the top-level input
			// map.
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			// createdDate is converted by DateUtils.initObject and bound as TIMESTAMP. The time
			// comes from the caller, not from the database clock.
			q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("uuidPackage", StringUtils.initObject(input.get("uuidPackage")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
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
	 * Adds one tenant row to a custom package in tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0. FK_TENANT
	 * comes from tenantMap_loop.tenantCode, FK_BO_CUSTOM_PACKAGE from the top-level uuidPackage,
	 * and ID from tenantMap_loop.uuid. The read queries join the menu, service, limit, hour and
	 * charge tables on FK_BO_CSTM_PCKG_TNT = this ID, so the value later bound as pckgTntId must
	 * be this uuid.
	 */
	@Override
	public void baseExecuteWFAddSaveCustomPackageTnt(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 (FK_TENANT, FK_BO_CUSTOM_PACKAGE, ID) VALUES (:tenantCode, :uuidPackage, :uuid);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
			// Mixes levels of the input: the package id is top-level while tenant code and row id
			// are nested, so one input map can carry the package across all tenant iterations.
			q.setParameter("uuidPackage", StringUtils.initObject(input.get("uuidPackage")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("uuid")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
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
	 * Searches custom packages by a channel list, a corporate pattern and a package-code pattern,
	 * one page at a time. Each result map holds the custom package id, corporate id and name,
	 * package code and name, and channel code and name. baseSearchCustomPackageGetCount gives the
	 * matching total without paging.
	 */
	@Override
	public List baseSearchCustomPackageGetCustomPackage(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// corporateId and packageCode are compared with LIKE, so % and _ in the bound strings
			// act as wildcards. packageCode "%" matches every package, "PK%" matches codes
			// starting with PK, and a value without wildcards behaves as an exact match.
			String query = "SELECT DISTINCT bo_custom_package_v_1_0.ID ID0, pcc_co.ID pcc_co_ID1, pcc_co.NAME pcc_co_NAME2, bo_pac1.CODE bo_pac1_CODE3, bo_pac1.NAME bo_pac1_NAME4, channe.CODE channe_CODE5, channe.NAME channe_NAME6 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_custom_package_v_1_0.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 ON pcc_co1.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_pac.ID = pcc_co1.FK_PACKAGE_CHNNL_TNT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON bo_custom_package_v_1_0.FK_CHANNEL = channe.CODE  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL in :channelList ) AND ( bo_custom_package_v_1_0.FK_CORP like :corporateId ) AND ( bo_pac1.CODE like :packageCode ) limit :paginationLimit offset :paginationOffset";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelList must be a List; Hibernate expands it into one IN placeholder per
			// element.
			q.setParameterList("channelList", (List) input.get("channelList"));
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			// pageSize and currentPage go straight into LIMIT and OFFSET as INTEGER, without
			// conversion. pageSize 10 with currentPage 20 returns up to 10 rows after skipping the
			// first 20.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
			List queryResult = q.list();

			// Rows are copied in query order into new maps. An empty result gives an empty list,
			// never null.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Indexes follow the SELECT list, from ID0 to channe_NAME6. Adding or reordering
				// selected columns means shifting these indexes to match.
				detail.put("customPackageId", CommonUtils.parseDb(arrs[0]));
				detail.put("corporateId", CommonUtils.parseDb(arrs[1]));
				detail.put("corporateNameDisplay", CommonUtils.parseDb(arrs[2]));
				detail.put("packageCode", CommonUtils.parseDb(arrs[3]));
				detail.put("packageNameDisplay", CommonUtils.parseDb(arrs[4]));
				detail.put("channelCode", CommonUtils.parseDb(arrs[5]));
				detail.put("channelNameDisplay", CommonUtils.parseDb(arrs[6]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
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
	 * Counts distinct custom package IDs using the search's channel, corporate and package-code
	 * filters, without paging, and returns the count under totalRecord. Search pages use it as
	 * their total.
	 */
	@Override
	public Map baseSearchCustomPackageGetCount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance()
				.validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// With no LIMIT or OFFSET, the count covers every matching package rather than a
			// single page.
			String query = "SELECT \tCOUNT (DISTINCT bo_custom_package_v_1_0 . ID) FROM \ttbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_custom_package_v_1_0.FK_CORP = pcc_co. ID INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 ON pcc_co1.FK_CORP = pcc_co. ID INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_pac. ID = pcc_co1.FK_PACKAGE_CHNNL_TNT INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE WHERE \t( \t\tbo_custom_package_v_1_0.FK_CHANNEL IN :channelList \t) AND (pcc_co. ID LIKE :corporateId) AND ( \tbo_pac1.CODE LIKE :packageCode )  ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelList", (List) input.get("channelList"));
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();

			if (queryResult.isEmpty()) {
				return new HashMap();
			}

			// A single-column query returns each row as a plain Object rather than Object[].
			// Casting to Object[], as the other methods do, would throw ClassCastException here.
			Object arrs = queryResult.get(0);
			Map detail = new HashMap();
			// The Java type of the count depends on the JDBC driver, for example BigInteger or
			// Long; CommonUtils.parseDb decides what reaches the caller.
			detail.put("totalRecord", CommonUtils.parseDb(arrs));
			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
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
     * Deletes the custom package head row whose ID equals customPackageId. If the database rejects
     * the delete because other rows still reference it, and that arrives as a
     * ConstraintViolationException cause, the caller receives the key
     * lang.message.data.still.used.
     */
    @Override
    public void baseExecuteWFDeleteCustomPackageDeleteCustomPackage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "DELETE  FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0  WHERE ( ID = :customPackageId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")), StandardBasicTypes.STRING);
            // Zero matching rows is not an error: executeUpdate affects nothing and the method
            // returns normally.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * For one corporate on one channel, lists each corporate-channel-tenant's channel tenant id
     * and the package code it is assigned. It joins through the channel tenant to the channel
     * table so the filter can use the channel CODE, and through package-channel-tenant to reach
     * FK_BO_PACKAGE. The returned keys correspond to the packageCode and channelTenantIdList
     * inputs of the GetUpdate*List and IsSpecial methods.
     */
    @Override
    public List baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT0, bo_pac.FK_BO_PACKAGE bo_pac_FK_BO_PACKAGE1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corporateId ) AND ( channe1.CODE = :channelCode )";
            // The if has no braces, so only the throw is conditional and the debug log below
            // always runs.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            // There is no DISTINCT here, so a corporate with two tenant rows on the channel yields
            // two maps.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Sets IS_SPECIAL from the constant "false" on the listed channel tenant rows of the
     * corporate. The SQL and filters are those of baseExecuteWFAddUpdateIsSpecial; only the bound
     * flag differs.
     */
    @Override
    public void baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET IS_SPECIAL = :IS_SPECIAL0 WHERE ( FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( FK_CORP = :corporateId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // The constant string "false" is the only difference from the add-side update.
            q.setParameter("IS_SPECIAL0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the limit rows stored in tbl_base_bo_package_limit_v_1_0 (not the custom package limit
     * table) for one package code across the given channel tenants. Each row gives the daily
     * amount, daily count, currency, service-menu currency-matrix reference and channel tenant.
     */
    @Override
    public List baseExecuteWFDeleteCustomPackageGetUpdateLimitList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Unlike the custom-package readers, limit rows are reached through
            // package-channel-tenant (fk_bo_pckg_chn_tnt), so the filter is by package code and
            // channel tenant rather than by corporate.
            String query = "SELECT  \tpac_lim.max_trx_amount_day, \tpac_lim.max_trx_per_day, \tpac_lim.fk_curr_ch_tenant, \tpac_lim.fk_srvc_mnu_curr_mtr, \tpac_chn.fk_channel_tenant FROM tbl_base_bo_package_channel_tenant_v_1_0 pac_chn INNER JOIN tbl_base_bo_package_limit_v_1_0 pac_lim on pac_lim.fk_bo_pckg_chn_tnt = pac_chn . ID where pac_chn.fk_bo_package = :packageCode AND pac_chn.fk_channel_tenant in (:channelTenantIdList) ";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // The keys use the names the custom-package limit reader returns: maxTrxDay for
                // max_trx_per_day and currencyId for fk_curr_ch_tenant. Index 4 is the channel
                // tenant, which lets callers group limits per tenant.
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[2]));
                detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[3]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the service-hour rows of a package from tbl_base_bo_package_service_hour_v_1_0 for one
     * package code across channel tenants. The map keys (startTimeConverted, endTimeConverted,
     * supportHoliday, serviceMenuId) are the same keys the service-hour inserts read from
     * tableDataMap_loop and the user-group service updates read from serviceHourUpdateMap_loop.
     */
    @Override
    public List baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT  \tpac_srv.start_time, \tpac_srv.end_time, \tpac_srv.support_holiday, \tpac_srv.fk_srvc_mnu_ch_tnt FROM tbl_base_bo_package_channel_tenant_v_1_0 pac_chn INNER JOIN tbl_base_bo_package_service_hour_v_1_0 pac_srv on pac_srv.fk_bo_pckg_chn_tnt = pac_chn . ID where pac_chn.fk_bo_package = :packageCode AND pac_chn.fk_channel_tenant in (:channelTenantIdList) ";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Times go through DateUtils.convertToLong rather than parseDb, so these two
                // entries take whatever form that helper returns. On the write side,
                // DateUtils.initObject converts them again for TIMESTAMP binding.
                detail.put("startTimeConverted", DateUtils.convertToLong(arrs[0]));
                detail.put("endTimeConverted", DateUtils.convertToLong(arrs[1]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[2]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the charge rows of a package from tbl_base_bo_package_charge_v_1_0 for one package
     * code across channel tenants. Each row gives the charge method, charge instruction, billing
     * instruction, rounding flag, fixed value, tiering reference and currency.
     */
    @Override
    public List baseExecuteWFDeleteCustomPackageGetUpdateChargeList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT  \tpac_charge.charge_method, \tpac_charge.charge_instruction, \tpac_charge.billing_instruction, \tpac_charge.is_rounding, \tpac_charge.value_fixed, \tpac_charge.value_tiering, \tpac_charge.fk_curr_ch_tenant FROM tbl_base_bo_package_channel_tenant_v_1_0 pac_chn INNER JOIN tbl_base_bo_package_charge_v_1_0 pac_charge on pac_charge.fk_bo_pckg_chn_tnt = pac_chn . ID where pac_chn.fk_bo_package = :packageCode AND pac_chn.fk_channel_tenant in (:channelTenantIdList) ";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // The column order differs from the custom-package charge readers: billing
                // instruction is index 2 here and the fixed value index 4, so each index must
                // match this SELECT.
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[0]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[1]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[2]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[3]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[4]));
                detail.put("valueTiering", CommonUtils.parseDb(arrs[5]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the limits stored for a corporate's custom package on one channel and tenant by
     * joining the package head, its tenant rows and their limit rows. Each map holds the minimum
     * and maximum per-transaction amounts, daily amount, daily count, currency and currency-matrix
     * reference.
     */
    @Override
    public List baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The tenant filter is an equality, FK_TENANT = :tenantIdList, so this parameter holds
            // one tenant value, whereas the other custom-package readers use IN with a list.
            String query = "SELECT bo_cus1.MIN_AMOUNT_TRX bo_cus1_MIN_AMOUNT_TRX0, bo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY1, bo_cus1.FK_CURR_CH_TENANT bo_cus1_FK_CURR_CH_TENANT2, bo_cus1.MAX_AMOUNT_TRX bo_cus1_MAX_AMOUNT_TRX3, bo_cus1.MAX_TRX_PER_DAY bo_cus1_MAX_TRX_PER_DAY4, bo_cus1.FK_SRVC_MNU_CURR_MTR bo_cus1_FK_SRVC_MNU_CURR_MTR5 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT = :tenantIdList ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // tenantIdList is read from the input and bound as a single STRING through
            // StringUtils.initObject, not through setParameterList.
            q.setParameter("tenantIdList", StringUtils.initObject(input.get("tenantIdList")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("minAmountTrx", CommonUtils.parseDb(arrs[0]));
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[2]));
                detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[3]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[4]));
                detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the charges stored for a corporate's custom package on one channel across a list of
     * tenants. Each map holds method, instruction, fixed value, rounding flag, currency, charge
     * type reference, tiering reference and billing instruction.
     */
    @Override
    public List baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD0, bo_cus1.CHARGE_INSTRUCTION bo_cus1_CHARGE_INSTRUCTION1, bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED2, bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING3, bo_cus1.FK_CURR_CH_TENANT bo_cus1_FK_CURR_CH_TENANT4, bo_cus1.FK_CG_TY_SV_MNU_CH_T bo_cus1_FK_CG_TY_SV_MNU_CH_T5, bo_cus1.VALUE_TIERING bo_cus1_VALUE_TIERING6, bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION7 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corproateId ) AND ( bo_cus.FK_TENANT in :tenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            // Both the input key and the placeholder are spelled corproateId here, so callers must
            // put the corporate id under this exact key for it to be bound.
            q.setParameter("corproateId", StringUtils.initObject(input.get("corproateId")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[0]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[1]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[2]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[3]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[4]));
                // chargeTypeId at index 5 is the FK_CG_TY_SV_MNU_CH_T reference. valueTiering at
                // index 6 is the raw VALUE_TIERING id, without the rule name that the detail
                // readers add through their LEFT JOINs.
                detail.put("chargeTypeId", CommonUtils.parseDb(arrs[5]));
                detail.put("valueTiering", CommonUtils.parseDb(arrs[6]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[7]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Reads the stored service hours of a corporate's custom package on one channel for a list of
     * tenants, giving service menu, start time, end time and holiday flag per row.
     */
    @Override
    public List baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT" +
                    " bo_cus1.FK_SRVC_MNU_CH_TNT bo_cus1_FK_SRVC_MNU_CH_TNT0," +
                    " bo_cus1.START_TIME bo_cus1_START_TIME1," +
                    " bo_cus1.END_TIME bo_cus1_END_TIME2," +
                    " bo_cus1.SUPPORT_HOLIDAY bo_cus1_SUPPORT_HOLIDAY3 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0" +
                    " bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE" +
                    "  INNER JOIN tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  " +
                    "WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )" +
                    " AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[0]));
                detail.put("startTimeConverted", DateUtils.convertToLong(arrs[1]));
                // The end time is stored under the key endTimeCoverted while the start time uses
                // startTimeConverted, so readers of this result must use these exact keys.
                detail.put("endTimeCoverted", DateUtils.convertToLong(arrs[2]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());

        } catch (PersistenceException pe) {
            // The constraint branch below throws, so the final wrap is reached only for other
            // causes, even without an else.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Deletes the tenant row that joins one tenant (tenantIdMap_loop.tenantCode) to one custom
     * package (top-level customPackageId). Both conditions must match, so other tenants of the
     * same package and the same tenant on other packages remain.
     */
    @Override
    public void baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "DELETE  FROM tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0  " +
                    "WHERE ( FK_TENANT = :tenantCode )" +
                    " AND ( FK_BO_CUSTOM_PACKAGE = :customPackageId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The tenant code is read from tenantIdMap_loop, not from tenantMap_loop, which the
            // tenant inserts use.
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("tenantIdMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Lists the menu entries stored for a corporate's custom package on one channel across the
     * given tenants. Each map holds tenant code and name, the menu-package-channel-tenant id, and
     * the menu's code, parent code and name.
     */
    @Override
    public List baseGetDetailPackageMenuGetCustomPackageMenu(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Sorted by the menu's IDX first and tenant code second, so one menu position is
            // grouped across tenants: menu IDX 1 for tenants A and B comes first, then IDX 2 for A
            // and B.
            String query = "SELECT" +
                    " tenant.CODE tenant_CODE0," +
                    " tenant.NAME tenant_NAME1," +
                    " bo_fo_.ID bo_fo__ID2," +
                    " bo_fo_1.CODE bo_fo_1_CODE3," +
                    " bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE4," +
                    " bo_fo_1.NAME bo_fo_1_NAME5 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0" +
                    " bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus" +
                    " ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE" +
                    "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT" +
                    "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID" +
                    "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_cus1.FK_MNU_PCKG_CHN_TNT" +
                    "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE" +
                    "  WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId )" +
                    " AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )" +
                    " AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by" +
                    " bo_fo_1.IDX asc," +
                    " tenant.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
                // menuChnTntId is bo_fo_.ID, the value the stored row holds in
                // FK_MNU_PCKG_CHN_TNT, which is the column the menu inserts fill from menuChnTntId
                // or parentMenuChnTntId.
                detail.put("menuChnTntId", CommonUtils.parseDb(arrs[2]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[3]));
                // parentMenuCode is the menu's PARENT_MENU_CODE. The list stays flat; no tree is
                // built here.
                detail.put("parentMenuCode", CommonUtils.parseDb(arrs[4]));
                detail.put("menuName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Lists the service-menu entries of a corporate's custom package on one channel for the given
     * tenants, restricted to services whose TYPE is Schedule and ordered by tenant code.
     */
    @Override
    public List baseGetDetailPackageMenuScheduleGetCustomPacakgeServiceSchedule(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            String query = "SELECT" +
                    " tenant.CODE tenant_CODE0," +
                    " tenant.NAME tenant_NAME1," +
                    " srvc_m.ID srvc_m_ID2," +
                    " servic.NAME servic_NAME3" +
                    " FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus" +
                    " ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE" +
                    "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT" +
                    "  INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cst.FK_BO_CSTM_PCKG_TNT = bo_cus.ID" +
                    "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cst.FK_SRVC_MNU_CHN_TNT" +
                    "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE" +
                    "  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )" +
                    " AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId )" +
                    " AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " AND ( servic.TYPE = :servic.TYPE3 ) order by tenant.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            // The placeholder name servic.TYPE3 contains a dot and is bound from the constant
            // "Schedule". Rows come back only when the service TYPE equals that bound value.
            q.setParameter("servic.TYPE3", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
                // serviceMenuId is srvc_m.ID, the value the service inserts write into
                // FK_SRVC_MNU_CHN_TNT.
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[2]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Lists the Schedule-type charges of a corporate's custom package on one channel for the given
     * tenants. Each map adds the charge type, service name, currency and optional tiering rule,
     * sorted by tenant code, then service name.
     */
    @Override
    public List baseGetDetailPackageChargeTrxScheduleGetCustomPackageChargeSchedule(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The two LEFT JOINs keep charges whose VALUE_TIERING matches no tenant business rule;
            // for those rows tenant1.id and busine.rule_name come back from the database as null.
            // Every other join is INNER and drops a charge whose charge type, service or currency
            // row is missing.
            String query = "SELECT" +
                    " tenant.CODE tenant_CODE0," +
                    " tenant.NAME tenant_NAME1," +
                    " bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD2," +
                    " bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED3," +
                    " bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING4," +
                    " bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION5," +
                    " charge.ID charge_ID6," +
                    " charge1.NAME charge1_NAME7," +
                    " servic.NAME servic_NAME8," +
                    " curren.ID curren_ID9," +
                    " curren1.CODE curren1_CODE10," +
                    " tenant1.id tenant1_id11," +
                    " busine.rule_name busine_rule_name12" +
                    " FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0" +
                    "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE" +
                    "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT" +
                    "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID" +
                    "  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T" +
                    "  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE" +
                    "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT" +
                    "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE" +
                    "  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_cus1.FK_CURR_CH_TENANT" +
                    "  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL" +
                    "  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_cus1.VALUE_TIERING" +
                    "  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id" +
                    "  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )" +
                    " AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId )" +
                    " AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " AND ( servic.TYPE = :servic.TYPE3 ) order by" +
                    " tenant.CODE asc," +
                    " servic.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            // Filters on the service TYPE constant "Schedule", like the schedule service reader.
            q.setParameter("servic.TYPE3", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[2]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[3]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[5]));
                detail.put("chargeTypeId", CommonUtils.parseDb(arrs[6]));
                detail.put("chargeType", CommonUtils.parseDb(arrs[7]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[8]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[9]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[10]));
                // tieringId at index 11 is tenant1.id, which equals the charge's VALUE_TIERING
                // when a matching rule row exists.
                detail.put("tieringId", CommonUtils.parseDb(arrs[11]));
                detail.put("tieringName", CommonUtils.parseDb(arrs[12]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
            logger.error("Error", e);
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
	 * Lists the financial charges (service TYPE TrxFinancial) of a corporate's custom package on
	 * one channel for the given tenants. Beyond the schedule reader's fields, it adds the charge
	 * instruction, the custom charge row id, and the menu name reached through the service's menu
	 * package.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(final Map input) throws CommonException {
		// check timeout
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// Sixteen columns. Compared with the schedule reader, CHARGE_INSTRUCTION (3), the
			// charge row ID (6) and the menu name (11) are added, which shifts every later index.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD2, bo_cus1.CHARGE_INSTRUCTION bo_cus1_CHARGE_INSTRUCTION3, bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED4, bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING5, bo_cus1.ID bo_cus1_ID6, bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION7, charge.ID charge_ID8, servic.NAME servic_NAME9, charge1.NAME charge1_NAME10, bo_fo_1.NAME bo_fo_1_NAME11, curren.ID curren_ID12, curren1.CODE curren1_CODE13, tenant1.id tenant1_id14, busine.rule_name busine_rule_name15 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_cus1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_cus1.VALUE_TIERING  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id  WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList ) AND ( servic.TYPE = :servic.TYPE3 ) order by tenant.CODE asc, servic.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameterList("tenantIdList", (List)input.get("tenantIdList"));
			// TrxFinancial selects financial services; the non-financial reader binds
			// TrxNonFinancial under the same placeholder.
			q.setParameter("servic.TYPE3", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("chargeMethod", CommonUtils.parseDb(arrs[2]));
				detail.put("chargeInstruction", CommonUtils.parseDb(arrs[3]));
				detail.put("valueFixed", CommonUtils.parseDb(arrs[4]));
				detail.put("isRounding", CommonUtils.parseDb(arrs[5]));
				// packageChargeId is the custom charge row's own ID; none of the other charge
				// readers return it.
				detail.put("packageChargeId", CommonUtils.parseDb(arrs[6]));
				detail.put("billingInstruction", CommonUtils.parseDb(arrs[7]));
				detail.put("chargeTypeId", CommonUtils.parseDb(arrs[8]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[9]));
				detail.put("chargeType", CommonUtils.parseDb(arrs[10]));
				detail.put("menuName", CommonUtils.parseDb(arrs[11]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[12]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[13]));
				detail.put("tieringId", CommonUtils.parseDb(arrs[14]));
				detail.put("tieringName", CommonUtils.parseDb(arrs[15]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException
				| DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// Every type in this catch extends JDBCException, so getSQLException() is available. Only the driver's
			// SQL message is passed on; the full stack is logged just above.
			throw new CommonException(
					e.getSQLException().getMessage());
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
	 * Lists the non-financial charges (service TYPE TrxNonFinancial) of a corporate's custom
	 * package on one channel for the given tenants, with fourteen columns. It has no charge
	 * instruction and no charge row id, but includes the menu name, currency and tiering details.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(final Map input) throws CommonException {
		// check timeout
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD2, bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED3, bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING4, bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION5, charge.ID charge_ID6, charge1.NAME charge1_NAME7, servic.NAME servic_NAME8, bo_fo_1.NAME bo_fo_1_NAME9, curren.ID curren_ID10, curren1.CODE curren1_CODE11, tenant1.id tenant1_id12, busine.rule_name busine_rule_name13 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_cus1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_cus1.VALUE_TIERING  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList ) AND ( servic.TYPE = :servic.TYPE3 ) order by tenant.CODE asc, servic.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameterList("tenantIdList", (List)input.get("tenantIdList"));
			// Only the service type constant differs from the financial reader's binding.
			q.setParameter("servic.TYPE3", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("chargeMethod", CommonUtils.parseDb(arrs[2]));
				detail.put("valueFixed", CommonUtils.parseDb(arrs[3]));
				detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
				detail.put("billingInstruction", CommonUtils.parseDb(arrs[5]));
				detail.put("chargeTypeId", CommonUtils.parseDb(arrs[6]));
				detail.put("chargeType", CommonUtils.parseDb(arrs[7]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[8]));
				// menuName is at index 9 here but at 11 in the financial reader, because that
				// reader selects two extra columns.
				detail.put("menuName", CommonUtils.parseDb(arrs[9]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[10]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[11]));
				detail.put("tieringId", CommonUtils.parseDb(arrs[12]));
				detail.put("tieringName", CommonUtils.parseDb(arrs[13]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException
				| DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(
					e.getSQLException().getMessage());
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
	 * Lists the stored limits of a corporate's custom package on one channel across the given
	 * tenants, adding currency-matrix name, currency code, service name and menu name to each.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetDetailPackageLimitGetCustomPackageLimit(final Map input) throws CommonException {
		// check timeout
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// The service is reached through the currency-matrix row (srvc_m.FK_SRVC_MNU_TENANT),
			// not directly from the limit, so a limit is returned only if its matrix row, currency
			// matrix, currency, service and menu all exist. Rows are sorted by tenant, service
			// name, menu name and matrix code.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, bo_cus1.MIN_AMOUNT_TRX bo_cus1_MIN_AMOUNT_TRX2, bo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY3, bo_cus1.UNLMTD_AMT_DAY_FLAG bo_cus1_UNLMTD_AMT_DAY_FLAG4, bo_cus1.MAX_AMOUNT_TRX bo_cus1_MAX_AMOUNT_TRX5, bo_cus1.MAX_TRX_PER_DAY bo_cus1_MAX_TRX_PER_DAY6, bo_cus1.UNLMTD_AMT_TRX_FLAG bo_cus1_UNLMTD_AMT_TRX_FLAG7, srvc_m.ID srvc_m_ID8, curren.NAME curren_NAME9, curren1.ID curren1_ID10, curren2.CODE curren2_CODE11, servic.NAME servic_NAME12, bo_fo_1.NAME bo_fo_1_NAME13 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CURR_MTR  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_cus1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList ) order by tenant.CODE asc, servic.NAME asc, bo_fo_1.NAME asc, srvc_m.FK_CURRENCY_MATRIX asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			q.setParameterList("tenantIdList", (List)input.get("tenantIdList"));
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				detail.put("minAmountTrx", CommonUtils.parseDb(arrs[2]));
				detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[3]));
				detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb(arrs[4]));
				detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[5]));
				detail.put("maxTrxDay", CommonUtils.parseDb(arrs[6]));
				detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb(arrs[7]));
				detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[8]));
				// currencyMatrix carries the matrix NAME (curren.NAME). srvcMenuCurrMtrx at index
				// 8 is the matrix row id.
				detail.put("currencyMatrix", CommonUtils.parseDb(arrs[9]));
				detail.put("currencyId", CommonUtils.parseDb(arrs[10]));
				detail.put("currencyCode", CommonUtils.parseDb(arrs[11]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[12]));
				detail.put("menuName", CommonUtils.parseDb(arrs[13]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException
				| DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(
					e.getSQLException().getMessage());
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
	 * Adds a tenant row to an existing custom package. It uses the same table and columns as
	 * baseExecuteWFAddSaveCustomPackageTnt, but FK_BO_CUSTOM_PACKAGE comes from customPackageId
	 * instead of uuidPackage.
	 */
	@Override
	public void baseReSavePackageForUpdateSaveCustomPackageTnt(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 (FK_TENANT, FK_BO_CUSTOM_PACKAGE, ID) VALUES (:tenantCode, :customPackageId, :uuid);";
			
			// this.sessionFactory refers to the same injected field as the unprefixed form used
			// elsewhere.
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("tenantCode", StringUtils.initObject(((Map)(input.get("tenantMap_loop"))).get("tenantCode")), StandardBasicTypes.STRING);
			
			// customPackageId is top-level, while tenant code and row id come from tenantMap_loop.
			q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")), StandardBasicTypes.STRING);
			
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("tenantMap_loop"))).get("uuid")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// getSQLException() is available because every exception type named in this catch is a Hibernate
			// JDBCException. The message passed on is the driver's own SQL error text, not a
			// message key.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	/**
	 * Writes a parent-menu row like baseSaveMenuAndServiceSaveFirstParent, but takes all three
	 * values, pckgTntId included, from one map, menuTenantMap_loop, rather than from separate menu
	 * and package maps.
	 */
	@Override
	public void baseSaveMenuAndServiceForOtherTenantSaveFirstParent(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:parentMenuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
			
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			
			// Because pckgTntId comes from the same nested map, each menu entry carries its own
			// package tenant id.
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	/**
	 * Same statement and keys as baseSaveMenuAndServiceForOtherTenantSaveFirstParent, with every
	 * value read from menuTenantMap_loop.
	 */
	@Override
	public void baseSaveMenuAndServiceForOtherTenantSaveParent(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:parentMenuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
			
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	/**
	 * Leaf-menu counterpart of the two preceding inserts: FK_MNU_PCKG_CHN_TNT is filled from
	 * menuChnTntId of menuTenantMap_loop.
	 */
	@Override
	public void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 (FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:menuChnTntId, :IS_CHECKED, :uuid, :pckgTntId);";
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// menuChnTntId matches the key the menu reader
			// baseGetDetailPackageMenuGetCustomPackageMenu returns, so a map from that reader
			// supplies this value as is.
			q.setParameter("menuChnTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("menuChnTntId")), StandardBasicTypes.STRING);
			
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			
			q.setParameter("uuid", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("uuid")), StandardBasicTypes.STRING);
			
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)(input.get("menuTenantMap_loop"))).get("pckgTntId")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	/**
	 * Sets IS_SPECIAL from the constant "true" on the corporate's listed channel tenants, with the
	 * same SQL and bindings as baseExecuteWFAddUpdateIsSpecial.
	 */
	@Override
	public void baseReSavePackageForUpdateUpdateIsSpecial(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET IS_SPECIAL = :IS_SPECIAL0 WHERE ( FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( FK_CORP = :corporateId )";
			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			
			// The bound value is the same on every call, so repeating the call with the same input
			// leaves the rows unchanged.
			q.setParameter("IS_SPECIAL0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	/**
	 * Lists the stored service hours of a corporate's custom package on one channel across the
	 * given tenants, adding service and menu names, sorted by tenant code, then service name.
	 */
	@Override
	public List baseGetDetailPackageServiceHourGetCustomPackageServiceHour(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, bo_cus1.START_TIME bo_cus1_START_TIME2, bo_cus1.END_TIME bo_cus1_END_TIME3, bo_cus1.SUPPORT_HOLIDAY bo_cus1_SUPPORT_HOLIDAY4, srvc_m.ID srvc_m_ID5, servic.NAME servic_NAME6, bo_fo_1.NAME bo_fo_1_NAME7 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList ) order by tenant.CODE asc, servic.NAME asc";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");				
			}
			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			
			q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0;i < queryResult.size();i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				
				// The keys here are startTime and endTime, not the ...Converted names used by the
				// other service-hour reader and the inserts; the values still pass through
				// DateUtils.convertToLong.
				detail.put("startTime", DateUtils.convertToLong(arrs[2]));
				
				detail.put("endTime", DateUtils.convertToLong(arrs[3]));
				
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[4]));
				
				detail.put("serviceMenuId", CommonUtils.parseDb(arrs[5]));
				
				detail.put("serviceName", CommonUtils.parseDb(arrs[6]));
				
				detail.put("menuName", CommonUtils.parseDb(arrs[7]));
				
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	/**
	 * Lists the service entries of TrxFinancial or TrxNonFinancial type for a corporate's custom
	 * package on one channel across the given tenants. Each map holds service type, service name,
	 * and menu code and name.
	 */
	@Override
	public List baseGetDetailPackageMenuTrxGetCustomPackageService(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			// The two type tests are ORed inside extra parentheses, so the AND with the other
			// filters applies to the whole OR. Sorting by tenant code, then service type, groups
			// the financial and non-financial entries within each tenant.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1, srvc_m.ID srvc_m_ID2, servic.TYPE servic_TYPE3, servic.NAME servic_NAME4, bo_fo_1.CODE bo_fo_1_CODE5, bo_fo_1.NAME bo_fo_1_NAME6 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT  INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cst.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cst.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList ) AND ((( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ))) order by tenant.CODE asc, servic.TYPE asc";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");				
			}
			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			
			q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
			
			q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			
			// Only these two type values are bound, so Schedule services are not returned.
			q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0;i < queryResult.size();i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				
				detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
				
				detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
				
				detail.put("serviceMenuId", CommonUtils.parseDb(arrs[2]));
				
				detail.put("serviceType", CommonUtils.parseDb(arrs[3]));
				
				detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
				
				detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
				
				detail.put("menuName", CommonUtils.parseDb(arrs[6]));
				
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}


	/**
	 * Returns header details for a corporate's custom package on the given channel tenants:
	 * corporate id and name, channel name, and package code and name. Only the first row is used,
	 * and an empty result gives an empty map.
	 */
	@Override
	public Map baseGetCustomPackageDetailDataGetCustomPackageDetail(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
	         throw new CommonException("Timeout violation");
		}
		
		try {
			// The channel filter uses the corporate-channel-tenant ids rather than the custom
			// package's FK_CHANNEL, so channelTenantIdList decides which channel's name is
			// returned. DISTINCT collapses repeats produced by the joins.
			String query = "SELECT DISTINCT pcc_co.ID pcc_co_ID0, pcc_co.NAME pcc_co_NAME1, channe1.NAME channe1_NAME2, bo_pac1.CODE bo_pac1_CODE3, bo_pac1.NAME bo_pac1_NAME4 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_custom_package_v_1_0.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 ON pcc_co1.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcc_co1.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_co1.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE  WHERE ( pcc_co1.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId )";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");				
			}
			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			
			List queryResult = q.list();
			// Reads row 0 only. For example, two distinct channel names give two rows, and only
			// the one the database returns first is used.
			if (!queryResult.isEmpty()) {
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				
				detail.put("corporateId", CommonUtils.parseDb(arrs[0]));
				
				detail.put("corporateName", CommonUtils.parseDb(arrs[1]));
				
				detail.put("channelName", CommonUtils.parseDb(arrs[2]));
				
				detail.put("packageCode", CommonUtils.parseDb(arrs[3]));
				
				detail.put("packageName", CommonUtils.parseDb(arrs[4]));
				
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			final Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

    /**
     * Inserts a service row for another tenant: service menu and uuid come from
     * serviceTableDataMap_loop, and the package tenant id from serviceMap_loop. IS_CHECKED is
     * bound from the constant "true".
     */
    @Override
    public void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageService(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceTableDataMap_loop")).get("serviceMenuId")),
                    StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("serviceTableDataMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            // serviceMap_loop supplies only pckgTntId here, whereas the first-tenant service
            // insert reads serviceMenuId and uuid from it, so the same key plays a different role
            // in each method.
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("serviceMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Schedule-service counterpart of the previous method: row values come from
     * scheduleTableDataMap_loop and the package tenant id from scheduleMap_loop.
     */
    @Override
    public void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageScheduleService(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // Here scheduleMap_loop supplies only pckgTntId, while the first-tenant schedule
            // insert reads serviceMenuId and uuid from it.
            q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("scheduleTableDataMap_loop")).get("serviceMenuId")),
                    StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("scheduleTableDataMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("scheduleMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts a financial charge for another tenant with the same ten columns as the first-tenant
     * financial insert. Row values come from finTableMap_loop and pckgTntId from
     * chargeFinMap_loop. The currency and tiering keys are currencyId and valueTiering, where the
     * first-tenant insert uses currencyPicked and tieringId.
     */
    @Override
    public void baseSaveChargeForOtherTenantSaveCustomPackageChargeFin(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :chargeInstruction, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :valueTiering, :uuid, :billingInstruction, :pckgTntId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("chargeMethod")),
                    StandardBasicTypes.STRING);
            q.setParameter("chargeInstruction", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("chargeInstruction")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("finTableMap_loop")).get("valueFixed")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("finTableMap_loop")).get("isRounding")),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("currencyId")),
                    StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("chargeTypeId")),
                    StandardBasicTypes.STRING);
            // valueTiering fills VALUE_TIERING. A map returned by
            // baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList has every key this insert
            // reads except uuid, so only a new uuid has to be added.
            q.setParameter("valueTiering", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("valueTiering")),
                    StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("finTableMap_loop")).get("billingInstruction")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargeFinMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Non-financial counterpart with nine columns, without CHARGE_INSTRUCTION. Values come from
     * chargeNonFinTableMap_loop and pckgTntId from chargeNonFinMap_loop.
     */
    @Override
    public void baseSaveChargeForOtherTenantSaveCustomPackageChargeNonFin(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :valueTiering, :uuid, :billingInstruction, :pckgTntId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // The same key names as the financial insert are used for the shared columns, so only
            // chargeInstruction is not read.
            q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("chargeMethod")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("valueFixed")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("isRounding")),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("currencyId")),
                    StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("chargeTypeId")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueTiering", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("valueTiering")),
                    StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("chargeNonFinTableMap_loop")).get("billingInstruction")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargeNonFinMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Schedule-charge counterpart with the same nine columns as the non-financial insert. Values
     * come from chargeScheduleTableMap_loop and pckgTntId from chargeScheduleMap_loop.
     */
    @Override
    public void baseSaveChargeForOtherTenantSaveCustomPackageChargeSchedule(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES (:chargeMethod, :valueFixed, :isRounding, :currencyId, :chargeTypeId, :valueTiering, :uuid, :billingInstruction, :pckgTntId);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("chargeMethod", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("chargeMethod")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("valueFixed")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("isRounding", BooleanUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("isRounding")),
                    StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("currencyId")),
                    StandardBasicTypes.STRING);
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("chargeTypeId")),
                    StandardBasicTypes.STRING);
            q.setParameter("valueTiering", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("valueTiering")),
                    StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("billingInstruction", StringUtils.initObject(((Map) input.get("chargeScheduleTableMap_loop")).get("billingInstruction")),
                    StandardBasicTypes.STRING);
            // Here chargeScheduleMap_loop holds only the package tenant id, while the first-tenant
            // schedule insert reads all charge fields from a map of that name.
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("chargeScheduleMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Lists every channel tenant of one package code with its tenant code, joining the package,
     * package-channel-tenant, channel tenant and tenant tables.
     */
    @Override
    public List baseSaveOtherTenantDataGetPackageTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1 "
                    + "FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0 "
                    + " INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE "
                    + " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_pac.FK_CHANNEL_TENANT "
                    + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
                    + " WHERE ( bo_package_v_1_0.CODE = :code )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // The package is matched by equality on CODE, so wildcards in the value have no
            // special meaning, unlike the search's LIKE filters.
            q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Each map pairs a channel tenant id with its tenant code, so one tenant on two
                // channels yields two maps.
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Same insert as baseReSavePackageForUpdateSaveCustomPackageTnt: tenant code and uuid from
     * tenantMap_loop, and the package from the top-level customPackageId.
     */
    @Override
    public void baseSaveOtherTenantDataSaveCustomPackageTnt(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 (FK_TENANT, FK_BO_CUSTOM_PACKAGE, ID) VALUES (:tenantCode, :customPackageId, :uuid);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("tenantCode")),
                    StandardBasicTypes.STRING);
            q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")),
                    StandardBasicTypes.STRING);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts a limit row for another tenant with eight columns. The two unlimited flags are not
     * in the column list, so they take the column default. As in the first-tenant limit insert,
     * row values come from limitTableDataMap_loop and pckgTntId from packageLimitMap_loop.
     */
    @Override
    public void baseSaveLimitForOtherTenantSaveCustomPackageLimit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(
                    "Timeout violation");
        }
        try {
            String query
                    = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, MAX_TRX_AMOUNT_DAY, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, ID, FK_BO_CSTM_PCKG_TNT, FK_SRVC_MNU_CURR_MTR) VALUES (:minAmountTrx, :maxTrxAmountDay, :currencyPicked, :maxAmountTrx, :maxTrxDay, :uuid, :pckgTntId, :srvcMenuCurrMtrx);";
            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("minAmountTrx")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxTrxAmountDay")),
                    StandardBasicTypes.BIG_DECIMAL);
            // The currency is read under currencyPicked, while the limit readers return it as
            // currencyId, so a map taken from them must be re-keyed before reaching this method.
            q.setParameter("currencyPicked", StringUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("currencyPicked")),
                    StandardBasicTypes.STRING);
            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxAmountTrx")),
                    StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxTrxDay")),
                    StandardBasicTypes.INTEGER);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageLimitMap_loop")).get("pckgTntId")),
                    StandardBasicTypes.STRING);
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("srvcMenuCurrMtrx")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException(
                        "lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Same statement and keys as baseSaveServiceHourSaveCustomPackageServiceHour: row data from
     * tableDataMap_loop and the package tenant id from serviceHourMap_loop.
     */
    @Override
    public void baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, ID, FK_BO_CSTM_PCKG_TNT) "
                    + "VALUES (:serviceMenuId, :startTimeConverted, :endTimeConverted, :supportHoliday, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("serviceMenuId",
                           StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("serviceMenuId")),
                           StandardBasicTypes.STRING);
            q.setParameter("startTimeConverted",
                           DateUtils.initObject(((Map) input.get("tableDataMap_loop")).get("startTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeConverted",
                           DateUtils.initObject(((Map) input.get("tableDataMap_loop")).get("endTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday",
                           BooleanUtils.initObject(((Map) input.get("tableDataMap_loop")).get("supportHoliday")),
                           StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            // Only pckgTntId is read from serviceHourMap_loop.
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException()
                                                         .getMessage());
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
     * Reads every limit row under all user groups of a corporate: daily amount, transaction
     * maximum, row ID, service-menu currency-matrix reference and currency reference.
     */
    @Override
    public List baseReApplyOriginalPackageDataToUserGroupLimitGetUserGroupData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // DISTINCT applies to all five columns, the row ID included, so each limit row appears
            // once. The only filter is FK_CORP, so there is no narrowing by channel or tenant.
            String query = "SELECT DISTINCT "
                    + "\tpcc_us2.MAX_TRX_AMOUNT_DAY pcc_us2_MAX_TRX_AMOUNT_DAY0, "
                    + "\tpcc_us2.MAX_TRANSACTION pcc_us2_MAX_TRANSACTION1, "
                    + "\tpcc_us2. ID pcc_us2_ID2, "
                    + "\tpcc_us2.FK_SRVC_MNU_CCY_MTRX, "
                    + "\tpcc_us2.FK_CCY_CHNL_TNT "
                    + "FROM "
                    + "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us "
                    + "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID "
                    + "INNER JOIN tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHNL_TNT = pcc_us1. ID "
                    + "WHERE "
                    + "\t( "
                    + "\t\tpcc_us.FK_CORP = :corporateId "
                    + "\t) ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
                // maxTrxDay holds the MAX_TRANSACTION column, a differently named column in this
                // table.
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[1]));
                // userGroupLimitId is the key
                // baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData uses to find
                // the row to update.
                detail.put("userGroupLimitId", CommonUtils.parseDb(arrs[2]));
                detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[3]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException()
                                                         .getMessage());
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
     * Updates one user-group limit row, chosen by userGroupLimitId, setting the daily amount,
     * transaction maximum and currency from userGroupDataMap_loop. No rows change if the id
     * matches nothing.
     */
    @Override
    public void baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            String query = "UPDATE tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 "
                    + " SET MAX_TRX_AMOUNT_DAY = :updateMaxAmountTrxDay, "
                    + "MAX_TRANSACTION = :maxTrxDayTemp, "
                    + "FK_CCY_CHNL_TNT = :updateCurrency "
                    + "WHERE "
                    + "( ID = :userGroupLimitId )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            // The setParameter calls are in a different order from the SQL placeholders, which has
            // no effect with named parameters.
            q.setParameter("userGroupLimitId",
                           StringUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("userGroupLimitId")),
                           StandardBasicTypes.STRING);
            // The new values are read under updateMaxAmountTrxDay, maxTrxDayTemp and
            // updateCurrency, not under the keys the reader returns, so these entries must be in
            // each map before the call.
            q.setParameter("updateMaxAmountTrxDay",
                           BigDecimalUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("updateMaxAmountTrxDay")),
                           StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDayTemp",
                           IntegerUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("maxTrxDayTemp")),
                           StandardBasicTypes.INTEGER);
            q.setParameter("updateCurrency",
                           StringUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("updateCurrency")),
                           StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException()
                                                         .getMessage());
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
     * Reads the service menu id and row ID of every user-group service row under the corporate's
     * user groups.
     */
    @Override
    public List baseReApplyOriginalPackageDataToUserGroupServiceGetUserGroupServiceHourData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // DISTINCT includes the row ID, so each service row appears once. A service menu used
            // by three user-group rows therefore appears three times.
            String query = "SELECT DISTINCT "
                    + "\tpcc_us2.FK_SRVC_MNU_CHN_TNT , "
                    + "\tpcc_us2. ID  "
                    + "FROM "
                    + "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us "
                    + "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID "
                    + "INNER JOIN tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHN_TNT = pcc_us1. ID "
                    + "WHERE "
                    + "\t( "
                    + "\t\tpcc_us.FK_CORP = :corporateId "
                    + "\t) ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[0]));
                // userGroupServiceId values are the kind of ids the two update methods below
                // expect in userGroupServiceIdSubList.
                detail.put("userGroupServiceId", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException()
                                                         .getMessage());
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
     * Sets the start time, end time and holiday flag on user-group service rows that match
     * serviceMenuId and whose ID is in userGroupServiceIdSubList. All values are read from
     * serviceHourUpdateMap_loop.
     */
    @Override
    public void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // Both conditions apply, so an ID in the sub-list whose FK_SRVC_MNU_CHN_TNT differs
            // from serviceMenuId stays unchanged. For example, sub-list [S1, S2] with only S1 on
            // that menu updates one row.
            String query
                   = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("startTimeConverted",
                           DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeConverted",
                           DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday",
                           BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")),
                           StandardBasicTypes.BOOLEAN);
            q.setParameter("serviceMenuId",
                           StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")),
                           StandardBasicTypes.STRING);
            // The sub-list sits inside the nested map, so each loop item carries its own id list,
            // and it must be a List for the cast to succeed.
            q.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException()
                                                         .getMessage());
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
     * Runs the same UPDATE with the same keys as
     * baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount.
     */
    @Override
    public void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupService(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            String query
                   = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("startTimeConverted",
                           DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeConverted",
                           DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday",
                           BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")),
                           StandardBasicTypes.BOOLEAN);
            q.setParameter("serviceMenuId",
                           StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")),
                           StandardBasicTypes.STRING);
            q.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException()
                                                         .getMessage());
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
     * Returns every custom package matching the search filters, with the same columns and map keys
     * as baseSearchCustomPackageGetCustomPackage. There is no LIMIT or OFFSET, so the whole
     * matching set is loaded at once.
     */
    @Override
    public List baseDownloadListingCustomPackageGetCustomPackage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // Uses the same LIKE filters as the search: passing "%" for both corporateId and
            // packageCode lists every package on the listed channels.
            String query
                   = "SELECT DISTINCT "
                           + "bo_custom_package_v_1_0.ID ID0, "
                           + "pcc_co.ID pcc_co_ID1, "
                           + "pcc_co.NAME pcc_co_NAME2, "
                           + "bo_pac1.CODE bo_pac1_CODE3, "
                           + "bo_pac1.NAME bo_pac1_NAME4, "
                           + "channe.CODE channe_CODE5, "
                           + "channe.NAME channe_NAME6 "
                           + "FROM "
                           + "tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  "
                           + "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_custom_package_v_1_0.FK_CORP = pcc_co.ID  "
                           + "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 ON pcc_co1.FK_CORP = pcc_co.ID  "
                           + "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_pac.ID = pcc_co1.FK_PACKAGE_CHNNL_TNT  "
                           + "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE  "
                           + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON bo_custom_package_v_1_0.FK_CHANNEL = channe.CODE  "
                           + "WHERE "
                           + "( bo_custom_package_v_1_0.FK_CHANNEL in :channelList ) AND "
                           + "( bo_custom_package_v_1_0.FK_CORP like :corporateId ) AND "
                           + "( bo_pac1.CODE like :packageCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameterList("channelList", (List) input.get("channelList"));
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("customPackageId", CommonUtils.parseDb(arrs[0]));
                detail.put("corporateId", CommonUtils.parseDb(arrs[1]));
                detail.put("corporateNameDisplay", CommonUtils.parseDb(arrs[2]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[3]));
                detail.put("packageNameDisplay", CommonUtils.parseDb(arrs[4]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[5]));
                detail.put("channelNameDisplay", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            }
            // The whole unpaged list is built in memory, so N matching packages yield N maps of
            // seven entries each.
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException()
                                                         .getMessage());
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
     * Inserts a service row into tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 with IS_CHECKED bound
     * from the constant "true". Service menu, uuid and package tenant id all come from
     * serviceMenuChnTntIdMap_loop.
     */
    @Override
    public void baseSaveInquiryDataSaveBO(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            String query
                   = "INSERT INTO tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("serviceMenuId",
                           StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("serviceMenuId")),
                           StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            // pckgTntId comes from the same nested map as the service fields, so each item names
            // its own package tenant row.
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException()
                                                         .getMessage());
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
