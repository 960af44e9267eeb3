/*
 * Runs the native SQL reads and writes for customer maintenance through the injected Hibernate
 * SessionFactory, each against the session returned by getCurrentSession(). Every public method
 * follows one pattern: check the input map with validateTimeout, build a fixed query string,
 * screen that string with checkRegexQuery for selects, bind named parameters from the input map,
 * run it, then turn rows into HashMaps keyed by the names callers read. List methods return one
 * map per row, most single-row methods return a map built from the first row or an empty map, and
 * writes return nothing. Database failures reach callers as CommonException. Session and
 * transaction lifetime belong to the caller, so writes here take effect only when the caller's
 * transaction commits.
 */
package com.evlabex.wms.bocustomermaintenance.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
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
public class BocustomermaintenanceDaoImpl implements BocustomermaintenanceDao{
    /**
     * Debug level receives the SQL text of each select before it runs. Error level receives JDBC
     * failures with their stack trace before they are rethrown as CommonException.
     */
    private static final Logger logger = LoggerFactory.getLogger(BocustomermaintenanceDaoImpl.class);

  /**
   * Field-injected. Each method asks it for getCurrentSession() on every call instead of opening
   * and closing its own session, so these methods need a current session to exist when they are
   * called.
   */
  @Autowired
  private SessionFactory sessionFactory;

  /**
   * Message thrown when validateTimeout rejects the input map. No SQL has run at that point.
   */
  private static final String TIME_OUT_VIOLATION = "Timeout violation";
  /**
   * Fixed log message for the JDBC failure branch. The logged exception carries the detail.
   */
  private static final String ERROR = "Error";
  /**
   * Message thrown when checkRegexQuery flags the query text of a select. The check sees only the
   * fixed SQL string, never the values bound into it.
   */
  private static final String QUERY_VIOLATION = "Please check the string query";

  /**
   * Lists channels as droplist entries: the CODE of each row goes under "value" and its NAME under
   * "text". The input map is used only for the timeout check, and nothing from it is bound. No
   * matching rows yields an empty list, not null.
   */
  @Override
  public List baseGetListChannelGetCHANNEL(Map input) throws  CommonException{
    
    // validateTimeout receives the whole input map. A false result ends the call with
    // TIME_OUT_VIOLATION before the session is touched, and the same guard opens every method in
    // this class.
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT channel_v_1_0.CODE CODE0, channel_v_1_0.NAME NAME1 FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  WHERE ( channel_v_1_0.IS_ACTIVE = :IS_ACTIVE0 )";
        
        // A true result from checkRegexQuery means the text is refused, so true throws
        // QUERY_VIOLATION. Only the constant string is screened. Caller values are bound below as
        // parameters and never become part of the SQL text.
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      
        // The IS_ACTIVE0 placeholder gets a Boolean built from the literal "true", typed BOOLEAN,
        // so the database filters out inactive channels before any row reaches Java.
        q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);

