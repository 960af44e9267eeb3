package com.evlabex.wms.pccsingletransferinternationalservice.service;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetInternationalBankListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetInternationalBankListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetOrgDirListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetOrgDirListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ReleaseInternationalInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ReleaseInternationalOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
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
 * Service implementation that runs each operation's steps on a shared map and
 * copies the results back into its output object.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl
		extends BaseConfiguratorService
		implements PccsingletransferinternationalserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinternationalserviceServiceImpl.class);

	/**
	 * Builds and saves an international transfer. Identifiers, dates and the account id are placed
	 * in the map before the save step, which receives the whole map.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReleaseInternationalOutput releaseInternational(ReleaseInternationalInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ReleaseInternationalOutput outputVO = new ReleaseInternationalOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation result of "N" skips every step; the output carries only the validation
		// status and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO,globalMap);
				/**
				call baseReleaseInternationalCallPrepareParameters
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#callPrepareParameters");
				// putAll merges the step's result into the shared map, so its keys replace any
				// earlier values under the same name, including isSuccess and message.
				globalMap.putAll(baseReleaseInternationalCallPrepareParameters(globalMap));
				DebuggerUtils.addDebuggerFlag("releaseInternational#generateUUID");
				globalMap.put("uuid",WMSUtils.generateUUID());
				DebuggerUtils.addDebuggerFlag("releaseInternational#generateCurrentDate");
				globalMap.put("createdDate",WMSUtils.getCurrentTimestamp());
				/**
				call baseReleaseInternationalCallGenerateInstructionDate
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#callGenerateInstructionDate");
				globalMap.putAll(baseReleaseInternationalCallGenerateInstructionDate(globalMap));
				/**
				call log
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#LogResultDate");
				logger.debug(">>>>>>>> result date:" + StringUtils.convertToString(globalMap.get("resultDate")));
				/**
				call baseReleaseInternationalGetCorpAccount
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#GetCorpAccount");
				globalMap.put("corpAccountMap",baseReleaseInternationalGetCorpAccount(globalMap));
				DebuggerUtils.addDebuggerFlag("releaseInternational#getCorpAccountId");
				// When no account map is returned, corpAccountId is left untouched, so any value
				// already in the map stays.
				Map corpAccountMap644 = (Map) globalMap.get("corpAccountMap");
				if (corpAccountMap644!=null){
					globalMap.put("corpAccountId",StringUtils.initObject(corpAccountMap644.get("id")));
				}
				DebuggerUtils.addDebuggerFlag("releaseInternational#generatePostingRefNo");
				// A new posting reference is generated on every call, even when the save later
				// fails.
				globalMap.put("postingRefNo",WMSUtils.generateTransactionNo());
				// isProcess is "Y" only when both keys match exactly. A missing key or any other
				// value gives "N".
				if (StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAtValue"),"Release")){
					DebuggerUtils.addDebuggerFlag("releaseInternational#setIsProcessY");
					globalMap.put("isProcess",StringUtils.initObject("Y"));
				}
				else {
					DebuggerUtils.addDebuggerFlag("releaseInternational#setIsProcessN");
					globalMap.put("isProcess",StringUtils.initObject("N"));
				}
				
				/**
				call baseReleaseInternationalSaveInternational
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#SaveInternational");
				// The save step's return value is not merged, so it adds nothing to the map or
				// output.
				baseReleaseInternationalSaveInternational(globalMap);
				// Form data is saved only after the transfer record, and only when udRequired
				// equals Boolean true.
				if (BooleanUtils.equals(globalMap.get("udRequired"),Boolean.valueOf(true))){
					/**
					call baseReleaseInternationalSaveFormDrop
					*/
					DebuggerUtils.addDebuggerFlag("releaseInternational#saveFormDrop");
					globalMap.putAll(baseReleaseInternationalSaveFormDrop(globalMap));
				}

				copyMapToVO(globalMap,outputVO);
				// copyMapToVO may already have set isSuccess from the map, so an "N" from any step
				// is kept. Only a missing or empty status is turned into "Y".
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				// Any step exception becomes isSuccess "N" with the exception text, which may be
				// null. The method still returns normally.
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

	/**
	 * Checks a transfer at confirmation: service hours, cut-off time, alias, debit account and
	 * limits, in that order, stopping at the first "N".
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO,globalMap);
				DebuggerUtils.addDebuggerFlag("validateConfirm#generateCurrentDate");
				globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
				// This path skips the service-hour check and sets isSuccess "Y" only when all four
				// conditions hold: stage Confirm, mode lang.immediate, instructionAt Release, and
				// immediateType differing from immediateTypeCreateConstant. Any other case runs
				// the check below.
				if (StringUtils.equals(globalMap.get("transactionStage"),"Confirm") && StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"),"Release") && !StringUtils.equals(globalMap.get("immediateType"),globalMap.get("immediateTypeCreateConstant"))){
					DebuggerUtils.addDebuggerFlag("validateConfirm#setValidServiceHour");
					globalMap.put("isSuccess",StringUtils.initObject("Y"));
				}
				else {
					if (StringUtils.equals(globalMap.get("instructionAt"),"Release")){
						DebuggerUtils.addDebuggerFlag("validateConfirm#setFromCurrentDate");
						// Release now uses the current timestamp as the instruction date.
						globalMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("currentDate")));
					}
					else {
						DebuggerUtils.addDebuggerFlag("validateConfirm#setInstructionHour");
						// Otherwise instructionAt holds a time of day that is appended to the
						// instruction date from the input.
						globalMap.put("instructionDate",DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String) globalMap.get("instructionAt")));
					}
					
					/**
					call baseValidateConfirmValidateServiceHourData
					*/
					DebuggerUtils.addDebuggerFlag("validateConfirm#validateServiceHourData");
					globalMap.putAll(baseValidateConfirmValidateServiceHourData(globalMap));
				}
				
				// Each later block is gated on isSuccess "Y", and the check is repeated after each
				// merging step. Once a step returns "N", the remaining steps are skipped and that
				// status reaches the output.
				if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
					/**
					call baseValidateConfirmGetConfigProperties
					*/
					DebuggerUtils.addDebuggerFlag("validateConfirm#getConfigProperties");
					// Config properties and local currency are merged first because they sit in
					// the map the cut-off check receives.
					globalMap.putAll(baseValidateConfirmGetConfigProperties(globalMap));
					/**
					call baseValidateConfirmGetLocalCurrency
					*/
					DebuggerUtils.addDebuggerFlag("validateConfirm#getLocalCurrency");
					globalMap.putAll(baseValidateConfirmGetLocalCurrency(globalMap));
					/**
					call baseValidateConfirmValidateCurrencyCutOfftime
					*/
					DebuggerUtils.addDebuggerFlag("validateConfirm#validateCurrencyCutOfftime");
					globalMap.putAll(baseValidateConfirmValidateCurrencyCutOfftime(globalMap));
					if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
						// The alias is checked only when the beneficiary is to be saved.
						if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"),Boolean.valueOf(true))){
							/**
							call baseValidateConfirmCallValidateAliasName
							*/
							DebuggerUtils.addDebuggerFlag("validateConfirm#callValidateAliasName");
							globalMap.putAll(baseValidateConfirmCallValidateAliasName(globalMap));
						}
						if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
							/**
							call baseValidateConfirmValidateDebitAccount
							*/
							DebuggerUtils.addDebuggerFlag("validateConfirm#validateDebitAccount");
							globalMap.putAll(baseValidateConfirmValidateDebitAccount(globalMap));
							if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
								/**
								call baseValidateConfirmGetAllExchangeRate
								*/
								DebuggerUtils.addDebuggerFlag("validateConfirm#getAllExchangeRate");
								// Exchange rates are loaded before the limit steps, which run on
								// the same map.
								globalMap.putAll(baseValidateConfirmGetAllExchangeRate(globalMap));
								/**
								call baseValidateConfirmValidateAccountDebitLimit
								*/
								DebuggerUtils.addDebuggerFlag("validateConfirm#validateAccountDebitLimit");
								// No isSuccess check separates these two limit steps, so the
								// corporate usage step runs even after a failed debit limit. If it
								// returns its own isSuccess, that value replaces the earlier one.
								globalMap.putAll(baseValidateConfirmValidateAccountDebitLimit(globalMap));
								/**
								call baseValidateConfirmValidateCorporateTrxLimitUsage
								*/
								DebuggerUtils.addDebuggerFlag("validateConfirm#validateCorporateTrxLimitUsage");
								globalMap.putAll(baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap));
							}
						}
					}
				}
				
				copyMapToVO(globalMap,outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

	/**
	 * Checks a transfer at release: service hours, alias and debit account only, with no cut-off
	 * or limit steps.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO,globalMap);
				DebuggerUtils.addDebuggerFlag("validateRelease#generateCurrentDate");
				globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
				// Unlike validateConfirm, this bypass does not compare immediateType, so every
				// immediate Confirm released now skips the service-hour check.
				if (StringUtils.equals(globalMap.get("transactionStage"),"Confirm") && StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"),"Release")){
					DebuggerUtils.addDebuggerFlag("validateRelease#setValidServiceHour");
					globalMap.put("isSuccess",StringUtils.initObject("Y"));
				}
				else {
					if (StringUtils.equals(globalMap.get("instructionAt"),"Release")){
						DebuggerUtils.addDebuggerFlag("validateRelease#setFromCurrentDate");
						globalMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("currentDate")));
					}
					else {
						DebuggerUtils.addDebuggerFlag("validateRelease#setInstructionHour");
						// Here instructionAt is parsed on its own with pattern HH:mm, so a value
						// such as 14:30 gives a time with no date taken from the input. This
						// differs from validateConfirm, which appends the time to the supplied
						// instructionDate.
						globalMap.put("instructionDate",StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")),"HH:mm"));
					}
					
					/**
					call baseValidateReleaseValidateServiceHourData
					*/
					DebuggerUtils.addDebuggerFlag("validateRelease#validateServiceHourData");
					globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
				}
				
				if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
					if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"),Boolean.valueOf(true))){
						/**
						call baseValidateReleaseCallValidateAliasName
						*/
						DebuggerUtils.addDebuggerFlag("validateRelease#callValidateAliasName");
						globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
					}
					if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
						/**
						call baseValidateReleaseValidateDebitAccount
						*/
						DebuggerUtils.addDebuggerFlag("validateRelease#validateDebitAccount");
						globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
					}
				}
				
				copyMapToVO(globalMap,outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetInternationalBankListOutput getInternationalBankList(GetInternationalBankListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetInternationalBankListOutput outputVO = new GetInternationalBankListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO,globalMap);
				// Only null is replaced with "%". An empty string is passed through unchanged.
				if (globalMap.get("nationalOrgDirectory") == null){
					DebuggerUtils.addDebuggerFlag("getInternationalBankList#setPercentToNationalOrgDIrect");
					globalMap.put("nationalOrgDirectory",StringUtils.initObject("%"));
				}
				/**
				call baseGetInternationalBankListGetINTERNATIONAL
				*/
				DebuggerUtils.addDebuggerFlag("getInternationalBankList#GetINTERNATIONAL");
				// The list result is stored under bankList, and copyMapToVO copies it to the
				// output.
				globalMap.put("bankList",baseGetInternationalBankListGetINTERNATIONAL(globalMap));
				copyMapToVO(globalMap,outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetOrgDirListOutput getOrgDirList(GetOrgDirListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetOrgDirListOutput outputVO = new GetOrgDirListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO, globalMap);
				/**
				call baseGetOrgDirListGetNATIONAL
				*/
				DebuggerUtils.addDebuggerFlag("getOrgDirList#GetNATIONAL");
				globalMap.put("orgDirList",baseGetOrgDirListGetNATIONAL(globalMap));
				copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

}
