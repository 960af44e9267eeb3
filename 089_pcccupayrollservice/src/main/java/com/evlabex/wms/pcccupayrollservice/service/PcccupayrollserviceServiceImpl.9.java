package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Payroll service implementation. Each entry point validates the input map,
 * copies values between the value objects and a working map, and builds its output.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {
	
	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);
		
		
	/**
	 * SUPPORTS joins a caller's transaction but never starts one. Every exception is caught inside
	 * and turned into isSuccess N, so rollbackFor never sees one leave the method. The same holds
	 * for every method here.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetTotalRecordAndPageSizeByIdBucketOutput getTotalRecordAndPageSizeByIdBucket(GetTotalRecordAndPageSizeByIdBucketInput inputVO, Map inputMap) {
		// Input and output are written at info level but only when debug is enabled, so they never
		// appear with debug off.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetTotalRecordAndPageSizeByIdBucketOutput outputVO = new GetTotalRecordAndPageSizeByIdBucketOutput();
		// The validated map becomes the working map for the whole call. When validation sets
		// isSuccess to N, the method returns its message at once and the input VO is never copied.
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
						
			//Get All List Bucket Detail
			DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeByIdBucket#GetAllListBucketDetail");
			// The full bucket detail list is loaded and kept in the map only so the next step can
			// count it. A null result makes that count throw, which is reported as isSuccess N.
			globalMap.put("totalRecordList", baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(globalMap));
						
			//Get Total Record
			DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeByIdBucket#getTotalRecord");	
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
						
			copyMapToVO(globalMap, outputVO);
			// copyMapToVO runs first, so an isSuccess set in globalMap by any step wins. Y is only
			// the default for a null or empty value.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception, including a CommonException carrying a message key, ends the call
			// with isSuccess N and the exception message. Nothing propagates to the caller.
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetBucketDetailWithPagingByIdBucketOutput getBucketDetailWithPagingByIdBucket(GetBucketDetailWithPagingByIdBucketInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetBucketDetailWithPagingByIdBucketOutput outputVO = new GetBucketDetailWithPagingByIdBucketOutput();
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
						
			//CurrentPage: turned into the offset of the first record of the page
			DebuggerUtils.addDebuggerFlag("getBucketDetailWithPagingByIdBucket#GetCurrentPage");
			// Overwrites currentPage with the zero-based offset of the page's first record, e.g.
			// page 2 with pageSize 20 gives 40, and page 0 gives 0. The list query in the next
			// step sees an offset under this key, not a page number. A missing pageSize makes the
			// cast unbox null and throw, which the catch below reports as isSuccess N.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer)globalMap.get("pageSize")).intValue());
						
			//GetListBucketDetail
			DebuggerUtils.addDebuggerFlag("getBucketDetailWithPagingByIdBucket#GetListBucketDetail");
			globalMap.put("bucketDetailList", baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(globalMap));
						
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetBucketDetailFromDataMapOutput getBucketDetailFromDataMap(GetBucketDetailFromDataMapInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetBucketDetailFromDataMapOutput outputVO = new GetBucketDetailFromDataMapOutput();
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
						
			//ConvertDataJSONStringToMap
			DebuggerUtils.addDebuggerFlag("getBucketDetailFromDataMap#ConvertDataJSONStringToMap");
			globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
						
			//Get From Collection
			DebuggerUtils.addDebuggerFlag("getBucketDetailFromDataMap#GetFromCollection");
			Map dataMap = (Map)globalMap.get("dataMap");
			// With no parsed dataMap none of the beneficiary keys are set, and the output carries
			// only what the input VO and validation put in the map.
			if (dataMap != null) {
				globalMap.put("beneficiaryAccountNo", StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency")));
				globalMap.put("beneficiaryAddr1", StringUtils.initObject(dataMap.get("beneficiaryAddr1")));
				globalMap.put("beneficiaryAddr2", StringUtils.initObject(dataMap.get("beneficiaryAddr2")));
				globalMap.put("beneficiaryAddr3", StringUtils.initObject(dataMap.get("beneficiaryAddr3")));
				globalMap.put("nationalOrgDirectory", StringUtils.initObject(dataMap.get("nationalOrgDirectory")));
				globalMap.put("beneficiaryBankCountry", StringUtils.initObject(dataMap.get("beneficiaryBankCountry")));
				globalMap.put("beneficiaryBankCode", StringUtils.initObject(dataMap.get("beneficiaryBankCode")));
				globalMap.put("intermediaryBank", StringUtils.initObject(dataMap.get("intermediaryBank")));
				globalMap.put("remitCurrency", StringUtils.initObject(dataMap.get("remitCurrency")));
				globalMap.put("amountCurrency", StringUtils.initObject(dataMap.get("amountCurrency")));
				globalMap.put("exchangeRate", StringUtils.initObject(dataMap.get("exchangeRate")));
				globalMap.put("treasuryNo", StringUtils.initObject(dataMap.get("treasuryNo")));
				globalMap.put("fullAmountCharge", StringUtils.initObject(dataMap.get("fullAmountCharge")));
				globalMap.put("custRefNo", StringUtils.initObject(dataMap.get("custRefNo")));
				globalMap.put("remark", StringUtils.initObject(dataMap.get("remark")));
				globalMap.put("emailAddress", StringUtils.initObject(dataMap.get("emailAddress")));
				globalMap.put("mobilePhoneNo", StringUtils.initObject(dataMap.get("mobilePhoneNo")));
				// The one date here is converted to a long, while every other field, exchangeRate
				// included, stays a string.
				globalMap.put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail")));
				globalMap.put("paymentDetail", StringUtils.initObject(dataMap.get("paymentDetail")));
				globalMap.put("contentPaymentDetail", StringUtils.initObject(dataMap.get("contentPaymentDetail")));
				globalMap.put("tabularContent", StringUtils.initObject(dataMap.get("tabularContent")));
				globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(dataMap.get("beneficiaryResidentStatus")));
				globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(dataMap.get("beneficiaryResidentCountry")));
				globalMap.put("beneficiaryCategory", StringUtils.initObject(dataMap.get("beneficiaryCategory")));
				globalMap.put("transactorRelationship", StringUtils.initObject(dataMap.get("transactorRelationship")));
				globalMap.put("identicalStatus", StringUtils.initObject(dataMap.get("identicalStatus")));
				globalMap.put("purposeTransaction", StringUtils.initObject(dataMap.get("purposeTransaction")));
				globalMap.put("lhbuPurposeCode", StringUtils.initObject(dataMap.get("lhbuPurposeCode")));
				globalMap.put("lhbuDocumentType", StringUtils.initObject(dataMap.get("lhbuDocumentType")));
				globalMap.put("lhbuDocumentTypeDesc", StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc")));
				globalMap.put("underlyingDocNo", StringUtils.initObject(dataMap.get("underlyingDocNo")));
			}
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CheckTotalTransactionWithTotalDetailOutput checkTotalTransactionWithTotalDetail(CheckTotalTransactionWithTotalDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		CheckTotalTransactionWithTotalDetailOutput outputVO = new CheckTotalTransactionWithTotalDetailOutput();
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
						
			//check length with detail size
			if (IntegerUtils.lt(globalMap.get("detailSize"), globalMap.get("totalTrxRecord"))) {
			
				//ThrowException
				DebuggerUtils.addDebuggerFlag("checkTotalTransactionWithTotalDetail#ThrowException");
				// Reached only when detailSize is below totalTrxRecord, e.g. 9 details against 10
				// transactions. Equal counts, or more details than transactions, pass. The catch
				// below turns this message key into the output message with isSuccess N.
				throw new CommonException("lang.message.transaction.failed");
			
			}
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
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
						
			//generate transaction no
			DebuggerUtils.addDebuggerFlag("preparePendingTask#generateRefNo");
			// A fresh reference number is placed in globalMap on each call, before the grouping
			// and account lookups, so they receive it. If a later step throws, it is not copied to
			// the output.
			globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
						
			//Get Grouping Payroll
			DebuggerUtils.addDebuggerFlag("preparePendingTask#GetGroupingPayroll");
			globalMap.put("transactionMap", basePreparePendingTaskGetGroupingPayroll(globalMap));
						
			//get from collection
			DebuggerUtils.addDebuggerFlag("preparePendingTask#getFromCollection");
			Map transactionMap = (Map)globalMap.get("transactionMap");
			if (transactionMap != null) {
				globalMap.put("accountNo", StringUtils.initObject(transactionMap.get("accountNo")));
				globalMap.put("service", StringUtils.initObject(transactionMap.get("service")));
				globalMap.put("instructionMode", StringUtils.initObject(transactionMap.get("instructionMode")));
				// Both dates become longs and the money fields BigDecimal, so the output VO
				// receives typed values rather than the raw grouping values.
				globalMap.put("instructionDate", DateUtils.convertToLong(transactionMap.get("instructionDate")));
				// Stored under totalTrxRecord, the key checkTotalTransactionWithTotalDetail
				// compares with detailSize, although the source map names it
				// totalTransactionRecord.
				globalMap.put("totalTrxRecord", IntegerUtils.initObject(transactionMap.get("totalTransactionRecord")));
				globalMap.put("amount", BigDecimalUtils.initObject(transactionMap.get("amount")));
				globalMap.put("amountCharge", BigDecimalUtils.initObject(transactionMap.get("amountCharge")));
				globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(transactionMap.get("totalDebitAmount")));
				globalMap.put("amountCurrency", StringUtils.initObject(transactionMap.get("amountCurrency")));
				globalMap.put("expiredDate", DateUtils.convertToLong(transactionMap.get("expiredDate")));
				globalMap.put("sessionTime", StringUtils.initObject(transactionMap.get("sessionTime")));
			}
						
			//Check Session Time Null
			if (globalMap.get("sessionTime") == null) {
							
				//Throw Error Select Session Time
				DebuggerUtils.addDebuggerFlag("preparePendingTask#ThrowErrorSelectSessionTime");
				// Also reached when the grouping lookup returns no transactionMap, because
				// sessionTime is then present only if the input VO supplied it.
				throw new CommonException("lang.please.select.the.session.time");
							
			}
						
			//Split
			DebuggerUtils.addDebuggerFlag("preparePendingTask#Split");
			// Only the first "/"-separated part of accountNo becomes the source account. The trim
			// step then removes spaces around it, so a value like "123 / X" yields "123".
			globalMap.put("accountList", StringUtils.split(StringUtils.initObject(globalMap.get("accountNo")), "/"));
						
			//Set Account Number
			DebuggerUtils.addDebuggerFlag("preparePendingTask#SetAccountNumber");	
			globalMap.put("sourceAccountNumber", ListUtils.getObject((List)globalMap.get("accountList"), 0));
						
			//TrimAccountNumber
			DebuggerUtils.addDebuggerFlag("preparePendingTask#TrimAccountNumber");
			globalMap.put("sourceAccountNumber", StringUtils.initObject(globalMap.get("sourceAccountNumber")).trim());
						
			//pccuaccountportfolioserviceGetAccountDetail
			DebuggerUtils.addDebuggerFlag("preparePendingTask#pccuaccountportfolioserviceGetAccountDetail");
			// putAll merges every key the account lookup returns into globalMap and overwrites
			// same-named entries. An isSuccess or message it returns therefore reaches outputVO
			// and is kept by the blank check below. The accountDetail read next must come from
			// this map.
			globalMap.putAll(basePreparePendingTaskPccuaccountportfolioserviceGetAccountDetail(globalMap));
						
			//Get From Account Detail
			DebuggerUtils.addDebuggerFlag("preparePendingTask#GetFromAccountDetail");
			Map accountDetail = (Map)globalMap.get("accountDetail");
			if (accountDetail != null) {
				globalMap.put("sourceAccountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
				globalMap.put("sourceAccountName", StringUtils.initObject(accountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
			}
						
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ValidationBeneficiaryTypeOutput validationBeneficiaryType(ValidationBeneficiaryTypeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ValidationBeneficiaryTypeOutput outputVO = new ValidationBeneficiaryTypeOutput();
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
						
			//Log
			DebuggerUtils.addDebuggerFlag("validationBeneficiaryType#Log");
			// No check is made here. The output is the input copied through, with isSuccess Y
			// unless validation or the copy set it.
			logger.debug("====");
						
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
