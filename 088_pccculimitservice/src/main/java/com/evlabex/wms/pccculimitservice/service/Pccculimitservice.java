/*
 * Exposes seven limit operations as Map-in, Map-out entry points, and all of them run one
 * pipeline. Each copies the input Map into a typed input object by bean properties, resolves the
 * structure against the ancestor list and null-checks the object. It then requires a start time,
 * passes a timeout check, calls the injected application service and copies the result object back
 * into a Map. The second Map carries the call context and is changed in place, so the service and
 * the caller see the resolved structure and the Long times. Any Exception is logged and becomes a
 * failure Map, and handlingMap records which property copy was running so the message can name it.
 */
package com.evlabex.wms.pccculimitservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccculimitservice.vo.AddTrxUsageDataToTempTableForLimitCheckingInput;
import com.evlabex.wms.pccculimitservice.vo.AddTrxUsageDataToTempTableForLimitCheckingOutput;
import com.evlabex.wms.pccculimitservice.vo.ResetDailyCorporateAndUserGroupLimitInput;
import com.evlabex.wms.pccculimitservice.vo.ResetDailyCorporateAndUserGroupLimitOutput;
import com.evlabex.wms.pccculimitservice.vo.ReverseForexLimitDataInput;
import com.evlabex.wms.pccculimitservice.vo.ReverseForexLimitDataOutput;
import com.evlabex.wms.pccculimitservice.vo.RevertBackCorporateAndUserGroupLimitValueInput;
import com.evlabex.wms.pccculimitservice.vo.RevertBackCorporateAndUserGroupLimitValueOutput;
import com.evlabex.wms.pccculimitservice.vo.UpdateAndValidateForexLimitDataInput;
import com.evlabex.wms.pccculimitservice.vo.UpdateAndValidateForexLimitDataOutput;
import com.evlabex.wms.pccculimitservice.vo.UpdateTempTrxUsageExecuteFlagToTrueInput;
import com.evlabex.wms.pccculimitservice.vo.UpdateTempTrxUsageExecuteFlagToTrueOutput;
import com.evlabex.wms.pccculimitservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput;
import com.evlabex.wms.pccculimitservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput;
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
 * Spring registers this bean under the name pccculimitservice. Every operation delegates its real
 * work to the injected appService.
 */
@Service("pccculimitservice")
public class Pccculimitservice {

    /**
    * To Log Exceptions
    */

    private static final Logger logger = LoggerFactory.getLogger(Pccculimitservice.class);
    
    /**
     * Autowire TC Service
     */
    @Autowired
    private PccculimitserviceService appService;

    /**
     * This context key holds a comma-separated String that each operation splits. If the key is
     * missing, split is called on null and throws before any structure check, which ends in a
     * failure Map.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * This context key must be present. Each operation overwrites it with its Long form before the
     * timeout check reads the Map.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Unlike the start time, this value is not checked for presence here. It is converted and
     * written back as it is.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * This context key is read as the requested structure and then replaced by the value that
     * validateStructure returns.
     */
    private static final String STRUCTURE = "structure";
    /**
     * This message is used only when the start time is missing from the context Map.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * This message is used when validateTimeout returns false. The service is then never called.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Failure Maps put "N" under this key. The success path adds no such key itself, so it appears
     * there only if the output object has a readable isSuccess property.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * This handlingMap key holds the bean property currently being copied in either direction.
     */
    private static final String VAR_NAME = "varName";
    /**
     * This handlingMap key holds the class name of the source value, and only copyMapToVO sets it.
     */
    private static final String VAR_CLASS = "varClass";

    /**
     * Validates corporate and user group transaction limit usage and updates the limit value.
     *
     * @param input Input Map
     * @param inputMap
     * @return output Map
     */

