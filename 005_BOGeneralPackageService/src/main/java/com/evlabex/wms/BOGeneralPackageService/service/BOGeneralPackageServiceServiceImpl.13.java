package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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

	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput outputVO = new UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before any query or update runs, carrying the validator's
		// isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("corporateBillingChargeList", baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList((Map)globalMap));
			List list = (List)globalMap.get("corporateBillingChargeList");
			if (list != null && list.size() > 0) {
				for (int tempInt = 0; tempInt < list.size(); tempInt++) {
					Map corporateBillingChargeMap = (Map)list.get(tempInt);
					globalMap.put("corporateBillingChargeMap_loop", corporateBillingChargeMap);
					Map tempMap = (Map)globalMap.get("userGroupServiceMapFormat");
					if (tempMap != null) {
						((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdListTemp", (List)tempMap.get(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId")));
					}
					// When userGroupServiceMapFormat holds a list for this chargeTypeId, the id is
					// appended to that same list object. The list held in that map therefore grows
					// as well. Otherwise a list stored on the row itself is used.
					if (corporateBillingChargeMap.get("corporateBillingChargeIdListTemp") == null) {
						List tempList = (List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList");
						if (tempList == null) {
							tempList = new ArrayList();
							((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdList", tempList);
						}
						tempList.add(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("billingChargeId"));
						tempMap = (Map)globalMap.get("corporateChargeBillingMapFormat");
						if (tempMap == null) {
							tempMap = new HashMap();
							globalMap.put("corporateChargeBillingMapFormat", tempMap);
						}
						// The map is keyed by chargeTypeId. A later row with the same chargeTypeId
						// replaces the earlier entry.
						tempMap.put(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId"), (List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList"));
					}else {
						List tempList = (List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp");
						if (tempList == null) {
							tempList = new ArrayList();
							((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdListTemp", tempList);
						}
						tempList.add(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("billingChargeId"));
						tempMap = (Map)globalMap.get("corporateChargeBillingMapFormat");
						if (tempMap == null) {
							tempMap = new HashMap();
							globalMap.put("corporateChargeBillingMapFormat", tempMap);
						}
						tempMap.put(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId"), (List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp"));
					}
				}
				// This drops the loop entry so the last row does not remain in globalMap when
				// copyMapToVO runs.
				globalMap.remove("corporateBillingChargeMap_loop");
			}
			list = (List)globalMap.get("updateChargeList");
			if (list != null && list.size() > 0) {
				for (int tempInt = 0; tempInt < list.size(); tempInt++) {
					Map updateChargeMap = (Map)list.get(tempInt);
					// The update calls receive only globalMap, so the current row and its sublist
					// reach them under this key.
					globalMap.put("updateChargeMap_loop", updateChargeMap);
					// Rows without a billingInstruction are skipped and trigger no update.
					if (updateChargeMap.get("billingInstruction") != null) {
						Map tempMap = (Map)globalMap.get("corporateChargeBillingMapFormat");
						if (tempMap != null) {
							((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdList", (List)tempMap.get(((Map)globalMap.get("updateChargeMap_loop")).get("chargeTypeId")));
						}

						// process the id list in chunks of 1000, the last chunk running to the end of the list
						if (updateChargeMap.get("corporateBillingChargeIdList") != null) {
						((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSize", ((List)(List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).size());
						((Map)globalMap.get("updateChargeMap_loop")).put("loopCount", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")) / 1000);
						((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdModulus", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")) % 1000);
						// A nonzero remainder adds one extra pass for the partial chunk. An exact
						// multiple of 1000 adds none, so the last full chunk is also the last
						// pass.
						if (IntegerUtils.gt(updateChargeMap.get("corporateBillingChargeIdModulus"), 0)) {
						((Map)globalMap.get("updateChargeMap_loop")).put("loopCount", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("loopCount")) + 1);
						}
						((Map)globalMap.get("updateChargeMap_loop")).put("currentLoop", IntegerUtils.initObject(0));
						// With 2500 ids, loopCount is 3 and the passes cover [0,1000), [1000,2000)
						// and [2000,2500). With 2000 ids, loopCount is 2 and the last pass ends at
						// 2000. An empty id list gives loopCount 0, so no update runs.
						while (IntegerUtils.lt(updateChargeMap.get("currentLoop"), ((Map)globalMap.get("updateChargeMap_loop")).get("loopCount"))) {
							((Map)globalMap.get("updateChargeMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());
							((Map)globalMap.get("updateChargeMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
							// Only the last pass uses the "last count" update, and its sublist
							// ends at the list size rather than at (currentLoop + 1) * 1000. That
							// keeps subList within bounds when the final chunk is short.
							if (IntegerUtils.equals(updateChargeMap.get("endOfLoop"), ((Map)globalMap.get("updateChargeMap_loop")).get("loopCount"))) {
								((Map)globalMap.get("updateChargeMap_loop")).put("startIndex", (int)IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) * 1000);
								((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSubList", ((List)(List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).subList((int)((Map)globalMap.get("updateChargeMap_loop")).get("startIndex"), (int)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")));
								baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster((Map)globalMap);
							}else {
								((Map)globalMap.get("updateChargeMap_loop")).put("startIndex", (int)IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) * 1000);
								((Map)globalMap.get("updateChargeMap_loop")).put("endIndex", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
								((Map)globalMap.get("updateChargeMap_loop")).put("endIndex", (int)((Map)globalMap.get("updateChargeMap_loop")).get("endIndex") * 1000);
								((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSubList", ((List)(List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).subList((int)((Map)globalMap.get("updateChargeMap_loop")).get("startIndex"), (int)((Map)globalMap.get("updateChargeMap_loop")).get("endIndex")));
								// Every pass except the last has exactly 1000 ids.
								baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster((Map)globalMap);
							}
							((Map)globalMap.get("updateChargeMap_loop")).put("currentLoop", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
						}
						}
					}
				}
				// This drops the loop entry before globalMap is copied into the output.
				globalMap.remove("updateChargeMap_loop");
			}
			copyMapToVO((Map)globalMap, outputVO);
				// An isSuccess already copied from globalMap is kept. "Y" is set only when it is
				// null or empty.
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			} catch (Exception e) {
				// The exception is reported as isSuccess "N" with its message and does not
				// propagate out of this method.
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
