package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Compares incoming rows with the converted* maps in globalMap by tenantCode and collects the
 * results into new*List entries. Every step reads and writes globalMap, and copyMapToVO turns that
 * map into the output.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService  implements BoservicepackageserviceService{

	private final static Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

	
	/*
	 * Service: compareDataForMenu  
	 */
	@Override
	@Transactional (propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForMenuOutput compareDataForMenu(CompareDataForMenuInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		// This is logged at info level but only when debug is enabled. With debug on, a null
		// inputVO throws here, before the try, so the caller gets the exception instead of an N
		// result.
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString()); 
		CompareDataForMenuOutput outputVO = new CompareDataForMenuOutput();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
		// A validation failure returns before copyVOToMap, so the output carries only isSuccess
		// and message.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess") );
			outputVO.setMessage((String) globalMap.get("message") );
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> menusMap_0 = (List<Map<String , Object>>) globalMap.get("menusList");
			// With a null or empty menusList nothing below runs. newMenusList is then absent
			// unless globalMap already held it, and menusMap_loop is never added.
			if(menusMap_0!= null && menusMap_0.size() > 0) {

				for(int cnt_0=0; cnt_0<menusMap_0.size(); cnt_0++) {
					Map<String , Object> menusMap = (Map<String , Object>) menusMap_0.get(cnt_0);
					// The lookup result below is written through menusMap_loop but read back
					// through menusMap, so both must refer to the same row map.
					globalMap.put("menusMap_loop", menusMap);

					/* 1. Set: convertedMenusMap
					 * 2. Loop : tenantCode
					 * 3. Output to: tempMenuMap
					 */
					if((Map) globalMap.get("convertedMenusMap") != null) { 
						((Map) globalMap.get("menusMap_loop")).put("tempMenuMap" , (Map) ((Map) globalMap.get("convertedMenusMap")).get(((Map) globalMap.get("menusMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(menusMap.get("tempMenuMap") == null ){
						// An existing newMenusList in globalMap is appended to, not replaced;
						// otherwise one is created on first use.
						List newMenusList = (List) globalMap.get("newMenusList");
						if(newMenusList == null) {
							newMenusList = new ArrayList<>();
							globalMap.put("newMenusList", newMenusList);
						}
						// A row with no match, or any row when convertedMenusMap is absent, goes
						// in unchanged. A matched row is replaced by its converted entry. For
						// example, rows A, B, C with a convertedMenusMap holding A and C give
						// newMenusList = [converted A, row B, converted C]: one entry per row, in
						// input order.
						newMenusList.add(globalMap.get("menusMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
						List newMenusList = (List) globalMap.get("newMenusList");
						if(newMenusList == null) {
							newMenusList = new ArrayList<>();
							globalMap.put("newMenusList", newMenusList);
						}
						newMenusList.add(((Map) globalMap.get("menusMap_loop")).get("tempMenuMap")); 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "menusMap_loop"); 
			}
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> serviceMap_9 = (List<Map<String , Object>>) globalMap.get("serviceList");
			if(serviceMap_9!= null && serviceMap_9.size() > 0) {

				for(int cnt_9=0; cnt_9<serviceMap_9.size(); cnt_9++) {
					Map<String , Object> serviceMap = (Map<String , Object>) serviceMap_9.get(cnt_9);
					globalMap.put("serviceMap_loop", serviceMap);

					/* 1. Set: convertedServiceMap
					 * 2. Loop : tenantCode
					 * 3. Output to: tempServiceMap
					 */
					if((Map) globalMap.get("convertedServiceMap") != null) { 
						((Map) globalMap.get("serviceMap_loop")).put("tempServiceMap" , (Map) ((Map) globalMap.get("convertedServiceMap")).get(((Map) globalMap.get("serviceMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(serviceMap.get("tempServiceMap") == null ){
						List newServiceList = (List) globalMap.get("newServiceList");
						if(newServiceList == null) {
							newServiceList = new ArrayList<>();
							globalMap.put("newServiceList", newServiceList);
						}
						// Same rule as for menus: unmatched rows go in as they are, and matched
						// rows are replaced by their convertedServiceMap entry.
						newServiceList.add(globalMap.get("serviceMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
						List newServiceList = (List) globalMap.get("newServiceList");
						if(newServiceList == null) {
							newServiceList = new ArrayList<>();
							globalMap.put("newServiceList", newServiceList);
						}
						newServiceList.add(((Map) globalMap.get("serviceMap_loop")).get("tempServiceMap")); 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "serviceMap_loop"); 
			}
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> scheduleMap_18 = (List<Map<String , Object>>) globalMap.get("scheduleList");
			if(scheduleMap_18!= null && scheduleMap_18.size() > 0) {

				for(int cnt_18=0; cnt_18<scheduleMap_18.size(); cnt_18++) {
					Map<String , Object> scheduleMap = (Map<String , Object>) scheduleMap_18.get(cnt_18);
					globalMap.put("scheduleMap_loop", scheduleMap);

					/* 1. Set: convertedScheduleMap
					 * 2. Loop : tenantCode
					 * 3. Output to: tempScheduleMap
					 */
					if((Map) globalMap.get("convertedScheduleMap") != null) { 
						((Map) globalMap.get("scheduleMap_loop")).put("tempScheduleMap" , (Map) ((Map) globalMap.get("convertedScheduleMap")).get(((Map) globalMap.get("scheduleMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(scheduleMap.get("tempScheduleMap") == null ){
						List newScheduleList = (List) globalMap.get("newScheduleList");
						if(newScheduleList == null) {
							newScheduleList = new ArrayList<>();
							globalMap.put("newScheduleList", newScheduleList);
						}
						// Same rule as for menus, using convertedScheduleMap.
						newScheduleList.add(globalMap.get("scheduleMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
						List newScheduleList = (List) globalMap.get("newScheduleList");
						if(newScheduleList == null) {
							newScheduleList = new ArrayList<>();
							globalMap.put("newScheduleList", newScheduleList);
						}
						newScheduleList.add(((Map) globalMap.get("scheduleMap_loop")).get("tempScheduleMap")); 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "scheduleMap_loop"); 
			}
			
			// This must follow the loops, because the new*List results exist only in globalMap
			// until this copy.
			copyMapToVO(globalMap, outputVO);
			// Y is filled in only when nothing copied from globalMap set isSuccess; a value that
			// came from globalMap is kept as is.
			if("".equals(outputVO.getIsSuccess()) || outputVO.getIsSuccess() == null) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message") );
			}
		
		} catch (Exception e) {
			// Any failure after validation is turned into an N result and not rethrown. That
			// includes a ClassCastException from a list entry that is not a Map. The message is
			// null when the exception has none.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}
	
	/*
	 * Service: compareDataForLimit  
	 */
	@Override
	@Transactional (propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForLimitOutput compareDataForLimit(CompareDataForLimitInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if(logger.isDebugEnabled())
			logger.info(inputVO.toString()); 
		CompareDataForLimitOutput outputVO = new CompareDataForLimitOutput();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
		// As in compareDataForMenu, a validation failure returns before any input is copied into
		// globalMap.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess") );
			outputVO.setMessage((String) globalMap.get("message") );
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> packageLimitMap_0 = (List<Map<String , Object>>) globalMap.get("packageLimitList");
			// With a null or empty packageLimitList, newPackageLimitList is left absent unless
			// globalMap already held it.
			if(packageLimitMap_0!= null && packageLimitMap_0.size() > 0) {

				for(int cnt_0=0; cnt_0<packageLimitMap_0.size(); cnt_0++) {
					Map<String , Object> packageLimitMap = (Map<String , Object>) packageLimitMap_0.get(cnt_0);
					// The base call below receives only globalMap, so the current row is put here
					// first. The row is stored, not copied, so later writes through this key
					// change the input row.
					globalMap.put("packageLimitMap_loop", packageLimitMap);

					/* 1. Set: convertedPackageLimitMap
					 * 2. Loop : tenantCode
					 * 3. Output to: tempLimitMap
					 */
					if((Map) globalMap.get("convertedPackageLimitMap") != null) { 
						((Map) globalMap.get("packageLimitMap_loop")).put("tempLimitMap" , (Map) ((Map) globalMap.get("convertedPackageLimitMap")).get(((Map) globalMap.get("packageLimitMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(packageLimitMap.get("tempLimitMap") == null ){
						// An existing newPackageLimitList in globalMap is appended to; otherwise
						// one is created here.
						List newPackageLimitList = (List) globalMap.get("newPackageLimitList");
						if(newPackageLimitList == null) {
							newPackageLimitList = new ArrayList<>();
							globalMap.put("newPackageLimitList", newPackageLimitList);
						}
						// Unmatched rows skip the base call and go in unchanged.
						newPackageLimitList.add(globalMap.get("packageLimitMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
					// Child: compareLimitData. 
					if( ( (Map) ((Map) globalMap.get("packageLimitMap_loop")).get("tempLimitMap") != null ) ) {
						// This is overwritten for each matched row and not removed after the loop.
						// The last matched row's limitList is still in globalMap when copyMapToVO
						// runs.
						globalMap.put("servicePackageData", (Map) ((Map) ((Map) globalMap.get("packageLimitMap_loop")).get("tempLimitMap")).get("limitList") ); 
					}
					((Map) globalMap.get("packageLimitMap_loop")).putAll( baseCompareDataForLimitCallCompareLimitDataToGetNewList(globalMap) ); 
					// Here tempLimitMap is the value looked up in convertedPackageLimitMap.
					// limitList is written into that value in place, not into a new map.
					Map tempLimitMap = (Map) ((Map) globalMap.get("packageLimitMap_loop")).get("tempLimitMap");
					if(tempLimitMap == null) {
						tempLimitMap = new HashMap<>();
						((Map) globalMap.get("packageLimitMap_loop")).put("tempLimitMap", tempLimitMap);
					}
					// This is the returnMap left on the row after the base result was merged into
					// it. It is null when neither the base result nor the row has one.
					tempLimitMap.put("limitList", (Map) ((Map) globalMap.get("packageLimitMap_loop")).get("returnMap") ); 
					List newPackageLimitList = (List) globalMap.get("newPackageLimitList");
					if(newPackageLimitList == null) {
						newPackageLimitList = new ArrayList<>();
						globalMap.put("newPackageLimitList", newPackageLimitList);
					}
					newPackageLimitList.add(((Map) globalMap.get("packageLimitMap_loop")).get("tempLimitMap")); 
					// Child: compareLimitData. 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "packageLimitMap_loop"); 
			}
			
			// This must follow the loop, because newPackageLimitList exists only in globalMap
			// until now.
			copyMapToVO(globalMap, outputVO);
			if("".equals(outputVO.getIsSuccess()) || outputVO.getIsSuccess() == null) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message") );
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
	
	/*
	 * Service: compareDataForCharge  
	 */
	@Override
	@Transactional (propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForChargeOutput compareDataForCharge(CompareDataForChargeInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if(logger.isDebugEnabled())
			logger.info(inputVO.toString()); 
		CompareDataForChargeOutput outputVO = new CompareDataForChargeOutput();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
		// As in compareDataForMenu, a validation failure returns before any input is copied into
		// globalMap.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess") );
			outputVO.setMessage((String) globalMap.get("message") );
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> chargeFinMap_0 = (List<Map<String , Object>>) globalMap.get("chargeFinList");
			if(chargeFinMap_0!= null && chargeFinMap_0.size() > 0) {

				for(int cnt_0=0; cnt_0<chargeFinMap_0.size(); cnt_0++) {
					Map<String , Object> chargeFinMap = (Map<String , Object>) chargeFinMap_0.get(cnt_0);
					// The base call below receives only globalMap, so the current row is put here
					// before it runs.
					globalMap.put("chargeFinMap_loop", chargeFinMap);

					/* 1. Set: convertedChargeFinMap
					 * 2. Loop : tenantCode
					 * 3. Output to: chargeFinTempMap
					 */
					if((Map) globalMap.get("convertedChargeFinMap") != null) { 
						((Map) globalMap.get("chargeFinMap_loop")).put("chargeFinTempMap" , (Map) ((Map) globalMap.get("convertedChargeFinMap")).get(((Map) globalMap.get("chargeFinMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(chargeFinMap.get("chargeFinTempMap") == null ){
						List newChargeFinList = (List) globalMap.get("newChargeFinList");
						if(newChargeFinList == null) {
							newChargeFinList = new ArrayList<>();
							globalMap.put("newChargeFinList", newChargeFinList);
						}
						// Unmatched rows skip the base call and go in unchanged.
						newChargeFinList.add(globalMap.get("chargeFinMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
					// Include: compareChargeFinData. 
					if( ( (Map) ((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap") != null ) ) {
						// This is overwritten for each matched row and left in globalMap after the
						// loop.
						globalMap.put("servicePackageFinData", (Map) ((Map) ((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap")).get("chargeList") ); 
					}
					((Map) globalMap.get("chargeFinMap_loop")).putAll( baseCompareDataForChargeCompareChargeFinDataToGetNewList(globalMap) ); 
					Map chargeFinTempMap = (Map) globalMap.get("chargeFinTempMap");
					if(chargeFinTempMap == null) {
						chargeFinTempMap = new HashMap<>();
						globalMap.put("chargeFinTempMap", chargeFinTempMap);
					}
					chargeFinTempMap.put("chargeList", (Map) ((Map) globalMap.get("chargeFinMap_loop")).get("returnMap") ); 
					List newChargeFinList = (List) globalMap.get("newChargeFinList");
					if(newChargeFinList == null) {
						newChargeFinList = new ArrayList<>();
						globalMap.put("newChargeFinList", newChargeFinList);
					}
					newChargeFinList.add(((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap")); 
					// Include: compareChargeFinData. 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "chargeFinMap_loop"); 
			}
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> chargeNonFinMap_12 = (List<Map<String , Object>>) globalMap.get("chargeNonFinList");
			if(chargeNonFinMap_12!= null && chargeNonFinMap_12.size() > 0) {

				for(int cnt_12=0; cnt_12<chargeNonFinMap_12.size(); cnt_12++) {
					Map<String , Object> chargeNonFinMap = (Map<String , Object>) chargeNonFinMap_12.get(cnt_12);
					// The base call below receives only globalMap, so the current row is put here
					// before it runs.
					globalMap.put("chargeNonFinMap_loop", chargeNonFinMap);

					/* 1. Set: convertedChargeFinList
					 * 2. Loop : tenantCode
					 * 3. Output to: chargeNonFinTempMap
					 */
					if((Map) globalMap.get("convertedChargeFinList") != null) { 
						((Map) globalMap.get("chargeNonFinMap_loop")).put("chargeNonFinTempMap" , (Map) ((Map) globalMap.get("convertedChargeFinList")).get(((Map) globalMap.get("chargeNonFinMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(chargeNonFinMap.get("chargeNonFinTempMap") == null ){
						List newChargeNonFinList = (List) globalMap.get("newChargeNonFinList");
						if(newChargeNonFinList == null) {
							newChargeNonFinList = new ArrayList<>();
							globalMap.put("newChargeNonFinList", newChargeNonFinList);
						}
						// Unmatched rows skip the base call and go in unchanged.
						newChargeNonFinList.add(globalMap.get("chargeNonFinMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
					// Include: compareChargeNonFinData. 
					if( ( (Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap") != null ) ) {
						globalMap.put("servicePackageNonFinData", (Map) ((Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap")).get("chargeList") ); 
					}
					((Map) globalMap.get("chargeNonFinMap_loop")).putAll( baseCompareDataForChargeCompareChargeNonFinDataToGetNewList(globalMap) ); 
					// Here chargeNonFinTempMap is the value looked up for this row's tenantCode.
					// chargeList is written into that value in place.
					Map chargeNonFinTempMap = (Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap");
					if(chargeNonFinTempMap == null) {
						chargeNonFinTempMap = new HashMap<>();
						((Map) globalMap.get("chargeNonFinMap_loop")).put("chargeNonFinTempMap", chargeNonFinTempMap);
					}
					// This is the returnMap left on the row after the base result was merged into
					// it. It is null when neither has one.
					chargeNonFinTempMap.put("chargeList", (Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("returnMap") ); 
					List newChargeNonFinList = (List) globalMap.get("newChargeNonFinList");
					if(newChargeNonFinList == null) {
						newChargeNonFinList = new ArrayList<>();
						globalMap.put("newChargeNonFinList", newChargeNonFinList);
					}
					newChargeNonFinList.add(((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap")); 
					// Include: compareChargeNonFinData. 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "chargeNonFinMap_loop"); 
			}
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> chargeScheduleMap_24 = (List<Map<String , Object>>) globalMap.get("chargeScheduleList");
			if(chargeScheduleMap_24!= null && chargeScheduleMap_24.size() > 0) {

				for(int cnt_24=0; cnt_24<chargeScheduleMap_24.size(); cnt_24++) {
					Map<String , Object> chargeScheduleMap = (Map<String , Object>) chargeScheduleMap_24.get(cnt_24);
					// The base call below receives only globalMap, so the current row is put here
					// before it runs.
					globalMap.put("chargeScheduleMap_loop", chargeScheduleMap);

					/* 1. Set: convertedChargescheduleList
					 * 2. Loop : tenantCode
					 * 3. Output to: chargeScheduleTempMap
					 */
					if((Map) globalMap.get("convertedChargescheduleList") != null) { 
						((Map) globalMap.get("chargeScheduleMap_loop")).put("chargeScheduleTempMap" , (Map) ((Map) globalMap.get("convertedChargescheduleList")).get(((Map) globalMap.get("chargeScheduleMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(chargeScheduleMap.get("chargeScheduleTempMap") == null ){
						List newChargeScheduleList = (List) globalMap.get("newChargeScheduleList");
						if(newChargeScheduleList == null) {
							newChargeScheduleList = new ArrayList<>();
							globalMap.put("newChargeScheduleList", newChargeScheduleList);
						}
						// Unmatched rows skip the base call and go in unchanged.
						newChargeScheduleList.add(globalMap.get("chargeScheduleMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
					// Include: compareChargeScheduleData. 
					if( ( (Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap") != null ) ) {
						globalMap.put("servicePackageScheduleData", (Map) ((Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap")).get("chargeList") ); 
					}
					((Map) globalMap.get("chargeScheduleMap_loop")).putAll( baseCompareDataForChargeCompareChargeScheduleDataToGetNewList(globalMap) ); 
					Map chargeScheduleTempMap = (Map) globalMap.get("chargeScheduleTempMap");
					if(chargeScheduleTempMap == null) {
						chargeScheduleTempMap = new HashMap<>();
						globalMap.put("chargeScheduleTempMap", chargeScheduleTempMap);
					}
					chargeScheduleTempMap.put("chargeList", (Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("returnMap") ); 
					List newChargeScheduleList = (List) globalMap.get("newChargeScheduleList");
					if(newChargeScheduleList == null) {
						newChargeScheduleList = new ArrayList<>();
						globalMap.put("newChargeScheduleList", newChargeScheduleList);
					}
					newChargeScheduleList.add(((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap")); 
					// Include: compareChargeScheduleData. 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "chargeScheduleMap_loop"); 
			}
			
			// This must follow all three loops, because the new charge lists exist only in
			// globalMap until this copy.
			copyMapToVO(globalMap, outputVO);
			if("".equals(outputVO.getIsSuccess()) || outputVO.getIsSuccess() == null) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message") );
			}
		
		} catch (Exception e) {
			// Any failure in the three loops ends the whole call with N. Lists built by earlier
			// loops are not copied to the output, because copyMapToVO has not run yet.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

}
