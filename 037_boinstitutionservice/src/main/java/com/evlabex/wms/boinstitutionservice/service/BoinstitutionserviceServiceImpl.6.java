package com.evlabex.wms.boinstitutionservice.service;

import com.evlabex.wms.boinstitutionservice.vo.AddBillingInfoTableInput;
import com.evlabex.wms.boinstitutionservice.vo.AddBillingInfoTableOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionDroplistByCategoryTypeAndChannelInput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionDroplistByCategoryTypeAndChannelOutput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveBillingInfoTableInput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveBillingInfoTableOutput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveLangCodeIdInput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveLangCodeIdOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Service holding the billing-info table and institution drop-list operations. Each method passes
 * its input through one shared working map: it validates, copies the input in, works on the map,
 * then copies the map back into the output.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);
	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@Override
	public AddBillingInfoTableOutput addBillingInfoTable(AddBillingInfoTableInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		AddBillingInfoTableOutput outputVO = new AddBillingInfoTableOutput();
		// VALIDATE REQUEST
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation fails, the method returns before the input is copied into the map. The
		// validator's message is passed through unchanged.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);
			List newBillingInfoTabs = new ArrayList();
			globalMap.put("newBillingInfoTabs",newBillingInfoTabs);
			List billingInfoTabs = (List)globalMap.get("billingInfoTabs");
			if (billingInfoTabs != null && billingInfoTabs.size() > 0){
				for (int i=0;i < billingInfoTabs.size();i++){
					Map billingInfoMap = (Map)billingInfoTabs.get(i);
					globalMap.put("billingInfoMap_loop",billingInfoMap);
					globalMap.put("loopKey",StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("key")));
					if(billingInfoMap.get("billingInfoTable") != null){
						Map tmpMap = (Map)((Map)globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
						if(tmpMap != null){
							globalMap.put("dataList",(List)tmpMap.get("data"));
						}
						List tmpDataList = new ArrayList();
						globalMap.put("tmpDataList",tmpDataList);
						globalMap.put("tmpIndex",IntegerUtils.initObject(0));
						List dataList = (List)globalMap.get("dataList");
						if (dataList != null && dataList.size() > 0){
							for (int j=0;j < dataList.size();j++){
								Map dataMap = (Map)dataList.get(j);
								globalMap.put("dataMap_loop",dataMap);
								globalMap.put("tmpNewId","".concat(StringUtils.initObject(globalMap.get("loopKey"))));
								globalMap.put("tmpNewId",((String)globalMap.get("tmpNewId")).concat("-"));
								globalMap.put("tmpNewId",((String)globalMap.get("tmpNewId")).concat(StringUtils.initObject(globalMap.get("tmpIndex"))));
								((Map) globalMap.get("dataMap_loop")).put("code", StringUtils.initObject(globalMap.get("tmpNewId")));
								List tmpList = (List)globalMap.get("tmpDataList");
								if (tmpList == null){
									tmpList = new ArrayList();
									globalMap.put("tmpDataList",tmpList);
								}
								tmpList.add(globalMap.get("dataMap_loop"));
								globalMap.put("tmpIndex",IntegerUtils.initObject(globalMap.get("tmpIndex")).intValue() + 1);
							}
							globalMap.remove("dataMap_loop");
						}
						globalMap.put("dataList",(List)globalMap.get("tmpDataList"));
						globalMap.put("newId",StringUtils.initObject(""));
						globalMap.put("dataListSize",((List) globalMap.get("dataList")).size());
						((Map) globalMap.get("billingInfoMap_loop")).put("dataListSize", IntegerUtils.initObject(globalMap.get("dataListSize")));
						// The appended blank row continues the numbering. With three existing rows
						// under key "A" it gets code "A-3" and _id "3".
						globalMap.put("newId",StringUtils.initObject(globalMap.get("newId")).concat(StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("key"))));
						globalMap.put("newId",((String)globalMap.get("newId")).concat("-"));
						globalMap.put("newId",((String)globalMap.get("newId")).concat(StringUtils.initObject(globalMap.get("dataListSize"))));
						Map newMap = new HashMap();
						globalMap.put("newMap",newMap);
						newMap.put("code", StringUtils.initObject(globalMap.get("newId")));
						newMap.put("_id", StringUtils.initObject(globalMap.get("dataListSize")));
						newMap.put("displayName", StringUtils.initObject(""));
						newMap.put("format", StringUtils.initObject(""));
						newMap.put("disclaimer", StringUtils.initObject(""));
						newMap.put("optional", BooleanUtils.initObject("false"));
						// The new row is disabled only when the table had no rows before this
						// call. Adding to an existing table leaves the new row enabled.
						if (IntegerUtils.equals(billingInfoMap.get("dataListSize"),Integer.valueOf(0))){
							Map tmpAnotherMap = (Map)globalMap.get("newMap");
							if (tmpAnotherMap == null){
								tmpAnotherMap = new HashMap();
								globalMap.put("newMap",tmpAnotherMap);
							}
							tmpAnotherMap.put("isDisabled", BooleanUtils.initObject("true"));
						}
						List tmpList = (List)globalMap.get("dataList");
						if (tmpList == null){
							tmpList = new ArrayList();
							globalMap.put("dataList",tmpList);
						}
						tmpList.add(globalMap.get("newMap"));
						tmpMap = (Map)((Map)globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
						if (tmpMap == null){
							tmpMap = new HashMap();
							((Map) globalMap.get("billingInfoMap_loop")).put("billingInfoTable",tmpMap);
						}
						tmpMap.put("data", (List)globalMap.get("dataList"));
					} else {
						// A tab without a billingInfoTable gets a new table holding one disabled
						// blank row, code "<key>-0" and _id "0".
						List dataList = new ArrayList();
						globalMap.put("dataList",dataList);
						globalMap.put("newId",StringUtils.initObject(""));
						globalMap.put("dataListSize",((List) globalMap.get("dataList")).size());
						globalMap.put("newId",StringUtils.initObject(globalMap.get("newId")).concat(StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("key"))));
						globalMap.put("newId",((String)globalMap.get("newId")).concat("-"));
						globalMap.put("newId",((String)globalMap.get("newId")).concat(StringUtils.initObject(globalMap.get("dataListSize"))));
						Map newMap = new HashMap();
						globalMap.put("newMap",newMap);
						newMap.put("code", StringUtils.initObject(globalMap.get("newId")));
						newMap.put("_id", StringUtils.initObject(globalMap.get("dataListSize")));
						newMap.put("displayName", StringUtils.initObject(""));
						newMap.put("format", StringUtils.initObject(""));
						newMap.put("disclaimer", StringUtils.initObject(""));
						newMap.put("optional", BooleanUtils.initObject("false"));
						newMap.put("isDisabled", BooleanUtils.initObject("true"));
						List tmpList = (List)globalMap.get("dataList");
						if (tmpList == null){
							tmpList = new ArrayList();
							globalMap.put("dataList",tmpList);
						}
						tmpList.add(globalMap.get("newMap"));
						Map newBillingInfoTable = new HashMap();
						globalMap.put("newBillingInfoTable",newBillingInfoTable);
						newBillingInfoTable.put("data", (List)globalMap.get("dataList"));
						((Map) globalMap.get("billingInfoMap_loop")).put("billingInfoTable", (Map)globalMap.get("newBillingInfoTable"));
					}
				
					// Every tab is appended in its original order, whether or not it was changed.
					// The list holds the same map objects as billingInfoTabs, so edits made above
					// show up in both.
					List tmpList = (List)globalMap.get("newBillingInfoTabs");
					if (tmpList == null){
						tmpList = new ArrayList();
						globalMap.put("newBillingInfoTabs",tmpList);
					}
					tmpList.add(globalMap.get("billingInfoMap_loop"));
				}
				globalMap.remove("billingInfoMap_loop");
			}
			copyMapToVO(globalMap,outputVO);
			// "Y" is set only when nothing earlier has already set isSuccess.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){ outputVO.setIsSuccess("Y"); outputVO.setMessage((String)globalMap.get("message")); }
		}  catch (Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@Override
	public RemoveBillingInfoTableOutput removeBillingInfoTable(RemoveBillingInfoTableInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		RemoveBillingInfoTableOutput outputVO = new RemoveBillingInfoTableOutput();
		// VALIDATE REQUEST
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);
			// At least one id must be selected. A missing or empty listId ends up, through the
			// catch block, as isSuccess "N" with the message key below.
			if(globalMap.get("listId") != null && ((List)globalMap.get("listId")).size() != 0){
				List emptyList = new ArrayList();
				globalMap.put("emptyList",emptyList);
				List newBillingInfoTabs = new ArrayList();
				globalMap.put("newBillingInfoTabs",newBillingInfoTabs);
				List billingInfoTabs = (List)globalMap.get("billingInfoTabs");
				if (billingInfoTabs != null && billingInfoTabs.size() > 0){
					for (int i=0;i < billingInfoTabs.size();i++){
						Map billingInfoMap = (Map)billingInfoTabs.get(i);
						globalMap.put("billingInfoMap_loop",billingInfoMap);
						// Tabs with no billingInfoTable are passed on unchanged.
						if(billingInfoMap.get("billingInfoTable") != null){
							Map tmpMap = (Map)((Map)globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
							if(tmpMap != null){
								globalMap.put("dataList",(List)tmpMap.get("data"));
							}
							List newDataList = new ArrayList();
							globalMap.put("newDataList",newDataList);
							globalMap.put("counter",IntegerUtils.initObject(0));
							List dataList = (List)globalMap.get("dataList");
							if (dataList != null && dataList.size() > 0){
								for (int j=0;j < dataList.size();j++){
									Map loopDataMap = (Map)dataList.get(j);
									globalMap.put("loopDataMap_loop",loopDataMap);
									((Map) globalMap.get("loopDataMap_loop")).put("listId", (List)globalMap.get("listId"));
									// A row is kept only if its _id is not among the selected ids.
									// List.contains compares with equals, so "1" and 1 do not
									// match. For example, rows with _id "0", "1" and "2" and
									// listId ["1"] keep "0" and "2" and give them codes K-0 and
									// K-1. The _id values themselves are not changed here.
									if(!((List)loopDataMap.get("listId")).contains(((Map)globalMap.get("loopDataMap_loop")).get("_id"))){
										globalMap.put("newId",StringUtils.initObject(""));
										globalMap.put("newId",StringUtils.initObject(globalMap.get("newId")).concat(StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("key"))));
										globalMap.put("newId",((String)globalMap.get("newId")).concat("-"));
										globalMap.put("newId",((String)globalMap.get("newId")).concat(StringUtils.initObject(globalMap.get("counter"))));
										((Map) globalMap.get("loopDataMap_loop")).put("code", StringUtils.initObject(globalMap.get("newId")));
										List tmpList = (List)globalMap.get("newDataList");
										if (tmpList == null){
											tmpList = new ArrayList();
											globalMap.put("newDataList",tmpList);
										}
										tmpList.add(globalMap.get("loopDataMap_loop"));
										globalMap.put("counter",IntegerUtils.initObject(globalMap.get("counter")).intValue() + 1);
									}
									((Map) globalMap.get("loopDataMap_loop")).put("listId", (List)globalMap.get("emptyList"));
								}
								globalMap.remove("loopDataMap_loop");
							}
							tmpMap = (Map)((Map)globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
							if (tmpMap == null){
								tmpMap = new HashMap();
								((Map) globalMap.get("billingInfoMap_loop")).put("billingInfoTable",tmpMap);
							}
							// Clearing selection and selectionData keeps the removed ids from
							// staying selected once the rows are renumbered.
							tmpMap.put("data", (List)globalMap.get("newDataList"));
							tmpMap.put("selection", (List)globalMap.get("emptyList"));
							tmpMap.put("selectionData", (List)globalMap.get("emptyList"));
						}
					
						List tmpList = (List)globalMap.get("newBillingInfoTabs");
						if (tmpList == null){
							tmpList = new ArrayList();
							globalMap.put("newBillingInfoTabs",tmpList);
						}
						tmpList.add(globalMap.get("billingInfoMap_loop"));
					}
					globalMap.remove("billingInfoMap_loop");
				}
				// Keys returned by this call overwrite the same keys in the working map before the
				// output is filled.
				globalMap.putAll(baseRemoveBillingInfoTableCallReplaceIdBillingInfoTabs(globalMap));
				copyMapToVO(globalMap,outputVO);
			} else {
				throw new CommonException("lang.please.select.one.data");
			}
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){ outputVO.setIsSuccess("Y"); outputVO.setMessage((String)globalMap.get("message")); }
		}  catch (Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@Override
	public RemoveLangCodeIdOutput removeLangCodeId(RemoveLangCodeIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		RemoveLangCodeIdOutput outputVO = new RemoveLangCodeIdOutput();
		// VALIDATE REQUEST
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);
			// The id is split on "-", and only the second part is kept. For example, "ABC-3" gives
			// tmpId "3" and newId "-3".
			globalMap.put("arrayId",StringUtils.split(StringUtils.initObject(globalMap.get("id")),"-"));
			globalMap.put("tmpId",ListUtils.getObject((List)globalMap.get("arrayId"),1));
			globalMap.put("newId","".concat("-"));
			globalMap.put("newId",((String)globalMap.get("newId")).concat(StringUtils.initObject(globalMap.get("tmpId"))));
			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){ outputVO.setIsSuccess("Y"); outputVO.setMessage((String)globalMap.get("message")); }
		}  catch (Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@Override
	public GetInstitutionDroplistByCategoryTypeAndChannelOutput getInstitutionDroplistByCategoryTypeAndChannel(GetInstitutionDroplistByCategoryTypeAndChannelInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetInstitutionDroplistByCategoryTypeAndChannelOutput outputVO = new GetInstitutionDroplistByCategoryTypeAndChannelOutput();
		// VALIDATE REQUEST
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);
			// The drop-list result goes under "data", which is the key copyMapToVO reads for the
			// output.
			globalMap.put("data",baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION(globalMap));
			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){ outputVO.setIsSuccess("Y"); outputVO.setMessage((String)globalMap.get("message")); }
		}  catch (Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

}
