/*
 * Five public operations turn an untyped request map into a typed input object, check it, call the
 * matching method of the injected BochanneltransactionauthenticationService and turn its typed
 * result back into a map. Each follows the same order: copy the map into the input object through
 * JavaBean setters, resolve the structure against the allowed list and its ancestors, check
 * mandatory fields, check the start time and timeout, then call the service only for the BASE
 * structure. The second map is shared context that is changed in place before the service receives
 * it. Any exception is caught and returned as a map with isSuccess set to N.
 */
package com.evlabex.wms.bochanneltransactionauthentication.service;

import com.evlabex.wms.bochanneltransactionauthentication.vo.GetChannelAuthenticationTypeByChannelCodeListInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetChannelAuthenticationTypeByChannelCodeListOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailChannelTransactionAuthInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailChannelTransactionAuthOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.SearchChannelTransactionAuthInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.SearchChannelTransactionAuthOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.UpdataeEecuteWFInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.UpdataeEecuteWFOutput;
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
 * Registered under an explicit bean name, so anything that resolves it by name depends on this
 * exact string.
 */
@Service("bochanneltransactionauthentication")
public class Bochanneltransactionauthentication {
    private static final Logger logger = LoggerFactory.getLogger(Bochanneltransactionauthentication.class);

    /**
     * Holds the business logic; each public method delegates to the method of the same name once
     * validation passes, handing over the rewritten context map.
     */
    @Autowired
    private BochanneltransactionauthenticationService appService;

    /**
     * Key in the context map whose value is a comma-separated list of ancestor structures; it must
     * be a String, since it is cast and split without a null check.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Key of the request start time; it must be present, and its value in the context map is
     * replaced by the Long from DateUtils.convertToLong.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Key of the timeout, converted and written back like the start time but not checked for
     * presence.
     */
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Keys of the failure map built in each catch block; the success path does not add these keys
     * itself.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * Keys in the per-call handlingMap: the property being copied and the class of its incoming
     * value, used to name the failing property in the error message.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

