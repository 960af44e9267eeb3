package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * This is a Spring bean that reads and writes BO package data through native SQL on the injected
 * Hibernate SessionFactory. Every method checks the input timeout first and converts Hibernate and
 * JDBC failures into a CommonException.
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {

	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;



	@Override
	public List baseGetDetailPackageServiceHourGetDetailPackageServiceHour(Map input) throws CommonException {
		// The timeout check runs before any query is built. An expired request therefore never
		// touches the database.
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//get BO Package service hours detail
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
                "tenant.NAME tenant_NAME2, bo_pac1.START_TIME bo_pac1_START_TIME3, " +
                "bo_pac1.END_TIME bo_pac1_END_TIME4, bo_pac1.SUPPORT_HOLIDAY bo_pac1_SUPPORT_HOLIDAY5, " +
                "bo_pac1.ID bo_pac1_ID6, srvc_m.ID srvc_m_ID7, servic.NAME servic_NAME8, " +
                "bo_fo_1.NAME bo_fo_1_NAME9 " +
                "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " +
                "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON " +
                "bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON " +
                "bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac1 ON " +
                "bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON " +
                "srvc_m.ID = bo_pac1.FK_SRVC_MNU_CH_TNT  " +
                "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON " +
                "bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON " +
                "bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +
                " WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " +
                "AND ( srvc_m.ID in :serviceMenuIdList ) " +
                "order by tenant.CODE asc, servic.NAME asc";
				



			// The fixed query text is screened by checkRegexQuery before it runs. A true result
			// aborts the call with no database access.
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			// Only the statement text is logged. Values are bound separately, so they never appear
			// in this line.
			logger.debug("query : "+query);
			SQLQuery q;
			// getCurrentSession needs a session bound to the current context, so this must run
			// inside a transaction opened by the caller.
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
// The parameter is bound with an explicit StandardBasicTypes type so that a null value still binds
// as a string. Hibernate does not need to infer a type from the value.
q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

// parameter untuk q.setParameterList serviceMenuIdList ini harus tipe data List (java)
q.setParameterList("serviceMenuIdList", (List)input.get("serviceMenuIdList"));

			List queryResult = q.list();
			
			//get BO Package service hours detail(end)
			
			
			List result = new ArrayList();
			// One map is built per row in query order, so the list stays sorted by tenant code and
			// then by service name. An empty result gives an empty list.
			for(int i=0; i<queryResult.size(); i++) {
				// The array positions follow the SELECT column order, from channe_ID0 through
				// bo_fo_1_NAME9. A column added to or removed from the query shifts every index
				// after it.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
		detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
		detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
		// The start and end times go through DateUtils.convertToLong rather than parseDb, so they
		// come back as longs, not raw database values.
		detail.put("startTime", DateUtils.convertToLong(arrs[3]));
		detail.put("endTime", DateUtils.convertToLong(arrs[4]));
		detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
		detail.put("serviceHourId", CommonUtils.parseDb(arrs[6]));
		detail.put("serviceMenuId", CommonUtils.parseDb(arrs[7]));
		detail.put("serviceName", CommonUtils.parseDb(arrs[8]));
		detail.put("menuName", CommonUtils.parseDb(arrs[9]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException e){
			// The Hibernate JDBC exceptions are caught ahead of the PersistenceException branch,
			// so callers get the driver's own SQL message. New catches for those types must also
			// go above that branch.
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// A PersistenceException that reaches this branch is not one of the Hibernate JDBC
			// types caught above. When its cause is a Hibernate ConstraintViolationException,
			// callers get the message key "lang.message.data.still.used" instead of the SQL text.
			// Any other cause is wrapped whole in a CommonException.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				// Non-constraint causes are wrapped as they are, so the original exception stays
				// reachable from the CommonException.
				throw new CommonException(t);
			}
		}
}

@Override
	public void baseSaveChargeListSavePackageFinCharge(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//save charge list (fin)
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, CHARGE_INSTRUCTION, " +
                "FK_BO_PCKG_CHN_TNT, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, " +
                "VALUE_TIERING, ID, BILLING_INSTRUCTION) " +
                "VALUES (:chargeMethod, :chargeInstruction, :pckgChnTntId, :valueFixed, :isRounding, " +
                ":currencyId, :chargeTypeId, :tieringId, :uuid, :billingInstruction);";
				



			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
// "finTableDataMap_loop" and "chargePackageMap_loop" must both be maps in the input. If either is
// absent, the cast-then-get throws a NullPointerException, and none of the catches below handle
// it.
q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
q.setParameter("chargeInstruction", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("chargeInstruction")), StandardBasicTypes.STRING);
q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("chargePackageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
q.setParameter("tieringId", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
// The ID column takes the caller's "uuid" value as given. Nothing in this method generates a key.
q.setParameter("uuid", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("finTableDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);

			
			 // The affected-row count from executeUpdate is not passed back to the caller.
			 q.executeUpdate();
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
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

@Override
	public void baseSaveChargeListSavePackageChargeNonFin(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//save charge list (non-Fin)
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, " +
                "FK_BO_PCKG_CHN_TNT, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, " +
                "VALUE_TIERING, ID, BILLING_INSTRUCTION) VALUES (:chargeMethod, " +
                ":pckgChnTntId, :valueFixed, :isRounding, :currencyId, " +
                ":chargeTypeId, :tieringId, :uuid, :billingInstruction);";
				



			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
// Unlike the fin insert, this one leaves CHARGE_INSTRUCTION out of the column list. Only the fin
// variant writes it.
q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("chargePackageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
q.setParameter("tieringId", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
q.setParameter("uuid", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("nonFinTableDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);

			
			 // Same failure handling as the fin insert. A missing "nonFinTableDataMap_loop" or
			 // "chargePackageMap_loop" throws a NullPointerException before this line.
			 q.executeUpdate();
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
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

@Override
	public void baseSaveChargeListSavePackageChargeSchedule(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//save charge list (schedule)
			String query = "INSERT INTO tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 (CHARGE_METHOD, " +
                "FK_BO_PCKG_CHN_TNT, VALUE_FIXED, IS_ROUNDING, FK_CURR_CH_TENANT, FK_CG_TY_SV_MNU_CH_T, " +
                "VALUE_TIERING, ID, BILLING_INSTRUCTION) " +
                "VALUES (:chargeMethod, :pckgChnTntId, :valueFixed, " +
                ":isRounding, :currencyId, :chargeTypeId, :tieringId, :uuid, " +
                ":billingInstruction);";
				



			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
// The SQL and bindings match the non-fin insert. The only difference is that values come from
// "scheduleTableDataMap_loop".
q.setParameter("chargeMethod", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("chargeMethod")), StandardBasicTypes.STRING);
q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("chargePackageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
q.setParameter("valueFixed", BigDecimalUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("valueFixed")), StandardBasicTypes.BIG_DECIMAL);
q.setParameter("isRounding", BooleanUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("isRounding")), StandardBasicTypes.BOOLEAN);
q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
q.setParameter("chargeTypeId", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);
q.setParameter("tieringId", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("tieringId")), StandardBasicTypes.STRING);
q.setParameter("uuid", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
q.setParameter("billingInstruction", StringUtils.initObject(((Map)input.get("scheduleTableDataMap_loop")).get("billingInstruction")), StandardBasicTypes.STRING);

			
			 // A missing "scheduleTableDataMap_loop" or "chargePackageMap_loop" fails with a
			 // NullPointerException during binding, before this statement runs.
			 q.executeUpdate();
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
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

@Override
	public List baseGetEditPackageMenuGetPackageMenu(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//get package menu by specific code
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
                "tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, " +
                "bo_fo_.ID bo_fo__ID4, bo_fo_1.CODE bo_fo_1_CODE5, " +
                "bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE6, bo_fo_1.NAME bo_fo_1_NAME7 " +
                "FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON " +
                "bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  " +
                "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON " +
                "channe.ID = bo_pac.FK_CHANNEL_TENANT  " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON " +
                "bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON " +
                "bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT  " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON " +
                "bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " +
                "WHERE ( bo_package_v_1_0.CODE = :code ) " +
                "AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) " +
                "order by tenant.NAME asc, bo_fo_1.IDX asc";
				



			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

// parameter untuk q.setParameterList channelTenantIdList ini harus tipe data List (java)
q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdList"));

			List queryResult = q.list();
			
			//get package menu by specific code(end)
			
			
			List result = new ArrayList();
			// Rows keep the query's ordering, by tenant name and then by menu IDX, which callers
			// receive unchanged.
			for(int i=0; i<queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// The indices follow the SELECT order, channe_ID0 through bo_fo_1_NAME7. Keep them
				// aligned with the query.
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
		detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
		detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
		detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
		detail.put("menuChnTntId", CommonUtils.parseDb(arrs[4]));
		detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
		detail.put("parentMenuCode", CommonUtils.parseDb(arrs[6]));
		detail.put("menuName", CommonUtils.parseDb(arrs[7]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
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

@Override
	public Map baseGetPackageDetailDataGetpackageDetail(Map input) throws CommonException {
		if (!(ValidationUtils.getInstance().validateTimeout(input))){//data timeout
			throw new CommonException("Timeout violation");
		}		
		
		try {
			//get BO Package detail
			String query = "SELECT bo_package_v_1_0.CODE CODE0, " +
                "bo_package_v_1_0.DEFAULT_PACKAGE DEFAULT_PACKAGE1, " +
                "bo_package_v_1_0.NAME NAME2 FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  " +
                "WHERE ( bo_package_v_1_0.CODE = :code )";
				



			// Same pre-run screening of the query text as the list queries. It runs before any
			// parameter is bound.
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			SQLQuery q;
			q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			// When no package matches the code, an empty map is returned rather than null.
			if (queryResult.isEmpty())
				return new HashMap();
			//get BO Package detail(end)
			
			
			Object[] arrs = (Object[]) queryResult.get(0);
			// Only the first row is read. The query filters on CODE, so any further rows are
			// ignored.
			Map detail = new HashMap();
			detail.put("code", CommonUtils.parseDb(arrs[0]));
		detail.put("defaultPackage", CommonUtils.parseDb(arrs[1]));
		detail.put("name", CommonUtils.parseDb(arrs[2]));

			return detail;
		}catch(SQLGrammarException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(LockAcquisitionException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(DataException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(GenericJDBCException e){
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(JDBCConnectionException e){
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
}
