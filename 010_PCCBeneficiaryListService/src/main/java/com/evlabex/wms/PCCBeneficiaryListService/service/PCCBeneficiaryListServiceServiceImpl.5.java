package com.evlabex.wms.PCCBeneficiaryListService.service;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportCUInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportCUOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailActivityLogInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailActivityLogOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implements the PCC beneficiary list service: activity log details, detail conversion,
 * alias name validation and search report construction.
 */
@Service
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class PCCBeneficiaryListServiceServiceImpl extends BaseConfiguratorService implements PCCBeneficiaryListServiceService {

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceServiceImpl.class);



	/**
	 * <p>run the service getDetailActivityLog</p>
	 * <pre>
	 * getActivityLogHeaderData
	 * </pre>
	 *
	 * @param inputVO a inputVO object
	 * @param inputMap a inputMap instance
	 * @return a GetDetailActivityLogOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDetailActivityLogOutput getDetailActivityLog(GetDetailActivityLogInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetDetailActivityLogOutput outputVO = new GetDetailActivityLogOutput();
		// The validator supplies the working map; an "N" result returns at once with the
		// validator's own message, before any input is copied.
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
			// Every later step reads its values from globalMap, so the input must be copied in
			// first.
			copyVOToMap(inputVO,globalMap);
			Map parentJSON$ = (Map) globalMap.get("parentJSON");
			if(parentJSON$ != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON$.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON$.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON$.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON$.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON$.get("actionTypeName")));
				globalMap.put("userName", StringUtils.initObject(parentJSON$.get("userName")));
				globalMap.put("taskInstanceName", StringUtils.initObject(parentJSON$.get("taskInstanceName")));
				globalMap.put("serviceName", StringUtils.initObject(parentJSON$.get("serviceName")));
				globalMap.put("reason", StringUtils.initObject(parentJSON$.get("reason")));
				globalMap.put("actionTypeCode", StringUtils.initObject(parentJSON$.get("actionTypeCode")));
			}
			// putAll overwrites same-named keys, so header data from this call replaces the values
			// just taken from parentJSON.
			globalMap.putAll(baseGetDetailActivityLogCallGetActivityLogHeaderData(globalMap));
			Map detailJSON$ = (Map) globalMap.get("detailJSON");
			if(detailJSON$ != null){
				// detailJSON fields are lifted to top-level keys; state, remark, deleteList and
				// oldData are read from there further down.
				globalMap.put("id", StringUtils.initObject(detailJSON$.get("id")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON$.get("tenant")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON$.get("tenantDisplay")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON$.get("userGroup")));
				globalMap.put("accountDetails", (List) detailJSON$.get("accountDetails"));
				globalMap.put("name", StringUtils.initObject(detailJSON$.get("name")));
				globalMap.put("oldData", (Map) detailJSON$.get("oldData"));
				globalMap.put("deleteList", (List) detailJSON$.get("deleteList"));
				globalMap.put("state", StringUtils.initObject(detailJSON$.get("state")));
				globalMap.put("remark", StringUtils.initObject(detailJSON$.get("remark")));
			}
			// The map stored here is written to in place below. When no detailJSON was supplied, a
			// new map is stored so the writes still reach globalMap.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON == null){
				detailJSON = new HashMap();
				globalMap.put("detailJSON" , detailJSON);
			}
			detailJSON.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			detailJSON.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			detailJSON.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSON.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			detailJSON.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			detailJSON.put("deleteList", (List) globalMap.get("deleteList"));
			// createdByDisplay and userIdDisplay both come from userName, and createdDateActv
			// repeats createdDate.
			detailJSON.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailJSON.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSON.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailJSON.put("state", StringUtils.initObject(globalMap.get("state")));
			detailJSON.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
			detailJSON.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			detailJSON.put("reason", StringUtils.initObject(globalMap.get("reason")));
			detailJSON.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
			detailJSON.put("remark", StringUtils.initObject(globalMap.get("remark")));
			// The merged result is stored back under detailJSON, and every later read of
			// detailJSON uses it.
			globalMap.put("detailJSON", 
					MapUtils.putAll((Map)globalMap.get("detailJSON"),
						(Map) globalMap.get("dataHeader")));
			// Starts at 0 so a missing oldData is treated like an empty one.
			globalMap.put("oldDataSize", IntegerUtils.initObject(0));
			if(globalMap.get("oldData") != null){
				globalMap.put("oldDataSize", ((Map) globalMap.get("oldData")).size());
			}
			// A before/after view is built only when oldData exists and has at least one entry.
			// Otherwise data is detailJSON alone.
			if(globalMap.get("oldData") != null 
					&& IntegerUtils.gt(globalMap.get("oldDataSize"),0)){
				// newData is the same map object as detailJSON, not a copy, so the subheader added
				// below also appears in detailJSON.
				globalMap.put("newData", (Map) globalMap.get("detailJSON"));
				Map newData = (Map) globalMap.get("newData");
				if(newData == null){
					newData = new HashMap();
					globalMap.put("newData" , newData);
				}
				// The subheader values are language keys that label the new and old sides of the
				// comparison.
				newData.put("subheader", StringUtils.initObject("lang.new.value"));
				Map oldData = (Map) globalMap.get("oldData");
				if(oldData == null){
					oldData = new HashMap();
					globalMap.put("oldData" , oldData);
				}
				// oldData is the map taken from detailJSON, so this entry is added to that same
				// map.
				oldData.put("subheader", StringUtils.initObject("lang.old.value"));
				Map dataTmp = (Map) globalMap.get("dataTmp");
				if(dataTmp == null){
					dataTmp = new HashMap();
					globalMap.put("dataTmp" , dataTmp);
				}
				// dataTmp repeats the header fields beside newData and oldData, and it is returned
				// as data.
				dataTmp.put("newData", (Map) globalMap.get("newData"));
				dataTmp.put("oldData", (Map) globalMap.get("oldData"));
				dataTmp.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
				dataTmp.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
				dataTmp.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
				dataTmp.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
				dataTmp.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmp.put("state", StringUtils.initObject(globalMap.get("state")));
				dataTmp.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmp.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
				dataTmp.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				dataTmp.put("remark", StringUtils.initObject(globalMap.get("remark")));
				dataTmp.put("reason", StringUtils.initObject(globalMap.get("reason")));
				dataTmp.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
				globalMap.put("data", (Map) globalMap.get("dataTmp"));
				globalMap.put("isSuccess", StringUtils.initObject("Y")
					);
				globalMap.put("message", StringUtils.initObject("")
					);
			}
			else {
				// An existing emptyMap is reused; otherwise a new one is created. Either way
				// oldData is never null in this branch, even when it was an empty map.
				Map emptyMap$ = (Map) globalMap.get("emptyMap");
				if(emptyMap$ == null){
					emptyMap$ = new HashMap();
				}
				globalMap.put("emptyMap", emptyMap$)
					;
				globalMap.put("oldData", (Map) globalMap.get("emptyMap"));
				globalMap.put("data", (Map) globalMap.get("detailJSON"));
				globalMap.put("isSuccess", StringUtils.initObject("Y")
					);
				globalMap.put("message", StringUtils.initObject("")
					);
			}
			copyMapToVO(globalMap,outputVO);
			// Neither branch above leaves isSuccess unset, so this fallback only applies if
			// copyMapToVO leaves it empty.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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

	/**
	 * <p>run the service convertDetailToDetailPT</p>
	 * <pre>
	 * copy
	 * </pre>
	 *
	 * @param inputVO a inputVO object
	 * @param inputMap a inputMap instance
	 * @return a ConvertDetailToDetailPTOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertDetailToDetailPTOutput convertDetailToDetailPT(ConvertDetailToDetailPTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ConvertDetailToDetailPTOutput outputVO = new ConvertDetailToDetailPTOutput();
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
			copyVOToMap(inputVO,globalMap);
			Map data$ = (Map) globalMap.get("data");
			// With no data map, nothing is flattened and the output gets only what copyVOToMap
			// placed in globalMap.
			if(data$ != null){
				globalMap.put("tenant", StringUtils.initObject(data$.get("tenant")));
				globalMap.put("userGroup", StringUtils.initObject(data$.get("userGroup")));
				globalMap.put("tenantDisplay", StringUtils.initObject(data$.get("tenantDisplay")));
				globalMap.put("userGroupDisplay", StringUtils.initObject(data$.get("userGroupDisplay")));
				globalMap.put("id", StringUtils.initObject(data$.get("id")));
				globalMap.put("aliasName", StringUtils.initObject(data$.get("aliasName")));
				globalMap.put("smsNotif", StringUtils.initObject(data$.get("smsNotif")));
				globalMap.put("emailNotif", StringUtils.initObject(data$.get("emailNotif")));
				globalMap.put("accountDetails", (List) data$.get("accountDetails"));
			}
			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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

	/**
	 * <p>run the service validateAliasName</p>
	 * <pre>
	 * getPCCBENE_PARENT
	 * getPCCBENE_PARENT_1
	 * </pre>
	 *
	 * @param inputVO a inputVO object
	 * @param inputMap a inputMap instance
	 * @return a ValidateAliasNameOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateAliasNameOutput validateAliasName(ValidateAliasNameInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ValidateAliasNameOutput outputVO = new ValidateAliasNameOutput();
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
			copyVOToMap(inputVO,globalMap);
			// A null or empty id means the alias is checked without an id. Any other id uses the
			// second query, which also receives the id.
			if(StringUtils.emptyString(globalMap.get("id")) 
				|| globalMap.get("id") == null){
				globalMap.put("data", baseValidateAliasNameGetPCCBENEPARENT(globalMap));
				// Any row found means the alias name is already taken. A null result would throw
				// here and also be reported as a failure by the catch.
				if(!((Map) globalMap.get("data")).isEmpty()){
					// The language key becomes the output message through the catch below, with
					// isSuccess "N".
					throw new CommonException("lang.message.alias.name.already.exist");
				}
			}
			else {
				globalMap.put("data", baseValidateAliasNameGetPCCBENEPARENT1(globalMap));
				if(!((Map) globalMap.get("data")).isEmpty()){
					throw new CommonException("lang.message.alias.name.already.exist");
				}
			}
			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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

	/**
	 * <p>run the service constructSearchReportCU</p>
	 * <pre>
	 * append both percent String aliasName
	 * getPCCBENEPARENTWITHACCOUNT
	 * getPCCBENEFICIARY
	 * </pre>
	 *
	 * @param inputVO a inputVO object
	 * @param inputMap a inputMap instance
	 * @return a ConstructSearchReportCUOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConstructSearchReportCUOutput constructSearchReportCU(ConstructSearchReportCUInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ConstructSearchReportCUOutput outputVO = new ConstructSearchReportCUOutput();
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
			copyVOToMap(inputVO,globalMap);
			// Only null is replaced; an empty tenant or userGroup is passed on unchanged.
			if(globalMap.get("tenant") == null){
				globalMap.put("tenant", StringUtils.initObject("%"));
			}
			if(globalMap.get("userGroup") == null){
				globalMap.put("userGroup", StringUtils.initObject("%"));
			}
			// The returned entries overwrite existing keys, including aliasName.
			globalMap.putAll(baseConstructSearchReportCUCommonutilityAppendBothPercentStringAliasName(globalMap));
			// A non-empty accountNo selects the query that includes accounts; a null or empty
			// accountNo uses the plain beneficiary query.
			if(globalMap.get("accountNo") != null 
				&& !StringUtils.emptyString(globalMap.get("accountNo"))){
				globalMap.put("searchResult", baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(globalMap));
			}
			else {
				globalMap.put("searchResult", baseConstructSearchReportCUGetPCCBENEFICIARY(globalMap));
			}
			Map additionalMap$ = (Map) globalMap.get("additionalMap");
			// Without additionalMap, the titles keep whatever copyVOToMap put in globalMap, which
			// may be null.
			if(additionalMap$ != null){
				globalMap.put("title1", StringUtils.initObject(additionalMap$.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap$.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap$.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap$.get("title4")));
			}
			List searchResult$ = (List) globalMap.get("searchResult");
			// A null or empty result list skips the loop, so no row gets titles.
			if(searchResult$ != null
				&& searchResult$.size() > 0){
				// Each result row is changed in place and receives the same four titles.
				for (int i$ = 0; i$ < searchResult$.size(); i$++) {
					Map resultMap$ = (Map) searchResult$.get(i$);
					globalMap.put("resultMap_loop", resultMap$);
					((Map) globalMap.get("resultMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("resultMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("resultMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("resultMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				}
				// The temporary loop key is removed before copyMapToVO, so it never reaches the
				// output.
				globalMap.remove("resultMap_loop");
			}
			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
