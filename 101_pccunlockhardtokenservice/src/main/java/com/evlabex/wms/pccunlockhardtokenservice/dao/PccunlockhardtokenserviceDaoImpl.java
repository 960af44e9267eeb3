/*
 * Reads hard-token device rows through native SQL on the current Hibernate session. Each method
 * takes a map of named inputs and returns a map built from the first matching row, or an empty
 * map. Every method runs the same steps in order: stop if the timeout check on the input fails,
 * screen the fixed query text, bind each parameter as a string, list the results, and turn JDBC
 * and persistence failures into CommonException. The first method returns the keys
 * tokenSerialNumber and userIdOnTable, which are input names the other two methods read, so its
 * output can feed their lookups.
 */
package com.evlabex.wms.pccunlockhardtokenservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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

@Service
public class PccunlockhardtokenserviceDaoImpl implements PccunlockhardtokenserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(PccunlockhardtokenserviceDaoImpl.class);
/**
 * Sessions come from getCurrentSession, so callers must run where a current session is bound to
 * the calling context, or the call fails before any SQL is sent.
 */
@Autowired
private SessionFactory sessionFactory;

private static final String TIME_OUT_VIOLATION = "Timeout violation";
private static final String ERROR = "Error";
/**
 * Used when checkRegexQuery flags the query text; every query here is a fixed literal, so the
 * check sees the same text on each call.
 */
private static final String QUERY_VIOLATION = "Please check the string query";

/**
 * Finds the device of the requested token type for one user, channel and corporation, and returns
 * its serial number and user key; when several rows match, only the first listed row is used.
 */
public Map baseGetUnlockHardTokenDataGetUnlockHardTokenData(Map datasMap) throws CommonException {

// Runs before any database work, so a failed timeout check never reaches the session.
if(!ValidationUtils.getInstance().validateTimeout(datasMap)){
	throw new CommonException(TIME_OUT_VIOLATION);
}

try {
String query = "SELECT pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0, pcc_auth_device_v_1_1.FK_PCC_USER FK_PCC_USER1 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  WHERE ( pcc_auth_device_v_1_1.TOKEN_TYPE = :tokenTypeHardToken ) AND ( pcc_auth_device_v_1_1.FK_PCC_USER = :userIdOnTable ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode ) AND ( pcc_auth_device_v_1_1.FK_CORP = :corpId )";
// A true result rejects the text, and the query is never sent.
if(ValidationUtils.getInstance().checkRegexQuery(query)){
	throw new CommonException(QUERY_VIOLATION);
}
logger.debug("query : "+query);
// Each named placeholder in the text must be bound below by the same name, or Hibernate refuses to
// run the query.
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Every value is bound with the string type and read from datasMap by these exact
			// keys; a missing key passes null to initObject.
			q.setParameter("tokenTypeHardToken",StringUtils.initObject(datasMap.get("tokenTypeHardToken")),StandardBasicTypes.STRING);
			q.setParameter("userIdOnTable",StringUtils.initObject(datasMap.get("userIdOnTable")),StandardBasicTypes.STRING);
			q.setParameter("channelCode",StringUtils.initObject(datasMap.get("channelCode")),StandardBasicTypes.STRING);
			q.setParameter("corpId",StringUtils.initObject(datasMap.get("corpId")),StandardBasicTypes.STRING);
List queryResult = q.list();
if (!queryResult.isEmpty()) {
	// With two selected columns, each row is an Object array in select order: index 0 is SERIAL_NO
	// and index 1 is FK_PCC_USER.
	Object[] arrs = (Object[]) queryResult.get(0);
	Map detail = new HashMap();
	detail.put("tokenSerialNumber", CommonUtils.parseDb(arrs[0]));
	detail.put("userIdOnTable", CommonUtils.parseDb(arrs[1]));
	return detail;
}
// No match returns an empty map rather than null, so callers check for missing keys.
return new HashMap();
} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
logger.error(ERROR, e);
throw new CommonException(e.getSQLException().getMessage());
										} catch (PersistenceException pe) {
										// A constraint-violation cause maps to a message key; any
										// other cause is wrapped as it is.
										Throwable t = pe.getCause();
											if (t instanceof ConstraintViolationException) {
											throw new CommonException("lang.message.data.still.used");
										}
										throw new CommonException(t);
										}


}

/**
 * Fetches the device and its owning user only when the contact details, serial number, user key,
 * corporation, channel and token type all match; a mismatch in any one gives an empty map.
 */
