/*
 * Back-office data access for front-end users: native SQL through Hibernate against user,
 * corporate, role, branch, channel-tenant and package tables. It pages and counts user searches,
 * reads user, channel and menu details, sets user status, stores reset passwords and clears login
 * flags. Every public method follows one sequence: timeout check, SQL text, optional regex check
 * on that text, debug log, parameter binding, execution, then each row is copied into a HashMap
 * under fixed keys. JDBC and persistence failures become CommonException. The only shared state is
 * the injected SessionFactory, and the paged search and its total count take the same filter keys,
 * so a caller can pair them.
 */
package com.evlabex.wms.bofrontendusermanagerservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.CommonUtils;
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

/**
 * Spring registers this class as a bean. Its only mutable dependency is the session factory, so
 * concurrent calls share nothing else held in the object.
 */
@Service
public class BofrontendusermanagerserviceDaoImpl implements BofrontendusermanagerserviceDao  {

	
	/**
	 * Logs each assembled SQL string at debug level, and logs every caught database failure at
	 * error level before it is rethrown.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BofrontendusermanagerserviceDaoImpl.class);
	
	/**
	 * Each method takes the session bound to the current context, so nothing here opens, commits
	 * or closes a session or transaction; the calling layer owns those.
	 */
	@Autowired private SessionFactory sessionFactory;
	
	/**
	 * Message for the CommonException thrown when ValidationUtils.validateTimeout returns false at
	 * the start of a method.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Message for the CommonException thrown when ValidationUtils.checkRegexQuery returns true for
	 * the assembled SQL text, before anything is sent to the database.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";
	
	/**
	 * Returns one page of users as a list of maps, filtered by channel, tenant list, name and ID
	 * patterns, and optionally by status and corporate. A caller that needs the matching total
	 * calls baseSearchUserByCriteriaGetTotalRecord with the same filter keys.
	 */
	@Override
	public List baseSearchUserByCriteriaGetPCCUser(Map input) throws CommonException{
		// The check sits outside the try block, so a timeout failure reaches the caller as its own
		// CommonException and never passes through the database handlers below.
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The inner joins keep only users whose corporate has a channel-tenant link and a
			// servicing branch, and whose role code exists. The left join to the login-flag table
			// keeps users with no flag row, and for them flagId comes back null. Only corporates
			// that are not deleted and have status true pass.
			String  query =  "select distinct " + 
	                    "        pcc_user_v_1_0.FK_ROLE_ID FK_ROLE_ID0, " + 
	                    "	pcc_user_v_1_0.USER_ID USER_ID1, " + 
	                    "	pcc_user_v_1_0.STATUS STATUS2, " + 
	                    "	pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR3, " + 
	                    "	pcc_user_v_1_0.USER_NAME USER_NAME4, " + 
	                    "	pcc_co.ID pcc_co_ID5, " + 
	                    "	pcc_co.NAME pcc_co_NAME6, " + 
	                    "	bo_rol.NAME bo_rol_NAME7, " + 
	                    "	branch.NAME branch_NAME8, " + 
	                    "	branch.CODE branch_CODE9,   " + 
	                    "pcc_user_v_1_0.id userUUID, " + 
	                    "	flg.id flagId " + 
	                    "from " + 
	                    "	tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 " + 
	                    "inner join tbl_BASE_PCC_CORP_V_1_0 pcc_co " + 
	                    "on " + 
	                    "	pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID " + 
	                    "inner join TBL_BASE_ROLE_V_1_0 bo_rol " + 
	                    "on " + 
	                    "	pcc_user_v_1_0.FK_ROLE_ID = bo_rol.CODE " + 
	                    "inner join tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 " + 
	                    "on " + 
	                    "	pcc_co.ID = pcc_co1.FK_CORP " + 
	                    "inner join tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
	                    "on " + 
	                    "	channe.ID = pcc_co1.FK_CHANNEL_TENANT " + 
	                    "inner join tbl_BASE_BRANCH_V_1_0 branch " + 
	                    "on " + 
	                    "	branch.CODE = pcc_co.SERVICING_BRANCH " + 
	                    "left join tbl_base_pcc_user_login_flag_v_1_0 flg ON " + 
	                    "	flg.fk_user_id = pcc_user_v_1_0. ID where " + 
	                    "	 ( channe.fk_channel = :channel )          AND ( channe.fk_tenant in ( :tenant ) )         and ( upper(pcc_user_v_1_0.USER_NAME) like upper(:userName) ) " + 
	                    "	and ( pcc_user_v_1_0.USER_ID like upper(:userId) )  " + 
	                    "and (pcc_co.is_delete = false) and (pcc_co.status = true) ";
			// Optional filters go into the SQL only when the input has a value. The binding steps
			// below repeat the same hasValue test, so each named parameter is bound exactly when
			// it appears in the text. Status is matched with LIKE, so any wildcard in the supplied
			// value takes effect.
			if(CheckMtUtil.hasValue(input.get("status"))) query = query + " and ( pcc_user_v_1_0.STATUS like :status ) ";

			if(CheckMtUtil.hasValue(input.get("corporate"))) query = query + " and ( pcc_co.ID = :corporate ) "; 
// LIMIT and OFFSET must follow the whole WHERE clause, which is why they are appended after the
// optional filters. For example, pageSize 10 with currentPageSize 20 skips 20 rows and returns
// rows 21 to 30.
query = query + " limit :pageSize offset :currentPageSize ";
			// The check runs on the final text, including any optional clauses, so every variant
			// of the query is tested before execution.
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
// Both the column and the pattern are upper-cased, so the name match ignores case. Any LIKE
// wildcards have to be in the caller's value, because none are added here.
q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);

// Only the parameter is upper-cased and USER_ID is compared as stored. A lowercase pattern
// therefore matches IDs stored in upper case.
q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

if(CheckMtUtil.hasValue(input.get("status"))) q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);

