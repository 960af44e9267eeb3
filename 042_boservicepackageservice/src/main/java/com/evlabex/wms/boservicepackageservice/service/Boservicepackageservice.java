package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFDeletePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFDeletePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailAllPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailAllPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageMenuHaveServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageMenuHaveServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SearchServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.SearchServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ValidateMenuIsCheckedInput;
import com.evlabex.wms.boservicepackageservice.vo.ValidateMenuIsCheckedOutput;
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
 * Service that exposes the package and menu operations. Each operation
 * validates the request, copies data between maps and value objects, calls
 * the application service and builds the response map.
 */
@Service("boservicepackageservice") 
public class Boservicepackageservice {

    @Autowired
    private BoservicepackageserviceService appService;

    private static final Logger logger = LoggerFactory
        .getLogger(Boservicepackageservice.class);

    /**
     * Runs one request through a fixed sequence: copy input into the value object, validate the
     * structure and null fields, check the time window, then call appService and copy its result
     * into a new map. inputMap holds the control entries (structure, ancestorList, _startTime_,
     * _timeout_) and is changed in place. Failures come back as an error map, never as a thrown
     * exception.
     */
    public Map searchServicePackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SearchServicePackageInput inputVO = new SearchServicePackageInput();
            // The "mtv" flag stays "N" only while the request map is copied into the value object.
            // If that copy throws, the catch block sees "N" and puts the handlingMap names in
            // front of the message.
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Splits on commas without trimming, so "A,B" gives [A, B], "A, B" gives [A, " B"] and
            // an empty string gives one empty element. A missing ancestorList entry throws a
            // NullPointerException here, which the catch turns into an error map.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // Writes the validated structure back into the caller's map, so appService and the
            // caller see it instead of the value that came in.
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is required here; a missing timeout is passed to
            // DateUtils.convertToLong as null.
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // The converted Long values replace the raw ones in the caller's map before
            // validateTimeout reads them, and appService receives them as well.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            // For any structure other than "BASE" the service is not called and an empty map is
            // returned, with no isSuccess entry.
            if ("BASE".equals(newStructure)) {
                SearchServicePackageOutput outputVO = appService.searchServicePackage(inputVO, inputMap);
                // A fresh map drops the input-copy flag and any names recorded during that copy,
                // so an output-copy failure reports only what copyVOToMap records. A failure
                // inside appService happens before this line, while "mtv" is already "Y", so it
                // gets the plain exception message.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // A flag still at "N" means the failure happened inside a copy step. The message then
            // reads "<varName> - <varClass> -- <exception message>", taken from handlingMap, and
            // an entry that was never set prints as "null".
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same flow as searchServicePackage, calling appService.appendWildcardToSearchCriteria.
     * inputMap is changed in place and errors come back as an isSuccess "N" map.
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same flow as searchServicePackage, calling appService.executeWFDeletePackage. inputMap is
     * changed in place and errors come back as an isSuccess "N" map.
     */
    public Map executeWFDeletePackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ExecuteWFDeletePackageInput inputVO = new ExecuteWFDeletePackageInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ExecuteWFDeletePackageOutput outputVO = appService.executeWFDeletePackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same flow as searchServicePackage, calling appService.getDetailAllPackageMenu. inputMap is
     * changed in place and errors come back as an isSuccess "N" map.
     */
    public Map getDetailAllPackageMenu(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailAllPackageMenuInput inputVO = new GetDetailAllPackageMenuInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDetailAllPackageMenuOutput outputVO = appService.getDetailAllPackageMenu(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same flow as searchServicePackage, calling appService.validateMenuIsChecked. inputMap is
     * changed in place and errors come back as an isSuccess "N" map.
     */
    public Map validateMenuIsChecked(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ValidateMenuIsCheckedInput inputVO = new ValidateMenuIsCheckedInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ValidateMenuIsCheckedOutput outputVO = appService.validateMenuIsChecked(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same flow as searchServicePackage, calling appService.getPackageMenuHaveService. inputMap is
     * changed in place and errors come back as an isSuccess "N" map.
     */
    public Map getPackageMenuHaveService(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetPackageMenuHaveServiceInput inputVO = new GetPackageMenuHaveServiceInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetPackageMenuHaveServiceOutput outputVO = appService.getPackageMenuHaveService(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same flow as searchServicePackage, calling appService.executeWFAddNewPackage. inputMap is
     * changed in place and errors come back as an isSuccess "N" map.
     */
    public Map executeWFAddNewPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ExecuteWFAddNewPackageInput inputVO = new ExecuteWFAddNewPackageInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ExecuteWFAddNewPackageOutput outputVO = appService.executeWFAddNewPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same flow as searchServicePackage, calling appService.saveMenuAndService. inputMap is
     * changed in place and errors come back as an isSuccess "N" map.
     */
    public Map saveMenuAndService(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                SaveMenuAndServiceOutput outputVO = appService.saveMenuAndService(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Keys read from and written to inputMap. STRUCTURE is overwritten with the validated value,
     * and START_TIME and TIME_OUT are overwritten with Long values.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";

    /**
     * Messages of the CommonException thrown by the time checks; they reach the caller as the
     * error map's message.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";

    /**
     * Keys of the error map built in the catch blocks. VAR_NAME and VAR_CLASS are read from
     * handlingMap, not written to the output.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

}
