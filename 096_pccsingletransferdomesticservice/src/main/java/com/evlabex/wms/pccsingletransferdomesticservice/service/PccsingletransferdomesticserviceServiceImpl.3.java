package com.evlabex.wms.pccsingletransferdomesticservice.service;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.DetailPendingTaskInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.DetailPendingTaskOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryBankListInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryBankListOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ReleaseDomesticInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ReleaseDomesticOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service entry points that run the domestic single transfer steps: releasing,
 * pending task detail, charge calculation, and beneficiary bank listing.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferdomesticserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferdomesticserviceServiceImpl.class);

		/**
		 * Builds and saves a domestic release. Generated ids and dates are added to the shared map
		 * before the save.
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public ReleaseDomesticOutput releaseDomestic(ReleaseDomesticInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		ReleaseDomesticOutput outputVO = new ReleaseDomesticOutput();
		// The validator's map becomes the working map for every later step. A status of "N"
		// returns at once with its message, before the input VO is copied or any step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "callPrepareParameters", System.currentTimeMillis()));
		// Each step's results are merged into the working map and overwrite keys of the same name.
		// Later steps and the final copy to the output see them, so the step order matters.
		globalMap.putAll(baseReleaseDomesticCallPrepareParameters(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "generateUUID", System.currentTimeMillis()));
		globalMap.put("uuid", WMSUtils.generateUUID());

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "generateCurrentDate", System.currentTimeMillis()));
		globalMap.put("createdDate", WMSUtils.getCurrentDate());

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "callGenerateInstructionDate", System.currentTimeMillis()));
		globalMap.putAll(baseReleaseDomesticCallGenerateInstructionDate(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "GetCorpAccount", System.currentTimeMillis()));
		globalMap.put("corpAccountMap", baseReleaseDomesticGetCorpAccount(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "getCorpAccountId", System.currentTimeMillis()));
		{
			Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
			// With no account map, corpAccountId is not written, so any value copied from the
			// input stays.
			if (corpAccountMap != null) 
			{
				globalMap.put("corpAccountId", StringUtils.initObject(corpAccountMap.get("id"))); 
			}
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "generatePostingRefNo", System.currentTimeMillis()));
		globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());

				// isProcess is "Y" only when the mode is "lang.immediate" and the at-value is
				// "Release". Every other combination stores "N".
				if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") && StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
					logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "setIsProcessY", System.currentTimeMillis()));
		globalMap.put("isProcess", StringUtils.initObject("Y"));
				} else {
					logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "setIsProcessN", System.currentTimeMillis()));
		globalMap.put("isProcess", StringUtils.initObject("N"));
				}

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "SaveDomestic", System.currentTimeMillis()));
		// The save receives the map after uuid, createdDate, postingRefNo, isProcess and the
		// corporate account entries are set. Moving it earlier hands it a map without those keys.
		baseReleaseDomesticSaveDomestic(globalMap);
		copyMapToVO(globalMap, outputVO);
		// A step may set its own status in the map. Only when nothing filled isSuccess does the
		// run default to "Y" with the map's message.
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get("message"));
		}
		    	} catch (Exception e) {
					logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

		/**
		 * Enriches a pending task's stored detail with charges and amounts, and returns that
		 * detail as "data".
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public DetailPendingTaskOutput detailPendingTask(DetailPendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		DetailPendingTaskOutput outputVO = new DetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "getParamsFromDetailJSON", System.currentTimeMillis()));
		{
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// Without detailJSON, none of these keys are set from it. The "tenant" field is stored
			// under "tenantCode".
			if (detailJSON != null) 
			{
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId"))); 
				globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenant"))); 
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId"))); 
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode"))); 
				// The nested task map must be a Map. Any other type throws ClassCastException,
				// which ends the run with "N".
				globalMap.put("singleTransferDomesticPT", (Map) detailJSON.get("singleTransferDomesticPT")); 
			}
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "getParamsFromMapPT", System.currentTimeMillis()));
		{
			Map singleTransferDomesticPT = (Map) globalMap.get("singleTransferDomesticPT");
			// Fields are only lifted when the nested map exists. Otherwise the charge steps work
			// with whatever the input supplied.
			if (singleTransferDomesticPT != null) 
			{
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferDomesticPT.get("trxCurrency"))); 
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferDomesticPT.get("trxAmount"))); 
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferDomesticPT.get("serviceCode"))); 
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferDomesticPT.get("exchangeRate"))); 
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferDomesticPT.get("sourceAccountCurrency"))); 
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAccountCurrency"))); 
				globalMap.put("sourceAccountIsDebit", StringUtils.initObject(singleTransferDomesticPT.get("sourceAccountIsDebit"))); 
			}
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "callGetAndCalculateCharges", System.currentTimeMillis()));
		globalMap.putAll(baseDetailPendingTaskCallGetAndCalculateCharges(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "calculateAmountEquivalent", System.currentTimeMillis()));
		globalMap.putAll(baseDetailPendingTaskCalculateAmountEquivalent(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "getDebitEquivalentAmount", System.currentTimeMillis()));
		{
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			// debitEquivalentAmount is only set when the equivalent step produced a
			// debitEquivalent map.
			if (debitEquivalent != null) 
			{
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount"))); 
			}
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "calculateTotalDebitAmount", System.currentTimeMillis()));
		// Total debit is the converted amount plus the debit charges. For example, 100.00 plus
		// 2.50 gives 102.50.
		globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("debitEquivalentAmount")).add(BigDecimalUtils.initObject(globalMap.get("totalDebitCharge"))));
		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "setParamsToDetailJSON", System.currentTimeMillis()));
		{
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// A missing detail map is created and put back in the working map, so the results have
			// somewhere to go and the "data" step finds them.
			if (detailJSON == null) 
			{
				detailJSON = new HashMap();
				globalMap.put("detailJSON", detailJSON);
			}
			detailJSON.put("debitEquivalent", (Map)globalMap.get("debitEquivalent"));
			detailJSON.put("creditEquivalent", (Map)globalMap.get("creditEquivalent"));
			detailJSON.put("chargeList", (List)globalMap.get("chargeList"));
			detailJSON.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")));
			detailJSON.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "setDetailJSON", System.currentTimeMillis()));
		// "data" points at the same detail map object, so the output carries the enriched detail.
		globalMap.put("data", (Map) globalMap.get("detailJSON"));
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get("message"));
		}
		    	} catch (Exception e) {
					logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

		/**
		 * Sums the debit and credit amounts of every entry in chargeList.
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public CalculateChargesOutput calculateCharges(CalculateChargesInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		CalculateChargesOutput outputVO = new CalculateChargesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "initiateTotalCharge", System.currentTimeMillis()));
		// Both totals start at zero, so a null or empty chargeList returns 0 for each.
		globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
		globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));

		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "loopingChargeList", System.currentTimeMillis()));
		{
				List chargeList = (List) globalMap.get("chargeList");
				if (chargeList != null && chargeList.size() > 0) 
				{
					for (int index = 0; index < chargeList.size(); index++) {
						// Each entry must be a Map. Any other type throws ClassCastException, and
						// the run ends with "N".
						Map chargeMap = (Map) chargeList.get(index);
			globalMap.put("chargeMap_loop", chargeMap); 

		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "addDebitCharges", System.currentTimeMillis()));
		// For example, entries with debit amounts 1.50 and 2.00 give a totalDebitCharge of 3.50.
		// The credit total is summed the same way.
		globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "addCreditCharges", System.currentTimeMillis()));
		globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "end looping", System.currentTimeMillis()));
					}
					// The per-entry key only holds the current entry during the loop. It is
					// removed so it does not reach the output copy.
					globalMap.remove("chargeMap_loop");
				}
		}

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get("message"));
		}
		    	} catch (Exception e) {
					logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

		/**
		 * Runs config lookup, exchange rates, charge list and charge calculation in that order.
		 * Each step gets the map holding the results of the steps before it.
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		GetAndCalculateChargesOutput outputVO = new GetAndCalculateChargesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "Log", System.currentTimeMillis()));
		logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getConfigProperties", System.currentTimeMillis()));
		globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getAllExchangeRate", System.currentTimeMillis()));
		globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getChargesList", System.currentTimeMillis()));
		globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "callCalculateCharges", System.currentTimeMillis()));
		globalMap.putAll(baseGetAndCalculateChargesCallCalculateCharges(globalMap));
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get("message"));
		}
		    	} catch (Exception e) {
					logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

		/**
		 * Looks up beneficiary banks and returns them under "beneficiaryBankList".
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public GetBeneficiaryBankListOutput getBeneficiaryBankList(GetBeneficiaryBankListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		GetBeneficiaryBankListOutput outputVO = new GetBeneficiaryBankListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryBankList", "GetDOMESTIC", System.currentTimeMillis()));
		// The lookup result replaces any "beneficiaryBankList" value copied from the input.
		globalMap.put("beneficiaryBankList", baseGetBeneficiaryBankListGetDOMESTIC(globalMap));
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get("message"));
		}
		    	} catch (Exception e) {
					logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
