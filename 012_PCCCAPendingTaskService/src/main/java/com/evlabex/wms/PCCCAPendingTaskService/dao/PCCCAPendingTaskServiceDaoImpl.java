/*
 * Runs native SQL through Hibernate for a pending-task approval flow and for the PCC auth-device
 * and token-history tables, and returns rows as loosely typed maps and lists. Most pending-task
 * methods take their table names from the input map and bind every other value as a named
 * parameter. Every method follows the same path: it checks the timeout on the input, builds the
 * SQL, screens SELECT text with checkRegexQuery, binds values, executes, maps columns by position
 * into camelCase keys and turns JDBC failures into CommonException. The only shared state is the
 * injected SessionFactory. Every call works in the session bound to the current context, which is
 * what lets the lock-then-update pair and the parent, channel-tenant and detail inserts act
 * together in one caller transaction.
 */
package com.evlabex.wms.PCCCAPendingTaskService.dao;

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
 * Spring-managed singleton bean. It keeps no per-call state, so its methods can be called
 * concurrently, and each call relies only on the input map and on the session that
 * getCurrentSession hands back.
 */
@Service
public class PCCCAPendingTaskServiceDaoImpl implements PCCCAPendingTaskServiceDao {

		private static final Logger logger = LoggerFactory.getLogger(PCCCAPendingTaskServiceDaoImpl.class);
		/**
		 * Injected Hibernate factory. Every method uses getCurrentSession rather than opening its
		 * own session, so a caller that needs several of these calls to succeed or fail together
		 * must run them inside one transaction-bound session.
		 */
		@Autowired
		private SessionFactory sessionFactory;
		/**
		 * TIME_OUT_VIOLATION and QUERY_VIOLATION are the messages carried by the CommonException
		 * thrown when validateTimeout or checkRegexQuery rejects a call. ERROR is only the log
		 * text written before a caught SQL exception is rethrown.
		 */
		private static final String TIME_OUT_VIOLATION = "Timeout violation";
		private static final String ERROR = "Error";
		private static final String QUERY_VIOLATION = "Please check the string query";
		/**
		 * method usage  : Get Detail of Pending Task
		 * @param parentTable, taskInstanceTable, id, taskInstanceId
		 * @return Detail of Pending Task
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Map baseGetPendingTaskGetPendingTaskParent(Map input) throws CommonException{
			// Runs before any SQL is built or any session is touched. When validateTimeout returns
			// false, the call ends with TIME_OUT_VIOLATION and nothing reaches the database.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Only the two table names come from the input by
									// concatenation; id and taskInstanceId are bound. A row
									// qualifies only if the parent is not ended (TASK_END_FLAG
									// 'N'), its task instance is open with no END_DATE, and its
									// status is none of IN PROGRESS, APPROVED or REJECTED. A task
									// that
									// baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress
									// has already moved to IN PROGRESS therefore comes back here
									// as an empty map.
									String query = "SELECT pt.ID, pt.PROCESS_INSTANCE_ID, pt.MENU_CODE, pt.MENU_NAME, pt.REASON, pt.DISPLAY_VALUE, "
											+ "pt.CREATED_BY, pt.CREATED_DATE, pt.UPDATED_BY, pt.UPDATED_DATE, pt.WF_STATUS_CODE, pt.ACTION_TYPE_CODE, "
											+ "pt.ACTION_TYPE_NAME, ti.ID as tiId, ti.NAME, ti.CROSS_ACTOR_ID, pt.FLOW_ID_DETAIL, "
											+ "pt.PAGE_ID_DETAIL, pt.DETAIL_ID, pt.MENU_ID_DETAIL, pt.USER_ID_DISPLAY, pt.USER_NAME "
											+ "FROM "+ input.get("parentTable")+" pt "
											+ "INNER JOIN "+ input.get("taskInstanceTable")+" ti ON pt.PROCESS_INSTANCE_ID = ti.PROCESS_INSTANCE_ID "
					    
											+ "WHERE pt.ID = :id  AND ti.ID = :taskInstanceId AND pt.TASK_END_FLAG = 'N' "
											+ "AND ti.IS_OPEN = '1' AND ti.END_DATE is NULL AND pt.WF_STATUS_CODE != 'IN PROGRESS' "
											+ "AND pt.WF_STATUS_CODE != 'APPROVED' AND pt.WF_STATUS_CODE != 'REJECTED' ";
					
									// Runs after the whole string is assembled, so the
									// concatenated table names are screened too. A true result
									// means the text is rejected. The query is logged at debug
									// level only when it passes.
									if(ValidationUtils.getInstance().checkRegexQuery(query)){
										throw new CommonException(QUERY_VIOLATION); 	
									}else{
										logger.debug("query : "+query);
									}
								
		                   	// A native query with no entity mapping, so each result row comes back
		                   	// as an Object[] whose slots follow the SELECT column order exactly.
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					// Both keys are always bound, because both placeholders sit in the fixed
	  					// WHERE clause. Each value goes through StringUtils.initObject and is
	  					// typed as STRING.
	  					q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
	  					q.setParameter("taskInstanceId", StringUtils.initObject(input.get("taskInstanceId")), StandardBasicTypes.STRING);
	  
				    	List queryResult = q.list();
				    	// Only the first matching row is mapped, and any further rows are ignored.
				    	// When no row matches, the method returns an empty map instead of null, so
				    	// callers test for emptiness.
				    	if(!queryResult.isEmpty()){
				    		Object[] arrs = (Object[])queryResult.get(0);
				    		Map detail = new HashMap();
								    			
							    			// The indices follow the SELECT list one for one. For
							    			// example, slot 13 is ti.ID (aliased tiId) and becomes
							    			// taskInstanceId, and slot 14 is ti.NAME and becomes
							    			// taskInstanceName. Inserting a column anywhere in the
							    			// SELECT shifts every later index.
							    			detail.put("id", CommonUtils.parseDb(arrs[0]));
									    		detail.put("processInstanceId", CommonUtils.parseDb(arrs[1]));
									    		detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
									    		detail.put("menuName", CommonUtils.parseDb(arrs[3]));
									    		detail.put("reason", CommonUtils.parseDb(arrs[4]));
									    		detail.put("displayValue", CommonUtils.parseDb(arrs[5]));
									    		detail.put("createdBy", CommonUtils.parseDb(arrs[6]));
									    		// The two date columns go through
									    		// DateUtils.convertToLong instead of parseDb, so
									    		// createdDate and updatedDate reach callers as
									    		// numbers rather than database date objects.
									    		detail.put("createdDate", DateUtils.convertToLong(arrs[7]));
									    		detail.put("updatedBy", CommonUtils.parseDb(arrs[8]));
									    		detail.put("updatedDate", DateUtils.convertToLong(arrs[9]));
									    		detail.put("wfStatusCode", CommonUtils.parseDb(arrs[10]));
									    		detail.put("actionTypeCode", CommonUtils.parseDb(arrs[11]));
									    		detail.put("actionTypeName", CommonUtils.parseDb(arrs[12]));
									    		detail.put("taskInstanceId", CommonUtils.parseDb(arrs[13]));
									    		detail.put("taskInstanceName", CommonUtils.parseDb(arrs[14]));
									    		detail.put("crossActorId", CommonUtils.parseDb(arrs[15]));
									    		detail.put("flowIdDetail", CommonUtils.parseDb(arrs[16]));
									    		detail.put("pageIdDetail", CommonUtils.parseDb(arrs[17]));
									    		detail.put("detailId", CommonUtils.parseDb(arrs[18]));
									    		detail.put("menuIdDetail", CommonUtils.parseDb(arrs[19]));
									    		detail.put("userIdDisplay", CommonUtils.parseDb(arrs[20]));
									    		detail.put("userName", CommonUtils.parseDb(arrs[21]));
										    		
							    			
				    		return detail;
				    	}else{
				    		return new HashMap();
				    	}
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Get List of Pending Task
		 * @param parentTable, taskInstanceTable, identifierKey, fromDate, toDate, channelTenantTable, isApprover, 
		 channelTenantIdListReturn, corporateId, createdBy, actionTypeCode, menuCode, userId
		 * @return List of Pending Task
		 */
		@SuppressWarnings({ "rawtypes", "unused" })
		@Override
		public List baseGetPendingTaskListGetPendingTaskList(Map input) throws CommonException{
			// Same timeout gate as every method in the class: a rejected input ends the call
			// before the query is built.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// DISTINCT is needed because the channel-tenant join
									// multiplies rows. A task with HAS_CHANNEL_TENANT = 1 matches
									// one ptCh row per listed channel tenant, and one with
									// HAS_CHANNEL_TENANT = 0 meets the ON condition for every row
									// of that table. For example, a 0-flagged task and a
									// channel-tenant table holding 5 rows give 5 joined rows that
									// collapse to 1. Since this is an inner join, an empty
									// channel-tenant table yields no rows at all.
									String query = "SELECT DISTINCT pt.PROCESS_INSTANCE_ID, pt.ID, pt.CREATED_BY, pt.CREATED_DATE, pt.ACTION_TYPE_CODE, pt.ACTION_TYPE_NAME, "
											+ "pt.MENU_CODE, pt.MENU_NAME, pt.REASON, pt.DISPLAY_VALUE, pt.WF_STATUS_CODE, pt.CHANNEL_DISPLAY, pt.TENANT_DISPLAY, "
											+ "ti.ID as tiId, ti.NAME, ti.CROSS_ACTOR_ID, pt.USER_ID_DISPLAY, pt.USER_NAME, pt.DETAIL_ID, pt.CH_TENANT_LIST "
											+ "FROM "+ input.get("parentTable")+" pt "
											+ "JOIN "+ input.get("taskInstanceTable")+" ti "
											+ " ON pt.PROCESS_INSTANCE_ID = ti.PROCESS_INSTANCE_ID "
											+ "JOIN " + input.get("channelTenantTable")+" ptCh "
											+ "ON ((pt.HAS_CHANNEL_TENANT = 1 AND ptCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) AND pt.ID = ptCh.FK_PCC_CA_PT_PARENT) OR (pt.HAS_CHANNEL_TENANT = 0) "
											+ "WHERE pt.TASK_END_FLAG = 'N' AND ti.IS_OPEN = true AND ti.IS_CANCEL = false "
											+ "AND ti.END_DATE is NULL AND pt.WF_STATUS_CODE != 'IN PROGRESS' AND pt.WF_STATUS_CODE != 'APPROVED' "
											+ "AND pt.WF_STATUS_CODE != 'REJECTED' AND ( '1' = :isApprover AND ti.NAME= 'Approver Task' AND pt.CREATED_BY  != :userId) "
											+ " AND pt.CORP_ID = :corporateId AND (pt.DISPLAY_VALUE is NULL OR pt.DISPLAY_VALUE like :identifierKey) ";
					
									// Each optional filter is appended only when
									// CheckMtUtil.hasValue accepts the input, and the binding
									// block below repeats the same test for the same key. A
									// placeholder added without a matching bind, or a bind for a
									// placeholder that was never added, makes Hibernate fail, so
									// both sides must change together.
									if(CheckMtUtil.hasValue(input.get("menuCode"))){
										query += " AND pt.MENU_CODE = :menuCode ";
									}
					
									if(CheckMtUtil.hasValue(input.get("createdBy"))){
										query += " AND pt.CREATED_BY  = :createdBy ";
									}
					
									if(CheckMtUtil.hasValue(input.get("actionTypeCode"))){
										query += " AND pt.ACTION_TYPE_CODE = :actionTypeCode ";
									}
					
									// fromDate and toDate are both inclusive bounds on
									// CREATED_DATE, and each is independent. With only fromDate
									// set, the range is open-ended into the future; with neither
									// set, there is no date limit.
									if(CheckMtUtil.hasValue(input.get("fromDate"))){
										query += " AND pt.CREATED_DATE >= :fromDate ";
									}
					
									if(CheckMtUtil.hasValue(input.get("toDate"))){
										query += " AND pt.CREATED_DATE <= :toDate ";
									}
									// Appended after all optional filters so that ORDER BY stays
									// last in the statement. Newest tasks come first, and the
									// result list below keeps that order.
									query += " ORDER BY pt.CREATED_DATE DESC ";
					
									// Screened only after the optional clauses and the ORDER BY
									// have been added, so the check sees the exact text that will
									// run.
									if(ValidationUtils.getInstance().checkRegexQuery(query)){
										throw new CommonException(QUERY_VIOLATION); 	
									}else{
										logger.debug("query : "+query);
									}
								
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					// Always bound, because the LIKE on DISPLAY_VALUE is part of the fixed
	  					// WHERE clause.
	  					q.setParameter("identifierKey", StringUtils.initObject(input.get("identifierKey")), StandardBasicTypes.STRING);

				    		// The date values go through DateUtils.initObject and are typed as
				    		// TIMESTAMP, matching the comparison against CREATED_DATE.
				    		if(CheckMtUtil.hasValue(input.get("fromDate"))){
				    			q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
				    		}

				    		if(CheckMtUtil.hasValue(input.get("toDate"))){
				    			q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
				    		}
	  					// Converted with BooleanUtils.initObject and typed as BOOLEAN before it is
	  					// compared with the '1' literal in the approver clause.
	  					q.setParameter("isApprover", BooleanUtils.initObject(input.get("isApprover")), StandardBasicTypes.BOOLEAN);
	  					// setParameterList expands the list into the IN (...) of the join
	  					// condition. The placeholder is in the fixed part of the query, so the key
	  					// must always hold a List, even when every relevant task has
	  					// HAS_CHANNEL_TENANT = 0. Any other type fails this cast.
	  					q.setParameterList("channelTenantIdList", ((List)input.get("channelTenantIdListReturn")));
	  					q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

				    		if(CheckMtUtil.hasValue(input.get("createdBy"))){
				    			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
				    		}

				    		if(CheckMtUtil.hasValue(input.get("actionTypeCode"))){
				    			q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
				    		}

				    		if(CheckMtUtil.hasValue(input.get("menuCode"))){
				    			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
				    		}
	  					// Always bound, because the clause excluding the requester's own tasks
	  					// (CREATED_BY != :userId) is fixed.
	  					q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

				    	List queryResult = q.list();
				    	List result = new ArrayList();
				    	// Every row is mapped, with no limit or paging, and the ORDER BY order is
				    	// kept. The column order differs from the single-task query: here slot 0
				    	// is PROCESS_INSTANCE_ID and slot 1 is ID, and slot 19 (CH_TENANT_LIST)
				    	// becomes channelTenantListString.
				    	for(int i=0; i<queryResult.size(); i++){
				    		Object[] arrs = (Object[])queryResult.get(i);
				    		Map detail = new HashMap();
								    			
							    				detail.put("processInstanceId", CommonUtils.parseDb(arrs[0]));
									    			detail.put("id", CommonUtils.parseDb(arrs[1]));
									    			detail.put("createdBy", CommonUtils.parseDb(arrs[2]));
									    			// createdDate is the same column the query sorts and
									    			// filters on. It is returned as a number through
									    			// DateUtils.convertToLong.
									    			detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
									    			detail.put("actionTypeCode", CommonUtils.parseDb(arrs[4]));
									    			detail.put("actionTypeName", CommonUtils.parseDb(arrs[5]));
									    			detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
									    			detail.put("menuName", CommonUtils.parseDb(arrs[7]));
									    			detail.put("reason", CommonUtils.parseDb(arrs[8]));
									    			detail.put("displayValue", CommonUtils.parseDb(arrs[9]));
									    			detail.put("wfStatusCode", CommonUtils.parseDb(arrs[10]));
									    			detail.put("channelDisplay", CommonUtils.parseDb(arrs[11]));
									    			detail.put("tenantDisplay", CommonUtils.parseDb(arrs[12]));
									    			detail.put("taskInstanceId", CommonUtils.parseDb(arrs[13]));
									    			detail.put("taskInstanceName", CommonUtils.parseDb(arrs[14]));
									    			detail.put("crossActorId", CommonUtils.parseDb(arrs[15]));
									    			detail.put("userIdDisplay", CommonUtils.parseDb(arrs[16]));
									    			detail.put("userName", CommonUtils.parseDb(arrs[17]));
									    			detail.put("detailId", CommonUtils.parseDb(arrs[18]));
									    			detail.put("channelTenantListString", CommonUtils.parseDb(arrs[19]));
										    			result.add(detail);
												
				    	}
				    	return result;
								
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Get Detail of Pending Task
		 * @param parentTable, processInstanceId
		 * @return Detail of Pending Task
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map input) throws CommonException{
			// Gate applied before the lookup by process instance.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Unlike the single-task lookup by id, this query has no
									// task-instance join and does not exclude IN PROGRESS. A task
									// already taken in hand is still found here as long as it has
									// not ended and is neither APPROVED nor REJECTED. It returns
									// FLOW_ID rather than FLOW_ID_DETAIL.
									String query = "SELECT pt.ID, pt.PROCESS_INSTANCE_ID, pt.MENU_CODE, pt.MENU_NAME, pt.REASON, pt.DISPLAY_VALUE, "
											+ "pt.CREATED_BY, pt.CREATED_DATE, pt.UPDATED_BY, pt.UPDATED_DATE, pt.WF_STATUS_CODE, pt.ACTION_TYPE_CODE, "
											+ "pt.ACTION_TYPE_NAME, pt.FLOW_ID, pt.DETAIL_ID "
											+ "FROM "+ input.get("parentTable")+" pt "
					    
											+ "WHERE pt.PROCESS_INSTANCE_ID = :processInstanceId AND pt.TASK_END_FLAG = 'N' "
											+ "AND pt.WF_STATUS_CODE != 'APPROVED' AND pt.WF_STATUS_CODE != 'REJECTED' ";
					
									// Screens the assembled text, including the concatenated
									// parentTable name, before it runs.
									if(ValidationUtils.getInstance().checkRegexQuery(query)){
										throw new CommonException(QUERY_VIOLATION); 	
									}else{
										logger.debug("query : "+query);
									}
								
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					// The only bound value. A process instance with several open parent rows
	  					// still yields only the first one below.
	  					q.setParameter("processInstanceId", StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);

				    	List queryResult = q.list();
				    	// First row only; when nothing matches, the result is an empty map.
				    	if(!queryResult.isEmpty()){
				    		Object[] arrs = (Object[])queryResult.get(0);
				    		Map detail = new HashMap();
								    			
							    			detail.put("id", CommonUtils.parseDb(arrs[0]));
									    		detail.put("processInstanceId", CommonUtils.parseDb(arrs[1]));
									    		detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
									    		detail.put("menuName", CommonUtils.parseDb(arrs[3]));
									    		detail.put("reason", CommonUtils.parseDb(arrs[4]));
									    		detail.put("displayValue", CommonUtils.parseDb(arrs[5]));
									    		detail.put("createdBy", CommonUtils.parseDb(arrs[6]));
									    		detail.put("createdDate", DateUtils.convertToLong(arrs[7]));
									    		detail.put("updatedBy", CommonUtils.parseDb(arrs[8]));
									    		detail.put("updatedDate", DateUtils.convertToLong(arrs[9]));
									    		detail.put("wfStatusCode", CommonUtils.parseDb(arrs[10]));
									    		detail.put("actionTypeCode", CommonUtils.parseDb(arrs[11]));
									    		detail.put("actionTypeName", CommonUtils.parseDb(arrs[12]));
									    		// Slot 13 here is FLOW_ID, so the key is flowId, not
									    		// the flowIdDetail key that
									    		// baseGetPendingTaskGetPendingTaskParent returns.
									    		detail.put("flowId", CommonUtils.parseDb(arrs[13]));
									    		detail.put("detailId", CommonUtils.parseDb(arrs[14]));
										    		
							    			
				    		return detail;
				    	}else{
				    		return new HashMap();
				    	}
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Update Pending Task
		 * @param parentTable, updatedBy, updatedDate, processInstanceId
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseUpdatePendingTaskUpdatePendingTask(Map input) throws CommonException{
			// Gate applied before the closing update.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Targets every parent row sharing the process instance ID,
									// not a single task id. WF_STATUS_CODE and TASK_END_FLAG are
									// bound from constants below, so the input cannot choose them.
									// Once TASK_END_FLAG is 'Y', the rows drop out of every read
									// in this class, because each one requires 'N'.
									String query = "UPDATE "+ input.get("parentTable")+" SET WF_STATUS_CODE = :wfStatusCode, UPDATED_DATE = :updatedDate, "
											+ "UPDATED_BY = :updatedBy, TASK_END_FLAG = :taskEndFlag WHERE PROCESS_INSTANCE_ID = :processInstanceId";
								
		                   	logger.debug("query : "+query);
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					// Fixed values: every matched row ends with TASK_END_FLAG 'Y' and status
	  					// APPROVED, whatever the input holds.
	  					q.setParameter("taskEndFlag", StringUtils.initObject("Y"), StandardBasicTypes.STRING);
	  					q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
	  					q.setParameter("wfStatusCode", StringUtils.initObject("APPROVED"), StandardBasicTypes.STRING);
	  					q.setParameter("processInstanceId", StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);
	  					// UPDATED_DATE comes from the caller's updatedDate, converted by
	  					// DateUtils.initObject, not from the database clock.
	  					q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);

				    	// The affected-row count is discarded, so a process instance with no rows
				    	// updates nothing and raises no error.
				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Update Pending Task By Id
		 * @param parentTable, userId, updatedDate, id, wfStatusCode, reason, taskEndFlag
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map input) throws CommonException{
			// Gate applied before the update by id.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Matches a single task by ID, with no status or end-flag
									// condition. Every column written, including WF_STATUS_CODE,
									// TASK_END_FLAG and REASON, takes its value from the input.
									String query = "UPDATE "+ input.get("parentTable")+" SET WF_STATUS_CODE = :wfStatusCode, UPDATED_DATE = :updatedDate, "
											+ "UPDATED_BY = :updatedBy, TASK_END_FLAG = :taskEndFlag, REASON = :reason WHERE ID = :id";
								
		                   	logger.debug("query : "+query);
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
	  					q.setParameter("taskEndFlag", StringUtils.initObject(input.get("taskEndFlag")), StandardBasicTypes.STRING);
	  					// UPDATED_BY is filled from the "userId" key, not from an "updatedBy" key
	  					// as in baseUpdatePendingTaskUpdatePendingTask, so callers must put the
	  					// acting user under userId.
	  					q.setParameter("updatedBy", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
	  					q.setParameter("wfStatusCode", StringUtils.initObject(input.get("wfStatusCode")), StandardBasicTypes.STRING);
	  					q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
	  					q.setParameter("reason", StringUtils.initObject(input.get("reason")), StandardBasicTypes.STRING);

				    	// As in the other updates, an id that matches no row is silently a no-op.
				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Save Pending Task Detail
		 * @param detailTable, ptDetailId, detailId, detailJSON
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map input) throws CommonException{
			// Gate applied before the detail insert.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Writes one detail row. Its ID comes from ptDetailId, and its
									// DETAIL_ID takes the detailId input key, the same key
									// baseSavePendingTaskParentAndDetailSavePendingTaskParent
									// writes to the parent's DETAIL_ID column.
									String query = "INSERT INTO "+ input.get("detailTable")+" (ID, DETAIL_ID, DATA) VALUES (:ptDetailId, :detailId, "
											+ ":data)";
					
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

		              	q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
		              	// The payload is bound as TEXT rather than STRING, so the whole detailJSON
		              	// string goes into DATA under the large-text type.
		              	q.setParameter("data", StringUtils.initObject(input.get("detailJSON")), StandardBasicTypes.TEXT);
		              	q.setParameter("ptDetailId", StringUtils.initObject(input.get("ptDetailId")), StandardBasicTypes.STRING);

				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Lock Pending Task before Update to In Progress
		 * @param parentTable, id
		 * @return Status and Detail Id of Pending Task
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map input) throws CommonException{
			// Gate applied before the row lock is taken.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// FOR UPDATE locks the matched row until the surrounding
									// transaction ends. Another caller running this on the same id
									// waits, and a wait that fails can surface as
									// LockAcquisitionException through the first catch. The
									// filters mean a row already IN PROGRESS, ended, APPROVED or
									// REJECTED gives an empty map, so a caller can treat empty as
									// "not available".
									String query = "SELECT pt.WF_STATUS_CODE, pt.DETAIL_ID FROM "+ input.get("parentTable")+" pt "
					    
											+ "WHERE pt.ID = :id  AND pt.TASK_END_FLAG = 'N' AND pt.WF_STATUS_CODE != 'IN PROGRESS' "
											+ "AND pt.WF_STATUS_CODE != 'APPROVED' AND pt.WF_STATUS_CODE != 'REJECTED' FOR UPDATE ";
					
									if(ValidationUtils.getInstance().checkRegexQuery(query)){
										throw new CommonException(QUERY_VIOLATION); 	
									}else{
										logger.debug("query : "+query);
									}
								
		                   	// Must share the transaction with the following
		                   	// baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress call.
		                   	// That update has no status condition of its own, so this lock and
		                   	// check are the only guard on what it overwrites.
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

				    	List queryResult = q.list();
				    	// Only the status and DETAIL_ID of the locked row are returned. When
				    	// nothing qualifies, the result is an empty map and no lock is held on
				    	// that id.
				    	if(!queryResult.isEmpty()){
				    		Object[] arrs = (Object[])queryResult.get(0);
				    		Map detail = new HashMap();
								    			
							    			detail.put("wfStatusCode", CommonUtils.parseDb(arrs[0]));
									    		detail.put("detailId", CommonUtils.parseDb(arrs[1]));
										    		
							    			
				    		return detail;
				    	}else{
				    		return new HashMap();
				    	}
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Update Pending Task To In Progress
		 * @param  parentTable, id, userId, updatedDate
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map input) throws CommonException{
			// Gate applied before the status change.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Matches by ID alone, so it changes any row whatever its
									// current status. It depends on the caller having first run
									// baseUpdatePendingTaskToInProgressGetPendingTaskParent in the
									// same transaction. After commit, the task disappears from the
									// detail and list reads, which exclude IN PROGRESS, but is
									// still found by the process-instance and uniqueness reads.
									String query = "UPDATE "+ input.get("parentTable")+" SET WF_STATUS_CODE = :wfStatusCode, UPDATED_DATE = :updatedDate, "
											+ "UPDATED_BY = :updatedBy WHERE ID = :id";
								
		                   	logger.debug("query : "+query);
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
	  					// The status is fixed to 'IN PROGRESS', and updatedBy is again read from
	  					// the "userId" key.
	  					q.setParameter("wfStatusCode", StringUtils.initObject("IN PROGRESS"), StandardBasicTypes.STRING);
	  					q.setParameter("updatedBy", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
	  					q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);

				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Save Pending Task Parent
		 * @param  parentTable, id, processInstanceId, uniquePT, menuCode, menuName, wfStatusCode, displayValue, createdDate, 
		 createdBy, actionTypeCode, actionTypeName, flowId, tenantName, flowIdDetail, pageIdDetail, hasChannelTenant,
		 channelDisplay, corporateId, userIdDisplay, userName, detailId, menuIdDetail, channelTenantListString
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseSavePendingTaskParentAndDetailSavePendingTaskParent(Map input) throws CommonException{
			// Gate applied before the parent insert.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// REASON and the UPDATED_* columns are not in the column list;
									// only the two update-by methods set them later. The table
									// name is concatenated, and all 24 values are bound.
									String query = "INSERT INTO "+ input.get("parentTable")+" (ID, PROCESS_INSTANCE_ID, UNIQUE_PT, MENU_CODE, MENU_NAME, WF_STATUS_CODE, "
											+ "DISPLAY_VALUE, CREATED_DATE, CREATED_BY, ACTION_TYPE_CODE, ACTION_TYPE_NAME, FLOW_ID, TASK_END_FLAG, "
											+ "CHANNEL_DISPLAY, TENANT_DISPLAY, FLOW_ID_DETAIL, PAGE_ID_DETAIL, HAS_CHANNEL_TENANT, CORP_ID, USER_ID_DISPLAY, "
											+ "USER_NAME, DETAIL_ID, MENU_ID_DETAIL, CH_TENANT_LIST) VALUES (:id, :processInstanceId, :uniquePT, :menuCode, "
											+ ":menuName, :wfStatusCode, :displayValue, :createdDate, :createdBy, :actionTypeCode, :actionTypeName, :flowId, "
											+ ":taskEndFlag, :channelDisplay, :tenantDisplay, :flowIdDetail, :pageIdDetail, :hasChannelTenant, "
											+ ":corporateId, :userIdDisplay, :userName, :detailId, :menuIdDetail, :channelTenantListString)";
					
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

		              	q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

		              	q.setParameter("processInstanceId", StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);

		              	// UNIQUE_PT is the value the two baseCheckUniquePendingTask queries look
		              	// up, together with MENU_CODE and CORP_ID.
		              	q.setParameter("uniquePT", StringUtils.initObject(input.get("uniquePT")), StandardBasicTypes.STRING);

		              	q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

		              	q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);

		              	q.setParameter("wfStatusCode", StringUtils.initObject(input.get("wfStatusCode")), StandardBasicTypes.STRING);

		              	q.setParameter("displayValue", StringUtils.initObject(input.get("displayValue")), StandardBasicTypes.STRING);

		              	q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

		              	q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);

		              	q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);

