package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapOutput;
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
 * Spring bean registered under the name "boservicepackageservice". Every public method runs the
 * same pipeline. It copies the input map into a request VO, resolves and checks the structure,
 * then checks mandatory fields and the time budget. It calls appService only for the BASE
 * structure, then copies the reply VO into a new map. No Exception escapes: failures come back as
 * a map with isSuccess "N" and a message.
 */
@Service("boservicepackageservice")
public class Boservicepackageservice{
	
    private static final Logger logger = LoggerFactory.getLogger(Boservicepackageservice.class);	
    
	/**
	 * Does the work for each operation; this class only converts, validates and wraps errors
	 * around it.
	 */
	@Autowired
	private BoservicepackageserviceService appService;
    
    /**
     * Runs the shared pipeline for appService.deleteUpdateDataToCustomPackage. input carries the
     * request fields. inputMap carries control values and is changed in place (structure,
     * _startTime_, _timeout_), so the caller sees the updated entries after return.
     */
    public Map deleteUpdateDataToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            DeleteUpdateDataToCustomPackageInput inputVO = new DeleteUpdateDataToCustomPackageInput();
            // The "mtv" flag stays "N" if copyMapToVO throws, and that makes the catch block add
            // the variable details to the message. Setting it to "Y" right after the copy keeps
            // later failures from being reported as conversion errors.
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            // ancestorList must be a comma-separated String. A missing value fails on split with a
            // NullPointerException, and that ends in the catch. An empty string gives a
            // one-element list holding "". For example "A,B" becomes ["A", "B"].
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            // Only "BASE" is offered as allowed. The returned value, not the requested one, drives
            // the rest of the method.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // Receives the resolved structure, not the raw one from inputMap, so it must run after
            // the structure check.
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            // Written back so appService and any later reader of inputMap see the resolved
            // structure rather than the requested one.
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                // Without a start time no time budget can be checked, so the request fails before
                // any work reaches appService.
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            // The converted Long values replace the raw ones before validateTimeout reads
            // inputMap, and appService later receives the same map. Keep the conversion ahead of
            // the check.
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            // A false result aborts before appService is called and comes back as isSuccess "N"
            // with "Timeout violation".
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                // Any resolved structure other than BASE skips this block, so the caller gets an
                // empty map with no isSuccess entry.
                DeleteUpdateDataToCustomPackageOutput outputVO = appService.deleteUpdateDataToCustomPackage(inputVO, inputMap);
                // A fresh map drops the input-side flag and any varName or varClass left from the
                // input copy. A failure while copying the reply therefore reports only output-side
                // details.
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            // Catches every Exception, including the CommonException thrown above, so callers
            // always get a map back. Errors still propagate.
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            // Either flag still at "N" means the failure happened inside a copy helper. The
            // message then reads "varName - varClass -- original message", taken from handlingMap,
            // which only the copy helpers receive. If those entries are absent, the text shows
            // "null" in their place.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as deleteUpdateDataToCustomPackage, calling
     * appService.addUpdateMenuServiceToOtherPackage. inputMap is changed in place the same way.
     */
    public Map addUpdateMenuServiceToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            AddUpdateMenuServiceToOtherPackageInput inputVO = new AddUpdateMenuServiceToOtherPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                AddUpdateMenuServiceToOtherPackageOutput outputVO = appService.addUpdateMenuServiceToOtherPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as deleteUpdateDataToCustomPackage, calling
     * appService.getPackageDataConvertToMap. inputMap is changed in place the same way.
     */
    public Map getPackageDataConvertToMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            GetPackageDataConvertToMapInput inputVO = new GetPackageDataConvertToMapInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                GetPackageDataConvertToMapOutput outputVO = appService.getPackageDataConvertToMap(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as deleteUpdateDataToCustomPackage, calling
     * appService.applyChangeToOtherPackage. inputMap is changed in place the same way.
     */
    public Map applyChangeToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            ApplyChangeToOtherPackageInput inputVO = new ApplyChangeToOtherPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                ApplyChangeToOtherPackageOutput outputVO = appService.applyChangeToOtherPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as deleteUpdateDataToCustomPackage, calling
     * appService.addUpdateDataChargeLimitHourToCustomPackage. inputMap is changed in place the
     * same way.
     */
    public Map addUpdateDataChargeLimitHourToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            AddUpdateDataChargeLimitHourToCustomPackageInput inputVO = new AddUpdateDataChargeLimitHourToCustomPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                AddUpdateDataChargeLimitHourToCustomPackageOutput outputVO = appService.addUpdateDataChargeLimitHourToCustomPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as deleteUpdateDataToCustomPackage, calling
     * appService.applyChangeToCustomPackage. inputMap is changed in place the same way.
     */
    public Map applyChangeToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            ApplyChangeToCustomPackageInput inputVO = new ApplyChangeToCustomPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                ApplyChangeToCustomPackageOutput outputVO = appService.applyChangeToCustomPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as deleteUpdateDataToCustomPackage, calling
     * appService.addUpdateMenuServiceToCustomPackage. inputMap is changed in place the same way.
     */
    public Map addUpdateMenuServiceToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            AddUpdateMenuServiceToCustomPackageInput inputVO = new AddUpdateMenuServiceToCustomPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                AddUpdateMenuServiceToCustomPackageOutput outputVO = appService.addUpdateMenuServiceToCustomPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as deleteUpdateDataToCustomPackage, calling
     * appService.getCustomPackageDataConvertToMap. inputMap is changed in place the same way.
     */
    public Map getCustomPackageDataConvertToMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            GetCustomPackageDataConvertToMapInput inputVO = new GetCustomPackageDataConvertToMapInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                GetCustomPackageDataConvertToMapOutput outputVO = appService.getCustomPackageDataConvertToMap(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }
}
