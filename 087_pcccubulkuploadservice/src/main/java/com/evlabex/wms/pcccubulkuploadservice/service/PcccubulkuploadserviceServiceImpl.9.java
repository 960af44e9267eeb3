package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskOutput;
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
 * Every method follows one pattern: validate inputMap, copy the input VO into the shared map, run
 * named steps against that map, then copy the map back into the output VO. Exceptions are caught
 * inside each method, so callers see failures only as isSuccess "N" with the exception message,
 * never as a thrown exception.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
	
    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetTotalRecordAndPageSizeGroupingOutput getTotalRecordAndPageSizeGrouping(GetTotalRecordAndPageSizeGroupingInput inputVO, Map inputMap) {
	// Only when debug is enabled, a null inputVO fails here, outside the try block, and the
	// exception propagates to the caller.
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	GetTotalRecordAndPageSizeGroupingOutput outputVO = new GetTotalRecordAndPageSizeGroupingOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	// A failed validation returns at once with the validator's flag and message. No VO copying or
	// queries run.
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    // The input fields must be in the map before any step runs, because the base query methods
	    // read their parameters from globalMap by key.
	    this.copyVOToMap(inputVO, globalMap);
	    DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGrouping#GetAllGroupingBulkUpload");
	    globalMap.put("totalRecordList", this.baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(globalMap));
	    DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGrouping#getTotalRecord");
	    // The count is the size of the list the query returned. A null result throws here and is
	    // reported through the catch block as isSuccess "N".
	    globalMap.put("totalRecord", ((List<?>)globalMap.get("totalRecordList")).size());
	    this.copyMapToVO(globalMap, outputVO);
	    // copyMapToVO may already have set isSuccess from a map entry. "Y" is filled in only when
	    // it is still blank, so an "N" written by a step is kept.
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetListBucketGroupingWithPagingOutput getListBucketGroupingWithPaging(GetListBucketGroupingWithPagingInput inputVO, Map inputMap) {
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	GetListBucketGroupingWithPagingOutput outputVO = new GetListBucketGroupingWithPagingOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
	    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    this.copyVOToMap(inputVO, globalMap);
	    DebuggerUtils.addDebuggerFlag("getListBucketGroupingWithPaging#GetCurrentPage");
	    // page index becomes a record offset: currentPage * pageSize
	    globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer)globalMap.get("pageSize")));
	    DebuggerUtils.addDebuggerFlag("getListBucketGroupingWithPaging#GetGroupingBulkUpload");
	    globalMap.put("transactionList", this.baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(globalMap));
	    this.copyMapToVO(globalMap, outputVO);
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetBucketDetailFromDataMapOutput getBucketDetailFromDataMap(GetBucketDetailFromDataMapInput inputVO, Map inputMap) {
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	GetBucketDetailFromDataMapOutput outputVO = new GetBucketDetailFromDataMapOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
	    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    this.copyVOToMap(inputVO, globalMap);
	    DebuggerUtils.addDebuggerFlag("getBucketDetailFromDataMap#ConvertDataJSONStringToMap");
	    // The data field carries the bucket row as a JSON string and is parsed into a map here.
	    globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
	    DebuggerUtils.addDebuggerFlag("getBucketDetailFromDataMap#GetFromCollection");
	    Map dataMap = (Map)globalMap.get("dataMap");
	    // If parsing yields null, none of the fields below are set, and the output carries only
	    // what the input and validation placed in the map.
	    if(dataMap != null){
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
		// This is the only field not taken as a string. It is converted through DateUtils like the
		// other date values in this class.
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
	    this.copyMapToVO(globalMap, outputVO);
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public CheckTotalTransactionWithTotalDetailOutput checkTotalTransactionWithTotalDetail(CheckTotalTransactionWithTotalDetailInput inputVO, Map inputMap) {
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	CheckTotalTransactionWithTotalDetailOutput outputVO = new CheckTotalTransactionWithTotalDetailOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
	    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    this.copyVOToMap(inputVO, globalMap);
	    // The check fails only when fewer details arrived than the header's total. Equal or larger
	    // counts pass. For example, detailSize 9 against totalTrxRecord 10 fails, while 10 against
	    // 10 passes.
	    if(IntegerUtils.lt(globalMap.get("detailSize"), globalMap.get("totalTrxRecord"))){
		DebuggerUtils.addDebuggerFlag("checkTotalTransactionWithTotalDetail#ThrowException");
		// The message is a language key, returned as-is in the output message with isSuccess "N".
		throw new CommonException("lang.message.transaction.failed");
	    }
	    this.copyMapToVO(globalMap, outputVO);
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
	    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    this.copyVOToMap(inputVO, globalMap);
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#generateRefNo");
	    // The reference number is generated before any lookup, so one is taken even when a later
	    // step fails.
	    globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#GetGroupingBulkUpload");
	    globalMap.put("transactionMap", this.basePreparePendingTaskGetGroupingBulkUpload(globalMap));
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#getFromCollection");
	    Map transactionMap = (Map)globalMap.get("transactionMap");
	    if(transactionMap != null){
		globalMap.put("accountNo", StringUtils.initObject(transactionMap.get("accountNo")));
		globalMap.put("service", StringUtils.initObject(transactionMap.get("service")));
		globalMap.put("instructionMode", StringUtils.initObject(transactionMap.get("instructionMode")));
		globalMap.put("instructionDate", DateUtils.convertToLong(transactionMap.get("instructionDate")));
		// The source key totalTransactionRecord is stored under totalTrxRecord, the name
		// checkTotalTransactionWithTotalDetail compares against detailSize.
		globalMap.put("totalTrxRecord", IntegerUtils.initObject(transactionMap.get("totalTransactionRecord")));
		globalMap.put("amount", BigDecimalUtils.initObject(transactionMap.get("amount")));
		globalMap.put("amountCharge", BigDecimalUtils.initObject(transactionMap.get("amountCharge")));
		globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(transactionMap.get("totalDebitAmount")));
		globalMap.put("amountCurrency", StringUtils.initObject(transactionMap.get("amountCurrency")));
		globalMap.put("expiredDate", DateUtils.convertToLong(transactionMap.get("expiredDate")));
		globalMap.put("sessionTime", StringUtils.initObject(transactionMap.get("sessionTime")));
	    }
	    // This check runs whether or not transactionMap was found. When it was null, sessionTime
	    // can only come from the input VO or the validation map.
	    if(globalMap.get("sessionTime") == null){
		DebuggerUtils.addDebuggerFlag("preparePendingTask#ThrowErrorSelectSessionTime");
		throw new CommonException("lang.please.select.the.session.time");
	    }
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#Split");
	    // accountNo may hold several parts separated by "/". Only the first part, trimmed, becomes
	    // the source account. For example, "123 / Savings" gives "123".
	    globalMap.put("accountList", StringUtils.split(StringUtils.initObject(globalMap.get("accountNo")), "/"));
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#SetAccountNumber");
	    globalMap.put("sourceAccountNumber", ListUtils.getObject((List)globalMap.get("accountList"), 0));
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#TrimAccountNumber");
	    // The trim is needed because the split leaves the spaces around "/" in place.
	    globalMap.put("sourceAccountNumber", StringUtils.initObject(globalMap.get("sourceAccountNumber")).trim());
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#pccuaccountportfolioserviceGetAccountDetail");
	    // putAll merges every key of the result into globalMap, overwriting existing entries of
	    // the same name. accountDetail is expected to be among them.
	    globalMap.putAll(this.basePreparePendingTaskPccuaccountportfolioserviceGetAccountDetail(globalMap));
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#GetFromAccountDetail");
	    Map accountDetail = (Map)globalMap.get("accountDetail");
	    // When no accountDetail comes back, the source account alias, name, currency and debit
	    // flag stay unset rather than failing the call.
	    if(accountDetail != null){
		globalMap.put("sourceAccountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
		globalMap.put("sourceAccountName", StringUtils.initObject(accountDetail.get("accountName")));
		globalMap.put("sourceAccountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
		globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
	    }
	    this.copyMapToVO(globalMap, outputVO);
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
}
