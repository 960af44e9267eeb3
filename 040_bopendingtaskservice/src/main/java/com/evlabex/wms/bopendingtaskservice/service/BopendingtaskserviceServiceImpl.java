package com.evlabex.wms.bopendingtaskservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bopendingtaskservice.dao.BopendingtaskserviceDao;
import com.evlabex.wms.bopendingtaskservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bopendingtaskservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bopendingtaskservice.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.CreatePendingTaskSearchInput;
import com.evlabex.wms.bopendingtaskservice.vo.CreatePendingTaskSearchOutput;
import com.evlabex.wms.bopendingtaskservice.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GenerateUUIDInput;
import com.evlabex.wms.bopendingtaskservice.vo.GenerateUUIDOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDefaultDateFormatWithoutHourInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDefaultDateFormatWithoutHourOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetIdentifierListByMenuNameFlowInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetIdentifierListByMenuNameFlowOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuListByUserChannelTenantInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuListByUserChannelTenantOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskHeaderDataInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskHeaderDataOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskListInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskListOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetUserBranchAndDivisionCodeAndTypeInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetUserBranchAndDivisionCodeAndTypeOutput;
import com.evlabex.wms.bopendingtaskservice.vo.NextProcessInput;
import com.evlabex.wms.bopendingtaskservice.vo.NextProcessOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.bopendingtaskservice.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SetUniqueUserIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.SetUniqueUserIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.bopendingtaskservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskToInProgressOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring service bean behind BopendingtaskserviceService. The callService and checksum methods
 * used by the private wrappers are inherited from BaseConfiguratorService. The class keeps no
 * per-request state in fields: all request data lives in the globalMap each public method builds,
 * so concurrent calls share only the DAO and the logger.
 */
@Service
public class BopendingtaskserviceServiceImpl extends BaseConfiguratorService implements BopendingtaskserviceService
{
	/**
	 * Injected DAO used by every database step. The private base... methods hand it the whole
	 * globalMap as its parameter map, so whatever keys earlier steps have put into globalMap are
	 * available to the query.
	 */
	@Autowired
    private BopendingtaskserviceDao appDao;
	
	/**
	 * Static class logger. The public methods guard their input and output dumps with
	 * isDebugEnabled but write them at info level, so those dumps appear only when debug logging
	 * is on for this class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BopendingtaskserviceServiceImpl.class);
	
	/**
	 * Map keys for the call's start time and timeout. The wrappers that call other services
	 * forward both, together with ancestorList, from globalMap, either in the request body or as
	 * string headers.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Key holding the caller's structure value. Every input VO built by a wrapper carries it, and
	 * every outgoing request repeats it.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Key of the status flag that every step reads. "N" means failure and makes wrappers throw;
	 * any other value, null included, counts as success in the wrapper checks.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Key of the message returned with the status. On success it usually holds a language key such
	 * as lang.message.success.release; on failure it holds the exception message.
	 */
	private static final String MESSAGE = "message";
	
	/**
	 * Fixed text passed to logger.error with each caught exception, so every stack trace is logged
	 * under one label.
	 */
	private static final String ERROR = "Error";
	
	
	/**
	 * Submits a request. It starts a workflow process with the caller's params. When the engine
	 * reports that approval is needed, it checks that no equivalent pending task exists and stores
	 * a new pending-task parent with status PENDING APPROVAL. When no approval is needed, nothing
	 * is written here and the message is lang.message.success.release. Failures are caught and
	 * returned as isSuccess "N" rather than thrown.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SavePendingTaskOutput savePendingTask(SavePendingTaskInput inputVO, Map inputMap)
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
SavePendingTaskOutput outputVO = new SavePendingTaskOutput();
		
		// ValidationUtils checks the incoming map and returns the working map. A result with
		// isSuccess "N" ends the call before any workflow or database work, and the validation
		// status and message are returned as they are.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try
		{
			// Every readable property of the input VO is written into globalMap, nulls included. A
			// property left null in the VO therefore overwrites a same-named value that came in
			// the incoming map.
			this.copyVOToMap(inputVO, globalMap);
			
			// When the caller sends parentJSON, its display and ownership fields are lifted to
			// top-level keys. The save wrapper later reads createdBy, branchCode, menuName and the
			// rest from globalMap directly, not from parentJSON.
			Map parentJSONValues = (Map) globalMap.get("parentJSON");
			if(parentJSONValues != null) {
	
				globalMap.put("createdBy", StringUtils.initObject(parentJSONValues.get("createdBy")));
				globalMap.put("actionTypeCode", StringUtils.initObject(parentJSONValues.get("actionTypeCode")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSONValues.get("actionTypeName")));
				globalMap.put("branchCode", StringUtils.initObject(parentJSONValues.get("branchCode")));
				globalMap.put("divisionCode", StringUtils.initObject(parentJSONValues.get("divisionCode")));
				globalMap.put("menuCode", StringUtils.initObject(parentJSONValues.get("menuCode")));
				globalMap.put("menuName", StringUtils.initObject(parentJSONValues.get("menuName")));
			    globalMap.put("displayValue", StringUtils.initObject(parentJSONValues.get("displayValue")));
			}
			
			// parentJSON is read again and created when absent, so detailId and flowId can always
			// be added. The same map object is then placed into params, so the workflow engine
			// receives it with those two ids.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if (parentJSON == null)
			{
				parentJSON = new HashMap();
				globalMap.put("parentJSON",parentJSON);
			}

			parentJSON.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
			parentJSON.put("flowId", StringUtils.initObject(globalMap.get("flowId")));

			// params is the payload for the workflow engine. An existing params map from the input
			// is reused and extended rather than replaced.
			Map params = (Map)globalMap.get("params");
			if (params == null)
			{
				params = new HashMap();
				globalMap.put("params",params);
			}
			// menuCode here is the top-level value, which the parentJSON copy above may already
			// have replaced.
			params.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));

			
			//pending task mapping
			params.put("parentJSON", (Map)globalMap.get("parentJSON"));
			// detailJSON arrives as a JSON string and is parsed into a map with
			// StringUtils.convertJsonToMap before it goes to the engine. type and structure are
			// passed along as strings.
			params.put("detailJSON", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("detailJSON"))));
			params.put("type", StringUtils.initObject(globalMap.get("type")));
			params.put("structure", StringUtils.initObject(globalMap.get("structure")));

			//start the workflow process
			globalMap.putAll(baseSavePendingTaskWFEngineLibraryServiceStartProcess(globalMap));

			// startProcess returns appVars. Its sameBranch, sameDivision and isNeedApproval
			// entries decide below whether a pending task is stored and how it is scoped. When
			// appVars is missing, those keys keep whatever the input carried.
			Map appVars = (Map) globalMap.get("appVars");			
			
			if(appVars != null) {
				globalMap.put("sameBranch", BooleanUtils.initObject(appVars.get("sameBranch")));
				globalMap.put("sameDivision", BooleanUtils.initObject(appVars.get("sameDivision")));
				globalMap.put("isNeedApproval", BooleanUtils.initObject(appVars.get("isNeedApproval")));
			}
			
			// A pending task is stored only when the engine returned a processInstanceId and
			// isNeedApproval is true. Example: appVars {isNeedApproval: false} skips both the
			// uniqueness check and the insert, and the call answers with the release message.
			if (globalMap.get("processInstanceId") != null && globalMap.get("isNeedApproval") != null && BooleanUtils.equals(globalMap.get("isNeedApproval"), true)) {
				
				// The uniqueness check returns no data. On a duplicate its wrapper throws
				// CommonException with lang.message.error.pendingtask.exist, and the catch below
				// turns that into isSuccess "N" before anything is inserted.
				globalMap.putAll(baseSavePendingTaskCallCheckUniquePendingTask(globalMap));
				
				// With sameBranch true, the requester's branchCode becomes paramBranchCode for the
				// stored task. Otherwise paramBranchCode keeps any value from the input. The same
				// rule applies to the division just below.
				if (globalMap.get("sameBranch") != null && BooleanUtils.equals(globalMap.get("sameBranch"), true)) {
					globalMap.put("paramBranchCode", StringUtils.initObject(globalMap.get("branchCode")));
				}
				
				if (globalMap.get("sameDivision") != null && BooleanUtils.equals(globalMap.get("sameDivision"), true)) {
					globalMap.put("paramDivisionCode", StringUtils.initObject(globalMap.get("divisionCode")));
				}

				// On this path the new parent row starts in PENDING APPROVAL.
				// executeApproveRejectPendingTask later moves it to another status through
				// updatePendingTaskById.
				globalMap.put("wfStatusCode", StringUtils.initObject("PENDING APPROVAL")); //IF STATIC DATA

				// The save wrapper returns the new pending-task id under "id". putAll adds it to
				// globalMap, and copyMapToVO places it in the output if the output VO has an id
				// property.
				globalMap.putAll(baseSavePendingTaskCallSavePendingTaskParentAndDetail(globalMap));
				// The approval-waiting message key is set after the save because the save wrapper
				// overwrites message with the nested call's "Data has been saved." text.
				globalMap.put(MESSAGE,StringUtils.initObject("lang.msg.request.submit.waiting.approval"));			
			}else {
				globalMap.put(MESSAGE,StringUtils.initObject("lang.message.success.release"));			
			}
			
			
			// copyMapToVO sets every writable property of the output VO from the key of the same
			// name, so the isSuccess and message written by the steps above reach the caller. Keys
			// absent from globalMap leave the property null.
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				// This default applies only when no step left an isSuccess value in globalMap.
				// Here startProcess normally has already stored the engine's status.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} 
		catch (Exception e) 
		{
			// Any exception ends here, including a CommonException thrown by a wrapper. Its
			// message, often a language key, becomes the output message and the output is marked
			// "N".
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Loads one pending task for display. It reads the parent row through the DAO, copies the
	 * identifiers it needs from that row, and fetches the stored detail JSON through
	 * getDetailPendingTaskByDetailId. An empty parent is reported with the error key
	 * lang.message.error.pendingtask.already.approvedorrejected.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetPendingTaskOutput getPendingTask(GetPendingTaskInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
		GetPendingTaskOutput outputVO = new GetPendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			// The DAO receives the whole globalMap as criteria, and its map replaces any
			// parentJSON the caller sent. A null result would fail on isEmpty with a
			// NullPointerException, which is caught below as "N".
			Map parentJSON = this.baseGetPendingTaskGetPendingTaskParent(globalMap);
			globalMap.put("parentJSON", parentJSON);
			if (((Map) globalMap.get("parentJSON")).isEmpty())	{
				throw new CommonException("lang.message.error.pendingtask.already.approvedorrejected");
			}
			parentJSON = (Map)globalMap.get("parentJSON");
			
			//START OF GET DATA FOR pending task mapping.
			if (parentJSON != null)
			{
				// The parent row supplies processInstanceId, the detail ids and menuCode. detailId
				// is what the detail lookup below reads, so these copies must come before that
				// lookup.
				globalMap.put("processInstanceId", StringUtils.initObject(parentJSON.get("processInstanceId")));
				globalMap.put("flowIdDetail", StringUtils.initObject(parentJSON.get("flowIdDetail")));
				globalMap.put("pageIdDetail", StringUtils.initObject(parentJSON.get("pageIdDetail")));
				globalMap.put("menuCode", StringUtils.initObject(parentJSON.get("menuCode")));
				globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
				globalMap.put("menuIdDetail", StringUtils.initObject(parentJSON.get("menuIdDetail")));
			}
			
			/*start of get detailJSON of pending task*/
			globalMap.putAll(baseGetPendingTaskCallGetDetailPendingTaskByDetailId(globalMap));
			
