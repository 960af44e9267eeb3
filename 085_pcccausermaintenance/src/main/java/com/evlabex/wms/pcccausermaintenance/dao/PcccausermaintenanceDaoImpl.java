/*
 * Reads and writes the corporate user maintenance tables through hand-written native SQL run on
 * Hibernate's current session. It covers user search and paging, user detail, authentication
 * devices (tokens), links between users and channel tenants, and lookups of roles, groups and
 * users for drop lists. Every method takes a loosely typed input map and passes it to
 * ValidationUtils.validateTimeout before touching the database. It then builds a SQL string, binds
 * values by name with explicit Hibernate types, and either maps each result row into a HashMap
 * under fixed camel-case keys or runs executeUpdate. Several write methods read per-item values
 * from a nested map stored under a key ending in _loop, so a caller walking its own list must put
 * the current element into the input map before each call. Database failures are logged and
 * rethrown as CommonException, and a constraint violation wrapped in a PersistenceException
 * becomes a message key.
 */
package com.evlabex.wms.pcccausermaintenance.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
 * Registered as a Spring bean and reached through the PcccausermaintenanceDao interface; besides
 * the logger and the message constants it holds only the injected session factory, and no method
 * writes to any field.
 */
@Service
public class PcccausermaintenanceDaoImpl implements PcccausermaintenanceDao {
   
