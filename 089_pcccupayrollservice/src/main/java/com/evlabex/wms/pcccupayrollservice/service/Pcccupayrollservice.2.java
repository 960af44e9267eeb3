package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldOutput;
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

/*
 * Service entry points that copy an incoming map into a value object, validate the
 * structure and timeout, run the matching application call and copy the result back
 * into a map.
 */
@Service("pcccupayrollservice")
public class Pcccupayrollservice {
    private static final Logger logger = LoggerFactory.getLogger(Pcccupayrollservice.class);

    /**
     * The application service receives the value object together with inputMap after the structure
     * and time entries have been rewritten.
     */
    @Autowired
    private PcccupayrollserviceService appService;

    /**
     * Copies input into a ValidateCurrencyInput, resolves the structure, checks for nulls and the
     * timeout, then calls the application service and copies its result into a new map. inputMap
     * must carry "structure", "ancestorList" and "_startTime_", and its structure and time entries
     * are overwritten. Every other entry point repeats these steps, so a change here must be
     * mirrored there, or error reporting will differ between calls.
     */
    public Map validateCurrency(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ValidateCurrencyInput inputVO = new ValidateCurrencyInput();

            // "N" stays set until the copy returns. If the copy throws, the catch block still sees
            // "N" and adds the failing variable's details to the message.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            // "BASE" is the only structure allowed here. Allowing another one also needs a branch
            // below, or calls with it return an empty map.
            List<String> allowedStructure = Arrays.asList("BASE");
            // A missing "ancestorList" throws a NullPointerException here, and the catch turns it
            // into a failure map. An empty string splits into one empty element, not an empty
            // list; "A,B" gives [A, B].
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            // The resolved structure, not the requested one, drives the null check, the value
            // written back to inputMap and the branch below.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // inputMap is changed in place, so both the caller and the application call see the
            // resolved structure.
            inputMap.put("structure", newStructure);

            // Only the start time is tested for presence here.
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            // The converted values are written back as Long, so the timeout check and the
            // application call, which both receive inputMap, read numbers instead of the original
            // types.
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map<String, Object> output = new HashMap<>();

            // Any other resolved structure skips the application call and returns an empty map
            // with no "isSuccess" entry.
            if ("BASE".equals(newStructure)) {
                ValidateCurrencyOutput outputVO = appService.validateCurrency(inputVO, inputMap);

                // A fresh map drops the "mtv" flag and any keys left by the input copy, so a
                // failure in the output copy is reported with only its own variable details. If
                // the application call throws, this line is never reached, "mtv" stays "Y", and
                // the plain exception message is returned.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            // Every exception ends here, including those from the application call. The method
            // never throws; a failure always comes back as a map with "isSuccess" set to "N".
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            // The message is null when the exception carries none.
            output.put("message", e.getMessage());

            // A flag still at "N" means the copy between map and value object threw, so the
            // message is prefixed with the "varName" and "varClass" entries of handlingMap. When
            // those keys are absent, the prefix reads "null - null -- ".
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence as validateCurrency, using ValidateMandatoryFieldInput and the matching
     * application call. Failures come back as an "isSuccess" "N" map rather than an exception.
     */
    public Map validateMandatoryField(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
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

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                ValidateMandatoryFieldOutput outputVO = appService.validateMandatoryField(inputVO, inputMap);

                // A fresh map keeps details left by the input copy out of an output-copy failure
                // message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            // A prefix is added only when one of the copies failed, not when validation or the
            // application call failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence as validateCurrency, using ProcessFileAfterUploadInput. inputMap is modified
     * in place before the application call sees it.
     */
    public Map processFileAfterUpload(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ProcessFileAfterUploadInput inputVO = new ProcessFileAfterUploadInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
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

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                ProcessFileAfterUploadOutput outputVO = appService.processFileAfterUpload(inputVO, inputMap);

                // A fresh map keeps details left by the input copy out of an output-copy failure
                // message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            // A prefix is added only when one of the copies failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence as validateCurrency, using UpdateBucketStatusInput. A structure other than
     * "BASE" returns an empty map without calling the application service.
     */
    public Map updateBucketStatus(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            UpdateBucketStatusInput inputVO = new UpdateBucketStatusInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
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

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                UpdateBucketStatusOutput outputVO = appService.updateBucketStatus(inputVO, inputMap);

                // A fresh map keeps details left by the input copy out of an output-copy failure
                // message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            // A prefix is added only when one of the copies failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence as validateCurrency, using GetDetailBucketInput. A missing "ancestorList" or
     * "_startTime_" ends in a failure map.
     */
    public Map getDetailBucket(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetDetailBucketInput inputVO = new GetDetailBucketInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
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

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                GetDetailBucketOutput outputVO = appService.getDetailBucket(inputVO, inputMap);

                // A fresh map keeps details left by the input copy out of an output-copy failure
                // message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            // A prefix is added only when one of the copies failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence as validateCurrency, using GetListBucketDetailByFileUploadIdInput. The
     * resolved structure replaces the requested one in inputMap.
     */
    public Map getListBucketDetailByFileUploadId(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetListBucketDetailByFileUploadIdInput inputVO = new GetListBucketDetailByFileUploadIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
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

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                GetListBucketDetailByFileUploadIdOutput outputVO = appService.getListBucketDetailByFileUploadId(inputVO, inputMap);

                // A fresh map keeps details left by the input copy out of an output-copy failure
                // message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            // A prefix is added only when one of the copies failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence as validateCurrency, using GetDetailBucketDetailInput. Start and timeout
     * values are stored back into inputMap as Long.
     */
    public Map getDetailBucketDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetDetailBucketDetailInput inputVO = new GetDetailBucketDetailInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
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

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                GetDetailBucketDetailOutput outputVO = appService.getDetailBucketDetail(inputVO, inputMap);

                // A fresh map keeps details left by the input copy out of an output-copy failure
                // message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            // A prefix is added only when one of the copies failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence as validateCurrency, using RepairBucketDetailInput. Every exception, including
     * one from the application call, becomes an "isSuccess" "N" map.
     */
    public Map repairBucketDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            RepairBucketDetailInput inputVO = new RepairBucketDetailInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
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

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                RepairBucketDetailOutput outputVO = appService.repairBucketDetail(inputVO, inputMap);

                // A fresh map keeps details left by the input copy out of an output-copy failure
                // message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            // A prefix is added only when one of the copies failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence as validateCurrency, using GenerateDetailIdInput. A structure other than
     * "BASE" returns an empty map.
     */
    public Map generateDetailId(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GenerateDetailIdInput inputVO = new GenerateDetailIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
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

            Map<String, Object> output = new HashMap<>();

            if ("BASE".equals(newStructure)) {
                GenerateDetailIdOutput outputVO = appService.generateDetailId(inputVO, inputMap);

                // A fresh map keeps details left by the input copy out of an output-copy failure
                // message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            logger.error("Error", e);
            Map<String, Object> output = new HashMap<>();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());

            // A prefix is added only when one of the copies failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

}
