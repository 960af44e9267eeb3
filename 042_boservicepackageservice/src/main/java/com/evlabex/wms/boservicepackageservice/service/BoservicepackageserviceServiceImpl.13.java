package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation. The update and delete operations for custom and
 * other packages walk each input list and delegate the per-row work to the
 * base helper methods.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {
	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

    /**
     * Runs three steps in a fixed order: charge rows, then limit rows, then service-hour rows. The
     * base helpers receive only globalMap, so each row is exposed there under a "<name>_loop" key
     * for the length of its call.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateUpdateDataToCustomPackageOutput  updateUpdateDataToCustomPackage(UpdateUpdateDataToCustomPackageInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		UpdateUpdateDataToCustomPackageOutput outputVO = new UpdateUpdateDataToCustomPackageOutput();
		// The returned map becomes the working map for the whole call. An isSuccess of "N" returns
		// before inputVO is read at all.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Only the exact value "N" stops the call here; a missing or any other value continues.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

    	try {
    		// Every list below is read from globalMap rather than from inputVO, so this copy must
    		// run before them.
    		copyVOToMap(inputVO, globalMap);
			List updateChargeList = (List)globalMap.get("updateChargeList");

			// A null or empty list skips this step without error.
			if(updateChargeList != null && updateChargeList.size() > 0){
				for(int i=0;i<updateChargeList.size();i++){
					Map updateChargeMap = (Map)updateChargeList.get(i);
					// The row Map itself is stored, not a copy, so the pckgTntId and updatedDate
					// puts below change the element inside the input list.
					globalMap.put("updateChargeMap_loop", updateChargeMap);


					// Re-read on every row. When pckgTntIdMap is absent, the row keeps whatever
					// pckgTntId it already had. When it is present, the value is looked up by the
					// row's tenantCode.
					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("updateChargeMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("updateChargeMap_loop")).get("tenantCode"))));
					}

				

((Map)globalMap.get("updateChargeMap_loop")).put("updatedDate",	WMSUtils.getCurrentTimestamp() );
				// updatedDate is stamped just before each helper call, so rows in one request can
				// carry different timestamps.
				baseUpdateUpdateDataToCustomPackageUpdateChargeData(globalMap);
				}
				// Cleared once the loop ends so the last row is not left in globalMap for the
				// later steps or for copyMapToVO. It is only put when the list is non-empty, so
				// the removal sits inside the same check.
				globalMap.remove("updateChargeMap_loop");
			}

			List updateLimitList = (List)globalMap.get("updateLimitList");

			if(updateLimitList != null && updateLimitList.size() > 0){
				for(int i=0;i<updateLimitList.size();i++){
					Map updateLimitMap = (Map)updateLimitList.get(i);
					globalMap.put("updateLimitMap_loop", updateLimitMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("updateLimitMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("updateLimitMap_loop")).get("tenantCode"))));
					}

				

((Map)globalMap.get("updateLimitMap_loop")).put("updatedDate",	WMSUtils.getCurrentTimestamp() );
				baseUpdateUpdateDataToCustomPackageUpdateLimitData(globalMap);
				}
				globalMap.remove("updateLimitMap_loop");
			}

			List serviceHourUpdateList = (List)globalMap.get("serviceHourUpdateList");

			if(serviceHourUpdateList != null && serviceHourUpdateList.size() > 0){
				for(int i=0;i<serviceHourUpdateList.size();i++){
					Map serviceHourUpdateMap = (Map)serviceHourUpdateList.get(i);
					globalMap.put("serviceHourUpdateMap_loop", serviceHourUpdateMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("serviceHourUpdateMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("tenantCode"))));
					}

				

((Map)globalMap.get("serviceHourUpdateMap_loop")).put("updatedDate",	WMSUtils.getCurrentTimestamp() );
				baseUpdateUpdateDataToCustomPackageUpdateServiceHour(globalMap);
				}
				globalMap.remove("serviceHourUpdateMap_loop");
			}

			// isSuccess is defaulted to "Y" only when copyMapToVO left it null or empty. A value
			// already set in globalMap, such as "N", is kept as is.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				// The message is taken from globalMap only on this default path; otherwise it is
				// whatever copyMapToVO set.
				outputVO.setMessage((String)globalMap.get("message"));
			}

    	} catch (Exception e) {
    		// Any exception from the copies or the helpers is turned into isSuccess "N" with the
    		// exception's message, and the output is returned instead of the exception being
    		// thrown.
    		logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
    	}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
    	return outputVO;
    }

    /**
     * Runs five delete steps in order: charge, limit, service hour, menu, then service. Unlike the
     * update path, no updatedDate is stamped on these rows.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteUpdateDataToOtherPackageOutput  deleteUpdateDataToOtherPackage(DeleteUpdateDataToOtherPackageInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		DeleteUpdateDataToOtherPackageOutput outputVO = new DeleteUpdateDataToOtherPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

    	try {
    		copyVOToMap(inputVO, globalMap);
			List deleteChargeList = (List)globalMap.get("deleteChargeList");

			if(deleteChargeList != null && deleteChargeList.size() > 0){
				for(int i=0;i<deleteChargeList.size();i++){
					Map deleteChargeMap = (Map)deleteChargeList.get(i);
					globalMap.put("deleteChargeMap_loop", deleteChargeMap);


					// For other packages the lookup key is the row's channelTenantId, and the
					// result is stored as pckgChnTntId. This differs from the tenantCode and
					// pckgTntId pair used for custom packages.
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteChargeMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteChargeMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge(globalMap);
				}
				// Removed after the loop for the same reason as in the update path: later steps
				// must not see a stale row.
				globalMap.remove("deleteChargeMap_loop");
			}

			List deleteLimitList = (List)globalMap.get("deleteLimitList");

			if(deleteLimitList != null && deleteLimitList.size() > 0){
				for(int i=0;i<deleteLimitList.size();i++){
					Map deleteLimitMap = (Map)deleteLimitList.get(i);
					globalMap.put("deleteLimitMap_loop", deleteLimitMap);


					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteLimitMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteLimitMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePackageLimit(globalMap);
				}
				globalMap.remove("deleteLimitMap_loop");
			}

			List deleteServiceHourList = (List)globalMap.get("deleteServiceHourList");

			if(deleteServiceHourList != null && deleteServiceHourList.size() > 0){
				for(int i=0;i<deleteServiceHourList.size();i++){
					Map deleteServiceHourMap = (Map)deleteServiceHourList.get(i);
					globalMap.put("deleteServiceHourMap_loop", deleteServiceHourMap);


					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteServiceHourMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteServiceHourMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour(globalMap);
				}
				globalMap.remove("deleteServiceHourMap_loop");
			}

			List deleteMenuList = (List)globalMap.get("deleteMenuList");

			if(deleteMenuList != null && deleteMenuList.size() > 0){
				for(int i=0;i<deleteMenuList.size();i++){
					Map deleteMenuMap = (Map)deleteMenuList.get(i);
					globalMap.put("deleteMenuMap_loop", deleteMenuMap);


					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteMenuMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteMenuMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePackageMenu(globalMap);
				}
				globalMap.remove("deleteMenuMap_loop");
			}

			List deleteServiceList = (List)globalMap.get("deleteServiceList");

			if(deleteServiceList != null && deleteServiceList.size() > 0){
				for(int i=0;i<deleteServiceList.size();i++){
					Map deleteServiceMap = (Map)deleteServiceList.get(i);
					globalMap.put("deleteServiceMap_loop", deleteServiceMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteServiceMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteServiceMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePackageService(globalMap);
				}
				globalMap.remove("deleteServiceMap_loop");
			}

			// The same result rule as the update path applies: "Y" is set only when nothing
			// earlier set isSuccess.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

    	} catch (Exception e) {
    		logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
    	}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
    	return outputVO;
    }

    /**
     * Runs the same five delete steps as the other-package delete, in the same order. Here every
     * row is keyed by tenantCode, and the looked-up value is stored as pckgTntId.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteUpdateDataToCustomPackageOutput  deleteUpdateDataToCustomPackage(DeleteUpdateDataToCustomPackageInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		DeleteUpdateDataToCustomPackageOutput outputVO = new DeleteUpdateDataToCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

    	try {
    		copyVOToMap(inputVO, globalMap);
			List deleteChargeList = (List)globalMap.get("deleteChargeList");

			if(deleteChargeList != null && deleteChargeList.size() > 0){
				for(int i=0;i<deleteChargeList.size();i++){
					Map deleteChargeMap = (Map)deleteChargeList.get(i);
					globalMap.put("deleteChargeMap_loop", deleteChargeMap);


					// pckgTntIdMap may be absent. In that case the row goes to its helper without
					// a pckgTntId being set here.
					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteChargeMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteChargeMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge(globalMap);
				}
				// Cleared after the loop so the next list's helpers do not find the previous row
				// in globalMap.
				globalMap.remove("deleteChargeMap_loop");
			}

			List deleteLimitList = (List)globalMap.get("deleteLimitList");

			if(deleteLimitList != null && deleteLimitList.size() > 0){
				for(int i=0;i<deleteLimitList.size();i++){
					Map deleteLimitMap = (Map)deleteLimitList.get(i);
					globalMap.put("deleteLimitMap_loop", deleteLimitMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteLimitMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteLimitMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit(globalMap);
				}
				globalMap.remove("deleteLimitMap_loop");
			}

			List deleteServiceHourList = (List)globalMap.get("deleteServiceHourList");

			if(deleteServiceHourList != null && deleteServiceHourList.size() > 0){
				for(int i=0;i<deleteServiceHourList.size();i++){
					Map deleteServiceHourMap = (Map)deleteServiceHourList.get(i);
					globalMap.put("deleteServiceHourMap_loop", deleteServiceHourMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteServiceHourMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteServiceHourMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(globalMap);
				}
				globalMap.remove("deleteServiceHourMap_loop");
			}

			List deleteMenuList = (List)globalMap.get("deleteMenuList");

			if(deleteMenuList != null && deleteMenuList.size() > 0){
				for(int i=0;i<deleteMenuList.size();i++){
					Map deleteMenuMap = (Map)deleteMenuList.get(i);
					globalMap.put("deleteMenuMap_loop", deleteMenuMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteMenuMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteMenuMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPaclageMenu(globalMap);
				}
				globalMap.remove("deleteMenuMap_loop");
			}

			List deleteServiceList = (List)globalMap.get("deleteServiceList");

			if(deleteServiceList != null && deleteServiceList.size() > 0){
				for(int i=0;i<deleteServiceList.size();i++){
					Map deleteServiceMap = (Map)deleteServiceList.get(i);
					globalMap.put("deleteServiceMap_loop", deleteServiceMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteServiceMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteServiceMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPackageService(globalMap);
				}
				globalMap.remove("deleteServiceMap_loop");
			}

			// isSuccess is defaulted to "Y" only when copyMapToVO left it null or empty, and the
			// message then comes from globalMap.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

    	} catch (Exception e) {
    		logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
    	}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
    	return outputVO;
    }

}
