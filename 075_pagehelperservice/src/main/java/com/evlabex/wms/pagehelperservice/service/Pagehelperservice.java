/*
 * Spring service exposing nine operations that all run the same pipeline around one call to
 * PagehelperserviceService. Each copies the untyped request map into a typed input bean by
 * java.beans introspection. It then validates the requested structure and the bean's null fields
 * through ValidationUtils and checks the start-time and timeout entries in inputMap. When the
 * validated structure is "BASE", it delegates and copies the result bean back into a fresh map.
 * Any exception becomes a map with isSuccess "N" and a message, so callers get a map instead of an
 * exception; a per-call HANDLING_MAP records which copy step and property were active so that
 * message can name the failing field.
 */
package com.evlabex.wms.pagehelperservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pagehelperservice.vo.CalculateTotalPageInput;
import com.evlabex.wms.pagehelperservice.vo.CalculateTotalPageOutput;
import com.evlabex.wms.pagehelperservice.vo.CekDateRangeInput;
import com.evlabex.wms.pagehelperservice.vo.CekDateRangeOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringToIntegerInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringToIntegerOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringtoDateFormatInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringtoDateFormatOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertToDataTableInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertToDataTableOutput;
import com.evlabex.wms.pagehelperservice.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.pagehelperservice.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.pagehelperservice.vo.GetDeleteDataAndAddDataFromTableInput;
import com.evlabex.wms.pagehelperservice.vo.GetDeleteDataAndAddDataFromTableOutput;
import com.evlabex.wms.pagehelperservice.vo.GetMaxRangeDateInput;
import com.evlabex.wms.pagehelperservice.vo.GetMaxRangeDateOutput;
import com.evlabex.wms.pagehelperservice.vo.InitializePaginationInput;
import com.evlabex.wms.pagehelperservice.vo.InitializePaginationOutput;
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
 * Registered under the explicit bean name "pagehelperservice", so lookups by that name reach this
 * class.
 */
@Service("pagehelperservice")
public class Pagehelperservice {
    private static final Logger logger = LoggerFactory.getLogger(Pagehelperservice.class);

    /**
     * Performs each operation's real work; this class only converts, validates and wraps, and
     * calls it only when the validated structure is "BASE".
     */
    @Autowired private PagehelperserviceService appService;

