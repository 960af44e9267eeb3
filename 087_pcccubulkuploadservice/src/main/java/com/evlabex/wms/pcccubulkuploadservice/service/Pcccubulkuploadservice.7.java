package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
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
 * Spring bean that turns untyped request maps into the typed calls on
 * PcccubulkuploadserviceService. Every public method follows one pattern and never throws. Any
 * exception comes back as a map with isSuccess "N" and a message.
 */
@Service("pcccubulkuploadservice")
public class Pcccubulkuploadservice{
private static final Logger logger = LoggerFactory.getLogger(Pcccubulkuploadservice.class);

	/**
	 * Injected by field, so appService stays null if this class is built with new outside Spring.
	 */
	@Autowired
	private PcccubulkuploadserviceService appService;

	/**
	 * Converts input to GetAllPendingTrxToBeTerminatedInput, checks structure and timeout, calls
	 * the service and flattens its result into a map. inputMap is changed in place: structure,
	 * _startTime_ and _timeout_ are rewritten.
	 */
	public Map getAllPendingTrxToBeTerminated(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //GetAllPendingTrxToBeTerminated input transformation
	        GetAllPendingTrxToBeTerminatedInput inputVO = new GetAllPendingTrxToBeTerminatedInput();
			// "N" marks the input conversion as in progress. If it throws, the catch block
			// prefixes the message with the property that was being set and its value's class.
			handlingMap.put("mtv", "N");
	        copyMapToVO(input, inputVO, handlingMap);
			// Set only after every property was copied, so later validation failures report the
			// bare exception message.
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        // If ancestorList is missing, split throws, and that is caught and returned as a
	        // failure map. map(String::valueOf) leaves each element unchanged, so "A,B" yields
	        // ["A", "B"].
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        // Null checks run against the structure returned by validateStructure, not the one the
	        // caller sent.
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Stored back so the service sees the resolved structure.
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				// Only _startTime_ is checked for null; _timeout_ goes to convertToLong as found.
				// Both are stored back as Long so validateTimeout receives one type whatever the
				// caller sent.
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			// Runs before the service call, so a request that fails the timeout check never
			// reaches appService.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			// Only "BASE" calls the service. Any other structure returns an empty map with no
			// isSuccess entry.
			if("BASE".equals(newStructure)){
				GetAllPendingTrxToBeTerminatedOutput outputVO = appService.getAllPendingTrxToBeTerminated(inputVO, inputMap);
				// A fresh map drops the mtv, varName and varClass of the input phase. copyVOToMap
				// records only varName, so an output-phase error message reads "name - null --
				// ...".
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//GetAllPendingTrxToBeTerminated output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// For example, a setter that rejects a String for property amount gives "amount -
			// java.lang.String -- " followed by the exception message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as getAllPendingTrxToBeTerminated, with GetTrxByReferenceNoInput and
	 * appService.getTrxByReferenceNo.
	 */
	public Map getTrxByReferenceNo(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //GetTrxByReferenceNo input transformation
	        GetTrxByReferenceNoInput inputVO = new GetTrxByReferenceNoInput();
			handlingMap.put("mtv", "N");
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetTrxByReferenceNoOutput outputVO = appService.getTrxByReferenceNo(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//GetTrxByReferenceNo output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as getAllPendingTrxToBeTerminated, with CheckBucketDetailErrorInput and
	 * appService.checkBucketDetailError.
	 */
	public Map checkBucketDetailError(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //CheckBucketDetailError input transformation
	        CheckBucketDetailErrorInput inputVO = new CheckBucketDetailErrorInput();
			handlingMap.put("mtv", "N");
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				CheckBucketDetailErrorOutput outputVO = appService.checkBucketDetailError(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//CheckBucketDetailError output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as getAllPendingTrxToBeTerminated, with CheckMakerPermissionInput and
	 * appService.checkMakerPermission.
	 */
	public Map checkMakerPermission(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //CheckMakerPermission input transformation
	        CheckMakerPermissionInput inputVO = new CheckMakerPermissionInput();
			handlingMap.put("mtv", "N");
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				CheckMakerPermissionOutput outputVO = appService.checkMakerPermission(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//CheckMakerPermission output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as getAllPendingTrxToBeTerminated, with GetListBucketGroupingFailedInput and
	 * appService.getListBucketGroupingFailed.
	 */
	public Map getListBucketGroupingFailed(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //GetListBucketGroupingFailed input transformation
	        GetListBucketGroupingFailedInput inputVO = new GetListBucketGroupingFailedInput();
			handlingMap.put("mtv", "N");
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetListBucketGroupingFailedOutput outputVO = appService.getListBucketGroupingFailed(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//GetListBucketGroupingFailed output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as getAllPendingTrxToBeTerminated, with UpdateBucketStatusRequiredNewInput and
	 * appService.updateBucketStatusRequiredNew.
	 */
	public Map updateBucketStatusRequiredNew(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //UpdateBucketStatusRequiredNew input transformation
	        UpdateBucketStatusRequiredNewInput inputVO = new UpdateBucketStatusRequiredNewInput();
			handlingMap.put("mtv", "N");
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				UpdateBucketStatusRequiredNewOutput outputVO = appService.updateBucketStatusRequiredNew(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//UpdateBucketStatusRequiredNew output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as getAllPendingTrxToBeTerminated, with
	 * UpdateBucketMasterAfterProcessFileUploadInput and
	 * appService.updateBucketMasterAfterProcessFileUpload.
	 */
	public Map updateBucketMasterAfterProcessFileUpload(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //updateBucketMasterAfterProcessFileUpload input transformation
	        UpdateBucketMasterAfterProcessFileUploadInput inputVO = new UpdateBucketMasterAfterProcessFileUploadInput();
			handlingMap.put("mtv", "N");
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				UpdateBucketMasterAfterProcessFileUploadOutput outputVO = appService.updateBucketMasterAfterProcessFileUpload(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//updateBucketMasterAfterProcessFileUpload output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as getAllPendingTrxToBeTerminated, with GetDetailBucketForSubmitInput and
	 * appService.getDetailBucketForSubmit.
	 */
	public Map getDetailBucketForSubmit(Map input, Map inputMap){
		Map handlingMap = new HashMap();
		try{
	        //GetDetailBucketForSubmit input transformation
	        GetDetailBucketForSubmitInput inputVO = new GetDetailBucketForSubmitInput();
			handlingMap.put("mtv", "N");
	        copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
	        //validating input
	        String structure = (String) inputMap.get("structure");
	        List allowedStructure = Arrays.asList(new String[]{"BASE"});
	        List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
	        String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
	        ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			//Timeout check before processing 
			if(inputMap.get("_startTime_") ==  null){
				throw new CommonException("Start time and timeout are mandatory");
			}else{
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_")); 
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
			}	        
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
				throw new CommonException("Timeout violation");
			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetDetailBucketForSubmitOutput outputVO = appService.getDetailBucketForSubmit(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				//GetDetailBucketForSubmit output transformation
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}catch(Exception e){
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put("message",  handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

    /**
     * Copies every readable bean property of obj into map under its property name, null values
     * included. The getClass getter counts as the property "class", so the map also gets a "class"
     * entry holding the VO's Class. A null obj throws NullPointerException at getClass, and the
     * caller reports it with vtm still "N".
     */
    private void copyVOToMap(Object obj, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
    	BeanInfo info = Introspector.getBeanInfo(obj.getClass());
    	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
    		Method reader = pd.getReadMethod();
    		if (reader != null){
 				// Recorded before the getter runs, so a failing getter is reported by name.
 				handlingMap.put("varName", pd.getName());
		    	map.put(pd.getName(), reader.invoke(obj));
	    	}
    	}
    }

    /**
     * Invokes every setter of obj with the map's value for that property name. A property absent
     * from the map gets null. That overwrites any default the VO set and makes a primitive setter
     * throw IllegalArgumentException. "class" has no setter and is skipped.
     */
    private void copyMapToVO(Map map, Object obj, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
    	BeanInfo info = Introspector.getBeanInfo(obj.getClass());
    	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
    		Method writer = pd.getWriteMethod();
    		if (writer != null){
				// Recorded before the setter runs, so a failing setter is reported by name.
				handlingMap.put("varName", pd.getName());
				// Empty string when the value is null, so the error message still has all three
				// parts.
				handlingMap.put("varClass", (map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");
				if((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)){
					// intValue keeps only the low 32 bits, so 4294967301 (2^32 + 5) arrives as 5.
					writer.invoke(obj, ((BigInteger) map.get(pd.getName())).intValue());
				}else{
		    		// Other values pass through unconverted. A type the setter does not accept
		    		// throws IllegalArgumentException, and the caller reports it with varClass
		    		// naming the actual type.
		    		writer.invoke(obj, map.get(pd.getName()));
				}
	    	}			
    	}
    }

}
