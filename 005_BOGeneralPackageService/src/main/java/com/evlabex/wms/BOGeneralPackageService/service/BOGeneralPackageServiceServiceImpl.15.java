package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.MergePackageDatawithIconForReportResultInput;
import com.evlabex.wms.BOGeneralPackageService.vo.MergePackageDatawithIconForReportResultOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Back-office package service. Each method validates the raw input map, copies the input VO into
 * that map, works on the map, then copies the map back into a new output VO.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService{

	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

	/**
	 * Pushes package limit data onto the customer's corporate limit usage rows. It groups the
	 * usage ids by srvcMenuCurrMtrx, then runs the updates for each updateLimitList row in batches
	 * of up to 1000 ids.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput outputVO = new UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput();

		Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// When validation fails, the method returns before the try block, so nothing is copied or
		// updated.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);

			globalMap.put("corporateTrxLimitUsageList",(List) baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(globalMap));

			{
				List corporateTrxLimitUsageMapListTemp = (List) globalMap.get("corporateTrxLimitUsageList");
				if (corporateTrxLimitUsageMapListTemp!=null && corporateTrxLimitUsageMapListTemp.size()>0) {
					for (int i = 0; i < corporateTrxLimitUsageMapListTemp.size(); i++) {
						// Each row map is stored in globalMap and kept in a local variable, and
						// both are the same object. Writes made through globalMap are therefore
						// seen by reads on the local, and the reverse.
						Map corporateTrxLimitUsageMapListTempLoopMap = (Map)corporateTrxLimitUsageMapListTemp.get(i);
						globalMap.put("corporateTrxLimitUsageMap_loop",
								corporateTrxLimitUsageMapListTempLoopMap);
						Map temporaryMap_324 = (Map)globalMap.get("corporateTrxLimitUsageMapFormat");
						if(temporaryMap_324!=null){
							((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdListTemp",
									(List)temporaryMap_324.get(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx")));
						}

						// Null means this row is the first one seen for its srvcMenuCurrMtrx.
						// Later rows with that key get the existing list and add their own id to
						// it. corporateTrxLimitUsageMapFormat ends up holding one shared id list
						// per srvcMenuCurrMtrx.
						if(corporateTrxLimitUsageMapListTempLoopMap.get("corporateTrxLimitUsageIdListTemp")==null){
							List corporateTrxLimitUsageMapWork_315 = (List)((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdList");
							if(corporateTrxLimitUsageMapWork_315==null){
								corporateTrxLimitUsageMapWork_315 = new ArrayList();
								((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdList",corporateTrxLimitUsageMapWork_315);
							}
							corporateTrxLimitUsageMapWork_315.add(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("limitUsageId"));

							Map corporateTrxLimitUsageMapFormat_314 = (Map)globalMap.get("corporateTrxLimitUsageMapFormat");
							if(corporateTrxLimitUsageMapFormat_314==null){
								corporateTrxLimitUsageMapFormat_314 = new HashMap();
								globalMap.put("corporateTrxLimitUsageMapFormat",corporateTrxLimitUsageMapFormat_314);
							}
							corporateTrxLimitUsageMapFormat_314.put(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx"),(List)((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdList"));
						}else{
							List corporateTrxLimitUsageMapWork_315 = (List)((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdListTemp");
							if(corporateTrxLimitUsageMapWork_315==null){
								corporateTrxLimitUsageMapWork_315 = new ArrayList();
								((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdListTemp",corporateTrxLimitUsageMapWork_315);
							}
							corporateTrxLimitUsageMapWork_315.add(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("limitUsageId"));

							Map temporaryMap_321 = (Map)globalMap.get("corporateTrxLimitUsageMapFormat");
							if(temporaryMap_321==null){
								temporaryMap_321 = new HashMap();
								globalMap.put("corporateTrxLimitUsageMapFormat",temporaryMap_321);
							}
							temporaryMap_321.put(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx"),(List)((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdListTemp"));

						}
					}
				// The per-row entry is removed only when the list had rows, because only then was
				// it set.
				globalMap.remove("corporateTrxLimitUsageMap_loop");
				}
			}
			{
				List updateLimitListTemp = (List) globalMap.get("updateLimitList");
				if (updateLimitListTemp!=null && updateLimitListTemp.size()>0) {
					for (int i = 0; i < updateLimitListTemp.size(); i++) {
						Map updateLimitListTempLoopMap = (Map) updateLimitListTemp.get(i);
						globalMap.put("updateLimitMap_loop",
								updateLimitListTempLoopMap);
						// If no usage rows were grouped, the update row keeps the
						// corporateTrxLimitUsageIdList it came in with. Otherwise that list is
						// replaced by the grouped list, which is null if nothing matched, and then
						// no update runs.
						Map temporaryMap_326 = (Map)globalMap.get("corporateTrxLimitUsageMapFormat");
						if(temporaryMap_326!=null){
							((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdList",
									(List)temporaryMap_326.get(((Map)globalMap.get("updateLimitMap_loop")).get("srvcMenuCurrMtrx")));
						}

						// the usage ids are updated in batches of 1000
						if(updateLimitListTempLoopMap.get("corporateTrxLimitUsageIdList")!=null){
							((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSize",((List)((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).size());
							((Map)globalMap.get("updateLimitMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()/1000);
							((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdModulus",IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()%1000 );
							// The counters are read through the local map because it is the same
							// object as updateLimitMap_loop. Example: 2500 ids give 2500/1000 = 2
							// batches, plus 1 for the remaining 500, so 3. For 2000 ids the
							// remainder is 0, so there are 2 batches.
							if(IntegerUtils.gt(updateLimitListTempLoopMap.get("corporateTrxLimitUsageIdModulus"),0)){
								((Map)globalMap.get("updateLimitMap_loop")).put("loopCount", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("loopCount")).intValue()+1);
							}
							((Map)globalMap.get("updateLimitMap_loop")).put("currentLoop", IntegerUtils.initObject(0));

							// Batches cover [currentLoop*1000, (currentLoop+1)*1000). An empty id
							// list gives loopCount 0, so no update call is made.
							while (IntegerUtils.lt(updateLimitListTempLoopMap.get("currentLoop"),((Map)globalMap.get("updateLimitMap_loop")).get("loopCount"))) {
								((Map)globalMap.get("updateLimitMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()+1);

								// The final batch always goes to the "Last" update. For 2500 ids
								// that batch is subList(2000, 2500). For 2000 ids it is
								// subList(1000, 2000), a full batch. So every non-empty list gets
								// exactly one "Last" call.
								if(IntegerUtils.equals(updateLimitListTempLoopMap.get("endOfLoop"),((Map)globalMap.get("updateLimitMap_loop")).get("loopCount"))){
									((Map)globalMap.get("updateLimitMap_loop")).put("startIndex", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()*1000);
									((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSubList",((List) ((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList((Integer)((Map)globalMap.get("updateLimitMap_loop")).get("startIndex"),(Integer)((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")));

									baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(globalMap);
								} else{
									((Map)globalMap.get("updateLimitMap_loop")).put("startIndex", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()*1000);
									((Map)globalMap.get("updateLimitMap_loop")).put("endIndex", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()+1);
									((Map)globalMap.get("updateLimitMap_loop")).put("endIndex", ((Integer)((Map)globalMap.get("updateLimitMap_loop")).get("endIndex")).intValue()*1000);
									((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSubList",((List) ((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList((Integer)((Map)globalMap.get("updateLimitMap_loop")).get("startIndex"),(Integer)((Map)globalMap.get("updateLimitMap_loop")).get("endIndex")));

									// The sublist is a view of the shared id list. It reaches the
									// update only through globalMap.
									baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(globalMap);
								}

								((Map)globalMap.get("updateLimitMap_loop")).put("currentLoop", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()+1);
							}
						}
					}
				globalMap.remove("updateLimitMap_loop");
				}
			}
			copyMapToVO(globalMap,outputVO);

			// isSuccess defaults to Y only if copyMapToVO left it null or empty.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	/**
	 * With SUPPORTS, the method joins a caller's transaction if there is one and otherwise runs
	 * without one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public MergePackageDatawithIconForReportResultOutput mergePackageDatawithIconForReportResult(MergePackageDatawithIconForReportResultInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		MergePackageDatawithIconForReportResultOutput outputVO = new MergePackageDatawithIconForReportResultOutput();

		Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);

			{
				List downloadListTemp = (List) globalMap.get("downloadList");
				if (downloadListTemp!=null && downloadListTemp.size()>0) {
					for (int i = 0; i < downloadListTemp.size(); i++) {
						Map downloadListTempLoopMap = (Map) downloadListTemp.get(i);
						globalMap.put("downloadMap_loop",
								downloadListTempLoopMap);

						((Map)globalMap.get("downloadMap_loop")).put("icon",StringUtils.initObject(globalMap.get("submitSuccess")));
					}
				globalMap.remove("downloadMap_loop");
				}
			}
			globalMap.put("downloadList",(List) globalMap.get("downloadList"));
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}
}
