package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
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
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

	/**
	 * Groups the corporate limit usage ids of the package by service menu currency matrix
	 * and updates them for every entry of the update limit list in chunks of 1000.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput updatePackageLimitDataToCorporateLimitUsageForRegularCustomer(UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput outputVO = new UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the query or any update runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("corporateTrxLimitUsageList", baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(globalMap));
			List<Map> corporateTrxLimitUsageList = (List<Map>) globalMap.get("corporateTrxLimitUsageList");
			if (corporateTrxLimitUsageList != null && corporateTrxLimitUsageList.size() > 0) {  
				int forLoopSize_loop = corporateTrxLimitUsageList.size();
				for (int loop_loop = 0; loop_loop < forLoopSize_loop; loop_loop ++) {  
					Map map_loop = corporateTrxLimitUsageList.get(loop_loop);  
					globalMap.put("corporateTrxLimitUsageMap_loop", map_loop);  
					// Rows that share a srvcMenuCurrMtrx share one id list. The first row for a
					// key finds no list and starts one; later rows find it and append their
					// limitUsageId. For example, rows (A,1), (B,2), (A,3) give A→[1,3] and B→[2].
					if (((Map) globalMap.get("corporateTrxLimitUsageMapFormat")) != null) {  
						((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdListTemp", ((Map<Object,List>)((Map) globalMap.get("corporateTrxLimitUsageMapFormat"))).get(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx")));  
					}
					// map_loop is the same object stored under corporateTrxLimitUsageMap_loop, so
					// this reads the list lookup written just above. The map_loop reads in the
					// second loop work the same way.
					if (map_loop.get("corporateTrxLimitUsageIdListTemp") == null) {  
						List<Object> variableList = (List<Object>) ((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdList");  
						if (variableList == null) {  
							variableList = new ArrayList<Object>();  
							((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdList", variableList);  
						}
						variableList.add(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("limitUsageId"));  
						if (globalMap.get("corporateTrxLimitUsageMapFormat") == null) {  
							globalMap.put("corporateTrxLimitUsageMapFormat", new HashMap<Object,List>());  
						}
						((Map<Object,List>)globalMap.get("corporateTrxLimitUsageMapFormat")).put(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx"), ((List<Object>) ((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdList")));  
					} else {  
						// This branch is only reached with a list present, so the list is never
						// null here, and the put below stores the same list again.
						List<Object> variableListTemp = (List<Object>) ((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdListTemp");  
						if (variableListTemp == null) {  
							variableListTemp = new ArrayList<Object>();  
							((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdListTemp", variableListTemp);  
						}
						variableListTemp.add(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("limitUsageId"));  
						if (globalMap.get("corporateTrxLimitUsageMapFormat") == null) {  
							globalMap.put("corporateTrxLimitUsageMapFormat", new HashMap<Object,List>());  
						}
						((Map<Object,List>)globalMap.get("corporateTrxLimitUsageMapFormat")).put(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx"), ((List<Object>) ((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdListTemp")));  
					}
				}
				// The per-row key is removed once the loop ends, so the last row does not stay in
				// globalMap for the later steps.
				globalMap.remove("corporateTrxLimitUsageMap_loop");  
			}
			List<Map> updateLimitList = (List<Map>) globalMap.get("updateLimitList");
			if (updateLimitList != null && updateLimitList.size() > 0) {  
				int forLoopSize_loop = updateLimitList.size();
				for (int loop_loop = 0; loop_loop < forLoopSize_loop; loop_loop ++) {  
					Map map_loop = updateLimitList.get(loop_loop);  
					globalMap.put("updateLimitMap_loop", map_loop);  
					// Each update entry takes the id list grouped under its own srvcMenuCurrMtrx,
					// replacing what that key held. When no usage row has that matrix, the key
					// becomes null and the entry is skipped below without any update.
					if (((Map) globalMap.get("corporateTrxLimitUsageMapFormat")) != null) {  
						((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdList", ((Map<Object,List>)((Map) globalMap.get("corporateTrxLimitUsageMapFormat"))).get(((Map) globalMap.get("updateLimitMap_loop")).get("srvcMenuCurrMtrx")));  
					}
					// The number of 1000-id chunks is size / 1000, plus one when there is a
					// remainder: 2500 ids give 2 + 1 = 3, and 2000 ids give 2.
					if (map_loop.get("corporateTrxLimitUsageIdList") != null) {  
						((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSize", ((List<Object>)((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).size());  
						((Map) globalMap.get("updateLimitMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue() / 1000);  
						((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdModulus", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue() % 1000);  
						if (IntegerUtils.gt(map_loop.get("corporateTrxLimitUsageIdModulus"), 0)) {  
							((Map) globalMap.get("updateLimitMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("loopCount")).intValue() + 1);  
						}
						((Map) globalMap.get("updateLimitMap_loop")).put("currentLoop", IntegerUtils.initObject(0));  
						while (IntegerUtils.lt(map_loop.get("currentLoop"), ((Map) globalMap.get("updateLimitMap_loop")).get("loopCount"))) {  
							((Map) globalMap.get("updateLimitMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() + 1);  
							// The final chunk ends at the list size, so it carries the remainder.
							// Earlier chunks end at (currentLoop + 1) * 1000. With 2500 ids the
							// updates cover 0–1000, 1000–2000 and 2000–2500. With exactly 2000 ids
							// there are two chunks, and the second, 1000–2000, goes through the
							// last-chunk update.
							if (IntegerUtils.equals(map_loop.get("endOfLoop"), ((Map) globalMap.get("updateLimitMap_loop")).get("loopCount"))) {  
								((Map) globalMap.get("updateLimitMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() * 1000);  
								((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSubList", ((List<Object>)((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList((Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("startIndex"), (Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")));  
								// Both update methods receive globalMap and find the current
								// entry, including corporateTrxLimitUsageIdSubList, under
								// updateLimitMap_loop. The sublist is a view over the grouped
								// list, not a copy.
								baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(globalMap);
							} else {
								((Map) globalMap.get("updateLimitMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() * 1000);  
								((Map) globalMap.get("updateLimitMap_loop")).put("endIndex", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() + 1);  
								((Map) globalMap.get("updateLimitMap_loop")).put("endIndex", (Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("endIndex") * 1000);  
								((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSubList", ((List<Object>)((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList((Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("startIndex"), (Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("endIndex")));  
								baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(globalMap);
							}
							((Map) globalMap.get("updateLimitMap_loop")).put("currentLoop", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() + 1);  
						}
					}
				}
				// The same applies to the last update entry.
				globalMap.remove("updateLimitMap_loop");  
			}
			copyMapToVO(globalMap, outputVO);
			// Y is only a default; an isSuccess already set on the output is kept.
			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// Any exception ends the method here with isSuccess N and the exception message,
			// instead of being thrown to the caller.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

}
