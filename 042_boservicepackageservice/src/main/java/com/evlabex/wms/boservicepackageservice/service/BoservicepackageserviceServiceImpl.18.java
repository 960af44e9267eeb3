package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that deletes limit and charge records in batches. Each public method validates
 * the input map, copies the input VO into it, and reports the outcome through isSuccess and
 * message instead of throwing.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService
{
	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);
	/**
	 * Deletes user group limit ids for each row of "limitDeleteList". Nothing is deleted unless
	 * "userGroupLimitIdList" is present. It joins a caller's transaction or starts one.
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput deleteLimitDataForUserGroupFromDeletePackageServiceList(DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput outputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput();
		// If validation fails, the method returns at once with the validator's isSuccess and
		// message, before inputVO is copied or anything is deleted.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
            return outputVO;
        }
		try {
			copyVOToMap(inputVO, globalMap);
			if(globalMap.get("userGroupLimitIdList") != null){
			List limitDeleteMap1 = (List) globalMap.get("limitDeleteList");
			if(limitDeleteMap1 != null && limitDeleteMap1.size() > 0){
			for(int cnt1 = 0;cnt1 < limitDeleteMap1.size();cnt1++){
			Map limitDeleteMap1Map = (Map) limitDeleteMap1.get(cnt1);
			globalMap.put("limitDeleteMap_loop",limitDeleteMap1Map);
				// ids are deleted in chunks of 1000; the final chunk goes to the "Last" helper
				((Map)globalMap.get("limitDeleteMap_loop")).put("userGroupLimitIdSize",((List)globalMap.get("userGroupLimitIdList")).size());
				((Map)globalMap.get("limitDeleteMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("userGroupLimitIdSize")).intValue()/1000);
				((Map)globalMap.get("limitDeleteMap_loop")).put("userGroupLimitIdModulus",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("userGroupLimitIdSize")).intValue()%1000);
				// A remainder adds one more, shorter pass. With 2500 ids, loopCount is 2500/1000 =
				// 2 and the remainder is 500, so loopCount becomes 3. With 3000 ids the remainder
				// is 0 and loopCount stays 3. With 0 ids loopCount is 0, the loop never runs and
				// nothing is deleted.
				if( IntegerUtils.gt(limitDeleteMap1Map.get("userGroupLimitIdModulus"),0)){
					((Map)globalMap.get("limitDeleteMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("loopCount")).intValue()+1);
				}
				((Map)globalMap.get("limitDeleteMap_loop")).put("currentLoop",IntegerUtils.initObject(0));
				// limitDeleteMap1Map is the same map object stored under "limitDeleteMap_loop", so
				// the counters written through globalMap are the ones read here.
				while(IntegerUtils.lt(limitDeleteMap1Map.get("currentLoop"),((Map)globalMap.get("limitDeleteMap_loop")).get("loopCount"))){
				((Map)globalMap.get("limitDeleteMap_loop")).put("endOfLoop",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()+1);
				// Only the pass where currentLoop + 1 equals loopCount takes this branch, so the
				// "Last" helper runs exactly once per row with a non-empty id list.
				if(IntegerUtils.equals(limitDeleteMap1Map.get("endOfLoop"),((Map)globalMap.get("limitDeleteMap_loop")).get("loopCount"))){
					((Map)globalMap.get("limitDeleteMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("limitDeleteMap_loop")).put("userGroupLimitIdSubList",((List)((Map)globalMap.get("limitDeleteMap_loop")).get("userGroupLimitIdList")).subList(((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("userGroupServiceIdModulus")).intValue()));
					// The helper gets globalMap, where the current row sits under
					// "limitDeleteMap_loop" along with its sub-list and indexes.
					baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimitLast(globalMap);
				}else{
				((Map)globalMap.get("limitDeleteMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("limitDeleteMap_loop")).put("endIndex",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()+1);
				((Map)globalMap.get("limitDeleteMap_loop")).put("endIndex",((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("endIndex")).intValue()*1000);
				((Map)globalMap.get("limitDeleteMap_loop")).put("userGroupLimitIdSubList",((List)((Map)globalMap.get("limitDeleteMap_loop")).get("userGroupLimitIdList")).subList(((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("endIndex")).intValue()));
						 // Every pass except the last covers a full window [currentLoop*1000,
						 // (currentLoop+1)*1000). For 2500 ids these are [0,1000) and [1000,2000).
						 baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(globalMap);
				}
					((Map)globalMap.get("limitDeleteMap_loop")).put("currentLoop",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()+1);
				}
			}
			// The working entry is dropped before copyMapToVO, so the last row's map is not left
			// in globalMap. This runs only when the row list was non-empty.
			globalMap.remove("limitDeleteMap_loop");
			}
			}
			copyMapToVO(globalMap, outputVO);
			// An isSuccess already copied from globalMap is kept. Only a null or empty value is
			// turned into "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			 outputVO.setIsSuccess("Y");
            	outputVO.setMessage((String)globalMap.get("message"));
			}
        }
        catch (Exception e) {
        	// Any exception ends in isSuccess "N" with the exception's message, and it is not
        	// thrown on to the caller.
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
	 * For each row of "deleteChargeList", deletes the billing charge ids listed for its
	 * chargeTypeId in "corporateChargeBillingMapFormat". Nothing is deleted if that format map is
	 * absent.
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteChargeDataToCustomerBillingChargeOutput deleteChargeDataToCustomerBillingCharge(DeleteChargeDataToCustomerBillingChargeInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteChargeDataToCustomerBillingChargeOutput outputVO = new DeleteChargeDataToCustomerBillingChargeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
            return outputVO;
        }
		try {
			copyVOToMap(inputVO, globalMap);
			if(globalMap.get("corporateChargeBillingMapFormat") != null){
			List deleteChargeMap1 = (List) globalMap.get("deleteChargeList");
			if(deleteChargeMap1 != null && deleteChargeMap1.size() > 0){
			for(int cnt1 = 0;cnt1 < deleteChargeMap1.size();cnt1++){
			Map deleteChargeMap1Map = (Map) deleteChargeMap1.get(cnt1);
			globalMap.put("deleteChargeMap_loop",deleteChargeMap1Map);
				// Each row looks up its own id list by chargeTypeId. A chargeTypeId with no entry
				// gives null, and the null check below then skips that row.
				Map corporateChargeBillingMapFormat2175 = (Map) globalMap.get("corporateChargeBillingMapFormat");
					if(corporateChargeBillingMapFormat2175 != null){
					((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdList",(List)corporateChargeBillingMapFormat2175.get(((Map)globalMap.get("deleteChargeMap_loop")).get("chargeTypeId"))); 
				} 
			{
				// ids are deleted in chunks of 1000; the final chunk goes to the "Last" helper
				if(deleteChargeMap1Map.get("corporateBillingChargeIdList") != null){
				((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdSize",((List)((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdList")).size());
				((Map)globalMap.get("deleteChargeMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSize")).intValue()/1000);
				((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdModulus",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSize")).intValue()%1000);
				// With 1500 ids, loopCount is 1 and the remainder is 500, so loopCount becomes 2.
				// The passes then cover [0,1000), and [1000,1500) through the "Last" helper.
				if( IntegerUtils.gt(deleteChargeMap1Map.get("corporateBillingChargeIdModulus"),0)){
					((Map)globalMap.get("deleteChargeMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("loopCount")).intValue()+1);
				}
				((Map)globalMap.get("deleteChargeMap_loop")).put("currentLoop",IntegerUtils.initObject(0));
				// deleteChargeMap1Map and "deleteChargeMap_loop" are one object, so the loop sees
				// the counters written just above.
				while(IntegerUtils.lt(deleteChargeMap1Map.get("currentLoop"),((Map)globalMap.get("deleteChargeMap_loop")).get("loopCount"))){
				((Map)globalMap.get("deleteChargeMap_loop")).put("endOfLoop",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()+1);
				if(IntegerUtils.equals(deleteChargeMap1Map.get("endOfLoop"),((Map)globalMap.get("deleteChargeMap_loop")).get("loopCount"))){
					((Map)globalMap.get("deleteChargeMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdSubList",((List)((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdList")).subList(((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSize")).intValue()));
					baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(globalMap);
				}else{
				((Map)globalMap.get("deleteChargeMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("deleteChargeMap_loop")).put("endIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()+1);
				((Map)globalMap.get("deleteChargeMap_loop")).put("endIndex",((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("endIndex")).intValue()*1000);
				((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdSubList",((List)((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdList")).subList(((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("endIndex")).intValue()));
						 // Non-final passes always delete exactly 1000 ids.
						 baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(globalMap);
				}
					((Map)globalMap.get("deleteChargeMap_loop")).put("currentLoop",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()+1);
				}
			} 
			}
			}
			// This runs only after at least one row was processed. The per-row entry is removed
			// before the map is copied to the output.
			globalMap.remove("deleteChargeMap_loop");
			}
			}
			copyMapToVO(globalMap, outputVO);
			// An isSuccess already set is left unchanged. A blank one means success.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			 outputVO.setIsSuccess("Y");
            	outputVO.setMessage((String)globalMap.get("message"));
			}
        }
        catch (Exception e) {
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
	 * For each row of "deleteLimitList", deletes the corporate limit usage ids found under its
	 * srvcMenuCurrMtrx in "corporateTrxLimitUsageMapFormat". Nothing is deleted if that format map
	 * is absent.
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteLimitDataToCorporateLimitUsageOutput deleteLimitDataToCorporateLimitUsage(DeleteLimitDataToCorporateLimitUsageInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteLimitDataToCorporateLimitUsageOutput outputVO = new DeleteLimitDataToCorporateLimitUsageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
            return outputVO;
        }
		try {
			copyVOToMap(inputVO, globalMap);
			if(globalMap.get("corporateTrxLimitUsageMapFormat") != null){
			List deleteLimitMap1 = (List) globalMap.get("deleteLimitList");
			if(deleteLimitMap1 != null && deleteLimitMap1.size() > 0){
			for(int cnt1 = 0;cnt1 < deleteLimitMap1.size();cnt1++){
			Map deleteLimitMap1Map = (Map) deleteLimitMap1.get(cnt1);
			globalMap.put("deleteLimitMap_loop",deleteLimitMap1Map);
				// Each row looks up its id list by srvcMenuCurrMtrx. A key that is absent leaves
				// the list null, and the row deletes nothing.
				Map corporateTrxLimitUsageMapFormat2176 = (Map) globalMap.get("corporateTrxLimitUsageMapFormat");
					if(corporateTrxLimitUsageMapFormat2176 != null){
					((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdList",(List)corporateTrxLimitUsageMapFormat2176.get(((Map)globalMap.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx"))); 
				} 
			{
				// ids are deleted in chunks of 1000; the final chunk goes to the "Last" helper
				if(deleteLimitMap1Map.get("corporateTrxLimitUsageIdList") != null){
				((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdSize",((List)((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdList")).size());
				((Map)globalMap.get("deleteLimitMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()/1000);
				((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdModulus",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()%1000);
				// A non-zero remainder adds a final partial pass. For 999 ids, loopCount goes from
				// 0 to 1, and that single pass is handled by the "Last" helper as [0,999).
				if( IntegerUtils.gt(deleteLimitMap1Map.get("corporateTrxLimitUsageIdModulus"),0)){
					((Map)globalMap.get("deleteLimitMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("loopCount")).intValue()+1);
				}
				((Map)globalMap.get("deleteLimitMap_loop")).put("currentLoop",IntegerUtils.initObject(0));
				// deleteLimitMap1Map is the same map as "deleteLimitMap_loop", so writes made
				// through globalMap are visible to this condition.
				while(IntegerUtils.lt(deleteLimitMap1Map.get("currentLoop"),((Map)globalMap.get("deleteLimitMap_loop")).get("loopCount"))){
				((Map)globalMap.get("deleteLimitMap_loop")).put("endOfLoop",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()+1);
				if(IntegerUtils.equals(deleteLimitMap1Map.get("endOfLoop"),((Map)globalMap.get("deleteLimitMap_loop")).get("loopCount"))){
					((Map)globalMap.get("deleteLimitMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdSubList",((List)((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList(((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()));
					baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(globalMap);
				}else{
				((Map)globalMap.get("deleteLimitMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("deleteLimitMap_loop")).put("endIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()+1);
				((Map)globalMap.get("deleteLimitMap_loop")).put("endIndex",((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("endIndex")).intValue()*1000);
				((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdSubList",((List)((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList(((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("endIndex")).intValue()));
						 // Each earlier pass deletes one full window of 1000 ids.
						 baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(globalMap);
				}
					((Map)globalMap.get("deleteLimitMap_loop")).put("currentLoop",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()+1);
				}
			} 
			}
			}
			// The working entry is cleared before copyMapToVO. It is removed only when the row
			// list was non-empty.
			globalMap.remove("deleteLimitMap_loop");
			}
			}
			copyMapToVO(globalMap, outputVO);
			// Only a null or empty isSuccess is replaced with "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			 outputVO.setIsSuccess("Y");
            	outputVO.setMessage((String)globalMap.get("message"));
			}
        }
        catch (Exception e) {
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
