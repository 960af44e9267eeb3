package com.evlabex.wms.pccsingletransferdomesticservice.service;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryTypeByChannelTenantInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryTypeByChannelTenantOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each operation passes one untyped globalMap through a chain of inherited steps. A step's
 * returned map is merged with putAll, so a later step overwrites keys set earlier, including
 * isSuccess and message.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferdomesticserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferdomesticserviceServiceImpl.class);

	/** 
	 * <!-- begin-user-doc -->
	 * This operation validates the service input data and looks up the
	 * beneficiary types into <code>beneficiaryTypeList</code>.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetBeneficiaryTypeByChannelTenantOutput getBeneficiaryTypeByChannelTenant(
			GetBeneficiaryTypeByChannelTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		//Initiate GetBeneficiaryTypeByChannelTenantOutput object
		GetBeneficiaryTypeByChannelTenantOutput outputVO = new GetBeneficiaryTypeByChannelTenantOutput();
		
		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// WMS - Stop early when the input validation failed
		if ("N".equals(globalMap.get("isSuccess"))) {
			// Input validation failures return before any step runs, so no output fields other
			// than isSuccess and message are filled.
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			// Input VO fields reach globalMap only after input validation has passed.
			copyVOToMap(inputVO, globalMap);
			
			//Start Flow : Get Beneficiary Types
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryTypeByChannelTenant", "GetBENEFICIARY", Long.valueOf(System.currentTimeMillis())));
			// Stored under beneficiaryTypeList so copyMapToVO can carry it into the output.
			globalMap.put("beneficiaryTypeList", baseGetBeneficiaryTypeByChannelTenantGetBENEFICIARY(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			// If copyMapToVO leaves isSuccess null or empty, no step reported a result and the
			// call counts as successful. An "N" set by a step is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	 * <!-- begin-user-doc -->
	 * This operation validate and execute a transaction.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteTransactionOutput executeTransaction(ExecuteTransactionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		//Initiate ExecuteTransactionOutput object
		ExecuteTransactionOutput outputVO = new ExecuteTransactionOutput();

		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// WMS - Stop early when the input validation failed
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

			//Start Flow : Set Source Account Detail
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getSourceAccountParams", Long.valueOf(System.currentTimeMillis())));
			// When sourceAccountDetail is absent, none of the source account fields are set here.
			Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
			if (sourceAccountDetail != null) {
				globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
				globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
			}

			// Saving the beneficiary happens only when beneficiarySaveToFlag is true. Otherwise
			// the transfer goes ahead without a beneficiary record.
			if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)){
				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "checkAliasNameExist", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("existBene", baseExecuteTransactionCheckAliasNameExist(globalMap));
				// The save step runs only when the alias lookup returns an empty map, so an
				// existing alias is never saved twice. A null result fails the cast-and-call, and
				// the catch block then reports "N".
				if ( ((Map) globalMap.get("existBene")).isEmpty()){

					logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "callSaveBeneficiary", Long.valueOf(System.currentTimeMillis())));
					 globalMap.putAll(baseExecuteTransactionCallSaveBeneficiary(globalMap));
				}
			}

			
			
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "initiateChargeInfos", Long.valueOf(System.currentTimeMillis())));
			// Guarantees that chargeInfos is a list, possibly empty, for the steps that follow,
			// even when the input carried none.
			List chargeInfos = (List) globalMap.get("chargeInfos");

			if (chargeInfos == null) {
				chargeInfos = new ArrayList();
			}
			globalMap.put("chargeInfos", chargeInfos);

			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getDebitEquivalent", Long.valueOf(System.currentTimeMillis())));
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			// When debitEquivalent is absent, the debit amount and both rates are not set. Any
			// values already in the map stay as they were.
			if (debitEquivalent != null) {
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
				globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
				globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getCreditEquivalent", Long.valueOf(System.currentTimeMillis())));
			// creditEquivalent supplies only the amount. The credit rate comes from
			// debitEquivalent above.
			Map creditEquivalent = (Map) globalMap.get("creditEquivalent");
			if (creditEquivalent != null) {
				globalMap.put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
			}
			
			//Start Flow : Call Concat Address
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "callConcatAddress", Long.valueOf(System.currentTimeMillis())));
			 // Merged before executeTransfer so the joined address is already in the map when the
			 // transfer step runs.
			 globalMap.putAll(baseExecuteTransactionCallConcatAddress(globalMap));


			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "executeTransfer", Long.valueOf(System.currentTimeMillis())));
			globalMap.putAll(baseExecuteTransactionExecuteTransfer(globalMap));

			// Only the exact value "N" counts as a host failure. A missing isHostSuccess, or any
			// other value, takes the success branch.
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "N")) {

				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "LogHostError", Long.valueOf(System.currentTimeMillis())));

				logger.debug("==========hostError=========");

				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getHostErrorMappingValue", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseExecuteTransactionGetHostErrorMappingValue(globalMap));


				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "convertToHostMap", Long.valueOf(System.currentTimeMillis())));
				// returnMap is expected to be in the map after the transfer and error mapping
				// steps. It is stored as a JSON string in hostMessage.
				globalMap.put("hostMessage", MapUtils.convertToStringJSON((Map) globalMap.get("returnMap")));


				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "setFailedTrxStatus", Long.valueOf(System.currentTimeMillis())));
				// This branch sets only the transaction status, not isSuccess. The call can
				// therefore still return "Y" while the status records EXECUTED_WITH_FAILURE.
				globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_WITH_FAILURE"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.with.failure"));
			}else{


				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "setSuccessTrxStatus", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_SUCCESSFULLY"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.successfully"));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	 * <!-- begin-user-doc -->
	 * This operation joins the beneficiary address lines into <code>beneficiaryAddress</code>.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConcatAddressOutput concatAddress(ConcatAddressInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		//Initiate ConcatAddressOutput object
		ConcatAddressOutput outputVO = new ConcatAddressOutput();

		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// WMS - Stop early when the input validation failed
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

			//Start Flow : Init Address
			logger.debug(String.format("%s - %s, currentTime: %d", "concatAddress", "initAddress", Long.valueOf(System.currentTimeMillis())));
			// Starts from an empty string so every later concat has a non-null base. It also drops
			// any beneficiaryAddress that came in with the input.
			globalMap.put("beneficiaryAddress", StringUtils.initObject(""));
			if (globalMap.get("beneficiaryAddress1")!=null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "concatAddress", "concatAddress1", Long.valueOf(System.currentTimeMillis())));
				// Each present line is appended with ", " except the third. Example: lines "A",
				// null, "C" give "A, C". Lines "A", "B", null give "A, B, ", keeping the trailing
				// separator. All null give "". An empty but non-null line still adds ", ".
				globalMap.put("beneficiaryAddress",StringUtils.initObject(globalMap.get("beneficiaryAddress")).concat(StringUtils.initObject(globalMap.get("beneficiaryAddress1"))));
				globalMap.put("beneficiaryAddress",((String)globalMap.get("beneficiaryAddress")).concat(", "));
			}
			if(globalMap.get("beneficiaryAddress2")!=null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "concatAddress", "concatAddress2", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("beneficiaryAddress",StringUtils.initObject(globalMap.get("beneficiaryAddress")).concat(StringUtils.initObject(globalMap.get("beneficiaryAddress2"))));
				globalMap.put("beneficiaryAddress",((String)globalMap.get("beneficiaryAddress")).concat(", "));
			}
			if(globalMap.get("beneficiaryAddress3")!=null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "concatAddress", "concatAddress3", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("beneficiaryAddress",StringUtils.initObject(globalMap.get("beneficiaryAddress")).concat(StringUtils.initObject(globalMap.get("beneficiaryAddress3"))));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	 * <!-- begin-user-doc -->
	 * This operation validates the debit account and, when valid, loads the
	 * configuration, the local currency and the exchange rates.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		//Initiate ValidateExecuteOutput object
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();

		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// WMS - Stop early when the input validation failed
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

			logger.debug(String.format("%s - %s, currentTime: %d", "validateExecute", "validateDebitAccount", Long.valueOf(System.currentTimeMillis())));
			 // The configuration, local currency and exchange rates are loaded only for a valid
			 // debit account. Otherwise the output carries just the debit account result.
			 globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
			// putAll replaces only the keys the step returns. If validateDebitAccount returns no
			// isSuccess, the value left by input validation decides whether the lookups run.
			if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

				logger.debug(String.format("%s - %s, currentTime: %d", "validateExecute", "getConfigProperties", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "validateExecute", "getLocalCurrency", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "validateExecute", "getAllExchangeRate", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	 * <!-- begin-user-doc -->
	 * This operation resolves the instruction date, checks the service hours and
	 * then runs the currency cut-off, alias name, debit account and limit checks.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		//Initiate ValidateConfirmOutput object
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();

		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// WMS - Stop early when the input validation failed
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

			logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "generateCurrentDate", Long.valueOf(System.currentTimeMillis())));
			// Must be set before the branch, because the Release path reads currentDate to build
			// instructionDate.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			// Immediate release at confirm stage skips the service hour check
			if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm")
					&& StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")
					&& StringUtils.equals(globalMap.get("instructionAt"), "Release")
					&& !StringUtils.equals(globalMap.get("immediateType"), globalMap.get("immediateTypeCreateConstant"))) {

				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "setValidServiceHour", Long.valueOf(System.currentTimeMillis())));
				// Forces "Y" and overrides any earlier isSuccess. In this path instructionDate is
				// left as supplied and the service hour check is not run.
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
			}else{
				// Resolve the instruction date
				if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {

					logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "setFromCurrentDate", Long.valueOf(System.currentTimeMillis())));
					globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));

				}else{

					logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "setInstructionHour", Long.valueOf(System.currentTimeMillis())));
					// For a scheduled instruction, instructionAt holds a time, which is appended
					// to the supplied date. Only the value "Release" is treated as "run now".
					globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")),
							(String)globalMap.get("instructionAt")));
				}

				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateServiceHourData", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateConfirmValidateServiceHourData(globalMap));
			}

			// Each further check runs only while isSuccess is still "Y". The alias check runs only
			// when the beneficiary is to be saved. When it is skipped, the cut-off result carries
			// on to the debit account check.
			if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "getConfigProperties", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateConfirmGetConfigProperties(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "getLocalCurrency", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateConfirmGetLocalCurrency(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateCurrencyCutOfftime", Long.valueOf(System.currentTimeMillis())));
				 // The cut-off check depends on the local currency loaded just before it, so these
				 // three steps keep this order.
				 globalMap.putAll(baseValidateConfirmValidateCurrencyCutOfftime(globalMap));

				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

					if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)){
						logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "callValidateAliasName", Long.valueOf(System.currentTimeMillis())));
						 globalMap.putAll(baseValidateConfirmCallValidateAliasName(globalMap));
					}
					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateDebitAccount", Long.valueOf(System.currentTimeMillis())));
						 globalMap.putAll(baseValidateConfirmValidateDebitAccount(globalMap));
						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "getAllExchangeRate", Long.valueOf(System.currentTimeMillis())));
							 globalMap.putAll(baseValidateConfirmGetAllExchangeRate(globalMap));
							logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateAccountDebitLimit", Long.valueOf(System.currentTimeMillis())));
							 // The debit limit and corporate limit checks are not gated on the
							 // exchange rate result. Each putAll overwrites isSuccess, so the last
							 // step that returns it decides the outcome.
							 globalMap.putAll(baseValidateConfirmValidateAccountDebitLimit(globalMap));
							logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateCorporateTrxLimitUsage", Long.valueOf(System.currentTimeMillis())));
							 globalMap.putAll(baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap));
						}
					}
				}
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

	
    
}
