/*
 * Exposes four map-based entry points. Each one fills a typed input object from a request map,
 * checks structure, null fields and timeout, calls PasswordgeneratorserviceService, and copies the
 * typed result back into a new map. Both copies use JavaBeans introspection: setters are fed from
 * map entries of the same property name, and getters are read into the output map. Every exception
 * is caught and turned into a map with isSuccess N and a message, so none of the four methods
 * throws. A per-call handlingMap records the property being copied, so a copy failure can be named
 * in that message.
 */
package com.evlabex.wms.passwordgeneratorservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.passwordgeneratorservice.vo.GenerateNewPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.GenerateNewPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.SubstringPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.SubstringPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationNewPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationNewPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationPasswordHistoryInput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationPasswordHistoryOutput;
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

@Service("passwordgeneratorservice")
public class Passwordgeneratorservice {

    private static final Logger logger = LoggerFactory.getLogger(Passwordgeneratorservice.class);

    /**
     * Spring injects the delegate that does the real work, and it is called only on the BASE
     * structure branch.
     */
    @Autowired
    private PasswordgeneratorserviceService appService;

    /**
     * Keys read from the caller's inputMap; the START_TIME and TIME_OUT entries are overwritten in
     * place with Long values.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Keys of the error map built in each catch block.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * These match the literal keys the copy helpers write into handlingMap; only the map-to-VO
     * copy sets varClass.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

    /**
     * Returns the delegate's output as a property map, an empty map when the resolved structure is
     * not BASE, or an error map. input supplies the request fields. inputMap supplies structure,
     * ancestorList, _startTime_ and _timeout_, and it is changed in place: structure and both
     * timing entries are replaced before the delegate sees the map.
     */
    public Map generateNewPassword(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GenerateNewPasswordInput inputVO = new GenerateNewPasswordInput();

            // mtv stays N while the copy runs, so if a setter throws, the catch finds N and
            // prefixes the message with the property name and value class. It becomes Y only after
            // every setter has run.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            // BASE is the only allowed structure. ancestorList must be a comma-separated string,
            // for example "BASE,X" becomes [BASE, X]. A missing ancestorList throws
            // NullPointerException, which the catch turns into an error map.
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            // validateStructure returns the structure actually used. That value drives the null
            // check on the VO, is written back into inputMap, and picks the branch below.
            String newStructure = ValidationUtils.getInstance()
                    .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance()
                    .validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            // Only the start time is tested for null here; a missing timeout is passed to
            // DateUtils.convertToLong unchecked.
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

            // The converted values replace the raw entries, so validateTimeout and the delegate
            // both read Longs.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance()
                    .validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);

            // Any structure other than BASE skips the delegate and returns an empty map with no
            // isSuccess key.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GenerateNewPasswordOutput outputVO = appService.generateNewPassword(inputVO, inputMap);

                // A fresh handlingMap drops the mtv flag, so only a failure inside copyVOToMap
                // leaves vtm at N. varClass is never set during that copy, so such a message shows
                // null in the class slot.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }

    }

    /**
     * Same flow and error handling as generateNewPassword, but with ValidationNewPasswordInput and
     * appService.validationNewPassword.
     */
    public Map validationNewPassword(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ValidationNewPasswordInput inputVO = new ValidationNewPasswordInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
                    .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance()
                    .validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance()
                    .validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ValidationNewPasswordOutput outputVO = appService.validationNewPassword(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }

    }

    /**
     * Same flow and error handling as generateNewPassword, but with SubstringPasswordInput and
     * appService.substringPassword.
     */
    public Map substringPassword(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SubstringPasswordInput inputVO = new SubstringPasswordInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
                    .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance()
                    .validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance()
                    .validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                SubstringPasswordOutput outputVO = appService.substringPassword(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }

    }

    /**
     * Same flow and error handling as generateNewPassword, but with ValidationPasswordHistoryInput
     * and appService.validationPasswordHistory.
     */
    public Map validationPasswordHistory(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ValidationPasswordHistoryInput inputVO = new ValidationPasswordHistoryInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
                    .validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance()
                    .validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance()
                    .validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException(TIMEOUT_VIOLATION);

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ValidationPasswordHistoryOutput outputVO = appService.validationPasswordHistory(inputVO, inputMap);

                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }

    }

    /**
     * Puts every readable bean property of vo into map under its property name. Because
     * Introspector also reports the class property inherited from Object, the map gets a class
     * entry holding the VO's Class. varName is updated before each getter runs, so a failing
     * getter is named in the error message.
     */
    private void copyVOToMap(
            Object vo, Map map, Map handlingMap
            ) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                handlingMap.put("varName", pd.getName());
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Calls every setter of vo with the map entry of the same property name. A property missing
     * from map is therefore set to null, and a primitive setter then fails with
     * IllegalArgumentException. Map keys with no matching setter are ignored.
     */
    private void copyMapToVO(
            Map map, Object vo, Map handlingMap
            ) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put("varName", pd.getName());
                // Records the runtime class of the incoming value for the error message, or an
                // empty string when the value is null.
                handlingMap.put("varClass", map.get(pd.getName()) != null? map.get(pd.getName()).getClass()
                        .getName() : "");
                // BigInteger is narrowed to int, so the setter must accept int. intValueExact
                // throws ArithmeticException for a value outside the int range.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                } else {
                    // Other values are passed as they are. Reflection unboxes and widens them, so
                    // an Integer reaches a long setter, but a Long does not reach an int setter.
                    writer.invoke(vo, (map.get(pd.getName())));
                }
            }
        }
    }
}
