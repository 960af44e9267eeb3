package com.evlabex.wms.institutioncategoryservice.service;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListInput;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSearchInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSearchInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service that runs each step against a shared globalMap. Steps with results return them in
 * a new map, while save and delete steps write isSuccess and message into globalMap. A result of
 * "N" from a sub-call is turned into a CommonException.
 */
@Service
public class InstitutioncategoryserviceServiceImpl 
	extends BaseConfiguratorService 
	implements InstitutioncategoryserviceService{
	
	/**
	 * Every database read and write in this class goes through this DAO.
	 */
	@Autowired
	private com.evlabex.wms.institutioncategoryservice.dao.InstitutioncategoryserviceDao appDao;



	
		private Map baseGetSelectionDataTableCallAddIDDataTableForListAll(Map globalMap) throws Exception{
		// Returns a new map holding only the channelTenantAll output; globalMap is not changed.
		Map localMap=new HashMap();
		
		AddIDDataTableForListInput inputVO1=new AddIDDataTableForListInput();
		//Input:structure
		inputVO1.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:dataList:channelTenantAll
		inputVO1.setDataList((List)globalMap.get("channelTenantAll"));
		//Input:key
		inputVO1.setKey("channelTenantId");
		//Call the service:InstitutioncategoryserviceService.AddIDDataTableForList
		AddIDDataTableForListOutput outputVO1=addIDDataTableForList(inputVO1,globalMap);
		String isSuccess = outputVO1.getIsSuccess();
		// Only an exact "N" counts as failure. A null or any other value is treated as success and
		// stores the result.
		if (!"N".equals(isSuccess)){
			//Output:returnList:channelTenantAll
			localMap.put("channelTenantAll", outputVO1.getReturnList());
		}else{
			// The message from the failed call becomes the exception text, and nothing is put into
			// localMap.
			throw new com.evlabex.wms.exception.CommonException(outputVO1.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Same flow as the "all" list, but it processes channelTenantSelected.
		 */
		private Map baseGetSelectionDataTableCallAddIDDataTableForListSelected(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		AddIDDataTableForListInput inputVO2=new AddIDDataTableForListInput();
		//Input:structure
		inputVO2.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:dataList:channelTenantSelected
		inputVO2.setDataList((List)globalMap.get("channelTenantSelected"));
		//Input:key
		inputVO2.setKey("");
		//Call the service:InstitutioncategoryserviceService.AddIDDataTableForList
		AddIDDataTableForListOutput outputVO2=addIDDataTableForList(inputVO2,globalMap);
		String isSuccess = outputVO2.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:returnList:channelTenantSelected
			localMap.put("channelTenantSelected", outputVO2.getReturnList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO2.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Asks pagehelperservice for totalPage from totalRecord and pageSize. Only totalPage is
		 * returned.
		 */
		private Map baseGetSelectionDataTablePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		Map inputVO3=new HashMap();
		//Input:structure
		inputVO3.put("structure",StringUtils.initObject(globalMap.get("structure")));
		//Input:totalRecord
		inputVO3.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		//Input:pageSize
		inputVO3.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		// This later put replaces the converted "structure" set above, so the called service
		// receives the raw value from globalMap.
		inputVO3.put("structure",globalMap.get("structure"));
		// _startTime_, _timeout_ and ancestorList are forwarded unchanged, so the called service
		// sees the same values as this call.
		inputVO3.put("_startTime_",globalMap.get("_startTime_"));
		inputVO3.put("_timeout_",globalMap.get("_timeout_"));
		inputVO3.put("ancestorList",globalMap.get("ancestorList"));
		//Call the service:pagehelperservice.calculateTotalPage
		Map outputVO3=(Map)callService("pagehelperservice","calculateTotalPage",new Object[]{inputVO3,inputVO3});
		// The same map object is passed as both call arguments, so the service reads its inputs
		// and its context from one map.
		String isSuccess = (String)outputVO3.get("isSuccess");
		if (!"N".equals(isSuccess)){
			//Output:totalPage
			localMap.put("totalPage", outputVO3.get("totalPage"));
		}else{
			throw new com.evlabex.wms.exception.CommonException((String)outputVO3.get("message"));
		}
			
		return localMap;
	}

		/**
		 * Builds the table from channelTenantAll plus the paging values already in globalMap, so
		 * totalPage must be set before this runs.
		 */
		private Map baseGetSelectionDataTablePagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		Map inputVO4=new HashMap();
		//Input:structure
		inputVO4.put("structure",StringUtils.initObject(globalMap.get("structure")));
		//Input:tableData:channelTenantAll
		inputVO4.put("tableData",(List)globalMap.get("channelTenantAll"));
		//Input:totalRecord
		inputVO4.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		//Input:pageSize
		inputVO4.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		//Input:totalPage
		inputVO4.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		//Input:currentPage
		inputVO4.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
		// This later put replaces the converted "structure" set above, so the raw value is what
		// gets passed on.
		inputVO4.put("structure",globalMap.get("structure"));
		inputVO4.put("_startTime_",globalMap.get("_startTime_"));
		inputVO4.put("_timeout_",globalMap.get("_timeout_"));
		inputVO4.put("ancestorList",globalMap.get("ancestorList"));
		//Call the service:pagehelperservice.convertToDataTable
		Map outputVO4=(Map)callService("pagehelperservice","convertToDataTable",new Object[]{inputVO4,inputVO4});
		String isSuccess = (String)outputVO4.get("isSuccess");
		if (!"N".equals(isSuccess)){
			//Output:returnMap
			localMap.put("returnMap", outputVO4.get("returnMap"));
		}else{
			throw new com.evlabex.wms.exception.CommonException((String)outputVO4.get("message"));
		}
			
		return localMap;
	}

		private Map baseGetDataTableChannelTenantCallAddIDDataTableForList(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		AddIDDataTableForListInput inputVO5=new AddIDDataTableForListInput();
		//Input:structure
		inputVO5.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:dataList:channelTenantList
		inputVO5.setDataList((List)globalMap.get("channelTenantList"));
		//Input:key:channelTenantId
		inputVO5.setKey(StringUtils.initObject(globalMap.get("channelTenantId")));
		//Call the service:InstitutioncategoryserviceService.AddIDDataTableForList
		AddIDDataTableForListOutput outputVO5=addIDDataTableForList(inputVO5,globalMap);
		String isSuccess = outputVO5.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:returnList:channelTenantList
			localMap.put("channelTenantList", outputVO5.getReturnList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO5.getMessage());
		}
			
		return localMap;
	}

		private Map baseGetDataTableChannelTenantPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		Map inputVO6=new HashMap();
		//Input:structure
		inputVO6.put("structure",StringUtils.initObject(globalMap.get("structure")));
		//Input:totalRecord
		inputVO6.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		//Input:pageSize
		inputVO6.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		// This later put replaces the converted "structure" set above, so the raw value is what
		// gets passed on.
		inputVO6.put("structure",globalMap.get("structure"));
		inputVO6.put("_startTime_",globalMap.get("_startTime_"));
		inputVO6.put("_timeout_",globalMap.get("_timeout_"));
		inputVO6.put("ancestorList",globalMap.get("ancestorList"));
		//Call the service:pagehelperservice.calculateTotalPage
		Map outputVO6=(Map)callService("pagehelperservice","calculateTotalPage",new Object[]{inputVO6,inputVO6});
		String isSuccess = (String)outputVO6.get("isSuccess");
		if (!"N".equals(isSuccess)){
			//Output:totalPage
			localMap.put("totalPage", outputVO6.get("totalPage"));
		}else{
			throw new com.evlabex.wms.exception.CommonException((String)outputVO6.get("message"));
		}
			
		return localMap;
	}

		/**
		 * Needs totalPage in globalMap, so the total-page step for the same request must run
		 * first.
		 */
		private Map baseGetDataTableChannelTenantPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		Map inputVO7=new HashMap();
		//Input:structure
		inputVO7.put("structure",StringUtils.initObject(globalMap.get("structure")));
		//Input:tableData:channelTenantList
		inputVO7.put("tableData",(List)globalMap.get("channelTenantList"));
		//Input:totalRecord
		inputVO7.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		//Input:pageSize
		inputVO7.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		//Input:totalPage
		inputVO7.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		//Input:currentPage
		inputVO7.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
		// This later put replaces the converted "structure" set above, so the raw value is what
		// gets passed on.
		inputVO7.put("structure",globalMap.get("structure"));
		inputVO7.put("_startTime_",globalMap.get("_startTime_"));
		inputVO7.put("_timeout_",globalMap.get("_timeout_"));
		inputVO7.put("ancestorList",globalMap.get("ancestorList"));
		//Call the service:pagehelperservice.convertToDataTable
		Map outputVO7=(Map)callService("pagehelperservice","convertToDataTable",new Object[]{inputVO7,inputVO7});
		String isSuccess = (String)outputVO7.get("isSuccess");
		if (!"N".equals(isSuccess)){
			//Output:returnMap:channelTenantTable
			localMap.put("channelTenantTable", outputVO7.get("returnMap"));
		}else{
			throw new com.evlabex.wms.exception.CommonException((String)outputVO7.get("message"));
		}
			
		return localMap;
	}

		private Map baseSaveInstitutionCategoryGetINSTITUTION(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		//DAO:InstitutioncategoryserviceDao.baseSaveInstitutionCategoryGetINSTITUTION
		localMap=appDao.baseSaveInstitutionCategoryGetINSTITUTION(globalMap);
			
		return localMap;
	}

		private void baseSaveInstitutionCategorySaveINSTITUTION(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseSaveInstitutionCategorySaveINSTITUTION
		appDao.baseSaveInstitutionCategorySaveINSTITUTION(globalMap);
		// Success is recorded in globalMap only after the DAO call returns. If the DAO throws,
		// isSuccess and message are left unset.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been saved.");
	}

		/**
		 * This step does not touch isSuccess or message. The save outcome comes from the
		 * INSTITUTION save step.
		 */
		private void baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT
		appDao.baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT(globalMap);
	}

		private Map baseGetDetailPendingTaskCallParseJSONStringToList(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ParseJSONStringToListInput inputVO8=new ParseJSONStringToListInput();
		//Input:structure
		inputVO8.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:jsonString:languagesJSON
		inputVO8.setJsonString(StringUtils.initObject(globalMap.get("languagesJSON")));
		//Call the service:InstitutioncategoryserviceService.parseJSONStringToList
		ParseJSONStringToListOutput outputVO8=parseJSONStringToList(inputVO8,globalMap);
		// Only an exact "N" from the parser fails. Any other value stores the parsed list.
		String isSuccess = outputVO8.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:jsonList:languages
			localMap.put("languages", outputVO8.getJsonList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO8.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Parses channelTenantTableJSON into a map and stores it as channelTenantTable.
		 */
		private Map baseGetDetailPendingTaskCallParseJSONStringToMap(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ParseJSONStringToMapInput inputVO9=new ParseJSONStringToMapInput();
		//Input:structure
		inputVO9.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:jsonString:channelTenantTableJSON
		inputVO9.setJsonString(StringUtils.initObject(globalMap.get("channelTenantTableJSON")));
		//Call the service:InstitutioncategoryserviceService.parseJSONStringToMap
		ParseJSONStringToMapOutput outputVO9=parseJSONStringToMap(inputVO9,globalMap);
		String isSuccess = outputVO9.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:map:channelTenantTable
			localMap.put("channelTenantTable", outputVO9.getMap());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO9.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Same parse as languagesJSON, but it reads oldLanguagesJSON and stores the result as
		 * oldLanguages.
		 */
		private Map baseGetDetailPendingTaskCallParseJSONStringToListForOldData(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ParseJSONStringToListInput inputVO10=new ParseJSONStringToListInput();
		//Input:structure
		inputVO10.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:jsonString:oldLanguagesJSON
		inputVO10.setJsonString(StringUtils.initObject(globalMap.get("oldLanguagesJSON")));
		//Call the service:InstitutioncategoryserviceService.parseJSONStringToList
		ParseJSONStringToListOutput outputVO10=parseJSONStringToList(inputVO10,globalMap);
		String isSuccess = outputVO10.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:jsonList:oldLanguages
			localMap.put("oldLanguages", outputVO10.getJsonList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO10.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Same parse as channelTenantTableJSON, but it reads oldChannelTenantTableJSON and stores
		 * the result as oldChannelTenantTable.
		 */
		private Map baseGetDetailPendingTaskCallParseJSONStringToMapForOldData(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ParseJSONStringToMapInput inputVO11=new ParseJSONStringToMapInput();
		//Input:structure
		inputVO11.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:jsonString:oldChannelTenantTableJSON
		inputVO11.setJsonString(StringUtils.initObject(globalMap.get("oldChannelTenantTableJSON")));
		//Call the service:InstitutioncategoryserviceService.parseJSONStringToMap
		ParseJSONStringToMapOutput outputVO11=parseJSONStringToMap(inputVO11,globalMap);
		String isSuccess = outputVO11.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:map:oldChannelTenantTable
			localMap.put("oldChannelTenantTable", outputVO11.getMap());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO11.getMessage());
		}
			
		return localMap;
	}

		private Map baseUpdateInstitutionCategoryGetINSTITUTION(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		//DAO:InstitutioncategoryserviceDao.baseUpdateInstitutionCategoryGetINSTITUTION
		localMap=appDao.baseUpdateInstitutionCategoryGetINSTITUTION(globalMap);
			
		return localMap;
	}

		private void baseUpdateInstitutionCategoryUpdateINSTITUTION(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseUpdateInstitutionCategoryUpdateINSTITUTION
		appDao.baseUpdateInstitutionCategoryUpdateINSTITUTION(globalMap);
		// The update uses the same "Data has been saved." message as the save.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been saved.");
	}

		/**
		 * Deletes the category's CT rows. Together with the save step below, this lets the update
		 * rewrite those rows.
		 */
		private void baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT
		appDao.baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT(globalMap);
	}

		private void baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT
		appDao.baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT(globalMap);
	}

		private void baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT
		appDao.baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT(globalMap);
		// Both single-delete steps set the same success values, so if both run, the second one's
		// values are the ones that remain.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been deleted.");
	}

		private void baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory
		appDao.baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been deleted.");
	}

		/**
		 * The empty list created above is replaced by the DAO result.
		 */
		private List baseGetDroplistInstitutionCategoryGetINSTITUTION(Map globalMap) throws Exception{
		List resultList=new ArrayList();
		
		//DAO:InstitutioncategoryserviceDao.baseGetDroplistInstitutionCategoryGetINSTITUTION
		resultList=appDao.baseGetDroplistInstitutionCategoryGetINSTITUTION(globalMap);
			
		return resultList;
	}

		/**
		 * Unlike the INSTITUTIONCATEGORY delete below, this step sets no success flag.
		 */
		private void baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT
		appDao.baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT(globalMap);
	}

		private void baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY
		appDao.baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been deleted.");
	}

		private Map baseConstructSearchReportCallGetSearchInstitutionCategory(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		GetSearchInstitutionCategoryInput inputVO12=new GetSearchInstitutionCategoryInput();
		//Input:structure
		inputVO12.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:instCode
		inputVO12.setInstCode(StringUtils.initObject(globalMap.get("instCode")));
		//Input:instName
		inputVO12.setInstName(StringUtils.initObject(globalMap.get("instName")));
		//Input:channel
		inputVO12.setChannel((List)globalMap.get("channel"));
		//Input:tenant
		inputVO12.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		//Call the service:InstitutioncategoryserviceService.GetSearchInstitutionCategory
		GetSearchInstitutionCategoryOutput outputVO12=getSearchInstitutionCategory(inputVO12,globalMap);
		String isSuccess = outputVO12.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:structure
			localMap.put("structure", outputVO12.getStructure());
			//Output:searchResult
			localMap.put("searchResult", outputVO12.getSearchResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO12.getMessage());
		}
		// A "N" result has already thrown above, so here isSuccess is never "N". The output's
		// message is copied as well.
		globalMap.put("isSuccess", outputVO12.getIsSuccess());
		globalMap.put("message", outputVO12.getMessage());
			
		return localMap;
	}

		/**
		 * Old and new values are built from the same globalMap keys (code, name, tableLanguage,
		 * tableTenantChannel). The caller must load the matching data before each call.
		 */
		private Map baseConstructPTDetailReportConstructOldValues(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ConstructDetailResultReportInput inputVO13=new ConstructDetailResultReportInput();
		//Input:structure
		inputVO13.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:code
		inputVO13.setCode(StringUtils.initObject(globalMap.get("code")));
		//Input:name
		inputVO13.setName(StringUtils.initObject(globalMap.get("name")));
		//Input:tableLanguage
		inputVO13.setTableLanguage((List)globalMap.get("tableLanguage"));
		//Input:tableTenantChannel
		inputVO13.setTableTenantChannel((List)globalMap.get("tableTenantChannel"));
		//Call the service:InstitutioncategoryserviceService.constructDetailResultReport
		ConstructDetailResultReportOutput outputVO13=constructDetailResultReport(inputVO13,globalMap);
		String isSuccess = outputVO13.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:result:oldValues
			localMap.put("oldValues", outputVO13.getResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO13.getMessage());
		}
			
		return localMap;
	}

		/**
		 * The inputs are the same as for oldValues, and only the output key differs.
		 */
		private Map baseConstructPTDetailReportConstructNewValues(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ConstructDetailResultReportInput inputVO14=new ConstructDetailResultReportInput();
		//Input:structure
		inputVO14.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:code
		inputVO14.setCode(StringUtils.initObject(globalMap.get("code")));
		//Input:name
		inputVO14.setName(StringUtils.initObject(globalMap.get("name")));
		//Input:tableLanguage
		inputVO14.setTableLanguage((List)globalMap.get("tableLanguage"));
		//Input:tableTenantChannel
		inputVO14.setTableTenantChannel((List)globalMap.get("tableTenantChannel"));
		//Call the service:InstitutioncategoryserviceService.constructDetailResultReport
		ConstructDetailResultReportOutput outputVO14=constructDetailResultReport(inputVO14,globalMap);
		String isSuccess = outputVO14.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:result:newValues
			localMap.put("newValues", outputVO14.getResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO14.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Same as the PT detail old values, stored as oldValues.
		 */
		private Map baseDetailActLogReportConstructOldValues(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ConstructDetailResultReportInput inputVO15=new ConstructDetailResultReportInput();
		//Input:structure
		inputVO15.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:code
		inputVO15.setCode(StringUtils.initObject(globalMap.get("code")));
		//Input:name
		inputVO15.setName(StringUtils.initObject(globalMap.get("name")));
		//Input:tableLanguage
		inputVO15.setTableLanguage((List)globalMap.get("tableLanguage"));
		//Input:tableTenantChannel
		inputVO15.setTableTenantChannel((List)globalMap.get("tableTenantChannel"));
		//Call the service:InstitutioncategoryserviceService.constructDetailResultReport
		ConstructDetailResultReportOutput outputVO15=constructDetailResultReport(inputVO15,globalMap);
		String isSuccess = outputVO15.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:result:oldValues
			localMap.put("oldValues", outputVO15.getResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO15.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Same as the PT detail new values, stored as newValues.
		 */
		private Map baseDetailActLogReportConstructNewValues(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ConstructDetailResultReportInput inputVO16=new ConstructDetailResultReportInput();
		//Input:structure
		inputVO16.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:code
		inputVO16.setCode(StringUtils.initObject(globalMap.get("code")));
		//Input:name
		inputVO16.setName(StringUtils.initObject(globalMap.get("name")));
		//Input:tableLanguage
		inputVO16.setTableLanguage((List)globalMap.get("tableLanguage"));
		//Input:tableTenantChannel
		inputVO16.setTableTenantChannel((List)globalMap.get("tableTenantChannel"));
		//Call the service:InstitutioncategoryserviceService.constructDetailResultReport
		ConstructDetailResultReportOutput outputVO16=constructDetailResultReport(inputVO16,globalMap);
		String isSuccess = outputVO16.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:result:newValues
			localMap.put("newValues", outputVO16.getResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO16.getMessage());
		}
			
		return localMap;
	}

	/**
	 * Copies every readable property of the VO into the map under the property's name, replacing
	 * existing entries. Introspector also reports getClass() as a read-only property "class", so
	 * the map gains a "class" entry.
	 */
	private void copyVOToMap(Object vo, Map map)throws java.beans.IntrospectionException,java.lang.reflect.InvocationTargetException,IllegalAccessException{
		java.beans.BeanInfo beanInfo = java.beans.Introspector.getBeanInfo(vo.getClass());
		for (java.beans.PropertyDescriptor descriptor : beanInfo.getPropertyDescriptors()){
			java.lang.reflect.Method readMethod = descriptor.getReadMethod();
			if (readMethod != null){
				map.put(descriptor.getName(), readMethod.invoke(vo));
			}
		}
	}
	
	/**
	 * Fills the VO from the map by JavaBeans property name, using the write method of each
	 * property. The map is only read.
	 */
	private void copyMapToVO(Map map, Object vo) throws java.beans.IntrospectionException,java.lang.reflect.InvocationTargetException,IllegalAccessException {
		java.beans.BeanInfo beanInfo = java.beans.Introspector.getBeanInfo(vo.getClass());
		for (java.beans.PropertyDescriptor descriptor : beanInfo.getPropertyDescriptors()){
			java.lang.reflect.Method writeMethod = descriptor.getWriteMethod();
			if (writeMethod != null){
				// Each BigInteger is narrowed with intValue() so it can be passed to an int
				// setter. Values outside the int range keep only their low 32 bits; for example,
				// 2^32 + 5 is written as 5.
				if (map.get(descriptor.getName())!=null && map.get(descriptor.getName()) instanceof java.math.BigInteger){
					writeMethod.invoke(vo, ((java.math.BigInteger)map.get(descriptor.getName())).intValue());
				} else {
				// Every writable property is set, even when its key is missing from the map. A
				// missing key writes null, which replaces the property's current value. For a
				// setter taking a primitive, Method.invoke rejects null with
				// IllegalArgumentException.
				writeMethod.invoke(vo, map.get(descriptor.getName()));
				}
			}
		}
	}
}