	/**
	 * Most methods log their finished SQL text at debug level; on a database error the full
	 * exception goes to error level before it is turned into a CommonException.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceDaoImpl.class);
	
	/**
	 * Every method calls getCurrentSession() on this factory instead of opening its own session,
	 * so each statement joins the session bound to the current context, and commit or rollback is
	 * left to whoever manages that context.
	 */
	@Autowired
	private SessionFactory sessionFactory;	
	/**
	 * Message of the CommonException raised when validateTimeout rejects the input map; that check
	 * runs before the try block, so this failure is neither logged nor passed through the catch
	 * mapping.
	 */
	private static final String TIME_OUT_VIOLATION ="Timeout violation";
 	/**
 	 * Fixed text handed to logger.error together with the exception, which supplies the detail.
 	 */
 	private static final String ERROR = "Error";
	/**
	 * Message of the CommonException raised when checkRegexQuery flags the assembled SQL text; it
	 * is thrown inside the try block, after the string is complete and before anything is sent to
	 * the database.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

 /**
  * Lists the tokens held by one corporate's users who are not corporate admins and not deleted.
  * The inner join on FK_PCC_USER drops users without a device and repeats a user once per device,
  * so a user with two tokens gives two maps. An unknown corpId gives an empty list.
  */
 @Override
 public List baseSearchUserMaintenanceGetUserToken(Map in)  throws CommonException{
	  // validateTimeout looks at the whole input map, not at a single key; a false result stops
	  // the call before any SQL is built.
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		// Each column alias ends in a running index (USER_ID0, ID1, ...) that matches the position
		// read from the Object[] rows below; reordering the SELECT list means renumbering the
		// arrs[] reads.
		query += 	" SELECT " +
				 	" pcc_user_v_1_0.USER_ID USER_ID0,  " +
				 	" pcc_user_v_1_0.ID ID1,  " +
				 	" pcc_au.SERIAL_NO pcc_au_SERIAL_NO2,  " +
				 	" pcc_au.TOKEN_TYPE pcc_au_TOKEN_TYPE3  " +
				 	" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0   " +
				 	" INNER JOIN tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_au " +
				 	" ON pcc_user_v_1_0.ID = pcc_au.FK_PCC_USER   " +
				 	" WHERE ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG0 ) " +
				 	" AND ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE1 ) " +
				 	" AND ( pcc_user_v_1_0.FK_CORP_ID = :corpId )";
		
		// checkRegexQuery sees only the SQL text; bound values never enter the string, so what the
		// caller puts in the map cannot change the outcome of this check.
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		// createSQLQuery runs the text as native SQL, so it names physical tables and columns and
		// no entity mapping or HQL translation applies.
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Both flags are typed BOOLEAN parameters built from the literal "false", which keeps
		// corporate admins and soft-deleted users out of the result.
		q.setParameter("CORP_ADMIN_FLAG0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		q.setParameter("IS_DELETE1",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		// corpId is compared with equality, so a wildcard in the value is matched literally rather
		// than as a pattern.
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
	
		// With four selected columns Hibernate returns each row as an Object[] in SELECT order.
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 // USER_ID becomes userId and the table key ID becomes pccUserId, the key that the
	 		 // detail, lock and update methods here take as input.
	 		 detail.put("userId", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("pccUserId", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("serialNo", CommonUtils.parseDb(arrs[2]));
	 		 detail.put("tokenType", CommonUtils.parseDb(arrs[3]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	// All five caught types extend JDBCException, so getSQLException() is available. Only the driver
	   	// message of the underlying SQLException reaches the caller; the full stack trace was
	   	// logged just above.
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		// The cause decides the mapping: a ConstraintViolationException gives the message key
		// lang.message.data.still.used, and any other cause is wrapped as it is in a new
		// CommonException.
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Returns one page of the user maintenance grid for a corporate: users who are not admins and not
  * deleted, of a corporate that is not deleted, joined through their channel-tenant links to user
  * group, account group, role and approval scheme. The rows are filtered by the tenant list and by
  * the like patterns in the map. DISTINCT covers every selected column, so a user linked to two
  * user groups yields two rows. baseSearchUserMaintenanceGetTotalRecordLIst runs the search
  * without LIMIT and OFFSET so the caller can count the matches.
  */
 @Override
 @SuppressWarnings("unchecked")
 public List baseSearchUserMaintenanceGetPCCUserList(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		// The CTE computes stillLogin per user. The left join to the login-flag table leaves
		// flg.id null when the user has no flag row, which gives 'notLogin', and any flag row
		// gives 'login'. The outer SELECT then filters on that value and applies paging.
		query += " with userMaintenance as ( " +
					" select DISTINCT us.user_id as userId ,us.user_name as userName ,usrGrp.name as userGroupName ,agrp.account_group_name as accountGroupName ,rle.name as userRole ,authsc.appr_lvl_alias as approvalLevel ,us.status as status, " +
					" CASE WHEN flg.id IS NULL " +
					"                THEN 'notLogin' " +
					"                ELSE 'login' " +
					"       END AS  stillLogin " +
					" ,us.id as pccUserId ,us.email_addr as  emailAddres ,us.mobile_phone_no as phoneNo from tbl_base_pcc_user_v_1_0 as us " +
					" left join tbl_base_pcc_user_login_flag_v_1_0 as flg on us.id = flg.fk_user_id  " +
					" 		 " +
					" 		 inner join tbl_base_pcc_user_channel_tenant_v_1_0 as usch on usch.fk_user_id = us.id  " +
					" inner join tbl_base_pcc_user_group_channel_tenant_v_1_0 as ugch on ugch.id = usch.fk_usr_grp_chnl_tnt " +
					" inner join tbl_base_pcc_user_group_v_1_0 as usrGrp on usrGrp.id =  ugch.fk_user_group " +
					" inner join tbl_base_pcc_account_group_tenant_v_1_0 as agch on agch.id = ugch.fk_acct_grp_tenant " +
					" inner join tbl_base_pcc_account_group_v_1_0 agrp on agrp.id = agch.fk_account_group " +
					" inner join tbl_base_channel_tenant_v_1_0 as ct on ct.id = usch.fk_channel_tenant  " +
					" inner join tbl_base_pcc_corp_v_1_0 as corp on corp.id = us.fk_corp_id " +
					" inner join tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 authsc on authsc.id = us.fk_ca_auth_lmt_schem " +
					" inner join tbl_base_pcc_role_v_1_0 rle on rle.code = us.fk_role_id " +
					" WHERE us.is_delete = false " +
					" 	and corp.is_delete = false " +
					" 	and us.corp_admin_flag = false  " +
					" 	and ct.fk_tenant in (:tenant) " +
					" 	and upper(us.user_id) like upper(:userId)  " +
					" 	and upper(us.user_name) like upper(:userName) " +
					" 	and ugch.fk_user_group like :userGroup " +
					" 	and us.fk_role_id like :userRole " +
					" 	and us.fk_ca_auth_lmt_schem like :approvalLevel " +
					" 	and agch.fk_account_group like (:accountGroup) " +
					"         and corp.id=:corpId " +
					"         and (usch.is_delete = false or usch.is_delete is null) ";
				// The status clause is appended only when status has a value, and the binding
				// below repeats the same test. Both must stay in step: a :status placeholder left
				// unbound, or a bound name absent from the SQL, makes Hibernate reject the query.
				if(CheckMtUtil.hasValue(in.get("status"))){
					query+= " and us.status = :status ";
				}
				// The outer SELECT lists eleven columns, read below by index 0 to 10 in the same
				// order; email and phone appear only in this paged variant.
				query+= " order by us.user_id ) " +
						"   select um.userId, um.userName, um.userGroupName , um.accountGroupName," +
						"um.userRole,um.approvalLevel,um.status, um.stillLogin ,um.pccUserId, um.emailAddres , um.phoneNo " +
						"from userMaintenance as um where um.stillLogin like :login limit :pageSize offset :currentPage ";
		
		// The check runs after the optional status clause has been appended, so it sees the exact
		// text that is executed.
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// setParameterList expands :tenant into one bind value per element (two tenant codes give
		// two values inside the IN list); the cast requires the map entry to be a List.
		q.setParameterList("tenant", (List)in.get("tenant"));
		// Each like filter takes the bound value as its whole pattern, so the caller supplies the
		// wildcards: userId "ab%" matches ABC01 because both sides pass through upper(), and "%"
		// disables the filter. userGroup, userRole, approvalLevel and accountGroup are compared
		// without upper(), so their case must match.
		q.setParameter("userId",StringUtils.initObject(in.get("userId")),StandardBasicTypes.STRING);
		q.setParameter("userName",StringUtils.initObject(in.get("userName")),StandardBasicTypes.STRING);
		q.setParameter("userGroup",StringUtils.initObject(in.get("userGroup")),StandardBasicTypes.STRING);
		q.setParameter("userRole",StringUtils.initObject(in.get("userRole")),StandardBasicTypes.STRING);
		q.setParameter("approvalLevel",StringUtils.initObject(in.get("approvalLevel")),StandardBasicTypes.STRING);
		q.setParameter("accountGroup",StringUtils.initObject(in.get("accountGroup")),StandardBasicTypes.STRING);
		// Same hasValue test as when the SQL was built; with status empty neither the clause nor
		// the binding exists.
		if(CheckMtUtil.hasValue(in.get("status"))){
			q.setParameter("status",StringUtils.initObject(in.get("status")),StandardBasicTypes.STRING);
		}
		// login filters the computed stillLogin with like: "login" keeps users who have a flag
		// row, "notLogin" keeps those without one, and "%" keeps both.
		q.setParameter("login",StringUtils.initObject(in.get("login")),StandardBasicTypes.STRING);	
		// currentPage is bound to OFFSET and pageSize to LIMIT, both as integers, so currentPage
		// is a row offset rather than a page number: pageSize 10 with currentPage 20 skips 20 rows
		// and returns rows 21 to 30.
		q.setParameter("currentPage",IntegerUtils.initObject(in.get("currentPage")),StandardBasicTypes.INTEGER);
		q.setParameter("pageSize",IntegerUtils.initObject(in.get("pageSize")),StandardBasicTypes.INTEGER);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		
		// Rows come back as Object[] of eleven values in the order of the outer SELECT.
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("userId", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("userName", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
	 		 detail.put("accountGroupName", CommonUtils.parseDb(arrs[3]));
	 		 detail.put("userRole", CommonUtils.parseDb(arrs[4]));
	 		 detail.put("approvalLevel", CommonUtils.parseDb(arrs[5]));
	 		 detail.put("status", CommonUtils.parseDb(arrs[6]));
	 		 detail.put("stillLogin", CommonUtils.parseDb(arrs[7]));
	 		 // pccUserId is the user table ID, the value that the lock, unlock, reset and detail
	 		 // methods expect under the same key.
	 		 detail.put("pccUserId", CommonUtils.parseDb(arrs[8]));
	 		 detail.put("emailAddres", CommonUtils.parseDb(arrs[9]));
	 		 detail.put("phoneNo", CommonUtils.parseDb(arrs[10]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }

 /**
  * Runs the user search with no LIMIT or OFFSET and returns just pccUserId per row, so the size of
  * the list can serve as the total for the paged grid. Counting happens after DISTINCT over all
  * selected columns, so a user who appears under two user groups counts twice.
  */
 @Override
 @SuppressWarnings("unchecked")
 public List baseSearchUserMaintenanceGetTotalRecordLIst(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		// The CTE selects the same descriptive columns as the paged query (without email and
		// phone), although the loop below reads only one of them.
		query += " with userMaintenance as ( " +
					" select DISTINCT us.user_id as userId ,us.user_name as userName ,usrGrp.name as userGroupName ,agrp.account_group_name as accountGroupName ,rle.name as userRole ,authsc.appr_lvl_alias as approvalLevel ,us.status as status, " +
					" CASE WHEN flg.id IS NULL " +
					"                THEN 'notLogin' " +
					"                ELSE 'login' " +
					"       END AS  stillLogin " +
					" ,us.id as pccUserId from tbl_base_pcc_user_v_1_0 as us " +
					" left join tbl_base_pcc_user_login_flag_v_1_0 as flg on us.id = flg.fk_user_id  " +
					" 		 " +
					" 		 inner join tbl_base_pcc_user_channel_tenant_v_1_0 as usch on usch.fk_user_id = us.id  " +
					" inner join tbl_base_pcc_user_group_channel_tenant_v_1_0 as ugch on ugch.id = usch.fk_usr_grp_chnl_tnt " +
					" inner join tbl_base_pcc_user_group_v_1_0 as usrGrp on usrGrp.id =  ugch.fk_user_group " +
					" inner join tbl_base_pcc_account_group_tenant_v_1_0 as agch on agch.id = ugch.fk_acct_grp_tenant " +
					" inner join tbl_base_pcc_account_group_v_1_0 agrp on agrp.id = agch.fk_account_group " +
					" inner join tbl_base_channel_tenant_v_1_0 as ct on ct.id = usch.fk_channel_tenant  " +
					" inner join tbl_base_pcc_corp_v_1_0 as corp on corp.id = us.fk_corp_id " +
					" inner join tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 authsc on authsc.id = us.fk_ca_auth_lmt_schem " +
					" inner join tbl_base_pcc_role_v_1_0 rle on rle.code = us.fk_role_id " +
					" WHERE us.is_delete = false " +
					" 	and corp.is_delete = false " +
					" 	and us.corp_admin_flag = false  " +
					" 	and ct.fk_tenant in (:tenant) " +
					" 	and upper(us.user_id) like upper(:userId)  " +
					" 	and upper(us.user_name) like upper(:userName) " +
					" 	and ugch.fk_user_group like :userGroup " +
					" 	and us.fk_role_id like :userRole " +
					" 	and us.fk_ca_auth_lmt_schem like :approvalLevel " +
					" 	and agch.fk_account_group like (:accountGroup) " +
					"	and corp.id=:corpId ";
				// Here status is compared with like, so a pattern such as "ACT%" is accepted; the
				// appended clause and its binding use the same hasValue test.
				if(CheckMtUtil.hasValue(in.get("status"))){
					query+= " and us.status like :status ";
				}
				// No paging clause follows, so every row that passes the filters is returned.
				query+= " order by us.user_id ) " +
						"   select um.userId, um.userName, um.userGroupName , um.accountGroupName," +
						"um.userRole,um.approvalLevel,um.status, um.stillLogin ,um.pccUserId " +
						"from userMaintenance as um where um.stillLogin like :login ";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// tenant must be a List; its elements fill the IN list of ct.fk_tenant.
		q.setParameterList("tenant", (List)in.get("tenant"));
		q.setParameter("userId",StringUtils.initObject(in.get("userId")),StandardBasicTypes.STRING);
		q.setParameter("userName",StringUtils.initObject(in.get("userName")),StandardBasicTypes.STRING);
		q.setParameter("userGroup",StringUtils.initObject(in.get("userGroup")),StandardBasicTypes.STRING);
		q.setParameter("userRole",StringUtils.initObject(in.get("userRole")),StandardBasicTypes.STRING);
		q.setParameter("approvalLevel",StringUtils.initObject(in.get("approvalLevel")),StandardBasicTypes.STRING);
		q.setParameter("accountGroup",StringUtils.initObject(in.get("accountGroup")),StandardBasicTypes.STRING);
		if(CheckMtUtil.hasValue(in.get("status"))){
			q.setParameter("status",StringUtils.initObject(in.get("status")),StandardBasicTypes.STRING);
		}
		// The login pattern filters the computed stillLogin here just as in the paged search.
		q.setParameter("login",StringUtils.initObject(in.get("login")),StandardBasicTypes.STRING);	
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);	
		
		// All matching rows are loaded into memory before they are mapped, so memory use grows
		// with the size of the result.
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 // Only index 8, pccUserId, is kept; the other columns still take part in DISTINCT, so
	 		 // the number of maps equals the number of distinct grid rows rather than the number
	 		 // of distinct users.
	 		 detail.put("pccUserId", CommonUtils.parseDb(arrs[8]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Loads the full record of one user who is not a corporate admin, together with each of the
  * user's channel-tenant links that is not deleted: user columns, link ids, user group, approval
  * scheme, role and tenant. The user columns repeat on every row, one row per link. A deleted
  * user, a soft-deleted corporate, or a user with no active link gives an empty list.
  */
 @Override
 public List baseGetDetailUserMaintenanceGetDetailUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		// Thirty-three columns are selected; the alias suffixes 0 to 32 are the arrs[] indexes
		// read in the loop below.
		query += 	" SELECT DISTINCT pcc_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO0,  " +
				 	" pcc_user_v_1_0.FK_ROLE_ID FK_ROLE_ID1,  " +
				 	" pcc_user_v_1_0.FK_CA_AUTH_LMT_SCHEM FK_CA_AUTH_LMT_SCHEM2,  " +
				 	" pcc_user_v_1_0.USER_ID USER_ID3,  " +
				 	" pcc_user_v_1_0.FK_DEFAULT_TENANT FK_DEFAULT_TENANT4,  " +
				 	" pcc_user_v_1_0.IS_DELETE IS_DELETE5,  " +
				 	" pcc_user_v_1_0.TENANT_DISPLAY TENANT_DISPLAY6,  " +
				 	" pcc_user_v_1_0.STATUS STATUS7,  " +
				 	" pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG8,  " +
				 	" pcc_user_v_1_0.GENDER GENDER9,  " +
				 	" pcc_user_v_1_0.ID ID10,  " +
				 	" pcc_user_v_1_0.GRANT_VIEW_PAYROLL GRANT_VIEW_PAYROLL11,  " +
				 	" pcc_user_v_1_0.PROFILE_PICTURE PROFILE_PICTURE12,  " +
				 	" pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR13,  " +
				 	" pcc_user_v_1_0.CREATED_DT CREATED_DT14,  " +
				 	" pcc_user_v_1_0.USER_NAME USER_NAME15,  " +
				 	" pcc_user_v_1_0.PROFILE_PIC_EXT PROFILE_PIC_EXT16,  " +
				 	" pcc_user_v_1_0.DEVICE_NUMBER DEVICE_NUMBER17,  " +
				 	" pcc_user_v_1_0.FK_CORP_ID FK_CORP_ID18,  " +
				 	" pcc_user_v_1_0.PROFILE_PIC_VALUE PROFILE_PIC_VALUE19,  " +
				 	" pcc_us.ID pcc_us_ID20,  " +
				 	" pcc_us.FK_CHANNEL_TENANT pcc_us_FK_CHANNEL_TENANT21,  " +
				 	" pcc_us1.FK_ACCT_GRP_TENANT pcc_us1_FK_ACCT_GRP_TENANT22,  " +
				 	" pcc_us1.ID pcc_us1_ID23,  " +
				 	" pcc_us2.TENANT_DISPLAY pcc_us2_TENANT_DISPLAY24,  " +
				 	" pcc_us2.ID pcc_us2_ID25,  " +
				 	" pcc_us2.NAME pcc_us2_NAME26,  " +
				 	" pcc_ca.ID pcc_ca_ID27,  " +
				 	" pcc_ca.APPR_LVL_CD pcc_ca_APPR_LVL_CD28,  " +
				 	" pcc_ca.APPR_LVL_ALIAS pcc_ca_APPR_LVL_ALIAS29,  " +
				 	" pcc_ro.NAME pcc_ro_NAME30,  " +
				 	" tenant.CODE tenant_CODE31,  " +
				 	" tenant.NAME tenant_NAME32  " +
				 	" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0   " +
				 	" INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us " +
				 	" ON pcc_user_v_1_0.ID = pcc_us.FK_USER_ID   " +
				 	" INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 " +
				 	" ON pcc_us1.ID = pcc_us.FK_USR_GRP_CHNL_TNT   " +
				 	" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us2 " +
				 	" ON pcc_us2.ID = pcc_us1.FK_USER_GROUP   " +
				 	" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcc_us.FK_CHANNEL_TENANT   " +
				 	" INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID   " +
				 	" INNER JOIN tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca " +
				 	" ON pcc_user_v_1_0.FK_CA_AUTH_LMT_SCHEM = pcc_ca.ID   " +
				 	" INNER JOIN tbl_BASE_PCC_ROLE_V_1_0 pcc_ro ON pcc_user_v_1_0.FK_ROLE_ID = pcc_ro.CODE   " +
				 	" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT   " +
				 	" WHERE ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE0 ) " +
				 	" AND ( pcc_co.IS_DELETE = :pcc_co.IS_DELETE1 ) " +
				 	" AND ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG2 ) " +
				 	" AND ( pcc_user_v_1_0.ID = :pccUserId ) " +
				 	" AND ((( pcc_us.IS_DELETE is null ) OR ( pcc_us.IS_DELETE != :pcc_us.IS_DELETE1 ))) ";
		
		
		// The placeholders containing a dot are plain parameter names; the check still receives
		// the fixed query text.
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// IS_DELETE0 and CORP_ADMIN_FLAG2 restrict the user row, and pcc_co.IS_DELETE1 restricts
		// the corporate, all bound false.
		q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		// Named parameters are bound by their exact text, dot included, so this string must match
		// the placeholder character for character.
		q.setParameter("pcc_co.IS_DELETE1",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		q.setParameter("CORP_ADMIN_FLAG2",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		// pccUserId is the table ID of the user, compared with equality.
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		// This true value feeds the link filter "IS_DELETE is null or != true", which keeps links
		// never flagged or flagged false and drops soft-deleted ones. The IS NULL branch is needed
		// because in SQL a null column compared with != true yields unknown, not true, and such
		// rows would otherwise be filtered out.
		q.setParameter("pcc_us.IS_DELETE1",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("phoneNo", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("roleId", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("authLimitschemId", CommonUtils.parseDb(arrs[2]));
	 		 detail.put("userId", CommonUtils.parseDb(arrs[3]));
	 		 // FK_DEFAULT_TENANT is returned here as defaultTenantCode;
	 		 // baseGetDetailUserChanelTenantGetDetailUser returns the same column as
	 		 // defaultTenantDisplay.
	 		 detail.put("defaultTenantCode", CommonUtils.parseDb(arrs[4]));
	 		 detail.put("isDelete", CommonUtils.parseDb(arrs[5]));
	 		 detail.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
	 		 detail.put("status", CommonUtils.parseDb(arrs[7]));
	 		 detail.put("corpAdminFlag", CommonUtils.parseDb(arrs[8]));
	 		 detail.put("genderDisplay", CommonUtils.parseDb(arrs[9]));
	 		 detail.put("pccUserId", CommonUtils.parseDb(arrs[10]));
	 		 detail.put("grantViewPayrollDetail", CommonUtils.parseDb(arrs[11]));
	 		 detail.put("profilePictureName", CommonUtils.parseDb(arrs[12]));
	 		 detail.put("emailAddres", CommonUtils.parseDb(arrs[13]));
	 		 // CREATED_DT goes through DateUtils.convertToLong instead of parseDb; it is the only
	 		 // column in this method handled that way.
	 		 detail.put("created_dt", DateUtils.convertToLong(arrs[14]));
	 		 detail.put("userName", CommonUtils.parseDb(arrs[15]));
	 		 detail.put("profilePictureExt", CommonUtils.parseDb(arrs[16]));
	 		 detail.put("deviceNumber", CommonUtils.parseDb(arrs[17]));
	 		 detail.put("corpId", CommonUtils.parseDb(arrs[18]));
	 		 detail.put("profilePictureValue", CommonUtils.parseDb(arrs[19]));
	 		 // From here on the values belong to the link row, so they differ from row to row
	 		 // while the user values above repeat.
	 		 detail.put("userChannelTenantId", CommonUtils.parseDb(arrs[20]));
	 		 detail.put("channelTenantId", CommonUtils.parseDb(arrs[21]));
	 		 detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs[22]));
	 		 detail.put("userGroupChannelTenantId", CommonUtils.parseDb(arrs[23]));
	 		 detail.put("userGroupChannelTenantDisplay", CommonUtils.parseDb(arrs[24]));
	 		 detail.put("userGroupId", CommonUtils.parseDb(arrs[25]));
	 		 detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[26]));
	 		 detail.put("approvalLevelId", CommonUtils.parseDb(arrs[27]));
	 		 detail.put("approvalLevelCode", CommonUtils.parseDb(arrs[28]));
	 		 detail.put("approvalLevelDisplay", CommonUtils.parseDb(arrs[29]));
	 		 detail.put("roleDisplay", CommonUtils.parseDb(arrs[30]));
	 		 detail.put("tenantCode", CommonUtils.parseDb(arrs[31]));
	 		 detail.put("tenantName", CommonUtils.parseDb(arrs[32]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Lists the authentication devices assigned to one user within one corporate, with the channel
  * name taken from the channel table; a device whose FK_CHANNEL has no matching channel CODE is
  * dropped by the inner join. Serial number and token type come back as serialNoDisplay and
  * tokenTypeDisplay.
  */
 @Override
 public List baseGetDetailUserMaintenanceGetAuthDeviceList(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_auth_device_v_1_1.FK_CHANNEL FK_CHANNEL0,  " +
				 	" pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO1,  " +
				 	" pcc_auth_device_v_1_1.IMMEDIATE_ACTIVE IMMEDIATE_ACTIVE2,  " +
				 	" pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE3,  " +
				 	" pcc_auth_device_v_1_1.ID ID4,  " +
				 	" channe.NAME channe_NAME5  " +
				 	" FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1   " +
				 	" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON pcc_auth_device_v_1_1.FK_CHANNEL = channe.CODE   " +
				 	" WHERE ( pcc_auth_device_v_1_1.FK_CORP = :corpId ) " +
				 	" AND ( pcc_auth_device_v_1_1.FK_PCC_USER = :pccUserId ) ";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Both corpId and pccUserId must match, so a device assigned to the user under a different
		// corporate does not appear.
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
	 		 // serialNoDisplay is also the key that the device-assignment edit methods read from
	 		 // authenticationDeviceMap_loop.
	 		 detail.put("serialNoDisplay", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("immediateActive", CommonUtils.parseDb(arrs[2]));
	 		 detail.put("tokenTypeDisplay", CommonUtils.parseDb(arrs[3]));
	 		 detail.put("authDeviceId", CommonUtils.parseDb(arrs[4]));
	 		 detail.put("channelName", CommonUtils.parseDb(arrs[5]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Checks whether a login name is taken within a corporate among users that are not deleted. A
  * found user gives a map with userIDAvaible set to the USER_ID; no match gives an empty map, so
  * callers test for the key or for emptiness.
  */
 @Override
 public Map baseCheckAvaibleUserGetUserByCorporateIdUserId(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_user_v_1_0.USER_ID USER_ID0  " +
				 	" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0   " +
				 	" WHERE ( pcc_user_v_1_0.USER_ID = :userID ) " +
				 	" AND ( pcc_user_v_1_0.FK_CORP_ID = :corpID ) " +
				 	" AND ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE2 )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The input keys here are userID and corpID, ending in capital ID, unlike the corpId read
		// by most other methods; a map filled under corpId leaves corpID unset.
		q.setParameter("userID",StringUtils.initObject(in.get("userID")),StandardBasicTypes.STRING);
		q.setParameter("corpID",StringUtils.initObject(in.get("corpID")),StandardBasicTypes.STRING);
		q.setParameter("IS_DELETE2",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
	
		List queryResult=q.list();
		// Only the first row is used; further matches, if any, are ignored.
		if(!queryResult.isEmpty()){
			// With a single selected column Hibernate returns each row as the bare value, not as
			// an Object[], hence the plain Object cast.
			Object arrs = queryResult.get(0);
	 		 Map detail = new HashMap();
	 		 detail.put("userIDAvaible", CommonUtils.parseDb(arrs));
			 return detail;
		}else{		
		 Map detail = new HashMap();
		 return detail;
		}			
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Lists the corporate-admin users of a corporate who are not deleted, ordered by login name, for
  * a drop list. The table ID is returned as idUser.
  */
 @Override
 public List baseGetListUserForDroplistGetListUserCorporateAdmin(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_user_v_1_0.USER_ID USER_ID0, " +
				 	" pcc_user_v_1_0.ID ID1, " +
				 	" pcc_user_v_1_0.USER_NAME USER_NAME2 " +
				 	" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  " +
				 	" WHERE ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE0 ) " +
				 	" AND ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG1 ) " +
				 	" AND ( pcc_user_v_1_0.FK_CORP_ID = :corpId ) " +
				 	" order by pcc_user_v_1_0.USER_ID asc";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		// The admin flag is bound true here, the opposite of the user search queries.
		q.setParameter("CORP_ADMIN_FLAG1",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("userId", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("idUser", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("userName", CommonUtils.parseDb(arrs[2]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Finds the tenant-specific row of the authorisation limit scheme assigned to a user. The
  * scheme-tenant table is joined to the scheme and then to the user holding that scheme, and the
  * row for userTenantCode is kept. The first match's ID is returned under id; a user without a
  * scheme, or a scheme with no row for that tenant, gives an empty map.
  */
 @Override
 public Map baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_ca_auth_lmt_scheme_tenant_v_1_0.ID ID0  " +
				 	" FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 pcc_ca_auth_lmt_scheme_tenant_v_1_0   " +
				 	" INNER JOIN tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca " +
				 	" ON pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_CA_AUTH_LMT_SCHM = pcc_ca.ID   " +
				 	" INNER JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_us.FK_CA_AUTH_LMT_SCHEM = pcc_ca.ID   " +
				 	" WHERE ( pcc_us.ID = :fkUserId ) " +
				 	" AND ( pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_TENANT = :userTenantCode )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// fkUserId is the user table ID (pcc_us.ID), not the login name.
		q.setParameter("fkUserId",StringUtils.initObject(in.get("fkUserId")),StandardBasicTypes.STRING);
		q.setParameter("userTenantCode",StringUtils.initObject(in.get("userTenantCode")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		// A single-column result again arrives as bare values, and only the first one is used.
		if(!queryResult.isEmpty()){
			Object arrs = queryResult.get(0);
	 		 Map detail = new HashMap();
	 		 detail.put("id", CommonUtils.parseDb(arrs));
			 return detail;
		}else{		
		 Map detail = new HashMap();
		 return detail;
		}			
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Returns the user groups of a corporate as value (ID) and text (NAME) pairs for a drop list;
  * there is no ORDER BY, so the database decides the order.
  */
 @Override
 public List baseGetUserGroupListByCorpIdGetUserGroup(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_user_group_v_1_0.ID ID0, " +
				 	" pcc_user_group_v_1_0.NAME NAME1 " +
				 	" FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  " +
				 	" WHERE ( pcc_user_group_v_1_0.FK_CORP = :corpId )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// corpId matches FK_CORP of the group table by equality.
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("value", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("text", CommonUtils.parseDb(arrs[1]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Lists the roles whose CORP_ADMIN_FLAG is false, as value (CODE) and text (NAME) sorted by name.
  * No key of the input map is read except by the timeout check.
  */
 @Override
 public List baseGetUserRoleGetRole(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_role_v_1_0.CODE CODE0, " +
				 	" pcc_role_v_1_0.NAME NAME1 " +
				 	" FROM tbl_BASE_PCC_ROLE_V_1_0 pcc_role_v_1_0  " +
				 	" WHERE ( pcc_role_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG4 ) " +
				 	" order by pcc_role_v_1_0.NAME asc";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The flag is built from the literal "false", so roles meant for corporate admins never
		// appear in this list.
		q.setParameter("CORP_ADMIN_FLAG4",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("value", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("text", CommonUtils.parseDb(arrs[1]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 /**
  * Locks a user by setting STATUS to the fixed value INACTIVE and stamping UPDATED_BY and
  * UPDATED_DT from the map. The row count from executeUpdate is discarded, so an unknown pccUserId
  * changes nothing and raises nothing.
  */
 @Override
 public void baseLockUserUpdateLockUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_USER_V_1_0  " +
				" SET STATUS = :STATUS0, UPDATED_BY = :updatedBy, UPDATED_DT = :updatedDate " +
				" WHERE ( ID = :pccUserId )";
		
		// Unlike the reads, no checkRegexQuery call precedes this statement; its text is fixed and
		// every value arrives as a bound parameter.
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		// INACTIVE is passed through StringUtils.initObject like any other string and bound as
		// STRING.
		q.setParameter("STATUS0",StringUtils.initObject("INACTIVE"),StandardBasicTypes.STRING);
		q.setParameter("updatedBy",StringUtils.initObject(in.get("updatedBy")),StandardBasicTypes.STRING);
		// updatedDate is converted with DateUtils.initObject and bound as TIMESTAMP, so the stored
		// time is the caller's, not the database clock.
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Sets STATUS to whatever the caller puts under status, along with the update stamp, for the user
  * row with ID pccUserId; the method itself fixes no status value.
  */
 @Override
 public void baseUnlockUserUpdateUnlockSetActive(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_USER_V_1_0  " +
				" SET STATUS = :status, UPDATED_BY = :updatedBy, UPDATED_DT = :updatedDate " +
				" WHERE ( ID = :pccUserId )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		// Nothing here restricts the status value, so the caller decides which state the user
		// moves to.
		q.setParameter("status",StringUtils.initObject(in.get("status")),StandardBasicTypes.STRING);
		q.setParameter("updatedBy",StringUtils.initObject(in.get("updatedBy")),StandardBasicTypes.STRING);
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Replaces the status and both password columns of one user: PASSWORD_KEY takes hashPassword and
  * PASSWORD takes encryptedPassword. The statement and its bindings are the same as in
  * baseResetUserUpdateResetUser.
  */
 @Override
 public void baseUnlockUserUpdateUnlockUserSetReset(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_USER_V_1_0  " +
				" SET STATUS = :status, PASSWORD_KEY = :hashPassword, PASSWORD = :encryptedPassword, UPDATED_BY = :updatedBy, UPDATED_DT = :updatedDate " +
				" WHERE ( ID = :pccUserId )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		q.setParameter("status",StringUtils.initObject(in.get("status")),StandardBasicTypes.STRING);
		// Both password strings are stored exactly as given; any hashing or encryption must happen
		// before this call.
		q.setParameter("hashPassword",StringUtils.initObject(in.get("hashPassword")),StandardBasicTypes.STRING);
		q.setParameter("encryptedPassword",StringUtils.initObject(in.get("encryptedPassword")),StandardBasicTypes.STRING);
		q.setParameter("updatedBy",StringUtils.initObject(in.get("updatedBy")),StandardBasicTypes.STRING);
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 /**
  * Deletes the login-flag rows of the listed users, which turns their stillLogin to notLogin in
  * the search queries above. Since those queries join the flags on us.id, the list must hold user
  * table IDs (pccUserId values), not login names.
  */
 @Override
 public void baseReleaseUserListDeleteStillLoginUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" DELETE  " +
				" FROM tbl_BASE_PCC_USER_LOGIN_FLAG_V_1_0  " +
				" WHERE ( FK_USER_ID in :userIdList )";
		
		// The SQL text contains no user-supplied fragment; only the list binding varies.
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// userIdList must be a List, and each element becomes one value of the IN list, so three
		// ids clear the flags of up to three users.
		q.setParameterList("userIdList",(List)in.get("userIdList"));
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Runs the same UPDATE as baseUnlockUserUpdateUnlockUserSetReset: new status, PASSWORD_KEY from
  * hashPassword, PASSWORD from encryptedPassword, and the update stamp, for the user row keyed by
  * pccUserId.
  */
 @Override
 public void baseResetUserUpdateResetUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query +=  " UPDATE tbl_BASE_PCC_USER_V_1_0  " +
				" SET STATUS = :status, PASSWORD_KEY = :hashPassword, PASSWORD = :encryptedPassword, UPDATED_BY = :updatedBy, UPDATED_DT = :updatedDate " +
				" WHERE ( ID = :pccUserId )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		q.setParameter("status",StringUtils.initObject(in.get("status")),StandardBasicTypes.STRING);
		q.setParameter("hashPassword",StringUtils.initObject(in.get("hashPassword")),StandardBasicTypes.STRING);
		q.setParameter("encryptedPassword",StringUtils.initObject(in.get("encryptedPassword")),StandardBasicTypes.STRING);
		q.setParameter("updatedBy",StringUtils.initObject(in.get("updatedBy")),StandardBasicTypes.STRING);
		// The update time is taken from the map rather than from the database, like every other
		// audit column in this class.
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }




 /**
  * Finds the tenants that a user group reaches through its channel-tenant links, as value (tenant
  * code) and text (tenant name), and only when the group is not deleted. DISTINCT merges a tenant
  * reached through two channels into one entry.
  */
 @Override
 public List baseGetTenantOfUserGroupGetTenantOfUserGroup(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " SELECT DISTINCT " +
				 " tenant.CODE tenant_CODE0, " +
				 " tenant.NAME tenant_NAME1 " +
				 " FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0   " +
				 " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us " +
				 " ON pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = pcc_us.ID   " +
				 " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				 " ON pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   " +
				 " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT   " +
				 " WHERE ( pcc_us.IS_DELETE = :pcc_us.IS_DELETE0 ) " +
				 " AND ( pcc_us.ID = :userGroupId )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The group's IS_DELETE flag is bound false through a parameter whose name contains a dot,
		// matched exactly against the placeholder.
		q.setParameter("pcc_us.IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		q.setParameter("userGroupId",StringUtils.initObject(in.get("userGroupId")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("value", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("text", CommonUtils.parseDb(arrs[1]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 
 
 /**
  * Lists one corporate's devices on one channel whose STATUS equals the fixed key lang.reserved.
  * baseUnAssignTokenUnAssignToken sets that same status when it releases a device, so released
  * tokens appear again here.
  */
 @Override
 public List baseGetTokenSerialNoGetSerialNoList(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " SELECT  " +
				 " pcc_auth_device_v_1_1.FK_CHANNEL FK_CHANNEL0,  " +
				 " pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO1,  " +
				 " pcc_auth_device_v_1_1.FK_CORP FK_CORP2,  " +
				 " pcc_auth_device_v_1_1.IMMEDIATE_ACTIVE IMMEDIATE_ACTIVE3,  " +
				 " pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE4,  " +
				 " pcc_auth_device_v_1_1.ID ID5  " +
				 " FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1   " +
				 " WHERE ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelCode ) " +
				 " AND ( pcc_auth_device_v_1_1.STATUS = :STATUS1 ) " +
				 " AND ( pcc_auth_device_v_1_1.FK_CORP = :corpId )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("channelCode",StringUtils.initObject(in.get("channelCode")),StandardBasicTypes.STRING);
		// The status key is fixed; devices in any other status, such as lang.active, are left out.
		q.setParameter("STATUS1",StringUtils.initObject("lang.reserved"),StandardBasicTypes.STRING);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);

	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("serialNo", CommonUtils.parseDb(arrs[1]));
	 		 // FK_CORP is returned as corpId even though it always equals the corpId filter.
	 		 detail.put("corpId", CommonUtils.parseDb(arrs[2]));
	 		 detail.put("immediateActive", CommonUtils.parseDb(arrs[3]));
	 		 detail.put("tokenType", CommonUtils.parseDb(arrs[4]));
	 		 detail.put("id", CommonUtils.parseDb(arrs[5]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }




 /**
  * Returns the table ID of a user that is not deleted, with this login name in this corporate,
  * under id, or an empty map when there is none. It matches the same rows as
  * baseCheckAvaibleUserGetUserByCorporateIdUserId, but reads corpId and userId and returns ID
  * instead of USER_ID.
  */
 @Override
 public Map baseAddUserMaintenanceExecuteWFGetUserExist(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " SELECT pcc_user_v_1_0.ID ID0 " +
				 " FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  " +
				 " WHERE ( pcc_user_v_1_0.FK_CORP_ID = :corpId ) " +
				 " AND ( pcc_user_v_1_0.USER_ID = :userId ) " +
				 " AND ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE2 )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// USER_ID is matched with equality, so unlike the search queries it is case-sensitive as
		// far as the database collation is.
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("userId",StringUtils.initObject(in.get("userId")),StandardBasicTypes.STRING);
		q.setParameter("IS_DELETE2",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
	
		List queryResult=q.list();
		if(!queryResult.isEmpty()){
			// Single-column result: the first element is the ID itself.
			Object arrs = queryResult.get(0);
	 		 Map detail = new HashMap();
	 		 detail.put("id", CommonUtils.parseDb(arrs));
			 return detail;
		}else{		
		 Map detail = new HashMap();
		 return detail;
		}			
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }

 
 /**
  * Inserts one user row. ID takes pccUserId from the map, so the caller generates the key, and the
  * later inserts for type service, devices and channel-tenant links must reuse that value.
  * IS_DELETE and CORP_ADMIN_FLAG are bound false, so the user is created active in the searches
  * and as a non-admin.
  */
 @Override
 public void baseAddUserMaintenanceExecuteWFSaveUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" INSERT INTO tbl_BASE_PCC_USER_V_1_0 " +
					" (MOBILE_PHONE_NO, " +
					" FK_ROLE_ID, " +
					" FK_CA_AUTH_LMT_SCHEM, " +
					" USER_ID, " +
					" FK_DEFAULT_TENANT, " +
					" IS_DELETE, " +
					" TENANT_DISPLAY, " +
					" STATUS, " +
					" CORP_ADMIN_FLAG, " +
					" GENDER, " +
					" ID, " +
					" GRANT_VIEW_PAYROLL, " +
					" CREATED_BY, " +
					" PASSWORD_KEY, " +
					" EMAIL_ADDR, " +
					" CREATED_DT, " +
					" USER_NAME, " +
					" PASSWORD, " +
					" FK_CORP_ID) " +
					" VALUES (:phoneNo, " +
					" :roleId, " +
					" :approvalLevelId, " +
					" :userId, " +
					" :defaultTenantId, " +
					" :IS_DELETE, " +
					" :tenantDisplay, " +
					" :statusUser, " +
					" :CORP_ADMIN_FLAG, " +
					" :genderId, " +
					" :pccUserId, " +
					" :grantViewPayrollDetail, " +
					" :createdBy, " +
					" :passwordKey, " +
					" :emailAddres, " +
					" :createdDate, " +
					" :userName, " +
					" :encryptedPassword, " +
					" :corpId);";
		
		// The statement text is fixed; all nineteen values are bound parameters set below.
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("phoneNo",StringUtils.initObject(in.get("phoneNo")),StandardBasicTypes.STRING);
		q.setParameter("roleId",StringUtils.initObject(in.get("roleId")),StandardBasicTypes.STRING);
		q.setParameter("approvalLevelId",StringUtils.initObject(in.get("approvalLevelId")),StandardBasicTypes.STRING);
		q.setParameter("userId",StringUtils.initObject(in.get("userId")),StandardBasicTypes.STRING);
		q.setParameter("defaultTenantId",StringUtils.initObject(in.get("defaultTenantId")),StandardBasicTypes.STRING);
		// These flags come from literal strings, not from the map, so a caller cannot create a
		// deleted or admin user through this method.
		q.setParameter("IS_DELETE",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		q.setParameter("tenantDisplay",StringUtils.initObject(in.get("tenantDisplay")),StandardBasicTypes.STRING);
		// The initial status comes from statusUser, a key name used only by this insert.
		q.setParameter("statusUser",StringUtils.initObject(in.get("statusUser")),StandardBasicTypes.STRING);
		q.setParameter("CORP_ADMIN_FLAG",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		q.setParameter("genderId",StringUtils.initObject(in.get("genderId")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		// grantViewPayrollDetail is taken from the map through BooleanUtils.initObject, the helper
		// that turns the literal strings "true" and "false" into flags elsewhere in this class.
		q.setParameter("grantViewPayrollDetail",BooleanUtils.initObject(in.get("grantViewPayrollDetail")),StandardBasicTypes.BOOLEAN);
		q.setParameter("createdBy",StringUtils.initObject(in.get("createdBy")),StandardBasicTypes.STRING);
		q.setParameter("passwordKey",StringUtils.initObject(in.get("passwordKey")),StandardBasicTypes.STRING);
		q.setParameter("emailAddres",StringUtils.initObject(in.get("emailAddres")),StandardBasicTypes.STRING);
		// CREATED_DT takes createdDate from the map; the statement never reads the database clock.
		q.setParameter("createdDate",DateUtils.initObject(in.get("createdDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("userName",StringUtils.initObject(in.get("userName")),StandardBasicTypes.STRING);
		q.setParameter("encryptedPassword",StringUtils.initObject(in.get("encryptedPassword")),StandardBasicTypes.STRING);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Inserts the user's type-service row with TYPE fixed to CU;
  * baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService later removes these rows by FK_USER_ID.
  */
 @Override
 public void baseAddUserMaintenanceExecuteWFSaveUserTypeService(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" INSERT INTO tbl_BASE_PCC_USER_TYPE_SERVICE_V_1_0 " +
					" (ID, " +
					" FK_USER_ID, " +
					" TYPE) " +
					" VALUES (:userTypeServiceId, " +
					" :pccUserId, " +
					" :TYPE);";
		
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The row ID comes from userTypeServiceId, which the caller must generate separately from
		// pccUserId.
		q.setParameter("userTypeServiceId",StringUtils.initObject(in.get("userTypeServiceId")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		q.setParameter("TYPE",StringUtils.initObject("CU"),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Looks up a corporate's devices whose token type is in tokenTypeList and whose serial number is
  * in serialNoList. The two lists are matched independently: serials [S1, S2] with types [T1, T2]
  * also match a device S1 of type T2, so a caller that needs exact pairs must check the returned
  * tokenType.
  */
 @Override
 public List baseAddUserMaintenanceExecuteWFGetAuthDevice(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_auth_device_v_1_1.IMMEDIATE_ACTIVE IMMEDIATE_ACTIVE0, " +
				 	" pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE1, " +
				 	" pcc_auth_device_v_1_1.ID ID2 " +
				 	" FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  " +
				 	" WHERE ( pcc_auth_device_v_1_1.FK_CORP = :corpId ) " +
				 	" AND ( pcc_auth_device_v_1_1.TOKEN_TYPE in :tokenTypeList ) " +
				 	" AND ( pcc_auth_device_v_1_1.SERIAL_NO in :serialNoList )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		// Both entries must be Lists; each element becomes one value of its IN list.
		q.setParameterList("tokenTypeList",(List)in.get("tokenTypeList"));
		q.setParameterList("serialNoList",(List)in.get("serialNoList"));
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("immediateActive", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("tokenType", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("authDeviceId", CommonUtils.parseDb(arrs[2]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Creates an OTP device record for a new user. SERIAL_NO takes the user's phoneNo, STATUS and
  * TOKEN_TYPE are the fixed keys lang.active and lang.otp, and TOKEN_FLAG is false. The channel
  * and the record ID come from the element under autheticationDeviceMap_loop, while corporate,
  * date, admin and user come from the top-level map.
  */
 @Override
 public void baseAddUserMaintenanceExecuteWFSaveAuthDeviceOTP(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" INSERT INTO tbl_BASE_PCC_AUTH_DEVICE_V_1_1 " +
					" (FK_CHANNEL, " +
					" TOKEN_FLAG, " +
					" SERIAL_NO, " +
					" ASSIGNED_DT, " +
					" FK_CORP, " +
					" ASSIGNED_BY, " +
					" STATUS, " +
					" TOKEN_TYPE, " +
					" ID, " +
					" FK_PCC_USER) " +
					" VALUES (:channelCode, " +
					" :TOKEN_FLAG, " +
					" :phoneNo, " +
					" :createdDate, " +
					" :corpId, " +
					" :adminUserId, " +
					" :STATUS, " +
					" :TOKEN_TYPE, " +
					" :idAuthDeviceOTP, " +
					" :pccUserId);";
		
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The nested map is obtained by casting in.get(...) to Map; if the key is missing, calling
		// get on null throws a NullPointerException, which none of the catch blocks below handle.
		// The key must be spelled autheticationDeviceMap_loop exactly.
		q.setParameter("channelCode",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("channelCode")),StandardBasicTypes.STRING);
		q.setParameter("TOKEN_FLAG",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		// The serial number of an OTP device is the phone number itself, so changing a user's
		// phone does not update this column.
		q.setParameter("phoneNo",StringUtils.initObject(in.get("phoneNo")),StandardBasicTypes.STRING);
		q.setParameter("createdDate",DateUtils.initObject(in.get("createdDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("adminUserId",StringUtils.initObject(in.get("adminUserId")),StandardBasicTypes.STRING);
		q.setParameter("STATUS",StringUtils.initObject("lang.active"),StandardBasicTypes.STRING);
		q.setParameter("TOKEN_TYPE",StringUtils.initObject("lang.otp"),StandardBasicTypes.STRING);
		// idAuthDeviceOTP is read from the loop element, so each element needs its own fresh ID or
		// a second insert reuses the key.
		q.setParameter("idAuthDeviceOTP",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("idAuthDeviceOTP")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 /**
  * Assigns an existing device to the user: STATUS from the loop element, ASSIGNED_DT from
  * createdDate, ASSIGNED_BY from createdBy and FK_PCC_USER from pccUserId, for the device whose ID
  * is authDeviceId in the same loop element, the key under which
  * baseAddUserMaintenanceExecuteWFGetAuthDevice returns device IDs.
  */
 @Override
 public void baseAddUserMaintenanceExecuteWFUpdateAuthenticationDevice(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  " +
				" SET STATUS = :status, ASSIGNED_DT = :createdDate, FK_PCC_USER = :pccUserId, ASSIGNED_BY = :createdBy " +
				" WHERE ( ID = :authDeviceId )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The device key and the new status both come from autheticationDeviceMap_loop, so the
		// caller sets that element before each call.
		q.setParameter("authDeviceId",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("authDeviceId")),StandardBasicTypes.STRING);
		q.setParameter("status",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("status")),StandardBasicTypes.STRING);
		q.setParameter("createdDate",DateUtils.initObject(in.get("createdDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		q.setParameter("createdBy",StringUtils.initObject(in.get("createdBy")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Appends one token-history row for a device event. Status, serialNo, activityType, channelCode
  * and tokenType come from the loop element, the rest from the top-level map: ACTIVITY_BY takes
  * createdBy, ACTIVITY_BY_USER_NM adminUserName and ACTIVITY_BY_USER_ID adminUserIdDisplay.
  */
 @Override
 public void baseAddUserMaintenanceExecuteWFSaveCustomerTokenHistory(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		// The column names ASIGNEE_USER_ID and ASIGNEE_USER_NAME are the table's own spelling and
		// must be written as they are.
		query += 	" INSERT INTO tbl_BASE_CUSTOMER_TOKEN_HISTORY_V_1_0 " +
					" (ACTIVITY_BY, " +
					" TOKEN_STATUS, " +
					" ACTIVITY_DATE, " +
					" CORP_ID, " +
					" ASIGNEE_USER_ID, " +
					" SERIAL_NUMBER, " +
					" ACTIVITY_BY_USER_NM, " +
					" ACTIVITY_TYPE, " +
					" CHANNEL, " +
					" ASIGNEE_USER_NAME, " +
					" TOKEN_TYPE, " +
					" ID, " +
					" ACTIVITY_BY_USER_ID) " +
					" VALUES (:createdBy, " +
					" :status, " +
					" :createdDate, " +
					" :corpId, " +
					" :userId, " +
					" :serialNo, " +
					" :adminUserName, " +
					" :activityType, " +
					" :channelCode, " +
					" :userName, " +
					" :tokenType, " +
					" :idCustomerTokeHist, " +
					" :adminUserIdDisplay);";
		
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("createdBy",StringUtils.initObject(in.get("createdBy")),StandardBasicTypes.STRING);
		// The same loop element drives this history row and the device update, so the recorded
		// status equals the one written to the device when both calls share the element.
		q.setParameter("status",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("status")),StandardBasicTypes.STRING);
		q.setParameter("createdDate",DateUtils.initObject(in.get("createdDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("userId",StringUtils.initObject(in.get("userId")),StandardBasicTypes.STRING);
		q.setParameter("serialNo",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("serialNo")),StandardBasicTypes.STRING);
		q.setParameter("adminUserName",StringUtils.initObject(in.get("adminUserName")),StandardBasicTypes.STRING);
		q.setParameter("activityType",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("activityType")),StandardBasicTypes.STRING);
		q.setParameter("channelCode",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("channelCode")),StandardBasicTypes.STRING);
		q.setParameter("userName",StringUtils.initObject(in.get("userName")),StandardBasicTypes.STRING);
		q.setParameter("tokenType",StringUtils.initObject(((Map)in.get("autheticationDeviceMap_loop")).get("tokenType")),StandardBasicTypes.STRING);
		// idCustomerTokeHist is a top-level key, so it has to be replaced before each history
		// insert made in a loop.
		q.setParameter("idCustomerTokeHist",StringUtils.initObject(in.get("idCustomerTokeHist")),StandardBasicTypes.STRING);
		q.setParameter("adminUserIdDisplay",StringUtils.initObject(in.get("adminUserIdDisplay")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Lists every channel-tenant link defined for a user group, as userGroupCTId and ugChannelTenant.
  * The save method that follows reads userGroupChannelTenantId and channelTenantId from
  * tenantMap_loop, so a caller feeding these rows into it must rename the keys.
  */
 @Override
 public List baseSavePCCUserChannelTenantGetUserGroupChanneTenant(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0, " +
				 	"pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1 " +
				 	"FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0  " +
				 	"WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// userGroupId is compared by equality with FK_USER_GROUP; a group without links gives an
		// empty list.
		q.setParameter("userGroupId",StringUtils.initObject(in.get("userGroupId")),StandardBasicTypes.STRING);
	
		
		List queryResult=q.list();	
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("userGroupCTId", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("ugChannelTenant", CommonUtils.parseDb(arrs[1]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Inserts one user-to-channel-tenant link with IS_DELETE false. The link comes from
  * tenantMap_loop, while ID is the top-level id key, so a caller inserting in a loop must put a
  * fresh id in the map before each call, otherwise the second insert reuses the key.
  */
 @Override
 public void baseSavePCCUserChannelTenantSaveUserChannelTenant(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" INSERT INTO tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 " +
					" (FK_USR_GRP_CHNL_TNT, " +
					" ID, " +
					" FK_USER_ID, " +
					" FK_CHANNEL_TENANT, " +
					" IS_DELETE) " +
					" VALUES (:userGroupChannelTenantId, " +
					" :id, " +
					" :pccUserId, " +
					" :channelTenantId, " +
					" :IS_DELETE);";
		
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Casting in.get("tenantMap_loop") to Map requires the caller to have set that key;
		// without it the get on null throws NullPointerException.
		q.setParameter("userGroupChannelTenantId",StringUtils.initObject(((Map)in.get("tenantMap_loop")).get("userGroupChannelTenantId")),StandardBasicTypes.STRING);
		q.setParameter("id",StringUtils.initObject(in.get("id")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		q.setParameter("channelTenantId",StringUtils.initObject(((Map)in.get("tenantMap_loop")).get("channelTenantId")),StandardBasicTypes.STRING);
		// New links start with IS_DELETE false, which the detail query's "null or != true" filter
		// keeps.
		q.setParameter("IS_DELETE",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 /**
  * Soft-deletes a user: IS_DELETE becomes true, STATUS becomes DELETED, and DELETED_BY and
  * DELETED_DT are stamped. The row stays in the table, and the searches filtering on IS_DELETE
  * false stop returning it.
  */
 @Override
 public void baseDeleteUserMaintenanceExecuteWFUpdateUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_USER_V_1_0  " +
				" SET DELETED_BY = :adminUserId, DELETED_DT = :deletedDate, IS_DELETE = :IS_DELETE2, STATUS = :STATUS3 " +
				" WHERE ( ID = :pccUserId )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		// The deleting admin goes to DELETED_BY, and the time is the caller's deletedDate.
		q.setParameter("adminUserId",StringUtils.initObject(in.get("adminUserId")),StandardBasicTypes.STRING);
		q.setParameter("deletedDate",DateUtils.initObject(in.get("deletedDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("IS_DELETE2",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
		q.setParameter("STATUS3",StringUtils.initObject("DELETED"),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Soft-deletes all of the user's channel-tenant links in one statement; the column here is
  * DELETED_DATE, while the user table uses DELETED_DT.
  */
 @Override
 public void baseDeleteUserMaintenanceExecuteWFDeleteUserChannelTenant(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0  " +
				" SET DELETED_BY = :adminUserId, DELETED_DATE = :deletedDate, IS_DELETE = :IS_DELETE2 " +
				" WHERE ( FK_USER_ID = :pccUserId )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Matching on FK_USER_ID flags every link of the user, including ones already deleted,
		// whose stamp is overwritten.
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		q.setParameter("adminUserId",StringUtils.initObject(in.get("adminUserId")),StandardBasicTypes.STRING);
		q.setParameter("deletedDate",DateUtils.initObject(in.get("deletedDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("IS_DELETE2",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Deletes the user's type-service rows outright, whereas the user row and the link rows are only
  * flagged.
  */
 @Override
 public void baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" DELETE  " +
				" FROM tbl_BASE_PCC_USER_TYPE_SERVICE_V_1_0  " +
				" WHERE ( FK_USER_ID = :pccUserId )";
		
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }





 /**
  * Overwrites the editable profile of one user: phone, role, approval scheme, default tenant,
  * tenant display, gender, payroll grant, email and name, plus the update stamp. STATUS, the
  * passwords, USER_ID and the corporate are not in the SET list and stay as they are.
  */
 @Override
 public void baseEditUserMaintenanceExecuteWFUpdateUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_USER_V_1_0  " +
					" SET " +
					" MOBILE_PHONE_NO = :phoneNo, " +
					" FK_ROLE_ID = :roleId, " +
					" FK_CA_AUTH_LMT_SCHEM = :approvalLevelId, " +
					" FK_DEFAULT_TENANT = :defaultTenantValue, " +
					" TENANT_DISPLAY = :tenantDisplay, " +
					" GENDER = :genderDisplay, " +
					" GRANT_VIEW_PAYROLL = :grantViewPayrollDetail, " +
					" EMAIL_ADDR = :emailAddres, " +
					" USER_NAME = :userName, " +
					" UPDATED_BY = :createdBy, " +
					" UPDATED_DT = :updatedDate " +
					" WHERE ( ID = :pccUserId )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		q.setParameter("phoneNo",StringUtils.initObject(in.get("phoneNo")),StandardBasicTypes.STRING);
		q.setParameter("roleId",StringUtils.initObject(in.get("roleId")),StandardBasicTypes.STRING);
		q.setParameter("approvalLevelId",StringUtils.initObject(in.get("approvalLevelId")),StandardBasicTypes.STRING);
		// The default tenant is read from defaultTenantValue here, whereas the insert reads
		// defaultTenantId.
		q.setParameter("defaultTenantValue",StringUtils.initObject(in.get("defaultTenantValue")),StandardBasicTypes.STRING);
		q.setParameter("tenantDisplay",StringUtils.initObject(in.get("tenantDisplay")),StandardBasicTypes.STRING);
		q.setParameter("genderDisplay",StringUtils.initObject(in.get("genderDisplay")),StandardBasicTypes.STRING);
		q.setParameter("grantViewPayrollDetail",BooleanUtils.initObject(in.get("grantViewPayrollDetail")),StandardBasicTypes.BOOLEAN);
		q.setParameter("emailAddres",StringUtils.initObject(in.get("emailAddres")),StandardBasicTypes.STRING);
		q.setParameter("userName",StringUtils.initObject(in.get("userName")),StandardBasicTypes.STRING);
		// UPDATED_BY is bound from the createdBy key; the caller puts the editing admin there.
		q.setParameter("createdBy",StringUtils.initObject(in.get("createdBy")),StandardBasicTypes.STRING);
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Releases a device: ASSIGNED_DT, ASSIGNED_BY and FK_PCC_USER become SQL nulls and STATUS becomes
  * lang.reserved, which brings the device back into baseGetTokenSerialNoGetSerialNoList. It also
  * leaves the per-user device lists, because their FK_PCC_USER equality cannot hold for null.
  */
 @Override
 public void baseUnAssignTokenUnAssignToken(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  " +
				" SET ASSIGNED_DT = null, ASSIGNED_BY = null, STATUS = :STATUS2, FK_PCC_USER = null " +
				" WHERE ( ID = :authDeviceId )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The device is found by its table ID alone, without a corporate or user check.
		q.setParameter("authDeviceId",StringUtils.initObject(in.get("authDeviceId")),StandardBasicTypes.STRING);
		q.setParameter("STATUS2",StringUtils.initObject("lang.reserved"),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 /**
  * Loads the same user-and-link data as baseGetDetailUserMaintenanceGetDetailUser, without the
  * profile picture extension and value, without DISTINCT and without the condition on the link's
  * IS_DELETE, so soft-deleted links are included and identical rows are kept.
  */
 @Override
 public List baseGetDetailUserChanelTenantGetDetailUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		// Thirty-one columns are selected, aliased 0 to 30; the loop below reads them by those
		// indexes.
		query += 	" SELECT pcc_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO0,  " +
			 	" pcc_user_v_1_0.FK_ROLE_ID FK_ROLE_ID1,  " +
			 	" pcc_user_v_1_0.FK_CA_AUTH_LMT_SCHEM FK_CA_AUTH_LMT_SCHEM2,  " +
			 	" pcc_user_v_1_0.USER_ID USER_ID3,  " +
			 	" pcc_user_v_1_0.FK_DEFAULT_TENANT FK_DEFAULT_TENANT4,  " +
			 	" pcc_user_v_1_0.IS_DELETE IS_DELETE5,  " +
			 	" pcc_user_v_1_0.TENANT_DISPLAY TENANT_DISPLAY6,  " +
			 	" pcc_user_v_1_0.STATUS STATUS7,  " +
			 	" pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG8,  " +
			 	" pcc_user_v_1_0.GENDER GENDER9,  " +
			 	" pcc_user_v_1_0.ID ID10,  " +
			 	" pcc_user_v_1_0.GRANT_VIEW_PAYROLL GRANT_VIEW_PAYROLL11,  " +
			 	" pcc_user_v_1_0.PROFILE_PICTURE PROFILE_PICTURE12,  " +
			 	" pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR13,  " +
			 	" pcc_user_v_1_0.CREATED_DT CREATED_DT14,  " +
			 	" pcc_user_v_1_0.USER_NAME USER_NAME15,  " +
			 	" pcc_user_v_1_0.DEVICE_NUMBER DEVICE_NUMBER16,  " +
			 	" pcc_user_v_1_0.FK_CORP_ID FK_CORP_ID17,  " +
			 	" pcc_us.ID pcc_us_ID18,  " +
			 	" pcc_us.FK_CHANNEL_TENANT pcc_us_FK_CHANNEL_TENANT19,  " +
			 	" pcc_us1.FK_ACCT_GRP_TENANT pcc_us1_FK_ACCT_GRP_TENANT20,  " +
			 	" pcc_us1.ID pcc_us1_ID21,  " +
			 	" pcc_us2.TENANT_DISPLAY pcc_us2_TENANT_DISPLAY22,  " +
			 	" pcc_us2.ID pcc_us2_ID23,  " +
			 	" pcc_us2.NAME pcc_us2_NAME24,  " +
			 	" pcc_ca.ID pcc_ca_ID25,  " +
			 	" pcc_ca.APPR_LVL_CD pcc_ca_APPR_LVL_CD26,  " +
			 	" pcc_ca.APPR_LVL_ALIAS pcc_ca_APPR_LVL_ALIAS27,  " +
			 	" pcc_ro.NAME pcc_ro_NAME28,  " +
			 	" tenant.CODE tenant_CODE29,  " +
			 	" tenant.NAME tenant_NAME30  " +
			 	" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0   " +
			 	" INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_v_1_0.ID = pcc_us.FK_USER_ID   " +
			 	" INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 " +
			 	" ON pcc_us1.ID = pcc_us.FK_USR_GRP_CHNL_TNT   " +
			 	" INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us2 ON pcc_us2.ID = pcc_us1.FK_USER_GROUP   " +
			 	" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcc_us.FK_CHANNEL_TENANT   " +
			 	" INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID   " +
			 	" INNER JOIN tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca " +
			 	" ON pcc_user_v_1_0.FK_CA_AUTH_LMT_SCHEM = pcc_ca.ID   " +
			 	" INNER JOIN tbl_BASE_PCC_ROLE_V_1_0 pcc_ro ON pcc_user_v_1_0.FK_ROLE_ID = pcc_ro.CODE   " +
			 	" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT   " +
			 	" WHERE ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE0 ) " +
			 	" AND ( pcc_co.IS_DELETE = :pcc_co.IS_DELETE1 ) " +
			 	" AND ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG2 ) " +
			 	" AND ( pcc_user_v_1_0.ID = :pccUserId )";
	
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		q.setParameter("pcc_co.IS_DELETE1",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		q.setParameter("CORP_ADMIN_FLAG2",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		// pccUserId is the only caller value; the three flags are bound from literals as in the
		// other detail query.
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
			Object[] arrs = (Object[])queryResult.get(i);
			Map detail = new HashMap();
			detail.put("phoneNo", CommonUtils.parseDb(arrs[0]));
			detail.put("roleId", CommonUtils.parseDb(arrs[1]));
			detail.put("authLimitschemId", CommonUtils.parseDb(arrs[2]));
			detail.put("userId", CommonUtils.parseDb(arrs[3]));
			// Index 4 (FK_DEFAULT_TENANT) is keyed defaultTenantDisplay here; the tenant code
			// comes back as tenantCODE and the picture as profilePicture, so these keys differ
			// from the other detail method.
			detail.put("defaultTenantDisplay", CommonUtils.parseDb(arrs[4]));
			detail.put("isDelete", CommonUtils.parseDb(arrs[5]));
			detail.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
			detail.put("status", CommonUtils.parseDb(arrs[7]));
			detail.put("corpAdminFlag", CommonUtils.parseDb(arrs[8]));
			detail.put("genderDisplay", CommonUtils.parseDb(arrs[9]));
			detail.put("pccUserId", CommonUtils.parseDb(arrs[10]));
			detail.put("grantViewPayrollDetail", CommonUtils.parseDb(arrs[11]));
			detail.put("profilePicture", CommonUtils.parseDb(arrs[12]));
			detail.put("emailAddres", CommonUtils.parseDb(arrs[13]));
			// CREATED_DT again goes through DateUtils.convertToLong rather than parseDb.
			detail.put("created_dt", DateUtils.convertToLong(arrs[14]));
			detail.put("userName", CommonUtils.parseDb(arrs[15]));
			detail.put("deviceNumber", CommonUtils.parseDb(arrs[16]));
			detail.put("corpId", CommonUtils.parseDb(arrs[17]));
			detail.put("userChannelTenantId", CommonUtils.parseDb(arrs[18]));
			detail.put("channelTenantId", CommonUtils.parseDb(arrs[19]));
			detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs[20]));
			detail.put("userGroupChannelTenantId", CommonUtils.parseDb(arrs[21]));
			detail.put("userGroupChannelTenantDisplay", CommonUtils.parseDb(arrs[22]));
			detail.put("userGroupId", CommonUtils.parseDb(arrs[23]));
			detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[24]));
			detail.put("approvalLevelId", CommonUtils.parseDb(arrs[25]));
			detail.put("approvalLevelCode", CommonUtils.parseDb(arrs[26]));
			detail.put("approvalLevelDisplay", CommonUtils.parseDb(arrs[27]));
			detail.put("roleDisplay", CommonUtils.parseDb(arrs[28]));
			detail.put("tenantCODE", CommonUtils.parseDb(arrs[29]));
			detail.put("tenantName", CommonUtils.parseDb(arrs[30]));
			result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Lists the devices of one user within one corporate, like
  * baseGetDetailUserMaintenanceGetAuthDeviceList but without IMMEDIATE_ACTIVE and with the plain
  * keys serialNo and tokenType.
  */
 @Override
 public List baseGetDetailUserChanelTenantGetAuthDeviceList(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_auth_device_v_1_1.FK_CHANNEL FK_CHANNEL0,  " +
			 	" pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO1,  " +
			 	" pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE2,  " +
			 	" pcc_auth_device_v_1_1.ID ID3,  " +
			 	" channe.NAME channe_NAME4  " +
			 	" FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1   " +
			 	" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON pcc_auth_device_v_1_1.FK_CHANNEL = channe.CODE   " +
			 	" WHERE ( pcc_auth_device_v_1_1.FK_CORP = :corpId ) " +
			 	" AND ( pcc_auth_device_v_1_1.FK_PCC_USER = :pccUserId )";
	
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// Both conditions are equalities, so the corporate and the user must both match.
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
			Object[] arrs = (Object[])queryResult.get(i);
			Map detail = new HashMap();
			detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
			detail.put("serialNo", CommonUtils.parseDb(arrs[1]));
			detail.put("tokenType", CommonUtils.parseDb(arrs[2]));
			detail.put("authDeviceId", CommonUtils.parseDb(arrs[3]));
			detail.put("channelName", CommonUtils.parseDb(arrs[4]));
			result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Returns one map per user of the corporate who is not deleted, corporate admins included, each
  * holding only the ID. The size of the list is the user count: five active users and two deleted
  * ones give five maps.
  */
 @Override
 public List baseCheckMaximumUserCountGetCountUser(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_user_v_1_0.ID ID0  " +
				 	" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0   " +
				 	" WHERE ( pcc_user_v_1_0.FK_CORP_ID = :corpId ) " +
				 	" AND ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE1 )";
	
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("IS_DELETE1",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
			// Single-column rows arrive as bare values, hence the Object cast rather than
			// Object[].
			Object arrs = queryResult.get(i);
			Map detail = new HashMap();
			detail.put("id", CommonUtils.parseDb(arrs));
			result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }




 /**
  * Builds a drop list of user-channel-tenant links for a corporate, limited to the given
  * user-group-channel-tenant IDs and optionally narrowed to, or excluding, certain channel-tenant
  * IDs. The value is the link row's ID (aliased userId in the SQL) and the text is the user's
  * name, so a user with two links appears twice with different values.
  */
 @Override
 public List baseGetUserDropListByUserGroupIdListAndTenantListGetUserDropListData(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{			
		// The corporate and the user-group list are always applied; the two channel-tenant
		// conditions are appended below only when their lists have values.
		query +=" select DISTINCT usrChnTnt. ID userId, usr.user_name userName from tbl_base_pcc_user_v_1_0 usr "+
		" inner join tbl_base_pcc_user_channel_tenant_v_1_0 usrChnTnt on usrChnTnt.fk_user_id = usr. ID "+
		" inner join tbl_base_pcc_user_group_channel_tenant_v_1_0 usrGrpChnTnt on usrGrpChnTnt. ID = usrChnTnt.fk_usr_grp_chnl_tnt "+
		" where usr.fk_corp_id = :corporateId "+
		" AND usrGrpChnTnt. ID in (:userGroupList) ";
		
		// Each optional IN clause is added only when its list has a value, and the matching
		// setParameterList below repeats the same test. With only channelTenantIdListExclude set,
		// the query keeps links whose channel tenant is not in that list.
		if(CheckMtUtil.hasValue(in.get("channelTenantIdListSearch"))){
			query += " AND usrChnTnt.FK_CHANNEL_TENANT in (:channelTenantIdListSearch) ";
		}   

		if(CheckMtUtil.hasValue(in.get("channelTenantIdListExclude"))){
			query += " AND usrChnTnt.FK_CHANNEL_TENANT NOT IN ( :channelTenantIdListExclude) ";
		}   
		
		// The check runs on the final text, including whichever optional clauses were appended.
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corporateId",StringUtils.initObject(in.get("corporateId")),StandardBasicTypes.STRING);
		// userGroupList is read without a hasValue test, so the caller must always supply a List
		// for it.
		q.setParameterList("userGroupList", (List)in.get("userGroupList"));
		// Bound under the same condition that appended the clause, so placeholder and binding
		// exist together or not at all.
		if(CheckMtUtil.hasValue(in.get("channelTenantIdListSearch"))){
			q.setParameterList("channelTenantIdListSearch", (List)in.get("channelTenantIdListSearch"));
		}
		
		if(CheckMtUtil.hasValue(in.get("channelTenantIdListExclude"))){
			q.setParameterList("channelTenantIdListExclude", (List)in.get("channelTenantIdListExclude"));
		}
		
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
			Object[] arrs = (Object[])queryResult.get(i);
			Map detail = new HashMap();
			detail.put("value", CommonUtils.parseDb(arrs[0]));
			detail.put("text", CommonUtils.parseDb(arrs[1]));
			result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 /**
  * Lists one corporate's users who are not admins and not deleted, together with the serial number
  * of each assigned device: the query of baseSearchUserMaintenanceGetUserToken without the token
  * type. A user with several devices yields several maps.
  */
 @Override
 public List baseCreateSearchReportGetUserToken(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_user_v_1_0.USER_ID USER_ID0,  " +
				 	" pcc_user_v_1_0.ID ID1,  " +
				 	" pcc_au.SERIAL_NO pcc_au_SERIAL_NO2  " +
				 	" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0   " +
				 	" INNER JOIN tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_au " +
				 	" ON pcc_user_v_1_0.ID = pcc_au.FK_PCC_USER   " +
				 	" WHERE ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG0 ) " +
				 	" AND ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE1 ) " +
				 	" AND ( pcc_user_v_1_0.FK_CORP_ID = :corpId )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("CORP_ADMIN_FLAG0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		q.setParameter("IS_DELETE1",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		// corpId is the only caller value; the admin and delete flags are fixed to false.
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("userId", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("pccUserId", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("serialNo", CommonUtils.parseDb(arrs[2]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Runs the user-search CTE with no LIMIT or OFFSET and returns nine columns per matching row (no
  * email or phone), so every match is loaded at once.
  */
 @Override
 public List baseCreateSearchReportGetPCCUserList(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " with userMaintenance as ( " +
				" select DISTINCT us.user_id as userId ,us.user_name as userName ,usrGrp.name as userGroupName ,agrp.account_group_name as accountGroupName ,rle.name as userRole ,authsc.appr_lvl_alias as approvalLevel ,us.status as status, " +
				" CASE WHEN flg.id IS NULL " +
				"                THEN 'notLogin' " +
				"                ELSE 'login' " +
				"       END AS  stillLogin " +
				" ,us.id as pccUserId from tbl_base_pcc_user_v_1_0 as us " +
				" left join tbl_base_pcc_user_login_flag_v_1_0 as flg on us.id = flg.fk_user_id  " +
				" 		 " +
				" 		 inner join tbl_base_pcc_user_channel_tenant_v_1_0 as usch on usch.fk_user_id = us.id  " +
				" inner join tbl_base_pcc_user_group_channel_tenant_v_1_0 as ugch on ugch.id = usch.fk_usr_grp_chnl_tnt " +
				" inner join tbl_base_pcc_user_group_v_1_0 as usrGrp on usrGrp.id =  ugch.fk_user_group " +
				" inner join tbl_base_pcc_account_group_tenant_v_1_0 as agch on agch.id = ugch.fk_acct_grp_tenant " +
				" inner join tbl_base_pcc_account_group_v_1_0 agrp on agrp.id = agch.fk_account_group " +
				" inner join tbl_base_channel_tenant_v_1_0 as ct on ct.id = usch.fk_channel_tenant  " +
				" inner join tbl_base_pcc_corp_v_1_0 as corp on corp.id = us.fk_corp_id " +
				" inner join tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 authsc on authsc.id = us.fk_ca_auth_lmt_schem " +
				" inner join tbl_base_pcc_role_v_1_0 rle on rle.code = us.fk_role_id " +
				" WHERE us.is_delete = false " +
				" 	and corp.is_delete = false " +
				" 	and us.corp_admin_flag = false  " +
				" 	and ct.fk_tenant in (:tenant) " +
				" 	and upper(us.user_id) like upper(:userId)  " +
				" 	and upper(us.user_name) like upper(:userName) " +
				" 	and ugch.fk_user_group like :userGroup " +
				" 	and us.fk_role_id like :userRole " +
				" 	and us.fk_ca_auth_lmt_schem like :approvalLevel " +
				" 	and agch.fk_account_group like (:accountGroup) " +
				"	and corp.id=:corpId ";
			// Here status is compared with equality; the appended clause and its binding share the
			// same hasValue test.
			if(CheckMtUtil.hasValue(in.get("status"))){
				query+= " and us.status = :status ";
			}
			query+= " order by us.user_id ) " +
					"   select um.userId, um.userName, um.userGroupName , um.accountGroupName," +
					"um.userRole,um.approvalLevel,um.status, um.stillLogin ,um.pccUserId " +
					"from userMaintenance as um where um.stillLogin like :login ";
	
	// The check covers the final text, including the optional status clause.
	if(ValidationUtils.getInstance().checkRegexQuery((query))){
		throw new CommonException(QUERY_VIOLATION);
	}
	
	logger.debug("query : "+query);
	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
	// tenant must be a List; its elements fill the IN list of ct.fk_tenant.
	q.setParameterList("tenant", (List)in.get("tenant"));
	q.setParameter("userId",StringUtils.initObject(in.get("userId")),StandardBasicTypes.STRING);
	q.setParameter("userName",StringUtils.initObject(in.get("userName")),StandardBasicTypes.STRING);
	q.setParameter("userGroup",StringUtils.initObject(in.get("userGroup")),StandardBasicTypes.STRING);
	q.setParameter("userRole",StringUtils.initObject(in.get("userRole")),StandardBasicTypes.STRING);
	q.setParameter("approvalLevel",StringUtils.initObject(in.get("approvalLevel")),StandardBasicTypes.STRING);
	q.setParameter("accountGroup",StringUtils.initObject(in.get("accountGroup")),StandardBasicTypes.STRING);
	if(CheckMtUtil.hasValue(in.get("status"))){
		q.setParameter("status",StringUtils.initObject(in.get("status")),StandardBasicTypes.STRING);
	}
	// As in the paged search, login filters the computed stillLogin, and "%" keeps both states.
	q.setParameter("login",StringUtils.initObject(in.get("login")),StandardBasicTypes.STRING);	
	q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
	
	// Rows are Object[] of nine values, read below by indexes 0 to 8 in SELECT order.
	List queryResult=q.list();
	List result = new ArrayList();
	for(int i=0; i<queryResult.size();i++){
 		Object[] arrs = (Object[])queryResult.get(i);
 		 Map detail = new HashMap();
 		 detail.put("userId", CommonUtils.parseDb(arrs[0]));
 		 detail.put("userName", CommonUtils.parseDb(arrs[1]));
 		 detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
 		 detail.put("accountGroupName", CommonUtils.parseDb(arrs[3]));
 		 detail.put("userRole", CommonUtils.parseDb(arrs[4]));
 		 detail.put("approvalLevel", CommonUtils.parseDb(arrs[5]));
 		 detail.put("status", CommonUtils.parseDb(arrs[6]));
 		 detail.put("stillLogin", CommonUtils.parseDb(arrs[7]));
 		 detail.put("pccUserId", CommonUtils.parseDb(arrs[8]));
		 result.add(detail);	
	} 
	return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
		if(t instanceof ConstraintViolationException){			
			throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 /**
  * Lists a corporate's users with CORP_ADMIN_FLAG false, ordered by name. USER_ID comes back as
  * userIdDisplay and the table ID as userId, which is the opposite of the key naming in the search
  * methods. The join to the corporate table only requires the corporate row to exist, since its ID
  * equals FK_CORP_ID.
  */
 @Override
 public List baseGetUserPickListByCorporateAndCorpAdminFalseGetPCCUserByCorpIdAndCorpAdminFlagFalse(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT DISTINCT pcc_user_v_1_0.USER_ID USER_ID0, " +
				" pcc_user_v_1_0.ID ID1, " +
				" pcc_user_v_1_0.USER_NAME USER_NAME2 " +
				" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  " +
				" INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  " +
				" WHERE ( pcc_co.ID = :corporateId ) " +
				" AND ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG0 ) " +
				" order by pcc_user_v_1_0.USER_NAME asc";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corporateId",StringUtils.initObject(in.get("corporateId")),StandardBasicTypes.STRING);
		// The flag is fixed to false; the following two methods fix it to true or take it from the
		// map.
		q.setParameter("CORP_ADMIN_FLAG0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("userIdDisplay", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("userId", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("userName", CommonUtils.parseDb(arrs[2]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Assigns a device to the user: ASSIGNED_DT, ASSIGNED_BY, STATUS and FK_PCC_USER are set on the
  * device matching corporate, channel, serial number and token type. All four must match, and if
  * several rows match, all are updated. The text and the bindings are the same as in
  * baseEditCheckAuthenticationDeviceChangeUpdateAssignTokenAuthenticationDevice.
  */
 @Override
 public void baseEditCheckAuthenticationDeviceChangeAssignNewToken(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  " +
				" SET ASSIGNED_DT = :updatedDate, ASSIGNED_BY = :adminUserId, STATUS = :status, FK_PCC_USER = :pccUserId " +
				" WHERE ( FK_CORP = :corpId ) " +
				" AND ( FK_CHANNEL = :channelCode ) " +
				" AND ( SERIAL_NO = :serialNoDisplay ) " +
				" AND ( TOKEN_TYPE = :tokenType )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		// Channel, serial, token type and status come from authenticationDeviceMap_loop, spelled
		// unlike autheticationDeviceMap_loop in the add methods; a map filled under the other
		// spelling leaves this one unset, and the get on null then throws NullPointerException.
		q.setParameter("channelCode",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("channelCode")),StandardBasicTypes.STRING);
		// serialNoDisplay matches the key under which
		// baseGetDetailUserMaintenanceGetAuthDeviceList returns serial numbers.
		q.setParameter("serialNoDisplay",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("serialNoDisplay")),StandardBasicTypes.STRING);
		q.setParameter("tokenType",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("tokenType")),StandardBasicTypes.STRING);
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("adminUserId",StringUtils.initObject(in.get("adminUserId")),StandardBasicTypes.STRING);
		q.setParameter("status",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("status")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Same UPDATE and bindings as baseEditCheckAuthenticationDeviceChangeAssignNewToken: the device
  * matched by corporate, channel, serial number and token type is assigned to pccUserId with the
  * loop element's status.
  */
 @Override
 public void baseEditCheckAuthenticationDeviceChangeUpdateAssignTokenAuthenticationDevice(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  " +
				" SET ASSIGNED_DT = :updatedDate, ASSIGNED_BY = :adminUserId, STATUS = :status, FK_PCC_USER = :pccUserId " +
				" WHERE ( FK_CORP = :corpId ) " +
				" AND ( FK_CHANNEL = :channelCode ) " +
				" AND ( SERIAL_NO = :serialNoDisplay ) " +
				" AND ( TOKEN_TYPE = :tokenType )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("channelCode",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("channelCode")),StandardBasicTypes.STRING);
		q.setParameter("serialNoDisplay",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("serialNoDisplay")),StandardBasicTypes.STRING);
		q.setParameter("tokenType",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("tokenType")),StandardBasicTypes.STRING);
		// Assignment time and admin are top-level values, shared by every element the caller walks
		// through.
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("adminUserId",StringUtils.initObject(in.get("adminUserId")),StandardBasicTypes.STRING);
		q.setParameter("status",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("status")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Same UPDATE as the two methods above, but the serial number and token type are top-level keys
  * (serialNo, tokenType) while channel and status still come from authenticationDeviceMap_loop.
  */
 @Override
 public void baseEditAuthenticationDeviceDiffRoleUpdatePCCAuthDevice(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  " +
				" SET ASSIGNED_DT = :updatedDate, ASSIGNED_BY = :adminUserId, STATUS = :status, FK_PCC_USER = :pccUserId " +
				" WHERE ( FK_CORP = :corpId ) " +
				" AND ( FK_CHANNEL = :channelCode ) " +
				" AND ( SERIAL_NO = :serialNo ) " +
				" AND ( TOKEN_TYPE = :tokenType )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("channelCode",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("channelCode")),StandardBasicTypes.STRING);
		// The serial number is read from the top-level serialNo key rather than from the loop
		// element, so it stays the same across every loop call unless the caller changes it in the
		// map.
		q.setParameter("serialNo",StringUtils.initObject(in.get("serialNo")),StandardBasicTypes.STRING);
		q.setParameter("tokenType",StringUtils.initObject(in.get("tokenType")),StandardBasicTypes.STRING);
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("adminUserId",StringUtils.initObject(in.get("adminUserId")),StandardBasicTypes.STRING);
		q.setParameter("status",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("status")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Same query as the false variant above with CORP_ADMIN_FLAG bound true, so it lists the
  * corporate's admins ordered by name, with the same key naming (userIdDisplay for USER_ID, userId
  * for the table ID).
  */
 @Override
 public List baseGetUserPickListByCorporateAndCorpAdminTrueGetPCCUserByCorpIdAndCorpAdminFlagTrue(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT DISTINCT pcc_user_v_1_0.USER_ID USER_ID0, " +
				" pcc_user_v_1_0.ID ID1, " +
				" pcc_user_v_1_0.USER_NAME USER_NAME2 " +
				" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  " +
				" INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  " +
				" WHERE ( pcc_co.ID = :corporateId ) " +
				" AND ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG0 ) " +
				" order by pcc_user_v_1_0.USER_NAME asc";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corporateId",StringUtils.initObject(in.get("corporateId")),StandardBasicTypes.STRING);
		// The flag comes from the literal "true".
		q.setParameter("CORP_ADMIN_FLAG0",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("userIdDisplay", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("userId", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("userName", CommonUtils.parseDb(arrs[2]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Same query with the admin flag taken from the map, so one method covers both the false and the
  * true variants above.
  */
 @Override
 public List baseGetUserPickListByCorpIdAndCorpAdminFlagGetPCCUserByCorpIdAndCorpAdminFlag(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT DISTINCT pcc_user_v_1_0.USER_ID USER_ID0, " +
				" pcc_user_v_1_0.ID ID1, " +
				" pcc_user_v_1_0.USER_NAME USER_NAME2 " +
				" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  " +
				" INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  " +
				" WHERE ( pcc_co.ID = :corporateId ) " +
				" AND ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :corpAdminFlag ) " +
				" order by pcc_user_v_1_0.USER_NAME asc";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corporateId",StringUtils.initObject(in.get("corporateId")),StandardBasicTypes.STRING);
		// corpAdminFlag is converted from the map value by BooleanUtils.initObject and bound as
		// BOOLEAN.
		q.setParameter("corpAdminFlag",BooleanUtils.initObject(in.get("corpAdminFlag")),StandardBasicTypes.BOOLEAN);
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
	 		Object[] arrs = (Object[])queryResult.get(i);
	 		 Map detail = new HashMap();
	 		 detail.put("userIdDisplay", CommonUtils.parseDb(arrs[0]));
	 		 detail.put("userId", CommonUtils.parseDb(arrs[1]));
	 		 detail.put("userName", CommonUtils.parseDb(arrs[2]));
			 result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Looks for any user that is not deleted, in any corporate, holding this mobile number. The first
  * match's ID is returned under id, and an empty map means the number is free. With no corporate
  * condition, a number used in one corporate is reported as taken for every corporate.
  */
 @Override
 public Map baseCheckUniquePhoneNoGetPccUniquePhoneNo(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_user_v_1_0.ID ID0  " +
				 	" FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0   " +
				 	" WHERE ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE0 ) " +
				 	" AND ( pcc_user_v_1_0.MOBILE_PHONE_NO = :phoneNo )";
		
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
		// The number is compared by equality, so formatting differences such as spaces count as
		// different numbers.
		q.setParameter("phoneNo",StringUtils.initObject(in.get("phoneNo")),StandardBasicTypes.STRING);
	
		List queryResult=q.list();
		if(!queryResult.isEmpty()){
			Object arrs = queryResult.get(0);
	 		 Map detail = new HashMap();
	 		 detail.put("id", CommonUtils.parseDb(arrs));
			 return detail;
		}else{		
		 Map detail = new HashMap();
		 return detail;
		}			
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }


 /**
  * Returns a user group's links restricted to the given channel-tenant IDs, as
  * idUserGroupChannelTenant and idChannelTenant. The save method that follows reads idUserGroupCT
  * and channelTenantId from channelTenanMap_loop, so the keys must be renamed between the two
  * calls.
  */
 @Override
 public List baseSaveUserChannelTenantByByChannelTenantIdGetIdOfUserGroupChannelTenant(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0, " +
			" pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1 " +
			" FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0  " +
			" WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )" +
			" AND ( pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )";
	
		if(ValidationUtils.getInstance().checkRegexQuery((query))){
			throw new CommonException(QUERY_VIOLATION);
		}
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("userGroupId",StringUtils.initObject(in.get("userGroupId")),StandardBasicTypes.STRING);
		// channelTenantIdList must be a List; its elements form the IN list of FK_CHANNEL_TENANT.
		q.setParameterList("channelTenantIdList",(List)in.get("channelTenantIdList"));	
	
		List queryResult=q.list();
		List result = new ArrayList();
		for(int i=0; i<queryResult.size();i++){
			Object[] arrs = (Object[])queryResult.get(i);
			Map detail = new HashMap();
			detail.put("idUserGroupChannelTenant", CommonUtils.parseDb(arrs[0]));
			detail.put("idChannelTenant", CommonUtils.parseDb(arrs[1]));
			result.add(detail);	
		} 
		return result;				
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



 /**
  * Inserts a user-channel-tenant link naming only the group link, the user and the channel tenant.
  * ID and IS_DELETE are not in the column list, so they take the table's column defaults, or null
  * where none is defined.
  */
 @Override
 public void baseSaveUserChannelTenantByByChannelTenantIdSavePCC(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += 	" INSERT INTO tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 " +
					" (FK_USR_GRP_CHNL_TNT, " +
					" FK_USER_ID, " +
					" FK_CHANNEL_TENANT) " +
					" VALUES (:idUserGroupCT, " +
					" :pccUserId, " +
					" :channelTenantId);";
		
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		// The group link and the channel tenant come from channelTenanMap_loop, spelled exactly
		// so; the cast and get fail with NullPointerException if the key is absent.
		q.setParameter("idUserGroupCT",StringUtils.initObject(((Map)in.get("channelTenanMap_loop")).get("idUserGroupCT")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
		q.setParameter("channelTenantId",StringUtils.initObject(((Map)in.get("channelTenanMap_loop")).get("channelTenantId")),StandardBasicTypes.STRING);
	
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }
  
	 
 
//SoftDelete
@Override
public void baseDeleteUserGroupChannelTenantSoftDeleteUserChannelTenant(Map in) throws CommonException
{				 if(!ValidationUtils.getInstance().validateTimeout((in)))
								{
						 			// As in every other method, the timeout check runs before the
						 			// try block, so this exception is not logged here.
						 			throw new CommonException(TIME_OUT_VIOLATION);
								}
				String query = "";
				try {					
                      // Flags only the one link that matches both this user and the channel tenant
                      // in deleteMap_loop; other links of the user stay active. DELETED_BY and
                      // DELETED_DATE are filled from the createdBy and createdDate keys.
                      query += " UPDATE tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0  " +
                    		   " SET DELETED_BY = :createdBy, DELETED_DATE = :createdDate, IS_DELETE = :IS_DELETE2 " +
                    		   " WHERE ( FK_USER_ID = :pccUserId )" +
                    		   " AND ( FK_CHANNEL_TENANT = :channelTenantId )";
                               logger.debug("query : " + query);
                                        SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

                                                     q.setParameter("pccUserId", StringUtils.initObject(in.get("pccUserId")), StandardBasicTypes.STRING);   
                                                     // The channel tenant comes from deleteMap_loop, so a
                                                     // caller removing several links sets that element
                                                     // before each call.
                                                     q.setParameter("channelTenantId", StringUtils.initObject(((Map)in.get("deleteMap_loop")).get("channelTenantId")), StandardBasicTypes.STRING);   
                                                     q.setParameter("createdBy", StringUtils.initObject(in.get("createdBy")), StandardBasicTypes.STRING);   
                                                     q.setParameter("createdDate", DateUtils.initObject(in.get("createdDate")), StandardBasicTypes.TIMESTAMP);   
                                                     // IS_DELETE is bound true, which the detail query's
                                                     // "null or != true" link filter then excludes.
                                                     q.setParameter("IS_DELETE2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);   
                                                       
                                        // The number of updated rows is not checked, so a link
                                        // that does not exist is silently skipped.
                                        q.executeUpdate();
                				}catch(JDBCConnectionException | GenericJDBCException | DataException | LockAcquisitionException | SQLGrammarException e){
                        logger.error(ERROR, e);
                        throw new CommonException(e.getSQLException().getMessage()); 
                }catch(PersistenceException pe){
                        // Same mapping as in the other methods: a constraint violation becomes the
                        // data-still-used message key, and any other cause is wrapped as it is.
                        Throwable t = pe.getCause();
                        if(t instanceof ConstraintViolationException){                                  
                                throw new CommonException("lang.message.data.still.used");
                        }                                       
                        else{                                   
                                throw new CommonException(t);
                        }
                }       

}
 

 
 
 

/**
 * Same UPDATE and the same mix of sources as
 * baseEditAuthenticationDeviceDiffRoleUpdatePCCAuthDevice: serial number and token type from the
 * top-level map, channel and status from authenticationDeviceMap_loop, and the device matched on
 * corporate, channel, serial and token type.
 */
@Override
public void baseEditAuthenticationSameRoleMakerUpdatePCCAuthDevice(Map in)  throws CommonException{
	  if(!ValidationUtils.getInstance().validateTimeout((in))){
	   	throw new CommonException(TIME_OUT_VIOLATION);
	  }
	String query = ""; 
	try{
		query += " UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  " +
				" SET ASSIGNED_DT = :updatedDate, ASSIGNED_BY = :adminUserId, STATUS = :status, FK_PCC_USER = :pccUserId " +
				" WHERE ( FK_CORP = :corpId ) " +
				" AND ( FK_CHANNEL = :channelCode ) " +
				" AND ( SERIAL_NO = :serialNo ) " +
				" AND ( TOKEN_TYPE = :tokenType )";
		
		logger.debug("query : "+query);
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("corpId",StringUtils.initObject(in.get("corpId")),StandardBasicTypes.STRING);
		q.setParameter("channelCode",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("channelCode")),StandardBasicTypes.STRING);
		// serialNo and tokenType are top-level keys here, so they stay fixed across the loop
		// elements the caller passes.
		q.setParameter("serialNo",StringUtils.initObject(in.get("serialNo")),StandardBasicTypes.STRING);
		q.setParameter("tokenType",StringUtils.initObject(in.get("tokenType")),StandardBasicTypes.STRING);
		q.setParameter("updatedDate",DateUtils.initObject(in.get("updatedDate")),StandardBasicTypes.TIMESTAMP);
		q.setParameter("adminUserId",StringUtils.initObject(in.get("adminUserId")),StandardBasicTypes.STRING);
		q.setParameter("status",StringUtils.initObject(((Map)in.get("authenticationDeviceMap_loop")).get("status")),StandardBasicTypes.STRING);
		q.setParameter("pccUserId",StringUtils.initObject(in.get("pccUserId")),StandardBasicTypes.STRING);
	
		 // Every device row matching all four conditions is assigned to pccUserId; the number of
		 // rows changed is discarded.
		 q.executeUpdate();
					
	}catch(JDBCConnectionException | GenericJDBCException  | DataException  | LockAcquisitionException | SQLGrammarException e ){
		logger.error(ERROR,e);
	   	throw new CommonException(e.getSQLException().getMessage()); 
	}catch(PersistenceException pe){
		Throwable t = pe.getCause();
	    if(t instanceof ConstraintViolationException){			
	    throw new CommonException("lang.message.data.still.used");
		}			
		else{			
			throw new CommonException(t);
		}
	}	
 }



}
