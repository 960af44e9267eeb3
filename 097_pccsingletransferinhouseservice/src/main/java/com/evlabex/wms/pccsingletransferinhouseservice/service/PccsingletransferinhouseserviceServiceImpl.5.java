package com.evlabex.wms.pccsingletransferinhouseservice.service;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ReleaseInhouseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ReleaseInhouseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

 /**
  * Each operation runs a fixed sequence of base-class steps over one shared map. The input VO is
  * copied in, and each step's returned map is merged with putAll, so later keys win. The map is
  * then copied back to the output VO. Outcome travels as isSuccess "Y" or "N", with any text in
  * message.
  */
 @Service
 public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService{

	 private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinhouseserviceServiceImpl.class);
 
 	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO,Map inputMap) {
		// This logs at info level, but only when debug is enabled.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();
		// The map returned here becomes the working map for every step. An "N" returns before
		// copyVOToMap. This call sits outside the try, so an exception from it reaches the caller
		// unconverted.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
// The remaining checks run only when the debit account step leaves isSuccess "Y". Otherwise the
// output carries that step's result.
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","validateDebitAccount",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
			
			if(StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
				
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","getConfigProperties",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
				
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","getLocalCurrency",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
				
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","getAllExchangeRate",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
				
// No isSuccess check sits between these four steps. All of them run, and a later step's isSuccess
// overwrites an earlier one in the merged map.
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","validateCorporateTrxLimitUsage",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage(globalMap));
				
			}
			
			
			copyMapToVO(globalMap,outputVO);
			// If no step set isSuccess, the result defaults to "Y". A step must set "N" explicitly
			// to report failure.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteDraftOutput deleteDraft(DeleteDraftInput inputVO,Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		DeleteDraftOutput outputVO = new DeleteDraftOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
// The return value is ignored. Only changes the step makes to globalMap reach the output.
logger.debug(String.format("%s - %s, currentTime: %d","deleteDraft","DeletePCC",System.currentTimeMillis()));baseDeleteDraftDeletePCC(globalMap);
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReleaseInhouseOutput releaseInhouse(ReleaseInhouseInput inputVO,Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ReleaseInhouseOutput outputVO = new ReleaseInhouseOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","callPrepareParameters",System.currentTimeMillis()));globalMap.putAll(baseReleaseInhouseCallPrepareParameters(globalMap));
			
// uuid and createdDate are written after callPrepareParameters, so they replace any same-named
// keys that step returned.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","generateUUID",System.currentTimeMillis()));globalMap.put("uuid",WMSUtils.generateUUID());
			
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","generateCurrentDate",System.currentTimeMillis()));globalMap.put("createdDate",WMSUtils.getCurrentTimestamp());
			
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","callGenerateInstructionDate",System.currentTimeMillis()));globalMap.putAll(baseReleaseInhouseCallGenerateInstructionDate(globalMap));
            
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","LogResultDate",System.currentTimeMillis()));logger.debug(">>>>>>>> result date:"+StringUtils.convertToString(globalMap.get("resultDate")));
			
// The whole account map is stored under corpAccountMap. corpAccountId is set only when that map is
// non-null; otherwise any corpAccountId already in the map is kept.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","GetCorpAccount",System.currentTimeMillis()));globalMap.put("corpAccountMap",baseReleaseInhouseGetCorpAccount(globalMap));
			
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","getCorpAccountId",System.currentTimeMillis()));java.util.Map corpAccountMap = (java.util.Map)globalMap.get("corpAccountMap");
            if(corpAccountMap != null) {
			globalMap.put("corpAccountId",StringUtils.initObject(corpAccountMap.get("id")));
            }
			
// A new posting reference number is generated on every call, before the save.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","generatePostingRefNo",System.currentTimeMillis()));globalMap.put("postingRefNo",WMSUtils.generateTransactionNo());
			
			// isProcess is "Y" only when instructionMode is "lang.immediate" and
			// instructionAtValue is "Release". Every other combination, including a missing key,
			// stores "N". This reads instructionAtValue, while the validate methods read
			// instructionAt.
			if(StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") 
					&& StringUtils.equals(globalMap.get("instructionAtValue"),"Release"))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","setIsProcessY",System.currentTimeMillis()));globalMap.put("isProcess",StringUtils.initObject("Y"));
			} else
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","setIsProcessN",System.currentTimeMillis()));globalMap.put("isProcess",StringUtils.initObject("N"));
			}
			
