package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
 * DAO implementation that builds native SQL statements from the input map and runs
 * them through the current Hibernate session.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao
{

  private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

  @Autowired
  private SessionFactory sessionFactory;

  /**
   * Updates one custom package limit row, identified by service menu currency matrix and custom
   * package tenant. Only the columns whose inputs have a value are written, and UPDATED_DATE is
   * always written.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseUpdateUpdateDataToCustomPackageUpdateLimitData (Map aTempMap) throws CommonException {

    // The timeout check runs before any session work, so an expired request fails with "Timeout
    // violation" and never reaches the database.
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      // Only column names, which are fixed literals, are concatenated into the statement. Every
      // value goes in through a named parameter.
      String vQueryString = "UPDATE TBL_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 set ";

      // Every lookup reads the nested map under "updateLimitMap_loop". If that key is absent, the
      // cast yields null and the following get throws a NullPointerException, which none of the
      // catch blocks below handle.
      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMinAmountTrx"))) {
        vQueryString += " MIN_AMOUNT_TRX = :updateMinAmountTrx ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay"))) {
        vQueryString += " MAX_TRX_AMOUNT_DAY = :updateMaxTrxAmountDay ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxAmountTrx"))) {
        vQueryString += " MAX_AMOUNT_TRX = :updateMaxAmountTrx ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxDay"))) {
        vQueryString += " MAX_TRX_PER_DAY = :updateMaxTrxDay ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateCurrencyId"))) {
        vQueryString += " FK_CURR_CH_TENANT = :updateCurrencyId ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag"))) {
        vQueryString += " unlmtd_amt_trx_flag = :updateUnlimitedMaxAmountFlag ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag"))) {
        vQueryString += " unlmtd_amt_day_flag = :updateUnlimitedMaxAmountDayFlag ,";
      }

      // UPDATED_DATE is always appended last with no trailing comma, so it absorbs the comma left
      // by whichever optional column came before it and the SET list is never empty. Keep it last
      // if more optional columns are added. For example, with only updateMaxTrxDay present the
      // statement reads "set  MAX_TRX_PER_DAY = :updateMaxTrxDay , UPDATED_DATE = :updatedDate
      // where ...".
      vQueryString += " UPDATED_DATE = :updatedDate  where FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx AND FK_BO_CSTM_PCKG_TNT = :pckgTntId";

      logger.debug("query : " + vQueryString);

      // getCurrentSession relies on a session already bound to the current context, so callers
      // must run these methods inside one.
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      // The WHERE pair is bound unconditionally. If it matches no row, nothing is updated and no
      // error is raised, because the count from executeUpdate is discarded.
      vQuery.setParameter("srvcMenuCurrMtrx",StringUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
      vQuery.setParameter("updatedDate",DateUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);

      // Each bind below repeats the exact hasValue test used to build the SQL. The set of bound
      // names must match the placeholders in the string: Hibernate rejects a name the query does
      // not contain and fails at execution on a placeholder left unbound. The order of binds does
      // not matter because the parameters are named.
      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateCurrencyId"))) {
        vQuery.setParameter("updateCurrencyId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateCurrencyId")), StandardBasicTypes.STRING);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMinAmountTrx"))) {
        // Amount columns are bound as BIG_DECIMAL, the per-day count as INTEGER, the flags as
        // BOOLEAN and dates as TIMESTAMP. The matching initObject helper converts the raw map
        // value to that type before binding.
        vQuery.setParameter("updateMinAmountTrx",BigDecimalUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMinAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay"))) {
        vQuery.setParameter("updateMaxTrxAmountDay",BigDecimalUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxAmountTrx"))) {
        vQuery.setParameter("updateMaxAmountTrx",BigDecimalUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxDay"))) {
        vQuery.setParameter("updateMaxTrxDay",IntegerUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateMaxTrxDay")), StandardBasicTypes.INTEGER);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag"))) {
        vQuery.setParameter("updateUnlimitedMaxAmountDayFlag",BooleanUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag"))) {
        vQuery.setParameter("updateUnlimitedMaxAmountFlag",BooleanUtils.initObject(((Map<String, Object>)aTempMap.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
      }

      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      // These JDBC-level failures are logged with their stack trace, then rethrown carrying only
      // the driver's SQLException message.
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      // When the cause is a ConstraintViolationException, the caller receives the message key
      // "lang.message.data.still.used" instead of the driver text.
      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");        
      }
      // Any other cause is wrapped as it is. The cause may be null if the PersistenceException has
      // none.
      throw new CommonException(t);
      
    }
  }

  /**
   * Updates one custom package service hour row, identified by service menu and custom package
   * tenant. START_TIME, END_TIME and SUPPORT_HOLIDAY are written only when present, and
   * UPDATED_DATE always.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseUpdateUpdateDataToCustomPackageUpdateServiceHour (Map aTempMap) throws CommonException {   

    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString = "UPDATE TBL_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 set ";

      // All inputs come from the nested map under "serviceHourUpdateMap_loop".
      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted"))) {
        vQueryString += " START_TIME = :updateStartTimeConverted ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted"))) {
        vQueryString += " END_TIME = :updateEndTimeConverted ,";
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday"))) {
        vQueryString += " SUPPORT_HOLIDAY = :updateSupportHoliday ,";
      } 

      // As in the limit update, UPDATED_DATE closes the SET list and absorbs the trailing comma of
      // the last optional column.
      vQueryString += " UPDATED_DATE = :updatedDate where FK_SRVC_MNU_CH_TNT = :serviceMenuId AND FK_BO_CSTM_PCKG_TNT= :pckgTntId";

      logger.debug("query : " + vQueryString);

      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("serviceMenuId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
      vQuery.setParameter("updatedDate",DateUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday"))) {
        vQuery.setParameter("updateSupportHoliday",BooleanUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday")), StandardBasicTypes.BOOLEAN);
      }

      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted"))) {
        // Start and end times are bound as TIMESTAMP through DateUtils, so they carry a full
        // date-time value and not a bare time.
        vQuery.setParameter("updateEndTimeConverted",DateUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted")), StandardBasicTypes.TIMESTAMP);
      }
      if(CheckMtUtil.hasValue(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted"))) {
        vQuery.setParameter("updateStartTimeConverted",DateUtils.initObject(((Map<String, Object>)aTempMap.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted")), StandardBasicTypes.TIMESTAMP);
      }
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Deletes the package charge rows matching both the charge type and the package channel tenant.
   * Zero matching rows is not an error.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      // Both conditions are ANDed, so only rows matching the pair are removed, and every such row
      // is removed.
      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_CHARGE_V_1_0  WHERE ( FK_CG_TY_SV_MNU_CH_T = :chargeTypeId ) AND ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("chargeTypeId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteChargeMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Deletes the package limit rows matching the service menu currency matrix and the package
   * channel tenant, reading from "deleteLimitMap_loop".
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePackageLimit (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_LIMIT_V_1_0  WHERE ( FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx ) AND ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("srvcMenuCurrMtrx",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteLimitMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Deletes package service hour rows, reading serviceMenuId and pckgChnTntId from
   * "deleteServiceHourMap_loop".
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT = :serviceMenuId ) AND ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("serviceMenuId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteServiceHourMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteServiceHourMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Deletes package menu rows matching the package channel tenant and the menu channel tenant,
   * reading from "deleteMenuMap_loop".
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePackageMenu (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_MENU_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId ) AND ( FK_MNU_PCKG_CHN_TNT = :menuChnTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteMenuMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.setParameter("menuChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteMenuMap_loop")).get("menuChnTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Deletes package service rows matching the package channel tenant and the service menu, reading
   * from "deleteServiceMap_loop".
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToOtherPackageDeletePackageService (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT = :pckgChnTntId ) AND ( FK_SRVC_MNU_CHN_TNT = :serviceMenuId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("pckgChnTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteServiceMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
      vQuery.setParameter("serviceMenuId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteServiceMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Deletes custom package charge rows matching the charge type and the custom package tenant.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0  WHERE ( FK_CG_TY_SV_MNU_CH_T = :chargeTypeId ) AND ( FK_BO_CSTM_PCKG_TNT = :pckgTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      // The nested key "deleteChargeMap_loop" is the same one the package charge delete uses, but
      // here the tenant is read from pckgTntId and not from pckgChnTntId.
      vQuery.setParameter("chargeTypeId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteChargeMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
   * Deletes custom package limit rows matching the service menu currency matrix and the custom
   * package tenant. It shares the nested key "deleteLimitMap_loop" with the package limit delete
   * but reads pckgTntId.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit (Map aTempMap) throws CommonException {
    if(!ValidationUtils.getInstance().validateTimeout(aTempMap)){
      throw new CommonException("Timeout violation");
    }
    try {

      String vQueryString  = "DELETE  FROM tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0  WHERE ( FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx ) AND ( FK_BO_CSTM_PCKG_TNT = :pckgTntId )";
      SQLQuery vQuery = sessionFactory.getCurrentSession().createSQLQuery(vQueryString);
      vQuery.setParameter("srvcMenuCurrMtrx",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
      vQuery.setParameter("pckgTntId",StringUtils.initObject(((Map<String, Object>)aTempMap.get("deleteLimitMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
      vQuery.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
}