		              	q.setParameter("flowId", StringUtils.initObject(input.get("flowId")), StandardBasicTypes.STRING);

		              	// createdDate drives the list query's ORDER BY and its fromDate/toDate
		              	// bounds.
		              	q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
		              	// Always 'N', so a new task is immediately visible to every read in this
		              	// class that requires an unended task.
		              	q.setParameter("taskEndFlag", StringUtils.initObject("N"), StandardBasicTypes.STRING);
		              	// TENANT_DISPLAY is filled from the "tenantName" key, and the list query
		              	// returns it as tenantDisplay.
		              	q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantName")), StandardBasicTypes.STRING);
		              	q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
		              	q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
		              	// Decides which branch of the list query's join applies. When true, the
		              	// task is listed only if
		              	// baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant has
		              	// added rows pointing at this id. When false, the task is listed whatever
		              	// channel tenants the caller has.
		              	q.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")), StandardBasicTypes.BOOLEAN);
		              	q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
		              	q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
		              	q.setParameter("userIdDisplay", StringUtils.initObject(input.get("userIdDisplay")), StandardBasicTypes.STRING);
		              	q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
		              	q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
		              	q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
		              	// Bound as TEXT and returned by the list query as channelTenantListString.
		              	q.setParameter("channelTenantListString", StringUtils.initObject(input.get("channelTenantListString")), StandardBasicTypes.TEXT);

				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Save Pending Task Parent Channel Tenant
		 * @param  channelTenantTable, id, ptParentChTenantId, channelTenantId
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(Map input) throws CommonException{
			// Gate applied before the link insert.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Writes one link per call. FK_PCC_CA_PT_PARENT takes the
									// parent's "id", the value the list query joins on (pt.ID =
									// ptCh.FK_PCC_CA_PT_PARENT). A parent with several channel
									// tenants needs one call per channelTenantId, each with its
									// own ptParentChTenantId.
									String query = "INSERT INTO "+ input.get("channelTenantTable")+" (ID, FK_CHANNEL_TENANT, FK_PCC_CA_PT_PARENT) "
											+ "VALUES (:ptParentChTenantId, :channelTenantId, :id)";
					
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

		              	q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
		              	q.setParameter("ptParentChTenantId", StringUtils.initObject(input.get("ptParentChTenantId")), StandardBasicTypes.STRING);
		              	// FK_CHANNEL_TENANT holds the value that the list query tests against its
		              	// channelTenantIdList parameter.
		              	q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);

				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Check Unique Pending Task
		 * @param  parentTable, menuCode, corporateId
		 * @return Unique Pending Task
		 */
		@SuppressWarnings({ "rawtypes", "unused" })
		@Override
		public List baseCheckUniquePendingTaskGetPendingTask2(Map input) throws CommonException{
			// Gate applied before the unique-key listing.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Lists UNIQUE_PT for every unended, non-final task of one
									// menu and corporate. IN PROGRESS is not excluded, so tasks
									// already taken in hand still count.
									String query = "SELECT pt.UNIQUE_PT from "+ input.get("parentTable")+" pt  "
											+ "WHERE pt.MENU_CODE = :menuCode AND pt.CORP_ID = :corporateId AND pt.TASK_END_FLAG = 'N' AND pt.WF_STATUS_CODE "
											+ "!= 'APPROVED'  AND pt.WF_STATUS_CODE != 'REJECTED' ";
					
									if(ValidationUtils.getInstance().checkRegexQuery(query)){
										throw new CommonException(QUERY_VIOLATION); 	
									}else{
										logger.debug("query : "+query);
									}
								
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	  					q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

				    	// With a single selected column, Hibernate returns each row as a plain
				    	// value instead of an Object[], which is why nothing is cast below.
				    	List queryResult = q.list();
				    	List result = new ArrayList();
				    	// Produces one map per row, each holding only "uniquePT". Duplicate keys
				    	// are kept as they are, and no match gives an empty list.
				    	for(int i=0; i<queryResult.size(); i++){
				    		Object arrs = queryResult.get(i);
				    		Map detail = new HashMap();
								    			
										detail.put("uniquePT", CommonUtils.parseDb(arrs));
										    			result.add(detail);
												
				    	}
				    	return result;
								
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Check Unique Pending Task
		 * @param  parentTable, menuCode, corporateId, uniquePT
		 * @return List Unique Pending Task
		 */
		@SuppressWarnings({ "rawtypes", "unused" })
		@Override
		public List baseCheckUniquePendingTaskGetPendingTask(Map input) throws CommonException{
			// Gate applied before the duplicate-task lookup.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Same filters as baseCheckUniquePendingTaskGetPendingTask2
									// plus an exact UNIQUE_PT match. A non-empty result shows that
									// an unended, non-final task with that key already exists for
									// the menu and corporate.
									String query = "SELECT pt.ID from "+ input.get("parentTable")+" pt  "
											+ "WHERE pt.UNIQUE_PT = :uniquePT  AND pt.CORP_ID = :corporateId AND pt.MENU_CODE = :menuCode AND pt.TASK_END_FLAG "
											+ "= 'N' AND pt.WF_STATUS_CODE != 'APPROVED'  AND pt.WF_STATUS_CODE != 'REJECTED' ";
					
									if(ValidationUtils.getInstance().checkRegexQuery(query)){
										throw new CommonException(QUERY_VIOLATION); 	
									}else{
										logger.debug("query : "+query);
									}
								
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					// All three values are required, because each placeholder is in the fixed
	  					// WHERE clause.
	  					q.setParameter("uniquePT", StringUtils.initObject(input.get("uniquePT")), StandardBasicTypes.STRING);
	  					q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	  					q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

				    	List queryResult = q.list();
				    	List result = new ArrayList();
				    	// A scalar query again: each row is the ID value itself, wrapped into a
				    	// map under "id".
				    	for(int i=0; i<queryResult.size(); i++){
				    		Object arrs = queryResult.get(i);
				    		Map detail = new HashMap();
								    			
										detail.put("id", CommonUtils.parseDb(arrs));
										    			result.add(detail);
												
				    	}
				    	return result;
								
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Get Token type
		 * @param  userId, corporateId, channelId
		 * @return Token Type
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Map baseGetTokenTypeGetTokenType(Map input) throws CommonException{
			// Gate applied before the device lookup.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Reads a fixed table, so no name comes from the input. The
									// column aliases (SERIAL_NO0 and so on) are never used,
									// because mapping below is by position.
									String query = "SELECT pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0, pcc_auth_device_v_1_1.STATUS STATUS1, "
											+ "pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE2 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  "
											+ "WHERE ( pcc_auth_device_v_1_1.FK_PCC_USER = :userId ) AND ( pcc_auth_device_v_1_1.FK_CORP = :corporateId ) "
											+ "AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelId ) AND ( pcc_auth_device_v_1_1.STATUS != :STATUS0 )";
					
									if(ValidationUtils.getInstance().checkRegexQuery(query)){
										throw new CommonException(QUERY_VIOLATION); 	
									}else{
										logger.debug("query : "+query);
									}
								
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
	  					q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
	  					q.setParameter("channelId", StringUtils.initObject(input.get("channelId")), StandardBasicTypes.STRING);
	  					// The STATUS0 placeholder is bound to the constant "lang.deleted", so
	  					// devices carrying that status are skipped.
	  					q.setParameter("STATUS0", StringUtils.initObject("lang.deleted"), StandardBasicTypes.STRING);

				    	List queryResult = q.list();
				    	// Only the first qualifying device is mapped: SERIAL_NO becomes deviceNo,
				    	// then status and tokenType. Without a qualifying device the result is an
				    	// empty map.
				    	if(!queryResult.isEmpty()){
				    		Object[] arrs = (Object[])queryResult.get(0);
				    		Map detail = new HashMap();
								    			
							    			detail.put("deviceNo", CommonUtils.parseDb(arrs[0]));
									    		detail.put("status", CommonUtils.parseDb(arrs[1]));
									    		detail.put("tokenType", CommonUtils.parseDb(arrs[2]));
										    		
							    			
				    		return detail;
				    	}else{
				    		return new HashMap();
				    	}
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Update Status Blocked User Auth Update PCC
		 * @param  serialNo, status
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseUpdateStatusBlockedUserAuthUpdatePCC(Map input) throws CommonException{
			// Gate applied before the status write.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Matches on SERIAL_NO alone, so every device row with that
									// serial gets the new status.
									// baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC
									// also narrows by user.
									String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  SET STATUS = :status WHERE ( SERIAL_NO = :serialNo )";
								
		                   	logger.debug("query : "+query);
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("serialNo", StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
	  					q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);

				    	// The row count is discarded, so an unknown serial changes nothing and
				    	// raises no error.
				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Get Auth Device Counter
		 * @param  serialNo
		 * @return Auth Device Counter
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Map baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(Map input) throws CommonException{
			// Gate applied before the counter read.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// A single selected column, so each row is a plain value. Only
									// the first row is used, and it is stored under "counter" as
									// returned by CommonUtils.parseDb.
									String query = "SELECT pcc_auth_device_v_1_1.COUNTER COUNTER0 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  "
											+ "WHERE ( pcc_auth_device_v_1_1.SERIAL_NO = :serialNo )";
					
									if(ValidationUtils.getInstance().checkRegexQuery(query)){
										throw new CommonException(QUERY_VIOLATION); 	
									}else{
										logger.debug("query : "+query);
									}
								
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("serialNo", StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);

				    	List queryResult = q.list();
				    	// An unknown serial gives an empty map, not a map holding a null counter.
				    	if(!queryResult.isEmpty()){
				    		Object arrs = queryResult.get(0);
				    		Map detail = new HashMap();
								    			
							    			detail.put("counter", CommonUtils.parseDb(arrs));
										    		
							    			
				    		return detail;
				    	}else{
				    		return new HashMap();
				    	}
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Save Customer Token History
		 * @param  userId, tokenStatus, activityDate, corpId, serialNo, userName, activityType, channel, tokenType, id
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(Map input) throws CommonException{
			// Gate applied before the history insert.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Named parameters may repeat. userId is bound once and fills
									// ACTIVITY_BY, ASIGNEE_USER_ID and ACTIVITY_BY_USER_ID, and
									// userName fills both ACTIVITY_BY_USER_NM and
									// ASIGNEE_USER_NAME. The acting user and the assignee
									// therefore always get the same values.
									String query = "INSERT INTO tbl_BASE_CUSTOMER_TOKEN_HISTORY_V_1_0 (ACTIVITY_BY, TOKEN_STATUS, ACTIVITY_DATE, CORP_ID, "
											+ "ASIGNEE_USER_ID, SERIAL_NUMBER, ACTIVITY_BY_USER_NM, ACTIVITY_TYPE, CHANNEL, ASIGNEE_USER_NAME, TOKEN_TYPE, "
											+ "ID, ACTIVITY_BY_USER_ID) VALUES (:userId, :tokenStatus, :activityDate, :corpId, :userId, :serialNo, "
											+ ":userName, :activityType, :channel, :userName, :tokenType, :id, :userId);";
					
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

		              	q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
		              	q.setParameter("tokenStatus", StringUtils.initObject(input.get("tokenStatus")), StandardBasicTypes.STRING);
		              	// ACTIVITY_DATE comes from the caller's activityDate through
		              	// DateUtils.initObject, not from the database clock.
		              	q.setParameter("activityDate", DateUtils.initObject(input.get("activityDate")), StandardBasicTypes.TIMESTAMP);
		              	q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		              	q.setParameter("serialNo", StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
		              	q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
		              	q.setParameter("activityType", StringUtils.initObject(input.get("activityType")), StandardBasicTypes.STRING);
		              	q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
		              	q.setParameter("tokenType", StringUtils.initObject(input.get("tokenType")), StandardBasicTypes.STRING);
		              	q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Update Reset Status Token
		 * @param  userId, serialNo, status
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(Map input) throws CommonException{
			// Gate applied before the status reset.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Unlike baseUpdateStatusBlockedUserAuthUpdatePCC, this update
									// changes the status only when the serial also belongs to the
									// given user, so a serial paired with another user's id
									// updates nothing.
									String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  SET STATUS = :status WHERE ( SERIAL_NO = :serialNo ) "
											+ "AND ( FK_PCC_USER = :userId )";
								
		                   	logger.debug("query : "+query);
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("serialNo", StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
	  					q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
	  					q.setParameter("status", StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);

				    	// Zero matched rows is not an error; the count is discarded.
				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
		/**
		 * method usage  : Update Counter Status Token
		 * @param  serialNo, counter
		 * @return none
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void baseUpdateCounterStatusUserApproveUpdatePCC(Map input) throws CommonException{
			// Gate applied before the counter write.
			if (!ValidationUtils.getInstance().validateTimeout(input)) {
				throw new CommonException(TIME_OUT_VIOLATION); 
			}
					
					try {
									// Writes an absolute COUNTER value rather than an increment.
									// The caller computes the new value, for example by reading 2
									// with baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice and
									// passing 3 here.
									String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  SET COUNTER = :counter WHERE ( SERIAL_NO = :serialNo )";
								
		                   	logger.debug("query : "+query);
		                   	SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

	  					q.setParameter("serialNo", StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
	  					// The counter goes through IntegerUtils.initObject and is typed as
	  					// INTEGER, the one integer-typed binding in the class.
	  					q.setParameter("counter", IntegerUtils.initObject(input.get("counter")), StandardBasicTypes.INTEGER);

				    	q.executeUpdate();
				    	
							
					} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
						logger.error(ERROR, e);
						throw new CommonException(e.getSQLException().getMessage());
					}catch (PersistenceException pe) {
						Throwable t = pe.getCause();
						if (t instanceof ConstraintViolationException) {
							throw new CommonException("lang.message.data.still.used");
						} else {
							throw new CommonException(t);
						}
					}
			
		}
	
}
