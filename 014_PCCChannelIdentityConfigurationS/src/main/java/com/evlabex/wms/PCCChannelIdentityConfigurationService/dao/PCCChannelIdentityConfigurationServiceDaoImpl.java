/*
 * Reads and updates per-channel identity and password settings in
 * tbl_BASE_CHANNEL_IDENTITY_CONFIGURATION_V_1_0 using native SQL on the current Hibernate session.
 * Every method starts by rejecting input that fails ValidationUtils.validateTimeout. It then
 * builds a fixed query string, binds named parameters from the input map, and copies result
 * columns by position into maps with camel-case keys. The four read methods also pass their query
 * through checkRegexQuery before running it. Reads join tbl_BASE_CHANNEL_V_1_0 on FK_CHANNEL =
 * CODE, so a configuration whose channel code has no match there is never returned. JDBC and
 * persistence failures are rethrown as CommonException, carrying either the driver message or a
 * message key.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Registered as a Spring bean, so the SessionFactory is injected. All state is shared and
 * read-only, so one instance serves concurrent calls.
 */
@Service
public class PCCChannelIdentityConfigurationServiceDaoImpl implements PCCChannelIdentityConfigurationServiceDao {

    /**
     * Only the JDBC-exception branches write to this logger at error level. Query text is logged
     * at debug level without the bound values.
     */
    private final static Logger logger = LoggerFactory.getLogger(PCCChannelIdentityConfigurationServiceDaoImpl.class);
    /**
     * getCurrentSession on this factory needs a session already bound to the calling context.
     * Callers therefore have to run these methods where such a session exists, usually inside a
     * transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Thrown before any database work when validateTimeout returns false. It sits outside the try
     * blocks, so it always reaches the caller unchanged.
     */
    private final static String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Fixed message logged together with the caught JDBC exception. The exception carries the
     * useful detail.
     */
    private final static String ERROR = "Error";
    /**
     * Thrown when checkRegexQuery returns true for a query string, and the query is then not
     * executed.
     */
    private final static String QUERY_VIOLATION = "Please check the string query";

