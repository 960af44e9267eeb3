/*
 * Runs the pending-task approval service: it creates a task after a duplicate check and a workflow
 * start, lists and pages tasks, reads a task with its detail, applies approve or reject outcomes,
 * and tracks token-authentication counters and lock status. Each public method follows one shape:
 * validate inputMap, copy the input VO's properties into the resulting globalMap, run steps that
 * read and write named keys there, then copy matching keys into a new output VO, with an exception
 * in those steps becoming isSuccess "N" with its message. Composite methods reach other public
 * methods through private base* helpers, which either merge chosen results back or throw a
 * CommonException. Order matters because each step reads keys earlier steps wrote.
 */
package com.evlabex.wms.PCCCAPendingTaskService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCCAPendingTaskService.dao.PCCCAPendingTaskServiceDao;
import com.evlabex.wms.PCCCAPendingTaskService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CreatePendingTaskSearchReportInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CreatePendingTaskSearchReportOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GenerateUUIDInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GenerateUUIDOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetAuthTokenChalengeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetAuthTokenChalengeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskHeaderDataInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskHeaderDataOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskListInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskListOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetTokenTypeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetTokenTypeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareValueForSearchDisplayInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareValueForSearchDisplayOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ResetStatusTokenUserPCCInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ResetStatusTokenUserPCCOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetAuthenticationFlagHardTokenInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetAuthenticationFlagHardTokenOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetConditionFlowHelperInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetConditionFlowHelperOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterStatusUserApproveInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterStatusUserApproveOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskToInProgressOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateStatusBlockedUserAuthInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateStatusBlockedUserAuthOutput;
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
import java.security.SecureRandom;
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

@Service
public class PCCCAPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCAPendingTaskServiceService {

    /**
     * DAO behind every database read and write here; each DAO call receives the whole globalMap as
     * its only argument, so whatever keys the public method has set by that moment are what it is
     * given.
     */
    @Autowired
	private PCCCAPendingTaskServiceDao	appDao;

    private static final Logger logger = LoggerFactory.getLogger(PCCCAPendingTaskServiceServiceImpl.class);
    /**
     * Keys for the request start time and timeout; the remote-call helpers copy their values from
     * globalMap into each downstream request, as body entries or as string headers, so the called
     * service receives the same values.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    /**
     * Key under which the caller's structure value travels; every input VO and remote request
     * built below carries it, and two remote helpers merge the structure value from a reply back
     * into globalMap.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Status key read after each step: "N" means failure, and the helpers treat any other value,
     * null included, as success. Most steps write IS_SUCCESS and MESSAGE into globalMap, so
     * copyMapToVO later carries the last such status and message into the output VO.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";
    /**
     * One SecureRandom instance reused by getAuthTokenChalenge for every challenge rather than a
     * new generator per call.
     */
    private static final SecureRandom CHALLENGE_RANDOM = new SecureRandom();
    
    /************************************************************************************************************
     * savePendingTask                                                                                          *
     ************************************************************************************************************/

	/**
	  *  <p>Save Pending Task</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>checkUniquePendingTask</li>                    
	  *    <li>startProcess</li>                    
	  *    <li>savePendingTaskParentAndDetail</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return SavePendingTaskOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SavePendingTaskOutput savePendingTask(SavePendingTaskInput inputVO, Map inputMap) {
        // Creates a pending task: rejects a duplicate, starts a workflow process, and only when
        // the workflow returns a processInstanceId stores the parent and detail rows with status
        // PENDING APPROVAL. The input VO is logged at info level, but only while debug logging is
        // enabled; the same guard appears at the start and end of each public method.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		SavePendingTaskOutput outputVO = new SavePendingTaskOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Validation of inputMap runs before the VO is copied in, so this exit reflects only what
		// validateServiceImpl put in the map; no step below has run, and the output carries
		// validation's status and message as they are.
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			// Copies each readable VO property into globalMap under its property name, overwriting
			// entries validation already set, even with null; all later steps read their inputs
			// from these keys.
			copyVOToMap(inputVO, globalMap);

			// Throws when a matching pending task exists. The helper returns an empty map, so this
			// putAll adds nothing; on success its only effect is the status and message it writes
			// into globalMap directly.
			globalMap.putAll(baseSavePendingTaskCallCheckUniquePendingTask(globalMap));
			// Workflow parameters travel in a params map; one supplied with the input is reused
			// and extended with menuCode and corporateId, otherwise a new one is stored so the
			// startProcess request can include it.
			Map params = (Map) globalMap.get("params");
			if(params == null){
				params = new HashMap();
				globalMap.put("params", params);	
			}
			params.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
			params.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
			// Starts the workflow; on success processInstanceId and appVars are merged in, and a
			// reply with isSuccess "N" becomes a CommonException that the catch below turns into
			// the output's failure.
			globalMap.putAll(baseSavePendingTaskWFEngineLibraryServiceStartProcess(globalMap));
			// With no processInstanceId nothing is saved, yet the method reports success with the
			// workflow's own message, because every step inside this block is skipped.
			if(globalMap.get("processInstanceId") != null){
				globalMap.put("wfStatusCode", StringUtils.initObject("PENDING APPROVAL"));
				// Stores the parent, detail and channel-tenant rows from the map's current values
				// and merges back the generated id; the message is then replaced with the
				// submit-waiting-approval key so that key, not "Data has been saved.", reaches the
				// output.
				globalMap.putAll(baseSavePendingTaskCallSavePendingTaskParentAndDetail(globalMap));
				globalMap.put(MESSAGE, StringUtils.initObject("lang.msg.request.submit.waiting.approval"));
			}
			// copyMapToVO fills each writable output property from the key of the same name, so
			// isSuccess normally comes from the last step that wrote it; the "Y" default and the
			// map's message apply only when no step set a status.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Any exception inside the try, including a CommonException thrown by a helper for a
			// failed step, ends here: it is logged and reported as isSuccess "N" with the
			// exception's message, and nothing is rethrown to the caller.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * getPendingTask                                                                                          *
     ************************************************************************************************************/

	/**
	  *  <p>Get Pending Task</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>getPendingTaskParent</li>  
	  *    <li>getDetailPendingTaskByDetailId</li>           
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GetPendingTaskOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetPendingTaskOutput getPendingTask(GetPendingTaskInput inputVO, Map inputMap) {
        // Reads one pending task: the parent row is looked up first, its detail fields are copied
        // into the map, and the detail JSON is fetched by detailId. An empty parent map is
        // reported with the already-approved-or-rejected message key.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GetPendingTaskOutput outputVO = new GetPendingTaskOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// The DAO's map is stored as parentJSON; a null result would make the isEmpty check
			// below throw, which the catch reports as failure.
			globalMap.put("parentJSON", baseGetPendingTaskGetPendingTaskParent(globalMap));
			if(!((Map) globalMap.get("parentJSON")).isEmpty()){
				Map parentJSON = (Map) globalMap.get("parentJSON");
				if(parentJSON != null){
					// These five values from the parent row overwrite same-named input values, so
					// the detail lookup uses the stored detailId rather than one from the request.
					globalMap.put("flowIdDetail", StringUtils.initObject(parentJSON.get("flowIdDetail")));
					globalMap.put("pageIdDetail", StringUtils.initObject(parentJSON.get("pageIdDetail")));
					globalMap.put("menuCode", StringUtils.initObject(parentJSON.get("menuCode")));
					globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
					globalMap.put("menuIdDetail", StringUtils.initObject(parentJSON.get("menuIdDetail")));
				}
				// Adds detailJSON from the detail lookup; a failed lookup throws and the whole
				// read reports failure.
				globalMap.putAll(baseGetPendingTaskCallGetDetailPendingTaskByDetailId(globalMap));
			} else {
				// Thrown when no parent row matched; the message key is what the caller receives
				// in the output's message.
				throw new CommonException("lang.message.error.pendingtask.already.approvedorrejected");
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * getPendingTaskList                                                                                       *
     ************************************************************************************************************/

	/**
	  *  <p>Get Pending Task List</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>pCCCacheDataService.getTimezoneByUserId</li>                    
	  *    <li>prepareSystemCriteriaPendingTask</li>                    
	  *    <li>prepareUICriteriaPendingTask</li>                    
	  *    <li>getPendingTaskList</li>                    
	  *    <li>pCCCAPendingTaskService.preparePagingSearchPendingTask</li>                    
	  *    <li>pCCCAPendingTaskService.prepareValueForSearchDisplay</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GetPendingTaskListOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetPendingTaskListOutput getPendingTaskList(GetPendingTaskListInput inputVO, Map inputMap) {
        // Lists pending tasks for one page: it resolves the user's timezone, prepares system and
        // UI criteria, fetches the matching rows, then cuts the requested page from them in memory
        // and adds display values to each row. Totals and page count come from
        // preparePagingSearchPendingTask; an empty result keeps zero counts.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GetPendingTaskListOutput outputVO = new GetPendingTaskListOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Adds timezone, which each row's createdDate needs when it is formatted for display
			// below.
			globalMap.putAll(baseGetPendingTaskListPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			// Adds isApprover and channelTenantIdListReturn, which the list query then receives as
			// part of globalMap.
			globalMap.putAll(baseGetPendingTaskListCallPrepareSystemCriteriaPendingTask(globalMap));
			// Replaces sortColumn, sortType, page, pageSize, fromDate, toDate and identifierKey
			// with normalized values: defaults filled, dates widened to whole days, identifierKey
			// wrapped in % wildcards.
			globalMap.putAll(baseGetPendingTaskListCallPrepareUICriteriaPendingTask(globalMap));
			// The query result is stored whole as ptList; the requested page is cut from it below,
			// not in the query.
			globalMap.put("ptList", baseGetPendingTaskListGetPendingTaskList(globalMap));
			// Default response: page and pageSize echo the request, pages and totalRecord are 0,
			// and data is the unsliced ptList. These values stand when ptList is null or empty.
			Map pendingTaskList = (Map) globalMap.get("pendingTaskList");
			if(pendingTaskList == null){
				pendingTaskList = new HashMap();
				globalMap.put("pendingTaskList", pendingTaskList);	
			}
			pendingTaskList.put("page", IntegerUtils.initObject(globalMap.get("page")));
			pendingTaskList.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			pendingTaskList.put("pages", IntegerUtils.initObject(0));
			pendingTaskList.put("totalRecord", IntegerUtils.initObject(0));
			pendingTaskList.put("data", (List) globalMap.get("ptList"));
			// Only a non-empty list is paged; for 23 rows, pageSize 10 and page 2 the paging step
			// returns fromIndex 20, toIndex 23 and ptListSize 23.
			if(globalMap.get("ptList") != null && ((List) globalMap.get("ptList")).size() != 0){
				globalMap.putAll(baseGetPendingTaskListCallPreparePagingSearchPendingTask(globalMap));
				// subList returns a view over ptList, so the row maps in data are the same objects
				// as in ptList and the display values added below appear in both.
				globalMap.put("data", ((List) globalMap.get("ptList")).subList((Integer) globalMap.get("fromIndex"), (Integer) globalMap.get("toIndex")));
				//FOREACH DATA
				List pendingTasks = (List) globalMap.get("data");
				if(pendingTasks != null && pendingTasks.size() > 0){
					for(int i=0; i<pendingTasks.size(); i++){
						// Each row is exposed as pendingTaskMap_loop because the display helper
						// and the two lines below read the row through that key, not through this
						// variable.
						Map pendingTask = (Map) pendingTasks.get(i);
						globalMap.put("pendingTaskMap_loop", pendingTask);
						// Merges createdByDisplay and createdDateDisplay into the row. The next
						// two lines parse the row's channelTenantListString JSON into
						// channelTenantList, then overwrite the string with StringUtils.initObject
						// of globalMap's empty entry, so the output carries the parsed list.
						pendingTask.putAll(baseGetPendingTaskListCallPrepareValueForSearchDisplay(globalMap));
						((Map) globalMap.get("pendingTaskMap_loop")).put("channelTenantList", StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("channelTenantListString"))));
						((Map) globalMap.get("pendingTaskMap_loop")).put("channelTenantListString", StringUtils.initObject(globalMap.get("empty")));
					}
					// The loop key is removed once all rows are done so the last row is not left
					// under pendingTaskMap_loop for the output copy.
					globalMap.remove("pendingTaskMap_loop");
				}
				//FOREACH DATA
				Map pendingTaskListPaged = (Map) globalMap.get("pendingTaskList");
				// pendingTaskList was created above, so this finds the same map; the page slice
				// and real totals replace the defaults written earlier.
				if(pendingTaskListPaged == null){
					pendingTaskListPaged = new HashMap();
					globalMap.put("pendingTaskList", pendingTaskListPaged);	
				}
				pendingTaskListPaged.put("data", (List) globalMap.get("data"));
				// totalRecord is the size of the whole filtered list, not of the page; pages is
				// the total page count from the page-helper service.
				pendingTaskListPaged.put("totalRecord", IntegerUtils.initObject(globalMap.get("ptListSize")));
				pendingTaskListPaged.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * executeApproveRejectPendingTask                                                                          *
     ************************************************************************************************************/

