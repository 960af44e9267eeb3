package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseInput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageOutput;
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
 * same sequence: copy the request map into an input VO, resolve and null-check the structure,
 * check the timeout, call appService for "BASE", then copy the result VO back into a map.
 * Exceptions never propagate; they come back as a map with isSuccess "N" and a message.
 */
@Service("boservicepackageservice")
public class Boservicepackageservice {

    private static final Logger logger = LoggerFactory.getLogger(Boservicepackageservice.class);

    @Autowired
    private BoservicepackageserviceService appService;

    /**
     * input holds the request fields. inputMap holds the control entries "structure",
     * "ancestorList", "_startTime_" and "_timeout_", and is modified in place. Returns either the
     * result map or an error map.
     */
    public Map getDeleteDataForCharge(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDeleteDataForChargeInput inputVO = new GetDeleteDataForChargeInput();
            // "N" marks the map-to-VO copy as in progress. If the copy throws, the flag stays "N"
            // and the catch adds the field details to the message.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            // "ancestorList" must be present as a comma-separated String. A missing key throws
            // NullPointerException here, which the catch turns into isSuccess "N". For example,
            // "BASE,X" gives ["BASE", "X"], and an empty string gives a one-element list holding
            // "".
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The requested structure is resolved against the allowed list and the ancestors. The
            // null check below uses the resolved value, so this step must come first.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // The resolved structure overwrites the caller's entry, so both the service call and
            // the caller see it from here on.
            inputMap.put("structure", newStructure);
            // A missing start time is rejected before any conversion is attempted.
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                // The converted Long values are written back into inputMap. validateTimeout below
                // reads them from there, so this conversion must run before it.
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            // On success the result holds only what copyVOToMap writes from the output VO. No
            // isSuccess flag is added here.
            Map output = new HashMap();
            // Only "BASE" reaches the service. Any other resolved structure returns an empty map
            // with no isSuccess key.
            if ("BASE".equals(newStructure)) {
                GetDeleteDataForChargeOutput outputVO = appService.getDeleteDataForCharge(inputVO, inputMap);
                // A fresh map replaces the one used for the input copy, so from here on only the
                // "vtm" flag can add the prefix. An exception thrown by the service call itself
                // happens before this line, while "mtv" is already "Y", so it is reported with its
                // plain message.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;
        } catch (Exception e) {
            // The exception is logged with its stack trace because the caller only receives the
            // message text.
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            // The prefix is added only while a copy step is still in progress. Its flag stays "N"
            // because the exception skipped the line that sets "Y". varName and varClass come from
            // the same map, so the message shows whatever the copy step recorded there, or "null"
            // for a key that was never set.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same flow as getDeleteDataForCharge, but calls appService.getDeleteDataForServiceHour.
     * inputMap is modified the same way, and failures return isSuccess "N".
     */
    public Map getDeleteDataForServiceHour(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDeleteDataForServiceHourInput inputVO = new GetDeleteDataForServiceHourInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDeleteDataForServiceHourOutput outputVO = appService.getDeleteDataForServiceHour(inputVO, inputMap);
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
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same flow as getDeleteDataForCharge, but calls appService.getDeleteDataForMenuService.
     * inputMap is modified the same way, and failures return isSuccess "N".
     */
    public Map getDeleteDataForMenuService(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDeleteDataForMenuServiceInput inputVO = new GetDeleteDataForMenuServiceInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDeleteDataForMenuServiceOutput outputVO = appService.getDeleteDataForMenuService(inputVO, inputMap);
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
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same flow as getDeleteDataForCharge, but calls
     * appService.addUpdateDataChargeLimitHourToOtherPackage. inputMap is modified the same way,
     * and failures return isSuccess "N".
     */
    public Map addUpdateDataChargeLimitHourToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddUpdateDataChargeLimitHourToOtherPackageInput inputVO = new AddUpdateDataChargeLimitHourToOtherPackageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                AddUpdateDataChargeLimitHourToOtherPackageOutput outputVO = appService.addUpdateDataChargeLimitHourToOtherPackage(inputVO, inputMap);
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
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same flow as getDeleteDataForCharge, but calls appService.checkPackageStillInUse. A
     * structure other than "BASE" yields an empty map rather than a result.
     */
    public Map checkPackageStillInUse(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckPackageStillInUseInput inputVO = new CheckPackageStillInUseInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CheckPackageStillInUseOutput outputVO = appService.checkPackageStillInUse(inputVO, inputMap);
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
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same flow as getDeleteDataForCharge, but calls appService.updateUpdateDataToOtherPackage.
     * inputMap is modified the same way, and failures return isSuccess "N".
     */
    public Map updateUpdateDataToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdateUpdateDataToOtherPackageInput inputVO = new UpdateUpdateDataToOtherPackageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                UpdateUpdateDataToOtherPackageOutput outputVO = appService.updateUpdateDataToOtherPackage(inputVO, inputMap);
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
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same flow as getDeleteDataForCharge, but calls appService.updateUpdateDataToCustomPackage.
     * inputMap is modified the same way, and failures return isSuccess "N".
     */
    public Map updateUpdateDataToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdateUpdateDataToCustomPackageInput inputVO = new UpdateUpdateDataToCustomPackageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                UpdateUpdateDataToCustomPackageOutput outputVO = appService.updateUpdateDataToCustomPackage(inputVO, inputMap);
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
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same flow as getDeleteDataForCharge, but calls appService.deleteUpdateDataToOtherPackage.
     * inputMap is modified the same way, and failures return isSuccess "N".
     */
    public Map deleteUpdateDataToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteUpdateDataToOtherPackageInput inputVO = new DeleteUpdateDataToOtherPackageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                DeleteUpdateDataToOtherPackageOutput outputVO = appService.deleteUpdateDataToOtherPackage(inputVO, inputMap);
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
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
}
