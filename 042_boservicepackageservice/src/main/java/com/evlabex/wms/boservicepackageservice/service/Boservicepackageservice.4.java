package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered as "boservicepackageservice". Every public method runs the same steps. It
 * copies the input map into a request object, resolves and checks the structure, and checks the
 * time budget. It calls appService only for the BASE structure and copies the result back to a
 * map. No method throws; every failure comes back as a map.
 */
@Service("boservicepackageservice")
public class Boservicepackageservice{
	
	private static final Logger logger = LoggerFactory.getLogger(Boservicepackageservice.class);
	
	/**
	 * Does the actual work. This class only converts, validates and wraps errors around those
	 * calls.
	 */
	@Autowired
	private BoservicepackageserviceService appService;

/**
 * Both maps must be non-null. input feeds the request object. inputMap carries structure,
 * ancestorList, _startTime_ and _timeout_, and it is changed in place. The method returns one of
 * three maps: the copied output, an empty map when the structure is not BASE, or an error map with
 * isSuccess "N".
 */
public Map convertChargeDataToMap( Map input,  Map inputMap){
		// Progress flags are kept here so the catch block can tell whether the failure happened
		// during a map/object copy.
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			ConvertChargeDataToMapInput inputVO = new ConvertChargeDataToMapInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			// "mtv" stays "N" only if this copy throws. The catch block then puts the varName and
			// varClass held in this map in front of the message.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// ancestorList must be a String. If the key is missing, a NullPointerException ends
			// the call in the error map. "A,B" gives [A, B], and an empty string gives a list with
			// one empty entry.
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			// This runs before validateForNulls because the null check takes the structure
			// returned here.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// The copy above must already be done, since this checks the filled request object.
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// Written back so appService reads the resolved structure, not the requested one.
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// The Long values replace the originals because validateTimeout receives only
			// inputMap. appService later reads the same map.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				// A false result stops the call before appService runs, so no work is done past
				// the time budget.
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				ConvertChargeDataToMapOutput outputVO = appService.convertChargeDataToMap(inputVO, inputMap);
				// A fresh map drops the "mtv" flag and any varName or varClass left from the input
				// copy, so a failure in this copy is not labelled with them.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// When a copy step failed, the message becomes "varName - varClass -- cause". A
			// missing key or a null cause message prints as "null".
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same steps as convertChargeDataToMap, calling appService.compareChargeDataToGetNewList.
 */
public Map compareChargeDataToGetNewList( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			CompareChargeDataToGetNewListInput inputVO = new CompareChargeDataToGetNewListInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				CompareChargeDataToGetNewListOutput outputVO = appService.compareChargeDataToGetNewList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}

/**
 * Same steps, but it reuses the charge compare input and output types while calling
 * appService.compareLimitDataToGetNewList.
 */
public Map compareLimitDataToGetNewList( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			CompareChargeDataToGetNewListInput inputVO = new CompareChargeDataToGetNewListInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				CompareChargeDataToGetNewListOutput outputVO = appService.compareLimitDataToGetNewList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same steps as convertChargeDataToMap, calling appService.compareServiceHourDataToGetNewList.
 */
public Map compareServiceHourDataToGetNewList( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			CompareServiceHourDataToGetNewListInput inputVO = new CompareServiceHourDataToGetNewListInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				CompareServiceHourDataToGetNewListOutput outputVO = appService.compareServiceHourDataToGetNewList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same steps as convertChargeDataToMap, calling appService.convertLimitListToMap.
 */
public Map convertLimitListToMap( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			ConvertLimitListToMapInput inputVO = new ConvertLimitListToMapInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				ConvertLimitListToMapOutput outputVO = appService.convertLimitListToMap(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same steps as convertChargeDataToMap, calling appService.convertServiceHourListToMap.
 */
public Map convertServiceHourListToMap( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			ConvertServiceHourListToMapInput inputVO = new ConvertServiceHourListToMapInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				ConvertServiceHourListToMapOutput outputVO = appService.convertServiceHourListToMap(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same steps as convertChargeDataToMap, calling appService.createListOfMenuChnTntId.
 */
public Map createListOfMenuChnTntId( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			CreateListOfMenuChnTntIdInput inputVO = new CreateListOfMenuChnTntIdInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				CreateListOfMenuChnTntIdOutput outputVO = appService.createListOfMenuChnTntId(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same steps as convertChargeDataToMap, calling appService.getEditPackageMenu.
 */
public Map getEditPackageMenu( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			GetEditPackageMenuInput inputVO = new GetEditPackageMenuInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				GetEditPackageMenuOutput outputVO = appService.getEditPackageMenu(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same steps as convertChargeDataToMap, calling appService.getPackageDetailData.
 */
public Map getPackageDetailData( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			GetPackageDetailDataInput inputVO = new GetPackageDetailDataInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				GetPackageDetailDataOutput outputVO = appService.getPackageDetailData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
}
