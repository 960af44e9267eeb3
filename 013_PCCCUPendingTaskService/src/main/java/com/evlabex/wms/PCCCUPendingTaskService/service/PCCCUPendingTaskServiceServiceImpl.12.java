package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCCUPendingTaskService.dao.PCCCUPendingTaskServiceDao;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private steps share one state map, globalMap. Each step reads its inputs
 * from globalMap, calls a local helper or a remote service, and returns the outputs in a new map.
 * On success most steps also copy isSuccess and message into globalMap. A status of exactly "N"
 * raises CommonException with the callee's message, and globalMap is left as it was.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements
		PCCCUPendingTaskServiceService {

	@Autowired
	private PCCCUPendingTaskServiceDao appDao;

	private List baseGetPendingTaskListGetPendingTaskList(
			Map globalMap
	) throws Exception {

		List result = new ArrayList();

		result = appDao.baseGetPendingTaskListGetPendingTaskList(
				globalMap
		);

		return result;
	}

	/**
	 * Turns the raw search fields into the criteria the pending-task query uses. The input
	 * trxAmount and rangeAmountType come back as the fromTrxAmount and toTrxAmount bounds.
	 */
	private Map baseGetPendingTaskListCallPrepareUICriteriaPendingTask(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		PrepareUICriteriaPendingTaskInput inputVO = new PrepareUICriteriaPendingTaskInput();

		inputVO.setStructure(
				StringUtils.initObject(globalMap.get("structure"))
		);

		inputVO.setSearchCategory(
				StringUtils.initObject(globalMap.get("searchCategory"))
		);

		inputVO.setReferenceType(
				StringUtils.initObject(globalMap.get("referenceType"))
		);

		inputVO.setDateType(
				StringUtils.initObject(globalMap.get("dateType"))
		);

		inputVO.setTrxAmount(
				BigDecimalUtils.initObject(globalMap.get("trxAmount"))
		);

		inputVO.setSortColumn(
				StringUtils.initObject(globalMap.get("sortColumn"))
		);

		inputVO.setSortType(
				StringUtils.initObject(globalMap.get("sortType"))
		);

		inputVO.setReferenceNo(
				StringUtils.initObject(globalMap.get("referenceNo"))
		);

		inputVO.setFromDate(
				DateUtils.convertToLong(globalMap.get("fromDate"))
		);

		inputVO.setToDate(
				DateUtils.convertToLong(globalMap.get("toDate"))
		);

		inputVO.setFileName(
				StringUtils.initObject(globalMap.get("fileName"))
		);

		inputVO.setRangeAmountType(
				StringUtils.initObject(globalMap.get("rangeAmountType"))
		);

		PrepareUICriteriaPendingTaskOutput outputVO = prepareUICriteriaPendingTask(
				inputVO,
				globalMap
		);

		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. A null status, or any other value, is
		// treated as success.
		if (!"N".equals(status)) {

			result.put(
					"referenceNo",
					outputVO.getReferenceNo()
			);

			result.put(
					"fromDate",
					outputVO.getFromDate()
			);

			result.put(
					"toDate",
					outputVO.getToDate()
			);

			result.put(
					"fileName",
					outputVO.getFileName()
			);

			result.put(
					"fromTrxAmount",
					outputVO.getFromTrxAmount()
			);

			result.put(
					"toTrxAmount",
					outputVO.getToTrxAmount()
			);

			result.put(
					"sortColumn",
					outputVO.getSortColumn()
			);

			result.put(
					"sortType",
					outputVO.getSortType()
			);

			result.put(
					"systemDocumentNo",
					outputVO.getSystemDocumentNo()
			);

			result.put(
					"customerReferenceNo",
					outputVO.getCustomerReferenceNo()
			);

			result.put(
					"systemReferenceNo",
					outputVO.getSystemReferenceNo()
			);

			result.put(
					"fromCreatedDate",
					outputVO.getFromCreatedDate()
			);

			result.put(
					"toCreatedDate",
					outputVO.getToCreatedDate()
			);

			result.put(
					"fromInstructionDate",
					outputVO.getFromInstructionDate()
			);

			result.put(
					"toInstructionDate",
					outputVO.getToInstructionDate()
			);

			// Writing status into globalMap means the next step sees this step's isSuccess and
			// message. On the failure branch nothing is written, so globalMap keeps the previous
			// step's values.
			globalMap.put(
					"isSuccess",
					outputVO.getIsSuccess()
			);

			globalMap.put(
					"message",
					outputVO.getMessage()
			);

			return result;

		} else {

			throw new CommonException(outputVO.getMessage());

		}
	}

	/**
	 * Fetches the service/menu/account map for the corporate user group. The caller's
	 * corpUserGroupChTenantId is sent under the key userGroupChTenantId.
	 */
	private Map baseGetPendingTaskListPcccausergroupserviceGetServiceMenuAccountMapByUserGroupChTenantId(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(
				"structure",
				StringUtils.initObject(globalMap.get("structure"))
		);

		mapInput.put(
				"userGroupChTenantId",
				StringUtils.initObject(globalMap.get("corpUserGroupChTenantId"))
		);

		// This put replaces the converted value stored under "structure" above, so the callee
		// receives the raw globalMap value.
		mapInput.put(
				"structure",
				globalMap.get("structure")
		);

		mapInput.put(
				"_startTime_",
				globalMap.get("_startTime_")
		);

		mapInput.put(
				"_timeout_",
				globalMap.get("_timeout_")
		);

		mapInput.put(
				"ancestorList",
				globalMap.get("ancestorList")
		);

		Map mapOutput = (Map) callService("pcccausergroupservice",
				"getServiceMenuAccountMapByUserGroupChTenantId", new Object[]{
						mapInput,
						mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			// The callee returns this under "groupMap". It is stored under the name that
			// baseGetPendingTaskListCallIsUserAllowedToApprove reads from globalMap.
			result.put(
					"serviceMenuAccountMap",
					mapOutput.get("groupMap")
			);

			globalMap.put(
					"isSuccess",
					mapOutput.get("isSuccess")
			);

			globalMap.put(
					"message",
					mapOutput.get("message")
			);

			return result;

		} else {

			throw new CommonException(
					(String) mapOutput.get("message")
			);

		}
	}

	/**
	 * Builds the list of config keys used by the config-properties lookup, which reads them from
	 * globalMap under "keys".
	 */
	private Map baseGetPendingTaskListCallAddKeyToList(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		AddKeyToListInput inputVO = new AddKeyToListInput();

		inputVO.setStructure(
				StringUtils.initObject(globalMap.get("structure"))
		);

		AddKeyToListOutput outputVO = addKeyToList(
				inputVO,
				globalMap
		);

		String status = outputVO.getIsSuccess();
		// Unlike the other steps, a success here does not update isSuccess or message in
		// globalMap.
		if (!"N".equals(status)) {

			result.put(
					"keys",
					outputVO.getKeys()
			);

			return result;

		} else {

			throw new CommonException(outputVO.getMessage());

		}
	}

	/**
	 * POSTs the keys to the configurator service and returns the matching properties as
	 * configPropertiesMap.
	 */
	private Map baseGetPendingTaskListConfiguratorServiceGetConfigPropertiesByKeys(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic(
				"configuratorService",
				"getConfigPropertiesByKeys",
				1,
				-1
		);

		Map mapInput = new HashMap();

		mapInput.put(
				"keys",
				globalMap.get("keys")
		);

		mapInput.put(
				"structure",
				globalMap.get("structure")
		);

		ServiceParameter<Map, Map> param = new ServiceParameter(
				Map.class,
				HttpMethod.POST
		);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();

		// String.valueOf turns a missing value into the text "null", so the header is always
		// present even when globalMap lacks the entry.
		headerInput.put(
				"_startTime_",
				String.valueOf(globalMap.get("_startTime_"))
		);

		headerInput.put(
				"ancestorList",
				String.valueOf(globalMap.get("ancestorList"))
		);

		headerInput.put(
				"_timeout_",
				String.valueOf(globalMap.get("_timeout_"))
		);

		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(
				metaTopic,
				param
		);

		Map mapOutput = (Map) response.getBody();

		// The cast expects isSuccess to be a String. Any other type throws ClassCastException
		// before the status test.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			// The service answers with "attributeMap". This is renamed to the key that the
			// approval-check steps read from globalMap.
			result.put(
					"configPropertiesMap",
					mapOutput.get("attributeMap")
			);

			globalMap.put(
					"isSuccess",
					mapOutput.get("isSuccess")
			);

			globalMap.put(
					"message",
					mapOutput.get("message")
			);

			return result;

		} else {

			throw new CommonException(
					(String) mapOutput.get("message")
			);

		}
	}

	/**
	 * Formats one pending task for display. The task must be in globalMap under
	 * "pendingTaskMap_loop".
	 */
	private Map baseGetPendingTaskListCallPrepareValueForSearchDisplay(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		PrepareValueForSearchDisplayInput inputVO = new PrepareValueForSearchDisplayInput();

		inputVO.setStructure(
				StringUtils.initObject(globalMap.get("structure"))
		);

		// If "pendingTaskMap_loop" is absent, the cast yields null and the get call throws
		// NullPointerException. A non-Map value throws ClassCastException.
		inputVO.setDebitAccountNo(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("debitAccountNo"))
		);

		inputVO.setCreditAccountNo(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("creditAccountNo"))
		);

		inputVO.setInstructionDate(
				DateUtils.convertToLong(((Map) globalMap.get("pendingTaskMap_loop")).get("instructionDate"))
		);

		inputVO.setDateFormat(
				StringUtils.initObject(globalMap.get("dateFormat"))
		);

		inputVO.setTimezone(
				StringUtils.initObject(globalMap.get("timezone"))
		);

		inputVO.setDebitAccountName(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("debitAccountName"))
		);

		inputVO.setDebitAccountCurrCode(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("debitAccountCurrCode"))
		);

		inputVO.setCreditAccountName(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("creditAccountName"))
		);

		inputVO.setCreditAccountCurrCode(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("creditAccountCurrCode"))
		);

		inputVO.setTrxCurrencyCode(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("trxCurrencyCode"))
		);

		inputVO.setInstitutionCode(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("institutionCode"))
		);

		inputVO.setInstitutionName(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("institutionName"))
		);

		PrepareValueForSearchDisplayOutput outputVO = prepareValueForSearchDisplay(
				inputVO,
				globalMap
		);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put(
					"debitAccountDisplay",
					outputVO.getDebitAccountDisplay()
			);

			result.put(
					"creditAccountDisplay",
					outputVO.getCreditAccountDisplay()
			);

			result.put(
					"trxAmountDisplay",
					outputVO.getTrxAmountDisplay()
			);

			result.put(
					"instructionDateDisplay",
					outputVO.getInstructionDateDisplay()
			);

			result.put(
					"institutionDisplay",
					outputVO.getInstitutionDisplay()
			);

			globalMap.put(
					"isSuccess",
					outputVO.getIsSuccess()
			);

			globalMap.put(
					"message",
					outputVO.getMessage()
			);

			return result;

		} else {

			throw new CommonException(outputVO.getMessage());

		}
	}

	/**
	 * Decides whether the current user may approve the task in "pendingTaskMap_loop". It uses the
	 * serviceMenuAccountMap and configPropertiesMap that earlier steps produced.
	 */
	private Map baseGetPendingTaskListCallIsUserAllowedToApprove(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		IsUserAllowedToApproveInput inputVO = new IsUserAllowedToApproveInput();

		inputVO.setStructure(
				StringUtils.initObject(globalMap.get("structure"))
		);

		inputVO.setTrxType(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("trxType"))
		);

		// These two maps must already be in globalMap from the earlier lookups. If they are not,
		// null is passed on.
		inputVO.setServiceMenuAccountMap(
				(Map) globalMap.get("serviceMenuAccountMap")
		);

		inputVO.setConfigPropertiesMap(
				(Map) globalMap.get("configPropertiesMap")
		);

		inputVO.setDebitAccountNo(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("debitAccountNo"))
		);

		// This listing step always passes false here, while still sending the group approval
		// limits and the amount below.
		inputVO.setIsCheckAuthLimit(
				false
		);

		inputVO.setUserGroupId(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("userGroupId"))
		);

		inputVO.setPreviousUserGroupId(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("previousUserGroupId"))
		);

		inputVO.setTrxAmountEquivalent(
				BigDecimalUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("trxAmountEquivalent"))
		);

		inputVO.setIntraGroupApprovalLimit(
				BigDecimalUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("intraGroupApprovalLimit"))
		);

		inputVO.setCrossGroupApprovalLimit(
				BigDecimalUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("crossGroupApprovalLimit"))
		);

		inputVO.setUserGroupChTenantId(
				StringUtils.initObject(globalMap.get("corpUserGroupChTenantId"))
		);

		inputVO.setServiceCode(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("serviceCode"))
		);

		inputVO.setMenuCode(
				StringUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("menuCode"))
		);

		IsUserAllowedToApproveOutput outputVO = isUserAllowedToApprove(
				inputVO,
				globalMap
		);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put(
					"isAllowed",
					outputVO.getIsAllowed()
			);

			globalMap.put(
					"isSuccess",
					outputVO.getIsSuccess()
			);

			globalMap.put(
					"message",
					outputVO.getMessage()
			);

			return result;

		} else {

			throw new CommonException(outputVO.getMessage());

		}
	}

	/**
	 * Works out paging for the filtered task list. It returns the list size, the index bounds for
	 * the current page and the total page count.
	 */
	private Map baseGetPendingTaskListCallPreparePagingSearchPendingTask(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		PreparePagingSearchPendingTaskInput inputVO = new PreparePagingSearchPendingTaskInput();

		inputVO.setStructure(
				StringUtils.initObject(globalMap.get("structure"))
		);

		inputVO.setPage(
				IntegerUtils.initObject(globalMap.get("page"))
		);

		inputVO.setPageSize(
				IntegerUtils.initObject(globalMap.get("pageSize"))
		);

		inputVO.setFilteredPtList(
				(List) globalMap.get("filteredPtList")
		);

		PreparePagingSearchPendingTaskOutput outputVO = preparePagingSearchPendingTask(
				inputVO,
				globalMap
		);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put(
					"filteredPtListSize",
					outputVO.getFilteredPtListSize()
			);

			result.put(
					"fromIndex",
					outputVO.getFromIndex()
			);

			result.put(
					"toIndex",
					outputVO.getToIndex()
			);

			result.put(
					"totalPage",
					outputVO.getTotalPage()
			);

			globalMap.put(
					"isSuccess",
					outputVO.getIsSuccess()
			);

			globalMap.put(
					"message",
					outputVO.getMessage()
			);

			return result;

		} else {

			throw new CommonException(outputVO.getMessage());

		}
	}

	/**
	 * Reads all configuration for one structure with a GET. The structure is part of the path, not
	 * the body.
	 */
	private Map baseExecuteApproveRejectPendingTaskConfiguratorServiceGetConfigProperties(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		// String concatenation turns a null structure into the literal path segment
		// "getConfigProperties/null". The trailing empty string adds nothing.
		MetaTopic metaTopic = new MetaTopic(
				"configuratorService",
				"getConfigProperties/" + globalMap.get("structure") + "",
				1,
				-1
		);

		ServiceParameter<Map, Map> param = new ServiceParameter(
				Map.class,
				HttpMethod.GET
		);

		Map headerInput = new HashMap();

		headerInput.put(
				"_startTime_",
				String.valueOf(globalMap.get("_startTime_"))
		);

		headerInput.put(
				"ancestorList",
				String.valueOf(globalMap.get("ancestorList"))
		);

		headerInput.put(
				"_timeout_",
				String.valueOf(globalMap.get("_timeout_"))
		);

		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(
				metaTopic,
				param
		);

		Map mapOutput = (Map) response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put(
					"configPropertiesMap",
					mapOutput.get("attributeMap")
			);

			globalMap.put(
					"isSuccess",
					mapOutput.get("isSuccess")
			);

			globalMap.put(
					"message",
					mapOutput.get("message")
			);

			return result;

		} else {

			throw new CommonException(
					(String) mapOutput.get("message")
			);

		}
	}

	/**
	 * Checks the authorized limit for the current approver. It passes the rate map, currency
	 * codes, the local currency and the rounding scale so the callee can work with equivalent
	 * amounts.
	 */
	private Map baseExecuteApproveRejectPendingTaskCallCheckAuthorizedLimit(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		CheckAuthorizedLimitInput inputVO = new CheckAuthorizedLimitInput();

		inputVO.setStructure(
				StringUtils.initObject(globalMap.get("structure"))
		);

		inputVO.setTaskInstanceName(
				StringUtils.initObject(globalMap.get("taskInstanceName"))
		);

		inputVO.setCreatedBy(
				StringUtils.initObject(globalMap.get("createdBy"))
		);

		inputVO.setCrossActorId(
				StringUtils.initObject(globalMap.get("crossActorId"))
		);

		inputVO.setUserId(
				StringUtils.initObject(globalMap.get("userId"))
		);

		inputVO.setRateMap(
				(Map) globalMap.get("rateMap")
		);

		inputVO.setCurrencyMatrixCode(
				StringUtils.initObject(globalMap.get("currencyMatrixCode"))
		);

		inputVO.setTrxCurrencyCode(
				StringUtils.initObject(globalMap.get("trxCurrencyCode"))
		);

		inputVO.setTrxAmount(
				BigDecimalUtils.initObject(globalMap.get("trxAmount"))
		);

		inputVO.setChannelTenantId(
				StringUtils.initObject(globalMap.get("channelTenantId"))
		);

		inputVO.setTenantCode(
				StringUtils.initObject(globalMap.get("tenantCode"))
		);

		inputVO.setConfigPropertiesMap(
				(Map) globalMap.get("configPropertiesMap")
		);

		inputVO.setCorporateUserGroupId(
				StringUtils.initObject(globalMap.get("corporateUserGroupId"))
		);

		inputVO.setLocalCurrencyCode(
				StringUtils.initObject(globalMap.get("localCurrencyCode"))
		);

		inputVO.setRoundScale(
				IntegerUtils.initObject(globalMap.get("roundScale"))
		);

		CheckAuthorizedLimitOutput outputVO = checkAuthorizedLimit(
				inputVO,
				globalMap
		);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			// The step outputs both taskSkip and limitSuccess. The success branch only copies them
			// into the result and does not branch on them.
			result.put(
					"taskSkip",
					outputVO.getTaskSkip()
			);

			result.put(
					"limitSuccess",
					outputVO.getLimitSuccess()
			);

			globalMap.put(
					"isSuccess",
					outputVO.getIsSuccess()
			);

			globalMap.put(
					"message",
					outputVO.getMessage()
			);

			return result;

		} else {

			throw new CommonException(outputVO.getMessage());

		}
	}

	/**
	 * Asks the workflow engine to advance the given process instance and task. It returns the
	 * process id, the stage reached and the application variables.
	 */
	private Map baseExecuteApproveRejectPendingTaskWFEngineLibraryServiceNextProcess(
			Map globalMap
	) throws Exception {

		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(
				"userId",
				StringUtils.initObject(globalMap.get("userId"))
		);

		// The casts fail with ClassCastException if params or modelMapping hold a value that is
		// not a Map. A missing entry is passed as null.
		mapInput.put(
				"params",
				(Map) globalMap.get("params")
		);

		mapInput.put(
				"modelMapping",
				(Map) globalMap.get("modelMapping")
		);

		mapInput.put(
				"processInstanceId",
				StringUtils.initObject(globalMap.get("processInstanceId"))
		);

		mapInput.put("taskInstanceId",
				StringUtils.initObject(globalMap.get("taskInstanceId"))
		);

		mapInput.put("structure",
				globalMap.get("structure")
		);

		mapInput.put(
				"_startTime_",
				globalMap.get("_startTime_")
		);

		mapInput.put(
				"_timeout_",
				globalMap.get("_timeout_")
		);

		mapInput.put(
				"ancestorList",
				globalMap.get("ancestorList")
		);

		Map mapOutput = (Map) callService(
				"WFEngineLibraryService",
				"nextProcess", new Object[]{

						mapInput,
						mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put(
					"processInstanceId",
					mapOutput.get("processInstanceId")
			);

			// The engine returns "stageName". It is exposed to callers as latestStageName.
			result.put(
					"latestStageName",
					mapOutput.get("stageName")
			);

			result.put(
					"appVars",
					mapOutput.get("appVars")
			);

			globalMap.put(
					"isSuccess",
					mapOutput.get("isSuccess")
			);

			globalMap.put(
					"message",
					mapOutput.get("message")
			);

			return result;

		} else {

			throw new CommonException(
					(String) mapOutput.get("message")
			);

		}
	}

}
