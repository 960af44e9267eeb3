package com.evlabex.wms.pcccubulkuploadservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Each step method reads its inputs from the shared globalMap and reports through it. Per-row
 * values sit under a nested map (transactionMap_loop or totalRecordMap_loop), which must be
 * present and be a Map.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService{
	
	@Autowired
	private PcccubulkuploadserviceDao appDao;
	
/**
 * Builds the validate request from the caller-level fields plus the current row in
 * transactionMap_loop. Every exception, including a missing or non-Map row, is caught below. So
 * callers must read isSuccessValidateTrx and messageValidateTrx instead of expecting a throw. On
 * failure the returned map is empty.
 */
private Map baseProcessFileAfterUploadCallValidateTransaction5(Map globalMap) throws Exception{
	Map result = new HashMap();
try {
	ValidateTransactionInput inputVO = new ValidateTransactionInput();
	// Set object value to inputVO
	inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
	inputVO.setServiceCode(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("service")));
	inputVO.setMenuCode("MNU_BULK_UPLOAD");
	inputVO.setTrxCurrency(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("amountCurrency")));
	inputVO.setInstructionDate(DateUtils.convertToLong(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("instructionDate")));
	inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
	inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
	inputVO.setSourceAccountNo(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("accountNo")));
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
	inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
	inputVO.setTrxAmount(BigDecimalUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("amount")));
	inputVO.setSourceAccountCurrency(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("accountCurrency")));
	inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setExchangeRate(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("rateType")));
	// Call service detail operation
	ValidateTransactionOutput outputVO = validateTransaction(inputVO, globalMap);
	// Set object value from outputVO
	String status = outputVO.getIsSuccess();
	// Only an explicit "N" counts as failure; a null or any other status falls through as success.
	// The throw is caught by this method's own catch, which turns it into the N flag and message.
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException(outputVO.getMessage());
	}
	result.put("structure", outputVO.getStructure());
	result.put("localCurrency", outputVO.getLocalCurrency());
	result.put("attributeMap", outputVO.getAttributeMap());
	result.put("exchangeRateMap", outputVO.getExchangeRateMap());
	result.put("trxUsage", outputVO.getTrxUsage());
	// The flags are written only after every result entry is filled, so a Y here means the
	// returned map is complete.
	globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
	globalMap.put("messageValidateTrx", outputVO.getMessage());
}catch(Exception e){
	globalMap.put("isSuccessValidateTrx", "N");
	globalMap.put("messageValidateTrx", e.getMessage());
}		
	return result;
}
/**
 * Calls the remote PackageDataService for the row's charges and reports through
 * isSuccessPackageData and messagePackageData. Like the validate step, it never throws from its
 * body; failures leave an empty result map.
 */
private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode5(Map globalMap) throws Exception{
	Map result = new HashMap();
try {
	// Get service bean PackageDataService
	MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
	// Call input to service
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("beneficiaryAccountCurrencyCode", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("beneficiaryAccountCurrency"));
	mapInput.put("serviceCode", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("service"));
	// The menu code here comes from globalMap "menu", not from the fixed code the validate step
	// sends, so the two calls can carry different menus.
	mapInput.put("menuCode", globalMap.get("menu"));
	mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
	mapInput.put("corporateId", globalMap.get("corpId"));
	mapInput.put("tenantCode", globalMap.get("tenantCode"));
	mapInput.put("trxAmount", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("amount"));
	mapInput.put("configPropertiesMap", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("attributeMap"));
	mapInput.put("rateType", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("rateType"));
	mapInput.put("exchangeRateMap", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("exchangeRateMap"));
	mapInput.put("sourceAccountCurrencyCode", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("accountCurrency"));
	mapInput.put("isDebit", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("isDebit"));
	mapInput.put("trxCurrencyCode", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("amountCurrency"));
	mapInput.put("currentTransactionUsageCount", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("trxUsage"));
	// Call service operation
	ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
	param.setRequestBody(mapInput);
	// Set header input
	Map headerInput = new HashMap<>();
	// String.valueOf turns a missing entry into the text "null", so these headers are always
	// present even when globalMap lacks the key.
	headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	param.setRequestHeaderMapping(checksum(headerInput));
	// Send object 
	ResponseEntity<Map> response = callService(metaTopic, param);
	// A null body makes the next line throw, which the catch records as N with a null message.
	Map mapOutput = response.getBody();
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("structure", mapOutput.get("structure"));
		result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
		// The remote key chargeReturnList is returned as chargeList, the key the calculate step
		// later reads from the row map.
		result.put("chargeList", mapOutput.get("chargeReturnList"));
		globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
		globalMap.put("messagePackageData", mapOutput.get("message"));
	}
}catch(Exception e){
	globalMap.put("isSuccessPackageData", "N");
	globalMap.put("messagePackageData", e.getMessage());
}	
	return result;
}
/**
 * Sums the row's charges and reports through the shared isSuccess and message keys. Later steps
 * that write the same keys replace this outcome, so it must be read before the next step runs.
 * Exceptions are caught and recorded, never thrown.
 */
private Map baseProcessFileAfterUploadCallCalculateCharges2(Map globalMap) throws Exception{
	Map result = new HashMap();
try {
	CalculateChargesInput inputVO = new CalculateChargesInput();
	// Set object value to inputVO
	inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	inputVO.setChargeList((List)
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("chargeList"));
	inputVO.setFullAmountCharge(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("fullAmountCharge")));
	inputVO.setService(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("service")));
	// Call service detail operation
	CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
	// Set object value from outputVO
	String status = outputVO.getIsSuccess();
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException(outputVO.getMessage());
	}
	result.put("structure", outputVO.getStructure());
	// The remote total is exposed under the name amountChargeHost.
	result.put("amountChargeHost", outputVO.getTotalCharge());
	globalMap.put("isSuccess", outputVO.getIsSuccess());
	globalMap.put("message", outputVO.getMessage());
}catch (Exception e){
	globalMap.put("isSuccess", "N");
	globalMap.put("message", e.getMessage());
}
	return result;
}
/**
 * Unlike the transaction steps, this one has no catch. A failure status or a bad row map reaches
 * the caller as an exception, and globalMap flags are left untouched.
 */
