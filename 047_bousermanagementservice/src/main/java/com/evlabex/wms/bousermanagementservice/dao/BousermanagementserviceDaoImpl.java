/*
 * Reads and writes back-office users through native SQL, along with their user-group,
 * channel-tenant and division-tenant links, leave periods, password history and authentication
 * devices. Each public method runs one SQL statement on the current session of the injected
 * SessionFactory and takes all of its values from the raw inputParam map under fixed keys. Every
 * method first asks ValidationUtils.validateTimeout to accept that map. SELECT strings then go
 * through checkRegexQuery and are logged; UPDATE strings are only logged, and INSERT and DELETE
 * strings are neither checked nor logged. Query rows become HashMaps with the key names callers
 * read, and Hibernate JDBC failures reach the caller as CommonException.
 */
package com.evlabex.wms.bousermanagementservice.dao;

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
 * Registered as a Spring service bean. It keeps no per-call data in fields: every value a
 * statement uses comes from the inputParam map of that call, and the only instance state is the
 * injected SessionFactory.
 */
@Service
public class BousermanagementserviceDaoImpl implements BousermanagementserviceDao{
    
    /**
     * Writes SQL text at debug level for SELECT and UPDATE methods, and writes each caught
     * Hibernate JDBC exception at error level with its stack trace.
     */
    private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceDaoImpl.class);
    
     /**
      * Source of the session used through getCurrentSession in every method. Sessions are never
      * opened or closed here, so a session must already be bound to the current context, usually
      * by a surrounding transaction, before any method is called.
      */
     @Autowired
    private SessionFactory sessionFactory;
     
     /**
      * Message of the CommonException raised before any SQL is built when validateTimeout returns
      * false for the input map.
      */
     private static final String TIME_OUT_VIOLATION = "Timeout violation";
     
    /**
     * Fixed log message for every caught Hibernate JDBC exception; the detail lives in the logged
     * exception, not in this text.
     */
    private static final String ERROR = "Error";

    /**
     * Message raised when checkRegexQuery returns true for a SELECT string. The SQL strings are
     * constants, so an edit to a query that trips this check makes every call of that method fail
     * the same way.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Looks up one user by user id and stored password key, both compared with plain equality, so
     * details come back only when the pair matches a row. The input must hold userId and
     * hashPassword. The result holds eleven profile fields, among them the role, main tenant,
     * division and branch codes. When nothing matches, the result is an empty map, so callers can
     * test isEmpty to tell a failed match from a hit.
     */
    @Override
    public Map baseGetUserByUserIdAndPasswordGetBackOfficeUser(Map inputParam) throws CommonException {
    	// First step of the method: when validateTimeout returns false, no session is touched, no
    	// SQL is built, and the call ends with TIME_OUT_VIOLATION.
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		// Each alias ends in the column's position, and the row array below is read by those
    		// same positions. For example, FK_BO_ROLE7 is read as arrs[7]. Adding or moving a
    		// column means renumbering every later index.
    		String query = 
                "SELECT " +
				"bo_user_v_1_0.IS_PWD_NEVER_EXPIRE IS_PWD_NEVER_EXPIRE0, " +
				"bo_user_v_1_0.NPK NPK1, " +
				"bo_user_v_1_0.USER_ID USER_ID2, " +
				"bo_user_v_1_0.PHONE_NO PHONE_NO3, " +
				"bo_user_v_1_0.EMAIL EMAIL4, " +
				"bo_user_v_1_0.NAME NAME5, " +
				"bo_user_v_1_0.FK_DIVISION FK_DIVISION6, " +
				"bo_user_v_1_0.FK_BO_ROLE FK_BO_ROLE7, " +
				"bo_user_v_1_0.FK_USER_MAIN_TENANT FK_USER_MAIN_TENANT8, " +
				"bo_user_v_1_0.FK_BRANCH FK_BRANCH9, " +
				"bo_user_v_1_0.TYPE TYPE10 " +
            "FROM " +
				"tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  " +
			"WHERE " +
				"( " +
					"bo_user_v_1_0.USER_ID = :userId ) " +
				"AND ( " +
					"bo_user_v_1_0.PASSWORD_KEY = :hashPassword " +
				")";
    		
    		// A true result means the SQL text was rejected. The check sees only the placeholder
    		// text, because values are bound after it runs.
    		if(ValidationUtils.getInstance().checkRegexQuery(query)) {
    		    
    		    throw new CommonException(QUERY_VIOLATION);
    		}
    		
    		// The logged text shows the placeholders :userId and :hashPassword, not the values
    		// bound to them.
    		logger.debug("query : " + query);
    		
    		// createSQLQuery treats the string as native SQL, so the table and column names are
    		// database names and no entity mapping is involved.
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		// Each value goes through StringUtils.initObject and is bound as a STRING parameter,
    		// so it reaches the database as a bound value and is never spliced into the SQL text.
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

			q.setParameter("hashPassword", StringUtils.initObject(inputParam.get("hashPassword")), StandardBasicTypes.STRING);

    
    		// With eleven selected columns, each element of the list is an Object[] in SELECT
    		// order.
    		List queryResult = q.list();
    		
    		Object[] arrs;
            // Only the first row is read; any further rows for the same id and key are ignored.
            if(!queryResult.isEmpty()){
                arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                    // These keys are the names callers read. For example, FK_BO_ROLE reaches the
                    // caller as role, FK_USER_MAIN_TENANT as userMainTenant, and
                    // IS_PWD_NEVER_EXPIRE as isPwdNeverExpire.
                    detail.put("isPwdNeverExpire", CommonUtils.parseDb(arrs[0]));
                    detail.put("npk", CommonUtils.parseDb(arrs[1]));
                    detail.put("userId", CommonUtils.parseDb(arrs[2]));
                    detail.put("phoneNo", CommonUtils.parseDb(arrs[3]));
                    detail.put("email", CommonUtils.parseDb(arrs[4]));
                    detail.put("name", CommonUtils.parseDb(arrs[5]));
                    detail.put("division", CommonUtils.parseDb(arrs[6]));
                    detail.put("role", CommonUtils.parseDb(arrs[7]));
                    detail.put("userMainTenant", CommonUtils.parseDb(arrs[8]));
                    detail.put("branch", CommonUtils.parseDb(arrs[9]));
                    detail.put("type", CommonUtils.parseDb(arrs[10]));
                return detail;
            } else {
                // No match gives an empty map, never null.
                return new HashMap();  
            }
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			// These five Hibernate JDBC exception types are logged in full and then rethrown with
			// only the message of their underlying SQLException, so the caller sees the database's
			// own error text without the stack.
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
	        }
            // Any other cause, including a null one, becomes the cause of a new CommonException;
            // nothing is logged on this path.
            throw new CommonException(t);
		}
	}

    /**
     * Returns one page of users that match five text patterns and are linked to at least one of
     * the given channel-tenant ids. Each row carries the user's own tenant and channel display
     * columns plus the names of their division and branch. Pair it with
     * baseGetSearchUserBOGetTotalRecord, which counts the same filters, to build a paged listing;
     * the unpaged form of this query is baseConstructSearchReportGetSearchUserBO.
     */
    @Override
    public List baseGetSearchUserBOGetSearchUserBO(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // The joins run from user to user-channel-tenant link, channel-tenant, channel and
            // tenant, plus division and branch. A user linked to three listed channel-tenants
            // yields three joined rows. None of the selected columns comes from the link, channel
            // or tenant tables, so DISTINCT collapses those three rows into one. The inner joins
            // drop users that lack a matching division, a matching branch, or any link in the
            // list.
            String query = 
                "SELECT DISTINCT " +
                    "bo_user_v_1_0.USER_ID USER_ID0, " +
                    "bo_user_v_1_0.NAME NAME1, " +
                    "bo_user_v_1_0.TENANT_DISPLAY TENANT_DISPLAY2, " +
                    "bo_user_v_1_0.STATUS STATUS3, " +
                    "bo_user_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY4, " +
                    "divisi.NAME divisi_NAME5, " +
                    "branch.NAME branch_NAME6 " +
                "FROM " +
                    "tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_use " +
                "ON " +
                    "bo_user_v_1_0.USER_ID = bo_use.FK_BO_USER  " +
                "INNER JOIN " +
                    "tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
                "ON " +
                    "bo_use.FK_CHANNEL_TENANT = channe.ID  " +
                "INNER JOIN " +
                    "tbl_BASE_CHANNEL_V_1_0 channe1 " +
                "ON " +
                    "channe.FK_CHANNEL = channe1.CODE  " +
                "INNER JOIN " +
                    "tbl_BASE_TENANT_V_1_0 tenant " +
                "ON " +
                    "tenant.CODE = channe.FK_TENANT  " +
                "INNER JOIN " +
                    "tbl_BASE_DIVISION_V_1_0 divisi " +
                "ON " +
                    "bo_user_v_1_0.FK_DIVISION = divisi.CODE  " +
                "INNER JOIN " +
                    "tbl_BASE_BRANCH_V_1_0 branch " +
                "ON " +
                    "bo_user_v_1_0.FK_BRANCH = branch.CODE  " +
                "WHERE " +
                    "( " +
                        "bo_user_v_1_0.USER_ID ilike :userId " +
                    ") " +
                    "AND ( " +
                        "bo_user_v_1_0.NAME ilike :userName " +
                    ") " +
                    "AND ( " +
                        "divisi.CODE like :divisionCd " +
                    ") " +
                    "AND ( " +
                        "branch.CODE like :branchCd " +
                    ") " +
                    "AND ( " +
                        "bo_user_v_1_0.STATUS like :status " +
                    ") " +
                    "AND ( " +
                        "branch.IS_DELETE = :branch.IS_DELETE2 " +
                    ") " +
                    "AND ( " +
                        "divisi.IS_DELETE = :divisi.IS_DELETE3 " +
                    ") " +
                    "AND ( " +
                        "bo_use.FK_CHANNEL_TENANT in :channelTenantIdList " +
                    ") " +
                    "order by bo_user_v_1_0.USER_ID asc " +
                    "limit :paginationLimit offset :paginationOffset";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            // All five filters are patterns, so the caller supplies the wildcards. For example,
            // userId %adm% matches ADM01 and xadmy under ilike, while a value without % or _
            // matches only the whole column value. userId and userName use ilike and ignore case;
            // division code, branch code and status use like.
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("userName", StringUtils.initObject(inputParam.get("userName")), StandardBasicTypes.STRING);

            q.setParameter("divisionCd", StringUtils.initObject(inputParam.get("divisionCd")), StandardBasicTypes.STRING);

            q.setParameter("branchCd", StringUtils.initObject(inputParam.get("branchCd")), StandardBasicTypes.STRING);

            q.setParameter("status", StringUtils.initObject(inputParam.get("status")), StandardBasicTypes.STRING);

            // Both deletion flags are fixed to false, so users whose branch or division row is
            // marked deleted drop out of the result.
            q.setParameter("branch.IS_DELETE2", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            q.setParameter("divisi.IS_DELETE3", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            // The list is expanded into the IN clause. The cast needs a java.util.List under
            // channelTenantIdList; any other type fails with ClassCastException, which is not
            // translated into CommonException.
            q.setParameterList("channelTenantIdList", (List) inputParam.get("channelTenantIdList"));

            // pageSize goes to LIMIT and currentPage goes to OFFSET unchanged, so currentPage must
            // already be the number of rows to skip. For example, with pageSize 10 the third page
            // needs currentPage 20, giving rows 21 to 30 in user id order.
            q.setParameter("paginationLimit", inputParam.get("pageSize"), StandardBasicTypes.INTEGER);

            q.setParameter("paginationOffset", inputParam.get("currentPage"), StandardBasicTypes.INTEGER);
    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            // One map per row, in the user id order set by the SQL; no match gives an empty list.
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    // The seven keys follow the SELECT order: user id and name, the tenant display
                    // column of the user row as tenantName, status, the channel display column as
                    // channelName, then the division and branch names.
                    detail.put("userId", CommonUtils.parseDb(arrs[0]));
                    detail.put("userName", CommonUtils.parseDb(arrs[1]));
                    detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                    detail.put("status", CommonUtils.parseDb(arrs[3]));
                    detail.put("channelName", CommonUtils.parseDb(arrs[4]));
                    detail.put("divisionName", CommonUtils.parseDb(arrs[5]));
                    detail.put("branchName", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
                }
            
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
	}

    /**
     * Counts distinct user ids that match the same five patterns, the same channel-tenant list and
     * the same two deletion flags as the paged search, giving the total that goes with one page.
     * The result is a map holding totalRecord. Its joins stop at the user-channel-tenant link,
     * branch and division tables; the channel-tenant, channel and tenant joins of the paged search
     * are not in this query.
     */
    @Override
    public Map baseGetSearchUserBOGetTotalRecord(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		// count(DISTINCT USER_ID) counts a user once even when several of their channel-tenant
    		// links are in the list. For example, one user with links to ids 5 and 7, with both
    		// listed, adds one to the total, not two.
    		String query = 
                "SELECT " +
                    "count(DISTINCT bo_user_v_1_0.USER_ID)  " +
                "FROM " +
                    "tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_use " +
                "ON " +
                    "bo_user_v_1_0.USER_ID = bo_use.FK_BO_USER  " +
                "INNER JOIN " +
                    "tbl_BASE_BRANCH_V_1_0 branch " +
                "ON " +
                    "bo_user_v_1_0.FK_BRANCH = branch.CODE  " +
                "INNER JOIN " +
                    "tbl_BASE_DIVISION_V_1_0 divisi " +
                "ON " +
                    "bo_user_v_1_0.FK_DIVISION = divisi.CODE  " +
                "WHERE " +
                    "( " +
                        "bo_user_v_1_0.USER_ID ilike :userId " +
                    ") " +
                    "AND ( " +
                        "bo_user_v_1_0.NAME ilike :userName " +
                    ") " +
                    "AND ( " +
                        "divisi.CODE like :divisionCd " +
                    ") " +
                    "AND ( " +
                        "branch.CODE like :branchCd " +
                    ") " +
                    "AND ( " +
                        "bo_user_v_1_0.STATUS like :status " +
                    ") " +
                    "AND ( " +
                        "bo_use.FK_CHANNEL_TENANT in :channelTenantIdList " +
                    ") " +
                    "AND ( " +
                        "branch.IS_DELETE = :branch.IS_DELETE0 " +
                    ") " +
                    "AND ( " +
                        "divisi.IS_DELETE = :divisi.IS_DELETE1 " +
                    ")";

            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
    		logger.debug("query : " + query);
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		// The filters here are user id and name, matched with case-insensitive ilike, and
    		// division code, branch code and status, matched with case-sensitive like, plus the
    		// channel-tenant list and the two deletion flags, as in the paged search.
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

			q.setParameter("userName", StringUtils.initObject(inputParam.get("userName")), StandardBasicTypes.STRING);

			q.setParameter("divisionCd", StringUtils.initObject(inputParam.get("divisionCd")), StandardBasicTypes.STRING);

			q.setParameter("branchCd", StringUtils.initObject(inputParam.get("branchCd")), StandardBasicTypes.STRING);

			q.setParameter("status", StringUtils.initObject(inputParam.get("status")), StandardBasicTypes.STRING);

			q.setParameterList("channelTenantIdList", (List) inputParam.get("channelTenantIdList"));

			q.setParameter("branch.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			q.setParameter("divisi.IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

    
    		List queryResult = q.list();
    		
    		// A native query with a single selected column returns each row as a plain Object, not
    		// an Object[], so the count is the row itself.
    		Object arrs;
          	if(!queryResult.isEmpty()){
				// COUNT with no GROUP BY yields exactly one row, so this branch reads the total.
				// Its numeric type is whatever the driver returns, passed through parseDb
				// unchanged here.
				arrs = queryResult.get(0);
				Map detail = new HashMap();				    
  					detail.put("totalRecord", CommonUtils.parseDb(arrs));
				return detail;
    		} else {
    			return new HashMap();  
    		}
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Loads the full record of one user for a detail view, including both password columns, and
     * joins the branch, division, role and main tenant tables for their names. userId is compared
     * with ilike, so case is ignored and any % or _ in the value acts as a wildcard; only the
     * first row is read. Because all four joins are inner, a user whose branch, division, role or
     * main tenant code has no matching row comes back as an empty map.
     */
    @Override
    public Map baseGetDetailUserBOGetUserDetail(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		// Twenty-three columns, read below as indexes 0 to 22 in this order. The user columns
    		// come first, then the branch name and code, the division code and name, the role name
    		// and the tenant name.
    		String query =
                "SELECT " +
                    "bo_user_v_1_0.CREATED_DATE CREATED_DATE0, " +
                    "bo_user_v_1_0.NPK NPK1, " +
                    "bo_user_v_1_0.USER_ID USER_ID2, " +
                    "bo_user_v_1_0.PHONE_NO PHONE_NO3, " +
                    "bo_user_v_1_0.EMAIL EMAIL4, " +
                    "bo_user_v_1_0.IS_DELETE IS_DELETE5, " +
                    "bo_user_v_1_0.STATUS STATUS6, " +
                    "bo_user_v_1_0.FK_BO_ROLE FK_BO_ROLE7, " +
                    "bo_user_v_1_0.FK_USER_MAIN_TENANT FK_USER_MAIN_TENANT8, " +
                    "bo_user_v_1_0.STATUS_UPDATED_DATE STATUS_UPDATED_DATE9, " +
                    "bo_user_v_1_0.TYPE TYPE10, " +
                    "bo_user_v_1_0.IS_PWD_NEVER_EXPIRE IS_PWD_NEVER_EXPIRE11, " +
                    "bo_user_v_1_0.PASSWORD_KEY PASSWORD_KEY12, " +
                    "bo_user_v_1_0.IS_STATUS_UPDATED IS_STATUS_UPDATED13, " +
                    "bo_user_v_1_0.LOGIN_COUNT LOGIN_COUNT14, " +
                    "bo_user_v_1_0.NAME NAME15, " +
                    "bo_user_v_1_0.PASSWORD PASSWORD16, " +
                    "branch.NAME branch_NAME17, " +
                    "branch.CODE branch_CODE18, " +
                    "divisi.CODE divisi_CODE19, " +
                    "divisi.NAME divisi_NAME20, " +
                    "bo_rol.NAME bo_rol_NAME21, " +
                    "tenant.NAME tenant_NAME22 " +
                "FROM " +
                    "tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_BRANCH_V_1_0 branch " +
                "ON " +
                    "bo_user_v_1_0.FK_BRANCH = branch.CODE  " +
                "INNER JOIN " +
                    "tbl_BASE_DIVISION_V_1_0 divisi " +
                "ON " +
                    "bo_user_v_1_0.FK_DIVISION = divisi.CODE  " +
                "INNER JOIN " +
                    "tbl_BASE_BO_ROLE_V_1_0 bo_rol " +
                "ON " +
                    "bo_user_v_1_0.FK_BO_ROLE = bo_rol.CODE  " +
                "INNER JOIN " +
                    "tbl_BASE_TENANT_V_1_0 tenant " +
                "ON " +
                    "bo_user_v_1_0.FK_USER_MAIN_TENANT = tenant.CODE  " +
                "WHERE " +
                    "( " +
                        "bo_user_v_1_0.USER_ID ilike :userId " +
                    ")";
    		
    		if(ValidationUtils.getInstance().checkRegexQuery(query)) {
    		    
    		    throw new CommonException(QUERY_VIOLATION);
    		}
    		
    		logger.debug("query : " + query);
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		List queryResult = q.list();
    		
    		Object[] arrs;
            if(!queryResult.isEmpty()){
                arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
	                // The two timestamp columns, CREATED_DATE at index 0 and STATUS_UPDATED_DATE
	                // at index 9, go through DateUtils.convertToLong; every other column goes
	                // through parseDb.
	                detail.put("createdDate", DateUtils.convertToLong(arrs[0]));
                    detail.put("npk", CommonUtils.parseDb(arrs[1]));
                    detail.put("userId", CommonUtils.parseDb(arrs[2]));
                    detail.put("phoneNumber", CommonUtils.parseDb(arrs[3]));
                    detail.put("email", CommonUtils.parseDb(arrs[4]));
                    detail.put("isDelete", CommonUtils.parseDb(arrs[5]));
                    detail.put("status", CommonUtils.parseDb(arrs[6]));
                    detail.put("role", CommonUtils.parseDb(arrs[7]));
                    detail.put("mainTenantCd", CommonUtils.parseDb(arrs[8]));
					detail.put("statusUpdatedDate", DateUtils.convertToLong(arrs[9]));
                    detail.put("type", CommonUtils.parseDb(arrs[10]));
                    // The key isPwdNeveerExp is also the key baseEditBOUserExecuteWFUpdateBOUser
                    // reads its flag from, so both must change together if it is renamed.
                    detail.put("isPwdNeveerExp", CommonUtils.parseDb(arrs[11]));
                    detail.put("passwordKey", CommonUtils.parseDb(arrs[12]));
                    detail.put("isStatusUpdated", CommonUtils.parseDb(arrs[13]));
                    detail.put("loginCount", CommonUtils.parseDb(arrs[14]));
                    detail.put("userName", CommonUtils.parseDb(arrs[15]));
                    detail.put("password", CommonUtils.parseDb(arrs[16]));
                    // branch and division hold the codes; branchDisplay and divisionDisplay hold
                    // the names.
                    detail.put("branchDisplay", CommonUtils.parseDb(arrs[17]));
                    detail.put("branch", CommonUtils.parseDb(arrs[18]));
                    detail.put("division", CommonUtils.parseDb(arrs[19]));
                    detail.put("divisionDisplay", CommonUtils.parseDb(arrs[20]));
                    detail.put("roleDisplay", CommonUtils.parseDb(arrs[21]));
                    detail.put("mainTenantName", CommonUtils.parseDb(arrs[22]));
                return detail;
            } else {
                return new HashMap();  
            }
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Reads the token type and serial number of a user's authentication device row, matching the
     * user id exactly. Only the first row is returned, and the query has no ORDER BY. When a user
     * has several device rows, which one comes back depends on the order the database returns them
     * in. No row gives an empty map.
     */
    @Override
    public Map baseGetDetailUserBOGetTokenNo(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "SELECT " +
                    "bo_bnk_auth_device_v_1_0.TOKEN_TYPE TOKEN_TYPE0, " +
                    "bo_bnk_auth_device_v_1_0.TOKEN_SERIAL_NO TOKEN_SERIAL_NO1 " +
                "FROM " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 bo_bnk_auth_device_v_1_0  " +
                "WHERE " +
                    "( " +
                        "bo_bnk_auth_device_v_1_0.USER_ID = :userId " +
                    ")";
    		
    		if(ValidationUtils.getInstance().checkRegexQuery(query)) {
    		    
    		    throw new CommonException(QUERY_VIOLATION);
    		}
    		
    		logger.debug("query : " + query);
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		List queryResult = q.list();
    		
    		Object[] arrs;
            if(!queryResult.isEmpty()){
                arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                    detail.put("tokenType", CommonUtils.parseDb(arrs[0]));
                    detail.put("tokenNo", CommonUtils.parseDb(arrs[1]));
                return detail;
            } else {
                return new HashMap();  
            }
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Tells whether a user id is taken. A map holding user_id means a row with this id exists, and
     * an empty map means none does. The id is compared with plain equality rather than the ilike
     * used by the detail lookup. The result key uses an underscore, unlike the camel-case keys of
     * the other methods, so callers must read user_id.
     */
    @Override
    public Map baseCheckUserExistCheckUserAlreadyExist(Map inputParam) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                    "SELECT " +
					"bo_user_v_1_0.USER_ID USER_ID0 " +
				"FROM " +
					"tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  " +
				"WHERE " +
					"( " +
						"bo_user_v_1_0.USER_ID = :userId " +
					")";
    		if(ValidationUtils.getInstance().checkRegexQuery(query)) {
    		    
    		    throw new CommonException(QUERY_VIOLATION);
    		}
    		
    		logger.debug("query : " + query);
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		List queryResult = q.list();
    		
    		// Only USER_ID is selected, so each row is a single Object and is stored directly
    		// without indexing.
    		Object arrs;
            if(!queryResult.isEmpty()){
				arrs = queryResult.get(0);
				Map detail = new HashMap();
                    detail.put("user_id", CommonUtils.parseDb(arrs));
				return detail;
    		} else {
    			return new HashMap();  
    		}
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
    }

    /**
     * Lists the channel-tenant pairs granted to any of the given user groups, kept only when the
     * channel-tenant id is also in channelTenantListSession. The result is the overlap between
     * what the groups grant and the caller's list. DISTINCT removes the repeat that appears when
     * two of the groups grant the same channel-tenant. Each map carries the channel-tenant id with
     * the channel and tenant codes and names.
     */
    @Override
    public List baseGetListTenantFromUserGroupGetChannelTenantList(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT DISTINCT " +
                    "channe.ID channe_ID0, " +
                    "channe1.CODE channe1_CODE1, " +
                    "channe1.NAME channe1_NAME2, " +
                    "tenant.CODE tenant_CODE3, " +
                    "tenant.NAME tenant_NAME4 " +
                "FROM " +
                    "tbl_BASE_BO_USER_GROUP_V_1_0 bo_user_group_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_ " +
                "ON " +
                    "bo_user_group_v_1_0.CODE = bo_ug_.FK_BO_USER_GROUP  " +
                "INNER JOIN " +
                    "tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
                "ON " +
                    "channe.ID = bo_ug_.FK_CHANNEL_TENANT  " +
                "INNER JOIN " +
                    "tbl_BASE_CHANNEL_V_1_0 channe1 " +
                "ON " +
                    "channe1.CODE = channe.FK_CHANNEL  " +
                "INNER JOIN " +
                    "tbl_BASE_TENANT_V_1_0 tenant " +
                "ON " +
                    "tenant.CODE = channe.FK_TENANT  " +
                "WHERE " +
                    "( " +
                        "bo_user_group_v_1_0.CODE in :userGroupCodeList " +
                    ") " +
                    "AND ( " +
                        "channe.ID in :channelTenantListSession " +
                    ")";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            // Both lists are read as java.util.List and expanded into their IN clauses, so both
            // keys must be present in the input map.
            q.setParameterList("userGroupCodeList", (List) inputParam.get("userGroupCodeList"));

            q.setParameterList("channelTenantListSession", (List) inputParam.get("channelTenantListSession"));

    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                    detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
                    detail.put("channelName", CommonUtils.parseDb(arrs[2]));
                    detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
                    detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
	}

    /**
     * Returns every leave period recorded for one user, unordered, with both dates converted by
     * DateUtils.convertToLong. Each entry also carries the leave row id as userLeaveId. That id is
     * the value baseDeleteLeaveDataDeleteLeaveData matches under its id key.
     */
    @Override
    public List baseGetUserLeaveDateListGetBOUserLeaveDateList(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // The inner join to the user table limits results to leave rows whose user exists; the
            // dates and id all come from the leave table.
            String query = 
                "SELECT " +
                    "bo_use.FINISH_LEAVE_DATE bo_use_FINISH_LEAVE_DATE0, " +
                    "bo_use.START_LEAVE_DATE bo_use_START_LEAVE_DATE1, " +
                    "bo_use.ID bo_use_ID2 " +
                "FROM " +
                    "tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_BO_USER_LEAVE_V_1_0 bo_use " +
                "ON " +
                    "bo_user_v_1_0.USER_ID = bo_use.FK_BO_USER  " +
                "WHERE " +
                    "( " +
                        "bo_user_v_1_0.USER_ID = :userId " +
                    ")";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
					detail.put("finishLeaveDate", DateUtils.convertToLong(arrs[0]));
                    detail.put("startLeaveDate", DateUtils.convertToLong(arrs[1]));
                    detail.put("userLeaveId", CommonUtils.parseDb(arrs[2]));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
		}
	}

    /**
     * Soft-deletes a user: the row stays, IS_DELETE becomes true, STATUS becomes the literal
     * DELETED, and the update is stamped with the caller and time. Linked rows are not touched by
     * this statement; the division-tenant links are removed by
     * baseDeleteUserBODeleteDivisionTenant.
     */
    @Override
    public void baseDeleteUserBOUpdateIsDeleteUserBO(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "UPDATE " +
                    "tbl_BASE_BO_USER_V_1_0  " +
                "SET " +
                    "IS_DELETE = :IS_DELETE0, " +
                    "STATUS = :STATUS1, " +
                    "UPDATED_BY = :createdBy, " +
                    "UPDATED_DATE = :updatedDate " +
                "WHERE " +
                    "( " +
                        "USER_ID = :userId " +
                    ")";
    		
    		logger.debug("query : " + query);
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

			// Fixed values rather than inputs, so every soft delete writes the same flag and
			// status.
			q.setParameter("IS_DELETE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			q.setParameter("STATUS1", StringUtils.initObject("DELETED"), StandardBasicTypes.STRING);

			// UPDATED_BY is filled from the createdBy key of the input map, not from an updatedBy
			// key.
			q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

			q.setParameter("updatedDate", DateUtils.initObject(inputParam.get("updatedDate")), StandardBasicTypes.TIMESTAMP);

    
    		// The row count returned by executeUpdate is discarded, so an unknown userId changes
    		// nothing and the call still returns normally.
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Removes every division-tenant link row of one user, matching FK_BO_USER exactly. A user with
     * no links is a no-op. The same statement also appears as
     * baseEditBOUserExecuteWFDeleteUserDivisionTenant.
     */
    @Override
    public void baseDeleteUserBODeleteDivisionTenant(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_USER_DIVISION_TENANT_V_1_0  " +
                "WHERE " +
					"( " +
						"FK_BO_USER = :userId " +
					")";
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Sets a user's status from input and records when it changed. STATUS_UPDATED_DATE and
     * UPDATED_DATE both take the single updatedDate value, IS_STATUS_UPDATED is set to true, and
     * UPDATED_BY comes from createdBy.
     */
    @Override
    public void baseUpdateStatusUserBOUpdateStatusUserBO(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "UPDATE " +
                    "tbl_BASE_BO_USER_V_1_0  " +
                "SET " +
                    "STATUS = :status, " +
                    "STATUS_UPDATED_DATE = :updatedDate, " +
                    "IS_STATUS_UPDATED = :IS_STATUS_UPDATED2, " +
                    "UPDATED_BY = :createdBy, " +
                    "UPDATED_DATE = :updatedDate " +
                "WHERE " +
                    "( " +
                        "USER_ID = :userId " +
                    ")";
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("status", StringUtils.initObject(inputParam.get("status")), StandardBasicTypes.STRING);

            // One binding fills both places where :updatedDate appears in the SQL, so the two date
            // columns always get the same instant.
            q.setParameter("updatedDate", DateUtils.initObject(inputParam.get("updatedDate")), StandardBasicTypes.TIMESTAMP);

            q.setParameter("IS_STATUS_UPDATED2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts one new user row of twenty columns. Most values come from inputs, while TYPE is
     * fixed to BBO and IS_DELETE and IS_STATUS_UPDATED start as false. Input keys differ from
     * column names: phoneNumber fills PHONE_NO, roleCode fills FK_BO_ROLE, userName fills NAME,
     * hashPassword fills PASSWORD_KEY and encryptedPassword fills PASSWORD. A duplicate user id or
     * an unknown code that the schema rejects comes back through the catch blocks.
     */
    @Override
    public void baseAddNewUserBOSaveNewUser(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // Columns and values line up by position. For example, the ninth column FK_BO_ROLE
            // takes :roleCode and the fourteenth, PASSWORD_KEY, takes :hashPassword, so both lists
            // must be edited together.
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_V_1_0 ( " +
                        "CREATED_DATE, " +
                        "NPK, " +
                        "USER_ID, " +
                        "PHONE_NO, " +
                        "EMAIL, " +
                        "IS_DELETE, " +
                        "TENANT_DISPLAY, " +
                        "STATUS, " +
                        "FK_BO_ROLE, " +
                        "FK_USER_MAIN_TENANT, " +
                        "TYPE, " +
                        "IS_PWD_NEVER_EXPIRE, " +
                        "CREATED_BY, " +
                        "PASSWORD_KEY, " +
                        "IS_STATUS_UPDATED, " +
                        "NAME, " +
                        "FK_DIVISION, " +
                        "PASSWORD, " +
                        "CHANNEL_DISPLAY, " +
                        "FK_BRANCH " +
                    ") " +
                "VALUES ( " +
                    ":createdDate, " +
                    ":npk, " +
                    ":userId, " +
                    ":phoneNumber, " +
                    ":email, " +
                    ":IS_DELETE, " +
                    ":tenantNameDisplay, " +
                    ":status, " +
                    ":roleCode, " +
                    ":mainTenantCd, " +
                    ":TYPE, " +
                    ":isPwdNeverExp, " +
                    ":createdBy, " +
                    ":hashPassword, " +
                    ":IS_STATUS_UPDATED, " +
                    ":userName, " +
                    ":divisionCode, " +
                    ":encryptedPassword, " +
                    ":channelNameDisplay, " +
                    ":branchCode " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

            q.setParameter("npk", StringUtils.initObject(inputParam.get("npk")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("phoneNumber", StringUtils.initObject(inputParam.get("phoneNumber")), StandardBasicTypes.STRING);

            q.setParameter("email", StringUtils.initObject(inputParam.get("email")), StandardBasicTypes.STRING);

            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            q.setParameter("tenantNameDisplay", StringUtils.initObject(inputParam.get("tenantNameDisplay")), StandardBasicTypes.STRING);

            q.setParameter("status", StringUtils.initObject(inputParam.get("status")), StandardBasicTypes.STRING);

            q.setParameter("roleCode", StringUtils.initObject(inputParam.get("roleCode")), StandardBasicTypes.STRING);

            q.setParameter("mainTenantCd", StringUtils.initObject(inputParam.get("mainTenantCd")), StandardBasicTypes.STRING);

            // The TYPE literal is bound as a parameter like the inputs, so every row created here
            // carries it.
            q.setParameter("TYPE", StringUtils.initObject("BBO"), StandardBasicTypes.STRING);

            // This path reads the flag under isPwdNeverExp, while the edit update reads it under
            // isPwdNeveerExp, so the two writes take it from different keys.
            q.setParameter("isPwdNeverExp", BooleanUtils.initObject(inputParam.get("isPwdNeverExp")), StandardBasicTypes.BOOLEAN);

            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("hashPassword", StringUtils.initObject(inputParam.get("hashPassword")), StandardBasicTypes.STRING);

            q.setParameter("IS_STATUS_UPDATED", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            q.setParameter("userName", StringUtils.initObject(inputParam.get("userName")), StandardBasicTypes.STRING);

            q.setParameter("divisionCode", StringUtils.initObject(inputParam.get("divisionCode")), StandardBasicTypes.STRING);

            q.setParameter("encryptedPassword", StringUtils.initObject(inputParam.get("encryptedPassword")), StandardBasicTypes.STRING);

            q.setParameter("channelNameDisplay", StringUtils.initObject(inputParam.get("channelNameDisplay")), StandardBasicTypes.STRING);

            q.setParameter("branchCode", StringUtils.initObject(inputParam.get("branchCode")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts one user-to-group link for the add-user flow. The row id and group code come from
     * the map stored under userGroupMap_loop: uuid fills ID and value fills FK_BO_USER_GROUP. To
     * add several groups, the caller puts each group's map under that key and calls this once per
     * group; userId is read from the top-level map.
     */
    @Override
    public void baseAddNewUserBOSaveUserUG(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_UG_V_1_0 ( " +
                        "ID, " +
                        "FK_BO_USER_GROUP, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":uuid, " +
                    ":value, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            // If userGroupMap_loop is absent, the cast yields null and the get call throws
            // NullPointerException. None of the catch blocks handles that exception, so it passes
            // through as is.
            q.setParameter("uuid", StringUtils.initObject(((Map) inputParam.get("userGroupMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.setParameter("value", StringUtils.initObject(((Map) inputParam.get("userGroupMap_loop")).get("value")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts one user-to-channel-tenant link for the add-user flow, taking uuidChannelTenant and
     * channelTenantId from the map under channelTenantMap_loop and userId from the top-level map.
     * It is called once per channel-tenant, with the current element placed under that key before
     * each call.
     */
    @Override
    public void baseAddNewUserBOSaveBOUserChannelTenant(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 ( " +
                        "ID, " +
                        "FK_CHANNEL_TENANT, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":uuidChannelTenant, " +
                    ":channelTenantId, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("uuidChannelTenant", StringUtils.initObject(((Map) inputParam.get("channelTenantMap_loop")).get("uuidChannelTenant")), StandardBasicTypes.STRING);

            q.setParameter("channelTenantId", StringUtils.initObject(((Map) inputParam.get("channelTenantMap_loop")).get("channelTenantId")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Finds the division-tenant row ids that join one division code to any of the listed tenants,
     * one map per row under the key divisionTenantId. That is the key
     * baseAddNewUserBOSaveUserDivisionTenant reads from divisionMap_loop; the caller still has to
     * add a divisionUUID to each map before it is saved.
     */
    @Override
    public List baseAddNewUserBOGetDivisionTenantId(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            // The division table is joined only to make sure the code exists there; the returned
            // ID comes from the division-tenant table.
            String query = 
                "SELECT " +
                    "divisi.ID divisi_ID0 " +
                "FROM " +
                    "tbl_BASE_DIVISION_V_1_0 division_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_DIVISION_TENANT_V_1_0 divisi " +
                "ON " +
                    "division_v_1_0.CODE = divisi.FK_DIVISION  " +
                "WHERE " +
                    "( " +
                        "divisi.FK_TENANT in :tenantCodeList " +
                    ") " +
                    "AND ( " +
                        "division_v_1_0.CODE = :divisionCode " +
                    ")";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameterList("tenantCodeList", (List) inputParam.get("tenantCodeList"));

            q.setParameter("divisionCode", StringUtils.initObject(inputParam.get("divisionCode")), StandardBasicTypes.STRING);

    
            List queryResult = q.list();
            
            // Single selected column, so each row is a plain Object holding the id.
            Object arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("divisionTenantId", CommonUtils.parseDb(arrs));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
		}
	}

    /**
     * Inserts one user-to-division-tenant link, taking FK_DIVISION_TENANT from divisionTenantId
     * and ID from divisionUUID, both read from the map under divisionMap_loop. The user comes from
     * the top-level userId. It is called once per division-tenant id found by the lookup above.
     */
    @Override
    public void baseAddNewUserBOSaveUserDivisionTenant(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_DIVISION_TENANT_V_1_0 ( " +
                        "FK_DIVISION_TENANT, " +
                        "ID, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":divisionTenantId, " +
                    ":divisionUUID, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("divisionTenantId", StringUtils.initObject(((Map) inputParam.get("divisionMap_loop")).get("divisionTenantId")), StandardBasicTypes.STRING);

            q.setParameter("divisionUUID", StringUtils.initObject(((Map) inputParam.get("divisionMap_loop")).get("divisionUUID")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Appends one row to the password history table, holding the encrypted password and its key,
     * the creation time and a new id from uuid. Rows in this table are read by
     * baseForceChangePasswordGetBOPasswordHistory and
     * baseCheckPasswordExpiredAlertGetPasswordHistory and removed by the id-list deletes at the
     * end of the class.
     */
    @Override
    public void baseSavePasswordHistoryAndSendEmailSavePasswordHistory(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0 ( " +
                        "PASSWORD, " +
                        "PASSWORD_KEY, " +
                        "CREATED_DATE, " +
                        "ID, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":encryptedPassword, " +
                    ":hashPassword, " +
                    ":createdDate, " +
                    ":uuid, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            // Bindings are matched by name, so their order here differing from the column order
            // has no effect.
            q.setParameter("hashPassword", StringUtils.initObject(inputParam.get("hashPassword")), StandardBasicTypes.STRING);

            q.setParameter("encryptedPassword", StringUtils.initObject(inputParam.get("encryptedPassword")), StandardBasicTypes.STRING);

            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

            q.setParameter("uuid", StringUtils.initObject(inputParam.get("uuid")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Resets a user's credentials by replacing PASSWORD_KEY and PASSWORD and setting STATUS to the
     * status given in the input. The update is stamped with createdBy as UPDATED_BY and with
     * updatedDate. The row is matched by exact user id.
     */
    @Override
    public void baseResetUserExecuteWFUpdateUserToReset(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "UPDATE " +
                    "tbl_BASE_BO_USER_V_1_0  " +
                "SET " +
                    "PASSWORD_KEY = :hashPassword, " +
                    "STATUS = :status, " +
                    "PASSWORD = :encryptedPassword, " +
                    "UPDATED_BY = :createdBy, " +
                    "UPDATED_DATE = :updatedDate " +
                "WHERE " +
                    "( " +
                        "USER_ID = :userId " +
                    ")";
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("hashPassword", StringUtils.initObject(inputParam.get("hashPassword")), StandardBasicTypes.STRING);

            q.setParameter("status", StringUtils.initObject(inputParam.get("status")), StandardBasicTypes.STRING);

            q.setParameter("encryptedPassword", StringUtils.initObject(inputParam.get("encryptedPassword")), StandardBasicTypes.STRING);

            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("updatedDate", DateUtils.initObject(inputParam.get("updatedDate")), StandardBasicTypes.TIMESTAMP);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Deletes one leave row by its id, the value returned as userLeaveId by
     * baseGetUserLeaveDateListGetBOUserLeaveDateList. An unknown id deletes nothing and raises no
     * error.
     */
    @Override
    public void baseDeleteLeaveDataDeleteLeaveData(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_USER_LEAVE_V_1_0  " +
                "WHERE " +
					"( " +
						"ID = :id " +
					")";
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("id", StringUtils.initObject(inputParam.get("id")), StandardBasicTypes.STRING);

    
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Lists a user's channel-tenant links with the channel and tenant codes and names, ordered by
     * channel-tenant id. _id is the link row's own id, and channelTenantId is the channel-tenant
     * it points to. FK_BO_USER is compared with ilike, so case is ignored and any % or _ in userId
     * acts as a wildcard.
     */
    @Override
    public List baseGetUserChannelAndTenantAccesGetBOUserChannelTenantAccess(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT " +
                    "bo_user_channel_tenant_v_1_0.ID ID0, " +
                    "bo_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1, " +
                    "channe1.CODE channe1_CODE2, " +
                    "channe1.NAME channe1_NAME3, " +
                    "tenant.CODE tenant_CODE4, " +
                    "tenant.NAME tenant_NAME5 " +
                "FROM " +
                    "tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_user_channel_tenant_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
                "ON " +
                    "bo_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " +
                "INNER JOIN " +
                    "tbl_BASE_CHANNEL_V_1_0 channe1 " +
                "ON " +
                    "channe1.CODE = channe.FK_CHANNEL  " +
                "INNER JOIN " +
                    "tbl_BASE_TENANT_V_1_0 tenant " +
                "ON " +
                    "tenant.CODE = channe.FK_TENANT  " +
                "WHERE " +
                    "( " +
                        "bo_user_channel_tenant_v_1_0.FK_BO_USER ilike :userId " +
                    ") " +
                "order by bo_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT asc";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("_id", CommonUtils.parseDb(arrs[0]));
                    detail.put("channelTenantId", CommonUtils.parseDb(arrs[1]));
                    detail.put("channelCode", CommonUtils.parseDb(arrs[2]));
                    detail.put("channelName", CommonUtils.parseDb(arrs[3]));
                    detail.put("tenantCode", CommonUtils.parseDb(arrs[4]));
                    detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
		}
	}

    /**
     * Removes all user-group links of one user. Followed by one
     * baseEditBOUserExecuteWFSaveNewUserGroup call per group, it replaces the user's whole group
     * set, so a group left out of the new set is dropped.
     */
    @Override
    public void baseEditBOUserExecuteWFDeleteBOUserUG(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_USER_UG_V_1_0  " +
                "WHERE " +
					"( " +
						"FK_BO_USER = :userId " +
					")";
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Updates the editable profile fields of one user: phone, email, tenant and channel display
     * text, role, main tenant, the never-expire flag, name, division and branch. NPK, status, type
     * and both password columns are not in the SET list and keep their values. UPDATED_BY comes
     * from updatedBy here, whereas the soft delete, status and reset updates take it from
     * createdBy.
     */
    @Override
    public void baseEditBOUserExecuteWFUpdateBOUser(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "UPDATE " +
                    "tbl_BASE_BO_USER_V_1_0  " +
                "SET " +
                    "PHONE_NO = :phoneNumber, " +
                    "EMAIL = :email, " +
                    "TENANT_DISPLAY = :tenantNameDisplay, " +
                    "FK_BO_ROLE = :roleCode, " +
                    "FK_USER_MAIN_TENANT = :mainTenantCd, " +
                    "IS_PWD_NEVER_EXPIRE = :isPwdNeveerExp, " +
                    "NAME = :userName, " +
                    "FK_DIVISION = :divisionCode, " +
                    "UPDATED_BY = :updatedBy, " +
                    "UPDATED_DATE = :updatedDate, " +
                    "CHANNEL_DISPLAY = :channelNameDisplay, " +
                    "FK_BRANCH = :branchCode " +
                "WHERE " +
                    "( " +
                        "USER_ID = :userId " +
                    ")";
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("phoneNumber", StringUtils.initObject(inputParam.get("phoneNumber")), StandardBasicTypes.STRING);

            q.setParameter("email", StringUtils.initObject(inputParam.get("email")), StandardBasicTypes.STRING);

            q.setParameter("tenantNameDisplay", StringUtils.initObject(inputParam.get("tenantNameDisplay")), StandardBasicTypes.STRING);

            q.setParameter("roleCode", StringUtils.initObject(inputParam.get("roleCode")), StandardBasicTypes.STRING);

            q.setParameter("mainTenantCd", StringUtils.initObject(inputParam.get("mainTenantCd")), StandardBasicTypes.STRING);

            // The flag is read under isPwdNeveerExp, the same key the detail lookup writes, and
            // bound as BOOLEAN after BooleanUtils.initObject.
            q.setParameter("isPwdNeveerExp", BooleanUtils.initObject(inputParam.get("isPwdNeveerExp")), StandardBasicTypes.BOOLEAN);

            q.setParameter("userName", StringUtils.initObject(inputParam.get("userName")), StandardBasicTypes.STRING);

            q.setParameter("divisionCode", StringUtils.initObject(inputParam.get("divisionCode")), StandardBasicTypes.STRING);

            q.setParameter("updatedBy", StringUtils.initObject(inputParam.get("updatedBy")), StandardBasicTypes.STRING);

            q.setParameter("updatedDate", DateUtils.initObject(inputParam.get("updatedDate")), StandardBasicTypes.TIMESTAMP);

            q.setParameter("channelNameDisplay", StringUtils.initObject(inputParam.get("channelNameDisplay")), StandardBasicTypes.STRING);

            q.setParameter("branchCode", StringUtils.initObject(inputParam.get("branchCode")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Removes every channel-tenant link of one user, matched exactly on FK_BO_USER. Followed by
     * one baseEditBOUserExecuteWFSaveBOUserChannelTenant call per entry, it replaces the user's
     * channel-tenant set.
     */
    @Override
    public void baseEditBOUserExecuteWFDeleteBOUserChannelTenant(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0  " +
                "WHERE " +
					"( " +
						"FK_BO_USER = :userId " +
					")";
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Removes every division-tenant link of one user. The statement is the same as
     * baseDeleteUserBODeleteDivisionTenant, so the two must be kept in step if the table or key
     * changes.
     */
    @Override
    public void baseEditBOUserExecuteWFDeleteUserDivisionTenant(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_USER_DIVISION_TENANT_V_1_0  " +
                "WHERE " +
					"( " +
						"FK_BO_USER = :userId " +
					")";
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Inserts one user-to-group link during an edit. It reads uuidUserGroup and value from
     * userGroupMap_loop, whereas the add-user variant reads uuid there, so the caller must fill
     * the key that matches the method it calls.
     */
    @Override
    public void baseEditBOUserExecuteWFSaveNewUserGroup(Map inputParam) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_UG_V_1_0 ( " +
                        "ID, " +
                        "FK_BO_USER_GROUP, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":uuidUserGroup, " +
                    ":value, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("uuidUserGroup", StringUtils.initObject(((Map) inputParam.get("userGroupMap_loop")).get("uuidUserGroup")), StandardBasicTypes.STRING);

            q.setParameter("value", StringUtils.initObject(((Map) inputParam.get("userGroupMap_loop")).get("value")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts one user-to-channel-tenant link during an edit. It reads uuidChannelTenant and
     * channelTenantId from the map under dataMap_loop, not channelTenantMap_loop as the add-user
     * variant does.
     */
    @Override
    public void baseEditBOUserExecuteWFSaveBOUserChannelTenant(Map inputParam) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 ( " +
                        "ID, " +
                        "FK_CHANNEL_TENANT, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":uuidChannelTenant, " +
                    ":channelTenantId, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("uuidChannelTenant", StringUtils.initObject(((Map) inputParam.get("dataMap_loop")).get("uuidChannelTenant")), StandardBasicTypes.STRING);

            q.setParameter("channelTenantId", StringUtils.initObject(((Map) inputParam.get("dataMap_loop")).get("channelTenantId")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Same lookup as baseAddNewUserBOGetDivisionTenantId, with the two WHERE conditions swapped.
     * That swap does not change which rows match, and each result map again carries
     * divisionTenantId.
     */
    @Override
    public List baseEditBOUserExecuteWFGetDivisionTenantList(Map inputParam) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT " +
                    "divisi.ID divisi_ID0 " +
                "FROM " +
                    "tbl_BASE_DIVISION_V_1_0 division_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_DIVISION_TENANT_V_1_0 divisi " +
                "ON " +
                    "division_v_1_0.CODE = divisi.FK_DIVISION  " +
                "WHERE " +
                    "( " +
                        "division_v_1_0.CODE = :divisionCode " +
                    ") " +
                    "AND ( " +
                        "divisi.FK_TENANT in :tenantCodeList " +
                    ")";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("divisionCode", StringUtils.initObject(inputParam.get("divisionCode")), StandardBasicTypes.STRING);

            q.setParameterList("tenantCodeList", (List) inputParam.get("tenantCodeList"));

    
            List queryResult = q.list();
            
            Object arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("divisionTenantId", CommonUtils.parseDb(arrs));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts one user-to-division-tenant link during an edit, with divisionTenantId and
     * divisionUUID from divisionMap_loop. It has the same SQL and keys as the add-user variant.
     */
    @Override
    public void baseEditBOUserExecuteWFSaveDivisionUserTenant(Map inputParam) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_DIVISION_TENANT_V_1_0 ( " +
                        "FK_DIVISION_TENANT, " +
                        "ID, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":divisionTenantId, " +
                    ":divisionUUID, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("divisionTenantId", StringUtils.initObject(((Map) inputParam.get("divisionMap_loop")).get("divisionTenantId")), StandardBasicTypes.STRING);

            q.setParameter("divisionUUID", StringUtils.initObject(((Map) inputParam.get("divisionMap_loop")).get("divisionUUID")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Reads a user's password key, status and stored password, matched exactly on user id, under
     * the keys passwordKey, statusUser and passwordUser. Only the first row is used, and an
     * unknown user gives an empty map.
     */
    @Override
    public Map baseForceChangePasswordGetPasswordBO(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT " +
                    "bo_user_v_1_0.PASSWORD_KEY PASSWORD_KEY0, " +
                    "bo_user_v_1_0.STATUS STATUS1, " +
                    "bo_user_v_1_0.PASSWORD PASSWORD2 " +
                "FROM " +
                    "tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  " +
                "WHERE " +
                    "( " +
                        "bo_user_v_1_0.USER_ID = :userId " +
                    ")";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            List queryResult = q.list();
            
            Object[] arrs;
            if(!queryResult.isEmpty()){
                arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                    detail.put("passwordKey", CommonUtils.parseDb(arrs[0]));
                    detail.put("statusUser", CommonUtils.parseDb(arrs[1]));
                    detail.put("passwordUser", CommonUtils.parseDb(arrs[2]));
                return detail;
            } else {
                return new HashMap();  
            }
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Looks for the given password key among a user's history rows and returns the newest matching
     * id under key id, or an empty map if none matches. maxHistoryPassword, read through
     * IntegerUtils.initObject, is bound to the LIMIT.
     */
    @Override
    public Map baseForceChangePasswordGetBOPasswordHistory(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
           	String query = 
	            "SELECT bo_user_password_history_v_1_0.ID ID FROM tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0 bo_user_password_history_v_1_0 ";

        	// Each appended fragment starts with a space, so the clauses stay apart when joined
        	// into one string.
        	query += " WHERE ( bo_user_password_history_v_1_0.FK_BO_USER = :userId ) ";

        	query += " AND ( bo_user_password_history_v_1_0.PASSWORD_KEY = :newPasswordKey ) ";
	        
	        // created_date is unqualified, which resolves because only one table is in the FROM
	        // clause.
	        query += " ORDER BY created_date DESC Limit :maxHistory ";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("newPasswordKey", StringUtils.initObject(inputParam.get("newPasswordKey")), StandardBasicTypes.STRING);

            q.setParameter("maxHistory", IntegerUtils.initObject(inputParam.get("maxHistoryPassword")), StandardBasicTypes.INTEGER);

    
            List queryResult = q.list();
            
            Object arrs;
            if(!queryResult.isEmpty()){
                arrs = queryResult.get(0);
                Map detail = new HashMap();
                    detail.put("id", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();  
            }
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Stores a new password key and password for a user. UPDATED_BY is the same userId the WHERE
     * clause matches, because one :userId binding fills both places; there is no separate updater
     * key.
     */
    @Override
    public void baseForceChangePasswordUpdatePassword(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "UPDATE " +
                    "tbl_BASE_BO_USER_V_1_0  " +
                "SET " +
                    "PASSWORD_KEY = :newPasswordKey, " +
                    "PASSWORD = :passwordNew, " +
                    "UPDATED_BY = :userId, " +
                    "UPDATED_DATE = :updatedDate " +
                "WHERE " +
                    "( " +
                        "USER_ID = :userId " +
                    ")";
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("newPasswordKey", StringUtils.initObject(inputParam.get("newPasswordKey")), StandardBasicTypes.STRING);

            q.setParameter("passwordNew", StringUtils.initObject(inputParam.get("passwordNew")), StandardBasicTypes.STRING);

            q.setParameter("updatedDate", DateUtils.initObject(inputParam.get("updatedDate")), StandardBasicTypes.TIMESTAMP);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Returns the ids of every password history row of a user, newest first, each as a map with
     * key id. It has the same SQL as baseDeleteHistoryMaxPasswordGetIdHistoryForDelete. The
     * deletes at the end take a list of ids under listOfStringIdNew.
     */
    @Override
    public List baseForceChangePasswordGetIdHistoryForDelete(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "select " +
                    "id " +
                "from " +
                    "tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0  " +
                "where " +
                    "tbl_base_bo_user_password_history_v_1_0.FK_BO_USER = :userId ORDER BY created_date desc ";
    		
    		if(ValidationUtils.getInstance().checkRegexQuery(query)) {
    		    
    		    throw new CommonException(QUERY_VIOLATION);
    		}
    		
    		logger.debug("query : " + query);
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		List queryResult = q.list();
    		
    		// Only id is selected, so rows are plain Objects, kept in the created_date descending
    		// order of the SQL.
    		Object arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("id", CommonUtils.parseDb(arrs));
                result.add(detail);
                }
            return result;
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Sets a user's status to the literal ACTIVE. userId is compared with ilike, so every row
     * whose id matches the value case-insensitively is updated, and % or _ in the value act as
     * wildcards. No updater or date columns are written.
     */
    @Override
    public void baseForceChangePasswordUpdateUserStatus(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "UPDATE " +
                    "tbl_BASE_BO_USER_V_1_0  " +
                "SET " +
                    "STATUS = :STATUS0 " +
                "WHERE " +
                    "( " +
                        "USER_ID ilike :userId " +
                    ")";
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("STATUS0", StringUtils.initObject("ACTIVE"), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Lists the codes and names of the groups a user belongs to, through the user-group link
     * table. FK_BO_USER is compared with ilike, so case in userId is ignored.
     */
    @Override
    public List baseGetUserGroupListFromUserIdGetUserGroupList(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT " +
                    "bo_use.CODE bo_use_CODE0, " +
                    "bo_use.NAME bo_use_NAME1 " +
                "FROM " +
                    "tbl_BASE_BO_USER_UG_V_1_0 bo_user_ug_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_BO_USER_GROUP_V_1_0 bo_use " +
                "ON " +
                    "bo_user_ug_v_1_0.FK_BO_USER_GROUP = bo_use.CODE  " +
                "WHERE " +
                    "( " +
                        "bo_user_ug_v_1_0.FK_BO_USER ilike :userId " +
                    ")";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
                    detail.put("userGroupName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Inserts one leave period for a user. Both dates and the row id come from the map under
     * userLeaveDataMap_loop, and userId comes from the top-level map, so the caller sets that key
     * once per period and calls this for each one.
     */
    @Override
    public void baseAddUserLeaveDataSaveBOUserLeave(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_LEAVE_V_1_0 ( " +
                        "FINISH_LEAVE_DATE, " +
                        "START_LEAVE_DATE, " +
                        "ID, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":finishLeaveDate, " +
                    ":startLeaveDate, " +
                    ":uuid, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("finishLeaveDate", DateUtils.initObject(((Map) inputParam.get("userLeaveDataMap_loop")).get("finishLeaveDate")), StandardBasicTypes.TIMESTAMP);

            q.setParameter("startLeaveDate", DateUtils.initObject(((Map) inputParam.get("userLeaveDataMap_loop")).get("startLeaveDate")), StandardBasicTypes.TIMESTAMP);

            q.setParameter("uuid", StringUtils.initObject(((Map) inputParam.get("userLeaveDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Returns the start and finish dates of a user's leave periods that start at or after
     * currentDate, in no set order. A period that started before currentDate is excluded even if
     * its finish date is later, so only leave still to begin is returned.
     */
    @Override
    public List baseCheckUserLeaveDataWithDBGetUserLeaveData(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT " +
                    "bo_user_leave_v_1_0.FINISH_LEAVE_DATE FINISH_LEAVE_DATE0, " +
                    "bo_user_leave_v_1_0.START_LEAVE_DATE START_LEAVE_DATE1 " +
                "FROM " +
                    "tbl_BASE_BO_USER_LEAVE_V_1_0 bo_user_leave_v_1_0  " +
                "WHERE " +
                    "( " +
                        "bo_user_leave_v_1_0.START_LEAVE_DATE >= :currentDate " +
                    ") " +
                    "AND ( " +
                        "bo_user_leave_v_1_0.FK_BO_USER = :userId " +
                    ")";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("currentDate", DateUtils.initObject(inputParam.get("currentDate")), StandardBasicTypes.TIMESTAMP);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
					detail.put("finishLeaveDate", DateUtils.convertToLong(arrs[0]));
                    detail.put("startLeaveDate", DateUtils.convertToLong(arrs[1]));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
		}
	}

    /**
     * Returns every role as a value and text pair for a drop-down, with the code as value and the
     * name as text. It takes no filter and no order, so the list order is whatever the database
     * returns.
     */
    @Override
    public List baseGetUserRoleDropListGetRoleDropList(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT " +
                    "bo_role_v_1_0.CODE CODE0, " +
                    "bo_role_v_1_0.NAME NAME1 " +
                "FROM " +
                    "tbl_BASE_BO_ROLE_V_1_0 bo_role_v_1_0 ";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("value", CommonUtils.parseDb(arrs[0]));
                    detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
		}
	}

    /**
     * Registers a hardware token for a user in the auth device table. ASSIGNED_DATE and
     * CREATED_DATE both take createdDate, CREATED_BY and ASSIGNED_BY both take createdBy,
     * TOKEN_STATUS takes the value under authStatusInactive, and RETRY starts at 0. The serial
     * number comes from tokenNo.
     */
    @Override
    public void baseRegisterTokenSaveHardToken(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 ( " +
                        "CREATED_BY, " +
                        "ASSIGNED_DATE, " +
                        "CREATED_DATE, " +
                        "TOKEN_STATUS, " +
                        "USER_ID, " +
                        "TOKEN_TYPE, " +
                        "TOKEN_SERIAL_NO, " +
                        "RETRY, " +
                        "ASSIGNED_BY " +
                    ") " +
                "VALUES ( " +
                    ":createdBy, " +
                    ":createdDate, " +
                    ":createdDate, " +
					":authStatusInactive, " +
                    ":userId, " +
                    ":authType, " +
                    ":tokenNo, " +
					":RETRY, " +
                    ":createdBy " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

			q.setParameter("authStatusInactive", StringUtils.initObject(inputParam.get("authStatusInactive")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("authType", StringUtils.initObject(inputParam.get("authType")), StandardBasicTypes.STRING);

            q.setParameter("tokenNo", StringUtils.initObject(inputParam.get("tokenNo")), StandardBasicTypes.STRING);

			// RETRY is a fixed 0 passed through IntegerUtils.initObject, so every new device row
			// starts with no retries counted.
			q.setParameter("RETRY", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Registers a mobile token for a user. It is the same as the hardware insert except that the
     * serial number comes from mobileTokenNo.
     */
    @Override
    public void baseRegisterTokenSaveSoftToken(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 ( " +
                        "CREATED_BY, " +
                        "ASSIGNED_DATE, " +
                        "CREATED_DATE, " +
                        "TOKEN_STATUS, " +
                        "USER_ID, " +
                        "TOKEN_TYPE, " +
                        "TOKEN_SERIAL_NO, " +
                        "RETRY, " +
                        "ASSIGNED_BY " +
                    ") " +
                "VALUES ( " +
                    ":createdBy, " +
                    ":createdDate, " +
                    ":createdDate, " +
					":authStatusInactive, " +
                    ":userId, " +
                    ":authType, " +
                    ":mobileTokenNo, " +
					":RETRY, " +
                    ":createdBy " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

			q.setParameter("authStatusInactive", StringUtils.initObject(inputParam.get("authStatusInactive")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("authType", StringUtils.initObject(inputParam.get("authType")), StandardBasicTypes.STRING);

            q.setParameter("mobileTokenNo", StringUtils.initObject(inputParam.get("mobileTokenNo")), StandardBasicTypes.STRING);

			q.setParameter("RETRY", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Registers an OTP device for a user. It is the same as the hardware insert except that
     * TOKEN_SERIAL_NO takes the value under uuidOTP.
     */
    @Override
    public void baseRegisterTokenSaveOtp(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 ( " +
                        "CREATED_BY, " +
                        "ASSIGNED_DATE, " +
                        "CREATED_DATE, " +
                        "TOKEN_STATUS, " +
                        "USER_ID, " +
                        "TOKEN_TYPE, " +
                        "TOKEN_SERIAL_NO, " +
                        "RETRY, " +
                        "ASSIGNED_BY " +
                    ") " +
                "VALUES ( " +
                    ":createdBy, " +
                    ":createdDate, " +
                    ":createdDate, " +
					":authStatusInactive, " +
                    ":userId, " +
                    ":authType, " +
                    ":uuidOTP, " +
					":RETRY, " +
                    ":createdBy " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

			q.setParameter("authStatusInactive", StringUtils.initObject(inputParam.get("authStatusInactive")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("authType", StringUtils.initObject(inputParam.get("authType")), StandardBasicTypes.STRING);

            q.setParameter("uuidOTP", StringUtils.initObject(inputParam.get("uuidOTP")), StandardBasicTypes.STRING);

			q.setParameter("RETRY", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Lists the users linked to any of the given channel-tenant ids whose own row is not marked
     * deleted, as userId and userName, ordered by name. DISTINCT keeps one entry per user when
     * they hold several of the listed links.
     */
    @Override
    public List baseGetUserDroplistByChannelTenantGetUSerBO(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT DISTINCT " +
                    "bo_use.USER_ID bo_use_USER_ID0, " +
                    "bo_use.NAME bo_use_NAME1 " +
                "FROM " +
                    "tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_user_channel_tenant_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_BO_USER_V_1_0 bo_use " +
                "ON " +
                    "bo_user_channel_tenant_v_1_0.FK_BO_USER = bo_use.USER_ID  " +
                "WHERE " +
                    "( " +
                        "bo_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList " +
                    ") " +
                    "AND ( " +
                        "bo_use.IS_DELETE = :bo_use.IS_DELETE0 " +
                    ") " +
                "order by bo_use.NAME asc";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameterList("channelTenantIdList", (List) inputParam.get("channelTenantIdList"));

            // The deletion flag is fixed to false, so soft-deleted users never appear in this
            // list.
            q.setParameter("bo_use.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("userId", CommonUtils.parseDb(arrs[0]));
                    detail.put("userName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
		}
	}

    /**
     * Reads the status, type and serial number of a user's device row for the edit flow, matching
     * the user id exactly. Only the first row is returned, with no ORDER BY, so with several rows
     * the one returned depends on the database; no row gives an empty map.
     */
    @Override
    public Map baseRegisterTokenForEditUserGetUserAuthDevice(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT " +
                    "bo_bnk_auth_device_v_1_0.TOKEN_STATUS TOKEN_STATUS0, " +
                    "bo_bnk_auth_device_v_1_0.TOKEN_TYPE TOKEN_TYPE1, " +
                    "bo_bnk_auth_device_v_1_0.TOKEN_SERIAL_NO TOKEN_SERIAL_NO2 " +
                "FROM " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 bo_bnk_auth_device_v_1_0  " +
                "WHERE " +
                    "( " +
                        "bo_bnk_auth_device_v_1_0.USER_ID = :userId " +
                    ")";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            List queryResult = q.list();
            
            Object[] arrs;
            if(!queryResult.isEmpty()){
                arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                    detail.put("tokenStatus", CommonUtils.parseDb(arrs[0]));
                    detail.put("tokenType", CommonUtils.parseDb(arrs[1]));
                    detail.put("tokenSerialNo", CommonUtils.parseDb(arrs[2]));
                return detail;
            } else {
                return new HashMap();  
            }
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Deletes every device row of a user. Followed by baseRegisterTokenForEditUserSaveNewToken, it
     * leaves the user with only the newly inserted device.
     */
    @Override
    public void baseRegisterTokenForEditUserDeleteCurrentToken(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0  " +
                "WHERE " +
					"( " +
						"USER_ID = :userId " +
					")";
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Inserts a device row during an edit. It has the same SQL and input keys as
     * baseRegisterTokenSaveHardToken, with the serial number from tokenNo.
     */
    @Override
    public void baseRegisterTokenForEditUserSaveNewToken(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 ( " +
                        "CREATED_BY, " +
                        "ASSIGNED_DATE, " +
                        "CREATED_DATE, " +
                        "TOKEN_STATUS, " +
                        "USER_ID, " +
                        "TOKEN_TYPE, " +
                        "TOKEN_SERIAL_NO, " +
                        "RETRY, " +
                        "ASSIGNED_BY " +
                    ") " +
                "VALUES ( " +
                    ":createdBy, " +
                    ":createdDate, " +
                    ":createdDate, " +
					":authStatusInactive, " +
                    ":userId, " +
                    ":authType, " +
                    ":tokenNo, " +
					":RETRY, " +
                    ":createdBy " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

			q.setParameter("authStatusInactive", StringUtils.initObject(inputParam.get("authStatusInactive")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("authType", StringUtils.initObject(inputParam.get("authType")), StandardBasicTypes.STRING);

            q.setParameter("tokenNo", StringUtils.initObject(inputParam.get("tokenNo")), StandardBasicTypes.STRING);

			q.setParameter("RETRY", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Deletes a user's device row only when both the serial number and the user id match, so a
     * serial belonging to another user is left in place.
     */
    @Override
    public void baseRegisterTokenForEditUserDeleteUserToken(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0  " +
                "WHERE " +
					"( " +
						"TOKEN_SERIAL_NO = :tokenSerialNo " +
					") " +
					"AND ( " +
						"USER_ID = :userId " +
					")";
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("tokenSerialNo", StringUtils.initObject(inputParam.get("tokenSerialNo")), StandardBasicTypes.STRING);

			q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Edit-flow hardware token insert with the same SQL and keys as
     * baseRegisterTokenSaveHardToken.
     */
    @Override
    public void baseRegisterTokenForEditUserSaveHardToken(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 ( " +
                        "CREATED_BY, " +
                        "ASSIGNED_DATE, " +
                        "CREATED_DATE, " +
                        "TOKEN_STATUS, " +
                        "USER_ID, " +
                        "TOKEN_TYPE, " +
                        "TOKEN_SERIAL_NO, " +
                        "RETRY, " +
                        "ASSIGNED_BY " +
                    ") " +
                "VALUES ( " +
                    ":createdBy, " +
                    ":createdDate, " +
                    ":createdDate, " +
					":authStatusInactive, " +
                    ":userId, " +
                    ":authType, " +
                    ":tokenNo, " +
					":RETRY, " +
                    ":createdBy " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

			q.setParameter("authStatusInactive", StringUtils.initObject(inputParam.get("authStatusInactive")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("authType", StringUtils.initObject(inputParam.get("authType")), StandardBasicTypes.STRING);

            q.setParameter("tokenNo", StringUtils.initObject(inputParam.get("tokenNo")), StandardBasicTypes.STRING);

			q.setParameter("RETRY", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Edit-flow mobile token insert with the same SQL and keys as baseRegisterTokenSaveSoftToken,
     * including the serial from mobileTokenNo.
     */
    @Override
    public void baseRegisterTokenForEditUserSaveSoftToken(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 ( " +
                        "CREATED_BY, " +
                        "ASSIGNED_DATE, " +
                        "CREATED_DATE, " +
                        "TOKEN_STATUS, " +
                        "USER_ID, " +
                        "TOKEN_TYPE, " +
                        "TOKEN_SERIAL_NO, " +
                        "RETRY, " +
                        "ASSIGNED_BY " +
                    ") " +
                "VALUES ( " +
                    ":createdBy, " +
                    ":createdDate, " +
                    ":createdDate, " +
					":authStatusInactive, " +
                    ":userId, " +
                    ":authType, " +
                    ":mobileTokenNo, " +
					":RETRY, " +
                    ":createdBy " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

			q.setParameter("authStatusInactive", StringUtils.initObject(inputParam.get("authStatusInactive")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("authType", StringUtils.initObject(inputParam.get("authType")), StandardBasicTypes.STRING);

            q.setParameter("mobileTokenNo", StringUtils.initObject(inputParam.get("mobileTokenNo")), StandardBasicTypes.STRING);

			q.setParameter("RETRY", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Edit-flow OTP insert with the same SQL and keys as baseRegisterTokenSaveOtp, including the
     * serial from uuidOTP.
     */
    @Override
    public void baseRegisterTokenForEditUserSaveOtp(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_BNK_AUTH_DEVICE_V_1_0 ( " +
                        "CREATED_BY, " +
                        "ASSIGNED_DATE, " +
                        "CREATED_DATE, " +
                        "TOKEN_STATUS, " +
                        "USER_ID, " +
                        "TOKEN_TYPE, " +
                        "TOKEN_SERIAL_NO, " +
                        "RETRY, " +
                        "ASSIGNED_BY " +
                    ") " +
                "VALUES ( " +
                    ":createdBy, " +
                    ":createdDate, " +
                    ":createdDate, " +
					":authStatusInactive, " +
                    ":userId, " +
                    ":authType, " +
                    ":uuidOTP, " +
					":RETRY, " +
                    ":createdBy " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("createdBy", StringUtils.initObject(inputParam.get("createdBy")), StandardBasicTypes.STRING);

            q.setParameter("createdDate", DateUtils.initObject(inputParam.get("createdDate")), StandardBasicTypes.TIMESTAMP);

			q.setParameter("authStatusInactive", StringUtils.initObject(inputParam.get("authStatusInactive")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

            q.setParameter("authType", StringUtils.initObject(inputParam.get("authType")), StandardBasicTypes.STRING);

            q.setParameter("uuidOTP", StringUtils.initObject(inputParam.get("uuidOTP")), StandardBasicTypes.STRING);

			q.setParameter("RETRY", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Runs the user search of baseGetSearchUserBOGetSearchUserBO without LIMIT and OFFSET, so
     * every matching user is returned in user id order, with the same seven keys per row. pageSize
     * and currentPage are not read.
     */
    @Override
    public List baseConstructSearchReportGetSearchUserBO(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "SELECT DISTINCT " +
                    "bo_user_v_1_0.USER_ID USER_ID0, " +
                    "bo_user_v_1_0.NAME NAME1, " +
                    "bo_user_v_1_0.TENANT_DISPLAY TENANT_DISPLAY2, " +
                    "bo_user_v_1_0.STATUS STATUS3, " +
                    "bo_user_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY4, " +
                    "divisi.NAME divisi_NAME5, " +
                    "branch.NAME branch_NAME6 " +
                "FROM " +
                    "tbl_BASE_BO_USER_V_1_0 bo_user_v_1_0  " +
                "INNER JOIN " +
                    "tbl_BASE_BO_USER_CHANNEL_TENANT_V_1_0 bo_use " +
                "ON " +
                    "bo_user_v_1_0.USER_ID = bo_use.FK_BO_USER  " +
                "INNER JOIN " +
                    "tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
                "ON " +
                    "bo_use.FK_CHANNEL_TENANT = channe.ID  " +
                "INNER JOIN " +
                    "tbl_BASE_CHANNEL_V_1_0 channe1 " +
                "ON " +
                    "channe.FK_CHANNEL = channe1.CODE  " +
                "INNER JOIN " +
                    "tbl_BASE_TENANT_V_1_0 tenant " +
                "ON " +
                    "tenant.CODE = channe.FK_TENANT  " +
                "INNER JOIN " +
                    "tbl_BASE_DIVISION_V_1_0 divisi " +
                "ON " +
                    "bo_user_v_1_0.FK_DIVISION = divisi.CODE  " +
                "INNER JOIN " +
                    "tbl_BASE_BRANCH_V_1_0 branch " +
                "ON " +
                    "bo_user_v_1_0.FK_BRANCH = branch.CODE  " +
                "WHERE " +
                    "( " +
                        "bo_user_v_1_0.USER_ID ilike :userId " +
                    ") " +
                    "AND ( " +
                        "bo_user_v_1_0.NAME ilike :userName " +
                    ") " +
                    "AND ( " +
                        "divisi.CODE like :divisionCd " +
                    ") " +
                    "AND ( " +
                        "branch.CODE like :branchCd " +
                    ") " +
                    "AND ( " +
                        "bo_user_v_1_0.STATUS like :status " +
                    ") " +
                    "AND ( " +
                        "branch.IS_DELETE = :branch.IS_DELETE2 " +
                    ") " +
                    "AND ( " +
                        "divisi.IS_DELETE = :divisi.IS_DELETE3 " +
                    ") " +
                    "AND ( " +
                        "bo_use.FK_CHANNEL_TENANT in :channelTenantIdList " +
                    ") " +
                    "order by bo_user_v_1_0.USER_ID asc";
    		
    		if(ValidationUtils.getInstance().checkRegexQuery(query)) {
    		    
    		    throw new CommonException(QUERY_VIOLATION);
    		}
    		
    		logger.debug("query : " + query);
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

			q.setParameter("userName", StringUtils.initObject(inputParam.get("userName")), StandardBasicTypes.STRING);

			q.setParameter("divisionCd", StringUtils.initObject(inputParam.get("divisionCd")), StandardBasicTypes.STRING);

			q.setParameter("branchCd", StringUtils.initObject(inputParam.get("branchCd")), StandardBasicTypes.STRING);

			q.setParameter("status", StringUtils.initObject(inputParam.get("status")), StandardBasicTypes.STRING);

			q.setParameter("branch.IS_DELETE2", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			q.setParameter("divisi.IS_DELETE3", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

			q.setParameterList("channelTenantIdList", (List) inputParam.get("channelTenantIdList"));

    
    		List queryResult = q.list();
    		
    		Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("userId", CommonUtils.parseDb(arrs[0]));
                    detail.put("userName", CommonUtils.parseDb(arrs[1]));
                    detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                    detail.put("status", CommonUtils.parseDb(arrs[3]));
                    detail.put("channelName", CommonUtils.parseDb(arrs[4]));
                    detail.put("divisionName", CommonUtils.parseDb(arrs[5]));
                    detail.put("branchName", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
                }
            return result;
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Returns every password history row of a user, newest first, with password, key, creation
     * time, id and user id. CREATED_DATE goes through DateUtils.convertToLong. FK_BO_USER is
     * compared with ilike, so case in userId is ignored.
     */
    @Override
    public List baseCheckPasswordExpiredAlertGetPasswordHistory(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "SELECT " +
                    "bo_user_password_history_v_1_0.PASSWORD PASSWORD0, " +
                    "bo_user_password_history_v_1_0.PASSWORD_KEY PASSWORD_KEY1, " +
                    "bo_user_password_history_v_1_0.CREATED_DATE CREATED_DATE2, " +
                    "bo_user_password_history_v_1_0.ID ID3, " +
                    "bo_user_password_history_v_1_0.FK_BO_USER FK_BO_USER4 " +
                "FROM " +
                    "tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0 bo_user_password_history_v_1_0  " +
                "WHERE " +
                    "( " +
                        "bo_user_password_history_v_1_0.FK_BO_USER ilike :userId " +
                    ") " +
                "order by bo_user_password_history_v_1_0.CREATED_DATE desc";
            
            if(ValidationUtils.getInstance().checkRegexQuery(query)) {
                
                throw new CommonException(QUERY_VIOLATION);
            }
            
            logger.debug("query : " + query);
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            List queryResult = q.list();
            
            Object[] arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("password", CommonUtils.parseDb(arrs[0]));
                    detail.put("passwordKey", CommonUtils.parseDb(arrs[1]));
                    detail.put("createdDate", DateUtils.convertToLong(arrs[2]));
                    detail.put("id", CommonUtils.parseDb(arrs[3]));
                    detail.put("userId", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
                }
            return result;
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
		}
	}

    /**
     * Returns all history ids of a user, newest first, each under key id, with the same SQL as
     * baseForceChangePasswordGetIdHistoryForDelete. baseDeleteHistoryMaxPasswordDeleteBO takes a
     * list of ids under listOfStringIdNew.
     */
    @Override
    public List baseDeleteHistoryMaxPasswordGetIdHistoryForDelete(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "select " +
                    "id " +
                "from " +
                    "tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0  " +
                "where " +
                    "tbl_base_bo_user_password_history_v_1_0.FK_BO_USER = :userId " +
                "ORDER BY created_date desc ";
    		
    		if(ValidationUtils.getInstance().checkRegexQuery(query)) {
    		    
    		    throw new CommonException(QUERY_VIOLATION);
    		}
    		
    		logger.debug("query : " + query);
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
    		List queryResult = q.list();
    		
    		Object arrs;
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                arrs = queryResult.get(i);
                Map detail = new HashMap();
                    detail.put("id", CommonUtils.parseDb(arrs));
                result.add(detail);
                }
            return result;
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Deletes the password history rows whose ids are in listOfStringIdNew, read as a
     * java.util.List and expanded into the IN clause. Ids that no longer exist are ignored.
     */
    @Override
    public void baseDeleteHistoryMaxPasswordDeleteBO(Map inputParam) throws CommonException {
   		if (!ValidationUtils.getInstance().validateTimeout(inputParam))
    	{
    		throw new CommonException(TIME_OUT_VIOLATION);
    	}

    	try {
    		String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0  " +
                "WHERE " +
					"( " +
						"ID in :listOfStringIdNew " +
					")";
    		
    		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    		
    		q.setParameterList("listOfStringIdNew", (List) inputParam.get("listOfStringIdNew"));

    
    		q.executeUpdate();
    	
    		
    	} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
    		throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe){
			Throwable t = pe.getCause();
	        if(t instanceof ConstraintViolationException){
				throw new CommonException("lang.message.data.still.used");
			}
            throw new CommonException(t);
		}
	}

    /**
     * Appends one password history row from the change-password inputs: passwordNew,
     * newPasswordKey, datePassHistory and idPassHistory, with userId as the owner. These keys
     * differ from the ones baseSavePasswordHistoryAndSendEmailSavePasswordHistory reads for the
     * same table.
     */
    @Override
    public void baseSaveChangePasswordHistorySavePasswordHistory(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "INSERT INTO " +
                    "tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0 ( " +
                        "PASSWORD, " +
                        "PASSWORD_KEY, " +
                        "CREATED_DATE, " +
                        "ID, " +
                        "FK_BO_USER " +
                    ") " +
                "VALUES ( " +
                    ":passwordNew, " +
                    ":newPasswordKey, " +
                    ":datePassHistory, " +
                    ":idPassHistory, " +
                    ":userId " +
                ");";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameter("passwordNew", StringUtils.initObject(inputParam.get("passwordNew")), StandardBasicTypes.STRING);

            q.setParameter("newPasswordKey", StringUtils.initObject(inputParam.get("newPasswordKey")), StandardBasicTypes.STRING);

            q.setParameter("datePassHistory", DateUtils.initObject(inputParam.get("datePassHistory")), StandardBasicTypes.TIMESTAMP);

            q.setParameter("idPassHistory", StringUtils.initObject(inputParam.get("idPassHistory")), StandardBasicTypes.STRING);

            q.setParameter("userId", StringUtils.initObject(inputParam.get("userId")), StandardBasicTypes.STRING);

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Deletes the password history rows whose ids are in listOfStringIdNew. It has the same SQL as
     * baseDeleteHistoryMaxPasswordDeleteBO, so the two must change together.
     */
    @Override
    public void baseDeleteChangePasswordDeleteBO(Map inputParam) throws CommonException {
    	if (!ValidationUtils.getInstance().validateTimeout(inputParam))
        {
            throw new CommonException(TIME_OUT_VIOLATION);
        }

        try {
            String query = 
                "DELETE  " +
                    "FROM " +
                    "tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0  " +
                "WHERE " +
                    "( " +
                        "ID in :listOfStringIdNew " +
                    ")";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            q.setParameterList("listOfStringIdNew", (List) inputParam.get("listOfStringIdNew"));

    
            q.executeUpdate();
        
            
        } catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe){
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

}
