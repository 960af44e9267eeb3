/*
 * Reads and writes standing-instruction rows with native SQL on the session bound to the caller's
 * current context. The list query joins a corporate to its channel-tenant links, channels and
 * tenants, and left-joins any instruction, so links without one still appear. Each result row
 * becomes a map keyed by camelCase names. Update changes an instruction's text by id, and save
 * inserts a new row whose id the caller supplies. Every method first runs the timeout check on its
 * input, then turns Hibernate JDBC and persistence failures into CommonException.
 */
package com.evlabex.wms.pcccastandinginstruction.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PcccastandinginstructionDaoImpl implements PcccastandinginstructionDao {

	private static final Logger logger = LoggerFactory.getLogger(PcccastandinginstructionDaoImpl.class);
	/**
	 * Each method uses getCurrentSession, so it joins the session already bound to the caller's
	 * context rather than opening and closing its own.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * These are the messages for the CommonException thrown when the timeout or query check fails;
	 * ERROR is only the log text.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Returns one map per channel-tenant link of the given corporate whose channel tenant is in
	 * the supplied list, ordered by tenant name. A link with more than one instruction row appears
	 * once per row.
	 */
	@Override
	public java.util.List baseGetStandingInstructionDataGetStandingInstructionList(Map input) throws com.evlabex.wms.exception.CommonException {
		// This check runs before any database work; when it fails, nothing is queried.
		if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))
			throw new com.evlabex.wms.exception.CommonException(TIME_OUT_VIOLATION);
			try{
			// The column aliases end in 0 to 5, matching the array indexes read below, so
			// reordering columns means changing that mapping too.
			String query = "SELECT"
			+" pcc_corp_v_1_0.NAME NAME0"
			+", pcc_co.ID pcc_co_ID1"
			+", tenant.CODE tenant_CODE2"
			+", tenant.NAME tenant_NAME3"
			+", standi.STANDING_INSTRUCTION standi_STANDING_INSTRUCTION4"
			+", standi.ID standi_ID5 "
			+"FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0 " 
			+" INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_corp_v_1_0.ID = pcc_co.FK_CORP " 
			+" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_co.FK_CHANNEL_TENANT = channe.ID " 
			+" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " 
			+" LEFT JOIN tbl_BASE_STANDING_INSTRUCTION_V_1_0 standi ON pcc_co.ID = standi.FK_CORP_CHN_TNT " 
			+" WHERE (" 
			+" channe.ID in :channelTenantIdList " 
			+") AND (" 
			+" pcc_corp_v_1_0.ID = :corpId " 
			+") order by tenant.NAME asc"
			;
				
			// The finished query text is checked before execution, and a true result aborts with
			// QUERY_VIOLATION.
			if(com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query))
				throw new com.evlabex.wms.exception.CommonException(QUERY_VIOLATION);
				
			logger.debug("query : "+query);
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		
			// setParameterList expands the collection into the IN list. The input must hold a List
			// under channelTenantIdList, otherwise the cast throws ClassCastException, which
			// neither catch block handles.
			q.setParameterList( "channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter( "corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")),org.hibernate.type.StandardBasicTypes.STRING);

			
	
			// A native query selecting several columns yields each row as an Object[] in select
			// order.
			List queryResult = q.list();
			java.util.List result = new ArrayList();
			
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object[] arrs =  (Object[]) queryResult.get(i);
				Map detail = new HashMap();
			
				// For example, the row ["Corp A", "L1", "T01", "Tenant One", null, null], a link
				// with no instruction, gives corporateName "Corp A", corpChannelTenantId "L1", and
				// parseDb of null for standingInstruction and id.
				detail.put("corporateName",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));			
				detail.put("corpChannelTenantId",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));			
				detail.put("tenantCode",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[2]));			
				detail.put("tenantName",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));			
				detail.put("standingInstruction",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));			
				detail.put("id",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[5]));			
				result.add(detail);
			
			}
			
			return result;
		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			// The message passed on is the underlying SQLException's, so the caller sees the
			// database's own wording.
			logger.error(ERROR,e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			// Other persistence failures are unwrapped: a constraint-violation cause becomes the
			// message key, and any other cause is wrapped as is.
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}	
	
	/**
	 * Overwrites the text of the instruction with the given id. If no row matches, zero rows
	 * change and no error is raised.
	 */
	@Override
	public void baseUpdateStandingInstructionUpdateStandingInstruction(java.util.Map input) throws com.evlabex.wms.exception.CommonException {
		if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))
			throw new com.evlabex.wms.exception.CommonException(TIME_OUT_VIOLATION);
			try{
			String query = "UPDATE tbl_BASE_STANDING_INSTRUCTION_V_1_0  SET STANDING_INSTRUCTION = :standingInstruction WHERE ( ID = :id )";
			logger.debug("query : "+query);
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				
			// Both values go through initObject and are bound as strings, whatever type the input
			// map held.
			q.setParameter( "id", com.evlabex.wms.utils.StringUtils.initObject(input.get("id")),org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameter( "standingInstruction", com.evlabex.wms.utils.StringUtils.initObject(input.get("standingInstruction")),org.hibernate.type.StandardBasicTypes.STRING);
				
			
			// The affected-row count is discarded.
			q.executeUpdate();
					
			} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}	
	
	/**
	 * Inserts a new instruction for a channel-tenant link. The row id is taken from standingUUID
	 * in the input, so the caller must generate it before calling.
	 */
	@Override
	public void baseUpdateStandingInstructionSaveStandingInstruction(java.util.Map input) throws com.evlabex.wms.exception.CommonException {
		if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))
			throw new com.evlabex.wms.exception.CommonException(TIME_OUT_VIOLATION);
			try{
			// No query check runs before this insert, unlike the select methods.
			String query = "INSERT INTO tbl_BASE_STANDING_INSTRUCTION_V_1_0 (FK_CORP_CHN_TNT, STANDING_INSTRUCTION, ID) VALUES (:corpChannelTenantId, :standingInstruction, :standingUUID);";
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				
			q.setParameter( "corpChannelTenantId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpChannelTenantId")),org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameter( "standingInstruction", com.evlabex.wms.utils.StringUtils.initObject(input.get("standingInstruction")),org.hibernate.type.StandardBasicTypes.STRING);
			q.setParameter( "standingUUID", com.evlabex.wms.utils.StringUtils.initObject(input.get("standingUUID")),org.hibernate.type.StandardBasicTypes.STRING);
				
			
			// A constraint-violation cause wrapped in a PersistenceException ends as
			// "lang.message.data.still.used", as in the other methods.
			q.executeUpdate();
						
		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}	
	
	/**
	 * Loads one instruction by its id using the same joins as the list. Filtering on standi.ID
	 * drops links that have no instruction, so the left join acts as an inner join here.
	 */
	@Override
	public java.util.Map baseGetOldValueDetailPendingTaskGetStandingInstructionMap(java.util.Map input) throws com.evlabex.wms.exception.CommonException {
		if (!com.evlabex.wms.utils.ValidationUtils.getInstance().validateTimeout(input))
			throw new com.evlabex.wms.exception.CommonException(TIME_OUT_VIOLATION);
			try{
			// The aliases run from 0 to 4 and this select omits the tenant code, so the indexes
			// differ from the list method's from tenant name onward.
			String query = "SELECT pcc_corp_v_1_0.NAME NAME0, pcc_co.ID pcc_co_ID1, tenant.NAME tenant_NAME2, standi.STANDING_INSTRUCTION standi_STANDING_INSTRUCTION3, standi.ID standi_ID4 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_corp_v_1_0.ID = pcc_co.FK_CORP  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_co.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  LEFT JOIN tbl_BASE_STANDING_INSTRUCTION_V_1_0 standi ON pcc_co.ID = standi.FK_CORP_CHN_TNT  WHERE ( standi.ID = :stndInstructId ) order by tenant.NAME asc"
				;
				
			if(com.evlabex.wms.utils.ValidationUtils.getInstance().checkRegexQuery(query))
				throw new com.evlabex.wms.exception.CommonException(QUERY_VIOLATION);
				
			logger.debug("query : "+query);
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		
			// The lookup key is read from stndInstructId, a different key from the "id" used by
			// update.
			q.setParameter( "stndInstructId", com.evlabex.wms.utils.StringUtils.initObject(input.get("stndInstructId")),org.hibernate.type.StandardBasicTypes.STRING);
	
			List queryResult = q.list();
			
			// When several rows match, only the first in tenant-name order is mapped.
			if(!queryResult.isEmpty()){
				Object[] arrs =  (Object[]) queryResult.get(0);
				Map detail = new HashMap();
	
				detail.put("corporateName",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));			
				detail.put("corpChannelTenantId",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));			
				detail.put("tenantName",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[2]));			
				detail.put("standingInstruction",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));			
				detail.put("id",com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));			
				return detail;
			}
			// An empty map is returned instead of null, so callers test for no match with isEmpty.
			return new HashMap();
		
		} catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new com.evlabex.wms.exception.CommonException(e.getSQLException().getMessage());
		} catch (javax.persistence.PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			throw new CommonException(t);
		}
	}
}
