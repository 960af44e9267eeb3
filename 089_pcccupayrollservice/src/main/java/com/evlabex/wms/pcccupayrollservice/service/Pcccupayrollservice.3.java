package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeOutput;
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
 * Service operations that map the input to a VO, validate it, call the
 * application service and map the output back to a map.
 */
@Service("pcccupayrollservice")
public class Pcccupayrollservice {

    private static final Logger logger = LoggerFactory.getLogger(Pcccupayrollservice.class);

    @Autowired
    private PcccupayrollserviceService appService;


    /**
     * Maps input onto a PrepareConfirmInput, resolves the structure, checks nulls and the timeout,
     * then calls the application service. It never throws: any exception comes back as a map with
     * isSuccess "N" and a message. On success the map holds only what copyVOToMap writes, and
     * isSuccess is not set here. inputMap is changed in place (structure, _startTime_, _timeout_),
     * and those writes stay even if a later step fails.
     */
    public Map prepareConfirm(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            PrepareConfirmInput inputVO = new PrepareConfirmInput();

            // The "N" flag stays set if copyMapToVO throws. The catch block reads it to prefix the
            // message with varName and varClass from handlingMap.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            // ancestorList must be a comma-separated String. If it is absent, split throws
            // NullPointerException and the caller gets isSuccess "N" with that exception's
            // message. For "BASE,X" the list is ["BASE", "X"].
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            // Runs after structure resolution because the null check takes the resolved structure.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Written back so the application service receives the resolved structure rather than
            // the requested one.
            inputMap.put("structure", newStructure);

            // Only the start time is checked for null before conversion.
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }

            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

            // Replaces the raw values with the converted Longs, so validateTimeout and the
            // application service read the same numbers.
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            // For any other resolved structure the service is not called and an empty map is
            // returned.
            if ("BASE".equals(newStructure)) {
                PrepareConfirmOutput outputVO = appService.prepareConfirm(inputVO, inputMap);
                // A fresh map keeps varName and varClass left from the input copy out of an
                // output-copy error message.
                handlingMap = new HashMap<>();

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
            // The prefix is added only when a copy step failed. Validation and service failures
            // leave mtv at "Y" and vtm absent, so they keep the bare exception message. If varName
            // or varClass was never put, the prefix shows "null".
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Same steps, mutations of inputMap and failure handling as prepareConfirm, using
     * GetBucketDetailGroupingInput and appService.getBucketDetailGrouping. It returns an empty map
     * when the resolved structure is not "BASE".
     */
    public Map getBucketDetailGrouping(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetBucketDetailGroupingInput inputVO = new GetBucketDetailGroupingInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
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

            if ("BASE".equals(newStructure)) {
                GetBucketDetailGroupingOutput outputVO = appService.getBucketDetailGrouping(inputVO, inputMap);
                // A fresh map keeps input-copy details out of an output-copy error message.
                handlingMap = new HashMap<>();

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Same steps, mutations of inputMap and failure handling as prepareConfirm, using
     * GetTotalRecordAndPageSizeByIdBucketInput and appService.getTotalRecordAndPageSizeByIdBucket.
     * It returns an empty map when the resolved structure is not "BASE".
     */
    public Map getTotalRecordAndPageSizeByIdBucket(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetTotalRecordAndPageSizeByIdBucketInput inputVO = new GetTotalRecordAndPageSizeByIdBucketInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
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

            if ("BASE".equals(newStructure)) {
                GetTotalRecordAndPageSizeByIdBucketOutput outputVO = appService.getTotalRecordAndPageSizeByIdBucket(inputVO, inputMap);
                // A fresh map keeps input-copy details out of an output-copy error message.
                handlingMap = new HashMap<>();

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Same steps, mutations of inputMap and failure handling as prepareConfirm, using
     * GetBucketDetailWithPagingByIdBucketInput and appService.getBucketDetailWithPagingByIdBucket.
     * It returns an empty map when the resolved structure is not "BASE".
     */
    public Map getBucketDetailWithPagingByIdBucket(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetBucketDetailWithPagingByIdBucketInput inputVO = new GetBucketDetailWithPagingByIdBucketInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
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

            if ("BASE".equals(newStructure)) {
                GetBucketDetailWithPagingByIdBucketOutput outputVO = appService.getBucketDetailWithPagingByIdBucket(inputVO, inputMap);
                // A fresh map keeps input-copy details out of an output-copy error message.
                handlingMap = new HashMap<>();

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Same steps, mutations of inputMap and failure handling as prepareConfirm, using
     * GetBucketDetailFromDataMapInput and appService.getBucketDetailFromDataMap. It returns an
     * empty map when the resolved structure is not "BASE".
     */
    public Map getBucketDetailFromDataMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetBucketDetailFromDataMapInput inputVO = new GetBucketDetailFromDataMapInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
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

            if ("BASE".equals(newStructure)) {
                GetBucketDetailFromDataMapOutput outputVO = appService.getBucketDetailFromDataMap(inputVO, inputMap);
                // A fresh map keeps input-copy details out of an output-copy error message.
                handlingMap = new HashMap<>();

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Same steps, mutations of inputMap and failure handling as prepareConfirm, using
     * CheckTotalTransactionWithTotalDetailInput and
     * appService.checkTotalTransactionWithTotalDetail. It returns an empty map when the resolved
     * structure is not "BASE".
     */
    public Map checkTotalTransactionWithTotalDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CheckTotalTransactionWithTotalDetailInput inputVO = new CheckTotalTransactionWithTotalDetailInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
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

            if ("BASE".equals(newStructure)) {
                CheckTotalTransactionWithTotalDetailOutput outputVO = appService.checkTotalTransactionWithTotalDetail(inputVO, inputMap);
                // A fresh map keeps input-copy details out of an output-copy error message.
                handlingMap = new HashMap<>();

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Same steps, mutations of inputMap and failure handling as prepareConfirm, using
     * PreparePendingTaskInput and appService.preparePendingTask. It returns an empty map when the
     * resolved structure is not "BASE".
     */
    public Map preparePendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            PreparePendingTaskInput inputVO = new PreparePendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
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

            if ("BASE".equals(newStructure)) {
                PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap);
                // A fresh map keeps input-copy details out of an output-copy error message.
                handlingMap = new HashMap<>();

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

    /**
     * Same steps, mutations of inputMap and failure handling as prepareConfirm, using
     * ValidationBeneficiaryTypeInput and appService.validationBeneficiaryType. It returns an empty
     * map when the resolved structure is not "BASE".
     */
    public Map validationBeneficiaryType(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ValidationBeneficiaryTypeInput inputVO = new ValidationBeneficiaryTypeInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure  = (String) inputMap.get("structure");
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

            if ("BASE".equals(newStructure)) {
                ValidationBeneficiaryTypeOutput outputVO = appService.validationBeneficiaryType(inputVO, inputMap);
                // A fresh map keeps input-copy details out of an output-copy error message.
                handlingMap = new HashMap<>();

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
               output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return  output;
        }
    }

}
