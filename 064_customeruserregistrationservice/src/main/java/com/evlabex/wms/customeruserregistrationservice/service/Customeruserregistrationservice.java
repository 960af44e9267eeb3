/*
 * Exposes three map-based operations that each copy the caller's input map into a request VO by
 * bean reflection, run ValidationUtils checks on the structure, the VO and the time window held in
 * inputMap, and only for the BASE structure pass the VO and inputMap to the injected
 * CustomeruserregistrationserviceService, then copy its result VO into a new map. Any exception is
 * logged and turned into a map with isSuccess N and a message instead of propagating. A
 * handlingMap shared with the two private copy helpers records which copy step is running and the
 * property it was on, so a failed copy is reported by property name. inputMap is changed in place
 * before the service call sees it.
 */
package com.evlabex.wms.customeruserregistrationservice.service;

import com.evlabex.wms.customeruserregistrationservice.vo.SaveCustomerUserRegistrationInput;
import com.evlabex.wms.customeruserregistrationservice.vo.SaveCustomerUserRegistrationOutput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateCustomerUserRegistrationInput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateCustomerUserRegistrationOutput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateLastStatusOnlyInput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateLastStatusOnlyOutput;
import com.evlabex.wms.exception.CommonException;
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
 * Registered under the bean name customeruserregistrationservice; the three public methods repeat
 * the same steps, so a change to one flow's validation or error handling is not picked up by the
 * other two.
 */
@Service("customeruserregistrationservice")
public class Customeruserregistrationservice {

    private static final Logger logger = LoggerFactory.getLogger(Customeruserregistrationservice.class);

    /**
     * Spring-injected service layer; it is called only when the resolved structure is BASE and
     * every check before it has passed.
     */
    @Autowired
    private CustomeruserregistrationserviceService appService;

    /**
     * Keys read from, and partly rewritten in, the caller's inputMap; the last two are exception
     * messages.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";

    /**
     * Keys of the error result map and of handlingMap, which holds the property name and value
     * class of the copy step in progress.
     */
    private static final String ERROR = "Error";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

    /**
    * Calls saveCustomerUserRegistration method of service layer
    * @param input
    * @param inputMap
    * @return - output
    */
    public Map saveCustomerUserRegistration(Map input, Map inputMap) {
        // Created before the try so the catch block can read the copy-progress flags; it is
        // replaced before the output copy.
        Map handlingMap = new HashMap();
        try {
            SaveCustomerUserRegistrationInput inputVO = new SaveCustomerUserRegistrationInput();
            // mtv stays N until every property has been copied, so an exception inside copyMapToVO
            // leaves N here and the catch adds the property name and value class to the message.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Splits the comma-separated ancestor list, e.g. "A,B" becomes [A, B]; a missing
            // ancestorList entry throws NullPointerException at split, which ends in the generic
            // error result.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // Stores the structure returned by validateStructure back into inputMap, so the
            // service layer receives that value rather than the one the caller sent.
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is tested for null here; the timeout value goes to convertToLong
            // as it was found.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // Replaces the raw values with their Long forms before validateTimeout reads inputMap,
            // and the service layer later sees the same Long values.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }     
            
            // If the structure is anything but BASE, this empty map is returned as is, with no
            // isSuccess entry and no service call.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {    
                // An exception from the service call is caught with mtv already Y and no vtm
                // entry, so the result carries only the exception message.
                SaveCustomerUserRegistrationOutput outputVO = appService.saveCustomerUserRegistration(inputVO, inputMap);
                // A fresh map drops mtv, so only the vtm flag decides whether an output copy
                // failure is reported with the property name.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch(Exception e) {
            // Any Exception, from validation or elsewhere, ends here: it is logged and a map with
            // isSuccess N is returned, so callers must check isSuccess rather than catch.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE, e.getMessage());
            // a copy between map and VO failed: report the property being processed
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                // For a failed copy of property age holding a java.lang.String the message reads
                // "age - java.lang.String -- " followed by the exception message.
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
    * Calls updateCustomerUserRegistration method of service layer
    * @param input
    * @param inputMap
    * @return - output
    */
    public Map updateCustomerUserRegistration(Map input, Map inputMap) {
        // Same steps as saveCustomerUserRegistration, using the update VOs and
        // appService.updateCustomerUserRegistration; the same edge cases apply, including an empty
        // result for non-BASE structures.
        Map handlingMap = new HashMap();
        try {
            UpdateCustomerUserRegistrationInput inputVO = new UpdateCustomerUserRegistrationInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
                UpdateCustomerUserRegistrationOutput outputVO = appService.updateCustomerUserRegistration(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch(Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE, e.getMessage());
            // a copy between map and VO failed: report the property being processed
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
    * Calls updateLastStatusOnly method of service layer
    * @param input
    * @param inputMap
    * @return - output
    */
    public Map updateLastStatusOnly(Map input, Map inputMap) {
        // Same steps again for updateLastStatusOnly, which also returns an empty map without
        // calling the service unless the structure resolves to BASE.
        Map handlingMap = new HashMap();
        try {
            UpdateLastStatusOnlyInput inputVO = new UpdateLastStatusOnlyInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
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
                UpdateLastStatusOnlyOutput outputVO = appService.updateLastStatusOnly(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch(Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE, e.getMessage());
            // a copy between map and VO failed: report the property being processed
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Copies every readable bean property of vo into map under its property name; Introspector
     * also reports the class property from getClass, so the map gets a class entry holding the
     * VO's Class. Only VAR_NAME is tracked here, naming the getter that threw.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                map.put(pd.getName(),reader.invoke(vo));
            }
        }
    }

    /**
     * Writes each settable property of vo from the map entry with the same name; a property
     * missing from the map is set to null, which throws IllegalArgumentException when the setter
     * takes a primitive. Map keys with no matching setter are ignored.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // Records the incoming value's class name, or an empty string for a null or absent
                // value, for the error message built in the public methods.
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // A BigInteger goes to a Long or long setter as a long and to any other setter
                    // as an int. longValueExact and intValueExact throw ArithmeticException for a
                    // value outside that range, such as 4294967301 (2^32 + 5) for an int setter,
                    // instead of keeping its low bits.
                    Class<?> paramType = writer.getParameterTypes()[0];
                    if (paramType == Long.class || paramType == long.class) {
                        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
                    } else {
                        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                    }
                } else {
                    // Other values are passed unchanged; Method.invoke unboxes and widens for
                    // primitive parameters, but a mismatched wrapper, such as an Integer for a
                    // Long setter, throws IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));                
                }
            }
        }
    }
}