  		// With two columns selected, Hibernate returns each row as an Object[] in SELECT order.
  		// That is why index 0 is CODE and index 1 is NAME below. Reordering the SELECT list means
  		// reordering the puts.
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        // One HashMap per row, added in the order the database returns them. There is no ORDER BY,
        // so that order is the database's choice.
        for(int i = 0; i < queryResult.size(); i++){
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("value", CommonUtils.parseDb(arrs[0]));
detail.put("text", CommonUtils.parseDb(arrs[1]));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      // The five exception types in this multi-catch all extend JDBCException, which is what makes
      // getSQLException() below available. Any type added to this list must also be a JDBCException. The caller
      // receives only the driver's SQLException message; the full stack trace goes to the error
      // log.
      logger.error(ERROR, e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      // The test is on the cause of pe, not on pe itself.
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
        // A constraint failure becomes a message key rather than the driver's text, so the caller
        // sees the same key for any constraint the statement breaks.
        throw new CommonException("lang.message.data.still.used");
      }
      // Any other cause is handed to CommonException whole, so its type and message travel on to
      // the caller.
      throw new CommonException(t);
    } 
  }

  /**
   * Inserts one customer row into the PCR user table from the input map, with STATUS fixed to
   * "Reset". Some placeholders feed two columns: address1 fills both CUSTOMER_ADDRESS and
   * address1, customerName fills USER_CIF_NAME and CUSTOMER_NAME, and customerID fills USER_ID and
   * USER_CIF_ID. The three phone numbers are bound as INTEGER and every other value as STRING.
   */
  @Override
  public void baseCustomerAddExecuteWFSavePCR(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // Hibernate binds a named parameter at every position where it appears, so one
        // setParameter per name below covers each column that shares it. Columns and VALUES pair
        // up by position: FK_TENANT takes mainTenantCode, FK_CITY takes city, FK_COUNTRY takes
        // country, CHANNEL takes channelDisplay and FAX_NO takes customerFax.
        String query = "INSERT INTO tbl_BASE_PCR_USER_V_1_0 (CUSTOMER_ADDRESS, MOBILE_PHONE_NO, FK_TENANT, MOTHER_MAIDEN_NAME, POSTCODE, USER_ID, STATE, PHONE_NO, CORRESPON_EMAIL, STATUS, SUBSTATE, MOBILE_PHONE_NO2, SERVICING_BRANCH, address3, address2, address1, CUSTOMER_EMAIL2, FK_CITY, USER_CIF_NAME, FK_COUNTRY, FAX_NO, CHANNEL, CUSTOMER_NAME, USER_CIF_ID, CUSTOMER_EMAIL) VALUES (:address1, :mobile_phone_no, :mainTenantCode, :customerMotherName, :customerPostCode, :customerID, :state, :phone_no, :correspon_email, :STATUS, :customerSubstate, :mobile_phone_no2, :servicingBranch, :address3, :address2, :address1, :customerEmail2, :city, :customerName, :country, :customerFax, :channelDisplay, :customerName, :customerID, :customerEmail);";
        
        	        
  		// Unlike the selects, this write is not passed through checkRegexQuery and is not logged
  		// at debug. Its SQL is a constant, and input reaches it only through the bound parameters
  		// below.
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
        q.setParameter("address1", StringUtils.initObject(input.get("address1")), StandardBasicTypes.STRING); 
        // The phone numbers are bound as INTEGER, so the column receives a number. An integer
        // keeps no leading zeros: a number written "0812" is stored as 812 once converted.
        q.setParameter("mobile_phone_no", IntegerUtils.initObject(input.get("mobile_phone_no")), StandardBasicTypes.INTEGER); 
        q.setParameter("mainTenantCode", StringUtils.initObject(input.get("mainTenantCode")), StandardBasicTypes.STRING); 
        q.setParameter("customerMotherName", StringUtils.initObject(input.get("customerMotherName")), StandardBasicTypes.STRING); 
        q.setParameter("customerPostCode", StringUtils.initObject(input.get("customerPostCode")), StandardBasicTypes.STRING); 
        q.setParameter("customerID", StringUtils.initObject(input.get("customerID")), StandardBasicTypes.STRING); 
        q.setParameter("state", StringUtils.initObject(input.get("state")), StandardBasicTypes.STRING); 
        q.setParameter("phone_no", IntegerUtils.initObject(input.get("phone_no")), StandardBasicTypes.INTEGER); 
        q.setParameter("correspon_email", StringUtils.initObject(input.get("correspon_email")), StandardBasicTypes.STRING); 
        // STATUS is not read from the input. Every row inserted here starts as the literal
        // "Reset", which baseCustomerDataEditStatusExecuteWFUpdatePCR can later overwrite.
        q.setParameter("STATUS", StringUtils.initObject("Reset"), StandardBasicTypes.STRING); 
        q.setParameter("customerSubstate", StringUtils.initObject(input.get("customerSubstate")), StandardBasicTypes.STRING); 
        q.setParameter("mobile_phone_no2", IntegerUtils.initObject(input.get("mobile_phone_no2")), StandardBasicTypes.INTEGER); 
        q.setParameter("servicingBranch", StringUtils.initObject(input.get("servicingBranch")), StandardBasicTypes.STRING); 
        q.setParameter("address3", StringUtils.initObject(input.get("address3")), StandardBasicTypes.STRING); 
        q.setParameter("address2", StringUtils.initObject(input.get("address2")), StandardBasicTypes.STRING); 
        q.setParameter("customerEmail2", StringUtils.initObject(input.get("customerEmail2")), StandardBasicTypes.STRING); 
        q.setParameter("city", StringUtils.initObject(input.get("city")), StandardBasicTypes.STRING); 
        q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING); 
        q.setParameter("country", StringUtils.initObject(input.get("country")), StandardBasicTypes.STRING); 
        q.setParameter("customerFax", StringUtils.initObject(input.get("customerFax")), StandardBasicTypes.STRING); 
        q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING); 
        q.setParameter("customerEmail", StringUtils.initObject(input.get("customerEmail")), StandardBasicTypes.STRING); 
        // executeUpdate sends the INSERT at once on the current session. The row count it returns
        // is discarded, and a failure raised here is translated by the catch blocks below.
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Looks up the channel-tenant ID for the channel in channelCMS under the tenant in
   * mainTenantCode and returns it as "channelTenantIDResult". Only the first row is read, so
   * further matches are ignored. When nothing matches, the result is an empty map, so callers must
   * test for the key rather than for null.
   */
  @Override
  public Map baseCustomerAddExecuteWFGetCHANNEL(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  WHERE ( channel_tenant_v_1_0.FK_CHANNEL = :channelCMS ) AND ( channel_tenant_v_1_0.FK_TENANT = :mainTenantCode )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        // Both values are compared with "=", so they must equal FK_CHANNEL and FK_TENANT exactly.
        // No wildcards apply here.
        q.setParameter("channelCMS", StringUtils.initObject(input.get("channelCMS")), StandardBasicTypes.STRING);
        q.setParameter("mainTenantCode", StringUtils.initObject(input.get("mainTenantCode")), StandardBasicTypes.STRING);
  		        
  		// With a single column selected, Hibernate returns each row as the bare value rather than
  		// an Object[], which is why the element is passed straight to parseDb without indexing.
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            Object arrs = queryResult.get(0);
          Map detail = new HashMap();
          
                    detail.put("channelTenantIDResult", CommonUtils.parseDb(arrs));
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Inserts one link between a customer and a channel tenant. ID takes valueChannelTenantID from
   * the input rather than being generated here, FK_USER_ID takes customerID, which is the same
   * input key the customer insert writes to USER_ID, and FK_CHANNEL_TENANT takes channelIDValue.
   */
  @Override
  public void baseCustomerAddExecuteWFSaveUserChannelTenant(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "INSERT INTO tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 (ID, FK_USER_ID, FK_CHANNEL_TENANT) VALUES (:valueChannelTenantID, :customerID, :channelIDValue);";
        
        	        
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
        // All three values, IDs included, are bound as STRING. This method checks nothing about
        // the user or the channel tenant beforehand, so any reference rule is left to the
        // database.
        q.setParameter("valueChannelTenantID", StringUtils.initObject(input.get("valueChannelTenantID")), StandardBasicTypes.STRING); 
        q.setParameter("customerID", StringUtils.initObject(input.get("customerID")), StandardBasicTypes.STRING); 
        q.setParameter("channelIDValue", StringUtils.initObject(input.get("channelIDValue")), StandardBasicTypes.STRING); 
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Performs the same lookup as baseCustomerAddExecuteWFGetCHANNEL, but for the channel code in
   * channelCMSMBString. It returns the first matching ID under "idChannelTenant", or an empty map
   * when none match. The different result key lets both IDs sit in one caller map without
   * overwriting each other.
   */
  @Override
  public Map baseCustomerAddExecuteWFGetCHANNEL2(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  WHERE ( channel_tenant_v_1_0.FK_CHANNEL = :channelCMSMBString ) AND ( channel_tenant_v_1_0.FK_TENANT = :mainTenantCode )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("channelCMSMBString", StringUtils.initObject(input.get("channelCMSMBString")), StandardBasicTypes.STRING);
        q.setParameter("mainTenantCode", StringUtils.initObject(input.get("mainTenantCode")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            Object arrs = queryResult.get(0);
          Map detail = new HashMap();
          
                    detail.put("idChannelTenant", CommonUtils.parseDb(arrs));
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Writes a customer-to-channel-tenant link with the same INSERT shape as
   * baseCustomerAddExecuteWFSaveUserChannelTenant, reading the row ID from idchanneltenant2 and
   * the channel tenant from idChannel2. Because customerID is shared, a customer added through
   * both methods ends up with two link rows, which the DISTINCT searches below then fold into one
   * result per user.
   */
  @Override
  public void baseCustomerAddExecuteWFSavePCR2(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "INSERT INTO tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 (ID, FK_USER_ID, FK_CHANNEL_TENANT) VALUES (:idchanneltenant2, :customerID, :idChannel2);";
        
        	        
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
        q.setParameter("idchanneltenant2", StringUtils.initObject(input.get("idchanneltenant2")), StandardBasicTypes.STRING); 
        q.setParameter("customerID", StringUtils.initObject(input.get("customerID")), StandardBasicTypes.STRING); 
        q.setParameter("idChannel2", StringUtils.initObject(input.get("idChannel2")), StandardBasicTypes.STRING); 
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Finds a customer whose channel tenant is attached to the package in packageId. Link rows join
   * the user table on USER_ID and the package-channel-tenant table on FK_CHANNEL_TENANT. Only the
   * first USER_ID is returned, under "pcr_usUSER_ID". With several customers on one package, the
   * one chosen is whichever row the database returns first, as there is no ORDER BY. No match
   * gives an empty map.
   */
  @Override
  public Map baseGetCustomerMaintenanceByPackageIdGetPCR(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT pcr_us.USER_ID pcr_us_USER_ID0 FROM tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_user_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCR_USER_V_1_0 pcr_us ON pcr_user_channel_tenant_v_1_0.FK_USER_ID = pcr_us.USER_ID  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcr_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = bo_pac.FK_CHANNEL_TENANT  WHERE ( bo_pac.FK_BO_PACKAGE = :packageId )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		  
        q.setParameter("packageId", StringUtils.initObject(input.get("packageId")), StandardBasicTypes.STRING); 
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            // One selected column, so the first element is the USER_ID value itself.
            Object arrs = queryResult.get(0);
          Map detail = new HashMap();
          
                    detail.put("pcr_usUSER_ID", CommonUtils.parseDb(arrs));
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Builds the city droplist for one state, limited to cities mapped to a channel tenant in
   * channelTenantIdList and stored as active and not deleted. The key order is the reverse of the
   * channel list: NAME is column 0 and goes to "text", while CODE is column 1 and goes to "value".
   */
  @Override
  public List baseGetListCityByStateForDroplistGetCITY(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // state is compared with LIKE, so a value holding % or _ can match several parent codes,
        // while a plain value must equal FK_PARENT_MODEL exactly. Rows are sorted by city name
        // descending, Z first. There is no DISTINCT, so a city mapped to two tenants in the list
        // yields two entries.
        String query = "SELECT city_v_1_0.NAME NAME0, city_v_1_0.CODE CODE1 FROM tbl_BASE_CITY_V_1_0 city_v_1_0  INNER JOIN tbl_BASE_CITY_CHANNEL_TENANT_V_1_0 city_c ON city_v_1_0.CODE = city_c.FK_MODEL  WHERE ( city_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( city_v_1_0.IS_DELETE = :IS_DELETE1 ) AND ( city_c.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( city_v_1_0.FK_PARENT_MODEL like :state ) order by city_v_1_0.NAME desc";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
        q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
        // setParameterList expands the list into the IN clause, one placeholder per element. The
        // map value must be a java.util.List, or the cast throws ClassCastException, which neither
        // catch block below handles.
        q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
        q.setParameter("state", StringUtils.initObject(input.get("state")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        for(int i = 0; i < queryResult.size(); i++){
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("text", CommonUtils.parseDb(arrs[0]));
detail.put("value", CommonUtils.parseDb(arrs[1]));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Returns the countries that own the given state, as droplist entries with CODE under "value"
   * and NAME under "text". A country appears only if it has a matching state, is active, is not
   * deleted and is mapped to a tenant in channelTenantIdList. A LIKE pattern that matches several
   * of its states, or several matching mappings, repeats the country, since there is no DISTINCT.
   */
  @Override
  public List baseGetListCountryByStateForDroplistGetCOUNTRY(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT country_v_1_0.CODE CODE0, country_v_1_0.NAME NAME1 FROM tbl_BASE_COUNTRY_V_1_0 country_v_1_0  INNER JOIN tbl_BASE_STATE_V_1_0 state ON country_v_1_0.CODE = state.FK_PARENT_MODEL  INNER JOIN tbl_BASE_COUNTRY_CHANNEL_TENANT_V_1_0 countr ON country_v_1_0.CODE = countr.FK_MODEL  WHERE ( state.CODE like :state ) AND ( country_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) AND ( country_v_1_0.IS_DELETE = :IS_DELETE2 ) AND ( countr.FK_CHANNEL_TENANT in :channelTenantIdList )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        // Parameters are bound by name, so the order of these calls need not follow their order in
        // the SQL.
        q.setParameter("state", StringUtils.initObject(input.get("state")), StandardBasicTypes.STRING);
        q.setParameter("IS_ACTIVE1", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
        q.setParameter("IS_DELETE2", BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
        q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
  		        
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        for(int i = 0; i < queryResult.size(); i++){
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("value", CommonUtils.parseDb(arrs[0]));
detail.put("text", CommonUtils.parseDb(arrs[1]));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Works like the country lookup one level down. It returns the state whose code is the matched
   * city's FK_PARENT_MODEL, filtered by that state's own active, deleted and channel-tenant
   * conditions. The keys follow the city list: NAME as "text" and CODE as "value".
   */
  @Override
  public List baseGetListStateByCityForDroplistGetSTATE(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT state_v_1_0.NAME NAME0, state_v_1_0.CODE CODE1 FROM tbl_BASE_STATE_V_1_0 state_v_1_0  INNER JOIN tbl_BASE_CITY_V_1_0 city ON state_v_1_0.CODE = city.FK_PARENT_MODEL  INNER JOIN tbl_BASE_STATE_CHANNEL_TENANT_V_1_0 state_ ON state_v_1_0.CODE = state_.FK_MODEL  WHERE ( city.CODE like :city ) AND ( state_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) AND ( state_v_1_0.IS_DELETE = :IS_DELETE2 ) AND ( state_.FK_CHANNEL_TENANT in :channelTenantIdList )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        // city is matched with LIKE, so an exact code picks one city and so one parent state,
        // repeated once per matching channel-tenant mapping of that state.
        q.setParameter("city", StringUtils.initObject(input.get("city")), StandardBasicTypes.STRING);
        q.setParameter("IS_ACTIVE1", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
        q.setParameter("IS_DELETE2", BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
        q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
  		        
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        for(int i = 0; i < queryResult.size(); i++){
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("text", CommonUtils.parseDb(arrs[0]));
detail.put("value", CommonUtils.parseDb(arrs[1]));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Returns one page of customers for the tenants in tenantList, each as "tenant", "userId",
   * "userName" and "channel". baseSearchCustomerMaintenanceGetTotalList applies the same four
   * WHERE filters without LIMIT and OFFSET, so a change to one filter needs the same change there,
   * or the page and the total drift apart.
   */
  @Override
  public List baseSearchCustomerMaintenanceGetCustomerList(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // The criteria are joined with AND. A user is returned if its tenant is in tenantList and
        // its CIF name, CIF ID and user ID match the wildcarded values. DISTINCT collapses the
        // repeated rows the joins produce for a user with several channel-tenant links. Ordering
        // by USER_ID descending gives LIMIT and OFFSET a fixed order to page through.
        String query = "SELECT DISTINCT pcr_user_v_1_0.FK_TENANT FK_TENANT0, pcr_user_v_1_0.USER_ID USER_ID1, pcr_user_v_1_0.USER_CIF_NAME USER_CIF_NAME2, pcr_user_v_1_0.CHANNEL CHANNEL3 FROM tbl_BASE_PCR_USER_V_1_0 pcr_user_v_1_0  INNER JOIN tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_us ON pcr_user_v_1_0.USER_ID = pcr_us.FK_USER_ID  INNER JOIN tbl_BASE_BC_CHANNEL_TENANT_V_1_0 bc_cha ON pcr_us.FK_CHANNEL_TENANT = bc_cha.ID  WHERE ( pcr_user_v_1_0.FK_TENANT in :tenantList ) AND ( pcr_user_v_1_0.USER_CIF_NAME like :customerName ) AND ( pcr_user_v_1_0.USER_CIF_ID like :accountNumber ) AND ( pcr_user_v_1_0.USER_ID like :userId ) order by pcr_user_v_1_0.USER_ID desc limit :paginationLimit offset :paginationOffset";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        // tenantList is expanded into the IN clause and must be a List. The other three values are
        // LIKE patterns used as given: "%" matches any non-null value, which drops that filter for
        // rows where the column is set.
        q.setParameterList("tenantList", (List) input.get("tenantList"));
        q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
        q.setParameter("accountNumber", StringUtils.initObject(input.get("accountNumber")), StandardBasicTypes.STRING);
        q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
        // pageSize goes straight to LIMIT and currentPage straight to OFFSET, with no
        // multiplication here, so OFFSET counts rows, not pages. For the third page of 10 rows the
        // caller must pass currentPage 20. Passing 3 would skip only three rows. Neither value
        // goes through IntegerUtils, so the map must already hold values the INTEGER type accepts.
        q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
        q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
  		        
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        for(int i = 0; i < queryResult.size(); i++){
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          // The keys differ from the column names: FK_TENANT is exposed as "tenant" and
          // USER_CIF_NAME as "userName".
          detail.put("tenant", CommonUtils.parseDb(arrs[0]));
detail.put("userId", CommonUtils.parseDb(arrs[1]));
detail.put("userName", CommonUtils.parseDb(arrs[2]));
detail.put("channel", CommonUtils.parseDb(arrs[3]));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Returns every matching USER_ID, one map per distinct user under "userId", with the tenant and
   * LIKE filters of baseSearchCustomerMaintenanceGetCustomerList but no ORDER BY, LIMIT or OFFSET.
   * A total is the size of the returned list, and the whole matching set is loaded into memory to
   * get it.
   */
  @Override
  public List baseSearchCustomerMaintenanceGetTotalList(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT DISTINCT pcr_user_v_1_0.USER_ID USER_ID0 FROM tbl_BASE_PCR_USER_V_1_0 pcr_user_v_1_0  INNER JOIN tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_us ON pcr_user_v_1_0.USER_ID = pcr_us.FK_USER_ID  WHERE ( pcr_user_v_1_0.FK_TENANT in :tenantList ) AND ( pcr_user_v_1_0.USER_CIF_NAME like :customerName ) AND ( pcr_user_v_1_0.USER_CIF_ID like :accountNumber ) AND ( pcr_user_v_1_0.USER_ID like :userId )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        // These bindings copy the paged search's except for the two paging values, which this
        // query has no placeholders for.
        q.setParameterList("tenantList", (List) input.get("tenantList"));
        q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
        q.setParameter("accountNumber", StringUtils.initObject(input.get("accountNumber")), StandardBasicTypes.STRING);
        q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        for(int i = 0; i < queryResult.size(); i++){
            // Only one column is selected, so each row is the bare USER_ID value. DISTINCT
            // collapses the rows of a user with several channel-tenant links into one.
            Object arrs = queryResult.get(i);
          Map detail = new HashMap();
          
          detail.put("userId", CommonUtils.parseDb(arrs));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

  @Override
  public Map baseGenerateCustomerMaintenanceIDGetACCOUNT(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT  FROM tbl_BASE_ACCOUNT_V_1_0 account_v_1_0 ";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		  
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            queryResult.get(0);
          Map detail = new HashMap();
          
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Inserts one customer-to-channel-tenant link from a two-level input: the row ID comes from the
   * map under tableDataBottomListMap_loop, the channel tenant from the map under
   * additionalTenantMap_loop, and customerID from the top level.
   */
  @Override
  public void baseSaveServicePackageByChannelTenantSaveDatatoUserChannelTenant(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "INSERT INTO tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 (ID, FK_USER_ID, FK_CHANNEL_TENANT) VALUES (:uuidCorporateChannelTenant, :customerID, :channelTenantId);";
        
        	        
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
        // Both nested entries must be Maps. A missing entry makes the cast yield null and the
        // following get throw NullPointerException, which the catch blocks below do not turn into
        // CommonException.
        q.setParameter("uuidCorporateChannelTenant", StringUtils.initObject(((Map) input.get("tableDataBottomListMap_loop")).get("uuidCorporateChannelTenant")), StandardBasicTypes.STRING); 
        q.setParameter("customerID", StringUtils.initObject(input.get("customerID")), StandardBasicTypes.STRING); 
        q.setParameter("channelTenantId", StringUtils.initObject(((Map) input.get("additionalTenantMap_loop")).get("channelTenantId")), StandardBasicTypes.STRING); 
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Returns the FK_BRANCH of the back-office user matched by user_id, under "fk_branch". The match
   * uses ilike, the PostgreSQL case-insensitive LIKE, so upper- and lower-case spellings find the
   * same row and % still acts as a wildcard. Only the first matching row is used, and no match
   * gives an empty map.
   */
  @Override
  public Map baseSearchCustomerMaintenanceListGetBO(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT bo_user_v_1_0.FK_BRANCH FK_BRANCH0 FROM tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  WHERE ( bo_user_v_1_0.USER_ID ilike :user_id )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("user_id", StringUtils.initObject(input.get("user_id")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            Object arrs = queryResult.get(0);
          Map detail = new HashMap();
          
                    detail.put("fk_branch", CommonUtils.parseDb(arrs));
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Counts distinct customers that match the four OR criteria and the channel-tenant filter used
   * by baseSearchCustomerMaintenanceListGetPCR, returning the count under "totalRecord".
   * count(DISTINCT USER_ID) makes a customer with several channel-tenant links count once.
   */
  @Override
  public Map baseSearchCustomerMaintenanceListGetCustomerTotalRecord(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // The query always yields exactly one row holding the count, so "totalRecord" is set
        // whenever the query succeeds. The search criteria are joined with OR, and each value is
        // compared with LIKE or ilike exactly as given; only customers linked to a channel tenant
        // of channelTenantIdList count.
        String query = "SELECT count(DISTINCT pcr_user_v_1_0.USER_ID)  FROM tbl_BASE_PCR_USER_V_1_0 pcr_user_v_1_0   INNER JOIN tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_us ON pcr_user_v_1_0.USER_ID = pcr_us.FK_USER_ID   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcr_us.FK_CHANNEL_TENANT = channe.ID   WHERE ( ( pcr_user_v_1_0.USER_CIF_ID like :customerId )  OR ( pcr_user_v_1_0.USER_CIF_ID like :accountNumber )  OR ( pcr_user_v_1_0.USER_CIF_NAME like :customerName ) OR ( pcr_user_v_1_0.SERVICING_BRANCH ilike :branch) ) AND ( channe.ID in :channelTenantIdList ) ";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        // Because the four tests are joined with OR, one broad value decides the result. For
        // example, customerId "%" makes every customer whose USER_CIF_ID is set, in the listed
        // channel tenants, count, whatever the other three values are.
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
        q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
        q.setParameter("accountNumber", StringUtils.initObject(input.get("accountNumber")), StandardBasicTypes.STRING);
        q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
        q.setParameter("branch", StringUtils.initObject(input.get("branch")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            // The count arrives as a single bare value whose Java type is chosen by the JDBC
            // driver. parseDb receives it unchanged.
            Object arrs = queryResult.get(0);
          Map detail = new HashMap();
          
                    detail.put("totalRecord", CommonUtils.parseDb(arrs));
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Returns one page of customers matching any of the four search values. Each row becomes
   * "fk_tenant", "customerId" (holding USER_ID), "user_cif_name", "channel" and "user_cif_id".
   */
  @Override
  public List baseSearchCustomerMaintenanceListGetPCR(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // The search criteria are joined with OR, and only customers linked to a channel tenant of
        // channelTenantIdList are returned. The LIKE and ilike values are used exactly as
        // given. Without a % in the value, LIKE matches only the whole string. DISTINCT spans all
        // five selected columns. With no ORDER BY, the database chooses the row order that LIMIT
        // and OFFSET page over.
        String query = "SELECT DISTINCT pcr_user_v_1_0.FK_TENANT FK_TENANT0, pcr_user_v_1_0.USER_ID USER_ID1, pcr_user_v_1_0.USER_CIF_NAME USER_CIF_NAME2, pcr_user_v_1_0.CHANNEL CHANNEL3, pcr_user_v_1_0.USER_CIF_ID USER_CIF_ID4 FROM tbl_BASE_PCR_USER_V_1_0 pcr_user_v_1_0  INNER JOIN tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_us ON pcr_user_v_1_0.USER_ID = pcr_us.FK_USER_ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcr_us.FK_CHANNEL_TENANT = channe.ID  WHERE ( ( pcr_user_v_1_0.USER_CIF_ID like :customerId ) OR ( pcr_user_v_1_0.USER_CIF_NAME like :customerName ) OR ( pcr_user_v_1_0.USER_CIF_ID like :accountNumber ) OR ( pcr_user_v_1_0.SERVICING_BRANCH ilike :branch ) ) AND ( channe.ID in :channelTenantIdList ) limit :paginationLimit offset :paginationOffset";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
        q.setParameter("customerName", StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
        q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
        q.setParameter("accountNumber", StringUtils.initObject(input.get("accountNumber")), StandardBasicTypes.STRING);
        q.setParameter("branch", StringUtils.initObject(input.get("branch")), StandardBasicTypes.STRING);
        // As in the other paged search, OFFSET takes currentPage as a row count: the second page
        // of 25 rows needs currentPage 25, not 2.
        q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
        q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
  		        
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        for(int i = 0; i < queryResult.size(); i++){
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("fk_tenant", CommonUtils.parseDb(arrs[0]));
// "customerId" holds USER_ID here, while USER_CIF_ID, which the customerId filter above compares
// against, comes back separately as "user_cif_id".
detail.put("customerId", CommonUtils.parseDb(arrs[1]));
detail.put("user_cif_name", CommonUtils.parseDb(arrs[2]));
detail.put("channel", CommonUtils.parseDb(arrs[3]));
detail.put("user_cif_id", CommonUtils.parseDb(arrs[4]));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Loads one customer with a channel-tenant link and the linked city, country, tenant and state
   * rows, flattened into one map. All joins are INNER, so a customer lacking a link, a city, a
   * country, a state or a tenant for its channel tenant returns an empty map, as if it did not
   * exist. With several links the query yields several rows and only the first is read.
   */
  @Override
  public Map baseGetCustomerDetailByCustomerIDGetCustomerByID(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // The tenant here comes through the channel tenant (channe.FK_TENANT), not the user's own
        // FK_TENANT, and the state through the city's FK_PARENT_MODEL, not the user's STATE
        // column. Alias numbers skip 30 and 31, so after CUSTOMER_EMAIL29 they no longer match
        // array indexes: pcr_us_ID32 is arrs[30].
        String query = "SELECT pcr_user_v_1_0.CUSTOMER_ADDRESS CUSTOMER_ADDRESS0, pcr_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO1, pcr_user_v_1_0.FK_TENANT FK_TENANT2, pcr_user_v_1_0.MOTHER_MAIDEN_NAME MOTHER_MAIDEN_NAME3, pcr_user_v_1_0.CREATED_DATE CREATED_DATE4, pcr_user_v_1_0.POSTCODE POSTCODE5, pcr_user_v_1_0.USER_ID USER_ID6, pcr_user_v_1_0.STATE STATE7, pcr_user_v_1_0.PHONE_NO PHONE_NO8, pcr_user_v_1_0.IS_DELETE IS_DELETE9, pcr_user_v_1_0.CORRESPON_EMAIL CORRESPON_EMAIL10, pcr_user_v_1_0.STATUS STATUS11, pcr_user_v_1_0.GENDER GENDER12, pcr_user_v_1_0.SUBSTATE SUBSTATE13, pcr_user_v_1_0.MOBILE_PHONE_NO2 MOBILE_PHONE_NO214, pcr_user_v_1_0.SERVICING_BRANCH SERVICING_BRANCH15, pcr_user_v_1_0.CREATED_BY CREATED_BY16, pcr_user_v_1_0.address3 address317, pcr_user_v_1_0.address2 address218, pcr_user_v_1_0.address1 address119, pcr_user_v_1_0.CREATED_DT CREATED_DT20, pcr_user_v_1_0.CUSTOMER_EMAIL2 CUSTOMER_EMAIL221, pcr_user_v_1_0.FK_CITY FK_CITY22, pcr_user_v_1_0.USER_CIF_NAME USER_CIF_NAME23, pcr_user_v_1_0.FK_COUNTRY FK_COUNTRY24, pcr_user_v_1_0.FAX_NO FAX_NO25, pcr_user_v_1_0.CHANNEL CHANNEL26, pcr_user_v_1_0.CUSTOMER_NAME CUSTOMER_NAME27, pcr_user_v_1_0.USER_CIF_ID USER_CIF_ID28, pcr_user_v_1_0.CUSTOMER_EMAIL CUSTOMER_EMAIL29, pcr_us.ID pcr_us_ID32, channe.ID channe_ID33, city.CREATED_BY city_CREATED_BY34, city.CREATED_DATE city_CREATED_DATE35, city.IS_ACTIVE city_IS_ACTIVE36, city.IS_DELETE city_IS_DELETE37, city.NAME city_NAME38, city.TENANT_DISPLAY city_TENANT_DISPLAY39, city.CODE city_CODE40, city.DESCRIPTION city_DESCRIPTION41, city.UPDATED_BY city_UPDATED_BY42, city.UPDATED_DATE city_UPDATED_DATE43, city.CHANNEL_DISPLAY city_CHANNEL_DISPLAY44, city.REMARK city_REMARK45, countr.CREATED_BY countr_CREATED_BY46, countr.TENANT_DISPLAY countr_TENANT_DISPLAY47, countr.CODE countr_CODE48, countr.DESCRIPTION countr_DESCRIPTION49, countr.CREATED_DATE countr_CREATED_DATE50, countr.UPDATED_BY countr_UPDATED_BY51, countr.UPDATED_DATE countr_UPDATED_DATE52, countr.CHANNEL_DISPLAY countr_CHANNEL_DISPLAY53, countr.IS_ACTIVE countr_IS_ACTIVE54, countr.REMARK countr_REMARK55, countr.IS_DELETE countr_IS_DELETE56, countr.NAME countr_NAME57, tenant.CREATED_BY tenant_CREATED_BY58, tenant.CODE tenant_CODE59, tenant.LOCAL_TIMEZONE tenant_LOCAL_TIMEZONE60, tenant.CREATED_DATE tenant_CREATED_DATE61, tenant.UPDATED_BY tenant_UPDATED_BY62, tenant.UPDATED_DATE tenant_UPDATED_DATE63, tenant.AS_SERVER_TIME tenant_AS_SERVER_TIME64, tenant.IS_ACTIVE tenant_IS_ACTIVE65, tenant.NAME tenant_NAME66, state.CREATED_BY state_CREATED_BY67, state.CREATED_DATE state_CREATED_DATE68, state.IS_ACTIVE state_IS_ACTIVE69, state.IS_DELETE state_IS_DELETE70, state.NAME state_NAME71, state.TENANT_DISPLAY state_TENANT_DISPLAY72, state.CODE state_CODE73, state.DESCRIPTION state_DESCRIPTION74, state.UPDATED_BY state_UPDATED_BY75, state.UPDATED_DATE state_UPDATED_DATE76, state.CHANNEL_DISPLAY state_CHANNEL_DISPLAY77, state.REMARK state_REMARK78 FROM tbl_BASE_PCR_USER_V_1_0 pcr_user_v_1_0  INNER JOIN tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_us ON pcr_user_v_1_0.USER_ID = pcr_us.FK_USER_ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcr_us.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CITY_V_1_0 city ON pcr_user_v_1_0.FK_CITY = city.CODE  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON pcr_user_v_1_0.FK_COUNTRY = countr.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_STATE_V_1_0 state ON city.FK_PARENT_MODEL = state.CODE  WHERE ( pcr_user_v_1_0.USER_ID = :customerId )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            // The indexes follow SELECT order exactly, with 77 values from arrs[0] to arrs[76]:
            // user columns 0 to 29, link and channel-tenant IDs 30 and 31, city 32 to 43, country
            // 44 to 55, tenant 56 to 64, state 65 to 76. Adding or removing a column shifts every
            // later put.
            Object[] arrs = (Object[]) queryResult.get(0);
          Map detail = new HashMap();
          
                    detail.put("customerAddress", CommonUtils.parseDb(arrs[0]));
detail.put("customerMobilePhone", CommonUtils.parseDb(arrs[1]));
detail.put("customerTenant", CommonUtils.parseDb(arrs[2]));
detail.put("customerMotherName", CommonUtils.parseDb(arrs[3]));
// Date columns go through DateUtils.convertToLong instead of parseDb: the user's CREATED_DATE and
// CREATED_DT, and each joined table's CREATED_DATE and UPDATED_DATE.
detail.put("created_date", DateUtils.convertToLong(arrs[4]));
detail.put("customerPostCode", CommonUtils.parseDb(arrs[5]));
detail.put("customerID", CommonUtils.parseDb(arrs[6]));
detail.put("state", CommonUtils.parseDb(arrs[7]));
detail.put("customerPhoneNo", CommonUtils.parseDb(arrs[8]));
detail.put("is_delete", CommonUtils.parseDb(arrs[9]));
detail.put("customerCorespondEmail", CommonUtils.parseDb(arrs[10]));
detail.put("status", CommonUtils.parseDb(arrs[11]));
detail.put("gender", CommonUtils.parseDb(arrs[12]));
detail.put("customerSubstate", CommonUtils.parseDb(arrs[13]));
detail.put("customerMobilePhone2", CommonUtils.parseDb(arrs[14]));
detail.put("servicingBranch", CommonUtils.parseDb(arrs[15]));
detail.put("created_by", CommonUtils.parseDb(arrs[16]));
detail.put("address3", CommonUtils.parseDb(arrs[17]));
detail.put("address2", CommonUtils.parseDb(arrs[18]));
detail.put("address1", CommonUtils.parseDb(arrs[19]));
detail.put("created_dt", DateUtils.convertToLong(arrs[20]));
detail.put("customerEmail2", CommonUtils.parseDb(arrs[21]));
detail.put("city", CommonUtils.parseDb(arrs[22]));
detail.put("customerCifName", CommonUtils.parseDb(arrs[23]));
detail.put("country", CommonUtils.parseDb(arrs[24]));
detail.put("customerFax", CommonUtils.parseDb(arrs[25]));
// CHANNEL is exposed as "channelList", and USER_CIF_ID as "customerId", which sits beside
// "customerID" holding USER_ID. The two keys differ only in case.
detail.put("channelList", CommonUtils.parseDb(arrs[26]));
detail.put("customerName", CommonUtils.parseDb(arrs[27]));
detail.put("customerId", CommonUtils.parseDb(arrs[28]));
detail.put("customerEmail", CommonUtils.parseDb(arrs[29]));
detail.put("pcr_usID", CommonUtils.parseDb(arrs[30]));
detail.put("channeID", CommonUtils.parseDb(arrs[31]));
detail.put("cityCREATED_BY", CommonUtils.parseDb(arrs[32]));
detail.put("cityCREATED_DATE", DateUtils.convertToLong(arrs[33]));
detail.put("cityIS_ACTIVE", CommonUtils.parseDb(arrs[34]));
detail.put("cityIS_DELETE", CommonUtils.parseDb(arrs[35]));
detail.put("cityNAME", CommonUtils.parseDb(arrs[36]));
detail.put("cityTENANT_DISPLAY", CommonUtils.parseDb(arrs[37]));
detail.put("cityCODE", CommonUtils.parseDb(arrs[38]));
detail.put("cityDESCRIPTION", CommonUtils.parseDb(arrs[39]));
detail.put("cityUPDATED_BY", CommonUtils.parseDb(arrs[40]));
detail.put("cityUPDATED_DATE", DateUtils.convertToLong(arrs[41]));
detail.put("cityCHANNEL_DISPLAY", CommonUtils.parseDb(arrs[42]));
detail.put("cityREMARK", CommonUtils.parseDb(arrs[43]));
detail.put("countrCREATED_BY", CommonUtils.parseDb(arrs[44]));
detail.put("countrTENANT_DISPLAY", CommonUtils.parseDb(arrs[45]));
detail.put("countrCODE", CommonUtils.parseDb(arrs[46]));
detail.put("countrDESCRIPTION", CommonUtils.parseDb(arrs[47]));
detail.put("countrCREATED_DATE", DateUtils.convertToLong(arrs[48]));
detail.put("countrUPDATED_BY", CommonUtils.parseDb(arrs[49]));
detail.put("countrUPDATED_DATE", DateUtils.convertToLong(arrs[50]));
detail.put("countrCHANNEL_DISPLAY", CommonUtils.parseDb(arrs[51]));
detail.put("countrIS_ACTIVE", CommonUtils.parseDb(arrs[52]));
detail.put("countrREMARK", CommonUtils.parseDb(arrs[53]));
detail.put("countrIS_DELETE", CommonUtils.parseDb(arrs[54]));
detail.put("countrNAME", CommonUtils.parseDb(arrs[55]));
detail.put("tenantCREATED_BY", CommonUtils.parseDb(arrs[56]));
// The tenant's CODE and NAME use the keys "customerTenantCode" and "customerTenantName", while the
// other joined columns keep alias-plus-column keys such as "tenantLOCAL_TIMEZONE".
detail.put("customerTenantCode", CommonUtils.parseDb(arrs[57]));
detail.put("tenantLOCAL_TIMEZONE", CommonUtils.parseDb(arrs[58]));
detail.put("tenantCREATED_DATE", DateUtils.convertToLong(arrs[59]));
detail.put("tenantUPDATED_BY", CommonUtils.parseDb(arrs[60]));
detail.put("tenantUPDATED_DATE", DateUtils.convertToLong(arrs[61]));
detail.put("tenantAS_SERVER_TIME", CommonUtils.parseDb(arrs[62]));
detail.put("tenantIS_ACTIVE", CommonUtils.parseDb(arrs[63]));
detail.put("customerTenantName", CommonUtils.parseDb(arrs[64]));
detail.put("stateCREATED_BY", CommonUtils.parseDb(arrs[65]));
detail.put("stateCREATED_DATE", DateUtils.convertToLong(arrs[66]));
detail.put("stateIS_ACTIVE", CommonUtils.parseDb(arrs[67]));
detail.put("stateIS_DELETE", CommonUtils.parseDb(arrs[68]));
detail.put("stateNAME", CommonUtils.parseDb(arrs[69]));
detail.put("stateTENANT_DISPLAY", CommonUtils.parseDb(arrs[70]));
detail.put("stateCODE", CommonUtils.parseDb(arrs[71]));
detail.put("stateDESCRIPTION", CommonUtils.parseDb(arrs[72]));
detail.put("stateUPDATED_BY", CommonUtils.parseDb(arrs[73]));
detail.put("stateUPDATED_DATE", DateUtils.convertToLong(arrs[74]));
detail.put("stateCHANNEL_DISPLAY", CommonUtils.parseDb(arrs[75]));
detail.put("stateREMARK", CommonUtils.parseDb(arrs[76]));
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Lists every channel-tenant link of one customer, each with its channel's code, name and tenant
   * display and its tenant's code and name. A customer with several links yields several maps,
   * whereas the detail load above keeps only its first row.
   */
  @Override
  public List baseGetCustomerDetailByCustomerIDGetCustomerChannelTenantList(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT pcr_user_channel_tenant_v_1_0.ID ID0, pcr_user_channel_tenant_v_1_0.FK_USER_ID FK_USER_ID1, pcr_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT2, channe1.TENANT_DISPLAY channe1_TENANT_DISPLAY3, channe1.CODE channe1_CODE4, channe1.NAME channe1_NAME5, tenant.CODE tenant_CODE6, tenant.NAME tenant_NAME7 FROM tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_user_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcr_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  WHERE ( pcr_user_channel_tenant_v_1_0.FK_USER_ID = :customerId )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        // customerId is compared with "=", so it must equal FK_USER_ID exactly. No match returns
        // an empty list.
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        for(int i = 0; i < queryResult.size(); i++){
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("id", CommonUtils.parseDb(arrs[0]));
detail.put("fk_user_id", CommonUtils.parseDb(arrs[1]));
detail.put("fk_channel_tenant", CommonUtils.parseDb(arrs[2]));
detail.put("channe1TENANT_DISPLAY", CommonUtils.parseDb(arrs[3]));
detail.put("channelCode", CommonUtils.parseDb(arrs[4]));
detail.put("channelName", CommonUtils.parseDb(arrs[5]));
detail.put("tenantCODE", CommonUtils.parseDb(arrs[6]));
detail.put("tenantNAME", CommonUtils.parseDb(arrs[7]));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Resolves a channel-tenant ID from channelCode and tenantCode, returning the first match as
   * "chtenID" or an empty map. It performs the same lookup as the two add-flow versions, with
   * different input and output keys.
   */
  @Override
  public Map baseSaveChannelTenantCustomerGetCHANNEL(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  WHERE ( channel_tenant_v_1_0.FK_CHANNEL = :channelCode ) AND ( channel_tenant_v_1_0.FK_TENANT = :tenantCode )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
        q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            Object arrs = queryResult.get(0);
          Map detail = new HashMap();
          
                    detail.put("chtenID", CommonUtils.parseDb(arrs));
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Inserts a link with only FK_USER_ID and FK_CHANNEL_TENANT and leaves ID out of the column
   * list, so ID gets whatever the table supplies when it is omitted. The other link inserts in
   * this class pass ID explicitly.
   */
  @Override
  public void baseSaveChannelTenantCustomerSavePCR(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "INSERT INTO tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 (FK_USER_ID, FK_CHANNEL_TENANT) VALUES (:customerID, :channelTenantId);";
        
        	        
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
        q.setParameter("customerID", StringUtils.initObject(input.get("customerID")), StandardBasicTypes.STRING); 
        q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING); 
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Hard-deletes the customer row whose USER_ID equals customerId exactly. Link rows are not
   * touched. baseDeleteRecordCustomerDeleteUserChannelTenant removes those, and if the database
   * enforces a foreign key from links to users, the links must be deleted first.
   */
  @Override
  public void baseDeleteRecordCustomerDeletePCRUser(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "DELETE  FROM tbl_BASE_PCR_USER_V_1_0  WHERE ( USER_ID = :customerId )";
        
        	        
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
        // A customerId with no row deletes nothing and raises no error, because the row count from
        // executeUpdate is discarded.
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING); 
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Deletes every link row of the customer in one statement. Zero matches is not an error.
   */
  @Override
  public void baseDeleteRecordCustomerDeleteUserChannelTenant(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "DELETE  FROM tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0  WHERE ( FK_USER_ID = :customerId )";
        
        	        
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
        
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING); 
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Loads customer details a second way, differing from
   * baseGetCustomerDetailByCustomerIDGetCustomerByID in three ways: it also joins the channel row
   * (channe1) through the channel tenant, it reaches the tenant through the user's own FK_TENANT,
   * and its keys mostly copy the lower-case column names. The INNER-join and first-row rules are
   * the same.
   */
  @Override
  public Map baseGetDetailCustomerbyCustomerIDGetCustomerByID(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // Alias numbers again skip 30 and 31, so channe1_CREATED_BY34 is arrs[32]. The row has 87
        // values, arrs[0] to arrs[86], with the channel columns at 32 to 41 pushing city, country,
        // tenant and state ten places later than in the other detail load.
        String query = "SELECT pcr_user_v_1_0.CUSTOMER_ADDRESS CUSTOMER_ADDRESS0, pcr_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO1, pcr_user_v_1_0.FK_TENANT FK_TENANT2, pcr_user_v_1_0.MOTHER_MAIDEN_NAME MOTHER_MAIDEN_NAME3, pcr_user_v_1_0.CREATED_DATE CREATED_DATE4, pcr_user_v_1_0.POSTCODE POSTCODE5, pcr_user_v_1_0.USER_ID USER_ID6, pcr_user_v_1_0.STATE STATE7, pcr_user_v_1_0.PHONE_NO PHONE_NO8, pcr_user_v_1_0.IS_DELETE IS_DELETE9, pcr_user_v_1_0.CORRESPON_EMAIL CORRESPON_EMAIL10, pcr_user_v_1_0.STATUS STATUS11, pcr_user_v_1_0.GENDER GENDER12, pcr_user_v_1_0.SUBSTATE SUBSTATE13, pcr_user_v_1_0.MOBILE_PHONE_NO2 MOBILE_PHONE_NO214, pcr_user_v_1_0.SERVICING_BRANCH SERVICING_BRANCH15, pcr_user_v_1_0.CREATED_BY CREATED_BY16, pcr_user_v_1_0.address3 address317, pcr_user_v_1_0.address2 address218, pcr_user_v_1_0.address1 address119, pcr_user_v_1_0.CREATED_DT CREATED_DT20, pcr_user_v_1_0.CUSTOMER_EMAIL2 CUSTOMER_EMAIL221, pcr_user_v_1_0.FK_CITY FK_CITY22, pcr_user_v_1_0.USER_CIF_NAME USER_CIF_NAME23, pcr_user_v_1_0.FK_COUNTRY FK_COUNTRY24, pcr_user_v_1_0.FAX_NO FAX_NO25, pcr_user_v_1_0.CHANNEL CHANNEL26, pcr_user_v_1_0.CUSTOMER_NAME CUSTOMER_NAME27, pcr_user_v_1_0.USER_CIF_ID USER_CIF_ID28, pcr_user_v_1_0.CUSTOMER_EMAIL CUSTOMER_EMAIL29, pcr_us.ID pcr_us_ID32, channe.ID channe_ID33, channe1.CREATED_BY channe1_CREATED_BY34, channe1.TENANT_DISPLAY channe1_TENANT_DISPLAY35, channe1.CODE channe1_CODE36, channe1.DESCRIPTION channe1_DESCRIPTION37, channe1.CREATED_DATE channe1_CREATED_DATE38, channe1.UPDATED_BY channe1_UPDATED_BY39, channe1.UPDATED_DATE channe1_UPDATED_DATE40, channe1.CHANNEL_DISPLAY channe1_CHANNEL_DISPLAY41, channe1.IS_ACTIVE channe1_IS_ACTIVE42, channe1.NAME channe1_NAME43, city.CREATED_BY city_CREATED_BY44, city.CREATED_DATE city_CREATED_DATE45, city.IS_ACTIVE city_IS_ACTIVE46, city.IS_DELETE city_IS_DELETE47, city.NAME city_NAME48, city.TENANT_DISPLAY city_TENANT_DISPLAY49, city.CODE city_CODE50, city.DESCRIPTION city_DESCRIPTION51, city.UPDATED_BY city_UPDATED_BY52, city.UPDATED_DATE city_UPDATED_DATE53, city.CHANNEL_DISPLAY city_CHANNEL_DISPLAY54, city.REMARK city_REMARK55, countr.CREATED_BY countr_CREATED_BY56, countr.TENANT_DISPLAY countr_TENANT_DISPLAY57, countr.CODE countr_CODE58, countr.DESCRIPTION countr_DESCRIPTION59, countr.CREATED_DATE countr_CREATED_DATE60, countr.UPDATED_BY countr_UPDATED_BY61, countr.UPDATED_DATE countr_UPDATED_DATE62, countr.CHANNEL_DISPLAY countr_CHANNEL_DISPLAY63, countr.IS_ACTIVE countr_IS_ACTIVE64, countr.REMARK countr_REMARK65, countr.IS_DELETE countr_IS_DELETE66, countr.NAME countr_NAME67, tenant.CREATED_BY tenant_CREATED_BY68, tenant.CODE tenant_CODE69, tenant.LOCAL_TIMEZONE tenant_LOCAL_TIMEZONE70, tenant.CREATED_DATE tenant_CREATED_DATE71, tenant.UPDATED_BY tenant_UPDATED_BY72, tenant.UPDATED_DATE tenant_UPDATED_DATE73, tenant.AS_SERVER_TIME tenant_AS_SERVER_TIME74, tenant.IS_ACTIVE tenant_IS_ACTIVE75, tenant.NAME tenant_NAME76, state.CREATED_BY state_CREATED_BY77, state.CREATED_DATE state_CREATED_DATE78, state.IS_ACTIVE state_IS_ACTIVE79, state.IS_DELETE state_IS_DELETE80, state.NAME state_NAME81, state.TENANT_DISPLAY state_TENANT_DISPLAY82, state.CODE state_CODE83, state.DESCRIPTION state_DESCRIPTION84, state.UPDATED_BY state_UPDATED_BY85, state.UPDATED_DATE state_UPDATED_DATE86, state.CHANNEL_DISPLAY state_CHANNEL_DISPLAY87, state.REMARK state_REMARK88 FROM tbl_BASE_PCR_USER_V_1_0 pcr_user_v_1_0  INNER JOIN tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_us ON pcr_user_v_1_0.USER_ID = pcr_us.FK_USER_ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcr_us.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  INNER JOIN tbl_BASE_CITY_V_1_0 city ON pcr_user_v_1_0.FK_CITY = city.CODE  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON pcr_user_v_1_0.FK_COUNTRY = countr.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcr_user_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_STATE_V_1_0 state ON state.CODE = city.FK_PARENT_MODEL  WHERE ( pcr_user_v_1_0.USER_ID = :customerId )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
        if (!(queryResult.isEmpty())) {
            Object[] arrs = (Object[]) queryResult.get(0);
          Map detail = new HashMap();
          
                    detail.put("customer_address", CommonUtils.parseDb(arrs[0]));
detail.put("mobile_phone_no", CommonUtils.parseDb(arrs[1]));
detail.put("fk_tenant", CommonUtils.parseDb(arrs[2]));
detail.put("mother_maiden_name", CommonUtils.parseDb(arrs[3]));
detail.put("created_date", DateUtils.convertToLong(arrs[4]));
detail.put("postcode", CommonUtils.parseDb(arrs[5]));
detail.put("user_id", CommonUtils.parseDb(arrs[6]));
detail.put("state", CommonUtils.parseDb(arrs[7]));
detail.put("phone_no", CommonUtils.parseDb(arrs[8]));
detail.put("is_delete", CommonUtils.parseDb(arrs[9]));
detail.put("correspon_email", CommonUtils.parseDb(arrs[10]));
detail.put("status", CommonUtils.parseDb(arrs[11]));
detail.put("gender", CommonUtils.parseDb(arrs[12]));
detail.put("substate", CommonUtils.parseDb(arrs[13]));
detail.put("mobile_phone_no2", CommonUtils.parseDb(arrs[14]));
detail.put("servicing_branch", CommonUtils.parseDb(arrs[15]));
detail.put("created_by", CommonUtils.parseDb(arrs[16]));
detail.put("address3", CommonUtils.parseDb(arrs[17]));
detail.put("address2", CommonUtils.parseDb(arrs[18]));
detail.put("address1", CommonUtils.parseDb(arrs[19]));
detail.put("created_dt", DateUtils.convertToLong(arrs[20]));
detail.put("customer_email2", CommonUtils.parseDb(arrs[21]));
detail.put("fk_city", CommonUtils.parseDb(arrs[22]));
detail.put("user_cif_name", CommonUtils.parseDb(arrs[23]));
detail.put("fk_country", CommonUtils.parseDb(arrs[24]));
detail.put("fax_no", CommonUtils.parseDb(arrs[25]));
detail.put("channel", CommonUtils.parseDb(arrs[26]));
detail.put("customer_name", CommonUtils.parseDb(arrs[27]));
detail.put("user_cif_id", CommonUtils.parseDb(arrs[28]));
detail.put("customer_email", CommonUtils.parseDb(arrs[29]));
detail.put("pcr_usID", CommonUtils.parseDb(arrs[30]));
detail.put("channeID", CommonUtils.parseDb(arrs[31]));
// Joined-table keys are alias plus column, such as "channe1NAME" and "tenantCODE". Callers must
// use these spellings, including the digit in channe1.
detail.put("channe1CREATED_BY", CommonUtils.parseDb(arrs[32]));
detail.put("channe1TENANT_DISPLAY", CommonUtils.parseDb(arrs[33]));
detail.put("channe1CODE", CommonUtils.parseDb(arrs[34]));
detail.put("channe1DESCRIPTION", CommonUtils.parseDb(arrs[35]));
detail.put("channe1CREATED_DATE", DateUtils.convertToLong(arrs[36]));
detail.put("channe1UPDATED_BY", CommonUtils.parseDb(arrs[37]));
detail.put("channe1UPDATED_DATE", DateUtils.convertToLong(arrs[38]));
detail.put("channe1CHANNEL_DISPLAY", CommonUtils.parseDb(arrs[39]));
detail.put("channe1IS_ACTIVE", CommonUtils.parseDb(arrs[40]));
detail.put("channe1NAME", CommonUtils.parseDb(arrs[41]));
detail.put("cityCREATED_BY", CommonUtils.parseDb(arrs[42]));
detail.put("cityCREATED_DATE", DateUtils.convertToLong(arrs[43]));
detail.put("cityIS_ACTIVE", CommonUtils.parseDb(arrs[44]));
detail.put("cityIS_DELETE", CommonUtils.parseDb(arrs[45]));
detail.put("cityNAME", CommonUtils.parseDb(arrs[46]));
detail.put("cityTENANT_DISPLAY", CommonUtils.parseDb(arrs[47]));
detail.put("cityCODE", CommonUtils.parseDb(arrs[48]));
detail.put("cityDESCRIPTION", CommonUtils.parseDb(arrs[49]));
detail.put("cityUPDATED_BY", CommonUtils.parseDb(arrs[50]));
detail.put("cityUPDATED_DATE", DateUtils.convertToLong(arrs[51]));
detail.put("cityCHANNEL_DISPLAY", CommonUtils.parseDb(arrs[52]));
detail.put("cityREMARK", CommonUtils.parseDb(arrs[53]));
detail.put("countrCREATED_BY", CommonUtils.parseDb(arrs[54]));
detail.put("countrTENANT_DISPLAY", CommonUtils.parseDb(arrs[55]));
detail.put("countrCODE", CommonUtils.parseDb(arrs[56]));
detail.put("countrDESCRIPTION", CommonUtils.parseDb(arrs[57]));
detail.put("countrCREATED_DATE", DateUtils.convertToLong(arrs[58]));
detail.put("countrUPDATED_BY", CommonUtils.parseDb(arrs[59]));
detail.put("countrUPDATED_DATE", DateUtils.convertToLong(arrs[60]));
detail.put("countrCHANNEL_DISPLAY", CommonUtils.parseDb(arrs[61]));
detail.put("countrIS_ACTIVE", CommonUtils.parseDb(arrs[62]));
detail.put("countrREMARK", CommonUtils.parseDb(arrs[63]));
detail.put("countrIS_DELETE", CommonUtils.parseDb(arrs[64]));
detail.put("countrNAME", CommonUtils.parseDb(arrs[65]));
detail.put("tenantCREATED_BY", CommonUtils.parseDb(arrs[66]));
detail.put("tenantCODE", CommonUtils.parseDb(arrs[67]));
detail.put("tenantLOCAL_TIMEZONE", CommonUtils.parseDb(arrs[68]));
detail.put("tenantCREATED_DATE", DateUtils.convertToLong(arrs[69]));
detail.put("tenantUPDATED_BY", CommonUtils.parseDb(arrs[70]));
detail.put("tenantUPDATED_DATE", DateUtils.convertToLong(arrs[71]));
detail.put("tenantAS_SERVER_TIME", CommonUtils.parseDb(arrs[72]));
detail.put("tenantIS_ACTIVE", CommonUtils.parseDb(arrs[73]));
detail.put("tenantNAME", CommonUtils.parseDb(arrs[74]));
detail.put("stateCREATED_BY", CommonUtils.parseDb(arrs[75]));
detail.put("stateCREATED_DATE", DateUtils.convertToLong(arrs[76]));
detail.put("stateIS_ACTIVE", CommonUtils.parseDb(arrs[77]));
detail.put("stateIS_DELETE", CommonUtils.parseDb(arrs[78]));
detail.put("stateNAME", CommonUtils.parseDb(arrs[79]));
detail.put("stateTENANT_DISPLAY", CommonUtils.parseDb(arrs[80]));
detail.put("stateCODE", CommonUtils.parseDb(arrs[81]));
detail.put("stateDESCRIPTION", CommonUtils.parseDb(arrs[82]));
detail.put("stateUPDATED_BY", CommonUtils.parseDb(arrs[83]));
detail.put("stateUPDATED_DATE", DateUtils.convertToLong(arrs[84]));
detail.put("stateCHANNEL_DISPLAY", CommonUtils.parseDb(arrs[85]));
detail.put("stateREMARK", CommonUtils.parseDb(arrs[86]));
  		  return detail;
  		}
        return new HashMap();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Soft-deletes a customer: sets IS_DELETE to true, stores remark in REASON and currentDate in
   * CREATED_DT, matching USER_ID exactly. The row stays in the table, and the searches and detail
   * loads in this class do not filter on IS_DELETE, so they still return it.
   */
  @Override
  public void baseDeleteCustomerExecuteWFUpdatePCRDataToDeleteState(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "UPDATE tbl_BASE_PCR_USER_V_1_0  SET IS_DELETE = :IS_DELETE0, REASON = :remark, CREATED_DT = :currentDate WHERE ( USER_ID = :customerId )";
        
        	        
  		// This update logs its SQL at debug, unlike the inserts and deletes, but it is not passed
  		// through checkRegexQuery.
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
        q.setParameter("IS_DELETE0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
        // remark is bound with Hibernate's TEXT type, the mapping for long character data, rather
        // than STRING. currentDate goes through DateUtils and is bound as TIMESTAMP.
        q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.TEXT);
        q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Sets STATUS to the caller's status, REASON to reason and CREATED_DT to currentDate for the
   * exact USER_ID. It writes the same REASON and CREATED_DT columns as the soft delete, so
   * whichever of the two runs last leaves its reason and date there.
   */
  @Override
  public void baseCustomerDataEditStatusExecuteWFUpdatePCR(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "UPDATE tbl_BASE_PCR_USER_V_1_0  SET STATUS = :status, REASON = :reason, CREATED_DT = :currentDate WHERE ( USER_ID = :customerId )";
        
        	        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
        q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
        q.setParameter("reason", StringUtils.initObject(input.get("reason")), StandardBasicTypes.TEXT);
        q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
        q.executeUpdate();
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Returns all active, non-deleted cities as "name" and "code" maps, sorted by name descending.
   * Unlike the city droplist there is no state or channel-tenant filter, so the list covers the
   * whole table.
   */
  @Override
  public List baseDoCreateCityCompleteMapGetCITY(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // Both flags are bound as parameters typed BOOLEAN rather than written into the SQL as
        // literals.
        String query = "SELECT city_v_1_0.NAME NAME0, city_v_1_0.CODE CODE1 FROM tbl_BASE_CITY_V_1_0 city_v_1_0  WHERE ( city_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( city_v_1_0.IS_DELETE = :IS_DELETE1 ) order by city_v_1_0.NAME desc";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
        q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
  		        
  		List queryResult = q.list();
        List result = new ArrayList();
        for (int i = 0; i < queryResult.size(); i++) {
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          
                    detail.put("name", CommonUtils.parseDb(arrs[0]));
                    detail.put("code", CommonUtils.parseDb(arrs[1]));
  		  result.add(detail);
  		}
        return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

  @Override
  public List baseDoCreateStateCompleteMapGetSTATE(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // Same filters as the city map, but with no ORDER BY, so the database decides the order of
        // states.
        String query = "SELECT state_v_1_0.NAME NAME0, state_v_1_0.CODE CODE1 FROM tbl_BASE_STATE_V_1_0 state_v_1_0  WHERE ( state_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( state_v_1_0.IS_DELETE = :IS_DELETE1 )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
        q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
  		        
  		List queryResult = q.list();
        List result = new ArrayList();
        for (int i = 0; i < queryResult.size(); i++) {
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          
                    detail.put("name", CommonUtils.parseDb(arrs[0]));
                    detail.put("code", CommonUtils.parseDb(arrs[1]));
  		  result.add(detail);
  		}
        return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

  @Override
  public List baseDoCreateCountryCompleteMapGetCOUNTRY(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // Selects CODE before NAME, the reverse of the city and state maps, so arrs[0] is the code
        // here.
        String query = "SELECT country_v_1_0.CODE CODE0, country_v_1_0.NAME NAME1 FROM tbl_BASE_COUNTRY_V_1_0 country_v_1_0  WHERE ( country_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( country_v_1_0.IS_DELETE = :IS_DELETE1 )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
        q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
  		        
  		List queryResult = q.list();
        List result = new ArrayList();
        for (int i = 0; i < queryResult.size(); i++) {
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          
                    detail.put("code", CommonUtils.parseDb(arrs[0]));
                    detail.put("name", CommonUtils.parseDb(arrs[1]));
  		  result.add(detail);
  		}
        return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

  @Override
  public List baseDoCreateBranchCompleteMapGetBRANCH(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        // Branches are filtered on IS_DELETE and IS_ACTIVE with no tenant or channel filter and no
        // ORDER BY.
        String query = "SELECT branch_v_1_0.NAME NAME0, branch_v_1_0.CODE CODE1 FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  WHERE ( branch_v_1_0.IS_DELETE = :IS_DELETE1 ) AND ( branch_v_1_0.IS_ACTIVE = :IS_ACTIVE2 )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
        q.setParameter("IS_ACTIVE2", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
  		        
  		List queryResult = q.list();
        List result = new ArrayList();
        for (int i = 0; i < queryResult.size(); i++) {
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          
                    detail.put("name", CommonUtils.parseDb(arrs[0]));
                    detail.put("code", CommonUtils.parseDb(arrs[1]));
  		  result.add(detail);
  		}
        return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Lists the branches of the tenant behind each channel tenant linked to the customer, as
   * "branchNAME" and "branchCODE". The link's channel tenant must also have a row in the
   * customer-user-registration channel-tenant table, or the INNER JOIN drops it. There is no
   * DISTINCT, so two links in the same tenant, or several registration rows for one channel
   * tenant, repeat each branch.
   */
  @Override
  public List baseGetBranchServiceByCustomerIDGetPCR(Map input) throws  CommonException{
    
    if (!ValidationUtils.getInstance().validateTimeout(input)) {   
      throw new CommonException(TIME_OUT_VIOLATION);
    }
  
  	try {
        String query = "SELECT branch.NAME branch_NAME0, branch.CODE branch_CODE1 FROM tbl_BASE_PCR_USER_V_1_0 pcr_user_v_1_0  INNER JOIN tbl_BASE_PCR_USER_CHANNEL_TENANT_V_1_0 pcr_us ON pcr_user_v_1_0.USER_ID = pcr_us.FK_USER_ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcr_us.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CUSTOMER_USER_REGISTRATION_CHNL_TNT_V_1_0 custom ON pcr_us.FK_CHANNEL_TENANT = custom.CHANNEL_TENANT_ID  INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON branch.FK_TENANT = channe.FK_TENANT  WHERE ( pcr_user_v_1_0.USER_ID ilike :customerId )";
        
        if (ValidationUtils.getInstance().checkRegexQuery(query)) {
          throw new CommonException(QUERY_VIOLATION);
        }
        
  		logger.debug("query : " + query);
  		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
  		        
        // customerId is matched with ilike, so case is ignored and % or _ in the value act as
        // wildcards. A plain value matches one USER_ID regardless of case.
        q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
  		        
  		List queryResult = q.list();
  
  		List result = new ArrayList();
        for(int i = 0; i < queryResult.size(); i++){
            Object[] arrs = (Object[]) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("branchNAME", CommonUtils.parseDb(arrs[0]));
detail.put("branchCODE", CommonUtils.parseDb(arrs[1]));
          result.add(detail);
        }
  		return result;
    }catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
