/*
 * Wraps four hard-token unlock operations for callers that deal in plain maps. Each public method
 * fills its typed input object from the input map through setters, then checks structure,
 * mandatory fields and timing against the context map. It calls appService only when the structure
 * resolves to BASE and returns the result object's getter values as a map. The context map is
 * rewritten along the way and is the same map appService receives. No exception escapes: each
 * becomes a map with isSuccess N and a message, prefixed when a map/object copy was in progress.
 */
package com.evlabex.wms.pccunlockhardtokenservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockCodeInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockCodeOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockHardTokenDataInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockHardTokenDataOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.ValidateDataToUnlockTokenInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.ValidateDataToUnlockTokenOutput;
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

@Service(value = "pccunlockhardtokenservice")
public class Pccunlockhardtokenservice {

    private static final Logger logger = LoggerFactory.getLogger(Pccunlockhardtokenservice.class);

    /**
     * Target of every delegated call; reached only once validation passes and the structure
     * resolves to BASE.
     */
    @Autowired
    private PccunlockhardtokenserviceService appService;

    /**
     * Context-map key for the comma-separated ancestor structures passed to validateStructure with
     * the allowed list.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /*-------TTL Constants--------*/
    private static final String START_TIME = "_startTime_";
    /**
     * Together with _startTime_, this entry is rewritten as a Long in the context map before
     * validateTimeout reads it.
     */
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Written only by the catch blocks, always as N; success results come from the output object's
     * properties alone.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * handlingMap entries naming the last property touched by a copy and the class of its input
     * value.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";


    //public method for getUnlockHardTokenData
    public Map getUnlockHardTokenData(Map input, Map inputMap) {

        // Lives outside the try so the catch sees the flags: mtv N means failure during the input
        // copy, vtm N during the output copy, and varName and varClass give the property.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            GetUnlockHardTokenDataInput inputVO = new GetUnlockHardTokenDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // Reached only when every setter call succeeded, so later validation and appService
            // failures carry no prefix.
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // A context map without ancestorList fails here with NullPointerException from the
            // split, returned as an error map like any other failure.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Not reached when validateForNulls throws, so the context map keeps the requested
            // structure in that case.
            inputMap.put(STRUCTURE, newStructure);
            // Checks only the start time; a missing timeout is left to DateUtils.convertToLong.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // A false result from validateTimeout yields {isSuccess=N, message=Timeout violation}
            // through the catch below.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetUnlockHardTokenDataOutput outputVO;

            Map output = new HashMap();
            // Other resolved structures skip the call and return an empty map with no isSuccess.
            if ("BASE".equals(newStructure)) {
                outputVO = appService.getUnlockHardTokenData(inputVO,inputMap);

                // Replacing the map clears mtv and varClass, so output-copy errors report null as
                // the class.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            // Catches checked and runtime exceptions alike; the stack trace goes to the log and
            // the caller sees only the message.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Example: a String setter given java.lang.Integer for a property named code fails
            // with mtv N, producing "code - java.lang.Integer -- " followed by the exception
            // message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getUnlockCode
    public Map getUnlockCode(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            GetUnlockCodeInput inputVO = new GetUnlockCodeInput();
            handlingMap.put("mtv", "N");
            // Every writable property is set from the map; a missing key calls the setter with
            // null, and a primitive parameter then fails inside invoke.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // An empty ancestor string yields the one-element list [""], not an empty list.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Overwrites the requested structure in the shared context map, so a caller that
            // reuses the map sees the resolved value.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetUnlockCodeOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The context map passed here already holds the resolved structure and the Long
                // timing values.
                outputVO = appService.getUnlockCode(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            // Returned without an isSuccess flag; the output object's own properties are the whole
            // result.
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for validateDataToUnlockToken
    public Map validateDataToUnlockToken(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            ValidateDataToUnlockTokenInput inputVO = new ValidateDataToUnlockTokenInput();
            handlingMap.put("mtv", "N");
            // A BigInteger value outside int range, such as -2147483649, throws
            // ArithmeticException here with that property's name recorded.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            ValidateDataToUnlockTokenOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Whatever object appService returns is copied as it is; a null return fails in
                // the copy with the message prefix "null - null -- ".
                outputVO = appService.validateDataToUnlockToken(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            // getMessage may be null, so the message entry can be null when no prefix is added.
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for mergeCCIDataWithIconForReportResult
    public Map mergeCCIDataWithIconForReportResult(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            MergeCCIDataWithIconForReportResultInput inputVO = new MergeCCIDataWithIconForReportResultInput();
            handlingMap.put("mtv", "N");
            // Keys in the input map that match no setter are ignored by this copy.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            MergeCCIDataWithIconForReportResultOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Runs only after the mandatory fields and the timeout have both passed for the
                // BASE structure.
                outputVO = appService.mergeCCIDataWithIconForReportResult(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // The result map also gets a "class" entry holding the output object's Class,
                // since getClass counts as a readable property.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    /**
     * Puts each readable property's value, null included, into map under the property name;
     * varName is recorded before the getter runs, so a throwing getter is named in the error.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }


    /**
     * Walks the object's writable properties rather than the map's keys, looking each name up in
     * the map; varName and varClass are recorded first so a failing setter is identified.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // An empty string stands for a null value, giving messages like "code -  --
                // <message>".
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // Only BigInteger is converted, via intValueExact, which rejects values outside
                // -2147483648 to 2147483647; a setter whose parameter is BigInteger or Long cannot
                // accept the resulting Integer.
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
                {
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                }else
                {
                    // Other values pass through unconverted, so their runtime class must fit the
                    // setter's parameter or invoke throws IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }

            }
        }
    }


}
