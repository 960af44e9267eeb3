package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCCUPendingTaskService.dao.PCCCUPendingTaskServiceDao;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Spring service bean. Each private step reads its inputs from the shared globalMap and returns a
 * result map. On success it also writes that call's isSuccess and message back into globalMap.
 * After a chain of steps those two keys therefore reflect the last successful call only.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {

	/**
	 * The DAO is used only by baseGetApprovalUserGetApprovalUser.
	 */
	@Autowired
	private PCCCUPendingTaskServiceDao appDao;

@SuppressWarnings({"unchecked", "rawtypes"})
private Map baseNextApprovalListCallGetLastCrossActorId(Map globalMap) throws Exception {
	Map result = new HashMap();
		GetLastCrossActorIdInput inputVO = new GetLastCrossActorIdInput();
		inputVO.setStructure( StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCreatedBy( StringUtils.initObject(globalMap.get("createdBy")));
		// globalMap must hold a Map under "taskInstance_loop", or this line throws before any call
		// is made.
		inputVO.setCrossActorId( StringUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("crossActorId")));
			
		GetLastCrossActorIdOutput outputVO = getLastCrossActorId(inputVO,globalMap);
			
			final String status = outputVO.getIsSuccess();
			// Only an exact "N" counts as failure. A null or any other status is treated as
			// success and its outputs are passed on.
			if(!"N".equals(status)){			
				result.put("crossActorIdList", outputVO.getCrossActorIdList());
				result.put("lastCrossActorId", outputVO.getLastCrossActorId());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
				return result;
			}else{
				// On failure globalMap's isSuccess and message are left as the previous step wrote
				// them. The callee's message travels only in the exception.
				throw new CommonException(outputVO.getMessage());
			}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map baseNextApprovalListCallPrepareParamForGetApprovalList(Map globalMap) throws Exception {
	Map result = new HashMap();
		PrepareParamForGetApprovalListInput inputVO = new PrepareParamForGetApprovalListInput();
		inputVO.setStructure( StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTargetCrossTenant( StringUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("targetCrossTenant")));
		inputVO.setTargetCrossUserGroup( StringUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("targetCrossUserGroup")));
		inputVO.setTargetAuthLimitScheme( StringUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("targetAuthLimitScheme")));
		// These are unchecked generic casts. A non-List value fails here, but wrong element types
		// surface only where the list is read.
		inputVO.setAllCrossActorIdList((List<String>)((Map)globalMap.get("taskInstance_loop")).get("allCrossActorIdList"));
		inputVO.setAllTargetUserList((List<String>)((Map)globalMap.get("taskInstance_loop")).get("allTargetUserList"));
		inputVO.setAllTargetTenantList((List<String>)((Map)globalMap.get("taskInstance_loop")).get("allTargetTenantList"));
		inputVO.setAllTargetUserGroupList((List<String>)((Map)globalMap.get("taskInstance_loop")).get("allTargetUserGroupList"));
			
		PrepareParamForGetApprovalListOutput outputVO = prepareParamForGetApprovalList(inputVO,globalMap);
			
			final String status = outputVO.getIsSuccess();
			if(!"N".equals(status)){			
				result.put("isCrossUserGroup", outputVO.getIsCrossUserGroup());
				result.put("isAuthLimitScheme", outputVO.getIsAuthLimitScheme());
				result.put("isCrossActorId", outputVO.getIsCrossActorId());
				result.put("isUser", outputVO.getIsUser());
				result.put("isTenant", outputVO.getIsTenant());
				result.put("isUserGroup", outputVO.getIsUserGroup());
				result.put("isCrossTenant", outputVO.getIsCrossTenant());
				result.put("allCrossActorIdList", outputVO.getAllCrossActorIdList());
				result.put("allTargetTenantList", outputVO.getAllTargetTenantList());
				result.put("allTargetUserGroupList", outputVO.getAllTargetUserGroupList());
				result.put("allTargetUserList", outputVO.getAllTargetUserList());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
				return result;
			}else{
				throw new CommonException(outputVO.getMessage());
			}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map baseNextApprovalListCallGetApprovalUser(Map globalMap) throws Exception {
	Map result = new HashMap();
		GetApprovalUserInput inputVO = new GetApprovalUserInput();
		inputVO.setStructure( StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List<String>)globalMap.get("channelTenantIdList"));
		inputVO.setCorporateId( StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setAllCrossActorIdList((List<String>)((Map)globalMap.get("taskInstance_loop")).get("allCrossActorIdList"));
		inputVO.setAllTargetUserList((List<String>)((Map)globalMap.get("taskInstance_loop")).get("allTargetUserList"));
		inputVO.setAllTargetTenantList((List<String>)((Map)globalMap.get("taskInstance_loop")).get("allTargetTenantList"));
		inputVO.setTargetCrossTenant( StringUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("targetCrossTenant")));
		inputVO.setAllTargetUserGroupList((List<String>)((Map)globalMap.get("taskInstance_loop")).get("allTargetUserGroupList"));
		inputVO.setTargetCrossUserGroup( StringUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("targetCrossUserGroup")));
		inputVO.setTargetAuthLimitScheme( StringUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("targetAuthLimitScheme")));
		inputVO.setIsCrossActorId( BooleanUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("isCrossActorId")));
		inputVO.setIsUser( BooleanUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("isUser")));
		inputVO.setIsTenant( BooleanUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("isTenant")));
		inputVO.setIsCrossTenant( BooleanUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("isCrossTenant")));
		inputVO.setIsUserGroup( BooleanUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("isUserGroup")));
		inputVO.setIsCrossUserGroup( BooleanUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("isCrossUserGroup")));
		inputVO.setIsAuthLimitScheme( BooleanUtils.initObject(((Map)globalMap.get("taskInstance_loop")).get("isAuthLimitScheme")));
		inputVO.setTaskInstanceName( StringUtils.initObject(globalMap.get("taskInstanceName")));
		// The maker id is the same "createdBy" value used to look up the last cross actor.
		inputVO.setMakerId( StringUtils.initObject(globalMap.get("createdBy")));
			
		GetApprovalUserOutput outputVO = getApprovalUser(inputVO,globalMap);
			
			final String status = outputVO.getIsSuccess();
			if(!"N".equals(status)){			
				result.put("userList", outputVO.getUserList());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
				return result;
			}else{
				throw new CommonException(outputVO.getMessage());
			}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map baseNextApprovalListPcccausergroupserviceGetUserGroupIdByUserId(Map globalMap) throws Exception {
	Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure",  StringUtils.initObject(globalMap.get("structure")));
		// This lookup depends on "lastCrossActorId" being present in globalMap, so it belongs
		// after the cross-actor step.
		mapInput.put("userId",  StringUtils.initObject(globalMap.get("lastCrossActorId")));
		mapInput.put("structure",globalMap.get("structure"));
		// The caller's _startTime_, _timeout_ and ancestorList entries are forwarded in the
		// request map as they are.
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map)this.callService("pcccausergroupservice","getUserGroupIdByUserId",new Object[]{mapInput,mapInput});
		final String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){		
			result.put("previousUserGroupId",mapOutput.get("userGroupId"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{		
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map baseNextApprovalListCallPrepareResultForNextApprovalList(Map globalMap) throws Exception {
	Map result = new HashMap();
		PrepareResultForNextApprovalListInput inputVO = new PrepareResultForNextApprovalListInput();
		inputVO.setStructure( StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTaskInstanceName( StringUtils.initObject(globalMap.get("taskInstanceName")));
		inputVO.setUserList((List<String>)globalMap.get("allUserList"));
		inputVO.setTenantCode( StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setTrxCurrencyCode( StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setLocalCurrencyCode( StringUtils.initObject(globalMap.get("localCurrencyCode")));
		inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
		inputVO.setRateMap((Map)globalMap.get("rateMap"));
		inputVO.setTrxAmount( BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRoundScale( IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setChannelTenantIdList((List<String>)globalMap.get("channelTenantIdList"));
		inputVO.setCorporateId( StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTrxType( StringUtils.initObject(globalMap.get("trxType")));
		inputVO.setDebitAccountNo( StringUtils.initObject(globalMap.get("debitAccountNo")));
		inputVO.setServiceCode( StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode( StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setPreviousUserGroupId( StringUtils.initObject(globalMap.get("previousUserGroupId")));
			
		PrepareResultForNextApprovalListOutput outputVO = prepareResultForNextApprovalList(inputVO,globalMap);
			
			final String status = outputVO.getIsSuccess();
			if(!"N".equals(status)){			
				result.put("nextApprovalList", outputVO.getNextApprovalList());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
				return result;
			}else{
				throw new CommonException(outputVO.getMessage());
			}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private List baseGetApprovalUserGetApprovalUser(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetApprovalUserGetApprovalUser(globalMap);
		return result;
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map basePrepareResultForNextApprovalListCallGetEquivalentAmountLimitAllCurrency(Map globalMap) throws Exception {
	Map result = new HashMap();
		GetEquivalentAmountLimitAllCurrencyInput inputVO = new GetEquivalentAmountLimitAllCurrencyInput();
		inputVO.setStructure( StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTenantCode( StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setTrxCurrencyCode( StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setLocalCurrencyCode( StringUtils.initObject(globalMap.get("localCurrencyCode")));
		inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
		inputVO.setRateMap((Map)globalMap.get("rateMap"));
		inputVO.setTrxAmount( BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRoundScale( IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setChannelTenantIdList((List<String>)globalMap.get("channelTenantIdList"));
			
		GetEquivalentAmountLimitAllCurrencyOutput outputVO = getEquivalentAmountLimitAllCurrency(inputVO,globalMap);
			
			final String status = outputVO.getIsSuccess();
			if(!"N".equals(status)){			
				result.put("allCurrEqLimitMap", outputVO.getAllCurrEqLimitMap());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
				return result;
			}else{
				throw new CommonException(outputVO.getMessage());
			}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map basePrepareResultForNextApprovalListPcccausergroupserviceGetServiceMenuAccountMapByCorpIdAndChTenantIdList(Map globalMap) throws Exception {
	Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure",  StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantIdList",(List<String>)globalMap.get("channelTenantIdList"));
		mapInput.put("corporateId",  StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map)this.callService("pcccausergroupservice","getServiceMenuAccountMapByCorpIdAndChTenantIdList",new Object[]{mapInput,mapInput});
		final String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){		
			result.put("serviceMenuAccountMap",mapOutput.get("groupMap"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{		
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map basePrepareResultForNextApprovalListCallIsUserAllowedToApprove(Map globalMap) throws Exception {
	Map result = new HashMap();
		IsUserAllowedToApproveInput inputVO = new IsUserAllowedToApproveInput();
		inputVO.setStructure( StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTrxType( StringUtils.initObject(globalMap.get("trxType")));
		inputVO.setServiceMenuAccountMap((Map)globalMap.get("serviceMenuAccountMap"));
		inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
		inputVO.setDebitAccountNo( StringUtils.initObject(globalMap.get("debitAccountNo")));
		inputVO.setServiceCode( StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode( StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setIsCheckAuthLimit( BooleanUtils.initObject(globalMap.get("isCheckAuthLimit")));
		inputVO.setUserGroupId( StringUtils.initObject(((Map)globalMap.get("user_loop")).get("userGroupId")));
		inputVO.setPreviousUserGroupId( StringUtils.initObject(globalMap.get("previousUserGroupId")));
		inputVO.setTrxAmountEquivalent( BigDecimalUtils.initObject(((Map)globalMap.get("user_loop")).get("trxAmountEquivalent")));
		inputVO.setIntraGroupApprovalLimit( BigDecimalUtils.initObject(((Map)globalMap.get("user_loop")).get("intraGroupApprovalLimit")));
		inputVO.setCrossGroupApprovalLimit( BigDecimalUtils.initObject(((Map)globalMap.get("user_loop")).get("crossGroupApprovalLimit")));
		inputVO.setUserGroupChTenantId( StringUtils.initObject(((Map)globalMap.get("user_loop")).get("userGroupChTenantId")));
			
		IsUserAllowedToApproveOutput outputVO = isUserAllowedToApprove(inputVO,globalMap);
			
			final String status = outputVO.getIsSuccess();
			if(!"N".equals(status)){			
				result.put("isAllowed", outputVO.getIsAllowed());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
				return result;
			}else{
				throw new CommonException(outputVO.getMessage());
			}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map baseGetEquivalentAmountLimitAllCurrencyPCCCacheDataServiceGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {
	Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);	
		Map mapInput = new HashMap();
		
		mapInput.put("structure" , globalMap.get("structure"));
		mapInput.put("tenantCode" , globalMap.get("tenantCode"));
		ServiceParameter<Map, Map> param=new ServiceParameter<Map, Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput=new HashMap();
		// String.valueOf turns a missing entry into the text "null" instead of omitting the
		// header.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response=this.callService(metaTopic,param);
		Map mapOutput = response.getBody();
		final String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){		
			// The callee's "currencyCode" is renamed to "localCurrencyCode", the key the
			// equivalent-amount steps read.
			result.put("localCurrencyCode",mapOutput.get("currencyCode"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{		
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map baseGetEquivalentAmountLimitAllCurrencyExchangerateserviceGetAllExchangeRate(Map globalMap) throws Exception {
	Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure",  StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map)this.callService("exchangerateservice","getAllExchangeRate",new Object[]{mapInput,mapInput});
		final String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){		
			result.put("rateMap",mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{		
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

@SuppressWarnings({"unchecked", "rawtypes"})
private Map baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceAddKeyToList(Map globalMap) throws Exception {
	Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure",  StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map)this.callService("helperutilsservice","addKeyToList",new Object[]{mapInput,mapInput});
		final String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){		
			result.put("keys",mapOutput.get("keys"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{		
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
}
