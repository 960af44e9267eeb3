/*
 * Implements the rule data access with native SQL run through the current Hibernate session. Each
 * method first checks the timeout carried in dataObjects, builds its SQL text and binds named
 * parameters from the map. It then either maps result rows into Maps keyed by field names or runs
 * an update. The three select methods also screen their SQL with checkRegexQuery before running
 * it. All methods turn the JDBC and persistence failures they catch into CommonException. The rule
 * header lives in one table, and its authentication types live in a child table linked to the rule
 * CODE through FK_TRX_AUTH_RULES.
 */
package com.evlabex.wms.botransactionauthenticationrules.dao;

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
 * Spring registers this class as a singleton bean, so every caller shares the one injected
 * SessionFactory.
 */
@Service
public class BotransactionauthenticationrulesDaoImpl implements BotransactionauthenticationrulesDao {

	private static final Logger logger = LoggerFactory.getLogger(BotransactionauthenticationrulesDaoImpl.class);

	/**
	 * Sessions come from getCurrentSession, which needs a session already bound to the calling
	 * context (for example by a surrounding transaction). No session is opened or closed here.
	 */
	@Autowired
	private SessionFactory sessionFactory;  

	/**
	 * Used when validateTimeout rejects a request. This constant and QUERY_VIOLATION become
	 * CommonException messages.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";

	private static final String ERROR = "Error";

	/**
	 * Raised when checkRegexQuery flags the built SQL text.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Reads the rule header. The query has no WHERE clause, and dataObjects is used only for the
	 * timeout check, so the result is the first row the database returns from the table.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public java.util.Map baseGetDetailTransactionAuthenticationRulesGetDetailTrxAuthenticationRules(java.util.Map dataObjects)throws CommonException
	{

		// A false result stops the call before any SQL is built or run.
		if (!ValidationUtils.getInstance().validateTimeout(dataObjects)) {

			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try
		{
			StringBuilder query = new StringBuilder(); 
			query.append("SELECT bo_trx_authentication_rules_v_1_0.CREATED_BY CREATED_BY0, bo_trx_authentication_rules_v_1_0.CODE CODE1, bo_trx_authentication_rules_v_1_0.OTP_TIME_TYPE OTP_TIME_TYPE2, bo_trx_authentication_rules_v_1_0.CREATED_DATE CREATED_DATE3, bo_trx_authentication_rules_v_1_0.OTP_MEDIA_DELIVERY OTP_MEDIA_DELIVERY4, bo_trx_authentication_rules_v_1_0.UPDATED_BY UPDATED_BY5, bo_trx_authentication_rules_v_1_0.OTP_LENGTH OTP_LENGTH6, bo_trx_authentication_rules_v_1_0.UPDATED_DATE UPDATED_DATE7, bo_trx_authentication_rules_v_1_0.OTP_TIME_LIMIT OTP_TIME_LIMIT8, bo_trx_authentication_rules_v_1_0.OTP_RESEND_NUMBERS OTP_RESEND_NUMBERS9 ");
			query.append("FROM tbl_BASE_BO_TRX_AUTHENTICATION_RULES_V_1_0 bo_trx_authentication_rules_v_1_0 ");

			if(ValidationUtils.getInstance().checkRegexQuery(query.toString())){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query.toString());
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
				// Each column alias ends in its position, so index n holds the column whose alias
				// ends in n. For example, arrs[3] is CREATED_DATE3 and arrs[7] is UPDATED_DATE7,
				// the only two values converted with DateUtils.convertToLong instead of parseDb.
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("code", CommonUtils.parseDb(arrs[1]));
				detail.put("otpTimeType", CommonUtils.parseDb(arrs[2]));
				detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
				detail.put("otpMediaDelivery", CommonUtils.parseDb(arrs[4]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[5]));
				detail.put("otpLength", CommonUtils.parseDb(arrs[6]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[7]));
				detail.put("otpTimeLimit", CommonUtils.parseDb(arrs[8]));
				detail.put("otpResendNumbers", CommonUtils.parseDb(arrs[9]));
				return detail;
			}

			// Callers get an empty map, not null, when the table has no rows.
			return new HashMap();			
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			// For the listed JDBC failures, the full error is logged, and the message of the
			// underlying SQLException becomes the CommonException message.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}
		catch(PersistenceException pe)
		{
			// Other persistence failures are judged by their cause. A constraint violation becomes
			// the message key lang.message.data.still.used, and anything else is wrapped as the
			// cause of a CommonException.
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}

	}

	/**
	 * Lists the type rows whose FK_TRX_AUTH_RULES equals dataObjects code. Each row is mapped to
	 * authenticationType, id and trxAuthRulesCode. An unmatched code gives an empty list.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public java.util.List baseGetDetailTransactionAuthenticationRulesGetTrxAuthenticationRulesType(java.util.Map dataObjects)throws CommonException
	{

		if (!ValidationUtils.getInstance().validateTimeout(dataObjects)) {

			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try
		{
			StringBuilder query = new StringBuilder(); 
			query.append("SELECT bo_trx_authentication_rules_type_v_1_0.AUTHENTICATION_TYPE AUTHENTICATION_TYPE0, bo_trx_authentication_rules_type_v_1_0.ID ID1, bo_trx_authentication_rules_type_v_1_0.FK_TRX_AUTH_RULES FK_TRX_AUTH_RULES2 ");
			query.append("FROM tbl_BASE_BO_TRX_AUTHENTICATION_RULES_TYPE_V_1_0 bo_trx_authentication_rules_type_v_1_0  ");
			query.append("WHERE ( bo_trx_authentication_rules_type_v_1_0.FK_TRX_AUTH_RULES = :code )");

			if(ValidationUtils.getInstance().checkRegexQuery(query.toString())){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query.toString());

			// The code is bound as a STRING parameter after StringUtils.initObject converts the
			// raw map value, rather than being spliced into the SQL text.
			q.setParameter("code", StringUtils.initObject(dataObjects.get("code")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			List<Map> result = new ArrayList<Map>();

			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map   detail = new HashMap();
				detail.put("authenticationType", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				detail.put("trxAuthRulesCode", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}

			return result;  
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}
		catch(PersistenceException pe)
		{
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}      


	}

	/**
	 * Overwrites the OTP settings of the rule whose CODE matches. UPDATED_BY takes the createdBy
	 * value and UPDATED_DATE takes currentDate. The row count returned by executeUpdate is
	 * ignored, so a code that matches nothing changes no row and raises no error.
	 */
	@Override
	public void baseExecuteUpdateDetailTransactionAuthenticationRulesUpdateTransactionAuthenticationRules(java.util.Map dataObjects)throws CommonException
	{

		if (!ValidationUtils.getInstance().validateTimeout(dataObjects)) {

			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try
		{
			StringBuilder query = new StringBuilder(); 
			query.append("UPDATE tbl_BASE_BO_TRX_AUTHENTICATION_RULES_V_1_0  ");
			query.append("SET OTP_TIME_TYPE = :otpTimeTypeCode, OTP_MEDIA_DELIVERY = :otpMediaDeliveryCode, UPDATED_BY = :createdBy, OTP_LENGTH = :otpLength, UPDATED_DATE = :currentDate, OTP_TIME_LIMIT = :otpTimeLimit, OTP_RESEND_NUMBERS = :otpResendNumbers ");
			query.append("WHERE ( CODE = :code )");

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query.toString());

			q.setParameter("code", StringUtils.initObject(dataObjects.get("code")), StandardBasicTypes.STRING);
			q.setParameter("otpTimeTypeCode", StringUtils.initObject(dataObjects.get("otpTimeTypeCode")), StandardBasicTypes.STRING);
			q.setParameter("otpMediaDeliveryCode", StringUtils.initObject(dataObjects.get("otpMediaDeliveryCode")), StandardBasicTypes.STRING);
			q.setParameter("createdBy", StringUtils.initObject(dataObjects.get("createdBy")), StandardBasicTypes.STRING);
			// otpLength, otpTimeLimit and otpResendNumbers are bound as INTEGER and currentDate as
			// TIMESTAMP. All other values are bound as STRING.
			q.setParameter("otpLength", IntegerUtils.initObject(dataObjects.get("otpLength")), StandardBasicTypes.INTEGER);
			q.setParameter("currentDate", DateUtils.initObject(dataObjects.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("otpTimeLimit", IntegerUtils.initObject(dataObjects.get("otpTimeLimit")), StandardBasicTypes.INTEGER);
			q.setParameter("otpResendNumbers", IntegerUtils.initObject(dataObjects.get("otpResendNumbers")), StandardBasicTypes.INTEGER);

			q.executeUpdate();   

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}
		catch(PersistenceException pe)
		{
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}      

	}

	/**
	 * Deletes every type row linked to the rule code, so inserts made afterwards through the save
	 * method rebuild that code's type set from nothing. A code with no type rows deletes nothing
	 * and raises no error.
	 */
	@Override
	public void baseExecuteUpdateDetailTransactionAuthenticationRulesDeleteExistingAuthenticationRulesType(java.util.Map dataObjects)throws CommonException
	{

		if (!ValidationUtils.getInstance().validateTimeout(dataObjects)) {

			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try
		{
			StringBuilder query = new StringBuilder(); 
			query.append("DELETE  FROM tbl_BASE_BO_TRX_AUTHENTICATION_RULES_TYPE_V_1_0  ");
			query.append("WHERE ( FK_TRX_AUTH_RULES = :code )");

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query.toString());

			q.setParameter("code", StringUtils.initObject(dataObjects.get("code")), StandardBasicTypes.STRING);

			q.executeUpdate();   

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}
		catch(PersistenceException pe)
		{
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}      

	}

	/**
	 * Inserts one type row per call. AUTHENTICATION_TYPE comes from the value entry of the Map
	 * stored under authenticationTypeMap_loop, ID from uuid, and FK_TRX_AUTH_RULES from code.
	 * Saving several types takes one call per type.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void baseExecuteUpdateDetailTransactionAuthenticationRulesSaveTrxAuthRulesType(java.util.Map dataObjects)throws CommonException
	{

		if (!ValidationUtils.getInstance().validateTimeout(dataObjects)) {

			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try
		{
			StringBuilder query = new StringBuilder(); 
			query.append("INSERT INTO tbl_BASE_BO_TRX_AUTHENTICATION_RULES_TYPE_V_1_0 (AUTHENTICATION_TYPE, ID, FK_TRX_AUTH_RULES) VALUES (:value, :uuid, :code);");

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query.toString());

			// A missing authenticationTypeMap_loop entry throws NullPointerException, and a
			// non-Map value throws ClassCastException. Neither is caught by the handlers below.
			q.setParameter("value", StringUtils.initObject(((Map)dataObjects.get("authenticationTypeMap_loop")).get("value")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(dataObjects.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("code", StringUtils.initObject(dataObjects.get("code")), StandardBasicTypes.STRING);

			q.executeUpdate();   

		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}
		catch(PersistenceException pe)
		{
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}      

	}

	/**
	 * Returns the AUTHENTICATION_TYPE of every row in the type table, across all rules and without
	 * de-duplication. A type saved for two rules therefore appears twice.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public java.util.List baseGetActiveTrxAuthRulesDropListGetAllData(java.util.Map dataObjects)throws CommonException
	{

		if (!ValidationUtils.getInstance().validateTimeout(dataObjects)) {

			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try
		{
			StringBuilder query = new StringBuilder(); 
			query.append("SELECT bo_trx_authentication_rules_type_v_1_0.AUTHENTICATION_TYPE AUTHENTICATION_TYPE0 ");
			query.append("FROM tbl_BASE_BO_TRX_AUTHENTICATION_RULES_TYPE_V_1_0 bo_trx_authentication_rules_type_v_1_0 ");

			if(ValidationUtils.getInstance().checkRegexQuery(query.toString())){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query.toString());

			List queryResult = q.list();

			List<Map> result = new ArrayList<Map>();

			// single-column query: each row is the value itself, not an array
			for (int i = 0; i < queryResult.size(); i++) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				// Each value goes into its own single-entry map under authType, giving the same
				// list-of-maps shape as the other list method.
				detail.put("authType", CommonUtils.parseDb(arrs));
				result.add(detail);
			}

			return result;  
		}
		catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			// Failures are translated as in the detail read, so callers see these database errors
			// only as CommonException.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}
		catch(PersistenceException pe)
		{
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}      

	}

}
