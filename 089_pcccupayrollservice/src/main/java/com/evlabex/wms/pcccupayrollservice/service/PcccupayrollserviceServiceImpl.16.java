package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionOutput;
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
 * Each public method follows the same flow. It validates inputMap, copies inputVO into one shared
 * globalMap, fills that map step by step, then copies it into the output VO. Errors are reported
 * through isSuccess and message rather than thrown.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {
	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailTransactionPTNoPagingOutput getDetailTransactionPTNoPaging(GetDetailTransactionPTNoPagingInput inputVO,Map inputMap){
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString());
		}
		GetDetailTransactionPTNoPagingOutput outputVO = new GetDetailTransactionPTNoPagingOutput(); 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// On a validation failure, the method returns before the try block, carrying only the
		// validator's isSuccess and message.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){ 
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			// This copy runs before the parentJSON and detailJSON lookups below, because they read
			// from globalMap.
			copyVOToMap(inputVO, globalMap);


			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromParentJSON");
			Map parentJson = (Map)globalMap.get("parentJSON");
			// When parentJSON is absent, detailId is not put at all, so any earlier value in
			// globalMap stays.
			if(parentJson!=null) {
				globalMap.put("detailId", StringUtils.initObject(parentJson.get("detailId")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromDetailJSON");
			Map detailJson = (Map)globalMap.get("detailJSON");
			if(detailJson!=null) {
				globalMap.put("fileType", StringUtils.initObject(detailJson.get("fileType")));
				globalMap.put("fileName", StringUtils.initObject(detailJson.get("fileName")));
				globalMap.put("fileDescription", StringUtils.initObject(detailJson.get("fileDescription")));
				globalMap.put("trxType", StringUtils.initObject(detailJson.get("trxType")));
				globalMap.put("accountAlias", StringUtils.initObject(detailJson.get("accountAlias")));
				globalMap.put("totalTrxRecord", IntegerUtils.initObject(detailJson.get("totalTrxRecord")));
				globalMap.put("amount", BigDecimalUtils.initObject(detailJson.get("amount")));
				globalMap.put("amountEquivalent", BigDecimalUtils.initObject(detailJson.get("amountEquivalent")));
				globalMap.put("amountCharge", BigDecimalUtils.initObject(detailJson.get("amountCharge")));
				globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(detailJson.get("totalDebitAmount")));
				globalMap.put("instructionMode", StringUtils.initObject(detailJson.get("instructionMode")));
				globalMap.put("instructionDate", DateUtils.convertToLong(detailJson.get("instructionDate")));
				globalMap.put("sessionTime", StringUtils.initObject(detailJson.get("sessionTime")));
				globalMap.put("expiredDate", DateUtils.convertToLong(detailJson.get("expiredDate")));
				globalMap.put("sourceAccountNumber", StringUtils.initObject(detailJson.get("sourceAccountNumber")));
				globalMap.put("sourceAccountName", StringUtils.initObject(detailJson.get("sourceAccountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(detailJson.get("sourceAccountCurrency")));
				globalMap.put("serviceName", StringUtils.initObject(detailJson.get("serviceName")));
				globalMap.put("service", StringUtils.initObject(detailJson.get("service")));
				globalMap.put("fileUploadId", StringUtils.initObject(detailJson.get("fileUploadId")));
				globalMap.put("sourceAccountIsDebit", StringUtils.initObject(detailJson.get("sourceAccountIsDebit")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromDetailJSON1");
			// This reads the same detailJSON entry as the block above. The corporate and channel
			// keys are likewise skipped when it is absent.
			Map detailJson1 = (Map)globalMap.get("detailJSON");
			if(detailJson1!=null) {
				globalMap.put("corpId", StringUtils.initObject(detailJson1.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJson1.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJson1.get("tenant")));
				globalMap.put("corpName", StringUtils.initObject(detailJson1.get("corpName")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJson1.get("channelTenantId")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#detailserviceGetDetailListByDetailId");
			// Entries returned here overwrite keys of the same name already in globalMap.
			globalMap.putAll(baseGetDetailTransactionPTNoPagingDetailserviceGetDetailListByDetailId(globalMap));// Map Service
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#InitTransactionList");
			List transactionDetailList = (List)globalMap.get("transactionDetailList");
			// The list is always replaced with a new empty one. The output therefore holds exactly
			// one transaction per element of detailJSONList, in list order.
			transactionDetailList = new ArrayList();
			globalMap.put("transactionDetailList", transactionDetailList);

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#LoopingDetailList");
			List detailJSONList = (List)globalMap.get("detailJSONList");
			// A null or empty detailJSONList leaves transactionDetailList empty, and the call
			// still reports success.
			if(detailJSONList!=null && detailJSONList.size()>0) {
				for(int detailListIterator=0;detailListIterator<detailJSONList.size();detailListIterator++) {
					Map detailList = (Map)detailJSONList.get(detailListIterator);
					// The base steps receive only globalMap, so the current element is exposed
					// under detailMap_loop. That key and detailList refer to the same map, so
					// writes through either one land on the element.
					globalMap.put("detailMap_loop", detailList);
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#callGetAndCalculateCharges");
					// The result is merged into the element itself, not into globalMap. This is
					// why chargeList is then read from detailMap_loop.
					detailList.putAll(baseGetDetailTransactionPTNoPagingCallGetAndCalculateCharges(globalMap));//Map Service							
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#initiateChargeInfos");
					List chargeInfos = (List)((Map)globalMap.get("detailMap_loop")).get("chargeInfos");
					// Any existing chargeInfos list is kept, and the charges below are appended to
					// it.
					if(chargeInfos==null) {
						chargeInfos = new ArrayList();
					}
					((Map)globalMap.get("detailMap_loop")).put("chargeInfos", chargeInfos);

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#loopingChargeList");
					List chargeList = (List)((Map)globalMap.get("detailMap_loop")).get("chargeList");
					if(chargeList!=null && chargeList.size()>0) {
						for(int chargeListIterator=0;chargeListIterator<chargeList.size();chargeListIterator++) {
							Map charge = (Map)chargeList.get(chargeListIterator);
							// The current charge is exposed under chargeMap_loop in the same way
							// as detailMap_loop.
							globalMap.put("chargeMap_loop", charge);

							DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#createNewMap");
							Map chargeDetail = (Map)((Map)globalMap.get("chargeMap_loop")).get("chargeDetail");
							// A new map is created for every charge and also stored back on the
							// charge entry as chargeDetail.
							chargeDetail = new HashMap();
							((Map)globalMap.get("chargeMap_loop")).put("chargeDetail", chargeDetail);

							chargeDetail.put("chargeTypeCode", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
							// The key names change on the way: debitEquivalentAmount becomes
							// chargeDebitEquivalentAmount, and debitAccountRate becomes
							// chargeDebitExRate.
							chargeDetail.put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
							chargeDetail.put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
							chargeDetail.put("chargeDebitExRate", BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitAccountRate")));
							chargeDetail.put("chargeCreditExRate", BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditAccountRate")));
							chargeDetail.put("chargeTo", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("chargeTo")));

							DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#addToChargeInfos");
							chargeInfos = (List)((Map)globalMap.get("detailMap_loop")).get("chargeInfos");
							if(chargeInfos==null) {
								chargeInfos = new ArrayList();
								((Map)globalMap.get("detailMap_loop")).put("chargeInfos", chargeInfos);
							}
							chargeInfos.add(((Map)globalMap.get("chargeMap_loop")).get("chargeDetail"));
						}
						// Removed so the last charge does not stay in globalMap for later steps or
						// the final copy. This only happens when chargeList had entries.
						globalMap.remove("chargeMap_loop");
					}

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#calculateAmountEquivalent");
					// Also merged into the element, where debitEquivalent and creditEquivalent are
					// looked up next.
					detailList.putAll(baseGetDetailTransactionPTNoPagingCalculateAmountEquivalent(globalMap));//Map Service							

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getDebitEquivalent");
					Map debitEquivalent = (Map)((Map)globalMap.get("detailMap_loop")).get("debitEquivalent");
					// When debitEquivalent is missing, the amount and both exchange rates are not
					// set on the element. Their transaction fields are then built from null.
					if(debitEquivalent!=null) {
						((Map)globalMap.get("detailMap_loop")).put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
						((Map)globalMap.get("detailMap_loop")).put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
						((Map)globalMap.get("detailMap_loop")).put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
					}

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getCreditEquivalent");
					Map creditEquivalent = (Map)((Map)globalMap.get("detailMap_loop")).get("creditEquivalent");
					if(creditEquivalent!=null) {
						((Map)globalMap.get("detailMap_loop")).put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
					}

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#GeneratePostingRefNo");
					((Map)globalMap.get("detailMap_loop")).put("postingRefNo", WMSUtils.generateTransactionNo());

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#CreateNewMap");
					Map transcationMap = (Map)((Map)globalMap.get("detailMap_loop")).get("transcationMap");
					transcationMap = new HashMap();
					((Map)globalMap.get("detailMap_loop")).put("transcationMap", transcationMap);

					// Source account, channel, service and totals come from globalMap, so every
					// transaction in the batch repeats them. The fields after totalDebitAmount
					// come from the current element.
					transcationMap.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
					transcationMap.put("sourceAccountName", StringUtils.initObject(globalMap.get("sourceAccountName")));
					transcationMap.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
					transcationMap.put("channel", StringUtils.initObject(globalMap.get("channel")));
					transcationMap.put("serviceCode", StringUtils.initObject(globalMap.get("service")));
					transcationMap.put("totalTransaction", StringUtils.initObject(globalMap.get("totalTrxRecord")));
					transcationMap.put("totalDebitAmount", StringUtils.initObject(globalMap.get("totalDebitAmount")));
					transcationMap.put("creditAccountNo", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountNo")));
					transcationMap.put("creditAccountName", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountName")));
					transcationMap.put("debitEquivalentAmount", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("debitEquivalentAmount")));
					transcationMap.put("debitExRate", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("debitExchangeRate")));
					transcationMap.put("creditEquivalentAmount", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("creditEquivalentAmount")));
					transcationMap.put("creditExRate", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("creditExchangeRate")));
					transcationMap.put("trxCurrencyCode", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
					transcationMap.put("trxAmount", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
					transcationMap.put("chargeInfos", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("chargeInfos")));
					transcationMap.put("refNo", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("postingRefNo")));
					// trxRefNo is the batch-level refNo from globalMap, while refNo above is the
					// per-element posting reference.
					transcationMap.put("trxRefNo", StringUtils.initObject(globalMap.get("refNo")));
					transcationMap.put("customerRefNo", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("custRefNo")));
					transcationMap.put("remarks", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("remarks")));

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#AddToList");
					transactionDetailList = (List)globalMap.get("transactionDetailList");
					if(transactionDetailList==null) {
						transactionDetailList = new ArrayList();
						globalMap.put("transactionDetailList", transactionDetailList);
					}	
					transactionDetailList.add(((Map)globalMap.get("detailMap_loop")).get("transcationMap"));
				}
				// Cleared so the last element does not stay in globalMap when it is copied to the
				// output.
				globalMap.remove("detailMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// A non-empty isSuccess already on outputVO after the copy is kept. Otherwise the call
			// counts as successful.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){ 
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetFileFormatterFileTransactionOutput getFileFormatterFileTransaction(GetFileFormatterFileTransactionInput inputVO,Map inputMap){
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString());
		}
		GetFileFormatterFileTransactionOutput outputVO = new GetFileFormatterFileTransactionOutput(); 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){ 
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);


			DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#InitFileFormatterId");
			// Defaults to empty, so an unmatched serviceCode still returns success with an empty
			// fileFormatterId.
			globalMap.put("fileFormatterId", StringUtils.initObject(""));

			String stepTarget = null;
			// Pick the formatter step from the service code
			if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
				// Own-account and third-party in-house codes share one formatter.
				stepTarget = "getFileFormatterFileTransaction#fileFormatterIdInHouseTransfer";
			}else if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL")) {
				stepTarget = "getFileFormatterFileTransaction#fileFormatterIdDomesticTransfer";
			}else if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
				stepTarget = "getFileFormatterFileTransaction#fileFormatterIdInternationalTransfer";
			}
			// stepTarget stays null when serviceCode matched no branch, and then the default set
			// above is kept.
			if(stepTarget!=null){
				if("getFileFormatterFileTransaction#fileFormatterIdInHouseTransfer".equals(stepTarget)){
					DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdInHouseTransfer");
					globalMap.put("fileFormatterId", StringUtils.initObject("PAYROLL_INHOUSE_CSV_V_LATEST_csv"));
				}
				else if("getFileFormatterFileTransaction#fileFormatterIdDomesticTransfer".equals(stepTarget)){
					DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdDomesticTransfer");
					globalMap.put("fileFormatterId", StringUtils.initObject("PAYROLL_DOM_CSV_V_LATEST_csv"));
				}
				else if("getFileFormatterFileTransaction#fileFormatterIdInternationalTransfer".equals(stepTarget)){
					DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdInternationalTransfer");
					globalMap.put("fileFormatterId", StringUtils.initObject("PAYROLL_INT_CSV_V_LATEST_csv"));
				}
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){ 
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