	/**
	  *  <p>Execute Approve Reject Pending Task</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>nextProcess</li>                    
	  *    <li>setStatusAndMessageAfterNextProcess</li>                    
	  *    <li>updatePendingTaskById</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return ExecuteApproveRejectPendingTaskOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteApproveRejectPendingTaskOutput executeApproveRejectPendingTask(ExecuteApproveRejectPendingTaskInput inputVO, Map inputMap) {
        // Moves a pending task through its workflow: advances the process with nextProcess,
        // derives the new status, end flag and message from the action and the stage the workflow
        // reached, and writes them to the parent row by id.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		ExecuteApproveRejectPendingTaskOutput outputVO = new ExecuteApproveRejectPendingTaskOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// taskEndFlag starts at "N"; only the rejected and final-approval outcomes change it
			// to "Y".
			globalMap.put("taskEndFlag", StringUtils.initObject("N"));
			// The params map sent to nextProcess carries the action, structure and type; a params
			// map supplied with the input is extended rather than replaced.
			Map params = (Map) globalMap.get("params");
			if(params == null){
				params = new HashMap();
				globalMap.put("params", params);	
			}
			params.put("actionWfStatusCode", StringUtils.initObject(globalMap.get("actionWfStatusCode")));
			params.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
			params.put("type", StringUtils.initObject(globalMap.get("type")));
			// Adds processInstanceId, latestStageName (the workflow's stageName) and appVars;
			// latestStageName picks the approval branch in the next step.
			globalMap.putAll(baseExecuteApproveRejectPendingTaskWFEngineLibraryServiceNextProcess(globalMap));
			// Writes wfStatusCode, taskEndFlag, trxStatusCode, trxStatusName and paramReason;
			// every branch of setStatusAndMessageAfterNextProcess assigns wfStatusCode, and its
			// message replaces the workflow's.
			globalMap.putAll(baseExecuteApproveRejectPendingTaskCallSetStatusAndMessageAfterNextProcess(globalMap));
			// The row update reads id, taskEndFlag, wfStatusCode, parentTable, userId and
			// paramReason from the map, so the row changed is the one whose id came with the
			// request.
			if(globalMap.get("wfStatusCode") != null){
				globalMap.putAll(baseExecuteApproveRejectPendingTaskCallUpdatePendingTaskById(globalMap));
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * getPendingTaskByProcessInstanceId                                                                        *
     ************************************************************************************************************/

	/**
	  *  <p>Get Pending Task By Process Instance Id</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>getPendingTaskParent</li>                    
	  *    <li>getDetailPendingTaskByDetailId</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GetPendingTaskByProcessInstanceIdOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetPendingTaskByProcessInstanceIdOutput getPendingTaskByProcessInstanceId(GetPendingTaskByProcessInstanceIdInput inputVO, Map inputMap) {
        // Same read as getPendingTask but finding the parent row by process instance: it copies
        // flowId, id and detailId from the parent, then fetches the detail JSON, and fails with
        // the already-approved-or-rejected key when no parent is found.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GetPendingTaskByProcessInstanceIdOutput outputVO = new GetPendingTaskByProcessInstanceIdOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("parentJSON", baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(globalMap));
			if(!((Map) globalMap.get("parentJSON")).isEmpty()){
				Map parentJSON = (Map) globalMap.get("parentJSON");
				if(parentJSON != null){
					// The parent's id and detailId overwrite request values, so the output and the
					// detail lookup use the stored row's identifiers.
					globalMap.put("flowId", StringUtils.initObject(parentJSON.get("flowId")));
					globalMap.put("id", StringUtils.initObject(parentJSON.get("id")));
					globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
				}
				globalMap.putAll(baseGetPendingTaskByProcessInstanceIdCallGetDetailPendingTaskByDetailId(globalMap));
			} else {
				throw new CommonException("lang.message.error.pendingtask.already.approvedorrejected");
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * updatePendingTask                                                                                        *
     ************************************************************************************************************/

	/**
	  *  <p>Update Pending Task</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>updatePendingTask</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return UpdatePendingTaskOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdatePendingTaskOutput updatePendingTask(UpdatePendingTaskInput inputVO, Map inputMap) {
        // Stamps updatedDate and hands the map to the DAO update; the DAO helper sets isSuccess
        // "Y" and the literal message "Data has been saved.", which is what the output returns.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		UpdatePendingTaskOutput outputVO = new UpdatePendingTaskOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// updatedDate is set here, replacing any value already in the map, so the row always
			// gets the server's current timestamp.
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
			baseUpdatePendingTaskUpdatePendingTask(globalMap);
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * appendWildcardToSearchCriteria                                                                           *
     ************************************************************************************************************/

	/**
	  *  <p>Append Wildcard To Search Criteria</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Append wildcard to search criteria</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return AppendWildcardToSearchCriteriaOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
        // Wraps searchCriteria in % wildcards; endWildCardOnly chooses between a trailing wildcard
        // only and wildcards on both sides.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Append wildcard to search criteria
			if(globalMap.get("searchCriteria") == null) {
				// No criteria becomes a lone "%".
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			} else if(BooleanUtils.equals(globalMap.get("endWildCardOnly"), Boolean.TRUE)) {
				// endWildCardOnly TRUE: "ABC" becomes "ABC%", a prefix pattern.
				globalMap.put("searchCriteria", StringUtils.initObject(globalMap.get("searchCriteria")).concat("%"));
			} else {
				// Any other flag value, null included: "ABC" becomes "%ABC%";
				// prepareUICriteriaPendingTask always takes this branch because its helper passes
				// false.
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * getMenuNameByMenuCode                                                                                    *
     ************************************************************************************************************/

	/**
	  *  <p>Get Menu Name By MenuCode</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>get menuName</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GetMenuNameByMenuCodeOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetMenuNameByMenuCodeOutput getMenuNameByMenuCode(GetMenuNameByMenuCodeInput inputVO, Map inputMap) {
        // Looks up a display name for menuCode in a menuMap supplied by the caller; no database or
        // remote call is involved.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GetMenuNameByMenuCodeOutput outputVO = new GetMenuNameByMenuCodeOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// get menuName
			Map menuMap = (Map) globalMap.get("menuMap");
			if(menuMap != null){
				// menuName is set only when menuMap exists; a code absent from the map stores
				// whatever StringUtils.initObject returns for null. Without a map, any menuName
				// from the input passes through unchanged.
				globalMap.put("menuName", StringUtils.initObject(menuMap.get(globalMap.get("menuCode"))));
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * getPendingTaskHeaderData                                                                                 *
     ************************************************************************************************************/

	/**
	  *  <p>Get Pending Task Header Data</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>read header values from parentJSON</li>                    
	  *    <li>pCCCacheDataService.getTimezoneByUserId</li>                    
	  *    <li>display management</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GetPendingTaskHeaderDataOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetPendingTaskHeaderDataOutput getPendingTaskHeaderData(GetPendingTaskHeaderDataInput inputVO, Map inputMap) {
        // Builds the header block for one pending task from a caller-supplied parentJSON, turning
        // its createdDate into a string in the user's timezone and date format, and returns the
        // fields in a data map.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GetPendingTaskHeaderDataOutput outputVO = new GetPendingTaskHeaderDataOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Without parentJSON none of these fields are set here and the values come from the
			// input, if any.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				// createdDate is kept as a long under createdDateLong so it can be formatted after
				// the timezone lookup; the formatted string then takes the createdDate key.
				globalMap.put("createdDateLong", DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("userIdDisplay", StringUtils.initObject(parentJSON.get("userIdDisplay")));
				globalMap.put("userNameDisplay", StringUtils.initObject(parentJSON.get("userNameDisplay")));
			}
			// Adds timezone from the cache-data service; the formatting that follows needs it
			// together with dateFormat from the input.
			globalMap.putAll(baseGetPendingTaskHeaderDataPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			// display management
			globalMap.put("createdDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDateLong")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
			// An existing data map in globalMap is filled in place; otherwise a new one is stored,
			// and copyMapToVO hands it to the output's data property.
			Map data = (Map) globalMap.get("data");
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);	
			}
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			data.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("userIdDisplay", StringUtils.initObject(globalMap.get("userIdDisplay")));
			data.put("userNameDisplay", StringUtils.initObject(globalMap.get("userNameDisplay")));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * prepareSystemCriteriaPendingTask                                                                         *
     ************************************************************************************************************/