public Map baseGetUnlockCodeGetUserData(Map datasMap) throws CommonException {

if(!ValidationUtils.getInstance().validateTimeout(datasMap)){
	throw new CommonException(TIME_OUT_VIOLATION);
}

try {
// The join ties FK_PCC_USER to the user's ID, and the filter also fixes FK_PCC_USER, so the
// returned userIdUUID equals the userIdOnTable passed in.
String query = "SELECT pcc_auth_device_v_1_1.FK_CHANNEL FK_CHANNEL0, pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO1, pcc_auth_device_v_1_1.STATUS STATUS2, pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE3, pcc_us.USER_ID pcc_us_USER_ID4, pcc_us.ID pcc_us_ID5, pcc_us.USER_NAME pcc_us_USER_NAME6, pcc_us.FK_CORP_ID pcc_us_FK_CORP_ID7 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  INNER JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  WHERE ( pcc_us.EMAIL_ADDR = :emailAddress ) AND ( pcc_us.MOBILE_PHONE_NO = :phoneNumber ) AND ( pcc_auth_device_v_1_1.SERIAL_NO = :tokenSerialNumber ) AND ( pcc_auth_device_v_1_1.FK_PCC_USER = :userIdOnTable ) AND ( pcc_auth_device_v_1_1.FK_CORP = :corpId ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE = :tokenTypeHardToken )";
if(ValidationUtils.getInstance().checkRegexQuery(query)){
	throw new CommonException(QUERY_VIOLATION);
}
logger.debug("query : "+query);
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The bind order differs from the order in the text, which is fine because parameters
			// are matched by name.
			q.setParameter("emailAddress",StringUtils.initObject(datasMap.get("emailAddress")),StandardBasicTypes.STRING);
			q.setParameter("phoneNumber",StringUtils.initObject(datasMap.get("phoneNumber")),StandardBasicTypes.STRING);
			q.setParameter("tokenSerialNumber",StringUtils.initObject(datasMap.get("tokenSerialNumber")),StandardBasicTypes.STRING);
			q.setParameter("userIdOnTable",StringUtils.initObject(datasMap.get("userIdOnTable")),StandardBasicTypes.STRING);
			q.setParameter("corpId",StringUtils.initObject(datasMap.get("corpId")),StandardBasicTypes.STRING);
			q.setParameter("channelCode",StringUtils.initObject(datasMap.get("channelCode")),StandardBasicTypes.STRING);
			q.setParameter("tokenTypeHardToken",StringUtils.initObject(datasMap.get("tokenTypeHardToken")),StandardBasicTypes.STRING);
List queryResult = q.list();
if (!queryResult.isEmpty()) {
	Object[] arrs = (Object[]) queryResult.get(0);
	Map detail = new HashMap();
	// The indexes follow the eight select columns: 0 channel, 1 serial, 2 status, 3 token type, 4
	// USER_ID, 5 ID, 6 USER_NAME, 7 FK_CORP_ID. The output key serialNumber differs from the input
	// key tokenSerialNumber.
	detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
	detail.put("serialNumber", CommonUtils.parseDb(arrs[1]));
	detail.put("status", CommonUtils.parseDb(arrs[2]));
	detail.put("tokenType", CommonUtils.parseDb(arrs[3]));
	detail.put("userIdDisplay", CommonUtils.parseDb(arrs[4]));
	detail.put("userIdUUID", CommonUtils.parseDb(arrs[5]));
	detail.put("userName", CommonUtils.parseDb(arrs[6]));
	detail.put("corpId", CommonUtils.parseDb(arrs[7]));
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
										}
										throw new CommonException(t);
										}


}

/**
 * Applies the same seven conditions as baseGetUnlockCodeGetUserData but returns only the device
 * STATUS of the first match.
 */
public Map baseValidateDataToUnlockTokenGetDataUnlockHardToken(Map datasMap) throws CommonException {

if(!ValidationUtils.getInstance().validateTimeout(datasMap)){
	throw new CommonException(TIME_OUT_VIOLATION);
}

try {
String query = "SELECT pcc_auth_device_v_1_1.STATUS STATUS0 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  INNER JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  WHERE ( pcc_auth_device_v_1_1.FK_PCC_USER = :userIdOnTable ) AND ( pcc_auth_device_v_1_1.SERIAL_NO = :tokenSerialNumber ) AND ( pcc_us.EMAIL_ADDR = :emailAddress ) AND ( pcc_us.MOBILE_PHONE_NO = :phoneNumber ) AND ( pcc_auth_device_v_1_1.TOKEN_TYPE = :tokenTypeHardToken ) AND ( pcc_auth_device_v_1_1.FK_CORP = :corpId ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode )";
if(ValidationUtils.getInstance().checkRegexQuery(query)){
	throw new CommonException(QUERY_VIOLATION);
}
logger.debug("query : "+query);
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userIdOnTable",StringUtils.initObject(datasMap.get("userIdOnTable")),StandardBasicTypes.STRING);
			q.setParameter("tokenSerialNumber",StringUtils.initObject(datasMap.get("tokenSerialNumber")),StandardBasicTypes.STRING);
			q.setParameter("emailAddress",StringUtils.initObject(datasMap.get("emailAddress")),StandardBasicTypes.STRING);
			q.setParameter("phoneNumber",StringUtils.initObject(datasMap.get("phoneNumber")),StandardBasicTypes.STRING);
			q.setParameter("tokenTypeHardToken",StringUtils.initObject(datasMap.get("tokenTypeHardToken")),StandardBasicTypes.STRING);
			q.setParameter("corpId",StringUtils.initObject(datasMap.get("corpId")),StandardBasicTypes.STRING);
			q.setParameter("channelCode",StringUtils.initObject(datasMap.get("channelCode")),StandardBasicTypes.STRING);
List queryResult = q.list();
if (!queryResult.isEmpty()) {
	// A native query that selects one column returns each row as the bare value, not an Object
	// array, so this row is not cast the way the other methods cast theirs.
	Object arrs = queryResult.get(0);
	Map detail = new HashMap();
	// The single value is stored under status, the same key baseGetUnlockCodeGetUserData uses for
	// this column.
	detail.put("status", CommonUtils.parseDb(arrs));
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
										}
										throw new CommonException(t);
										}


}

}