    /**
     * Keys in inputMap. ancestorList must hold a comma-separated String, structure is overwritten
     * with the validated value, and _startTime_ and _timeout_ are rewritten as Long before the
     * timeout check.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    /**
     * Exception texts and response keys. IS_SUCCESS and MESSAGE appear only in the error response;
     * VAR_NAME and VAR_CLASS are HANDLING_MAP keys filled by the two copy helpers.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";


    /**
     * Returns the delegate's output properties as a map, or an error map; nothing propagates to
     * the caller. input is keyed by bean property name, and inputMap is changed in place and then
     * handed to the delegate.
     */
    public Map calculateTotalPage(Map input,Map inputMap) {
        // Per-call progress record: "mtv" tracks the map-to-bean copy and "vtm" the bean-to-map
        // copy, with "N" meaning in progress; varName and varClass hold the property being copied.
        Map HANDLING_MAP = new HashMap();
        try {
            CalculateTotalPageInput inputVO = new CalculateTotalPageInput();
            // Set before copying, so if a setter fails the flag is still "N" and the catch block
            // adds the property name and value class to the message.
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Splits the comma-separated ancestor string, e.g. "BASE,X" gives ["BASE", "X"]. A
            // missing entry makes split throw on null, which ends in the catch with the plain
            // message.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            // The returned structure, not the requested one, is stored back and decides whether
            // the delegate runs.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // Runs after the copy, so it checks the bean as filled from input, against the
            // validated structure.
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);

            // A missing start time is rejected outright; only the start time is tested for null
            // here, the timeout is read either way.
            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                // Normalised values are written back before validateTimeout reads inputMap, so it
                // and the delegate see the Long forms.
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            // For any structure other than "BASE" this map stays empty and is returned as is, with
            // no isSuccess key.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTotalPageOutput outputVO = appService.calculateTotalPage(inputVO,inputMap);
                // Replaced rather than reused, so mtv, varName and varClass from the input copy
                // are dropped. A failure in copyVOToMap then yields a message such as "pageSize -
                // null -- " followed by the exception text, since varClass is never set on this
                // path.
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Only copy failures get the detailed form. Errors in validation or inside the
            // delegate leave mtv at "Y" and vtm unset, so just e.getMessage() is returned.
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as calculateTotalPage, using the ConvertToDataTable input and output beans and
     * delegating to appService.convertToDataTable. A change to the shared steps has to be repeated
     * in each of the nine operations.
     */
    public Map convertToDataTable(Map input,Map inputMap) {
        Map HANDLING_MAP = new HashMap();
        try {
            ConvertToDataTableInput inputVO = new ConvertToDataTableInput();
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Map output = new HashMap();
            // Only "BASE" is allowed above, yet the structure is checked again because
            // validateStructure's result is what gets compared.
            if ("BASE".equals(newStructure)) {
                ConvertToDataTableOutput outputVO = appService.convertToDataTable(inputVO,inputMap);
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as calculateTotalPage, with the GetDeleteDataAndAddDataFromTable beans and
     * appService.getDeleteDataAndAddDataFromTable.
     */
    public Map getDeleteDataAndAddDataFromTable(Map input,Map inputMap) {
        Map HANDLING_MAP = new HashMap();
        try {
            GetDeleteDataAndAddDataFromTableInput inputVO = new GetDeleteDataAndAddDataFromTableInput();
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // Null checks come after structure validation because they take the validated
            // structure as an argument.
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Map output = new HashMap();
            // The delegate receives inputMap after structure, start time and timeout have been
            // rewritten.
            if ("BASE".equals(newStructure)) {
                GetDeleteDataAndAddDataFromTableOutput outputVO = appService.getDeleteDataAndAddDataFromTable(inputVO,inputMap);
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as calculateTotalPage, with the ConvertStringtoDateFormat beans and
     * appService.convertStringtoDateFormat.
     */
    public Map convertStringtoDateFormat(Map input,Map inputMap) {
        Map HANDLING_MAP = new HashMap();
        try {
            ConvertStringtoDateFormatInput inputVO = new ConvertStringtoDateFormatInput();
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);

            // The start time must already be present in the context map; no default is filled in.
            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConvertStringtoDateFormatOutput outputVO = appService.convertStringtoDateFormat(inputVO,inputMap);
                // The failure context is reset before the output copy, so error text never mixes
                // input and output property names.
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as calculateTotalPage, with the CekDateRange beans and
     * appService.cekDateRange.
     */
    public Map cekDateRange(Map input,Map inputMap) {
        Map HANDLING_MAP = new HashMap();
        try {
            CekDateRangeInput inputVO = new CekDateRangeInput();
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                // The same keys are overwritten, so callers that reuse inputMap afterwards see
                // Long values there.
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CekDateRangeOutput outputVO = appService.cekDateRange(inputVO,inputMap);
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            // Logged with the stack trace before being flattened into the response, since the map
            // keeps only the message.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as calculateTotalPage, with the GetMaxRangeDate beans and
     * appService.getMaxRangeDate.
     */
    public Map getMaxRangeDate(Map input,Map inputMap) {
        Map HANDLING_MAP = new HashMap();
        try {
            GetMaxRangeDateInput inputVO = new GetMaxRangeDateInput();
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            // Overwrites the caller's structure entry, so a later call with the same inputMap
            // starts from the validated value.
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetMaxRangeDateOutput outputVO = appService.getMaxRangeDate(inputVO,inputMap);
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            // A new map, so partial output copied before the failure is not returned.
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as calculateTotalPage, with the GetConvertedCreateUpdateDisplay beans and
     * appService.getConvertedCreateUpdateDisplay.
     */
    public Map getConvertedCreateUpdateDisplay(Map input,Map inputMap) {
        Map HANDLING_MAP = new HashMap();
        try {
            GetConvertedCreateUpdateDisplayInput inputVO = new GetConvertedCreateUpdateDisplayInput();
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                // A false result becomes a CommonException, which the catch below turns into
                // isSuccess "N" with message "Timeout violation".
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetConvertedCreateUpdateDisplayOutput outputVO = appService.getConvertedCreateUpdateDisplay(inputVO,inputMap);
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as calculateTotalPage, with the ConvertStringToInteger beans and
     * appService.convertStringToInteger.
     */
    public Map convertStringToInteger(Map input,Map inputMap) {
        Map HANDLING_MAP = new HashMap();
        try {
            ConvertStringToIntegerInput inputVO = new ConvertStringToIntegerInput();
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConvertStringToIntegerOutput outputVO = appService.convertStringToInteger(inputVO,inputMap);
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                // Every readable property of the output bean is copied, including null values,
                // which appear as keys mapped to null.
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as calculateTotalPage, with the InitializePagination beans and
     * appService.initializePagination.
     */
    public Map initializePagination(Map input,Map inputMap) {
        Map HANDLING_MAP = new HashMap();
        try {
            InitializePaginationInput inputVO = new InitializePaginationInput();
            HANDLING_MAP.put("mtv","N");
            copyMapToVO(input, inputVO,HANDLING_MAP);
            HANDLING_MAP.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                // Runs only after the bean is filled and validated, so a timed-out request still
                // pays for the copy and null checks.
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

                if (!isValidTime) {
                    throw new CommonException(TIMEOUT_VIOLATION);
                }
            } else {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                InitializePaginationOutput outputVO = appService.initializePagination(inputVO,inputMap);
                HANDLING_MAP = new HashMap();
                HANDLING_MAP.put("vtm","N");
                copyVOToMap(outputVO, output,HANDLING_MAP);
                HANDLING_MAP.put("vtm","Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // varName and varClass come from whichever copy was running; for an input copy failure
            // both are set, e.g. "pageNo - java.lang.String -- " followed by the exception text.
            if("N".equals(HANDLING_MAP.get("vtm")) || "N".equals(HANDLING_MAP.get("mtv"))){
                output.put(MESSAGE, HANDLING_MAP.get(VAR_NAME)+" - "+HANDLING_MAP.get(VAR_CLASS)+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Copies every property that has a getter into map under the property name. java.beans also
     * reports getClass as the read-only "class" property, so the map gains a "class" entry holding
     * the bean's Class. varName is updated before each read, so a getter that throws leaves its
     * name in HANDLING_MAP.
     */
    private void copyVOToMap(Object vo,Map map,Map HANDLING_MAP)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                HANDLING_MAP.put(VAR_NAME,pd.getName());
                map.put(pd.getName(), reader.invoke(vo));

            }
        }
    }

    /**
     * Fills every property that has a setter from the map entry with the same name. A missing key
     * passes null to the setter, which for a primitive parameter makes Method.invoke throw
     * IllegalArgumentException and ends in the caller's catch. varName and varClass are recorded
     * before each call so the error names the property; varClass is "" when the value is null.
     */
    private void copyMapToVO(Map map,Object vo, Map HANDLING_MAP)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                HANDLING_MAP.put(VAR_NAME,pd.getName());
                HANDLING_MAP.put(VAR_CLASS,(map.get(pd.getName()) !=null ? map.get(pd.getName()).getClass().getName():""));
                // BigInteger values are narrowed with intValue, which keeps only the low 32 bits.
                // For example, 4294967301 (2^32 + 5) arrives at the setter as the Integer 5, and
                // out-of-range values wrap silently.
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
                    writer.invoke(vo, ((BigInteger)(map.get(pd.getName()))).intValue());
                }else{
                    writer.invoke(vo, map.get(pd.getName()));
                }

            }
        }
    }

}
