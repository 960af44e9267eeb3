package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionOutput;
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

// Service entry points that validate an incoming map, convert it to a value object,
// delegate to the application service and convert the result back into a map.
@Service("pcccubulkuploadservice")
public class Pcccubulkuploadservice {

    private static final Logger logger = LoggerFactory.getLogger(Pcccubulkuploadservice.class);

    @Autowired
    private PcccubulkuploadserviceService appService;

    
    /**
     * Handles validateTransaction for the "BASE" structure. input holds the request fields copied
     * into the VO. inputMap carries structure, ancestorList, _startTime_ and _timeout_, and it is
     * updated in place. Returns the copied output fields, or isSuccess "N" with a message on any
     * failure.
     */
    public Map validateTransaction(Map input, Map inputMap) {
        // Declared outside the try so the catch block can read the phase flags and variable
        // details left in it.
        Map handlingMap = new HashMap();
        try {
            ValidateTransactionInput inputVO = new ValidateTransactionInput();
            // "mtv" is "N" only while copyMapToVO runs, so the catch block can tell an input
            // conversion failure from a later one.
            handlingMap.put("mtv", "N");

            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            // The ancestorList entry must be a String. If it is absent, a NullPointerException is
            // raised and caught below. An empty string gives a one-element list holding "".
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            // "BASE" is the only allowed structure. The returned structure, not the requested one,
            // is written back and drives the branch below.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // The null checks run on the VO after copyMapToVO has filled it, using the resolved
            // structure, so the copy must come first.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // inputMap is changed in place, so both the caller and appService see the resolved
            // structure and the Long start time and timeout.
            inputMap.put("structure", newStructure);
            // Only the start time key is tested before conversion. The timeout value goes to
            // convertToLong as it is.
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            // The converted values replace the raw ones before validateTimeout, which receives the
            // whole inputMap.
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            // The timeout check runs after structure and null validation and before appService. A
            // request that fails it never reaches the application service.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            // This map stays empty unless the resolved structure is "BASE". Any other structure
            // returns an empty map with no isSuccess entry.
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                // An exception here leaves "mtv" as "Y" and no "vtm" entry, so the caller gets the
                // bare exception message.
                ValidateTransactionOutput outputVO = appService.validateTransaction(inputVO, inputMap);

                // A fresh map drops the "mtv" = "Y" entry from the input phase, so only the "vtm"
                // flag decides the message for a failure while copying the output.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            // Every exception ends here, so this method never throws. The caller gets a map with
            // isSuccess "N" and a message instead.
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            // The prefixed message is used only when the failure came from copying input into the
            // VO ("mtv" still "N") or from copying the result out ("vtm" still "N"). Failures in
            // validation, the timeout check or appService keep the plain exception message. A
            // missing "varName" or "varClass" entry prints as "null".
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Same flow as validateTransaction, delegating to
     * appService.getTotalRecordAndPageSizeGroupingDetail. The same rules apply: inputMap is
     * changed in place, the phase flags pick the error message, and failures come back as an
     * isSuccess "N" map.
     */
    public Map getTotalRecordAndPageSizeGroupingDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetTotalRecordAndPageSizeGroupingDetailInput inputVO = new GetTotalRecordAndPageSizeGroupingDetailInput();
            handlingMap.put("mtv", "N");

            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                GetTotalRecordAndPageSizeGroupingDetailOutput outputVO = appService.getTotalRecordAndPageSizeGroupingDetail(inputVO, inputMap);

                // A fresh map drops "mtv", so only "vtm" marks a failure during output copying.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Same flow as validateTransaction, delegating to
     * appService.getBucketGroupingDetailWithPaging. inputMap is changed in place, and failures
     * come back as an isSuccess "N" map.
     */
    public Map getBucketGroupingDetailWithPaging(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetBucketGroupingDetailWithPagingInput inputVO = new GetBucketGroupingDetailWithPagingInput();
            handlingMap.put("mtv", "N");

            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                GetBucketGroupingDetailWithPagingOutput outputVO = appService.getBucketGroupingDetailWithPaging(inputVO, inputMap);

                // A fresh map drops "mtv", so only "vtm" marks a failure during output copying.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Same flow as validateTransaction, delegating to appService.getDetailPendingTask. inputMap is
     * changed in place, and failures come back as an isSuccess "N" map.
     */
    public Map getDetailPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
            handlingMap.put("mtv", "N");

            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Same flow as validateTransaction, delegating to appService.generateDocumentNumber. inputMap
     * is changed in place, and failures come back as an isSuccess "N" map.
     */
    public Map generateDocumentNumber(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GenerateDocumentNumberInput inputVO = new GenerateDocumentNumberInput();
            handlingMap.put("mtv", "N");

            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                GenerateDocumentNumberOutput outputVO = appService.generateDocumentNumber(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Same flow as validateTransaction, delegating to appService.constructFileDownload. inputMap
     * is changed in place, and failures come back as an isSuccess "N" map.
     */
    public Map constructFileDownload(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructFileDownloadInput inputVO = new ConstructFileDownloadInput();
            handlingMap.put("mtv", "N");

            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                ConstructFileDownloadOutput outputVO = appService.constructFileDownload(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Same flow as validateTransaction, delegating to appService.constructResult. inputMap is
     * changed in place, and failures come back as an isSuccess "N" map.
     */
    public Map constructResult(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructResultInput inputVO = new ConstructResultInput();
            handlingMap.put("mtv", "N");

            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                ConstructResultOutput outputVO = appService.constructResult(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
    /**
     * Same flow as validateTransaction, delegating to appService.getFromAdditionalData. inputMap
     * is changed in place, and failures come back as an isSuccess "N" map.
     */
    public Map getFromAdditionalData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetFromAdditionalDataInput inputVO = new GetFromAdditionalDataInput();
            handlingMap.put("mtv", "N");

            copyMapToVO( input, inputVO, handlingMap);

            // for type and structure validation

            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});

            List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
                    .split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) throw new CommonException("Start time and timeout are mandatory");


            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) throw new CommonException("Timeout violation");
            Map output = new HashMap();

            /************************** BASE STRUCTURE *********************************************/
            
            if ("BASE".equals(newStructure)) {
                GetFromAdditionalDataOutput outputVO = appService.getFromAdditionalData(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            /************************** END BASE STRUCTURE *****************************************/


            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            return output;
        }

    }
    
}
