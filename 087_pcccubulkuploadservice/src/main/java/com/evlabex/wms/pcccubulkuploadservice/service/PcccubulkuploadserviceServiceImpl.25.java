package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Helper methods that wrap calls to other services and the data access layer for
 * bulk upload processing, validation and beneficiary list handling.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
	
	@Autowired
	private PcccubulkuploadserviceDao appDao;

	private  Map baseValidateTransactionValidateMakerLimit1(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		mapInput.put("tenantCode",  StringUtils.initObject( globalMap.get("tenantCode") ));
		mapInput.put("userId",  StringUtils.initObject( globalMap.get("userId") ));
		// The keys differ between globalMap and the callee: channelTenantId is sent as
		// channelTenantUser, and localCurrency, trxCurrency and exchangeRate are renamed the same
		// way. Renaming one side without the other silently sends null.
		mapInput.put("channelTenantUser",  StringUtils.initObject( globalMap.get("channelTenantId") ));
		mapInput.put("localCurrencyCode",  StringUtils.initObject( globalMap.get("localCurrency") ));
		mapInput.put("trxCurrencyCode",  StringUtils.initObject( globalMap.get("trxCurrency") ));
		// The attribute map is cast but not copied or converted. A value that is not a Map throws
		// ClassCastException, while null is passed on unchanged.
		mapInput.put("configPropertiesMap",  ((Map) globalMap.get("attributeMap")) );
		mapInput.put("rateType",  StringUtils.initObject( globalMap.get("exchangeRate") ));
		mapInput.put("exchangeRateMap",  ((Map) globalMap.get("exchangeRateMap")) );
		mapInput.put("trxAmount",  BigDecimalUtils.initObject( globalMap.get("trxAmount") ));
		mapInput.put("sourceAccountCurrencyCode",  StringUtils.initObject( globalMap.get("sourceAccountCurrency") ));
		// This second put replaces the converted value from the first "structure" put, so the
		// callee receives the raw object from globalMap. The same override happens in every call
		// wrapper in this class.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments. Anything the callee writes into one argument
		// is visible through the other.
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateMakerLimit",new Object[]{mapInput, mapInput});
		// The status is cast to String, so a non-String isSuccess in the output throws
		// ClassCastException before the check below runs.
		String status = (String) mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure. A missing or null isSuccess, "Y" or any other value
		// takes the success path.
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// On success the callee's isSuccess and message overwrite those in globalMap, so after
			// a sequence of steps globalMap holds only the status of the last step that wrote one.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			// Failure ends the step with the callee's message. globalMap keeps whatever isSuccess
			// and message it held before this call.
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
	/**
	 * Unlike most DAO wrappers here, this one leaves isSuccess and message untouched, so globalMap
	 * keeps the status of the previous step. The same holds for the paging query below and the
	 * session-time grouping query.
	 */
	private  List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(Map globalMap) throws Exception{
		List result = new ArrayList();
		// The list returned is the DAO's own list; the empty ArrayList created above is replaced.
		result = appDao.baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(globalMap);
		return result;
	};
	private  List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(globalMap);
		return result;
	};
	private  Map baseConstructFileDownloadGetHeaderData(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseConstructFileDownloadGetHeaderData(globalMap);
		// These flags are written only after the DAO call returns. If the DAO throws, the
		// exception propagates and globalMap keeps its earlier status.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	private  List baseConstructFileDownloadGetListBucketDetail(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseConstructFileDownloadGetListBucketDetail(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	private  Map baseReleaseBulkUploadCallPrepareParameter(Map globalMap) throws Exception{
		Map result = new HashMap();
		PrepareParameterInput inputVO = new PrepareParameterInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure") ));
		inputVO.setDetailJSON( (Map) globalMap.get("detailJSON"));
		inputVO.setParentJSON( (Map) globalMap.get("parentJSON"));
		
		PrepareParameterOutput outputVO = prepareParameter(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// The output fields are copied into the result only when the status is not "N". The status
		// and message go to globalMap rather than the result.
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			result.put("serviceName", outputVO.getServiceName());
			result.put("detailId", outputVO.getDetailId());
			result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
			result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
			result.put("fileType", outputVO.getFileType());
			result.put("fileName", outputVO.getFileName());
			result.put("fileDescription", outputVO.getFileDescription());
			result.put("trxType", outputVO.getTrxType());
			result.put("accountAlias", outputVO.getAccountAlias());
			result.put("totalTrxRecord", outputVO.getTotalTrxRecord());
			result.put("amount", outputVO.getAmount());
			result.put("amountEquivalent", outputVO.getAmountEquivalent());
			result.put("amountCharge", outputVO.getAmountCharge());
			result.put("totalDebitAmount", outputVO.getTotalDebitAmount());
			result.put("instructionMode", outputVO.getInstructionMode());
			result.put("instructionDate", outputVO.getInstructionDate());
			result.put("sessionTime", outputVO.getSessionTime());
			result.put("expiredDate", outputVO.getExpiredDate());
			result.put("sourceAccountNumber", outputVO.getSourceAccountNumber());
			result.put("sourceAccountName", outputVO.getSourceAccountName());
			result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
			result.put("service", outputVO.getService());
			result.put("fileUploadId", outputVO.getFileUploadId());
			result.put("menuCode", outputVO.getMenuCode());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("corpId", outputVO.getCorpId());
			result.put("channel", outputVO.getChannel());
			result.put("tenant", outputVO.getTenant());
			result.put("channelTenantId", outputVO.getChannelTenantId());
			result.put("currentDate", outputVO.getCurrentDate());
			result.put("corpName", outputVO.getCorpName());
			result.put("userName", outputVO.getUserName());
			result.put("menuName", outputVO.getMenuName());
			result.put("channelTenantList", outputVO.getChannelTenantList());
			result.put("transactionType", outputVO.getTransactionType());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("accountGroupId", outputVO.getAccountGroupId());
			result.put("userGroupChTenantId", outputVO.getUserGroupChTenantId());
			result.put("amountCurrency", outputVO.getAmountCurrency());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			// Same failure rule as the service wrappers: "N" throws with the output's message and
			// no fields are returned.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	};
	private  Map baseReleaseBulkUploadCallGenerateInstructionDate(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		mapInput.put("instructionMode",  StringUtils.initObject( globalMap.get("instructionMode") ));
		// Date inputs are converted to long values by DateUtils before the call. The source keys
		// use suffixes such as Value and the ins prefix that the callee's key names lack.
		mapInput.put("instructionDate",  DateUtils.convertToLong( globalMap.get("instructionDate") ));
		mapInput.put("instructionAt",  StringUtils.initObject( globalMap.get("instructionAtValue") ));
		mapInput.put("recurringStartDate",  DateUtils.convertToLong( globalMap.get("insRecurringStartDate") ));
		mapInput.put("recurringType",  StringUtils.initObject( globalMap.get("insRecurringTypeValue") ));
		mapInput.put("interval",  IntegerUtils.initObject( globalMap.get("insRecurringIntervalValue") ));
		mapInput.put("recurringEndDate",  DateUtils.convertToLong( globalMap.get("insRecurringEndDate") ));
		mapInput.put("serviceCode",  StringUtils.initObject( globalMap.get("service") ));
		mapInput.put("trxCurrency",  StringUtils.initObject( globalMap.get("trxCurrency") ));
		mapInput.put("nonWorkingDayInstruction",  StringUtils.initObject( globalMap.get("insNonWorkingDayValue") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccinstructionmodeservice","generateInstructionDate",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// Only structure and resultDate are taken from the output; any other fields the callee
			// returns are dropped.
			result.put("resultDate", mapOutput.get("resultDate"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
	private  void baseReleaseBulkUploadSaveMasterBulkUpload(Map globalMap) throws Exception{
		appDao.baseReleaseBulkUploadSaveMasterBulkUpload(globalMap);
		globalMap.put("isSuccess", "Y");
		// The save always reports the fixed message "Data has been saved." once the DAO call
		// returns without an exception.
		globalMap.put("message", "Data has been saved.");
	};
	private  Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		// The callee's corpUserGroupChTenantId is filled from userGroupChTenantId, which the
		// prepare-parameter step returns.
		mapInput.put("corpUserGroupChTenantId",  StringUtils.initObject( globalMap.get("userGroupChTenantId") ));
		mapInput.put("serviceCode",  StringUtils.initObject( globalMap.get("serviceCode") ));
		mapInput.put("menuCode",  StringUtils.initObject( globalMap.get("menuCode") ));
		// These three flags are fixed literals converted by BooleanUtils, so every release
		// validation checks product and currency holidays with the throw-exception flag off.
		// Callers cannot change them through globalMap.
		mapInput.put("holidayThrowExceptionFlag",  BooleanUtils.initObject( "false" ));
		mapInput.put("checkProductHolidayFlag",  BooleanUtils.initObject( "true" ));
		mapInput.put("checkCurrencyHolidayFlag",  BooleanUtils.initObject( "true" ));
		mapInput.put("trxCurrencyCode",  StringUtils.initObject( globalMap.get("trxCurrency") ));
		mapInput.put("instructionDate",  DateUtils.convertToLong( globalMap.get("instructionDate") ));
		mapInput.put("tenantCode",  StringUtils.initObject( globalMap.get("tenantCode") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateServiceHourData",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
	private  Map baseValidateReleaseCallValidateAliasName(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		mapInput.put("aliasName",  StringUtils.initObject( globalMap.get("aliasName") ));
		mapInput.put("corpId",  StringUtils.initObject( globalMap.get("corpId") ));
		// The bank type is always this literal. Alias names are therefore validated only against
		// that bank type here.
		mapInput.put("bankType",  StringUtils.initObject( "lang.inhouse.bank" ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCBeneficiaryListService","validateAliasNameAndBankType",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
	private  Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		mapInput.put("tenantCode",  StringUtils.initObject( globalMap.get("tenantCode") ));
		mapInput.put("menuCode",  StringUtils.initObject( globalMap.get("menuCode") ));
		mapInput.put("accountGroup",  StringUtils.initObject( globalMap.get("accountGroupId") ));
		// The account number comes from sourceAccountNo and the group from accountGroupId. These
		// are different keys from the sourceAccountNumber and accountGroupId names in the
		// prepare-parameter result.
		mapInput.put("accountNo",  StringUtils.initObject( globalMap.get("sourceAccountNo") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateDebitAccount",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
	private  Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseValidationBeneficiaryListGetScopeFromUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	private  List baseValidationBeneficiaryListGetUGAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetUGAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	private  List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetBenefDomesticByUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	private  List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	private  List baseValidationBeneficiaryListGetCorpAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetCorpAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	private  List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	private  List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	};
	/**
	 * This query does not set isSuccess or message, unlike the two bucket-detail updates that
	 * follow it.
	 */
	private  List baseUpdateSessionTimeGetGroupingBulkUpload(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseUpdateSessionTimeGetGroupingBulkUpload(globalMap);
		return result;
	};
	private  void baseUpdateSessionTimeUpdateBucketDetail(Map globalMap) throws Exception{
		appDao.baseUpdateSessionTimeUpdateBucketDetail(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	};
	/**
	 * This is a second update variant with the same success message; which columns each updates is
	 * decided in the DAO.
	 */
	private  void baseUpdateSessionTimeUpdateBucketDetail1(Map globalMap) throws Exception{
		appDao.baseUpdateSessionTimeUpdateBucketDetail1(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	};
	private  Map baseGetDetailTransactionPendingTaskDetailserviceGetDetailListByDetailId(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		// The detail type is fixed to "CU" for every lookup made through this wrapper.
		mapInput.put("type",  StringUtils.initObject( "CU" ));
		mapInput.put("detailId",  StringUtils.initObject( globalMap.get("detailId") ));
		mapInput.put("pageSize",  IntegerUtils.initObject( globalMap.get("pageSize") ));
		mapInput.put("currentPage",  IntegerUtils.initObject( globalMap.get("currentPage") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("detailservice","getDetailListByDetailId",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			// The list is returned under detailJSONList, the same key the data-table conversion
			// reads from globalMap.
			result.put("detailJSONList", mapOutput.get("detailJSONList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
	private  Map baseGetDetailTransactionPendingTaskPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		// totalRecord and pageSize are converted by IntegerUtils before the call. The page count
		// is computed by pagehelperservice, not here.
		mapInput.put("totalRecord",  IntegerUtils.initObject( globalMap.get("totalRecord") ));
		mapInput.put("pageSize",  IntegerUtils.initObject( globalMap.get("pageSize") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("totalPage", mapOutput.get("totalPage"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
	private  Map baseGetDetailTransactionPendingTaskPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		// This step expects globalMap to hold detailJSONList from the detail lookup and totalPage
		// from the page calculation. A missing list is passed as null, and a non-List value throws
		// ClassCastException.
		mapInput.put("tableData",  ((List) globalMap.get("detailJSONList")) );
		mapInput.put("totalRecord",  IntegerUtils.initObject( globalMap.get("totalRecord") ));
		mapInput.put("pageSize",  IntegerUtils.initObject( globalMap.get("pageSize") ));
		mapInput.put("totalPage",  IntegerUtils.initObject( globalMap.get("totalPage") ));
		mapInput.put("currentPage",  IntegerUtils.initObject( globalMap.get("currentPage") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// The callee's returnMap is exposed to callers under the key transactionMap.
			result.put("transactionMap", mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
}
