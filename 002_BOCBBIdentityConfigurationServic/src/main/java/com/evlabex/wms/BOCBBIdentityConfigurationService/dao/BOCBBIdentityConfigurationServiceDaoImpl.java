/*
 * Reads and writes one row of identity and password settings in
 * tbl_BASE_BO_CBB_IDENTITY_CONFIGURATION_V_1_0 through native SQL on the injected Hibernate
 * session factory. Every method first passes the caller's input map to validateTimeout and throws
 * a CommonException before touching the database when that returns false. The three reads map only
 * the first row returned, copying its columns by position into a new map under fixed keys. The two
 * full reads use the same keys that the update takes from its input map. Database failures in all
 * four methods become CommonException through the same pair of catch clauses.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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
 * Spring bean that keeps no mutable state of its own besides the injected session factory; the
 * remaining fields are constants.
 */
@Service
public class BOCBBIdentityConfigurationServiceDaoImpl implements BOCBBIdentityConfigurationServiceDao {
	/**
	 * Records each select or update string at debug level and each caught JDBC-level failure at
	 * error level with its stack.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOCBBIdentityConfigurationServiceDaoImpl.class);
	
	/**
	 * Every method calls getCurrentSession, which needs a session already bound to the current
	 * context by a surrounding transaction, because this class neither opens nor commits one.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Message thrown when validateTimeout rejects the input map, before any SQL is built or run.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery returns true for a select string; the select strings
	 * here are constants, so the outcome depends only on their fixed text.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";
	/**
	 * Returns the configuration row as a map of 27 keys, or an empty map when the table has no
	 * rows. The select has no WHERE or ORDER BY, so when several rows exist only the first one the
	 * database returns is used.
	 */
	@Override
	public Map baseGetDetailCBBConfigurationGetCBBIdentityConfigDetail(Map input) throws CommonException {
		// The check reads the caller's input map; a false result ends the call here, so no session
		// is touched.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT bo_cbb_identity_configuration_v_1_0.USR_CREDENTIAL_TYPE USR_CREDENTIAL_TYPE0, bo_cbb_identity_configuration_v_1_0.SPEC_CHAR_PASS SPEC_CHAR_PASS1, bo_cbb_identity_configuration_v_1_0.ALPHA_NUM_PASS ALPHA_NUM_PASS2, bo_cbb_identity_configuration_v_1_0.MAX_HISTORY_PASS MAX_HISTORY_PASS3, bo_cbb_identity_configuration_v_1_0.IDLE_TIME IDLE_TIME4, bo_cbb_identity_configuration_v_1_0.UPPER_CASE_PASS UPPER_CASE_PASS5, bo_cbb_identity_configuration_v_1_0.ID ID6, bo_cbb_identity_configuration_v_1_0.AUTH_TYPE AUTH_TYPE7, bo_cbb_identity_configuration_v_1_0.REG_MED_DELIVERY REG_MED_DELIVERY8, bo_cbb_identity_configuration_v_1_0.LOGIN_NOTIF LOGIN_NOTIF9, bo_cbb_identity_configuration_v_1_0.MAX_RETRY MAX_RETRY10, bo_cbb_identity_configuration_v_1_0.VERIF_TM_LMT_TYPE VERIF_TM_LMT_TYPE11, bo_cbb_identity_configuration_v_1_0.INACTIVE_PERIOD INACTIVE_PERIOD12, bo_cbb_identity_configuration_v_1_0.CHANGE_PASS_REG CHANGE_PASS_REG13, bo_cbb_identity_configuration_v_1_0.MIN_PASS_LENGTH MIN_PASS_LENGTH14, bo_cbb_identity_configuration_v_1_0.VERIF_TM_LMT VERIF_TM_LMT15, bo_cbb_identity_configuration_v_1_0.EMAIL_DEL_ATTR EMAIL_DEL_ATTR16, bo_cbb_identity_configuration_v_1_0.PASS_EXPIRED_ACT PASS_EXPIRED_ACT17, bo_cbb_identity_configuration_v_1_0.SMS_DEL_ATTR SMS_DEL_ATTR18, bo_cbb_identity_configuration_v_1_0.ENABLE_LDAP_CONFIG ENABLE_LDAP_CONFIG19, bo_cbb_identity_configuration_v_1_0.NUMERIC_PASS NUMERIC_PASS20, bo_cbb_identity_configuration_v_1_0.IDLE_TIME_TYPE IDLE_TIME_TYPE21, bo_cbb_identity_configuration_v_1_0.PASS_VALID_DAY PASS_VALID_DAY22, bo_cbb_identity_configuration_v_1_0.LOWER_CASE_PASS LOWER_CASE_PASS23, bo_cbb_identity_configuration_v_1_0.PASS_EXP_ALRT_DAY PASS_EXP_ALRT_DAY24, bo_cbb_identity_configuration_v_1_0.INACTIVE_PERIOD_TYPE INACTIVE_PERIOD_TYPE25, bo_cbb_identity_configuration_v_1_0.MAX_PASS_LENGTH MAX_PASS_LENGTH26 FROM tbl_BASE_BO_CBB_IDENTITY_CONFIGURATION_V_1_0 bo_cbb_identity_configuration_v_1_0 ";
			// Runs before the string is handed to the session, so a rejected string never reaches
			// the database.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Each element is an Object[] because the select names more than one column; Hibernate
			// gives a bare value per row only for single-column native queries.
			List queryResult = q.list();

			if (!queryResult.isEmpty()) {

				// Positions follow the select list, which the alias suffixes mirror: ID is the
				// seventh item, aliased ID6, so arrs[6] becomes the id entry. Reordering the
				// select means renumbering every index below.
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				// These keys are the names the update binds from its input map, so a map read here
				// can be edited and passed back to the update.
				detail.put("userCredentialType", CommonUtils.parseDb(arrs[0]));
				detail.put("specialCharPassword", CommonUtils.parseDb(arrs[1]));
				detail.put("alphaNumericPassword", CommonUtils.parseDb(arrs[2]));
				detail.put("maxHistoryPassword", CommonUtils.parseDb(arrs[3]));
				detail.put("idleTime", CommonUtils.parseDb(arrs[4]));
				detail.put("upperCasePassword", CommonUtils.parseDb(arrs[5]));
				detail.put("id", CommonUtils.parseDb(arrs[6]));
				detail.put("authType", CommonUtils.parseDb(arrs[7]));
				detail.put("regMediaDelivery", CommonUtils.parseDb(arrs[8]));
				detail.put("loginNotification", CommonUtils.parseDb(arrs[9]));
				detail.put("maxRetry", CommonUtils.parseDb(arrs[10]));
				detail.put("verificationTimeLimitType", CommonUtils.parseDb(arrs[11]));
				detail.put("inactivePeriod", CommonUtils.parseDb(arrs[12]));
				detail.put("changePassRegistration", CommonUtils.parseDb(arrs[13]));
				detail.put("minPassLength", CommonUtils.parseDb(arrs[14]));
				detail.put("verificationTimeLimit", CommonUtils.parseDb(arrs[15]));
				detail.put("emailDeliveryAttribute", CommonUtils.parseDb(arrs[16]));
				detail.put("passExpAction", CommonUtils.parseDb(arrs[17]));
				detail.put("smsDeliveryAttribute", CommonUtils.parseDb(arrs[18]));
				detail.put("enableLDAPConfig", CommonUtils.parseDb(arrs[19]));
				detail.put("numericPassword", CommonUtils.parseDb(arrs[20]));
				detail.put("idleTimeType", CommonUtils.parseDb(arrs[21]));
				detail.put("passwordValidityDay", CommonUtils.parseDb(arrs[22]));
				detail.put("lowerCasePassword", CommonUtils.parseDb(arrs[23]));
				detail.put("passwordExpAlertDay", CommonUtils.parseDb(arrs[24]));
				detail.put("inactivePeriodType", CommonUtils.parseDb(arrs[25]));
				detail.put("maxPassLength", CommonUtils.parseDb(arrs[26]));

			
				return detail;
				
			}
			// An empty table yields an empty, mutable map rather than null, so callers test for
			// missing keys.
			return new HashMap();
		}

		catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// Catch clauses are tried in order, so these JDBC-level exceptions are handled here
			// before the broader PersistenceException clause. The caller gets only the message of
			// the underlying SQLException, while the full exception goes to the error log.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}  catch (PersistenceException pe) {
			// Only the cause is inspected. A ConstraintViolationException cause is reported as the
			// fixed message lang.message.data.still.used instead of the database text, and any
			// other cause is wrapped as it is.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Overwrites every setting column of the row whose ID equals the input id, using values
	 * converted from the input map. The count from executeUpdate is discarded, so an id matching
	 * no row changes nothing and the call still returns normally. A missing key reaches its
	 * initObject helper as null, so a partial map overwrites those columns with whatever that
	 * helper returns for null.
	 */
	@Override
	public void baseUpdateCBBConfigurationUpdateCBBIdentityModel(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Every value is bound as a named parameter rather than joined into the SQL text. ID
			// appears only in the WHERE clause, so the update never changes the key.
			String query = "UPDATE tbl_BASE_BO_CBB_IDENTITY_CONFIGURATION_V_1_0  SET USR_CREDENTIAL_TYPE = :userCredentialType, SPEC_CHAR_PASS = :specialCharPassword, ALPHA_NUM_PASS = :alphaNumericPassword, MAX_HISTORY_PASS = :maxHistoryPassword, IDLE_TIME = :idleTime, UPPER_CASE_PASS = :upperCasePassword, AUTH_TYPE = :authType, REG_MED_DELIVERY = :regMediaDelivery, LOGIN_NOTIF = :loginNotification, MAX_RETRY = :maxRetry, VERIF_TM_LMT_TYPE = :verificationTimeLimitType, INACTIVE_PERIOD = :inactivePeriod, CHANGE_PASS_REG = :changePassRegistration, MIN_PASS_LENGTH = :minPassLength, VERIF_TM_LMT = :verificationTimeLimit, EMAIL_DEL_ATTR = :emailDeliveryAttribute, PASS_EXPIRED_ACT = :passExpAction, SMS_DEL_ATTR = :smsDeliveryAttribute, ENABLE_LDAP_CONFIG = :enableLDAPConfig, NUMERIC_PASS = :numericPassword, IDLE_TIME_TYPE = :idleTimeType, PASS_VALID_DAY = :passwordValidityDay, LOWER_CASE_PASS = :lowerCasePassword, PASS_EXP_ALRT_DAY = :passwordExpAlertDay, INACTIVE_PERIOD_TYPE = :inactivePeriodType, MAX_PASS_LENGTH = :maxPassLength WHERE ( ID = :id )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Each value is converted by a type-specific initObject helper and bound with an
			// explicit StandardBasicTypes type. That gives Hibernate the SQL type even for a null
			// value, where it could not infer one.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("userCredentialType", StringUtils.initObject(input.get("userCredentialType")), StandardBasicTypes.STRING);
			q.setParameter("specialCharPassword", IntegerUtils.initObject(input.get("specialCharPassword")), StandardBasicTypes.INTEGER);
			// ALPHA_NUM_PASS, LOGIN_NOTIF, CHANGE_PASS_REG and ENABLE_LDAP_CONFIG are bound as
			// booleans, while the special, upper, lower and numeric password rules are bound as
			// integers. Changing a column's type means changing both the helper and the
			// StandardBasicTypes constant on its line.
			q.setParameter("alphaNumericPassword", BooleanUtils.initObject(input.get("alphaNumericPassword")), StandardBasicTypes.BOOLEAN);
			q.setParameter("maxHistoryPassword", IntegerUtils.initObject(input.get("maxHistoryPassword")), StandardBasicTypes.INTEGER);
			q.setParameter("idleTime", IntegerUtils.initObject(input.get("idleTime")), StandardBasicTypes.INTEGER);
			q.setParameter("upperCasePassword", IntegerUtils.initObject(input.get("upperCasePassword")), StandardBasicTypes.INTEGER);
			q.setParameter("authType", StringUtils.initObject(input.get("authType")), StandardBasicTypes.STRING);
			q.setParameter("regMediaDelivery", StringUtils.initObject(input.get("regMediaDelivery")), StandardBasicTypes.STRING);
			q.setParameter("loginNotification", BooleanUtils.initObject(input.get("loginNotification")), StandardBasicTypes.BOOLEAN);
			q.setParameter("maxRetry", IntegerUtils.initObject(input.get("maxRetry")), StandardBasicTypes.INTEGER);
			q.setParameter("verificationTimeLimitType", StringUtils.initObject(input.get("verificationTimeLimitType")), StandardBasicTypes.STRING);
			q.setParameter("inactivePeriod", IntegerUtils.initObject(input.get("inactivePeriod")), StandardBasicTypes.INTEGER);
			q.setParameter("changePassRegistration", BooleanUtils.initObject(input.get("changePassRegistration")), StandardBasicTypes.BOOLEAN);
			q.setParameter("minPassLength", IntegerUtils.initObject(input.get("minPassLength")), StandardBasicTypes.INTEGER);
			q.setParameter("verificationTimeLimit", IntegerUtils.initObject(input.get("verificationTimeLimit")), StandardBasicTypes.INTEGER);
			q.setParameter("emailDeliveryAttribute", StringUtils.initObject(input.get("emailDeliveryAttribute")), StandardBasicTypes.STRING);
			q.setParameter("passExpAction", StringUtils.initObject(input.get("passExpAction")), StandardBasicTypes.STRING);
			q.setParameter("smsDeliveryAttribute", StringUtils.initObject(input.get("smsDeliveryAttribute")), StandardBasicTypes.STRING);
			q.setParameter("enableLDAPConfig", BooleanUtils.initObject(input.get("enableLDAPConfig")), StandardBasicTypes.BOOLEAN);
			q.setParameter("numericPassword", IntegerUtils.initObject(input.get("numericPassword")), StandardBasicTypes.INTEGER);
			q.setParameter("idleTimeType", StringUtils.initObject(input.get("idleTimeType")), StandardBasicTypes.STRING);
			q.setParameter("passwordValidityDay", IntegerUtils.initObject(input.get("passwordValidityDay")), StandardBasicTypes.INTEGER);
			q.setParameter("lowerCasePassword", IntegerUtils.initObject(input.get("lowerCasePassword")), StandardBasicTypes.INTEGER);
			q.setParameter("passwordExpAlertDay", IntegerUtils.initObject(input.get("passwordExpAlertDay")), StandardBasicTypes.INTEGER);
			q.setParameter("inactivePeriodType", StringUtils.initObject(input.get("inactivePeriodType")), StandardBasicTypes.STRING);
			q.setParameter("maxPassLength", IntegerUtils.initObject(input.get("maxPassLength")), StandardBasicTypes.INTEGER);

			// No commit happens here; the change takes effect when the surrounding transaction
			// that owns the current session commits.
			q.executeUpdate();

		}

		catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// As in the reads, the caller receives only the SQLException message and the log keeps
			// the full exception.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}  catch (PersistenceException pe) {
			// A constraint-violation cause during the update is reported with the same fixed
			// message the reads use.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Runs the same select and the same positional mapping as the detail read, returning the same
	 * 27-key map or an empty map for an empty table. A column change made in one of the two has to
	 * be repeated in the other to keep their keys and indexes aligned.
	 */
	@Override
	public Map baseCreateReportResultGetCBBIdentityConfigDetail(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT bo_cbb_identity_configuration_v_1_0.USR_CREDENTIAL_TYPE USR_CREDENTIAL_TYPE0, bo_cbb_identity_configuration_v_1_0.SPEC_CHAR_PASS SPEC_CHAR_PASS1, bo_cbb_identity_configuration_v_1_0.ALPHA_NUM_PASS ALPHA_NUM_PASS2, bo_cbb_identity_configuration_v_1_0.MAX_HISTORY_PASS MAX_HISTORY_PASS3, bo_cbb_identity_configuration_v_1_0.IDLE_TIME IDLE_TIME4, bo_cbb_identity_configuration_v_1_0.UPPER_CASE_PASS UPPER_CASE_PASS5, bo_cbb_identity_configuration_v_1_0.ID ID6, bo_cbb_identity_configuration_v_1_0.AUTH_TYPE AUTH_TYPE7, bo_cbb_identity_configuration_v_1_0.REG_MED_DELIVERY REG_MED_DELIVERY8, bo_cbb_identity_configuration_v_1_0.LOGIN_NOTIF LOGIN_NOTIF9, bo_cbb_identity_configuration_v_1_0.MAX_RETRY MAX_RETRY10, bo_cbb_identity_configuration_v_1_0.VERIF_TM_LMT_TYPE VERIF_TM_LMT_TYPE11, bo_cbb_identity_configuration_v_1_0.INACTIVE_PERIOD INACTIVE_PERIOD12, bo_cbb_identity_configuration_v_1_0.CHANGE_PASS_REG CHANGE_PASS_REG13, bo_cbb_identity_configuration_v_1_0.MIN_PASS_LENGTH MIN_PASS_LENGTH14, bo_cbb_identity_configuration_v_1_0.VERIF_TM_LMT VERIF_TM_LMT15, bo_cbb_identity_configuration_v_1_0.EMAIL_DEL_ATTR EMAIL_DEL_ATTR16, bo_cbb_identity_configuration_v_1_0.PASS_EXPIRED_ACT PASS_EXPIRED_ACT17, bo_cbb_identity_configuration_v_1_0.SMS_DEL_ATTR SMS_DEL_ATTR18, bo_cbb_identity_configuration_v_1_0.ENABLE_LDAP_CONFIG ENABLE_LDAP_CONFIG19, bo_cbb_identity_configuration_v_1_0.NUMERIC_PASS NUMERIC_PASS20, bo_cbb_identity_configuration_v_1_0.IDLE_TIME_TYPE IDLE_TIME_TYPE21, bo_cbb_identity_configuration_v_1_0.PASS_VALID_DAY PASS_VALID_DAY22, bo_cbb_identity_configuration_v_1_0.LOWER_CASE_PASS LOWER_CASE_PASS23, bo_cbb_identity_configuration_v_1_0.PASS_EXP_ALRT_DAY PASS_EXP_ALRT_DAY24, bo_cbb_identity_configuration_v_1_0.INACTIVE_PERIOD_TYPE INACTIVE_PERIOD_TYPE25, bo_cbb_identity_configuration_v_1_0.MAX_PASS_LENGTH MAX_PASS_LENGTH26 FROM tbl_BASE_BO_CBB_IDENTITY_CONFIGURATION_V_1_0 bo_cbb_identity_configuration_v_1_0 ";
			// As in the detail read, the fixed select text is checked before it reaches the
			// session.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {

				// Only the first row is mapped, and indexes follow the select order:
				// MAX_PASS_LENGTH26 lands in arrs[26] under maxPassLength.
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("userCredentialType", CommonUtils.parseDb(arrs[0]));
				detail.put("specialCharPassword", CommonUtils.parseDb(arrs[1]));
				detail.put("alphaNumericPassword", CommonUtils.parseDb(arrs[2]));
				detail.put("maxHistoryPassword", CommonUtils.parseDb(arrs[3]));
				detail.put("idleTime", CommonUtils.parseDb(arrs[4]));
				detail.put("upperCasePassword", CommonUtils.parseDb(arrs[5]));
				detail.put("id", CommonUtils.parseDb(arrs[6]));
				detail.put("authType", CommonUtils.parseDb(arrs[7]));
				detail.put("regMediaDelivery", CommonUtils.parseDb(arrs[8]));
				detail.put("loginNotification", CommonUtils.parseDb(arrs[9]));
				detail.put("maxRetry", CommonUtils.parseDb(arrs[10]));
				detail.put("verificationTimeLimitType", CommonUtils.parseDb(arrs[11]));
				detail.put("inactivePeriod", CommonUtils.parseDb(arrs[12]));
				detail.put("changePassRegistration", CommonUtils.parseDb(arrs[13]));
				detail.put("minPassLength", CommonUtils.parseDb(arrs[14]));
				detail.put("verificationTimeLimit", CommonUtils.parseDb(arrs[15]));
				detail.put("emailDeliveryAttribute", CommonUtils.parseDb(arrs[16]));
				detail.put("passExpAction", CommonUtils.parseDb(arrs[17]));
				detail.put("smsDeliveryAttribute", CommonUtils.parseDb(arrs[18]));
				detail.put("enableLDAPConfig", CommonUtils.parseDb(arrs[19]));
				detail.put("numericPassword", CommonUtils.parseDb(arrs[20]));
				detail.put("idleTimeType", CommonUtils.parseDb(arrs[21]));
				detail.put("passwordValidityDay", CommonUtils.parseDb(arrs[22]));
				detail.put("lowerCasePassword", CommonUtils.parseDb(arrs[23]));
				detail.put("passwordExpAlertDay", CommonUtils.parseDb(arrs[24]));
				detail.put("inactivePeriodType", CommonUtils.parseDb(arrs[25]));
				detail.put("maxPassLength", CommonUtils.parseDb(arrs[26]));

			
				return detail;
				
			}
			// An empty table gives an empty map rather than null.
			return new HashMap();
		}

		catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// The caller gets the SQLException message; the logged entry keeps the full exception.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}  catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	
	/**
	 * Reads only IDLE_TIME and IDLE_TIME_TYPE from the first row and returns them as idleTimeout
	 * and idleTimeoutType. These names differ from the idleTime and idleTimeType keys of the full
	 * reads. An empty table gives an empty map.
	 */
	@Override
	public Map baseGetCBBConfigurationTimeOutGetBOConfigIdleTimeout(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Two columns still come back as an Object[] per row, so the cast below holds;
			// selecting a single column would make each row a bare value and the cast would fail.
			String query = "SELECT bo_cbb_identity_configuration_v_1_0.IDLE_TIME IDLE_TIME0, bo_cbb_identity_configuration_v_1_0.IDLE_TIME_TYPE IDLE_TIME_TYPE1 FROM tbl_BASE_BO_CBB_IDENTITY_CONFIGURATION_V_1_0 bo_cbb_identity_configuration_v_1_0 ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {

				// arrs[0] is IDLE_TIME (alias IDLE_TIME0) and arrs[1] is IDLE_TIME_TYPE (alias
				// IDLE_TIME_TYPE1).
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("idleTimeout", CommonUtils.parseDb(arrs[0]));
				detail.put("idleTimeoutType", CommonUtils.parseDb(arrs[1]));			
				return detail;
				
			}
			return new HashMap();
		}

		catch (SQLGrammarException | LockAcquisitionException | DataException
				| GenericJDBCException | JDBCConnectionException e) {
			// The caller receives only the SQLException message, while the error log records the
			// whole exception with its stack.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}  catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// A constraint-violation cause yields the same fixed message as in the other methods;
			// any other cause is wrapped unchanged.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
}
