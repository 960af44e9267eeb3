package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method follows the same pattern. It validates inputMap, copies the input VO into the
 * resulting map, and runs numbered steps whose results are merged into that map. The map is then
 * copied into the output VO. Failures come back as isSuccess "N" with a message and are never
 * rethrown to the caller.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {
	
	private static final Logger  logger = LoggerFactory.getLogger(PCCCUPendingTaskServiceServiceImpl.class);
	
		
	/**
	 * Get list of pending task
	 * @param inputVO
	 * @param inputMap
	 * @return outputVO
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetPendingTaskListOutput getPendingTaskList(GetPendingTaskListInput inputVO, Map inputMap) {
	
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetPendingTaskListOutput outputVO = new GetPendingTaskListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the input VO is copied, so the output carries only
		// the validation status and message.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		
		try{
			
			copyVOToMap(inputVO,globalMap);		
			
			// 1. call baseGetPendingTaskListPCCCacheDataServiceGetTimezoneByUserId
			globalMap.putAll(baseGetPendingTaskListPCCCacheDataServiceGetTimezoneByUserId(globalMap)); 	
			
			// 2. call baseGetPendingTaskListCallPrepareSystemCriteriaPendingTask
			globalMap.putAll(baseGetPendingTaskListCallPrepareSystemCriteriaPendingTask(globalMap)); 	
			 
			// 3. call baseGetPendingTaskListCallPrepareUICriteriaPendingTask
			globalMap.putAll(baseGetPendingTaskListCallPrepareUICriteriaPendingTask(globalMap)); 	
			
			// 4. call baseGetPendingTaskListGetPendingTaskList
			globalMap.put("ptList", baseGetPendingTaskListGetPendingTaskList(globalMap));
			
			// 5. initialize uniqueProcessInstanceIdMap
			Map uniqueProcessInstanceIdMap = (Map) globalMap.get("uniqueProcessInstanceIdMap");
			// Whatever value was read just above is discarded: each call starts with a fresh map,
			// so dedup state never leaks in from the input. This must happen before the loop,
			// which relies on this exact instance.
			uniqueProcessInstanceIdMap = new HashMap<>();
			globalMap.put("uniqueProcessInstanceIdMap", uniqueProcessInstanceIdMap);
			
			// 6. initialize filteredPtList
			List filteredPtList = (List) globalMap.get("filteredPtList");
			// As with the dedup map, the filtered list always starts empty on every call, whatever
			// the input held.
			filteredPtList = new ArrayList<>();
			globalMap.put("filteredPtList", filteredPtList);
			
			//7. call baseGetPendingTaskListPcccausergroupserviceGetServiceMenuAccountMapByUserGroupChTenantId
			globalMap.putAll(baseGetPendingTaskListPcccausergroupserviceGetServiceMenuAccountMapByUserGroupChTenantId(globalMap)); 	
				
			//8. call baseGetPendingTaskListCallAddKeyToList
			globalMap.putAll(baseGetPendingTaskListCallAddKeyToList(globalMap));
			
			//9. call baseGetPendingTaskListConfiguratorServiceGetConfigPropertiesByKeys
			globalMap.putAll(baseGetPendingTaskListConfiguratorServiceGetConfigPropertiesByKeys(globalMap)); 
			
			//loop ptList
			List ptList = (List) globalMap.get("ptList");
			// A null or empty ptList skips the loop, leaving filteredPtList empty and the paging
			// defaults below in place.
			if (ptList!= null && ptList.size()>0){
				for (int i = 0; i < ptList.size(); i++) {
					
					Map pendingTaskMap = (Map) ptList.get(i);
					// This is the same object as pendingTaskMap, so writes through either
					// reference change the same task. The helpers find the current task through
					// this key.
					globalMap.put("pendingTaskMap_loop", pendingTaskMap);
					
					
					//10. call baseGetPendingTaskListCallPrepareValueForSearchDisplay
					pendingTaskMap.putAll(baseGetPendingTaskListCallPrepareValueForSearchDisplay(globalMap));
					
					//11. set value uniqueProcessInstanceIdMap
					((Map) globalMap.get("pendingTaskMap_loop")).put("uniqueProcessInstanceIdMap", (Map) globalMap.get("uniqueProcessInstanceIdMap"));
					
					// 12. call baseGetPendingTaskListCallIsUserAllowedToApprove
					pendingTaskMap.putAll(baseGetPendingTaskListCallIsUserAllowedToApprove(globalMap));
					
					//13. keep only the first allowed task of each process instance
					if (!((Map) pendingTaskMap.get("uniqueProcessInstanceIdMap")).containsKey(((Map) globalMap.get("pendingTaskMap_loop")).get("processInstanceId"))
							&& BooleanUtils.equals(pendingTaskMap.get("isAllowed"), Boolean.valueOf(true))) {
						// Step 13 keeps a task only when its processInstanceId is not yet in this
						// shared map and isAllowed is true. The first allowed task of each process
						// instance wins, and later tasks of that instance are dropped even if
						// allowed. The null branch only covers the key being absent.
						Map uniqueIdMap = (Map) globalMap.get("uniqueProcessInstanceIdMap");
						if (uniqueIdMap == null) {
							uniqueIdMap = new HashMap<>();
							globalMap.put("uniqueProcessInstanceIdMap", uniqueIdMap);
						}
						// The map's value is the winning task's taskInstanceId, keyed by
						// processInstanceId.
						uniqueIdMap.put(((Map) globalMap.get("pendingTaskMap_loop")).get("processInstanceId"),
								StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("taskInstanceId")));
						
						// convert channelTenantListString to list and clear the string
						((Map) globalMap.get("pendingTaskMap_loop")).put("channelTenantList",
								StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("channelTenantListString"))));
						((Map) globalMap.get("pendingTaskMap_loop")).put("channelTenantListString", StringUtils.initObject(globalMap.get("empty")));
						
						// add to filtered pending task list
						List filteredList = (List) globalMap.get("filteredPtList");
						if (filteredList == null) {
							filteredList = new ArrayList<>();
							globalMap.put("filteredPtList", filteredList);
						}
						// The list holds the same map object, so the clearing in step 14 also
						// applies to the entries returned.
						filteredList.add(globalMap.get("pendingTaskMap_loop"));
					}
					
					//14. clear parameter
					// isAllowed and uniqueProcessInstanceIdMap
					((Map) globalMap.get("pendingTaskMap_loop")).put("isAllowed", BooleanUtils.initObject(globalMap.get("empty")));
					((Map) globalMap.get("pendingTaskMap_loop")).put("uniqueProcessInstanceIdMap", (Map) globalMap.get("empty"));
					
				}
				// Removed so the last loop entry is not carried into the output by copyMapToVO.
				globalMap.remove("pendingTaskMap_loop");
			}
				
			//15. put Page and page size those from UI
			Map pendingTaskMap = (Map) globalMap.get("pendingTaskList");
			if (pendingTaskMap==null){
				pendingTaskMap = new HashMap<>();
				globalMap.put("pendingTaskList", pendingTaskMap);
			}
			pendingTaskMap.put("page", IntegerUtils.initObject(globalMap.get("page")));
			pendingTaskMap.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			// These defaults stand when no task survives filtering: 0 pages, 0 records, and data
			// set to the empty filtered list.
			pendingTaskMap.put("pages", IntegerUtils.initObject(0));
			pendingTaskMap.put("totalRecord", IntegerUtils.initObject(0));
			pendingTaskMap.put("data", (List) globalMap.get("filteredPtList"));
			
			//16. call baseGetPendingTaskListCallPreparePagingSearchPendingTask
			//Call Function pagingSearchPendingTask to get data and totalPage
			if (globalMap.get("filteredPtList") != null && ((List) globalMap.get("filteredPtList")).size() != 0) {
				//call sublist 
				globalMap.putAll(baseGetPendingTaskListCallPreparePagingSearchPendingTask(globalMap));
			    // subList returns a view over filteredPtList, not a copy. For 25 filtered tasks
			    // with fromIndex 20 and toIndex 25, data holds 5 tasks. Indices out of range, or
			    // missing so that unboxing fails, throw an exception and the call ends with "N".
			    globalMap.put("data", ((List) globalMap.get("filteredPtList")).subList((Integer) globalMap.get("fromIndex"),(Integer) globalMap.get("toIndex")));
			    
			    // The map is read again because the putAll on the previous step may have replaced
			    // pendingTaskList.
			    pendingTaskMap = (Map) globalMap.get("pendingTaskList");
			    if (pendingTaskMap==null){
					pendingTaskMap = new HashMap<>();
					globalMap.put("pendingTaskList", pendingTaskMap);
				}
				pendingTaskMap.put("data", (List) globalMap.get("data"));
				// totalRecord counts every filtered task, not just the page in data.
				pendingTaskMap.put("totalRecord", IntegerUtils.initObject(globalMap.get("filteredPtListSize")));
				pendingTaskMap.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));
			}	
				
			// copy map to output java vo 
			copyMapToVO(globalMap,outputVO);				
			
			
			// set success (if not has yet)
			// error has been set already and throw by error class 
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				// "Y" is set only when copyMapToVO left isSuccess empty, so a status already
				// placed in the map by a step is kept.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
		}
		
		
		}catch(Exception e){
			// Every exception, including the CommonException thrown by steps, ends here and is
			// reported through the output instead of being rethrown.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Approve or reject pending task
	 * @param inputVO
	 * @param inputMap
	 * @return outputVO
	*/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public ExecuteApproveRejectPendingTaskOutput executeApproveRejectPendingTask(ExecuteApproveRejectPendingTaskInput inputVO, Map inputMap) {
	
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ExecuteApproveRejectPendingTaskOutput outputVO = new ExecuteApproveRejectPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		
		try{
			
			copyVOToMap(inputVO,globalMap);		
			
			// 1. set taskEndFlag = N
			globalMap.put("taskEndFlag", StringUtils.initObject("N"));
			
			// 2. set value from parent 
			Map parent = (Map) globalMap.get("parent");
			// Without a parent map, these keys keep whatever values came from the input map and
			// VO.
			if (parent != null) {
				globalMap.put("instructionMode", StringUtils.initObject(parent.get("instructionMode")));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(parent.get("trxAmount")));
				globalMap.put("trxCurrencyCode", StringUtils.initObject(parent.get("trxCurrencyCode")));
				globalMap.put("currencyMatrixCode", StringUtils.initObject(parent.get("currencyMatrixCode")));
				globalMap.put("createdBy", StringUtils.initObject(parent.get("createdBy")));
				globalMap.put("isFormDrop", BooleanUtils.initObject(parent.get("isFormDrop")));
				// The parent's wfStatusCode becomes currentWfStatusCode; the name wfStatusCode is
				// left for the status produced by the workflow steps.
				globalMap.put("currentWfStatusCode", StringUtils.initObject(parent.get("wfStatusCode")));
			} 
			
			//get all configuration
			// 3. call baseExecuteApproveRejectPendingTaskConfiguratorServiceGetConfigProperties
			globalMap.putAll(baseExecuteApproveRejectPendingTaskConfiguratorServiceGetConfigProperties(globalMap));	
			
			
			// 4. call baseExecuteApproveRejectPendingTaskCallCheckAuthorizedLimit
			if (StringUtils.equals(globalMap.get("actionWfStatusCode"),"APPROVED")){
				// The limit check runs only for an "APPROVED" action, so other actions skip it.
				globalMap.putAll(baseExecuteApproveRejectPendingTaskCallCheckAuthorizedLimit(globalMap));
				// A missing limitSuccess is treated as the limit being exceeded. The exception
				// thrown here is caught below and returned as "N" with this message key.
				if (globalMap.get("limitSuccess") == null){
					throw new CommonException("lang.message.error.approval.auth.limit.scheme.exceeded");
				}
			}
			
			
			// 5. set parameter list for library next process
			Map params = (Map) globalMap.get("params");
			// An existing params map is reused and the keys below overwrite its entries; other
			// entries stay.
			if (params == null){
				params = new HashMap<>();
				globalMap.put("params", params);
			}
			params.put("actionWfStatusCode", StringUtils.initObject(globalMap.get("actionWfStatusCode")));
			params.put("structure", StringUtils.initObject(globalMap.get("structure")));
			params.put("type", StringUtils.initObject(globalMap.get("type")));
			params.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
			params.put("taskSkip", StringUtils.initObject(globalMap.get("taskSkip")));
			params.put("authLimitSchemeTenantId", StringUtils.initObject(globalMap.get("authLimitSchemeTenantId")));
			params.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
								
			// 6. call baseExecuteApproveRejectPendingTaskWFEngineLibraryServiceNextProcess
			globalMap.putAll(baseExecuteApproveRejectPendingTaskWFEngineLibraryServiceNextProcess(globalMap));
				
			 // 7. call baseExecuteApproveRejectPendingTaskCallSetStatusAndMessageAfterNextProcess
			globalMap.putAll(baseExecuteApproveRejectPendingTaskCallSetStatusAndMessageAfterNextProcess(globalMap));
			
			// 8. call baseExecuteApproveRejectPendingTaskCallUpdatePendingTaskById
			if (globalMap.get("wfStatusCode") != null){
				// The update and the currentWfStatusCode refresh happen only when the earlier
				// steps produced a wfStatusCode.
				globalMap.putAll(baseExecuteApproveRejectPendingTaskCallUpdatePendingTaskById(globalMap));
				globalMap.put("currentWfStatusCode", StringUtils.initObject(globalMap.get("wfStatusCode")));
			}
			
			// copy map to output java vo 
			copyMapToVO(globalMap,outputVO);				
			
			
			// set success (if not has yet)
			// error has been set already and throw by error class 
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		
		
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

	/**
	 * Get pending task detail by process instance id
	 * @param inputVO
	 * @param inputMap
	 * @return outputVO
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetPendingTaskByProcessInstanceIdOutput getPendingTaskByProcessInstanceId(GetPendingTaskByProcessInstanceIdInput inputVO, Map inputMap) {
	
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetPendingTaskByProcessInstanceIdOutput outputVO = new GetPendingTaskByProcessInstanceIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		
		try{
			
			copyVOToMap(inputVO,globalMap);		
			
			// 1. call baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent
			if (globalMap.get("parentJSON") == null || ((Map)globalMap.get("parentJSON")).isEmpty()){
				// The parent is looked up only when the caller gave none or an empty one; a
				// non-empty parentJSON from input is used as is.
				globalMap.put("parentJSON", baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(globalMap));
				

				// An empty lookup result is reported as not found through the error path.
				if (((Map)globalMap.get("parentJSON")).isEmpty()){
					throw new CommonException("lang.message.error.pendingtask.not.found");
				}
					
			}
			
			// 2. set value from parent 
			Map parentJsonMap = (Map) globalMap.get("parentJSON");
			if (parentJsonMap != null) {
				globalMap.put("flowId", StringUtils.initObject(parentJsonMap.get("flowId")));
				globalMap.put("id", StringUtils.initObject(parentJsonMap.get("id")));
				globalMap.put("detailId", StringUtils.initObject(parentJsonMap.get("detailId")));
			} 
			
			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson==null){
				parentJson = new HashMap<>();
				globalMap.put("parentJSON", parentJson);
			}
			// actionWfStatusCode is written into the parent map itself, as well as being held in
			// globalMap.
			parentJson.put("actionWfStatusCode", StringUtils.initObject(globalMap.get("actionWfStatusCode")));
				
			// 3. call baseGetPendingTaskByProcessInstanceIdCallGetDetailPendingTaskByDetailId
			globalMap.putAll(baseGetPendingTaskByProcessInstanceIdCallGetDetailPendingTaskByDetailId(globalMap));
			
			// copy map to output java vo 
			copyMapToVO(globalMap,outputVO);				
			
			
			// set success (if not has yet)
			// error has been set already and throw by error class 
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		
		
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Update pending task
	 * @param inputVO
	 * @param inputMap
	 * @return outputVO
	*/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public UpdatePendingTaskOutput updatePendingTask(UpdatePendingTaskInput inputVO, Map inputMap) {
	
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		UpdatePendingTaskOutput outputVO = new UpdatePendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		
		try{
			
			copyVOToMap(inputVO,globalMap);		
			// 1. update only when processInstanceId is given
			if(globalMap.get("processInstanceId") != null && !StringUtils.emptyString(globalMap.get("processInstanceId"))){
				
				// 2. set updatedDate to current
				globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

				// 3. call baseUpdatePendingTaskUpdatePendingTask
				baseUpdatePendingTaskUpdatePendingTask(globalMap);
			}
			
			// copy map to output java vo 
			copyMapToVO(globalMap,outputVO);				
			
			
			// set success (if not has yet)
			// error has been set already and throw by error class 
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				// The result is "Y" even when no update ran because processInstanceId was null or
				// empty.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		
		
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Get menu name
	 * @param inputVO
	 * @param inputMap
	 * @return outputVO
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetMenuNameByMenuCodeOutput getMenuNameByMenuCode(GetMenuNameByMenuCodeInput inputVO, Map inputMap) {
	
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetMenuNameByMenuCodeOutput outputVO = new GetMenuNameByMenuCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		
		try{
			
			copyVOToMap(inputVO,globalMap);		
			
			// 1. get menu Map variable
			Map menuMap = (Map) globalMap.get("menuMap");
			
			
			// 2. set menuName
			if (menuMap != null){
				// menuName is the menuMap entry for menuCode. Without a menuMap, menuName is left
				// as it came from the input.
				globalMap.put("menuName", StringUtils.initObject(menuMap.get(globalMap.get("menuCode"))));
			}
							
			// copy map to output java vo 
			copyMapToVO(globalMap,outputVO);				
			
			
			// set success (if not has yet)
			// error has been set already and throw by error class 
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		
		
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * append wild cards to search criteria
	 * @param inputVO
	 * @param inputMap
	 * @return outputVO
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
	
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		
		try{
			
			copyVOToMap(inputVO,globalMap);		
			
			// 1. check value searchCriteria
			if (globalMap.get("searchCriteria") == null){
				// A null criterion becomes "%", a pattern that matches any value.
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}else{
				// 2. put wild card
				if (BooleanUtils.equals(globalMap.get("endWildCardOnly"),Boolean.valueOf(true))){
					// Only a trailing wildcard is added, so "abc" becomes "abc%".
					globalMap.put("searchCriteria", StringUtils.initObject(globalMap.get("searchCriteria")).concat("%"));
				}else{
					// Otherwise both sides get a wildcard, so "abc" becomes "%abc%".
					globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
				}
			}
			
			// copy map to output java vo 
			copyMapToVO(globalMap,outputVO);				
			
			
			// set success (if not has yet)
			// error has been set already and throw by error class 
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		
		
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
}