// The save's return value is not merged. The form drop step runs only when udRequired equals true.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","SaveInhouse",System.currentTimeMillis()));baseReleaseInhouseSaveInhouse(globalMap);
			if(BooleanUtils.equals(globalMap.get("udRequired"),true))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","saveFormDrop",System.currentTimeMillis()));globalMap.putAll(baseReleaseInhouseSaveFormDrop(globalMap));
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO,Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
// currentDate is taken once. A "Release" instructionDate and the later steps all see the same
// instant.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","generateCurrentDate",System.currentTimeMillis()));globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
			
			// This branch skips the service-hour check and forces isSuccess to "Y". It needs all
			// of: stage "Confirm", mode "lang.immediate", instructionAt "Release", and an
			// immediateType that differs from immediateTypeCreateConstant.
			if(StringUtils.equals(globalMap.get("transactionStage"),"Confirm") &&
					StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate")
					&& StringUtils.equals(globalMap.get("instructionAt"),"Release")
					&& !StringUtils.equals(globalMap.get("immediateType"),globalMap.get("immediateTypeCreateConstant")))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","setValidServiceHour",System.currentTimeMillis()));globalMap.put("isSuccess",StringUtils.initObject("Y"));
			} else
			{
				// instructionDate is rebuilt in one of three ways before the service-hour check.
				// "Release" takes the current timestamp as a long. An existing instructionDate
				// gets the instructionAt time appended. Otherwise instructionAt alone is parsed
				// with hourFormat.
				if(StringUtils.equals(globalMap.get("instructionAt"),"Release"))
				{
					
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","setFromCurrentDate",System.currentTimeMillis()));globalMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("currentDate")));
				} else if(globalMap.get("instructionDate") != null)
				{
					
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","setInstructionHour",System.currentTimeMillis()));globalMap.put("instructionDate",DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")),(String) globalMap.get("instructionAt")));
				} else
				{
					
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","convertToTimeStamp",System.currentTimeMillis()));globalMap.put("instructionDate",StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")),(String) globalMap.get("hourFormat")));
				}
				
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateServiceHourData",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateServiceHourData(globalMap));
			}
			if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","getConfigProperties",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmGetConfigProperties(globalMap));
				
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","getLocalCurrency",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmGetLocalCurrency(globalMap));
				
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateCurrencyCutOfftime",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateCurrencyCutOfftime(globalMap));
				// Alias and debit account checks run only after the cutoff-time check passes.
				if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
				{
					if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"),true))
					{
						
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","callValidateAliasName",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmCallValidateAliasName(globalMap));
					}
					// When the alias check is skipped, this test sees the cutoff step's result.
					if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
					{
						
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateDebitAccount",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateDebitAccount(globalMap));
						if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
						{
							
// As in validateExecute, these three run back to back without an isSuccess check, so the last one
// to set isSuccess decides it.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","getAllExchangeRate",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmGetAllExchangeRate(globalMap));
							
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateAccountDebitLimit",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateAccountDebitLimit(globalMap));
							
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateCorporateTrxLimitUsage",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap));
						}
					}
				}
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO,Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","generateCurrentDate",System.currentTimeMillis()));globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
			
			if(StringUtils.equals(globalMap.get("instructionAt"),"Release"))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","setFromCurrentDate",System.currentTimeMillis()));globalMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("currentDate")));
			} else
			{
				
// Unlike validateConfirm, any value other than "Release" is parsed alone with the fixed pattern
// "HH:mm", for example "14:30". An instructionDate already in the map is replaced, not combined.
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","setInstructionHour",System.currentTimeMillis()));globalMap.put("instructionDate",StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")),"HH:mm"));
			}
			
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","validateServiceHourData",System.currentTimeMillis()));globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
			// The debit account is checked only when service hours pass and, if the alias check
			// ran, it also passed.
			if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
			{
				if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"),true))
				{
					
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","callValidateAliasName",System.currentTimeMillis()));globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
				}
				if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
				{
					
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","validateDebitAccount",System.currentTimeMillis()));globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
				}
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
}