	/**
	  *  <p>Prepare System Criteria Pending Task</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>round 1</li>                    
	  *    <li>round 2</li>                    
	  *    <li>set result</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return PrepareSystemCriteriaPendingTaskOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareSystemCriteriaPendingTaskOutput prepareSystemCriteriaPendingTask(PrepareSystemCriteriaPendingTaskInput inputVO, Map inputMap) {
        // Derives criteria the list query needs from the caller's role and channel-tenant
        // settings: an approver flag from roleCode, and a filtered channel-tenant id list from the
        // user-management service.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		PrepareSystemCriteriaPendingTaskOutput outputVO = new PrepareSystemCriteriaPendingTaskOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// round 1
			if(StringUtils.contains(globalMap.get("roleCode"), "APPR")){
				// Set only when roleCode contains "APPR", for example "CORP_APPR_1"; for any other
				// role isApprover keeps whatever value the input supplied.
				globalMap.put("isApprover", BooleanUtils.initObject("true"));
			}
			//Round 2
			//Filter channel tenant
			if(globalMap.get("channelTenantMap") != null && !((Map) globalMap.get("channelTenantMap")).isEmpty() && globalMap.get("channelTenantList") != null && ((List) globalMap.get("channelTenantList")).size() != 0 && globalMap.get("channelTenantIdList") != null && ((List) globalMap.get("channelTenantIdList")).size() != 0){
				// Adds channelTenantIdListReturn exactly as
				// getUserChannelTenantByChannelAndTenantList returned it.
				globalMap.putAll(basePrepareSystemCriteriaPendingTaskPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
			}
			//Filter channel tenant
			// set result
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * prepareValueForSearchDisplay                                                                             *
     ************************************************************************************************************/

	/**
	  *  <p>Prepare Value For Search Display PT</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Prepare Value For Search Display PT</li>                    
	  *    <li>set result</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return PrepareValueForSearchDisplayOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareValueForSearchDisplayOutput prepareValueForSearchDisplay(PrepareValueForSearchDisplayInput inputVO, Map inputMap) {
        // Formats one row's creation date and creator label for the list screen;
        // getPendingTaskList calls it once for each row of the current page.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		PrepareValueForSearchDisplayOutput outputVO = new PrepareValueForSearchDisplayOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Prepare Value For Search Display ptMap
			globalMap.put("createdDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
			// Built in two steps, userIdDisplay plus "-" and then userName appended, so "U01" and
			// "Admin" give "U01-Admin".
			globalMap.put("createdByDisplay", StringUtils.initObject(globalMap.get("userIdDisplay")).concat("-"));
			globalMap.put("createdByDisplay", ((String) globalMap.get("createdByDisplay")).concat(StringUtils.initObject(globalMap.get("userName"))));
			// set result
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * preparePagingSearchPendingTask                                                                           *
     ************************************************************************************************************/

	/**
	  *  <p>Prepare Paging Search Pending Task</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Prepare Paging Search Pending Task</li>                    
	  *    <li>pagehelperserviceCalculateTotalPage</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return PreparePagingSearchPendingTaskOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PreparePagingSearchPendingTaskOutput preparePagingSearchPendingTask(PreparePagingSearchPendingTaskInput inputVO, Map inputMap) {
        // Computes the start and end index of the requested page inside an in-memory list, with a
        // zero-based page number, and asks the page-helper service for the total page count. The
        // indexes suit subList: from is inclusive, to is exclusive.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		PreparePagingSearchPendingTaskOutput outputVO = new PreparePagingSearchPendingTaskOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Prepare Paging Search Pending Task
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")) + 1);
			// currentPageSize is the end index of a full page: page 2 with pageSize 10 gives
			// currentPage 3 and currentPageSize 30.
			globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")) * (Integer) globalMap.get("currentPage"));
			// A null filteredPtList throws here, and the catch reports the call as failed.
			globalMap.put("filteredPtListSize", ((List) globalMap.get("filteredPtList")).size());
			// Page 0 starts at index 0; later pages start one pageSize before currentPageSize, so
			// page 2 of size 10 starts at 20.
			if(IntegerUtils.equals(globalMap.get("page"), 0)){
				globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page")));
			} else {
				globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")) - (Integer) globalMap.get("pageSize"));
			}
			// When the list ends before this page's full end, the end is the remainder added to
			// the page start: 23 rows, page 2, size 10 give 23 % 10 = 3, then 3 + 30 - 10 = 23.
			if(IntegerUtils.lt(globalMap.get("filteredPtListSize"), globalMap.get("currentPageSize"))){
				globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("filteredPtListSize")) % (Integer) globalMap.get("pageSize"));
				globalMap.put("toIndex", (Integer) globalMap.get("toIndex") + (Integer) globalMap.get("currentPageSize"));
				globalMap.put("toIndex", (Integer) globalMap.get("toIndex") - (Integer) globalMap.get("pageSize"));
			} else {
				// A list that fills the page ends at currentPageSize: 35 rows, page 1, size 10
				// give toIndex 20.
				globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
			}
			// Prepare Paging Search Pending Task
			globalMap.putAll(basePreparePagingSearchPendingTaskPagehelperserviceCalculateTotalPage(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * prepareUICriteriaPendingTask                                                                             *
     ************************************************************************************************************/

	/**
	  *  <p>Prepare UI Criteria Pending Task</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Prepare UI Criteria Pending Task</li>                    
	  *    <li>appendWildcardToSearchCriteria</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return PrepareUICriteriaPendingTaskOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareUICriteriaPendingTaskOutput prepareUICriteriaPendingTask(PrepareUICriteriaPendingTaskInput inputVO, Map inputMap) {
        // Normalizes the screen's search options before the list query: fills sort and paging
        // defaults, widens the date range to whole days, and turns identifierKey into a pattern
        // with wildcards on both sides.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		PrepareUICriteriaPendingTaskOutput outputVO = new PrepareUICriteriaPendingTaskOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Prepare UI Criteria Pending Task
			// sortColumn
			if(globalMap.get("sortColumn") == null){
				// Without a sortColumn the list is ordered by CREATED_DATE, and the DESC default
				// below puts the newest first.
				globalMap.put("sortColumn", StringUtils.initObject("CREATED_DATE"));
			}
			// sortType
			if(globalMap.get("sortType") == null){
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
			// clear time of fromDate and set end of day for toDate
			if(globalMap.get("fromDate") != null && globalMap.get("toDate") != null){
				// The range is normalized only when both dates are present: fromDate to the start
				// of its day and toDate to the end of its day, so a one-day search covers that
				// whole day. With only one date set, it passes through unconverted.
				globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
				globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
			}
			// init page
			if(globalMap.get("page") == null){
				// page is zero-based, so 0 is the first page; pageSize defaults to 10 rows just
				// below.
				globalMap.put("page", IntegerUtils.initObject(0));
			}
			// init pageSize
			if(globalMap.get("pageSize") == null){
				globalMap.put("pageSize", IntegerUtils.initObject(10));
			}
			// appendWildcardToSearchCriteria
			globalMap.putAll(basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaIdentifierKey(globalMap));
			// By this point identifierKey holds the wildcard form from the call above, so "INV"
			// has become "%INV%".
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * updatePendingTaskById                                                                                    *
     ************************************************************************************************************/

	/**
	  *  <p>Update Pending Task By Id</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>updatePendingTaskById</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return UpdatePendingTaskByIdOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdatePendingTaskByIdOutput updatePendingTaskById(UpdatePendingTaskByIdInput inputVO, Map inputMap) {
        // Writes a status change to one pending-task row: stamps updatedDate and hands the map,
        // with id, wfStatusCode, taskEndFlag and the other keys its caller set, to the DAO update.
        // executeApproveRejectPendingTask and updatePendingTaskRollback both reach it through
        // helpers.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		UpdatePendingTaskByIdOutput outputVO = new UpdatePendingTaskByIdOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
			baseUpdatePendingTaskByIdUpdatePendingTaskById(globalMap);
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * savePendingTaskDetailOnly                                                                                *
     ************************************************************************************************************/

	/**
	  *  <p>Save Pending Task Detail Only</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>generate UUID</li>                    
	  *    <li>savePendingTaskDetail</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return SavePendingTaskDetailOnlyOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public SavePendingTaskDetailOnlyOutput savePendingTaskDetailOnly(SavePendingTaskDetailOnlyInput inputVO, Map inputMap) {
        // Inserts a detail row on its own under a new ptDetailId; it is declared REQUIRES_NEW, so
        // a call through the Spring proxy commits it apart from any surrounding transaction.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		SavePendingTaskDetailOnlyOutput outputVO = new SavePendingTaskDetailOnlyOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// generate UUID
			if(globalMap.get(IS_SUCCESS) == null || StringUtils.equals(globalMap.get(IS_SUCCESS), "N")){
				// The insert runs only when isSuccess is absent or "N", as left by validation and
				// the VO copy; a map already marked "Y" skips the insert and the method still
				// reports success.
				globalMap.put("ptDetailId", WMSUtils.generateUUID());
				// ptDetailId is generated immediately before the insert so the DAO finds it in the
				// map.
				baseSavePendingTaskDetailOnlySavePendingTaskDetail(globalMap);
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * generateUUID                                                                                             *
     ************************************************************************************************************/

	/**
	  *  <p>Generate UUID</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Generate UUID</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GenerateUUIDOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, rollbackFor = Exception.class)
	public GenerateUUIDOutput generateUUID(GenerateUUIDInput inputVO, Map inputMap) {
        // Returns a fresh id from WMSUtils.generateUUID under uuid; the method is declared
        // NOT_SUPPORTED, so through the proxy it runs with any current transaction suspended.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GenerateUUIDOutput outputVO = new GenerateUUIDOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Generate UUID
			globalMap.put("uuid", WMSUtils.generateUUID());
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * updatePendingTaskToInProgress                                                                            *
     ************************************************************************************************************/

