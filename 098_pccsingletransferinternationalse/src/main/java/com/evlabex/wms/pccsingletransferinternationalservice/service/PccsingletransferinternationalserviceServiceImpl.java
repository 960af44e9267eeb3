package com.evlabex.wms.pccsingletransferinternationalservice.service;
import com.evlabex.wms.pccsingletransferinternationalservice.dao.PccsingletransferinternationalserviceDao;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DetailPendingTaskInternationalInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DetailPendingTaskInternationalOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.LoadDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.LoadDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.SaveDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.SaveDraftOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Service implementation for pending-task detail, transaction execution,
 * draft saving and draft loading. Each operation delegates its steps to
 * helper methods of this class.
 */
@Service
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {

	@Autowired
	private PccsingletransferinternationalserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinternationalserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";

	private static final String STRUCTURE = "structure";

	// Keys shared by the validation result, globalMap and the response VO.
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public DetailPendingTaskInternationalOutput detailPendingTaskInternational(DetailPendingTaskInternationalInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		// prepare response object
		DetailPendingTaskInternationalOutput outputVO = new DetailPendingTaskInternationalOutput();
		// validate
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns before the input VO is copied and before any helper runs.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		// execute service
		try {
			// copy input vo to global map
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#getParamsFromDetailJSON");
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode")));
				// Overwrites any singleTransferInternationalPT copied from the input VO. If
				// detailJSON lacks the key, null replaces the input value.
				globalMap.put("singleTransferInternationalPT", (Map) detailJSON.get("singleTransferInternationalPT"));
			}
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#getParamsFromMapPT");
			// Read from globalMap rather than detailJSON, so the input VO value is used when
			// detailJSON is absent.
			Map singleTransferInternationalPT = (Map) globalMap.get("singleTransferInternationalPT");
			if (singleTransferInternationalPT != null) {
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferInternationalPT.get("trxCurrency")));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferInternationalPT.get("trxAmount")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferInternationalPT.get("serviceCode")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferInternationalPT.get("exchangeRate")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferInternationalPT.get("sourceAccountCurrency")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryAccountCurrency")));
				globalMap.put("sourceAccountIsDebit", StringUtils.initObject(singleTransferInternationalPT.get("sourceAccountIsDebit")));
			}
			/** == Call Get Charges == */
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#callGetAndCalculateCharges");
			// putAll lets keys returned by the helper replace same-named keys already in
			// globalMap, including values taken from the input.
			globalMap.putAll(baseDetailPendingTaskInternationalCallGetAndCalculateCharges(globalMap));
			/** == Calculate Amount Equivalent == */
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#calculateAmountEquivalent");
			globalMap.putAll(baseDetailPendingTaskInternationalCalculateAmountEquivalent(globalMap));
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#getDebitEquivalentAmount");
			// Read only after both helper results are merged, so a debitEquivalent returned by
			// either one takes precedence over the input.
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			if (debitEquivalent != null) {
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
			}
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#calculateTotalDebitAmount");
			// The total debit is the converted amount plus charges. Example: debitEquivalentAmount
			// 100.00 and totalDebitCharge 2.50 give 102.50.
			globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("debitEquivalentAmount")).add(BigDecimalUtils.initObject(globalMap.get("totalDebitCharge"))));
			/** == Set Data to detailJSON == */
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#setParamsToDetailJSON");
			// Re-read because the putAll calls above may have replaced detailJSON.
			detailJSON = (Map) globalMap.get("detailJSON");
			// Created when absent so the response always carries the computed equivalents, charges
			// and totals.
			if (detailJSON == null) {
				detailJSON = new HashMap();
				globalMap.put("detailJSON", detailJSON);
			}
			detailJSON.put("debitEquivalent", (Map) globalMap.get("debitEquivalent"));
			detailJSON.put("creditEquivalent", (Map) globalMap.get("creditEquivalent"));
			detailJSON.put("chargeList", (List) globalMap.get("chargeList"));
			detailJSON.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")));
			detailJSON.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
			/** == Send Output == */
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#setDetailJSON");
			// data refers to the same map instance as detailJSON, so the entries put above appear
			// in the output.
			globalMap.put("data", (Map) globalMap.get("detailJSON"));
			// copy global map to output vo
			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when copyMapToVO left isSuccess null or empty, so an "N" merged
			// into globalMap by a helper reaches the caller unchanged. The message is overwritten
			// only on this default path.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ExecuteTransactionOutput executeTransaction(ExecuteTransactionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		// prepare response object
		ExecuteTransactionOutput outputVO = new ExecuteTransactionOutput();
		// validate
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		// execute service
		try {
			// copy input vo to global map
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("executeTransaction#getSourceAccountParams");
			Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
			if (sourceAccountDetail != null) {
				globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
				globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
			}
			/** == Check Alias Name Exist == */
			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT") && BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)) {
				DebuggerUtils.addDebuggerFlag("executeTransaction#checkAliasNameExist");
				globalMap.put("existBene", baseExecuteTransactionCheckAliasNameExist(globalMap));
				// The beneficiary is saved only when no entry with the alias exists. A null lookup
				// result throws here and is reported through the catch block.
				if (((Map) globalMap.get("existBene")).isEmpty()) {
					/** == Save Beneficiary ==  */
					DebuggerUtils.addDebuggerFlag("executeTransaction#callSaveBeneficiary");
					// The merged save result may replace isSuccess or message, and those values
					// reach the response through copyMapToVO.
					globalMap.putAll(baseExecuteTransactionCallSaveBeneficiary(globalMap));
				}
			}
			// get debitEquivalent data
			DebuggerUtils.addDebuggerFlag("executeTransaction#getDebitEquivalent");
			// When debitEquivalent is absent, the amount and rate keys stay as they were before
			// this step.
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			if (debitEquivalent != null) {
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
				globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
				globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
			}
			// get creditEquivalent data
			DebuggerUtils.addDebuggerFlag("executeTransaction#getCreditEquivalent");
			Map creditEquivalent = (Map) globalMap.get("creditEquivalent");
			if (creditEquivalent != null) {
				globalMap.put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
			}
			/** == Execute Transfer ==  */
			DebuggerUtils.addDebuggerFlag("executeTransaction#executeTransfer");
			// Runs after the equivalents are unpacked, because the transfer reads them from
			// globalMap.
			globalMap.putAll(baseExecuteTransactionExecuteTransfer(globalMap));
			// if execution host is failed
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "N")) {
				DebuggerUtils.addDebuggerFlag("executeTransaction#LogHostError");
				logger.debug("==========hostError=========");
				DebuggerUtils.addDebuggerFlag("executeTransaction#getHostErrorMappingValue");
				// Merged before hostMessage is built, so a returnMap supplied by the mapping step
				// is the one converted.
				globalMap.putAll(baseExecuteTransactionGetHostErrorMappingValue(globalMap));
				DebuggerUtils.addDebuggerFlag("executeTransaction#convertToHostMap");
				globalMap.put("hostMessage", MapUtils.convertToStringJSON((Map) globalMap.get("returnMap")));
				/** == Set Failed Transaction Status == */
				DebuggerUtils.addDebuggerFlag("executeTransaction#setFailedTrxStatus");
				// A host failure is recorded only in the transaction status. This branch does not
				// set isSuccess to "N", so the response reports "Y" unless a merged helper result
				// set it otherwise.
				globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_WITH_FAILURE"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.with.failure"));
			} else {
				/** == Set Success Transaction Status == */
				DebuggerUtils.addDebuggerFlag("executeTransaction#setSuccessTrxStatus");
				globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_SUCCESSFULLY"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.successfully"));
			}
			DebuggerUtils.addDebuggerFlag("executeTransaction#LogResult");
			// This logs isSuccess as it stands in globalMap after the transfer, not the response
			// default applied below.
			logger.debug(">>>>>>>>>>>>>> Execute Result:" + StringUtils.convertToString(globalMap.get("isSuccess")));
			logger.debug(">>>>>>>>>>>>>> Execute Message:" + StringUtils.convertToString(globalMap.get("message")));
			// copy global map to output vo
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SaveDraftOutput saveDraft(SaveDraftInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		// prepare response object
		SaveDraftOutput outputVO = new SaveDraftOutput();
		// validate
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		// execute service
		try {
			// copy input vo to global map
			copyVOToMap(inputVO, globalMap);
			/** == Delete Old Draft == */
			DebuggerUtils.addDebuggerFlag("saveDraft#DeleteOldDraft");
			// The old draft is deleted before the new one is written, within the same transaction.
			baseSaveDraftDeleteOldDraft(globalMap);
			/** == Generate UUID == */
			DebuggerUtils.addDebuggerFlag("saveDraft#generateUUID");
			// Each save gets a new UUID, so the saved draft never keeps the identifier of the
			// deleted one.
			globalMap.put("uuid", WMSUtils.generateUUID());
			/** == Get Current Date == */
			DebuggerUtils.addDebuggerFlag("saveDraft#generateCurrentDate");
			globalMap.put("createdDate", WMSUtils.getCurrentDate());
			/** == Get Corp Account Id == */
			DebuggerUtils.addDebuggerFlag("saveDraft#GetCorpAccountId");
			globalMap.put("corpAccountMap", baseSaveDraftGetCorpAccountId(globalMap));
			DebuggerUtils.addDebuggerFlag("saveDraft#setCorpAccountId");
			Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
			// When no corporate account is found, corpAccountId is left unset and the draft is
			// saved without it.
			if (corpAccountMap != null) {
				globalMap.put("corpAccountId", StringUtils.initObject(corpAccountMap.get("id")));
			}
			/** == Save Draft == */
			DebuggerUtils.addDebuggerFlag("saveDraft#SaveDraft");
			// Reads uuid, createdDate and corpAccountId from globalMap, so it must run after they
			// are put.
			baseSaveDraftSaveDraft(globalMap);
			// copy global map to output vo
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public LoadDraftOutput loadDraft(LoadDraftInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		// prepare response object
		LoadDraftOutput outputVO = new LoadDraftOutput();
		// validate
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		// execute service
		try {
			// copy input vo to global map
			copyVOToMap(inputVO, globalMap);
			/** == Get Draft == */
			DebuggerUtils.addDebuggerFlag("loadDraft#GetDraft");
			globalMap.put("draftDetail", baseLoadDraftGetDraft(globalMap));
			/** == Get Corp Account Id == */
			DebuggerUtils.addDebuggerFlag("loadDraft#getCorpAccountId");
			Map draftDetail = (Map) globalMap.get("draftDetail");
			// When no draft is found, corpAccountId is not set, but the account lookup below still
			// runs.
			if (draftDetail != null) {
				globalMap.put("corpAccountId", StringUtils.initObject(draftDetail.get("corpAccountId")));
			}
			/** == Get Corp Account == */
			DebuggerUtils.addDebuggerFlag("loadDraft#getCorpAccount");
			globalMap.put("corpAccountMap", baseLoadDraftGetCorpAccount(globalMap));
			/** == Get Account No == */
			DebuggerUtils.addDebuggerFlag("loadDraft#getAccountNo");
			Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
			if (corpAccountMap != null) {
				globalMap.put("sourceAccountNo", StringUtils.initObject(corpAccountMap.get("accountNo")));
			}
			/** == Set Account No to Output == */
			DebuggerUtils.addDebuggerFlag("loadDraft#setAccountNo");
			// Re-read and created when missing, so the output always holds a draftDetail
			// containing sourceAccountNo.
			draftDetail = (Map) globalMap.get("draftDetail");
			if (draftDetail == null) {
				draftDetail = new HashMap();
				globalMap.put("draftDetail", draftDetail);
			}
			draftDetail.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
			// copy global map to output vo
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}


}
