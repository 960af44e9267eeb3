package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.evlabex.wms.PCCCUPendingTaskService.dao.PCCCUPendingTaskServiceDao;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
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
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthOutput;
import java.security.SecureRandom;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.math.BigDecimal;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Both operations run their base steps over one shared globalMap and copy the final map into the
 * output VO.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService{
@Autowired
	private PCCCUPendingTaskServiceDao appDao;	
	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskServiceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	
	
	/**
	 * Every exception inside the body is caught and returned as isSuccess "N" with the exception
	 * message, so failures never leave this method as exceptions.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	@Override
	public SavePendingTaskOutput savePendingTask(SavePendingTaskInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) { 
			logger.info(inputVO.toString());
		} 	
		SavePendingTaskOutput outputVO = new SavePendingTaskOutput();
		// The validation result becomes the working map. On "N", its isSuccess and message are
		// returned before any step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
				outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) { 
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}
		
		try {
			
			// Input fields go into globalMap first, then parentJSON entries replace same-named
			// keys, so the parent record wins over the input VO.
			copyVOToMap(inputVO,globalMap);
			Map parentJsonValue = (Map)globalMap.get("parentJSON");
			if(parentJsonValue!=null){
				globalMap.put("createdBy",StringUtils.initObject(parentJsonValue.get("createdBy")));
				globalMap.put("actionTypeCode",StringUtils.initObject(parentJsonValue.get("actionTypeCode")));
				globalMap.put("actionTypeName",StringUtils.initObject(parentJsonValue.get("actionTypeName")));
				globalMap.put("menuCode",StringUtils.initObject(parentJsonValue.get("menuCode")));
				globalMap.put("menuName",StringUtils.initObject(parentJsonValue.get("menuName")));
				globalMap.put("corporateId",StringUtils.initObject(parentJsonValue.get("corporateId")));
				globalMap.put("instructionMode",StringUtils.initObject(parentJsonValue.get("instructionMode")));
				// Dates are stored as long values. For example, instructionDate is passed through
				// DateUtils.convertToLong.
				globalMap.put("instructionDate",DateUtils.convertToLong(parentJsonValue.get("instructionDate")));
				globalMap.put("taskExpiryDate",DateUtils.convertToLong(parentJsonValue.get("taskExpiryDate")));
				globalMap.put("serviceCode",StringUtils.initObject(parentJsonValue.get("serviceCode")));
				globalMap.put("serviceName",StringUtils.initObject(parentJsonValue.get("serviceName")));
				globalMap.put("debitAccountNo",StringUtils.initObject(parentJsonValue.get("debitAccountNo")));
				globalMap.put("trxType",StringUtils.initObject(parentJsonValue.get("trxType")));
				globalMap.put("billingId",StringUtils.initObject(parentJsonValue.get("billingId")));
				globalMap.put("institutionCode",StringUtils.initObject(parentJsonValue.get("institutionCode")));
				globalMap.put("fileName",StringUtils.initObject(parentJsonValue.get("fileName")));
				globalMap.put("trxCurrencyCode",StringUtils.initObject(parentJsonValue.get("trxCurrencyCode")));
				globalMap.put("trxAmount",BigDecimalUtils.initObject(parentJsonValue.get("trxAmount")));
				globalMap.put("beneficiaryBankName",StringUtils.initObject(parentJsonValue.get("beneficiaryBankName")));
				globalMap.put("trxRemark",StringUtils.initObject(parentJsonValue.get("trxRemark")));
				globalMap.put("currencyMatrixCode",StringUtils.initObject(parentJsonValue.get("currencyMatrixCode")));
				globalMap.put("isReleaserRequired",BooleanUtils.initObject(parentJsonValue.get("isReleaserRequired")));
				globalMap.put("systemReferenceNo",StringUtils.initObject(parentJsonValue.get("systemReferenceNo")));
				globalMap.put("systemDocumentNo",StringUtils.initObject(parentJsonValue.get("systemDocumentNo")));
				globalMap.put("customerReferenceNo",StringUtils.initObject(parentJsonValue.get("customerReferenceNo")));
				globalMap.put("debitAccountName",StringUtils.initObject(parentJsonValue.get("debitAccountName")));
				globalMap.put("debitAccountCurrCode",StringUtils.initObject(parentJsonValue.get("debitAccountCurrCode")));
				globalMap.put("creditAccountNo",StringUtils.initObject(parentJsonValue.get("creditAccountNo")));
				globalMap.put("creditAccountName",StringUtils.initObject(parentJsonValue.get("creditAccountName")));
				globalMap.put("creditAccountCurrCode",StringUtils.initObject(parentJsonValue.get("creditAccountCurrCode")));
				globalMap.put("ourChargeAmount",BigDecimalUtils.initObject(parentJsonValue.get("ourChargeAmount")));
				globalMap.put("ourChargeCurrCode",StringUtils.initObject(parentJsonValue.get("ourChargeCurrCode")));
				globalMap.put("isFormDrop",BooleanUtils.initObject(parentJsonValue.get("isFormDrop")));
			}
			
			// If parentJSON is missing, an empty map is created so detailId and flowId always
			// reach the workflow through params.
			Map parentJSON = (Map)globalMap.get("parentJSON");
		     	if(parentJSON == null){
		     		parentJSON = new HashMap();
		     		globalMap.put("parentJSON",parentJSON);
		     	}
		     		parentJSON.put("detailId",StringUtils.initObject(globalMap.get("detailId")));
		     		parentJSON.put("flowId",StringUtils.initObject(globalMap.get("flowId")));
		     		
			// Each base step returns a map that is merged into globalMap, so later steps see
			// earlier results and same-named keys are overwritten. Keep this order: the config
			// properties loaded here are read when params are built and when the status is chosen.
			Map retBaseSavePendingTaskCallCheckUniquePendingTask = baseSavePendingTaskCallCheckUniquePendingTask(globalMap);
			globalMap.putAll(retBaseSavePendingTaskCallCheckUniquePendingTask);
		
			Map retBaseSavePendingTaskConfiguratorServiceGetConfigProperties = baseSavePendingTaskConfiguratorServiceGetConfigProperties(globalMap);
			globalMap.putAll(retBaseSavePendingTaskConfiguratorServiceGetConfigProperties);
		
			Map retBaseSavePendingTaskCheckMakerLimit = baseSavePendingTaskCheckMakerLimit(globalMap);
			globalMap.putAll(retBaseSavePendingTaskCheckMakerLimit);
		
			Map retBaseSavePendingTaskCorporatedataserviceGetCorporateApprovalByCorporateId = baseSavePendingTaskCorporatedataserviceGetCorporateApprovalByCorporateId(globalMap);
			globalMap.putAll(retBaseSavePendingTaskCorporatedataserviceGetCorporateApprovalByCorporateId);
		
			// Role flags from corporateApproval replace any values already in globalMap. They stay
			// unchanged when the lookup returns no corporateApproval.
			Map corporateApprovalValue = (Map)globalMap.get("corporateApproval");
			if(corporateApprovalValue!=null){
				globalMap.put("isVerifier",BooleanUtils.initObject(corporateApprovalValue.get("isVerifier")));
				globalMap.put("isApprover",BooleanUtils.initObject(corporateApprovalValue.get("isApprover")));
				globalMap.put("isMaker",BooleanUtils.initObject(corporateApprovalValue.get("isMaker")));
			}
			
			if((globalMap.get("isVerifier") == null || BooleanUtils.equals(globalMap.get("isVerifier"), false)) && (globalMap.get("isApprover") == null || BooleanUtils.equals(globalMap.get("isApprover"), false)) && globalMap.get("isMaker") != null && BooleanUtils.equals(globalMap.get("isMaker"), true)){
				globalMap.put("isSingleUser",BooleanUtils.initObject("true"));
			}
			
			// An existing params map is reused, and the entries below overwrite its keys. It is
			// filled after the corporate approval lookup so the role flags are current when the
			// workflow starts.
			Map params = (Map)globalMap.get("params");
			if(params == null){
				params = new HashMap();
				globalMap.put("params",params);
			}
			params.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			params.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			params.put("corporateId",StringUtils.initObject(globalMap.get("corporateId")));
			params.put("serviceMenuChTenantId",StringUtils.initObject(globalMap.get("serviceMenuChTenantId")));
			params.put("debitAccountNo",StringUtils.initObject(globalMap.get("debitAccountNo")));
			params.put("corpUserGroupChTenantId",StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
			params.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
			params.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
			// configPropertiesMap is passed as a map without conversion, unlike the string fields.
			params.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
			params.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
			params.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
			params.put("ancestorList",StringUtils.initObject(globalMap.get("ancestorList")));
			params.put("structure",StringUtils.initObject(globalMap.get("structure")));
			params.put("isVerifier",BooleanUtils.initObject(globalMap.get("isVerifier")));
			params.put("isApprover",BooleanUtils.initObject(globalMap.get("isApprover")));
			params.put("isSingleUser",BooleanUtils.initObject(globalMap.get("isSingleUser")));
			params.put("parentJSON",(Map)globalMap.get("parentJSON"));
			params.put("detailJSON", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("detailJSON"))));
			params.put("type",StringUtils.initObject(globalMap.get("type")));

			Map retBaseSavePendingTaskWFEngineLibraryServiceStartProcess = baseSavePendingTaskWFEngineLibraryServiceStartProcess(globalMap);
			globalMap.putAll(retBaseSavePendingTaskWFEngineLibraryServiceStartProcess);
		
			// isReleaserRequired from the workflow's appVars replaces the value taken from
			// parentJSON.
			Map appVarsValue = (Map)globalMap.get("appVars");
			if(appVarsValue!=null){
				globalMap.put("isReleaserRequired",BooleanUtils.initObject(appVarsValue.get("isReleaserRequired")));
			}
			
			// The approval path runs only when the workflow returned a processInstanceId and
			// isSingleUser is unset. Every other case takes the execute branch, which saves
			// nothing and reports a release message.
			if(globalMap.get("processInstanceId") != null && globalMap.get("isSingleUser") == null){
				globalMap.put("wfStatusCode",StringUtils.initObject("PENDING APPROVAL"));
				
				if(globalMap.get("isVerifier") != null && BooleanUtils.equals(globalMap.get("isVerifier"), true)){
					globalMap.put("wfStatusCode",StringUtils.initObject("PENDING VERIFIER"));
				}
				
				// The record is saved only on the approval path, after wfStatusCode is set, so the
				// stored status reflects the verifier or approval choice.
				Map retBaseSavePendingTaskCallSavePendingTaskParentAndDetail = baseSavePendingTaskCallSavePendingTaskParentAndDetail(globalMap);
				globalMap.putAll(retBaseSavePendingTaskCallSavePendingTaskParentAndDetail);
			
				Map configPropertiesMapApproval = (Map)globalMap.get("configPropertiesMap");
				// Without configPropertiesMap, trxStatusCode and trxStatusName keep whatever
				// values globalMap already had.
				if(configPropertiesMapApproval!=null){
					globalMap.put("trxStatusCode",StringUtils.initObject(configPropertiesMapApproval.get("TRX_STATUS_PENDING_APPROVAL_CODE")));
					globalMap.put("trxStatusName",StringUtils.initObject(configPropertiesMapApproval.get("TRX_STATUS_PENDING_APPROVAL_NAME")));
				}
				// Messages are language keys, not display text.
				globalMap.put("message",StringUtils.initObject("lang.msg.request.submit.waiting.approval"));
				
				// The verifier status and message replace the approval ones set just above.
				if(globalMap.get("isVerifier") != null && BooleanUtils.equals(globalMap.get("isVerifier"), true)){
				
					Map configPropertiesMapVerifier = (Map)globalMap.get("configPropertiesMap");
					if(configPropertiesMapVerifier!=null){
						globalMap.put("trxStatusCode",StringUtils.initObject(configPropertiesMapVerifier.get("TRX_STATUS_PENDING_VERIFIER_CODE")));
						globalMap.put("trxStatusName",StringUtils.initObject(configPropertiesMapVerifier.get("TRX_STATUS_PENDING_VERIFIER_NAME")));
					}
					globalMap.put("message",StringUtils.initObject("lang.msg.request.submit.waiting.verifier"));
				}
			}else{
				Map configPropertiesMapExecute = (Map)globalMap.get("configPropertiesMap");
				if(configPropertiesMapExecute!=null){
					globalMap.put("trxStatusCode",StringUtils.initObject(configPropertiesMapExecute.get("TRX_STATUS_PENDING_EXECUTE_CODE")));
					globalMap.put("trxStatusName",StringUtils.initObject(configPropertiesMapExecute.get("TRX_STATUS_PENDING_EXECUTE_NAME")));
				}
				globalMap.put("message",StringUtils.initObject("lang.message.success.release"));
			}
			
			// copyMapToVO may set isSuccess. Only a null or empty value is defaulted to "Y" with
			// the message chosen above.
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
			
		} catch(Exception e) {
			// The output message is the exception's message, which can be null.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
				
		if (logger.isDebugEnabled()) { 
			logger.info(outputVO.toString());
		}	
		return outputVO;
	}
	
	
	/**
	 * SUPPORTS joins a caller's transaction if one exists and otherwise runs without a
	 * transaction.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public GetPendingTaskOutput getPendingTask(GetPendingTaskInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) { 
			logger.info(inputVO.toString());
		} 	
		GetPendingTaskOutput outputVO = new GetPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
				outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) { 
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}
		
		try {
			
			copyVOToMap(inputVO,globalMap);
			// The parent lookup result is stored as parentJSON. An empty map raises a not-found
			// CommonException, which the catch below turns into isSuccess "N" with that key as the
			// message.
			globalMap.put("parentJSON",baseGetPendingTaskGetPendingTaskParent(globalMap));
			if(((Map)globalMap.get("parentJSON")).isEmpty()){
				throw new CommonException("lang.message.error.pendingtask.not.found");
			}

			Map parentJsonDetailValue = (Map)globalMap.get("parentJSON");
			if(parentJsonDetailValue!=null){
				// These parent fields, such as detailId, are copied into globalMap so the detail
				// lookup that follows can read them.
				globalMap.put("processInstanceId",StringUtils.initObject(parentJsonDetailValue.get("processInstanceId")));
				globalMap.put("flowIdDetail",StringUtils.initObject(parentJsonDetailValue.get("flowIdDetail")));
				globalMap.put("pageIdDetail",StringUtils.initObject(parentJsonDetailValue.get("pageIdDetail")));
				globalMap.put("menuCode",StringUtils.initObject(parentJsonDetailValue.get("menuCode")));
				globalMap.put("detailId",StringUtils.initObject(parentJsonDetailValue.get("detailId")));
				globalMap.put("menuIdDetail",StringUtils.initObject(parentJsonDetailValue.get("menuIdDetail")));
			}
			
			Map retBaseGetPendingTaskCallGetDetailPendingTaskByDetailId = baseGetPendingTaskCallGetDetailPendingTaskByDetailId(globalMap);
			globalMap.putAll(retBaseGetPendingTaskCallGetDetailPendingTaskByDetailId);
		
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
			
		} catch(Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
				
		if (logger.isDebugEnabled()) { 
			logger.info(outputVO.toString());
		}	
		return outputVO;
	}
	
		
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

    /**
     * Builds search criteria from UI input. The search category decides which groups apply:
     * reference number fields for "referenceNo", and date, amount and file name for "dateRange".
     * An amount or file name given under any other category is ignored here.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PrepareUICriteriaPendingTaskOutput prepareUICriteriaPendingTask(PrepareUICriteriaPendingTaskInput inputVO,
                                                                           Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        PrepareUICriteriaPendingTaskOutput outputVO = new PrepareUICriteriaPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A failed validation returns its own flag and message at once, here and in every method
        // below. The input VO is never copied and no criteria are built.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {

            // Every later step reads and writes globalMap, so the VO values must be in it first.
            // The output is filled from the same map at the end.
            copyVOToMap(inputVO, globalMap);

            // Set default sorting if none given
            if (globalMap.get("sortColumn") == null) {
                globalMap.put("sortColumn",
                              StringUtils.initObject("CREATED_DATE"));
            }

            if (globalMap.get("sortType") == null) {
                globalMap.put("sortType",
                              StringUtils.initObject("DESC"));
            }

            if (StringUtils.equals(globalMap.get("searchCategory"),
                       "referenceNo")) {

                // Runs before the copy below, so the typed key receives referenceNo as the
                // wildcard step leaves it.
                globalMap.putAll(basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaRefNo(globalMap));

                if (globalMap.get("referenceType") != null &&
                    StringUtils.equals(globalMap.get("referenceType"),
                           "systemDocumentNo")) {
                    globalMap.put("systemDocumentNo",
                                  StringUtils.initObject(globalMap.get("referenceNo")));
                } else if (globalMap.get("referenceType") != null &&
                           StringUtils.equals(globalMap.get("referenceType"),
                                  "customerReferenceNo")) {
                    globalMap.put("customerReferenceNo",
                                  StringUtils.initObject(globalMap.get("referenceNo")));
                } else {
                    // Any other reference type, including none, searches by system reference
                    // number.
                    globalMap.put("systemReferenceNo",
                                  StringUtils.initObject(globalMap.get("referenceNo")));
                }
            }

            if (StringUtils.equals(globalMap.get("searchCategory"),
                       "dateRange")) {
                // Dates apply only when both ends are given. With only one end, no date criteria
                // are set.
                if (globalMap.get("fromDate") != null &&
                    globalMap.get("toDate") != null) {
                    // Widens the range to whole days, from the start of fromDate to the end of
                    // toDate. A search with equal dates therefore still matches that day.
                    globalMap.put("fromDate",
                                  DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
                    globalMap.put("toDate",
                                  DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));

                    // These copies must follow the adjustment above so they take the day-bounded
                    // values. A date type other than the two below leaves only fromDate and toDate
                    // set.
                    if (globalMap.get("dateType") != null &&
                        StringUtils.equals(globalMap.get("dateType"),
                               "createdDate")) {
                        globalMap.put("fromCreatedDate",
                                      DateUtils.convertToLong(globalMap.get("fromDate")));
                        globalMap.put("toCreatedDate",
                                      DateUtils.convertToLong(globalMap.get("toDate")));
                    }

                    if (globalMap.get("dateType") != null &&
                        StringUtils.equals(globalMap.get("dateType"),
                               "instructionDate")) {
                        globalMap.put("fromInstructionDate",
                                      DateUtils.convertToLong(globalMap.get("fromDate")));
                        globalMap.put("toInstructionDate",
                                      DateUtils.convertToLong(globalMap.get("toDate")));
                    }
                }

                // "Less than" gives 0 to the amount, and "Greater than" gives the amount to
                // 999999999999999. Any other or missing type gives a range of the amount alone,
                // e.g. 250 becomes 250 to 250.
                if (globalMap.get("trxAmount") != null) {
                    if (globalMap.get("rangeAmountType") != null &&
                        StringUtils.equals(globalMap.get("rangeAmountType"),
                               "Less than")) {
                        globalMap.put("fromTrxAmount",
                                      BigDecimalUtils.initObject("0"));
                        globalMap.put("toTrxAmount",
                                      BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    } else if (globalMap.get("rangeAmountType") != null &&
                               StringUtils.equals(globalMap.get("rangeAmountType"),
                                      "Greater than")) {
                        globalMap.put("fromTrxAmount",
                                      BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        globalMap.put("toTrxAmount",
                                      BigDecimalUtils.initObject("999999999999999"));
                    } else {
                        globalMap.put("fromTrxAmount",
                                      BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        globalMap.put("toTrxAmount",
                                      BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    }
                }

                if (globalMap.get("fileName") != null) {
                    globalMap.putAll(basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaFileName(globalMap));
                }
            }

            copyMapToVO(globalMap,
                        outputVO);
            // Keeps any flag already set through the map, such as "N" from a helper. Only an
            // absent or empty flag becomes "Y".
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // Any failure is returned as "N" with the exception message instead of being thrown to
            // the caller.
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Adds criteria derived from the signed-in user: maker, role flags, tenant scope and wildcard
     * search keys.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PrepareSystemCriteriaPendingTaskOutput prepareSystemCriteriaPendingTask(PrepareSystemCriteriaPendingTaskInput inputVO,
                                                                                   Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        PrepareSystemCriteriaPendingTaskOutput outputVO = new PrepareSystemCriteriaPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.put("makerId",
                          StringUtils.initObject(globalMap.get("userId")));

            // Role flags are matched by substring, so one role code can set several. A flag that
            // does not match is left unset rather than set to false.
            if (StringUtils.contains(globalMap.get("roleCode"),
                         "VRF")) {
                globalMap.put("isVerifier",
                              BooleanUtils.initObject("true"));
            }

            if (StringUtils.contains(globalMap.get("roleCode"),
                         "APPR")) {
                globalMap.put("isApprover",
                              BooleanUtils.initObject("true"));
            }

            if (StringUtils.contains(globalMap.get("roleCode"),
                         "RLS")) {
                globalMap.put("isReleaser",
                              BooleanUtils.initObject("true"));
            }

            // An existing list is extended, not replaced. The current tenant code is appended even
            // when null or already present.
            List tenantCodeList = (List) globalMap.get("tenantCodeList");
            if (tenantCodeList == null) {
                tenantCodeList = new ArrayList();
                globalMap.put("tenantCodeList",
                              tenantCodeList);
            }
            tenantCodeList.add(globalMap.get("tenantCode"));

            // The channel tenant lookup runs only when the map and both lists are present and
            // non-empty. Otherwise no channel tenant criteria are added.
            if (globalMap.get("channelTenantMap") != null &&
                !((Map) globalMap.get("channelTenantMap")).isEmpty() &&
                globalMap.get("channelTenantList") != null &&
                ((List) globalMap.get("channelTenantList")).size() != 0 &&
                globalMap.get("channelTenantIdList") != null &&
                ((List) globalMap.get("channelTenantIdList")).size() != 0) {
                globalMap.putAll(basePrepareSystemCriteriaPendingTaskPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
            }

            // Copied before the wildcard step below, so it keeps the tenant code as given rather
            // than whatever that step writes back.
            globalMap.put("crossTenantCode",
                          StringUtils.initObject(globalMap.get("tenantCode")));

            globalMap.putAll(basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaTenantCode(globalMap));

            // Likewise copied before the wildcard step on corpUserGroupChTenantId.
            globalMap.put("crossUserGroupChTenantId",
                          StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));

            globalMap.putAll(basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaCorpUserGroupChTenantId(globalMap));

            globalMap.putAll(basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaUserId(globalMap));

            copyMapToVO(globalMap,
                        outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Formats task fields into display strings. Each display value is set only when the fields it
     * needs are present.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PrepareValueForSearchDisplayOutput prepareValueForSearchDisplay(PrepareValueForSearchDisplayInput inputVO,
                                                                           Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        PrepareValueForSearchDisplayOutput outputVO = new PrepareValueForSearchDisplayOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Formatted with the dateFormat and timezone from the map.
            if (globalMap.get("instructionDate") != null) {
                globalMap.put("instructionDateDisplay",
                              DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("instructionDate")),
                                              (String) globalMap.get("dateFormat"),
                                              (String) globalMap.get("timezone")));
            }

            // The result is "number/name(currency)", e.g. "1001/Payroll(EUR)". Name and currency
            // are each optional, giving "1001(EUR)" or "1001/Payroll". Nothing is set without a
            // number.
            if (globalMap.get("debitAccountNo") != null) {
                globalMap.put("debitAccountDisplay",
                              (StringUtils.initObject(globalMap.get("debitAccountNo"))));

                if (globalMap.get("debitAccountName") != null) {
                    globalMap.put("debitAccountDisplay",
                                  (StringUtils.initObject(globalMap.get("debitAccountDisplay")).concat("/")));
                    globalMap.put("debitAccountDisplay",
                                  (((String) globalMap.get("debitAccountDisplay")).concat(StringUtils.initObject(globalMap.get("debitAccountName")))));
                }

                if (globalMap.get("debitAccountCurrCode") != null) {
                    globalMap.put("debitAccountDisplay",
                                  (StringUtils.initObject(globalMap.get("debitAccountDisplay")).concat("(")));
                    globalMap.put("debitAccountDisplay",
                                  (((String) globalMap.get("debitAccountDisplay")).concat(StringUtils.initObject(globalMap.get("debitAccountCurrCode")))));
                    globalMap.put("debitAccountDisplay",
                                  (((String) globalMap.get("debitAccountDisplay")).concat(")")));
                }
            }

            // Same layout as the debit account display.
            if (globalMap.get("creditAccountNo") != null) {
                globalMap.put("creditAccountDisplay",
                              (StringUtils.initObject(globalMap.get("creditAccountNo"))));

                if (globalMap.get("creditAccountName") != null) {
                    globalMap.put("creditAccountDisplay",
                                  (StringUtils.initObject(globalMap.get("creditAccountDisplay")).concat("/")));
                    globalMap.put("creditAccountDisplay",
                                  (((String) globalMap.get("creditAccountDisplay")).concat(StringUtils.initObject(globalMap.get("creditAccountName")))));
                }

                if (globalMap.get("creditAccountCurrCode") != null) {
                    globalMap.put("creditAccountDisplay",
                                  (StringUtils.initObject(globalMap.get("creditAccountDisplay")).concat("(")));
                    globalMap.put("creditAccountDisplay",
                                  (((String) globalMap.get("creditAccountDisplay")).concat(StringUtils.initObject(globalMap.get("creditAccountCurrCode")))));
                    globalMap.put("creditAccountDisplay",
                                  (((String) globalMap.get("creditAccountDisplay")).concat(")")));
                }
            }

            // Needs both currency and amount, giving e.g. "EUR 150.00".
            if (globalMap.get("trxCurrencyCode") != null &&
                globalMap.get("trxAmount") != null) {
                globalMap.put("trxAmountDisplay",
                              (StringUtils.initObject(globalMap.get("trxCurrencyCode")).concat(" ")));
                globalMap.put("trxAmountDisplay",
                              (((String) globalMap.get("trxAmountDisplay")).concat(StringUtils.initObject(globalMap.get("trxAmount")))));
            }

            // Needs both code and name, giving e.g. "012 - Main Branch".
            if (globalMap.get("institutionCode") != null &&
                globalMap.get("institutionName") != null) {
                globalMap.put("institutionDisplay",
                              (StringUtils.initObject(globalMap.get("institutionCode")).concat(" - ")));
                globalMap.put("institutionDisplay",
                              (((String) globalMap.get("institutionDisplay")).concat(StringUtils.initObject(globalMap.get("institutionName")))));
            }

            copyMapToVO(globalMap,
                        outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Works out the slice bounds of one page of filteredPtList, where page is zero-based.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PreparePagingSearchPendingTaskOutput preparePagingSearchPendingTask(PreparePagingSearchPendingTaskInput inputVO,
                                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        PreparePagingSearchPendingTaskOutput outputVO = new PreparePagingSearchPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // currentPageSize is the end index of a full page, pageSize × (page + 1). Page 2 of
            // size 10 gives currentPage 3 and currentPageSize 30.
            globalMap.put("currentPage",
                          IntegerUtils.initObject(globalMap.get("page")).intValue() +
                          1);
            globalMap.put("currentPageSize",
                          IntegerUtils.initObject(globalMap.get("pageSize")).intValue() *
                          ((Integer) globalMap.get("currentPage")).intValue());
            // A missing filteredPtList throws here and is returned as "N".
            globalMap.put("filteredPtListSize",
                          ((List) globalMap.get("filteredPtList")).size());

            // Both branches yield page × pageSize, so page 2 of size 10 starts at 20.
            if (IntegerUtils.equals(globalMap.get("page"),
                       Integer.valueOf(0))) {
                globalMap.put("fromIndex",
                              IntegerUtils.initObject(globalMap.get("page")));
            } else {
                globalMap.put("fromIndex",
                              IntegerUtils.initObject(globalMap.get("currentPageSize")).intValue() -
                              ((Integer) globalMap.get("pageSize")).intValue());
            }

            // Last page may be partial: end the slice at the list size
            if (IntegerUtils.lt(globalMap.get("filteredPtListSize"),
                   globalMap.get("currentPageSize"))) {
                // Example with 25 items, page 2 and size 10: 25 % 10 = 5, then 5 + 30 = 35, then
                // 35 − 10 = 25, so the slice runs from 20 to 25.
                globalMap.put("toIndex",
                              IntegerUtils.initObject(globalMap.get("filteredPtListSize")).intValue() %
                              ((Integer) globalMap.get("pageSize")).intValue());
                globalMap.put("toIndex",
                              ((Integer) globalMap.get("toIndex")).intValue() +
                              ((Integer) globalMap.get("currentPageSize")).intValue());
                globalMap.put("toIndex",
                              ((Integer) globalMap.get("toIndex")).intValue() -
                              ((Integer) globalMap.get("pageSize")).intValue());
            } else {
                // A list that fills this page, or runs past it, ends the slice at currentPageSize.
                globalMap.put("toIndex",
                              IntegerUtils.initObject(globalMap.get("currentPageSize")));
            }

            globalMap.putAll(basePreparePagingSearchPendingTaskPagehelperserviceCalculateTotalPage(globalMap));

            copyMapToVO(globalMap,
                        outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Moves one pending task to in-progress in its own new transaction, independent of any caller
     * transaction.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public UpdatePendingTaskToInProgressOutput updatePendingTaskToInProgress(UpdatePendingTaskToInProgressInput inputVO,
                                                                             Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        UpdatePendingTaskToInProgressOutput outputVO = new UpdatePendingTaskToInProgressOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);

            // The parent is looked up first. An empty result means the task was already approved
            // or rejected, so the update is never run. A null result throws on isEmpty and is also
            // returned as "N".
            globalMap.put("parent",
                          baseUpdatePendingTaskToInProgressGetPendingTaskParent(globalMap));

            if (((Map) globalMap.get("parent")).isEmpty()) {
                throw new CommonException("lang.message.error.pendingtask.already.approvedorrejected");
            }

            Map parent = (Map) globalMap.get("parent");
            if (parent != null) {
                // The parent's current workflow status and detail id go into the map before the
                // update, which is passed the same map.
                globalMap.put("currentWfStatusCode",
                              StringUtils.initObject(parent.get("wfStatusCode")));
                globalMap.put("detailId",
                              StringUtils.initObject(parent.get("detailId")));
            }

            // Stamped just before the update, so it holds the time of this call.
            globalMap.put("updatedDate",
                          WMSUtils.getCurrentTimestamp());

            baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(globalMap);

            copyMapToVO(globalMap,
                        outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

  /**
    * Update pending task rollback service flow
    */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
  public UpdatePendingTaskRollbackOutput updatePendingTaskRollback(UpdatePendingTaskRollbackInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    UpdatePendingTaskRollbackOutput outputVO = new UpdatePendingTaskRollbackOutput();
    
    // Validation runs before the try block. If it fails, the method returns at once, with no VO
    // copy and no steps run.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      // The rollback update runs only when the copied input carries no success flag, or carries
      // "N", and a current workflow status is known. Otherwise the map is returned as copied.
      if((globalMap.get("isSuccess") == null || StringUtils.equals(globalMap.get("isSuccess"), "N")) && globalMap.get("currentWfStatusCode") != null) {
        
        // The status to write defaults to the current one. The next check replaces it with
        // wfStatusCode only when that is present and differs.
        globalMap.put("paramWfStatusCode", StringUtils.initObject(globalMap.get("currentWfStatusCode")));
        
        if(globalMap.get("wfStatusCode") != null && !StringUtils.equals(globalMap.get("wfStatusCode"), globalMap.get("currentWfStatusCode"))) {
          globalMap.put("paramWfStatusCode", StringUtils.initObject(globalMap.get("wfStatusCode")));
        }
        
        // A missing end flag is written as "N", so the update never receives a null flag.
        if(globalMap.get("taskEndFlag") == null) {
          globalMap.put("taskEndFlag", StringUtils.initObject("N"));
        }
        
        globalMap.putAll(baseUpdatePendingTaskRollbackCallUpdatePendingTaskById(globalMap));
      }
      
      copyMapToVO(globalMap, outputVO);
      
      // "Y" is filled in only when no step set a flag. An "N" put into the map by a step is kept.
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Update pending task by id service flow
    */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public UpdatePendingTaskByIdOutput updatePendingTaskById(UpdatePendingTaskByIdInput inputVO, Map inputMap) {
    // Uses REQUIRED propagation, so the update joins the caller's transaction. The rollback flow
    // above uses REQUIRES_NEW and runs in a transaction of its own.
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    UpdatePendingTaskByIdOutput outputVO = new UpdatePendingTaskByIdOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      // The timestamp is set after the VO copy, so any updatedDate in the input is overwritten.
      globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
      baseUpdatePendingTaskByIdUpdatePendingTaskById(globalMap);

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Check authorized limit service flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CheckAuthorizedLimitOutput checkAuthorizedLimit(CheckAuthorizedLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    CheckAuthorizedLimitOutput outputVO = new CheckAuthorizedLimitOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      // A single space marks "no limit result". It stays that way when the guard below is false,
      // for example when the amount is zero or negative.
      globalMap.put("limitSuccess", StringUtils.initObject(" "));
      
      // Only an "Approver Task" with a currency and a positive amount is checked against limits.
      if(StringUtils.equals(globalMap.get("taskInstanceName"), "Approver Task")
         && globalMap.get("trxCurrencyCode") != null
         && globalMap.get("trxAmount") != null
         && BigDecimalUtils.gt(globalMap.get("trxAmount"), 0)) {
        
        // This runs first so that whatever it puts into the map is there for the approval-limit
        // call.
        globalMap.putAll(baseCheckAuthorizedLimitCallGetLastCrossActorId(globalMap));
        
        globalMap.putAll(baseCheckAuthorizedLimitCallCheckApprovalLimit(globalMap));
        
        // Only a pass within the single approval limit skips the task. Intra-group or cross-group
        // passes leave taskSkip unset.
        if(StringUtils.equals(globalMap.get("limitSuccess"), "SINGLE_LIMIT_SUCCESS")) {
          globalMap.put("taskSkip", BooleanUtils.initObject("true"));
        }
      }

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Check approval limit service flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CheckApprovalLimitOutput checkApprovalLimit(CheckApprovalLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    CheckApprovalLimitOutput outputVO = new CheckApprovalLimitOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      globalMap.put("limitSuccess", StringUtils.initObject(" "));
      
      globalMap.putAll(baseCheckApprovalLimitAuthorizedlimitschemedataserviceGetAuthorizeLimitSchemeIdByUserIdAndTenantCode(globalMap));
      
      // A missing or empty scheme ends the flow through the catch block, with isSuccess "N" and
      // the configuration error.
      if(globalMap.get("authorizedLimitScheme") == null || ((Map)globalMap.get("authorizedLimitScheme")).isEmpty()) {
        throw new CommonException("lang.message.error.auth.limit.scheme.is.not.configured");
      }
      Map authorizedLimitScheme = (Map)globalMap.get("authorizedLimitScheme");
      
      if(authorizedLimitScheme != null) {
        globalMap.put("limitCurrencyCode", StringUtils.initObject(authorizedLimitScheme.get("limitCurrencyCode")));
        globalMap.put("singleApprovalLimit", BigDecimalUtils.initObject(authorizedLimitScheme.get("singleApprovalLimit")));
        globalMap.put("intraGroupApprovalLimit", BigDecimalUtils.initObject(authorizedLimitScheme.get("intraGroupApprovalLimit")));
        globalMap.put("crossGroupApprovalLimit", BigDecimalUtils.initObject(authorizedLimitScheme.get("crossGroupApprovalLimit")));
      }
      // Look up the tenant's local currency when none was supplied
      if(globalMap.get("localCurrencyCode") == null) {
        // Fills in the local currency, which the currency matrix and the equivalent calculation
        // below depend on.
        globalMap.putAll(baseCheckApprovalLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode(globalMap));
      }
      Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
      if(configPropertiesMap != null) {
        // counter_rate from the config properties is exposed as counterRate for the
        // equivalent-amount calculation.
        globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
      }
      
      // A matrix code passed in by the caller is used as given. It is derived only when absent.
      if(globalMap.get("currencyMatrixCode") == null) {
        globalMap.putAll(baseCheckApprovalLimitHelperutilsserviceGetCurrencyMatrixCode(globalMap));
      }
      
      // Must follow the scheme, local currency, counterRate and matrix steps, because it reads the
      // values they put into the map.
      globalMap.putAll(baseCheckApprovalLimitHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));
      
      globalMap.putAll(baseCheckApprovalLimitCallValidateApprovalLimit(globalMap));

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Validate approval limit service flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateApprovalLimitOutput validateApprovalLimit(ValidateApprovalLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    ValidateApprovalLimitOutput outputVO = new ValidateApprovalLimitOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      // The comparison is inclusive. An equivalent of 1000 against a single limit of 1000 gives
      // SINGLE_LIMIT_SUCCESS.
      if(BigDecimalUtils.lte(globalMap.get("trxAmountEquivalent"), globalMap.get("singleApprovalLimit"))) {
        globalMap.put("limitSuccess", StringUtils.initObject("SINGLE_LIMIT_SUCCESS"));
      }
      else {
        globalMap.putAll(baseValidateApprovalLimitPCCUserManagementServiceGetCorporateUserByIdAndChTenantId(globalMap));
        
        // The fetched user's group, when found, is stored as previousCorporateUserGroupId and
        // compared with corporateUserGroupId below. When no user is found, any value already in
        // the map is used.
        Map corporateUser = (Map)globalMap.get("corporateUser");
        
        if(corporateUser != null) {
          globalMap.put("previousCorporateUserGroupId", StringUtils.initObject(corporateUser.get("userGroupId")));
        }
        
        // Same group uses the intra-group limit, and a different group uses the cross-group limit.
        // When the amount exceeds the chosen limit, limitSuccess keeps the value it had on input.
        if(StringUtils.equals(globalMap.get("previousCorporateUserGroupId"), globalMap.get("corporateUserGroupId"))) {
          if(BigDecimalUtils.lte(globalMap.get("trxAmountEquivalent"), globalMap.get("intraGroupApprovalLimit"))) {
            globalMap.put("limitSuccess", StringUtils.initObject("INTRA_LIMIT_SUCCESS"));
          }
        }
        else {
          if(BigDecimalUtils.lte(globalMap.get("trxAmountEquivalent"), globalMap.get("crossGroupApprovalLimit"))) {
            globalMap.put("limitSuccess", StringUtils.initObject("CROSS_LIMIT_SUCCESS"));
          }
        }
      }

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Check maker auth limit service flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CheckMakerLimitOutput checkMakerLimit(CheckMakerLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    CheckMakerLimitOutput outputVO = new CheckMakerLimitOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      if(logger.isDebugEnabled()){
        logger.debug("trxCurrencyCode = " + StringUtils.convertToString(globalMap.get("trxCurrencyCode")));
        logger.debug("trxAmount = " + StringUtils.convertToString(globalMap.get("trxAmount")));
      }
      
      // Without a currency, or with an amount that is not positive, no limit is checked and the
      // flow succeeds.
      if(globalMap.get("trxCurrencyCode") != null
         && globalMap.get("trxAmount") != null
         && BigDecimalUtils.gt(globalMap.get("trxAmount"), 0)) {
        
        globalMap.putAll(baseCheckMakerLimitAuthorizedlimitschemedataserviceGetAuthorizeLimitSchemeIdByUserIdAndTenantCode(globalMap));
        
        Map authorizedLimitScheme = (Map)globalMap.get("authorizedLimitScheme");
        
        if(authorizedLimitScheme != null) {
          globalMap.put("limitCurrencyCode", StringUtils.initObject(authorizedLimitScheme.get("limitCurrencyCode")));
          globalMap.put("makerLimit", BigDecimalUtils.initObject(authorizedLimitScheme.get("makerLimit")));
        }
        
        // The check sits after the extraction above, so an empty scheme still fails here.
        if(globalMap.get("authorizedLimitScheme") == null || ((Map)globalMap.get("authorizedLimitScheme")).isEmpty()) {
          throw new CommonException("lang.message.error.auth.limit.scheme.is.not.configured");
        }
        
        if(globalMap.get("localCurrencyCode") == null) {
          globalMap.putAll(baseCheckMakerLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode(globalMap));
        }
        
        if(globalMap.get("currencyMatrixCode") == null) {
          globalMap.putAll(baseCheckMakerLimitHelperutilsserviceGetCurrencyMatrixCode(globalMap));
        }
        
        Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
        
        if(configPropertiesMap != null) {
          globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
        }
        
        if(logger.isDebugEnabled()){
          logger.debug("localCurrencyCode = " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
          logger.debug("currencyMatrixCode = " + StringUtils.convertToString(globalMap.get("currencyMatrixCode")));
          logger.debug("makerLimit = " + StringUtils.convertToString(globalMap.get("makerLimit")));
        }
        
        // Needs the limit currency, local currency, matrix code and counterRate set above.
        globalMap.putAll(baseCheckMakerLimitHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));
        
        // Only a strictly greater equivalent fails. With makerLimit 5000, an equivalent of 5000
        // passes and 5000.01 raises the exceeded error.
        if(BigDecimalUtils.gt(globalMap.get("trxAmountEquivalent"), globalMap.get("makerLimit"))) {
          throw new CommonException("lang.message.error.maker.auth.limit.exceeded");
        }
      }

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Get currency matrix flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetCurrencyMatrixCodeOutput getCurrencyMatrixCode(GetCurrencyMatrixCodeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    GetCurrencyMatrixCodeOutput outputVO = new GetCurrencyMatrixCodeOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      // The code is chosen by comparing from, to and local currency. With local L and foreign F
      // and G: L to L gives local.local, L to F gives local.forex, F to L gives forex.local, F to
      // F gives forex.same, and F to G gives forex.cross.
      if(StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
         && StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.local.local"));
      }
      else if(StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
             && !StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.local.forex"));
      }
      else if(!StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
             && StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.forex.local"));
      }
      else if(!StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
             && StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.forex.same"));
      }
      else if(!StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
             && !StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode"))
             && !StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.forex.cross"));
      }

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
   * REQUIRES_NEW suspends any caller transaction, so this save runs in a transaction of its own.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
  public SavePendingTaskDetailOnlyOutput savePendingTaskDetailOnly(SavePendingTaskDetailOnlyInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    SavePendingTaskDetailOnlyOutput outputVO = new SavePendingTaskDetailOnlyOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      // The save runs only when isSuccess, after the input VO is copied in, is null or "N". Any
      // other value, such as "Y", skips the save and returns without a new ptDetailId.
      if (globalMap.get("isSuccess") == null || StringUtils.equals(globalMap.get("isSuccess"), "N")) {
        // A fresh id is drawn on every call, so two calls with the same input save two separate
        // details.
        globalMap.put("ptDetailId", WMSUtils.generateUUID());

        baseSavePendingTaskDetailOnlySavePendingTaskDetail(globalMap);
      }

      copyMapToVO(globalMap, outputVO);
      // Steps that leave isSuccess null or empty count as success, so "Y" is the default outcome.
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  /**
   * NOT_SUPPORTED runs this outside any transaction and suspends the caller's transaction while it
   * runs.
   */
  @Override
  @Transactional(propagation = Propagation.NOT_SUPPORTED, rollbackFor = Exception.class)
  public GenerateUUIDOutput generateUUID(GenerateUUIDInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GenerateUUIDOutput outputVO = new GenerateUUIDOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      globalMap.put("uuid", WMSUtils.generateUUID());

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDataMenuBillingIdOutput getDataMenuBillingId(GetDataMenuBillingIdInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDataMenuBillingIdOutput outputVO = new GetDataMenuBillingIdOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      // With no menuBillingId, only an empty list is stored. The config lookup is skipped, and
      // menuCodeList is returned only as the caller passed it.
      if(globalMap.get("menuBillingId") == null) {
        List menuBillingIdList = (List) globalMap.get("menuBillingId");
        if (menuBillingIdList == null) {
          menuBillingIdList = new ArrayList();
        }
        globalMap.put("menuBillingId", menuBillingIdList);
      } else if(globalMap.get("menuBillingId") != null) {
        List menuBillingIdItems = (List) globalMap.get("menuBillingId");
        if (menuBillingIdItems != null && menuBillingIdItems.size() > 0) {
          for (int indexLoop = 0; indexLoop < menuBillingIdItems.size(); indexLoop++) {
            // Each entry must be a String; any other type throws here and the call ends with
            // isSuccess "N".
            String menuBillingIdItem = (String)menuBillingIdItems.get(indexLoop);
            Map menuBillingIdMap = new HashMap();
            menuBillingIdMap.put("configCode", menuBillingIdItem);

            //keyConfigString ends up holding the config code of the last entry
            globalMap.put("menuMap_loop", menuBillingIdMap);
            globalMap.put("keyConfigString", StringUtils.initObject(((Map) globalMap.get("menuMap_loop")).get("configCode")));
          }
          // The temporary loop key is removed so it is not copied into the output VO.
          globalMap.remove("menuMap_loop");
        }

        //call configuratorService->getConfigPropertiesByKeys().input=(keyConfigString): output=(attributeMap)
        globalMap.putAll(baseGetDataMenuBillingIdConfiguratorServiceGetConfigPropertiesByKeys(globalMap));

        Map attributeMap = (Map) globalMap.get("attributeMap");
        if(attributeMap != null) {
          globalMap.put("configValue", StringUtils.initObject(attributeMap.get(globalMap.get("keyConfigString"))));
        }

        globalMap.put("menuBillingConvert", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("configValue"))
            ));
        logger.debug("log===========helpDeskList=================="+StringUtils.convertToString(globalMap.get("menuBillingConvert")));

        // Without a caller list, menuCodeList becomes the same list object as menuBillingConvert,
        // so a change to one shows in both.
        if (globalMap.get("menuCodeList") == null) {
          logger.debug("masuukkk if");
          globalMap.put("menuCodeList", (List) globalMap.get("menuBillingConvert"));
        } else if (globalMap.get("menuCodeList") != null) {
          logger.debug("masuuukk elseIF");
          List menuBillingConvertList = (List) globalMap.get("menuBillingConvert");
          // With a caller list, the config entries are appended after it. For example, caller [A]
          // and config [B, C] give [A, B, C]. Duplicates are kept.
          if (menuBillingConvertList != null && menuBillingConvertList.size() > 0) {
            for (int indexLoop = 0; indexLoop < menuBillingConvertList.size(); indexLoop++) {
              // Converted entries must be Strings, or the cast throws and the call reports "N".
              String menuBillingConvertItem = (String)menuBillingConvertList.get(indexLoop);
              Map menuBillingConvertMap = new HashMap();
              menuBillingConvertMap.put("menuBillingCode", menuBillingConvertItem);

              globalMap.put("menuBIllingMap_loop", menuBillingConvertMap);
              List menuCodeListValue = (List) globalMap.get("menuCodeList");
              if(menuCodeListValue == null) {
                menuCodeListValue = new ArrayList();
                globalMap.put("menuCodeList", menuCodeListValue);
              }

              menuCodeListValue.add(((Map) globalMap.get("menuBIllingMap_loop")).get("menuBillingCode"));
            }
            globalMap.remove("menuBIllingMap_loop");
          }
        }
      }
      logger.debug("log========MenuCodeList==================="+StringUtils.convertToString(globalMap.get("menuCodeList")));
      logger.debug("logg ===== attribute map ==============="+StringUtils.convertToString(globalMap.get("attributeMap")));
      logger.debug("log===========menuBillingConvert"+StringUtils.convertToString(globalMap.get("menuBillingConvert")));

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    SplitMenuAndPageIdDetailOutput outputVO = new SplitMenuAndPageIdDetailOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      // pageIdDetail is expected as "menu,page", for example "M01,P07". The split must happen
      // before pageIdDetail is overwritten below with its own second part.
      globalMap.put("menuPageList",StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));

      // Element 0 becomes menuIdDetail and element 1 replaces pageIdDetail, so "M01,P07" yields
      // M01 and P07.
      globalMap.put("menuIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 0));
      globalMap.put("pageIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 1));

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @SuppressWarnings("unchecked")
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public NextApprovalListOutput nextApprovalList(NextApprovalListInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    NextApprovalListOutput outputVO = new NextApprovalListOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      //load the config properties only when the caller did not pass them in
      if(globalMap.get("configPropertiesMap") == null || ((Map) globalMap.get("configPropertiesMap")).isEmpty()) {
        globalMap.putAll(baseNextApprovalListCallAddKeyToList(globalMap));

        //call configuratorService->getConfigProperties().input=(keyConfigList): output=(configPropertiesMap)
        globalMap.putAll(baseNextApprovalListConfiguratorServiceGetConfigProperties(globalMap));
      }

      //call corporatedataservice->getCorporateApprovalByCorporateId(): output=(corporateApproval)
      globalMap.putAll(baseNextApprovalListCorporatedataserviceGetCorporateApprovalByCorporateId(globalMap));

      // isApprover is set only when a corporateApproval came back. Otherwise it keeps any value
      // copied from the input VO.
      Map corporateApproval = (Map) globalMap.get("corporateApproval");
      if(corporateApproval != null) {
        globalMap.put("isApprover", BooleanUtils.initObject(corporateApproval.get("isApprover")));
      }

      // Non-approvers skip all task and user lookups, and the output carries none of those
      // results.
      if(BooleanUtils.equals(globalMap.get("isApprover"), true)) {
        //get all task instance
        globalMap.put("taskInstanceList", baseNextApprovalListGetTaskInstanceList(globalMap));

        // The five accumulator lists are reset on every call, dropping any values that came from
        // the input, so they reflect only this call's task instances.
        List allCrossActorIdList = (List) globalMap.get("allCrossActorIdList");
        allCrossActorIdList = new ArrayList();
        globalMap.put("allCrossActorIdList",allCrossActorIdList);

        List allTargetTenantList = (List) globalMap.get("allTargetTenantList");
        allTargetTenantList = new ArrayList();
        globalMap.put("allTargetTenantList",allTargetTenantList);

        List allTargetUserList = (List) globalMap.get("allTargetUserList");
        allTargetUserList = new ArrayList();
        globalMap.put("allTargetUserList",allTargetUserList);

        List allTargetUserGroupList = (List) globalMap.get("allTargetUserGroupList");
        allTargetUserGroupList = new ArrayList();
        globalMap.put("allTargetUserGroupList",allTargetUserGroupList);

        List allUserList = (List) globalMap.get("allUserList");
        allUserList = new ArrayList();
        globalMap.put("allUserList",allUserList);

        List taskInstances = (List) globalMap.get("taskInstanceList");
        if(taskInstances != null && taskInstances.size() > 0) {
          for(int indexLoop = 0; indexLoop < taskInstances.size(); indexLoop++) {
            Map taskInstance = (Map) taskInstances.get(indexLoop);
            // taskInstance_loop and taskInstance are the same map object, so helper results merged
            // into taskInstance can be read back through either name.
            globalMap.put("taskInstance_loop", taskInstance);

            // The last cross actor id is merged into the task instance first and then read from
            // it, so this line must stay ahead of the read.
            taskInstance.putAll(baseNextApprovalListCallGetLastCrossActorId(globalMap));
            globalMap.put("lastCrossActorId", StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("lastCrossActorId")));

            ((Map) globalMap.get("taskInstance_loop")).put("allCrossActorIdList", ListUtils.addAll((List) ((Map) globalMap.get("taskInstance_loop")).get("allCrossActorIdList"), (List) ((Map) globalMap.get("taskInstance_loop")).get("crossActorIdList")));

            ((Map) globalMap.get("taskInstance_loop")).put("targetTenantList",StringUtils.convertToList(StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("targetTenant"))));
            ((Map) globalMap.get("taskInstance_loop")).put("allTargetTenantList",ListUtils.addAll((List) ((Map) globalMap.get("taskInstance_loop")).get("allTargetTenantList"),(List) ((Map) globalMap.get("taskInstance_loop")).get("targetTenantList")));

            ((Map) globalMap.get("taskInstance_loop")).put("targetUserList",StringUtils.convertToList(StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("targetUser"))));
            ((Map) globalMap.get("taskInstance_loop")).put("allTargetUserList",ListUtils.addAll((List) ((Map) globalMap.get("taskInstance_loop")).get("allTargetUserList"),(List) ((Map) globalMap.get("taskInstance_loop")).get("targetUserList")));

            ((Map) globalMap.get("taskInstance_loop")).put("targetUserGroupList",StringUtils.convertToList(StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("targetUserGroup"))));
            ((Map) globalMap.get("taskInstance_loop")).put("allTargetUserGroupList",ListUtils.addAll((List) ((Map) globalMap.get("taskInstance_loop")).get("allTargetUserGroupList"),(List) ((Map) globalMap.get("taskInstance_loop")).get("targetUserGroupList")));

            // The instance name is copied to the top level because the helpers below receive only
            // globalMap.
            globalMap.put("taskInstanceName", StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("taskInstanceName")));

            // Parameters are prepared before the approval users are fetched. The userList this
            // produces on the task instance is read just below.
            taskInstance.putAll(baseNextApprovalListCallPrepareParamForGetApprovalList(globalMap));
            taskInstance.putAll(baseNextApprovalListCallGetApprovalUser(globalMap));

            // allUserList is the only list that accumulates across all task instances; the user
            // group lookup after the loop takes it as input.
            globalMap.put("allUserList",ListUtils.addAll((List) globalMap.get("allUserList"),(List) ((Map) globalMap.get("taskInstance_loop")).get("userList")));
          }
          // The loop key is removed so it is not copied into the output VO.
          globalMap.remove("taskInstance_loop");
        }

        //call pcccausergroupservice->getUserGroupIdByUserId().input=(allUserList)
        globalMap.putAll(baseNextApprovalListPcccausergroupserviceGetUserGroupIdByUserId(globalMap));

        // The result is built last, after user groups are known for every collected user.
        globalMap.putAll(baseNextApprovalListCallPrepareResultForNextApprovalList(globalMap));
      }

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetLastCrossActorIdOutput getLastCrossActorId(GetLastCrossActorIdInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetLastCrossActorIdOutput outputVO = new GetLastCrossActorIdOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      // crossActorId is converted to a list and its last element is taken as the last actor. For
      // example, [u1, u2, u3] gives size 3, index 2 and u3.
      if(globalMap.get("crossActorId") != null) {
        {
          globalMap.put("crossActorIdList",StringUtils.convertToList(StringUtils.initObject(globalMap.get("crossActorId"))
              ));

          globalMap.put("crossActorIdListSize",((List) globalMap.get("crossActorIdList")).size());

          globalMap.put("lastCrossActorIdIndex",IntegerUtils.initObject(globalMap.get(
              "crossActorIdListSize")).intValue() - 1);

          globalMap.put("lastCrossActorId",ListUtils.getObject((List) globalMap.get("crossActorIdList"),(Integer) globalMap.get(
              "lastCrossActorIdIndex")));
        }
      }
      // Nothing above changes crossActorId, so exactly one of the two branches runs.
      if(globalMap.get("crossActorId") == null) {
        {
          //no cross actor yet, so the creator is the last actor
          globalMap.put("lastCrossActorId", StringUtils.initObject(globalMap.get("createdBy")));
        }
      }

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareParamForGetApprovalListOutput prepareParamForGetApprovalList(PrepareParamForGetApprovalListInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareParamForGetApprovalListOutput outputVO = new PrepareParamForGetApprovalListOutput();
		// If validation reports "N", the method returns at once and the input VO is never copied.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			// These flags start at their defaults and change only when the matching input is
			// present. "a" is the placeholder that stands in for empty lists below.
			globalMap.put("isCrossActorId", BooleanUtils.initObject("true"));
			globalMap.put("defaultString", StringUtils.initObject("a"));
			// An empty list is replaced by one holding only the default string
			if (globalMap.get("allCrossActorIdList") == null || ((List)globalMap.get("allCrossActorIdList")).size() == 0) {
				// Whatever was read is dropped, and a fresh list is stored under the same key.
				List allCrossActorIdList = (List)globalMap.get("allCrossActorIdList");
						allCrossActorIdList = new ArrayList();
						globalMap.put("allCrossActorIdList", allCrossActorIdList);
						allCrossActorIdList.add(globalMap.get("defaultString"));
						globalMap.put("isCrossActorId", BooleanUtils.initObject("false"));
			}
						// Each cross flag becomes true only when its target value is non-null and
						// non-empty.
						globalMap.put("isCrossTenant", BooleanUtils.initObject("false"));
			if (globalMap.get("targetCrossTenant") != null && !StringUtils.emptyString(globalMap.get("targetCrossTenant"))) {
						globalMap.put("isCrossTenant", BooleanUtils.initObject("true"));
			}
						globalMap.put("isCrossUserGroup", BooleanUtils.initObject("false"));
			if (globalMap.get("targetCrossUserGroup") != null && !StringUtils.emptyString(globalMap.get("targetCrossUserGroup"))) {
						globalMap.put("isCrossUserGroup", BooleanUtils.initObject("true"));
			}
						globalMap.put("isAuthLimitScheme", BooleanUtils.initObject("false"));
			if (globalMap.get("targetAuthLimitScheme") != null && !StringUtils.emptyString(globalMap.get("targetAuthLimitScheme"))) {
						globalMap.put("isAuthLimitScheme", BooleanUtils.initObject("true"));
			}
			// A non-empty user list wins. It clears the tenant, group and scheme flags, including
			// the cross flags set just above, so this block must run after them.
			if (globalMap.get("allTargetUserList") != null && ((List)globalMap.get("allTargetUserList")).size() != 0) {
						globalMap.put("isUser", BooleanUtils.initObject("true"));
						globalMap.put("isTenant", BooleanUtils.initObject("false"));
						globalMap.put("isCrossTenant", BooleanUtils.initObject("false"));
						globalMap.put("isUserGroup", BooleanUtils.initObject("false"));
						globalMap.put("isCrossUserGroup", BooleanUtils.initObject("false"));
						globalMap.put("isAuthLimitScheme", BooleanUtils.initObject("false"));
			} else {
				// With no target users, the user list becomes the single placeholder. Tenant and
				// group start true and drop to false only when their own list is empty and is
				// likewise replaced by the placeholder. The cross flags keep the values set above.
				List allTargetUserList = (List)globalMap.get("allTargetUserList");
						allTargetUserList = new ArrayList();
						globalMap.put("allTargetUserList", allTargetUserList);
						allTargetUserList.add(globalMap.get("defaultString"));
						globalMap.put("isUser", BooleanUtils.initObject("false"));
						globalMap.put("isTenant", BooleanUtils.initObject("true"));
				if (globalMap.get("allTargetTenantList") == null || ((List)globalMap.get("allTargetTenantList")).size() == 0) {
					List allTargetTenantList = (List)globalMap.get("allTargetTenantList");
							allTargetTenantList = new ArrayList();
							globalMap.put("allTargetTenantList", allTargetTenantList);
							allTargetTenantList.add(globalMap.get("defaultString"));
							globalMap.put("isTenant", BooleanUtils.initObject("false"));
				}
						globalMap.put("isUserGroup", BooleanUtils.initObject("true"));
				if (globalMap.get("allTargetUserGroupList") == null || ((List)globalMap.get("allTargetUserGroupList")).size() == 0) {
					List allTargetUserGroupList = (List)globalMap.get("allTargetUserGroupList");
							allTargetUserGroupList = new ArrayList();
							globalMap.put("allTargetUserGroupList", allTargetUserGroupList);
							allTargetUserGroupList.add(globalMap.get("defaultString"));
							globalMap.put("isUserGroup", BooleanUtils.initObject("false"));
				}
			}

			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when the copied map left isSuccess null or empty, so an "N"
			// already placed in the map is kept.
			if ( outputVO.getIsSuccess() == null ||  "".equals( outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());			
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetApprovalUserOutput getApprovalUser(GetApprovalUserInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalUserOutput outputVO = new GetApprovalUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The looked-up list replaces any userList passed in.
			globalMap.put("userList", baseGetApprovalUserGetApprovalUser(globalMap));
			copyMapToVO(globalMap, outputVO);
			if ( outputVO.getIsSuccess() == null ||  "".equals( outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());			
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareResultForNextApprovalListOutput prepareResultForNextApprovalList(PrepareResultForNextApprovalListInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareResultForNextApprovalListOutput outputVO = new PrepareResultForNextApprovalListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			// With no users, nothing below runs and nextApprovalList is left as the input had it.
			if (globalMap.get("userList") != null && ((List)globalMap.get("userList")).size() != 0) {

				// This only ever sets isCheckAuthLimit. A true value already in the input enables
				// the limit step even when this test fails.
				if (StringUtils.equals(globalMap.get("taskInstanceName"), "Approver Task") && globalMap.get("trxCurrencyCode") != null && globalMap.get("trxAmount") != null && BigDecimalUtils.gt(globalMap.get("trxAmount"), 0)) {
						globalMap.put("isCheckAuthLimit", BooleanUtils.initObject("true"));
				}
				if (globalMap.get("isCheckAuthLimit") != null && BooleanUtils.equals(globalMap.get("isCheckAuthLimit"), Boolean.valueOf(true))) {
						// The allCurrEqLimitMap read in the loop is taken from globalMap after
						// this merge. If this step is skipped, it is whatever the input carried.
						globalMap.putAll(basePrepareResultForNextApprovalListCallGetEquivalentAmountLimitAllCurrency(globalMap));
				}

				globalMap.putAll(basePrepareResultForNextApprovalListPcccausergroupserviceGetServiceMenuAccountMapByCorpIdAndChTenantIdList(globalMap));

						// A new empty map is always stored, so duplicate detection covers only
						// this call and any userIdMap from the input is discarded.
						Map existingUserIdMap = (Map)globalMap.get("userIdMap");
						existingUserIdMap = new HashMap();
						globalMap.put("userIdMap", existingUserIdMap);
				List userList = (List)globalMap.get("userList");
				if (userList != null && userList.size() > 0) {
					// Every user map is given the same shared userIdMap, so the check below sees
					// ids added by earlier iterations. Of users sharing an id, only the first
					// allowed one is kept. A disallowed earlier entry does not block a later one.
					for (int i = 0; i < userList.size(); i++) {
						Map userMap = (Map)userList.get(i);
						// The isUserAllowedToApprove call below reads the current user from globalMap
						// under this key.
						globalMap.put("user_loop", userMap);
								((Map)globalMap.get("user_loop")).put("userIdMap", (Map)globalMap.get("userIdMap"));
						// Users already added to the result are skipped
						if (!((Map)userMap.get("userIdMap")).containsKey(((Map)globalMap.get("user_loop")).get("id"))) {
										// trxAmountEquivalent is set only when the limit map
										// exists. Its value is looked up by the user's
										// limitCurrencyCode.
										Map allCurrEqLimitMap = (Map)globalMap.get("allCurrEqLimitMap");
										if(allCurrEqLimitMap!=null){
											((Map)globalMap.get("user_loop")).put("trxAmountEquivalent", BigDecimalUtils.initObject(allCurrEqLimitMap.get(((Map)globalMap.get("user_loop")).get("limitCurrencyCode"))));
										}

							// The result is merged into the user map itself, which is the same
							// object as user_loop, so isAllowed is read from there.
							userMap.putAll(basePrepareResultForNextApprovalListCallIsUserAllowedToApprove(globalMap));
							if (BooleanUtils.equals(userMap.get("isAllowed"), Boolean.valueOf(true))) {
								Map userIdMap = (Map)globalMap.get("userIdMap");
										if (userIdMap == null) {
											userIdMap = new HashMap();
											globalMap.put("userIdMap", userIdMap);
										}
										// The id is recorded first. The working fields userIdMap,
										// isAllowed and trxAmountEquivalent are then overwritten
										// from globalMap's "empty" entry before the user is added.
										userIdMap.put(((Map)globalMap.get("user_loop")).get("id"), StringUtils.initObject(((Map)globalMap.get("user_loop")).get("id")));
										((Map)globalMap.get("user_loop")).put("userIdMap", (Map)globalMap.get("empty"));
										((Map)globalMap.get("user_loop")).put("isAllowed", BooleanUtils.initObject(globalMap.get("empty")));
										((Map)globalMap.get("user_loop")).put("trxAmountEquivalent", BigDecimalUtils.initObject(globalMap.get("empty")));
										// The list is created only on the first allowed user. A
										// list passed in is appended to.
										List nextApprovalList = (List)globalMap.get("nextApprovalList");
										if (nextApprovalList == null) {
											nextApprovalList = new ArrayList();
											globalMap.put("nextApprovalList", nextApprovalList);
										}
										nextApprovalList.add(globalMap.get("user_loop"));
							}
						}
					}
							// This removes the loop variable so it is not copied into the output
							// VO.
							globalMap.remove("user_loop");
				}
			}
			copyMapToVO(globalMap, outputVO);
			if ( outputVO.getIsSuccess() == null ||  "".equals( outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());			
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetEquivalentAmountLimitAllCurrencyOutput getEquivalentAmountLimitAllCurrency(GetEquivalentAmountLimitAllCurrencyInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetEquivalentAmountLimitAllCurrencyOutput outputVO = new GetEquivalentAmountLimitAllCurrencyOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Local currency, rates and config are fetched only when the caller did not supply
			// them.
			if (globalMap.get("localCurrencyCode") == null || StringUtils.emptyString(globalMap.get("localCurrencyCode"))) {
				globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyPCCCacheDataServiceGetLocalCurrencyByTenantCode(globalMap));
			}
			if (globalMap.get("rateMap") == null || ((Map)globalMap.get("rateMap")).isEmpty()) {
				globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyExchangerateserviceGetAllExchangeRate(globalMap));
			}
			if (globalMap.get("configPropertiesMap") == null || ((Map)globalMap.get("configPropertiesMap")).isEmpty()) {
				// The second call receives globalMap after the first call's result has been
				// merged, so the order matters.
				globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceAddKeyToList(globalMap));
				globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyConfiguratorServiceGetConfigPropertiesByKeys(globalMap));
			}
			// The currency list is always fetched, even if one was passed in.
			globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyParametermaintenancedataserviceGetAllCurrencyCodeByChannelTenantIdList(globalMap));

			Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
					if (configPropertiesMap != null) {
						// counterRate is set only when config properties exist.
						globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
					}

			List currencyCodeList = (List)globalMap.get("allCurrencyCodeList");
			if (currencyCodeList != null && currencyCodeList.size() > 0) {
				for (int i = 0; i < currencyCodeList.size(); i++) {
					Map currencyCodeMap = (Map)currencyCodeList.get(i);
					// The base calls below read the current entry from globalMap under this key.
					// Their results are merged into the entry itself, so the amount calculation
					// sees the currency matrix code added just before it.
					globalMap.put("currencyCodeMap_loop", currencyCodeMap);
							currencyCodeMap.putAll(baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceGetCurrencyMatrixCode(globalMap));
							currencyCodeMap.putAll(baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));

							// An allCurrEqLimitMap passed in is added to rather than replaced.
							Map existingAllCurrEqLimitMap = (Map)globalMap.get("allCurrEqLimitMap");
							if (existingAllCurrEqLimitMap == null) {
								existingAllCurrEqLimitMap = new HashMap();
								globalMap.put("allCurrEqLimitMap", existingAllCurrEqLimitMap);
							}
							// The map is keyed by currencyCode, so a repeated code keeps the last
							// value computed.
							existingAllCurrEqLimitMap.put(((Map)globalMap.get("currencyCodeMap_loop")).get("currencyCode"), BigDecimalUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("trxAmountEquivalent")));
				}
						// This removes the loop variable so it is not copied into the output VO.
						globalMap.remove("currencyCodeMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ( outputVO.getIsSuccess() == null ||  "".equals( outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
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
	 * isAllowed starts true and is only ever set to false. No later step re-grants it, so a denial
	 * from any check stands.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
			Exception.class })
	public IsUserAllowedToApproveOutput isUserAllowedToApprove(
			IsUserAllowedToApproveInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		IsUserAllowedToApproveOutput outputVO = new IsUserAllowedToApproveOutput();
		// When validation reports "N", the method returns before any input is copied or any step
		// runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// <STCM IsUserAllowedToApprove>
			globalMap.put("isAllowed", BooleanUtils.initObject("true"));
			// The menu key is a plain concatenation with no separator, so serviceCode "AB" with
			// menuCode "C" gives "ABC".
			globalMap.put("serviceMenuCode", StringUtils.initObject(globalMap.get("serviceCode")).concat(StringUtils.initObject(globalMap.get("menuCode"))));

			Map serviceMenuAccountMap = (Map)globalMap.get("serviceMenuAccountMap");
			if(serviceMenuAccountMap != null){
				// Menus are looked up per userGroupChTenantId. A tenant with no entry leaves
				// serviceMenuMap unset, and the check below then denies.
				globalMap.put("serviceMenuMap", (Map) serviceMenuAccountMap.get(globalMap.get("userGroupChTenantId")));
			}

			logger.debug("serviceMenuMap =" + StringUtils.convertToString(globalMap.get("serviceMenuMap")));
			logger.debug("serviceMenuCode = " + StringUtils.convertToString(globalMap.get("serviceMenuCode")));

			if(globalMap.get("serviceMenuMap") != null && !((Map)globalMap.get("serviceMenuMap")).isEmpty() && ((Map)globalMap.get("serviceMenuMap")).containsKey(globalMap.get("serviceMenuCode"))){
				// The account-level check runs only when a debit account number is given and a
				// non-empty accountMap was supplied. Otherwise the menu grant alone leaves
				// isAllowed true.
				if(globalMap.get("debitAccountNo") != null && !(StringUtils.emptyString(globalMap.get("debitAccountNo"))) && globalMap.get("accountMap") != null && !((Map)globalMap.get("accountMap")).isEmpty()){
					Map serviceMenuMap = (Map)globalMap.get("serviceMenuMap");
					if(serviceMenuMap != null){

						// The menu's own account map replaces the supplied accountMap, which only
						// decides whether this branch is entered. If the menu code maps to null,
						// the containsKey below throws and the call returns isSuccess "N".
						globalMap.put("accountMap", (Map) serviceMenuMap.get(globalMap.get("serviceMenuCode")));
					}
					if(((Map)globalMap.get("accountMap")).containsKey(globalMap.get("debitAccountNo"))){
						Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
					if(configPropertiesMap != null){
							// The transaction type codes come from configuration. Without
							// configPropertiesMap these keys stay unset, and the trxType
							// comparisons below run against whatever they hold.
							globalMap.put("debit", StringUtils.initObject(configPropertiesMap.get("transaction_type_debit")));
							globalMap.put("credit", StringUtils.initObject(configPropertiesMap.get("transaction_type_credit")));
							globalMap.put("debitCredit", StringUtils.initObject(configPropertiesMap.get("transaction_type_debit_credit")));
						}

						Map accountMap = (Map)globalMap.get("accountMap");
						if(accountMap != null){

							globalMap.put("detailAccountMap", (Map) accountMap.get(globalMap.get("debitAccountNo")));
						}

						Map detailAccountMap = (Map)globalMap.get("detailAccountMap");
					if(detailAccountMap != null){
							globalMap.put("isDebit", BooleanUtils.initObject(detailAccountMap.get("isDebit")));
							globalMap.put("isCredit", BooleanUtils.initObject(detailAccountMap.get("isCredit")));
						}

						// A debit needs isDebit, a credit needs isCredit, and a debit-credit needs
						// both. Any other trxType leaves isAllowed unchanged.
						if(StringUtils.equals(globalMap.get("trxType"), globalMap.get("debit"))){

							if(BooleanUtils.equals(globalMap.get("isDebit"), false)){

								globalMap.put("isAllowed", BooleanUtils.initObject("false"));
							}

						}else if(StringUtils.equals(globalMap.get("trxType"), globalMap.get("credit"))){

							if(BooleanUtils.equals(globalMap.get("isCredit"), false)){

								globalMap.put("isAllowed", BooleanUtils.initObject("false"));
							}

						}else if(StringUtils.equals(globalMap.get("trxType"), globalMap.get("debitCredit"))){

							if(BooleanUtils.equals(globalMap.get("isDebit"), false) || BooleanUtils.equals(globalMap.get("isCredit"), false)){

								globalMap.put("isAllowed", BooleanUtils.initObject("false"));
							}

						}
					}else{

						globalMap.put("isAllowed", BooleanUtils.initObject("false"));
					}
				}
			}else{

				globalMap.put("isAllowed", BooleanUtils.initObject("false"));
			}

			// The limit check runs even after an earlier step denied, but it can only deny too.
			// When the user group equals the previous one, the intra-group limit applies,
			// otherwise the cross-group one. The limit must be below the amount to deny, so with a
			// limit of 1000 an amount of 1000 passes and 1000.01 is denied.
			if(BooleanUtils.equals(globalMap.get("isCheckAuthLimit"), true)){

				if(StringUtils.equals(globalMap.get("userGroupId"), globalMap.get("previousUserGroupId"))){

					if(BigDecimalUtils.lt(globalMap.get("intraGroupApprovalLimit"), globalMap.get("trxAmountEquivalent"))){

						globalMap.put("isAllowed", BooleanUtils.initObject("false"));
					}

				}else{

					if(BigDecimalUtils.lt(globalMap.get("crossGroupApprovalLimit"), globalMap.get("trxAmountEquivalent"))){

						globalMap.put("isAllowed", BooleanUtils.initObject("false"));
					}

				}
			}
			// </STCM>

			copyMapToVO(globalMap, outputVO);
			// copyMapToVO may already have set isSuccess. Only a null or empty value is turned
			// into "Y" with the map's message.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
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
	 * Appends nine fixed names to "keys" in a fixed order, creating the list if it is absent.
	 * Existing entries are kept and duplicates are not filtered, so a list that already holds
	 * these names gets them again.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
			Exception.class })
	public AddKeyToListOutput addKeyToList(
			AddKeyToListInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddKeyToListOutput outputVO = new AddKeyToListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// <STCM AddKeyToList>
			globalMap.put("counterRate", StringUtils.initObject("counter_rate"));
			globalMap.put("localLocal", StringUtils.initObject("local_local"));
			globalMap.put("localForex", StringUtils.initObject("local_forex"));
			globalMap.put("forexLocal", StringUtils.initObject("forex_local"));
			globalMap.put("forexSame", StringUtils.initObject("forex_same"));
			globalMap.put("forexCross", StringUtils.initObject("forex_cross"));
			
			// These are the property names themselves, the same ones isUserAllowedToApprove reads
			// from configPropertiesMap, not their configured values.
			globalMap.put("debit", StringUtils.initObject("transaction_type_debit"));
			globalMap.put("credit", StringUtils.initObject("transaction_type_credit"));
			globalMap.put("debitCredit", StringUtils.initObject("transaction_type_debit_credit"));

			List keys = (List)globalMap.get("keys");
			if(keys == null){
				keys = new ArrayList();
				globalMap.put("keys", keys);
			}
			keys.add(globalMap.get("counterRate"));

			List keys2 = (List)globalMap.get("keys");
			if(keys2 == null){
				keys2 = new ArrayList();
				globalMap.put("keys", keys2);
			}
			keys2.add(globalMap.get("localLocal"));

			List keys3 = (List)globalMap.get("keys");
			if(keys3 == null){
				keys3 = new ArrayList();
				globalMap.put("keys", keys3);
			}
			keys3.add(globalMap.get("localForex"));

			List keys4 = (List)globalMap.get("keys");
			if(keys4 == null){
				keys4 = new ArrayList();
				globalMap.put("keys", keys4);
			}
			keys4.add(globalMap.get("forexLocal"));

			List keys5 = (List)globalMap.get("keys");
			if(keys5 == null){
				keys5 = new ArrayList();
				globalMap.put("keys", keys5);
			}
			keys5.add(globalMap.get("forexSame"));

			List keys6 = (List)globalMap.get("keys");
			if(keys6 == null){
				keys6 = new ArrayList();
				globalMap.put("keys", keys6);
			}
			keys6.add(globalMap.get("forexCross"));
			
			List keys7 = (List)globalMap.get("keys");
			if(keys7 == null){
				keys7 = new ArrayList();
				globalMap.put("keys", keys7);
			}
			keys7.add(globalMap.get("debit"));
			
			List keys8 = (List)globalMap.get("keys");
			if(keys8 == null){
				keys8 = new ArrayList();
				globalMap.put("keys", keys8);
			}
			keys8.add(globalMap.get("credit"));
			
			List keys9 = (List)globalMap.get("keys");
			if(keys9 == null){
				keys9 = new ArrayList();
				globalMap.put("keys", keys9);
			}
			keys9.add(globalMap.get("debitCredit"));
			// </STCM>

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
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
	 * Collects the channelTenantId of each map in channelTenantList into channelTenantIdList,
	 * appending to any list already present. An entry without that key adds null. A missing or
	 * empty channelTenantList leaves channelTenantIdList untouched.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
			Exception.class })
	public GetChannelTenantIdListOutput getChannelTenantIdList(
			GetChannelTenantIdListInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetChannelTenantIdListOutput outputVO = new GetChannelTenantIdListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// <STCM getChannelTenantIdList>
			if(globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0){
				List channelTenants = (List)globalMap.get("channelTenantList");
				if(channelTenants != null && channelTenants.size() > 0){
					Map channelTenantMap_loop = null;
					for(int i = 0; i < channelTenants.size(); i++){
						channelTenantMap_loop = (Map)channelTenants.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap_loop);

						List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
						if(channelTenantIdList == null){
							channelTenantIdList = new ArrayList();
							globalMap.put("channelTenantIdList", channelTenantIdList);
						}
						channelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));

					}
					// The per-iteration scratch entry is removed so it is not copied into the
					// output.
					globalMap.remove("channelTenantMap_loop");

				}
			}
			// </STCM>

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
			Exception.class })
	public GetDetailPendingTaskByDetailIdOutput getDetailPendingTaskByDetailId(
			GetDetailPendingTaskByDetailIdInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPendingTaskByDetailIdOutput outputVO = new GetDetailPendingTaskByDetailIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			globalMap.putAll(baseGetDetailPendingTaskByDetailIdDetailserviceGetDetailByDetailId(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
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
	 * REQUIRED propagation, unlike the read operations' SUPPORTS, makes the parent row and every
	 * tenant row share one transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {
			Exception.class })
	public SavePendingTaskParentAndDetailOutput savePendingTaskParentAndDetail(
			SavePendingTaskParentAndDetailInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SavePendingTaskParentAndDetailOutput outputVO = new SavePendingTaskParentAndDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// <STCM SavePendingTaskParentAndDetail>
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("ptDetailId", WMSUtils.generateUUID());
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

			// hasChannelTenant becomes true only when the helper call leaves a non-empty
			// channelTenantIdList. Without channel tenants no tenant rows are written.
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));

			if(globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0){

				globalMap.putAll(baseSavePendingTaskParentAndDetailDisplayhelperserviceAppendChannelTenantName(globalMap));

				if(globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0){

					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
				}

				// Serialized after the helper call, so the JSON reflects any changes the helper
				// made to the list.
				globalMap.put("channelTenantListString", MapUtils.convertToStringJSON((List)globalMap.get("channelTenantList")));
			}

			globalMap.putAll(baseSavePendingTaskParentAndDetailCallSplitMenuAndPageIdDetail(globalMap));

			// The parent is saved before the per-tenant rows, and all of them read from the same
			// map.
			baseSavePendingTaskParentAndDetailSavePendingTaskParent(globalMap);

			if(globalMap.get("hasChannelTenant") != null && BooleanUtils.equals(globalMap.get("hasChannelTenant"), true)){

				List channelTenantIds = (List)globalMap.get("channelTenantIdList");
				if(channelTenantIds != null && channelTenantIds.size() > 0){
					String channelTenantIdValue = null;
					Map channelTenantMap_loop = null;
					for(int i = 0; i < channelTenantIds.size(); i++){
						// Each id must be a String. Any other type throws, and the call returns
						// "N".
						channelTenantIdValue = (String) channelTenantIds.get(i);
						channelTenantMap_loop = new HashMap();
						channelTenantMap_loop.put("channelTenantId", channelTenantIdValue);
						globalMap.put("channelTenantMap_loop", channelTenantMap_loop);

						// Each tenant row gets its own id. channelTenantId is overwritten on every
						// pass, so after the loop it holds the last tenant's id.
						globalMap.put("ptParentChTenantId", WMSUtils.generateUUID());
						globalMap.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));

						baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(globalMap);
					}
					globalMap.remove("channelTenantMap_loop");

				}
			}
			// </STCM>

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

		@Override
		@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { java.lang.Exception.class })
		public SetStatusAndMessageAfterNextProcessOutput setStatusAndMessageAfterNextProcess(SetStatusAndMessageAfterNextProcessInput inputVO, Map inputMap){
			if(logger.isDebugEnabled()) logger.info(inputVO.toString());
			
			SetStatusAndMessageAfterNextProcessOutput outputVO = new SetStatusAndMessageAfterNextProcessOutput();

			// The map returned here is the working map for the whole call. When validation sets
			// isSuccess to N, the method returns before the input VO is copied into it.
			Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
			
			if("N".equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				
				if(logger.isDebugEnabled()) logger.info(outputVO.toString());
				
				return outputVO;
			}
			
			try{
				// The branches below read actionWfStatusCode, latestStageName,
				// currentWfStatusCode, reason and isFormDrop from globalMap. This copy has to come
				// first.
				copyVOToMap(inputVO, globalMap);

                // REJECTED is tested before the stage name, so a rejection wins whatever stage the
                // task is in. Only this branch and the final else set taskEndFlag to Y. The
                // approver and releaser branches leave the task open.
                if( StringUtils.equals( globalMap.get("actionWfStatusCode"), "REJECTED" ) ) {
                    globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_REJECTED_CODE") );

                    globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_REJECTED_NAME")  );

                    globalMap.put("wfStatusCode", StringUtils.initObject("REJECTED")  );

                    globalMap.put("taskEndFlag", StringUtils.initObject("Y")  );

                    globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.rejected")  );

                    globalMap.put("paramReason", StringUtils.initObject(globalMap.get("reason"))  );

                } else if( StringUtils.equals( globalMap.get("latestStageName"), "ApproverStage" ) ) {
                    if( StringUtils.equals( globalMap.get("currentWfStatusCode"), "PENDING VERIFIER" ) ) {
                        globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_PENDING_APPROVAL_CODE")  );

                        globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_PENDING_APPROVAL_NAME")  );

                        globalMap.put("wfStatusCode", StringUtils.initObject("PENDING APPROVAL")  );

                        globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.approved.and.waitingforapproval")  );

                    } else {
                        globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_APPROVAL_IN_PROGRESS_CODE")  );

                        globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_APPROVAL_IN_PROGRESS_NAME")  );

                        globalMap.put("wfStatusCode", StringUtils.initObject("APPROVAL IN PROGRESS")  );

                        globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.approved.and.waitingnextapproval")  );

                    }
                } else if( StringUtils.equals( globalMap.get("latestStageName"), "ReleaserStage" ) ) {
                    globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_PENDING_RELEASE_CODE")  );

                    globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_PENDING_RELEASE_NAME")  );

                    globalMap.put("wfStatusCode", StringUtils.initObject("PENDING RELEASE")  );

                    globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.approved.and.waitingrelease")  );

                } else {
                    // A null isFormDrop counts as false and leads to the pending-execute status.
                    if( globalMap.get("isFormDrop") != null && BooleanUtils.equals( globalMap.get("isFormDrop"), true )  ) {
                        globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_PENDING_BO_APPROVAL_CODE")  );

                        globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_PENDING_BO_APPROVAL_NAME")  );

                    } else {
                        globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_PENDING_EXECUTE_CODE")  );

                        globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_PENDING_EXECUTE_NAME")  );

                    }
                    globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.release")  );

                    globalMap.put("wfStatusCode", StringUtils.initObject("APPROVED")  );

                    globalMap.put("taskEndFlag", StringUtils.initObject("Y")  );

                }
                
                
                Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
                if(configPropertiesMap != null){
                    // selectedTrxStatusCode holds a property key, not a status value. For a
                    // rejection, trxStatusCode becomes
                    // configPropertiesMap.get("TRX_STATUS_REJECTED_CODE"). Without
                    // configPropertiesMap, trxStatusCode and trxStatusName are not set by this
                    // method.
                    globalMap.put("trxStatusCode", StringUtils.initObject(configPropertiesMap.get(globalMap.get("selectedTrxStatusCode"))) );
                    
                    globalMap.put("trxStatusName", StringUtils.initObject(configPropertiesMap.get(globalMap.get("selectedTrxStatusName"))) );
                    
                }
                
				copyMapToVO(globalMap, outputVO);

				// isSuccess defaults to Y only when copyMapToVO left it null or empty. The message
				// then comes from globalMap, for example the language key chosen above.
				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
				
			} catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
			return outputVO;
		}

		@Override
		@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { java.lang.Exception.class })
		public CheckUniquePendingTaskOutput checkUniquePendingTask(CheckUniquePendingTaskInput inputVO, Map inputMap){
			if(logger.isDebugEnabled()) logger.info(inputVO.toString());
			
			CheckUniquePendingTaskOutput outputVO = new CheckUniquePendingTaskOutput();

			Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
			
			if("N".equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				
				if(logger.isDebugEnabled()) logger.info(outputVO.toString());
				
				return outputVO;
			}
			
			try{
				copyVOToMap(inputVO, globalMap);
				
                logger.debug( "uniquePT = " + StringUtils.convertToString(globalMap.get("uniquePT")) );

                logger.debug( "isMultipleCheckUniquePT = " + StringUtils.convertToString(globalMap.get("isMultipleCheckUniquePT")) );

                logger.debug( "corporateId = " + StringUtils.convertToString(globalMap.get("corporateId")) );

                logger.debug( "menuCode = " + StringUtils.convertToString(globalMap.get("menuCode")) );

                // Without a non-empty uniquePT, no lookup is made and the check passes.
                if( globalMap.get("uniquePT") != null && !StringUtils.emptyString(globalMap.get("uniquePT")) ) {
                    // Multiple mode compares each key of multipleUniquePT with the same key in the
                    // stored uniquePT JSON of every pending task returned.
                    if( globalMap.get("isMultipleCheckUniquePT") != null && BooleanUtils.equals( globalMap.get("isMultipleCheckUniquePT"), true )  ) {
                        globalMap.put("pendingTaskList", baseCheckUniquePendingTaskGetPendingTask2(globalMap)  );

                        // multipleUniquePTKeys
                        globalMap.put("multipleUniquePTKeys", MapUtils.keys(( Map/* <S, O> */ ) globalMap.get("multipleUniquePT"))  );

                        List/* <Map<S, O>> */ pendingTasks = (List/* <Map<S, O>> */) globalMap.get("pendingTaskList");
                        if( pendingTasks != null && pendingTasks.size() > 0 ) {
                            for( int i = 0; i < pendingTasks.size(); i++ ) {
                                Map/* <S, O> */ pendingTask = (Map/* <S, O> */ ) pendingTasks.get(i);

                                // The current row is kept in globalMap under the _loop key so the
                                // map-based steps can reach it. It is removed after the loop so
                                // the last row is not left in globalMap for copyMapToVO.
                                globalMap.put("pendingTaskMap_loop", pendingTask);

                                ((Map)globalMap.get("pendingTaskMap_loop")).put("uniquePTMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("pendingTaskMap_loop")).get("uniquePT"))));

                                List/* < String > */ keys = (List/* < String > */) globalMap.get("multipleUniquePTKeys");
                                if( keys != null && keys.size() > 0 ) {
                                    for( int j = 0; j < keys.size(); j++ ) {
                                        String key = (String) keys.get(j);

                                        // A new keyMap for each key keeps value and paramValue
                                        // from carrying over between keys. When either source map
                                        // is null, that entry is simply absent.
                                        Map/* <S, O> */ keyMap = new HashMap/* <S, O> */();
                                        keyMap.put("key", key);

                                        globalMap.put("multipleUniquePTKeyMap_loop", keyMap);

                                        Map/* <String, Object> */ uniquePTMap = (Map/* <String, Object> */) ((Map)globalMap.get("pendingTaskMap_loop")).get("uniquePTMap");
                                        if( uniquePTMap != null ) {
                                            ((Map)globalMap.get("multipleUniquePTKeyMap_loop")).put("value", StringUtils.initObject(uniquePTMap.get(((Map)globalMap.get("multipleUniquePTKeyMap_loop")).get("key")))  );

                                        }
                                        Map/* <S, O> */ multipleUniquePT = (Map/* <S, O> */) globalMap.get("multipleUniquePT");
                                        if( multipleUniquePT != null ) {
                                            ((Map)globalMap.get("multipleUniquePTKeyMap_loop")).put("paramValue", StringUtils.initObject(multipleUniquePT.get(((Map)globalMap.get("multipleUniquePTKeyMap_loop")).get("key")))  );

                                        }
                                        // keyMap is the same object stored as
                                        // multipleUniquePTKeyMap_loop, so paramValue and value are
                                        // read from one map. A single matching key is enough to
                                        // report an existing task; not all keys have to match. For
                                        // example, multipleUniquePT {"a":"1","b":"2"} against a
                                        // stored uniquePT of {"a":"1","b":"9"} matches on "a" and
                                        // throws.
                                        if( StringUtils.equals( keyMap.get("paramValue"), ((Map)globalMap.get("multipleUniquePTKeyMap_loop")).get("value") ) ) {
                                            throw new CommonException("lang.message.error.pendingtask.exist");
                                        }
                                    }
                                    globalMap.remove("multipleUniquePTKeyMap_loop");

                                }
                            }
                            globalMap.remove("pendingTaskMap_loop");

                        }
                    } else {
                        // Single mode treats any returned pending task as a duplicate.
                        globalMap.put("pendingTaskList", baseCheckUniquePendingTaskGetPendingTask(globalMap)  );

                        if( ((List/* <Map<S, O>> */) globalMap.get("pendingTaskList")).size() != 0 ) {
                            throw new CommonException("lang.message.error.pendingtask.exist");
                        }
                    }
                }

				copyMapToVO(globalMap, outputVO);

				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
				
			} catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
			return outputVO;
		}

		@Override
		@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { java.lang.Exception.class })
		public SetAdditionalMapDownloadPendingTaskListingOutput setAdditionalMapDownloadPendingTaskListing(SetAdditionalMapDownloadPendingTaskListingInput inputVO, Map inputMap){
			if(logger.isDebugEnabled()) logger.info(inputVO.toString());
			
			SetAdditionalMapDownloadPendingTaskListingOutput outputVO = new SetAdditionalMapDownloadPendingTaskListingOutput();

			Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
			
			if("N".equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				
				if(logger.isDebugEnabled()) logger.info(outputVO.toString());
				
				return outputVO;
			}
			
			try{
				copyVOToMap(inputVO, globalMap);
				
                // The 13 titles are lifted from additionalMap so each download row below can carry
                // them. Without additionalMap, the titles are whatever globalMap already holds.
                Map/* <String, Object> */ additionalMap = (Map/* <String, Object> */) globalMap.get("additionalMap");
                if( additionalMap != null ) {
                    globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1"))  );

                    globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2"))  );

                    globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3"))  );

                    globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4"))  );

                    globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5"))  );

                    globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6"))  );

                    globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7"))  );

                    globalMap.put("title8", StringUtils.initObject(additionalMap.get("title8"))  );

                    globalMap.put("title9", StringUtils.initObject(additionalMap.get("title9"))  );

                    globalMap.put("title10", StringUtils.initObject(additionalMap.get("title10"))  );

                    globalMap.put("title11", StringUtils.initObject(additionalMap.get("title11"))  );

                    globalMap.put("title12", StringUtils.initObject(additionalMap.get("title12"))  );

                    globalMap.put("title13", StringUtils.initObject(additionalMap.get("title13"))  );

                }
                // In this method, fileFormatterMap is read as a List of row maps. Any other type
                // fails the cast and ends in the catch block with isSuccess N.
                List/* < Map <S, O> > */ fileFormatters = (List/* < Map <S, O> > */) globalMap.get("fileFormatterMap");
                if( fileFormatters != null && fileFormatters.size() > 0 ) {
                    for( int i = 0; i < fileFormatters.size(); i++ ) {
                        Map/* <S, O> */ fileFormatter = (Map/* <S, O> */) fileFormatters.get(i);

                        globalMap.put("dataMap_loop", fileFormatter);

                        Map/* <String, Object> */ pendingTaskMap = (Map/* <String, Object> */) globalMap.get("pendingTaskMap");
                        // A new map is made for each row so that the rows added to
                        // fileFormatterList do not share one map. Otherwise every entry would end
                        // up showing the last row.
                        pendingTaskMap = new HashMap/* <String, Object> */();

                        globalMap.put("pendingTaskMap", pendingTaskMap);

                        pendingTaskMap.put("title1", StringUtils.initObject(globalMap.get("title1"))  );

                        pendingTaskMap.put("title2", StringUtils.initObject(globalMap.get("title2"))  );

                        pendingTaskMap.put("title3", StringUtils.initObject(globalMap.get("title3"))  );

                        pendingTaskMap.put("title4", StringUtils.initObject(globalMap.get("title4"))  );

                        pendingTaskMap.put("title5", StringUtils.initObject(globalMap.get("title5"))  );

                        pendingTaskMap.put("title6", StringUtils.initObject(globalMap.get("title6"))  );

                        pendingTaskMap.put("title7", StringUtils.initObject(globalMap.get("title7"))  );

                        pendingTaskMap.put("title8", StringUtils.initObject(globalMap.get("title8"))  );

                        pendingTaskMap.put("title9", StringUtils.initObject(globalMap.get("title9"))  );

                        pendingTaskMap.put("title10", StringUtils.initObject(globalMap.get("title10"))  );

                        pendingTaskMap.put("title11", StringUtils.initObject(globalMap.get("title11"))  );

                        pendingTaskMap.put("title12", StringUtils.initObject(globalMap.get("title12"))  );

                        pendingTaskMap.put("title13", StringUtils.initObject(globalMap.get("title13"))  );

                        // Each row gets the 13 shared titles followed by 13 fields taken from the
                        // current formatter entry.
                        pendingTaskMap.put("systemReferenceNo", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("systemReferenceNo"))  );

                        pendingTaskMap.put("systemDocumentNo", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("systemDocumentNo"))  );

                        pendingTaskMap.put("menuName", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("menuName"))  );

                        pendingTaskMap.put("serviceName", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("serviceName"))  );

                        pendingTaskMap.put("debitAccountDisplay", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("debitAccountDisplay"))  );

                        pendingTaskMap.put("trxAmount", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("trxAmount"))  );

                        pendingTaskMap.put("creditAccountDisplay", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("creditAccountDisplay"))  );

                        pendingTaskMap.put("billingId", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("billingId"))  );

                        pendingTaskMap.put("institution", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("institution"))  );

                        pendingTaskMap.put("beneficiaryBank", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("beneficiaryBank"))  );

                        pendingTaskMap.put("customerReferenceNo", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("customerReferenceNo"))  );

                        pendingTaskMap.put("instructionDateDisplay", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("instructionDateDisplay"))  );

                        pendingTaskMap.put("fileName", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("fileName"))  );

                        // The list is created on first use only. New rows are therefore appended
                        // to any fileFormatterList already present from the input.
                        List/* < Map <S, O> > */ fileFormatterList = (List/* < Map <S, O> > */) globalMap.get("fileFormatterList");
                        if( fileFormatterList == null ) {
                            fileFormatterList = new ArrayList/* < Map <S, O> > */();
                            globalMap.put("fileFormatterList", fileFormatterList);

                        }
                        fileFormatterList.add(globalMap.get("pendingTaskMap"));

                    }
                    // Cleared after the loop so that dataMap_loop is not left in globalMap for
                    // copyMapToVO.
                    globalMap.remove("dataMap_loop");

                }
				copyMapToVO(globalMap, outputVO);

				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
				
			} catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
			return outputVO;
		}

		@Override
		@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { java.lang.Exception.class })
		public CreateAllReportPendingTaskOutput createAllReportPendingTask(CreateAllReportPendingTaskInput inputVO, Map inputMap){
			if(logger.isDebugEnabled()) logger.info(inputVO.toString());
			
			CreateAllReportPendingTaskOutput outputVO = new CreateAllReportPendingTaskOutput();

			Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
			
			if("N".equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				
				if(logger.isDebugEnabled()) logger.info(outputVO.toString());
				
				return outputVO;
			}
			
			try{
				copyVOToMap(inputVO, globalMap);
				
                // The list and the map are both made non-null and stored back, so the append below
                // always has a target.
                List/* < Map <S, O> > */ fileFormatterList = (List/* < Map <S, O> > */) globalMap.get("fileFormatterList");
                if( fileFormatterList == null ) {
                    fileFormatterList = new ArrayList/* < Map <S, O> > */();
                }
                globalMap.put("fileFormatterList", fileFormatterList);

                Map/* <String, Object> */ fileFormatterMap = (Map/* <String, Object> */) globalMap.get("fileFormatterMap");
                if( fileFormatterMap == null ) {
                    fileFormatterMap = new HashMap/* <String, Object> */();
                }
                globalMap.put("fileFormatterMap", fileFormatterMap);

                if( globalMap.get("dataInHouse") != null && ((List/* < Map <S, O> > */) globalMap.get("dataInHouse")).size() != 0 ) {
                }
                List/* < Map <S, O> > */ fileFormatterListNew = (List/* < Map <S, O> > */) globalMap.get("fileFormatterList");
                if( fileFormatterListNew == null ) {
                    fileFormatterListNew = new ArrayList/* < Map <S, O> > */();
                    globalMap.put("fileFormatterList", fileFormatterListNew);

                }
                // The fileFormatterMap itself, not a copy, is appended as one more element. An
                // input list of 2 entries comes out with 3, and an absent list comes out with 1.
                fileFormatterListNew.add(globalMap.get("fileFormatterMap"));


				copyMapToVO(globalMap, outputVO);

				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
				
			} catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
			return outputVO;
		}
	/**
	 * One shared SecureRandom instance serves every challenge, so a new generator is not created
	 * and seeded per request.
	 */
	private static final SecureRandom CHALLENGE_RANDOM = new SecureRandom();

	private static String newChallenge() {
		// nextInt(1000000) yields 0 to 999999 and %06d left-pads with zeros, so the result is
		// always exactly six digits, e.g. 42 becomes "000042".
		return String.format("%06d", CHALLENGE_RANDOM.nextInt(1000000));
	}
	/**
	 * Wraps data, menuCode and serviceCode into listValueFix and appends it to newList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertDataMapToListOutput convertDataMapToList(ConvertDataMapToListInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		ConvertDataMapToListOutput outputVO = new ConvertDataMapToListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the input VO is copied, so the output carries only
		// isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				logger.debug("++  dataSampleCuk ++" + StringUtils.convertToString(globalMap.get("data")));

				// Without a parentJSON, menuCode and serviceCode keep whatever values the map
				// already had, possibly none.
				Map parentJsonMenu = (Map)globalMap.get("parentJSON");
				if(parentJsonMenu != null){
					globalMap.put("menuCode",StringUtils.initObject(parentJsonMenu.get("menuCode")));
				}
				Map parentJsonService = (Map)globalMap.get("parentJSON");
				if(parentJsonService != null){
					globalMap.put("serviceCode",StringUtils.initObject(parentJsonService.get("serviceCode")));
				}
				// An existing listValueFix is updated in place rather than replaced, so the map
				// added to newList is the same instance that stays in globalMap.
				Map listValueFix = (Map)globalMap.get("listValueFix");
				if(listValueFix == null){
					listValueFix = new HashMap();
					globalMap.put("listValueFix",listValueFix);
				}
				// The cast fails when data is present but not a Map, and the resulting exception
				// turns the result into isSuccess "N".
				listValueFix.put("allData", (Map)globalMap.get("data"));
				listValueFix.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
				listValueFix.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
				List newList = (List)globalMap.get("newList");
				if(newList == null){
					newList = new ArrayList();
					globalMap.put("newList",newList);
					}
				// This appends without checking for duplicates. Calling the method again adds
				// another entry to the same newList.
				newList.add(globalMap.get("listValueFix"));
				logger.debug("++ dataSampleLogok ++" + StringUtils.convertToString(globalMap.get("dataList")));
			copyMapToVO(globalMap,outputVO);
			// copyMapToVO may already have set isSuccess from the map. "Y" is only a default for a
			// null or empty value, so an "N" left in the map is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The exception message becomes the output message; for a CommonException this is the
			// message key it was built with.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Copies id and taskInstanceId from loopMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetIdfromMapLoopFlowDownloadListingOutput getIdfromMapLoopFlowDownloadListing(GetIdfromMapLoopFlowDownloadListingInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		GetIdfromMapLoopFlowDownloadListingOutput outputVO = new GetIdfromMapLoopFlowDownloadListingOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// Without a loopMap, id and taskInstanceId keep their previous values in the map.
				Map loopMap = (Map)globalMap.get("loopMap");
				if(loopMap != null){
					globalMap.put("id",StringUtils.initObject(loopMap.get("id")));
					globalMap.put("taskInstanceId",StringUtils.initObject(loopMap.get("taskInstanceId")));
				}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Passes newList through to the output.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public NewListForDownloadDetailPendingTaskListOutput newListForDownloadDetailPendingTaskList(NewListForDownloadDetailPendingTaskListInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		NewListForDownloadDetailPendingTaskListOutput outputVO = new NewListForDownloadDetailPendingTaskListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// This only re-puts the existing value. A non-List value throws a
				// ClassCastException, while a missing value stays null.
				globalMap.put("newList",(List)globalMap.get("newList"));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Sets countNewList to the size of listId and resets valueLoop to 0.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CountListDownloadPendingTaskListOutput countListDownloadPendingTaskList(CountListDownloadPendingTaskListInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		CountListDownloadPendingTaskListOutput outputVO = new CountListDownloadPendingTaskListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// A missing listId throws a NullPointerException, which is reported as "N". With
				// three ids, countNewList is 3 and valueLoop restarts at 0.
				globalMap.put("countNewList",((List)globalMap.get("listId")).size());
				globalMap.put("valueLoop",IntegerUtils.initObject(0));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Increments valueLoop by one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddValueLoopDownloadListPendingTaskOutput addValueLoopDownloadListPendingTask(AddValueLoopDownloadListPendingTaskInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		AddValueLoopDownloadListPendingTaskOutput outputVO = new AddValueLoopDownloadListPendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// This depends on valueLoop already having been initialised, normally by
				// countListDownloadPendingTaskList. Example: 2 becomes 3.
				globalMap.put("valueLoop",IntegerUtils.initObject(globalMap.get("valueLoop")).intValue() + 1);
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Sets valueLast to "true" when valueLoop equals countValueListId.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckLastLoopListDownloadPendingTaskOutput checkLastLoopListDownloadPendingTask(CheckLastLoopListDownloadPendingTaskInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		CheckLastLoopListDownloadPendingTaskOutput outputVO = new CheckLastLoopListDownloadPendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// This compares against countValueListId, not the countNewList set by
				// countListDownloadPendingTaskList. With a count of 3 and valueLoop starting at 0,
				// the third increment makes them equal and valueLast becomes "true". valueLast is
				// never reset to false here, so a value already in the map stays.
				if(IntegerUtils.equals(globalMap.get("valueLoop"),globalMap.get("countValueListId"))){
					globalMap.put("valueLast",StringUtils.initObject("true"));
				}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Sets isActionApprove to true when parentJSON's actionWfStatusCode is APPROVED, otherwise false.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public IsActionWFStatusCodeApprovedOutput isActionWFStatusCodeApproved(IsActionWFStatusCodeApprovedInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		IsActionWFStatusCodeApprovedOutput outputVO = new IsActionWFStatusCodeApprovedOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				Map parentJson = (Map)globalMap.get("parentJSON");
				if(parentJson != null){
					globalMap.put("actionWfStatusCode",StringUtils.initObject(parentJson.get("actionWfStatusCode")));
				}
				// The flag is set to false first, so a missing parentJSON or any status code other
				// than APPROVED leaves it false.
				globalMap.put("isActionApprove",BooleanUtils.initObject("false"));
				if(StringUtils.equals(globalMap.get("actionWfStatusCode"),"APPROVED")){
					globalMap.put("isActionApprove",BooleanUtils.initObject("true"));
				}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Loads the user and its token, rejects an inactive user or an inactive or locked token,
	 * and sets tokenType and deviceNo for an active token.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetTokenTypeOutput getTokenType(GetTokenTypeInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		GetTokenTypeOutput outputVO = new GetTokenTypeOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// The user lookup must run before the token lookup, because an inactive user stops
				// processing before any token is read.
				globalMap.put("user",baseGetTokenTypeGetPCC(globalMap));
				Map user = (Map)globalMap.get("user");
				if(user != null){
					globalMap.put("statusUser",StringUtils.initObject(user.get("statusUser")));
				}
				// An inactive user raises the same message key as an inactive token, so callers
				// cannot tell the two apart from the message. When no user is found, statusUser
				// keeps whatever value the map already held.
				if(!StringUtils.equals(globalMap.get("statusUser"),globalMap.get("statusActiveUser"))){
					throw new CommonException("lang.inactive.token.approve");
				}
				globalMap.put("tokenTypeUser",baseGetTokenTypeGetTokenType(globalMap));
				Map tokenTypeUser = (Map)globalMap.get("tokenTypeUser");
				if(tokenTypeUser != null){
					globalMap.put("status",StringUtils.initObject(tokenTypeUser.get("status")));
				}
				// The order matters: an active token fills tokenType and deviceNo, inactive and
				// locked tokens throw, and any other status passes with tokenType and deviceNo
				// left as they were in the map.
				if(StringUtils.equals(globalMap.get("status"),globalMap.get("statusActive"))){
					Map tokenTypeUserDetail = (Map)globalMap.get("tokenTypeUser");
					if(tokenTypeUserDetail != null){
						globalMap.put("tokenType",StringUtils.initObject(tokenTypeUserDetail.get("tokenType")));
						globalMap.put("deviceNo",StringUtils.initObject(tokenTypeUserDetail.get("deviceNo")));
					}
				}
				// When the token lookup returns null, status keeps any earlier value from the map,
				// and that value still decides which of these checks fires.
				if(StringUtils.equals(globalMap.get("status"),globalMap.get("statusInActive"))){
					throw new CommonException("lang.inactive.token.approve");
				}
				if(StringUtils.equals(globalMap.get("status"),globalMap.get("statusLocked"))){
					throw new CommonException("lang.unlock.token.approve");
				}
				logger.debug("tokenTypeUser " + StringUtils.convertToString(globalMap.get("tokenTypeUser")));
	     		logger.debug("tokenType " + StringUtils.convertToString(globalMap.get("tokenType")));
	     		logger.debug("deviceNo " + StringUtils.convertToString(globalMap.get("deviceNo")));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Sets a randomly generated six-digit challenge value.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAuthTokenChalengeOutput getAuthTokenChalenge(GetAuthTokenChalengeInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		GetAuthTokenChalengeOutput outputVO = new GetAuthTokenChalengeOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// A new challenge is drawn on every call and replaces any earlier challenge in the
				// map.
				globalMap.put("challenge",StringUtils.initObject(newChallenge()));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Updates the blocked status of the user's auth in its own transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateStatusBlockedUserAuthOutput updateStatusBlockedUserAuth(UpdateStatusBlockedUserAuthInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		UpdateStatusBlockedUserAuthOutput outputVO = new UpdateStatusBlockedUserAuthOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// With REQUIRES_NEW, Spring runs this update in its own transaction, separate from
				// any caller transaction, when it is called through the proxy.
				baseUpdateStatusBlockedUserAuthUpdatePCC(globalMap);
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAllPendingTaskExpiredDataOutput getAllPendingTaskExpiredData(
			GetAllPendingTaskExpiredDataInput inputVO, Map inputMap) {

		// This input is logged at info level, but only when debug is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllPendingTaskExpiredDataOutput outputVO = new GetAllPendingTaskExpiredDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// A failed validation returns at once with its own message, and no base step runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Both a missing input and the literal text "null" fall back to the current date. Any
			// other text must match dd-MM-yyyy, or the parse failure ends in the catch block.
			if (globalMap.get("input") != null
					&& !StringUtils.equals(globalMap.get("input"), "null")) {
				globalMap.put("inputDate", StringUtils.convertToDate(
						StringUtils.initObject(globalMap.get("input")),
						"dd-MM-yyyy"));
			} else {
				globalMap.put("inputDate", WMSUtils.getCurrentDate());
			}
			// Start and end are both derived from the same inputDate, so the query window covers
			// that single calendar day.
			globalMap.put("inputDateEnd",
					DateUtils.setEod(DateUtils.convertToLong(globalMap
							.get("inputDate"))));
			globalMap.put("inputDateStart",
					DateUtils.clearTime(DateUtils.convertToLong(globalMap
							.get("inputDate"))));
			globalMap.put("pendingTaskData",
					baseGetAllPendingTaskExpiredDataGetPendingTaskExpiredData(globalMap));
			copyMapToVO(globalMap, outputVO);

			// "Y" is filled in only when the base steps left isSuccess blank. A value they set is
			// kept as is.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateCounterToAuthDevicebyUserIdOutput updateCounterToAuthDevicebyUserId(
			UpdateCounterToAuthDevicebyUserIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdateCounterToAuthDevicebyUserIdOutput outputVO = new UpdateCounterToAuthDevicebyUserIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			globalMap.put("authDevice",
					baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(globalMap));

			Map authDeviceMap = (Map) globalMap.get("authDevice");
			if (authDeviceMap != null) {
				globalMap.put("counter",
						IntegerUtils.initObject(authDeviceMap.get("counter")));
			}
			logger.debug("counter"
					+ StringUtils.convertToString(globalMap.get("counter")));

			if (globalMap.get("counter") == null) {
				globalMap.put("counter", IntegerUtils.initObject(0));
			}

			// A true flag resets the counter and a false flag adds one, starting from 0 when no
			// device row or counter was found. Any other flag value leaves the stored counter
			// unchanged. For example, 2 followed by a failure gives 3.
			if (BooleanUtils.equals(globalMap.get("authenticateFlag"),
					Boolean.valueOf(true))) {
				logger.debug("Success==================");
				globalMap.put("counter", IntegerUtils.initObject(0));
			}
			logger.debug("counter"
					+ StringUtils.convertToString(globalMap.get("counter")));

			if (BooleanUtils.equals(globalMap.get("authenticateFlag"),
					Boolean.valueOf(false))) {
				logger.debug("Error==============");
				globalMap.put(
						"counter",
						IntegerUtils.initObject(globalMap.get("counter"))
								.intValue() + 1);
			}
			logger.debug("counter"
					+ StringUtils.convertToString(globalMap.get("counter")));

			// The new counter is written before the block check, so the stored value matches the
			// one tested below.
			globalMap.putAll(baseUpdateCounterToAuthDevicebyUserIdUpdateCounterUser(globalMap));

			// The block call runs only when the counter equals exactly 3. A user already at 3 who
			// fails again moves to 4 and this call is not made a second time. A success resets the
			// counter to 0 first, so it never reaches this check at 3.
			if (IntegerUtils.equals(globalMap.get("counter"),
					Integer.valueOf(3))) {
				logger.debug("Locked=============");
				globalMap.putAll(baseUpdateCounterToAuthDevicebyUserIdCallUpdateStatusBlockedUser(globalMap));
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveCustomerHistoryActiveandInactiveTokenOutput saveCustomerHistoryActiveandInactiveToken(
			SaveCustomerHistoryActiveandInactiveTokenInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SaveCustomerHistoryActiveandInactiveTokenOutput outputVO = new SaveCustomerHistoryActiveandInactiveTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// A fresh id and timestamp are set on every call, so repeated calls never share an id.
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
			baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(globalMap);
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ResetStatusTokenUserPCCOutput resetStatusTokenUserPCC(
			ResetStatusTokenUserPCCInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ResetStatusTokenUserPCCOutput outputVO = new ResetStatusTokenUserPCCOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(globalMap);
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SetConditionFlowHelperOutput setConditionFlowHelper(
			SetConditionFlowHelperInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SetConditionFlowHelperOutput outputVO = new SetConditionFlowHelperOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Any value that does not compare equal to true takes the else branch.
			if (BooleanUtils.equals(globalMap.get("inputBolean"),
					Boolean.valueOf(true))) {
				globalMap.put("value",
						StringUtils.initObject(globalMap.get("valueTrue")));
			} else {
				globalMap.put("value",
						StringUtils.initObject(globalMap.get("valueFalse")));

				// The false branch always ends in this exception. The caller gets isSuccess "N"
				// with this message key, and "value" never reaches the output because copyMapToVO
				// is skipped.
				throw new CommonException("lang.invalid.response.code");
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateCounterStatusUserApproveOutput updateCounterStatusUserApprove(
			UpdateCounterStatusUserApproveInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdateCounterStatusUserApproveOutput outputVO = new UpdateCounterStatusUserApproveOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			baseUpdateCounterStatusUserApproveUpdatePCC(globalMap);
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetTotalCountExpiredPendingTaskOutput getTotalCountExpiredPendingTask(
			GetTotalCountExpiredPendingTaskInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetTotalCountExpiredPendingTaskOutput outputVO = new GetTotalCountExpiredPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			if (globalMap.get("input") != null
					&& !StringUtils.equals(globalMap.get("input"), "null")) {
				globalMap.put("inputDate", StringUtils.convertToDate(
						StringUtils.initObject(globalMap.get("input")),
						"dd-MM-yyyy"));
			} else {
				globalMap.put("inputDate", WMSUtils.getCurrentDate());
			}
			globalMap.put("inputDateEnd",
					DateUtils.setEod(DateUtils.convertToLong(globalMap
							.get("inputDate"))));
			globalMap.put("inputDateStart",
					DateUtils.clearTime(DateUtils.convertToLong(globalMap
							.get("inputDate"))));
			globalMap.put("countData",
					baseGetTotalCountExpiredPendingTaskGetPendingTaskExpiredData(globalMap));

			Map countDataMap = (Map) globalMap.get("countData");
			// If no count row comes back, "count" stays unset and the output count is left as
			// copyMapToVO finds it.
			if (countDataMap != null) {
				globalMap.put("count",
						IntegerUtils.initObject(countDataMap.get("count")));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SetAuthenticationFlagHardTokenOutput setAuthenticationFlagHardToken(
			SetAuthenticationFlagHardTokenInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SetAuthenticationFlagHardTokenOutput outputVO = new SetAuthenticationFlagHardTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Only "Y" gives a true flag. Any other value, including a missing one, gives false.
			// The value read is whatever the map holds after copyVOToMap, which may replace the
			// validation result.
			if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
				globalMap.put("authenticateFlag",
						BooleanUtils.initObject("true"));
			} else {
				globalMap.put("authenticateFlag",
						BooleanUtils.initObject("false"));
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteExpirePendingtaskOutput executeExpirePendingtask(
			ExecuteExpirePendingtaskInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ExecuteExpirePendingtaskOutput outputVO = new ExecuteExpirePendingtaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			Map params = (Map) globalMap.get("params");
			// A params map is created when absent so that the workflow call below always receives
			// one. An existing map is reused, so these entries overwrite any keys of the same
			// name.
			if (params == null) {
				params = new HashMap();
				globalMap.put("params", params);
			}
			params.put("actionWfStatusCode", StringUtils
					.initObject(globalMap.get("actionWfStatusCode")));
			// taskSkip is always forced to false for expiry.
			params.put("taskSkip", BooleanUtils.initObject("false"));
			globalMap.putAll(baseExecuteExpirePendingtaskWFEngineLibraryServiceNextProcess(globalMap));
			// The pending task is updated only when the workflow step returned a status code.
			// Otherwise the method still reports success without an update.
			if (((Map) globalMap.get("appVars")).get("wfStatusCode") != null) {
				globalMap.putAll(baseExecuteExpirePendingtaskCallUpdatePendingTaskById(globalMap));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	//--------------------- method to define base process ---------------------

	private Map baseSavePendingTaskCallCheckUniquePendingTask(Map globalMap) throws Exception   {
		// This step returns an empty result map. It either records isSuccess and message in
		// globalMap or throws.
		Map result = new HashMap();
		CheckUniquePendingTaskInput inputVO = new CheckUniquePendingTaskInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsMultipleCheckUniquePT(BooleanUtils.initObject(globalMap.get("isMultipleCheckUniquePT")));
		inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
		inputVO.setUniquePT(StringUtils.initObject(globalMap.get("uniquePT")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setMultipleUniquePT((Map) globalMap.get("multipleUniquePT"));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		CheckUniquePendingTaskOutput outputVO = checkUniquePendingTask(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. A null status, or any other value, is
		// treated as success.
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			// A status of "N" stops the flow here with the callee's message, and nothing is
			// written to globalMap.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseSavePendingTaskConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception   {
		Map result = new HashMap();
		// structure is concatenated into the path. If it is missing, the path ends in the literal
		// segment "null".
		MetaTopic metaTopic = new MetaTopic("configuratorService","getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf sends a missing entry as the text "null" instead of leaving the header
		// out. The same holds for the other two headers.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The remote attributeMap is renamed to configPropertiesMap, which is the key the
			// maker-limit step reads from globalMap.
			result.put("configPropertiesMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private Map baseSavePendingTaskCheckMakerLimit(Map globalMap) throws Exception   {
		// This step reads configPropertiesMap and rateMap from globalMap. configPropertiesMap has
		// to be in globalMap before this runs, or the input gets a null map.
		Map result = new HashMap();
		CheckMakerLimitInput inputVO = new CheckMakerLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
		// trxAmount is read as a BigDecimal, while the currency codes and matrix code stay
		// strings.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
		CheckMakerLimitOutput outputVO = checkMakerLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			// localCurrencyCode is returned under the same key it was read from. Merging the
			// result into globalMap therefore replaces the input value.
			result.put("localCurrencyCode", outputVO.getLocalCurrencyCode());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseSavePendingTaskCorporatedataserviceGetCorporateApprovalByCorporateId(Map globalMap) throws Exception   {
		Map result = new HashMap();
		// The request body carries only structure and corporateId. Timing and ancestry values go
		// in headers.
		MetaTopic metaTopic = new MetaTopic("corporatedataservice", "getCorporateApprovalByCorporateId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("corporateId", globalMap.get("corporateId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// corporateApproval is returned as the remote service gave it, with no conversion or
			// null check.
			result.put("corporateApproval", mapOutput.get("corporateApproval"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private Map baseSavePendingTaskWFEngineLibraryServiceStartProcess(Map globalMap) throws Exception   {
		// Unlike the REST calls, this call puts _startTime_, _timeout_ and ancestorList in the
		// request map as raw objects rather than as string headers.
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("params", (Map)globalMap.get("params"));
		mapInput.put("modelMapping", (Map)globalMap.get("modelMapping"));
		mapInput.put("wfServiceTopicName", StringUtils.initObject(globalMap.get("wfServiceTopicName")));
		// The workflow service version is passed as separate major and minor integers.
		mapInput.put("wfServiceVersionMajor", IntegerUtils.initObject(globalMap.get("wfServiceVersionMajor")));
		mapInput.put("wfServiceVersionMinor", IntegerUtils.initObject(globalMap.get("wfServiceVersionMinor")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Both call arguments are the same map instance, so a change made through one is visible
		// through the other.
		Map mapOutput = (Map)callService("WFEngineLibraryService", "startProcess", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// processInstanceId is returned under the key the save step reads from globalMap.
			// appVars is passed through unchanged.
			result.put("processInstanceId", mapOutput.get("processInstanceId"));
			result.put("appVars", mapOutput.get("appVars"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private Map baseSavePendingTaskCallSavePendingTaskParentAndDetail(Map globalMap) throws Exception   {
		// This step reads processInstanceId from globalMap, so the workflow start's result must be
		// merged in before it runs.
		Map result = new HashMap();
		SavePendingTaskParentAndDetailInput inputVO = new SavePendingTaskParentAndDetailInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
		inputVO.setProcessInstanceId(StringUtils.initObject(globalMap.get("processInstanceId")));
		inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
		inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("wfStatusCode")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
		inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
		inputVO.setFlowId(StringUtils.initObject(globalMap.get("flowId")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setChannelTenantTable(StringUtils.initObject(globalMap.get("channelTenantTable")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setInstructionMode(StringUtils.initObject(globalMap.get("instructionMode")));
		// DateUtils.convertToLong converts both dates to long values before they reach the save
		// input.
		inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
		inputVO.setTaskExpiryDate(DateUtils.convertToLong(globalMap.get("taskExpiryDate")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setServiceName(StringUtils.initObject(globalMap.get("serviceName")));
		inputVO.setDebitAccountNo(StringUtils.initObject(globalMap.get("debitAccountNo")));
		inputVO.setTrxType(StringUtils.initObject(globalMap.get("trxType")));
		inputVO.setBillingId(StringUtils.initObject(globalMap.get("billingId")));
		inputVO.setInstitutionCode(StringUtils.initObject(globalMap.get("institutionCode")));
		inputVO.setFileName(StringUtils.initObject(globalMap.get("fileName")));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		// Amounts are read as BigDecimal, like trxAmount in the maker-limit step.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setBeneficiaryBankName(StringUtils.initObject(globalMap.get("beneficiaryBankName")));
		inputVO.setTrxRemark(StringUtils.initObject(globalMap.get("trxRemark")));
		inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
		inputVO.setIsReleaserRequired(BooleanUtils.initObject(globalMap.get("isReleaserRequired")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setSystemDocumentNo(StringUtils.initObject(globalMap.get("systemDocumentNo")));
		inputVO.setCustomerReferenceNo(StringUtils.initObject(globalMap.get("customerReferenceNo")));
		inputVO.setDebitAccountName(StringUtils.initObject(globalMap.get("debitAccountName")));
		inputVO.setDebitAccountCurrCode(StringUtils.initObject(globalMap.get("debitAccountCurrCode")));
		inputVO.setCreditAccountNo(StringUtils.initObject(globalMap.get("creditAccountNo")));
		inputVO.setCreditAccountName(StringUtils.initObject(globalMap.get("creditAccountName")));
		inputVO.setCreditAccountCurrCode(StringUtils.initObject(globalMap.get("creditAccountCurrCode")));
		inputVO.setOurChargeAmount(BigDecimalUtils.initObject(globalMap.get("ourChargeAmount")));
		inputVO.setOurChargeCurrCode(StringUtils.initObject(globalMap.get("ourChargeCurrCode")));
		inputVO.setUniquePT(StringUtils.initObject(globalMap.get("uniquePT")));
		inputVO.setIsFormDrop(BooleanUtils.initObject(globalMap.get("isFormDrop")));
		inputVO.setServiceType(StringUtils.initObject(globalMap.get("serviceType")));
		inputVO.setInstitutionName(StringUtils.initObject(globalMap.get("institutionName")));
		SavePendingTaskParentAndDetailOutput outputVO = savePendingTaskParentAndDetail(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			// Only the saved record's id is returned. All other fields stay where they were in
			// globalMap.
			result.put("id", outputVO.getId());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetPendingTaskGetPendingTaskParent(Map globalMap) throws Exception   {
		// This empty map is discarded on the next line. The caller receives exactly what the DAO
		// returns, and isSuccess and message are not touched.
		Map result = new HashMap();
		result = appDao.baseGetPendingTaskGetPendingTaskParent(globalMap);
		return result;
	}

	private Map baseGetPendingTaskCallGetDetailPendingTaskByDetailId(Map globalMap) throws Exception   {
		// type and detailId choose the detail record. The detail comes back as detailJSON, not as
		// a parsed map.
		Map result = new HashMap();
		GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setType(StringUtils.initObject(globalMap.get("type")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		GetDetailPendingTaskByDetailIdOutput outputVO = getDetailPendingTaskByDetailId(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("detailJSON", outputVO.getDetailJSON());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetPendingTaskListPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception   {
		// This has the same request and status handling as the other REST steps. Only timezone is
		// returned.
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("structure", globalMap.get("structure"));
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	private Map baseGetPendingTaskListCallPrepareSystemCriteriaPendingTask(Map globalMap) throws Exception   {
		// The result reuses the input keys userId and tenantCode. Merging it into globalMap
		// replaces the values read here.
		Map result = new HashMap();
		PrepareSystemCriteriaPendingTaskInput inputVO = new PrepareSystemCriteriaPendingTaskInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRoleCode(StringUtils.initObject(globalMap.get("roleCode")));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setCorpUserGroupChTenantId(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
		PrepareSystemCriteriaPendingTaskOutput outputVO = prepareSystemCriteriaPendingTask(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("isApprover", outputVO.getIsApprover());
			result.put("isReleaser", outputVO.getIsReleaser());
			// The id list comes back as channelTenantIdListReturn, separate from the
			// channelTenantIdList input key, so merging does not overwrite the input list.
			result.put("channelTenantIdListReturn", outputVO.getChannelTenantIdListReturn());
			result.put("tenantCode", outputVO.getTenantCode());
			result.put("crossTenantCode", outputVO.getCrossTenantCode());
			result.put("userId", outputVO.getUserId());
			result.put("makerId", outputVO.getMakerId());
			result.put("isVerifier", outputVO.getIsVerifier());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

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

		Map mapOutput = response.getBody();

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

		inputVO.setTrxAmount(
				BigDecimalUtils.initObject(((Map) globalMap.get("pendingTaskMap_loop")).get("trxAmount"))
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

		Map mapOutput = response.getBody();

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

    /**
     * Status step of approve/reject. It returns the workflow status, task end flag, transaction
     * status code and name, and the reason to pass on to the update.
     */
    private Map baseExecuteApproveRejectPendingTaskCallSetStatusAndMessageAfterNextProcess(Map globalMap) throws Exception {
        Map result = new HashMap();
        SetStatusAndMessageAfterNextProcessInput inputVO = new SetStatusAndMessageAfterNextProcessInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setActionWfStatusCode(StringUtils.initObject(globalMap.get("actionWfStatusCode")));
        inputVO.setType(StringUtils.initObject(globalMap.get("type")));
        inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));
        inputVO.setLatestStageName(StringUtils.initObject(globalMap.get("latestStageName")));
        inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));
        // Cast, not converted. A null entry passes through, and a value that is not a Map throws
        // ClassCastException.
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setIsFormDrop(BooleanUtils.initObject(globalMap.get("isFormDrop")));
        inputVO.setCurrentWfStatusCode(StringUtils.initObject(globalMap.get("currentWfStatusCode")));

        SetStatusAndMessageAfterNextProcessOutput outputVO =  setStatusAndMessageAfterNextProcess(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // Anything other than exactly "N" counts as success, including a null or missing
        // isSuccess. Only an explicit "N" turns into a CommonException. The same test is used in
        // every step below.
        if (!"N".equals(status)) {
            result.put("wfStatusCode", outputVO.getWfStatusCode());
            result.put("taskEndFlag", outputVO.getTaskEndFlag());
            result.put("trxStatusCode", outputVO.getTrxStatusCode());
            result.put("trxStatusName", outputVO.getTrxStatusName());
            result.put("paramReason", outputVO.getParamReason());
            // The callee's status and message overwrite the ones in globalMap, so after a chain of
            // steps the caller sees the last successful step's values.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            // On failure globalMap is left untouched and only the callee's message travels in the
            // exception.
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Update step of approve/reject. It writes the new workflow status and end flag onto the task
     * with the given id.
     */
    private Map baseExecuteApproveRejectPendingTaskCallUpdatePendingTaskById(Map globalMap) throws Exception {
        Map result = new HashMap();
        UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setId(StringUtils.initObject(globalMap.get("id")));
        inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));
        inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("wfStatusCode")));
        inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
        // The reason is read from "paramReason", the key the status step returns its reason under,
        // not from the raw "reason" input. It holds a value only if that step's result has been
        // put into globalMap by the time this runs.
        inputVO.setReason(StringUtils.initObject(globalMap.get("paramReason")));

        UpdatePendingTaskByIdOutput outputVO =  updatePendingTaskById(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // On success nothing is copied back. The returned map is always empty, and globalMap keeps
        // whatever isSuccess and message an earlier step left there.
        if (!"N".equals(status)) {
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // The new map above is discarded, and whatever the DAO returns is handed back as is.
        result = appDao.baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(globalMap);
        return result;
    }

    /**
     * Fetches the detail JSON of a pending task from its detail id and type.
     */
    private Map baseGetPendingTaskByProcessInstanceIdCallGetDetailPendingTaskByDetailId(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setType(StringUtils.initObject(globalMap.get("type")));
        inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));

        GetDetailPendingTaskByDetailIdOutput outputVO =  getDetailPendingTaskByDetailId(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("detailJSON", outputVO.getDetailJSON());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private void baseUpdatePendingTaskUpdatePendingTask(Map globalMap) throws Exception {
        appDao.baseUpdatePendingTaskUpdatePendingTask(globalMap);

        // These are reached only if the DAO call returns normally. Any exception from it
        // propagates before the status is marked "Y".
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Applies the wildcard to the reference-number search field. Its result replaces "referenceNo"
     * for the caller.
     */
    private Map basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaRefNo(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("referenceNo")));
        // Every search field here passes false for end-wildcard-only, so all criteria in these
        // steps get the same wildcard treatment.
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("referenceNo", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaFileName(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("fileName")));
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("fileName", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Asks the user-management service which of the given channel/tenant ids belong to the channel
     * and tenant list. The answer comes back under "channelTenantIdListReturn".
     */
    private Map basePrepareSystemCriteriaPendingTaskPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));
        mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
        mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
        mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
        mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
        // This later put replaces the converted "structure" from above, so the request carries the
        // value exactly as it sits in globalMap.
        mapInput.put("structure", globalMap.get("structure"));
        // The start time, timeout and ancestor list travel with the request alongside the business
        // fields, as in every remote call in this class.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput =  (Map)callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList", new Object[] { mapInput, mapInput });
        // The status is cast to String, so a non-string isSuccess from the remote service fails
        // here with ClassCastException before the "N" test.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaTenantCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("tenantCode", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaCorpUserGroupChTenantId(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("corpUserGroupChTenantId", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userId")));
        inputVO.setEndWildCardOnly(false);

        AppendWildcardToSearchCriteriaOutput outputVO =  appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("userId", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Total pages are computed from the size of the filtered pending-task list, not from the
     * unfiltered count.
     */
    private Map basePreparePagingSearchPendingTaskPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // IntegerUtils converts the raw map values, so both counts reach the service as Integer
        // whatever type they had in globalMap.
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("filteredPtListSize")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput =  (Map)callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        result = appDao.baseUpdatePendingTaskToInProgressGetPendingTaskParent(globalMap);
        return result;
    }

    /**
     * Marks the pending task in progress through the DAO, then reports "Y" with the saved message.
     */
    private void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map globalMap) throws Exception {
        appDao.baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Rollback counterpart of the approve/reject update. Like that step, it returns an empty map
     * and leaves the status entries in globalMap unchanged on success.
     */
    private Map baseUpdatePendingTaskRollbackCallUpdatePendingTaskById(Map globalMap) throws Exception {
        Map result = new HashMap();
        UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setId(StringUtils.initObject(globalMap.get("id")));
        inputVO.setTaskEndFlag(StringUtils.initObject(globalMap.get("taskEndFlag")));
        // Unlike the approve/reject update, the status comes from "paramWfStatusCode" and no
        // reason is set on the input.
        inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("paramWfStatusCode")));
        inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

        UpdatePendingTaskByIdOutput outputVO =  updatePendingTaskById(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map globalMap) throws Exception {
        appDao.baseUpdatePendingTaskByIdUpdatePendingTaskById(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Looks up the last cross actor id from the creator and the current cross actor id. The limit
     * check below reads it from globalMap under "lastCrossActorId".
     */
    private Map baseCheckAuthorizedLimitCallGetLastCrossActorId(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetLastCrossActorIdInput inputVO = new GetLastCrossActorIdInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setCrossActorId(StringUtils.initObject(globalMap.get("crossActorId")));

        GetLastCrossActorIdOutput outputVO =  getLastCrossActorId(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("lastCrossActorId", outputVO.getLastCrossActorId());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Checks the transaction amount against the user's approval limit. The rate map, currency
     * codes and round scale are forwarded so the amount can be compared across currencies.
     */
    private Map baseCheckAuthorizedLimitCallCheckApprovalLimit(Map globalMap) throws Exception {
        Map result = new HashMap();
        CheckApprovalLimitInput inputVO = new CheckApprovalLimitInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
        inputVO.setRateMap((Map) globalMap.get("rateMap"));
        inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        // The amount goes through BigDecimalUtils, so it reaches the check as BigDecimal whatever
        // its type in globalMap.
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setLastCrossActorId(StringUtils.initObject(globalMap.get("lastCrossActorId")));
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setCorporateUserGroupId(StringUtils.initObject(globalMap.get("corporateUserGroupId")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));

        CheckApprovalLimitOutput outputVO =  checkApprovalLimit(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            // "limitSuccess" is the outcome of the limit check itself, separate from isSuccess,
            // which only reports whether the call ran.
            result.put("limitSuccess", outputVO.getLimitSuccess());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Fetches the authorized limit scheme for a user and tenant over POST. Unlike the other remote
     * calls, the timing and ancestry values go in request headers, not in the body.
     */
    private Map baseCheckApprovalLimitAuthorizedlimitschemedataserviceGetAuthorizeLimitSchemeIdByUserIdAndTenantCode(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("authorizedlimitschemedataservice",
                "getAuthorizeLimitSchemeIdByUserIdAndTenantCode", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("tenantCode",globalMap.get("tenantCode"));
        mapInput.put("userId", globalMap.get("userId"));
        mapInput.put("structure", globalMap.get("structure"));
        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);

        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the text "null", so these headers are always
        // present even when globalMap lacks the value.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The headers pass through the inherited checksum before they are attached to the request.
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // The scheme is returned to the caller, while status and message go into globalMap as
            // in the other steps.
            result.put("authorizedLimitScheme", mapOutput.get("authorizedLimitScheme"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

	
	/**
	 * Fetches the tenant's local currency for the approval-limit check. The callee's
	 * "currencyCode" is returned under "localCurrencyCode", the key the later currency-matrix and
	 * equivalent-amount steps read.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckApprovalLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("tenantCode",globalMap.get("tenantCode"));


		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		// Header values are turned into strings with String.valueOf, so a missing entry is sent as
		// the text "null" rather than left out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The headers pass through checksum before being attached; the body keys above are sent as
		// they are.
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		// Only an exact "N" stops the flow. The status is checked before anything is copied, so a
		// failed call leaves the result and globalMap unchanged.
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("localCurrencyCode",mapOutput.get("currencyCode")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Looks up the currency matrix code for converting trxCurrencyCode, sent as fromCurrencyCode,
	 * into limitCurrencyCode, sent as toCurrencyCode. Unlike the header-based calls, the timing
	 * and ancestry values travel inside the input map with their original types.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckApprovalLimitHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode",StringUtils.initObject(globalMap.get("limitCurrencyCode")));

		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments of the call.
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("currencyMatrixCode",mapOutput.get("currencyMatrixCode")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	/**
	 * Converts trxAmount into the limit currency. The counterRate entry is sent as rateType. The
	 * currencyMatrixCode from the matrix lookup must already be in globalMap.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckApprovalLimitHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap",(Map)globalMap.get("rateMap"));
		mapInput.put("currencyMatrixCode",StringUtils.initObject(globalMap.get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode",StringUtils.initObject(globalMap.get("limitCurrencyCode")));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));

		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
		mapInput.put("roundScale",IntegerUtils.initObject(globalMap.get("roundScale")));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		// The amount is rebuilt from its string form, so a number or text in the response gives
		// the same BigDecimal. For example, a Double 1234.5 becomes "1234.5" and then exactly
		// 1234.5, not the binary expansion new BigDecimal(double) would give. Text that is not a
		// number throws NumberFormatException.
		if (mapOutput.get("trxAmountEquivalent")!=null) {
			result.put("trxAmountEquivalent",new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent")))); 
		}else {
			result.put("trxAmountEquivalent",null); 
		}
		
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}

	
	/**
	 * Runs the local validateApprovalLimit with the equivalent amount and the single, intra-group
	 * and cross-group limits taken from globalMap. Only limitSuccess is returned, and only when
	 * the validation did not answer "N".
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckApprovalLimitCallValidateApprovalLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		ValidateApprovalLimitInput inputVO = new ValidateApprovalLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTrxAmountEquivalent(BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));
		inputVO.setSingleApprovalLimit(BigDecimalUtils.initObject(globalMap.get("singleApprovalLimit")));
		inputVO.setIntraGroupApprovalLimit(BigDecimalUtils.initObject(globalMap.get("intraGroupApprovalLimit")));
		inputVO.setCrossGroupApprovalLimit(BigDecimalUtils.initObject(globalMap.get("crossGroupApprovalLimit")));
		inputVO.setCorporateUserGroupId(StringUtils.initObject(globalMap.get("corporateUserGroupId")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setLastCrossActorId(StringUtils.initObject(globalMap.get("lastCrossActorId")));
		ValidateApprovalLimitOutput outputVO = validateApprovalLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("limitSuccess",outputVO.getLimitSuccess());
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		
		return result;

	}

	
	/**
	 * Loads the corporate user whose id is lastCrossActorId within channelTenantId.
	 */
	@SuppressWarnings("unchecked")
	private Map baseValidateApprovalLimitPCCUserManagementServiceGetCorporateUserByIdAndChTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("id",StringUtils.initObject(globalMap.get("lastCrossActorId")));
		mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCUserManagementService", "getCorporateUserByIdAndChTenantId", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("corporateUser",mapOutput.get("corporateUser")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Fetches the authorized limit scheme for userId in tenantCode, for the maker-limit check.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckMakerLimitAuthorizedlimitschemedataserviceGetAuthorizeLimitSchemeIdByUserIdAndTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("authorizedlimitschemedataservice", "getAuthorizeLimitSchemeIdByUserIdAndTenantCode", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("tenantCode",globalMap.get("tenantCode"));

		mapInput.put("userId",globalMap.get("userId"));


		mapInput.put("structure",globalMap.get("structure"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("authorizedLimitScheme",mapOutput.get("authorizedLimitScheme")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	/**
	 * Same request and key renaming as
	 * baseCheckApprovalLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode, used by the
	 * maker-limit flow. A change to the service contract has to be made in both.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckMakerLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("tenantCode",globalMap.get("tenantCode"));


		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("localCurrencyCode",mapOutput.get("currencyCode")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Maker-limit counterpart of the currency matrix lookup, with the same key mapping.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckMakerLimitHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode",StringUtils.initObject(globalMap.get("limitCurrencyCode")));

		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("currencyMatrixCode",mapOutput.get("currencyMatrixCode")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	/**
	 * Maker-limit counterpart of the equivalent-amount calculation. The response amount is
	 * converted the same way, and an absent one is stored as null.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckMakerLimitHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap",(Map)globalMap.get("rateMap"));
		mapInput.put("currencyMatrixCode",StringUtils.initObject(globalMap.get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode",StringUtils.initObject(globalMap.get("limitCurrencyCode")));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));

		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
		mapInput.put("roundScale",IntegerUtils.initObject(globalMap.get("roundScale")));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		if (mapOutput.get("trxAmountEquivalent")!=null) {
			result.put("trxAmountEquivalent",new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent")))); 
		}else {
			result.put("trxAmountEquivalent",null); 
		}
		
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}

	
	/**
	 * Saves the pending task detail through the DAO. Success is recorded only after the DAO
	 * returns. If it throws, isSuccess and message in globalMap keep their earlier values.
	 */
	@SuppressWarnings("unchecked")
	private void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map globalMap) throws Exception {
		appDao.baseSavePendingTaskDetailOnlySavePendingTaskDetail(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	
	/**
	 * Reads the config properties named by menuBillingId, which is sent as "keys". The callee's
	 * attributeMap is returned under the same key.
	 */
	@SuppressWarnings("unchecked")
	private Map baseGetDataMenuBillingIdConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("keys",globalMap.get("menuBillingId"));
		mapInput.put("structure",globalMap.get("structure"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("attributeMap",mapOutput.get("attributeMap")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Builds the list of keys through the local addKeyToList. Unlike the other steps, it leaves
	 * isSuccess and message in globalMap untouched, so they still hold the previous step's result.
	 */
	@SuppressWarnings("unchecked")
	private Map baseNextApprovalListCallAddKeyToList(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddKeyToListInput inputVO = new AddKeyToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		AddKeyToListOutput outputVO = addKeyToList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("keys",outputVO.getKeys());
		return result;

	}
	
	/**
	 * Reads all config properties for the structure with a GET that has no body. The structure
	 * value is placed in the path, so a missing one gives the path segment "null". The callee's
	 * attributeMap is returned as configPropertiesMap, the key the currency steps send on.
	 */
	@SuppressWarnings("unchecked")
	private Map baseNextApprovalListConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("configPropertiesMap",mapOutput.get("attributeMap")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Fetches the approval settings for corporateId.
	 */
	@SuppressWarnings("unchecked")
	private Map baseNextApprovalListCorporatedataserviceGetCorporateApprovalByCorporateId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("corporatedataservice", "getCorporateApprovalByCorporateId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("corporateId",globalMap.get("corporateId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("corporateApproval",mapOutput.get("corporateApproval")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Returns the DAO's task instance list as it is; the empty list created first is discarded.
	 */
	@SuppressWarnings("unchecked")
	private List baseNextApprovalListGetTaskInstanceList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseNextApprovalListGetTaskInstanceList(globalMap);
		return result;
	}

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
	
	/**
	 * Posts the keys and structure to configuratorService. The returned attributeMap is exposed as
	 * "configPropertiesMap". A null response body throws NullPointerException on the status read.
	 */
	private Map baseGetEquivalentAmountLimitAllCurrencyConfiguratorServiceGetConfigPropertiesByKeys(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService","getConfigPropertiesByKeys",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("keys",globalMap.get("keys"));
		mapInput.put("structure",globalMap.get("structure"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		// String.valueOf turns a missing globalMap entry into the text "null", so these headers
		// are always present, never absent.
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		// Only an explicit "N" counts as failure. A missing or null isSuccess, or any other
		// string, is treated as success. A non-String isSuccess fails the cast above with
		// ClassCastException.
		if(!"N".equals(status)){
			result.put("configPropertiesMap",mapOutput.get("attributeMap"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Posts the channel tenant id list to parametermaintenancedataservice. The currencyCodeList is
	 * renamed to "allCurrencyCodeList" in the result.
	 */
	private Map baseGetEquivalentAmountLimitAllCurrencyParametermaintenancedataserviceGetAllCurrencyCodeByChannelTenantIdList(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice","getAllCurrencyCodeByChannelTenantIdList",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("channelTenantIdList",globalMap.get("channelTenantIdList"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("allCurrencyCodeList",mapOutput.get("currencyCodeList"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Resolves the matrix code for converting trxCurrencyCode into the current loop entry's
	 * currencyCode, with localCurrencyCode also supplied.
	 */
	private Map baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceGetCurrencyMatrixCode(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		// Requires globalMap to hold a Map under "currencyCodeMap_loop". Without it this line
		// throws NullPointerException.
		mapInput.put("toCurrencyCode",StringUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("currencyCode")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap",(Map) globalMap.get("configPropertiesMap"));
		// This later put replaces the initObject value above, so the raw globalMap value is what
		// gets sent.
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		// The same map is passed as both call arguments.
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("currencyMatrixCode",mapOutput.get("currencyMatrixCode"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Converts trxAmount into the loop entry's currency using counterRate as the rate type and
	 * roundScale for rounding.
	 */
	private Map baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceCalculateAmountEquivalentForLimit(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap",(Map) globalMap.get("rateMap"));
		mapInput.put("currencyMatrixCode",StringUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode",StringUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("currencyCode")));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("channelTenantId")));
		mapInput.put("configPropertiesMap",(Map) globalMap.get("configPropertiesMap"));
		mapInput.put("roundScale",IntegerUtils.initObject(globalMap.get("roundScale")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			// The value goes through String.valueOf before parsing, so both numbers and numeric
			// strings are accepted. Text that is not a number throws NumberFormatException. A null
			// result is stored as null, not zero.
			if(mapOutput.get("trxAmountEquivalent")!=null)
				result.put("trxAmountEquivalent",new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
			else
				result.put("trxAmountEquivalent",null);
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Fetches the detail record for the given type and detailId. The reply is returned as
	 * "detailJSON" without parsing.
	 */
	private Map baseGetDetailPendingTaskByDetailIdDetailserviceGetDetailByDetailId(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("type",StringUtils.initObject(globalMap.get("type")));
		mapInput.put("detailId",StringUtils.initObject(globalMap.get("detailId")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("detailservice", "getDetailByDetailId", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("detailJSON",mapOutput.get("detailJSON"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * The display names come back under the keys channelNameDisplay and tenantNameDisplay. They
	 * are re-keyed here as channelName and tenantName.
	 */
	private Map baseSavePendingTaskParentAndDetailDisplayhelperserviceAppendChannelTenantName(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList",(List) globalMap.get("channelTenantList"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("displayhelperservice", "appendChannelTenantName", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("channelTenantIdList",mapOutput.get("channelTenantIdList"));
			result.put("channelName",mapOutput.get("channelNameDisplay"));
			result.put("tenantName",mapOutput.get("tenantNameDisplay"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Delegates to this service's own splitMenuAndPageIdDetail. An "N" status from it is raised as
	 * CommonException just like a remote failure.
	 */
	private Map baseSavePendingTaskParentAndDetailCallSplitMenuAndPageIdDetail(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		SplitMenuAndPageIdDetailOutput outputVO = this.splitMenuAndPageIdDetail(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("menuIdDetail",outputVO.getMenuIdDetail());
			result.put("pageIdDetail",outputVO.getPageIdDetail());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	/**
	 * The success flags are written only after the DAO call returns. If it throws, globalMap keeps
	 * its earlier isSuccess and message.
	 */
	private void baseSavePendingTaskParentAndDetailSavePendingTaskParent(java.util.Map globalMap) throws Exception{
		appDao.baseSavePendingTaskParentAndDetailSavePendingTaskParent(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(java.util.Map globalMap) throws Exception{
		appDao.baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	/**
	 * The empty list is discarded; the caller gets exactly what the DAO returns.
	 */
	private List baseCheckUniquePendingTaskGetPendingTask2(java.util.Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseCheckUniquePendingTaskGetPendingTask2(globalMap);
		return result;
	}
	private List baseCheckUniquePendingTaskGetPendingTask(java.util.Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseCheckUniquePendingTaskGetPendingTask(globalMap);
		return result;
	}
	private Map baseGetTokenTypeGetPCC(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetTokenTypeGetPCC(globalMap);
		return result;
	}
	private Map baseGetTokenTypeGetTokenType(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetTokenTypeGetTokenType(globalMap);
		return result;
	}
	private void baseUpdateStatusBlockedUserAuthUpdatePCC(java.util.Map globalMap) throws Exception{
		appDao.baseUpdateStatusBlockedUserAuthUpdatePCC(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private Map baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(globalMap);
		return result;
	}
	/**
	 * Sends serialNo and counter to PCCCAPendingTaskService. Only the returned structure is kept.
	 */
	private Map baseUpdateCounterToAuthDevicebyUserIdUpdateCounterUser(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo",StringUtils.initObject(globalMap.get("serialNo")));
		mapInput.put("counter",IntegerUtils.initObject(globalMap.get("counter")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCCAPendingTaskService", "updateCounterStatusUserApprove", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Unlike its siblings, this step does not copy isSuccess or message into globalMap, so those
	 * keys keep the values from the previous step. The "statusLocked" value is sent under the key
	 * "status".
	 */
	private Map baseUpdateCounterToAuthDevicebyUserIdCallUpdateStatusBlockedUser(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("status",StringUtils.initObject(globalMap.get("statusLocked")));
		mapInput.put("serialNo",StringUtils.initObject(globalMap.get("serialNo")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCCAPendingTaskService", "updateStatusBlockedUserAuth", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	private void baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(java.util.Map globalMap) throws Exception{
		appDao.baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private void baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(java.util.Map globalMap) throws Exception{
		appDao.baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private void baseUpdateCounterStatusUserApproveUpdatePCC(java.util.Map globalMap) throws Exception{
		appDao.baseUpdateCounterStatusUserApproveUpdatePCC(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	/**
	 * Advances the workflow for processInstanceId. The reply's stageName is exposed as
	 * "latestStageName".
	 */
	private Map baseExecuteExpirePendingtaskWFEngineLibraryServiceNextProcess(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("params",(Map) globalMap.get("params"));
		mapInput.put("modelMapping",(Map) globalMap.get("modelMapping"));
		mapInput.put("processInstanceId",StringUtils.initObject(globalMap.get("processInstanceId")));
		// The task instance id is always a single space, never taken from globalMap.
		mapInput.put("taskInstanceId",StringUtils.initObject(" "));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("WFEngineLibraryService", "nextProcess", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("processInstanceId",mapOutput.get("processInstanceId"));
			result.put("latestStageName",mapOutput.get("stageName"));
			result.put("appVars",mapOutput.get("appVars"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	private Map baseExecuteExpirePendingtaskCallUpdatePendingTaskById(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject(globalMap.get("id")));
		// Always ends the task. The workflow status comes from "actionWfStatusCode", not a key
		// named wfStatusCode.
		inputVO.setTaskEndFlag("Y");
		inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("actionWfStatusCode")));
		inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		UpdatePendingTaskByIdOutput outputVO = this.updatePendingTaskById(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
			// Returns an empty map; callers get only the isSuccess and message side effects in
			// globalMap.
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	/**
	 * On success the message is set to an empty string rather than a saved-data text.
	 */
	private List baseGetAllPendingTaskExpiredDataGetPendingTaskExpiredData(java.util.Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTaskExpiredDataGetPendingTaskExpiredData(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	/**
	 * Returns the DAO's map unchanged and always reports success with an empty message.
	 */
	private Map baseGetTotalCountExpiredPendingTaskGetPendingTaskExpiredData(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetTotalCountExpiredPendingTaskGetPendingTaskExpiredData(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	
	/**
	 * Introspector also reports the read-only "class" property from getClass, so the map gains a
	 * "class" entry holding the VO's Class object. Existing map entries with the same names are
	 * replaced.
	 */
	private void copyVOToMap(Object vo,Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		    Method reader = pd.getReadMethod();
		    if (reader != null){
		    	map.put(pd.getName(), reader.invoke(vo));
		    }
		}
	}
	/**
	 * Every writable property is set, even when the map has no entry for it, so absent keys
	 * overwrite the VO's defaults with null. A null passed to a setter taking a primitive makes
	 * invoke throw IllegalArgumentException.
	 */
	private void copyMapToVO(Map map,Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		    Method writer = pd.getWriteMethod();
		    // intValue keeps only the low 32 bits, so a BigInteger outside the int range wraps
		    // silently; for example, 2147483648 arrives as -2147483648. A setter whose parameter
		    // is not int or Integer rejects the converted value.
		    if (writer != null){
		    	// BigInteger values are passed to the setter as int
		    	if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger)
		    		writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
		    	else
		    		writer.invoke(vo, map.get(pd.getName()));
		    }
		}
	}
	
	
}
