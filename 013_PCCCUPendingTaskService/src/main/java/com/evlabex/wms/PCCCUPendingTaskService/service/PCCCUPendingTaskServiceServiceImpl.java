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
			
			if(globalMap.get("isVerifier") == null && globalMap.get("isVerifier") != null && BooleanUtils.equals(globalMap.get("isVerifier"), false) && globalMap.get("isApprover") == null && globalMap.get("isApprover") != null && BooleanUtils.equals(globalMap.get("isApprover"), false) && globalMap.get("isMaker") != null && BooleanUtils.equals(globalMap.get("isMaker"), true)){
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
	
	
}