	/**
	  *  <p>Update Pending Task to In Progress</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>getPendingTaskParent</li>                    
	  *    <li>copy output to VO and map</li>                    
	  *    <li>updatePendingTaskToInProgress</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return UpdatePendingTaskToInProgressOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdatePendingTaskToInProgressOutput updatePendingTaskToInProgress(UpdatePendingTaskToInProgressInput inputVO, Map inputMap) {
        // Marks a pending task as in progress: reads its parent row, keeps the current
        // wfStatusCode and detailId, then runs the in-progress update. Being REQUIRES_NEW, a call
        // through the proxy lets this update commit independently of an outer transaction.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		UpdatePendingTaskToInProgressOutput outputVO = new UpdatePendingTaskToInProgressOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("parent", baseUpdatePendingTaskToInProgressGetPendingTaskParent(globalMap));
			// An empty parent means no row matched and the update is refused with the
			// already-approved-or-rejected key; a null from the DAO throws here instead and is
			// reported as failure.
			if(!((Map) globalMap.get("parent")).isEmpty()){
				Map parent = (Map) globalMap.get("parent");
				if(parent != null){
					// currentWfStatusCode keeps the status from before this change;
					// updatePendingTaskRollback takes a value under the same name as the status to
					// write back.
					globalMap.put("currentWfStatusCode", StringUtils.initObject(parent.get("wfStatusCode")));
					globalMap.put("detailId", StringUtils.initObject(parent.get("detailId")));
				}
			} else {
				throw new CommonException("lang.message.error.pendingtask.already.approvedorrejected");
			}
			// The timestamp and update come only after the parent check passes, so a refused
			// request writes nothing.
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
			baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(globalMap);
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * updatePendingTaskRollback                                                                                *
     ************************************************************************************************************/

	/**
	  *  <p>Update Pending Task Rollback</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>updatePendingTaskById</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return UpdatePendingTaskRollbackOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdatePendingTaskRollbackOutput updatePendingTaskRollback(UpdatePendingTaskRollbackInput inputVO, Map inputMap) {
        // Restores a pending task's status after a failed step: when the map carries a failure
        // marker and a currentWfStatusCode, it rewrites the parent row through
        // updatePendingTaskById, and it is declared REQUIRES_NEW so a proxied call commits on its
        // own.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		UpdatePendingTaskRollbackOutput outputVO = new UpdatePendingTaskRollbackOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// updatePendingTaskById
			if((globalMap.get(IS_SUCCESS) == null || StringUtils.equals(globalMap.get(IS_SUCCESS), "N")) && globalMap.get("currentWfStatusCode") != null){
				// The status written defaults to currentWfStatusCode, and a different non-null
				// wfStatusCode takes precedence. With current "PENDING APPROVAL" and wfStatusCode
				// "APPROVED", "APPROVED" is written; with wfStatusCode null or equal, the current
				// value is.
				globalMap.put("paramWfStatusCode", StringUtils.initObject(globalMap.get("currentWfStatusCode")));
				if(globalMap.get("wfStatusCode") != null && !StringUtils.equals(globalMap.get("wfStatusCode"), globalMap.get("currentWfStatusCode"))){
					globalMap.put("paramWfStatusCode", StringUtils.initObject(globalMap.get("wfStatusCode")));
				}
				// taskEndFlag defaults to "N" unless the caller supplied a flag.
				if(globalMap.get("taskEndFlag") == null){
					globalMap.put("taskEndFlag", StringUtils.initObject("N"));
				}
				// Runs the by-id update; the helper merges nothing back and throws if that update
				// reports "N".
				globalMap.putAll(baseUpdatePendingTaskRollbackCallUpdatePendingTaskById(globalMap));
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * splitMenuAndPageIdDetail                                                                                 *
     ************************************************************************************************************/

	/**
	  *  <p>Split Menu And Page Id Detail</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>split to menuIdDetail and pageIdDetail</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return SplitMenuAndPageIdDetailOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap) {
        // Splits pageIdDetail on commas into a menu id and a page id: "M01,P07" gives menuIdDetail
        // "M01" and pageIdDetail "P07".
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		SplitMenuAndPageIdDetailOutput outputVO = new SplitMenuAndPageIdDetailOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// split to menuIdDetail and pageIdDetail
			globalMap.put("menuPageList", StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));
			// Both values come from menuPageList, computed before pageIdDetail is overwritten on
			// the next line, so the split uses the combined input value.
			globalMap.put("menuIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 0));
			globalMap.put("pageIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 1));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * getDetailPendingTaskByDetailId                                                                           *
     ************************************************************************************************************/

	/**
	  *  <p>Get Detail Pending Task By DetailId</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>detailservice.getDetailByDetailId</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GetDetailPendingTaskByDetailIdOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskByDetailIdOutput getDetailPendingTaskByDetailId(GetDetailPendingTaskByDetailIdInput inputVO, Map inputMap) {
        // Fetches the stored detail JSON for detailId and type from detailservice; both
        // pending-task read methods call it through helpers.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GetDetailPendingTaskByDetailIdOutput outputVO = new GetDetailPendingTaskByDetailIdOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// detailservice.getDetailByDetailId
			globalMap.putAll(baseGetDetailPendingTaskByDetailIdDetailserviceGetDetailByDetailId(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * savePendingTaskParentAndDetail                                                                           *
     ************************************************************************************************************/

	/**
	  *  <p>Save Pending Task Parent And Detail</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>generate id, ptDetailId, createdDate</li>                    
	  *    <li>Filter channel tenant</li>                    
	  *    <li>splitMenuAndPageIdDetail</li>                    
	  *    <li>savePendingTaskParent</li>                    
	  *    <li>loop control channel tenant</li>                    
	  *    <li>copy output to map and VO</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return SavePendingTaskParentAndDetailOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SavePendingTaskParentAndDetailOutput savePendingTaskParentAndDetail(SavePendingTaskParentAndDetailInput inputVO, Map inputMap) {
        // Stores a new pending task: generates its ids and creation time, resolves channel-tenant
        // names and ids, splits the menu and page ids, inserts the parent row, then one
        // channel-tenant row per id. Each insert reads its values from globalMap, so every step
        // has to run before the insert that needs its keys.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		SavePendingTaskParentAndDetailOutput outputVO = new SavePendingTaskParentAndDetailOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// generate id, ptDetailId, createdDate
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("ptDetailId", WMSUtils.generateUUID());
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			// Filter channel tenant
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));
			// When channelTenantList has entries, names are resolved and the list is also stored
			// as JSON under channelTenantListString, the key getPendingTaskList later parses back
			// into channelTenantList.
			if(globalMap.get("channelTenantList") != null && ((List) globalMap.get("channelTenantList")).size() != 0){
				// Adds channelTenantIdList and the display names under channelDisplay and
				// tenantName, renamed from the service's channelNameDisplay and tenantNameDisplay.
				globalMap.putAll(baseSavePendingTaskParentAndDetailDisplayhelperserviceAppendChannelTenantName(globalMap));
				if(globalMap.get("channelTenantIdList") != null && ((List) globalMap.get("channelTenantIdList")).size() != 0){
					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
				}
				// convert channel tenant list to a JSON string
				globalMap.put("channelTenantListString", MapUtils.convertToStringJSON((List) globalMap.get("channelTenantList")));
			}
			// Filter channel tenant
			// splitMenuAndPageIdDetail
			globalMap.putAll(baseSavePendingTaskParentAndDetailCallSplitMenuAndPageIdDetail(globalMap));
			// The parent insert comes after the split so menuIdDetail and pageIdDetail already
			// hold the separated values.
			baseSavePendingTaskParentAndDetailSavePendingTaskParent(globalMap);
			if(globalMap.get("hasChannelTenant") != null && BooleanUtils.equals(globalMap.get("hasChannelTenant"), Boolean.TRUE)){
				//FOREACH CHANNEL TENANT LIST
				List channelTenantIds = (List) globalMap.get("channelTenantIdList");
				if(channelTenantIds != null && channelTenantIds.size() > 0){
					for(int i=0; i<channelTenantIds.size(); i++){
						// Each id is cast to String; an element of another type throws
						// ClassCastException and the whole save reports failure.
						String channelTenantId = (String) channelTenantIds.get(i);
						Map channelTenantMap = new HashMap();
						channelTenantMap.put("channelTenantId", channelTenantId);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						// Each channel-tenant row gets its own ptParentChTenantId, while the id
						// generated at the start stays the same for every row.
						globalMap.put("ptParentChTenantId", WMSUtils.generateUUID());
						globalMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
						baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(globalMap);
					}
					globalMap.remove("channelTenantMap_loop");
				}
				//FOREACH CHANNEL TENANT LIST
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * setStatusAndMessageAfterNextProcess                                                                      *
     ************************************************************************************************************/

	/**
	  *  <p>Set Status And Message After Next Process</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>check actionWfStatusCode and latestStageName</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return SetStatusAndMessageAfterNextProcessOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SetStatusAndMessageAfterNextProcessOutput setStatusAndMessageAfterNextProcess(SetStatusAndMessageAfterNextProcessInput inputVO, Map inputMap) {
        // Chooses the outcome of a workflow step from two inputs in priority order: a REJECTED
        // action wins over any stage; otherwise the stage name ApproverStage means more approvals
        // remain; anything else counts as final approval.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		SetStatusAndMessageAfterNextProcessOutput outputVO = new SetStatusAndMessageAfterNextProcessOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// check actionWfStatusCode and latestStageName
			if(StringUtils.equals(globalMap.get("actionWfStatusCode"), "REJECTED")){
				// Rejection ends the task: status REJECTED, taskEndFlag "Y", trxStatusCode "0004"
				// with its message key.
				globalMap.put("wfStatusCode", StringUtils.initObject("REJECTED"));
				globalMap.put("taskEndFlag", StringUtils.initObject("Y"));
				globalMap.put("trxStatusCode", StringUtils.initObject("0004"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.message.success.trxstatus.rejected"));
				globalMap.put(MESSAGE, StringUtils.initObject("lang.message.success.pendingtask.rejected"));
				// The reason is carried only in this branch, as paramReason, which the row update
				// sends as its reason.
				globalMap.put("paramReason", StringUtils.initObject(globalMap.get("reason")));
			} else if(StringUtils.equals(globalMap.get("latestStageName"), "ApproverStage")){
				// ApproverStage sets APPROVAL IN PROGRESS with trxStatusCode "0003" and leaves
				// taskEndFlag as supplied, "N" when called from executeApproveRejectPendingTask.
				globalMap.put("wfStatusCode", StringUtils.initObject("APPROVAL IN PROGRESS"));
				globalMap.put("trxStatusCode", StringUtils.initObject("0003"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.message.success.trxstatus.approvalinprogress"));
				globalMap.put(MESSAGE, StringUtils.initObject("lang.message.success.pendingtask.approved.and.waitingnextapproval"));
			} else {
				// Any other stage, a null one included, is final approval: APPROVED with
				// taskEndFlag "Y". trxStatusCode, trxStatusName and paramReason are not set in
				// this branch, so they keep their input values.
				globalMap.put(MESSAGE, StringUtils.initObject("lang.message.success.pendingtask.release"));
				globalMap.put("wfStatusCode", StringUtils.initObject("APPROVED"));
				globalMap.put("taskEndFlag", StringUtils.initObject("Y"));
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * checkUniquePendingTask                                                                                   *
     ************************************************************************************************************/

