/*
 * Adapts map-based requests to the typed operations of DetailserviceService and turns their
 * results back into maps. Each public method follows the same steps. It copies the request map
 * into an input bean by reflection, resolves the requested structure against the ancestor list and
 * checks required fields. It then converts start time and timeout to Long in the context map and
 * checks them. Only for the BASE structure does it call the service and copy the output bean's
 * properties into the result map. No exception escapes: a failure is logged and returned as a map
 * with isSuccess "N" and a message. handlingMap records which property was being copied, so a
 * failed copy can be named in that message.
 */
package com.evlabex.wms.detailservice.service;

import com.evlabex.wms.detailservice.vo.GetDetailByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailByDetailIdOutput;
import com.evlabex.wms.detailservice.vo.GetDetailListByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailListByDetailIdOutput;
import com.evlabex.wms.detailservice.vo.GetDetailSizeByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailSizeByDetailIdOutput;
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

@Service("detailservice")
public class Detailservice {
    private static final Logger logger = LoggerFactory.getLogger(Detailservice.class);

    /**
     * Performs the actual lookups; this class only converts maps and validates.
     */
    @Autowired
    private DetailserviceService appService;

    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Keys of the context map whose values are converted to Long and written back before the
     * timeout check.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";


    /**
     * Returns the output bean's properties as a map, an empty map when the resolved structure is
     * not BASE, or an error map. inputMap is changed in place: it gets the resolved structure and
     * the converted times, and the caller sees these changes.
     */
    public Map getDetailByDetailId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailByDetailIdInput inputVO = new GetDetailByDetailIdInput();
            // mtv stays "N" until the map-to-bean copy finishes, so a failure inside that copy is
            // reported with the last property name and value class recorded.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // ancestorList must be a comma-separated string, e.g. "A,B" gives [A, B]. If the entry
            // is missing, the cast string is null and split throws, and the catch block turns that
            // into an error map.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            
            // validateStructure returns the structure to use, and the service is called only when
            // that is BASE.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            
            // The resolved structure replaces the requested one in inputMap before the service
            // runs, so code further down sees the resolved value.
            inputMap.put(STRUCTURE, newStructure);
            
            // Only the start time is required here; the timeout entry goes to
            // DateUtils.convertToLong unchecked.
            if(inputMap.get(START_TIME) == null)
            {
            	throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            
            // Checked here and again in each DAO method, so a request that runs out of time while
            // the service works is still stopped before its query.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            
            if(!isValidTime)
            {
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
            
            Map output = new HashMap();
            
            // For any other structure the service is not called, and the empty output map is
            // returned without an isSuccess entry.
            if("BASE".equals(newStructure))
			{
            GetDetailByDetailIdOutput outputVO = appService.getDetailByDetailId(inputVO, inputMap);
            // A fresh handlingMap drops the mtv entry, so from here on an error is tagged only by
            // the vtm flag.
            handlingMap = new HashMap();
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
            // When a copy failed, the message becomes "name - class -- cause". After a failed
            // output copy VAR_CLASS was never set, so the class part reads null.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
                        + " -- " + e.getMessage());
            }
            return output;
        }
    }


    /**
     * Same flow as getDetailByDetailId, but delegates to the size operation of the service.
     */
    public Map getDetailSizeByDetailId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailSizeByDetailIdInput inputVO = new GetDetailSizeByDetailIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            
            inputMap.put(STRUCTURE, newStructure);
            
            if(inputMap.get(START_TIME) == null)
            {
            	throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            
            if(!isValidTime)
            {
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
            
            Map output = new HashMap();
            
            if("BASE".equals(newStructure))
			{
            GetDetailSizeByDetailIdOutput outputVO = appService.getDetailSizeByDetailId(inputVO, inputMap);
            handlingMap = new HashMap();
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
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
                        + " -- " + e.getMessage());
            }
            return output;
        }
    }


    /**
     * Same flow again, delegating to the list operation of the service.
     */
    public Map getDetailListByDetailId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailListByDetailIdInput inputVO = new GetDetailListByDetailIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            
            inputMap.put(STRUCTURE, newStructure);
            
            if(inputMap.get(START_TIME) == null)
            {
            	throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            
            if(!isValidTime)
            {
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
            
            Map output = new HashMap();
            
            if("BASE".equals(newStructure))
			{
            GetDetailListByDetailIdOutput outputVO = appService.getDetailListByDetailId(inputVO, inputMap);
            handlingMap = new HashMap();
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
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS)
                        + " -- " + e.getMessage());
            }
            return output;
        }
    }



    /**
     * Reads every property that has a getter. Introspector also reports getClass as the property
     * "class", so the result map also holds a "class" entry with the bean's Class object.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap)
                    throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                // Recorded before invoke, so a getter that throws can be named in the error
                // message.
                handlingMap.put(VAR_NAME, pd.getName());
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Sets every property that has a setter from the map key of the same name. A missing key
     * passes null, and invoke throws IllegalArgumentException when the setter takes a primitive.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap)
                    throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // The value's class name, or an empty string for null, is kept for the error
                // message.
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null
                        ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are narrowed with intValue, which keeps only the low 32 bits,
                // e.g. 4294967301 becomes 5. The setter must therefore accept an int.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger) ((map.get(pd.getName())))).intValue());
                } else {
                    // Other values pass unchanged, so each must already match the setter's
                    // parameter type, or invoke throws IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
