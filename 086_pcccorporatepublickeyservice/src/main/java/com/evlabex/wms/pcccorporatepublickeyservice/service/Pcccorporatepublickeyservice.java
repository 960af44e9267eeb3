/*
 * Exposes four endpoints that take a raw input map and a context map and always return a result
 * map instead of throwing. Each copies the input map onto a request VO through its bean setters,
 * resolves the structure against the allowed BASE value and the comma-separated ancestor list, and
 * checks the VO for nulls. It then converts the start time and timeout to Long and validates the
 * timeout before calling the appService method of the same name. The output VO is then copied back
 * into a map through its getters. handlingMap records which property is being copied, so that a
 * failure in either copy names that property in the error message.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublcKeyDetailPendingTaskInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublcKeyDetailPendingTaskOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublicKeyDataInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublicKeyDataOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetOldValueDetailPTInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetOldValueDetailPTOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.UpdateCorporatePublicKeyInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.UpdateCorporatePublicKeyOutput;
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
* Pcccorporatepublickeyservice controller implementation class
*/
@Service("pcccorporatepublickeyservice")
public class Pcccorporatepublickeyservice {

    private static final Logger logger = LoggerFactory.getLogger(Pcccorporatepublickeyservice.class);

    /**
     * All business work is delegated to this bean, and each endpoint calls it only when the
     * structure resolves to BASE.
     */
    @Autowired
    private PcccorporatepublickeyserviceService appService;
    private static final String ANCESTOR_LIST = "ancestorList";
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * Keys in handlingMap holding the property being copied and the class name of its input value,
     * used to prefix error messages.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

    /**
     * Never throws: any exception, including a missing ancestorList or a failed validation, is
     * logged and returned as a map with isSuccess N and a message.
     */
    public Map getCorporatePublicKeyData(Map input, Map inputMap)  {
        Map handlingMap = new HashMap<>();
        try {
            GetCorporatePublicKeyDataInput inputVO = new GetCorporatePublicKeyDataInput();
            // mtv stays N while the input map is copied, so a failure there is reported with the
            // property name and value class. It becomes Y once the copy finishes, so later errors
            // keep the plain message.
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // ancestorList must be a String in inputMap; a missing value throws
            // NullPointerException here, which the catch turns into an error map. For "A,B" the
            // list is [A, B].
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The resolved structure, not the requested one, drives the null check, is stored back
            // in inputMap and decides below whether appService is called.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is checked for null here; the timeout goes to
            // DateUtils.convertToLong unchecked.
            if (inputMap.get(START_TIME) == null ) throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // The Long values replace the originals in inputMap, so validateTimeout here and any
            // later call that receives this map read the converted values.
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);    
            Map output = new HashMap<>();
            // Any resolved structure other than BASE skips appService and returns an empty map
            // without isSuccess.
            if(("BASE".equals(newStructure)
                    )){
                GetCorporatePublicKeyDataOutput outputVO = appService.getCorporatePublicKeyData(inputVO, inputMap);
                // A new handlingMap drops the mtv entry, so only vtm decides whether a failure in
                // the output copy is prefixed. VAR_CLASS is never set on this map, so such a
                // message reads "name - null -- " followed by the exception message.
                handlingMap = new HashMap<>();  
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);  
                handlingMap.put("vtm","Y");
            }  
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only while a copy is unfinished: a setter failing on property id
            // with a java.lang.String value gives "id - java.lang.String -- " followed by the
            // exception message. If appService throws, mtv is Y and vtm is absent, so the plain
            // message stays.
            if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage() );
            return output;
        }
    }

    /**
    * Pcccorporatepublickeyservice.getCorporatePublcKeyDetailPendingTask API implementation
    */
    public Map getCorporatePublcKeyDetailPendingTask(Map input, Map inputMap)  {
        // Same steps as getCorporatePublicKeyData, with the pending-task VO types and
        // appService.getCorporatePublcKeyDetailPendingTask.
        Map handlingMap = new HashMap<>();
        try {
            GetCorporatePublcKeyDetailPendingTaskInput inputVO = new GetCorporatePublcKeyDetailPendingTaskInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null ) throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);    
            Map output = new HashMap<>();
            if(("BASE".equals(newStructure)
                    )){
                GetCorporatePublcKeyDetailPendingTaskOutput outputVO = appService.getCorporatePublcKeyDetailPendingTask(inputVO, inputMap);
                handlingMap = new HashMap<>();  
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);  
                handlingMap.put("vtm","Y");
            }  
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage() );
            return output;
        }
    }

    /**
    * Pcccorporatepublickeyservice.getOldValueDetailPT API implementation
    */
    public Map getOldValueDetailPT(Map input, Map inputMap)  {
        // Same steps as getCorporatePublicKeyData, with the GetOldValueDetailPT VO types and
        // appService.getOldValueDetailPT.
        Map handlingMap = new HashMap<>();
        try {
            GetOldValueDetailPTInput inputVO = new GetOldValueDetailPTInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null ) throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);    
            Map output = new HashMap<>();
            if(("BASE".equals(newStructure)
                    )){
                GetOldValueDetailPTOutput outputVO = appService.getOldValueDetailPT(inputVO, inputMap);
                handlingMap = new HashMap<>();  
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);  
                handlingMap.put("vtm","Y");
            }  
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage() );
            return output;
        }
    }

    /**
    * Pcccorporatepublickeyservice.updateCorporatePublicKey API implementation
    */
    public Map updateCorporatePublicKey(Map input, Map inputMap)  {
        // Same steps as getCorporatePublicKeyData, with the update VO types;
        // appService.updateCorporatePublicKey runs only when the structure resolves to BASE, so no
        // other structure reaches the update.
        Map handlingMap = new HashMap<>();
        try {
            UpdateCorporatePublicKeyInput inputVO = new UpdateCorporatePublicKeyInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null ) throw new CommonException(START_TIMEOUT_VALIDATION);
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);    
            Map output = new HashMap<>();
            if(("BASE".equals(newStructure)
                    )){
                UpdateCorporatePublicKeyOutput outputVO = appService.updateCorporatePublicKey(inputVO, inputMap);
                handlingMap = new HashMap<>();  
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);  
                handlingMap.put("vtm","Y");
            }  
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if(("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage() );
            return output;
        }
    }

    /**
     * Stores every property that has a getter under the property name. VAR_NAME is set before each
     * getter runs, so a getter that throws is named in the error message.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // getBeanInfo without a stop class also lists the class property from Object.getClass(),
        // so the map also gets a class entry holding the VO's Class.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null ){
				handlingMap.put(VAR_NAME,pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Calls every setter of the VO, passing null for keys absent from the map. A null value for a
     * primitive parameter, or a value of an incompatible type, makes Method.invoke throw
     * IllegalArgumentException, which the caller reports with the property name.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws  IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null){
				handlingMap.put(VAR_NAME,pd.getName());
                // An absent or null value records an empty class name, so the error prefix reads
                // "name -  -- " followed by the exception message.
                handlingMap.put(VAR_CLASS,map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
                // intValueExact throws ArithmeticException for a value outside the int range, e.g.
                // 4294967301 (2^32 + 5), instead of keeping its low 32 bits.
                if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger)
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact()); // BigInteger values are narrowed to int
                else
                    writer.invoke(vo, map.get(pd.getName()));
            }
        }
    }

}