	/**
	  *  <p>Check Unique Pending Task</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>check multiple uniquePT</li>                    
	  *    <li>process multiple uniquePT</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return CheckUniquePendingTaskOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CheckUniquePendingTaskOutput checkUniquePendingTask(CheckUniquePendingTaskInput inputVO, Map inputMap) {
        // Refuses to create a pending task that duplicates an open one. In single mode any row
        // from the uniqueness query is a duplicate; in multiple mode each candidate row's stored
        // uniquePT JSON is compared key by key against the request's multipleUniquePT map.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		CheckUniquePendingTaskOutput outputVO = new CheckUniquePendingTaskOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Multiple mode runs only when isMultipleCheckUniquePT is TRUE; null or false falls to
			// the single-query branch.
			if(globalMap.get("isMultipleCheckUniquePT") != null && BooleanUtils.equals(globalMap.get("isMultipleCheckUniquePT"), Boolean.TRUE)){
				//FOR EACH PendingTask: compare its unique keys with the requested ones
				globalMap.put("pendingTaskList", baseCheckUniquePendingTaskGetPendingTask2(globalMap));
				// The keys to compare come from the request's map, so a key present only in a
				// stored task's JSON is never checked.
				globalMap.put("multipleUniquePTKeys", MapUtils.keys((Map) globalMap.get("multipleUniquePT")));
				List pendingTasks = (List) globalMap.get("pendingTaskList");
				if(pendingTasks != null && pendingTasks.size() > 0){
					for(int i=0; i<pendingTasks.size(); i++){
						Map pendingTask = (Map) pendingTasks.get(i);
						// Each stored task's uniquePT string is parsed into uniquePTMap on the row
						// itself before its keys are compared.
						globalMap.put("pendingTaskMap_loop", pendingTask);
						((Map) globalMap.get("pendingTaskMap_loop")).put("uniquePTMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("uniquePT"))));
						//UNIQUE KEY LIST
						List keys = (List) globalMap.get("multipleUniquePTKeys");
						if(keys != null && keys.size() > 0){
							for(int j=0; j<keys.size(); j++){
								// For each key, value holds the stored task's entry and paramValue
								// the request's; keyMap and multipleUniquePTKeyMap_loop are the
								// same map object, so the comparison below can read either.
								String key = (String) keys.get(j);
								Map keyMap = new HashMap();
								keyMap.put("key", key);
								globalMap.put("multipleUniquePTKeyMap_loop", keyMap);
								//Get Value in PT. Unique value in PT.
								Map uniquePTMap = (Map) ((Map) globalMap.get("pendingTaskMap_loop")).get("uniquePTMap");
								if(uniquePTMap != null){
									((Map) globalMap.get("multipleUniquePTKeyMap_loop")).put("value", StringUtils.initObject(uniquePTMap.get(((Map) globalMap.get("multipleUniquePTKeyMap_loop")).get("key"))));
								}
								//Get Value in multipleUniquePT variable. Unique value of the current request
								Map multipleUniquePT = (Map) globalMap.get("multipleUniquePT");
								if(multipleUniquePT != null){
									((Map) globalMap.get("multipleUniquePTKeyMap_loop")).put("paramValue", StringUtils.initObject(multipleUniquePT.get(((Map) globalMap.get("multipleUniquePTKeyMap_loop")).get("key"))));
								}
								//Compare
								if(StringUtils.equals(keyMap.get("paramValue"),((Map) globalMap.get("multipleUniquePTKeyMap_loop")).get("value"))){
									// One matching key is enough: with request
									// {"acct":"A1","cur":"USD"} and a stored task
									// {"acct":"A1","cur":"EUR"}, the acct match throws the exists
									// error.
									throw new CommonException("lang.message.error.pendingtask.exist");
								}
							}
							globalMap.remove("multipleUniquePTKeyMap_loop");
						}
						//UNIQUE KEY LIST
					}
					globalMap.remove("pendingTaskMap_loop");
				}
				//END FOREACH PendingTask
			} else {
				// Single mode: the query's row count decides, and one or more rows means a
				// duplicate. A null list from the DAO throws at the size call and is reported as
				// failure.
				globalMap.put("pendingTaskList", baseCheckUniquePendingTaskGetPendingTask(globalMap));
				if(((List) globalMap.get("pendingTaskList")).size() != 0){
					throw new CommonException("lang.message.error.pendingtask.exist");
				}
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * createPendingTaskSearchReport                                                                            *
     ************************************************************************************************************/

	/**
	  *  <p>Create Pending Task Search Report</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Create Pending Task Search Report</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return CreatePendingTaskSearchReportOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreatePendingTaskSearchReportOutput createPendingTaskSearchReport(CreatePendingTaskSearchReportInput inputVO, Map inputMap) {
        // Flattens pending-task rows into report lines: each line keeps menuName, actionTypeName,
        // displayValue, userIdDisplay and createdDateDisplay and is combined with additionalMap,
        // and results holds one line per row in the same order.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		CreatePendingTaskSearchReportOutput outputVO = new CreatePendingTaskSearchReportOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Create Pending Task Search Report
			Map pendingTaskMap = (Map) globalMap.get("pendingTaskMap");
			// Rows are taken from pendingTaskMap.data when pendingTaskMap is given, the shape
			// getPendingTaskList returns; otherwise any pendingTaskList already in the map is
			// used.
			if(pendingTaskMap != null){
				globalMap.put("pendingTaskList", (List) pendingTaskMap.get("data"));
			}
			List results = (List) globalMap.get("results");
			// results is always replaced by a new list, so lines passed in are dropped; with no
			// rows the output holds an empty results list.
			results = new ArrayList();
			globalMap.put("results", results);	
			List pendingTasks = (List) globalMap.get("pendingTaskList");
			if(pendingTasks != null && pendingTasks.size() > 0){
				for(int i=0; i<pendingTasks.size(); i++){
					Map pendingTask = (Map) pendingTasks.get(i);
					globalMap.put("pendingTaskMap_loop", pendingTask);
					// A fresh map per row; reusing one would make every results entry the same
					// object.
					Map pendingTaskMapNew = (Map) globalMap.get("pendingTaskMapNew");
					pendingTaskMapNew = new HashMap();
					globalMap.put("pendingTaskMapNew", pendingTaskMapNew);	
					Map pendingTaskMapNewRef = (Map) globalMap.get("pendingTaskMapNew");
					if(pendingTaskMapNewRef == null){
						pendingTaskMapNewRef = new HashMap();
						globalMap.put("pendingTaskMapNew", pendingTaskMapNewRef);	
					}
					pendingTaskMapNewRef.put("menuName", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("menuName")));
					pendingTaskMapNewRef.put("actionTypeName", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("actionTypeName")));
					pendingTaskMapNewRef.put("displayValue", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("displayValue")));
					pendingTaskMapNewRef.put("userIdDisplay", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("userIdDisplay")));
					pendingTaskMapNewRef.put("createdDateDisplay", StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("createdDateDisplay")));
					// Combines the line with additionalMap through MapUtils.putAll and stores what
					// that call returns as the line added to results.
					globalMap.put("pendingTaskMapNew", MapUtils.putAll((Map) globalMap.get("pendingTaskMapNew"), (Map) globalMap.get("additionalMap")));
					List resultList = (List) globalMap.get("results");
					if(resultList == null){
						resultList = new ArrayList();
						globalMap.put("results", resultList);	
					}
					resultList.add(globalMap.get("pendingTaskMapNew"));
				}
				globalMap.remove("pendingTaskMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * getTokenType                                                                                         *
     ************************************************************************************************************/

	/**
	  *  <p>Get Token Type User</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GetTokenTypeOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetTokenTypeOutput getTokenType(GetTokenTypeInput inputVO, Map inputMap) {
        // Reads the user's token record and checks its status against three status values the
        // caller supplies: active yields tokenType and deviceNo, inactive and locked are refused
        // with their own message keys.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GetTokenTypeOutput outputVO = new GetTokenTypeOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("tokenTypeUser", baseGetTokenTypeGetTokenType(globalMap));
			Map tokenTypeUser = (Map) globalMap.get("tokenTypeUser");
			// A null record leaves status as supplied with the input, so the checks below compare
			// that value.
			if(tokenTypeUser != null){
				globalMap.put("status", StringUtils.initObject(tokenTypeUser.get("status")));
			}
			// Only an active token publishes tokenType and deviceNo; a status that is neither
			// active, inactive nor locked passes without them.
			if(StringUtils.equals(globalMap.get("status"), globalMap.get("statusActive"))){
				Map tokenTypeUserInfo = (Map) globalMap.get("tokenTypeUser");
				if(tokenTypeUserInfo != null){
					globalMap.put("tokenType", StringUtils.initObject(tokenTypeUserInfo.get("tokenType")));
					globalMap.put("deviceNo", StringUtils.initObject(tokenTypeUserInfo.get("deviceNo")));
				}
			} //Close if checking StatusActive
			// Inactive and locked raise separate message keys, lang.inactive.token.approve and
			// lang.unlock.token.approve.
			if(StringUtils.equals(globalMap.get("status"), globalMap.get("statusInActive"))){
				throw new CommonException("lang.inactive.token.approve");
			}
			if(StringUtils.equals(globalMap.get("status"), globalMap.get("statusLocked"))){
				throw new CommonException("lang.unlock.token.approve");
			}
			// These debug lines write the whole token record and the device number to the log.
			logger.debug("tokenTypeUser " + StringUtils.convertToString(globalMap.get("tokenTypeUser")));
			logger.debug("tokenType " + StringUtils.convertToString(globalMap.get("tokenType")));
			logger.debug("deviceNo " + StringUtils.convertToString(globalMap.get("deviceNo")));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * getAuthTokenChalenge                                                                                     *
     ************************************************************************************************************/

