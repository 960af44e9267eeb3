/*
 * Implements the report generator data operations as native SQL run through the Hibernate session
 * of the caller's current context. Every method first checks the input map with validateTimeout
 * and stops with a timeout error when that fails, then binds named parameters read from the same
 * map. The two lookups turn result rows into plain maps. The three inserts write a generator row
 * whose ID comes from the uuid key, then account and schedule rows that carry that same uuid as
 * FK_RPT_GNRT_ID. Each method maps database failures onto CommonException in the same way.
 */
package com.evlabex.wms.pcccureportgeneratorservice.dao;

import com.evlabex.wms.exception.CommonException;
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

@Service
public class PcccureportgeneratorserviceDaoImpl implements PcccureportgeneratorserviceDao {
	
	private static final Logger logger = LoggerFactory.getLogger(PcccureportgeneratorserviceDaoImpl.class);

	/**
	 * Supplies getCurrentSession, so each call works in the session of the surrounding transaction
	 * instead of opening its own; the inserts take effect when that transaction commits.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Messages passed to CommonException: the timeout text, the log label for database failures,
	 * and the text used when checkRegexQuery rejects a query string.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Lists the report generator menus reachable from one user group channel tenant, joining group
	 * menus to channel tenant menus, then to the menu table and to the report generator menu
	 * table. Each row becomes a map with value set to FK_MENU_CODE and text set to the ID, in
	 * ascending ID order; no match gives an empty list. For example, a row (RPT01, 5) becomes
	 * value RPT01 and text 5, both passed through CommonUtils.parseDb.
	 */
	@Override
	public List baseGetMenuListGetPCC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
		try{
			final String query = "SELECT pcc_cu2.FK_MENU_CODE pcc_cu2_FK_MENU_CODE0, pcc_cu2.ID pcc_cu2_ID1 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 pcc_us ON pcc_user_group_channel_tenant_v_1_0.ID = pcc_us.FK_USR_GRP_CHN_TNT  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON pcc_us.FK_CU_MNU_CHNNL_TNT = pcc_cu.ID  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE  INNER JOIN tbl_BASE_PCC_CU_REPORT_GENERATOR_MENU_V_1_0 pcc_cu2 ON pcc_cu1.CODE = pcc_cu2.FK_MENU_CODE  WHERE ( pcc_user_group_channel_tenant_v_1_0.ID = :userGroupChannelTenantId ) order by pcc_cu2.ID asc"; 
			// The fixed query is screened before it runs; a true result from checkRegexQuery
			// aborts with the query violation message.
			if (ValidationUtils.getInstance().checkRegexQuery(query)){
			      throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The tenant id is read from input key userGroupChannelTenantId and bound as a string
			// parameter, not spliced into the SQL text.
			q.setParameter("userGroupChannelTenantId",StringUtils.initObject(input.get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
			List queryResult= q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				// Two selected columns make each row an Object array, with index 0 the menu code
				// and index 1 the id.
				Object[] arrs= (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("value",CommonUtils.parseDb(arrs[0]));
				detail.put("text",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}              
			return result;
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  e){
				logger.error(ERROR, e);
				throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();  
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Finds the menu package channel tenant id for one menu code by walking the corporate channel
	 * tenant, package, package menu and front office menu package tables down to the menu table.
	 * The code comes from input key menuName, not menuCode. Returns a map whose key id holds the
	 * first row, or an empty map when nothing matches; DISTINCT removes repeats, but if several
	 * ids remain only the first is kept, with no ordering applied.
	 */
	@Override
	public Map baseCreateReportGeneratorGetMenuChanelTenantId(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			// Each fragment ends in a tab so the concatenated keywords stay separated.
			final String query = "SELECT DISTINCT pm.fk_mnu_pckg_chn_tnt \t" +
					"FROM public.tbl_base_pcc_corp_channel_tenant_v_1_0 cct \t" +
					"INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 pct ON cct.fk_package_chnnl_tnt = pct.ID \t" +
					"INNER JOIN tbl_base_bo_package_menu_v_1_0 pm ON pct.ID = pm.fk_bo_pckg_chn_tnt \t" +
					"INNER JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mpct ON mpct.ID = pm.fk_mnu_pckg_chn_tnt \t" +
					"INNER JOIN tbl_base_bo_fo_menu_package_v_1_0 fmp ON mpct.fk_fo_menu_package = fmp.CODE \t" +
					"INNER JOIN tbl_base_pcc_cu_menu_v_1_0 cm ON cm.CODE = fmp.CODE WHERE cm.CODE = :menuCode ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : "+query);
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("menuCode",StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
			List queryResult= q.list();
			if (!queryResult.isEmpty()) {
				// With a single selected column Hibernate returns each row as the bare value, not
				// an Object array, so it goes straight to parseDb.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("id",CommonUtils.parseDb(arrs));
				return detail;
			}
			return new HashMap();

		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Inserts the report generator header row. Its ID is taken from input key uuid, which the
	 * account and schedule inserts reuse as FK_RPT_GNRT_ID, so callers must pass the same uuid to
	 * all three.
	 */
	@Override
	public void baseCreateReportGeneratorSaveReportGenerator(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			final String query = "INSERT INTO tbl_BASE_REPORT_GENERATOR_V_1_0 (CREATED_BY, MONTH, FILE_FORMAT, CREATED_DATE, ENCRYPTION_TYPE, REPORT_TEMPLATE_ID, MNU_CHN_TNT_ID, NOTIFICATION_VALUE, REQUESTED_DATE, IS_ARCHIEVE, MEDIA_VALUE, CONSOLIDATE_FORMAT, MEDIA_TYPE, ID, NOTIFICATION_TYPE) VALUES (:createdBy, :month, :formatFileValue, :createdDate, :encryptionType, :reportId, :mnuChnTntId, :notificationValue, :requestedDate, :archieveFlag, :mediaValue, :consolidatedFormat, :mediaType, :uuid, :notificationType);"; 
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Each value is bound with an explicit Hibernate type, so the column type is fixed
			// even when the bound value is null.
			q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("month",StringUtils.initObject(input.get("month")), StandardBasicTypes.STRING);
			q.setParameter("formatFileValue",StringUtils.initObject(input.get("formatFileValue")), StandardBasicTypes.STRING);
			// Dates go through DateUtils and are bound as TIMESTAMP, the archive flag goes through
			// BooleanUtils and is bound as BOOLEAN, and every other column is bound as a string.
			q.setParameter("createdDate",DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("encryptionType",StringUtils.initObject(input.get("encryptionType")), StandardBasicTypes.STRING);
			q.setParameter("reportId",StringUtils.initObject(input.get("reportId")), StandardBasicTypes.STRING);
			q.setParameter("mnuChnTntId",StringUtils.initObject(input.get("mnuChnTntId")), StandardBasicTypes.STRING);
			q.setParameter("notificationValue",StringUtils.initObject(input.get("notificationValue")), StandardBasicTypes.STRING);
			q.setParameter("requestedDate",DateUtils.initObject(input.get("requestedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("archieveFlag",BooleanUtils.initObject(input.get("archieveFlag")), StandardBasicTypes.BOOLEAN);
			q.setParameter("mediaValue",StringUtils.initObject(input.get("mediaValue")), StandardBasicTypes.STRING);
			q.setParameter("consolidatedFormat",StringUtils.initObject(input.get("consolidatedFormat")), StandardBasicTypes.STRING);
			q.setParameter("mediaType",StringUtils.initObject(input.get("mediaType")), StandardBasicTypes.STRING);
			q.setParameter("uuid",StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("notificationType",StringUtils.initObject(input.get("notificationType")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Links one corporate account number, from key accNo, to the generator whose id is in key
	 * uuid; the link row's own ID comes from key gen_rpt_acc_id. One call writes one row, so
	 * several accounts need several calls with the same uuid and distinct gen_rpt_acc_id values.
	 */
	@Override
	public void baseCreateReportGeneratorSaveReportGeneratorAccount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			final String query = "INSERT INTO tbl_BASE_REPORT_GENERATOR_ACCOUNT_V_1_0 (FK_RPT_GNRT_ID, FK_CORP_ACCOUNT_NO, ID) VALUES (:uuid, :accNo, :gen_rpt_acc_id);"; 
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("uuid",StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("accNo",StringUtils.initObject(input.get("accNo")), StandardBasicTypes.STRING);
			q.setParameter("gen_rpt_acc_id",StringUtils.initObject(input.get("gen_rpt_acc_id")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Inserts the schedule of a generator. Its own ID comes from key id and FK_RPT_GNRT_ID from
	 * key uuid, the effective and end dates are bound as timestamps, and the type, interval, day,
	 * time and interval unit values are bound as strings.
	 */
	@Override
	public void baseCreateReportGeneratorSaveREPORT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{
			final String query = "INSERT INTO tbl_BASE_REPORT_GENERATOR_SCHEDULE_V_1_0 (SCHEDULE_TYPE, EFFECTIVE_DATE, FK_RPT_GNRT_ID, SCHEDULE_EVERY, SCHEDULE_END, SCHEDULE_ON, SCHEDULE_AT, SCHEDULE_EVERY_TYPE, ID) VALUES (:scheduleType, :effective_date, :uuid, :everyValue, :endDate, :schedule_on, :schedule_at, :schedule_every_type, :id);"; 
			final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("scheduleType",StringUtils.initObject(input.get("scheduleType")), StandardBasicTypes.STRING);
			q.setParameter("effective_date",DateUtils.initObject(input.get("effective_date")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("uuid",StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("everyValue",StringUtils.initObject(input.get("everyValue")), StandardBasicTypes.STRING);
			q.setParameter("endDate",DateUtils.initObject(input.get("endDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("schedule_on",StringUtils.initObject(input.get("schedule_on")), StandardBasicTypes.STRING);
			q.setParameter("schedule_at",StringUtils.initObject(input.get("schedule_at")), StandardBasicTypes.STRING);
			q.setParameter("schedule_every_type",StringUtils.initObject(input.get("schedule_every_type")), StandardBasicTypes.STRING);
			q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException  e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
}
