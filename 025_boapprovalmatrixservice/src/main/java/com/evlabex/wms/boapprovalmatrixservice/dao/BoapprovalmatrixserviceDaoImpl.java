/*
 * Reads and writes back-office approval-matrix data with native SQL over the current Hibernate
 * session. The data has three levels: a menu-level matrix row, its numbered sequence rows, and the
 * user groups attached to each sequence. Each method takes one loosely typed map and checks it
 * with validateTimeout. It then binds named parameters from the map, where per-iteration nested
 * maps sit under keys ending in _loop, and turns each result row into a HashMap keyed by
 * camel-case names. The row links set the write order: list sequence ids, delete user-group rows
 * per sequence, delete the sequences, then insert sequences followed by their user groups.
 */
package com.evlabex.wms.boapprovalmatrixservice.dao;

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
 * Spring-managed bean that keeps no per-call state; concurrent calls share only the injected
 * session factory and the static constants.
 */
@Service
public class BoapprovalmatrixserviceDaoImpl implements BoapprovalmatrixserviceDao {
	/**
	 * Static logger used for the debug query text and for error stack traces in the JDBC catch
	 * blocks.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BoapprovalmatrixserviceDaoImpl.class);
	/**
	 * Every method reaches the database through getCurrentSession, so calls must run where a
	 * current session is bound, such as inside a Spring-managed transaction; otherwise
	 * getCurrentSession fails before any SQL runs.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message thrown when validateTimeout rejects the input map; each method performs this check
	 * first, before it touches the session or builds any query.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log message paired with the exception in every JDBC catch block, so the stack trace
	 * carries the detail.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags a read method's query; the check sees only the
	 * constant SQL template, never the bound values.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Returns one page of approval-matrix rows. It keeps menus of the given menu type that are
	 * linked to any channel tenant in channelTenantIdList and whose menu code matches the menuCode
	 * LIKE pattern, sorted by menu code. Each row becomes a map with sameDivision,
	 * totalNoOfApproval, isNeedApproval, approvalMatrixId, sameBranch and menuName. An empty list
	 * means nothing matched on this page.
	 */
	@Override
	public List baseSearchApprovalMatrixGetListApprovalMatrix(Map mapVal) throws CommonException {
		// validateTimeout receives the whole input map; a false result stops the call with
		// TIME_OUT_VIOLATION before any query text is built or executed.
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// DISTINCT is needed because the join to the menu-channel-tenant table yields one row
			// per matching tenant: a menu linked to two listed tenants would otherwise come back
			// twice. bo_men.CODE is selected as a seventh column but never mapped; it is the ORDER
			// BY key, which some databases require in the select list of a DISTINCT query.
			String query = "SELECT DISTINCT bo_appr_mtrx_menu_v_1_0.SAME_DIVISION SAME_DIVISION0, " + 
					"bo_appr_mtrx_menu_v_1_0.TOTAL_NO_OF_APPROVAL TOTAL_NO_OF_APPROVAL1, " + 
					"bo_appr_mtrx_menu_v_1_0.IS_NEED_APPROVAL IS_NEED_APPROVAL2, " + 
					"bo_appr_mtrx_menu_v_1_0.ID ID3, " + 
					"bo_appr_mtrx_menu_v_1_0.SAME_BRANCH SAME_BRANCH4, " + 
					"bo_men.NAME bo_men_NAME5, bo_men.CODE " + 

					"FROM tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 bo_appr_mtrx_menu_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men ON bo_appr_mtrx_menu_v_1_0.FK_BO_MENU = bo_men.CODE  " + 
					
					"INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men1 ON bo_men1.FK_BO_MENU = bo_men.CODE  " + 

					"WHERE ( bo_men1.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 

					"AND ( bo_appr_mtrx_menu_v_1_0.FK_BO_MENU like :menuCode ) " + 

					"AND ( bo_men.MENU_TYPE_CODE = :menuType ) " + 

					"order by bo_men.CODE asc " + 

					"limit :paginationLimit offset :paginationOffset";
			// The check runs on the fixed template only; user input never enters this string, it
			// travels as bound parameters, and a true result aborts the call with QUERY_VIOLATION.
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			// Only the template is logged at debug level; the bound parameter values are not
			// included.
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// setParameterList expands the list into one placeholder per element for the IN
			// clause. The value must be a java.util.List, or the cast throws ClassCastException,
			// which none of the catch blocks handle.
			q.setParameterList("channelTenantIdList",(List)mapVal.get("channelTenantIdList"));
			// No wildcards are added here: the caller's menuCode is the LIKE pattern as it stands,
			// so a plain code matches just that menu, while a trailing percent sign would turn it
			// into a prefix match.
			q.setParameter("menuCode", StringUtils.initObject(mapVal.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("menuType", StringUtils.initObject(mapVal.get("menuType")), StandardBasicTypes.STRING);
			// Unlike the string parameters, pageSize and currentPage are bound straight from the
			// map with no initObject conversion, typed as INTEGER.
			q.setParameter("paginationLimit", mapVal.get("pageSize"), StandardBasicTypes.INTEGER);
			// currentPage becomes the OFFSET, a count of rows to skip, not a page index: pageSize
			// 10 with currentPage 20 returns the 21st to 30th rows in menu-code order, and
			// currentPage 0 starts at the first row.
			q.setParameter("paginationOffset", mapVal.get("currentPage"), StandardBasicTypes.INTEGER);
			List queryResult = q.list();
			List result = new ArrayList();
			// Rows keep the database order set by ORDER BY, so the returned list is sorted by menu
			// code as well.
			for(int i = 0; i < queryResult.size(); i++ ) {
				// A native query with several columns returns each row as Object[] in select
				// order, so indexes 0 to 5 follow the aliases numbered 0 to 5, and index 6 (the
				// sort code) is skipped.
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

				// Every column passes through CommonUtils.parseDb, so callers see that helper's
				// output rather than the raw JDBC value.
				detail.put("sameDivision", CommonUtils.parseDb(arrs[0]));
				detail.put("totalNoOfApproval", CommonUtils.parseDb(arrs[1]));
				detail.put("isNeedApproval", CommonUtils.parseDb(arrs[2]));
				detail.put("approvalMatrixId", CommonUtils.parseDb(arrs[3]));
				detail.put("sameBranch", CommonUtils.parseDb(arrs[4]));
				detail.put("menuName", CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			// Logs the full stack trace, then passes only the driver's SQL message text to the
			// caller inside a CommonException.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe){
			// Other persistence failures are sorted by their cause rather than by their own type.
			Throwable t = pe.getCause();
			// A constraint-violation cause is turned into the message key
			// lang.message.data.still.used instead of the driver text.
			if(t instanceof ConstraintViolationException){ 
				throw new CommonException("lang.message.data.still.used");
			}else{
				// Any other cause is wrapped as it is; if pe carried no cause, the wrapped value
				// is null.
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Lists the sequence rows of one approval matrix as noOfApproval and idSeq. The matrix id
	 * comes from the nested map under approvalMatrixMap_loop. The idSeq key matches what
	 * baseSearchApprovalMatrixGetApprovalMatrixSchema reads from appMatrixSeqMap_loop.
	 */
	@Override
	public List baseSearchApprovalMatrixGetApprovalMatrixSeq(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The inner join only demands that the matrix row exists with that id; DISTINCT drops
			// rows identical in both columns, and no ORDER BY is given, so order is left to the
			// database.
			String query = "SELECT DISTINCT bo_appr_mtrx_seq_v_1_0.NO_OF_APPROVAL NO_OF_APPROVAL0, " + 
					"bo_appr_mtrx_seq_v_1_0.ID ID1 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 bo_appr_mtrx_seq_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 bo_app ON bo_appr_mtrx_seq_v_1_0.FK_BO_APPR_MTRX_MENU = bo_app.ID  " + 

					"WHERE ( bo_app.ID = :approvalMatrixId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The id comes from a nested map. If approvalMatrixMap_loop is absent, the cast yields
			// null and get throws NullPointerException, which escapes both catch blocks.
			q.setParameter("approvalMatrixId", StringUtils.initObject(((Map)mapVal.get("approvalMatrixMap_loop")).get("approvalMatrixId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

				detail.put("noOfApproval", CommonUtils.parseDb(arrs[0]));
				detail.put("idSeq", CommonUtils.parseDb(arrs[1]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Returns the user-group codes attached to one sequence, one map with key userGroupCode per
	 * row. The sequence id is read from appMatrixSeqMap_loop, and no ORDER BY is given.
	 */
	@Override
	public List baseSearchApprovalMatrixGetApprovalMatrixSchema(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "SELECT bo_appr_mtrx_ug_v_1_0.FK_BO_USER_GROUP FK_BO_USER_GROUP0 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_UG_V_1_0 bo_appr_mtrx_ug_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 bo_app ON bo_appr_mtrx_ug_v_1_0.FK_BO_APPR_MTRX_SEQ = bo_app.ID  " + 

					"WHERE ( bo_app.ID = :idSeq )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idSeq", StringUtils.initObject(((Map)mapVal.get("appMatrixSeqMap_loop")).get("idSeq")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				// A single-column native query returns each row as the bare value, not as a
				// one-element Object[], so the row is used without indexing.
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();

				detail.put("userGroupCode", CommonUtils.parseDb(arrs));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Returns the full, unpaged set of matrix ids under the same joins and three filters as
	 * baseSearchApprovalMatrixGetListApprovalMatrix, one map with key id per row. DISTINCT
	 * collapses the per-tenant duplicates, so each matrix id appears once.
	 */
	@Override
	public List baseSearchApprovalMatrixGetAllListApprovalMatrix(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// Only the id is selected and there is no ORDER BY, so no extra sort column is needed
			// alongside DISTINCT here.
			String query = "SELECT DISTINCT bo_appr_mtrx_menu_v_1_0.ID ID0 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 bo_appr_mtrx_menu_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men ON bo_appr_mtrx_menu_v_1_0.FK_BO_MENU = bo_men.CODE  " + 
					
					"INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men1 ON bo_men1.FK_BO_MENU = bo_men.CODE  " + 
					
					"WHERE ( bo_men1.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 

					"AND ( bo_appr_mtrx_menu_v_1_0.FK_BO_MENU like :menuCode ) " + 

					"AND ( bo_men.MENU_TYPE_CODE = :menuType )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList",(List)mapVal.get("channelTenantIdList"));
			q.setParameter("menuCode", StringUtils.initObject(mapVal.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("menuType", StringUtils.initObject(mapVal.get("menuType")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();

				detail.put("id", CommonUtils.parseDb(arrs));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Loads one approval matrix, including its audit columns and menu name, by approvalMatrixId.
	 * Only the first row is read. When nothing matches, the result is an empty map rather than
	 * null, so callers must test for emptiness.
	 */
	@Override
	public Map baseGetDetailApprovalMatrixGetDetailApprovalMatrix(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The inner join to the menu table means a matrix whose FK_BO_MENU has no menu row is
			// not found, and the empty map is returned.
			String query = "SELECT bo_appr_mtrx_menu_v_1_0.CREATED_BY CREATED_BY0, " + 
					"bo_appr_mtrx_menu_v_1_0.IS_SEQUENTIAL IS_SEQUENTIAL1, " + 
					"bo_appr_mtrx_menu_v_1_0.CREATED_DATE CREATED_DATE2, " + 
					"bo_appr_mtrx_menu_v_1_0.SAME_DIVISION SAME_DIVISION3, " + 
					"bo_appr_mtrx_menu_v_1_0.UPDATED_BY UPDATED_BY4, " + 
					"bo_appr_mtrx_menu_v_1_0.TOTAL_NO_OF_APPROVAL TOTAL_NO_OF_APPROVAL5, " + 
					"bo_appr_mtrx_menu_v_1_0.UPDATED_DATE UPDATED_DATE6, " + 
					"bo_appr_mtrx_menu_v_1_0.IS_NEED_APPROVAL IS_NEED_APPROVAL7, " + 
					"bo_appr_mtrx_menu_v_1_0.ID ID8, " + 
					"bo_appr_mtrx_menu_v_1_0.SAME_BRANCH SAME_BRANCH9, " + 
					"bo_men.NAME bo_men_NAME10 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 bo_appr_mtrx_menu_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men ON bo_appr_mtrx_menu_v_1_0.FK_BO_MENU = bo_men.CODE  " + 

					"WHERE ( bo_appr_mtrx_menu_v_1_0.ID = :approvalMatrixId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("approvalMatrixId", StringUtils.initObject(mapVal.get("approvalMatrixId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();

				detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
				detail.put("isSequential", CommonUtils.parseDb(arrs[1]));
				// Timestamp columns go through DateUtils.convertToLong instead of parseDb, so
				// createdDate and updatedDate come back in the long form that helper produces.
				detail.put("createdDate", DateUtils.convertToLong(arrs[2]));
				detail.put("sameDivision", CommonUtils.parseDb(arrs[3]));
				detail.put("updatedBy", CommonUtils.parseDb(arrs[4]));
				detail.put("totalNoOfApproval", CommonUtils.parseDb(arrs[5]));
				detail.put("updatedDate", DateUtils.convertToLong(arrs[6]));
				detail.put("isNeedApproval", CommonUtils.parseDb(arrs[7]));
				detail.put("approvalMatrixId", CommonUtils.parseDb(arrs[8]));
				detail.put("sameBranch", CommonUtils.parseDb(arrs[9]));
				// The menu name is returned under approvalMatrixMenuName here, whereas the search
				// methods call the same column menuName.
				detail.put("approvalMatrixMenuName", CommonUtils.parseDb(arrs[10]));
				return detail;
			}else{
				return new HashMap();
			}
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Lists the sequences of one matrix ordered by IDX. The sequence id is mapped to idSequence,
	 * the key that the later methods look up inside sequenceMap_loop, and IDX is mapped to
	 * noOfSequence.
	 */
	@Override
	public List baseGetDetailApprovalMatrixGetListSequence(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The LEFT JOIN to the user-group table adds no columns. A sequence with three user
			// groups yields three identical joined rows, which DISTINCT collapses to one, and a
			// sequence with no user groups still appears once.
			String query = "SELECT DISTINCT bo_appr_mtrx_seq_v_1_0.NO_OF_APPROVAL NO_OF_APPROVAL0, " + 
					"bo_appr_mtrx_seq_v_1_0.ID ID1, " + 
					"bo_appr_mtrx_seq_v_1_0.IDX IDX2 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 bo_appr_mtrx_seq_v_1_0  " + 

					"LEFT JOIN tbl_BASE_BO_APPR_MTRX_UG_V_1_0 bo_app ON bo_appr_mtrx_seq_v_1_0.ID = bo_app.FK_BO_APPR_MTRX_SEQ  " + 

					"WHERE ( bo_appr_mtrx_seq_v_1_0.FK_BO_APPR_MTRX_MENU = :approvalMatrixId ) " + 

					"order by bo_appr_mtrx_seq_v_1_0.IDX asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("approvalMatrixId", StringUtils.initObject(mapVal.get("approvalMatrixId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

				detail.put("noOfApproval", CommonUtils.parseDb(arrs[0]));
				detail.put("idSequence", CommonUtils.parseDb(arrs[1]));
				detail.put("noOfSequence", CommonUtils.parseDb(arrs[2]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Returns value/text pairs, holding the user-group code and name, for the groups attached to
	 * one sequence, sorted by code. The sequence id is read from sequenceMap_loop under
	 * idSequence.
	 */
	@Override
	public List baseGetDetailApprovalMatrixGetListUserGroup(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// Both joins are inner, so a link row whose FK_BO_USER_GROUP has no matching user
			// group is left out of the result.
			String query = "SELECT bo_use.CODE bo_use_CODE0, " + 
					"bo_use.NAME bo_use_NAME1 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 bo_appr_mtrx_seq_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_APPR_MTRX_UG_V_1_0 bo_app ON bo_appr_mtrx_seq_v_1_0.ID = bo_app.FK_BO_APPR_MTRX_SEQ  " + 

					"INNER JOIN tbl_BASE_BO_USER_GROUP_V_1_0 bo_use ON bo_app.FK_BO_USER_GROUP = bo_use.CODE  " + 

					"WHERE ( bo_appr_mtrx_seq_v_1_0.ID = :idSequence ) " + 

					"order by bo_use.CODE asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// A missing sequenceMap_loop makes this line throw NullPointerException, outside the
			// handled exception types.
			q.setParameter("idSequence", StringUtils.initObject(((Map)mapVal.get("sequenceMap_loop")).get("idSequence")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Overwrites the settings of the matrix with approvalMatrixId and stamps UPDATED_BY and
	 * UPDATED_DATE. The settings are the sequential flag, the same-division and same-branch flags,
	 * the total number of approvals and the need-approval flag. CREATED_BY, CREATED_DATE and
	 * FK_BO_MENU are left unchanged. The affected-row count is discarded, so an unknown id updates
	 * nothing without an error.
	 */
	@Override
	public void baseExecuteWFUpdateBOApprMtrxMenu(Map mapVal) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "UPDATE tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 " + 
					" SET IS_SEQUENTIAL = :isSequential, " + 
					"SAME_DIVISION = :sameDivision, " + 
					"UPDATED_BY = :updatedBy, " + 
					"TOTAL_NO_OF_APPROVAL = :totalNoOfApproval, " + 
					"UPDATED_DATE = :currentDate, " + 
					"IS_NEED_APPROVAL = :isNeedApproval, " + 
					"SAME_BRANCH = :sameBranch " + 
					"WHERE ( ID = :approvalMatrixId )";
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("approvalMatrixId", StringUtils.initObject(mapVal.get("approvalMatrixId")), StandardBasicTypes.STRING);
			// Flags are converted with BooleanUtils.initObject and bound as BOOLEAN, and the total
			// with IntegerUtils.initObject as INTEGER; the raw map values may be of other types
			// before conversion.
			q.setParameter("isSequential", BooleanUtils.initObject(mapVal.get("isSequential")), StandardBasicTypes.BOOLEAN);
			q.setParameter("sameDivision", BooleanUtils.initObject(mapVal.get("sameDivision")), StandardBasicTypes.BOOLEAN);
			q.setParameter("updatedBy", StringUtils.initObject(mapVal.get("updatedBy")), StandardBasicTypes.STRING);
			q.setParameter("totalNoOfApproval", IntegerUtils.initObject(mapVal.get("totalNoOfApproval")), StandardBasicTypes.INTEGER);
			// The update time is the caller-supplied currentDate, converted by
			// DateUtils.initObject, not a clock value read inside this method.
			q.setParameter("currentDate", DateUtils.initObject(mapVal.get("currentDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("isNeedApproval", BooleanUtils.initObject(mapVal.get("isNeedApproval")), StandardBasicTypes.BOOLEAN);
			q.setParameter("sameBranch", BooleanUtils.initObject(mapVal.get("sameBranch")), StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Lists the sequence ids of one matrix under key idSequence, reading approvalMatrixId from the
	 * top-level map rather than from a nested loop map. Each result map has the shape
	 * baseExecuteWFDeleteBOApprMtrxUserGroup expects under sequenceMap_loop.
	 */
	@Override
	public List baseExecuteWFGetListSequence(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "SELECT bo_appr_mtrx_seq_v_1_0.ID ID0 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 bo_appr_mtrx_seq_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 bo_app ON bo_appr_mtrx_seq_v_1_0.FK_BO_APPR_MTRX_MENU = bo_app.ID  " + 

					"WHERE ( bo_app.ID = :approvalMatrixId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("approvalMatrixId", StringUtils.initObject(mapVal.get("approvalMatrixId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();

				detail.put("idSequence", CommonUtils.parseDb(arrs));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Deletes every user-group link of one sequence, whose id is read from sequenceMap_loop. These
	 * rows point at sequence ids, so they are removed per sequence before
	 * baseExecuteWFDeleteApprovalMatrixSeq drops the sequences. Reversing that order would leave
	 * links to deleted ids, or fail if the schema enforces the key.
	 */
	@Override
	public void baseExecuteWFDeleteBOApprMtrxUserGroup(Map mapVal) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "DELETE  " + 
					"FROM tbl_BASE_BO_APPR_MTRX_UG_V_1_0  " + 
					"WHERE ( FK_BO_APPR_MTRX_SEQ = :idSequence )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idSequence", StringUtils.initObject(((Map)mapVal.get("sequenceMap_loop")).get("idSequence")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Deletes all sequence rows of one matrix in a single statement; the matrix row itself stays,
	 * and a matrix with no sequences simply deletes nothing.
	 */
	@Override
	public void baseExecuteWFDeleteApprovalMatrixSeq(Map mapVal) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "DELETE  " + 
					"FROM tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0  " + 
					"WHERE ( FK_BO_APPR_MTRX_MENU = :approvalMatrixId )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("approvalMatrixId", StringUtils.initObject(mapVal.get("approvalMatrixId")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Inserts one sequence row for the matrix. The row id is the caller-generated uuidSequence,
	 * and sequenceNo is stored in IDX. noOfApproval also comes from the nested
	 * dataSequenceMap_loop, while only approvalMatrixId is read from the top-level map.
	 */
	@Override
	public void baseExecuteWFSaveBOApprovalMatrixSequence(Map mapVal) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "INSERT INTO tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 (NO_OF_APPROVAL, FK_BO_APPR_MTRX_MENU, ID, IDX) VALUES (:noOfApproval, :approvalMatrixId, :uuidSequence, :sequenceNo);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// All three per-sequence values are read from dataSequenceMap_loop, so that nested map
			// must be present or a NullPointerException escapes the catch blocks.
			q.setParameter("noOfApproval", IntegerUtils.initObject(((Map)mapVal.get("dataSequenceMap_loop")).get("noOfApproval")), StandardBasicTypes.INTEGER);
			q.setParameter("approvalMatrixId", StringUtils.initObject(mapVal.get("approvalMatrixId")), StandardBasicTypes.STRING);
			// This id must be the same uuidSequence later passed to
			// baseExecuteWFSaveBOApprovalMatrixUserGroup, because the user-group rows refer to the
			// sequence by this value.
			q.setParameter("uuidSequence", StringUtils.initObject(((Map)mapVal.get("dataSequenceMap_loop")).get("uuidSequence")), StandardBasicTypes.STRING);
			q.setParameter("sequenceNo", IntegerUtils.initObject(((Map)mapVal.get("dataSequenceMap_loop")).get("sequenceNo")), StandardBasicTypes.INTEGER);
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Inserts one user-group link. Its own id uuidUserGroup and the group code value come from
	 * targetUserGroupMap_loop. Its parent is the uuidSequence in dataSequenceMap_loop, so both
	 * nested maps must be present. The sequence insert for that uuidSequence must come first for
	 * the link to name an existing row.
	 */
	@Override
	public void baseExecuteWFSaveBOApprovalMatrixUserGroup(Map mapVal) throws CommonException{
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "INSERT INTO tbl_BASE_BO_APPR_MTRX_UG_V_1_0 (ID, FK_BO_APPR_MTRX_SEQ, FK_BO_USER_GROUP) VALUES (:uuidUserGroup, :uuidSequence, :value);";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("uuidUserGroup", StringUtils.initObject(((Map)mapVal.get("targetUserGroupMap_loop")).get("uuidUserGroup")), StandardBasicTypes.STRING);
			q.setParameter("uuidSequence", StringUtils.initObject(((Map)mapVal.get("dataSequenceMap_loop")).get("uuidSequence")), StandardBasicTypes.STRING);
			q.setParameter("value", StringUtils.initObject(((Map)mapVal.get("targetUserGroupMap_loop")).get("value")), StandardBasicTypes.STRING);
			q.executeUpdate();
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Returns value/text pairs of the menus a user can reach through group and channel-tenant
	 * grants. The menus are limited to the given menuTypeCode and sorted by name.
	 */
	@Override
	public List baseGetMenuListByUserIdGetMenuByUserId(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			// The join chain runs from the user's groups to each group's channel tenants, then to
			// the menu grants on those, the menu-channel-tenant rows, and finally the menus. A
			// menu granted through several groups or tenants would repeat, which DISTINCT removes.
			// The PARENT_MENU_CODE test keeps only menus that have a parent.
			String query = "SELECT DISTINCT bo_men1.CODE bo_men1_CODE0, " + 
					"bo_men1.NAME bo_men1_NAME1 " + 

					"FROM tbl_BASE_BO_USER_UG_V_1_0 bo_user_ug_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_UG_CHANNEL_TENANT_V_1_0 bo_ug_ ON bo_user_ug_v_1_0.FK_BO_USER_GROUP = bo_ug_.FK_BO_USER_GROUP  " + 

					"INNER JOIN tbl_BASE_BO_UG_MENU_CHANNEL_TENANT_V_1_0 bo_ug_1 ON bo_ug_1.FK_BO_UG_CH_TENANT = bo_ug_.ID  " + 

					"INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men ON bo_men.ID = bo_ug_1.FK_BO_MNU_CH_TENANT  " + 

					"INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men1 ON bo_men1.CODE = bo_men.FK_BO_MENU  " + 

					"WHERE ( bo_user_ug_v_1_0.FK_BO_USER = :userId ) " + 

					"AND ( bo_men1.PARENT_MENU_CODE is not null ) " + 

					"AND ( bo_men1.MENU_TYPE_CODE = :menuTypeCode ) " + 

					"order by bo_men1.NAME asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("userId", StringUtils.initObject(mapVal.get("userId")), StandardBasicTypes.STRING);
			q.setParameter("menuTypeCode", StringUtils.initObject(mapVal.get("menuTypeCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Same joins, filters and row mapping as baseSearchApprovalMatrixGetListApprovalMatrix, but
	 * returns every match in menu-code order with no LIMIT or OFFSET, so pageSize and currentPage
	 * are never read.
	 */
	@Override
	public List baseSearchApprovalMatrixWithoutPaggingGetListApprovalMatrix(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "SELECT DISTINCT bo_appr_mtrx_menu_v_1_0.SAME_DIVISION SAME_DIVISION0, " + 
					"bo_appr_mtrx_menu_v_1_0.TOTAL_NO_OF_APPROVAL TOTAL_NO_OF_APPROVAL1, " + 
					"bo_appr_mtrx_menu_v_1_0.IS_NEED_APPROVAL IS_NEED_APPROVAL2, " + 
					"bo_appr_mtrx_menu_v_1_0.ID ID3, " + 
					"bo_appr_mtrx_menu_v_1_0.SAME_BRANCH SAME_BRANCH4, " + 
					"bo_men.NAME bo_men_NAME5, bo_men.CODE " + 

					"FROM tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 bo_appr_mtrx_menu_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_MENU_V_1_0 bo_men ON bo_appr_mtrx_menu_v_1_0.FK_BO_MENU = bo_men.CODE  " + 
					
					"INNER JOIN tbl_BASE_BO_MENU_CHANNEL_TENANT_V_1_0 bo_men1 ON bo_men1.FK_BO_MENU = bo_men.CODE  " +

					"WHERE ( bo_men1.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 

					"AND ( bo_appr_mtrx_menu_v_1_0.FK_BO_MENU like :menuCode ) " + 

					"AND ( bo_men.MENU_TYPE_CODE = :menuType ) " + 

					"order by bo_men.CODE asc";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList",(List)mapVal.get("channelTenantIdList"));
			q.setParameter("menuCode", StringUtils.initObject(mapVal.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("menuType", StringUtils.initObject(mapVal.get("menuType")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();

				detail.put("sameDivision", CommonUtils.parseDb(arrs[0]));
				detail.put("totalNoOfApproval", CommonUtils.parseDb(arrs[1]));
				detail.put("isNeedApproval", CommonUtils.parseDb(arrs[2]));
				detail.put("approvalMatrixId", CommonUtils.parseDb(arrs[3]));
				detail.put("sameBranch", CommonUtils.parseDb(arrs[4]));
				detail.put("menuName", CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Lists only the sequence ids, under key idSeq, of the matrix named in approvalMatrixMap_loop.
	 * Each single-column row arrives as a bare value, not as an Object[].
	 */
	@Override
	public List baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSeq(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "SELECT bo_appr_mtrx_seq_v_1_0.ID ID0 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 bo_appr_mtrx_seq_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_APPR_MTRX_MENU_V_1_0 bo_app ON bo_appr_mtrx_seq_v_1_0.FK_BO_APPR_MTRX_MENU = bo_app.ID  " + 

					"WHERE ( bo_app.ID = :approvalMatrixId )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("approvalMatrixId", StringUtils.initObject(((Map)mapVal.get("approvalMatrixMap_loop")).get("approvalMatrixId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++ ) {
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();

				detail.put("idSeq", CommonUtils.parseDb(arrs));

				result.add(detail);
			}
			return result;
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
	 * Returns the first user-group row of the sequence in appMatrixSeqMap_loop as userGroupCode
	 * and noOfApproval, or an empty map when there is none. noOfApproval is a sequence column, so
	 * it is the same on every row of that sequence. With several user groups only one code comes
	 * back, and with no ORDER BY the database decides which.
	 */
	@Override
	public Map baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSchema(Map mapVal) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(mapVal))throw new CommonException(TIME_OUT_VIOLATION);
		try{
			String query = "SELECT bo_appr_mtrx_ug_v_1_0.FK_BO_USER_GROUP FK_BO_USER_GROUP0, " + 
					"bo_app.NO_OF_APPROVAL bo_app_NO_OF_APPROVAL1 " + 

					"FROM tbl_BASE_BO_APPR_MTRX_UG_V_1_0 bo_appr_mtrx_ug_v_1_0  " + 

					"INNER JOIN tbl_BASE_BO_APPR_MTRX_SEQ_V_1_0 bo_app ON bo_appr_mtrx_ug_v_1_0.FK_BO_APPR_MTRX_SEQ = bo_app.ID  " + 

					"WHERE ( bo_app.ID = :idSeq )";
			if(ValidationUtils.getInstance().checkRegexQuery(query))throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : "+query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("idSeq", StringUtils.initObject(((Map)mapVal.get("appMatrixSeqMap_loop")).get("idSeq")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if(!queryResult.isEmpty()) {
				// Only the first row is read: a sequence with groups A and B yields a map holding
				// just one of the two codes.
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();

				detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
				detail.put("noOfApproval", CommonUtils.parseDb(arrs[1]));
				return detail;
			}else{
				return new HashMap();
			}
		}catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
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