	/**
	  *  <p>Get Auth Token Chalenge</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return GetAuthTokenChalengeOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAuthTokenChalengeOutput getAuthTokenChalenge(GetAuthTokenChalengeInput inputVO, Map inputMap) {
        // Issues a six-digit numeric challenge: nextInt(1000000) gives 0 to 999999 and %06d pads
        // it with zeros, so 42 becomes "000042".
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		GetAuthTokenChalengeOutput outputVO = new GetAuthTokenChalengeOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// get challenge
			globalMap.put("challenge", StringUtils.initObject(String.format("%06d", CHALLENGE_RANDOM.nextInt(1000000))));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * updateStatusBlockedUserAuth                                                                              *
     ************************************************************************************************************/

	/**
	  *  <p>UPDATE STATUSBLOCKEDUSERAUTH</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Update Status LOCKED</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return UpdateStatusBlockedUserAuthOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateStatusBlockedUserAuthOutput updateStatusBlockedUserAuth(UpdateStatusBlockedUserAuthInput inputVO, Map inputMap) {
        // Writes the blocked status for an auth device through the DAO;
        // updateCounterToAuthDevicebyUserId reaches it by service call, with status taken from
        // statusLocked.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		UpdateStatusBlockedUserAuthOutput outputVO = new UpdateStatusBlockedUserAuthOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Update Status LOCKED
			 baseUpdateStatusBlockedUserAuthUpdatePCC(globalMap);
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * updateCounterToAuthDevicebyUserId                                                                        *
     ************************************************************************************************************/

	/**
	  *  <p>Update Counter To Auth Device by UserId</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>get counter</li>                    
	  *    <li>case authenticateFlag = true</li>                    
	  *    <li>case authenticateFlag = false</li>                    
	  *    <li>Update Counter Failed Login</li>                    
	  *    <li>condition update counter check lock user</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return UpdateCounterToAuthDevicebyUserIdOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateCounterToAuthDevicebyUserIdOutput updateCounterToAuthDevicebyUserId(UpdateCounterToAuthDevicebyUserIdInput inputVO, Map inputMap) {
        // Tracks failed token authentications: reads the device's counter, resets it on success or
        // adds one on failure, saves it through a service call, and locks the device when the
        // count reaches 3.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		UpdateCounterToAuthDevicebyUserIdOutput outputVO = new UpdateCounterToAuthDevicebyUserIdOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("authDevice", baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(globalMap));
			Map authDevice = (Map) globalMap.get("authDevice");
			// A null device record leaves counter as supplied with the input; only an absent value
			// becomes 0 below.
			if(authDevice != null){
				globalMap.put("counter", IntegerUtils.initObject(authDevice.get("counter")));
			}
			logger.debug("counter" + StringUtils.convertToString(globalMap.get("counter")));
			if(globalMap.get("counter") == null){
				globalMap.put("counter", IntegerUtils.initObject(0));
			}
			// authenticateFlag TRUE resets the counter to 0 and FALSE adds one; with a null flag
			// the counter is unchanged but still saved.
			if(BooleanUtils.equals(globalMap.get("authenticateFlag"), Boolean.TRUE)){
				logger.debug("Success==================");
				globalMap.put("counter", IntegerUtils.initObject(0));
			}
			logger.debug("counter" + StringUtils.convertToString(globalMap.get("counter")));
			if(BooleanUtils.equals(globalMap.get("authenticateFlag"), Boolean.FALSE)){
				logger.debug("Error==============");
				globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
			}
			logger.debug("counter" + StringUtils.convertToString(globalMap.get("counter")));
			// Sends serialNo and the new counter to updateCounterStatusUserApprove; the reply's
			// structure replaces the one in globalMap.
			globalMap.putAll(baseUpdateCounterToAuthDevicebyUserIdUpdateCounterUser(globalMap));
			// The lock request is sent only when the new counter equals 3: 2 plus a failure gives
			// 3 and locks, while a later failure taking it to 4 does not send it again.
			if(IntegerUtils.equals(globalMap.get("counter"), 3)){
				logger.debug("Locked=============");
				globalMap.putAll(baseUpdateCounterToAuthDevicebyUserIdCallUpdateStatusBlockedUser(globalMap));
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * saveCustomerHistoryActiveandInactiveToken                                                                *
     ************************************************************************************************************/

	/**
	  *  <p>Save Customer History Active and InActive Token</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Save Customer Token History</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return SaveCustomerHistoryActiveandInactiveTokenOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveCustomerHistoryActiveandInactiveTokenOutput saveCustomerHistoryActiveandInactiveToken(SaveCustomerHistoryActiveandInactiveTokenInput inputVO, Map inputMap) {
        // Appends one token history row with a new id and the current time as activityDate; the
        // DAO receives the rest of the map as supplied.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		SaveCustomerHistoryActiveandInactiveTokenOutput outputVO = new SaveCustomerHistoryActiveandInactiveTokenOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Save Customer Token History
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
			baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(globalMap);
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * resetStatusTokenUserPCC                                                                                  *
     ************************************************************************************************************/

	/**
	  *  <p>Reset Status TokenUser PCC</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Reset Status TokenUser PCC</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return ResetStatusTokenUserPCCOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ResetStatusTokenUserPCCOutput resetStatusTokenUserPCC(ResetStatusTokenUserPCCInput inputVO, Map inputMap) {
        // Hands the map to the DAO's reset-status update and reports the DAO helper's "Y" and
        // saved message.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		ResetStatusTokenUserPCCOutput outputVO = new ResetStatusTokenUserPCCOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Reset Status TokenUser PCC
			baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(globalMap);
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * setConditionFlowHelper                                                                                   *
     ************************************************************************************************************/

	/**
	  *  <p>Set Condition Flow Helper</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Set Condition Flow Helper</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return SetConditionFlowHelperOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SetConditionFlowHelperOutput setConditionFlowHelper(SetConditionFlowHelperInput inputVO, Map inputMap) {
        // Turns a boolean into one of two caller-supplied values: inputBolean TRUE yields
        // valueTrue; anything else, null included, fails with lang.invalid.response.code.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		SetConditionFlowHelperOutput outputVO = new SetConditionFlowHelperOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Set Condition Flow Helper
			if(!BooleanUtils.equals(globalMap.get("inputBolean"), Boolean.TRUE)){
				// valueFalse is stored, but the throw on the next line skips copyMapToVO, so the
				// output carries only isSuccess "N" and the message key.
				globalMap.put("value", StringUtils.initObject(globalMap.get("valueFalse")));
				throw new CommonException("lang.invalid.response.code");
			} else {
				globalMap.put("value", StringUtils.initObject(globalMap.get("valueTrue")));
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * updateCounterStatusUserApprove                                                                           *
     ************************************************************************************************************/

	/**
	  *  <p>Update Counter Status UserApprove</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Update PCC</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return UpdateCounterStatusUserApproveOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateCounterStatusUserApproveOutput updateCounterStatusUserApprove(UpdateCounterStatusUserApproveInput inputVO, Map inputMap) {
        // Saves a device counter through the DAO; updateCounterToAuthDevicebyUserId reaches it by
        // service call with serialNo and counter.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		UpdateCounterStatusUserApproveOutput outputVO = new UpdateCounterStatusUserApproveOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Update PCC
			baseUpdateCounterStatusUserApproveUpdatePCC(globalMap);
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}

    /************************************************************************************************************
     * setAuthenticationFlagHardToken                                                                           *
     ************************************************************************************************************/

	/**
	  *  <p>Set Authentication Flag Hard Token</p>
	  *
	  *  <ul>              
	  *    <li>validateService</li>                    
	  *    <li>Set Authentication Flag Hard Token</li>                    
	  *    <li>copy property to VO for result set output</li>                    
	  *  </ul>
	  * 
	  * @param inputVO                                       
	  * @param inputMap                                       
	  * @return SetAuthenticationFlagHardTokenOutput 
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SetAuthenticationFlagHardTokenOutput setAuthenticationFlagHardToken(SetAuthenticationFlagHardTokenInput inputVO, Map inputMap) {
        // Converts the status of a preceding token check into authenticateFlag and then reports
        // success regardless, so callers read the check's outcome from the flag, not from
        // isSuccess.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

		SetAuthenticationFlagHardTokenOutput outputVO = new SetAuthenticationFlagHardTokenOutput();

		// initial map
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Set Authentication Flag Hard Token
			if(StringUtils.equals(globalMap.get(IS_SUCCESS), "Y")){
				// Only "Y" yields true; "N", null or any other value yields false.
				globalMap.put("authenticateFlag", BooleanUtils.initObject("true"));
			} else {
				globalMap.put("authenticateFlag", BooleanUtils.initObject("false"));
			}
			// isSuccess is forced to "Y" after the flag is set, so a failed token check is not
			// reported as a failure of this method.
			globalMap.put(IS_SUCCESS, StringUtils.initObject("Y"));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
		return outputVO;	
	}


    /************************************************************************************************************
     * Private Methods                                                                                          *
     ************************************************************************************************************/


