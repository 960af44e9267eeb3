package com.evlabex.wms.PCCBeneficiaryListService.service;
import com.evlabex.wms.PCCBeneficiaryListService.dao.PCCBeneficiaryListServiceDao;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.RemoveResidentCountryInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.RemoveResidentCountryOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBenefeciaryListFromSingleTransferMenuInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBenefeciaryListFromSingleTransferMenuOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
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
 * Spring service whose helpers all read from and write to one shared globalMap. Sub-service
 * wrappers return only the fields they extract and throw CommonException when the callee reports
 * "N".
 */
@Service
public class PCCBeneficiaryListServiceServiceImpl extends BaseConfiguratorService implements PCCBeneficiaryListServiceService {
	
	@Autowired
	private PCCBeneficiaryListServiceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceServiceImpl.class);

@Override
@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class) 
public SaveBenefeciaryListFromSingleTransferMenuOutput saveBenefeciaryListFromSingleTransferMenu(SaveBenefeciaryListFromSingleTransferMenuInput inputVO,Map inputMap) {
		// Guarded by the debug level so toString runs only when debug is on, although the entry is
		// written at info level.
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}

		SaveBenefeciaryListFromSingleTransferMenuOutput outputVO=new SaveBenefeciaryListFromSingleTransferMenuOutput();
		// Validation works on inputMap. On failure nothing from inputVO is mapped and the method
		// returns before any save call.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Check if validation error
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}	
			return outputVO;
		}

		try {
	
		// map input variable from vo to map
		copyVOToMap(inputVO,globalMap);
		//--- ASG {> COMP_construct Map
		Map accountMap=(Map)globalMap.get("accountMap");
		// An accountMap already in globalMap is reused. Otherwise the new map is registered so
		// later reads of "accountMap" see the same object.
		if(accountMap==null){accountMap=new HashMap();globalMap.put("accountMap",accountMap);}
		// Input keys are renamed to account-record keys. For example, beneficiaryCurrencyCode goes
		// in as currency and domesticBankCode as domesticBank.
		accountMap.put("bankType",StringUtils.initObject(globalMap.get("bankType")));
		accountMap.put("currency",StringUtils.initObject(globalMap.get("beneficiaryCurrencyCode")));
		accountMap.put("accountName",StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		accountMap.put("accountNo",StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
		accountMap.put("residentCountry",StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		accountMap.put("beneficiaryBankDisplay",StringUtils.initObject(globalMap.get("beneficiaryBankName")));
		accountMap.put("type",StringUtils.initObject(globalMap.get("type")));
		accountMap.put("residentStatus",StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		accountMap.put("residentCity",StringUtils.initObject(globalMap.get("beneficiaryResidentCity")));
		accountMap.put("domesticBank",StringUtils.initObject(globalMap.get("domesticBankCode")));
		accountMap.put("domesticBankDisplay",StringUtils.initObject(globalMap.get("domesticBankName")));
		accountMap.put("organizationDirectory",StringUtils.initObject(globalMap.get("organizationDirectory")));
		accountMap.put("intermediaryBank",StringUtils.initObject(globalMap.get("intermediaryBank")));
		accountMap.put("internationalBank",StringUtils.initObject(globalMap.get("internationalBankCode")));
		accountMap.put("beneficiaryBankCountry",StringUtils.initObject(globalMap.get("beneficiaryBankCountry")));
		accountMap.put("internationalBankDisplay",StringUtils.initObject(globalMap.get("internationalBankName")));
		accountMap.put("beneficiaryType",StringUtils.initObject(globalMap.get("beneficiaryType")));
		//--- ASG COMP_construct Map }

		//--- ASG {> COMP_construct Arr
		List accountDetails=(List)globalMap.get("accountDetails");
		if(accountDetails==null){accountDetails=new ArrayList();globalMap.put("accountDetails",accountDetails);}
		// The same accountMap object is appended, not a copy. If globalMap already carried an
		// accountDetails list, that list grows by one entry per call.
		accountDetails.add(globalMap.get("accountMap"));
		//--- ASG COMP_construct Arr }

		//--- ASG {> COMP_construct Map
		Map detailJSON=(Map)globalMap.get("detailJSON");
		// Like accountMap, an existing detailJSON is filled in place, so keys not set below
		// survive from earlier content.
		if(detailJSON==null){detailJSON=new HashMap();globalMap.put("detailJSON",detailJSON);}
		detailJSON.put("tenant",StringUtils.initObject(globalMap.get("tenant")));
		detailJSON.put("userGroup",StringUtils.initObject(globalMap.get("userGroupId")));
		detailJSON.put("aliasName",StringUtils.initObject(globalMap.get("aliasName")));
		// corpId is written under both "corp" and "corpId".
		detailJSON.put("corp",StringUtils.initObject(globalMap.get("corpId")));
		detailJSON.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
		// The list is stored by reference, so detailJSON and globalMap share one accountDetails
		// list.
		detailJSON.put("accountDetails",(List)globalMap.get("accountDetails"));
		detailJSON.put("emailNotif",StringUtils.initObject(globalMap.get("emailNotif")));
		detailJSON.put("smsNotif",StringUtils.initObject(globalMap.get("smsNotif")));
		//--- ASG COMP_construct Map }

		//--- ASG {> COMP_construct Map
		Map parentJSON=(Map)globalMap.get("parentJSON");
		if(parentJSON==null){parentJSON=new HashMap();globalMap.put("parentJSON",parentJSON);}
		// Only createdBy is set on parentJSON here.
		parentJSON.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
		//--- ASG COMP_construct Map }

		//++++ Call Another Service
		//++++ ServiceName:PCCBeneficiaryListService
		//++++ METHOD:baseSaveBenefeciaryListFromSingleTransferMenuCallSaveBeneficiaryList

		globalMap.putAll(baseSaveBenefeciaryListFromSingleTransferMenuCallSaveBeneficiaryList(globalMap));
		// map output variable from map to vo
		copyMapToVO(globalMap,outputVO);
		
		// Only a missing or empty status is defaulted to "Y". A status already set by the save
		// chain and copied into the VO is kept as it is.
		if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}	

	}

	catch (Exception e) {

			// Every exception ends here and is returned as isSuccess "N" with the exception's
			// message, which may be null. This includes the CommonException thrown when a
			// sub-service answers "N".
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}	
		return outputVO;
	}
/**
 * Returns currentPage, pageSize and offsetPage as given back by initializePagination.
 */
private Map baseGetSearchBeneficiaryListPagehelperserviceInitializePagination(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method initialize
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
	mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	// Timing and ancestry entries are copied unchanged so the called service sees the caller's
	// values. A key missing from globalMap goes in as null.
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("pagehelperservice", "initializePagination", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	// Only the exact status "N" counts as failure. A null or any other status is treated as
	// success and its fields are copied.
	if(!"N".equals(status))
	{
		result.put("currentPage",mapOutput.get("currentPage"));
		result.put("pageSize",mapOutput.get("pageSize"));
		result.put("offsetPage",mapOutput.get("offsetPage"));
	}
	else
	{
		// The callee's message becomes the exception text. It is null if the callee sent none.
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}

	/**
	 * Plain DAO pass-through. The empty map created first is replaced by whatever the DAO returns.
	 */
	private Map baseGetSearchBeneficiaryListGetPCCUser(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCUser(globalMap);
		
		return result;
	}
/**
 * Goes through callService under this service's own name rather than calling a method of this
 * class.
 */
private Map baseGetSearchBeneficiaryListPCCBeneficiaryListServiceGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
	// The excluded menu code is fixed here, not taken from globalMap.
	mapInput.put("excludeMenuCode",StringUtils.initObject("MNU_BENEFICIARY_LIST"));
	mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("PCCBeneficiaryListService", "getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		result.put("userGroupList",mapOutput.get("userGroupList"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
	private Map baseGetSearchBeneficiaryListGetPCCUSERGROUP(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCUSERGROUP(globalMap);
		
		return result;
	}
	private List baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(globalMap);
		
		return result;
	}
private Map baseGetSearchBeneficiaryListCommonutilityAppendBothPercentStringAliasName(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method appendBothPercentString
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("string",StringUtils.initObject(globalMap.get("aliasName")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("commonutility", "appendBothPercentString", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		// The callee answers under "outputString". Storing it under "aliasName" means merging this
		// result into globalMap replaces the raw alias.
		result.put("aliasName",mapOutput.get("outputString"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
private Map baseGetSearchBeneficiaryListCommonutilityAppendBothPercentString(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method appendBothPercentString
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("string",StringUtils.initObject(globalMap.get("accountNo")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("commonutility", "appendBothPercentString", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		// As with aliasName, the callee's outputString is returned under "accountNo" and replaces
		// the raw account number when merged.
		result.put("accountNo",mapOutput.get("outputString"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
	private List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(globalMap);
		
		return result;
	}
	private Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(globalMap);
		
		return result;
	}
	private List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(globalMap);
		
		return result;
	}
	private Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(globalMap);
		
		return result;
	}
	private List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(globalMap);
		
		return result;
	}
	private Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(globalMap);
		
		return result;
	}
	private List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(globalMap);
		
		return result;
	}
	private Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(globalMap);
		
		return result;
	}
	private List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(globalMap);
		
		return result;
	}
	private Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(globalMap);
		
		return result;
	}
	private List baseGetSearchBeneficiaryListGetPCCBENEFICIARY(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEFICIARY(globalMap);
		
		return result;
	}
	private Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(globalMap);
		
		return result;
	}
private Map baseGetSearchBeneficiaryListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method calculateTotalPage
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	// totalPage is derived by the callee from totalRecord and pageSize, so both must already be in
	// globalMap.
	mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		result.put("totalPage",mapOutput.get("totalPage"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
private Map baseGetSearchBeneficiaryListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method convertToDataTable
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	// The search rows are passed under the callee's key tableData.
	mapInput.put("tableData",(List)globalMap.get("searchResult"));
	mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
	mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		result.put("returnMap",mapOutput.get("returnMap"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
	private Map baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(globalMap);
		
		return result;
	}
	private List baseDetailBeneficiaryListGetPCCBENEINHOUSE(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseDetailBeneficiaryListGetPCCBENEINHOUSE(globalMap);
		
		return result;
	}
	private List baseDetailBeneficiaryListGetPCCBENEDOMESTIC(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseDetailBeneficiaryListGetPCCBENEDOMESTIC(globalMap);
		
		return result;
	}
	private List baseDetailBeneficiaryListGetPCCINTERNATIONAL(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseDetailBeneficiaryListGetPCCINTERNATIONAL(globalMap);
		
		return result;
	}
/**
 * Calls removeResidentCountry on this class directly rather than through callService, passing
 * globalMap as its map argument. The input list comes from accountDetailsTmp and the returned list
 * goes back under accountDetails.
 */
private Map baseDetailBeneficiaryListCallRemoveResidentCountry(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call another service
	RemoveResidentCountryInput inputVO=new RemoveResidentCountryInput();
	RemoveResidentCountryOutput outputVO;
	inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	inputVO.setDataList((List)globalMap.get("accountDetailsTmp"));
	outputVO=(RemoveResidentCountryOutput)removeResidentCountry(inputVO,globalMap);
	//Check output
	String status=(String)outputVO.getIsSuccess();
	if(!"N".equals(status)){
		result.put("accountDetails",outputVO.getReturnList());
	}
	else{
		throw new CommonException((String)outputVO.getMessage());
	}
	return result;
}
	private Map baseSaveBeneficiaryListGetBENEPARENT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseSaveBeneficiaryListGetBENEPARENT(globalMap);
		
		return result;
	}
private Map baseSaveBeneficiaryListCallGetScopeUserGroup(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call another service
	GetScopeUserGroupInput inputVO=new GetScopeUserGroupInput();
	GetScopeUserGroupOutput outputVO;
	inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	// The userGroup entry of globalMap is passed as the user group id.
	inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroup")));
	outputVO=(GetScopeUserGroupOutput)getScopeUserGroup(inputVO,globalMap);
	//Check output
	String status=(String)outputVO.getIsSuccess();
	if(!"N".equals(status)){
		result.put("scope",outputVO.getScope());
	}
	else{
		throw new CommonException((String)outputVO.getMessage());
	}
	return result;
}
	private void baseSaveBeneficiaryListSaveBENEPARENT(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseSaveBeneficiaryListSaveBENEPARENT(globalMap);
		
			
	
			// This step marks the whole save as successful. A caller that later finds a non-empty
			// isSuccess keeps this status and this message instead of defaulting them.
			globalMap.put("isSuccess","Y");
			globalMap.put("message","Data has been saved.");
	}
	/**
	 * No status is set here. Among the save steps, only the parent save sets isSuccess and
	 * message.
	 */
	private void baseSaveBeneficiaryListSaveBENEINHOUSE(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseSaveBeneficiaryListSaveBENEINHOUSE(globalMap);
		
		return;
	}
	private void baseSaveBeneficiaryListSaveBENEDOMESTIC(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseSaveBeneficiaryListSaveBENEDOMESTIC(globalMap);
		
		return;
	}
	private void baseSaveBeneficiaryListSaveBENEINTERNATIONAL(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseSaveBeneficiaryListSaveBENEINTERNATIONAL(globalMap);
		
		return;
	}
	private Map baseUpdateBeneficiaryListGetBENEPARENT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseUpdateBeneficiaryListGetBENEPARENT(globalMap);
		
		return result;
	}
	private void baseUpdateBeneficiaryListDeleteBENEINHOUSE(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseUpdateBeneficiaryListDeleteBENEINHOUSE(globalMap);
		
		return;
	}
}
