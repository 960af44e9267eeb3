package com.evlabex.wms.institutioncategoryservice.service;
import com.evlabex.wms.institutioncategoryservice.dao.InstitutioncategoryserviceDao;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructPTDetailReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructPTDetailReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DetailActLogReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.DetailActLogReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method works on one mutable map returned by validation, with the input VO copied
 * into it. Keys written by one step are read by later steps, so changing the order or names of
 * keys changes the output.
 */
@Service
public class InstitutioncategoryserviceServiceImpl extends BaseConfiguratorService implements InstitutioncategoryserviceService{

    private final static Logger logger = LoggerFactory.getLogger(InstitutioncategoryserviceServiceImpl.class);
	@Autowired
	private InstitutioncategoryserviceDao appDao;
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ConstructPTDetailReportOutput constructPTDetailReport(ConstructPTDetailReportInput inputVO,Map inputMap) {		
		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		ConstructPTDetailReportOutput outputVO = new ConstructPTDetailReportOutput();
		// A validation failure returns before the input VO is copied. It reuses the validator's
		// isSuccess and message.
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try{
		copyVOToMap(inputVO,globalMap);
        Map oldValuesMap = (Map) globalMap.get("oldValues");

        // The "oldValues" entry is replaced whatever the input held. The loop below casts it to a
        // List, so the base call must leave a List under that key; a Map left here ends in the
        // catch block with isSuccess "N".
        oldValuesMap = new HashMap();
 
        globalMap.put("oldValues", oldValuesMap);

        Map oldValueMap = (Map) globalMap.get("oldValue");
        // Without an "oldValue" entry, any tableTenantChannelMap, tableLanguageMap, code and name
        // already copied from the input are used as they are.
        if(oldValueMap != null) {
            globalMap.put("code", StringUtils.initObject(oldValueMap.get("code")));
            globalMap.put("name", StringUtils.initObject(oldValueMap.get("name")));
            globalMap.put("tableTenantChannelMap", (Map) oldValueMap.get("channelTenantTable"));
            globalMap.put("tableLanguageMap", (Map) oldValueMap.get("tableLanguages"));
        }

        Map tableTenantChannelMap = (Map) globalMap.get("tableTenantChannelMap");

        if(tableTenantChannelMap != null) {
            globalMap.put("tableTenantChannel", (List) tableTenantChannelMap.get("data"));
        }

        Map tableLanguageMap = (Map) globalMap.get("tableLanguageMap");

        if(tableLanguageMap != null) {
            globalMap.put("tableLanguage", (List) tableLanguageMap.get("data"));
        }

        {
            // The old values are built before "newValue" overwrites code, name and the two tables.
            // Moving this call after that block would report new data as old.
            globalMap.putAll(baseConstructPTDetailReportConstructOldValues(globalMap));
            
            {

                List oldValuesList = (List) globalMap.get("oldValues");
                
                if((oldValuesList != null) && oldValuesList.size() > 0) {
                    for(int indexOldValuesList = 0; indexOldValuesList < oldValuesList.size(); indexOldValuesList++) {
                        Map oldValueItem = (Map) oldValuesList.get(indexOldValuesList);
                        // The list items are changed in place through this alias, so the tagged
                        // maps are the same objects that end up in the report.
                        globalMap.put("oldMap_loop", (Map) oldValueItem);
               
                        ((Map) globalMap.get("oldMap_loop")).put("valueType", StringUtils.initObject("lang.old.value"));

                        ((Map) globalMap.get("oldMap_loop")).put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
                    }
                
                    // The alias is removed so copyMapToVO never sees it. This only happens when
                    // the list had items.
                    globalMap.remove("oldMap_loop");
                }

            }

        }

        logger.info("==============oldValues==============" + StringUtils.convertToString(globalMap.get("oldValues")));

        // The whole new-value block is skipped when there is no "newValue", and the report then
        // holds only old values.
        if (globalMap.get("newValue") != null) {
            
            Map newValueMap = (Map) globalMap.get("newValue");
            if(newValueMap != null) {
                globalMap.put("code", StringUtils.initObject(newValueMap.get("code")));
                globalMap.put("name", StringUtils.initObject(newValueMap.get("name")));
                globalMap.put("tableTenantChannelMap", (Map) newValueMap.get("channelTenantTable"));
                globalMap.put("tableLanguageMap", (Map) newValueMap.get("tableLanguages"));
            }

            Map newTableTenantChannelMap = (Map) globalMap.get("tableTenantChannelMap");

            if(newTableTenantChannelMap != null) {
                globalMap.put("tableTenantChannel", (List) newTableTenantChannelMap.get("data"));
            }

            Map newTableLanguageMap = (Map) globalMap.get("tableLanguageMap");

            if(newTableLanguageMap != null) {
                globalMap.put("tableLanguage", (List) newTableLanguageMap.get("data"));
            }

            {
                // This call reads the shared map after it has been overwritten with the new code,
                // name and tables.
                globalMap.putAll(baseConstructPTDetailReportConstructNewValues(globalMap));

                {
                    List newValuesList = (List) globalMap.get("newValues");
                    if(newValuesList != null && newValuesList.size() > 0) {
                        for(int indexNewValuesList = 0; indexNewValuesList < newValuesList.size(); indexNewValuesList++) {
                            Map newValueItem = (Map) newValuesList.get(indexNewValuesList);
                            globalMap.put("newMap_loop", (Map) newValueItem);
                   
                            ((Map) globalMap.get("newMap_loop")).put("valueType", StringUtils.initObject("lang.new.value"));
                        }
                    
                        globalMap.remove("newMap_loop");
                    }

                }
            }

            logger.info("==============newValues==============" + StringUtils.convertToString(globalMap.get("newValues")));

            // old and new values are reported together in one list
            globalMap.put("oldValues" , ListUtils.addAll((List)globalMap.get("oldValues"), (List)globalMap.get("newValues")));
             
        }

        // A "resultMap" supplied with the input is reused and its keys are overwritten, not
        // replaced with a fresh map.
        Map resultMap = (Map) globalMap.get("resultMap");
        
        if(resultMap == null) {
            resultMap = new HashMap();
            globalMap.put("resultMap", resultMap);
        }

        resultMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));

        resultMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));

        resultMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));

        // createdDate goes through LongUtils, while every other field goes through StringUtils.
        resultMap.put("createdDate", LongUtils.initObject(globalMap.get("createdDate")));

        resultMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));

        resultMap.put("oldValues", (List) globalMap.get("oldValues"));

        resultMap.put("reason", StringUtils.initObject(globalMap.get("reason")));

        // A "result" list supplied with the input is kept, and this call appends one more entry to
        // it.
        List resultList = (List) globalMap.get("result");
        
        if(resultList == null) {
            resultList = new ArrayList();
            globalMap.put("result", resultList);
        }

        resultList.add( globalMap.get("resultMap"));
        // copyMapToVO may already set isSuccess. "Y" is applied only when that is null or empty,
        // so a value written earlier is kept.
        copyMapToVO(globalMap,outputVO);
        //set default of isSuccess column to "Y"
        if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        	outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	}catch(Exception e){
		logger.error("Error",e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());

	}
    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
	
}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ConvertDetailToDetailPTOutput convertDetailToDetailPT(ConvertDetailToDetailPTInput inputVO,Map inputMap) {		
		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		ConvertDetailToDetailPTOutput outputVO = new ConvertDetailToDetailPTOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try{
		copyVOToMap(inputVO,globalMap);
        // Only these four fields are taken from "data". Without a "data" entry, any same-named
        // values copied from the input pass through unchanged.
        Map dataMap = (Map) globalMap.get("data");

        if(dataMap != null) {
            globalMap.put("code", StringUtils.initObject(dataMap.get("code")));
            globalMap.put("name", StringUtils.initObject(dataMap.get("name")));
            globalMap.put("channelTenantTableJSON", StringUtils.initObject(dataMap.get("channelTenantTableJSON")));
            globalMap.put("languagesJSON", StringUtils.initObject(dataMap.get("languagesJSON")));
        }
		copyMapToVO(globalMap,outputVO);
	
		//set default of isSuccess column to "Y"
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	}catch(Exception e){
		logger.error("Error",e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());

	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
	
}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public DetailActLogReportOutput detailActLogReport(DetailActLogReportInput inputVO,Map inputMap) {		
		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		DetailActLogReportOutput outputVO = new DetailActLogReportOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try{
		copyVOToMap(inputVO,globalMap);
        // The same rule as constructPTDetailReport applies: the base call must replace this Map
        // with a List before the loop casts it.
        Map oldValuesMap = (Map) globalMap.get("oldValues");

        oldValuesMap = new HashMap();
 
        globalMap.put("oldValues", oldValuesMap);

        Map oldValueMap = (Map) globalMap.get("oldValue");
        if(oldValueMap != null) {
            globalMap.put("code", StringUtils.initObject(oldValueMap.get("code")));
            globalMap.put("name", StringUtils.initObject(oldValueMap.get("name")));
            globalMap.put("tableTenantChannelMap", (Map) oldValueMap.get("channelTenantTable"));
            globalMap.put("tableLanguageMap", (Map) oldValueMap.get("tableLanguages"));
        }

        Map tableTenantChannelMap = (Map) globalMap.get("tableTenantChannelMap");

        if(tableTenantChannelMap != null) {
            globalMap.put("tableTenantChannel", (List) tableTenantChannelMap.get("data"));
        }

        Map tableLanguageMap = (Map) globalMap.get("tableLanguageMap");

        if(tableLanguageMap != null) {
            globalMap.put("tableLanguage", (List) tableLanguageMap.get("data"));
        }

        {
            // The old values are built before "newValue" overwrites code, name and the tables; the
            // order matters as above.
            globalMap.putAll(baseDetailActLogReportConstructOldValues(globalMap));

            {

                List oldValuesList = (List) globalMap.get("oldValues");
                if((oldValuesList != null) && (oldValuesList.size() > 0)) {
                    for(int indexOldValuesList = 0; indexOldValuesList < oldValuesList.size(); indexOldValuesList++) {
                        Map oldValueItem = (Map) oldValuesList.get(indexOldValuesList);
                        globalMap.put("oldMap_loop", (Map) oldValueItem);
                   
                        ((Map) globalMap.get("oldMap_loop")).put("valueType", StringUtils.initObject("lang.old.value"));

                        ((Map) globalMap.get("oldMap_loop")).put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
                    }
                
                    globalMap.remove("oldMap_loop");
                }

            }

        }

        logger.info("==============oldValues==============" + StringUtils.convertToString(globalMap.get("oldValues")));

        if (globalMap.get("newValue") != null) {
            
            Map newValueMap = (Map) globalMap.get("newValue");
            if(newValueMap != null) {
                globalMap.put("code", StringUtils.initObject(newValueMap.get("code")));
                globalMap.put("name", StringUtils.initObject(newValueMap.get("name")));
                globalMap.put("tableTenantChannelMap", (Map) newValueMap.get("channelTenantTable"));
                globalMap.put("tableLanguageMap", (Map) newValueMap.get("tableLanguages"));
            }

            Map newTableTenantChannelMap = (Map) globalMap.get("tableTenantChannelMap");

            if(newTableTenantChannelMap != null) {
                globalMap.put("tableTenantChannel", (List) newTableTenantChannelMap.get("data"));
            }

            Map newTableLanguageMap = (Map) globalMap.get("tableLanguageMap");

            if(newTableLanguageMap != null) {
                globalMap.put("tableLanguage", (List) newTableLanguageMap.get("data"));
            }

            {
                globalMap.putAll(baseDetailActLogReportConstructNewValues(globalMap));

                {
                    List newValuesList = (List) globalMap.get("newValues");
                    if(newValuesList != null && newValuesList.size() > 0) {
                        for(int indexNewValuesList = 0; indexNewValuesList < newValuesList.size(); indexNewValuesList++) {
                            Map newValueItem = (Map) newValuesList.get(indexNewValuesList);
                            globalMap.put("newMap_loop", (Map) newValueItem);
                            
                            ((Map) globalMap.get("newMap_loop")).put("valueType", StringUtils.initObject("lang.new.value"));
                        }
                    
                        globalMap.remove("newMap_loop");
                    }
                }
            }

            logger.info("==============newValues==============" + StringUtils.convertToString(globalMap.get("newValues")));

            // old and new values are reported together in one list
            globalMap.put("oldValues" , ListUtils.addAll((List)globalMap.get("oldValues"), (List)globalMap.get("newValues")));

        }

        Map resultMap = (Map) globalMap.get("resultMap");
        
        if(resultMap == null) {
            resultMap = new HashMap();
            globalMap.put("resultMap", resultMap);
        }

        resultMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));

        resultMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));

        resultMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));

        // Here activityDate is kept as a string, unlike createdDate in constructPTDetailReport.
        resultMap.put("activityDate", StringUtils.initObject(globalMap.get("activityDate")));

        resultMap.put("activityBy", StringUtils.initObject(globalMap.get("activityBy")));

        resultMap.put("oldValues", (List) globalMap.get("oldValues"));

        resultMap.put("reason", StringUtils.initObject(globalMap.get("reason")));

        // "success" appears only in the activity-log report.
        resultMap.put("success", StringUtils.initObject(globalMap.get("success")));

        List resultList = (List) globalMap.get("result");
        
        if(resultList == null) {
            resultList = new ArrayList();
            globalMap.put("result", resultList);
        }

        resultList.add( globalMap.get("resultMap"));
        copyMapToVO(globalMap,outputVO);
        //set default of isSuccess column to "Y"
        if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        	outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	
	}catch(Exception e){
		logger.error("Error",e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());

	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
	
}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetLanguageListOutput getLanguageList(GetLanguageListInput inputVO,Map inputMap) {		
		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		GetLanguageListOutput outputVO = new GetLanguageListOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try{
		copyVOToMap(inputVO,globalMap);
        // Each element of the converted list is expected to be a String; the cast below fails on
        // anything else and the method returns "N".
        List outputList = (List) StringUtils.convertToList(StringUtils.initObject(globalMap.get("inputString")));

        globalMap.put("outputList", outputList);

        // A "returnList" supplied with the input is appended to, not cleared.
        List returnList = (List) globalMap.get("returnList");
        
        if(returnList == null) {
            returnList = new ArrayList();
            globalMap.put("returnList", returnList);
        }

        if(outputList != null && outputList.size() > 0) {
        {
            for(int indexOutputList = 0; indexOutputList < outputList.size(); indexOutputList++) {
                String outputString = (String) outputList.get(indexOutputList);
                Map outputMap = new HashMap();
                globalMap.put("outputMap_loop", (Map) outputMap);
       
                ((Map) globalMap.get("outputMap_loop")).put("data", outputString);

                // each entry has the form code=text
                ((Map) globalMap.get("outputMap_loop")).put("splitData", StringUtils.split(StringUtils.initObject(((Map) globalMap.get("outputMap_loop")).get("data")), "="));

                // For an entry "en=English", code is "en" and text is "English".
                globalMap.put("code", ListUtils.getObject((List)((Map)globalMap.get("outputMap_loop")).get("splitData"),0));

                globalMap.put("text", ListUtils.getObject((List)((Map)globalMap.get("outputMap_loop")).get("splitData"),1));

                // A new map is created on each pass. Reusing one map would make every list entry
                // the same object, holding the last language.
                Map dataMap = (Map) globalMap.get("dataMap");
                
                dataMap = new HashMap();
                globalMap.put("dataMap", dataMap);

                dataMap.put("code", StringUtils.initObject(globalMap.get("code")));

                dataMap.put("text", StringUtils.initObject(globalMap.get("text")));

                // value mirrors code and key mirrors text. For "en=English" the entry is code
                // "en", text "English", value "en", key "English".
                dataMap.put("value", StringUtils.initObject(globalMap.get("code")));

                dataMap.put("key", StringUtils.initObject(globalMap.get("text")));

                // The list is read again from the shared map on every pass, so replacing
                // "returnList" inside the loop would redirect later additions.
                List loopReturnList = (List) globalMap.get("returnList");
                
                if(loopReturnList == null) {
                    loopReturnList = new ArrayList();
                    globalMap.put("returnList", loopReturnList);
                }

                loopReturnList.add( globalMap.get("dataMap"));
            }
        
            // The alias is removed so copyMapToVO never sees it. This only happens when the list
            // had items.
            globalMap.remove("outputMap_loop");
        }
        }

		copyMapToVO(globalMap,outputVO);
		//set default of isSuccess column to "Y"
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	
	}catch(Exception e){
		logger.error("Error",e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());

	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
	
}
    /**
     * The whole shared map is passed to the DAO, so every key present at call time is visible to
     * the query.
     */
    private List baseGetAllChannelTenantByInstitutionCategoryCodeGetAllChannelTenantByInstCode(Map globalMap) throws Exception {

        List result = new ArrayList();

        result =   appDao.baseGetAllChannelTenantByInstitutionCategoryCodeGetAllChannelTenantByInstCode(globalMap);
        return result;
    }

}