private Map baseProcessFileAfterUploadPccinstructionmodeserviceGetSessionDropList(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("instructionMode", StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("instructionMode")));
	mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
	mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
	mapInput.put("serviceCode", StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("service")));
	// A map keeps only the last put per key, so the raw structure object replaces the converted
	// one set earlier. The same applies in the other remote-call methods below.
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pccinstructionmodeservice","getSessionDropList",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("sessionList", mapOutput.get("sessionList"));
	}
	return result;
}
/**
 * The flags are set only after the DAO call returns. If the update throws, isSuccess and message
 * keep whatever an earlier step left.
 */
private void baseProcessFileAfterUploadUpdateDataBucketDetail(Map globalMap) throws Exception{		
	appDao.baseProcessFileAfterUploadUpdateDataBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "Data has been saved.");
}
private void baseUpdateBucketStatusUpdateBucketMaster(Map globalMap) throws Exception{		
	appDao.baseUpdateBucketStatusUpdateBucketMaster(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "Data has been saved.");
}
/**
 * The new HashMap is replaced by the DAO result, so the caller gets exactly what the DAO returns,
 * null included. The same holds for every DAO wrapper below.
 */
private Map baseGetDetailBucketGetBUCKET(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetDetailBucketGetBUCKET(globalMap);
	return result;
}
/**
 * Besides the DAO lookup, it resets isSuccess to Y and message to empty, clearing any earlier
 * step's outcome.
 */
private Map baseGetDetailBucketGetDetailBucketMaster(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetDetailBucketGetDetailBucketMaster(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private List baseGetDetailBucketGetListBucketDetail(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetDetailBucketGetListBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private List baseGetDetailBucketGetAllListBucketDetail(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetDetailBucketGetAllListBucketDetail(globalMap);
	return result;
}
private List baseGetDetailBucketGetGroupingCurrencyAmount(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetDetailBucketGetGroupingCurrencyAmount(globalMap);
	return result;
}
/**
 * Page count is computed remotely from totalRecord and pageSize. On an "N" status the call throws,
 * and totalPage is not put into the result.
 */
private Map baseGetDetailBucketPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("totalPage", mapOutput.get("totalPage"));
	}
	return result;
}
/**
 * Wraps the page rows in bucketDetailListNew with the paging numbers. The cast fails if that entry
 * is not a List. On success the remote returnMap is returned as bucketDetailMap, and the remote
 * status and message overwrite isSuccess and message.
 */
private Map baseGetDetailBucketPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("tableData", (List) globalMap.get("bucketDetailListNew"));
	mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
	mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("structure", mapOutput.get("structure"));
		result.put("bucketDetailMap", mapOutput.get("returnMap"));
		// Set variable output
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	}
	return result;
}
/**
 * Same as the bucket-detail reads above, but selected by file upload id. Only the list read below
 * touches the status flags.
 */
private Map baseGetListBucketDetailByFileUploadIdGetBUCKET(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetListBucketDetailByFileUploadIdGetBUCKET(globalMap);
	return result;
}
private List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetListBucketDetailByFileUploadIdGetListBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(globalMap);
	return result;
}
/**
 * Same paging call and failure rule as in the detail-bucket flow.
 */
private Map baseGetListBucketDetailByFileUploadIdPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("totalPage", mapOutput.get("totalPage"));
	}
	return result;
}
/**
 * Same data-table call as in the detail-bucket flow; the global isSuccess and message take the
 * remote outcome.
 */
private Map baseGetListBucketDetailByFileUploadIdPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("tableData", (List) globalMap.get("bucketDetailListNew"));
	mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
	mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("structure", mapOutput.get("structure"));
		result.put("bucketDetailMap", mapOutput.get("returnMap"));
		// Set variable output
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	}
	return result;
}
private Map baseGetDetailBucketDetailGetBucketMaster(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetDetailBucketDetailGetBucketMaster(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private Map baseGetDetailBucketDetailGetBucketDetail(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetDetailBucketDetailGetBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private Map baseRepairBucketDetailGetBucketDetail(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseRepairBucketDetailGetBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
/**
 * Returns the DAO grouping as is. The confirm step then looks up each group's source account
 * through totalRecordMap_loop.
 */
private List basePrepareConfirmGetAllGroupingBulkUpload(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.basePrepareConfirmGetAllGroupingBulkUpload(globalMap);
	return result;
}
/**
 * Reads the source account from totalRecordMap_loop, not transactionMap_loop. It reads the
 * corporate id from "corporateId", where the transaction steps use "corpId", so the caller must
 * fill that key separately.
 */
private Map basePrepareConfirmPccuaccountportfolioserviceGetAccountDetail(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
	mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
	mapInput.put("accountNo", StringUtils.initObject(
			((Map)globalMap
				.get("totalRecordMap_loop"))
				.get("sourceAccountNo")));
	// The date format is fixed here rather than taken from globalMap, so every account detail in
	// this step uses one pattern.
	mapInput.put("dateFormat", StringUtils.initObject("dd-MMM-yyyy HH:mm:ss"));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pccuaccountportfolioservice","getAccountDetail",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("accountDetail", mapOutput.get("accountDetail"));
	}
	return result;
}
}