    /**
     * Returns the full identity configuration of the channel given under input key "channel". The
     * result has 33 keys when a row is found and is an empty map otherwise. The keys match the
     * parameter names of the update method, except for id and channelName, which the update
     * ignores.
     */
    public Map baseGetDetailChannelIdentityConfigurationGetChannelIdentityConfiguration(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Every exit from this try either returns a map or throws CommonException. No caught
        // database exception escapes in its raw form.
        try {
            // The numeric suffix on each column alias equals that column's index in the row array
            // read below. For example, ID13 ends up in arrs[13] and is stored as "id". Adding,
            // removing or reordering a column here means renumbering every index in the mapping
            // block.
            String query = "SELECT "
                    + "channel_identity_configuration_v_1_0.REG_MED_DEL_CORP_USR REG_MED_DEL_CORP_USR0, "
                    + "channel_identity_configuration_v_1_0.MAX_LENGTH_PASS MAX_LENGTH_PASS1, "
                    + "channel_identity_configuration_v_1_0.LOW_CASE_IN_PASS LOW_CASE_IN_PASS2, "
                    + "channel_identity_configuration_v_1_0.NUM_IN_PASS NUM_IN_PASS3, "
                    + "channel_identity_configuration_v_1_0.LOGIN_NOTIF_FLAG LOGIN_NOTIF_FLAG4, "
                    + "channel_identity_configuration_v_1_0.UPPERCASE_IN_PASS UPPERCASE_IN_PASS5, "
                    + "channel_identity_configuration_v_1_0.LDAP_CONFIG_FLAG LDAP_CONFIG_FLAG6, "
                    + "channel_identity_configuration_v_1_0.IDLE_TIME IDLE_TIME7, "
                    + "channel_identity_configuration_v_1_0.VER_TIME_LMT_TYPE VER_TIME_LMT_TYPE8, "
                    + "channel_identity_configuration_v_1_0.PASS_EXP_ACTN PASS_EXP_ACTN9, "
                    + "channel_identity_configuration_v_1_0.PASS_CON_ALPH_FLAG PASS_CON_ALPH_FLAG10, "
                    + "channel_identity_configuration_v_1_0.VER_TIME_LMT VER_TIME_LMT11, "
                    + "channel_identity_configuration_v_1_0.ALLOW_CONS_NUM ALLOW_CONS_NUM12, "
                    + "channel_identity_configuration_v_1_0.ID ID13, "
                    + "channel_identity_configuration_v_1_0.MAX_SAVED_PASS_HIS MAX_SAVED_PASS_HIS14, "
                    + "channel_identity_configuration_v_1_0.AUTH_TYPE AUTH_TYPE15, "
                    + "channel_identity_configuration_v_1_0.FK_CHANNEL FK_CHANNEL16, "
                    + "channel_identity_configuration_v_1_0.MIN_LENGTH_PASS MIN_LENGTH_PASS17, "
                    + "channel_identity_configuration_v_1_0.PASS_VALIDITY_DAY PASS_VALIDITY_DAY18, "
                    + "channel_identity_configuration_v_1_0.SMS_DELIV_ATTR SMS_DELIV_ATTR19, "
                    + "channel_identity_configuration_v_1_0.MAX_RETRY MAX_RETRY20, "
                    + "channel_identity_configuration_v_1_0.VERIF_WORD_FLAG VERIF_WORD_FLAG21, "
                    + "channel_identity_configuration_v_1_0.USR_CREDENTIAL_TYP USR_CREDENTIAL_TYP22, "
                    + "channel_identity_configuration_v_1_0.INACTIVE_PERIOD INACTIVE_PERIOD23, "
                    + "channel_identity_configuration_v_1_0.CHG_PASS_REG_FLAG CHG_PASS_REG_FLAG24, "
                    + "channel_identity_configuration_v_1_0.ALLOW_CONSECUTIVE_NO ALLOW_CONSECUTIVE_NO25, "
                    + "channel_identity_configuration_v_1_0.REG_MED_DEL_CORP_ADM REG_MED_DEL_CORP_ADM26, "
                    + "channel_identity_configuration_v_1_0.IDLE_TIME_TYPE IDLE_TIME_TYPE27, "
                    + "channel_identity_configuration_v_1_0.PASS_EXP_ALRT_DAY PASS_EXP_ALRT_DAY28, "
                    + "channel_identity_configuration_v_1_0.EMAIL_DELIV_ATTR EMAIL_DELIV_ATTR29, "
                    + "channel_identity_configuration_v_1_0.INACTIVE_PERIOD_TYPE INACTIVE_PERIOD_TYPE30, "
                    + "channel_identity_configuration_v_1_0.SPECIAL_CHAR_IN_PASS SPECIAL_CHAR_IN_PASS31, "
                    + "channe.NAME channe_NAME32 "
                    + "FROM "
                    + "tbl_BASE_CHANNEL_IDENTITY_CONFIGURATION_V_1_0 channel_identity_configuration_v_1_0  "
                    + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_identity_configuration_v_1_0.FK_CHANNEL = channe.CODE  "
                    + "WHERE ( channel_identity_configuration_v_1_0.FK_CHANNEL = :channel )";
            // The query is a constant with no concatenated input, so this check sees the same text
            // on every call. The user value reaches SQL only through the bound :channel parameter.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The channel code is bound as a STRING parameter after conversion by
            // StringUtils.initObject. Because it is a bound parameter, its content never becomes
            // part of the SQL text.
            q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
            // With more than one column selected, Hibernate returns each row as an Object[], which
            // is why the cast below is needed.
            List queryResult = q.list();
            // Only the first row is used. If several configuration rows shared one FK_CHANNEL, the
            // rest would be dropped, and no ORDER BY decides which row comes first.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap();
                // Each value passes through CommonUtils.parseDb before being stored. A key spelled
                // differently from the update method's parameter names would stop a
                // read-then-update round trip from carrying that field.
                detail.put("registrationMediaDeliveryCorpUsr", CommonUtils.parseDb(arrs[0]));
                detail.put("maxLengthPassword", CommonUtils.parseDb(arrs[1]));
                detail.put("lowCaseInPassword", CommonUtils.parseDb(arrs[2]));
                detail.put("numInPass", CommonUtils.parseDb(arrs[3]));
                detail.put("loginNotifFlag", CommonUtils.parseDb(arrs[4]));
                detail.put("uppercaseInPass", CommonUtils.parseDb(arrs[5]));
                detail.put("ldapConfigFlag", CommonUtils.parseDb(arrs[6]));
                detail.put("idleTime", CommonUtils.parseDb(arrs[7]));
                detail.put("verTimeLimitType", CommonUtils.parseDb(arrs[8]));
                detail.put("passwordExpirationAction", CommonUtils.parseDb(arrs[9]));
                detail.put("passwordContainsAlphFlag", CommonUtils.parseDb(arrs[10]));
                detail.put("verificationTimeLimit", CommonUtils.parseDb(arrs[11]));
                detail.put("allowConsNum", CommonUtils.parseDb(arrs[12]));
                detail.put("id", CommonUtils.parseDb(arrs[13]));
                detail.put("maxSavedPasswordHistory", CommonUtils.parseDb(arrs[14]));
                detail.put("authType", CommonUtils.parseDb(arrs[15]));
                detail.put("fkChannel", CommonUtils.parseDb(arrs[16]));
                detail.put("minLengthPass", CommonUtils.parseDb(arrs[17]));
                detail.put("passValidityDay", CommonUtils.parseDb(arrs[18]));
                detail.put("smsDeliveryAttr", CommonUtils.parseDb(arrs[19]));
                detail.put("maxRetry", CommonUtils.parseDb(arrs[20]));
                detail.put("verifWordFlag", CommonUtils.parseDb(arrs[21]));
                detail.put("usrCredentialType", CommonUtils.parseDb(arrs[22]));
                detail.put("inactivePeriod", CommonUtils.parseDb(arrs[23]));
                detail.put("chgPasswordRegFlag", CommonUtils.parseDb(arrs[24]));
                // This key keeps its underscore form on purpose. The update method binds a
                // parameter with the same snake-case name.
                detail.put("allow_consecutive_no", CommonUtils.parseDb(arrs[25]));
                detail.put("registerMediaDeliveryCorpAdm", CommonUtils.parseDb(arrs[26]));
                detail.put("idleTimeType", CommonUtils.parseDb(arrs[27]));
                detail.put("passwordExpAlertDay", CommonUtils.parseDb(arrs[28]));
                detail.put("emailDeliveryAttr", CommonUtils.parseDb(arrs[29]));
                detail.put("inactivePeriodType", CommonUtils.parseDb(arrs[30]));
                detail.put("specialCharInPass", CommonUtils.parseDb(arrs[31]));
                // arrs[32] is the NAME of the joined channel row, not a configuration column, so
                // it only appears because of the inner join.
                detail.put("channelName", CommonUtils.parseDb(arrs[32]));
                return detail;
            }
            // No matching joined row gives an empty map rather than null. Callers can test
            // isEmpty() without a null check.
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
     * Overwrites every editable column of the configuration rows whose FK_CHANNEL equals input
     * "fkChannel". Any key missing from the map is bound as whatever the matching initObject
     * helper returns for null. Nothing is returned, and an update that matches no row finishes
     * without error.
     */
    public void baseExecuteEditChannelIdentityConfigurationUpdateChannelIdentityConfiguration(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        // Unlike the read methods, this query string is not passed to checkRegexQuery before
        // running.
        try {
            // :fkChannel appears twice, in SET and in WHERE, and is bound once below. The key
            // column is therefore rewritten with its own value, and the channel of a row can't be
            // changed through this method. ID is never written.
            String query = "UPDATE tbl_BASE_CHANNEL_IDENTITY_CONFIGURATION_V_1_0  "
                    + "SET "
                    + "REG_MED_DEL_CORP_USR = :registrationMediaDeliveryCorpUsr, "
                    + "MAX_LENGTH_PASS = :maxLengthPassword, "
                    + "LOW_CASE_IN_PASS = :lowCaseInPassword, "
                    + "NUM_IN_PASS = :numInPass, "
                    + "LOGIN_NOTIF_FLAG = :loginNotifFlag, "
                    + "UPPERCASE_IN_PASS = :uppercaseInPass, "
                    + "LDAP_CONFIG_FLAG = :ldapConfigFlag, "
                    + "IDLE_TIME = :idleTime, "
                    + "VER_TIME_LMT_TYPE = :verTimeLimitType, "
                    + "PASS_EXP_ACTN = :passwordExpirationAction, "
                    + "PASS_CON_ALPH_FLAG = :passwordContainsAlphFlag, "
                    + "VER_TIME_LMT = :verificationTimeLimit, "
                    + "ALLOW_CONS_NUM = :allowConsNum, "
                    + "MAX_SAVED_PASS_HIS = :maxSavedPasswordHistory, "
                    + "AUTH_TYPE = :authType, "
                    + "FK_CHANNEL = :fkChannel, "
                    + "MIN_LENGTH_PASS = :minLengthPass, "
                    + "PASS_VALIDITY_DAY = :passValidityDay, "
                    + "SMS_DELIV_ATTR = :smsDeliveryAttr, "
                    + "MAX_RETRY = :maxRetry, "
                    + "VERIF_WORD_FLAG = :verifWordFlag, "
                    + "USR_CREDENTIAL_TYP = :usrCredentialType, "
                    + "INACTIVE_PERIOD = :inactivePeriod, "
                    + "CHG_PASS_REG_FLAG = :chgPasswordRegFlag, "
                    + "ALLOW_CONSECUTIVE_NO = :allow_consecutive_no, "
                    + "REG_MED_DEL_CORP_ADM = :registerMediaDeliveryCorpAdm, "
                    + "IDLE_TIME_TYPE = :idleTimeType, "
                    + "PASS_EXP_ALRT_DAY = :passwordExpAlertDay, "
                    + "EMAIL_DELIV_ATTR = :emailDeliveryAttr, "
                    + "INACTIVE_PERIOD_TYPE = :inactivePeriodType, "
                    + "SPECIAL_CHAR_IN_PASS = :specialCharInPass "
                    + "WHERE "
                    + "( FK_CHANNEL = :fkChannel )";
            logger.debug("query : " + query);
            // Parameters are named, so the order of the setParameter calls below does not have to
            // follow their order in the SQL.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Selects the rows to update. Because the same value also feeds the SET clause, a
            // wrong code updates another channel's row instead of moving this one.
            q.setParameter("fkChannel", StringUtils.initObject(input.get("fkChannel")), StandardBasicTypes.STRING);
            q.setParameter("registrationMediaDeliveryCorpUsr", StringUtils.initObject(input.get("registrationMediaDeliveryCorpUsr")), StandardBasicTypes.STRING);
            // Each column gets its value through the helper for its SQL type: IntegerUtils for
            // numeric columns, BooleanUtils for flags, and StringUtils for codes. Some names that
            // sound like flags, such as lowCaseInPassword and uppercaseInPass, are bound as
            // INTEGER and not BOOLEAN.
            q.setParameter("maxLengthPassword", IntegerUtils.initObject(input.get("maxLengthPassword")), StandardBasicTypes.INTEGER);
            q.setParameter("lowCaseInPassword", IntegerUtils.initObject(input.get("lowCaseInPassword")), StandardBasicTypes.INTEGER);
            q.setParameter("numInPass", IntegerUtils.initObject(input.get("numInPass")), StandardBasicTypes.INTEGER);
            q.setParameter("loginNotifFlag", BooleanUtils.initObject(input.get("loginNotifFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uppercaseInPass", IntegerUtils.initObject(input.get("uppercaseInPass")), StandardBasicTypes.INTEGER);
            q.setParameter("ldapConfigFlag", BooleanUtils.initObject(input.get("ldapConfigFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("idleTime", IntegerUtils.initObject(input.get("idleTime")), StandardBasicTypes.INTEGER);
            q.setParameter("verTimeLimitType", StringUtils.initObject(input.get("verTimeLimitType")), StandardBasicTypes.STRING);
            q.setParameter("passwordExpirationAction", StringUtils.initObject(input.get("passwordExpirationAction")), StandardBasicTypes.STRING);
            q.setParameter("passwordContainsAlphFlag", BooleanUtils.initObject(input.get("passwordContainsAlphFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("verificationTimeLimit", IntegerUtils.initObject(input.get("verificationTimeLimit")), StandardBasicTypes.INTEGER);
            q.setParameter("allowConsNum", BooleanUtils.initObject(input.get("allowConsNum")), StandardBasicTypes.BOOLEAN);
            q.setParameter("maxSavedPasswordHistory", IntegerUtils.initObject(input.get("maxSavedPasswordHistory")), StandardBasicTypes.INTEGER);
            q.setParameter("authType", StringUtils.initObject(input.get("authType")), StandardBasicTypes.STRING);
            q.setParameter("minLengthPass", IntegerUtils.initObject(input.get("minLengthPass")), StandardBasicTypes.INTEGER);
            q.setParameter("passValidityDay", IntegerUtils.initObject(input.get("passValidityDay")), StandardBasicTypes.INTEGER);
            q.setParameter("smsDeliveryAttr", StringUtils.initObject(input.get("smsDeliveryAttr")), StandardBasicTypes.STRING);
            q.setParameter("maxRetry", IntegerUtils.initObject(input.get("maxRetry")), StandardBasicTypes.INTEGER);
            q.setParameter("verifWordFlag", BooleanUtils.initObject(input.get("verifWordFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("usrCredentialType", StringUtils.initObject(input.get("usrCredentialType")), StandardBasicTypes.STRING);
            q.setParameter("inactivePeriod", IntegerUtils.initObject(input.get("inactivePeriod")), StandardBasicTypes.INTEGER);
            q.setParameter("chgPasswordRegFlag", BooleanUtils.initObject(input.get("chgPasswordRegFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("allow_consecutive_no", BooleanUtils.initObject(input.get("allow_consecutive_no")), StandardBasicTypes.BOOLEAN);
            q.setParameter("registerMediaDeliveryCorpAdm", StringUtils.initObject(input.get("registerMediaDeliveryCorpAdm")), StandardBasicTypes.STRING);
            q.setParameter("idleTimeType", StringUtils.initObject(input.get("idleTimeType")), StandardBasicTypes.STRING);
            q.setParameter("passwordExpAlertDay", IntegerUtils.initObject(input.get("passwordExpAlertDay")), StandardBasicTypes.INTEGER);
            q.setParameter("emailDeliveryAttr", StringUtils.initObject(input.get("emailDeliveryAttr")), StandardBasicTypes.STRING);
            q.setParameter("inactivePeriodType", StringUtils.initObject(input.get("inactivePeriodType")), StandardBasicTypes.STRING);
            // specialCharInPass is bound as INTEGER, like the other character-class counts, while
            // allowConsNum and allow_consecutive_no are bound as BOOLEAN.
            q.setParameter("specialCharInPass", IntegerUtils.initObject(input.get("specialCharInPass")), StandardBasicTypes.INTEGER);
            // The affected-row count returned by executeUpdate is not used.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
     * Returns one page of channel code and name pairs for the configurations whose channel code is
     * in input "channelCriteriaList". Each element is a two-key map. Pair it with
     * baseSearchChannelIdentityConfigurationGetCountTotalRecord, which uses the same FROM and
     * WHERE clauses, to get the total count.
     */
    public List baseSearchChannelIdentityConfigurationGetChannelIdentityConfigurationList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // limit and offset are bound as parameters, not concatenated, so the query text stays
            // constant for checkRegexQuery. The query has no ORDER BY, so row order across pages
            // is whatever the database returns.
            String query = "SELECT "
                    + "channe.CODE channe_CODE0, "
                    + "channe.NAME channe_NAME1 "
                    + "FROM "
                    + "tbl_BASE_CHANNEL_IDENTITY_CONFIGURATION_V_1_0 channel_identity_configuration_v_1_0  "
                    + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_identity_configuration_v_1_0.FK_CHANNEL = channe.CODE  "
                    + "WHERE ( channe.CODE in :channelCriteriaList ) limit :paginationLimit offset :paginationOffset";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // setParameterList expands the list into the IN clause, with one bind placeholder per
            // element. The map value must be a List, or the cast throws ClassCastException before
            // the query runs.
            q.setParameterList("channelCriteriaList", (List) input.get("channelCriteriaList"));
            // pageSize is bound directly as the LIMIT value, so it caps how many rows one call
            // returns.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            // currentPage is bound unchanged as the SQL OFFSET, so it counts rows to skip, not
            // pages. For example, pageSize 10 with currentPage 20 returns the 21st to 30th
            // matching rows.
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            // Always returns a list, which is empty when nothing matches, and never null.
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
                // The key is spelled "channeName" and must be read with that spelling.
                detail.put("channeName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
     * Counts the joined rows that the list method would return across all pages, for the same
     * channelCriteriaList. The count is returned under "totalRecord".
     */
    public Map baseSearchChannelIdentityConfigurationGetCountTotalRecord(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // count(channe.CODE) is an aggregate with no GROUP BY, so SQL returns exactly one row,
            // with 0 when nothing matches. The empty-map branch below is not reached by a
            // successful query.
            String query = " SELECT count(channe.CODE) "
                    + "   FROM "
                    + "tbl_BASE_CHANNEL_IDENTITY_CONFIGURATION_V_1_0 channel_identity_configuration_v_1_0  "
                    + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_identity_configuration_v_1_0.FK_CHANNEL = channe.CODE  "
                    + "WHERE ( channe.CODE in :channelCriteriaList )  ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The same list expansion as in the list method. Without the pagination parameters
            // this count covers every match, not one page.
            q.setParameterList("channelCriteriaList", (List) input.get("channelCriteriaList"));
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // A single selected column comes back as a plain scalar, not an Object[], so the
                // row itself is the count.
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
     * Returns a channel's idle-timeout setting as "idleTimeout" and "idleTimeoutType", read from
     * the same row the detail method reads. Unlike the detail method, it fetches only these two
     * columns.
     */
    public Map baseGetCBBConfigurationTimeOutGetCHANNEL(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The join to the channel table adds no selected columns. It only makes sure the
            // configuration's channel code exists there, so an orphaned configuration yields an
            // empty map.
            String query = "SELECT "
                    + "channel_identity_configuration_v_1_0.IDLE_TIME IDLE_TIME0, "
                    + "channel_identity_configuration_v_1_0.IDLE_TIME_TYPE IDLE_TIME_TYPE1 "
                    + "FROM "
                    + "tbl_BASE_CHANNEL_IDENTITY_CONFIGURATION_V_1_0 channel_identity_configuration_v_1_0  "
                    + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_identity_configuration_v_1_0.FK_CHANNEL = channe.CODE  "
                    + "WHERE ( channel_identity_configuration_v_1_0.FK_CHANNEL = :channel )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Same channel-code binding as in the detail read, so both methods agree on which row
            // a given "channel" value selects.
            q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Two columns are selected, so each row is an Object[]. Index 0 is IDLE_TIME and
                // index 1 is IDLE_TIME_TYPE, following the alias suffixes.
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap();
                // The key names here differ from the detail method's "idleTime" and "idleTimeType"
                // for the same columns.
                detail.put("idleTimeout", CommonUtils.parseDb(arrs[0]));
                detail.put("idleTimeoutType", CommonUtils.parseDb(arrs[1]));
                return detail;
            }
            // No matching joined row yields an empty map, so callers must handle both keys being
            // absent.
            return new HashMap();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
