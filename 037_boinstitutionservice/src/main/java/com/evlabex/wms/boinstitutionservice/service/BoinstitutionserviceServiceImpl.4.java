package com.evlabex.wms.boinstitutionservice.service;

import com.evlabex.wms.boinstitutionservice.vo.AddEmptyMapToListInput;
import com.evlabex.wms.boinstitutionservice.vo.AddEmptyMapToListOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionByInstitutionCategoryInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionByInstitutionCategoryOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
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

@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);

	/**
	 * REQUIRED means this method joins the caller's transaction, or starts one if there is none.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public AddEmptyMapToListOutput addEmptyMapToList(AddEmptyMapToListInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		AddEmptyMapToListOutput outputVO = new AddEmptyMapToListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the try block, so no logic runs and the input VO is
		// never copied.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		//Apply logic

		try {
			copyVOToMap(inputVO, globalMap);

			//START LOGIC HERE
			//Map ${emptyMap}.isDisabled=${dataListSize} == 0 ? "true" : undefined
if(IntegerUtils.equals(globalMap.get("dataListSize"), 0)){
// Both branches store a new map under emptyMap, so any emptyMap passed in is always replaced. Only
// when dataListSize is 0 does the new map carry isDisabled.
Map emptyMap = (Map) globalMap.get("emptyMap");
emptyMap = new HashMap();
globalMap.put("emptyMap", emptyMap);
emptyMap.put("isDisabled", BooleanUtils.initObject("true"));
} else {
Map emptyMap = (Map) globalMap.get("emptyMap");
emptyMap = new HashMap();
globalMap.put("emptyMap", emptyMap);
}


			//END LOGIC HERE

			{
				List dataList = (List) globalMap.get("dataList");
				if (dataList == null) {
					dataList = new ArrayList();
					globalMap.put("dataList", dataList);
				}
				// The same map object stored under emptyMap is appended at the end of dataList. If
				// dataList is absent, it is created first, so the output list always has at least
				// this one entry.
				dataList.add(globalMap.get("emptyMap"));
			}

			copyMapToVO(globalMap, outputVO);
			// copyMapToVO may already have set isSuccess from globalMap. Only a null or empty
			// value is changed to "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * SUPPORTS means this method uses the caller's transaction if one exists and otherwise runs
	 * without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetDroplistInstitutionByInstitutionCategoryOutput getDroplistInstitutionByInstitutionCategory(GetDroplistInstitutionByInstitutionCategoryInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetDroplistInstitutionByInstitutionCategoryOutput outputVO = new GetDroplistInstitutionByInstitutionCategoryOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		//Apply logic

		try {
			copyVOToMap(inputVO, globalMap);


			//BEGIN GET INSTITUTION WITH CATEGORY
			globalMap.put("data", baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory(globalMap));
			// Rows are only reshaped when language is present. Otherwise data is returned exactly
			// as fetched.
			if (globalMap.get("language") != null) {
				List institutionList = (List) globalMap.get("data");
				if (institutionList != null && institutionList.size() > 0) {
					for (int institutionMap_loop_index = 0; institutionMap_loop_index < institutionList.size(); institutionMap_loop_index++) {
						Map institutionMap = (Map) institutionList.get(institutionMap_loop_index);
						// institutionMap is the list element itself, not a copy, so every put
						// below changes the entry inside data directly.
						globalMap.put("institutionMap_loop", institutionMap);

						if(institutionMap.get("amt_type_desc") != null){

		//Convert ${institutionMap_loop.amtTypeDesc}=${institutionMap_loop.amt_type_desc} == null ? undefined : JSON.parse(${institutionMap_loop.amt_type_desc})
((Map) globalMap.get("institutionMap_loop")).put("amtTypeDesc", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("institutionMap_loop")).get("amt_type_desc"))));

		//set ${amtTypeDescData} = ${institutionMap_loop.amtTypeDesc} == null ? undefined : ${institutionMap_loop.amtTypeDesc.data}
Map amtTypeDescMap = (Map) ((Map) globalMap.get("institutionMap_loop")).get("amtTypeDesc");
// amtTypeDescData is only set when amt_type_desc parsed to a map. Otherwise the loop below is
// skipped.
if(amtTypeDescMap != null){
((Map) globalMap.get("institutionMap_loop")).put("amtTypeDescData", (List) amtTypeDescMap.get("data"));
}

						//Loop amtTypeDescList
						List amtTypeDescList = (List) ((Map) globalMap.get("institutionMap_loop")).get("amtTypeDescData");
						if (amtTypeDescList != null && amtTypeDescList.size() > 0) {
							for (int amtTypeDescMap_loop_index = 0; amtTypeDescMap_loop_index < amtTypeDescList.size(); amtTypeDescMap_loop_index++) {
								Map amtTypeDescMap_loop = (Map) amtTypeDescList.get(amtTypeDescMap_loop_index);
								// The text, value and id fields are written into each parsed
								// amount-type entry in place, taken from nominal, code and _id.
								globalMap.put("amtTypeDescMap_loop", amtTypeDescMap_loop);
								((Map) globalMap.get("amtTypeDescMap_loop")).put("text", StringUtils.initObject(((Map) globalMap.get("amtTypeDescMap_loop")).get("nominal")));
								((Map) globalMap.get("amtTypeDescMap_loop")).put("value", StringUtils.initObject(((Map) globalMap.get("amtTypeDescMap_loop")).get("code")));
								((Map) globalMap.get("amtTypeDescMap_loop")).put("id", StringUtils.initObject(((Map) globalMap.get("amtTypeDescMap_loop")).get("_id")));
							}
							globalMap.remove("amtTypeDescMap_loop");
						}
}
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoList", StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("institutionMap_loop")).get("billing_info"))));
						
						//Loop billingInfoList
						List billingInfoList = (List) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoList");
						if (billingInfoList != null && billingInfoList.size() > 0) {
							for (int billingInfoMap_loop_index = 0; billingInfoMap_loop_index < billingInfoList.size(); billingInfoMap_loop_index++) {
								Map billingInfoMap_loop = (Map) billingInfoList.get(billingInfoMap_loop_index);
								// If several billing entries match lang, the last match sets
								// billingInfoTable. If none match, billingInfoTable is never set.
								globalMap.put("billingInfoMap_loop", billingInfoMap_loop);
								// set ${lang} = ${billingInfoMap_loop.language} == "en" ? "English" : "Indonesia"
if(StringUtils.equals(((Map) globalMap.get("billingInfoMap_loop")).get("language"), "en")){
globalMap.put("lang", StringUtils.initObject("English"));
} else {
globalMap.put("lang", StringUtils.initObject("Indonesia"));
}
								// set ${institutionMap_loop.billingInfoTable} = ${billingInfoMap_loop.key} == ${lang} ? ${billingInfoMap_loop.billingInfoTable} : undefined
if(StringUtils.equals(((Map) globalMap.get("billingInfoMap_loop")).get("key"), globalMap.get("lang"))){
((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", (Map) ((Map) globalMap.get("billingInfoMap_loop")).get("billingInfoTable"));
}
							}
							globalMap.remove("billingInfoMap_loop");
						}

						// The map returned by MapUtils.remove is stored back as
						// institutionMap_loop. Later steps in this iteration read that returned
						// map.
						globalMap.put("institutionMap_loop", MapUtils.remove((Map) globalMap.get("institutionMap_loop") , "billing_info"));
						globalMap.put("institutionMap_loop", MapUtils.remove((Map) globalMap.get("institutionMap_loop") , "billingInfoList"));
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", MapUtils.remove((Map) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoTable") , "pageSize"));
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", MapUtils.remove((Map) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoTable") , "pages"));
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", MapUtils.remove((Map) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoTable") , "totalRecord"));
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", MapUtils.remove((Map) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoTable") , "page"));

					}
					// This removes the per-row scratch key so copyMapToVO does not see it. The
					// amtTypeDescMap_loop and billingInfoMap_loop keys are removed for the same
					// reason.
					globalMap.remove("institutionMap_loop");
				}
			}
			//END GET INSTITUTION WITH CATEGORY



			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

}