if(CheckMtUtil.hasValue(input.get("corporate"))) q.setParameter("corporate", StringUtils.initObject(input.get("corporate")), StandardBasicTypes.STRING);

q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);

// setParameterList expands the list into the IN clause. The value under tenant is cast directly to
// List, so any other type fails with ClassCastException before the query runs.
q.setParameterList("tenant", (List) input.get("tenant"));

// Both paging values go through IntegerUtils and are bound as INTEGER, because the database
// expects numbers after LIMIT and OFFSET.
q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);

q.setParameter("currentPageSize", IntegerUtils.initObject(input.get("currentPageSize")), StandardBasicTypes.INTEGER);

			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++) {
				// With twelve selected columns, each row arrives as an Object array in select
				// order.
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				// Each array index must stay aligned with the select list. For example, index 10
				// is the user's primary key and goes under id, and index 11 is the flag row id
				// under loginFlag. If a column is added or reordered in the SQL, these indexes
				// have to move with it.
				detail.put("fk_role_id",CommonUtils.parseDb(arrs[0]));detail.put("user_id",CommonUtils.parseDb(arrs[1]));detail.put("status",CommonUtils.parseDb(arrs[2]));detail.put("email",CommonUtils.parseDb(arrs[3]));detail.put("user_name",CommonUtils.parseDb(arrs[4]));detail.put("corp_Id",CommonUtils.parseDb(arrs[5]));detail.put("corp_name",CommonUtils.parseDb(arrs[6]));detail.put("roleName",CommonUtils.parseDb(arrs[7]));detail.put("branchName",CommonUtils.parseDb(arrs[8]));detail.put("branchCode",CommonUtils.parseDb(arrs[9]));detail.put("id",CommonUtils.parseDb(arrs[10]));detail.put("loginFlag",CommonUtils.parseDb(arrs[11]));
				result.add(detail);
			}
			
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			// Every type in this multi-catch is a JDBCException subclass, which is what makes
			// getSQLException() below available. The full exception is logged first, and only the driver's message
			// text is passed on.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Counts login-history rows for one user. The user ID is read from a nested map under
	 * userMap_loop, not from the top level of input.
	 */
	@Override
	public Map baseSearchUserByCriteriaGetPCC(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// COUNT without GROUP BY always yields exactly one row, so in practice the non-empty
			// branch runs and a user with no history gets a count of zero.
			String  query =  "SELECT count(pcc_login_history_v_1_0.ID)  " + 
	                            "FROM " + 
	                            "tbl_BASE_PCC_LOGIN_HISTORY_V_1_0 pcc_login_history_v_1_0  " + 
	                            "WHERE " + 
	                            "( pcc_login_history_v_1_0.FK_USER_ID = :id )" + "";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
// The nested map is cast and read before any database call. If userMap_loop is absent, this throws
// NullPointerException, which neither catch block handles.
q.setParameter("id", StringUtils.initObject(((Map)input.get("userMap_loop")).get("id")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if(queryResult.isEmpty()) {
				return new HashMap();
			}else{
				// A single-column native query returns each row as a plain scalar rather than an
				// Object array, which is why there is no cast to Object[] here.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("loginHistoryCount",CommonUtils.parseDb(arrs));
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Returns the number of users the paged search would match under the same filters, stored
	 * under totalRecord. There is no paging and no login-flag join.
	 */
	@Override
	public Map baseSearchUserByCriteriaGetTotalRecord(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The inner DISTINCT select is wrapped in count(1), so the total counts unique
			// combinations of the selected columns, not raw join rows. A user linked through
			// several channel tenants of the same corporate is counted once.
			String  query =  "select count(1) totalRow from" + 
					" ( " + 
	                    "select distinct " + 
	                    "	pcc_user_v_1_0.FK_ROLE_ID FK_ROLE_ID0, " + 
	                    "	pcc_user_v_1_0.USER_ID USER_ID1, " + 
	                    "	pcc_user_v_1_0.STATUS STATUS2, " + 
	                    "	pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR3, " + 
	                    "	pcc_user_v_1_0.USER_NAME USER_NAME4, " + 
	                    "	pcc_co.ID pcc_co_ID5, " + 
	                    "	pcc_co.NAME pcc_co_NAME6, " + 
	                    "	bo_rol.NAME bo_rol_NAME7, " + 
	                    "	branch.NAME branch_NAME8, " + 
	                    "	branch.CODE branch_CODE9 " + 
	                    "from " + 
	                    "	tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 " + 
	                    "inner join tbl_BASE_PCC_CORP_V_1_0 pcc_co " + 
	                    "on " + 
	                    "	pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID " + 
	                    "inner join TBL_BASE_ROLE_V_1_0 bo_rol " + 
	                    "on " + 
	                    "	pcc_user_v_1_0.FK_ROLE_ID = bo_rol.CODE " + 
	                    "inner join tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 " + 
	                    "on " + 
	                    "	pcc_co.ID = pcc_co1.FK_CORP " + 
	                    "inner join tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
	                    "on " + 
	                    "	channe.ID = pcc_co1.FK_CHANNEL_TENANT " + 
	                    "inner join tbl_BASE_BRANCH_V_1_0 branch " + 
	                    "on " + 
	                    "	branch.CODE = pcc_co.SERVICING_BRANCH " + 
	                    "where " + 
	                    "        ( channe.fk_channel = :channel )          AND ( channe.fk_tenant in ( :tenant ) )         and ( upper(pcc_user_v_1_0.USER_NAME) like upper(:userName) ) " + 
	                    "	and ( pcc_user_v_1_0.USER_ID like upper(:userId) ) and (pcc_co.is_delete = false) and (pcc_co.status = true) ";
			// Here status is compared with equality rather than LIKE, so the value must match the
			// stored status exactly.
			if(CheckMtUtil.hasValue(input.get("status"))) query = query + " and ( pcc_user_v_1_0.STATUS = :status ) ";

			if(CheckMtUtil.hasValue(input.get("corporate"))) query = query + " and ( pcc_co.ID = :corporate ) ";

// The closing parenthesis and alias t1 end the derived table. The outer select needs this alias
// before the text is complete.
query = query + " )  t1 ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);

q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

if(CheckMtUtil.hasValue(input.get("status"))) q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);

if(CheckMtUtil.hasValue(input.get("corporate"))) q.setParameter("corporate", StringUtils.initObject(input.get("corporate")), StandardBasicTypes.STRING);

q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);

q.setParameterList("tenant", (List) input.get("tenant"));

			// The count comes back as a single scalar row and is stored without a cast, following
			// the same pattern as the history count.
			List queryResult = q.list();
			if(queryResult.isEmpty()) {
				return new HashMap();
			}else{
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("totalRecord",CommonUtils.parseDb(arrs));
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * This SQL text is shared in form by the other status updates. Each method supplies its own
	 * target status through STATUS0, so the constant alone does not decide the new status.
	 */
	private static final String LOCKED_TO_ACTIVE_QUERY = "UPDATE " + 
			"tbl_BASE_PCC_USER_V_1_0  " + 
			"SET " + 
			"STATUS = :STATUS0 " + 
			"WHERE ( ID = :id )" + "";	@Override
	public void baseChangeUserStatusUpdateStatusLockedToActive(Map input) throws CommonException{
		// Sets the user with the given primary key to ACTIVE. The row count from executeUpdate is
		// ignored, so an unknown ID completes without error.
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  LOCKED_TO_ACTIVE_QUERY;
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

// The status is a literal bound as a parameter, so the SQL stays constant across the status-change
// methods.
q.setParameter("STATUS0", StringUtils.initObject("ACTIVE"), StandardBasicTypes.STRING);

q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Same UPDATE shape as the other status constants; the method binds LOCKED into STATUS0.
	 */
	private static final String TO_LOCKED_QUERY = "UPDATE " + 
			"tbl_BASE_PCC_USER_V_1_0  " + 
			"SET " + 
			"STATUS = :STATUS0 " + 
			"WHERE ( ID = :id )" + "";	@Override
	public void baseChangeUserStatusUpdateStatusToLocked(Map input) throws CommonException{
		// Sets the user to LOCKED by primary key. The current status is not checked first, so the
		// call applies whatever state the row is in.
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  TO_LOCKED_QUERY;
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

q.setParameter("STATUS0", StringUtils.initObject("LOCKED"), StandardBasicTypes.STRING);

q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Reports whether the user has any channel-tenant link whose channel is the literal CMS. On a
	 * match it returns the first matching user ID under id, otherwise an empty map, so callers
	 * test for the key rather than reading a count.
	 */
	@Override
	public Map baseChangeUserStatusGetCountUserIfCMS(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The user-to-channel-tenant join can produce several rows for one user, but only the
			// first row is read below.
			String  query =  "SELECT " + 
					"u.id " + 
					"	FROM " + 
					"public.tbl_base_pcc_user_v_1_0 u " + 
					"	INNER JOIN tbl_base_pcc_user_channel_tenant_v_1_0 uct ON " + 
					"u.ID = uct.fk_user_id " + 
					"	INNER JOIN tbl_base_channel_tenant_v_1_0 ct  ON " + 
					"ct.ID = uct.fk_channel_tenant " + 
					"	WHERE " + 
					"ct.fk_channel = 'CMS' " + 
					"	AND u.id = :id ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if(queryResult.isEmpty()) {
				return new HashMap();
			}else{
				// The single selected column arrives as a scalar, and it is the user's own ID
				// echoed back.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("id",CommonUtils.parseDb(arrs));
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Same UPDATE shape as the other status constants; the method binds INACTIVE.
	 */
	private static final String LOCKED_TO_INACTIVE_QUERY = "UPDATE " + 
			"tbl_BASE_PCC_USER_V_1_0  " + 
			"SET " + 
			"STATUS = :STATUS0 " + 
			"WHERE ( ID = :id )" + "";	@Override
	public void baseChangeUserStatusUpdateStatusLockedToInactivate(Map input) throws CommonException{
		// Sets the user to INACTIVE by primary key. It ends in the same state as the reset variant
		// below; the two differ only in their SQL constant.
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  LOCKED_TO_INACTIVE_QUERY;
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

q.setParameter("STATUS0", StringUtils.initObject("INACTIVE"), StandardBasicTypes.STRING);

q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Same UPDATE shape as the other status constants; the method binds INACTIVE.
	 */
	private static final String RESET_TO_INACTIVE_QUERY = "UPDATE " + 
			"tbl_BASE_PCC_USER_V_1_0  " + 
			"SET " + 
			"STATUS = :STATUS0 " + 
			"WHERE ( ID = :id )" + "";	@Override
	public void baseChangeUserStatusUpdateStatusResetToInactivate(Map input) throws CommonException{
		// Sets the user to INACTIVE by primary key, after the same timeout check and with the same
		// error translation as every other update here.
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  RESET_TO_INACTIVE_QUERY;
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

q.setParameter("STATUS0", StringUtils.initObject("INACTIVE"), StandardBasicTypes.STRING);

q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Loads contact and corporate details for one user, with the channel code taken from the
	 * corporate's channel-tenant links, for use by the reset-password flow.
	 */
	@Override
	public Map baseExecuteResetPasswordGetChannelUserById(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// A corporate linked to several channel tenants produces one row per distinct channel.
			// With no ORDER BY, which channel comes first is left to the database.
			String  query =  "SELECT " + 
					"DISTINCT pcc_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO0, " + 
					"pcc_user_v_1_0.USER_ID USER_ID1, " + 
					"pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG2, " + 
					"pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR3, " + 
					"pcc_user_v_1_0.USER_NAME USER_NAME4, " + 
					"pcc_co.ID pcc_co_ID5, " + 
					"pcc_co.NAME pcc_co_NAME6, " + 
					"channe.FK_CHANNEL channe_FK_CHANNEL7 " + 
					"FROM " + 
					"tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  " + 
					"INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co " + 
					"ON " + 
					"pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  " + 
					"INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 " + 
					"ON " + 
					"pcc_co1.FK_CORP = pcc_co.ID  " + 
					"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
					"ON " + 
					"channe.ID = pcc_co1.FK_CHANNEL_TENANT  " + 
					"WHERE " + 
					"( pcc_user_v_1_0.ID = :id )" + "";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if(queryResult.isEmpty()) {
				return new HashMap();
			}else{
				// Only the first row is mapped, so channel reflects that first row when more than
				// one exists.
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				// The indexes follow the select list: 0 is the mobile number, 2 the corporate
				// admin flag and 7 the channel code.
				detail.put("mobilePhoneNo",CommonUtils.parseDb(arrs[0]));detail.put("userId",CommonUtils.parseDb(arrs[1]));detail.put("corpAdminFlag",CommonUtils.parseDb(arrs[2]));detail.put("emailAddress",CommonUtils.parseDb(arrs[3]));detail.put("userName",CommonUtils.parseDb(arrs[4]));detail.put("corpId",CommonUtils.parseDb(arrs[5]));detail.put("corporateName",CommonUtils.parseDb(arrs[6]));detail.put("channel",CommonUtils.parseDb(arrs[7]));
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Reads the two delivery-media settings configured for a channel, one for corporate users and
	 * one for corporate admins. It returns an empty map when the channel has no configuration row.
	 */
	@Override
	public Map baseExecuteResetPasswordGetChannelIdentityConfiguration(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  "SELECT " + 
					"channel_identity_configuration_v_1_0.REG_MED_DEL_CORP_USR REG_MED_DEL_CORP_USR0, " + 
					"channel_identity_configuration_v_1_0.REG_MED_DEL_CORP_ADM REG_MED_DEL_CORP_ADM1 " + 
					"FROM " + 
					"tbl_BASE_CHANNEL_IDENTITY_CONFIGURATION_V_1_0 channel_identity_configuration_v_1_0  " + 
					"WHERE " + 
					"( channel_identity_configuration_v_1_0.FK_CHANNEL = :channel )" + "";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if(queryResult.isEmpty()) {
				return new HashMap();
			}else{
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				// If several configuration rows share the channel, only the first returned is
				// used.
				detail.put("mediaCorpUser",CommonUtils.parseDb(arrs[0]));detail.put("mediaCorpAdmin",CommonUtils.parseDb(arrs[1]));
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Writes status, PASSWORD_KEY and PASSWORD in a single statement, so the three values change
	 * together for the row with the given ID.
	 */
	private static final String RESET_PASSWORD_UPDATE_QUERY = "UPDATE " + 
			"tbl_BASE_PCC_USER_V_1_0  " + 
			"SET " + 
			"STATUS = :status, " + 
			"PASSWORD_KEY = :hashPassword, " + 
			"PASSWORD = :encryptedPassword " + 
			"WHERE ( ID = :id )" + "";	@Override
	public void baseExecuteResetPasswordUpdatePCC(Map input) throws CommonException{
		// All three values come ready-made from input: hashPassword goes to PASSWORD_KEY and
		// encryptedPassword to PASSWORD. Nothing is hashed or encrypted in this method.
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  RESET_PASSWORD_UPDATE_QUERY;
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);

q.setParameter("hashPassword", StringUtils.initObject(input.get("hashPassword")), StandardBasicTypes.STRING);

q.setParameter("encryptedPassword", StringUtils.initObject(input.get("encryptedPassword")), StandardBasicTypes.STRING);

q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Uses the same CMS-membership query and the same result shape as
	 * baseChangeUserStatusGetCountUserIfCMS, here for the pending-task detail flow. It returns the
	 * user ID under id when linked, otherwise an empty map.
	 */
	@Override
	public Map baseGetUserManagerDetailPendingTaskGetCountUserIfCMS(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  "SELECT " + 
					"u.id " + 
					"	FROM " + 
					"public.tbl_base_pcc_user_v_1_0 u " + 
					"	INNER JOIN tbl_base_pcc_user_channel_tenant_v_1_0 uct ON " + 
					"u.ID = uct.fk_user_id " + 
					"	INNER JOIN tbl_base_channel_tenant_v_1_0 ct  ON " + 
					"ct.ID = uct.fk_channel_tenant " + 
					"	WHERE " + 
					"ct.fk_channel = 'CMS' " + 
					"	AND u.id = :id ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if(queryResult.isEmpty()) {
				return new HashMap();
			}else{
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("id",CommonUtils.parseDb(arrs));
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Lists the checked financial and non-financial transaction services of a back-office package,
	 * across the given channel tenants, with their tenant and front-office menu.
	 */
	@Override
	public List baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The query has six inner joins, so a service row appears only when its service-menu
			// link, service, menu package link and menu package all exist. Ordering by tenant code
			// and then service type keeps each tenant's rows together.
			String  query =  "SELECT " + 
					"channe.ID channe_ID0, " + 
					"tenant.CODE tenant_CODE1, " + 
					"tenant.NAME tenant_NAME2, " + 
					"bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, " + 
					"srvc_m.ID srvc_m_ID4, " + 
					"servic.TYPE servic_TYPE5, " + 
					"servic.NAME servic_NAME6, " + 
					"bo_fo_1.CODE bo_fo_1_CODE7, " + 
					"bo_fo_1.NAME bo_fo_1_NAME8 " + 
					"FROM " + 
					"tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
					"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
					"ON " + 
					"bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
					"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " + 
					"ON " + 
					"tenant.CODE = channe.FK_TENANT  " + 
					"INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac " + 
					"ON " + 
					"bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
					"INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 " + 
					"ON " + 
					"bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " + 
					"INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " + 
					"ON " + 
					"srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  " + 
					"INNER JOIN tbl_BASE_SERVICE_V_1_0 servic " + 
					"ON " + 
					"servic.CODE = srvc_m.FK_SERVICE  " + 
					"INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ " + 
					"ON " + 
					"bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " + 
					"INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 " + 
					"ON " + 
					"bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
					"WHERE " + 
					"( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " + 
					"AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 
					"AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) " + 
					"AND ((( servic.TYPE = :servic.TYPE0 ) " + 
					"OR ( servic.TYPE = :servic.TYPE1 ))) " + 
					"order by tenant.CODE asc, servic.TYPE asc" + "";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
// code is matched against FK_BO_PACKAGE, so it must be a package code.
q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);

// channelTenantIdList is cast to List and expanded into the IN clause, in the same way as the
// tenant list in the user search.
q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

// The checked flag and both service types are fixed here, so callers cannot widen the filter
// through input.
q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);

q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				// Nine columns are mapped by index. Index 4 is the service-menu channel-tenant ID
				// under serviceMenuId, and index 3 is the checked flag, which is always true given
				// the filter above.
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));detail.put("tenantName",CommonUtils.parseDb(arrs[2]));detail.put("isChecked",CommonUtils.parseDb(arrs[3]));detail.put("serviceMenuId",CommonUtils.parseDb(arrs[4]));detail.put("serviceType",CommonUtils.parseDb(arrs[5]));detail.put("serviceName",CommonUtils.parseDb(arrs[6]));detail.put("menuCode",CommonUtils.parseDb(arrs[7]));detail.put("menuName",CommonUtils.parseDb(arrs[8]));
				result.add(detail);
			}
			
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Lists the channel and tenant names for every channel-tenant link of a user. userId here is
	 * matched against FK_USER_ID, so it is the user's primary key, not the login user ID.
	 */
	@Override
	public List baseGetTenantUserGetUserTenant(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  "SELECT " + 
					"channe.NAME channe_NAME0, " + 
					"tenant.NAME tenant_NAME1 " + 
					"FROM " + 
					"tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  " + 
					"INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us " + 
					"ON " + 
					"channel_tenant_v_1_0.ID = pcc_us.FK_CHANNEL_TENANT  " + 
					"INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe " + 
					"ON " + 
					"channel_tenant_v_1_0.FK_CHANNEL = channe.CODE  " + 
					"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " + 
					"ON " + 
					"channel_tenant_v_1_0.FK_TENANT = tenant.CODE  " + 
					"WHERE " + 
					"( pcc_us.FK_USER_ID = :userId )" + "";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				// Each row becomes one map with two names. A user with no links yields an empty
				// list rather than an empty map.
				detail.put("channelName",CommonUtils.parseDb(arrs[0]));detail.put("tenantName",CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Reads one user's display details by primary key through the same joins as the search, so a
	 * user whose corporate lacks a channel-tenant link or a branch returns an empty map.
	 */
	@Override
	public Map baseGetDetailUserGetDetailUser(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The first selected column is the corporate's name, not its ID. It is mapped below
			// under corpId anyway, so callers receive the name under that key.
			String  query =  "select distinct " + 
					"    pcc_co.name pcc_co_ID5, " + 
					"	pcc_user_v_1_0.USER_ID USER_ID1, " + 
					"	pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR3, " + 
					"	pcc_user_v_1_0.STATUS STATUS2, " + 
					"        bo_rol.NAME ROLE_NAME, " + 
					"        pcc_user_v_1_0.USER_NAME UNAME, " + 
					"        branch.NAME BNAME " + 
					"from " + 
					"	tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0 " + 
					"inner join tbl_BASE_PCC_CORP_V_1_0 pcc_co " + 
					"on " + 
					"	pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID " + 
					"inner join TBL_BASE_ROLE_V_1_0 bo_rol " + 
					"on " + 
					"	pcc_user_v_1_0.FK_ROLE_ID = bo_rol.CODE " + 
					"inner join tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 " + 
					"on " + 
					"	pcc_co.ID = pcc_co1.FK_CORP " + 
					"inner join tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
					"on " + 
					"	channe.ID = pcc_co1.FK_CHANNEL_TENANT " + 
					"inner join tbl_BASE_BRANCH_V_1_0 branch " + 
					"on " + 
					"	branch.CODE = pcc_co.SERVICING_BRANCH " + 
					"where ( pcc_user_v_1_0.id = :id) " + " ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if(queryResult.isEmpty()) {
				return new HashMap();
			}else{
				// DISTINCT collapses the duplicates that several channel tenants would produce,
				// and only the first remaining row is used.
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				detail.put("corpId",CommonUtils.parseDb(arrs[0]));detail.put("userId",CommonUtils.parseDb(arrs[1]));detail.put("email",CommonUtils.parseDb(arrs[2]));detail.put("status",CommonUtils.parseDb(arrs[3]));detail.put("roleName",CommonUtils.parseDb(arrs[4]));detail.put("username",CommonUtils.parseDb(arrs[5]));detail.put("branchName",CommonUtils.parseDb(arrs[6]));
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Removes every login-flag row of the user in one statement. When no flag exists, the delete
	 * affects zero rows and raises no error.
	 */
	private static final String DELETE_LOGIN_FLAG_QUERY = "DELETE " + 
			" " + 
			"FROM " + 
			"tbl_BASE_PCC_USER_LOGIN_FLAG_V_1_0  " + 
			"WHERE ( FK_USER_ID = :userId )" + "";	@Override
	public void baseReleaseUserLoginDeleteUserLoginFlag(Map input) throws CommonException{
		// This is the row whose presence the user search exposes as loginFlag, so after this call
		// that user's loginFlag comes back null.
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The SQL is a fixed constant executed as it is.
			String  query =  DELETE_LOGIN_FLAG_QUERY;
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
	/**
	 * Looks up one channel's code and name, using the code the caller passes under
	 * channelCodeCMSIB. It returns an empty map when no channel has that code.
	 */
	@Override
	public Map basePrepareDataForSendNotificationGetChannel(Map input) throws CommonException{
		if( !ValidationUtils.getInstance().validateTimeout(input) ) throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String  query =  "SELECT " + 
					"channel_v_1_0.CODE CODE0, " + 
					"channel_v_1_0.NAME NAME1 " + 
					"FROM " + 
					"tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  " + 
					"WHERE " + 
					"( channel_v_1_0.CODE = :channelCodeCMSIB )" + "";
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			
SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
q.setParameter("channelCodeCMSIB", StringUtils.initObject(input.get("channelCodeCMSIB")), StandardBasicTypes.STRING);

			List queryResult = q.list();
			if(queryResult.isEmpty()) {
				return new HashMap();
			}else{
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				// The first row is mapped to code and name. Since the filter matches on CODE, more
				// than one row can only occur if codes are duplicated.
				detail.put("code",CommonUtils.parseDb(arrs[0]));detail.put("name",CommonUtils.parseDb(arrs[1]));
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch (PersistenceException pe){
			Throwable  t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	
}