    private Map baseSavePendingTaskCallCheckUniquePendingTask(Map globalMap)
            throws Exception 
    {
        // Runs checkUniquePendingTask with values from globalMap and passes globalMap itself as
        // that call's inputMap. A result other than "N" copies its status and message into
        // globalMap and returns an empty map; "N" becomes a CommonException carrying the check's
        // message, such as the exists key.
        Map result = new HashMap();
        CheckUniquePendingTaskInput inputVO =  new CheckUniquePendingTaskInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setIsMultipleCheckUniquePT(BooleanUtils.initObject(globalMap.get("isMultipleCheckUniquePT")));
	inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
	inputVO.setUniquePT(StringUtils.initObject(globalMap.get("uniquePT")));
	inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
	inputVO.setMultipleUniquePT((Map)globalMap.get("multipleUniquePT"));
	inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));

         CheckUniquePendingTaskOutput outputVO = checkUniquePendingTask(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Builds the startProcess request from globalMap: userId, params, modelMapping, the workflow
     * topic name and version numbers, plus the structure, timing and ancestorList keys.
     */
    private Map baseSavePendingTaskWFEngineLibraryServiceStartProcess(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        Map mapOutput;
        Map mapInput = new HashMap();
        mapInput.put("userId",StringUtils.initObject(globalMap.get("userId")));
	mapInput.put("params",(Map)globalMap.get("params"));
	mapInput.put("modelMapping",(Map)globalMap.get("modelMapping"));
	mapInput.put("wfServiceTopicName",StringUtils.initObject(globalMap.get("wfServiceTopicName")));
	mapInput.put("wfServiceVersionMajor",IntegerUtils.initObject(globalMap.get("wfServiceVersionMajor")));
	mapInput.put("wfServiceVersionMinor",IntegerUtils.initObject(globalMap.get("wfServiceVersionMinor")));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

         // The service and method are named as strings and the same request map is passed twice in
         // the argument array; the reply is cast to Map, and a null isSuccess in it counts as
         // success.
         mapOutput = (Map) callService("WFEngineLibraryService", "startProcess", new Object[]{mapInput,mapInput});
         String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    result.put("processInstanceId",mapOutput.get("processInstanceId"));
		result.put("appVars",mapOutput.get("appVars"));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Maps the values savePendingTaskParentAndDetail needs into its input VO; only the generated
     * id is returned for merging.
     */
    private Map baseSavePendingTaskCallSavePendingTaskParentAndDetail(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        SavePendingTaskParentAndDetailInput inputVO =  new SavePendingTaskParentAndDetailInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setUniquePT(StringUtils.initObject(globalMap.get("uniquePT")));
	inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
	inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
	inputVO.setProcessInstanceId(StringUtils.initObject(globalMap.get("processInstanceId")));
	inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
	inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("wfStatusCode")));
	inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
	inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
	inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
	inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
	inputVO.setFlowId(StringUtils.initObject(globalMap.get("flowId")));
	inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
	inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
	inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
	inputVO.setChannelTenantTable(StringUtils.initObject(globalMap.get("channelTenantTable")));
	inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
	inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
	inputVO.setUserIdDisplay(StringUtils.initObject(globalMap.get("userIdDisplay")));
	inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));

         SavePendingTaskParentAndDetailOutput outputVO = savePendingTaskParentAndDetail(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("id",outputVO.getId());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Returns the DAO's parent-row map without checks; the initial HashMap is replaced, so a null
     * from the DAO reaches the caller.
     */
    private Map baseGetPendingTaskGetPendingTaskParent(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
            result = appDao.baseGetPendingTaskGetPendingTaskParent(globalMap);
        return result;
    }
    /**
     * Fetches detailJSON for getPendingTask using the detailId just copied from the parent row.
     */
    private Map baseGetPendingTaskCallGetDetailPendingTaskByDetailId(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        GetDetailPendingTaskByDetailIdInput inputVO =  new GetDetailPendingTaskByDetailIdInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setType(StringUtils.initObject(globalMap.get("type")));
	inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));

         GetDetailPendingTaskByDetailIdOutput outputVO = getDetailPendingTaskByDetailId(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("detailJSON",outputVO.getDetailJSON());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Asks the cache-data service for the user's timezone through a MetaTopic call configured for
     * POST. The body carries structure and userId; the timing and ancestorList values travel in
     * headers instead.
     */
    private Map baseGetPendingTaskListPCCCacheDataServiceGetTimezoneByUserId(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId",
					1, -1);
	Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put("userId",globalMap.get("userId"));

         ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
			Map.class, HttpMethod.POST);
         param.setRequestBody(mapInput);

         Map headerInput = new HashMap();
         // Headers are strings made with String.valueOf, so an absent value is sent as the text
         // "null".
         headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
         headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
         headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
         // The header map is passed through the inherited checksum before it is attached to the
         // request.
         param.setRequestHeaderMapping(checksum(headerInput));

         ResponseEntity<Map> response = callService(metaTopic, param);
         Map mapOutput = response.getBody();
        String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    result.put("timezone",mapOutput.get("timezone"));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Passes role and channel-tenant values to prepareSystemCriteriaPendingTask and returns
     * isApprover and channelTenantIdListReturn for the list query.
     */
    private Map baseGetPendingTaskListCallPrepareSystemCriteriaPendingTask(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        PrepareSystemCriteriaPendingTaskInput inputVO =  new PrepareSystemCriteriaPendingTaskInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setRoleCode(StringUtils.initObject(globalMap.get("roleCode")));
	inputVO.setChannelTenantMap((Map)globalMap.get("channelTenantMap"));
	inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
	inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
	inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
	inputVO.setTenantCodeList((List)globalMap.get("tenantCodeList"));

         PrepareSystemCriteriaPendingTaskOutput outputVO = prepareSystemCriteriaPendingTask(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("isApprover",outputVO.getIsApprover());
	    result.put("channelTenantIdListReturn",outputVO.getChannelTenantIdListReturn());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Passes the screen's sort, date, key and paging options to prepareUICriteriaPendingTask and
     * returns the normalized set, which overwrites the caller's values when merged.
     */
    private Map baseGetPendingTaskListCallPrepareUICriteriaPendingTask(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        PrepareUICriteriaPendingTaskInput inputVO =  new PrepareUICriteriaPendingTaskInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSortColumn(StringUtils.initObject(globalMap.get("sortColumn")));
	inputVO.setSortType(StringUtils.initObject(globalMap.get("sortType")));
	inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));
	inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));
	inputVO.setIdentifierKey(StringUtils.initObject(globalMap.get("identifierKey")));
	inputVO.setPage(IntegerUtils.initObject(globalMap.get("page")));
	inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));

         PrepareUICriteriaPendingTaskOutput outputVO = prepareUICriteriaPendingTask(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("fromDate",outputVO.getFromDate());
	    result.put("toDate",outputVO.getToDate());
	    result.put("sortColumn",outputVO.getSortColumn());
	    result.put("sortType",outputVO.getSortType());
	    result.put("identifierKey",outputVO.getIdentifierKey());
	    result.put("pageSize",outputVO.getPageSize());
	    result.put("page",outputVO.getPage());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Returns the DAO's list of matching rows as it came back.
     */
    private List baseGetPendingTaskListGetPendingTaskList(Map globalMap)
            throws Exception 
    {
        List result = new ArrayList();
            result = appDao.baseGetPendingTaskListGetPendingTaskList(globalMap);
        return result;
    }
    /**
     * Feeds ptList to preparePagingSearchPendingTask as filteredPtList; filteredPtListSize comes
     * back renamed to ptListSize.
     */
    private Map baseGetPendingTaskListCallPreparePagingSearchPendingTask(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        PreparePagingSearchPendingTaskInput inputVO =  new PreparePagingSearchPendingTaskInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setPage(IntegerUtils.initObject(globalMap.get("page")));
	inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));
	inputVO.setFilteredPtList((List)globalMap.get("ptList"));

         PreparePagingSearchPendingTaskOutput outputVO = preparePagingSearchPendingTask(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("ptListSize",outputVO.getFilteredPtListSize());
	    result.put("fromIndex",outputVO.getFromIndex());
	    result.put("toIndex",outputVO.getToIndex());
	    result.put("totalPage",outputVO.getTotalPage());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Builds the per-row display request from shared values, dateFormat and timezone, and from the
     * row currently stored under pendingTaskMap_loop.
     */
    private Map baseGetPendingTaskListCallPrepareValueForSearchDisplay(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        PrepareValueForSearchDisplayInput inputVO =  new PrepareValueForSearchDisplayInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
	inputVO.setTimezone(StringUtils.initObject(globalMap.get("timezone")));
	// The row is read through pendingTaskMap_loop, so this helper throws a NullPointerException
	// when that key is absent.
	inputVO.setCreatedDate(DateUtils.convertToLong(((Map) globalMap.get("pendingTaskMap_loop")).get("createdDate")));
	inputVO.setUserIdDisplay(StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("userIdDisplay")));
	inputVO.setUserName(StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("userName")));

         PrepareValueForSearchDisplayOutput outputVO = prepareValueForSearchDisplay(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("createdByDisplay",outputVO.getCreatedByDisplay());
	    result.put("createdDateDisplay",outputVO.getCreatedDateDisplay());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Builds the nextProcess request with the process and task instance ids that identify the task
     * to advance, plus params and modelMapping.
     */
    private Map baseExecuteApproveRejectPendingTaskWFEngineLibraryServiceNextProcess(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        Map mapOutput;
        Map mapInput = new HashMap();
        mapInput.put("userId",StringUtils.initObject(globalMap.get("userId")));
	mapInput.put("params",(Map)globalMap.get("params"));
	mapInput.put("modelMapping",(Map)globalMap.get("modelMapping"));
	mapInput.put("processInstanceId",StringUtils.initObject(globalMap.get("processInstanceId")));
	mapInput.put("taskInstanceId",StringUtils.initObject(globalMap.get("taskInstanceId")));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

         mapOutput = (Map) callService("WFEngineLibraryService", "nextProcess", new Object[]{mapInput,mapInput});
         String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    result.put("processInstanceId",mapOutput.get("processInstanceId"));
	    // The workflow's stageName is returned as latestStageName, the name
	    // setStatusAndMessageAfterNextProcess tests.
	    result.put("latestStageName",mapOutput.get("stageName"));
		result.put("appVars",mapOutput.get("appVars"));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Passes the action, reason, stage and current taskEndFlag to
     * setStatusAndMessageAfterNextProcess and returns the five values it decides.
     */
    private Map baseExecuteApproveRejectPendingTaskCallSetStatusAndMessageAfterNextProcess(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        SetStatusAndMessageAfterNextProcessInput inputVO =  new SetStatusAndMessageAfterNextProcessInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setActionWfStatusCode(StringUtils.initObject(globalMap.get("actionWfStatusCode")));
	inputVO.setType(StringUtils.initObject(globalMap.get("type")));
	inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));
	inputVO.setLatestStageName(StringUtils.initObject(globalMap.get("latestStageName")));
	inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));

         SetStatusAndMessageAfterNextProcessOutput outputVO = setStatusAndMessageAfterNextProcess(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("wfStatusCode",outputVO.getWfStatusCode());
	    result.put("taskEndFlag",outputVO.getTaskEndFlag());
	    result.put("trxStatusCode",outputVO.getTrxStatusCode());
	    result.put("trxStatusName",outputVO.getTrxStatusName());
	    result.put("paramReason",outputVO.getParamReason());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Sends the decision to updatePendingTaskById; the reason comes from paramReason, which only
     * the rejection branch sets.
     */
    private Map baseExecuteApproveRejectPendingTaskCallUpdatePendingTaskById(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        UpdatePendingTaskByIdInput inputVO =  new UpdatePendingTaskByIdInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setId(StringUtils.initObject(globalMap.get("id")));
	inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));
	inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("wfStatusCode")));
	inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
	inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setReason(StringUtils.initObject(globalMap.get("paramReason")));

         UpdatePendingTaskByIdOutput outputVO = updatePendingTaskById(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
    	    // Nothing is merged back and globalMap's status is left as it was; only an "N" result
    	    // has an effect, by throwing.
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Parent-row lookup by process instance; returns the DAO's map as it came back.
     */
    private Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
            result = appDao.baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(globalMap);
        return result;
    }
    /**
     * Same detail fetch as for getPendingTask, here with the detailId of the parent found by
     * process instance.
     */
    private Map baseGetPendingTaskByProcessInstanceIdCallGetDetailPendingTaskByDetailId(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        GetDetailPendingTaskByDetailIdInput inputVO =  new GetDetailPendingTaskByDetailIdInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setType(StringUtils.initObject(globalMap.get("type")));
	inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));

         GetDetailPendingTaskByDetailIdOutput outputVO = getDetailPendingTaskByDetailId(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("detailJSON",outputVO.getDetailJSON());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Runs the DAO update and then records success in globalMap; an exception from the DAO
     * propagates to the public method's catch.
     */
    private void baseUpdatePendingTaskUpdatePendingTask(Map globalMap)
            throws Exception 
    {
        appDao.baseUpdatePendingTaskUpdatePendingTask(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * Timezone lookup for the header view, built the same way as the list's lookup.
     */
    private Map baseGetPendingTaskHeaderDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId",
					1, -1);
	Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put("userId",globalMap.get("userId"));

         ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
			Map.class, HttpMethod.POST);
         param.setRequestBody(mapInput);

         Map headerInput = new HashMap();
         headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
         headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
         headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
         param.setRequestHeaderMapping(checksum(headerInput));

         ResponseEntity<Map> response = callService(metaTopic, param);
         Map mapOutput = response.getBody();
        String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    result.put("timezone",mapOutput.get("timezone"));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Requests the user's channel-tenant ids limited to the given channel and tenants. structure
     * is put twice, and the later put leaves the raw globalMap value in the request.
     */
    private Map basePrepareSystemCriteriaPendingTaskPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        Map mapOutput;
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("channelTenantMap",(Map)globalMap.get("channelTenantMap"));
	mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
	mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
	mapInput.put("channelCode",StringUtils.initObject(globalMap.get("channelCode")));
	mapInput.put("tenantCodeList",(List)globalMap.get("tenantCodeList"));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

         mapOutput = (Map) callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList", new Object[]{mapInput,mapInput});
         String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    result.put("channelTenantIdListReturn",mapOutput.get("channelTenantIdListReturn"));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Asks the page-helper service for the page count of filteredPtListSize rows at pageSize rows
     * per page.
     */
    private Map basePreparePagingSearchPendingTaskPagehelperserviceCalculateTotalPage(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        Map mapOutput;
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("filteredPtListSize")));
	mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

         mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput,mapInput});
         String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    result.put("totalPage",mapOutput.get("totalPage"));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Requests wildcards on both sides for identifierKey by setting endWildCardOnly to false; the
     * wrapped value comes back under identifierKey.
     */
    private Map basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaIdentifierKey(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO =  new AppendWildcardToSearchCriteriaInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("identifierKey")));
	inputVO.setEndWildCardOnly(false);

         AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("identifierKey",outputVO.getSearchCriteria());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * DAO by-id update of the parent row; status and message are set only after it returns without
     * throwing.
     */
    private void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map globalMap)
            throws Exception 
    {
        appDao.baseUpdatePendingTaskByIdUpdatePendingTaskById(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * Detail-only insert; it relies on ptDetailId set by the caller just before.
     */
    private void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map globalMap)
            throws Exception 
    {
        appDao.baseSavePendingTaskDetailOnlySavePendingTaskDetail(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * Parent-row read that precedes the in-progress update.
     */
    private Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
            result = appDao.baseUpdatePendingTaskToInProgressGetPendingTaskParent(globalMap);
        return result;
    }
    /**
     * In-progress update; currentWfStatusCode, detailId and updatedDate are already in the map
     * when it runs.
     */
    private void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map globalMap)
            throws Exception 
    {
        appDao.baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * Rollback write: the same by-id update as approval, but the status sent is paramWfStatusCode
     * and no reason is passed.
     */
    private Map baseUpdatePendingTaskRollbackCallUpdatePendingTaskById(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        UpdatePendingTaskByIdInput inputVO =  new UpdatePendingTaskByIdInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setId(StringUtils.initObject(globalMap.get("id")));
	inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));
	inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("paramWfStatusCode")));
	inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
	inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

         UpdatePendingTaskByIdOutput outputVO = updatePendingTaskById(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Calls detailservice.getDetailByDetailId with type and detailId and returns only detailJSON.
     */
    private Map baseGetDetailPendingTaskByDetailIdDetailserviceGetDetailByDetailId(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        Map mapOutput;
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("type",StringUtils.initObject(globalMap.get("type")));
	mapInput.put("detailId",StringUtils.initObject(globalMap.get("detailId")));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

         mapOutput = (Map) callService("detailservice", "getDetailByDetailId", new Object[]{mapInput,mapInput});
         String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    result.put("detailJSON",mapOutput.get("detailJSON"));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Asks displayhelperservice to resolve names for channelTenantList; the reply supplies the ids
     * and the display names.
     */
    private Map baseSavePendingTaskParentAndDetailDisplayhelperserviceAppendChannelTenantName(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        Map mapOutput;
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

         mapOutput = (Map) callService("displayhelperservice", "appendChannelTenantName", new Object[]{mapInput,mapInput});
         String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    result.put("channelTenantIdList",mapOutput.get("channelTenantIdList"));
	    result.put("channelDisplay",mapOutput.get("channelNameDisplay"));
	    result.put("tenantName",mapOutput.get("tenantNameDisplay"));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Runs splitMenuAndPageIdDetail on pageIdDetail and returns both parts, so the merge replaces
     * the combined pageIdDetail with its page part.
     */
    private Map baseSavePendingTaskParentAndDetailCallSplitMenuAndPageIdDetail(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        SplitMenuAndPageIdDetailInput inputVO =  new SplitMenuAndPageIdDetailInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));

         SplitMenuAndPageIdDetailOutput outputVO = splitMenuAndPageIdDetail(inputVO,globalMap);
         String status = outputVO.getIsSuccess();
        if (!("N".equals(status)))
        {
	    result.put("menuIdDetail",outputVO.getMenuIdDetail());
	    result.put("pageIdDetail",outputVO.getPageIdDetail());
	    globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
	    globalMap.put(MESSAGE,outputVO.getMessage());
    	    return result;
	}
        else
        {
            throw new CommonException(outputVO.getMessage());
        }     
    }
    /**
     * Parent-row insert from the map's current values.
     */
    private void baseSavePendingTaskParentAndDetailSavePendingTaskParent(Map globalMap)
            throws Exception 
    {
        appDao.baseSavePendingTaskParentAndDetailSavePendingTaskParent(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * One channel-tenant row insert, run once per id with ptParentChTenantId and channelTenantId
     * refreshed before each call.
     */
    private void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(Map globalMap)
            throws Exception 
    {
        appDao.baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * Candidate rows for the multiple-key check; the caller parses each row's uniquePT entry as
     * JSON.
     */
    private List baseCheckUniquePendingTaskGetPendingTask2(Map globalMap)
            throws Exception 
    {
        List result = new ArrayList();
            result = appDao.baseCheckUniquePendingTaskGetPendingTask2(globalMap);
        return result;
    }
    /**
     * Rows for the single uniqueness check; the caller counts any row as a duplicate.
     */
    private List baseCheckUniquePendingTaskGetPendingTask(Map globalMap)
            throws Exception 
    {
        List result = new ArrayList();
            result = appDao.baseCheckUniquePendingTaskGetPendingTask(globalMap);
        return result;
    }
    /**
     * Token record of the user; a null result leaves status untouched in the caller.
     */
    private Map baseGetTokenTypeGetTokenType(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
            result = appDao.baseGetTokenTypeGetTokenType(globalMap);
        return result;
    }
    /**
     * DAO write of the blocked status.
     */
    private void baseUpdateStatusBlockedUserAuthUpdatePCC(Map globalMap)
            throws Exception 
    {
        appDao.baseUpdateStatusBlockedUserAuthUpdatePCC(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * Device record whose counter entry the caller reads.
     */
    private Map baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
            result = appDao.baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(globalMap);
        return result;
    }
    /**
     * Saves the counter by naming this service and updateCounterStatusUserApprove in callService
     * rather than calling the method directly.
     */
    private Map baseUpdateCounterToAuthDevicebyUserIdUpdateCounterUser(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        Map mapOutput;
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("serialNo",StringUtils.initObject(globalMap.get("serialNo")));
	mapInput.put("counter",IntegerUtils.initObject(globalMap.get("counter")));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

         mapOutput = (Map) callService("PCCCAPendingTaskService", "updateCounterStatusUserApprove", new Object[]{mapInput,mapInput});
         String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    // The reply's structure is returned and overwrites the caller's value when merged.
	    result.put(STRUCTURE,mapOutput.get(STRUCTURE));
	    globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
	    globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * Requests the locked status for serialNo, sending the caller's statusLocked value as status.
     */
    private Map baseUpdateCounterToAuthDevicebyUserIdCallUpdateStatusBlockedUser(Map globalMap)
            throws Exception 
    {
        Map result = new HashMap();
        Map mapOutput;
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("status",StringUtils.initObject(globalMap.get("statusLocked")));
	mapInput.put("serialNo",StringUtils.initObject(globalMap.get("serialNo")));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

         mapOutput = (Map) callService("PCCCAPendingTaskService", "updateStatusBlockedUserAuth", new Object[]{mapInput,mapInput});
         String status = (String)mapOutput.get(IS_SUCCESS);
        if (!("N".equals(status)))
        {
	    // This helper does not copy the reply's isSuccess or message into globalMap; only
	    // structure is returned.
	    result.put(STRUCTURE,mapOutput.get(STRUCTURE));
    	    return result;
	}
        else
        {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }     
    }
    /**
     * History insert; id and activityDate are set by the caller first.
     */
    private void baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(Map globalMap)
            throws Exception 
    {
        appDao.baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * Reset update of the token user's status.
     */
    private void baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(Map globalMap)
            throws Exception 
    {
        appDao.baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }
    /**
     * Counter update behind updateCounterStatusUserApprove.
     */
    private void baseUpdateCounterStatusUserApproveUpdatePCC(Map globalMap)
            throws Exception 
    {
        appDao.baseUpdateCounterStatusUserApproveUpdatePCC(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");
    }

    
	/**
	 * Copies bean properties to map entries through java.beans introspection: every property with
	 * a getter, including the class property from getClass, is put under its name, null values
	 * included.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
    }

    /**
     * Fills every property that has a setter from the map entry of the same name; an absent key
     * passes null to the setter, and a value of the wrong type makes invoke throw
     * IllegalArgumentException, which the calling method's catch reports as failure.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// BigInteger values from the database are written as int
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));	
				}	
			}
		}
    }
}
