package com.evlabex.wms.boinstitutionservice.service;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDeleteListingReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDeleteListingReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructPTDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructPTDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.LongUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Builds report rows for the back-office institution screens. Each method works on one shared map:
 * validated input, then the copied input VO, then derived keys, and finally copies that map into
 * the output VO.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService{

	private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);

	/**
	 * Builds one detail row under "result". Each incoming billing info entry is reshaped into a
	 * title plus a dataList of field descriptors, and the entry's other fields are added beside
	 * it.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructDetailReportOutput constructDetailReport(ConstructDetailReportInput inputVO , Map inputMap){
		// The input is logged only when debug is enabled.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructDetailReportOutput outputVO = new ConstructDetailReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the input VO is copied, so the output carries only
		// the validation flag and message.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			//1.copy inputVO to Map; 
			copyVOToMap(inputVO,globalMap);
{
			//List <billingInfoTableResult>
			List billingInfoTableResult = (List)(List)globalMap.get("billingInfoTableResult");
			// The value just read is discarded. Each call starts "billingInfoTableResult" empty,
			// so it holds only entries built here.
			billingInfoTableResult = new ArrayList();
			// put the billingInfoTableResult to map
			globalMap.put("billingInfoTableResult",billingInfoTableResult);
		
		// This reads the incoming "billingInfoTable", not the result list above. Null or empty
		// input leaves the result list empty.
		List billingInfoList = (List)globalMap.get("billingInfoTable");
		if(billingInfoList!=null && billingInfoList.size()>0){
			for(int billingInfoIndex=0 ; billingInfoIndex<billingInfoList.size();billingInfoIndex++){
				Map billingInfoMap=(Map)billingInfoList.get(billingInfoIndex);
				// The current entry is stored in the shared map for this iteration and removed
				// once the loop ends.
				globalMap.put("bilInfoMap_loop",billingInfoMap);
		
				//billingInfoContent: Map
				Map billingInfoContent = (Map)(Map)globalMap.get("billingInfoContent");
				// A new map and list are made on every iteration, so fields from one billing entry
				// never carry over into the next.
				billingInfoContent = new HashMap();
				// put the billingInfoContent to map
				globalMap.put("billingInfoContent",billingInfoContent);
		
				//List <dataList>
				List dataList = (List)(List)globalMap.get("dataList");
				dataList = new ArrayList();
				// put the dataList to map
				globalMap.put("dataList",dataList);
		
				globalMap.put("isFound",BooleanUtils.initObject(((Map)globalMap.get("bilInfoMap_loop")).get("isFound")));
		
				// Stored under "billInfoTable", a different key from the incoming
				// "billingInfoTable" list being iterated.
				globalMap.put("billInfoTable",(Map)((Map)globalMap.get("bilInfoMap_loop")).get("billingInfoTable"));
				globalMap.put("title",StringUtils.initObject(((Map)globalMap.get("bilInfoMap_loop")).get("title")));
		
				logger.info("=============="+"isFound"+"=============="+StringUtils.convertToString(globalMap.get("isFound")));
				logger.info("=============="+"billInfoTable"+"=============="+StringUtils.convertToString(globalMap.get("billInfoTable")));
				logger.info("=============="+"title"+"=============="+StringUtils.convertToString(globalMap.get("title")));
		
				Map billInfoTable = (Map)(Map)globalMap.get("billInfoTable");
				
				if(billInfoTable!=null){
					globalMap.put("data",(List)billInfoTable.get("data"));
				}
				logger.info("=============="+"data"+"=============="+StringUtils.convertToString(globalMap.get("data")));
		
				List insideDataList = (List)globalMap.get("data");
				if(insideDataList!=null&&insideDataList.size()>0){
					for(int insideDataIndex=0 ; insideDataIndex<insideDataList.size();insideDataIndex++){
						Map insideDataMap=(Map)insideDataList.get(insideDataIndex);
						// The current descriptor is held in the shared map while its fields are
						// read, and removed after the inner loop.
						globalMap.put("insideData_loop",insideDataMap);
		
						globalMap.put("disclaimer",StringUtils.initObject(((Map)globalMap.get("insideData_loop")).get("disclaimer")));
						globalMap.put("displayName",StringUtils.initObject(((Map)globalMap.get("insideData_loop")).get("displayName")));
						globalMap.put("format",StringUtils.initObject(((Map)globalMap.get("insideData_loop")).get("format")));
						globalMap.put("optional",BooleanUtils.initObject(((Map)globalMap.get("insideData_loop")).get("optional")));
		
						//tempMap: Map
						Map tempMap = (Map)(Map)globalMap.get("tempMap");
						// A new map per descriptor, so each dataList element is a separate object.
						// Reusing one map would make every element show the last descriptor.
						tempMap = new HashMap();
						// put the tempMap to map
						globalMap.put("tempMap",tempMap);
		
						logger.info("=============="+"disclaimer"+"=============="+StringUtils.convertToString(globalMap.get("disclaimer")));
						logger.info("=============="+"format"+"=============="+StringUtils.convertToString(globalMap.get("format")));
						logger.info("=============="+"displayName"+"=============="+StringUtils.convertToString(globalMap.get("displayName")));
		tempMap=(Map)globalMap.get("tempMap");
		if(tempMap==null){
		tempMap=new HashMap();
		globalMap.put("tempMap",tempMap);
		}
							tempMap.put("optional",BooleanUtils.initObject(globalMap.get("optional")));
		tempMap.put("disclaimer",StringUtils.initObject(globalMap.get("disclaimer")));
		tempMap.put("displayName",StringUtils.initObject(globalMap.get("displayName")));
		tempMap.put("format",StringUtils.initObject(globalMap.get("format")));
					
					 logger.info("=============="+"tempMap"+"=============="+StringUtils.convertToString(globalMap.get("tempMap")));
		dataList=(List)globalMap.get("dataList");
		if(dataList==null){
		dataList=new ArrayList();
		globalMap.put("dataList",dataList);
		}
							// Order follows the incoming "data" list.
							dataList.add(globalMap.get("tempMap"));
		
					 logger.info("=============="+"dataList"+"=============="+StringUtils.convertToString(globalMap.get("dataList")));
		
					}
					// Removes the loop key so it does not reach copyMapToVO.
					globalMap.remove("insideData_loop");
				}
		
		billingInfoContent=(Map)globalMap.get("billingInfoContent");
		if(billingInfoContent==null){
		billingInfoContent=new HashMap();
		globalMap.put("billingInfoContent",billingInfoContent);
		}
							// One billingInfoContent per incoming billing entry, in input order,
							// appended to billingInfoTableResult.
							billingInfoContent.put("title",StringUtils.initObject(globalMap.get("title")));
		billingInfoContent.put("dataList",(List)globalMap.get("dataList"));
					
					 logger.info("=============="+"billingInfoContent"+"=============="+StringUtils.convertToString(globalMap.get("billingInfoContent")));
		billingInfoTableResult=(List)globalMap.get("billingInfoTableResult");
		if(billingInfoTableResult==null){
		billingInfoTableResult=new ArrayList();
		globalMap.put("billingInfoTableResult",billingInfoTableResult);
		}
							billingInfoTableResult.add(globalMap.get("billingInfoContent"));
		
					 logger.info("=============="+"billingInfoTableResult"+"=============="+StringUtils.convertToString(globalMap.get("billingInfoTableResult")));
		
			}
		// Removes the loop key so it does not reach copyMapToVO.
		globalMap.remove("bilInfoMap_loop");
		}
}
{
// sortOrder is replaced only when sortOrderString is present. Otherwise any sortOrder already in
// the map is kept.
if(globalMap.get("sortOrderString")!=null){
globalMap.put("sortOrder",StringUtils.initObject(globalMap.get("sortOrderString")));
}
}
{
		// Appends exactly one flattened row to "result". If "result" already exists in the map,
		// the row is added after its contents.
		Map tempResult=(Map)globalMap.get("tempResult");
		if(tempResult==null){
		tempResult=new HashMap();
		globalMap.put("tempResult",tempResult);
		}
							tempResult.put("code",StringUtils.initObject(globalMap.get("code")));
		tempResult.put("name",StringUtils.initObject(globalMap.get("name")));
		tempResult.put("channelDisplay",StringUtils.initObject(globalMap.get("channelDisplay")));
		tempResult.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")));
		tempResult.put("categoryName",StringUtils.initObject(globalMap.get("categoryName")));
		tempResult.put("typeDisplay",StringUtils.initObject(globalMap.get("typeDisplay")));
		tempResult.put("sortOrder",StringUtils.initObject(globalMap.get("sortOrder")));
		tempResult.put("billAmountInquiryDisplay",StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		tempResult.put("billAmountCcy",StringUtils.initObject(globalMap.get("billAmountCcy")));
		tempResult.put("amountTypeDisplay",StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		tempResult.put("charges", (List)globalMap.get("charges"));
		// The output billingInfoTable is the reshaped list built above, not the raw input table.
		tempResult.put("billingInfoTable",(List)globalMap.get("billingInfoTableResult"));
		tempResult.put("amountTypeSelectionTable", (List)globalMap.get("amountTypeSelectionTable"));
		tempResult.put("updatedBy",StringUtils.initObject(globalMap.get("updatedBy")));
		tempResult.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
		tempResult.put("createdDateDisplay",StringUtils.initObject(globalMap.get("createdDateDisplay")));
		tempResult.put("updatedDateDisplay",StringUtils.initObject(globalMap.get("updatedDateDisplay")));
		tempResult.put("iconMessage",StringUtils.initObject(globalMap.get("iconMessage")));
		tempResult.put("pageType",StringUtils.initObject(globalMap.get("pageType")));
		tempResult.put("message",StringUtils.initObject(globalMap.get("message")));
		List result=(List)globalMap.get("result");
		if(result==null){
		result=new ArrayList();
		globalMap.put("result",result);
		}
							result.add(globalMap.get("tempResult"));
		
		}

			//4.copy Map to outputVO; 
			copyMapToVO(globalMap, outputVO);
			
			// A status already set by copyMapToVO is kept. Null or empty counts as unset and
			// becomes "Y".
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Fetches the institution search result and stamps the five column titles onto every result
	 * row.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO , Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			//1.copy inputVO to Map; 
			copyVOToMap(inputVO,globalMap);
{
			Map baseConstructSearchReportCallGetSearchInstitutionMap = baseConstructSearchReportCallGetSearchInstitution(globalMap);
			// putAll lets the returned keys overwrite same-named keys already in the map.
			globalMap.putAll(baseConstructSearchReportCallGetSearchInstitutionMap);
							
							Map additionalMap = (Map)globalMap.get("additionalMap");
					//Map代表的结构转换成属性
		if(additionalMap!=null){
			// When additionalMap is absent, the titles keep whatever values the map already held.
			globalMap.put("title1",StringUtils.initObject(additionalMap.get("title1")));
			globalMap.put("title2",StringUtils.initObject(additionalMap.get("title2")));
			globalMap.put("title3",StringUtils.initObject(additionalMap.get("title3")));
			globalMap.put("title4",StringUtils.initObject(additionalMap.get("title4")));
			globalMap.put("title5",StringUtils.initObject(additionalMap.get("title5")));
			
									}
							
		}
{
//searchResult:mapping from data 
List searchResult = (List)globalMap.get("searchResult");
if(searchResult!=null && searchResult.size()>0){
// Rows are changed in place, so every entry in searchResult carries the same five titles.
for(int searchResultIndex=0 ; searchResultIndex<searchResult.size();searchResultIndex++){
	Map searchResultMap=(Map)searchResult.get(searchResultIndex);
	globalMap.put("tempData_loop",searchResultMap);
	
	((Map)globalMap.get("tempData_loop")).put("title1",StringUtils.initObject(globalMap.get("title1")));
	((Map)globalMap.get("tempData_loop")).put("title2",StringUtils.initObject(globalMap.get("title2")));
	((Map)globalMap.get("tempData_loop")).put("title3",StringUtils.initObject(globalMap.get("title3")));
	((Map)globalMap.get("tempData_loop")).put("title4",StringUtils.initObject(globalMap.get("title4")));
	((Map)globalMap.get("tempData_loop")).put("title5",StringUtils.initObject(globalMap.get("title5")));
	
}
// Removes the loop key so it does not reach copyMapToVO.
globalMap.remove("tempData_loop");
}
}

			//4.copy Map to outputVO; 
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Wraps the input table and icon message into a single row under "result".
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructDeleteListingReportOutput constructDeleteListingReport(ConstructDeleteListingReportInput inputVO , Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructDeleteListingReportOutput outputVO = new ConstructDeleteListingReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			//1.copy inputVO to Map; 
			copyVOToMap(inputVO,globalMap);
{
		// An existing "resultMap" in the map is reused and updated rather than replaced.
		Map resultMap=(Map)globalMap.get("resultMap");
		if(resultMap==null){
		resultMap=new HashMap();
		globalMap.put("resultMap",resultMap);
		}
							resultMap.put("iconMessage",StringUtils.initObject(globalMap.get("iconMessage")));
		resultMap.put("inputTable", (List)globalMap.get("inputTable"));
		List result=(List)globalMap.get("result");
		if(result==null){
		result=new ArrayList();
		globalMap.put("result",result);
		}
							result.add(globalMap.get("resultMap"));
		
		}

			//4.copy Map to outputVO; 
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Builds one audit-style row. Old and new values are flattened in turn, their entries are
	 * tagged, and both are merged into oldValues.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructPTDetailReportOutput constructPTDetailReport(ConstructPTDetailReportInput inputVO , Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructPTDetailReportOutput outputVO = new ConstructPTDetailReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			//1.copy inputVO to Map; 
			copyVOToMap(inputVO,globalMap);
{
			// The old value's fields are flattened onto top-level keys before the old-value
			// builder runs.
			Map oldValue = (Map)globalMap.get("oldValue");
			
			
					//Map代表的结构转换成属性
		if(oldValue!=null){
			globalMap.put("code",StringUtils.initObject(oldValue.get("code")));
			globalMap.put("name",StringUtils.initObject(oldValue.get("name")));
			globalMap.put("channelDisplay",StringUtils.initObject(oldValue.get("channelDisplay")));
			globalMap.put("tenantDisplay",StringUtils.initObject(oldValue.get("tenantDisplay")));
			globalMap.put("categoryName",StringUtils.initObject(oldValue.get("categoryName")));
			globalMap.put("typeDisplay",StringUtils.initObject(oldValue.get("typeDisplay")));
			globalMap.put("billAmountInquiry",StringUtils.initObject(oldValue.get("billAmountInquiry")));
			globalMap.put("billAmountCcy",StringUtils.initObject(oldValue.get("billAmountCcy")));
			globalMap.put("amountTypeDisplay",StringUtils.initObject(oldValue.get("amountTypeDisplay")));
			//Map里的list转换成属性
			globalMap.put("billingInfoTable",(List)oldValue.get("billingInfoTabs"));			
			//Map里的list转换成属性
			globalMap.put("amountTypeSelectionTable",(List)oldValue.get("amountTypeSelectionTable"));			
			//Map里的list转换成属性
			globalMap.put("charges",(List)oldValue.get("charges"));			
			// sortOrder is an Integer here, while the detail report stores it as a String.
			globalMap.put("sortOrder",IntegerUtils.initObject(oldValue.get("sortOrder")));
			
		}
		
		}
{
			Map baseConstructPTDetailReportConstructOldValueMap = baseConstructPTDetailReportConstructOldValue(globalMap);
			globalMap.putAll(baseConstructPTDetailReportConstructOldValueMap);
					//List代表的结构转换成属性
		List oldValueList = (List)globalMap.get("oldValues");		
		if(oldValueList!=null && oldValueList.size()>0){
			for(int oldValueIndex=0 ; oldValueIndex<oldValueList.size();oldValueIndex++){
				Map oldValueMap=(Map)oldValueList.get(oldValueIndex);
				globalMap.put("oldMap_loop",oldValueMap);
			((Map)globalMap.get("oldMap_loop")).put("valueType",StringUtils.initObject("lang.old.value"));
			((Map)globalMap.get("oldMap_loop")).put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
		}
		globalMap.remove("oldMap_loop");
		}
		
		// Without a newValue, no new entries are added and oldValues holds only the old entries.
		if(globalMap.get("newValue")!=null){
			
						Map newValue = (Map)globalMap.get("newValue");
					//Map代表的结构转换成属性
		if(newValue!=null){
			// This overwrites the same keys set from oldValue. Anything that still needs the
			// old-value fields must run before this point.
			globalMap.put("code",StringUtils.initObject(newValue.get("code")));
			globalMap.put("name",StringUtils.initObject(newValue.get("name")));
			globalMap.put("channelDisplay",StringUtils.initObject(newValue.get("channelDisplay")));
			globalMap.put("tenantDisplay",StringUtils.initObject(newValue.get("tenantDisplay")));
			globalMap.put("categoryName",StringUtils.initObject(newValue.get("categoryName")));
			globalMap.put("typeDisplay",StringUtils.initObject(newValue.get("typeDisplay")));
			globalMap.put("billAmountInquiry",StringUtils.initObject(newValue.get("billAmountInquiry")));
			globalMap.put("billAmountCcy",StringUtils.initObject(newValue.get("billAmountCcy")));
			globalMap.put("amountTypeDisplay",StringUtils.initObject(newValue.get("amountTypeDisplay")));
			globalMap.put("sortOrder",IntegerUtils.initObject(newValue.get("sortOrder")));
			//Map里的list转换成属性
			globalMap.put("billingInfoTable",(List)newValue.get("billingInfoTabs"));			
			//Map里的list转换成属性
			globalMap.put("charges",(List)newValue.get("charges"));			
			//Map里的list转换成属性
			globalMap.put("amountTypeSelectionTable",(List)newValue.get("amountTypeSelectionTable"));			
			}
			
			Map baseConstructPTDetailReportConstructNewValueMap = baseConstructPTDetailReportConstructNewValue(globalMap);
			globalMap.putAll(baseConstructPTDetailReportConstructNewValueMap);
					//List代表的结构转换成属性
		List newValueList = (List)globalMap.get("newValue");		
		if(newValueList!=null && newValueList.size()>0){
			for(int newValueIndex=0 ; newValueIndex<newValueList.size();newValueIndex++){
				Map newValueMap=(Map)newValueList.get(newValueIndex);
				globalMap.put("newMap_loop",newValueMap);
			((Map)globalMap.get("newMap_loop")).put("valueType",StringUtils.initObject("lang.new.value"));
			
		}
		globalMap.remove("newMap_loop");
		}
		
			// The merged list holds old entries first, then new ones, and is stored back under
			// "oldValues", the key the result row reads.
			globalMap.put("oldValues",ListUtils.addAll((List)globalMap.get("oldValues"),(List)globalMap.get("newValue")));
					
		}
		}
{
		Map resultMap=(Map)globalMap.get("resultMap");
		if(resultMap==null){
		resultMap=new HashMap();
		globalMap.put("resultMap",resultMap);
		}
							resultMap.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
		resultMap.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
		resultMap.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
		// createdDate is passed on as a Long, unlike the display strings around it.
		resultMap.put("createdDate",LongUtils.initObject(globalMap.get("createdDate")));
		resultMap.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
		resultMap.put("oldValues", (List)globalMap.get("oldValues"));
		resultMap.put("reason",StringUtils.initObject(globalMap.get("reason")));
		List result=(List)globalMap.get("result");
		if(result==null){
		result=new ArrayList();
		globalMap.put("result",result);
		}
							result.add(globalMap.get("resultMap"));
		
		}

			//4.copy Map to outputVO; 
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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

}
