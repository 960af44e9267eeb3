package com.evlabex.wms.PCCBeneficiaryListService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DAO implementation for the PCC beneficiary list service: query methods that read
 * user groups, beneficiaries and access products, and lookups that validate alias
 * names and bank types.
 */
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);
	
	@Autowired
	private SessionFactory sessionFactory;
	
	@Override
	@SuppressWarnings("rawtypes")
	public List baseConstructSearchReportCUGetPCCBENEFICIARY(Map input) throws CommonException {
		

		
		
		// Rejects the request before any database work when ValidationUtils reports a timeout for
		// this input map.
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Tenant, user group and alias name are matched with LIKE, so any % or _ in those
			// inputs act as wildcards and the caller decides whether to match exactly or by
			// pattern. Only corpId is an exact match. The SELECT column order fixes the array
			// indexes read below, so reordering columns means remapping arrs[0]..arrs[6].
			query =  "SELECT "+ ("pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  ") + "WHERE "+ ("( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP like :userGroup ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME like :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) ") + "order by " + "pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc";
			
			// Runs on the final SQL text, after all concatenation, so any clause added to the
			// query must be appended before this check.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			// Only the SQL text is logged. Bound parameter values do not appear in this line.
			logger.debug("query : "+query);
			Object[] arrs;
			Map detail;
			// getCurrentSession needs a session already bound to the current context, so these
			// methods run inside a surrounding transaction.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// Every parameter is bound as a string, so the database compares the columns against
			// text values.
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING); 
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING); 
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING); 
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			// Each row is an Object[] in SELECT order. For example, arrs[5] is tenant.NAME and
			// arrs[6] is the user group NAME, exposed as display fields.
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				detail = new HashMap();
				
				detail.put("domesticAccount", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("inhouseAccount", CommonUtils.parseDb(arrs[2]));
				detail.put("id", CommonUtils.parseDb(arrs[3]));
				detail.put("internationalAccount", CommonUtils.parseDb(arrs[4]));
				
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[5]));
				
				
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[6]));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			// Rethrown as CommonException with only the database message, so the Hibernate type is
			// not passed to the caller.
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			// getCause() is null when the persistence exception was thrown without a cause.
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public List baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Returns the ids of the user group's channel-tenant links that belong to any of the
			// given channel tenants.
			query =  "select id from tbl_base_pcc_user_group_channel_tenant_v_1_0 ugroup_cht where ugroup_cht.fk_channel_tenant in (:channelTenantIdList) AND ugroup_cht.fk_user_group = :userGroupId ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The input value must be a List, or the cast fails before the query runs. Hibernate
			// expands it into the IN list.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList") ); 
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				// A single-column native query returns one scalar per row, not an Object[], so no
				// array cast is done here.
				arrs = queryResult.get(i);
				detail = new HashMap();
				
				detail.put("id", CommonUtils.parseDb(arrs));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public List baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// DISTINCT returns each service once, even when several menu entries across the given
			// user-group channel-tenant links point to the same service.
			query =  "select distinct (fk_service) from tbl_base_pcc_user_group_service_v_1_0 ugroup_service join tbl_base_srvc_mnu_ch_tenant_v_1_0 srvc_menu_cht on ugroup_service.fk_srvc_mnu_chn_tnt = srvc_menu_cht.id where ugroup_service.fk_usr_grp_chn_tnt IN (:userGroupChannelTenantIdList) ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// The input must be a List. It holds ids of user-group channel-tenant links, such as
			// those returned by the id lookup on that table.
			q.setParameterList("userGroupChannelTenantIdList", (List) input.get("userGroupChannelTenantIdList") ); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = queryResult.get(i);
				detail = new HashMap();
				
				detail.put("service", CommonUtils.parseDb(arrs));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Keeps only the corp's user groups whose channel-tenant link has a menu entry for
			// :excludeMenuCode and whose beneficiary list scope is 'User Group'. DISTINCT
			// collapses a group that appears under several channel tenants into one id.
			query =  "select distinct(ugroup.id) from tbl_base_pcc_user_group_v_1_0 ugroup join tbl_base_pcc_user_group_channel_tenant_v_1_0 ugroup_cht on ugroup.id = ugroup_cht.fk_user_group where ugroup.fk_corp=:corpId and ugroup_cht.fk_channel_tenant in (:channelTenantIdList)" + 
				" and ugroup_cht.id in (" + 
				"   select ugroup_menu.fk_usr_grp_chn_tnt from tbl_base_pcc_user_group_menu_v_1_0 ugroup_menu " + 
				"    join tbl_base_pcc_cu_menu_channel_tenant_v_1_0 ugroup_menu_cht on ugroup_menu_cht.id = ugroup_menu.fk_cu_mnu_chnnl_tnt" + 
				"   where ugroup_menu_cht.fk_pcc_cu_menu=:excludeMenuCode )" +
				" and ugroup.benef_list_scope='User Group' ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			// Parameters are bound by name, so the order of these calls does not matter.
			q.setParameter("excludeMenuCode", StringUtils.initObject(input.get("excludeMenuCode")), StandardBasicTypes.STRING); 
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING); 
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList") ); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = queryResult.get(i);
				detail = new HashMap();
				
				detail.put("id", CommonUtils.parseDb(arrs));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Only groups with 'User Group' beneficiary list scope for the corp are listed.
			// Results are ordered by NAME further down.
			query =  "SELECT "+ ("pcc_user_group_v_1_0.CODE CODE0, pcc_user_group_v_1_0.ID ID1, pcc_user_group_v_1_0.NAME NAME2 ") + "FROM "+ ("tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  ") + "WHERE "+ ("( pcc_user_group_v_1_0.BENEF_LIST_SCOPE = 'User Group') AND ( pcc_user_group_v_1_0.FK_CORP = :corpId )  ") +"";
			// The exclusion clause goes after the WHERE conditions and before ORDER BY, which must
			// stay last. When the list has no value per CheckMtUtil, the clause is left out and
			// every 'User Group' scoped group of the corp is returned.
			if (CheckMtUtil.hasValue(input.get("excludeUserGroupIdList"))){
			query = query + "" + " AND ( pcc_user_group_v_1_0.ID not in :excludeUserGroupIdList) ";
			}
			
			query = query + "" + " order by pcc_user_group_v_1_0.NAME asc ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object[] arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// This condition must stay identical to the one that appends the clause. Otherwise
			// Hibernate either sees a parameter missing from the SQL or an unbound named
			// parameter, and the query fails.
			if (CheckMtUtil.hasValue(input.get("excludeUserGroupIdList"))){
			q.setParameterList("excludeUserGroupIdList", (List) input.get("excludeUserGroupIdList") ); 
			}
			
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i=0;i<queryResult.size();i++){
				arrs = (Object[])queryResult.get(i);
				detail = new HashMap();
				
				// The code, value and text keys give the drop-list shape. The value holds the
				// group ID and the text holds its NAME.
				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));
				detail.put("text", CommonUtils.parseDb(arrs[2]));
				
				result.add(detail);
			}
			
			return result;
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseGetScopeUserGroupGetPCCUSERGROUP(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Reads a single column, the group's beneficiary list scope.
			query =  "SELECT "+ ("pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0 ") + "FROM "+ ("tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  ") + "WHERE "+ ("( pcc_user_group_v_1_0.ID = :userGroupId )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			// When no group matches, an empty map is returned instead of null, so callers test for
			// the scope key. When rows exist, only the first one is used.
			if (!queryResult.isEmpty()) {
			arrs = queryResult.get(0);
			detail = new HashMap();
			
				detail.put("scope", CommonUtils.parseDb(arrs));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// ILIKE makes the alias comparison case-insensitive and treats % and _ in aliasName as
			// wildcards. With no ORDER BY, when several rows match, the database decides which one
			// comes first and is returned.
			query =  "SELECT "+ ("pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME0, pcc_beneficiary_parent_v_1_0.ID ID1 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  ") + "WHERE "+ ("( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object[] arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING); 
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			// An empty map means no beneficiary parent of the corp has a matching alias name.
			if (!queryResult.isEmpty()) {
			arrs = (Object[])queryResult.get(0);
			detail = new HashMap();
			
				detail.put("aliasName", CommonUtils.parseDb(arrs[0]));
				detail.put("id", CommonUtils.parseDb(arrs[1]));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Looks for an in-house beneficiary row under the given parent id. The returned map
			// holds the first such row's id, or is empty when none exists.
			query =  "SELECT "+ ("pcc_beneficiary_inhouse_v_1_0.ID ID0 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 pcc_beneficiary_inhouse_v_1_0  ") + "WHERE "+ ("( pcc_beneficiary_inhouse_v_1_0.FK_BENE_PARENT = :id )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			arrs = queryResult.get(0);
			detail = new HashMap();
			
				detail.put("id", CommonUtils.parseDb(arrs));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Same lookup as for in-house, against the domestic beneficiary table. An empty map
			// means the parent has no domestic row.
			query =  "SELECT "+ ("pcc_beneficiary_domestic_v_1_0.ID ID0 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 pcc_beneficiary_domestic_v_1_0  ") + "WHERE "+ ("( pcc_beneficiary_domestic_v_1_0.FK_BENE_PARENT = :id )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			arrs = queryResult.get(0);
			detail = new HashMap();
			
				detail.put("id", CommonUtils.parseDb(arrs));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	@Override
	@SuppressWarnings("rawtypes")
	public Map baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(Map input) throws CommonException {
		

		
		
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}
	
		try{
			String query;
			
			// Same lookup against the international beneficiary table. An empty map means the
			// parent has no international row.
			query =  "SELECT "+ ("pcc_beneficiary_international_v_1_0.ID ID0 ") + "FROM "+ ("tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 pcc_beneficiary_international_v_1_0  ") + "WHERE "+ ("( pcc_beneficiary_international_v_1_0.FK_BENE_PARENT = :id )");
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : "+query);
			Object arrs;
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING); 
			
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			arrs = queryResult.get(0);
			detail = new HashMap();
			
				detail.put("id", CommonUtils.parseDb(arrs));
				
			return detail;
			}else{
				return new HashMap();
			}
		}catch (org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException  e){
			logger.error("Error",e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
}
