package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each operation follows one shape: validate inputMap, copy the input VO into the shared map, run
 * the steps in order, then copy the map back into the output VO.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends
		BaseConfiguratorService implements PcccubulkuploadserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(PcccubulkuploadserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetDetailTransactionPendingTaskOutput getDetailTransactionPendingTask(
			GetDetailTransactionPendingTaskInput inputVO, Map inputMap) {
		// Logged at info level, but only while debug logging is enabled.
		if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}
		GetDetailTransactionPendingTaskOutput outputVO = new GetDetailTransactionPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// When validation marks the request as failed, its message is returned and no step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#detailserviceGetDetailListByDetailId");
			globalMap.putAll(baseGetDetailTransactionPendingTaskDetailserviceGetDetailListByDetailId(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#getTotalRecord");
			// totalRecord counts every detail row and must be set before the total-page step reads
			// it. A missing detailJSONList throws here and ends in isSuccess "N".
			globalMap.put("totalRecord", ((List)globalMap.get("detailJSONList")).size());

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(baseGetDetailTransactionPendingTaskPagehelperserviceCalculateTotalPage(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#pagehelperserviceConvertToDataTable");
			globalMap.putAll(baseGetDetailTransactionPendingTaskPagehelperserviceConvertToDataTable(globalMap));

			copyMapToVO(globalMap, outputVO);
			
			// Success defaults to "Y" only when copying the map back left isSuccess null or empty;
			// a value set by a step is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidationBeneficiaryListOutput validationBeneficiaryList(
			ValidationBeneficiaryListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}
		ValidationBeneficiaryListOutput outputVO = new ValidationBeneficiaryListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getScopeFromUserGroup");
			globalMap.put("scopeMap", baseValidationBeneficiaryListGetScopeFromUserGroup(globalMap));

			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#setScope");
			Map scopeMap = (Map)globalMap.get("scopeMap");
			// Without a scopeMap, scope keeps whatever value the input supplied.
			if(scopeMap != null) {
				globalMap.put("scope", StringUtils.initObject(scopeMap.get("scope")));
			}

			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#InitAccountList");
			List accountList = (List)globalMap.get("accountList");
			// Guarantees a list even when neither the input nor a lookup below supplies one, so
			// that the size check further down has something to read.
			if(accountList == null) {
				accountList = new ArrayList();
			}
			globalMap.put("accountList", accountList);

			//UserGroup
			if((StringUtils.equals(globalMap.get("scope"), "User Group"))) {
				//IH Thrd 
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetUGAccount");
					globalMap.put("accountList", baseValidationBeneficiaryListGetUGAccount(globalMap));
				}
				//OL - SKN - RTGS
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetBenefDomesticByUserGroup");
					globalMap.put("accountList", baseValidationBeneficiaryListGetBenefDomesticByUserGroup(globalMap));
				}
				//INT
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetBenefInternationalUserGroupAccount");
					globalMap.put("accountList", baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(globalMap));
				}
			}
			//Corporate
			else {
				//IH Thrd 
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetCorpAccount");
					globalMap.put("accountList", baseValidationBeneficiaryListGetCorpAccount(globalMap));
				}
				//OL - SKN - RTGS
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getBeneficiaryDomesticByCorporate");
					globalMap.put("accountList", baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(globalMap));
				}
				//INT
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getBeneficiaryInternationalByCorporate1");
					globalMap.put("accountList", baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(globalMap));
				}
			}

			// A service code outside the listed ones keeps the input or empty list. A lookup that
			// returns null throws here and ends in isSuccess "N".
			if(((List)globalMap.get("accountList")).size() == 0) {
				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#setMessageError1");
				// An empty account list is reported through errorList only; isSuccess is still set
				// to "Y" below.
				globalMap.put("messageError", StringUtils.initObject("{@lang.message.beneficiary.account.no.not.registered.in.beneficiary.list}"));

				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#AddToList1");
				List errorList = (List)globalMap.get("errorList");
				// Creates errorList on first use so that errors already passed in are kept and
				// this one is appended.
				if(errorList == null) {
					errorList = new ArrayList();
					globalMap.put("errorList", errorList);
				}
				errorList.add(globalMap.get("messageError"));
			}

			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Runs in a required transaction, but exceptions are caught below and reported only through
	 * isSuccess "N", so a failure inside the try never reaches Spring to trigger rollbackFor.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public CalculateChargesOutput calculateCharges(
			CalculateChargesInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}
		CalculateChargesOutput outputVO = new CalculateChargesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("calculateCharges#initiateTotalCharge");
			// Reset to zero so any totalCharge in the input is ignored; with a null or empty
			// chargeList the output total stays 0.
			globalMap.put("totalCharge", BigDecimalUtils.initObject("0"));

			DebuggerUtils.addDebuggerFlag("calculateCharges#loopingChargeList");
			List chargeList = (List)globalMap.get("chargeList");
			if(chargeList != null && chargeList.size() > 0) {
				for (int i = 0; i < chargeList.size(); i++) {
					Map chargeMap = (Map)chargeList.get(i);
					globalMap.put("chargeMap_loop", chargeMap);
					
					// This writes into the caller's charge maps, so the chargeList entries keep
					// service and fullAmountCharge after the call.
					DebuggerUtils.addDebuggerFlag("calculateCharges#SetServiceToChargeMap");
					((Map)globalMap.get("chargeMap_loop")).put("service", StringUtils.initObject(globalMap.get("service")));
					((Map)globalMap.get("chargeMap_loop")).put("fullAmountCharge", StringUtils.initObject(globalMap.get("fullAmountCharge")));
					
					// Service and fullAmountCharge were just copied into this same map from the
					// request, so these tests read request-level values rather than anything the
					// charge row carried.
					if(StringUtils.equals(chargeMap.get("service"),"PC_PR_INT")) {
						// For PC_PR_INT only the BEN or REM setting counts; with any other
						// fullAmountCharge this row adds nothing to totalCharge.
						if(StringUtils.equals(chargeMap.get("fullAmountCharge"),"BEN")) {
							DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges2");
							globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
						}
						else if(StringUtils.equals(chargeMap.get("fullAmountCharge"),"REM")) {
							DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges2");
							globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
						}
					}
					else if(StringUtils.equals(chargeMap.get("chargeTo"), "lang.beneficiary")) {
						DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
					}
					else if(StringUtils.equals(chargeMap.get("chargeTo"), "lang.remitter")) {
						DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					}
					else {
						DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges1");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
					
						DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges1");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
						
					}
				}
				// Drops the per-row scratch entry once the loop ends; it is never set when the
				// list is empty.
				globalMap.remove("chargeMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public UpdateSessionTimeOutput updateSessionTime(
			UpdateSessionTimeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}
		UpdateSessionTimeOutput outputVO = new UpdateSessionTimeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("updateSessionTime#GetGroupingBulkUpload");
			globalMap.put("transactionList", baseUpdateSessionTimeGetGroupingBulkUpload(globalMap));

			DebuggerUtils.addDebuggerFlag("updateSessionTime#Log1");
			logger.debug("==== transcationList : " + StringUtils.convertToString(globalMap.get("transactionList")));

			DebuggerUtils.addDebuggerFlag("updateSessionTime#LoopingTransactionList");
			List transactionList = (List)globalMap.get("transactionList");
			if(transactionList != null && transactionList.size() > 0) {
				for (int i = 0; i < transactionList.size(); i++) {
					Map transactionMap = (Map)transactionList.get(i);
					// The update calls below receive only globalMap, so the current row must be
					// placed under transactionMap_loop before either of them runs.
					globalMap.put("transactionMap_loop", transactionMap);
					
					DebuggerUtils.addDebuggerFlag("updateSessionTime#Log");
					logger.debug("==== transactionMap : " + StringUtils.convertToString(globalMap.get("transactionMap_loop")));
					logger.debug("==== transactionMap - idDetail : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("idDetail")));
					
					// A row with a non-empty sessionTime goes to UpdateBucketDetail; a missing or
					// empty one goes to UpdateBucketDetail1.
					if(!StringUtils.emptyString(transactionMap.get("sessionTime"))) {
						DebuggerUtils.addDebuggerFlag("updateSessionTime#UpdateBucketDetail");
						baseUpdateSessionTimeUpdateBucketDetail(globalMap);
					}
					else {
						DebuggerUtils.addDebuggerFlag("updateSessionTime#UpdateBucketDetail1");
						baseUpdateSessionTimeUpdateBucketDetail1(globalMap);
					}
				}
				globalMap.remove("transactionMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
