package com.evlabex.wms.pccsingletransferinhouseservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinhouseservice.dao.PccsingletransferinhouseserviceDao;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.RevertForexLimitUpdateInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.RevertForexLimitUpdateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method validates inputMap into a shared globalMap, copies the input VO into it, runs
 * its steps in order (each merges its results into globalMap), and copies globalMap back into the
 * output VO. Any exception is caught and returned as isSuccess "N" with the exception's message.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {

	@Autowired
	private PccsingletransferinhouseserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinhouseserviceServiceImpl.class);

	/*************************************************************************************************
	 * GET TRANSACTION DATA
	 *************************************************************************************************/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput inputVO, Map inputMap) {

		/** Process Instance */
		if (logger.isDebugEnabled()) {
			// Written at info level, but only when debug logging is enabled.
			logger.info(inputVO.toString());
		}

		/** Create Instance of OutputVO depends on ServiceOutput */
		GetTrxByReferenceNoOutput outputVO = new GetTrxByReferenceNoOutput();

		/** Create global Map for populate all service input and output */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A validation failure returns at once with its own isSuccess and message. Neither the
		// input VO copy nor any step runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			/** Copy VO result from Previous service */
			copyVOToMap(inputVO, globalMap);

			/** Service Process */
			logger.debug(String.format("%s - %s, currentTime: %d", "getTrxByReferenceNo", "GetTrx", System.currentTimeMillis()));
			{
				globalMap.put("listMap", baseGetTrxByReferenceNoGetTrx(globalMap));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "getTrxByReferenceNo", "SetTransactionList", System.currentTimeMillis()));
			{
				List transactionList = (List) globalMap.get("transactionList");

				// Any transactionList already in globalMap is discarded. The list always holds
				// exactly one element, the listMap, even when that is null.
				transactionList = new ArrayList();
				globalMap.put("transactionList", transactionList);

				transactionList.add(globalMap.get("listMap"));
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "getTrxByReferenceNo", "Log", System.currentTimeMillis()));
			{
				logger.debug("-----INHOUSE MAP-----" + StringUtils.convertToString(globalMap.get("listMap")));
				logger.debug("-----INHOUSE LIST-----" + StringUtils.convertToString(globalMap.get("transactionList")));
			}

			/** Generate outputMap */
			copyMapToVO(globalMap, outputVO);

			// "Y" is set only if copying the map left isSuccess null or empty. A value already set
			// by a step, including "N", is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {

				/** Set OK to service output */
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {

			/** Catch Error */
			logger.error("Error", e);

			/** Set Error to service output */
			outputVO.setIsSuccess("N");
			// The exception message may be null, so the output can carry "N" with no message.
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		/** return output to client */
		return outputVO;
	}


	/*************************************************************************************************
	 * CALCULATE CHARGES AND UPDATE FOREX LIMIT
	 *************************************************************************************************/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(CalculateChargesAndUpdateForexInput inputVO, Map inputMap) {

		/** Process Instance */
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		/** Create Instance of OutputVO depends on ServiceOutput */
		CalculateChargesAndUpdateForexOutput outputVO = new CalculateChargesAndUpdateForexOutput();

		/** Create global Map for populate all service input and output */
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
			/** Copy VO result from Previous service */
			copyVOToMap(inputVO, globalMap);

			/** Service Process */
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getSourceAccountDetail", System.currentTimeMillis()));
			{
				// putAll overwrites any same-named keys already in globalMap, including keys
				// copied from the input VO.
				globalMap.putAll(baseCalculateChargesAndUpdateForexGetSourceAccountDetail(globalMap));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getSourceAccountParams", System.currentTimeMillis()));
			{
				Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
				// Without sourceAccountDetail the source account keys are not set here. Later
				// steps then see whatever globalMap already held for them, or null.
				if (sourceAccountDetail != null) {
					globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
					globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
					globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
					globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
				}
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getBeneficiaryAccountDetail", System.currentTimeMillis()));
			{
				globalMap.putAll(baseCalculateChargesAndUpdateForexGetBeneficiaryAccountDetail(globalMap));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getBeneficiaryAccountParams", System.currentTimeMillis()));
			{
				Map beneficiaryAccountDetail = (Map) globalMap.get("beneficiaryAccountDetail");
				if (beneficiaryAccountDetail != null) {
					globalMap.put("beneficiaryAccountName", StringUtils.initObject(beneficiaryAccountDetail.get("accountName")));
					globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(beneficiaryAccountDetail.get("accountCurrency")));
					globalMap.put("beneficiaryAccountType", StringUtils.initObject(beneficiaryAccountDetail.get("accountType")));
					globalMap.put("beneficiaryAccountBranch", StringUtils.initObject(beneficiaryAccountDetail.get("accountBranchCode")));
				}
			}


			// Runs after both account lookups, so the currency, type and branch keys they set are
			// already in globalMap.
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "callGetAndCalculateCharges", System.currentTimeMillis()));
			{
				globalMap.putAll(baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(globalMap));
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "initiateChargeInfos", System.currentTimeMillis()));
			{
				// Guarantees chargeInfos is a list even when chargeList is empty. Entries already
				// present from the input are kept and new ones are appended.
				List chargeInfos = (List) globalMap.get("chargeInfos");
				if (chargeInfos == null) {
					chargeInfos = new ArrayList();
				}
				globalMap.put("chargeInfos", chargeInfos);
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "loopingChargeList", System.currentTimeMillis()));
			{
				List chargeList = (List) globalMap.get("chargeList");
				// A null or empty chargeList skips the loop, so chargeInfos stays as initialised
				// above.
				if (chargeList != null && chargeList.size() > 0) {

					for (int i = 0; i < chargeList.size(); i++) {

						Map chargeMap = (Map) chargeList.get(i);
						// The step methods take only globalMap, so the current charge reaches them
						// through "chargeMap_loop". It is removed after the loop so it does not
						// reach the output.
						globalMap.put("chargeMap_loop", chargeMap);

						// Only charges with a non-empty bankForexLimitMap update the forex limit.
						// The result is merged into the charge map itself, so it is also part of
						// chargeListJSON below.
						if (((Map) chargeMap.get("bankForexLimitMap")) != null && ((Map) chargeMap.get("bankForexLimitMap")).isEmpty() != true) {

							logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "updateForexLimitForCharge", System.currentTimeMillis()));
							{
								chargeMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(globalMap));
							}
						}


						logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "createNewMap", System.currentTimeMillis()));
						{
							Map chargeDetail = (Map) globalMap.get("chargeDetail");
							// A fresh map per charge is required. Each detail is added to
							// chargeInfos, so reusing one map would make every entry the same
							// object holding the last charge.
							chargeDetail = new HashMap();
							globalMap.put("chargeDetail", chargeDetail);

							// Keys are renamed for the output: debitEquivalentAmount becomes
							// chargeDebitEquivalentAmount, debitAccountRate becomes
							// chargeDebitExRate, and so on.
							chargeDetail.put("chargeTypeCode", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
							chargeDetail.put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
							chargeDetail.put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
							chargeDetail.put("chargeDebitExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitAccountRate")));
							chargeDetail.put("chargeCreditExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditAccountRate")));
							chargeDetail.put("chargeTo", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTo")));
						}


						logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "addToChargeInfos", System.currentTimeMillis()));
						{
							List chargeInfos = (List) globalMap.get("chargeInfos");
							if (chargeInfos == null) {
								chargeInfos = new ArrayList();
								globalMap.put("chargeInfos", chargeInfos);
							}

							chargeInfos.add(globalMap.get("chargeDetail"));
						}


					}

					globalMap.remove("chargeMap_loop");
				}
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "calculateAmountEquivalent", System.currentTimeMillis()));
			{
				globalMap.putAll(baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(globalMap));
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getDebitEquivalent", System.currentTimeMillis()));
			{
				// Without debitEquivalent, bankForexLimitMapDebit is not set here and the check
				// below depends on an earlier value.
				Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
				if (debitEquivalent != null) {
					globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
					globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
					globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
					globalMap.put("bankForexLimitMapDebit", (Map) debitEquivalent.get("bankForexLimitMap"));
				}
			}


			// bankForexLimitMapDebit must be present. If it is null, a NullPointerException is
			// thrown, and the catch turns it into an "N" result.
			if (((Map) globalMap.get("bankForexLimitMapDebit")).isEmpty() != true) {

				logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "updateForexLimitForDebit", System.currentTimeMillis()));
				{
					globalMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(globalMap));
				}
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "convertChargeJSON", System.currentTimeMillis()));
			{
				// Serialised after the per-charge forex updates, so the results merged into each
				// charge map are included.
				globalMap.put("chargeListJSON", MapUtils.convertToStringJSON((List<Map<Object, Object>>) globalMap.get("chargeList")));
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "setForexUpdateFlag", System.currentTimeMillis()));
			{
				// Reached only when every earlier step finished without throwing. Any failure
				// jumps to the catch before this flag is set.
				globalMap.put("forexUpdateFlag", BooleanUtils.initObject("true"));
			}


			/** Generate outputMap */
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {

				/** Set OK to service output */
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {

			/** Catch Error */
			logger.error("Error", e);

			/** Set Error to service output */
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		/** return output to client */
		return outputVO;
	}


	/*************************************************************************************************
	 * REVERT FOREX LIMIT
	 *************************************************************************************************/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public RevertForexLimitUpdateOutput revertForexLimitUpdate(RevertForexLimitUpdateInput inputVO, Map inputMap) {

		/** Process Instance */
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		/** Create Instance of OutputVO depends on ServiceOutput */
		RevertForexLimitUpdateOutput outputVO = new RevertForexLimitUpdateOutput();

		/** Create global Map for populate all service input and output */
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
			/** Copy VO result from Previous service */
			copyVOToMap(inputVO, globalMap);

			/** Service Process */
			logger.debug(String.format("%s - %s, currentTime: %d", "revertForexLimitUpdate", "loopingChargeList", System.currentTimeMillis()));
			{
				// Reads the same keys that calculateChargesAndUpdateForex writes: chargeList, each
				// charge's bankForexLimitMap, and bankForexLimitMapDebit.
				List chargeMap0 = (List) globalMap.get("chargeList");
				if (chargeMap0 != null && chargeMap0.size() > 0) {

					for (int cnt0 = 0; cnt0 < chargeMap0.size(); cnt0++) {

						Map chargeMap0Map = (Map) chargeMap0.get(cnt0);
						// As in the calculate loop, the current charge is handed to the step
						// through "chargeMap_loop" and removed afterwards.
						globalMap.put("chargeMap_loop", chargeMap0Map);

						if (((Map) chargeMap0Map.get("bankForexLimitMap")) != null && ((Map) chargeMap0Map.get("bankForexLimitMap")).isEmpty() != true) {

							logger.debug(String.format("%s - %s, currentTime: %d", "revertForexLimitUpdate", "revertForexLimitData", System.currentTimeMillis()));
							{
								chargeMap0Map.putAll(baseRevertForexLimitUpdateRevertForexLimitData(globalMap));
							}
						}
					}

					globalMap.remove("chargeMap_loop");
				}
			}


			// bankForexLimitMapDebit must be present in the input. If it is null, the exception
			// ends in an "N" result.
			if (((Map) globalMap.get("bankForexLimitMapDebit")).isEmpty() != true) {

				logger.debug(String.format("%s - %s, currentTime: %d", "revertForexLimitUpdate", "revertForexLimitDataForDebit", System.currentTimeMillis()));
				{
					globalMap.putAll(baseRevertForexLimitUpdateRevertForexLimitDataForDebit(globalMap));
				}
			}


			/** Generate outputMap */
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {

				/** Set OK to service output */
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {

			/** Catch Error */
			logger.error("Error", e);

			/** Set Error to service output */
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		/** return output to client */
		return outputVO;
	}


	/*
	 * Flow Call GetAndCalculateCharges
	 * 
	 * Parameter : (globalMap: Map)
	 */
	private Map baseDetailPendingTaskInhouseCallGetAndCalculateCharges(Map globalMap) throws Exception {

		// Builds the charge request from globalMap and returns only the charge fields. As a side
		// effect it writes isSuccess and message into globalMap.
		Map result = new HashMap();

		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setExchangeRate(StringUtils.initObject(globalMap.get("exchangeRate")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setTrxUsage(0);

		GetAndCalculateChargesOutput outputVO = getAndCalculateCharges(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		// Any status other than "N", including null, counts as success.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("attributeMap", outputVO.getAttributeMap());
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("localCurrency", outputVO.getLocalCurrency());
			result.put("chargeList", outputVO.getChargeList());
			result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
			result.put("totalCreditCharge", outputVO.getTotalCreditCharge());

			/** Generate globalMap */
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

			return result;

		} else {

			/** Handle Error per Line */
			throw new CommonException(outputVO.getMessage());
		}
	}


	/*
	 * Flow Calculate Amount Equivalent
	 * 
	 * Parameter : (globalMap: Map)
	 */
	private Map baseDetailPendingTaskInhouseCalculateAmountEquivalent(Map globalMap) throws Exception {

		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));

		// This overwrites the structure put above with the raw, unconverted value, and that raw
		// value is what is sent.
		mapInput.put("structure", globalMap.get("structure"));
		// Timing and ancestor keys are passed through unchanged so the called service receives
		// them.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		// The same map is passed as both arguments.
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});

		// isSuccess must be a String or absent. Any other type throws ClassCastException.
		String status = (String) mapOutput.get("isSuccess");

		if (!"N".equals(status)) {
			result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
			result.put("creditEquivalent", mapOutput.get("creditEquivalent"));

			/** Generate globalMap */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

			return result;

		} else {

			/** Handle Error per Line */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}


	/*
	 * Flow Check Alias Name Exist
	 * 
	 * Parameter : (globalMap: Map)
	 */
	private Map baseExecuteTransactionCheckAliasNameExist(Map globalMap) throws Exception {

		Map result = new HashMap();

		// The map created above is replaced, so the caller gets exactly what the DAO returns.
		result = appDao.baseExecuteTransactionCheckAliasNameExist(globalMap);

		return result;
	}

}
