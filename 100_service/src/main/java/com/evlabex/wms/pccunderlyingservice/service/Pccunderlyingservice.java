/*
 * Exposes five operations as a Spring bean, each turning a raw input map and a context map into a
 * result map by the same steps. The input map is copied into a typed input object through its
 * setters. The structure is then resolved from the context's structure and ancestor list against
 * the allowed list BASE, and mandatory fields and the timeout are checked. Only for BASE is the
 * matching appService method called and its result object copied back into a map through its
 * getters. The context map is changed in place before appService gets it, and any exception
 * returns a map with isSuccess N and a message.
 */
package com.evlabex.wms.pccunderlyingservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccunderlyingservice.vo.CheckUnderlyingFlagInput;
import com.evlabex.wms.pccunderlyingservice.vo.CheckUnderlyingFlagOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetCifNoInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetCifNoOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingDocumentsInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingDocumentsOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingInquiryDetailsInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingInquiryDetailsOutput;
import com.evlabex.wms.pccunderlyingservice.vo.SaveUnderlyingDocumentInput;
import com.evlabex.wms.pccunderlyingservice.vo.SaveUnderlyingDocumentOutput;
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

@Service(value = "pccunderlyingservice")
public class Pccunderlyingservice {

    private static final Logger logger = LoggerFactory.getLogger(Pccunderlyingservice.class);

    /**
     * Holds the real logic of each operation; this class only converts maps, validates and
     * dispatches, and calls it only for the BASE structure.
     */
    @Autowired
    private PccunderlyingserviceService appService;

    /**
     * Names the context-map entry holding ancestor structures as one comma-separated string; each
     * operation splits it, so an absent entry fails with NullPointerException and comes back as
     * the error map.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /*-------TTL Constants--------*/
    private static final String START_TIME = "_startTime_";
    /**
     * Only the start-time entry is checked for null before conversion; the timeout entry goes to
     * DateUtils.convertToLong as it is.
     */
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * This class writes isSuccess only on the failure path; a successful result holds it only if
     * the output object has a property of that name.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * Keys in handlingMap for the property being copied and, on the input side, the class name of
     * its value; the catch blocks put both in front of the error message.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";


    //public method for checkUnderlyingFlag
    public Map checkUnderlyingFlag(Map input, Map inputMap) {

        // Declared before the try so the catch can read it. mtv is N only while the input map is
        // being copied and vtm is N only while the output is, so either flag at N tells the catch
        // which copy failed.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            CheckUnderlyingFlagInput inputVO = new CheckUnderlyingFlagInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // String.split drops trailing empty pieces, so "A,B," yields [A, B]; the map step
            // leaves each piece unchanged.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Written back before the call below, so appService reads the resolved structure from
            // the context map rather than the requested one.
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is tested, even though the message names both values.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // The Long values replace the originals in the context map because validateTimeout
            // takes the map, not these locals.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            CheckUnderlyingFlagOutput outputVO;

            // Left empty when the structure is not BASE; such a result has neither isSuccess nor
            // message.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                outputVO = appService.checkUnderlyingFlag(inputVO,inputMap);

                // A fresh map drops mtv and varClass from the input copy, so an output-copy
                // failure reads as "<property> - null -- <message>".
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // If appService returns null, vo.getClass() throws before any property is named,
                // giving a message that starts "null - null -- ".
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only when a copy was cut short. Example: an input value of class
            // java.lang.Long for a String property named amount fails inside invoke with mtv N,
            // giving "amount - java.lang.Long -- " plus the exception message. A validation or
            // timeout failure has mtv Y and no vtm, so only the plain message is returned.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getUnderlyingDocuments
    public Map getUnderlyingDocuments(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            GetUnderlyingDocumentsInput inputVO = new GetUnderlyingDocumentsInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // An empty ancestor string still splits into the one-element list [""]; only a missing
            // entry throws here.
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
            // A false result is reported as isSuccess N with the message "Timeout violation", with
            // no property prefix since mtv is already Y.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetUnderlyingDocumentsOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Receives the same context map whose structure, start time and timeout were
                // rewritten above.
                outputVO = appService.getUnderlyingDocuments(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Nothing in this branch checks the result for errors; whatever properties the
                // output object has are returned as the success map.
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


    //public method for getCifNo
    public Map getCifNo(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            GetCifNoInput inputVO = new GetCifNoInput();
            handlingMap.put("mtv", "N");
            // Every writable property is set, so a key missing from the input map calls its setter
            // with null, overwriting any field default.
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
            // A missing start time ends here with the message "Start time and timeout are
            // mandatory"; no timeout check or appService call follows.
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
            GetCifNoOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                outputVO = appService.getCifNo(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // The result map receives each readable property, including a "class" entry from
                // getClass.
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


    //public method for saveUnderlyingDocument
    public Map saveUnderlyingDocument(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            SaveUnderlyingDocumentInput inputVO = new SaveUnderlyingDocumentInput();
            handlingMap.put("mtv", "N");
            // BigInteger input values are narrowed to int in this copy; one beyond int range, such
            // as 2147483648, throws ArithmeticException and is reported as "<property> -
            // java.math.BigInteger -- " plus its message.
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
            SaveUnderlyingDocumentOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                outputVO = appService.saveUnderlyingDocument(inputVO,inputMap);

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
            // getMessage can be null, which leaves a null message entry unless the prefix branch
            // replaces it.
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getUnderlyingInquiryDetails
    public Map getUnderlyingInquiryDetails(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            GetUnderlyingInquiryDetailsInput inputVO = new GetUnderlyingInquiryDetailsInput();
            handlingMap.put("mtv", "N");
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

            // The structure is written to the context map only after validateForNulls passes, so a
            // failed check leaves the requested structure in place.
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
            GetUnderlyingInquiryDetailsOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Only BASE has a branch here; any other resolved structure gives an empty result
                // map.
                outputVO = appService.getUnderlyingInquiryDetails(inputVO,inputMap);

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
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    /**
     * Reads every property with a getter, including getClass, and puts its value under the
     * property name, overwriting a same-named entry and keeping nulls. varName is set before each
     * getter runs, so a throwing getter is the one the error message names.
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
     * Calls every setter found by introspection, whether or not the map has its key, so absent
     * keys arrive as null and a setter with a primitive parameter then makes invoke throw
     * IllegalArgumentException. Map keys without a matching setter are ignored.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // An empty string marks a null value, so such a failure reads "<property> -  --
                // <message>".
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // Only BigInteger is converted; other types reach the setter as they are, and a
                // setter taking BigInteger or Long is passed an Integer it does not accept.
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
                {
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                }else
                {
                    writer.invoke(vo, map.get(pd.getName()));
                }

            }
        }
    }


}