    @SuppressWarnings({ "rawtypes" })
    public Map validateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimit(Map input, Map inputMap) {

        // handlingMap records copy progress for the catch block. "mtv" is "N" while the input Map
        // is copied into the input object, and "vtm" is "N" while the output object is copied out.
        Map handlingMap = new HashMap(); String newStructure ;
        try{
            ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput inputVO = new ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput();
            handlingMap.put("mtv", "N");
            // The copy runs first so that validateForNulls below checks the filled object. A
            // setter that fails leaves mtv at "N" and the property name in handlingMap.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List<String> allowedStructure = Arrays.asList("BASE");
            // String::valueOf leaves each part unchanged, so "BASE,X" yields [BASE, X].
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            // The returned structure, not the requested one, drives the null check, the context
            // Map entry and the branch below.
            newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // The resolved structure is written back into the shared context Map before that Map
            // goes to the application service.
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is required at this point. Without it the operation ends in the
            // failure Map with the mandatory message.
            if(inputMap.get(START_TIME) == null)
                throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // This runs after both times are stored as Long, because it reads them from the
            // context Map.
            boolean isValidTime= ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap();
            // Any resolved structure other than BASE skips the service and returns an empty Map
            // with no isSuccess key.
            if("BASE".equals(newStructure)){
                ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput outputVO = appService.validateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimit(inputVO , inputMap);
                // The fresh handlingMap drops the mtv flag. From here on, only a failure while
                // copying the output gets a property-name prefix.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");

                // Introspection exposes getClass as a read-only "class" property, so the output
                // Map also gets a "class" entry.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e){
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE , e.getMessage());
            // The prefix applies only while a copy is part-way done. For example, a setter failing
            // for property p that holds a String gives "p - java.lang.String -- " followed by the
            // exception message.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Reverts corporate and user group limit values.
     *
     * @param input Input Map
     * @param inputMap
     * @return output Map
     */

    @SuppressWarnings({ "rawtypes" })
    public Map revertBackCorporateAndUserGroupLimitValue(Map input, Map inputMap) {

        // This uses the same pipeline and handlingMap protocol as the validate operation; only the
        // input type, output type and service call differ.
        Map handlingMap = new HashMap(); String newStructure ;
        try{
            RevertBackCorporateAndUserGroupLimitValueInput inputVO = new RevertBackCorporateAndUserGroupLimitValueInput();
            handlingMap.put("mtv", "N");
            // If a writable property has no key in the Map, its setter is still called with null.
            // A primitive setter then throws IllegalArgumentException and the copy fails.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List<String> allowedStructure = Arrays.asList("BASE");
            // If the key is absent, the cast yields null and split throws a NullPointerException,
            // which the catch below turns into a failure Map.
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null)
                throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // The Long results replace the raw values in the caller's context Map, so the caller
            // sees the changed types after the call returns.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime= ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                // The context Map is passed on with the resolved structure and the Long times
                // already stored in it.
                RevertBackCorporateAndUserGroupLimitValueOutput outputVO = appService.revertBackCorporateAndUserGroupLimitValue(inputVO , inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");

                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e){
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            // By default the failure message is the exception's own. It is replaced only when a
            // copy flag is "N".
            output.put(MESSAGE , e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Adds transaction usage data to the temp table for limit checking.
     *
     * @param input Input Map
     * @param inputMap
     * @return output Map
     */
    @SuppressWarnings({ "rawtypes"})
    public Map addTrxUsageDataToTempTableForLimitChecking(Map input, Map inputMap) {

        Map handlingMap = new HashMap(); String newStructure ;
        try{
            AddTrxUsageDataToTempTableForLimitCheckingInput inputVO = new AddTrxUsageDataToTempTableForLimitCheckingInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // This line is reached only when every writable property was set. Setting mtv to "Y"
            // keeps later validation failures from being prefixed with the last copied property.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            // validateStructure receives the fixed allowed list [BASE] and the split ancestors.
            // Any exception it throws ends in the failure Map.
            newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // The null check uses the resolved structure, so it must run after validateStructure.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null)
                throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime= ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                // The service receives the validated input object together with the mutated
                // context Map.
                AddTrxUsageDataToTempTableForLimitCheckingOutput outputVO = appService.addTrxUsageDataToTempTableForLimitChecking(inputVO , inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");

                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e){
            // The full stack trace is logged before it is reduced to a single message in the
            // returned Map.
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE , e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Sets the execute flag of the temp transaction usage to true.
     *
     * @param input Input Map
     * @param inputMap
     * @return output Map
     */
    @SuppressWarnings({ "rawtypes"})
    public Map updateTempTrxUsageExecuteFlagToTrue(Map input, Map inputMap) {

        // No Exception escapes this method; every one, including a null input Map once a writable
        // property is read, becomes a returned failure Map.
        Map handlingMap = new HashMap(); String newStructure ;
        try{
            UpdateTempTrxUsageExecuteFlagToTrueInput inputVO = new UpdateTempTrxUsageExecuteFlagToTrueInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // This check comes before the conversion, so a missing start time always yields the
            // mandatory message rather than whatever the conversion does with null.
            if(inputMap.get(START_TIME) == null)
                throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime= ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                UpdateTempTrxUsageExecuteFlagToTrueOutput outputVO = appService.updateTempTrxUsageExecuteFlagToTrue(inputVO , inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");

                copyVOToMap(outputVO, output, handlingMap);
                // vtm is set to "Y" only after every getter has run without throwing.
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e){
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE , e.getMessage());
            // The message format is name, " - ", class name, " -- ", then the exception message. A
            // null exception message is printed as "null".
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Resets the daily corporate and user group limit.
     *
     * @param input Input Map
     * @param inputMap
     * @return output Map
     */

    @SuppressWarnings({ "rawtypes"})
    public Map resetDailyCorporateAndUserGroupLimit(Map input, Map inputMap) {

        Map handlingMap = new HashMap(); String newStructure ;
        try{
            ResetDailyCorporateAndUserGroupLimitInput inputVO = new ResetDailyCorporateAndUserGroupLimitInput();
            handlingMap.put("mtv", "N");
            // A BigInteger value in the input Map is narrowed during this copy, so numeric parsers
            // that produce BigInteger work only with long- or int-compatible setters.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // The stored structure and the Long times stay in the context Map after return, even
            // when a later step fails.
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null)
                throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime= ValidationUtils.getInstance().validateTimeout(inputMap);
            // A false result stops the operation before the reset service runs, so nothing is
            // reset.
            if(!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                // The reset runs only for the BASE structure, after the input object has passed
                // the null check.
                ResetDailyCorporateAndUserGroupLimitOutput outputVO = appService.resetDailyCorporateAndUserGroupLimit(inputVO , inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");

                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e){
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE , e.getMessage());
            // A failure in the service call itself leaves vtm unset and mtv absent, so it returns
            // the bare exception message.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Updates and validates the corporate forex limit data.
     *
     * @param input Input Map
     * @param inputMap
     * @return output Map
     */

    @SuppressWarnings({ "rawtypes"})
    public Map updateAndValidateForexLimitData(Map input, Map inputMap) {

        Map handlingMap = new HashMap(); String newStructure ;
        try{
            UpdateAndValidateForexLimitDataInput inputVO = new UpdateAndValidateForexLimitDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            // As in the other operations, an unknown or disallowed structure fails inside
            // validateStructure and never reaches the forex service.
            newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null)
                throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // validateTimeout sees the context Map with the Long times in place.
            boolean isValidTime= ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                // The forex update runs only after all checks have passed, so every earlier
                // failure leaves the service uncalled.
                UpdateAndValidateForexLimitDataOutput outputVO = appService.updateAndValidateForexLimitData(inputVO , inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");

                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e){
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE , e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Reverses the corporate forex limit data.
     *
     * @param input Input Map
     * @param inputMap
     * @return output Map
     */

    @SuppressWarnings({ "rawtypes"})
    public Map reverseForexLimitData(Map input, Map inputMap) {

        Map handlingMap = new HashMap(); String newStructure ;
        try{
            // A fresh input object is built for each call, so nothing carries across calls except
            // what the caller passes in its Maps.
            ReverseForexLimitDataInput inputVO = new ReverseForexLimitDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            // The allowed list holds only BASE, and the result is compared to BASE again before
            // the service call.
            newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null)
                throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime= ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                // The reversal shares this class's pipeline with the forex update, differing only
                // in its input and output types.
                ReverseForexLimitDataOutput outputVO = appService.reverseForexLimitData(inputVO , inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");

                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // On success the Map holds only the output object's readable properties plus "class".
            // Failure Maps hold only isSuccess and message.
            return output;
        } catch (Exception e){
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE , e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE , handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    /**
     * It copies VO to Map
     *
     * @param vo
     * @param map
     * @param handlingMap
     * @throws IntrospectionException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap)
            throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        // Introspector.getBeanInfo without a stop class includes properties inherited from Object,
        // so getClass appears as "class".
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info
                .getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                // The name is recorded before the getter runs, so a getter that throws leaves its
                // name for the error prefix.
                handlingMap.put(VAR_NAME, pd.getName());
                // Each readable property becomes one entry keyed by its bean name. A getter that
                // throws surfaces as InvocationTargetException.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * It copies Map values to vo
     *
     * @param map
     * @param vo
     * @param handlingMap
     * @throws IntrospectionException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap)
            throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        // The loop stops at the first setter that throws, and properties set before it keep their
        // values.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info
                .getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // This records the value's runtime class name, or an empty string when the key is
                // missing or holds null.
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger is narrowed to long for a Long or long setter and to int otherwise. A
                // value outside the range throws and ends as a failure output.
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
                    // The setter's single parameter type decides the narrowing. For example,
                    // BigInteger 3000000000 passes for a long setter but throws
                    // ArithmeticException for an int one.
                    Class<?> paramType = writer.getParameterTypes()[0];
                    if (paramType == Long.class || paramType == long.class) {
                        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
                    } else {
                        // Every parameter type other than Long or long receives an Integer, so the
                        // setter must accept one through reflection, such as an int or Integer
                        // parameter.
                        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                    }
                }else{
                    // Values that are not BigInteger, including null, go to the setter unchanged.
                    // Reflection unboxes wrappers for primitive parameters, but a type mismatch
                    // throws IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
