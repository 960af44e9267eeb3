/*
 * Implements those operations as native SQL run through the current Hibernate session. They work
 * against a settings table keyed by channel code, a channel table, and a table of enabled
 * authentication types. Each method first checks the input map with validateTimeout, then binds
 * named parameters from the map, and read methods copy each result row into a HashMap by column
 * position. Reads and the settings update select by channel code, while type rows point at the
 * settings row's ID, so the delete and insert methods expect that ID under "id". Database errors
 * are converted to CommonException the same way in every method.
 */
package com.evlabex.wms.bochanneltransactionauthentication.dao;

import com.evlabex.wms.exception.CommonException;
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
 * Spring-managed bean whose only instance field is the injected SessionFactory, so concurrent
 * calls share that factory and no other state.
 */
@Service
public class BochanneltransactionauthenticationDaoImpl implements BochanneltransactionauthenticationDao {

/**
 * Receives the SQL text at debug level in the methods that log it, and each caught JDBC exception
 * at error level.
 */
private static final Logger logger = LoggerFactory.getLogger(BochanneltransactionauthenticationDaoImpl.class);
	
	/**
	 * Every method calls getCurrentSession on it, so callers must run where a session is bound to
	 * the current context; nothing here opens, flushes or commits one.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message thrown when validateTimeout rejects the input map.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags the assembled SQL text.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";


    /**
     * Returns the OTP settings of the channel whose code is in "channelInput", together with the
     * channel's name. Only the first row is mapped. If the inner join finds nothing, because there
     * is no settings row or no matching channel, an empty map is returned rather than null.
     */
    @Override
     public Map baseGetDetailChannelTransactionAuthGetDetailChannelTransactionAuth(Map input) throws CommonException{
	// Runs before any SQL is built; a false result stops the call with TIME_OUT_VIOLATION.
	if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
	try {
		// The numeric suffix on each alias equals that column's index in the row array read below,
		// so adding or reordering columns means shifting every arrs index.
		String query = "SELECT "
				+ "channel_transaction_auth_v_1_0.FK_CHANNEL FK_CHANNEL0, "
				+ "channel_transaction_auth_v_1_0.OTP_TIME_TYPE OTP_TIME_TYPE1, "
				+ "channel_transaction_auth_v_1_0.OTP_MEDIA_DELIVERY OTP_MEDIA_DELIVERY2, "
				+ "channel_transaction_auth_v_1_0.UPDATED_BY UPDATED_BY3, "
				+ "channel_transaction_auth_v_1_0.OTP_LENGTH OTP_LENGTH4, "
				+ "channel_transaction_auth_v_1_0.UPDATED_DATE UPDATED_DATE5, "
				+ "channel_transaction_auth_v_1_0.OTP_TIME_LIMIT OTP_TIME_LIMIT6, "
				+ "channel_transaction_auth_v_1_0.ID ID7, "
				+ "channel_transaction_auth_v_1_0.OTP_RESEND_NUMBERS OTP_RESEND_NUMBERS8, "
				+ "channe.NAME channe_NAME9 "
				+ "FROM tbl_BASE_CHANNEL_TRANSACTION_AUTH_V_1_0 channel_transaction_auth_v_1_0  "
				+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_transaction_auth_v_1_0.FK_CHANNEL = channe.CODE  "
				+ "WHERE ( channel_transaction_auth_v_1_0.FK_CHANNEL = :channelInput )";

		// Checks the finished SQL string and aborts before the session is touched when the check
		// returns true.
		if(ValidationUtils.getInstance().checkRegexQuery(query)){
			throw new CommonException(QUERY_VIOLATION);
		}	
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Bound as a typed string parameter, so the channel code is never spliced into the SQL
		// text.
		q.setParameter("channelInput", StringUtils.initObject(input.get("channelInput")), StandardBasicTypes.STRING);

		List queryResult = q.list();
		if (!queryResult.isEmpty()) {
			// With several selected columns, each row comes back as an Object[] in SELECT order.
			Object[] arrs = (Object[]) queryResult.get(0);
			Map detail = new HashMap();

			detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
			detail.put("otpTimeType", CommonUtils.parseDb(arrs[1]));
			detail.put("otpMediaDelivery", CommonUtils.parseDb(arrs[2]));
			detail.put("updatedBy", CommonUtils.parseDb(arrs[3]));
			detail.put("otpLength", CommonUtils.parseDb(arrs[4]));
			// Unlike the other columns, the timestamp is converted with DateUtils.convertToLong
			// instead of parseDb.
			detail.put("updatedDate", DateUtils.convertToLong(arrs[5]));
			detail.put("otpTimeLimit", CommonUtils.parseDb(arrs[6]));
			detail.put("id", CommonUtils.parseDb(arrs[7]));
			detail.put("otpResendNumbers", CommonUtils.parseDb(arrs[8]));
			detail.put("channel", CommonUtils.parseDb(arrs[9]));

			return detail;
		} else {
			return new HashMap();
		}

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
     * Lists the authentication types enabled for the channel code in "channelInput". The type
     * table's FK_CHANNEL holds the settings row's ID, not the channel code. So the join goes
     * through the settings table and filters on that table's FK_CHANNEL.
     */
    @Override
     public List baseGetDetailChannelTransactionAuthGetTrxAuthenticationType(Map input) throws CommonException{
	if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
	try {
		String query = "SELECT "
				+ "channel_transaction_auth_type_v_1_0.FK_CHANNEL FK_CHANNEL0, "
				+ "channel_transaction_auth_type_v_1_0.ENABLE_AUTH_TYPE ENABLE_AUTH_TYPE1, "
				+ "channel_transaction_auth_type_v_1_0.ID ID2 "
				+ "FROM tbl_BASE_CHANNEL_TRANSACTION_AUTH_TYPE_V_1_0 channel_transaction_auth_type_v_1_0  "
				+ "INNER JOIN tbl_BASE_CHANNEL_TRANSACTION_AUTH_V_1_0 channe ON channel_transaction_auth_type_v_1_0.FK_CHANNEL = channe.ID  "
				+ "WHERE ( channe.FK_CHANNEL = :channelInput )";

		if(ValidationUtils.getInstance().checkRegexQuery(query)){
			throw new CommonException(QUERY_VIOLATION);
		}	
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("channelInput", StringUtils.initObject(input.get("channelInput")), StandardBasicTypes.STRING);

		List queryResult = q.list();
		// Stays empty when no type rows match, so callers get an empty list rather than null.
		List result = new ArrayList();
		for (int i = 0; i < queryResult.size(); i++) {

			Object[] arrs = (Object[]) queryResult.get(i);
			Map detail = new HashMap();

			detail.put("fkChannel", CommonUtils.parseDb(arrs[0]));
			detail.put("authenticationType", CommonUtils.parseDb(arrs[1]));
			detail.put("id", CommonUtils.parseDb(arrs[2]));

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
     * Returns one page of distinct channel code and name pairs for the channels in
     * "channelCriteriaList" that have a settings row. "currentPage" is bound directly as the row
     * OFFSET, so it counts rows, not pages: pageSize 10 with currentPage 20 returns result rows 21
     * to 30.
     */
    @Override
     public List baseSearchChannelTransactionAuthGetChannelTransactionAuthenticationList(Map input) throws CommonException{
	if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
	try {
		String query = "SELECT DISTINCT channe.CODE channelCode, channe. NAME channelName FROM tbl_BASE_CHANNEL_TRANSACTION_AUTH_V_1_0 channel_transaction_auth_v_1_0 INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_transaction_auth_v_1_0.FK_CHANNEL = channe.CODE WHERE (channel_transaction_auth_v_1_0.FK_CHANNEL in :channelCriteriaList) ";
		// LIMIT and OFFSET must stay at the very end of the statement, after the WHERE clause.
		query += " LIMIT :pageSize OFFSET :currentPage ";

		if(ValidationUtils.getInstance().checkRegexQuery(query)){
			throw new CommonException(QUERY_VIOLATION);
		}	
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// setParameterList expands the list into one placeholder per element inside the IN clause.
		q.setParameterList("channelCriteriaList",(List) input.get("channelCriteriaList"));
		q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
		q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);

		List queryResult = q.list();
		List result = new ArrayList();
		for (int i = 0; i < queryResult.size(); i++) {

			Object[] arrs = (Object[]) queryResult.get(i);
			Map detail = new HashMap();

			detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
			detail.put("channelName", CommonUtils.parseDb(arrs[1]));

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
     * Counts settings rows joined to an existing channel whose channel code matches the LIKE
     * pattern in "id". No wildcard is added here, so the caller supplies any it needs, and a plain
     * code counts exact matches only. The count is returned under "totalRecord".
     */
    @Override
     public Map baseSearchChannelTransactionAuthGetCountTotalRecord(Map input) throws CommonException{
	if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
	try {
		String query = "SELECT "
				+ "count(channe.CODE) "
				+ "FROM tbl_BASE_CHANNEL_TRANSACTION_AUTH_V_1_0 channel_transaction_auth_v_1_0   "
				+ "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_transaction_auth_v_1_0.FK_CHANNEL = channe.CODE   "
				+ "WHERE channel_transaction_auth_v_1_0.FK_CHANNEL like :id ";

		if(ValidationUtils.getInstance().checkRegexQuery(query)){
			throw new CommonException(QUERY_VIOLATION);
		}	
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

		List queryResult = q.list();
		if (!queryResult.isEmpty()) {
			// With a single selected column, each row is the bare value rather than an Object[],
			// hence the plain Object here.
			Object arrs = queryResult.get(0);
			Map detail = new HashMap();

			detail.put("totalRecord", CommonUtils.parseDb(arrs));

			return detail;
		} else {
			return new HashMap();
		}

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
     * Overwrites the OTP settings of the row whose FK_CHANNEL equals "channelCode". FK_CHANNEL is
     * set to that same value, so it stays unchanged. UPDATED_BY takes the "createdBy" input, and
     * UPDATED_DATE takes "updateDate" bound as a timestamp. When no row matches, nothing is
     * inserted, and the affected-row count is discarded.
     */
    @Override
     public void baseUpdataeEecuteWFUpdateTransactionAuthentication(Map input) throws CommonException{
	if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
	try {
		String query = "UPDATE tbl_BASE_CHANNEL_TRANSACTION_AUTH_V_1_0  "
				+ "SET FK_CHANNEL = :channelCode, "
				+ "OTP_TIME_TYPE = :otpTimeTypeCode, "
				+ "OTP_MEDIA_DELIVERY = :otpMediaDeliveryCode, "
				+ "UPDATED_BY = :createdBy, "
				+ "OTP_LENGTH = :otpLength, "
				+ "UPDATED_DATE = :updateDate, "
				+ "OTP_TIME_LIMIT = :otpTimeLimit, "
				+ "OTP_RESEND_NUMBERS = :otpResendNumbers "
				+ "WHERE ( FK_CHANNEL = :channelCode )";


		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
		q.setParameter("otpTimeTypeCode", StringUtils.initObject(input.get("otpTimeTypeCode")), StandardBasicTypes.STRING);
		q.setParameter("otpMediaDeliveryCode", StringUtils.initObject(input.get("otpMediaDeliveryCode")), StandardBasicTypes.STRING);
		q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
		// Numeric OTP fields are bound as integers after IntegerUtils.initObject normalises the
		// map values.
		q.setParameter("otpLength", IntegerUtils.initObject(input.get("otpLength")), StandardBasicTypes.INTEGER);
		q.setParameter("updateDate", DateUtils.initObject(input.get("updateDate")), StandardBasicTypes.TIMESTAMP);
		q.setParameter("otpTimeLimit", IntegerUtils.initObject(input.get("otpTimeLimit")), StandardBasicTypes.INTEGER);
		q.setParameter("otpResendNumbers", IntegerUtils.initObject(input.get("otpResendNumbers")), StandardBasicTypes.INTEGER);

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
     * Removes every authentication type row whose FK_CHANNEL equals "id", which is a settings row
     * ID, not a channel code. Deleting zero rows is not an error. Together with the insert method
     * below, a caller can replace a channel's whole type set.
     */
    @Override
     public void baseUpdataeEecuteWFDeleteExistingAuthenticationRules(Map input) throws CommonException{
	if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
	try {
		String query = "DELETE  "
				+ "FROM tbl_BASE_CHANNEL_TRANSACTION_AUTH_TYPE_V_1_0  "
				+ "WHERE ( FK_CHANNEL = :id )";
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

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
     * Inserts one authentication type row per call. FK_CHANNEL comes from "id", ENABLE_AUTH_TYPE
     * from the "value" entry of the map under "authenticationTypeMap_loop", and the row ID from
     * "uuid". The caller therefore sets that map and "uuid" again for each row it adds.
     */
    @Override
     public void baseUpdataeEecuteWFSaveCHANNEL(Map input) throws CommonException{
	if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
	try {
		String query = "INSERT INTO "
				+ "tbl_BASE_CHANNEL_TRANSACTION_AUTH_TYPE_V_1_0 (FK_CHANNEL, "
				+ "ENABLE_AUTH_TYPE, "
				+ "ID) "
				+ "VALUES (:id, "
				+ ":value, "
				+ ":uuid);";
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
		// If "authenticationTypeMap_loop" is absent, this dereference throws a
		// NullPointerException, which neither catch clause handles, before the insert executes.
		q.setParameter("value", StringUtils.initObject(((Map) input.get("authenticationTypeMap_loop")).get("value")), StandardBasicTypes.STRING);
		q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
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
     * Returns one map per enabled authentication type for the channel codes in "channelCodeList",
     * holding the channel code, the settings row ID and the type code. A channel with settings but
     * no type rows does not appear, because the join is inner. A channel with several types
     * appears once per type.
     */
    @Override
     public List baseGetChannelAuthenticationTypeByChannelCodeListGetAuthenticationType(Map input) throws CommonException{
	if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
	try {
		String query = "SELECT "
				+ "channel_transaction_auth_v_1_0.FK_CHANNEL FK_CHANNEL0, "
				+ "channel_transaction_auth_v_1_0.ID ID1, "
				+ "channe.ENABLE_AUTH_TYPE channe_ENABLE_AUTH_TYPE2 "
				+ "FROM tbl_BASE_CHANNEL_TRANSACTION_AUTH_V_1_0 channel_transaction_auth_v_1_0  "
				+ "INNER JOIN tbl_BASE_CHANNEL_TRANSACTION_AUTH_TYPE_V_1_0 channe ON channel_transaction_auth_v_1_0.ID = channe.FK_CHANNEL  "
				+ "WHERE ( channel_transaction_auth_v_1_0.FK_CHANNEL in :channelCodeList )";

		if(ValidationUtils.getInstance().checkRegexQuery(query)){
			throw new CommonException(QUERY_VIOLATION);
		}	
		logger.debug("query : " + query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Each list element becomes its own bound placeholder in the IN clause, so codes are never
		// concatenated into the SQL.
		q.setParameterList("channelCodeList",(List) input.get("channelCodeList"));

		List queryResult = q.list();
		List result = new ArrayList();
		for (int i = 0; i < queryResult.size(); i++) {

			Object[] arrs = (Object[]) queryResult.get(i);
			Map detail = new HashMap();

			detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
			detail.put("id", CommonUtils.parseDb(arrs[1]));
			// Here the alias "channe" is the type table, so this column is the enabled type code.
			detail.put("authTypeCode", CommonUtils.parseDb(arrs[2]));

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
}
