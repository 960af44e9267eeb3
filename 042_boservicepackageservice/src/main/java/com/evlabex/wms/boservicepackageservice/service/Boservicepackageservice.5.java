package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxOutput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageOutput;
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
 * Entry methods that validate a request map, convert it to a value object,
 * call the application service and convert the result back to a map.
 * Errors are reported in the returned map.
 */
@Service("boservicepackageservice")
public class Boservicepackageservice {

    private static final Logger logger = LoggerFactory.getLogger(Boservicepackageservice.class);

    /**
     * Injected by Spring. Every public method reaches it only when the resolved structure is
     * "BASE".
     */
    @Autowired
    private BoservicepackageserviceService appService;
    
    
    /**
     * Request flow for createListOfServiceMenuIdForService. The input map becomes the value
     * object. inputMap carries structure, ancestorList, _startTime_ and _timeout_, and it is
     * changed in place, so the caller sees the resolved structure and the Long times afterwards.
     * Any Exception is caught and returned as a map with isSuccess "N"; none is thrown to the
     * caller.
     */
    public Map createListOfServiceMenuIdForService(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CreateListOfServiceMenuIdForServiceInput inputVO = new CreateListOfServiceMenuIdForServiceInput();

            // "mtv" stays "N" only when copyMapToVO throws. The catch block then prefixes the
            // message with varName and varClass from handlingMap. This method never sets those two
            // keys itself, so they can only come from the copy call.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            // A missing ancestorList throws here and ends in the error map. The value is split on
            // commas: "A,B" gives ["A", "B"], and an empty string gives a one-element list holding
            // "".
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            // The resolved structure, not the requested one, drives the null check, the value
            // written back to inputMap and the "BASE" branch. So this call must come before all
            // three.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs after the copy because it inspects the filled value object.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
            if(inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            // The Long values are written back because validateTimeout and the application service
            // read them from inputMap, not from these locals.
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            
            Map output = new HashMap();
            // Any other resolved structure returns an empty map, with no isSuccess key and no
            // message.
            if("BASE".equals(newStructure)) {
                // If the service throws, handlingMap still has "mtv" at "Y" and no "vtm", so the
                // catch reports the plain message.
                CreateListOfServiceMenuIdForServiceOutput outputVO =
                    appService.createListOfServiceMenuIdForService(inputVO, inputMap);

                // A fresh map drops "mtv" and any varName/varClass left by the input copy. This
                // way a prefixed message can only come from a failure inside copyVOToMap.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            // Catches Exception only, so an Error still propagates. The stack trace is logged here
            // because the returned map keeps just the message, and getMessage can return null.
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            // Either flag at "N" means a copy step threw. Validation, timeout and service failures
            // leave the flags at "Y" or absent and give the plain message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same flow as createListOfServiceMenuIdForService, using CreateListOfServiceMenuIdInput and
     * appService.createListOfServiceMenuIdForSchedule. inputMap is changed in place the same way,
     * and errors come back as an isSuccess "N" map.
     */
    public Map createListOfServiceMenuIdForSchedule(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CreateListOfServiceMenuIdInput inputVO = new CreateListOfServiceMenuIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
            if(inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }


            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                CreateListOfServiceMenuIdOutput outputVO =
                    appService.createListOfServiceMenuIdForSchedule(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same flow, using GetEditPackageMenuTrxInput and appService.getEditPackageMenuTrx. Only
     * "BASE" reaches the service; other resolved structures yield an empty map.
     */
    public Map getEditPackageMenuTrx(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetEditPackageMenuTrxInput inputVO = new GetEditPackageMenuTrxInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
            if(inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetEditPackageMenuTrxOutput outputVO = appService.getEditPackageMenuTrx(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same flow, using GetEditPackageMenuScheduleInput and appService.getEditPackageMenuSchedule.
     * The caller's inputMap keeps the resolved structure and Long times after the call.
     */
    public Map getEditPackageMenuSchedule(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetEditPackageMenuScheduleInput inputVO = new GetEditPackageMenuScheduleInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
            if(inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetEditPackageMenuScheduleOutput outputVO =
                    appService.getEditPackageMenuSchedule(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same flow, using ExecuteWFEditPackageInput and appService.executeWFEditPackage. A copy
     * failure in either direction is reported with the varName and varClass prefix.
     */
    public Map executeWFEditPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ExecuteWFEditPackageInput inputVO = new ExecuteWFEditPackageInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
            if(inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                ExecuteWFEditPackageOutput outputVO = appService.executeWFEditPackage(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same flow, using ReAddPackageForEditPackageInput and appService.reAddPackageForEditPackage.
     * A missing _startTime_ or ancestorList ends in the error map before the service runs.
     */
    public Map reAddPackageForEditPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ReAddPackageForEditPackageInput inputVO = new ReAddPackageForEditPackageInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
            if(inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                ReAddPackageForEditPackageOutput outputVO =
                    appService.reAddPackageForEditPackage(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same flow, using GetAddForMenuAndServiceInput and appService.getAddForMenuAndService. The
     * timeout check reads the Long values written back into inputMap.
     */
    public Map getAddForMenuAndService(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetAddForMenuAndServiceInput inputVO = new GetAddForMenuAndServiceInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
            if(inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetAddForMenuAndServiceOutput outputVO = appService.getAddForMenuAndService(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same flow, using GetDeleteDataForLimitInput and appService.getDeleteDataForLimit. Errors are
     * logged and returned as isSuccess "N" with the message.
     */
    public Map getDeleteDataForLimit(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetDeleteDataForLimitInput inputVO = new GetDeleteDataForLimitInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
            if(inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetDeleteDataForLimitOutput outputVO = appService.getDeleteDataForLimit(inputVO, inputMap);

                // Replaced so leftover input-copy entries cannot prefix an error raised while
                // copying the output.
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

}
