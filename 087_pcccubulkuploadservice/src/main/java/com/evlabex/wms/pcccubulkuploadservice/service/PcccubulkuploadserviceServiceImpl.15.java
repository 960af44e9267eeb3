package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Bulk upload service. Each method runs a fixed chain of steps that share one untyped map; a step
 * reads keys that earlier steps put there and adds its own.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService
		implements PcccubulkuploadserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(PcccubulkuploadserviceServiceImpl.class);

	/**
	 * Update bucket detail
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateBucketDetailOutput updateBucketDetail(
			UpdateBucketDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		UpdateBucketDetailOutput outputVO = new UpdateBucketDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// Input that fails validation returns at once. inputVO is never copied into the map and no
		// step runs.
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

			{
				// Function : updateBucketDetail#GetBucketDetail
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetBucketDetail");
				globalMap.put("bucketDetailMap", baseUpdateBucketDetailGetBucketDetail(globalMap));
			}
			{
				// Function : Get From updateBucketDetail#GetFromBucketDetailMap
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetFromBucketDetailMap");
				Map bucketDetailMap = (Map)globalMap.get("bucketDetailMap");
				// When no bucket detail is found, none of these keys is set, and the later steps
				// read them as absent.
				if(bucketDetailMap != null){
					globalMap.put("data", StringUtils.initObject(bucketDetailMap.get("data")));
					globalMap.put("errorData", StringUtils.initObject(bucketDetailMap.get("errorData")));
					globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(bucketDetailMap.get("totalDebitAmount")));
					// The row's accountNo is stored as sourceAccountNo, the key the following
					// steps read.
					globalMap.put("sourceAccountNo", StringUtils.initObject(bucketDetailMap.get("accountNo")));
					globalMap.put("service", StringUtils.initObject(bucketDetailMap.get("service")));
					globalMap.put("amount", BigDecimalUtils.initObject(bucketDetailMap.get("amount")));
					globalMap.put("sessionTime", StringUtils.initObject(bucketDetailMap.get("sessionTime")));
					// Dates are kept as long values rather than the raw value read from the bucket
					// detail.
					globalMap.put("instructionDate", DateUtils.convertToLong(bucketDetailMap.get("instructionDate")));
					globalMap.put("amountCharge", BigDecimalUtils.initObject(bucketDetailMap.get("amountCharge")));
					globalMap.put("instructionMode", StringUtils.initObject(bucketDetailMap.get("instructionMode")));
					globalMap.put("expiredDate", DateUtils.convertToLong(bucketDetailMap.get("expiredDate")));
					globalMap.put("amountCurrency", StringUtils.initObject(bucketDetailMap.get("amountCurrency")));
				}		}
			{
				// Function :
				// updateBucketDetail#ConvertJSONToMap //Param data taken from map
				// variable: data
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertJSONToMap");
				globalMap.put("dataMap", StringUtils
						.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
			}
			{
				// Function : updateBucketDetail#ConvertJSONToList //Param
				// data taken from map variable: errorData
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertJSONToList");
				globalMap.put("errorList", StringUtils
						.convertJsonToList(StringUtils.initObject(globalMap.get("errorData"))));
			}
			{
				// Function : Convert List to String for validation
				// updateBucketDetail#ConvertListToString
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertListToString");
				// The error list is flattened to JSON text so that the message keys below can be
				// found by a plain substring search.
				globalMap.put("errorStringValidation", MapUtils
						.convertToStringJSON((List)((List)globalMap
											.get("errorList"))));
			}
			{
				// Function : updateBucketDetail#InitErrorListNew
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#InitErrorListNew");
				List errorListNew = (List)globalMap.get("errorListNew");
				// Any existing list is kept, otherwise an empty one is used. Either way the list
				// is non-null when it is serialized and when size() is checked later.
				errorListNew = (errorListNew == null) ? new ArrayList() : errorListNew;
				globalMap.put("errorListNew", errorListNew);
			}
			{
				// Function : re-check the beneficiary when the stored errors
				// concern the beneficiary account
				if (StringUtils.contains(
						globalMap.get("errorStringValidation"),
						"lang.bulk.upload.field5}")
						|| StringUtils
								.contains(
										globalMap.get("errorStringValidation"),
										"lang.message.beneficiary.account.no.not.registered.in.beneficiary.list")) {
					{
						// Function :
						// updateBucketDetail#callValidationBeneficiaryList
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#callValidationBeneficiaryList");
						// putAll replaces any key that the result shares with globalMap. The
						// beneficiary account number, name and currency that the next block copies
						// into dataMap are the values returned here, and so is errorListNew if it
						// is returned.
						globalMap.putAll(baseUpdateBucketDetailCallValidationBeneficiaryList(globalMap));
					}
					{
						// Function :
						// updateBucketDetail#SetBeneficiaryToDataMap //Param
						// dataMap taken from map variable: dataMap
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#SetBeneficiaryToDataMap");
						Map dataMap = (Map)globalMap.get("dataMap");
						// A map is created so that the beneficiary fields can still be written
						// when no map was parsed from data.
						if (dataMap == null) {
							dataMap = new HashMap();
							globalMap.put("dataMap", dataMap);
						}
						dataMap.put(
								"beneficiaryAccountNo",
								StringUtils.initObject(globalMap
										.get("beneficiaryAccountNo")));
						dataMap.put(
								"beneficiaryAccountName",
								StringUtils.initObject(globalMap
										.get("beneficiaryAccountName")));
						dataMap.put(
								"beneficiaryAccountCurrency",
								StringUtils
										.initObject(globalMap
												.get("beneficiaryAccountCurrency")));
					}
				}
			}
			{
				// Function : updateBucketDetail#ConvertDataMapToJSON //Param
				// dataMap taken from map variable: dataMap
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertDataMapToJSON");
				// This rebuilds data from dataMap after the beneficiary fields may have been
				// overwritten. It replaces the value copied from the bucket detail row.
				globalMap.put("data", MapUtils
						.convertToStringJSON((Map)((Map)globalMap
											.get("dataMap"))));
			}
			{
				// Function : updateBucketDetail#ConvertErrorListToJSON //Param
				// errorListNew taken from map variable: errorListNew
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertErrorListToJSON");
				// The new errors go to errorDataNew. The stored errorData loaded from the bucket
				// detail is kept separately.
				globalMap.put("errorDataNew", MapUtils
						.convertToStringJSON((List)((List)globalMap
											.get("errorListNew"))));
			}
			{
				// Function : updateBucketDetail#UpdateBucketDetail
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#UpdateBucketDetail");
				// This runs after data and errorDataNew are both serialized, so it sees the
				// rewritten values.
				baseUpdateBucketDetailUpdateBucketDetail(globalMap);
			}
			{
				// Function : only when no new errors remain, move the record
				// from failed to success in the bucket master
				if (!(((List)globalMap.get("errorListNew")).size() > 0)) {
					{
						// Function : updateBucketDetail#GetBucketMaster
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetBucketMaster");
						// This point is reached only when errorListNew is empty after the
						// beneficiary re-check. It reads whatever list globalMap holds at that
						// point, which may be the one put there by putAll above.
						globalMap.put("bucketMasterMap", baseUpdateBucketDetailGetBucketMaster(globalMap));
					}
					{
						// Function : updateBucketDetail#GetFromBucketMasterMap
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetFromBucketMasterMap");
						Map bucketMasterMap = (Map)globalMap.get("bucketMasterMap");
						if(bucketMasterMap != null){
							globalMap.put("totalSuccessRecord", IntegerUtils.initObject(bucketMasterMap.get("totalSuccessRecord")));
							globalMap.put("totalFailedRecord", IntegerUtils.initObject(bucketMasterMap.get("totalFailedRecord")));
						}				}
					{
						// Function : updateBucketDetail#AddSuccessRecord
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#AddSuccessRecord");
						// Together with the next step, this moves one record from the failed count
						// to the success count. For example, 5 success and 3 failed become 6 and
						// 2.
						globalMap.put("totalSuccessRecord", (IntegerUtils.initObject(globalMap.get("totalSuccessRecord"))) + (1));
					}
					{
						// Function : updateBucketDetail#AddFailedRecord
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#AddFailedRecord");
						globalMap.put("totalFailedRecord", (IntegerUtils.initObject(globalMap.get("totalFailedRecord"))) - (1));
					}
					{
						// Function : updateBucketDetail#GenerateCurrentDate
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#GenerateCurrentDate");
						globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
					}
					{
						// Function : updateBucketDetail#UpdateBucketMaster
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#UpdateBucketMaster");
						baseUpdateBucketDetailUpdateBucketMaster(globalMap);
					}
				}
			}
			// End
			copyMapToVO(globalMap, outputVO);
			// Only a null or empty isSuccess is defaulted to Y. Any other value already on
			// outputVO is left as it is.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The exception message becomes the response message, and the method returns normally
			// instead of rethrowing.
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
	 * Get bucket grouping detail
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBucketGroupingDetailNoPagingOutput getBucketGroupingDetailNoPaging(
			GetBucketGroupingDetailNoPagingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetBucketGroupingDetailNoPagingOutput outputVO = new GetBucketGroupingDetailNoPagingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// Input that fails validation returns at once, before the bucket detail list is read.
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

			{
				// Function : getBucketGroupingDetailNoPaging#GetListBucketGroupingDetail
				DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#GetListBucketGroupingDetail");
				globalMap.put("bucketDetailListTemp", baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(globalMap));
			}
			{
				// Function : getBucketGroupingDetailNoPaging#InitBucketDetailList
				DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitBucketDetailList");
				List bucketDetailList = (List)globalMap.get("bucketDetailList");
				// The list is always replaced, so any value already in globalMap is discarded. The
				// output list stays empty when the fetched list is null or empty.
				bucketDetailList = new ArrayList();
				globalMap.put("bucketDetailList", bucketDetailList);
			}
			{
				// Function : getBucketGroupingDetailNoPaging#InitIndex
				DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitIndex");
				// Row numbers are 1-based. Three fetched rows are numbered 1, 2 and 3.
				globalMap.put("index", IntegerUtils.initObject(1));
			}
			{
				// Function : getBucketGroupingDetailNoPaging#LoopingBucketDetailList
				DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#LoopingBucketDetailList");
				List bucketDetailListTemp = ((List)globalMap.get("bucketDetailListTemp"));
				if (!(bucketDetailListTemp == null) && bucketDetailListTemp.size() > 0) {
					for (int i = 0; i < bucketDetailListTemp.size(); i++) {
						Map bucketDetailLoop = (Map)bucketDetailListTemp.get(i);
						globalMap.put("bucketDetailMap_loop", bucketDetailLoop);
						{
							// Function : getBucketGroupingDetailNoPaging#InitMapNew
							DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitMapNew");
							Map bucketDetailMapNew = (Map)globalMap.get("bucketDetailMapNew");
							// A fresh map is made for every row. Reusing one instance would add
							// the same object to the list each time, so every entry would end up
							// holding the last row's values.
							bucketDetailMapNew = new HashMap();
							globalMap.put("bucketDetailMapNew", bucketDetailMapNew);
						}
						{
							// Function : Put to map bucketDetailMapNew
							DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#PutToNewMap");
							Map bucketDetailMapNew = (Map)globalMap.get("bucketDetailMapNew");
							if (bucketDetailMapNew == null) {
								bucketDetailMapNew = new HashMap();
								globalMap.put("bucketDetailMapNew", bucketDetailMapNew);
							}
							bucketDetailMapNew.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionMode")));
							bucketDetailMapNew.put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amountCharge")));
							bucketDetailMapNew.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
							bucketDetailMapNew.put("data", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data")));
							bucketDetailMapNew.put("amount", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amount")));
							bucketDetailMapNew.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service")));
							bucketDetailMapNew.put("accountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("accountNo")));
							bucketDetailMapNew.put("totalDebitAmount", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("totalDebitAmount")));
							// The running counter from globalMap becomes this row's index.
							bucketDetailMapNew.put("index", IntegerUtils.initObject(globalMap.get("index")));
							bucketDetailMapNew.put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")));
							bucketDetailMapNew.put("idBucketDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("idBucketDetail")));
						}
						{
							// Function : getBucketGroupingDetailNoPaging#AddToNewList
							DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#AddToNewList");
							List bucketDetailList = (List)globalMap.get("bucketDetailList");
							if (bucketDetailList == null) {
								bucketDetailList = new ArrayList();
								globalMap.put("bucketDetailList", bucketDetailList);
							}
							bucketDetailList.add(globalMap.get("bucketDetailMapNew"));
						}
						{
							// Function : getBucketGroupingDetailNoPaging#IndexPlusOne
							DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#IndexPlusOne");
							globalMap.put("index", (IntegerUtils.initObject(globalMap.get("index"))) + (1));
						}
					}
					// The per-row entry is removed so it is not left in globalMap when copyMapToVO
					// runs.
					globalMap.remove("bucketDetailMap_loop");
				}
			}
			// End
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Validate execute
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// Input that fails validation returns at once, before the debit account check.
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

			{
				// Function : validateDebitAccount
				DebuggerUtils.addDebuggerFlag("validateExecute#validateDebitAccount");
				
				
				globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
			}
			{
				// Function : continue only when isSuccess is Y
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					{
						// Function : getConfigProperties
						DebuggerUtils.addDebuggerFlag("validateExecute#getConfigProperties");
						globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
					}
					{
						// Function : getLocalCurrency
						DebuggerUtils.addDebuggerFlag("validateExecute#getLocalCurrency");
						globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
					}
					{
						// Function : getAllExchangeRate
						DebuggerUtils.addDebuggerFlag("validateExecute#getAllExchangeRate");
						globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
					}
					{
						// Function : fail when no exchange rate was found
						if (globalMap.get("exchangeRateMap") == null) {
							{
								// Function : ThrowRateNotFound1
								DebuggerUtils.addDebuggerFlag("validateExecute#ThrowRateNotFound1");
								// The exception is caught below, so the caller gets isSuccess N
								// with this message key as the message.
								throw new CommonException("{@lang.message.error.rate.not.found}");
							}
						}
					}
					{
						// Function : validateCorporateTrxLimitUsage2
						DebuggerUtils.addDebuggerFlag("validateExecute#validateCorporateTrxLimitUsage2");
						globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage2(globalMap));
					}
				}
			}
			// End
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Validate transaction confirm
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateTransactionConfirmOutput validateTransactionConfirm(
			ValidateTransactionConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateTransactionConfirmOutput outputVO = new ValidateTransactionConfirmOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// Input that fails validation returns at once, before any confirm step runs.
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

			{
				// Function : validateTransactionConfirm#generateCurrentDate
				DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#generateCurrentDate");
				// The timestamp is taken before the cut-off check so that the check and the later
				// steps use the same time.
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			}
			{
				// Function : getConfigProperties
				DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getConfigProperties");
				globalMap.putAll(baseValidateTransactionConfirmGetConfigProperties(globalMap));
			}
			{
				// Function : getLocalCurrency1
				DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getLocalCurrency1");
				globalMap.putAll(baseValidateTransactionConfirmGetLocalCurrency1(globalMap));
			}
			{
				// Function : validateCurrencyCutOfftime
				DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateCurrencyCutOfftime");
				// The cut-off check runs before the first isSuccess gate, so its result decides
				// whether any of the later validations run.
				globalMap.putAll(baseValidateTransactionConfirmValidateCurrencyCutOfftime(globalMap));
			}
			{
				// Function : continue only when isSuccess is Y
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					{
						// Function : validateDebitAccount
						DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateDebitAccount");
						globalMap.putAll(baseValidateTransactionConfirmValidateDebitAccount(globalMap));
					}
					{
						// Function : continue only when isSuccess is Y
						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							{
								// Function : getAllExchangeRate
								DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getAllExchangeRate");
								globalMap.putAll(baseValidateTransactionConfirmGetAllExchangeRate(globalMap));
							}
							{
								// Function : fail when no exchange rate was found
								if (globalMap.get("exchangeRateMap") == null) {
									{
										// Function : ThrowRateNotFound
										DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#ThrowRateNotFound");
										throw new CommonException("{@lang.message.error.rate.not.found}");
									}
								}
							}
							{
								// Function : validateAccountDebitLimit
								DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateAccountDebitLimit");
								globalMap.putAll(baseValidateTransactionConfirmValidateAccountDebitLimit(globalMap));
							}
							{
								// Function : validateCorporateTrxLimitUsage1
								DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateCorporateTrxLimitUsage1");
								globalMap.putAll(baseValidateTransactionConfirmValidateCorporateTrxLimitUsage1(globalMap));
							}
							{
								// Function : continue only when isSuccess is Y
								if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
									{
										// Function : validateMakerLimit1
										DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateMakerLimit1");
										globalMap.putAll(baseValidateTransactionConfirmValidateMakerLimit1(globalMap));
									}
								}
							}
						}
					}
				}
			}
			// End
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