			//END OF GET DATA FOR pending task mapping.
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Builds the page of pending tasks a user may act on. It first gathers context: timezone, the
	 * user's menu map, system criteria such as the caret-wrapped user id, and UI criteria such as
	 * sort order and date range. It then reads candidate rows from the DAO and filters them in
	 * memory: a row is kept only if its menuCode is in the menu map, its target user groups (when
	 * present) include one found in userGroupMap, and no earlier kept row has the same
	 * processInstanceId. The kept rows are then cut to the requested page.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetPendingTaskListOutput getPendingTaskList(GetPendingTaskListInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
		GetPendingTaskListOutput outputVO = new GetPendingTaskListOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			// The criteria steps must run before the DAO read. Each one merges keys such as
			// paramUserId, isApprover, sortColumn, fromDate and identifierKey into globalMap,
			// which the DAO receives as its parameters.
			this.copyVOToMap(inputVO, globalMap);

			
			//get timezone
			globalMap.putAll(this.baseGetPendingTaskListBocachedataserviceGetTimezoneByUserId(globalMap));
			//START OF GETTING MENU MAP
			globalMap.putAll(this.baseGetPendingTaskListBomenuserviceGetMenuMapByUserId(globalMap));
			//END OF GETTING MENU MAP
			
			//START OF CALCULATE CRITERIA
			//call method prepareSystemCriteriaPendingTask
			globalMap.putAll(this.baseGetPendingTaskListCallPrepareSystemCriteriaPendingTask(globalMap));
//			==============START PROSES CRITERIA UI====================
			globalMap.putAll(this.baseGetPendingTaskListCallPrepareUICriteriaPendingTask(globalMap));

//			==============START PROSES MAPPING PENDING TASK LIST====================
			List<Map> pendingTaskList = this.baseGetPendingTaskListGetPendingTaskList(globalMap);
			globalMap.put("ptList", pendingTaskList);
			
			// The per-call dedupe map and the filtered result list are both replaced with fresh
			// empty containers, so any values the caller sent under these keys are discarded.
			Map uniqueProcessInstanceIdMap = (Map) globalMap.get("uniqueProcessInstanceIdMap");
			uniqueProcessInstanceIdMap = new HashMap();
			globalMap.put("uniqueProcessInstanceIdMap",uniqueProcessInstanceIdMap);
			List filteredPtList = (List) globalMap.get("filteredPtList");
			filteredPtList = new ArrayList();
			globalMap.put("filteredPtList",filteredPtList);
			
			
			// ptList is the DAO result just stored. When it is null or empty the loop is skipped,
			// and the response carries an empty data list with zero pages.
			List <Map> ptList = (List) globalMap.get("ptList");			
			if (ptList != null && ptList.size() > 0) {
				int ptListSize = ptList.size();
				for(int i = 0; i < ptListSize; i++) {
					// The row map itself is stored under pendingTaskMap_loop. Writes made through
					// that key and reads through pendingTaskMap therefore see the same object, and
					// the row is annotated in place.
					Map pendingTaskMap = ptList.get(i);
					globalMap.put("pendingTaskMap_loop", pendingTaskMap);
					((Map) globalMap.get("pendingTaskMap_loop")).put("menuMap", (Map)globalMap.get("menuMap"));
					// The user's whole menu map is attached to every row and then used to keep
					// only rows whose menuCode is one of its keys. Example: menuMap {M01: .., M02:
					// ..} keeps a row with menuCode M02 and skips one with M09; the skipped row is
					// never added to filteredPtList.
					if (pendingTaskMap.get("menuMap") != null && ((Map)pendingTaskMap.get("menuMap")).containsKey(((Map) globalMap.get("pendingTaskMap_loop")).get("menuCode")))  {
						
						((Map) globalMap.get("pendingTaskMap_loop")).put("createdDateDisplay", DateUtils.convertToString(DateUtils.convertToLong((((Map) globalMap.get("pendingTaskMap_loop")).get("createdDate"))), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
						((Map) globalMap.get("pendingTaskMap_loop")).put("selectedFlag", BooleanUtils.initObject("true"));
						
						((Map) globalMap.get("pendingTaskMap_loop")).put("uniqueProcessInstanceIdMap", (Map)globalMap.get("uniqueProcessInstanceIdMap"));
						
						
						// Rows without targetUserGroup skip the group check and stay selected.
						// Rows that have it stay selected only when one of their groups resolves
						// through userGroupMap.
						if (pendingTaskMap.get("targetUserGroup") != null) {
							((Map) globalMap.get("pendingTaskMap_loop")).put("targetUserGroupList", StringUtils.convertToList(StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("targetUserGroup"))));
						
							// targetUserGroup is a single string, turned into a list by
							// StringUtils.convertToList. Each entry is then tried in order against
							// userGroupMap.
							List targetUserGroupListCode = (List) ((Map) globalMap.get("pendingTaskMap_loop")).get("targetUserGroupList");
							if (targetUserGroupListCode != null && targetUserGroupListCode.size() > 0) {
								int targetUserGroupListCodeSize = targetUserGroupListCode.size();
								for(int j =0; j < targetUserGroupListCodeSize; j++) {
									String targetUserGroup = (String) targetUserGroupListCode.get(j);
									// A fresh scratch map per group carries the group name and its
									// looked-up code. It is the same object as
									// targetUserGroupMap_loop, which the break test reads.
									Map targetUserGroupMap = new HashMap();
									targetUserGroupMap.put("userGroup", targetUserGroup);
									
									globalMap.put("targetUserGroupMap_loop", targetUserGroupMap);

									// When userGroupMap is absent, no code is put on the scratch
									// map. No group can then stop the loop, and the row's
									// selectedUserGroupCode comes from StringUtils.initObject of a
									// missing value.
									Map userGroupMap = (Map) globalMap.get("userGroupMap");
									if (userGroupMap != null)
									{
										((Map) globalMap.get("targetUserGroupMap_loop")).put("selectedUserGroupCode", StringUtils.initObject(userGroupMap.get(((Map) globalMap.get("targetUserGroupMap_loop")).get("userGroup"))));
									}
								
									((Map) globalMap.get("pendingTaskMap_loop")).put("selectedUserGroupCode", StringUtils.initObject(((Map) globalMap.get("targetUserGroupMap_loop")).get("selectedUserGroupCode")));
                 					
									// The row's selectedUserGroupCode is overwritten on each pass.
									// The loop stops at the first group whose initObject result is
									// non-null and leaves that value on the row; if no group
									// matches, the row holds the last group's result.
									if (targetUserGroupMap.get("selectedUserGroupCode") != null) {
										break;
									}
								}
								
								// The scratch entry is removed after the groups are scanned, so it
								// does not travel on in globalMap into later steps or the output
								// VO.
								globalMap.remove("targetUserGroupMap_loop");
							}
						
							
							// A null selectedUserGroupCode after the scan clears selectedFlag,
							// which drops the row at the next check.
							if (pendingTaskMap.get("selectedUserGroupCode") == null) {
								((Map) globalMap.get("pendingTaskMap_loop")).put("selectedFlag", BooleanUtils.initObject("false"));
							}
						}
						
						// Selected rows are de-duplicated by processInstanceId: the first row seen
						// for a process instance is kept with its taskInstanceId recorded, and
						// later rows for that instance are skipped. Example: rows (pi=P1,t=T1),
						// (pi=P1,t=T2), (pi=P2,t=T3) keep the first and third, so the DAO's row
						// order decides which task of a process is shown.
						if (BooleanUtils.equals(pendingTaskMap.get("selectedFlag"), true)) {
							// The row's uniqueProcessInstanceIdMap is the single map put into
							// globalMap before the loop, so containsKey sees every process
							// instance already kept in this call.
							if (!((Map) pendingTaskMap.get("uniqueProcessInstanceIdMap")).containsKey(((Map) globalMap.get("pendingTaskMap_loop")).get("processInstanceId"))) {
								
								((Map) globalMap.get("pendingTaskMap_loop")).put("menuMap", (Map)globalMap.get("empty"));
								// Before a kept row is added, its menuMap is replaced by the value
								// under "empty" in globalMap, which is null unless the caller
								// supplied one. As a result the user's menu map is not returned
								// with each row.
								Map uniqueProcessInstanceIdMap2 = (Map)globalMap.get("uniqueProcessInstanceIdMap");
								if (uniqueProcessInstanceIdMap2 == null)
								{
									uniqueProcessInstanceIdMap2 = new HashMap();
									globalMap.put("uniqueProcessInstanceIdMap",uniqueProcessInstanceIdMap2);
								}
								// The entry maps processInstanceId to taskInstanceId. The
								// following lines parse channelTenantListString from JSON into
								// channelTenantList and then overwrite the string with the "empty"
								// value.
								uniqueProcessInstanceIdMap2.put(((Map) globalMap.get("pendingTaskMap_loop")).get("processInstanceId"),StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("taskInstanceId")));
								((Map) globalMap.get("pendingTaskMap_loop")).put("channelTenantList", StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("channelTenantListString"))));

								((Map) globalMap.get("pendingTaskMap_loop")).put("channelTenantListString", StringUtils.initObject(globalMap.get("empty")));
								// filteredPtList was created fresh before the loop, so the null
								// branch does not run in this flow. Kept rows are appended in DAO
								// order.
								List filteredPtListMap = (List) globalMap.get("filteredPtList");
								if (filteredPtListMap == null)
								{
									filteredPtListMap = new ArrayList();
									globalMap.put("filteredPtList",filteredPtListMap);
								}
								filteredPtListMap.add(globalMap.get("pendingTaskMap_loop"));
							}
						}
						
						((Map) globalMap.get("pendingTaskMap_loop")).put("uniqueProcessInstanceIdMap", (Map)globalMap.get("empty"));
					}
				
				}
				// Every row that passed the menu check has already had its
				// uniqueProcessInstanceIdMap reset to the "empty" value. Only the loop key itself
				// is left to remove.
				globalMap.remove("pendingTaskMap_loop");
			}
			
			
			
			// The response map pendingTaskList starts with defaults: pages and totalRecord are 0
			// and data is the whole filtered list. That is what the caller receives when nothing
			// passed the filters.
			Map pendingTaskList2 = (Map) globalMap.get("pendingTaskList");
			if (pendingTaskList2 == null)
			{
				pendingTaskList2 = new HashMap();
				globalMap.put("pendingTaskList",pendingTaskList2);
			}
			pendingTaskList2.put("page", IntegerUtils.initObject(globalMap.get("page")));
			pendingTaskList2.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			pendingTaskList2.put("pages", IntegerUtils.initObject(0));
			pendingTaskList2.put("totalRecord", IntegerUtils.initObject(0));
			pendingTaskList2.put("data", (List)globalMap.get("filteredPtList"));
			
			
			// Paging runs only for a non-empty filtered list. preparePagingSearchPendingTask
			// supplies fromIndex, toIndex, filteredPtListSize and totalPage, and data is taken as
			// subList(fromIndex, toIndex). Example: 25 kept rows, page 1 and pageSize 10 give rows
			// 10 to 19. Pages beyond the end can produce indexes past the list size; subList then
			// throws, and the answer becomes "N".
			if(globalMap.get("filteredPtList") != null && ((List)globalMap.get("filteredPtList")).size() != 0){

				//START OF getting totalPage and filter data.
				globalMap.putAll(this.baseGetPendingTaskListCallPreparePagingSearchPendingTask(globalMap));
				//END OF getting totalPage and filter data.
				
				globalMap.put("data", (((List) globalMap.get("filteredPtList"))).subList((Integer)globalMap.get("fromIndex"),(Integer)globalMap.get("toIndex")));
				
				// The response map is fetched again. It was created above, so this null branch
				// does not run in this flow.
				Map pendingTaskList2Map = (Map) globalMap.get("pendingTaskList");
				if (pendingTaskList2Map == null)
				{
					pendingTaskList2Map = new HashMap();
					globalMap.put("pendingTaskList",pendingTaskList2Map);
				}
				pendingTaskList2Map.put("data", (List)globalMap.get("data"));
				// totalRecord counts the rows kept by the in-memory filters, not the rows returned
				// by the DAO. pages comes from pagehelperservice for that count.
				pendingTaskList2Map.put("totalRecord", IntegerUtils.initObject(globalMap.get("filteredPtListSize")));
				pendingTaskList2Map.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));
			}
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/** 
	 * 	- Execute next process wf engine library approver 
	 *  - Update pending task status by id
	 * */

	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public ExecuteApproveRejectPendingTaskOutput executeApproveRejectPendingTask(ExecuteApproveRejectPendingTaskInput inputVO, Map inputMap) 
	{
		// Approve and reject share one path. actionWfStatusCode tells the workflow engine and the
		// status step which way to go, and the engine's latest stage decides between APPROVAL IN
		// PROGRESS and APPROVED. The pending-task row is then updated under the id held in
		// globalMap.
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
ExecuteApproveRejectPendingTaskOutput outputVO = new ExecuteApproveRejectPendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		// The workflow step must run first because it returns latestStageName, which the status
		// step reads. The status step must come before the update because it produces the
		// wfStatusCode and taskEndFlag that are written.
		try
		{
			this.copyVOToMap(inputVO, globalMap);
			
			// taskEndFlag starts as N. setStatusAndMessageAfterNextProcess switches it to Y for a
			// rejection or a final approval and leaves it at N for an approval at ApproverStage.
			// The update by id writes whichever value results.
			globalMap.put("taskEndFlag", StringUtils.initObject("N"));

			/*start of next process */ 
			globalMap.putAll(this.baseExecuteApproveRejectPendingTaskCallNextProcess(globalMap));

			//START OF SET WF STATUS CODE RELATED PENDING TASK.
			globalMap.putAll(this.baseExecuteApproveRejectPendingTaskCallSetStatusAndMessageAfterNextProcess(globalMap));
			//END OF SET WF STATUS CODE RELATED PENDING TASK.
			

			if(globalMap.get("wfStatusCode") != null){
				
				/*start of UPDATE STATUS PENDING TASK*/
				globalMap.putAll(baseExecuteApproveRejectPendingTaskCallUpdatePendingTaskById(globalMap));
			}
			
			
			
			// Values merged above, such as processInstanceId, latestStageName, wfStatusCode and
			// trxStatusCode, are copied to the output wherever it has matching setters.
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Loads a pending task by process instance. It uses the parentJSON the caller passes when that
	 * is non-empty; otherwise it reads the parent through the DAO with globalMap as criteria. It
	 * then copies flowId, id and detailId from the parent and fetches the detail JSON by detailId.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetPendingTaskByProcessInstanceIdOutput getPendingTaskByProcessInstanceId(GetPendingTaskByProcessInstanceIdInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
		GetPendingTaskByProcessInstanceIdOutput outputVO = new GetPendingTaskByProcessInstanceIdOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			/*start of getting parent pending task by process instance id when not given*/
			
			if (globalMap.get("parentJSON") == null || ((Map) globalMap.get("parentJSON")).isEmpty())	{
				// The DAO result replaces parentJSON. An empty map is reported as already approved
				// or rejected, the same error key getPendingTask uses.
				Map parentJSON = this.baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(globalMap);
				globalMap.put("parentJSON", parentJSON);
				
				if (((Map) globalMap.get("parentJSON")).isEmpty())	{
					throw new CommonException("lang.message.error.pendingtask.already.approvedorrejected");
				}
			}
		
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if (parentJSON != null)
			{
				// id is the parent's id, which is the key the update-by-id wrappers read. detailId
				// feeds the detail lookup that follows.
				globalMap.put("flowId", StringUtils.initObject(parentJSON.get("flowId")));
				globalMap.put("id", StringUtils.initObject(parentJSON.get("id")));
				globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
			}
			

			/*start of get detailJSON of pending task*/
			globalMap.putAll(baseGetPendingTaskByProcessInstanceIdCallGetDetailPendingTaskByDetailId(globalMap));

			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Updates the pending task identified by processInstanceId. When that key is present and not
	 * empty per StringUtils.emptyString, it stamps updatedDate and runs the DAO update. Otherwise
	 * nothing is written and, unless an isSuccess value came in, the answer is "Y".
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public UpdatePendingTaskOutput updatePendingTask(UpdatePendingTaskInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
UpdatePendingTaskOutput outputVO = new UpdatePendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			if(globalMap.get("processInstanceId")!=null && !StringUtils.emptyString(globalMap.get("processInstanceId"))){
				
				// updatedDate comes from WMSUtils.getCurrentTimestamp and reaches the DAO inside
				// globalMap.
				globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
				
				// The DAO wrapper sets isSuccess "Y" and the fixed message "Data has been saved.",
				// which become the output status and message.
				this.baseUpdatePendingTaskUpdatePendingTask(globalMap);
			}
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Wraps a search value in % wildcards and changes nothing but searchCriteria. The criteria
	 * builders use it for identifierKey and for the caret-wrapped user id.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			// A null searchCriteria becomes a lone "%". Any other value is wrapped on both sides;
			// for example, "INV-7" becomes "%INV-7%".
			if (globalMap.get("searchCriteria") == null)
			{
				globalMap.put("searchCriteria",StringUtils.initObject("%"));	
			}else {
				globalMap.put("searchCriteria","%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Resolves a menu name by looking up menuCode in the caller's menuMap and storing the value as
	 * menuName. Without a menuMap, menuName stays as the input gave it.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetMenuNameByMenuCodeOutput getMenuNameByMenuCode(GetMenuNameByMenuCodeInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
GetMenuNameByMenuCodeOutput outputVO = new GetMenuNameByMenuCodeOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			Map menuMap = (Map)globalMap.get("menuMap");
			if(menuMap != null){
				globalMap.put("menuName", StringUtils.initObject(menuMap.get(globalMap.get("menuCode"))));
			}

			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Copies the user's branch, division and type from userMap into branchCode, divisionCode and
	 * type. Without a userMap those keys keep their input values.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetUserBranchAndDivisionCodeAndTypeOutput getUserBranchAndDivisionCodeAndType(GetUserBranchAndDivisionCodeAndTypeInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
GetUserBranchAndDivisionCodeAndTypeOutput outputVO = new GetUserBranchAndDivisionCodeAndTypeOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			
			Map userMap = (Map)globalMap.get("userMap");
			if(userMap != null){
				globalMap.put("branchCode", StringUtils.initObject(userMap.get("branch")));
				globalMap.put("divisionCode", StringUtils.initObject(userMap.get("division")));
				globalMap.put("type", StringUtils.initObject(userMap.get("type")));
			}			
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Builds the header block for a pending-task screen. It takes menuName, createdBy,
	 * createdDate, displayValue and actionTypeName from parentJSON, formats createdDate in the
	 * user's timezone with the caller's dateFormat, and returns the five values in a data map.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetPendingTaskHeaderDataOutput getPendingTaskHeaderData(GetPendingTaskHeaderDataInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
GetPendingTaskHeaderDataOutput outputVO = new GetPendingTaskHeaderDataOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if (parentJSON != null)
			{
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				// createdDate is turned into a long and kept under createdDateLong because the
				// createdDate key is later overwritten by the formatted text. The timezone lookup
				// must run before that formatting, since DateUtils.convertToString reads timezone
				// from globalMap.
				globalMap.put("createdDateLong", DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
			}
			
			/*	START OF TIMEZONE*/
			globalMap.putAll(this.baseGetPendingTaskHeaderDataBocachedataserviceGetTimezoneByUserId(globalMap));
			/*	END OF TIMEZONE*/	
			
			globalMap.put("createdDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDateLong")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
			

			// An existing data map in globalMap is reused, so any entries already in it are
			// returned alongside the five header fields.
			Map data = (Map)globalMap.get("data");
			if (data == null)
			{
				data = new HashMap();
				globalMap.put("data",data);
			}			
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			data.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));

			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Records a pending-task detail row. The method is declared REQUIRES_NEW, so it runs in a
	 * transaction of its own that commits or rolls back apart from the caller's. It writes only
	 * when isSuccess is missing or "N".
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor=Exception.class)
	public SavePendingTaskDetailOnlyOutput savePendingTaskDetailOnly(SavePendingTaskDetailOnlyInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
SavePendingTaskDetailOnlyOutput outputVO = new SavePendingTaskDetailOnlyOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			// Validation already returned early on an "N", so an "N" seen in the test below can
			// only have come from the input VO through copyVOToMap. A missing isSuccess also
			// triggers the save.
			this.copyVOToMap(inputVO, globalMap);
			
			//BEGIN FOR CREATE NEW DATA PT DETAIL		
			//START OF IF FAIL - THEN SAVE PT DETAIL | IF SUCCESS THEN DONT CREATE ANY RECORD.
			if (globalMap.get("isSuccess") == null || StringUtils.equals(globalMap.get("isSuccess"),"N")) {
				// Each saved detail gets a new UUID under ptDetailId, which goes to the DAO with
				// the rest of globalMap.
				globalMap.put("ptDetailId", WMSUtils.generateUUID());
				this.baseSavePendingTaskDetailOnlySavePendingTaskDetail(globalMap);
			}
			
			//END OF IF FAIL - THEN SAVE PT DETAIL | IF SUCCESS THEN DONT CREATE ANY RECORD.
			//END FOR CREATE NEW DATA PT DETAIL
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Returns a new UUID from WMSUtils.generateUUID under uuid. It is declared NOT_SUPPORTED, so
	 * it runs outside any transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.NOT_SUPPORTED, rollbackFor=Exception.class)
	public GenerateUUIDOutput generateUUID(GenerateUUIDInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
GenerateUUIDOutput outputVO = new GenerateUUIDOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			globalMap.put("uuid", WMSUtils.generateUUID());
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/* Process WF Engine Library Next Process */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public NextProcessOutput nextProcess(NextProcessInput inputVO, Map inputMap) 
	{
		// Advances a workflow process one step. It builds params for the engine, wraps the user id
		// as ^userId^ through setUniqueUserId, and calls the engine's nextProcess with that
		// wrapped id. It returns processInstanceId, latestStageName and appVars.
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
NextProcessOutput outputVO = new NextProcessOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			// params from the input is reused when present, so entries the caller already put
			// there are sent along with the three added below.
			Map params = (Map)globalMap.get("params");
			if (params == null)
			{
				params = new HashMap();
				globalMap.put("params",params);
			}
			// actionWfStatusCode, structure and type are copied into params so the engine receives
			// the chosen action with the request.
			params.put("actionWfStatusCode", StringUtils.initObject(globalMap.get("actionWfStatusCode")));
			params.put("structure", StringUtils.initObject(globalMap.get("structure")));
			params.put("type", StringUtils.initObject(globalMap.get("type")));
			
			/*start of next process */ 
			globalMap.putAll(this.baseNextProcessCallSetUniqueUserId(globalMap));
			// The engine call reads paramUserId, which exists only after the setUniqueUserId step
			// above has merged it, so the two calls must stay in this order.
			globalMap.putAll(this.baseNextProcessWFEngineLibraryServiceNextProcess(globalMap));
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Maps the action and the engine's stage to pending-task status fields. REJECTED ends the task
	 * with trx status 0004. Otherwise a latestStageName of ApproverStage gives APPROVAL IN
	 * PROGRESS with trx status 0003 and leaves taskEndFlag as given. Any other stage ends the task
	 * as APPROVED.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SetStatusAndMessageAfterNextProcessOutput setStatusAndMessageAfterNextProcess(SetStatusAndMessageAfterNextProcessInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
SetStatusAndMessageAfterNextProcessOutput outputVO = new SetStatusAndMessageAfterNextProcessOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			
			// Only an actionWfStatusCode equal to REJECTED takes the rejection branch; any other
			// action value is treated as an approval.
			if(StringUtils.equals(globalMap.get("actionWfStatusCode"),"REJECTED")){
				globalMap.put("wfStatusCode", StringUtils.initObject("REJECTED"));
				globalMap.put("taskEndFlag", StringUtils.initObject("Y"));
				globalMap.put("trxStatusCode", StringUtils.initObject("0004"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.message.success.trxstatus.rejected"));
				globalMap.put(MESSAGE, StringUtils.initObject("lang.message.success.pendingtask.rejected"));
				// Only a rejection copies reason into paramReason. Approvals leave paramReason as
				// it came in.
				globalMap.put("paramReason", StringUtils.initObject(globalMap.get("reason")));

			}else{
				
				//checking for approver stage
				if(StringUtils.equals(globalMap.get("latestStageName"),"ApproverStage")){
					// Example: an approval at ApproverStage gives wfStatusCode APPROVAL IN
					// PROGRESS, trxStatusCode 0003 and the waiting-next-approval message, and
					// taskEndFlag stays N as set by the caller.
					globalMap.put("wfStatusCode", StringUtils.initObject("APPROVAL IN PROGRESS"));
					globalMap.put("trxStatusCode", StringUtils.initObject("0003"));
					globalMap.put("trxStatusName", StringUtils.initObject("lang.message.success.trxstatus.approvalinprogress"));
					globalMap.put(MESSAGE, StringUtils.initObject("lang.message.success.pendingtask.approved.and.waitingnextapproval"));
					
				}else {
				
					// The final approval branch sets no trx status code or name, so those keys
					// keep whatever globalMap already held.
					globalMap.put(MESSAGE, StringUtils.initObject("lang.message.success.pendingtask.release"));
					globalMap.put("wfStatusCode", StringUtils.initObject("APPROVED"));
					globalMap.put("taskEndFlag", StringUtils.initObject("Y"));	
				
				}

			}

			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Wraps the user id in caret characters and returns the result as paramUserId. The input
	 * userId is left unchanged.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SetUniqueUserIdOutput setUniqueUserId(SetUniqueUserIdInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
SetUniqueUserIdOutput outputVO = new SetUniqueUserIdOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			// wrap the user id as ^userId^
			globalMap.put("prefixUniqueChar", StringUtils.initObject("^"));
			// The value is built in two steps, prefix first and then suffix. Example: userId u01
			// gives ^u01^.
			globalMap.put("paramUserId", StringUtils.initObject(globalMap.get("prefixUniqueChar")).concat(StringUtils.initObject(globalMap.get("userId"))));
			globalMap.put("paramUserId", ((String) globalMap.get("paramUserId")).concat("^"));
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Reads the pending-task parent and updates it through the DAO, in a transaction of its own
	 * because of REQUIRES_NEW. An empty parent is reported as already approved or rejected. The
	 * status found is kept as currentWfStatusCode, which is the key updatePendingTaskRollback
	 * reads to restore a row.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor=Exception.class)
	public UpdatePendingTaskToInProgressOutput updatePendingTaskToInProgress(UpdatePendingTaskToInProgressInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
UpdatePendingTaskToInProgressOutput outputVO = new UpdatePendingTaskToInProgressOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);

			// The DAO result is stored under parent, not parentJSON, so a parentJSON from the
			// input is left untouched. A null result would fail on isEmpty and come back as "N".
			globalMap.put("parent", baseUpdatePendingTaskToInProgressGetPendingTaskParent(globalMap));
			
			if (((Map) globalMap.get("parent")).isEmpty())	{
				throw new CommonException("lang.message.error.pendingtask.already.approvedorrejected");
			}
			
			Map parent = (Map)globalMap.get("parent");
			if (parent != null)
			{
				// currentWfStatusCode and detailId are captured before the update, so they reflect
				// the row as it was.
				globalMap.put("currentWfStatusCode", StringUtils.initObject(parent.get("wfStatusCode")));
				globalMap.put("detailId", StringUtils.initObject(parent.get("detailId")));
			}

			
			// updatedDate goes to the DAO update with the rest of globalMap.
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
			
			this.baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(globalMap);
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Restores a pending task's status in its own transaction. It acts only when isSuccess is
	 * missing or "N" and currentWfStatusCode is known. It then picks the status to write, defaults
	 * taskEndFlag to N, and updates the row by id.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor=Exception.class)
	public UpdatePendingTaskRollbackOutput updatePendingTaskRollback(UpdatePendingTaskRollbackInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
UpdatePendingTaskRollbackOutput outputVO = new UpdatePendingTaskRollbackOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			if (globalMap.get("isSuccess") == null || StringUtils.equals(globalMap.get("isSuccess"),"N")) {

				//only when the current status is known
				if (globalMap.get("currentWfStatusCode") != null) {
					// Example: currentWfStatusCode PENDING APPROVAL with no wfStatusCode writes
					// PENDING APPROVAL back. With wfStatusCode REJECTED, the row is written as
					// REJECTED instead.
					globalMap.put("paramWfStatusCode", StringUtils.initObject(globalMap.get("currentWfStatusCode")));
					
					//use the given wfStatusCode when it differs from the current one
					if (globalMap.get("wfStatusCode") != null && !StringUtils.equals(globalMap.get("wfStatusCode"),globalMap.get("currentWfStatusCode"))) {
						globalMap.put("paramWfStatusCode", StringUtils.initObject(globalMap.get("wfStatusCode")));
					}
					
					// A missing taskEndFlag becomes N, so the update does not send an empty end
					// flag.
					if(globalMap.get("taskEndFlag") == null) {
						globalMap.put("taskEndFlag", StringUtils.initObject("N"));
					}
					
					/*start of UPDATE STATUS PENDING TASK*/
					globalMap.putAll(baseUpdatePendingTaskRollbackCallUpdatePendingTaskById(globalMap));
				}
			}
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Updates a pending-task row through the DAO after stamping updatedDate. The row and its new
	 * values come from globalMap keys such as id, wfStatusCode, taskEndFlag and reason, which the
	 * wrappers set on the input VO.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public UpdatePendingTaskByIdOutput updatePendingTaskById(UpdatePendingTaskByIdInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
UpdatePendingTaskByIdOutput outputVO = new UpdatePendingTaskByIdOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			// updatedDate is stamped on every call, replacing any value the caller passed.
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
			
			this.baseUpdatePendingTaskByIdUpdatePendingTaskById(globalMap);
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Splits pageIdDetail on a comma into menuIdDetail and pageIdDetail. Example: input
	 * "MNU01,PG07" gives menuIdDetail MNU01 and pageIdDetail PG07, so the combined value is
	 * replaced by its second part.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
SplitMenuAndPageIdDetailOutput outputVO = new SplitMenuAndPageIdDetailOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			// pageIdDetail arrives as "menuId,pageId"
			globalMap.put("menuPageList", StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));
			
			// Index 0 of the split becomes menuIdDetail and index 1 replaces pageIdDetail. How a
			// value without a comma is handled is left to ListUtils.getObject.
			globalMap.put("menuIdDetail", ListUtils.getObject((List)globalMap.get("menuPageList"),0));
			globalMap.put("pageIdDetail", ListUtils.getObject((List)globalMap.get("menuPageList"),1));

			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Fetches the stored detail JSON of a pending task from detailservice by detailId, type and
	 * structure, and returns it as detailJSON.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPendingTaskByDetailIdOutput getDetailPendingTaskByDetailId(GetDetailPendingTaskByDetailIdInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
GetDetailPendingTaskByDetailIdOutput outputVO = new GetDetailPendingTaskByDetailIdOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			//START OF get detailJSON FROM PENDING TASK 
			this.copyVOToMap(inputVO, globalMap);

			globalMap.putAll(this.baseGetDetailPendingTaskByDetailIdDetailserviceGetDetailByDetailId(globalMap));
			//END OF get detailJSON FROM PENDING TASK 
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Turns the menu rows the DAO returns for the user's channels and tenants into option entries.
	 * text and value both take the menu name, and isIdentifier comes from isIdentifierFix.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetMenuListByUserChannelTenantOutput getMenuListByUserChannelTenant(GetMenuListByUserChannelTenantInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
GetMenuListByUserChannelTenantOutput outputVO = new GetMenuListByUserChannelTenantOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			//Get menu list from master menu
			globalMap.put("returnMenuList", this.baseGetMenuListByUserChannelTenantGetMenuList(globalMap));
			 
	logger.debug("cek isi returnMenuList ===== "+StringUtils.convertToString(globalMap.get("returnMenuList")));
	logger.debug("cek isi channelTenantIdList ===== "+StringUtils.convertToString(globalMap.get("channelTenantIdList")));
			
			List<Map> returnMenuList = (List)globalMap.get("returnMenuList");
			if (returnMenuList != null && returnMenuList.size() > 0) {
				for(int i = 0; i < returnMenuList.size(); i++) {
					Map returnMenuMap = returnMenuList.get(i);
					globalMap.put("returnMenuMap_loop", returnMenuMap);
					
					// Each row gets its own option map under menuListMapTemp, created on first
					// use. The option map, not the row, is what goes into menuList.
					Map menuListMapTemp = (Map)((Map) globalMap.get("returnMenuMap_loop")).get("menuListMapTemp");
					if (menuListMapTemp == null)
					{
						menuListMapTemp = new HashMap();
						((Map) globalMap.get("returnMenuMap_loop")).put("menuListMapTemp",menuListMapTemp);
					}
					menuListMapTemp.put("text", StringUtils.initObject(((Map) globalMap.get("returnMenuMap_loop")).get("name")));
					menuListMapTemp.put("value", StringUtils.initObject(((Map) globalMap.get("returnMenuMap_loop")).get("name")));
					menuListMapTemp.put("isIdentifier", BooleanUtils.initObject(((Map) globalMap.get("returnMenuMap_loop")).get("isIdentifierFix")));
					
					// A menuList already present in globalMap is extended, so entries from the
					// input stay in front of the new ones.
					List menuList = (List) globalMap.get("menuList");
					if (menuList == null)
					{
						menuList = new ArrayList();
						globalMap.put("menuList",menuList);
					}
					menuList.add(((Map) globalMap.get("returnMenuMap_loop")).get("menuListMapTemp"));
				}
				
				globalMap.remove("returnMenuMap_loop");	
			}

			logger.debug("cek isi menuList ===== "+StringUtils.convertToString(globalMap.get("menuList")));

			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Refuses a new pending task that would duplicate an existing one. In multiple-key mode, each
	 * candidate row's uniquePT JSON is compared key by key against multipleUniquePT, and a single
	 * matching key is enough to fail. In the default mode, any row returned by the DAO fails.
	 * Failure is thrown as lang.message.error.pendingtask.exist and returned as "N".
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CheckUniquePendingTaskOutput checkUniquePendingTask(CheckUniquePendingTaskInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
CheckUniquePendingTaskOutput outputVO = new CheckUniquePendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			if (globalMap.get("isMultipleCheckUniquePT") != null && BooleanUtils.equals(globalMap.get("isMultipleCheckUniquePT"), true)) {
				
				// The DAO receives globalMap as criteria for the candidate rows. The list of keys
				// to compare is taken from the caller's multipleUniquePT map.
				globalMap.put("pendingTaskList", this.baseCheckUniquePendingTaskGetPendingTask2(globalMap));
				globalMap.put("multipleUniquePTKeys", MapUtils.keys((Map) globalMap.get("multipleUniquePT")));

				List<Map> pendingTaskList = (List<Map>) globalMap.get("pendingTaskList");
				if (pendingTaskList != null && pendingTaskList.size() > 0) {
					for(int i =0; i < pendingTaskList.size(); i++) {
						Map pendingTaskMap = pendingTaskList.get(i);
						globalMap.put("pendingTaskMap_loop", pendingTaskMap);
						((Map) globalMap.get("pendingTaskMap_loop")).put("uniquePTMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("uniquePT"))));
						
	
						// Every key of multipleUniquePT is checked against every candidate row.
						// Example: multipleUniquePT {accountNo: 123, cif: 9} and a row whose
						// uniquePT is {"accountNo":"123","cif":"8"} fails on accountNo, even
						// though cif differs.
						List multipleUniquePTKeyList = (List) globalMap.get("multipleUniquePTKeys");
						if (multipleUniquePTKeyList != null && multipleUniquePTKeyList.size() > 0) {
							for(int j =0; j < multipleUniquePTKeyList.size(); j++) {

								String key = (String) multipleUniquePTKeyList.get(j);
								// keyMap is the same object as multipleUniquePTKeyMap_loop, so the
								// comparison below reads the value and paramValue written through
								// that key.
								Map keyMap = new HashMap();
								keyMap.put("key", key);
								
								globalMap.put("multipleUniquePTKeyMap_loop", keyMap);
		
								// value is the row's entry for the key and paramValue is the
								// requested one. Either stays unset when its source map is
								// missing.
								Map uniquePTMap = (Map) ((Map) globalMap.get("pendingTaskMap_loop")).get("uniquePTMap");
								if (uniquePTMap != null)
								{
									((Map) globalMap.get("multipleUniquePTKeyMap_loop")).put("value", StringUtils.initObject(uniquePTMap.get(((Map) globalMap.get("multipleUniquePTKeyMap_loop")).get("key"))));
								}
								Map multipleUniquePT = (Map) globalMap.get("multipleUniquePT");
								if (multipleUniquePT != null)
								{
									((Map) globalMap.get("multipleUniquePTKeyMap_loop")).put("paramValue", StringUtils.initObject(multipleUniquePT.get(((Map) globalMap.get("multipleUniquePTKeyMap_loop")).get("key"))));
								}
								
								
								if (StringUtils.equals(keyMap.get("paramValue"), ((Map) globalMap.get("multipleUniquePTKeyMap_loop")).get("value"))) {
									throw new CommonException("lang.message.error.pendingtask.exist");
								
								}
							}
							
							// The scratch key is removed after each row's scan, so it is not
							// copied into the output.
							globalMap.remove("multipleUniquePTKeyMap_loop");			
	
						}
					}
					
					globalMap.remove("pendingTaskMap_loop");		
				}
			}else {
				// In single mode the DAO query alone decides uniqueness: any row returned for the
				// criteria in globalMap counts as an existing pending task.
				globalMap.put("pendingTaskList", this.baseCheckUniquePendingTaskGetPendingTask(globalMap));
				if(((List)globalMap.get("pendingTaskList")).size() != 0){

					throw new CommonException("lang.message.error.pendingtask.exist");
				}
			}

			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Normalises the user's list criteria. The sort defaults to CREATED_DATE DESC, the date range
	 * is passed through DateUtils.clearTime and DateUtils.setEod, and identifierKey is wrapped in
	 * % wildcards.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public PrepareUICriteriaPendingTaskOutput prepareUICriteriaPendingTask(PrepareUICriteriaPendingTaskInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
PrepareUICriteriaPendingTaskOutput outputVO = new PrepareUICriteriaPendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			if (globalMap.get("sortColumn") == null)
			{
				globalMap.put("sortColumn",StringUtils.initObject("CREATED_DATE"));
			}
			
			if (globalMap.get("sortType") == null)
			{
				globalMap.put("sortType",StringUtils.initObject("DESC"));
			}
			
			
			// The range is adjusted only when both ends are present. A lone fromDate or toDate is
			// passed on unchanged.
			if (globalMap.get("fromDate") != null && globalMap.get("toDate") != null)
			{
				globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate")) ));
				globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate")) ));
			}
			
			//START SEARCH CRITERIA
			globalMap.putAll(this.basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaIdentifierKey(globalMap));
			//END SEARCH CRITERIA
		
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Builds the system side of the list criteria: makerId, the user id as the wildcard pattern
	 * paramUserId, and isApprover for roles containing APPROVER. When channelTenantMap,
	 * channelTenantList and channelTenantIdList are all non-empty, it also adds the channel-tenant
	 * ids that bousermanagementservice returns, as channelTenantIdListReturn.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public PrepareSystemCriteriaPendingTaskOutput prepareSystemCriteriaPendingTask(PrepareSystemCriteriaPendingTaskInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
PrepareSystemCriteriaPendingTaskOutput outputVO = new PrepareSystemCriteriaPendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			//maker id is the current user id
			globalMap.put("makerId", StringUtils.initObject(globalMap.get("userId")));
			
			//START CALLBASEPREPAREUSERWILDCARD
			globalMap.putAll(this.basePrepareSystemCriteriaPendingTaskCallSetUniqueUserId(globalMap));
			// The second step reads the paramUserId that the first one merged, so their order
			// matters. Example: userId u01 becomes ^u01^ and then %^u01^%.
			globalMap.putAll(this.basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaParamUserId(globalMap));
			// The role test is a substring check through StringUtils.contains, so a roleCode such
			// as SENIOR_APPROVER also sets isApprover. Other roles leave isApprover as it came in.
			if (StringUtils.contains(globalMap.get("roleCode"),"APPROVER")) {
				globalMap.put("isApprover", BooleanUtils.initObject("true"));
			}
			//END CALLBASEPREPAREUSERWILDCARD

			//START IF DATA HAS CHANNEL TENANT AND GET FROM BO USER MASTER
			if (globalMap.get("channelTenantMap") != null && !((Map) globalMap.get("channelTenantMap")).isEmpty() 
					&& globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0 
					&& globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0) 
			
			{
				
				/* start of GET USER CHANNEL TENANT WITHOUT PAGING */
				globalMap.putAll(this.basePrepareSystemCriteriaPendingTaskBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(globalMap));
				/* end of GET USER CHANNEL TENANT WITHOUT PAGING */
			}
			//END IF DATA HAS CHANNEL TENANT AND GET FROM BO USER MASTER
			
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Computes zero-based page bounds over the filtered pending-task list, plus the total page
	 * count. fromIndex is page times pageSize. toIndex is the end of a full page, or the list size
	 * when the requested page is the partial last one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public PreparePagingSearchPendingTaskOutput preparePagingSearchPendingTask(PreparePagingSearchPendingTaskInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
PreparePagingSearchPendingTaskOutput outputVO = new PreparePagingSearchPendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			//START SPECIFIC PAGING BASED ON FILTERED PENDING TASK LIST
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")) + 1);
			// currentPageSize is the exclusive end index of a full requested page. Example: page 2
			// with pageSize 10 gives currentPage 3 and currentPageSize 30.
			globalMap.put("currentPageSize", (IntegerUtils.initObject(globalMap.get("pageSize")) * (Integer) globalMap.get("currentPage")));
			// filteredPtList must be non-null here; getPendingTaskList reaches this method only
			// with a non-empty list.
			globalMap.put("filteredPtListSize", ((List)globalMap.get("filteredPtList")).size());
						
			//from index
			if (IntegerUtils.equals(globalMap.get("page"), 0)) {
				// Both branches give page times pageSize. Page 0 gives 0, and page 2 with pageSize
				// 10 gives 30 - 10 = 20.
				globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page")));
			}else{
				globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")) - ((Integer) globalMap.get("pageSize")));
			}
		
			//to index
			if (IntegerUtils.lt(globalMap.get("filteredPtListSize"), globalMap.get("currentPageSize"))) {
				// When the list ends before the full page, toIndex is size % pageSize +
				// currentPageSize - pageSize. Example: 25 rows, page 2, pageSize 10 give 5 + 30 -
				// 10 = 25, the list end. For a page past the end, the result can exceed the list
				// size.
				globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("filteredPtListSize")) % (Integer) globalMap.get("pageSize"));
				globalMap.put("toIndex", (Integer)globalMap.get("toIndex") + ((Integer) globalMap.get("currentPageSize")));
				globalMap.put("toIndex", (Integer)globalMap.get("toIndex") - ((Integer) globalMap.get("pageSize")));
			}else{
				// A list at least as long as the full page gets toIndex equal to currentPageSize.
				// Example: 25 rows, page 1, pageSize 10 give 20, so the page holds rows 10 to 19.
				globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
			}
			//END SPECIFIC PAGING BASED ON FILTERED PENDING TASK LIST
			
			
			
			//START OF GET TOTAL PAGE
			globalMap.putAll(this.basePreparePagingSearchPendingTaskPagehelperserviceCalculateTotalPage(globalMap));
			//END OF GET TOTAL PAGE
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Stores the pending-task parent row and one channel-tenant row per id in channelTenantIdList.
	 * It creates the parent id and createdDate, resolves channel and tenant names through
	 * displayhelperservice, and serialises channelTenantList as JSON. It then splits pageIdDetail
	 * so the menu and page ids are in globalMap, inserts the parent, and finally inserts the
	 * channel-tenant rows.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SavePendingTaskParentAndDetailOutput savePendingTaskParentAndDetail(SavePendingTaskParentAndDetailInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
SavePendingTaskParentAndDetailOutput outputVO = new SavePendingTaskParentAndDetailOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			// The new UUID under id is the parent's key. The save wrapper returns it to
			// savePendingTask, and it stays in globalMap while the channel-tenant rows are
			// inserted.
			globalMap.put("id", WMSUtils.generateUUID());
			// createdDate is set after copyVOToMap, so any createdDate in the input is replaced by
			// the current timestamp.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			
			//		START IF HAS CHANNEL TENANT LIST		 			
			
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));
			// hasChannelTenant becomes true only when the caller sent channel tenants and
			// displayhelperservice returned a non-empty channelTenantIdList. Without input channel
			// tenants, no name lookup is made and no JSON string is produced.
			if (globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0) {
				
				/* start of get channel tenant name */
				globalMap.putAll(this.baseSavePendingTaskParentAndDetailDisplayhelperserviceAppendChannelTenantName(globalMap));
				/* end of get channel tenant name */
				
				
				if (globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0) {
					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
				}
				
				// channelTenantListString holds channelTenantList as JSON text produced by
				// MapUtils.convertToStringJSON.
				globalMap.put("channelTenantListString", MapUtils.convertToStringJSON((List<Map>)globalMap.get("channelTenantList")));
			}
			//		END IF HAS CHANNEL TENANT LIST			

			//START OF MENU ID DETAIL
			/* start of splitmenuandpageidetail */
			globalMap.putAll(this.baseSavePendingTaskParentAndDetailCallSplitMenuAndPageIdDetail(globalMap));
			/* end of splitmenuandpageidetail */
			//END OF MENU ID DETAIL
			
			/* start of save pendingtask parent */
			this.baseSavePendingTaskParentAndDetailSavePendingTaskParent(globalMap);
			/* end of save pendingtask parent */
			
			//START OF SAVE PENDING TASK BASED ON APPROVER TENANT AND CHANNEL
			if (globalMap.get("hasChannelTenant") != null && BooleanUtils.equals(globalMap.get("hasChannelTenant"), true)) {
				// Each id in channelTenantIdList produces one insert with its own UUID under
				// ptParentChTenantId. Example: three ids give three channel-tenant rows, all
				// written while globalMap holds the same parent id.
				List channelTenantIdList = (List)globalMap.get("channelTenantIdList");	
				if (channelTenantIdList != null && channelTenantIdList.size() > 0) {

					for(int i = 0; i < channelTenantIdList.size(); i++) {
						String channelTenantId = (String) channelTenantIdList.get(i);

						Map channelTenantMap = new HashMap();
						channelTenantMap.put("channelTenantId", channelTenantId);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						/* start of save pendingtask channel tenant */
						globalMap.put("ptParentChTenantId", WMSUtils.generateUUID());
						// channelTenantId is set on globalMap for each insert, so after the loop
						// it holds the last id.
						globalMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
						this.baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(globalMap);
						/* end of save pendingtask channel tenant */
						
					}
					globalMap.remove("channelTenantMap_loop");			
				}
			}
			//END OF SAVE PENDING TASK BASED ON APPROVER TENANT AND CHANNEL			 

			
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			// The parent row and its channel-tenant rows must be written together, so the
			// surrounding transaction is marked rollback-only when any step here fails.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Returns today's date formatted for the user. It stores the current timestamp and date as
	 * longs, fetches the user's timezone, and formats defaultDateLong with userLeaveDateFormat
	 * from the input into defaultDate.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDefaultDateFormatWithoutHourOutput getDefaultDateFormatWithoutHour(GetDefaultDateFormatWithoutHourInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
GetDefaultDateFormatWithoutHourOutput outputVO = new GetDefaultDateFormatWithoutHourOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			
			
			globalMap.put("defaultTimeStampLong", WMSUtils.getCurrentTimestamp());
			globalMap.put("defaultDateLong", WMSUtils.getCurrentDate());

			/*	START OF TIMEZONE*/
			globalMap.putAll(this.baseGetDefaultDateFormatWithoutHourBocachedataserviceGetTimezoneByUserId(globalMap));
			/*	END OF TIMEZONE*/	
			logger.debug("cekAllData userId ====== "+StringUtils.convertToString(globalMap.get("userId")));
			logger.debug("cekAllData userLeaveDateFormat ====== "+StringUtils.convertToString(globalMap.get("userLeaveDateFormat")));
			logger.debug("cekAllData timezone ===== "+StringUtils.convertToString(globalMap.get("timezone")));
			logger.debug("cekAllData defaultTimeStampLong ===== "+StringUtils.convertToString(globalMap.get("defaultTimeStampLong")));
			logger.debug("cekAllData defaultDateLong===== "+StringUtils.convertToString(globalMap.get("defaultDateLong")));
			
			// The format comes from userLeaveDateFormat, not dateFormat. The timezone fetched
			// above must already be present because the formatting reads it from globalMap.
			globalMap.put("defaultDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("defaultDateLong")), (String) globalMap.get("userLeaveDateFormat"), (String) globalMap.get("timezone")));					

			logger.debug("cek isi defaultDate ====="+StringUtils.convertToString(globalMap.get("defaultDate")));			
			logger.debug("cek isi defaultDateLong ====="+StringUtils.convertToString(globalMap.get("defaultDateLong")));			
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Reshapes a page of pending tasks into search results. It takes the row list from the data
	 * entry of pendingTaskMap when that map is given, keeps seven display fields from each row,
	 * merges additionalMap into every new row, and returns the rows as results.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CreatePendingTaskSearchOutput createPendingTaskSearch(CreatePendingTaskSearchInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
CreatePendingTaskSearchOutput outputVO = new CreatePendingTaskSearchOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			// pendingTaskMap is read for its data entry, the key getPendingTaskList uses for page
			// rows. Without pendingTaskMap, a pendingTaskList list from the input is used
			// directly.
			Map pendingTaskResult = (Map) globalMap.get("pendingTaskMap");
			if (pendingTaskResult != null) {
				globalMap.put("pendingTaskList", (List) pendingTaskResult.get("data"));
			}
			// results is always rebuilt, so a results value sent by the caller is dropped.
			List results = (List) globalMap.get("results");
			results = new ArrayList();
			globalMap.put("results",results);
			List <Map <String, Object>> pendingTaskList = (List<Map<String, Object>>) globalMap.get("pendingTaskList");	
			if (pendingTaskList != null && pendingTaskList.size() > 0) {

				for(int i = 0; i < pendingTaskList.size(); i++) {
					Map <String, Object>pendingTaskMap = pendingTaskList.get(i);
					globalMap.put("pendingTaskMap_loop", pendingTaskMap);
	
		logger.trace("==============pendingTaskMap==========="+ StringUtils.convertToString(globalMap.get("pendingTaskMap")));
	
					// A new output map is created for every source row, so the null check that
					// follows always finds one.
					Map pendingTaskMapNew = (Map) globalMap.get("pendingTaskMapNew");
					pendingTaskMapNew = new HashMap();
					globalMap.put("pendingTaskMapNew",pendingTaskMapNew);
					
					Map newTaskMap = (Map) globalMap.get("pendingTaskMapNew");
					if (newTaskMap == null)
					{
						newTaskMap = new HashMap();
						globalMap.put("pendingTaskMapNew",newTaskMap);
					}
					newTaskMap.put("menuName", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("menuName")));
					newTaskMap.put("displayValue", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("displayValue")));
					newTaskMap.put("actionTypeName",StringUtils.initObject( ((Map) globalMap.get("pendingTaskMap_loop")).get("actionTypeName")));
					newTaskMap.put("createdBy", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("createdBy")));
					newTaskMap.put("createdDateDisplay", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("createdDateDisplay")));
					
					// channelDisplay and tenantDisplay are copied as given; this method does not
					// compute them.
					newTaskMap.put("channelDisplay", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("channelDisplay")));
					newTaskMap.put("tenantDisplay", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("tenantDisplay")));


					// The result of MapUtils.putAll(new row, additionalMap) replaces the new row,
					// so each result carries the same extra entries from additionalMap.
					globalMap.put("pendingTaskMapNew",MapUtils.putAll((Map) globalMap.get("pendingTaskMapNew"), (Map) globalMap.get("additionalMap")));
					
	logger.trace("==============pendingTaskMapNew==========="+ StringUtils.convertToString(globalMap.get("pendingTaskMapNew")));
						
					List resultList = (List) globalMap.get("results");
					if (resultList == null)
					{
						resultList = new ArrayList();
						globalMap.put("results",resultList);
					}
					resultList.add(globalMap.get("pendingTaskMapNew"));
				}
				globalMap.remove("pendingTaskMap_loop");
			}

			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Turns the identifier rows the DAO returns into option entries whose text and value both come
	 * from the row's value field. New entries are appended to any identifierList already in
	 * globalMap.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetIdentifierListByMenuNameFlowOutput getIdentifierListByMenuNameFlow(GetIdentifierListByMenuNameFlowInput inputVO, Map inputMap) 
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
			
GetIdentifierListByMenuNameFlowOutput outputVO = new GetIdentifierListByMenuNameFlowOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Skip all process if validation has error.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try 
		{
			this.copyVOToMap(inputVO, globalMap);
			globalMap.put("returnIdentifierList", this.baseGetIdentifierListByMenuNameFlowGetIdentifierKeyFix(globalMap));
			 
	logger.debug("cek isi returnMenuList ===== "+StringUtils.convertToString(globalMap.get("returnIdentifierList")));

			List returnIdentifierList = (List) globalMap.get("returnIdentifierList");
			if (returnIdentifierList != null && returnIdentifierList.size() > 0) {
				for(int i = 0; i < returnIdentifierList.size(); i++) {
					Map returnIdentifierMap = ((Map) returnIdentifierList.get(i));
					globalMap.put("returnIdentifierMap_loop", returnIdentifierMap);
					
					Map identifierListMapTemp = (Map)((Map) globalMap.get("returnIdentifierMap_loop")).get("identifierListMapTemp");
					if (identifierListMapTemp == null)
					{
						identifierListMapTemp = new HashMap();
						((Map) globalMap.get("returnIdentifierMap_loop")).put("identifierListMapTemp",identifierListMapTemp);
					}
					identifierListMapTemp.put("text", StringUtils.initObject(((Map) globalMap.get("returnIdentifierMap_loop")).get("value")));
					identifierListMapTemp.put("value", StringUtils.initObject(((Map) globalMap.get("returnIdentifierMap_loop")).get("value")));
					
					List identifierList = (List) globalMap.get("identifierList");
					if (identifierList == null)
					{
						identifierList = new ArrayList();
						globalMap.put("identifierList",identifierList);
					}
					identifierList.add(((Map) globalMap.get("returnIdentifierMap_loop")).get("identifierListMapTemp"));
				}
				
				globalMap.remove("returnIdentifierMap_loop");	
			}

			
			
			this.copyMapToVO(globalMap, outputVO);
			
			// If successful and the output success is null or empty then assign success to output
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} 
		catch (Exception e) 
		{
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}		
				
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}


	/**
	 * Starts a workflow process by calling WFEngineLibraryService.startProcess through
	 * callService, sending the same input map as both arguments. On success it returns
	 * processInstanceId and appVars and records the engine's status and message in globalMap. An
	 * answer of "N" is thrown as CommonException with the engine's message.
	 */
	private Map baseSavePendingTaskWFEngineLibraryServiceStartProcess( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				Map mapInput = new HashMap();
				
				
				mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
				mapInput.put("params", (Map)globalMap.get("params"));
				mapInput.put("modelMapping", (Map)globalMap.get("modelMapping"));
				mapInput.put("wfServiceTopicName", StringUtils.initObject(globalMap.get("wfServiceTopicName")));
				mapInput.put("wfServiceVersionMajor", IntegerUtils.initObject(globalMap.get("wfServiceVersionMajor")));
				mapInput.put("wfServiceVersionMinor", IntegerUtils.initObject(globalMap.get("wfServiceVersionMinor")));
				mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
				// START_TIME, TIMEOUT and ancestorList are forwarded unchanged, so the engine
				// receives the same values the caller had.
				mapInput.put(START_TIME, globalMap.get(START_TIME));
				mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
				Map mapOutput = (Map)this.callService(
						"WFEngineLibraryService",
						"startProcess",
						new Object[] {mapInput,mapInput});

				String status = (String) mapOutput.get(IS_SUCCESS);
								
				if (!"N".equals(status))
				{
					
					result.put("processInstanceId", mapOutput.get("processInstanceId"));
					result.put("appVars", mapOutput.get("appVars"));	
					
					globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
					globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
				}
				else
				{
					throw new CommonException((String) mapOutput.get(MESSAGE));
				}

				return result;
			}

	/**
	 * Runs checkUniquePendingTask with the structure, parent table, uniquePT, menuCode and
	 * multiple-key settings from globalMap. It returns an empty map; its only effects are the
	 * status it writes into globalMap, or a CommonException when a duplicate is found.
	 */
	private Map baseSavePendingTaskCallCheckUniquePendingTask( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				// The nested call's copyVOToMap writes every property of this VO over its working
				// map, so fields left unset here arrive there as null.
				CheckUniquePendingTaskInput inputVO = new CheckUniquePendingTaskInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
				inputVO.setUniquePT(StringUtils.initObject(globalMap.get("uniquePT")));
				inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
				inputVO.setMultipleUniquePT((Map)globalMap.get("multipleUniquePT"));
				inputVO.setIsMultipleCheckUniquePT(BooleanUtils.initObject(globalMap.get("isMultipleCheckUniquePT")));

				CheckUniquePendingTaskOutput outputVO = this.checkUniquePendingTask(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{

					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}	

	/**
	 * Copies the pending-task fields from globalMap into a SavePendingTaskParentAndDetailInput and
	 * runs the parent save. It returns the new parent id; a failed save is thrown with its
	 * message.
	 */
	private Map baseSavePendingTaskCallSavePendingTaskParentAndDetail( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				SavePendingTaskParentAndDetailInput inputVO = new SavePendingTaskParentAndDetailInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setUniquePT(StringUtils.initObject(globalMap.get("uniquePT")));
				inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
				inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
				inputVO.setProcessInstanceId(StringUtils.initObject(globalMap.get("processInstanceId")));
				inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
				inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("wfStatusCode")));
				inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
				inputVO.setParamBranchCode(StringUtils.initObject(globalMap.get("paramBranchCode")));
				inputVO.setParamDivisionCode(StringUtils.initObject(globalMap.get("paramDivisionCode")));
				inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
				inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
				inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
				inputVO.setFlowId(StringUtils.initObject(globalMap.get("flowId")));
				inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));

				inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
				inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
				
				// channelTenantList and channelTenantTable are passed as given. The nested save
				// decides from channelTenantList whether channel-tenant rows are written.
				inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));				
				inputVO.setChannelTenantTable(StringUtils.initObject(globalMap.get("channelTenantTable")));

				SavePendingTaskParentAndDetailOutput outputVO = this.savePendingTaskParentAndDetail(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{
					result.put("id", outputVO.getId());
					
					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}	
	
	/**
	 * Returns exactly what the DAO returns for the criteria in globalMap. The HashMap created
	 * first is discarded, so a null from the DAO reaches the caller as null.
	 */
	private Map baseGetPendingTaskGetPendingTaskParent(
			Map globalMap
		)throws Exception{
			Map result = new HashMap();
			result = appDao.baseGetPendingTaskGetPendingTaskParent(globalMap);
			return result;
		}
	
	/**
	 * Fetches the detail JSON for getPendingTask by calling getDetailPendingTaskByDetailId with
	 * structure, detailId and type. It returns detailJSON and records the nested status and
	 * message in globalMap, or throws on "N".
	 */
	private Map baseGetPendingTaskCallGetDetailPendingTaskByDetailId( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
				inputVO.setType(StringUtils.initObject(globalMap.get("type")));
				/* end of put input*/

				GetDetailPendingTaskByDetailIdOutput outputVO = getDetailPendingTaskByDetailId(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{
					result.put("detailJSON", outputVO.getDetailJSON());

					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	
	/**
	 * Fetches the user's timezone from bocachedataservice getTimezoneByUserId as a POST with
	 * userId and structure. START_TIME, ancestorList and TIMEOUT are sent as string headers, first
	 * run through the inherited checksum. Returns timezone; unlike the header-data variant, it
	 * does not copy the service's status into globalMap.
	 */
	private Map baseGetPendingTaskListBocachedataserviceGetTimezoneByUserId( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				Map headerInput = new HashMap();

				ResponseEntity response = null;
				
				MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
				
				/* start of put input*/
				Map mapInput = new HashMap();
				mapInput.put("userId", globalMap.get("userId"));	
				mapInput.put("structure", globalMap.get("structure"));	
				
		        ServiceParameter<Map,Map> param =
		                new ServiceParameter<>(Map.class, HttpMethod.POST);
		        param.setRequestBody(mapInput);		               
		        // String.valueOf turns a missing value into the text "null", so absent timing keys
		        // are still sent as headers.
		        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		        //checksum ========================================
		        headerInput = checksum(headerInput);
		        //checksum ========================================
		        
			        
		        param.setRequestHeaderMapping(headerInput);
				
				/* end of put input*/
				
				response = callService(metaTopic, param);	

				// The response body is read as a map. Its isSuccess decides between returning
				// timezone and throwing the service's message.
				Map mapOutput = (Map)response.getBody();
				
				String status = (String) mapOutput.get(IS_SUCCESS);
				
	            
				if (!"N".equals(status))
				{
					result.put("timezone", mapOutput.get("timezone"));

				}
				else
				{
					throw new CommonException((String) mapOutput.get(MESSAGE));
				}

				return result;
			}
	
	/**
	 * Fetches the user's menu map from bomenuservice getMenuMapByUserId, with the same headers as
	 * the timezone call, and returns it as menuMap. getPendingTaskList uses its keys as the menu
	 * codes the user may see.
	 */
	private Map baseGetPendingTaskListBomenuserviceGetMenuMapByUserId(
			Map globalMap
		)throws Exception{
			Map result = new HashMap();
			MetaTopic metaTopic = new MetaTopic("bomenuservice", "getMenuMapByUserId", 1, -1);
			ResponseEntity response = null;
			
			/* start of put input*/
			Map mapInput = new HashMap();					
			mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
			mapInput.put("userId", globalMap.get("userId"));
			
	        ServiceParameter<Map,Map> param = 
	                new ServiceParameter<>(Map.class,HttpMethod.POST);
	        param.setRequestBody(mapInput);
	        
	        Map headerInput = new HashMap();
	        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
	        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
	        
	        //checksum ========================================
	        headerInput = checksum(headerInput);
	        //checksum ========================================	    
	        
	        param.setRequestHeaderMapping(headerInput);
	        
	        /* end of put input*/

			response = callService(metaTopic, param);			
			
			Map mapOutput = (Map)response.getBody();
			
			String status = (String) mapOutput.get(IS_SUCCESS);
							
			if (!"N".equals(status))
			{
				result.put("menuMap", mapOutput.get("menuMap"));	
			
				globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
				globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			}
			else
			{
				throw new CommonException((String) mapOutput.get(MESSAGE));
			}
			
			
			return result;
		}
	
	
	/**
	 * Passes role, user group, channel-tenant and user data to prepareSystemCriteriaPendingTask.
	 * It returns isApprover, channelTenantIdListReturn, makerId and the wildcard paramUserId,
	 * which join the DAO list criteria once merged.
	 */
	private Map baseGetPendingTaskListCallPrepareSystemCriteriaPendingTask( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				PrepareSystemCriteriaPendingTaskInput inputVO = new PrepareSystemCriteriaPendingTaskInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setRoleCode(StringUtils.initObject(globalMap.get("roleCode")));
				inputVO.setUserGroupMap((Map)globalMap.get("userGroupMap"));
				inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));				
				inputVO.setChannelTenantMap((Map)globalMap.get("channelTenantMap"));
				inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
				inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
				inputVO.setTenantCodeList((List)globalMap.get("tenantCodeList"));
				inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
				PrepareSystemCriteriaPendingTaskOutput outputVO = this.prepareSystemCriteriaPendingTask(inputVO, globalMap);
				
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{

					result.put("isApprover", outputVO.getIsApprover());
					result.put("channelTenantIdListReturn", outputVO.getChannelTenantIdListReturn());
					result.put("makerId", outputVO.getMakerId());
					result.put("paramUserId", outputVO.getParamUserId());
					
					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Passes sort, date range and identifierKey to prepareUICriteriaPendingTask and returns the
	 * normalised values, which replace the raw ones in globalMap when merged.
	 */
	private Map baseGetPendingTaskListCallPrepareUICriteriaPendingTask( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				PrepareUICriteriaPendingTaskInput inputVO = new PrepareUICriteriaPendingTaskInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setSortColumn(StringUtils.initObject(globalMap.get("sortColumn")));
				inputVO.setSortType(StringUtils.initObject(globalMap.get("sortType")));
				
				// The dates are converted to long with DateUtils.convertToLong before the nested
				// call adjusts them.
				inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));
				inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));
				
				inputVO.setIdentifierKey(StringUtils.initObject(globalMap.get("identifierKey")));

				/* end of put input*/
				
				PrepareUICriteriaPendingTaskOutput outputVO = this.prepareUICriteriaPendingTask(inputVO, globalMap);
				
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{

					result.put("sortColumn", outputVO.getSortColumn());
					result.put("sortType", outputVO.getSortType());
					result.put("fromDate", outputVO.getFromDate());
					result.put("toDate", outputVO.getToDate());
					result.put("identifierKey", outputVO.getIdentifierKey());
					
					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	
	/**
	 * Returns the DAO's candidate rows for the merged criteria. As in the other DAO wrappers, the
	 * empty list created first is replaced by the DAO result.
	 */
	private List baseGetPendingTaskListGetPendingTaskList(
			Map globalMap
		)throws Exception{
			List result = new ArrayList();
			result = appDao.baseGetPendingTaskListGetPendingTaskList(globalMap);
			return result;
		}
	
	
	/**
	 * Sends page, pageSize and the filtered list to preparePagingSearchPendingTask. It returns
	 * filteredPtListSize, fromIndex, toIndex and totalPage for the subList and the response
	 * totals.
	 */
	private Map baseGetPendingTaskListCallPreparePagingSearchPendingTask( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				PreparePagingSearchPendingTaskInput inputVO = new PreparePagingSearchPendingTaskInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setPage(IntegerUtils.initObject(globalMap.get("page")));
				inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));
				inputVO.setFilteredPtList((List)globalMap.get("filteredPtList"));

				PreparePagingSearchPendingTaskOutput outputVO = this.preparePagingSearchPendingTask(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{

					result.put("filteredPtListSize", outputVO.getFilteredPtListSize());
					result.put("fromIndex", outputVO.getFromIndex());					
					result.put("toIndex", outputVO.getToIndex());					
					result.put("totalPage", outputVO.getTotalPage());						
					
					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Calls nextProcess with the action, type, user id, params, modelMapping and the process and
	 * task instance ids. It returns processInstanceId, appVars and latestStageName; the status
	 * step uses latestStageName to tell an approval at ApproverStage from a final one.
	 */
	private Map baseExecuteApproveRejectPendingTaskCallNextProcess( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				NextProcessInput inputVO = new NextProcessInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setActionWfStatusCode(StringUtils.initObject(globalMap.get("actionWfStatusCode")));
				inputVO.setType(StringUtils.initObject(globalMap.get("type")));
				inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
				
				inputVO.setParams((Map)globalMap.get("params"));
				inputVO.setModelMapping((Map)globalMap.get("modelMapping"));
				
				inputVO.setProcessInstanceId(StringUtils.initObject(globalMap.get("processInstanceId")));
				inputVO.setTaskInstanceId(StringUtils.initObject(globalMap.get("taskInstanceId")));

				NextProcessOutput outputVO = this.nextProcess(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{
					result.put("processInstanceId", outputVO.getProcessInstanceId());
					result.put("appVars", outputVO.getAppVars());
					result.put("latestStageName", outputVO.getLatestStageName());

					
					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Calls setStatusAndMessageAfterNextProcess with the action, latest stage, reason and current
	 * taskEndFlag. It returns wfStatusCode, taskEndFlag, trxStatusCode, trxStatusName and
	 * paramReason.
	 */
	private Map baseExecuteApproveRejectPendingTaskCallSetStatusAndMessageAfterNextProcess( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				SetStatusAndMessageAfterNextProcessInput inputVO = new SetStatusAndMessageAfterNextProcessInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setActionWfStatusCode(StringUtils.initObject(globalMap.get("actionWfStatusCode")));
				inputVO.setType(StringUtils.initObject(globalMap.get("type")));
				inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));
				inputVO.setLatestStageName(StringUtils.initObject(globalMap.get("latestStageName")));
				
				
				inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));

				SetStatusAndMessageAfterNextProcessOutput outputVO = this.setStatusAndMessageAfterNextProcess(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{
					result.put("wfStatusCode", outputVO.getWfStatusCode());
					result.put("taskEndFlag", outputVO.getTaskEndFlag());

					result.put("trxStatusCode", outputVO.getTrxStatusCode());
					result.put("trxStatusName", outputVO.getTrxStatusName());
					result.put("paramReason", outputVO.getParamReason());
					
					
					
					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Writes the new status to the pending-task row by passing id, taskEndFlag, wfStatusCode,
	 * parentTable, userId and reason to updatePendingTaskById. It returns an empty map and does
	 * not copy the nested status or message into globalMap, so the message set by the status step
	 * is what the caller returns.
	 */
	private Map baseExecuteApproveRejectPendingTaskCallUpdatePendingTaskById( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setId(StringUtils.initObject(globalMap.get("id"))); //pending task id						
				inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag"))); //endflag
				inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("wfStatusCode")));
							
				inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));

				inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

				inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));

				UpdatePendingTaskByIdOutput outputVO = this.updatePendingTaskById(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if ("N".equals(status))
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Same rule as the other DAO lookups: the DAO's map, or null, is returned unchanged.
	 */
	private Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(
			Map globalMap
		)throws Exception{
			Map result = new HashMap();
			result = appDao.baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(globalMap);
			return result;
		}
	
	/**
	 * Same detail fetch as the getPendingTask wrapper, used here by
	 * getPendingTaskByProcessInstanceId after it has resolved detailId from the parent.
	 */
	private Map baseGetPendingTaskByProcessInstanceIdCallGetDetailPendingTaskByDetailId( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
				inputVO.setType(StringUtils.initObject(globalMap.get("type")));
				/* end of put input*/

				GetDetailPendingTaskByDetailIdOutput outputVO = getDetailPendingTaskByDetailId(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{
					result.put("detailJSON", outputVO.getDetailJSON());

					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	
	/**
	 * Runs the DAO update and only then reports success. A DAO exception therefore leaves the
	 * previous status in globalMap and propagates to the caller's catch.
	 */
	private void baseUpdatePendingTaskUpdatePendingTask(
			Map globalMap
		)throws Exception{
			appDao.baseUpdatePendingTaskUpdatePendingTask(globalMap);
			// This fixed text becomes the output message of updatePendingTask.
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
		}
	
	
	/**
	 * Timezone lookup for getPendingTaskHeaderData. The request is the same as in the list
	 * variant, but this one also stores the service's isSuccess and message in globalMap, which
	 * then become the header output's status and message.
	 */
	private Map baseGetPendingTaskHeaderDataBocachedataserviceGetTimezoneByUserId( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				Map headerInput = new HashMap();

				ResponseEntity response = null;
				
				MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
				
				/* start of put input*/
				Map mapInput = new HashMap();
				mapInput.put("structure", globalMap.get("structure"));	
				mapInput.put("userId", globalMap.get("userId"));	
				
		        ServiceParameter<Map,Map> param =
		                new ServiceParameter<>(Map.class, HttpMethod.POST);
		        param.setRequestBody(mapInput);		               
		        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		        //checksum ========================================
		        headerInput = checksum(headerInput);
		        //checksum ========================================
		        
			        
		        param.setRequestHeaderMapping(headerInput);
				
				/* end of put input*/
				
				response = callService(metaTopic, param);	

				Map mapOutput = (Map)response.getBody();
				
				String status = (String) mapOutput.get(IS_SUCCESS);
				
	            
				if (!"N".equals(status))
				{
					result.put("timezone", mapOutput.get("timezone"));

					globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
					globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
				}
				else
				{
					throw new CommonException((String) mapOutput.get(MESSAGE));
				}

				return result;
			}
	
	/**
	 * Inserts the detail row with ptDetailId and the other globalMap values, then sets the fixed
	 * success status.
	 */
	private void baseSavePendingTaskDetailOnlySavePendingTaskDetail(
			Map globalMap
		)throws Exception{
			appDao.baseSavePendingTaskDetailOnlySavePendingTaskDetail(globalMap);
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
		}
	
	/**
	 * Wraps the user id through setUniqueUserId for nextProcess and returns paramUserId. The
	 * nested status and message are written into globalMap.
	 */
	private Map baseNextProcessCallSetUniqueUserId( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				SetUniqueUserIdInput inputVO = new SetUniqueUserIdInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

				SetUniqueUserIdOutput outputVO = this.setUniqueUserId(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{
					result.put("paramUserId", outputVO.getParamUserId());

					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Calls WFEngineLibraryService.nextProcess with the caret-wrapped paramUserId as userId,
	 * together with params, modelMapping and the instance ids. The engine's stageName is returned
	 * under latestStageName, and an "N" answer is thrown with the engine's message.
	 */
	private Map baseNextProcessWFEngineLibraryServiceNextProcess( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				Map mapInput = new HashMap();

				/* start of put input*/
				mapInput.put("userId", StringUtils.initObject(globalMap.get("paramUserId")));
				mapInput.put("params", (Map)globalMap.get("params"));
				mapInput.put("modelMapping", (Map)globalMap.get("modelMapping"));
				mapInput.put("processInstanceId", StringUtils.initObject(globalMap.get("processInstanceId")));
				mapInput.put("taskInstanceId", StringUtils.initObject(globalMap.get("taskInstanceId")));
				mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
				mapInput.put(START_TIME, globalMap.get(START_TIME));
				mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
				Map mapOutput = (Map)this.callService(
						"WFEngineLibraryService",
						"nextProcess",
						new Object[] {mapInput,mapInput});

				String status = (String) mapOutput.get(IS_SUCCESS);
								
				if (!"N".equals(status))
				{
					
					result.put("processInstanceId", mapOutput.get("processInstanceId"));
					result.put("latestStageName", mapOutput.get("stageName"));
					result.put("appVars", mapOutput.get("appVars"));						
					
					globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
					globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
				}
				else
				{
					throw new CommonException((String) mapOutput.get(MESSAGE));
				}

				return result;
			}
	
	/**
	 * Reads the pending-task parent for updatePendingTaskToInProgress; the DAO's map is returned
	 * unchanged.
	 */
	private Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(
			Map globalMap
		)throws Exception{
			Map result = new HashMap();
			result = appDao.baseUpdatePendingTaskToInProgressGetPendingTaskParent(globalMap);
			return result;
		}
	
	/**
	 * Runs the in-progress DAO update, then reports the fixed success status.
	 */
	private void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(
			Map globalMap
		)throws Exception{
			appDao.baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(globalMap);
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
		}
	
	/**
	 * Same update by id as the approve path, except that the status written is paramWfStatusCode,
	 * chosen by updatePendingTaskRollback, and no reason is sent. Like that path, it returns an
	 * empty map and throws on "N".
	 */
	private Map baseUpdatePendingTaskRollbackCallUpdatePendingTaskById( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setId(StringUtils.initObject(globalMap.get("id"))); //pending task id						
				inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag"))); //endflag
				inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("paramWfStatusCode")));
							
				inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));

				inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

				UpdatePendingTaskByIdOutput outputVO = this.updatePendingTaskById(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if ("N".equals(status))
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Runs the update-by-id statement with globalMap as parameters, then reports success with the
	 * fixed message.
	 */
	private void baseUpdatePendingTaskByIdUpdatePendingTaskById(
			Map globalMap
		)throws Exception{
			appDao.baseUpdatePendingTaskByIdUpdatePendingTaskById(globalMap);
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
		}
	
	
	/**
	 * Fetches detailJSON from detailservice getDetailByDetailId with structure, type and detailId.
	 * An answer of "N" is thrown with the service's message.
	 */
	private Map baseGetDetailPendingTaskByDetailIdDetailserviceGetDetailByDetailId(
			Map globalMap
		)throws Exception{
			Map result = new HashMap();
			Map mapInput = new HashMap();
			mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
			mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
			mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));

			// This second put replaces the StringUtils.initObject version of STRUCTURE above, so
			// the raw value is sent.
			mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
			mapInput.put(START_TIME, globalMap.get(START_TIME));
			mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
			mapInput.put("ancestorList", globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("detailservice",
                      "getDetailByDetailId",
                      new Object[] {mapInput,mapInput});

			String status = (String) mapOutput.get(IS_SUCCESS);
							
			if (!"N".equals(status))
			{
				result.put("detailJSON", mapOutput.get("detailJSON"));	
			
				globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
				globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			}
			else
			{
				throw new CommonException((String) mapOutput.get(MESSAGE));
			}

			
			return result;
		}
	
	
	/**
	 * Returns the DAO's menu rows for the user's channels and tenants, which
	 * getMenuListByUserChannelTenant reads by name and isIdentifierFix.
	 */
	private List baseGetMenuListByUserChannelTenantGetMenuList(
			Map globalMap
		)throws Exception{
			List result = new ArrayList();
			result = appDao.baseGetMenuListByUserChannelTenantGetMenuList(globalMap);
			return result;
		}
	
	/**
	 * Returns candidate rows for the multiple-key uniqueness check; checkUniquePendingTask parses
	 * each row's uniquePT as JSON.
	 */
	private List baseCheckUniquePendingTaskGetPendingTask2(
			Map globalMap
		)throws Exception{
			List result = new ArrayList();
			result = appDao.baseCheckUniquePendingTaskGetPendingTask2(globalMap);
			return result;
		}
	
	/**
	 * Returns rows that match the single-key uniqueness criteria; a single row is enough to make
	 * checkUniquePendingTask fail.
	 */
	private List baseCheckUniquePendingTaskGetPendingTask(
			Map globalMap
		)throws Exception{
			List result = new ArrayList();
			result = appDao.baseCheckUniquePendingTaskGetPendingTask(globalMap);
			return result;
		}
	
	
	/**
	 * Wraps identifierKey in % wildcards through appendWildcardToSearchCriteria and returns it
	 * under identifierKey. It does not write any status into globalMap.
	 */
	private Map basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaIdentifierKey( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("identifierKey")));
				
				AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{

					result.put("identifierKey", outputVO.getSearchCriteria());

				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	
	/**
	 * Same unique-user-id step as for nextProcess, used here by prepareSystemCriteriaPendingTask;
	 * it returns paramUserId as ^userId^.
	 */
	private Map basePrepareSystemCriteriaPendingTaskCallSetUniqueUserId( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				SetUniqueUserIdInput inputVO = new SetUniqueUserIdInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
				
				SetUniqueUserIdOutput outputVO = this.setUniqueUserId(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{
					result.put("paramUserId", outputVO.getParamUserId());

					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	
	/**
	 * Wraps paramUserId in % wildcards and returns it, so the list criteria carry %^userId^%. The
	 * structure from the nested output is returned too and replaces the one in globalMap when
	 * merged.
	 */
	private Map basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaParamUserId( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("paramUserId")));
				
				AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{
					result.put("structure", outputVO.getStructure());
					result.put("paramUserId", outputVO.getSearchCriteria());

				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Calls bousermanagementservice getUserChannelTenantByChannelAndTenantList with the
	 * channel-tenant map, both lists, channelCode and tenantCodeList. It returns the ids the
	 * service sends back as channelTenantIdListReturn.
	 */
	private Map basePrepareSystemCriteriaPendingTaskBousermanagementserviceGetUserChannelTenantByChannelAndTenantList( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				Map mapInput = new HashMap();

				/* start of put input*/
				mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
				mapInput.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));

				mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
				mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
				mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
				mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
				
				mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
				mapInput.put(START_TIME, globalMap.get(START_TIME));
				mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
				Map mapOutput = (Map)callService(
								"bousermanagementservice",
			                    "getUserChannelTenantByChannelAndTenantList",
			                    new Object[] {mapInput,mapInput});

				String status = (String) mapOutput.get(IS_SUCCESS);
								
				if (!"N".equals(status))
				{
					result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));					
					
					globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
					globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
				}
				else
				{
					throw new CommonException((String) mapOutput.get(MESSAGE));
				}

				return result;
			}
	
	
	/**
	 * Asks pagehelperservice calculateTotalPage for the page count, sending filteredPtListSize as
	 * totalRecord together with pageSize, and returns totalPage.
	 */
	private Map basePreparePagingSearchPendingTaskPagehelperserviceCalculateTotalPage( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				Map mapInput = new HashMap();

				/* start of put input*/
				mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
				mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("filteredPtListSize")));
				mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
				
				mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
				mapInput.put(START_TIME, globalMap.get(START_TIME));
				mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
				Map mapOutput = (Map)callService(
								"pagehelperservice",
			                    "calculateTotalPage",
			                    new Object[] {mapInput,mapInput});

				String status = (String) mapOutput.get(IS_SUCCESS);
								
				if (!"N".equals(status))
				{
					result.put("totalPage", mapOutput.get("totalPage"));						
					
					globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
					globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
				}
				else
				{
					throw new CommonException((String) mapOutput.get(MESSAGE));
				}

				return result;
			}
	
	
	
	/**
	 * Sends channelTenantList to displayhelperservice appendChannelTenantName. It returns
	 * channelTenantIdList plus the display names, renamed from channelNameDisplay and
	 * tenantNameDisplay to channelName and tenantName so they sit in globalMap when the parent is
	 * inserted.
	 */
	private Map baseSavePendingTaskParentAndDetailDisplayhelperserviceAppendChannelTenantName( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				Map mapInput = new HashMap();

				/* start of put input*/
				mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
				mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));

				mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
				mapInput.put(START_TIME, globalMap.get(START_TIME));
				mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
				Map mapOutput = (Map)callService(
								"displayhelperservice",
			                    "appendChannelTenantName",
			                    new Object[] {mapInput,mapInput});

				String status = (String) mapOutput.get(IS_SUCCESS);
								
				if (!"N".equals(status))
				{
					result.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));		
					result.put("channelName", mapOutput.get("channelNameDisplay"));
					result.put("tenantName", mapOutput.get("tenantNameDisplay"));					
					
					globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
					globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
				}
				else
				{
					throw new CommonException((String) mapOutput.get(MESSAGE));
				}

				return result;
			}
	
	
	/**
	 * Splits pageIdDetail through splitMenuAndPageIdDetail and returns menuIdDetail and the
	 * page-only pageIdDetail, which replace the combined value in globalMap.
	 */
	private Map baseSavePendingTaskParentAndDetailCallSplitMenuAndPageIdDetail( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				
				
				SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
				
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
				inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
				
				SplitMenuAndPageIdDetailOutput outputVO = this.splitMenuAndPageIdDetail(inputVO, globalMap);
	            
				String status = outputVO.getIsSuccess();
								
				if (!"N".equals(status))
				{					
					result.put("menuIdDetail", outputVO.getMenuIdDetail());	
					result.put("pageIdDetail", outputVO.getPageIdDetail());							

					globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
					globalMap.put(MESSAGE, outputVO.getMessage());
				}
				else
				{
					throw new CommonException(outputVO.getMessage());
				}

				return result;
			}
	
	/**
	 * Inserts the pending-task parent with globalMap as parameters, then reports success.
	 */
	private void baseSavePendingTaskParentAndDetailSavePendingTaskParent(
			Map globalMap
		)throws Exception{
			appDao.baseSavePendingTaskParentAndDetailSavePendingTaskParent(globalMap);
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
		}
	
	/**
	 * Inserts one channel-tenant row using the current ptParentChTenantId and channelTenantId in
	 * globalMap, then reports success.
	 */
	private void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(
			Map globalMap
		)throws Exception{
			appDao.baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(globalMap);
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
		}

	/**
	 * Timezone lookup for getDefaultDateFormatWithoutHour. It stores the service's isSuccess, but
	 * not its message, in globalMap.
	 */
	private Map baseGetDefaultDateFormatWithoutHourBocachedataserviceGetTimezoneByUserId( 
			Map globalMap
			)throws Exception
			{
				Map result = new HashMap();
				Map headerInput = new HashMap();

				ResponseEntity response = null;
				
				MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
				
				/* start of put input*/
				Map mapInput = new HashMap();
				mapInput.put("structure", globalMap.get("structure"));	
				mapInput.put("userId", globalMap.get("userId"));	
				
		        ServiceParameter<Map,Map> param =
		                new ServiceParameter<>(Map.class, HttpMethod.POST);
		        param.setRequestBody(mapInput);		               
		        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		        //checksum ========================================
		        headerInput = checksum(headerInput);
		        //checksum ========================================
		        
			        
		        param.setRequestHeaderMapping(headerInput);
				
				/* end of put input*/
				
				response = callService(metaTopic, param);	

				Map mapOutput = (Map)response.getBody();
				
				String status = (String) mapOutput.get(IS_SUCCESS);
				
	            
				if (!"N".equals(status))
				{
					result.put("timezone", mapOutput.get("timezone"));

					globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
				
				}
				else
				{
					throw new CommonException((String) mapOutput.get(MESSAGE));
				}

				return result;
			}
	
	/**
	 * Returns the DAO's identifier rows; getIdentifierListByMenuNameFlow reads each one by its
	 * value field.
	 */
	private List baseGetIdentifierListByMenuNameFlowGetIdentifierKeyFix(
			Map globalMap
		)throws Exception{
			List result = new ArrayList();
			result = appDao.baseGetIdentifierListByMenuNameFlowGetIdentifierKeyFix(globalMap);
			return result;
		}
	
		/**
		 * Copies each readable JavaBean property of the VO into the map under the property name,
		 * nulls included. Introspector also reports the class property from getClass, so the map
		 * gains a class entry holding the VO's Class object.
		 */
		private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
		{
			BeanInfo info = Introspector.getBeanInfo(vo.getClass());

			for (PropertyDescriptor pd : info.getPropertyDescriptors())
			{
				Method reader = pd.getReadMethod();
				
				if (reader != null)
				{
					map.put(pd.getName(), reader.invoke(vo));
				}
			}
		}
		
		/**
		 * Sets each writable property of the VO from the map entry with the same name. A missing
		 * key passes null to the setter. A value of the wrong type, or null for a primitive
		 * setter, makes invoke throw IllegalArgumentException; that exception reaches the caller's
		 * catch and turns the answer into "N".
		 */
		private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException
		{
			BeanInfo info = Introspector.getBeanInfo(vo.getClass());

			for (PropertyDescriptor pd : info.getPropertyDescriptors())
			{
				Method writer = pd.getWriteMethod();

				if (writer != null)
				{
					// A BigInteger value is narrowed with intValue before the setter is called.
					// intValue keeps only the low 32 bits, so values beyond the int range wrap.
					// Example: BigInteger 42 is passed as 42.
					if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger )
					{
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
					}
					else
					{
						writer.invoke(vo, map.get(pd.getName()));
					}
				}
			}
		}
		
}
