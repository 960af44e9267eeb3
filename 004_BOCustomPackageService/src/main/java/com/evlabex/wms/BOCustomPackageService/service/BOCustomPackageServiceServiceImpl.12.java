package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.dao.BOCustomPackageServiceDao;
import com.evlabex.wms.BOCustomPackageService.vo.DownloadListingCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.DownloadListingCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveInquiryDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveInquiryDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Back-office service for custom packages. Each public operation validates inputMap, copies the
 * input VO into a shared globalMap, runs steps that read and write keys of that map, then copies
 * the map back into the output VO.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {

	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);
	
	@Autowired
	private BOCustomPackageServiceDao appDao;

	/**
	 * Listing only, so it joins a caller's transaction if there is one and otherwise runs without
	 * one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DownloadListingCustomPackageOutput downloadListingCustomPackage(DownloadListingCustomPackageInput inputVO,
			Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DownloadListingCustomPackageOutput outputVO = new DownloadListingCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns at once with the validator's message, before the input VO is
		// copied or any query runs.
		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

            // A single channelCode takes precedence: it is appended to channelList and
            // channelTenantList is ignored.
            if (globalMap.get("channelCode") != null) {
		List channelList = (List) globalMap.get("channelList");
		if (channelList == null) {
			channelList = new ArrayList();
			globalMap.put("channelList",channelList);
		}
		channelList.add(globalMap.get("channelCode"));
            }
            else {
            		// Without a channelCode, channelList collects each distinct channelCode from
            		// channelTenantList, in first-seen order. Example: codes A, B, A give [A, B].
            		List channelTenantList = (List) globalMap.get("channelTenantList");
            		if (channelTenantList != null && channelTenantList.size() > 0) {
					for(int i = 0; i < channelTenantList.size(); i++){
						Map channelTenantMap = (Map) channelTenantList.get(i);
                	// The entry's own "channelList" is overwritten with the shared list, so the
                	// contains check below tests against codes already collected, not the entry's
                	// original list.
                	globalMap.put("channelTenantMap_loop", channelTenantMap);
                												((Map) globalMap.get("channelTenantMap_loop")).put("channelList", (List) globalMap.get("channelList"));
                						{List if_obj_1_channelList_loop = (List) channelTenantMap.get("channelList");
                // Null only while the shared list does not yet exist; it is created here, and the
                // list being empty means no duplicate check is needed.
                if(if_obj_1_channelList_loop == null){
		List channelList = (List) globalMap.get("channelList");
		if (channelList == null) {
			channelList = new ArrayList();
			globalMap.put("channelList",channelList);
		}
		channelList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"));
                }
                else{
                if(!if_obj_1_channelList_loop.contains(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))){
		List channelList = (List) globalMap.get("channelList");
		if (channelList == null) {
			channelList = new ArrayList();
			globalMap.put("channelList",channelList);
		}
		channelList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"));
                }
                }
            } 

}
                						// Loop scratch key, removed so it is not copied into the
                						// output VO.
                						globalMap.remove("channelTenantMap_loop");
            } 
}

            // Absent filters are sent to the package query as "%" instead of null.
            if (globalMap.get("corporateId") == null) {
		globalMap.put("corporateId",StringUtils.initObject("%"));
            }

            if (globalMap.get("packageCode") == null) {
		globalMap.put("packageCode",StringUtils.initObject("%"));
            }

			//Package List
			
            globalMap.put("packageListQuery",baseDownloadListingCustomPackageGetCustomPackage(globalMap));

            // A null or empty result skips the row decoration below.
            List packageList = (List) globalMap.get("packageListQuery");

            if (packageList != null) {
		if(packageList.size() > 0){

		for(int j = 0; j < packageList.size(); j++){
			Map packageMap = (Map) packageList.get(j);
                	// Rows are changed in place, so packageListQuery carries the added fields.
                	// Each gets the three headers and "code - display" names. Example: channelCode
                	// "C1" with channelNameDisplay "Main" gives "C1 - Main".
                	globalMap.put("packageListMap_loop", packageMap);
                						((Map) globalMap.get("packageListMap_loop")).put("channelHeader", StringUtils.initObject(globalMap.get("channelHeader")));
                						((Map) globalMap.get("packageListMap_loop")).put("customerHeader", StringUtils.initObject(globalMap.get("customerHeader")));
                						((Map) globalMap.get("packageListMap_loop")).put("packageHeader", StringUtils.initObject(globalMap.get("packageHeader")));
                						((Map) globalMap.get("packageListMap_loop")).put("channelName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("channelCode")).concat(" - "));
                						((Map) globalMap.get("packageListMap_loop")).put("channelName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("channelName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("channelNameDisplay"))));
                						((Map) globalMap.get("packageListMap_loop")).put("corporateName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("corporateId")).concat(" - "));
                						((Map) globalMap.get("packageListMap_loop")).put("corporateName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("corporateName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("corporateNameDisplay"))));
                						((Map) globalMap.get("packageListMap_loop")).put("packageName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("packageCode")).concat(" - "));
                						((Map) globalMap.get("packageListMap_loop")).put("packageName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("packageName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("packageNameDisplay"))));
                						}
                						globalMap.remove("packageListMap_loop");
            } 
}

			
			copyMapToVO(globalMap, outputVO);
			
			// A step may already have set isSuccess; only when none did is the result marked "Y",
			// with whatever message the map holds.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			
			
		}catch(Exception e){
			// Any failure becomes isSuccess "N" with the exception message, so callers must check
			// the flag rather than expect an exception.
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * REQUIRED, so the row saves below share one transaction with the caller or with a new one.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveInquiryDataOutput saveInquiryData(SaveInquiryDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SaveInquiryDataOutput outputVO = new SaveInquiryDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

						// putAll overwrites globalMap keys of the same name with the lookup's
						// values.
						globalMap.putAll(baseSaveInquiryDataBOGeneralPackageServiceGetInquiryTypeServiceMenuData(globalMap));
				
			List serviceMenuList = (List) globalMap.get("serviceMenuChnTntIdMapList");

            if (serviceMenuList != null) {
		if (serviceMenuList.size() > 0) {
		for(int i = 0; i < serviceMenuList.size(); i++){
			Map serviceMenu = (Map) serviceMenuList.get(i);
                	// The save step sees the current row only through this key, so it must be set
                	// before baseSaveInquiryDataSaveBO is called.
                	globalMap.put("serviceMenuChnTntIdMap_loop", serviceMenu);
                						{Map if_obj_1_pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
                // Each row's pckgTntId is looked up by its tenantCode. When pckgTntIdMap is
                // absent, rows keep whatever pckgTntId they had.
                if(if_obj_1_pckgTntIdMap != null){
		((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).put("pckgTntId", StringUtils.initObject(((Map) if_obj_1_pckgTntIdMap).get(((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).get("tenantCode"))));
                }
                }
                						((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).put("uuid", WMSUtils.generateUUID());
                						baseSaveInquiryDataSaveBO(globalMap);
				}
		globalMap.remove("serviceMenuChnTntIdMap_loop");
            } 
}

			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			
			
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	

	/**
	 * Each save step below follows the same pattern: one DAO call, then isSuccess "Y" and a saved
	 * message. If the DAO throws, the flags are left unchanged and the exception propagates.
	 */
	private void baseSaveMenuAndServiceSaveFirstParent(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveFirstParent(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveMenuAndServiceSaveParent(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveParent(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveMenuAndServiceSaveCustomPackageMenu(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveCustomPackageMenu(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveMenuAndServiceSaveCustomPackageService(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveCustomPackageService(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveMenuAndServiceSaveCustomPackageServiceSchedule(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveCustomPackageServiceSchedule(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSavePackageLimitDataSaveCustomPackageLimit(Map globalMap) throws Exception {

		appDao.baseSavePackageLimitDataSaveCustomPackageLimit(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveServiceHourSaveCustomPackageServiceHour(Map globalMap) throws Exception {

		appDao.baseSaveServiceHourSaveCustomPackageServiceHour(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveChargeDataSaveCustomPackageChargeFin(Map globalMap) throws Exception {

		appDao.baseSaveChargeDataSaveCustomPackageChargeFin(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveChargeDataSaveCustomPackageNonFin(Map globalMap) throws Exception {

		appDao.baseSaveChargeDataSaveCustomPackageNonFin(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveChargeDataSaveCustomPackageScheduleCharge(Map globalMap) throws Exception {

		appDao.baseSaveChargeDataSaveCustomPackageScheduleCharge(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private Map baseGetCorporatePackageByChannelGetPCC(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetCorporatePackageByChannelGetPCC(globalMap);

	return result;
	}
	

	private void baseExecuteWFAddUpdateIsSpecial(Map globalMap) throws Exception {

		appDao.baseExecuteWFAddUpdateIsSpecial(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseExecuteWFAddSaveCustomPackage(Map globalMap) throws Exception {

		appDao.baseExecuteWFAddSaveCustomPackage(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseExecuteWFAddSaveCustomPackageTnt(Map globalMap) throws Exception {

		appDao.baseExecuteWFAddSaveCustomPackageTnt(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private Map baseExecuteWFAddCallSaveMenuAndService(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageList((List) globalMap.get("packageList"));
		inputVO.setPckgTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		SaveMenuAndServiceOutput outputVO = saveMenuAndService(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			// Turns an "N" result back into an exception so the calling workflow stops and its
			// catch reports the message.
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	private Map baseExecuteWFAddCallSavePackageLimitData(Map globalMap) throws Exception {

		Map result = new HashMap();
		SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageLimitList((List) globalMap.get("packageLimitList"));
		inputVO.setPckgTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		SavePackageLimitDataOutput outputVO = savePackageLimitData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Unlike the sibling wrappers, success leaves globalMap's isSuccess and message untouched
		// and returns an empty map.
		if(!"N".equals(status)){

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	private Map baseExecuteWFAddCallSaveServiceHour(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveServiceHourInput inputVO = new SaveServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceHourList((List) globalMap.get("serviceHourList"));
		inputVO.setPckgTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		SaveServiceHourOutput outputVO = saveServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	private Map baseExecuteWFAddCallSaveChargeData(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveChargeDataInput inputVO = new SaveChargeDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargePackageList((List) globalMap.get("chargePackageList"));
		inputVO.setPckgTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		SaveChargeDataOutput outputVO = saveChargeData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	private Map baseExecuteWFAddCallSaveInquiryData(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The package tenant-id map is passed as the inquiry input's PckgChnTntIdMap.
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		SaveInquiryDataOutput outputVO = saveInquiryData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	private Map baseExecuteWFAddCallSaveOtherTenantData(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveOtherTenantDataInput inputVO = new SaveOtherTenantDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		// The generated package id (uuidPackage) becomes customPackageId, and tenantIdList becomes
		// addedTenantList.
		inputVO.setCustomPackageId(StringUtils.initObject(globalMap.get("uuidPackage")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("packageCode")));
		inputVO.setAddedTenantList((List) globalMap.get("tenantIdList"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		SaveOtherTenantDataOutput outputVO = saveOtherTenantData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	private List baseSearchCustomPackageGetCustomPackage(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseSearchCustomPackageGetCustomPackage(globalMap);

	return result;
	}
	

	private Map baseSearchCustomPackageGetCount(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseSearchCustomPackageGetCount(globalMap);

	return result;
	}
	

	private Map baseSearchCustomPackagePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
// Overwrites the structure set above with the raw value, so the initObject result is not what is
// sent.
mapInput.put("structure", globalMap.get("structure"));
// Timing and ancestry keys are forwarded so the called service shares this request's start time,
// timeout and call chain.
mapInput.put("_startTime_",globalMap.get("_startTime_"));
mapInput.put("_timeout_",globalMap.get("_timeout_"));
mapInput.put("ancestorList",globalMap.get("ancestorList"));
		// The same map is passed as both arguments. Only totalPage is taken from the reply, and an
		// "N" status is rethrown with the service's message.
		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
		result.put("totalPage", mapOutput.get("totalPage"));

		} else{
			throw new CommonException((String) mapOutput.get("message"));
		}

	return result;
	}
	


}