    /**
     * Returns the output properties as a map, an empty map when the resolved structure is not
     * BASE, or a map with isSuccess N and a message when any step throws. The steps must stay in
     * this order because inputMap is handed to the service only after the structure, start time
     * and timeout in it have been rewritten.
     */
    public Map getDetailChannelTransactionAuth(Map input, Map inputMap) {
        // Local to this call, so simultaneous requests on this one bean do not share copy-progress
        // markers.
        Map handlingMap = new HashMap<>();
        try{
            GetDetailChannelTransactionAuthInput inputVO = new GetDetailChannelTransactionAuthInput();
            // The mtv flag is N while the input is copied and Y afterwards; if copyMapToVO throws,
            // it stays N and the catch block prefixes the message with the property name and value
            // class.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //Structure validation
            String structure = (String) inputMap.get(STRUCTURE);
            // BASE is the only allowed structure; whatever validateStructure returns is used for
            // every later step instead of the requested value.
            List allowedStructure = Arrays.asList( "BASE" );
            // A value of "A,B" yields the list [A, B]; String::valueOf leaves each element
            // unchanged. A missing ancestorList makes the cast-and-split throw, which the catch
            // block reports as isSuccess N.
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            //Mandatory field validations for input value objects.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            //updating input map with modified structure after validation
            inputMap.put(STRUCTURE, newStructure);

            //Timeout
            if(inputMap.get(START_TIME) == null){
                // Only the start time is checked for presence; the timeout goes straight to
                // DateUtils.convertToLong.
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // Writing the Long values back means validateTimeout and the service both get numbers
            // rather than whatever type the caller supplied.
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // A false result is turned into an exception so it follows the same catch path and
            // yields isSuccess N with the message Timeout violation.
            if(!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            // For any structure other than BASE this map is returned empty, without isSuccess or
            // message.
            Map output =  new HashMap<>();
            if("BASE".equals(newStructure)){
                //Business logic
                GetDetailChannelTransactionAuthOutput outputVO = appService.getDetailChannelTransactionAuth(inputVO, inputMap);
                // A fresh handlingMap drops the mtv Y marker and the input property name, so a
                // failure while copying the output is reported under vtm alone. An exception from
                // the service itself, thrown before this line, leaves mtv at Y and gets only the
                // plain exception message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        }catch (Exception e){
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Example: a failing setter for a property named amount holding a Long gives "amount -
            // java.lang.Long -- " followed by the exception text. During output copying varClass
            // is never set, so the middle part reads null.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same steps and error handling as getDetailChannelTransactionAuth, with
     * SearchChannelTransactionAuthInput copied in and the result of the service's
     * searchChannelTransactionAuth copied out.
     */
    public Map searchChannelTransactionAuth(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try{
            SearchChannelTransactionAuthInput inputVO = new SearchChannelTransactionAuthInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //Structure validation
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList( "BASE" );
            // Whitespace around commas is kept, so "A, B" yields the second element " B" with a
            // leading space.
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            //Mandatory field validations for input value objects.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            //updating input map with modified structure after validation
            inputMap.put(STRUCTURE, newStructure);

            //Timeout
            if(inputMap.get(START_TIME) == null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output =  new HashMap<>();
            if("BASE".equals(newStructure)){
                //Business logic
                SearchChannelTransactionAuthOutput outputVO = appService.searchChannelTransactionAuth(inputVO, inputMap);
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        }catch (Exception e){
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same steps and error handling as getDetailChannelTransactionAuth, with
     * GetDetailPendingTaskInput copied in and the service's getDetailPendingTask result copied
     * out.
     */
    public Map getDetailPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try{
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //Structure validation
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList( "BASE" );
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            //Mandatory field validations for input value objects.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            //updating input map with modified structure after validation
            inputMap.put(STRUCTURE, newStructure);

            //Timeout
            if(inputMap.get(START_TIME) == null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output =  new HashMap<>();
            if("BASE".equals(newStructure)){
                //Business logic
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        }catch (Exception e){
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same steps and error handling as getDetailChannelTransactionAuth, with UpdataeEecuteWFInput
     * copied in and the result of the service's updataeEecuteWF copied out.
     */
    public Map updataeEecuteWF(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try{
            UpdataeEecuteWFInput inputVO = new UpdataeEecuteWFInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //Structure validation
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList( "BASE" );
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            //Mandatory field validations for input value objects.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            //updating input map with modified structure after validation
            inputMap.put(STRUCTURE, newStructure);

            //Timeout
            if(inputMap.get(START_TIME) == null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output =  new HashMap<>();
            if("BASE".equals(newStructure)){
                //Business logic
                UpdataeEecuteWFOutput outputVO = appService.updataeEecuteWF(inputVO, inputMap);
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        }catch (Exception e){
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same steps and error handling as getDetailChannelTransactionAuth, using the
     * channel-code-list input object and the service method of the same name.
     */
    public Map getChannelAuthenticationTypeByChannelCodeList(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try{
            GetChannelAuthenticationTypeByChannelCodeListInput inputVO = new GetChannelAuthenticationTypeByChannelCodeListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //Structure validation
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList( "BASE" );
            List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            //Mandatory field validations for input value objects.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            //updating input map with modified structure after validation
            inputMap.put(STRUCTURE, newStructure);

            //Timeout
            if(inputMap.get(START_TIME) == null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output =  new HashMap<>();
            if("BASE".equals(newStructure)){
                //Business logic
                GetChannelAuthenticationTypeByChannelCodeListOutput outputVO = appService.getChannelAuthenticationTypeByChannelCodeList(inputVO, inputMap);
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        }catch (Exception e){
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Fills map with one entry per readable property of vo, keyed by property name, through the
     * getters Introspector finds. Introspector also reports getClass() as the property class, so
     * the map gets a class entry holding the output object's Class. The name is stored in
     * handlingMap before each getter runs so a failure can be traced to it; a null vo throws
     * NullPointerException at getClass.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for ( PropertyDescriptor pd : info.getPropertyDescriptors() ) {
            Method reader = pd.getReadMethod();
            if ( reader != null ){
                handlingMap.put("varName", pd.getName());
                // Values are stored as returned, with no conversion; a null getter result becomes
                // a null entry.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Sets every writable property of vo from the map entry with the same name; map keys with no
     * matching setter are ignored, and a writable property with no key receives null. A null
     * passed to a setter with a primitive parameter makes invoke throw IllegalArgumentException.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for ( PropertyDescriptor pd : info.getPropertyDescriptors() ) {
            Method writer = pd.getWriteMethod();
            if ( writer != null ){
                handlingMap.put(VAR_NAME, pd.getName());
                // Empty string when the value is null, so the error message shows an empty class
                // name for absent keys.
                handlingMap.put(VAR_CLASS,map.get(pd.getName()) != null? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger is converted with intValueExact(), which throws ArithmeticException
                // for a value outside the int range. Other values are passed unchanged, so a type
                // that does not match the setter's parameter throws IllegalArgumentException.
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                else
                    writer.invoke(vo, map.get(pd.getName()));
            }
        }
    }
}
