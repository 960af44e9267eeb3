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

/**
 * Spring-managed DAO that writes one row per call into the custom package tables with native
 * INSERT statements. Each method reads its values from nested maps inside the input map. A missing
 * nested map makes the cast and lookup fail with a NullPointerException, which none of the catch
 * blocks handle.
 */
@Service
public class BOCustomPackageServiceDaoImpl implements BOCustomPackageServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceDaoImpl.class);

	/**
	 * getCurrentSession() is used everywhere, so every method must be called while a Hibernate
	 * session is bound to the current context, normally inside a transaction started by the
	 * caller.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Inserts one custom package menu row. It needs "menusMap_loop" (parentMenuChnTntId, uuid) and
	 * "packageMap_loop" (pckgTntId) in the input.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveMenuAndServiceSaveFirstParent(Map input) throws CommonException {

		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			// The timeout check runs before any session work, so an expired request never issues
			// the insert.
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
			// IS_CHECKED is always bound from the literal "true", never from input.
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// ID is taken from the caller's uuid and not generated here. Reusing a uuid would hit
			// the table's key instead of creating a second row.
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			//executing query
			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Only these JDBC exception types are logged here. The caller receives just the
			// driver's SQL message text.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// This branch does not log, so whatever the caller does with the CommonException is
			// the only trace of the failure.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				// A constraint violation arriving as the cause is reported as this message key
				// rather than as the driver text. That covers duplicate IDs as well as foreign key
				// problems.
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * This method issues the same INSERT and reads the same map keys as
	 * baseSaveMenuAndServiceSaveFirstParent, so the two write identical rows for identical input.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveMenuAndServiceSaveParent(Map input) throws CommonException {

		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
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
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

			//executing query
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
	 * This targets the same menu table as the parent methods. The FK_MNU_PCKG_CHN_TNT value is
	 * read from "menuChnTntId" instead of "parentMenuChnTntId".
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
			q.setParameter("menuChnTntId", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("menuChnTntId")),
					StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);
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
	 * Inserts one service menu row for the package. It reads serviceMenuId and uuid from
	 * "serviceMap_loop" and pckgTntId from "packageMap_loop".
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveMenuAndServiceSaveCustomPackageService(Map input) throws CommonException {
		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "INSERT INTO "
					+ "tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES "
					+ "(:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceMap_loop")).get("serviceMenuId")),
					StandardBasicTypes.STRING);
			q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("serviceMap_loop")).get("uuid")), StandardBasicTypes.STRING);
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
	 * This uses the same table and columns as baseSaveMenuAndServiceSaveCustomPackageService. The
	 * only difference is that serviceMenuId and uuid come from "scheduleMap_loop".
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
	 * Inserts one limit row. Every column value comes from "limitTableDataMap_loop" except the
	 * package key, which comes from "packageLimitMap_loop".
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSavePackageLimitDataSaveCustomPackageLimit(Map input) throws CommonException {
		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			// The column list and VALUES list are matched by position, not by name. For example,
			// the sixth column, MAX_TRX_PER_DAY, receives the sixth placeholder, :maxTrxDay.
			// Reordering one list without the other silently shifts values between columns.
			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, MAX_TRX_AMOUNT_DAY, UNLMTD_AMT_DAY_FLAG, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, UNLMTD_AMT_TRX_FLAG, ID, FK_BO_CSTM_PCKG_TNT, FK_SRVC_MNU_CURR_MTR) VALUES "
					+ "(:minAmountTrx, :maxTrxAmountDay, :unlimitedMaxAmountDayFlag, :currencyPicked, :maxAmountTrx, :maxTrxDay, :unlimitedMaxAmountFlag, :uuid, :pckgTntId, :srvcMenuCurrMtrx);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("minAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("minAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("maxTrxAmountDay", BigDecimalUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("unlimitedMaxAmountDayFlag", BooleanUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("unlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
			q.setParameter("currencyPicked", StringUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("currencyPicked")), StandardBasicTypes.STRING);
			q.setParameter("maxAmountTrx", BigDecimalUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
			// This is the only integer in the limit row. It is bound as INTEGER, while the amounts
			// are BIG_DECIMAL.
			q.setParameter("maxTrxDay",
					IntegerUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("maxTrxDay")),
					StandardBasicTypes.INTEGER);
			q.setParameter("unlimitedMaxAmountFlag", BooleanUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("unlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("limitTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			// The package key is read from a different nested map than the rest of the limit
			// values.
			q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("packageLimitMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.setParameter("srvcMenuCurrMtrx", StringUtils
					.initObject(((Map) input.get("limitTableDataMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);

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
	 * Inserts one service hour row. Times, the holiday flag and uuid come from
	 * "tableDataMap_loop", and the package key comes from "serviceHourMap_loop".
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
			// Start and end are bound as TIMESTAMP through DateUtils, so the stored values carry
			// whatever date part the input has, not just a time of day.
			q.setParameter("startTimeConverted",
					DateUtils.initObject(((Map) input.get("tableDataMap_loop")).get("startTimeConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("endTimeConverted",
					DateUtils.initObject(((Map) input.get("tableDataMap_loop")).get("endTimeConverted")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("supportHoliday", BooleanUtils
					.initObject(((Map) input.get("tableDataMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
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
	 * Inserts one charge row. All values except the package key come from "tableFinDataMap_loop";
	 * the package key comes from "chargePackageMap_loop". Columns and placeholders are again
	 * matched by position.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseSaveChargeDataSaveCustomPackageChargeFin(Map input) throws CommonException {
		//time out violation check
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {

			String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, VALUE_TIERING, ID, BILLING_INSTRUCTION, FK_BO_CSTM_PCKG_TNT) VALUES "
					+ "(:chargeMethod, :chargeInstruction, :valueFixed, :isRounding, :currencyPicked, :chargeTypeId, :tieringId, :uuid, :billingInstruction, :pckgTntId);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("chargeMethod", StringUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
			q.setParameter("chargeInstruction", StringUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
			q.setParameter("valueFixed", BigDecimalUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("isRounding", BooleanUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
			q.setParameter("currencyPicked",
					StringUtils.initObject(((Map) input.get("tableFinDataMap_loop")).get("currencyPicked")),
					StandardBasicTypes.STRING);
			// chargeTypeId fills FK_CG_TY_SV_MNU_CH_T, and tieringId below fills VALUE_TIERING.
			// The parameter names do not mirror the column names.
			q.setParameter("chargeTypeId",
					StringUtils.initObject(((Map) input.get("tableFinDataMap_loop")).get("chargeTypeId")),
					StandardBasicTypes.STRING);
			q.setParameter("tieringId",
					StringUtils.initObject(((Map) input.get("tableFinDataMap_loop")).get("tieringId")),
					StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tableFinDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("billingInstruction", StringUtils
					.initObject(((Map) input.get("tableFinDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
			// The package key is read from "chargePackageMap_loop", not from "packageMap_loop" as
			// in the menu and service inserts.
			q.setParameter("pckgTntId", StringUtils
					.initObject(((Map) input.get("chargePackageMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);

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

}
