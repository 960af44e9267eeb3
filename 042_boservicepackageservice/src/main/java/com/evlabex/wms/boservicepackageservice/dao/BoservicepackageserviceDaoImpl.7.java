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
 * Spring-managed DAO that issues native SQL updates against package limit, service hour and custom
 * package charge tables through the current Hibernate session.
 */
@Service
public class BoservicepackageserviceDaoImpl  implements BoservicepackageserviceDao   { 
        
	final private static Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

	@Autowired  
	private SessionFactory sessionFactory;

	/**
	 * Updates limit rows matched by service-menu-currency matrix and package-channel-tenant. Only
	 * fields present in the nested map "updateLimitMap_loop" are written. That map must exist, or
	 * the cast and lookup fail before any SQL runs.
	 */
	@Override
	public void baseUpdateUpdateDataToOtherPackageUpdateLimitData(Map input) throws CommonException {
		
		// The timeout check runs before any database work, so a rejected request never touches the
		// session.
		if(!ValidationUtils.getInstance().validateTimeout(input)){
				throw new CommonException("Timeout violation");
		}
		
		try{
			String query = "UPDATE TBL_BASE_BO_PACKAGE_LIMIT_V_1_0 set ";
			// Each optional column is added with a trailing comma. UPDATED_DATE is always appended
			// last and closes the list, so it must stay the final SET item. For example, with only
			// updateMaxTrxDay set, the SQL becomes "set  MAX_TRX_PER_DAY = :updateMaxTrxDay ,
			// UPDATED_DATE = :updatedDate where ...".
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMinAmountTrx"))){
				query += " MIN_AMOUNT_TRX = :updateMinAmountTrx ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay"))){
				query += " MAX_TRX_AMOUNT_DAY = :updateMaxTrxAmountDay ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxAmountTrx"))){
				query += " MAX_AMOUNT_TRX = :updateMaxAmountTrx ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxDay"))){
				query += " MAX_TRX_PER_DAY = :updateMaxTrxDay ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateCurrencyId"))){
				query += " FK_CURR_CH_TENANT = :updateCurrencyId ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag"))){
				query += " unlmtd_amt_day_flag = :updateUnlimitedMaxAmountDayFlag ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag"))){
				query += " unlmtd_amt_trx_flag = :updateUnlimitedMaxAmountFlag ,";
			}
			// The WHERE clause may match zero or many rows. The count from executeUpdate is
			// ignored, so updating nothing is not reported as an error.
			query += " UPDATED_DATE = :updatedDate where FK_SRVC_MNU_CURR_MTR = :srvcMenuCurrMtrx AND FK_BO_PCKG_CHN_TNT = :pckgChnTntId" ; 

			// Only the SQL text with placeholders is logged, not the bound values.
			logger.debug("query : " + query);

			// getCurrentSession needs a session bound to the current context, so callers must run
			// inside one.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);
			q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			// Each bind is guarded by the same hasValue check as its SET fragment. That keeps the
			// named parameters in the SQL and the bound names in step, so change both together.
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateCurrencyId"))){
				q.setParameter("updateCurrencyId", StringUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateCurrencyId")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxDay"))){
				q.setParameter("updateMaxTrxDay", IntegerUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxDay")), StandardBasicTypes.INTEGER);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxAmountTrx"))){
				q.setParameter("updateMaxAmountTrx", BigDecimalUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateMaxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay"))){
				q.setParameter("updateMaxTrxAmountDay", BigDecimalUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateMaxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateMinAmountTrx"))){
				q.setParameter("updateMinAmountTrx", BigDecimalUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateMinAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag"))){
				q.setParameter("updateUnlimitedMaxAmountFlag", BooleanUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag"))){
				q.setParameter("updateUnlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map)input.get("updateLimitMap_loop")).get("updateUnlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
			}

			q.executeUpdate();

		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |JDBCConnectionException e){
			logger.error("Error",e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}

	}

	/**
	 * Updates service-hour rows matched by service menu and package-channel-tenant. Only the
	 * values present in "serviceHourUpdateMap_loop" are changed, and UPDATED_DATE is always set.
	 */
	@Override
	public void baseUpdateUpdateDataToOtherPackageUpdateServiceHour(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
		
		try{
			String query = "UPDATE TBL_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 set ";
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted"))){
				query += " START_TIME = :updateStartTimeConverted ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted"))){
				query += " END_TIME = :updateEndTimeConverted ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday"))){
				query += " SUPPORT_HOLIDAY = :updateSupportHoliday ,";
			}

			// This must remain the last SET item, because it closes the trailing comma left by the
			// optional columns.
			query += " UPDATED_DATE = :updatedDate where FK_SRVC_MNU_CH_TNT = :serviceMenuId AND FK_BO_PCKG_CHN_TNT = :pckgChnTntId" ; 

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			// Start and end times are bound as TIMESTAMP after DateUtils conversion, using the
			// same guards as the SET fragments above.
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted"))){
				q.setParameter("updateStartTimeConverted", DateUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("updateStartTimeConverted")), StandardBasicTypes.TIMESTAMP);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted"))){
				q.setParameter("updateEndTimeConverted", DateUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("updateEndTimeConverted")), StandardBasicTypes.TIMESTAMP);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday"))){
				q.setParameter("updateSupportHoliday", BooleanUtils.initObject(((Map)input.get("serviceHourUpdateMap_loop")).get("updateSupportHoliday")), StandardBasicTypes.BOOLEAN);
			}

			q.executeUpdate();

		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |JDBCConnectionException e){
			logger.error("Error",e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Updates charge rows matched by charge type and custom-package-tenant. Only fields present in
	 * "updateChargeMap_loop" are written, and UPDATED_DATE is always set.
	 */
	@Override
	public void baseUpdateUpdateDataToCustomPackageUpdateChargeData(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
		
		try{

			String query = "UPDATE TBL_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 set ";
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("chargeMethod"))){
				query += " CHARGE_METHOD = :chargeMethod ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("isRounding"))){
				query += " IS_ROUNDING = :isRounding ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("valueTiering"))){
				query += " VALUE_TIERING= :valueTiering ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("valueFixed"))){
				query += " VALUE_FIXED = :valueFixed ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("chargeInstruction"))){
				query += " CHARGE_INSTRUCTION = :chargeInstruction ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("billingInstruction"))){
				query += " BILLING_INSTRUCTION = :billingInstruction ,";
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("currencyId"))){
				query += " FK_CURR_CH_TENANT = :currencyId ,";
			}
			// tieringId writes to the same VALUE_TIERING column as valueTiering.
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("tieringId"))){
				query += " VALUE_TIERING = :tieringId ,";
			}
			// This must stay last so it consumes the trailing comma of whichever optional columns
			// were added.
			query += " UPDATED_DATE = :updatedDate where FK_CG_TY_SV_MNU_CH_T = :chargeTypeId AND FK_BO_CSTM_PCKG_TNT = :pckgTntId" ;

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The binding order does not matter for named parameters. Only the guard for each bind
			// must match the guard for its SET fragment.
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("billingInstruction"))){
				q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("chargeInstruction"))){
				q.setParameter("chargeInstruction", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("valueFixed"))){
				q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("valueTiering"))){
				q.setParameter("valueTiering", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("valueTiering")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("isRounding"))){
				q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("chargeMethod"))){
				q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
			}
			q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
			q.setParameter("pckgTntId", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
			q.setParameter("updatedDate", DateUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("currencyId"))){
				q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(((Map)input.get("updateChargeMap_loop")).get("tieringId"))){
				q.setParameter("tieringId", StringUtils.initObject(((Map)input.get("updateChargeMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
			}
			q.executeUpdate();

		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |JDBCConnectionException e){
			logger.error("Error",e);
			throw new CommonException(((JDBCException)e).getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}else{
				throw new CommonException(t);
			}
		}

	}
}
