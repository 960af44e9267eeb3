package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service with three steps: getDetailTransactionPTNoPaging builds a posting map for each uploaded
 * detail row, getAndCalculateCharges loads rates and charges for one row, and
 * calculateChargesExecute sums the charges. Each step works on one shared globalMap, and named
 * steps read and write keys in it.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
	
	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);
	
	/**
	 * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailTransactionPTNoPagingOutput getDetailTransactionPTNoPaging(GetDetailTransactionPTNoPagingInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
		
		GetDetailTransactionPTNoPagingOutput outputVO = new GetDetailTransactionPTNoPagingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// On validation failure the method returns before copyVOToMap, so inputVO is not read.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
		        logger.info(outputVO.toString());
		    }
			
			return outputVO;
		}
		
		try {
		
			// The VO fields are copied onto the validated map, and all later steps read from that
			// map, not from inputVO.
			copyVOToMap(inputVO, globalMap);
			
			// getParamsFromParentJSON
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromParentJSON");
			// parentJSON is optional. Without it, detailId is not set by this step.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
			}
			// end of getParamsFromParentJSON
			
			// getParamsFromDetailJSON
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromDetailJSON");
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("fileType", StringUtils.initObject(detailJSON.get("fileType")));
				globalMap.put("fileName", StringUtils.initObject(detailJSON.get("fileName")));
				globalMap.put("fileDescription", StringUtils.initObject(detailJSON.get("fileDescription")));
				globalMap.put("trxType", StringUtils.initObject(detailJSON.get("trxType")));
				globalMap.put("accountAlias", StringUtils.initObject(detailJSON.get("accountAlias")));
				globalMap.put("totalTrxRecord", IntegerUtils.initObject(detailJSON.get("totalTrxRecord")));
				globalMap.put("amount", BigDecimalUtils.initObject(detailJSON.get("amount")));
				globalMap.put("amountEquivalent", BigDecimalUtils.initObject(detailJSON.get("amountEquivalent")));
				globalMap.put("amountCharge", BigDecimalUtils.initObject(detailJSON.get("amountCharge")));
				globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(detailJSON.get("totalDebitAmount")));
				globalMap.put("instructionMode", StringUtils.initObject(detailJSON.get("instructionMode")));
				globalMap.put("instructionDate", DateUtils.convertToLong(detailJSON.get("instructionDate")));
				globalMap.put("sessionTime", StringUtils.initObject(detailJSON.get("sessionTime")));
				globalMap.put("expiredDate", DateUtils.convertToLong(detailJSON.get("expiredDate")));
				globalMap.put("sourceAccountNumber", StringUtils.initObject(detailJSON.get("sourceAccountNumber")));
				globalMap.put("sourceAccountName", StringUtils.initObject(detailJSON.get("sourceAccountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(detailJSON.get("sourceAccountCurrency")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("service", StringUtils.initObject(detailJSON.get("service")));
				globalMap.put("fileUploadId", StringUtils.initObject(detailJSON.get("fileUploadId")));
				globalMap.put("sourceAccountIsDebit", StringUtils.initObject(detailJSON.get("sourceAccountIsDebit")));
			}
			// end of getParamsFromDetailJSON
			
			// getParamsFromDetailJSON1
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromDetailJSON1");
			// This reads the same "detailJSON" map as the block above, so both blocks are skipped
			// together when it is absent.
			Map detailJSON1 = (Map) globalMap.get("detailJSON");
			if (detailJSON1 != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON1.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJSON1.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON1.get("tenant")));
				globalMap.put("corpName", StringUtils.initObject(detailJSON1.get("corpName")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON1.get("channelTenantId")));
			}
			// end of getParamsFromDetailJSON1
			
			// detailserviceGetDetailListByDetailId
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#detailserviceGetDetailListByDetailId");
			globalMap.putAll(baseGetDetailTransactionPTNoPagingDetailserviceGetDetailListByDetailId(globalMap));
			// end of detailserviceGetDetailListByDetailId
			
			// InitTransactionList
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#InitTransactionList");
			List transactionDetailList = (List) globalMap.get("transactionDetailList");
			// The list always starts empty here. Any transactionDetailList already in globalMap,
			// including one returned by the detail lookup, is discarded.
			transactionDetailList = new ArrayList();
			globalMap.put("transactionDetailList", transactionDetailList);
			// end of InitTransactionList
			
			// LoopingDetailList
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#LoopingDetailList");
			List detailJSONList = (List) globalMap.get("detailJSONList");
			// When detailJSONList is null or empty, no rows are processed and the output list
			// stays empty.
			if (detailJSONList != null && detailJSONList.size() > 0) {
				for (int detailIndex = 0; detailIndex < detailJSONList.size(); detailIndex++) {
					Map detailMap = (Map) detailJSONList.get(detailIndex);
					globalMap.put("detailMap_loop", detailMap);
					
					// callGetAndCalculateCharges
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#callGetAndCalculateCharges");
					// The charge result is merged into the current detail row, not into globalMap.
					// detailMap and "detailMap_loop" are the same Map object, so the steps below
					// that read through globalMap see these keys.
					detailMap.putAll(baseGetDetailTransactionPTNoPagingCallGetAndCalculateCharges(globalMap));
					// end of callGetAndCalculateCharges
					
					// initiateChargeInfos
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#initiateChargeInfos");
					// A chargeInfos list already on the row is kept, and new charges are added
					// after its entries. A new empty list is created only when the row has none.
					List chargeInfos = (List) ((Map) globalMap.get("detailMap_loop")).get("chargeInfos");
					if (chargeInfos == null) {
						chargeInfos = new ArrayList();
					}
					((Map) globalMap.get("detailMap_loop")).put("chargeInfos", chargeInfos);
					// end of initiateChargeInfos
					
					// loopingChargeList
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#loopingChargeList");
					List chargeList = (List) ((Map) globalMap.get("detailMap_loop")).get("chargeList");
					if (chargeList != null && chargeList.size() > 0) {
						
						for (int chargeIndex = 0; chargeIndex < chargeList.size(); chargeIndex++) {
							Map chargeMap = (Map) chargeList.get(chargeIndex);
							globalMap.put("chargeMap_loop", chargeMap);
							 
							// createNewMap
							DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#createNewMap");
							// Any existing chargeDetail on the charge row is replaced by a fresh
							// map. The source keys are renamed as they are copied:
							// debitEquivalentAmount becomes chargeDebitEquivalentAmount, and
							// debitAccountRate becomes chargeDebitExRate.
							Map chargeDetail = (Map) ((Map) globalMap.get("chargeMap_loop")).get("chargeDetail");
							chargeDetail = new HashMap();
							((Map) globalMap.get("chargeMap_loop")).put("chargeDetail", chargeDetail);
							// end of createNewMap
							
							// addChargeTypeCode
							chargeDetail.put("chargeTypeCode", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
							// end of addChargeTypeCode
							
							// addChargeDebitEquivalentAmount
							chargeDetail.put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
							// end of addChargeDebitEquivalentAmount
							
							// addChargeCreditEquivalentAmount
							chargeDetail.put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
							// end of addChargeCreditEquivalentAmount
							
							// addChargeDebitRate
							chargeDetail.put("chargeDebitExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitAccountRate")));
							// end of addChargeDebitRate
							
							// addChargeCreditRate
							chargeDetail.put("chargeCreditExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditAccountRate")));
							// end of addChargeCreditRate
							
							// addChargeTo
							chargeDetail.put("chargeTo", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTo")));
							// end of addChargeTo
							
							// addToChargeInfos
							DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#addToChargeInfos");
							// initiateChargeInfos has already put this list on the row, so this
							// branch is only a fallback.
							List chargeInfos1 = (List) ((Map) globalMap.get("detailMap_loop")).get("chargeInfos");
							if (chargeInfos1 == null) {
								chargeInfos1 = new ArrayList();
								((Map) globalMap.get("detailMap_loop")).put("chargeInfos", chargeInfos1);
							}
							// The charge row and the chargeInfos list hold the same chargeDetail
							// map object.
							chargeInfos1.add(((Map) globalMap.get("chargeMap_loop")).get("chargeDetail"));
							// end of addToChargeInfos
							
						}

						// Clears the loop key so the last charge row is not left in globalMap. The
						// key is set only when the list is non-empty, so the removal sits inside
						// the same check.
						globalMap.remove("chargeMap_loop");
					}
					// end of loopingChargeList
					
					// calculateAmountEquivalent
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#calculateAmountEquivalent");
					detailMap.putAll(baseGetDetailTransactionPTNoPagingCalculateAmountEquivalent(globalMap));
					// end of calculateAmountEquivalent
					
					// getDebitEquivalent
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getDebitEquivalent");
					// debitEquivalent and creditEquivalent are read after the
					// calculateAmountEquivalent merge. If either is absent, its amount and rate
					// keys are not set on this row by this step.
					Map debitEquivalent = (Map) ((Map) globalMap.get("detailMap_loop")).get("debitEquivalent");
					if (debitEquivalent != null) {
						// putDebitEquivalentAmount
						((Map) globalMap.get("detailMap_loop")).put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
						// end of putDebitEquivalentAmount
						
						// debitExchangeRate
						((Map) globalMap.get("detailMap_loop")).put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
						// end of debitExchangeRate
						
						// creditExchangeRate
						((Map) globalMap.get("detailMap_loop")).put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
						// end of creditExchangeRate
						
					}
					// end of getDebitEquivalent
					
					// getCreditEquivalent
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getCreditEquivalent");
					Map creditEquivalent = (Map) ((Map) globalMap.get("detailMap_loop")).get("creditEquivalent");
					if (creditEquivalent != null) {
						// putCreditEquivalentAmount
						((Map) globalMap.get("detailMap_loop")).put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
						// end of putCreditEquivalentAmount
						
					}
					// end of getCreditEquivalent
					
					// GeneratePostingRefNo
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#GeneratePostingRefNo");
					((Map) globalMap.get("detailMap_loop")).put("postingRefNo", WMSUtils.generateTransactionNo());
					// end of GeneratePostingRefNo
					
					// CreateNewMap
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#CreateNewMap");
					// Builds a fresh transcationMap for each row. File-level values come from
					// globalMap and repeat in every entry: source account, channel, service,
					// totalTrxRecord, totalDebitAmount, and trxRefNo from globalMap "refNo". Row
					// values come from detailMap_loop. refNo is the postingRefNo newly generated
					// for this row. Every value, including numbers and the chargeInfos list, goes
					// through StringUtils.initObject.
					Map transcationMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("transcationMap");
					transcationMap = new HashMap();
					((Map) globalMap.get("detailMap_loop")).put("transcationMap", transcationMap);
					// end of CreateNewMap
					
					// initiateSourceAccountNo
					transcationMap.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
					// end of initiateSourceAccountNo
					
					// initiateSourceAccountName
					transcationMap.put("sourceAccountName", StringUtils.initObject(globalMap.get("sourceAccountName")));
					// end of initiateSourceAccountName
					
					// initiateSourceAccountCurrency
					transcationMap.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
					// end of initiateSourceAccountCurrency
					
					// initiateChannel
					transcationMap.put("channel", StringUtils.initObject(globalMap.get("channel")));
					// end of initiateChannel
					
					// initiateServiceCode
					transcationMap.put("serviceCode", StringUtils.initObject(globalMap.get("service")));
					// end of initiateServiceCode
					
					// initiateTotalTransaction
					transcationMap.put("totalTransaction", StringUtils.initObject(globalMap.get("totalTrxRecord")));
					// end of initiateTotalTransaction
					
					// initiateTotalDebitAmount
					transcationMap.put("totalDebitAmount", StringUtils.initObject(globalMap.get("totalDebitAmount")));
					// end of initiateTotalDebitAmount
					
					// initiateCreditAccountNo
					transcationMap.put("creditAccountNo", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("beneficiaryAccountNo")));
					// end of initiateCreditAccountNo
					
					// initiateCreditAccountName
					transcationMap.put("creditAccountName", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("beneficiaryAccountName")));
					// end of initiateCreditAccountName
					
					// initiateDebitEquivalentAmount
					transcationMap.put("debitEquivalentAmount", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("debitEquivalentAmount")));
					// end of initiateDebitEquivalentAmount
					
					// initiateDebitExRate
					transcationMap.put("debitExRate", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("debitExchangeRate")));
					// end of initiateDebitExRate
					
					// initiateCreditEquivalentAmount
					transcationMap.put("creditEquivalentAmount", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("creditEquivalentAmount")));
					// end of initiateCreditEquivalentAmount
					
					// initiateCreditExRate
					transcationMap.put("creditExRate", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("creditExchangeRate")));
					// end of initiateCreditExRate
					
					// initiateTrxCurrencyCode
					transcationMap.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("amountCurrency")));
					// end of initiateTrxCurrencyCode
					
					// initiateTrxAmount
					transcationMap.put("trxAmount", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("amount")));
					// end of initiateTrxAmount
					
					// initiateChargeInfos
					transcationMap.put("chargeInfos", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("chargeInfos")));
					// end of initiateChargeInfos
					
					// initiateRefNo
					transcationMap.put("refNo", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("postingRefNo")));
					// end of initiateRefNo
					
					// initiateTrxRefNo
					transcationMap.put("trxRefNo", StringUtils.initObject(globalMap.get("refNo")));
					// end of initiateTrxRefNo
					
					// initiateCustomerRefNo
					transcationMap.put("customerRefNo", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("custRefNo")));
					// end of initiateCustomerRefNo
					
					// initiateRemarks
					transcationMap.put("remarks", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("remarks")));
					// end of initiateRemarks
					
					// AddToList
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#AddToList");
					// transactionDetailList was set to a new list before the loop, and nothing in
					// the loop replaces it, so this null branch is a fallback.
					List transactionDetailList1 = (List) globalMap.get("transactionDetailList");
					if (transactionDetailList1 == null) {
						transactionDetailList1 = new ArrayList();
						globalMap.put("transactionDetailList", transactionDetailList1);
					}
					transactionDetailList1.add(((Map) globalMap.get("detailMap_loop")).get("transcationMap"));
					// end of AddToList
					
				}

				// Same for the detail row: it is cleared before globalMap is copied to the output.
				globalMap.remove("detailMap_loop");
			}
			// end of LoopingDetailList
			
			copyMapToVO(globalMap, outputVO);
			
			// "Y" is set only when no step has left an isSuccess value on the output. A value
			// copied from globalMap, such as "N", is kept.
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
	 * REQUIRED joins a caller's transaction or starts a new one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
		
		GetAndCalculateChargesOutput outputVO = new GetAndCalculateChargesOutput();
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
			
			// Log
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#Log");
			// Logged only at debug level.
			logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
			// end of Log
			
			// getConfigProperties
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getConfigProperties");
			// The order matters: config properties, then exchange rates, then the charge list,
			// then the calculation. Each result is merged into globalMap so later steps can read
			// it. A key returned by a later step overwrites the same key from an earlier one.
			globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));
			// end of getConfigProperties
			
			// getAllExchangeRate
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getAllExchangeRate");
			globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));
			// end of getAllExchangeRate
			
			// getChargesList
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getChargesList");
			globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));
			// end of getChargesList
			
			// callCalculateChargesExecute
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#callCalculateChargesExecute");
			globalMap.putAll(baseGetAndCalculateChargesCallCalculateChargesExecute(globalMap));
			// end of callCalculateChargesExecute
			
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
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CalculateChargesExecuteOutput calculateChargesExecute(CalculateChargesExecuteInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
		
		CalculateChargesExecuteOutput outputVO = new CalculateChargesExecuteOutput();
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
			
			// initiateTotalCharge
			DebuggerUtils.addDebuggerFlag("calculateChargesExecute#initiateTotalCharge");
			// Both totals start at zero, so a null or empty chargeList gives totals of 0, not
			// missing keys.
			globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
			globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));
			// end of initiateTotalCharge
			
			// loopingChargeList
			DebuggerUtils.addDebuggerFlag("calculateChargesExecute#loopingChargeList");
			List chargeList = (List) globalMap.get("chargeList");
			if (chargeList != null && chargeList.size() > 0) {
				for (int chargeIndex = 0; chargeIndex < chargeList.size(); chargeIndex++) {
					Map chargeMap = (Map) chargeList.get(chargeIndex);
					globalMap.put("chargeMap_loop", chargeMap);

					// addDebitCharges
					DebuggerUtils.addDebuggerFlag("calculateChargesExecute#addDebitCharges");
					// Each charge adds its debitEquivalentAmount to the running total held in
					// globalMap. For example, charges of 10.50 and 2.25 give a totalDebitCharge of
					// 12.75. Credit amounts are summed separately into totalCreditCharge.
					globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					// end of addDebitCharges
					
					// addCreditCharges
					DebuggerUtils.addDebuggerFlag("calculateChargesExecute#addCreditCharges");
					globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
					// end of addCreditCharges
					
				}

				// Removes the last charge row so it is not left in globalMap when the map is
				// copied to the output.
				globalMap.remove("chargeMap_loop");
			}
			// end of loopingChargeList
			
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
