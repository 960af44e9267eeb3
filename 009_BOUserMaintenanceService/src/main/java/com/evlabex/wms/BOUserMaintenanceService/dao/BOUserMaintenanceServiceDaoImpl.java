/*
 * Reads and changes back-office user records with native SQL run through the current Hibernate
 * session. The reads are three variants of one filtered user search (paged, unpaged, and sorted
 * for download), a single-user detail lookup, and branch and division option lists. The writes
 * lock or unlock a user, set a user's status and remark, and delete a user's login flag. Every
 * public method first passes the input map to ValidationUtils.validateTimeout and throws the
 * timeout message if it fails; it then builds its SQL, binds values taken from the same map and
 * runs the statement. Read results become maps with fixed keys, and database failures are rethrown
 * as CommonException by the same pair of catch blocks in each method.
 */
package com.evlabex.wms.BOUserMaintenanceService.dao;

import com.evlabex.wms.exception.CommonException;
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
* This is Java Code for BOUserMaintenanceService 
* 
*/
@Service
public class BOUserMaintenanceServiceDaoImpl implements BOUserMaintenanceServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(BOUserMaintenanceServiceDaoImpl.class);
	/**
	 * Every method calls getCurrentSession, so all of them work in whatever session the
	 * surrounding context has bound. No method here opens, commits or closes a session, so each
	 * write becomes part of the caller's unit of work.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * Message of the CommonException thrown when validateTimeout rejects the input map. All ten
	 * methods run that check first, outside their try blocks, so this exception never passes
	 * through the database catch blocks.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed text logged together with the caught exception. The caller receives only the SQL error
	 * message.
	 */
	private static final String ERROR = "Error";
	/**
	 * Thrown when checkRegexQuery reports a match on the finished SQL string. All six read methods
	 * run this check; the four write methods do not.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/** Searches back-office users matching the given filters, one page at a time.
	* @param input inputs parameters required for executing SQL statements.
	* @return list of user rows as maps.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List baseGetSearchUserBOGetSearchUserBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			

				// All five LIKE filters are always in the SQL and compare upper-cased values, so
				// matching ignores case and the caller must supply a pattern for each one; a
				// pattern of '%' matches any non-null value. Branches and divisions whose
				// is_delete flag is true are excluded. A user linked to two ids in the list joins
				// two usch rows, but DISTINCT still returns one row, because every selected column
				// comes from the user, division, branch and flag tables.
				String query = "SELECT DISTINCT us.user_id as userID, "
					+ "us.name as userName, "
					+ "dv.name as division, "
					+ "br.name as branch, "
					+ "us.tenant_display as tenant,  "
					+ "us.channel_display as channel, "
					+ "us.status as userStatus,  "
					+ "CASE WHEN flg.id IS NULL "
		           	+ "              THEN 'NO' "
		           	+ "              ELSE 'YES' "
		    		+ "     END AS  login "
					+ " from tbl_base_bo_user_v_1_0 as us  "
					+ "\t left join tbl_base_bo_user_login_flag_v_1_0 as flg on us.user_id = flg.fk_bo_user  "
					+ "\t join tbl_base_division_v_1_0 as dv on us.fk_division = dv.code  "
					+ "\t join tbl_base_branch_v_1_0 as br on us.fk_branch = br.code  "
					+ "\t join tbl_base_bo_user_channel_tenant_v_1_0 as usch on usch.fk_bo_user = us.user_id  "
					+ "\t join tbl_base_channel_tenant_v_1_0 as cht on usch.fk_channel_tenant = cht.id  "
					+ "WHERE upper(us.user_id) like upper(:userId)  "
					+ "\tAND upper(us.name) like upper(:userName) "
					+ "\tAND upper(dv.code) like upper(:divisionCd) "
					+ "\tAND upper(br.code) like upper(:branchCd) "
					+ "\tAND upper(us.status) like upper(:status) "
					+ "\tAND br.is_delete = false "
					+ "\tAND dv.is_delete = false"
					+ "         AND usch.fk_channel_tenant in :channelTenantIdList ";
				
					
				// When isYes is set, only users with a login-flag row are kept, further narrowed
				// to statuses that do not match the isYes pattern. For example, isYes 'LOCKED'
				// keeps logged-in users whose status is anything but LOCKED. If isNo is also set,
				// its flg.id IS NULL condition contradicts this one and no rows come back.
				if(CheckMtUtil.hasValue(input.get("isYes"))){
					query+= " AND flg.id IS NOT NULL" + " AND us.status NOT LIKE (:isYes) ";
				}
				// When isNo is set, only users without a login-flag row are kept, again excluding
				// statuses that match the isNo pattern.
				if(CheckMtUtil.hasValue(input.get("isNo"))){
					query+= " AND flg.id IS NULL" + " AND us.status NOT LIKE (:isNo) ";
				}		
					// Appended last because LIMIT and OFFSET must follow WHERE and ORDER BY;
					// ordering by user_id keeps pages repeatable. The currentPage value is used
					// directly as the OFFSET, which is a count of skipped rows. With pageSize 10
					// and currentPage 20, the 21st to 30th users by user_id are returned.
					query+= " ORDER BY  us.user_id ASC limit :pageSize offset :currentPage ";
					
				// Runs on the string after every append, so the optional login-flag fragments and
				// the paging clause are checked as well, before a session is requested.
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				// Each filter value passes through StringUtils.initObject and is bound as a string
				// parameter, so the values never become part of the SQL text.
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
				q.setParameter("userName", StringUtils.initObject(input.get("userName")),StandardBasicTypes.STRING);
				q.setParameter("divisionCd", StringUtils.initObject(input.get("divisionCd")), StandardBasicTypes.STRING);
				q.setParameter("branchCd", StringUtils.initObject(input.get("branchCd")), StandardBasicTypes.STRING);
				q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
				// The map value must be a java.util.List, otherwise the cast throws
				// ClassCastException, which none of the catch blocks handle. Hibernate expands the
				// list into the IN clause.
				q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
				// pageSize and currentPage are bound as integers after IntegerUtils.initObject.
				// Only this method's SQL uses these two names.
				q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
				q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
				
				// Bound under the same hasValue test that appended :isYes, so the SQL and the
				// bindings stay matched. Hibernate rejects a parameter name that is absent from
				// the query and cannot run a query with a named parameter left unbound. The isNo
				// binding below relies on the same pairing.
				if(CheckMtUtil.hasValue(input.get("isYes"))){
					q.setParameter("isYes", StringUtils.initObject(input.get("isYes")), StandardBasicTypes.STRING);
				}
				if(CheckMtUtil.hasValue(input.get("isNo"))){
					q.setParameter("isNo", StringUtils.initObject(input.get("isNo")), StandardBasicTypes.STRING);
				}
				// Each element is an Object[] whose positions follow the column order of the
				// SELECT.
				List queryResult = q.list();
				 List result = new ArrayList();				
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
				
					// The keys do not follow the SQL aliases. Position 2 is the division name but
					// is stored under divisionCd, and positions 3 to 5 are the branch name,
					// tenant_display and channel_display. Any change to the SELECT order must
					// change these indexes as well.
					detail.put("userId", CommonUtils.parseDb(arrs[0]));
					detail.put("userName", CommonUtils.parseDb(arrs[1]));
					detail.put("divisionCd", CommonUtils.parseDb(arrs[2]));
					detail.put("branchName", CommonUtils.parseDb(arrs[3]));
					detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
					detail.put("channelName", CommonUtils.parseDb(arrs[5]));
					detail.put("status", CommonUtils.parseDb(arrs[6]));
					// Holds the YES or NO produced by the CASE, which is YES when a login-flag row
					// was joined.
					detail.put("login", CommonUtils.parseDb(arrs[7]));

					result.add(detail);
				}
				return result;
			
			}
		catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// The five Hibernate types caught here each carry a java.sql.SQLException. The whole
			// exception is logged, and only the driver's message text reaches the caller.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// For any other PersistenceException the cause is examined. A Hibernate
			// ConstraintViolationException becomes the fixed text lang.message.data.still.used,
			// and any other cause is handed to CommonException.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/** Searches back-office users matching the given filters, without paging.
	* @param input inputs parameters required for executing SQL statements.
	* @return list of user rows as maps.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List baseGetSearchUserBOGetAllBankUsers(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

				// Same SQL and filters as the paged search, but no ORDER BY and no LIMIT or OFFSET
				// are appended. Every matching row is returned, in whatever order the database
				// produces.
				String query = "SELECT DISTINCT us.user_id as userID, "
					+ "us.name as userName, "
					+ "dv.name as division, "
					+ "br.name as branch, "
					+ "us.tenant_display as tenant,  "
					+ "us.channel_display as channel, "
					+ "us.status as userStatus,  "
					+ "CASE WHEN flg.id IS NULL "
			           	+ "              THEN 'NO' "
			    	    + "              ELSE 'YES' "
			    		+ "     END AS  login "
					+ " from tbl_base_bo_user_v_1_0 as us  "
               		+ "\t left join tbl_base_bo_user_login_flag_v_1_0 as flg on us.user_id = flg.fk_bo_user  "
					+ "\t join tbl_base_division_v_1_0 as dv on us.fk_division = dv.code  "
					+ "\t join tbl_base_branch_v_1_0 as br on us.fk_branch = br.code  "
					+ "\t join tbl_base_bo_user_channel_tenant_v_1_0 as usch on usch.fk_bo_user = us.user_id  "
					+ "\t join tbl_base_channel_tenant_v_1_0 as cht on usch.fk_channel_tenant = cht.id  "
					+ "WHERE upper(us.user_id) like upper(:userId)  "
					+ "\tAND upper(us.name) like upper(:userName) "
					+ "\tAND upper(dv.code) like upper(:divisionCd) "
					+ "\tAND upper(br.code) like upper(:branchCd) "
					+ "\tAND upper(us.status) like upper(:status) "
					+ "\tAND br.is_delete = false "
					+ "\tAND dv.is_delete = false"
					+ "         AND usch.fk_channel_tenant in :channelTenantIdList ";
				
					
				// Same optional login-flag filters as the paged search, including an empty result
				// when both isYes and isNo are set.
				if(CheckMtUtil.hasValue(input.get("isYes"))){
					query+= " AND flg.id IS NOT NULL" + " AND us.status NOT LIKE (:isYes) ";
				}
				if(CheckMtUtil.hasValue(input.get("isNo"))){
					query+= " AND flg.id IS NULL" + " AND us.status NOT LIKE (:isNo) ";
				}
			
			// Checks the finished string, including any login-flag fragment that was appended.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
				
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
				q.setParameter("userName", StringUtils.initObject(input.get("userName")),StandardBasicTypes.STRING);
				q.setParameter("divisionCd", StringUtils.initObject(input.get("divisionCd")), StandardBasicTypes.STRING);
				q.setParameter("branchCd", StringUtils.initObject(input.get("branchCd")), StandardBasicTypes.STRING);
				q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
				
				// pageSize and currentPage are never read here, so callers can leave them out of
				// the map.
				q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
				
				if(CheckMtUtil.hasValue(input.get("isYes"))){
					q.setParameter("isYes", StringUtils.initObject(input.get("isYes")), StandardBasicTypes.STRING);
				}
				if(CheckMtUtil.hasValue(input.get("isNo"))){
					q.setParameter("isNo", StringUtils.initObject(input.get("isNo")), StandardBasicTypes.STRING);
				}
				List queryResult = q.list();
				 List result = new ArrayList();				
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
				
					// Uses the same keys and positions as the paged search, so callers can handle
					// both results in the same way.
					detail.put("userId", CommonUtils.parseDb(arrs[0]));
					detail.put("userName", CommonUtils.parseDb(arrs[1]));
					detail.put("divisionCd", CommonUtils.parseDb(arrs[2]));
					detail.put("branchName", CommonUtils.parseDb(arrs[3]));
					detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
					detail.put("channelName", CommonUtils.parseDb(arrs[5]));
					detail.put("status", CommonUtils.parseDb(arrs[6]));
					detail.put("login", CommonUtils.parseDb(arrs[7]));

					result.add(detail);
				}
				return result;

				
			}
		catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Same error translation as the paged search.
			logger.error(ERROR, e);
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

	/** Sets an active user to LOCKED.
	* @param input inputs parameters required for executing SQL statements.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	public void baseLockUserBOLockUserBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

	
				// USER_ID is matched with LIKE, so a userId containing % or _ can lock several
				// users, while a plain id locks only that user. The STATUS condition moves only
				// ACTIVE rows to LOCKED. A user who is already LOCKED, or in any other status, is
				// left as is, and the discarded update count means this raises no error.
				String query = "UPDATE TBL_BASE_BO_USER_V_1_0 as us  " + "set STATUS = 'LOCKED'  "
						+ "where us.USER_ID like :userId and us.STATUS like 'ACTIVE'";
		
			logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
				// The login-flag table is not touched, so the login column reports the same value
				// before and after the lock.
				q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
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

	/** Sets a locked user back to ACTIVE.
	* @param input inputs parameters required for executing SQL statements.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	public void baseUnlockUserBOUnlockUserBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

			// Mirrors the lock statement: only LOCKED rows return to ACTIVE, still matched with
			// LIKE on USER_ID. Calling this for an ACTIVE user changes nothing and reports
			// nothing.
			String query = "UPDATE TBL_BASE_BO_USER_V_1_0 as us  " + "set STATUS = 'ACTIVE'  "
					+ "where us.USER_ID like :userId and us.STATUS like 'LOCKED'";
		
			logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
				q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Same error translation as the other methods.
			logger.error(ERROR, e);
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

	/** Lists branches for the given tenant ids as text/value pairs.
	* @param input inputs parameters required for executing SQL statements.
	* @return list of branch options.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List baseGetBranchByTenantIdUserGetBranchByTenantId(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

			// The ids bound as channelTenantIdList are compared with the FK_TENANT column of the
			// branch-tenant link table, so they must be tenant values. Options come out ordered by branch code.
			String query = "SELECT DISTINCT branch_v_1_0.NAME NAME0, branch_v_1_0.CODE CODE1 FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  INNER JOIN tbl_BASE_BRANCH_TENANT_V_1_0 branch ON branch_v_1_0.CODE = branch.FK_BRANCH  WHERE ( branch.FK_TENANT in :channelTenantIdList ) order by branch_v_1_0.CODE asc";
		
			// The SQL is a fixed literal, so this check sees the same string on every call.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// channelTenantIdList is the only value read from the map, and it must be a List for
			// the cast to succeed.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));			
			List queryResult = q.list();
			 List result = new ArrayList();				
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
			
				// DISTINCT keeps a branch that is linked to two of the given tenants to a single
				// option. Here text is the name at position 0 and value is the code at position 1.
				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("value", CommonUtils.parseDb(arrs[1]));

				result.add(detail);
		}
		return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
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

	/** Returns the details of one user, or an empty map when none matches.
	* @param input inputs parameters required for executing SQL statements.
	* @return map of user details.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map baseGetDetailsByUserIdGetACCOUNT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Unlike the searches, tenant and channel are codes read from the joined tenant and
			// channel tables, not the user's display columns. Both LIKE conditions are
			// case-sensitive because upper() is not used, and no is_delete filter applies. With
			// inner joins throughout, a user lacking any linked division, branch, tenant or
			// channel row is not found.
			String query = "select us.user_id as userID, us.name as userName, dv.name as division, br.name as branch, tn.code as tenant,  ch.code as channel, us.status as userStatus,  CASE WHEN flg.id IS NULL "
					+ "              THEN 'NO' "
					+ "              ELSE 'YES' "
					+ "     END AS  login "
					+ " from tbl_base_bo_user_v_1_0 as us  "
					+ "\t left join tbl_base_bo_user_login_flag_v_1_0 as flg on us.user_id = flg.fk_bo_user  "
					+ "\t inner join tbl_base_division_v_1_0 as dv on us.fk_division = dv.code  "
					+ "\t inner join tbl_base_branch_v_1_0 as br on us.fk_branch = br.code  "
					+ "\t inner join tbl_base_bo_user_channel_tenant_v_1_0 as usch on usch.fk_bo_user = us.user_id  "
					+ "\t inner join tbl_base_channel_tenant_v_1_0 as cht on usch.fk_channel_tenant = cht.id  "
					+ "\t inner join tbl_base_tenant_v_1_0 as tn on tn.code = cht.fk_tenant  "
					+ "\t inner join tbl_base_channel_v_1_0 as ch on ch.code = cht.fk_channel  "

					+ " WHERE us.user_id like :userId and tn.code like :tenantCode "
					+ " and usch.fk_channel_tenant in :channelTenantIdList ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// userId and tenantCode are bound as LIKE patterns, so a value containing % can match
			// more than one user or tenant.
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
		
			List queryResult = q.list();
		
			// The SQL has no DISTINCT and no ORDER BY, so it returns one row for each matching
			// channel-tenant link. Only the first row is used, and which row comes first is left
			// to the database. For example, a user with two links in the list yields two rows
			// whose tenant and channel may differ, and the returned map shows only one of them.
			if(!queryResult.isEmpty()){
				Object[] arrs = (Object[]) queryResult.get(0);
				Map detail = new HashMap();
			
				// These keys (division, branch, tenant, channel) differ from the keys the search
				// methods use for the same positions.
				detail.put("userId", CommonUtils.parseDb(arrs[0]));
				detail.put("userName", CommonUtils.parseDb(arrs[1]));
				detail.put("division", CommonUtils.parseDb(arrs[2]));
				detail.put("branch", CommonUtils.parseDb(arrs[3]));
				detail.put("tenant", CommonUtils.parseDb(arrs[4]));
				detail.put("channel", CommonUtils.parseDb(arrs[5]));
				detail.put("status", CommonUtils.parseDb(arrs[6]));
				detail.put("login", CommonUtils.parseDb(arrs[7]));
			
				return detail;
				
		} else {
			// An empty mutable map, never null, is returned when no row matches.
			return new HashMap();
		}

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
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

	/** Updates a user's status, update date and remark.
	* @param input inputs parameters required for executing SQL statements.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	public void baseBankUserAddExecuteWFUpdateBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

			// USER_ID is compared with =, unlike the LIKE in lock and unlock, so only that exact
			// id is updated. STATUS takes whatever value the caller passes, with no check of the
			// current status. An unknown id updates zero rows and raises no error.
			String query = "UPDATE tbl_BASE_BO_USER_V_1_0  SET STATUS = :status, UPDATED_DATE = :currentDate, REMARK = :remark WHERE ( USER_ID = :userId )";
	
			logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
				q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
				// The update date is taken from the input map rather than the database clock, and
				// is bound as a TIMESTAMP after DateUtils.initObject.
				q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),
						StandardBasicTypes.TIMESTAMP);
				q.setParameter("remark", StringUtils.initObject(input.get("remark")), StandardBasicTypes.STRING);
				q.executeUpdate();
				
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Same error translation as the other methods.
			logger.error(ERROR, e);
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

	/** Deletes the login flag of a user.
	* @param input inputs parameters required for executing SQL statements.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	public void baseReleaseUserLoginFlagDeleteBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

			// Deletes every login-flag row of the user. After that, the search and detail queries
			// report login as NO for that user, since their CASE finds no joined flag row. A user
			// without a flag row deletes nothing and raises no error.
			String query = "DELETE  FROM tbl_BASE_BO_USER_LOGIN_FLAG_V_1_0  WHERE ( FK_BO_USER = :userId )";
				
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
				q.executeUpdate();
				
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// Same error translation as the other methods.
			logger.error(ERROR, e);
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

	/** Lists divisions for the given codes as value/text pairs.
	* @param input inputs parameters required for executing SQL statements.
	* @return list of division options.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List baseGetDivisionByTenantGetDIVISION(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {

			// The ids bound as inputTenantId are tenant codes; a division is listed once for each
			// of the given tenants it is linked to.
			String query = "SELECT division_v_1_0.CODE CODE0, division_v_1_0.NAME NAME1 FROM tbl_BASE_DIVISION_V_1_0 division_v_1_0  INNER JOIN tbl_BASE_DIVISION_TENANT_V_1_0 divisi ON division_v_1_0.CODE = divisi.FK_DIVISION  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON divisi.FK_TENANT = tenant.CODE  WHERE ( tenant.CODE in :inputTenantId )";
			
			// The SQL is a fixed literal, so the check result does not depend on the input.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The map key here is inputTenantId, not the channelTenantIdList used elsewhere, and
			// its value must be a List.
			q.setParameterList("inputTenantId", (List) input.get("inputTenantId"));			
			List queryResult = q.list();
			 List result = new ArrayList();				
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
			
				// Column order here is code then name, the reverse of the branch query, so value
				// takes position 0 and text position 1. With no ORDER BY, the order of options is
				// left to the database.
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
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

	/** Searches back-office users matching the given filters for download, without paging.
	* @param input inputs parameters required for executing SQL statements.
	* @return list of user rows as maps.
	* @throws CommonException on timeout or database errors.
	**/
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List baseGetDataDownloadTableGetSearchUserBO(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
		
				// Same SQL and filters as the paged search. The ORDER BY appended below comes
				// without LIMIT or OFFSET, so every match is returned, sorted by user_id.
				String query = "SELECT DISTINCT us.user_id as userID, "
					+ "us.name as userName, "
					+ "dv.name as division, "
					+ "br.name as branch, "
					+ "us.tenant_display as tenant,  "
					+ "us.channel_display as channel, "
					+ "us.status as userStatus,  "
					+ "CASE WHEN flg.id IS NULL "
		           + "              THEN 'NO' "
		           + "              ELSE 'YES' "
		    	+ "     END AS  login "
				+ " from tbl_base_bo_user_v_1_0 as us  "
				+ "\t left join tbl_base_bo_user_login_flag_v_1_0 as flg on us.user_id = flg.fk_bo_user  "
				+ "\t join tbl_base_division_v_1_0 as dv on us.fk_division = dv.code  "
				+ "\t join tbl_base_branch_v_1_0 as br on us.fk_branch = br.code  "
				+ "\t join tbl_base_bo_user_channel_tenant_v_1_0 as usch on usch.fk_bo_user = us.user_id  "
				+ "\t join tbl_base_channel_tenant_v_1_0 as cht on usch.fk_channel_tenant = cht.id  "
				+ "WHERE upper(us.user_id) like upper(:userId)  "
				+ "\tAND upper(us.name) like upper(:userName) "
				+ "\tAND upper(dv.code) like upper(:divisionCd) "
				+ "\tAND upper(br.code) like upper(:branchCd) "
				+ "\tAND upper(us.status) like upper(:status) "
				+ "\tAND br.is_delete = false "
				+ "\tAND dv.is_delete = false"
				+ "         AND usch.fk_channel_tenant in :channelTenantIdList ";
			
				
			// Same optional login-flag filters as the paged search; setting both isYes and isNo
			// gives an empty list.
			if(CheckMtUtil.hasValue(input.get("isYes"))){
				query+= " AND flg.id IS NOT NULL" + " AND us.status NOT LIKE (:isYes) ";
			}
			if(CheckMtUtil.hasValue(input.get("isNo"))){
				query+= " AND flg.id IS NULL" + " AND us.status NOT LIKE (:isNo) ";
			}
				// Sorting without paging makes repeated downloads list users in the same order.
				query+= " ORDER BY  us.user_id ASC ";	
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("userName", StringUtils.initObject(input.get("userName")),StandardBasicTypes.STRING);
			q.setParameter("divisionCd", StringUtils.initObject(input.get("divisionCd")), StandardBasicTypes.STRING);
			q.setParameter("branchCd", StringUtils.initObject(input.get("branchCd")), StandardBasicTypes.STRING);
			q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
			
			// pageSize and currentPage are not read here, even if the map contains them.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
		
			if(CheckMtUtil.hasValue(input.get("isYes"))){
				q.setParameter("isYes", StringUtils.initObject(input.get("isYes")), StandardBasicTypes.STRING);
			}
			if(CheckMtUtil.hasValue(input.get("isNo"))){
				q.setParameter("isNo", StringUtils.initObject(input.get("isNo")), StandardBasicTypes.STRING);
			}
		
			List queryResult = q.list();
			 List result = new ArrayList();				
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
			
				// Same keys and positions as the paged search, so a downloaded row matches a
				// displayed row field by field.
				detail.put("userId", CommonUtils.parseDb(arrs[0]));
				detail.put("userName", CommonUtils.parseDb(arrs[1]));
				detail.put("divisionCd", CommonUtils.parseDb(arrs[2]));
				detail.put("branchName", CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
				detail.put("channelName", CommonUtils.parseDb(arrs[5]));
				detail.put("status", CommonUtils.parseDb(arrs[6]));
				detail.put("login", CommonUtils.parseDb(arrs[7]));

				result.add(detail);
			}
			return result;
	
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
		| JDBCConnectionException e) {
	// Same error translation as the other methods: the full exception is logged, and the SQL
	// message or a wrapped cause is thrown.
	logger.error(ERROR, e);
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
