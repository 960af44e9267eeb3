package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataOriginalPackageWithCustomInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataOriginalPackageWithCustomOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListOutput;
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
 * Service entry points that validate incoming maps, call the application
 * service, and copy results back into maps, reporting errors on failure.
 */
@Service("boservicepackageservice")
public class Boservicepackageservice {

    private static final Logger logger = LoggerFactory.getLogger(Boservicepackageservice.class);
    @Autowired
    private BoservicepackageserviceService appService;

    /**
     * Maps the request into a SaveChargeListInput, resolves the structure, checks the time budget
     * and calls the application service. No exception leaves this method: each one is logged and
     * turned into a map with isSuccess "N" and a message. A successful call does not set isSuccess
     * here, so the result holds only what copyVOToMap wrote.
     */
    public Map saveChargeList(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            SaveChargeListInput inputVO = new SaveChargeListInput();
            // "mtv" stays "N" only while the input map is being copied into the VO. The catch
            // block uses this to tell a copy failure from a later one, and then prefixes the
            // message with varName and varClass.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // From here on, a failure reports only the bare exception message.
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            // The raw value must be a String. A missing key throws NullPointerException and a
            // non-String throws ClassCastException; both are reported through the catch block. An
            // empty string gives a one-element list holding "", and "A,B" gives ["A", "B"].
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // The null checks depend on the resolved structure, so they must run after
            // validateStructure.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // This changes the caller's inputMap: the resolved structure replaces the requested
            // one, and the application service sees the resolved value.
            inputMap.put("structure", newStructure);
            // Only the start time is checked here. A missing "_timeout_" still reaches
            // DateUtils.convertToLong as null.
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            // Both values are written back as Long, so validateTimeout and the application service
            // read the converted values, not the raw ones.
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            // Any structure other than "BASE" skips the service call and returns an empty map with
            // no isSuccess key.
            if ("BASE".equals(newStructure)) {
                SaveChargeListOutput outputVO = this.appService.saveChargeList(inputVO, inputMap);
                // A fresh map drops "mtv" and any varName or varClass left over from the input
                // copy. An output-copy failure is then labelled only by what copyVOToMap records.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                // If varName or varClass was never recorded, string concatenation prints "null" in
                // their place.
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same flow as saveChargeList, using ConvertDataToMapForCompareInput and the matching
     * application service call. The caller's inputMap is changed the same way, and errors come
     * back as a map with isSuccess "N".
     */
    public Map convertDataToMapForCompare(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ConvertDataToMapForCompareInput inputVO = new ConvertDataToMapForCompareInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            // Any structure other than "BASE" returns an empty map.
            if ("BASE".equals(newStructure)) {
                ConvertDataToMapForCompareOutput outputVO = this.appService.convertDataToMapForCompare(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same flow as saveChargeList, using GetAllPackageDataByServiceMenuIdInput. Structure, start
     * time and timeout in inputMap are overwritten before the service call.
     */
    public Map getAllPackageDataByServiceMenuId(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetAllPackageDataByServiceMenuIdInput inputVO = new GetAllPackageDataByServiceMenuIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            // Any structure other than "BASE" returns an empty map.
            if ("BASE".equals(newStructure)) {
                GetAllPackageDataByServiceMenuIdOutput outputVO = this.appService.getAllPackageDataByServiceMenuId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same flow as saveChargeList, using CompareDataForMenuInput. A failure while copying input or
     * output is labelled with varName and varClass.
     */
    public Map compareDataForMenu(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataForMenuInput inputVO = new CompareDataForMenuInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            // Any structure other than "BASE" returns an empty map.
            if ("BASE".equals(newStructure)) {
                CompareDataForMenuOutput outputVO = this.appService.compareDataForMenu(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same flow as saveChargeList, using CompareDataForLimitInput. Errors are logged and returned
     * as a map with isSuccess "N".
     */
    public Map compareDataForLimit(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataForLimitInput inputVO = new CompareDataForLimitInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            // Any structure other than "BASE" returns an empty map.
            if ("BASE".equals(newStructure)) {
                CompareDataForLimitOutput outputVO = this.appService.compareDataForLimit(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same flow as saveChargeList, using CompareDataForChargeInput. Errors are logged and returned
     * as a map with isSuccess "N".
     */
    public Map compareDataForCharge(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataForChargeInput inputVO = new CompareDataForChargeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            // Any structure other than "BASE" returns an empty map.
            if ("BASE".equals(newStructure)) {
                CompareDataForChargeOutput outputVO = this.appService.compareDataForCharge(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same flow as saveChargeList, using CompareDataForServiceHourInput. Errors are logged and
     * returned as a map with isSuccess "N".
     */
    public Map compareDataForServiceHour(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataForServiceHourInput inputVO = new CompareDataForServiceHourInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            // Any structure other than "BASE" returns an empty map.
            if ("BASE".equals(newStructure)) {
                CompareDataForServiceHourOutput outputVO = this.appService.compareDataForServiceHour(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same flow as saveChargeList, using CompareDataOriginalPackageWithCustomInput. Errors are
     * logged and returned as a map with isSuccess "N".
     */
    public Map compareDataOriginalPackageWithCustom(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataOriginalPackageWithCustomInput inputVO = new CompareDataOriginalPackageWithCustomInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            // Any structure other than "BASE" returns an empty map.
            if ("BASE".equals(newStructure)) {
                CompareDataOriginalPackageWithCustomOutput outputVO = this.appService.compareDataOriginalPackageWithCustom(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

}
